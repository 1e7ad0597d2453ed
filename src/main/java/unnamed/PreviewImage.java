package unnamed;

/** A configuration's preview picture for its card (ProductCardContent 0): where it is (a file path or content Uri), or null. */
public final class PreviewImage {
    public final String url;

    public PreviewImage(String url) {
        this.url = url;
    }
}
