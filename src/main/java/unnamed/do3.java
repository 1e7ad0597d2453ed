/*
 * Mutable double holder whose string form is just the number.
 */
package unnamed;

import java.io.Serializable;

public final class do3 implements Serializable {
    public double a;

    @Override
    public final String toString() {
        return String.valueOf(this.a);
    }
}
