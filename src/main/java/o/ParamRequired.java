/*
 * Holds the fields of a charges request and reports its type as REQUEST_CHARGES. Five fields carry
 * Gson SerializedName keys. toJson returns toString, which fills a format pattern with those five
 * values and the superclass's string form. decrypt rebuilds that pattern at runtime from its input
 * and the transformed keyTable. It calls helper methods through ReflectionCache, whose names
 * decodeString builds from scrambleTable, and caches each Method under an integer key. The
 * instance methods and decrypt advance the static counters, and the parity of those counters
 * chooses between branches.
 */
package o;

import app.BaseRequest;

import app.EventCatalog;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Method;

public class ParamRequired extends BaseRequest {
    /**
     * Masked with 1 or 0xa inside decrypt to derive the byte arguments handed to decodeString.
     */
    public static final int seed5 = 215;
    /**
     * counterA and counterB are rewritten only inside decrypt, while stateA and stateB are
     * rewritten only in the instance methods. Each update is a previous value plus a constant, mod
     * 128.
     */
    private static int counterA = 0;
    private static int counterB = 1;
    private static int stateA = 0;
    /**
     * Read by decodeString as a run of signed byte deltas, starting at index 4 - offset * 2.
     */
    public static final byte[] scrambleTable = {};
    private static int stateB = 1;
    /**
     * Supplies both the key and the round schedule in decrypt, and each entry passes through a
     * reflected int-to-int helper before use. The schedule needs at least 18 entries, because
     * entries 16 and 17 are read after the rounds.
     */
    private static int[] keyTable = new int[] {};

    @SerializedName("amount")
    private final String amount;

    @SerializedName("receiver")
    private final String receiver;

    @SerializedName("currency")
    private final String currency;

    @SerializedName("receiverIdentifierType")
    private final String receiverIdentifierType;

    @SerializedName("receiverIdentifier")
    private final String receiverIdentifier;

    /**
     * Unlike the five fields above, extraInfo and auxInfo carry no SerializedName and are not
     * among the toString arguments.
     */
    private final String extraInfo;

    private final String auxInfo;

    public ParamRequired(String amount, String receiver, String currency, String receiverIdentifierType, String receiverIdentifier, String extraInfo, String auxInfo) {
        this.amount = amount;
        this.receiver = receiver;
        this.currency = currency;
        this.receiverIdentifierType = receiverIdentifierType;
        this.receiverIdentifier = receiverIdentifier;
        this.extraInfo = extraInfo;
        this.auxInfo = auxInfo;
    }

    @Override
    public final EventCatalog.Type getRequestType() {
        // On a first call stateA is 0, so next is 45, stateB becomes 45 and the odd branch is
        // taken. Both branches pick REQUEST_CHARGES.
        int next = stateA + 45;
        stateB = next % 128;
        EventCatalog.Type requestType;
        if (next % 2 != 0) {
            requestType = EventCatalog.Type.REQUEST_CHARGES;
        } else {
            requestType = EventCatalog.Type.REQUEST_CHARGES;
            // Deliberately throws a NullPointerException
            ((Object) null).hashCode();
        }
        next = stateA + 7;
        stateB = next % 128;
        int parity = next % 2;
        return requestType;
    }

    @Override
    public String toString() {
        // With the initial stateB of 1, next is 44, so stateA becomes 44.
        int next = stateB + 43;
        stateA = next % 128;
        int parity = next % 2;
        Object[] args = new Object[6];
        args[0] = this.amount;
        args[1] = this.receiver;
        args[2] = this.currency;
        args[3] = this.receiverIdentifierType;
        args[4] = this.receiverIdentifier;
        args[5] = super.toString();
        // Color.red(0) is 0, so length is 137, and decrypt keeps that many leading characters of
        // its output as the format pattern.
        int length = 137 - Color.red(0);
        int[] encrypted = new int[0];
        Object[] decrypted = new Object[1];
        // decrypt writes its result into decrypted[0] instead of returning it, and the pattern is
        // interned before use.
        decrypt(length, encrypted, decrypted);
        // The six arguments fill the pattern's placeholders in array order, ending with the
        // superclass's own string form.
        String formatted = String.format(((String) decrypted[0]).intern(), args);
        // After a first call stateA is 44, so next is 73, which is odd, and the formatted string
        // is returned.
        next = stateA + 29;
        stateB = next % 128;
        if (next % 2 != 0) {
            return formatted;
        }
        // Deliberately throws a NullPointerException
        ((Object) null).hashCode();
        return formatted;
    }

    @Override
    public final String toJson() {
        int next = stateB + 5;
        stateA = next % 128;
        int parity = next % 2;
        // The JSON text is exactly the string toString builds, so changing the format pattern or
        // the argument list changes it.
        String summary = toString();
        next = stateB + 75;
        stateA = next % 128;
        if (next % 2 != 0) {
            Object[] missing = null;
            int size = missing.length;
            return summary;
        }
        return summary;
    }

    /**
     * Decrypts an encrypted string into out[0]; the round helpers are resolved by reflection and cached.
     */
    private static void decrypt(int length, int[] data, Object[] out) {
        // Each pair of ints in data forms one block, split into two 32-bit halves and run through
        // 16 rounds keyed by the schedule. The halves are then combined with schedule entries 16
        // and 17 and written out as four chars. Any failure, including a reflected helper's own
        // exception, escapes unchecked through rethrow.
        try {
            CipherState cipherState = new CipherState();
            char[] block = new char[4];
            // Every int yields two chars, so value holds data.length * 2 chars, and the final
            // String takes only the first length of them.
            char[] value = new char[data.length * 2];
            int[] key = keyTable;
            if (key != null) {
                int next = counterA + 79;
                counterB = next % 128;
                int keyLength = key.length;
                int[] transformed = new int[keyLength];
                int start;
                // With counterA at 0, next is 79, which is odd, so start is 0. On an even value
                // start is 1 and transformed[0] stays 0.
                if (next % 2 != 0) {
                    start = 0;
                } else {
                    start = 1;
                }
                for (int j = start; j < keyLength; j++) {
                    int step = counterA + 111;
                    counterB = step % 128;
                    int parity = step % 2;
                    int entry = key[j];
                    int result;
                    try {
                        Object[] args = {entry};
                        // The helper Method is looked up once and cached under this integer key,
                        // so later entries and later calls reuse it.
                        Object method = ReflectionCache.methodCache.get(-499357890);
                        if (method == null) {
                            // The class index and the two following arguments come from framework
                            // calls on constant inputs, so the same arguments are passed on every
                            // lookup.
                            Class<?> clazz = (Class<?>) ReflectionCache.loadClass(3 - View.resolveSizeAndState(0, 0, 0),
                                    (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                    864 - ExpandableListView.getPackedPositionChild(0L));
                            // The method name is not stored anywhere; decodeString rebuilds it
                            // from byte values derived from seed5.
                            byte nameBase = (byte) (seed5 & 1);
                            byte nameOffset = (byte) (nameBase - 1);
                            Object[] name = new Object[1];
                            decodeString(nameBase, nameOffset, nameOffset, name);
                            method = clazz.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(-499357890, method);
                        }
                        result = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    transformed[j] = result;
                }
                // From here key is the transformed array, and its length sizes the schedule.
                key = transformed;
            }
            int keyLength = key.length;
            int[] schedule = new int[keyLength];
            // The schedule is read from keyTable a second time and passed through the same helper,
            // so it has as many entries as key and the copy below fills it completely.
            int[] table = keyTable;
            if (table != null) {
                int tableLength = table.length;
                int[] transformed = new int[tableLength];
                for (int j = 0; j < tableLength; j++) {
                    int entry = table[j];
                    int result;
                    try {
                        Object[] args = {entry};
                        Object method = ReflectionCache.methodCache.get(-499357890);
                        if (method == null) {
                            int classIndex = 3 - TextUtils.getOffsetBefore("", 0);
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            float maxVolume = AudioTrack.getMaxVolume();
                            // This lookup shares the cache key of the first one, so it runs only
                            // while no Method is cached under that key yet.
                            Class<?> clazz = (Class<?>) ReflectionCache.loadClass(classIndex,
                                    (char) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                                    (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 864);
                            byte nameBase = (byte) (seed5 & 1);
                            byte nameOffset = (byte) (nameBase - 1);
                            Object[] name = new Object[1];
                            decodeString(nameBase, nameOffset, nameOffset, name);
                            method = clazz.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(-499357890, method);
                        }
                        result = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    transformed[j] = result;
                }
                int next = counterB + 117;
                counterA = next % 128;
                int parity = next % 2;
                table = transformed;
            }
            // schedule and table have equal lengths here because both come from keyTable; a
            // shorter table would make arraycopy throw.
            System.arraycopy(table, 0, schedule, 0, keyLength);
            cipherState.index = 0;
            // data is consumed two ints per block, so an odd length would read past its end at
            // index + 1.
            while (cipherState.index < data.length) {
                int next = counterA + 117;
                counterB = next % 128;
                int parity = next % 2;
                // Splitting each int into high and low chars and recombining them rebuilds the
                // same 32-bit value, since chars are unsigned 16-bit.
                block[0] = (char) (data[cipherState.index] >> 16);
                block[1] = (char) data[cipherState.index];
                block[2] = (char) (data[cipherState.index + 1] >> 16);
                block[3] = (char) data[cipherState.index + 1];
                cipherState.left = (block[0] << 16) + block[1];
                cipherState.right = (block[2] << 16) + block[3];
                // expandKey runs on the schedule before each block's rounds and again after the
                // block's words are split into chars.
                CipherState.expandKey(schedule);
                // Each round xors left with that round's schedule entry, mixes it, and lets the
                // reflected helper combine the result with the state. The old right then moves
                // into left and the helper's value into right.
                for (int round = 0; round < 16; round++) {
                    cipherState.left = cipherState.left ^ schedule[round];
                    int mixed = CipherState.mix(cipherState.left);
                    int result;
                    try {
                        Object[] args = {cipherState, mixed, cipherState, cipherState};
                        Object method = ReflectionCache.methodCache.get(222621426);
                        if (method == null) {
                            Class<?> clazz = (Class<?>) ReflectionCache.loadClass(41 - View.MeasureSpec.getSize(0),
                                    (char) (Color.green(0) + 806),
                                    ExpandableListView.getPackedPositionGroup(0L) + 671);
                            byte nameBase = (byte) (seed5 & 0xa);
                            byte nameOffset = (byte) (nameBase - 2);
                            Object[] name = new Object[1];
                            decodeString(nameBase, nameOffset, nameOffset, name);
                            method = clazz.getMethod((String) name[0], Object.class, int.class, Object.class, Object.class);
                            ReflectionCache.methodCache.put(222621426, method);
                        }
                        result = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    cipherState.left = cipherState.right;
                    cipherState.right = result;
                }
                // The halves are swapped back after the last round, then right is xored with
                // schedule[16] and left with schedule[17].
                int swap = cipherState.left;
                cipherState.left = cipherState.right;
                cipherState.right = swap;
                cipherState.right ^= schedule[16];
                cipherState.left ^= schedule[17];
                int finalLeft = cipherState.left;
                int finalRight = cipherState.right;
                // The unsigned shift takes the high 16 bits without sign extension, and the casts
                // keep the low 16 bits.
                block[0] = (char) (cipherState.left >>> 16);
                block[1] = (char) cipherState.left;
                block[2] = (char) (cipherState.right >>> 16);
                block[3] = (char) cipherState.right;
                CipherState.expandKey(schedule);
                // Block chars go into value starting at index * 2, so the writes stay in bounds
                // only if the helper below advances index by two per block.
                value[cipherState.index * 2] = block[0];
                value[cipherState.index * 2 + 1] = block[1];
                value[cipherState.index * 2 + 2] = block[2];
                value[cipherState.index * 2 + 3] = block[3];
                // The looked-up helper advances cipherState.index
                try {
                    Object[] args = {cipherState, cipherState};
                    Object method = ReflectionCache.methodCache.get(-735829337);
                    if (method == null) {
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class<?> clazz = (Class<?>) ReflectionCache.loadClass(41
                                - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                                (char) (ViewConfiguration.getTapTimeout() >> 16),
                                KeyEvent.normalizeMetaState(0) + 871);
                        byte nameBase = (byte) 0;
                        byte nameOffset = nameBase;
                        Object[] name = new Object[1];
                        decodeString(nameBase, nameOffset, nameOffset, name);
                        method = clazz.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-735829337, method);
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
            // If length exceeds the size of value, the String constructor throws, and that failure
            // reaches rethrow like any other.
            out[0] = new String(value, 0, length);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a member name from the scramble table into out[0].
     */
    private static void decodeString(int base, int offset, short count, Object[] out) {
        // The output has count * 3 + 1 bytes. The first byte is 105 - base, and each later byte
        // adds the table delta at the current position. For count 2 that gives 7 bytes built from
        // 6 deltas.
        byte[] table = scrambleTable;
        int current = 105 - base;
        int position = 4 - offset * 2;
        int size = count * 3 + 1;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int index;
        if (table == null) {
            int previous = position;
            position++;
            current = previous + last;
            index = 0;
        } else {
            index = 0;
        }
        // The current byte is written before the last-index check, so the final byte is stored
        // without reading another delta.
        while (true) {
            bytes[index] = (byte) current;
            if (index == last) {
                // The hibyte constructor sets each char's high byte to 0 and its low byte to the
                // byte, so every char lies between 0 and 255.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = table[position];
            index++;
            position++;
            current += delta;
        }
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Type erasure makes this cast unchecked at runtime, so checked exceptions pass without a
        // throws clause. The RuntimeException return type lets callers write throw rethrow(t), so
        // the compiler treats the call as ending the block.
        throw (T) thrown;
    }
}
