// FloatValue3: a float constraint (DispatchFunction2 25 makes one from a float).
package unnamed;

public final class FloatValue3 extends FloatConstraintBase {
    public FloatValue3(float f) {
        super(f);
    }
}
