/*
 * Int wrapper that compares by value, so it can serve as a hashed key.
 */
package unnamed;

public final class IntValueKey {
    public final int value;

    public IntValueKey(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof IntValueKey) && ((IntValueKey) obj).value == this.value;
    }

    @Override
    public final int hashCode() {
        // Equal values give equal hashes, for example 3 gives 93, and large values wrap on
        // overflow.
        return this.value * 31;
    }
}
