/*
 * Models a configuration screen that Gson fills from the JSON keys id, elements,
 * requiresTermsAndConditions and operation, and exposes it through ConfigScreen. buildPairs turns
 * the terms flag and the operation into name/value pairs, and toString builds a description; both
 * get their label strings from decodeChars through objArr[0]. decodeChars maps input values
 * through charTable and subtracts a number obtained by reflectively invoking a method on
 * seedValue, keeping each resolved Method in ReflectionCache.cache under a fixed key. Each
 * accessor also steps the shared static counters cursor and cursorNext. The static initializer
 * calls initStatics before any decoding state is read.
 */
package o;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.gson.annotations.SerializedName;
import com.calmetra.configurationmanager.entities.ConfigScreen;
import com.calmetra.configurationmanager.entities.modules.ConfigModule;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ScreenEntry implements ConfigScreen {
    /**
     * Only consulted when useDirectPath is false, where it picks the cArr loop over the iArr loop
     * in decodeChars.
     */
    private static boolean reverseFlag;
    /**
     * Passed as the single argument to a reflectively resolved method whose Integer result is
     * applied to every decoded char.
     */
    private static int seedValue;
    /**
     * initStatics sets this true, so every decodeChars call in this class reads its input from
     * bArr.
     */
    private static boolean useDirectPath;
    /**
     * Lookup table indexed by adjusted input values; decodeChars remaps a copy of it entry by
     * entry before use and leaves this array itself unchanged.
     */
    private static char[] charTable;
    public static final byte[] dataBytes = {};
    public static final int dataSeed;
    // Counters stepped on each call; on some parities a method deliberately throws.
    private static int decoderState;
    private static int decoderStateNext;
    /**
     * Read and written by the instance accessors; every write is taken modulo 128, so it stays in
     * 0..127.
     */
    private static int cursor;
    private static int cursorNext;

    @SerializedName("id")
    private String id;
    /**
     * Replaced by a synchronized wrapper whenever setModules is called.
     */
    @SerializedName("elements")
    private List<AbstractConfigModule> elements;
    /**
     * Boxed, so a missing JSON key leaves it null; buildPairs treats null the same as false
     * through Boolean.TRUE.equals.
     */
    @SerializedName("requiresTermsAndConditions")
    private Boolean requiresTerms;
    /**
     * Added by buildPairs even when null, so the operation pair is always present.
     */
    @SerializedName("operation")
    private String operation;

    static {
        dataSeed = 180;
        decoderState = 0;
        decoderStateNext = 1;
        cursor = 0;
        cursorNext = 1;
        // Must run before any decodeChars call, because it fills charTable, seedValue and the two
        // flags those calls read.
        initStatics();
        ViewConfiguration.getMaximumFlingVelocity();
        ImageFormat.getBitsPerPixel(0);
        // cursor is 0 at this point, so i is 71, cursorNext becomes 71, and the odd result skips
        // the branch below during class loading.
        int i = cursor + 71;
        cursorNext = i % 128;
        if (i % 2 == 0) {
            ((ScreenEntry) null).superHashCode();
        }
    }

    @Override
    public String getId() {
        int i = cursorNext + 11;
        cursor = i % 128;
        int i1 = i % 2;
        String str = this.id;
        int i2 = cursor + 53;
        cursorNext = i2 % 128;
        // An odd i2 returns at once; an even i2 falls through to the null array access below.
        if (i2 % 2 != 0) {
            return str;
        }
        // Reading the length of a null array throws NullPointerException, so this path never
        // reaches its return.
        int length = ((Object[]) null).length;
        return str;
    }

    @Override
    public void setId(String str) {
        int i = cursorNext + 35;
        cursor = i % 128;
        int i2 = i % 2;
        // The only instance effect; the counter steps around it touch only the static cursor.
        this.id = str;
        int i3 = cursorNext + 59;
        cursor = i3 % 128;
        int i4 = i3 % 2;
    }

    @Override
    public List<? extends ConfigModule> getModules() {
        int i = cursor + 47;
        cursorNext = i % 128;
        List<AbstractConfigModule> list = this.elements;
        // For even i the division by zero throws ArithmeticException, so the list is returned only
        // for odd i.
        if (i % 2 == 0) {
            int i2 = 93 / 0;
        }
        return list;
    }

    @Override
    public void setModules(List<? extends ConfigModule> list) {
        int i = cursor + 89;
        cursorNext = i % 128;
        int i2 = i % 2;
        // The raw cast stores any ConfigModule list in the AbstractConfigModule-typed field
        // without a check; a null list makes synchronizedList throw NullPointerException.
        this.elements = (List) Collections.synchronizedList(list);
        int i3 = cursorNext + 31;
        cursor = i3 % 128;
        if (i3 % 2 != 0) {
            ((ScreenEntry) null).superHashCode();
        }
    }

    @Override
    public final List<Pair<String, Object>> buildPairs() {
        // Produces at most two pairs in fixed order: the terms pair, only when requiresTerms is
        // Boolean.TRUE, then the operation pair.
        ArrayList arrayList = new ArrayList();
        if (Boolean.TRUE.equals(this.requiresTerms)) {
            // getPackedPositionGroup(0) masks the group bits of the packed value 0 and gives 0, so
            // the offset passed is 127.
            int getPackedPositionGroup = 127 - ExpandableListView.getPackedPositionGroup(0);
            byte[] bArr = new byte[]{};
            Object[] objArr = new Object[1];
            // decodeChars has no return value; it hands the decoded String back in objArr[0],
            // which is then cast and interned.
            decodeChars(null, bArr, getPackedPositionGroup, null, objArr);
            arrayList.add(new Pair(((String) objArr[0]).intern(), Boolean.TRUE));
            int i = cursorNext + 67;
            cursor = i % 128;
            int i2 = i % 2;
        }
        // The operation pair is appended whether or not the terms pair was added.
        List list = arrayList;
        byte[] bArr2 = new byte[]{};
        Object[] objArr2 = new Object[1];
        decodeChars(null, bArr2, MotionEvent.axisFromString("") + 128, null, objArr2);
        list.add(new Pair(((String) objArr2[0]).intern(), this.operation));
        int i3 = cursorNext + 125;
        cursor = i3 % 128;
        int i4 = i3 % 2;
        return list;
    }

    @Override
    public String toString() {
        // Alternates four decoded labels with id, the comma-space joined elements, requiresTerms
        // and operation; null fields are appended by StringBuilder as the text null.
        StringBuilder sb = new StringBuilder();
        byte[] bArr = new byte[]{};
        Object[] objArr = new Object[1];
        decodeChars(null, bArr, ExpandableListView.getPackedPositionGroup(0) + 127, null, objArr);
        StringBuilder append = sb.append(((String) objArr[0]).intern()).append(this.id);
        byte[] bArr2 = new byte[]{};
        Object[] objArr2 = new Object[1];
        // Any tap timeout below 65536 shifts to 0, so this offset is 127, the same as the first
        // label's.
        decodeChars(null, bArr2, (ViewConfiguration.getTapTimeout() >> 16) + 127, null, objArr2);
        StringBuilder append2 = append.append(((String) objArr2[0]).intern()).append(TextUtils.join(", ", ListUtils.orEmptyList(this.elements)));
        byte[] bArr3 = new byte[]{};
        Object[] objArr3 = new Object[1];
        decodeChars(null, bArr3, android.os.Process.getGidForName("") + 128, null, objArr3);
        StringBuilder append3 = append2.append(((String) objArr3[0]).intern()).append(this.requiresTerms);
        byte[] bArr4 = new byte[]{};
        Object[] objArr4 = new Object[1];
        decodeChars(null, bArr4, android.os.Process.getGidForName("") + 128, null, objArr4);
        String sb2 = append3.append(((String) objArr4[0]).intern()).append(this.operation).toString();
        int i = cursor + 83;
        cursorNext = i % 128;
        // An odd i returns the text; an even i reaches the division by zero and throws
        // ArithmeticException.
        if (!(i % 2 == 0)) {
            return sb2;
        }
        int i2 = 41 / 0;
        return sb2;
    }

    // Decodes an obfuscated string into objArr[0], using charTable and a seed resolved at runtime.
    private static void decodeChars(int[] iArr, byte[] bArr, int i, char[] cArr, Object[] objArr) {
        // Any Throwable from the body, checked or not, is rethrown unchanged through sneakyThrow,
        // so no throws clause is needed.
        try {
            // Holds the loop index and length, and is passed by reference to the reflective step
            // call in the reversed and bArr loops.
            CharCursor position = new CharCursor();
            char[] table = charTable;
            // A null charTable skips remapping and the raw table is used as is.
            if (table != null) {
                int i1 = decoderState + 107;
                decoderStateNext = i1 % 128;
                int length;
                char[] decodedTable;
                int j;
                if (i1 % 2 == 0) {
                    length = table.length;
                    decodedTable = new char[length];
                    j = 1;
                } else {
                    length = table.length;
                    decodedTable = new char[length];
                    j = 0;
                }
                int i3 = decoderState + 9;
                decoderStateNext = i3 % 128;
                int i4 = i3 % 2;
                for (; j < length; j++) {
                    char c = table[j];
                    char charValue;
                    try {
                        Object[] args = {(int) c};
                        // The Method is looked up in ReflectionCache.cache under a fixed key first
                        // and stored there after it is resolved.
                        Object method = ReflectionCache.cache.get(898008510);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass(20 - TextUtils.indexOf("", "", 0),
                                    (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                    TextUtils.indexOf("", '0', 0) + 1688)).getMethod("", int.class);
                            ReflectionCache.cache.put(898008510, method);
                        }
                        // A null receiver works because the resolved method is invoked as a static
                        // method.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        // Method.invoke wraps the target's exception in InvocationTargetException;
                        // rethrowing getCause surfaces the target's own exception, while other
                        // failures propagate as they are.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    decodedTable[j] = charValue;
                }
                table = decodedTable;
            }
            // seedValue goes through a second reflective int-to-Integer call; the result,
            // intValue, is applied to each looked-up char below.
            int seed = seedValue;
            int intValue;
            try {
                Object[] args = {seed};
                Object method = ReflectionCache.cache.get(-13824172);
                if (method == null) {
                    Class cls = (Class) ReflectionCache.resolveClass(View.MeasureSpec.getSize(0) + 3,
                            (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 53771), Color.red(0) + 1562);
                    byte b = (byte) 0;
                    byte b1 = (byte) b;
                    Object[] name = new Object[1];
                    // The name of the method to resolve comes from decodeBytes rather than from a
                    // literal.
                    decodeBytes(b, b1, (byte) (b1 + 1), name);
                    method = cls.getMethod((String) name[0], int.class);
                    ReflectionCache.cache.put(-13824172, method);
                }
                intValue = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            // With useDirectPath false, reverseFlag selects cArr or iArr as input; the callers
            // here pass null for both, since they rely on the bArr path.
            if (!useDirectPath) {
                if (reverseFlag) {
                    position.length = cArr.length;
                    char[] decoded = new char[position.length];
                    position.index = 0;
                    while (position.index < position.length) {
                        int i2 = decoderState + 113;
                        decoderStateNext = i2 % 128;
                        if (i2 % 2 == 0) {
                            decoded[position.index] = (char) (table[cArr[position.length + 0 - position.index] % i] >> intValue);
                            try {
                                Object[] args = new Object[2];
                                args[1] = position;
                                args[0] = position;
                                Object method = ReflectionCache.cache.get(15937872);
                                if (method == null) {
                                    Class cls = (Class) ReflectionCache.resolveClass(AndroidCharacter.getMirror('0') - 45,
                                            (char) (44459 - KeyEvent.keyCodeFromString("")),
                                            (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1269);
                                    byte b = (byte) 0;
                                    byte b1 = (byte) b;
                                    Object[] name = new Object[1];
                                    decodeBytes(b, b1, (byte) b1, name);
                                    method = cls.getMethod((String) name[0], Object.class, Object.class);
                                    ReflectionCache.cache.put(15937872, method);
                                }
                                ((Method) method).invoke(null, args);
                                continue;
                            } catch (Throwable th) {
                                Throwable cause = th.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw th;
                            }
                        }
                        // Reads cArr back to front: with length 3, decoded[0] comes from cArr[2];
                        // the index advances only through the reflective call that follows.
                        decoded[position.index] = (char) (table[cArr[position.length - 1 - position.index] - i] - intValue);
                        try {
                            Object[] args = new Object[2];
                            args[1] = position;
                            args[0] = position;
                            Object method = ReflectionCache.cache.get(15937872);
                            if (method == null) {
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                Class cls = (Class) ReflectionCache.resolveClass((packedPositionForChild
                                        < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 4,
                                        (char) (44459 - TextUtils.getOffsetBefore("", 0)),
                                        Gravity.getAbsoluteGravity(0, 0) + 1269);
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                Object[] name = new Object[1];
                                decodeBytes(b, b1, (byte) b1, name);
                                method = cls.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.cache.put(15937872, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                    }
                    objArr[0] = new String(decoded);
                    return;
                } else {
                    position.length = iArr.length;
                    char[] decoded = new char[position.length];
                    position.index = 0;
                    while (position.index < position.length) {
                        int i2 = decoderState + 103;
                        decoderStateNext = i2 % 128;
                        int i3 = i2 % 2;
                        // This is the one loop that advances position.index itself.
                        decoded[position.index] = (char) (table[iArr[position.length - 1 - position.index] - i] - intValue);
                        position.index++;
                    }
                    objArr[0] = new String(decoded);
                    return;
                }
            }
            int i2 = decoderStateNext + 57;
            decoderState = i2 % 128;
            int i3 = i2 % 2;
            // The output length is fixed to bArr.length, one char per input byte.
            position.length = bArr.length;
            char[] decoded = new char[position.length];
            position.index = 0;
            while (position.index < position.length) {
                // Reads bArr back to front, and each byte is sign-extended before i is added; a
                // byte of -1 with i = 127 indexes table[126]. The index is not advanced here, so
                // progress relies on the reflective call below changing position.
                decoded[position.index] = (char) (table[bArr[position.length - 1 - position.index] + i] - intValue);
                try {
                    Object[] args = new Object[2];
                    args[1] = position;
                    args[0] = position;
                    Object method = ReflectionCache.cache.get(15937872);
                    if (method == null) {
                        Class cls = (Class) ReflectionCache.resolveClass(3
                                - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                (char) (44459 - View.MeasureSpec.makeMeasureSpec(0, 0)),
                                1269 - Gravity.getAbsoluteGravity(0, 0));
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        Object[] name = new Object[1];
                        decodeBytes(b, b1, (byte) b1, name);
                        method = cls.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.cache.put(15937872, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            objArr[0] = new String(decoded);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Writes a byte array of length 1 - 2*b, starting with 73 - 8*i and then subtracting
     * successive dataBytes entries from index 4*b2 + 4. With b = 0, as every call here passes, the
     * length is 1, so one byte is stored and the method returns without reading dataBytes.
     */
    private static void decodeBytes(byte b, byte b2, int i, Object[] objArr) {
        int i1 = 1 - b * 2;
        int i2 = 73 - i * 8;
        int i3 = b2 * 4 + 4;
        byte[] bArr = dataBytes;
        byte[] bArr2 = new byte[i1];
        int i4 = i1 - 1;
        int i5;
        if (bArr == null) {
            int i6 = i3;
            i6++;
            i5 = 0;
            i2 = -i3 + i2;
            i3 = i6;
        } else {
            i5 = 0;
        }
        while (true) {
            bArr2[i5] = (byte) i2;
            if (i5 == i4) {
                // The deprecated hibyte constructor makes each char from zero high bits and the
                // byte's low eight bits, so a negative byte maps into 128..255.
                objArr[0] = new String(bArr2, 0);
                return;
            }
            byte b3 = bArr[i3];
            i5++;
            i3++;
            i2 = -b3 + i2;
        }
    }

    /**
     * The only writes to the decoding flags, seed and table; the static initializer calls it once
     * before any decoding.
     */
    static void initStatics() {
        useDirectPath = true;
        seedValue = 1750094316;
        reverseFlag = true;
        charTable = new char[]{};
    }

    /**
     * The unchecked cast to T lets a checked exception escape undeclared; the RuntimeException
     * return type is never produced and exists so callers can write throw sneakyThrow(x).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Each call site in this class invokes it on a null cast, which throws NullPointerException
     * before the body runs.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
