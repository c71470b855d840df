/*
 * Fetches a remote package, described by name, version, path and tag, as the body of a Kotlin
 * flow. The coroutine state machine in invokeSuspend first calls RemoteDataSource.reader.fetch. It
 * then turns the ResultState it gets back into a success or error ResultState and emits that to
 * the FlowCollector kept in result. label records which suspension point the coroutine will resume
 * at. result carries the collector across the fetch suspension. invoke goes through invokeOnce and
 * create, so every collection runs on a fresh block that copies the four strings. decodeChars and
 * decryptString build strings at run time: the message for an impossible label, and the names of
 * the methods called by reflection.
 */
package o;

import kotlin.Result;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.dortatra.mpesa.commons.ErrorType;

import java.lang.reflect.Method;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

final class DefaultExtensionManager$ExtensionCreator$FetchBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds byte deltas that decryptString adds one at a time to its running value. It is read
     * only when a name longer than one byte is built.
     */
    public static final byte[] keyBytes = {};
    public static final int KEY_LENGTH = 210;
    // Counters that only steer opaque branches.
    private static int decodeStep = 0;
    private static int decodeTick = 1;
    private static int callStep = 0;
    private static int callTick = 1;
    /**
     * These three masks are each XORed with the same 64-bit constant inside decodeChars. The
     * results are then mixed into every output character.
     */
    private static int intMask = -477508964;
    private static char charMask = '\u382d';
    private static long longMask = -227277162837063012L;
    /**
     * Set by create to the FlowCollector passed in. It is kept across the fetch suspension and
     * cleared before emitting, when the collector is no longer needed.
     */
    private Object result;
    /**
     * Marks the resume point: 0 is a fresh start, 1 means awaiting fetch, 2 means awaiting the
     * success emit, and 3 means awaiting the error emit.
     */
    private int label;
    private String name;
    private String version;
    private String path;
    private String tag;

    @Override
    public final Object invokeSuspend(Object value) {
        try {
            FlowCollector collector;
            Object outcome = value;
            CoroutineSingletons context = CoroutineSingletons.COROUTINE_SUSPENDED;
            int i = label;
            boolean resumed = i != 0;
            // On a fresh start, a Result.Failure means the coroutine was resumed with an
            // exception, so that exception is thrown before any fetch.
            if (!resumed) {
                if (value instanceof Result.Failure) {
                    throw ((Result.Failure) value).exception;
                }
                collector = (FlowCollector) this.result;
                // The DownloadPackage singleton is passed as the RemoteDataSource receiver. The
                // trailing null goes to the fetch call's last parameter.
                RemoteDataSource source = (RemoteDataSource) DownloadPackage.INSTANCE;
                String name = this.name;
                String version = this.version;
                String path = this.path;
                String tag = this.tag;
                Continuation<Object> filter = (Continuation) this;
                // The collector is saved and label is set to 1 before fetch is called. If fetch
                // suspends, the later resume then enters the label-1 branch and can recover the
                // collector from result.
                this.result = collector;
                this.label = 1;
                outcome = RemoteDataSource.reader.fetch(source, name, version, path, tag, filter, null);
                // COROUTINE_SUSPENDED means fetch will resume this block later with its result.
                // The marker is returned so the suspension propagates to the caller.
                if (outcome == context) {
                    int i2 = callTick + 79;
                    callStep = i2 % 128;
                    if (!(i2 % 2 != 0)) {
                        return context;
                    } else {
                        int length = ((Object[]) null).length;
                        return context;
                    }
                }
            } else {
                if (i != 1) {
                    // Only labels 1, 2 and 3 are ever set. Any other value throws an
                    // IllegalStateException whose message is produced by decodeChars.
                    if (i != 2 && i != 3) {
                        char[] indexChars = {};
                        char[] dataChars = {};
                        int minimumFlingVelocity = ViewConfiguration.getMinimumFlingVelocity() >> 16;
                        char[] maskChars = {};
                        char secsIntervalPressKey16 = (char) ((android.os.Process.getThreadPriority(0) + 20) >> 6);
                        Object[] out = new Object[1];
                        decodeChars(indexChars, dataChars, (minimumFlingVelocity) - 1249240666, maskChars, secsIntervalPressKey16, out);
                        String str = ((String) out[0]).intern();
                        throw new IllegalStateException(str);
                    }
                    // Labels 2 and 3 mean an emit has resumed. The block either rethrows the
                    // failure it was resumed with or finishes with Unit.
                    if (value instanceof Result.Failure) {
                        throw ((Result.Failure) value).exception;
                    }
                    return Unit.INSTANCE;
                }
                // Label 1 means fetch has resumed. The collector comes back from result, and value
                // is taken as the fetch outcome.
                collector = (FlowCollector) this.result;
                if (value instanceof Result.Failure) {
                    int i2 = callTick + 103;
                    callStep = i2 % 128;
                    if (!(i2 % 2 != 0)) {
                        throw ((Result.Failure) value).exception;
                    } else {
                        Throwable e = ((Result.Failure) value).exception;
                        int i3 = 90 / 0;
                        throw e;
                    }
                }
            }
            // outcome is the fetch result, whether fetch returned it directly or it arrived as the
            // resume value.
            ResultState params = (ResultState) outcome;
            if (params.isSuccess()) {
                ResultState.Companion parcelizer = ResultState.Companion;
                ResultState params1 = ResultState.wrap(params.getData());
                Continuation<Object> filter = (Continuation) this;
                // result is cleared and label becomes 2. If the emit suspends, resuming goes to
                // the finishing branch rather than fetching again.
                this.result = null;
                this.label = 2;
                if (collector.emit(params1, filter) == context) {
                    int i3 = 23 + callStep;
                    callTick = i3 % 128;
                    int i4 = i3 % 2;
                    int i5 = 71 + callStep;
                    callTick = i5 % 128;
                    int i6 = i5 % 2;
                    return context;
                }
            } else {
                ResultState.Companion parcelizer2 = ResultState.Companion;
                ErrorType type = params.getError();
                // A failed result with no error is reported as ErrorType.Network.Generic, built
                // with null fields and false. Collectors therefore always receive a non-null
                // ErrorType. Label 3 then marks the error emit.
                ResultState params2 = ResultState.wrap(type == null ? (ErrorType) new ErrorType.Network.Generic(null, null, null, null, false) : type);
                Continuation<Object> filter2 = (Continuation) this;
                this.result = null;
                this.label = 3;
                if (collector.emit(params2, filter2) == context) {
                    int i7 = 45 + callTick;
                    callStep = i7 % 128;
                    int i8 = i7 % 2;
                    return context;
                }
            }
            // Both the fetch and the emit finished without suspending, so the flow body completes.
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // rethrow lets any Throwable, including checked ones, leave unchanged without being
            // wrapped.
            throw rethrow(thrown);
        }
    }

    // Decodes an obfuscated string into output[0].
    private static void decodeChars(char[] keyCharIndexes, char[] encryptedData, int secsIntervalPressKey16, char[] decryptedKeyWithMask, char secsIntervalPressKey12, Object[] output) {
        // Works on copies of the key and the index table, so the caller's arrays are never
        // changed. Before the loop, key[0] is XORed with secsIntervalPressKey12 and table[2] is
        // shifted by secsIntervalPressKey16.
        try {
            DecodeState state = new DecodeState();
            char[] key = new char[decryptedKeyWithMask.length];
            char[] table = new char[keyCharIndexes.length];
            System.arraycopy(decryptedKeyWithMask, 0, key, 0, decryptedKeyWithMask.length);
            System.arraycopy(keyCharIndexes, 0, table, 0, keyCharIndexes.length);
            key[0] ^= secsIntervalPressKey12;
            table[2] += (char) secsIntervalPressKey16;
            char[] decoded = new char[encryptedData.length];
            state.index = 0;
            int step = decodeStep + 73;
            decodeTick = step % 128;
            int parity = step % 2;
            // Each pass decodes encryptedData[state.index]. Four reflected static methods, each
            // cached in ReflectionCache.methods under its own int key, turn state, key and table
            // into the characters mixed into that position. When state.index reaches the data
            // length, the built String is stored in output[0].
            while (true) {
                if (!(state.index < encryptedData.length)) {
                    String string = new String(decoded);
                    int next = decodeTick + 93;
                    decodeStep = next % 128;
                    if (next % 2 != 0) {
                        int length = ((Object[]) null).length;
                        output[0] = string;
                        return;
                    }
                    output[0] = string;
                    return;
                }
                int firstIndex;
                try {
                    Object[] args = {state};
                    Object method = ReflectionCache.methods.get(-1863018288);
                    // The first lookup loads the class through ReflectionCache.loadClass and
                    // builds the method name with decryptString. Later lookups reuse the cached
                    // Method, so class loading and name building happen at most once per key.
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(TextUtils.indexOf("", "", 0) + 3,
                                (char) (TextUtils.lastIndexOf("", '0') + 10172),
                                1272 - View.MeasureSpec.makeMeasureSpec(0, 0));
                        byte base = (byte) 0;
                        byte copy = (byte) base;
                        Object[] methodName = new Object[1];
                        decryptString(base, copy, (byte) (copy | 0x35), methodName);
                        method = type.getMethod((String) methodName[0], Object.class);
                        ReflectionCache.methods.put(-1863018288, method);
                    }
                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps exceptions thrown by the target in an
                    // InvocationTargetException. Throwing the cause gives callers the original
                    // exception, and the wrapper is thrown only when it has no cause.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int secondIndex;
                try {
                    Object[] args = {state};
                    Object method = ReflectionCache.methods.get(1841754705);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(87 - KeyEvent.getDeadChar(0, 0),
                                (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 6549),
                                ExpandableListView.getPackedPositionChild(0L) + 453);
                        byte base = (byte) 0;
                        byte copy = (byte) base;
                        Object[] methodName = new Object[1];
                        decryptString(base, copy, (byte) (copy | 0x37), methodName);
                        method = type.getMethod((String) methodName[0], Object.class);
                        ReflectionCache.methods.put(1841754705, method);
                    }
                    secondIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The key is cycled over its first four entries. For example, state.index 5 uses
                // key[5 % 4], which is key[1]. That value times 32718 is passed, together with the
                // table entry, to the third reflected call. That call updates state, including
                // keyChar.
                int product = key[state.index % 4] * 32718;
                char entry = table[firstIndex];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) entry;
                    args[1] = product;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(1039328721);
                    if (method == null) {
                        int classIndex = 3 - (android.os.Process.myPid() >> 22);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        Class type = (Class) ReflectionCache.loadClass(classIndex,
                                (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                MotionEvent.axisFromString("") + 1601);
                        byte base = (byte) 0;
                        byte copy = (byte) base;
                        Object[] methodName = new Object[1];
                        decryptString(base, copy, (byte) (copy + 1), methodName);
                        method = type.getMethod((String) methodName[0], Object.class, int.class, int.class);
                        ReflectionCache.methods.put(1039328721, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The fourth reflected call returns the char that replaces table[secondIndex].
                // state.keyChar then replaces key[secondIndex], so later positions decode against
                // the updated key and table.
                int product2 = key[secondIndex] * 32718;
                char entry2 = table[firstIndex];
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) entry2;
                    args[0] = product2;
                    Object method = ReflectionCache.methods.get(447078612);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass((ViewConfiguration.getJumpTapTimeout()
                                >> 16) + 3, (char) (TextUtils.getCapsMode("", 0, 0) + 40748),
                                Color.rgb(0, 0, 0) + 16778781);
                        byte base = (byte) 0;
                        byte copy = (byte) base;
                        Object[] methodName = new Object[1];
                        decryptString(base, copy, (byte) copy, methodName);
                        method = type.getMethod((String) methodName[0], int.class, int.class);
                        ReflectionCache.methods.put(447078612, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                table[secondIndex] = charValue;
                key[secondIndex] = state.keyChar;
                // The XOR chain is computed as a long and narrowed to char, so only the low 16
                // bits land in the output.
                decoded[state.index] = (char) (int) (encryptedData[state.index] ^ key[secondIndex]
                        ^ (longMask ^ 0xfcd88c9fe389ca9cL)
                        ^ (int) (intMask ^ 0xfcd88c9fe389ca9cL)
                        ^ (char) (int) (charMask ^ 0xfcd88c9fe389ca9cL));
                state.index++;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Builds a reflected method name from keyBytes into output[0].
    private static void decryptString(byte count, int offset, int start, Object[] output) {
        // Builds count * 4 + 1 bytes. The first byte is start + 67, and each later byte adds the
        // next keyBytes delta, read from position 4 - offset * 3 onward. When count is 0, the
        // length is 1: the loop writes one byte and returns without reading source.
        byte[] source = keyBytes;
        int length = count * 4 + 1;
        int position = 4 - offset * 3;
        int current = start + 67;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int index;
        // When source is null, the start value is raised by the current position before the loop,
        // and reading begins one place later.
        if (source == null) {
            int previous = position;
            position++;
            current += previous;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) current;
            int next = index + 1;
            if (index == last) {
                // The String(byte[], int) constructor with a high byte of 0 maps each byte b to
                // the char b & 0xff.
                output[0] = new String(bytes, 0);
                return;
            }
            byte delta = source[position];
            position++;
            current += delta;
            index = next;
        }
    }

    /**
     * Arity 2 matches the Function2 shape expected by the flow builder. The continuation is null
     * for the template instance that DefaultExtensionManager$ExtensionCreator hands to
     * FlowKt.flow.
     */
    DefaultExtensionManager$ExtensionCreator$FetchBlock(String name, String version, String path, String tag, Continuation<? super DefaultExtensionManager$ExtensionCreator$FetchBlock> continuation) {
        super(2, (Continuation) continuation);
        this.name = name;
        this.version = version;
        this.path = path;
        this.tag = tag;
    }

    private Object invokeOnce(FlowCollector<? super ResultState<Double>> collector, Continuation<? super Unit> continuation) {
        int i = callTick + 103;
        callStep = i % 128;
        int parity = i % 2;
        // Each call creates a new block bound to this collector and starts it with Unit.
        // Concurrent collections therefore never share result or label.
        Object outcome = ((DefaultExtensionManager$ExtensionCreator$FetchBlock) (Object) create(collector, continuation))
                .invokeSuspend(Unit.INSTANCE);
        int next = callTick + 21;
        callStep = next % 128;
        if (!(next % 2 != 0)) {
            return outcome;
        } else {
            int quotient = 97 / 0;
            return outcome;
        }
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Only the four strings are copied. label starts at 0 in the new instance, so it always
        // begins with the fetch.
        DefaultExtensionManager$ExtensionCreator$FetchBlock block = new DefaultExtensionManager$ExtensionCreator$FetchBlock(this.name, this.version, this.path, this.tag, (Continuation) continuation);
        block.result = value;
        Continuation<Unit> created = (Continuation) block;
        int i = callTick + 69;
        callStep = i % 128;
        int parity = i % 2;
        return created;
    }

    @Override
    public final Object invoke(Object collector, Object continuation) {
        int i = callTick + 83;
        callStep = i % 128;
        int parity = i % 2;
        // This is the entry point the flow builder calls with the collector and its continuation.
        // The returned value is either COROUTINE_SUSPENDED or Unit.
        Object outcome = invokeOnce((FlowCollector) collector, (Continuation) continuation);
        int next = callTick + 115;
        callStep = next % 128;
        if (!(next % 2 != 0)) {
            return outcome;
        } else {
            int length = ((Object[]) null).length;
            return outcome;
        }
    }

    /**
     * Because T is erased, the cast does nothing at run time. The same Throwable object is thrown,
     * and the compiler asks for no throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
