/*
 * Binds the views of the confirmation_info_item layout. inflate inflates the layout without
 * attaching it and hands the root to bind, which looks up five child views by id and keeps them
 * with the root ConstraintLayout in a holder of final fields. If a child is missing, bind looks up
 * that id's resource name and throws a NullPointerException whose message is text from decode
 * followed by that name. decode builds its text from static keys and tables through helper methods
 * reached by reflection, named by buildName and cached in ReflectionCache under integer keys.
 * Static counter pairs are stepped mod 128 throughout, and their parity chooses between branches.
 */
package app;
import o.ExtraData;
import androidx.constraintlayout.widget.Barrier;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import o.DecodeState;
import o.ReflectionCache;

public final class ConfirmationInfoItemBinding implements ViewBinding {
    /**
     * Table of short values that decode reads when byteTable is null.
     */
    private static short[] shortTable;
    /**
     * Byte increments that buildName adds to its running character value.
     */
    public static final byte[] NAME_TABLE = {};
    /**
     * Set to 13 in the static block. decode derives buildName arguments from it, for example 13
     * >>> 2 = 3 and 13 & 3 = 1.
     */
    public static final int NAME_SEED;
    /**
     * decodeCounter and decodeStep are stepped by decode only, each step kept in 0..127 by mod
     * 128.
     */
    private static int decodeCounter;
    private static int decodeStep;
    /**
     * flowCounter and flowSeed are stepped by getOptions, inflate and bind, each step kept in
     * 0..127 by mod 128.
     */
    private static int flowCounter;
    private static int flowSeed;
    /**
     * Passed with lengthSeed to the cached two-int helper to obtain the character count, and
     * folded into the table-based length.
     */
    private static int lengthKey;
    /**
     * Passed with offset to the cached two-int helper to obtain a table index, and folded into the
     * start index.
     */
    private static int offsetKey;
    /**
     * When non-null, selects the byte path in decode instead of shortTable.
     */
    private static byte[] byteTable;
    /**
     * Passed to the four-argument helper that produces the first character.
     */
    private static int charKey;
    /**
     * Top element of the inflated layout, returned by getRoot and getOptions.
     */
    private final ConstraintLayout root;
    public final ImageView copyIcon;
    public final TextView infoLabel;
    public final TextView infoValue;
    /**
     * Widget of type ExtraData found under the progressBar id.
     */
    public final ExtraData progressBar;
    private Barrier valuesBarrier;

    static {
        NAME_SEED = 13;
        decodeCounter = 0;
        decodeStep = 1;
        flowCounter = 0;
        flowSeed = 1;
        lengthKey = 221318272;
        offsetKey = -1892484027;
        byteTable = new byte[]{};
        charKey = 2106567179;
    }

    /**
     * Satisfies ViewBinding by returning the view that bind cast to ConstraintLayout.
     */
    public ConstraintLayout getRoot() { return root; }

    /**
     * Private, so bind is the only way to obtain an instance, and only after all five children
     * were found.
     */
    private ConfirmationInfoItemBinding(ConstraintLayout root, ImageView copyIcon, TextView infoLabel,
            TextView infoValue, ExtraData progressBar, Barrier valuesBarrier) {
        this.root = root;
        this.copyIcon = copyIcon;
        this.infoLabel = infoLabel;
        this.infoValue = infoValue;
        this.progressBar = progressBar;
        this.valuesBarrier = valuesBarrier;
    }

    /**
     * Returns the same root as getRoot while stepping the flow counters. With flowSeed 1, 1 + 101
     * = 102 sets flowCounter to 102, and the even sum takes the first branch.
     */
    public final ConstraintLayout getOptions() {
        int next = flowSeed + 101;
        flowCounter = next % 128;
        ConstraintLayout result;
        if ((next % 2 != 0 ? 0 : 1) != 0) {
            result = this.root;
        } else {
            try {
                result = this.root;
            } catch (Exception e) {
                throw e;
            }
            try {
                int unused = 39 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        try {
            // Recomputed from flowSeed rather than from the value just stored, so with flowSeed 1
            // flowCounter ends at 110.
            int after = flowSeed + 109;
            flowCounter = after % 128;
            int parity = after % 2;
            return result;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Inflates with attachToRoot false, so the caller decides where the root is added. bind then
     * checks that every child exists.
     */
    public static ConfirmationInfoItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        int next = flowSeed + 39;
        flowCounter = next % 128;
        int parity = next % 2;
        // Any missing child makes bind throw here, so inflate never returns a partial binding.
        ConfirmationInfoItemBinding binding = bind(inflater.inflate(com.ixvoza.mpesa.R.layout.confirmation_info_item,
                parent, false));
        // flowCounter + 121, mod 128, becomes flowSeed. An odd sum returns the binding at once.
        int after = flowCounter + 121;
        flowSeed = after % 128;
        if ((after % 2 == 0 ? 1 : 0) != 1) {
            return binding;
        }
        try {
            int length = ((Object[]) null).length;
            return binding;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Looks children up in a fixed order: copyIcon, infoLabel, infoValue, progressBar,
     * valuesBarrier. id always holds the last id searched, so after a failed lookup it names the
     * missing view.
     */
    private static ConfirmationInfoItemBinding bind(View view) {
        int next = flowCounter + 73;
        flowSeed = next % 128;
        int id;
        // Each null lookup breaks out of this block to the error path below. Only a complete set
        // of five children returns from inside it.
        missingView: {
            ImageView copyIcon;
            // The parity of flowCounter + 73 chooses which of two code paths looks up copyIcon.
            // Both break out when it is null.
            if ((next % 2 == 0 ? 25 : 18) != 25) {
                id = com.ixvoza.mpesa.R.id.copyIcon;
                copyIcon = (ImageView) ViewBindings.findChildViewById(view, id);
                if (copyIcon == null) {
                    break missingView;
                }
            } else {
                id = com.ixvoza.mpesa.R.id.copyIcon;
                copyIcon = (ImageView) ViewBindings.findChildViewById(view, id);
                try {
                    ((ConfirmationInfoItemBinding) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
                if (copyIcon == null) {
                    break missingView;
                }
            }
            // The parity of flowCounter + 9 chooses the path for infoLabel. Here 35 means found
            // and 95 means null.
            int labelStep = flowCounter + 9;
            flowSeed = labelStep % 128;
            TextView infoLabel;
            if ((labelStep % 2 == 0 ? 30 : 88) != 88) {
                id = com.ixvoza.mpesa.R.id.infoLabel;
                infoLabel = (TextView) ViewBindings.findChildViewById(view, id);
                int found;
                try {
                    int length = ((Object[]) null).length;
                    found = infoLabel != null ? 35 : 95;
                } catch (Throwable e) {
                    throw e;
                }
                if (found == 95) {
                    break missingView;
                }
            } else {
                id = com.ixvoza.mpesa.R.id.infoLabel;
                infoLabel = (TextView) ViewBindings.findChildViewById(view, id);
                if ((infoLabel != null ? 1 : 0) == 0) {
                    break missingView;
                }
            }
            // infoValue, progressBar and valuesBarrier are looked up through nested checks, so a
            // lookup only runs if the earlier ones succeeded.
            id = com.ixvoza.mpesa.R.id.infoValue;
            TextView infoValue = (TextView) ViewBindings.findChildViewById(view, id);
            if (infoValue != null) {
                id = com.ixvoza.mpesa.R.id.progressBar;
                ExtraData progressBar = (ExtraData) ViewBindings.findChildViewById(view, id);
                if (progressBar != null) {
                    int barrierStep = flowCounter + 57;
                    flowSeed = barrierStep % 128;
                    int parity = barrierStep % 2;
                    id = com.ixvoza.mpesa.R.id.valuesBarrier;
                    Barrier valuesBarrier = (Barrier) ViewBindings.findChildViewById(view, id);
                    if (valuesBarrier != null) {
                        // The view passed in is cast itself, so the layout's top element must be a
                        // ConstraintLayout or this cast fails.
                        ConstraintLayout root = (ConstraintLayout) view;
                        ConfirmationInfoItemBinding binding = new ConfirmationInfoItemBinding(root, copyIcon,
                                infoLabel, infoValue, progressBar, valuesBarrier);
                        // flowCounter + 35, mod 128, becomes flowSeed before the binding is
                        // returned.
                        int doneStep = flowCounter + 35;
                        flowSeed = doneStep % 128;
                        if ((doneStep % 2 == 0 ? 36 : 68) != 68) {
                            try {
                                ((ConfirmationInfoItemBinding) null).superHashCode();
                                return binding;
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                        return binding;
                    }
                }
            }
        }
        // Reached only after a failed lookup, with id naming the missing child. Its full resource
        // name becomes the end of the exception message.
        String resourceName = view.getResources().getResourceName(id);
        // These decode arguments come from platform calls. PointF.length(0, 0) is 0, so offset is
        // exactly 2113670941, and shift is the sign of elapsedRealtime minus 127, which is -126
        // once the clock is positive.
        int seed = -1891542576 - AndroidCharacter.getMirror('0');
        float pointLength = PointF.length(0.0F, 0.0F);
        int offset = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 2113670941;
        float maxVolume = AudioTrack.getMaxVolume();
        byte mask = (byte) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
        int lengthSeed = -40 - MotionEvent.axisFromString("");
        long elapsedRealtime = SystemClock.elapsedRealtime();
        short shift = (short) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 127);
        // decode writes its result into this one-slot array instead of returning it.
        Object[] out = new Object[1];
        decode(seed, offset, mask, lengthSeed, shift, out);
        String message = ((String) out[0]).intern().concat(resourceName);
        // The caller gets an unchecked NullPointerException rather than a binding with a null
        // field.
        throw new NullPointerException(message);
    }

    // Decodes an obfuscated string and stores it in out[0].
    private static void decode(int seed, int offset, byte mask, int lengthSeed, short shift, Object[] out) {
        // Every throwable from the steps below reaches sneakyThrow and leaves unchanged, so
        // checked reflection exceptions need no throws clause.
        try {
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            // The character count comes from a static two-int helper found by reflection. It is
            // cached under 2054213153, so the class load and buildName run only when the cache has
            // no entry.
            int key = lengthKey;
            int length;
            try {
                Object[] args = new Object[2];
                args[1] = key;
                args[0] = lengthSeed;
                Object method = ReflectionCache.methodCache.get(2054213153);
                if (method == null) {
                    Class type = (Class) ReflectionCache.loadClass(41 - Drawable.resolveOpacity(0, 0),
                            (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 56658), 1371 - Color.green(0));
                    byte first = (byte) 0;
                    byte second = (byte) first;
                    Object[] name = new Object[1];
                    buildName(first, second, (byte) second, name);
                    method = type.getMethod((String) name[0], int.class, int.class);
                    ReflectionCache.methodCache.put(2054213153, method);
                }
                length = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps a helper's own exception in InvocationTargetException. When
                // a cause exists it is rethrown instead of the wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int tableFlag;
            Exception error;
            // A count of -1 sets tableFlag, which recomputes the count from a table below and adds
            // one to the start index.
            if (length == -1) {
                int current;
                try {
                    current = decodeCounter;
                } catch (Exception e) {
                    throw e;
                }
                int next = current + 101;
                int nextStep = next % 128;
                try {
                    decodeStep = nextStep;
                    int parity = next % 2;
                    int after = decodeCounter + 59;
                    decodeStep = after % 128;
                    int afterParity = after % 2;
                    tableFlag = 1;
                } catch (Exception e) {
                    error = e;
                    throw error;
                }
            } else {
                int next = decodeCounter + 65;
                decodeStep = next % 128;
                int parity = next % 2;
                tableFlag = 0;
            }
            if (tableFlag != 0) {
                int next = decodeStep + 1;
                decodeCounter = next % 128;
                int parity = next % 2;
                byte[] table = byteTable;
                // Each byte of byteTable goes through a one-int helper cached under 284324604,
                // filling a new array. The static table itself is not reassigned.
                if (table != null) {
                    int tableLength = table.length;
                    byte[] converted = new byte[tableLength];
                    for (int index = 0; index < tableLength; index++) {
                        byte value = table[index];
                        byte convertedValue;
                        try {
                            Object[] args = {(int) value};
                            Object method = ReflectionCache.methodCache.get(284324604);
                            if (method == null) {
                                int classSeed = 43 - (ViewConfiguration.getScrollBarSize() >> 8);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                Class type = (Class) ReflectionCache.loadClass(classSeed,
                                        (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 50483),
                                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 319);
                                byte first = (byte) (NAME_SEED >>> 2);
                                byte second = (byte) (first - 3);
                                Object[] name = new Object[1];
                                buildName(first, second, (byte) second, name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(284324604,
                                        method);
                            }
                            convertedValue = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        converted[index] = convertedValue;
                    }
                    table = converted;
                }
                // With a table, the count is read from byteTable at an index that the two-int
                // helper computes from offset and offsetKey. The parity of decodeStep + 47 chooses
                // how that byte is combined with lengthKey.
                if (table != null) {
                    int step = decodeStep + 47;
                    decodeCounter = step % 128;
                    int adjusted;
                    if (step % 2 != 0) {
                        byte[] source = byteTable;
                        int offsetValue = offsetKey;
                        int index;
                        try {
                            Object[] args = new Object[2];
                            args[1] = offsetValue;
                            args[0] = offset;
                            Object method = ReflectionCache.methodCache.get(2054213153);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass(40
                                        - TextUtils.indexOf("", '0'),
                                        (char) (56658 - ExpandableListView.getPackedPositionType(0L)),
                                        1371 - Color.argb(0, 0, 0, 0));
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                buildName(first, second, (byte) second, name);
                                method = type.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methodCache.put(2054213153,
                                        method);
                            }
                            index = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        adjusted = (byte) (int) (source[index] / 8348509807588740262L)
                                * (int) (lengthKey / 8348509807588740262L);
                    } else {
                        try {
                            byte[] source = byteTable;
                            int offsetValue = offsetKey;
                            int index;
                            try {
                                Object[] args = new Object[2];
                                args[1] = offsetValue;
                                args[0] = offset;
                                Object method = ReflectionCache.methodCache.get(2054213153);
                                if (method == null) {
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    Class type = (Class) ReflectionCache.loadClass((packedPositionForChild
                                            < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 42,
                                            (char) (Color.rgb(0, 0, 0) + 16833874), 1371 - Color.green(0));
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    Object[] name = new Object[1];
                                    buildName(first, second, (byte) second, name);
                                    method = type.getMethod((String) name[0], int.class, int.class);
                                    ReflectionCache.methodCache.put(2054213153,
                                            method);
                                }
                                index = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            adjusted = (byte) (int) (source[index] ^ 0x73dbdd700d310ca6L)
                                    + (int) (lengthKey ^ 0x73dbdd700d310ca6L);
                        } catch (Exception e) {
                            error = e;
                            throw error;
                        }
                    }
                    // Narrowed to byte, so a count from this path lies in -128..127.
                    length = (byte) adjusted;
                } else {
                    // Without a byte table, the count comes from shortTable at offset shifted by a
                    // key derived from offsetKey.
                    length = (short) ((short) (int) (shortTable[offset
                            + (int) (offsetKey ^ 0x73dbdd700d310ca6L)] ^ 0x73dbdd700d310ca6L)
                            + (int) (lengthKey ^ 0x73dbdd700d310ca6L));
                }
            }
            // Only a positive count produces characters. Otherwise out[0] is set from a builder
            // with nothing appended.
            if ((length > 0 ? 21 : 20) == 21) {
                // The start index sits at the far end of the range and the loop decrements it, so
                // table entries are read backwards, one per character after the first.
                state.index = offset + length - 2 + (int) (offsetKey ^ 0x73dbdd700d310ca6L)
                        + (tableFlag != 0 ? 1 : 0);
                int charValue = charKey;
                Object result;
                try {
                    Object[] args = new Object[4];
                    args[3] = builder;
                    args[2] = charValue;
                    args[1] = seed;
                    args[0] = state;
                    // The four-argument helper cached under 564501388 receives state, seed,
                    // charKey and the builder. state.current is then appended to the StringBuilder
                    // it returns as the first character.
                    Object method = ReflectionCache.methodCache.get(564501388);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(TextUtils.lastIndexOf("", '0', 0,
                                0) + 71, (char) (Color.red(0) + 17357),
                                539 - (ViewConfiguration.getScrollBarSize() >> 8));
                        byte first = (byte) (NAME_SEED & 3);
                        byte second = (byte) (first - 1);
                        Object[] name = new Object[1];
                        buildName(first, second, (byte) second, name);
                        method = type.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                        ReflectionCache.methodCache.put(564501388, method);
                    }
                    result = ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((StringBuilder) result).append(state.current);
                // previous must carry the last character, because each later character is built as
                // previous plus a transformed table value.
                state.previous = state.current;
                byte[] table = byteTable;
                if (table != null) {
                    int tableLength = table.length;
                    byte[] converted = new byte[tableLength];
                    for (int index = 0; (index < tableLength ? 1 : 0) != 0; index++) {
                        converted[index] = (byte) (int) (table[index] ^ 0x73dbdd700d310ca6L);
                    }
                    table = converted;
                }
                // useBytes depends only on whether byteTable is non-null. It chooses which static
                // table the loop reads.
                int useBytes;
                if (table != null) {
                    int step = decodeCounter + 35;
                    decodeStep = step % 128;
                    if (step % 2 == 0) {}
                    useBytes = 1;
                } else {
                    useBytes = 0;
                }
                // Position starts at 1 because the first character is already appended, so the
                // loop adds length - 1 more. For a count of 5 the loop runs for positions 1 to 4,
                // giving five characters in total.
                state.position = 1;
                int step = decodeCounter + 103;
                decodeStep = step % 128;
                int parity = step % 2;
                while ((state.position < length ? 66 : 42) != 42) {
                    int loopStep = decodeCounter + 57;
                    decodeStep = loopStep % 128;
                    byte byteValue;
                    short shortValue;
                    // The parity of decodeCounter + 57 chooses between two equal ways of picking
                    // the table.
                    if (loopStep % 2 == 0) {
                        int branch;
                        try {
                            int unused = 15 / 0;
                            branch = useBytes != 0 ? 44 : 72;
                        } catch (Throwable e) {
                            throw e;
                        }
                        if (branch == 72) {
                            shortValue = (short) (int) (shortTable[state.index--]
                                    ^ 0x73dbdd700d310ca6L);
                            state.current = (char) (state.previous + ((short) (shortValue + shift) ^ mask));
                        } else {
                            byteValue = (byte) (int) (byteTable[state.index--]
                                    ^ 0x73dbdd700d310ca6L);
                            state.current = (char) (state.previous + ((byte) (byteValue + shift) ^ mask));
                        }
                    } else if (useBytes == 0) {
                        shortValue = (short) (int) (shortTable[state.index--]
                                ^ 0x73dbdd700d310ca6L);
                        // Each character is previous + ((value + shift) ^ mask), with the sum
                        // narrowed to the table's width before the XOR and the total narrowed to
                        // char.
                        state.current = (char) (state.previous + ((short) (shortValue + shift) ^ mask));
                    } else {
                        byteValue = (byte) (int) (byteTable[state.index--] ^ 0x73dbdd700d310ca6L);
                        state.current = (char) (state.previous + ((byte) (byteValue + shift) ^ mask));
                    }
                    builder.append(state.current);
                    state.previous = state.current;
                    state.position++;
                }
            }
            // Whatever the builder holds is the result handed back to bind.
            out[0] = builder.toString();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a reflective member name from NAME_TABLE and stores it in out[0].
    private static void buildName(byte base, short halfLength, short start, Object[] out) {
        byte[] table = NAME_TABLE;
        // value starts at 100 - base, and NAME_TABLE[index] is added after each character except
        // the last, so the name is a running sum. The table's first read index is 4 - 3 * start.
        int value = 100 - base;
        // The name always has an odd length: halfLength 1 gives three characters and reads two
        // table entries.
        int length = halfLength * 2 + 1;
        int index = 3 - start * 3;
        byte[] chars = new byte[length];
        int position;
        if (table == null) {
            value += index;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            chars[position] = (byte) value;
            if (++position == length) {
                // The String(byte[], int hibyte) constructor with hibyte 0 turns each byte into a
                // char whose high byte is zero, with no charset involved.
                out[0] = new String(chars, 0);
                return;
            }
            value += table[index];
        }
    }

    /**
     * The unchecked cast to T lets any Throwable, checked or not, leave a method that declares
     * none. The RuntimeException return type only lets callers write throw sneakyThrow(e); no
     * value is ever returned.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns Object's identity hash, bypassing any override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
