package unnamed;

/**
 * Image container kinds. Truncated stands apart from Unknown.
 */
public enum ImageFormat2 {
   Jpeg,
   Heif,
   Unknown,
   Truncated;
}
