/*
 * Single-method contract that turns a MotionContainerValidationInput into a result object.
 */
package unnamed;

public interface ResultProvider {
    Object provide(MotionContainerValidationInput input);
}
