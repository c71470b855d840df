/*
 * Builds a cold Flow that, when collected, reads several string fields from a
 * SimpleSortable$Priority and passes them to a suspending request through
 * onParseDone.RemoteActionCompatParcelizer. It then emits one Resource of ExtensionPoint$2 for
 * that collection. The nested FetchBlock is the suspend lambda behind the flow. Its invokeSuspend
 * is a state machine: the state field records whether it is starting, waiting on the request, or
 * waiting on an emit, and savedCollector carries the FlowCollector across suspensions. A
 * successful response is converted with BridgeDSLRegistry.write and tagged, and a failed one
 * becomes an error Resource with a fallback ErrorType and a placeholder record. Two static helpers
 * rebuild strings from a char table and a byte table, and reflective lookups use those strings as
 * method names.
 */
package o;

import app.Resource;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.dortatra.mpesa.commons.ErrorType;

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
 * Exposes the Action$Exception flow method; the static int fields are counters updated with modulo
 * 128 arithmetic, so they stay in the range 0 to 127.
 */
public final class ExtensionManager extends getExtensionsByPoint implements Action$Exception {
    public static final byte[] NAME_BYTES = {};
    public static final int NAME_SEED = 132;
    private static int pathCounter;
    private static int pathSeed;
    private static int read;
    private static int MediaBrowserCompat$CustomActionResultReceiver;

    /**
     * Returns the flow without doing any work. The fetch runs only when a collector subscribes,
     * and it runs again for each collection, because the flow builder calls invoke, which uses
     * create to make a fresh FetchBlock per collector.
     */
    @Override
    public final Flow<Resource<ExtensionPoint$2>> MediaBrowserCompat$ItemReceiver(final SimpleSortable$Priority prio) {
        // Fails immediately on a null priority, at call time rather than later when the flow is
        // collected.
        Intrinsics.checkNotNullParameter(prio, "");

        // Suspend block that loads the data for the priority and emits it as a success or error result
        final class FetchBlock extends SuspendLambda implements Function2 {
            public static final byte[] NAME_BYTES = {};
            public static final int NAME_SEED;
            private static int pathCounter;
            private static int pathSeed;
            private static int MediaMetadataCompat;
            private static int MediaBrowserCompat$MediaItem;
            /**
             * Source char table for RemoteActionCompatParcelizer; it is filled in the static
             * initializer and only read afterwards.
             */
            private static char[] write;
            /**
             * Captured at construction and copied into every block that create makes, so each
             * collection sees the same manager and priority.
             */
            private ExtensionManager outer;
            private SimpleSortable$Priority priority;
            /**
             * Label of the state machine: 0 before the request, 1 while suspended in the request,
             * 2 or 3 while suspended in the success or error emit.
             */
            private int state;
            /**
             * Set by create, read at labels 0 and 1, and cleared before each emit so the finished
             * block stops holding the collector.
             */
            private Object savedCollector;

            static {
                NAME_SEED = 132;
                pathCounter = 0;
                pathSeed = 1;
                MediaMetadataCompat = 0;
                MediaBrowserCompat$MediaItem = 1;
                write = new char[]{};
            }

            FetchBlock(ExtensionManager extensionManager, SimpleSortable$Priority priority, Continuation<? super FetchBlock> nameFilter) {
                // Arity 2 matches Function2: the collector comes first and the continuation
                // second.
                super(2, (Continuation) nameFilter);
                try {
                    this.outer = extensionManager;
                    this.priority = priority;
                } catch (Exception e) {
                    throw e;
                }
            }

            /**
             * Runs on first entry with Unit as outcome, then again after each suspension with the
             * resumed value in outcome. A Result.Failure in outcome carries the exception from the
             * suspended call, and that exception is rethrown.
             */
            @Override
            public final Object invokeSuspend(Object outcome) {
                try {
                    Object current = outcome;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label = state;
                    FlowCollector flowCollector;
                    if (label == 0) {
                        // A failure at label 0 means the start itself was resumed with an error,
                        // so nothing is fetched.
                        if (outcome instanceof Result.Failure) {
                            int next = MediaMetadataCompat + 67;
                            MediaBrowserCompat$MediaItem = next % 128;
                            int parity = next % 2;
                            throw ((Result.Failure) outcome).exception;
                        }
                        flowCollector = (FlowCollector) savedCollector;
                        // Called on the outer manager before the request is built. It runs once
                        // per collection, because the state moves to 1 before any resumption can
                        // reach this branch again.
                        outer.onRetainCustomNonConfigurationInstance();

                        deleteDownloadPackage downloadPackage = deleteDownloadPackage.INSTANCE;
                        String itemReceiver = this.priority.MediaBrowserCompat$ItemReceiver();
                        String searchResultReceiver = this.priority.MediaBrowserCompat$SearchResultReceiver();
                        String activityResultRegistry = this.priority.getActivityResultRegistry();
                        // Null optional fields are replaced with empty strings so the request
                        // receives non-null values. The same is done at 105 and 114, while the
                        // other three values are passed exactly as returned.
                        if (activityResultRegistry == null) {
                            int next = MediaBrowserCompat$MediaItem + 99;
                            MediaMetadataCompat = next % 128;
                            if (next % 2 != 0) {
                                ((FetchBlock) null).superHashCode();
                            }
                            activityResultRegistry = "";
                        }
                        String iconCompat = this.priority.IconCompatParcelizer();
                        String fullyDrawnExecutor = this.priority.createFullyDrawnExecutor();
                        if (fullyDrawnExecutor == null) {
                            int next = MediaBrowserCompat$MediaItem + 51;
                            MediaMetadataCompat = next % 128;
                            if (next % 2 != 0) {
                                ((FetchBlock) null).superHashCode();
                            }
                            fullyDrawnExecutor = "";
                        }
                        String contextListener = this.priority.addOnContextAvailableListener();
                        if (contextListener == null) {
                            contextListener = "";
                        }

                        // The collector and the label are stored before the call, so a suspended
                        // request resumes at label 1 with the same collector.
                        this.savedCollector = flowCollector;
                        this.state = 1;
                        // The arguments are passed in a different order from the order they were
                        // read: search, icon, context, registry, item, executor. Any change must
                        // keep the positions the request expects.
                        current = onParseDone.RemoteActionCompatParcelizer.RemoteActionCompatParcelizer((onParseDone) downloadPackage, searchResultReceiver, iconCompat, contextListener, activityResultRegistry, itemReceiver, fullyDrawnExecutor, (Continuation) this, null);
                        // COROUTINE_SUSPENDED means the request will resume this block later; any
                        // other value is the finished Resource and is handled straight away below.
                        if (current == suspended) {
                            return suspended;
                        }
                    } else {
                        // Labels 2 and 3 resume after an emit. Any label outside 0 to 3 is an
                        // invalid resume and is reported with a message string rebuilt by
                        // RemoteActionCompatParcelizer.
                        if (label != 1) {
                            if (label != 2 && label != 3) {
                                int[] header = {};
                                byte[] mask = {};
                                Object[] decoded = new Object[1];
                                RemoteActionCompatParcelizer(false, header, mask, decoded);
                                String message = ((String) decoded[0]).intern();
                                throw new IllegalStateException(message);
                            }
                            if (outcome instanceof Result.Failure) {
                                throw ((Result.Failure) outcome).exception;
                            }
                            // The emit has finished, so this collection completes with Unit.
                            return Unit.INSTANCE;
                        }
                        // Label 1 resumes with the request's Resource in outcome, which falls
                        // through to the shared handling below.
                        flowCollector = (FlowCollector) savedCollector;
                        if (outcome instanceof Result.Failure) {
                            int next = MediaBrowserCompat$MediaItem + 125;
                            MediaMetadataCompat = next % 128;
                            int parity = next % 2;
                            throw ((Result.Failure) outcome).exception;
                        }
                    }
                    // The value returned directly at label 0 and the value resumed at label 1 both
                    // arrive here.
                    Resource response = (Resource) current;
                    // A true MediaDescriptionCompat() selects the success path. The payload from
                    // write() may still be null, and in that case success carries a null record.
                    if (response.MediaDescriptionCompat()) {
                        getPackage.read payload = (getPackage.read) response.write();
                        ExtensionPoint$2 transferRecord;
                        if (payload != null) {
                            transferRecord = BridgeDSLRegistry.write(payload);
                            // The converted record is tagged with the priority's
                            // addOnMultiWindowModeChangedListener value, the same value the error
                            // path puts into its placeholder record.
                            transferRecord.MediaBrowserCompat$CustomActionResultReceiver(this.priority.addOnMultiWindowModeChangedListener());
                            int next = MediaBrowserCompat$MediaItem + 115;
                            MediaMetadataCompat = next % 128;
                            int parity = next % 2;
                        } else {
                            transferRecord = null;
                        }
                        Resource.Companion companion = Resource.Companion;
                        Resource emitted = Resource.success(transferRecord);
                        // The collector is cleared and the label set to 2 before emitting, so a
                        // resume after a suspended emit goes straight to completion.
                        this.savedCollector = null;
                        this.state = 2;
                        // emit may suspend while the downstream collector processes the value; the
                        // sentinel is then passed back up to the flow machinery.
                        if (flowCollector.emit(emitted, (Continuation) this) == suspended) {
                            int next = MediaBrowserCompat$MediaItem + 5;
                            MediaMetadataCompat = next % 128;
                            if (next % 2 != 0) {
                                int trap = 28 / 0;
                                return suspended;
                            }
                            return suspended;
                        }
                    } else {
                        Resource.Companion companion = Resource.Companion;
                        // A missing ErrorType is replaced by a generic network error with all-null
                        // details, so the error Resource always carries a type.
                        ErrorType errorType = response.IconCompatParcelizer();
                        ErrorType shownError = errorType == null
                                ? (ErrorType) new ErrorType.Network.Generic(null, null, null, null, false)
                                : errorType;
                        String multiWindowListener = this.priority.addOnMultiWindowModeChangedListener();
                        // The placeholder record holds only the
                        // addOnMultiWindowModeChangedListener value, as a success record does;
                        // every other field is null or false.
                        Resource emitted = Resource.error(shownError,
                                new ExtensionPoint$2(multiWindowListener, null, null, null, null, null, null, null, null, null, null,
                                null, false, null, null, null, null, null, 262142, null));
                        this.savedCollector = null;
                        // Label 3 behaves like label 2 on resume; the two are kept apart only to
                        // record which emit was pending.
                        this.state = 3;
                        if (flowCollector.emit(emitted, (Continuation) this) == suspended) {
                            return suspended;
                        }
                    }
                    // Reached when emit returned without suspending, which ends the collection in
                    // the same call.
                    return Unit.INSTANCE;
                } catch (Throwable thrown) {
                    // Every Throwable from the state machine, checked or not, propagates unwrapped
                    // to the coroutine machinery.
                    throw sneakyThrow(thrown);
                }
            }

            // Rebuilds an obfuscated string from the char table and stores it in out[0]
            private static void RemoteActionCompatParcelizer(boolean reverse, int[] header, byte[] mask, Object[] out) throws Throwable {
                // The cursor holds the loop index in its
                // MediaBrowserCompat$CustomActionResultReceiver field, so the same index can be
                // handed to the reflective call that moves between chars.
                DecodeCursor cursor = new DecodeCursor();
                // header layout: [0] offset into the table, [1] length of the result, [2] amount
                // subtracted from each char, [3] rotation count.
                int offset = header[0];
                int length = header[1];
                int shift = header[2];
                int rotation = header[3];
                char[] source = write;
                // Each table char is first mapped through a reflective static method that takes an
                // int and returns a Character. The mapped copy replaces source only for this call;
                // the static table is left unchanged.
                if (source != null) {
                    int sourceLength = source.length;
                    char[] mapped = new char[sourceLength];
                    for (int index = 0; index < sourceLength; index++) {
                        char ch = source[index];
                        char value;
                        try {
                            Object[] args = {(int) ch};
                            // The Method is looked up only when the cache returns null for this
                            // int key, and it is then stored under the same key for later calls.
                            Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(-147554735);
                            if (method == null) {
                                method = ((Class) ReflectionCache.read(TextUtils.indexOf("",
                                        '0', 0) + 42, (char) (ViewConfiguration.getPressedStateDuration() >> 16),
                                        1707 - View.getDefaultSize(0, 0))).getMethod("", int.class);
                                ReflectionCache.PlaybackStateCompat$CustomAction.put(-147554735, method);
                            }
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        mapped[index] = value;
                    }
                    source = mapped;
                }
                char[] chars = new char[length];
                // Copies length chars starting at offset; arraycopy throws if offset plus length
                // exceeds the mapped table.
                System.arraycopy(source, offset, chars, 0, length);
                Exception failure;
                // With a mask, each position is combined with the previously decoded char by one
                // of two reflective two-int methods. A mask byte of 1 picks the first method and
                // any other value the second, so every output char depends on all the chars before
                // it.
                if (mask != null) {
                    int step = pathSeed + 67;
                    pathCounter = step % 128;
                    int parity = step % 2;
                    char[] decoded = new char[length];
                    char previous;
                    try {
                        cursor.MediaBrowserCompat$CustomActionResultReceiver = 0;
                        previous = '\0';
                    } catch (Exception e) {
                        failure = e;
                        throw failure;
                    }
                    // The loop has no increment of its own; the index changes only through the
                    // reflective call made at the end of each pass.
                    while (cursor.MediaBrowserCompat$CustomActionResultReceiver < length) {
                        byte flag;
                        try {
                            flag = mask[cursor.MediaBrowserCompat$CustomActionResultReceiver];
                        } catch (Exception e) {
                            failure = e;
                            throw failure;
                        }
                        if (flag == 1) {
                            int position = cursor.MediaBrowserCompat$CustomActionResultReceiver;
                            char currentChar = chars[cursor.MediaBrowserCompat$CustomActionResultReceiver];
                            char value;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) currentChar;
                                // Keyed separately from the other branch, so each of the two
                                // combining methods is resolved and cached once.
                                Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(-95519441);
                                if (method == null) {
                                    Class owner = (Class) ReflectionCache.read(3
                                            - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                            (char) (android.os.Process.myTid() >> 22),
                                            (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 865);
                                    byte first = (byte) 0;
                                    byte second = (byte) (first + 5);
                                    Object[] name = new Object[1];
                                    decodeString(first, second, (byte) (second - 5), name);
                                    method = owner.getMethod((String) name[0], int.class, int.class);
                                    ReflectionCache.PlaybackStateCompat$CustomAction.put(-95519441, method);
                                }
                                value = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            decoded[position] = value;
                        } else {
                            int position = cursor.MediaBrowserCompat$CustomActionResultReceiver;
                            char currentChar = chars[cursor.MediaBrowserCompat$CustomActionResultReceiver];
                            char value;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) currentChar;
                                Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(1704763257);
                                if (method == null) {
                                    int firstKey = TextUtils.lastIndexOf("", '0', 0) + 4;
                                    char secondKey = (char) (10171 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    Class owner = (Class) ReflectionCache.read(firstKey, secondKey,
                                            (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 1271);
                                    byte tableLength = (byte) NAME_BYTES.length;
                                    Object[] name = new Object[1];
                                    decodeString((byte) 0, tableLength, (byte) (tableLength - 4), name);
                                    method = owner.getMethod((String) name[0], int.class, int.class);
                                    ReflectionCache.PlaybackStateCompat$CustomAction.put(1704763257, method);
                                }
                                value = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            decoded[position] = value;
                        }
                        // Chaining uses the decoded output, not the input char, so decoding must
                        // run strictly left to right.
                        previous = decoded[cursor.MediaBrowserCompat$CustomActionResultReceiver];
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(-599858753);
                            if (method == null) {
                                int firstKey = View.resolveSize(0, 0) + 3;
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                Class owner = (Class) ReflectionCache.read(firstKey,
                                        (char) (17999 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                        KeyEvent.normalizeMetaState(0) + 1415);
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                decodeString(first, second, (byte) second, name);
                                method = owner.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.PlaybackStateCompat$CustomAction.put(-599858753, method);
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
                // Rotates left by rotation chars in the length-minus-rotation branch. For example,
                // "abcde" with rotation 2 gives split 3: "ab" moves to positions 3 and 4 and "cde"
                // to 0 to 2, giving "cdeab".
                if (rotation > 0) {
                    int step = pathSeed + 79;
                    pathCounter = step % 128;
                    if (step % 2 != 0) {
                        char[] copy = new char[length];
                        System.arraycopy(chars, 0, copy, 0, length);
                        int split = length >>> rotation;
                        System.arraycopy(copy, 0, chars, split, rotation);
                        System.arraycopy(copy, rotation, chars, 0, split);
                    } else {
                        char[] copy = new char[length];
                        System.arraycopy(chars, 0, copy, 0, length);
                        int split = length - rotation;
                        System.arraycopy(copy, 0, chars, split, rotation);
                        System.arraycopy(copy, rotation, chars, 0, split);
                    }
                }
                // Reverses the whole buffer, for example "abc" becomes "cba"; it runs after
                // rotation, so the order of these two steps matters.
                if (reverse) {
                    int step = pathSeed + 11;
                    pathCounter = step % 128;
                    int parity = step % 2;
                    char[] reversed = new char[length];
                    cursor.MediaBrowserCompat$CustomActionResultReceiver = 0;
                    while (cursor.MediaBrowserCompat$CustomActionResultReceiver < length) {
                        try {
                            reversed[cursor.MediaBrowserCompat$CustomActionResultReceiver] = chars[length
                                    - cursor.MediaBrowserCompat$CustomActionResultReceiver - 1];
                            cursor.MediaBrowserCompat$CustomActionResultReceiver++;
                        } catch (Exception e) {
                            failure = e;
                            throw failure;
                        }
                    }
                    chars = reversed;
                }
                // Subtracts header[2] from each char, the same value as shift, so 'd' with a shift
                // of 3 becomes 'a'. A shift of 0 or less skips this step.
                if (shift > 0) {
                    int step = pathCounter + 101;
                    pathSeed = step % 128;
                    int parity = step % 2;
                    cursor.MediaBrowserCompat$CustomActionResultReceiver = 0;
                    while (cursor.MediaBrowserCompat$CustomActionResultReceiver < length) {
                        int innerStep = pathCounter + 117;
                        pathSeed = innerStep % 128;
                        int innerParity = innerStep % 2;
                        chars[cursor.MediaBrowserCompat$CustomActionResultReceiver] = (char) (chars[cursor.MediaBrowserCompat$CustomActionResultReceiver]
                                - header[2]);
                        cursor.MediaBrowserCompat$CustomActionResultReceiver++;
                    }
                }
                // The result goes into out[0] because the method returns nothing; callers read and
                // cast that slot.
                out[0] = new String(chars);
            }

            // Builds a short name from the byte table and stores it in out[0]
            private static void decodeString(short sizeKey, byte valueKey, short positionKey, Object[] out) {
                byte[] data = NAME_BYTES;
                // Deltas are read from the byte table starting at positionKey times 2 plus 4, one
                // per output byte after the first.
                int position = positionKey * 2 + 4;
                // The first output byte is 117 minus valueKey; each later byte is the previous
                // value plus the next table delta.
                int value = 117 - valueKey;
                // The output length is 1 minus 3 times sizeKey, so a sizeKey of -1 gives 4 bytes
                // and reads three deltas.
                int size = 1 - sizeKey * 3;
                byte[] bytes = new byte[size];
                int last = size - 1;
                int index;
                if (data == null) {
                    value = last + position;
                    position++;
                    index = 0;
                } else {
                    index = 0;
                }
                while (true) {
                    bytes[index] = (byte) value;
                    if (index == last) {
                        // The hibyte constructor with a high byte of 0 maps each byte to the char
                        // with the same unsigned value, without any charset.
                        out[0] = new String(bytes, 0);
                        return;
                    }
                    index++;
                    byte delta = data[position];
                    position++;
                    value += delta;
                }
            }

            /**
             * Creates a fresh block bound to the collector and runs it from label 0 with Unit as
             * outcome. The result is either the suspend sentinel or Unit.
             */
            private Object IconCompatParcelizer(FlowCollector<? super Resource<ExtensionPoint$2>> flowCollector, Continuation<? super Unit> nameFilter) {
                int step = MediaMetadataCompat + 1;
                MediaBrowserCompat$MediaItem = step % 128;
                int parity = step % 2;
                Object invokeSuspend = ((FetchBlock) (Object) create(flowCollector, nameFilter)).invokeSuspend(Unit.INSTANCE);
                int next = MediaMetadataCompat + 55;
                MediaBrowserCompat$MediaItem = next % 128;
                if (next % 2 != 0) {
                    return invokeSuspend;
                }
                ((FetchBlock) null).superHashCode();
                return invokeSuspend;
            }

            /**
             * Copies outer and priority into a new block and stores the collector there, so each
             * collection gets its own label and collector and the template block stays unchanged.
             */
            @Override
            public final Continuation<Unit> create(final Object collector, final Continuation<?> nameFilter) {
                Continuation created;
                try {
                    FetchBlock block = new FetchBlock(this.outer, this.priority, (Continuation) nameFilter);
                    block.savedCollector = collector;
                    created = (Continuation) block;
                } catch (Exception e) {
                    throw e;
                }
                int step = MediaMetadataCompat + 71;
                MediaBrowserCompat$MediaItem = step % 128;
                int parity = step % 2;
                return created;
            }

            /**
             * Function2 entry point used by the flow builder, taking the collector first and the
             * continuation second.
             */
            @Override
            public final Object invoke(Object collector, Object nameFilter) {
                int step = MediaBrowserCompat$MediaItem + 59;
                MediaMetadataCompat = step % 128;
                int parity = step % 2;
                Object result = IconCompatParcelizer((FlowCollector) collector, (Continuation) nameFilter);
                int next = MediaBrowserCompat$MediaItem + 51;
                MediaMetadataCompat = next % 128;
                int nextParity = next % 2;
                return result;
            }

            /**
             * The cast to T is unchecked after erasure, so any Throwable, including a checked one,
             * propagates as it is. The RuntimeException return type only lets callers write throw
             * before the call.
             */
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }

            private int superHashCode() {
                return super.hashCode();
            }
        }

        // flowOn moves the upstream work, including the request and the conversion, onto the IO
        // dispatcher while the collector keeps its own context. The block built here with a null
        // continuation serves only as the template that create copies.
        Flow flow = FlowKt.flowOn(FlowKt.flow((Function2) new FetchBlock(this, prio, null)), (CoroutineContext) Dispatchers.getIO());
        // Counter update on the outer static fields; the result of the flow does not depend on it.
        int step = MediaBrowserCompat$CustomActionResultReceiver + 59;
        read = step % 128;
        int parity = step % 2;
        return flow;
    }
}
