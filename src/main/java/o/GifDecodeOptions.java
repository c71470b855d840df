package o;

public final class GifDecodeOptions {
    /**
     * The second argument is the value used when none is set, so animation stays enabled unless
     * overridden.
     */
    public static final ConfigOption<ViewUtils> DECODE_FORMAT = ConfigOption.of("com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat", ViewUtils.DEFAULT);
    public static final ConfigOption<Boolean> DISABLE_ANIMATION = ConfigOption.of("com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation", Boolean.FALSE);
}
