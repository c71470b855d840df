/*
 * Holds one Room Migration from schema version 6 to 7 in a static field and hands it out through
 * getScheduler. The anonymous migration's migrate builds two SQL statements with the private
 * decode routine and runs them with execSQL, in source order. decode mixes char pairs over 16
 * rounds by calling a four-int static method that it resolves by reflection. It first checks
 * ReflectionCache.methodCache under an integer key and stores the Method there after resolving it.
 * Static int counters in the outer class and the anonymous class step modulo 128 on each call, and
 * the parity of each sum picks which branch runs.
 */
package o;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.room.migration.Migration;
import kotlin.jvm.internal.Intrinsics;
import android.graphics.Color;
import android.graphics.PointF;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

public final class ConsoleToggleButton {
    /**
     * stateA and stateB are rolling counters kept in 0..127 by the modulo 128 steps below; no
     * value from them reaches the migration.
     */
    private static int stateA;
    /**
     * Assigned once in the static initializer and final, so every getScheduler call returns this
     * same Migration instance.
     */
    private static final Migration SCHEDULER;
    private static int stateB;

    static {
        stateB = 0x1;
        // Migration(6, 7) tells Room that this object upgrades a database from version 6 to
        // version 7; Room then calls migrate with the open database.
        SCHEDULER = new Migration(6, 7) {
            // decodeText reads this table only after writing its first byte, so a one-byte result
            // never indexes into it.
            public static final byte[] EMPTY_BYTES
                    = new byte[0];
            public static final int DECODE_MASK
                    = 132;
            // These four counters belong to the anonymous class and step modulo 128 inside migrate
            // and decode, apart from the outer stateA and stateB.
            private static int decodeIndexA = 0;
            private static int decodeIndexB
                    = 1;
            private static int stateC = 0;
            private static int stateD
                    = 1;
            // In decode, keyA and keyB are XORed with a long constant and cut to a char before
            // mixing, while keyD and keyC go in as the fourth argument of the reflected call in
            // the first and second half-round.
            private static char keyC = '\u8c54';
            private static char keyD = '\u3fb6';
            private static char keyB = '\uB1CA';
            private static char keyA = '\u3A2E';

            @Override
            public final void migrate(SupportSQLiteDatabase transformer) {
                // Example: with stateC at 0, propertyId is 43 and stateD becomes 43.
                int propertyId = (stateC + 43);
                stateD = (propertyId % 128);
                int parity = propertyId % 2;
                // Throws before any SQL runs if Room passes a null database.
                Intrinsics.checkNotNullParameter(transformer, "");
                float length = PointF.length(0.0F, 0.0F);
                // PointF.length(0, 0) is 0, so the sign test gives 0 and columnId is 53, which
                // decode uses as the length of the string it returns.
                int columnId = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 53;
                char[] charColumns = {};
                Object[] propertyList = new Object[1];
                // decode puts its result in propertyList[0] instead of returning it, so the array
                // must have at least one slot.
                decode(columnId, charColumns, propertyList);
                transformer.execSQL(
                        ((String) (propertyList[0])).intern());
                // Thread priorities range from -20 to 19, so adding 20 gives 0..39 and shifting
                // right by 6 gives 0; streamId is therefore 52.
                int streamId = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 52;
                char[] pixelColumns = {};
                Object[] propertyArray = new Object[1];
                decode(streamId, pixelColumns, propertyArray);
                transformer.execSQL(
                        ((String) (propertyArray[0])).intern());
                // Second counter step: with stateC at 0, flagId is 111 and stateD becomes 111, and
                // an odd sum takes the early return below.
                int flagId = (stateC
                        + 111);
                stateD
                        = (flagId % 128);
                if ((flagId % 2 == 0 ? 49 : 78) != 49) {
                    return;
                }
                int quotient = 47 / 0;
            }

            /**
             * Decodes the char table two chars at a time into a string of outLen chars, stored in outResult[0].
             */
            private static void decode(int outLen, char[] decodeTable, Object[] outResult) {
                try {
                    // Nothing in the loop body changes position except the reflected call after
                    // each pair, so the loop ends only once that call moves position past the
                    // table end.
                    DecodeState decodeState = new DecodeState();
                    // The output buffer matches the table length, and the final String keeps only
                    // its first outLen chars.
                    char[] obj = new char[decodeTable.length];
                    decodeState.position = 0;
                    char[] c = new char[2];
                    // Each pass reads two chars, so the table length needs to be even; with an odd
                    // length, the read at position + 1 throws ArrayIndexOutOfBoundsException.
                    while (decodeState.position < decodeTable.length) {
                        c[0] = decodeTable[decodeState.position];
                        c[1] = decodeTable[decodeState.position + 1];
                        // i is the per-round constant: it starts at 58224 and drops by 40503 each
                        // round with int wraparound, for example 17721 after one round and -22782
                        // after two.
                        int i = 58224;
                        int decodeIndex
                                = (decodeIndexB + 85);
                        decodeIndexA
                                = (decodeIndex % 128);
                        int split = decodeIndex % 2;
                        int i2
                                = 0;
                        // Sixteen rounds of a two-half mix: each round first replaces c[1] using
                        // c[0], then replaces c[0] using the new c[1].
                        while (i2 < 16) {
                            int roundIndex = decodeIndexA + 43;
                            decodeIndexB = roundIndex % 128;
                            int roundParity = roundIndex % 2;
                            char c2 = c[1];
                            // Java precedence makes this (c[0] + i) XOR ((c[0] << 4) + key),
                            // because + binds tighter than ^.
                            int mixed = c[0] + i
                                    ^ (c[0] << 4) + (char) (int) (keyA ^ 0xb3fcee75591c3e98L);
                            int shifted = c[0] >>> 5;
                            char key = keyD;
                            char charValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) key;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) c2;
                                // Both half-rounds share cache key -526705692, so whichever half
                                // runs first fills the cache for the other.
                                Object method = ReflectionCache.methodCache.get(-526705692);
                                if (method == null) {
                                    // resolveSizeAndState(0, 0, 0) is 0 and getOffsetBefore("", 0)
                                    // is 0, giving classIndex 3 and classKey 40748, and the
                                    // positive scroll friction makes the last argument 1565.
                                    int classIndex = 3 - View.resolveSizeAndState(0, 0, 0);
                                    char classKey = (char) (TextUtils.getOffsetBefore("", 0) + 40748);
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    Class type = (Class) ReflectionCache.read(classIndex, classKey,
                                            1566 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                                    byte b = (byte) 0;
                                    byte b1 = (byte) b;
                                    Object[] nameHolder = new Object[1];
                                    decodeText(b, b1, (byte) (b1 + 1), nameHolder);
                                    method = type.getMethod((String) nameHolder[0], int.class, int.class, int.class, int.class);
                                    ReflectionCache.methodCache.put(-526705692, method);
                                }
                                // invoke is given a null receiver, so the resolved method is
                                // static; its Character result is unboxed into charValue.
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                // Method.invoke wraps the target's exception in
                                // InvocationTargetException, and unwrapping the cause rethrows the
                                // original exception to the caller.
                                Throwable throwable = th.getCause();
                                if (throwable != null) {
                                    throw throwable;
                                }
                                throw th;
                            }
                            c[1] = charValue;
                            char c3 = c[0];
                            int mixed2 = c[1] + i ^ (c[1] << 4)
                                    + (char) (int) (keyB ^ 0xb3fcee75591c3e98L);
                            int shifted2 = c[1] >>> 5;
                            char key2 = keyC;
                            char charValue1;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) key2;
                                args[2] = shifted2;
                                args[1] = mixed2;
                                args[0] = (int) c3;
                                Object method = ReflectionCache.methodCache.get(-526705692);
                                if (method == null) {
                                    // Color.alpha(0), the degree conversion of 0 and
                                    // getDefaultSize(0, 0) are all 0, so this path passes the same
                                    // (3, 40748, 1565) as the first half.
                                    int classIndex = Color.alpha(0) + 3;
                                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    Class type = (Class) ReflectionCache.read(classIndex,
                                            (char) (40748 - (degrees > 0.0 ? 1
                                            : degrees == 0.0 ? 0 : -1)),
                                            1565 - View.getDefaultSize(0, 0));
                                    byte b = (byte) 0;
                                    byte b1 = (byte) b;
                                    Object[] nameHolder = new Object[1];
                                    decodeText(b, b1, (byte) (b1 + 1), nameHolder);
                                    method = type.getMethod((String) nameHolder[0], int.class, int.class, int.class, int.class);
                                    ReflectionCache.methodCache.put(-526705692, method);
                                }
                                charValue1 = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                Throwable throwable = th.getCause();
                                if (throwable != null) {
                                    throw throwable;
                                }
                                throw th;
                            }
                            c[0] = charValue1;
                            i -= 40503;
                            i2++;
                        }
                        // The mixed pair goes back at the same two positions it was read from.
                        obj[decodeState.position] = c[0];
                        obj[decodeState.position + 1] = c[1];
                        try {
                            Object[] objArr = new Object[2];
                            objArr[1] = decodeState;
                            objArr[0] = decodeState;
                            // A second reflected static method with two Object parameters, cached
                            // under -935861298, receives the same DecodeState as both arguments.
                            Object method = ReflectionCache.methodCache.get(-935861298);
                            if (method == null) {
                                // Color.green(0) is 0, TextUtils.indexOf on an empty string
                                // returns -1 so the char is 0, and getOffsetBefore gives 0, so the
                                // call is read(22, 0, 1603).
                                Class type = (Class) ReflectionCache.read(22 - Color.green(0),
                                        (char) (TextUtils.indexOf("", '0', 0) + 1), 1603 - TextUtils.getOffsetBefore("", 0));
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                Object[] nameHolder = new Object[1];
                                decodeText(b, b1, (byte) b1, nameHolder);
                                method = type.getMethod((String) nameHolder[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(-935861298, method);
                            }
                            ((Method) method).invoke(null, objArr);
                        } catch (Throwable th2) {
                            Throwable cause2 = th2.getCause();
                            if (cause2 != null) {
                                throw cause2;
                            }
                            throw th2;
                        }
                        int decodeIndex2
                                = (decodeIndexB + 5);
                        decodeIndexA
                                = (decodeIndex2 % 128);
                        int i3 = decodeIndex2 % 2;
                    }
                    // new String(char[], offset, count) requires outLen to be at most the table
                    // length.
                    outResult[0] = new String(obj, 0, outLen);
                } catch (Throwable undeclared) {
                    // sneakyThrow lets checked throwables from the reflective calls leave decode
                    // without a throws clause.
                    throw sneakyThrow(undeclared);
                }
            }

            /**
             * Builds a string from the byte table and stores it in content[0].
             */
            private static void decodeText(short header, int length, short type, Object[] content) {
                // With header 0, length2 is 1, so the loop writes only the starting value and
                // breaks before it reads the table.
                int length2 = (header * 3) + 1;
                int index = 3 - (length * 3);
                byte[] table = EMPTY_BYTES;
                int value = type + 114;
                byte[] bytes = new byte[length2];
                int i = 0;
                if (table == null) {
                    value = -length2 + value;
                }
                while (true) {
                    index++;
                    int i2 = i + 1;
                    bytes[i] = (byte) value;
                    if (i2 == length2) {
                        break;
                    }
                    byte b = table[index];
                    i = i2;
                    value = -b + value;
                }
                // The String(byte[], int) constructor takes each char's high byte from the second
                // argument, so each byte b becomes the char (b & 0xff).
                content[0] = new String(bytes, 0);
            }

            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        };
        // With stateA at 0, propertyId is 121 and stateB becomes 121 after the migration is built.
        int propertyId = stateA + 121;
        stateB = propertyId % 128;
        int parity = propertyId % 2;
    }

    public static final Migration getScheduler() {
        // Steps stateA into stateB and then stateB back into stateA; both branches hand back the
        // same SCHEDULER.
        int propertyId = (stateA + 53);
        stateB = (propertyId % 128);
        Migration propertyId2;
        if ((propertyId % 2 == 0 ? 77 : 97) != 97) {
            propertyId2 = SCHEDULER;
            int length = ((Object[]) null).length;
        } else {
            propertyId2 = SCHEDULER;
        }
        int streamId = (stateB
                + 47);
        stateA
                = (streamId % 128);
        int a = (streamId % 2);
        if (!(a != 0)) {
            return propertyId2;
        }
        Object obj
                = null;
        obj.hashCode();
        return propertyId2;
    }
}
