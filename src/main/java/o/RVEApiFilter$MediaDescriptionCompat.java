/*
 * Runs as a two-argument coroutine body that gets a list from the owner's remote-service messenger
 * handler. It stores the list's first element, or null when the list is empty, in the shared
 * ObjectBox given to the constructor. invoke hands off to runSuspend, which builds a fresh copy
 * through create and starts it with Unit as input. invokeSuspend then acts as a two-state machine
 * keyed on index. Static counters stateA and stateB are shared by every instance and are rewritten
 * modulo 128 on most calls. decodeChars and decodeString only build the exception text for an
 * unexpected resume label.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
final class RVEApiFilter$MediaDescriptionCompat extends SuspendLambda implements Function2 {
    /**
     * Resume label: 0 before the fetch starts, and set to 1 just before fetchList is called, so a
     * later resumption takes the second path.
     */
    private int index;
    /**
     * Holds the ObjectBox across a suspension; invokeSuspend reads it back from here when it
     * resumes with label 1.
     */
    private Object state;
    /**
     * Shared box that receives the first list element; create passes it unchanged to every copy it
     * makes.
     */
    private RefHolder.ObjectBox<StoredRecord> continuation;
    /**
     * Provides the remote service whose messenger handler supplies the list; create also copies it
     * into each new instance.
     */
    private RVEApiFilter owner;
    /**
     * Source bytes that decodeString reads from when it needs more than its first output byte.
     */
    static public final byte[] encodedBytes = {};
    static public final int xorKey = 163;
    /**
     * Counters shared by all instances of this class; each update wraps into 0..127 through % 128.
     */
    private static int sequenceIndex = 0;
    private static int sequenceStep = 1;
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * Key characters mixed into each round of decodeChars; keyA and keyB are first XORed with a
     * long constant and then narrowed back to char.
     */
    private static char keyA = 30774;
    private static char keyB = 7742;
    private static char keyC = 16494;
    private static char keyD = 42543;

    // Loads the handler's list and stores its first element (or null) in the shared reference.
    @Override
    public final Object invokeSuspend(Object input) {
        try {
            // Advancing the shared counter; its parity chooses one of two branches, and both read
            // index and leave the block when it is non-zero.
            int counter = stateA + 9;
            stateB = counter % 128;
            int parity = counter % 2;
            Object none = null;
            int label;
            RefHolder.ObjectBox customActionResultReceiver;
            Object object;
            // Labelled block: falling through means a first run (label 0), and breaking out means
            // a resumption after suspension.
            resumed: {
                CoroutineSingletons suspended;
                if (parity == 0) {
                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    label = this.index;
                    try {
                        int unused = 0 / 0;
                    } catch (Throwable throwable) {
                        throw throwable;
                    }
                    if (label != 0) {
                        break resumed;
                    }
                } else {
                    suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    label = this.index;
                    if ((label != 0 ? 16 : 38) == 16) {
                        break resumed;
                    }
                }
                // On a first run the input can carry a failure from the caller; its exception is
                // rethrown instead of starting the fetch.
                if ((input instanceof Result.Failure ? 4 : 67) != 67) {
                    int failureCounter = stateA + 63;
                    stateB = failureCounter % 128;
                    if ((failureCounter % 2 == 0 ? 54 : 80) == 80) {
                        throw ((Result.Failure) input).exception;
                    }
                    Throwable failure = ((Result.Failure) input).exception;
                    try {
                        int unused = 68 / 0;
                        throw failure;
                    } catch (Throwable throwable) {
                        throw throwable;
                    }
                }
                // The box is saved into state and index is set to 1 before fetchList is called, so
                // that if the call suspends, the resumed run knows the fetch began and can recover
                // the box.
                customActionResultReceiver = this.continuation;
                RVERemoteService$MessengerHandler messengerHandler = this.owner.getRemoteService()
                        .getMessengerHandler();
                Continuation<Object> self = (Continuation) this;
                this.state = customActionResultReceiver;
                this.index = 1;
                object = messengerHandler.fetchList(self);
                // COROUTINE_SUSPENDED means fetchList will later resume this continuation with the
                // list as input; returning the marker lets the caller suspend too.
                if ((object == suspended ? 85 : 33) != 33) {
                    int suspendCounter = stateB + 9;
                    stateA = suspendCounter % 128;
                    if (suspendCounter % 2 != 0) {
                        try {
                            int length = ((Object[]) null).length;
                            return suspended;
                        } catch (Throwable throwable) {
                            throw throwable;
                        }
                    }
                    return suspended;
                }
                // Reached when fetchList finished without suspending; checkNotNull throws a
                // NullPointerException if the list is null.
                List list = (List) object;
                Intrinsics.checkNotNull(list, "");
                // An empty list stores null; otherwise element 0 is stored, so [a, b] stores a.
                customActionResultReceiver.element = !list.isEmpty() ? list.get(0) : none;
                return Unit.INSTANCE;
            }
            // Resumed path: the label saved before suspension decides whether resuming is valid.
            int resumeCounter = stateB + 79;
            stateA = resumeCounter % 128;
            int resumeParity = resumeCounter % 2;
            // Any label other than 1 is an invalid resumption; Color.red(0) is 0, so decodeChars
            // is asked for 47 characters of message text.
            if (label != 1) {
                int length = 47 - Color.red(0);
                char[] encoded = {};
                Object[] decoded = new Object[1];
                decodeChars(length, encoded, decoded);
                String message = ((String) decoded[0]).intern();
                throw new IllegalStateException(message);
            }
            // On a valid resumption the box saved in state is restored, a failure result is
            // rethrown, and otherwise the input is the fetched list.
            customActionResultReceiver = (RefHolder.ObjectBox) this.state;
            if (input instanceof Result.Failure) {
                throw ((Result.Failure) input).exception;
            }
            object = input;
            List list = (List) object;
            Intrinsics.checkNotNull(list, "");
            customActionResultReceiver.element = !list.isEmpty() ? list.get(0) : none;
            return Unit.INSTANCE;
        }
        catch (Throwable throwable) {
            // Rethrows any caught throwable unchanged, including checked ones, without declaring
            // them.
            throw sneakyThrow(throwable);
        }
    }

    // Decodes the given characters pairwise through reflectively resolved helpers.
    static private void decodeChars(int length, char[] cArray, Object[] objectArray) {
        try {
            // decodeState.index walks the input two characters at a time; nothing in this loop
            // increments it directly, and the only code here that can change it is the reflective
            // call that receives decodeState after each pair.
            DecodeState decodeState = new DecodeState();
            char[] cArray2 = new char[cArray.length];
            decodeState.index = 0;
            char[] cArray3 = new char[2];
            while (true) {
                // Once index reaches the input length, the first length characters of the output
                // become the result in objectArray[0].
                if ((decodeState.index < cArray.length ? 60 : 91) != 60) {
                    String text = new String(cArray2, 0, length);
                    int endCounter = sequenceStep + 105;
                    sequenceIndex = endCounter % 128;
                    int endParity = endCounter % 2;
                    objectArray[0] = text;
                    return;
                }
                // Loads the current pair into cArray3; one parity reads the second character from
                // index >>> 1, and the other from index + 1.
                int counter = sequenceIndex + 3;
                sequenceStep = counter % 128;
                int branch = counter % 2 == 0 ? 85 : 67;
                // sum starts at 58224 and drops by 40503 after each of the 16 rounds, so it goes
                // negative: it is 17721 after round one and -22782 after round two.
                int sum = 58224;
                if (branch != 67) {
                    cArray3[0] = cArray[decodeState.index];
                    cArray3[1] = cArray[decodeState.index >>> 1];
                } else {
                    cArray3[0] = cArray[decodeState.index];
                    cArray3[1] = cArray[decodeState.index + 1];
                }
                // Each round first replaces the second character using a value mixed from the
                // first character, sum, keyA and keyD. It then replaces the first character the
                // same way from the new second character, using keyB and keyC.
                for (int round = 0; (round < 16 ? 0 : 1) != 1; round++) {
                    int roundCounter = sequenceStep + 87;
                    sequenceIndex = roundCounter % 128;
                    int roundParity = roundCounter % 2;
                    char high = cArray3[1];
                    // By operator precedence this is (c0 + sum) ^ ((c0 << 4) + key), not c0 + (sum
                    // ^ ...).
                    int mixLow = cArray3[0] + sum ^ (cArray3[0] << 4) + (char) (int) (keyA ^ 0xb3fcee75591c3e98L);
                    int shiftLow = cArray3[0] >>> 5;
                    char lowKey = keyD;
                    char nextHigh;
                    try {
                        Object[] objectArray2 = new Object[4];
                        objectArray2[3] = (int) lowKey;
                        objectArray2[2] = shiftLow;
                        objectArray2[1] = mixLow;
                        objectArray2[0] = (int) high;
                        // The helper Method is looked up through reflection once and cached in
                        // ReflectionCache.methodCache under an integer key; both halves of a round
                        // use the same key, so later lookups hit the cache.
                        Object obj = ReflectionCache.methodCache.get(-526705692);
                        if (obj == null) {
                            Class clazz = (Class) ReflectionCache.loadClass(3 - KeyEvent.getDeadChar(0, 0),
                                    (char) (40748 - (ViewConfiguration.getTouchSlop() >> 8)),
                                    1565 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                            byte zero = (byte) 0;
                            byte one = (byte) (zero + 1);
                            Object[] objArray = new Object[1];
                            decodeString(zero, one, (byte) (one - 1), objArray);
                            obj = clazz.getMethod((String) objArray[0], int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(-526705692, obj);
                        }
                        nextHigh = (Character) ((Method) obj).invoke(null, objectArray2);
                    }
                    catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                    cArray3[1] = nextHigh;
                    char low = cArray3[0];
                    int mixHigh = cArray3[1] + sum ^ (cArray3[1] << 4)
                            + (char) (int) (keyB ^ 0xb3fcee75591c3e98L);
                    int shiftHigh = cArray3[1] >>> 5;
                    char highKey = keyC;
                    char nextLow;
                    try {
                        Object[] objectArray4 = new Object[4];
                        objectArray4[3] = (int) highKey;
                        objectArray4[2] = shiftHigh;
                        objectArray4[1] = mixHigh;
                        objectArray4[0] = (int) low;
                        Object obj2 = ReflectionCache.methodCache.get(-526705692);
                        if (obj2 == null) {
                            Class clazz = (Class) ReflectionCache.loadClass((ViewConfiguration.getTapTimeout()
                                    >> 16) + 3, (char) (40748 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                                    1565 - View.MeasureSpec.makeMeasureSpec(0, 0));
                            byte zero = (byte) 0;
                            byte one = (byte) (zero + 1);
                            Object[] objArray5 = new Object[1];
                            decodeString(zero, one, (byte) (one - 1), objArray5);
                            obj2 = clazz.getMethod((String) objArray5[0], int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(-526705692, obj2);
                        }
                        nextLow = (Character) ((Method) obj2).invoke(null, objectArray4);
                    }
                    catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                    cArray3[0] = nextLow;
                    sum -= 40503;
                }
                // Writes the processed pair back to positions index and index + 1 of the output.
                cArray2[decodeState.index] = cArray3[0];
                cArray2[decodeState.index + 1] = cArray3[1];
                try {
                    Object[] objectArray7 = new Object[2];
                    objectArray7[1] = decodeState;
                    objectArray7[0] = decodeState;
                    Object obj3 = ReflectionCache.methodCache.get(-935861298);
                    if (obj3 == null) {
                        // A second helper is resolved and cached the same way under its own key,
                        // then called with decodeState as both arguments.
                        int classIndex = 22 - View.combineMeasuredStates(0, 0);
                        char c = (char) (ViewConfiguration.getTapTimeout() >> 16);
                        long l = ViewConfiguration.getZoomControlsTimeout();
                        Class clazz = (Class) ReflectionCache.loadClass(classIndex, c,
                                1604 - (l < 0L ? -1 : (l == 0L ? 0 : 1)));
                        byte zero = (byte) 0;
                        byte same = (byte) zero;
                        Object[] objArray = new Object[1];
                        decodeString(zero, same, (byte) same, objArray);
                        obj3 = clazz.getMethod((String) objArray[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-935861298, obj3);
                    }
                    ((Method) obj3).invoke(null, objectArray7);
                }
                catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
            }
        }
        catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Builds a string from encodedBytes. The first output byte is seed + 114, and each later byte
     * subtracts the next source byte from the running value; size is count * 3 + 1. Every caller
     * passes count 0, which gives size 1, so only the first byte is written and encodedBytes is
     * never indexed. new String(bytes, 0) maps each byte to a char in 0..255.
     */
    static private void decodeString(short start, byte seed, int count, Object[] objectArray) {
        int size = count * 3 + 1;
        int value = seed + 114;
        int position = 3 - start * 3;
        byte[] byArray = encodedBytes;
        byte[] byArray2 = new byte[size];
        int last = size - 1;
        int current;
        // encodedBytes is a non-null constant, so the else branch always runs here.
        if (byArray == null) {
            current = 0;
            value = position + -value;
        } else {
            current = 0;
        }
        while (true) {
            byArray2[current] = (byte) value;
            if (current == last) {
                objectArray[0] = new String(byArray2, 0);
                return;
            }
            // position is advanced before each read, so the first source byte read is at 4 - start
            // * 3.
            position++;
            byte by = byArray[position];
            current++;
            value += -by;
        }
    }

    /**
     * Arity 2 matches invoke(scope, continuation); completion is the continuation resumed when the
     * body finishes.
     */
    RVEApiFilter$MediaDescriptionCompat(RefHolder.ObjectBox<StoredRecord> reference, RVEApiFilter apiFilter, Continuation<? super RVEApiFilter$MediaDescriptionCompat> completion) {
        super(2, (Continuation) completion);
        this.continuation = reference;
        this.owner = apiFilter;
    }

    /**
     * Runs a new instance built by create rather than this one, so this object's index and state
     * stay untouched; starting with Unit as input means a first run with no failure.
     */
    private Object runSuspend(CoroutineScope coroutineScope, Continuation<? super Unit> nameFilter) {
        int counter = stateA + 31;
        stateB = counter % 128;
        int parity = counter % 2;
        Object result = ((RVEApiFilter$MediaDescriptionCompat)(Object)this.create(coroutineScope, nameFilter)).invokeSuspend(Unit.INSTANCE);
        int exitCounter = stateB + 123;
        stateA = exitCounter % 128;
        if ((exitCounter % 2 != 0 ? 63 : 2) != 63) {
            return result;
        }
        try {
            int length = ((Object[]) null).length;
            return result;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    /**
     * Copies only the box and the owner; index and state start at their defaults, so the copy
     * begins at label 0.
     */
    @Override
    public final Continuation<Unit> create(Object object, Continuation<?> nameFilter) {
        Continuation created = (Continuation) new RVEApiFilter$MediaDescriptionCompat(this.continuation, this.owner,
                (Continuation) nameFilter);
        int counter = stateB + 125;
        stateA = counter % 128;
        if ((counter % 2 != 0 ? 0 : 1) != 1) {
            try {
                int unused = 97 / 0;
                return created;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        return created;
    }

    /**
     * Entry point when the lambda is called as a Function2: the first argument is the
     * CoroutineScope, and the second is the completion continuation.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        try {
            int counter;
            Exception failure;
            try {
                counter = stateB;
            } catch (Exception caught) {
                failure = caught;
                throw failure;
            }
            int next = counter + 79;
            int wrapped = next % 128;
            int branch;
            try {
                stateA = wrapped;
                branch = next % 2 != 0 ? 37 : 93;
            } catch (Exception caught) {
                failure = caught;
                throw failure;
            }
            Object result = this.runSuspend((CoroutineScope) object, (Continuation) object2);
            if (branch != 93) {
                try {
                    int unused = 37 / 0;
                } catch (Throwable throwable) {
                    throw throwable;
                }
            }
            int exitCounter = stateA + 57;
            stateB = exitCounter % 128;
            int parity = exitCounter % 2;
            return result;
        }
        catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Casting to the unchecked type parameter lets any Throwable be thrown without a throws
     * clause; the RuntimeException return type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
