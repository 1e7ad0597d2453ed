/*
 * Mutable record of an item's id, URL, path, tag and add time.
 */
package unnamed;

public final class ItemMetadata {
    public String id;
    public String url;
    public String path;
    public String tag;
    public long addTime;
}
