/*
 * Builds a cold Flow of Resource values for a priority object. write wraps a SuspendLambda in
 * FlowKt.flow and moves its upstream work to Dispatchers.IO with flowOn. On its first run the
 * block calls onRetainCustomNonConfigurationInstance on the manager. It then passes three strings
 * and a Boolean from the priority to onParseDone.RemoteActionCompatParcelizer.write, and hands the
 * collector, that result and one more string to ExtensionManager.read. A resume label and a saved
 * collector carry the block across its two possible suspensions. Shared static counters kept
 * modulo 128 are stepped on most paths, and their parity chooses between branches in several
 * places.
 */
package o;

import app.Resource;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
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
/**
 * Supplies the write override declared by its supertypes; the flow it returns does no work until
 * it is collected.
 */
public final class ExtensionManager extends getExtensionsByPoint implements Action$Exception {
    public static final byte[] nameBytes = {};
    public static final int nameSeed = 169;
    private static int branchSeed;
    private static int branchState;
    /**
     * Written by write on each call as (MediaBrowserCompat$CustomActionResultReceiver + 111) %
     * 128; with that field still at its default 0 this gives 111.
     */
    private static int read;
    /**
     * Only read in the shown code, never assigned, so it keeps the default 0 unless other code
     * sets it.
     */
    private static int MediaBrowserCompat$CustomActionResultReceiver;

    @Override
    public final Flow<Resource<ExtensionPoint$2>> write(SimpleSortable$Priority priority) {
        // A null priority fails here, before any flow or coroutine object is created.
        Intrinsics.checkNotNullParameter(priority, "");
        // Coroutine body of the flow returned below
        final class WriteFlowBlock extends SuspendLambda implements Function2 {
            private static short[] MediaMetadataCompat;
            public static final byte[] nameBytes = {};
            public static final int nameSeed;
            private static int branchSeed;
            private static int branchState;
            private static int MediaBrowserCompat$SearchResultReceiver;
            private static int RatingCompat;
            private static int MediaBrowserCompat$ItemReceiver;
            private static int IconCompatParcelizer;
            private static byte[] MediaBrowserCompat$MediaItem;
            private static int MediaDescriptionCompat;
            /**
             * Resume label of the state machine: 0 before the parser call, 1 while waiting for the
             * parser result, 2 while waiting for ExtensionManager.read.
             */
            private int MediaBrowserCompat$CustomActionResultReceiver;
            /**
             * Holds the FlowCollector given to create; it is kept across the first suspension and
             * set to null before the second.
             */
            private Object savedCollector;
            /**
             * Manager whose onRetainCustomNonConfigurationInstance runs at the start of every
             * collection.
             */
            private ExtensionManager write;
            /**
             * Priority that supplies the parser arguments and the extra string for
             * ExtensionManager.read.
             */
            private SimpleSortable$Priority read;

            static {
                // Counter pairs start at 0 and 1; the other ints and tables set here are the
                // inputs that the string helper write reads.
                nameSeed = 169;
                branchSeed = 0;
                branchState = 1;
                MediaBrowserCompat$SearchResultReceiver = 0;
                RatingCompat = 1;
                MediaBrowserCompat$ItemReceiver = 221318377;
                IconCompatParcelizer = -868294567;
                MediaBrowserCompat$MediaItem = new byte[]{};
                MediaDescriptionCompat = 1597791209;
            }

            @Override
            public final Object invokeSuspend(Object result) {
                // Everything sits in one try so that a checked Throwable from the reflective
                // helpers can be rethrown through sneakyThrow, because invokeSuspend cannot
                // declare it.
                try {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // Label 0 means a fresh start; labels 1 and 2 mean the coroutine is being
                    // resumed with result holding the value of the call that suspended.
                    int label = MediaBrowserCompat$CustomActionResultReceiver;
                    int zero = 0;
                    FlowCollector collector;
                    if (label != 0) {
                        int resumeCounter = MediaBrowserCompat$SearchResultReceiver + 121;
                        RatingCompat = resumeCounter % 128;
                        int resumeParity = resumeCounter % 2;
                        if (label != 1) {
                            int labelCounter = RatingCompat + 111;
                            MediaBrowserCompat$SearchResultReceiver = labelCounter % 128;
                            int labelParity = labelCounter % 2;
                            if (label == 2) {
                                int emitCounter = RatingCompat + 93;
                                MediaBrowserCompat$SearchResultReceiver = emitCounter % 128;
                                int emitParity = emitCounter % 2;
                                // Label 2 is the resume after ExtensionManager.read: a normal
                                // result ends the flow with Unit, and a Result.Failure leads to a
                                // throw.
                                if ((result instanceof Result.Failure ? 1 : 0) != 1) {
                                    return Unit.INSTANCE;
                                }
                                int failureCounter = RatingCompat + 83;
                                MediaBrowserCompat$SearchResultReceiver = failureCounter % 128;
                                if ((failureCounter % 2 != 0 ? 1 : zero) != 1) {
                                    throw ((Result.Failure) result).exception;
                                }
                                Throwable failure = ((Result.Failure) result).exception;
                                try {
                                    int size = ((Object[]) null).length;
                                    throw failure;
                                } catch (Throwable caught) {
                                    throw caught;
                                }
                            }
                            // Unknown resume state
                            int messageKey = (ViewConfiguration.getScrollBarSize() >> 8) - 1376605932;
                            int messageOffset = Color.green(0) + 1055920897;
                            byte messageMask = (byte) (ViewConfiguration.getPressedStateDuration() >> 16);
                            int messageIndex = (ViewConfiguration.getJumpTapTimeout() >> 16) - 80;
                            float maxVolume = AudioTrack.getMaxVolume();
                            short messageShift = (short) (-102 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                            Object[] out = new Object[1];
                            write(messageKey, messageOffset, messageMask, messageIndex, messageShift, out);
                            String message = ((String) out[0]).intern();
                            throw new IllegalStateException(message);
                        }
                        // Label 1 is the resume after the parser call: the collector is restored,
                        // and a failed result is rethrown before control falls through to the
                        // second step.
                        collector = (FlowCollector) savedCollector;
                        if (result instanceof Result.Failure) {
                            throw ((Result.Failure) result).exception;
                        }
                        int fetchedCounter = RatingCompat + 73;
                        MediaBrowserCompat$SearchResultReceiver = fetchedCounter % 128;
                        int fetchedParity = fetchedCounter % 2;
                    } else {
                        // On a fresh start a failure passed in as result is rethrown before any
                        // work is done.
                        if (result instanceof Result.Failure) {
                            throw ((Result.Failure) result).exception;
                        }
                        collector = (FlowCollector) savedCollector;
                        // The manager callback runs before the parser is asked for anything, once
                        // per collection.
                        write.onRetainCustomNonConfigurationInstance();
                        KeyEvent.getDeadChar(0, 0);
                        KeyEvent.keyCodeFromString("");
                        View.resolveSize(0, 0);
                        ViewConfiguration.getScrollFriction();
                        TextUtils.indexOf("", "");
                        // The parser instance is the shared INSTANCE, cast to onParseDone, so
                        // every collection uses the same object.
                        onParseDone parser = (onParseDone) deleteDownloadPackage.INSTANCE;
                        String firstPart = read.MediaBrowserCompat$ItemReceiver();
                        String secondPart = read.IconCompatParcelizer();
                        String thirdPart = read.MediaBrowserCompat$SearchResultReceiver();
                        Boolean option = read.ParcelableVolumeInfo();
                        Continuation<Object> continuation = (Continuation) this;
                        // The collector and label 1 are stored before the call, so that if it
                        // suspends, the resume comes back to the label 1 branch with the collector
                        // still available.
                        savedCollector = collector;
                        MediaBrowserCompat$CustomActionResultReceiver = 1;
                        result = onParseDone.RemoteActionCompatParcelizer.write(parser, firstPart, secondPart, thirdPart, option, continuation, null);
                        // A suspended parser call returns control to the flow machinery; the
                        // parser's value arrives later as result on the label 1 path.
                        if (result == suspended) {
                            return suspended;
                        }
                    }
                    // The parser value is cast straight to Resource; any other type fails here
                    // with ClassCastException.
                    Resource params = (Resource) result;
                    String extraValue = read.addOnMultiWindowModeChangedListener();
                    Continuation<Object> continuation = (Continuation) this;
                    // The collector is no longer needed after the hand-off, so it is cleared, and
                    // label 2 is set before the call that may suspend.
                    savedCollector = null;
                    MediaBrowserCompat$CustomActionResultReceiver = 2;
                    // The ternary only compares the call's return value with COROUTINE_SUSPENDED;
                    // if they are equal it returns suspended, and otherwise the flow completes
                    // with Unit.
                    if ((ExtensionManager.read(collector, params, extraValue, continuation) == suspended ? 3 : 79) == 3) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                } catch (Throwable undeclared) {
                    // sneakyThrow throws by itself and never returns; the throw keyword only
                    // satisfies the compiler's flow analysis.
                    throw sneakyThrow(undeclared);
                }
            }

            // Decodes an obfuscated string into out[0]
            private static void write(int key, int offset, byte mask, int index, short shift, Object[] out) throws Throwable {
                // The cursor carries the read position, the previous and current characters, and
                // the loop count across the reflective steps below.
                com_alibaba_ariver_engine_api_ExtOpt$15 cursor = new com_alibaba_ariver_engine_api_ExtOpt$15();
                StringBuilder builder = new StringBuilder();
                int seed = MediaBrowserCompat$ItemReceiver;
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = seed;
                    args[0] = index;
                    // Reflective Method objects are cached in
                    // ReflectionCache.PlaybackStateCompat$CustomAction under int keys. Only the
                    // first call resolves the class via ReflectionCache.read and the name via
                    // buildName, and later calls reuse the stored Method.
                    Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(2054213153);
                    if (method == null) {
                        int classIndex = 40 - TextUtils.indexOf("", '0', 0);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Class owner = (Class) ReflectionCache.read(classIndex,
                                (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 56658),
                                1371 - TextUtils.indexOf("", "", 0));
                        byte nameStart = (byte) 0;
                        byte nameCount = (byte) nameStart;
                        Object[] nameOut = new Object[1];
                        buildName(nameStart, nameCount, (byte) nameCount, nameOut);
                        method = owner.getMethod((String) nameOut[0], int.class, int.class);
                        ReflectionCache.PlaybackStateCompat$CustomAction.put(2054213153, method);
                    }
                    // The reflective result, called with index and the seed, is the number of
                    // characters to produce; -1 makes the byte-table path possible.
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps the target's exceptions, so getCause is rethrown to
                    // surface the original error; an exception without a cause is rethrown as it
                    // is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int useBytes;
                // The byte-table mode is used only when length is -1 and the counter is odd. For
                // example, with branchSeed 0 the counter is 37, which is odd, so useBytes becomes
                // 1 and branchState becomes 37.
                if (length == -1) {
                    int counter = branchSeed + 37;
                    branchState = counter % 128;
                    if ((counter % 2 == 0 ? 0 : 1) == 1) {
                        useBytes = 1;
                    } else {
                        useBytes = 0;
                    }
                } else {
                    useBytes = 0;
                }
                Exception pending;
                // The 49/76 ternary is true exactly when useBytes is non-zero.
                if ((useBytes != 0 ? 49 : 76) != 76) {
                    // Each element of the byte table goes through a reflective int-to-byte method,
                    // cached under its own key, into a new local array; the static field itself is
                    // not replaced.
                    byte[] table = MediaBrowserCompat$MediaItem;
                    if ((table != null ? 13 : 58) == 13) {
                        int size = table.length;
                        byte[] decoded = new byte[size];
                        for (int pos = 0; (pos < size ? 1 : 0) != 0; pos++) {
                            byte raw = table[pos];
                            byte byteValue;
                            try {
                                Object[] args = {(int) raw};
                                Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(284324604);
                                if (method == null) {
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    Class owner = (Class) ReflectionCache.read(43
                                            - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                            (char) (50484 - (ViewConfiguration.getJumpTapTimeout() >> 16)),
                                            320 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                                    byte nameStart = (byte) 0;
                                    byte nameCount = (byte) nameStart;
                                    Object[] nameOut = new Object[1];
                                    buildName(nameStart, nameCount, (byte) (nameCount + 3), nameOut);
                                    method = owner.getMethod((String) nameOut[0], int.class);
                                    ReflectionCache.PlaybackStateCompat$CustomAction.put(284324604,
                                            method);
                                }
                                byteValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            decoded[pos] = byteValue;
                        }
                        table = decoded;
                    }
                    // With a table present the length is recomputed from one table entry, found at
                    // the position returned by the reflective call on offset and
                    // IconCompatParcelizer. That entry is XORed with the shared long constant,
                    // added to the seed and narrowed to byte.
                    if (table != null) {
                        try {
                            byte[] source = MediaBrowserCompat$MediaItem;
                            int offsetSeed = IconCompatParcelizer;
                            int position;
                            try {
                                Object[] args = new Object[2];
                                args[1] = offsetSeed;
                                args[0] = offset;
                                Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(2054213153);
                                if (method == null) {
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    int classIndex = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                                            + 41;
                                    char classKey = (char) (TextUtils.indexOf("", "", 0) + 56658);
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    Class owner = (Class) ReflectionCache.read(classIndex, classKey,
                                            1372 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                                    byte nameStart = (byte) 0;
                                    byte nameCount = (byte) nameStart;
                                    Object[] nameOut = new Object[1];
                                    buildName(nameStart, nameCount, (byte) nameCount, nameOut);
                                    method = owner.getMethod((String) nameOut[0], int.class, int.class);
                                    ReflectionCache.PlaybackStateCompat$CustomAction.put(2054213153,
                                            method);
                                }
                                position = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            length = (byte) ((byte) (int) (source[position] ^ 0x73dbdd700d310ca6L)
                                    + (int) (MediaBrowserCompat$ItemReceiver ^ 0x73dbdd700d310ca6L));
                        } catch (Exception e) {
                            pending = e;
                            throw pending;
                        }
                    } else {
                        // Without a table the length comes from the short array, indexed by offset
                        // plus the adjusted IconCompatParcelizer and combined the same way but
                        // narrowed to short.
                        length = (short) ((short) (int) (MediaMetadataCompat[offset
                                + (int) (IconCompatParcelizer ^ 0x73dbdd700d310ca6L)] ^ 0x73dbdd700d310ca6L)
                                + (int) (MediaBrowserCompat$ItemReceiver ^ 0x73dbdd700d310ca6L));
                    }
                }
                // A length of zero or less appends nothing, so out[0] receives an empty string.
                if (length > 0) {
                    // The read position starts near the end of the span and moves downward,
                    // because the loop below post-decrements cursor.IconCompatParcelizer; byte
                    // mode starts one entry higher.
                    int start = offset + length - 2 + (int) (IconCompatParcelizer ^ 0x73dbdd700d310ca6L);
                    int adjust;
                    if (useBytes != 0) {
                        int counter = branchState + 7;
                        branchSeed = counter % 128;
                        int parity = counter % 2;
                        adjust = 1;
                    } else {
                        adjust = 0;
                    }
                    cursor.IconCompatParcelizer = start + adjust;
                    int outputSeed = MediaDescriptionCompat;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = outputSeed;
                        args[1] = key;
                        args[0] = cursor;
                        // The reflective call receives the cursor, key, seed and builder. Its
                        // return value is used as the StringBuilder, and the cursor's current char
                        // is appended as the first character of the output.
                        Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(564501388);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.read(70
                                    - Drawable.resolveOpacity(0, 0), (char) (KeyEvent.getDeadChar(0, 0) + 17357),
                                    TextUtils.lastIndexOf("", '0', 0) + 540);
                            byte nameStart = (byte) 0;
                            byte nameCount = (byte) nameStart;
                            Object[] nameOut = new Object[1];
                            buildName(nameStart, nameCount, (byte) (nameCount + 1), nameOut);
                            method = owner.getMethod((String) nameOut[0], Object.class, int.class, int.class, Object.class);
                            ReflectionCache.PlaybackStateCompat$CustomAction.put(564501388, method);
                        }
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    ((StringBuilder) appended).append(cursor.write);
                    // Each later character is built relative to the previous one, so read must be
                    // updated after every append.
                    cursor.read = cursor.write;
                    // The table is XORed element by element into a local copy, and the counters
                    // step once per element; the copy only decides fromBytes, because the loop
                    // below XORs the original entries itself.
                    byte[] table = MediaBrowserCompat$MediaItem;
                    if ((table != null ? 0 : 1) == 0) {
                        int size = table.length;
                        byte[] decoded = new byte[size];
                        for (int pos = 0; pos < size; pos++) {
                            int counter;
                            try {
                                counter = branchState;
                            } catch (Exception e) {
                                pending = e;
                                throw pending;
                            }
                            int next = counter + 117;
                            int wrapped = next % 128;
                            try {
                                branchSeed = wrapped;
                                int parity = next % 2;
                            } catch (Exception e) {
                                throw e;
                            }
                            decoded[pos] = (byte) (int) (table[pos] ^ 0x73dbdd700d310ca6L);
                        }
                        table = decoded;
                    }
                    int fromBytes;
                    if (table != null) {
                        int counter = branchSeed + 15;
                        branchState = counter % 128;
                        int parity = counter % 2;
                        fromBytes = 1;
                    } else {
                        fromBytes = 0;
                    }
                    // The count starts at 1 because the first character is already appended, so
                    // the loop adds length - 1 more characters, length in total.
                    cursor.MediaBrowserCompat$CustomActionResultReceiver = 1;
                    while (cursor.MediaBrowserCompat$CustomActionResultReceiver < length) {
                        if (fromBytes != 0) {
                            byte raw = (byte) (int) (MediaBrowserCompat$MediaItem[cursor.IconCompatParcelizer--]
                                    ^ 0x73dbdd700d310ca6L);
                            // The next char is the previous char plus ((raw + shift) narrowed, XOR
                            // mask), truncated to char. For example, a previous char of 65 with
                            // raw + shift of 3 and mask 1 gives 65 + (3 ^ 1) = 67.
                            cursor.write = (char) (cursor.read + ((byte) (raw + shift) ^ mask));
                            int counter = branchState + 51;
                            branchSeed = counter % 128;
                            int parity = counter % 2;
                        } else {
                            // The short-table variant follows the same rule, with the sum narrowed
                            // to short instead of byte.
                            short raw = (short) (int) (MediaMetadataCompat[cursor.IconCompatParcelizer--]
                                    ^ 0x73dbdd700d310ca6L);
                            cursor.write = (char) (cursor.read + ((short) (raw + shift) ^ mask));
                        }
                        builder.append(cursor.write);
                        cursor.read = cursor.write;
                        cursor.MediaBrowserCompat$CustomActionResultReceiver++;
                    }
                }
                // Callers take the text from out[0]; the unknown-label path interns it before use.
                String decodedText = builder.toString();
                int counter = branchState + 115;
                branchSeed = counter % 128;
                if (counter % 2 != 0) {
                    try {
                        int size = ((Object[]) null).length;
                        out[0] = decodedText;
                        return;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                out[0] = decodedText;
            }

            // Builds a reflection name from nameBytes into out[0]
            private static void buildName(short start, short count, byte base, Object[] out) {
                // The first output byte is 100 - base; when the table is null, the starting
                // position is added to it as well.
                int value = 100 - base;
                int pos = 3 - start * 2;
                byte[] table = nameBytes;
                // The name has count * 2 + 1 bytes, so a count of 0 produces a single byte and the
                // loop returns before any table byte is read, while a count of 2 would read four
                // table bytes.
                int size = count * 2 + 1;
                byte[] chars = new byte[size];
                int last = size - 1;
                int index;
                if (table == null) {
                    index = 0;
                    value = pos + value;
                } else {
                    index = 0;
                }
                while (true) {
                    chars[index] = (byte) value;
                    int nextIndex = index + 1;
                    if (index == last) {
                        // The String(byte[], int hibyte) constructor with hibyte 0 turns each byte
                        // into the char with the same unsigned value, without using a charset.
                        out[0] = new String(chars, 0);
                        return;
                    }
                    pos++;
                    // Each later byte is the previous value plus the next table entry, so the
                    // bytes form a running sum.
                    byte delta = table[pos];
                    index = nextIndex;
                    value = delta + value;
                }
            }

            /**
             * Arity 2 matches Function2, which takes a collector and a continuation; the manager
             * and priority are shared by every block that create makes from this one.
             */
            WriteFlowBlock(ExtensionManager manager, SimpleSortable$Priority priority1, Continuation<? super WriteFlowBlock> filter) {
                super(2, (Continuation) filter);
                write = manager;
                read = priority1;
            }

            private Object read(FlowCollector<? super Resource<ExtensionPoint$2>> collector,
                    Continuation<? super Unit> filter) {
                int counter = MediaBrowserCompat$SearchResultReceiver + 67;
                RatingCompat = counter % 128;
                int parity = counter % 2;
                // Standard lambda entry: a fresh block is made for this collector and started with
                // Unit as its first result.
                Object result = ((WriteFlowBlock) (Object) create(collector, filter)).invokeSuspend(Unit.INSTANCE);
                int nextCounter = RatingCompat + 87;
                MediaBrowserCompat$SearchResultReceiver = nextCounter % 128;
                if ((nextCounter % 2 != 0 ? 1 : 0) != 0) {
                    try {
                        int size = ((Object[]) null).length;
                        return result;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return result;
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> filter) {
                Continuation created;
                try {
                    // A new block per collection gives each collector its own label and
                    // savedCollector, so concurrent or repeated collections do not share state.
                    WriteFlowBlock block = new WriteFlowBlock(write, read, (Continuation) filter);
                    // The incoming value is the FlowCollector; invokeSuspend reads it back from
                    // savedCollector on label 0.
                    block.savedCollector = value;
                    created = (Continuation) block;
                } catch (Exception e) {
                    throw e;
                }
                int counter = RatingCompat + 47;
                MediaBrowserCompat$SearchResultReceiver = counter % 128;
                int parity = counter % 2;
                return created;
            }

            @Override
            public final Object invoke(Object collector, Object continuation) {
                int counter = MediaBrowserCompat$SearchResultReceiver + 49;
                RatingCompat = counter % 128;
                int parity = counter % 2;
                // Function2 entry used by the flow builder for each collection; it delegates to
                // read, which creates a fresh block and runs it.
                Object result = read((FlowCollector) collector, (Continuation) continuation);
                int nextCounter = RatingCompat + 41;
                MediaBrowserCompat$SearchResultReceiver = nextCounter % 128;
                if ((nextCounter % 2 != 0 ? 1 : 0) != 0) {
                    try {
                        ((WriteFlowBlock) null).baseHashCode();
                        return result;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return result;
            }

            /**
             * The cast to T is erased at runtime, so any Throwable, checked or not, is thrown
             * without being declared; the RuntimeException return type lets callers write throw
             * sneakyThrow(x).
             */
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }

            private int baseHashCode() {
                // Returns Object's identity hash through super, bypassing any hashCode override in
                // SuspendLambda's subclasses.
                return super.hashCode();
            }
        }
        // FlowKt.flow makes the flow cold, so each collect runs a new block. flowOn moves only the
        // upstream block to Dispatchers.IO and leaves the collector on its own context.
        Flow flow = FlowKt.flowOn(FlowKt.flow((Function2) new WriteFlowBlock(this, priority, null)),
                (CoroutineContext) Dispatchers.getIO());
        int counter;
        try {
            counter = MediaBrowserCompat$CustomActionResultReceiver;
        } catch (Exception e) {
            throw e;
        }
        int next = counter + 111;
        int wrapped = next % 128;
        try {
            // The counter update happens after the flow is built and has no effect on the returned
            // flow.
            read = wrapped;
            int parity = next % 2;
            return flow;
        } catch (Exception e) {
            throw e;
        }
    }
}
