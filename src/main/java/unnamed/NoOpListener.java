/*
 * Event handler whose handle method ignores every ListenerEvent and does nothing.
 */
package unnamed;

public final class NoOpListener implements EventHandler {
   @Override
   public final void handle(ListenerEvent event) {
   }
}
