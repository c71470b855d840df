/*
 * Binds a layout's root ConstraintLayout and three child views (two ImageViews and a TextView) to
 * fields. create inflates the layout and passes the result to bind, which looks up each child by
 * id and builds the instance. When a child is absent, bind builds a message with decryptValue and
 * throws NullPointerException with the missing view's resource name appended. decryptValue
 * assembles that message one character at a time from static tables, calling methods that
 * ReflectionCache finds by reflection and that decodeLiteral names. The static pairs slotA/slotB
 * and readPosition/writePosition are rewritten modulo 128 along the way, and their parity steers
 * some branches.
 */
package o;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.ixvoza.mpesa.R;

import java.lang.reflect.Method;

@SuppressWarnings("ALL")
public final class LayoutAddContactBinding implements ViewBinding {
    /**
     * Character source for decryptValue when dataBytes is null; entries are XOR-ed with the long
     * constant and truncated to short before use.
     */
    private static short[] shortTable;
    /**
     * Byte source read by decodeLiteral, starting at position i * 4 + 4.
     */
    public static final byte[] encodedBytes = {};
    public static final int keyLength;
    /**
     * Together with writePosition, a counter pair that decryptValue updates: each step reads one
     * of them, adds a constant and stores the sum modulo 128 in the other.
     */
    private static int readPosition;
    private static int writePosition;
    /**
     * Counter pair with slotB, updated the same way by getRoot, create and bind; in create the
     * parity of the sum decides whether the inflated view attaches to its parent.
     */
    private static int slotA;
    private static int slotB;
    /**
     * Passed as the second argument to the first reflective call in decryptValue and added, after
     * XOR with the constant, to the derived length.
     */
    private static int seedA;
    private static int offset;
    /**
     * When non-null, decryptValue takes its byte path and reads characters from here instead of
     * shortTable.
     */
    private static byte[] dataBytes;
    /**
     * Third argument of the reflective call that produces the first character in decryptValue.
     */
    private static int seedB;

    private final ConstraintLayout rootView;

    public final ImageView addContactIcon;

    /**
     * Private and not final, unlike the other views; it is set only in the constructor.
     */
    private ImageView addContactItem;

    public final TextView textAddContactItem;

    static {
        keyLength = 76;
        readPosition = 0;
        writePosition = 1;
        slotA = 0;
        slotB = 1;
        seedA = 221318305;
        offset = -448743211;
        dataBytes = new byte[]{};
        seedB = 241464580;
    }

    /**
     * Called only from bind, after all three lookups return non-null, so every view field is
     * non-null.
     */
    private LayoutAddContactBinding(ConstraintLayout rootView, ImageView addContactIcon, ImageView addContactItem, TextView textAddContactItem) {
        this.rootView = rootView;
        this.addContactIcon = addContactIcon;
        this.addContactItem = addContactItem;
        this.textAddContactItem = textAddContactItem;
    }

    @Override
    public final ConstraintLayout getRoot() {
        // slotB is overwritten twice and ends as (slotA + 95) % 128, for example 95 when slotA is
        // 0; the returned root is unaffected.
        int counter = slotA + 25;
        slotB = counter % 128;
        ConstraintLayout root = this.rootView;
        int next = slotA + 95;
        slotB = next % 128;
        return root;
    }

    public static LayoutAddContactBinding create(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // For example slotB 1 gives 124, which is even, so the layout is inflated unattached;
        // slotB 0 gives 123, which is odd, so it is attached to viewGroup. When attaching,
        // LayoutInflater.inflate returns viewGroup itself, so bind searches and casts that view.
        int counter = slotB + 123;
        slotA = counter % 128;
        LayoutAddContactBinding binding;
        if (counter % 2 == 0) {
            binding = bind(layoutInflater.inflate(R.layout.layout_add_contact, viewGroup, false));
        } else {
            binding = bind(layoutInflater.inflate(R.layout.layout_add_contact, viewGroup, true));
        }
        return binding;
    }

    private static LayoutAddContactBinding bind(View view) {
        int counter = slotB + 117;
        slotA = counter % 128;
        // id always holds the id of the last lookup tried, so when a lookup fails the error path
        // below names that view.
        int id = R.id.addContactIcon;
        ImageView icon = (ImageView) ViewBindings.findChildViewById(view, id);
        if (counter % 2 != 0) {
            // Always throws a NullPointerException.
            int length = ((Object[]) null).length;
        }
        // The checks run in the order icon, item, label; the first null skips the remaining
        // lookups and falls through to the exception.
        if (icon != null) {
            id = R.id.addContactItem;
            ImageView item = (ImageView) ViewBindings.findChildViewById(view, id);
            if (item != null) {
                int next = slotB + 29;
                slotA = next % 128;
                id = R.id.textAddContactItem;
                TextView label = (TextView) ViewBindings.findChildViewById(view, id);
                if (label != null) {
                    // The cast needs the searched view to be a ConstraintLayout; any other type
                    // throws ClassCastException here.
                    LayoutAddContactBinding binding = new LayoutAddContactBinding((ConstraintLayout) view, icon, item, label);
                    int last = slotA + 115;
                    slotB = last % 128;
                    if (last % 2 == 0) {
                        // Always throws an ArithmeticException.
                        int fail = 45 / 0;
                    }
                    return binding;
                }
            }
        }
        // Resolves the failing id to its full resource name, which becomes the suffix of the
        // exception message.
        String resourceName = view.getResources().getResourceName(id);
        Object[] message = new Object[1];
        // Each argument joins a literal with a platform call on zero or empty input; in order they
        // fill key, index, mask, lengthKey and delta.
        decryptValue(-55933269 - KeyEvent.getDeadChar(0, 0), View.combineMeasuredStates(0, 0) + 395201421, (byte) (ExpandableListView.getPackedPositionGroup(0L) - 37), (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 24, (short) ((byte) KeyEvent.getModifierMetaStateMask() - 70), message);
        throw new NullPointerException(((String) message[0]).intern().concat(resourceName));
    }

    // Decodes an obfuscated string and stores it in result[0].
    private static void decryptValue(int key, int index, byte mask, int lengthKey, short delta, Object[] result) {
        try {
            // state carries index, current, previous and position between the reflective call and
            // the character loop below.
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int seed = seedA;
            int length;
            int marker;
            try {
                Object[] args = new Object[2];
                args[1] = seed;
                args[0] = lengthKey;
                // Reflected methods are looked up once and cached under fixed integer keys; the
                // same key is reused below, so both call sites share one Method.
                Object method = ReflectionCache.methodCache.get(2054213153);
                if (method == null) {
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    Class cls = (Class) ReflectionCache.findClass((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 40, (char) (TextUtils.getTrimmedLength("") + 56658), (ViewConfiguration.getTapTimeout() >> 16) + 1371);
                    Object[] name = new Object[1];
                    decodeLiteral((byte) 0, (byte) 0, (byte) 0, name);
                    method = cls.getMethod((String) name[0], int.class, int.class);
                    ReflectionCache.methodCache.put(2054213153, method);
                }
                // A result of -1 sets marker to 52, which routes into the table path that
                // recomputes length.
                length = (Integer) ((Method) method).invoke(null, args);
                marker = length == -1 ? 52 : 18;
            } catch (Throwable e) {
                // Unwraps the cause of an invocation failure so the target's own exception
                // propagates instead of its wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int fromTable;
            if (marker != 52) {
                fromTable = 0;
            } else {
                int next = readPosition + 89;
                writePosition = next % 128;
                fromTable = 1;
            }
            if (fromTable != 0) {
                int next = writePosition + 79;
                readPosition = next % 128;
                byte[] bytes = dataBytes;
                if (next % 2 != 0) {
                    // Always throws a NullPointerException.
                    int npe = ((Object[]) null).length;
                }
                // Maps each byte through a reflected one-argument method into a new array of the
                // same length, then uses that array in place of bytes.
                if (bytes != null) {
                    int count = bytes.length;
                    byte[] converted = new byte[count];
                    for (int j = 0; j < count; j++) {
                        byte value = bytes[j];
                        byte mapped;
                        try {
                            Object[] args = {(int) value};
                            Object method = ReflectionCache.methodCache.get(284324604);
                            if (method == null) {
                                int classKey = View.resolveSizeAndState(0, 0, 0) + 43;
                                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                Class cls = (Class) ReflectionCache.findClass(classKey, (char) (50483 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)), KeyEvent.keyCodeFromString("") + 320);
                                Object[] name = new Object[1];
                                decodeLiteral((byte) 0, (byte) 0, (byte) 3, name);
                                method = cls.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(284324604, method);
                            }
                            mapped = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        converted[j] = mapped;
                    }
                    int after = readPosition + 73;
                    writePosition = after % 128;
                    bytes = converted;
                }
                if (bytes != null) {
                    // The lookup reads the original dataBytes rather than the converted copy, at
                    // an index returned by the reflected call with index and offset.
                    byte[] table = dataBytes;
                    int tableOffset = offset;
                    int tableIndex;
                    try {
                        Object[] args = new Object[2];
                        args[1] = tableOffset;
                        args[0] = index;
                        Object method = ReflectionCache.methodCache.get(2054213153);
                        if (method == null) {
                            int classKey = 41 - ExpandableListView.getPackedPositionType(0L);
                            float minVolume = AudioTrack.getMinVolume();
                            Class cls = (Class) ReflectionCache.findClass(classKey, (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 56658), (byte) KeyEvent.getModifierMetaStateMask() + 1372);
                            Object[] name = new Object[1];
                            decodeLiteral((byte) 0, (byte) 0, (byte) 0, name);
                            method = cls.getMethod((String) name[0], int.class, int.class);
                            ReflectionCache.methodCache.put(2054213153, method);
                        }
                        tableIndex = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The long XOR is cast to int, which keeps its low 32 bits, and the final byte
                    // cast keeps the low 8, so length ends up in -128..127.
                    length = (byte) ((byte) (int) (table[tableIndex] ^ 0x73dbdd700d310ca6L) + (int) (seedA ^ 0x73dbdd700d310ca6L));
                } else {
                    // Same derivation on the short path, truncated to short instead of byte.
                    length = (short) ((short) (int) (shortTable[index + (int) (offset ^ 0x73dbdd700d310ca6L)] ^ 0x73dbdd700d310ca6L) + (int) (seedA ^ 0x73dbdd700d310ca6L));
                }
            }
            // A length of zero or less leaves the builder empty, so result[0] becomes an empty
            // string.
            if (length > 0) {
                // The start index is one higher on the table path because extra is 1 there.
                int start = index + length - 2 + (int) (offset ^ 0x73dbdd700d310ca6L);
                int extra;
                if (fromTable != 1) {
                    extra = 0;
                } else {
                    int next = writePosition + 73;
                    readPosition = next % 128;
                    extra = 1;
                }
                state.index = start + extra;
                int seedValue = seedB;
                Object appended;
                try {
                    Object[] args = new Object[4];
                    args[3] = builder;
                    args[2] = seedValue;
                    args[1] = key;
                    args[0] = state;
                    // The returned object is cast to StringBuilder and receives state.current as
                    // the first character, which then becomes previous for the loop.
                    Object method = ReflectionCache.methodCache.get(564501388);
                    if (method == null) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class cls = (Class) ReflectionCache.findClass((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 69, (char) (17357 - View.getDefaultSize(0, 0)), (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 539);
                        Object[] name = new Object[1];
                        decodeLiteral((byte) 0, (byte) 0, (byte) 1, name);
                        method = cls.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                        ReflectionCache.methodCache.put(564501388, method);
                    }
                    appended = ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((StringBuilder) appended).append(state.current);
                state.previous = state.current;
                // The loop below tests only whether this copy is non-null and reads dataBytes
                // directly.
                byte[] keyBytes = dataBytes;
                if (keyBytes != null) {
                    int count = keyBytes.length;
                    byte[] decoded = new byte[count];
                    for (int j = 0; j < count; j++) {
                        decoded[j] = (byte) (int) (keyBytes[j] ^ 0x73dbdd700d310ca6L);
                    }
                    keyBytes = decoded;
                }
                int useBytes = keyBytes != null ? 1 : 0;
                // The loop adds length - 1 more characters while walking state.index downward.
                // Each character is previous + ((value + delta) ^ mask), so each output depends on
                // every earlier one. For example, previous 65 with (value + delta) ^ mask equal to
                // 3 gives 68.
                state.position = 1;
                while (state.position < length) {
                    if (useBytes != 0) {
                        int next = readPosition + 107;
                        writePosition = next % 128;
                        byte value = (byte) (int) (dataBytes[state.index--] ^ 0x73dbdd700d310ca6L);
                        state.current = (char) (state.previous + ((byte) (value + delta) ^ mask));
                    } else {
                        short value = (short) (int) (shortTable[state.index--] ^ 0x73dbdd700d310ca6L);
                        state.current = (char) (state.previous + ((short) (value + delta) ^ mask));
                    }
                    builder.append(state.current);
                    state.previous = state.current;
                    state.position++;
                }
            }
            // The finished string goes into result[0], since the method returns nothing.
            String text = builder.toString();
            int next = readPosition + 17;
            writePosition = next % 128;
            result[0] = text;
        } catch (Throwable thrown) {
            // Rethrows any failure unchanged and unchecked, so callers need no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    private static void decodeLiteral(int i, short s, short s2, Object[] objArr) {
        // With s equal to 0, the output holds one byte, so the loop stores 100 - s2 and returns
        // before reading source.
        int value = 100 - s2;
        int size = s * 4 + 1;
        int pos = i * 4 + 4;
        byte[] source = encodedBytes;
        byte[] out = new byte[size];
        int last = size - 1;
        int j;
        // With no source, the start shifts by one and the first value is lowered by last.
        if (source == null) {
            pos++;
            j = 0;
            value = -last + value;
        } else {
            j = 0;
        }
        while (true) {
            out[j] = (byte) value;
            if (j == last) {
                // The hibyte-0 String constructor turns each byte into the char of its unsigned
                // value.
                objArr[0] = new String(out, 0);
                return;
            }
            byte b = source[pos];
            j++;
            pos++;
            // Each later byte is the previous value minus the next source byte.
            value = -b + value;
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at runtime, so the original throwable is thrown as-is, while the generic
        // cast keeps the compiler from demanding a throws declaration.
        throw (T) thrown;
    }
}
