/*
 * Binds a verification screen's root CoordinatorLayout to typed child views and keeps them in
 * final fields for callers. bind looks up five children by id in a fixed order, and the first one
 * that is missing stops the lookup. In that case decodeName builds a message prefix, and bind
 * throws NullPointerException with that prefix followed by the missing resource's name. decodeName
 * reaches helper methods by reflection, gets their names from decodeMethodName, and caches them in
 * ReflectionCache.methodCache under int keys. Several static counters are shared by bind and
 * decodeName and are rewritten modulo 128 as they run.
 */
package o;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvoza.mpesa.R;

import java.lang.reflect.Method;

/**
 * Only bind can create an instance, through the private constructor, so every field is a child of
 * the same bound root view.
 */
public final class NativeCallNotFoundPoint implements Preparable {
    public final TextView writer;
    private ImageView icon;
    public final TextView reader;
    public final RecyclerView recycler;
    public final Button holder;
    private final CoordinatorLayout layout;
    /**
     * decodeMethodName takes seed & 3 as its base; 157 & 3 is 1.
     */
    public static final int seed = 157;
    /**
     * The four counters below are rewritten as (x + n) % 128, so they always hold 0..127, and bind
     * and decodeName read each other's values.
     */
    private static int decodeCounter = 0;
    private static int decodeParity = 1;
    private static int bindCounter = 0;
    private static int bindParity = 1;
    /**
     * Passed to reflective helpers or XORed with a 64-bit constant, whose low 32 bits remain after
     * the int cast.
     */
    private static int baseKey = 221318313;
    private static int indexKey = 1074308326;
    private static int charKey = -217207661;
    /**
     * decodeName reads encodedShorts instead whenever this array is null.
     */
    private static byte[] encodedBytes = {};
    /**
     * decodeMethodName reads the per-character differences of reflective method names from this
     * array.
     */
    public static final byte[] nameBytes;
    static {
        nameBytes = new byte[]{};
    }
    private static short[] encodedShorts;
    /**
     * Keeps the views exactly as bind found them, so the constructor does no lookups or checks of
     * its own.
     */
    private NativeCallNotFoundPoint(CoordinatorLayout coordinatorLayout, Button viewStateHolder, TextView stepLabel, ImageView iconBinding, RecyclerView recyclerView, TextView stepLabel2) {
        this.layout = coordinatorLayout;
        this.holder = viewStateHolder;
        this.writer = stepLabel;
        this.icon = iconBinding;
        this.recycler = recyclerView;
        this.reader = stepLabel2;
    }
    /**
     * Each lookup runs only if the previous one found its view, and id is reassigned before each
     * lookup. If a view is missing, id is left holding that view's id for the error path. The root
     * view is cast to CoordinatorLayout, so any other root type throws ClassCastException.
     */
    public static NativeCallNotFoundPoint bind(View view) {
        int id = R.id.verifyPhoneNumberButton;
        Button holder = (Button) ViewBindings.findChildViewById(view, id);
        if (holder != null) {
            // Advances the shared counters; nothing here depends on the parity result.
            int step = bindCounter + 37;
            bindParity = step % 128;
            int parity = step % 2;
            id = R.id.verifyPhoneNumberDescription;
            TextView description = (TextView) ViewBindings.findChildViewById(view, id);
            if (description != null) {
                int nextStep = bindCounter + 1;
                bindParity = nextStep % 128;
                int nextParity = nextStep % 2;
                id = R.id.verifyPhoneNumberIcon;
                ImageView icon = (ImageView) ViewBindings.findChildViewById(view, id);
                if (icon != null) {
                    id = R.id.verifyPhoneNumberInputs;
                    RecyclerView inputs = (RecyclerView) ViewBindings.findChildViewById(view, id);
                    if (inputs != null) {
                        id = R.id.verifyPhoneNumberTitle;
                        TextView title = (TextView) ViewBindings.findChildViewById(view, id);
                        if (title != null) {
                            CoordinatorLayout layout = (CoordinatorLayout) view;
                            NativeCallNotFoundPoint point = new NativeCallNotFoundPoint(layout, holder, description, icon, inputs, title);
                            // The returned binding does not depend on this counter arithmetic,
                            // which only updates bindCounter.
                            int finalStep = bindParity + 123;
                            bindCounter = finalStep % 128;
                            if (finalStep % 2 != 0) {
                                int crash = 36 / 0;
                                return point;
                            }
                            return point;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, so the message names the first missing view,
        // for example its package, type and entry name.
        String resourceName = view.getResources().getResourceName(id);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // elapsedRealtime counts time since boot, so the sign term is 1 whenever that time is
        // positive.
        int charSeed = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 29581335;
        int offset = -1295624256 - TextUtils.indexOf("", "", 0);
        byte mask = (byte) (ExpandableListView.getPackedPositionGroup(0L) - 2);
        int lengthSeed = TextUtils.indexOf("", "", 0, 0) - 16;
        short delta = (short) (TextUtils.getOffsetBefore("", 0) - 10);
        Object[] objArr = new Object[1];
        decodeName(charSeed, offset, mask, lengthSeed, delta, objArr);
        // intern() returns the canonical copy of the decoded prefix before the resource name is
        // appended.
        throw new NullPointerException(((String) objArr[0]).intern().concat(resourceName));
    }

    // Decodes an obfuscated string into out[0].
    private static void decodeName(int charSeed, int offset, byte mask, int lengthSeed, short delta, Object[] out) {
        try {
            DecodeState state = new DecodeState();
            StringBuilder sb = new StringBuilder();
            int key = baseKey;
            int length;
            try {
                Object[] args = new Object[2];
                args[1] = key;
                args[0] = lengthSeed;
                // The class load and name decoding run only on a cache miss, and later calls reuse
                // the stored Method.
                Object method = ReflectionCache.methodCache.get(2054213153);
                if (method == null) {
                    Class type = (Class) ReflectionCache.loadClass(Color.rgb(0, 0, 0) + 16777257,
                            (char) (TextUtils.lastIndexOf("", '0', 0) + 56659),
                            (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1371);
                    byte first = (byte) 0;
                    byte second = (byte) first;
                    Object[] name = new Object[1];
                    decodeMethodName(first, second, (byte) second, name);
                    method = type.getMethod((String) name[0], int.class, int.class);
                    ReflectionCache.methodCache.put(2054213153, method);
                }
                // The receiver is null, so the target must be a static method; the Integer result
                // is unboxed into length.
                length = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // Reflection wraps a target method's exception in InvocationTargetException, so
                // the cause is rethrown to surface the original error.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int derived;
            // derived records whether the length came from the tables, and it later shifts the
            // start index by one.
            if (length == -1) {
                derived = 1;
            } else {
                derived = 0;
            }
            if (derived != 0) {
                byte[] bytes = encodedBytes;
                if (bytes != null) {
                    int count = bytes.length;
                    byte[] decoded = new byte[count];
                    int index = 0;
                    while (index < count) {
                        int step = decodeCounter + 35;
                        decodeParity = step % 128;
                        if (step % 2 == 0) {
                            byte raw = bytes[index];
                            byte value;
                            try {
                                Object[] args = {(int) raw};
                                Object method = ReflectionCache.methodCache.get(284324604);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass((KeyEvent.getMaxKeyCode() >> 16) + 43,
                                            (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 50484),
                                            View.MeasureSpec.getSize(0) + 320);
                                    byte first = (byte) 3;
                                    byte second = (byte) (first - 3);
                                    Object[] name = new Object[1];
                                    decodeMethodName(first, second, (byte) second, name);
                                    method = type.getMethod((String) name[0], int.class);
                                    ReflectionCache.methodCache.put(284324604, method);
                                }
                                value = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            decoded[index] = value;
                            index += 0;
                            continue;
                        }
                        // Passes one byte through the reflective one-int helper, stores the Byte
                        // result and moves to the next index.
                        byte raw = bytes[index];
                        byte value;
                        try {
                            Object[] args = {(int) raw};
                            Object method = ReflectionCache.methodCache.get(284324604);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass(View.getDefaultSize(0, 0) + 43,
                                        (char) (50484 - (android.os.Process.myPid() >> 22)),
                                        View.resolveSizeAndState(0, 0, 0) + 320);
                                byte first = (byte) 3;
                                byte second = (byte) (first - 3);
                                Object[] name = new Object[1];
                                decodeMethodName(first, second, (byte) second, name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(284324604, method);
                            }
                            value = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decoded[index] = value;
                        index++;
                    }
                    // From here, bytes refers to the transformed copy, while encodedBytes itself
                    // is left unchanged.
                    bytes = decoded;
                }
                if (bytes != null) {
                    // The reflective helper maps offset and indexKey to the position of the table
                    // entry that holds the encoded length.
                    int step = decodeParity + 41;
                    decodeCounter = step % 128;
                    int parity = step % 2;
                    byte[] table = encodedBytes;
                    int tableKey = indexKey;
                    int position;
                    try {
                        Object[] args = new Object[2];
                        args[1] = tableKey;
                        args[0] = offset;
                        Object method = ReflectionCache.methodCache.get(2054213153);
                        if (method == null) {
                            int classSeed = TextUtils.lastIndexOf("", '0') + 42;
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            Class type = (Class) ReflectionCache.loadClass(classSeed,
                                    (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                    + 56657),
                                    1372 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            decodeMethodName(first, second, (byte) second, name);
                            method = type.getMethod((String) name[0], int.class, int.class);
                            ReflectionCache.methodCache.put(2054213153, method);
                        }
                        position = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Both terms are cast through int, and the sum is cast to byte, so a length
                    // from this path lies in -128..127.
                    length = (byte) ((byte) (int) (table[position] ^ 0x73dbdd700d310ca6L)
                            + (int) (baseKey ^ 0x73dbdd700d310ca6L));
                } else {
                    // When there is no byte table, the length comes from encodedShorts at offset
                    // plus the decoded indexKey, truncated to short.
                    length = (short) ((short) (int) (encodedShorts[offset
                            + (int) (indexKey ^ 0x73dbdd700d310ca6L)] ^ 0x73dbdd700d310ca6L)
                            + (int) (baseKey ^ 0x73dbdd700d310ca6L));
                }
            }
            // A length of zero or less skips decoding, so out[0] receives the empty result of sb.
            if (length > 0) {
                // The walk starts near the end of the encoded run and moves downward, because
                // state.index is decremented on each read.
                int start = offset + length - 2 + (int) (indexKey ^ 0x73dbdd700d310ca6L);
                int adjust = derived != 0 ? 1 : 0;
                state.index = start + adjust;
                int key2 = charKey;
                Object builder;
                try {
                    // The helper receives the state, charSeed, charKey and sb. Its result is cast
                    // to StringBuilder, and state.current is appended to it as the first char.
                    Object[] args = new Object[4];
                    args[3] = sb;
                    args[2] = key2;
                    args[1] = charSeed;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(564501388);
                    if (method == null) {
                        int classSeed = View.combineMeasuredStates(0, 0) + 70;
                        char classKey = (char) (17357 - (ViewConfiguration.getEdgeSlop() >> 16));
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class type = (Class) ReflectionCache.loadClass(classSeed, classKey,
                                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 538);
                        byte first = (byte) (seed & 3);
                        byte second = (byte) (first - 1);
                        Object[] name = new Object[1];
                        decodeMethodName(first, second, (byte) second, name);
                        method = type.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                        ReflectionCache.methodCache.put(564501388, method);
                    }
                    builder = ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((StringBuilder) builder).append(state.current);
                state.previous = state.current;
                // hasBytes is set from whether encodedBytes exists; the loop below reads
                // encodedBytes or encodedShorts accordingly.
                byte[] bytes = encodedBytes;
                if (bytes != null) {
                    int count = bytes.length;
                    byte[] decoded = new byte[count];
                    for (int index = 0; index < count; index++) {
                        decoded[index] = (byte) (int) (bytes[index] ^ 0x73dbdd700d310ca6L);
                    }
                    bytes = decoded;
                }
                int hasBytes = bytes != null ? 1 : 0;
                // The counter starts at 1 because the first char is already in sb, so the total
                // output is length chars.
                state.counter = 1;
                while (state.counter < length) {
                    int step = decodeParity + 3;
                    decodeCounter = step % 128;
                    int parity = step % 2;
                    if (hasBytes == 0) {
                        short value = (short) (int) (encodedShorts[state.index--] ^ 0x73dbdd700d310ca6L);
                        // Each char is the previous char plus ((value + delta) ^ mask), truncated
                        // to char. For example, a previous char of 65 with value + delta = 4 and
                        // mask = 1 gives 65 + 5 = 70.
                        state.current = (char) (state.previous + ((short) (value + delta) ^ mask));
                    } else {
                        // Reads the original array and XORs the entry inline, so the result
                        // matches the copy built above.
                        byte value = (byte) (int) (encodedBytes[state.index--] ^ 0x73dbdd700d310ca6L);
                        state.current = (char) (state.previous + ((byte) (value + delta) ^ mask));
                    }
                    sb.append(state.current);
                    state.previous = state.current;
                    state.counter++;
                }
            }
            String text = sb.toString();
            int step = decodeParity + 115;
            decodeCounter = step % 128;
            int parity = step % 2;
            out[0] = text;
        } catch (Throwable thrown) {
            // rethrow never returns, and the throw keyword only satisfies the compiler's check
            // that this path ends.
            throw rethrow(thrown);
        }
    }

    // Builds a reflective method name from nameBytes into out[0].
    private static void decodeMethodName(int base, byte lengthSeed, byte offsetSeed, Object[] out) {
        int length = 1 - lengthSeed * 2;
        int position = 4 - offsetSeed * 3;
        int value = 100 - base;
        byte[] source = nameBytes;
        byte[] chars = new byte[length];
        int index;
        // With no source array, the first value is computed from length and position instead of
        // base.
        if (source == null) {
            value = length + -position;
            position++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            chars[index] = (byte) value;
            // The loop stops right after the last slot is filled, so source is read only length -
            // 1 times.
            if (next == length) {
                // With a high byte of 0, this constructor maps each byte b to the char (b & 0xff).
                out[0] = new String(chars, 0);
                return;
            }
            value += -source[position];
            position++;
            index = next;
        }
    }

    /**
     * Because of erasure, the cast to T does no check at runtime, so a checked Throwable is thrown
     * without being declared. The RuntimeException return type lets callers write throw
     * rethrow(x).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
