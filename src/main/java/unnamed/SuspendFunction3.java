// SuspendFunction3: a progress ring's style (ActionDispatcher3 1): the colour of its track and arc.
package unnamed;

public final class SuspendFunction3 {
    public final long color;

    public SuspendFunction3(long color) {
        this.color = color;
    }
}
