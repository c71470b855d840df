/*
 * Binds a list-row layout to typed fields. inflate creates the row from
 * R.layout.customize_menu_list_row, and bind finds the drag icon, the two TextViews and the
 * drag-area view by id, then wraps them together with the root ConstraintLayout. If a child is
 * missing, bind throws a NullPointerException whose message is a decoded prefix followed by that
 * child's resource name. decode builds the prefix from a char table using methods it resolves by
 * reflection, caches in ReflectionCache.methodCache and names through buildName. Static counter
 * pairs are shared by all instances, are stepped on each call, and their parity picks branches in
 * several methods.
 */
package o;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.ixvoza.mpesa.R;

import java.lang.reflect.Method;

public final class Render$CaptureRange implements ViewBinding {
    /**
     * slotA and slotB are a pair of counters kept in 0..127. A method reads one of them, adds a
     * fixed step, stores the sum modulo 128 in the other, and uses the parity of the sum to choose
     * a branch. Because they are static, every instance and every call shares and advances them.
     */
    private static int slotA = 0;
    private static int slotB = 1;
    private static boolean flagA = true;
    /**
     * A second counter pair of the same kind, which is stepped only inside decode.
     */
    private static int sequenceCounter = 0;
    private static int sequenceSlot = 1;
    /**
     * The inflated root itself, cast by bind. getRoot and getOptions both return it.
     */
    private final ConstraintLayout options;
    private ImageView icon;
    public final TextView replaceInterceptor;
    public final TextView titleInterceptor;
    public final View rowView;

    /**
     * The constructor is private and bind is its only caller. bind calls it only after each child
     * lookup has returned a non-null view, so no bound field holds null.
     */
    private Render$CaptureRange(ConstraintLayout options, ImageView icon, TextView replaceInterceptor, TextView titleInterceptor, View dragArea) {
        this.options = options;
        this.icon = icon;
        this.replaceInterceptor = replaceInterceptor;
        this.titleInterceptor = titleInterceptor;
        this.rowView = dragArea;
    }

    /**
     * The ViewBinding root accessor. Unlike getOptions, it reads and writes no counters.
     */
    public final ConstraintLayout getRoot() { return options; }

    /**
     * Returns the same root as getRoot and writes only slotB. With slotA at its initial 0, the
     * first step stores 83 and takes the odd branch, and the second stores 29, whose odd parity
     * skips the block below. Since slotA is not written here, repeated calls behave the same until
     * another method changes it.
     */
    public final ConstraintLayout getOptions() {
        int slot = slotA;
        slotB = (slot + 83) % 128;
        int slot2 = slotA;
        ConstraintLayout options = null;
        if ((slot2 + 83) % 2 != 0) {
            options = this.options;
        } else {
            options = this.options;
            int length = ((Object[]) null).length;
        }
        int slot3 = slotA;
        slotB = (slot3 + 29) % 128;
        int k2 = (slot3 + 29) % 2;
        if (k2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        return options;
    }

    /**
     * attachToRoot is false, so parent only supplies layout params and the caller must add
     * getRoot() to a parent itself.
     */
    public static Render$CaptureRange inflate(LayoutInflater inflater, ViewGroup parent) {
        int slot = slotB;
        slotA = (slot + 25) % 128;
        int k = (slot + 25) % 2;
        View item = inflater.inflate(R.layout.customize_menu_list_row, parent, false);
        Render$CaptureRange bound = bind(item);
        int slot2 = slotA;
        slotB = (slot2 + 85) % 128;
        int k2 = (slot2 + 85) % 2;
        if (k2 == 0) {
            int zero = 74 / 0;
        }
        return bound;
    }

    /**
     * Children are checked in a fixed order: drag icon, replace text, title, drag area. The first
     * one found missing decides the message. For example, if the icon and the replace text exist
     * but the title does not, the name becomes the title's resource name and the drag area is
     * never looked up.
     */
    private static Render$CaptureRange bind(View itemView) {
        int slot = slotB;
        slotA = (slot + 111) % 128;
        int k = (slot + 111) % 2;
        ImageView customizeMenuRowDragIcon = (ImageView) ViewBindings.findChildViewById(itemView, R.id.customize_menu_row_drag_icon);
        String name;
        if (customizeMenuRowDragIcon != null) {
            int slot2 = slotB + 9;
            slotA = slot2 % 128;
            int k2 = slot2 % 2;
            TextView customizeMenuRowReplace = (TextView) ViewBindings.findChildViewById(itemView, R.id.customizeMenuRowReplace);
            if (customizeMenuRowReplace != null) {
                TextView customizeMenuRowTitle = (TextView) ViewBindings.findChildViewById(itemView, R.id.customizeMenuRowTitle);
                if (customizeMenuRowTitle == null) {
                    name = itemView.getResources().getResourceName(R.id.customizeMenuRowTitle);
                } else {
                    int slot3 = slotA;
                    slotB = (slot3 + 47) % 128;
                    View dragArea;
                    if ((slot3 + 47) % 2 != 0) {
                        dragArea = ViewBindings.findChildViewById(itemView, R.id.dragArea);
                    } else {
                        dragArea = ViewBindings.findChildViewById(itemView, R.id.dragArea);
                        int zero = 73 / 0;
                    }
                    if (dragArea != null) {
                        // The cast assumes the layout's root is a ConstraintLayout. Any other root
                        // type throws ClassCastException here.
                        Render$CaptureRange range = new Render$CaptureRange((ConstraintLayout) itemView, customizeMenuRowDragIcon, customizeMenuRowReplace, customizeMenuRowTitle, dragArea);
                        return range;
                    }
                    name = itemView.getResources().getResourceName(R.id.dragArea);
                }
            } else {
                name = itemView.getResources().getResourceName(R.id.customizeMenuRowReplace);
            }
        } else {
            name = itemView.getResources().getResourceName(R.id.customize_menu_row_drag_icon);
        }
        // Reached only after a lookup returned null: a fixed prefix is decoded and then joined
        // with the missing view's resource name.
        byte[] bytes = new byte[0];
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // Adds the sign of the timeout (−1, 0 or 1) to 126, so a positive timeout gives 127.
        int offset = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 126;
        Object[] result = new Object[1];
        decode(null, bytes, offset, null, result);
        // intern returns the pooled instance of the decoded prefix, and concat appends the
        // resource name to it.
        String message = ((String) result[0]).intern().concat(name);
        // Callers of inflate get this exception instead of a binding that has a null field.
        throw new NullPointerException(message);
    }

    /**
     * The step table that buildName reads after each byte it writes.
     */
    public static final byte[] EMPTY_BYTES = new byte[0];
    /**
     * The char table that decode maps first and then indexes.
     */
    private static char[] encodedChars = new char[]{};
    public static final int SEED = 154;
    private static boolean flagB = true;
    /**
     * Passed to a reflective call whose int result is subtracted from every decoded char.
     */
    private static int offsetSeed = 1750093880;

    // Decodes an encoded message through the lookup table and stores the string in out[0].
    private static void decode(int[] indices, byte[] bytes, int offset, char[] chars, Object[] out) {
        // Any Throwable from the body, checked or unchecked, reaches the outer catch and is
        // rethrown unchanged through sneakyThrow, so decode needs no throws clause.
        try {
            // Holds the loop fields length and read, and is handed by reference to the reflective
            // step call in each loop.
            com_alibaba_ariver_engine_ExtOpt$2 decodeState = new com_alibaba_ariver_engine_ExtOpt$2();

            char[] source = encodedChars;
            // Each table char goes through a cached reflective int-to-char method into a new
            // array, and that mapped copy replaces source for the indexing below. encodedChars
            // itself is never overwritten.
            if (source != null) {
                int length = source.length;
                char[] decoded = new char[length];
                for (int k2 = 0; k2 < length; k2++) {
                    char c = source[k2];
                    char value;
                    try {
                        Object[] args = {(int) c};
                        // The resolved Method is cached under a fixed int key, so the class lookup
                        // and getMethod run only on first use and later chars reuse it.
                        Object method = ReflectionCache.methodCache.get(898008510);
                        if (method == null) {
                            method = ((Class) ReflectionCache.read(19
                                    - (byte) KeyEvent.getModifierMetaStateMask(), (char) Color.green(0),
                                    1686 - android.os.Process.getGidForName(""))).getMethod("", int.class);
                            ReflectionCache.methodCache.put(898008510, method);
                        }
                        value = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decoded[k2] = value;
                }
                int sequence = sequenceCounter + 1;
                sequenceSlot = sequence % 128;
                int parity = sequence % 2;
                source = decoded;
            }
            // The same cache pattern yields modifier, computed once per decode call and subtracted
            // from every output char.
            int seed = offsetSeed;
            int modifier;
            try {
                Object[] args = {seed};
                Object method = ReflectionCache.methodCache.get(-13824172);
                if (method == null) {
                    Class type = (Class) ReflectionCache.read(3
                            - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                            (char) (MotionEvent.axisFromString("") + 53772), 1562 - Color.green(0));
                    byte b = (byte) 0;
                    byte b1 = (byte) b;
                    Object[] nameOut = new Object[1];
                    // buildName writes the method name into nameOut[0], and getMethod uses that
                    // name.
                    buildName(b, b1, (byte) (b1 + 1), nameOut);
                    method = type.getMethod((String) nameOut[0], int.class);
                    ReflectionCache.methodCache.put(-13824172, method);
                }
                modifier = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // flagA is checked first and then flagB. The first branch indexes with bytes plus
            // offset, the second with chars minus offset, and the third with indices minus offset.
            // All three read their index array from its end.
            if (flagA) {
                int sequence = sequenceCounter + 45;
                sequenceSlot = sequence % 128;
                int parity = sequence % 2;
                decodeState.length = bytes.length;
                char[] output = new char[decodeState.length];
                decodeState.read = 0;
                // The loop body never increments decodeState.read directly. The reflective call
                // below receives decodeState and is the only step in the body that can change it.
                while (decodeState.read < decodeState.length) {
                    // Output is filled front to back while the index array is read back to front.
                    // With length 3, read 0 uses bytes[2], read 1 uses bytes[1] and read 2 uses
                    // bytes[0]. Each entry is shifted by offset before it selects from source, so
                    // an entry 2 with offset 127 selects source[129], and then modifier is
                    // subtracted.
                    output[decodeState.read] = (char) (source[bytes[decodeState.length - 1 - decodeState.read] + offset] - modifier);
                    // Advances the read position.
                    try {
                        Object[] args = new Object[2];
                        args[1] = decodeState;
                        args[0] = decodeState;
                        Object method = ReflectionCache.methodCache.get(15937872);
                        if (method == null) {
                            int classIndex = View.MeasureSpec.getSize(0) + 3;
                            char classKey = (char) (TextUtils.indexOf("", "") + 44459);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            Class type = (Class) ReflectionCache.read(classIndex, classKey,
                                    1270 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] nameOut = new Object[1];
                            buildName(b, b1, (byte) b1, nameOut);
                            method = type.getMethod((String) nameOut[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(15937872, method);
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
                out[0] = new String(output);
            } else if (flagB) {
                int sequence = sequenceSlot + 97;
                sequenceCounter = sequence % 128;
                int parity = sequence % 2;
                decodeState.length = chars.length;
                char[] output = new char[decodeState.length];
                decodeState.read = 0;
                while (decodeState.read < decodeState.length) {
                    // The same reversed read as the first branch, except that offset is subtracted
                    // from each entry of chars instead of added.
                    output[decodeState.read] = (char) (source[chars[decodeState.length - 1 - decodeState.read] - offset] - modifier);
                    // Advances the read position.
                    try {
                        Object[] args = new Object[2];
                        args[1] = decodeState;
                        args[0] = decodeState;
                        Object method = ReflectionCache.methodCache.get(15937872);
                        if (method == null) {
                            int classIndex = AndroidCharacter.getMirror('0') - 45;
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            Class type = (Class) ReflectionCache.read(classIndex,
                                    (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                                    + 44459), TextUtils.indexOf("", '0', 0) + 1270);
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] nameOut = new Object[1];
                            buildName(b, b1, (byte) b1, nameOut);
                            method = type.getMethod((String) nameOut[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(15937872, method);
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
                out[0] = new String(output);
            } else {
                decodeState.length = indices.length;
                char[] output = new char[decodeState.length];
                // Unlike the other two branches, this one advances read with an ordinary for loop
                // and makes no reflective call.
                for (decodeState.read = 0; decodeState.read < decodeState.length; decodeState.read++) {
                    int position = source[indices[(decodeState.length - 1) - decodeState.read] - offset] - modifier;
                    output[decodeState.read] = (char) position;
                }
                out[0] = new String(output);
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Builds a method name from the seed values and stores it in out[0].
    private static void buildName(int offsetSeed, int lengthSeed, byte valueSeed, Object[] out) {
        int length = lengthSeed * 3 + 1;
        int value = 73 - valueSeed * 8;
        byte[] source = EMPTY_BYTES;
        int offset = 4 - offsetSeed * 3;
        byte[] name = new byte[length];
        int position = 0;
        if (source == null) {
            value = offset + value;
            offset++;
        }
        while (true) {
            int next = position + 1;
            name[position] = (byte) value;
            if (next == length) {
                // String(byte[], int hibyte) with hibyte 0 turns each byte into a char equal to
                // its unsigned value, 0..255.
                out[0] = new String(name, 0);
                return;
            }
            byte step = source[offset];
            offset++;
            position = next;
            value += step;
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable leave a method that has no throws clause.
     * The RuntimeException return type lets callers write throw sneakyThrow(x), yet the method
     * never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
