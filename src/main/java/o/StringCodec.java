/*
 * Forwards text events to the default EventBus: dispatch casts the incoming Event to TextEvent,
 * and dispatchFloat wraps its text in a nested Token and posts it with EventBus.getDefault(); a
 * null event is not posted. Token holds that text, and its toString formats the text into a
 * pattern built by decodeChars. decodeChars maps a static character table through methods it looks
 * up by reflection and caches in ReflectionCache.cache under integer keys. Both classes keep
 * unsynchronized static counters that most methods step modulo 128. The static initializers must
 * run before anything else: StringCodec's calls init, and Token's sets its own table, salt and
 * flags.
 */
package o;

import org.greenrobot.eventbus.EventBus;
import o.StringCodecParts.Dispatcher;
import o.StringCodecParts.Event;
import o.StringCodecParts.TextEvent;

import android.graphics.PointF;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

/**
 * Acts as a Dispatcher whose only job is to turn a TextEvent into a posted Token; it keeps no
 * per-instance state.
 */
public final class StringCodec implements Dispatcher {
    private static long LONG_KEY;
    private static char[] charTable;
    /**
     * cycleB starts at 1 and cycleA at 0, and the two are written alternately, so each value is
     * always in the range 0 to 127.
     */
    private static int cycleB = 1;
    private static int cycleA;

    static {
        // init must run first because it assigns LONG_KEY and charTable, which nothing else in
        // this class sets.
        init();
        // The results of these three platform calls are discarded, and none of them touches this
        // class's fields.
        ExpandableListView.getPackedPositionGroup(0L);
        ViewConfiguration.getGlobalActionKeyTimeout();
        TextUtils.lastIndexOf("", '0', 0);
        int counter = cycleB + 17;
        cycleA = counter % 128;
        // With cycleB still at its initial 1, counter is 18, which is even, so this branch is not
        // taken during class loading.
        if ((counter % 2 != 0 ? 36 : 42) == 36) {
            int trap = 83 / 0;
        }
    }

    @Override
    public final void dispatch(Event object) {
        // Advances cycleA from cycleB; the parity values computed here and after the call are
        // never read.
        int counter = cycleB + 51;
        cycleA = counter % 128;
        int parity = counter % 2;
        // The cast throws ClassCastException for any Event that is not a TextEvent, while a null
        // argument passes through and is handled in dispatchFloat.
        dispatchFloat((TextEvent) object);
        int counter2 = cycleA + 75;
        cycleB = counter2 % 128;
        int parity2 = counter2 % 2;
    }

    private static void dispatchFloat(TextEvent event) {
        int counter = cycleB + 11;
        cycleA = counter % 128;
        int parity = counter % 2;
        // A non-null event takes the posting path; a null event skips to the tail, which only
        // makes platform queries and posts nothing.
        if ((event == null ? 31 : 53) != 31) {
            View.MeasureSpec.getSize(0);
            KeyEvent.normalizeMetaState(0);
            android.os.Process.getThreadPriority(0);
            View.MeasureSpec.getMode(0);
            KeyEvent.getMaxKeyCode();
            android.os.Process.getGidForName("");
            // Wraps the event's text in a Token through the package-private constructor, whose
            // byte tag is ignored, and posts it to the default bus, so subscribers registered for
            // Token receive it.
            EventBus.getDefault().post(new Token(event.getText(), (byte) 0));
            int counter2 = cycleA + 85;
            cycleB = counter2 % 128;
            int parity2 = counter2 % 2;
            return;
        }
        // On the null path the counter is derived from cycleB instead of cycleA, so the two paths
        // leave the counters in different states.
        int counter2 = cycleB + 85;
        cycleA = counter2 % 128;
        int parity2 = counter2 % 2;
        ExpandableListView.getPackedPositionType(0L);
        TextUtils.indexOf("", '0', 0, 0);
        ViewConfiguration.getMaximumDrawingCacheSize();
        android.os.Process.getThreadPriority(0);
        ViewConfiguration.getWindowTouchSlop();
        android.os.Process.getGidForName("");
    }

    static void init() {
        // LONG_KEY is assigned here but is not read anywhere in this class.
        LONG_KEY = -7452404151888975761L;
        charTable = new char[]{};
    }

    /**
     * Carries the text posted to the bus, and its own static state is separate from the outer
     * class's fields of the same names.
     */
    public static class Token {
        /**
         * PAD is the delta source that buildName reads when it produces names longer than one
         * byte.
         */
        public static final byte[] PAD = {};
        public static final int WIDTH;
        /**
         * seedIndex is only read in decodeChars, and seedNext receives each counter step made
         * there.
         */
        private static int seedIndex;
        private static int seedNext;
        private static int cycleA;
        private static int cycleB;
        /**
         * flagA selects the pad-driven decode path, and no shown code reassigns it after the
         * static block sets it to true.
         */
        private static boolean flagA;
        /**
         * salt is passed through a reflected method to obtain the shift that decodeChars subtracts
         * from every output character.
         */
        private static int salt;
        private static boolean flagB;
        /**
         * This table is distinct from StringCodec.charTable; decodeChars reads it and, when it
         * remaps, works on a copy.
         */
        private static char[] charTable;
        private String text;

        static {
            WIDTH = 52;
            seedIndex = 0;
            seedNext = 1;
            cycleA = 0;
            cycleB = 1;
            flagA = true;
            salt = 1750094038;
            flagB = true;
            charTable = new char[]{};
        }

        /**
         * The tag argument only distinguishes this constructor's signature from the private one
         * and is ignored.
         */
        Token(String string, byte tag) {
            this(string);
        }

        private Token(String string) {
            this.text = string;
        }

        /**
         * Returns the stored text unchanged while stepping cycleA from cycleB.
         */
        public final String getText() {
            int counter = cycleB + 123;
            cycleA = counter % 128;
            String result;
            // With Token's cycleB at its initial 1, counter is 124, which is even, so the else
            // branch supplies the result.
            if ((counter % 2 != 0 ? 11 : 44) != 44) {
                result = this.text;
                int trap = 96 / 0;
            } else {
                result = this.text;
            }
            int counter2 = cycleB + 55;
            cycleA = counter2 % 128;
            int parity = counter2 % 2;
            return result;
        }

        @Override
        public String toString() {
            int counter = cycleB + 59;
            cycleA = counter % 128;
            int parity = counter % 2;
            // The text is the single format argument, and the format pattern itself comes from
            // decodeChars.
            Object[] objects = {text};
            byte[] bytes = {};
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            // size is 128 minus the sign of the thread CPU time, so any positive reading gives 127
            // and a zero reading gives 128.
            int size = 128 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
            Object[] decoded = new Object[1];
            // Passes an empty pad with a null idx and key, so only the pad path can be used, and
            // the result comes back in decoded[0].
            decodeChars(null, bytes, size, null, decoded);
            // The decoded pattern is interned and then filled with the text by String.format.
            String formatted = String.format(((String) decoded[0]).intern(), objects);
            // Steps Token's cycleB from cycleA, which is the only place in Token that writes
            // cycleB.
            int counter2 = cycleA + 29;
            cycleB = counter2 % 128;
            if ((counter2 % 2 != 0 ? 0 : 1) != 0) {
                int length = ((Object[]) null).length;
                return formatted;
            }
            return formatted;
        }

        // Decodes a string from the character table; helper methods are looked up reflectively and cached.
        private static void decodeChars(int[] idx, byte[] pad, int size, char[] key, Object[] text) {
            try {
                // state holds the length and position pair; the pad and key loops never advance
                // position themselves but pass state twice to the cached two-argument method.
                DecodeState state = new DecodeState();
                char[] table = charTable;
                // The table is remapped character by character only when it is non-null, and the
                // remapped copy replaces the local table without changing the field.
                if ((table != null ? 25 : 6) != 6) {
                    int length = table.length;
                    char[] mapped = new char[length];
                    int index = 0;
                    while (index < length) {
                        int counter = seedIndex + 57;
                        seedNext = counter % 128;
                        if (counter % 2 == 0) {
                            char c = table[index];
                            char charValue;
                            try {
                                Object[] args = {(int) c};
                                // A Method is looked up by integer key, and on a cache miss it is
                                // resolved through ReflectionCache.loadClass and stored, so later
                                // calls skip the reflection work.
                                Object method = ReflectionCache.cache.get(898008510);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(20
                                            - TextUtils.indexOf("", "", 0, 0), (char) KeyEvent.getDeadChar(0, 0),
                                            1686 - TextUtils.lastIndexOf("", '0', 0))).getMethod("", int.class);
                                    ReflectionCache.cache.put(898008510, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                // Unwraps the cause of a reflective failure, such as
                                // InvocationTargetException, so the underlying error propagates;
                                // the outer catch then rethrows it unchecked.
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            mapped[index] = charValue;
                            index--;
                            continue;
                        }
                        char c = table[index];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            Object method = ReflectionCache.cache.get(898008510);
                            if (method == null) {
                                float pointLength = PointF.length(0.0F, 0.0F);
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                // PointF.length(0,0) is 0, the packed position for group 0 is 0,
                                // and lastIndexOf on an empty string is -1, so the arguments are
                                // 20, 0 and 1687.
                                method = ((Class) ReflectionCache.loadClass(20
                                        - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                        (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                        1686 - TextUtils.lastIndexOf("", '0'))).getMethod("", int.class);
                                ReflectionCache.cache.put(898008510, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // Stores the mapped character and advances to the next slot; this
                        // odd-counter path is the one that moves forward through the table.
                        mapped[index] = charValue;
                        index++;
                    }
                    int counter = seedIndex + 41;
                    seedNext = counter % 128;
                    int parity = counter % 2;
                    table = mapped;
                }
                // The salt is converted to the shift through a method cached under its own key,
                // and this lookup runs once per decode.
                int seed = salt;
                int shift;
                try {
                    Object[] args = {seed};
                    Object method = ReflectionCache.cache.get(-13824172);
                    if (method == null) {
                        // resolveSizeAndState(0,0,0) yields 0, so the class index is 3, and
                        // complexToFloat(0) is 0, so the character argument is 53771.
                        int classIndex = View.resolveSizeAndState(0, 0, 0) + 3;
                        float complexToFloat = TypedValue.complexToFloat(0);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        Class type = (Class) ReflectionCache.loadClass(classIndex,
                                (char) (53771 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)),
                                1563 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] name = new Object[1];
                        // buildName with all arguments zero produces the name of the int-taking
                        // method used to compute the shift.
                        buildName(zero, zeroCopy, (byte) zeroCopy, name);
                        method = type.getMethod((String) name[0], int.class);
                        ReflectionCache.cache.put(-13824172, method);
                    }
                    shift = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (flagA) {
                    state.length = pad.length;
                    char[] chars = new char[state.length];
                    state.position = 0;
                    while (true) {
                        if ((state.position < state.length ? 82 : 17) != 82) {
                            text[0] = new String(chars);
                            return;
                        }
                        // The pad is read back to front: for a pad of length 3, position 0 reads
                        // pad[2], and each entry is offset by size before indexing the table and
                        // then reduced by shift.
                        chars[state.position] = (char) (table[pad[state.length - 1 - state.position] + size] - shift);
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.cache.get(15937872);
                            if (method == null) {
                                int classIndex = TextUtils.indexOf("", "") + 3;
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                Class type = (Class) ReflectionCache.loadClass(classIndex,
                                        (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)
                                        + 44459), 1269 - TextUtils.indexOf("", "", 0, 0));
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] name = new Object[1];
                                // A length byte of 1 makes buildName produce a different name, the
                                // one for the two-Object method that receives state.
                                buildName(zero, zeroCopy, (byte) (zeroCopy + 1), name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.cache.put(15937872, method);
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
                // This idx path runs only when flagA is false and flagB is false; otherwise
                // control falls through to the key path.
                if ((flagB ? 47 : 63) != 47) {
                    state.length = idx.length;
                    char[] chars = new char[state.length];
                    state.position = 0;
                    while (state.position < state.length) {
                        int counter = seedIndex + 115;
                        seedNext = counter % 128;
                        int parity = counter % 2;
                        // Unlike the other two paths, this one subtracts size from the index and
                        // advances position directly, with no reflective call.
                        chars[state.position] = (char) (table[idx[state.length - 1 - state.position] - size] - shift);
                        state.position++;
                    }
                    text[0] = new String(chars);
                    return;
                }
                int counter = seedIndex + 45;
                seedNext = counter % 128;
                int parity = counter % 2;
                // The key path requires a non-null key and, like the pad path, reads it back to
                // front.
                state.length = key.length;
                char[] chars = new char[state.length];
                state.position = 0;
                while (true) {
                    if (state.position >= state.length) {
                        text[0] = new String(chars);
                        return;
                    }
                    int step = seedIndex + 77;
                    seedNext = step % 128;
                    int stepParity = step % 2;
                    chars[state.position] = (char) (table[key[state.length - 1 - state.position] - size] - shift);
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.cache.get(15937872);
                        if (method == null) {
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            int classIndex = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 3;
                            char classKey = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 44459);
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class type = (Class) ReflectionCache.loadClass(classIndex, classKey,
                                    1269 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1));
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] name = new Object[1];
                            buildName(zero, zeroCopy, (byte) (zeroCopy + 1), name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.cache.put(15937872, method);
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
            } catch (Throwable thrown) {
                // Every failure, checked or not, leaves this method through rethrowUnchecked, so
                // decodeChars declares no checked exceptions.
                throw rethrowUnchecked(thrown);
            }
        }

        // Builds the short method name used for the reflective lookups.
        private static void buildName(short n, int off, byte length, Object[] dst) {
            // The output has n*3+1 bytes; the first byte is derived from length, and each later
            // byte subtracts the next PAD entry, starting at offset 4 minus twice off.
            int source = 4 - off * 2;
            int size = n * 3 + 1;
            byte[] pad = PAD;
            int value = length * 8 + 65;
            byte[] bytes = new byte[size];
            int index = -1;
            // When n is 0, last is 0, so the loop writes a single byte and returns before reading
            // PAD.
            int last = size - 1;
            if (pad == null) {
                source++;
                index = -1;
                value = -last + value;
            }
            while (true) {
                index++;
                bytes[index] = (byte) value;
                if (index == last) {
                    // The String(byte[], int) constructor uses 0 as the high byte, so each byte
                    // becomes a char in the range 0 to 255.
                    dst[0] = new String(bytes, 0);
                    return;
                }
                byte delta = pad[source];
                source++;
                value = -delta + value;
            }
        }

        /**
         * The unchecked cast to the inferred type T lets a checked Throwable be thrown without
         * being declared; the RuntimeException return type only lets callers write throw before
         * the call.
         */
        private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
            throw (T) throwable;
        }
    }
}
