/*
 * Holds a record of a non-null name, a numeric version and an optional text, with equals and
 * hashCode both based on all three fields. The accessors, equals, hashCode and toString update two
 * shared static counters modulo 128 as a side effect, and in getName and getVersion the parity of
 * a counter picks the branch. toString builds its field labels at run time through decodeString,
 * which looks up helper methods by reflection, caches them in ReflectionCache and names them
 * through decodeMethodName. The static block must set tableKey and cipherTable before decodeString
 * runs.
 */
package o;

import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;
public final class setRenderId {
    /**
     * Running-sum deltas for decodeMethodName, read from offset 4 - 4*i onward; no byte is read
     * when the requested name has length 1.
     */
    public static final byte[] nameBytes = new byte[0];
    public static final int nameSeed;
    /**
     * decodeCounter and decodeParity are changed only inside decodeString, and accessCounter and
     * accessParity only by the accessors and the Object overrides; all four are static, shared by
     * every instance and updated without synchronization.
     */
    private static int decodeCounter;
    private static int decodeParity;
    private static int accessCounter;
    private static int accessParity;
    /**
     * Raw key that decodeString passes through a reflected transform; the result, keyValue, serves
     * as the row width and modulus of the pair step.
     */
    private static char tableKey;
    /**
     * decodeString transforms each character into a fresh array on every call, so this field
     * itself keeps its raw contents.
     */
    private static char[] cipherTable;
    private String name;
    private long version;
    private String text;

    /**
     * The name must be non-null: checkNotNullParameter throws before any field is set. The text
     * may be null, which equals, hashCode and toString all accept.
     */
    public setRenderId(String str, long j, String str2) {
        Intrinsics.checkNotNullParameter((Object) str, "");
        this.name = str;
        this.version = j;
        this.text = str2;
    }

    public final String getName() {
        // With the initial accessParity of 1, i is 76, so accessCounter becomes 76 and the even
        // branch is taken.
        int i = accessParity + 75;
        accessCounter = i % 128;
        String str;
        if (i % 2 != 0) {
            str = this.name;
            ((setRenderId) null).superHashCode();
        } else {
            str = this.name;
        }
        // The counter update has no effect on the returned name.
        int i2 = accessCounter + 75;
        accessParity = i2 % 128;
        int i3 = i2 % 2;
        return str;
    }

    public final long getVersion() {
        int i = accessParity + 45;
        accessCounter = i % 128;
        long j;
        // The branch depends on whether accessParity + 45 is odd; with accessParity at 1 the sum
        // is 46 and the else branch supplies the version.
        if (i % 2 != 0) {
            j = this.version;
            int i2 = 98 / 0;
        } else {
            j = this.version;
        }
        int i3 = accessParity + 31;
        accessCounter = i3 % 128;
        if (i3 % 2 != 0) {
            int length = ((Object[]) null).length;
            return j;
        }
        return j;
    }

    /**
     * Returns the text as stored, which may be null; the counter updates before and after do not
     * affect it.
     */
    public final String getText() {
        int i = accessParity + 77;
        accessCounter = i % 128;
        int i2 = i % 2;
        String str = this.text;
        int i3 = accessCounter + 107;
        accessParity = i3 % 128;
        int i4 = i3 % 2;
        return str;
    }

    // Decodes an encoded character array of length i into a string stored in objArr[0].
    private static void decodeString(byte b, char[] cArr, int i, Object[] objArr) {
        // Any Throwable from the steps below, checked or not, leaves through rethrow without being
        // wrapped.
        try {
            com_alibaba_ariver_engine_api_ExtOpt extOpt = new com_alibaba_ariver_engine_api_ExtOpt();
            char[] table = cipherTable;
            // Each table character goes through the same reflected single-int method as the key,
            // so the table and key are transformed the same way.
            if (table != null) {
                int i2 = decodeCounter + 3;
                decodeParity = i2 % 128;
                int length = table.length;
                char[] decodedTable = new char[length];
                for (int k = 0; k < length; k++) {
                    int i3 = decodeParity + 87;
                    decodeCounter = i3 % 128;
                    int i4 = i3 % 2;
                    char c = table[k];
                    char charValue;
                    try {
                        Object[] args = {(int) c};
                        // The Method is resolved once and stored in ReflectionCache under a fixed
                        // key; later calls skip the class lookup and getMethod.
                        Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(-270175727);
                        if (method == null) {
                            long nanos = SystemClock.elapsedRealtimeNanos();
                            Class cls = (Class) ReflectionCache.read((nanos < 0L ? -1 : nanos == 0L ? 0 : 1) + 2,
                                    (char) (TextUtils.lastIndexOf("", '0', 0) + 44460),
                                    View.MeasureSpec.getMode(0) + 1269);
                            byte b1 = (byte) 2;
                            byte b2 = (byte) (b1 - 2);
                            Object[] names = new Object[1];
                            decodeMethodName(b1, b2, b2, names);
                            method = cls.getMethod((String) names[0], int.class);
                            ReflectionCache.PlaybackStateCompat$CustomAction.put(-270175727, method);
                        }
                        // Method.invoke wraps exceptions thrown by the target, so the catch below
                        // unwraps the cause to rethrow the target's own exception.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    decodedTable[k] = charValue;
                }
                table = decodedTable;
            }
            // The key is transformed on every call, so a change to tableKey takes effect on the
            // next decode.
            char key = tableKey;
            char keyValue;
            try {
                Object[] args = {(int) key};
                Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(-270175727);
                if (method == null) {
                    int i2 = Color.rgb(0, 0, 0) + 16777219;
                    char c1 = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 44459);
                    long nanos = SystemClock.elapsedRealtimeNanos();
                    Class cls = (Class) ReflectionCache.read(i2, c1,
                            1270 - (nanos < 0L ? -1 : nanos == 0L ? 0 : 1));
                    byte b1 = (byte) 2;
                    byte b2 = (byte) (b1 - 2);
                    Object[] names = new Object[1];
                    decodeMethodName(b1, b2, b2, names);
                    method = cls.getMethod((String) names[0], int.class);
                    ReflectionCache.PlaybackStateCompat$CustomAction.put(-270175727, method);
                }
                keyValue = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            // Output has length i. For an odd i, the last character has no partner and is only
            // shifted down by b; for example, i = 5 decodes indices 0 to 3 as pairs and index 4
            // alone.
            char[] cArr5 = new char[i];
            int pairLength;
            if (i % 2 != 0) {
                pairLength = i - 1;
                cArr5[pairLength] = (char) (cArr[pairLength] - b);
            } else {
                pairLength = i;
            }
            // The pair step runs only when at least one full pair exists, so a length of 0 or 1
            // goes straight to the mask step.
            if (pairLength > 1) {
                int i2 = decodeCounter + 23;
                decodeParity = i2 % 128;
                int i3 = i2 % 2;
                extOpt.write = 0;
                // Walks the input two characters at a time; extOpt.write is the index of the first
                // character of the current pair.
                while (extOpt.write < pairLength) {
                    extOpt.RemoteActionCompatParcelizer = cArr[extOpt.write];
                    extOpt.read = cArr[extOpt.write + 1];
                    // A pair of identical characters is not looked up in the table; both
                    // characters are simply shifted down by b.
                    if (extOpt.RemoteActionCompatParcelizer == extOpt.read) {
                        cArr5[extOpt.write] = (char) (extOpt.RemoteActionCompatParcelizer - b);
                        cArr5[extOpt.write + 1] = (char) (extOpt.read - b);
                        int i4 = decodeCounter + 17;
                        decodeParity = i4 % 128;
                        int i5 = i4 % 2;
                    } else {
                        int firstIndex;
                        try {
                            // The reflected call receives extOpt itself along with keyValue, and
                            // the result is then compared with
                            // extOpt.MediaBrowserCompat$SearchResultReceiver, so this call must
                            // run before any extOpt fields are read below.
                            Object[] args = {extOpt, extOpt, (int) keyValue, extOpt, extOpt, (int) keyValue, extOpt, extOpt, (int) keyValue, extOpt, extOpt, (int) keyValue, extOpt};
                            Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(540449222);
                            if (method == null) {
                                int i4 = Color.rgb(0, 0, 0) + 16777259;
                                float complexToFloat = TypedValue.complexToFloat(0);
                                Class cls = (Class) ReflectionCache.read(i4,
                                        (char) (50484 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)),
                                        MotionEvent.axisFromString("") + 321);
                                byte b1 = (byte) 3;
                                byte b2 = (byte) (b1 - 3);
                                Object[] names = new Object[1];
                                decodeMethodName(b1, b2, b2, names);
                                method = cls.getMethod((String) names[0], Object.class, Object.class, int.class, Object.class,
                                        Object.class, int.class, Object.class, Object.class, int.class, Object.class,
                                        Object.class, int.class, Object.class);
                                ReflectionCache.PlaybackStateCompat$CustomAction.put(540449222, method);
                            }
                            firstIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        // On a match, a second reflected call supplies the first index, and the
                        // second index is computed locally as
                        // MediaBrowserCompat$CustomActionResultReceiver * keyValue +
                        // MediaBrowserCompat$SearchResultReceiver.
                        if (firstIndex == extOpt.MediaBrowserCompat$SearchResultReceiver) {
                            int i4 = decodeParity + 97;
                            decodeCounter = i4 % 128;
                            int i5 = i4 % 2;
                            int tableIndex;
                            try {
                                Object[] args = {extOpt, extOpt, (int) keyValue, (int) keyValue, extOpt, extOpt, (int) keyValue, (int) keyValue, extOpt, (int) keyValue, extOpt};
                                Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(-761177570);
                                if (method == null) {
                                    int i6 = TextUtils.getCapsMode("", 0, 0) + 3;
                                    char c1 = (char) (12495 - Color.green(0));
                                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    Class cls = (Class) ReflectionCache.read(i6, c1,
                                            (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 1577);
                                    byte b1 = (byte) 0;
                                    byte b2 = b1;
                                    Object[] names = new Object[1];
                                    decodeMethodName(b1, b2, b2, names);
                                    method = cls.getMethod((String) names[0], Object.class, Object.class, int.class, int.class,
                                            Object.class, Object.class, int.class, int.class, Object.class, int.class,
                                            Object.class);
                                    ReflectionCache.PlaybackStateCompat$CustomAction.put(-761177570, method);
                                }
                                tableIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                Throwable cause = th.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw th;
                            }
                            int i6 = extOpt.MediaBrowserCompat$CustomActionResultReceiver * keyValue
                                    + extOpt.MediaBrowserCompat$SearchResultReceiver;
                            cArr5[extOpt.write] = table[tableIndex];
                            cArr5[extOpt.write + 1] = table[i6];
                        } else if (extOpt.IconCompatParcelizer == extOpt.MediaBrowserCompat$CustomActionResultReceiver) {
                            extOpt.MediaBrowserCompat$ItemReceiver = (extOpt.MediaBrowserCompat$ItemReceiver + keyValue - 1) % keyValue;
                            extOpt.MediaBrowserCompat$SearchResultReceiver = (extOpt.MediaBrowserCompat$SearchResultReceiver + keyValue - 1) % keyValue;
                            // Each index has the form first * keyValue + second, as in a grid with
                            // keyValue columns.
                            int i4 = extOpt.IconCompatParcelizer * keyValue + extOpt.MediaBrowserCompat$ItemReceiver;
                            int i5 = extOpt.MediaBrowserCompat$CustomActionResultReceiver * keyValue
                                    + extOpt.MediaBrowserCompat$SearchResultReceiver;
                            cArr5[extOpt.write] = table[i4];
                            cArr5[extOpt.write + 1] = table[i5];
                        } else {
                            // In the remaining case, the second components are exchanged between
                            // the two output characters.
                            int i4 = extOpt.IconCompatParcelizer * keyValue + extOpt.MediaBrowserCompat$SearchResultReceiver;
                            int i5 = extOpt.MediaBrowserCompat$CustomActionResultReceiver * keyValue
                                    + extOpt.MediaBrowserCompat$ItemReceiver;
                            cArr5[extOpt.write] = table[i4];
                            cArr5[extOpt.write + 1] = table[i5];
                        }
                    }
                    // Advances to the next pair; the loop stops at pairLength, so a trailing odd
                    // character is never read as part of a pair.
                    extOpt.write += 2;
                }
            }
            int k = 0;
            // The mask covers all i characters, including an odd trailing one handled earlier.
            while (k < i) {
                cArr5[k] ^= 0x359a;
                k++;
                int i3 = decodeParity + 111;
                decodeCounter = i3 % 128;
                int i4 = i3 % 2;
            }
            // The caller reads the decoded string from objArr[0]; nothing is returned.
            objArr[0] = new String(cArr5);
        } catch (Throwable th) {
            // rethrow always throws, and the throw keyword here only tells the compiler that this
            // path ends.
            throw rethrow(th);
        }
    }

    // Builds a method name from nameBytes into objArr[0].
    private static void decodeMethodName(short s, int i, int i2, Object[] objArr) {
        // The first output byte is s + 107, and each later byte adds the next nameBytes delta to
        // the previous byte.
        int i3 = s + 107;
        byte[] bArr = nameBytes;
        // The output length is 1 - 2 * i2, so i2 = 0 gives a single byte and the loop returns
        // before reading nameBytes.
        int i4 = 1 - i2 * 2;
        int i5 = 4 - i * 4;
        byte[] bArr2 = new byte[i4];
        int i6 = i4 - 1;
        int i7 = 0;
        if (bArr == null) {
            i3 = i5 + i6;
            i5++;
        }
        while (true) {
            bArr2[i7] = (byte) i3;
            if (i7 == i6) {
                // Uses the String(byte[], int hibyte) constructor, which builds each character
                // from hibyte 0 and the low eight bits of its byte.
                objArr[0] = new String(bArr2, 0);
                return;
            }
            i7++;
            byte b = bArr[i5];
            i5++;
            i3 += b;
        }
    }

    /**
     * Compares by reference first, then requires the same class, then compares name, version and
     * text in that order and returns false at the first difference.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            int i = accessCounter + 21;
            accessParity = i % 128;
            int i2 = i % 2;
            return true;
        }
        if (!(obj instanceof setRenderId)) {
            int i = accessParity + 59;
            accessCounter = i % 128;
            return i % 2 != 0;
        }
        setRenderId setrenderid = (setRenderId) obj;
        // Intrinsics.areEqual handles nulls, so two null texts count as equal.
        if (!Intrinsics.areEqual((Object) this.name, (Object) setrenderid.name)) {
            return false;
        }
        if (this.version != setrenderid.version) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.text, (Object) setrenderid.text)) {
            int i = accessParity + 81;
            accessCounter = i % 128;
            int i2 = i % 2;
            return false;
        }
        int i = accessParity + 47;
        accessCounter = i % 128;
        int i2 = i % 2;
        return true;
    }

    /**
     * Combines the same three fields that equals compares, so equal records give equal hashes.
     */
    @Override
    public final int hashCode() {
        // Relies on the constructor's guarantee that name is non-null.
        int hashCode = this.name.hashCode();
        int versionHash = Long.hashCode(this.version);
        String str = this.text;
        int textHash;
        if (str == null) {
            int i = accessParity + 11;
            accessCounter = i % 128;
            int i2 = i % 2;
            textHash = 0;
            int i3 = accessCounter + 87;
            accessParity = i3 % 128;
            int i4 = i3 % 2;
        } else {
            textHash = str.hashCode();
        }
        // A null text contributes 0. For example, with version 0 (Long.hashCode(0) is 0) and a
        // null text, the result is name.hashCode() * 961.
        return (hashCode * 31 + versionHash) * 31 + textHash;
    }

    /**
     * Builds "label name label version label text)" from three labels decoded at run time; a null
     * text appears as "null".
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        Object[] objArr = new Object[1];
        decodeString((byte) (View.resolveSizeAndState(0, 0, 0) + 2), new char[0], ExpandableListView.getPackedPositionChild(0L) + 29, objArr);
        // intern returns the canonical pooled instance, so repeated calls share one copy of each
        // label.
        StringBuilder append = sb.append(((String) objArr[0]).intern()).append(this.name);
        Object[] objArr2 = new Object[1];
        decodeString((byte) (123 - (ViewConfiguration.getFadingEdgeLength() >> 16)), new char[0], TextUtils.indexOf("", "") + 12, objArr2);
        StringBuilder append2 = append.append(((String) objArr2[0]).intern()).append(this.version);
        Object[] objArr3 = new Object[1];
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        decodeString((byte) (TextUtils.lastIndexOf("", '0', 0, 0) + 58), new char[0], (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 14, objArr3);
        String obj = append2.append(((String) objArr3[0]).intern()).append(this.text).append(')').toString();
        int i = accessCounter + 25;
        accessParity = i % 128;
        int i2 = i % 2;
        return obj;
    }

    static {
        // Sets the counters' starting values, which the parity traces in the accessors assume, and
        // provides the key and table that decodeString reads on every call.
        nameSeed = 121;
        decodeCounter = 0;
        decodeParity = 1;
        accessCounter = 0;
        accessParity = 1;
        tableKey = '\ub739';
        cipherTable = new char[]{};
    }

    /**
     * Casting to the inferred type parameter lets a checked Throwable escape without being
     * declared or wrapped; the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Gives the identity-based Object.hashCode, not the field-based override above.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
