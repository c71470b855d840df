/*
 * Runs database reads and writes for NativeBridge records on a DatabaseConnection, handing each
 * piece of work to CoroutinesRoom.execute as a Callable. The constructor builds the statement
 * binder, the parameter binder and the scheduler around one shared connection. queryWith inserts
 * inside a transaction through the anonymous binder. queryAll and queryByName build their SQL text
 * at run time with decode, compile it, and run it outside a transaction, optionally with a
 * CancellationSignal. The static slotA/slotB counters are shared by nearly every method: each call
 * rolls them forward modulo 128, and their parity picks between branches.
 */
package o;

import androidx.room.CoroutinesRoom;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.coroutines.Continuation;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import kotlin.jvm.internal.Intrinsics;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements QueryProvider by sending each call through CoroutinesRoom.execute. The return value
 * is whatever that suspend call gives back to Java: either the finished result or the coroutine
 * suspension marker.
 */
public final class QueryRunner implements QueryProvider {

    /**
     * Increment table that readName adds to each byte after the first; the callers shown only
     * request one-byte names, so it is never indexed.
     */
    public static final byte[] EMPTY_BYTES = {};
    public static final int DECODE_MASK = 21;
    /**
     * decodeIndexA and decodeIndexB are rolled forward modulo 128 on every decode iteration; they
     * do not affect the characters produced.
     */
    private static int decodeIndexA = 0;
    private static int decodeIndexB = 1;
    /**
     * Shared rolling counters, kept modulo 128. Almost every method adds a constant to one and
     * stores the result in the other, and some then branch on the parity of the new value.
     */
    static int slotA = 0;
    static int slotB = 1;
    /**
     * seed, keyChar and keyLong are each XORed with the same 64-bit constant inside decode, and
     * every output character is XORed with all three results.
     */
    private static int seed = -477508964;
    private static char keyChar = 51868;
    private static long keyLong = 2256887308121765951L;
    /**
     * The connection that every execute call runs on; insertBridge also uses it for
     * beginTransaction and endTransaction and reads its helper.
     */
    final DatabaseConnection networking;
    /**
     * Built with this runner and the connection; code outside the class reaches it through
     * binderOf.
     */
    final StatementSource<NativeBridge> binder;
    /**
     * Anonymous ParamBinder created in the constructor; queryWith calls its insert method to write
     * one NativeBridge.
     */
    private final ParamBinder<NativeBridge> nameResolver;
    /**
     * Built from this runner and the connection; no method in this class reads it after
     * construction.
     */
    private final QueryScheduler scheduler;

    /**
     * Static accessor that lets code outside this class, such as the Callable tasks, read the
     * package-private binder field. Besides returning the field, it rolls slotA and slotB forward.
     */
    static StatementSource binderOf(QueryRunner runner) {
        int i = slotB + 35;
        slotA = i % 128;
        StatementSource<NativeBridge> source = runner.binder;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int i1 = slotA + 105;
        slotB = i1 % 128;
        if (i1 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return source;
    }

    /**
     * Static accessor that the anonymous Callable in queryWith uses three times per insert: once
     * to begin the transaction, once to reach the helper, and once to end the transaction.
     */
    static DatabaseConnection networkingOf(QueryRunner runner) {
        int i = slotA + 105;
        slotB = i % 128;
        DatabaseConnection connection = runner.networking;
        int i1 = slotB + 19;
        slotA = i1 % 128;
        if (i1 % 2 != 0) {
            ((QueryRunner) null).superHashCode();
        }
        return connection;
    }

    /**
     * Static accessor for the private nameResolver field, which the anonymous Callable in
     * queryWith uses to insert.
     */
    static ParamBinder nameResolverOf(QueryRunner runner) {
        int i = slotB + 31;
        slotA = i % 128;
        ParamBinder<NativeBridge> resolver = runner.nameResolver;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return resolver;
    }

    // Builds a string from the given tables and stores it in objArr[0].
    private static void decode(char[] cArr, char[] cArr2, int i, char[] cArr3, char c, Object[] objArr) {
        try {
            // Holds the running position (index) and the key field that step 205 copies back into
            // the working key array.
            StreamCipherState cipherState = new StreamCipherState();
            int length = cArr3.length;
            char[] cArr4 = new char[length];
            int length1 = cArr.length;
            char[] cArr5 = new char[length1];
            // The working copies cArr4 and cArr5 absorb every write at steps 90, 91, 204 and 205,
            // so the caller's key arrays are left unchanged.
            System.arraycopy(cArr3, 0, cArr4, 0, length);
            System.arraycopy(cArr, 0, cArr5, 0, length1);
            cArr4[0] ^= c;
            cArr5[2] += (char) i;
            int length2 = cArr2.length;
            char[] cArr6 = new char[length2];
            cipherState.index = 0;
            // Produces one output character per element of cArr2, so the result has the same
            // length as cArr2.
            while (cipherState.index < length2) {
                int i1 = decodeIndexB + 33;
                decodeIndexA = i1 % 128;
                int intValue;
                try {
                    Object[] objArr2 = {cipherState};
                    // Each helper Method is resolved once, on first use, through
                    // ReflectionCache.loadClass plus a one-character name from readName. It is
                    // then stored in methodCache under a fixed integer key, so later loop
                    // iterations and later calls skip the lookup.
                    Object invoke = ReflectionCache.methodCache.get(-1863018288);
                    if (invoke == null) {
                        int i2 = 3 - TextUtils.getOffsetBefore("", 0);
                        char c1 = (char) (10171 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class cls = (Class) ReflectionCache.loadClass(i2, c1,
                                1273 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                        byte b = (byte) -1;
                        Object[] objArr3 = new Object[1];
                        readName(b, (byte) (b & 0x35), (byte) 0, objArr3);
                        invoke = cls.getMethod((String) objArr3[0], Object.class);
                        ReflectionCache.methodCache.put(-1863018288, invoke);
                    }
                    // The Method is invoked with a null receiver, so it must be static. It returns
                    // the position in cArr5 to read on this iteration.
                    intValue = (Integer) ((Method) invoke).invoke(null, objArr2);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                int intValue2;
                try {
                    Object[] objArr4 = {cipherState};
                    Object invoke2 = ReflectionCache.methodCache.get(1841754705);
                    if (invoke2 == null) {
                        int lastIndexOf = TextUtils.lastIndexOf("", '0') + 88;
                        float minVolume = AudioTrack.getMinVolume();
                        Class cls = (Class) ReflectionCache.loadClass(lastIndexOf,
                                (char) (6549 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                                452 - View.MeasureSpec.makeMeasureSpec(0, 0));
                        byte b = (byte) -1;
                        Object[] objArr5 = new Object[1];
                        readName(b, (byte) (b & 0x37), (byte) 0, objArr5);
                        invoke2 = cls.getMethod((String) objArr5[0], Object.class);
                        ReflectionCache.methodCache.put(1841754705, invoke2);
                    }
                    // The second helper returns intValue2, which picks both the key slot read at
                    // step 175 and the slots overwritten at steps 204 and 205.
                    intValue2 = (Integer) ((Method) invoke2).invoke(null, objArr4);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // Takes the key character at the current position modulo 4, so only the first four
                // entries of cArr4 are read here, and multiplies it by 32718.
                int i2 = cArr4[cipherState.index % 4] * 32718;
                char c2 = cArr5[intValue];
                try {
                    Object[] objArr6 = new Object[3];
                    objArr6[2] = (int) c2;
                    objArr6[1] = i2;
                    objArr6[0] = cipherState;
                    Object invoke3 = ReflectionCache.methodCache.get(1039328721);
                    if (invoke3 == null) {
                        int scrollDefaultDelay = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 3;
                        float complexToFloat = TypedValue.complexToFloat(0);
                        Class cls = (Class) ReflectionCache.loadClass(scrollDefaultDelay,
                                (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                1600 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                        byte b = (byte) -1;
                        byte b2 = (byte) -b;
                        Object[] objArr7 = new Object[1];
                        readName(b, b2, (byte) (b2 - 1), objArr7);
                        invoke3 = cls.getMethod((String) objArr7[0], Object.class, int.class, int.class);
                        ReflectionCache.methodCache.put(1039328721, invoke3);
                    }
                    ((Method) invoke3).invoke(null, objArr6);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                int i3 = cArr4[intValue2] * 32718;
                char c3 = cArr5[intValue];
                char charValue;
                try {
                    Object[] objArr8 = new Object[2];
                    objArr8[1] = (int) c3;
                    objArr8[0] = i3;
                    Object invoke4 = ReflectionCache.methodCache.get(447078612);
                    if (invoke4 == null) {
                        int indexOf = TextUtils.indexOf("", '0', 0, 0) + 4;
                        char c4 = (char) (40748 - Color.argb(0, 0, 0, 0));
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class cls = (Class) ReflectionCache.loadClass(indexOf, c4,
                                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 1564);
                        byte b = (byte) -1;
                        byte b2 = (byte) (b + 1);
                        Object[] objArr9 = new Object[1];
                        readName(b, b2, (byte) b2, objArr9);
                        invoke4 = cls.getMethod((String) objArr9[0], int.class, int.class);
                        ReflectionCache.methodCache.put(447078612, invoke4);
                    }
                    // The fourth helper maps the scaled key value and the cArr5 character to a new
                    // character, which replaces cArr5[intValue2] below.
                    charValue = (Character) ((Method) invoke4).invoke(null, objArr8);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                cArr5[intValue2] = charValue;
                // Stores the state's key back into the working key array, so the next iteration
                // reads the updated value.
                cArr4[intValue2] = cipherState.key;
                int index = cipherState.index;
                char c5 = cArr2[cipherState.index];
                // The output character is the updated key slot XOR the input character XOR the
                // three constant-derived values. The result is narrowed to a char, so only the low
                // 16 bits survive.
                cArr6[index] = (char) (int) (cArr4[intValue2] ^ c5 ^ (keyLong ^ 0xfcd88c9fe389ca9cL)
                        ^ (int) (seed ^ 0xfcd88c9fe389ca9cL)
                        ^ (char) (int) (keyChar ^ 0xfcd88c9fe389ca9cL));
                cipherState.index++;
                int i4 = decodeIndexA + 95;
                decodeIndexB = i4 % 128;
            }
            // The result is returned through objArr[0] because the method itself is void.
            objArr[0] = new String(cArr6);
        } catch (Throwable th6) {
            // sneakyThrow lets checked Throwables from the reflective calls leave this method
            // without a throws clause.
            throw sneakyThrow(th6);
        }
    }

    /**
     * Builds a string of 1 - 2*i2 bytes. The first byte is i + 67 truncated to a byte, and each
     * later byte adds the next EMPTY_BYTES entry, starting at index b + 5. Every caller shown
     * passes i2 = 0, so the length is 1, the loop returns right after the first write, and the
     * table is never read.
     */
    private static void readName(byte b, int i, int i2, Object[] objArr) {
        int i3 = i + 67;
        int i4 = 1 - i2 * 2;
        byte[] bArr2 = EMPTY_BYTES;
        int i5 = b + 4;
        byte[] bArr = new byte[i4];
        int i6 = 0;
        if (bArr2 == null) {
            i3 += i4;
        }
        while (true) {
            int i7 = i6 + 1;
            bArr[i6] = (byte) i3;
            if (i7 == i4) {
                // String(byte[], hibyte) with hibyte 0 turns each byte into the char with that
                // unsigned low byte.
                objArr[0] = new String(bArr, 0);
                return;
            }
            i5++;
            i3 = bArr2[i5] + i3;
            i6 = i7;
        }
    }

    /**
     * Wires each collaborator to the same connection. The binder and the scheduler also receive
     * this runner, so they can read its fields through the static accessors.
     */
    public QueryRunner(DatabaseConnection databaseConnection) {
        this.networking = databaseConnection;
        this.binder = new StatementBinder(this, databaseConnection);
        // Binds one NativeBridge into a statement. It has its own counters and keys, separate from
        // the outer class's.
        this.nameResolver = new ParamBinder(databaseConnection) {
            public static final byte[] EMPTY_BYTES = {};
            public static final int DECODE_MASK = 43;
            private static int decodeIndexA = 0;
            private static int decodeIndexB = 1;
            private static int slotA = 0;
            private static int slotB = 1;
            private static char keyA = 5795;
            private static char keyB = 9726;
            private static char keyC = 12395;
            private static char keyD = 6771;

            @Override
            public final void bind(StatementTarget statementTarget, Object obj) {
                try {
                    int i1 = slotB + 47;
                    slotA = i1 % 128;
                    int i = i1 % 2 != 0 ? 0 : 1;
                    bindValue(statementTarget, (NativeBridge) obj);
                    if (i == 0) {
                        int i2 = 10 / 0;
                    }
                    int i3 = slotB + 37;
                    slotA = i3 % 128;
                } catch (Throwable undeclared) {
                    throw sneakyThrow(undeclared);
                }
            }

            // Fills parameter slot 1 only: with bindNull when value() returns null, and with
            // bindString otherwise. On the non-null path value() is called a second time, so the
            // bound text comes from that second call.
            private static void bindValue(StatementTarget statementTarget, NativeBridge nativeBridge) {
                int i = slotB + 113;
                slotA = i % 128;
                boolean isNull;
                if (i % 2 != 0) {
                    String value = nativeBridge.value();
                    int i2 = 82 / 0;
                    isNull = value == null;
                } else {
                    isNull = nativeBridge.value() == null;
                }
                if (!isNull) {
                    statementTarget.bindString(1, nativeBridge.value());
                    int i1 = slotA + 33;
                    slotB = i1 % 128;
                    return;
                }
                int i1 = slotB + 21;
                slotA = i1 % 128;
                statementTarget.bindNull(1);
            }

            // Decodes cArr two characters at a time, running 16 rounds per pair, and keeps the
            // first i characters of the result. Each pair reads index and index + 1, so cArr needs
            // an even length. The delta i3 starts at 58224 and drops by 40503 per round, ending at
            // 58224 - 16*40503 = -589824 after a full pair.
            private static void decodeChars(int i, char[] cArr, Object[] objArr) {
                try {
                    DecodeState decodeState = new DecodeState();
                    char[] cArr2 = new char[cArr.length];
                    decodeState.index = 0;
                    char[] cArr3 = new char[2];
                    while (decodeState.index < cArr.length) {
                        int i1 = decodeIndexB + 115;
                        decodeIndexA = i1 % 128;
                        int i3 = 58224;
                        int i4;
                        if (i1 % 2 != 0) {
                            cArr3[0] = cArr[decodeState.index];
                            cArr3[0] = cArr[decodeState.index - 1];
                            i4 = 1;
                        } else {
                            cArr3[0] = cArr[decodeState.index];
                            cArr3[1] = cArr[decodeState.index + 1];
                            i4 = 0;
                        }
                        while (i4 < 16) {
                            int i5 = decodeIndexB + 9;
                            decodeIndexA = i5 % 128;
                            char c = cArr3[1];
                            // Mixes the left half with the round delta and the left half shifted
                            // by 4. The helper then combines this with the right half, the left
                            // half shifted right by 5, and keyD to produce the new right half.
                            int i7 = cArr3[0] + i3
                                    ^ (cArr3[0] << 4) + (char) (int) (keyA ^ 0xb3fcee75591c3e98L);
                            int i8 = cArr3[0] >>> 5;
                            char c1 = keyD;
                            char charValue;
                            try {
                                Object[] objArr2 = new Object[4];
                                objArr2[3] = (int) c1;
                                objArr2[2] = i8;
                                objArr2[1] = i7;
                                objArr2[0] = (int) c;
                                Object invoke = ReflectionCache.methodCache.get(-526705692);
                                if (invoke == null) {
                                    Class cls = (Class) ReflectionCache.loadClass(View.resolveSizeAndState(0, 0, 0) + 3,
                                            (char) (40747 - TextUtils.lastIndexOf("", '0', 0, 0)),
                                            1564 - MotionEvent.axisFromString(""));
                                    byte b = (byte) 0;
                                    byte b2 = (byte) b;
                                    Object[] objArr3 = new Object[1];
                                    decodeName(b, b2, (byte) (b2 + 1), objArr3);
                                    invoke = cls.getMethod((String) objArr3[0], int.class, int.class, int.class, int.class);
                                    ReflectionCache.methodCache.put(-526705692, invoke);
                                }
                                charValue = (Character) ((Method) invoke).invoke(null, objArr2);
                            } catch (Throwable th) {
                                Throwable cause = th.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw th;
                            }
                            cArr3[1] = charValue;
                            char c2 = cArr3[0];
                            // Same mixing in the other direction: the new right half, keyB and
                            // keyC produce the new left half.
                            int i9 = cArr3[1] + i3 ^ (cArr3[1] << 4) + (char) (int) (keyB ^ 0xb3fcee75591c3e98L);
                            int i10 = cArr3[1] >>> 5;
                            char c3 = keyC;
                            char charValue2;
                            try {
                                Object[] objArr4 = new Object[4];
                                objArr4[3] = (int) c3;
                                objArr4[2] = i10;
                                objArr4[1] = i9;
                                objArr4[0] = (int) c2;
                                Object invoke2 = ReflectionCache.methodCache.get(-526705692);
                                if (invoke2 == null) {
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    Class cls = (Class) ReflectionCache.loadClass(3
                                            - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                            (char) (40748 - TextUtils.getCapsMode("", 0, 0)),
                                            Color.rgb(0, 0, 0) + 16778781);
                                    byte b = (byte) 0;
                                    byte b2 = (byte) b;
                                    Object[] objArr5 = new Object[1];
                                    decodeName(b, b2, (byte) (b2 + 1), objArr5);
                                    invoke2 = cls.getMethod((String) objArr5[0], int.class, int.class, int.class, int.class);
                                    ReflectionCache.methodCache.put(-526705692, invoke2);
                                }
                                charValue2 = (Character) ((Method) invoke2).invoke(null, objArr4);
                            } catch (Throwable th) {
                                Throwable cause = th.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw th;
                            }
                            cArr3[0] = charValue2;
                            i3 -= 40503;
                            i4++;
                        }
                        // Writes both halves of the finished pair to the output at the current
                        // index and the one after it.
                        cArr2[decodeState.index] = cArr3[0];
                        cArr2[decodeState.index + 1] = cArr3[1];
                        try {
                            Object[] objArr6 = new Object[2];
                            objArr6[1] = decodeState;
                            objArr6[0] = decodeState;
                            Object invoke3 = ReflectionCache.methodCache.get(-935861298);
                            if (invoke3 == null) {
                                Class cls = (Class) ReflectionCache.loadClass(22 - TextUtils.getCapsMode("", 0, 0),
                                        (char) Color.green(0), -16775613 - Color.rgb(0, 0, 0));
                                byte b = (byte) 0;
                                byte b2 = (byte) b;
                                Object[] objArr7 = new Object[1];
                                decodeName(b, b2, (byte) b2, objArr7);
                                invoke3 = cls.getMethod((String) objArr7[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(-935861298, invoke3);
                            }
                            ((Method) invoke3).invoke(null, objArr6);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                    }
                    // Uses the first i characters of cArr2 as the result. An i larger than
                    // cArr2.length makes the String constructor throw.
                    objArr[0] = new String(cArr2, 0, i);
                } catch (Throwable undeclared) {
                    throw QueryRunner.sneakyThrow(undeclared);
                }
            }

            // Builds a name of i1*3 + 1 bytes, starting from byte value i2 + 114. Later bytes
            // would add EMPTY_BYTES entries starting at index i*4 + 4. Every call shown passes i1
            // = 0, so the name is one byte long.
            private static void decodeName(int i, int i1, int i2, Object[] objArr) {
                int i3 = i * 4 + 4;
                byte[] bArr2 = EMPTY_BYTES;
                int i4 = i2 + 114;
                int i5 = i1 * 3 + 1;
                byte[] bArr = new byte[i5];
                int i6 = 0;
                if (bArr2 == null) {
                    int i7 = i3;
                    i3++;
                    i4 += i7;
                }
                while (true) {
                    int i7 = i6 + 1;
                    bArr[i6] = (byte) i4;
                    if (i7 == i5) {
                        objArr[0] = new String(bArr, 0);
                        return;
                    }
                    byte b = bArr2[i3];
                    i3++;
                    i4 += b;
                    i6 = i7;
                }
            }

            @Override
            public final String name() {
                int i = slotA + 79;
                slotB = i % 128;
                Object[] objArr = new Object[1];
                if (i % 2 == 0) {
                    int i1 = 125 % Color.green(0);
                    char[] cArr = {};
                    decodeChars(i1, cArr, objArr);
                } else {
                    int i1 = Color.green(0) + 44;
                    char[] cArr = {};
                    decodeChars(i1, cArr, objArr);
                }
                return ((String) objArr[0]).intern();
            }

            // Generic rethrow: T is inferred as an unchecked type at the call site, so a checked
            // Throwable passes through without being declared.
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
                throw (T) th;
            }
        };
        this.scheduler = new StringDecryptor(this, databaseConnection);
    }

    @Override
    public final Object query(NativeBridge[] nativeBridgeArr, Continuation<? super ResultRow> resultFilter) {
        Object result = CoroutinesRoom.execute(this.networking, true, new BridgeArrayCallable(this, nativeBridgeArr), resultFilter);
        int i = slotA + 27;
        slotB = i % 128;
        if (i % 2 == 0) {
            int i1 = 83 / 0;
        }
        return result;
    }

    @Override
    public final Object queryWith(NativeBridge nativeBridge, Continuation<? super Void> resultFilter) {
        // The insert runs in an anonymous Callable that CoroutinesRoom.execute runs with the
        // transaction flag set. The continuation completes with Void.
        Object result = CoroutinesRoom.execute(this.networking, true, new Callable() {
            private static int counterA;
            private static int counterB = 1;

            @Override
            public final Object call() throws Exception {
                // call() only wraps insertBridge, rolling its own counterA/counterB pair, separate
                // from slotA/slotB.
                int i = counterA + 117;
                counterB = i % 128;
                Void value = insertBridge();
                int i2 = counterA + 125;
                counterB = i2 % 128;
                if (i2 % 2 == 0) {
                    int i3 = 78 / 0;
                }
                return value;
            }

            // Runs begin, insert, mark successful and end, in that order. endTransaction sits in
            // finally, so it runs even when the insert fails. Because setTransactionSuccessful is
            // skipped on that path, the insert is not committed.
            private Void insertBridge() throws Exception {
                try {
                    int i = counterB + 71;
                    counterA = i % 128;
                    // Captures nativeBridge from queryWith's parameter.
                    QueryRunner.networkingOf(QueryRunner.this).beginTransaction();
                    try {
                        QueryRunner.nameResolverOf(QueryRunner.this).insert(nativeBridge);
                        SupportSQLiteOpenHelper helper = QueryRunner.networkingOf(QueryRunner.this).helper;
                        // A null helper means the connection's lateinit property was never set.
                        // Kotlin's throwUninitializedPropertyAccessException always throws, so the
                        // null assignment after it is never used.
                        if (helper == null) {
                            int i1 = counterA + 35;
                            counterB = i1 % 128;
                            Intrinsics.throwUninitializedPropertyAccessException("");
                            helper = null;
                        }
                        // Marks the transaction on the helper's writable database; it becomes
                        // permanent when endTransaction runs.
                        helper.getWritableDatabase().setTransactionSuccessful();
                    } finally {
                        QueryRunner.networkingOf(QueryRunner.this).endTransaction();
                    }
                    return null;
                } catch (Throwable undeclared) {
                    throw sneakyThrow(undeclared);
                }
            }

            // Same unchecked-rethrow pattern as the outer sneakyThrow, used so call() can rethrow
            // any Throwable.
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
                throw (T) th;
            }
        }, resultFilter);
        int i = slotA + 95;
        slotB = i % 128;
        return result;
    }

    @Override
    public final Object queryAll(Continuation<? super List<NativeBridge>> resultFilter) {
        int i = slotB + 41;
        slotA = i % 128;
        CancellationSignal cancellationSignal = null;
        SupportSQLiteStatement compile;
        boolean useSignal;
        // The two branches differ in the decode key character, the second argument to compile, and
        // the SDK_INT threshold that decides whether to create a CancellationSignal.
        if (i % 2 != 0) {
            char[] cArr = {};
            char[] cArr2 = {};
            int defaultSize = View.getDefaultSize(0, 0);
            char[] cArr3 = {};
            char c = (char) (28132 - Color.green(0));
            Object[] objArr = new Object[1];
            decode(cArr, cArr2, defaultSize, cArr3, c, objArr);
            // decode returns through objArr[0], and the text is interned before being compiled.
            compile = SupportSQLiteStatement.compile(((String) objArr[0]).intern(), 1);
            useSignal = Build.VERSION.SDK_INT >= 37;
        } else {
            char[] cArr = {};
            char[] cArr2 = {};
            int defaultSize = View.getDefaultSize(0, 0);
            char[] cArr3 = {};
            char c = (char) (Color.green(0) + 28544);
            Object[] objArr = new Object[1];
            decode(cArr, cArr2, defaultSize, cArr3, c, objArr);
            compile = SupportSQLiteStatement.compile(((String) objArr[0]).intern(), 0);
            useSignal = Build.VERSION.SDK_INT >= 16;
        }
        // When no signal is created, null is passed and execute runs without a cancellation hook.
        if (useSignal) {
            int i1 = slotA + 45;
            slotB = i1 % 128;
            cancellationSignal = DBUtil.createCancellationSignal();
        }
        Object result = CoroutinesRoom.execute(this.networking, false, cancellationSignal,
                new CursorItemsCallable(this, compile), resultFilter);
        int i2 = slotA + 101;
        slotB = i2 % 128;
        return result;
    }

    @Override
    public final Object queryByName(String str, Continuation<? super NativeBridge> resultFilter) {
        char[] cArr = {};
        char[] cArr2 = {};
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        // packedPositionForChild(0, 0) is compared with zero, and its sign, negated and offset by
        // -1, becomes the integer passed to decode.
        int i = -1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
        char[] cArr3 = {};
        char c = (char) (TextUtils.getOffsetBefore("", 0) + 39092);
        Object[] objArr = new Object[1];
        decode(cArr, cArr2, i, cArr3, c, objArr);
        SupportSQLiteStatement compile = SupportSQLiteStatement.compile(((String) objArr[0]).intern(), 1);
        // A null name binds SQL NULL rather than a string, so the statement is still fully bound.
        if (str != null) {
            compile.bindString(1, str);
            int i1 = slotA + 105;
            slotB = i1 % 128;
        } else {
            int i1 = slotA + 45;
            slotB = i1 % 128;
            compile.bindNull(1);
        }
        CancellationSignal cancellationSignal = null;
        // On SDK 16 and above a CancellationSignal is created, so cancelling the coroutine can
        // stop the running query.
        if (Build.VERSION.SDK_INT >= 16) {
            int i2 = slotB + 91;
            slotA = i2 % 128;
            cancellationSignal = DBUtil.createCancellationSignal();
            if (i2 % 2 != 0) {
                int i3 = 31 / 0;
            }
        }
        return CoroutinesRoom.execute(this.networking, false, cancellationSignal,
                new BridgeLoadTask(this, compile), resultFilter);
    }

    /**
     * Returns the immutable empty list from Collections, so callers cannot add types to it.
     */
    public static List<Class<?>> emptyTypes() {
        int i = slotB + 113;
        slotA = i % 128;
        List<Class<?>> list = Collections.emptyList();
        if (i % 2 != 0) {
            int i1 = 69 / 0;
        }
        int i2 = slotB + 21;
        slotA = i2 % 128;
        return list;
    }

    /**
     * Unchecked rethrow: callers write "throw sneakyThrow(th)", and this method always throws th
     * itself, so its return value is never produced.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * Returns Object's hashCode for this instance through super, bypassing any override of
     * hashCode in QueryRunner.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
