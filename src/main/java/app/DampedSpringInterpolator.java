/*
 * Moves a damped mass–spring toward targetPosition by the change in the input value since the
 * previous call, integrating in substeps. position, velocity and lastTarget persist between calls.
 * isAtRest checks the spring's energy against restThreshold, and bounceMode can reflect the
 * position off 0 and 1.
 */
package app;

public final class DampedSpringInterpolator
        implements MotionModel {
    public float position;
    public double targetPosition;
    public float mass;
    public double stiffness;
    public double damping = 0.5D;
    public double restRatio;
    public float restThreshold;
    public boolean settled = false;
    public float lastTarget;
    private float velocity;
    public int bounceMode = 0;

    @Override
    public final float interpolate(float paramFloat) {
        double d1 = paramFloat - this.lastTarget;
        double d2 = this.stiffness;
        double d5 = this.damping;
        // Substep count: with stiffness 100, mass 1 and an input change of 0.1, sqrt(100/1)=10 and
        // 10*0.1*4=4, so 9/4+1=3.25 truncates to 3 substeps; a zero change gives 0 substeps.
        int i = d1 == 0.0D ? 0 : (int) (9.0D / (Math.sqrt(d2 / this.mass) * d1 * 4.0D) + 1.0D);
        double d6 = d1 / i;
        int j = 0;
        while (j < i) {
            double d7 = this.position;
            double d8 = this.targetPosition;
            double d9 = this.velocity;
            double d4 = this.mass;
            // Midpoint step: d10 is the velocity half a substep ahead, and d11 is the velocity
            // change over the whole substep, using the force at the midpoint position.
            double d10 = (-d2 * (d7 - d8) - d9 * d5) / d4 * d6 / 2.0D + d9;
            double d11 = (-(d7 + d6 * d10 / 2.0D - d8) * d2 - d10 * d5) / d4 * d6;
            float newVelocity = this.velocity = (float) (d11 + d9);
            float newPosition = (float) (d7 + (d9 + d11 / 2.0D) * d6);
            this.position = newPosition;
            int k = this.bounceMode;
            // Bit 1 reflects a position below 0 back up, and bit 2 reflects one above 1 back down;
            // each reflection also reverses the velocity.
            if (k > 0) {
                if ((newPosition < 0.0F) && ((k & 0x1) == 1)) {
                    this.position = (-newPosition);
                    this.velocity = (-newVelocity);
                }
                float bounced = this.position;
                if ((bounced > 1.0F) && ((k & 0x2) == 2)) {
                    this.position = (2.0F - bounced);
                    this.velocity = (-this.velocity);
                }
            }
            j++;
        }
        this.lastTarget = paramFloat;
        return this.position;
    }

    @Override
    public final boolean isAtRest() {
        double d1 = this.position - this.targetPosition;
        double d3 = this.stiffness;
        double f = this.velocity;
        // sqrt((m v² + k x²)/k) is the displacement the spring would reach if all its current
        // energy were stored in it, so rest means that amplitude is within restThreshold.
        return Math.sqrt((f * f * this.mass + d3 * d1 * d1) / d3) <= this.restThreshold;
    }

    @Override
    public final float getOffset() {
        return 0.0F;
    }
}
