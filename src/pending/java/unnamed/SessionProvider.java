/*
 * A TouchInputHandler that can also supply its current Session.
 */
package unnamed;

public interface SessionProvider extends TouchInputHandler {
   Session getSession();
}
