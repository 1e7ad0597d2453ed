package unnamed;

/** Still-image container of a file, told from its first bytes (MediaFileUtils.detectImageFormat). */
public enum ImageFormat2 {
    Jpeg,
    Heif,
    Unknown
}
