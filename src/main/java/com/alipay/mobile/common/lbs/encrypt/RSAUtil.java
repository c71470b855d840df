/*
 * Encrypts a byte array with an RSA public key that arrives as Base64 text, cutting the input into
 * chunks of at most 117 bytes and joining the encrypted chunks into one array. The key-factory
 * algorithm and the cipher transformation names are not read from the string constants; they are
 * built at run time by decodeText. decodeText runs a 16-round block routine over pairs of ints,
 * and its key schedule and round step come from methods found by reflection and kept in
 * ReflectionCache. decodeString supplies the names of those methods. The cipher is built once
 * under the class lock and shared by later calls; any failure clears it and makes encrypt return
 * null.
 */
package com.alipay.mobile.common.lbs.encrypt;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Method;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

import o.CipherState;
import o.ReflectionCache;

class RSAUtil {
    private static final String ALGORITHM = "RSA";

    /**
     * 最大加密长度
     */
    private static final int MAX_ENCRYPT_BLOCK = 117;

    private static final String TRANSFORM = "RSA/ECB/PKCS1Padding";

    /**
     * Shared cipher, guarded by the RSAUtil class lock in encrypt. While it is set, the key string
     * passed on later calls is not read.
     */
    private static Cipher encryptCipher;

    /**
     * Returns the concatenated ciphertext of every chunk, or null on any failure. The first
     * successful call fixes the key for all calls that follow.
     */
    public static byte[] encrypt(byte[] data, String publicKeyString) {
        {
            // The lock covers setup and the chunk loop, so two threads never interleave doFinal
            // calls on the shared cipher.
            synchronized (RSAUtil.class) {
                ByteArrayOutputStream out = null;
                try {
                    // Lazy setup: first the key-factory algorithm name is made, then the public
                    // key, then the transformation name and the cipher.
                    if (encryptCipher == null) {
                        Object[] algorithmHolder = new Object[1];
                        // The length argument evaluates to 3 because MeasureSpec.getMode(0) is 0.
                        // The decoded name is returned through the one-slot holder array.
                        decodeText(3 - View.MeasureSpec.getMode(0), new int[]{-159969369, 226862175}, algorithmHolder);
                        PublicKey publicKey = getPublicKeyFromX509(((String) algorithmHolder[0]).intern(), publicKeyString);
                        Object[] cipherHolder = new Object[1];
                        // MeasureSpec.getSize(0) is 0, so the requested length is 20. The intern()
                        // calls on both decoded names only canonicalize the strings.
                        decodeText(View.MeasureSpec.getSize(0) + 20, new int[]{}, cipherHolder);
                        encryptCipher = Cipher.getInstance(((String) cipherHolder[0]).intern());
                        // Init happens once. After that, doFinal resets the cipher, so each chunk
                        // below is encrypted independently with fresh padding.
                        encryptCipher.init(Cipher.ENCRYPT_MODE, publicKey);
                    }

                    out = new ByteArrayOutputStream();
                    int inputLen = data.length;
                    int offSet = 0;
                    byte[] cache;
                    int i = 0;

                    // 对数据分段加密
                    while (inputLen - offSet > 0) {
                        // Worked case: 300 input bytes give chunks of 117, 117 and 66 bytes,
                        // starting at offsets 0, 117 and 234. The loop ends when the offset
                        // reaches 351, which is at least the length.
                        if (inputLen - offSet > MAX_ENCRYPT_BLOCK) {
                            // Each doFinal yields one full ciphertext block whatever the chunk
                            // size, so the output is longer than the input.
                            cache = encryptCipher.doFinal(data, offSet, MAX_ENCRYPT_BLOCK);
                        } else {
                            cache = encryptCipher.doFinal(data, offSet, inputLen - offSet);
                        }
                        out.write(cache);
                        i++;
                        // The offset is recomputed from the chunk count rather than added to, so
                        // it always lands on a multiple of 117.
                        offSet = i * MAX_ENCRYPT_BLOCK;
                    }
                    out.flush();
                    return out.toByteArray();
                } catch (Throwable th) {
                    // Clearing the cipher makes the next call rebuild it from its own key string
                    // instead of reusing a cipher in an unknown state.
                    encryptCipher = null;
                    Wrapper.printStackTrace(th);
                    return null;
                } finally {
                    try {
                        // Runs on both the success and failure paths. If setup failed before out
                        // was assigned, the exception thrown here is caught and printed rather
                        // than replacing the return value.
                        out.close();
                    } catch (Throwable th3) {
                        Wrapper.printStackTrace(th3);
                    }
                }
            }
        }
    }
     /**
      * Base64-decodes the key text, reads it as an X.509 SubjectPublicKeyInfo spec and asks the
      * named KeyFactory for the PublicKey. Bad Base64 or a malformed spec throws, and encrypt
      * turns that into a null result.
      */
     private static PublicKey getPublicKeyFromX509(String algorithm,
                                                   String bysKey) throws Exception {
        byte[] decodedKey = Base64.decode(bysKey);
        X509EncodedKeySpec x509 = new X509EncodedKeySpec(decodedKey);
        KeyFactory keyFactory = KeyFactory.getInstance(algorithm);
        PublicKey publicKey = keyFactory.generatePublic(x509);
        // With nextIndex at its initial 1 the counter is 24, which is even, so the branch below is
        // not taken. No line shown here assigns nextIndex.
        int counter = nextIndex + 23;
        lastIndex = counter % 128;
        if (counter % 2 != 0) {
            // throws a NullPointerException when the counter is odd
            int length = ((Object[]) null).length;
        }
        return publicKey;
    }
            /**
             * Byte table that decodeString reads only when it must produce more than one byte.
             */
            public static final byte[] encodedTable = new byte[]{};

            /**
             * Decodes the packed int array into a string of the given length. Each pair of ints
             * forms one 64-bit block, which runs through 16 rounds and becomes four chars in the
             * result. letters needs an even length, and length may not exceed twice its size.
             */
            private static void decodeText(int length, int[] letters, Object[] dataContainer) throws Throwable {
                CipherState currState = new CipherState();
                char[] buffer = new char[4];
                char[] resultBuffer = new char[letters.length << 1];
                // First pass: each keySchedule entry is mapped through a reflected int-to-int
                // method. Only the length of this result is used later.
                int[] temporaryKeySchedule = keySchedule;
                if (temporaryKeySchedule != null) {
                    int[] fallbackKeySchedule = new int[temporaryKeySchedule.length];
                    int skeletonIterator = 0;
                    while (skeletonIterator < fallbackKeySchedule.length) {
                        // sequenceCounterA and sequenceCounterB are static, so their values carry
                        // over between calls and decide the branch taken in the second pass.
                        sequenceCounterB = (sequenceCounterA + 107) % 128;
                        int temporaryLetter = temporaryKeySchedule[skeletonIterator];
                        int temporaryInteger;
                        try {
                            Object[] arrayOfObject = new Object[]{temporaryLetter};
                            // The Method is looked up once and cached under a fixed id. Later
                            // calls, and both later branches that use the same id, reuse it
                            // without loading the class again.
                            Object classMethod = ReflectionCache.methodCache.get(-499357890);
                            if (classMethod == null) {
                                Class<?> ownerClass = (Class<?>) ReflectionCache.loadClass(3 - Color.green(0),
                                        (char) TextUtils.getCapsMode("", 0, 0),
                                        TextUtils.lastIndexOf("", '0', 0, 0) + 866);
                                byte base = (byte) 0;
                                byte order = (byte) (base + 1);
                                Object[] nameHolder = new Object[1];
                                decodeString(base, order, (byte) (order - 1), nameHolder);
                                classMethod = ownerClass.getMethod((String) nameHolder[0], int.class);
                                ReflectionCache.methodCache.put(-499357890, classMethod);
                            }
                            // Static invocation with the boxed schedule entry. The Integer result
                            // becomes the new entry.
                            temporaryInteger = (Integer) ((Method) classMethod).invoke(null, arrayOfObject);
                        } catch (Throwable th) {
                            // Reflection wraps exceptions from the target in
                            // InvocationTargetException. Rethrowing the cause lets callers see the
                            // real exception.
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        fallbackKeySchedule[skeletonIterator] = temporaryInteger;

                        skeletonIterator++;
                    }
                    temporaryKeySchedule = fallbackKeySchedule;
                }
                // The schedule used by the rounds is sized from the first pass but filled from the
                // second pass by the arraycopy below.
                int[] createdKeySchedule = new int[temporaryKeySchedule.length];
                int[] duplicateSchedule = keySchedule;
                if (duplicateSchedule != null) {
                    int[] copiedSchedule = new int[duplicateSchedule.length];
                    int repeater = 0;
                    while (repeater < copiedSchedule.length) {
                        // The parity of step picks between two class-loading argument sets. Both
                        // store into the same cache slot, so once the Method is cached the
                        // branches differ only in whether repeater advances.
                        int step = sequenceCounterB + 123;
                        sequenceCounterA = step % 128;
                        int temporaryLetter = duplicateSchedule[repeater];
                        if (step % 2 != 0) {
                            int temporaryInteger;
                            try {
                                Object[] arrayOfObject = new Object[]{temporaryLetter};
                                Object classMethod = ReflectionCache.methodCache.get(-499357890);
                                if (classMethod == null) {
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    Class<?> ownerClass = (Class<?>) ReflectionCache.loadClass(
                                            Long.compare(SystemClock.currentThreadTimeMillis(), -1L) + 2,
                                            (char) View.combineMeasuredStates(0, 0),
                                            (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 864);
                                    byte base = (byte) 0;
                                    byte order = (byte) (base + 1);
                                    Object[] nameHolder = new Object[1];
                                    decodeString(base, order, (byte) (order - 1), nameHolder);
                                    classMethod = ownerClass.getMethod((String) nameHolder[0], int.class);
                                    ReflectionCache.methodCache.put(-499357890, classMethod);
                                }
                                temporaryInteger = (Integer) ((Method) classMethod).invoke(null, arrayOfObject);
                            } catch (Throwable th) {
                                Throwable cause = th.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw th;
                            }
                            // this path does not advance the index
                            copiedSchedule[repeater] = temporaryInteger;
                        } else {
                            int temporaryInteger;
                            try {
                                Object[] arrayOfObject = new Object[]{temporaryLetter};
                                Object classMethod = ReflectionCache.methodCache.get(-499357890);
                                if (classMethod == null) {
                                    Class<?> ownerClass = (Class<?>) ReflectionCache.loadClass(
                                            TextUtils.lastIndexOf("", '0', 0) + 4,
                                            (char) (1 - Long.compare(SystemClock.elapsedRealtime(), 0L)),
                                            864 - ExpandableListView.getPackedPositionChild(0L));
                                    byte base = (byte) 0;
                                    byte order = (byte) (base + 1);
                                    Object[] nameHolder = new Object[1];
                                    decodeString(base, order, (byte) (order - 1), nameHolder);
                                    classMethod = ownerClass.getMethod((String) nameHolder[0], int.class);
                                    ReflectionCache.methodCache.put(-499357890, classMethod);
                                }
                                temporaryInteger = (Integer) ((Method) classMethod).invoke(null, arrayOfObject);
                            } catch (Throwable th) {
                                Throwable cause = th.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw th;
                            }
                            copiedSchedule[repeater] = temporaryInteger;
                            repeater++;
                        }
                    }
                    duplicateSchedule = copiedSchedule;
                }
                // Copies the mapped schedule into the array the rounds read. The rounds read
                // entries 0 to 17, so the schedule must have at least 18.
                System.arraycopy(duplicateSchedule, 0, createdKeySchedule, 0, temporaryKeySchedule.length);

                // blockIndex is reset here because currState is new for each call. No line in this
                // method increments it; the loop relies on the reflected call at the end of each
                // block to move it on.
                currState.blockIndex = 0;
                sequenceCounterA = (sequenceCounterB + 113) % 128;
                while (currState.blockIndex < letters.length) {
                    // Splits the two ints of the block into four 16-bit chars and rebuilds the
                    // left and right 32-bit halves from them.
                    buffer[0] = (char) (letters[currState.blockIndex] >> 16);
                    buffer[1] = (char) letters[currState.blockIndex];
                    buffer[2] = (char) (letters[currState.blockIndex + 1] >> 16);
                    buffer[3] = (char) letters[currState.blockIndex + 1];
                    currState.leftHalf = (buffer[0] << 16) + buffer[1];
                    currState.rightHalf = (buffer[2] << 16) + buffer[3];
                    // expandKey is given the schedule array before each block and again after it,
                    // and it acts on that array in place.
                    CipherState.expandKey(createdKeySchedule);
                    // Feistel-style rounds: the left half is XORed with round key it and mixed,
                    // the reflected method combines that with the state, and the halves are then
                    // swapped with the result as the new right half.
                    for (int it = 0; it < 16; it++) {
                        currState.leftHalf ^= createdKeySchedule[it];
                        int temporaryData = CipherState.mix(currState.leftHalf);
                        int temporaryInteger;
                        try {
                            // The same CipherState object fills three argument slots, and the
                            // method is looked up with the signature Object, int, Object, Object
                            // to match.
                            Object[] arrayOfObject = new Object[]{currState, temporaryData, currState, currState};
                            Object classMethod = ReflectionCache.methodCache.get(222621426);
                            if (classMethod == null) {
                                Class<?> ownerClass = (Class<?>) ReflectionCache.loadClass(
                                        Long.compare(ExpandableListView.getPackedPositionForChild(0, 0), 0L) + 42,
                                        (char) (Color.rgb(0, 0, 0) + 16778022),
                                        671 - (KeyEvent.getMaxKeyCode() >> 16));
                                byte base = (byte) 0;
                                byte order = (byte) base;
                                Object[] nameHolder = new Object[1];
                                decodeString(base, order, (byte) order, nameHolder);
                                classMethod = ownerClass.getMethod((String) nameHolder[0], Object.class, int.class, Object.class, Object.class);
                                ReflectionCache.methodCache.put(222621426, classMethod);
                            }
                            temporaryInteger = (Integer) ((Method) classMethod).invoke(null, arrayOfObject);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        currState.leftHalf = currState.rightHalf;
                        currState.rightHalf = temporaryInteger;
                    }
                    // Undoes the last round's swap, then whitens the halves with schedule entries
                    // 16 and 17.
                    int suiteB = currState.leftHalf;
                    currState.leftHalf = currState.rightHalf;
                    currState.rightHalf = suiteB;
                    currState.rightHalf ^= createdKeySchedule[16];
                    currState.leftHalf ^= createdKeySchedule[17];
                    int temporaryLetterA = currState.leftHalf;
                    int temporaryLetterB = currState.rightHalf;
                    buffer[0] = (char) (currState.leftHalf >>> 16);
                    buffer[1] = (char) currState.leftHalf;
                    buffer[2] = (char) (currState.rightHalf >>> 16);
                    buffer[3] = (char) currState.rightHalf;
                    CipherState.expandKey(createdKeySchedule);
                    // Each block writes four chars at twice its index, so block index i fills
                    // positions 2i through 2i+3 of the result buffer.
                    resultBuffer[currState.blockIndex << 1] = buffer[0];
                    resultBuffer[(currState.blockIndex << 1) + 1] = buffer[1];
                    resultBuffer[(currState.blockIndex << 1) + 2] = buffer[2];
                    resultBuffer[(currState.blockIndex << 1) + 3] = buffer[3];
                    try {
                        // Reflected step on the state taking two Object parameters. It runs after
                        // every block, before the loop condition checks blockIndex again.
                        Object[] arrayOfObject = new Object[]{currState, currState};
                        Object classMethod = ReflectionCache.methodCache.get(-735829337);
                        if (classMethod == null) {
                            Class<?> ownerClass = (Class<?>) ReflectionCache.loadClass(
                                    TextUtils.lastIndexOf("", '0') + 42,
                                    (char) Color.alpha(0),
                                    870 - TextUtils.lastIndexOf("", '0'));
                            byte base = (byte) 0;
                            byte order = (byte) (base + 2);
                            Object[] nameHolder = new Object[1];
                            decodeString(base, order, (byte) (order - 2), nameHolder);
                            classMethod = ownerClass.getMethod((String) nameHolder[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(-735829337, classMethod);
                        }
                        ((Method) classMethod).invoke(null, arrayOfObject);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
                // Takes the first length chars. Extra decoded chars are dropped, and a length
                // beyond the buffer throws.
                dataContainer[0] = new String(resultBuffer, 0, length);
            }

            /**
             * Builds a byte string whose first byte is order plus 103 and whose later bytes are
             * running sums over encodedTable, starting at index value times 2 plus 4.
             */
            private static void decodeString(byte value, byte order, byte size, Object[] container) {
                int it = order + 103;
                byte[] table = encodedTable;
                int base = value * 2 + 4;
                // The output length is 1 minus 3 times size. Every call in decodeText passes size
                // 0, so the result is one byte and the loop stops before it reads the table.
                byte[] output = new byte[1 - size * 3];
                int limit = output.length - 1;
                int number = 0;
                // This branch runs only for a null table, and then it shifts both the starting
                // byte and the table index.
                if (table == null) {
                    it += limit;
                    base++;
                }
                while (true) {
                    // The byte cast keeps only the low 8 bits of the running sum.
                    output[number] = (byte) it;
                    if (number == limit) {
                        break;
                    }
                    number++;
                    it += table[base];
                    base++;
                }
                // The String(byte[], int) constructor makes each char from the high byte 0 and the
                // unsigned value of one byte.
                container[0] = new String(output, 0);
            }

            public static final int tableKey = 242;

            /**
             * Shared across calls and kept in the range 0 to 127 by the modulo steps in
             * decodeText. They steer which branch the second schedule pass takes.
             */
            private static int sequenceCounterA = 0;
            private static int sequenceCounterB = 1;

            /**
             * Read and written only in getPublicKeyFromX509, where they gate the odd-counter
             * branch.
             */
            private static int lastIndex = 0;
            private static int nextIndex = 1;

            /**
             * Schedule source for both mapping passes in decodeText. Its length sets the size of
             * the schedule the rounds read.
             */
            private static int[] keySchedule = new int[]{};
        }
