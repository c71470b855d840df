/*
 * View binding for a layout whose root is a LinearLayout holding a FrameLayout child. The public
 * inflate goes through inflateWithParent and then bind, which finds the child by id and wraps both
 * views. If the child is missing, bind builds an error message with decodeString and throws a
 * NullPointerException. decodeString resolves its mixing steps by reflection through
 * ReflectionCache and gets method names from decodeName. Every method also shares the static
 * counter pairs, which are bumped modulo 128, and their parity picks between two branches.
 */
package core;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.LinearLayout;
import android.graphics.Color;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;

import java.lang.reflect.Method;
import o.CipherState;
import o.ReflectionCache;

/**
 * Instances come only from the private constructor through bind, so a binding always holds a
 * non-null root and a non-null content frame.
 */
public final class ActivityMiniAppsBinding implements ViewBinding {
    public static final byte[] nameData = {};
    public static final int nameSeed;
    /**
     * Bumped modulo 128 inside the decodeString loop; its value only feeds parity locals that
     * nothing reads.
     */
    private static int decodeCounter;
    private static int decodeSeed;
    /**
     * flowCounter and flowSeed are rewritten by each binding method from the other's value, and
     * the parity of that sum chooses the branch, so the call order decides which path runs.
     */
    private static int flowCounter;
    private static int flowSeed;
    /**
     * These three keys are each XORed with the same 64-bit constant and folded into every decoded
     * character.
     */
    private static int keyInt;
    private static char keyChar;
    private static long keyLong;
    private final LinearLayout rootView;
    /**
     * Filled by bind only after findChildViewById returns non-null.
     */
    private FrameLayout fragmentContent;

    static {
        nameSeed = 71;
        decodeCounter = 0;
        decodeSeed = 1;
        flowCounter = 0;
        flowSeed = 1;
        keyInt = -477508964;
        keyChar = '\u01c6';
        keyLong = -227277162837063012L;
    }

    private ActivityMiniAppsBinding(LinearLayout root, FrameLayout content) {
        rootView = root;
        fragmentContent = content;
    }

    @Override
    public final LinearLayout getRoot() {
        // On the first call after class load, flowSeed is 1, so i is 36, which is even, and the
        // plain branch returns the root.
        int i = flowSeed + 35;
        flowCounter = i % 128;
        LinearLayout root;
        // An even sum returns the root directly; an odd sum reaches the null dereference below
        // before returning.
        if ((i % 2 != 0 ? 1 : 0) != 1) {
            try {
                root = rootView;
            } catch (Exception e) {
                throw e;
            }
        } else {
            root = rootView;
            // Call on null throws a NullPointerException on purpose
            try {
                ((ActivityMiniAppsBinding) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        return root;
    }

    /**
     * Inflates with no parent, so the root is not attached to any view group.
     */
    public static ActivityMiniAppsBinding inflate(LayoutInflater inflater) {
        int i = flowCounter + 71;
        flowSeed = i % 128;
        int parity = i % 2;
        ActivityMiniAppsBinding binding;
        try {
            // Any failure inside inflateWithParent or bind, including the missing-view
            // NullPointerException, is rethrown unchanged.
            binding = inflateWithParent(inflater, null);
        } catch (Exception e) {
            throw e;
        }
        // Traced from a fresh class: this call sets flowSeed to 71, inflateWithParent and bind
        // leave flowSeed at 11, and next is 116, which is even, so the binding is returned.
        int next = flowSeed + 105;
        flowCounter = next % 128;
        if ((next % 2 != 0 ? 1 : 0) != 1) {
            return binding;
        }
        try {
            ((ActivityMiniAppsBinding) null).superHashCode();
            return binding;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * With the group argument null here, the inflated root gets no layout params from a parent.
     */
    private static ActivityMiniAppsBinding inflateWithParent(LayoutInflater inflater, ViewGroup group) {
        try {
            int i = flowSeed + 11;
            flowCounter = i % 128;
            int parity = i % 2;
        } catch (Exception e) {
            throw e;
        }
        // attachToRoot is false, so inflate returns the layout's own root view, which bind expects
        // to be a LinearLayout.
        ActivityMiniAppsBinding binding = bind(inflater.inflate(com.ixvoza.mpesa.R.layout.activity_mini_apps, group, false));
        int i = flowSeed + 121;
        flowCounter = i % 128;
        // Here an odd sum returns directly and an even sum dereferences null; on the fresh-class
        // trace i is 132, which is even, and the binding is returned.
        if ((i % 2 == 0 ? 1 : 0) != 1) {
            try {
                ((ActivityMiniAppsBinding) null).superHashCode();
                return binding;
            } catch (Throwable e) {
                throw e;
            }
        }
        return binding;
    }

    /**
     * Traced after inflate's first call, flowCounter is 82, so i is 139 and odd, which takes the
     * first branch without the null dereference.
     */
    private static ActivityMiniAppsBinding bind(View view) {
        int i = flowCounter + 57;
        flowSeed = i % 128;
        int fragmentContentId;
        lookup: {
            FrameLayout content;
            if ((i % 2 == 0 ? 1 : 0) != 1) {
                fragmentContentId = com.ixvoza.mpesa.R.id.fragmentContent;
                content = (FrameLayout) ViewBindings.findChildViewById(view,
                        fragmentContentId);
                // A missing child leaves the labelled block and falls through to the error path
                // after it, keeping fragmentContentId for the message.
                if (content == null) {
                    break lookup;
                }
            } else {
                fragmentContentId = com.ixvoza.mpesa.R.id.fragmentContent;
                content = (FrameLayout) ViewBindings.findChildViewById(view,
                        fragmentContentId);
                try {
                    ((ActivityMiniAppsBinding) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
                if (content == null) {
                    break lookup;
                }
            }
            // The cast assumes the inflated root is a LinearLayout; any other root type throws
            // ClassCastException.
            LinearLayout root = (LinearLayout) view;
            ActivityMiniAppsBinding binding = new ActivityMiniAppsBinding(root, content);
            // Updates flowCounter for the caller's next parity check; the local parity itself is
            // unused.
            int next = flowSeed + 117;
            flowCounter = next % 128;
            int parity = next % 2;
            return binding;
        }
        // Error path: the resource name of the missing id becomes the tail of the exception
        // message.
        String resourceName = view.getResources().getResourceName(fragmentContentId);
        char[] seed = {};
        char[] input = {};
        int seedOffset = 1621495129 - Color.rgb(0, 0, 0);
        char[] key = {};
        char keyMask = (char) (53634 - TextUtils.getOffsetBefore("", 0));
        Object[] out;
        Object[] result = out = new Object[1];
        // The decoded text comes back through the one-element out array, since the method returns
        // void.
        decodeString(seed, input, seedOffset, key, keyMask, out);
        // Interning means equal decoded prefixes share one String instance before the resource
        // name is appended.
        String message = ((String) result[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    // Decodes an encrypted string; the mixing steps are methods resolved by reflection and cached by id
    private static void decodeString(char[] seed, char[] input, int seedOffset, char[] key, char keyMask, Object[] out) {
        // Works on copies of key and seed, so the caller's arrays are never changed by the mixing
        // below.
        try {
            CipherState state = new CipherState();
            int keyLength = key.length;
            char[] keyCopy = new char[keyLength];
            int seedLength = seed.length;
            char[] seedCopy = new char[seedLength];
            Exception failure;
            try {
                System.arraycopy(key, 0, keyCopy, 0, keyLength);
                System.arraycopy(seed, 0, seedCopy, 0, seedLength);
            } catch (Exception caught) {
                failure = caught;
                throw failure;
            }
            // Only the first key char and the third seed char are altered, so key needs at least
            // one element and seed at least three.
            keyCopy[0] ^= keyMask;
            seedCopy[2] += (char) seedOffset;
            int length = input.length;
            char[] output = new char[length];
            try {
                state.index = 0;
            } catch (Exception caught) {
                failure = caught;
                throw failure;
            }
            // Runs once for each input character, with state.index as the shared cursor that the
            // reflected helpers read.
            while ((state.index < length ? 0 : 1) != 1) {
                int loopStep = decodeSeed + 1;
                decodeCounter = loopStep % 128;
                int loopParity = loopStep % 2;
                int firstIndex;
                try {
                    Object[] args = {state};
                    // Each reflected method is resolved once, keyed by a fixed int id in
                    // ReflectionCache.methodCache, and reused on later calls.
                    Object method = ReflectionCache.methodCache.get(-1863018288);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.resolveClass((ViewConfiguration.getTapTimeout()
                                >> 16) + 3, (char) (TextUtils.indexOf("", '0', 0) + 10172), Color.red(0) + 1272);
                        byte count = (byte) 0;
                        byte start = (byte) count;
                        Object[] name = new Object[1];
                        decodeName(count, start, (byte) (start | 0x35), name);
                        method = owner.getMethod((String) name[0], Object.class);
                        ReflectionCache.methodCache.put(-1863018288, method);
                    }
                    // The helper returns a boxed Integer used as an index into seedCopy and
                    // keyCopy, so it must fall within their bounds.
                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    // Reflective calls wrap helper exceptions, so the cause is rethrown when
                    // present to surface the helper's own error.
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                int secondIndex;
                try {
                    Object[] args = {state};
                    Object method = ReflectionCache.methodCache.get(1841754705);
                    if (method == null) {
                        int classIndex = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 87;
                        char classKey = (char) (6549 - Color.alpha(0));
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class owner = (Class) ReflectionCache.resolveClass(classIndex, classKey,
                                (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 451);
                        byte count = (byte) 0;
                        byte start = (byte) count;
                        Object[] name = new Object[1];
                        decodeName(count, start, (byte) (start | 0x37), name);
                        method = owner.getMethod((String) name[0], Object.class);
                        ReflectionCache.methodCache.put(1841754705, method);
                    }
                    secondIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // state.index % 4 cycles over the first four key chars, so keyCopy needs at least
                // four elements.
                int product = keyCopy[state.index % 4] * 32718;
                char seedChar = seedCopy[firstIndex];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) seedChar;
                    args[1] = product;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(1039328721);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.resolveClass(3
                                - (ViewConfiguration.getScrollBarSize() >> 8), (char) TextUtils.indexOf("", "", 0, 0),
                                1600 - ExpandableListView.getPackedPositionType(0L));
                        byte count = (byte) 0;
                        byte start = (byte) count;
                        Object[] name = new Object[1];
                        decodeName(count, start, (byte) (start + 1), name);
                        method = owner.getMethod((String) name[0], Object.class, int.class, int.class);
                        ReflectionCache.methodCache.put(1039328721, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                int mixed = keyCopy[secondIndex] * 32718;
                char otherSeedChar = seedCopy[firstIndex];
                char mixedChar;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) otherSeedChar;
                    args[0] = mixed;
                    Object method = ReflectionCache.methodCache.get(447078612);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.resolveClass(3 - Color.green(0),
                                (char) (AndroidCharacter.getMirror('0') + 40700),
                                (byte) KeyEvent.getModifierMetaStateMask() + 1566);
                        byte count = (byte) 0;
                        byte start = (byte) count;
                        Object[] name = new Object[1];
                        decodeName(count, start, (byte) start, name);
                        method = owner.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methodCache.put(447078612, method);
                    }
                    mixedChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // The mixed value and state.current are written back, so each step changes the
                // seed and key used by the next character.
                seedCopy[secondIndex] = mixedChar;
                keyCopy[secondIndex] = state.current;
                int position = state.index;
                char inputChar = input[state.index];
                // Each output char is the input char XORed with the updated key char and the three
                // folded keys, truncated to 16 bits.
                output[position] = (char) (int) (keyCopy[secondIndex] ^ inputChar ^ (keyLong ^ 0xfcd88c9fe389ca9cL)
                        ^ (int) (keyInt ^ 0xfcd88c9fe389ca9cL)
                        ^ (char) (int) (keyChar ^ 0xfcd88c9fe389ca9cL));
                state.index++;
                int endStep = decodeSeed + 67;
                decodeCounter = endStep % 128;
                int endParity = endStep % 2;
            }
            // Output length always equals input length.
            out[0] = new String(output);
        } catch (Throwable thrown) {
            // Rethrows any Throwable, checked or not, without declaring it, so reflection failures
            // reach the caller as they are.
            throw sneakyThrow(thrown);
        }
    }

    // Builds a method name from nameData, starting at the given offset
    private static void decodeName(short count, int start, byte base, Object[] out) {
        // The returned name has count * 4 + 1 bytes: the first is base + 67, and each later byte
        // adds the next nameData delta to the previous one.
        int index = 3 - start * 3;
        byte[] data = nameData;
        int value = base + 67;
        // All callers pass count 0, so length is 1 and the loop returns right after the first
        // byte, never reading nameData.
        int length = count * 4 + 1;
        byte[] bytes = new byte[length];
        int written;
        if (data == null) {
            written = 0;
            value = length + index;
        } else {
            written = 0;
        }
        while (true) {
            index++;
            int next = written + 1;
            // Each byte holds the running sum truncated to 8 bits.
            bytes[written] = (byte) value;
            if (next == length) {
                // This deprecated constructor uses a high byte of 0, so each char equals its
                // byte's unsigned value.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = data[index];
            written = next;
            value = delta + value;
        }
    }

    /**
     * The unchecked cast to T lets a checked exception escape undeclared; it never returns
     * normally, and the RuntimeException return type only allows callers to write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns Object's identity hash; when called on a null reference, as in the branches above,
     * it throws NullPointerException.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
