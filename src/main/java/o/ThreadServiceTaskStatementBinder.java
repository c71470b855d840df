/*
 * Room insertion adapter for Entity rows. bind casts each item to Entity and writes its three
 * fields to statement parameters 1 to 3. createQuery builds the SQL text on each call: decodeChars
 * unpacks a char array with decodeKey and rewrites it char by char. For that rewrite it uses two
 * static helper methods that are loaded by reflection and kept in ReflectionCache.methodCache
 * under fixed integer keys. The small decode routine produces the method names that those
 * reflective lookups need.
 */
package o;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

final class ThreadServiceTaskStatementBinder extends EntityInsertionAdapter {

    /**
     * The byte table that decode reads.
     */
    public static final byte[] EMPTY_BYTES = {};
    public static final int DECODE_MASK = 175;

    private static int decodeIndexA = 0;
    private static int decodeIndexB = 1;
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * Used in two places: XORed with a constant to form the unpack key, and passed to the first
     * helper method on every iteration.
     */
    private static long decodeKey = -6845510487150035508L;

    private DefaultThreadServiceTask owner;

    /**
     * The RoomDatabase goes to the base adapter, which prepares statements from createQuery
     * against it.
     */
    ThreadServiceTaskStatementBinder(DefaultThreadServiceTask task, RoomDatabase networking) {
        super(networking);
        this.owner = task;
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object item) {
        Object[] objArr = null;
        int i3 = stateA + 43;
        stateB = i3 % 128;
        int i = i3 % 2 == 0 ? 89 : 92;
        // The cast throws ClassCastException if item is not an Entity.
        bindEntity(statement, (Entity) item);
        if (i != 92) {
            int length = objArr.length;
        }
        int i4 = stateB + 51;
        stateA = i4 % 128;
        if ((i4 % 2 != 0 ? 87 : 39) != 87) {
            return;
        }
        int i5 = 32 / 0;
    }

    // Binds the entity's fields to columns 1 to 3 of the statement.
    private static void bindEntity(SupportSQLiteStatement statement, Entity entity) {
        int i = stateA + 107;
        stateB = i % 128;
        int i1 = i % 2;
        // A null name is bound as SQL NULL explicitly instead of being handed to bindString;
        // parameter indices are 1-based.
        if (entity.getName() == null) {
            int i3 = stateA + 83;
            stateB = i3 % 128;
            int i4 = i3 % 2;
            statement.bindNull(1);
        } else {
            statement.bindString(1, entity.getName());
            int i2 = stateA + 35;
            stateB = i2 % 128;
            int i5 = i2 % 2;
        }
        // The number is always bound, as a long, at parameter 2.
        statement.bindLong(2, entity.getNumber());
        if (entity.getDetail() != null) {
            statement.bindString(3, entity.getDetail());
            return;
        }
        statement.bindNull(3);
    }

    // Decodes the given characters with helper methods that are resolved by reflection and cached.
    private static void decodeChars(int i, char[] data, Object[] holder) {
        // Holds position and offset; the helper invoked at the end of each iteration receives this
        // object.
        CharDecodeState timeout = new CharDecodeState();
        char[] decoded = CharDecodeState.unpack(ThreadServiceTaskStatementBinder.decodeKey ^ 0xf17ac0b275acd111L, data, i);
        // The first four unpacked chars are not part of the result: later chars are XORed with
        // decoded[position % 4], and the returned string starts at index 4.
        timeout.position = 4;
        int i2 = decodeIndexA + 43;
        decodeIndexB = i2 % 128;
        int i3 = i2 % 2;
        // The loop body never changes position itself, so the second helper call must advance it
        // for the loop to end.
        while (timeout.position < decoded.length) {
            int i4 = decodeIndexB + 93;
            decodeIndexA = i4 % 128;
            int i5 = i4 % 2;
            timeout.offset = timeout.position - 4;
            int pos = timeout.position;
            // For example, at position 6 the char is XORed with decoded[2] and offset becomes 2.
            long j = decoded[timeout.position] ^ decoded[timeout.position % 4];
            long j2 = timeout.offset;
            long j3 = ThreadServiceTaskStatementBinder.decodeKey;
            char value;
            try {
                // On a cache miss the class is loaded and the three-long method is looked up once,
                // then cached, so later iterations and calls skip reflection.
                Object method = ReflectionCache.methodCache.get(-1162548397);
                if (method == null) {
                    Class helperClass = (Class) ReflectionCache.loadClass(TextUtils.indexOf("", "", 0, 0) + 49,
                            (char) KeyEvent.getDeadChar(0, 0), KeyEvent.keyCodeFromString("") + 1510);
                    byte b = (byte) 0;
                    byte b1 = (byte) (b + 1);
                    Object[] nameHolder = new Object[1];
                    decode(b, b1, (byte) (b1 - 1), nameHolder);
                    method = helperClass.getMethod((String) nameHolder[0], long.class, long.class, long.class);
                    ReflectionCache.methodCache.put(-1162548397, method);
                }
                // Static invocation with a null receiver; the boxed Character result is unboxed
                // and written back at pos.
                value = (Character) ((Method) method).invoke(null, Long.valueOf(j), Long.valueOf(j2), Long.valueOf(j3));
            } catch (Throwable th2) {
                // Unwraps the target exception from reflection and rethrows it unchecked, so the
                // caller sees the helper's own failure.
                Throwable cause2 = th2.getCause();
                throw sneakyThrow(cause2 != null ? cause2 : th2);
            }
            decoded[pos] = value;
            try {
                Object method = ReflectionCache.methodCache.get(1319151859);
                if (method == null) {
                    Class helperClass = (Class) ReflectionCache.loadClass(3 - (ViewConfiguration.getLongPressTimeout() >> 16),
                            (char) (android.os.Process.getGidForName("") + 1), Drawable.resolveOpacity(0, 0) + 1418);
                    byte b = (byte) 0;
                    byte b1 = (byte) b;
                    Object[] nameHolder = new Object[1];
                    decode(b, b1, (byte) b1, nameHolder);
                    method = helperClass.getMethod((String) nameHolder[0], Object.class, Object.class);
                    ReflectionCache.methodCache.put(1319151859, method);
                }
                ((Method) method).invoke(null, timeout, timeout);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                throw sneakyThrow(cause != null ? cause : th);
            }
        }
        // Builds the result from every char after the four-char prefix.
        holder[0] = new String(decoded, 4, decoded.length - 4);
    }

    // Builds a short name from the seed values and the byte table.
    private static void decode(byte b, short s, int i, Object[] objArr) {
        // The output holds 1 - 3*b bytes; with b = 0 that is one byte, so the loop stores the
        // first byte and returns before reading bArr.
        int i3 = 1 - b * 3;
        int i4 = 102 + s * 4;
        int i2 = 4 - i * 2;
        byte[] bArr = EMPTY_BYTES;
        byte[] bArr2 = new byte[i3];
        int i5 = i3 - 1;
        int i6 = 0;
        if (bArr == null) {
            i2++;
            i4 = -i5 + i4;
        }
        while (true) {
            bArr2[i6] = (byte) i4;
            int i8 = i6 + 1;
            if (i6 == i5) {
                // The two-argument byte constructor takes each byte as the low 8 bits of a char,
                // with the high byte set to 0.
                objArr[0] = new String(bArr2, 0);
                return;
            }
            byte b2 = bArr[i2];
            i2++;
            i6 = i8;
            i4 = -b2 + i4;
        }
    }

    @Override
    public final String createQuery() {
        int i3 = stateA + 89;
        stateB = i3 % 128;
        int i2 = i3 % 2;
        int modifierMetaStateMask = -(byte) KeyEvent.getModifierMetaStateMask();
        char[] cArr = {};
        Object[] objArr = new Object[1];
        decodeChars(modifierMetaStateMask, cArr, objArr);
        String intern = ((String) objArr[0]).intern();
        int i4 = stateB + 55;
        stateA = i4 % 128;
        if ((i4 % 2 != 0 ? 54 : 37) != 54) {
            return intern;
        }
        ((ThreadServiceTaskStatementBinder) null).superHashCode();
        return intern;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
