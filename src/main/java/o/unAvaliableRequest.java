/*
 * Implements a Room data-access object for setParam rows on top of one RoomDatabase. Writes go
 * through an EntityInsertionAdapter whose bind maps 24 nullable getters onto statement positions 1
 * to 24, and through a deletion-or-update adapter that binds column 1 only. Deletes by key run a
 * shared statement inside a transaction, and the list queries bind their arguments into a
 * RoomSQLiteQuery before handing it to CoroutinesRoom.execute with a cancellation signal. SQL text
 * is produced at run time by static decoders that call helper methods found by reflection and
 * cached in ReflectionCache.methods under integer keys. Most methods also step static counters
 * modulo 128 and branch on their parity.
 */
package o;

import androidx.room.CoroutinesRoom;
import androidx.room.util.DBUtil;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
/**
 * Implements ParamDao. Each instance owns its adapters and shared statements, all built against
 * the database passed to the constructor, so one instance should be used per database.
 */
public final class unAvaliableRequest implements ParamDao {
    /**
     * Delta source read by decodeLiteral: after the first output byte, each further byte is formed
     * from the running value and the next byte taken from this array.
     */
    public static final byte[] emptyBytes = {};
    public static final int magicSeed;
    /**
     * Paired with sequenceB as step counters for decodeBlock: one is read, stepped and stored
     * modulo 128 into the other, keeping both in 0 to 127.
     */
    private static int sequenceA;
    private static int sequenceB;
    /**
     * Package-visible so that helper classes in the package can share them. The accessors and DAO
     * methods step counterA and counterB back and forth, each result reduced modulo 128.
     */
    static int counterA;
    static int counterB;
    /**
     * Character table that decodeBlock maps through a reflective char function, then slices with
     * the offset and length taken from its header argument.
     */
    private static char[] cipherChars;
    /**
     * Shared statement whose SQL comes from decodeName in its anonymous class; it is built once in
     * the constructor and reused across calls.
     */
    private final SharedSQLiteStatement nameProvider;
    /**
     * Update-or-delete adapter whose bind writes only getColumn1 at position 1. Room matches the
     * entity by that single key value.
     */
    final EntityDeletionOrUpdateAdapter<setParam> algorithmWriter;
    /**
     * Created with the DAO and reached by the insertion adapter through binderOf before
     * RVEParamsBinder.codeOf turns getColumn14 into a number.
     */
    private final RVEParamsBinder binder = new RVEParamsBinder();
    /**
     * Statement acquired and released by KeyStatementCallable for deleteByName. It is built by
     * NameResolver with this DAO and the shared database.
     */
    private final SharedSQLiteStatement nameResolver;
    /**
     * The single database that every CoroutinesRoom.execute call, transaction and statement in
     * this class runs against.
     */
    final RoomDatabase networking;
    private final SharedSQLiteStatement tagProvider;
    /**
     * Insertion adapter whose createQuery and bind give the INSERT its SQL and its 24 bound
     * arguments for each setParam.
     */
    final EntityInsertionAdapter<setParam> signatureWriter;

    static {
        magicSeed = 212;
        sequenceA = 0;
        sequenceB = 1;
        counterA = 0;
        counterB = 1;
        cipherChars = new char[]{};
    }

    /**
     * Static accessor used by the helper classes to reach the insertion adapter. It reads the
     * field between two counter updates and leaves the adapter itself untouched.
     */
    static EntityInsertionAdapter signatureWriterOf(unAvaliableRequest request) {
        int step = counterB + 109;
        counterA = step % 128;
        int parity = step % 2;
        EntityInsertionAdapter<setParam> signature = request.signatureWriter;
        int exitStep = counterA + 7;
        counterB = exitStep % 128;
        int exitParity = exitStep % 2;
        return signature;
    }

    /**
     * Static accessor for the binder. The anonymous insertion adapter calls it with the captured
     * owner before it binds getColumn14.
     */
    static RVEParamsBinder binderOf(unAvaliableRequest request) {
        int step = counterA + 15;
        counterB = step % 128;
        RVEParamsBinder result;
        if ((step % 2 == 0 ? 1 : 0) != 1) {
            result = request.binder;
        } else {
            result = request.binder;
            int trap = 77 / 0;
        }
        return result;
    }

    /**
     * Static accessor for tagProvider, so that helper classes outside this type can acquire that
     * shared statement.
     */
    static SharedSQLiteStatement tagProviderOf(unAvaliableRequest request) {
        int step = counterA + 93;
        counterB = step % 128;
        int even = step % 2 == 0 ? 1 : 0;
        if (even == 0) {
            return request.tagProvider;
        }
        SharedSQLiteStatement future = request.tagProvider;
        ((unAvaliableRequest) null).superHashCode();
        return future;
    }

    /**
     * Static accessor for the update-or-delete adapter. The marker chosen from the counter parity
     * is either 72 or 60.
     */
    static EntityDeletionOrUpdateAdapter algorithmWriterOf(unAvaliableRequest request) {
        int step = counterB + 51;
        counterA = step % 128;
        int marker = step % 2 != 0 ? 72 : 60;
        EntityDeletionOrUpdateAdapter<setParam> writer = request.algorithmWriter;
        if (marker != 60) {
            int nullLength = ((Object[]) null).length;
        }
        return writer;
    }

    /**
     * Static accessor for the database. KeyStatementCallable calls it each time it begins or ends
     * a transaction and when it reaches the open helper.
     */
    static RoomDatabase networkingOf(unAvaliableRequest request) {
        int step = counterA + 81;
        counterB = step % 128;
        int parity = step % 2;
        RoomDatabase result = request.networking;
        int exitStep = counterB + 23;
        counterA = exitStep % 128;
        if ((exitStep % 2 != 0 ? 46 : 27) != 46) {
            return result;
        }
        int trap = 71 / 0;
        return result;
    }

    /**
     * Static accessor for nameResolver. KeyStatementCallable calls it once to acquire the
     * statement and again to release it on each exit path.
     */
    static SharedSQLiteStatement nameResolverOf(unAvaliableRequest request) {
        int step = counterA + 57;
        counterB = step % 128;
        int odd = step % 2 == 0 ? 0 : 1;
        SharedSQLiteStatement future;
        if (odd != 0) {
            future = request.nameResolver;
        } else {
            future = request.nameResolver;
            ((unAvaliableRequest) null).superHashCode();
        }
        int exitStep = counterA + 87;
        counterB = exitStep % 128;
        int exitParity = exitStep % 2;
        return future;
    }

    /**
     * Builds all five statement holders against the same database. Room prepares their SQL lazily
     * through createQuery, so the decoders run on first use rather than here.
     */
    public unAvaliableRequest(RoomDatabase socketConnection) {
        this.networking = socketConnection;
        // The anonymous insertion adapter cannot use this for the outer object inside its own
        // methods. It keeps this reference so that bindParams can pass the DAO to binderOf.
        final unAvaliableRequest owner = this;
        // Anonymous insertion adapter. Its static fields hide the outer ones of the same name, so
        // its counters and decoder state stay separate from the DAO's.
        this.signatureWriter = new EntityInsertionAdapter(socketConnection) {
            public static final byte[] emptyBytes = {};
            public static final int magicSeed;
            private static int sequenceA;
            private static int sequenceB;
            private static int counterA;
            private static int counterB;
            private static char keyChar;
            private static char[] table;

            static {
                magicSeed = 162;
                sequenceA = 0;
                sequenceB = 1;
                counterA = 0;
                counterB = 1;
                // Passed through the reflective char function in decodeString; the result becomes
                // the modulus, that is the row width of the alphabet grid.
                keyChar = '\ub73b';
                // Alphabet that decodeString maps character by character. The pair step then
                // indexes it at row times modulus plus column.
                table = new char[]{};
            }

            @Override
            public final void bind(SupportSQLiteStatement statement, Object entity) {
                try {
                    int step = counterA + 77;
                    counterB = step % 128;
                    int parity = step % 2;
                    bindParams(statement, (setParam) entity);
                    int exitStep = counterB + 105;
                    counterA = exitStep % 128;
                    int exitParity = exitStep % 2;
                } catch (Throwable undeclared) {
                    // sneakyThrow lets checked exceptions leave through this override, whose
                    // signature declares none. The throw keyword tells the compiler this path
                    // ends.
                    throw sneakyThrow(undeclared);
                }
            }

            // Binds getColumn1 to getColumn24 to positions 1 to 24 in order. Columns 11 and 13 are
            // bound as longs, column 14 as the int code from RVEParamsBinder, and the rest as
            // strings; a null getter result becomes bindNull at the same position. The positions
            // must match the column order of the INSERT that createQuery returns.
            private void bindParams(SupportSQLiteStatement statement, setParam param) {
                try {
                    String first = param.getColumn1();
                    // Holds 1 so that the column 22 test below can use it as its null marker.
                    int one = 1;
                    if (first == null) {
                        // SQLite statements keep earlier bindings until they are cleared, so a
                        // null column must be bound as NULL explicitly rather than skipped.
                        statement.bindNull(1);
                    } else {
                        statement.bindString(1, param.getColumn1());
                    }
                    if (param.getColumn2() == null) {
                        statement.bindNull(2);
                    } else {
                        statement.bindString(2, param.getColumn2());
                    }
                    if (param.getColumn3() == null) {
                        int step = counterB + 125;
                        counterA = step % 128;
                        if (step % 2 != 0) {
                            statement.bindNull(2);
                        } else {
                            statement.bindNull(3);
                        }
                    } else {
                        statement.bindString(3, param.getColumn3());
                    }
                    if (param.getColumn4() == null) {
                        int step = counterA + 27;
                        counterB = step % 128;
                        int parity = step % 2;
                        statement.bindNull(4);
                    } else {
                        statement.bindString(4, param.getColumn4());
                    }
                    // Inverted test: a present value yields 1, which binds the string; an absent
                    // value falls to the else branch.
                    if ((param.getColumn5() == null ? 0 : 1) != 0) {
                        statement.bindString(5, param.getColumn5());
                    } else {
                        int step = counterB + 61;
                        counterA = step % 128;
                        if ((step % 2 != 0 ? 0 : 1) != 0) {
                            statement.bindNull(5);
                        } else {
                            statement.bindNull(2);
                        }
                    }
                    if (param.getColumn6() == null) {
                        statement.bindNull(6);
                    } else {
                        statement.bindString(6, param.getColumn6());
                    }
                    if ((param.getColumn7() == null ? 0 : 1) != 1) {
                        int step = counterA + 97;
                        counterB = step % 128;
                        if (step % 2 == 0) {
                            statement.bindNull(99);
                        } else {
                            statement.bindNull(7);
                        }
                    } else {
                        statement.bindString(7, param.getColumn7());
                    }
                    if ((param.getColumn8() == null ? 0 : 1) != 1) {
                        statement.bindNull(8);
                    } else {
                        statement.bindString(8, param.getColumn8());
                    }
                    // The marker 57 stands for null here, so any other marker means the value is
                    // present and is bound as a string.
                    if ((param.getColumn9() == null ? 57 : 63) != 57) {
                        statement.bindString(9, param.getColumn9());
                    } else {
                        statement.bindNull(9);
                    }
                    if (param.getColumn10() == null) {
                        statement.bindNull(10);
                    } else {
                        statement.bindString(10, param.getColumn10());
                    }
                    // The Long is checked for null before longValue is called. Unboxing a null
                    // would throw NullPointerException before any binding happened.
                    if (param.getColumn11() == null) {
                        statement.bindNull(11);
                    } else {
                        statement.bindLong(11, param.getColumn11().longValue());
                    }
                    if (param.getColumn12() == null) {
                        statement.bindNull(12);
                    } else {
                        statement.bindString(12, param.getColumn12());
                    }
                    if (param.getColumn13() == null) {
                        int step = counterA + 51;
                        counterB = step % 128;
                        int parity = step % 2;
                        statement.bindNull(13);
                    } else {
                        // Same null check as column 11 before unboxing; bindLong keeps the full
                        // 64-bit value.
                        statement.bindLong(13, param.getColumn13().longValue());
                    }
                    // Called for its counter update; the returned binder is discarded because
                    // codeOf is called statically on the class.
                    unAvaliableRequest.binderOf(owner);
                    // codeOf maps the column 14 value to a Number; a null result is written as SQL
                    // NULL.
                    Number number = RVEParamsBinder.codeOf(param.getColumn14());
                    if ((number == null ? 1 : 0) != 0) {
                        int step = counterB + 97;
                        counterA = step % 128;
                        int parity = step % 2;
                        statement.bindNull(14);
                    } else {
                        // intValue narrows the code to 32 bits before bindLong widens it again, so
                        // a code outside the int range would not survive.
                        statement.bindLong(14, number.intValue());
                    }
                    if ((param.getColumn15() == null ? 0 : 1) != 1) {
                        statement.bindNull(15);
                    } else {
                        statement.bindString(15, param.getColumn15());
                    }
                    // Marker 82 means null: position 16 gets NULL, and 90 means a string is
                    // present.
                    if ((param.getColumn16() == null ? 82 : 90) != 90) {
                        statement.bindNull(16);
                        int step = counterA + 117;
                        counterB = step % 128;
                        int parity = step % 2;
                    } else {
                        statement.bindString(16, param.getColumn16());
                    }
                    if (param.getColumn17() == null) {
                        statement.bindNull(17);
                    } else {
                        statement.bindString(17, param.getColumn17());
                    }
                    if (param.getColumn18() == null) {
                        int step = counterB + 123;
                        counterA = step % 128;
                        if (step % 2 != 0) {
                            statement.bindNull(8);
                        } else {
                            statement.bindNull(18);
                        }
                    } else {
                        statement.bindString(18, param.getColumn18());
                    }
                    if (param.getColumn19() == null) {
                        int step = counterA + 103;
                        counterB = step % 128;
                        int parity = step % 2;
                        statement.bindNull(19);
                    } else {
                        statement.bindString(19, param.getColumn19());
                    }
                    // Marker 12 means null, so 54 binds the string at position 20.
                    if ((param.getColumn20() == null ? 12 : 54) != 12) {
                        statement.bindString(20, param.getColumn20());
                    } else {
                        statement.bindNull(20);
                    }
                    if (param.getColumn21() == null) {
                        int step = counterA + 105;
                        counterB = step % 128;
                        int parity = step % 2;
                        statement.bindNull(21);
                    } else {
                        statement.bindString(21, param.getColumn21());
                    }
                    // one is 1 here, so a null column 22 gives 1 and binds NULL, while a present
                    // value gives 0 and binds the string.
                    if ((param.getColumn22() != null ? 0 : one) != 0) {
                        statement.bindNull(22);
                    } else {
                        statement.bindString(22, param.getColumn22());
                    }
                    if (param.getColumn23() == null) {
                        statement.bindNull(23);
                    } else {
                        statement.bindString(23, param.getColumn23());
                    }
                    // Last column: the null path returns at once, so the bindString after this
                    // block runs only when a value is present.
                    if (param.getColumn24() == null) {
                        statement.bindNull(24);
                        return;
                    }
                    statement.bindString(24, param.getColumn24());
                } catch (Throwable undeclared) {
                    throw sneakyThrow(undeclared);
                }
            }

            // Builds the output in four stages. The alphabet is built by mapping each table char
            // through a reflective char function, and the modulus (the grid width) is taken from
            // keyChar through the same function. The data is then turned into the result two chars
            // at a time, and finally each char is XORed with a mask. out[0] receives the string;
            // shift is subtracted from chars that are copied straight through.
            private static void decodeString(byte shift, char[] data, int length, Object[] out) {
                // Scratch state shared with the reflective helpers, which read and write its row,
                // column and position fields while pairs are handled.
                PairCipherState state = new PairCipherState();
                char[] alphabet = table;
                // 69 stands for a non-null table. Only then is the alphabet replaced by its mapped
                // copy, so table itself is never written.
                if ((alphabet != null ? 69 : 67) == 69) {
                    int size = alphabet.length;
                    char[] mapped = new char[size];
                    int index = 0;
                    while (true) {
                        if ((index < size ? 1 : 0) != 1) {
                            alphabet = mapped;
                            break;
                        }
                        char c = alphabet[index];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            // The Method is looked up once under this key and cached. Later chars,
                            // and later calls, reuse it without reflection.
                            Object method = ReflectionCache.methods.get(-270175727);
                            if (method == null) {
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                // Finds the class that declares the helper. Its arguments are
                                // computed from platform calls whose results are fixed for a given
                                // device.
                                Class holder = (Class) ReflectionCache.read(4
                                        - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                        (char) (44459 - (android.os.Process.myTid() >> 22)),
                                        TextUtils.lastIndexOf("", '0', 0, 0) + 1270);
                                byte low = (byte) 0;
                                byte high = (byte) (low + 1);
                                Object[] name = new Object[1];
                                decodeLiteral(low, high, (byte) (high - 1), name);
                                method = holder.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(-270175727, method);
                            }
                            // Static invoke with a null receiver. The Character result is unboxed
                            // into the mapped alphabet slot.
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Reflection wraps a helper's own exception in
                            // InvocationTargetException. Throwing the cause lets callers see the
                            // real exception type.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw unAvaliableRequest.sneakyThrow(cause);
                            }
                            throw unAvaliableRequest.sneakyThrow(e);
                        }
                        mapped[index] = charValue;
                        index++;
                        int step = sequenceA + 105;
                        sequenceB = step % 128;
                        int parity = step % 2;
                    }
                }
                // The modulus is fetched after the alphabet is mapped and through the same cached
                // method, so both use one function.
                char key = keyChar;
                char modulus;
                try {
                    Object[] args = {(int) key};
                    Object method = ReflectionCache.methods.get(-270175727);
                    if (method == null) {
                        int base = TextUtils.lastIndexOf("", '0', 0) + 4;
                        float maxVolume = AudioTrack.getMaxVolume();
                        Class holder = (Class) ReflectionCache.read(base,
                                (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 44458),
                                (byte) KeyEvent.getModifierMetaStateMask() + 1270);
                        byte low = (byte) 0;
                        byte high = (byte) (low + 1);
                        Object[] name = new Object[1];
                        decodeLiteral(low, high, (byte) (high - 1), name);
                        method = holder.getMethod((String) name[0], int.class);
                        ReflectionCache.methods.put(-270175727, method);
                    }
                    modulus = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw unAvaliableRequest.sneakyThrow(cause);
                    }
                    throw unAvaliableRequest.sneakyThrow(e);
                }
                char[] result = new char[length];
                int limit;
                // True when length is odd. The last char is then copied on its own minus shift,
                // and the pair loop stops one short; for length 7 the limit is 6 and pairs start
                // at 0, 2 and 4.
                if ((length % 2 != 0 ? 0 : 1) != 1) {
                    int step = sequenceA + 109;
                    sequenceB = step % 128;
                    int parity = step % 2;
                    limit = length - 1;
                    result[limit] = (char) (data[limit] - shift);
                } else {
                    limit = length;
                }
                // At least two chars are needed for a pair. With a limit of 0 or 1 the pair loop
                // is skipped and only the final mask is applied.
                if (limit > 1) {
                    state.write = 0;
                    while (true) {
                        if (state.write >= limit) {
                            break;
                        }
                        // The pair is read from data at write and write plus one. Because limit is
                        // even, write plus one stays inside data.
                        state.firstChar = data[state.write];
                        state.read = data[state.write + 1];
                        pair: {
                            // Two equal chars in a pair are not looked up in the grid. Each is
                            // shifted down by shift and stored in place.
                            if (state.firstChar == state.read) {
                                result[state.write] = (char) (state.firstChar - shift);
                                result[state.write + 1] = (char) (state.read - shift);
                            } else {
                                int column;
                                try {
                                    Object[] args = {state, state, (int) modulus, state, state, (int) modulus, state,
                                            state, (int) modulus, state, state, (int) modulus, state};
                                    Object method = ReflectionCache.methods.get(540449222);
                                    if (method == null) {
                                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                        Class holder = (Class) ReflectionCache.read((convertQuartSecToDecDegrees
                                                > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 43,
                                                (char) (50484 - (KeyEvent.getMaxKeyCode() >> 16)),
                                                TextUtils.getTrimmedLength("") + 320);
                                        byte low = (byte) 0;
                                        byte high = (byte) low;
                                        Object[] name = new Object[1];
                                        decodeLiteral(low, high, (byte) high, name);
                                        method = holder.getMethod((String) name[0], Object.class, Object.class,
                                                int.class, Object.class, Object.class, int.class, Object.class,
                                                Object.class, int.class, Object.class, Object.class, int.class,
                                                Object.class);
                                        ReflectionCache.methods.put(540449222, method);
                                    }
                                    // The helper is handed the state and the modulus and fills in
                                    // grid coordinates. Its returned column is compared below with
                                    // state.secondColumn to pick the rule for this pair.
                                    column = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw unAvaliableRequest.sneakyThrow(cause);
                                    }
                                    throw unAvaliableRequest.sneakyThrow(e);
                                }
                                // When the helper's column equals secondColumn, a second helper
                                // gives the first index, the second index comes from secondRow and
                                // secondColumn, and break pair skips the row and rectangle rules.
                                if ((column == state.secondColumn ? 0 : 1) == 0) {
                                    int firstIndex;
                                    try {
                                        Object[] args = {state, state, (int) modulus, (int) modulus, state, state,
                                                (int) modulus, (int) modulus, state, (int) modulus, state};
                                        Object method = ReflectionCache.methods.get(-761177570);
                                        if (method == null) {
                                            float pointLength = PointF.length(0.0F, 0.0F);
                                            Class holder = (Class) ReflectionCache.read(3
                                                    - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                                    (char) (12495 - TextUtils.getOffsetBefore("", 0)),
                                                    -16775639 - Color.rgb(0, 0, 0));
                                            byte low = (byte) 0;
                                            byte high = (byte) (low + 3);
                                            Object[] name = new Object[1];
                                            decodeLiteral(low, high, (byte) (high - 3), name);
                                            method = holder.getMethod((String) name[0], Object.class, Object.class,
                                                    int.class, int.class, Object.class, Object.class, int.class,
                                                    int.class, Object.class, int.class, Object.class);
                                            ReflectionCache.methods.put(-761177570, method);
                                        }
                                        firstIndex = (Integer) ((Method) method).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw unAvaliableRequest.sneakyThrow(cause);
                                        }
                                        throw unAvaliableRequest.sneakyThrow(e);
                                    }
                                    int secondIndex = state.secondRow * modulus + state.secondColumn;
                                    result[state.write] = alphabet[firstIndex];
                                    result[state.write + 1] = alphabet[secondIndex];
                                    break pair;
                                }
                                // Same row: each column moves one step left and wraps around. With
                                // modulus 5, column 0 becomes (0 + 5 - 1) % 5 = 4, and column 3
                                // becomes 2.
                                if (state.firstRow == state.secondRow) {
                                    // Adding modulus before subtracting 1 keeps the value
                                    // non-negative, so the remainder stays a valid column.
                                    state.firstColumn = (state.firstColumn + modulus - 1) % modulus;
                                    state.secondColumn = (state.secondColumn + modulus - 1) % modulus;
                                    int firstIndex = state.firstRow * modulus + state.firstColumn;
                                    int secondIndex = state.secondRow * modulus + state.secondColumn;
                                    result[state.write] = alphabet[firstIndex];
                                    result[state.write + 1] = alphabet[secondIndex];
                                } else {
                                    // Different rows: the two chars swap columns. With modulus 5,
                                    // rows 1 and 3, and columns 2 and 4, the indexes are 1*5+4 = 9
                                    // and 3*5+2 = 17.
                                    int firstIndex = state.firstRow * modulus + state.secondColumn;
                                    int secondIndex = state.secondRow * modulus + state.firstColumn;
                                    result[state.write] = alphabet[firstIndex];
                                    result[state.write + 1] = alphabet[secondIndex];
                                }
                            }
                        }
                        // Moves to the next pair. Each branch above writes exactly two result
                        // slots.
                        state.write += 2;
                    }
                }
                int position = 0;
                while (position < length) {
                    int step = sequenceB + 9;
                    sequenceA = step % 128;
                    if ((step % 2 != 0 ? 28 : 98) != 98) {
                        result[position] &= 0x529d;
                        position += 96;
                        continue;
                    }
                    // Every result char, including one copied directly for odd length, is XORed
                    // with this mask before the string is built.
                    result[position] ^= 0x359a;
                    position++;
                }
                out[0] = new String(result);
            }

            // Rebuilds a short name from three seeds: value = 110 - valueSeed, size = 1 -
            // 2*sizeSeed, pos = 2*offsetSeed + 4. The first byte is value, and each later byte
            // adds the signed delta source[pos], advancing pos each time. Room is left for size
            // bytes, with last = size - 1.
            private static void decodeLiteral(short offsetSeed, int valueSeed, byte sizeSeed, Object[] out) {
                int value = 110 - valueSeed;
                int size = 1 - sizeSeed * 2;
                int pos = offsetSeed * 2 + 4;
                byte[] source = emptyBytes;
                byte[] bytes = new byte[size];
                int last = size - 1;
                int index;
                if (source == null) {
                    value = pos + last;
                    pos++;
                    index = 0;
                } else {
                    index = 0;
                }
                while (true) {
                    bytes[index] = (byte) value;
                    if (index == last) {
                        // The String(bytes, hibyte) constructor builds each char from the low 8
                        // bits of its byte under a zero high byte, so no charset decoding takes
                        // place.
                        out[0] = new String(bytes, 0);
                        return;
                    }
                    index++;
                    byte delta = source[pos];
                    pos++;
                    value += delta;
                }
            }

            @Override
            public final String createQuery() {
                int step = counterA + 75;
                counterB = step % 128;
                Object decoded;
                if ((step % 2 == 0 ? 41 : 2) != 2) {
                    byte shift = (byte) (25 - (ViewConfiguration.getScrollDefaultDelay() - 60));
                    char[] data = {};
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(1);
                    int length = 17121 - (packedPositionForGroup < 1L ? -1 : packedPositionForGroup == 1L ? 0 : 1);
                    Object[] out = new Object[1];
                    decodeString(shift, data, length, out);
                    decoded = out[0];
                } else {
                    byte shift = (byte) (23 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                    char[] data = {};
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    int length = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 496;
                    Object[] out = new Object[1];
                    decodeString(shift, data, length, out);
                    decoded = out[0];
                }
                String query = ((String) decoded).intern();
                int exitStep = counterA + 33;
                counterB = exitStep % 128;
                int exitParity = exitStep % 2;
                return query;
            }

            // The cast to the type variable T is erased at run time, so checked exceptions can be
            // thrown from methods that declare none. The RuntimeException return type lets callers
            // write throw sneakyThrow(e).
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        };
        // Anonymous update-or-delete adapter. Its bind writes only the key column, and its
        // createQuery comes from decodeChars.
        this.algorithmWriter = new EntityDeletionOrUpdateAdapter(socketConnection) {
            public static final byte[] emptyBytes = {};
            public static final int magicSeed;
            private static int sequenceA;
            private static int sequenceB;
            private static int counterA;
            private static int counterB;
            // keyInt, keyChar and xorKey are XORed into every output char in decodeChars, each
            // after being combined with the same 64-bit constant.
            private static int keyInt;
            private static char keyChar;
            private static long xorKey;

            static {
                magicSeed = 141;
                sequenceA = 0;
                sequenceB = 1;
                counterA = 0;
                counterB = 1;
                keyInt = -477508964;
                keyChar = '\uca9c';
                xorKey = 8125288795681483054L;
            }

            @Override
            public final void bind(SupportSQLiteStatement statement, Object entity) {
                int step = counterA + 111;
                counterB = step % 128;
                int marker = step % 2 == 0 ? 48 : 27;
                bound: {
                    if (marker != 48) {
                        bindFirst(statement, (setParam) entity);
                        break bound;
                    }
                    bindFirst(statement, (setParam) entity);
                    int trap = 29 / 0;
                }
                int exitStep = counterA + 115;
                counterB = exitStep % 128;
                if ((exitStep % 2 == 0 ? 1 : 0) != 1) {
                    return;
                }
                int exitTrap = 32 / 0;
            }

            // Binds getColumn1 at position 1, or NULL when it is absent; marker 16 stands for
            // null. No other position is touched.
            private static void bindFirst(SupportSQLiteStatement statement, setParam param) {
                if ((param.getColumn1() == null ? 16 : 76) != 16) {
                    statement.bindString(1, param.getColumn1());
                    int step = counterA + 1;
                    counterB = step % 128;
                    int parity = step % 2;
                    return;
                }
                int step = counterB + 67;
                counterA = step % 128;
                int parity = step % 2;
                statement.bindNull(1);
            }

            // Works on copies of seed and keyBlock so that the caller's arrays are unchanged.
            // seed[0] is XORed with mask, and offset is added to keyBlock[2], so keyBlock needs at
            // least 3 entries and seed at least 1. Per data char, reflective helpers on the state
            // yield the indexes first and second and update the state and key copy. The char is
            // then XORed with the updated seed entry and the key terms. out[0] receives a string
            // as long as data.
            private static void decodeChars(char[] keyBlock, char[] data, int offset, char[] seed, char mask,
                    Object[] out) {
                CharCipherState state = new CharCipherState();
                int seedLength = seed.length;
                char[] seedCopy = new char[seedLength];
                int keyLength = keyBlock.length;
                char[] keyCopy = new char[keyLength];
                System.arraycopy(seed, 0, seedCopy, 0, seedLength);
                System.arraycopy(keyBlock, 0, keyCopy, 0, keyLength);
                // Only the copy is masked, so the static seed array passed in is unchanged.
                seedCopy[0] ^= mask;
                keyCopy[2] += (char) offset;
                int dataLength = data.length;
                char[] result = new char[dataLength];
                state.write = 0;
                while (true) {
                    // Ends when every data char has been written. With empty data the string is
                    // built at once, with no reflective calls.
                    if ((state.write < dataLength ? 0 : 1) != 0) {
                        out[0] = new String(result);
                        return;
                    }
                    int step = sequenceA + 79;
                    sequenceB = step % 128;
                    int parity = step % 2;
                    int first;
                    try {
                        Object[] args = {state};
                        Object method = ReflectionCache.methods.get(-1863018288);
                        if (method == null) {
                            int base = (android.os.Process.myPid() >> 22) + 3;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            float pointLength = PointF.length(0.0F, 0.0F);
                            Class holder = (Class) ReflectionCache.read(base,
                                    (char) (10172 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                    (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 1272);
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeLiteral(zero, (byte) (zero | 0x35), zero, name);
                            method = holder.getMethod((String) name[0], Object.class);
                            ReflectionCache.methods.put(-1863018288, method);
                        }
                        // The first helper reads the state and returns an index into keyCopy. The
                        // third helper below uses that index.
                        first = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw unAvaliableRequest.sneakyThrow(cause);
                        }
                        throw unAvaliableRequest.sneakyThrow(e);
                    }
                    int second;
                    try {
                        Object[] args = {state};
                        Object method = ReflectionCache.methods.get(1841754705);
                        if (method == null) {
                            int base = 87 - TextUtils.getTrimmedLength("");
                            float maxVolume = AudioTrack.getMaxVolume();
                            Class holder = (Class) ReflectionCache.read(base,
                                    (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 6548),
                                    View.MeasureSpec.getSize(0) + 452);
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeLiteral(zero, (byte) (zero | 0x37), zero, name);
                            method = holder.getMethod((String) name[0], Object.class);
                            ReflectionCache.methods.put(1841754705, method);
                        }
                        // The second helper returns the index that selects which keyCopy and
                        // seedCopy slots are overwritten for this char.
                        second = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw unAvaliableRequest.sneakyThrow(cause);
                        }
                        throw unAvaliableRequest.sneakyThrow(e);
                    }
                    // seedCopy is read in a four-step cycle: write 6 uses seedCopy[2] and write 9
                    // uses seedCopy[1]. So seed must hold at least 4 chars.
                    int product = seedCopy[state.write % 4] * 32718;
                    char firstKey = keyCopy[first];
                    try {
                        Object[] args = {state, product, (int) firstKey};
                        Object method = ReflectionCache.methods.get(1039328721);
                        if (method == null) {
                            float pointLength = PointF.length(0.0F, 0.0F);
                            Class holder = (Class) ReflectionCache.read((pointLength > 0.0F ? 1
                                    : pointLength == 0.0F ? 0 : -1) + 3,
                                    (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1600);
                            byte low = (byte) 0;
                            byte high = (byte) (low + 1);
                            Object[] name = new Object[1];
                            decodeLiteral(low, high, (byte) (high - 1), name);
                            method = holder.getMethod((String) name[0], Object.class, int.class, int.class);
                            ReflectionCache.methods.put(1039328721, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw unAvaliableRequest.sneakyThrow(cause);
                        }
                        throw unAvaliableRequest.sneakyThrow(e);
                    }
                    int secondProduct = seedCopy[second] * 32718;
                    char secondKey = keyCopy[first];
                    char mixed;
                    try {
                        Object[] args = {secondProduct, (int) secondKey};
                        Object method = ReflectionCache.methods.get(447078612);
                        if (method == null) {
                            Class holder = (Class) ReflectionCache.read(3
                                    - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                    (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 40748),
                                    KeyEvent.keyCodeFromString("") + 1565);
                            byte low = (byte) 0;
                            byte high = (byte) low;
                            Object[] name = new Object[1];
                            decodeLiteral(low, high, (byte) high, name);
                            method = holder.getMethod((String) name[0], int.class, int.class);
                            ReflectionCache.methods.put(447078612, method);
                        }
                        mixed = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw unAvaliableRequest.sneakyThrow(cause);
                        }
                        throw unAvaliableRequest.sneakyThrow(e);
                    }
                    // Writing back into keyCopy and seedCopy means each char's result depends on
                    // every char before it, so the data must be handled strictly in order.
                    keyCopy[second] = mixed;
                    seedCopy[second] = state.value;
                    int position = state.write;
                    char dataChar = data[state.write];
                    // The (int) cast keeps the low 32 bits of keyInt after the XOR, and the (char)
                    // cast keeps the low 16 bits of keyChar's term. The outer (char)(int) keeps
                    // only the low 16 bits of the whole XOR.
                    result[position] = (char) (int) (seedCopy[second] ^ dataChar
                            ^ (xorKey ^ 0xfcd88c9fe389ca9cL)
                            ^ (int) (keyInt ^ 0xfcd88c9fe389ca9cL)
                            ^ (char) (int) (keyChar ^ 0xfcd88c9fe389ca9cL));
                    state.write++;
                    int exitStep = sequenceB + 29;
                    sequenceA = exitStep % 128;
                    int exitParity = exitStep % 2;
                }
            }

            // Variant with size = 3*sizeSeed + 1, pos = 4 - 4*offsetSeed and value = valueSeed +
            // 67. Each later byte adds source[pos] and advances pos; the loop ends when next
            // reaches size.
            private static void decodeLiteral(short offsetSeed, short valueSeed, short sizeSeed, Object[] out) {
                byte[] source = emptyBytes;
                int size = sizeSeed * 3 + 1;
                int pos = 4 - offsetSeed * 4;
                int value = valueSeed + 67;
                byte[] bytes = new byte[size];
                int index;
                if (source == null) {
                    int previous = pos;
                    pos++;
                    value += previous;
                    index = 0;
                } else {
                    index = 0;
                }
                while (true) {
                    int next = index + 1;
                    bytes[index] = (byte) value;
                    if (next == size) {
                        out[0] = new String(bytes, 0);
                        return;
                    }
                    byte delta = source[pos];
                    pos++;
                    value += delta;
                    index = next;
                }
            }

            @Override
            public final String createQuery() {
                int step = counterB + 103;
                counterA = step % 128;
                Object decoded;
                if ((step % 2 != 0 ? 1 : 0) != 1) {
                    char[] keyBlock = {};
                    char[] data = {};
                    int offset = AndroidCharacter.getMirror('0') - 872773239;
                    char[] seed = {};
                    char mask = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 886);
                    Object[] out = new Object[1];
                    decodeChars(keyBlock, data, offset, seed, mask, out);
                    decoded = out[0];
                } else {
                    char[] keyBlock = {};
                    char[] data = {};
                    int offset = -872773239 >>> AndroidCharacter.getMirror('i');
                    char[] seed = {};
                    char mask = (char) (29648 % (ViewConfiguration.getScrollBarSize() - 7));
                    Object[] out = new Object[1];
                    decodeChars(keyBlock, data, offset, seed, mask, out);
                    decoded = out[0];
                }
                return ((String) decoded).intern();
            }
        };
        // Anonymous shared statement; its only override is createQuery, whose SQL comes from
        // decodeName.
        this.nameProvider = new SharedSQLiteStatement(socketConnection) {
            public static final byte[] emptyBytes = {};
            public static final int magicSeed;
            private static int sequenceA;
            private static int sequenceB;
            private static int counterA;
            private static int counterB;
            // Key table that decodeName maps through a reflective int function. The mapped copy
            // becomes the round schedule.
            private static int[] keyTable;

            static {
                magicSeed = 213;
                sequenceA = 0;
                sequenceB = 1;
                counterA = 0;
                counterB = 1;
                keyTable = new int[]{};
            }

            // Decodes 64-bit blocks, each made of two ints from data, as 16 rounds on 32-bit
            // halves. Each round XORs a schedule key into the left half, mixes it, and lets a
            // reflective helper give the new right half. After the rounds the halves are swapped
            // and XORed with schedule[16] and schedule[17], and the four 16-bit chars are stored.
            // The result holds two chars per data int and is cut to length; the schedule needs at
            // least 18 entries.
            private static void decodeName(int length, int[] data, Object[] out) {
                BlockCipherState state = new BlockCipherState();
                char[] block = new char[4];
                char[] result = new char[data.length * 2];
                int[] keys = keyTable;
                // The first mapping is kept in keys, but only its length is used below, to size
                // the schedule.
                if (keys != null) {
                    int size = keys.length;
                    int[] mapped = new int[size];
                    for (int i = 0; i < size; i++) {
                        int step = sequenceA + 1;
                        sequenceB = step % 128;
                        int parity = step % 2;
                        int key = keys[i];
                        int mappedKey;
                        try {
                            Object[] args = {key};
                            Object method = ReflectionCache.methods.get(-499357890);
                            if (method == null) {
                                Class holder = (Class) ReflectionCache.read(3
                                        - TextUtils.getTrimmedLength(""),
                                        (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                        View.getDefaultSize(0, 0) + 865);
                                byte low = (byte) 0;
                                byte high = (byte) low;
                                Object[] name = new Object[1];
                                decodeLiteral(low, high, (byte) (high + 1), name);
                                method = holder.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(-499357890, method);
                            }
                            mappedKey = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw unAvaliableRequest.sneakyThrow(cause);
                            }
                            throw unAvaliableRequest.sneakyThrow(e);
                        }
                        mapped[i] = mappedKey;
                    }
                    keys = mapped;
                }
                // The schedule is as long as the key table, and the second mapping is copied into
                // it, so the two mapping passes must give arrays of the same length.
                int keyCount = keys.length;
                int[] schedule = new int[keyCount];
                int[] sourceKeys = keyTable;
                if ((sourceKeys != null ? 63 : 3) == 63) {
                    int size = sourceKeys.length;
                    int[] mapped = new int[size];
                    int step = sequenceA + 9;
                    sequenceB = step % 128;
                    int parity = step % 2;
                    for (int i = 0; i < size; i++) {
                        int key = sourceKeys[i];
                        int mappedKey;
                        try {
                            Object[] args = {key};
                            Object method = ReflectionCache.methods.get(-499357890);
                            if (method == null) {
                                int base = 3 - KeyEvent.getDeadChar(0, 0);
                                float complexToFloat = TypedValue.complexToFloat(0);
                                float minVolume = AudioTrack.getMinVolume();
                                Class holder = (Class) ReflectionCache.read(base,
                                        (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                        (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 865);
                                byte low = (byte) 0;
                                byte high = (byte) low;
                                Object[] name = new Object[1];
                                decodeLiteral(low, high, (byte) (high + 1), name);
                                method = holder.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(-499357890, method);
                            }
                            mappedKey = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw unAvaliableRequest.sneakyThrow(cause);
                            }
                            throw unAvaliableRequest.sneakyThrow(e);
                        }
                        mapped[i] = mappedKey;
                    }
                    sourceKeys = mapped;
                }
                System.arraycopy(sourceKeys, 0, schedule, 0, keyCount);
                state.write = 0;
                // state.write is not advanced in this method. Progress through data depends on the
                // helper invoked with the state after each block.
                while (state.write < data.length) {
                    // A block takes data[write] and data[write + 1] and splits each into high and
                    // low 16-bit chars. For example 0x00410042 gives 0x0041 and 0x0042.
                    block[0] = (char) (data[state.write] >> 16);
                    block[1] = (char) data[state.write];
                    block[2] = (char) (data[state.write + 1] >> 16);
                    block[3] = (char) data[state.write + 1];
                    // Rebuilds the halves from the chars. The chars are non-negative, so adding
                    // the low char equals OR-ing it into the low 16 bits.
                    state.left = (block[0] << 16) + block[1];
                    state.right = (block[2] << 16) + block[3];
                    // The schedule order is swapped before the rounds and again after them, so
                    // each block starts from the same order.
                    BlockCipherState.swapKeyOrder(schedule);
                    int step = sequenceB + 57;
                    sequenceA = step % 128;
                    int parity = step % 2;
                    int round = 0;
                    while (true) {
                        // After round 15 the loop runs the output step once, and break leaves it
                        // after the helper call.
                        if ((round < 16 ? 0 : 1) != 0) {
                            int swap = state.left;
                            state.left = state.right;
                            state.right = swap;
                            state.right ^= schedule[16];
                            state.left ^= schedule[17];
                            int leftCopy = state.left;
                            int rightCopy = state.right;
                            // The unsigned shift stops the sign bit from spreading into the high
                            // char.
                            block[0] = (char) (state.left >>> 16);
                            block[1] = (char) state.left;
                            block[2] = (char) (state.right >>> 16);
                            block[3] = (char) state.right;
                            BlockCipherState.swapKeyOrder(schedule);
                            // Block write fills result[2*write] to result[2*write + 3]. result
                            // holds data.length*2 chars, so write plus one must stay inside data.
                            result[state.write * 2] = block[0];
                            result[state.write * 2 + 1] = block[1];
                            result[state.write * 2 + 2] = block[2];
                            result[state.write * 2 + 3] = block[3];
                            try {
                                Object[] args = {state, state};
                                Object method = ReflectionCache.methods.get(-735829337);
                                if (method == null) {
                                    Class holder = (Class) ReflectionCache.read(40
                                            - android.os.Process.getGidForName(""),
                                            (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                            Color.alpha(0) + 871);
                                    byte low = (byte) 0;
                                    byte high = (byte) low;
                                    Object[] name = new Object[1];
                                    decodeLiteral(low, high, (byte) high, name);
                                    method = holder.getMethod((String) name[0], Object.class, Object.class);
                                    ReflectionCache.methods.put(-735829337, method);
                                }
                                ((Method) method).invoke(null, args);
                                break;
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw unAvaliableRequest.sneakyThrow(cause);
                                }
                                throw unAvaliableRequest.sneakyThrow(e);
                            }
                        }
                        // Each round uses schedule[round] for rounds 0 to 15, so slots 16 and 17
                        // are left for the output step.
                        state.left ^= schedule[round];
                        int mixed = BlockCipherState.mix(state.left);
                        int next;
                        try {
                            Object[] args = {state, mixed, state, state};
                            Object method = ReflectionCache.methods.get(222621426);
                            if (method == null) {
                                Class holder = (Class) ReflectionCache.read(41
                                        - Gravity.getAbsoluteGravity(0, 0), (char) (806 - View.getDefaultSize(0, 0)),
                                        670 - TextUtils.indexOf("", '0', 0, 0));
                                byte low = (byte) 0;
                                byte high = (byte) low;
                                Object[] name = new Object[1];
                                decodeLiteral(low, high, (byte) (high + 2), name);
                                method = holder.getMethod((String) name[0], Object.class, int.class, Object.class,
                                        Object.class);
                                ReflectionCache.methods.put(222621426, method);
                            }
                            next = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw unAvaliableRequest.sneakyThrow(cause);
                            }
                            throw unAvaliableRequest.sneakyThrow(e);
                        }
                        // The old right half becomes the left half, and the helper's result
                        // becomes the new right half.
                        state.left = state.right;
                        state.right = next;
                        round++;
                    }
                }
                // Only the first length chars are kept, so padding from the last block is dropped.
                out[0] = new String(result, 0, length);
            }

            // Variant with value = 105 - valueSeed, pos = 3 - 3*offsetSeed and size = 1 -
            // 4*sizeSeed. pos is advanced before each delta is read, so the first delta comes from
            // the slot after the start. Each later byte subtracts its delta.
            private static void decodeLiteral(byte offsetSeed, short sizeSeed, byte valueSeed, Object[] out) {
                int value = 105 - valueSeed;
                int pos = 3 - offsetSeed * 3;
                byte[] source = emptyBytes;
                int size = 1 - sizeSeed * 4;
                byte[] bytes = new byte[size];
                int last = size - 1;
                int index;
                if (source == null) {
                    index = 0;
                    value = -last + value;
                } else {
                    index = 0;
                }
                while (true) {
                    bytes[index] = (byte) value;
                    pos++;
                    if (index == last) {
                        out[0] = new String(bytes, 0);
                        return;
                    }
                    byte delta = source[pos];
                    index++;
                    value = -delta + value;
                }
            }

            @Override
            public final String createQuery() {
                int step = counterB + 89;
                counterA = step % 128;
                Object decoded;
                if ((step % 2 != 0 ? 0 : 1) != 1) {
                    int length = 11 % Color.blue(1);
                    int[] data = {};
                    Object[] out = new Object[1];
                    decodeName(length, data, out);
                    decoded = out[0];
                } else {
                    int length = 26 - Color.blue(0);
                    int[] data = {};
                    Object[] out = new Object[1];
                    decodeName(length, data, out);
                    decoded = out[0];
                }
                String query = ((String) decoded).intern();
                int exitStep = counterA + 43;
                counterB = exitStep % 128;
                if ((exitStep % 2 == 0 ? 0 : 1) != 1) {
                    int trap = 93 / 0;
                    return query;
                }
                return query;
            }
        };
        // The remaining two shared statements are separate classes. Each gets this DAO and the
        // same database.
        this.nameResolver = new NameResolver(this, socketConnection);
        this.tagProvider = new RequestTagProvider(this, socketConnection);
    }

    @Override // o.setRemote
    public final Object deleteAll(setParam[] paramsArr, Continuation<? super Unit> updateContinuation) {
        Object write = CoroutinesRoom.execute(this.networking, true, new RecordInsertTransactionCallable(this, paramsArr), updateContinuation);
        int i = counterA + 33;
        counterB = i % 128;
        int i2 = i % 2;
        return write;
    }

    @Override // o.setRemote
    public final Object insertAll(setParam[] paramsArr, Continuation<? super Void> updateContinuation) {
        // Same pattern with a VoidTransactionCallable. The continuation is typed for Void rather
        // than Unit.
        Object result = CoroutinesRoom.execute(this.networking, true, new VoidTransactionCallable(this, paramsArr), updateContinuation);
        int step = counterB + 121;
        counterA = step % 128;
        int parity = step % 2;
        return result;
    }

    @Override // o.setRemote
    public final Object deleteByName(String key, Continuation<? super Unit> updateContinuation) {
        // KeyStatementCallable is an inner class, so it captures this DAO implicitly and reaches
        // nameResolver and the database through the static accessors.
        Object write = CoroutinesRoom.execute(this.networking, true, new KeyStatementCallable(key), updateContinuation);
        int i = counterA + 47;
        counterB = i % 128;
        if ((i % 2 == 0 ? 27 : 92) != 27) {
            return write;
        }
        int nullLength = ((Object[]) null).length;
        return write;
    }

    @Override // o.setRemote
    public final Object deleteById(long longArg, int intArg, Continuation<? super Unit> updateContinuation) {
        // Passes both arguments to an EntryUpdateCallable, which runs in a transaction like the
        // other writes.
        Object write = CoroutinesRoom.execute(this.networking, true, new EntryUpdateCallable(this, longArg, intArg), updateContinuation);
        int step = counterA + 91;
        counterB = step % 128;
        int odd = step % 2 == 0 ? 0 : 1;
        if (odd != 0) {
            return write;
        }
        int nullLength = ((Object[]) null).length;
        return write;
    }

    @Override // o.setRemote
    public final Object getAll(int intArg, Continuation<? super List<setParam>> updateContinuation) {
        int step = counterB + 119;
        counterA = step % 128;
        int parity = step % 2;
        int[] header = {};
        byte[] flags = {};
        Object[] out = new Object[1];
        decodeBlock(false, header, flags, out);
        // RoomSQLiteQuery.acquire takes a query from a shared pool sized by the argument count. It
        // is handed to the callable together with the bound argument.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(((String) out[0]).intern(), 1);
        query.bindLong(1, intArg);
        // CancellationSignal exists only from API 16, so older devices pass null and the query
        // cannot be cancelled.
        int supported = Build.VERSION.SDK_INT >= 16 ? 1 : 0;
        CancellationSignal signal = null;
        if (supported != 1) {
            int branchStep = counterA + 97;
            counterB = branchStep % 128;
            int branchParity = branchStep % 2;
        } else {
            int branchStep = counterA + 53;
            counterB = branchStep % 128;
            int branchParity = branchStep % 2;
            // Lets cancelling the coroutine interrupt the running query through the signal passed
            // to execute.
            signal = DBUtil.createCancellationSignal();
        }
        return CoroutinesRoom.execute(this.networking, false, signal, new unAvaliableRequest$4(this, query),
                updateContinuation);
    }

    @Override // o.setRemote
    public final Object findById(long longArg, int intArg, Continuation<? super List<setParam>> updateContinuation) {
        int step = counterB + 7;
        counterA = step % 128;
        int parity = step % 2;
        int[] header = {};
        byte[] flags = {};
        Object[] out = new Object[1];
        decodeBlock(true, header, flags, out);
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(((String) out[0]).intern(), 2);
        query.bindLong(1, longArg);
        query.bindLong(2, intArg);
        // Inverse of getAll's flag: 1 means below API 16, so the signal is created only when the
        // flag is 0.
        int legacy = Build.VERSION.SDK_INT < 16 ? 1 : 0;
        CancellationSignal signal = null;
        if (legacy != 1) {
            int branchStep = counterB + 19;
            counterA = branchStep % 128;
            int branchParity = branchStep % 2;
            signal = DBUtil.createCancellationSignal();
            int exitStep = counterB + 59;
            counterA = exitStep % 128;
            int exitParity = exitStep % 2;
        }
        return CoroutinesRoom.execute(this.networking, false, signal, new ParamRowsCallable(this, query),
                updateContinuation);
    }

    /**
     * Callable for deleteByName. It keeps the key and uses the enclosing DAO's nameResolver
     * statement and database.
     */
    class KeyStatementCallable implements Callable<Unit> {
        private static int stateA = 1;
        private static int stateB;
        private final String key;

        KeyStatementCallable(String key) {
            this.key = key;
        }

        @Override // java.util.concurrent.Callable
        public final Unit call() throws Exception {
            int i = stateB + 93;
            stateA = i % 128;
            int i2 = i % 2;
            Unit result = runStatement();
            int exitStep = stateB + 31;
            stateA = exitStep % 128;
            if ((exitStep % 2 == 0 ? 34 : 24) != 24) {
                int nullLength = ((Object[]) null).length;
                return result;
            }
            return result;
        }

        /**
         * Acquires the shared statement, binds the key at position 1 (or NULL when the key is
         * null), and runs executeUpdateDelete inside a transaction. On success the transaction is
         * marked successful before it ends. On any throwable it ends unmarked, so SQLite rolls it
         * back. Both paths end the transaction before releasing the statement, and the throwable
         * is rethrown.
         */
        private Unit runStatement() throws Exception {
            SupportSQLiteStatement statement = unAvaliableRequest.nameResolverOf(unAvaliableRequest.this).acquire();
            String value = this.key;
            // A null key is bound as NULL. In SQL a comparison with NULL matches no row.
            if (value == null) {
                int i = stateB + 79;
                stateA = i % 128;
                int i2 = i % 2;
                statement.bindNull(1);
            } else {
                statement.bindString(1, value);
            }
            // The transaction starts after binding and before execution, so only the delete itself
            // runs inside it.
            unAvaliableRequest.networkingOf(unAvaliableRequest.this).beginTransaction();
            Unit result;
            try {
                statement.executeUpdateDelete();
                SupportSQLiteOpenHelper threadScheduler = unAvaliableRequest.networkingOf(unAvaliableRequest.this).getOpenHelper();
                // A null open helper goes to the Kotlin intrinsic, which throws
                // UninitializedPropertyAccessException, so the writable database is never reached
                // in that case.
                if ((threadScheduler == null ? 0 : 1) == 0) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    threadScheduler = null;
                }
                // Marks the transaction opened through the RoomDatabase on its underlying writable
                // database, so the delete is committed when endTransaction runs.
                threadScheduler.getWritableDatabase().setTransactionSuccessful();
                result = Unit.INSTANCE;
            } catch (Throwable e) {
                // The failure path ends the transaction first, so SQLite rolls it back, and then
                // releases the statement so the shared slot can be reused.
                unAvaliableRequest.networkingOf(unAvaliableRequest.this).endTransaction();
                SharedSQLiteStatement future = unAvaliableRequest.nameResolverOf(unAvaliableRequest.this);
                Intrinsics.checkNotNullParameter(statement, "");
                future.release(statement);
                    {
                }
                throw e;
            }
            // Ending the transaction after setTransactionSuccessful commits the delete. The
            // statement is released afterwards so that nameResolver can hand it out again.
            unAvaliableRequest.networkingOf(unAvaliableRequest.this).endTransaction();
            SharedSQLiteStatement future = unAvaliableRequest.nameResolverOf(unAvaliableRequest.this);
            Intrinsics.checkNotNullParameter(statement, "");
            future.release(statement);
            return result;
        }
    }

    /**
     * Room's list of type converter classes this DAO needs. Both branches return the immutable
     * empty list.
     */
    public static List<Class<?>> requiredConverters() {
        int step = counterB + 105;
        counterA = step % 128;
        List list;
        if ((step % 2 != 0 ? 36 : 80) != 80) {
            list = Collections.emptyList();
            int trap = 28 / 0;
        } else {
            list = Collections.emptyList();
        }
        return list;
    }

    /**
     * header[0] to header[3] give the offset, length, shift and rotation. The method maps
     * cipherChars through a reflective char function and copies length chars from offset. When
     * flags is non-null, it then rewrites each char from itself and the previous output char.
     * Afterwards it rotates left by rotation, reverses when asked, and subtracts shift. out[0]
     * receives the string, and header needs at least 4 entries.
     */
    private static void decodeBlock(boolean reverse, int[] header, byte[] flags, Object[] out) {
        try {
            DecodeState2 state = new DecodeState2();
            int offset = header[0];
            int length = header[1];
            int shift = header[2];
            int rotation = header[3];
            char[] source = cipherChars;
            // The mapped copy replaces source only locally; cipherChars itself is not modified.
            if (source != null) {
                int step = sequenceB + 31;
                sequenceA = step % 128;
                int parity = step % 2;
                int tableLength = source.length;
                char[] mapped = new char[tableLength];
                for (int i = 0; i < tableLength; i++) {
                    char c = source[i];
                    char charValue;
                    try {
                        Object[] args = {(int) c};
                        Object method = ReflectionCache.methods.get(-147554735);
                        if (method == null) {
                            method = ((Class) ReflectionCache.read(41
                                    - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                    (char) (ViewConfiguration.getTapTimeout() >> 16),
                                    1707 - KeyEvent.keyCodeFromString(""))).getMethod("", int.class);
                            ReflectionCache.methods.put(-147554735, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[i] = charValue;
                }
                source = mapped;
            }
            char[] chars = new char[length];
            // Throws ArrayIndexOutOfBoundsException when offset plus length runs past the mapped
            // table or either value is negative.
            System.arraycopy(source, offset, chars, 0, length);
            if (flags != null) {
                char[] decoded = new char[length];
                state.index = 0;
                char previous = '\0';
                // state.index is not advanced in this loop. Progress depends on the helper invoked
                // with the state at its end.
                while (state.index < length) {
                    int step = sequenceA + 3;
                    sequenceB = step % 128;
                    int parity = step % 2;
                    // A flag of 1 selects the two-argument helper cached under -95519441. Any
                    // other flag selects the one cached under 1704763257. Both receive the current
                    // char and the previous output char.
                    if ((flags[state.index] == 1 ? 2 : 99) != 99) {
                        int branchStep = sequenceA + 45;
                        sequenceB = branchStep % 128;
                        if ((branchStep % 2 == 0 ? 1 : 0) != 0) {
                            int position = state.index;
                            char current = chars[state.index];
                            char charValue;
                            try {
                                Object[] args = {(int) current, (int) previous};
                                Object method = ReflectionCache.methods.get(-95519441);
                                if (method == null) {
                                    int base = TextUtils.indexOf("", '0', 0, 0) + 4;
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    Class holder = (Class) ReflectionCache.read(base,
                                            (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1),
                                            View.MeasureSpec.getMode(0) + 865);
                                    byte low = (byte) 0;
                                    byte high = (byte) low;
                                    Object[] name = new Object[1];
                                    decodeLiteral(low, high, (byte) high, name);
                                    method = holder.getMethod((String) name[0], int.class, int.class);
                                    ReflectionCache.methods.put(-95519441, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            decoded[position] = charValue;
                            int nullLength = ((Object[]) null).length;
                        } else {
                            int position = state.index;
                            char current = chars[state.index];
                            char charValue;
                            try {
                                Object[] args = {(int) current, (int) previous};
                                Object method = ReflectionCache.methods.get(-95519441);
                                if (method == null) {
                                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    Class holder = (Class) ReflectionCache.read((convertQuartSecToDecDegrees
                                            > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 3,
                                            (char) (ViewConfiguration.getEdgeSlop() >> 16),
                                            ExpandableListView.getPackedPositionChild(0L) + 866);
                                    byte low = (byte) 0;
                                    byte high = (byte) low;
                                    Object[] name = new Object[1];
                                    decodeLiteral(low, high, (byte) high, name);
                                    method = holder.getMethod((String) name[0], int.class, int.class);
                                    ReflectionCache.methods.put(-95519441, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            decoded[position] = charValue;
                        }
                    } else {
                        int position = state.index;
                        char current = chars[state.index];
                        char charValue;
                        try {
                            Object[] args = {(int) current, (int) previous};
                            Object method = ReflectionCache.methods.get(1704763257);
                            if (method == null) {
                                Class holder = (Class) ReflectionCache.read(3
                                        - ExpandableListView.getPackedPositionGroup(0L),
                                        (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 10171),
                                        Color.rgb(0, 0, 0) + 16778488);
                                byte low = (byte) 0;
                                byte high = (byte) low;
                                Object[] name = new Object[1];
                                decodeLiteral(low, high, (byte) (high + 1), name);
                                method = holder.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methods.put(1704763257, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decoded[position] = charValue;
                    }
                    // previous takes the output just written, so each char depends on the one
                    // before it, and the first char is combined with '\0'.
                    previous = decoded[state.index];
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionCache.methods.get(-599858753);
                        if (method == null) {
                            Class holder = (Class) ReflectionCache.read(2
                                    - android.os.Process.getGidForName(""),
                                    (char) (TextUtils.indexOf("", "", 0, 0) + 17998),
                                    (ViewConfiguration.getPressedStateDuration() >> 16) + 1415);
                            byte low = (byte) 0;
                            byte high = (byte) low;
                            Object[] name = new Object[1];
                            decodeLiteral(low, high, (byte) (high + 5), name);
                            method = holder.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methods.put(-599858753, method);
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
                chars = decoded;
            }
            // Left rotation: copy[rotation..] goes to the front and copy[0..rotation) to the end.
            // For "abcde" with rotation 2, split is 3 and the result is "cdeab".
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            }
            // Reversal runs after rotation. The two steps do not commute, so swapping them changes
            // the output for most inputs.
            if (reverse) {
                int step = sequenceA + 45;
                sequenceB = step % 128;
                int parity = step % 2;
                char[] reversed = new char[length];
                state.index = 0;
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1];
                    state.index++;
                }
                chars = reversed;
            }
            // Subtracts header[2] from every char, so with shift 3 a char of 100 becomes 97. Zero
            // or negative shifts leave the chars as they are.
            if (shift > 0) {
                int step = sequenceB + 67;
                sequenceA = step % 128;
                int parity = step % 2;
                state.index = 0;
                while (state.index < length) {
                    chars[state.index] = (char) (chars[state.index] - header[2]);
                    state.index++;
                }
            }
            out[0] = new String(chars);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * The DAO's own variant: value = valueSeed + 112, pos = 3*offsetSeed + 4 and size = 4*sizeSeed
     * + 1. Each later byte subtracts source[pos] and advances pos, and bytes are turned into chars
     * with a zero high byte.
     */
    private static void decodeLiteral(short offsetSeed, int sizeSeed, short valueSeed, Object[] out) {
        int value = valueSeed + 112;
        int pos = offsetSeed * 3 + 4;
        int size = sizeSeed * 4 + 1;
        byte[] source = emptyBytes;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int index;
        if (source == null) {
            int nextPos = pos;
            nextPos++;
            value = last + -pos;
            pos = nextPos;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            if (index == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            index++;
            byte delta = source[pos];
            pos++;
            value += -delta;
        }
    }

    /**
     * Static form of the unchecked rethrow used by the decoders and the nested classes. Type
     * erasure lets it throw checked exceptions, and its return type lets callers write throw
     * sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns the identity hash from Object, since this class does not override hashCode.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
