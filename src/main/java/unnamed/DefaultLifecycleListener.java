/*
 * Lifecycle observer interface whose start, stop and destroy callbacks do nothing by default, so
 * implementers override only the events they need.
 */
package unnamed;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public interface DefaultLifecycleListener extends LifecycleObserver {
    default void onStart(LifecycleOwner owner) {}

    default void onStop(LifecycleOwner owner) {}

    default void onDestroy(LifecycleOwner owner) {}
}
