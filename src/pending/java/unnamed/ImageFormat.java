package unnamed;

/**
 * Image container kinds. Truncated stands apart from Unknown.
 */
public enum ImageFormat {
   Jpeg,
   Heif,
   Unknown,
   Truncated;
}
