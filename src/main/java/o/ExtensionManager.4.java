/*
 * Builds cold Kotlin flows that emit account results for a request priority. requestFlow wraps an
 * ExtensionManager$RequestBlock in FlowKt.flow. requestFlowOnIo defines a local suspend block
 * that, for each collection, calls manager.prepare(), parses four priority tags and its enabled
 * flag through the Defaults ParseCallback, and hands that result, a fifth tag and the flow's
 * collector to ExtensionManager.read, with the upstream moved to Dispatchers.IO. Static counters
 * on the class and on the block are stepped modulo 128 on most calls. The block's decodeString
 * builds error text by table lookup, using helper methods found through ReflectionCache and cached
 * there.
 */
package o;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Serves as an ExtensionHost whose two request methods return flows built lazily; nothing in them
 * runs until a collector subscribes.
 */
public final class ExtensionManager extends ExtensionBase implements ExtensionHost {

    public static final int KEY_SEED;
    /**
     * Read by requestFlow and requestFlowOnIo to derive stateIndex; the shown code only reads it.
     */
    private static int stateCounter;
    /**
     * Written with (stateCounter + step) % 128, so it always lies in 0..127 for non-negative
     * counters.
     */
    private static int stateIndex;
    private static int counter10;
    private static int counter11;
    public static final byte[] EMPTY_BYTES = {};

    /** Builds a flow of results for the given priority. */
    @Override
    public final Flow<Result<AccountRecord>> requestFlow(SimpleSortable$Priority priority) {
        try {
            // FlowKt.flow gives a cold flow, so the block runs again for each collector rather
            // than once here.
            Flow flow = FlowKt.flow(new ExtensionManager$RequestBlock(this, priority, null));
            int counter;
            Exception error;
            try {
                counter = stateCounter;
            } catch (Exception caught) {
                error = caught;
                throw error;
            }
            // The step is 85, so the result depends only on stateCounter, e.g. stateCounter 0
            // gives next 85, stateIndex 85 and an odd value that takes the early return.
            int marker = 85;
            int next = counter + 85;
            int wrapped = next % 128;
            try {
                stateIndex = wrapped;
                // The ternary yields 43 only when next is odd, which selects the direct return of
                // the flow.
                if ((next % 2 != 0 ? 43 : marker) == 43) {
                    return flow;
                }
            } catch (Exception caught) {
                error = caught;
                throw error;
            }
            // Even counter values fall through to a NullPointerException.
            try {
                int length = ((Object[]) null).length;
                return flow;
            } catch (Throwable caught) {
                throw caught;
            }
        } catch (Throwable undeclared$) {
            // Any Throwable, including a checked one, is passed to rethrow$, and whatever that
            // returns is thrown, so the method needs no throws clause.
            throw rethrow$(undeclared$);
        }
    }

    /** Builds a flow of parsed results for the given priority, running on the IO dispatcher. */
    @Override
    public final Flow<Result<AccountRecord>> requestFlowOnIo(SimpleSortable$Priority priority) {
        Flow flow;
        try {
            // Suspend lambda of arity two, taking the collector and a continuation, whose
            // invokeSuspend is a resumable state machine keyed by label.
            final class IoRequestBlock extends SuspendLambda implements Function2 {
                /**
                 * Supplies the per-byte deltas that decodeBytes adds to its running value;
                 * decodeBytes reads it from index source onward.
                 */
                public static final byte[] KEY_BYTES = {};
                public static final int BYTE_SEED;
                private static int decodeCounter;
                private static int decodeParity;
                private static int searchIndex;
                private static int itemIndex;
                private static boolean decodeFromBytes;
                private static int mediaKey;
                private static boolean decodeFromChars;
                /**
                 * Character table that decodeString first remaps through a reflected helper and
                 * then indexes with the encoded input.
                 */
                private static char[] charTable;
                /**
                 * Resume point: 0 before the parse call, 1 after suspending in parse, 2 after
                 * suspending in read; any other value makes invokeSuspend throw.
                 */
                private int label;
                /**
                 * Holds the collector passed to create, keeps it across the parse suspension, and
                 * is set to null before read because nothing needs it afterwards.
                 */
                private Object result;
                /**
                 * Receiver of prepare(); create copies it into every new block.
                 */
                private ExtensionManager manager;
                /**
                 * Source of all five tags and of the enabled flag used by invokeSuspend.
                 */
                private SimpleSortable$Priority priority;

                static {
                    BYTE_SEED = 124;
                    decodeCounter = 0;
                    decodeParity = 1;
                    searchIndex = 0;
                    itemIndex = 1;
                    decodeFromBytes = true;
                    mediaKey = 1750093905;
                    decodeFromChars = true;
                    charTable = new char[]{};
                }

                /**
                 * On resume, outcome is either the suspended call's value or a
                 * kotlin.Result.Failure whose exception is rethrown here.
                 */
                @Override
                public final Object invokeSuspend(Object outcome) {
                    try {
                        Object value = outcome;
                        CoroutineSingletons context = CoroutineSingletons.COROUTINE_SUSPENDED;
                        int state = label;
                        FlowCollector collector;
                        // Yields 88 for any label other than 0, so that branch handles resumption
                        // and the else branch handles the first run.
                        if ((state != 0 ? 88 : 75) != 75) {
                            int next = searchIndex + 37;
                            itemIndex = next % 128;
                            int parity = next % 2;
                            // Labels other than 1 are either 2, meaning read has finished, or
                            // invalid.
                            if (state != 1) {
                                int marker = 16;
                                if ((state == 2 ? 0 : 1) != 1) {
                                    // For label 2 a failed read is rethrown; otherwise the block
                                    // completes with Unit.
                                    if ((!(outcome instanceof kotlin.Result.Failure) ? 45 : marker) != 45) {
                                        throw ((kotlin.Result.Failure) outcome).exception;
                                    }
                                    int done = searchIndex + 117;
                                    itemIndex = done % 128;
                                    int doneParity = done % 2;
                                    return Unit.INSTANCE;
                                }
                                // Reached only for a label outside 0..2; decodeString fills
                                // output[0] with the message for the IllegalStateException.
                                byte[] encoded = {};
                                // getPressedStateDuration() >> 16 is 0 for any duration below
                                // 65536 ms, giving offset 127.
                                int offset = (ViewConfiguration.getPressedStateDuration() >> 16) + 127;
                                Object[] output = new Object[1];
                                decodeString(null, encoded, offset, null, output);
                                String message = ((String) output[0]).intern();
                                throw new IllegalStateException(message);
                            }
                            // Label 1: the parse call suspended earlier, so the collector comes
                            // back from result and value still holds the resumed parse outcome.
                            collector = (FlowCollector) result;
                            if (outcome instanceof kotlin.Result.Failure) {
                                throw ((kotlin.Result.Failure) outcome).exception;
                            }
                        } else {
                            if (outcome instanceof kotlin.Result.Failure) {
                                int next = searchIndex + 59;
                                itemIndex = next % 128;
                                int parity = next % 2;
                                throw ((kotlin.Result.Failure) outcome).exception;
                            }
                            // On the first run result holds the collector stored by create.
                            collector = (FlowCollector) result;
                            // prepare runs before parsing, once per collection of the flow.
                            manager.prepare();
                            View.combineMeasuredStates(0, 0);
                            Defaults defaults = Defaults.INSTANCE;
                            String tag = priority.getTagA();
                            String tag1 = priority.getTagB();
                            String tag2 = priority.getTagC();
                            String tag3 = priority.getTagD();
                            boolean enabled = priority.isEnabled();
                            // Defaults.INSTANCE is used as the ParseCallback, so its parse
                            // implementation decides the result.
                            ParseCallback callback = (ParseCallback) defaults;
                            Boolean flag = Boolean.FALSE;
                            Continuation<Object> continuation = (Continuation) this;
                            // The collector and label are saved before the call because parse may
                            // suspend, and invokeSuspend must then resume in the label 1 branch
                            // with the collector restored.
                            result = collector;
                            label = 1;
                            value = ParseCallback.DefaultImpls.parse(callback,
                                    tag, tag1, tag2, tag3, flag, enabled, continuation, null);
                            // COROUTINE_SUSPENDED means parse will resume this block later, so
                            // control returns to the caller now.
                            if (value == context) {
                                return context;
                            }
                        }
                        // Whether parse returned directly or through resumption, value is treated
                        // as the Result passed on to read.
                        Result params = (Result) value;
                        String tag = priority.getTagE();
                        Continuation<Object> continuation = (Continuation) this;
                        result = null;
                        // Set before read for the same reason as label 1: a suspension there must
                        // resume into the label 2 branch.
                        label = 2;
                        // When read completes without suspending, the block finishes at once with
                        // Unit.
                        if (ExtensionManager.read(collector, params, tag, continuation) == context) {
                            return context;
                        }
                        return Unit.INSTANCE;
                    } catch (Throwable undeclared$) {
                        throw rethrow$(undeclared$);
                    }
                }

                /**
                 * Writes its result into output[0]; the input comes from encoded, extraChars or
                 * tokens depending on decodeFromBytes and decodeFromChars, and each input is read
                 * from its last element back to its first.
                 */
                private static void decodeString(int[] tokens, byte[] encoded, int offset, char[] extraChars,
                        Object[] output) throws Throwable {
                    DecodeState state = new DecodeState();
                    char[] table = charTable;
                    // A non-null charTable is copied character by character through a reflected
                    // static int-argument method, so the static table itself is never modified.
                    if ((table != null ? 34 : 10) == 34) {
                        int length = table.length;
                        char[] converted = new char[length];
                        for (int index = 0; index < length; index++) {
                            char original = table[index];
                            char mapped;
                            try {
                                Object[] args = {(int) original};
                                // The Method is cached under a fixed key so the class lookup and
                                // getMethod run only once per process.
                                Object method = ReflectionCache.methodCache.get(898008510);
                                if (method == null) {
                                    int classIndex = 20 - (ViewConfiguration.getScrollBarSize() >> 8);
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    method = ((Class) ReflectionCache.read(classIndex,
                                            (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                            1687 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                                            .getMethod("", int.class);
                                    ReflectionCache.methodCache.put(898008510, method);
                                }
                                mapped = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                // Reflective calls wrap thrown exceptions; rethrowing the cause
                                // gives the caller the helper's own exception instead of the
                                // wrapper.
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            converted[index] = mapped;
                        }
                        table = converted;
                    }
                    // keyValue is the int the reflected helper returns for mediaKey, and it is
                    // subtracted from every table entry picked below.
                    int key = mediaKey;
                    int keyValue;
                    try {
                        Object[] args = {key};
                        Object method = ReflectionCache.methodCache.get(-13824172);
                        if (method == null) {
                            int classIndex = TextUtils.getOffsetAfter("", 0) + 3;
                            float length = PointF.length(0.0F, 0.0F);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            Class type = (Class) ReflectionCache.read(classIndex,
                                    (char) (53771 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)),
                                    1563 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                            byte first = (byte) 1;
                            byte second = (byte) (first - 1);
                            Object[] name = new Object[1];
                            // decodeBytes builds the method name from fixed arguments; the cached
                            // Method is reused on later calls.
                            decodeBytes(first, second, (byte) second, name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(-13824172, method);
                        }
                        keyValue = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Byte mode: each output char is table[byte + offset] - keyValue, e.g. with
                    // offset 127, state.length 3 and index 0 the byte read is encoded[2], so an
                    // encoded byte of 3 selects table[130].
                    if (decodeFromBytes) {
                        int next = decodeCounter + 13;
                        decodeParity = next % 128;
                        int parity = next % 2;
                        state.length = encoded.length;
                        char[] chars = new char[state.length];
                        state.index = 0;
                        // The loop never changes state.index itself; it ends only because the
                        // reflected helper, which receives state, advances it.
                        while (state.index < state.length) {
                            int step = decodeCounter + 25;
                            decodeParity = step % 128;
                            int stepParity = step % 2;
                            chars[state.index] = (char) (table[encoded[state.length - 1 - state.index] + offset] - keyValue);
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.methodCache.get(15937872);
                                if (method == null) {
                                    int classIndex = 3 - Color.alpha(0);
                                    char seed = (char) (View.MeasureSpec.getSize(0) + 44459);
                                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    Class type = (Class) ReflectionCache.read(classIndex, seed,
                                            1269 - (degrees > 0.0 ? 1
                                            : degrees == 0.0 ? 0 : -1));
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    Object[] name = new Object[1];
                                    decodeBytes(first, second, (byte) second, name);
                                    method = type.getMethod((String) name[0], Object.class, Object.class);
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
                            int after = decodeCounter + 51;
                            decodeParity = after % 128;
                            int afterParity = after % 2;
                        }
                        output[0] = new String(chars);
                        return;
                    }
                    // Char mode follows the same reversed walk but subtracts offset from each
                    // input char instead of adding it.
                    if ((decodeFromChars ? 8 : 53) != 53) {
                        int next = decodeParity + 49;
                        decodeCounter = next % 128;
                        int parity = next % 2;
                        state.length = extraChars.length;
                        char[] chars = new char[state.length];
                        state.index = 0;
                        while (state.index < state.length) {
                            // e.g. offset 127 and an input char of 200 select table[73] before
                            // keyValue is subtracted.
                            chars[state.index] = (char) (table[extraChars[state.length - 1 - state.index] - offset] - keyValue);
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.methodCache.get(15937872);
                                if (method == null) {
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    int classIndex = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 2;
                                    char seed = (char) (44459 - TextUtils.indexOf("", "", 0));
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    Class type = (Class) ReflectionCache.read(classIndex, seed,
                                            (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 1268);
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    Object[] name = new Object[1];
                                    decodeBytes(first, second, (byte) second, name);
                                    method = type.getMethod((String) name[0], Object.class, Object.class);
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
                        output[0] = new String(chars);
                        return;
                    }
                    // Token mode, used when both flags are false, advances state.index itself
                    // rather than through a reflected call.
                    state.length = tokens.length;
                    char[] chars = new char[state.length];
                    state.index = 0;
                    Exception error;
                    while (true) {
                        if ((state.index < state.length ? 0 : 1) != 0) {
                            output[0] = new String(chars);
                            return;
                        }
                        int position;
                        try {
                            position = state.index;
                        } catch (Exception caught) {
                            error = caught;
                            break;
                        }
                        int last;
                        try {
                            last = state.length - 1;
                        } catch (Exception caught) {
                            throw caught;
                        }
                        try {
                            // With tokens {140, 130} and offset 127, index 0 reads tokens[1] = 130
                            // and maps table[3] - keyValue, and index 1 reads tokens[0] = 140 and
                            // maps table[13] - keyValue.
                            chars[position] = (char) (table[tokens[last - state.index] - offset] - keyValue);
                            state.index++;
                            continue;
                        } catch (Exception caught) {
                            error = caught;
                        }
                        break;
                    }
                    // Only an exception from the loop body gets here; normal completion returns
                    // from inside the loop.
                    throw error;
                }

                /**
                 * Produces count * 3 + 1 bytes, starting from 73 - bits * 8 and adding
                 * KEY_BYTES[source], KEY_BYTES[source + 1] and so on, one per later byte, with
                 * source starting at 4 - shift * 3.
                 */
                private static void decodeBytes(short bits, int count, short shift, Object[] output) {
                    int source = 4 - shift * 3;
                    int value = 73 - bits * 8;
                    // e.g. count 2 gives size 7, so six deltas are read after the first byte.
                    int size = count * 3 + 1;
                    byte[] data = KEY_BYTES;
                    byte[] bytes = new byte[size];
                    int last = size - 1;
                    int position;
                    // With no data array the start shifts: source moves up one and the starting
                    // value grows by last.
                    if (data == null) {
                        source++;
                        value += last;
                        position = 0;
                    } else {
                        position = 0;
                    }
                    while (true) {
                        bytes[position] = (byte) value;
                        int nextPosition = position + 1;
                        // The check comes after the store, so the final byte is written before
                        // returning and no delta is read past it.
                        if (position == last) {
                            // The hibyte-0 String constructor turns each byte b into the char (b &
                            // 0xff), one char per byte.
                            output[0] = new String(bytes, 0);
                            return;
                        }
                        byte delta = data[source];
                        source++;
                        value += delta;
                        position = nextPosition;
                    }
                }

                IoRequestBlock(ExtensionManager owner, SimpleSortable$Priority requestPriority,
                        Continuation<? super IoRequestBlock> continuation) {
                    // Arity 2 matches invoke(collector, continuation).
                    super(2, (Continuation) continuation);
                    try {
                        manager = owner;
                    } catch (Exception caught) {
                        throw caught;
                    }
                    try {
                        priority = requestPriority;
                    } catch (Exception caught) {
                        throw caught;
                    }
                }

                /**
                 * Runs a fresh block for each collection: create stores the collector, and
                 * invokeSuspend starts at label 0 with Unit as the input.
                 */
                private Object collectValue(FlowCollector<? super Result<AccountRecord>> collector,
                        Continuation<? super Unit> continuation) {
                    int next = itemIndex + 47;
                    searchIndex = next % 128;
                    int parity = next % 2;
                    Object value;
                    try {
                        value = ((IoRequestBlock) (Object) create(collector, continuation))
                                .invokeSuspend(Unit.INSTANCE);
                    } catch (Exception e) {
                        throw e;
                    }
                    int after = searchIndex + 69;
                    itemIndex = after % 128;
                    int afterParity = after % 2;
                    return value;
                }

                @Override
                public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
                    IoRequestBlock block = new IoRequestBlock(manager, priority,
                            (Continuation) continuation);
                    block.result = value;
                    Continuation created = (Continuation) block;
                    int next = searchIndex + 103;
                    itemIndex = next % 128;
                    int parity = next % 2;
                    return created;
                }

                @Override
                public final Object invoke(Object collector, Object continuation) {
                    try {
                        int current;
                        Exception error;
                        try {
                            current = itemIndex;
                        } catch (Exception caught) {
                            error = caught;
                            throw error;
                        }
                        int next = current + 85;
                        int wrapped = next % 128;
                        try {
                            searchIndex = wrapped;
                        } catch (Exception caught) {
                            error = caught;
                            throw error;
                        }
                        int parity = next % 2;
                        Object value = collectValue((FlowCollector) collector, (Continuation) continuation);
                        int after = itemIndex + 5;
                        searchIndex = after % 128;
                        int afterParity = after % 2;
                        return value;
                    } catch (Throwable undeclared$) {
                        throw rethrow$(undeclared$);
                    }
                }

                /**
                 * The cast to T is erased, so the original Throwable is thrown unchanged, and the
                 * declared RuntimeException return type lets callers write throw rethrow$(...).
                 */
                private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            }
            // This instance, with a null continuation, serves as a template for create; flowOn
            // runs each copy's body on Dispatchers.IO while collection stays in the collector's
            // context.
            flow = FlowKt.flowOn(FlowKt.flow(new IoRequestBlock(this, priority, null)),
                    Dispatchers.getIO());
        } catch (Exception e) {
            throw e;
        }
        // Stepped only after the flow is built successfully; an exception above skips the update.
        int next = stateCounter + 35;
        stateIndex = next % 128;
        int parity = next % 2;
        return flow;
    }
}
