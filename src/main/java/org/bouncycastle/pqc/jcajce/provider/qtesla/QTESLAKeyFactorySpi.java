/*
 * Converts qTESLA keys between JCA key specifications, ASN.1 key-info structures and the
 * BCqTESLAPrivateKey/BCqTESLAPublicKey classes. engineGeneratePrivate and engineGeneratePublic
 * parse PKCS#8 and X.509 encodings into PrivateKeyInfo or SubjectPublicKeyInfo and hand them to
 * generatePrivate or generatePublic, which build the key objects. engineGetKeySpec goes the other
 * way, starting from a key's getEncoded bytes. Error messages end with a suffix produced by
 * decodeString, which runs a 16-round pairwise character transform whose round functions are
 * looked up by reflection, named by buildString and cached in ReflectionCache. The static counters
 * stateA/stateB and seqA/seqB are shared by every instance and rewritten mod 128 as the methods
 * run, and their parity chooses between branches.
 */
package org.bouncycastle.pqc.jcajce.provider.qtesla;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.IOException;
import java.lang.reflect.Method;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyFactorySpi;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import o.DecodeState;
import o.ReflectionCache;

import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.jcajce.provider.util.AsymmetricKeyInfoConverter;

public class QTESLAKeyFactorySpi extends KeyFactorySpi implements AsymmetricKeyInfoConverter {
    /**
     * Byte table read by buildString. It is empty, so buildString only works while it never
     * indexes it, which holds when totalParams is 0 and the result is a single byte.
     */
    public static final byte[] emptyBytes = {};
    public static final int pairCount;
    /**
     * Static counters shared by every instance. Each update stores (other counter + constant) %
     * 128, and the remainder mod 2 of the same sum picks a branch.
     */
    private static int stateA;
    private static int stateB;
    private static int seqA;
    private static int seqB;
    /**
     * Sixteen-bit round keys for decodeString. writeKey and readKey are mixed into the two
     * half-round inputs, and remoteKey and iconKey are passed as the fourth argument of the round
     * function.
     */
    private static char writeKey;
    private static char readKey;
    private static char iconKey;
    private static char remoteKey;

    /** Builds a reflective method name from the lookup table. */
    private static void buildString(short totalParams, byte invokeParam, int count, Object[] result) {
        byte[] table = emptyBytes;
        // The result has totalParams*3+1 bytes and starts from the value 115 - count. The table
        // index starts at 3 - 2*invokeParam and is incremented before each read, so invokeParam 0
        // first reads index 4.
        int iInvokeParam = 3 - invokeParam * 2;
        int iTotalParams = 115 - count;
        int iCount = totalParams * 3 + 1;
        byte[] bytes = new byte[iCount];
        int last = iCount - 1;
        int position;
        // With a null table the start value also absorbs the index offset; with a non-null table
        // only the write position is reset.
        if (table == null) {
            iTotalParams = iInvokeParam + iTotalParams;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            // Each step stores the low byte of the running value, stops right after filling the
            // last slot, and otherwise adds the next table entry to the running value.
            bytes[position] = (byte) iTotalParams;
            iInvokeParam++;
            if (position == last) {
                // The hibyte argument 0 makes each char equal the byte's unsigned value, 0 to 255.
                result[0] = new String(bytes, 0);
                return;
            }
            position++;
            iTotalParams += table[iInvokeParam];
        }
    }

    static {
        pairCount = 99;
        stateA = 0;
        stateB = 1;
        seqA = 0;
        seqB = 1;
        writeKey = '\u987d';
        readKey = '\uea49';
        iconKey = '\u3cf2';
        remoteKey = '\u35de';
    }

    /** Decrypts character pairs in 16 rounds using reflectively resolved round functions. */
    private static void decodeString(int length, char[] input, Object[] out) {
        // Any throwable from the reflective calls, checked or not, is passed on through
        // sneakyThrow, so decodeString needs no throws clause.
        try {
            // DecodeState carries the read index that is shared with the reflective helper. output
            // is as long as input, but only the first length chars become the string.
            DecodeState state = new DecodeState();
            char[] output = new char[input.length];
            state.index = 0;
            char[] pair = new char[2];
            // Nothing in this method changes state.index. The loop relies on the helper call made
            // after each pair's 16 rounds to advance it.
            while ((state.index < input.length ? 1 : 0) != 0) {
                int counter = stateA + 69;
                stateB = counter % 128;
                int parity = counter % 2;
                // Per-round constant. It starts at 58224 and drops by 40503 after each round, so
                // round 2 uses 17721 and round 3 uses -22782; as an int it goes negative rather
                // than wrapping to 16 bits.
                int sum = 58224;
                if (parity == 0) {
                    pair[1] = input[state.index];
                    pair[1] = input[state.index >> 0];
                } else {
                    pair[0] = input[state.index];
                    pair[1] = input[state.index + 1];
                }
                int round = 0;
                while (true) {
                    // Once 16 rounds are done, the pair is written to output at index and index+1.
                    // The helper is then called with state as both arguments, and the round loop
                    // is left.
                    if ((round < 16 ? 1 : 0) != 1) {
                        output[state.index] = pair[0];
                        output[state.index + 1] = pair[1];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            // The Method is resolved once per cache key, from a class located by
                            // loadClass and a name built by buildString. Later pairs reuse the
                            // cached Method.
                            Object method = ReflectionCache.methodCache.get(-935861298);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass(21
                                        - TextUtils.indexOf("", '0'),
                                        (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1),
                                        1603 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] nameOut = new Object[1];
                                buildString(zero, zeroCopy, (byte) (zeroCopy + 1), nameOut);
                                method = type.getMethod((String) nameOut[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(-935861298, method);
                            }
                            ((Method) method).invoke(null, args);
                            break;
                        } catch (Throwable e) {
                            // Reflection wraps an exception thrown inside the target in
                            // InvocationTargetException. Rethrowing its cause lets callers see the
                            // original exception directly.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    char right = pair[1];
                    // First half-round: because + binds tighter than ^, this is (pair[0] + sum)
                    // XOR ((pair[0] << 4) + a 16-bit value derived from writeKey and a fixed long
                    // mask). Together with pair[0] >>> 5 and remoteKey, it goes to the round
                    // function, whose result replaces pair[1].
                    int mixed = pair[0] + sum ^ (pair[0] << 4) + (char) (int) (writeKey ^ 0xb3fcee75591c3e98L);
                    int shifted = pair[0] >>> 5;
                    char roundKey = remoteKey;
                    char result;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) roundKey;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) right;
                        Object method = ReflectionCache.methodCache.get(-526705692);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(View.MeasureSpec.getMode(0)
                                    + 3, (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 40748),
                                    (ViewConfiguration.getWindowTouchSlop() >> 8) + 1565);
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] nameOut = new Object[1];
                            buildString(zero, zeroCopy, (byte) zeroCopy, nameOut);
                            method = type.getMethod((String) nameOut[0], int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(-526705692, method);
                        }
                        // The round function returns a boxed Character, which unboxes into the new
                        // half.
                        result = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    pair[1] = result;
                    char left = pair[0];
                    // Second half-round, mirroring the first with the roles swapped. It uses the
                    // new pair[1], readKey and iconKey, and its result replaces pair[0].
                    int mixed2 = pair[1] + sum ^ (pair[1] << 4) + (char) (int) (readKey ^ 0xb3fcee75591c3e98L);
                    int shifted2 = pair[1] >>> 5;
                    char roundKey2 = iconKey;
                    char result2;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) roundKey2;
                        args[2] = shifted2;
                        args[1] = mixed2;
                        args[0] = (int) left;
                        // Uses the same cache key as the first half-round, so both halves share
                        // one Method.
                        Object method = ReflectionCache.methodCache.get(-526705692);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(3
                                    - View.resolveSizeAndState(0, 0, 0), (char) (40748 - View.getDefaultSize(0, 0)),
                                    KeyEvent.getDeadChar(0, 0) + 1565);
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] nameOut = new Object[1];
                            buildString(zero, zeroCopy, (byte) zeroCopy, nameOut);
                            method = type.getMethod((String) nameOut[0], int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(-526705692, method);
                        }
                        result2 = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    pair[0] = result2;
                    // The decrement comes after both halves, so each round's two halves share one
                    // sum and successive rounds differ.
                    sum -= 40503;
                    round++;
                    int roundCounter = stateA + 79;
                    stateB = roundCounter % 128;
                    int roundParity = roundCounter % 2;
                }
            }
            // Only the first length chars are kept. A length larger than input.length makes the
            // String constructor throw.
            String str = new String(output, 0, length);
            int counter = stateA + 125;
            stateB = counter % 128;
            int parity = counter % 2;
            out[0] = str;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Accepts only a PKCS8EncodedKeySpec. The flag i is 74 for that type and 8 otherwise, and 8
     * routes to the error message below.
     */
    @Override
    public PrivateKey engineGeneratePrivate(KeySpec keySpec)
            throws InvalidKeySpecException {
        int i = keySpec instanceof PKCS8EncodedKeySpec ? 74 : 8;
        int one = 1;
        if (i != 8) {
            int counter = seqB + 19;
            seqA = counter % 128;
            int parity = counter % 2;
            // The parse chain runs from the bytes to ASN1Primitive, then to PrivateKeyInfo, then
            // to generatePrivate. Any failure along it becomes an InvalidKeySpecException whose
            // message is e.toString().
            byte[] encoded = ((PKCS8EncodedKeySpec) keySpec).getEncoded();
            PrivateKey key;
            generated: {
                try {
                    if (parity == 0) {
                        key = generatePrivate(PrivateKeyInfo.getInstance(ASN1Primitive.fromByteArray(encoded)));
                        break generated;
                    }
                    key = generatePrivate(PrivateKeyInfo.getInstance(ASN1Primitive.fromByteArray(encoded)));
                } catch (Exception e) {
                    throw new InvalidKeySpecException(e.toString());
                }
                try {
                    int trap = 9 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            }
            int counter2 = seqA + 53;
            seqB = counter2 % 128;
            if ((counter2 % 2 != 0 ? 0 : one) != 0) {
                try {
                    int trap = 13 / 0;
                    return key;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return key;
        }
        // The message is the fixed text, the spec's class and the interned decodeString suffix.
        StringBuilder builder = new StringBuilder().append("Unsupported key specification: ").append(keySpec.getClass());
        int decodedLength = -ImageFormat.getBitsPerPixel(0);
        char[] encrypted = {'\ua964', '\u98ac'};
        Object[] out = new Object[1];
        decodeString(decodedLength, encrypted, out);
        StringBuilder message = builder.append(((String) out[0]).intern());
        throw new InvalidKeySpecException(message.toString());
    }

    /**
     * Accepts only an X509EncodedKeySpec. Unlike the private path, the bytes go straight to
     * SubjectPublicKeyInfo.getInstance without a separate ASN1Primitive step.
     */
    @Override
    public PublicKey engineGeneratePublic(KeySpec keySpec)
            throws InvalidKeySpecException {
        int counter = seqA + 113;
        seqB = counter % 128;
        int parity = counter % 2;
        int one = 1;
        unsupported: {
            if ((parity == 0 ? 1 : 0) != 0) {
                boolean z = keySpec instanceof X509EncodedKeySpec;
                try {
                    int trap = 98 / 0;
                } catch (Throwable th) {
                    throw th;
                }
                if (!z) {
                    break unsupported;
                }
            } else if ((keySpec instanceof X509EncodedKeySpec ? 0 : 1) != 0) {
                break unsupported;
            }
            byte[] encoded = ((X509EncodedKeySpec) keySpec).getEncoded();
            PublicKey generatePublic;
            try {
                generatePublic = generatePublic(SubjectPublicKeyInfo.getInstance(encoded));
            } catch (Exception e) {
                // A parse or construction failure keeps only e.toString() in the new exception's
                // message.
                throw new InvalidKeySpecException(e.toString());
            }
            int counter2 = seqB + 59;
            seqA = counter2 % 128;
            if ((counter2 % 2 == 0 ? 0 : one) != 0) {
                try {
                    int trap = 76 / 0;
                    return generatePublic;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return generatePublic;
        }
        // This message appends keySpec itself through its toString, whereas the private path
        // appends the spec's class.
        StringBuilder builder = new StringBuilder().append("Unknown key specification: ").append(keySpec);
        int decodedLength = -TextUtils.indexOf("", '0');
        char[] encrypted = {'\ua964', '\u98ac'};
        Object[] out = new Object[1];
        decodeString(decodedLength, encrypted, out);
        StringBuilder message = builder.append(((String) out[0]).intern());
        throw new InvalidKeySpecException(message.toString());
    }

    /**
     * For a private key, it returns a PKCS8EncodedKeySpec only if cls is PKCS8EncodedKeySpec or a
     * subclass; for a public key, it does the same with X509EncodedKeySpec. Another key type gets
     * "Unsupported key type". A supported key with an unmatched cls falls through to "Unknown key
     * specification".
     */
    @Override
    public final KeySpec engineGetKeySpec(Key key, Class cls)
            throws InvalidKeySpecException {
        int counter = seqA + 23;
        seqB = counter % 128;
        int parity = counter % 2;
        unknown: {
            if ((key instanceof BCqTESLAPrivateKey ? 71 : 9) == 9) {
                if (key instanceof BCqTESLAPublicKey) {
                    int counter2 = seqB + 103;
                    seqA = counter2 % 128;
                    if ((counter2 % 2 != 0 ? 1 : 0) != 0) {
                        boolean assignable = X509EncodedKeySpec.class.isAssignableFrom(cls);
                        try {
                            ((QTESLAKeyFactorySpi) null).superHashCode();
                        } catch (Throwable th) {
                            throw th;
                        }
                        if (!assignable) {
                            break unknown;
                        }
                    } else if (!X509EncodedKeySpec.class.isAssignableFrom(cls)) {
                        break unknown;
                    }
                    // The spec wraps the key's own getEncoded bytes, so its content follows the
                    // key class's encoding.
                    return new X509EncodedKeySpec(key.getEncoded());
                }
                StringBuilder builder = new StringBuilder().append("Unsupported key type: ").append(key.getClass());
                // Color.red(0) is 0, so the suffix length here is 1.
                int decodedLength = 1 - Color.red(0);
                char[] encrypted = {'\ua964', '\u98ac'};
                Object[] out = new Object[1];
                decodeString(decodedLength, encrypted, out);
                StringBuilder message = builder.append(((String) out[0]).intern());
                throw new InvalidKeySpecException(message.toString());
            }
            int counter2 = seqA + 117;
            seqB = counter2 % 128;
            int parity2 = counter2 % 2;
            // Requested class must be PKCS8EncodedKeySpec or a subclass; otherwise control reaches
            // the unknown-specification message.
            if (PKCS8EncodedKeySpec.class.isAssignableFrom(cls)) {
                return new PKCS8EncodedKeySpec(key.getEncoded());
            }
        }
        StringBuilder builder = new StringBuilder().append("Unknown key specification: ").append(cls);
        int decodedLength = ExpandableListView.getPackedPositionGroup(0L) + 1;
        char[] encrypted = {'\ua964', '\u98ac'};
        Object[] out = new Object[1];
        decodeString(decodedLength, encrypted, out);
        StringBuilder message = builder.append(((String) out[0]).intern());
        throw new InvalidKeySpecException(message.toString());
    }

    /**
     * No conversion takes place. A BCqTESLAPrivateKey or BCqTESLAPublicKey is returned as the same
     * instance, and anything else, including null, gets InvalidKeyException.
     */
    @Override
    public final Key engineTranslateKey(Key key) throws InvalidKeyException {
        try {
            int i = seqA + 27;
            seqB = i % 128;
            int parity = i % 2;
        } catch (Exception e) {
            throw e;
        }
        if ((!(key instanceof BCqTESLAPrivateKey) ? 26 : 94) == 26 && !(key instanceof BCqTESLAPublicKey)) {
            throw new InvalidKeyException("Unsupported key type");
        }
        int i = seqA + 37;
        seqB = i % 128;
        int parity = i % 2;
        return key;
    }

    /**
     * Builds a BCqTESLAPrivateKey from an already parsed PrivateKeyInfo. engineGeneratePrivate
     * reaches it after decoding the PKCS#8 bytes, and AsymmetricKeyInfoConverter callers may call
     * it directly.
     */
    @Override
    public PrivateKey generatePrivate(PrivateKeyInfo privateKeyInfo)
            throws IOException {
        BCqTESLAPrivateKey bCqTESLAPrivateKey = new BCqTESLAPrivateKey(privateKeyInfo);
        // Counter update seqB = (seqA + 9) % 128. An odd sum returns the key at once.
        int i = seqA + 9;
        seqB = i % 128;
        if ((i % 2 == 0 ? 1 : 0) != 1) {
            return bCqTESLAPrivateKey;
        }
        try {
            int trap = 78 / 0;
            return bCqTESLAPrivateKey;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Public-key counterpart of generatePrivate. It wraps a SubjectPublicKeyInfo in a
     * BCqTESLAPublicKey, and engineGeneratePublic calls it after parsing the X.509 bytes.
     */
    @Override
    public PublicKey generatePublic(SubjectPublicKeyInfo subjectPublicKeyInfo)
            throws IOException {
        BCqTESLAPublicKey bCqTESLAPublicKey = new BCqTESLAPublicKey(subjectPublicKeyInfo);
        // Counter update seqB = (seqA + 11) % 128. An odd sum gives 97 and returns the key at
        // once.
        int i = seqA + 11;
        seqB = i % 128;
        if ((i % 2 == 0 ? 75 : 97) != 75) {
            return bCqTESLAPublicKey;
        }
        try {
            int length = ((Object[]) null).length;
            return bCqTESLAPublicKey;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * At each call site T is inferred as RuntimeException, so the compiler accepts throwing any
     * Throwable undeclared. The erased cast throws the same object unchanged, and the return type
     * lets callers write throw sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns the identity-based hashCode inherited through KeyFactorySpi.
     */
    private int superHashCode() {
        return super.hashCode();
    }

}
