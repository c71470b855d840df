/*
 * Runs one step of a suspendable job that loads data for an action and passes the result to a flow
 * collector. On the first run it asks DefaultDataSource to load by the action's request key, then
 * hands the loaded ResultState and the action's name to FlowLoader.emitResult. The label field
 * records which of the two suspending calls the job is waiting on, so each resume picks up at the
 * right step. Static counters are stepped on most paths, and decodeString and decodeName build
 * strings with helper methods that are looked up through reflection and cached in
 * ReflectionCache.methodCache.
 */
package o;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import kotlinx.coroutines.flow.FlowCollector;
import data.DataSource;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Result;
/**
 * A two-argument suspend lambda: invoke takes the collector and the caller's continuation, create
 * makes a fresh copy bound to that collector, and invokeSuspend runs the resumable body.
 */
final class ActionReadContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * decodeName reads its byte deltas from encodedData, and decodeSeed & 7 seeds each name lookup
     * in decodeString.
     */
    public static final byte[] encodedData = {};
    public static final int decodeSeed = 185;
    // Counters that only drive opaque branches.
    private static int decodePrimaryCounter = 0;
    /**
     * Each update adds a constant to a counter and takes % 128 of the sum, so these fields stay
     * within 0..127.
     */
    private static int decodeSecondaryCounter = 1;
    private static int primaryCounter = 0;
    private static int secondaryCounter = 1;
    /**
     * Each key is XORed with a long constant and narrowed to char before use in the mixing step;
     * the extra keys go to the helper as its fourth argument.
     */
    private static char firstRoundKey = '\u970a';
    private static char secondRoundKey = '\ub7ff';
    private static char secondRoundExtraKey = '\uc390';
    private static char firstRoundExtraKey = '\ue387';
    /**
     * The value is 0 before the first run, 1 while waiting on the load, and 2 while waiting on the
     * emit.
     */
    private int label;
    /**
     * Set by create, kept across the load suspension, and cleared before the emit so the suspended
     * frame no longer refers to it.
     */
    private Object collector;
    private ActionMeta meta;
    private FlowLoader loader;

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int state = label;
            int zero = 0;
            FlowCollector flowCollector;
            // True exactly when state != 0, so the else branch below is the first run.
            if ((state != 0 ? 2 : 83) != 83) {
                if (state != 1) {
                    int mix = primaryCounter + 25;
                    secondaryCounter = mix % 128;
                    // The parity of mix picks which label counts as "emit finished"; for example,
                    // primaryCounter 0 gives mix 25, which is odd, so state == 2 is tested.
                    if (mix % 2 == 0 ? state == 3 : state == 2) {
                        int mix2 = primaryCounter + 17;
                        secondaryCounter = mix2 % 128;
                        int mix3;
                        if (mix2 % 2 == 0) {
                            // On resume after the emit, a Result.Failure is rethrown as its
                            // exception; any other value completes the job with Unit.
                            boolean failed = result instanceof Result.Failure;
                            try {
                                int length = ((Object[]) null).length;
                            } catch (Throwable e) {
                                throw e;
                            }
                            if (!failed) {
                                mix3 = secondaryCounter + 53;
                                primaryCounter = mix3 % 128;
                                int parity = mix3 % 2;
                                return Unit.INSTANCE;
                            }
                        } else if (!(result instanceof Result.Failure)) {
                            mix3 = secondaryCounter + 53;
                            primaryCounter = mix3 % 128;
                            int parity = mix3 % 2;
                            return Unit.INSTANCE;
                        }
                        throw ((Result.Failure) result).exception;
                    }
                    long uptimeMillis = SystemClock.uptimeMillis();
                    // Any label other than 0, 1 or the emit-finished value ends in
                    // IllegalStateException; with a positive uptime the message length is 48 - 1 =
                    // 47.
                    int messageLength = 48 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                    char[] encodedMessage = {};
                    Object[] decodedMessage = new Object[1];
                    decodeString(messageLength, encodedMessage, decodedMessage);
                    String message = ((String) decodedMessage[0]).intern();
                    throw new IllegalStateException(message);
                }
                // On resume after the load, the collector comes back from the field, because local
                // variables do not survive a suspension.
                flowCollector = (FlowCollector) this.collector;
                if ((result instanceof Result.Failure ? 63 : 65) != 65) {
                    throw ((Result.Failure) result).exception;
                }
            } else {
                // On the first run, a failure handed in by the caller is rethrown before any work
                // starts.
                if ((result instanceof Result.Failure ? 8 : 48) != 48) {
                    int mix = primaryCounter + 117;
                    secondaryCounter = mix % 128;
                    int parity = mix % 2;
                    throw ((Result.Failure) result).exception;
                }
                flowCollector = (FlowCollector) this.collector;
                DataSource source = (DataSource) DefaultDataSource.INSTANCE;
                String key = meta.getRequestKey();
                // A null request key becomes the empty string, so load always receives a non-null
                // key.
                String requestKey = key == null ? "" : key;
                Continuation<Object> continuation = (Continuation) this;
                // The collector and label 1 are stored before calling load, so that a later resume
                // enters the state-1 branch with the collector still available.
                this.collector = flowCollector;
                label = 1;
                result = DataSource.DefaultImpls.load$default(source, requestKey, continuation, null);
                // A suspended load returns the marker to the caller; the loaded value arrives
                // later through invokeSuspend's result argument.
                if ((result == suspended ? 68 : 74) == 68) {
                    return suspended;
                }
            }
            // The result reaches this point either directly from load or from the resume in state
            // 1.
            ResultState wrapper = (ResultState) result;
            String name = meta.getName();
            Continuation<Object> continuation = (Continuation) this;
            // The collector is cleared and label set to 2 before the emit, so a resume after it
            // goes to the completion check.
            this.collector = null;
            label = 2;
            // If emitResult suspends, the marker is returned; otherwise the emit has finished and
            // the job completes with Unit.
            if ((FlowLoader.emitResult(flowCollector, wrapper, name, continuation) == suspended ? 1 : zero) != 0) {
                int mix = primaryCounter + 125;
                secondaryCounter = mix % 128;
                int parity = mix % 2;
                return suspended;
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // rethrow passes the original throwable on unchanged, including checked exceptions,
            // without wrapping it.
            throw rethrow(thrown);
        }
    }

    // Decodes an obfuscated string two chars at a time through reflectively resolved helpers.
    private static void decodeString(int length, char[] encoded, Object[] out) {
        try {
            // DecodeState holds the read position shared between this loop and the helper that
            // advances it.
            DecodeState decodeState = new DecodeState();
            char[] decoded = new char[encoded.length];
            decodeState.position = 0;
            char[] pair = new char[2];
            while (true) {
                // The loop ends when the position reaches the array length, and the first length
                // chars of decoded form the string placed in out[0]; each pass reads position and
                // position + 1, so the input is consumed in pairs.
                if ((decodeState.position < encoded.length ? 72 : 94) != 72) {
                    out[0] = new String(decoded, 0, length);
                    return;
                }
                pair[0] = encoded[decodeState.position];
                pair[1] = encoded[decodeState.position + 1];
                // sum is an int that starts at 58224 and drops by 40503 after each of the 16
                // rounds, so it goes negative: 17721 after one round, -22782 after two.
                int sum = 58224;
                int round = 0;
                while ((round < 16 ? 67 : 22) != 22) {
                    int mix = decodePrimaryCounter + 105;
                    decodeSecondaryCounter = mix % 128;
                    int parity = mix % 2;
                    char second = pair[1];
                    // Because + binds tighter than ^, this is (pair[0] + sum) ^ ((pair[0] << 4) +
                    // keyChar).
                    int firstMixed = pair[0] + sum ^ (pair[0] << 4) + (char) (int) (firstRoundKey ^ 0xb3fcee75591c3e98L);
                    int firstShifted = pair[0] >>> 5;
                    char firstExtra = firstRoundExtraKey;
                    char firstResult;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) firstExtra;
                        args[2] = firstShifted;
                        args[1] = firstMixed;
                        args[0] = (int) second;
                        // The helper Method is cached under a fixed int key, so reflection and the
                        // name lookup run only on a cache miss; later rounds reuse the cached
                        // entry.
                        Object method = ReflectionCache.methodCache.get(-526705692);
                        if (method == null) {
                            Class helperClass = (Class) ReflectionCache.loadClass((ViewConfiguration.getWindowTouchSlop()
                                    >> 8) + 3, (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 40748),
                                    TextUtils.getOffsetBefore("", 0) + 1565);
                            byte nameSeed = (byte) (decodeSeed & 7);
                            byte nameOffset = (byte) (nameSeed - 1);
                            Object[] methodName = new Object[1];
                            decodeName(nameSeed, nameOffset, (byte) nameOffset, methodName);
                            method = helperClass.getMethod((String) methodName[0], int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(-526705692, method);
                        }
                        // The helper is invoked as a static method, and its Character result
                        // becomes the new pair[1].
                        firstResult = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps exceptions thrown by the helper, so the cause is
                        // rethrown when there is one, and the caller sees the helper's own
                        // exception.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // pair[1] must be updated before the second half, because secondMixed and
                    // secondShifted are computed from the new value.
                    pair[1] = firstResult;
                    char first = pair[0];
                    int secondMixed = pair[1] + sum ^ (pair[1] << 4)
                            + (char) (int) (secondRoundKey ^ 0xb3fcee75591c3e98L);
                    int secondShifted = pair[1] >>> 5;
                    char secondExtra = secondRoundExtraKey;
                    char secondResult;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) secondExtra;
                        args[2] = secondShifted;
                        args[1] = secondMixed;
                        args[0] = (int) first;
                        // The lookup uses the same cache key as the first half, so whichever half
                        // misses first fills the entry for both.
                        Object method = ReflectionCache.methodCache.get(-526705692);
                        if (method == null) {
                            int classIndex = Color.red(0) + 3;
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class helperClass = (Class) ReflectionCache.loadClass(classIndex,
                                    (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 40748),
                                    1565 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                            byte nameSeed = (byte) (decodeSeed & 7);
                            byte nameOffset = (byte) (nameSeed - 1);
                            Object[] methodName = new Object[1];
                            decodeName(nameSeed, nameOffset, (byte) nameOffset, methodName);
                            method = helperClass.getMethod((String) methodName[0], int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(-526705692, method);
                        }
                        secondResult = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Both chars are replaced in each round, and after round 16 the pair is
                    // written back at the same position.
                    pair[0] = secondResult;
                    sum -= 40503;
                    round++;
                    int mix2 = decodePrimaryCounter + 61;
                    decodeSecondaryCounter = mix2 % 128;
                    int parity2 = mix2 % 2;
                }
                decoded[decodeState.position] = pair[0];
                decoded[decodeState.position + 1] = pair[1];
                // Advances the decode position.
                try {
                    // The same DecodeState object is passed as both arguments, and this helper is
                    // cached under its own key, separate from the mixing helper.
                    Object[] args = new Object[2];
                    args[1] = decodeState;
                    args[0] = decodeState;
                    Object method = ReflectionCache.methodCache.get(-935861298);
                    if (method == null) {
                        int classIndex = (ViewConfiguration.getTapTimeout() >> 16) + 22;
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        Class helperClass = (Class) ReflectionCache.loadClass(classIndex,
                                (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                - 1), TextUtils.indexOf("", '0') + 1604);
                        byte nameSeed = (byte) 0;
                        byte nameOffset = (byte) nameSeed;
                        Object[] methodName = new Object[1];
                        decodeName(nameSeed, nameOffset, (byte) nameOffset, methodName);
                        method = helperClass.getMethod((String) methodName[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-935861298, method);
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
            throw rethrow(thrown);
        }
    }

    // Builds a short method name from encodedData.
    private static void decodeName(short seed, short offset, short count, Object[] out) {
        // value starts at seed + 114, and each further byte subtracts the next byte of data from
        // it.
        byte[] data = encodedData;
        int value = seed + 114;
        int index = 4 - offset * 3;
        // The output has 1 - 2 * count bytes, so count 0 gives one byte, and the loop returns
        // right after writing it without reading data.
        int size = 1 - count * 2;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int position;
        if (data == null) {
            int start = index;
            position = 0;
            index++;
            value = last + -start;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            if (position == last) {
                // This String constructor takes a high byte of 0, so each char is its byte taken
                // as 0..255.
                out[0] = new String(bytes, 0);
                return;
            }
            position++;
            byte delta = data[index];
            index++;
            value += -delta;
        }
    }

    ActionReadContinuation(ActionMeta meta, FlowLoader loader, Continuation<? super ActionReadContinuation> nameFilter) {
        // The arity 2 given to SuspendLambda matches the two parameters of invoke.
        super(2, (Continuation) nameFilter);
        this.meta = meta;
        this.loader = loader;
    }

    /**
     * Runs a fresh copy from create with Unit as its first result, so the caller's lambda object
     * keeps no per-run state.
     */
    private Object execute(FlowCollector<? super ResultState<SimpleSorter>> flowCollector,
            Continuation<? super Unit> nameFilter) {
        int counter;
        try {
            counter = primaryCounter;
        } catch (Exception e) {
            throw e;
        }
        int mix = counter + 13;
        secondaryCounter = mix % 128;
        Object result;
        if ((mix % 2 == 0 ? 59 : 23) != 23) {
            result = ((ActionReadContinuation) (Object) create(flowCollector, nameFilter))
                    .invokeSuspend(Unit.INSTANCE);
            try {
                ((ActionReadContinuation) null).callSuperHashCode();
            } catch (Throwable th) {
                throw th;
            }
        } else {
            try {
                result = ((ActionReadContinuation) (Object) create(flowCollector, nameFilter))
                        .invokeSuspend(Unit.INSTANCE);
            } catch (Exception e) {
                throw e;
            }
        }
        return result;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> nameFilter) {
        Continuation continuation;
        try {
            ActionReadContinuation copy = new ActionReadContinuation(this.meta, this.loader, (Continuation) nameFilter);
            copy.collector = value;
            continuation = (Continuation) copy;
        } catch (Exception e) {
            throw e;
        }
        int mix = secondaryCounter + 103;
        primaryCounter = mix % 128;
        if ((mix % 2 != 0 ? 1 : 0) != 1) {
            return continuation;
        }
        try {
            ((ActionReadContinuation) null).callSuperHashCode();
            return continuation;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public final Object invoke(Object value, Object nameFilter) {
        int mix = primaryCounter + 111;
        secondaryCounter = mix % 128;
        int parity = mix % 2;
        Object result = execute((FlowCollector) value, (Continuation) nameFilter);
        int mix2 = primaryCounter + 123;
        secondaryCounter = mix2 % 128;
        if ((mix2 % 2 == 0 ? 64 : 42) != 42) {
            try {
                int length = ((Object[]) null).length;
                return result;
            } catch (Throwable th) {
                throw th;
            }
        }
        return result;
    }

    /**
     * Always throws; the RuntimeException return type only lets callers write throw rethrow(x) so
     * the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns the hashCode inherited from SuspendLambda.
     */
    private int callSuperHashCode() {
        return super.hashCode();
    }
}
