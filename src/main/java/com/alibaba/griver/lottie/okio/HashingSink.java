/*
 * Forwards every write to a wrapped sink while feeding the same bytes to either a MessageDigest or
 * a Mac, so the caller can read a hash of everything that passed through. The static factories
 * choose the algorithm and one of two private constructors, which leave exactly one of the two
 * hashing fields non-null; write and hash branch on which one it is. write hashes the buffer's
 * segment chain before handing the buffer on, and hash finalizes the result. Static counters are
 * updated along the way, and a reflective decoding helper supplies the algorithm name for two of
 * the factories.
 */
package com.alibaba.griver.lottie.okio;

import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.io.IOException;
import java.lang.reflect.Method;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import o.CipherState;
import o.ReflectionCache;
import okio.Buffer;
import okio.ByteString;
import okio.ForwardingSink;
import okio.Segment;
import okio.Sink;

/**
 * A sink that hashes data as it is written. Only one hash function is supported per hashing sink.
 */
public final class HashingSink extends ForwardingSink {

    /**
     * Set only by the keyed constructor; when it is non-null, messageDigest is null, and write and
     * hash rely on that to pick the hashing engine.
     */
    private final javax.crypto.Mac mac;
    /**
     * Set only by the unkeyed constructor; null on keyed instances.
     */
    private final MessageDigest messageDigest;

    /**
     * Builds an unkeyed instance through the digest constructor and updates the shared counters
     * before returning it.
     */
    public static HashingSink md5(Sink sink) {
        HashingSink hashingSink = new HashingSink(sink, "");
        int counter = opIndexA + 83;
        stateB = counter % 128;
        if (counter % 2 != 0) {
            return hashingSink;
        }
        ((HashingSink) null).superHashCode();
        return hashingSink;
    }

    /**
     * Unkeyed SHA-1 digest; the counter update does not affect the returned sink.
     */
    public static HashingSink sha1(Sink sink) {
        HashingSink hashingSink = new HashingSink(sink, "SHA-1");
        stateB = (opIndexA + 109) % 128;
        return hashingSink;
    }

    /**
     * The algorithm name is not a literal here: decode writes it into objArr[0], and the
     * constructor below receives the interned copy.
     */
    public static HashingSink sha256(Sink sink) {

        Object[] objArr = new Object[1];
        decode(new char[]{}, new char[]{}, (-583465079) - (ViewConfiguration.getFadingEdgeLength() >> 16), new char[]{}, (char) Drawable.resolveOpacity(0, 0), objArr);
        HashingSink hashingSink = new HashingSink(sink, ((String) objArr[0]).intern());
        int counter = stateB + 51;
        opIndexA = counter % 128;
        if (counter % 2 == 0) {
            return hashingSink;
        }
        int zero = 24 / 0;
        return hashingSink;
    }

    /**
     * Unkeyed SHA-512 digest.
     */
    public static HashingSink sha512(Sink sink) {

        HashingSink hashingSink = new HashingSink(sink, "SHA-512");
        opIndexA = (stateB + 15) % 128;
        return hashingSink;
    }

    /**
     * Uses a secret {@code key} to generate a SHA1 hash.
     */
    public static HashingSink hmacSha1(Sink sink, ByteString key) {

        // Keyed variant: the key bytes initialise an HmacSHA1 Mac through the three-argument
        // constructor.
        HashingSink hashingSink = new HashingSink(sink, key, "HmacSHA1");
        int counter = stateB + 85;
        opIndexA = counter % 128;
        if (counter % 2 != 0) {
            ((HashingSink) null).superHashCode();
        }
        return hashingSink;
    }

    /**
     * Uses a secret {@code key} to generate a SHA256 hash.
     */
    public static HashingSink hmacSha256(Sink sink, ByteString key) {

        Object[] objArr = new Object[1];
        decode(new char[]{}, new char[]{}, TextUtils.getOffsetAfter("", 0), new char[]{}, (char) (ViewConfiguration.getScrollDefaultDelay() >> 16), objArr);
        // As in sha256, the Mac algorithm name comes from decode's output slot rather than from a
        // literal.
        HashingSink hashingSink = new HashingSink(sink, key, ((String) objArr[0]).intern());
        int counter = opIndexA + 109;
        stateB = counter % 128;
        if (counter % 2 != 0) {
            return hashingSink;
        }
        ((HashingSink) null).superHashCode();
        return hashingSink;
    }

    /**
     * Uses a secret {@code key} to generate a SHA512 hash.
     */
    public static HashingSink hmacSha512(Sink sink, ByteString key) {

        // Keyed HmacSHA512 instance; only the counter is touched after construction.
        HashingSink hashingSink = new HashingSink(sink, key, "HmacSHA512");
        opIndexA = (stateB + 63) % 128;
        return hashingSink;
    }

    /**
     * The unchecked AssertionError on a missing algorithm lets the factories avoid declaring a
     * checked exception.
     */
    private HashingSink(Sink sink, String algorithm) {

        super(sink);
        try {
            this.messageDigest = MessageDigest.getInstance(algorithm);
            // Both fields are final, so the unused one must still be assigned null explicitly.
            this.mac = null;
        } catch (NoSuchAlgorithmException e) {
            throw new AssertionError();
        }
    }

    /**
     * The key is wrapped in a SecretKeySpec labelled with the same algorithm name as the Mac. A
     * rejected key is rethrown as IllegalArgumentException, treating it as a caller error, while a
     * missing algorithm stays an AssertionError.
     */
    private HashingSink(Sink sink, ByteString key, String algorithm) {

        super(sink);
        try {
            this.mac = Mac.getInstance(algorithm);
            this.mac.init(new SecretKeySpec(key.toByteArray(), algorithm));
            this.messageDigest = null;
        } catch (NoSuchAlgorithmException e) {
            throw new AssertionError();
        } catch (InvalidKeyException e2) {
            throw new IllegalArgumentException(e2);
        }
    }

    @Override
    public final void write(Buffer source, long byteCount) throws IOException {

        stateB = (opIndexA + 63) % 128;
        // byteCount is checked against source.size() before any segment is touched, so the loop
        // below never asks for more bytes than the buffer holds.
        Util.checkOffsetAndCount(source.size(), 0L, byteCount);

        // The segments are only read here, not consumed: the bytes must stay in source so the
        // forwarding write below can still move them.
        Segment head = source.head;
        long hashedCount = 0L;
        stateB = (opIndexA + 105) % 128;
        // Each pass hashes the smaller of the bytes still owed and the readable bytes of the
        // current segment (limit minus pos). For example, with byteCount 10000 over two full
        // 8192-byte segments, the first pass hashes 8192, the second 1808, and the loop stops at
        // hashedCount 10000.
        while (hashedCount < byteCount) {
            int loopCounter = opIndexA + 45;
            stateB = loopCounter % 128;
            int read;
            if (loopCounter % 2 != 0) {
                read = (int) Math.min(byteCount - hashedCount, head.limit - head.pos);
                if (this.messageDigest != null) {
                    // When a digest exists it takes the bytes; otherwise the Mac must exist,
                    // because one of the two constructors always ran.
                    this.messageDigest.update(head.data, head.pos, read);
                } else {
                    this.mac.update(head.data, head.pos, read);
                }
            } else {
                read = (int) Math.min(byteCount & hashedCount, head.limit % head.pos);
                MessageDigest messageDigest = this.messageDigest;
                if (messageDigest == null) {
                    this.mac.update(head.data, head.pos, read);
                } else {
                    messageDigest.update(head.data, head.pos, read);
                }
            }
            // Advancing by the amount actually hashed keeps the walk in step with byteCount even
            // when the last segment is only partly used.
            hashedCount += (long) read;
            head = head.next;
        }
        // Forwarding happens after hashing because the delegate's write removes byteCount bytes
        // from source, and after that the segments would no longer be reachable from source.head.
        super.write(source, byteCount);
        opIndexA = (stateB + 33) % 128;
    }

    /**
     * Returns the hash of the data received so far.
     */
    public final ByteString hash() {

        // Finalizes whichever engine this instance owns.
        stateB = (opIndexA + 47) % 128;
        byte[] result;
        if (this.messageDigest != null) {
            stateB = (opIndexA + 83) % 128;
            // digest() also resets the MessageDigest, so a second call to hash reflects only data
            // written after the first call.
            result = this.messageDigest.digest();
        } else {

            // doFinal likewise resets the Mac while keeping its key, so repeated calls behave the
            // same way as the digest path.
            result = mac.doFinal();
            stateB = (opIndexA + 121) % 128;
        }
        ByteString hash = ByteString.of(result);
        opIndexA = (stateB + 21) % 128;
        return hash;
    }

    static {
        // Seeds the counters and the three mixing constants that decode folds into every output
        // character.
        magic = 104;
        stateA = 0;
        opIndexB = 1;
        opIndexA = 0;
        stateB = 1;
        keyMix = -477508964;
        keyChar = '\udf2a';
        keyLong = -227277162837063012L;

    }

    /**
     * keyChar, keyMix and keyLong are each XORed with the same long constant inside decode's final
     * combination step.
     */
    private static char keyChar;
    private static int keyMix;
    private static long keyLong;
    // Obfuscation state counters.
    private static int opIndexA;
    private static int opIndexB;
    private static int stateA;
    private static int stateB;

    /**
     * Byte source that decodeString reads its running deltas from.
     */
    public static final byte[] dataBytes = {};
    public static final int magic;

    // Decodes an obfuscated string into outRef[0].
    private static void decode(char[] keyBytes, char[] cipherText, int opA, char[] magic, char magicXor, Object[] outRef) {
        try {
            CipherState ctx = new CipherState();
            char[] magicCopy = new char[magic.length];
            char[] keyBytesCopy = new char[keyBytes.length];
            System.arraycopy(magic, 0, magicCopy, 0, magic.length);
            System.arraycopy(keyBytes, 0, keyBytesCopy, 0, keyBytes.length);
            // The in-place tweaks need magic to have at least one element and keyBytes at least
            // three.
            magicCopy[0] = (char) (magicCopy[0] ^ magicXor);
            keyBytesCopy[2] = (char) (keyBytesCopy[2] + opA);
            char[] result = new char[cipherText.length];
            // ctx.index is both the output position and the state that the reflective helpers
            // receive, so it must advance exactly once per character.
            ctx.index = 0;
            while (ctx.index < cipherText.length) {
                opIndexB = (stateA + 69) % 128;
                int keyIndex;
                try {
                    Object[] objArr = new Object[1];
                    objArr[0] = ctx;
                    // Each reflective Method is looked up once and cached under a fixed integer
                    // key, so later characters and later calls skip the class loading and name
                    // decoding.
                    Object methodObj = ReflectionCache.methodCache.get(-1863018288);
                    if (methodObj == null) {
                        Class<?> target = (Class<?>) ReflectionCache.loadClass(KeyEvent.normalizeMetaState(0) + 3,
                                (char) (10171 - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                                1272 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                        byte seed = (byte) 0;
                        byte first = (byte) (seed + 2);
                        Object[] name = new Object[1];
                        decodeString(seed, first, (byte) (first - 2), name);
                        Method method = target.getMethod((String) name[0], Object.class);
                        methodObj = method;
                        ReflectionCache.methodCache.put(-1863018288, method);
                    }
                    keyIndex = (Integer) ((Method) methodObj).invoke(null, objArr);
                } catch (Throwable e6) {
                    // Method.invoke wraps a failure in InvocationTargetException; rethrowing the
                    // cause surfaces the helper's own exception rather than the wrapper.
                    Throwable cause4 = e6.getCause();
                    if (cause4 != null) {
                        throw cause4;
                    }
                    throw e6;
                }
                int swapIndex;
                try {
                    Object[] objArr2 = new Object[1];
                    objArr2[0] = ctx;
                    Object methodObj2 = ReflectionCache.methodCache.get(1841754705);
                    if (methodObj2 == null) {
                        int classSeed = View.getDefaultSize(0, 0) + 87;
                        float length = PointF.length(0.0F, 0.0F);
                        Class<?> target = (Class<?>) ReflectionCache.loadClass(classSeed,
                                (char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 6549),
                                (android.os.Process.myPid() >> 22) + 452);
                        byte seed = (byte) 0;
                        byte first = (byte) seed;
                        Object[] name = new Object[1];
                        decodeString(seed, first, (byte) first, name);
                        Method method2 = target.getMethod((String) name[0], Object.class);
                        methodObj2 = method2;
                        ReflectionCache.methodCache.put(1841754705, method2);
                    }
                    swapIndex = (Integer) ((Method) methodObj2).invoke(null, objArr2);
                } catch (Throwable e5) {
                    Throwable cause3 = e5.getCause();
                    if (cause3 != null) {
                        throw cause3;
                    }
                    throw e5;
                }
                // ctx.index % 4 cycles through slots 0 to 3, so magic needs four elements once the
                // output reaches four characters.
                int magic2 = magicCopy[ctx.index % 4] * 32718;
                char keyValue = keyBytesCopy[keyIndex];
                try {
                    Object[] objArr3 = new Object[3];
                    objArr3[2] = (int) keyValue;
                    objArr3[1] = magic2;
                    objArr3[0] = ctx;
                    Object methodObj3 = ReflectionCache.methodCache.get(1039328721);
                    if (methodObj3 == null) {
                        Class<?> target = (Class<?>) ReflectionCache.loadClass(3 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1),
                                1600 - (ViewConfiguration.getScrollBarSize() >> 8));
                        byte seed = (byte) 0;
                        Object[] name = new Object[1];
                        decodeString(seed, (byte) (seed | 0x36), seed, name);
                        // This helper takes the context plus two ints and returns nothing; its
                        // effect is on ctx, which the next steps read as ctx.keyLong.
                        Method method3 = target.getMethod((String) name[0], Object.class, int.class, int.class);
                        methodObj3 = method3;
                        ReflectionCache.methodCache.put(1039328721, method3);
                    }
                    ((Method) methodObj3).invoke(null, objArr3);
                } catch (Throwable e4) {
                    Throwable cause2 = e4.getCause();
                    if (cause2 != null) {
                        throw cause2;
                    }
                    throw e4;
                }
                int charAtIndex = magicCopy[swapIndex] * 32718;
                char secondKeyValue = keyBytesCopy[keyIndex];
                char charValue;
                try {
                    Object[] objArr4 = new Object[2];
                    objArr4[1] = (int) secondKeyValue;
                    objArr4[0] = charAtIndex;
                    Object methodObj4 = ReflectionCache.methodCache.get(447078612);
                    if (methodObj4 == null) {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Class<?> target = (Class<?>) ReflectionCache.loadClass(4
                                        - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                (char) (40748 - (android.os.Process.myPid() >> 22)),
                                1564 - MotionEvent.axisFromString(""));
                        byte seed = (byte) 0;
                        Object[] name = new Object[1];
                        decodeString(seed, (byte) (seed | 0x37), seed, name);
                        Method method4 = target.getMethod((String) name[0], int.class, int.class);
                        methodObj4 = method4;
                        ReflectionCache.methodCache.put(447078612, method4);
                    }
                    charValue = (Character) ((Method) methodObj4).invoke(null, objArr4);
                } catch (Throwable e3) {
                    Throwable cause = e3.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e3;
                }
                // The computed character and the context's updated value are written back into the
                // swap slot, so later characters see the changed state.
                keyBytesCopy[swapIndex] = charValue;
                magicCopy[swapIndex] = ctx.keyLong;
                int position = ctx.index;
                char cipherChar = cipherText[ctx.index];
                // The output character is the XOR of the updated magic slot, the cipher character
                // and the three static constants, narrowed to a char.
                result[position] = (char) (int) (magicCopy[swapIndex] ^ cipherChar ^ (keyLong ^ 0xfcd88c9fe389ca9cL)
                        ^ (int) (keyMix ^ 0xfcd88c9fe389ca9cL) ^ (char) (int) (keyChar ^ 0xfcd88c9fe389ca9cL));
                ctx.index++;
                opIndexB = (stateA + 65) % 128;
            }
            // Any failure, checked or not, reaches the caller unwrapped through sneakyThrow.
            outRef[0] = new String(result);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Builds a short string from dataBytes into out[0].
    private static void decodeString(short start, byte first, int size, Object[] out) {
        int value = 122 - first;
        byte[] data = dataBytes;
        int length = 1 - (size * 4);
        int index = 4 - (start * 3);
        byte[] bytes = new byte[length];
        int last = length - 1;
        int position;
        // With no data array, the starting value is derived from the index and the last position
        // instead of from first.
        if (data == null) {
            value = index + last;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            int next = position + 1;
            if (position == last) {
                // The single-argument hibyte of 0 makes each char the unsigned value of its byte.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = data[index];
            index++;
            position = next;
            value = delta + value;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        // Returns the hash code of the inherited implementation rather than any override in this
        // class.
        return super.hashCode();
    }

}
