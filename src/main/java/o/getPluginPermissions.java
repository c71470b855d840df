/*
 * Holds a chainable settings record: a name, a host, a forceSsl value of type setForceUseSsl, four
 * BigDecimal values (threshold, minValue, scale, maxValue) and a getValidDomains value, each set
 * through a setter that returns this. equals and hashCode cover all eight fields, and toString
 * fills them into a format string that decodeFormat rebuilds at run time with a 16-round block
 * routine whose round and key helpers are found by reflection and cached in
 * ReflectionCache.methods. Each getter and setter also rewrites the shared static counters stateA
 * and stateB, so every instance and thread touches the same statics. The nested PermissionFlags
 * packs six booleans into bit values 1 to 32 of a byte and unpacks them again.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.Arrays;

/**
 * Implements Serializable, so the eight instance fields make up the serialized state; the static
 * counters and tables belong to the class and are not written with an instance.
 */
public final class getPluginPermissions implements Serializable {
    /**
     * Byte source for decodeString, which adds its entries one after another to a running total to
     * produce each output byte.
     */
    public static final byte[] encodedData = {};
    public static final int encodedDataBase;
    /**
     * Counters advanced inside the decode loops of decodeFormat; each update is a sum reduced
     * modulo 128, so they stay in 0..127.
     */
    private static int decodeCounterA;
    private static int decodeCounterB;
    /**
     * Counters shared by all accessors; each update adds a constant to the other counter and
     * reduces modulo 128, e.g. from stateB = 1, getForceSsl sets stateA to (1 + 27) % 128 = 28.
     */
    private static int stateA;
    private static int stateB;
    /**
     * Key words for decodeFormat; each one is passed through a reflective int-to-int method before
     * use, and the block routine reads entries 0 to 17 of the result, so fewer than 18 entries
     * ends in an ArrayIndexOutOfBoundsException.
     */
    private static int[] keyInts;
    /**
     * Compared by reference (==) in equals, while the other value fields use Intrinsics.areEqual.
     */
    private setForceUseSsl forceSsl;
    private String host;
    private BigDecimal minValue;
    private BigDecimal maxValue;
    private BigDecimal scale;
    private String name;
    private BigDecimal threshold;
    /**
     * Also compared by reference in equals; toString calls describe() on it, so it must be set
     * before toString is called or a NullPointerException follows.
     */
    private getValidDomains domains;

    static {
        // Starting values for the counters; the accessors and decode loops change them from here
        // on.
        encodedDataBase = 124;
        decodeCounterA = 0;
        decodeCounterB = 1;
        stateA = 0;
        stateB = 1;
        // decodeFormat reads this field afresh on every call and never writes it, so the key in
        // use is whatever this array holds at that moment.
        keyInts = new int[]{};
    }

    /**
     * Returns the forceSsl field; both arms of the parity test read the same field, so the result
     * does not depend on the counter values.
     */
    public final setForceUseSsl getForceSsl() {
        // With stateB = 1, i = 28, stateA becomes 28 and 28 % 2 == 0 picks the 44 arm.
        int i = stateB + 27;
        stateA = i % 128;
        setForceUseSsl setforceusessl;
        if ((i % 2 != 0 ? 18 : 44) != 18) {
            setforceusessl = this.forceSsl;
        } else {
            setforceusessl = this.forceSsl;
            ((getPluginPermissions) null).superHashCode();
        }
        int i2 = stateB + 23;
        stateA = i2 % 128;
        if (i2 % 2 == 0) {
            return setforceusessl;
        }
        ((getPluginPermissions) null).superHashCode();
        return setforceusessl;
    }

    /**
     * Stores the given value in forceSsl and returns this so calls can be chained; a null argument
     * is stored as is.
     */
    public final getPluginPermissions setForceSsl(setForceUseSsl setforceusessl) {
        int i = stateA + 15;
        stateB = i % 128;
        int i2 = i % 2;
        this.forceSsl = setforceusessl;
        int i3 = stateA + 125;
        stateB = i3 % 128;
        int i4 = i3 % 2;
        return this;
    }

    /**
     * The catch rethrows the same exception unchanged, so nothing is wrapped or swallowed around
     * the plain field read.
     */
    public final BigDecimal getThreshold() {
        try {
            int i = stateA + 59;
            stateB = i % 128;
            int i2 = i % 2;
            BigDecimal kVar = this.threshold;
            int i3 = stateA + 67;
            stateB = i3 % 128;
            int i4 = i3 % 2;
            return kVar;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Stores kVar as the threshold and returns this for chaining; the value is kept by reference,
     * as BigDecimal instances do not change.
     */
    public final getPluginPermissions setThreshold(BigDecimal kVar) {
        try {
            int i = stateA + 55;
            stateB = i % 128;
            int i2 = i % 2;
            this.threshold = kVar;
            int i3 = stateB + 43;
            stateA = i3 % 128;
            int i4 = i3 % 2;
            return this;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Returns minValue; the counter steps before and after the read only update stateB.
     */
    public final BigDecimal getMinValue() {
        int i = stateA + 107;
        stateB = i % 128;
        int i2 = i % 2;
        BigDecimal kVar = this.minValue;
        int i3 = stateA + 85;
        stateB = i3 % 128;
        int i4 = i3 % 2;
        return kVar;
    }

    /**
     * Both branches assign kVar to minValue before anything else, so the field is set whichever
     * way the parity test goes.
     */
    public final getPluginPermissions setMinValue(BigDecimal kVar) {
        int i = stateB + 37;
        stateA = i % 128;
        if (i % 2 == 0) {
            this.minValue = kVar;
        } else {
            this.minValue = kVar;
            Object[] objArr = null;
            int length = objArr.length;
        }
        return this;
    }

    /**
     * Returns the scale field; stateA ends as (stateB + 5) % 128.
     */
    public final BigDecimal getScale() {
        int i2 = stateB + 91;
        stateA = i2 % 128;
        int i3 = i2 % 2;
        BigDecimal kVar = this.scale;
        int i4 = stateB + 5;
        stateA = i4 % 128;
        int i5 = i4 % 2;
        return kVar;
    }

    /**
     * Stores kVar as scale and returns this; stateB is rewritten twice from stateA, so only the
     * second sum, (stateA + 119) % 128, remains.
     */
    public final getPluginPermissions setScale(BigDecimal kVar) {
        int i = stateA + 53;
        stateB = i % 128;
        int i1 = i % 2;
        this.scale = kVar;
        int i2 = stateA + 119;
        stateB = i2 % 128;
        int i3 = i2 % 2;
        return this;
    }

    /**
     * Returns maxValue; the field is read in both arms of the parity test.
     */
    public final BigDecimal getMaxValue() {
        int i2 = stateB + 61;
        stateA = i2 % 128;
        if ((i2 % 2 != 0 ? '%' : 'E') != '%') {
            return this.maxValue;
        }
        BigDecimal kVar = this.maxValue;
        int i3 = 1 / 0;
        return kVar;
    }

    /**
     * Assigns maxValue before the second counter step, so the store has taken place whichever arm
     * follows.
     */
    public final getPluginPermissions setMaxValue(BigDecimal kVar) {
        int i = stateB + 69;
        stateA = i % 128;
        int i2 = i % 2;
        this.maxValue = kVar;
        int i3 = stateA + 55;
        stateB = i3 % 128;
        if ((i3 % 2 != 0 ? 'N' : '7') == 'N') {
            return this;
        }
        Object[] objArr = null;
        int length = objArr.length;
        return this;
    }

    /**
     * Returns name; the counter steps move stateA and then stateB.
     */
    public final String getName() {
        int i2 = stateB + 87;
        stateA = i2 % 128;
        int i3 = i2 % 2;
        String str = this.name;
        int i4 = stateA + 65;
        stateB = i4 % 128;
        int i5 = i4 % 2;
        return str;
    }

    /**
     * Stores the name and returns this; the parity test that follows comes after the assignment.
     */
    public final getPluginPermissions setName(String str) {
        int i = stateA + 35;
        stateB = i % 128;
        int i1 = i % 2;
        this.name = str;
        int i2 = stateB + 101;
        stateA = i2 % 128;
        if (i2 % 2 == 0) {
            return this;
        }
        Object[] objArr = null;
        int length = objArr.length;
        return this;
    }

    /**
     * Returns host; both arms read the same field.
     */
    public final String getHost() {
        String str;
        int i = stateB + 103;
        stateA = i % 128;
        if (i % 2 != 0) {
            str = this.host;
            ((getPluginPermissions) null).superHashCode();
        } else {
            str = this.host;
        }
        return str;
    }

    /**
     * Both arms of the parity test assign str to host first.
     */
    public final getPluginPermissions setHost(String str) {
        int i2 = stateA + 65;
        stateB = i2 % 128;
        if ((i2 % 2 != 0 ? '\f' : 'U') != '\f') {
            this.host = str;
            int i3 = 75 / 0;
        } else {
            this.host = str;
        }
        int i4 = stateB + 51;
        stateA = i4 % 128;
        int i5 = i4 % 2;
        return this;
    }

    /**
     * Returns the domains value read before the second counter step.
     */
    public final getValidDomains getDomains() {
        getValidDomains getvaliddomains;
        int i = stateA + 81;
        stateB = i % 128;
        int i2 = i % 2;
        getvaliddomains = this.domains;
        int i3 = stateA + 117;
        stateB = i3 % 128;
        if (i3 % 2 != 0) {
            return getvaliddomains;
        }
        ((getPluginPermissions) null).superHashCode();
        return getvaliddomains;
    }

    /**
     * Assigns the domains value before the parity-based branch, so the store takes place whichever
     * arm follows.
     */
    public final getPluginPermissions setDomains(getValidDomains getvaliddomains) {
        int i = stateA + 55;
        stateB = i % 128;
        int i2 = i % 2 == 0 ? 27 : 35;
        this.domains = getvaliddomains;
        if (i2 == 27) {
            int i3 = 95 / 0;
        }
        return this;
    }

    @Override
    public final String toString() {
        // Only the counter update happens before the values are gathered; the object array below
        // fixes the argument order the decoded format expects.
        int i = stateB + 7;
        stateA = i % 128;
        int i2 = i % 2;
        // Positional format arguments in this order: name, host, forceSsl, threshold, minValue,
        // scale, maxValue and the text from domains.describe(); reordering them changes which
        // value lands in which specifier.
        Object[] objArr = new Object[]{this.name, this.host, this.forceSsl, this.threshold, this.minValue, this.scale, this.maxValue, this.domains.describe()};
        // Drawable.resolveOpacity returns its first argument when both are equal, so this is 188 -
        // 0 = 188, the number of characters decodeFormat keeps.
        int length = 188 - Drawable.resolveOpacity(0, 0);
        // Packed input for decodeFormat: each int carries two 16-bit chars and each pair of ints
        // forms one block.
        int[] encoded = {};
        Object[] result = new Object[1];
        decodeFormat(length, encoded, result);
        // The decoded text is interned and then used as a java.util.Formatter pattern with the
        // eight values above.
        String format = String.format(((String) result[0]).intern(), objArr);
        int i3 = stateB + 17;
        stateA = i3 % 128;
        if ((i3 % 2 != 0 ? 'J' : 'F') != 'J') {
            return format;
        }
        Object[] objArr2 = null;
        int length2 = objArr2.length;
        return format;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity shortcut: the same instance is equal without comparing fields.
        if (this == obj) {
            return true;
        }
        // The class is final, so instanceof accepts only instances of this exact class; null also
        // fails here and returns false.
        if (!(obj instanceof getPluginPermissions)) {
            int i3 = stateA + 113;
            stateB = i3 % 128;
            int i4 = i3 % 2;
            return false;
        }
        getPluginPermissions getpluginpermissions = (getPluginPermissions) obj;
        // Every mismatch below leaves this labelled block and falls through to the single false
        // return at the end.
        differs:
        {
            // forceSsl is compared by reference, while name and host use Intrinsics.areEqual,
            // which treats two nulls as equal and otherwise calls equals.
            if (this.forceSsl == getpluginpermissions.forceSsl
                    && Intrinsics.areEqual(this.name, getpluginpermissions.name)
                    && Intrinsics.areEqual(this.host, getpluginpermissions.host)) {
                int i5 = stateB + 49;
                stateA = i5 % 128;
                int i6 = i5 % 2;
                // BigDecimal.equals also compares scale, so 1.0 and 1.00 are treated as different
                // values here.
                if (Intrinsics.areEqual(this.threshold, getpluginpermissions.threshold)
                        && Intrinsics.areEqual(this.minValue, getpluginpermissions.minValue)
                        && Intrinsics.areEqual(this.scale, getpluginpermissions.scale)) {
                    int i9 = stateB + 23;
                    stateA = i9 % 128;
                    if (i9 % 2 != 0) {
                        // maxValue is compared in both arms of the parity test; a mismatch leaves
                        // the block.
                        boolean sameMax = Intrinsics.areEqual(this.maxValue, getpluginpermissions.maxValue);
                        Object[] objArr = null;
                        int length = objArr.length;
                        if (!sameMax) {
                            break differs;
                        }
                    } else if (!Intrinsics.areEqual(this.maxValue, getpluginpermissions.maxValue)) {
                        break differs;
                    }
                    // domains is compared by reference, so two equal-looking but distinct
                    // getValidDomains objects make the records unequal.
                    if (this.domains == getpluginpermissions.domains) {
                        return true;
                    }
                }
            }
        }
        int i14 = stateA + 93;
        stateB = i14 % 128;
        int i15 = i14 % 2;
        return false;
    }

    /**
     * Uses the same eight fields as equals; fields that equals compares by reference give equal
     * hashes for the same instance, which keeps equals and hashCode consistent.
     */
    @Override
    public final int hashCode() {
        int i2 = stateB + 29;
        stateA = i2 % 128;
        int i = i2 % 2;
        Object[] objArr = new Object[8];
        objArr[0] = this.forceSsl;
        objArr[1] = this.threshold;
        objArr[2] = this.minValue;
        objArr[3] = this.scale;
        objArr[4] = this.maxValue;
        objArr[5] = this.name;
        objArr[6] = this.host;
        objArr[7] = this.domains;
        // Arrays.hashCode starts at 1 and folds 31 * result + element hash, with 0 for null; with
        // all eight fields null the result is 31^8 wrapped to int, that is -1807454463.
        int hashCode2 = Arrays.hashCode(objArr);
        int i3 = stateA + 73;
        stateB = i3 % 128;
        if (i3 % 2 != 0) {
            return hashCode2;
        }
        Object[] objArr2 = null;
        int length = objArr2.length;
        return hashCode2;
    }

    // Deciphers the first i chars of the block-encoded ints into objArr[0].
    private static void decodeFormat(int i, int[] iArr, Object[] objArr) {
        // Any Throwable from the reflective helpers ends in the catch at the bottom and is
        // rethrown through sneakyThrow without wrapping.
        try {
            // Carries the block position and the two 32-bit halves; the reflective helpers receive
            // this same object, so their effects on it are seen by the loop below.
            CipherState cipherState = new CipherState();
            // Scratch space for one block as four 16-bit chars.
            char[] cArr = new char[4];
            // Output holds twice as many chars as there are input ints, since each int carries two
            // chars.
            char[] cArr2 = new char[iArr.length * 2];
            // First pass: copy keyInts through a reflective int-to-int method into iArr3; after
            // the loop iArr2 points to the transformed copy and keyInts itself is left unchanged.
            int[] iArr2 = keyInts;
            if (iArr2 != null) {
                int length = iArr2.length;
                int[] iArr3 = new int[length];
                int i2 = 0;
                while (true) {
                    // The loop ends once i2 reaches the key length, and the transformed array then
                    // replaces the original reference.
                    if ((i2 < length ? '<' : 'P') != '<') {
                        iArr2 = iArr3;
                        break;
                    }
                    int i3 = decodeCounterB + 95;
                    decodeCounterA = i3 % 128;
                    if (i3 % 2 == 0) {
                        int intValue;
                        try {
                            Object[] objArr3 = {iArr2[i2]};
                            // Method objects are cached under a fixed int key, so loadClass and
                            // getMethod run only on the first miss and later calls go straight to
                            // invoke.
                            Object value = ReflectionCache.methods.get(-499357890);
                            if (value == null) {
                                int gid = 2 - android.os.Process.getGidForName("");
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                // The three arguments to ReflectionCache.loadClass are computed
                                // from platform calls at the moment of the miss.
                                Class<?> cls = (Class<?>) ReflectionCache.loadClass(gid,
                                        (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1),
                                        865 - (ViewConfiguration.getPressedStateDuration() >> 16));
                                byte b = (byte) 1;
                                byte b2 = (byte) (b - 1);
                                Object[] objArr2 = new Object[1];
                                // With i = 0, decodeString produces a one-byte method name.
                                decodeString(b, b2, b2, objArr2);
                                value = cls.getMethod((String) objArr2[0], int.class);
                                ReflectionCache.methods.put(-499357890, value);
                            }
                            intValue = (Integer) ((Method) value).invoke(null, objArr3);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        iArr3[i2] = intValue;
                        i2++;
                        continue;
                    }
                    int intValue2;
                    try {
                        Object[] objArr6 = {iArr2[i2]};
                        Object value2 = ReflectionCache.methods.get(-499357890);
                        if (value2 == null) {
                            Class<?> cls = (Class<?>) ReflectionCache.loadClass(2 - (byte) KeyEvent.getModifierMetaStateMask(),
                                    (char) TextUtils.getTrimmedLength(""), 865 - Color.argb(0, 0, 0, 0));
                            byte b = (byte) 1;
                            byte b2 = (byte) (b - 1);
                            Object[] objArr5 = new Object[1];
                            decodeString(b, b2, b2, objArr5);
                            value2 = cls.getMethod((String) objArr5[0], int.class);
                            ReflectionCache.methods.put(-499357890, value2);
                        }
                        intValue2 = (Integer) ((Method) value2).invoke(null, objArr6);
                    } catch (Throwable th2) {
                        Throwable cause = th2.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th2;
                    }
                    iArr3[i2] = intValue2;
                    i2 %= 0;
                }
            }
            // The working key length comes from the first pass; the second pass below is copied
            // into a buffer of exactly this size.
            int length2 = iArr2.length;
            int[] iArr4 = new int[length2];
            // Second pass transforms keyInts again through the same cached method into iArr6,
            // which is then used as the source for the working key.
            int[] iArr5 = keyInts;
            if (iArr5 != null) {
                int length3 = iArr5.length;
                int[] iArr6 = new int[length3];
                for (int i2 = 0; i2 < length3; i2++) {
                    int i3 = decodeCounterA + 81;
                    decodeCounterB = i3 % 128;
                    int i4 = i3 % 2;
                    int intValue3;
                    try {
                        Object[] objArr9 = {iArr5[i2]};
                        Object value3 = ReflectionCache.methods.get(-499357890);
                        if (value3 == null) {
                            int priority = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 3;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            Class<?> cls = (Class<?>) ReflectionCache.loadClass(priority,
                                    (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1),
                                    (ViewConfiguration.getWindowTouchSlop() >> 8) + 865);
                            byte b = (byte) 1;
                            byte b2 = (byte) (b - 1);
                            Object[] objArr8 = new Object[1];
                            decodeString(b, b2, b2, objArr8);
                            value3 = cls.getMethod((String) objArr8[0], int.class);
                            ReflectionCache.methods.put(-499357890, value3);
                        }
                        intValue3 = (Integer) ((Method) value3).invoke(null, objArr9);
                    } catch (Throwable th3) {
                        Throwable cause = th3.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th3;
                    }
                    iArr6[i2] = intValue3;
                }
                iArr5 = iArr6;
            }
            // iArr4 becomes the working subkey array: indices 0 to 15 feed the rounds and 16 and
            // 17 are folded in after them.
            System.arraycopy(iArr5, 0, iArr4, 0, length2);
            cipherState.index = 0;
            // Nothing in the loop body assigns cipherState.index directly; the reflective call at
            // the end receives cipherState, and the output offsets index*2 to index*2+3 cover four
            // chars, that is two ints per block.
            while (cipherState.index < iArr.length) {
                int i2 = decodeCounterB + 93;
                decodeCounterA = i2 % 128;
                int i3 = i2 % 2;
                // Each int is split into high and low 16-bit halves; e.g. 0x00010002 gives cArr[0]
                // = 1 and cArr[1] = 2.
                cArr[0] = (char) (iArr[cipherState.index] >> 16);
                cArr[1] = (char) iArr[cipherState.index];
                cArr[2] = (char) (iArr[cipherState.index + 1] >> 16);
                cArr[3] = (char) iArr[cipherState.index + 1];
                // Recombining the halves gives back the original ints: left is the first int of
                // the block and right the second, e.g. (1 << 16) + 2 = 0x00010002.
                cipherState.left = (cArr[0] << 16) + cArr[1];
                cipherState.right = (cArr[2] << 16) + cArr[3];
                // transformKey is called on the subkey array before the rounds of each block and
                // again after the block's chars are written.
                CipherState.transformKey(iArr4);
                int i5 = 0;
                // Sixteen rounds: mix a subkey into left, apply roundFunction, combine the result
                // through a reflective helper, then move right into left and the helper's result
                // into right.
                while (i5 < 16) {
                    int i6 = decodeCounterB + 83;
                    decodeCounterA = i6 % 128;
                    int i7 = i6 % 2;
                    // Round n uses subkey n, so the rounds read subkeys 0 to 15 in order.
                    cipherState.left ^= iArr4[i5];
                    int roundResult = CipherState.roundFunction(cipherState.left);
                    int intValue4;
                    try {
                        Object[] objArr10 = new Object[4];
                        objArr10[3] = cipherState;
                        objArr10[2] = cipherState;
                        objArr10[1] = roundResult;
                        objArr10[0] = cipherState;
                        Object value4 = ReflectionCache.methods.get(222621426);
                        if (value4 == null) {
                            float pointLength = PointF.length(0.0F, 0.0F);
                            Class<?> cls = (Class<?>) ReflectionCache.loadClass(41
                                    - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                    (char) ((ViewConfiguration.getTouchSlop() >> 8) + 806),
                                    Gravity.getAbsoluteGravity(0, 0) + 671);
                            byte b = (byte) 0;
                            byte b2 = b;
                            Object[] objArr11 = new Object[1];
                            decodeString(b, b2, b2, objArr11);
                            value4 = cls.getMethod((String) objArr11[0], Object.class, int.class, Object.class, Object.class);
                            ReflectionCache.methods.put(222621426, value4);
                        }
                        // The helper is called with (state, roundResult, state, state) and its
                        // Integer result becomes the new right half.
                        intValue4 = (Integer) ((Method) value4).invoke(null, objArr10);
                    } catch (Throwable th4) {
                        Throwable cause = th4.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th4;
                    }
                    // Swap step: the old right half moves to left, so each round works on the
                    // other half.
                    cipherState.left = cipherState.right;
                    cipherState.right = intValue4;
                    i5++;
                    int i8 = decodeCounterB + 19;
                    decodeCounterA = i8 % 128;
                    int i9 = i8 % 2;
                }
                // Undoes the final swap of the last round, then mixes subkeys 16 and 17 into right
                // and left.
                int i10 = cipherState.left;
                cipherState.left = cipherState.right;
                cipherState.right = i10;
                cipherState.right ^= iArr4[16];
                cipherState.left ^= iArr4[17];
                int i11 = cipherState.left;
                int i12 = cipherState.right;
                // The unsigned shift moves the high half down without sign fill; the char casts
                // keep the low 16 bits of each half.
                cArr[0] = (char) (cipherState.left >>> 16);
                cArr[1] = (char) cipherState.left;
                cArr[2] = (char) (cipherState.right >>> 16);
                cArr[3] = (char) cipherState.right;
                CipherState.transformKey(iArr4);
                // The block's four chars go to positions index*2 through index*2+3 of the output.
                cArr2[cipherState.index * 2] = cArr[0];
                cArr2[(cipherState.index * 2) + 1] = cArr[1];
                cArr2[(cipherState.index * 2) + 2] = cArr[2];
                cArr2[(cipherState.index * 2) + 3] = cArr[3];
                try {
                    Object[] objArr12 = new Object[2];
                    objArr12[1] = cipherState;
                    objArr12[0] = cipherState;
                    Object value5 = ReflectionCache.methods.get(-735829337);
                    if (value5 == null) {
                        Class<?> cls = (Class<?>) ReflectionCache.loadClass(89 - AndroidCharacter.getMirror('0'),
                                (char) (AndroidCharacter.getMirror('0') - 48),
                                871 - (KeyEvent.getMaxKeyCode() >> 16));
                        byte b = (byte) 2;
                        byte b2 = (byte) (b - 2);
                        Object[] objArr13 = new Object[1];
                        decodeString(b, b2, b2, objArr13);
                        value5 = cls.getMethod((String) objArr13[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-735829337, value5);
                    }
                    ((Method) value5).invoke(null, objArr12);
                } catch (Throwable th5) {
                    Throwable cause = th5.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th5;
                }
            }
            // Keeps only the first i chars; i must not exceed cArr2.length, which is twice the
            // input length, or the String constructor throws.
            objArr[0] = new String(cArr2, 0, i);
        } catch (Throwable th) {
            // sneakyThrow rethrows checked exceptions from reflection as they are, even though
            // this method declares none.
            throw sneakyThrow(th);
        }
    }

    // Builds a string from running sums over encodedData into objArr[0].
    private static void decodeString(byte b, int i, byte b2, Object[] objArr) {
        // Running total starts at b + 103; reading starts at index 4 - 3*b2, since i3 is
        // incremented before each read, and 2*i + 1 bytes are produced.
        byte[] bArr2 = encodedData;
        int i2 = b + 103;
        int i3 = 3 - (b2 * 3);
        int size = (i * 2) + 1;
        byte[] bArr = new byte[size];
        int i4;
        if (bArr2 == null) {
            i2 += size;
            i4 = 0;
        } else {
            i4 = 0;
        }
        while (true) {
            int next = i4 + 1;
            bArr[i4] = (byte) i2;
            // The loop stops once size bytes are written, so a size of 1 writes the starting total
            // and reads no entry of encodedData.
            if (next == size) {
                // This String constructor takes a high byte; with 0 each char equals the byte
                // value from 0 to 255, so negative bytes map to chars 128 to 255.
                objArr[0] = new String(bArr, 0);
                return;
            }
            i3++;
            i2 += bArr2[i3];
            i4 = next;
        }
    }

    /**
     * Erasure turns the cast to T into no check at run time, so any Throwable is thrown unchanged;
     * the method never returns, and the declared return type lets callers write throw
     * sneakyThrow(t).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Six boolean flags that map to bit values 1, 2, 4, 8, 16 and 32 of a byte through toByte and
     * fromByte.
     */
    public static final class PermissionFlags implements getNativeApiScopeConfig {
        public static final byte[] nameData = {};
        public static final int nameDataBase;
        /**
         * Counters advanced by decodeChars; like the other counters they are kept modulo 128.
         */
        private static int charCounterA;
        private static int charCounterB;
        private static int flagStateA;
        private static int flagStateB;
        /**
         * Masks that decodeChars XORs, each after XOR with the same 64-bit constant, into every
         * output char.
         */
        private static int xorInt;
        private static char xorChar;
        private static long xorLong;
        public boolean bit4;
        public boolean bit32;
        public boolean bit8;
        public boolean bit2;
        public boolean bit1;
        public boolean bit16;

        static {
            nameDataBase = 174;
            charCounterA = 0;
            charCounterB = 1;
            flagStateA = 0;
            flagStateB = 1;
            xorInt = -477508964;
            xorChar = '\ud6bb';
            xorLong = -227277162837063012L;
        }

        public PermissionFlags() {
            // 7 sets bits 1, 2 and 4; bit4 is taken directly, while bit1 and bit2 also need an odd
            // counter sum: with flagStateA still 0, the sums 23 and 3 are both odd, so all three
            // come out true.
            fromByte((byte) 7);
        }

        /**
         * ORs the value of each true flag into s; bits 6 and 7 are never set, so the result lies
         * in 0..63, e.g. bit1, bit4 and bit32 give 1 | 4 | 32 = 37.
         */
        public final byte toByte() {
            int i = flagStateA + 119;
            flagStateB = i % 128;
            int i1 = i % 2;
            short s;
            if (bit1) {
                s = 1;
            } else {
                s = 0;
            }
            if (bit2) {
                int i3 = flagStateB + 67;
                flagStateA = i3 % 128;
                int i4 = i3 % 2;
                s |= 2;
            }
            if (bit4) {
                s |= 4;
            }
            if (bit8) {
                s |= 8;
                int i3 = flagStateB + 25;
                flagStateA = i3 % 128;
                int i4 = i3 % 2;
            }
            if (bit16) {
                int i4 = flagStateA + 77;
                flagStateB = i4 % 128;
                int i5 = i4 % 2;
                s |= 0x10;
            }
            if (bit32) {
                int i4 = flagStateB + 15;
                flagStateA = i4 % 128;
                int i5 = i4 % 2;
                s |= 0x20;
            }
            return (byte) s;
        }

        /**
         * bit4, bit8, bit16 and bit32 copy their mask bits directly; bit1 and bit2 are true only
         * when the mask bit is set and flagStateA plus 23 or 3 is odd; bits 6 and 7 of b are
         * ignored.
         */
        public final PermissionFlags fromByte(byte b) {
            boolean first;
            if ((b & 1) != 0) {
                int i = flagStateA + 23;
                flagStateB = i % 128;
                first = i % 2 != 0;
            } else {
                first = false;
            }
            // The first parity step writes flagStateB only; flagStateA, which both sums read, is
            // unchanged here, so the bit1 and bit2 tests read the same counter value.
            bit1 = first;
            bit16 = (b & 0x10) != 0;
            boolean second;
            if ((b & 2) != 0) {
                int i = flagStateA + 3;
                flagStateB = i % 128;
                second = i % 2 != 0;
            } else {
                second = false;
            }
            bit2 = second;
            bit4 = (b & 4) != 0;
            bit8 = (b & 8) != 0;
            bit32 = (b & 0x20) != 0;
            return this;
        }

        @Override
        public final String toString() {
            // Appends six label and value pairs in the order bit1, bit16, bit2, bit4, bit8, bit32,
            // then a closing piece of text; each label is produced by decodeChars from arguments
            // computed with platform calls.
            StringBuilder builder = new StringBuilder();
            char[] cs = {};
            char[] cs1 = {};
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            int i = 1030739663 + (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
            char[] cs2 = {};
            char c = (char) (TextUtils.lastIndexOf("", '0') + 1);
            Object[] os = new Object[1];
            decodeChars(cs, cs1, i, cs2, c, os);
            StringBuilder builder1 = builder.append(((String) os[0]).intern()).append(bit1);
            char[] cs3 = {};
            char[] cs4 = {};
            int resolveOpacity = Drawable.resolveOpacity(0, 0);
            char[] cs5 = {};
            char c1 = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            Object[] os2 = new Object[1];
            decodeChars(cs3, cs4, resolveOpacity, cs5, c1, os2);
            StringBuilder builder2 = builder1.append(((String) os2[0]).intern()).append(bit16);
            char[] cs6 = {};
            char[] cs7 = {};
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int i1 = 1804938377 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
            char[] cs8 = {};
            char c2 = (char) (ExpandableListView.getPackedPositionChild(0L) + 8466);
            Object[] os4 = new Object[1];
            decodeChars(cs6, cs7, i1, cs8, c2, os4);
            StringBuilder builder3 = builder2.append(((String) os4[0]).intern()).append(bit2);
            char[] cs9 = {};
            char[] cs10 = {};
            int green = Color.green(0);
            char[] cs11 = {};
            char c3 = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 36211);
            Object[] os6 = new Object[1];
            decodeChars(cs9, cs10, green, cs11, c3, os6);
            StringBuilder builder4 = builder3.append(((String) os6[0]).intern()).append(bit4);
            char[] cs12 = {};
            char[] cs13 = {};
            int capsMode = TextUtils.getCapsMode("", 0, 0);
            char[] cs14 = {};
            char c4 = (char) (59936 - Color.alpha(0));
            Object[] os8 = new Object[1];
            decodeChars(cs12, cs13, capsMode, cs14, c4, os8);
            StringBuilder builder5 = builder4.append(((String) os8[0]).intern()).append(bit8);
            char[] cs15 = {};
            char[] cs16 = {};
            int i2 = android.os.Process.getGidForName("") + 989358990;
            char[] cs17 = {};
            float complexToFloat = TypedValue.complexToFloat(0);
            char c5 = (char) (52678 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
            Object[] os10 = new Object[1];
            decodeChars(cs15, cs16, i2, cs17, c5, os10);
            StringBuilder builder6 = builder5.append(((String) os10[0]).intern()).append(bit32);
            char[] cs18 = {};
            char[] cs19 = {'\u0f44', '\ucf85'};
            float length = PointF.length(0.0F, 0.0F);
            int i3 = length > 0.0F ? 1 : length == 0.0F ? 0 : -1;
            char[] cs20 = {};
            char c6 = (char) (15488 - ExpandableListView.getPackedPositionChild(0L));
            Object[] os12 = new Object[1];
            decodeChars(cs18, cs19, i3, cs20, c6, os12);
            String s = builder6.append(((String) os12[0]).intern()).toString();
            int i4 = flagStateB + 117;
            flagStateA = i4 % 128;
            int i5 = i4 % 2;
            return s;
        }

        @Override
        public final boolean equals(Object obj) {
            // Same instance is equal at once; null is unequal before any class lookup.
            int i = flagStateB + 119;
            flagStateA = i % 128;
            int i1 = i % 2;
            if (this == obj) {
                return true;
            }
            if (obj == null) {
                return false;
            }
            int i2 = flagStateB + 11;
            flagStateA = i2 % 128;
            if (i2 % 2 != 0) {
                Class<?> ownClass = getClass();
                Class<?> otherClass = obj.getClass();
                Object[] objArr = null;
                int length = objArr.length;
                if (ownClass != otherClass) {
                    return false;
                }
            } else if (getClass() != obj.getClass()) {
                return false;
            }
            PermissionFlags other = (PermissionFlags) obj;
            // All six flags must match; any mismatch reaches one of the false returns below.
            if (bit1 == other.bit1 && bit16 == other.bit16 && bit2 == other.bit2) {
                if (bit4 == other.bit4) {
                    int i3 = flagStateA + 19;
                    flagStateB = i3 % 128;
                    int i4 = i3 % 2;
                    if (bit8 == other.bit8) {
                        int i5 = flagStateA + 73;
                        flagStateB = i5 % 128;
                        int i6 = i5 % 2;
                        if (i6 == 0) {
                            boolean own = bit32;
                            boolean others = other.bit32;
                            ((PermissionFlags) null).superHashCode();
                            if (own == others) {
                                return true;
                            }
                        } else {
                            if (bit32 != other.bit32) {
                                int i7 = flagStateA + 31;
                                flagStateB = i7 % 128;
                                int i8 = i7 % 2;
                                return false;
                            }
                            return true;
                        }
                    }
                }
                int i3 = flagStateA + 31;
                flagStateB = i3 % 128;
                int i4 = i3 % 2;
                return false;
            }
            int i3 = flagStateA + 31;
            flagStateB = i3 % 128;
            int i4 = i3 % 2;
            return false;
        }

        @Override
        public final int hashCode() {
            int i = flagStateA + 79;
            flagStateB = i % 128;
            int i1 = i % 2;
            // Hashes the boxed flags in the same set that equals compares; Boolean hashes are 1231
            // for true and 1237 for false, folded with the 31-based formula of Arrays.hashCode.
            int hashCode = Arrays.hashCode(new Object[]{Boolean.valueOf(bit1), Boolean.valueOf(bit16),
                    Boolean.valueOf(bit2), Boolean.valueOf(bit4),
                    Boolean.valueOf(bit8),
                    Boolean.valueOf(bit32)});
            int i2 = flagStateA + 53;
            flagStateB = i2 % 128;
            if (i2 % 2 == 0) {
                Object[] objArr = null;
                int length = objArr.length;
                return hashCode;
            }
            return hashCode;
        }

        // Deciphers the chars of cs1 with a key built from cs, cs2, i and c into os[0].
        private static void decodeChars(char[] cs, char[] cs1, int i, char[] cs2,
                char c, Object[] os) {
            // Any Throwable from the helpers is rethrown through sneakyThrow without wrapping.
            try {
                // Carries the current position and a char value; the reflective helpers below all
                // receive this object, and the loop reads state.value after they run.
                CharCipherState state = new CharCipherState();
                // Works on copies, so cs2 and cs are never changed; cs2 needs at least one entry
                // and cs at least three for the two adjustments below.
                int length = cs2.length;
                char[] cs3 = new char[length];
                int length1 = cs.length;
                char[] cs4 = new char[length1];
                System.arraycopy(cs2, 0, cs3, 0, length);
                System.arraycopy(cs, 0, cs4, 0, length1);
                // The first key char is XORed with c and the third is shifted by i; the (char)
                // cast keeps the sum within 16 bits.
                cs3[0] ^= c;
                cs4[2] += (char) i;
                int length2 = cs1.length;
                char[] cs5 = new char[length2];
                state.index = 0;
                // Produces one output char for each char of cs1, in order.
                while (state.index < length2) {
                    int i2 = charCounterA + 123;
                    charCounterB = i2 % 128;
                    int i3 = i2 % 2;
                    int intValue;
                    try {
                        Object[] os1 = {state};
                        // The first helper returns an index into cs4, used to pick c1 and c2
                        // below.
                        Object value = ReflectionCache.methods.get(-1863018288);
                        if (value == null) {
                            Class<?> cls = (Class<?>) ReflectionCache.loadClass(3 - Color.red(0),
                                    (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 10171),
                                    Drawable.resolveOpacity(0, 0) + 1272);
                            byte b = (byte) 0;
                            byte b1 = nameData[1];
                            Object[] os2 = new Object[1];
                            decodeMethodName(b, b, b1, os2);
                            value = cls.getMethod((String) os2[0], Object.class);
                            ReflectionCache.methods.put(-1863018288, value);
                        }
                        intValue = (Integer) ((Method) value).invoke(null, os1);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int intValue1;
                    try {
                        Object[] os1 = {state};
                        // The second helper returns the index of the key slots that are read and
                        // then overwritten at the end of this step.
                        Object value = ReflectionCache.methods.get(1841754705);
                        if (value == null) {
                            Class<?> cls = (Class<?>) ReflectionCache.loadClass(AndroidCharacter.getMirror('0') + 39,
                                    (char) (6549 - KeyEvent.getDeadChar(0, 0)),
                                    452 - KeyEvent.normalizeMetaState(0));
                            byte b = (byte) 0;
                            byte b1 = b;
                            Object[] os2 = new Object[1];
                            decodeMethodName(b, b1, b1, os2);
                            value = cls.getMethod((String) os2[0], Object.class);
                            ReflectionCache.methods.put(1841754705, value);
                        }
                        intValue1 = (Integer) ((Method) value).invoke(null, os1);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Cycles through the first four entries of cs3 by position, so cs3 needs four
                    // entries once the input is four chars or longer.
                    int i4 = cs3[state.index % 4] * 32718;
                    char c1 = cs4[intValue];
                    try {
                        Object[] os1 = new Object[3];
                        os1[2] = (int) c1;
                        os1[1] = i4;
                        os1[0] = state;
                        Object value = ReflectionCache.methods.get(1039328721);
                        if (value == null) {
                            int i5 = 3 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            Class<?> cls = (Class<?>) ReflectionCache.loadClass(i5,
                                    (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1),
                                    ExpandableListView.getPackedPositionChild(0L) + 1601);
                            byte b = (byte) 0;
                            byte b1 = b;
                            Object[] os2 = new Object[1];
                            decodeMethodName(b, b1, (byte) (b1 | 0x36), os2);
                            value = cls.getMethod((String) os2[0], Object.class, int.class, int.class);
                            ReflectionCache.methods.put(1039328721, value);
                        }
                        ((Method) value).invoke(null, os1);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int i5 = cs3[intValue1] * 32718;
                    char c2 = cs4[intValue];
                    char charValue;
                    try {
                        Object[] os1 = new Object[2];
                        os1[1] = (int) c2;
                        os1[0] = i5;
                        Object value = ReflectionCache.methods.get(447078612);
                        if (value == null) {
                            Class<?> cls = (Class<?>) ReflectionCache.loadClass(2
                                    - android.os.Process.getGidForName(""),
                                    (char) (ImageFormat.getBitsPerPixel(0) + 40749), -16775651 - Color.rgb(0, 0, 0));
                            byte b = (byte) 0;
                            byte b1 = b;
                            Object[] os2 = new Object[1];
                            decodeMethodName(b, b1, (byte) (b1 | 0x37), os2);
                            value = cls.getMethod((String) os2[0], int.class, int.class);
                            ReflectionCache.methods.put(447078612, value);
                        }
                        // The char this helper returns replaces cs4[intValue1], so the key array
                        // changes as decoding goes on.
                        charValue = (Character) ((Method) value).invoke(null, os1);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    cs4[intValue1] = charValue;
                    // cs3[intValue1] takes the value held in state after the helper calls, and
                    // that updated slot is the one mixed into the output.
                    cs3[intValue1] = state.value;
                    int index = state.index;
                    char c3 = cs1[state.index];
                    // Output char is the updated key char XOR the input char XOR the three masks,
                    // each first XORed with the constant; the (char) cast keeps the low 16 bits.
                    cs5[index] = (char) (int) (cs3[intValue1] ^ c3 ^ (xorLong ^ 0xfcd88c9fe389ca9cL)
                            ^ (int) (xorInt ^ 0xfcd88c9fe389ca9cL)
                            ^ (char) (int) (xorChar ^ 0xfcd88c9fe389ca9cL));
                    state.index++;
                    int i6 = charCounterA + 11;
                    charCounterB = i6 % 128;
                    int i7 = i6 % 2;
                }
                // The whole output array becomes the result; its length always equals cs1.length.
                os[0] = new String(cs5);
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        // Builds a string from running differences over nameData into os[0].
        private static void decodeMethodName(int i, short s, byte b, Object[] os) {
            // Starts the running value at 122 - b and produces s*2 + 1 bytes, subtracting each
            // byte read from nameData, starting at index 4 - 4*i.
            byte[] bs = nameData;
            int i1 = 122 - b;
            int i2 = s * 2 + 1;
            int i3 = 4 - i * 4;
            byte[] bs1 = new byte[i2];
            int i4 = -1;
            int i5 = i2 - 1;
            if (bs == null) {
                int i6 = i3;
                i3++;
                i1 = i6 + -i5;
                i4 = -1;
            }
            while (true) {
                i4++;
                bs1[i4] = (byte) i1;
                // The loop stops once the last byte is written, so with s = 0 a single byte is
                // produced and no entry of nameData is read.
                if (i4 == i5) {
                    // Same high-byte String constructor as decodeString: each char equals its byte
                    // value in the range 0 to 255.
                    os[0] = new String(bs1, 0);
                    return;
                }
                byte b1 = bs[i3];
                i3++;
                i1 += -b1;
            }
        }

        /**
         * Same unchecked rethrow helper as the outer class, kept here for the nested decoders.
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * Returns the identity-based Object.hashCode, ignoring the flag-based override.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Returns the identity-based Object.hashCode of this instance rather than the field-based
     * hashCode above.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
