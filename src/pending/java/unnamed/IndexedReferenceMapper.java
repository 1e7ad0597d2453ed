/*
 * Maps an input to a ReferenceModel over the shared AtomicReference, passing 0 when index is 0 and
 * 1 for every other index.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.functions.Function1;

public final class IndexedReferenceMapper implements Function1 {
    public final int index;
    public final AtomicReference reference;

    public IndexedReferenceMapper(AtomicReference reference, int i) {
        this.index = i;
        this.reference = reference;
    }

    @Override
    public final Object invoke(Object input) {
        switch (index) {
            case 0:
                ((lk0) input).getClass();
                return new ReferenceModel(this.reference, 0);
            default:
                ((lk0) input).getClass();
                return new ReferenceModel(this.reference, 1);
        }
    }
}
