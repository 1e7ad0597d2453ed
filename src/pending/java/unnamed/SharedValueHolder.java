package unnamed;

/**
 * Keeps the starting value beside the mutable current one, so a caller can detect or undo changes.
 */
public final class SharedValueHolder {
    public final AnnotatedText initial;
    public AnnotatedText current;

    public SharedValueHolder(AnnotatedText value) {
        this.initial = value;
        this.current = value;
    }
}
