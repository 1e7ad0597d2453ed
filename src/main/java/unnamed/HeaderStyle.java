/*
 * Enum with just two constants, Centered and Editorial, and no state.
 */
package unnamed;

public enum HeaderStyle {
    Centered,
    Editorial;

    HeaderStyle() {
    }
}
