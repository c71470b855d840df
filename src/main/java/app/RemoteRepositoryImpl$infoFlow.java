/*
 * Builds the body of a cold flow that fetches info for one input string and emits exactly one
 * ApiResult of InfoModel per collection. invoke passes the collector to invokeCollect, which
 * obtains a fresh instance through create and runs its invokeSuspend with Unit. invokeSuspend
 * steps through resumeLabel: label 0 calls fetchInfo, the mapping and emit run after that call
 * returns or resumes, and label 2 finishes after emit. decodeString turns a char array into a
 * string in two passes over a long array and produces the message for the exception raised on an
 * unexpected label; decodeName builds method names from nameBytes.
 */
package app;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import o.ApiResult;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.dortatra.mpesa.commons.ErrorType;

import java.lang.reflect.Method;

import kotlinx.coroutines.flow.FlowCollector;
import o.LongDecoderState;
import o.ReflectionCache;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
final class RemoteRepositoryImpl$infoFlow extends SuspendLambda implements Function2<Object, Object, Object> {
    public static final byte[] nameBytes = {};
    public static final int nameSeed;
    private static int decodeCount;
    private static int decodeStep;
    private static int counter;
    private static int checksum;
    /**
     * XORed with a fixed constant and applied to every value returned by the per-character helper
     * in the first pass of decodeString.
     */
    private static long decodeKey;
    /**
     * 0 before the first step, 1 after fetchInfo was called, 2 after emit was called; other values
     * make invokeSuspend throw IllegalStateException.
     */
    private int resumeLabel;
    /**
     * Keeps the FlowCollector from create across the fetch suspension; set to null before emit.
     */
    private Object collectorState;
    /**
     * Argument passed to fetchInfo; copied into every instance made by create.
     */
    private String inputText;

    static {
        nameSeed = 100;
        decodeCount = 0;
        decodeStep = 1;
        counter = 0;
        checksum = 1;
        decodeKey = -2163970842921644649L;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            Object value = obj;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int i = this.resumeLabel;
            int i1 = 1;
            FlowCollector flowCollector;
            // The 85/64 choice sends label 0, the first run, into this branch.
            if ((i != 0 ? 85 : 64) != 85) {
                if (obj instanceof Result.Failure) {
                    throw ((Result.Failure) obj).exception;
                }
                flowCollector = (FlowCollector) this.collectorState;
                RemoteDetailsApi api = (RemoteDetailsApi) ApiProvider.INSTANCE;
                String text = this.inputText;
                Continuation<Object> continuation = (Continuation) this;
                // Saving the collector and setting label 1 before the call lets a suspended
                // fetchInfo resume into the label 1 branch with the collector restored.
                this.collectorState = flowCollector;
                this.resumeLabel = 1;
                value = RemoteDetailsApi.DefaultImpls.fetchInfo(api, text, continuation, null);
                if ((value == suspended ? 70 : 57) == 70) {
                    return suspended;
                }
            } else {
                // The 78/14 choice sends every label other than 1 into this branch, where 2
                // finishes and anything else is an error.
                if ((i != 1 ? 78 : 14) != 14) {
                    if (i == 2) {
                        int i2 = checksum + 105;
                        counter = i2 % 128;
                        if ((i2 % 2 != 0 ? 0 : i1) != 0) {
                            // On label 2 a successful emit result ends the flow body with Unit; a
                            // failure is rethrown below.
                            if (!(obj instanceof Result.Failure)) {
                                return Unit.INSTANCE;
                            }
                        } else {
                            boolean z = obj instanceof Result.Failure;
                            int i3;
                            try {
                                ((RemoteRepositoryImpl$infoFlow) null).superHashCode();
                                i3 = z ? 53 : 33;
                            } catch (Throwable e) {
                                throw e;
                            }
                            if (i3 == 33) {
                                return Unit.INSTANCE;
                            }
                        }
                        throw ((Result.Failure) obj).exception;
                    }
                    // Unknown labels cannot arise from this state machine; the message comes from
                    // decodeString and is interned before being thrown.
                    int i2 = (KeyEvent.getMaxKeyCode() >> 16) + 20161;
                    char[] cs = {};
                    Object[] os = new Object[1];
                    decodeString(i2, cs, os);
                    String s = ((String) os[0]).intern();
                    throw new IllegalStateException(s);
                }
                // Label 1: the collector saved before fetchInfo is restored, and value already
                // holds the resumed fetch result.
                flowCollector = (FlowCollector) this.collectorState;
                if (obj instanceof Result.Failure) {
                    int i2 = counter + 71;
                    checksum = i2 % 128;
                    if (i2 % 2 != 0) {
                        throw ((Result.Failure) obj).exception;
                    }
                    Throwable e = ((Result.Failure) obj).exception;
                    try {
                        int length = ((Object[]) null).length;
                        throw e;
                    } catch (Throwable e1) {
                        throw e1;
                    }
                }
            }
            ApiResult result = (ApiResult) value;
            ApiResult mapped;
            // A successful result is always mapped to success and a failed one to failure.
            if (result.isSuccess()) {
                InfoResponse response = (InfoResponse) result.getData();
                // Unlike the details flow, the whole response is mapped by ResponseMapper.toInfo
                // with no body or item checks; only a null response gives success(null).
                InfoModel info = response != null ? ResponseMapper.toInfo(response) : null;
                ApiResult.Companion companion = ApiResult.Companion;
                mapped = ApiResult.Companion.success(info);
            } else {
                ApiResult.Companion companion = ApiResult.Companion;
                ErrorType error = result.getError();
                // A missing error is replaced by Network.Generic with null fields and false, so
                // every emitted failure carries a non-null ErrorType.
                mapped = ApiResult.Companion.failure(error == null
                        ? (ErrorType) new ErrorType.Network.Generic(null, null, null, null, false) : error);
            }
            Continuation<Object> continuation = (Continuation) this;
            // Clearing the collector and setting label 2 before emit means a suspended emit
            // resumes into the label 2 branch, which only finishes.
            this.collectorState = null;
            this.resumeLabel = 2;
            if (flowCollector.emit(mapped, continuation) == suspended) {
                return suspended;
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Rethrows the original Throwable without wrapping, so checked exceptions from the
            // fetch or from reflection reach the caller as they are.
            throw sneakyThrow(thrown);
        }
    }

    // Decodes an encoded string through reflectively loaded helpers.
    private static void decodeString(int i, char[] cs, Object[] os) {
        try {
            LongDecoderState state = new LongDecoderState();
            // The integer argument becomes the state key, which the reflective helpers read
            // through the state object.
            state.key = i;
            int length = cs.length;
            long[] ls = new long[length];
            state.position = 0;
            // First pass: each input char goes through a cached helper and the returned long,
            // XORed with the derived key, is stored at the same index of ls.
            while (state.position < cs.length) {
                int index = state.position;
                char c = cs[state.position];
                long longValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) c;
                    // The helper Method is found in ReflectionCache by a fixed key; on a miss it
                    // is resolved once by class and name and stored for later characters and later
                    // calls.
                    Object o1 = ReflectionCache.methods.get(-551805195);
                    if (o1 == null) {
                        int i1 = 3 - ExpandableListView.getPackedPositionType(0L);
                        char c1 = (char) (Color.alpha(0) + 39134);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        Class c2 = (Class) ReflectionCache.loadClass(i1, c1,
                                (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 233);
                        byte b = (byte) 0;
                        byte b1 = (byte) (b - 1);
                        Object[] os2 = new Object[1];
                        decodeName(b, b1, (byte) (b1 + 1), os2);
                        o1 = c2.getMethod((String) os2[0], int.class, Object.class, Object.class);
                        ReflectionCache.methods.put(-551805195, o1);
                    }
                    longValue = (Long) ((Method) o1).invoke(null, args);
                } catch (Throwable e) {
                    // Errors raised inside the helper come back wrapped by Method.invoke, so the
                    // real cause is thrown when present.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ls[index] = longValue ^ (decodeKey ^ 0xf5bf9adbd83219c1L);
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    // No shown code in this loop changes state.position except through this
                    // helper, which gets the state in both arguments, so the loop ends only if
                    // this call advances the position.
                    Object o1 = ReflectionCache.methods.get(1149731116);
                    if (o1 == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        o1 = ((Class) ReflectionCache.loadClass(41
                                - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                (char) (ImageFormat.getBitsPerPixel(0) + 1),
                                TextUtils.lastIndexOf("", '0', 0, 0) + 1708)).getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(1149731116, o1);
                    }
                    ((Method) o1).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Second pass: position is reset to 0 and each long in ls is narrowed to a char,
            // keeping its low 16 bits; for example 0x10041 becomes 0x0041.
            char[] chars = new char[length];
            try {
                state.position = 0;
            } catch (Exception e) {
                throw e;
            }
            while (true) {
                int i1;
                try {
                    // The 12/61 choice keeps the loop running while the position is inside the
                    // input; once past the end the chars become the result string.
                    i1 = state.position < cs.length ? 12 : 61;
                } catch (Exception e) {
                    throw e;
                }
                if (i1 != 61) {
                    int i2 = decodeCount + 47;
                    decodeStep = i2 % 128;
                    // Both parity arms store the same narrowed char and call the same advancing
                    // helper; they differ only in the cache-miss arguments.
                    if ((i2 % 2 == 0 ? 1 : 0) != 1) {
                        chars[state.position] = (char) (int) ls[state.position];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            // This lookup shares its cache key with the first pass, so once either
                            // pass has resolved the helper every later lookup hits the cache.
                            Object o1 = ReflectionCache.methods.get(1149731116);
                            if (o1 == null) {
                                o1 = ((Class) ReflectionCache.loadClass(40
                                        - TextUtils.indexOf("", '0'),
                                        (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()),
                                        (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1707))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methods.put(1149731116, o1);
                            }
                            ((Method) o1).invoke(null, args);
                            continue;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    chars[state.position] = (char) (int) ls[state.position];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object o1 = ReflectionCache.methods.get(1149731116);
                        if (o1 == null) {
                            o1 = ((Class) ReflectionCache.loadClass(40 - TextUtils.indexOf("", '0'),
                                    (char) View.resolveSize(0, 0), 1706 - TextUtils.indexOf("", '0', 0)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(1149731116, o1);
                        }
                        ((Method) o1).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    try {
                        ((RemoteRepositoryImpl$infoFlow) null).superHashCode();
                        continue;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                // Every position has been filled by now, so the string has the same length as the
                // input array.
                String s = new String(chars);
                int i2 = decodeCount + 43;
                decodeStep = i2 % 128;
                if (i2 % 2 == 0) {
                    try {
                        int i3 = 51 / 0;
                        os[0] = s;
                        return;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                os[0] = s;
                return;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a method name from the embedded name bytes.
    private static void decodeName(short s, byte b, int i, Object[] os) {
        // The output length depends only on i: 1 - i * 4 bytes.
        int i1 = 1 - i * 4;
        byte[] bs = nameBytes;
        // The first output byte comes from s; each later byte is the previous one plus the next
        // nameBytes entry, read from index b + 5 onward because i3 is incremented before each
        // read.
        int i2 = s * 4 + 111;
        int i3 = b + 4;
        byte[] bs1 = new byte[i1];
        int i4 = i1 - 1;
        int i5;
        if (bs == null) {
            i2 = i3 + i4;
            i5 = 0;
        } else {
            i5 = 0;
        }
        while (true) {
            i3++;
            bs1[i5] = (byte) i2;
            int i6 = i5 + 1;
            // The loop ends after the byte at index i4 = i1 - 1 is written, so exactly i1 bytes
            // are produced.
            if (i5 == i4) {
                // With a high byte of 0, the String(byte[], int) constructor turns each byte into
                // one char in the range 0 to 255.
                os[0] = new String(bs1, 0);
                return;
            }
            byte b1 = bs[i3];
            i5 = i6;
            i2 = b1 + i2;
        }
    }

    /**
     * Arity 2 matches the collector and continuation passed to invoke; RemoteRepositoryImpl passes
     * null here because that instance only serves as the template for create.
     */
    RemoteRepositoryImpl$infoFlow(String str, Continuation<? super RemoteRepositoryImpl$infoFlow> continuation) {
        super(2, (Continuation) continuation);
        this.inputText = str;
    }

    /**
     * Each collection gets its own instance from create, so state is never shared between
     * collectors; the first step runs with Unit as its resume value.
     */
    private Object invokeCollect(FlowCollector<? super ApiResult<InfoModel>> flowCollector,
            Continuation<? super Unit> continuation) {
        int i = counter + 105;
        checksum = i % 128;
        int i2 = i % 2 == 0 ? 1 : 0;
        Object invokeSuspend = ((RemoteRepositoryImpl$infoFlow) (Object) create(flowCollector, continuation))
                .invokeSuspend(Unit.INSTANCE);
        if (i2 == 1) {
            try {
                int i3 = 91 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        return invokeSuspend;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        try {
            RemoteRepositoryImpl$infoFlow flow = new RemoteRepositoryImpl$infoFlow(this.inputText,
                    (Continuation) continuation);
            flow.collectorState = obj;
            Continuation result = (Continuation) flow;
            int i;
            Exception e;
            try {
                i = counter;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            int i1 = i + 75;
            int i2 = i1 % 128;
            try {
                checksum = i2;
                int i3 = i1 % 2;
                return result;
            } catch (Exception e1) {
                e = e1;
            }
            throw e;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = checksum + 21;
        counter = i % 128;
        int i2 = i % 2;
        Object result = invokeCollect((FlowCollector) obj, (Continuation) obj2);
        int i3 = counter + 7;
        checksum = i3 % 128;
        int i4 = i3 % 2;
        return result;
    }

    /**
     * The erased cast lets any Throwable escape without a throws clause; callers write throw
     * sneakyThrow(...) so the compiler sees the method end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
