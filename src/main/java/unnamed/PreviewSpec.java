/*
 * Immutable holder for one preview's settings. The constructor rejects null for config, primary,
 * items, tags and label through getClass(), which throws NullPointerException; secondary and
 * description may be null.
 */
package unnamed;

import java.util.List;

public final class PreviewSpec {
    public final PickRequest config;
    public final ImportMode primary;
    public final List items;
    public final List tags;
    public final ImportMode secondary;
    public final String label;
    public final String description;

    public PreviewSpec(PickRequest config, ImportMode primary, List items, List tags, ImportMode secondary, String label, String description) {
        config.getClass();
        primary.getClass();
        items.getClass();
        tags.getClass();
        label.getClass();
        this.config = config;
        this.primary = primary;
        this.items = items;
        this.tags = tags;
        this.secondary = secondary;
        this.label = label;
        this.description = description;
    }
}
