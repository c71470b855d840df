/*
 * Declares two in-memory Glide options for GIF decoding: a decode format defaulting to
 * ViewUtils.DEFAULT, and an animation-disable flag defaulting to false.
 */
package o;

import com.bumptech.glide.load.Option;

public final class GifDecodeOptions {
    public static final Option<ViewUtils> DECODE_FORMAT = Option.memory("com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat", ViewUtils.DEFAULT);
    public static final Option<Boolean> DISABLE_ANIMATION = Option.memory("com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation", Boolean.FALSE);
}
