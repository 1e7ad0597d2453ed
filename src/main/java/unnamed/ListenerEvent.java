// ListenerEvent: the event that an EventHandler receives (NoOpListener); no member of it is used.
package unnamed;

public interface ListenerEvent {
}
