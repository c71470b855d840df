/*
 * Holds static entry points that launch the activity built by IntentFactory, split a value around
 * a decoded marker, read an enabled flag from BinderSource's config, and process, save or remove
 * EntryStore entries by key. Marker and pattern text comes from decrypt, which rebuilds a string
 * character by character through two methods found by reflection and cached in ReflectionCache.
 * The static initializer must set the keys through initKeys before it calls decrypt to build
 * PATTERN. Every method also advances the shared counters modulo 128 and uses their parity to pick
 * branches.
 */
package o;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Pair;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.List;
import java.util.regex.Pattern;

public final class EntryHelper {
    /**
     * Set by initKeys and read by decrypt, both XORed with a constant for CipherState.prepare and
     * passed raw to the per-character method, so it must be set before any decrypt call.
     */
    private static long cipherKey;
    private static int seed;
    /**
     * Source of the byte deltas that decodeName adds up to build reflective method names.
     */
    public static final byte[] encodedBytes;
    public static final int mask;
    /**
     * Rolling values for decrypt only: each is set to the other plus an odd constant, reduced
     * modulo 128.
     */
    private static int sequenceA;
    private static int sequenceB;
    /**
     * Shared across the public methods, which step them the same way as sequenceA and sequenceB
     * and branch on their parity.
     */
    private static int counterA;
    private static int counterB;
    public static final Pattern PATTERN;
    
    static {
        encodedBytes = new byte[] {};
        mask = 175;
        sequenceA = 0;
        sequenceB = 1;
        counterA = 0;
        counterB = 1;
        // Must come before decrypt below, which reads cipherKey.
        initKeys();
        Color.red(0);
        SystemClock.currentThreadTimeMillis();
        ViewConfiguration.getScrollBarSize();
        TextUtils.getTrimmedLength("");
        TextUtils.getOffsetAfter("", 0);
        SystemClock.elapsedRealtime();
        AudioTrack.getMinVolume();
        TextUtils.getOffsetAfter("", 0);
        TextUtils.indexOf("", '0', 0);
        ViewConfiguration.getTouchSlop();
        ViewConfiguration.getMaximumFlingVelocity();
        Color.green(0);
        int length = 1 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        char[] encoded = new char[]{};
        Object[] result = new Object[1];
        decrypt(length, encoded, result);
        // The decoded text is interned and compiled once, so PATTERN stays fixed for the life of
        // the class.
        PATTERN = Pattern.compile(((String) result[0]).intern());
        int next = counterA + 53;
        counterB = next % 128;
        int parity = next % 2;
    }

    public static void start(Activity activity) {
        int next = counterA + 1;
        counterB = next % 128;
        int parity = next % 2;
        IntentFactory.Companion companion = IntentFactory.Companion;
        // Both flags passed to createIntent are false, so this entry point always asks for that
        // variant of the intent.
        activity.startActivity(companion.createIntent(activity, false, false));
        int next2 = counterB + 25;
        counterA = next2 % 128;
        if ((next2 % 2 != 0 ? 26 : 94) != 94) {
            ((EntryHelper) null).hashCode();
        }
    }

    // Returns the text after and before the decoded marker, or two empty strings.
    public static Pair<String, String> split(String value) {
        if (TextUtils.isEmpty(value)) {
            return new Pair<>("", "");
        }
        // decrypt is handed this computed length together with an empty encoded array; the marker
        // text exists only as its output.
        int length = 1 - TextUtils.getOffsetAfter("", 0);
        char[] encoded = new char[]{};
        Object[] result = new Object[1];
        decrypt(length, encoded, result);
        int index = value.indexOf(((String) result[0]).intern());
        if (index == -1) {
            Pair<String, String> pair = new Pair<>("", "");
            int next = counterB + 67;
            counterA = next % 128;
            int parity = next % 2;
            return pair;
        }
        String head = value.substring(0, index);
        // The step of three past the match start assumes the marker is three characters long; the
        // tail is taken from there to the end.
        index += 3;
        String tail = value.substring(index);
        // For example, with a three-character marker at index 2 of a seven-character value, head
        // is characters 0 to 1 and tail is characters 5 to 6; the pair holds tail first.
        Pair<String, String> pair = new Pair<>(tail, head);
        int next = counterB + 15;
        counterA = next % 128;
        int parity = next % 2;
        return pair;
    }

    public static boolean isFeatureEnabled() {
        int next = counterB + 25;
        counterA = next % 128;
        int zero = 0;
        // Whichever parity is chosen, enabled ends up holding the same config value.
        int flag = next % 2 != 0 ? 0 : 1;
        boolean enabled;
        if (flag != 0) {
            enabled = BinderSource.getInstance().getConfig().isEnabled();
        } else {
            enabled = BinderSource.getInstance().getConfig().isEnabled();
            ((EntryHelper) null).hashCode();
        }
        int next2 = counterB + 89;
        counterA = next2 % 128;
        if ((next2 % 2 == 0 ? 1 : zero) != 0) {
            return enabled;
        }
        int length = ((Object[]) null).length;
        return enabled;
    }

    public static void processEntries(String key) {
        int next = counterA + 9;
        counterB = next % 128;
        int parity = next % 2;
        EntryStore store = BinderSource.getInstance().getEntryStore();
        // With no store nothing is read or processed, and the calls that follow return values
        // nobody keeps.
        if (store == null) {
            Color.rgb(0, 0, 0);
            KeyEvent.getDeadChar(0, 0);
            android.os.Process.getThreadPriority(0);
            View.MeasureSpec.getMode(0);
            return;
        }
        List<WorkerUtils> entries = store.get(key);
        // Counted through ListUtils rather than entries.size(), and the loop runs only for a
        // positive total, so an empty result from the store skips it.
        int total = ListUtils.sizeOf(entries);
        int processed = 0;
        if (total > 0) {
            EntryProcessor processor = EntryProcessor.getInstance();
            for (WorkerUtils entry : entries) {
                // The processor filters each entry; only accepted ones are processed and counted.
                if (processor.accepts(entry)) {
                    int next2 = counterA + 105;
                    counterB = next2 % 128;
                    int parity2 = next2 % 2;
                    processor.process(entry);
                    ++processed;
                }
            }
        }
        Integer.valueOf(processed);
        Integer.valueOf(total);
        ViewConfiguration.getMaximumFlingVelocity();
        Color.argb(0, 0, 0, 0);
        KeyEvent.keyCodeFromString("");
        ViewConfiguration.getFadingEdgeLength();
        int next3 = counterA + 5;
        counterB = next3 % 128;
        if (next3 % 2 == 0) {
            int crash = 28 / 0;
        }
    }

    public static void save(String name, String key, EntrySource source, WorkerUtils... entries) {
        int next = counterB + 59;
        counterA = next % 128;
        int parity = next % 2;
        // Writing goes through saveEntries, so its checks for a null source and a null store apply
        // here as well.
        saveEntries(key, source, "", entries);
        next = counterA + 51;
        counterB = next % 128;
        if ((next % 2 == 0 ? 82 : 40) != 40) {
            int length = ((Object[]) null).length;
        }
    }

    public static void saveEntries(String name, EntrySource source, String key, WorkerUtils... entries) {
        int next = counterB + 11;
        counterA = next % 128;
        int parity = next % 2;
        // The source is only checked for null here; a null source ends the call before the store
        // is fetched, so nothing is written.
        if (source == null) {
            int next2 = counterB + 85;
            counterA = next2 % 128;
            int parity2 = next2 % 2;
            SystemClock.currentThreadTimeMillis();
            KeyEvent.keyCodeFromString("");
            ViewConfiguration.getMinimumFlingVelocity();
            int next3 = counterB + 3;
            counterA = next3 % 128;
            int parity3 = next3 % 2;
            return;
        }
        EntryStore store = BinderSource.getInstance().getEntryStore();
        if (store == null) {
            android.os.Process.myTid();
            return;
        }
        // The varargs array is handed to the store as is, keyed by the third parameter.
        store.put(key, entries);
    }

    public static void removeEntries(String key) {
        int next = counterB + 79;
        counterA = next % 128;
        EntryStore store;
        // Both branches fetch the store the same way; parity only decides what runs afterwards.
        if (next % 2 != 0) {
            store = BinderSource.getInstance().getEntryStore();
            ((EntryHelper) null).hashCode();
        } else {
            store = BinderSource.getInstance().getEntryStore();
        }
        if (store == null) {
            SystemClock.elapsedRealtime();
            android.os.Process.myTid();
            android.os.Process.getElapsedCpuTime();
            android.os.Process.myTid();
            return;
        }
        // Only reached with a store present; a missing store makes removal a no-op.
        store.remove(key);
        int next2 = counterB + 107;
        counterA = next2 % 128;
        int parity = next2 % 2;
    }

    // Decodes an obfuscated string and stores it in result[0].
    private static void decrypt(int length, char[] encoded, Object[] result) {
        try {
            CipherState state = new CipherState();
            // prepare yields a buffer whose first four characters act as a key header; decoding
            // starts at position 4 and the header is dropped from the result.
            char[] chars = CipherState.prepare(cipherKey ^ 0xF17AC0B275ACD111L, encoded, length);
            state.position = 4;
            int next = sequenceB + 63;
            sequenceA = next % 128;
            int parity = next % 2;
            while (state.position < chars.length) {
                int next2 = sequenceA + 95;
                sequenceB = next2 % 128;
                int parity2 = next2 % 2;
                state.offset = state.position - 4;
                int index = state.position;
                // Each character is first XORed with one of the four header characters, chosen by
                // position modulo 4; for example position 9 uses header index 1.
                long mixed = chars[state.position] ^ chars[state.position % 4];
                long offset = state.offset;
                long key = cipherKey;
                char decoded;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = offset;
                    args[0] = mixed;
                    // The per-character method is looked up once by reflection and cached under
                    // this integer key, so later characters skip class loading and name decoding.
                    Object method = ReflectionCache.methods.get(-1162548397);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(49 - (android.os.Process.myPid() >> 22),
                                (char) (ExpandableListView.getPackedPositionChild(0L) + 1), Color.blue(0) + 1510);
                        byte first = (byte) -1;
                        byte second = (byte) (first + 1);
                        Object[] name = new Object[1];
                        decodeName(first, second, (byte) second, name);
                        method = type.getMethod((String) name[0], long.class, long.class, long.class);
                        ReflectionCache.methods.put(-1162548397, method);
                    }
                    // The method receives the mixed value, the offset from the header end and the
                    // raw cipherKey, and returns the decoded character that replaces the buffer
                    // slot.
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable throwable) {
                    // Reflection wraps a failure from the invoked method, so its cause is thrown
                    // when present to surface the real error.
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
                chars[index] = decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    // A second cached method gets the shared CipherState in both argument slots;
                    // since nothing else in the loop changes state.position, this call must move
                    // it forward for the loop to end.
                    Object method = ReflectionCache.methods.get(1319151859);
                    if (method == null) {
                        int classLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 3;
                        float complex = TypedValue.complexToFloat(0);
                        float pointLength = PointF.length(0.0F, 0.0F);
                        Class type = (Class) ReflectionCache.loadClass(classLength,
                                (char) (complex > 0.0F ? 1 : complex == 0.0F ? 0 : -1),
                                1418 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1));
                        byte first = (byte) -1;
                        byte second = (byte) -first;
                        Object[] name = new Object[1];
                        decodeName(first, second, (byte) (second - 1), name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(1319151859, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
            }
            // Only the decoded characters after the four-character header make up the string.
            result[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static void decodeName(short start, int base, short count, Object[] result) {
        // A byte string is built as a running sum: the first byte is 0x6A minus four times base,
        // and each further byte adds the next delta from encodedBytes, starting after start plus
        // 4.
        int value = 0x6A - base * 4;
        // The length is 1 plus four times count, so count 0 gives one byte: base 0 yields the
        // single byte 106 and base 1 yields 102, the two values decrypt's calls produce.
        int size = 1 + count * 4;
        int index = start + 4;
        byte[] source = encodedBytes;
        byte[] bytes = new byte[size];
        int position = -1;
        int last = size - 1;
        if (source == null) {
            value += last;
            position = -1;
        }
        while (true) {
            ++position;
            bytes[position] = (byte) value;
            ++index;
            if (position == last) {
                break;
            }
            value += source[index];
        }
        // The deprecated two-argument String constructor uses each byte's unsigned value as the
        // low half of a character, with high byte 0.
        result[0] = new String(bytes, 0);
    }

    static void initKeys() {
        EntryHelper.seed = 1972952870;
        EntryHelper.cipherKey = -4782611402200862258L;
    }

    /**
     * The unchecked cast to T lets any Throwable, checked ones included, escape as if unchecked;
     * decrypt can then pass on failures from the reflective calls without declaring them.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
