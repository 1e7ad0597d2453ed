/*
 * Holds a single static default SharedState built with the argument 0.
 */
package unnamed;

public abstract class Constants {
    public static final SharedState DEFAULT = new SharedState(0);
}
