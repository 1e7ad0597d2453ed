package unnamed;

/** A preview pipeline's context (RenderContinuation variant 2): its exporter, the two configurations and the running handle. */
public final class LayoutContext {
    public MultiHolder holder;
    public EditorConfig primaryConfig;
    public EditorConfig secondaryConfig;
    public Handle handle;
    /** A text field's selection and focus, as its highlight draw reads them (MultiTaskFunction 15). */
    public final androidx.compose.runtime.MutableState hasSelection = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    public final androidx.compose.runtime.MutableState focused = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());

    public final boolean isReady() {
        return this.holder != null && this.primaryConfig != null;
    }
}
