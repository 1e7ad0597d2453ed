package unnamed;

/**
 * Every callback is optional and does nothing unless it is overridden.
 */
public interface DefaultLifecycleListener extends LifecycleCallbacks {
    default void onStart(Hub owner) {}

    default void onStop(Hub owner) {}

    default void onDestroy(Hub owner) {}
}
