/*
 * A suspend lambda that serves as the body of a flow builder. When collected, it has ContentClient
 * process the stored ContentValues and emits one ResultState: success with a mapped payload,
 * success with null, or a network failure that carries the error code. create copies the values
 * into a fresh instance and stores the collector, then start runs invokeSuspend from label 0. Each
 * emit first sets a label, so a resumed call only checks for a failure and finishes. The default
 * branch builds an exception message through decode, which draws on reflective methods cached in
 * ReflectionCache.
 */
package app;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import o.ResultState;
import android.content.ContentValues;
import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.util.Pair;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.dortatra.mpesa.commons.ErrorType;

import java.lang.reflect.Method;

import kotlinx.coroutines.flow.FlowCollector;
import o.DecodeCursor;
import o.ReflectionCache;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
final class ContentRepositoryImpl$FetchFlow extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Byte source that decodeName reads as successive increments to a running value.
     */
    public static final byte[] NAME_BYTES = {};
    public static final int NAME_SEED = 178;
    /**
     * Chooses the byte-key branch in decode; it is checked before decodeFromChars.
     */
    private static boolean decodeFromBytes = true;
    /**
     * Passed to a reflectively loaded method whose result is subtracted from every decoded
     * character.
     */
    private static int keySeed = 1750093897;
    private static boolean decodeFromChars = true;
    /**
     * Lookup table that decode maps character by character before indexing it with keys.
     */
    private static char[] alphabet = new char[]{};
    /**
     * Set by create to the collector of this collection, and read only when label is 0.
     */
    private Object collector;
    /**
     * Records which emit the coroutine suspended at, so that resumption does not run the request
     * again.
     */
    private int label;
    private ContentValues values;

    ContentRepositoryImpl$FetchFlow(ContentValues contentValues, Continuation<? super ContentRepositoryImpl$FetchFlow> continuation) {
        // Arity 2 matches Function2: the collector and the continuation.
        super(2, (Continuation) continuation);
        this.values = contentValues;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The flow builder calls this with the collector and continuation; start turns them into a
        // fresh running instance.
        return start((FlowCollector) obj, (Continuation) obj2);
    }

    // Coroutine state machine: label 0 runs the request and emits once; labels 1-3 resume after that emit.
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            case 0: {
                // A failed resumption result is rethrown as-is, without wrapping it in a checked
                // exception.
                if (obj instanceof Result.Failure) {
                    throw sneakyThrow(((Result.Failure) obj).exception);
                }
                FlowCollector flowCollector = (FlowCollector) this.collector;
                // initialize runs before getInstance so that the client exists when process is
                // called.
                ContentClient.initialize();
                Pair pair = ContentClient.getInstance().process(this.values);
                // pair.first is the status and pair.second the optional payload; only a successful
                // status reaches PayloadMapper.
                if (((ResponseStatus) pair.first).isSuccessful()) {
                    // A successful response without a payload still emits success, with null
                    // instead of a mapped value.
                    if (pair.second == null) {
                        ResultState outcome = ResultState.Companion.success((Object) null);
                        // The label is set before emit, so if emit suspends, the resumed
                        // invokeSuspend goes to the finishing branch.
                        this.label = 2;
                        if (flowCollector.emit(outcome, (Continuation) this) == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    }
                    ResultState outcome = ResultState.Companion.success(PayloadMapper.map((ResponsePayload) pair.second));
                    this.label = 3;
                    if (flowCollector.emit(outcome, (Continuation) this) == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
                Integer errorCode = ((ResponseStatus) pair.first).getErrorCode();
                // A missing error code becomes -100, so a failed status with a null code emits
                // Generic(-100, null, null, null, false).
                Integer code = errorCode == null ? Integer.valueOf(-100) : errorCode;
                ResultState outcome = ResultState.Companion.failure((ErrorType) new ErrorType.Network.Generic(code,
                        null, null, null, false));
                this.label = 1;
                if (flowCollector.emit(outcome, (Continuation) this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            case 1:
            case 2:
            case 3:
                // Reached on resumption after one of the three emits; nothing is left to do apart
                // from surfacing a failure.
                if (obj instanceof Result.Failure) {
                    throw sneakyThrow(((Result.Failure) obj).exception);
                }
                return Unit.INSTANCE;
            // Any other label is not a valid state; the exception message is produced by decode
            // rather than written inline.
            default: {
                byte[] keys = {};
                // TextUtils.indexOf returns -1 for a character absent from an empty string, so
                // offset is 127.
                int offset = TextUtils.indexOf("", '0') + 128;
                Object[] out = new Object[1];
                decode(null, keys, offset, null, out);
                // decode returns its string through the one-element array.
                String message = ((String) out[0]).intern();
                throw new IllegalStateException(message);
            }
        }
    }

    // Decodes a string from key indices into the alphabet table; helpers are looked up reflectively and cached.
    private static void decode(int[] intKeys, byte[] byteKeys, int offset, char[] charKeys, Object[] out) {
        // The cursor holds position and length; in two branches advance moves it instead of a
        // direct increment.
        DecodeCursor cursor = new DecodeCursor();
        char[] table = alphabet;
        // With a null alphabet the mapping step is skipped entirely.
        if (table != null) {
            int length = table.length;
            char[] mapped = new char[length];
            for (int i = 0; i < length; i++) {
                try {
                    Object[] args = {(int) table[i]};
                    // Methods are cached under integer ids, so each reflective lookup happens once
                    // per process.
                    Object method = ReflectionCache.methods.get(898008510);
                    if (method == null) {
                        long cpuTime = android.os.Process.getElapsedCpuTime();
                        method = ((Class) ReflectionCache.loadClass(View.MeasureSpec.getMode(0) + 20,
                                (char) ((cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) - 1),
                                1687 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                                .getMethod("", int.class);
                        ReflectionCache.methods.put(898008510, method);
                    }
                    mapped[i] = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    // Reflective invoke wraps thrown exceptions; the cause is rethrown instead of
                    // the wrapper.
                    throw rethrowCause(thrown);
                }
            }
            table = mapped;
        }
        int key;
        try {
            Object[] args = {keySeed};
            Object method = ReflectionCache.methods.get(-13824172);
            if (method == null) {
                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                Class type = (Class) ReflectionCache.loadClass(-16777213 - Color.rgb(0, 0, 0),
                        (char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 53772),
                        (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 1562);
                Object[] name = new Object[1];
                // The method name comes from decodeName rather than from a literal.
                decodeName((byte) 1, (byte) 0, (byte) 0, name);
                method = type.getMethod((String) name[0], int.class);
                ReflectionCache.methods.put(-13824172, method);
            }
            key = (Integer) ((Method) method).invoke(null, args);
        } catch (Throwable thrown) {
            throw rethrowCause(thrown);
        }
        // Only one branch runs, chosen by the flags in order: byte keys, then char keys, then int
        // keys.
        if (decodeFromBytes) {
            cursor.length = byteKeys.length;
            char[] result = new char[cursor.length];
            cursor.position = 0;
            while (cursor.position < cursor.length) {
                // Keys are read from the end, so the output is reversed: with keys {a, b},
                // result[0] comes from b. Each key plus offset indexes the table, and key is
                // subtracted from the entry.
                result[cursor.position] = (char) (table[byteKeys[cursor.length - 1 - cursor.position] + offset] - key);
                advance(cursor, (ViewConfiguration.getPressedStateDuration() >> 16) + 3,
                        (char) (TextUtils.lastIndexOf("", '0', 0) + 44460),
                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1269);
            }
            out[0] = new String(result);
            return;
        }
        if (decodeFromChars) {
            cursor.length = charKeys.length;
            char[] result = new char[cursor.length];
            cursor.position = 0;
            while (cursor.position < cursor.length) {
                // Here the offset is subtracted from the key instead of added.
                result[cursor.position] = (char) (table[charKeys[cursor.length - 1 - cursor.position] - offset] - key);
                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                float pointLength = PointF.length(0.0F, 0.0F);
                advance(cursor, (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 4,
                        (char) (Color.rgb(0, 0, 0) + 16821675),
                        (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 1269);
            }
            out[0] = new String(result);
            return;
        }
        // Fallback when both flags are false; it steps the cursor directly without advance.
        cursor.length = intKeys.length;
        char[] result = new char[cursor.length];
        cursor.position = 0;
        while (cursor.position < cursor.length) {
            result[cursor.position] = (char) (table[intKeys[cursor.length - 1 - cursor.position] - offset] - key);
            cursor.position++;
        }
        out[0] = new String(result);
    }

    // Moves the cursor on through the reflectively loaded step method.
    private static void advance(DecodeCursor cursor, int classId, char classKey, int classOffset) {
        try {
            // The same cursor fills both argument slots of the two-parameter step method.
            Object[] args = new Object[2];
            args[1] = cursor;
            args[0] = cursor;
            Object method = ReflectionCache.methods.get(15937872);
            if (method == null) {
                Class type = (Class) ReflectionCache.loadClass(classId, classKey, classOffset);
                Object[] name = new Object[1];
                decodeName((byte) 0, (byte) 0, (byte) 0, name);
                method = type.getMethod((String) name[0], Object.class, Object.class);
                ReflectionCache.methods.put(15937872, method);
            }
            ((Method) method).invoke(null, args);
        } catch (Throwable thrown) {
            throw rethrowCause(thrown);
        }
    }

    // Builds a short name from NAME_BYTES as running sums.
    private static void decodeName(short seed, int start, short count, Object[] out) {
        byte[] data = NAME_BYTES;
        // The first output byte comes from seed alone; later bytes add successive NAME_BYTES
        // entries to it.
        int value = 73 - seed * 8;
        // count 0 yields a single byte, which is written without reading NAME_BYTES at all.
        int length = count * 3 + 1;
        int index = start * 2 + 4;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int position = 0;
        // With no data array, the start value is shifted by index, and index moves past that slot.
        if (data == null) {
            value += index++;
        }
        while (true) {
            // Each byte is stored before the end test, so a name of n bytes reads n - 1 entries
            // from data.
            bytes[position] = (byte) value;
            if (position == last) {
                // This String constructor takes a high byte of 0, so each char is the unsigned
                // value of its byte.
                out[0] = new String(bytes, 0);
                return;
            }
            position++;
            byte next = data[index];
            index++;
            value = next + value;
        }
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // A new instance per collection keeps label and collector from being shared between
        // collectors.
        ContentRepositoryImpl$FetchFlow fetchFlow = new ContentRepositoryImpl$FetchFlow(this.values, (Continuation) continuation);
        fetchFlow.collector = obj;
        return (Continuation) fetchFlow;
    }

    private Object start(FlowCollector<? super ResultState<ContentData>> flowCollector, Continuation<? super Unit> continuation) {
        Continuation<Unit> created = create(flowCollector, continuation);
        // Passing Unit starts the state machine at label 0 with no failure to rethrow.
        return ((ContentRepositoryImpl$FetchFlow) (Object) created).invokeSuspend(Unit.INSTANCE);
    }

    // Reflection wraps failures; the underlying cause is rethrown when there is one.
    private static RuntimeException rethrowCause(Throwable thrown) {
        Throwable cause = thrown.getCause();
        if (cause != null) {
            throw sneakyThrow(cause);
        }
        throw sneakyThrow(thrown);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
