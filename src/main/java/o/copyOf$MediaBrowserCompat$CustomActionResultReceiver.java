package o;

public final class copyOf$MediaBrowserCompat$CustomActionResultReceiver extends isKotlin implements getFieldType {
    final calculateExtraLayoutSpace<getFieldType<Float, Float>> function;

    public copyOf$MediaBrowserCompat$CustomActionResultReceiver(calculateExtraLayoutSpace<? extends getFieldType<? super Float, Float>> space) {
        super(1);
        this.function = (calculateExtraLayoutSpace<getFieldType<Float, Float>>) (calculateExtraLayoutSpace) space;
    }

    @Override
    public final Object invoke(Object value) {
        float floatValue = ((Number) value).floatValue();
        return (Float) this.function.write().invoke(floatValue);
    }
}
