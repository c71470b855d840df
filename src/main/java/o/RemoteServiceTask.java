/*
 * Supplies Room with the SQL and the parameter binding for deleting or updating getBackPerform
 * rows. createQuery returns the query text, and bind writes each entity's id into the statement's
 * first placeholder. The query text is rebuilt at runtime by decode, which maps each entry of
 * encodedChars through helper methods looked up by reflection and combines the results with
 * decodeKey and a per-call key. Each Method is cached in
 * ReflectionCache.PlaybackStateCompat$CustomAction under an int key, and decodeBytes builds the
 * helper names. The static counter pairs are read and written across bind, bindPerform,
 * createQuery and decode, and their values pick between branches that do the same work.
 */
package o;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

final class RemoteServiceTask extends EntityDeletionOrUpdateAdapter {

    private unbindRVERemoteService service;

    /**
     * 空数组信息
     */
    public static final byte[] EMPTY_BYTES = new byte[]{};
    public static final int byteMask;
    /**
     * decodeCycle and decodePhase are updated from each other inside decode, in the same way that
     * bind and createQuery update flowCounter and flowState from each other.
     */
    private static int decodeCycle;
    private static int decodePhase;
    private static int flowCounter;
    private static int flowState;
    /**
     * Passed with every character's value and position to the mixing helper in decode.
     */
    private static long decodeKey;
    /**
     * Source characters for decode, read from the offset argument onward.
     */
    private static char[] encodedChars;

    /**
     * Builds a byte array of length 1 - 3 * count. The first byte comes from seed, and any later
     * bytes add entries of EMPTY_BYTES. Every caller passes count 0, so the array has one byte,
     * which is filled and returned on the first pass without reading source. String(byte[], int)
     * uses 0 as the high byte of each char.
     */
    private static void decodeBytes(int index, short count, byte seed, Object[] result) {
        int doubled = seed * 2;
        int value = 119 + doubled;
        byte[] source = EMPTY_BYTES;
        int position = index + 4;
        int size = 1 - count * 3;
        byte[] decoded = new byte[size];
        int last = size - 1;
        int current = 0;
        if (source == null) {
            value = last + value;
        }
        while (true) {
            decoded[current] = (byte) value;
            position++;
            if (current == last) {
                result[0] = new String(decoded, 0);
                return;
            } else {
                current++;
                value += source[position];
            }
        }
    }

    /**
     * The database goes to Room's adapter base class, which compiles the statement from
     * createQuery against it.
     */
    RemoteServiceTask(unbindRVERemoteService remoteService,
            RoomDatabase networking) {
        super(networking);
        this.service = remoteService;
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object value) {
        // With flowState at its initial 1, next is 60, which is even; the test yields 4, so the
        // value is bound once in the else arm.
        int next = flowState + 59;
        flowCounter = next % 128;
        if ((next % 2 != 0 ? 19 : 4) != 4) {
            bindPerform(statement, (getBackPerform) value);
            // this counter branch always ends in a NullPointerException
            int length = ((Object[]) null).length;
        } else {
            bindPerform(statement, (getBackPerform) value);
        }
    }

    /**
     * Binds the entity's id as a long to placeholder 1, since SQLite placeholders are 1-based; the
     * counter writes around it do not affect the binding.
     */
    private static void bindPerform(SupportSQLiteStatement statement, getBackPerform perform) {
        int next = flowState + 1;
        flowCounter = next % 128;
        statement.bindLong(1, perform.getId());
        int after = flowState + 5;
        flowCounter = after % 128;
    }

    @Override
    public final String createQuery() {
        // When flowCounter is 0, next is 73, which is odd; the test yields 50, which differs from
        // 26, so the first branch runs.
        int next = flowCounter + 73;
        flowState = next % 128;
        Object decoded;
        if ((next % 2 == 0 ? 26 : 50) != 26) {
            Object[] holder = new Object[1];
            // Color.rgb(0, 0, 0) is 0xFF000000, or -16777216, so the length is 39. myPid() >> 22
            // is 0 for any pid below 4194304, and getPackedPositionType(0L) is 0, so the offset
            // and the key are both 0.
            decode(Color.rgb(0, 0, 0) + 16777255, android.os.Process.myPid() >> 22,
                    (char) ExpandableListView.getPackedPositionType(0L), holder);
            decoded = holder[0];
        } else {
            Object[] holder = new Object[1];
            decode(16777255 >> Color.rgb(0, 1, 0), android.os.Process.myPid() - 95,
                    (char) ExpandableListView.getPackedPositionType(0L), holder);
            decoded = holder[0];
        }
        // Interning gives the canonical instance, so repeated calls return the same String object
        // for equal text.
        String text = ((String) decoded).intern();
        int after = flowCounter + 31;
        flowState = after % 128;
        // With flowCounter still 0, after is 31, which is odd; the test yields 1, so the check is
        // skipped.
        if ((after % 2 != 0 ? 1 : 0) != 1) {
            // this counter branch always ends in a NullPointerException
            ((RemoteServiceTask) null).superHashCode();
        }
        return text;
    }

    static {
        byteMask = 228;
        decodeCycle = 0;
        decodePhase = 1;
        flowCounter = 0;
        flowState = 1;
        decodeKey = 218920994722785605L;
        encodedChars = new char[]{};
    }

    // Decodes a string from encodedChars through reflectively resolved helper methods.
    private static void decode(int length, int offset, char key, Object[] result) {
        try {
            // state.read is the loop index for both passes. Neither loop increments it directly,
            // so each pass ends only because the helper invoked with state as both arguments moves
            // it forward.
            com_alibaba_ariver_engine_api_ExtOpt$12 state = new com_alibaba_ariver_engine_api_ExtOpt$12();
            // The first pass fills mixed with one long per output character; the second pass
            // narrows each long to a char.
            long[] mixed = new long[length];
            state.read = 0;
            while (true) {
                // While read is below length the first pass runs; once read reaches length, the
                // second pass starts from 0 and then the string is returned.
                if ((state.read < length ? 1 : 0) != 1) {
                    char[] chars = new char[length];
                    state.read = 0;
                    while ((state.read < length ? 96 : 31) != 31) {
                        int step = decodeCycle + 23;
                        decodePhase = step % 128;
                        // The cast to char keeps only the low 16 bits of each mixed value.
                        chars[state.read] = (char) (int) mixed[state.read];
                        try {
                            Object[] arguments = new Object[2];
                            arguments[1] = state;
                            arguments[0] = state;
                            // Each Method is resolved once and cached under its int key, so later
                            // calls skip the reflective lookup.
                            Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(-214946341);
                            if (method == null) {
                                // These expressions reduce to fixed values. indexOf on empty
                                // strings gives 0, so the first is 26. getMaxVolume() is 1.0, so
                                // the char is 26878. The long-press timeout shifted right by 16 is
                                // 0, so the third is 1812. Both other lookups under this key reach
                                // the same three values.
                                int typeLength = TextUtils.indexOf("", "", 0, 0) + 26;
                                float maxVolume = AudioTrack.getMaxVolume();
                                method = ((Class) ReflectionCache.read(typeLength,
                                        (char) (26879 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                        1812 - (ViewConfiguration.getLongPressTimeout() >> 16)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.PlaybackStateCompat$CustomAction.put(-214946341,
                                        method);
                            }
                            ((Method) method).invoke(null, arguments);
                        } catch (Throwable e) {
                            // Method.invoke wraps the helper's own exception in
                            // InvocationTargetException; rethrowing its cause surfaces the
                            // original, and the outer catch passes it on through rethrow.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    result[0] = new String(chars);
                    return;
                }
                // Each first-pass step takes one of two branches that make the same three helper
                // calls with the same resolved arguments.
                int step = decodePhase + 123;
                decodeCycle = step % 128;
                if ((step % 2 != 0 ? 37 : 94) != 37) {
                    int index = state.read;
                    // encodedChars is read at offset plus the current index, so offset + length
                    // must not exceed its length, or an ArrayIndexOutOfBoundsException is thrown.
                    char source = encodedChars[offset + state.read];
                    long charValue;
                    try {
                        Object[] arguments = {(int) source};
                        Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(45042844);
                        if (method == null) {
                            // The maximum drawing cache size shifted right by 24 is 0,
                            // resolveOpacity(0, 0) is 0 and the tap timeout shifted right by 16 is
                            // 0. The arguments are therefore 3, 0 and 1571, matching the other
                            // branch.
                            Class helper = (Class) ReflectionCache.read(3
                                    - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                    (char) Drawable.resolveOpacity(0, 0),
                                    1571 - (ViewConfiguration.getTapTimeout() >> 16));
                            // first is -1 and second is 0, so decodeBytes gets index -1 and count
                            // 0 and returns a one-character name. Seed 0 is used here and seed 1
                            // for the mixing helper, which keeps the two names different.
                            byte first = (byte) -1;
                            byte second = (byte) (first + 1);
                            Object[] nameHolder = new Object[1];
                            decodeBytes(first, second, (byte) second, nameHolder);
                            method = helper.getMethod((String) nameHolder[0], int.class);
                            ReflectionCache.PlaybackStateCompat$CustomAction.put(45042844, method);
                        }
                        // The helper takes the source char widened to int and returns a boxed
                        // Long, which is unboxed here.
                        charValue = (Long) ((Method) method).invoke(null, arguments);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    long position = state.read;
                    long seedKey = decodeKey;
                    long mixedValue;
                    try {
                        // The arguments follow the helper's parameter order: the character value,
                        // the position, decodeKey, and then the key widened to int.
                        Object[] arguments = new Object[4];
                        arguments[3] = (int) key;
                        arguments[2] = seedKey;
                        arguments[1] = position;
                        arguments[0] = charValue;
                        Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(1271561666);
                        if (method == null) {
                            // 2 - indexOf("", '0') is 3, the key-repeat delay shifted right by 16
                            // is 0 and argb(0, 0, 0, 0) is 0, so the arguments are 3, 10171 and
                            // 1272, as in the other branch.
                            Class helper = (Class) ReflectionCache.read(2
                                    - TextUtils.indexOf("", '0'),
                                    (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 10171),
                                    1272 - Color.argb(0, 0, 0, 0));
                            byte first = (byte) -1;
                            byte second = (byte) (first + 1);
                            Object[] nameHolder = new Object[1];
                            decodeBytes(first, second, (byte) (second + 1), nameHolder);
                            method = helper.getMethod((String) nameHolder[0], long.class, long.class, long.class, int.class);
                            ReflectionCache.PlaybackStateCompat$CustomAction.put(1271561666, method);
                        }
                        mixedValue = (Long) ((Method) method).invoke(null, arguments);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The value is stored at index, captured before the advancing call, because
                    // read may change after that call.
                    mixed[index] = mixedValue;
                    try {
                        Object[] arguments = new Object[2];
                        arguments[1] = state;
                        arguments[0] = state;
                        Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(-214946341);
                        if (method == null) {
                            // getBitsPerPixel(0) is -1 for the unknown format, so the arguments
                            // are 26, 26878 and 1812.
                            method = ((Class) ReflectionCache.read(ImageFormat.getBitsPerPixel(0)
                                    + 27, (char) (26877 - ImageFormat.getBitsPerPixel(0)),
                                    ImageFormat.getBitsPerPixel(0) + 1813)).getMethod("", Object.class, Object.class);
                            ReflectionCache.PlaybackStateCompat$CustomAction.put(-214946341, method);
                        }
                        ((Method) method).invoke(null, arguments);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Skips the second branch below and tests read against length again.
                    continue;
                }
                int index = state.read;
                char source = encodedChars[offset + state.read];
                long charValue;
                try {
                    Object[] arguments = {(int) source};
                    Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(45042844);
                    if (method == null) {
                        // complexToFloat(0) and PointF.length(0, 0) are both 0, and lastIndexOf on
                        // an empty string is -1, so the arguments are 3, 0 and 1571.
                        float complexValue = TypedValue.complexToFloat(0);
                        float pointLength = PointF.length(0.0F, 0.0F);
                        Class helper = (Class) ReflectionCache.read((complexValue > 0.0F ? 1
                                : complexValue == 0.0F ? 0 : -1) + 3,
                                (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                1570 - TextUtils.lastIndexOf("", '0'));
                        byte first = (byte) -1;
                        byte second = (byte) (first + 1);
                        Object[] nameHolder = new Object[1];
                        decodeBytes(first, second, (byte) second, nameHolder);
                        method = helper.getMethod((String) nameHolder[0], int.class);
                        ReflectionCache.PlaybackStateCompat$CustomAction.put(45042844, method);
                    }
                    charValue = (Long) ((Method) method).invoke(null, arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long position = state.read;
                long seedKey = decodeKey;
                long mixedValue;
                try {
                    Object[] arguments = new Object[4];
                    arguments[3] = (int) key;
                    arguments[2] = seedKey;
                    arguments[1] = position;
                    arguments[0] = charValue;
                    Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(1271561666);
                    if (method == null) {
                        // The minimum fling velocity and the scroll delay shifted right by 16 are
                        // 0, and combineMeasuredStates(0, 0) is 0, so the arguments are 3, 10171
                        // and 1272.
                        Class helper = (Class) ReflectionCache.read(3
                                - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                (char) (10171 - View.combineMeasuredStates(0, 0)),
                                1272 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                        byte first = (byte) -1;
                        byte second = (byte) (first + 1);
                        Object[] nameHolder = new Object[1];
                        decodeBytes(first, second, (byte) (second + 1), nameHolder);
                        method = helper.getMethod((String) nameHolder[0], long.class, long.class, long.class, int.class);
                        ReflectionCache.PlaybackStateCompat$CustomAction.put(1271561666, method);
                    }
                    mixedValue = (Long) ((Method) method).invoke(null, arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                mixed[index] = mixedValue;
                try {
                    Object[] arguments = new Object[2];
                    arguments[1] = state;
                    arguments[0] = state;
                    Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(-214946341);
                    if (method == null) {
                        // indexOf on an empty string is -1 and Color.rgb(0, 0, 0) is -16777216, so
                        // this resolves the same 26, 26878 and 1812 lookup as in the second pass.
                        method = ((Class) ReflectionCache.read(25 - TextUtils.indexOf("", '0', 0),
                                (char) (Color.blue(0) + 26878), Color.rgb(0, 0, 0) + 16779028))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.PlaybackStateCompat$CustomAction.put(-214946341, method);
                    }
                    ((Method) method).invoke(null, arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable thrown) {
            // rethrow never returns; the throw keyword only satisfies Java's rules for definite
            // completion.
            throw rethrow(thrown);
        }
    }

    /**
     * Casting to the inferred unchecked type T lets a checked Throwable escape without a throws
     * clause. Erasure makes the cast do nothing at runtime, so the original exception propagates
     * unchanged.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
