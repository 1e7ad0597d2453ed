// FloatValue2: a float constraint (DispatchFunction2 23 makes one from a float).
package unnamed;

public final class FloatValue2 extends FloatConstraintBase {
    public FloatValue2(float f) {
        super(f);
    }
}
