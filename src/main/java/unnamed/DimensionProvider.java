/*
 * Supplies a width, a height and a spacing, each as an int.
 */
package unnamed;

public interface DimensionProvider {
    int getWidth();

    int getHeight();

    int getSpacing();
}
