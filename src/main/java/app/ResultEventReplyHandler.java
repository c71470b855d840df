/*
 * Turns remote replies into ReplyResultEvent posts on the default EventBus: a success carries the
 * payload's value, and a failure carries the event string. Each instance's tag comes from
 * decodeText, which runs pairs of ints through a 16-round Feistel-style block routine keyed by
 * seedTable, with some steps done by static helper methods found by reflection. Those helpers are
 * cached in ReflectionCache under fixed int keys, and their names come from buildString. All
 * static fields are shared by every instance.
 */
package app;

import o.RemoteReplyHandler;

import org.greenrobot.eventbus.EventBus;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.calmetra.configurationmanager.entities.ConfigActionSet;

import java.lang.reflect.Method;
import o.CipherState;
import o.ReflectionCache;

public final class ResultEventReplyHandler extends RemoteReplyHandler {
    public static final int DECODE_MASK = 71;
    /**
     * Source of the increments buildString adds to each char.
     */
    public static final byte[] EMPTY_BYTES = new byte[0];

    /**
     * Static counters that are rewritten from one another in the decode loop and the notify
     * methods: decodeIndexB and slotB are read, while decodeIndexA and slotA are written.
     */
    private static int decodeIndexA = 0;

    private static int decodeIndexB = 1;

    private static int slotA = 0;

    private static int slotB = 1;

    // Seeds for the key schedule used by decodeText
    private static int[] seedTable = new int[0];

    private static char xorKeyA = '\u2f07';
    private static char xorKeyB = '\udb2a';
    private static char xorKeyC = '\ub015';
    private static char xorKeyD = '\u19d6';

    /**
     * Decodes initialKeys into a string of textLength chars, stored in output[0]. The array is
     * read two ints at a time at each blockIndex, and the round key built from seedTable must have
     * at least 18 entries because indices 0 to 17 are read. Any throwable, checked or not, leaves
     * through sneakyThrow without being wrapped.
     */
    private static void decodeText(int textLength, int[] initialKeys, Object[] output) {
        try {
            // key carries both 32-bit halves and the current blockIndex, and it is passed as the
            // object arguments of the reflective helpers.
            CipherState key = new CipherState();
            // Scratch space for one block, held as four 16-bit chars.
            char[] decodedSeeds = new char[4];
            // Two output chars per input int, so textLength may not exceed twice
            // initialKeys.length without new String failing.
            char[] derivation = new char[initialKeys.length * 2];

            // The seeds are resolved twice through a reflectively loaded method
            int[] _seedTableCopy = seedTable;
            // Each seed is mapped through a static int-to-int helper; the mapped values go into a
            // local array, and seedTable itself is not reassigned.
            if (_seedTableCopy != null) {
                int count = _seedTableCopy.length;
                int[] resolved = new int[count];
                int index = 0;
                while (true) {
                    if ((index < count ? 1 : 0) != 1) {
                        _seedTableCopy = resolved;
                        break;
                    }
                    int seed = _seedTableCopy[index];
                    int intValue;
                    try {
                        Object[] args = {seed};
                        // The Method is cached under a fixed key, so the class load and name
                        // building below run only on a cache miss.
                        Object method = ReflectionCache.methodCache.get(-499357890);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(2
                                    - TextUtils.indexOf("", '0', 0, 0), (char) (Color.rgb(0, 0, 0) + 16777216),
                                    TextUtils.indexOf("", '0', 0) + 866);
                            byte keyByte = (byte) (EMPTY_BYTES[3] + 1);
                            byte startByte = (byte) -EMPTY_BYTES[3];
                            Object[] nameOut = new Object[1];
                            buildString(keyByte, (byte) keyByte, startByte, nameOut);
                            // getMethod finds only public methods, and invoke is given a null
                            // target, so the helper must be public, static and take one int.
                            method = type.getMethod((String) nameOut[0], int.class);
                            ReflectionCache.methodCache.put(-499357890, method);
                        }
                        // The boxed result is cast to Integer and unboxed, so a null return would
                        // throw here.
                        intValue = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    resolved[index] = intValue;
                    index++;
                }
            }
            // The first pass's length sizes the round key _seedTableCopy1.
            int length = _seedTableCopy.length;
            int[] _seedTableCopy1 = new int[length];
            int[] seeds = seedTable;
            // Repeats the mapping on a fresh read of seedTable; the 54/62 comparison is a null
            // check.
            if ((seeds != null ? 54 : 62) == 54) {
                int seedCount = seeds.length;
                int[] resolvedSeeds = new int[seedCount];
                for (int index = 0; (index < seedCount ? 1 : 0) != 0; index++) {
                    int seed = seeds[index];
                    int intValue;
                    try {
                        Object[] args = {seed};
                        Object method = ReflectionCache.methodCache.get(-499357890);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass((ViewConfiguration.getMaximumDrawingCacheSize()
                                    >> 24) + 3, (char) View.resolveSizeAndState(0, 0, 0),
                                    864 - TextUtils.indexOf("", '0', 0));
                            byte keyByte = (byte) (EMPTY_BYTES[3] + 1);
                            byte startByte = (byte) -EMPTY_BYTES[3];
                            Object[] nameOut = new Object[1];
                            buildString(keyByte, (byte) keyByte, startByte, nameOut);
                            method = type.getMethod((String) nameOut[0], int.class);
                            ReflectionCache.methodCache.put(-499357890, method);
                        }
                        intValue = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    resolvedSeeds[index] = intValue;
                }
                seeds = resolvedSeeds;
            }
            // Copies exactly length mapped seeds into the round key, so both passes must see a
            // table of the same size or arraycopy throws.
            System.arraycopy(seeds, 0, _seedTableCopy1, 0, length);

            key.blockIndex = 0;
            // No statement in this method assigns blockIndex after the 0 above, so the loop moves
            // on only if one of the calls that receive key changes it; it ends once blockIndex
            // reaches initialKeys.length.
            while ((key.blockIndex < initialKeys.length ? 5 : 62) != 62) {
                // Each int is split into its high and low 16 bits; the char cast keeps only the
                // low 16 bits, so the sign of the shift does not matter.
                decodedSeeds[0] = (char) (initialKeys[key.blockIndex] >> 16);
                decodedSeeds[1] = (char) initialKeys[key.blockIndex];
                decodedSeeds[2] = (char) (initialKeys[key.blockIndex + 1] >> 16);
                decodedSeeds[3] = (char) initialKeys[key.blockIndex + 1];

                // Reassembles the two halves; for example, chars 0x1234 and 0x5678 give
                // 0x12345678.
                key.left = (decodedSeeds[0] << 16) + decodedSeeds[1];
                key.right = (decodedSeeds[2] << 16) + decodedSeeds[3];

                /* begin block decrypt */
                CipherState.setKey(_seedTableCopy1);

                int counter = decodeIndexB + 75;
                decodeIndexA = counter % 128;
                int parity = counter % 2;

                int round = 0;
                while (round < 16) {
                    int roundCounter = decodeIndexB + 37;
                    decodeIndexA = roundCounter % 128;
                    // The parity of decodeIndexB + 37 picks the branch. Both branches XOR left
                    // with the round's key entry, mix it with roundFunction and pass the result
                    // and key to the reflective helper. The helper's return becomes the new right
                    // half, and the old right half becomes left.
                    if ((roundCounter % 2 != 0 ? 70 : 11) != 11) {
                        key.left ^= _seedTableCopy1[round];
                        int mixed = CipherState.roundFunction(key.left);
                        int intValue;
                        try {
                            Object[] args = new Object[4];
                            args[3] = key;
                            args[2] = key;
                            args[1] = mixed;
                            args[0] = key;
                            Object method = ReflectionCache.methodCache.get(222621426);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass(41
                                        - ExpandableListView.getPackedPositionGroup(0L),
                                        (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 806),
                                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 671);
                                byte keyByte = (byte) (EMPTY_BYTES[3] + 1);
                                byte lengthByte = (byte) keyByte;
                                Object[] nameOut = new Object[1];
                                buildString(keyByte, lengthByte, (byte) (lengthByte + 2), nameOut);
                                method = type.getMethod((String) nameOut[0], Object.class, int.class, Object.class, Object.class);
                                ReflectionCache.methodCache.put(222621426, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        key.left = key.right;
                        key.right = intValue;
                        round += 66;
                        continue;
                    }
                    key.left ^= _seedTableCopy1[round];
                    int mixed = CipherState.roundFunction(key.left);
                    int intValue;
                    try {
                        Object[] args = new Object[4];
                        args[3] = key;
                        args[2] = key;
                        args[1] = mixed;
                        args[0] = key;
                        Object method = ReflectionCache.methodCache.get(222621426);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(ImageFormat.getBitsPerPixel(0)
                                    + 42, (char) (806 - (ViewConfiguration.getJumpTapTimeout() >> 16)),
                                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 671);
                            byte keyByte = (byte) (EMPTY_BYTES[3] + 1);
                            byte lengthByte = (byte) keyByte;
                            Object[] nameOut = new Object[1];
                            buildString(keyByte, lengthByte, (byte) (lengthByte + 2), nameOut);
                            method = type.getMethod((String) nameOut[0], Object.class, int.class, Object.class, Object.class);
                            ReflectionCache.methodCache.put(222621426, method);
                        }
                        intValue = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    key.left = key.right;
                    key.right = intValue;
                    round++;
                }
                // Undoes the swap made by the last round, as a Feistel network requires before the
                // final key entries are applied.
                int swap = key.left;
                key.left = key.right;
                key.right = swap;

                // Key entries 16 and 17 are applied last, to the right and left halves
                // respectively.
                key.right ^= _seedTableCopy1[16];
                key.left ^= _seedTableCopy1[17];
                int leftHalf = key.left;
                int rightHalf = key.right;
                decodedSeeds[0] = (char) (key.left >>> 16);
                decodedSeeds[1] = (char) key.left;
                decodedSeeds[2] = (char) (key.right >>> 16);
                decodedSeeds[3] = (char) key.right;
                /* end block decrypt */

                CipherState.setKey(_seedTableCopy1);

                // The decoded block is written at blockIndex*2, so each pair of input ints yields
                // four output chars.
                derivation[key.blockIndex * 2] = decodedSeeds[0];
                derivation[key.blockIndex * 2 + 1] = decodedSeeds[1];
                derivation[key.blockIndex * 2 + 2] = decodedSeeds[2];
                derivation[key.blockIndex * 2 + 3] = decodedSeeds[3];

                // After each block, a two-argument helper is called with key as both arguments,
                // and its result is discarded.
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = key;
                    Object method = ReflectionCache.methodCache.get(-735829337);
                    if (method == null) {
                        int classLength = 41 - View.resolveSizeAndState(0, 0, 0);
                        char classKey = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                        float distance = PointF.length(0.0F, 0.0F);
                        Class type = (Class) ReflectionCache.loadClass(classLength, classKey,
                                (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1) + 871);
                        byte keyByte = (byte) (EMPTY_BYTES[3] + 1);
                        byte lengthByte = (byte) keyByte;
                        Object[] nameOut = new Object[1];
                        buildString(keyByte, lengthByte, (byte) lengthByte, nameOut);
                        method = type.getMethod((String) nameOut[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-735829337, method);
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

            // Chars beyond textLength in derivation are dropped.
            output[0] = new String(derivation, 0, textLength);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * super runs first, so the null checks below happen after the base constructor; each throws
     * NullPointerException on a null argument, with an empty message.
     */
    public ResultEventReplyHandler(EventCatalog.Type context, String userKey, String instanceId, ConfigActionSet config, Context context1) {
        super(context, userKey, instanceId, config, context1);

        Intrinsics.checkNotNullParameter(context, "");

        Intrinsics.checkNotNullParameter((Object) userKey, "");

        Intrinsics.checkNotNullParameter((Object) instanceId, "");

        Intrinsics.checkNotNullParameter(config, "");

        Intrinsics.checkNotNullParameter(context1, "");

        int length = TextUtils.lastIndexOf("", '0', 0) + 28;
        int[] keys = {};
        Object[] args = new Object[1];
        decodeText(length, keys, args);
        // The decoded text is interned, so all instances share one String object for equal text.
        tag = ((String) args[0]).intern();
    }

    @Override
    protected final void notifyBuilder(BaseResponse badge) {
        // Expects a ValueReply with a non-null payload: a null badge or payload fails
        // checkNotNull, and any other subtype fails the cast.
        Intrinsics.checkNotNull(badge);
        ValueReply reply = (ValueReply) badge;
        String name = tag;
        Color.blue(0);
        ValueReply.Payload payload = reply.payload();
        Intrinsics.checkNotNull(payload);
        // Success event: a true flag, the payload's value, and no message.
        EventBus.getDefault()
                .post(new ReplyResultEvent(true, payload.getValue(), null));
        int counter = slotB + 27;
        slotA = counter % 128;
        int parity = counter % 2;
    }

    @Override
    protected final void notifyPair(String event, String password) {
        try {
            String name = tag;
            CdmaCellLocation.convertQuartSecToDecDegrees(0);
            android.os.Process.getElapsedCpuTime();
            // Failure event: a false flag, no value, and the event string as the third argument.
            EventBus.getDefault()
                    .post(new ReplyResultEvent(false, null, event));
        } catch (Exception e) {
            // The exception is rethrown unchanged, so the counter update below is skipped when
            // posting fails.
            throw e;
        }
        int counter = slotB + 91;
        slotA = counter % 128;
        int parity = counter % 2;
    }

    /**
     * Builds a string of score*4+1 chars. The first char is 105 - bonus, and each later one adds
     * the next EMPTY_BYTES entry, starting at index 4 - 3*value. Every value is narrowed to a
     * byte, so sums wrap modulo 256.
     */
    private static void buildString(byte value, short score, short bonus, Object[] output) {
        int charValue = 105 - bonus;
        int _safeIdx = 3 - value * 3;
        byte[] _inputCpy = EMPTY_BYTES;
        int outputLength = score * 4 + 1;
        byte[] _safeOutput = new byte[outputLength];
        int i;
        if (_inputCpy == null) {
            charValue = outputLength + _safeIdx;
            i = 0;
        } else {
            i = 0;
        }

        while (true) {
            int next = i + 1;
            _safeOutput[i] = (byte) charValue;
            _safeIdx++;

            if (next == outputLength) {
                // This String constructor uses 0 as the high byte of every char, so each byte
                // becomes a char from 0 to 255, with no charset decoding.
                output[0] = new String(_safeOutput, 0);
                return;
            }

            charValue += _inputCpy[_safeIdx];
            i = next;
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets any Throwable, including checked ones, be thrown without the
        // caller declaring it, and the RuntimeException return type lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }

}
