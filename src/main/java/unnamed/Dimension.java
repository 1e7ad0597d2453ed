/*
 * Names the two axes of a size, Width and Height.
 */
package unnamed;

public enum Dimension {
    Width,
    Height
}
