/*
 * Applies a power curve: mode 0 takes the exponent-th root, and any other mode raises to the
 * exponent.
 */
package unnamed;

public final class PowerCurve {
    public final int mode;
    public final double exponent;

    public PowerCurve(double d, int i) {
        this.mode = i;
        this.exponent = d;
    }

    public final double apply(double experiment) {
        switch (this.mode) {
            case 0:
                // Negative input clamps to 0, keeping Math.pow away from NaN; with exponent 2, 9
                // maps to 3 here and to 81 below.
                if (experiment < 0.0d) {
                    experiment = 0.0d;
                }
                return Math.pow(experiment, 1.0d / this.exponent);
            default:
                if (experiment < 0.0d) {
                    experiment = 0.0d;
                }
                return Math.pow(experiment, this.exponent);
        }
    }
}
