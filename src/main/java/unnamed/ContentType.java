/*
 * Two content kinds, each holding the string name kept in wireName.
 */
package unnamed;

public enum ContentType {
    VIDEO_ONLY("video-only"),
    VIDEO_AND_TRAILER("video-plus-trailer");

    public final String wireName;

    ContentType(String wireName) {
        this.wireName = wireName;
    }
}
