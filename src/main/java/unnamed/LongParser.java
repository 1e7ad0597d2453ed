package unnamed;

/** The XMP container item's Semantic test (MotionPhotoUtils2.hasContainerItemSemantic). */
public final class LongParser {
    /** A Semantic value matches the expected one, ignoring case and surrounding blanks; a missing value matches nothing. */
    public static boolean matchesSemantic(String value, String expected) {
        return value != null && value.trim().equalsIgnoreCase(expected);
    }
}
