/*
 * Three selection modes, None, Selected and All, with ordinals 0 to 2.
 */
package unnamed;

public enum SelectionMode {
    None,
    Selected,
    All
}
