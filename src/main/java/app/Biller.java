/*
 * Biller is a bill-payee record with seven string fields (name, short code, icon URL, category id,
 * amount, bill reference and account-number prefix), which Gson fills from the JSON keys named in
 * each SerializedName annotation. Plain getters and setters expose the fields, some of them
 * through BillerItem. Every accessor also writes at least one of the static counters sequence and
 * sequenceAlt, and each new value is a sum taken modulo 128. All instances share these counters,
 * and nothing synchronizes them. toPairs and toString get their key strings and format string from
 * decode, which rebuilds text from encodedChars through reflected helpers that ReflectionCache
 * caches under integer keys; decodeName builds the helper method names from dataBytes.
 */
package app;

import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import o.DecodeCursor;
import o.ReflectionCache;

public class Biller implements BillerItem {
    /**
     * Byte table that decodeName reads as successive deltas, starting at index offset*4+4; a
     * non-null value sends decodeName down the branch that starts at position 0 with no index or
     * value adjustment.
     */
    public static final byte[] dataBytes = {};
    /**
     * Set to 3 in the static block; decode derives the seed and offset for each decodeName call
     * from it, so baseOffset - 3 gives 0, baseOffset - 2 gives 1 and baseOffset + 2 gives 5.
     */
    public static final int baseOffset;
    /**
     * Counter used only inside decode; each write is a sum taken modulo 128, so for non-negative
     * inputs it stays in 0..127.
     */
    private static int stateSlotA;
    /**
     * Read by decode to choose branches: the parity of stateSlotB + 39 picks the path for mask
     * flag 1, and the parity of stateSlotB + 83 picks the shift path. It is written only when
     * shift is positive.
     */
    private static int stateSlotB;
    // Rolling counters; some parities lead into branches that fault on purpose.
    private static int sequence;
    /**
     * Partner to sequence; each accessor reads one counter and writes the other, so the two
     * advance together.
     */
    private static int sequenceAlt;
    /**
     * Source characters for decode, which maps every element through a reflected char function
     * before it slices out the requested range.
     */
    private static char[] encodedChars;

    /**
     * Backs both getName and getLabel, so setName and setLabel write the same value.
     */
    @SerializedName(value = "name")
    private String name;

    /**
     * Backs getCode and getShortCode; setCode and setShortCode both overwrite it.
     */
    @SerializedName(value = "shortCode")
    private String shortCode;
    static {
        baseOffset = 3;
        stateSlotA = 0;
        stateSlotB = 1;
        sequence = 0;
        sequenceAlt = 1;
        // decode reads this array on every call, so it must be assigned before any toPairs or
        // toString call, which this static block guarantees.
        encodedChars = new char[]{};
    }
    @Override
    public String getLabel() {
        int i = sequenceAlt + 9;
        sequence = i % 128;
        String label = this.name;
        int i2 = sequenceAlt + 15;
        sequence = i2 % 128;
        if (i2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return label;
    }

    @Override
    public void setLabel(String str) {
        int i = sequenceAlt + 47;
        sequence = i % 128;
        this.name = str;
        int i2 = sequence + 91;
        sequenceAlt = i2 % 128;
    }

    @Override
    public String getCode() {
        int i = sequenceAlt + 85;
        sequence = i % 128;
        String code = this.shortCode;
        int i2 = sequence + 33;
        sequenceAlt = i2 % 128;
        return code;
    }

    @Override
    public void setCode(String str) {
        int i = sequence + 1;
        sequenceAlt = i % 128;
        this.shortCode = str;
        int i2 = sequenceAlt + 7;
        sequence = i2 % 128;
    }

    public final String getShortCode() {
        int i = sequence + 53;
        sequenceAlt = i % 128;
        String str = this.shortCode;
        if (i % 2 == 0) {
            int fault = 20 / 0;
        }
        int i2 = sequenceAlt + 15;
        sequence = i2 % 128;
        if (i2 % 2 != 0) {
            int fault = 92 / 0;
        }
        return str;
    }

    public final void setShortCode(String str) {
        int i = sequence + 39;
        sequenceAlt = i % 128;
        this.shortCode = str;
        int i2 = sequenceAlt + 89;
        sequence = i2 % 128;
        if (i2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Returns the name field that getLabel also returns; the counters update as in the other
     * accessors.
     */
    public final String getName() {
        int i = sequence + 49;
        sequenceAlt = i % 128;
        String str = this.name;
        int i2 = sequenceAlt + 15;
        sequence = i2 % 128;
        return str;
    }

    public final void setName(String str) {
        int i = sequenceAlt + 25;
        sequence = i % 128;
        boolean odd = i % 2 != 0;
        this.name = str;
        if (odd) {
            ((Biller) null).superHashCode();
        }
        int i2 = sequence + 5;
        sequenceAlt = i2 % 128;
    }

    /**
     * Icon address as received from JSON; this class stores and returns it without checking it.
     */
    @SerializedName(value = "urlIcon")
    private String urlIcon;

    @Override
    public String getUrlIcon() {
        int i = sequence + 33;
        sequenceAlt = i % 128;
        String str = this.urlIcon;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        int i2 = sequence + 43;
        sequenceAlt = i2 % 128;
        return str;
    }

    @Override
    public void setUrlIcon(String str) {
        int i = sequence + 67;
        sequenceAlt = i % 128;
        this.urlIcon = str;
        int i2 = sequenceAlt + 35;
        sequence = i2 % 128;
    }

    @SerializedName(value = "categoryId")
    private String categoryId;

    /**
     * Kept as a String exactly as received; nothing here parses or validates it as a number.
     */
    @SerializedName(value = "amount")
    private String amount;

    @SerializedName(value = "accountNumberPrefix")
    private String accountNumberPrefix;

    @Override
    public final String getAmount() {
        int i = sequenceAlt + 77;
        sequence = i % 128;
        String str = this.amount;
        int i2 = sequenceAlt + 49;
        sequence = i2 % 128;
        if (i2 % 2 != 0) {
            ((Biller) null).superHashCode();
        }
        return str;
    }

    /**
     * Writes amount; getAmount is the only getter that reads it back.
     */
    public final void setAmount(String str) {
        int i = sequenceAlt + 47;
        sequence = i % 128;
        this.amount = str;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int i2 = sequence + 49;
        sequenceAlt = i2 % 128;
    }

    @Override
    public final String getCategoryId() {
        int i = sequenceAlt + 13;
        sequence = i % 128;
        String str = this.categoryId;
        if (i % 2 != 0) {
            ((Biller) null).superHashCode();
        }
        return str;
    }

    /**
     * Stores categoryId; getCategoryId is the interface method that reads it.
     */
    public final void setCategoryId(String str) {
        int i = sequence + 123;
        sequenceAlt = i % 128;
        this.categoryId = str;
        int i2 = sequenceAlt + 61;
        sequence = i2 % 128;
    }

    @SerializedName(value = "billReference")
    private String billReference;

    /**
     * Only toPairs and toString read this field apart from this getter.
     */
    public final String getBillReference() {
        int i = sequenceAlt + 87;
        sequence = i % 128;
        String str = this.billReference;
        if (i % 2 != 0) {
            ((Biller) null).superHashCode();
        }
        int i2 = sequenceAlt + 31;
        sequence = i2 % 128;
        return str;
    }

    public final void setBillReference(String str) {
        int i = sequenceAlt + 107;
        sequence = i % 128;
        this.billReference = str;
        int i2 = sequence + 35;
        sequenceAlt = i2 % 128;
        if (i2 % 2 == 0) {
            ((Biller) null).superHashCode();
        }
    }

    /**
     * Returns the prefix unchanged, and null if it was never set.
     */
    public final String getAccountNumberPrefix() {
        int i = sequence + 5;
        sequenceAlt = i % 128;
        String str = this.accountNumberPrefix;
        if (i % 2 == 0) {
            ((Biller) null).superHashCode();
        }
        return str;
    }

    public final void setAccountNumberPrefix(String str) {
        int i = sequenceAlt + 51;
        sequence = i % 128;
        this.accountNumberPrefix = str;
        int i2 = sequenceAlt + 33;
        sequence = i2 % 128;
        if (i2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public final List<Pair<String, Object>> toPairs() {
        // Only index 0 is used; every decode call overwrites strArr[0], so each key has to be read
        // before the next call.
        String[] strArr = new String[2];
        decode(true, new int[]{}, new byte[]{}, strArr);
        String intern = strArr[0].intern();
        ArrayList arrayList = new ArrayList();
        String str = this.shortCode;
        arrayList.add(new Pair(intern, str));
        // Each key gets its own mask and reverse flag, and those choose which reflected helper
        // transforms each character position.
        decode(true, new int[]{}, new byte[]{0, 0, 0, 1}, strArr);
        String intern2 = strArr[0].intern();
        String str2 = this.name;
        arrayList.add(new Pair(intern2, str2));
        decode(true, new int[]{}, new byte[]{0, 1, 1, 1, 0, 0, 1}, strArr);
        String intern3 = strArr[0].intern();
        String str3 = this.urlIcon;
        arrayList.add(new Pair(intern3, str3));
        decode(false, new int[]{}, new byte[]{}, strArr);
        String intern4 = strArr[0].intern();
        String str4 = this.amount;
        arrayList.add(new Pair(intern4, str4));
        decode(true, new int[]{}, new byte[]{}, strArr);
        String intern5 = strArr[0].intern();
        String str5 = this.categoryId;
        arrayList.add(new Pair(intern5, str5));
        decode(false, new int[]{}, new byte[]{0, 1, 1, 0, 0, 1, 1, 1, 1, 1, 1, 1, 0}, strArr);
        String intern6 = strArr[0].intern();
        String str6 = this.billReference;
        arrayList.add(new Pair(intern6, str6));
        decode(true, new int[]{}, new byte[]{}, strArr);
        String intern7 = strArr[0].intern();
        String str7 = this.accountNumberPrefix;
        arrayList.add(new Pair(intern7, str7));
        int i = sequence + 101;
        sequenceAlt = i % 128;
        if (i % 2 == 0) {
            int fault = 9 / 0;
        }
        return arrayList;
    }

    @Override
    public String toString() {
        int i = sequenceAlt + 37;
        sequence = i % 128;
        Object[] objArr = new Object[7];
        objArr[0] = this.name;
        objArr[1] = this.shortCode;
        objArr[2] = this.urlIcon;
        objArr[3] = this.categoryId;
        objArr[4] = this.amount;
        objArr[5] = this.billReference;
        objArr[6] = this.accountNumberPrefix;
        Object[] out = new Object[1];
        decode(true, new int[]{}, new byte[]{}, out);
        // The decoded pattern is interned before use; String.format throws IllegalFormatException
        // if its specifiers don't match the seven arguments.
        String format = String.format(((String) out[0]).intern(), objArr);
        int i2 = sequenceAlt + 111;
        sequence = i2 % 128;
        if (i2 % 2 != 0) {
            int fault = 9 / 0;
        }
        return format;
    }

    // Rebuilds a string from encodedChars; params holds start, length, shift and rotation.
    private static void decode(boolean reverse, int[] params, byte[] mask, Object[] out) {
        // Any Throwable from the steps below, checked or not, leaves through sneakyThrow unchanged
        // and unwrapped.
        try {
            // One cursor index is shared by the mask, reverse and shift passes, and each pass
            // resets it to 0 before it starts.
            DecodeCursor cursor = new DecodeCursor();
            // params needs at least four entries; a shorter array throws
            // ArrayIndexOutOfBoundsException here.
            int start = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = encodedChars;
            // Mapping pass: every char of encodedChars goes through a static (int) to Character
            // method, and the mapped copy replaces source before slicing.
            if (source != null) {
                int sourceLength = source.length;
                char[] mapped = new char[sourceLength];
                for (int index = 0; index < sourceLength; index++) {
                    char c = source[index];
                    char value;
                    try {
                        Object[] args = {(int) c};
                        // The method is resolved through loadClass and getMethod only on a cache
                        // miss, then stored under the same key, so later calls skip the lookup.
                        Object method = ReflectionCache.methods.get(-147554735);
                        if (method == null) {
                            float pointLength = PointF.length(0.0F, 0.0F);
                            method = ((Class) ReflectionCache.loadClass(41
                                    - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1), (char) Color.red(0),
                                    KeyEvent.normalizeMetaState(0) + 1707)).getMethod("", int.class);
                            ReflectionCache.methods.put(-147554735, method);
                        }
                        value = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps the helper's exceptions in InvocationTargetException;
                        // rethrowing the cause passes the helper's own exception up, and a
                        // Throwable with no cause is rethrown as is.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[index] = value;
                }
                int counter = stateSlotB + 103;
                stateSlotA = counter % 128;
                source = mapped;
            }
            // Copies the slice result[0..length) from source[start..start+length); for example,
            // start 2 and length 3 copy source[2], source[3] and source[4]. Out-of-range values
            // make arraycopy throw.
            char[] result = new char[length];
            System.arraycopy(source, start, result, 0, length);
            // Mask pass: each position goes through a two-int helper that also receives the
            // previous output char, so every output depends on all earlier ones and the order of
            // positions matters. mask must hold at least length entries.
            if (mask != null) {
                char[] unmasked = new char[length];
                cursor.index = 0;
                char previous = '\0';
                // The reflected helper invoked at the end of each pass advances the cursor.
                while (cursor.index < length) {
                    int counter = stateSlotB + 13;
                    stateSlotA = counter % 128;
                    // Flag 1 selects the helper cached under -95519441; any other flag value uses
                    // the one cached under 1704763257.
                    byte flag = mask[cursor.index];
                    if (flag == 1) {
                        int branch = stateSlotB + 39;
                        stateSlotA = branch % 128;
                        if (branch % 2 != 0) {
                            int position = cursor.index;
                            char current = result[cursor.index];
                            char value;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.methods.get(-95519441);
                                if (method == null) {
                                    int first = 2 - android.os.Process.getGidForName("");
                                    char second = (char) ExpandableListView.getPackedPositionType(0L);
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    Class type = (Class) ReflectionCache.loadClass(first, second,
                                            (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 864);
                                    // With baseOffset at 3, seed and offset are both 0 here.
                                    byte seed = (byte) (baseOffset - 3);
                                    byte offset = seed;
                                    Object[] nameOut = new Object[1];
                                    decodeName(seed, offset, offset, nameOut);
                                    method = type.getMethod((String) nameOut[0], int.class, int.class);
                                    ReflectionCache.methods.put(-95519441, method);
                                }
                                value = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            unmasked[position] = value;
                            int fault = 54 / 0;
                        } else {
                            // Reuses the helper cached under -95519441 and resolves it with a
                            // different loadClass call if the cache is empty.
                            int position = cursor.index;
                            char current = result[cursor.index];
                            char value;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.methods.get(-95519441);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass(3 - KeyEvent.getDeadChar(0, 0),
                                            (char) (ViewConfiguration.getTouchSlop() >> 8),
                                            865 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                                    byte seed = (byte) (baseOffset - 3);
                                    byte offset = seed;
                                    Object[] nameOut = new Object[1];
                                    decodeName(seed, offset, offset, nameOut);
                                    method = type.getMethod((String) nameOut[0], int.class, int.class);
                                    ReflectionCache.methods.put(-95519441, method);
                                }
                                value = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            unmasked[position] = value;
                        }
                    } else {
                        int position = cursor.index;
                        char current = result[cursor.index];
                        char value;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = ReflectionCache.methods.get(1704763257);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass(3 - View.MeasureSpec.getSize(0),
                                        (char) (10171 - TextUtils.getTrimmedLength("")),
                                        (android.os.Process.myTid() >> 22) + 1272);
                                // Here the seed is 1 and the offset 0, so this helper's name comes
                                // from different decodeName arguments than the flag-1 helper's.
                                byte seed = (byte) (baseOffset - 2);
                                byte offset = (byte) (seed - 1);
                                Object[] nameOut = new Object[1];
                                decodeName(seed, offset, offset, nameOut);
                                method = type.getMethod((String) nameOut[0], int.class, int.class);
                                ReflectionCache.methods.put(1704763257, method);
                            }
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        unmasked[position] = value;
                    }
                    // Keeps this position's output to pass as the second argument at the next
                    // position; it starts as '\0' for the first.
                    previous = unmasked[cursor.index];
                    // The loop only ends if this reflected call moves cursor.index toward length,
                    // since nothing else in the mask loop changes it.
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Object method = ReflectionCache.methods.get(-599858753);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(2 - TextUtils.lastIndexOf("", '0', 0, 0),
                                    (char) (17998 - (ViewConfiguration.getTapTimeout() >> 16)),
                                    TextUtils.indexOf("", "", 0) + 1415);
                            // Seed 5 and offset 0 are derived from baseOffset; the helper takes
                            // the cursor as both of its Object arguments.
                            byte seed = (byte) (baseOffset + 2);
                            byte offset = (byte) (seed - 5);
                            Object[] nameOut = new Object[1];
                            decodeName(seed, offset, offset, nameOut);
                            method = type.getMethod((String) nameOut[0], Object.class, Object.class);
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
                result = unmasked;
            }
            // Rotates left by rotation. For "abcde" with rotation 2, split is 3, and the result is
            // "cde" followed by "ab", giving "cdeab". rotation must not exceed length, or split
            // goes negative and arraycopy throws.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(result, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, result, split, rotation);
                System.arraycopy(copy, rotation, result, 0, split);
            }
            // Reverses the chars, so "abc" becomes "cba"; this runs after rotation, so the order
            // of the two steps changes the output.
            if (reverse) {
                char[] reversed = new char[length];
                cursor.index = 0;
                while (cursor.index < length) {
                    reversed[cursor.index] = result[length - cursor.index - 1];
                    cursor.index++;
                }
                result = reversed;
            }
            // stateSlotB does not change inside the loop, so one branch applies to every position.
            // On the even path each char drops by params[2], turning 'd' with shift 3 into 'a'.
            if (shift > 0) {
                int counter = stateSlotA + 77;
                stateSlotB = counter % 128;
                cursor.index = 0;
                while (cursor.index < length) {
                    int branch = stateSlotB + 83;
                    stateSlotA = branch % 128;
                    int next;
                    if (branch % 2 != 0) {
                        result[cursor.index] = (char) (result[cursor.index] >> params[5]);
                        next = cursor.index * 1;
                    } else {
                        result[cursor.index] = (char) (result[cursor.index] - params[2]);
                        next = cursor.index + 1;
                    }
                    cursor.index = next;
                }
            }
            // Both callers read the result from out[0]; toPairs passes a String[], and the store
            // works because the value is a String.
            out[0] = new String(result);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a reflective method name from dataBytes.
    private static void decodeName(byte seed, int count, byte offset, Object[] out) {
        // Builds size = 1 - 2*count bytes. The first byte is seed + 112, and each later byte is
        // the previous one minus the next data byte, read from index offset*4+4 onward. count must
        // be 0 or negative, because a positive count makes size non-positive; count -1 gives three
        // bytes and reads two data bytes.
        int index = offset * 4 + 4;
        int size = 1 - count * 2;
        byte[] data = dataBytes;
        int value = seed + 112;
        byte[] bytes = new byte[size];
        int position;
        if (data == null) {
            index++;
            value = -value + size;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            bytes[position] = (byte) value;
            if (next == size) {
                // The two-argument String(byte[], int) constructor uses 0 as the high byte of each
                // char, so each char equals byte & 0xff.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = data[index];
            index++;
            value = -delta + value;
            position = next;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns Object's identity hash and skips any override further down the hierarchy.
     */
    private int superHashCode() {
        return super.hashCode();
    }

}
