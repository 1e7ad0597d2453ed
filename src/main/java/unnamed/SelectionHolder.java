// SelectionHolder: the lyrics' chosen timing (ActionDispatcher3 15): the offset in milliseconds the parsed lines are shifted by.
package unnamed;

public final class SelectionHolder {
    public final long timing;

    public SelectionHolder(long timing) {
        this.timing = timing;
    }
}
