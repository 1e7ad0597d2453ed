/*
 * FloatValue subclass that only passes its float to the parent constructor.
 */
package unnamed;

public final class FloatValue2 extends FloatValue {
    public FloatValue2(float f) {
        super(f);
    }
}
