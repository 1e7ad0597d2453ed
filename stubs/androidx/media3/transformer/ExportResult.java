// Stand-in for androidx.media3.transformer.ExportResult (media3-transformer is not served by the registry).
package androidx.media3.transformer;

public final class ExportResult {
    public long durationMs = -9223372036854775807L;
    public long fileSizeBytes = -1L;
    public ExportException exportException;
}
