/*
 * Declares four string accessors and, in Decoder, a static routine that rebuilds strings at run
 * time from packed tables rather than holding them as literals. Each public Decoder method derives
 * five arguments from fixed numbers adjusted by platform queries. It passes them to decode with a
 * one-slot array and interns whatever decode leaves in that slot. decode looks up static helper
 * methods by reflection, caches each Method in ReflectionCache.methodCache under an integer key,
 * and gets their names from buildMethodName. The static counters are shared by every call and are
 * stepped modulo 128 on entry and exit.
 */
package o;

import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public interface ErrId$EmbedWebViewType {
    String errorIcon();

    String customActionError();

    String read();

    String write();

    final class Decoder {
        /**
         * Read only when bytesTable is null; each entry is XORed with the shared 64-bit mask,
         * truncated to short and walked downward from state.index.
         */
        private static short[] shortTable;
        /**
         * Step table for buildMethodName: each byte after the first character is added to the
         * running character code, so it is not read for one-character names.
         */
        public static final byte[] encodedBytes = {};
        public static final int byteRadix;
        /**
         * Two rotating counters that decode steps modulo 128, each computed from the other, so
         * both stay within 0..127.
         */
        private static int indexA;
        private static int indexB;
        /**
         * Rotating pair within 0..127, stepped on entry to and exit from each public Decoder
         * method.
         */
        private static int callState;
        private static int callStep;
        /**
         * Passed with lengthSeed to the first reflective helper, and also XORed with the mask and
         * added to the table entry that gives the length.
         */
        private static int customActionKey;
        /**
         * XORed with the mask and added to offset to index the tables; also passed with offset to
         * the lookup that picks the length entry.
         */
        private static int iconKey;
        /**
         * Primary character table: while it is non-null, decode reads bytes from it, and otherwise
         * from shortTable, always moving downward from state.index.
         */
        private static byte[] bytesTable;
        /**
         * Handed as the third argument to the four-argument helper that seeds the builder with the
         * first character.
         */
        private static int appendKey;

        static {
            byteRadix = 128;
            indexA = 0;
            indexB = 1;
            callState = 0;
            callStep = 1;
            customActionKey = 221318320;
            iconKey = 1828221782;
            bytesTable = new byte[]{};
            appendKey = 517067087;
        }

        // Builds a string from the encoded tables and stores it in out[0].
        private static void decode(int seed, int offset, byte xorKey, int lengthSeed, short shift, Object[] out) {
            try {
                // Holds index (the table cursor), read (the previous character), write (the
                // current character) and counter, and is shared with the four-argument helper.
                com_alibaba_ariver_engine_api_ExtOpt$15 state = new com_alibaba_ariver_engine_api_ExtOpt$15();
                StringBuilder builder = new StringBuilder();
                int lengthKey = customActionKey;
                int length;
                try {
                    // The two-int helper receives (lengthSeed, customActionKey); its int result is
                    // the string length unless it is -1.
                    Object[] args = new Object[2];
                    args[1] = lengthKey;
                    args[0] = lengthSeed;
                    // Both two-int lookups in decode share key 2054213153, so whichever runs first
                    // fixes the Method that the other reuses; on a miss, the class comes from
                    // ReflectionCache.read and the name from buildMethodName.
                    Object method = ReflectionCache.methodCache.get(2054213153);
                    if (method == null) {
                        // Each argument adds a platform query to a fixed number; the ternary below
                        // reduces the timeout to its sign, -1, 0 or 1.
                        int nameLength = (android.os.Process.myTid() >> 22) + 41;
                        char nameKey = (char) (Color.red(0) + 56658);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class type = (Class) ReflectionCache.read(nameLength, nameKey,
                                1372 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                        byte nameSize = (byte) 0;
                        byte nameOffset = (byte) nameSize;
                        Object[] name = new Object[1];
                        buildMethodName(nameSize, nameOffset, (byte) (nameOffset + 3), name);
                        // getMethod finds only public methods, so the helper must be public and
                        // take exactly (int, int).
                        method = type.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methodCache.put(2054213153, method);
                    }
                    // The receiver is null, so the helper must be static; its Integer result is
                    // unboxed, and a null return would throw NullPointerException.
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps whatever the helper throws in InvocationTargetException;
                    // rethrowing getCause() surfaces the helper's own exception, and errors that
                    // have no cause are rethrown as they are.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int fromTable;
                // Only a result of exactly -1 switches to taking the length from the tables; any
                // other value, negative ones included, is used directly.
                if (length == -1) {
                    int step = indexB + 117;
                    indexA = step % 128;
                    int parity = step % 2;
                    fromTable = 1;
                } else {
                    fromTable = 0;
                }
                // Reached only when the helper answered -1.
                if ((fromTable != 0 ? 1 : 0) == 1) {
                    // When bytesTable is present, every byte goes through a one-int helper into a
                    // fresh array; the shared bytesTable itself is left unchanged.
                    byte[] table = bytesTable;
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] decoded = new byte[tableLength];
                        for (int index = 0; index < tableLength; index++) {
                            int step = indexA + 115;
                            indexB = step % 128;
                            int parity = step % 2;
                            byte value = table[index];
                            byte byteValue;
                            try {
                                Object[] args = {(int) value};
                                Object method = ReflectionCache.methodCache.get(284324604);
                                if (method == null) {
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    Class type = (Class) ReflectionCache.read((elapsedCpuTime < 0L
                                            ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 42,
                                            (char) (TextUtils.lastIndexOf("", '0') + 50485), Color.blue(0) + 320);
                                    byte nameSize = (byte) 0;
                                    byte nameOffset = (byte) nameSize;
                                    Object[] name = new Object[1];
                                    buildMethodName(nameSize, nameOffset, (byte) nameOffset, name);
                                    method = type.getMethod((String) name[0], int.class);
                                    ReflectionCache.methodCache.put(284324604,
                                            method);
                                }
                                // The helper's Byte result is unboxed into the copy at the same
                                // index.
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
                        table = decoded;
                    }
                    // The copy is non-null whenever bytesTable is, so this check picks the byte
                    // table over shortTable.
                    if (table != null) {
                        int step = indexB + 91;
                        indexA = step % 128;
                        int parity = step % 2;
                        byte[] source = bytesTable;
                        int indexKey = iconKey;
                        int tableIndex;
                        try {
                            // The two-int helper now receives (offset, iconKey) and returns the
                            // index of the bytesTable entry that holds the length.
                            Object[] args = new Object[2];
                            args[1] = indexKey;
                            args[0] = offset;
                            Object method = ReflectionCache.methodCache.get(2054213153);
                            if (method == null) {
                                int nameLength = TextUtils.lastIndexOf("", '0', 0, 0) + 42;
                                char nameKey = (char) (56658 - (ViewConfiguration.getEdgeSlop() >> 16));
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                Class type = (Class) ReflectionCache.read(nameLength, nameKey,
                                        1371 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1));
                                byte nameSize = (byte) 0;
                                byte nameOffset = (byte) nameSize;
                                Object[] name = new Object[1];
                                buildMethodName(nameSize, nameOffset, (byte) (nameOffset + 3), name);
                                method = type.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methodCache.put(2054213153,
                                        method);
                            }
                            tableIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // The length is the unmasked entry plus the unmasked customActionKey,
                        // truncated to a byte. For example, 5 + 2 gives 7, but 120 + 10 wraps to
                        // -126, which then builds no characters.
                        length = (byte) ((byte) (int) (source[tableIndex] ^ 0x73dbdd700d310ca6L)
                                + (int) (customActionKey ^ 0x73dbdd700d310ca6L));
                    } else {
                        // Same rule using shortTable at offset plus the unmasked iconKey, with the
                        // sum truncated to short, so it falls within -32768..32767.
                        length = (short) ((short) (int) (shortTable[offset + (int) (iconKey ^ 0x73dbdd700d310ca6L)]
                                ^ 0x73dbdd700d310ca6L)
                                + (int) (customActionKey ^ 0x73dbdd700d310ca6L));
                    }
                }
                // Only a positive length builds characters; zero or a negative length goes
                // straight to storing the builder's text.
                if ((length > 0 ? 0 : 1) != 1) {
                    // The backward walk starts at offset + length - 2 + unmasked iconKey, plus 1
                    // when the length came from the tables. For example, offset 10, length 4, key
                    // term 0 on the table path gives 13, and the loop then reads 13, 12 and 11.
                    state.index = offset + length - 2 + (int) (iconKey ^ 0x73dbdd700d310ca6L)
                            + ((fromTable != 0 ? 64 : 41) != 41 ? 1 : 0);
                    int key = appendKey;
                    Object appended;
                    try {
                        // The four-argument helper receives (state, seed, appendKey, builder); its
                        // result is cast to StringBuilder and state.write is appended to it as the
                        // first character.
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = key;
                        args[1] = seed;
                        args[0] = state;
                        // Resolved once per key like the others; the name argument and the
                        // (Object, int, int, Object) signature must both match a public static
                        // method.
                        Object method = ReflectionCache.methodCache.get(564501388);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.read((ViewConfiguration.getDoubleTapTimeout()
                                    >> 16) + 70, (char) (17356 - android.os.Process.getGidForName("")),
                                    (android.os.Process.myPid() >> 22) + 539);
                            byte nameSize = (byte) 0;
                            byte nameOffset = (byte) nameSize;
                            Object[] name = new Object[1];
                            buildMethodName(nameSize, nameOffset, (byte) (nameOffset + 2), name);
                            method = type.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                            ReflectionCache.methodCache.put(564501388, method);
                        }
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    ((StringBuilder) appended).append(state.write);
                    state.read = state.write;
                    // This copy only decides useBytes; the loop below reads bytesTable itself and
                    // unmasks each byte as it goes.
                    byte[] table = bytesTable;
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] decoded = new byte[tableLength];
                        int step = indexA + 15;
                        indexB = step % 128;
                        int parity = step % 2;
                        for (int index = 0; index < tableLength; index++) {
                            int loopStep = indexA + 67;
                            indexB = loopStep % 128;
                            int loopParity = loopStep % 2;
                            // Each byte is XORed with the 64-bit mask and truncated back to a
                            // byte.
                            decoded[index] = (byte) (int) (table[index] ^ 0x73dbdd700d310ca6L);
                        }
                        table = decoded;
                    }
                    // useBytes is 1 when a table copy exists and 0 otherwise.
                    int useBytes = (table != null ? 44 : 96) != 44 ? 0 : 1;
                    // The counter starts at 1 because the first character is already appended, so
                    // the loop adds length - 1 more.
                    state.counter = 1;
                    while (state.counter < length) {
                        if ((useBytes != 0 ? 1 : 0) != 1) {
                            // Reads the entry at state.index, then lowers the index by one.
                            short value = (short) (int) (shortTable[state.index--] ^ 0x73dbdd700d310ca6L);
                            // Each new character is the previous character plus ((unmasked entry +
                            // shift) XOR xorKey). For example, previous 65 ('A'), entry 3, shift 2
                            // and xorKey 0 give 65 + 5 = 70 ('F').
                            state.write = (char) (state.read + ((short) (value + shift) ^ xorKey));
                        } else {
                            byte[] source;
                            int position;
                            int nextPosition;
                            try {
                                // The index is read and then lowered in two steps; an index
                                // outside the table surfaces as ArrayIndexOutOfBoundsException
                                // through the rethrows.
                                source = bytesTable;
                                position = state.index;
                                nextPosition = position - 1;
                            } catch (Exception e) {
                                throw e;
                            }
                            try {
                                state.index = nextPosition;
                                byte value = (byte) (int) (source[position] ^ 0x73dbdd700d310ca6L);
                                // Same rule as the short path, except the sum is truncated to a
                                // byte, so it falls within -128..127 before the XOR.
                                state.write = (char) (state.read + ((byte) (value + shift) ^ xorKey));
                            } catch (Exception e) {
                                throw e;
                            }
                        }
                        // Each new character becomes the previous one for the next step, so one
                        // wrong value shifts every later character.
                        builder.append(state.write);
                        state.read = state.write;
                        state.counter++;
                    }
                }
                // For a non-positive length, this stores the text of the builder as created.
                out[0] = builder.toString();
            } catch (Throwable undeclared) {
                // Any Throwable, checked ones from the helpers included, leaves through rethrow
                // unchanged, so decode needs no throws clause.
                throw rethrow(undeclared);
            }
        }

        // Builds a reflective method name from encodedBytes and stores it in out[0].
        private static void buildMethodName(byte size, int offset, int base, Object[] out) {
            // Every call in decode passes size 0, so names are one character long and the loop
            // returns before it reads encodedBytes.
            int length = size * 2 + 1;
            byte[] source = encodedBytes;
            // position starts at 3 - offset * 3 and is pre-incremented before each read; value
            // starts at base + 97, so with size 0 the single character's code is base + 97.
            int position = 3 - offset * 3;
            int value = base + 97;
            byte[] name = new byte[length];
            int index = -1;
            int last = length - 1;
            // With no step table, the starting code becomes last + start instead of base + 97.
            if (source == null) {
                int start;
                position = start = position;
                value = last + start;
            }
            while (true) {
                index++;
                position++;
                name[index] = (byte) value;
                if (index == last) {
                    // String(byte[], int hibyte) with hibyte 0 maps each byte b to the char (b &
                    // 0xff), so codes fall within 0..255.
                    out[0] = new String(name, 0);
                    return;
                }
                // Each later character adds the next step byte to the previous code.
                value += source[position];
            }
        }

        /**
         * Builds its arguments from fixed bases plus platform queries, then decodes and interns
         * the result, so repeat calls return the canonical instance of equal text.
         */
        public static String errorIcon() {
            int step = callStep + 119;
            callState = step % 128;
            int parity = step % 2;
            int seed = View.combineMeasuredStates(0, 0) - 333503883;
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // The ternary gives the sign of elapsedRealtime, -1, 0 or 1, which is subtracted from
            // the base offset.
            int offset = -1640595439 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
            byte xorKey = (byte) (-1 - android.os.Process.getGidForName(""));
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int lengthSeed = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 9;
            short shift = (short) (113 - (byte) KeyEvent.getModifierMetaStateMask());
            Object[] out;
            Object[] result = out = new Object[1];
            decode(seed, offset, xorKey, lengthSeed, shift, out);
            String value = ((String) result[0]).intern();
            int next = callState + 79;
            callStep = next % 128;
            int nextParity = next % 2;
            return value;
        }

        /**
         * Same pattern as errorIcon with its own bases; ErrId$ErrCodeNetwork.read() reaches it.
         */
        public static String remoteActionError() {
            int step = callState + 23;
            callStep = step % 128;
            int parity = step % 2;
            int seed = -333503883 - View.resolveSize(0, 0);
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            int offset = -1640595418 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
            byte xorKey = (byte) (-1 - TextUtils.indexOf("", '0'));
            int lengthSeed = TextUtils.getOffsetBefore("", 0) - 10;
            short shift = (short) ((ViewConfiguration.getScrollDefaultDelay() >> 16) - 49);
            Object[] out;
            Object[] result = out = new Object[1];
            decode(seed, offset, xorKey, lengthSeed, shift, out);
            String value = ((String) result[0]).intern();
            int next = callStep + 103;
            callState = next % 128;
            int nextParity = next % 2;
            return value;
        }

        /**
         * Same pattern; ErrId$ErrCodeNetwork.errorIcon() reaches it, not a method named read.
         */
        public static String read() {
            int step = callState + 3;
            callStep = step % 128;
            int parity = step % 2;
            int seed = TextUtils.lastIndexOf("", '0') - 333503882;
            int offset = -1640595406 - (ViewConfiguration.getTapTimeout() >> 16);
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            byte xorKey = (byte) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1);
            int lengthSeed = KeyEvent.getDeadChar(0, 0) - 8;
            long elapsedRealtime = SystemClock.elapsedRealtime();
            short shift = (short) (-17 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
            Object[] out = new Object[1];
            decode(seed, offset, xorKey, lengthSeed, shift, out);
            String value = ((String) out[0]).intern();
            int next = callStep + 89;
            callState = next % 128;
            int nextParity = next % 2;
            return value;
        }

        /**
         * Same pattern; ErrId$ErrCodeNetwork.write() reaches it.
         */
        public static String write() {
            int step = callStep + 121;
            callState = step % 128;
            int parity = step % 2;
            int seed = TextUtils.getCapsMode("", 0, 0) - 333503883;
            int offset = (android.os.Process.getThreadPriority(0) + 20 >> 6) - 1640595427;
            byte xorKey = (byte) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
            int lengthSeed = -12 - ExpandableListView.getPackedPositionChild(0L);
            short shift = (short) (View.resolveSizeAndState(0, 0, 0) - 28);
            Object[] out;
            Object[] result = out = new Object[1];
            decode(seed, offset, xorKey, lengthSeed, shift, out);
            String value = ((String) result[0]).intern();
            int next = callStep + 21;
            callState = next % 128;
            if ((next % 2 != 0 ? 1 : 0) != 0) {
                try {
                    int length = ((Object[]) null).length;
                    return value;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return value;
        }

        /**
         * The unchecked cast to an inferred T lets any Throwable, checked ones included, escape
         * without a throws clause; the RuntimeException return type lets callers write throw
         * rethrow(e), although the method never returns normally.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
