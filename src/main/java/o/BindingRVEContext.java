/*
 * Builds a key by joining every segment the key-segment DAO returns, then either encrypts and
 * saves that key as a setting (storeKey) or checks it against the saved setting through
 * EncryptionUtils.verify (verifyKey). Each database call runs inside a local SuspendLambda class
 * that BuildersKt.runBlocking drives, so every public method blocks the calling thread until the
 * DAO work finishes. Setting names and error messages come from decodeString routines. These
 * resolve helper methods by reflection and cache them in ReflectionCache.methods under fixed
 * integer keys, so only the first call pays for the class and method lookup. databaseExists is
 * separate and only checks whether a named database file is present.
 */
package o;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ixvoza.mpesa.core.storage.room.MpesaDatabase;
import com.calmetra.security.utils.EncryptionUtils;

import java.lang.reflect.Method;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Result;
/**
 * Holds only static helpers. The counters below are shared by every method of this class, and each
 * update takes a value modulo 128, so they stay between 0 and 127.
 */
public final class BindingRVEContext {
    /**
     * Byte table read by decodeName. With a count of 0, decodeName stores one byte and returns
     * before it reads this table, so an empty table is never indexed in that case.
     */
    public static final byte[] NAME_BYTES = {};
    public static final int NAME_SEED;
    private static int decodeFlow;
    private static int decodeStep;
    private static int controlFlow;
    private static int controlStep;
    /**
     * Seed for decodeString: it is XORed with a fixed mask before KeyStreamState.prepare, and
     * passed unchanged to the per-character reflected method.
     */
    private static long stringKey;
    private static int stringSeed;

    static {
        NAME_SEED = 202;
        decodeFlow = 0;
        decodeStep = 1;
        controlFlow = 0;
        controlStep = 1;
        stringKey = -7724808426015915280L;
        stringSeed = 1972952903;
    }

    // Checks the key assembled from the stored segments against the saved value.
    public static final boolean verifyKey(Context context, MpesaDatabase database) {
        // The flow is: join the segments into the key, decode the setting name, read the saved
        // value, then let EncryptionUtils decide. The try wraps everything so any Throwable leaves
        // through rethrow unchanged.
        try {
            // Kotlin null checks: a null context or database fails here, before any database work
            // starts.
            Intrinsics.checkNotNullParameter(context, "");
            Intrinsics.checkNotNullParameter(database, "");
            // Blocks until the segment DAO returns; the key is the concatenation of every
            // segment's two parts, in list order.
            String key = readKeySegments(database);
            // TextUtils.lastIndexOf on an empty string finds nothing and returns -1, so offset is
            // 1. storeKey also reaches offset 1, and that is what makes both methods decode the
            // same setting name.
            int offset = -TextUtils.lastIndexOf("", '0');
            char[] encoded = {};
            Object[] result = new Object[1];
            // decodeString writes its output into result[0]; the one-element array serves as an
            // out parameter.
            decodeString(offset, encoded, result);
            int zero = 0;
            // Returns the stored value for that setting name, or null when no row matches.
            String storedValue = readSetting(database, ((String) result[0]).intern());
            // A missing setting becomes an empty string, so verify always receives a non-null
            // stored value; a key that was never saved is then checked against "".
            if ((storedValue == null ? 35 : 76) == 35) {
                int next = controlFlow + 69;
                controlStep = next % 128;
                int parity = next % 2;
                storedValue = "";
            }
            // The returned boolean is the method's result. Any exception from verify propagates to
            // the outer catch.
            boolean valid = EncryptionUtils.verify(context, key, storedValue);
            MotionEvent.axisFromString("");
            android.os.Process.getGidForName("");
            Color.blue(0);
            View.resolveSizeAndState(0, 0, 0);
            ExpandableListView.getPackedPositionGroup(0L);
            ViewConfiguration.getJumpTapTimeout();
            ViewConfiguration.getKeyRepeatTimeout();
            CdmaCellLocation.convertQuartSecToDecDegrees(0);
            ExpandableListView.getPackedPositionForGroup(0);
            android.os.Process.myTid();
            int next = controlStep + 79;
            controlFlow = next % 128;
            if ((next % 2 == 0 ? 1 : zero) != 1) {
                try {
                    ((BindingRVEContext) null).superHashCode();
                    return valid;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return valid;
        } catch (Throwable undeclared) {
            // rethrow rethrows the original Throwable, checked or not, without wrapping it, so
            // callers see the real failure from the DAO or from EncryptionUtils.
            throw rethrow(undeclared);
        }
    }

    // Saves the encrypted form of the key assembled from the stored segments.
    public static final void storeKey(Context context, MpesaDatabase database) throws InterruptedException {
        int next = controlStep + 119;
        controlFlow = next % 128;
        int parity = next % 2;
        // Same null checks as verifyKey; both parameters must be non-null.
        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter(database, "");
        // Encrypts the same concatenated key that verifyKey later checks, so a successful verify
        // requires the segments to be unchanged between the two calls.
        String encrypted = EncryptionUtils.encrypt(context, readKeySegments(database));
        // Thread ids on Linux stay below 2^22, so the shift yields 0 and offset is 1, matching
        // verifyKey. Because the encoded array is also identical, the decoded setting name is the
        // same.
        int offset = 1 - (android.os.Process.myTid() >> 22);
        char[] encoded = {};
        Object[] result = new Object[1];
        decodeString(offset, encoded, result);
        // Persists the encrypted text under the decoded setting name. writeSetting blocks until
        // the insert finishes.
        writeSetting(database, ((String) result[0]).intern(), encrypted);
        ViewConfiguration.getWindowTouchSlop();
        TextUtils.lastIndexOf("", '0', 0);
        TextUtils.indexOf("", '0', 0);
        android.os.Process.getGidForName("");
        TypedValue.complexToFloat(0);
        ViewConfiguration.getPressedStateDuration();
        View.combineMeasuredStates(0, 0);
        Gravity.getAbsoluteGravity(0, 0);
        View.MeasureSpec.makeMeasureSpec(0, 0);
        View.MeasureSpec.getMode(0);
        int after = controlStep + 7;
        controlFlow = after % 128;
        int afterParity = after % 2;
    }

    /**
     * Runs ReadKeySegmentsTask to completion on the calling thread and returns the joined key
     * string.
     */
    private static final String readKeySegments(MpesaDatabase database) {
        // Coroutine body for reading key segments, written as an explicit state machine. label is
        // 0 before the DAO call and 1 after it may have suspended, and savedBuilder carries the
        // partial result across that suspension.
        final class ReadKeySegmentsTask extends SuspendLambda implements Function2<Object, Object, Object> {
            private static short[] cipherShorts;
            public static final byte[] NAME_BYTES = {};
            public static final int NAME_SEED;
            private static int decodeFlow;
            private static int decodeStep;
            private static int controlFlow;
            private static int controlStep;
            private static int lengthSeed;
            private static int offsetSeed;
            /**
             * Byte table that decodeString transforms a copy of; the stored array itself is never
             * overwritten.
             */
            private static byte[] cipherBytes;
            private static int appendSeed;
            /**
             * Resume point of the state machine: 0 means not started, 1 means the getAll call has
             * been issued. Any other value is rejected in invokeSuspend.
             */
            private int label;
            /**
             * Keeps the StringBuilder alive between issuing getAll and resuming, because local
             * variables do not survive a suspension.
             */
            private Object savedBuilder;
            private MpesaDatabase database;

            static {
                NAME_SEED = 198;
                decodeFlow = 0;
                decodeStep = 1;
                controlFlow = 0;
                controlStep = 1;
                lengthSeed = 221318327;
                offsetSeed = -1402627379;
                cipherBytes = new byte[]{};
                appendSeed = -1637598541;
            }

            @Override
            public final Object invokeSuspend(Object result) {
                try {
                    int next = controlFlow + 125;
                    controlStep = next % 128;
                    int parity = next % 2;
                    int zero = 0;
                    StringBuilder builder;
                    collect: {
                        CoroutineSingletons suspended;
                        begin: {
                            int state;
                            if (parity == 0) {
                                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                state = label;
                                try {
                                    int trap = 64 / 0;
                                } catch (Throwable e) {
                                    throw e;
                                }
                                // A fresh task with label 0 skips the resume branch and goes to
                                // the first-entry code after the begin block.
                                if (state == 0) {
                                    break begin;
                                }
                            } else {
                                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                state = label;
                                if (state == 0) {
                                    break begin;
                                }
                            }
                            int branch = controlFlow + 51;
                            controlStep = branch % 128;
                            if (branch % 2 == 0 ? state == 0 : state == 1) {
                                // Resumed path: restore the builder that was saved before getAll
                                // suspended.
                                builder = (StringBuilder) savedBuilder;
                                // A resume carrying Result.Failure means getAll failed; its
                                // original exception is thrown instead of joining segments.
                                if ((result instanceof Result.Failure ? 99 : 63) == 99) {
                                    int failure = controlStep + 107;
                                    controlFlow = failure % 128;
                                    int failureParity = failure % 2;
                                    throw ((Result.Failure) result).exception;
                                }
                                // Leaves with result still holding the segment list, so control
                                // goes straight to the joining loop.
                                break collect;
                            }
                            // Reached only for an unexpected label. The decoded text becomes the
                            // IllegalStateException message.
                            int appendKey = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1823132238;
                            int start = 1588291989 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            byte mask = (byte) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1);
                            int lengthKey = 30 - TextUtils.getOffsetBefore("", 0);
                            short shift = (short) (-1 - MotionEvent.axisFromString(""));
                            Object[] output;
                            Object[] decoded = output = new Object[1];
                            decodeString(appendKey, start, mask, lengthKey, shift, output);
                            String message = ((String) decoded[0]).intern();
                            throw new IllegalStateException(message);
                        }
                        // On first entry the incoming result must not be a failure; a failure is
                        // rethrown before any database call.
                        if (result instanceof Result.Failure) {
                            int failure = controlFlow + 9;
                            controlStep = failure % 128;
                            int failureParity = failure % 2;
                            throw ((Result.Failure) result).exception;
                        }
                        builder = new StringBuilder();
                        KeySegmentDao dao = database.keySegmentDao();
                        Continuation<Object> continuation = (Continuation) this;
                        // The builder and label must be stored before getAll, because if getAll
                        // suspends this method returns at once and is re-entered later with only
                        // the fields intact.
                        savedBuilder = builder;
                        label = 1;
                        Object segments = dao.getAll(continuation);
                        // COROUTINE_SUSPENDED means the DAO will resume this continuation later;
                        // returning the sentinel hands control back to runBlocking's loop.
                        if ((segments == suspended ? 46 : 14) == 46) {
                            return suspended;
                        }
                        // getAll completed without suspending, so its list is treated exactly like
                        // a resumed value.
                        result = segments;
                    }
                    // Appends the first and then the second part of each segment. For example,
                    // segments ("ab","cd") and ("ef","gh") give "abcdefgh", and an empty list
                    // gives "".
                    for (KeySegment segment : (List<KeySegment>) result) {
                        builder.append(segment.getFirstPart());
                        builder.append(segment.getSecondPart());
                    }
                    String key = builder.toString();
                    int after = controlStep + 1;
                    controlFlow = after % 128;
                    if ((after % 2 == 0 ? 1 : zero) != 1) {
                        try {
                            ((ReadKeySegmentsTask) null).superHashCode();
                            return key;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    return key;
                } catch (Throwable undeclared) {
                    throw rethrow(undeclared);
                }
            }

            // Decodes an obfuscated string literal into result[0].
            private static void decodeString(int appendKey, int start, byte mask, int lengthKey, short shift,
                    Object[] result) throws Throwable {
                // It first gets a length, then builds the string char by char as a running sum:
                // each char is the previous char plus a table entry adjusted by shift and mask. A
                // length of 0 or below yields "".
                ShortCipherState state = new ShortCipherState();
                StringBuilder builder = new StringBuilder();
                // The length comes from a reflected two-int method applied to lengthKey and this
                // seed. A return of -1 switches to reading the length from the cipher table below.
                int seed = lengthSeed;
                int length;
                int marker;
                try {
                    Object[] args = new Object[2];
                    args[1] = seed;
                    args[0] = lengthKey;
                    // Reflected methods are cached by integer key. The same key 2054213153 is used
                    // wherever this two-int method is needed, so whichever call runs first fills
                    // the cache for all of them.
                    Object method = ReflectionCache.methods.get(2054213153);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.loadClass(41
                                - (ViewConfiguration.getEdgeSlop() >> 16), (char) (View.resolveSize(0, 0) + 56658),
                                (ViewConfiguration.getTapTimeout() >> 16) + 1371);
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeName(first, second, (byte) second, name);
                        // The method name is produced by decodeName; getMethod then looks it up as
                        // a public method taking two ints.
                        method = owner.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methods.put(2054213153, method);
                    }
                    // Invoked with a null receiver, so the target is a static method; its boxed
                    // Integer result is unboxed here.
                    length = (Integer) ((Method) method).invoke(null, args);
                    // 49 marks the "length unknown" case (-1); 71 means the reflected result is
                    // used directly as the length.
                    marker = length == -1 ? 49 : 71;
                } catch (Throwable e) {
                    // Method.invoke wraps target failures in InvocationTargetException; throwing
                    // the cause surfaces the target's own exception instead of the wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int useBytes;
                Exception error;
                // Only the -1 case sets useBytes, which selects reading the length, and later the
                // characters, from the byte table.
                if (marker != 71) {
                    int step;
                    try {
                        step = decodeStep;
                    } catch (Exception e) {
                        error = e;
                        throw error;
                    }
                    int next = step + 45;
                    int flow = next % 128;
                    try {
                        decodeFlow = flow;
                    } catch (Exception e) {
                        error = e;
                        throw error;
                    }
                    int parity = next % 2;
                    useBytes = 1;
                } else {
                    useBytes = 0;
                }
                if (useBytes != 0) {
                    int next = decodeStep + 101;
                    decodeFlow = next % 128;
                    int parity = next % 2;
                    // Each byte of a copy of cipherBytes is replaced by the output of a reflected
                    // int-to-byte method; cipherBytes itself is left as is.
                    byte[] bytes = cipherBytes;
                    if (bytes != null) {
                        int count = bytes.length;
                        byte[] decoded = new byte[count];
                        for (int index = 0; index < count; index++) {
                            byte value = bytes[index];
                            byte byteValue;
                            try {
                                Object[] args = {(int) value};
                                Object method = ReflectionCache.methods.get(284324604);
                                if (method == null) {
                                    int classId = (ViewConfiguration.getLongPressTimeout() >> 16) + 43;
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    Class owner = (Class) ReflectionCache.loadClass(classId,
                                            (char) (50485 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                            320 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    Object[] name = new Object[1];
                                    decodeName(first, second, (byte) (second + 3), name);
                                    method = owner.getMethod((String) name[0], int.class);
                                    ReflectionCache.methods.put(284324604,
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
                            decoded[index] = byteValue;
                        }
                        bytes = decoded;
                    }
                    // With no byte table, the length is taken from cipherShorts at start plus a
                    // seed-derived offset, XOR-unmasked and shifted by the length seed.
                    if ((bytes != null ? 0 : 1) != 0) {
                        length = (short) ((short) (int) (cipherShorts[start
                                + (int) (offsetSeed ^ 0x73dbdd700d310ca6L)] ^ 0x73dbdd700d310ca6L)
                                + (int) (lengthSeed ^ 0x73dbdd700d310ca6L));
                    } else {
                        int flow = decodeFlow + 85;
                        decodeStep = flow % 128;
                        byte head;
                        long delta;
                        if ((flow % 2 == 0 ? 76 : 64) != 76) {
                            byte[] source = cipherBytes;
                            int offset = offsetSeed;
                            int position;
                            try {
                                Object[] args = new Object[2];
                                args[1] = offset;
                                args[0] = start;
                                Object method = ReflectionCache.methods.get(2054213153);
                                if (method == null) {
                                    Class owner = (Class) ReflectionCache.loadClass(Color.blue(0) + 41,
                                            (char) (56658 - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                                            (android.os.Process.myPid() >> 22) + 1371);
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    Object[] name = new Object[1];
                                    decodeName(first, second, (byte) second, name);
                                    method = owner.getMethod((String) name[0], int.class, int.class);
                                    ReflectionCache.methods.put(2054213153,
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
                            // The length is the table byte at a position computed by the reflected
                            // two-int method from start and offsetSeed, unmasked and then added to
                            // a seed-derived delta.
                            head = (byte) (int) (source[position] ^ 0x73dbdd700d310ca6L);
                            delta = lengthSeed ^ 0x73dbdd700d310ca6L;
                        } else {
                            byte[] source = cipherBytes;
                            int offset = offsetSeed;
                            int position;
                            try {
                                Object[] args = new Object[2];
                                args[1] = offset;
                                args[0] = start;
                                Object method = ReflectionCache.methods.get(2054213153);
                                if (method == null) {
                                    Class owner = (Class) ReflectionCache.loadClass((byte) KeyEvent.getModifierMetaStateMask()
                                            + 42, (char) (Color.rgb(0, 0, 0) + 16833874),
                                            1370 - TextUtils.indexOf("", '0'));
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    Object[] name = new Object[1];
                                    decodeName(first, second, (byte) second, name);
                                    method = owner.getMethod((String) name[0], int.class, int.class);
                                    ReflectionCache.methods.put(2054213153,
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
                            head = (byte) (int) (source[position] / 8348509807588740262L);
                            delta = lengthSeed | 0x73dbdd700d310ca6L;
                        }
                        // The cast to byte keeps the length in -128..127, and a result of 0 or
                        // below makes the loop below produce an empty string.
                        length = (byte) (head + (int) delta);
                    }
                }
                // No characters are produced unless length is positive; result[0] then gets the
                // empty builder's text.
                if (length > 0) {
                    // Starting read index into the cipher table, derived from start, the length
                    // and the offset seed.
                    int index = start + length - 2 + (int) (offsetSeed ^ 0x73dbdd700d310ca6L);
                    int extra;
                    if ((useBytes != 0 ? 10 : 0) != 0) {
                        extra = 1;
                    } else {
                        try {
                            int flow = decodeFlow + 63;
                            decodeStep = flow % 128;
                            int parity = flow % 2;
                            extra = 0;
                        } catch (Exception e) {
                            error = e;
                            throw error;
                        }
                    }
                    // The byte path reads one slot further on than the short path, through extra.
                    state.index = index + extra;
                    // A reflected four-argument method takes the state, appendKey, appendSeed and
                    // the builder. It returns the builder, which then receives state.current as
                    // the first character.
                    int seedValue = appendSeed;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = seedValue;
                        args[1] = appendKey;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(564501388);
                        if (method == null) {
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class owner = (Class) ReflectionCache.loadClass(71
                                    - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                    (char) (17356 - ImageFormat.getBitsPerPixel(0)),
                                    538 - TextUtils.indexOf("", '0', 0));
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            decodeName(first, second, (byte) (second + 1), name);
                            method = owner.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                            ReflectionCache.methods.put(564501388, method);
                        }
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    ((StringBuilder) appended).append(state.current);
                    // previous feeds the running sum, so each later character depends on the one
                    // before it.
                    state.previous = state.current;
                    // An XOR-unmasked copy of the byte table is prepared; the stored table is not
                    // modified.
                    byte[] bytes = cipherBytes;
                    if (bytes != null) {
                        int flow = decodeFlow + 73;
                        decodeStep = flow % 128;
                        int count;
                        byte[] decoded;
                        int position;
                        if (flow % 2 == 0) {
                            count = bytes.length;
                            decoded = new byte[count];
                            position = 1;
                        } else {
                            count = bytes.length;
                            decoded = new byte[count];
                            position = 0;
                        }
                        for (; (position < count ? 0 : 1) == 0; position++) {
                            int loopFlow = decodeFlow + 51;
                            decodeStep = loopFlow % 128;
                            int loopParity = loopFlow % 2;
                            decoded[position] = (byte) (int) (bytes[position] ^ 0x73dbdd700d310ca6L);
                        }
                        bytes = decoded;
                    }
                    int hasBytes = bytes != null ? 1 : 0;
                    // count starts at 1 because the first character was already appended above, so
                    // the loop adds length-1 more.
                    state.count = 1;
                    while ((state.count < length ? 1 : 0) == 1) {
                        if (hasBytes != 0) {
                            int flow = decodeFlow + 25;
                            decodeStep = flow % 128;
                            int code;
                            if ((flow % 2 == 0 ? 0 : 1) != 1) {
                                byte value = (byte) (int) (cipherBytes[state.index++]
                                        / 8348509807588740262L);
                                code = state.previous / ((byte) (value / shift) ^ mask);
                            } else {
                                byte value = (byte) (int) (cipherBytes[state.index--]
                                        ^ 0x73dbdd700d310ca6L);
                                code = state.previous + ((byte) (value + shift) ^ mask);
                            }
                            state.current = (char) code;
                        } else {
                            // Short-table variant of the same running sum, also reading the table
                            // backwards.
                            short value = (short) (int) (cipherShorts[state.index--]
                                    ^ 0x73dbdd700d310ca6L);
                            state.current = (char) (state.previous + ((short) (value + shift) ^ mask));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.count++;
                    }
                }
                try {
                    // Hands the finished text back through the one-element out array.
                    result[0] = builder.toString();
                    return;
                } catch (Exception e) {
                    error = e;
                }
                throw error;
            }

            /**
             * Produces count*2+1 bytes. The first is 100-base, and each later byte is the previous
             * one minus the next NAME_BYTES entry, starting after 3-offset*3. With count 0 it
             * returns one byte without reading the table. new String(bytes, 0) turns each byte
             * into a char with a zero high byte.
             */
            private static void decodeName(byte count, int offset, byte base, Object[] result) {
                int length = count * 2 + 1;
                int position = 3 - offset * 3;
                int value = 100 - base;
                byte[] source = NAME_BYTES;
                byte[] decoded = new byte[length];
                int index;
                if (source == null) {
                    value = length + -position;
                    index = 0;
                } else {
                    index = 0;
                }
                while (true) {
                    decoded[index] = (byte) value;
                    index++;
                    position++;
                    if (index == length) {
                        result[0] = new String(decoded, 0);
                        return;
                    }
                    value += -source[position];
                }
            }

            /**
             * The arity 2 passed to SuspendLambda matches the two-argument Function2 shape: a
             * scope and a continuation.
             */
            ReadKeySegmentsTask(MpesaDatabase database,
                    Continuation<? super ReadKeySegmentsTask> continuation) {
                super(2, (Continuation) continuation);
                this.database = database;
            }

            /**
             * Builds a fresh task through create and runs its body once with Unit as the initial
             * result, returning either the key or COROUTINE_SUSPENDED.
             */
            private Object execute(CoroutineScope scope, Continuation<? super String> continuation) {
                int next = controlStep + 85;
                controlFlow = next % 128;
                int parity = next % 2;
                Object result = ((ReadKeySegmentsTask) (Object) create(scope, continuation))
                        .invokeSuspend(Unit.INSTANCE);
                int after = controlStep + 13;
                controlFlow = after % 128;
                if ((after % 2 != 0 ? 44 : 48) != 44) {
                    return result;
                }
                try {
                    int length = ((Object[]) null).length;
                    return result;
                } catch (Throwable e) {
                    throw e;
                }
            }

            @Override
            public final Continuation<Unit> create(Object input, Continuation<?> continuation) {
                Continuation task = (Continuation) new ReadKeySegmentsTask(database, (Continuation) continuation);
                int next = controlFlow + 97;
                controlStep = next % 128;
                if ((next % 2 == 0 ? 74 : 63) != 63) {
                    try {
                        ((ReadKeySegmentsTask) null).superHashCode();
                        return task;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return task;
            }

            @Override
            public final Object invoke(Object scope, Object continuation) {
                int next = controlFlow + 87;
                controlStep = next % 128;
                int marker = next % 2 == 0 ? 1 : 6;
                Object result = execute((CoroutineScope) scope, (Continuation) continuation);
                if (marker != 6) {
                    try {
                        ((ReadKeySegmentsTask) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return result;
            }

            // Throws a checked exception without declaring it.
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }

            private int superHashCode() {
                return super.hashCode();
            }
        }
        // The null continuation is acceptable here because create builds a new instance bound to
        // the real continuation when the coroutine starts.
        ReadKeySegmentsTask task = new ReadKeySegmentsTask(database, null);
        String key;
        try {
            // runBlocking runs the body on this thread and returns its final value, the joined
            // key, once any suspension has resumed.
            key = (String) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) task);
        } catch (Exception e) {
            // Exceptions from the DAO or the body are rethrown unchanged rather than wrapped.
            throw rethrow(e);
        }
        int next = controlFlow + 5;
        controlStep = next % 128;
        int parity = next % 2;
        return key;
    }

    /**
     * Looks up one setting by name and returns its value, or null when the row is absent. It
     * blocks the caller until the query completes.
     */
    private static final String readSetting(MpesaDatabase database, String key) {
        try {
            // State machine for the lookup: label 0 issues dao.find, and label 1 means the query
            // result arrives as the resume value.
            final class ReadSettingTask extends SuspendLambda
                    implements Function2<Object, Object, Object> {
                public static final byte[] NAME_BYTES = {};
                public static final int NAME_SEED;
                private static int decodeFlow;
                private static int decodeStep;
                private static int controlFlow;
                private static int controlStep;
                private static char[] cipherChars;
                private int label;
                private MpesaDatabase database;
                /**
                 * Setting name passed to dao.find; it is copied into each new instance by create.
                 */
                private String key;

                static {
                    NAME_SEED = 213;
                    decodeFlow = 0;
                    decodeStep = 1;
                    controlFlow = 0;
                    controlStep = 1;
                    cipherChars = new char[]{};
                }

                @Override
                public final Object invokeSuspend(Object result) {
                    try {
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        int state = label;
                        int zero = 0;
                        if (state != 0) {
                            int next = controlFlow + 71;
                            controlStep = next % 128;
                            int parity = next % 2;
                            // Any label other than 0 or 1 is invalid and ends in an
                            // IllegalStateException.
                            if ((state == 1 ? 72 : 52) != 72) {
                                int[] layout = {};
                                byte[] flags = {};
                                Object[] decoded = new Object[1];
                                decodeString(false, layout, flags, decoded);
                                String message = ((String) decoded[0]).intern();
                                throw new IllegalStateException(message);
                            }
                            // A resume carrying a failure rethrows the query's exception.
                            if ((!(result instanceof Result.Failure) ? 1 : zero) == 0) {
                                throw ((Result.Failure) result).exception;
                            }
                        } else {
                            if (result instanceof Result.Failure) {
                                throw ((Result.Failure) result).exception;
                            }
                            SettingDao dao = database.settingDao();
                            String settingKey = key;
                            Continuation<Object> continuation = (Continuation) this;
                            // label must be set before find, so that a suspended call resumes in
                            // the label-1 branch.
                            label = 1;
                            result = dao.find(settingKey, continuation);
                            // Returning the sentinel lets runBlocking wait; the method is
                            // re-entered with the Setting as result.
                            if ((result != suspended ? 46 : zero) == 0) {
                                return suspended;
                            }
                        }
                        Setting setting = (Setting) result;
                        String value;
                        // A missing row (null Setting) gives a null value, which verifyKey later
                        // turns into "".
                        if (setting != null) {
                            value = setting.getValue();
                            int next = controlFlow + 115;
                            controlStep = next % 128;
                            int parity = next % 2;
                        } else {
                            value = null;
                        }
                        return value;
                    } catch (Throwable undeclared) {
                        throw rethrow(undeclared);
                    }
                }

                // Decodes an obfuscated string literal into result[0].
                private static void decodeString(boolean reverse, int[] layout, byte[] flags, Object[] result)
                        throws Throwable {
                    // layout supplies four ints: start, length, subtract and rotation. The text is
                    // cut from the char table, optionally chained through flags, rotated,
                    // optionally reversed, and finally shifted down by subtract.
                    CharCipherState state = new CharCipherState();
                    int start = layout[0];
                    int length = layout[1];
                    int subtract = layout[2];
                    int rotation = layout[3];
                    // Each char of a copy of cipherChars is mapped through a reflected int-to-char
                    // method before use; the stored array is left unchanged.
                    char[] chars = cipherChars;
                    if (chars != null) {
                        int count = chars.length;
                        char[] decoded = new char[count];
                        for (int index = 0; index < count; index++) {
                            int flow = decodeStep + 21;
                            decodeFlow = flow % 128;
                            int parity = flow % 2;
                            char value = chars[index];
                            char charValue;
                            try {
                                Object[] args = {(int) value};
                                Object method = ReflectionCache.methods.get(-147554735);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((ViewConfiguration.getDoubleTapTimeout()
                                            >> 16) + 41, (char) (-1 - ExpandableListView.getPackedPositionChild(0L)),
                                            1706 - TextUtils.lastIndexOf("", '0', 0, 0))).getMethod("", int.class);
                                    ReflectionCache.methods.put(-147554735,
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
                            decoded[index] = charValue;
                        }
                        chars = decoded;
                    }
                    char[] output = new char[length];
                    // Precondition: start+length must fit inside the table, or arraycopy throws
                    // IndexOutOfBoundsException.
                    System.arraycopy(chars, start, output, 0, length);
                    Exception error;
                    Exception failure;
                    // With flags present, each char is replaced via one of two reflected two-int
                    // methods chosen by its flag (1 or not). Each call also receives the previous
                    // output char, so the results are chained.
                    if ((flags != null ? 1 : 0) == 1) {
                        char[] mixed = new char[length];
                        state.position = 0;
                        int flow = decodeFlow + 67;
                        decodeStep = flow % 128;
                        int parity = flow % 2;
                        char previous = '\0';
                        // The loop never advances state.position itself; it relies on the
                        // reflected state call at the end of each pass to move it forward.
                        while (true) {
                            if ((state.position < length ? 95 : 40) != 95) {
                                output = mixed;
                                break;
                            }
                            if (flags[state.position] == 1) {
                                int target = state.position;
                                char current = output[state.position];
                                char charValue;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    Object method = ReflectionCache.methods.get(-95519441);
                                    if (method == null) {
                                        Class owner = (Class) ReflectionCache.loadClass((android.os.Process.myTid()
                                                >> 22) + 3, (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1),
                                                865 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                                        byte first = (byte) 0;
                                        byte second = (byte) first;
                                        Object[] name = new Object[1];
                                        decodeName(first, second, (byte) (second - 1), name);
                                        method = owner.getMethod((String) name[0], int.class, int.class);
                                        ReflectionCache.methods.put(-95519441,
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
                                mixed[target] = charValue;
                            } else {
                                int target;
                                int source;
                                try {
                                    target = state.position;
                                    source = state.position;
                                } catch (Exception e) {
                                    failure = e;
                                    throw failure;
                                }
                                char current = output[source];
                                char charValue;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    Object method = ReflectionCache.methods.get(1704763257);
                                    if (method == null) {
                                        Class owner = (Class) ReflectionCache.loadClass(3
                                                - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                                (char) (10170 - TextUtils.indexOf("", '0', 0)),
                                                1272 - TextUtils.indexOf("", "", 0, 0));
                                        byte first = (byte) 0;
                                        byte second = (byte) (first + 1);
                                        Object[] name = new Object[1];
                                        decodeName(first, second, (byte) -second, name);
                                        method = owner.getMethod((String) name[0], int.class, int.class);
                                        ReflectionCache.methods.put(1704763257,
                                                method);
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    try {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    } catch (Exception inner) {
                                        error = inner;
                                        throw error;
                                    }
                                }
                                try {
                                    mixed[target] = charValue;
                                } catch (Exception e) {
                                    error = e;
                                    throw error;
                                }
                            }
                            // The char just produced becomes the chaining input for the next
                            // position.
                            previous = mixed[state.position];
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.methods.get(-599858753);
                                if (method == null) {
                                    Class owner = (Class) ReflectionCache.loadClass(2
                                            - ExpandableListView.getPackedPositionChild(0L),
                                            (char) (TextUtils.indexOf("", '0', 0, 0) + 17999),
                                            1414 - TextUtils.lastIndexOf("", '0'));
                                    byte first = (byte) 0;
                                    Object[] name = new Object[1];
                                    decodeName(first, (byte) (first + 5), (byte) -1, name);
                                    method = owner.getMethod((String) name[0], Object.class, Object.class);
                                    ReflectionCache.methods.put(-599858753,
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
                    }
                    // Left rotation by rotation places. Example: "abcde" with rotation 2 gives
                    // split 3, so "cd e" moves to the front and "ab" to the end, giving "cdeab".
                    // rotation must not exceed length.
                    if ((rotation > 0 ? 1 : 0) != 0) {
                        char[] copy = new char[length];
                        System.arraycopy(output, 0, copy, 0, length);
                        int split = length - rotation;
                        System.arraycopy(copy, 0, output, split, rotation);
                        System.arraycopy(copy, rotation, output, 0, split);
                    }
                    if (reverse) {
                        char[] reversed = new char[length];
                        try {
                            state.position = 0;
                        } catch (Exception e) {
                            error = e;
                            throw error;
                        }
                        while ((state.position < length ? 0 : 1) == 0) {
                            int flow = decodeFlow + 11;
                            decodeStep = flow % 128;
                            int nextPosition;
                            if ((flow % 2 == 0 ? 38 : 46) != 38) {
                                // Forward pass of the reversal: position p receives the char at
                                // length-p-1.
                                reversed[state.position] = output[length
                                        - state.position - 1];
                                nextPosition = state.position + 1;
                            } else {
                                reversed[state.position] = output[length
                                        % state.position * 1];
                                nextPosition = state.position % 1;
                            }
                            state.position = nextPosition;
                        }
                        output = reversed;
                    }
                    // Finally every char is lowered by layout[2]; for example, 'e' (101) with
                    // subtract 3 becomes 'b' (98).
                    if ((subtract > 0 ? 26 : 77) != 77) {
                        state.position = 0;
                        while (true) {
                            int position;
                            try {
                                position = state.position;
                            } catch (Exception e) {
                                failure = e;
                                throw failure;
                            }
                            if (position >= length) {
                                break;
                            }
                            output[state.position] = (char) (output[state.position]
                                    - layout[2]);
                            state.position++;
                        }
                    }
                    // Hands back the finished text through the out array.
                    result[0] = new String(output);
                }

                /**
                 * Produces count*4+1 bytes. The first is base+112, and each later byte subtracts
                 * the next NAME_BYTES entry, reading from offset+5 onwards. With count 0 it
                 * returns one byte without reading the table.
                 */
                private static void decodeName(int count, byte base, short offset, Object[] result) {
                    int length = count * 4 + 1;
                    int position = offset + 4;
                    int value = base + 112;
                    byte[] source = NAME_BYTES;
                    byte[] decoded = new byte[length];
                    int last = length - 1;
                    int index;
                    if (source == null) {
                        value = -value + position;
                        index = 0;
                    } else {
                        index = 0;
                    }
                    while (true) {
                        decoded[index] = (byte) value;
                        if (index == last) {
                            result[0] = new String(decoded, 0);
                            return;
                        }
                        position++;
                        byte delta = source[position];
                        index++;
                        value = -delta + value;
                    }
                }

                /**
                 * Keeps the database and setting name so that create can copy them into the
                 * running instance.
                 */
                ReadSettingTask(MpesaDatabase database, String key,
                        Continuation<? super ReadSettingTask> continuation) {
                    super(2, (Continuation) continuation);
                    this.database = database;
                    this.key = key;
                }

                /**
                 * Creates a fresh instance through create and runs its body with Unit as the first
                 * result.
                 */
                private Object execute(CoroutineScope scope, Continuation<? super String> continuation) {
                    int next = controlStep + 111;
                    controlFlow = next % 128;
                    int marker = next % 2 != 0 ? 31 : 29;
                    Object result = ((ReadSettingTask) (Object) create(scope, continuation))
                            .invokeSuspend(Unit.INSTANCE);
                    if (marker != 29) {
                        try {
                            int trap = 99 / 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    return result;
                }

                @Override
                public final Continuation<Unit> create(Object input, Continuation<?> continuation) {
                    Continuation task = (Continuation) new ReadSettingTask(database, key,
                            (Continuation) continuation);
                    try {
                        int next = controlStep + 1;
                        controlFlow = next % 128;
                        int parity = next % 2;
                        return task;
                    } catch (Exception e) {
                        throw e;
                    }
                }

                @Override
                public final Object invoke(Object scope, Object continuation) {
                    int next = controlStep + 101;
                    controlFlow = next % 128;
                    int parity = next % 2;
                    int defaultMarker = 12;
                    int marker = parity != 0 ? 36 : 12;
                    Object result = execute((CoroutineScope) scope, (Continuation) continuation);
                    if (marker != 12) {
                        try {
                            int length = ((Object[]) null).length;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    int after = controlStep + 119;
                    controlFlow = after % 128;
                    if ((after % 2 == 0 ? 25 : defaultMarker) != 25) {
                        try {
                            int trap = 10 / 0;
                            return result;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    return result;
                }

                // Throws a checked exception without declaring it.
                private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            }
            // Blocks until the lookup finishes; value is null when no setting row exists for the
            // key.
            String value = (String) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) new ReadSettingTask(database,
                    key, null));
            int step;
            Exception error;
            try {
                step = controlStep;
            } catch (Exception e) {
                error = e;
                throw error;
            }
            int five = 5;
            int next = step + 5;
            int flow = next % 128;
            try {
                controlFlow = flow;
                if ((next % 2 != 0 ? 17 : five) != 17) {
                    return value;
                }
            } catch (Exception e) {
                error = e;
                throw error;
            }
            try {
                ((BindingRVEContext) null).superHashCode();
                return value;
            } catch (Throwable e) {
                throw e;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Inserts one Setting(key, value) row and blocks until the insert completes, returning Unit.
     */
    private static final Unit writeSetting(MpesaDatabase database, String key, String value) throws InterruptedException {
        // State machine for the insert: label 0 issues dao.insert, and label 1 means the insert
        // has completed and this is its resume.
        final class WriteSettingTask extends SuspendLambda implements Function2<Object, Object, Object> {
            public static final byte[] NAME_BYTES = {};
            public static final int NAME_SEED;
            private static int decodeFlow;
            private static int decodeStep;
            private static int controlFlow;
            private static int controlStep;
            private static char gridSeed;
            /**
             * Char table used as the grid in decodeString; it is mapped through a reflected method
             * into a copy before use.
             */
            private static char[] cipherChars;
            private int label;
            private MpesaDatabase database;
            private String key;
            /**
             * The value stored with key; storeKey passes the encrypted text here.
             */
            private String value;

            static {
                NAME_SEED = 191;
                decodeFlow = 0;
                decodeStep = 1;
                controlFlow = 0;
                controlStep = 1;
                gridSeed = '\ub739';
                cipherChars = new char[]{};
            }

            @Override
            public final Object invokeSuspend(Object result) {
                try {
                    int next = controlFlow + 81;
                    controlStep = next % 128;
                    int state;
                    resume: {
                        CoroutineSingletons suspended;
                        if ((next % 2 == 0 ? 90 : 41) != 41) {
                            suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                            state = this.label;
                            try {
                                int length = ((Object[]) null).length;
                            } catch (Throwable e) {
                                throw e;
                            }
                            if (state != 0) {
                                break resume;
                            }
                        } else {
                            suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                            state = this.label;
                            if ((state != 0 ? 1 : 0) == 1) {
                                break resume;
                            }
                        }
                        // First entry must not carry a failure result.
                        if (result instanceof Result.Failure) {
                            int failure = controlFlow + 89;
                            controlStep = failure % 128;
                            int failureParity = failure % 2;
                            throw ((Result.Failure) result).exception;
                        }
                        SettingDao dao = database.settingDao();
                        Setting[] settings = {new Setting(key,
                                value)};
                        Continuation<Object> continuation = (Continuation) this;
                        // label is set before insert so a suspended insert resumes into the
                        // label-1 path.
                        this.label = 1;
                        // COROUTINE_SUSPENDED from insert means it will finish later; returning
                        // the sentinel lets runBlocking wait for it.
                        if (dao.insert(settings, continuation) == suspended) {
                            int suspend = controlStep + 53;
                            controlFlow = suspend % 128;
                            if (suspend % 2 != 0) {
                                try {
                                    int trap = 58 / 0;
                                } catch (Throwable e) {
                                    throw e;
                                }
                            }
                            return suspended;
                        }
                        // The insert finished without suspending, so the coroutine is done.
                        return Unit.INSTANCE;
                    }
                    int resumed = controlFlow + 121;
                    controlStep = resumed % 128;
                    int resumedParity = resumed % 2;
                    // Any label other than 1 here is invalid and ends in an IllegalStateException
                    // with a decoded message.
                    if ((state == 1 ? 0 : 1) != 0) {
                        byte shift = (byte) (95 - TextUtils.indexOf("", ""));
                        char[] encoded = {};
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        int length = 46 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                        Object[] decoded = new Object[1];
                        decodeString(shift, encoded, length, decoded);
                        String message = ((String) decoded[0]).intern();
                        throw new IllegalStateException(message);
                    }
                    int checked = controlStep + 43;
                    controlFlow = checked % 128;
                    int checkedParity = checked % 2;
                    // A resume carrying Result.Failure rethrows the insert's exception.
                    if (result instanceof Result.Failure) {
                        int failure = controlStep + 69;
                        controlFlow = failure % 128;
                        int failureParity = failure % 2;
                        throw ((Result.Failure) result).exception;
                    }
                    return Unit.INSTANCE;
                } catch (Throwable undeclared) {
                    throw rethrow(undeclared);
                }
            }

            // Decodes an obfuscated string literal into result[0].
            private static void decodeString(byte shift, char[] encoded, int length, Object[] result)
                    throws Throwable {
                // The text is decoded two chars at a time against a char grid of width `width`,
                // where grid index row*width+column is row-major. The last unpaired char and
                // identical pairs are only lowered by shift, and every output char is then XORed
                // with a fixed constant.
                PairCipherState state = new PairCipherState();
                char[] grid = cipherChars;
                Exception error;
                // The grid is a copy of cipherChars with each char mapped through the reflected
                // int-to-char method.
                if (grid != null) {
                    int flow = decodeStep + 65;
                    decodeFlow = flow % 128;
                    int count;
                    char[] decoded;
                    if ((flow % 2 != 0 ? 1 : 0) != 0) {
                        count = grid.length;
                        decoded = new char[count];
                    } else {
                        count = grid.length;
                        decoded = new char[count];
                    }
                    int index = 0;
                    while (true) {
                        if ((index < count ? 74 : 19) != 74) {
                            try {
                                grid = decoded;
                                break;
                            } catch (Exception e) {
                                error = e;
                                throw error;
                            }
                        }
                        char value = grid[index];
                        char charValue;
                        try {
                            Object[] args = {(int) value};
                            Object method = ReflectionCache.methods.get(-270175727);
                            if (method == null) {
                                int classId = TextUtils.getOffsetBefore("", 0) + 3;
                                char classKey = (char) (44459 - TextUtils.getCapsMode("", 0, 0));
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                Class owner = (Class) ReflectionCache.loadClass(classId, classKey,
                                        (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 1268);
                                byte first = (byte) (NAME_SEED & 2);
                                byte second = (byte) (first - 2);
                                Object[] name = new Object[1];
                                decodeName(first, second, (byte) second, name);
                                method = owner.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(-270175727,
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
                        decoded[index] = charValue;
                        index++;
                    }
                }
                char width;
                char[] output;
                int odd;
                try {
                    char seed = gridSeed;
                    try {
                        Object[] args = {(int) seed};
                        // This uses the same cache key -270175727 as the grid mapping, so the
                        // method resolved by whichever lookup runs first serves both.
                        Object method = ReflectionCache.methods.get(-270175727);
                        if (method == null) {
                            int classId = (ViewConfiguration.getScrollBarSize() >> 8) + 3;
                            char classKey = (char) (44459 - KeyEvent.normalizeMetaState(0));
                            float maxVolume = AudioTrack.getMaxVolume();
                            Class owner = (Class) ReflectionCache.loadClass(classId, classKey,
                                    1270 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                            byte first = (byte) (NAME_SEED & 2);
                            byte second = (byte) (first - 2);
                            Object[] name = new Object[1];
                            decodeName(first, second, (byte) second, name);
                            method = owner.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(-270175727, method);
                        }
                        // The grid width comes from mapping gridSeed through that same int-to-char
                        // method.
                        width = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    output = new char[length];
                    // For an odd length, the last char has no partner and is handled alone.
                    odd = length % 2;
                } catch (Exception e) {
                    error = e;
                    throw error;
                }
                int evenLength;
                if (odd != 0) {
                    int flow = decodeFlow + 109;
                    decodeStep = flow % 128;
                    int parity = flow % 2;
                    evenLength = length - 1;
                    // Lone last char: only shift is subtracted, with no grid lookup.
                    output[evenLength] = (char) (encoded[evenLength] - shift);
                } else {
                    evenLength = length;
                }
                // Pairs are decoded from index 0 in steps of 2, up to the even length; encoded
                // must hold at least length chars.
                if ((evenLength > 1 ? 1 : 0) == 1) {
                    int flow = decodeFlow + 9;
                    decodeStep = flow % 128;
                    int parity = flow % 2;
                    state.position = 0;
                    while ((state.position < evenLength ? 25 : 63) == 25) {
                        state.first = encoded[state.position];
                        state.second = encoded[state.position + 1];
                        // Identical pairs skip the grid and are only lowered by shift.
                        if (state.first == state.second) {
                            int same = decodeFlow + 5;
                            decodeStep = same % 128;
                            int sameParity = same % 2;
                            output[state.position] = (char) (state.first - shift);
                            output[state.position + 1] = (char) (state.second - shift);
                        } else {
                            int lookup;
                            try {
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) width;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) width;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) width;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) width;
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.methods.get(540449222);
                                if (method == null) {
                                    int classId = 43 - (KeyEvent.getMaxKeyCode() >> 16);
                                    char classKey = (char) (50484 - (ViewConfiguration.getEdgeSlop() >> 16));
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    Class owner = (Class) ReflectionCache.loadClass(classId, classKey,
                                            320 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                                    byte first = (byte) (NAME_SEED & 3);
                                    byte second = (byte) (first - 3);
                                    Object[] name = new Object[1];
                                    decodeName(first, second, (byte) second, name);
                                    method = owner.getMethod((String) name[0], Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class, Object.class,
                                            int.class, Object.class, Object.class, int.class, Object.class);
                                    ReflectionCache.methods.put(540449222,
                                            method);
                                }
                                // A reflected 13-argument method receives the state and the width;
                                // its result is compared with state.secondColumn to pick the case
                                // below.
                                lookup = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            if ((lookup == state.secondColumn ? 80 : 3) != 80) {
                                // Same row: each column moves one place left with wrap-around.
                                // Example: with width 5, column 0 becomes (0+5-1)%5 = 4, and
                                // column 3 becomes 2.
                                if (state.firstRow == state.secondRow) {
                                    state.firstColumn = (state.firstColumn
                                            + width - 1) % width;
                                    state.secondColumn = (state.secondColumn
                                            + width - 1) % width;
                                    int firstIndex = state.firstRow * width + state.firstColumn;
                                    int secondIndex = state.secondRow * width
                                            + state.secondColumn;
                                    output[state.position] = grid[firstIndex];
                                    output[state.position + 1] = grid[secondIndex];
                                } else {
                                    int firstIndex;
                                    int row;
                                    try {
                                        // Different rows: the two chars swap columns, so the first
                                        // takes (firstRow, secondColumn) and the second takes
                                        // (secondRow, firstColumn).
                                        firstIndex = state.firstRow * width
                                                + state.secondColumn;
                                        row = state.secondRow;
                                    } catch (Exception e) {
                                        error = e;
                                        throw error;
                                    }
                                    int secondIndex = row * width + state.firstColumn;
                                    output[state.position] = grid[firstIndex];
                                    output[state.position + 1] = grid[secondIndex];
                                    int swap = decodeFlow + 95;
                                    decodeStep = swap % 128;
                                    int swapParity = swap % 2;
                                }
                            } else {
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) width;
                                    args[8] = state;
                                    args[7] = (int) width;
                                    args[6] = (int) width;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) width;
                                    args[2] = (int) width;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ReflectionCache.methods.get(-761177570);
                                    if (method == null) {
                                        int classId = 3 - View.resolveSizeAndState(0, 0, 0);
                                        long elapsedRealtime = SystemClock.elapsedRealtime();
                                        Class owner = (Class) ReflectionCache.loadClass(classId,
                                                (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)
                                                + 12494), View.getDefaultSize(0, 0) + 1577);
                                        byte first = (byte) 0;
                                        byte second = (byte) first;
                                        Object[] name = new Object[1];
                                        decodeName(first, second, (byte) second, name);
                                        method = owner.getMethod((String) name[0], Object.class, Object.class, int.class,
                                                int.class, Object.class, Object.class, int.class, int.class,
                                                Object.class, int.class, Object.class);
                                        ReflectionCache.methods.put(-761177570,
                                                method);
                                    }
                                    // When the lookup equals secondColumn, the first index comes
                                    // from a reflected 11-argument method, while the second stays
                                    // at (secondRow, secondColumn).
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                int secondIndex = state.secondRow * width
                                        + state.secondColumn;
                                output[state.position] = grid[firstIndex];
                                output[state.position + 1] = grid[secondIndex];
                            }
                        }
                        // Advances to the next pair; the loop ends once position reaches
                        // evenLength.
                        state.position += 2;
                    }
                }
                int flow = decodeFlow + 93;
                decodeStep = flow % 128;
                int parity = flow % 2;
                // The XOR covers every output char, including an odd trailing one.
                for (int index = 0; index < length; index++) {
                    output[index] ^= 0x359a;
                }
                result[0] = new String(output);
            }

            /**
             * Produces 1-count*2 bytes, so a count of 0 gives one byte and returns without reading
             * the table. The first byte is base+107, and each later byte subtracts the next
             * NAME_BYTES entry, starting at offset*2+4.
             */
            private static void decodeName(int base, short offset, int count, Object[] result) {
                byte[] source = NAME_BYTES;
                int length = 1 - count * 2;
                int value = base + 107;
                int position = offset * 2 + 4;
                byte[] decoded = new byte[length];
                int last = length - 1;
                int index;
                if (source == null) {
                    int previous = position;
                    index = 0;
                    position++;
                    value += -previous;
                } else {
                    index = 0;
                }
                while (true) {
                    decoded[index] = (byte) value;
                    if (index == last) {
                        result[0] = new String(decoded, 0);
                        return;
                    }
                    index++;
                    byte delta = source[position];
                    position++;
                    value += -delta;
                }
            }

            /**
             * Stores the database, key and value so that create can copy them into each new
             * running instance.
             */
            WriteSettingTask(MpesaDatabase database, String key, String value,
                    Continuation<? super WriteSettingTask> continuation) {
                super(2, (Continuation) continuation);
                this.database = database;
                this.key = key;
                this.value = value;
            }

            /**
             * Builds a fresh instance through create and runs its body once; the result is Unit or
             * COROUTINE_SUSPENDED.
             */
            private Object execute(CoroutineScope scope, Continuation<? super Unit> continuation) {
                try {
                    int step;
                    Exception error;
                    try {
                        step = controlStep;
                    } catch (Exception e) {
                        error = e;
                        throw error;
                    }
                    int next = step + 115;
                    int flow = next % 128;
                    try {
                        controlFlow = flow;
                        int parity = next % 2;
                    } catch (Exception e) {
                        throw e;
                    }
                    Object result;
                    try {
                        result = ((WriteSettingTask) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
                    } catch (Exception e) {
                        error = e;
                        throw error;
                    }
                    int after = controlStep + 115;
                    controlFlow = after % 128;
                    if ((after % 2 != 0 ? 0 : 1) != 0) {
                        return result;
                    }
                    try {
                        int length = ((Object[]) null).length;
                        return result;
                    } catch (Throwable e) {
                        throw e;
                    }
                } catch (Throwable undeclared) {
                    throw rethrow(undeclared);
                }
            }

            @Override
            public final Continuation<Unit> create(Object input, Continuation<?> continuation) {
                Continuation task = (Continuation) new WriteSettingTask(database,
                        key, value, (Continuation) continuation);
                int next = controlFlow + 125;
                controlStep = next % 128;
                int parity = next % 2;
                return task;
            }

            @Override
            public final Object invoke(Object scope, Object continuation) {
                try {
                    int step;
                    Exception error;
                    try {
                        step = controlStep;
                    } catch (Exception e) {
                        error = e;
                        throw error;
                    }
                    int next = step + 13;
                    int flow = next % 128;
                    int marker;
                    try {
                        controlFlow = flow;
                        marker = next % 2 != 0 ? 98 : 82;
                    } catch (Exception e) {
                        error = e;
                        throw error;
                    }
                    Object result = execute((CoroutineScope) scope, (Continuation) continuation);
                    if (marker != 82) {
                        try {
                            ((WriteSettingTask) null).superHashCode();
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    return result;
                } catch (Throwable undeclared) {
                    throw rethrow(undeclared);
                }
            }

            // Throws a checked exception without declaring it.
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }

            private int superHashCode() {
                return super.hashCode();
            }
        }
        // Blocks until the insert has finished; any DAO exception propagates out of runBlocking.
        Unit unit = (Unit) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) new WriteSettingTask(database,
                key, value, null));
        try {
            int next = controlFlow + 15;
            controlStep = next % 128;
            int parity = next % 2;
            return unit;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Reports whether the file for databaseName exists in the app's database directory. It only
     * tests the path and does not open or create the database.
     */
    public static final boolean databaseExists(Context context, String databaseName) {
        try {
            int next = controlFlow + 115;
            controlStep = next % 128;
            int parity = next % 2;
            boolean exists;
            try {
                // Both arguments must be non-null; a null fails before the path is built.
                Intrinsics.checkNotNullParameter(context, "");
                Intrinsics.checkNotNullParameter((Object) databaseName, "");
                // getDatabasePath resolves the name to a File inside the app's database directory.
                // exists() is false when the database was never created or has been deleted.
                exists = context.getDatabasePath(databaseName).exists();
            } catch (Exception e) {
                throw e;
            }
            int flow;
            Exception error;
            try {
                flow = controlFlow;
            } catch (Exception e) {
                error = e;
                throw error;
            }
            int after = flow + 27;
            int step = after % 128;
            try {
                controlStep = step;
            } catch (Exception e) {
                error = e;
                throw error;
            }
            int afterParity = after % 2;
            return exists;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Decodes an obfuscated string literal into result[0].
    private static void decodeString(int offset, char[] encoded, Object[] result) {
        try {
            KeyStreamState state = new KeyStreamState();
            char[] chars;
            try {
                // The key is unmasked with a fixed XOR before prepare builds the working array
                // from encoded and offset.
                chars = KeyStreamState.prepare(BindingRVEContext.stringKey
                        ^ 0xf17ac0b275acd111L, encoded, offset);
            } catch (Exception e) {
                throw e;
            }
            Exception error;
            try {
                // Decoding starts after the four header chars, which are kept only as XOR inputs.
                state.position = 4;
            } catch (Exception e) {
                error = e;
                throw error;
            }
            while (true) {
                int position = state.position;
                int length = chars.length;
                int one = 1;
                if ((position < length ? 1 : 0) == 0) {
                    // The header is dropped: for example, a 10-char working array yields a 6-char
                    // string, and a 4-char array yields "".
                    String decoded = new String(chars, 4, chars.length - 4);
                    int flow = decodeStep + 119;
                    decodeFlow = flow % 128;
                    if ((flow % 2 == 0 ? 0 : one) != 0) {
                        try {
                            int trap = ((Object[]) null).length;
                            result[0] = decoded;
                            return;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    result[0] = decoded;
                    return;
                }
                int flow = decodeFlow + 93;
                decodeStep = flow % 128;
                int parity = flow % 2;
                try {
                    // offset counts chars past the header (position 4 gives 0), and it is fed to
                    // the reflected method along with the mixed value.
                    state.offset = state.position - 4;
                    int target = state.position;
                    // The header char used repeats every four positions: positions 4, 8 and 12 all
                    // reuse chars[0].
                    long mixed = chars[state.position] ^ chars[state.position % 4];
                    long offsetValue = state.offset;
                    long key = BindingRVEContext.stringKey;
                    char charValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = offsetValue;
                        args[0] = mixed;
                        Object method = ReflectionCache.methods.get(-1162548397);
                        if (method == null) {
                            int classId = 49 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class owner = (Class) ReflectionCache.loadClass(classId,
                                    (char) (1
                                    - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1510);
                            byte first = (byte) 0;
                            byte second = (byte) (first - 1);
                            Object[] name = new Object[1];
                            decodeName(first, second, (byte) (second + 1), name);
                            method = owner.getMethod((String) name[0], long.class, long.class, long.class);
                            ReflectionCache.methods.put(-1162548397,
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
                    // The decoded char overwrites its slot in place, so later positions see
                    // decoded values only in the body; the header stays untouched.
                    chars[target] = charValue;
                    try {
                        // The loop never changes state.position itself; this reflected call on the
                        // state is what moves decoding forward.
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(1319151859);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.loadClass(3
                                    - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                    (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)),
                                    KeyEvent.normalizeMetaState(0) + 1418);
                            byte first = (byte) 1;
                            byte second = (byte) -first;
                            Object[] name = new Object[1];
                            decodeName(first, second, (byte) (second + 1), name);
                            method = owner.getMethod((String) name[0], Object.class, Object.class);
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
                } catch (Exception e) {
                    error = e;
                    break;
                }
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Produces count*3+1 bytes. The first is 106-base*4, and each later byte subtracts the next
     * NAME_BYTES entry, reading from offset+5 onwards because position is advanced before each
     * store. With count 0 it returns one byte without reading the table.
     */
    private static void decodeName(short base, int offset, short count, Object[] result) {
        int value = 106 - base * 4;
        int length = count * 3 + 1;
        byte[] source = NAME_BYTES;
        int position = offset + 4;
        byte[] decoded = new byte[length];
        int last = length - 1;
        int index;
        if (source == null) {
            value = -value + last;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            decoded[index] = (byte) value;
            if (index == last) {
                result[0] = new String(decoded, 0);
                return;
            }
            index++;
            value = -source[position] + value;
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
