/*
 * Defines the coroutine body behind a flow that runs one list query through ApiClient.INSTANCE and
 * emits its response body wrapped in an ApiResult. RemoteRepositoryImpl.observeList supplies two
 * SimpleSortable lists, an id and a query. create copies them into a fresh instance per
 * collection, and invokeSuspend advances through labels 0 to 3 like the item flow. Before
 * querying, the two lists are mapped to plugin and name lists, with null results replaced by empty
 * lists; when both are empty the body finishes without querying. decodeString and decodeName build
 * strings at run time through reflective helpers cached in ReflectionCache.
 */
package o;

import kotlin.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.dortatra.mpesa.commons.ErrorType;

import java.lang.reflect.Method;
import java.util.List;
import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.ApiClient;
final class RemoteRepositoryImpl$ListFlow extends SuspendLambda implements Function2<Object, Object, Object> {
    public static final byte[] ENCODED_NAME = {};
    public static final int SEED;
    private static int decodeCounter;
    private static int decodeParity;
    private static int callCounter;
    private static int callParity;
    /**
     * decodeBytes and decodeChars select which index source decodeString reads; with decodeBytes
     * true, as initialised here, the bytes argument is used.
     */
    private static boolean decodeBytes;
    /**
     * Passed through a reflective helper that returns an int, and that result is subtracted from
     * every character decodeString looks up.
     */
    private static int decodeKey;
    private static boolean decodeChars;
    private static char[] decodeTable;
    private Object collector;
    private int label;
    /**
     * Mapped by ResponseMappers.toPluginList into the plugin list sent with the query.
     */
    private List<SimpleSortable> primaryItems;
    /**
     * Mapped by ResponseMappers.toStringList into the name list sent with the query.
     */
    private List<SimpleSortable> secondaryItems;
    private Integer id;
    private String query;

    static {
        SEED = 214;
        decodeCounter = 0;
        decodeParity = 1;
        callCounter = 0;
        callParity = 1;
        decodeBytes = true;
        decodeKey = 1750093976;
        decodeChars = true;
        decodeTable = new char[]{};
    }

    RemoteRepositoryImpl$ListFlow(List<SimpleSortable> list, List<SimpleSortable> list2, Integer num, String str, Continuation<? super RemoteRepositoryImpl$ListFlow> nameFilter) {
        super(2, (Continuation) nameFilter);
        this.primaryItems = list;
        this.secondaryItems = list2;
        this.id = num;
        this.query = str;
    }

    /**
     * Builds a fresh instance via create and starts it with Unit, so every collection runs its own
     * state machine from label 0.
     */
    private Object runCollect(FlowCollector<? super ApiResult<ListQueryResponse.Body>> flowCollector, Continuation<? super Unit> nameFilter) {
        int i = callCounter + 75;
        callParity = i % 128;
        int i1 = i % 2;
        Object invokeSuspend = ((RemoteRepositoryImpl$ListFlow) (Object) create(flowCollector, nameFilter)).invokeSuspend(Unit.INSTANCE);
        int i2 = callCounter + 69;
        callParity = i2 % 128;
        if (i2 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        return invokeSuspend;
    }

    /**
     * Entry point called by the flow builder; casts the arguments to collector and continuation
     * and returns whatever runCollect returns, including COROUTINE_SUSPENDED.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        try {
            int i = callCounter + 35;
            callParity = i % 128;
            int i2 = i % 2;
            Object runCollect = runCollect((FlowCollector) obj, (Continuation) obj2);
            int i3 = callParity + 11;
            callCounter = i3 % 128;
            try {
                if (i3 % 2 == 0) {
                    return runCollect;
                }
                int i4 = 98 / 0;
                return runCollect;
            } catch (Exception e) {
                throw e;
            }
        } catch (Exception e2) {
            throw e2;
        }
    }

    /**
     * obj is the value delivered on resume: the query result in state 1, the emit result in states
     * 2 and 3, and Unit at the start. A Result.Failure is rethrown before any other step.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            Object result = obj;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int state = label;
            FlowCollector flowCollector;
            if (state == 0) {
                if (obj instanceof Result.Failure) {
                    throw ((Result.Failure) obj).exception;
                }
                flowCollector = (FlowCollector) collector;
                // A null mapping becomes an empty list, so the emptiness check and the query below
                // never see null.
                List plugins = ResponseMappers.toPluginList(primaryItems);
                if (plugins == null) {
                    plugins = (List) EmptyList.INSTANCE;
                    int i = callParity + 51;
                    callCounter = i % 128;
                    int i2 = i % 2;
                }
                List names = ResponseMappers.toStringList(secondaryItems);
                if (names == null) {
                    int i = callParity + 57;
                    callCounter = i % 128;
                    names = (List) EmptyList.INSTANCE;
                    if (i % 2 != 0) {
                        Object obj2 = null;
                        obj2.hashCode();
                    }
                }
                // When plugins is empty and names is also empty, the body returns Unit before
                // label changes, so the flow completes with no query and no emission.
                if (plugins.isEmpty()) {
                    int i = callCounter + 1;
                    callParity = i % 128;
                    if (i % 2 == 0) {
                        boolean empty = names.isEmpty();
                        int i2 = 84 / 0;
                        if (empty) {
                            return Unit.INSTANCE;
                        }
                    } else if (names.isEmpty()) {
                        return Unit.INSTANCE;
                    }
                }
                // Collector and label 1 are stored before the call so that a suspended query
                // resumes in the state 1 branch with the collector restored.
                collector = flowCollector;
                label = 1;
                // The fifth argument is always an empty list here, whereas fetchList forwards its
                // caller's list3 in that slot; FLOW_CALL is passed where fetchList passes
                // SUSPEND_CALL.
                result = ApiService.queryList((ApiService) ApiClient.INSTANCE, id, query, plugins, (List) EmptyList.INSTANCE, names, DynamicPluginInfo.FLOW_CALL, (Continuation) this, null);
                if (result == suspended) {
                    return suspended;
                }
            } else if (state == 1) {
                flowCollector = (FlowCollector) collector;
                if (obj instanceof Result.Failure) {
                    throw ((Result.Failure) obj).exception;
                }
            } else if (state == 2 || state == 3) {
                if (obj instanceof Result.Failure) {
                    int i = callParity + 27;
                    callCounter = i % 128;
                    if (i % 2 == 0) {
                        throw ((Result.Failure) obj).exception;
                    }
                    Throwable exception = ((Result.Failure) obj).exception;
                    Object[] objArr = null;
                    int length = objArr.length;
                    throw exception;
                }
                return Unit.INSTANCE;
            } else {
                byte[] bytes = {};
                int offset = 127 - (android.os.Process.myPid() >> 22);
                Object[] out = new Object[1];
                decodeString(null, bytes, offset, null, out);
                throw new IllegalStateException(((String) out[0]).intern());
            }
            ApiResult apiResult = (ApiResult) result;
            if (apiResult.isSuccess()) {
                // The list body is wrapped unchanged, unlike the item flow, which maps its body
                // before wrapping.
                ApiResult success = ApiResult.Companion.success(apiResult.getData());
                // Collector is cleared and label set to 2 before emit, so a suspended emit resumes
                // into the finishing branch rather than emitting twice.
                collector = null;
                label = 2;
                if (flowCollector.emit(success, (Continuation) this) == suspended) {
                    int i = callCounter + 31;
                    callParity = i % 128;
                    if (i % 2 == 0) {
                        Object[] objArr = null;
                        int length = objArr.length;
                    }
                    return suspended;
                }
            } else {
                ErrorType error = apiResult.getError();
                // A failure with no error still emits a failure, using a generic network error
                // built with null fields and false.
                if (error == null) {
                    error = (ErrorType) new ErrorType.Network.Generic(null, null, null, null, false);
                    int i = callParity + 23;
                    callCounter = i % 128;
                    int i2 = i % 2;
                }
                ApiResult failure = ApiResult.Companion.failure(error);
                collector = null;
                label = 3;
                if (flowCollector.emit(failure, (Continuation) this) == suspended) {
                    return suspended;
                }
            }
            // Reached when emit returns without suspending, completing the flow body.
            return Unit.INSTANCE;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rebuilds an encoded string from the lookup table using reflectively resolved helpers.
    private static void decodeString(int[] codes, byte[] bytes, int offset, char[] chars, Object[] out) {
        // Exactly one of codes, bytes or chars supplies the indices into the mapped table: offset
        // adjusts each index, the reflected key value is subtracted from each character, and the
        // result goes to out[0].
        try {
            CharDecodeState progress = new CharDecodeState();
            char[] table = decodeTable;
            // Each table character is mapped through a cached reflective helper; the mapped copy
            // is used only for this call, and decodeTable is not modified.
            if (table != null) {
                int length = table.length;
                char[] decoded = new char[length];
                for (int i = 0; i < length; i++) {
                    char c = table[i];
                    char charValue;
                    try {
                        Object[] args = {(int) c};
                        Object method = ReflectionCache.METHOD_CACHE.get(898008510);
                        if (method == null) {
                            float pointLength = PointF.length(0.0F, 0.0F);
                            int classIndex = 20 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                            char classKey = (char) (KeyEvent.getMaxKeyCode() >> 16);
                            float minVolume = AudioTrack.getMinVolume();
                            method = ((Class) ReflectionCache.loadClass(classIndex, classKey,
                                    (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1687))
                                    .getMethod("", int.class);
                            ReflectionCache.METHOD_CACHE.put(898008510, method);
                        }
                        // Method.invoke wraps the helper's exceptions, so the catch below unwraps
                        // the cause to rethrow the helper's own exception.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decoded[i] = charValue;
                }
                table = decoded;
            }
            // decodeKey is fed to a reflective helper once per call, and its Integer result is
            // reused for every character.
            int key = decodeKey;
            int keyValue;
            try {
                Object[] args = {key};
                Object method = ReflectionCache.METHOD_CACHE.get(-13824172);
                if (method == null) {
                    int classIndex = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 3;
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    Class helperClass = (Class) ReflectionCache.loadClass(classIndex,
                            (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 53770),
                            1562 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                    byte b = (byte) 0;
                    byte b1 = (byte) (b + 1);
                    Object[] name = new Object[1];
                    decodeName(b, b1, (byte) (b1 - 1), name);
                    method = helperClass.getMethod((String) name[0], int.class);
                    ReflectionCache.METHOD_CACHE.put(-13824172, method);
                }
                keyValue = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // With decodeBytes false, decodeChars chooses the chars path over the codes path; with
            // decodeBytes true, execution skips to the bytes path at the end.
            if (!decodeBytes) {
                if (decodeChars) {
                    int i = decodeCounter + 1;
                    decodeParity = i % 128;
                    char[] result;
                    if (i % 2 == 0) {
                        progress.length = chars.length;
                        result = new char[progress.length];
                        progress.index = 1;
                    } else {
                        progress.length = chars.length;
                        result = new char[progress.length];
                        progress.index = 0;
                    }
                    while (true) {
                        if (progress.index >= progress.length) {
                            String s = new String(result);
                            int i3 = decodeParity + 43;
                            decodeCounter = i3 % 128;
                            if (i3 % 2 != 0) {
                                int i4 = 94 / 0;
                            }
                            out[0] = s;
                            return;
                        }
                        // Output position i reads its index from the mirrored end of chars and
                        // subtracts offset before the lookup: with chars {12, 10}, offset 10 and
                        // keyValue 1, position 0 gets table[0]-1 and position 1 gets table[2]-1.
                        result[progress.index] = (char) (table[chars[progress.length - 1 - progress.index] - offset] - keyValue);
                        // The reflective helper advances progress.index.
                        try {
                            Object[] args = new Object[2];
                            args[1] = progress;
                            args[0] = progress;
                            Object method = ReflectionCache.METHOD_CACHE.get(15937872);
                            if (method == null) {
                                Class helperClass = (Class) ReflectionCache.loadClass((ViewConfiguration.getMinimumFlingVelocity()
                                        >> 16) + 3, (char) (44459 - Color.argb(0, 0, 0, 0)), 1269 - Color.blue(0));
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                Object[] name = new Object[1];
                                decodeName(b, b1, (byte) b1, name);
                                method = helperClass.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.METHOD_CACHE.put(15937872, method);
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
                progress.length = codes.length;
                char[] result = new char[progress.length];
                progress.index = 0;
                while (progress.index < progress.length) {
                    // The codes path uses the same mirrored lookup, but it advances progress.index
                    // directly rather than through the helper.
                    result[progress.index] = (char) (table[codes[progress.length - 1 - progress.index] - offset] - keyValue);
                    progress.index++;
                    int i = decodeParity + 75;
                    decodeCounter = i % 128;
                    int i2 = i % 2;
                }
                out[0] = new String(result);
                return;
            }
            int i = decodeCounter + 97;
            decodeParity = i % 128;
            char[] result;
            if (i % 2 != 0) {
                progress.length = bytes.length;
                result = new char[progress.length];
                progress.index = 0;
            } else {
                progress.length = bytes.length;
                result = new char[progress.length];
                progress.index = 1;
            }
            while (progress.index < progress.length) {
                int i3 = decodeParity + 61;
                decodeCounter = i3 % 128;
                int i4 = i3 % 2;
                // The bytes path adds offset instead of subtracting it: a byte of -3 with offset 5
                // reads table[2].
                result[progress.index] = (char) (table[bytes[progress.length - 1 - progress.index] + offset] - keyValue);
                // The reflective helper advances progress.index.
                try {
                    Object[] args = new Object[2];
                    args[1] = progress;
                    args[0] = progress;
                    Object method = ReflectionCache.METHOD_CACHE.get(15937872);
                    if (method == null) {
                        Class helperClass = (Class) ReflectionCache.loadClass((ViewConfiguration.getTouchSlop()
                                >> 8) + 3, (char) (44459 - ExpandableListView.getPackedPositionType(0L)),
                                1268 - TextUtils.indexOf("", '0'));
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        Object[] name = new Object[1];
                        decodeName(b, b1, (byte) b1, name);
                        method = helperClass.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.METHOD_CACHE.put(15937872, method);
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
            out[0] = new String(result);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Builds a reflective method name from ENCODED_NAME.
    private static void decodeName(byte lengthSeed, short valueSeed, byte indexSeed, Object[] out) {
        byte[] bytes = ENCODED_NAME;
        // The length is 1 minus twice lengthSeed and the start value is 73 minus eight times
        // valueSeed. Unlike the item flow, each read happens before index advances, starting at 4
        // plus three times indexSeed. lengthSeed 0 gives one character, so ENCODED_NAME is never
        // read.
        int length = 1 - lengthSeed * 2;
        int value = 73 - valueSeed * 8;
        int index = indexSeed * 3 + 4;
        byte[] result = new byte[length];
        int position = 0;
        // A null ENCODED_NAME adds index to the starting value and skips one position.
        if (bytes == null) {
            value += index;
            index++;
        }
        while (true) {
            int next = position + 1;
            result[position] = (byte) value;
            if (next == length) {
                // The String constructor taking a high byte of 0 keeps every character in 0..255.
                out[0] = new String(result, 0);
                return;
            }
            value += bytes[index];
            index++;
            position = next;
        }
    }

    /**
     * Copies both lists, id and query into a new instance for the given continuation and attaches
     * the collector, isolating each collection's label and collector.
     */
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> nameFilter) {
        RemoteRepositoryImpl$ListFlow copy = new RemoteRepositoryImpl$ListFlow(this.primaryItems, this.secondaryItems, this.id, this.query, (Continuation) nameFilter);
        copy.collector = obj;
        Continuation result = (Continuation) copy;
        try {
            int i = callParity + 15;
            try {
                callCounter = i % 128;
                int i2 = i % 2;
                return result;
            } catch (Exception e) {
                throw e;
            }
        } catch (Exception e2) {
            throw e2;
        }
    }

    /**
     * Erasure makes the cast to T a no-op, so any Throwable leaves callers unchanged while the
     * compiler still sees an unchecked return.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
