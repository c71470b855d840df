/*
 * Binds an empty-state layout whose root is a ConstraintLayout holding a button, an icon, a
 * message and a title. create looks up the four children by resource id in a fixed order and wraps
 * them in an instance; getRoot and getOwner hand back the root. When a lookup returns null, create
 * builds an exception message by calling decode and appending the missing id's resource name.
 * decode assembles text character by character from the static tables and keys. It does this
 * through helper methods that it finds by reflection, names with buildName and caches in
 * ReflectionCache.methodCache under fixed integer keys. The static flow counters are rewritten mod
 * 128 along the way, and their parity picks branches.
 */
package o;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ixvoza.mpesa.R;

import java.lang.reflect.Method;

public final class getOriginalData implements ViewBinding {
    public final TextView emptyViewMessage;
    private final ConstraintLayout owner;
    public final TextView emptyViewButton;
    public final ImageView emptyViewIcon;
    public final TextView emptyViewTitle;
    /**
     * Read by decode in place of byteTable when byteTable is null, both for the length and for the
     * characters.
     */
    private static short[] shortTable;

    /**
     * Supplies the step bytes that buildName subtracts after the first character; a name of length
     * one never reads it.
     */
    public static final byte[] NAME_BYTES = {};
    public static final int NAME_KEY = 249;
    /**
     * Each flow field is set to (other field + constant) % 128, so it stays in 0..127; the parity
     * of the unreduced sum chooses between code paths.
     */
    private static int decodeFlowCounter = 0;
    private static int decodeFlowState = 1;
    private static int flowCounter = 0;
    private static int flowState = 1;
    /**
     * keyMain goes with offset into the reflected length helper and, XORed with the long constant,
     * offsets the table-derived length; keyAux does the same for startIndex and the read position.
     */
    private static int keyMain = 221318388;
    private static int keyAux = 1509133307;
    private static byte[] byteTable = new byte[]{};
    /**
     * Handed unchanged to the helper that produces the first character of decode's result.
     */
    private static int baseOffset = 53242354;

    /**
     * Private, so create is the only way to obtain an instance, which guarantees all four child
     * views were found.
     */
    private getOriginalData(ConstraintLayout ConstraintLayout, TextView cancelButton, ImageView emptyIcon, TextView messageView, TextView titleView) {
        this.owner = ConstraintLayout;
        this.emptyViewButton = cancelButton;
        this.emptyViewIcon = emptyIcon;
        this.emptyViewMessage = messageView;
        this.emptyViewTitle = titleView;
    }

    /**
     * ViewBinding's contract: the root passed in by create, i.e. the view that was searched.
     */
    public final ConstraintLayout getRoot() { return owner; }

    /**
     * Returns the same root as getRoot and advances flowState to (flowCounter + 55) % 128.
     */
    public final ConstraintLayout getOwner() {
        int next = flowCounter + 55;
        flowState = next % 128;
        if (next % 2 == 0) {
            ConstraintLayout setconnectionoptions = this.owner;
            int i = 8 / 0;

            return setconnectionoptions;
        }
        return this.owner;
    }

    // Binds the empty-view layout; a missing child view ends in a NullPointerException naming its resource.
    public static getOriginalData create(View view) {
        // id is reassigned before each lookup, so when a lookup fails it still holds the failing
        // view's id for the message built below.
        int id = R.id.emptyViewButton;
        TextView cancelButton = (TextView) ViewBindings.findChildViewById(view, id);
        if (cancelButton != null) {
            int next = flowState + 69;
            flowCounter = next % 128;
            id = R.id.emptyViewIcon;
            ImageView emptyIcon = (ImageView) ViewBindings.findChildViewById(view, id);
            if (emptyIcon != null) {
                id = R.id.emptyViewMessage;
                TextView messageView = (TextView) ViewBindings.findChildViewById(view, id);
                if (messageView != null) {
                    next = flowState + 39;
                    flowCounter = next % 128;
                    id = R.id.emptyViewTitle;
                    TextView titleView = (TextView) ViewBindings.findChildViewById(view, id);
                    if (titleView != null) {
                        // The searched view itself becomes the root, so it must be a
                        // ConstraintLayout or this cast throws ClassCastException.
                        getOriginalData binding = new getOriginalData((ConstraintLayout) view, cancelButton, emptyIcon, messageView, titleView);
                        next = flowCounter + 117;
                        flowState = next % 128;
                        if (next % 2 != 0) {
                            return binding;
                        }
                        Object obj = null;
                        obj.hashCode();
                        return binding;
                    }
                }
            }
        }
        // Only reached on a null lookup; getResourceName throws Resources.NotFoundException if id
        // is unknown to the resources.
        String resourceName = view.getResources().getResourceName(id);
        int startIndex = (byte) KeyEvent.getModifierMetaStateMask() - 236807430;
        int offset = -1422034781 - KeyEvent.normalizeMetaState(0);
        byte offsetToSign = (byte) (TextUtils.indexOf("", '0', 0) - 96);
        // Color.alpha(0) is 0, so charSeed is -83; likewise TextUtils.indexOf on an empty string
        // gives -1, making offsetToSign (byte) -97.
        int charSeed = Color.alpha(0) - 83;
        short lengthBitWithFlag = (short) (KeyEvent.getMaxKeyCode() >> 16);
        Object[] objArr = new Object[1];
        decode(charSeed, startIndex, offsetToSign, offset, lengthBitWithFlag, objArr);
        // The decoded prefix is interned and the resource name appended, e.g. the message ends
        // with the full resource name of emptyViewIcon if only that view was missing.
        throw new NullPointerException(((String) objArr[0]).intern().concat(resourceName));
    }

    // Decodes an obfuscated string from the tables into resultDst[0].
    private static void decode(int charSeed, int startIndex, byte offsetToSign, int offset, short lengthBitWithFlag, Object[] resultDst) {
        // Every Throwable, checked or not, leaves through sneakyThrow, so reflection failures
        // escape without a throws clause.
        try {
            // Carries index, current, previous and counter across the character loop and is also
            // passed to the first-character helper.
            clearOrFillBuffer clearorfillbuffer = new clearOrFillBuffer();
            StringBuilder sb = new StringBuilder();
            int mainKey = keyMain;
            int length;
            try {
                Object[] objArr = new Object[2];
                objArr[1] = mainKey;
                objArr[0] = offset;
                // Looked up once and then reused from the cache; the same key is used again for
                // the position lookup below.
                Object cached = ReflectionCache.methodCache.get(2054213153);
                if (cached == null) {
                    long nanos = SystemClock.elapsedRealtimeNanos();
                    // elapsedRealtimeNanos is positive after boot, so the signum term adds 1 and
                    // the class index is 41; the scroll-bar duration shifted right by 16 is 0 and
                    // combineMeasuredStates(0, 0) is 0, giving 56658 and 1371.
                    Class type = (Class) ReflectionCache.read((nanos < 0L ? -1
                            : nanos == 0L ? 0 : 1) + 40,
                            (char) (56658 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                            1371 - View.combineMeasuredStates(0, 0));
                    byte zero = (byte) 0;
                    byte zeroCopy = (byte) zero;
                    Object[] nameOut = new Object[1];
                    buildName(zero, zeroCopy, (byte) (zeroCopy + 3), nameOut);
                    cached = type.getMethod((String) nameOut[0], int.class, int.class);
                    ReflectionCache.methodCache.put(2054213153, cached);
                }
                // The static helper maps (offset, keyMain) to a length; -1 sends decode to the
                // table-based length below.
                length = (Integer) ((Method) cached).invoke(null, objArr);
            } catch (Throwable th) {
                // Reflection wraps the helper's own exception in InvocationTargetException;
                // rethrowing the cause lets the original exception surface.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            int useTable;
            if (length == -1) {
                int next = decodeFlowCounter + 17;
                decodeFlowState = next % 128;
                useTable = 1;
            } else {
                useTable = 0;
            }
            if (useTable == 1) {
                // Produces a per-byte converted copy of byteTable through another cached helper;
                // only its non-null result matters, because the position read below uses byteTable
                // itself.
                byte[] table = byteTable;
                if (table != null) {
                    int next = decodeFlowState + 61;
                    decodeFlowCounter = next % 128;
                    int tableLength = table.length;
                    byte[] decoded = new byte[tableLength];
                    for (int pos = 0; pos < tableLength; pos++) {
                        byte raw = table[pos];
                        byte value;
                        try {
                            Object[] objArr = {(int) raw};
                            Object cached = ReflectionCache.methodCache.get(284324604);
                            if (cached == null) {
                                int classIndex = 42 - (byte) KeyEvent.getModifierMetaStateMask();
                                char classKey = (char) (Color.green(0) + 50484);
                                long nanos = SystemClock.elapsedRealtimeNanos();
                                Class type = (Class) ReflectionCache.read(classIndex, classKey,
                                        (nanos < 0L ? -1 : nanos == 0L ? 0 : 1) + 319);
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] nameOut = new Object[1];
                                buildName(zero, zeroCopy, (byte) zeroCopy, nameOut);
                                cached = type.getMethod((String) nameOut[0], int.class);
                                ReflectionCache.methodCache.put(284324604, cached);
                            }
                            value = (Byte) ((Method) cached).invoke(null, objArr);
                        } catch (Throwable th) {
                            try {
                                Throwable cause = th.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw th;
                            } catch (Exception e) {
                                throw e;
                            }
                        }
                        decoded[pos] = value;
                    }
                    table = decoded;
                }
                if (table != null) {
                    // The read position comes from the same cached helper as the length, given
                    // (startIndex, keyAux).
                    byte[] rawTable = byteTable;
                    int auxKey = keyAux;
                    int position;
                    try {
                        Object[] objArr = new Object[2];
                        objArr[1] = auxKey;
                        objArr[0] = startIndex;
                        Object cached = ReflectionCache.methodCache.get(2054213153);
                        if (cached == null) {
                            // getPackedPositionType(0L) is 0 and a positive key timeout subtracts
                            // 1, so this resolves to the same arguments 41, 56658 and 1371 as the
                            // first lookup, matching the shared cache key.
                            int classIndex = ExpandableListView.getPackedPositionType(0L) + 41;
                            char classKey = (char) (56658 - (ViewConfiguration.getEdgeSlop() >> 16));
                            long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class type = (Class) ReflectionCache.read(classIndex, classKey,
                                    1372 - (timeout < 0L ? -1 : timeout == 0L ? 0 : 1));
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] nameOut = new Object[1];
                            buildName(zero, zeroCopy, (byte) (zeroCopy + 3), nameOut);
                            cached = type.getMethod((String) nameOut[0], int.class, int.class);
                            ReflectionCache.methodCache.put(2054213153, cached);
                        }
                        position = (Integer) ((Method) cached).invoke(null, objArr);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    // The byte casts keep the result in -128..127; a value of zero or below skips
                    // the character loop and yields an empty string.
                    length = (byte) ((byte) (int) (rawTable[position] ^ 0x73dbdd700d310ca6L)
                            + (int) (keyMain ^ 0x73dbdd700d310ca6L));
                } else {
                    // Used when byteTable is null: the length comes from shortTable at startIndex
                    // shifted by keyAux, truncated to a short.
                    length = (short) ((short) (int) (shortTable[startIndex
                            + (int) (keyAux ^ 0x73dbdd700d310ca6L)]
                            ^ 0x73dbdd700d310ca6L) + (int) (keyMain ^ 0x73dbdd700d310ca6L));
                }
            }
            // With a non-positive length, sb stays empty and resultDst[0] receives an empty
            // string.
            if (length > 0) {
                int next = decodeFlowState + 71;
                decodeFlowCounter = next % 128;
                int start;
                int extra;
                // The parity of decodeFlowState + 71 picks the start formula; extra adds 1 when
                // the length came from a table.
                if (next % 2 != 0) {
                    start = (startIndex << length) % 2 / (int) (keyAux % 8348509807588740262L);
                    if (useTable == 0) {
                        extra = 0;
                    } else {
                        extra = 1;
                    }
                } else {
                    start = startIndex + length - 2 + (int) (keyAux ^ 0x73dbdd700d310ca6L);
                    if (useTable == 0) {
                        extra = 0;
                    } else {
                        extra = 1;
                    }
                }
                // The table is read backwards from here, one entry per character after the first.
                clearorfillbuffer.index = start + extra;
                int base = baseOffset;
                Object appended;
                try {
                    // The helper receives the buffer, charSeed, baseOffset and sb; its return
                    // value is cast to StringBuilder, and the buffer's current character is
                    // appended to it as the first character.
                    Object[] objArr = new Object[4];
                    objArr[3] = sb;
                    objArr[2] = base;
                    objArr[1] = charSeed;
                    objArr[0] = clearorfillbuffer;
                    Object cached = ReflectionCache.methodCache.get(564501388);
                    if (cached == null) {
                        // PointF.length(0, 0) is 0, View.resolveSize(0, 0) is 0 and Color.argb(0,
                        // 0, 0, 0) is 0, so the class arguments are 70, 17357 and 539.
                        float pointLength = PointF.length(0.0F, 0.0F);
                        Class type = (Class) ReflectionCache.read((pointLength > 0.0F ? 1
                                : pointLength == 0.0F ? 0 : -1) + 70, (char) (17357 - View.resolveSize(0, 0)),
                                539 - Color.argb(0, 0, 0, 0));
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] nameOut = new Object[1];
                        buildName(zero, zeroCopy, (byte) (zeroCopy + 2), nameOut);
                        cached = type.getMethod((String) nameOut[0], Object.class, int.class, int.class, Object.class);
                        ReflectionCache.methodCache.put(564501388, cached);
                    }
                    appended = ((Method) cached).invoke(null, objArr);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                ((StringBuilder) appended).append(clearorfillbuffer.current);
                clearorfillbuffer.previous = clearorfillbuffer.current;
                byte[] table = byteTable;
                if (table != null) {
                    int tableLength = table.length;
                    byte[] decoded = new byte[tableLength];
                    int pos = 0;
                    while (pos < tableLength) {
                        int step = decodeFlowCounter + 81;
                        decodeFlowState = step % 128;
                        if (step % 2 == 0) {
                            decoded[pos] = (byte) (int) (table[pos] | 0x73dbdd700d310ca6L);
                            pos += 0;
                            continue;
                        }
                        decoded[pos] = (byte) (int) (table[pos] ^ 0x73dbdd700d310ca6L);
                        pos++;
                    }
                    table = decoded;
                }
                int useBytes;
                // useBytes is 1 whenever byteTable is non-null, choosing byte reads over
                // shortTable reads in the loop.
                if (table == null) {
                    int step = decodeFlowCounter + 125;
                    decodeFlowState = step % 128;
                    useBytes = 0;
                } else {
                    useBytes = 1;
                }
                // counter starts at 1 because the first character is already in place; for a
                // length of 3, the loop runs with counter 1 and 2 and adds two characters.
                clearorfillbuffer.counter = 1;
                while (clearorfillbuffer.counter < length) {
                    if (useBytes != 0) {
                        // Each character is the previous one plus ((entry + lengthBitWithFlag) ^
                        // offsetToSign), so entries are deltas; the char cast wraps the sum mod
                        // 65536.
                        byte value = (byte) (int) (byteTable[clearorfillbuffer.index--] ^ 0x73dbdd700d310ca6L);
                        clearorfillbuffer.current = (char) (clearorfillbuffer.previous + ((byte) (value + lengthBitWithFlag) ^ offsetToSign));
                    } else {
                        short value = (short) (int) (shortTable[clearorfillbuffer.index--]
                                ^ 0x73dbdd700d310ca6L);
                        clearorfillbuffer.current = (char) (clearorfillbuffer.previous + ((short) (value + lengthBitWithFlag) ^ offsetToSign));
                    }
                    sb.append(clearorfillbuffer.current);
                    clearorfillbuffer.previous = clearorfillbuffer.current;
                    clearorfillbuffer.counter++;
                }
            }
            // The caller reads the text from resultDst[0], since this method returns nothing.
            resultDst[0] = sb.toString();
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Builds a short method name from NAME_BYTES into out[0].
    private static void buildName(short count, int start, byte seed, Object[] out) {
        byte[] source = NAME_BYTES;
        int length = 1 - count * 2;
        int index = start * 3 + 4;
        int value = seed + 97;
        byte[] chars = new byte[length];
        int last = length - 1;
        int pos;
        // NAME_BYTES is a final array initialised non-null, so this branch is not taken.
        if (source == null) {
            value = index++ + -value;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            chars[pos] = (byte) value;
            int nextPos = pos + 1;
            if (pos == last) {
                // The deprecated String(byte[], int) constructor uses 0 as the high byte, so each
                // char equals its byte read as unsigned.
                out[0] = new String(chars, 0);
                return;
            }
            byte step = source[index];
            index++;
            value += -step;
            pos = nextPos;
        }
    }

    /**
     * The cast to T is erased, so the Throwable is rethrown unchanged; the RuntimeException return
     * type lets callers write throw sneakyThrow(th) to end a path.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
