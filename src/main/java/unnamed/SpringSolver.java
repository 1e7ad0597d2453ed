/*
 * Simulates a damped spring that pulls position toward target. configure sets the target and
 * coefficients, and each step advances four fixed substeps from a velocity that starts at zero.
 */
package unnamed;

public final class SpringSolver {
    public float damping;
    public float position;
    public float stiffness;
    public float target;
    public float velocity;

    public SpringSolver(float initialValue) {
        this.position = initialValue;
        this.target = initialValue;
        this.damping = 0.3f;
        this.stiffness = 0.8f;
    }

    public final void configure(float target, float dampingRatio, float stiffness) {
        this.target = target;
        this.damping = dampingRatio;
        this.stiffness = stiffness;
    }

    public final void step() {
        // The damping field acts as the oscillation period and must be nonzero; 0.3 gives omega ≈
        // 20.94 and omegaSquared ≈ 438.6. stiffness acts as the damping ratio, so the defaults
        // give a damping term of 2 * 0.8 * 20.94 ≈ 33.5.
        float omega = (float) (6.283185307179586d / ((double) this.damping));
        float omegaSquared = omega * omega;
        float dampingTerm = 2.0f * this.stiffness * omega;
        // four semi-implicit Euler substeps; position uses the freshly updated velocity
        for (int i = 0; i < 4; i++) {
            float oldVelocity = this.velocity;
            float oldPosition = this.position;
            float acceleration = ((oldPosition - this.target) * (-omegaSquared)) - (oldVelocity * dampingTerm);
            this.velocity = (0.0010416667f * acceleration) + oldVelocity;
            this.position = (this.velocity * 0.0010416667f) + oldPosition;
        }
    }
}
