/*
 * Converts a TransactionEntity into a record of plain strings that Gson serializes under the keys
 * in its SerializedName annotations, and renders that record as labeled text. fromBridge formats
 * the entity's date twice, with pattern strings produced by decodeText, and stringifies the
 * remaining values, putting "0.0" in place of null charges. toString places a label from
 * decodeChars or decodeText before each of the seven values, follows each value with a quote and
 * closes with a brace. Both decoders depend on static configuration that initFields sets from the
 * static initializer. They find helper methods by reflection and cache each Method in
 * ReflectionCache under a fixed integer key, while stateA/stateB and counterA/counterB are
 * rewritten modulo 128 as calls run.
 */
package app;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Locale;
import o.CharCipherState;
import o.DecodeState;
import o.ReflectionCache;

class TransactionRecord {
    /**
     * Only fromBridge assigns these fields. The annotation values, not the Java names, fix the
     * JSON keys, so renaming a field leaves the serialized output unchanged.
     */
    @SerializedName("date")
    private String date;
    @SerializedName("time")
    private String time;
    @SerializedName("amount")
    private String amount;
    @SerializedName("charges")
    private String charges;
    @SerializedName("description")
    private String description;
    @SerializedName("operationType")
    private String operationType;
    @SerializedName("transactionId")
    private String transactionId;



    public static TransactionRecord fromBridge(TransactionEntity data) {
        // Advances the shared pair: stateB becomes (stateA + 103) mod 128, so with stateA at 0 it
        // becomes 103.
        int counter = stateA + 103;
        stateB = counter % 128;
        if (counter % 2 == 0) {
            // Deliberate null dereference on this branch
            int length = ((Object[]) null).length;
        }
        TransactionRecord transaction = null;
        // A null entity yields a null record rather than an exception. The two library calls
        // before the return discard their results, and stateA becomes (stateB + 39) mod 128.
        if (data == null){
            ImageFormat.getBitsPerPixel(0);
            TextUtils.lastIndexOf("", '0');
            int nullCounter = stateB + 39;
            stateA = nullCounter % 128;
            return transaction;
        }

        transaction = new TransactionRecord();
        Object[] datePattern = new Object[1];
        // The shift is 127 because Color.red(0) is 0. decodeText writes the pattern into
        // datePattern[0], which is interned and used with the default locale, and data.getDate()
        // must be non-null.
        decodeText(null, new byte[]{}, 127 + Color.red(0), null, datePattern);
        transaction.date = new SimpleDateFormat(((String) datePattern[0]).intern(), Locale.getDefault()).format(data.getDate());
        Object[] timePattern = new Object[1];
        // The scroll delay shifted right by 16 is 0 for any delay below 65536, giving a shift of
        // 127. The second pattern formats the same instant.
        decodeText(null, new byte[]{}, 127 + (ViewConfiguration.getScrollDefaultDelay() >> 16), null, timePattern);
        // getTime() passes a millisecond long; DateFormat.format(Object) accepts a Number and
        // treats it as milliseconds, so this formats the same moment as the Date itself.
        transaction.time = new SimpleDateFormat(((String) timePattern[0]).intern(), Locale.getDefault()).format(data.getDate().getTime());
        transaction.amount = String.valueOf(data.getAmount());
        // Null charges get the fixed text "0.0" and move stateA to (stateB + 83) mod 128. Other
        // values take whatever String.valueOf produces.
        if (data.getCharges() == null) {
            int chargesCounter = stateB + 83;
            stateA = chargesCounter % 128;
            transaction.charges = "0.0";
        } else {
            transaction.charges = String.valueOf(data.getCharges());
        }
        // These have no default, so String.valueOf turns a null reference into the text null.
        transaction.description = String.valueOf(data.getDescription());
        transaction.operationType = String.valueOf(data.getOperationType());
        transaction.transactionId = String.valueOf(data.getTransactionId());
        return transaction;
    }

    /**
     * Joins the seven values with no separators, so field boundaries cannot be recovered from the
     * result. It also sets stateB to (stateA + 113) mod 128.
     */
    final String describeFields() {
        String fields = date + time + amount + charges + description
                + operationType + transactionId;
        int counter = stateA + 113;
        stateB = counter % 128;
        if (counter % 2 == 0) {
            // Deliberate null dereference on this branch
            int length = ((Object[]) null).length;
        }
        return fields;
    }

    /**
     * Private, so fromBridge is the only way to obtain an instance.
     */
    private TransactionRecord() {}

    @Override
    public String toString(){
        long cpuTime = android.os.Process.getElapsedCpuTime();
        Object[] dateLabel = new Object[1];
        // The shift is 1 minus the sign of the elapsed CPU time: positive time gives 0, zero gives
        // 1, and negative gives 2.
        decodeChars(1 - (cpuTime < 0L ? -1 : (cpuTime == 0L ? 0 : 1)), new char[]{}, dateLabel);
        // complexToFloat(0) is 0.0, so the sign term is 0 and the shift on the next call is 127.
        float complexValue = TypedValue.complexToFloat(0);
        Object[] timeLabel = new Object[1];
        decodeText(null, new byte[]{}, 127 - (complexValue > 0.0F ? 1 : (complexValue == 0.0F ? 0 : -1)), null, timeLabel);
        Object[] amountLabel = new Object[1];
        // A pressed-state duration below 65536 shifted right by 16 gives a shift of 0.
        // MeasureSpec.getMode(0) on the next call is also 0.
        decodeChars(ViewConfiguration.getPressedStateDuration() >> 16, new char[]{}, amountLabel);
        Object[] chargesLabel = new Object[1];
        decodeChars(View.MeasureSpec.getMode(0), new char[]{}, chargesLabel);
        Object[] descriptionLabel = new Object[1];
        // getBitsPerPixel(0) returns -1 for the unknown format 0, so the shift is 128 − 1 = 127.
        decodeText(null, new byte[]{}, 128 + ImageFormat.getBitsPerPixel(0), null, descriptionLabel);
        // The length of the zero vector is 0.0, so the sign term is 0 and the shift is 127.
        float pointLength = PointF.length(0.0F, 0.0F);
        Object[] operationTypeLabel = new Object[1];
        decodeText(null, new byte[]{}, 127 - (pointLength > 0.0F ? 1 : (pointLength == 0.0F ? 0 : -1)), null, operationTypeLabel);
        Object[] transactionIdLabel = new Object[1];
        // Thread priorities run from −20 to 19. Adding 20 gives 0 to 39, and shifting right by 6
        // gives 0, so the shift is 127.
        decodeText(null, new byte[]{}, 127 - ((android.os.Process.getThreadPriority(0) + 20) >> 6), null, transactionIdLabel);
        // Each label is interned and followed by its value and a single quote, in field order, and
        // one closing brace ends the text.
        String text = new StringBuilder().append(((String) dateLabel[0]).intern()).append(date).append('\'').append(((String) timeLabel[0]).intern()).append(time).append('\'').append(((String) amountLabel[0]).intern()).append(amount).append('\'').append(((String) chargesLabel[0]).intern()).append(charges).append('\'').append(((String) descriptionLabel[0]).intern()).append(description).append('\'').append(((String) operationTypeLabel[0]).intern()).append(operationType).append('\'').append(((String) transactionIdLabel[0]).intern()).append(transactionId).append('\'').append('}').toString();
        int counter = stateA + 95;
        stateB = counter % 128;
        return text;
    }

    /**
     * Must run before any decode, because decodeText reads useBytes, useChars, charTable and
     * offsetKey, and decodeChars reads longKey. useBytes set to true sends decodeText down its
     * byteCodes branch.
     */
    static void initFields() {
        useBytes = true;
        offsetKey = 1750093958;
        useChars = true;
        charTable = "".toCharArray();
        longKey = -1039346895803717311L;
    }
    
    /**
     * The unchecked cast to T lets any Throwable, checked or not, leave a method that declares
     * none. The RuntimeException return type exists so callers can write throw rethrow(t); the
     * method never returns normally.
     */
    private static  <T extends Throwable> RuntimeException rethrow(Throwable t) throws T{
        throw (T) t;}

    // Builds a short method name from encodedData and stores it in result[0].
    private static void decodeBytes(byte first, byte second, int seed, Object[] result) {
        // With both byte arguments zero, as in every call here, length is 1, so the loop stores
        // only the starting value and returns before source is read. new String(bytes, 0) forms
        // each char from a zero high byte and the unsigned byte value.
        int position = 4 - (first * 4);
        int length = 1 - (second * 4);
        int value = 65 + seed;
        byte[] source = encodedData;
        byte[] decoded = new byte[length];
        int count = 0;
        // A null source moves position forward one and negates value, adding length.
        if (source == null) {
            position++;
            value = -value + length;
        }
        while (true) {
            int next = count + 1;
            decoded[count] = (byte) value;
            if (next == length) {
                result[0] = new String(decoded, 0);
                return;
            } else {
                count = next;
                value += -source[position];
                position++;
            }
        }
    }

    // Decodes the given characters with longKey and stores the string in result[0].
    private static void decodeChars(int shift, char[] codes, Object[] result) {
        try {
            CharCipherState cipherState = new CharCipherState();
            // The first four transformed chars serve as key material: each later char is XORed
            // with the char at index mod 4, combined with its offset from index 4 and longKey, and
            // decoded.
            char[] transform = CharCipherState.transform(longKey ^ 0xf17ac0b275acd111L, codes, shift);
            cipherState.index = 4;
            // The loop body never increments cipherState.index; progress depends on the second
            // reflective call, which receives cipherState. transform must hold at least four
            // chars, or the final substring throws.
            while (cipherState.index < transform.length) {
                int counter = counterA + 15;
                counterB = counter % 128;
                cipherState.offset = cipherState.index - 4;
                int position = cipherState.index;
                long mixed = transform[cipherState.index] ^ transform[cipherState.index % 4];
                long offset = cipherState.offset;
                long key = longKey;
                char decodedChar;
                try {
                    // The Method is looked up once and stored in methodCache under this key, so
                    // later calls skip the class and name resolution.
                    Object method = ReflectionCache.methodCache.get(-1162548397);
                    if (method == null) {
                        Class cipherClass = (Class) ReflectionCache.classFor(50 + TextUtils.indexOf("", '0', 0), (char) KeyEvent.keyCodeFromString(""), 1510 + View.resolveSizeAndState(0, 0, 0));
                        Object[] methodName = new Object[1];
                        decodeBytes((byte) 0, (byte) 0, (byte) 0x29, methodName);
                        method = cipherClass.getMethod((String) methodName[0], long.class, long.class, long.class);
                        ReflectionCache.methodCache.put(-1162548397, method);
                    }
                    decodedChar = (Character) ((Method) method).invoke(null, mixed, offset, key);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                transform[position] = decodedChar;
                try {
                    Object method = ReflectionCache.methodCache.get(1319151859);
                    if (method == null) {
                        Class stateClass = (Class) ReflectionCache.classFor(3 - KeyEvent.normalizeMetaState(0), (char) (AndroidCharacter.getMirror('0') - 48), 1418 - (ViewConfiguration.getScrollBarSize() >> 8));
                        Object[] methodName = new Object[1];
                        decodeBytes((byte) 0, (byte) 0, (byte) 0x25, methodName);
                        method = stateClass.getMethod((String) methodName[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(1319151859, method);
                    }
                    ((Method) method).invoke(null, cipherState, cipherState);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                counter = counterA + 113;
                counterB = counter % 128;
            }
            result[0] = new String(transform, 4, transform.length - 4);
        } catch (Throwable t) {
            // Any failure leaves unchanged through rethrow, with no wrapping.
            throw rethrow(t);
        }
    }

    // Decodes one of the code arrays through charTable and stores the string in result[0].
    private static void decodeText(int[] codes, byte[] byteCodes, int shift, char[] charCodes, Object[] result) {
        try {
            DecodeState decodeState = new DecodeState();
            // When charTable is set, every char is mapped through a reflective method into a new
            // array, so the working table is a copy and charTable itself is never modified.
            char[] table = charTable;
            if (table != null) {
                int tableLength = table.length;
                char[] transform = new char[tableLength];
                int position = 0;
                while (position < tableLength) {
                    int counter = counterB + 25;
                    counterA = counter % 128;
                    char original = table[position];
                    char mapped;
                    try {
                        Object method = ReflectionCache.methodCache.get(898008510);
                        if (method == null) {
                            method = ((Class) ReflectionCache.classFor(Drawable.resolveOpacity(0, 0) + 20, (char) TextUtils.getOffsetBefore("", 0), KeyEvent.keyCodeFromString("") + 1687)).getMethod("", int.class);
                            ReflectionCache.methodCache.put(898008510, method);
                        }
                        mapped = (Character) ((Method) method).invoke(null, (int) original);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    transform[position] = mapped;
                    position++;
                    counter = counterB + 125;
                    counterA = counter % 128;
                }
                // Runs once after the mapping loop, setting counterB from counterA.
                int tailCounter = counterA + 43;
                counterB = tailCounter % 128;
                table = transform;
            }
            int offset;
            try {
                Object method = ReflectionCache.methodCache.get(-13824172);
                if (method == null) {
                    Class offsetClass = (Class) ReflectionCache.classFor(3 - View.resolveSize(0, 0), (char) (53771 - Color.green(0)), 1562 - TextUtils.indexOf("", ""));
                    Object[] methodName = new Object[1];
                    decodeBytes((byte) 0, (byte) 0, (byte) 0, methodName);
                    method = offsetClass.getMethod((String) methodName[0], int.class);
                    ReflectionCache.methodCache.put(-13824172, method);
                }
                // offset is subtracted from every decoded char below. It comes from offsetKey
                // through the reflective method resolved here.
                offset = (Integer) ((Method) method).invoke(null, offsetKey);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Branch order is useBytes, then useChars, then the int codes. With the flags
            // initFields sets, only byteCodes is read, so the null codes and charCodes arguments
            // are never touched.
            if (useBytes) {
                decodeState.length = byteCodes.length;
                char[] decoded = new char[decodeState.length];
                decodeState.index = 0;
                int counter = counterA + 99;
                counterB = counter % 128;
                while (decodeState.index < decodeState.length) {
                    // Codes are read in reverse: for length 3, decoded[0] uses byteCodes[2]. This
                    // branch adds shift to the code before indexing table, while the other two
                    // subtract it.
                    decoded[decodeState.index] = (char) (table[byteCodes[(decodeState.length - 1) - decodeState.index] + shift] - offset);
                    try {
                        Object method = ReflectionCache.methodCache.get(15937872);
                        if (method == null) {
                            Class stateClass = (Class) ReflectionCache.classFor(3 - (ViewConfiguration.getJumpTapTimeout() >> 16), (char) (44507 - AndroidCharacter.getMirror('0')), (ViewConfiguration.getScrollBarSize() >> 8) + 1269);
                            Object[] methodName = new Object[1];
                            decodeBytes((byte) 0, (byte) 0, (byte) 8, methodName);
                            method = stateClass.getMethod((String) methodName[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(15937872, method);
                        }
                        ((Method) method).invoke(null, decodeState, decodeState);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                result[0] = new String(decoded);
                return;
            }
            if (useChars) {
                decodeState.length = charCodes.length;
                char[] decoded = new char[decodeState.length];
                decodeState.index = 0;
                while (decodeState.index < decodeState.length) {
                    // Same reverse walk as the byte branch, but the table index is the code minus
                    // shift.
                    decoded[decodeState.index] = (char) (table[charCodes[(decodeState.length - 1) - decodeState.index] - shift] - offset);
                    try {
                        Object method = ReflectionCache.methodCache.get(15937872);
                        if (method == null) {
                            Class stateClass = (Class) ReflectionCache.classFor(2 - TextUtils.lastIndexOf("", '0'), (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 44459), 1269 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                            Object[] methodName = new Object[1];
                            decodeBytes((byte) 0, (byte) 0, (byte) 8, methodName);
                            method = stateClass.getMethod((String) methodName[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(15937872, method);
                        }
                        ((Method) method).invoke(null, decodeState, decodeState);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                result[0] = new String(decoded);
                return;
            }
            // This last branch is the only one that advances decodeState.index itself rather than
            // through a reflective call.
            decodeState.length = codes.length;
            char[] decoded = new char[decodeState.length];
            decodeState.index = 0;
            while (decodeState.index < decodeState.length) {
                decoded[decodeState.index] = (char) (table[codes[(decodeState.length - 1) - decodeState.index] - shift] - offset);
                decodeState.index++;
            }
            result[0] = new String(decoded);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }
    
    /**
     * Empty here; decodeBytes never indexes it because every call yields length 1.
     */
    public static final byte[] encodedData = new byte[0];
    /**
     * useBytes and useChars choose the decodeText branch, offsetKey feeds the offset lookup,
     * charTable is the base table, and longKey keys decodeChars. All five are set by initFields.
     */
    private static boolean useBytes;
    private static int offsetKey;
    private static boolean useChars;
    private static char[] charTable;
    public static final int dataLength = 59;
    
    private static long longKey;
    /**
     * Starting values for the counter pairs, which later updates keep within 0 to 127 by taking
     * mod 128.
     */
    private static int counterA = 0;
    private static int counterB = 1;
    private static int stateA = 0;
    private static int stateB = 1;

    static {
        // Configures the decoders during class initialization, so fromBridge and toString never
        // see unset keys. The getMaxVolume result is discarded.
        initFields();
        AudioTrack.getMaxVolume();
        int counter = stateA + 43;
        stateB = counter % 128;
        if (counter % 2 == 0) {
            // Deliberate null dereference on this branch
            int length = ((Object[]) null).length;
        }
    }
}
