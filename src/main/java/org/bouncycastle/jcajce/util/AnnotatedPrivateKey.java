/*
 * Wraps a PrivateKey together with a map of named annotations, and passes algorithm, format,
 * encoding, equality and hashing through to the wrapped key. addAnnotation and removeAnnotation
 * copy the map, change the copy and return a new wrapper, so the receiver stays as it was. The
 * String constructor and toString get an annotation name at runtime from decodeString.
 * decodeString combines static tables, the keyWord values and methods that it looks up
 * reflectively and caches in ReflectionCache.methodCache; decodeLookupName supplies the names of
 * those methods. The public methods also advance the static counters sequenceA and sequenceB, so
 * every instance shares that state.
 */
package org.bouncycastle.jcajce.util;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.security.PrivateKey;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import o.ReflectionCache;
import o.DecodeState4;

/**
 * Both instance fields are final. Changes to annotations produce new instances through the Map
 * constructor instead of altering this one.
 */
public class AnnotatedPrivateKey
    implements PrivateKey
{
    public static final String LABEL = "label";
    /**
     * Source of encoded values for decodeString when the byte table is not selected, both for the
     * length fallback and for each character.
     */
    private static short[] shortTable;
    /**
     * Input to decodeLookupName, read from index start * 2 + 4 onward, one running delta per extra
     * name byte.
     */
    public static final byte[] encodedData = new byte[]{};
    public static final int seed = 183;
    /**
     * stateA and stateB are static counters advanced by decodeString; the parity of each new sum
     * picks between alternative branches.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * sequenceA and sequenceB are static counters shared by all instances. Each update stores a
     * sum modulo 128, which keeps them within 0 to 127 while they stay non-negative.
     */
    private static int sequenceA = 0;
    private static int sequenceB = 1;
    /**
     * keyWord and keyWord2 are mixed into the lookup arguments, the length computation and the
     * start index inside decodeString.
     */
    private static int keyWord = 221318338;
    private static int keyWord2 = 148328604;
    /**
     * Optional byte table; when non-null, decodeString may take lengths and characters from it
     * instead of from shortTable.
     */
    private static byte[] byteTable = new byte[]{};
    /**
     * Passed as the third argument to the reflective helper that produces the first decoded
     * character.
     */
    private static int positionCounter = 1143289903;
    /**
     * The wrapped key; getAlgorithm, getEncoded, getFormat, equals and hashCode all delegate to
     * it.
     */
    private final PrivateKey key;
    /**
     * Annotation name-to-value map. The code in this class stores either a singleton map or an
     * unmodifiable copy here.
     */
    private final Map<String, Object> annotations;

    // Decodes an obfuscated string into resultHolder[0], resolving its helpers reflectively.
    private static void decodeString(int keyWordArg, int keyWord2Arg, byte byteValue, int keyWord3Arg, short offset, Object[] resultHolder) {
        // Any Throwable from the body, checked or not, is passed on unchecked through rethrow.
        try {
            // decodeState4 carries the running index, the counter and the previous and current
            // characters across the loop below; str collects the output.
            DecodeState4 decodeState4 = new DecodeState4();
            StringBuilder str = new StringBuilder();
            int n = AnnotatedPrivateKey.keyWord;
            int looked;
            int found;
            try {
                // Argument order matters to the reflected two-int method: the caller's keyWord3Arg
                // comes first and the static keyWord second.
                Object[] resources = new Object[2];
                resources[1] = n;
                resources[0] = keyWord3Arg;
                // On a cache miss, the class is resolved through ReflectionCache.resolveClass and
                // the method name comes from decodeLookupName. The Method is stored under the same
                // integer id, so later calls skip resolution.
                Object cached = ReflectionCache.methodCache.get(2054213153);
                if (cached == null) {
                    long rand = SystemClock.elapsedRealtimeNanos();
                    Class resolvedClass = (Class) ReflectionCache.resolveClass(42
                            - (rand < 0L ? -1 : rand == 0L ? 0 : 1),
                            (char) (56658 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                            (ViewConfiguration.getJumpTapTimeout() >> 16) + 1371);
                    byte b0 = (byte) 0;
                    byte b1 = (byte) b0;
                    Object[] temp = new Object[1];
                    decodeLookupName(b0, b1, (byte) b1, temp);
                    cached = resolvedClass.getMethod((String) temp[0], int.class, int.class);
                    ReflectionCache.methodCache.put(2054213153, cached);
                }
                // A result of -1 sets found to 0; any other result sets it to 1, and looked keeps
                // that value as the length if no table is consulted.
                looked = (Integer) ((Method) cached).invoke(null, resources);
                found = looked == -1 ? 0 : 1;
            } catch (Throwable t) {
                // Reflective invocation wraps the target's exception, so the cause is thrown when
                // present. The caller then sees the invoked method's own failure rather than the
                // wrapper.
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }

            // n2 is nonzero only when the lookup returned -1, and only then is the length
            // recomputed from the tables.
            int n2 = found ^ 1;
            if (n2 != 0) {
                // Each byte of byteTable goes through a reflected int-to-byte method into a fresh
                // array. That copy only feeds the null check below, and the index path re-reads
                // the static byteTable.
                byte[] state = AnnotatedPrivateKey.byteTable;
                if (state != null) {
                    int len2 = state.length;
                    byte[] used = new byte[len2];
                    for (int byteIdx2 = 0; byteIdx2 < len2; byteIdx2++) {
                        int idxStart = stateA + 63;
                        stateB = idxStart % 128;
                        int mod = idxStart % 2;
                        byte value = state[byteIdx2];
                        byte converted;
                        try {
                            Object[] args = {(int) value};
                            Object cached = ReflectionCache.methodCache.get(284324604);
                            if (cached == null) {
                                int r1 = 43 - View.getDefaultSize(0, 0);
                                char char0 = (char) (50484 - TextUtils.indexOf("", "", 0));
                                long rand = ExpandableListView.getPackedPositionForGroup(0);
                                Class resolvedClass = (Class) ReflectionCache.resolveClass(r1, char0,
                                        320 - (rand < 0L ? -1 : rand == 0L ? 0 : 1));
                                byte b0 = (byte) 0;
                                byte b1 = (byte) (b0 + 3);
                                Object[] temp = new Object[1];
                                decodeLookupName(b0, b1, (byte) (b1 - 3), temp);
                                cached = resolvedClass.getMethod((String) temp[0], int.class);
                                ReflectionCache.methodCache.put(284324604, cached);
                            }
                            converted = (Byte) ((Method) cached).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        used[byteIdx2] = converted;
                    }
                    state = used;
                }

                // A non-null byte table derives the length from one of its entries; otherwise the
                // shortTable fallback further down is used.
                if (state != null) {
                    int sA4 = stateA + 111;
                    stateB = sA4 % 128;
                    int picked;
                    // The parity of stateA + 111 chooses between the multiplicative and the
                    // XOR-based combination of the table entry with keyWord.
                    if (sA4 % 2 == 0) {
                        byte[] bt = AnnotatedPrivateKey.byteTable;
                        int kw2 = keyWord2;
                        int index;
                        try {
                            Object[] lookupArgs = new Object[2];
                            lookupArgs[1] = kw2;
                            lookupArgs[0] = keyWord2Arg;
                            Object cached = ReflectionCache.methodCache.get(2054213153);
                            if (cached == null) {
                                Class resolvedClass = (Class) ReflectionCache.resolveClass(41 - Color.blue(0),
                                        (char) (56657 - ExpandableListView.getPackedPositionChild(0L)),
                                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 1371);
                                byte b0 = (byte) 0;
                                byte b1 = (byte) b0;
                                Object[] temp = new Object[1];
                                decodeLookupName(b0, b1, (byte) b1, temp);
                                cached = resolvedClass.getMethod((String) temp[0], int.class, int.class);
                                ReflectionCache.methodCache.put(2054213153, cached);
                            }
                            index = (Integer) ((Method) cached).invoke(null, lookupArgs);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        picked = (byte) (int) (bt[index] * 8348509807588740262L)
                                * (int) (AnnotatedPrivateKey.keyWord * 8348509807588740262L);
                    } else {
                        byte[] bt = AnnotatedPrivateKey.byteTable;
                        int kw2 = keyWord2;
                        int index;
                        try {
                            Object[] lookupArgs = new Object[2];
                            lookupArgs[1] = kw2;
                            lookupArgs[0] = keyWord2Arg;
                            Object cached = ReflectionCache.methodCache.get(2054213153);
                            if (cached == null) {
                                Class resolvedClass = (Class) ReflectionCache.resolveClass(41
                                        - TextUtils.getCapsMode("", 0, 0),
                                        (char) (56658 - View.resolveSizeAndState(0, 0, 0)),
                                        (ViewConfiguration.getLongPressTimeout() >> 16) + 1371);
                                byte b0 = (byte) 0;
                                byte b1 = (byte) b0;
                                Object[] temp = new Object[1];
                                decodeLookupName(b0, b1, (byte) b1, temp);
                                cached = resolvedClass.getMethod((String) temp[0], int.class, int.class);
                                ReflectionCache.methodCache.put(2054213153, cached);
                            }
                            index = (Integer) ((Method) cached).invoke(null, lookupArgs);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        picked = (byte) (int) (bt[index] ^ 0x73dbdd700d310ca6L)
                                + (int) (AnnotatedPrivateKey.keyWord ^ 0x73dbdd700d310ca6L);
                    }
                    // Narrowing to byte limits the derived length to -128 through 127. Only a
                    // positive value leads to any characters.
                    looked = (byte) picked;
                    int t0 = stateB + 109;
                    stateA = t0 % 128;
                    int finalMod = t0 % 2;
                } else {
                    // Fallback when byteTable is null: the length is read from shortTable at an
                    // offset built from keyWord2Arg and keyWord2.
                    looked = (short) ((short) (int) (shortTable[keyWord2Arg
                            + (int) (keyWord2 ^ 0x73dbdd700d310ca6L)] ^ 0x73dbdd700d310ca6L)
                            + (int) (AnnotatedPrivateKey.keyWord ^ 0x73dbdd700d310ca6L));
                }
            }

            // A length of zero or less skips decoding, and resultHolder receives the empty
            // contents of str.
            if (looked > 0) {
                // Starting index for the downward walk through the table. It adds one more when
                // the length came straight from the reflective lookup, that is when n2 is 0.
                decodeState4.index = keyWord2Arg + looked - 2 + (int) (keyWord2 ^ 0x73dbdd700d310ca6L)
                        + ((n2 != 0 ? 0 : 1) ^ 1);
                int kwPos = positionCounter;
                Object invoked;
                try {
                    // The helper receives the state object, the caller's keyWordArg,
                    // positionCounter and the builder, in that order.
                    Object[] callArgs = new Object[4];
                    callArgs[3] = str;
                    callArgs[2] = kwPos;
                    callArgs[1] = keyWordArg;
                    callArgs[0] = decodeState4;
                    Object cached = ReflectionCache.methodCache.get(564501388);
                    if (cached == null) {
                        Class resolvedClass = (Class) ReflectionCache.resolveClass(ImageFormat.getBitsPerPixel(0)
                                + 71, (char) (ExpandableListView.getPackedPositionGroup(0L) + 17357),
                                View.MeasureSpec.getMode(0) + 539);
                        byte b0 = (byte) 0;
                        byte b1 = (byte) (b0 + 1);
                        Object[] temp = new Object[1];
                        decodeLookupName(b0, b1, (byte) (b1 - 1), temp);
                        cached = resolvedClass.getMethod((String) temp[0], Object.class, int.class, int.class, Object.class);
                        ReflectionCache.methodCache.put(564501388, cached);
                    }
                    invoked = ((Method) cached).invoke(null, callArgs);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                ((StringBuilder) invoked).append(decodeState4.current);
                // Seeding previous with the first character means each later character is an
                // offset from the one before it.
                decodeState4.previous = decodeState4.current;

                // An XORed copy of byteTable decides only whether a table exists. The characters
                // themselves are read from the static byteTable, which is XORed again per entry.
                byte[] y = byteTable;
                if (y != null) {
                    int len = y.length;
                    byte[] out = new byte[len];
                    for (int j = 0; j < len; j++) {
                        out[j] = (byte) (int) (y[j] ^ 0x73dbdd700d310ca6L);
                    }
                    y = out;
                }

                // The byte table is used for characters only when it exists and stateA + 41 is
                // odd. Otherwise shortTable supplies every entry.
                boolean useByteTable;
                if (y != null) {
                    int val = stateA + 41;
                    stateB = val % 128;
                    useByteTable = val % 2 != 0;
                } else {
                    useByteTable = false;
                }

                // count starts at 1 because one character is already in place; a length of 4 runs
                // the loop for counts 1, 2 and 3, adding three characters.
                decodeState4.count = 1;
                while (decodeState4.count < looked) {
                    int t0 = stateA + 77;
                    stateB = t0 % 128;
                    if (t0 % 2 == 0) {
                        ((AnnotatedPrivateKey) null).superHashCode();
                        if (!useByteTable) {
                            // The index moves down one entry per character. Each character is
                            // previous plus ((entry + offset) ^ byteValue), cast to char; for
                            // example previous 65 plus a term of 1 gives 66.
                            short s1 = (short) (int) (shortTable[decodeState4.index--] ^ 0x73dbdd700d310ca6L);
                            decodeState4.current = (char) (decodeState4.previous + ((short) (s1 + offset) ^ byteValue));
                        } else {
                            byte b0 = (byte) (int) (byteTable[decodeState4.index--] ^ 0x73dbdd700d310ca6L);
                            decodeState4.current = (char) (decodeState4.previous + ((byte) (b0 + offset) ^ byteValue));
                        }
                    } else if (!useByteTable) {
                        short s1 = (short) (int) (shortTable[decodeState4.index--] ^ 0x73dbdd700d310ca6L);
                        decodeState4.current = (char) (decodeState4.previous + ((short) (s1 + offset) ^ byteValue));
                    } else {
                        byte b0 = (byte) (int) (byteTable[decodeState4.index--] ^ 0x73dbdd700d310ca6L);
                        decodeState4.current = (char) (decodeState4.previous + ((byte) (b0 + offset) ^ byteValue));
                    }

                    str.append(decodeState4.current);
                    decodeState4.previous = decodeState4.current;
                    decodeState4.count++;
                }
            }

            // The caller reads the decoded text from resultHolder[0], since the method returns
            // nothing.
            resultHolder[0] = str.toString();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Builds a reflective lookup name from encodedData into resultHolder[0].
    private static void decodeLookupName(short start, byte base, byte lengthSeed, Object[] resultHolder) {
        // With start 0, reading begins at index 4 of encodedData.
        int position = start * 2 + 4;
        byte[] list = encodedData;
        // The first byte is 100 - base, and the name length is 1 - 3 * lengthSeed. A lengthSeed of
        // 0 gives length 1, so the loop returns after the first byte without indexing encodedData,
        // and lengthSeed must not be positive.
        int current = 100 - base;
        int length = 1 - lengthSeed * 3;
        byte[] bArr = new byte[length];
        int written;
        // With a null encodedData, the position and first byte are shifted before the loop, and
        // written still starts at 0.
        if (list == null) {
            position++;
            current += length;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            // Each later byte is the previous byte plus the next delta from encodedData, a running
            // sum truncated to byte.
            bArr[written] = (byte) current;
            if (++written == length) {
                // The (bytes, hibyte) String constructor turns each byte into a char whose high
                // byte is 0, giving one character per byte.
                resultHolder[0] = new String(bArr, 0);
                return;
            }
            byte next = list[position];
            position++;
            current = next + current;
        }
    }

    /**
     * Builds a single-entry annotation map. Its key is a name that decodeString computes from
     * platform-derived arguments, and value is stored under it. The interned name is the same
     * instance as the one toString looks up.
     */
    AnnotatedPrivateKey(PrivateKey privateKey, String value)
    {
        this.key = privateKey;
        float length = PointF.length(0.0F, 0.0F);
        int c1 = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) - 1226060829;
        int i2 = View.MeasureSpec.getMode(0) - 98982970;
        byte auxB = (byte) (android.os.Process.myPid() >> 22);
        int s1 = ImageFormat.getBitsPerPixel(0) - 100;
        long l = ViewConfiguration.getGlobalActionKeyTimeout();
        short i = (short) (23 - (l < 0L ? -1 : l == 0L ? 0 : 1));
        Object[] localObject1 = new Object[1];

        decodeString(c1, i2, auxB, s1, i, localObject1);
        // singletonMap is immutable, so addAnnotation and removeAnnotation copy it into a HashMap
        // before changing anything.
        annotations = Collections.singletonMap(((String) localObject1[0]).intern(), value);
    }

    /**
     * Stores the given map as is, without copying. In this class it is called only with an
     * unmodifiable copy, so instances share no mutable map.
     */
    AnnotatedPrivateKey(PrivateKey privateKey, Map<String, Object> map) {
        try {
            this.key = privateKey;
            this.annotations = map;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Copies the current annotations, puts the pair (replacing any earlier value under the same
     * key) and wraps the copy unmodifiable in a new instance. A HashMap copy accepts null keys and
     * values.
     */
    public AnnotatedPrivateKey addAnnotation(String key, Object value) {
        try {
            Map<String, Object> copy = new HashMap<>(this.annotations);
            copy.put(key, value);
            AnnotatedPrivateKey result = new AnnotatedPrivateKey(this.key, Collections.unmodifiableMap(copy));

            // Advances the shared counters; the parity of sequenceA + 5 picks one of two return
            // paths for the same result.
            int next = sequenceA + 5;
            sequenceB = next % 128;
            boolean check = (next % 2 == 0);
            if ((check ? 82 : 32) == 82) {
                try {
                    int temp = ((Object[]) null).length;
                    return result;
                } catch (Throwable t) {
                    throw t;
                }
            }

            return result;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Compares the wrapped key against the other wrapper's key, or against obj itself when obj is
     * not a wrapper. Annotations take no part, so two wrappers of equal keys are equal whatever
     * they carry.
     */
    @Override
    public boolean equals(Object obj) {
        boolean eq;
        PrivateKey thisKey;
        if (!(obj instanceof AnnotatedPrivateKey)) {
            thisKey = this.key;
        } else {
            int next = sequenceB + 107;
            sequenceA = next % 128;
            if (next % 2 == 0) {
                thisKey = this.key;
                obj = ((AnnotatedPrivateKey) obj).key;
            } else {
                thisKey = this.key;
                obj = ((AnnotatedPrivateKey) obj).key;
                int dummy = ((Object[]) null).length;
            }
        }

        // The outcome rests on the wrapped key's own equals, which may also accept a bare key
        // equal to it.
        eq = thisKey.equals(obj);
        int next = sequenceA + 63;
        sequenceB = next % 128;
        if (next % 2 == 0) {
            ((AnnotatedPrivateKey) null).superHashCode();
            return eq;
        }

        return eq;
    }

    @Override
    public String getAlgorithm() {
        int next = sequenceA + 115;
        sequenceB = next % 128;
        int mod = next % 2;
        String result = key.getAlgorithm();
        int next2 = sequenceB + 29;
        sequenceA = next2 % 128;
        mod = next2 % 2;
        return result;
    }

    /**
     * Plain map lookup; an absent name gives null, as does a name stored with a null value.
     */
    public Object getAnnotation(String annotationKey) {
        int next = sequenceB + 51;
        sequenceA = next % 128;
        Object result;
        if (next % 2 == 0) {
            result = annotations.get(annotationKey);
        } else {
            result = annotations.get(annotationKey);
            int fail = 48 / 0;
        }
        return result;
    }

    /**
     * Returns the stored map itself, not a copy, so callers see the same map object the instance
     * holds.
     */
    public Map<String, Object> getAnnotations() {
        int a0 = sequenceB + 39;
        sequenceA = a0 % 128;
        Map<String, Object> result;
        if (a0 % 2 == 0) {
            result = annotations;
        } else {
            result = annotations;
            int fail = 93 / 0;
        }

        int a2 = sequenceA + 1;
        sequenceB = a2 % 128;
        int r1 = a2 % 2;
        return result;
    }

    @Override
    public byte[] getEncoded() {
        int next = sequenceB + 109;
        sequenceA = next % 128;
        byte[] result;
        if (next % 2 == 0) {
            result = key.getEncoded();
        } else {
            result = key.getEncoded();
            int len = ((Object[]) null).length;
        }
        return result;
    }

    @Override
    public String getFormat() {
        int check = sequenceB + 105;
        sequenceA = check % 128;
        String formatValue;
        if (check % 2 != 0) {
            formatValue = key.getFormat();
            int len = ((Object[]) null).length;
        } else {
            formatValue = key.getFormat();
        }
        return formatValue;
    }

    /**
     * Exposes the wrapped key that add and remove carry over to the new instances.
     */
    public PrivateKey getKey() {
        int b = sequenceB + 97;
        sequenceA = b % 128;

        PrivateKey privateKey;

        if (b % 2 != 0) {
            privateKey = this.key;
            int fail = 44 / 0;
        } else {
            privateKey = this.key;
        }

        int next = sequenceB + 19;
        sequenceA = next % 128;

        if (next % 2 == 0) {
            return privateKey;
        }

        int len = ((Object[]) null).length;
        return privateKey;
    }

    @Override
    public int hashCode() {
        int hashResult;
        int next = sequenceB + 115;
        sequenceA = next % 128;
        int mod = next % 2;
        if (mod != 0) {
            hashResult = key.hashCode();
            ((AnnotatedPrivateKey) null).superHashCode();
        } else {
            hashResult = key.hashCode();
        }
        int next2 = sequenceA + 93;
        sequenceB = next2 % 128;
        if (next2 % 2 == 0) {
            ((AnnotatedPrivateKey) null).superHashCode();
            return hashResult;
        }
        return hashResult;
    }

    /**
     * Copies the annotations and removes the name; a name that is absent leaves the copy equal to
     * the original. The copy is wrapped unmodifiable in a new instance.
     */
    public AnnotatedPrivateKey removeAnnotation(String key) {
        Map<String, Object> updated = new HashMap<>(this.annotations);
        updated.remove(key);
        AnnotatedPrivateKey result = new AnnotatedPrivateKey(this.key, Collections.unmodifiableMap(updated));

        int next = sequenceB + 71;
        sequenceA = next % 128;

        if (next % 2 != 0) {
            int len = ((Object[]) null).length;
            return result;
        }

        return result;
    }

    /**
     * When the annotations contain the decoded name, returns that value's string form. Otherwise
     * returns the wrapped key's string form.
     */
    @Override
    public String toString() {
        int next = sequenceB + 15;
        sequenceA = next % 128;
        int mod = next % 2;

        Map<String, Object> valueRaw = this.annotations;
        int i1 = -1226060830 - TextUtils.lastIndexOf("", '0');
        int i2 = -98982970 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        byte i3 = (byte) (-1 - TextUtils.lastIndexOf("", '0'));
        int count = -101 - View.getDefaultSize(0, 0);
        float f1 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        short diff = (short) (22 - (f1 > 0.0F ? 1 : f1 == 0.0F ? 0 : -1));
        Object[] arr = new Object[1];
        // The check and the later get each decode the name with their own call. The arguments come
        // from different platform queries, and the lookup only succeeds when both calls yield the
        // same interned string.
        decodeString(i1, i2, i3, count, diff, arr);

        Object result;
        if (valueRaw.containsKey(((String) arr[0]).intern())) {
            Map<String, Object> field = this.annotations;
            long ts = ViewConfiguration.getZoomControlsTimeout();
            int term1 = (ts < 0L ? -1 : ts == 0L ? 0 : 1) - 1226060830;
            int term2 = Color.argb(0, 0, 0, 0) - 98982970;
            byte term4 = (byte) Color.argb(0, 0, 0, 0);
            int term3 = -101 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            short term5 = (short) (22 - TextUtils.getCapsMode("", 0, 0));
            Object[] keyArg = new Object[1];
            decodeString(term1, term2, term4, term3, term5, keyArg);
            result = field.get(((String) keyArg[0]).intern());
        } else {
            // Fallback when the decoded name is absent: the wrapped key's own toString supplies
            // the text.
            result = key;
            int temp = sequenceB + 19;
            sequenceA = temp % 128;
            int tempMod = temp % 2;
        }

        return result.toString();
    }

    /**
     * The unchecked cast to T is erased, so any Throwable, checked ones included, leaves without a
     * throws clause. The RuntimeException return type lets callers write throw rethrow(t) and
     * satisfy the compiler.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Object's identity-based hash for this wrapper, unlike hashCode, which uses the wrapped key.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
