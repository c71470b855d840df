/*
 * Defines a BaseConfigAction whose name is rebuilt once, in the constructor, from the static
 * encodedChars table and then returned by getDecodedName. The constructor calls decode, which runs
 * each char through two helper methods found by reflection and cached in ReflectionCache.methods,
 * then narrows the results into a String. buildName supplies the helper method names from
 * NAME_DATA. rethrow lets decode pass on any throwable unchanged. The static counters change on
 * each access and decode step, and all instances share them.
 */
package core;

import app.EventCatalog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.calmetra.configurationmanager.entities.ConfigActionSet;

import java.lang.reflect.Method;
import o.DecodeCursor;
import o.ReflectionCache;

public final class NamedConfigAction extends BaseConfigAction {
    /**
     * buildName reads this as a table of byte increments, but only when it builds a name longer
     * than one character.
     */
    public static final byte[] NAME_DATA = {};
    public static final int MAX_SEGMENT_LENGTH;
    private static int decodeState;
    private static int decodeSeed;
    private static int accessState;
    private static int accessSeed;
    /**
     * decodeKey is passed unchanged as the third argument of the second helper for every char.
     */
    private static long decodeKey;
    /**
     * decode uses this as its source table, reading length chars from the offset argument onward.
     */
    private static char[] encodedChars;

    /**
     * Set once in the constructor to the interned decode result; getDecodedName returns it without
     * decoding again.
     */
    private final String decodedName;

    static {
        MAX_SEGMENT_LENGTH = 160;
        decodeState = 0;
        decodeSeed = 1;
        accessState = 0;
        accessSeed = 1;
        decodeKey = -358454810034927211L;
        encodedChars = new char[]{};
    }

    public NamedConfigAction(EventCatalog.Type host, String actionKey, String actionValue, ConfigActionSet configActionSet, Context context) {
        super(host, actionKey, actionValue, configActionSet, context);
        // These platform calls evaluate to constants: combineMeasuredStates(0, 0) is 0 and
        // normalizeMetaState(0) is 0, so decode reads 26 chars starting at offset 0.
        int length = 26 - View.combineMeasuredStates(0, 0);
        int offset = KeyEvent.normalizeMetaState(0);
        char mask = (char) (Color.rgb(0, 0, 0) + 16777216);
        // decode hands back its result through this one-element array rather than a return value.
        // The cast assumes decode stored a String there, and intern makes equal names share one
        // instance.
        Object[] result = new Object[1];
        decode(length, offset, mask, result);
        this.decodedName = ((String) result[0]).intern();
    }

    @Override
    public final String getDecodedName() {
        // accessSeed and accessState are static and advance modulo 128 on every call, so their
        // values depend on calls from every instance; the returned name does not.
        int next = accessSeed + 29;
        accessState = next % 128;
        int parity = next % 2;
        String name = this.decodedName;
        int following = accessState + 81;
        accessSeed = following % 128;
        if (following % 2 == 0) {
            int length = ((Object[]) null).length;
            return name;
        }
        return name;
    }

    // Decodes the characters of encodedChars starting at offset through reflectively loaded helpers.
    private static void decode(int length, int offset, char mask, Object[] out) {
        try {
            // The cursor's position is both the loop index and an argument to the reflective
            // advance call. The loop body never increments it directly, so each pass relies on
            // that call to move to the next char.
            DecodeCursor cursor = new DecodeCursor();
            long[] values = new long[length];
            cursor.position = 0;
            while (cursor.position < length) {
                // index is captured before the helper calls, so the decoded value lands in the
                // slot of the char that was read, whatever those calls do to the cursor.
                int index = cursor.position;
                char encoded = encodedChars[offset + cursor.position];
                long charValue;
                try {
                    Object[] args = {(int) encoded};
                    // Each helper Method is cached under a fixed integer key. loadClass, buildName
                    // and getMethod run only when the lookup yields null, and later chars reuse
                    // the cached Method.
                    Object method = ReflectionCache.methods.get(45042844);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(3
                                - View.MeasureSpec.getMode(0), (char) (TextUtils.lastIndexOf("", '0') + 1),
                                (android.os.Process.myTid() >> 22) + 1571);
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] name = new Object[1];
                        buildName(zero, zeroCopy, (byte) zeroCopy, name);
                        // buildName with base 0 names the helper that takes one int. The second
                        // helper below uses base 1, which changes the first byte of its name.
                        method = type.getMethod((String) name[0], int.class);
                        ReflectionCache.methods.put(45042844, method);
                    }
                    // The helper is invoked as a static method with the char widened to int. Its
                    // boxed result is unboxed to long, so it must return a Long.
                    charValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps an exception thrown by the helper in an
                    // InvocationTargetException, so the cause is rethrown to surface the helper's
                    // own exception. Other throwables, such as lookup failures, are rethrown as
                    // they are.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long position = cursor.position;
                long keyValue = decodeKey;
                long decodedValue;
                try {
                    // The slots are filled from last to first, but they map to the parameter list
                    // long, long, long, int as charValue, position, decodeKey and mask.
                    Object[] args = new Object[4];
                    args[3] = (int) mask;
                    args[2] = keyValue;
                    args[1] = position;
                    args[0] = charValue;
                    Object method = ReflectionCache.methods.get(1271561666);
                    if (method == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        Class type = (Class) ReflectionCache.loadClass((maxVolume > 0.0F ? 1
                                : maxVolume == 0.0F ? 0 : -1) + 2,
                                (char) (10171 - ExpandableListView.getPackedPositionType(0L)),
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 1272);
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] name = new Object[1];
                        buildName(zero, zeroCopy, (byte) (zeroCopy + 1), name);
                        method = type.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                        ReflectionCache.methods.put(1271561666, method);
                    }
                    decodedValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                values[index] = decodedValue;
                // Advances the cursor to the next position.
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    // Both slots receive the same cursor. This Method is shared under key
                    // -214946341 with the second loop, so whichever loop resolves it first caches
                    // it for the other.
                    Object method = ReflectionCache.methods.get(-214946341);
                    if (method == null) {
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        method = ((Class) ReflectionCache.loadClass((degrees
                                > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 26,
                                (char) (26879
                                - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)),
                                1812 - TextUtils.getTrimmedLength(""))).getMethod("", Object.class, Object.class);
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
                // decodeSeed and decodeState advance modulo 128 once per char, and decodeState
                // then selects the branch taken in the second loop.
                int step = decodeSeed + 45;
                decodeState = step % 128;
                int parity = step % 2;
            }
            // The second pass narrows each long through int to char, keeping the low 16 bits. For
            // example, a value of 0x10041 becomes the int 65601 and then char 0x0041.
            char[] chars = new char[length];
            cursor.position = 0;
            while (cursor.position < length) {
                int step = decodeState + 89;
                decodeSeed = step % 128;
                // The branch depends on the parity of decodeState + 89. On odd values this path
                // stores the char, advances the cursor through the shared Method and continues.
                if (step % 2 != 0) {
                    chars[cursor.position] = (char) (int) values[cursor.position];
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Object method = ReflectionCache.methods.get(-214946341);
                        if (method == null) {
                            int typeIndex = Color.red(0) + 26;
                            char typeKey = (char) (26877 - ImageFormat.getBitsPerPixel(0));
                            float pointLength = PointF.length(0.0F, 0.0F);
                            method = ((Class) ReflectionCache.loadClass(typeIndex, typeKey,
                                    (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 1812))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(-214946341, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                chars[cursor.position] = (char) (int) values[cursor.position];
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    Object method = ReflectionCache.methods.get(-214946341);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(TextUtils.lastIndexOf("", '0', 0,
                                0) + 27, (char) (26878 - (ViewConfiguration.getScrollDefaultDelay() >> 16)),
                                TextUtils.indexOf("", "", 0) + 1812)).getMethod("", Object.class, Object.class);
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
                int fault = 77 / 0;
            }
            // The chars become the result String, which the caller reads back from out[0].
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            // Every throwable from both loops, checked or not, goes through rethrow, which throws
            // it unchanged even though decode declares no checked exceptions.
            throw rethrow(thrown);
        }
    }

    // Builds a method name from NAME_DATA.
    private static void buildName(short start, byte size, int base, Object[] out) {
        // start and size fix the read position and output length: index is 4 - start * 3 and
        // length is 1 - size * 4. The calls in decode pass 0 and 0, which give index 4 and a
        // one-byte result, so the loop returns after storing value and before reading source.
        byte[] source = NAME_DATA;
        // The first byte is base * 2 + 119, so base 0 and base 1 give first bytes two apart.
        int value = base * 2 + 119;
        int index = 4 - start * 3;
        int length = 1 - size * 4;
        byte[] bytes = new byte[length];
        int count;
        // With no source table, index moves forward one step and its old value is added into value
        // before the loop.
        if (source == null) {
            int nextIndex = index;
            nextIndex++;
            count = 0;
            value = index + value;
            index = nextIndex;
        } else {
            count = 0;
        }
        while (true) {
            int nextCount = count + 1;
            bytes[count] = (byte) value;
            if (nextCount == length) {
                // The hibyte constructor maps each byte to a char whose high byte is 0, so each
                // char is that byte's unsigned value.
                out[0] = new String(bytes, 0);
                return;
            }
            byte current = source[index];
            index++;
            count = nextCount;
            // Each later byte is the running sum of value and the next source byte, cut to 8 bits
            // when stored.
            value = current + value;
        }
    }

    /**
     * Erasure makes the cast to T unchecked, so the throwable is thrown as it is. The
     * RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
