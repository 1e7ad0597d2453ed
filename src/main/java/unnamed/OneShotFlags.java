/*
 * Two process-wide AtomicBoolean flags shared by all threads, each starting false.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class OneShotFlags {
    public static final AtomicBoolean insertThumbnails = new AtomicBoolean(false);

    public static final AtomicBoolean flag = new AtomicBoolean(false);
}
