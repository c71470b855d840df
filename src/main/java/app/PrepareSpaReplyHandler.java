/*
 * Turns the outcome of a remote reply into a PrepareSPACallbackImpl event posted on the default
 * EventBus. notifyBuilder posts a success event carrying the bundles read from the reply payload,
 * and notifyPair posts a failure event carrying its name argument. The constructor checks its
 * arguments, passes them to RemoteReplyHandler and stores an interned tag built by decodeString.
 * decodeString maps indices through charTable and decodeKey, after first passing both through
 * static methods found by reflection and cached in ReflectionCache.methodCache; decodeName builds
 * the names used for those lookups. The static counters and flags are shared by every instance and
 * every call.
 */
package app;

import o.IEmbedPerformanceReporter;
import o.PrepareSPACallbackImpl;
import o.RemoteReplyHandler;

import org.greenrobot.eventbus.EventBus;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.calmetra.configurationmanager.entities.ConfigActionSet;

import java.lang.reflect.Method;
import o.DecodeState;
import o.ReflectionCache;

import kotlin.jvm.internal.Intrinsics;
public final class PrepareSpaReplyHandler extends RemoteReplyHandler {
    /**
     * Delta bytes read by decodeName; it is never read when decodeName is asked for a one-byte
     * name.
     */
    public static final byte[] ENCODED_BYTES = {};
    /**
     * Masked with 5 in decodeString: 219 & 5 = 1.
     */
    public static final int DECODE_SEED;
    private static int decodeStep;
    private static int decodeParity;
    private static int actionStep;
    private static int actionParity;
    /**
     * Together with decodeFromChars, selects which index array decodeString reads: bytes first,
     * then chars, else ints.
     */
    private static boolean decodeFromBytes;
    private static int decodeKey;
    private static boolean decodeFromChars;
    /**
     * Source table that decodeString indexes after converting each entry through a reflective
     * call; the array itself is left unchanged.
     */
    private static char[] charTable;
    private static int secondaryKey;

    static {
        DECODE_SEED = 219;
        decodeStep = 0;
        decodeParity = 1;
        actionStep = 0;
        actionParity = 1;
        decodeFromBytes = true;
        decodeKey = 1750094045;
        decodeFromChars = true;
        charTable = new char[]{};
        secondaryKey = 1972952971;
    }

    public PrepareSpaReplyHandler(EventCatalog.Type owner, String actionId, String actionLabel,
            ConfigActionSet configActionSet, Context context) {
        super(owner, actionId, actionLabel, configActionSet, context);
        // Each check throws NullPointerException on a null argument, after the superclass
        // constructor has already run.
        Intrinsics.checkNotNullParameter(owner, "");
        Intrinsics.checkNotNullParameter((Object) actionId, "");
        Intrinsics.checkNotNullParameter((Object) actionLabel, "");
        Intrinsics.checkNotNullParameter(configActionSet, "");
        Intrinsics.checkNotNullParameter(context, "");
        byte[] encoded = {};
        // Color.rgb(0, 0, 0) is 0xFF000000, or -16777216, so offset = -16777089 + 16777216 = 127.
        int offset = -16777089 - Color.rgb(0, 0, 0);
        Object[] result = new Object[1];
        // decodeFromBytes is set true in the static block, so the byte-index branch runs and 127
        // is added to each byte index.
        decodeString(null, encoded, offset, null, result);
        // Interned so equal tags share one String instance.
        this.tag = ((String) result[0]).intern();
    }

    @Override // app.RemoteReplyHandler
    protected final void notifyBuilder(BaseResponse builder) {
        // A null builder throws here; a builder that is not an IEmbedPerformanceReporter throws
        // ClassCastException on the next line.
        Intrinsics.checkNotNull(builder);
        IEmbedPerformanceReporter reporter = (IEmbedPerformanceReporter) builder;
        String tag = this.tag;
        TextUtils.getOffsetBefore("", 0);
        IEmbedPerformanceReporter.CustomActionResultReceiver receiver = reporter.readPayload();
        // The payload must not be null; otherwise NullPointerException is thrown and no event is
        // posted.
        Intrinsics.checkNotNull(receiver);
        // true marks success: the event carries the receiver's bundles and no name.
        EventBus.getDefault().post(new PrepareSPACallbackImpl(true, receiver.getBundles(), null));
        int i = actionStep + 109;
        // actionStep stays 0 in the shown code, so actionParity becomes 109 % 128 = 109.
        actionParity = i % 128;
        int parity = i % 2;
    }

    @Override // app.RemoteReplyHandler
    protected final void notifyPair(String name, String method) {
        String tag = this.tag;
        ViewConfiguration.getScrollBarSize();
        View.combineMeasuredStates(0, 0);
        View.resolveSizeAndState(0, 0, 0);
        Color.rgb(0, 0, 0);
        // false marks failure: no bundles, only the name argument.
        EventBus.getDefault().post(new PrepareSPACallbackImpl(false, null, name));
        try {
            int i = actionStep + 39;
            actionParity = i % 128;
            int parity = i % 2;
            return;
        } catch (Exception e) {
            throw e;
        }
    }

    // Decodes a string from the character table using one of the index arrays; the result goes to result[0].
    private static void decodeString(int[] indices, byte[] byteIndices, int offset, char[] charIndices, Object[] result) {
        // Any Throwable, checked ones from reflection included, leaves through rethrow unchanged.
        try {
            DecodeState state = new DecodeState();
            char[] table = charTable;
            Exception failure;
            // With a null table the conversion is skipped and charTable is indexed as it is.
            if ((table != null ? 41 : 56) == 41) {
                int length = table.length;
                char[] decodedTable = new char[length];
                int position = 0;
                while ((position < length ? 1 : 0) == 1) {
                    char entry = table[position];
                    char charValue;
                    try {
                        Object[] args = {(int) entry};
                        // Looked up once under a fixed key and then reused from the cache.
                        Object method = ReflectionCache.methodCache.get(898008510);
                        if (method == null) {
                            // View.getDefaultSize(0, 0) is 0 and lastIndexOf("", '0', 0) + 1 is 0,
                            // so the arguments are 20, 0 and 1687.
                            method = ((Class) ReflectionCache.read(View.getDefaultSize(0, 0) + 20,
                                    (char) (TextUtils.lastIndexOf("", '0', 0) + 1),
                                    1687 - TextUtils.getTrimmedLength(""))).getMethod("", int.class);
                            ReflectionCache.methodCache.put(898008510, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        try {
                            // Reflection wraps the invoked method's exception, so the cause is
                            // thrown in its place when there is one.
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        } catch (Exception exception) {
                            failure = exception;
                            throw failure;
                        }
                    }
                    try {
                        decodedTable[position] = charValue;
                        position++;
                    } catch (Exception exception) {
                        failure = exception;
                        throw failure;
                    }
                }
                // Indexing below uses the converted copy; charTable keeps its original entries.
                table = decodedTable;
            }
            // The key is converted once per call through a cached static int-to-int method.
            int key = decodeKey;
            int keyValue;
            try {
                Object[] args = {key};
                Object method = ReflectionCache.methodCache.get(-13824172);
                if (method == null) {
                    // Color.alpha(0) is 0, so the first argument is 3; a positive uptime makes the
                    // second 53771.
                    int readArg = Color.alpha(0) + 3;
                    long uptimeMillis = SystemClock.uptimeMillis();
                    Class loaded = (Class) ReflectionCache.read(readArg,
                            (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 53770),
                            1562 - (ViewConfiguration.getScrollBarSize() >> 8));
                    // 1 and 0 here, so decodeName gets count 0 and returns a one-character name.
                    byte first = (byte) (DECODE_SEED & 5);
                    byte second = (byte) (first - 1);
                    Object[] methodName = new Object[1];
                    decodeName(first, second, (byte) second, methodName);
                    method = loaded.getMethod((String) methodName[0], int.class);
                    ReflectionCache.methodCache.put(-13824172, method);
                }
                keyValue = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
                Throwable cause = thrown.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw thrown;
            }
            // Every branch writes output position i from the index at length - 1 - i, combined
            // with offset and minus keyValue, so the indices are read in reverse.
            if ((decodeFromBytes ? 1 : 0) != 1) {
                if (decodeFromChars) {
                    state.length = charIndices.length;
                    char[] decoded = new char[state.length];
                    state.read = 0;
                    while ((state.read < state.length ? 85 : 69) != 69) {
                        int step = decodeStep + 47;
                        decodeParity = step % 128;
                        // decodeStep stays 0 in the shown code, so step is 47, which is odd, and
                        // the formula after this block is used.
                        if (step % 2 == 0) {
                            decoded[state.read] = (char) (table[charIndices[state.length << 1 << state.read] * offset] / keyValue);
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                // This cache key is shared by all three loops, so whichever lookup
                                // runs first supplies the method to the rest.
                                Object method = ReflectionCache.methodCache.get(15937872);
                                if (method == null) {
                                    int readArg = (ViewConfiguration.getFadingEdgeLength() >> 16) + 3;
                                    char charArg = (char) (TextUtils.indexOf("", '0', 0) + 44460);
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    Class loaded = (Class) ReflectionCache.read(readArg, charArg,
                                            1270 - (currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1));
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    Object[] methodName = new Object[1];
                                    decodeName(first, second, (byte) second, methodName);
                                    method = loaded.getMethod((String) methodName[0], Object.class, Object.class);
                                    ReflectionCache.methodCache.put(15937872, method);
                                }
                                ((Method) method).invoke(null, args);
                                continue;
                            } catch (Throwable thrown) {
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                        }
                        decoded[state.read] = (char) (table[charIndices[state.length - 1 - state.read] - offset] - keyValue);
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.methodCache.get(15937872);
                            if (method == null) {
                                int readArg = 3 - View.MeasureSpec.makeMeasureSpec(0, 0);
                                char charArg = (char) (TextUtils.indexOf("", "") + 44459);
                                float maxVolume = AudioTrack.getMaxVolume();
                                Class loaded = (Class) ReflectionCache.read(readArg, charArg,
                                        (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 1268);
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] methodName = new Object[1];
                                decodeName(first, second, (byte) second, methodName);
                                method = loaded.getMethod((String) methodName[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(15937872, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                    }
                    result[0] = new String(decoded);
                    return;
                }
                // Unlike the other two branches, this loop advances state.read itself.
                state.length = indices.length;
                char[] decoded = new char[state.length];
                state.read = 0;
                while (state.read < state.length) {
                    int step = decodeStep + 39;
                    decodeParity = step % 128;
                    int parity = step % 2;
                    // Example: offset 127, length 2, read 0 takes indices[1]; if that is 130, the
                    // character is table[3] - keyValue.
                    decoded[state.read] = (char) (table[indices[state.length - 1 - state.read] - offset] - keyValue);
                    state.read++;
                }
                result[0] = new String(decoded);
                return;
            }
            // The branch the constructor uses, since decodeFromBytes starts out true.
            state.length = byteIndices.length;
            char[] decoded = new char[state.length];
            state.read = 0;
            while (true) {
                // Returns once every position is written; an empty index array returns at once.
                if ((state.read < state.length ? 0 : 1) == 1) {
                    result[0] = new String(decoded);
                    return;
                }
                try {
                    // Here offset is added: with offset 127, a byte index of -127 selects
                    // table[0].
                    decoded[state.read] = (char) (table[byteIndices[state.length - 1 - state.read] + offset] - keyValue);
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methodCache.get(15937872);
                        if (method == null) {
                            int readArg = 2 - TextUtils.indexOf("", '0');
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            Class loaded = (Class) ReflectionCache.read(readArg,
                                    (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                    + 44458), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1269);
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] methodName = new Object[1];
                            decodeName(first, second, (byte) second, methodName);
                            method = loaded.getMethod((String) methodName[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(15937872, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                } catch (Exception exception) {
                    // A failure ends the loop and is rethrown after it.
                    failure = exception;
                    break;
                }
                int step = decodeStep + 111;
                decodeParity = step % 128;
                int parity = step % 2;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Builds a reflective method name from ENCODED_BYTES; the result goes to result[0].
    private static void decodeName(byte seed, int count, short start, Object[] result) {
        // The first byte is 73 - seed * 8; each later byte adds the next delta from source.
        int value = 73 - seed * 8;
        byte[] source = ENCODED_BYTES;
        // count 0 gives one byte; count 1 gives four.
        int size = count * 3 + 1;
        // index is raised before each write, so with start 0 and count 1 the deltas come from
        // source[4], source[5] and source[6].
        int index = 3 - start * 2;
        byte[] out = new byte[size];
        int last = size - 1;
        int position;
        if (source == null) {
            // A null source raises the starting value by last before the first byte is written.
            value += last;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            out[position] = (byte) value;
            if (position == last) {
                // This constructor uses high byte 0, so each byte becomes a char from 0 to 255.
                result[0] = new String(out, 0);
                return;
            }
            byte delta = source[index];
            position++;
            value += delta;
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is; the return type lets
        // callers write throw rethrow(t).
        throw (T) thrown;
    }
}
