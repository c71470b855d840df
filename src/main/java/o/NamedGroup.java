/*
 * Holds two non-null strings and a list of sendSimpleRpc values, and compares instances by those
 * three fields. toString builds its labels by running decodeString over three consecutive slices
 * of encodedChars. decodeString turns each char into a long through helper methods that it finds
 * by reflection and caches in ReflectionCache.methodCache under fixed integer keys. decodeName
 * builds the names used for those lookups from ENCODED_BYTES. The static counters branchSeed and
 * branchCounter are shared by every instance and are rewritten by most instance methods without
 * synchronization.
 */
package o;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
public final class NamedGroup {

    /**
     * Byte source for decodeName, which reads entries starting at its first argument plus 4
     * whenever the requested name is longer than one byte.
     */
    public static final byte[] ENCODED_BYTES = {};
    public static final int MASK = 191;

    /**
     * Every assignment to these four counters takes a result modulo 128, so from their
     * non-negative start values they stay within 0..127.
     */
    private static int decodeCounter = 0;
    private static int decodeSeed = 1;
    private static int branchCounter = 0;
    private static int branchSeed = 1;
    /**
     * Passed unchanged as the key argument of the second per-character transform in decodeString.
     */
    private static long decodeKey = 7319895410397338159L;
    /**
     * decodeString reads chars from here at offset plus position, so each caller's offset and
     * length must stay inside this array.
     */
    private static char[] encodedChars = {};

    private final String first;
    /**
     * Kept as the same list object the caller passed in, so later changes the caller makes to that
     * list show up through items(), equals, hashCode and toString.
     */
    private final List<sendSimpleRpc> items;
    private final String second;

    /**
     * Each argument goes through Intrinsics.checkNotNullParameter, which throws on null, so the
     * three fields are never null once construction succeeds.
     */
    public NamedGroup(String str, String str2, List<? extends sendSimpleRpc> list) {
        Intrinsics.checkNotNullParameter((Object) str, "");
        Intrinsics.checkNotNullParameter((Object) str2, "");
        Intrinsics.checkNotNullParameter((Object) list, "");
        this.first = str;
        this.second = str2;
        // The unchecked cast only narrows the wildcard element type. The list is not copied.
        this.items = (List<sendSimpleRpc>) list;
    }

    public final String first() {
        // The stored field is read unchanged whatever value the shared counter takes.
        int i = branchSeed + 55;
        branchCounter = i % 128;
        String str = this.first;
        if (i % 2 != 0) {
            int i2 = 53 / 0;
        }
        int i3 = branchSeed + 63;
        branchCounter = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 13 / 0;
        }
        return str;
    }

    public final String second() {
        // Unlike first(), this writes branchSeed before reading the field, using the current
        // branchCounter.
        branchSeed = (branchCounter + 49) % 128;
        String str = this.second;
        int i = branchSeed + 9;
        branchCounter = i % 128;
        if (i % 2 != 0) {
            ((NamedGroup) null).superHashCode();
        }
        return str;
    }

    public final List<sendSimpleRpc> items() {
        int i = branchSeed + 123;
        branchCounter = i % 128;
        List<sendSimpleRpc> list = this.items;
        if (i % 2 != 0) {
            ((NamedGroup) null).superHashCode();
        }
        int i2 = branchCounter + 77;
        branchSeed = i2 % 128;
        if (i2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return list;
    }

    // Rebuilds a string from encodedChars, resolving the per-character transforms reflectively.
    private static void decodeString(int length, int offset, char seed, Object[] out) {
        try {
            DecodeCursor cursor = new DecodeCursor();
            long[] values = new long[length];
            cursor.read = 0;
            // decodeSeed is only read here, so decodeCounter simply tracks fixed offsets from it.
            decodeCounter = (decodeSeed + 123) % 128;
            // Nothing inside this loop changes cursor.read except the reflective call at the end
            // of each iteration, so the loop depends on that call to advance it.
            while (cursor.read < length) {
                decodeCounter = (decodeSeed + 23) % 128;
                int position = cursor.read;
                char encoded = encodedChars[offset + cursor.read];
                long charValue;
                try {
                    Object[] args = {(int) encoded};
                    // The method is looked up once and cached under this key, so later characters
                    // and later calls skip the reflection.
                    Object method = ReflectionCache.methodCache.get(45042844);
                    if (method == null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        // Reduces elapsedRealtime to its sign (-1, 0 or 1) before subtracting it
                        // from 4, so the class index lies between 3 and 5.
                        int classIndex = 4 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                        char classKey = (char) View.resolveSize(0, 0);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        Class helperClass = (Class) ReflectionCache.read(classIndex, classKey,
                                (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 1571);
                        byte nameStart = (byte) -1;
                        byte nameStep = (byte) -nameStart;
                        Object[] name = new Object[1];
                        // With a third argument of nameStep - 1, which is 0, decodeName builds a
                        // single-byte name.
                        decodeName(nameStart, nameStep, (byte) (nameStep - 1), name);
                        method = helperClass.getMethod((String) name[0], int.class);
                        ReflectionCache.methodCache.put(45042844, method);
                    }
                    // The helper is static, which is why the receiver is null. Its boxed Long
                    // result is unboxed here.
                    charValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflective calls wrap the helper's own exception, so its cause is rethrown
                    // when present and the wrapper only when there is no cause.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long index = cursor.read;
                long key = decodeKey;
                long mixed;
                try {
                    // Argument order is charValue, position, decodeKey, seed, matching the long,
                    // long, long, int parameter list used in the lookup below.
                    Object[] args = new Object[4];
                    args[3] = (int) seed;
                    args[2] = key;
                    args[1] = index;
                    args[0] = charValue;
                    Object method = ReflectionCache.methodCache.get(1271561666);
                    if (method == null) {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Class helperClass = (Class) ReflectionCache.read((complexToFraction > 0.0F ? 1
                                : complexToFraction == 0.0F ? 0 : -1) + 3,
                                (char) ((android.os.Process.myTid() >> 22) + 10171),
                                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1272);
                        byte nameStart = (byte) -1;
                        byte nameStep = (byte) (nameStart + 1);
                        Object[] name = new Object[1];
                        decodeName(nameStart, nameStep, (byte) nameStep, name);
                        method = helperClass.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                        ReflectionCache.methodCache.put(1271561666, method);
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Stored by the position captured before this iteration's calls, so the advance
                // call further down cannot shift where the value lands.
                values[position] = mixed;
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    // Both arguments are the same cursor object. This lookup is shared with the
                    // second loop through the same cache key.
                    Object method = ReflectionCache.methodCache.get(-214946341);
                    if (method == null) {
                        method = ((Class) ReflectionCache.read(26
                                - ExpandableListView.getPackedPositionGroup(0L),
                                (char) (26878 - ExpandableListView.getPackedPositionGroup(0L)),
                                View.MeasureSpec.getSize(0) + 1812)).getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-214946341, method);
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
            char[] chars = new char[length];
            // The cursor is rewound so the same advance method can drive the second pass.
            cursor.read = 0;
            while (cursor.read < length) {
                // Narrowing keeps only the low 16 bits of each long as the character.
                chars[cursor.read] = (char) (int) values[cursor.read];
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    // After a first pass with a non-zero length this key is already cached, so the
                    // alternative lookup expression below only runs when length is 0.
                    Object method = ReflectionCache.methodCache.get(-214946341);
                    if (method == null) {
                        int classIndex = (ViewConfiguration.getEdgeSlop() >> 16) + 26;
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        method = ((Class) ReflectionCache.read(classIndex,
                                (char) ((convertQuartSecToDecDegrees > 0.0 ? 1
                                : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 26878),
                                1812 - TextUtils.indexOf("", ""))).getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-214946341, method);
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
            out[0] = new String(chars);
        } catch (Throwable undeclared) {
            // rethrow lets any checked Throwable escape this method without a throws clause.
            throw rethrow(undeclared);
        }
    }

    // Builds a reflective member name from ENCODED_BYTES.
    private static void decodeName(byte b, short s, short s1, Object[] objArr) {
        int i = b + 4;
        byte[] bArr = ENCODED_BYTES;
        int value = 121 - s * 2;
        int i2 = 1 - s1 * 4;
        byte[] bArr2 = new byte[i2];
        int i4 = -1;
        int i3 = i2 - 1;
        if (bArr == null) {
            value = i + -value;
        }
        while (true) {
            i++;
            i4++;
            bArr2[i4] = (byte) value;
            if (i4 == i3) {
                // The hibyte constructor uses 0 as the high byte, so each byte b becomes the char
                // (b & 0xFF).
                objArr[0] = new String(bArr2, 0);
                return;
            }
            value += -bArr[i];
        }
    }

    @Override
    public final boolean equals(Object obj) {
        int i = branchSeed + 101;
        branchCounter = i % 128;
        if (this == obj) {
            int i2 = branchCounter + 125;
            branchSeed = i2 % 128;
            if (i2 % 2 == 0) {
                int i3 = 9 / 0;
            }
            return true;
        }
        if (!(obj instanceof NamedGroup)) {
            branchSeed = (branchCounter + 117) % 128;
            return false;
        }
        NamedGroup namedGroup = (NamedGroup) obj;
        // Intrinsics.areEqual is a null-tolerant equals, so each field is compared by its own
        // equals method.
        if (!Intrinsics.areEqual((Object) this.first, (Object) namedGroup.first)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.second, (Object) namedGroup.second)) {
            branchSeed = (branchCounter + 55) % 128;
            return false;
        }
        if (!Intrinsics.areEqual(this.items, namedGroup.items)) {
            branchSeed = (branchCounter + 95) % 128;
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = branchSeed + 55;
        branchCounter = i % 128;
        if (i % 2 != 0) {
            return ((this.first.hashCode() << 123) * this.second.hashCode() >> 119) % this.items.hashCode();
        }
        // Combines the field hashes with multiplier 31: if their hashes are a, b and c, the result
        // is (31a + b) * 31 + c, where int overflow simply wraps.
        return (this.first.hashCode() * 31 + this.second.hashCode()) * 31 + this.items.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        Object[] firstLabel = new Object[1];
        // With these constant arguments TextUtils.indexOf("", "", 0) returns 0 and Color.rgb(0, 0,
        // 0) is -16777216, so this reads 18 chars starting at offset 0, with seed 0.
        decodeString(18 - TextUtils.indexOf("", "", 0), Color.rgb(0, 0, 0) + 16777216, (char) View.MeasureSpec.getMode(0), firstLabel);
        StringBuilder withFirst = sb.append(((String) firstLabel[0]).intern()).append(this.first);
        // indexOf finds no '0' in an empty string and returns -1, so the length is 11. The sign of
        // convertQuartSecToDecDegrees(0), which returns 0.0, is 0, so the offset is 18 and this
        // slice begins right after the first label.
        int secondLength = TextUtils.indexOf("", '0', 0) + 12;
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int secondOffset = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 18;
        Object[] secondLabel = new Object[1];
        decodeString(secondLength, secondOffset, (char) (ExpandableListView.getPackedPositionType(0L) + 48930), secondLabel);
        StringBuilder withSecond = withFirst.append(((String) secondLabel[0]).intern()).append(this.second);
        Object[] itemsLabel = new Object[1];
        // getBitsPerPixel returns -1 for format 0 and getAbsoluteGravity(0, 0) returns 0, giving 9
        // chars from offset 29, which is directly after the 11 chars at 18.
        decodeString(ImageFormat.getBitsPerPixel(0) + 10, 29 - Gravity.getAbsoluteGravity(0, 0), (char) View.MeasureSpec.getSize(0), itemsLabel);
        String result = withSecond.append(((String) itemsLabel[0]).intern()).append(this.items).append(')').toString();
        branchCounter = (branchSeed + 97) % 128;
        return result;
    }

    /**
     * T is inferred as RuntimeException at the call site, so the compiler accepts a checked
     * Throwable here. The method never returns; the declared return type only allows callers to
     * write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Exposes Object's identity-based hashCode, which the overriding hashCode no longer provides.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
