/*
 * Binds a LinearLayout whose children are an icon, three text views, a Material button and an edit
 * text, looking each one up by resource id in create and exposing them as fields. create returns a
 * new binding only when every child is found. On the first missing id it builds a message from the
 * string produced by backFor followed by that id's resource name, and throws a
 * NullPointerException. backFor gets its result from reflected methods fetched through
 * ReflectionCache and from the static key tables, and buildString supplies the method names for
 * those lookups. Static counters shared by create and backFor are rewritten along some paths as
 * they run.
 */
package o;
import com.google.android.material.button.MaterialButton;
import android.widget.LinearLayout;
import android.widget.ImageView;
import android.widget.EditText;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import android.widget.TextView;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.ixvoza.mpesa.R;

import java.lang.reflect.Method;

public final class BindingParam implements ViewBinding {
    /**
     * Static counters shared across calls. Each update stores a sum modulo 128, so the values stay
     * within 0 to 127.
     */
    private static int counter = 0;
    private static int counter2 = 1;
    private static int index = 0;
    private static int index2 = 1;
    /**
     * Root view returned by getRoot; create passes in the view it was given, cast to LinearLayout.
     */
    private final LinearLayout options;

    /**
     * keyTable holds short entries and valueTable byte entries. backFor reads characters from
     * valueTable when it is non-null, otherwise from keyTable.
     */
    private static short[] keyTable;
    private static byte[] valueTable = new byte[0];
    /**
     * Source bytes for buildString; each name byte after the first adds the next entry here to a
     * running sum.
     */
    public static final byte[] nameData = {};
    /**
     * baseKey and offsetKey go into backFor's reflected calls raw and into its table arithmetic
     * XORed with a long constant. appendKey is passed raw to the reflected append step.
     */
    private static int baseKey = 221318338;
    private static int offsetKey = -1717077082;
    private static int appendKey = -1544303510;

    public final TextView label;
    public final TextView message;
    public final TextView title;
    public final MaterialButton button;
    public final EditText input;
    private ImageView icon;
    public static final int size = 54;

    /**
     * Required by ViewBinding; returns the root layout supplied to the constructor.
     */
    public LinearLayout getRoot() { return options; }


    /**
     * Private, so instances come only from create, which passes only views it has already checked
     * to be non-null.
     */
    private BindingParam(LinearLayout connectionOptions, ImageView positiveButtonIcon, TextView stepInterceptor, TextView stepInterceptor2, TextView stepInterceptor3, MaterialButton requestTimer, EditText installTimer) {
        this.options = connectionOptions;
        this.icon = positiveButtonIcon;
        this.label = stepInterceptor;
        this.message = stepInterceptor2;
        this.title = stepInterceptor3;
        this.button = requestTimer;
        this.input = installTimer;
    }

    // Decodes an obfuscated string from the key tables and stores it in out[0].
    private static void backFor(int seed, int offset, byte mask, int lengthKey, short addend, Object[] out) {
        try {
            // state carries the read position, the character counter and the previous and current
            // characters across the reflected append call and the decoding loop.
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int base = baseKey;
            int length;
            try {
                Object[] args = new Object[2];
                args[1] = base;
                args[0] = lengthKey;
                // Reflected methods are cached by integer key in ReflectionCache, so once an entry
                // is stored, later calls skip the class load and the buildString name lookup.
                Object method = ReflectionCache.cache.get(2054213153);
                if (method == null) {
                    Class c = (Class) ReflectionCache.loadClass(41 - Color.red(0),
                            (char) (56658 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                            1371 - (ViewConfiguration.getEdgeSlop() >> 16));
                    byte b1 = (byte) -1;
                    byte b2 = (byte) (b1 + 1);
                    Object[] name = new Object[1];
                    buildString(b1, b2, (byte) b2, name);
                    method = c.getMethod((String) name[0], int.class, int.class);
                    ReflectionCache.cache.put(2054213153, method);
                }
                // Given lengthKey and baseKey, the reflected two-int method yields the string
                // length, or -1, in which case the length is read from the tables below.
                length = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // Unwraps the cause, such as the target exception of an InvocationTargetException,
                // so the original failure propagates; the outer catch passes it on through
                // rethrow.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int fromTable;
            if (length == -1) {
                fromTable = 1;
            } else {
                fromTable = 0;
            }
            // True only when length is -1.
            if ((fromTable != 0 ? 0 : 1) != 1) {
                int i5 = index2 + 99;
                index = i5 % 128;
                byte[] bytes;
                decoded: {
                    if ((i5 % 2 != 0 ? 1 : 0) != 1) {
                        bytes = valueTable;
                        if (bytes == null) {
                            break decoded;
                        }
                    } else {
                        bytes = valueTable;
                        int unused = ((Object[]) null).length;
                        if (bytes == null) {
                            break decoded;
                        }
                    }
                    // Builds a copy of valueTable by passing each byte through the reflected
                    // one-int method; the copy replaces bytes only when the loop finishes.
                    int bytesLength = bytes.length;
                    byte[] result = new byte[bytesLength];
                    int pos = 0;
                    while (true) {
                        if (pos < bytesLength) {
                            int i7 = index + 5;
                            index2 = i7 % 128;
                            if (i7 % 2 == 0) {
                                byte b1 = bytes[pos];
                                byte byteValue;
                                try {
                                    Object[] args = {(int) b1};
                                    Object method = ReflectionCache.cache.get(284324604);
                                    if (method == null) {
                                        Class c = (Class) ReflectionCache.loadClass(TextUtils.getOffsetBefore("", 0) + 43,
                                                (char) (50484 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
                                                (android.os.Process.myTid() >> 22) + 320);
                                        byte b2 = (byte) -1;
                                        byte b3 = (byte) (b2 + 4);
                                        Object[] name = new Object[1];
                                        buildString(b2, b3, (byte) (b3 - 3), name);
                                        method = c.getMethod((String) name[0], int.class);
                                        ReflectionCache.cache.put(284324604, method);
                                    }
                                    byteValue = (Byte) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                result[pos] = byteValue;
                                pos >>= 0;
                                continue;
                            }
                            byte b1 = bytes[pos];
                            byte byteValue;
                            try {
                                Object[] args = {(int) b1};
                                Object method = ReflectionCache.cache.get(284324604);
                                if (method == null) {
                                    int classKey = 43 - Color.red(0);
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    Class c = (Class) ReflectionCache.loadClass(classKey,
                                            (char) (50484
                                            - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)),
                                            320 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                                    byte b2 = (byte) -1;
                                    byte b3 = (byte) (b2 + 4);
                                    Object[] name = new Object[1];
                                    buildString(b2, b3, (byte) (b3 - 3), name);
                                    method = c.getMethod((String) name[0], int.class);
                                    ReflectionCache.cache.put(284324604, method);
                                }
                                byteValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            result[pos] = byteValue;
                            pos++;
                            continue;
                        }
                        bytes = result;
                        break;
                    }
                }
                // With a byte table, the length comes from the entry at an index computed
                // reflectively from offset and offsetKey. Without one, it comes from keyTable at
                // offset plus the XORed offsetKey term. Both add the XORed baseKey term and narrow
                // the sum to byte or short.
                if (bytes != null) {
                    byte[] table = valueTable;
                    int offsetValue = offsetKey;
                    int tableIndex;
                    try {
                        Object[] args = new Object[2];
                        args[1] = offsetValue;
                        args[0] = offset;
                        Object method = ReflectionCache.cache.get(2054213153);
                        if (method == null) {
                            Class c = (Class) ReflectionCache.loadClass(View.getDefaultSize(0, 0)
                                    + 41, (char) (56658 - (ViewConfiguration.getLongPressTimeout() >> 16)),
                                    1371 - Color.blue(0));
                            byte b1 = (byte) -1;
                            byte b2 = (byte) (b1 + 1);
                            Object[] name = new Object[1];
                            buildString(b1, b2, (byte) b2, name);
                            method = c.getMethod((String) name[0], int.class, int.class);
                            ReflectionCache.cache.put(2054213153, method);
                        }
                        tableIndex = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    length = (byte) ((byte) (int) (table[tableIndex] ^ 0x73dbdd700d310ca6L)
                            + (int) (baseKey ^ 0x73dbdd700d310ca6L));
                } else {
                    length = (short) ((short) (int) (keyTable[offset
                            + (int) (offsetKey ^ 0x73dbdd700d310ca6L)]
                            ^ 0x73dbdd700d310ca6L) + (int) (baseKey ^ 0x73dbdd700d310ca6L));
                }
            }
            // A zero or negative length skips decoding, so out[0] receives an empty string.
            if (length > 0) {
                // The loop below reads entries backwards from this position. If offset plus the
                // offsetKey term is 10 and length is 4, the position is 12 and the loop reads 12,
                // 11, 10. When the length came from the table entry at 10, extra moves the
                // position to 13, so the loop reads 13, 12, 11 and skips the length entry.
                int start = offset + length - 2 + (int) (offsetKey ^ 0x73dbdd700d310ca6L);
                int extra;
                if (fromTable != 0) {
                    int i7 = index2 + 103;
                    index = i7 % 128;
                    extra = 1;
                } else {
                    extra = 0;
                }
                state.position = start + extra;
                int append = appendKey;
                Object appended;
                try {
                    // The reflected four-argument method receives state, seed, appendKey and
                    // builder and returns a StringBuilder. The first character appended is
                    // whatever state.current holds after that call.
                    Object[] args = new Object[4];
                    args[3] = builder;
                    args[2] = append;
                    args[1] = seed;
                    args[0] = state;
                    Object method = ReflectionCache.cache.get(564501388);
                    if (method == null) {
                        Class c = (Class) ReflectionCache.loadClass(70
                                - View.combineMeasuredStates(0, 0), (char) (TextUtils.getTrimmedLength("") + 17357),
                                539 - View.combineMeasuredStates(0, 0));
                        byte b1 = (byte) -1;
                        byte b2 = (byte) -b1;
                        Object[] name = new Object[1];
                        buildString(b1, b2, (byte) (b2 - 1), name);
                        method = c.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                        ReflectionCache.cache.put(564501388, method);
                    }
                    appended = ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((StringBuilder) appended).append(state.current);
                state.previous = state.current;
                // Builds an XORed copy of valueTable. Afterwards only whether the copy is null
                // matters, because it chooses between the byte table and the short table.
                byte[] bytes = valueTable;
                if (bytes != null) {
                    int bytesLength = bytes.length;
                    byte[] result = new byte[bytesLength];
                    int pos = 0;
                    while (pos < bytesLength) {
                        int i10 = index + 87;
                        index2 = i10 % 128;
                        if (i10 % 2 == 0) {
                            result[pos] = (byte) (int) (bytes[pos] & 0x73dbdd700d310ca6L);
                            pos <<= 0;
                            continue;
                        }
                        result[pos] = (byte) (int) (bytes[pos] ^ 0x73dbdd700d310ca6L);
                        pos++;
                    }
                    bytes = result;
                }
                // useBytes is 1 exactly when valueTable is non-null.
                int useBytes = (bytes != null ? 32 : 92) != 92 ? 1 : 0;
                state.count = 1;
                // state.count starts at 1 because the first character is already appended, so the
                // loop adds length - 1 more.
                while (state.count < length) {
                    if ((useBytes != 0 ? 1 : 0) != 0) {
                        // Each character is the previous one plus the XORed table entry, after
                        // adding addend and XORing with mask; the read position moves down by one
                        // per step. For example, previous 65, XORed entry 3, addend 2 and mask 0
                        // give 65 + 5 = 70.
                        byte b1 = (byte) (int) (valueTable[state.position--]
                                ^ 0x73dbdd700d310ca6L);
                        state.current = (char) (state.previous + ((byte) (b1 + addend) ^ mask));
                    } else {
                        short s1 = (short) (int) (keyTable[state.position--]
                                ^ 0x73dbdd700d310ca6L);
                        state.current = (char) (state.previous + ((short) (s1 + addend) ^ mask));
                    }
                    builder.append(state.current);
                    state.previous = state.current;
                    state.count++;
                }
            }
            // The builder is empty when length was zero or negative.
            out[0] = builder.toString();
        } catch (Throwable thrown) {
            // rethrow lets any Throwable, checked or not, leave this method, which declares none.
            throw rethrow(thrown);
        }
    }

    // Builds a short string from nameData, used as a reflective method name.
    private static void buildString(short s, short s1, short s2, Object[] out) {
        // The parameters give a start index of s + 4, a length of 1 - 3 * s2 and a first byte
        // value of 100 - s1. So s2 = 0 yields a one-byte name and s2 = -1 a four-byte name.
        int srcIndex = s + 4;
        int length = 1 - s2 * 3;
        byte[] source = nameData;
        int value = 100 - s1;
        byte[] result = new byte[length];
        int pos;
        if (source == null) {
            pos = 0;
            value = srcIndex + value;
        } else {
            pos = 0;
        }
        // Each later byte is the running sum of the previous value and the next nameData entry,
        // with reads starting at index s + 5 because srcIndex is incremented first.
        while (true) {
            int next = pos + 1;
            result[pos] = (byte) value;
            if (next == length) {
                // The hibyte form of the String constructor puts 0 in each char's upper byte, so
                // every stored byte becomes one char from 0 to 255.
                out[0] = new String(result, 0);
                return;
            }
            srcIndex++;
            byte b = source[srcIndex];
            pos = next;
            value = b + value;
        }
    }

    /**
     * The cast to T is erased at runtime, so any Throwable is rethrown without being declared.
     * Callers write throw rethrow(...) only to satisfy the compiler.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Looks up the six children in a fixed order and sets id before each lookup, so after a miss
     * id names the view that was not found.
     */
    public static BindingParam create(View view) {
        int i = counter + 41;
        counter2 = i % 128;
        int id = R.id.msisdnOttIcon;
        ImageView positiveButtonIcon = (ImageView) ViewBindings.findChildViewById(view, id);
        if (i % 2 == 0) {
            int unused = 84 / 0;
        }
        if (positiveButtonIcon != null) {
            id = R.id.msisdnOttLabel;
            TextView stepInterceptor = (TextView) ViewBindings.findChildViewById(view, id);
            if (stepInterceptor != null) {
                int i1 = counter2 + 21;
                counter = i1 % 128;
                id = R.id.msisdnOttMessage;
                TextView stepInterceptor2 = (TextView) ViewBindings.findChildViewById(view, id);
                if (stepInterceptor2 != null) {
                    id = R.id.msisdnOttTitle;
                    TextView stepInterceptor3 = (TextView) ViewBindings.findChildViewById(view, id);
                    if (stepInterceptor3 != null) {
                        id = R.id.ottMsisdnButton;
                        MaterialButton requestTimer = (MaterialButton) ViewBindings.findChildViewById(view, id);
                        if (requestTimer != null) {
                            int i3 = counter + 59;
                            counter2 = i3 % 128;
                            id = R.id.ottMsisdnInput;
                            EditText installTimer = (EditText) ViewBindings.findChildViewById(view, id);
                            if (installTimer != null) {
                                // Casts the given view itself to LinearLayout; a view of any other
                                // type throws ClassCastException here.
                                return new BindingParam((LinearLayout) view, positiveButtonIcon, stepInterceptor, stepInterceptor2, stepInterceptor3, requestTimer, installTimer);
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a miss; getResourceName supplies the full resource name of the
        // missing id for the message.
        String resourceName = view.getResources().getResourceName(id);
        // seed, offset, mask, lengthKey and addend are the arguments to backFor, whose output
        // becomes the prefix of the exception message.
        int seed = 1362968449 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        int offset = 1802078464 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        byte mask = (byte) (MotionEvent.axisFromString("") + 1);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // The sign of complexToFraction(0, 0, 0) gives -1, 0 or 1, from which 69 is then
        // subtracted.
        int lengthKey = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) - 69;
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        // The comparison maps the thread time to -1, 0 or 1, which is added to 124.
        short addend = (short) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 124);
        Object[] objArr = new Object[1];
        backFor(seed, offset, mask, lengthKey, addend, objArr);
        // intern returns the pooled copy of the prefix before the resource name is appended to it.
        throw new NullPointerException(((String) objArr[0]).intern().concat(resourceName));
    }
}
