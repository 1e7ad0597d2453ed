package unnamed;

/** A holder of one value (MaterialPrepareLambda loads its progress label into it on the main thread). */
public final class ContextHolder2 {
    public Object value;

    public ContextHolder2(Object value) {
        this.value = value;
    }

    public final void load(Object value) {
        this.value = value;
    }
}
