/*
 * Builds the body of a cold flow that fetches details for one input string and emits exactly one
 * ApiResult of DetailsModel per collection. invoke hands the collector to invokeCollect, which
 * gets a fresh instance bound to that collector from create and runs its invokeSuspend with Unit.
 * invokeSuspend is a state machine driven by resumeLabel: it calls fetchDetails on the shared API
 * object, maps the result, then emits it, suspending at either call if needed. decodeString and
 * decodeName build the message for the exception raised on an unexpected label, through Method
 * objects cached in ReflectionCache.
 */
package app;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import o.ApiResult;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.dortatra.mpesa.commons.ErrorType;

import java.lang.reflect.Method;

import kotlinx.coroutines.flow.FlowCollector;
import o.CharDecoderState;
import o.ReflectionCache;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
final class RemoteRepositoryImpl$detailsFlow extends SuspendLambda implements Function2<Object, Object, Object> {
    public static final byte[] nameBytes = {};
    public static final int nameSeed;
    private static int decodeCount;
    private static int decodeStep;
    private static int counter;
    private static int checksum;
    /**
     * Mixed with a fixed constant to seed CharDecoderState.prepare, and passed unchanged as the
     * third argument of every per-character helper call in decodeString.
     */
    private static long decodeKey;
    /**
     * Holds the FlowCollector from create until the first step, keeps it across the fetch
     * suspension, and is cleared before emit so the collector is not retained after the last step.
     */
    private Object collectorState;
    /**
     * 0 means not started, 1 means resumed after fetchDetails, 2 means resumed after emit;
     * invokeSuspend treats any other value as an illegal state.
     */
    private int resumeLabel;
    /**
     * Request argument for fetchDetails; create copies it into each new instance, so the template
     * built by RemoteRepositoryImpl and every collecting instance share the same text.
     */
    private String inputText;

    static {
        nameSeed = 171;
        decodeCount = 0;
        decodeStep = 1;
        counter = 0;
        checksum = 1;
        decodeKey = 4897233554356851593L;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int i = this.resumeLabel;
            int i1 = 0;
            FlowCollector flowCollector;
            if (i != 0) {
                int i2 = counter + 105;
                checksum = i2 % 128;
                // Both arms of the condition test i != 1, so this branch is taken for every label
                // except 1, whatever the parity check gives.
                if (i2 % 2 == 0 ? i != 1 : i != 1) {
                    // Label 2 means the emit has resumed: the flow body is complete, so only a
                    // failure from emit remains to be rethrown.
                    if (i == 2) {
                        int i3 = counter + 21;
                        checksum = i3 % 128;
                        int i4 = i3 % 2;
                        if (obj instanceof Result.Failure) {
                            int i5 = checksum + 95;
                            counter = i5 % 128;
                            int i6 = i5 % 2;
                            throw ((Result.Failure) obj).exception;
                        }
                        return Unit.INSTANCE;
                    }
                    // Any label other than 0, 1 or 2 cannot come from this state machine; the
                    // message is produced by decodeString and interned before being thrown.
                    int i3 = -1 - TextUtils.lastIndexOf("", '0', 0);
                    char[] cs = {};
                    Object[] os = new Object[1];
                    decodeString(i3, cs, os);
                    String s = ((String) os[0]).intern();
                    throw new IllegalStateException(s);
                }
                // Label 1: fetchDetails suspended earlier, so the collector saved before the call
                // is restored here and the resumed value in obj is the ApiResult to map.
                flowCollector = (FlowCollector) this.collectorState;
                // The 0/1 mapping is true only for a failure, which is then rethrown as the
                // fetch's own exception.
                if ((obj instanceof Result.Failure ? 0 : 1) == 0) {
                    int i3 = counter + 9;
                    checksum = i3 % 128;
                    int i4 = i3 % 2;
                    throw ((Result.Failure) obj).exception;
                }
                int i3 = counter + 101;
                checksum = i3 % 128;
                int i4 = i3 % 2;
            } else {
                // Label 0, the first run: a failed start value is rethrown before any request is
                // made.
                if ((obj instanceof Result.Failure ? 1 : 0) == 1) {
                    throw ((Result.Failure) obj).exception;
                }
                flowCollector = (FlowCollector) this.collectorState;
                RemoteDetailsApi api = (RemoteDetailsApi) ApiProvider.INSTANCE;
                String s = this.inputText;
                Continuation<Object> continuation = (Continuation) this;
                // The collector is saved and the label set to 1 before the call, so that if
                // fetchDetails suspends, the next invokeSuspend lands in the label 1 branch with
                // the collector restored.
                this.collectorState = flowCollector;
                this.resumeLabel = 1;
                obj = RemoteDetailsApi.DefaultImpls.fetchDetails(api, s, continuation, null);
                // On suspension the marker is returned to the coroutine machinery, which calls
                // invokeSuspend again with the fetch result.
                if (obj == suspended) {
                    return suspended;
                }
            }
            ApiResult result = (ApiResult) obj;
            ApiResult mapped;
            // A successful result is always mapped to success; only a failed result produces
            // failure.
            if (result.isSuccess()) {
                DetailsResponse response = (DetailsResponse) result.getData();
                DetailsModel details;
                // The response, its body and its item are checked for null in turn; a null at any
                // level gives success(null) rather than a failure, so callers must handle a
                // successful result with no details.
                if ((response != null ? 0 : 1) != 1) {
                    DetailsResponse.Body body = response.getBody();
                    if ((body == null ? 1 : i1) == 0) {
                        DetailsResponse.Item item = body.getItem();
                        if (item != null) {
                            int i2 = checksum + 15;
                            counter = i2 % 128;
                            if ((i2 % 2 != 0 ? 19 : 39) != 19) {
                                // Either arm of the parity choice maps the item through
                                // ResponseMapper.toDetails.
                                details = ResponseMapper.toDetails(item);
                            } else {
                                details = ResponseMapper.toDetails(item);
                                try {
                                    int length = ((Object[]) null).length;
                                } catch (Throwable e) {
                                    throw e;
                                }
                            }
                        } else {
                            details = null;
                        }
                    } else {
                        details = null;
                    }
                } else {
                    details = null;
                }
                ApiResult.Companion companion = ApiResult.Companion;
                mapped = ApiResult.Companion.success(details);
            } else {
                ApiResult.Companion companion = ApiResult.Companion;
                ErrorType error = result.getError();
                // A failure without an error is given a Network.Generic error with null fields and
                // false, so every failure emitted here carries a non-null ErrorType.
                mapped = ApiResult.Companion.failure(error == null
                        ? (ErrorType) new ErrorType.Network.Generic(null, null, null, null, false) : error);
            }
            Continuation<Object> continuation = (Continuation) this;
            // The collector is dropped and the label set to 2 before emitting, so a suspended emit
            // resumes into the label 2 branch, which only finishes.
            this.collectorState = null;
            this.resumeLabel = 2;
            if ((flowCollector.emit(mapped, continuation) == suspended ? 72 : 49) == 72) {
                int i2 = counter + 91;
                checksum = i2 % 128;
                int i3 = i2 % 2;
                return suspended;
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Rethrows the original Throwable unwrapped, so checked exceptions from the fetch or
            // from reflection reach the caller as they are.
            throw sneakyThrow(thrown);
        }
    }

    // Decodes an encoded string through reflectively loaded helpers.
    private static void decodeString(int i, char[] cs, Object[] os) {
        try {
            CharDecoderState state = new CharDecoderState();
            // prepare builds the working array from the key, the input chars and i; its first four
            // slots are kept as an XOR mask and left out of the result.
            char[] chars = CharDecoderState.prepare(decodeKey ^ 0xf17ac0b275acd111L, cs, i);
            state.position = 4;
            while (true) {
                // The 91/27 choice keeps looping while the position is inside the array; once past
                // the end, everything after the four mask slots becomes the decoded string.
                if ((state.position < chars.length ? 91 : 27) != 91) {
                    os[0] = new String(chars, 4, chars.length - 4);
                    return;
                }
                int i1 = decodeStep + 1;
                decodeCount = i1 % 128;
                int i2 = i1 % 2;
                state.offset = state.position - 4;
                int index = state.position;
                // Each character is combined with one of the four mask slots chosen by position %
                // 4; for example, position 6 uses slot 2 and position 9 uses slot 1.
                long l = chars[state.position] ^ chars[state.position % 4];
                long l1 = state.offset;
                long key = decodeKey;
                char charValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = l1;
                    args[0] = l;
                    // The helper Method is looked up by a fixed key in ReflectionCache and, on a
                    // miss, resolved once by class and name and stored, so later characters skip
                    // the reflective lookup.
                    Object o1 = ReflectionCache.methods.get(-1162548397);
                    if (o1 == null) {
                        Class c = (Class) ReflectionCache.loadClass(49
                                - (ViewConfiguration.getDoubleTapTimeout() >> 16), (char) Color.alpha(0),
                                1510 - View.getDefaultSize(0, 0));
                        byte b = (byte) (nameSeed & 5);
                        byte b1 = (byte) nameBytes[0];
                        Object[] os2 = new Object[1];
                        decodeName(b, b1, (byte) b1, os2);
                        o1 = c.getMethod((String) os2[0], long.class, long.class, long.class);
                        ReflectionCache.methods.put(-1162548397, o1);
                    }
                    // The helper receives the masked value, the offset from the first output slot
                    // and decodeKey, and returns the decoded character, which replaces the input
                    // at the same index.
                    charValue = (Character) ((Method) o1).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps errors from the helper in an exception whose cause is
                    // the real error, so the cause is thrown when present.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                chars[index] = charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    // Nothing shown in this loop changes state.position except this helper, which
                    // receives the state in both arguments, so the loop ends only when this call
                    // advances the position.
                    Object o1 = ReflectionCache.methods.get(1319151859);
                    if (o1 == null) {
                        int i3 = TextUtils.indexOf("", "", 0, 0) + 3;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class c = (Class) ReflectionCache.loadClass(i3,
                                (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                1418 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                        byte b = (byte) nameBytes[0];
                        byte b1 = (byte) b;
                        Object[] os2 = new Object[1];
                        decodeName(b, b1, (byte) b1, os2);
                        o1 = c.getMethod((String) os2[0], Object.class, Object.class);
                        ReflectionCache.methods.put(1319151859, o1);
                    }
                    ((Method) o1).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int i3;
                Exception e;
                try {
                    i3 = decodeCount;
                } catch (Exception e1) {
                    e = e1;
                    throw e;
                }
                int i4 = i3 + 83;
                int i5 = i4 % 128;
                try {
                    decodeStep = i5;
                } catch (Exception e1) {
                    e = e1;
                    throw e;
                }
                int i6 = i4 % 2;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a method name from the embedded name bytes.
    private static void decodeName(int i, byte b, short s, Object[] os) {
        byte[] bs = nameBytes;
        // The output length depends only on b: 1 - b * 4 bytes.
        int i1 = 1 - b * 4;
        int i2 = s * 2 + 4;
        // The first output byte comes from i; each later byte is the previous one minus the next
        // entry of nameBytes, read from index i2 onward.
        int i3 = i * 4 + 102;
        byte[] bs1 = new byte[i1];
        int i4;
        int i5;
        if (bs == null) {
            i4 = 0;
            i5 = -i1 + i2++;
        } else {
            i4 = 0;
            i5 = i3;
        }
        while (true) {
            int i6 = i4 + 1;
            bs1[i4] = (byte) i5;
            // The loop stops after writing exactly i1 bytes, so nameBytes is read i1 - 1 times.
            if (i6 == i1) {
                // The String(byte[], int) constructor uses the second argument as the high byte of
                // each char, so with 0 each byte becomes one char in the range 0 to 255.
                os[0] = new String(bs1, 0);
                return;
            }
            byte b1 = bs[i2];
            i2++;
            i4 = i6;
            i5 = -b1 + i5;
        }
    }

    /**
     * Arity 2 matches the collector and continuation that invoke receives; RemoteRepositoryImpl
     * passes a null continuation because that instance is only a template for create.
     */
    RemoteRepositoryImpl$detailsFlow(String str, Continuation<? super RemoteRepositoryImpl$detailsFlow> continuation) {
        super(2, (Continuation) continuation);
        this.inputText = str;
    }

    /**
     * A new instance is created for each collection so resumeLabel and collectorState are never
     * shared between collectors; the first step runs with Unit as its resume value.
     */
    private Object invokeCollect(FlowCollector<? super ApiResult<DetailsModel>> collector,
            Continuation<? super Unit> continuation) {
        int i = counter + 21;
        checksum = i % 128;
        Object o1;
        if ((i % 2 == 0 ? 60 : 18) != 18) {
            try {
                o1 = ((RemoteRepositoryImpl$detailsFlow) (Object) create(collector, continuation))
                        .invokeSuspend(Unit.INSTANCE);
            } catch (Exception e) {
                throw e;
            }
            try {
                int i1 = 30 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            o1 = ((RemoteRepositoryImpl$detailsFlow) (Object) create(collector, continuation)).invokeSuspend(Unit.INSTANCE);
        }
        return o1;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        RemoteRepositoryImpl$detailsFlow flow = new RemoteRepositoryImpl$detailsFlow(this.inputText,
                (Continuation) continuation);
        flow.collectorState = obj;
        Continuation result = (Continuation) flow;
        try {
            int i = counter + 61;
            checksum = i % 128;
            int i1 = i % 2;
            return result;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        try {
            int i = counter + 21;
            checksum = i % 128;
            Object obj3;
            Exception e;
            if ((i % 2 == 0 ? 98 : 87) != 87) {
                try {
                    obj3 = invokeCollect((FlowCollector) obj, (Continuation) obj2);
                } catch (Exception e1) {
                    e = e1;
                    throw e;
                }
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e1) {
                    throw e1;
                }
            } else {
                obj3 = invokeCollect((FlowCollector) obj, (Continuation) obj2);
            }
            try {
                int i1 = checksum + 111;
                counter = i1 % 128;
                int i2 = i1 % 2;
                return obj3;
            } catch (Exception e1) {
                e = e1;
            }
            throw e;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is erased at runtime, so any Throwable is rethrown without wrapping or a
     * throws clause; the RuntimeException return type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
