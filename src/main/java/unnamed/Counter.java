// Counter: a mutable int box for values that a loop or a lambda updates in place.
package unnamed;

public final class Counter {
    public int value;

    public Counter(int value) {
        this.value = value;
    }
}
