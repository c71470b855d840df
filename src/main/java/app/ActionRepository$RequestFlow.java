/*
 * Runs as a two-argument suspend lambda that first calls ActionApi.request with fields read from
 * an ActionMeta, then hands the returned BaseResponse and the meta's env to
 * ActionRepository.emitResponse along with the flow collector. The state field records where to
 * resume: 0 starts the request, 1 resumes with the request's result, 2 resumes after emission, and
 * any other value ends in an IllegalStateException whose text decodeMessage builds. The entry path
 * is invoke, then the private invokeSuspend, then create, which makes a fresh instance holding the
 * collector in input, and then the public invokeSuspend. Many paths update the shared static
 * counters, and the parity of each sum chooses between branches. decodeMessage and decodeString
 * build strings from static tables through static methods found by reflection and cached in
 * ReflectionCache.methodCache.
 */
package app;

import o.SimpleSorter;

import o.StringUtils2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Result;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import kotlinx.coroutines.flow.FlowCollector;
import o.DecodeState;
import o.ReflectionCache;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
/**
 * The arity 2 handed to SuspendLambda matches Function2, whose two arguments are the collector and
 * the completion continuation.
 */
final class ActionRepository$RequestFlow extends
                                                                       SuspendLambda
        implements
        Function2<Object, Object, Object> {

    /**
     * Read by decodeMessage when the byte-table path is not taken, indexed from start plus the
     * transformed offsetValue.
     */
    private static short[] shortTable;
    /**
     * Supplies the step bytes that decodeString subtracts, starting at offset*3+4.
     */
    public static final byte[] encodedData = {};
    public static final int blockSize;
    // Counters driving the opaque branch predicates.
    private static int decodeCounter;
    private static int decodeParity;
    /**
     * callCounter and callParity feed each other: each update adds a constant to one of them,
     * stores the sum mod 128 in the other, and uses the sum's parity to pick a branch.
     */
    private static int callCounter;
    private static int callParity;
    /**
     * XORed with a 64-bit constant and narrowed to int in decodeMessage, so only the constant's
     * low 32 bits affect the result.
     */
    private static int keyValue;
    private static int offsetValue;
    /**
     * Scanned and transformed by decodeMessage, and its null check picks the byte path over the
     * short path.
     */
    private static byte[] byteTable;
    /**
     * Passed as the third argument to the reflective appender call in decodeMessage.
     */
    private static int baseOffset;
    /**
     * The resume label: 0 on first run, set to 1 before the request call and to 2 before emission.
     */
    private int state;
    /**
     * Holds the FlowCollector between create and the body and across the suspension at label 1,
     * and is cleared to null before emission.
     */
    private Object input;
    /**
     * Supplies every request argument and the env string used at emission.
     */
    private ActionMeta meta;
    /**
     * Read only by create, which passes it on to the new instance.
     */
    private ActionRepository optimizer;

    static {
        blockSize = 43;
        decodeCounter = 0;
        decodeParity = 1;
        callCounter = 0;
        callParity = 1;
        keyValue = 221318345;
        offsetValue = -1640609646;
        byteTable = new byte[]{};
        baseOffset = 1570307134;
    }

    // Suspend body: performs the request (state 0), then emits the response (state 1).
    @Override
    public final Object invokeSuspend(Object result) {
        // The whole body sits inside one try so that any Throwable, checked ones included, leaves
        // through rethrow unchanged.
        try {
            Object response = result;
            int next = callCounter + 31;
            callParity = next % 128;
            int parity = next % 2;
            int zero = 0;
            CoroutineSingletons intent;
            FlowCollector $this$flow;
            emit:
            {
                request:
                {
                    int label;
                    // Both branches set intent to COROUTINE_SUSPENDED and copy state into label,
                    // and label 0 leaves the request block to start the network call.
                    if ((parity == 0 ? 0 : 1) != 0) {
                        intent = CoroutineSingletons.COROUTINE_SUSPENDED;
                        label = state;
                        if ((label != 0 ? 33 : 83) == 83) {
                            break request;
                        }
                    } else {
                        intent = CoroutineSingletons.COROUTINE_SUSPENDED;
                        label = state;
                        int marker;
                        try {
                            int length = ((Object[]) null).length;
                            marker = label != 0 ? 12 : 82;
                        } catch (Throwable e) {
                            throw e;
                        }
                        if (marker == 82) {
                            break request;
                        }
                    }
                    // Label 1 means the request has finished and result holds its value; label 2
                    // means emission has finished.
                    if ((label != 1 ? 60 : 19) != 19) {
                        if ((label == 2 ? 1 : 0) == 1) {
                            int counter = callCounter;
                            int step = 21;
                            int sum = counter + 21;
                            callParity = sum % 128;
                            int odd = sum % 2 != 0 ? 1 : zero;
                            // At label 2, a Result.Failure in the resumed result is rethrown as
                            // its exception, so a failed emission reaches the caller; otherwise
                            // the coroutine finishes with Unit.
                            boolean failed = result instanceof Result.Failure;
                            if (odd != 0) {
                                if ((failed ? 25 : step) != 25) {
                                    return Unit.INSTANCE;
                                }
                            } else {
                                int marker;
                                try {
                                    ((ActionRepository$RequestFlow) null).superHashCode();
                                    marker = failed ? 93 : 77;
                                } catch (Throwable e) {
                                    throw e;
                                }
                                if (marker != 93) {
                                    return Unit.INSTANCE;
                                }
                            }
                            throw ((Result.Failure) result).exception;
                        }
                        // An unknown label lands here; the five decodeMessage arguments come from
                        // platform calls combined with fixed numbers.
                        int seed = (ViewConfiguration.getTouchSlop() >> 8) - 1353314357;
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        int start = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 1828240332;
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        byte mask = (byte) (convertQuartSecToDecDegrees > 0.0 ? 1
                                : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                        float length = PointF.length(0.0F, 0.0F);
                        int lengthKey = -112 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                        short shift = (short) TextUtils.getOffsetBefore("", 0);
                        Object[] decoded;
                        Object[] message = decoded = new Object[1];
                        decodeMessage(seed, start, mask, lengthKey, shift, decoded);
                        // intern returns the pooled instance of the built text, which becomes the
                        // exception message.
                        String text = ((String) message[0]).intern();
                        throw new IllegalStateException(text);
                    }
                    // At label 1 the collector is read back from input because locals do not
                    // survive a suspension; a failed request result is rethrown, and otherwise
                    // break emit uses result as the response.
                    $this$flow = (FlowCollector) this.input;
                    if (result instanceof Result.Failure) {
                        throw ((Result.Failure) result).exception;
                    }
                    break emit;
                }
                // On a first start (label 0), a Failure passed in is rethrown before any request
                // is made.
                if ((result instanceof Result.Failure ? 1 : 0) != 0) {
                    int sum = callCounter + 59;
                    callParity = sum % 128;
                    int odd = sum % 2;
                    throw ((Result.Failure) result).exception;
                }
                $this$flow = (FlowCollector) this.input;
                // ApiClient.INSTANCE is later cast to ActionApi, so it must implement that
                // interface or a ClassCastException is thrown.
                ApiClient emitter = ApiClient.INSTANCE;

                String id = meta.getId();
                // A null id or deviceId is replaced by an empty string, while sn, emulatorFlag,
                // appId and appVersion are passed on exactly as returned.
                if (id == null) {
                    int sum = callParity + 67;
                    callCounter = sum % 128;
                    int odd = sum % 2;
                    id = "";
                }

                String deviceId = meta.getDeviceId();
                if (deviceId == null) {
                    deviceId = "";
                }

                String sn = meta.getSn();

                String emulatorFlag = meta.getEmulatorFlag();
                String appId = meta.getAppId();
                // The emulator string is turned into a boolean by StringUtils2.parseBoolean and
                // boxed as a Boolean for the request call.
                boolean isEmulator = StringUtils2.parseBoolean(meta.getEmulator());
                String appVersion = meta.getAppVersion();

                ActionApi api = (ActionApi) emitter;
                Boolean emulator = isEmulator;
                Continuation<Object> nFilter = (Continuation) this;
                // Storing the collector and setting state to 1 must happen before the call,
                // because if request suspends, the coroutine is later resumed with state 1 and
                // needs the collector from input.
                this.input = $this$flow;
                state = 1;
                response = api.request(id, sn, emulatorFlag, deviceId, appId, emulator,
                        appVersion, nFilter);
                // Getting COROUTINE_SUSPENDED back means request will resume this continuation
                // later, so the marker is returned to the caller and the response arrives through
                // a new invokeSuspend call at label 1.
                if ((response != intent ? 1 : zero) != 1) {
                    int sum = callParity + 81;
                    callCounter = sum % 128;
                    if (sum % 2 != 0) {
                        try {
                            int length = ((Object[]) null).length;
                            return intent;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    return intent;
                }
            }
            // The response arrives either as the direct return of request or as the resumed result
            // at label 1, and both paths cast it to BaseResponse.
            BaseResponse data = (BaseResponse) response;

            String env = meta.getEnv();
            Continuation<Object> nFilter = (Continuation) this;

            // The collector is no longer needed after emission, so input is cleared, and state
            // becomes 2 before the call so that a resumption finishes at label 2.
            this.input = null;
            state = 2;
            if (ActionRepository.emitResponse($this$flow, data, env, nFilter) == intent) {
                int sum = callCounter + 69;
                callParity = sum % 128;
                if (sum % 2 == 0) {
                    try {
                        int length = ((Object[]) null).length;
                        return intent;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return intent;
            }
            // Unit marks completion when emission finished without suspending.
            return Unit.INSTANCE;
        } catch (Throwable undeclared) {
            // rethrow throws the original Throwable, so wrapping it here changes neither its type
            // nor its stack.
            throw rethrow(undeclared);
        }
    }

    // Decodes an obfuscated message into data[0].
    private static void decodeMessage(int seed, int start, byte mask, int lengthKey, short s, Object[] data) {
        // The character count comes from a reflective static (int,int) call on lengthKey and
        // keyValue; a result of -1 switches to reading the count from the tables.
        try {
            DecodeState refInt = new DecodeState();
            StringBuilder sb = new StringBuilder();
            int key = keyValue;
            int charCount;
            try {
                Object[] args = new Object[2];
                args[1] = key;
                args[0] = lengthKey;
                // A found Method is cached under a fixed key, so the class and name lookup runs
                // only when the key is absent.
                Object result = ReflectionCache.methodCache.get(2054213153);
                if (result == null) {
                    int classKey = 40 - MotionEvent.axisFromString("");
                    float maxVolume = AudioTrack.getMaxVolume();
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    Class type = (Class) ReflectionCache.findClass(classKey,
                            (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 56657),
                            (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 1370);
                    byte offsetArg = (byte) 0;
                    byte countArg = (byte) offsetArg;
                    Object[] name = new Object[1];
                    decodeString(offsetArg, countArg, (byte) countArg, name);
                    result = type.getMethod((String) name[0], int.class, int.class);
                    ReflectionCache.methodCache.put(2054213153, result);
                }
                // invoke with a null receiver means the method is static, and its Integer result
                // is unboxed into charCount.
                charCount = (Integer) ((Method) result).invoke(null, args);
            } catch (Throwable e) {
                // When the thrown Throwable has a cause, as with the InvocationTargetException
                // from Method.invoke, the cause is thrown instead, so callers see the invoked
                // method's own exception.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int fromTable;
            // A count of -1 sets fromTable, which both selects the table path and adds 1 to the
            // start index later.
            if (charCount == -1) {
                int sum = decodeCounter + 13;
                decodeParity = sum % 128;
                int odd = sum % 2;
                fromTable = 1;
            } else {
                fromTable = 0;
            }
            if (fromTable != 0) {
                // Each byte of byteTable is passed through a reflective (int)->Byte static method
                // into a new array, which then takes the place of table for the null check below.
                byte[] table = byteTable;
                if (table != null) {
                    int size = table.length;
                    byte[] decoded = new byte[size];
                    int k = 0;
                    while ((k < size ? 64 : 85) != 85) {
                        byte raw = table[k];
                        byte byteValue;
                        try {
                            Object[] args = {(int) raw};
                            Object result = ReflectionCache.methodCache.get(284324604);
                            if (result == null) {
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                Class type = (Class) ReflectionCache.findClass(44
                                        - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                        (char) (View.MeasureSpec.getMode(0) + 50484),
                                        320 - View.resolveSizeAndState(0, 0, 0));
                                byte offsetArg = (byte) 0;
                                byte countArg = (byte) offsetArg;
                                Object[] name = new Object[1];
                                decodeString(offsetArg, countArg, (byte) (countArg + 3), name);
                                result = type.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(284324604, result);
                            }
                            byteValue = (Byte) ((Method) result).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decoded[k] = byteValue;
                        k++;
                        int sum = decodeCounter + 113;
                        decodeParity = sum % 128;
                        int odd = sum % 2;
                    }
                    table = decoded;
                }
                if ((table != null ? 0 : 1) != 1) {
                    // The index comes from a reflective call on start and offsetValue and is used
                    // on the untransformed byteTable, not on the mapped copy.
                    byte[] original = byteTable;
                    int offset = offsetValue;
                    int index;
                    try {
                        Object[] args = new Object[2];
                        args[1] = offset;
                        args[0] = start;
                        Object result = ReflectionCache.methodCache.get(2054213153);
                        if (result == null) {
                            int classKey = Color.alpha(0) + 41;
                            float length = PointF.length(0.0F, 0.0F);
                            Class type = (Class) ReflectionCache.findClass(classKey,
                                    (char) (56658 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)),
                                    1371 - (ViewConfiguration.getPressedStateDuration() >> 16));
                            byte offsetArg = (byte) 0;
                            byte countArg = (byte) offsetArg;
                            Object[] name = new Object[1];
                            decodeString(offsetArg, countArg, (byte) countArg, name);
                            result = type.getMethod((String) name[0], int.class, int.class);
                            ReflectionCache.methodCache.put(2054213153, result);
                        }
                        index = (Integer) ((Method) result).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The byte read is XORed and narrowed to a byte, then added to the transformed
                    // keyValue, and the sum is narrowed to a byte again, giving a count between
                    // -128 and 127.
                    charCount = (byte) ((byte) (int) (original[index] ^ 0x73dbdd700d310ca6L)
                            + (int) (keyValue ^ 0x73dbdd700d310ca6L));
                } else {
                    charCount = (short) ((short) (int) (shortTable[start
                            + (int) (offsetValue ^ 0x73dbdd700d310ca6L)] ^ 0x73dbdd700d310ca6L)
                            + (int) (keyValue ^ 0x73dbdd700d310ca6L));
                }
            }
            // A count of zero or less skips all appending, so data[0] receives an empty string.
            if (charCount > 0) {
                // index marks the last table slot to read, because the loop below walks backwards
                // with index--.
                refInt.index = start + charCount - 2
                        + (int) (offsetValue ^ 0x73dbdd700d310ca6L) + (fromTable != 0 ? 1 : 0);
                int base = baseOffset;
                Object appender;
                try {
                    // A reflective static (Object,int,int,Object) method receives the DecodeState,
                    // seed, baseOffset and the builder; its result is treated as a StringBuilder,
                    // and the first character is taken from refInt.current.
                    Object[] args = new Object[4];
                    args[3] = sb;
                    args[2] = base;
                    args[1] = seed;
                    args[0] = refInt;
                    Object result = ReflectionCache.methodCache.get(564501388);
                    if (result == null) {
                        Class type = (Class) ReflectionCache.findClass(70
                                - (ViewConfiguration.getLongPressTimeout() >> 16),
                                (char) (17357 - KeyEvent.normalizeMetaState(0)),
                                538 - TextUtils.lastIndexOf("", '0', 0, 0));
                        byte offsetArg = (byte) 0;
                        byte countArg = (byte) offsetArg;
                        Object[] name = new Object[1];
                        decodeString(offsetArg, countArg, (byte) (countArg + 1), name);
                        result = type.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                        ReflectionCache.methodCache.put(564501388, result);
                    }
                    appender = ((Method) result).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((StringBuilder) appender).append(refInt.current);
                // Each later character is previous + ((raw + s) ^ mask), so characters are stored
                // as differences; for example, previous 100, raw 3, s 0 and mask 0 give 103.
                refInt.previous = refInt.current;
                byte[] table = byteTable;
                // The XORed copy only decides useBytes through its null check, since the loop
                // below reads byteTable directly and applies the XOR itself.
                if ((table != null ? 1 : 0) == 1) {
                    int size = table.length;
                    byte[] decoded = new byte[size];
                    for (int k = 0; (k < size ? 0 : 1) != 1; k++) {
                        decoded[k] = (byte) (int) (table[k] ^ 0x73dbdd700d310ca6L);
                    }
                    table = decoded;
                }
                int useBytes;
                if ((table != null ? 0 : 1) != 0) {
                    useBytes = 0;
                } else {
                    int sum = decodeCounter + 123;
                    decodeParity = sum % 128;
                    int odd = sum % 2;
                    useBytes = 1;
                }
                // count starts at 1 because one character has already been appended, so the loop
                // adds charCount-1 more for charCount characters in total.
                refInt.count = 1;
                while ((refInt.count < charCount ? 81 : 20) == 81) {
                    if ((useBytes != 0 ? 1 : 0) != 0) {
                        byte raw = (byte) (int) (byteTable[refInt.index--]
                                ^ 0x73dbdd700d310ca6L);
                        refInt.current = (char) (refInt.previous + ((byte) (raw + s) ^ mask));
                    } else {
                        try {
                            short raw = (short) (int) (shortTable[refInt.index--]
                                    ^ 0x73dbdd700d310ca6L);
                            refInt.current = (char) (refInt.previous + ((short) (raw + s) ^ mask));
                        } catch (Exception e) {
                            throw e;
                        }
                    }
                    sb.append(refInt.current);
                    refInt.previous = refInt.current;
                    refInt.count++;
                }
            }
            // The finished text is returned through the one-element array, because the method
            // returns void.
            data[0] = sb.toString();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Builds a member name from encodedData into data[0].
    private static void decodeString(int offset, byte count, byte base, Object[] data) {
        // count 0 gives size 1, so only the first value, 100 minus base, is written and
        // encodedData is never read; count 1 gives four characters, reading source[offset*3+4]
        // through source[offset*3+6].
        int size = count * 3 + 1;
        int index = offset * 3 + 4;
        int value = 100 - base;
        byte[] source = encodedData;
        byte[] chars = new byte[size];
        int last = size - 1;
        int pos;
        if (source == null) {
            pos = 0;
            value = index++ + -value;
        } else {
            pos = 0;
        }
        while (true) {
            // Each character is the running value narrowed to a byte, and each step subtracts the
            // next source byte.
            chars[pos] = (byte) value;
            if (pos == last) {
                // The String(byte[], int) constructor builds each char with the given high byte 0
                // and the byte's unsigned value as the low byte.
                data[0] = new String(chars, 0);
                return;
            }
            pos++;
            byte step = source[index];
            index++;
            value += -step;
        }
    }

    /**
     * completion is the continuation that receives this lambda's final result or exception.
     */
    ActionRepository$RequestFlow(ActionMeta meta, ActionRepository optimizer,
            Continuation<? super ActionRepository$RequestFlow> completion) {
        super(2, (Continuation) completion);
        this.meta = meta;
        this.optimizer = optimizer;
    }

    private Object invokeSuspend(FlowCollector<? super BaseResponse> emitter,
            Continuation<? super Unit> completion) {
        // Both branches build a fresh instance through create and run it from the start with Unit
        // as its first result.
        int next = callParity + 73;
        callCounter = next % 128;
        Object value;
        if ((next % 2 != 0 ? 51 : 96) != 96) {
            try {
                value = ((ActionRepository$RequestFlow) (Object) create(emitter, completion))
                        .invokeSuspend(Unit.INSTANCE);
            } catch (Exception e) {
                throw e;
            }
            try {
                int quotient = 64 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            value = ((ActionRepository$RequestFlow) (Object) create(emitter, completion))
                    .invokeSuspend(Unit.INSTANCE);
        }
        return value;
    }

    /**
     * A new instance gets meta and optimizer and stores the collector in input, so each run starts
     * its own state machine at label 0 instead of sharing this one's state.
     */
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        ActionRepository$RequestFlow coroutine = new ActionRepository$RequestFlow(meta, optimizer,
                (Continuation) completion);
        coroutine.input = value;
        Continuation created = (Continuation) coroutine;
        int next = callCounter + 101;
        callParity = next % 128;
        if ((next % 2 == 0 ? 20 : 69) != 69) {
            try {
                int quotient = 0 / 0;
                return created;
            } catch (Throwable e) {
                throw e;
            }
        }
        return created;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The flow builder calls this entry point with the collector and the continuation, which
        // are cast and passed to the private invokeSuspend.
        int next = callParity + 125;
        callCounter = next % 128;
        int odd = next % 2;
        Object result = invokeSuspend((FlowCollector) value, (Continuation) completion);
        int check;
        try {
            int sum = callCounter + 65;
            callParity = sum % 128;
            check = sum % 2 == 0 ? 1 : 0;
        } catch (Exception e) {
            throw e;
        }
        if (check != 0) {
            try {
                ((ActionRepository$RequestFlow) null).superHashCode();
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    /**
     * The unchecked cast to an erased T lets any Throwable, including a checked one, be thrown
     * without a throws clause; the method never returns, and the RuntimeException return type only
     * allows callers to write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns Object's identity-based hash code through super.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
