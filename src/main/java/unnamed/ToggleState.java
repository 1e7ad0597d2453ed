/*
 * Mutable holder for one enabled flag, read and written directly.
 */
package unnamed;

public final class ToggleState {
    public boolean enabled;
}
