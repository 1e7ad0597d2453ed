/*
 * Wraps a float size by passing it unchanged to SizeValue.
 */
package unnamed;

public final class FloatSizeValue extends SizeValue {
    public FloatSizeValue(float f) {
        super(f);
    }
}
