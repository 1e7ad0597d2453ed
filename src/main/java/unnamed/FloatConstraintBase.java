package unnamed;

/** Base of constraints that hold one float value. */
public class FloatConstraintBase {
    public final float value;

    public FloatConstraintBase(float value) {
        this.value = value;
    }
}
