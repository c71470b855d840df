/*
 * Turns an order-priority value into a cold flow of transfer-record resources that runs on the IO
 * dispatcher. `read` wraps a `ReadFlow` coroutine block, and collecting the flow starts it through
 * `invoke`, `create` and `invokeSuspend`. `invokeSuspend` is a two-step state machine: it first
 * makes a remote call with strings taken from the priority object, then passes the returned
 * `Resource` and one more string to a static `ExtensionManager.read` together with the collector.
 * The `label` and `result` fields carry the step and the collector across suspensions.
 * `decodeString` and `decodeName` build text from the static `encodedChars` and `nameBytes`
 * tables, using cached reflective helpers.
 */
package o;

import app.Resource;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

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
public final class ExtensionManager extends getExtensionsByPoint implements Action$Exception {

    public static final byte[] nameBytes = {};
    public static final int nameSeed = 230;
    private static int counter10;
    private static int counter11;
    private static int read;
    private static int stateB;

    /**
     * Returns a cold flow, so no work happens until it is collected, and each collection runs a
     * fresh `ReadFlow` built by `create`. `flowOn(Dispatchers.IO)` moves the upstream block,
     * meaning the remote call and the emission, onto the IO dispatcher, while the collector keeps
     * its own context.
     */
    @Override
    public final Flow<Resource<TransferRecord>> read(SimpleSortable$Priority orderInfo) {
        // Fails right away on a null `orderInfo`, before any flow is built, so a null priority
        // never reaches the coroutine.
        Intrinsics.checkNotNullParameter(orderInfo, "");
        Flow flow = FlowKt.flowOn(FlowKt.flow(new ReadFlow(this, orderInfo, null)), (CoroutineContext) Dispatchers.getIO());
        int i = stateB + 41;
        read = i % 128;
        int i3 = i % 2;
        return flow;
    }

    /**
     * A coroutine body with arity 2, taking the flow collector and a continuation. The
     * generated-style state machine in `invokeSuspend` keeps its progress in `label` and `result`
     * so it can resume after either of its two suspension points.
     */
    private static final class ReadFlow extends SuspendLambda implements Function2 {

        /**
         * The delta table that `decodeName` reads, one byte per character after the first.
         */
        public static final byte[] nameBytes = {};
        public static final int nameSeed;
        private static int counter10;
        private static int counter11;
        /**
         * The source characters for `decodeString`, which copies a slice of them chosen by an
         * offset and length after mapping every entry.
         */
        private static char[] encodedChars;

        /**
         * Holds the collector from the time `create` stores it until the second step starts, when
         * it is set back to null. While the remote call is suspended it is the only place the
         * collector survives.
         */
        private Object result;
        /**
         * Step marker: 0 on first entry, 1 while waiting on the remote call, 2 while waiting on
         * the emission. Any other value counts as a resume in an impossible state.
         */
        private int label;
        private ExtensionManager manager;
        private SimpleSortable$Priority priority;

        private static int stateC;
        private static int stateD;

        static {
            nameSeed = 230;
            counter10 = 0;
            counter11 = 1;
            stateC = 0;
            stateD = 1;
            encodedChars = new char[]{};
        }

        // Loads the data through the RPC helper, then passes the result on to the collector.
        @Override
        public final Object invokeSuspend(Object o) {
            try {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                FlowCollector flowCollector;
                // A non-zero label means this is a resumption, so the argument `o` is the outcome
                // of the call that suspended rather than the initial `Unit`.
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            int i3 = stateC + 75;
                            stateD = i3 % 128;
                            int i4 = i3 % 2;
                            // A resumed call that failed arrives as `Result.Failure`, and its
                            // exception is rethrown here so it surfaces in the collector.
                            // Otherwise the emission finished and the block completes.
                            if (o instanceof Result.Failure) {
                                throw ((Result.Failure) o).exception;
                            }
                            return Unit.INSTANCE;
                        }
                        // Reached only for a label other than 0, 1 or 2; the message for the
                        // `IllegalStateException` is produced by `decodeString`.
                        int[] layout = {};
                        byte[] mask = {};
                        Object[] decoded = new Object[1];
                        decodeString(true, layout, mask, decoded);
                        String message = ((String) decoded[0]).intern();
                        throw new IllegalStateException(message);
                    }
                    // Resuming after the remote call: the collector comes back from `result`, and
                    // `o` now holds the call's `Resource`, which falls through to the second step
                    // below.
                    flowCollector = (FlowCollector) result;
                    if (o instanceof Result.Failure) {
                        throw ((Result.Failure) o).exception;
                    }
                } else {
                    // On first entry `o` should be `Unit`; a `Result.Failure` here means the start
                    // itself carried an exception, which is thrown.
                    if (o instanceof Result.Failure) {
                        int i3 = stateD + 97;
                        stateC = i3 % 128;
                        if (i3 % 2 == 0) {
                            throw ((Result.Failure) o).exception;
                        }
                        Throwable failure = ((Result.Failure) o).exception;
                        try {
                            ((ReadFlow) null).superHashCode();
                            throw failure;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    // First run: `create` put the collector in `result`.
                    flowCollector = (FlowCollector) result;
                    manager.onRetainCustomNonConfigurationInstance();
                    onParseDone rpcExecutor = (onParseDone) deleteDownloadPackage.INSTANCE;
                    String s = priority.MediaBrowserCompat$ItemReceiver();
                    String s1 = priority.IconCompatParcelizer();
                    String s2 = priority.MediaBrowserCompat$SearchResultReceiver();
                    String s3 = priority.addOnConfigurationChangedListener();
                    // The fourth and fifth strings may be null and are replaced with empty strings
                    // before the call. The first three are passed through as returned.
                    String s4 = s3 == null ? "" : s3;
                    String s5 = priority.PlaybackStateCompat$CustomAction();
                    String s6 = s5 == null ? "" : s5;
                    Continuation<Object> filter = (Continuation) this;
                    // The collector and the next label must be saved before the call, because if
                    // it suspends, the continuation (this object) re-enters `invokeSuspend` with
                    // label 1 and only these fields remain.
                    result = flowCollector;
                    label = 1;
                    o = onParseDone.RemoteActionCompatParcelizer.read(rpcExecutor, s, s1, s2, s4, s6, filter, null);
                    // The call either returns `COROUTINE_SUSPENDED`, in which case that marker is
                    // handed up so the caller suspends too, or it returns the `Resource` at once
                    // and execution continues straight to the second step.
                    if (o == suspended) {
                        int i3 = stateC + 97;
                        stateD = i3 % 128;
                        if (i3 % 2 == 0) {
                            int i4 = 19 / 0;
                        }
                        return suspended;
                    }
                }
                // The immediate path and the resumed path from label 1 meet here, with `o` holding
                // the remote call's `Resource`.
                Resource params = (Resource) o;
                String s7 = priority.addOnMultiWindowModeChangedListener();
                Continuation<Object> filter = (Continuation) this;
                // The collector is no longer needed after this call, so the reference is dropped,
                // and label 2 marks that the next resume only has to check for failure.
                result = null;
                label = 2;
                // If the emission suspends, the marker is returned; otherwise the flow body is
                // done and returns `Unit`.
                if (ExtensionManager.read(flowCollector, params, s7, filter) == suspended) {
                    int i3 = stateC + 75;
                    stateD = i3 % 128;
                    int i4 = i3 % 2;
                    return suspended;
                }
                return Unit.INSTANCE;
            } catch (Throwable th) {
                // `rethrow` throws the original throwable unwrapped, checked or not, so callers
                // see the same exception type; its return value is never used.
                throw rethrow(th);
            }
        }

        // Rebuilds a string from a slice of the encoded character table.
        private static void decodeString(boolean reverse, int[] layout, byte[] mask, Object[] out) throws Throwable {
            // The field of `cursor` is the loop index for the masking and reversing loops; the
            // reflective advance call in the mask loop receives this same object.
            com_alibaba_ariver_engine_api_ExtOpt$11 cursor = new com_alibaba_ariver_engine_api_ExtOpt$11();
            int offset = layout[0];
            int length = layout[1];
            int shift = layout[2];
            int rotation = layout[3];
            char[] table = encodedChars;
            // Each table character goes through a one-argument static method, which is looked up
            // once and cached in `ReflectionCache` under a fixed key, so later calls skip the
            // lookup.
            if (table != null) {
                int i4 = counter11 + 17;
                counter10 = i4 % 128;
                int count = table.length;
                char[] mapped = new char[count];
                for (int k = 0; k < count; k++) {
                    char c = table[k];
                    char charValue;
                    try {
                        Object[] args = {(int) c};
                        Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(-147554735);
                        if (method == null) {
                            int i6 = 40 - ExpandableListView.getPackedPositionChild(0L);
                            char c1 = (char) (-1 - MotionEvent.axisFromString(""));
                            float length1 = PointF.length(0.0F, 0.0F);
                            method = ((Class) ReflectionCache.read(i6, c1,
                                    1707 - (length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1)))
                                    .getMethod("", int.class);
                            ReflectionCache.PlaybackStateCompat$CustomAction.put(-147554735,
                                    method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflective invocation wraps the target's exception; unwrapping it via
                        // `getCause` rethrows the helper's own exception instead of the wrapper.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[k] = charValue;
                }
                table = mapped;
            }
            char[] chars = new char[length];
            // Copies `length` characters starting at `offset`, so `offset + length` must not
            // exceed the table size or `arraycopy` throws.
            System.arraycopy(table, offset, chars, 0, length);
            // With a mask, each position is combined with the previous output character (`'\0'`
            // for the first) by one of two reflective two-argument methods, chosen by whether the
            // mask byte is 1. This chains every output character to the one before it.
            if (mask != null) {
                int i4 = counter11 + 95;
                counter10 = i4 % 128;
                int i5 = i4 % 2;
                char[] masked = new char[length];
                cursor.MediaBrowserCompat$CustomActionResultReceiver = 0;
                char previous = '\0';
                while (cursor.MediaBrowserCompat$CustomActionResultReceiver < length) {
                    if (mask[cursor.MediaBrowserCompat$CustomActionResultReceiver] == 1) {
                        int index = cursor.MediaBrowserCompat$CustomActionResultReceiver;
                        char current = chars[cursor.MediaBrowserCompat$CustomActionResultReceiver];
                        char charValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(-95519441);
                            if (method == null) {
                                int i8 = 3 - View.MeasureSpec.makeMeasureSpec(0, 0);
                                float maxVolume = AudioTrack.getMaxVolume();
                                Class helper = (Class) ReflectionCache.read(i8,
                                        (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1),
                                        TextUtils.indexOf("", "") + 865);
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                Object[] name = new Object[1];
                                decodeName(b, b1, (byte) b1, name);
                                method = helper.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.PlaybackStateCompat$CustomAction.put(-95519441,
                                        method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        masked[index] = charValue;
                    } else {
                        int index = cursor.MediaBrowserCompat$CustomActionResultReceiver;
                        char current = chars[cursor.MediaBrowserCompat$CustomActionResultReceiver];
                        char charValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(1704763257);
                            if (method == null) {
                                int i8 = 51 - AndroidCharacter.getMirror('0');
                                char c2 = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 10171);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                Class helper = (Class) ReflectionCache.read(i8, c2,
                                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)
                                        + 1271);
                                byte b = (byte) 1;
                                byte b1 = (byte) (b - 1);
                                Object[] name = new Object[1];
                                decodeName(b, b1, (byte) b1, name);
                                method = helper.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.PlaybackStateCompat$CustomAction.put(1704763257,
                                        method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        masked[index] = charValue;
                    }
                    // The character just produced becomes the `previous` argument for the next
                    // position, which is why positions must be handled in order.
                    previous = masked[cursor.MediaBrowserCompat$CustomActionResultReceiver];
                    // The loop index is never incremented in this method; the loop only moves
                    // forward because this reflective call, given `cursor` twice, updates its
                    // field.
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(-599858753);
                        if (method == null) {
                            Class helper = (Class) ReflectionCache.read(ExpandableListView.getPackedPositionType(0L)
                                    + 3, (char) (17997 - TextUtils.indexOf("", '0', 0)),
                                    ImageFormat.getBitsPerPixel(0) + 1416);
                            byte b = (byte) 5;
                            byte b1 = (byte) (b - 5);
                            Object[] name = new Object[1];
                            decodeName(b, b1, (byte) b1, name);
                            method = helper.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.PlaybackStateCompat$CustomAction.put(-599858753,
                                    method);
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
                chars = masked;
            }
            // Rotates left by `rotation`. For example, "ABCDE" with rotation 2 gives split 3:
            // copy[0..2) moves to positions 3–4 and copy[2..5) to 0–2, which yields "CDEAB".
            // `rotation` must not exceed `length`.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            }
            // Reverses into a new array, e.g. "CDEAB" becomes "BAEDC", with `cursor`'s field
            // serving as the index.
            if (reverse) {
                int i4 = counter11 + 43;
                counter10 = i4 % 128;
                int i5 = i4 % 2;
                char[] reversed = new char[length];
                int k = 0;
                while (true) {
                    cursor.MediaBrowserCompat$CustomActionResultReceiver = k;
                    if (cursor.MediaBrowserCompat$CustomActionResultReceiver >= length) {
                        break;
                    }
                    int i7 = counter11 + 121;
                    counter10 = i7 % 128;
                    int i8 = i7 % 2;
                    reversed[cursor.MediaBrowserCompat$CustomActionResultReceiver] = chars[length
                            - cursor.MediaBrowserCompat$CustomActionResultReceiver - 1];
                    k = cursor.MediaBrowserCompat$CustomActionResultReceiver + 1;
                }
                chars = reversed;
            }
            // Subtracts `layout[2]` from every character; for example, 'd' (100) with shift 3
            // becomes 'a' (97).
            if (shift > 0) {
                int k = 0;
                while (true) {
                    cursor.MediaBrowserCompat$CustomActionResultReceiver = k;
                    if (cursor.MediaBrowserCompat$CustomActionResultReceiver >= length) {
                        break;
                    }
                    chars[cursor.MediaBrowserCompat$CustomActionResultReceiver] = (char) (chars[cursor.MediaBrowserCompat$CustomActionResultReceiver]
                            - layout[2]);
                    k = cursor.MediaBrowserCompat$CustomActionResultReceiver + 1;
                }
            }
            out[0] = new String(chars);
        }

        // Builds a short reflective member name from the name byte table.
        private static void decodeName(int base, byte sizeKey, byte offsetKey, Object[] out) {
            byte[] bytes = nameBytes;
            int index = offsetKey * 2 + 4;
            int value = base + 112;
            int size = 1 - sizeKey * 4;
            byte[] buffer = new byte[size];
            int pos;
            // Without a table, the start index and value are shifted before the loop.
            if (bytes == null) {
                index++;
                value += size;
                pos = 0;
            } else {
                pos = 0;
            }
            while (true) {
                int next = pos + 1;
                buffer[pos] = (byte) value;
                if (next == size) {
                    // This constructor takes each byte as the low half of a char with a high byte
                    // of 0, so no charset decoding happens.
                    out[0] = new String(buffer, 0);
                    return;
                }
                byte b2 = bytes[index];
                index++;
                value = b2 + value;
                pos = next;
            }
        }

        /**
         * Arity 2 matches `Function2`; the manager and priority are kept so that `create` can copy
         * them into each new instance.
         */
        ReadFlow(ExtensionManager manager, SimpleSortable$Priority priority1, Continuation<? super ReadFlow> filter) {
            super(2, (Continuation) filter);
            this.manager = manager;
            priority = priority1;
        }

        @Override
        public final Continuation<Unit> create(Object o, Continuation<?> nameFilter) {
            final ReadFlow rRead = new ExtensionManager.ReadFlow(manager, priority, (Continuation) nameFilter);
            rRead.result = o;
            int i2 = stateC + 107;
            stateD = i2 % 128;
            int i3 = i2 % 2;
            return (Continuation) rRead;
        }

        @Override
        public final Object invoke(Object v, Object v1) {
            int i = stateC + 67;
            stateD = i % 128;
            int i1 = i % 2;
            Object ret = read((FlowCollector) v, (Continuation) v1);
            int i2 = stateC + 105;
            stateD = i2 % 128;
            if (i2 % 2 == 0) {
                int i3 = 81 / 0;
            }
            return ret;
        }

        /**
         * Creates a fresh instance bound to this collector and starts it with `Unit`, returning
         * either `COROUTINE_SUSPENDED` or the finished result.
         */
        private final Object read(FlowCollector<? super Resource<TransferRecord>> flowCollector, Continuation<? super Unit> nameFilter) {
            int i3 = stateC;
            int i = (i3 + 5) % 128;
            stateD = i;
            int i2 = (i3 + 5) % 2;
            Object obj = ((ExtensionManager.ReadFlow) (Object) create((Object) flowCollector, (Continuation) nameFilter)).invokeSuspend(Unit.INSTANCE);
            int i5 = stateD;
            int i4 = (i5 + 25) % 128;
            stateC = i4;
            int i6 = (i5 + 25) % 2;
            return (Object) obj;
        }

        /**
         * The unchecked generic cast makes the compiler accept throwing any `Throwable` as `T`, so
         * the exception propagates unwrapped even when it is checked.
         */
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }
}
