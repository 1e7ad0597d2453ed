/*
 * Key type with two int fields that are compared and hashed by value.
 */
package unnamed;

public final class SizeKey {

    public static final int DEFAULT;
    public final int left;
    public final int top;

    static {
        DEFAULT = 0;
        ModeValues.of(0);
        ModeValues.of(1);
        ModeValues.of(2);
        ModeValues.of(3);
    }

    /**
     * Both fields take DEFAULT, which is 0, whatever bufferSize is passed. So every instance
     * equals every other and hashes to 16337*31*31 = 15699857.
     */
    public SizeKey(BufferSize bufferSize) {
        this.left = DEFAULT;
        this.top = DEFAULT;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || ((obj instanceof SizeKey) && this.left == ((SizeKey) obj).left && this.top == ((SizeKey) obj).top);
    }

    @Override
    public int hashCode() {
        return (((16337 + this.left) * 31) + this.top) * 31;
    }
}
