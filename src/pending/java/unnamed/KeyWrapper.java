/*
 * Wraps a Key so it can be compared by value: equals delegates to Key.equals, and hashCode uses
 * the key's value field. The static block runs KeyDefaults loading and StaticInit.ensure(0) once,
 * when the class is first initialized.
 */
package unnamed;

public final class KeyWrapper {
    public final Key key;

    static {
        new KeyDefaults().holder.load();
        StaticInit.ensure(0);
    }

    public KeyWrapper(Key key) {
        this.key = key;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeyWrapper)) {
            return false;
        }
        KeyWrapper other = (KeyWrapper) obj;
        return key.equals(other.key);
    }

    @Override
    public final int hashCode() {
        return key.value.hashCode();
    }
}
