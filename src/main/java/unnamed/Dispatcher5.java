/*
 * Lifecycle observer that is handed a lifecycle owner together with an event.
 */
package unnamed;

public interface Dispatcher5 extends androidx.lifecycle.LifecycleObserver {
    void dispatch(androidx.lifecycle.LifecycleOwner rumContext, androidx.lifecycle.Lifecycle.Event writer);
}
