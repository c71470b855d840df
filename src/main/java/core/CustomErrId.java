/*
 * Implements ErrId by returning identifier strings: some are delegated to ErrId.DEFAULT, some are
 * produced by decrypt from a seed built from a constant plus a platform call, and a few are empty.
 * Each ErrId method first advances the shared static pair flowState and flowCounter, reading one
 * and writing the other modulo 128, and the parity of that step picks between branches. decrypt
 * runs two passes over its input with a CipherState, calling methods loaded by reflection and
 * cached in ReflectionCache.methodCache, and keeps its own counter pair. decodeName builds the
 * reflected method name, and rethrow lets any failure leave decrypt unchanged.
 */
package core;

import kotlin.jvm.internal.Intrinsics;
import o.EnvFlag;
import o.StringTable;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import o.CipherState;
import o.ReflectionCache;

public final class CustomErrId implements ErrId {

    // Branch counters that select the code paths below.
    private static int flowState = 1;

    /**
     * Paired with flowState; every write reduces a sum modulo 128, so after its first update each
     * stays within 0..127.
     */
    private static int flowCounter = 0;

    /**
     * XORed with a fixed constant in decrypt to form the mask applied to every mixed character, so
     * changing it alters all decoded text.
     */
    private static long key = -5896724999579732227L;
    /**
     * counterB and counterA are decrypt's own step pair, updated like flowState and flowCounter
     * but never read by the ErrId methods.
     */
    private static int counterB = 1;
    private static int counterA = 0;
    public static final int seed = 215;
    /**
     * Table that decodeName reads from when it needs more than its start value.
     */
    public static final byte[] bytes = new byte[]{};

    @Override
    public final String commonId() {
        // With flowState at its initial 1, counter is 8, so flowCounter becomes 8 and the even
        // branch runs.
        int counter = CustomErrId.flowState + 7;
        CustomErrId.flowCounter = counter % 128;

        String result;
        if (!(counter % 2 != 0)) {
            result = ErrId.DEFAULT.baseId();
        } else {
            result = ErrId.DEFAULT.baseId();
            int quotient = 76 / 0;
        }
        return result;
    }

    @Override
    public final String environmentId() {
        // Intrinsics.areEqual accepts null on either side, so a null name simply matches none of
        // the flags.
        String environment = StringTable.envName();
        boolean matches;
        // matches is true for the first two flag values; otherwise it takes the result of the
        // comparison with ENVIRON_OEM.
        if (!(Intrinsics.areEqual(environment, EnvFlag.ENVIRON_PROD.getString())
                || Intrinsics.areEqual(environment, EnvFlag.ENVIRON_GOOGLE_PLAY.getString()))) {
            matches = Intrinsics.areEqual(environment, EnvFlag.ENVIRON_OEM.getString());
        } else {
            int counter = CustomErrId.flowState + 35;
            CustomErrId.flowCounter = counter % 128;
            int parity = counter % 2;
            matches = true;
        }
        String value;
        // The two outcomes pass different seeds to decrypt, so the environment decides which text
        // is returned; intern lets equal results share one instance.
        if (!matches) {
            // makeMeasureSpec packs size 0 with mode 0 into 0, so this seed is 26921.
            int seedValue = View.MeasureSpec.makeMeasureSpec(0, 0) + 26921;
            char[] data = {};
            Object[] result = new Object[1];
            decrypt(seedValue, data, result);
            value = ((String) result[0]).intern();
            // This branch reads flowCounter and writes flowState, the reverse of the step taken
            // before the comparison.
            int counter = CustomErrId.flowCounter + 37;
            CustomErrId.flowState = counter % 128;
            int parity = counter % 2;
        } else {
            int counter = CustomErrId.flowState + 61;
            CustomErrId.flowCounter = counter % 128;
            int parity = counter % 2;
            int seedValue = (byte) KeyEvent.getModifierMetaStateMask() + 7692;
            char[] data = {};
            Object[] result = new Object[1];
            decrypt(seedValue, data, result);
            value = ((String) result[0]).intern();
        }
        return value;
    }


    @Override
    public final String baseId() {
        // From the initial flowState of 1, counter is 16 and the even branch returns
        // ErrId.DEFAULT.primaryId().
        int counter = CustomErrId.flowState + 15;
        CustomErrId.flowCounter = counter % 128;

        String result;
        if (!(counter % 2 != 0)) {
            result = ErrId.DEFAULT.primaryId();
        } else {
            result = ErrId.DEFAULT.primaryId();
            int length = ((Object[]) null).length;
        }
        return result;
    }
    @Override
    public final String extraId() {
        // From the initial flowState of 1, counter is 52, so the even branch takes the text from
        // ErrId.DEFAULT.secondaryId().
        int counter = CustomErrId.flowState + 51;
        CustomErrId.flowCounter = counter % 128;
        String result;
        if (counter % 2 != 0) {
            result = ErrId.DEFAULT.secondaryId();
            int length = ((Object[]) null).length;
        } else {
            result = ErrId.DEFAULT.secondaryId();
        }
        // This step reads the same flowState again, so its write to flowCounter replaces the one
        // made above.
        int next = CustomErrId.flowState + 15;
        CustomErrId.flowCounter = next % 128;
        if (next % 2 != 0) {
            int quotient = 99 / 0;
        }
        return result;
    }
    @Override
    public final String localId() {
        // Reads flowCounter to set flowState, then the next step reads flowState to set
        // flowCounter, moving the pair in both directions.
        int counter = CustomErrId.flowCounter + 45;
        CustomErrId.flowState = counter % 128;
        int parity = counter % 2;
        int seedValue = TextUtils.getCapsMode("", 0, 0) + 61703;
        char[] data = {};
        Object[] result = new Object[1];
        decrypt(seedValue, data, result);
        // The decoded text is interned before the second counter step, which only decides how the
        // method ends.
        String value = ((String) result[0]).intern();
        int next = CustomErrId.flowState + 85;
        CustomErrId.flowCounter = next % 128;
        if (next % 2 == 0) {
            return value;
        }
        int length = ((Object[]) null).length;
        return value;
    }
    @Override
    public final String staticId() {
        // Parity picks one of two seed expressions; both results go through decrypt and are
        // interned the same way.
        int counter = CustomErrId.flowState + 81;
        CustomErrId.flowCounter = counter % 128;
        Object decoded;
        if (counter % 2 != 0) {
            // Java masks an int shift count to its low five bits, so if the lookup returns -1 the
            // shift is 31 and the seed becomes 0.
            int seedValue = 1210 >> TextUtils.lastIndexOf("", '\b', 1);
            char[] data = {};
            Object[] result = new Object[1];
            decrypt(seedValue, data, result);
            decoded = result[0];
        } else {
            // A -1 result from the lookup would make this seed 463.
            int seedValue = TextUtils.lastIndexOf("", '0', 0) + 464;
            char[] data = {};
            Object[] result = new Object[1];
            decrypt(seedValue, data, result);
            decoded = result[0];
        }
        String value = ((String) decoded).intern();
        int next = CustomErrId.flowCounter + 37;
        CustomErrId.flowState = next % 128;
        int parity = next % 2;
        return value;
    }
    @Override
    public final String builtInId() {
        int counter = CustomErrId.flowCounter + 67;
        CustomErrId.flowState = counter % 128;
        int parity = counter % 2;
        // A packed position of 0 has its type bit clear, so the type is group, 0, and the seed is
        // 46489.
        int seedValue = ExpandableListView.getPackedPositionType(0L) + 46489;
        char[] data = {};
        Object[] result = new Object[1];
        decrypt(seedValue, data, result);
        String value = ((String) result[0]).intern();
        int next = CustomErrId.flowCounter + 23;
        CustomErrId.flowState = next % 128;
        if (next % 2 == 0) {
            int quotient = 3 / 0;
            return value;
        }
        return value;
    }
    @Override
    public final String secondaryId() {
        // Only advances the counters twice and returns an empty string without calling decrypt.
        int counter = CustomErrId.flowCounter + 49;
        CustomErrId.flowState = counter % 128;
        int parity = counter % 2;
        int next = CustomErrId.flowCounter + 117;
        CustomErrId.flowState = next % 128;
        int nextParity = next % 2;
        return "";
    }
    @Override
    public final String flavorId() {
        int counter = CustomErrId.flowCounter + 27;
        CustomErrId.flowState = counter % 128;
        int parity = counter % 2;
        // The delay is shifted right by 16, so only delays of 65536 ms or more move the seed below
        // 33749.
        int seedValue = 33749 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        char[] data = {};
        Object[] result = new Object[1];
        decrypt(seedValue, data, result);
        String value = ((String) result[0]).intern();
        int next = CustomErrId.flowCounter + 35;
        CustomErrId.flowState = next % 128;
        if (next % 2 != 0) {
            return value;
        }
        int quotient = 64 / 0;
        return value;
    }

    @Override
    public final String fixedId() {
        // Unlike most methods here, this one makes a single counter step and no closing step.
        int counter = CustomErrId.flowCounter + 95;
        CustomErrId.flowState = counter % 128;
        Object decoded;
        if (!(counter % 2 == 0)) {
            int seedValue = 6143 - (ViewConfiguration.getEdgeSlop() >> 16);
            char[] data = {};
            Object[] result = new Object[1];
            decrypt(seedValue, data, result);
            decoded = result[0];
        }
        else {
            // Shifting an int by 32 shifts by zero, since the count is masked to five bits, so
            // this seed is 19728 shifted right by the edge slop itself.
            int seedValue = 19728 >> (ViewConfiguration.getEdgeSlop() >> 32);
            char[] data = {};
            Object[] result = new Object[1];
            decrypt(seedValue, data, result);
            decoded = result[0];
        }
        return ((String) decoded).intern();
    }

    @Override
    public final String presetId() {
        int counter = CustomErrId.flowCounter + 9;
        CustomErrId.flowState = counter % 128;
        int parity = counter % 2;
        // The length of the point (0, 0) is 0, so the three-way comparison gives 0 and the seed is
        // 3229.
        float length = PointF.length(0.0f, 0.0f);
        int seedValue = 3229 - (length > 0.0f ? 1 : (length == 0.0f ? 0 : -1));
        char[] data = {};
        Object[] result = new Object[1];
        decrypt(seedValue, data, result);
        String value = ((String) result[0]).intern();
        int next = CustomErrId.flowState + 25;
        CustomErrId.flowCounter = next % 128;
        int nextParity = next % 2;
        return value;
    }

    @Override
    public final String customId() {
        int counter = CustomErrId.flowCounter + 51;
        CustomErrId.flowState = counter % 128;
        int parity = counter % 2;
        // Color.rgb(0, 0, 0) is opaque black, 0xFF000000 or -16777216, so the seed works out to
        // 61379.
        int seedValue = -16715837 - Color.rgb(0, 0, 0);
        char[] data = {};
        Object[] result = new Object[1];
        decrypt(seedValue, data, result);
        String value = ((String) result[0]).intern();
        int next = CustomErrId.flowState + 85;
        CustomErrId.flowCounter = next % 128;
        if (!(next % 2 != 0)) {
        } else {
            int length = ((Object[]) null).length;
        }
        return value;
    }

    @Override
    public final String optionalId() {
        // Returns an empty string; both steps read flowCounter, so the second write to flowState
        // replaces the first.
        int counter = CustomErrId.flowCounter + 83;
        CustomErrId.flowState = counter % 128;
        if (counter % 2 == 0) {
            int quotient = 48 / 0;
        }
        int next = CustomErrId.flowCounter + 35;
        CustomErrId.flowState = next % 128;
        int parity = next % 2;
        return "";
    }

    @Override
    public final String primaryId() {
        // Delegates to ErrId.DEFAULT.localId(), then makes one more counter step before returning
        // that text.
        int counter = CustomErrId.flowCounter + 51;
        CustomErrId.flowState = counter % 128;
        String result;
        if (!(counter % 2 == 0)) {
            result = ErrId.DEFAULT.localId();
        } else {
            result = ErrId.DEFAULT.localId();
            int length = ((Object[]) null).length;
        }

        int next = CustomErrId.flowState + 101;
        CustomErrId.flowCounter = next % 128;
        int parity = next % 2;
        return result;
    }

    // Decodes the given characters with the seed and stores the text in result[0].
    private static void decrypt(int seedValue, char[] source, Object[] result) {
        try {
            // A fresh CipherState carries the seed and running index into every reflected call, so
            // calls within one decrypt share state and separate decrypts do not.
            CipherState state = new CipherState();
            state.seed = seedValue;
            int length = source.length;
            // One 64-bit intermediate per source character; only the low 16 bits reach the output.
            long[] values = new long[length];
            state.index = 0;

            int step = CustomErrId.counterB + 121;
            CustomErrId.counterA = step % 128;
            int stepParity = step % 2;

            // Nothing in the loop body changes state.index directly; the loop relies on the second
            // reflected call, which receives the state, to move it forward.
            while (state.index < source.length) {
                int loopStep = CustomErrId.counterB + 67;
                CustomErrId.counterA = loopStep % 128;
                int loopParity = loopStep % 2;
                int position = state.index;
                char current = source[state.index];
                long mixed;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) current;
                    // The mixing method is looked up once and cached under a fixed key, so later
                    // calls skip the class load and the name build.
                    Object method = ReflectionCache.methodCache.get(-551805195);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.loadClass(ExpandableListView.getPackedPositionChild(0L)
                                + 4, (char) (KeyEvent.getDeadChar(0, 0) + 39134),
                                TextUtils.getOffsetBefore("", 0) + 233);
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        // With the three zeros passed here, decodeName produces a one-character
                        // name without reading its table.
                        decodeName(first, second, (byte) second, name);
                        // getMethod finds only public methods, here one taking an int and two
                        // Objects: the character as an int and the state twice.
                        method = owner.getMethod((String) name[0], int.class, Object.class, Object.class);
                        ReflectionCache.methodCache.put(-551805195, method);
                    }
                    // The method is invoked statically with a null receiver, and its boxed Long
                    // result is unboxed into mixed.
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // invoke wraps a target's exception in InvocationTargetException; rethrowing
                    // the cause surfaces the original failure, while errors without a cause are
                    // rethrown as they are.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The mask key ^ constant is the same for every character, so each value differs
                // from the reflected result by the same bits.
                values[position] = mixed ^ (key ^ 0xf5bf9adbd83219c1L);
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    // This cache key is shared with both branches of the second loop, so whichever
                    // path loads the method first supplies it to the rest.
                    Object method = ReflectionCache.methodCache.get(1149731116);
                    if (method == null) {
                        int classSeed = 41 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        method = ((Class) ReflectionCache.loadClass(classSeed,
                                (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1),
                                1707 - View.combineMeasuredStates(0, 0))).getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(1149731116, method);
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
            // chars has the source's length, giving one output char per input char.
            char[] chars = new char[length];
            // The index is reset so the second pass walks values from the start, again relying on
            // the reflected call to advance it.
            state.index = 0;
            while (state.index < source.length) {
                // This pass reads counterA to update counterB, the reverse of the first loop.
                int loopStep = CustomErrId.counterA + 49;
                CustomErrId.counterB = loopStep % 128;
                if (loopStep % 2 == 0) {
                    chars[state.index] = (char) (int) values[state.index];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methodCache.get(1149731116);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(41
                                    - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                    (char) (MotionEvent.axisFromString("") + 1), View.MeasureSpec.getMode(0) + 1707))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(1149731116, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int nullLength = ((Object[]) null).length;
                    continue;
                }
                // Casting to char keeps only the low 16 bits of each masked value.
                chars[state.index] = (char) (int) values[state.index];
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(1149731116);
                    if (method == null) {
                        int classSeed = 41 - ExpandableListView.getPackedPositionType(0L);
                        char classChar = (char) TextUtils.getOffsetAfter("", 0);
                        float minVolume = AudioTrack.getMinVolume();
                        method = ((Class) ReflectionCache.loadClass(classSeed, classChar,
                                (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1707))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(1149731116, method);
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
            result[0] = new String(chars);
        } catch (Throwable thrown) {
            // Any failure, checked or not, leaves through rethrow without being wrapped.
            throw rethrow(thrown);
        }
    }


    // Builds a member name from the byte table and stores it in result[0].
    private static void decodeName(int lengthFactor, int offsetFactor, byte startFactor, Object[] result) {
        byte[] source = bytes;
        // Output length, table position and start value all come from the three factors; for
        // example factors 1, 0, 0 give size 4, cursor 4 and start value 111.
        int size = lengthFactor * 3 + 1;
        int cursor = offsetFactor * 4 + 4;
        int value = startFactor * 3 + 111;
        byte[] out = new byte[size];
        int last = size - 1;
        int index;
        int position;
        // With no table the read position moves one past the cursor and the start value becomes
        // last plus cursor.
        if (source == null) {
            position = cursor + 1;
            index = 0;
            value = last + cursor;
        } else {
            index = 0;
            position = cursor;
        }
        while (true) {
            // Each output byte is the running sum of the start value and the table bytes read so
            // far, cut to a byte.
            out[index] = (byte) value;
            if (index == last) {
                // The hibyte constructor puts 0 in each char's high byte, so every byte becomes a
                // char from 0 to 255.
                result[0] = new String(out, 0);
                return;
            }
            index++;
            byte next = source[position];
            position++;
            value = next + value;
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable escape without a throws clause, and the
        // return type lets callers write throw rethrow(...) to end the path.
        throw (T) thrown;
    }
}
