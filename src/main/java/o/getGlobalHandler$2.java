/*
 * Binds an ActionListItem's fields into a prepared SQLite insert statement for Room, and supplies
 * the statement text, which it builds at runtime from stored character and byte data. Room calls
 * createQuery to get the statement, then bind for each item, which passes to bindItem. The static
 * counters stateA, stateB, cursor and offset are shared by every instance, and each update keeps
 * them in the range 0 to 127 through % 128.
 */
package o;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ixvoza.mpesa.network.logic.entities.ActionListItem;

import java.lang.reflect.Method;
import o.DecoderState;
import o.ReflectionCache;

final class getGlobalHandler$2 extends EntityInsertionAdapter {
    /**
     * Enclosing handler; bindItem uses it to reach the serializer for the item's data field.
     */
    private getGlobalHandler outer;
    private static int stateA = 0, stateB = 1, cursor = 0, offset = 1;
    /**
     * Combined with a fixed constant to form the XOR mask applied to each value in decodeChars.
     */
    private static long keySeed = 5935922955261422834L;
    public static final int keyLength = 218;
    /**
     * Delta table read by decodeBytes.
     */
    public static final byte[] keyBytes = new byte[]{};

    getGlobalHandler$2(getGlobalHandler outerClass, RoomDatabase util) {

        // Room needs the database to compile and cache the statement returned by createQuery.
        super(util);
        this.outer = outerClass;
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object param) {
        int a = (stateA + 9) % 128;
        stateB = a;
        boolean b = a % 2 == 0;
        // The parameter is cast without a check, so anything other than an ActionListItem fails
        // with ClassCastException here.
        bindItem(statement, (ActionListItem) param);
        if (b) {
            ((getGlobalHandler$2) null).superHashCode();
        }
    }

    /**
     * Parameter slots follow the placeholder order in the createQuery text: 1 id, 2 service id, 3
     * name, 4 description, 5 serialized data. Reordering these binds requires changing that text
     * to match.
     */
    private void bindItem(SupportSQLiteStatement statement, ActionListItem item) {
        statement.bindLong(1, item.getId());
        statement.bindLong(2, item.getServiceId());
        // A null name binds SQL NULL rather than passing null to bindString.
        if (item.getName() != null) {
            try {
                statement.bindString(3, item.getName());
                stateA = (stateB + 13) % 128;
            } catch (Exception e) {
                // Rethrows the same exception unchanged, so callers see the original failure.
                throw e;
            }
        } else {
            try {
                statement.bindNull(3);
            } catch (Exception e) {
                throw e;
            }
        }
        // Description follows the same null-to-NULL rule as the name.
        if (item.getDescription() != null) {
            try {
                statement.bindString(4, item.getDescription());
            } catch (Exception e) {
                throw e;
            }
        } else {
            try {
                statement.bindNull(4);
            } catch (Exception e) {
                throw e;
            }
        }
        // The data object is turned into a string by the outer handler's binder, and a null result
        // is stored as NULL in slot 5.
        String code = getGlobalHandler.binderOf(outer).serialize(item.getData());
        if (code != null) {
            statement.bindString(5, code);
            // Returning early skips the NULL bind in the block below.
            return;
        }
        try {
            stateA = (stateB + 91) % 128;
            int i = stateA % 2;
            statement.bindNull(5);
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public final String createQuery() {
        int a = (stateB + 15) % 128;
        stateA = a;
        int i = a % 2;
        int v2 = TextUtils.indexOf("", "", 0) + 50627;
        char[] key = {};
        Object[] map = new Object[1];
        decodeChars(v2, key, map);
        // Interning returns the canonical String instance for this text.
        String result = ((String) map[0]).intern();
        int result1 = (stateB + 97) % 128;
        stateA = result1;
        int i2 = result1 % 2;
        return result;
    }

    // Decodes the characters with values produced by reflectively resolved helpers; the helpers also advance monitor.pos.
    private static void decodeChars(int keyEncoded, char[] key, Object[] out) {
        try {
            // The state object holds the key seed in index and the loop position in pos, and the
            // reflective helpers read and advance both.
            DecoderState monitor = new DecoderState();
            monitor.index = keyEncoded;
            long[] decoded = new long[key.length];
            monitor.pos = 0;
            while (monitor.pos < key.length) {
                int c = offset + 55;
                cursor = c % 128;
                int r = c % 2;
                int pos = monitor.pos;
                char ch = key[monitor.pos];
                long value;
                try {
                    Object[] args = new Object[3];
                    args[2] = monitor;
                    args[1] = monitor;
                    args[0] = (int) ch;
                    // The method is resolved once and then cached under this id, so later calls
                    // skip class loading and the name lookup.
                    Object method = ReflectionCache.methodCache.get(-551805195);
                    if (method == null) {
                        int classId = 3 - TextUtils.getTrimmedLength("");
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Class<?> cls = (Class<?>) ReflectionCache.loadClass(classId,
                                (char) (39135 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                ExpandableListView.getPackedPositionType(0L) + 233);
                        byte b = (byte) 0;
                        byte b1 = b;
                        Object[] name = new Object[1];
                        decodeBytes(b, b1, b1, name);
                        method = cls.getMethod((String) name[0], int.class, Object.class, Object.class);
                        ReflectionCache.methodCache.put(-551805195, method);
                    }
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps exceptions thrown by the target in
                    // InvocationTargetException. Rethrowing the cause lets callers see the
                    // helper's own exception.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Each helper result is XORed with the same mask, which is keySeed XORed with a
                // fixed constant.
                decoded[pos] = value ^ (keySeed ^ 0xf5bf9adbd83219c1L);
                try {
                    Object[] args = new Object[2];
                    args[1] = monitor;
                    args[0] = monitor;
                    // Shares its cache id with the lookup in the second loop, so whichever loop
                    // runs first stores the method for the other.
                    Object method = ReflectionCache.methodCache.get(1149731116);
                    if (method == null) {
                        int classId = 40 - TextUtils.lastIndexOf("", '0');
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        method = ((Class<?>) ReflectionCache.loadClass(classId,
                                (char) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                                1706 - TextUtils.lastIndexOf("", '0', 0))).getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(1149731116, method);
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
            // The second pass narrows each decoded long to a char, keeping its low 16 bits. pos is
            // reset because the first pass leaves it at the end.
            char[] result = new char[decoded.length];
            monitor.pos = 0;
            while (monitor.pos < result.length) {
                int d = (offset + 123) % 128;
                cursor = d;
                int i = d % 2;
                result[monitor.pos] = (char) decoded[monitor.pos];
                try {
                    Object[] args = new Object[2];
                    args[1] = monitor;
                    args[0] = monitor;
                    Object method = ReflectionCache.methodCache.get(1149731116);
                    if (method == null) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        method = ((Class<?>) ReflectionCache.loadClass(42
                                - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1),
                                MotionEvent.axisFromString("") + 1708))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(1149731116, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int next = (offset + 37) % 128;
                cursor = next;
                int j = next % 2;
            }
            // The result goes into out[0] because the method returns void.
            out[0] = new String(result);
        } catch (Throwable undeclared) {
            // Any checked throwable, including causes rethrown above, passes out of this method
            // undeclared.
            throw rethrow(undeclared);
        }
    }

    // Builds a string whose bytes are running sums of the deltas stored in keyBytes.
    private static void decodeBytes(int id, byte garbage, short keyValue, Object[] out) {
        // The output length is 1 - 4 * keyValue. For keyValue 0 the length is 1, last is 0, and
        // the loop stores one byte and returns without reading keyBytes.
        int length = 1 - keyValue * 4;
        int srcIndex = id * 4 + 4;
        byte[] cachedBytes = keyBytes;
        // The first output byte is garbage * 2 + 111, and each later byte adds the next delta from
        // keyBytes to the running value.
        int offset = garbage * 2 + 111;
        byte[] decoded = new byte[length];
        int last = length - 1;
        int curIdx = 0;
        // With no table present, the starting value is shifted by srcIndex and reading starts one
        // slot later.
        if (cachedBytes == null) {
            offset += srcIndex;
            srcIndex++;
        }
        while (true) {
            // Bytes wrap at 8 bits when cast, so running sums above 127 become negative byte
            // values.
            decoded[curIdx] = ((byte) offset);
            if (curIdx == last) {
                // The String(byte[], int) constructor sets the high byte of every char to 0, so
                // each byte maps straight to one char.
                out[0] = new String(decoded, 0);
                return;
            }
            byte delta = cachedBytes[srcIndex];
            curIdx++;
            srcIndex++;
            offset += delta;
        }
    }

    // Lets checked throwables pass without being declared.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of type erasure the cast to T is never checked, so the throwable leaves
        // unchanged while callers can still write throw rethrow(e).
        throw (T) thrown;
    }

    private int superHashCode() {
        // Calls Object's hashCode through super, ignoring any override.
        return super.hashCode();
    }
}
