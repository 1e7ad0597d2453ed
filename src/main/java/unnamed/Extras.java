// Extras: extra arguments PlayerStateHandler's player variant is built with (LivePreviewRenderer 0 calls it PreviewController and that variant PreviewDisposer); it keeps none of them.
package unnamed;

public final class Extras {
}
