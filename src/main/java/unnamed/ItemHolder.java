/*
 * Declares a subtype of UpdateCallbacks that adds no members of its own.
 */
package unnamed;

public interface ItemHolder extends UpdateCallbacks {}
