/*
 * Runs one step of a suspend lambda that takes a flow collector, reads the fields of an
 * ActionMeta, requests data through ActionApi.DefaultImpls.request, and emits the returned
 * ApiResult with the meta's key through ActionLoader.emitResult. invokeSuspend is a state machine
 * driven by resumePoint: 0 sends the request, 1 resumes with the request's result, 2 resumes after
 * emission, and any other value throws IllegalStateException with a message built by decodeString.
 * invoke goes through invokeInternal and create, which makes a fresh instance holding the
 * collector, then runs its first step with Unit. decodeString rebuilds a string from a char array
 * using a lookup table, paired table lookups and a final XOR pass, calling helpers found by
 * reflection and cached in ReflectionCache.methodCache; decodeBytes builds those helpers' method
 * names from ENCODED_BYTES. The static counters are shared by every instance, and each assignment
 * to them is reduced modulo 128.
 */
package o;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
final class ReadContinuation extends SuspendLambda implements Function2 {

    /**
     * Supplies name, params, type, version, flag, extra and key to invokeSuspend; create copies it
     * into every new instance.
     */
    private ActionMeta meta;
    /**
     * Stored by the constructor and passed on by create into each new instance.
     */
    private ActionLoader optimizer;
    /**
     * Holds the FlowCollector across suspension: create sets it, the state-1 branch reads it back,
     * and it is set to null before emission because state 2 no longer needs it.
     */
    private Object collector;
    /**
     * 0 before the first run, 1 while the request is pending, 2 while emission is pending; any
     * other value ends in IllegalStateException.
     */
    private int resumePoint;
    public static final int XOR_KEY = 154;
    /**
     * These four counters feed one another through "+ constant, % 128" updates, and the parity of
     * each tick picks between branches in the methods below.
     */
    private static int sCounterA = 0;
    private static int sCounterB = 1;
    private static int slotIndex = 0;
    private static int slotOffset = 1;
    /**
     * Passed through the same reflected char helper as the table entries; the result is the grid
     * width that decodeString uses to turn a row and column into a table index.
     */
    private static char fillChar = '\ub739';
    /**
     * Read by decodeBytes as a list of deltas, each subtracted from the previous output byte.
     */
    public static final byte[] ENCODED_BYTES = {};
    /**
     * Lookup table that decodeString maps char by char into a new array before any pair lookups.
     */
    private static char[] encodedChars = new char[]{};

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            Object response = result;
            // COROUTINE_SUSPENDED is the sentinel a suspending callee returns; passing it back up
            // tells the caller this lambda will be resumed later through this same method.
            CoroutineSingletons valueOf = CoroutineSingletons.COROUTINE_SUSPENDED;
            int state = resumePoint;
            int marker = 51;
            FlowCollector obj;
            // True only when state is 0, which is the first entry into the lambda.
            if ((state != 0 ? 0 : 1) != 0) {
                // First run: request the data for this action
                if (result instanceof ResultValue.Failure) {
                    // On first entry the incoming result is Unit, so a Failure here is rethrown as
                    // the lambda's own failure.
                    throw ((ResultValue.Failure) result).exception;
                }
                obj = (FlowCollector) this.collector;
                ActionApiClient isWifiActive = ActionApiClient.INSTANCE;
                String name = this.meta.getName();
                // A null name is sent to the request as an empty string; params are handled the
                // same way on the next lines.
                if (name == null) {
                    int tick = slotIndex + 25;
                    slotOffset = tick % 128;
                    if ((tick % 2 == 0 ? 0 : 1) == 0) {
                        try {
                            int trap = 5 / 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    name = "";
                }
                String params = this.meta.getParams();
                String extras = params == null ? "" : params;
                String read = this.meta.getType();
                String isBless = this.meta.getVersion();
                // FlagUtils.isEnabled turns the meta flag into the boolean that the request
                // receives boxed.
                boolean enabled = FlagUtils.isEnabled(this.meta.getFlag());
                String extra = this.meta.getExtra();
                ActionApi api = (ActionApi) isWifiActive;
                Boolean enabledValue = enabled;
                Continuation<Object> filter = (Continuation) this;
                // The collector and resumePoint are saved before the request so that, if it
                // suspends, the resumed call takes the state-1 branch with the collector restored.
                this.collector = obj;
                resumePoint = 1;
                response = ActionApi.DefaultImpls.request(api, name, read, isBless, extras, enabledValue, extra,
                        filter, null);
                // The 98/31 comparison holds only when response is the suspension sentinel; in
                // that case the method returns the sentinel and waits to be resumed.
                if ((response == valueOf ? 98 : 31) != 31) {
                    int tick = slotOffset + 51;
                    slotIndex = tick % 128;
                    int parity = tick % 2;
                    return valueOf;
                }
            } else {
                if ((state != 1 ? 58 : 59) == 58) {
                    // State 2 means emission has finished: the step returns Unit, or rethrows when
                    // the resumed result is a Failure.
                    if (state == 2) {
                        // Resumed after the result was emitted
                        int tick = slotOffset + 45;
                        slotIndex = tick % 128;
                        if (tick % 2 != 0) {
                            boolean failed = result instanceof ResultValue.Failure;
                            try {
                                int size = ((Object[]) null).length;
                            } catch (Throwable e) {
                                throw e;
                            }
                            if (!failed) {
                                return Unit.INSTANCE;
                            }
                        } else if ((result instanceof ResultValue.Failure ? 90 : 67) == 67) {
                            return Unit.INSTANCE;
                        }
                        throw ((ResultValue.Failure) result).exception;
                    }
                    // Reached only for a state other than 0, 1 or 2; the offset, data and length
                    // given to decodeString come from platform calls, and the decoded text becomes
                    // the exception message.
                    byte offset = (byte) (26 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                    char[] data = {};
                    int length = 47 - View.MeasureSpec.getSize(0);
                    Object[] out = new Object[1];
                    decodeString(offset, data, length, out);
                    String message = ((String) out[0]).intern();
                    throw new IllegalStateException(message);
                }
                // State 1: the request has completed, so result holds its value, and the collector
                // saved before suspending is reloaded.
                obj = (FlowCollector) this.collector;
                if (result instanceof ResultValue.Failure) {
                    throw ((ResultValue.Failure) result).exception;
                }
            }
            // On the first run this is the request's direct return value, and after a resume it is
            // the resumed result; in both cases it is treated as an ApiResult.
            ApiResult access$getLifecycle$p = (ApiResult) response;
            String extractLifecycle = this.meta.getKey();
            Continuation<Object> filter = (Continuation) this;
            // Clearing the collector and setting resumePoint to 2 before emitResult ensures that a
            // resume after the emission suspends takes the state-2 branch.
            this.collector = null;
            this.resumePoint = 2;
            // 68 against marker (51) is true only when emitResult returns the suspension sentinel.
            if ((ActionLoader.emitResult(obj, access$getLifecycle$p, extractLifecycle, filter) == valueOf ? 68
                    : marker) == 68) {
                int tick = slotIndex + 23;
                slotOffset = tick % 128;
                if (tick % 2 == 0) {
                    try {
                        int trap = 13 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return valueOf;
            }
            return Unit.INSTANCE;
        } catch (Throwable t) {
            // sneakyThrow rethrows any throwable as is, checked ones included, so invokeSuspend
            // needs no throws clause.
            throw sneakyThrow(t);
        }
    }

    // Decodes an obfuscated string from the lookup table and the given data into out[0].
    private static void decodeString(byte offset, char[] data, int length, Object[] out) {
        try {
            // Shares index, the pair chars, and the rows and columns between this loop and the
            // reflected helpers, which receive the same object several times in their argument
            // arrays.
            CipherState state = new CipherState();
            char[] table = encodedChars;
            // The table is mapped into a new array, so encodedChars itself is never changed; if it
            // is null, table stays null.
            if (table != null) {
                int tableLength = table.length;
                char[] decodedTable = new char[tableLength];
                int index = 0;
                while (index < tableLength) {
                    int tick = sCounterB + 45;
                    sCounterA = tick % 128;
                    if ((tick % 2 != 0 ? 88 : 76) != 76) {
                        char c = table[index];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            // Looks up the one-int helper in the cache first; only on a miss is
                            // the class loaded through ReflectionCache.loadClass and the method
                            // name built by decodeBytes, and the method is then stored under the
                            // same key for later calls.
                            Object method = ReflectionCache.methodCache.get(-270175727);
                            if (method == null) {
                                int classIndex = Color.rgb(0, 0, 0) + 16777219;
                                char classKey = (char) (44458 - ExpandableListView.getPackedPositionChild(0L));
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                Class cls = (Class) ReflectionCache.loadClass(classIndex, classKey,
                                        (degrees > 0.0 ? 1
                                        : degrees == 0.0 ? 0 : -1) + 1269);
                                byte start = (byte) 0;
                                byte count = (byte) start;
                                Object[] nameOut = new Object[1];
                                decodeBytes(start, count, (byte) (count + 1), nameOut);
                                method = cls.getMethod((String) nameOut[0], int.class);
                                ReflectionCache.methodCache.put(-270175727, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Method.invoke wraps a helper's exception in an exception whose cause
                            // is the original, so the cause is rethrown to surface the helper's
                            // own failure.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decodedTable[index] = charValue;
                        index *= 1;
                        continue;
                    }
                    char c = table[index];
                    char charValue;
                    try {
                        Object[] args = {(int) c};
                        Object method = ReflectionCache.methodCache.get(-270175727);
                        if (method == null) {
                            Class cls = (Class) ReflectionCache.loadClass(TextUtils.lastIndexOf("",
                                    '0', 0) + 4, (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 44459),
                                    1269 - View.combineMeasuredStates(0, 0));
                            byte start = (byte) 0;
                            byte count = (byte) start;
                            Object[] nameOut = new Object[1];
                            decodeBytes(start, count, (byte) (count + 1), nameOut);
                            method = cls.getMethod((String) nameOut[0], int.class);
                            ReflectionCache.methodCache.put(-270175727, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedTable[index] = charValue;
                    index++;
                }
                // From here on, lookups use the mapped copy.
                table = decodedTable;
            }
            char widthSource;
            Exception failure;
            try {
                // The width comes from fillChar mapped through the cached one-int helper, the same
                // one used for the table entries.
                widthSource = fillChar;
            } catch (Exception e1) {
                failure = e1;
                throw failure;
            }
            char width;
            try {
                Object[] args = {(int) widthSource};
                Object method = ReflectionCache.methodCache.get(-270175727);
                if (method == null) {
                    Class cls = (Class) ReflectionCache.loadClass(3 - View.combineMeasuredStates(0, 0),
                            (char) ((android.os.Process.myTid() >> 22) + 44459), MotionEvent.axisFromString("") + 1270);
                    byte start = (byte) 0;
                    byte count = (byte) start;
                    Object[] nameOut = new Object[1];
                    decodeBytes(start, count, (byte) (count + 1), nameOut);
                    method = cls.getMethod((String) nameOut[0], int.class);
                    ReflectionCache.methodCache.put(-270175727, method);
                }
                width = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e1) {
                try {
                    Throwable cause = e1.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e1;
                } catch (Exception e2) {
                    throw e2;
                }
            }
            // Output has exactly length chars, so data needs at least length entries.
            char[] decoded = new char[length];
            int limit;
            // When length is odd, the last char is decoded alone by subtracting offset, leaving an
            // even prefix for the pair loop; for example, length 5 gives limit 4, decodes position
            // 4 directly, and pairs (0,1) and (2,3).
            if ((length % 2 != 0 ? 3 : 80) != 3) {
                limit = length;
            } else {
                limit = length - 1;
                decoded[limit] = (char) (data[limit] - offset);
            }
            // With limit 0 or 1 there is no full pair, and only the XOR pass below runs.
            if (limit > 1) {
                int tick = sCounterA + 49;
                sCounterB = tick % 128;
                // The counter parity sets whether pairing starts at index 0 or at index 1.
                if (tick % 2 == 0) {
                    state.index = 1;
                } else {
                    state.index = 0;
                }
                // Characters are decoded in pairs through the lookup table
                while ((state.index < limit ? 0 : 1) == 0) {
                    state.first = data[state.index];
                    state.second = data[state.index + 1];
                    // A pair of two equal chars skips the table: both are just shifted down by
                    // offset.
                    if (state.first == state.second) {
                        decoded[state.index] = (char) (state.first - offset);
                        decoded[state.index + 1] = (char) (state.second - offset);
                        int step = sCounterB + 51;
                        sCounterA = step % 128;
                        int parity = step % 2;
                    } else {
                        int computedColumn;
                        try {
                            // The helper takes the state and the width in alternating slots; its
                            // int result is compared with state.secondColumn, and together with
                            // the row and column fields left in state it selects one of the three
                            // cases below.
                            Object[] args = new Object[13];
                            args[12] = state;
                            args[11] = (int) width;
                            args[10] = state;
                            args[9] = state;
                            args[8] = (int) width;
                            args[7] = state;
                            args[6] = state;
                            args[5] = (int) width;
                            args[4] = state;
                            args[3] = state;
                            args[2] = (int) width;
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.methodCache.get(540449222);
                            if (method == null) {
                                Class cls = (Class) ReflectionCache.loadClass(View.combineMeasuredStates(0,
                                        0) + 43, (char) (50484 - (ViewConfiguration.getFadingEdgeLength() >> 16)),
                                        View.getDefaultSize(0, 0) + 320);
                                byte start = (byte) 0;
                                byte count = (byte) start;
                                Object[] nameOut = new Object[1];
                                decodeBytes(start, count, (byte) count, nameOut);
                                method = cls.getMethod((String) nameOut[0], Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class);
                                ReflectionCache.methodCache.put(540449222, method);
                            }
                            computedColumn = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            Throwable cause = e1.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e1;
                        }
                        // Equal column: the first index comes from a second reflected helper, and
                        // the second index is secondRow * width + secondColumn; with width 5, row
                        // 2 and column 3, the index is 13.
                        if ((computedColumn == state.secondColumn ? 0 : 1) != 1) {
                            int firstIndex;
                            try {
                                Object[] args = new Object[11];
                                args[10] = state;
                                args[9] = (int) width;
                                args[8] = state;
                                args[7] = (int) width;
                                args[6] = (int) width;
                                args[5] = state;
                                args[4] = state;
                                args[3] = (int) width;
                                args[2] = (int) width;
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.methodCache.get(-761177570);
                                if (method == null) {
                                    Class cls = (Class) ReflectionCache.loadClass(3
                                            - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                            (char) (Color.rgb(0, 0, 0) + 16789711),
                                            TextUtils.lastIndexOf("", '0', 0) + 1578);
                                    byte start = (byte) 0;
                                    byte count = (byte) start;
                                    Object[] nameOut = new Object[1];
                                    decodeBytes(start, count, (byte) (count + 3), nameOut);
                                    method = cls.getMethod((String) nameOut[0], Object.class, Object.class, int.class,
                                            int.class, Object.class, Object.class, int.class, int.class, Object.class,
                                            int.class, Object.class);
                                    ReflectionCache.methodCache.put(-761177570, method);
                                }
                                firstIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                Throwable cause = e1.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e1;
                            }
                            int secondIndex = state.secondRow * width + state.secondColumn;
                            decoded[state.index] = table[firstIndex];
                            decoded[state.index + 1] = table[secondIndex];
                        } else if (state.firstRow == state.secondRow) {
                            try {
                                // Same row: both columns move one place left, wrapping around, so
                                // with width 5 column 0 becomes (0 + 5 - 1) % 5 = 4; the stored
                                // columns are updated in state.
                                state.firstColumn = (state.firstColumn + width - 1) % width;
                                state.secondColumn = (state.secondColumn + width - 1) % width;
                                int firstIndex = state.firstRow * width + state.firstColumn;
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                decoded[state.index] = table[firstIndex];
                                decoded[state.index + 1] = table[secondIndex];
                            } catch (Exception e1) {
                                failure = e1;
                                throw failure;
                            }
                            int step = sCounterA + 25;
                            sCounterB = step % 128;
                            int parity = step % 2;
                        } else {
                            // Different row and column: the columns are swapped, so the first char
                            // takes firstRow with secondColumn and the second takes secondRow with
                            // firstColumn.
                            int firstIndex = state.firstRow * width + state.secondColumn;
                            int secondIndex = state.secondRow * width + state.firstColumn;
                            decoded[state.index] = table[firstIndex];
                            decoded[state.index + 1] = table[secondIndex];
                        }
                    }
                    // Moves on to the next pair; the loop ends once index reaches limit.
                    state.index += 2;
                }
            }
            int position = 0;
            // The final pass XORs chars in place, and the counter parity chooses the constant and
            // the step; the odd branch uses 0x17c5 and jumps 42 positions ahead.
            while (position < length) {
                int tick = sCounterB + 51;
                sCounterA = tick % 128;
                if ((tick % 2 != 0 ? 1 : 0) != 0) {
                    decoded[position] ^= 0x17c5;
                    position += 42;
                    continue;
                }
                decoded[position] ^= 0x359a;
                position++;
            }
            // The result is returned through out[0] because the method itself returns void.
            out[0] = new String(decoded);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Builds a string from ENCODED_BYTES, starting at the given position, into out[0].
    private static void decodeBytes(int start, short count, short base, Object[] out) {
        // position is incremented before each read, so with start 0 the first delta read is
        // source[4].
        int position = 3 - start * 3;
        byte[] source = ENCODED_BYTES;
        // The first output byte is 110 - base, and each later byte is the one before it minus the
        // next delta; for example, base 1 gives 109, then a delta of 2 gives 107.
        int value = 110 - base;
        // size = 2 * count + 1, so a count of 0 produces one byte and returns before source is
        // read.
        int size = count * 2 + 1;
        byte[] buffer = new byte[size];
        int last = size - 1;
        int written;
        if (source == null) {
            written = 0;
            value = -last + value;
        } else {
            written = 0;
        }
        while (true) {
            position++;
            buffer[written] = (byte) value;
            int next = written + 1;
            if (written == last) {
                // This String constructor takes a high byte for each char; with 0, every byte
                // becomes a char from 0 to 255 and no charset is involved.
                out[0] = new String(buffer, 0);
                return;
            }
            byte delta = source[position];
            written = next;
            value = -delta + value;
        }
    }

    ReadContinuation(ActionMeta actionMeta, ActionLoader optimizer, Continuation<? super ReadContinuation> nameFilter) {
        // Arity 2 matches Function2; the collector is not set here but by create.
        super(2, (Continuation) nameFilter);
        this.meta = actionMeta;
        this.optimizer = optimizer;
    }

    /**
     * Makes a fresh instance for this collector and runs its first step, returning either Unit or
     * the suspension sentinel from invokeSuspend.
     */
    private Object invokeInternal(FlowCollector<? super ApiResult<SimpleSorter>> collector, Continuation<? super Unit> nameFilter) {
        Object rawResult;
        slotIndex = (slotOffset + 61) % 128;
        if ((slotIndex % 2 != 0 ? 0 : 1) == 0) {
            rawResult = ((ReadContinuation) create(collector, nameFilter)).invokeSuspend(Unit.INSTANCE);
            Object obj = null;
            obj.hashCode();
        } else {
            ReadContinuation readContinuation = (ReadContinuation) create(collector, nameFilter);
            Unit unitValue = Unit.INSTANCE;
            rawResult = readContinuation.invokeSuspend(unitValue);
        }
        // Moves the shared counter on after the step, reduced modulo 128 like the others.
        slotOffset = (slotIndex + 1) % 128;
        return rawResult;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // Each call gets its own instance, with its own resumePoint and collector, sharing only
        // meta and optimizer; completion becomes the continuation that this lambda resumes when it
        // finishes.
        ReadContinuation read = new ReadContinuation(meta, optimizer, (Continuation<? super ReadContinuation>) completion);
        read.collector = obj;
        slotIndex = (slotOffset + 69) % 128;
        return (Continuation) read;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        slotIndex = (slotOffset + 3) % 128;
        Object rawResult = invokeInternal((FlowCollector) obj, (Continuation) obj2);
        int tick = slotOffset + 5;
        slotIndex = tick % 128;
        if ((tick % 2 != 0 ? 0 : 1) != 0) {
            return rawResult;
        }
        Object empty = null;
        empty.hashCode();
        return rawResult;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked, so the throwable passes through unchanged; the
        // RuntimeException return type exists only so callers can write "throw sneakyThrow(t)",
        // and the method never returns.
        throw (T) thrown;
    }
}
