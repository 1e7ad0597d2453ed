/*
 * Contract for validating a character sequence against two integer arguments and a context, and
 * for exposing an associated value.
 */
package unnamed;

public interface TextValidator {
    Object value();

    boolean validate(CharSequence charSequence, int i, int i2, ValidationContext validationContext);
}
