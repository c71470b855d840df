/*
 * Runs one remote fetch as a Kotlin suspend lambda whose receiver is a FlowCollector. invoke hands
 * its arguments to start, which builds a fresh copy through create and runs its invokeSuspend with
 * Unit as the first result. invokeSuspend is a state machine stepped by label: at 0 it reads the
 * fields of params and awaits the RemoteDetailsApi query on RemoteApiClient.INSTANCE. At 1 it
 * passes the ApiResult and the params tag to RemoteRepository.emitResponse, and at 2 it finishes
 * with Unit. decodeString and decodeName build strings from char and byte arrays, fetching helper
 * methods by reflection through ReflectionCache.
 */
package app;

import o.SimpleSorter;

import o.ActionMeta;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import kotlinx.coroutines.flow.FlowCollector;
import o.DecodeState;
import o.ReflectionCache;

import kotlin.Result;
import kotlin.Unit;
import o.ApiResult;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
/**
 * The arity 2 given to SuspendLambda matches Function2: the first argument is the collector and
 * the second the continuation.
 */
final class RemoteRepository$FetchBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Read only by decodeName, from index offset * 3 + 4 onward; each byte read is subtracted from
     * the running output byte.
     */
    public static final byte[] ENCODED_NAMES = {};
    public static final int ENCODED_NAMES_BASE = 254;
    // Counters driving the branch checks of the string decoders.
    private static int decodeCounter = 0;
    private static int decodeSeed = 1;
    // Counters driving the branch checks of the coroutine methods.
    private static int branchCounter = 0;
    private static int branchSeed = 1;
    /**
     * Each key is XORed with a long constant and cast to char, keeping the low 16 bits. keys 0 and
     * 2 enter the mixing terms and keys 1 and 3 are passed as the fourth argument of the round
     * function.
     */
    private static char cipherKey0 = '\ud16c';
    private static char cipherKey2 = '\ubf95';
    private static char cipherKey3 = '\u88b1';
    private static char cipherKey1 = '\ueb3b';
    /**
     * Holds the FlowCollector across a suspension so a resumption at label 1 can find it again.
     */
    private Object receiver;
    /**
     * Resume point: 0 means not yet started, 1 means waiting on the query and 2 means waiting on
     * emitResponse. Any other value ends in IllegalStateException.
     */
    private int label;
    private ActionMeta params;
    private RemoteRepository repository;

    /**
     * params and repository are kept so that create can copy them into each new instance.
     */
    RemoteRepository$FetchBlock(ActionMeta params, RemoteRepository repository, Continuation<? super RemoteRepository$FetchBlock> continuation) {
        super(2, (Continuation) continuation);
        this.params = params;
        this.repository = repository;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // The copy starts with label 0 and takes value, the collector, as its receiver, so each
        // run has its own state apart from this instance.
        RemoteRepository$FetchBlock block = new RemoteRepository$FetchBlock(params, repository, (Continuation) continuation);
        block.receiver = value;
        Continuation result = (Continuation) block;
        int step = branchCounter + 37;
        branchSeed = step % 128;
        int marker = step % 2 == 0 ? 73 : 56;
        if (marker != 73) {
            return result;
        }
        int crash = 42 / 0;
        return result;
    }

    @Override
    public final Object invoke(Object collector, Object continuation) {
        int step = branchSeed + 111;
        branchCounter = step % 128;
        int parity = step % 2;
        // The casts are unchecked until here, so a first argument that is not a FlowCollector
        // fails with ClassCastException before any fetch starts.
        Object outcome = start((FlowCollector) collector, (Continuation) continuation);
        int next = branchCounter + 69;
        branchSeed = next % 128;
        int nextParity = next % 2;
        return outcome;
    }

    private Object start(FlowCollector<? super ApiResult<SimpleSorter>> collector, Continuation<? super Unit> continuation) {
        int step = branchSeed + 125;
        branchCounter = step % 128;
        int parity = step % 2;
        int one = 1;
        int flag = parity != 0 ? 0 : 1;
        // Passing Unit.INSTANCE as the first result makes the new instance enter its label 0
        // branch, which reads no earlier result.
        Object outcome = ((RemoteRepository$FetchBlock) (Object) create(collector, continuation)).invokeSuspend(Unit.INSTANCE);
        if (flag != 1) {
            ((RemoteRepository$FetchBlock) null).superHashCode();
        }
        int next = branchCounter + 53;
        branchSeed = next % 128;
        if ((next % 2 != 0 ? 0 : one) != 0) {
            int crash = 61 / 0;
            return outcome;
        }
        return outcome;
    }

    /**
     * Works on encoded two chars at a time, running 16 rounds per pair, then keeps the first
     * length chars of the output. Across a pair, sum starts at 58224 and drops by 40503 per round,
     * so after 16 rounds it is 58224 - 16 * 40503 = -589824. An odd-length array makes
     * encoded[state.index + 1] throw, and that is rethrown unchecked.
     */
    private static void decodeString(int length, char[] encoded, Object[] out) {
        try {
            DecodeState state = new DecodeState();
            char[] decoded = new char[encoded.length];
            state.index = 0;
            char[] pair = new char[2];
            int next = decodeSeed + 77;
            decodeCounter = next % 128;
            int parity = next % 2;
            while (true) {
                // Loop exit: once state.index reaches encoded.length every pair has been written
                // into decoded.
                if ((state.index < encoded.length ? 0 : 1) != 0) {
                    out[0] = new String(decoded, 0, length);
                    return;
                }
                pair[0] = encoded[state.index];
                pair[1] = encoded[state.index + 1];
                int sum = 58224;
                int step = decodeCounter + 1;
                decodeSeed = step % 128;
                int stepParity = step % 2;
                for (int round = 0; (round < 16 ? 0 : 1) != 1; round++) {
                    char second = pair[1];
                    // Addition binds tighter than ^ and <<, so this is (pair[0] + sum) XOR
                    // ((pair[0] << 4) + key).
                    int mixed = pair[0] + sum ^ (pair[0] << 4) + (char) (int) (cipherKey0 ^ 0xb3fcee75591c3e98L);
                    int shifted = pair[0] >>> 5;
                    char key = cipherKey1;
                    char value;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) second;
                        // The round function is resolved reflectively once and cached.
                        Object method = ReflectionCache.methods.get(-526705692);
                        // On a cache miss the holder class comes from ReflectionCache.loadClass.
                        // The sign of converting zero quarter-seconds is 0, so the first argument
                        // is 3.
                        if (method == null) {
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            int nameLength = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 3;
                            char nameKey = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 40748);
                            float minVolume = AudioTrack.getMinVolume();
                            Class holder = (Class) ReflectionCache.loadClass(nameLength, nameKey,
                                    (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1565);
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] name = new Object[1];
                            decodeName(zero, zeroCopy, (byte) zeroCopy, name);
                            method = holder.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                            ReflectionCache.methods.put(-526705692, method);
                        }
                        // The helper returns a boxed Character, which is unboxed to become the new
                        // second half of the pair.
                        value = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps a helper's exception in InvocationTargetException, so
                        // the cause is thrown in its place to surface the helper's own error.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    pair[1] = value;
                    char first = pair[0];
                    // Mirrors the first half of the round: the newly computed pair[1] now feeds
                    // the mix that produces the new pair[0].
                    int mixedSecond = pair[1] + sum ^ (pair[1] << 4) + (char) (int) (cipherKey2 ^ 0xb3fcee75591c3e98L);
                    int shiftedSecond = pair[1] >>> 5;
                    char keySecond = cipherKey3;
                    char valueSecond;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) keySecond;
                        args[2] = shiftedSecond;
                        args[1] = mixedSecond;
                        args[0] = (int) first;
                        // Uses the same cache key as the first half, so both halves of every round
                        // call one shared method once it is resolved.
                        Object method = ReflectionCache.methods.get(-526705692);
                        if (method == null) {
                            Class holder = (Class) ReflectionCache.loadClass(View.combineMeasuredStates(0,
                                    0) + 3, (char) (40747 - (byte) KeyEvent.getModifierMetaStateMask()),
                                    View.resolveSizeAndState(0, 0, 0) + 1565);
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] name = new Object[1];
                            decodeName(zero, zeroCopy, (byte) zeroCopy, name);
                            method = holder.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                            ReflectionCache.methods.put(-526705692, method);
                        }
                        valueSecond = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    pair[0] = valueSecond;
                    // The round constant changes after both halves, so every round of a pair mixes
                    // with a different sum.
                    sum -= 40503;
                }
                // Results land at the same indices they were read from, so decoded lines up with
                // encoded pair for pair.
                decoded[state.index] = pair[0];
                decoded[state.index + 1] = pair[1];
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    // The loop never increments state.index itself. This reflective call, given
                    // the state object twice, is the only step that can move it forward toward the
                    // exit test.
                    Object method = ReflectionCache.methods.get(-935861298);
                    if (method == null) {
                        Class holder = (Class) ReflectionCache.loadClass((ViewConfiguration.getKeyRepeatTimeout()
                                >> 16) + 22, (char) (ViewConfiguration.getTapTimeout() >> 16),
                                ImageFormat.getBitsPerPixel(0) + 1604);
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] name = new Object[1];
                        decodeName(zero, zeroCopy, (byte) (zeroCopy + 1), name);
                        method = holder.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-935861298, method);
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
        } catch (Throwable thrown) {
            // Lets checked Throwables from reflection leave a method that declares none, without
            // wrapping them.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * result is the value the coroutine resumes with. It may be a Result.Failure, which is
     * rethrown as its exception before any further work.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        try {
            Object response = result;
            int step = branchCounter + 33;
            branchSeed = step % 128;
            int parity = step % 2;
            int zero = 0;
            CoroutineSingletons suspended;
            FlowCollector collector;
            requestDone: {
                start: {
                    int state;
                    if ((parity == 0 ? 0 : 1) != 1) {
                        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        state = this.label;
                        int length = ((Object[]) null).length;
                        if (state == 0) {
                            break start;
                        }
                    } else {
                        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        state = this.label;
                        if (state == 0) {
                            break start;
                        }
                    }
                    // Label 2 means emitResponse has finished. A failure is rethrown, otherwise
                    // the coroutine completes with Unit.
                    if ((state != 1 ? 0 : 1) != 1) {
                        if ((state == 2 ? 65 : 14) == 65) {
                            int next = branchSeed + 29;
                            branchCounter = next % 128;
                            if ((next % 2 != 0 ? 1 : zero) != 1) {
                                if (!(result instanceof Result.Failure)) {
                                    return Unit.INSTANCE;
                                }
                            } else {
                                boolean failed = result instanceof Result.Failure;
                                ((RemoteRepository$FetchBlock) null).superHashCode();
                                if (!failed) {
                                    return Unit.INSTANCE;
                                }
                            }
                            throw ((Result.Failure) result).exception;
                        }
                        // Reached only for a label other than 0, 1 or 2, which means resuming a
                        // coroutine that is not at any suspension point.
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int length = 47 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                        char[] encoded = {};
                        Object[] out = new Object[1];
                        decodeString(length, encoded, out);
                        String message = ((String) out[0]).intern();
                        throw new IllegalStateException(message);
                    }
                    // Resumed after the query at label 1: the collector is restored and result, if
                    // not a failure, is used as the response below.
                    collector = (FlowCollector) receiver;
                    if ((result instanceof Result.Failure ? 67 : 55) == 67) {
                        int next = branchSeed + 121;
                        branchCounter = next % 128;
                        int nextParity = next % 2;
                        throw ((Result.Failure) result).exception;
                    }
                    break requestDone;
                }
                // First entry at label 0: a failed initial result stops the fetch before any
                // request is made.
                if ((result instanceof Result.Failure ? 1 : 0) != 0) {
                    int next = branchSeed + 91;
                    branchCounter = next % 128;
                    int nextParity = next % 2;
                    throw ((Result.Failure) result).exception;
                }
                collector = (FlowCollector) receiver;
                RemoteApiClient client = RemoteApiClient.INSTANCE;
                String rawKey = params.getKey();
                // Null key and type become empty strings. name, version, category, label and
                // source go to the query as they are, nulls included.
                String key = rawKey == null ? "" : rawKey;
                String type = params.getType();
                if (type == null) {
                    int next = branchSeed + 43;
                    branchCounter = next % 128;
                    if ((next % 2 != 0 ? 1 : 4) == 1) {
                        int crash = 76 / 0;
                    }
                    type = "";
                }
                String name = params.getName();
                String version = params.getVersion();
                String category = params.getCategory();
                // The boxed enabled value is passed through BooleanExt.orFalse before the query
                // gets it.
                boolean enabled = BooleanExt.orFalse(params.getEnabled());
                String labelText = params.getLabel();
                String source = params.getSource();
                RemoteDetailsApi api = (RemoteDetailsApi) client;
                Boolean enabledValue = enabled;
                Continuation<Object> continuation = (Continuation) this;
                // receiver and label are saved before the call, because a suspended query resumes
                // through invokeSuspend with label 1 and needs both.
                receiver = collector;
                this.label = 1;
                // The continuation passed is this block, so a suspended query resumes here with
                // its ApiResult as result.
                response = RemoteDetailsApi.DefaultImpls.query$default(api, key, name, version,
                        type, category, enabledValue, labelText, source, continuation, null);
                // On suspension the marker goes back to the caller, and nothing below runs until
                // the query resumes this block.
                if ((response == suspended ? 89 : 53) == 89) {
                    int next = branchCounter + 19;
                    branchSeed = next % 128;
                    if (next % 2 == 0) {
                        int crash = 36 / 0;
                        return suspended;
                    }
                    return suspended;
                }
            }
            // Reached both when the query returned at once and on resumption at label 1; either
            // way response holds the ApiResult.
            ApiResult apiResponse = (ApiResult) response;
            String tag = params.getTag();
            Continuation<Object> continuation = (Continuation) this;
            // From label 2 onward only result is read, so the collector reference is dropped
            // before emitting.
            receiver = null;
            this.label = 2;
            // Emitting may suspend. Resumption then enters the label 2 branch, which only checks
            // for failure.
            if (RemoteRepository.emitResponse(collector, apiResponse, tag, continuation) == suspended) {
                return suspended;
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Output length is count * 4 + 1 bytes. The first byte is 115 - base, and each later byte is
     * the previous one minus the next table byte, read from offset * 3 + 4 onward. For example,
     * count 2 gives 9 bytes and reads 8 table entries.
     */
    private static void decodeName(int count, byte offset, short base, Object[] out) {
        byte[] table = ENCODED_NAMES;
        int value = 115 - base;
        int position = offset * 3 + 4;
        int size = count * 4 + 1;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int index;
        if (table == null) {
            index = 0;
            int nextPosition = position;
            nextPosition++;
            value = position + -value;
            position = nextPosition;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            if (index == last) {
                // The String(byte[], int) constructor sets each char to hibyte << 8 | (b & 0xff).
                // With hibyte 0, each byte maps to one char in the range 0 to 255.
                out[0] = new String(bytes, 0);
                return;
            }
            index++;
            byte delta = table[position];
            position++;
            value += -delta;
        }
    }

    /**
     * The cast to T is erased at runtime, so thrown is rethrown as it is. The declared return type
     * lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Calls the superclass hashCode directly, skipping any override in this class.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
