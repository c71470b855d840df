package o;

public final class IdentityTransformation<Z> implements ResourceConverter<Z, Z> {
    /**
     * A single shared instance serves every type parameter, because convert keeps no state.
     */
    private static final IdentityTransformation<?> INSTANCE = new IdentityTransformation();

    /**
     * The unchecked cast is sound because convert hands back its argument untouched.
     */
    public static <Z> ResourceConverter<Z, Z> get() {
        return (ResourceConverter<Z, Z>) INSTANCE;
    }

    @Override
    public final SplashUtils<Z> convert(SplashUtils<Z> resource, ColorSchemeDecider$DefaultDecider options) {
        return resource;
    }
}
