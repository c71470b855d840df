/*
 * Wraps a LoadRequest so that chained option and load calls hand back a TextRequestBuilder rather
 * than the base type. Each public override forwards to a private helper, and the helper invokes
 * the superclass method through super, then casts the returned object to this class, so every such
 * call depends on the superclass returning a TextRequestBuilder. Public and private overload names
 * are crossed, so a public write often lands in a private read and the reverse. Two static
 * counters shared by every instance are stepped before and after each delegated call.
 */
package o;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;

public final class TextRequestBuilder<TranscodeType> extends LoadRequest<TranscodeType> implements Cloneable {
    // Rolling counters stepped on every call; their parity decides the throwing branches.
    private static int counter = 1;
    /**
     * Starts at 0 while counter starts at 1; every later value of either is a non-negative sum
     * reduced modulo 128, so both stay within 0 to 127 and the small additions cannot overflow an
     * int.
     */
    private static int stateSequence = 0;

    /**
     * Package-private; TextRequestManager creates builders through this constructor, passing
     * itself as the request manager along with its glide and context.
     */
    TextRequestBuilder(Glide glide, StatusBarUtils requestManager, Class<TranscodeType> cls, Context context) {
        super(glide, requestManager, cls, context);
    }

    /**
     * Reaches super.addCallback through the private write(RequestCallback) overload, which wins
     * over the public write(Object) because the callback type is more specific.
     */
    @Override
    public final LoadRequest<TranscodeType> addCallback(RequestCallback callback) {
        // With stateSequence at 0, 0 + 3 = 3 and 3 % 128 = 3, so counter becomes 3 before the
        // callback is added.
        int i = stateSequence + 3;
        counter = i % 128;
        int i2 = i % 2;
        TextRequestBuilder<TranscodeType> result = write(callback);
        int i3 = counter + 103;
        stateSequence = i3 % 128;
        int i4 = i3 % 2;
        return result;
    }

    @Override
    public final RequestSettings<TranscodeType> lockSettings() {
        // Worked wrap: with counter at 127, 127 + 123 = 250 and 250 % 128 = 122 is stored in
        // stateSequence.
        int i = counter + 123;
        stateSequence = i % 128;
        int i2 = i % 2;
        TextRequestBuilder<TranscodeType> result = lockedSettings();
        int i3 = counter + 47;
        stateSequence = i3 % 128;
        int i4 = i3 % 2;
        return result;
    }

    @Override
    public final RequestSettings<TranscodeType> scaleBy(float f) {
        int i = stateSequence + 89;
        counter = i % 128;
        // The delegated call returns before the parity of i is tested, so the scaling has already
        // been applied to the builder by the time the test runs.
        TextRequestBuilder<TranscodeType> result = scaledBy(f);
        if (i % 2 == 0) {
            ((Object) null).hashCode();
        }
        return result;
    }

    @Override
    public final RequestSettings<TranscodeType> decodeAs(Class<?> cls) {
        int i = counter + 87;
        stateSequence = i % 128;
        int i2 = i % 2;
        TextRequestBuilder<TranscodeType> result = decodedAs(cls);
        // Reads counter, not the stateSequence just written, so the second step is based on the
        // value from before this method changed stateSequence.
        int i3 = counter + 101;
        stateSequence = i3 % 128;
        if (i3 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return result;
    }

    @Override
    public final LoadRequest<TranscodeType> loadBitmap(Bitmap bitmap) {
        int i = stateSequence + 3;
        counter = i % 128;
        TextRequestBuilder<TranscodeType> result = read(bitmap);
        if (i % 2 == 0) {
            ((Object) null).hashCode();
        }
        return result;
    }

    @Override
    public final RequestSettings<TranscodeType> withTheme(Resources.Theme theme) {
        int i = stateSequence + 23;
        counter = i % 128;
        TextRequestBuilder<TranscodeType> result = themed(theme);
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return result;
    }

    @Override
    public final RequestSettings<TranscodeType> withCacheStrategy(CacheStrategy strategy) {
        TextRequestBuilder<TranscodeType> result;
        int i2 = counter + 43;
        stateSequence = i2 % 128;
        if (i2 % 2 != 0) {
            result = withCache(strategy);
            int i = 77 / 0;
        } else {
            result = withCache(strategy);
        }
        // Second step uses stateSequence as just updated: with counter at 0, stateSequence becomes
        // 43, then 43 + 51 = 94 goes into counter.
        int i3 = stateSequence + 51;
        counter = i3 % 128;
        if (i3 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return result;
    }

    @Override
    public final RequestSettings<TranscodeType> skipCache(boolean z) {
        int i = stateSequence + 123;
        counter = i % 128;
        int i2 = i % 2;
        TextRequestBuilder<TranscodeType> result = withSkipCache(z);
        int i3 = counter + 35;
        stateSequence = i3 % 128;
        int i4 = i3 % 2;
        return result;
    }

    @Override
    public final RequestSettings<TranscodeType> transformAll(ImageTransform<Bitmap>[] transforms) {
        int i = counter + 85;
        stateSequence = i % 128;
        int i2 = i % 2;
        // The array binds to the private varargs read overload as a plain array, beating
        // read(Object) because the array type is more specific; that overload calls
        // super.transformAll.
        TextRequestBuilder<TranscodeType> result = read(transforms);
        int i3 = stateSequence + 77;
        counter = i3 % 128;
        int i4 = i3 % 2;
        return result;
    }

    @Override
    public final RequestSettings<TranscodeType> cropToCenter() {
        int i = counter + 55;
        stateSequence = i % 128;
        TextRequestBuilder<TranscodeType> result = addMenuProvider();
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return result;
    }

    @Override
    public final RequestSettings<TranscodeType> fitToCenter() {
        TextRequestBuilder<TranscodeType> result;
        int i = counter + 45;
        stateSequence = i % 128;
        int i2 = i % 2;
        // Both branches make the identical helper call, so the fit is applied before the parity of
        // i matters.
        if (i2 != 0) {
            result = addOnConfigurationChangedListener();
            int length = ((Object[]) null).length;
        } else {
            result = addOnConfigurationChangedListener();
        }
        int i3 = counter + 77;
        stateSequence = i3 % 128;
        int i4 = i3 % 2;
        return result;
    }

    @Override
    public final RequestSettings<TranscodeType> cropToCircle() {
        int i = counter + 19;
        stateSequence = i % 128;
        int i2 = i % 2;
        TextRequestBuilder<TranscodeType> result = initViewTreeOwners();
        int i3 = counter + 101;
        stateSequence = i3 % 128;
        int i4 = i3 % 2;
        return result;
    }

    @Override
    public final RequestSettings<TranscodeType> skipAnimation() {
        int i = counter + 63;
        stateSequence = i % 128;
        int i2 = i % 2;
        TextRequestBuilder<TranscodeType> result = addContentView();
        int i3 = counter + 105;
        stateSequence = i3 % 128;
        int i4 = i3 % 2;
        return result;
    }

    @Override
    public final LoadRequest<TranscodeType> loadResource(Integer num) {
        int i = counter + 95;
        stateSequence = i % 128;
        int i2 = i % 2;
        // The Integer argument selects the private read(Integer) over the public read(int),
        // because a match without unboxing is found first; read(Integer) then calls
        // super.loadResource.
        TextRequestBuilder<TranscodeType> result = read(num);
        int i3 = stateSequence + 75;
        counter = i3 % 128;
        int i4 = i3 % 2;
        return result;
    }

    @Override
    public final LoadRequest<TranscodeType> withTransition(StateListUtils<?, ? super TranscodeType> stateListUtils) {
        int i = stateSequence + 111;
        counter = i % 128;
        boolean z = i % 2 == 0;
        TextRequestBuilder<TranscodeType> result = withTransitionUtils(stateListUtils);
        if (z) {
            int i2 = 86 / 0;
        }
        int i3 = stateSequence + 97;
        counter = i3 % 128;
        int i4 = i3 % 2;
        return result;
    }

    @Override
    public final LoadRequest<TranscodeType> setCallback(RequestCallback callback) {
        int i = stateSequence + 47;
        counter = i % 128;
        int i2 = i % 2;
        // The raw RequestCallback parameter still binds to read(RequestCallback<TranscodeType>) by
        // unchecked conversion, ahead of read(Object).
        TextRequestBuilder<TranscodeType> result = read(callback);
        int i3 = counter + 59;
        stateSequence = i3 % 128;
        int i4 = i3 % 2;
        return result;
    }

    @Override
    public final RequestSettings<TranscodeType> copySettings() {
        TextRequestBuilder<TranscodeType> result;
        int i = stateSequence + 73;
        counter = i % 128;
        if (i % 2 != 0) {
            result = copyRequest();
        } else {
            result = copyRequest();
            ((Object) null).hashCode();
        }
        return result;
    }

    @Override
    public final RequestSettings<TranscodeType> placeholderResource(int i) {
        TextRequestBuilder<TranscodeType> result;
        int i2 = counter + 91;
        stateSequence = i2 % 128;
        if (i2 % 2 != 0) {
            result = withPlaceholderResource(i);
            int i3 = 57 / 0;
        } else {
            result = withPlaceholderResource(i);
        }
        int i4 = stateSequence + 19;
        counter = i4 % 128;
        int i5 = i4 % 2;
        return result;
    }

    @Override
    public final RequestSettings<TranscodeType> placeholderDrawable(Drawable drawable) {
        int i = counter + 93;
        stateSequence = i % 128;
        int i2 = i % 2;
        TextRequestBuilder<TranscodeType> result = withPlaceholderDrawable(drawable);
        int i3 = counter + 75;
        stateSequence = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
        }
        return result;
    }

    @Override
    public final RequestSettings<TranscodeType> withPriority(LoadPriority ispreselected) {
        TextRequestBuilder<TranscodeType> result;
        int i = stateSequence + 55;
        counter = i % 128;
        if (i % 2 == 0) {
            result = withLoadPriority(ispreselected);
            ((Object) null).hashCode();
        } else {
            result = withLoadPriority(ispreselected);
        }
        return result;
    }

    @Override
    public final RequestSettings<TranscodeType> mergeSettings(RequestSettings<?> settings) {
        int i = counter + 35;
        stateSequence = i % 128;
        int i2 = i % 2;
        TextRequestBuilder<TranscodeType> result = mergedWith(settings);
        int i3 = counter + 47;
        stateSequence = i3 % 128;
        int i4 = i3 % 2;
        return result;
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        TextRequestBuilder<TranscodeType> result;
        int i = counter + 99;
        stateSequence = i % 128;
        if (i % 2 == 0) {
            result = copyRequest();
        } else {
            result = copyRequest();
            ((Object) null).hashCode();
        }
        int i3 = stateSequence + 7;
        counter = i3 % 128;
        int i4 = i3 % 2;
        return result;
    }

    @Override
    public final LoadRequest<TranscodeType> read() {
        int i = counter + 97;
        stateSequence = i % 128;
        boolean z = i % 2 != 0;
        TextRequestBuilder<TranscodeType> result = copyRequest();
        if (z) {
            int i2 = 80 / 0;
        }
        return result;
    }

    @Override
    public final LoadRequest<TranscodeType> read(String str) {
        int i = counter + 125;
        stateSequence = i % 128;
        boolean z = i % 2 != 0;
        TextRequestBuilder<TranscodeType> result = loadString(str);
        if (z) {
            ((Object) null).hashCode();
        }
        int i3 = counter + 71;
        stateSequence = i3 % 128;
        int i4 = i3 % 2;
        return result;
    }

    @Override
    public final RequestSettings<TranscodeType> read(int i) {
        int i2 = counter + 43;
        stateSequence = i2 % 128;
        int i3 = i2 % 2;
        TextRequestBuilder<TranscodeType> result = withIntValue(i);
        int i4 = stateSequence + 43;
        counter = i4 % 128;
        // The conditional yields '!' when i4 is even and 31 otherwise, so this test is true
        // exactly when i4 is even.
        if ((i4 % 2 == 0 ? '!' : 31) != 31) {
            int length = ((Object[]) null).length;
        }
        return result;
    }

    @Override
    public final RequestSettings<TranscodeType> read(com.bumptech.glide.Priority factory) {
        int i = stateSequence + 23;
        counter = i % 128;
        int i2 = i % 2;
        TextRequestBuilder<TranscodeType> result = withFactory(factory);
        int i3 = counter + 33;
        stateSequence = i3 % 128;
        int i4 = i3 % 2;
        return result;
    }

    @Override
    public final RequestSettings<TranscodeType> read(ViewUtils viewUtils) {
        int i = counter + 13;
        stateSequence = i % 128;
        int i2 = i % 2;
        TextRequestBuilder<TranscodeType> result = withViewUtils(viewUtils);
        int i3 = counter + 31;
        stateSequence = i3 % 128;
        // The conditional yields (char) 24 when i3 is odd and 2 otherwise, so the test holds
        // exactly for odd i3.
        if ((i3 % 2 != 0 ? (char) 24 : 2) != 2) {
            int length = ((Object[]) null).length;
        }
        return result;
    }

    @Override
    public final <Y> RequestSettings<TranscodeType> read(SettingKey<Y> key, Y y) {
        int i = stateSequence + 109;
        counter = i % 128;
        int i2 = i % 2;
        TextRequestBuilder<TranscodeType> result = withSetting(key, y);
        int i3 = counter + 19;
        stateSequence = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
        }
        return result;
    }

    @Override
    public final RequestSettings<TranscodeType> read(DecodeMode bitmap) {
        int i = stateSequence + 59;
        counter = i % 128;
        boolean z = i % 2 == 0;
        TextRequestBuilder<TranscodeType> result = withDecodeMode(bitmap);
        if (z) {
            int i2 = 99 / 0;
        }
        int i3 = counter + 103;
        stateSequence = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 73 / 0;
        }
        return result;
    }

    @Override
    public final RequestSettings<TranscodeType> read(boolean z) {
        TextRequestBuilder<TranscodeType> result;
        int i = stateSequence + 79;
        counter = i % 128;
        if (i % 2 != 0) {
            result = withBooleanFlag(z);
        } else {
            result = withBooleanFlag(z);
            int length = ((Object[]) null).length;
        }
        return result;
    }

    @Override
    public final LoadRequest<TranscodeType> write(Drawable drawable) {
        TextRequestBuilder<TranscodeType> result;
        // Copies counter into a local first, so the sum uses the value as it stood on entry even
        // though stateSequence is written next.
        int i = counter;
        int i2 = i + 21;
        stateSequence = i2 % 128;
        if (i2 % 2 == 0) {
            result = read(drawable);
        } else {
            result = read(drawable);
            int length = ((Object[]) null).length;
        }
        int i3 = stateSequence + 53;
        counter = i3 % 128;
        // The conditional is 'T' for even i3 and 24 for odd, so an odd i3 returns at once and an
        // even one falls through.
        if ((i3 % 2 == 0 ? 'T' : 24) == 24) {
            return result;
        }
        int length = ((Object[]) null).length;
        return result;
    }

    @Override
    public final LoadRequest<TranscodeType> write(Object obj) {
        int i = stateSequence + 109;
        counter = i % 128;
        int i2 = i % 2;
        TextRequestBuilder<TranscodeType> result = read(obj);
        int i3 = counter + 23;
        stateSequence = i3 % 128;
        // The conditional gives '`' for odd i3 and '0' for even, so the test holds exactly when i3
        // is odd.
        if ((i3 % 2 != 0 ? '`' : '0') == '`') {
            int i4 = 70 / 0;
        }
        return result;
    }

    @Override
    public final LoadRequest<TranscodeType> write(LoadRequest<TranscodeType> postprocessor) {
        int i = stateSequence + 3;
        counter = i % 128;
        int i2 = i % 2;
        TextRequestBuilder<TranscodeType> result = read(postprocessor);
        int i3 = stateSequence + 107;
        counter = i3 % 128;
        int i4 = i3 % 2;
        return result;
    }

    @Override
    public final LoadRequest<TranscodeType> write(RequestSettings<?> settings) {
        int i = stateSequence + 39;
        counter = i % 128;
        int i2 = i % 2;
        TextRequestBuilder<TranscodeType> result = mergedWith(settings);
        int i3 = stateSequence + 107;
        counter = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 89 / 0;
        }
        return result;
    }

    @Override
    public final RequestSettings<TranscodeType> write() {
        int i = stateSequence + 85;
        counter = i % 128;
        int i2 = i % 2;
        TextRequestBuilder<TranscodeType> result = writeSettings();
        int i3 = counter + 75;
        stateSequence = i3 % 128;
        int i4 = i3 % 2;
        return result;
    }

    @Override
    public final RequestSettings<TranscodeType> write(int i, int i2) {
        TextRequestBuilder<TranscodeType> result;
        int i3 = stateSequence + 37;
        counter = i3 % 128;
        if (i3 % 2 == 0) {
            result = withSize(i, i2);
            int i4 = 22 / 0;
        } else {
            result = withSize(i, i2);
        }
        int i5 = counter + 83;
        stateSequence = i5 % 128;
        if (i5 % 2 != 0) {
            ((Object) null).hashCode();
        }
        return result;
    }

    @Override
    public final RequestSettings<TranscodeType> write(ImageTransform<Bitmap> light) {
        int i = stateSequence + 53;
        counter = i % 128;
        TextRequestBuilder<TranscodeType> result = read(light);
        if (i % 2 == 0) {
            int i2 = 52 / 0;
        }
        return result;
    }

    /**
     * Helpers like this one step the counter pair once before and once after the super call; only
     * the super call changes the request itself.
     */
    private TextRequestBuilder<TranscodeType> scaledBy(float f) {
        int i = stateSequence + 19;
        counter = i % 128;
        int i2 = i % 2;
        // Raw cast: if super.scaleBy returned a LoadRequest that is not a TextRequestBuilder, a
        // ClassCastException would be thrown here.
        TextRequestBuilder<TranscodeType> result = (TextRequestBuilder) super.scaleBy(f);
        int i3 = stateSequence + 43;
        counter = i3 % 128;
        int i4 = i3 % 2;
        return result;
    }

    private TextRequestBuilder<TranscodeType> withSkipCache(boolean z) {
        TextRequestBuilder<TranscodeType> result;
        int i = stateSequence + 9;
        counter = i % 128;
        // The conditional gives 'V' for even i and 6 for odd, so this branch is taken exactly when
        // i is even; both branches make the same super.skipCache call.
        if ((i % 2 == 0 ? 'V' : 6) != 6) {
            result = (TextRequestBuilder) super.skipCache(z);
            int length = ((Object[]) null).length;
        } else {
            result = (TextRequestBuilder) super.skipCache(z);
        }
        return result;
    }

    private TextRequestBuilder<TranscodeType> withLoadPriority(LoadPriority ispreselected) {
        int i = stateSequence + 29;
        counter = i % 128;
        int i2 = i % 2;
        // Calls super.withPriority explicitly; an unqualified withPriority call would select this
        // class's override.
        TextRequestBuilder<TranscodeType> result = (TextRequestBuilder) super.withPriority(ispreselected);
        int i3 = counter + 125;
        stateSequence = i3 % 128;
        int i4 = i3 % 2;
        return result;
    }

    private TextRequestBuilder<TranscodeType> withFactory(com.bumptech.glide.Priority factory) {
        int i = stateSequence + 93;
        counter = i % 128;
        int i2 = i % 2;
        // Calls super.read(Priority), the overload for the library's own Priority type.
        TextRequestBuilder<TranscodeType> result = (TextRequestBuilder) super.read(factory);
        int i3 = stateSequence + 29;
        counter = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 96 / 0;
        }
        return result;
    }

    private TextRequestBuilder<TranscodeType> withPlaceholderDrawable(Drawable drawable) {
        int i2 = counter + 7;
        stateSequence = i2 % 128;
        int i3 = i2 % 2;
        // Calls super.placeholderDrawable directly so the public override is not entered again
        // from here.
        TextRequestBuilder<TranscodeType> result = (TextRequestBuilder) super.placeholderDrawable(drawable);
        int i4 = stateSequence + 37;
        counter = i4 % 128;
        if (i4 % 2 == 0) {
            int i = 55 / 0;
        }
        return result;
    }

    private TextRequestBuilder<TranscodeType> withIntValue(int i) {
        int i2 = stateSequence + 33;
        counter = i2 % 128;
        boolean z = i2 % 2 == 0;
        // Calls super.read(int) explicitly; an unqualified read(i) would select this class's
        // public read(int).
        TextRequestBuilder<TranscodeType> result = (TextRequestBuilder) super.read(i);
        if (z) {
            ((Object) null).hashCode();
        }
        return result;
    }

    private TextRequestBuilder<TranscodeType> withPlaceholderResource(int i) {
        int i2 = stateSequence + 73;
        counter = i2 % 128;
        int i3 = i2 % 2;
        // Calls super.placeholderResource with the id as received.
        TextRequestBuilder<TranscodeType> result = (TextRequestBuilder) super.placeholderResource(i);
        int i4 = counter + 11;
        stateSequence = i4 % 128;
        int i5 = i4 % 2;
        return result;
    }

    private TextRequestBuilder<TranscodeType> themed(Resources.Theme theme) {
        int i = counter + 11;
        stateSequence = i % 128;
        int i2 = i % 2;
        // Calls super.withTheme with the theme as received.
        TextRequestBuilder<TranscodeType> result = (TextRequestBuilder) super.withTheme(theme);
        int i3 = counter + 103;
        stateSequence = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
        }
        return result;
    }

    private TextRequestBuilder<TranscodeType> withBooleanFlag(boolean z) {
        TextRequestBuilder<TranscodeType> result;
        int i = stateSequence + 79;
        counter = i % 128;
        // 's' for odd i and 'V' for even, so the first branch runs exactly when i is even; both
        // branches call super.read(z).
        if ((i % 2 != 0 ? 's' : 'V') == 'V') {
            result = (TextRequestBuilder) super.read(z);
            ((Object) null).hashCode();
        } else {
            result = (TextRequestBuilder) super.read(z);
        }
        int i3 = stateSequence + 121;
        counter = i3 % 128;
        int i4 = i3 % 2;
        return result;
    }

    private TextRequestBuilder<TranscodeType> withSize(int i, int i2) {
        TextRequestBuilder<TranscodeType> result;
        int i3 = counter + 43;
        stateSequence = i3 % 128;
        // 31 for odd i3 and 4 for even, so the first branch runs exactly when i3 is odd; both call
        // super.write(i, i2).
        if ((i3 % 2 != 0 ? 31 : 4) != 4) {
            result = (TextRequestBuilder) super.write(i, i2);
            ((Object) null).hashCode();
        } else {
            result = (TextRequestBuilder) super.write(i, i2);
        }
        return result;
    }

    private TextRequestBuilder<TranscodeType> withCache(CacheStrategy title) {
        int i = stateSequence + 25;
        counter = i % 128;
        int i2 = i % 2;
        // Calls super.withCacheStrategy; the parameter name does not describe it, and its type is
        // CacheStrategy.
        TextRequestBuilder<TranscodeType> result = (TextRequestBuilder) super.withCacheStrategy(title);
        int i3 = stateSequence + 125;
        counter = i3 % 128;
        int i4 = i3 % 2;
        return result;
    }

    private <Y> TextRequestBuilder<TranscodeType> withSetting(SettingKey<Y> key, Y y) {
        TextRequestBuilder<TranscodeType> result;
        int i = counter + 55;
        stateSequence = i % 128;
        if (i % 2 == 0) {
            // Both branches call super.read(key, y) with the same pair, so the setting is stored
            // whichever parity i has.
            result = (TextRequestBuilder) super.read(key, y);
        } else {
            result = (TextRequestBuilder) super.read(key, y);
            int i2 = 60 / 0;
        }
        return result;
    }

    private TextRequestBuilder<TranscodeType> decodedAs(Class<?> cls) {
        int i = counter + 101;
        stateSequence = i % 128;
        int i2 = i % 2;
        // Calls super.decodeAs with the class unchanged.
        TextRequestBuilder<TranscodeType> result = (TextRequestBuilder) super.decodeAs(cls);
        int i3 = counter + 103;
        stateSequence = i3 % 128;
        int i4 = i3 % 2;
        return result;
    }

    private TextRequestBuilder<TranscodeType> withViewUtils(ViewUtils viewUtils) {
        TextRequestBuilder<TranscodeType> result;
        int i = stateSequence + 111;
        counter = i % 128;
        // '\\' for even i and '\r', value 13, for odd, so the first branch runs exactly when i is
        // even; both call super.read(viewUtils).
        if ((i % 2 == 0 ? '\\' : '\r') != 13) {
            result = (TextRequestBuilder) super.read(viewUtils);
            int i2 = 4 / 0;
        } else {
            result = (TextRequestBuilder) super.read(viewUtils);
        }
        int i3 = stateSequence + 11;
        counter = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
        }
        return result;
    }

    private TextRequestBuilder<TranscodeType> withDecodeMode(DecodeMode bitmap) {
        TextRequestBuilder<TranscodeType> result;
        int i = stateSequence + 77;
        counter = i % 128;
        if (i % 2 != 0) {
            // Both branches call super.read(DecodeMode) with the same value.
            result = (TextRequestBuilder) super.read(bitmap);
        } else {
            result = (TextRequestBuilder) super.read(bitmap);
            int i3 = 37 / 0;
        }
        int i2 = counter + 93;
        stateSequence = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
        }
        return result;
    }

    private TextRequestBuilder<TranscodeType> addOnConfigurationChangedListener() {
        int i = stateSequence + 95;
        counter = i % 128;
        int i2 = i % 2;
        // Calls super.fitToCenter.
        TextRequestBuilder<TranscodeType> result = (TextRequestBuilder) super.fitToCenter();
        int i3 = stateSequence + 103;
        counter = i3 % 128;
        int i4 = i3 % 2;
        return result;
    }

    private TextRequestBuilder<TranscodeType> addContentView() {
        int i = counter + 117;
        stateSequence = i % 128;
        int i2 = i % 2;
        // Calls super.skipAnimation.
        TextRequestBuilder<TranscodeType> result = (TextRequestBuilder) super.skipAnimation();
        int i3 = stateSequence + 67;
        counter = i3 % 128;
        if (i3 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return result;
    }

    private TextRequestBuilder<TranscodeType> initViewTreeOwners() {
        TextRequestBuilder<TranscodeType> result;
        int i = stateSequence + 77;
        counter = i % 128;
        if (i % 2 == 0) {
            // Both branches call super.cropToCircle.
            result = (TextRequestBuilder) super.cropToCircle();
            int i4 = 29 / 0;
        } else {
            result = (TextRequestBuilder) super.cropToCircle();
        }
        int i2 = stateSequence + 91;
        counter = i2 % 128;
        int i3 = i2 % 2;
        return result;
    }

    private TextRequestBuilder<TranscodeType> writeSettings() {
        int i = stateSequence + 67;
        counter = i % 128;
        int i2 = i % 2;
        // Calls the parameterless super.write().
        TextRequestBuilder<TranscodeType> result = (TextRequestBuilder) super.write();
        int i3 = counter + 89;
        stateSequence = i3 % 128;
        int i4 = i3 % 2;
        return result;
    }

    /**
     * Single-transform helper; it calls super.write(light), not super.transformAll.
     */
    private TextRequestBuilder<TranscodeType> read(ImageTransform<Bitmap> light) {
        int i = counter + 9;
        stateSequence = i % 128;
        int i2 = i % 2;
        TextRequestBuilder<TranscodeType> result = (TextRequestBuilder) super.write(light);
        int i3 = stateSequence + 63;
        counter = i3 % 128;
        int i4 = i3 % 2;
        return result;
    }

    /**
     * Varargs helper reached from transformAll with an existing array, so no new array is built
     * for that call.
     */
    private TextRequestBuilder<TranscodeType> read(ImageTransform<Bitmap>... transforms) {
        int i = counter + 113;
        stateSequence = i % 128;
        int i3 = i % 2;
        TextRequestBuilder<TranscodeType> result = (TextRequestBuilder) super.transformAll(transforms);
        int i2 = counter + 123;
        stateSequence = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
        }
        return result;
    }

    private TextRequestBuilder<TranscodeType> addMenuProvider() {
        int i = stateSequence + 115;
        counter = i % 128;
        int i2 = i % 2;
        // Calls super.cropToCenter.
        TextRequestBuilder<TranscodeType> result = (TextRequestBuilder) super.cropToCenter();
        int i3 = stateSequence + 123;
        counter = i3 % 128;
        int i4 = i3 % 2;
        return result;
    }

    private TextRequestBuilder<TranscodeType> lockedSettings() {
        int i = counter + 93;
        stateSequence = i % 128;
        int i2 = i % 2;
        // Calls super.lockSettings; i2 is tested only after that call returns.
        TextRequestBuilder<TranscodeType> result = (TextRequestBuilder) super.lockSettings();
        if (i2 != 0) {
            ((Object) null).hashCode();
        }
        int i3 = counter + 25;
        stateSequence = i3 % 128;
        int i4 = i3 % 2;
        return result;
    }

    /**
     * Shared by mergeSettings and the public write(RequestSettings); both reach
     * super.write(settings) through here.
     */
    private TextRequestBuilder<TranscodeType> mergedWith(RequestSettings<?> settings) {
        int i = stateSequence + 95;
        counter = i % 128;
        boolean z = i % 2 == 0;
        TextRequestBuilder<TranscodeType> result = (TextRequestBuilder) super.write(settings);
        if (z) {
            int length = ((Object[]) null).length;
        }
        int i2 = counter + 23;
        stateSequence = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 94 / 0;
        }
        return result;
    }

    private TextRequestBuilder<TranscodeType> withTransitionUtils(StateListUtils<?, ? super TranscodeType> stateListUtils) {
        int i = stateSequence + 7;
        counter = i % 128;
        int i2 = i % 2;
        // Calls super.withTransition with the transition as received.
        TextRequestBuilder<TranscodeType> result = (TextRequestBuilder) super.withTransition(stateListUtils);
        int i3 = counter + 19;
        stateSequence = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 1 / 0;
        }
        return result;
    }

    /**
     * Named read but calls super.setCallback; reached from the public setCallback.
     */
    private TextRequestBuilder<TranscodeType> read(RequestCallback<TranscodeType> callback) {
        int i = counter + 29;
        stateSequence = i % 128;
        boolean z = i % 2 != 0;
        TextRequestBuilder<TranscodeType> result = (TextRequestBuilder) super.setCallback(callback);
        if (z) {
            int length = ((Object[]) null).length;
        }
        return result;
    }

    /**
     * Named write but calls super.addCallback; reached from the public addCallback.
     */
    private TextRequestBuilder<TranscodeType> write(RequestCallback<TranscodeType> callback) {
        int i = counter + 85;
        stateSequence = i % 128;
        boolean z = i % 2 != 0;
        TextRequestBuilder<TranscodeType> result = (TextRequestBuilder) super.addCallback(callback);
        if (z) {
            int i2 = 78 / 0;
        }
        return result;
    }

    /**
     * Named read but calls super.write(LoadRequest); both branches make that call.
     */
    private TextRequestBuilder<TranscodeType> read(LoadRequest<TranscodeType> postprocessor) {
        TextRequestBuilder<TranscodeType> result;
        int i = stateSequence + 117;
        counter = i % 128;
        if (i % 2 != 0) {
            result = (TextRequestBuilder) super.write(postprocessor);
        } else {
            result = (TextRequestBuilder) super.write(postprocessor);
            int length = ((Object[]) null).length;
        }
        int i2 = stateSequence + 23;
        counter = i2 % 128;
        // ';' for even i2 and '#' for odd, so the test holds exactly when i2 is even.
        if ((i2 % 2 == 0 ? ';' : '#') != '#') {
            ((Object) null).hashCode();
        }
        return result;
    }

    /**
     * Named read but calls super.write(Object); reached from the public write(Object).
     */
    private TextRequestBuilder<TranscodeType> read(Object obj) {
        TextRequestBuilder<TranscodeType> result;
        int i = counter + 113;
        stateSequence = i % 128;
        // '%' for odd i and 17 for even, so the first branch runs exactly when i is odd; both call
        // super.write(obj).
        if ((i % 2 != 0 ? '%' : (char) 17) != 17) {
            result = (TextRequestBuilder) super.write(obj);
            ((Object) null).hashCode();
        } else {
            result = (TextRequestBuilder) super.write(obj);
        }
        int i2 = stateSequence + 43;
        counter = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 12 / 0;
        }
        return result;
    }

    /**
     * Calls super.loadBitmap; reached from the public loadBitmap.
     */
    private TextRequestBuilder<TranscodeType> read(Bitmap bitmap) {
        int i = stateSequence + 15;
        counter = i % 128;
        int i2 = i % 2;
        TextRequestBuilder<TranscodeType> result = (TextRequestBuilder) super.loadBitmap(bitmap);
        int i3 = stateSequence + 9;
        counter = i3 % 128;
        int i4 = i3 % 2;
        return result;
    }

    /**
     * Named read but calls super.write(Drawable); reached from the public write(Drawable).
     */
    private TextRequestBuilder<TranscodeType> read(Drawable drawable) {
        int i = counter;
        int i2 = i + 41;
        stateSequence = i2 % 128;
        int i3 = i2 % 2;
        TextRequestBuilder<TranscodeType> result = (TextRequestBuilder) super.write(drawable);
        int i4 = stateSequence + 111;
        counter = i4 % 128;
        int i5 = i4 % 2;
        return result;
    }

    /**
     * Calls super.read(String); reached from the public read(String).
     */
    private TextRequestBuilder<TranscodeType> loadString(String str) {
        int i = counter + 71;
        stateSequence = i % 128;
        int i2 = i % 2;
        TextRequestBuilder<TranscodeType> result = (TextRequestBuilder) super.read(str);
        int i3 = counter + 91;
        stateSequence = i3 % 128;
        int i4 = i3 % 2;
        return result;
    }

    /**
     * Calls super.loadResource with the boxed id; reached from loadResource.
     */
    private TextRequestBuilder<TranscodeType> read(Integer num) {
        int i = counter + 1;
        stateSequence = i % 128;
        int i2 = i % 2;
        TextRequestBuilder<TranscodeType> result = (TextRequestBuilder) super.loadResource(num);
        int i3 = counter + 25;
        stateSequence = i3 % 128;
        int i4 = i3 % 2;
        return result;
    }

    /**
     * Shared by read(), clone() and copySettings(); each returns the parameterless super.read()
     * result cast to this class.
     */
    private TextRequestBuilder<TranscodeType> copyRequest() {
        int i = counter + 103;
        stateSequence = i % 128;
        int i2 = i % 2;
        TextRequestBuilder<TranscodeType> result = (TextRequestBuilder) super.read();
        int i3 = counter + 21;
        stateSequence = i3 % 128;
        int i4 = i3 % 2;
        return result;
    }
}
