/*
 * A Room Migration from schema version 10 to 11 whose migrate decodes one SQL statement and runs
 * it with execSQL. decode mixes each char pair over 16 rounds through a static four-int method
 * that it resolves by reflection and caches in ReflectionCache.methodCache. After each pair it
 * passes the shared DecodeState to a second reflected method. decodeText builds the method names
 * for those lookups. Static counters step modulo 128 through these calls, and their parity picks
 * the branch at the end of migrate. ConsoleViewCreateCallback creates the single instance through
 * the package-private constructor.
 */
package o;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.room.migration.Migration;
import kotlin.jvm.internal.Intrinsics;
import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

public final class ConsoleViewCreateCallback$Scheduler
        extends
        Migration {
    public static final byte[] EMPTY_BYTES
            = new byte[0];
    public static final int DECODE_MASK
            = 65;
    /**
     * These counters advance modulo 128 in migrate and decode, and only their parity affects
     * control flow.
     */
    private static int decodeIndexA = 0;
    private static int decodeIndexB = 1;
    private static int stateC = 0;
    private static int stateD = 0x1;
    /**
     * keyA and keyB are XORed with a long constant and cut to 16 bits inside the mix, while keyD
     * and keyC are passed as the reflected method's fourth argument.
     */
    private static char keyA = '\u1E69';
    private static char keyC = '\uA6CD';
    private static char keyB = '\u8D9C';
    private static char keyD = '\uD426';

    ConsoleViewCreateCallback$Scheduler() {
        // Version 10 is the start schema and 11 the target schema for this migration in Room.
        super(10, 11);
    }

    @Override
    public final void migrate(SupportSQLiteDatabase transformer) {
        // Example: with stateD at 1, streamId is 72 and stateC becomes 72.
        int streamId = (stateD + 71);
        stateC = (streamId % 128);
        int parity = streamId % 2;
        // Fails fast on a null database before any SQL is decoded or run.
        Intrinsics.checkNotNullParameter(transformer, "");
        // getScrollBarFadeDuration returns a small positive value, so shifting right by 16 gives 0
        // and streamId2 is 69, the length decode gives its result.
        int streamId2 = 69 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        char[] pixelColumns = {};
        Object[] propertyArray = new Object[1];
        decode(streamId2, pixelColumns, propertyArray);
        transformer.execSQL(
                ((String) (propertyArray[0])).intern());
        // An odd sum takes the early return: with stateC at 72, flagId is 159 and stateD becomes
        // 31.
        int flagId = (stateC
                + 87);
        stateD = (flagId % 128);
        if ((flagId % 2 == 0 ? 72 : 20) != 72) {
            return;
        }
        Object obj = null;
        obj.hashCode();
    }

    /**
     * Decodes the char table two chars at a time into a string of outLen chars, stored in outResult[0].
     */
    private static void decode(int outLen, char[] decodeTable, Object[] outResult) {
        try {
            // decode advances only through the reflected call made after each pair, so that call
            // must move position for the loop to end.
            DecodeState decodeState = new DecodeState();
            char[] obj = new char[decodeTable.length];
            decodeState.position = 0;
            char[] c = new char[2];
            // Reads the table two chars at a time, so an odd length throws
            // ArrayIndexOutOfBoundsException on the second read.
            while (decodeState.position < decodeTable.length) {
                c[0] = decodeTable[decodeState.position];
                c[1] = decodeTable[decodeState.position + 1];
                // Round constant: 58224, then 17721, then -22782, dropping by 40503 each round
                // with int wraparound.
                int i = 58224;
                int i2
                        = 0;
                while (i2 < 16) {
                    // This counter steps once per round here, where the anonymous migration in
                    // ConsoleToggleButton steps it once per pair.
                    int decodeIndex
                            = (decodeIndexA + 69);
                    decodeIndexB
                            = (decodeIndex % 128);
                    int split = decodeIndex % 2;
                    char c2 = c[1];
                    // Parses as (c[0] + i) XOR ((c[0] << 4) + key), because + binds tighter than
                    // ^.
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
                        // Both half-rounds look up the same key, so the first miss resolves the
                        // method for both.
                        Object method = ReflectionCache.methodCache.get(-526705692);
                        if (method == null) {
                            // getDefaultSize(0, 0) is 0 and complexToFloat(0) is 0.0, so
                            // classIndex is 3 and the last argument is 1565.
                            int classIndex = View.getDefaultSize(0, 0) + 3;
                            char classKey = (char) (android.os.Process.getGidForName("") + 40749);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            Class type = (Class) ReflectionCache.read(classIndex, classKey,
                                    1565 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                            byte b = (byte) 0;
                            byte b1 = (byte) (b + 1);
                            Object[] nameHolder = new Object[1];
                            // The arguments are header 0, length 1 and type 0, so length2 is 1 and
                            // decodeText never indexes its table.
                            decodeText(b, b1, (byte) (b1 - 1), nameHolder);
                            method = type.getMethod((String) nameHolder[0], int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(-526705692, method);
                        }
                        // The method is static and returns a Character, which is unboxed here.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        // Unwraps InvocationTargetException so callers see the target method's own
                        // exception.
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
                            // keyCodeFromString("") gives 0, getTrimmedLength("") gives 0 and
                            // AudioTrack.getMinVolume() is 0.0, so this path calls read(3, 40748,
                            // 1565).
                            int classIndex = 3 - KeyEvent.keyCodeFromString("");
                            char classKey = (char) (TextUtils.getTrimmedLength("") + 40748);
                            float minVolume = AudioTrack.getMinVolume();
                            Class type = (Class) ReflectionCache.read(classIndex, classKey,
                                    1565 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                            byte b = (byte) 0;
                            byte b1 = (byte) (b + 1);
                            Object[] nameHolder = new Object[1];
                            decodeText(b, b1, (byte) (b1 - 1), nameHolder);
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
                // The mixed pair replaces the same two slots it came from.
                obj[decodeState.position] = c[0];
                obj[decodeState.position + 1] = c[1];
                try {
                    Object[] objArr = new Object[2];
                    objArr[1] = decodeState;
                    objArr[0] = decodeState;
                    Object method = ReflectionCache.methodCache.get(-935861298);
                    if (method == null) {
                        // The fling-velocity shift and Color.red(0) both give 0, and
                        // combineMeasuredStates(0, 0) is 0, so this is read(22, 0, 1603) with
                        // cache key -935861298.
                        Class type = (Class) ReflectionCache.read(22
                                - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                (char) View.combineMeasuredStates(0, 0), Color.red(0) + 1603);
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
                        = (decodeIndexB + 43);
                decodeIndexA
                        = (decodeIndex2 % 128);
                int i4 = decodeIndex2 % 2;
            }
            // outLen must not exceed the table length, or this constructor throws
            // StringIndexOutOfBoundsException.
            outResult[0] = new String(obj, 0, outLen);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Builds a string from the byte table and stores it in content[0].
     */
    private static void decodeText(short header, int length, byte type, Object[] content) {
        // Each byte after the first subtracts the next table entry from the running value, so type
        // 0 yields one byte and no table access.
        int index = 3 - (header * 2);
        int length2 = (type * 2) + 1;
        byte[] table = EMPTY_BYTES;
        int value = length + 114;
        byte[] bytes = new byte[length2];
        int i = 0;
        if (table == null) {
            value += -length2;
        }
        while (true) {
            int i2 = i + 1;
            bytes[i] = (byte) value;
            if (i2 == length2) {
                break;
            }
            index++;
            value += -table[index];
            i = i2;
        }
        // With a high byte of 0, each byte b maps to the char (b & 0xff).
        content[0] = new String(bytes, 0);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
