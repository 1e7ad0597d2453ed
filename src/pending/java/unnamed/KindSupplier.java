/*
 * Supplier whose kind decides how value is returned. Kind 0 treats value as a Class and builds a
 * new instance on each get, while every other kind casts value to a fixed type.
 */
package unnamed;

public final class KindSupplier implements ValueSupplier {

    public final int kind;
    public final Object value;

    public KindSupplier(int i, Object obj) {
        this.kind = i;
        this.value = obj;
    }

    @Override
    public final Object get() {
        Object obj = this.value;
        switch (this.kind) {
            case 0:
                try {
                    return (DiscoveredComponent) ((Class) obj).getConstructor(new Class[0]).newInstance(new Object[0]);
                } catch (Exception e) {
                    // Any reflective failure, such as a missing public no-argument constructor, is
                    // wrapped in IllegalStateException.
                    throw new IllegalStateException(e);
                }
            case 1:
                return (FeatureSupplier) obj;
            case 2:
                return (SupplierConfig) obj;
            case 3:
                return (DiscoveredComponent) obj;
            default:
                return (SupplierValue) obj;
        }
    }
}
