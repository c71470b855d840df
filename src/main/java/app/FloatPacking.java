package app;

/** The float-packing helper that app.DistanceAndInLayer reads (its one instance; the floats are unpacked in place). */
public final class FloatPacking {
    public static final FloatPacking INSTANCE = new FloatPacking();

    private FloatPacking() {
    }
}
