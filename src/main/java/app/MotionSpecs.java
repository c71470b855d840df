/*
 * Exposes one shared animation spec, built once at class load by AnimSpecs.create with fixed
 * arguments.
 */
package app;

public final class MotionSpecs {
    private static final AnimSpec<PackedValue> value = AnimSpecs.create(0.0f, 400.0f, PackedValue.of(PackedValues.wrap(PackedValue.UNIT)), 1);

    public static final AnimSpec getValue() {
        return value;
    }
}
