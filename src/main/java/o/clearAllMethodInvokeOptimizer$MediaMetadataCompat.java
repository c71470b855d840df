/*
 * Implements the suspending body of a two-argument flow lambda that queries plugin data and emits
 * the result to a flow collector. invoke casts its arguments and passes them to runSuspend, which
 * builds a fresh instance through create, with the collector stored in pendingCollector, and
 * starts it with invokeSuspend. invokeSuspend is a resumable state machine keyed by state: label 0
 * reads strings from meta and starts the plugin query, label 1 hands the query result and meta's
 * lifecycle string to clearAllMethodInvokeOptimizer.read, and label 2 finishes with Unit. Static
 * counters shared by all methods are stepped modulo 128, and their parity picks between branches;
 * decodeMessage and decodeChunk build error text and reflective method names at run time.
 */
package o;

import app.Resource;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Result;
final class clearAllMethodInvokeOptimizer$MediaMetadataCompat extends SuspendLambda implements Function2 {
    /**
     * Read by decodeMessage, which stores cursor plus a constant, reduced modulo 128, into
     * nextCursor on each pass.
     */
    private static int cursor;
    public static final int keySeed;
    /**
     * Seed for decodeMessage: it is XORed with a constant to prepare the characters, and it is
     * passed to the per-character reflective call.
     */
    private static long key;
    private static int nextCursor;
    /**
     * Paired with nextCounter: methods add a constant to one, store the sum modulo 128 in the
     * other, and use the sum's parity to pick a branch, so both stay within 0 to 127.
     */
    private static int counter;
    private static int nextCounter;
    /**
     * Table that decodeChunk walks to build names; decodeChunk reads it only when asked for more
     * than one byte.
     */
    public static final byte[] decodeTable;

    /**
     * Coroutine label: 0 before the plugin query, 1 once the query has been started, and 2 once
     * the emit has been started.
     */
    private int state;
    /**
     * Holds the FlowCollector across suspension; create fills it, invokeSuspend reads it on labels
     * 0 and 1 and clears it before the emit.
     */
    private Object pendingCollector;
    /**
     * Source of every string and flag passed to the plugin query, and of the lifecycle string
     * passed to the emit.
     */
    private ActionMeta meta;
    /**
     * Carried unchanged into every instance made by create.
     */
    private clearAllMethodInvokeOptimizer optimizer;

    static {
        decodeTable = new byte[] {};
        keySeed = 153;
        cursor = 0;
        nextCursor = 1;
        counter = 0;
        nextCounter = 1;
        key = 2631865776030951522L;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            Object outcome = result;
            // Steps the shared counter; its parity picks which of two copies of the label read
            // runs.
            int step = counter + 117;
            nextCounter = step % 128;
            emitted: {
                CoroutineSingletons suspended;
                FlowCollector collector;
                queried: {
                    start: {
                        int label;
                        if ((step % 2 == 0 ? 1 : 0) != 0) {
                            suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                            label = this.state;
                            try {
                                int length = ((Object[]) null).length;
                            } catch (Throwable e) {
                                throw e;
                            }
                            if (label == 0) {
                                break start;
                            }
                        } else {
                            suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                            label = this.state;
                            // Label 0 means a fresh start, so control jumps past the labelled
                            // block to the query setup.
                            if (label == 0) {
                                break start;
                            }
                        }
                        // state 1: the plugin query has finished
                        if ((label != 1 ? 37 : 89) != 37) {
                            // On resume, pendingCollector still holds the collector that was saved
                            // before label 1 was set.
                            collector = (FlowCollector) pendingCollector;
                            // result carries the plugin query's outcome; a Result.Failure means
                            // the query threw, so its exception is rethrown here instead of being
                            // treated as a Resource.
                            if (result instanceof Result.Failure) {
                                int next = nextCounter + 79;
                                counter = next % 128;
                                int parity = next % 2;
                                throw ((Result.Failure) result).exception;
                            }
                            break queried;
                        }
                        int next = counter + 77;
                        nextCounter = next % 128;
                        // state 2: the result has been emitted
                        if (next % 2 == 0 ? (label == 5 ? 58 : 9) != 9 : (label == 2 ? 90 : 0) == 90) {
                            int again = nextCounter + 33;
                            counter = again % 128;
                            int parity = again % 2;
                            if (result instanceof Result.Failure) {
                                int third = counter + 1;
                                nextCounter = third % 128;
                                if ((third % 2 == 0 ? 50 : 82) == 82) {
                                    throw ((Result.Failure) result).exception;
                                }
                                Throwable e = ((Result.Failure) result).exception;
                                try {
                                    int zero = 58 / 0;
                                    throw e;
                                } catch (Throwable error) {
                                    throw error;
                                }
                            }
                            // The emit finished normally, so control falls through to return Unit.
                            break emitted;
                        }
                        // Any other label is not a resume point this lambda sets, so it fails with
                        // an IllegalStateException whose text is decoded at run time.
                        int seed = -(byte) KeyEvent.getModifierMetaStateMask();
                        char[] chars = {};
                        Object[] out = new Object[1];
                        decodeMessage(seed, chars, out);
                        String message = ((String) out[0]).intern();
                        throw new IllegalStateException(message);
                    }
                    // A fresh start can still receive a failed result from the caller, and it is
                    // rethrown before any work is done.
                    if (result instanceof Result.Failure) {
                        throw ((Result.Failure) result).exception;
                    }
                    collector = (FlowCollector) pendingCollector;
                    // The plugin source is the deleteDownloadPackage singleton, which is cast to
                    // getAllPlugins below.
                    deleteDownloadPackage downloads = deleteDownloadPackage.INSTANCE;
                    String contextListener = meta.addOnContextAvailableListener();
                    // Null listener and extras strings become empty strings; readValue, mediaItem,
                    // resultReceiver, fullyDrawnReporter and rating are passed on as returned,
                    // null included.
                    if (contextListener == null) {
                        int next = counter + 59;
                        nextCounter = next % 128;
                        int parity = next % 2;
                        contextListener = "";
                    }
                    String defaultViewModelCreationExtras = meta.getDefaultViewModelCreationExtras();
                    String extras = defaultViewModelCreationExtras == null ? "" : defaultViewModelCreationExtras;
                    String readValue = meta.read();
                    String mediaItem = meta.getMediaItem();
                    String resultReceiver = meta.getResultReceiver();
                    // The listener value is reduced to a boolean by isTrue and then boxed for the
                    // call.
                    boolean newIntent = com_alibaba_ariver_resource_ExtOpt$2.isTrue(meta.addOnNewIntentListener());
                    String fullyDrawnReporter = meta.getFullyDrawnReporter();
                    String rating = meta.RatingCompat();
                    getAllPlugins plugins = (getAllPlugins) downloads;
                    Boolean newIntentFlag = newIntent;
                    Continuation<Object> filter = (Continuation) this;
                    // The collector and the label are saved before the call, so that a resume
                    // after suspension enters the label 1 branch with the collector available.
                    pendingCollector = collector;
                    this.state = 1;
                    outcome = getAllPlugins.write.RemoteActionCompatParcelizer(plugins, contextListener, readValue,
                            mediaItem, extras, resultReceiver, newIntentFlag, fullyDrawnReporter, rating, filter, null);
                    // COROUTINE_SUSPENDED means the query will resume this continuation later;
                    // returning it passes the suspension on to the caller.
                    if (outcome == suspended) {
                        return suspended;
                    }
                }
                // outcome is either the query's direct return value or the value this coroutine
                // was resumed with at label 1.
                Resource params = (Resource) outcome;
                String lifecycle = meta.getLifecycle();
                Continuation<Object> filter = (Continuation) this;
                // The collector is dropped and label 2 is set before the emit, because no later
                // step reads the collector.
                pendingCollector = null;
                this.state = 2;
                // The emit follows the same suspension protocol as the query: a suspended emit
                // returns now and resumes at label 2.
                if (clearAllMethodInvokeOptimizer.read(collector, params, lifecycle, filter) == suspended) {
                    return suspended;
                }
            }
            Unit unit = Unit.INSTANCE;
            int next = counter + 105;
            nextCounter = next % 128;
            if ((next % 2 == 0 ? 90 : 40) != 90) {
                return unit;
            }
            try {
                int zero = 93 / 0;
                return unit;
            } catch (Throwable e) {
                throw e;
            }
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves unchanged through rethrow.
            throw rethrow(thrown);
        }
    }

    // Decodes an encoded string into out[0], resolving the decoding helpers by reflection.
    private static void decodeMessage(int offset, char[] chars, Object[] out) {
        try {
            monitorTimeout timeout = new monitorTimeout();
            // prepareChars builds the working buffer from key, chars and offset; its first four
            // entries serve as a mask and are dropped from the result.
            char[] decoded = monitorTimeout.prepareChars(key ^ 0xf17ac0b275acd111L, chars, offset);
            timeout.read = 4;
            while (true) {
                int index;
                try {
                    index = timeout.read;
                } catch (Exception e) {
                    throw e;
                }
                // Once the index reaches the buffer end, the characters after the four mask
                // entries become the result.
                if ((index < decoded.length ? 0 : 1) != 0) {
                    String text = new String(decoded, 4, decoded.length - 4);
                    int step = cursor + 81;
                    nextCursor = step % 128;
                    int parity = step % 2;
                    out[0] = text;
                    return;
                }
                int step = cursor + 63;
                nextCursor = step % 128;
                int parity = step % 2;
                // Stores the index relative to the first decoded character; for example, index 6
                // gives 2.
                timeout.RemoteActionCompatParcelizer = timeout.read - 4;
                int position = timeout.read;
                // Each character is XORed with the mask entry at its index modulo 4 (index 6 uses
                // entry 2), then the reflective call transforms it using the relative index and
                // key.
                long mixed = decoded[timeout.read] ^ decoded[timeout.read % 4];
                long shift = timeout.RemoteActionCompatParcelizer;
                long seed = key;
                char charValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = seed;
                    args[1] = shift;
                    args[0] = mixed;
                    // The Method is looked up once and cached in ReflectionCache.methods under a
                    // fixed int key, so later characters reuse it.
                    Object method = ReflectionCache.methods.get(-1162548397);
                    if (method == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        // The class comes from ReflectionCache.read and the method name comes from
                        // decodeChunk; the arguments combine platform calls with constants.
                        Class type = (Class) ReflectionCache.read((minVolume > 0.0F ? 1
                                : minVolume == 0.0F ? 0 : -1) + 49, (char) Color.argb(0, 0, 0, 0),
                                1510 - TextUtils.getOffsetAfter("", 0));
                        byte zero = (byte) 0;
                        byte minusOne = (byte) (zero - 1);
                        Object[] name = new Object[1];
                        decodeChunk(zero, minusOne, (byte) (minusOne + 1), name);
                        method = type.getMethod((String) name[0], long.class, long.class, long.class);
                        ReflectionCache.methods.put(-1162548397, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps a thrown exception in InvocationTargetException, so the
                    // cause is thrown instead when there is one.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The transformed character replaces the one at the saved position.
                decoded[position] = charValue;
                try {
                    Object[] args = new Object[2];
                    // Nothing else in the loop changes timeout.read, so this second reflective
                    // call, given timeout twice, is what has to move the index forward for the
                    // loop to end.
                    args[1] = timeout;
                    args[0] = timeout;
                    Object method = ReflectionCache.methods.get(1319151859);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.read(3 - View.MeasureSpec.getSize(0),
                                (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1),
                                1418 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                        byte zero = (byte) 0;
                        byte minusOne = (byte) (zero - 1);
                        Object[] name = new Object[1];
                        decodeChunk(zero, minusOne, (byte) -minusOne, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(1319151859, method);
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
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Builds a short string from decodeTable into out[0].
    private static void decodeChunk(short length, byte index, int base, Object[] out) {
        // value starts from base, and each later byte subtracts the next table entry from it.
        int value = 106 - base * 4;
        byte[] table = decodeTable;
        int position = index + 4;
        // size is length*2+1, so a length of 0, which both callers pass, writes one byte and
        // returns without reading the table.
        int size = length * 2 + 1;
        byte[] bytes = new byte[size];
        int count;
        // With no table, the start position and the first value are derived from size instead.
        if (table == null) {
            int start;
            position = start = position;
            count = 0;
            value = size + -start;
        } else {
            count = 0;
        }
        while (true) {
            int next = count + 1;
            bytes[count] = (byte) value;
            if (next == size) {
                // The String constructor with a zero high byte maps each byte to the char with the
                // same low eight bits.
                out[0] = new String(bytes, 0);
                return;
            }
            position++;
            byte delta = table[position];
            count = next;
            value += -delta;
        }
    }

    clearAllMethodInvokeOptimizer$MediaMetadataCompat(ActionMeta meta, clearAllMethodInvokeOptimizer optimizer,
            Continuation<? super clearAllMethodInvokeOptimizer$MediaMetadataCompat> filter) {
        // Arity 2 matches invoke's collector and continuation arguments.
        super(2, (Continuation) filter);
        this.meta = meta;
        this.optimizer = optimizer;
    }

    /**
     * Creates a new instance bound to collector and filter and runs it from label 0 with Unit as
     * input, so the result is either Unit or COROUTINE_SUSPENDED.
     */
    private Object runSuspend(FlowCollector<? super Resource<SimpleSorter>> collector,
            Continuation<? super Unit> filter) {
        int step = nextCounter + 99;
        counter = step % 128;
        int parity = step % 2;
        Object outcome = ((clearAllMethodInvokeOptimizer$MediaMetadataCompat) (Object) create(collector, filter))
                .invokeSuspend(Unit.INSTANCE);
        int marker;
        try {
            int next = counter + 1;
            nextCounter = next % 128;
            marker = next % 2 == 0 ? 42 : 59;
        } catch (Exception e) {
            throw e;
        }
        if (marker != 42) {
            return outcome;
        }
        try {
            ((clearAllMethodInvokeOptimizer$MediaMetadataCompat) null).superHashCode();
            return outcome;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Makes a fresh instance with the same meta and optimizer and the given completion, and stores
     * value as its collector, so each invocation keeps its own label and state.
     */
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> filter) {
        Continuation created;
        try {
            clearAllMethodInvokeOptimizer$MediaMetadataCompat copy = new clearAllMethodInvokeOptimizer$MediaMetadataCompat(meta,
                    optimizer, (Continuation) filter);
            copy.pendingCollector = value;
            created = (Continuation) copy;
        } catch (Exception e) {
            throw e;
        }
        int step = counter + 117;
        nextCounter = step % 128;
        int parity = step % 2;
        return created;
    }

    /**
     * Casts the first argument to FlowCollector and the second to Continuation and delegates to
     * runSuspend; the counter's parity selects between two paths for this.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        try {
            Object outcome;
            done: {
                odd: {
                    FlowCollector collector;
                    Exception e;
                    try {
                        int step = nextCounter + 115;
                        counter = step % 128;
                        if ((step % 2 != 0 ? 84 : 25) != 25) {
                            break odd;
                        }
                        collector = (FlowCollector) first;
                    } catch (Exception caught) {
                        e = caught;
                        throw e;
                    }
                    Continuation filter;
                    try {
                        filter = (Continuation) second;
                    } catch (Exception caught) {
                        throw caught;
                    }
                    try {
                        outcome = runSuspend(collector, filter);
                        break done;
                    } catch (Exception caught) {
                        e = caught;
                    }
                    throw e;
                }
                outcome = runSuspend((FlowCollector) first, (Continuation) second);
                try {
                    int zero = 10 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int step = nextCounter + 111;
            counter = step % 128;
            int parity = step % 2;
            return outcome;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Throws any Throwable without wrapping it: the cast to T is erased, so checked exceptions
     * pass without being declared, and the RuntimeException return type lets callers write throw
     * rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns the hashCode of the superclass implementation.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
