/*
 * Callback that receives an event's source, its data and a long time value.
 */
package unnamed;

public interface EventCallback {
    void onTimedEvent(EventSource eventSource, EventData eventData, long time);
}
