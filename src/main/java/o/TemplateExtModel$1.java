/*
 * Defines a message type bound to setJsapiList.TEMPLATE_EXT_MODEL that carries no fields of its
 * own. writePayload hands the buffer back without writing to it, and readPayload consumes nothing.
 * equals and hashCode defer to the superclass for instances of this class. toString builds its
 * opening text with decodeString, which resolves helper methods through ReflectionCache and caches
 * each Method under an integer key, so each key is looked up only once. Each overridden method
 * also advances the shared static counters stateIndex and stateCounter by a fixed step modulo 128,
 * and several branch on the parity of that step.
 */
package o;


import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public final class TemplateExtModel$1 extends startFallback {
    /**
     * Delta table read by decodeName. Because it is empty, decodeName can only finish when the
     * requested length is 1, since only then is no delta read.
     */
    public static final byte[] NAME_BYTES = {};
    public static final int NAME_SEED;
    /**
     * decodeCounter and decodeIndex form a counter pair used only inside decodeString. Each is set
     * from the other plus a fixed step, modulo 128.
     */
    private static int decodeCounter;
    private static int decodeIndex;
    /**
     * stateIndex and stateCounter are stepped by the instance methods in the same alternating way.
     * For example, a step of 11 from stateCounter 1 sets stateIndex to 12.
     */
    private static int stateIndex;
    private static int stateCounter;
    /**
     * Passed as the third argument of the second reflective helper on every pass of decodeString.
     */
    private static long decodeKey;
    /**
     * Source characters for decodeString, read from its start argument onward, so entries up to
     * start + length - 1 must exist.
     */
    private static char[] decodeTable;

    /**
     * Binds the instance to setJsapiList.TEMPLATE_EXT_MODEL through the superclass constructor.
     */
    public TemplateExtModel$1() {
        super(setJsapiList.TEMPLATE_EXT_MODEL);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // The timeout is collapsed to its sign (-1, 0 or 1) and 26 is added. A positive timeout
        // therefore asks decodeString for 27 characters.
        int length = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 26;
        // Packed position 0 is of group type, so the start index into decodeTable is 0.
        int start = ExpandableListView.getPackedPositionType(0L);
        // Any max key code below 65536 shifts to 0, which leaves the key at 10189.
        char key = (char) (10189 - (KeyEvent.getMaxKeyCode() >> 16));
        Object[] out = new Object[1];
        decodeString(length, start, key, out);
        // The decoded text is interned, then followed by the superclass's toString and a closing
        // brace.
        String text = builder.append(((String) out[0]).intern()).append(super.toString()).append('}').toString();
        // Counter update only; the returned text is already fixed at this point. From stateCounter
        // 1 this sets stateIndex to 12.
        int step = stateCounter + 11;
        stateIndex = step % 128;
        int parity = step % 2;
        return text;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity short-circuits to true before any type test.
        if (this == obj) {
            int step = stateIndex + 29;
            stateCounter = step % 128;
            int parity = step % 2;
            int nextStep = stateCounter + 15;
            stateIndex = nextStep % 128;
            int nextParity = nextStep % 2;
            return true;
        }
        // The 81/9 marker is just a boolean. Another TemplateExtModel$1 goes on to super.equals,
        // while null and other types fall through to false.
        if ((!(obj instanceof TemplateExtModel$1) ? 81 : 9) != 81) {
            return super.equals(obj);
        }
        int step = stateCounter + 83;
        stateIndex = step % 128;
        if (step % 2 != 0) {}
        return false;
    }

    @Override
    public final int hashCode() {
        // The returned value comes from super.hashCode(); the counter steps around it only choose
        // the path taken to reach it.
        try {
            int counter;
            Exception e;
            try {
                counter = stateCounter;
            } catch (Exception caught) {
                e = caught;
                throw e;
            }
            int step = counter + 111;
            int next = step % 128;
            int marker;
            try {
                stateIndex = next;
                marker = step % 2 != 0 ? 24 : 18;
            } catch (Exception caught) {
                e = caught;
                throw e;
            }
            int hashCode;
            if (marker != 24) {
                hashCode = super.hashCode();
            } else {
                hashCode = super.hashCode();
                try {
                    int trap = 54 / 0;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
            int nextStep = stateCounter + 23;
            stateIndex = nextStep % 128;
            if ((nextStep % 2 != 0 ? 79 : 43) != 43) {
                try {
                    ((TemplateExtModel$1) null).superHashCode();
                    return hashCode;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
            return hashCode;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Decodes an obfuscated string of the given length from the shared table and stores it in out[0].
    private static void decodeString(int length, int start, char key, Object[] out) {
        try {
            // cursor.read is the position for both passes. The first pass fills values, and the
            // second narrows those values to chars.
            com_alibaba_ariver_engine_api_ExtOpt$12 cursor = new com_alibaba_ariver_engine_api_ExtOpt$12();
            long[] values = new long[length];
            cursor.read = 0;
            int counter;
            Exception e;
            try {
                counter = decodeIndex;
            } catch (Exception caught) {
                e = caught;
                throw e;
            }
            int step = counter + 13;
            int next = step % 128;
            try {
                decodeCounter = next;
            } catch (Exception caught) {
                e = caught;
                throw e;
            }
            int parity = step % 2;
            // The loop body never increments cursor.read itself. The loop can only end once the
            // reflective call at the bottom, which receives cursor twice, has moved cursor.read up
            // to length.
            while ((cursor.read < length ? 23 : 47) != 47) {
                int loopStep = decodeCounter + 69;
                decodeIndex = loopStep % 128;
                int loopParity = loopStep % 2;
                // The position is captured before the reflective calls, so the result lands in the
                // slot that was read even if those calls move cursor.
                int position = cursor.read;
                // Indexes relative to start, so decodeTable must hold at least start + length
                // entries.
                char source = decodeTable[start + cursor.read];
                long mapped;
                try {
                    Object[] args = {(int) source};
                    // Looks up the shared cache by integer key. On a miss, the owner class comes
                    // from ReflectionCache.read and the method is stored, so later passes skip
                    // resolution.
                    Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(45042844);
                    if (method == null) {
                        // For a scroll delay below 65536 and a pid below 2^22 both shifts give 0,
                        // and the packed group of 0 is 0. The arguments are then 3, 0 and 1571.
                        Class owner = (Class) ReflectionCache.read((ViewConfiguration.getScrollDefaultDelay()
                                >> 16) + 3, (char) (android.os.Process.myPid() >> 22),
                                1571 - ExpandableListView.getPackedPositionGroup(0L));
                        byte first = (byte) 1;
                        byte second = (byte) (first - 1);
                        Object[] name = new Object[1];
                        // first=1 with second and third at 0 requests a one-byte name, so
                        // NAME_BYTES is not read.
                        decodeName(first, second, (byte) second, name);
                        method = owner.getMethod((String) name[0], int.class);
                        ReflectionCache.PlaybackStateCompat$CustomAction.put(45042844, method);
                    }
                    // The result is unboxed as a Long, so a helper returning any other type fails
                    // this cast.
                    mapped = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    // Method.invoke wraps a failure of the target with the original exception as
                    // its cause. The cause is thrown when present, and the wrapper otherwise.
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                // The mapped value, index, decodeKey and key fill args 0 to 3, matching the long,
                // long, long, int parameter order asked of getMethod below.
                long index = cursor.read;
                long seed = decodeKey;
                long decoded;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = seed;
                    args[1] = index;
                    args[0] = mapped;
                    Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(1271561666);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.read(3
                                - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                (char) (10171 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)),
                                TextUtils.getTrimmedLength("") + 1272);
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeName(first, second, (byte) second, name);
                        method = owner.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                        ReflectionCache.PlaybackStateCompat$CustomAction.put(1271561666, method);
                    }
                    decoded = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                values[position] = decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(-214946341);
                    if (method == null) {
                        method = ((Class) ReflectionCache.read((ViewConfiguration.getFadingEdgeLength()
                                >> 16) + 26, (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 26878),
                                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1812))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.PlaybackStateCompat$CustomAction.put(-214946341, method);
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
            // Second pass: each long is narrowed to a char, keeping only its low 16 bits, and the
            // finished array becomes out[0].
            char[] chars = new char[length];
            cursor.read = 0;
            while (true) {
                // With length 0 neither loop touches decodeTable, and out[0] becomes a string of
                // length 0.
                if ((cursor.read < length ? 1 : 0) != 1) {
                    out[0] = new String(chars);
                    return;
                }
                chars[cursor.read] = (char) (int) values[cursor.read];
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(-214946341);
                    if (method == null) {
                        // Color.rgb(0, 0, 0) is opaque black, -16777216, so the class index is 26.
                        // Under ordinary platform values this matches the arguments of the first
                        // pass's miss path for the same cache key, so either path may fill that
                        // entry.
                        int classIndex = -16777190 - Color.rgb(0, 0, 0);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        method = ((Class) ReflectionCache.read(classIndex,
                                (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 26877),
                                Gravity.getAbsoluteGravity(0, 0) + 1812)).getMethod("", Object.class, Object.class);
                        ReflectionCache.PlaybackStateCompat$CustomAction.put(-214946341, method);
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
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Builds a reflective method name from NAME_BYTES and stores it in out[0].
    private static void decodeName(short first, int second, short third, Object[] out) {
        // third sets the length as third * 3 + 1, first sets the starting byte as 121 - 2 * first,
        // and second sets where delta reading begins. For example, third=1 would give a four-byte
        // name reading three deltas.
        int position = 3 - second * 4;
        byte[] table = NAME_BYTES;
        int length = third * 3 + 1;
        int value = 121 - first * 2;
        byte[] result = new byte[length];
        int last = length - 1;
        int index;
        if (table == null) {
            value = -value + last;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            // Each byte is the running value. The next one subtracts the following delta, so the
            // name is stored as a chain of differences.
            result[index] = (byte) value;
            if (index == last) {
                // The String(byte[], int) constructor places each byte in the low 8 bits of a char
                // whose high byte is 0.
                out[0] = new String(result, 0);
                return;
            }
            position++;
            byte delta = table[position];
            index++;
            value = -delta + value;
        }
    }

    @Override
    protected final BinaryBuffer writePayload(BinaryBuffer buffer) {
        // Nothing is written: the buffer comes back as it was received, so this type contributes
        // no payload bytes.
        int step = stateCounter + 101;
        stateIndex = step % 128;
        if ((step % 2 != 0 ? 0 : 1) == 0) {
            try {
                ((TemplateExtModel$1) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        try {
            int nextStep = stateIndex + 49;
            stateCounter = nextStep % 128;
            int parity = nextStep % 2;
            return buffer;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    protected final void readPayload(BinaryBuffer buffer) {
        // Mirrors writePayload by consuming no bytes from buffer.
        int step = stateIndex + 41;
        stateCounter = step % 128;
        if ((step % 2 == 0 ? 50 : 20) != 50) {
            return;
        }
        try {
            ((TemplateExtModel$1) null).superHashCode();
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged. The
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }

    static {
        // Seeds the counters. The first instance call steps from stateCounter 1 or stateIndex 0.
        NAME_SEED = 42;
        decodeCounter = 0;
        decodeIndex = 1;
        stateIndex = 0;
        stateCounter = 1;
        decodeKey = 7442265721511676672L;
        decodeTable = new char[]{};
    }
}
