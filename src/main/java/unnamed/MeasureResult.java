/*
 * Measured width, height and alignment lines with a placement step; the placeholder defaults to
 * null.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

public interface MeasureResult {
    default Function1 getPlaceholder() {
        return null;
    }

    void place();
    Map getAlignmentLines();
    int getWidth();
    int getHeight();
}
