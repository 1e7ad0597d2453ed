/*
 * Concrete FloatConstraintBase that passes its float straight to the superclass.
 */
package unnamed;

public final class FloatConstraint extends FloatConstraintBase {
    public FloatConstraint(float f) {
        super(f);
    }
}
