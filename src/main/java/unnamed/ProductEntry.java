// ProductEntry: one of my shared configurations as /v1/community/mine lists it (its share code, name and when it was shared).
package unnamed;

public final class ProductEntry {
    public final String code;
    public final String name;
    public final long createdAt;
    // Another version's names: the entry's id (its code) and whether it is hidden from the list.
    public final String id;
    public final boolean hidden;

    public ProductEntry(String code, String name, long createdAt) {
        code.getClass();
        this.code = code;
        this.name = name;
        this.createdAt = createdAt;
        this.id = code;
        this.hidden = false;
    }
}
