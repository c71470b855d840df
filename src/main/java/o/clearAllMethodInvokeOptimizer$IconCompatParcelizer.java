/*
 * Runs one step of a suspendable flow-producing routine: given a FlowCollector, it reads a set of
 * string and flag values from its ActionMeta, substitutes empty strings for some nulls, and passes
 * them to getAllPlugins.write.write. The Resource that call yields, together with
 * meta.getLifecycle(), is then handed to clearAllMethodInvokeOptimizer.read along with the
 * collector. The label field records how far the work got, so invokeSuspend can be re-entered
 * after either call suspends and pick up at the right point. invoke goes through read and create,
 * which build a fresh instance per collector before running the first step. decodeChars and
 * decodeString build message and method-name strings through reflectively resolved helpers.
 */
package o;

import app.Resource;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import android.graphics.Color;
import android.graphics.ImageFormat;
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
/**
 * Coroutine body with two parameters: the collector passed to create and the completion
 * continuation; the label and continuation fields carry its state between resumptions.
 */
final class clearAllMethodInvokeOptimizer$IconCompatParcelizer extends SuspendLambda implements Function2 {
    /**
     * Byte table that decodeString indexes when it has to build more than one byte.
     */
    public static final byte[] EMPTY_BYTES = {};
    public static final int DECODE_MASK;
    /**
     * decodeIndexA and decodeIndexB are updated only inside decodeChars; each is kept in 0..127 by
     * the % 128, and the parity of the sum picks which branch runs.
     */
    private static int decodeIndexA;
    private static int decodeIndexB;
    /**
     * stateIndex and nextStateIndex are static, so every instance and every call updates the same
     * pair; the values stay in 0..127.
     */
    private static int stateIndex;
    private static int nextStateIndex;
    /**
     * Source characters for decodeChars; each one is passed through a reflective helper before the
     * requested slice is taken.
     */
    private static char[] encodedChars;
    /**
     * Resume point: 0 before the write call, 1 after it suspended, 2 after the final read call
     * suspended; any other value leads to an IllegalStateException.
     */
    private int label;
    /**
     * Holds the collector given to create, so it survives suspension; it is set to null before the
     * last step.
     */
    private Object continuation;
    /**
     * Supplies every argument string for the write call and the lifecycle value for the final
     * call.
     */
    private ActionMeta meta;
    /**
     * Copied into each new instance by create; invokeSuspend itself never reads it.
     */
    private clearAllMethodInvokeOptimizer optimizer;

    static {
        DECODE_MASK = 14;
        decodeIndexA = 0;
        decodeIndexB = 1;
        stateIndex = 0;
        nextStateIndex = 1;
        encodedChars = new char[]{};
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Every Throwable, checked or not, leaves through rethrow unchanged.
        try {
            Object outcome = result;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int state = this.label;
            int tick;
            FlowCollector flowCollector;
            // A nonzero label means this is a resumption, and result holds the value or failure
            // from the call that suspended.
            if (state != 0) {
                tick = nextStateIndex + 83;
                stateIndex = tick % 128;
                if (state != 1) {
                    // Resumed after the final read call: a failure is rethrown, otherwise the body
                    // is done and returns Unit.
                    if (state == 2) {
                        tick = nextStateIndex + 27;
                        stateIndex = tick % 128;
                        if (result instanceof Result.Failure) {
                            throw ((Result.Failure) result).exception;
                        }
                        return Unit.INSTANCE;
                    }
                    // Labels other than 0, 1 or 2 are not valid states; the exception message is
                    // built by decodeChars from encodedChars.
                    Object[] message = new Object[1];
                    decodeChars(true, new int[]{}, new byte[]{}, message);
                    throw new IllegalStateException(((String) message[0]).intern());
                }
                // Label 1: the collector comes back from the field, because locals from the first
                // pass are gone after suspension.
                flowCollector = (FlowCollector) this.continuation;
                // A failure from the write call is rethrown here instead of reaching the Resource
                // cast below.
                if (result instanceof Result.Failure) {
                    tick = stateIndex + 25;
                    nextStateIndex = tick % 128;
                    if (tick % 2 != 0) {
                        throw ((Result.Failure) result).exception;
                    }
                    Throwable failure = ((Result.Failure) result).exception;
                    int crash = 41 / 0;
                    throw failure;
                }
            } else {
                // Even the first run checks result, because the completion may pass in a failure
                // to start with.
                if (result instanceof Result.Failure) {
                    throw ((Result.Failure) result).exception;
                }
                flowCollector = (FlowCollector) this.continuation;
                deleteDownloadPackage ddp = deleteDownloadPackage.INSTANCE;
                // Null primary and config values become empty strings through if blocks, and the
                // secondary, menu and receiver values through conditional expressions; item and
                // read values are passed on unchanged and may be null.
                String primaryValue = this.meta.addOnContextAvailableListener();
                if (primaryValue == null) {
                    tick = stateIndex + 57;
                    nextStateIndex = tick % 128;
                    primaryValue = "";
                }
                String secondaryValue = this.meta.ensureViewModelStore();
                String secondaryOrEmpty = secondaryValue == null ? "" : secondaryValue;
                // The flag comes from the meta value passed through an external helper and is
                // boxed as a Boolean in the write call.
                boolean enabled = com_alibaba_ariver_resource_ExtOpt$2.MediaSessionCompat$Token(this.meta.addOnNewIntentListener());
                String itemValue = this.meta.MediaBrowserCompat$MediaItem();
                String readValue = this.meta.read();
                String menuValue = this.meta.onMenuItemSelected();
                String menuOrEmpty = menuValue == null ? "" : menuValue;
                String configValue = this.meta.onConfigurationChanged();
                if (configValue == null) {
                    tick = stateIndex + 109;
                    nextStateIndex = tick % 128;
                    if (tick % 2 == 0) {
                        int length = ((Object[]) null).length;
                    }
                    configValue = "";
                }
                String receiverValue = this.meta.MediaBrowserCompat$ItemReceiver();
                String receiverOrEmpty = receiverValue == null ? "" : receiverValue;
                // The singleton is used as the receiver argument of the static write helper.
                getAllPlugins plugins = (getAllPlugins) ddp;
                // Collector and label are stored before the call so that, if it suspends, the next
                // invokeSuspend enters the label 1 branch.
                this.continuation = flowCollector;
                this.label = 1;
                // Arguments are ordered with configValue before menuOrEmpty, not in the order they
                // were read; this instance is passed as the continuation that receives the result.
                outcome = getAllPlugins.write.write(plugins, primaryValue, secondaryOrEmpty, Boolean.valueOf(enabled), itemValue, readValue, configValue, menuOrEmpty, receiverOrEmpty, (Continuation) this, null);
                // The suspension marker is returned straight up; the write call later resumes this
                // object with its real result, which arrives as result with label 1.
                if (outcome == suspended) {
                    tick = nextStateIndex + 119;
                    stateIndex = tick % 128;
                    if (tick % 2 == 0) {
                        return suspended;
                    }
                    int length = ((Object[]) null).length;
                    return suspended;
                }
            }
            // Reached in two ways: directly when write returned without suspending, or on resume
            // at label 1, where outcome still equals result. Either way it must be a Resource.
            Resource snapshottitlebarparams = (Resource) outcome;
            String lifecycle = this.meta.getLifecycle();
            // The collector reference is dropped and label moves to 2 before the call, so a resume
            // after it suspends ends at the label 2 branch.
            this.continuation = null;
            this.label = 2;
            if (clearAllMethodInvokeOptimizer.read(flowCollector, snapshottitlebarparams, lifecycle, (Continuation) this) == suspended) {
                return suspended;
            }
            return Unit.INSTANCE;
        } catch (Throwable th) {
            // rethrow keeps the original exception type rather than wrapping it.
            throw rethrow(th);
        }
    }

    // Builds a string from the encoded character table: each character is mapped through
    // reflectively resolved helpers, then the result is optionally rotated, reversed and shifted.
    private static void decodeChars(boolean reverse, int[] params, byte[] mask, Object[] out) {
        // params must have at least four entries: offset, length, shift and rotation, in that
        // order. The result goes into out[0], which needs at least one slot.
        try {
            DecodeState2 decodeState2 = new DecodeState2();
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = encodedChars;
            int tick;
            // A null table skips the mapping step; a non-null one is mapped character by character
            // into a new array of the same size.
            if (source != null) {
                tick = decodeIndexB + 59;
                decodeIndexA = tick % 128;
                int count = source.length;
                char[] mapped = new char[count];
                int position = 0;
                while (true) {
                    if (position >= count) {
                        source = mapped;
                        break;
                    }
                    tick = decodeIndexA + 35;
                    decodeIndexB = tick % 128;
                    // Parity picks one of two lookup paths; both cache under the same key, so
                    // after the first lookup they invoke the same Method.
                    if (tick % 2 != 0) {
                        char current = source[position];
                        char value;
                        try {
                            Object[] args = {(int) current};
                            // Resolved methods are cached by integer key, so reflection runs only
                            // on the first lookup for each key.
                            Object method = ReflectionCache.methodCache.get(-147554735);
                            if (method == null) {
                                method = ((Class) ReflectionCache.read(41
                                        - (ViewConfiguration.getLongPressTimeout() >> 16),
                                        (char) KeyEvent.getDeadChar(0, 0), 1707 - Color.red(0)))
                                        .getMethod("", int.class);
                                ReflectionCache.methodCache.put(-147554735, method);
                            }
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Method.invoke wraps what the helper throws; the cause is rethrown
                            // when present so callers see the helper's own exception.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        mapped[position] = value;
                        position++;
                        continue;
                    }
                    char current = source[position];
                    char value;
                    try {
                        Object[] args = {(int) current};
                        Object method = ReflectionCache.methodCache.get(-147554735);
                        if (method == null) {
                            method = ((Class) ReflectionCache.read((ViewConfiguration.getJumpTapTimeout()
                                    >> 16) + 41, (char) TextUtils.indexOf("", "", 0, 0), 1707 - Color.alpha(0)))
                                    .getMethod("", int.class);
                            ReflectionCache.methodCache.put(-147554735, method);
                        }
                        value = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[position] = value;
                    position += 0;
                }
            }
            // Takes length characters starting at offset; offset + length beyond the table size
            // throws ArrayIndexOutOfBoundsException.
            char[] chars = new char[length];
            System.arraycopy(source, offset, chars, 0, length);
            // With a mask, each character is combined with the previously decoded character; a
            // mask byte of 1 selects one helper, any other value a second one.
            if (mask != null) {
                tick = decodeIndexA + 49;
                decodeIndexB = tick % 128;
                char[] decoded = new char[length];
                decodeState2.index = 0;
                tick = decodeIndexB + 53;
                decodeIndexA = tick % 128;
                // The first character is paired with '\0', since no decoded character comes before
                // it.
                char previous = '\0';
                while (decodeState2.index < length) {
                    // mask must be at least length bytes long, because it is indexed at every
                    // position.
                    if (mask[decodeState2.index] == 1) {
                        tick = decodeIndexA + 33;
                        decodeIndexB = tick % 128;
                        int slot = decodeState2.index;
                        char current = chars[decodeState2.index];
                        char value;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = ReflectionCache.methodCache.get(-95519441);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.read(TextUtils.indexOf("",
                                        "") + 3, (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                        865 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                decodeString(first, second, (byte) second, name);
                                // The method name is built by decodeString, and the helper takes
                                // two ints: the current character and the previous decoded one.
                                method = type.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methodCache.put(-95519441, method);
                            }
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decoded[slot] = value;
                    } else {
                        int slot = decodeState2.index;
                        char current = chars[decodeState2.index];
                        char value;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = ReflectionCache.methodCache.get(1704763257);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.read(3
                                        - TextUtils.getCapsMode("", 0, 0), (char) (View.resolveSize(0, 0) + 10171),
                                        1272 - (ViewConfiguration.getPressedStateDuration() >> 16));
                                byte first = (byte) 1;
                                byte second = (byte) (first - 1);
                                Object[] name = new Object[1];
                                decodeString(first, second, (byte) second, name);
                                method = type.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methodCache.put(1704763257, method);
                            }
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decoded[slot] = value;
                    }
                    // The character just decoded becomes the partner for the next position, so
                    // each output depends on all the ones before it.
                    previous = decoded[decodeState2.index];
                    // The loop has no increment of its own, so it ends only if this helper call
                    // changes decodeState2.index, which is passed as both arguments.
                    try {
                        Object[] args = new Object[2];
                        args[1] = decodeState2;
                        args[0] = decodeState2;
                        Object method = ReflectionCache.methodCache.get(-599858753);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.read((ViewConfiguration.getKeyRepeatDelay()
                                    >> 16) + 3, (char) (17997 - ImageFormat.getBitsPerPixel(0)),
                                    1415 - Color.argb(0, 0, 0, 0));
                            byte first = (byte) 5;
                            byte second = (byte) (first - 5);
                            Object[] name = new Object[1];
                            decodeString(first, second, (byte) second, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(-599858753, method);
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
                chars = decoded;
            }
            // Left rotation by rotation places. Example: length 5, rotation 2 and "abcde" give
            // split 3; "ab" moves to slots 3..4 and "cde" to slots 0..2, giving "cdeab". rotation
            // must not exceed length.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            }
            // Reverses in place by index. Example: "abc" becomes "cba".
            if (reverse) {
                char[] reversed = new char[length];
                decodeState2.index = 0;
                while (decodeState2.index < length) {
                    reversed[decodeState2.index] = chars[length - decodeState2.index - 1];
                    decodeState2.index++;
                }
                chars = reversed;
            }
            // Subtracts shift from each character code; for example 'd' (100) with shift 3 becomes
            // 'a' (97). When the counter is odd the loop starts at index 1 and leaves the first
            // character unchanged.
            if (shift > 0) {
                tick = decodeIndexB + 99;
                decodeIndexA = tick % 128;
                if (tick % 2 != 0) {
                    decodeState2.index = 1;
                } else {
                    decodeState2.index = 0;
                }
                while (decodeState2.index < length) {
                    chars[decodeState2.index] = (char) (chars[decodeState2.index] - params[2]);
                    decodeState2.index++;
                }
            }
            out[0] = new String(chars);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Builds a short string byte by byte from the seed values and the EMPTY_BYTES table.
    private static void decodeString(int base, int countSeed, short offsetSeed, Object[] out) {
        // value is the first byte and count the output length; with countSeed 0, count is 1.
        int value = base + 112;
        int count = 1 - countSeed * 3;
        byte[] table = EMPTY_BYTES;
        int position = 3 - offsetSeed * 2;
        byte[] bytes = new byte[count];
        int written = 0;
        // A null table changes the starting value by position; otherwise value is used as is.
        if (table == null) {
            value += -position;
        }
        while (true) {
            position++;
            int next = written + 1;
            bytes[written] = (byte) value;
            // The length check comes before any table read, so when count is 1 the table is never
            // indexed.
            if (next == count) {
                // This String constructor uses 0 as the high byte, so each byte becomes the
                // character with that code in 0..255.
                out[0] = new String(bytes, 0);
                return;
            }
            // Each later byte is the previous one minus the next table entry.
            value += -table[position];
            written = next;
        }
    }

    clearAllMethodInvokeOptimizer$IconCompatParcelizer(ActionMeta actionMeta, clearAllMethodInvokeOptimizer resourcequery, Continuation<? super clearAllMethodInvokeOptimizer$IconCompatParcelizer> nameFilter) {
        // Arity 2 matches Function2: the collector and the completion continuation.
        super(2, (Continuation) nameFilter);
        this.meta = actionMeta;
        this.optimizer = resourcequery;
    }

    /**
     * Starts a fresh run: create builds a new instance bound to the collector, and its first step
     * runs with Unit. The result is either the suspension marker or Unit.
     */
    private Object read(FlowCollector<? super Resource<SimpleSorter>> flowCollector, Continuation<? super Unit> nameFilter) {
        int tick = stateIndex + 101;
        nextStateIndex = tick % 128;
        Object outcome = ((clearAllMethodInvokeOptimizer$IconCompatParcelizer) (Object) create(flowCollector, nameFilter))
                .invokeSuspend(Unit.INSTANCE);
        tick = stateIndex + 103;
        nextStateIndex = tick % 128;
        if (tick % 2 != 0) {
            return outcome;
        }
        ((clearAllMethodInvokeOptimizer$IconCompatParcelizer) null).superHashCode();
        return outcome;
    }

    /**
     * Each call returns a new instance with label 0 that shares meta and optimizer with this one.
     * The collector is stored in continuation, where invokeSuspend reads it on its first pass.
     */
    @Override // SuspendLambda
    public final Continuation<Unit> create(Object obj, Continuation<?> nameFilter) {
        clearAllMethodInvokeOptimizer$IconCompatParcelizer resourcequery = new clearAllMethodInvokeOptimizer$IconCompatParcelizer(this.meta, this.optimizer, (Continuation) nameFilter);
        resourcequery.continuation = obj;
        Continuation result = (Continuation) resourcequery;
        int tick = nextStateIndex + 71;
        stateIndex = tick % 128;
        if (tick % 2 != 0) {
            ((clearAllMethodInvokeOptimizer$IconCompatParcelizer) null).superHashCode();
            return result;
        }
        return result;
    }

    /**
     * Function2 entry point; both branches delegate to read with the collector and completion.
     */
    @Override // Function2
    public final Object invoke(Object collector, Object completion) {
        int tick = nextStateIndex + 61;
        stateIndex = tick % 128;
        Object result;
        if (tick % 2 != 0) {
            result = read((FlowCollector) collector, (Continuation) completion);
            int crash = 16 / 0;
        } else {
            result = read((FlowCollector) collector, (Continuation) completion);
        }
        return result;
    }

    /**
     * The unchecked cast to T lets any Throwable, checked or not, be thrown without declaring it.
     * The RuntimeException return type only lets callers write throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
