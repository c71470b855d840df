/*
 * Supplies a cold Flow of Resource<TransferRecord> for a RequestParams. fetchTransferRecords wraps
 * a RecordsFlowBlock suspend lambda in FlowKt.flow and uses flowOn to run its upstream work on
 * Dispatchers.IO. Each collection runs the block as a resumable state machine with two steps.
 * First it calls onConversionFailed on the owning manager and asks the deleteDownloadPackage
 * service, through onParseDone, for a Resource built from six request values. Then it passes that
 * Resource, one more request value and the collector to the static read, which forwards them to
 * write.
 */
package o;

import app.Resource;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Result;
/**
 * Overrides fetchTransferRecords from Action$Exception; the static int fields are counters stepped
 * around most calls.
 */
public final class ExtensionManager extends JsonConverterBase implements Action$Exception {
    public static final byte[] EMPTY_BYTES = {};
    public static final int KEY_SEED = 199;
    private static int counter10 = 0;
    private static int counter11 = 1;
    private static int stateIndex = 0;
    private static int stateCounter = 1;
    private static int seedValue = 1972952933;

    // Suspend block of the flow built in fetchTransferRecords.
    private final class RecordsFlowBlock extends SuspendLambda implements Function2 {
        public static final byte[] ENCODED_BYTES = {};
        public static final int XOR_KEY = 54;
        private static int decodeIndexA = 0;
        private static int decodeIndexB = 1;
        private static int stateA = 0;
        private static int stateB = 1;
        private static long keyValue = -7654524346440456076L;
        private static char[] encodedChars = {};
        /**
         * Holds the FlowCollector given to create. Step 0 stores it again before suspending so
         * step 1 can get it back, and it is cleared before the last call.
         */
        private Object pending;
        /**
         * Resume label: 0 on first run, 1 while the service call is pending, 2 while read is
         * pending. Any other value ends in an IllegalStateException in invokeSuspend.
         */
        private int step;
        private ExtensionManager owner;
        /**
         * Request whose getters supply every argument of the service call and the value handed to
         * read; fetchTransferRecords has already rejected null for it.
         */
        private RequestParams priority;

        /**
         * The arity 2 given to SuspendLambda matches the two Function2 arguments, the collector
         * and the continuation.
         */
        RecordsFlowBlock(ExtensionManager manager, RequestParams priority2, Continuation<? super RecordsFlowBlock> continuation) {
            super(2, (Continuation) continuation);
            this.owner = manager;
            this.priority = priority2;
        }

        /**
         * Builds a new instance through create with the collector and starts it with Unit, so the
         * result is either COROUTINE_SUSPENDED or Unit from invokeSuspend.
         */
        private Object runBlock(FlowCollector<? super Resource<TransferRecord>> collector, Continuation<? super Unit> continuation) {
            int i = stateA + 69;
            stateB = i % 128;
            boolean trap = i % 2 == 0;
            Object obj = ((RecordsFlowBlock) (Object) create(collector, continuation)).invokeSuspend(Unit.INSTANCE);
            if (trap) {
                int unused = 85 / 0;
            }
            int i2 = stateB + 105;
            stateA = i2 % 128;
            if (i2 % 2 == 0) {
                return obj;
            }
            ((RecordsFlowBlock) null).superHashCode();
            return obj;
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
            // A new instance gets its own pending and step, so two collections of the same flow
            // never share state; owner and priority are the only values carried over.
            RecordsFlowBlock block = new RecordsFlowBlock(this.owner, this.priority, (Continuation) continuation);
            block.pending = value;
            Continuation result = (Continuation) block;
            int i = stateA + 5;
            stateB = i % 128;
            return result;
        }

        @Override
        public final Object invoke(Object value, Object continuation) {
            try {
                int i = stateA + 107;
                stateB = i % 128;
                Object invoke;
                if (i % 2 != 0) {
                    invoke = runBlock((FlowCollector) value, (Continuation) continuation);
                } else {
                    invoke = runBlock((FlowCollector) value, (Continuation) continuation);
                    int length = ((Object[]) null).length;
                }
                int i2 = stateB + 89;
                stateA = i2 % 128;
                if (i2 % 2 != 0) {
                    ((RecordsFlowBlock) null).superHashCode();
                }
                return invoke;
            } catch (Throwable undeclared) {
                // Any throwable, checked or not, leaves unchanged through rethrow, so collectors
                // see the original exception type rather than a wrapper.
                throw rethrow(undeclared);
            }
        }

        @Override
        public final Object invokeSuspend(Object result) {
            // result is Unit on the first start, or the value a suspended callee resumed with; a
            // Result.Failure there means the callee failed, and its exception is thrown at once.
            try {
                Object value = result;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = this.step;
                FlowCollector flowCollector;
                if (label == 0) {
                    if (result instanceof Result.Failure) {
                        throw ((Result.Failure) result).exception;
                    }
                    flowCollector = (FlowCollector) this.pending;
                    // Runs on the manager before the service request is made, on every first run
                    // of the block.
                    this.owner.onConversionFailed();
                    TextUtils.indexOf("", '0', 0);
                    android.os.Process.getGidForName("");
                    TextUtils.indexOf("", '0', 0);
                    deleteDownloadPackage service = deleteDownloadPackage.INSTANCE;
                    String itemValue = this.priority.MediaBrowserCompat$ItemReceiver();
                    String iconValue = this.priority.IconCompatParcelizer();
                    String searchValue = this.priority.MediaBrowserCompat$SearchResultReceiver();
                    String remoteValue = this.priority.RemoteActionCompatParcelizer();
                    boolean writeFlag = this.priority.write();
                    Boolean volumeFlag = this.priority.ParcelableVolumeInfo();
                    onParseDone onparsedone = (onParseDone) service;
                    Continuation<Object> continuation = (Continuation) this;
                    // pending and step are set before the call, because if it suspends this method
                    // is re-entered with label 1 and needs the collector back.
                    this.pending = flowCollector;
                    this.step = 1;
                    // If the service suspends, COROUTINE_SUSPENDED is returned and the Resource
                    // arrives later as result. If it returns at once, value already holds the
                    // Resource and control goes straight to the read step below.
                    value = onParseDone.RemoteActionCompatParcelizer.RemoteActionCompatParcelizer(onparsedone, itemValue, iconValue,
                            searchValue, remoteValue, volumeFlag, writeFlag, continuation, null);
                    if (value == suspended) {
                        int i = stateB + 101;
                        stateA = i % 128;
                        if (i % 2 != 0) {
                            int unused = 34 / 0;
                        }
                        return suspended;
                    }
                } else {
                    // Label 2 means read has finished, so resuming only checks for failure and
                    // returns Unit; any label other than 0, 1 or 2 leads to the throw below.
                    if (label != 1) {
                        int i = stateA + 63;
                        stateB = i % 128;
                        if (label == 2) {
                            if (result instanceof Result.Failure) {
                                throw ((Result.Failure) result).exception;
                            }
                            return Unit.INSTANCE;
                        }
                        // The exception message is built at runtime by decodeName from these
                        // computed arguments.
                        int length = 95 - AndroidCharacter.getMirror('0');
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        int startIndex = 1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                        char offset = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                        Object[] decoded = new Object[1];
                        decodeName(length, startIndex, offset, decoded);
                        throw new IllegalStateException(((String) decoded[0]).intern());
                    }
                    // Resume after the service call: the collector comes back from pending and
                    // value holds the Resource the service produced.
                    flowCollector = (FlowCollector) this.pending;
                    if (result instanceof Result.Failure) {
                        int i = stateA + 27;
                        stateB = i % 128;
                        throw ((Result.Failure) result).exception;
                    }
                }
                // Both the direct path from step 0 and the resume at step 1 reach here with the
                // service's Resource in value.
                Resource params = (Resource) value;
                String version = this.priority.addOnMultiWindowModeChangedListener();
                Continuation<Object> continuation = (Continuation) this;
                // The collector is now passed directly to read, so pending is released before the
                // final suspension.
                this.pending = null;
                this.step = 2;
                // A suspended read brings execution back here later with label 2; otherwise the
                // block completes with Unit now.
                if (ExtensionManager.read(flowCollector, params, version, continuation) == suspended) {
                    int i = stateA + 55;
                    stateB = i % 128;
                    return suspended;
                }
                return Unit.INSTANCE;
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        // Decodes a string from encodedChars through reflectively loaded helpers.
        private static void decodeName(int length, int startIndex, char offset, Object[] result) throws Throwable {
            // Works in two passes. The first computes a long code for each position from
            // encodedChars through two reflectively called static methods. The second narrows each
            // code to a char and builds the String returned in result[0].
            IndexHolder counter = new IndexHolder();
            long[] charCodes = new long[length];
            counter.read = 0;
            // The loop never advances counter.read itself; it relies on the reflective method
            // called with the counter at the end of each round to move it forward.
            while (counter.read < length) {
                decodeIndexB = (decodeIndexA + 119) % 128;
                int index = counter.read;
                char c = encodedChars[startIndex + counter.read];
                long code;
                try {
                    Object[] args = {(int) c};
                    // Each Method is looked up once and kept in ReflectionCache.methodCache under
                    // a fixed int key. The first lookup resolves the class through
                    // ReflectionCache.read and gets the method name from decodeString.
                    Object method = ReflectionCache.methodCache.get(45042844);
                    if (method == null) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        int typeLength = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 2;
                        char typeKey = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        Class type = (Class) ReflectionCache.read(typeLength, typeKey,
                                (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 1570);
                        byte b = (byte) 1;
                        byte b1 = (byte) (b - 1);
                        Object[] name = new Object[1];
                        decodeString(b, b1, (byte) b1, name);
                        method = type.getMethod((String) name[0], int.class);
                        ReflectionCache.methodCache.put(45042844, method);
                    }
                    code = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps failures of the target, so the cause is thrown when
                    // present; otherwise the reflection error itself propagates.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long position = counter.read;
                long key = keyValue;
                long decodedCode;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) offset;
                    args[2] = key;
                    args[1] = position;
                    args[0] = code;
                    Object method = ReflectionCache.methodCache.get(1271561666);
                    if (method == null) {
                        int typeLength = 2 - TextUtils.lastIndexOf("", '0', 0, 0);
                        float pointLength = PointF.length(0.0F, 0.0F);
                        Class type = (Class) ReflectionCache.read(typeLength,
                                (char) ((pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 10171),
                                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1272);
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        Object[] name = new Object[1];
                        decodeString(b, b1, (byte) b1, name);
                        method = type.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                        ReflectionCache.methodCache.put(1271561666, method);
                    }
                    decodedCode = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // index was taken before the counter call, so the code lands at the position it
                // was computed for even though counter.read has since moved.
                charCodes[index] = decodedCode;
                try {
                    Object[] args = new Object[2];
                    args[1] = counter;
                    args[0] = counter;
                    Object method = ReflectionCache.methodCache.get(-214946341);
                    if (method == null) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        method = ((Class) ReflectionCache.read(27
                                - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 26878),
                                View.getDefaultSize(0, 0) + 1812)).getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-214946341, method);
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
            char[] chars = new char[length];
            counter.read = 0;
            while (counter.read < length) {
                // The cast keeps only the low 16 bits of each code; a code of 65 becomes 'A'.
                chars[counter.read] = (char) (int) charCodes[counter.read];
                try {
                    Object[] args = new Object[2];
                    args[1] = counter;
                    args[0] = counter;
                    Object method = ReflectionCache.methodCache.get(-214946341);
                    if (method == null) {
                        method = ((Class) ReflectionCache.read(26 - TextUtils.indexOf("", "", 0, 0),
                                (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 26878),
                                TextUtils.indexOf("", '0', 0, 0) + 1813)).getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-214946341, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                decodeIndexB = (decodeIndexA + 91) % 128;
            }
            String decoded = new String(chars);
            int i = decodeIndexB + 33;
            decodeIndexA = i % 128;
            if (i % 2 != 0) {
                ((RecordsFlowBlock) null).superHashCode();
            }
            // The result goes back through the array because the method returns void.
            result[0] = decoded;
        }

        /**
         * Produces mask*4+1 bytes. The first byte is computed from byteCount, and each following
         * byte subtracts the next entry of ENCODED_BYTES, read from the index derived from offset.
         * With mask 0 the buffer is one byte long, so the loop ends before reading any data. The
         * String constructor with hibyte 0 turns each byte into a char with a zero high byte. When
         * the array is null, the start value is negated and shifted by n and reading starts one
         * entry later.
         */
        private static void decodeString(int byteCount, short offset, short mask, Object[] result) {
            int i = 4 - offset * 3;
            int value = 121 - byteCount * 2;
            int size = mask * 4 + 1;
            byte[] data = ENCODED_BYTES;
            byte[] buffer = new byte[size];
            int n = size - 1;
            int j = 0;
            if (data == null) {
                value = -value + n;
                i++;
            }
            while (true) {
                buffer[j] = (byte) value;
                if (j == n) {
                    result[0] = new String(buffer, 0);
                    return;
                }
                j++;
                value = -data[i] + value;
                i++;
            }
        }

        /**
         * The unchecked cast to T lets a checked throwable be thrown from methods that declare
         * none; the RuntimeException return type only lets callers write throw rethrow(e).
         */
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * Calls Object.hashCode directly on this instance, skipping any override.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Hands the collector, Resource, version string and continuation to write and returns its
     * result unchanged, which may be COROUTINE_SUSPENDED; invokeSuspend relies on that comparison.
     */
    public static final Object read(FlowCollector<? super Resource<TransferRecord>> collector, Resource params, String version, Continuation<? super Unit> continuation) {
        int i = stateIndex + 7;
        stateCounter = i % 128;
        Object obj = write(collector, params, version, continuation);
        int i2 = stateIndex + 97;
        stateCounter = i2 % 128;
        if (i2 % 2 != 0) {
            return obj;
        }
        int length = ((Object[]) null).length;
        return obj;
    }

    @Override
    public final Flow<Resource<TransferRecord>> fetchTransferRecords(RequestParams priority) {
        // A null request is rejected here, before any flow is built, so the block never sees a
        // null priority.
        Intrinsics.checkNotNullParameter((Object) priority, "");
        // Nothing runs until collection. The block given to FlowKt.flow has a null continuation
        // and acts only as a template that create copies for each run. flowOn moves the service
        // call and read onto the IO dispatcher while downstream collection keeps its own context.
        Flow read = FlowKt.flowOn(FlowKt.flow((Function2) new RecordsFlowBlock(this, priority, null)), (CoroutineContext) Dispatchers.getIO());
        stateIndex = (stateCounter + 71) % 128;
        return read;
    }
}
