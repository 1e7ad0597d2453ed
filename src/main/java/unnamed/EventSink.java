/*
 * Marker interface that adds nothing to UpdateCallbacks.
 */
package unnamed;

public interface EventSink extends UpdateCallbacks {}
