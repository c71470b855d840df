/*
 * Binds the menu item bundle layout: inflate inflates the layout, create finds three child views
 * by id and wraps them with the root LinearLayout, and getRoot hands that root back to ViewBinding
 * callers. When a required child is absent, create builds its error text with decodeText.
 * decodeText decrypts packed int pairs and calls helper methods that are looked up by reflection,
 * whose names come from decodeChunk. Each call moves the static counters stateA/stateB (binding
 * side) or tokenA/tokenB (decoding side), and their parity picks which branch runs. These counters
 * are shared by every instance and caller without synchronization.
 */
package app;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.graphics.Color;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.ixvoza.mpesa.R;

import java.lang.reflect.Method;
import o.ReflectionCache;
import o.cipherstate;

public final class MenuItemBundleBinding implements ViewBinding {
    /**
     * Byte source read by decodeChunk; the static initializer sets it to an empty array.
     */
    public static final byte[] encodedBytes;
    public static final int tableSeed;
    /**
     * tokenA and tokenB step each other as (other + constant) % 128, so both stay in 0..127 and
     * their parity selects branches inside decodeText.
     */
    private static int tokenA;
    private static int tokenB;
    /**
     * Key source for decodeText; every entry is passed through a reflected int-to-int method
     * before it is used as a round key.
     */
    private static int[] encodedInts;
    /**
     * Holds the view found under R.id.textMenuItem, while labelView holds the one under
     * R.id.descriptionMenuItem.
     */
    public final TextView descriptionView;
    /**
     * Chevron image found under R.id.menuItemChevronRight; unlike the other view fields it is not
     * final.
     */
    private ImageView iconView;
    public final TextView labelView;
    /**
     * Root of the inflated layout, returned by getRoot and getTitleView.
     */
    private final LinearLayout titleView;

    /**
     * Only create calls this, and only after all three lookups succeed, so none of the view fields
     * is null.
     */
    private MenuItemBundleBinding(LinearLayout titleView, TextView labelView, ImageView imageView, TextView item) {
        this.titleView = titleView;
        this.labelView = labelView;
        this.iconView = imageView;
        this.descriptionView = item;
    }

    @Override
    public final LinearLayout getRoot() {
        return this.titleView;
    }

    /**
     * Returns the same root as getRoot and sets stateB to (stateA + 83) % 128. Example: with
     * stateA at 0 the sum is 83, stateB becomes 83, and because 83 is odd the first return is
     * taken.
     */
    public final LinearLayout getTitleView() {
        int boosterVersion = stateA + 83;
        stateB = boosterVersion % 128;
        boolean even = true;
        if (boosterVersion % 2 != 0) {
            even = false;
        }
        if (!even) {
            return this.titleView;
        }
        LinearLayout titleView = this.titleView;
        int failure = 41 / 0;
        return titleView;
    }

    /**
     * Inflates R.layout.menu_item_bundle and passes the result to create. attachToRoot is false
     * when stateB + 113 is even and true when it is odd. With true, LayoutInflater returns the
     * container, not the inflated view, so create receives the container. Example: stateB starts
     * at 1, 1 + 113 = 114, which is even, so stateA becomes 114 and the view is not attached.
     */
    public static MenuItemBundleBinding inflate(LayoutInflater inflate, ViewGroup container) {
        int boosterVersion = stateB + 113;
        stateA = boosterVersion % 128;
        boolean even = true;
        if ((boosterVersion % 2 != 0 ? ' ' : 'N') != 'N') {
            even = false;
        }
        MenuItemBundleBinding binding;
        if (even) {
            binding = create(inflate.inflate(R.layout.menu_item_bundle, container, false));
        } else {
            binding = create(inflate.inflate(R.layout.menu_item_bundle, container, true));
        }
        // Moves the counter again before returning. Continuing the example, stateA 114 + 45 = 159
        // and stateB becomes 31.
        int boosterVersion2 = stateA + 45;
        stateB = boosterVersion2 % 128;
        if (boosterVersion2 % 2 == 0) {
            ((MenuItemBundleBinding) null).superHashCode();
        }
        return binding;
    }

    /**
     * Looks up the description, chevron and text views in that order and stops at the first that
     * is missing. id always holds the id last tried, so after a failure it names the missing child
     * for the error message.
     */
    private static MenuItemBundleBinding create(View rootView) {
        // Counter step only; the parity computed here is not used for branching.
        int boosterVersion = stateB + 11;
        stateA = boosterVersion % 128;
        int parity = boosterVersion % 2;
        int id = R.id.descriptionMenuItem;
        TextView labelView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (labelView != null) {
            int boosterVersion2 = stateB + 57;
            stateA = boosterVersion2 % 128;
            id = R.id.menuItemChevronRight;
            ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (boosterVersion2 % 2 != 0) {
                ((MenuItemBundleBinding) null).superHashCode();
            }
            if (iconView != null) {
                int boosterVersion3 = stateA + 111;
                stateB = boosterVersion3 % 128;
                int parity3 = boosterVersion3 % 2;
                id = R.id.textMenuItem;
                TextView descriptionView = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (descriptionView != null) {
                    // The root is cast to LinearLayout, so a root of any other type throws
                    // ClassCastException here.
                    MenuItemBundleBinding binding = new MenuItemBundleBinding((LinearLayout) rootView, labelView,
                            iconView, descriptionView);
                    int boosterVersion4 = stateB + 107;
                    stateA = boosterVersion4 % 128;
                    int parity4 = boosterVersion4 % 2;
                    return binding;
                }
            }
        }
        // getResourceName turns the failing id into its full resource name and throws
        // Resources.NotFoundException for an id it does not know.
        String resourceName = rootView.getResources().getResourceName(id);
        // messageLength is how many decoded chars decodeText keeps in its result.
        int messageLength = 31 - TextUtils.getCapsMode("", 0, 0);
        int[] packed = {};
        Object[] message = new Object[1];
        decodeText(messageLength, packed, message);
        // The decoded prefix is interned and the resource name is appended, and the result is
        // thrown as a NullPointerException for the missing view.
        throw new NullPointerException(((String) message[0]).intern().concat(resourceName));
    }

    /**
     * These initializers run in textual order with the static blocks when the class loads, so
     * stateA starts at 0 and stateB at 1.
     */
    private static int stateA = 0;
    private static int stateB = 1;

    // Rebuilds a short string from encodedBytes into out[0].
    private static void decodeChunk(short offset, byte size, int seed, Object[] out) {
        byte[] source = encodedBytes;
        // Output has size * 3 + 1 bytes. Reading starts at offset * 2 + 4, and the first byte is
        // seed + 103, truncated to a byte.
        int length = size * 3 + 1;
        int index = offset * 2 + 4;
        int value = seed + 103;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int position;
        if (source == null) {
            position = 0;
            value = index++ + last;
        } else {
            position = 0;
        }
        while (true) {
            // Each output byte is a running sum: the previous value plus the next source byte,
            // kept to its low eight bits. With size 0 only one byte is written and source is never
            // read.
            bytes[position] = (byte) value;
            if (position == last) {
                // This String constructor uses 0 as the high byte, so each char is the byte's
                // unsigned value, from 0 to 255.
                out[0] = new String(bytes, 0);
                return;
            }
            position++;
            byte next = source[index];
            index++;
            value += next;
        }
    }

    static {
        // Gives the shared decoding tables their values when the class loads, before any method of
        // this class runs.
        tableSeed = 106;
        encodedBytes = new byte[]{};
    }


    static {
        tokenA = 0;
        tokenB = 1;
        encodedInts = new int[0];
    }

    // Decrypts packed int pairs block by block and stores the first resultLength chars in result[0].
    private static void decodeText(int resultLength, int[] packed, Object[] result) {
        try {
            // cipherstate carries the block halves k1 and k2 and count, the read position in
            // packed. The same object is passed to the reflected round and step methods.
            cipherstate state = new cipherstate();
            char[] block = new char[4];
            char[] chars = new char[packed.length * 2];
            // First pass: maps each key through the method cached under -499357890. The method is
            // resolved and cached on the first miss, and later lookups in both passes reuse the
            // cached Method.
            int[] firstKeys = encodedInts;
            if (firstKeys != null) {
                int length = firstKeys.length;
                int[] decodedKeys = new int[length];
                for (int index = 0; index < length; index++) {
                    int key = firstKeys[index];
                    int value;
                    try {
                        Object[] args = {key};
                        Object cached = ReflectionCache.methodCache.get(-499357890);
                        if (cached == null) {
                            Class<?> cls = (Class<?>) ReflectionCache.lookupClass(3 - View.resolveSize(0, 0),
                                    (char) Color.red(0), 865 - View.MeasureSpec.getMode(0));
                            Object[] name = new Object[1];
                            decodeChunk((byte) 0, (byte) 0, 1, name);
                            cached = cls.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(-499357890, cached);
                        }
                        value = (Integer) ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause == null) {
                            throw e;
                        }
                        throw cause;
                    }
                    decodedKeys[index] = value;
                }
                firstKeys = decodedKeys;
            }
            // keys takes its length from the first pass. The second pass decodes encodedInts again
            // and its first length entries are copied into keys.
            int length = firstKeys.length;
            int[] keys = new int[length];
            int[] sourceKeys = encodedInts;
            if (sourceKeys != null) {
                int sourceLength = sourceKeys.length;
                int[] decodedKeys = new int[sourceLength];
                int boosterVersion = tokenB + 123;
                tokenA = boosterVersion % 128;
                int parity = boosterVersion % 2;
                int index = 0;
                while (index < sourceLength) {
                    int boosterVersion2 = tokenB + 17;
                    tokenA = boosterVersion2 % 128;
                    int key = sourceKeys[index];
                    int value;
                    // Both branches cache and call the same method. They differ only in the
                    // arguments built for the class lookup and in how index moves.
                    if (boosterVersion2 % 2 != 0) {
                        try {
                            Object[] args = {key};
                            Object cached = ReflectionCache.methodCache.get(-499357890);
                            if (cached == null) {
                                int classIndex = 3 - (android.os.Process.myTid() >> 22);
                                char classKey = (char) View.resolveSize(0, 0);
                                float maxVolume = AudioTrack.getMaxVolume();
                                Class<?> cls = (Class<?>) ReflectionCache.lookupClass(classIndex, classKey,
                                        (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 864);
                                Object[] name = new Object[1];
                                decodeChunk((byte) 0, (byte) 0, 1, name);
                                cached = cls.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(-499357890, cached);
                            }
                            value = (Integer) ((Method) cached).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause == null) {
                                throw e;
                            }
                            throw cause;
                        }
                        decodedKeys[index] = value;
                        index += 0;
                    } else {
                        try {
                            Object[] args = {key};
                            Object cached = ReflectionCache.methodCache.get(-499357890);
                            if (cached == null) {
                                int classIndex = 3 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                                char classKey = (char) Color.argb(0, 0, 0, 0);
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                Class<?> cls = (Class<?>) ReflectionCache.lookupClass(classIndex, classKey,
                                        866 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                                Object[] name = new Object[1];
                                decodeChunk((byte) 0, (byte) 0, 1, name);
                                cached = cls.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(-499357890, cached);
                            }
                            value = (Integer) ((Method) cached).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause == null) {
                                throw e;
                            }
                            throw cause;
                        }
                        decodedKeys[index] = value;
                        index++;
                    }
                }
                sourceKeys = decodedKeys;
            }
            System.arraycopy(sourceKeys, 0, keys, 0, length);
            state.count = 0;
            int boosterVersion = tokenA + 39;
            tokenB = boosterVersion % 128;
            int parity = boosterVersion % 2;
            while (state.count < packed.length) {
                // Each packed int is split into high and low 16-bit chars and joined again into k1
                // and k2. For example, 0x12345678 gives 0x1234 and 0x5678. char is unsigned, so
                // joining them restores the original int.
                block[0] = (char) (packed[state.count] >> 16);
                block[1] = (char) packed[state.count];
                block[2] = (char) (packed[state.count + 1] >> 16);
                block[3] = (char) packed[state.count + 1];
                state.k1 = (block[0] << 16) + block[1];
                state.k2 = (block[2] << 16) + block[3];
                // keys needs at least 18 entries, 16 for the rounds plus keys[16] and keys[17], or
                // an ArrayIndexOutOfBoundsException follows.
                cipherstate.init(keys);
                int round = 0;
                // Feistel rounds: k1 is XORed with the round key and mixed, then the reflected
                // method combines the result with state. The halves then rotate, so k1 takes the
                // old k2 and k2 takes the new value.
                while (round < 16) {
                    int boosterVersion2 = tokenA + 53;
                    tokenB = boosterVersion2 % 128;
                    state.k1 ^= keys[round];
                    int mixed = cipherstate.mix(state.k1);
                    int value;
                    if (boosterVersion2 % 2 == 0) {
                        try {
                            Object[] args = {state, mixed, state, state};
                            Object cached = ReflectionCache.methodCache.get(222621426);
                            if (cached == null) {
                                Class<?> cls = (Class<?>) ReflectionCache.lookupClass(View.MeasureSpec.getMode(0) + 41,
                                        (char) (806 - (ViewConfiguration.getFadingEdgeLength() >> 16)),
                                        671 - Gravity.getAbsoluteGravity(0, 0));
                                Object[] name = new Object[1];
                                decodeChunk((byte) 0, (byte) 0, 0, name);
                                cached = cls.getMethod((String) name[0], Object.class, int.class, Object.class,
                                        Object.class);
                                ReflectionCache.methodCache.put(222621426, cached);
                            }
                            value = (Integer) ((Method) cached).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause == null) {
                                throw e;
                            }
                            throw cause;
                        }
                        state.k1 = state.k2;
                        state.k2 = value;
                        round += 106;
                    } else {
                        try {
                            Object[] args = {state, mixed, state, state};
                            Object cached = ReflectionCache.methodCache.get(222621426);
                            if (cached == null) {
                                Class<?> cls = (Class<?>) ReflectionCache.lookupClass(
                                        41 - (android.os.Process.myPid() >> 22),
                                        (char) (805 - TextUtils.indexOf("", '0', 0)),
                                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 671);
                                Object[] name = new Object[1];
                                decodeChunk((byte) 0, (byte) 0, 0, name);
                                cached = cls.getMethod((String) name[0], Object.class, int.class, Object.class,
                                        Object.class);
                                ReflectionCache.methodCache.put(222621426, cached);
                            }
                            value = (Integer) ((Method) cached).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause == null) {
                                throw e;
                            }
                            throw cause;
                        }
                        state.k1 = state.k2;
                        state.k2 = value;
                        round++;
                    }
                }
                // Undoes the rotation from the last round, then XORs in the two final keys:
                // keys[16] into k2 and keys[17] into k1.
                int swap = state.k1;
                state.k1 = state.k2;
                state.k2 = swap;
                state.k2 ^= keys[16];
                state.k1 ^= keys[17];
                int left = state.k1;
                int right = state.k2;
                block[0] = (char) (state.k1 >>> 16);
                block[1] = (char) state.k1;
                block[2] = (char) (state.k2 >>> 16);
                block[3] = (char) state.k2;
                cipherstate.init(keys);
                // chars has two slots per packed int, so the block read at count fills slots count
                // * 2 through count * 2 + 3.
                chars[state.count * 2] = block[0];
                chars[(state.count * 2) + 1] = block[1];
                chars[(state.count * 2) + 2] = block[2];
                chars[(state.count * 2) + 3] = block[3];
                // Nothing else in this loop changes state.count. The loop ends only if this
                // reflected call, which receives state, moves count to packed.length or beyond.
                try {
                    Object[] args = {state, state};
                    Object cached = ReflectionCache.methodCache.get(-735829337);
                    if (cached == null) {
                        Class<?> cls = (Class<?>) ReflectionCache.lookupClass(89 - AndroidCharacter.getMirror('0'),
                                (char) TextUtils.getOffsetBefore("", 0),
                                (ViewConfiguration.getWindowTouchSlop() >> 8) + 871);
                        Object[] name = new Object[1];
                        decodeChunk((byte) 0, (byte) 0, 2, name);
                        cached = cls.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-735829337, cached);
                    }
                    ((Method) cached).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause == null) {
                        throw e;
                    }
                    throw cause;
                }
            }
            // Keeps the first resultLength chars. A length greater than chars.length throws
            // StringIndexOutOfBoundsException, which is then rethrown below.
            result[0] = new String(chars, 0, resultLength);
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves unchanged and unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at run time and the original object is thrown. The
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

    /**
     * Returns the identity hash from Object, ignoring any override in this class.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
