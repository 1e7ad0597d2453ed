// Stand-in for androidx.media3.transformer.CompositionSettings (media3-transformer is not served by the registry): the type an
// asset loader factory is handed.
package androidx.media3.transformer;

public final class CompositionSettings {
    public static final CompositionSettings DEFAULT = new CompositionSettings();
}
