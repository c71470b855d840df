/*
 * Holds a Double value and three strings, head, body and tail, and joins them in toString, where
 * the label placed before each field is produced at run time by decode. decode runs sixteen rounds
 * over each pair of chars, calling a helper method that it finds by reflection and caches in
 * ReflectionCache.methods under a fixed integer key, with decodeName supplying the method name.
 * After each pair it passes a DecodeCursor to a second reflected method. The accessors also
 * rewrite static counters, which never feed the stored fields.
 */
package app;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import o.DecodeCursor;
import o.ReflectionCache;

public final class ValueEntry {
    /**
     * Source bytes for decodeName, which reads them from index i1 onward as running differences.
     */
    public static final byte[] NAME_BYTES = {};
    public static final int NAME_SEED;
    private static int decodeCheck;
    private static int decodeCounter;
    private static int flowCounter;
    private static int flowCheck;
    /**
     * Key chars mixed into each decode round: keyPart1 and keyPart4 in the first half-step,
     * keyPart2 and keyPart3 in the second.
     */
    private static char keyPart1;
    private static char keyPart2;
    private static char keyPart3;
    private static char keyPart4;
    /**
     * value and tail have getters and setters and head has only a setter; body has no accessor and
     * is read only in toString.
     */
    private Double value;
    private String body;
    private String tail;
    private String head;

    static {
        NAME_SEED = 85;
        decodeCheck = 0;
        decodeCounter = 1;
        flowCounter = 0;
        flowCheck = 1;
        keyPart1 = '\u6cdb';
        keyPart2 = '\u256f';
        keyPart3 = '\uaee4';
        keyPart4 = '\u7786';
    }

    /**
     * Stores str as given, null included; the counter updates alternate, reading flowCounter to
     * write flowCheck and then the reverse.
     */
    public final void setHead(String str) {
        int i = flowCounter + 99;
        flowCheck = i % 128;
        int i1 = i % 2;
        this.head = str;
        int i2 = flowCheck + 3;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Returns the boxed value, which is null until setValue stores one.
     */
    public final Double getValue() {
        int i = flowCheck + 123;
        flowCounter = i % 128;
        int i1 = i % 2;
        Double d = this.value;
        int i2 = flowCounter + 107;
        flowCheck = i2 % 128;
        int i3 = i2 % 2;
        return d;
    }

    /**
     * Stores the boxed Double as given, so null is accepted.
     */
    public final void setValue(Double d) {
        int i = flowCounter + 3;
        flowCheck = i % 128;
        if (i % 2 != 0) {
            this.value = d;
            return;
        }
        this.value = d;
        int i1 = 81 / 0;
    }

    /**
     * Returns the stored tail, null if it was never set.
     */
    public final String getTail() {
        int i = flowCounter + 101;
        flowCheck = i % 128;
        int i1 = i % 2;
        String str = this.tail;
        int i2 = flowCounter + 101;
        flowCheck = i2 % 128;
        int i3 = i2 % 2;
        return str;
    }

    public final void setTail(String str) {
        int i = flowCounter + 31;
        flowCheck = i % 128;
        boolean z = i % 2 == 0;
        this.tail = str;
        if (z) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        int i2 = flowCounter + 113;
        flowCheck = i2 % 128;
        if (i2 % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
    }

    @Override
    public final String toString() {
        // Appends, in order, a label and head, a label and value, a label and body, then a label
        // and tail.
        StringBuilder sb = new StringBuilder();
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        // getPackedPositionForGroup(0) is 0, so the sign expression is 0 and the requested label
        // length is 6.
        int i = 6 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
        char[] cs = {};
        Object[] os = new Object[1];
        decode(i, cs, os);
        // intern() hands back the canonical String instance for each decoded label.
        StringBuilder append = sb.append(((String) os[0]).intern()).append(this.head);
        // Color.red(0) is 0, giving a length of 7; resolveOpacity(0, 0) below returns 0, giving 8.
        int i1 = Color.red(0) + 7;
        char[] cs1 = {};
        Object[] os1 = new Object[1];
        decode(i1, cs1, os1);
        StringBuilder append2 = append.append(((String) os1[0]).intern()).append(this.value);
        int i2 = Drawable.resolveOpacity(0, 0) + 8;
        char[] cs2 = {};
        Object[] os2 = new Object[1];
        decode(i2, cs2, os2);
        StringBuilder append3 = append2.append(((String) os2[0]).intern())
                .append(this.body);
        long packedPositionForGroup1 = ExpandableListView.getPackedPositionForGroup(0);
        // The same packed-position sign trick yields 0 + 8, so the last label length is 8.
        int i3 = (packedPositionForGroup1 < 0L ? -1 : packedPositionForGroup1 == 0L ? 0 : 1) + 8;
        char[] cs3 = {};
        Object[] os3 = new Object[1];
        decode(i3, cs3, os3);
        String sb2 = append3.append(((String) os3[0]).intern()).append(this.tail).toString();
        int i4 = flowCounter + 115;
        flowCheck = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 43 / 0;
            return sb2;
        }
        return sb2;
    }

    // Decrypts the character pairs of cs and stores the first i characters as a string in os[0].
    private static void decode(int i, char[] cs, Object[] os) {
        try {
            // The loop body never changes cursor.index directly; the cursor is passed to the
            // reflected method invoked at the end of each pass.
            DecodeCursor cursor = new DecodeCursor();
            char[] cs1 = new char[cs.length];
            cursor.index = 0;
            char[] cs2 = new char[2];
            while (true) {
                // The 95/35 comparison just tests cursor.index < cs.length; once the index reaches
                // the end, the first i decoded chars become the result.
                if ((cursor.index < cs.length ? 95 : 35) != 95) {
                    os[0] = new String(cs1, 0, i);
                    return;
                }
                int i1 = decodeCounter + 25;
                decodeCheck = i1 % 128;
                int i2 = i1 % 2 != 0 ? 1 : 0;
                // The round sum starts at 58224 and drops by 40503 after every round, so after the
                // first round it is 17721.
                int i3 = 58224;
                if (i2 != 0) {
                    cs2[1] = cs[cursor.index];
                    cs2[0] = cs[cursor.index % 0];
                } else {
                    // Chars are taken as consecutive pairs, so cs is processed two at a time.
                    cs2[0] = cs[cursor.index];
                    cs2[1] = cs[cursor.index + 1];
                }
                for (int i4 = 0; i4 < 16; i4++) {
                    int i5 = decodeCounter + 27;
                    decodeCheck = i5 % 128;
                    int i6 = i5 % 2;
                    char c = cs2[1];
                    // In Java, + binds tighter than ^, so this is (cs2[0] + i3) ^ ((cs2[0] << 4) +
                    // key), where the key is keyPart1 XORed with the long constant and narrowed to
                    // char.
                    int i7 = cs2[0] + i3 ^ (cs2[0] << 4) + (char) (int) (keyPart1 ^ 0xb3fcee75591c3e98L);
                    int i8 = cs2[0] >>> 5;
                    char c1 = keyPart4;
                    char charValue;
                    try {
                        Object[] os1 = new Object[4];
                        os1[3] = (int) c1;
                        os1[2] = i8;
                        os1[1] = i7;
                        os1[0] = (int) c;
                        // On a cache miss the class is loaded and the four-int method is found by
                        // name, then stored under the key so later rounds skip reflection.
                        Object o2 = ReflectionCache.methods.get(-526705692);
                        if (o2 == null) {
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            Class c2 = (Class) ReflectionCache.loadClass((packedPositionForGroup < 0L
                                    ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 3,
                                    (char) (40748 - (android.os.Process.myPid() >> 22)),
                                    View.combineMeasuredStates(0, 0) + 1565);
                            byte b = (byte) 0;
                            byte b1 = (byte) (b + 1);
                            Object[] os2 = new Object[1];
                            decodeName(b, b1, (byte) (b1 - 1), os2);
                            o2 = c2.getMethod((String) os2[0], int.class, int.class, int.class, int.class);
                            ReflectionCache.methods.put(-526705692, o2);
                        }
                        // The target is static, so the receiver is null; its boxed Character
                        // result becomes the new second char of the pair.
                        charValue = (Character) ((Method) o2).invoke(null, os1);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The second half-step mixes the updated cs2[1] into cs2[0], so the order of
                    // these two steps matters.
                    cs2[1] = charValue;
                    char c2 = cs2[0];
                    int i9 = cs2[1] + i3 ^ (cs2[1] << 4) + (char) (int) (keyPart2 ^ 0xb3fcee75591c3e98L);
                    int i10 = cs2[1] >>> 5;
                    char c3 = keyPart3;
                    char charValue1;
                    try {
                        Object[] os1 = new Object[4];
                        os1[3] = (int) c3;
                        os1[2] = i10;
                        os1[1] = i9;
                        os1[0] = (int) c2;
                        Object o2 = ReflectionCache.methods.get(-526705692);
                        if (o2 == null) {
                            // getPackedPositionChild(0L) is -1 because 0 packs a group position,
                            // so the first argument is 3, as in the first lookup.
                            Class c4 = (Class) ReflectionCache.loadClass(2
                                    - ExpandableListView.getPackedPositionChild(0L),
                                    (char) (40748 - KeyEvent.normalizeMetaState(0)),
                                    1565 - (ViewConfiguration.getPressedStateDuration() >> 16));
                            byte b = (byte) 0;
                            byte b1 = (byte) (b + 1);
                            Object[] os2 = new Object[1];
                            decodeName(b, b1, (byte) (b1 - 1), os2);
                            o2 = c4.getMethod((String) os2[0], int.class, int.class, int.class, int.class);
                            ReflectionCache.methods.put(-526705692, o2);
                        }
                        charValue1 = (Character) ((Method) o2).invoke(null, os1);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    cs2[0] = charValue1;
                    i3 -= 40503;
                }
                // After sixteen rounds the transformed pair is written back at the same two
                // positions in cs1.
                cs1[cursor.index] = cs2[0];
                cs1[cursor.index + 1] = cs2[1];
                try {
                    Object[] os1 = new Object[2];
                    os1[1] = cursor;
                    os1[0] = cursor;
                    Object o2 = ReflectionCache.methods.get(-935861298);
                    if (o2 == null) {
                        // indexOf on an empty string returns -1, so the first argument is 22;
                        // alpha(0) and the degree conversion of 0 give char 0 and 1603.
                        int i4 = TextUtils.indexOf("", '0', 0, 0) + 23;
                        char c = (char) Color.alpha(0);
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class c1 = (Class) ReflectionCache.loadClass(i4, c,
                                1603
                                - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1));
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        Object[] os2 = new Object[1];
                        decodeName(b, b1, (byte) b1, os2);
                        // This method takes two Object parameters, matching the cursor that is
                        // passed twice.
                        o2 = c1.getMethod((String) os2[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-935861298, o2);
                    }
                    ((Method) o2).invoke(null, os1);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable undeclared) {
            // sneakyThrow lets checked throwables leave decode unchanged without a throws clause
            // on its signature.
            throw sneakyThrow(undeclared);
        }
    }

    // Builds a method name for reflective lookup from NAME_BYTES and stores it in os[0].
    private static void decodeName(int i, short s, byte b, Object[] os) {
        // i2 is the output length, b * 2 + 1, which is 1 whenever b is 0, as in every call in
        // decode.
        int i1 = 4 - i * 2;
        int i2 = b * 2 + 1;
        byte[] bs = NAME_BYTES;
        int i3 = s + 114;
        byte[] bs1 = new byte[i2];
        int i4;
        if (bs == null) {
            i3 = -i3 + i2;
            i1++;
            i4 = 0;
        } else {
            i4 = 0;
        }
        while (true) {
            int i5 = i4 + 1;
            bs1[i4] = (byte) i3;
            if (i5 == i2) {
                // new String(byte[], int) uses the int as the high byte of every char, so with 0
                // each byte becomes a char from 0 to 255.
                os[0] = new String(bs1, 0);
                return;
            }
            // Each later byte is the running value minus the next NAME_BYTES entry; with a length
            // of 1 the loop returns before reaching this line.
            i3 = -bs[i1] + i3;
            i1++;
            i4 = i5;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and unchecked, so the original throwable propagates as is, and
        // the declared RuntimeException is never returned, which lets callers write throw
        // sneakyThrow(e).
        throw (T) thrown;
    }
}
