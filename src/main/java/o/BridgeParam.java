/*
 * Holds an HTTP status, a business code and a message as a Gson-mapped bridge result, and renders
 * them in toString through a format string rebuilt at run time. Each accessor first steps the
 * shared static counters stateA and stateB, then reads or writes its field. toString gets its
 * format text from decrypt, which works on two chars at a time through methods found by reflection
 * and kept in ReflectionCache.methods. buildName supplies those method names from byteTable.
 * cursorA and cursorB are stepped inside decrypt and are not read by the accessors.
 */
package o;

import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Method;

/**
 * Overrides the accessors declared by DefaultBridgeCallback, so callers that hold the base type
 * read and write these three fields.
 */
public class BridgeParam
        extends DefaultBridgeCallback {
    /**
     * Holds the deltas that buildName adds in turn to build a name, so changing any entry changes
     * every name built after that position.
     */
    public static final byte[] byteTable = {};

    /**
     * Only the low two bits are used: 189 & 3 = 1, which gives buildName a start offset of 1 and a
     * count of 0.
     */
    public static final int key = 189;

    /**
     * 混淆用计数器
     */
    private static int cursorA = 0;
    /**
     * These counters are stepped modulo 128 inside decrypt, and their parity picks no branch
     * there.
     */
    private static int cursorB = 1;
    /**
     * Shared by all accessors and toString, so the branch each call takes depends on the calls
     * made before it on any instance.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * HTTP状态码
     */
    @SerializedName("httpCode")
    private Integer httpCode;
    /**
     * 业务编码
     */
    @SerializedName("businessCode")
    private Integer businessCode;
    /**
     * 消息
     */
    @SerializedName("message")
    private String message;
    /**
     * Each mask is XORed with a long constant and cut to a char, which gives the fixed term that
     * decrypt adds when it mixes each half.
     */
    private static char maskA = '\uf41d';
    private static char maskB = '\ue7c1';
    private static char maskC = '\u07ee';
    private static char maskD = '\u1b27';

    @Override
    public final Integer getHttpCode() {
        // With stateB at 1, counter is 86, so stateA becomes 86 and the even value takes the plain
        // read; next is then 133, so stateB becomes 5.
        int counter = stateB + 85;
        stateA = counter % 128;
        Integer result;
        if ((counter % 2 != 0 ? 68 : 16) != 16) {
            result = this.httpCode;
            int length = ((Object[]) null).length;
        } else {
            result = this.httpCode;
        }
        int next = stateA + 47;
        stateB = next % 128;
        if ((next % 2 == 0 ? 94 : 18) != 18) {
            int length = ((Object[]) null).length;
            return result;
        }
        return result;
    }

    @Override
    public final void setHttpCode(Integer value) {
        // The field is written on both parities; only the counter update that follows depends on
        // the call sequence.
        int counter = stateA + 29;
        stateB = counter % 128;
        int parity = counter % 2;
        this.httpCode = value;
        int next = stateB + 7;
        stateA = next % 128;
        int flag = next % 2 != 0 ? 35 : 31;
        if (flag != 31) {
            int i = 93 / 0;
            return;
        }
    }

    @Override
    public final Integer getBusinessCode() {
        // Both branches read the same field, so the value returned does not depend on the counter.
        int counter = stateB + 23;
        stateA = counter % 128;
        int odd = counter % 2 != 0 ? 1 : 0;
        Integer result;
        if (odd != 1) {
            result = businessCode;
        } else {
            result = businessCode;
            ((BridgeParam) null).superHashCode();
        }
        int next = stateA + 125;
        stateB = next % 128;
        int parity = next % 2;
        return result;
    }

    @Override
    public final void setBusinessCode(Integer value) {
        // The value is stored before either parity test, so it is kept whatever branch follows.
        int counter = stateB + 73;
        stateA = counter % 128;
        int zero = 0;
        int even = counter % 2 != 0 ? 0 : 1;
        this.businessCode = value;
        if (even == 0) {
            ((BridgeParam) null).superHashCode();
        }
        int next = stateA + 23;
        stateB = next % 128;
        if ((next % 2 == 0 ? 1 : zero) != 0) {
            int length = ((Object[]) null).length;
            return;
        }
    }

    @Override
    public final String getMessage() {
        int counter = stateB + 101;
        stateA = counter % 128;
        String result;
        if ((counter % 2 != 0 ? 60 : 31) != 31) {
            result = this.message;
            ((BridgeParam) null).superHashCode();
        } else {
            result = this.message;
        }
        return result;
    }

    @Override
    public final void setMessage(String value) {
        // Only stateB is advanced here, so this setter leaves stateA as it was.
        int counter = stateA + 89;
        stateB = counter % 128;
        if ((counter % 2 == 0 ? 1 : 0) != 1) {
            this.message = value;
        } else {
            this.message = value;
            int i = 37 / 0;
        }
    }

    @Override
    public String toString() {
        // The three fields are passed as format arguments in the order httpCode, businessCode,
        // message, so the decoded pattern must use its specifiers in that order.
        int counter = stateA + 99;
        stateB = counter % 128;
        int parity = counter % 2;
        Object[] values = {this.httpCode, this.businessCode, this.message};
        // makeMeasureSpec(0, 0) is 0, so decrypt is asked for the first 40 chars of its output.
        int length = View.MeasureSpec.makeMeasureSpec(0, 0) + 40;
        char[] data = {};
        Object[] out = new Object[1];
        decrypt(length, data, out);
        // The decoded text is interned, so equal format strings share one instance across calls.
        String text = String.format(((String) out[0]).intern(), values);
        int next = stateB + 119;
        stateA = next % 128;
        int nextParity = next % 2;
        return text;
    }

    /**
     * 按两字符一组做16轮运算还原字符串，结果写入 out[0]
     */
    private static void decrypt(int length, char[] data, Object[] out) {
        try {
            DecodeState decodeState = new DecodeState();
            char[] toReturn = new char[data.length];
            decodeState.index = 0;
            char[] decoded = new char[2];
            int counter = cursorB + 35;
            cursorA = counter % 128;
            int parity = counter % 2;
            // Nothing else in this loop changes decodeState.index, so the loop relies on the
            // reflected call near the end of each block to move it forward; data must have an even
            // length because index + 1 is read.
            while (decodeState.index < data.length) {
                decoded[0] = data[decodeState.index];
                decoded[1] = data[decodeState.index + 1];
                // sum starts at 58224 and falls by 40503 after each of the 16 rounds, so every
                // round mixes in a different value.
                int sum = 58224;
                int round = 0;
                while ((round < 16 ? 1 : 0) != 0) {
                    int roundCounter = cursorB + 115;
                    cursorA = roundCounter % 128;
                    int roundParity = roundCounter % 2;
                    char right = decoded[1];
                    // The right half is updated from the left half, then the left half from the
                    // new right half, so the two steps must keep this order.
                    int mixed = decoded[0] + sum
                            ^ (decoded[0] << 4) + (char) (int) (maskA ^ 0xb3fcee75591c3e98L);
                    int shifted = decoded[0] >>> 5;
                    char mask = maskD;
                    char newRight;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) mask;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) right;
                        // The Method is looked up only on a cache miss and stored under this key,
                        // so later rounds and later calls skip the lookup.
                        Object method = ReflectionCache.methods.get(-526705692);
                        if (method == null) {
                            // These platform calls give fixed numbers (3, 40748, and 1565 when
                            // scroll friction is positive), the same three values the second
                            // lookup computes.
                            int classLength = TextUtils.getOffsetAfter("", 0) + 3;
                            char classKey = (char) (TextUtils.indexOf("", '0', 0) + 40749);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            Class owner = (Class) ReflectionCache.loadClass(classLength, classKey,
                                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 1564);
                            // With key 189, start is 1 and count is 0, so buildName returns a
                            // one-byte name of value 115 without reading byteTable.
                            byte start = (byte) (key & 3);
                            byte count = (byte) (start - 1);
                            Object[] name = new Object[1];
                            buildName(start, count, (byte) count, name);
                            method = owner.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                            ReflectionCache.methods.put(-526705692, method);
                        }
                        // The reflected method takes the old right half, the mixed value, the
                        // shifted left half and the mask, and returns the new right half as a
                        // Character.
                        newRight = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // An exception raised inside the invoked method arrives wrapped, so its
                        // cause is rethrown to keep the original error type.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decoded[1] = newRight;
                    char left = decoded[0];
                    // This mirrors the right-half step, but with maskB, maskC and the just-updated
                    // right half as input.
                    int mixedLeft = decoded[1] + sum ^ (decoded[1] << 4) + (char) (int) (maskB ^ 0xb3fcee75591c3e98L);
                    int shiftedLeft = decoded[1] >>> 5;
                    char maskLeft = maskC;
                    char newLeft;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) maskLeft;
                        args[2] = shiftedLeft;
                        args[1] = mixedLeft;
                        args[0] = (int) left;
                        Object method = ReflectionCache.methods.get(-526705692);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.loadClass((ViewConfiguration.getMaximumFlingVelocity()
                                    >> 16) + 3, (char) (TextUtils.getCapsMode("", 0, 0) + 40748),
                                    1565 - TextUtils.getOffsetBefore("", 0));
                            byte start = (byte) (key & 3);
                            byte count = (byte) (start - 1);
                            Object[] name = new Object[1];
                            buildName(start, count, (byte) count, name);
                            method = owner.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                            ReflectionCache.methods.put(-526705692, method);
                        }
                        newLeft = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decoded[0] = newLeft;
                    sum -= 40503;
                    round++;
                    int endCounter = cursorB + 33;
                    cursorA = endCounter % 128;
                    int endParity = endCounter % 2;
                }
                // Each finished pair is written back at the same index it was read from, so the
                // output keeps the input layout.
                toReturn[decodeState.index] = decoded[0];
                toReturn[decodeState.index + 1] = decoded[1];
                try {
                    Object[] args = new Object[2];
                    args[1] = decodeState;
                    args[0] = decodeState;
                    Object method = ReflectionCache.methods.get(-935861298);
                    if (method == null) {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        // This lookup passes 22, 0 and 1603 and takes two Object parameters, both
                        // given the same decodeState.
                        Class owner = (Class) ReflectionCache.loadClass(22
                                - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                (char) (AndroidCharacter.getMirror('0') - 48), 1603 - TextUtils.indexOf("", ""));
                        // Start and count 0 give a single byte of value 114.
                        byte start = (byte) 0;
                        byte count = (byte) start;
                        Object[] name = new Object[1];
                        buildName(start, count, (byte) count, name);
                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-935861298, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int blockCounter = cursorA + 39;
                cursorB = blockCounter % 128;
                int blockParity = blockCounter % 2;
            }
            // Only the first length chars are kept, so any decoded chars beyond that are dropped.
            String str = new String(toReturn, 0, length);
            int endCounter = cursorA + 43;
            cursorB = endCounter % 128;
            if (endCounter % 2 == 0) {
                ((BridgeParam) null).superHashCode();
                out[0] = str;
                return;
            }
            out[0] = str;
        } catch (Throwable thrown) {
            // sneakyThrow lets a checked Throwable leave this method without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * 由字节表生成反射用的方法名，结果写入 out[0]
     */
    private static void buildName(int offset, int count, short position, Object[] out) {
        // Position shifts the first byteTable index that is read; a position of 0 starts at index
        // 4.
        int index = 4 - position * 2;
        // The name has count * 3 + 1 bytes, so count 0 yields one byte and reads nothing from the
        // table.
        int size = count * 3 + 1;
        byte[] table = byteTable;
        int start = offset + 114;
        byte[] bytes = new byte[size];
        int pos;
        int value;
        // When a table exists, the first byte is offset + 114; each later byte is the previous
        // byte plus the next table entry.
        if (table == null) {
            pos = 0;
            value = size + index++;
        } else {
            pos = 0;
            value = start;
        }
        while (true) {
            int nextPos = pos + 1;
            bytes[pos] = (byte) value;
            if (nextPos == size) {
                // The deprecated String(byte[], int) constructor uses 0 as the high byte, so each
                // byte becomes one char of the same low value.
                out[0] = new String(bytes, 0);
                return;
            }
            byte b = table[index];
            index++;
            pos = nextPos;
            value = b + value;
        }
    }

    /**
     * The unchecked cast to T lets any Throwable be thrown as if unchecked; the RuntimeException
     * return type lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Gives access to Object's identity hash for code that works on this instance.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
