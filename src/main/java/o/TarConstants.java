/*
 * Provides static encrypt, decrypt and HMAC helpers over the javax.crypto API, and resolves the
 * algorithm names, report tags and messages they use at run time through private string-building
 * routines. encrypt draws a fresh 12-byte IV and returns it with the ciphertext, decrypt takes the
 * key and parameter spec back in, and hmac returns a Base64 digest of two concatenated strings. On
 * a crypto failure each public method hands the exception and its inputs to the reporter from
 * KeyAgreementHelper and returns null. The decoding routines share xorKey and seed, which initKeys
 * sets from the static initializer, and cache reflectively found helper methods in
 * ReflectionCache.methods.
 */
package o;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import core.CryptoUtils;

/**
 * Final class with only static entry points; instances are never created here.
 */
public final class TarConstants {
    /**
     * Base value mixed with a constant in decodeString and passed as the third argument to each
     * per-character helper call.
     */
    private static long xorKey;
    /**
     * Passed as the second argument to the per-character helper in decodeChars.
     */
    private static int seed;
    /**
     * Delta table read by buildString; with an empty array, only calls whose count is 0 avoid
     * reading it.
     */
    public static final byte[] encodedBytes = {};
    public static final int mask;
    /**
     * decodeCounter and decodeStep are kept in 0..127 by the mod 128 updates in the decode
     * routines.
     */
    private static int decodeCounter;
    private static int decodeStep;
    /**
     * cryptoCounter and cryptoStep are kept in 0..127; their parity picks the branch taken in
     * decrypt.
     */
    private static int cryptoCounter;
    private static int cryptoStep;

    static {
        mask = 43;
        decodeCounter = 0;
        decodeStep = 1;
        cryptoCounter = 0;
        cryptoStep = 1;
        // Must run before any decode call, since decodeString and decodeChars read xorKey and
        // seed, and the static block guarantees this for every entry point.
        initKeys();
        // These platform calls have their results discarded; none of them feed the keys or
        // counters.
        MotionEvent.axisFromString("");
        android.os.Process.myPid();
        Color.red(0);
        ViewConfiguration.getTapTimeout();
        View.MeasureSpec.getMode(0);
        TextUtils.getOffsetAfter("", 0);
        View.resolveSize(0, 0);
        android.os.Process.myPid();
        KeyEvent.keyCodeFromString("");
        ViewConfiguration.getPressedStateDuration();
        TextUtils.indexOf("", "", 0);
        SystemClock.elapsedRealtimeNanos();
        ViewConfiguration.getKeyRepeatTimeout();
        TextUtils.indexOf("", '0', 0, 0);
        AudioTrack.getMinVolume();
        Color.argb(0, 0, 0, 0);
        View.MeasureSpec.getSize(0);
        ViewConfiguration.getKeyRepeatTimeout();
        // Starting from cryptoCounter 0, this leaves cryptoStep at 103.
        int next = cryptoCounter + 103;
        cryptoStep = next % 128;
        int parity = next % 2;
    }

    public static byte[] decrypt(byte[] data, SecretKeySpec keySpec, AlgorithmParameterSpec params) {
        // Worked example: with cryptoStep 103 from the static block, next is 176, so cryptoCounter
        // becomes 48 and branch is 0 because 176 is even.
        int next = cryptoStep + 73;
        cryptoCounter = next % 128;
        int branch = next % 2 != 0 ? 1 : 0;
        try {
            Cipher instance;
            if (branch != 0) {
                int nameOffset = ViewConfiguration.getJumpTapTimeout() % 50;
                char[] nameChars = {};
                Object[] nameResult = new Object[1];
                decodeString(nameOffset, nameChars, nameResult);
                instance = Cipher.getInstance(((String) nameResult[0]).intern());
                instance.init(4, keySpec, params);
            } else {
                // Mode 2 is Cipher.DECRYPT_MODE; the transformation name is decoded at run time
                // and interned.
                int nameOffset = ViewConfiguration.getJumpTapTimeout() >> 16;
                char[] nameChars = {};
                Object[] nameResult = new Object[1];
                decodeString(nameOffset, nameChars, nameResult);
                instance = Cipher.getInstance(((String) nameResult[0]).intern());
                instance.init(2, keySpec, params);
            }
            // Returns the plaintext; a tag or padding mismatch surfaces as one of the caught
            // exceptions.
            return instance.doFinal(data);
        } catch (NoSuchAlgorithmException | InvalidKeyException | InvalidAlgorithmParameterException | NoSuchPaddingException | BadPaddingException | IllegalBlockSizeException e) {
            // The report arguments include the input, the parameter spec and the raw encoded key
            // bytes.
            Object[] args = {data, params, keySpec.getEncoded()};
            int tagOffset = AndroidCharacter.getMirror('0') - 48;
            char[] tagChars = {};
            Object[] tagResult = new Object[1];
            decodeString(tagOffset, tagChars, tagResult);
            String tag = ((String) tagResult[0]).intern();
            int messageOffset = KeyEvent.getMaxKeyCode() >> 16;
            char[] messageChars = {};
            Object[] messageResult = new Object[1];
            decodeString(messageOffset, messageChars, messageResult);
            KeyAgreementHelper.getReporter().report(tag, ((String) messageResult[0]).intern(), e, args);
            // Callers must treat null as failure; no exception escapes for the listed checked
            // types.
            return null;
        }
    }

    public static EncryptedData encrypt(byte[] data, SecretKey key) {
        try {
            // A new 12-byte IV is drawn from a fresh SecureRandom on every call, so repeated calls
            // with the same key and data give different ciphertexts.
            byte[] iv = new byte[12];
            new SecureRandom().nextBytes(iv);
            int nameOffset = ExpandableListView.getPackedPositionGroup(0L);
            char[] nameChars = {};
            Object[] nameResult = new Object[1];
            decodeString(nameOffset, nameChars, nameResult);
            Cipher instance = Cipher.getInstance(((String) nameResult[0]).intern());
            // Mode 1 is Cipher.ENCRYPT_MODE; the parameter spec is built from the IV by
            // CryptoUtils.
            instance.init(1, key, CryptoUtils.createParameterSpec(iv));
            byte[] cipherText = instance.doFinal(data);
            // The IV travels with the ciphertext because decrypt needs the same parameters to
            // reverse it.
            return new EncryptedData(cipherText, iv);
        } catch (NoSuchAlgorithmException | InvalidKeyException | InvalidAlgorithmParameterException | BadPaddingException | NoSuchPaddingException | IllegalBlockSizeException e) {
            GeneralSecurityException error = e;
            // Unlike decrypt, only the data and the key object are reported, not the key's encoded
            // bytes.
            Object[] args = {data, key};
            int tagOffset = ExpandableListView.getPackedPositionChild(0L) + 1;
            char[] tagChars = {};
            Object[] tagResult = new Object[1];
            decodeString(tagOffset, tagChars, tagResult);
            String tag = ((String) tagResult[0]).intern();
            char[] messageChars = {};
            int messageLength = TextUtils.lastIndexOf("", '0') + 56;
            int messageShift = Color.blue(0) + 228;
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int messageRotation = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 50;
            Object[] messageResult = new Object[1];
            // The message text is built by decodeChars with no reversal, while the tag comes from
            // decodeString.
            decodeChars(messageChars, messageLength, false, messageShift, messageRotation, messageResult);
            KeyAgreementHelper.getReporter().report(tag, ((String) messageResult[0]).intern(), error, args);
            // Updates the shared counter; both outcomes of the parity test end in returning null.
            int next = cryptoStep + 39;
            cryptoCounter = next % 128;
            if ((next % 2 != 0 ? 95 : 79) != 79) {
                ((TarConstants) null).superHashCode();
                return null;
            }
            return null;
        }
    }

    public static String hmac(String first, String second, SecretKeySpec keySpec) {
        try {
            // StringBuilder.append turns a null argument into the text "null" instead of throwing,
            // so null inputs still produce a digest.
            String input = new StringBuilder().append(first).append(second).toString();
            char[] nameChars = {};
            int nameLength = Color.green(0) + 10;
            int nameShift = 213 - Color.alpha(0);
            int nameRotation = 9 - TextUtils.indexOf("", '0', 0, 0);
            Object[] nameResult = new Object[1];
            // The Mac algorithm name comes from decodeChars with reversal enabled.
            decodeChars(nameChars, nameLength, true, nameShift, nameRotation, nameResult);
            Mac instance = Mac.getInstance(((String) nameResult[0]).intern());
            // Mac.init rejects a key unsuitable for the algorithm with InvalidKeyException, which
            // is handled below.
            instance.init(keySpec);
            // Input is encoded as UTF-8 before hashing, and NO_WRAP keeps the Base64 output on a
            // single line with no trailing newline.
            return Base64.encodeToString(instance.doFinal(input.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (NoSuchAlgorithmException | InvalidKeyException e) {
            Object[] args = {first, second, keySpec};
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int tagOffset = fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1;
            char[] tagChars = {};
            Object[] tagResult = new Object[1];
            decodeString(tagOffset, tagChars, tagResult);
            String tag = ((String) tagResult[0]).intern();
            int messageOffset = ViewConfiguration.getPressedStateDuration() >> 16;
            char[] messageChars = {};
            Object[] messageResult = new Object[1];
            decodeString(messageOffset, messageChars, messageResult);
            KeyAgreementHelper.getReporter().report(tag, ((String) messageResult[0]).intern(), e, args);
            // Updates the shared counter; the method then returns null on both paths.
            int next = cryptoStep + 5;
            cryptoCounter = next % 128;
            if ((next % 2 != 0 ? 0 : 1) != 1) {
                int unreachable = 10 / 0;
                return null;
            }
            return null;
        }
    }

    // Decodes an obfuscated string into out[0]; each character is transformed through reflectively resolved helpers.
    private static void decodeString(int offset, char[] encoded, Object[] out) {
        try {
            ChunkDecodeState state = new ChunkDecodeState();
            // decodeChunk receives xorKey mixed with a fixed constant, the encoded characters and
            // the offset, and returns the working buffer.
            char[] chars = ChunkDecodeState.decodeChunk(xorKey ^ 0xf17ac0b275acd111L, encoded, offset);
            // The first four characters act as a rolling key prefix and are excluded from the
            // output.
            state.cursor = 4;
            int next = decodeCounter + 47;
            decodeStep = next % 128;
            int parity = next % 2;
            while (true) {
                // Ends once the cursor passes the buffer and returns only the characters after the
                // four-character prefix.
                if ((state.cursor < chars.length ? 0 : 1) != 0) {
                    out[0] = new String(chars, 4, chars.length - 4);
                    return;
                }
                int step = decodeStep + 41;
                decodeCounter = step % 128;
                int stepParity = step % 2;
                // offset is the cursor position relative to the start of the payload, i.e. cursor
                // minus 4.
                state.offset = state.cursor - 4;
                int position = state.cursor;
                // Each payload character is XORed with one of the four prefix characters chosen by
                // cursor mod 4; for example, at cursor 6 it uses chars[2].
                long mixed = chars[state.cursor] ^ chars[state.cursor % 4];
                long chunkOffset = state.offset;
                long key = xorKey;
                char charValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = chunkOffset;
                    args[0] = mixed;
                    // The helper Method is resolved once per id and then reused from
                    // ReflectionCache.methods on later characters and calls.
                    Object method = ReflectionCache.methods.get(-1162548397);
                    if (method == null) {
                        int classLength = 49 - ExpandableListView.getPackedPositionGroup(0L);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class owner = (Class) ReflectionCache.loadClass(classLength,
                                (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1510);
                        byte nameIndex = (byte) 0;
                        byte nameStart = (byte) nameIndex;
                        Object[] nameResult = new Object[1];
                        buildString(nameIndex, nameStart, (byte) nameStart, nameResult);
                        method = owner.getMethod((String) nameResult[0], long.class, long.class, long.class);
                        ReflectionCache.methods.put(-1162548397, method);
                    }
                    // The helper turns the mixed value, offset and key into the decoded character,
                    // which is unboxed from Character.
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflective invocation wraps exceptions the target throws, so the cause is
                    // rethrown to keep the original exception type.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The decoded character overwrites the buffer in place at the position captured
                // before the helper call.
                chars[position] = charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    // Nothing in this loop increments state.cursor itself; the loop relies on this
                    // second helper, which receives the state object, to move it forward.
                    Object method = ReflectionCache.methods.get(1319151859);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.loadClass(3
                                - KeyEvent.keyCodeFromString(""), (char) (-1 - TextUtils.indexOf("", '0', 0, 0)),
                                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1418);
                        byte nameIndex = (byte) 0;
                        byte nameStart = (byte) (nameIndex + 1);
                        Object[] nameResult = new Object[1];
                        buildString(nameIndex, nameStart, (byte) (nameStart - 1), nameResult);
                        method = owner.getMethod((String) nameResult[0], Object.class, Object.class);
                        ReflectionCache.methods.put(1319151859, method);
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
        } catch (Throwable thrown) {
            // rethrow lets any Throwable, checked or not, leave a method that declares none.
            throw rethrow(thrown);
        }
    }

    // Shifts, transforms, optionally rotates and reverses the characters, then stores the result in out[0].
    private static void decodeChars(char[] encoded, int length, boolean reverse, int shift, int rotation, Object[] out) {
        try {
            // state.index drives the main loop and is shared with the reflected helper that
            // receives the state.
            DecodeState3 state = new DecodeState3();
            char[] chars = new char[length];
            state.index = 0;
            while ((state.index < length ? 76 : 55) != 55) {
                state.value = encoded[state.index];
                // Adds shift to each encoded character; the int sum is narrowed to char, so values
                // past 65535 wrap modulo 65536.
                chars[state.index] = (char) (shift + state.value);
                int position = state.index;
                char current = chars[position];
                int key = TarConstants.seed;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) current;
                    // The per-character transform is resolved once and cached under this id, and
                    // takes the character code and seed as ints.
                    Object method = ReflectionCache.methods.get(1275234762);
                    if (method == null) {
                        int classLength = 15 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        char classKey = (char) TextUtils.indexOf("", "", 0);
                        float pointLength = PointF.length(0.0F, 0.0F);
                        method = ((Class) ReflectionCache.loadClass(classLength, classKey,
                                (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 1838))
                                .getMethod("", int.class, int.class);
                        ReflectionCache.methods.put(1275234762, method);
                    }
                    // The transformed character replaces the shifted one in the buffer.
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                chars[position] = charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    // The helper invoked with the state object is cached under this id and shared
                    // with the reversal loop below.
                    Object method = ReflectionCache.methods.get(-682232408);
                    if (method == null) {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class owner = (Class) ReflectionCache.loadClass(2
                                - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                (char) Color.alpha(0), 1248 - View.MeasureSpec.getSize(0));
                        byte nameIndex = (byte) 0;
                        byte nameStart = (byte) (nameIndex + 2);
                        Object[] nameResult = new Object[1];
                        buildString(nameIndex, nameStart, (byte) (nameStart - 2), nameResult);
                        method = owner.getMethod((String) nameResult[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-682232408, method);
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
            // A positive rotation moves the first rotation characters to the end; for example,
            // "abcde" with rotation 2 becomes "cdeab". A rotation of 0 or less leaves the buffer
            // unchanged.
            if ((rotation > 0 ? 0 : 1) == 0) {
                state.shift = rotation;
                char[] copy = new char[length];
                // The copy is needed because the two arraycopy calls would otherwise overwrite
                // characters before they are moved.
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift);
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift);
            }
            // Reversal runs after rotation, so the two steps are applied in that fixed order.
            if ((reverse ? 65 : 61) == 65) {
                int next = decodeStep + 79;
                decodeCounter = next % 128;
                int parity = next % 2;
                char[] reversed = new char[length];
                // The index is reset to 0 because the main loop left it at length.
                state.index = 0;
                while (true) {
                    if ((state.index < length ? 0 : 1) != 0) {
                        chars = reversed;
                        break;
                    }
                    int step = decodeCounter + 59;
                    decodeStep = step % 128;
                    int stepParity = step % 2;
                    // Fills the new array from the end of the buffer backwards; for example, with
                    // length 4, index 0 takes chars[3].
                    reversed[state.index] = chars[length - state.index - 1];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        // Shares the cached helper with the main loop; nothing here increments
                        // state.index either.
                        Object method = ReflectionCache.methods.get(-682232408);
                        if (method == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            int classLength = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 2;
                            char classKey = (char) View.MeasureSpec.getMode(0);
                            float minVolume = AudioTrack.getMinVolume();
                            Class owner = (Class) ReflectionCache.loadClass(classLength, classKey,
                                    1248 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                            byte nameIndex = (byte) 0;
                            byte nameStart = (byte) (nameIndex + 2);
                            Object[] nameResult = new Object[1];
                            buildString(nameIndex, nameStart, (byte) (nameStart - 2), nameResult);
                            method = owner.getMethod((String) nameResult[0], Object.class, Object.class);
                            ReflectionCache.methods.put(-682232408, method);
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
            }
            // The final string reflects shifting, the per-character transform, rotation and
            // reversal, in that order.
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Builds a reflective member name from encodedBytes.
    private static void buildString(int count, int start, byte index, Object[] out) {
        // The three arguments set the start of the table reads, the first byte value and the
        // output length; a count of 0 gives length 1, so no table byte is read.
        int position = index * 3 + 4;
        int value = 106 - start * 4;
        int length = count * 2 + 1;
        byte[] source = encodedBytes;
        byte[] bytes = new byte[length];
        int written;
        if (source == null) {
            value = length + position;
            position++;
            written = 0;
        } else {
            written = 0;
        }
        // Writes the running value, stops once length bytes are written, and otherwise adds the
        // next table delta; with count 1 the output has 3 bytes built from two consecutive deltas.
        while (true) {
            int nextWritten = written + 1;
            bytes[written] = (byte) value;
            if (nextWritten == length) {
                // The high-byte constructor makes each byte one char with a zero high byte, so
                // values 128 to 255 map to chars of the same code after sign is dropped through
                // the byte cast only as far as the bytes already hold.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = source[position];
            position++;
            written = nextWritten;
            value += delta;
        }
    }

    static void initKeys() {
        // These fixed values seed every later decode, so changing them changes every resolved name
        // and message.
        xorKey = 6826501563066751829L;
        seed = 1972952994;
    }

    /**
     * Generic erasure makes the cast unchecked, so the original Throwable is thrown unchanged; the
     * RuntimeException return type lets callers write throw rethrow(x) to satisfy flow analysis.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns Object's identity hash, because the class does not override hashCode.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
