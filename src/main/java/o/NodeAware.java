/*
 * Implements SecurityExtensionDelegate by passing transform and fetchValue straight to the
 * interface's Companion, and by choosing an environment string in resolveEnvironment.
 * resolveEnvironment compares StringTable.envName() with EnvFlag strings: GOOGLE_PLAY, OEM or PROD
 * select one string built by decodeChars, OAT or MAT select another, and any other name falls back
 * to the Companion. decodeChars turns charTable entries into chars through methods found by
 * reflection and cached in ReflectionCache.methods, whose names come from decodeBytes reading
 * encodedTable. The static counters are shared by all the methods, kept in 0..127 by modulo, and
 * their parity picks between code paths.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public final class NodeAware implements SecurityExtensionDelegate {
    /**
     * Source characters for decodeChars, read starting at the offset the caller passes.
     */
    private static char[] charTable = new char[0];
    /**
     * Step table read by decodeBytes; each entry is subtracted from the running byte value.
     */
    public static final byte[] encodedTable = new byte[0];
    public static final int xorKey = 145;
    /**
     * stateIndex and stateBase are written in turn, each as the other plus a constant modulo 128,
     * so both stay in 0..127.
     */
    private static int stateIndex = 0;
    private static int stateBase = 1;
    /**
     * cursorA is rewritten from cursorB at every step of decodeChars; cursorB itself is only read
     * here.
     */
    private static int cursorA = 0;
    private static int cursorB = 1;
    /**
     * Passed as the third argument to the per-character mixing method, so it takes part in every
     * decoded char.
     */
    private static long seedValue = 5561278326639398341L;

    @Override
    public final String transform(String value) {
        int counter = stateIndex + 11;
        stateBase = counter % 128;
        counter %= 2;

        value = SecurityExtensionDelegate.Companion.transform(value);
        counter = stateIndex + 91;
        stateBase = counter % 128;
        counter %= 2;
        return value;
    }

    @Override
    public final String fetchValue() {
        int counter = stateBase + 63;
        stateIndex = counter % 128;
        counter %= 2;

        String result = SecurityExtensionDelegate.Companion.fetchValue();
        // With stateBase at its initial 1, stateIndex becomes 64, counter is 87 and odd, so the
        // result is returned.
        counter = stateIndex + 23;
        stateBase = counter % 128;
        if (counter % 2 == 0) {
            // Deliberately dereferences null, so this path throws a NullPointerException.
            ((NodeAware) null).superHashCode();
        }

        return result;
    }

    @Override
    public final String resolveEnvironment() {
        int counter = stateBase + 63;
        stateIndex = counter % 128;
        String environment;
        boolean matched;

        // Both branches compute matched the same way (true for GOOGLE_PLAY or OEM); they differ
        // only in the odd branch's division, which ends that path before matched is set.
        if (counter % 2 != 0) {
            environment = StringTable.envName();
            boolean googlePlay = Intrinsics.areEqual((Object) environment,
                    (Object) EnvFlag.ENVIRON_GOOGLE_PLAY.getString());
            // Always throws an ArithmeticException.
            int trap = 59 / 0;
            if (!googlePlay) {
                matched = Intrinsics.areEqual((Object) environment, (Object) EnvFlag.ENVIRON_OEM.getString());
            } else {
                matched = true;
            }
        } else {
            environment = StringTable.envName();
            if (!Intrinsics.areEqual((Object) environment, (Object) EnvFlag.ENVIRON_GOOGLE_PLAY.getString())) {
                matched = Intrinsics.areEqual((Object) environment, (Object) EnvFlag.ENVIRON_OEM.getString());
            } else {
                matched = true;
            }
        }

        String result;
        // matched covers GOOGLE_PLAY and OEM; PROD is added here, so all three share one decoded
        // string.
        if (matched || Intrinsics.areEqual((Object) environment, (Object) EnvFlag.ENVIRON_PROD.getString())) {
            int length = 24 - MotionEvent.axisFromString("");
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // elapsedRealtime is positive once the device has been up for any time, which makes
            // the sign term 1 and offset 0.
            int offset = 1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
            char key = (char) (ExpandableListView.getPackedPositionType(0L) + 52611);
            Object[] decoded = new Object[1];
            decodeChars(length, offset, key, decoded);
            // intern() makes repeated calls return the same String instance for equal contents.
            result = ((String) decoded[0]).intern();
        } else {
            boolean known;
            // The OAT branch only advances the counters before setting known; MAT is tested
            // directly.
            if (Intrinsics.areEqual((Object) environment, (Object) EnvFlag.ENVIRON_OAT.getString())) {
                int step = stateBase + 85;
                stateIndex = step % 128;
                step %= 2;
                step = stateBase + 51;
                stateIndex = step % 128;
                step %= 2;
                known = true;
            } else {
                known = Intrinsics.areEqual((Object) environment, (Object) EnvFlag.ENVIRON_MAT.getString());
            }

            if (known) {
                // The shift gives 0 whenever the double-tap timeout is below 65536, leaving a
                // length of 32.
                int length = 32 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                int offset = TextUtils.lastIndexOf("", '0', 0, 0) + 26;
                long nanos = SystemClock.elapsedRealtimeNanos();
                char key = (char) (38222 - (nanos < 0L ? -1 : nanos == 0L ? 0 : 1));
                Object[] decoded = new Object[1];
                decodeChars(length, offset, key, decoded);
                result = ((String) decoded[0]).intern();
            } else {
                // Any environment name outside the five checked ones gets the Companion's default.
                result = SecurityExtensionDelegate.Companion.resolveEnvironment();
            }
        }

        return result;
    }

    /**
     * Builds a string of length chars into out[0]. For each index, the char at charTable[offset +
     * index] goes to one cached method taking an int, and its long result goes with the index,
     * seedValue and key to a second, four-argument method. The index is advanced by a third
     * reflected method given holder twice, then a second loop narrows each long to a char. Any
     * throwable, including unwrapped reflection causes, leaves through sneakyThrow unchecked.
     */
    private static void decodeChars(int length, int offset, char key, Object[] out) {
        try {
            IndexHolder holder = new IndexHolder();
            long[] values = new long[length];
            holder.index = 0;

            // holder.index is changed only by the reflected advance call, so the loop ends only if
            // that call increments it.
            while (holder.index < length) {
                int counter = cursorB + 75;
                cursorA = counter % 128;
                // Parity of cursorB + 75 chooses between two copies of the per-character steps;
                // the odd copy ends its iteration with continue.
                if (counter % 2 != 0) {
                    int slot = holder.index;
                    char source = charTable[offset / holder.index];
                    long mapped;
                    try {
                        Object[] args = {(int) source};
                        // Lookups go through the cache first; only on a miss is the class
                        // resolved, the name decoded and the Method stored, so later iterations
                        // and calls reuse it.
                        Object method = ReflectionCache.methods.get(45042844);
                        if (method == null) {
                            int classId = 2 - TextUtils.indexOf("", '0');
                            char classKey = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                            long nanos = SystemClock.elapsedRealtimeNanos();
                            Class owner = (Class) ReflectionCache.resolveClass(classId, classKey,
                                    (nanos < 0L ? -1 : nanos == 0L ? 0 : 1) + 1570);
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            decodeBytes(first, second, (byte) second, name);
                            method = owner.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(45042844, method);
                        }
                        mapped = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }

                    long position = holder.index;
                    long seed = seedValue;
                    long mixed;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = seed;
                        args[1] = position;
                        args[0] = mapped;
                        Object method = ReflectionCache.methods.get(1271561666);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.resolveClass((ViewConfiguration.getEdgeSlop()
                                    >> 16) + 3, (char) (KeyEvent.normalizeMetaState(0) + 10171),
                                    View.getDefaultSize(0, 0) + 1272);
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            decodeBytes(first, second, (byte) (second + 1), name);
                            method = owner.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                            ReflectionCache.methods.put(1271561666, method);
                        }
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    // slot was captured before the index advances, so the value lands at the
                    // position it was computed for.
                    values[slot] = mixed;

                    // Advances holder.index.
                    try {
                        Object[] args = new Object[2];
                        args[1] = holder;
                        args[0] = holder;
                        Object method = ReflectionCache.methods.get(-214946341);
                        if (method == null) {
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            method = ((Class) ReflectionCache.resolveClass(26
                                    - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                                    (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 26878),
                                    1812 - TextUtils.getTrimmedLength(""))).getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(-214946341, method);
                        }
                        ((Method) method).invoke(null, args);
                        // Skips the even-branch copy below so each iteration handles exactly one
                        // char.
                        continue;
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                }

                // Even-parity copy of the same three steps, with its own class-resolution
                // arguments for the cache-miss case.
                int slot = holder.index;
                char source = charTable[offset + holder.index];
                long mapped;
                try {
                    Object[] args = {(int) source};
                    Object method = ReflectionCache.methods.get(45042844);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.resolveClass(KeyEvent.normalizeMetaState(0)
                                + 3, (char) View.resolveSizeAndState(0, 0, 0), 1571 - View.MeasureSpec.getMode(0));
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeBytes(first, second, (byte) second, name);
                        method = owner.getMethod((String) name[0], int.class);
                        ReflectionCache.methods.put(45042844, method);
                    }
                    mapped = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }

                long position = holder.index;
                long seed = seedValue;
                long mixed;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = seed;
                    args[1] = position;
                    args[0] = mapped;
                    Object method = ReflectionCache.methods.get(1271561666);
                    if (method == null) {
                        int classId = (ViewConfiguration.getTapTimeout() >> 16) + 3;
                        char classKey = (char) (AndroidCharacter.getMirror('0') + 10123);
                        float length0 = PointF.length(0.0F, 0.0F);
                        Class owner = (Class) ReflectionCache.resolveClass(classId, classKey,
                                (length0 > 0.0F ? 1 : length0 == 0.0F ? 0 : -1) + 1272);
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeBytes(first, second, (byte) (second + 1), name);
                        method = owner.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                        ReflectionCache.methods.put(1271561666, method);
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                // Stored before the advance call, for the same reason as in the odd branch.
                values[slot] = mixed;

                // Advances holder.index.
                try {
                    Object[] args = new Object[2];
                    args[1] = holder;
                    args[0] = holder;
                    Object method = ReflectionCache.methods.get(-214946341);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass((ViewConfiguration.getLongPressTimeout()
                                >> 16) + 26, (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 26878),
                                (ViewConfiguration.getScrollBarSize() >> 8) + 1812))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-214946341, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
            }

            // Second pass: copies the computed longs into a char array, again advancing
            // holder.index through the reflected method.
            char[] chars = new char[length];
            holder.index = 0;
            int counter = cursorB + 61;
            cursorA = counter % 128;
            counter %= 2;

            while (holder.index < length) {
                int step = cursorB + 53;
                cursorA = step % 128;
                step %= 2;
                // The cast keeps only the low 16 bits, so a value of 0x10041 becomes the char
                // 0x41.
                chars[holder.index] = (char) (int) values[holder.index];

                // Advances holder.index.
                try {
                    Object[] args = new Object[2];
                    args[1] = holder;
                    args[0] = holder;
                    Object method = ReflectionCache.methods.get(-214946341);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass(Color.alpha(0) + 26,
                                (char) (Color.argb(0, 0, 0, 0) + 26878),
                                (KeyEvent.getMaxKeyCode() >> 16) + 1812))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-214946341, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }

                step = cursorB + 59;
                cursorA = step % 128;
                step %= 2;
            }

            // String.valueOf copies the array, so chars is not shared with the result.
            out[0] = String.valueOf(chars);
        } catch (Throwable thrown) {
            // Rethrows any failure, checked or not, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Writes size bytes into out[0]: the first is start, and each later byte is the previous value
     * minus the next encodedTable entry, read from index position onward. Every call here passes 0
     * for sizeSeed, so size is 1, lastIndex is 0, and only decoded[0] is written before the early
     * break.
     */
    private static void decodeBytes(int sizeSeed, int positionSeed, int startSeed, Object[] out) {
        int position = positionSeed * 4 + 4;
        int start = startSeed * 2 + 119;
        byte[] table = encodedTable;
        int size = 1 - sizeSeed * 3;
        byte[] decoded = new byte[size];
        int lastIndex = size - 1;
        decode: {
            int step;
            int written;
            int value;
            // For a null table the loop starts with value at lastIndex and step at start instead
            // of writing start first.
            if (table == null) {
                step = start;
                written = 0;
                value = lastIndex;
            } else {
                decoded[0] = (byte) start;
                written = 1;
                if (lastIndex == 0) {
                    break decode;
                }
                step = table[position];
                value = start;
            }

            while (true) {
                position++;
                int slot = written;
                value -= step;
                decoded[slot] = (byte) value;
                written = slot + 1;
                // Stops after writing slot lastIndex, so no table entry is read past the last byte
                // needed.
                if (slot == lastIndex) {
                    break;
                }
                step = table[position];
            }
        }

        // The hibyte constructor makes each char from its byte with a zero high byte, so no
        // charset decoding takes place.
        out[0] = new String(decoded, 0);
    }

    /**
     * Type erasure turns the cast to T into no check, so the original throwable is thrown without
     * being declared or wrapped; the return type only lets callers write throw in front of the
     * call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns Object's identity-based hash; its only caller here is the null path in fetchValue.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
