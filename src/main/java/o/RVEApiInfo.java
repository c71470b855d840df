/*
 * Defines a suspending contract for collecting the roles of an app id and resolving them, with a
 * static default for resolve that runs as a hand-driven state machine. Defaults.resolve calls
 * collect, passes each collected role to resolveOne, then passes the original role to resolveAll
 * and returns TRUE. ResolveFrame keeps the receiver, role and iterator across suspensions, so the
 * same method can re-enter at the saved label. decodeString and decodeBytesToString build text and
 * method names; the methods found through ReflectionCache are cached in ReflectionCache.methods by
 * integer key and reused on later calls.
 */
package o;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;
public interface RVEApiInfo {
    /**
     * Suspending lookup of the roles for an app id. An implementation may return
     * COROUTINE_SUSPENDED instead of the list; Defaults.resolve treats any other return value as
     * an Iterable of Role.
     */
    Object collect(String appId, Continuation<? super List<Role>> callback);

    /**
     * Defaults.resolve is a static implementation with the same shape, taking the receiver as an
     * explicit first argument.
     */
    Object resolve(Role role, Continuation<? super Boolean> callback);

    /**
     * Defaults.resolve calls this last, with a one-element array that holds the role being
     * resolved.
     */
    Object resolveAll(Role[] roles, Continuation<? super Unit> deferred);

    /**
     * Defaults.resolve calls this once for each role that collect returned, in iteration order.
     */
    Object resolveOne(Role role, Continuation<? super Unit> deferred);

    /**
     * Static helpers behind the interface. The static int fields are shared by every caller of
     * these methods.
     */
    final class Defaults {
        /**
         * Source bytes that decodeBytesToString walks through. Its length also seeds one of the
         * name decodes in decodeString.
         */
        public static final byte[] ENCRYPTED_BYTES = {};
        public static final int KEY_SEED = 228;
        /**
         * Parity counters used by decodeString. Each update stores (counter + constant) % 128, so
         * the stored values stay within 0..127.
         */
        private static int sIndexA = 0;
        private static int sIndexB = 1;
        /**
         * Counters for resolve, updated with the same (value + constant) % 128 rule.
         */
        private static int stateA = 0;
        private static int stateB = 1;
        /**
         * Characters that decodeString slices from. Each char is first mapped through a cached
         * one-int method, and the stored array itself is never replaced.
         */
        private static char[] charTable = {};

        // Suspension state of resolve between its calls into the interface.
        private static final class ResolveFrame extends ContinuationImpl {
            private static int sCounterA = 1;
            private static int sCounterB;
            /**
             * Receiver saved before each suspending call, so a resumed run can restore it without
             * the original argument.
             */
            Object infoRef;
            /**
             * Value, or Result.Failure, that invokeSuspend hands in; resolve reads it when it
             * re-enters.
             */
            Object result;
            Object roleRef;
            /**
             * Position in the collected roles. It is saved so that after a resumption the loop
             * continues with the element after the one just handled.
             */
            Object iterator;
            /**
             * Resume point: 0 means start, 1 after collect, 2 inside the resolveOne loop and 3
             * after resolveAll. The top bit marks a frame that is re-entering through
             * invokeSuspend.
             */
            int label;

            ResolveFrame(Continuation callback) {
                super(callback);
            }

            @Override
            public final Object invokeSuspend(Object value) {
                // Counter update only; the computed parity is not used here.
                int step = sCounterA + 27;
                sCounterB = step % 128;
                int parity = step % 2;
                // Stored before re-entry, because resolve reads the outcome of the finished call
                // from the frame rather than from a parameter.
                result = value;
                // Setting the sign bit tells resolve that this frame is a resumption, so resolve
                // reuses it instead of wrapping it in a new frame.
                label |= 0x80000000;
                // info and role are passed as null because every resumed label restores what it
                // needs from the frame. Label 0, the only branch that reads the arguments, is
                // never reached here, since the label was already set before suspending.
                Object resumed = Defaults.resolve(null, null, (Continuation) this);
                int nextStep = sCounterB + 125;
                sCounterA = nextStep % 128;
                int nextParity = nextStep % 2;
                return resumed;
            }
        }

        // Collects the roles for the role's app id, resolves each of them, then resolves the role itself.
        public static Object resolve(RVEApiInfo info, Role role, Continuation<? super Boolean> callback) {
            try {
                ResolveFrame frame;
                // The frame is reused only when it is a ResolveFrame with the top bit set. Adding
                // MIN_VALUE clears that bit; for example, 0x80000002 becomes 2. Any other
                // continuation, including the caller's on a fresh call, gets wrapped in a new
                // frame that has it as its completion.
                if ((Object) callback instanceof ResolveFrame
                        && ((frame = (ResolveFrame) (Object) callback).label & 0x80000000) != 0) {
                    frame.label += Integer.MIN_VALUE;
                } else {
                    frame = new ResolveFrame(callback);
                }
                Object result = frame.result;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = frame.label;
                resolved: {
                    Iterator iterator;
                    RVEApiInfo target;
                    // These two comparisons just test label != 0 and then label != 1. Label 0
                    // falls to the fresh-call branch further down.
                    if ((label != 0 ? 90 : 68) != 68) {
                        if ((label != 1 ? 28 : 54) != 54) {
                            if (label != 2) {
                                // Resumed after resolveAll. A failure from that call is rethrown;
                                // otherwise control leaves the labelled block and returns TRUE.
                                if (label == 3) {
                                    int step = stateA + 57;
                                    stateB = step % 128;
                                    int parity = step % 2;
                                    if (result instanceof Result.Failure) {
                                        int failureStep = stateB + 25;
                                        stateA = failureStep % 128;
                                        int failureParity = failureStep % 2;
                                        throw ((Result.Failure) result).exception;
                                    }
                                    break resolved;
                                }
                                // Any label outside 0..3 ends in an IllegalStateException whose
                                // message is built by decodeString.
                                int[] params = {};
                                byte[] indices = {};
                                Object[] message = new Object[1];
                                decodeString(false, params, indices, message);
                                String text = ((String) message[0]).intern();
                                throw new IllegalStateException(text);
                            }
                            // Resumed after resolveOne. The saved loop state is restored, and the
                            // while loop below picks up the next element.
                            iterator = (Iterator) frame.iterator;
                            role = (Role) frame.roleRef;
                            target = (RVEApiInfo) frame.infoRef;
                            if (result instanceof Result.Failure) {
                                int step = stateB + 121;
                                stateA = step % 128;
                                if (step % 2 == 0) {
                                    throw ((Result.Failure) result).exception;
                                }
                                Throwable failure = ((Result.Failure) result).exception;
                                int unused = 65 / 0;
                                throw failure;
                            }
                        } else {
                            // Resumed after collect. The result now holds the role list, which is
                            // turned into the iterator for the loop.
                            role = (Role) frame.roleRef;
                            info = (RVEApiInfo) frame.infoRef;
                            if ((result instanceof Result.Failure ? 0 : 1) != 1) {
                                throw ((Result.Failure) result).exception;
                            }
                            iterator = ((Iterable) result).iterator();
                            target = info;
                        }
                    } else {
                        // Fresh call. The receiver and role are recorded, and label 1 is set
                        // before collect runs, so a suspension inside collect resumes at the right
                        // step.
                        if (result instanceof Result.Failure) {
                            throw ((Result.Failure) result).exception;
                        }
                        String appId = role.getAppId();
                        frame.infoRef = info;
                        frame.roleRef = role;
                        frame.label = 1;
                        result = info.collect(appId, frame);
                        // If collect suspended, the marker goes straight back to the caller.
                        // invokeSuspend later delivers the list as frame.result, and execution
                        // continues at label 1.
                        if (result == suspended) {
                            int step = stateA + 119;
                            stateB = step % 128;
                            if ((step % 2 == 0 ? 77 : 15) != 15) {
                                int unused = 42 / 0;
                                return suspended;
                            }
                            return suspended;
                        }
                        // collect finished without suspending, so its return value is the list
                        // itself.
                        iterator = ((Iterable) result).iterator();
                        target = info;
                    }
                    // The state is saved before every resolveOne call, so a suspension resumes at
                    // label 2 with the same iterator. For example, with roles [a, b, c],
                    // suspending on b resumes the loop at c, and a and b are not handled again.
                    while (iterator.hasNext()) {
                        Role next = (Role) iterator.next();
                        frame.infoRef = target;
                        frame.roleRef = role;
                        frame.iterator = iterator;
                        frame.label = 2;
                        if (target.resolveOne(next, frame) == suspended) {
                            return suspended;
                        }
                    }
                    // Only the original role goes to resolveAll. The frame's references are
                    // cleared first, because label 3 restores nothing and this lets the role,
                    // receiver and iterator be released.
                    Role[] roles = {role};
                    frame.infoRef = null;
                    frame.roleRef = null;
                    frame.iterator = null;
                    frame.label = 3;
                    if (target.resolveAll(roles, frame) == suspended) {
                        return suspended;
                    }
                }
                // Reached both directly and after resuming at label 3. The result is always TRUE
                // unless one of the calls threw.
                Boolean resolvedValue = Boolean.TRUE;
                int step = stateB + 93;
                stateA = step % 128;
                int parity = step % 2;
                return resolvedValue;
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        // Decodes an obfuscated string from the character table into outResult[0].
        private static void decodeString(boolean reverse, int[] params, byte[] indices, Object[] outResult) {
            try {
                // Holds the running index in an object, so that the reflectively called advance
                // method below can change it.
                DecodeState decodeRef = new DecodeState();
                // params must hold four entries: [0] is the start offset in the table, [1] is the
                // output length, [2] is a value subtracted from each char, and [3] is a left
                // rotation.
                int offset = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] table = Defaults.charTable;
                // When charTable is set, a fully mapped copy is built on each call, and that copy,
                // not charTable, is what gets sliced.
                if ((table != null ? 77 : 32) != 32) {
                    int tableLength = table.length;
                    char[] nextTable = new char[tableLength];
                    int step = sIndexB + 25;
                    sIndexA = step % 128;
                    int parity = step % 2;
                    for (int pos = 0; pos < tableLength; pos++) {
                        int loopStep = sIndexB + 67;
                        sIndexA = loopStep % 128;
                        int loopParity = loopStep % 2;
                        char storedChar = table[pos];
                        char charValue;
                        try {
                            Object[] args = {(int) storedChar};
                            // Looked up by reflection only on the first call, then cached under
                            // this key so that later chars and later calls skip the lookup.
                            Object method = ReflectionCache.methods.get(-147554735);
                            if (method == null) {
                                float minVolume = AudioTrack.getMinVolume();
                                method = ((Class) ReflectionCache.loadClass(41
                                        - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                        (char) (-1 - MotionEvent.axisFromString("")),
                                        TextUtils.getOffsetBefore("", 0) + 1707)).getMethod("", int.class);
                                ReflectionCache.methods.put(-147554735, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        nextTable[pos] = charValue;
                    }
                    table = nextTable;
                }
                char[] result = new char[length];
                // Copies length chars starting at offset. Any offset + length beyond the table
                // throws.
                System.arraycopy(table, offset, result, 0, length);
                // With indices, each output char comes from a two-int method applied to the
                // current char and the previous output char. indices[i] == 1 selects the method
                // cached under -95519441, and any other value selects the one under 1704763257.
                // indices must have at least length entries.
                if (indices != null) {
                    char[] result2 = new char[length];
                    decodeRef.intIndex = 0;
                    char previous = '\0';
                    while (decodeRef.intIndex < length) {
                        // Both parity branches call the same cached method with the same arguments
                        // and store the same output char.
                        if (indices[decodeRef.intIndex] == 1) {
                            int step = sIndexB + 77;
                            sIndexA = step % 128;
                            if (step % 2 != 0) {
                                int index = decodeRef.intIndex;
                                char current = result[decodeRef.intIndex];
                                char charValue;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    Object method = ReflectionCache.methods.get(-95519441);
                                    if (method == null) {
                                        int classIndex = View.MeasureSpec.getMode(0) + 3;
                                        char classKey = (char) TextUtils.getCapsMode("", 0, 0);
                                        float minVolume = AudioTrack.getMinVolume();
                                        Class targetClass = (Class) ReflectionCache.loadClass(classIndex, classKey,
                                                (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 865);
                                        byte nameSeed = (byte) 5;
                                        byte nameRounds = (byte) (nameSeed - 5);
                                        Object[] name = new Object[1];
                                        decodeBytesToString(nameSeed, nameRounds, (byte) (nameRounds - 1), name);
                                        method = targetClass.getMethod((String) name[0], int.class, int.class);
                                        ReflectionCache.methods.put(-95519441, method);
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                result2[index] = charValue;
                                int unused = ((Object[]) null).length;
                            } else {
                                int index = decodeRef.intIndex;
                                char current = result[decodeRef.intIndex];
                                char charValue;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    Object method = ReflectionCache.methods.get(-95519441);
                                    if (method == null) {
                                        Class targetClass = (Class) ReflectionCache.loadClass(Color.green(0)
                                                + 3, (char) KeyEvent.normalizeMetaState(0),
                                                (android.os.Process.getThreadPriority(0) + 20 >> 6) + 865);
                                        byte nameSeed = (byte) 5;
                                        byte nameRounds = (byte) (nameSeed - 5);
                                        Object[] name = new Object[1];
                                        decodeBytesToString(nameSeed, nameRounds, (byte) (nameRounds - 1), name);
                                        method = targetClass.getMethod((String) name[0], int.class, int.class);
                                        ReflectionCache.methods.put(-95519441, method);
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                result2[index] = charValue;
                            }
                        } else {
                            int index = decodeRef.intIndex;
                            char current = result[decodeRef.intIndex];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                // Used for every position whose indices entry is not 1. Its name
                                // comes from decodeBytesToString seeded by the length of
                                // ENCRYPTED_BYTES.
                                Object method = ReflectionCache.methods.get(1704763257);
                                if (method == null) {
                                    int classIndex = (byte) KeyEvent.getModifierMetaStateMask() + 4;
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    Class targetClass = (Class) ReflectionCache.loadClass(classIndex,
                                            (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)
                                            + 10171), (ViewConfiguration.getWindowTouchSlop() >> 8) + 1272);
                                    byte nameSeed = (byte) ENCRYPTED_BYTES.length;
                                    byte nameRounds = (byte) (nameSeed - 4);
                                    Object[] name = new Object[1];
                                    decodeBytesToString(nameSeed, nameRounds, (byte) (nameRounds - 1), name);
                                    method = targetClass.getMethod((String) name[0], int.class, int.class);
                                    ReflectionCache.methods.put(1704763257, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            result2[index] = charValue;
                        }
                        // The previous output char feeds the next position, so each output char
                        // depends on every earlier one.
                        previous = result2[decodeRef.intIndex];
                        // The cached two-Object method receives decodeRef and is what moves
                        // intIndex forward. The loop never increments it itself, so the loop can
                        // end only through that call.
                        try {
                            Object[] args = new Object[2];
                            args[1] = decodeRef;
                            args[0] = decodeRef;
                            Object method = ReflectionCache.methods.get(-599858753);
                            if (method == null) {
                                int classIndex = Color.alpha(0) + 3;
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                Class targetClass = (Class) ReflectionCache.loadClass(classIndex,
                                        (char) ((degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 17998),
                                        (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 1414);
                                byte nameSeed = (byte) 0;
                                byte nameRounds = nameSeed;
                                Object[] name = new Object[1];
                                decodeBytesToString(nameSeed, nameRounds, (byte) (nameRounds - 1), name);
                                method = targetClass.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methods.put(-599858753, method);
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
                    // From here on, the chained output replaces the plain slice for the rotation,
                    // reverse and shift steps.
                    result = result2;
                }
                if (rotation > 0) {
                    int step = sIndexA + 103;
                    sIndexB = step % 128;
                    if (step % 2 == 0) {
                        char[] result3 = new char[length];
                        System.arraycopy(result, 1, result3, 1, length);
                        int target = length + rotation;
                        System.arraycopy(result3, 0, result, target, rotation);
                        System.arraycopy(result3, rotation, result, 1, length * rotation);
                    } else {
                        // Rotates left by rotation. For example, with length 5 and rotation 2,
                        // "abcde" becomes "cdeab". rotation must not exceed length.
                        char[] result4 = new char[length];
                        System.arraycopy(result, 0, result4, 0, length);
                        int target = length - rotation;
                        System.arraycopy(result4, 0, result, target, rotation);
                        System.arraycopy(result4, rotation, result, 0, target);
                    }
                }
                // Reverses the buffer, so "abc" becomes "cba".
                if (reverse) {
                    int step = sIndexA + 83;
                    sIndexB = step % 128;
                    char[] result5;
                    if (step % 2 == 0) {
                        result5 = new char[length];
                        decodeRef.intIndex = 0;
                    } else {
                        result5 = new char[length];
                        decodeRef.intIndex = 0;
                    }
                    while (decodeRef.intIndex < length) {
                        result5[decodeRef.intIndex] = result[length - decodeRef.intIndex - 1];
                        decodeRef.intIndex++;
                    }
                    result = result5;
                }
                // Subtracts params[2] from each char, wrapping modulo 65536; for example, a shift
                // of 3 turns 'd' into 'a'.
                if (shift > 0) {
                    int step = sIndexA + 23;
                    sIndexB = step % 128;
                    int parity = step % 2;
                    decodeRef.intIndex = 0;
                    while ((decodeRef.intIndex < length ? 1 : 0) != 0) {
                        result[decodeRef.intIndex] = (char) (result[decodeRef.intIndex] - params[2]);
                        decodeRef.intIndex++;
                    }
                }
                // The caller reads the decoded text from outResult[0], because the method returns
                // nothing.
                outResult[0] = new String(result);
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        /**
         * Builds rounds * 3 + 1 bytes. The first byte is 117 - byteCount, and byte i for i >= 1 is
         * byte i-1 minus key[salt + 4 + i]. For example, rounds 1 gives 4 bytes and reads
         * key[salt+5] through key[salt+7]. With rounds 0, only the first byte is produced and the
         * key is never read.
         */
        private static void decodeBytesToString(int byteCount, byte rounds, int salt, Object[] out) {
            byte[] key = ENCRYPTED_BYTES;
            int size = rounds * 3 + 1;
            // keyIndex starts at salt + 4 and is incremented before each read, so the first byte
            // taken from the key is key[salt + 5].
            int keyIndex = salt + 4;
            int value = 117 - byteCount;
            byte[] decoded = new byte[size];
            int last = size - 1;
            int pos;
            if (key == null) {
                value = -value + keyIndex;
                pos = 0;
            } else {
                pos = 0;
            }
            while (true) {
                // The byte for pos is stored before the end check, so the last byte is written
                // before the method returns.
                decoded[pos] = (byte) value;
                keyIndex++;
                if (pos == last) {
                    // The String(byte[], int) constructor puts 0 in each char's high byte, so each
                    // char equals its byte value in 0..255.
                    out[0] = new String(decoded, 0);
                    return;
                }
                pos++;
                value = -key[keyIndex] + value;
            }
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The cast to T is erased, so the original throwable leaves unchanged. The declared
            // RuntimeException return type lets callers write throw sneakyThrow(e) where an
            // expression is needed.
            throw (T) thrown;
        }
    }
}
