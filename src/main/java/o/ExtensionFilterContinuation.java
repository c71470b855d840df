/*
 * Runs the body of the flow built by ExtensionFilter as a resumable state machine. It asks
 * RequestSource to fetch data for the stored text and converts the returned ResultState into one
 * holding RequestBinder lists, then emits that to the collector. The label field records which
 * suspension point to resume at, and p$ carries the collector across the fetch. Each collection
 * goes through invoke and create, which build a fresh instance holding the text and the collector.
 * decodeString and decodeName build strings through helper methods that are resolved reflectively
 * and cached in ReflectionCache.
 */
package o;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.dortatra.mpesa.commons.ErrorType;

import java.lang.reflect.Method;
import java.util.List;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
final class ExtensionFilterContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Delta table read by decodeName. decodeName reads it only when its count argument is above
     * zero, because with count 0 the loop returns before the first read.
     */
    public static final byte[] EMPTY_BYTES = {};
    /**
     * NAME_SEED minus 1 supplies the offset, count and base that decodeString passes to
     * decodeName, so all three are 0.
     */
    public static final int NAME_SEED;
    /**
     * decodeSeed, decodeState, flowSeed and flowState are counters stepped by fixed amounts and
     * reduced modulo 128, so each stays in 0..127 after a write. In decodeString and
     * invokeSuspend, the parity of a step picks between branches.
     */
    private static int decodeSeed;
    private static int decodeState;
    private static int flowSeed;
    private static int flowState;
    /**
     * Combined with each helper result in decodeString. One branch adds a constant to it and the
     * other XORs a constant with it.
     */
    private static long DECODE_KEY;
    /**
     * Holds the FlowCollector stored by create. It is saved across the fetch suspension and
     * cleared before the emit.
     */
    private Object p$;
    /**
     * Resume point of the state machine. Any value other than 0, 1 or 2 reaches the
     * IllegalStateException branch.
     */
    private int label;
    /**
     * Passed to RequestSource.fetch, and copied into each new instance by create.
     */
    private String text;

    static {
        NAME_SEED = 1;
        decodeSeed = 0;
        decodeState = 1;
        flowSeed = 0;
        flowState = 1;
        DECODE_KEY = 5728460338791617534L;
    }

    // label 0 fetches the data, label 1 resumes after the fetch, label 2 resumes after the emit
    @Override
    public final Object invokeSuspend(Object result) {
        try {
            // Sentinel returned by a suspending call that has not finished. Returning it gives
            // control back to the coroutine machinery, which calls invokeSuspend again with the
            // real result.
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int i = this.label;
            int defaultCode = 77;
            int falseCode = 0;
            FlowCollector flowCollector;
            if (i != 0) {
                if (i != 1) {
                    // The test is true only when label is 2. The emit has then finished, so the
                    // method either completes with Unit or rethrows the failure carried in result.
                    if ((i == 2 ? 0 : 1) != 1) {
                        int step = flowSeed + 57;
                        flowState = step % 128;
                        // The parity of step picks the path. With flowSeed 0, step is 57, which is
                        // odd, so 76 is chosen and the else-if path runs.
                        if ((step % 2 != 0 ? 76 : defaultCode) != 76) {
                            boolean failed = result instanceof Result.Failure;
                            try {
                                int trap = 84 / 0;
                            } catch (Throwable e) {
                                throw e;
                            }
                            if (!failed) {
                                return Unit.INSTANCE;
                            }
                        } else if (!(result instanceof Result.Failure)) {
                            return Unit.INSTANCE;
                        }
                        // A Result.Failure on resume means the emit threw, and its exception
                        // propagates out of the flow.
                        throw ((Result.Failure) result).exception;
                    }
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    // The seed is 45480 plus the sign of the elapsed CPU time (-1, 0 or 1). It is
                    // passed to decodeString to build the exception message.
                    int seed = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 45480;
                    char[] encoded = {};
                    Object[] decoded = new Object[1];
                    decodeString(seed, encoded, decoded);
                    String message = ((String) decoded[0]).intern();
                    throw new IllegalStateException(message);
                }
                // Label 1, resumed after fetch. The collector is restored from p$ because locals
                // do not survive a suspension.
                flowCollector = (FlowCollector) this.p$;
                // A failed fetch arrives as Result.Failure, and its exception is rethrown so the
                // flow fails.
                if ((result instanceof Result.Failure ? 32 : 25) == 32) {
                    int step = flowSeed + 31;
                    flowState = step % 128;
                    int parity = step % 2;
                    throw ((Result.Failure) result).exception;
                }
            } else {
                // On the first entry, result can hold a failure only if the coroutine was started
                // with one. That failure is rethrown before any fetch.
                if ((result instanceof Result.Failure ? 1 : falseCode) == 1) {
                    throw ((Result.Failure) result).exception;
                }
                flowCollector = (FlowCollector) this.p$;
                RequestSource source = RequestSource.INSTANCE;
                String text = this.text;
                Continuation<Object> continuation = (Continuation) this;
                // The collector is saved and label set to 1 before the fetch. If fetch suspends,
                // the next invokeSuspend call then resumes in the label 1 branch with the
                // collector available.
                this.p$ = flowCollector;
                this.label = 1;
                result = source.fetch(text, continuation);
                // If fetch completed without suspending, its ResultState falls through to the
                // conversion below in the same call.
                if (result == suspended) {
                    return suspended;
                }
            }
            ResultState state = (ResultState) result;
            ResultState emitted;
            // When isSuccess() is true the test picks 22 and the else branch maps the data.
            // Otherwise a failure is emitted with the state's error type, or with a new
            // ErrorType.Network.Generic built from null fields and false when the state has none.
            if ((state.isSuccess() ? 22 : defaultCode) != 22) {
                ResultState.Companion companion = ResultState.COMPANION;
                ErrorType errorType = state.getErrorType();
                emitted = companion.failure(errorType == null
                        ? (ErrorType) new ErrorType.Network.Generic(null, null, null, null, false) : errorType);
            } else {
                // Success data is read as a raw List. Null data produces success(null), not an
                // empty list.
                List list = (List) state.getData();
                List<RequestBinder> requests;
                if (list != null) {
                    int step = flowSeed + 89;
                    flowState = step % 128;
                    int parity = step % 2;
                    // RequestMapper.map converts the raw list into RequestBinder values.
                    requests = RequestMapper.map(list);
                    if (parity == 0) {
                        try {
                            ((ExtensionFilterContinuation) null).baseHashCode();
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    int next = flowState + 85;
                    flowSeed = next % 128;
                    int nextParity = next % 2;
                } else {
                    int step = flowState + 117;
                    flowSeed = step % 128;
                    int parity = step % 2;
                    requests = null;
                }
                ResultState.Companion companion = ResultState.COMPANION;
                emitted = companion.success(requests);
            }
            Continuation<Object> continuation = (Continuation) this;
            // p$ is cleared and label set to 2 before the emit. A suspended emit then resumes in
            // the label 2 branch, which needs no collector.
            this.p$ = null;
            this.label = 2;
            if (flowCollector.emit(emitted, continuation) == suspended) {
                return suspended;
            }
            // The emit finished at once, so the flow body completes.
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, leaves unwrapped through rethrowUnchecked.
            throw rethrowUnchecked(thrown);
        }
    }

    // Decodes the characters one by one through reflectively resolved helpers
    private static void decodeString(int seed, char[] encoded, Object[] out) {
        // Works in two passes over encoded. The first stores one long per char: a three-argument
        // helper is called with the char code and the shared state, its result is combined with
        // the key, and a two-argument helper is called with the state. The second pass narrows
        // each long to a char and calls the two-argument helper again. Neither loop increments
        // state.index itself, so each ends only if that helper advances it.
        try {
            // The same DecodeState is passed as both Object arguments to the helpers. It carries
            // the seed and the current index between calls.
            DecodeState state = new DecodeState();
            state.seed = seed;
            int length = encoded.length;
            long[] values = new long[length];
            state.index = 0;
            int step = decodeSeed + 33;
            decodeState = step % 128;
            int parity = step % 2;
            while (state.index < encoded.length) {
                int next = decodeState + 45;
                decodeSeed = next % 128;
                // Both branches call the same cached methods. They differ only in how DECODE_KEY
                // is combined and in the arguments used to resolve the helper class.
                if (next % 2 != 0) {
                    int index = state.index;
                    char c = encoded[state.index];
                    long longValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) c;
                        // Each Method is resolved once under its integer key in
                        // ReflectionCache.methodCache and then reused for every later character
                        // and later call.
                        Object method = ReflectionCache.methodCache.get(-551805195);
                        if (method == null) {
                            Class helper = (Class) ReflectionCache.resolveClass(3
                                    - (ViewConfiguration.getScrollBarSize() >> 8),
                                    (char) (KeyEvent.keyCodeFromString("") + 39134), -16776983 - Color.rgb(0, 0, 0));
                            byte offset = (byte) (NAME_SEED - 1);
                            byte base = (byte) offset;
                            Object[] name = new Object[1];
                            // Since NAME_SEED is 1, the offset, count and base passed here are all
                            // 0.
                            decodeName(offset, base, (byte) base, name);
                            // getMethod finds only public methods, so the helper must be public
                            // with parameters (int, Object, Object). It is invoked with a null
                            // receiver, so it must also be static.
                            method = helper.getMethod((String) name[0], int.class, Object.class, Object.class);
                            ReflectionCache.methodCache.put(-551805195, method);
                        }
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflective calls wrap the helper's exception in
                        // InvocationTargetException. Its cause is rethrown so the original
                        // exception surfaces, and the wrapper is rethrown when there is no cause.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Subtraction binds tighter than XOR, so the value XORed in is DECODE_KEY
                    // minus -738701544849794623L. That is the sum of the two, with long overflow
                    // wrapping.
                    values[index] = longValue ^ DECODE_KEY - -738701544849794623L;
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methodCache.get(1149731116);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass(-16777175 - Color.rgb(0, 0, 0),
                                    (char) ExpandableListView.getPackedPositionGroup(0L),
                                    ImageFormat.getBitsPerPixel(0) + 1708))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(1149731116, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    int index = state.index;
                    char c = encoded[state.index];
                    long longValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) c;
                        Object method = ReflectionCache.methodCache.get(-551805195);
                        if (method == null) {
                            Class helper = (Class) ReflectionCache.resolveClass((ViewConfiguration.getFadingEdgeLength()
                                    >> 16) + 3, (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 39134),
                                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 233);
                            byte offset = (byte) (NAME_SEED - 1);
                            byte base = (byte) offset;
                            Object[] name = new Object[1];
                            decodeName(offset, base, (byte) base, name);
                            method = helper.getMethod((String) name[0], int.class, Object.class, Object.class);
                            ReflectionCache.methodCache.put(-551805195, method);
                        }
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // This branch XORs DECODE_KEY with a constant instead of adding one. The two
                    // branches therefore use different keys for the same char.
                    values[index] = longValue ^ (DECODE_KEY ^ 0xf5bf9adbd83219c1L);
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methodCache.get(1149731116);
                        if (method == null) {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            method = ((Class) ReflectionCache.resolveClass(42
                                    - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                    (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                    - 1), (ViewConfiguration.getWindowTouchSlop() >> 8) + 1707))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(1149731116, method);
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
            }
            // Second pass. state.index is reset to 0 so the helper walks the chars again from the
            // start.
            char[] chars = new char[length];
            state.index = 0;
            while ((state.index < encoded.length ? 85 : 72) == 85) {
                int next = decodeSeed + 71;
                decodeState = next % 128;
                int nextParity = next % 2;
                int index = state.index;
                // The cast keeps only the low 16 bits of each long.
                chars[index] = (char) (int) values[state.index];
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(1149731116);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass(KeyEvent.normalizeMetaState(0)
                                + 41, (char) (TextUtils.indexOf("", '0') + 1),
                                1706 - MotionEvent.axisFromString("")))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(1149731116, method);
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
            // The method returns void, so the decoded String is handed back through out[0].
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Builds a method name by summing the byte deltas of EMPTY_BYTES onto a base value
    private static void decodeName(byte offset, int count, byte base, Object[] out) {
        // Reading begins at offset*2+4 in the table, the first byte comes from base*2+111, and the
        // output has count*3+1 bytes. With all three arguments 0 that gives position 4 and a
        // one-byte output, with no table read.
        int position = offset * 2 + 4;
        byte[] table = EMPTY_BYTES;
        int value = base * 2 + 111;
        int size = count * 3 + 1;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int index;
        // For a null table the start value is replaced by position plus last, and position moves
        // on by one.
        if (table == null) {
            index = 0;
            value = position++ + last;
        } else {
            index = 0;
        }
        // Each pass writes the current value and then, unless that was the last index, adds the
        // next table delta. An output of count*3+1 bytes therefore needs count*3 deltas from the
        // start position.
        while (true) {
            bytes[index] = (byte) value;
            if (index == last) {
                // The String(byte[], int hibyte) constructor maps each byte to a char 0..255 with
                // high byte 0 and uses no charset.
                out[0] = new String(bytes, 0);
                return;
            }
            index++;
            byte delta = table[position];
            position++;
            value += delta;
        }
    }

    /**
     * Arity 2 matches Function2. The completion continuation is handed to SuspendLambda.
     */
    ExtensionFilterContinuation(String text, Continuation<? super ExtensionFilterContinuation> nameFilter) {
        super(2, (Continuation) nameFilter);
        this.text = text;
    }

    /**
     * Creates a fresh instance bound to the collector and starts it at label 0 with Unit as the
     * initial result. The return value is COROUTINE_SUSPENDED or Unit.
     */
    private Object invokeCollect(FlowCollector<? super ResultState<? extends List<RequestBinder>>> flowCollector, Continuation<? super Unit> nameFilter) {
        int i = flowSeed + 35;
        flowState = i % 128;
        int marker = i % 2 == 0 ? 25 : 49;
        Object invokeSuspend = ((ExtensionFilterContinuation) (Object) create(flowCollector, nameFilter)).invokeSuspend(Unit.INSTANCE);
        if (marker != 49) {
            try {
                ((ExtensionFilterContinuation) null).baseHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int next = flowState + 103;
        flowSeed = next % 128;
        int parity = next % 2;
        return invokeSuspend;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> nameFilter) {
        ExtensionFilterContinuation extensionFilterContinuation = new ExtensionFilterContinuation(this.text, (Continuation) nameFilter);
        extensionFilterContinuation.p$ = obj;
        Continuation continuation = (Continuation) extensionFilterContinuation;
        int i = flowSeed + 1;
        flowState = i % 128;
        int parity = i % 2;
        return continuation;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int i = flowSeed + 97;
        flowState = i % 128;
        int marker = i % 2 == 0 ? 1 : 0;
        Object result = invokeCollect((FlowCollector) p1, (Continuation) p2);
        if (marker == 1) {
            try {
                int trap = 96 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    /**
     * The cast to T is erased at runtime, so the original Throwable is thrown as-is without
     * wrapping. The RuntimeException return type only lets callers write it as a throw statement.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
