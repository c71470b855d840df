/*
 * Binds one favourite-contact record to a 14-slot SQLite insert statement for Room and supplies
 * the statement's SQL text. Room asks createQuery for the SQL when it prepares the statement, then
 * calls bind once per entity, and bind hands off to bindValues. createQuery gets its text from
 * decode, which rebuilds a string character by character through two methods looked up by
 * reflection and kept in ReflectionCache. decodeName supplies the name of one of those methods.
 * Every method updates the shared static counter pairs, each kept in 0–127 by taking the value
 * modulo 128.
 */
package o;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import android.text.AndroidCharacter;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ixvoza.mpesa.core.storage.room.models.FavoriteContact;

import java.lang.reflect.Method;

/**
 * Insertion adapter for the FavoriteContact entity; the base class owns statement reuse, and this
 * subclass only fills in the SQL and the parameter values.
 */
final class FavoriteContactBinder extends EntityInsertionAdapter {
    /**
     * DAO instance handed in by the constructor; no method shown here reads it.
     */
    private FavoriteContactDaoImpl scope;

    /**
     * Room entry point for a single row; the entity arrives untyped, so it is cast before binding.
     */
    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object entity) {
        int step = bindStep + 111;
        bindCounter = step % 128;
        int parity = step % 2;
        // A non-FavoriteContact argument fails here with ClassCastException before anything is
        // bound.
        bindValues(supportSQLiteStatement, (FavoriteContact) entity);
        int nextStep = bindStep + 55;
        bindCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
            int failure = 62 / 0;
        }
    }

    /**
     * Fills positional parameters starting at 1: name, phone, account number, id, email, nickname,
     * avatar, type, category, status, favourite flag, note, priority, created-at. Each null field
     * becomes SQL NULL instead of calling a typed bind, and the positions must line up with the
     * placeholders in the SQL from createQuery.
     */
    private static void bindValues(SupportSQLiteStatement supportSQLiteStatement, FavoriteContact entity) {
        String accountId = entity.getName();
        if (accountId == null) {
            int step = bindStep + 11;
            bindCounter = step % 128;
            int parity = step % 2;
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1, entity.getName());
        }
        if (entity.getPhone() == null) {
            int step = bindStep + 93;
            bindCounter = step % 128;
            int parity = step % 2;
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, entity.getPhone());
        }
        if (entity.getAccountNumber() == null) {
            int step = bindStep + 39;
            bindCounter = step % 128;
            if (step % 2 != 0) {
                supportSQLiteStatement.bindNull(5);
            } else {
                supportSQLiteStatement.bindNull(3);
            }
        } else {
            supportSQLiteStatement.bindString(3, entity.getAccountNumber());
        }
        // The boxed id is unboxed to a long, so a row with a null id stores NULL in slot 4 rather
        // than a number.
        if (entity.getId() == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindLong(4, entity.getId().longValue());
        }
        if (entity.getEmail() == null) {
            int step = bindCounter + 15;
            bindStep = step % 128;
            int parity = step % 2;
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, entity.getEmail());
            int step = bindStep + 39;
            bindCounter = step % 128;
            int parity = step % 2;
        }
        if (entity.getNickname() == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindString(6, entity.getNickname());
        }
        if (entity.getAvatar() != null) {
            supportSQLiteStatement.bindString(7, entity.getAvatar());
        } else {
            supportSQLiteStatement.bindNull(7);
        }
        if (entity.getType() == null) {
            int step = bindStep + 23;
            bindCounter = step % 128;
            if (step % 2 == 0) {
                supportSQLiteStatement.bindNull(8);
            } else {
                supportSQLiteStatement.bindNull(119);
            }
        } else {
            supportSQLiteStatement.bindString(8, entity.getType());
        }
        if (entity.getCategory() == null) {
            int step = bindStep + 17;
            bindCounter = step % 128;
            if (step % 2 != 0) {
                supportSQLiteStatement.bindNull(47);
            } else {
                supportSQLiteStatement.bindNull(9);
            }
        } else {
            supportSQLiteStatement.bindString(9, entity.getCategory());
        }
        // Status and priority are boxed ints widened to long, because the statement API only
        // offers bindLong for integers.
        if (entity.getStatus() == null) {
            supportSQLiteStatement.bindNull(10);
        } else {
            supportSQLiteStatement.bindLong(10, entity.getStatus().intValue());
        }
        // The favourite flag is a primitive boolean, so it is never NULL and is stored as 1 or 0.
        supportSQLiteStatement.bindLong(11, entity.getFavorite() ? 1 : 0);
        if (entity.getNote() != null) {
            supportSQLiteStatement.bindString(12, entity.getNote());
        } else {
            supportSQLiteStatement.bindNull(12);
        }
        if (entity.getPriority() == null) {
            supportSQLiteStatement.bindNull(13);
        } else {
            supportSQLiteStatement.bindLong(13, entity.getPriority().intValue());
        }
        if (entity.getCreatedAt() == null) {
            int step = bindCounter + 57;
            bindStep = step % 128;
            int parity = step % 2;
            supportSQLiteStatement.bindNull(14);
        } else {
            supportSQLiteStatement.bindString(14, entity.getCreatedAt());
        }
    }

    /**
     * Produces the insert SQL by passing a char array and three derived numbers to decode; which
     * argument set is used depends on the parity of the shared counter.
     */
    @Override
    public final String createQuery() {
        int step = bindCounter + 117;
        bindStep = step % 128;
        Object decoded;
        // For example, bindCounter 0 gives step 117, which is odd, so the second branch runs with
        // reverse set to false.
        if (step % 2 == 0) {
            char[] chars = {};
            int rotation = 15 << AndroidCharacter.getMirror('\u001a');
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int delta = (packedPositionForGroup < 1L ? -1 : packedPositionForGroup == 1L ? 0 : 1) * 19827;
            int length = 24461 % (ViewConfiguration.getTouchSlop() >>> 91);
            Object[] objArr = new Object[1];
            // Only this branch asks decode to reverse its output after rotating it.
            decode(true, chars, rotation, delta, length, objArr);
            decoded = objArr[0];
        } else {
            char[] chars = {};
            int rotation = AndroidCharacter.getMirror('0') + 29;
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int delta = 259 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
            int length = (ViewConfiguration.getTouchSlop() >> 8) + 239;
            Object[] objArr = new Object[1];
            decode(false, chars, rotation, delta, length, objArr);
            decoded = objArr[0];
        }
        // Interning returns the pooled instance, so repeated calls that produce equal text yield
        // the same String object.
        String result = ((String) decoded).intern();
        int nextStep = bindCounter + 121;
        bindStep = nextStep % 128;
        int parity = nextStep % 2;
        return result;
    }

    /**
     * The database is passed to the base adapter, which needs it to compile and run the statement.
     */
    FavoriteContactBinder(FavoriteContactDaoImpl scope, RoomDatabase utilNetworking) {
        super(utilNetworking);
        this.scope = scope;
    }

    /**
     * Running-sum table read by decodeName starting at its index value; with all three seeds at
     * zero the length is 1, so no entry is read.
     */
    public static final byte[] NAME_DELTAS = {};
    public static final int NAME_SEED = 165;

    // Flow counters touched by the decoder
    private static int decodeCounter = 0;
    private static int decodeStep = 1;

    // Flow counters touched by the binding and query methods
    private static int bindCounter = 0;
    private static int bindStep = 1;

    /**
     * Sent as the second integer argument to the reflected per-character transform for every
     * character.
     */
    private static int decodeKey = 1972952963;

    /**
     * Shifts each char by the delta, passes it through a reflected transform,
     * then rotates the result and optionally reverses it.
     */
    private static void decode(boolean reverse, char[] chars, int rotation, int delta, int length, Object[] objArr) {
        // Any failure inside, including a checked exception from a reflected call, is rethrown
        // unchanged through sneakyThrow.
        try {
            DecodeState2 decodeState2 = new DecodeState2();
            // The output length comes from the caller, not from chars, so chars must hold at least
            // length entries.
            char[] cArr = new char[length];
            decodeState2.index = 0;
            while (decodeState2.index < length) {
                int step = decodeStep + 61;
                decodeCounter = step % 128;
                int parity = step % 2;
                decodeState2.current = chars[decodeState2.index];
                // Step one adds delta to the source character; for example, delta 3 turns code 65
                // into 68 before the transform.
                cArr[decodeState2.index] = (char) (delta + decodeState2.current);
                int position = decodeState2.index;
                char c = cArr[position];
                int key = decodeKey;
                char transformed;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) c;
                    // The Method is looked up once and stored under a fixed integer key, so later
                    // characters and later calls skip the class load and getMethod.
                    Object method = ReflectionCache.cache.get(1275234762);
                    if (method == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        method = ((Class) ReflectionCache.loadClass(16
                                - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                                View.combineMeasuredStates(0, 0) + 1838)).getMethod("", int.class, int.class);
                        ReflectionCache.cache.put(1275234762, method);
                    }
                    // The transform is static, which is why invoke receives null as the target,
                    // and its Character result replaces the shifted value.
                    transformed = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps the target's own exception, so its cause is thrown when one
                    // exists; otherwise the original throwable is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                cArr[position] = transformed;
                try {
                    Object[] args = new Object[2];
                    args[1] = decodeState2;
                    args[0] = decodeState2;
                    // The second reflected call gets the shared state object twice and must
                    // advance index, since the loop itself never increments it.
                    Object method = ReflectionCache.cache.get(-682232408);
                    if (method == null) {
                        Class stepClass = (Class) ReflectionCache.loadClass(3
                                - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                (ViewConfiguration.getPressedStateDuration() >> 16) + 1248);
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] nameOut = new Object[1];
                        // With all three arguments at zero, decodeName yields a one-character
                        // name, and that name selects the method on the loaded class.
                        decodeName(zero, zeroCopy, (byte) zeroCopy, nameOut);
                        method = stepClass.getMethod((String) nameOut[0], Object.class, Object.class);
                        ReflectionCache.cache.put(-682232408, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int nextStep = decodeStep + 53;
                decodeCounter = nextStep % 128;
                int nextParity = nextStep % 2;
            }
            // Rotates left by rotation places: with length 5 and offset 2, source slots 0–1 move
            // to 3–4 and slots 2–4 move to 0–2. A rotation larger than length would make arraycopy
            // throw.
            if (rotation > 0) {
                int step = decodeStep + 91;
                decodeCounter = step % 128;
                int parity = step % 2;
                decodeState2.offset = rotation;
                char[] copy = new char[length];
                System.arraycopy(cArr, 0, copy, 0, length);
                System.arraycopy(copy, 0, cArr, length - decodeState2.offset, decodeState2.offset);
                System.arraycopy(copy, decodeState2.offset, cArr, 0, length - decodeState2.offset);
            }
            // Reversal reads from the end of the rotated buffer, so it must run after the
            // rotation.
            if (reverse) {
                int step = decodeCounter + 21;
                decodeStep = step % 128;
                int parity = step % 2;
                char[] reversed = new char[length];
                decodeState2.index = 0;
                while (decodeState2.index < length) {
                    // Again the reflected step call is the only thing that moves index forward
                    // through this loop.
                    reversed[decodeState2.index] = cArr[length - decodeState2.index - 1];
                    try {
                        Object[] args = new Object[2];
                        args[1] = decodeState2;
                        args[0] = decodeState2;
                        Object method = ReflectionCache.cache.get(-682232408);
                        if (method == null) {
                            Class stepClass = (Class) ReflectionCache.loadClass(3
                                    - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                    (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                    View.resolveSize(0, 0) + 1248);
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] nameOut = new Object[1];
                            decodeName(zero, zeroCopy, (byte) zeroCopy, nameOut);
                            method = stepClass.getMethod((String) nameOut[0], Object.class, Object.class);
                            ReflectionCache.cache.put(-682232408, method);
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
                cArr = reversed;
            }
            // The result is returned through the one-element array instead of a return value.
            objArr[0] = new String(cArr);
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; the throw keyword only satisfies the compiler's
            // flow checks.
            throw sneakyThrow(thrown);
        }
    }

    // Builds a method name from a start value plus the running sum of NAME_DELTAS
    private static void decodeName(int lengthSeed, byte valueSeed, int indexSeed, Object[] objArr) {
        // Length, starting value and table index each come from a seed by a fixed linear formula;
        // zero seeds give length 1, value 98 and index 4.
        int length = lengthSeed * 4 + 1;
        int value = 98 - valueSeed * 3;
        int index = 4 - indexSeed * 2;
        byte[] deltas = NAME_DELTAS;
        byte[] bytes = new byte[length];
        int position = -1;
        int last = length - 1;
        // With a null table, value and index are reset from the length before the first byte is
        // stored.
        if (deltas == null) {
            position = -1;
            value = last + index++;
        }
        // Each pass stores the current value as one byte and returns once the last slot is filled,
        // so the table is read length − 1 times.
        while (true) {
            position++;
            bytes[position] = (byte) value;
            if (position == last) {
                objArr[0] = new String(bytes, 0);
                return;
            }
            // The next byte is the previous one plus the next delta, with the sum truncated to a
            // byte when stored.
            byte delta = deltas[index];
            index++;
            value = delta + value;
        }
    }

    /**
     * Lets a checked Throwable escape a method that does not declare it: the cast to T is erased
     * at runtime, so the original object is thrown as is.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
