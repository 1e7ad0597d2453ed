package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** A bundle share code made for 2–10 configurations: the code (id, title, value), the bundle name and the count; its configurations' names (none known when made from a code), how many of them are available (all) and when it was made (MotionPhotoUtils.collectionCard shows these). */
public final class BatchShareConfig {
    public final String id;
    public final String title;
    public final String value;
    public final String name;
    public final int count;
    public final List names;
    public final int availableCount;
    public final long createdAt;

    public BatchShareConfig(String code, String name, int count) {
        this.id = code;
        this.title = code;
        this.value = code;
        this.name = name;
        this.count = count;
        this.names = CollectionsKt.emptyList();
        this.availableCount = count;
        this.createdAt = System.currentTimeMillis();
    }
}
