// Stand-in for androidx.media3.transformer.ProgressHolder (media3-transformer is not served by the registry).
package androidx.media3.transformer;

public final class ProgressHolder {
    public int progress;
}
