/*
 * Enumerates three font weights ordered from lightest to heaviest.
 */
package unnamed;

public enum FontWeight {
    Light,
    Regular,
    Bold
}
