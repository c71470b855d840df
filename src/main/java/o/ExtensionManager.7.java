/*
 * Builds a cold Flow that loads a Resource for a SimpleSortable$Priority on the IO dispatcher. The
 * flow body is a local SuspendLambda whose invokeSuspend runs as a two-step state machine. It
 * first calls write on onParseDone.RemoteActionCompatParcelizer with five values read from the
 * priority. It then passes the collector, the returned Resource and one more priority value to the
 * static ExtensionManager.read. Between suspensions, state lives in the lambda's label and
 * collector fields, and create must run before invokeSuspend so the collector is in place. Nested
 * static helpers rebuild message and method-name text from char and byte tables, finding helper
 * methods by reflection and caching them by integer key.
 */
package o;

import app.Resource;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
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
public final class ExtensionManager extends getExtensionsByPoint implements Action$Exception {
    public static final byte[] EMPTY_BYTES = {};
    public static final int KEY_SEED;
    private static int counter10;
    private static int counter11;
    private static int read;
    private static int MediaBrowserCompat$CustomActionResultReceiver;

    /**
     * Returns a flow that does nothing until it is collected; each collection runs the nested
     * lambda on Dispatchers.IO, so both of its suspending calls run on IO threads. A null priority
     * is rejected by checkNotNullParameter with an exception before any flow is built.
     */
    @Override
    public final Flow<Resource<ExtensionPoint$2>> MediaSessionCompat$QueueItem(SimpleSortable$Priority priority) {
        try {
            Intrinsics.checkNotNullParameter(priority, "");
        } catch (Exception e) {
            throw e;
        }
        // Coroutine body of the flow: loads the data for the given priority and emits it.
        final class _MediaBrowserCompat$MediaItem extends SuspendLambda implements Function2 {
            public static final byte[] methodNameBytes = {};
            public static final int methodNameSeed;
            private static int decodeParity;
            private static int decodeCursor;
            private static int MediaMetadataCompat;
            private static int MediaDescriptionCompat;
            /**
             * Seed char that IconCompatParcelizer maps through the cached helper to get charValue,
             * the row width used when indexing the table as a grid.
             */
            private static char MediaBrowserCompat$ItemReceiver;
            /**
             * Lookup table; when non-null, each entry is mapped through the helper into a new
             * array before pair decoding, and that array is used in place of this field for the
             * rest of the call.
             */
            private static char[] write;
            /**
             * State-machine label: 0 before the load call, 1 while awaiting it, 2 while awaiting
             * the final call.
             */
            private int IconCompatParcelizer;
            /**
             * Holds the FlowCollector across suspensions; create fills it and step 0 reads it.
             */
            private Object RemoteActionCompatParcelizer_3;
            /**
             * Outer manager copied from the template instance into every instance made by create.
             */
            private ExtensionManager read;
            /**
             * Priority whose values feed the load call and the final call.
             */
            private SimpleSortable$Priority MediaBrowserCompat$CustomActionResultReceiver;

            static {
                methodNameSeed = 250;
                decodeParity = 0;
                decodeCursor = 1;
                MediaMetadataCompat = 0;
                MediaDescriptionCompat = 1;
                MediaBrowserCompat$ItemReceiver = '\ub73a';
                write = new char[]{};
            }

            /**
             * Resumes at the step stored in IconCompatParcelizer: 0 starts the load, 1 continues
             * with the loaded value, 2 finishes after the final call, and any other value throws
             * IllegalStateException. On resume, a Result.Failure in result is rethrown so the
             * awaited call's exception surfaces here. Returning COROUTINE_SUSPENDED hands control
             * back, and the coroutine machinery calls this again with the awaited value.
             */
            @Override
            public final Object invokeSuspend(Object result) {
                try {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label = IconCompatParcelizer;
                    int i1 = 0;
                    FlowCollector collector;
                    if (label != 0) {
                        int i2 = MediaMetadataCompat + 47;
                        MediaDescriptionCompat = i2 % 128;
                        int i3 = i2 % 2;
                        if (label != 1) {
                            if (label == 2) {
                                // Step 2: the final call is done, so the only work left is to
                                // surface its failure or report completion with Unit.
                                if (result instanceof Result.Failure) {
                                    int i4 = MediaDescriptionCompat + 45;
                                    MediaMetadataCompat = i4 % 128;
                                    int i5 = i4 % 2;
                                    throw ((Result.Failure) result).exception;
                                }
                                return Unit.INSTANCE;
                            }
                            // Unknown resume state
                            byte b = (byte) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 101);
                            char[] cs = {};
                            int i4 = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 47;
                            Object[] out = new Object[1];
                            // The message text is rebuilt by IconCompatParcelizer and interned
                            // before the exception is thrown.
                            IconCompatParcelizer(b, cs, i4, out);
                            String s = ((String) out[0]).intern();
                            throw new IllegalStateException(s);
                        }
                        // Step 1: the collector saved before suspending is restored from the
                        // field, because locals do not survive a suspension.
                        collector = (FlowCollector) RemoteActionCompatParcelizer_3;
                        if (result instanceof Result.Failure) {
                            int i4 = MediaMetadataCompat + 9;
                            MediaDescriptionCompat = i4 % 128;
                            int i5 = i4 % 2;
                            throw ((Result.Failure) result).exception;
                        }
                    } else {
                        // Step 0: a failure here means the coroutine was started with an
                        // exception, which is rethrown before any work is done.
                        if ((result instanceof Result.Failure ? 0 : 1) != 1) {
                            int i2 = MediaMetadataCompat + 111;
                            MediaDescriptionCompat = i2 % 128;
                            int i3 = i2 % 2;
                            throw ((Result.Failure) result).exception;
                        }
                        collector = (FlowCollector) RemoteActionCompatParcelizer_3;
                        // The outer manager's onRetainCustomNonConfigurationInstance runs once per
                        // collection, before the load call.
                        read.onRetainCustomNonConfigurationInstance();
                        Color.rgb(0, 0, 0);
                        TextUtils.indexOf("", "", 0, 0);
                        onParseDone done = (onParseDone) deleteDownloadPackage.INSTANCE;
                        // The five arguments of the load call are read from the priority once,
                        // before any suspension.
                        String s = MediaBrowserCompat$CustomActionResultReceiver.MediaBrowserCompat$ItemReceiver();
                        String s1 = MediaBrowserCompat$CustomActionResultReceiver.IconCompatParcelizer();
                        String s2 = MediaBrowserCompat$CustomActionResultReceiver.MediaBrowserCompat$SearchResultReceiver();
                        String s3 = MediaBrowserCompat$CustomActionResultReceiver.createFullyDrawnExecutor();
                        Boolean b = MediaBrowserCompat$CustomActionResultReceiver.ParcelableVolumeInfo();
                        Continuation<Object> filter = (Continuation) this;
                        // The collector and the next label are stored before the call because, if
                        // it suspends, this method returns at once and the resumed run must find
                        // both in fields. Passing this as the continuation makes the callee resume
                        // this state machine.
                        RemoteActionCompatParcelizer_3 = collector;
                        IconCompatParcelizer = 1;
                        result = onParseDone.RemoteActionCompatParcelizer.write(done, s, s1, s2, s3, b, filter, null);
                        // If the load finished without suspending, control falls through to the
                        // shared code below with the value already in result.
                        if ((result == suspended ? 1 : i1) == 1) {
                            return suspended;
                        }
                    }
                    // Reached straight from step 0 or after resuming at step 1; in both cases
                    // result holds the loaded Resource.
                    Resource params = (Resource) result;
                    String s = MediaBrowserCompat$CustomActionResultReceiver.addOnMultiWindowModeChangedListener();
                    Continuation<Object> filter = (Continuation) this;
                    // The collector field is cleared and the label set to 2 before the final call,
                    // because step 2 needs neither; clearing it also drops this lambda's reference
                    // to the collector.
                    RemoteActionCompatParcelizer_3 = null;
                    IconCompatParcelizer = 2;
                    // ExtensionManager.read here is the outer class's static method, not its int
                    // field of the same name. It takes the collector, the Resource and one more
                    // value from the priority, and it may suspend.
                    if ((ExtensionManager.read(collector, params, s, filter) == suspended ? 34 : 67) == 34) {
                        int i2 = MediaDescriptionCompat + 65;
                        MediaMetadataCompat = i2 % 128;
                        int i3 = i2 % 2;
                        return suspended;
                    }
                    return Unit.INSTANCE;
                } catch (Throwable thrown) {
                    // Any throwable, including checked ones from the reflective helpers, leaves
                    // unchanged through sneakyThrow, since invokeSuspend declares no checked
                    // exceptions.
                    throw sneakyThrow(thrown);
                }
            }

            // Decodes an obfuscated string into out[0].
            private static void IconCompatParcelizer(byte offset, char[] input, int count, Object[] out) throws Throwable {
                // The result holds count chars, and input is read only at indices below count, so
                // it must hold at least count chars. The shared ExtOpt state keeps the pair index
                // in its write field, along with the values read and worked out for each pair.
                com_alibaba_ariver_engine_api_ExtOpt state = new com_alibaba_ariver_engine_api_ExtOpt();
                char[] table = write;
                Exception e;
                // When write is non-null, every entry is passed through the cached helper in turn,
                // and the mapped copy replaces table for all indexing below.
                if ((table != null ? 55 : 89) == 55) {
                    int length = table.length;
                    char[] mapped = new char[length];
                    int i1 = 0;
                    while ((i1 < length ? 1 : 0) != 0) {
                        char c = table[i1];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            // Reflective helper methods are cached by id
                            Object o1 = ReflectionCache.PlaybackStateCompat$CustomAction.get(-270175727);
                            // On a cache miss, the helper class is loaded through
                            // ReflectionCache.read and its int-taking method is looked up by a
                            // name from decodeMethodName. The method is then stored under the same
                            // key, so later calls skip the lookup.
                            if (o1 == null) {
                                int i2 = 3 - (android.os.Process.myTid() >> 22);
                                char c1 = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 44460);
                                long uptimeMillis = SystemClock.uptimeMillis();
                                Class c2 = (Class) ReflectionCache.read(i2, c1,
                                        1270 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                                byte b1 = (byte) 0;
                                byte b2 = (byte) methodNameBytes[1];
                                Object[] nameOut = new Object[1];
                                decodeMethodName(b1, (byte) b1, b2, nameOut);
                                o1 = c2.getMethod((String) nameOut[0], int.class);
                                ReflectionCache.PlaybackStateCompat$CustomAction.put(-270175727,
                                        o1);
                            }
                            // The helper is static, hence the null receiver; its boxed Character
                            // result is unboxed into charValue.
                            charValue = (Character) ((Method) o1).invoke(null, args);
                        } catch (Throwable e1) {
                            try {
                                // Method.invoke wraps the helper's own exception in
                                // InvocationTargetException; rethrowing the cause reports the
                                // helper's exception rather than the wrapper.
                                Throwable cause = e1.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e1;
                            } catch (Exception e2) {
                                e = e2;
                                throw e;
                            }
                        }
                        try {
                            mapped[i1] = charValue;
                            i1++;
                        } catch (Exception e1) {
                            e = e1;
                            throw e;
                        }
                    }
                    table = mapped;
                }
                char c = MediaBrowserCompat$ItemReceiver;
                char charValue;
                try {
                    Object[] args = {(int) c};
                    // Uses the same cache key as the table loop, so whichever lookup runs first
                    // loads the method and the other reuses it. Here charValue becomes the row
                    // width of the table grid.
                    Object o1 = ReflectionCache.PlaybackStateCompat$CustomAction.get(-270175727);
                    if (o1 == null) {
                        int i1 = TextUtils.indexOf("", "") + 3;
                        char c1 = (char) (TextUtils.getTrimmedLength("") + 44459);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        Class c2 = (Class) ReflectionCache.read(i1, c1,
                                (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 1268);
                        byte b1 = (byte) 0;
                        byte b2 = (byte) methodNameBytes[1];
                        Object[] nameOut = new Object[1];
                        decodeMethodName(b1, (byte) b1, b2, nameOut);
                        o1 = c2.getMethod((String) nameOut[0], int.class);
                        ReflectionCache.PlaybackStateCompat$CustomAction.put(-270175727, o1);
                    }
                    charValue = (Character) ((Method) o1).invoke(null, args);
                } catch (Throwable e1) {
                    Throwable cause = e1.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e1;
                }
                char[] decoded = new char[count];
                int i1;
                // An odd count leaves one char without a partner, so the last char is decoded
                // alone by subtracting offset, and only the first count minus one chars are
                // decoded in pairs. For count 5, decoded[4] = input[4] - offset and pairs start at
                // 0 and 2; for count 4, i1 is 4 and pairs again start at 0 and 2.
                if ((count % 2 != 0 ? 55 : 9) != 55) {
                    i1 = count;
                } else {
                    i1 = count - 1;
                    decoded[i1] = (char) (input[i1] - offset);
                    int i2 = decodeCursor + 107;
                    decodeParity = i2 % 128;
                    int i3 = i2 % 2;
                }
                // Pair decoding runs only when i1 is greater than 1; a count of 0 or 1 goes
                // straight to the final XOR pass.
                if ((i1 > 1 ? 4 : 6) != 6) {
                    int i2 = decodeCursor + 41;
                    decodeParity = i2 % 128;
                    int i3 = i2 % 2;
                    state.write = 0;
                    int i4 = decodeCursor + 125;
                    decodeParity = i4 % 128;
                    int i5 = i4 % 2;
                    // Characters are decoded in pairs
                    while ((state.write < i1 ? 40 : 68) != 68) {
                        int i6 = decodeParity + 115;
                        decodeCursor = i6 % 128;
                        int i7 = i6 % 2;
                        // Each step reads two neighbouring input chars into state. Because i1 is
                        // even and the index grows by two, the second char of a pair is always
                        // below i1.
                        state.RemoteActionCompatParcelizer = input[state.write];
                        state.read = input[state.write + 1];
                        Exception e1;
                        // Two equal chars are decoded by subtracting offset from each, with no
                        // table access; with offset 3, the pair 'd','d' becomes 'a','a'.
                        if (state.RemoteActionCompatParcelizer == state.read) {
                            decoded[state.write] = (char) (state.RemoteActionCompatParcelizer - offset);
                            decoded[state.write + 1] = (char) (state.read - offset);
                        } else {
                            int intValue;
                            try {
                                // The helper receives state nine times and charValue four times,
                                // in the order of its 13-parameter signature. The state fields
                                // compared and indexed below are read after it returns.
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) charValue;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) charValue;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) charValue;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) charValue;
                                args[1] = state;
                                args[0] = state;
                                Object o1 = ReflectionCache.PlaybackStateCompat$CustomAction.get(540449222);
                                if (o1 == null) {
                                    Class c1 = (Class) ReflectionCache.read((ViewConfiguration.getFadingEdgeLength()
                                            >> 16) + 43, (char) (ImageFormat.getBitsPerPixel(0) + 50485),
                                            Gravity.getAbsoluteGravity(0, 0) + 320);
                                    byte b1 = (byte) 0;
                                    byte b2 = (byte) b1;
                                    Object[] nameOut = new Object[1];
                                    decodeMethodName(b1, b2, (byte) (b2 + 3), nameOut);
                                    o1 = c1.getMethod((String) nameOut[0], Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class, Object.class,
                                            int.class, Object.class, Object.class, int.class, Object.class);
                                    ReflectionCache.PlaybackStateCompat$CustomAction.put(540449222,
                                            o1);
                                }
                                intValue = (Integer) ((Method) o1).invoke(null, args);
                            } catch (Throwable e2) {
                                Throwable cause = e2.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e2;
                            }
                            // When the helper's result equals
                            // state.MediaBrowserCompat$SearchResultReceiver, a second reflective
                            // helper gives the first output's table index, and the second output
                            // uses the row-times-width formula.
                            if (intValue == state.MediaBrowserCompat$SearchResultReceiver) {
                                int i8 = decodeParity + 87;
                                decodeCursor = i8 % 128;
                                int i9 = i8 % 2;
                                int intValue1;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) charValue;
                                    args[8] = state;
                                    args[7] = (int) charValue;
                                    args[6] = (int) charValue;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) charValue;
                                    args[2] = (int) charValue;
                                    args[1] = state;
                                    args[0] = state;
                                    Object o1 = ReflectionCache.PlaybackStateCompat$CustomAction.get(-761177570);
                                    if (o1 == null) {
                                        Class c1 = (Class) ReflectionCache.read(3
                                                - View.getDefaultSize(0, 0),
                                                (char) (TextUtils.indexOf("", "", 0, 0) + 12495),
                                                1576 - android.os.Process.getGidForName(""));
                                        byte b1 = (byte) 0;
                                        byte b2 = (byte) b1;
                                        Object[] nameOut = new Object[1];
                                        decodeMethodName(b1, b2, (byte) b2, nameOut);
                                        o1 = c1.getMethod((String) nameOut[0], Object.class, Object.class, int.class,
                                                int.class, Object.class, Object.class, int.class, int.class,
                                                Object.class, int.class, Object.class);
                                        ReflectionCache.PlaybackStateCompat$CustomAction.put(-761177570,
                                                o1);
                                    }
                                    intValue1 = (Integer) ((Method) o1).invoke(null, args);
                                } catch (Throwable e2) {
                                    Throwable cause = e2.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e2;
                                }
                                // Table indices follow row * charValue + column; with charValue 5,
                                // row 2 and column 3 give index 13.
                                int i10 = state.MediaBrowserCompat$CustomActionResultReceiver * charValue
                                        + state.MediaBrowserCompat$SearchResultReceiver;
                                decoded[state.write] = table[intValue1];
                                decoded[state.write + 1] = table[i10];
                            } else if (state.IconCompatParcelizer == state.MediaBrowserCompat$CustomActionResultReceiver) {
                                try {
                                    int i8 = decodeParity + 109;
                                    decodeCursor = i8 % 128;
                                    int i9 = i8 % 2;
                                } catch (Exception e2) {
                                    e1 = e2;
                                    throw e1;
                                }
                                state.MediaBrowserCompat$ItemReceiver = (state.MediaBrowserCompat$ItemReceiver + charValue
                                        - 1) % charValue;
                                state.MediaBrowserCompat$SearchResultReceiver = (state.MediaBrowserCompat$SearchResultReceiver
                                        + charValue - 1) % charValue;
                                int i8 = state.IconCompatParcelizer * charValue + state.MediaBrowserCompat$ItemReceiver;
                                int i9 = state.MediaBrowserCompat$CustomActionResultReceiver * charValue
                                        + state.MediaBrowserCompat$SearchResultReceiver;
                                decoded[state.write] = table[i8];
                                decoded[state.write + 1] = table[i9];
                            } else {
                                // Otherwise the column fields are crossed: the first output uses
                                // the first row field with the second column field, and the second
                                // output uses the second row field with the first column field.
                                int i8 = state.IconCompatParcelizer * charValue
                                        + state.MediaBrowserCompat$SearchResultReceiver;
                                int i9 = state.MediaBrowserCompat$CustomActionResultReceiver * charValue
                                        + state.MediaBrowserCompat$ItemReceiver;
                                decoded[state.write] = table[i8];
                                decoded[state.write + 1] = table[i9];
                            }
                        }
                        int i8;
                        try {
                            // The pair index grows by two after every branch, and the loop ends
                            // once it reaches i1.
                            i8 = state.write + 2;
                        } catch (Exception e2) {
                            e = e2;
                            throw e;
                        }
                        try {
                            state.write = i8;
                            continue;
                        } catch (Exception e2) {
                            e1 = e2;
                        }
                        throw e1;
                    }
                }
                int i2 = 0;
                // A final pass XORs the chars in place. decodeCursor does not change inside this
                // loop, so the parity test takes the same branch each time: either every char is
                // XORed with one constant and the index steps by 1, or the other constant is
                // applied to every 112th char, starting at 0.
                while (i2 < count) {
                    int i3 = decodeCursor + 21;
                    decodeParity = i3 % 128;
                    if (i3 % 2 != 0) {
                        decoded[i2] ^= 0x62c;
                        i2 += 112;
                        continue;
                    }
                    decoded[i2] ^= 0x359a;
                    i2++;
                }
                // new String copies the decoded chars into the result slot.
                out[0] = new String(decoded);
            }

            // Builds a reflective method name from methodNameBytes into out[0].
            private static void decodeMethodName(byte b, int i, short s, Object[] out) {
                // The output is i * 4 + 1 bytes long, and reading of the byte table starts at
                // index 4 - b * 2. The first byte is s + 107 and each later byte is the previous
                // one plus the next table byte, so the table holds running differences. With i = 1
                // and b = 0, the five bytes are s + 107 followed by sums that add bs[4], bs[5],
                // bs[6] and bs[7] in turn.
                byte[] bs = methodNameBytes;
                int i1 = i * 4 + 1;
                int i2 = 4 - b * 2;
                int i3 = s + 107;
                byte[] bs1 = new byte[i1];
                int i4 = i1 - 1;
                int i5;
                if (bs == null) {
                    i2++;
                    i5 = 0;
                    i3 = i4 + i3;
                } else {
                    i5 = 0;
                }
                while (true) {
                    bs1[i5] = (byte) i3;
                    int i6 = i5 + 1;
                    // The loop stops right after writing the last byte, so with i = 0 a single
                    // byte is produced and the table is never read.
                    if (i5 == i4) {
                        // The hibyte constructor with 0 turns each byte into a char from 0 to 255.
                        out[0] = new String(bs1, 0);
                        return;
                    }
                    byte b1 = bs[i2];
                    i2++;
                    i5 = i6;
                    i3 += b1;
                }
            }

            /**
             * Arity 2 matches invoke's two parameters. The outer method passes a null completion
             * for the template instance, which create copies for each collection.
             */
            _MediaBrowserCompat$MediaItem(ExtensionManager manager, SimpleSortable$Priority priority1,
                    Continuation<? super _MediaBrowserCompat$MediaItem> filter) {
                super(2, (Continuation) filter);
                read = manager;
                MediaBrowserCompat$CustomActionResultReceiver = priority1;
            }

            /**
             * Builds a fresh instance through create, so each collection has its own label and
             * collector, then starts it with Unit. The value returned is either Unit or
             * COROUTINE_SUSPENDED.
             */
            private Object write(FlowCollector<? super Resource<ExtensionPoint$2>> collector,
                    Continuation<? super Unit> filter) {
                int i = MediaMetadataCompat + 113;
                MediaDescriptionCompat = i % 128;
                int i1 = i % 2 == 0 ? 1 : 0;
                Object o1 = ((_MediaBrowserCompat$MediaItem) (Object) create(collector, filter))
                        .invokeSuspend(Unit.INSTANCE);
                if (i1 != 0) {
                    try {
                        int i2 = 2 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return o1;
            }

            /**
             * Copies the manager and priority into a new instance and stores the collector in its
             * state slot, where step 0 of invokeSuspend picks it up.
             */
            @Override
            public final Continuation<Unit> create(Object o1, Continuation<?> filter) {
                _MediaBrowserCompat$MediaItem item1 = new _MediaBrowserCompat$MediaItem(read,
                        MediaBrowserCompat$CustomActionResultReceiver, (Continuation) filter);
                item1.RemoteActionCompatParcelizer_3 = o1;
                Continuation filter1 = (Continuation) item1;
                int i2 = MediaDescriptionCompat + 95;
                MediaMetadataCompat = i2 % 128;
                int i3 = i2 % 2;
                return filter1;
            }

            /**
             * Entry point the flow builder calls with the collector and continuation; it delegates
             * to write and returns that result unchanged.
             */
            @Override
            public final Object invoke(Object o1, Object o2) {
                int i = MediaDescriptionCompat + 111;
                MediaMetadataCompat = i % 128;
                int i1 = i % 2 != 0 ? 99 : 2;
                Object o3 = write((FlowCollector) o1, (Continuation) o2);
                if (i1 != 2) {
                    try {
                        ((_MediaBrowserCompat$MediaItem) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                try {
                    int i2 = MediaMetadataCompat + 113;
                    MediaDescriptionCompat = i2 % 128;
                    int i3 = i2 % 2;
                    return o3;
                } catch (Exception e) {
                    throw e;
                }
            }

            // Rethrows any throwable without declaring it.
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                // The cast to T is erased, so no check happens and the throwable leaves as is; the
                // RuntimeException return type lets callers write throw sneakyThrow(...).
                throw (T) thrown;
            }

            private int superHashCode() {
                return super.hashCode();
            }
        }
        // The template lambda gets a null completion; the flow builder supplies the real
        // continuation when it calls invoke.
        _MediaBrowserCompat$MediaItem item = new _MediaBrowserCompat$MediaItem(this, priority, null);
        Flow flow;
        try {
            // flow turns the lambda into a cold flow, and flowOn runs that upstream work on
            // Dispatchers.getIO() while collection stays in the collector's own context.
            flow = FlowKt.flowOn(FlowKt.flow((Function2) item), (CoroutineContext) Dispatchers.getIO());
        } catch (Exception e) {
            throw e;
        }
        int i = read + 57;
        MediaBrowserCompat$CustomActionResultReceiver = i % 128;
        int i1 = i % 2;
        return flow;
    }
}
