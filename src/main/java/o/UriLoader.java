/*
 * Lets a loader keyed by UrlModel accept android Uri models. handles() casts the model to Uri and
 * accepts it when its scheme is in a fixed set, and buildLoadData() turns the Uri into its string
 * form, wraps that in a UrlModel and hands it to the wrapped loader with the same size and
 * options. The scheme set is built once in the static initializer by decoding packed int arrays
 * through decryptString, which runs a 16-round Feistel-style block transform whose helper steps
 * are static methods found by reflection and cached. StreamFactory builds an instance over the
 * registry's UrlModel-to-InputStream loader. The static counters are shared by all instances and
 * are updated modulo 128 as methods run.
 */
package o;

import android.graphics.Color;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class UriLoader<Data> implements ModelLoader {
    /**
     * Delegate that does the real loading once the Uri has been rewritten as a UrlModel. It is set
     * only in the constructor.
     */
    private final ModelLoader<UrlModel, Data> modelLoader;
    /**
     * slotA and slotB are touched only by decryptString, which stores slotA plus a constant,
     * modulo 128, into slotB, so slotB stays in 0..127.
     */
    private static int slotB = 0;
    private static int slotA = 1;
    public static final int seed = 155;
    /**
     * stateA and stateB are updated by the loader methods and the static initializer, each from
     * the other plus a constant, modulo 128.
     */
    private static int stateB = 0;
    private static int stateA = 1;
    /**
     * Unmodifiable set of accepted schemes, filled once by the static initializer. Lookups match
     * exact, case-sensitive strings.
     */
    private static final Set<String> schemes;
    /**
     * Byte source for unpackString, which adds its entries one by one into a running value.
     */
    public static final byte[] encodedData = {};
    /**
     * Keys for decryptString. initEncodedKeys must assign this before the first decode, because
     * decryptString reads its length.
     */
    private static int[] keyTable;

    @Override
    public final boolean handles(Object o) {
        // Moves the shared counter along before the real work. The value returned does not depend
        // on this step.
        int b = UriLoader.stateB + 125;
        UriLoader.stateA = b % 128;
        int i16 = b % 2;
        Uri uri;
        try {
            // A model that is not a Uri throws ClassCastException here, and the catch rethrows it
            // unchanged.
            uri = ((Uri) o);
        } catch (Exception ex) {
            throw ex;
        }
        boolean supported;
        try {
            // A Uri with no scheme gives a null scheme, which the set never contains, so handles()
            // returns false.
            supported = isSupportedScheme(uri);
        } catch (Exception ex) {
            throw ex;
        }
        int b1 = UriLoader.stateB + 65;
        UriLoader.stateA = b1 % 128;
        int i17 = b1 % 2;
        return supported;
    }

    @Override
    public final ModelLoader.LoadData buildLoadData(Object o, int i, int i1, LoadOptions options) {
        try {
            int b = UriLoader.stateA + 3;
            UriLoader.stateB = b % 128;
            int i2 = b % 2;
            ModelLoader.LoadData<Data> loadData;
            try {
                // All the conversion and delegation happens in buildData, and its result is
                // returned as it is.
                loadData = this.buildData((Uri) o, i, i1, options);
            } catch (Exception ex) {
                throw ex;
            }
            int b1 = UriLoader.stateA + 89;
            UriLoader.stateB = b1 % 128;
            int i4 = (b1 % 2 != 0) ? 32 : 63;
            if (i4 != 32) {
                return loadData;
            }
            try {
                ((UriLoader) null).superHashCode();
                return loadData;
            } catch (Throwable throwable) {
                throw throwable;
            }
        } catch (Throwable throwable1) {
            // sneakyThrow rethrows the caught throwable unwrapped, so callers see the original
            // exception type even when it is checked.
            throw sneakyThrow(throwable1);
        }
    }

    /**
     * Stores the delegate without checking it. A null delegate fails only later, when buildData
     * calls it.
     */
    public UriLoader(ModelLoader<UrlModel, Data> modelLoader) {
        super();
        this.modelLoader = modelLoader;
    }

    private ModelLoader.LoadData<Data> buildData(Uri uri, int i, int i1, LoadOptions options) {
        String s;
        try {
            // The full string form of the Uri, including scheme, query and fragment, becomes the
            // key of the UrlModel.
            s = uri.toString();
        } catch (Exception ex) {
            throw ex;
        }
        UrlModel urlModel = new UrlModel(s);
        ModelLoader.LoadData<Data> loadData;
        try {
            // Width, height and options pass straight through. Whatever the delegate returns,
            // including null, is returned unchanged.
            loadData = this.modelLoader.buildLoadData(urlModel, i, i1, options);
        } catch (Exception ex) {
            throw ex;
        }
        int b = UriLoader.stateB + 103;
        UriLoader.stateA = b % 128;
        int i3 = (b % 2 == 0) ? 29 : 37;
        if (i3 != 37) {
            try {
                int i4 = ((Object[]) null).length;
                return loadData;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        return loadData;
    }

    private static boolean isSupportedScheme(Uri uri) {
        int b = UriLoader.stateA + 41;
        UriLoader.stateB = b % 128;
        int i = b % 2;
        // HashSet.contains is a constant-time lookup. The set holds only non-null interned
        // strings, so a null scheme is never matched.
        boolean contains = schemes.contains(uri.getScheme());
        int b1 = UriLoader.stateA + 75;
        UriLoader.stateB = b1 % 128;
        int i2 = (b1 % 2 != 0) ? 1 : 0;
        if (i2 != 1) {
            return contains;
        }
        try {
            int i3 = 66 / 0;
            return contains;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    static {
        UriLoader.stateB = 0;
        UriLoader.stateA = 1;
        // Must run before the decryptString calls below. While keyTable is null, decryptString
        // fails when it reads keys.length.
        initEncodedKeys();
        // The set of URI schemes handled by this loader is stored encoded.
        String[] schemeNames = new String[2];
        int i = 4 - KeyEvent.getDeadChar(0, 0);
        // Each int carries two 16-bit characters, so one pair of ints is a single block that
        // decodes to four characters. decryptString keeps only the first i of them.
        int[] array = new int[]{-1433828765, -2052630352};
        Object[] objArray = new Object[1];
        decryptString(i, array, objArray);
        schemeNames[0] = ((String) objArray[0]).intern();
        int i2 = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 5;
        array = new int[]{};
        objArray = new Object[1];
        decryptString(i2, array, objArray);
        schemeNames[1] = ((String) objArray[0]).intern();
        // Going through a HashSet collapses the names if both decode to the same string.
        HashSet<String> hashSet = new HashSet<>(Arrays.asList(schemeNames));
        // Wrapping the set keeps the shared static set from being changed through any reference to
        // it.
        schemes = Collections.unmodifiableSet(hashSet);
        int b = UriLoader.stateB + 71;
        UriLoader.stateA = b % 128;
        int i3 = b % 2;
    }

    // Decodes packed int pairs into the first i characters of a string, stored in stringObj[0].
    private static void decryptString(int i, int[] encoded, Object[] stringObj) {
        try {
            CipherState cipherState = new CipherState();
            char[] c = new char[4];
            // Two characters come out for every input int. Blocks use two ints at a time, so the
            // input is read in even-length steps.
            char[] decoded = new char[encoded.length * 2];
            int[] keys = keyTable;
            // With a non-null key table, each key goes through a reflected static int-to-int
            // method, and the results replace the keys used below.
            if ((keys != null ? 36 : 49) != 49) {
                int keyCount = keys.length;
                int[] transformed = new int[keyCount];
                for (int i1 = 0; i1 < keyCount; i1++) {
                    int key = keys[i1];
                    int intValue;
                    try {
                        Object[] args = {key};
                        // The Method is cached under a fixed id, so the class load and the name
                        // lookup happen only on the first call. Later calls reuse the same Method
                        // object.
                        Object method = ReflectionCache.methodCache.get(-499357890);
                        if (method == null) {
                            Class clazz = (Class) ReflectionCache.loadClass(3
                                    - TextUtils.indexOf("", "", 0),
                                    (char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                    864 - TextUtils.indexOf("", '0', 0, 0));
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] methodName = new Object[1];
                            unpackString(b, b1, (byte) (b1 + 1), methodName);
                            method = clazz.getMethod((String) methodName[0], int.class);
                            ReflectionCache.methodCache.put(-499357890, method);
                        }
                        // invoke with a null receiver calls a static method. The boxed Integer
                        // result is unboxed into intValue.
                        intValue = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable throwable) {
                        // Reflection wraps an exception thrown by the invoked method in
                        // InvocationTargetException, so the cause is rethrown to surface the
                        // original error.
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                    transformed[i1] = intValue;
                }
                keys = transformed;
            }
            // The round-key array is sized from the transformed keys. The block loop below reads
            // indexes 0 through 17, so it needs at least 18 entries.
            int length = keys.length;
            int[] roundKeys = new int[length];
            // keyTable is read and transformed again here, and the result of this second pass is
            // what gets copied into roundKeys.
            int[] source = keyTable;
            if (source != null) {
                int b = slotA + 123;
                slotB = b % 128;
                int[] copy;
                int i2;
                int sourceLength;
                // The parity of the counter picks where the transform loop starts, at index 1 when
                // odd and 0 when even. A slot that is skipped stays 0 in copy.
                if (b % 2 != 0) {
                    sourceLength = source.length;
                    copy = new int[sourceLength];
                    i2 = 1;
                } else {
                    sourceLength = source.length;
                    copy = new int[sourceLength];
                    i2 = 0;
                }
                while (true) {
                    if ((i2 < sourceLength ? 0 : 29) != 0) {
                        source = copy;
                        break;
                    }
                    int key = source[i2];
                    int intValue;
                    try {
                        Object[] args = {key};
                        Object method = ReflectionCache.methodCache.get(-499357890);
                        if (method == null) {
                            Class clazz = (Class) ReflectionCache.loadClass(3
                                    - (ViewConfiguration.getEdgeSlop() >> 16), (char) View.resolveSize(0, 0),
                                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 865);
                            byte b2 = (byte) 0;
                            byte b3 = (byte) b2;
                            Object[] methodName = new Object[1];
                            unpackString(b2, b3, (byte) (b3 + 1), methodName);
                            method = clazz.getMethod((String) methodName[0], int.class);
                            ReflectionCache.methodCache.put(-499357890, method);
                        }
                        intValue = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                    copy[i2] = intValue;
                    i2++;
                }
            }
            // Only the first length entries of the transformed keys become round keys.
            System.arraycopy(source, 0, roundKeys, 0, length);
            cipherState.position = 0;
            // Nothing in this method writes position after it is set to 0. It changes only through
            // the reflected call made after each block, which receives cipherState.
            while (cipherState.position < encoded.length) {
                int b = slotA + 125;
                slotB = b % 128;
                int i2 = b % 2;
                // Splits each int into its high and low 16-bit halves. For example, 0x00410042
                // gives c[0] = 0x0041 and c[1] = 0x0042.
                c[0] = (char) (encoded[cipherState.position] >> 16);
                c[1] = (char) encoded[cipherState.position];
                c[2] = (char) (encoded[cipherState.position + 1] >> 16);
                c[3] = (char) encoded[cipherState.position + 1];
                // Rebuilds the two 32-bit halves of the block. Characters are unsigned, so (c[0]
                // << 16) + c[1] equals the original int.
                cipherState.left = (c[0] << 16) + c[1];
                cipherState.right = (c[2] << 16) + c[3];
                CipherState.prepareKeys(roundKeys);
                // Each of the 16 rounds XORs the left half with its round key and applies
                // roundFunction. The reflected method then combines that value with the state into
                // a new right half, while the old right half moves to the left.
                for (int i8 = 0; i8 < 16; i8++) {
                    cipherState.left ^= roundKeys[i8];
                    int roundValue = CipherState.roundFunction(cipherState.left);
                    int intValue;
                    try {
                        Object[] args = new Object[4];
                        args[3] = cipherState;
                        args[2] = cipherState;
                        args[1] = roundValue;
                        args[0] = cipherState;
                        Object method = ReflectionCache.methodCache.get(222621426);
                        if (method == null) {
                            Class clazz = (Class) ReflectionCache.loadClass(41
                                    - ExpandableListView.getPackedPositionGroup(0L),
                                    (char) (TextUtils.getTrimmedLength("") + 806), -16776545 - Color.rgb(0, 0, 0));
                            byte b2 = (byte) 0;
                            byte b3 = (byte) b2;
                            Object[] methodName = new Object[1];
                            unpackString(b2, b3, (byte) b3, methodName);
                            method = clazz.getMethod((String) methodName[0], Object.class, int.class, Object.class, Object.class);
                            ReflectionCache.methodCache.put(222621426, method);
                        }
                        intValue = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                    cipherState.left = cipherState.right;
                    cipherState.right = intValue;
                }
                // Swapping once more after the last round undoes that round's exchange. Keys 16
                // and 17 are then XORed into the halves as final whitening.
                try {
                    int tmp = cipherState.left;
                    cipherState.left = cipherState.right;
                    cipherState.right = tmp;
                    cipherState.right ^= roundKeys[16];
                    cipherState.left ^= roundKeys[17];
                    int left = cipherState.left;
                    int right = cipherState.right;
                    c[0] = (char) (cipherState.left >>> 16);
                    c[1] = (char) cipherState.left;
                    c[2] = (char) (cipherState.right >>> 16);
                    c[3] = (char) cipherState.right;
                    CipherState.prepareKeys(roundKeys);
                    // The block at int position p fills characters 2p through 2p+3, which matches
                    // the two ints it was read from.
                    decoded[cipherState.position * 2] = c[0];
                    decoded[cipherState.position * 2 + 1] = c[1];
                    decoded[cipherState.position * 2 + 2] = c[2];
                    decoded[cipherState.position * 2 + 3] = c[3];
                    try {
                        Object[] args = new Object[2];
                        args[1] = cipherState;
                        args[0] = cipherState;
                        Object method = ReflectionCache.methodCache.get(-735829337);
                        if (method == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            int i6 = 42 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                            char ch = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                            float minVolume = AudioTrack.getMinVolume();
                            Class clazz = (Class) ReflectionCache.loadClass(i6, ch,
                                    871 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                            byte b2 = (byte) 0;
                            byte b3 = (byte) b2;
                            Object[] methodName = new Object[1];
                            unpackString(b2, b3, (byte) (b3 + 2), methodName);
                            method = clazz.getMethod((String) methodName[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(-735829337, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                } catch (Exception ex) {
                    throw ex;
                }
            }
            // Only the first i characters are kept. If i is larger than the decoded array, the
            // String constructor throws StringIndexOutOfBoundsException, which the outer catch
            // rethrows.
            stringObj[0] = new String(decoded, 0, i);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Builds a string from the bytes of encodedData, starting at an offset derived from the arguments.
    private static void unpackString(short s, int i, short s1, Object[] out) {
        int value = s1 + 103;
        byte[] data = encodedData;
        // Output length is 1 - 3i, so i must be 0 or less. With i of 0, count is 1, and the loop
        // stores one byte and returns before it ever indexes data.
        int count = 1 - i * 3;
        // The read position in data starts at 3s + 4, and each step after that moves it forward by
        // one.
        int index = s * 3 + 4;
        byte[] bytes = new byte[count];
        int last = count - 1;
        int pos;
        // With no data array, the index is folded into the first value and advanced once.
        if (data == null) {
            value = index++ + value;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            // Each output byte is the running sum truncated to 8 bits. The next sum adds the
            // following signed data byte, so values wrap modulo 256.
            bytes[pos] = (byte) value;
            int next = pos + 1;
            if (pos == last) {
                // This constructor uses 0 as the high byte, so each byte becomes the character 0
                // to 255 with the same low 8 bits.
                out[0] = new String(bytes, 0);
                return;
            }
            byte b = data[index];
            index++;
            value += b;
            pos = next;
        }
    }

    static void initEncodedKeys() {
        // An empty array rather than null, so decryptString takes the key-transform path with no
        // keys to transform.
        keyTable = new int[]{};
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any throwable, checked or not, propagates
        // unchanged. The method never returns, and its RuntimeException return type only lets
        // callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

    public static final class StreamFactory implements ModelLoaderFactory<Uri, InputStream> {
        @Override
        public final ModelLoader<Uri, InputStream> build(ModelLoaderRegistry registry) {
            // Each build asks the registry for its UrlModel-to-InputStream loader and wraps it in
            // a new UriLoader.
            return new UriLoader<>(registry.build(UrlModel.class, InputStream.class));
        }
    }

    private int superHashCode() {
        // Returns Object's identity hash for this instance.
        return super.hashCode();
    }
}
