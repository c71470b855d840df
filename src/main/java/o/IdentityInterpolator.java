package o;

final class IdentityInterpolator implements EasingFunction {
    public static final IdentityInterpolator INSTANCE = new IdentityInterpolator();

    IdentityInterpolator() {
    }

    @Override
    public final float transform(float f) {
        return f;
    }
}
