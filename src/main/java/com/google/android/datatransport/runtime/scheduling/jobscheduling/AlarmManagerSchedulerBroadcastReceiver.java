/*
 * Handles an alarm broadcast by rebuilding a transport context from the intent's data URI and
 * extras, then passing it to the runtime's uploader. onReceive reads a backend name, an optional
 * Base64 payload and an integer priority from query parameters, plus an attempt number from the
 * extras. The names of the payload and priority parameters are built at run time by decodeChars.
 * decodeChars shifts and transforms each character through methods looked up reflectively and
 * cached in ReflectionCache, then may rotate and reverse the result, and decodeName supplies the
 * name of one of those methods. Static counters are stepped on each pass and shared between these
 * methods.
 */
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.android.datatransport.runtime.util.PriorityMapping;

import java.lang.reflect.Method;

import o.DecodeState3;
import o.ReflectionCache;

public class AlarmManagerSchedulerBroadcastReceiver extends BroadcastReceiver {
    /**
     * Byte deltas read by decodeName: after the first byte, each step adds table[position] to the
     * running value.
     */
    public static final byte[] NAME_TABLE = {};
    public static final int NAME_SEED = 184;
    /**
     * decodeCounter and decodeParity are stepped modulo 128 inside decodeChars, and their parity
     * picks which branch of the reverse loop runs.
     */
    private static int decodeCounter = 0;
    private static int decodeParity = 1;
    /**
     * receiveCounter is only read in this class, so it keeps its initial zero; onReceive derives
     * receiveParity from it, and its parity picks the Base64 flag.
     */
    private static int receiveCounter = 0;
    private static int receiveParity = 1;
    /**
     * Passed as the second argument to the per-character transform in decodeChars.
     */
    private static int charKey = 1972953067;

    @Override
    public void onReceive(Context context, Intent intent) {
        int step = receiveCounter + 99;
        receiveParity = step % 128;
        int parity = step % 2;
        // getData() must be non-null; the backend name is read directly from the URI's query
        // string.
        String backendName = intent.getData().getQueryParameter("backendName");
        Uri data = intent.getData();
        char[] extrasKeyChars = {};
        int extrasKeyRotation = 52 - AndroidCharacter.getMirror('0');
        long uptimeMillis = SystemClock.uptimeMillis();
        int extrasKeyOffset = 306 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int extrasKeyLength = 6 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
        Object[] extrasKey = new Object[1];
        decodeChars(true, extrasKeyChars, extrasKeyRotation, extrasKeyOffset, extrasKeyLength, extrasKey);
        // The decoded name is interned and used as a query-parameter key; the value may be null,
        // and then no extras are set.
        String queryParameter = data.getQueryParameter(((String) extrasKey[0]).intern());
        Uri data2 = intent.getData();
        char[] priorityKeyChars = {};
        int priorityKeyRotation = 7 - (ViewConfiguration.getEdgeSlop() >> 16);
        int priorityKeyOffset = 307 - ExpandableListView.getPackedPositionGroup(0L);
        int priorityKeyLength = (ViewConfiguration.getPressedStateDuration() >> 16) + 8;
        Object[] priorityKey = new Object[1];
        decodeChars(false, priorityKeyChars, priorityKeyRotation, priorityKeyOffset, priorityKeyLength, priorityKey);
        // Integer.valueOf throws NumberFormatException if the parameter is missing or not an
        // integer; PriorityMapping then turns the number into a priority level.
        int priority = Integer.valueOf(data2.getQueryParameter(((String) priorityKey[0]).intern())).intValue();
        // getExtras() must be non-null; getInt returns 0 when the key is absent.
        int attemptNumber = intent.getExtras().getInt("attemptNumber");
        // The runtime must be initialized with the context before getInstance() is called below.
        TransportRuntime.initialize(context);
        TransportContext.Builder builder = TransportContext.builder().setBackendName(backendName)
                .setPriority(PriorityMapping.valueOf(priority));
        // With receiveCounter at zero, extrasStep is 99, which is odd, so flag 0 (Base64.DEFAULT)
        // is used; the other branch passes 1 (Base64.NO_PADDING).
        if (queryParameter != null) {
            int extrasStep = receiveCounter + 99;
            receiveParity = extrasStep % 128;
            if (extrasStep % 2 != 0) {
                builder.setExtras(Base64.decode(queryParameter, 0));
            } else {
                builder.setExtras(Base64.decode(queryParameter, 1));
            }
        }
        // Upload is handed to the runtime's uploader with the built context and attempt number;
        // the completion callback only steps receiveParity.
        TransportRuntime.getInstance().getUploader().upload(builder.build(), attemptNumber, () -> {
            // With receiveCounter at zero, callbackStep is 37, which is odd, so the branch below
            // is not entered.
            int callbackStep = receiveCounter + 37;
            receiveParity = callbackStep % 128;
            if (callbackStep % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        });
    }

    /**
     * Builds a string of length chars from source and stores it in out[0]. The loop never
     * increments state.index itself; only the reflectively invoked stepping method advances it, so
     * the loop ends only when that call moves the index to length.
     */
    private static void decodeChars(boolean reverse, char[] source, int rotation, int offset, int length,
            Object[] out) {
        try {
            DecodeState3 state = new DecodeState3();
            // The loop reads source at every index below length, so source must hold at least
            // length chars.
            char[] decoded = new char[length];
            state.index = 0;
            while (state.index < length) {
                int step = decodeCounter + 7;
                decodeParity = step % 128;
                int parity = step % 2;
                state.currentChar = source[state.index];
                // Each char is first shifted by offset, and the transform's result then replaces
                // it.
                decoded[state.index] = (char) (offset + state.currentChar);
                int index = state.index;
                char shifted = decoded[index];
                int key = charKey;
                char transformed;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) shifted;
                    // Per-character transform, resolved once and cached
                    Object method = ReflectionCache.methodCache.get(1275234762);
                    // Each id is looked up once and the Method is stored, so later iterations and
                    // calls reuse the cached one.
                    if (method == null) {
                        int classId = (ViewConfiguration.getJumpTapTimeout() >> 16) + 15;
                        float maxVolume = AudioTrack.getMaxVolume();
                        float zero = TypedValue.complexToFloat(0);
                        method = ((Class) ReflectionCache.decodeClass(classId,
                                (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                1838 - (zero > 0.0F ? 1 : zero == 0.0F ? 0 : -1)))
                                .getMethod("", int.class, int.class);
                        ReflectionCache.methodCache.put(1275234762, method);
                    }
                    // Invoked statically with the shifted char code and charKey; the boxed
                    // Character result is unboxed into transformed.
                    transformed = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps exceptions thrown by the target in
                    // InvocationTargetException; rethrowing the cause surfaces the original error
                    // instead of the wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Written back at the index captured before the call, because the stepping call
                // that follows changes state.index.
                decoded[index] = transformed;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    // Steps the decode state to the next character
                    Object method = ReflectionCache.methodCache.get(-682232408);
                    if (method == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        Class targetClass = (Class) ReflectionCache.decodeClass(3
                                - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                (char) View.resolveSizeAndState(0, 0, 0),
                                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1248);
                        byte zeroByte = (byte) 0;
                        byte nameArg = (byte) zeroByte;
                        Object[] name = new Object[1];
                        // With all-zero arguments, decodeName builds a one-byte name.
                        decodeName(zeroByte, nameArg, (byte) nameArg, name);
                        method = targetClass.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-682232408, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int nextStep = decodeCounter + 35;
                decodeParity = nextStep % 128;
                int nextParity = nextStep % 2;
            }
            // Rotates left by rotation: the tail copy[rotation..] moves to the front and the first
            // rotation chars move to the end, so "abcde" with rotation 2 becomes "cdeab". rotation
            // must not exceed length, or arraycopy throws.
            if (rotation > 0) {
                state.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation);
                System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation);
            }
            // Reversal writes decoded[length - index - 1] into reversed[index], so "cdeab" becomes
            // "baedc"; as in the first loop, the stepping method advances state.index.
            if (reverse) {
                char[] reversed = new char[length];
                state.index = 0;
                int step = decodeParity + 107;
                decodeCounter = step % 128;
                int parity = step % 2;
                while (true) {
                    // Once the index reaches length, reversed replaces decoded and the loop exits.
                    if (state.index >= length) {
                        decoded = reversed;
                        break;
                    }
                    // The parity of decodeParity + 79 picks which of two indexing forms fills this
                    // slot; both then call the same stepping method, and continue skips the second
                    // form.
                    int loopStep = decodeParity + 79;
                    decodeCounter = loopStep % 128;
                    if (loopStep % 2 != 0) {
                        reversed[state.index] = decoded[length / state.index];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.methodCache.get(-682232408);
                            if (method == null) {
                                Class targetClass = (Class) ReflectionCache.decodeClass(Gravity.getAbsoluteGravity(0,
                                        0) + 3, (char) (TextUtils.indexOf("", '0', 0, 0) + 1),
                                        (ViewConfiguration.getLongPressTimeout() >> 16) + 1248);
                                byte zeroByte = (byte) 0;
                                byte nameArg = (byte) zeroByte;
                                Object[] name = new Object[1];
                                decodeName(zeroByte, nameArg, (byte) nameArg, name);
                                method = targetClass.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(-682232408, method);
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
                    reversed[state.index] = decoded[length - state.index - 1];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methodCache.get(-682232408);
                        if (method == null) {
                            Class targetClass = (Class) ReflectionCache.decodeClass(Gravity.getAbsoluteGravity(0,
                                    0) + 3, (char) (AndroidCharacter.getMirror('0') - 48),
                                    1247 - MotionEvent.axisFromString(""));
                            byte zeroByte = (byte) 0;
                            byte nameArg = (byte) zeroByte;
                            Object[] name = new Object[1];
                            decodeName(zeroByte, nameArg, (byte) nameArg, name);
                            method = targetClass.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(-682232408, method);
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
            // The characters become a String, returned through the one-element out array.
            out[0] = new String(decoded);
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves through rethrow unchanged.
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a string from NAME_TABLE deltas: the first byte is value, each later byte adds the
     * next table entry, and the result length is 1 - lengthFactor * 3.
     */
    private static void decodeName(byte tableStart, short seedFactor, short lengthFactor, Object[] out) {
        byte[] table = NAME_TABLE;
        int value = 98 - seedFactor * 3;
        int position = 3 - tableStart * 4;
        // For lengthFactor 0 the length is 1, so the loop stores one byte and returns before it
        // reads the table.
        int length = 1 - lengthFactor * 3;
        byte[] result = new byte[length];
        int last = length - 1;
        int index;
        if (table == null) {
            index = 0;
            value = position + value;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            result[index] = (byte) value;
            if (index == last) {
                // String(byte[], int) is the deprecated hibyte constructor: each char takes its
                // high byte from the second argument, here 0, and its low byte from the array.
                out[0] = new String(result, 0);
                return;
            }
            index++;
            value += table[position];
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as it is; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
