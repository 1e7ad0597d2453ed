/*
 * Two-value orientation enum, where Vertical has ordinal 0 and Horizontal has ordinal 1.
 */
package unnamed;

public enum Orientation2 {
    Vertical,
    Horizontal;
}
