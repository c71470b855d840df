/*
 * Chooses the RemoteReplyHandler for a request. read first defers to ServerApiBizHandler.read and
 * keeps any non-null result. Otherwise it switches on the case number that RequestOrdinalMap
 * assigns to the request type and builds the matching handler. Three cases read an extra argument
 * from contentValues under a key returned by decodeString. decodeString rewrites a character
 * buffer through two static methods that it looks up reflectively, names with buildString and
 * caches in ReflectionCache.methodCache. Static counters stepped modulo 128 gate parity branches
 * throughout.
 */
package o;

import app.EventCatalog;

import android.content.ContentValues;
import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.calmetra.configurationmanager.entities.ConfigActionSet;

import java.lang.reflect.Method;

public final class RVEContext extends ServerApiBizHandler {
    /**
     * Read by buildString, starting at index start + 5.
     */
    public static final byte[] keyBytes = {};
    /**
     * buildString receives only its low three bits, which give 1.
     */
    public static final int codeSeed = 201;
    private static int cursorE = 0;
    private static int cursorF = 1;
    private static int stateIndex = 0;
    private static int stateCursor = 1;
    /**
     * Mixed with a constant to seed monitorTimeout.transform, and passed as the third argument to
     * the first reflective helper.
     */
    private static long keyMask = 8236848308279987951L;

    @Override // o.ServerApiBizHandler
    public final RemoteReplyHandler read(EventCatalog.Type requestType, String data, String sourced, ConfigActionSet set, Context context, ContentValues contentValues) {
        // The parent's handler takes priority. This class only supplies handlers for request types
        // the parent returns null for.
        RemoteReplyHandler handler = super.read(requestType, data, sourced, set, context, contentValues);
        if (handler != null) {
            int i = stateCursor + 11;
            stateIndex = i % 128;
            if (i % 2 != 0) {
                ((RVEContext) null).superHashCode();
            }
            return handler;
        }
        // requestType must be non-null, because ordinal() is called on it. Types without an entry
        // in ordinalMap read 0, fall to default, and read returns null.
        switch (RequestOrdinalMap.ordinalMap[requestType.ordinal()]) {
            case 1:
                // Cases 1, 4, 6 and 7 build their handler from the request arguments alone and do
                // not touch contentValues.
                handler = new RveCallbackHandler(requestType, data, sourced, set, context);
                break;
            case 2: {
                int modifierMetaStateMask = (-1 - ((byte) KeyEvent.getModifierMetaStateMask())) + 0;
                Object[] objArr2 = new Object[1];
                decodeString(modifierMetaStateMask, new char[0], objArr2);
                // contentValues must be non-null in cases 2, 3 and 5. getAsString returns null for
                // an absent key, and that null is passed on to the handler unchanged.
                String asString = contentValues.getAsString(((String) objArr2[0]).intern());
                handler = new RVEApiHandler(asString, requestType, data, sourced, set, context);
                break;
            }
            case 3: {
                Object[] objArr3 = new Object[1];
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                decodeString(0 + (1 - (globalActionKeyTimeout < 0 ? -1 : globalActionKeyTimeout == 0 ? 0 : 1)), new char[0], objArr3);
                String asString2 = contentValues.getAsString(((String) objArr3[0]).intern());
                handler = new getPageUrl(asString2, requestType, data, sourced, set, context);
                int i2 = stateIndex + 33;
                stateCursor = i2 % 128;
                int i3 = i2 % 2;
                break;
            }
            case 4: {
                handler = new sendError(requestType, data, sourced, set, context);
                int i2 = stateIndex + 3;
                stateCursor = i2 % 128;
                int i3 = i2 % 2;
                break;
            }
            case 5: {
                Object[] objArr4 = new Object[1];
                decodeString(TextUtils.getCapsMode("", 0, 0) + 0, new char[0], objArr4);
                String asString3 = contentValues.getAsString(((String) objArr4[0]).intern());
                // Unlike cases 2 and 3, the looked-up value goes in fourth position here, after
                // sourced.
                handler = new BindingRVEHost(requestType, data, sourced, asString3, set, context);
                break;
            }
            case 6:
                handler = new getCurrentActivity(requestType, data, sourced, set, context);
                break;
            case 7:
                handler = new RVEApiHandler$Error(requestType, data, sourced, set, context);
                break;
            default:
                break;
        }
        int i4 = stateIndex + 51;
        stateCursor = i4 % 128;
        if (i4 % 2 == 0) {
            ((RVEContext) null).superHashCode();
        }
        return handler;
    }

    // Decodes an encrypted string constant through reflectively resolved helpers.
    private static void decodeString(int length, char[] chars, Object[] out) {
        // timeout carries the loop position (index) and an offset, both read and written across
        // the reflective calls.
        monitorTimeout timeout = new monitorTimeout();
        char[] buffer = monitorTimeout.transform(keyMask ^ 0xf17ac0b275acd111L, chars, length);
        // The first four chars of buffer are never rewritten. Each later char is mixed with one of
        // them, chosen as index % 4. For example, at index 6 the mixed value is buffer[6] ^
        // buffer[2], and offset is 2.
        timeout.index = 4;
        int i1 = cursorE + 13;
        cursorF = i1 % 128;
        int i2 = i1 % 2;
        // The body never increments timeout.index itself, so the loop advances only through the
        // second helper, which receives timeout. buffer must hold at least four chars, or the
        // final String constructor throws on a negative count.
        while (timeout.index < buffer.length) {
            int i3 = cursorF + 71;
            cursorE = i3 % 128;
            int i4 = i3 % 2;
            timeout.offset = timeout.index - 4;
            int position = timeout.index;
            long mixed = buffer[timeout.index] ^ buffer[timeout.index % 4];
            long offset = timeout.offset;
            long mask = keyMask;
            char charValue;
            try {
                Object[] args = new Object[3];
                args[2] = mask;
                args[1] = offset;
                args[0] = mixed;
                // Each helper is resolved once and cached under a fixed key. Later iterations and
                // later calls reuse the cached Method.
                Object method = ReflectionCache.methodCache.get(-1162548397);
                if (method == null) {
                    Class loadedClass = (Class) ReflectionCache.loadClass((byte) KeyEvent.getModifierMetaStateMask() + 50, (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()), 1510 - View.getDefaultSize(0, 0));
                    byte b = (byte) 0;
                    byte b2 = (byte) (b - 1);
                    Object[] nameOut = new Object[1];
                    buildString(b, b2, (byte) (b2 + 1), nameOut);
                    // The helper must be a public static method taking three longs, in the order
                    // mixed, offset, mask, because invoke is called with a null target.
                    method = loadedClass.getMethod((String) nameOut[0], long.class, long.class, long.class);
                    ReflectionCache.methodCache.put(-1162548397, method);
                }
                // The helper must return a Character. Any other result fails the cast.
                charValue = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable th) {
                // Method.invoke wraps the helper's exception in InvocationTargetException. The
                // cause is unwrapped so callers see the original exception, thrown unchecked
                // through sneakyThrow.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(th);
            }
            // Writing in place does not affect later mixing, which reads only positions 0 to 3.
            buffer[position] = charValue;
            try {
                Object[] args = new Object[2];
                args[1] = timeout;
                args[0] = timeout;
                Object method = ReflectionCache.methodCache.get(1319151859);
                if (method == null) {
                    int i11 = 3 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    Class loadedClass = (Class) ReflectionCache.loadClass(i11, (char) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)), View.MeasureSpec.getMode(0) + 1418);
                    // With codeSeed 201 this gives b = 1 and b2 = -1. As in the first lookup, size
                    // is then 0.
                    byte b = (byte) (codeSeed & 7);
                    byte b2 = (byte) -b;
                    Object[] nameOut = new Object[1];
                    buildString(b, b2, (byte) (b2 + 1), nameOut);
                    method = loadedClass.getMethod((String) nameOut[0], Object.class, Object.class);
                    ReflectionCache.methodCache.put(1319151859, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(th);
            }
            int i12 = cursorE + 117;
            cursorF = i12 % 128;
            int i13 = i12 % 2;
        }
        // Skips the first four chars, so the result has buffer.length - 4 characters.
        out[0] = new String(buffer, 4, buffer.length - 4);
    }

    // Builds a reflective method name from keyBytes.
    private static void buildString(int base, short start, int size, Object[] result) {
        byte[] data = keyBytes;
        // Produces size * 4 + 1 bytes. With size 0, as in both calls in decodeString, last is 0,
        // and the loop stops after one byte without indexing keyBytes.
        int length = (size * 4) + 1;
        int position = start + 4;
        // Sets the first byte. Each later byte is the previous value minus keyBytes[position],
        // with position starting at start + 5.
        int value = 106 - (base * 4);
        byte[] bytes = new byte[length];
        int last = length - 1;
        int i = 0;
        if (data == null) {
            value = position + -last;
        }
        while (true) {
            bytes[i] = (byte) value;
            position++;
            if (i == last) {
                // The hibyte constructor sets each char to (0 << 8) | (b & 0xff), so every char
                // equals its unsigned byte.
                result[0] = new String(bytes, 0);
                return;
            }
            i++;
            value += -data[position];
        }
    }

    /**
     * The cast to the type variable is erased and unchecked, so the throwable escapes unchanged,
     * checked or not. The RuntimeException return type lets callers write throw sneakyThrow(...)
     * so the compiler sees the path end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
