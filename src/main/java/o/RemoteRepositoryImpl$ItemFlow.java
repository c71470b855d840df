/*
 * Defines the coroutine body behind a flow that runs one single-item query through
 * ApiClient.INSTANCE and emits one wrapped result. RemoteRepositoryImpl.observeItem builds a
 * template instance holding an id and query. For each collection, create copies that template,
 * binds the copy to the collector, and runs invokeSuspend as a state machine keyed by label. State
 * 0 issues the query, state 1 resumes with its result, and states 2 and 3 resume after emitting
 * success or failure. A successful body is mapped to an extension point before wrapping, and a
 * failure keeps its error or falls back to a generic network error. decodeString and decodeName
 * build strings at run time through reflective helpers whose Method objects are cached in
 * ReflectionCache.
 */
package o;

import kotlin.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.dortatra.mpesa.commons.ErrorType;

import java.lang.reflect.Method;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.ApiClient;
final class RemoteRepositoryImpl$ItemFlow extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Byte source read by decodeName: each output character after the first subtracts the byte at
     * the advancing index from the running value.
     */
    public static final byte[] ENCODED_NAME = {};
    public static final int SEED;
    /**
     * decodeCounter and decodeParity are recomputed from each other modulo 128 inside
     * decodeString, so after any update they stay within 0..127.
     */
    private static int decodeCounter;
    private static int decodeParity;
    /**
     * callCounter and callParity are static, so every instance and every collection shares them;
     * invoke, runCollect, create and invokeSuspend each rewrite one from the other modulo 128.
     */
    private static int callCounter;
    private static int callParity;
    /**
     * Character table that decodeString first maps character by character through a reflective
     * helper, then slices from codes[0] for codes[1] characters.
     */
    private static char[] decodeTable;
    /**
     * Resume point of the state machine: 0 before the query, 1 while awaiting it, 2 after emitting
     * success, 3 after emitting failure.
     */
    private int label;
    /**
     * Collector stored by create; it is kept across the query suspension and set to null before
     * emit, because the label 2 and 3 resume path never reads it again.
     */
    private Object collector;
    private Integer id;
    private String query;

    static {
        SEED = 232;
        decodeCounter = 0;
        decodeParity = 1;
        callCounter = 0;
        callParity = 1;
        decodeTable = new char[]{};
    }

    /**
     * Arity 2 passed to SuspendLambda matches the collector and continuation pair that invoke
     * receives; id and query are read only when state 0 issues the query.
     */
    RemoteRepositoryImpl$ItemFlow(Integer num, String str, Continuation<? super RemoteRepositoryImpl$ItemFlow> nameFilter) {
        super(2, (Continuation) nameFilter);
        this.id = num;
        this.query = str;
    }

    /**
     * Builds a fresh instance bound to the collector via create and starts it with Unit, so each
     * collection runs its own state machine with label starting at 0.
     */
    private Object runCollect(FlowCollector<? super ApiResult<ExtensionPoint>> flowCollector, Continuation<? super Unit> nameFilter) {
        int i = callCounter + 107;
        callParity = i % 128;
        int i1 = i % 2;
        Object invokeSuspend = ((RemoteRepositoryImpl$ItemFlow) (Object) create(flowCollector, nameFilter)).invokeSuspend(Unit.INSTANCE);
        int i2 = callParity + 89;
        callCounter = i2 % 128;
        if (i2 % 2 == 0) {
            return invokeSuspend;
        }
        int i3 = 72 / 0;
        return invokeSuspend;
    }

    /**
     * Entry point called by the flow builder: casts the two arguments to the collector and
     * continuation and delegates to runCollect.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean z = true;
        int i = callParity + 17;
        callCounter = i % 128;
        if (i % 2 == 0) {
            z = false;
        }
        Object runCollect = runCollect((FlowCollector) obj, (Continuation) obj2);
        if (z) {
            Object obj3 = null;
            obj3.hashCode();
        }
        return runCollect;
    }

    /**
     * obj is the value delivered on resume, either the query result, the emit result, or a
     * Result.Failure that is rethrown before any further step; returning COROUTINE_SUSPENDED hands
     * control back until the pending call resumes this continuation.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            Object result = obj;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int state = label;
            finished: {
                FlowCollector flowCollector;
                // Any label other than 0 is a resume; the labelled block finished lets states 2
                // and 3 jump straight to returning Unit.
                if (state != 0) {
                    if (state != 1) {
                        // Only labels 0 to 3 are ever assigned here, so any other value raises
                        // IllegalStateException with a message produced by decodeString.
                        if (state != 2 && state != 3) {
                            int[] codes = {};
                            byte[] bytes = {};
                            Object[] out = new Object[1];
                            decodeString(true, codes, bytes, out);
                            throw new IllegalStateException(((String) out[0]).intern());
                        }
                        // States 2 and 3 resume after emit: a failure from the collector
                        // propagates, otherwise the body is complete.
                        if (obj instanceof Result.Failure) {
                            int i = callParity + 107;
                            callCounter = i % 128;
                            if (i % 2 == 0) {
                                throw ((Result.Failure) obj).exception;
                            }
                            Throwable exception = ((Result.Failure) obj).exception;
                            Object obj2 = null;
                            obj2.hashCode();
                            throw exception;
                        }
                        int i = callCounter + 17;
                        callParity = i % 128;
                        int i2 = i % 2;
                        break finished;
                    }
                    // State 1 resumes with the query result: the collector saved before suspending
                    // is restored, and control falls through to the result handling below.
                    flowCollector = (FlowCollector) collector;
                    if (obj instanceof Result.Failure) {
                        int i = callCounter + 13;
                        callParity = i % 128;
                        int i2 = i % 2;
                        throw ((Result.Failure) obj).exception;
                    }
                } else {
                    if (obj instanceof Result.Failure) {
                        int i = callCounter + 41;
                        callParity = i % 128;
                        if (i % 2 != 0) {
                            throw ((Result.Failure) obj).exception;
                        }
                        Throwable exception = ((Result.Failure) obj).exception;
                        Object obj2 = null;
                        obj2.hashCode();
                        throw exception;
                    }
                    // Collector is written back and label set to 1 before the call, so a suspended
                    // query resumes in the state 1 branch with the collector available.
                    flowCollector = (FlowCollector) collector;
                    collector = flowCollector;
                    label = 1;
                    // FLOW_CALL is passed here, while fetchItem passes SUSPEND_CALL for the same
                    // query.
                    result = ApiService.querySingle((ApiService) ApiClient.INSTANCE, id, query, DynamicPluginInfo.FLOW_CALL, (Continuation) this, null);
                    // If the query completed without suspending, result already holds the
                    // ApiResult and execution continues directly in this call.
                    if (result == suspended) {
                        return suspended;
                    }
                }
                // Both the immediate path and the resumed state 1 path reach here with the query's
                // ApiResult.
                ApiResult apiResult = (ApiResult) result;
                if (apiResult.isSuccess()) {
                    int i = callCounter + 93;
                    callParity = i % 128;
                    int i2 = i % 2;
                    // The single-query body is converted by ResponseMappers.toExtensionPoint
                    // before wrapping, so subscribers receive an extension point rather than the
                    // raw body returned by fetchItem.
                    ApiResult success = ApiResult.Companion.success(ResponseMappers.toExtensionPoint((SingleQueryResponse.Body) apiResult.getData()));
                    collector = null;
                    // Label is set to 2 before emit so that, if emit suspends, resumption lands in
                    // the states 2 and 3 branch and finishes instead of emitting again.
                    label = 2;
                    if (flowCollector.emit(success, (Continuation) this) == suspended) {
                        int i3 = callParity + 19;
                        callCounter = i3 % 128;
                        int i4 = i3 % 2;
                        return suspended;
                    }
                } else {
                    ErrorType error = apiResult.getError();
                    // A failed result carrying no error still emits a failure, using a generic
                    // network error built with null fields and false.
                    ApiResult failure = ApiResult.Companion.failure(error == null
                            ? (ErrorType) new ErrorType.Network.Generic(null, null, null, null, false)
                            : error);
                    collector = null;
                    // Label 3 marks the failure emit; it resumes through the same branch as label
                    // 2.
                    label = 3;
                    if (flowCollector.emit(failure, (Continuation) this) == suspended) {
                        return suspended;
                    }
                }
            }
            // Reached after a non-suspending emit or after a resumed states 2 or 3, so the flow
            // body completes with Unit.
            Unit unit = Unit.INSTANCE;
            int i = callCounter + 53;
            callParity = i % 128;
            if (i % 2 == 0) {
                Object obj2 = null;
                obj2.hashCode();
            }
            return unit;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rebuilds an encoded string from the lookup table using reflectively resolved helpers.
    private static void decodeString(boolean reverse, int[] codes, byte[] bytes, Object[] out) {
        // codes supplies start, count, shift and rotation in that order, and the built string is
        // stored in out[0] rather than returned.
        try {
            CharDecodeCursor cursor = new CharDecodeCursor();
            int start = codes[0];
            int count = codes[1];
            int shift = codes[2];
            int rotation = codes[3];
            char[] table = decodeTable;
            // The ternary compares 54 against 44, so the mapping block runs only when decodeTable
            // is non-null.
            if ((table != null ? 54 : 44) != 44) {
                // Each table character is passed to a cached reflective helper taking an int and
                // returning a Character; the mapped copy replaces table only for this call, and
                // decodeTable itself is untouched.
                int length = table.length;
                char[] decoded = new char[length];
                int i = 0;
                while (i < length) {
                    int i5 = decodeParity + 43;
                    decodeCounter = i5 % 128;
                    if (i5 % 2 != 0) {
                        char c = table[i];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            // The fixed integer key means the class load and getMethod run only on
                            // first use, and later calls reuse the cached Method.
                            Object method = ReflectionCache.METHOD_CACHE.get(-147554735);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(Color.rgb(0, 0, 0) + 16777257,
                                        (char) TextUtils.getOffsetAfter("", 0),
                                        TextUtils.lastIndexOf("", '0', 0) + 1708)).getMethod("", int.class);
                                ReflectionCache.METHOD_CACHE.put(-147554735, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decoded[i] = charValue;
                        i *= 0;
                    } else {
                        char c = table[i];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            Object method = ReflectionCache.METHOD_CACHE.get(-147554735);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((ViewConfiguration.getKeyRepeatDelay()
                                        >> 16) + 41, (char) (ViewConfiguration.getScrollBarSize() >> 8),
                                        1707 - (ViewConfiguration.getEdgeSlop() >> 16))).getMethod("", int.class);
                                ReflectionCache.METHOD_CACHE.put(-147554735, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decoded[i] = charValue;
                        i++;
                    }
                }
                table = decoded;
            }
            // Slices count characters starting at start: for example, start 2 and count 3 copy
            // table[2], table[3] and table[4]. arraycopy throws if start plus count exceeds the
            // table length.
            char[] result = new char[count];
            System.arraycopy(table, start, result, 0, count);
            // When bytes is given, each character is combined with the previous output character
            // by one of two helpers, chosen by whether bytes at that position equals 1; previous
            // is '\0' for the first character.
            if (bytes != null) {
                char[] mixed = new char[count];
                cursor.index = 0;
                char previous = '\0';
                while (cursor.index < count) {
                    if (bytes[cursor.index] != 1) {
                        int position = cursor.index;
                        char current = result[cursor.index];
                        char charValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            // This helper takes two ints, the current character first and the
                            // previous one second, matching the getMethod signature below.
                            Object method = ReflectionCache.METHOD_CACHE.get(1704763257);
                            if (method == null) {
                                Class helperClass = (Class) ReflectionCache.loadClass(3
                                        - KeyEvent.keyCodeFromString(""),
                                        (char) ((byte) KeyEvent.getModifierMetaStateMask() + 10172),
                                        1272 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                                byte b = (byte) -1;
                                byte b1 = (byte) -b;
                                Object[] name = new Object[1];
                                decodeName(b, b1, (byte) (b1 - 1), name);
                                method = helperClass.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.METHOD_CACHE.put(1704763257, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        mixed[position] = charValue;
                    } else {
                        int position = cursor.index;
                        char current = result[cursor.index];
                        char charValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = ReflectionCache.METHOD_CACHE.get(-95519441);
                            if (method == null) {
                                Class helperClass = (Class) ReflectionCache.loadClass(3 - Color.green(0),
                                        (char) (-1 - TextUtils.lastIndexOf("", '0')),
                                        (ViewConfiguration.getTouchSlop() >> 8) + 865);
                                byte b = (byte) -1;
                                byte b1 = (byte) (b + 1);
                                Object[] name = new Object[1];
                                decodeName(b, b1, (byte) b1, name);
                                method = helperClass.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.METHOD_CACHE.put(-95519441, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        mixed[position] = charValue;
                    }
                    // previous takes the character just produced, so each step chains on the
                    // output rather than on the input character.
                    previous = mixed[cursor.index];
                    // The reflective helper advances cursor.index.
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Object method = ReflectionCache.METHOD_CACHE.get(-599858753);
                        if (method == null) {
                            Class helperClass = (Class) ReflectionCache.loadClass(Color.argb(0, 0, 0, 0) + 3,
                                    (char) (17998 - TextUtils.getCapsMode("", 0, 0)),
                                    1415 - (ViewConfiguration.getEdgeSlop() >> 16));
                            byte b = (byte) -1;
                            byte b1 = (byte) (b & 5);
                            Object[] name = new Object[1];
                            decodeName(b, b1, (byte) (b1 - 5), name);
                            method = helperClass.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.METHOD_CACHE.put(-599858753, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int i4 = decodeCounter + 115;
                    decodeParity = i4 % 128;
                    int i5 = i4 % 2;
                }
                int i4 = decodeParity + 71;
                decodeCounter = i4 % 128;
                int i5 = i4 % 2;
                result = mixed;
            }
            // Rotation moves the first rotation characters to the end: with count 5 and rotation
            // 2, abcde becomes cdeab.
            if (rotation > 0) {
                int i4 = decodeCounter + 101;
                decodeParity = i4 % 128;
                int i5 = i4 % 2;
                char[] copy = new char[count];
                System.arraycopy(result, 0, copy, 0, count);
                int split = count - rotation;
                System.arraycopy(copy, 0, result, split, rotation);
                System.arraycopy(copy, rotation, result, 0, split);
            }
            // Reversal runs after rotation, so the order matters: abcde with rotation 2 and then
            // reverse gives baedc.
            if (reverse) {
                char[] reversed = new char[count];
                cursor.index = 0;
                while (cursor.index < count) {
                    reversed[cursor.index] = result[count - cursor.index - 1];
                    cursor.index++;
                    int i4 = decodeParity + 53;
                    decodeCounter = i4 % 128;
                    int i5 = i4 % 2;
                }
                result = reversed;
            }
            // Subtracts codes[2], the same value as shift, from every character; for example, 'd'
            // with shift 3 becomes 'a'.
            if (shift > 0) {
                cursor.index = 0;
                while (cursor.index < count) {
                    int i5 = decodeParity + 57;
                    decodeCounter = i5 % 128;
                    int i7 = i5 % 2;
                    result[cursor.index] = (char) (result[cursor.index] - codes[2]);
                    cursor.index++;
                }
            }
            out[0] = new String(result);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Builds a reflective method name from ENCODED_NAME.
    private static void decodeName(byte indexSeed, short valueSeed, int lengthSeed, Object[] out) {
        // The starting value is valueSeed plus 112, and index is advanced before each read. The
        // length is 1 minus three times lengthSeed, so lengthSeed 0 yields one character and the
        // loop returns before reading ENCODED_NAME.
        int index = indexSeed + 4;
        int value = valueSeed + 112;
        int length = 1 - lengthSeed * 3;
        byte[] bytes = ENCODED_NAME;
        byte[] result = new byte[length];
        int last = length - 1;
        int position = 0;
        // A null ENCODED_NAME replaces the starting value with index minus last.
        if (bytes == null) {
            value = index + -last;
        }
        while (true) {
            result[position] = (byte) value;
            index++;
            if (position == last) {
                // The String constructor taking a high byte of 0 turns each byte into a char in
                // 0..255.
                out[0] = new String(result, 0);
                return;
            }
            position++;
            value += -bytes[index];
        }
    }

    /**
     * Copies id and query into a new instance tied to the given continuation and stores the
     * collector there, which gives each collection its own label and collector.
     */
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> nameFilter) {
        RemoteRepositoryImpl$ItemFlow copy = new RemoteRepositoryImpl$ItemFlow(this.id, this.query, (Continuation) nameFilter);
        copy.collector = obj;
        Continuation result = (Continuation) copy;
        int i = callCounter + 33;
        callParity = i % 128;
        if (i % 2 != 0) {
            return result;
        }
        Object[] objArr = null;
        int length = objArr.length;
        return result;
    }

    /**
     * The cast to T is erased at run time, so any Throwable, checked or not, propagates from
     * callers that declare nothing. The RuntimeException return type only lets callers write throw
     * sneakyThrow(t).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
