/*
 * Creates tokens. create fills a new Token with a random UUID id, the current time and the V2
 * version code. buildRecord joins those fields with decoded labels and separators into one record,
 * which is stored as the payload. The record is then hashed with a fresh 12-byte salt through
 * encrypt and deriveKey, and the hex result is stored as the hash. describe joins a token's name
 * and value in the same way without changing the token. Every literal string used (key-factory
 * algorithm name, date pattern, time-zone ID, encoding name, separators) comes from decodeText or
 * decodeChars, which hand results back through a one-element Object array and call helper methods
 * looked up by reflection and cached in ReflectionCache.
 */
package core;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.net.URLEncoder;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.TimeZone;
import java.util.UUID;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import o.DecodeState;
import o.IndexHolder;
import o.ReflectionCache;

/**
 * Holds only static members, so the decode keys and the step counters are class-level state shared
 * by every caller and thread.
 */
public final class TokenFactory {

    /**
     * Byte table read by decodeLiteral, which subtracts successive entries from a running value to
     * build each output byte after the first.
     */
    public static final byte[] tableBytes = {};
    /**
     * Masked before it is passed to decodeLiteral: 197 & 3 = 1 in decodeChars and 197 & 0x1f = 5
     * in decodeText, and in both places the derived second and third arguments are that value
     * minus itself, i.e. 0.
     */
    public static final int tableSeed = 197;
    /**
     * Source characters for decodeChars, which reads charBuffer[offset + index]; assigned in
     * initStatics.
     */
    private static char[] charBuffer;
    /**
     * Passed as the third long argument to the four-argument mixing helper in decodeChars, once
     * per output character.
     */
    private static long keyLong;
    /**
     * Combined with each helper result in decodeText, either as xorKey % -738701544849794623L in a
     * multiplication or as xorKey ^ 0xf5bf9adbd83219c1L in an XOR.
     */
    private static long xorKey;
    /**
     * stepA, stepB, counter and otherCounter are each reassigned as a sum modulo 128, so they stay
     * within 0..127 once first written.
     */
    private static int stepA = 0;
    private static int stepB = 1;
    private static int otherCounter = 0;
    private static int counter = 1;

    static {
        // initStatics must run before anything else in the class so keyLong, charBuffer and xorKey
        // are set before the first decode call.
        try {
            initStatics();
            Color.red(0);
            ViewConfiguration.getScrollBarFadeDuration();
            KeyEvent.getModifierMetaStateMask();
            TextUtils.getOffsetAfter("", 0);
            AndroidCharacter.getMirror('0');
            TextUtils.lastIndexOf("", '0');
        } catch (Exception e) {
            throw e;
        }
        int i = otherCounter + 101;
        counter = i % 128;
        int i1 = i % 2;
    }

    // Hashes the chars with a random salt and returns the hash in hex followed by the salt in hex
    private static String encrypt(char[] chars) throws NoSuchAlgorithmException, InvalidKeySpecException {
        // Generate a random salt using a secure RNG
        SecureRandom random = new SecureRandom();
        // A new random salt on every call means two calls with identical chars produce different
        // strings.
        byte[] salt = new byte[12];
        random.nextBytes(salt);

        // deriveKey may throw NoSuchAlgorithmException or InvalidKeySpecException; both propagate
        // to create.
        byte[] secret = deriveKey(chars, salt);

        // Key hex comes first, then salt hex; to check a value later, the string must be split
        // where the key part ends and the salt reused with the same derivation settings.
        String encryptedPrefsData = toHex(secret) + toHex(salt);
        int i = counter + 123;
        otherCounter = i % 128;
        int i1 = i % 2;
        return encryptedPrefsData;
    }

    /**
     * Runs a password-based SecretKeyFactory over chars and salt with 5000 iterations and a
     * requested key length of 256 bits. The algorithm name comes from decodeText with key 30637.
     * It returns the encoded key bytes that encrypt converts to hex.
     */
    private static byte[] deriveKey(char[] chars, byte[] salt) throws NoSuchAlgorithmException, InvalidKeySpecException {
        // Changing the iteration count or key length changes every hash produced from then on, so
        // hashes stored earlier will no longer match.
        PBEKeySpec spec = new PBEKeySpec(chars, salt, 5000, 256);

        // TextUtils.getTrimmedLength of an empty string is 0, so the decode key r is 30637.
        int i2 = TextUtils.getTrimmedLength("");
        int r = 30637 - i2;
        char[] cs = {};
        Object[] objArr = new Object[0x1];
        // decodeText returns nothing; it writes the decoded string into objArr[0], which is cast
        // back to String.
        decodeText(r, cs, objArr);
        String s = ((String) objArr[0]).intern();

        // Throws NoSuchAlgorithmException if the platform has no provider for the decoded name;
        // create catches it and returns the token without calling setHash.
        SecretKeyFactory skf = SecretKeyFactory.getInstance(s);

        // InvalidKeySpecException from generateSecret also reaches create's catch block.
        byte[] apply = skf.generateSecret(spec).getEncoded();
        int i = counter + 109;
        otherCounter = i % 128;
        int i3 = i % 2;
        if ((i3 != 0 ? ':' : 'F') != 'F') {
            try {
                int i4 = 74 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        return apply;
    }

    // Converts a byte array to a hexadecimal string with two digits per byte
    private static String toHex(byte[] array) {
        // Signum 1 treats the bytes as an unsigned magnitude, so the hex text never has a minus
        // sign but drops leading zeros: {0x00, 0x0f} gives "f".
        String s = new BigInteger(0x1, array).toString(0x10);

        // Counts the hex digits lost to leading zeros: for {0x00, 0x0f} it is 2*2 - 1 = 3.
        int paddingLength = (array.length << 0x1) - s.length();
        // When nothing was lost, the BigInteger text is returned unchanged.
        if (paddingLength > 0x0) {
            StringBuilder sb = new StringBuilder();
            int i1 = KeyEvent.getMaxKeyCode() >> 16;
            int i2 = 22613 - i1;
            char[] cs1 = {'\u2161', '\u7921'};
            Object[] objArr1 = new Object[1];
            decodeText(i2, cs1, objArr1);
            // The format pattern is assembled from decoded text, the padding count and more
            // decoded text, in that order.
            StringBuilder append = sb.append(((String) objArr1[0]).intern()).append(paddingLength);
            int defaultSize = TextUtils.getCapsMode("", 0, 0);
            int i5 = defaultSize + 1;
            int r;
            r = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 31;
            char r2;
            r2 = (char) (TextUtils.getOffsetAfter("", 0) + 58644);
            Object[] objArr2 = new Object[1];
            decodeChars(i5, r, r2, objArr2);
            String s1 = ((String) objArr2[0]).intern();
            String s2 = append.append(s1).toString();
            sb = new StringBuilder();
            Object[] objArr3 = new Object[1];
            objArr3[0] = 0;
            // The assembled pattern is applied to the single argument 0, and the formatted text is
            // placed before the BigInteger hex digits.
            StringBuilder sb2 = sb.append(String.format(s2, objArr3)).append(s);
            String r3 = sb2.toString();
            int i6 = otherCounter + 9;
            counter = i6 % 128;
            int i7 = i6 % 2;
            return r3;
        }
        return s;
    }

    /**
     * Builds the token's record from a decoded header, the formatted timestamp, the id and the
     * version, with decoded separator and label strings between them. It stores the text as the
     * token's payload and also returns it, and create hashes the returned value.
     */
    private static String buildRecord(Token param) {
        float v = TypedValue.complexToFloat(0X0);
        int r;
        // TypedValue.complexToFloat(0) is 0.0, so the comparison gives 0 and r is 15013.
        r = 15013 - ((v > 0.0f ? 1 : (v == 0.0f ? 0 : -1)));
        char[] cs1 = {};
        Object[] objArr0 = new Object[0x1];
        decodeText(r, cs1, objArr0);
        String s0 = ((String) objArr0[0]).intern();

        SimpleDateFormat df;
        // The date pattern is the string decoded with key 15013; SimpleDateFormat throws
        // IllegalArgumentException if that pattern is invalid.
        df = new SimpleDateFormat(s0);
        TimeZone tz;
        int i = 59197 + TextUtils.getOffsetBefore("", 0X0);
        char[] cs = {};
        Object[] objArr = new Object[0x1];
        decodeText(i, cs, objArr);
        String s = ((String) objArr[0]).intern();

        // TimeZone.getTimeZone returns GMT for an ID it does not recognise, so a wrong decoded ID
        // changes the printed time instead of failing.
        tz = TimeZone.getTimeZone(s);
        df.setTimeZone(tz);
        // Timestamp extends java.util.Date, so format accepts it; the zone set above decides which
        // local time is printed.
        String formattedDate = df.format(param.getTimestamp());

        try {
            int i3 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 38351;
            char[] cs2 = {};
            Object[] objArr2 = new Object[1];
            decodeText(i3, cs2, objArr2);
            // URL-encodes the formatted date with the decoded charset name, escaping any
            // characters URLEncoder does not pass through unchanged.
            formattedDate = URLEncoder.encode(formattedDate, ((String) objArr2[0]).intern());
            int i4 = counter + 25;
            otherCounter = i4 % 128;
            int i9 = i4 % 2;
        } catch (UnsupportedEncodingException e) {
            int mo = android.os.Process.myPid();
            int deadChar = KeyEvent.getDeadChar(0, 0);
            int l = TextUtils.getTrimmedLength("");
            int bitsPerPixel = ImageFormat.getBitsPerPixel(0x0);
        }
        // View.resolveSize(0, 0) and TextUtils.indexOf("", "") both return 0, so decodeChars is
        // called with length 12 and offset 10.
        int resolveSize = View.resolveSize(0X0, 0X0);
        int i5 = resolveSize + 12;
        int defaultSize = TextUtils.indexOf("", "");
        int i6 = defaultSize + 10;
        int longPressTimeout = ViewConfiguration.getLongPressTimeout();
        int i7 = longPressTimeout >> 16;
        char c;
        c = (char) i7;
        Object[] objArr3 = new Object[1];
        decodeChars(i5, i6, c, objArr3);
        String s3 = ((String) objArr3[0]).intern();

        // The record starts with the text decodeChars produced, followed directly by the date.
        StringBuilder builder = new StringBuilder(s3);
        builder.append(formattedDate);
        int i8 = 9221;
        int resolveOpacity = Drawable.resolveOpacity(0, 0);
        int i10 = i8 + resolveOpacity;
        char[] cs3 = {'\u2162'};
        Object[] objArr4 = new Object[1];
        decodeText(i10, cs3, objArr4);
        String s4 = ((String) objArr4[0]).intern();

        builder.append(s4);
        int i11 = 9;
        int scrollBarSize = ViewConfiguration.getScrollBarSize();
        int i12 = scrollBarSize >> 8;
        int i13 = i11 - i12;
        int mo2 = android.os.Process.myTid();
        int i14 = mo2 >> 22;
        int i15 = i14 + 22;
        char firstChar = '0';
        int lastIndex = TextUtils.lastIndexOf("", firstChar);
        char r2;
        r2 = (char) (34992 - lastIndex);
        Object[] objArr6 = new Object[1];
        decodeChars(i13, i15, r2, objArr6);
        String s5 = ((String) objArr6[0]).intern();

        // This decodeChars text sits between the first separator and the id.
        builder.append(s5);
        // When called from create, the id is the random UUID string.
        builder.append(param.getId());
        int blue = Color.blue(0X0);
        int i16 = blue + 9221;
        char[] cs4 = {'\u2162'};
        Object[] objArr5 = new Object[1];
        decodeText(i16, cs4, objArr5);
        String s6 = ((String) objArr5[0]).intern();

        // Color.blue(0) is 0, so this separator is decoded from the same key and char as the one
        // after the date.
        builder.append(s6);
        int i17 = 41399 + TextUtils.getOffsetAfter("", 0X0);
        char[] cs5 = {};
        Object[] objArr1 = new Object[0x1];
        decodeText(i17, cs5, objArr1);
        String s9 = ((String) objArr1[0]).intern();

        builder.append(s9);
        // From create, the version is Token.Version.V2.code; id, timestamp and version must all be
        // set before this method runs.
        builder.append(param.getVersion());
        String s8 = builder.toString();
        // The payload is written onto the passed token, so every call changes its argument, not
        // only calls made from create.
        param.setPayload(s8);
        return builder.toString();
    }

    /**
     * Returns a new token with id, timestamp, version and payload set. If hashing throws
     * NoSuchAlgorithmException or InvalidKeySpecException, the exception is caught and setHash is
     * never called, so callers must not assume a hash was set.
     */
    public static Token create() {
        Token param = new Token();
        // UUID.randomUUID yields a random type 4 UUID, so ids from separate calls are independent.
        String value = UUID.randomUUID().toString();
        param.setId(value);
        // Wall-clock time in milliseconds.
        Timestamp ts = new Timestamp(System.currentTimeMillis());
        param.setTimestamp(ts);
        // Set before buildRecord because the record embeds the version together with the id and
        // timestamp set above.
        param.setVersion(Token.Version.V2.code);
        String record = buildRecord(param);
        try {
            String s = record;
            char[] chars = s.toCharArray();
            // The hash covers the record text, but because the salt is random it differs on each
            // call even for equal records.
            String hash = encrypt(chars);
            param.setHash(hash);
        } catch (NoSuchAlgorithmException | InvalidKeySpecException e) {
            try {
                char firstChar = '0';
                int indexOf = TextUtils.indexOf("", firstChar);
                int combined1 = View.combineMeasuredStates(0, 0);
                int combined = View.combineMeasuredStates(0, 0);
                float fadeDuration = ViewConfiguration.getScrollBarFadeDuration();
            } catch (Exception e2) {
                throw e2;
            }
            int i3 = otherCounter + 99;
            counter = i3 % 128;
            int i4 = i3 % 2;
        }
        return param;
    }

    /**
     * Builds text from a decoded prefix, the token's name, a decoded separator and the token's
     * value. Unlike buildRecord it reads the token without modifying it.
     */
    public static String describe(Token param) {
        StringBuilder builder;
        // The (byte) cast keeps only the low 8 bits of the meta-state mask, sign-extended, before
        // it is subtracted from 28348.
        int i = 28348 - (byte) KeyEvent.getModifierMetaStateMask();
        char[] cs0 = {};
        Object[] objArr0 = new Object[0x1];
        decodeText(i, cs0, objArr0);
        String s0 = ((String) objArr0[0]).intern();

        builder = new StringBuilder();
        builder.append(s0);
        builder.append(param.getName());
        // Process.myTid() >> 22 is 0 for any thread id below 4194304, and then this is the same
        // 9221 separator key used in buildRecord.
        int i2 = 9221 - (android.os.Process.myTid() >> 22);
        char[] cs1 = {'\u2162'};
        Object[] objArr1 = new Object[1];
        decodeText(i2, cs1, objArr1);
        String s1 = ((String) objArr1[0]).intern();

        builder.append(s1);
        builder.append(param.getValue());
        String string = builder.toString();
        int i3 = counter + 43;
        otherCounter = i3 % 128;
        if ((i3 % 2 == 0 ? (char) 4 : '1') != 4) {
            int i4 = 37 / 0;
        }
        return string;
    }

    // Decodes length chars of charBuffer starting at offset through reflectively loaded helpers; the string goes to result[0]
    private static void decodeChars(int length, int offset, char key, Object[] result) {
        try {
            // The loops never change index themselves; they depend on the helper invoked with the
            // holder (cache key -214946341) to move it forward, so the loops end only through that
            // call.
            IndexHolder indexHolder = new IndexHolder();
            // One long per output character: the first loop fills it, the second narrows each
            // entry to a char.
            long[] longBuf = new long[length];
            indexHolder.index = 0;
            while (true) {
                int done;
                try {
                    done = indexHolder.index < length ? 0 : 1;
                } catch (Exception ex) {
                    throw ex;
                }
                // Reached once index has reached length; the second pass restarts from index 0.
                if (done != 0) {
                    char[] out = new char[length];
                    indexHolder.index = 0;
                    while (true) {
                        int read;
                        try {
                            read = indexHolder.index;
                        } catch (Exception ex) {
                            throw ex;
                        }
                        if (read < length) {
                            // (char)(int) keeps only the low 16 bits of each long.
                            out[indexHolder.index] = (char) (int) longBuf[indexHolder.index];
                            try {
                                Object[] outIn = new Object[2];
                                outIn[1] = indexHolder;
                                outIn[0] = indexHolder;
                                // Each helper method is looked up once under its integer key in
                                // ReflectionCache.methodCache and reused; both loops use key
                                // -214946341, so whichever runs first stores it.
                                Object method = ReflectionCache.methodCache.get(-214946341);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(26
                                            - ExpandableListView.getPackedPositionGroup(0L),
                                            (char) (26878 - TextUtils.indexOf("", "", 0, 0)),
                                            1812 - View.MeasureSpec.getMode(0)))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methodCache.put(-214946341, method);
                                }
                                ((Method) method).invoke(null, outIn);
                                continue;
                            } catch (Throwable e) {
                                // Method.invoke wraps a helper's exception in
                                // InvocationTargetException; throwing getCause passes on the
                                // helper's own exception, and the outer catch rethrows it
                                // unchecked.
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                        String s = new String(out);
                        int i3 = stepB + 63;
                        stepA = i3 % 128;
                        int i4 = i3 % 2;
                        // The method is void, so the decoded string is handed back through
                        // result[0].
                        result[0] = s;
                        return;
                    }
                }
                int i3 = stepA + 35;
                stepB = i3 % 128;
                int i4 = i3 % 2;
                int curRead = indexHolder.index;
                // Reads charBuffer[offset + index], so offset + length must not exceed
                // charBuffer.length, or an ArrayIndexOutOfBoundsException is rethrown to the
                // caller.
                char c = charBuffer[offset + indexHolder.index];
                long longBuf0;
                try {
                    Object[] secondIn = {(int) c};
                    Object method = ReflectionCache.methodCache.get(45042844);
                    if (method == null) {
                        Class clsBy = (Class) ReflectionCache.loadClass(TextUtils.indexOf("", '0', 0)
                                + 4, (char) View.getDefaultSize(0, 0),
                                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1571);
                        // With tableSeed 197 this passes (1, 0, 0) to decodeLiteral; a second
                        // argument of 0 makes the method name one byte long.
                        byte b = (byte) (tableSeed & 3);
                        byte b1 = (byte) (b - 1);
                        Object[] nameOut = new Object[1];
                        decodeLiteral(b, b1, (byte) b1, nameOut);
                        method = clsBy.getMethod((String) nameOut[0], int.class);
                        ReflectionCache.methodCache.put(45042844, method);
                    }
                    // The helper turns the char code into a long, which is then mixed below.
                    longBuf0 = (Long) ((Method) method).invoke(null, secondIn);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The current index, keyLong and the key char go with that long into the
                // four-argument helper.
                long secondInLength = indexHolder.index;
                long longBuf1 = keyLong;
                long mixed;
                try {
                    Object[] firstIn = new Object[4];
                    firstIn[3] = (int) key;
                    firstIn[2] = longBuf1;
                    firstIn[1] = secondInLength;
                    firstIn[0] = longBuf0;
                    Object method = ReflectionCache.methodCache.get(1271561666);
                    if (method == null) {
                        int i5 = TextUtils.getOffsetBefore("", 0) + 3;
                        char c2 = (char) (TextUtils.indexOf("", '0', 0, 0) + 10172);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class read2 = (Class) ReflectionCache.loadClass(i5, c2,
                                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 1271);
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        Object[] nameOut = new Object[1];
                        decodeLiteral(b, b1, (byte) b1, nameOut);
                        method = read2.getMethod((String) nameOut[0], long.class, long.class, long.class, int.class);
                        ReflectionCache.methodCache.put(1271561666, method);
                    }
                    mixed = (Long) ((Method) method).invoke(null, firstIn);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // curRead was captured before the helpers ran, so the mixed value is stored at the
                // position being processed even though the advance helper moves index afterwards.
                longBuf[curRead] = mixed;
                try {
                    Object[] secondOut = new Object[2];
                    secondOut[1] = indexHolder;
                    secondOut[0] = indexHolder;
                    Object method = ReflectionCache.methodCache.get(-214946341);
                    if (method == null) {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        method = ((Class) ReflectionCache.loadClass((complexToFraction > 0.0F ? 1
                                : complexToFraction == 0.0F ? 0 : -1) + 26,
                                (char) (26877 - TextUtils.lastIndexOf("", '0', 0)), 1811 - TextUtils.indexOf("", '0')))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-214946341, method);
                    }
                    ((Method) method).invoke(null, secondOut);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int i24 = stepB + 1;
                stepA = i24 % 128;
                int i25 = i24 % 2;
            }
        } catch (Throwable undeclared) {
            // rethrow lets checked throwables from the reflective calls leave a method that
            // declares none.
            throw rethrow(undeclared);
        }
    }

    // Decodes charsIn with the given key through reflectively loaded helpers; the string goes to result[0]
    private static void decodeText(int value, char[] charsIn, Object[] result) {
        try {
            DecodeState state = new DecodeState();
            // The key travels to the per-character helper inside DecodeState, not as a separate
            // argument.
            state.key = value;
            int len = charsIn.length;
            long[] out = new long[len];
            state.index = 0;
            int i1 = stepA + 81;
            stepB = i1 % 128;
            int i2 = i1 % 2;
            while (true) {
                int index;
                try {
                    index = state.index;
                } catch (Exception e) {
                    throw e;
                }
                // Both branches call the same helper but combine its result differently, based on
                // the parity of stepB + 111. An odd sum multiplies by xorKey %
                // -738701544849794623L; an even sum XORs with xorKey ^ 0xf5bf9adbd83219c1L. If
                // stepB is 81 here, 81 + 111 = 192 is even and the XOR branch runs.
                if (index < charsIn.length) {
                    int i3 = stepB + 111;
                    stepA = i3 % 128;
                    if ((i3 % 2 != 0 ? 0 : 1) != 1) {
                        // The position is read before the helpers run, so the result is stored for
                        // this character even after the advance helper changes state.index.
                        int position = state.index;
                        char c1 = charsIn[state.index];
                        long decoded;
                        try {
                            Object[] firstObjectIn = new Object[3];
                            firstObjectIn[2] = state;
                            firstObjectIn[1] = state;
                            firstObjectIn[0] = (int) c1;
                            Object method = ReflectionCache.methodCache.get(-551805195);
                            if (method == null) {
                                Class c2 = (Class) ReflectionCache.loadClass(3 - Color.alpha(0),
                                        (char) (39134 - TextUtils.indexOf("", "")),
                                        (ViewConfiguration.getTapTimeout() >> 16) + 233);
                                byte b = (byte) (tableSeed & 0x1f);
                                byte b1 = (byte) (b - 5);
                                Object[] nameOut = new Object[1];
                                decodeLiteral(b, b1, (byte) b1, nameOut);
                                method = c2.getMethod((String) nameOut[0], int.class, Object.class, Object.class);
                                ReflectionCache.methodCache.put(-551805195, method);
                            }
                            decoded = (Long) ((Method) method).invoke(null, firstObjectIn);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // Java's % keeps the sign of the dividend, so the sign of this multiplier
                        // follows xorKey.
                        out[position] = decoded * (xorKey % -738701544849794623L);
                        try {
                            Object[] advanceIn = new Object[2];
                            advanceIn[1] = state;
                            advanceIn[0] = state;
                            Object method = ReflectionCache.methodCache.get(1149731116);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(41
                                        - KeyEvent.keyCodeFromString(""), (char) Drawable.resolveOpacity(0, 0),
                                        (android.os.Process.myTid() >> 22) + 1707))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(1149731116, method);
                            }
                            ((Method) method).invoke(null, advanceIn);
                            continue;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    int position = state.index;
                    char c1 = charsIn[state.index];
                    long decoded;
                    try {
                        Object[] firstObjectIn = new Object[3];
                        firstObjectIn[2] = state;
                        firstObjectIn[1] = state;
                        firstObjectIn[0] = (int) c1;
                        Object method = ReflectionCache.methodCache.get(-551805195);
                        if (method == null) {
                            Class c2 = (Class) ReflectionCache.loadClass(Drawable.resolveOpacity(0,
                                    0) + 3, (char) (39133 - TextUtils.lastIndexOf("", '0', 0, 0)),
                                    ExpandableListView.getPackedPositionType(0L) + 233);
                            byte b = (byte) (tableSeed & 0x1f);
                            byte b1 = (byte) (b - 5);
                            Object[] nameOut = new Object[1];
                            decodeLiteral(b, b1, (byte) b1, nameOut);
                            method = c2.getMethod((String) nameOut[0], int.class, Object.class, Object.class);
                            ReflectionCache.methodCache.put(-551805195, method);
                        }
                        decoded = (Long) ((Method) method).invoke(null, firstObjectIn);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The two XOR constants are combined anew for each character; XOR with the
                    // same mask is its own inverse.
                    out[position] = decoded ^ (xorKey ^ 0xf5bf9adbd83219c1L);
                    try {
                        Object[] advanceIn = new Object[2];
                        advanceIn[1] = state;
                        advanceIn[0] = state;
                        Object method = ReflectionCache.methodCache.get(1149731116);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((android.os.Process.getThreadPriority(0)
                                    + 20 >> 6) + 41, (char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                    (ViewConfiguration.getScrollBarSize() >> 8) + 1707))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(1149731116, method);
                        }
                        ((Method) method).invoke(null, advanceIn);
                        continue;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // Second pass: each long is narrowed to its low 16 bits to form the characters of
                // the result.
                char[] chars = new char[len];
                // The index is reset because the first pass left it at charsIn.length; advancing
                // it again is left to the helper under key 1149731116.
                state.index = 0;
                while (true) {
                    if ((state.index < charsIn.length ? 0 : 1) != 0) {
                        result[0] = new String(chars);
                        return;
                    }
                    chars[state.index] = (char) (int) out[state.index];
                    try {
                        Object[] outMaskCallerIn = new Object[2];
                        outMaskCallerIn[1] = state;
                        outMaskCallerIn[0] = state;
                        Object method = ReflectionCache.methodCache.get(1149731116);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((ViewConfiguration.getPressedStateDuration()
                                    >> 16) + 41, (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                    TextUtils.indexOf("", "", 0) + 1707)).getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(1149731116, method);
                        }
                        ((Method) method).invoke(null, outMaskCallerIn);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Builds a short string from tableBytes; the string goes to result[0]
    private static void decodeLiteral(short firstNum, byte secondNum, byte thirdNum, Object[] result) {
        // The first output byte is 121 - 2*firstNum, truncated to a byte when stored.
        int i = 121 - firstNum * 2;
        byte[] bArr0 = tableBytes;
        // The output length is 1 - 2*secondNum. A secondNum of 0 gives one byte. A secondNum of 1
        // gives length -1, so new byte[] throws NegativeArraySizeException.
        int secondNumMultiple = 1 - secondNum * 2;
        // The index into tableBytes starts at 4 - 3*thirdNum and rises by one for each byte after
        // the first.
        int thirdNumMultiple = 4 - thirdNum * 3;
        byte[] bArr = new byte[secondNumMultiple];
        int position;
        if (bArr0 == null) {
            i += -thirdNumMultiple;
            thirdNumMultiple++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            // Each byte is stored before the end test, so the first byte is the start value itself
            // and tableBytes is read only when more than one byte is requested.
            bArr[position] = (byte) i;
            if (next == secondNumMultiple) {
                // new String(byte[], int hibyte) with hibyte 0 maps each byte to the char with the
                // same low 8 bits and a zero high byte.
                result[0] = new String(bArr, 0);
                return;
            }
            // Each further byte is the running value minus the current table entry, truncated to a
            // byte when stored.
            i += -bArr0[thirdNumMultiple];
            thirdNumMultiple++;
            position = next;
        }
    }

    /**
     * Assigns the decode constants; the static initializer calls it first, and calling it again
     * resets the same values.
     */
    static void initStatics() {
        keyLong = 183794190912722308L;
        charBuffer = new char[0];
        xorKey = -3482118969188403067L;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable data) throws T {
        // The cast to T is erased at runtime, so the throwable is rethrown unchanged while the
        // compiler treats it as unchecked; the RuntimeException return type lets callers write
        // throw rethrow(e).
        throw (T) data;
    }
}
