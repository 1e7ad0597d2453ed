package unnamed;

/** Where a selectable item's label is shown (RenderContinuation variant 6). */
public interface SelectableLabels {
    void setLabel(Object key, String text);
}
