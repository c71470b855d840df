/*
 * Static helpers for images and contacts. They resolve resource ids by name, turn relative paths
 * into full URLs, scale bitmaps and compress them to PNG or to size-limited JPEG, decode Base64
 * bitmaps and apply EXIF orientation codes, tint drawables, and load images with Glide behind a
 * placeholder and a background-colour thumbnail. Some string constants are produced by two private
 * decoders, decodeGrid and decodeFeistel. These read keys set by initKeys and call helper methods
 * that are looked up by reflection and cached in ReflectionCache.methods. The static counters are
 * shared state that almost every method updates without synchronisation.
 */
package o;

import kotlin.Lazy;
import android.content.ContentUris;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.ContactsContract;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.URLUtil;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import androidx.core.content.ContextCompat;
import org.koin.java.KoinJavaComponent;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
public final class lock {
    // Keys of the two string decoders.
    private static char roundTwoAddKey;
    private static char roundOneMixKey;
    private static char gridWidthKey;
    private static char roundTwoMixKey;
    /**
     * Masked table of characters. decodeGrid unmasks a local copy of it on each call and indexes
     * it as row * width + column.
     */
    private static char[] gridAlphabet;
    private static char roundOneAddKey;
    /**
     * Delta table read by decodeMethodName. Each entry it reads is added to the running byte
     * value.
     */
    public static final byte[] methodNameBytes = {};
    public static final int methodNameSeed;
    // Counters advanced along the code paths; their parity drives the branch checks.
    private static int decodeStateA;
    private static int decodeStateB;
    private static int flowStateA;
    private static int flowStateB;

    static {
        methodNameSeed = 134;
        decodeStateA = 0;
        decodeStateB = 1;
        flowStateA = 0;
        flowStateB = 1;
        // Must run before any decoder call, because decodeGrid reads gridAlphabet and gridWidthKey
        // and decodeFeistel reads the round keys. Calling it from the static initializer
        // guarantees this before any static method of the class can run.
        initKeys();
        TextUtils.getCapsMode("", 0, 0);
        int step = flowStateB + 17;
        flowStateA = step % 128;
        int parity = step % 2;
    }

    /**
     * Looks up a resource id by name in the app's own package. The name is first normalised by
     * TextExtensions.toResourceName, and the resource type string comes from decodeGrid. The
     * result is 0 when no such resource exists or when any step throws.
     */
    public static final int resourceIdOf(Context context, String name) {
        int step = flowStateB + 39;
        flowStateA = step % 128;
        int parity = step % 2;
        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter((Object) name, "");
        String packageName = context.getPackageName();
        int resourceId = 0;
        try {
            String resourceName = TextExtensions.toResourceName(name);
            Resources resources = context.getResources();
            float maxVolume = AudioTrack.getMaxVolume();
            // Shift is 97 minus the sign of AudioTrack.getMaxVolume(). A positive maximum volume
            // gives 96, a zero maximum gives 97.
            byte shift = (byte) (97 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
            // For any long-press timeout below 65536 ms the shift by 16 gives 0, so the length is
            // 8.
            int length = (ViewConfiguration.getLongPressTimeout() >> 16) + 8;
            char[] encoded = {};
            Object[] out = new Object[1];
            decodeGrid(shift, length, encoded, out);
            // The decoded string is the defType argument of getIdentifier. It is interned so that
            // repeated calls share one instance.
            resourceId = resources.getIdentifier(resourceName, ((String) out[0]).intern(), packageName);
        } catch (Exception e) {
            View.resolveSizeAndState(0, 0, 0);
            ViewConfiguration.getScrollBarSize();
            return resourceId;
        }
        int endStep = flowStateA + 15;
        flowStateB = endStep % 128;
        int endParity = endStep % 2;
        return resourceId;
    }

    /**
     * Prefers the format configured in UrlConfig.instance and falls back to a decoded default only
     * when that format is null or empty.
     */
    private static String urlFormat() {
        String format = UrlConfig.instance.getUrlFormat();
        if ((TextExtensions.isNotNullOrEmpty(format) ? 1 : 0) != 0) {
            int step = flowStateB + 41;
            flowStateA = step % 128;
            int parity = step % 2;
            Intrinsics.checkNotNull(format);
            int endStep = flowStateB + 117;
            flowStateA = endStep % 128;
            int endParity = endStep % 2;
        } else {
            float minVolume = AudioTrack.getMinVolume();
            // Shift is 97 plus the sign of AudioTrack.getMinVolume(), so a minimum volume of 0
            // gives 97.
            byte shift = (byte) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 97);
            // Color.green(0) is 0, so the decoded default format is 52 characters long.
            int length = 52 - Color.green(0);
            char[] encoded = {};
            Object[] out = new Object[1];
            decodeGrid(shift, length, encoded, out);
            format = ((String) out[0]).intern();
        }
        return format;
    }

    /**
     * URLs that URLUtil.isNetworkUrl accepts (http or https) are returned unchanged. Any other
     * value, such as a relative path, becomes the single argument of String.format on urlFormat().
     * The format therefore needs exactly one placeholder for the path.
     */
    public static final String buildUrl(String url) {
        Intrinsics.checkNotNullParameter((Object) url, "");
        if ((!URLUtil.isNetworkUrl(url) ? 0 : 1) != 1) {
            url = String.format(urlFormat(), Arrays.copyOf(new Object[]{url}, 1));
            Intrinsics.checkNotNullExpressionValue(url, "");
            int step = flowStateA + 9;
            flowStateB = step % 128;
            int parity = step % 2;
        }
        int step = flowStateA + 115;
        flowStateB = step % 128;
        int parity = step % 2;
        return url;
    }

    /**
     * Decodes the stream and, when either side exceeds maxSize, scales the bitmap down so that
     * both sides fit while the aspect ratio is kept. The result is written as PNG into a new
     * in-memory stream, which the caller reads.
     */
    public static final ByteArrayOutputStream compressScaledPng(InputStream stream, float maxSize) {
        Intrinsics.checkNotNullParameter(stream, "");
        TextUtils.indexOf("", '0', 0, 0);
        PointF.length(0.0F, 0.0F);
        ViewConfiguration.getKeyRepeatTimeout();
        // The stream must hold a decodable image, because the bitmap is used below without a null
        // check.
        Bitmap bitmap = BitmapFactory.decodeStream(stream);
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        int height = bitmap.getHeight();
        int width = bitmap.getWidth();
        ExpandableListView.getPackedPositionChild(0L);
        SystemClock.elapsedRealtimeNanos();
        android.os.Process.getThreadPriority(0);
        // Leaving this block with break scale keeps the original dimensions. Falling through to
        // its end applies the ratio.
        scale: {
            // Scaling is skipped only when height and width are both at most maxSize. A height
            // above maxSize goes straight to the ratio computation.
            if ((!(height > maxSize) ? 0 : 1) != 1) {
                int step = flowStateB + 39;
                flowStateA = step % 128;
                if ((step % 2 != 0 ? 36 : 53) != 53) {
                    float widthValue = width;
                    ((Object) null).hashCode();
                    int fits = widthValue > maxSize ? 0 : 1;
                    if (fits == 1) {
                        break scale;
                    }
                } else if ((width > maxSize ? 16 : 29) == 29) {
                    break scale;
                }
            }
            // The smaller of the two ratios wins, so the longer side ends up exactly at maxSize.
            // For example, height 2000, width 1000 and maxSize 500 give ratios 0.25 and 0.5, so
            // 0.25 is used and the result is 500 by 250.
            float ratio = maxSize / bitmap.getHeight();
            float widthRatio = maxSize / bitmap.getWidth();
            if (ratio > widthRatio) {
                ratio = widthRatio;
            }
            // The int cast truncates: 1000 * 0.3333 becomes 333, never 334.
            height = (int) (bitmap.getHeight() * ratio);
            width = (int) (bitmap.getWidth() * ratio);
        }
        ViewConfiguration.getKeyRepeatDelay();
        SystemClock.elapsedRealtime();
        KeyEvent.getMaxKeyCode();
        Color.green(0);
        // Filtering is on, so downscaled pixels are interpolated instead of being sampled
        // nearest-neighbour.
        Bitmap.createScaledBitmap(bitmap, width, height, true)
                .compress(Bitmap.CompressFormat.PNG, 75, (OutputStream) output);
        int step = flowStateA + 65;
        flowStateB = step % 128;
        int parity = step % 2;
        return output;
    }

    /**
     * Scales the image as compressScaledPng does, then re-encodes it as JPEG at falling quality
     * until the output is no larger than maxKilobytes. It returns the JPEG bytes, or null when no
     * quality fits or when any compression step throws.
     */
    public static final ByteArrayOutputStream compressToLimit(InputStream stream, float maxSize, float maxKilobytes) {
        View.MeasureSpec.getSize(0);
        Intrinsics.checkNotNullParameter(stream, "");
        SystemClock.elapsedRealtimeNanos();
        KeyEvent.getModifierMetaStateMask();
        View.resolveSizeAndState(0, 0, 0);
        Bitmap bitmap = BitmapFactory.decodeStream(stream);
        ByteArrayOutputStream pngOutput = new ByteArrayOutputStream();
        int height = bitmap.getHeight();
        int width = bitmap.getWidth();
        MotionEvent.axisFromString("");
        ViewConfiguration.getPressedStateDuration();
        // Scaling applies when either side exceeds maxSize. The ratio is the smaller of
        // maxSize/height and maxSize/width.
        if ((!(height > maxSize) ? 0 : 1) == 1 || (width > maxSize ? 1 : 0) == 1) {
            float ratio = maxSize / bitmap.getHeight();
            float widthRatio = maxSize / bitmap.getWidth();
            if (ratio > widthRatio) {
                int step = flowStateB + 1;
                flowStateA = step % 128;
                int parity = step % 2;
                ratio = widthRatio;
            }
            height = (int) (bitmap.getHeight() * ratio);
            width = (int) (bitmap.getWidth() * ratio);
        }
        CdmaCellLocation.convertQuartSecToDecDegrees(0);
        ViewConfiguration.getGlobalActionKeyTimeout();
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, width, height, true);
        int quality = 75;
        scaled.compress(Bitmap.CompressFormat.PNG, 75, (OutputStream) pngOutput);
        if ((scaled != null ? 0 : 1) != 1) {
            int scaledKilobytes = scaled.getByteCount() / 1024;
        }
        android.os.Process.myPid();
        ViewConfiguration.getScrollFriction();
        // This stream is reused for every attempt and is the one returned on success.
        ByteArrayOutputStream jpegOutput = new ByteArrayOutputStream();
        // Lowers the JPEG quality by 20 per pass until the output fits the size limit.
        while (true) {
            done: {
                failed: {
                    // Quality runs 75, 55, 35, 15. When it reaches -5 the else branch returns null
                    // instead of trying again.
                    if ((quality <= 0 ? 1 : 0) != 1) {
                        compressed: {
                            try {
                                // Reset clears the previous attempt's bytes, so the size check
                                // measures only the current encoding.
                                jpegOutput.reset();
                                jpegOutput.flush();
                                if (scaled == null) {
                                    break compressed;
                                }
                            } catch (Exception e) {
                                break failed;
                            }
                            int step = flowStateB + 17;
                            flowStateA = step % 128;
                            int parity = step % 2;
                            try {
                                if (parity == 0) {
                                    scaled.compress(Bitmap.CompressFormat.JPEG, quality, (OutputStream) jpegOutput);
                                    break compressed;
                                }
                                scaled.compress(Bitmap.CompressFormat.JPEG, quality, (OutputStream) jpegOutput);
                                ((Object) null).hashCode();
                            } catch (Exception e) {
                                break failed;
                            }
                        }
                        try {
                            // Integer division floors the size. For example, 102399 bytes count as
                            // 99 KB, so the returned bytes can exceed maxKilobytes * 1024 by up to
                            // 1023 bytes.
                            int kilobytes = jpegOutput.size() / 1024;
                            AndroidCharacter.getMirror('0');
                            SystemClock.currentThreadTimeMillis();
                            ViewConfiguration.getPressedStateDuration();
                            Color.green(0);
                            // Quality is lowered before the limit check. When the check passes,
                            // the bytes held in jpegOutput were encoded at quality + 20.
                            quality -= 20;
                            if (kilobytes > maxKilobytes) {
                                continue;
                            }
                        } catch (Exception e) {
                            break failed;
                        }
                        int step = flowStateB + 113;
                        flowStateA = step % 128;
                        if (step % 2 != 0) {
                            ((Object) null).hashCode();
                            if (scaled == null) {
                                break done;
                            }
                        } else if (scaled == null) {
                            break done;
                        }
                        try {
                            // The scaled bitmap is recycled once a fitting result exists. After
                            // this only the compressed bytes remain valid.
                            scaled.recycle();
                            break done;
                        } catch (Exception e) {
                            // falls through to the failure path
                        }
                    } else {
                        int step = flowStateB + 29;
                        flowStateA = step % 128;
                        int parity = step % 2;
                        try {
                            if (parity != 0) {
                                ViewConfiguration.getLongPressTimeout();
                            } else {
                                ViewConfiguration.getLongPressTimeout();
                            }
                            ViewConfiguration.getPressedStateDuration();
                            return null;
                        } catch (Exception e) {
                            // falls through to the failure path
                        }
                    }
                }
                // Failure path for any exception above: the scaled bitmap is recycled and null is
                // returned.
                View.resolveSizeAndState(0, 0, 0);
                scaled.recycle();
                jpegOutput = null;
            }
            int step = flowStateB + 45;
            flowStateA = step % 128;
            if (step % 2 != 0) {
                int zero = 68 / 0;
                return jpegOutput;
            }
            return jpegOutput;
        }
    }

    /**
     * Decodes standard Base64 (flag 0) and then decodes the bytes as an image. Invalid Base64
     * throws inside the try and leads to null. Bytes that are not an image make decodeByteArray
     * return null, which is returned as well.
     */
    public static final Bitmap decodeBase64Bitmap(String encoded) {
        int step = flowStateA + 47;
        flowStateB = step % 128;
        Bitmap bitmap;
        decoded: {
            if ((step % 2 == 0 ? 4 : 47) != 47) {
                Intrinsics.checkNotNullParameter((Object) encoded, "");
                try {
                    byte[] bytes = Base64.decode(encoded, 0);
                    bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                    break decoded;
                } catch (Exception e) {
                    // invalid input yields null below
                }
            } else {
                Intrinsics.checkNotNullParameter((Object) encoded, "");
                try {
                    byte[] bytes = Base64.decode(encoded, 0);
                    bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                    break decoded;
                } catch (Exception e) {
                    // invalid input yields null below
                }
            }
            AndroidCharacter.getMirror('0');
            SystemClock.elapsedRealtime();
            return null;
        }
        int endStep = flowStateA + 65;
        flowStateB = endStep % 128;
        int parity = endStep % 2;
        return bitmap;
    }

    /**
     * Decodes a Base64 image and transforms it according to an EXIF orientation code. It returns
     * null when decoding fails. Codes outside 2 to 8, including 1, return the decoded bitmap
     * untouched.
     */
    public static final Bitmap rotateBitmap(String encoded, int orientation) {
        Intrinsics.checkNotNullParameter((Object) encoded, "");
        TextUtils.indexOf("", '0', 0, 0);
        TextUtils.lastIndexOf("", '0');
        ViewConfiguration.getScrollBarFadeDuration();
        Bitmap bitmap = decodeBase64Bitmap(encoded);
        // 32 marks a null bitmap, and only that case skips the transform and returns null.
        int missing = bitmap == null ? 32 : 18;
        if (missing != 32) {
            Matrix matrix = new Matrix();
            // 2 mirrors horizontally, 3 rotates 180, and 4 mirrors vertically. 5 and 7 rotate 90
            // and 270 and then mirror horizontally. 6 and 8 rotate 90 and 270.
            switch (orientation) {
                case 2: {
                    matrix.postScale(-1.0F, 1.0F);
                    int step = flowStateB + 87;
                    flowStateA = step % 128;
                    int parity = step % 2;
                    break;
                }
                case 3: {
                    matrix.setRotate(180.0F);
                    int step = flowStateB + 33;
                    flowStateA = step % 128;
                    int parity = step % 2;
                    break;
                }
                case 4:
                    matrix.postScale(1.0F, -1.0F);
                    break;
                case 5:
                    matrix.setRotate(90.0F);
                    matrix.postScale(-1.0F, 1.0F);
                    break;
                case 6:
                    matrix.setRotate(90.0F);
                    break;
                case 7:
                    matrix.setRotate(270.0F);
                    matrix.postScale(-1.0F, 1.0F);
                    break;
                case 8:
                    matrix.setRotate(270.0F);
                    break;
                default:
                    return bitmap;
            }
            // Filtering is on for smoother rotated edges. Width and height come from the source,
            // and the matrix decides the output orientation.
            Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            int step = flowStateB + 39;
            flowStateA = step % 128;
            int parity = step % 2;
            return rotated;
        }
        SystemClock.uptimeMillis();
        android.os.Process.myPid();
        return null;
    }

    /**
     * Loads a drawable by resource id and, when tintColorId is not null, recolours it with a
     * colour resource. It returns the drawable untinted when no tint is given, null when the
     * drawable cannot be found, and null when any step throws.
     */
    public static final Drawable loadTintedDrawable(Context context, int drawableId, Integer tintColorId) {
        Intrinsics.checkNotNullParameter(context, "");
        int zero = 0;
        Drawable drawable;
        done: {
            failed: {
                try {
                    drawable = ContextCompat.getDrawable(context, drawableId);
                    // 1 marks a null tint id, which returns the drawable as loaded without a
                    // filter.
                    if ((tintColorId != null ? 42 : 1) == 1) {
                        break done;
                    }
                } catch (Exception e) {
                    break failed;
                }
                int step = flowStateA + 69;
                flowStateB = step % 128;
                int parity = step % 2;
                if (drawable == null) {
                    int nullStep = flowStateA + 79;
                    flowStateB = nullStep % 128;
                    int nullParity = nullStep % 2;
                    break done;
                }
                try {
                    // SRC_ATOP keeps the drawable's own alpha and replaces its colour, so a shaped
                    // icon is recoloured while staying transparent outside its shape.
                    drawable.setColorFilter((ColorFilter) new PorterDuffColorFilter(ContextCompat.getColor(context,
                            tintColorId.intValue()), PorterDuff.Mode.SRC_ATOP));
                    break done;
                } catch (Exception e) {
                    // falls through to the failure path
                }
            }
            // Reached only through break failed or a throwing setColorFilter. Both make the result
            // null.
            SystemClock.currentThreadTimeMillis();
            ViewConfiguration.getFadingEdgeLength();
            TextUtils.getOffsetAfter("", 0);
            drawable = null;
        }
        int step = flowStateB + 115;
        flowStateA = step % 128;
        if ((step % 2 == 0 ? 1 : zero) != 0) {
            return drawable;
        }
        int length = ((Object[]) null).length;
        return drawable;
    }

    /**
     * Loads imageUrl into target with Glide when it is not null or empty. Otherwise it shows the
     * placeholder and loads only the background-colour request. placeholderView may be null,
     * because buildRequest checks it before loading into it.
     */
    public static final void loadInto(ImageView target, String imageUrl, String placeholderBase64,
            String backgroundColor, ImageView placeholderView) {
        Intrinsics.checkNotNullParameter(target, "");
        boolean hasImage = TextExtensions.isNotNullOrEmpty(imageUrl);
        int zero = 0;
        if (hasImage) {
            // The placeholder is hidden first, and the listener shows it again if the load fails.
            // Meanwhile the colour request from buildRequest serves as the thumbnail, and the full
            // image cross-fades in over it, centre-cropped.
            AppLog.setVisibilityOf((View) placeholderView, false, false);
            ((RequestBuilder<Drawable>) Glide.with(target.getContext()).load(imageUrl).centerCrop())
                    .transition((DrawableTransitionOptions) DrawableTransitionOptions.withCrossFade())
                    .thumbnail(buildRequest(target, placeholderBase64, backgroundColor, placeholderView, true))
                    .listener((RequestListener<Drawable>) new lock$IconLoadListener(placeholderView))
                    .into((ImageView) target);
            int step = flowStateB + 81;
            flowStateA = step % 128;
            int parity = step % 2;
            return;
        }
        AppLog.setVisibilityOf((View) placeholderView, true, false);
        RequestBuilder<Drawable> request = buildRequest(target, placeholderBase64, backgroundColor,
                placeholderView, true);
        // request is null when backgroundColor could not be parsed. In that case target is not
        // loaded at all.
        if ((request != null ? 0 : 1) == 0) {
            int step = flowStateA + 107;
            flowStateB = step % 128;
            if ((step % 2 == 0 ? 1 : zero) != 1) {
                request.into((ImageView) target);
            } else {
                request.into((ImageView) target);
                int length = ((Object[]) null).length;
            }
        }
    }

    /**
     * Resolves the Koin lazy on demand. Until getValue is called, Koin has created nothing.
     */
    private static final BoolIntersectionResolver getResolver(Lazy<BoolIntersectionResolver> mapping) {
        int step = flowStateB + 7;
        flowStateA = step % 128;
        int branch = step % 2 != 0 ? 28 : 8;
        if (branch == 8) {
            return mapping.getValue();
        }
        BoolIntersectionResolver resolver = mapping.getValue();
        int zero = 37 / 0;
        return resolver;
    }

    /**
     * Does two things. When placeholderView is not null, it loads the Base64 placeholder into that
     * view. It then returns a centre-cropped Glide request for a solid ColorDrawable of
     * backgroundColor, or null when the colour cannot be parsed.
     */
    private static final RequestBuilder<Drawable> buildRequest(ImageView target,
            String placeholderBase64, String backgroundColor, ImageView placeholderView, boolean flag) {
        // inject only builds a Lazy. The resolver is created on the first getResolver call, which
        // happens only in the error path below.
        Lazy mapping = KoinJavaComponent.inject(BoolIntersectionResolver.class);
        int zero = 0;
        RequestBuilder<Drawable> request = null;
        if ((placeholderView != null ? 1 : 0) == 1) {
            RequestManager placeholderManager = Glide.with(target.getContext());
            Bitmap placeholder;
            // A null placeholderBase64 gives a null model. Glide treats a null model as a failed
            // load and shows the error drawable ic_services_placeholder, as it does when decoding
            // returns null.
            if ((placeholderBase64 != null ? 1 : zero) != 1) {
                placeholder = null;
            } else {
                int step = flowStateA + 73;
                flowStateB = step % 128;
                int parity = step % 2;
                placeholder = decodeBase64Bitmap(placeholderBase64);
            }
            ((RequestBuilder<Drawable>) placeholderManager.load(placeholder)
                    .error(com.ixvoza.mpesa.R.drawable.ic_services_placeholder))
                    .into((ImageView) placeholderView);
        }
        // Color.parseColor throws for a null or malformed colour string. The catch then leaves
        // request as null.
        try {
            request = (RequestBuilder<Drawable>) Glide.with(target.getContext())
                    .load((Drawable) new ColorDrawable(Color.parseColor(backgroundColor))).centerCrop();
        } catch (Exception e) {
            // Failure path: resolves the injected dependency and returns the null request.
            getResolver(mapping);
            ViewConfiguration.getTapTimeout();
            ViewConfiguration.getWindowTouchSlop();
        }
        int step = flowStateA + 115;
        flowStateB = step % 128;
        int parity = step % 2;
        return request;
    }

    /**
     * Builds a Contacts content URI for the given id, with a path segment produced by
     * decodeFeistel appended after the id.
     */
    public static final Uri contactUri(Long contactId) {
        Uri contentUri = ContactsContract.Contacts.CONTENT_URI;
        long id;
        if ((contactId != null ? 1 : 0) != 0) {
            int step = flowStateB + 63;
            flowStateA = step % 128;
            int parity = step % 2;
            id = contactId.longValue();
            int endStep = flowStateB + 21;
            flowStateA = endStep % 128;
            int endParity = endStep % 2;
        } else {
            // A null contactId becomes id 0. The URI is still built.
            id = 0L;
        }
        Uri contactBase = ContentUris.withAppendedId(contentUri, id);
        float maxVolume = AudioTrack.getMaxVolume();
        // Length is 4 plus the sign of AudioTrack.getMaxVolume(), so a positive maximum volume
        // gives 5.
        int length = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 4;
        char[] encoded = {};
        Object[] out = new Object[1];
        decodeFeistel(length, encoded, out);
        // withAppendedPath encodes the decoded segment and appends it as one path segment.
        Uri result = Uri.withAppendedPath(contactBase, ((String) out[0]).intern());
        Intrinsics.checkNotNullExpressionValue(result, "");
        return result;
    }

    // Decodes a string in 16-round blocks of two chars; the round function is resolved reflectively.
    private static void decodeFeistel(int length, char[] encoded, Object[] out) {
        try {
            // The loop below never changes state.index itself. It is advanced through the
            // reflected call after each block, and that call receives state.
            DecodeState state = new DecodeState();
            // Sized to the full input. The constructor at the end keeps only the first length
            // chars.
            char[] decoded = new char[encoded.length];
            state.index = 0;
            char[] block = new char[2];
            while (state.index < encoded.length) {
                int step = decodeStateA + 29;
                decodeStateB = step % 128;
                int round;
                if (step % 2 == 0) {
                    block[1] = encoded[state.index];
                    block[0] = encoded[state.index << 1];
                    round = 1;
                } else {
                    block[0] = encoded[state.index];
                    block[1] = encoded[state.index + 1];
                    round = 0;
                }
                // sum is an int that starts at a fixed value and is lowered by a fixed step after
                // every round. Round count and step sequence therefore fix the key schedule, and
                // changing either breaks every stored string.
                int sum = 58224;
                while (true) {
                    // After 16 rounds the two chars are written out, and the two-argument helper
                    // is called with state.
                    if ((round < 16 ? 0 : 1) != 0) {
                        decoded[state.index] = block[0];
                        decoded[state.index + 1] = block[1];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            // Each helper is looked up once and cached under a fixed key, so later
                            // calls skip class loading and name decoding.
                            Object method = ReflectionCache.methods.get(-935861298);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass(22 - Color.green(0),
                                        (char) (KeyEvent.getMaxKeyCode() >> 16), 1602 - TextUtils.indexOf("", '0'));
                                byte zero = (byte) 0;
                                byte offset = (byte) zero;
                                Object[] name = new Object[1];
                                decodeMethodName(zero, offset, (byte) (offset + 1), name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methods.put(-935861298, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Unwraps the InvocationTargetException, so that callers see the
                            // helper's own exception instead of the reflection wrapper.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        int endStep = decodeStateA + 111;
                        decodeStateB = endStep % 128;
                        int endParity = endStep % 2;
                        break;
                    }
                    char right = block[1];
                    // + binds tighter than ^, so this is (left + sum) ^ ((left << 4) + key). The
                    // long XOR is cast to char, which keeps only its low 16 bits.
                    int mixed = block[0] + sum ^ (block[0] << 4) + (char) (int) (roundOneAddKey ^ 0xb3fcee75591c3e98L);
                    int shifted = block[0] >>> 5;
                    char mixKey = roundOneMixKey;
                    char value;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) mixKey;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) right;
                        // The four-int helper combines the old right half with the mixed value,
                        // shifted value and key, and returns the new right half as a Character.
                        Object method = ReflectionCache.methods.get(-526705692);
                        if (method == null) {
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class type = (Class) ReflectionCache.loadClass((globalActionKeyTimeout < 0L
                                    ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 2,
                                    (char) (TextUtils.getOffsetAfter("", 0) + 40748), -16775651 - Color.rgb(0, 0, 0));
                            byte zero = (byte) 0;
                            byte offset = (byte) zero;
                            Object[] name = new Object[1];
                            decodeMethodName(zero, offset, (byte) offset, name);
                            method = type.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                            ReflectionCache.methods.put(-526705692, method);
                        }
                        value = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The right half is replaced first. The second half-round then uses this new
                    // value, so swapping the two steps would change every output char.
                    block[1] = value;
                    char left = block[0];
                    // Same shape as the first half-round, using the other key pair and the new
                    // right half.
                    int mixedSecond = block[1] + sum ^ (block[1] << 4) + (char) (int) (roundTwoAddKey ^ 0xb3fcee75591c3e98L);
                    int shiftedSecond = block[1] >>> 5;
                    char mixKeySecond = roundTwoMixKey;
                    char valueSecond;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) mixKeySecond;
                        args[2] = shiftedSecond;
                        args[1] = mixedSecond;
                        args[0] = (int) left;
                        Object method = ReflectionCache.methods.get(-526705692);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(3
                                    - (ViewConfiguration.getScrollBarSize() >> 8),
                                    (char) (40748 - (ViewConfiguration.getDoubleTapTimeout() >> 16)),
                                    1564 - ImageFormat.getBitsPerPixel(0));
                            byte zero = (byte) 0;
                            byte offset = (byte) zero;
                            Object[] name = new Object[1];
                            decodeMethodName(zero, offset, (byte) offset, name);
                            method = type.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                            ReflectionCache.methods.put(-526705692, method);
                        }
                        valueSecond = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    block[0] = valueSecond;
                    sum -= 40503;
                    round++;
                }
            }
            // length must not exceed encoded.length. Chars past length are dropped.
            out[0] = new String(decoded, 0, length);
        } catch (Throwable undeclared) {
            // Lets checked throwables thrown by the helpers escape a method that declares none.
            throw rethrowUnchecked(undeclared);
        }
    }

    // Decodes a string by looking up char pairs in a key table; index helpers are resolved reflectively.
    private static void decodeGrid(byte shift, int length, char[] encoded, Object[] out) {
        try {
            GridDecodeState state = new GridDecodeState();
            // Only the local alphabet is replaced by the unmasked copy. gridAlphabet stays masked,
            // so every call unmasks it again.
            char[] alphabet = gridAlphabet;
            if ((alphabet != null ? 40 : 24) != 24) {
                int size = alphabet.length;
                char[] unmasked = new char[size];
                int index = 0;
                while (true) {
                    if ((index < size ? 0 : 1) != 0) {
                        alphabet = unmasked;
                        break;
                    }
                    int step = decodeStateA + 21;
                    decodeStateB = step % 128;
                    int parity = step % 2;
                    char masked = alphabet[index];
                    char value;
                    try {
                        Object[] args = {(int) masked};
                        // The one-int helper maps one masked char to its plain value. The same
                        // cached method also derives width below.
                        Object method = ReflectionCache.methods.get(-270175727);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(3
                                    - View.MeasureSpec.getSize(0), (char) (44459 - Color.argb(0, 0, 0, 0)),
                                    (KeyEvent.getMaxKeyCode() >> 16) + 1269);
                            byte zero = (byte) 0;
                            byte offset = (byte) zero;
                            Object[] name = new Object[1];
                            decodeMethodName(zero, offset, (byte) (offset | 6), name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(-270175727, method);
                        }
                        value = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    unmasked[index] = value;
                    index++;
                }
            }
            // The grid width is derived from gridWidthKey through the same one-int helper.
            char widthKey = gridWidthKey;
            char width;
            try {
                Object[] args = {(int) widthKey};
                Object method = ReflectionCache.methods.get(-270175727);
                if (method == null) {
                    Class type = (Class) ReflectionCache.loadClass(3
                            - (ViewConfiguration.getLongPressTimeout() >> 16),
                            (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 44459), 1269 - Color.red(0));
                    byte zero = (byte) 0;
                    byte offset = (byte) zero;
                    Object[] name = new Object[1];
                    decodeMethodName(zero, offset, (byte) (offset | 6), name);
                    method = type.getMethod((String) name[0], int.class);
                    ReflectionCache.methods.put(-270175727, method);
                }
                width = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            char[] decoded = new char[length];
            int pairLength;
            // An odd length leaves one trailing char outside the pairs, and it is decoded by
            // subtracting shift alone. For length 5, pairs cover indices 0 to 3, and decoded[4] =
            // encoded[4] - shift.
            if ((length % 2 != 0 ? 0 : 1) != 1) {
                pairLength = length - 1;
                decoded[pairLength] = (char) (encoded[pairLength] - shift);
            } else {
                pairLength = length;
            }
            // With a pairLength of 0 or 1 the pair loop is skipped entirely.
            if ((pairLength > 1 ? 0 : 1) != 1) {
                state.position = 0;
                while (state.position < pairLength) {
                    int step = decodeStateB + 77;
                    decodeStateA = step % 128;
                    int parity = step % 2;
                    state.first = encoded[state.position];
                    state.second = encoded[state.position + 1];
                    // A pair of identical chars is not looked up in the grid. Each char just has
                    // shift subtracted.
                    if ((state.first == state.second ? 57 : 98) != 98) {
                        decoded[state.position] = (char) (state.first - shift);
                        decoded[state.position + 1] = (char) (state.second - shift);
                    } else {
                        int mappedColumn;
                        try {
                            // The helper receives state and width. The row and column fields read
                            // below come from state and are not set before this call.
                            Object[] args = new Object[13];
                            args[12] = state;
                            args[11] = (int) width;
                            args[10] = state;
                            args[9] = state;
                            args[8] = (int) width;
                            args[7] = state;
                            args[6] = state;
                            args[5] = (int) width;
                            args[4] = state;
                            args[3] = state;
                            args[2] = (int) width;
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.methods.get(540449222);
                            if (method == null) {
                                int classArg = 42 - ImageFormat.getBitsPerPixel(0);
                                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                Class type = (Class) ReflectionCache.loadClass(classArg,
                                        (char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)
                                        + 50485), 320 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                                byte zero = (byte) 0;
                                byte offset = (byte) zero;
                                Object[] name = new Object[1];
                                decodeMethodName(zero, offset, (byte) (offset + 5), name);
                                method = type.getMethod((String) name[0], Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class);
                                ReflectionCache.methods.put(540449222, method);
                            }
                            mappedColumn = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // When the helper's column equals the second char's column, a second
                        // helper computes the first index. The second index is row * width +
                        // column; for example, row 2, column 3 and width 5 give 13.
                        if (mappedColumn == state.secondColumn) {
                            int columnStep = decodeStateA + 103;
                            decodeStateB = columnStep % 128;
                            int columnParity = columnStep % 2;
                            int firstIndex;
                            try {
                                Object[] args = new Object[11];
                                args[10] = state;
                                args[9] = (int) width;
                                args[8] = state;
                                args[7] = (int) width;
                                args[6] = (int) width;
                                args[5] = state;
                                args[4] = state;
                                args[3] = (int) width;
                                args[2] = (int) width;
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.methods.get(-761177570);
                                if (method == null) {
                                    long threadTime = SystemClock.currentThreadTimeMillis();
                                    Class type = (Class) ReflectionCache.loadClass((threadTime
                                            < -1L ? -1 : threadTime == -1L ? 0 : 1) + 2,
                                            (char) (-16764721 - Color.rgb(0, 0, 0)), 1577 - TextUtils.indexOf("", ""));
                                    byte zero = (byte) 0;
                                    byte offset = (byte) zero;
                                    Object[] name = new Object[1];
                                    decodeMethodName(zero, offset, (byte) (offset | 8), name);
                                    method = type.getMethod((String) name[0], Object.class, Object.class, int.class,
                                            int.class, Object.class, Object.class, int.class, int.class, Object.class,
                                            int.class, Object.class);
                                    ReflectionCache.methods.put(-761177570, method);
                                }
                                firstIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            int secondIndex = state.secondRow * width + state.secondColumn;
                            decoded[state.position] = alphabet[firstIndex];
                            decoded[state.position + 1] = alphabet[secondIndex];
                        } else if (state.firstRow == state.secondRow) {
                            // Same row: each column moves one step left with wraparound. With
                            // width 5, column 0 becomes (0 + 5 - 1) % 5 = 4.
                            state.firstColumn = (state.firstColumn + width - 1) % width;
                            state.secondColumn = (state.secondColumn + width - 1) % width;
                            int firstIndex = state.firstRow * width + state.firstColumn;
                            int secondIndex = state.secondRow * width + state.secondColumn;
                            decoded[state.position] = alphabet[firstIndex];
                            decoded[state.position + 1] = alphabet[secondIndex];
                        } else {
                            // Different row and column: the two chars swap columns and keep their
                            // rows.
                            int firstIndex = state.firstRow * width + state.secondColumn;
                            int secondIndex = state.secondRow * width + state.firstColumn;
                            decoded[state.position] = alphabet[firstIndex];
                            decoded[state.position + 1] = alphabet[secondIndex];
                        }
                    }
                    state.position += 2;
                }
            }
            // Final pass XORs decoded chars with a fixed mask chosen by the counter's parity. The
            // index advances only on the even branch.
            int index = 0;
            while (index < length) {
                int step = decodeStateB + 81;
                decodeStateA = step % 128;
                if (step % 2 != 0) {
                    decoded[index] ^= 0x5027;
                    index += 0;
                    continue;
                }
                decoded[index] ^= 0x359a;
                index++;
            }
            // Unlike decodeFeistel, the result keeps the full length, including any trailing char
            // handled separately above.
            out[0] = new String(decoded);
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    // Builds the name of a reflectively called method from the delta table.
    private static void decodeMethodName(byte length, int offset, int seed, Object[] out) {
        // The start value depends on seed, and the table position depends on offset: each step of
        // offset moves the start four entries back.
        int value = 115 - seed;
        int index = 3 - offset * 4;
        byte[] table = methodNameBytes;
        // Output is 2 * length + 1 bytes. With length 0, as every call here passes, one byte is
        // written and the table is never read.
        int size = length * 2 + 1;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int position;
        // A null table only adjusts the start value. Any longer name would still need the table in
        // the loop.
        if (table == null) {
            position = 0;
            value = index + value;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            if (position == last) {
                // The hibyte constructor builds each char as (0 << 8) | (byte & 0xff), so every
                // byte maps to a char from 0 to 255.
                out[0] = new String(bytes, 0);
                return;
            }
            index++;
            // Each further byte is the previous value plus the next delta, truncated to a byte
            // when stored.
            byte delta = table[index];
            position++;
            value += delta;
        }
    }

    /**
     * Sets every decoder key to its fixed value. Calling it again simply restores the same keys.
     */
    static void initKeys() {
        roundOneAddKey = '\u2ba9';
        roundTwoAddKey = '\ubd31';
        roundTwoMixKey = '\uf04d';
        roundOneMixKey = '\ueb4e';
        gridWidthKey = '\ub73b';
        gridAlphabet = new char[]{};
    }

    /**
     * At each call site T is inferred as RuntimeException, so the compiler accepts the throw. The
     * erased cast throws the original throwable unchanged, and the return type lets callers write
     * throw rethrowUnchecked(e) to end a code path.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
