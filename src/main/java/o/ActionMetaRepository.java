/*
 * Exposes a DefaultExtensionManager whose observe methods each wrap a suspend block in a cold Flow
 * of ResultState<SimpleSorter>, and whose fail methods and addContentView throw
 * NotImplementedYetError instead of returning a flow. The observeMediaItem block shows the data
 * path: it loads a ResultState through DefaultItemLoader, then hands it to emitModelMapResult,
 * which maps it to a SimpleSorter tagged with the meta's lifecycle and emits it to the collector.
 * emitDataResult does the same mapping for a DataPayload result. Error messages and reflected
 * member names are built at run time by decodeString, decodeName and the block's own decoders. All
 * methods step a set of static counters that every instance and thread shares without locking.
 */
package o;

import kotlin.Unit;
import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.dortatra.mpesa.commons.ErrorType;

import java.lang.reflect.Method;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
public final class ActionMetaRepository implements DefaultExtensionManager {
    /**
     * Byte table that decodeName walks after its first output byte, subtracting one entry per
     * further byte.
     */
    public static final byte[] ENCODED_BYTES = {};
    public static final int ENCODED_SEED;
    // Counters stepped by the string decoders.
    private static int decodeCounterA;
    private static int decodeCounterB;
    // Counters stepped by the public methods.
    private static int sequenceB;
    private static int sequenceA;
    // Key parts mixed into every decoded character.
    private static int keyInt;
    private static char keyChar;
    private static long keyLong;

    static {
        // Runs once at class load; keyInt, keyChar and keyLong are assigned only here, so every
        // decodeString call mixes in the same key parts.
        ENCODED_SEED = 221;
        decodeCounterA = 0;
        decodeCounterB = 1;
        sequenceB = 0;
        sequenceA = 1;
        keyInt = -477508964;
        keyChar = '\u3a88';
        keyLong = -227277162837063012L;
    }

    /**
     * Public bridge that the media-item block calls once it has a loaded result; it forwards to
     * doEmitModelMapResult and passes back that method's value, which is COROUTINE_SUSPENDED when
     * the emit suspended and Unit.INSTANCE otherwise.
     */
    public static final Object emitModelMapResult(FlowCollector collector, ResultState params, String lifecycle,
            Continuation filter) {
        int i = sequenceA + 1;
        // The counter stays in 0..127 because of the % 128; starting from sequenceA = 1, i is 2,
        // sequenceB becomes 2 and the even parity gives i1 = 64.
        sequenceB = i % 128;
        int i1 = i % 2 != 0 ? 4 : 64;
        Object result = doEmitModelMapResult(collector, params, lifecycle, filter);
        if (i1 != 64) {
            int length = ((Object[]) null).length;
        }
        int i3 = sequenceA + 119;
        sequenceB = i3 % 128;
        if ((i3 % 2 != 0 ? 45 : 71) != 71) {
            int length = ((Object[]) null).length;
            return result;
        }
        return result;
    }

    /**
     * Same bridge as emitModelMapResult but for a DataPayload result, forwarding to
     * doEmitDataResult; the counter updates around the call do not touch the value returned.
     */
    public static final Object emitDataResult(FlowCollector collector, ResultState params, String lifecycle,
            Continuation filter) {
        int i = sequenceA + 13;
        sequenceB = i % 128;
        int i1 = i % 2;
        Object result = doEmitDataResult(collector, params, lifecycle, filter);
        int i2 = sequenceA + 111;
        sequenceB = i2 % 128;
        int i3 = i2 % 2;
        return result;
    }

    @Override
    public final Flow<ResultState<SimpleSorter>> observeMetadata(ActionMeta meta) {
        // FlowKt.flow builds a cold flow, so the generated block runs only when a collector
        // collects it, and runs again for each new collector; flowOn(Dispatchers.getIO()) moves
        // that upstream work onto the IO dispatcher while the collector keeps its own context.
        Flow flow = FlowKt.flowOn(FlowKt.flow(new ActionMetaRepository$observeMetadata$1(meta, this, null)),
                Dispatchers.getIO());
        // Counter update after the flow is built; i % 2 is computed but unused, so the returned
        // flow is the same whatever the counters hold.
        int i = sequenceA + 41;
        sequenceB = i % 128;
        int i1 = i % 2;
        return flow;
    }

    @Override
    public final Flow<ResultState<SimpleSorter>> observeRemoteAction(ActionMeta meta) {
        // Same cold-flow-on-IO pattern as observeMetadata, with a block specific to remote
        // actions; the meta and this repository are captured by the block.
        Flow flow = FlowKt.flowOn(FlowKt.flow(new ActionMetaRepository$observeRemoteAction$1(meta, this, null)),
                Dispatchers.getIO());
        int i = sequenceA + 13;
        sequenceB = i % 128;
        if ((i % 2 != 0 ? 84 : 90) != 84) {
            return flow;
        }
        ((ActionMetaRepository) null).superHashCode();
        return flow;
    }

    @Override
    public final Flow<ResultState<SimpleSorter>> observeItems(ActionMeta meta) {
        // Cold flow over the items block, moved to the IO dispatcher; nothing loads until
        // collection starts.
        Flow flow = FlowKt.flowOn(FlowKt.flow(new ActionMetaRepository$observeItems$1(meta, this, null)),
                Dispatchers.getIO());
        int i = sequenceB + 97;
        sequenceA = i % 128;
        if ((i % 2 == 0 ? 38 : 98) != 38) {
            return flow;
        }
        int length = ((Object[]) null).length;
        return flow;
    }

    @Override
    public final Flow<ResultState<SimpleSorter>> observeCustomAction(ActionMeta meta) {
        // Cold flow over the custom-action block on the IO dispatcher; the counter step after it
        // does not change the result.
        Flow flow = FlowKt.flowOn(FlowKt.flow(new ActionMetaRepository$observeCustomAction$1(meta, this, null)),
                Dispatchers.getIO());
        int i = sequenceB + 77;
        sequenceA = i % 128;
        int i1 = i % 2;
        return flow;
    }

    @Override
    public final Flow<ResultState<SimpleSorter>> observeDescription(ActionMeta meta) {
        // Cold flow over the description block, again collected upstream on the IO dispatcher.
        Flow flow = FlowKt.flowOn(FlowKt.flow(new ActionMetaRepository$observeDescription$1(meta, this, null)),
                Dispatchers.getIO());
        int i = sequenceA + 31;
        sequenceB = i % 128;
        if ((i % 2 != 0 ? 93 : 96) != 96) {
            int i1 = 50 / 0;
            return flow;
        }
        return flow;
    }

    @Override
    public final Flow<ResultState<SimpleSorter>> observeMediaItem(ActionMeta meta) {
        // Loads the item and emits it as a result for the meta's lifecycle.
        final class ObserveMediaItemBlock extends SuspendLambda implements FlowBlock {
            /**
             * Byte table that decodeBlockName reads from after writing its first byte, adding one
             * entry per further output byte.
             */
            public static final byte[] BLOCK_ENCODED_BYTES = {};
            /**
             * Masked with 5 to form the first argument when decodeBlockName resolves the member
             * name cached under key 45042844.
             */
            public static final int BLOCK_ENCODED_SEED;
            private static int blockCounterA;
            private static int blockCounterB;
            /**
             * Block-local counters, shared by all ObserveMediaItemBlock instances because they are
             * static.
             */
            private static int innerSequenceA;
            private static int innerSequenceB;
            /**
             * Passed as the third argument of the four-argument reflected method that produces
             * each character in decodeMessage.
             */
            private static long cipherKey;
            /**
             * Source characters for decodeMessage, read at offset i1 plus the current position.
             */
            private static char[] encodedChars;
            /**
             * Resume point of the state machine: 0 means not started, 1 means resumed after the
             * load and 2 means resumed after the emit; invokeSuspend throws IllegalStateException
             * for any other value.
             */
            private int label;
            /**
             * Holds the FlowCollector across the load suspension; create fills it and
             * invokeSuspend clears it to null before the emit, so the collector is not kept once
             * it is no longer needed.
             */
            private Object pendingCollector;
            private ActionMetaRepository repository;
            /**
             * Captured meta whose getLifecycle() value tags the emitted SimpleSorter.
             */
            private ActionMeta meta;

            static {
                BLOCK_ENCODED_SEED = 187;
                blockCounterA = 0;
                blockCounterB = 1;
                innerSequenceA = 0;
                innerSequenceB = 1;
                cipherKey = -542955028032596204L;
                encodedChars = new char[]{};
            }

            @Override
            public final Object invokeSuspend(Object o1) {
                // Each call resumes the coroutine at label, so the branches below must set label
                // and save state before any call that can suspend, or a resumption would rerun the
                // wrong step.
                try {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int i = label;
                    int i1 = 0;
                    FlowCollector collector;
                    // label 0 takes this branch; any non-zero label goes to the else branch that
                    // handles 1, 2 and unknown values.
                    if ((i != 0 ? 93 : 90) != 93) {
                        // A Result.Failure passed in on resume carries the exception of the
                        // previous step, which is rethrown instead of continuing.
                        if ((o1 instanceof Result.Failure ? 21 : 77) == 21) {
                            throw ((Result.Failure) o1).exception;
                        }
                        collector = (FlowCollector) pendingCollector;
                        ItemLoader loader = (ItemLoader) DefaultItemLoader.INSTANCE;
                        Continuation<Object> filter = (Continuation) this;
                        // Collector and label are stored before calling load, because if load
                        // suspends, the block is resumed later through invokeSuspend with label 1
                        // and must find the collector again.
                        pendingCollector = collector;
                        label = 1;
                        // Loads through DefaultImpls with null as the third argument; the loader
                        // receives this block as its continuation.
                        Object o2 = ItemLoader.DefaultImpls.load(loader, filter, null);
                        // If load suspended, returning COROUTINE_SUSPENDED tells the caller to
                        // wait; the loaded value arrives later as o1 on the label-1 resume.
                        if ((o2 == suspended ? 30 : 50) == 30) {
                            return suspended;
                        }
                        // load finished without suspending, so its return value is used directly
                        // as the loaded ResultState.
                        o1 = o2;
                    } else {
                        if (i != 1) {
                            // label 2 means the emit already happened; the block ends with
                            // Unit.INSTANCE unless the resume value is a failure, which is
                            // rethrown.
                            if (i == 2) {
                                int i2 = innerSequenceA + 47;
                                innerSequenceB = i2 % 128;
                                if (i2 % 2 == 0) {
                                    boolean z = o1 instanceof Result.Failure;
                                    ((ObserveMediaItemBlock) null).baseHashCode();
                                    if (!z) {
                                        return Unit.INSTANCE;
                                    }
                                } else if (!(o1 instanceof Result.Failure)) {
                                    return Unit.INSTANCE;
                                }
                                throw ((Result.Failure) o1).exception;
                            }
                            // Any label other than 0, 1 or 2 is reached only when the state
                            // machine is resumed out of order; the message comes from
                            // decodeMessage.
                            int i2 = 46 - (byte) KeyEvent.getModifierMetaStateMask();
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            int i3 = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1;
                            char c = (char) TextUtils.indexOf("", "", 0, 0);
                            Object[] os = new Object[1];
                            decodeMessage(i2, i3, c, os);
                            String s = ((String) os[0]).intern();
                            throw new IllegalStateException(s);
                        }
                        // label 1 resumes after a suspended load: the collector is restored from
                        // pendingCollector and o1 holds the load result or a failure.
                        collector = (FlowCollector) pendingCollector;
                        if ((o1 instanceof Result.Failure ? 60 : 38) != 38) {
                            int i2 = innerSequenceA + 3;
                            innerSequenceB = i2 % 128;
                            int i3 = i2 % 2;
                            throw ((Result.Failure) o1).exception;
                        }
                        int i2 = innerSequenceA + 105;
                        innerSequenceB = i2 % 128;
                        int i3 = i2 % 2;
                    }
                    // Both the synchronous and the resumed load path arrive here with o1 holding
                    // the loaded ResultState.
                    ResultState params = (ResultState) o1;
                    String lifecycle = meta.getLifecycle();
                    Continuation<Object> filter = (Continuation) this;
                    // pendingCollector is cleared and label set to 2 before the emit, so a
                    // suspended emit resumes into the label-2 branch, which only finishes or
                    // rethrows.
                    pendingCollector = null;
                    label = 2;
                    // The ternary yields 1 unless the emit suspended; only in the suspended case
                    // does the block return COROUTINE_SUSPENDED instead of Unit.INSTANCE.
                    if ((ActionMetaRepository.emitModelMapResult(collector, params, lifecycle, filter) != suspended ? 1
                            : i1) != 1) {
                        int i2 = innerSequenceA + 113;
                        innerSequenceB = i2 % 128;
                        if ((i2 % 2 == 0 ? 17 : 98) != 98) {
                            ((ObserveMediaItemBlock) null).baseHashCode();
                            return suspended;
                        }
                        return suspended;
                    }
                    return Unit.INSTANCE;
                } catch (Throwable thrown) {
                    // Every Throwable, checked or not, is rethrown unchanged through
                    // rethrowUnchecked.
                    throw rethrowUnchecked(thrown);
                }
            }

            // Decodes the obfuscated message of length i into os[0].
            private static void decodeMessage(int i, int i1, char c, Object[] os) {
                try {
                    // state.position is the loop cursor; the loops below never increment it
                    // themselves, so the reflected two-argument call on state is what moves it
                    // forward.
                    DecodeState state = new DecodeState();
                    // One long per output character; i is the length of the decoded message.
                    long[] ls = new long[i];
                    state.position = 0;
                    int i2 = blockCounterA + 93;
                    blockCounterB = i2 % 128;
                    int i3 = i2 % 2;
                    // First pass: for each position a character from encodedChars goes through a
                    // one-argument reflected method, and that result goes through a four-argument
                    // method with the position, cipherKey and c.
                    while ((state.position < i ? 71 : 58) != 58) {
                        int i4 = blockCounterB + 69;
                        blockCounterA = i4 % 128;
                        if (i4 % 2 != 0) {
                            int read1 = state.position;
                            char[] chars = encodedChars;
                            int read3 = state.position;
                            char c1 = chars[i1 / read3];
                            long longValue;
                            try {
                                Object[] args = {(int) c1};
                                // Reflected methods are looked up once per key in
                                // ReflectionCache.METHODS and cached, so later characters skip the
                                // class load and getMethod call.
                                Object method = ReflectionCache.METHODS.get(45042844);
                                if (method == null) {
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    Class cls = (Class) ReflectionCache.loadClass(2
                                            - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                            (char) (-1 - ImageFormat.getBitsPerPixel(0)),
                                            ExpandableListView.getPackedPositionType(0L) + 1571);
                                    byte b = (byte) (BLOCK_ENCODED_SEED & 5);
                                    byte b1 = (byte) (b - 1);
                                    Object[] os2 = new Object[1];
                                    decodeBlockName(b, b1, (byte) b1, os2);
                                    method = cls.getMethod((String) os2[0], int.class);
                                    ReflectionCache.METHODS.put(45042844, method);
                                }
                                // The invoked method returns a boxed Long, which is unboxed by the
                                // cast.
                                longValue = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                // Method.invoke wraps exceptions in InvocationTargetException; the
                                // cause is rethrown so callers see the original exception, falling
                                // back to the wrapper when there is none.
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            int read4 = state.position;
                            long l = read4;
                            long l1 = cipherKey;
                            long longValue1;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) c;
                                args[2] = l1;
                                args[1] = l;
                                args[0] = longValue;
                                Object method = ReflectionCache.METHODS.get(1271561666);
                                if (method == null) {
                                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    int i5 = 3 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                                    char c2 = (char) (10171 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    Class cls = (Class) ReflectionCache.loadClass(i5, c2,
                                            1271 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                                    byte b = (byte) 0;
                                    byte b1 = (byte) b;
                                    Object[] os2 = new Object[1];
                                    decodeBlockName(b, b1, (byte) b1, os2);
                                    method = cls.getMethod((String) os2[0], long.class, long.class, long.class, int.class);
                                    ReflectionCache.METHODS.put(1271561666, method);
                                }
                                longValue1 = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // The mixed value is stored at the position read before the advance
                            // call, so the slot matches the character that produced it.
                            ls[read1] = longValue1;
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.METHODS.get(-214946341);
                                if (method == null) {
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    method = ((Class) ReflectionCache.loadClass((uptimeMillis < 0L ? -1
                                            : uptimeMillis == 0L ? 0 : 1) + 25,
                                            (char) (26926 - AndroidCharacter.getMirror('0')),
                                            (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1812))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.METHODS.put(-214946341, method);
                                }
                                ((Method) method).invoke(null, args);
                                continue;
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                        // Even-counter branch: reads encodedChars at i1 plus the position, then
                        // applies the same two reflected steps as the other branch.
                        int read1 = state.position;
                        char c1 = encodedChars[i1 + state.position];
                        long longValue;
                        try {
                            Object[] args = {(int) c1};
                            Object method = ReflectionCache.METHODS.get(45042844);
                            if (method == null) {
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                Class cls = (Class) ReflectionCache.loadClass((elapsedRealtime < 0L ? -1
                                        : elapsedRealtime == 0L ? 0 : 1) + 2, (char) TextUtils.getCapsMode("", 0, 0),
                                        View.getDefaultSize(0, 0) + 1571);
                                byte b = (byte) (BLOCK_ENCODED_SEED & 5);
                                byte b1 = (byte) (b - 1);
                                Object[] os2 = new Object[1];
                                decodeBlockName(b, b1, (byte) b1, os2);
                                method = cls.getMethod((String) os2[0], int.class);
                                ReflectionCache.METHODS.put(45042844, method);
                            }
                            longValue = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        long l = state.position;
                        long l1 = cipherKey;
                        long longValue1;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) c;
                            args[2] = l1;
                            args[1] = l;
                            args[0] = longValue;
                            Object method = ReflectionCache.METHODS.get(1271561666);
                            if (method == null) {
                                Class cls = (Class) ReflectionCache.loadClass(3 - View.resolveSize(0, 0),
                                        (char) (10171 - Color.argb(0, 0, 0, 0)), 1272 - View.getDefaultSize(0, 0));
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                Object[] os2 = new Object[1];
                                decodeBlockName(b, b1, (byte) b1, os2);
                                method = cls.getMethod((String) os2[0], long.class, long.class, long.class, int.class);
                                ReflectionCache.METHODS.put(1271561666, method);
                            }
                            longValue1 = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // Stores the per-position result, again using the position read before the
                        // advance.
                        ls[read1] = longValue1;
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.METHODS.get(-214946341);
                            if (method == null) {
                                int i5 = TextUtils.indexOf("", "", 0, 0) + 26;
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                method = ((Class) ReflectionCache.loadClass(i5,
                                        (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                        + 26877), (ViewConfiguration.getFadingEdgeLength() >> 16) + 1812))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.METHODS.put(-214946341, method);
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
                    // Second pass narrows each long to a char, which keeps only its low 16 bits,
                    // and again relies on the reflected call to advance state.position.
                    char[] cs = new char[i];
                    state.position = 0;
                    while (state.position < i) {
                        int i4 = blockCounterB + 23;
                        blockCounterA = i4 % 128;
                        int i5 = i4 % 2;
                        cs[state.position] = (char) (int) ls[state.position];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.METHODS.get(-214946341);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(Color.alpha(0) + 26,
                                        (char) (26878 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
                                        1812 - (ViewConfiguration.getJumpTapTimeout() >> 16)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.METHODS.put(-214946341, method);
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
                    // The decoded text is handed back through os[0] because the method itself
                    // returns nothing.
                    os[0] = new String(cs);
                } catch (Throwable thrown) {
                    // Any failure inside decoding is rethrown unchanged through sneakyThrow.
                    throw ActionMetaRepository.sneakyThrow(thrown);
                }
            }

            // Builds a reflection member name from the encoded bytes into os[0].
            private static void decodeBlockName(int i, short s, int i1, Object[] os) {
                byte[] bs = BLOCK_ENCODED_BYTES;
                // Output length is 1 - 3 * i1 and the first byte is 121 - 2 * i; each further byte
                // adds the next table entry, read from index 4 - 4 * s onward; with i1 = 0 the
                // result has one byte and the table is not read.
                int i2 = 121 - i * 2;
                int i3 = 1 - i1 * 3;
                int i4 = 4 - s * 4;
                // The computed length must be at least 1: a negative value throws
                // NegativeArraySizeException and zero makes the first write throw
                // ArrayIndexOutOfBoundsException.
                byte[] bs1 = new byte[i3];
                int i5;
                // When the table is null the start offset and first byte are shifted; the loop
                // then throws NullPointerException only if more than one byte is needed.
                if (bs == null) {
                    i4++;
                    i2 += i3;
                    i5 = 0;
                } else {
                    i5 = 0;
                }
                while (true) {
                    int i6 = i5 + 1;
                    bs1[i5] = (byte) i2;
                    if (i6 == i3) {
                        // The hibyte constructor maps each byte to a char with a zero high byte,
                        // so bytes are read as unsigned 0..255.
                        os[0] = new String(bs1, 0);
                        return;
                    }
                    byte b = bs[i4];
                    i4++;
                    i2 += b;
                    i5 = i6;
                }
            }

            ObserveMediaItemBlock(ActionMetaRepository repository, ActionMeta meta,
                    Continuation<? super ObserveMediaItemBlock> filter) {
                // Arity 2 matches the two arguments invoke receives: the collector and the
                // continuation.
                super(2, (Continuation) filter);
                this.repository = repository;
                this.meta = meta;
            }

            /**
             * Creates a fresh block per collection so that label and pendingCollector are never
             * shared between collectors, then starts it with Unit.INSTANCE as the initial resume
             * value.
             */
            private Object startBlock(FlowCollector<? super ResultState<SimpleSorter>> collector,
                    Continuation<? super Unit> filter) {
                int i = innerSequenceA + 63;
                innerSequenceB = i % 128;
                int i1 = i % 2 == 0 ? 0 : 1;
                Object o1;
                started: {
                    if (i1 != 0) {
                        o1 = ((ObserveMediaItemBlock) (Object) create(collector, filter))
                                .invokeSuspend(Unit.INSTANCE);
                        break started;
                    }
                    o1 = ((ObserveMediaItemBlock) (Object) create(collector, filter))
                            .invokeSuspend(Unit.INSTANCE);
                    ((ObserveMediaItemBlock) null).baseHashCode();
                }
                int i2 = innerSequenceA + 63;
                innerSequenceB = i2 % 128;
                int i3 = i2 % 2;
                return o1;
            }

            @Override
            public final Continuation<Unit> create(Object o1, Continuation<?> filter) {
                ObserveMediaItemBlock block = new ObserveMediaItemBlock(repository, meta, (Continuation) filter);
                block.pendingCollector = o1;
                Continuation filter1 = (Continuation) block;
                int i2 = innerSequenceB + 85;
                innerSequenceA = i2 % 128;
                int i3 = i2 % 2;
                return filter1;
            }

            @Override
            public final Object invoke(Object o1, Object o2) {
                int i = innerSequenceB + 101;
                innerSequenceA = i % 128;
                Object o3;
                if ((i % 2 != 0 ? 1 : 0) != 0) {
                    o3 = startBlock((FlowCollector) o1, (Continuation) o2);
                    ((ObserveMediaItemBlock) null).baseHashCode();
                } else {
                    o3 = startBlock((FlowCollector) o1, (Continuation) o2);
                }
                return o3;
            }

            /**
             * Because T is erased, the cast does nothing at run time, letting a checked exception
             * leave a method that does not declare it; the RuntimeException return type lets
             * callers write throw.
             */
            private <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
                throw (T) thrown;
            }

            private int baseHashCode() {
                return super.hashCode();
            }
        }
        // Each collection of this flow runs a new ObserveMediaItemBlock on the IO dispatcher via
        // startBlock.
        Flow flow = FlowKt.flowOn(FlowKt.flow(new ObserveMediaItemBlock(this, meta, null)), Dispatchers.getIO());
        int i = sequenceA + 123;
        sequenceB = i % 128;
        int i1 = i % 2;
        return flow;
    }

    @Override
    public final Flow<ResultState<SimpleSorter>> observeFlagged(ActionMeta meta, boolean isRead) {
        // isRead is passed into the flagged block along with meta, so each returned flow is bound
        // to the flag value given at call time.
        Flow flow = FlowKt.flowOn(FlowKt.flow(new ActionMetaRepository$observeFlagged$1(isRead, meta, this,
                null)), Dispatchers.getIO());
        int i = sequenceA + 53;
        sequenceB = i % 128;
        int i1 = i % 2;
        return flow;
    }

    @Override
    public final Flow<ResultState<SimpleSorter>> observeSearch(ActionMeta meta) {
        // Cold flow over the search block, collected upstream on the IO dispatcher.
        Flow flow = FlowKt.flowOn(FlowKt.flow(new ActionMetaRepository$observeSearch$1(meta, this, null)),
                Dispatchers.getIO());
        int i = sequenceB + 77;
        sequenceA = i % 128;
        if ((i % 2 == 0 ? 1 : 0) != 1) {
            return flow;
        }
        ((ActionMetaRepository) null).superHashCode();
        return flow;
    }

    @Override
    public final Flow<ResultState<SimpleSorter>> observeSearchResults(ActionMeta meta) {
        // Cold flow over the search-results block, same dispatcher rule as the other observe
        // methods.
        Flow flow = FlowKt.flowOn(FlowKt.flow(new ActionMetaRepository$observeSearchResults$1(meta, this, null)),
                Dispatchers.getIO());
        int i = sequenceA + 43;
        sequenceB = i % 128;
        int i1 = i % 2;
        return flow;
    }

    @Override
    public final Flow<ResultState<SimpleSorter>> addContentView(ActionMeta meta) {
        // Never returns a flow: it joins two decoded pieces into a message and throws
        // NotImplementedYetError with it.
        StringBuilder sb = new StringBuilder();
        char[] cArr = {};
        char[] cArr2 = {};
        int i = 47560948 + TextUtils.lastIndexOf("", '0', 0);
        // TextUtils.indexOf on empty text finds the empty needle at position 0, so this key
        // character is 0.
        char c = (char) TextUtils.indexOf("", "", 0);
        Object[] objArr = new Object[1];
        // decodeString writes its result into objArr[0]; the string is interned before it is
        // appended.
        decodeString(cArr, cArr2, i, new char[]{}, c, objArr);
        sb.append(((String) objArr[0]).intern());
        char[] cArr3 = {};
        char[] cArr4 = {};
        int i1 = View.resolveSize(0, 0) - 1003398311;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        char c1 = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 32306);
        Object[] objArr2 = new Object[1];
        decodeString(cArr3, cArr4, i1, new char[]{}, c1, objArr2);
        sb.append(((String) objArr2[0]).intern());
        // The exception is thrown on every call, before any flow is created, so collectors never
        // see a value from this method.
        throw new NotImplementedYetError(sb.toString());
    }

    @Override
    public final Flow<ResultState<SimpleSorter>> failRating(ActionMeta meta) {
        // Same two-piece message and NotImplementedYetError as addContentView; only the platform
        // calls feeding the key arguments differ.
        StringBuilder sb = new StringBuilder();
        char[] cArr = {};
        char[] cArr2 = {};
        int i = 47560947 + (android.os.Process.myTid() >> 22);
        char c = (char) View.MeasureSpec.getMode(0);
        Object[] objArr = new Object[1];
        decodeString(cArr, cArr2, i, new char[]{}, c, objArr);
        sb.append(((String) objArr[0]).intern());
        char[] cArr3 = {};
        char[] cArr4 = {};
        int i1 = -1003398311 - View.MeasureSpec.getMode(0);
        char c1 = (char) (TextUtils.lastIndexOf("", '0') + 32308);
        Object[] objArr2 = new Object[1];
        decodeString(cArr3, cArr4, i1, new char[]{}, c1, objArr2);
        sb.append(((String) objArr2[0]).intern());
        throw new NotImplementedYetError(sb.toString());
    }

    @Override
    public final Flow<ResultState<SimpleSorter>> failPlaybackState(ActionMeta meta) {
        // Throws NotImplementedYetError with a message built by two decodeString calls, like the
        // other fail methods.
        StringBuilder sb = new StringBuilder();
        char[] cArr = {};
        char[] cArr2 = {};
        int i = 47560947 + (android.os.Process.getThreadPriority(0) + 20 >> 6);
        char c = (char) (ViewConfiguration.getScrollBarSize() >> 8);
        Object[] objArr = new Object[1];
        decodeString(cArr, cArr2, i, new char[]{}, c, objArr);
        sb.append(((String) objArr[0]).intern());
        char[] cArr3 = {};
        char[] cArr4 = {};
        int i1 = -1003398311 - Color.red(0);
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        char c1 = (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 32306);
        Object[] objArr2 = new Object[1];
        decodeString(cArr3, cArr4, i1, new char[]{}, c1, objArr2);
        sb.append(((String) objArr2[0]).intern());
        throw new NotImplementedYetError(sb.toString());
    }

    @Override
    public final Flow<ResultState<SimpleSorter>> failAccess(ActionMeta meta) {
        // Throws NotImplementedYetError on every call; the flow return type is never reached.
        StringBuilder sb = new StringBuilder();
        char[] cArr = {};
        char[] cArr2 = {};
        int i = 47560947 + KeyEvent.keyCodeFromString("");
        char c = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        Object[] objArr = new Object[1];
        decodeString(cArr, cArr2, i, new char[]{}, c, objArr);
        sb.append(((String) objArr[0]).intern());
        char[] cArr3 = {};
        char[] cArr4 = {};
        int i1 = -1003398311 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        char c1 = (char) (TextUtils.indexOf("", "", 0, 0) + 32307);
        Object[] objArr2 = new Object[1];
        decodeString(cArr3, cArr4, i1, new char[]{}, c1, objArr2);
        sb.append(((String) objArr2[0]).intern());
        throw new NotImplementedYetError(sb.toString());
    }

    @Override
    public final Flow<ResultState<SimpleSorter>> failMetadata(ActionMeta meta) {
        // Builds the metadata failure message from two decoded parts and throws
        // NotImplementedYetError.
        StringBuilder sb = new StringBuilder();
        char[] cArr = {};
        char[] cArr2 = {};
        int i = 47560947 - (ViewConfiguration.getTapTimeout() >> 16);
        char c = (char) (ExpandableListView.getPackedPositionChild(0L) + 1);
        Object[] objArr = new Object[1];
        decodeString(cArr, cArr2, i, new char[]{}, c, objArr);
        sb.append(((String) objArr[0]).intern());
        char[] cArr3 = {};
        char[] cArr4 = {};
        int i1 = -1003398311 - View.MeasureSpec.getSize(0);
        char c1 = (char) (32307 - Drawable.resolveOpacity(0, 0));
        Object[] objArr2 = new Object[1];
        decodeString(cArr3, cArr4, i1, new char[]{}, c1, objArr2);
        sb.append(((String) objArr2[0]).intern());
        throw new NotImplementedYetError(sb.toString());
    }

    @Override
    public final Flow<ResultState<SimpleSorter>> failDescription(ActionMeta meta) {
        // Throws NotImplementedYetError with a two-part decoded message; meta is not read.
        StringBuilder sb = new StringBuilder();
        char[] cArr = {};
        char[] cArr2 = {};
        int i = 47560947 + TextUtils.indexOf("", "", 0, 0);
        char c = (char) ExpandableListView.getPackedPositionGroup(0L);
        Object[] objArr = new Object[1];
        decodeString(cArr, cArr2, i, new char[]{}, c, objArr);
        sb.append(((String) objArr[0]).intern());
        char[] cArr3 = {};
        char[] cArr4 = {};
        int i1 = TextUtils.getCapsMode("", 0, 0) - 1003398311;
        char c1 = (char) (View.MeasureSpec.getSize(0) + 32307);
        Object[] objArr2 = new Object[1];
        decodeString(cArr3, cArr4, i1, new char[]{}, c1, objArr2);
        sb.append(((String) objArr2[0]).intern());
        throw new NotImplementedYetError(sb.toString());
    }

    @Override
    public final Flow<ResultState<SimpleSorter>> observeRead(ActionMeta meta) {
        // Cold flow over the read-state block on the IO dispatcher; only this method and
        // observeItems, observeCustomAction and observeSearch step sequenceA from sequenceB.
        Flow flow = FlowKt.flowOn(FlowKt.flow(new ActionMetaRepository$observeRead$1(meta, this, null)),
                Dispatchers.getIO());
        int i = sequenceB + 53;
        sequenceA = i % 128;
        int i1 = i % 2;
        return flow;
    }

    @Override
    public final Flow<ResultState<SimpleSorter>> failRemoteAction(ActionMeta meta) {
        // Throws NotImplementedYetError after building its message; the packed-position sign feeds
        // the first key argument.
        StringBuilder sb = new StringBuilder();
        char[] cArr = {};
        char[] cArr2 = {};
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int i = 47560948 + (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
        char c = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
        Object[] objArr = new Object[1];
        decodeString(cArr, cArr2, i, new char[]{}, c, objArr);
        sb.append(((String) objArr[0]).intern());
        char[] cArr3 = {};
        char[] cArr4 = {};
        int i1 = -1003398311 - (ViewConfiguration.getLongPressTimeout() >> 16);
        char c1 = (char) (32307 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
        Object[] objArr2 = new Object[1];
        decodeString(cArr3, cArr4, i1, new char[]{}, c1, objArr2);
        sb.append(((String) objArr2[0]).intern());
        throw new NotImplementedYetError(sb.toString());
    }

    @Override
    public final Flow<ResultState<SimpleSorter>> failQueueItem(ActionMeta meta) {
        // Throws NotImplementedYetError; the sign of the scroll friction adjusts the first key
        // argument.
        StringBuilder sb = new StringBuilder();
        char[] cArr = {};
        char[] cArr2 = {};
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int i = 47560948 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        char c = (char) Color.green(0);
        Object[] objArr = new Object[1];
        decodeString(cArr, cArr2, i, new char[]{}, c, objArr);
        sb.append(((String) objArr[0]).intern());
        char[] cArr3 = {};
        char[] cArr4 = {};
        int i1 = -1003398312 - TextUtils.indexOf("", '0', 0);
        float length = PointF.length(0.0F, 0.0F);
        char c1 = (char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 32307);
        Object[] objArr2 = new Object[1];
        decodeString(cArr3, cArr4, i1, new char[]{}, c1, objArr2);
        sb.append(((String) objArr2[0]).intern());
        throw new NotImplementedYetError(sb.toString());
    }

    @Override
    public final Flow<ResultState<SimpleSorter>> failMediaItem(ActionMeta meta) {
        // Throws NotImplementedYetError with a message assembled from two decodeString results.
        StringBuilder sb = new StringBuilder();
        char[] cArr = {};
        char[] cArr2 = {};
        int i = 47560947 + ExpandableListView.getPackedPositionGroup(0L);
        char c = (char) TextUtils.indexOf("", "");
        Object[] objArr = new Object[1];
        decodeString(cArr, cArr2, i, new char[]{}, c, objArr);
        sb.append(((String) objArr[0]).intern());
        char[] cArr3 = {};
        char[] cArr4 = {};
        int i1 = Color.green(0) - 1003398311;
        char c1 = (char) (Color.green(0) + 32307);
        Object[] objArr2 = new Object[1];
        decodeString(cArr3, cArr4, i1, new char[]{}, c1, objArr2);
        sb.append(((String) objArr2[0]).intern());
        throw new NotImplementedYetError(sb.toString());
    }

    /**
     * Maps a loaded model-map result into a ResultState<SimpleSorter> and emits it; it returns
     * COROUTINE_SUSPENDED when the emit suspended so the calling coroutine suspends too, and
     * Unit.INSTANCE when the emit finished.
     */
    private static Object doEmitModelMapResult(FlowCollector<? super ResultState<SimpleSorter>> collector,
            ResultState<ModelMapPayload> params, String lifecycle, Continuation<? super Unit> filter) {
        int i = sequenceA + 13;
        sequenceB = i % 128;
        int i1 = i % 2;
        int i2 = 0;
        SimpleSorter sorter = null;
        success: {
            if ((i1 != 0 ? 0 : 1) != 1) {
                boolean z = params.isSuccess();
                int length = ((Object[]) null).length;
                if (!z) {
                    break success;
                }
            } else if ((params.isSuccess() ? 0 : 1) == 1) {
                break success;
            }
            // On success a null payload still emits success, with a null sorter; only a non-null
            // payload is mapped and tagged with the lifecycle.
            ModelMapPayload map = params.getData();
            if ((map != null ? 0 : 1) == 0) {
                sorter = SorterMapper.fromModelMap(map);
                sorter.setLifecycle(lifecycle);
            }
            Object o1 = collector.emit(ResultState.Factory.success(sorter), filter);
            // The ternary yields 1 only for COROUTINE_SUSPENDED, so any finished emit is reported
            // as Unit.INSTANCE.
            if ((o1 == CoroutineSingletons.COROUTINE_SUSPENDED ? 1 : i2) != 1) {
                o1 = Unit.INSTANCE;
            }
            return o1;
        }
        // On failure a missing error is replaced by a generic network error, so a failure state
        // always carries an error type.
        ErrorType type = params.getError();
        if (type == null) {
            type = new ErrorType.Network.Generic(null, null, null, null, false);
        }
        // The failure result carries a SimpleSorter built from the lifecycle alone, so observers
        // can still tell which lifecycle failed.
        Object o1 = collector.emit(ResultState.Factory.failure(type, new SimpleSorter(lifecycle, null, 2, null)),
                filter);
        if ((o1 == CoroutineSingletons.COROUTINE_SUSPENDED ? 20 : 23) != 20) {
            return Unit.INSTANCE;
        }
        int i4 = sequenceB + 111;
        sequenceA = i4 % 128;
        if (i4 % 2 == 0) {
            ((ActionMetaRepository) null).superHashCode();
            return o1;
        }
        return o1;
    }

    /**
     * Same success and failure mapping as doEmitModelMapResult, but for a DataPayload mapped
     * through SorterMapper.fromData.
     */
    private static Object doEmitDataResult(FlowCollector<? super ResultState<SimpleSorter>> collector,
            ResultState<DataPayload> params, String lifecycle, Continuation<? super Unit> filter) {
        int i = sequenceA + 97;
        sequenceB = i % 128;
        int i1 = i % 2;
        int i2 = 0;
        SimpleSorter sorter = null;
        success: {
            if (i1 != 0) {
                boolean z = params.isSuccess();
                int i3 = 59 / 0;
                if (!z) {
                    break success;
                }
            } else if ((params.isSuccess() ? 13 : 12) == 12) {
                break success;
            }
            DataPayload data = params.getData();
            // Only a non-null payload is mapped; a null payload is emitted as success with a null
            // sorter.
            if ((data != null ? 1 : i2) != 0) {
                sorter = SorterMapper.fromData(data);
                sorter.setLifecycle(lifecycle);
            }
            Object o1 = collector.emit(ResultState.Factory.success(sorter), filter);
            // A suspended emit is passed back unchanged so the caller suspends; otherwise the
            // method finishes with Unit.INSTANCE.
            if (o1 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return o1;
            }
            Unit unit = Unit.INSTANCE;
            int i3 = sequenceA + 33;
            sequenceB = i3 % 128;
            int i4 = i3 % 2;
            return unit;
        }
        ErrorType type = params.getError();
        // The failure keeps the loaded error, or a generic network error when it is null, paired
        // with a sorter built from the lifecycle alone.
        Object o1 = collector.emit(ResultState.Factory.failure(type
                == null ? (ErrorType) new ErrorType.Network.Generic(null, null, null, null, false) : type,
                new SimpleSorter(lifecycle, null, 2, null)), filter);
        if (o1 == CoroutineSingletons.COROUTINE_SUSPENDED) {
            int i3 = sequenceA + 105;
            sequenceB = i3 % 128;
            int i4 = i3 % 2;
            return o1;
        }
        return Unit.INSTANCE;
    }

    // Decodes an obfuscated string into os[0].
    private static void decodeString(char[] cs, char[] cs1, int i, char[] cs2, char c, Object[] os) {
        try {
            // cs2 and cs are copied before being changed, so callers' arrays are left untouched;
            // cs2 needs at least one element and cs at least three, or the two seeding lines throw
            // ArrayIndexOutOfBoundsException.
            CipherState state = new CipherState();
            int length = cs2.length;
            char[] cs3 = new char[length];
            int length1 = cs.length;
            char[] cs4 = new char[length1];
            System.arraycopy(cs2, 0, cs3, 0, length);
            System.arraycopy(cs, 0, cs4, 0, length1);
            // Seeds the working arrays: the first slot of the cs2 copy is XORed with c and the
            // third slot of the cs copy is raised by i.
            cs3[0] ^= c;
            cs4[2] += (char) i;
            int length2 = cs1.length;
            // The output has exactly as many characters as cs1; an empty cs1 makes the loop end at
            // once with an empty string.
            char[] cs5 = new char[length2];
            state.index = 0;
            while (true) {
                // The ternary is 1 once state.index reaches the output length, which ends the loop
                // and hands the built string back through os[0].
                int i1 = state.index < length2 ? 0 : 1;
                if (i1 != 0) {
                    String s = new String(cs5);
                    int i2 = decodeCounterB + 91;
                    decodeCounterA = i2 % 128;
                    if ((i2 % 2 != 0 ? 58 : 77) != 77) {
                        int i3 = 92 / 0;
                        os[0] = s;
                        return;
                    }
                    os[0] = s;
                    return;
                }
                int i2 = decodeCounterB + 125;
                decodeCounterA = i2 % 128;
                int i3 = i2 % 2;
                int intValue;
                try {
                    // A one-argument reflected method reads state and returns the index into the
                    // cs copy used for this character.
                    Object[] args = {state};
                    Object method = ReflectionCache.METHODS.get(-1863018288);
                    if (method == null) {
                        Class cls = (Class) ReflectionCache.loadClass(3 - (KeyEvent.getMaxKeyCode() >> 16),
                                (char) (10171 - (ViewConfiguration.getScrollBarSize() >> 8)),
                                1272 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                        byte b = (byte) -1;
                        byte b1 = (byte) (b + 1);
                        Object[] os2 = new Object[1];
                        decodeName(b, b1, (byte) (b1 + 2), os2);
                        method = cls.getMethod((String) os2[0], Object.class);
                        ReflectionCache.METHODS.put(-1863018288, method);
                    }
                    intValue = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int intValue1;
                try {
                    // A second reflected method reads state and returns the index into the cs2
                    // copy that this step updates.
                    Object[] args = {state};
                    Object method = ReflectionCache.METHODS.get(1841754705);
                    if (method == null) {
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        float length3 = PointF.length(0.0F, 0.0F);
                        Class cls = (Class) ReflectionCache.loadClass(87
                                - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                (char) (6549 - (length3 > 0.0F ? 1 : length3 == 0.0F ? 0 : -1)),
                                TextUtils.lastIndexOf("", '0', 0) + 453);
                        byte b = (byte) -1;
                        byte b1 = (byte) (b + 1);
                        Object[] os2 = new Object[1];
                        decodeName(b, b1, (byte) b1, os2);
                        method = cls.getMethod((String) os2[0], Object.class);
                        ReflectionCache.METHODS.put(1841754705, method);
                    }
                    intValue1 = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The cs2 copy is read at index % 4, so its first four slots are reused in turn as
                // the position grows.
                int i4 = cs3[state.index % 4] * 32718;
                char c1 = cs4[intValue];
                try {
                    // The three-argument reflected call updates state from the scaled slot value
                    // and the selected character; its result is read later as state.current.
                    Object[] args = new Object[3];
                    args[2] = (int) c1;
                    args[1] = i4;
                    args[0] = state;
                    Object method = ReflectionCache.METHODS.get(1039328721);
                    if (method == null) {
                        int i5 = -16777213 - Color.rgb(0, 0, 0);
                        char c2 = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class cls = (Class) ReflectionCache.loadClass(i5, c2,
                                1601 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                        byte b = (byte) -1;
                        byte b1 = (byte) (b + 1);
                        Object[] os2 = new Object[1];
                        decodeName(b, b1, (byte) (b1 | 0x36), os2);
                        method = cls.getMethod((String) os2[0], Object.class, int.class, int.class);
                        ReflectionCache.METHODS.put(1039328721, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int i5 = cs3[intValue1] * 32718;
                char c2 = cs4[intValue];
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) c2;
                    args[0] = i5;
                    // The two-argument reflected call returns the replacement character that is
                    // written back into the cs copy.
                    Object method = ReflectionCache.METHODS.get(447078612);
                    if (method == null) {
                        Class cls = (Class) ReflectionCache.loadClass((ViewConfiguration.getKeyRepeatTimeout()
                                >> 16) + 3, (char) (40748 - (ViewConfiguration.getDoubleTapTimeout() >> 16)),
                                KeyEvent.normalizeMetaState(0) + 1565);
                        byte b = (byte) -1;
                        byte b1 = (byte) (b + 1);
                        Object[] os2 = new Object[1];
                        decodeName(b, b1, (byte) (b1 | 0x37), os2);
                        method = cls.getMethod((String) os2[0], int.class, int.class);
                        ReflectionCache.METHODS.put(447078612, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Both working arrays are updated in place, so each character's result depends on
                // every character processed before it.
                cs4[intValue1] = charValue;
                cs3[intValue1] = state.current;
                int position = state.index;
                char c3 = cs1[state.index];
                // The output character XORs the updated slot, the input character from cs1 and the
                // three key parts, each first XORed with the same mask; the int casts and the
                // final char cast keep only the low bits.
                cs5[position] = (char) (int) (cs3[intValue1] ^ c3 ^ (keyLong ^ 0xfcd88c9fe389ca9cL)
                        ^ (int) (keyInt ^ 0xfcd88c9fe389ca9cL)
                        ^ (char) (int) (keyChar ^ 0xfcd88c9fe389ca9cL));
                // state.index is advanced here explicitly, unlike decodeMessage, where a reflected
                // call moves the cursor.
                state.index++;
            }
        } catch (Throwable thrown) {
            // Failures from the reflected calls are rethrown unchanged through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    // Builds a reflection member name from the encoded bytes into os[0].
    private static void decodeName(short s, int i, byte b, Object[] os) {
        // The first byte is 122 - b and the length is 2 * i + 1; each further byte subtracts the
        // next table entry, read from index s + 5 onward; for example i = 1 gives three bytes
        // using entries s + 5 and s + 6.
        int i1 = 122 - b;
        int i2 = i * 2 + 1;
        byte[] bs = ENCODED_BYTES;
        int i3 = s + 4;
        byte[] bs1 = new byte[i2];
        int i4 = i2 - 1;
        int i5;
        // With a null table the first byte becomes i3 - i1 instead; any name longer than one byte
        // would then throw NullPointerException on the table read.
        if (bs == null) {
            i5 = 0;
            i1 = i3 + -i1;
        } else {
            i5 = 0;
        }
        while (true) {
            i3++;
            bs1[i5] = (byte) i1;
            int i6 = i5 + 1;
            // i4 is the last index, so the check happens after writing a byte and before reading
            // the table, which is why a one-byte name needs no table entries.
            if (i5 == i4) {
                // The hibyte constructor turns each byte into a char with a zero high byte.
                os[0] = new String(bs1, 0);
                return;
            }
            byte b1 = bs[i3];
            i5 = i6;
            i1 += -b1;
        }
    }

    /**
     * Erasure makes the cast a no-op, so any Throwable, checked or not, leaves the method
     * unchanged; callers write throw sneakyThrow(...) to satisfy the compiler.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The class extends Object directly, so this is the identity hash code.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
