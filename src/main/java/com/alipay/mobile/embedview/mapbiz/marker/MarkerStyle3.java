/*
 * Turns a marker's JSON settings into a label bitmap. bindData copies the icon, text, colors,
 * gravity and font size into fields, and getBitmapImpl later draws from those fields. Text-only
 * labels are drawn at once; when an icon is set, the label is drawn after the container's loader
 * fetches the image. bindData must run before getBitmapImpl, because drawing reads only the fields
 * it fills. The key for the icon setting is rebuilt at run time by decodeString, which looks up
 * helper methods by reflection, caches them, and gets some of their names from buildName.
 */
package com.alipay.mobile.embedview.mapbiz.marker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.embedview.mapbiz.ui.H5MapContainer;
import com.alipay.mobile.embedview.mapbiz.utils.H5MapUtils;
import com.alipay.mobile.zebra.ZebraLoader;

import java.lang.reflect.Method;

import o.IndexHolder;
import o.ReflectionCache;

/**
 * Marker style that draws a text label, optionally on top of an icon loaded from a URL.
 */
public class MarkerStyle3 extends MarkerStyle {

    /**
     * Source bytes that buildName reads from, starting at a computed position.
     */
    public static final byte[] encryptedBytes = {};
    public static final int keySeed;
    /**
     * Static counters shared by every instance; each update keeps them in 0..127 through the
     * modulo 128.
     */
    private static int sequenceB;
    private static int sequenceA;
    private static int toggleB;
    private static int toggleA;
    /**
     * Passed unchanged into the second helper method on every step of decodeString.
     */
    private static long seedValue;
    /**
     * Source characters that decodeString reads, starting at its offset argument.
     */
    private static char[] encryptedChars;
    /**
     * Background color string; empty when the JSON has no bgColor key.
     */
    protected String mBgColor;
    protected String mColor;
    /**
     * One of Gravity.LEFT, Gravity.RIGHT or Gravity.CENTER, set by bindData.
     */
    protected int mGravity;
    /**
     * Icon URL; when empty, getBitmapImpl draws text only and loads no image.
     */
    protected String mIcon;
    protected String mText;
    /**
     * Label size: 10, 12 or 14 depending on fontType.
     */
    protected float mTextSize;

    static {
        keySeed = 133;
        sequenceB = 0;
        sequenceA = 1;
        toggleB = 0;
        toggleA = 1;
        seedValue = -1277154009702218843L;
        encryptedChars = new char[]{};
    }

    MarkerStyle3(final H5MapContainer mapContainer) {
        super(mapContainer);
    }

    @Override
    MarkerStyle bindData(final JSONObject defaultValue) {
        // Without a context the method returns at once, so every field keeps its earlier value.
        Context context = getContext();
        if (context == null) {
            int n = toggleA + 51;
            toggleB = n % 128;
            return this;
        }
        Object[] decoded = new Object[1];
        // Rebuilds the JSON key for the icon at run time and interns it, so the key is not a
        // literal in the code.
        decodeString(4 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), KeyEvent.getMaxKeyCode() >> 16,
                (char) Color.green(0), decoded);
        this.mIcon = defaultValue.getString(((String) decoded[0]).intern());
        // getString gives null when the key is absent, so mText may be null; it is passed through
        // to the drawing helper as is.
        this.mText = defaultValue.getString("text");
        // Unlike text, a missing color falls back to an empty string rather than null.
        this.mColor = defaultValue.containsKey("color") ? defaultValue.getString("color") : "";
        String bgColor;
        if (defaultValue.containsKey("bgColor")) {
            int n = toggleB + 5;
            toggleA = n % 128;
            bgColor = defaultValue.getString("bgColor");
        } else {
            bgColor = "";
        }
        this.mBgColor = bgColor;
        final String gravity = defaultValue.getString("gravity");
        // TextUtils.equals accepts null, so a missing or unknown gravity, such as "top", falls
        // through to CENTER.
        if (TextUtils.equals(gravity, "left")) {
            this.mGravity = Gravity.LEFT;
        } else if (TextUtils.equals(gravity, "right")) {
            this.mGravity = Gravity.RIGHT;
        } else {
            this.mGravity = Gravity.CENTER;
        }
        final String fontType = defaultValue.getString("fontType");
        // Any fontType other than "small" or "large", including null, gives the middle size of 12.
        if (TextUtils.equals(fontType, "small")) {
            int n = toggleB + 75;
            toggleA = n % 128;
            this.mTextSize = 10.0F;
            if (n % 2 == 0) {
                ((MarkerStyle3) null).superHashCode();
            }
        } else if (TextUtils.equals(fontType, "large")) {
            int n = toggleA + 47;
            toggleB = n % 128;
            this.mTextSize = 14.0F;
        } else {
            this.mTextSize = 12.0F;
        }
        return this;
    }

    @Override
    void getBitmapImpl(final MarkerStyle.Callback callback) {
        int n = toggleB + 97;
        toggleA = n % 128;
        boolean noIcon;
        if (n % 2 == 0) {
            noIcon = TextUtils.isEmpty(this.mIcon);
            int length = ((Object[]) null).length;
        } else {
            noIcon = TextUtils.isEmpty(this.mIcon);
        }
        // Text-only path: the bitmap is built on the calling thread and handed straight to the
        // callback with a second argument of 0.
        if (noIcon) {
            callback.call(H5MapUtils.getIconWithString2(this.getContext(), this.mTextSize, this.mGravity, this.mText,
                    this.mColor, this.mBgColor, null), 0);
            int n2 = toggleB + 87;
            toggleA = n2 % 128;
            if (n2 % 2 == 0) {
                ((MarkerStyle3) null).superHashCode();
            }
            return;
        }
        // If the reference yields no container, nothing is loaded and the callback is never
        // called.
        H5MapContainer container = mMapContainerRef.get();
        if (container != null) {
            // Image path: the callback runs only when loading finishes. It reads the fields at
            // that moment, so a bindData call made in between changes the result.
            container.resourceLoader.loadImage(mIcon, new ZebraLoader.OnLoadImageCallback() {
                @Override
                public void onComplete(Bitmap bitmap) {
                    // A failed load, meaning a null bitmap, produces no callback at all, not even
                    // a text-only fallback.
                    if (bitmap != null) {
                        Bitmap iconWithString2 = H5MapUtils.getIconWithString2(MarkerStyle3.this.getContext(),
                                MarkerStyle3.this.mTextSize, MarkerStyle3.this.mGravity, MarkerStyle3.this.mText,
                                MarkerStyle3.this.mColor, MarkerStyle3.this.mBgColor, bitmap);
                        callback.call(iconWithString2, 0);
                    }
                }
            });
        }
    }

    // Decodes a string from encryptedChars through reflectively resolved helper methods.
    private static void decodeString(final int length, final int offset, final char key, final Object[] out) {
        // Runs two passes over an IndexHolder. The first pass fills one long per character, and
        // the second narrows each long to a char to form the string put in out[0].
        try {
            IndexHolder holder = new IndexHolder();
            long[] values = new long[length];
            holder.index = 0;
            int n = sequenceB + 81;
            sequenceA = n % 128;
            while (holder.index < length) {
                int position = holder.index;
                // Reads length characters starting at offset, so offset plus length must stay
                // within encryptedChars.
                char c = encryptedChars[offset + holder.index];
                long mixed;
                try {
                    Object[] args = {(int) c};
                    // Each helper Method is looked up once, stored in ReflectionCache under a
                    // fixed integer key, and reused from the cache on later calls.
                    Object method = ReflectionCache.cache.get(45042844);
                    if (method == null) {
                        Class cls = (Class) ReflectionCache.loadClass(3 - TextUtils.getOffsetBefore("", 0),
                                (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1),
                                (KeyEvent.getMaxKeyCode() >> 16) + 1571);
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        buildName(zero, zero, zero, name);
                        method = cls.getMethod((String) name[0], int.class);
                        ReflectionCache.cache.put(45042844, method);
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                long index = holder.index;
                long seed = seedValue;
                long result;
                // Combines the first helper's result with the current index, seedValue and key to
                // get the value stored for this position.
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = seed;
                    args[1] = index;
                    args[0] = mixed;
                    Object method = ReflectionCache.cache.get(1271561666);
                    if (method == null) {
                        int classKey = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 3;
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        Class cls = (Class) ReflectionCache.loadClass(classKey,
                                (char) (Long.signum(elapsedRealtimeNanos) + 10170), 1272 - Color.green(0));
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        buildName(zero, zero, (byte) (zero + 1), name);
                        method = cls.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                        ReflectionCache.cache.put(1271561666, method);
                    }
                    result = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                values[position] = result;
                try {
                    Object[] args = new Object[2];
                    args[1] = holder;
                    args[0] = holder;
                    // The holder is passed as both arguments. Nothing else in the loop changes
                    // holder.index, so this call must advance it for the loop to end.
                    Object method = ReflectionCache.cache.get(-214946341);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(26 - (KeyEvent.getMaxKeyCode() >> 16),
                                (char) (26878 - (ViewConfiguration.getLongPressTimeout() >> 16)),
                                1812 - Color.alpha(0))).getMethod("", Object.class, Object.class);
                        ReflectionCache.cache.put(-214946341, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }
            char[] chars = new char[length];
            // The second pass reuses the same holder and the same cached index-advancing helper to
            // walk the array again.
            holder.index = 0;
            int n2 = sequenceB + 29;
            sequenceA = n2 % 128;
            while (holder.index < length) {
                // Only the low 16 bits of each long survive the cast to char.
                chars[holder.index] = (char) (int) values[holder.index];
                try {
                    Object[] args = new Object[2];
                    args[1] = holder;
                    args[0] = holder;
                    Object method = ReflectionCache.cache.get(-214946341);
                    if (method == null) {
                        int classKey = 25 - (byte) KeyEvent.getModifierMetaStateMask();
                        char charKey = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 26878);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        method = ((Class) ReflectionCache.loadClass(classKey, charKey,
                                Long.signum(elapsedRealtimeNanos) + 1811)).getMethod("", Object.class, Object.class);
                        ReflectionCache.cache.put(-214946341, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }
            out[0] = new String(chars);
        } catch (Throwable t) {
            // Every failure leaves the method as an unchecked throw, so decodeString declares no
            // checked exceptions.
            throw rethrow(t);
        }
    }

    // Builds a method name from encryptedBytes.
    private static void buildName(final int lengthKey, final int offsetKey, final short valueKey, final Object[] out) {
        // Writes value as the first byte, then each later byte is the previous one minus the next
        // source byte. When lengthKey is 0, length is 1 and the method returns after that first
        // byte, so no source byte is read.
        final byte[] source = encryptedBytes;
        int value = valueKey * 2 + 119;
        int position = offsetKey * 3 + 4;
        int length = 1 - lengthKey * 2;
        final byte[] result = new byte[length];
        int count;
        int delta;
        int current;
        if (source == null) {
            delta = position;
            count = 0;
            current = length;
        } else {
            count = 0;
            result[count++] = (byte) value;
            if (count == length) {
                // The String(byte[], int) constructor with high byte 0 maps each byte to a char
                // with a zero high byte.
                out[0] = new String(result, 0);
                return;
            }
            delta = source[position];
            current = value;
        }
        while (true) {
            position++;
            current -= delta;
            result[count++] = (byte) current;
            if (count == length) {
                break;
            }
            delta = source[position];
        }
        out[0] = new String(result, 0);
    }

    @Override
    boolean measure() {
        // Only updates the shared counters; no size or layout data is computed here.
        int n = toggleA + 81;
        toggleB = n % 128;
        int n2 = toggleA + 83;
        toggleB = n2 % 128;
        if (n2 % 2 != 0) {
            final int zero = 46 / 0;
        }
        return true;
    }

    /**
     * The generic cast lets a checked Throwable leave through a method with no throws clause. The
     * declared return type allows callers to write throw rethrow(t), but the method never returns
     * normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        throw (T) t;
    }

    /**
     * Calls the inherited hashCode directly, skipping any override in this class.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
