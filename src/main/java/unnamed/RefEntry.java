// RefEntry: one export result held by the session's diagnostic registry (RefCounter): its lease (source), creation time, handle count, whether the registry still keeps it (closing) and whether its lease was released.
package unnamed;

public final class RefEntry {
    public final ExportDiagnostic result;
    public final ItemSource source;
    public final long createdAt;
    public int count;
    public boolean closing = true;
    public boolean released;

    public RefEntry(ExportDiagnostic result, ItemSource source, long createdAt) {
        this.result = result;
        this.source = source;
        this.createdAt = createdAt;
    }
}
