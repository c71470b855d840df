/*
 * Models a request of type QUERY_CUSTOMER_BALANCE with type code 6. The constructor records a
 * session id and, when putInt.read accepts the context, wraps a built plugin-info object in a
 * getUcJsT2 holder; getHolder returns that holder and encode hands it to a
 * getIgnorePermissionCheck writer. read merges baseParams and extraParams, drops null values, adds
 * the session id under a key built by decodeText, and returns the map as JSON. decodeText and
 * unpackName build strings from the static tables filled by initConstants, resolving helper
 * methods by reflection and caching them in ReflectionCache.methodCache under fixed integer keys.
 * Most methods also advance the shared static counters tokenState and wrapperState modulo 128.
 */
package o;

import app.EventCatalog;
import app.getEventId;
import app.setAction;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class setIIPCManager extends getIpcProxy {
    /**
     * Key values set once by initConstants and read only by decodeText; keyOffset and keySeed are
     * passed raw to the reflective helpers, and are also XOR-ed with a 64-bit constant before use
     * as an index or an added term.
     */
    private static int keyOffset;
    /**
     * Byte table that decodeText walks; initConstants sets it to an empty array, so decodeText's
     * copy loops run zero times. dataShorts is read only on the branches taken when the byte table
     * is null.
     */
    private static byte[] dataBytes;
    private static short[] dataShorts;
    private static int keySeed;
    private static int blockSize;
    /**
     * Read by unpackName; a call with i equal to 0 finishes before any element of this table is
     * read.
     */
    public static final byte[] tableBytes = {};
    public static final int tableSize = 100;
    /**
     * Counters touched only inside decodeText; every update reduces them modulo 128, keeping them
     * in 0..127.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * Static, so these counters are shared by every instance and thread; each method writes one
     * from the other plus a constant, modulo 128.
     */
    private static int tokenState = 0;
    private static int wrapperState = 1;
    /**
     * Gson serializes this field under the name sessionId.
     */
    @SerializedName("sessionId")
    String sessionId;
    /**
     * transient, so it is left out of Java serialization and of Gson output; it stays null when
     * putInt.read returns false.
     */
    private transient getUcJsT2 holder;

    static {
        // Runs first in the static initializer, so the key fields are set before toString or read
        // can reach decodeText.
        initConstants();
        ExpandableListView.getPackedPositionForChild(0, 0);
        View.getDefaultSize(0, 0);
        SystemClock.uptimeMillis();
        SystemClock.elapsedRealtimeNanos();
        CdmaCellLocation.convertQuartSecToDecDegrees(0);
        // tokenState is still 0 here, so wrapperState starts at 19.
        wrapperState = (tokenState + 19) % 128;
    }

    public setIIPCManager(Context context) {
        getEventId.prepare();
        // The session id comes from the getEventId singleton after prepare() has been called on
        // it.
        this.sessionId = getEventId.read().onPreparePanel();
        read(setAction.instance.onRetainNonConfigurationInstance());
        // When this check fails, no holder is built; getHolder then returns null and encode passes
        // null to the writer.
        boolean supported = putInt.read(context);
        if (supported) {
            long id = 0L;
            try {
                // A numericId that does not parse leaves id at 0; the calls in the catch block
                // discard their results.
                id = Long.parseLong(numericId);
            } catch (NumberFormatException e) {
                String raw = numericId;
                KeyEvent.getMaxKeyCode();
                android.os.Process.getGidForName("");
                Drawable.resolveOpacity(0, 0);
                KeyEvent.getDeadChar(0, 0);
                ImageFormat.getBitsPerPixel(0);
                View.resolveSize(0, 0);
                ImageFormat.getBitsPerPixel(0);
                View.resolveSizeAndState(0, 0, 0);
                Color.red(0);
                View.MeasureSpec.makeMeasureSpec(0, 0);
            }
            // The write flag is true only for a session id that is neither null nor empty, which
            // is what TextUtils.isEmpty checks.
            setRequireVersion versionInfo = new SpecificPluginInfoBuilder().sessionId(this.sessionId).write(!TextUtils.isEmpty(this.sessionId)).id(id);
            putByte putByteInstance = putByte.INSTANCE;
            // The holder wraps the version info built against putByte.current().
            this.holder = new getUcJsT2(versionInfo.build(putByte.current()));
            wrapperState = (tokenState + 53) % 128;
        }
        // Runs whether or not the holder was built.
        tokenState = (wrapperState + 81) % 128;
    }

    @Override
    public final EventCatalog.Type requestType() {
        // The parity of the counters selects between the normal path and a deliberate fault.
        int counter = tokenState + 59;
        wrapperState = counter % 128;
        EventCatalog.Type type;
        if (counter % 2 != 0) {
            type = EventCatalog.Type.QUERY_CUSTOMER_BALANCE;
        } else {
            type = EventCatalog.Type.QUERY_CUSTOMER_BALANCE;
            int fault = 76 / 0;
        }
        int next = tokenState + 115;
        wrapperState = next % 128;
        if (next % 2 != 0) {
            return type;
        }
        int length = ((Object[]) null).length;
        return type;
    }

    @Override
    public final getHttpLinkSubResMimeList getHolder() {
        // Both branches take the same holder; only the counter written to tokenState depends on
        // the parity.
        int counter = wrapperState + 19;
        tokenState = counter % 128;
        getUcJsT2 result;
        if (counter % 2 == 0) {
            result = this.holder;
        } else {
            result = this.holder;
            ((setIIPCManager) null).superHashCode();
        }
        return result;
    }

    @Override
    public final byte[] encode(getIgnorePermissionCheck check) {
        wrapperState = (tokenState + 3) % 128;
        // Serialization is delegated to the caller's writer; a null check argument ends with a
        // NullPointerException.
        byte[] bytes = check.write(this.holder);
        tokenState = (wrapperState + 15) % 128;
        return bytes;
    }

    @Override
    public String toString() {
        tokenState = (wrapperState + 91) % 128;
        // Two arguments go to the format: the session id and the superclass's string form.
        Object[] args = {sessionId, super.toString()};
        int seed = Color.red(0) + 1505815499;
        int start = 790224195 - TextUtils.indexOf("", '0');
        // TextUtils.lastIndexOf on an empty string gives -1, so xorKey is -1 - (-1) = 0.
        byte xorKey = (byte) (-1 - TextUtils.lastIndexOf("", '0'));
        int lengthKey = ExpandableListView.getPackedPositionGroup(0L) - 22;
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // getScrollFriction returns a positive value, so the sign term is 1 and addKey is 0.
        short addKey = (short) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
        Object[] format = new Object[1];
        decodeText(seed, start, xorKey, lengthKey, addKey, format);
        // The decoded text is interned and used as the format pattern for the two arguments above.
        String result = String.format(((String) format[0]).intern(), args);
        tokenState = (wrapperState + 11) % 128;
        return result;
    }

    @Override
    public final String read() {
        // extraParams is applied after baseParams, so on a duplicate key the extra value wins.
        HashMap map = new HashMap(baseParams());
        map.putAll(extraParams());
        // removeAll with a singleton null deletes every entry whose value is null, not just the
        // first.
        map.values().removeAll(Collections.singleton(null));
        int seed = (android.os.Process.myTid() >> 22) + 1505815491;
        int start = View.resolveSizeAndState(0, 0, 0) + 790224187;
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        // elapsedRealtimeNanos is positive on a running device, so the sign term is 1 and xorKey
        // is 0.
        byte xorKey = (byte) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1);
        int lengthKey = -22 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        // getMirror('0') returns '0', since the digit has no mirrored form, so addKey is 48 - 48 =
        // 0.
        short addKey = (short) (48 - AndroidCharacter.getMirror('0'));
        Object[] keyName = new Object[1];
        decodeText(seed, start, xorKey, lengthKey, addKey, keyName);
        // Put after the merge, so the session id replaces any parameter that has the same key.
        map.put(((String) keyName[0]).intern(), this.sessionId);
        String json = new JSONObject(map).toString();
        int counter = tokenState + 101;
        wrapperState = counter % 128;
        if (counter % 2 != 0) {
            return json;
        }
        int fault = 99 / 0;
        return json;
    }

    // Decodes an obfuscated string into out[0].
    private static void decodeText(int seed, int start, byte xorKey, int lengthKey, short addKey, Object[] out) {
        try {
            // Carries offset, read, write and count between this method and the reflective helper
            // that takes it as an argument.
            com_alibaba_ariver_engine_api_ExtOptState state = new com_alibaba_ariver_engine_api_ExtOptState();
            StringBuilder sb = new StringBuilder();
            int seedValue = keySeed;
            int length;
            try {
                Object[] args = new Object[2];
                args[1] = seedValue;
                args[0] = lengthKey;
                // Resolved once and cached; the same cache key is used again for the index lookup
                // below, so both sites share one Method taking two ints.
                Object method = ReflectionCache.methodCache.get(2054213153);
                if (method == null) {
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    // currentThreadTimeMillis is never negative, so the sign expression gives 1
                    // and the first argument is 41, matching the lookup that uses
                    // getPackedPositionChild(0L) + 42.
                    Class cls = (Class) ReflectionCache.read((currentThreadTimeMillis < -1L ? -1
                            : currentThreadTimeMillis == -1L ? 0 : 1) + 40,
                            (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 56658),
                            TextUtils.getTrimmedLength("") + 1371);
                    byte b = (byte) 0;
                    byte b2 = b;
                    Object[] name = new Object[1];
                    unpackName(b, b2, (byte) b2, name);
                    method = cls.getMethod((String) name[0], int.class, int.class);
                    ReflectionCache.methodCache.put(2054213153, method);
                }
                length = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable th) {
                // Method.invoke wraps the target's exception, so its cause is thrown instead; a
                // Throwable without a cause is rethrown unchanged.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            boolean fromTable;
            // A helper result of -1 selects the table path, where the length is read from
            // dataBytes or dataShorts instead.
            if (length == -1) {
                fromTable = true;
            } else {
                stateA = (stateB + 1) % 128;
                fromTable = false;
            }
            if (fromTable) {
                byte[] bytes = dataBytes;
                // Only whether bytes is null matters below; the index and value reads use
                // dataBytes directly.
                if (bytes != null) {
                    int count = bytes.length;
                    byte[] copy = new byte[count];
                    for (int i = 0; i < count; i++) {
                        byte value = bytes[i];
                        byte mapped;
                        try {
                            Object[] args = {(int) value};
                            Object method = ReflectionCache.methodCache.get(284324604);
                            if (method == null) {
                                int classKey = 42 - android.os.Process.getGidForName("");
                                char charKey = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 50484);
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                Class cls = (Class) ReflectionCache.read(classKey, charKey,
                                        (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 319);
                                byte b = (byte) 0;
                                byte b2 = b;
                                Object[] name = new Object[1];
                                unpackName(b, b2, (byte) (b2 + 3), name);
                                method = cls.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(284324604, method);
                            }
                            mapped = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        copy[i] = mapped;
                    }
                    bytes = copy;
                }
                if (bytes != null) {
                    byte[] source = dataBytes;
                    int offsetValue = keyOffset;
                    int index;
                    try {
                        Object[] args = new Object[2];
                        args[1] = offsetValue;
                        args[0] = start;
                        Object method = ReflectionCache.methodCache.get(2054213153);
                        if (method == null) {
                            Class cls = (Class) ReflectionCache.read(ExpandableListView.getPackedPositionChild(0L)
                                    + 42, (char) ((android.os.Process.myPid() >> 22) + 56658),
                                    TextUtils.getCapsMode("", 0, 0) + 1371);
                            byte b = (byte) 0;
                            byte b2 = b;
                            Object[] name = new Object[1];
                            unpackName(b, b2, (byte) b2, name);
                            method = cls.getMethod((String) name[0], int.class, int.class);
                            ReflectionCache.methodCache.put(2054213153, method);
                        }
                        index = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    // The sum is cast to byte, so the length lands in -128..127, and values of 0
                    // or less produce an empty result.
                    length = (byte) ((byte) (int) (source[index] ^ 0x73dbdd700d310ca6L)
                            + (int) (keySeed ^ 0x73dbdd700d310ca6L));
                } else {
                    length = (short) ((short) (int) (dataShorts[start
                            + (int) (keyOffset ^ 0x73dbdd700d310ca6L)] ^ 0x73dbdd700d310ca6L)
                            + (int) (keySeed ^ 0x73dbdd700d310ca6L));
                }
            }
            // With a length of 0 or below, no characters are produced and out[0] becomes an empty
            // string.
            if (length > 0) {
                int counter = stateA + 13;
                stateB = counter % 128;
                int offset;
                if (counter % 2 == 0) {
                    int shifted = start >> length >> 2;
                    offset = shifted / (int) (keyOffset | 0x73dbdd700d310ca6L);
                } else {
                    offset = start + length - 2 + (int) (keyOffset ^ 0x73dbdd700d310ca6L);
                }
                // On the table path the start offset moves up by one.
                state.offset = offset + (fromTable ? 1 : 0);
                int blockValue = blockSize;
                Object result;
                try {
                    Object[] args = new Object[4];
                    args[3] = sb;
                    args[2] = blockValue;
                    args[1] = seed;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(564501388);
                    if (method == null) {
                        Class cls = (Class) ReflectionCache.read(69
                                - TextUtils.lastIndexOf("", '0', 0, 0), (char) (KeyEvent.getDeadChar(0, 0) + 17357),
                                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 539);
                        byte b = (byte) 0;
                        byte b2 = b;
                        Object[] name = new Object[1];
                        unpackName(b, b2, (byte) (b2 + 1), name);
                        // The helper takes the state, seed, blockSize and builder; its return
                        // value is used as the builder that receives the first character.
                        method = cls.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                        ReflectionCache.methodCache.put(564501388, method);
                    }
                    result = ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                ((StringBuilder) result).append(state.write);
                // Each later character is built from the one before, so read always holds the last
                // character written.
                state.read = state.write;
                byte[] bytes = dataBytes;
                if (bytes != null) {
                    int count = bytes.length;
                    byte[] copy = new byte[count];
                    for (int i = 0; i < count; i++) {
                        copy[i] = (byte) (int) (bytes[i] ^ 0x73dbdd700d310ca6L);
                    }
                    bytes = copy;
                }
                boolean hasBytes = bytes != null;
                // count starts at 1 because the first character is already appended; for a length
                // of 3, the loop adds two more, giving three characters.
                state.count = 1;
                while (state.count < length) {
                    stateB = (stateA + 107) % 128;
                    if (hasBytes) {
                        int step = stateA + 123;
                        stateB = step % 128;
                        int next;
                        if (step % 2 == 0) {
                            byte[] source = dataBytes;
                            int index = state.offset;
                            state.offset = index + 0;
                            byte value = (byte) (int) (source[index] | 0x73dbdd700d310ca6L);
                            next = state.read * ((byte) (value >>> addKey) | xorKey);
                        } else {
                            // The post-decrement walks the table backwards; each character is the
                            // previous one plus (value + addKey) XOR xorKey.
                            byte value = (byte) (int) (dataBytes[state.offset--] ^ 0x73dbdd700d310ca6L);
                            next = state.read + ((byte) (value + addKey) ^ xorKey);
                        }
                        state.write = (char) next;
                    } else {
                        short value = (short) (int) (dataShorts[state.offset--] ^ 0x73dbdd700d310ca6L);
                        state.write = (char) (state.read + ((short) (value + addKey) ^ xorKey));
                        stateA = (stateB + 71) % 128;
                    }
                    sb.append(state.write);
                    state.read = state.write;
                    state.count++;
                }
            }
            out[0] = sb.toString();
        } catch (Throwable thrown) {
            // rethrow lets checked exceptions from the reflective calls leave this method without
            // a throws clause.
            throw rethrow(thrown);
        }
    }

    // Builds a method name from tableBytes into out[0].
    private static void unpackName(byte b, int i, short s, Object[] out) {
        // The first byte is 100 - s; each later byte subtracts the next table entry, starting at
        // index b * 4 + 4, and the name has i * 4 + 1 bytes.
        int value = 100 - s;
        byte[] table = tableBytes;
        int size = i * 4 + 1;
        int position = b * 4 + 4;
        byte[] chars = new byte[size];
        int index = -1;
        int last = size - 1;
        if (table == null) {
            value = last + -position;
            position++;
            index = -1;
        }
        while (true) {
            index++;
            chars[index] = (byte) value;
            if (index == last) {
                // The String(byte[], int) constructor uses the given value as each char's high
                // byte, so 0 maps every byte to the char with the same low eight bits.
                out[0] = new String(chars, 0);
                return;
            }
            value += -table[position];
            position++;
        }
    }

    static void initConstants() {
        // These values must be in place before decodeText runs, since decodeText reads keySeed,
        // keyOffset, blockSize and dataBytes.
        keySeed = 221318323;
        keyOffset = -573100099;
        dataBytes = new byte[]{};
        blockSize = -1425139690;
    }

    @Override
    public final int typeCode() {
        // This value is overwritten two lines later, so only the +83 counter reaches tokenState.
        tokenState = (wrapperState + 107) % 128;
        int counter = wrapperState + 83;
        tokenState = counter % 128;
        if (counter % 2 == 0) {
            return 6;
        }
        int length = ((Object[]) null).length;
        return 6;
    }

    // Throws any Throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generics are erased, so the cast is never checked and the Throwable is thrown as it is;
        // the RuntimeException return type lets callers write throw rethrow(...) so the compiler
        // sees the path end.
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
