/*
 * Holds ln(0.78)/ln(0.9) as a float, which comes to about 2.358.
 */
package unnamed;

public abstract class FlingConstants {
    public static final float DECAY_EXPONENT = (float) (Math.log(0.78) / Math.log(0.9));
}
