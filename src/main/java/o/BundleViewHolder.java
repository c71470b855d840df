/*
 * Binds an ActiveBundle to a RecyclerView row: write() parses the bundle's expiry date, fills the
 * transactions, days-left and label views, and installs a click listener built from this holder
 * and the bundle. The date pattern for that parse comes from decodeChars, which turns a slice of
 * encodedChars into characters through helper methods found by reflection. Those helpers are
 * cached in ReflectionCache.methods, and their names are built by decodeBytes. dispatch and
 * invokeCallback hand the tapped bundle to the constructor's callback. The static counters are
 * updated modulo 128, so each stays in the range 0 to 127.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.BundleClickListener;
import base.TextFormatter;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class BundleViewHolder extends RecyclerView.ViewHolder {
    /**
     * Only used as DECODE_MASK & 7, which is 1, so the second reflective lookup passes first = 1
     * and second = 0 to decodeBytes.
     */
    public static final int DECODE_MASK = 17;

    /**
     * View binding for the row; its root becomes this holder's itemView, and write() fills its
     * text fields.
     */
    private final BundleItemHolder itemHolder;
    /**
     * Receives the bundle when the row is tapped, through dispatch and invokeCallback.
     */
    private final Function1<? super ActiveBundle, Unit> callback;

    /**
     * Source characters that decodeChars reads, starting at the offset it is given.
     */
    private static char[] encodedChars = new char[]{};
    /**
     * Passed unchanged into every per-character combine call, together with the position and the
     * key.
     */
    private static long seedLong = 8892604622646041119L;
    public static final byte[] EMPTY_BYTES = new byte[]{};

    // Opaque state counters
    private static int flagState = 0;
    private static int lastSeed = 1;

    public BundleViewHolder(BundleItemHolder itemHolder, Function1<? super ActiveBundle, Unit> callback) {
        // The root view must reach the superclass first, so itemView is that root before either
        // field is set.
        super((View) itemHolder.getRoot());
        Intrinsics.checkNotNullParameter(itemHolder, "");
        Intrinsics.checkNotNullParameter(callback, "");
        this.itemHolder = itemHolder;
        this.callback = callback;
    }

    public final void write(ActiveBundle bundle) {
        try {
            Intrinsics.checkNotNullParameter(bundle, "");
            BundleItemHolder itemHolder = this.itemHolder;

            // The pattern length, start offset in encodedChars and key are computed here from
            // platform calls and passed to decodeChars, which puts the decoded String into
            // result[0].
            int decodedI1 = 14 - (ViewConfiguration.getPressedStateDuration() >> 16);
            float maxVolume = AudioTrack.getMaxVolume();
            Object[] result = new Object[1];
            decodeChars(decodedI1,
                    (byte) KeyEvent.getModifierMetaStateMask() + 1,
                    (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                    result);
            // The decoded text serves as the SimpleDateFormat pattern for reading
            // bundle.getExpiryDate() in the default locale.
            String pattern = ((String) result[0]).intern();
            SimpleDateFormat sd = new SimpleDateFormat(pattern, Locale.getDefault());

            Date date = new Date();
            // If the text fails to match, SimpleDateFormat.parse throws a ParseException, and the
            // catch block below rethrows it unchanged.
            Date expiryDate = sd.parse(bundle.getExpiryDate());
            // A null parse result falls back to a fresh Date, so daysBetween always gets a
            // non-null end date.
            if (expiryDate == null) {
                expiryDate = new Date();
                flagState = (lastSeed + 7) % 128;
            } else {
                Intrinsics.checkNotNullParameter(expiryDate, "");
            }

            // Formats the bundle's transaction figure through ValueFormatter into the
            // available-transactions string resource.
            itemHolder.write.setText(
                    (CharSequence) TextFormatter.format(itemView.getContext(), com.ixvoza.mpesa.R.string.send_money_bundles_transactions_available, ValueFormatter.read(bundle.read()).read())
            );
            // Days left run from the current time captured above to the parsed expiry date.
            itemHolder.daysLeftText.setText(
                    (CharSequence) TextFormatter.format(itemView.getContext(), com.ixvoza.mpesa.R.string.send_money_bundles_days_left, (Object) DateUtils.daysBetween(date, expiryDate))
            );
            itemHolder.read.setText(
                    (CharSequence) bundle.getLabel()
            );
            // The listener gets this holder and the bundle, so a rebind replaces the earlier
            // listener with one for the new bundle.
            itemView.setOnClickListener(new BundleClickListener(this, bundle)
            );
            flagState = (lastSeed + 91) % 128;
        } catch (Throwable thrown) {
            // Rethrows any Throwable, checked ones included, without wrapping it or declaring it
            // on write().
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Checks both arguments for null, then passes the bundle to the stored callback.
     */
    private static final void invokeCallback(BundleViewHolder $this, ActiveBundle bundle) {
        flagState = (lastSeed + 13) % 128;
        Intrinsics.checkNotNullParameter($this, "");
        Intrinsics.checkNotNullParameter(bundle, "");
        $this.callback.invoke(bundle);
        flagState = (lastSeed + 31) % 128;
    }

    /**
     * Entry point for a tap on a row; it forwards the holder and bundle to invokeCallback.
     */
    public static void dispatch(BundleViewHolder $this, ActiveBundle bundle) {
        int seed = lastSeed + 77;
        flagState = seed % 128;
        invokeCallback($this, bundle);
        if (seed % 2 != 0) {
            ((BundleViewHolder) null).superHashCode();
        }
        int next = lastSeed + 117;
        flagState = next % 128;
        if (next % 2 == 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    /**
     * Further counters that only decodeChars updates, also modulo 128.
     */
    private static int decodeIndexA = 0;
    private static int decodeIndexB = 1;

    // Decodes a string from encodedChars through helper methods looked up by reflection
    private static void decodeChars(int decodedIndex0, int decodedIndex1, char decodedIndex2, Object[] result) {
        try {
            // Shared position counter; the first loop stores into chars[pos] before the reflective
            // call at the end of the loop advances current.read.
            IndexHolder current = new IndexHolder();
            // One long per output character, filled by the first loop and narrowed to chars by the
            // second.
            long[] chars = new long[decodedIndex0];
            current.read = 0;
            while (current.read < decodedIndex0) {
                decodeIndexA = (decodeIndexB + 119) % 128;
                int pos = current.read;
                char encoded = encodedChars[decodedIndex1 + current.read];
                long mapped;
                try {
                    Object[] args = {(int) encoded};
                    // Cache lookup keyed by an int, so the class lookup and name decoding happen
                    // only on the first miss, and later characters reuse the stored Method.
                    Object method = ReflectionCache.methods.get(45042844);
                    if (method == null) {
                        Class<?> type = (Class<?>) ReflectionCache.read(3 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                (char) KeyEvent.normalizeMetaState(0), TextUtils.lastIndexOf("", '0', 0, 0) + 1572);
                        byte first = (byte) 0;
                        byte second = first;
                        Object[] name = new Object[1];
                        decodeBytes(first, second, second, name);
                        method = type.getMethod((String) name[0], int.class);
                        ReflectionCache.methods.put(45042844, method);
                    }
                    // The int-to-long mapping of the encoded character feeds the combine step
                    // below.
                    mapped = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps a helper's exception, so the cause is rethrown to
                    // surface the real failure, and the invoke error itself is rethrown when there
                    // is no cause.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                long i;
                try {
                    // Combines the mapped value with its position, seedLong and the key, so the
                    // same encoded character gives a different result at each index.
                    Object[] args = {mapped, (long) current.read, seedLong, (int) decodedIndex2};
                    Object method = ReflectionCache.methods.get(1271561666);
                    if (method == null) {
                        Class<?> type = (Class<?>) ReflectionCache.read(Gravity.getAbsoluteGravity(0, 0) + 3,
                                (char) (TextUtils.getOffsetBefore("", 0) + 10171), View.MeasureSpec.getSize(0) + 1272);
                        byte first = (byte) (DECODE_MASK & 7);
                        byte second = (byte) (first - 1);
                        Object[] name = new Object[1];
                        decodeBytes(first, second, second, name);
                        method = type.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                        ReflectionCache.methods.put(1271561666, method);
                    }
                    i = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                chars[pos] = i;

                // Both loops rely on this reflective call receiving the counter twice; the loop
                // condition only ends once current.read has been advanced.
                try {
                    Object[] args = {current, current};
                    Object method = ReflectionCache.methods.get(-214946341);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.read((ViewConfiguration.getDoubleTapTimeout() >> 16) + 26,
                                (char) (KeyEvent.getDeadChar(0, 0) + 26878), Color.green(0) + 1812))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-214946341, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // The counter is reset so the second pass walks the same indices from zero.
            char[] strChars = new char[decodedIndex0];
            current.read = 0;
            decodeIndexA = (decodeIndexB + 89) % 128;
            while (current.read < decodedIndex0) {
                // Keeps the low 16 bits of each combined long as the output character.
                strChars[current.read] = (char) (int) chars[current.read];
                try {
                    Object[] args = {current, current};
                    Object method = ReflectionCache.methods.get(-214946341);
                    if (method == null) {
                        // Shares cache key -214946341 with the first loop, so whichever loop
                        // misses first stores the Method and the other reuses it.
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        method = ((Class<?>) ReflectionCache.read(27
                                - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                (char) (26879 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                TextUtils.indexOf("", "", 0, 0) + 1812)).getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-214946341, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // The result goes out through the array slot, because the method returns void.
            result[0] = new String(strChars);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a reflective method name from EMPTY_BYTES
    private static void decodeBytes(byte bytes1, byte bytes2, short bytes3, Object[] result) {
        // Output length is 1 - bytes3 * 4, so bytes3 = 0 gives one byte. Each later byte adds the
        // source byte at the running index to the previous value.
        int key = 1 - bytes3 * 4;
        int currentKey = bytes1 * 2 + 119;
        int in = 3 - bytes2 * 3;
        byte[] result1 = EMPTY_BYTES;
        byte[] acc = new byte[key];
        int last = key - 1;
        int j;
        if (result1 == null) {
            currentKey = in + last;
            j = 0;
        } else {
            j = 0;
        }
        while (true) {
            acc[j] = (byte) currentKey;
            in++;
            if (j == last) {
                // Builds the String with the deprecated hibyte constructor, so each byte becomes
                // the low half of a char whose high byte is 0.
                result[0] = new String(acc, 0);
                return;
            }
            j++;
            currentKey = result1[in] + currentKey;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
