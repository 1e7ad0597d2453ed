/*
 * Supplies a new ArrayList on each get() call, presized to the fixed capacity of two after a
 * nonnegative check that always passes.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import androidx.core.util.Preconditions;

public final class ArrayListSupplier implements ValueSupplier, Serializable {
    public final int expectedValuesPerKey;
    public ArrayListSupplier() {
        Preconditions.checkArgumentNonnegative(2, "expectedValuesPerKey");
        this.expectedValuesPerKey = 2;
    }
    @Override
    public final Object get() {
        return new ArrayList(this.expectedValuesPerKey);
    }
}
