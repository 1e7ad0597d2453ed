/*
 * Closed-form damped spring. From a start position, a velocity and an elapsed time, it computes
 * the new position and velocity as the spring moves toward finalPosition, using naturalFrequency
 * and dampingRatio set by the caller. The formula is chosen by dampingRatio: overdamped above 1,
 * critically damped at exactly 1, underdamped below 1. All work is done in doubles, and the result
 * is two floats packed into one long.
 */
package unnamed;

public final class SpringSolver2 {
    public float finalPosition;
    public double naturalFrequency;
    public float dampingRatio;

    // Returns position (high 32 bits) and velocity (low 32 bits) as packed float bits.
    public final long solvePacked(float position, float velocity, long timeMillis) {
        // The solution is worked out for the offset from rest, and finalPosition is added back
        // only when packing.
        float displacement = position - this.finalPosition;
        // Times are in seconds, so velocity is per second; 16 ms becomes 0.016 s.
        double timeSeconds = timeMillis / 1000.0;
        float damping = this.dampingRatio;
        double dampingSquared = (double) damping * damping;
        double naturalFrequency = this.naturalFrequency;
        // This is -dampingRatio times naturalFrequency; for example 0.5 and 10 give -5.
        double decayRate = -damping * naturalFrequency;

        double x;
        double xPrime;

        if (damping > 1.0F) {
            // overdamped
            double root = Math.sqrt(dampingSquared - 1.0) * naturalFrequency;
            double gammaPlus = decayRate + root;
            double gammaMinus = decayRate - root;
            double initial = displacement;
            // Solving coeffA + coeffB = x0 and coeffA*gammaMinus + coeffB*gammaPlus = velocity
            // gives this coeffB; coeffA is the remainder of x0.
            double coeffB = (gammaMinus * initial - velocity) / (gammaMinus - gammaPlus);
            double coeffA = initial - coeffB;
            double minusExponent = gammaMinus * timeSeconds;
            double minusTerm = Math.exp(minusExponent) * coeffA;
            double plusExponent = timeSeconds * gammaPlus;
            x = Math.exp(plusExponent) * coeffB + minusTerm;
            double minusVelocity = Math.exp(minusExponent) * (coeffA * gammaMinus);
            double plusVelocity = Math.exp(plusExponent) * (coeffB * gammaPlus);
            xPrime = plusVelocity + minusVelocity;
        } else if (damping != 1.0F) {
            // underdamped
            double root = Math.sqrt(1.0 - dampingSquared) * naturalFrequency;
            double initial = displacement;
            // Chosen so that the derivative at t = 0 equals the start velocity: (velocity +
            // ratio*frequency*x0) divided by the damped frequency.
            double sinCoeff = (-decayRate * initial + velocity) * (1.0 / root);
            double angle = root * timeSeconds;
            double exponent = timeSeconds * decayRate;
            double envelope = Math.exp(exponent);
            double cosComponent = Math.cos(angle) * initial;
            x = (Math.sin(angle) * sinCoeff + cosComponent) * envelope;
            double envelope2 = Math.exp(exponent);
            double sinComponent = Math.sin(angle) * (-root * initial);
            // Product rule: the envelope times the derivative of the oscillating part, plus
            // decayRate times the position, because the envelope's derivative is decayRate times
            // itself.
            xPrime = (Math.cos(angle) * (root * sinCoeff) + sinComponent) * envelope2 + decayRate * x;
        } else {
            // critically damped
            double initial = displacement;
            // For the critical case x(t) = (x0 + slope*t) * e^(-frequency*t), so slope makes x'(0)
            // equal the start velocity.
            double slope = naturalFrequency * initial + velocity;
            double exponent = -naturalFrequency * timeSeconds;
            double amplitude = timeSeconds * slope + initial;
            x = Math.exp(exponent) * amplitude;
            double decayPart = Math.exp(exponent) * amplitude * -this.naturalFrequency;
            double slopePart = Math.exp(exponent) * slope;
            xPrime = slopePart + decayPart;
        }

        long packedPosition = Float.floatToRawIntBits((float) (x + this.finalPosition));
        // The mask stops a negative velocity from sign-extending into the position bits. For
        // example, -1f has raw bits 0xBF800000, which would otherwise fill the high word with
        // ones.
        return Float.floatToRawIntBits((float) xPrime) & 0xffffffffL | packedPosition << 32;
    }
}
