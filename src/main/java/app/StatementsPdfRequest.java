/*
 * Builds the request for a statements PDF. create turns a title and a list of mini statements into
 * request items and a hash; toJson merges these fields into the base parameters to form the
 * request body; toString renders them for display. Every JSON key, the digest key and the display
 * format are produced at call time by decodeChars. decodeChars runs a char cipher driven by a
 * CipherState and by methods found through reflection and cached in ReflectionCache.methods. The
 * XOR keys it mixes in are set by initXorKeys in the static initializer, so they exist before any
 * instance or decode call.
 */
package app;

import o.ListUtils;

import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import o.CipherState;
import o.ReflectionCache;

public class StatementsPdfRequest extends BaseRequest {
    /**
     * Gson writes these three fields under the annotated names. Only create assigns them, so they
     * stay fixed once the request is built.
     */
    @SerializedName("hash")
    private String hash;
    @SerializedName("title")
    private String title;
    @SerializedName("miniStatementRequestList")
    private MiniStatementRequestItem[] miniStatements;
    private static int readIndex = 0;

    private static int writeIndex = 1;

    private static int cursorA = 0;

    private static int cursorB = 1;

    /**
     * These three keys are assigned by initXorKeys and XORed into every char that decodeChars
     * produces.
     */
    private static long xorKeyLong;

    private static int xorKeyInt;

    private static char xorKeyChar;

    /**
     * Byte source read by decodeText. Reading starts at position 4 - 2 * offset and advances by
     * one for each byte after the first.
     */
    public static final byte[] encodedBytes = {};

    public static final int BYTE_SEED;

    static {
        BYTE_SEED = 90;
        // Must run before any decode, because create, toString and toJson all call decodeChars,
        // which reads these keys.
        initXorKeys();
        TextUtils.lastIndexOf("", '0', 0, 0);
        ExpandableListView.getPackedPositionForGroup(0);
        int counter = cursorB + 71;
        cursorA = counter % 128;
        if ((counter % 2 == 0 ? 0 : 1) != 0) {
            int trap = 71 / 0;
        }
    }

    /**
     * The constructor is private, so instances come only from create, which sets the title, the
     * items and the hash.
     */
    private StatementsPdfRequest() {
        super();
    }

    @Override
    public final EventCatalog.Type getRequestType() {
        int readCursor = cursorA + 93;
        cursorB = readCursor % 128;
        EventCatalog.Type type;
        if ((readCursor % 2 == 0 ? 16 : 51) != 51) {
            type = EventCatalog.Type.GET_STATEMENTS_PDF;
            ((StatementsPdfRequest) null).superHashCode();
        } else {
            type = EventCatalog.Type.GET_STATEMENTS_PDF;
        }
        return type;
    }

    /**
     * Returns a new request for a non-empty statement list. The title and the items, in list
     * order, feed the hash.
     */
    public static StatementsPdfRequest create(String str, List<MiniStatement> statements) {
        int readCursor = cursorA + 53;
        cursorB = readCursor % 128;
        // Both arms of this test reduce to sizeOf(statements) > 0. When there are no statements,
        // no request is built and the method ends by returning null.
        if (readCursor % 2 == 0 ? ListUtils.sizeOf(statements) > 0
                : (ListUtils.sizeOf(statements) <= 0 ? 1 : 0) != 1) {
            StatementsPdfRequest request = new StatementsPdfRequest();
            // The hash input starts with the title and then appends each item's hash input in list
            // order. For example, title "T" with items giving "a" and "b" yields "Tab".
            StringBuilder builder = new StringBuilder();
            request.title = str;
            builder.append(str);
            // The array has one slot per statement. A statement that fromStatement turns into null
            // keeps its slot, but it adds nothing to the hash input.
            request.miniStatements = new MiniStatementRequestItem[statements.size()];
            int index = 0;
            // This condition is equivalent to index < statements.size().
            while ((index < statements.size() ? 0 : 1) == 0) {
                request.miniStatements[index] = MiniStatementRequestItem.fromStatement(statements.get(index));
                MiniStatementRequestItem item = request.miniStatements[index];
                if (item != null) {
                    builder.append(item.getHashInput());
                }
                index++;
                int loopCursor = cursorA + 111;
                cursorB = loopCursor % 128;
                int loopParity = loopCursor % 2;
            }
            String hashInput = builder.toString();
            int offset = 284429195 + (ViewConfiguration.getTouchSlop() >> 8);
            char seedChar = (char) TextUtils.getOffsetAfter("", 0);
            Object[] result = new Object[1];
            // decodeChars writes the digest key into result[0], and the key is interned before
            // use.
            decodeChars(new char[]{}, new char[]{}, offset, new char[]{}, seedChar, result);
            // The stored hash comes from the concatenated input and the decoded key. getHash later
            // returns it unchanged.
            request.hash = o.StringUtils2.digestBase64(hashInput, ((String) result[0]).intern());
            return request;
        }
        ViewConfiguration.getMaximumFlingVelocity();
        AudioTrack.getMaxVolume();
        android.os.Process.getThreadPriority(0);
        View.resolveSizeAndState(0, 0, 0);
        int emptyCursor = cursorA + 89;
        cursorB = emptyCursor % 128;
        if ((emptyCursor % 2 == 0 ? 49 : 96) != 96) {
            int length = ((Object[]) null).length;
            return null;
        }
        return null;
    }

    /**
     * Returns the hash computed once in create. The fields cannot change afterwards, so the hash
     * is never recomputed.
     */
    public final String getHash() {
        int readCursor = cursorA + 11;
        cursorB = readCursor % 128;
        String result;
        if ((readCursor % 2 == 0 ? 0 : 1) != 1) {
            result = hash;
            int length = ((Object[]) null).length;
        } else {
            result = hash;
        }
        int writeCursor = cursorB + 21;
        cursorA = writeCursor % 128;
        int parity = writeCursor % 2;
        return result;
    }

    @Override
    public String toString() {
        int readCursor;
        readCursor = cursorA + 73;
        cursorB = readCursor % 128;
        readCursor %= 2;
        // The placeholders in the decoded format string are filled by position, so the order hash,
        // title, items must stay as it is.
        Object[] args = {hash, title, JsonUtils.toJson(miniStatements)};
        int offset = 886605044 + Gravity.getAbsoluteGravity(0, 0);
        char seedChar = (char) (-1 - ImageFormat.getBitsPerPixel(0));
        Object[] format = new Object[1];
        decodeChars(new char[]{}, new char[]{}, offset, new char[]{}, seedChar, format);
        // The format string is decoded and interned at call time before String.format applies the
        // three values.
        String text = String.format(((String) format[0]).intern(), args);
        int writeCursor = cursorB + 119;
        cursorA = writeCursor % 128;
        int parity = writeCursor % 2;
        return text;
    }

    // Builds the JSON request body from the base parameters, dropping null values.
    @Override
    public final String toJson() {
        int readCursor;
        // The base parameters are copied into a new HashMap, so the puts and null removal below
        // never touch the map that baseParams returned.
        Map<String, Object> hashMap = new HashMap<String, Object>(baseParams());

        int hashOffset = ViewConfiguration.getMaximumDrawingCacheSize() >> 24;
        float scrollFriction = ViewConfiguration.getScrollFriction();
        char hashSeed = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 41567);
        Object[] hashKey = new Object[1];
        decodeChars(new char[]{}, new char[]{}, hashOffset, new char[]{}, hashSeed, hashKey);
        // The key for the hash is decoded here. If it equals a base parameter key, the hash
        // replaces that base value.
        hashMap.put(((String) hashKey[0]).intern(), hash);

        int titleOffset = TextUtils.lastIndexOf("", '0', 0) + 1927543417;
        char titleSeed = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 17152);
        Object[] titleKey = new Object[1];
        decodeChars(new char[]{}, new char[]{}, titleOffset, new char[]{}, titleSeed, titleKey);
        // The title key is decoded the same way, with its own offset and seed.
        hashMap.put(((String) titleKey[0]).intern(), title);

        int listOffset = KeyEvent.normalizeMetaState(0);
        char listSeed = (char) View.resolveSize(0, 0);
        Object[] listKey = new Object[1];
        decodeChars(new char[]{}, new char[]{}, listOffset, new char[]{}, listSeed, listKey);
        // The items are stored as whatever JsonUtils.toJson returns for the array, not as the
        // array itself.
        hashMap.put(((String) listKey[0]).intern(), JsonUtils.toJson(miniStatements));

        // This removes every entry whose value is null, base parameters included. A missing title
        // or hash therefore leaves its key out of the body instead of sending JSON null.
        hashMap.values().removeAll(Collections.singleton(null));

        // A HashMap gives no fixed key order, so the field order in the body can vary.
        String body = new org.json.JSONObject(hashMap).toString();

        readCursor = cursorA + 105;
        cursorB = readCursor % 128;
        readCursor = readCursor % 2;
        return body;
    }

    /**
     * Assigns the three XOR keys that decodeChars applies to every output char.
     */
    static void initXorKeys() {
        xorKeyInt = -477508964;
        xorKeyChar = '\uca9c';
        xorKeyLong = -8334182332016098008L;
    }

    // Decodes a byte-encoded name from encodedBytes; the result is stored in decodedTemp[0].
    private static void decodeText(byte action, byte offset, short length, Object[] decodedTemp) {
        int totalLength;
        int index;

        // The output is length * 3 + 1 bytes long. For example, a length of 2 gives 7 bytes.
        totalLength = length * 3 + 1;
        int encodingPosition = 4 - offset * 2;
        // The first output byte is action + 67. Each following byte is the previous value minus
        // source[encodingPosition], and the position then advances by one.
        int value = action + 67;
        byte[] source = encodedBytes;
        byte[] tempBytes = new byte[totalLength];
        if (source == null) {
            value += -encodingPosition;
            encodingPosition++;
            index = 0;
        } else {
            index = 0;
        }

        while (true) {
            int next = index + 1;
            tempBytes[index] = (byte) value;
            if (next == totalLength) {
                // The String(byte[], int) constructor with hibyte 0 maps each byte to a char in
                // the range 0 to 255.
                decodedTemp[0] = new String(tempBytes, 0);
                return;
            }
            value += -source[encodingPosition];
            encodingPosition++;
            index = next;
        }
    }

    // Decodes an obfuscated char sequence; the result is stored in out[0].
    private static void decodeChars(char[] encodedMainStr, char[] encodedSubStr, int offset, char[] encodedStrT,
            char seedChar, Object[] out) {
        try {
            CipherState state = new CipherState();
            int maskLength = encodedStrT.length;
            char[] mask = new char[maskLength];
            int keyLength = encodedMainStr.length;
            char[] key = new char[keyLength];
            // The caller's arrays are copied into key and mask, so the seeding and in-place
            // updates below leave the callers' arrays unchanged.
            System.arraycopy(encodedStrT, 0, mask, 0, maskLength);
            System.arraycopy(encodedMainStr, 0, key, 0, keyLength);
            // The seed char is XORed into the first mask slot and the offset is added to key[2].
            // This makes the output depend on both values.
            mask[0] ^= seedChar;
            key[2] += (char) offset;
            int length = encodedSubStr.length;
            char[] decoded = new char[length];
            state.index = 0;
            while ((state.index < length ? 16 : 11) != 11) {
                int loopCursor = readIndex + 19;
                writeIndex = loopCursor % 128;
                int loopParity = loopCursor % 2;
                int firstIndex;
                try {
                    Object[] args = {state};
                    // Each reflective method is cached in ReflectionCache.methods under a fixed
                    // id. The class load, name decode and getMethod therefore run only the first
                    // time that id is missing.
                    Object method = ReflectionCache.methods.get(-1863018288);
                    if (method == null) {
                        int nameLength = 3 - TextUtils.getTrimmedLength("");
                        char nameSeed = (char) (10171 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                        long uptimeMillis = SystemClock.uptimeMillis();
                        Class owner = (Class) ReflectionCache.loadClass(nameLength, nameSeed,
                                (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 1271);
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeText((byte) 53, zero, (byte) zero, name);
                        method = owner.getMethod((String) name[0], Object.class);
                        ReflectionCache.methods.put(-1863018288, method);
                    }
                    // The first call reads the state and returns the key index to use for this
                    // step.
                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // An exception from the invoked method arrives wrapped, so its cause is
                    // rethrown when present. Callers then see the original exception instead of
                    // the reflection wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int secondIndex;
                try {
                    Object[] args = {state};
                    Object method = ReflectionCache.methods.get(1841754705);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.loadClass(87 - View.MeasureSpec.getSize(0),
                                (char) (6549 - (ViewConfiguration.getTouchSlop() >> 8)),
                                android.os.Process.getGidForName("") + 453);
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeText((byte) 55, zero, (byte) zero, name);
                        method = owner.getMethod((String) name[0], Object.class);
                        ReflectionCache.methods.put(1841754705, method);
                    }
                    // The second call returns the slot index whose key and mask entries are
                    // replaced at the end of this step.
                    secondIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The mask is indexed modulo 4 here, so only its first four slots are read at this
                // point.
                int scaledMask = mask[state.index % 4] * 32718;
                char keyChar = key[firstIndex];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) keyChar;
                    args[1] = scaledMask;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(1039328721);
                    if (method == null) {
                        int nameLength = TextUtils.indexOf("", "", 0) + 3;
                        char nameSeed = (char) (TextUtils.lastIndexOf("", '0') + 1);
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        Class owner = (Class) ReflectionCache.loadClass(nameLength, nameSeed,
                                1600 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1));
                        byte one = (byte) 1;
                        byte zero = (byte) (one - 1);
                        Object[] name = new Object[1];
                        decodeText(one, zero, (byte) zero, name);
                        method = owner.getMethod((String) name[0], Object.class, int.class, int.class);
                        ReflectionCache.methods.put(1039328721, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int scaledSecondMask = mask[secondIndex] * 32718;
                char secondKeyChar = key[firstIndex];
                char mixed;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) secondKeyChar;
                    args[0] = scaledSecondMask;
                    Object method = ReflectionCache.methods.get(447078612);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.loadClass(3 - TextUtils.indexOf("", ""),
                                (char) (KeyEvent.keyCodeFromString("") + 40748),
                                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1565);
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] name = new Object[1];
                        decodeText(zero, zeroCopy, (byte) zeroCopy, name);
                        method = owner.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methods.put(447078612, method);
                    }
                    // The fourth call mixes the scaled mask entry at secondIndex with the key char
                    // into the char that replaces key[secondIndex].
                    mixed = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                key[secondIndex] = mixed;
                // The mask slot takes the state's value, which the XOR below then uses for this
                // output char.
                mask[secondIndex] = state.value;
                int outIndex = state.index;
                char dataChar = encodedSubStr[state.index];
                // The output char XORs the updated mask entry, the input char, and the three
                // static keys, each combined with the same 64-bit constant. Only the low 16 bits
                // survive the char cast.
                decoded[outIndex] = (char) (int) (mask[secondIndex] ^ dataChar ^ (xorKeyLong ^ 0xfcd88c9fe389ca9cL)
                        ^ (int) (xorKeyInt ^ 0xfcd88c9fe389ca9cL)
                        ^ (char) (int) (xorKeyChar ^ 0xfcd88c9fe389ca9cL));
                state.index++;
            }
            String text = new String(decoded);
            int endCursor = readIndex + 105;
            writeIndex = endCursor % 128;
            int endParity = endCursor % 2;
            out[0] = text;
        } catch (Throwable undeclared) {
            // Any Throwable, checked or not, leaves decodeChars unchanged through sneakyThrow,
            // even though the method declares no exceptions.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Casting to the type parameter lets a checked Throwable be thrown without a throws clause.
     * The method never returns, so the caller's `throw` only satisfies the compiler.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
