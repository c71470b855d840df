/*
 * Runs one load step as a suspendable lambda. It reads request fields from an ActionMeta, fetches
 * an ApiResult through DefaultActionService, and passes that result and the meta's result key to
 * ActionRepository.emitResult on the given flow collector. invoke has create build a fresh copy
 * that holds the collector, then starts that copy's invokeSuspend. invokeSuspend is a resumable
 * state machine keyed on the state field, and the collector field carries the collector across the
 * first suspension. decodeString and decodeLiteral build strings for an error message and for
 * reflective method names, and the methods they find are cached in ReflectionCache. The static
 * counters are shared by every instance and are read only for branch choices.
 */
package o;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import android.graphics.drawable.Drawable;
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
import kotlin.Result;
final class ActionRepository$LoadFlow extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Byte table read by decodeLiteral as a run of signed increments.
     */
    public static final byte[] decodeBytes = {};
    public static final int decodeKey = 168;
    // Counters driving the branch parity checks in the string decoder
    private static int decodeRound = 0;
    private static int decodeStep = 1;
    // Counters driving the branch parity checks in the coroutine methods
    private static int callRound = 0;
    private static int callStep = 1;
    /**
     * Passed through the same reflective char method as the table entries, and the returned char
     * becomes the grid width in decodeString.
     */
    private static char keyChar = '\ub739';
    /**
     * Substitution table that decodeString reads as rows of width chars. Each entry is mapped
     * through the reflective char method before any lookup.
     */
    private static char[] encodedChars = {};
    /**
     * Resume label for invokeSuspend: 0 before the fetch, 1 while waiting on the fetch, 2 while
     * waiting on the emit.
     */
    private int state;
    /**
     * Set by create. It must sit in a field because locals do not survive a suspension, and it is
     * cleared once copied into a local before the emit step.
     */
    private Object collector;
    /**
     * Source of every request field and of the result key.
     */
    private ActionMeta meta;
    /**
     * Only handed on to the copies that create builds.
     */
    private ActionRepository repository;

    /**
     * Arity 2 given to SuspendLambda matches the two-argument invoke, which takes the collector
     * and the continuation.
     */
    ActionRepository$LoadFlow(ActionMeta action, ActionRepository repository, Continuation<? super ActionRepository$LoadFlow> filter) {
        super(2, (Continuation) filter);
        this.meta = action;
        this.repository = repository;
    }

    /**
     * Called first with Unit and label 0, then again with the suspended call's value or a
     * Result.Failure each time the coroutine resumes. It returns COROUTINE_SUSPENDED while a call
     * is pending and Unit when done.
     */
    @Override
    public final Object invokeSuspend(Object $result) {
        try {
            Object result = $result;
            CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = this.state;
            FlowCollector flowCollector;
            // A nonzero label means this is a resumption, not a first run.
            if (label != 0) {
                int round = callRound + 59;
                callStep = round % 128;
                // The branch depends on the parity of round as well as on the label. Label 2 ends
                // the coroutine, and any other label reaching the inner block ends in an
                // IllegalStateException.
                if (round % 2 == 0 ? label != 0 : label != 1) {
                    // Resuming after emitResult: a Result.Failure carries the emit's exception and
                    // is rethrown, otherwise the work is finished.
                    if (label == 2) {
                        if ($result instanceof Result.Failure) {
                            int step = callStep + 107;
                            callRound = step % 128;
                            if (step % 2 == 0) {
                                throw ((Result.Failure) $result).exception;
                            }
                            Throwable failure = ((Result.Failure) $result).exception;
                            try {
                                int trap = 69 / 0;
                                throw failure;
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                        return Unit.INSTANCE;
                    }
                    // View.getDefaultSize(0, 0) returns its size argument for an unspecified
                    // measure spec, so shift evaluates to 102. The empty trimmed length makes
                    // length 47.
                    byte shift = (byte) (102 - View.getDefaultSize(0, 0));
                    char[] encoded = {};
                    int length = TextUtils.getTrimmedLength("") + 47;
                    Object[] decoded = new Object[1];
                    decodeString(shift, encoded, length, decoded);
                    String message = ((String) decoded[0]).intern();
                    throw new IllegalStateException(message);
                }
                // Resuming after the fetch: the collector comes back from the field because the
                // local from the first run is gone.
                flowCollector = (FlowCollector) this.collector;
                if ($result instanceof Result.Failure) {
                    throw ((Result.Failure) $result).exception;
                }
            } else {
                // First run: a Failure here means the coroutine was started with an exception,
                // which propagates before any work.
                if ($result instanceof Result.Failure) {
                    throw ((Result.Failure) $result).exception;
                }
                flowCollector = (FlowCollector) this.collector;
                // Null key, scope and extra become empty strings. Name and type pass through as
                // they are, and the flag is reduced to a boolean with BooleanExtensions.isTrue, so
                // a null flag gives whatever isTrue returns for null.
                DefaultActionService service = DefaultActionService.INSTANCE;
                String requestKey = this.meta.getRequestKey();
                if (requestKey == null) {
                    requestKey = "";
                }
                String requestScope = this.meta.getRequestScope();
                if (requestScope == null) {
                    requestScope = "";
                }
                String requestName = this.meta.getRequestName();
                String requestType = this.meta.getRequestType();
                boolean requestFlag = BooleanExtensions.isTrue(this.meta.getRequestFlag());
                String requestExtra = this.meta.getRequestExtra();
                if (requestExtra == null) {
                    int step = callStep + 7;
                    callRound = step % 128;
                    requestExtra = "";
                }
                // Collector and state are stored before the call. If fetch suspends, the later
                // resumption re-enters with label 1 and reads the collector from the field.
                this.collector = flowCollector;
                this.state = 1;
                // Scope is passed after type here, an order that differs from the getter order
                // above. Any change to fetch's parameters must keep this argument order in step.
                result = ActionService.DefaultImpls.fetch((ActionService) service, requestKey, requestName, requestType, requestScope, requestFlag, requestExtra, (Continuation) this, null);
                // COROUTINE_SUSPENDED means fetch will resume this continuation later, delivering
                // its value as $result.
                if (result == coroutineSuspended) {
                    return coroutineSuspended;
                }
            }
            // Reached straight after a fetch that did not suspend, or on resumption with label 1,
            // and in both cases result holds the ApiResult.
            ApiResult response = (ApiResult) result;
            String resultKey = this.meta.getResultKey();
            this.collector = null;
            // Label 2 is set before the call so that a suspended emit resumes in the label-2
            // branch, which only checks for failure.
            this.state = 2;
            if (ActionRepository.emitResult(flowCollector, response, resultKey, (Continuation) this) == coroutineSuspended) {
                int step = callStep + 125;
                callRound = step % 128;
                return coroutineSuspended;
            }
            return Unit.INSTANCE;
        } catch (Throwable t) {
            // Rethrows any throwable, checked ones included, unchanged and unwrapped.
            throw sneakyThrow(t);
        }
    }

    // Decodes an obfuscated string literal with a character-pair substitution table.
    private static void decodeString(byte shift, char[] input, int length, Object[] out) {
        // Works in stages: it maps the table and keyChar through a cached reflective char method,
        // then decodes input two chars at a time by grid lookups in the table, then XORs every
        // char with a fixed mask. The result goes to out[0].
        try {
            DecodeState decodeState = new DecodeState();
            char[] table = encodedChars;
            if (table != null) {
                int round = decodeStep + 59;
                decodeRound = round % 128;
                int tableLength = table.length;
                char[] decodedTable = new char[tableLength];
                for (int index = 0; index < tableLength; index++) {
                    char encoded = table[index];
                    char decodedChar;
                    try {
                        Object[] args = {(int) encoded};
                        // The Method is cached under a fixed integer key, so loadClass,
                        // decodeLiteral and getMethod run only while the cache lacks that key.
                        // Both char lookups share this key.
                        Object method = ReflectionCache.cache.get(-270175727);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(TextUtils.indexOf("", '0') + 4,
                                    (char) (MotionEvent.axisFromString("") + 44460),
                                    1268 - MotionEvent.axisFromString(""));
                            byte key = (byte) 0;
                            byte offset = (byte) (key + 2);
                            Object[] name = new Object[1];
                            decodeLiteral(key, offset, (byte) (offset - 2), name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.cache.put(-270175727, method);
                        }
                        decodedChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps the target's exception in InvocationTargetException.
                        // Rethrowing the cause surfaces the original exception, and a throwable
                        // with no cause is rethrown as is.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedTable[index] = decodedChar;
                }
                table = decodedTable;
            }
            char width;
            try {
                Object[] args = {(int) keyChar};
                Object method = ReflectionCache.cache.get(-270175727);
                if (method == null) {
                    Class type = (Class) ReflectionCache.loadClass(3 - ExpandableListView.getPackedPositionType(0L),
                            (char) (44459 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                            1269 - Drawable.resolveOpacity(0, 0));
                    byte key = (byte) 0;
                    byte offset = (byte) (key + 2);
                    Object[] name = new Object[1];
                    decodeLiteral(key, offset, (byte) (offset - 2), name);
                    method = type.getMethod((String) name[0], int.class);
                    ReflectionCache.cache.put(-270175727, method);
                }
                width = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // An odd length leaves the last char without a partner, so it is only shifted. For
            // example, length 5 gives end 4: result[4] is input[4] minus shift, and pairs 0–1 and
            // 2–3 go through the grid.
            char[] result = new char[length];
            int end;
            if (length % 2 != 0) {
                end = length - 1;
                result[end] = (char) (input[end] - shift);
            } else {
                end = length;
            }
            if (end > 1) {
                int round = decodeStep + 33;
                decodeRound = round % 128;
                // The start index is 0 or 1, taken from the parity of round.
                if (round % 2 == 0) {
                    decodeState.index = 0;
                } else {
                    decodeState.index = 1;
                }
                int step = decodeRound + 117;
                decodeStep = step % 128;
                while (decodeState.index < end) {
                    decodeState.first = input[decodeState.index];
                    decodeState.second = input[decodeState.index + 1];
                    // A pair of equal chars skips the table, and each is only shifted down by
                    // shift.
                    if (decodeState.first == decodeState.second) {
                        result[decodeState.index] = (char) (decodeState.first - shift);
                        result[decodeState.index + 1] = (char) (decodeState.second - shift);
                    } else {
                        // Unequal pairs go through this reflective call, which receives the state
                        // object and the width. The code after it reads the row and column fields
                        // of decodeState.
                        int column;
                        try {
                            Object[] args = new Object[13];
                            args[12] = decodeState;
                            args[11] = (int) width;
                            args[10] = decodeState;
                            args[9] = decodeState;
                            args[8] = (int) width;
                            args[7] = decodeState;
                            args[6] = decodeState;
                            args[5] = (int) width;
                            args[4] = decodeState;
                            args[3] = decodeState;
                            args[2] = (int) width;
                            args[1] = decodeState;
                            args[0] = decodeState;
                            Object method = ReflectionCache.cache.get(540449222);
                            if (method == null) {
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                int classKey = 44 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                                char classChar = (char) (50484 - (ViewConfiguration.getEdgeSlop() >> 16));
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                Class type = (Class) ReflectionCache.loadClass(classKey, classChar,
                                        (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 320);
                                byte key = (byte) 0;
                                byte offset = (byte) (key + 3);
                                Object[] name = new Object[1];
                                decodeLiteral(key, offset, (byte) (offset - 3), name);
                                method = type.getMethod((String) name[0], Object.class, Object.class, int.class, Object.class,
                                        Object.class, int.class, Object.class, Object.class, int.class, Object.class,
                                        Object.class, int.class, Object.class);
                                ReflectionCache.cache.put(540449222, method);
                            }
                            column = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // When the returned column equals secondColumn, a second reflective call
                        // gives the first index. The second index is row times width plus column:
                        // with width 5, row 2 and column 3 it is 13.
                        if (column == decodeState.secondColumn) {
                            int firstIndex;
                            try {
                                Object[] args = new Object[11];
                                args[10] = decodeState;
                                args[9] = (int) width;
                                args[8] = decodeState;
                                args[7] = (int) width;
                                args[6] = (int) width;
                                args[5] = decodeState;
                                args[4] = decodeState;
                                args[3] = (int) width;
                                args[2] = (int) width;
                                args[1] = decodeState;
                                args[0] = decodeState;
                                Object method = ReflectionCache.cache.get(-761177570);
                                if (method == null) {
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    int classKey = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 2;
                                    char classChar = (char) (ExpandableListView.getPackedPositionGroup(0L) + 12495);
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    Class type = (Class) ReflectionCache.loadClass(classKey, classChar,
                                            1578 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                                    byte key = (byte) 0;
                                    byte offset = (byte) key;
                                    Object[] name = new Object[1];
                                    decodeLiteral(key, offset, (byte) offset, name);
                                    method = type.getMethod((String) name[0], Object.class, Object.class, int.class, int.class,
                                            Object.class, Object.class, int.class, int.class, Object.class, int.class,
                                            Object.class);
                                    ReflectionCache.cache.put(-761177570, method);
                                }
                                firstIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            int secondIndex = decodeState.secondRow * width + decodeState.secondColumn;
                            result[decodeState.index] = table[firstIndex];
                            result[decodeState.index + 1] = table[secondIndex];
                        } else if (decodeState.firstRow == decodeState.secondRow) {
                            decodeState.firstColumn = (decodeState.firstColumn + width - 1) % width;
                            decodeState.secondColumn = (decodeState.secondColumn + width - 1) % width;
                            int firstIndex = decodeState.firstRow * width + decodeState.firstColumn;
                            int secondIndex = decodeState.secondRow * width + decodeState.secondColumn;
                            result[decodeState.index] = table[firstIndex];
                            result[decodeState.index + 1] = table[secondIndex];
                        } else {
                            int rowStart;
                            try {
                                rowStart = decodeState.firstRow * width;
                            } catch (Exception e) {
                                throw e;
                            }
                            try {
                                int firstIndex = rowStart + decodeState.secondColumn;
                                int secondIndex = decodeState.secondRow * width + decodeState.firstColumn;
                                result[decodeState.index] = table[firstIndex];
                                result[decodeState.index + 1] = table[secondIndex];
                            } catch (Exception e) {
                                throw e;
                            }
                        }
                    }
                    // Moves to the next pair. An odd final char lies beyond end and was already
                    // set above.
                    decodeState.index += 2;
                }
            }
            // The mask is applied to every position, including an unpaired final char, after all
            // table lookups.
            for (int index = 0; index < length; index++) {
                int round = decodeRound + 83;
                decodeStep = round % 128;
                result[index] ^= 0x359a;
            }
            // out serves as a one-slot return holder.
            out[0] = new String(result);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Builds a short string from the byte table, used as a reflective method name.
    private static void decodeLiteral(byte key, short length, int index, Object[] values) {
        // Builds index*3+1 bytes: the first is length+107, and each later byte adds the next entry
        // of decodeBytes starting at offset 4 - key*4. The byte cast wraps sums mod 256, and with
        // high byte 0 each byte becomes a char from 0 to 255. For example, index 2 yields a 7-byte
        // string.
        int staticOffset = 4 - key * 4;
        byte[] arr = decodeBytes;
        int decodeIndex = (index * 3) + 1;
        int charMapOffset = length + 107;
        byte[] array = new byte[decodeIndex];
        int charMapIndex;
        // Without a table, the first byte is raised by the byte count and the read offset starts
        // one further on.
        if (arr == null) {
            charMapOffset += decodeIndex;
            staticOffset++;
            charMapIndex = 0;
        } else {
            charMapIndex = 0;
        }
        while (true) {
            int charMapIndex2 = charMapIndex + 1;
            array[charMapIndex] = (byte) charMapOffset;
            if (charMapIndex2 != decodeIndex) {
                charMapOffset += arr[staticOffset];
                staticOffset++;
                charMapIndex = charMapIndex2;
            } else {
                values[0] = new String(array, 0);
                return;
            }
        }
    }

    /**
     * Runs a fresh copy bound to this collector from label 0 by passing Unit as the initial
     * result. The returned value is COROUTINE_SUSPENDED or Unit.
     */
    private Object invokeCollect(FlowCollector<? super ApiResult<SimpleSorter>> flowCollector, Continuation<? super Unit> filter) {
        int round = callRound + 91;
        callStep = round % 128;
        Object outcome;
        try {
            outcome = ((ActionRepository$LoadFlow) (Object) create(flowCollector, filter)).invokeSuspend(Unit.INSTANCE);
        } catch (Exception e) {
            throw e;
        }
        int step = callStep + 35;
        callRound = step % 128;
        if (step % 2 == 0) {
            return outcome;
        }
        try {
            ((ActionRepository$LoadFlow) null).superHashCode();
            return outcome;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Each call returns a new instance sharing this one's meta and repository, with value stored
     * as its collector and state 0. This instance is not changed, so one lambda can start several
     * independent runs.
     */
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> filter) {
        ActionRepository$LoadFlow lambda = new ActionRepository$LoadFlow(this.meta, this.repository, (Continuation) filter);
        lambda.collector = value;
        Continuation created = (Continuation) lambda;
        int parity;
        try {
            int round = callRound + 85;
            callStep = round % 128;
            parity = round % 2 == 0 ? 0 : 1;
        } catch (Exception e) {
            throw e;
        }
        if (parity != 1) {
            try {
                int trap = 34 / 0;
                return created;
            } catch (Throwable e) {
                throw e;
            }
        }
        return created;
    }

    /**
     * Function2 entry point: p1 must be a FlowCollector and p2 the caller's Continuation,
     * otherwise the casts throw ClassCastException.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        int round = callStep + 1;
        callRound = round % 128;
        Object invokeCollect = invokeCollect((FlowCollector) p1, (Continuation) p2);
        int step = callStep + 125;
        callRound = step % 128;
        return invokeCollect;
    }

    /**
     * The cast to T is erased at runtime, so the original throwable is thrown undeclared. The
     * RuntimeException return type lets callers write throw sneakyThrow(t), but the method never
     * returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
