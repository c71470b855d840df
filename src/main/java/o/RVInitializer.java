/*
 * Turns a reply carrying a list of binders into ServerSideNodeUtils events on the default
 * EventBus. On success the payload's binder list is posted with a true flag. When that list is
 * null, an empty list is posted with a false flag instead. On failure an empty list, a false flag
 * and the failure message are posted. The constructor fills the inherited tag by running decode
 * over a keyed character grid; decode resolves its helper methods by reflection and keeps them in
 * ReflectionCache.methods, so each is looked up once.
 */
package o;

import app.BaseResponse;

import app.EventCatalog;

import org.greenrobot.eventbus.EventBus;

import android.content.Context;
import android.graphics.PointF;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.calmetra.configurationmanager.entities.ConfigActionSet;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class RVInitializer extends RemoteReplyHandler {
    /**
     * Byte source read by decodeName; each byte is added to a running value to form the next
     * character of a method name.
     */
    public static final byte[] NAME_BYTES = {};
    public static final int NAME_CONSTANT;
    private static int branchCounter;
    private static int branchState;
    private static int callCounter;
    private static int callState;
    /**
     * Character passed through the reflective mapping helper; the result is the grid width decode
     * uses to turn a row and column into an index.
     */
    private static char decodeKey;
    /**
     * Grid characters; decode maps each one through a reflective helper into a new array before
     * reading pairs from it.
     */
    private static char[] decodeTable;

    static {
        NAME_CONSTANT = 33;
        branchCounter = 0;
        branchState = 1;
        callCounter = 0;
        callState = 1;
        decodeKey = '\ub739';
        decodeTable = new char[]{};
    }

    /**
     * Passes every argument to the parent, then sets the inherited tag from decode's output;
     * intern makes equal tags share one String instance.
     */
    public RVInitializer(EventCatalog.Type activity, String instanceId, String timerId, ConfigActionSet actionSet, Context context) {
        super(activity, instanceId, timerId, actionSet, context);
        byte offset = (byte) (120 - ExpandableListView.getPackedPositionChild(0L));
        char[] encoded = {};
        // TextUtils.lastIndexOf finds no character in an empty string and returns -1, so the
        // requested output length is 23.
        int length = TextUtils.lastIndexOf("", '0') + 24;
        Object[] out = new Object[1];
        decode(offset, encoded, length, out);
        // decode reports its result only through out[0], so the cast depends on decode having
        // stored a String there.
        tag = ((String) out[0]).intern();
    }

    /**
     * Success path: the message must be a BinderListMessage and its payload a
     * BinderListMessage.Payload, otherwise the casts throw ClassCastException.
     */
    @Override
    protected final void notifyBuilder(final BaseResponse message) {
        int counter = callCounter + 91;
        callState = counter % 128;
        int parity = counter % 2;
        final BaseResponse binderMessage = (BinderListMessage) message;
        final String handlerTag = this.tag;
        ViewConfiguration.getKeyRepeatDelay();
        TextUtils.indexOf("", "", 0);
        // A non-null list, even an empty one, is posted with a true flag and returns at once; only
        // a null list reaches the false event with a fresh empty list, so subscribers never
        // receive a null list.
        final List<ExtHubApiContextBinder> list = ((BinderListMessage.Payload) binderMessage.payload()).getBinders();
        if (list != null) {
            EventBus.getDefault().post(new ServerSideNodeUtils(true, list, null));
            return;
        }
        EventBus.getDefault().post(new ServerSideNodeUtils(false, new ArrayList<ExtHubApiContextBinder>(), null));
        int next = callCounter + 37;
        callState = next % 128;
        int nextParity = next % 2;
    }

    /**
     * Failure path: posts a false flag, an empty list and the message as the third argument;
     * details is not passed on.
     */
    @Override
    protected final void notifyPair(String message, String details) {
        final String handlerTag = this.tag;
        android.os.Process.myTid();
        PointF.length(0.0f, 0.0f);
        EventBus.getDefault().post(new ServerSideNodeUtils(false, new ArrayList<ExtHubApiContextBinder>(), message));
        int counter = callState + 49;
        callCounter = counter % 128;
        int parity = counter % 2;
    }

    // Decodes pairs of characters with a keyed table and returns the result in out[0].
    private static void decode(byte offset, char[] encoded, int length, Object[] out) {
        try {
            // Holds the current pair index and the row and column of each character of a pair; the
            // same object is handed to the reflective helpers as several of their arguments.
            DecodeState state = new DecodeState();
            char[] table;
            // When decodeTable is null the labelled block is left at once, the mapping is skipped
            // and table stays null.
            mapTable: {
                table = decodeTable;
                if (table == null) {
                    break mapTable;
                }
                int counter = branchCounter + 61;
                branchState = counter % 128;
                int parity = counter % 2;
                int tableLength;
                char[] mapped;
                if (parity == 0) {
                    tableLength = table.length;
                    mapped = new char[tableLength];
                } else {
                    tableLength = table.length;
                    mapped = new char[tableLength];
                }
                int index = 0;
                // Each grid character is replaced by the helper's result for its code, filling a
                // new array so decodeTable itself is left unchanged.
                while (index < tableLength) {
                    char source = table[index];
                    char mappedChar;
                    try {
                        Object[] args = {(int) source};
                        // The Method is fetched from ReflectionCache.methods under a fixed key;
                        // only on a miss is the class loaded, the name built with decodeName and
                        // the Method stored, so later calls skip the lookup.
                        Object method = ReflectionCache.methods.get(-270175727);
                        if (method == null) {
                            int classId = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 3;
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class type = (Class) ReflectionCache.loadClass(classId,
                                    (char) (44459 - (degrees > 0.0 ? 1
                                    : degrees == 0.0 ? 0 : -1)),
                                    TextUtils.indexOf("", '0', 0) + 1270);
                            byte first = (byte) 0;
                            byte second = (byte) (first + 2);
                            Object[] nameOut = new Object[1];
                            decodeName(first, second, (byte) (second - 2), nameOut);
                            // The target is a static method taking one int, so invoke is called
                            // with a null receiver and a one-element argument array.
                            method = type.getMethod((String) nameOut[0], int.class);
                            ReflectionCache.methods.put(-270175727, method);
                        }
                        mappedChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[index] = mappedChar;
                    index++;
                    int step = branchCounter + 33;
                    branchState = step % 128;
                    int stepParity = step % 2;
                }
                table = mapped;
            }
            // The key goes through the same cached helper as the grid characters; its value then
            // serves as the row width, so a grid position is row * key + column.
            char keySource = decodeKey;
            char key;
            try {
                Object[] args = {(int) keySource};
                Object method = ReflectionCache.methods.get(-270175727);
                if (method == null) {
                    Class type = (Class) ReflectionCache.loadClass(ExpandableListView.getPackedPositionType(0L)
                            + 3, (char) (44459 - View.getDefaultSize(0, 0)),
                            (byte) KeyEvent.getModifierMetaStateMask() + 1270);
                    byte first = (byte) 0;
                    byte second = (byte) (first + 2);
                    Object[] nameOut = new Object[1];
                    decodeName(first, second, (byte) (second - 2), nameOut);
                    method = type.getMethod((String) nameOut[0], int.class);
                    ReflectionCache.methods.put(-270175727, method);
                }
                key = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            char[] result = new char[length];
            int pairEnd;
            // Even lengths are read entirely as pairs; an odd length leaves one trailing character
            // with no partner, decoded alone by subtracting offset. For example, length 5 gives
            // pairEnd 4: positions 0-1 and 2-3 form pairs and position 4 is handled here.
            if ((length % 2 != 0 ? 0 : 1) != 0) {
                pairEnd = length;
            } else {
                pairEnd = length - 1;
                result[pairEnd] = (char) (encoded[pairEnd] - offset);
            }
            // The pair loop runs only when pairEnd exceeds 1, that is when at least one full pair
            // exists.
            if ((pairEnd > 1 ? 25 : 10) == 25) {
                state.index = 0;
                int counter = branchState + 11;
                branchCounter = counter % 128;
                int parity = counter % 2;
                while (state.index < pairEnd) {
                    state.first = encoded[state.index];
                    state.second = encoded[state.index + 1];
                    pair: {
                        // Two equal characters are not looked up in the grid; each is only shifted
                        // down by offset.
                        if (state.first == state.second) {
                            result[state.index] = (char) (state.first - offset);
                            result[state.index + 1] = (char) (state.second - offset);
                        } else {
                            int lookup;
                            try {
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) key;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) key;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) key;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) key;
                                args[1] = state;
                                args[0] = state;
                                // A 13-argument static helper, resolved and cached in the same way
                                // under its own key, receives state and key; its int result is
                                // compared with state.secondColumn to choose which of the three
                                // cases applies.
                                Object method = ReflectionCache.methods.get(540449222);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass(43
                                            - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                            (char) (50484 - View.MeasureSpec.getMode(0)),
                                            View.combineMeasuredStates(0, 0) + 320);
                                    byte first = (byte) 0;
                                    byte second = (byte) (first + 3);
                                    Object[] nameOut = new Object[1];
                                    decodeName(first, second, (byte) (second - 3), nameOut);
                                    method = type.getMethod((String) nameOut[0], Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class, Object.class,
                                            int.class, Object.class, Object.class, int.class, Object.class);
                                    ReflectionCache.methods.put(540449222, method);
                                }
                                lookup = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // On a match, a second cached helper supplies the grid index of the
                            // first character, while the second is read directly at secondRow *
                            // key + secondColumn; with key 5, row 2 and column 1 give index 11.
                            if (lookup == state.secondColumn) {
                                int tableIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) key;
                                    args[8] = state;
                                    args[7] = (int) key;
                                    args[6] = (int) key;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) key;
                                    args[2] = (int) key;
                                    args[1] = state;
                                    args[0] = state;
                                    // This helper takes 11 arguments mixing state and key and is
                                    // cached under a third fixed key.
                                    Object method = ReflectionCache.methods.get(-761177570);
                                    if (method == null) {
                                        int classId = KeyEvent.keyCodeFromString("") + 3;
                                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                        Class type = (Class) ReflectionCache.loadClass(classId,
                                                (char) (12495 - (degrees > 0.0 ? 1
                                                : degrees == 0.0 ? 0 : -1)),
                                                TextUtils.lastIndexOf("", '0', 0) + 1578);
                                        byte first = (byte) 0;
                                        byte second = (byte) first;
                                        Object[] nameOut = new Object[1];
                                        decodeName(first, second, (byte) second, nameOut);
                                        method = type.getMethod((String) nameOut[0], Object.class, Object.class, int.class,
                                                int.class, Object.class, Object.class, int.class, int.class,
                                                Object.class, int.class, Object.class);
                                        ReflectionCache.methods.put(-761177570, method);
                                    }
                                    tableIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                int secondIndex = state.secondRow * key + state.secondColumn;
                                result[state.index] = table[tableIndex];
                                result[state.index + 1] = table[secondIndex];
                                break pair;
                            }
                            // Same row: each column moves one step left with wraparound, written
                            // as (column + key - 1) % key so the value never goes negative; with
                            // key 5, column 0 becomes 4 and column 3 becomes 2.
                            if (state.firstRow == state.secondRow) {
                                state.firstColumn = (state.firstColumn + key - 1) % key;
                                state.secondColumn = (state.secondColumn + key - 1) % key;
                                int firstIndex = state.firstRow * key + state.firstColumn;
                                int secondIndex = state.secondRow * key + state.secondColumn;
                                result[state.index] = table[firstIndex];
                                result[state.index + 1] = table[secondIndex];
                            } else {
                                int firstIndex = state.firstRow * key + state.secondColumn;
                                int secondIndex = state.secondRow * key + state.firstColumn;
                                result[state.index] = table[firstIndex];
                                result[state.index + 1] = table[secondIndex];
                                int step = branchState + 33;
                                branchCounter = step % 128;
                                int stepParity = step % 2;
                            }
                        }
                    }
                    // Moves on by two because each pass consumes one pair.
                    state.index += 2;
                }
            }
            // A fixed XOR mask is applied to every output character, the unpaired trailing one
            // included, before the String is built.
            for (int i = 0; i < length; i++) {
                result[i] ^= 0x359a;
            }
            out[0] = new String(result);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a reflective method name from NAME_BYTES and returns it in out[0].
    private static void decodeName(byte seed, byte start, int lengthCode, Object[] out) {
        // The name is 1 - lengthCode * 2 bytes long, so a lengthCode of 0 gives one byte; the
        // start position comes from seed and the first byte value from start. Each later byte is
        // the previous byte plus data[position], with position moving forward one step per byte.
        byte[] data = NAME_BYTES;
        int length = 1 - lengthCode * 2;
        int position = seed * 3 + 4;
        int value = start + 107;
        byte[] name = new byte[length];
        int index = -1;
        int last = length - 1;
        if (data == null) {
            value += last;
            position++;
            index = -1;
        }
        while (true) {
            index++;
            name[index] = (byte) value;
            if (index == last) {
                // String(byte[], int hibyte) with hibyte 0 turns each byte into the char with the
                // same low 8 bits.
                out[0] = new String(name, 0);
                return;
            }
            value = data[position] + value;
            position++;
        }
    }

    /**
     * Casting to the type variable lets a checked Throwable be thrown from a method that declares
     * none; the RuntimeException return type only lets callers write throw sneakyThrow(...), and
     * the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
