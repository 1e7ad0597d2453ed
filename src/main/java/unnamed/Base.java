package unnamed;

/** Base holding one key object (TextContextMenuItem, SentinelValue). */
public abstract class Base {
    public final Object key;

    public Base(Object key) {
        this.key = key;
    }
}
