// EventHandler: a handler of ListenerEvents, as NoOpListener implements it.
package unnamed;

public interface EventHandler {
    void handle(ListenerEvent event);
}
