/*
 * Runs one collection of a pages flow as a resumable state machine. On its first run it saves the
 * collector, asks PagesRemoteSource.fetchPages for the stored ContentValues and may suspend there.
 * When the fetch returns, a successful ResultState has its PagesResponse mapped by PagesMapper and
 * is emitted as a success. Otherwise its ErrorType, or a generic network error, is emitted as an
 * error state. label records which step has run and collectorRef carries the collector across the
 * fetch. decodeChars and buildDecodeKey rebuild strings from key arrays, using helper methods
 * loaded by reflection and cached in ReflectionCache.
 */
package o;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import android.content.ContentValues;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.dortatra.mpesa.commons.ErrorType;

import java.lang.reflect.Method;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Result;
/**
 * One instance per collection, because create copies values into a fresh object. The static fields
 * below are shared by every instance and every thread that runs one.
 */
final class PagesReader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Suspension point: 0 before the fetch, 1 while awaiting fetchPages, 2 after the success emit,
     * 3 after the error emit.
     */
    private int label;
    /**
     * Set by create to the FlowCollector. It is written back before fetchPages so the label-1
     * resume can read it, and set to null before either emit.
     */
    private Object collectorRef;
    private ContentValues values;
    private static int decodeIndexA = 0;
    private static int decodeIndexB = 1;
    private static int seedValue;
    private static boolean useEncoded = true;
    private static boolean useRaw = true;
    /**
     * slotA and slotB are static counters that most methods rewrite from each other modulo 128;
     * where checked, their parity picks between two branches.
     */
    private static int slotA = 0;
    private static int slotB = 1;
    private static char[] charTable;
    public static final byte[] EMPTY_BYTES = {};
    public static final int DECODE_MASK = 128;

    static {
        seedValue = 1750093900;
        charTable = new char[]{};
    }

    @Override
    public final Object invokeSuspend(Object input) {
        Object value = input;
        // Any callee that returns this marker has suspended, and the marker is passed up unchanged
        // so the resume lands back in this method.
        Object collector = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = this.label;
        // Breaking out of this block skips straight to the Unit completion at the end.
        resume:
        {
            FlowCollector flowCollector;
            if (currentLabel != 0) {
                int indexA = slotB + 101;
                slotA = indexA % 128;
                // The parity of indexA chooses the test. When it is even, label 1 falls through to
                // restore the collector and handle the fetch result, and every other nonzero label
                // goes to the emitted-or-invalid checks.
                if (indexA % 2 != 0 ? currentLabel != 0 : currentLabel != 1) {
                    int indexB = slotB + 93;
                    slotA = indexB % 128;
                    // Labels 2 and 3 are set only just before the two emit calls, so any other
                    // label is an invalid resume and raises IllegalStateException with a message
                    // from decodeChars.
                    if (currentLabel != 2 && currentLabel != 3) {
                        byte[] encoded = {};
                        int adjust = 127 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        Object[] decodedOut = new Object[1];
                        decodeChars(null, encoded, adjust, null, decodedOut);
                        String decoded = ((String) decodedOut[0]).intern();
                        throw new IllegalStateException(decoded);
                    }
                    // A resume carrying Result.Failure means the emit threw; rethrow passes the
                    // original exception on without wrapping it.
                    if (value instanceof Result.Failure) {
                        int indexC = slotA + 117;
                        slotB = indexC % 128;
                        int parity = indexC % 2;
                        throw rethrow(((Result.Failure) value).exception);
                    }
                    // already emitted (label 2 or 3): only the final result remains
                    break resume;
                }
                // Label-1 resume: the collector saved before fetchPages comes back from the field,
                // and value now holds the fetch's ResultState.
                flowCollector = (FlowCollector) this.collectorRef;
                // A failed fetchPages resume is propagated as its own exception rather than mapped
                // to an error state.
                if (value instanceof Result.Failure) {
                    int indexC = slotB + 67;
                    slotA = indexC % 128;
                    if (indexC % 2 == 0) {
                        throw rethrow(((Result.Failure) value).exception);
                    }
                    Throwable raw = ((Result.Failure) value).exception;
                    ((PagesReader) null).callSuperHashCode();
                    throw rethrow(raw);
                }
            } else {
                // Label 0 is the first run, and its input is only checked for failure.
                if (value instanceof Result.Failure) {
                    throw rethrow(((Result.Failure) value).exception);
                }
                // collectorRef was filled by create. The label moves to 1 before the call, so a
                // suspension inside fetchPages resumes in the label-1 branch with the collector
                // still stored.
                flowCollector = (FlowCollector) this.collectorRef;
                PagesRemoteSource remoteSource = PagesRemoteSource.INSTANCE;
                ContentValues values = this.values;
                Continuation<Object> continuation = (Continuation) this;
                this.collectorRef = flowCollector;
                this.label = 1;
                value = remoteSource.fetchPages(values, continuation);
                if (value == collector) {
                    return collector;
                }
            }

            // Reached either directly after an unsuspended fetch or after a label-1 resume; in
            // both cases value is the fetch's ResultState.
            ResultState safeApiCall = (ResultState) value;
            if (safeApiCall.isSuccess()) {
                ResultState.Companion companion = ResultState.Companion;
                PagesResponse response = (PagesResponse) safeApiCall.getData();
                // A success with null data emits success(null) without calling PagesMapper.
                ResultState successState = ResultState.Companion.success(response != null ? PagesMapper.map(response) : null);
                Continuation<Object> continuation = (Continuation) this;
                // The collector is no longer needed after the emit, so the field is released
                // first. Label 2 makes a later resume go to the emitted branch.
                this.collectorRef = null;
                this.label = 2;
                if (flowCollector.emit(successState, continuation) == collector) {
                    return collector;
                }
            } else {
                ResultState.Companion companion2 = ResultState.Companion;
                ErrorType error = safeApiCall.getError();
                // A missing error becomes a generic network error with null fields and a false
                // flag, so the emitted error state carries a non-null ErrorType.
                ResultState errorState = ResultState.Companion.error(error != null ? error : new ErrorType.Network.Generic(null, null, null, null, false));
                Continuation<Object> continuation2 = (Continuation) this;
                this.collectorRef = null;
                this.label = 3;
                if (flowCollector.emit(errorState, continuation2) == collector) {
                    return collector;
                }
            }
        }
        // Unit is the completion value of the flow block once either emit has finished.
        Unit returnVal = Unit.INSTANCE;
        int indexEnd = slotA + 103;
        slotB = indexEnd % 128;
        if (indexEnd % 2 != 0) {
            return returnVal;
        }
        ((PagesReader) null).callSuperHashCode();
        return returnVal;
    }

    // Decodes an obfuscated string from one of the key arrays into out[0].
    private static void decodeChars(int[] intKeys, byte[] byteKeys, int offset, char[] charKeys, Object[] out) {
        // Holds the key count and the running index. In the first two branches nothing but the
        // reflected step helper, which receives this object as both arguments, moves the index
        // forward.
        DecodeState decodeState = new DecodeState();
        char[] table = charTable;
        // When a table is present, each entry is first passed through a reflected int-to-char
        // method, and the resulting copy replaces table for every lookup below.
        if (table != null) {
            int indexA = decodeIndexB + 93;
            decodeIndexA = indexA % 128;
            int indexB = indexA % 2;
            int length = table.length;
            char[] mapped = new char[length];
            for (int index0 = 0; index0 < length; index0++) {
                char temp = table[index0];
                char realChar;
                try {
                    Object[] args = {(int) temp};
                    // Reflected methods are cached in ReflectionCache.methods under integer keys,
                    // so loadClass and getMethod run only on a cache miss.
                    Object m1 = ReflectionCache.methods.get(898008510);
                    if (m1 == null) {
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        int classIndex = 20 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                        char classKey = (char) (android.os.Process.getGidForName("") + 1);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        m1 = ((Class) ReflectionCache.loadClass(classIndex, classKey,
                                1688 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)))
                                .getMethod("", int.class);
                        ReflectionCache.methods.put(898008510, m1);
                    }
                    realChar = (Character) ((Method) m1).invoke(null, args);
                } catch (Throwable th) {
                    // Method.invoke wraps the callee's failure in InvocationTargetException, so
                    // its cause is rethrown when present to surface the helper's own exception.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw rethrow(cause);
                    }
                    throw rethrow(th);
                }
                mapped[index0] = realChar;
            }
            table = mapped;
        }
        int num;
        try {
            // num is subtracted from every looked-up table entry. It comes from seedValue through
            // a second reflected method whose name buildDecodeKey produces.
            Object[] args = {seedValue};
            Object m2 = ReflectionCache.methods.get(-13824172);
            if (m2 == null) {
                Class keyClass = (Class) ReflectionCache.loadClass(2 - TextUtils.indexOf("", '0', 0, 0),
                        (char) (53770 - ImageFormat.getBitsPerPixel(0)),
                        1562 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                byte one = (byte) 1;
                byte zero = (byte) (one - 1);
                Object[] nameOut = new Object[1];
                buildDecodeKey(one, zero, (byte) (zero - 1), nameOut);
                m2 = keyClass.getMethod((String) nameOut[0], int.class);
                ReflectionCache.methods.put(-13824172, m2);
            }
            num = (Integer) ((Method) m2).invoke(null, args);
        } catch (Throwable th) {
            Throwable cause = th.getCause();
            if (cause != null) {
                throw rethrow(cause);
            }
            throw rethrow(th);
        }
        // useEncoded selects the byteKeys path, useRaw the charKeys path, and otherwise intKeys is
        // used. Each path reads keys from the end, so with three keys decoded[0] uses keys[2] and
        // decoded[2] uses keys[0].
        if (useEncoded) {
            decodeState.length = byteKeys.length;
            char[] decoded = new char[decodeState.length];
            decodeState.index = 0;
            while (decodeState.index < decodeState.length) {
                // Byte keys have offset added before indexing table, while the char and int paths
                // subtract it.
                decoded[decodeState.index] = (char) (table[byteKeys[decodeState.length - 1 - decodeState.index] + offset] - num);
                // the step over decodeState is done by a reflectively loaded helper
                try {
                    Object[] args = new Object[2];
                    args[1] = decodeState;
                    args[0] = decodeState;
                    Object m3 = ReflectionCache.methods.get(15937872);
                    if (m3 == null) {
                        int classIndex = 3 - (ViewConfiguration.getLongPressTimeout() >> 16);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        Class stepClass = (Class) ReflectionCache.loadClass(classIndex,
                                (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 44459),
                                1317 - AndroidCharacter.getMirror('0'));
                        byte zero = (byte) 0;
                        byte zeroCopy = zero;
                        Object[] nameOut = new Object[1];
                        buildDecodeKey(zero, zeroCopy, (byte) (zeroCopy - 1), nameOut);
                        m3 = stepClass.getMethod((String) nameOut[0], Object.class, Object.class);
                        ReflectionCache.methods.put(15937872, m3);
                    }
                    ((Method) m3).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw rethrow(cause);
                    }
                    throw rethrow(th);
                }
            }
            // The string goes back through out[0], and the method returns so the later branches
            // are skipped.
            out[0] = new String(decoded);
            return;
        }
        if (useRaw) {
            decodeState.length = charKeys.length;
            char[] decoded = new char[decodeState.length];
            decodeState.index = 0;
            while (decodeState.index < decodeState.length) {
                int indexA = decodeIndexB + 119;
                decodeIndexA = indexA % 128;
                int indexB = indexA % 2;
                decoded[decodeState.index] = (char) (table[charKeys[decodeState.length - 1 - decodeState.index] - offset] - num);
                try {
                    Object[] args = new Object[2];
                    args[1] = decodeState;
                    args[0] = decodeState;
                    Object m4 = ReflectionCache.methods.get(15937872);
                    if (m4 == null) {
                        int classIndex = Color.argb(0, 0, 0, 0) + 3;
                        float complexToFloat = TypedValue.complexToFloat(0);
                        Class stepClass = (Class) ReflectionCache.loadClass(classIndex,
                                (char) (44459 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)),
                                1268 - TextUtils.indexOf("", '0', 0));
                        byte zero = (byte) 0;
                        byte zeroCopy = zero;
                        Object[] nameOut = new Object[1];
                        buildDecodeKey(zero, zeroCopy, (byte) (zeroCopy - 1), nameOut);
                        m4 = stepClass.getMethod((String) nameOut[0], Object.class, Object.class);
                        ReflectionCache.methods.put(15937872, m4);
                    }
                    ((Method) m4).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw rethrow(cause);
                    }
                    throw rethrow(th);
                }
            }
            out[0] = new String(decoded);
            return;
        }
        // This path increments index itself instead of calling the step helper.
        decodeState.length = intKeys.length;
        char[] decoded = new char[decodeState.length];
        decodeState.index = 0;
        int indexA = decodeIndexA + 97;
        decodeIndexB = indexA % 128;
        int indexB = indexA % 2;
        while (decodeState.index < decodeState.length) {
            decoded[decodeState.index] = (char) (table[intKeys[decodeState.length - 1 - decodeState.index] - offset] - num);
            decodeState.index++;
        }
        out[0] = new String(decoded);
    }

    // Builds a method name from EMPTY_BYTES into out[0].
    private static void buildDecodeKey(int shift, int count, int start, Object[] out) {
        // Starts a running total at 73 minus eight times shift and writes count*3+1 bytes, each
        // byte after the first lowering the total by the next source byte. Every call in this file
        // passes count 0, so only the first byte is written and source is never read.
        byte[] source = EMPTY_BYTES;
        int num = 73 - shift * 8;
        int position = start + 4;
        int size = count * 3 + 1;
        byte[] result = new byte[size];
        int index = 0;
        if (source == null) {
            // A null source lowers the starting total by position.
            num += -position;
        }
        while (true) {
            int next = index + 1;
            result[index] = (byte) num;
            if (next == size) {
                // The hibyte-0 String constructor maps each byte to the char of its unsigned
                // value, so negative bytes become 128 to 255.
                out[0] = new String(result, 0);
                return;
            }
            // position is incremented before reading, so the first source byte used is
            // source[start+5].
            position++;
            num += -source[position];
            index = next;
        }
    }

    /**
     * Arity 2 matches Function2's collector and continuation arguments. values is the request sent
     * to fetchPages.
     */
    PagesReader(ContentValues values, Continuation<? super PagesReader> continuation) {
        super(2, (Continuation) continuation);
        this.values = values;
    }

    /**
     * Binds a fresh instance to the collector and starts it with Unit. The result is Unit when the
     * run finishes, or the suspension marker when the fetch or an emit suspends.
     */
    private Object collectValue(FlowCollector<? super ResultState<PagesData>> flowCollector, Continuation<? super Unit> continuation) {
        Object invokeSuspend;
        int indexA = slotB + 3;
        slotA = indexA % 128;
        if (indexA % 2 != 0) {
            invokeSuspend = ((PagesReader) (Object) create(flowCollector, continuation)).invokeSuspend(Unit.INSTANCE);
            int num = 92 / 0;
        } else {
            invokeSuspend = ((PagesReader) (Object) create(flowCollector, continuation)).invokeSuspend(Unit.INSTANCE);
        }
        return invokeSuspend;
    }

    /**
     * Each collection gets its own instance starting at label 0, with the shared values and the
     * given collector, so concurrent collectors never share label or collectorRef.
     */
    @Override
    public final Continuation<Unit> create(Object collector, Continuation<?> continuation) {
        PagesReader pagesReader = new PagesReader(this.values, (Continuation) continuation);
        pagesReader.collectorRef = collector;
        Continuation result = (Continuation) pagesReader;
        int indexA = slotB + 77;
        slotA = indexA % 128;
        int indexB = indexA % 2;
        return result;
    }

    /**
     * Entry point the flow builder calls with its collector and continuation. It casts both and
     * delegates to collectValue.
     */
    @Override
    public final Object invoke(Object flowCollector, Object continuation) {
        int indexBDummy = slotA + 109;
        slotB = indexBDummy % 128;
        boolean isOttBlock = indexBDummy % 2 == 0;
        Object result = collectValue((FlowCollector<? super ResultState<PagesData>>) flowCollector, (Continuation<? super Unit>) continuation);
        if (isOttBlock) {
            int num = 62 / 0;
        }
        return result;
    }

    /**
     * The unchecked cast to T lets checked throwables escape without wrapping. The
     * RuntimeException return type lets callers write throw rethrow(...) so the branch ends there.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns the hash code inherited from the superclass chain.
     */
    private int callSuperHashCode() {
        return super.hashCode();
    }
}
