/*
 * Optional start and stop hooks whose default bodies do nothing.
 */
package unnamed;

public interface UpdateCallbacks {
    default void onStart() {
    }

    default void onStop() {
    }
}
