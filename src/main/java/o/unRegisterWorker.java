/*
 * Binds the pin-pad screen layout to typed fields. inflate inflates R.layout.activity_pin_pad
 * without attaching it to a parent, and bind looks up the container FrameLayout and the toolbar by
 * id inside the inflated root, then wraps them with the root ConstraintLayout in a new instance.
 * When a child is missing, bind builds its error text through decode, which produces a string one
 * char at a time. Each char comes with help from four static methods found by reflection, cached
 * in ReflectionCache.methods and named by decodeName. The static flowState and flowCounter fields
 * are shared by every instance and rewritten on each call to read, inflate and bind.
 */
package o;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import com.ixvoza.mpesa.R;

import java.lang.reflect.Method;

public final class unRegisterWorker implements ViewBinding {
    /**
     * Every call in decode passes zero as decodeName's third argument, which gives a one-byte
     * output, so nothing is ever read from this table.
     */
    public static final byte[] NAME_BYTES = {};
    /**
     * Masked with 0xa in decode to pick decodeName's first argument: 199 & 0xa is 2, and 2 minus 2
     * gives 0 for the other two arguments.
     */
    public static final int NAME_SEED;
    // Counters that only drive the control flow.
    private static int decodeCounter;
    private static int decodeState;
    private static int flowState;
    private static int flowCounter;
    // Keys mixed into every decoded character.
    private static int cipherMask;
    private static char cipherChar;
    private static long cipherKey;
    /**
     * Root view of the inflated layout; getRoot and read both return it.
     */
    private final ConstraintLayout options;
    private FrameLayout container;
    public final Toolbar toolbar;

    static {
        NAME_SEED = 199;
        decodeCounter = 0;
        decodeState = 1;
        flowState = 0;
        flowCounter = 1;
        cipherMask = -477508964;
        cipherChar = '\u47b2';
        cipherKey = -227277162837063012L;
    }

    private unRegisterWorker(ConstraintLayout options, FrameLayout container, Toolbar toolbar) {
        this.options = options;
        this.container = container;
        this.toolbar = toolbar;
    }

    public final ConstraintLayout getRoot() { return options; }

    /**
     * Returns the same root as getRoot; the arithmetic around it only advances the shared counters
     * and leaves the result unaffected.
     */
    public final ConstraintLayout read() {
        int i = flowCounter + 91;
        flowState = i % 128;
        int i2 = i % 2;
        ConstraintLayout setconnectionoptions = this.options;
        int i3 = flowState + 97;
        flowCounter = i3 % 128;
        int i4 = i3 % 2;
        return setconnectionoptions;
    }

    /**
     * Passes a null parent, so the view inflated through this entry point is never attached to any
     * parent.
     */
    public static unRegisterWorker inflate(LayoutInflater inflater) {
        int i = flowCounter + 123;
        flowState = i % 128;
        unRegisterWorker inflate;
        if (i % 2 == 0) {
            inflate = inflate(inflater, null);
        } else {
            inflate = inflate(inflater, null);
            int i2 = 6 / 0;
        }
        int i3 = flowState + 49;
        flowCounter = i3 % 128;
        if (i3 % 2 != 0) {
            return inflate;
        }
        ((unRegisterWorker) null).superHashCode();
        return inflate;
    }

    private static unRegisterWorker inflate(LayoutInflater inflater, ViewGroup parent) {
        int i = flowState + 27;
        flowCounter = i % 128;
        int i2 = i % 2;
        // attachToRoot is false, so the view comes back unattached even when parent is not null;
        // in that case parent is used only to build the root's layout params.
        unRegisterWorker bind = bind(inflater.inflate(R.layout.activity_pin_pad, parent, false));
        int i3 = flowCounter + 29;
        flowState = i3 % 128;
        if (i3 % 2 == 0) {
            return bind;
        }
        int length = ((Object[]) null).length;
        return bind;
    }

    private static unRegisterWorker bind(View view) {
        // i holds the id currently being looked up, so when a lookup fails, the resource name in
        // the exception names the missing child, container or toolbar.
        int i = R.id.container;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
        if (frameLayout != null) {
            int i2 = flowState + 41;
            flowCounter = i2 % 128;
            int i3 = i2 % 2;
            i = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, i);
            if (toolbar != null) {
                // The root is cast to ConstraintLayout, so the layout's root element must be one,
                // or this cast throws ClassCastException.
                unRegisterWorker unregisterworker = new unRegisterWorker((ConstraintLayout) view, frameLayout, toolbar);
                int i4 = flowCounter + 19;
                flowState = i4 % 128;
                if (i4 % 2 == 0) {
                    return unregisterworker;
                }
                int i5 = 13 / 0;
                return unregisterworker;
            }
        }
        // Reached when either child is null; the message joins the text decode returns with the
        // resource name of the missing id.
        String resourceName = view.getResources().getResourceName(i);
        Object[] objArr = new Object[1];
        decode(new char[0], new char[0], -2136538730 - Color.green(0), new char[0], (char) (39145 - View.MeasureSpec.getMode(0)), objArr);
        throw new NullPointerException(((String) objArr[0]).intern().concat(resourceName));
    }

    // Decodes an obfuscated string into result[0].
    private static void decode(char[] key, char[] data, int keyShift, char[] seed, char seedMask, Object[] result) {
        try {
            // DecodeState carries position and current across the reflected calls; position is
            // also the loop index into data and out.
            DecodeState state = new DecodeState();
            int length = seed.length;
            char[] seedCopy = new char[length];
            int length1 = key.length;
            char[] keyCopy = new char[length1];
            // Working copies leave the caller's arrays unchanged while seed and key entries are
            // overwritten each round.
            System.arraycopy(seed, 0, seedCopy, 0, length);
            System.arraycopy(key, 0, keyCopy, 0, length1);
            // Mixes seedMask into the first seed entry and keyShift into the third key entry, so
            // seed needs at least one entry and key at least three.
            seedCopy[0] ^= seedMask;
            keyCopy[2] += (char) keyShift;
            int length2 = data.length;
            char[] out = new char[length2];
            state.position = 0;
            int i = decodeCounter + 7;
            decodeState = i % 128;
            int i2 = i % 2;
            // Produces one output char per data char; each round asks two reflected methods for
            // the indexes first and second, based on the current state.
            while (state.position < length2) {
                int i3 = decodeCounter + 93;
                decodeState = i3 % 128;
                int i4 = i3 % 2;
                int first;
                try {
                    Object[] args = {state};
                    // Each reflected method is resolved only once. The class comes from
                    // ReflectionCache.loadClass and the name from decodeName, and the Method is
                    // stored under a fixed int key so later rounds skip the lookup.
                    Object method = ReflectionCache.methods.get(-1863018288);
                    if (method == null) {
                        int i5 = 2 - TextUtils.lastIndexOf("", '0', 0, 0);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        Class cls = (Class) ReflectionCache.loadClass(i5,
                                (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                                + 10171), TextUtils.getOffsetAfter("", 0) + 1272);
                        byte b = (byte) (NAME_SEED & 0xa);
                        byte b2 = (byte) (b - 2);
                        Object[] name = new Object[1];
                        decodeName(b, b2, b2, name);
                        method = cls.getMethod((String) name[0], Object.class);
                        ReflectionCache.methods.put(-1863018288, method);
                    }
                    first = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    // Method.invoke wraps the target's exception in InvocationTargetException, so
                    // the cause is rethrown to surface the original failure; anything thrown by
                    // invoke itself is rethrown as is.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                int second;
                try {
                    Object[] args = {state};
                    Object method = ReflectionCache.methods.get(1841754705);
                    if (method == null) {
                        Class cls = (Class) ReflectionCache.loadClass((ViewConfiguration.getJumpTapTimeout() >> 16) + 87,
                                (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 6549),
                                452 - (ViewConfiguration.getTapTimeout() >> 16));
                        byte b = (byte) 0;
                        Object[] name = new Object[1];
                        decodeName(b, b, b, name);
                        method = cls.getMethod((String) name[0], Object.class);
                        ReflectionCache.methods.put(1841754705, method);
                    }
                    second = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // position % 4 picks one of the first four seed entries, so once data has four or
                // more chars, seed needs at least four entries.
                int i5 = seedCopy[state.position % 4] * 32718;
                char c = keyCopy[first];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) c;
                    args[1] = i5;
                    args[0] = state;
                    // The third call receives state, the scaled seed entry and keyCopy[first]; its
                    // return value is not used.
                    Object method = ReflectionCache.methods.get(1039328721);
                    if (method == null) {
                        Class cls = (Class) ReflectionCache.loadClass((ViewConfiguration.getPressedStateDuration() >> 16) + 3,
                                (char) (ViewConfiguration.getLongPressTimeout() >> 16),
                                (ViewConfiguration.getPressedStateDuration() >> 16) + 1600);
                        byte b = (byte) 0;
                        Object[] name = new Object[1];
                        decodeName((byte) 54, b, b, name);
                        method = cls.getMethod((String) name[0], Object.class, int.class, int.class);
                        ReflectionCache.methods.put(1039328721, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // The fourth call combines seedCopy[second] scaled by 32718 with keyCopy[first]
                // into the char written back to keyCopy[second], so the key changes from round to
                // round.
                int i6 = seedCopy[second] * 32718;
                char c2 = keyCopy[first];
                char mixed;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) c2;
                    args[0] = i6;
                    Object method = ReflectionCache.methods.get(447078612);
                    if (method == null) {
                        Class cls = (Class) ReflectionCache.loadClass((ViewConfiguration.getJumpTapTimeout() >> 16) + 3,
                                (char) (ExpandableListView.getPackedPositionChild(0L) + 40749),
                                (ViewConfiguration.getFadingEdgeLength() >> 16) + 1565);
                        byte b = (byte) 0;
                        Object[] name = new Object[1];
                        decodeName((byte) 55, b, b, name);
                        method = cls.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methods.put(447078612, method);
                    }
                    mixed = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                keyCopy[second] = mixed;
                // The value in state.current replaces seedCopy[second] before the XOR below, so
                // each output char depends on the state left by this round.
                seedCopy[second] = state.current;
                int position = state.position;
                char c3 = data[state.position];
                // The output char is seedCopy[second] XOR the data char XOR three constants, each
                // first XORed with the same 64-bit value; the cast to char keeps only the low 16
                // bits.
                long l = seedCopy[second] ^ c3 ^ (cipherKey ^ 0xfcd88c9fe389ca9cL);
                out[position] = (char) (int) ((int) (cipherMask ^ 0xfcd88c9fe389ca9cL) ^ l
                        ^ (char) (int) (cipherChar ^ 0xfcd88c9fe389ca9cL));
                state.position++;
            }
            // result[0] is set only after every char is produced; any throwable from the loop goes
            // through rethrow instead.
            result[0] = new String(out);
        } catch (Throwable th) {
            // rethrow never returns normally, so its RuntimeException return type only lets this
            // line be written as a throw.
            throw rethrow(th);
        }
    }

    // Builds a reflected member name from NAME_BYTES into result[0].
    private static void decodeName(int i, int i1, byte b, Object[] result) {
        // Output length is 1 - b * 4, so b = 0 gives a single byte: the loop stores value, which
        // is 122 minus i, and returns before reading NAME_BYTES.
        int index = i1 * 2 + 4;
        int value = 122 - i;
        byte[] bytes = NAME_BYTES;
        int length = 1 - b * 4;
        byte[] out = new byte[length];
        int last = length - 1;
        int count;
        if (bytes == null) {
            int previous = index;
            index++;
            value = previous + last;
            count = 0;
        } else {
            count = 0;
        }
        while (true) {
            out[count] = (byte) value;
            if (count == last) {
                // String(byte[], int) turns each byte into a char whose high byte is the given 0,
                // so no charset is involved.
                result[0] = new String(out, 0);
                return;
            }
            count++;
            // For longer outputs, each further byte adds the next NAME_BYTES entry, starting at
            // index i1 * 2 + 4, to the running value.
            byte b1 = bytes[index];
            index++;
            value += b1;
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and does nothing at runtime, so a checked throwable leaves
        // callers that declare no checked exceptions.
        throw (T) thrown;
    }

    /**
     * Returns Object's identity-based hash, skipping any override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
