package unnamed;

/** One media pick request; MediaPickerState keeps at most one pending and compares them by identity. */
public final class PickRequest {
    public final PickSource source;
    public final boolean keepOriginal;

    public PickRequest(PickSource source, boolean keepOriginal) {
        source.getClass();
        this.source = source;
        this.keepOriginal = keepOriginal;
    }
}
