/*
 * A single-method factory that produces ScreenMetrics from a ContextWrapper and a ScaleProvider2.
 */
package unnamed;

import android.content.ContextWrapper;

public interface ServiceFactory {
    ScreenMetrics create(ContextWrapper context, ScaleProvider2 scaleProvider);
}
