/*
 * Three animated image formats, each carrying its file-extension string.
 */
package unnamed;

public enum ImageFormat {
    Gif("gif"),
    WebP("webp"),
    Apng("apng");

    public final String extension;

    ImageFormat(String str) {
        this.extension = str;
    }
}
