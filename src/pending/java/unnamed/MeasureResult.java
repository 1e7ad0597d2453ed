package unnamed;

import java.util.Map;

/**
 * Result of a measure pass: size, alignment lines and placement. The placeholder is null unless
 * overridden.
 */
public interface MeasureResult {
    default Transform getPlaceholder() {
        return null;
    }

    void place();
    Map getAlignmentLines();
    int getWidth();
    int getHeight();
}
