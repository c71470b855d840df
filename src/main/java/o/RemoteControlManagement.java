/*
 * Supplies security-extension values: transform hands its input to the SecurityExtensionDelegate
 * defaults, and environmentValue and fixedValue either return default values or produce strings
 * with decrypt. environmentValue reads the environment name from StringTable and compares it with
 * EnvFlag strings. Release names (Google Play, OEM, prod) and the OAT and MAT names each get a
 * decrypted string, and any other name gets the default. decrypt builds its key schedule by
 * passing each cipherKeys entry through a static method it finds by reflection, runs 16 Feistel
 * rounds per block, and caches every reflected Method in ReflectionCache.methods. All the counters
 * are static, are shared by every instance and call, and are updated without synchronization.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public final class RemoteControlManagement implements SecurityExtensionDelegate {
    /**
     * Byte table that buildLookupName reads its deltas from, starting at position 4 - secondByte *
     * 2.
     */
    public static final byte[] emptyBytes;
    public static final int alphabetSize;

    /**
     * offsetA and offsetB are advanced only inside decrypt, which keeps each in 0..127 with % 128.
     */
    private static int offsetA;
    private static int offsetB;
    /**
     * flowSeed and flowState are read and written by the public methods, and each holds a value in
     * 0..127 after its first update.
     */
    private static int flowSeed;
    private static int flowState;
    /**
     * Source of the key schedule; decrypt never uses these ints as they stand but maps each one
     * through the reflected int-to-int method first.
     */
    private static int[] cipherKeys;

    static {
        alphabetSize = 26;
        offsetA = 0;
        offsetB = 1;
        flowSeed = 0;
        flowState = 1;
        cipherKeys = new int[]{};
        emptyBytes = new byte[]{};
    }

    @Override
    public final String transform(String input) {
        // With flowSeed at 0, next is 117, flowState becomes 117, and the odd parity picks the
        // first branch; both branches get their result from Defaults.transform.
        int next = flowSeed + 117;
        flowState = next % 128;
        String result;
        if (next % 2 != 0) {
            result = SecurityExtensionDelegate.Defaults.transform(input);
        } else {
            try {
                result = SecurityExtensionDelegate.Defaults.transform(input);
                ((RemoteControlManagement) null).hashCode();
            } catch (Throwable throwable) {
                throw throwable;
            }
        }

        return result;
    }

    @Override
    public final String environmentValue() {
        // Same counter step as transform: with flowSeed 0, next is 101 and flowState becomes 101.
        int next = flowSeed + 101;
        flowState = next % 128;
        int parity = next % 2;
        // Intrinsics.areEqual is Kotlin's null-tolerant equals, so a null environment name matches
        // nothing here and falls through to the default instead of throwing.
        String value = StringTable.envName();
        boolean isReleaseEnvironment = Intrinsics.areEqual((Object) value, (Object) EnvFlag.ENVIRON_GOOGLE_PLAY.getString())
                || Intrinsics.areEqual((Object) value, (Object) EnvFlag.ENVIRON_OEM.getString());

        if (isReleaseEnvironment) {
            next = flowSeed + 5;
            flowState = next % 128;
            int check = next % 2;
            isReleaseEnvironment = true;
        } else {
            // Prod counts as a release environment too, but it is tested only after Google Play
            // and OEM have failed to match.
            isReleaseEnvironment = Intrinsics.areEqual((Object) value, (Object) EnvFlag.ENVIRON_PROD.getString());
            // This branch writes flowSeed from flowState, so over a sequence of calls the two
            // counters feed each other rather than stepping on their own.
            next = flowState + 27;
            flowSeed = next % 128;
            int check = next % 2;
        }

        String result;
        if (isReleaseEnvironment) {
            next = flowState + 111;
            flowSeed = next % 128;
            if (next % 2 != 0) {
                // The length tells decrypt how many characters to keep from its output buffer, and
                // the counter parity picks between two ways of computing it.
                int length = 106 >> MotionEvent.axisFromString("");
                int[] keys = {};
                Object[] out = new Object[1];
                decrypt(length, keys, out);
                result = ((String) out[0]).intern();
            } else {
                int length = 24 - MotionEvent.axisFromString("");
                int[] keys = {};
                Object[] out = new Object[1];
                decrypt(length, keys, out);
                result = ((String) out[0]).intern();
            }
        } else if (Intrinsics.areEqual((Object) value, (Object) EnvFlag.ENVIRON_OAT.getString()) || Intrinsics.areEqual((Object) value, (Object) EnvFlag.ENVIRON_MAT.getString())) {
            next = flowSeed + 115;
            flowState = next % 128;
            int check = next % 2;
            // The three-way comparison yields the sign of elapsedRealtime; for any positive uptime
            // it is 1, so the length becomes 33 - 1 = 32.
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int length = 33 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
            int[] keys = {};
            Object[] out = new Object[1];
            decrypt(length, keys, out);
            result = ((String) out[0]).intern();
        } else {
            // Environments outside the five recognised names get the interface's default value.
            result = SecurityExtensionDelegate.Defaults.environmentValue();
        }

        return result;
    }

    // Builds a reflective method name from the byte table into output[0].
    private static void buildLookupName(int secondByte, byte c, int d, Object[] output) {
        // The output holds c * 3 + 1 bytes; for example c = 2 gives 7 bytes, so last is 6.
        int size = c * 3 + 1;
        int pos = 4 - secondByte * 2;
        byte[] array = emptyBytes;
        // The running value starts at 105 - d and becomes the first output byte; each later byte
        // is the previous one minus the next table byte.
        int tmp = 105 - d;
        byte[] result = new byte[size];
        int last = size - 1;
        int out;

        if (array == null) {
            out = 0;
            // When the table is null, the start value is shifted by the starting position, and
            // reading begins one entry later.
            tmp = pos++ + -tmp;
        } else {
            out = 0;
        }

        while (true) {
            // Each byte is stored before the end test, so the final byte lands at index last and
            // the loop never writes past the array.
            result[out] = (byte) tmp;
            int nextOut = out + 1;
            if (out == last) {
                // The String(byte[], int hibyte) constructor with hibyte 0 turns each byte b into
                // the char b & 0xff.
                output[0] = new String(result, 0);
                return;
            }

            byte b = array[pos];
            pos++;
            out = nextOut;
            tmp += -b;
        }
    }

    // Decrypts the packed character blocks with the reflectively mapped key table into out[0].
    private static void decrypt(int messageLength, int[] keys, Object[] out) {
        try {
            // CipherState carries the two 32-bit halves being mixed and the block index that the
            // loop reads.
            CipherState cipherState = new CipherState();
            char[] mBlock = new char[4];
            // Every pair of input ints produces four chars, written at index * 2 through index * 2
            // + 3.
            char[] result = new char[keys.length * 2];
            int[] mappedKeys = RemoteControlManagement.cipherKeys;

            if (mappedKeys != null) {
                int next = offsetB + 21;
                offsetA = next % 128;
                int check = next % 2;
                int count = mappedKeys.length;
                int[] cloned = new int[count];

                for (int i = 0; i < count; i++) {
                    int literal = mappedKeys[i];
                    int mapped;
                    try {
                        Object[] args = new Object[]{literal};
                        // The Method is cached under a fixed key, so the class load and the name
                        // build happen only when the cache has no entry for it.
                        Object method = ReflectionCache.methods.get(-499357890);
                        if (method == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            // For any positive uptime the sign term is 1, so classId is 3 and the
                            // third argument is 865 when the zoom timeout is positive; these match
                            // the arguments of the second lookup below, so both fetch the same
                            // method.
                            int classId = 4 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                            char classKey = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Class mapperClass = (Class) ReflectionCache.loadClass(classId, classKey,
                                    866 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1));
                            Object[] name = new Object[1];
                            buildLookupName(0, (byte) 0, 1 + 0, name);
                            method = mapperClass.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(-499357890, method);
                        }

                        // Calls the reflected method as a static method (null receiver) with the
                        // key as its only argument, and unboxes the returned Integer.
                        mapped = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable throwable) {
                        // Reflection wraps the target's exception, so the cause is rethrown when
                        // there is one, and the caller sees the original exception rather than the
                        // wrapper.
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }

                        throw throwable;
                    }
                    cloned[i] = mapped;
                }

                mappedKeys = cloned;
            }

            // Only the length of the first mapped copy is used; it sizes keyCopy, which is then
            // filled from the second mapping of the same cipherKeys.
            int size = mappedKeys.length;
            int[] keyCopy = new int[size];
            int[] sourceKeys = RemoteControlManagement.cipherKeys;
            if (sourceKeys != null) {
                int count = sourceKeys.length;
                int[] transformed = new int[count];

                for (int i = 0; i < count; i++) {
                    int literal = sourceKeys[i];
                    int mapped;
                    try {
                        Object[] argArray = new Object[]{literal};
                        Object method = ReflectionCache.methods.get(-499357890);
                        if (method == null) {
                            Class mapperClass = (Class) ReflectionCache.loadClass(3 - (ViewConfiguration.getScrollDefaultDelay() >> 16), (char) TextUtils.getCapsMode("", 0, 0), 865 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                            Object[] objs = new Object[1];
                            buildLookupName(0, (byte) 0, 1 + 0, objs);
                            method = mapperClass.getMethod((String) objs[0], Integer.TYPE);
                            ReflectionCache.methods.put(-499357890, method);
                        }

                        mapped = (Integer) ((Method) method).invoke(null, argArray);
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }

                        throw throwable;
                    }
                    transformed[i] = mapped;
                }

                sourceKeys = transformed;
            }

            // Both arrays come from cipherKeys, so they have the same length, and arraycopy copies
            // them in full.
            System.arraycopy(sourceKeys, 0, keyCopy, 0, size);
            cipherState.index = 0;

            // Each block reads keys[index] and keys[index + 1], so keys must hold an even number
            // of ints. index is changed only by the reflective step at the end of each block.
            while (cipherState.index < keys.length) {
                mBlock[0] = (char) (keys[cipherState.index] >> 16);
                mBlock[1] = (char) keys[cipherState.index];
                mBlock[2] = (char) (keys[cipherState.index + 1] >> 16);
                mBlock[3] = (char) keys[cipherState.index + 1];
                // Because chars are unsigned, joining the two halves rebuilds the original int:
                // 0x12345678 splits into 0x1234 and 0x5678 and comes back as 0x12345678.
                cipherState.left = (mBlock[0] << 16) + mBlock[1];
                cipherState.right = (mBlock[2] << 16) + mBlock[3];
                // mixKeys runs on keyCopy before and after every block, so the schedule changes
                // from one block to the next and the blocks must be processed in order.
                CipherState.mixKeys(keyCopy);

                // Each round XORs left with a round key and applies roundFunction to it. The
                // reflected method then turns that value and the state into the new right half
                // while the old right half moves to left, so keyCopy needs at least 18 entries,
                // counting the two used after the loop.
                for (int round = 0; round < 16; round++) {
                    int next = offsetB + 107;
                    offsetA = next % 128;
                    int check = next % 2;
                    cipherState.left ^= keyCopy[round];
                    int mixed = CipherState.roundFunction(cipherState.left);
                    int updated;
                    try {
                        Object[] args = new Object[]{cipherState, mixed, cipherState, cipherState};
                        Object method = ReflectionCache.methods.get(222621426);
                        if (method == null) {
                            // The packed group of position 0 is 0, makeMeasureSpec(0, 0) is 0 and
                            // getMinVolume is 0.0, so the lookup uses 41, (char) 806 and 671.
                            int classId = 41 - ExpandableListView.getPackedPositionGroup(0L);
                            char classKey = (char) (806 - View.MeasureSpec.makeMeasureSpec(0, 0));
                            float minVolume = AudioTrack.getMinVolume();
                            Class roundClass = (Class) ReflectionCache.loadClass(classId, classKey, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 671);
                            Object[] objs = new Object[1];
                            buildLookupName(0, (byte) 0, 2 + 0, objs);
                            method = roundClass.getMethod((String) objs[0], Object.class, int.class, Object.class, Object.class);
                            ReflectionCache.methods.put(222621426, method);
                        }

                        updated = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }

                        throw throwable;
                    }
                    cipherState.left = cipherState.right;
                    cipherState.right = updated;
                }

                // Undoes the swap made by the last round, then XORs keys 16 and 17 into the halves
                // as the final whitening.
                int swap = cipherState.left;
                cipherState.left = cipherState.right;
                cipherState.right = swap;
                cipherState.right ^= keyCopy[16];
                cipherState.left ^= keyCopy[17];
                int leftCopy = cipherState.left;
                int rightCopy = cipherState.right;
                mBlock[0] = (char) (cipherState.left >>> 16);
                mBlock[1] = (char) cipherState.left;
                mBlock[2] = (char) (cipherState.right >>> 16);
                mBlock[3] = (char) cipherState.right;
                CipherState.mixKeys(keyCopy);
                result[cipherState.index * 2] = mBlock[0];
                result[cipherState.index * 2 + 1] = mBlock[1];
                result[cipherState.index * 2 + 2] = mBlock[2];
                result[cipherState.index * 2 + 3] = mBlock[3];

                try {
                    // This per-block step receives the state twice and is the only code that can
                    // move index forward; without it the while loop would keep handling the same
                    // block.
                    Object[] args = new Object[]{cipherState, cipherState};
                    Object method = ReflectionCache.methods.get(-735829337);
                    if (method == null) {
                        // For timeouts and lengths under 65536, each >> 16 gives 0, so this looks
                        // up class 41 with key 0 and 871.
                        Class stepClass = (Class) ReflectionCache.loadClass((ViewConfiguration.getDoubleTapTimeout() >> 16) + 41, (char) (ViewConfiguration.getLongPressTimeout() >> 16), 871 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                        Object[] objs = new Object[1];
                        buildLookupName(0, (byte) 0, 0, objs);
                        method = stepClass.getMethod((String) objs[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-735829337, method);
                    }

                    ((Method) method).invoke(null, args);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }

                    throw throwable;
                }
            }

            // Only the first messageLength chars are returned, so messageLength must not exceed
            // keys.length * 2.
            out[0] = new String(result, 0, messageLength);
        } catch (Throwable throwable) {
            // rethrow lets checked exceptions from reflection leave this method, which declares
            // none, without being wrapped.
            throw rethrow(throwable);
        }
    }

    @Override
    public final String fixedValue() {
        int next = flowSeed + 37;
        flowState = next % 128;
        int check = next % 2;
        // Any double-tap timeout under 65536 ms shifts to 0, so 10 chars are kept.
        int scale = ViewConfiguration.getDoubleTapTimeout() >> 16;
        int what = 10 + scale;
        int[] keys = {};
        Object[] out = new Object[1];
        decrypt(what, keys, out);
        String value = ((String) out[0]).intern();
        next = flowSeed + 21;
        flowState = next % 128;
        int parity = next % 2;

        return value;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
