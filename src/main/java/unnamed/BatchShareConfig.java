package unnamed;

/** A bundle share code made for 2–10 configurations: the code (id, title, value), the bundle name and the count. */
public final class BatchShareConfig {
    public final String id;
    public final String title;
    public final String value;
    public final String name;
    public final int count;

    public BatchShareConfig(String code, String name, int count) {
        this.id = code;
        this.title = code;
        this.value = code;
        this.name = name;
        this.count = count;
    }
}
