/*
 * Static helpers render maps, ContentValues and pairs as text, parse and format numbers, copy or
 * read streams, and convert objects, lists and typed values to and from JSON with Gson. The
 * separators, brackets, format strings and charset names these helpers use are built at run time
 * by decodeChars and decodeChunk. Both decoders walk their input one char at a time through
 * methods looked up via ReflectionCache, whose names come from decodeTableString and stringTable.
 * Both decoders also mix their output with the key fields, so the static initializer calls
 * initConstants before any helper can run. The formatting helpers advance sequenceA and sequenceB,
 * and the decoders advance cursorA and cursorB; every update to these shared static counters is
 * taken modulo 128.
 */
package o;

import android.content.ContentValues;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Pair;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Holds only static members apart from the private superHashCode, and declares no constructor of
 * its own.
 */
public final class JsonTextHelper {
    /**
     * Key fields filled by initConstants: decodeChunk XORs each value with keyLongA, and
     * decodeChars folds keyLongB, keyInt and keyChar into every output char. They hold zero until
     * initConstants has run.
     */
    private static long keyLongA;
    private static int keyInt;
    private static long keyLongB;
    private static char keyChar;

    /**
     * Byte deltas read by decodeTableString when it builds a name longer than one byte.
     * decodeChars also reads the entry at index 3 as the start byte for one of its method names.
     */
    public static final byte[] stringTable = {
    };

    public static final int tableOffset;

    // Counters advanced by the string decoders.
    private static int cursorA = 0;
    private static int cursorB = 1;

    // Counters advanced by the public helpers.
    private static int sequenceA = 0;
    private static int sequenceB = 1;

    static {
        // Must come first in the static block so the key fields are set before anything in the
        // class decodes a string.
        initConstants();
        tableOffset = 43;
        ViewConfiguration.getTouchSlop();
        ViewConfiguration.getEdgeSlop();
        SystemClock.uptimeMillis();
        TypedValue.complexToFloat(0);
        AudioTrack.getMinVolume();
        ViewConfiguration.getDoubleTapTimeout();
        // sequenceB still holds its initial 1 here, so sequenceA becomes (1 + 23) % 128 = 24.
        int i = sequenceB + 23;
        sequenceA = i % 128;
        if (i % 2 == 0) {
        }
    }

    /** Logs a configuration action's result values (o/ConfigActionTask.java, once its result is handled). */
    public static void report(Map<?, ?> map) {
        // Log.d writes at debug priority under the class name as tag; the message is the map as
        // rendered by mapToString and joinMap.
        android.util.Log.d("JsonTextHelper", mapToString(map));
    }

    /** Logs the values a configuration action is sent with (o/ConfigActionTask.java, before it sends them). */
    public static void read(ContentValues values) {
        // Same as report, but the message comes from contentValuesToString, which renders each
        // entry with a trailing entry terminator.
        android.util.Log.d("JsonTextHelper", contentValuesToString(values));
    }

    /**
     * Builds two decoded strings and hands them to joinMap: the first goes between each key and
     * its value, the second between entries.
     */
    public static String mapToString(Map<?, ?> map) {
        int step = sequenceA + 83;
        sequenceB = step % 128;
        int parity = step % 2;
        // TextUtils.indexOf returns -1 when the char is absent, which is always the case for an
        // empty string, so the seed is 53266 - (-1) = 53267. contentValuesToString and
        // contentValuesToEncodedString reach the same seed with the same data char, so all three
        // share one key/value separator.
        int seed = 53266 - TextUtils.indexOf("", '0');
        char[] data = {'\ud886'};
        Object[] decoded = new Object[1];
        decodeChunk(seed, data, decoded);
        String keyValueSeparator = ((String) decoded[0]).intern();
        char[] state = {};
        char[] encoded = {'\u84fc', '\u2e4b'};
        // combineMeasuredStates(0, 0) ORs two zero states, so the decoder gets offset 0.
        int combineMeasuredStates = View.combineMeasuredStates(0, 0);
        char[] keySeed = {};
        // getDefaultSize(0, 0) sees an UNSPECIFIED spec and returns the size 0, so the key char is
        // 49716.
        char key = (char) (49716 - View.getDefaultSize(0, 0));
        Object[] decoded2 = new Object[1];
        decodeChars(state, encoded, combineMeasuredStates, keySeed, key, decoded2);
        // The map itself is passed through unchanged; joinMap owns null handling and key masking.
        String result = joinMap(map, keyValueSeparator, ((String) decoded2[0]).intern());
        int step2 = sequenceA + 47;
        sequenceB = step2 % 128;
        int parity2 = step2 % 2;
        return result;
    }

    /**
     * Wraps the entries between a decoded opening string and a decoded closing string. Each entry
     * is the key, the key/value separator, then either the value or a fixed decoded replacement.
     * The value is replaced when the lower-cased key contains either of two decoded marker
     * strings, so such values never reach the output.
     */
    private static String joinMap(Map<?, ?> map, String keyValueSeparator, String entrySeparator) {
        // A null map is handled before the builder exists, so no brackets are produced for it.
        if (map == null) {
            int step = sequenceB + 3;
            sequenceA = step % 128;
            if (step % 2 != 0) {
                int trap = 4 / 0;
            }
            int step2 = sequenceA + 119;
            sequenceB = step2 % 128;
            if (step2 % 2 == 0) {
                int length = ((Object[]) null).length;
                return "";
            }
            return "";
        }
        StringBuilder sb = new StringBuilder();
        // The opening text is decoded and appended once, before any entry, so an empty map still
        // yields opening text followed directly by closing text.
        int seed = 19219 - TextUtils.indexOf("", "");
        char[] data = {'\ud8e0'};
        Object[] decoded = new Object[1];
        decodeChunk(seed, data, decoded);
        sb.append(((String) decoded[0]).intern());
        Iterator<? extends Map.Entry<?, ?>> it = map.entrySet().iterator();
        int count = 0;
        while (it.hasNext()) {
            Map.Entry<?, ?> next = it.next();
            // The separator goes only before the second and later entries; three entries get two
            // separators and no trailing one.
            if (count > 0) {
                sb.append(entrySeparator);
            }
            // Lower-casing makes the marker check case-insensitive. Keys must be non-null, because
            // toString is called on each key before the check.
            String key = next.getKey().toString().toLowerCase();
            float minVolume = AudioTrack.getMinVolume();
            // AudioTrack.getMinVolume() returns 0.0, so the sign term is 0 and the seed is 42899.
            int seed2 = 42899 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
            char[] data2 = {};
            Object[] decoded2 = new Object[1];
            decodeChunk(seed2, data2, decoded2);
            // The first marker is checked before the second. A key containing both takes the else
            // branch below, so the first marker wins.
            if (!key.contains(((String) decoded2[0]).intern())) {
                String lowerKey = next.getKey().toString().toLowerCase();
                char[] state = {};
                char[] encoded = {};
                int resolveSize = View.resolveSize(0, 0);
                char[] keySeed = {};
                char mask = (char) (KeyEvent.getDeadChar(0, 0) + 14762);
                Object[] decoded3 = new Object[1];
                decodeChars(state, encoded, resolveSize, keySeed, mask, decoded3);
                // The second marker check uses the same lower-cased key. Only keys that match
                // neither marker fall through to print their real value.
                if (lowerKey.contains(((String) decoded3[0]).intern())) {
                    // The original key is appended, not the lower-cased copy, so the output keeps
                    // the caller's casing.
                    sb.append(next.getKey());
                    sb.append(keyValueSeparator);
                    char[] state2 = {};
                    char[] encoded2 = {};
                    float minVolume2 = AudioTrack.getMinVolume();
                    int offset = minVolume2 > 0.0F ? 1 : minVolume2 == 0.0F ? 0 : -1;
                    char[] keySeed2 = {};
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    // getGlobalActionKeyTimeout() is positive, so its sign is 1 and the mask is
                    // 14026 - 1 = 14025.
                    char mask2 = (char) (14026 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                    Object[] decoded4 = new Object[1];
                    decodeChars(state2, encoded2, offset, keySeed2, mask2, decoded4);
                    sb.append(((String) decoded4[0]).intern());
                } else {
                    sb.append(next.getKey());
                    sb.append(keyValueSeparator);
                    // StringBuilder.append(Object) writes "null" for a null value instead of
                    // throwing.
                    sb.append(next.getValue());
                }
            } else {
                int step = sequenceA + 89;
                sequenceB = step % 128;
                int parity = step % 2;
                sb.append(next.getKey());
                sb.append(keyValueSeparator);
                char[] state = {};
                char[] encoded = {};
                int offset = (android.os.Process.myPid() >> 22) - 1907740116;
                char[] keySeed = {};
                // AndroidCharacter.getMirror('0') returns '0' itself (48) because digits have no
                // mirror form, giving a mask of 48 + 55697 = 55745.
                char mask = (char) (AndroidCharacter.getMirror('0') + 55697);
                Object[] decoded3 = new Object[1];
                decodeChars(state, encoded, offset, keySeed, mask, decoded3);
                sb.append(((String) decoded3[0]).intern());
                int step2 = sequenceA + 21;
                sequenceB = step2 % 128;
                int parity2 = step2 % 2;
            }
            // Counts entries already written, which is what gates the separator at the top of the
            // loop.
            count++;
        }
        float pointLength = PointF.length(0.0F, 0.0F);
        // PointF.length(0, 0) is 0, so the sign term is 0 and the closing string is decoded from
        // seed 8803.
        int seed3 = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 8803;
        char[] data3 = {'\ud8e6'};
        Object[] decoded5 = new Object[1];
        decodeChunk(seed3, data3, decoded5);
        return sb.append(((String) decoded5[0]).intern()).toString();
    }

    /**
     * Removes every match of pattern from text, then parses the remainder with Double.valueOf. For
     * example, pattern [^0-9.] on "$1,234.50" leaves "1234.50", which gives 1234.5.
     */
    public static Double parseDouble(String text, Pattern pattern, String tag) {
        if (TextUtils.isEmpty(text)) {
            int step = sequenceA + 61;
            sequenceB = step % 128;
            int parity = step % 2;
            int step2 = sequenceA + 3;
            sequenceB = step2 % 128;
            if (step2 % 2 != 0) {
                return null;
            }
            int length = ((Object[]) null).length;
            return null;
        }
        try {
            // Any exception here gives null, for instance text that is still not numeric after
            // stripping, or a null pattern.
            return Double.valueOf(pattern.matcher(text).replaceAll(""));
        } catch (Exception e) {
            android.os.Process.myPid();
            PointF.length(0.0F, 0.0F);
            return null;
        }
    }

    /**
     * Replaces every literal occurrence of target in source; String.replace with CharSequence
     * arguments does not treat target as a regex. For example, ("a-b-c", "-", "+") gives "a+b+c".
     */
    public static String replaceValue(String source, String target, String replacement) {
        if (TextUtils.isEmpty(source)) {
            int step = sequenceB + 85;
            sequenceA = step % 128;
            if (step % 2 != 0) {
                int length = ((Object[]) null).length;
                return "";
            }
            return "";
        }
        if (TextUtils.isEmpty(target)) {
            int step = sequenceB + 33;
            sequenceA = step % 128;
            int parity = step % 2;
            int step2 = sequenceA + 95;
            sequenceB = step2 % 128;
            if (step2 % 2 == 0) {
                int trap = 30 / 0;
                return source;
            }
            return source;
        }
        // The replacement goes through StringUtils2.toStringOrEmpty before use, so replace never
        // receives the raw argument.
        return source.replace(target, StringUtils2.toStringOrEmpty((Object) replacement));
    }

    /**
     * Copies the whole stream into memory with ListUtils.readAll, positions the copy at its start,
     * and always closes the original. The in-memory copy can be read again after mark and reset,
     * while the source cannot.
     */
    public static ByteArrayInputStream markedStream(String name, String tag, InputStream stream) {
        try {
            // A null stream returns null before the try/finally, so closeAll is not called for it.
            if (stream == null) {
                ViewConfiguration.getLongPressTimeout();
                View.MeasureSpec.getMode(0);
                return null;
            }
            ByteArrayInputStream copy = null;
            try {
                copy = ListUtils.readAll(stream);
                // ByteArrayInputStream always supports mark. Marking the fresh copy at position 0
                // and resetting leaves it at the start with the mark there for later callers.
                if (copy.markSupported()) {
                    int step = sequenceB + 117;
                    sequenceA = step % 128;
                    int parity = step % 2;
                    if (parity != 0) {
                        copy.mark(0);
                    } else {
                        copy.mark(0);
                    }
                    copy.reset();
                } else {
                    ViewConfiguration.getMaximumFlingVelocity();
                }
            } catch (Exception e) {
                // A failure while copying is swallowed. The method then returns whatever copy
                // holds, which is null if readAll itself threw.
                ViewConfiguration.getScrollBarSize();
            } finally {
                // Runs whether or not the copy succeeded, so the caller's stream is closed in
                // every path past the null check; tag is passed through to closeAll.
                ListUtils.closeAll(tag, new Closeable[]{stream});
            }
            int step = sequenceA + 65;
            sequenceB = step % 128;
            if (step % 2 != 0) {
                return copy;
            }
            int trap = 58 / 0;
            return copy;
        } catch (Throwable t) {
            // sneakyThrow rethrows the throwable as is, so checked exceptions escape without being
            // declared or wrapped.
            throw sneakyThrow(t);
        }
    }

    /**
     * Drains the stream in 1 KB reads into memory and converts the bytes with a charset name
     * produced by decodeChunk. A markable stream is reset afterwards so the caller can read it
     * again.
     */
    public static String readStream(InputStream inputStream) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        boolean markable = inputStream.markSupported() & true;
        if (markable) {
            // The read limit is 0. ByteArrayInputStream, which markedStream returns, ignores the
            // read limit, so reset later returns to the start.
            inputStream.mark(0);
        }
        try {
            while (true) {
                int count = inputStream.read(buffer);
                // read returns -1 only at end of stream. Only then are the collected bytes
                // converted, after the stream has been rewound.
                if (count == -1) {
                    if (markable) {
                        int step = sequenceB + 3;
                        sequenceA = step % 128;
                        int parity = step % 2;
                        inputStream.reset();
                    }
                    int seed = (byte) KeyEvent.getModifierMetaStateMask() + 14984;
                    char[] data = {};
                    Object[] decoded = new Object[1];
                    decodeChunk(seed, data, decoded);
                    // ByteArrayOutputStream.toString(String) throws UnsupportedEncodingException,
                    // an IOException, if the name is not a known charset; the catch below turns
                    // that into null.
                    return byteArrayOutputStream.toString(((String) decoded[0]).intern());
                }
                int step = sequenceB + 69;
                sequenceA = step % 128;
                int parity = step % 2;
                if (parity != 0) {
                    byteArrayOutputStream.write(buffer, 1, count);
                } else {
                    byteArrayOutputStream.write(buffer, 0, count);
                }
            }
        } catch (IOException e) {
            ViewConfiguration.getDoubleTapTimeout();
            AndroidCharacter.getMirror('0');
            // Any IOException from read, reset or charset lookup gives null. The caller's stream
            // is not closed here in any path.
            return null;
        }
    }

    /**
     * Renders each entry as key, separator, value, followed by an entry terminator. Unlike
     * contentValuesToEncodedString, the terminator also follows the last entry. A null argument
     * gives null and an empty set gives an empty string.
     */
    public static String contentValuesToString(ContentValues contentValues) {
        if (contentValues == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        Iterator<String> it = contentValues.keySet().iterator();
        int step = sequenceB + 107;
        sequenceA = step % 128;
        int parity = step % 2;
        while (it.hasNext()) {
            int step2 = sequenceA + 61;
            sequenceB = step2 % 128;
            int parity2 = step2 % 2;
            String next = it.next();
            sb.append(next);
            // getAbsoluteGravity(0, 0) returns 0 unchanged, since 0 carries no relative-direction
            // flag, so the seed is 53267, the same separator mapToString uses.
            int seed = Gravity.getAbsoluteGravity(0, 0) + 53267;
            char[] data = {'\ud886'};
            Object[] decoded = new Object[1];
            decodeChunk(seed, data, decoded);
            sb.append(((String) decoded[0]).intern());
            // get returns the stored Object, and a null value is appended as the text "null".
            sb.append(contentValues.get(next));
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            // The timeout is positive, so its sign adds 1 and the terminator is decoded from seed
            // 37811.
            int seed2 = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 37810;
            char[] data2 = {'\ud89b'};
            Object[] decoded2 = new Object[1];
            decodeChunk(seed2, data2, decoded2);
            sb.append(((String) decoded2[0]).intern());
        }
        return sb.toString();
    }

    /**
     * For a non-null pair, both halves are turned into strings with StringUtils2.toStringOrEmpty
     * and substituted into a decoded format string with String.format. A null pair returns a fixed
     * decoded string chosen by the parity of the shared counter.
     */
    public static String pairToString(Pair<?, ?> pair) {
        int step = sequenceB + 39;
        sequenceA = step % 128;
        int parity = step % 2;
        if (pair != null) {
            Object[] args = {StringUtils2.toStringOrEmpty(pair.first),
                    StringUtils2.toStringOrEmpty(pair.second)};
            char[] state = {};
            char[] encoded = {};
            // indexOf on an empty string is -1, so the offset is 0. The four-argument indexOf on
            // the next line also gives -1, so the mask is 0.
            int offset = TextUtils.indexOf("", '0') + 1;
            char[] keySeed = {};
            char mask = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
            Object[] decoded = new Object[1];
            decodeChars(state, encoded, offset, keySeed, mask, decoded);
            return String.format(((String) decoded[0]).intern(), args);
        }
        int step2 = sequenceA + 121;
        sequenceB = step2 % 128;
        Object result;
        if (step2 % 2 == 0) {
            char[] state = {};
            char[] encoded = {};
            int offset = ViewConfiguration.getScrollBarFadeDuration() / 123;
            char[] keySeed = {};
            // resolveSizeAndState(0, 0, 1) returns size 0; the child state 1 has no bits in
            // MEASURED_STATE_MASK. The shift is therefore 0 and the mask stays 62833, the same as
            // in the other branch.
            char mask = (char) (62833 << View.resolveSizeAndState(0, 0, 1));
            Object[] decoded = new Object[1];
            decodeChars(state, encoded, offset, keySeed, mask, decoded);
            result = decoded[0];
        } else {
            char[] state = {};
            char[] encoded = {};
            // The two branches differ only in how the scroll-bar fade duration becomes the offset:
            // division by 123 here versus a 16-bit right shift above.
            int offset = ViewConfiguration.getScrollBarFadeDuration() >> 16;
            char[] keySeed = {};
            char mask = (char) (62833 - View.resolveSizeAndState(0, 0, 0));
            Object[] decoded = new Object[1];
            decodeChars(state, encoded, offset, keySeed, mask, decoded);
            result = decoded[0];
        }
        return ((String) result).intern();
    }

    public static String objectToString(Object obj) {
        int i = sequenceA + 47;
        sequenceB = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
            if (obj != null) {
                return obj.toString();
            }
        } else if (obj != null) {
            // A non-null object is rendered with its own toString.
            return obj.toString();
        }
        int i2 = sequenceB + 1;
        sequenceA = i2 % 128;
        if (i2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        // A null argument yields null, not an empty string.
        return null;
    }

    /**
     * Formats d with the default locale's number format, optionally capping fraction digits and
     * overriding the two separators. For example, (1234.567, 2, ',', '.') gives "1.234,57":
     * grouping stays on and the third fraction digit rounds up.
     */
    public static String formatNumber(Double d, Integer num, Character decimalSeparator, Character groupingSeparator) {
        if (d == null) {
            int step = sequenceA + 15;
            sequenceB = step % 128;
            int parity = step % 2;
            return "";
        }
        // The instance is a new default-locale format, so changes below do not affect other
        // callers. Without num it keeps the default of at most three fraction digits.
        DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getInstance();
        if (num != null) {
            decimalFormat.setMaximumFractionDigits(num.intValue());
        }
        // Starts from the default locale's symbols, so a separator left null keeps that locale's
        // character.
        DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols();
        if (decimalSeparator != null) {
            decimalFormatSymbols.setDecimalSeparator(decimalSeparator);
        }
        if (groupingSeparator != null) {
            int step = sequenceA + 35;
            sequenceB = step % 128;
            if (step % 2 != 0) {
                decimalFormatSymbols.setGroupingSeparator(groupingSeparator);
            } else {
                decimalFormatSymbols.setGroupingSeparator(groupingSeparator);
                int length = ((Object[]) null).length;
            }
        }
        // The symbols are set after both separators are chosen, because DecimalFormat keeps its
        // own copy and later edits to this object would not apply.
        decimalFormat.setDecimalFormatSymbols(decimalFormatSymbols);
        return decimalFormat.format(d);
    }

    /**
     * Builds a Gson with default settings on each call; a null obj serializes to the text "null".
     */
    public static String toJson(Object obj) {
        String json = new GsonBuilder().create().toJson(obj);
        int step = sequenceA + 107;
        sequenceB = step % 128;
        if (step % 2 != 0) {
            return json;
        }
        int trap = 51 / 0;
        return json;
    }

    /**
     * Parses json into the given Type, which may be generic. Empty or null text gives null. A Gson
     * failure, such as malformed input, is caught and also gives null, so callers cannot tell bad
     * JSON from an empty value.
     */
    public static <T> T fromJson(String json, Type type, String tag) {
        int step = sequenceA + 121;
        sequenceB = step % 128;
        int parity = step % 2;
        if (parity != 0) {
            if (TextUtils.isEmpty(json)) {
                int step2 = sequenceA + 21;
                sequenceB = step2 % 128;
                int parity2 = step2 % 2;
                return null;
            }
        } else {
            boolean empty = TextUtils.isEmpty(json);
            int trap = 98 / 0;
            if (empty) {
                int step2 = sequenceA + 21;
                sequenceB = step2 % 128;
                int parity2 = step2 % 2;
                return null;
            }
        }
        try {
            // The result is returned through an unchecked generic cast; a mismatch between T and
            // type surfaces only where the caller uses the value.
            return new GsonBuilder().create().fromJson(json, type);
        } catch (Exception e) {
            KeyEvent.getModifierMetaStateMask();
            TextUtils.lastIndexOf("", '0');
            return null;
        }
    }

    /**
     * Same contract as fromJson, but the target type comes from a TypeToken so the caller can keep
     * generic arguments.
     */
    public static <T> T fromJsonToken(String json, TypeToken<T> typeToken, String tag) {
        int step = sequenceB + 109;
        sequenceA = step % 128;
        int parity = step % 2;
        if (TextUtils.isEmpty(json)) {
            int step2 = sequenceB + 89;
            sequenceA = step2 % 128;
            if (step2 % 2 != 0) {
                int length = ((Object[]) null).length;
                return null;
            }
            return null;
        }
        T result;
        try {
            // getType is called inside the try, so a null typeToken also ends in the catch and
            // returns null.
            result = new GsonBuilder().create().fromJson(json, typeToken.getType());
        } catch (Exception e) {
            android.os.Process.getGidForName("");
            TextUtils.getOffsetAfter("", 0);
            return null;
        }
        int step3 = sequenceB + 125;
        sequenceA = step3 % 128;
        if (step3 % 2 != 0) {
            int trap = 81 / 0;
            return result;
        }
        return result;
    }

    /**
     * Returns true only for a non-empty value that starts with one decoded string and ends with
     * another; both checks are case-sensitive.
     */
    public static boolean matchesPrefixAndSuffix(String value) {
        if (!TextUtils.isEmpty(value)) {
            char[] state = {};
            char[] encoded = {'\u74f8'};
            int offset = -797255158 - TextUtils.lastIndexOf("", '0', 0);
            char[] keySeed = {};
            // makeMeasureSpec(0, 0) is 0, so the mask is 46471.
            char mask = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 46471);
            Object[] decoded = new Object[1];
            decodeChars(state, encoded, offset, keySeed, mask, decoded);
            if (value.startsWith(((String) decoded[0]).intern())) {
                int seed = 10978 - android.os.Process.getGidForName("");
                char[] data = {'\ud8c6'};
                Object[] decoded2 = new Object[1];
                decodeChunk(seed, data, decoded2);
                if (value.endsWith(((String) decoded2[0]).intern())) {
                    int step = sequenceA + 75;
                    sequenceB = step % 128;
                    if (step % 2 == 0) {
                    }
                    int step2 = sequenceB + 69;
                    sequenceA = step2 % 128;
                    int parity = step2 % 2;
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Serializes the list as a JSON array, for example ["a","b"]; a null list gives "null".
     */
    public static String listToJson(List<String> list) {
        GsonBuilder builder = new GsonBuilder();
        String json = builder.create().toJson(list);
        int step = sequenceB + 81;
        sequenceA = step % 128;
        if (step % 2 == 0) {
            return json;
        }
        ((JsonTextHelper) null).superHashCode();
        return json;
    }

    /**
     * The anonymous TypeToken subclass keeps List<String> available at run time, so Gson builds a
     * list of strings. Empty text gives null, and malformed JSON is not caught here, unlike in
     * fromJson.
     */
    public static List<String> jsonToList(String json) {
        if (!TextUtils.isEmpty(json)) {
            List<String> list = new GsonBuilder().create().fromJson(json, new TypeToken<List<String>>() {
            }.getType());
            int step = sequenceB + 83;
            sequenceA = step % 128;
            int parity = step % 2;
            return list;
        }
        int step = sequenceA + 13;
        sequenceB = step % 128;
        int parity = step % 2;
        return null;
    }

    /**
     * Builds key, separator, URL-encoded value pairs, with a second decoded string placed only
     * between entries. For example, a single entry a = "x y" with charset UTF-8 gives a, the
     * separator, then "x+y".
     */
    public static String contentValuesToEncodedString(ContentValues contentValues, String charset) {
        if (contentValues != null && contentValues.size() != 0) {
            StringBuilder sb = new StringBuilder();
            Iterator<String> it = contentValues.keySet().iterator();
            try {
                while (it.hasNext()) {
                    int step = sequenceB + 83;
                    sequenceA = step % 128;
                    int parity = step % 2;
                    String next = it.next();
                    sb.append(next);
                    // lastIndexOf on an empty string is -1, so the seed is again 53267, the same
                    // separator used elsewhere.
                    int seed = TextUtils.lastIndexOf("", '0') + 53268;
                    char[] data = {'\ud886'};
                    Object[] decoded = new Object[1];
                    decodeChunk(seed, data, decoded);
                    sb.append(((String) decoded[0]).intern());
                    // URLEncoder.encode throws for an unknown charset name, and getAsString can
                    // return null. Either failure ends the loop, and the text built so far is
                    // returned.
                    sb.append(URLEncoder.encode(contentValues.getAsString(next), charset));
                    // Checked after the current pair is written, so the joiner is never added
                    // after the last entry.
                    if (it.hasNext()) {
                        char[] state = {};
                        char[] encoded = {'\u9c36'};
                        // getPackedPositionType(0L) is the group type 0, leaving the offset at
                        // 1966007990.
                        int offset = 1966007990 - ExpandableListView.getPackedPositionType(0L);
                        char[] keySeed = {};
                        char mask = (char) (4664 - (ViewConfiguration.getTouchSlop() >> 8));
                        Object[] decoded2 = new Object[1];
                        decodeChars(state, encoded, offset, keySeed, mask, decoded2);
                        sb.append(((String) decoded2[0]).intern());
                    }
                }
            } catch (Exception e) {
                ImageFormat.getBitsPerPixel(0);
            }
            return sb.toString();
        }
        int step = sequenceB + 57;
        sequenceA = step % 128;
        if (step % 2 == 0) {
            return null;
        }
        int trap = 88 / 0;
        return null;
    }

    private static String toBinaryString(byte b) {
        int i = sequenceB + 117;
        sequenceA = i % 128;
        // On the masking branch, & 0xff turns a negative byte into its unsigned value; -1 becomes
        // 255 and prints as 11111111. No leading zeros are added, so 5 prints as 101.
        return Integer.toBinaryString(i % 2 == 0 ? b & 0xff : b ^ 0x5970);
    }

    /**
     * Concatenates each byte's binary text with no padding or separator, so {5, 1} gives "1011"
     * and the byte boundaries cannot be recovered. A null array throws at length.
     */
    public static String bytesToBinary(byte[] bArr) {
        StringBuilder sb = new StringBuilder();
        int length = bArr.length;
        int i = 0;
        int step = sequenceA + 81;
        sequenceB = step % 128;
        int parity = step % 2;
        for (; i < length; i++) {
            int step2 = sequenceA + 63;
            sequenceB = step2 % 128;
            int parity2 = step2 % 2;
            sb.append(toBinaryString(bArr[i]));
        }
        return sb.toString();
    }

    // Decodes the encoded chars into a string stored in out[0].
    private static void decodeChars(char[] state, char[] encoded, int offset, char[] keySeed, char mask, Object[] out) {
        // Produces one output char per encoded char. For each index it calls four reflected
        // methods with a shared CipherState: two pick the slots first and second, one updates the
        // state, and one returns the next state char. The key slot at second is then XORed with
        // the encoded char and the key fields.
        try {
            CipherState cipherState = new CipherState();
            int keyLength = keySeed.length;
            char[] keys = new char[keyLength];
            int stateLength = state.length;
            char[] states = new char[stateLength];
            // The caller's arrays are copied so that per-call mutation never changes the literals
            // passed in.
            System.arraycopy(keySeed, 0, keys, 0, keyLength);
            System.arraycopy(state, 0, states, 0, stateLength);
            // The mask goes into the first key slot and the offset into the third state slot. This
            // requires keySeed to have at least one entry and state at least three.
            keys[0] ^= mask;
            states[2] += (char) offset;
            int encodedLength = encoded.length;
            char[] result = new char[encodedLength];
            cipherState.index = 0;
            int step = cursorB + 111;
            cursorA = step % 128;
            int parity = step % 2;
            while (cipherState.index < encodedLength) {
                int step2 = cursorB + 41;
                cursorA = step2 % 128;
                int parity2 = step2 % 2;
                int first;
                try {
                    Object[] args = {cipherState};
                    // Each reflected method is resolved once, under a fixed integer key in
                    // ReflectionCache.methodCache, and reused on later iterations and calls.
                    Object method = ReflectionCache.methodCache.get(-1863018288);
                    if (method == null) {
                        Class<?> cls = (Class<?>) ReflectionCache.loadClass(Color.rgb(0, 0, 0) + 16777219,
                                (char) (10171 - (KeyEvent.getMaxKeyCode() >> 16)),
                                1271 - TextUtils.indexOf("", '0', 0, 0));
                        byte zero = (byte) 0;
                        byte start = (byte) stringTable[3];
                        Object[] methodName = new Object[1];
                        decodeTableString(zero, start, zero, methodName);
                        method = cls.getMethod((String) methodName[0], Object.class);
                        ReflectionCache.methodCache.put(-1863018288, method);
                    }
                    first = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    // Unwraps the InvocationTargetException that Method.invoke adds, so callers
                    // see the invoked method's own exception.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                int second;
                try {
                    Object[] args = {cipherState};
                    Object method = ReflectionCache.methodCache.get(1841754705);
                    if (method == null) {
                        Class<?> cls = (Class<?>) ReflectionCache.loadClass(87
                                - View.resolveSizeAndState(0, 0, 0),
                                (char) (6549 - (ViewConfiguration.getDoubleTapTimeout() >> 16)),
                                View.getDefaultSize(0, 0) + 452);
                        byte zero = (byte) 0;
                        Object[] methodName = new Object[1];
                        decodeTableString(zero, (byte) (zero | 0x37), zero, methodName);
                        method = cls.getMethod((String) methodName[0], Object.class);
                        ReflectionCache.methodCache.put(1841754705, method);
                    }
                    second = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // The slot rotates with the index modulo 4; index 5 uses keys[1], so keySeed needs
                // up to four entries.
                int mixed = keys[cipherState.index % 4] * 32718;
                char stateChar = states[first];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) stateChar;
                    args[1] = mixed;
                    args[0] = cipherState;
                    Object method = ReflectionCache.methodCache.get(1039328721);
                    if (method == null) {
                        Class<?> cls = (Class<?>) ReflectionCache.loadClass((KeyEvent.getMaxKeyCode() >> 16)
                                + 3, (char) Color.blue(0), (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1600);
                        byte zero = (byte) 0;
                        byte one = (byte) (zero + 1);
                        Object[] methodName = new Object[1];
                        decodeTableString(zero, one, (byte) (one - 1), methodName);
                        method = cls.getMethod((String) methodName[0], Object.class, int.class, int.class);
                        ReflectionCache.methodCache.put(1039328721, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                int mixed2 = keys[second] * 32718;
                char stateChar2 = states[first];
                char nextChar;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) stateChar2;
                    args[0] = mixed2;
                    Object method = ReflectionCache.methodCache.get(447078612);
                    if (method == null) {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class<?> cls = (Class<?>) ReflectionCache.loadClass(2
                                - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                (char) (40749 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                1566 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                        byte zero = (byte) 0;
                        byte same = (byte) zero;
                        Object[] methodName = new Object[1];
                        decodeTableString(zero, same, (byte) same, methodName);
                        method = cls.getMethod((String) methodName[0], int.class, int.class);
                        ReflectionCache.methodCache.put(447078612, method);
                    }
                    nextChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // Both arrays are written back before the next index, so each char depends on all
                // earlier ones. Decoding must proceed in order from index 0.
                states[second] = nextChar;
                keys[second] = cipherState.carry;
                int index = cipherState.index;
                char encodedChar = encoded[cipherState.index];
                // The (char) casts keep the low 16 bits of each term, so the 64-bit key fields
                // contribute only their low 16 bits to the char.
                result[index] = (char) (int) (keys[second] ^ encodedChar ^ (keyLongB ^ 0xfcd88c9fe389ca9cL)
                        ^ (int) (keyInt ^ 0xfcd88c9fe389ca9cL)
                        ^ (char) (int) (keyChar ^ 0xfcd88c9fe389ca9cL));
                cipherState.index++;
            }
            String decoded = new String(result);
            int step3 = cursorA + 83;
            cursorB = step3 % 128;
            int parity3 = step3 % 2;
            // out[0] is set only after every char is decoded, so a failure leaves it unset.
            out[0] = decoded;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Decodes the chunk seeded with the given value into a string stored in out[0].
    private static void decodeChunk(int seed, char[] data, Object[] out) {
        // Makes two passes over data. The first maps each char to a long through a reflected call
        // seeded via the cursor, then XORs it with keyLongA. The second narrows each long to a
        // char. The output has the same length as data.
        try {
            ChunkCursor cursor = new ChunkCursor();
            // The seed reaches the reflected method only through the cursor object, which is
            // passed as two of its arguments.
            cursor.seed = seed;
            int length = data.length;
            long[] values = new long[length];
            cursor.index = 0;
            int step = cursorA + 53;
            cursorB = step % 128;
            int parity = step % 2;
            // Neither loop increments cursor.index itself. The reflected call cached under
            // 1149731116 must advance it, or the loop would not end.
            while (cursor.index < data.length) {
                int index = cursor.index;
                char c = data[cursor.index];
                long longValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = cursor;
                    args[1] = cursor;
                    args[0] = (int) c;
                    Object method = ReflectionCache.methodCache.get(-551805195);
                    if (method == null) {
                        Class<?> cls = (Class<?>) ReflectionCache.loadClass((android.os.Process.myPid()
                                >> 22) + 3, (char) (TextUtils.getCapsMode("", 0, 0) + 39134),
                                Gravity.getAbsoluteGravity(0, 0) + 233);
                        byte zero = (byte) 0;
                        Object[] methodName = new Object[1];
                        decodeTableString(zero, (byte) (zero | 0x2c), zero, methodName);
                        method = cls.getMethod((String) methodName[0], int.class, Object.class, Object.class);
                        ReflectionCache.methodCache.put(-551805195, method);
                    }
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // The value is stored at the index captured before the calls, because the cursor's
                // index may change during them.
                values[index] = longValue ^ (keyLongA ^ 0xf5bf9adbd83219c1L);
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    Object method = ReflectionCache.methodCache.get(1149731116);
                    if (method == null) {
                        int classId = KeyEvent.normalizeMetaState(0) + 41;
                        char classKey = (char) (ExpandableListView.getPackedPositionChild(0L) + 1);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        method = ((Class<?>) ReflectionCache.loadClass(classId, classKey,
                                1708 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(1149731116, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            char[] chars = new char[length];
            // The index is reset so the second pass restarts at 0 with the same cursor.
            cursor.index = 0;
            int step2 = cursorA + 27;
            cursorB = step2 % 128;
            int parity2 = step2 % 2;
            while (cursor.index < data.length) {
                int step3 = cursorA + 79;
                cursorB = step3 % 128;
                int parity3 = step3 % 2;
                // Narrowing keeps the low 16 bits of the long; 0x12345 becomes 0x2345.
                chars[cursor.index] = (char) (int) values[cursor.index];
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    Object method = ReflectionCache.methodCache.get(1149731116);
                    if (method == null) {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        method = ((Class<?>) ReflectionCache.loadClass((packedPositionForChild < 0L ? -1
                                : packedPositionForChild == 0L ? 0 : 1) + 42,
                                (char) (ViewConfiguration.getLongPressTimeout() >> 16),
                                1707 - TextUtils.getCapsMode("", 0, 0))).getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(1149731116, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            out[0] = new String(chars);
        } catch (Throwable t) {
            // Any failure, including one thrown by the reflected calls, escapes unwrapped through
            // sneakyThrow.
            throw sneakyThrow(t);
        }
    }

    /**
     * Builds a string of 1 - 2 * half bytes. The first byte is start + 67, and each later byte
     * adds the next delta from stringTable, read from index position * 2 + 4. With half 0 the
     * length is 1, so the table is not read. Each byte wraps on the byte cast; start 100 gives
     * 167, stored as -89.
     */
    private static void decodeTableString(int position, byte start, byte half, Object[] out) {
        int length = 1 - half * 2;
        byte[] table = stringTable;
        int current = start + 67;
        int tableIndex = position * 2 + 4;
        byte[] bytes = new byte[length];
        int i = 0;
        if (table == null) {
            tableIndex++;
            current += length;
        }
        while (true) {
            int next = i + 1;
            bytes[i] = (byte) current;
            if (next == length) {
                // The String(byte[], int) constructor maps each byte to the char with that low
                // byte and the high byte 0, so every char lies between 0 and 255.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = table[tableIndex];
            tableIndex++;
            current += delta;
            i = next;
        }
    }

    /**
     * Sets the four key fields the decoders depend on. Calling it again only rewrites the same
     * values.
     */
    static void initConstants() {
        keyInt = -477508964;
        keyChar = (char) 18719;
        keyLongB = -227277162837063012L;
        keyLongA = 8648200400298033530L;
    }

    /**
     * The cast to the type parameter is unchecked and erased, so the throwable is rethrown
     * unchanged, checked or not. The RuntimeException return type lets callers write throw
     * sneakyThrow(t), though the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns Object's identity-based hash for this instance.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
