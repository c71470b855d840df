/*
 * Parses one JSON object into a DialogPoint: parse reads a character, two doubles and two strings
 * by name, and gathers ShapeItem entries from a nested "shapes" array by handing each element to
 * TabBarInfoQueryPoint$OnTabBarInfoQueryListener.parse. The name table it matches against is built
 * once at class load, and one of its entries is produced by decodeString. decodeString rewrites an
 * embedded char array through two helper methods looked up by reflection and cached in
 * ReflectionCache, whose names buildName assembles from NAME_DATA. Static counters, advanced
 * modulo 128, pick between branches, and stringKey must be set by initKey before any decode runs.
 */
package o;

import android.graphics.Color;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

final class TitleBarDisclaimerClickPoint {
    // XOR key used when decoding the embedded strings
    private static long stringKey;
    // Source bytes from which the reflected method names are built
    public static final byte[] NAME_DATA = {};
    /**
     * Masked with 3 in decodeString to derive the three byte arguments for buildName.
     */
    public static final int NAME_SEED;
    // Counters that only steer the branches of the generated control flow
    private static int decodeCounter;
    private static int decodeFlag;
    private static int parseCounter;
    private static int parseFlag;
    /**
     * The position of each name here is the index selectName returns, so parse reads index 0 as a
     * char, 1 and 2 as doubles, and 3 and 4 as strings; reordering the array silently swaps
     * constructor arguments.
     */
    private static final JsonInput.Options FIELD_NAMES;
    /**
     * Single-entry table, so a match on the inner object's key yields index 0.
     */
    private static final JsonInput.Options SHAPES_NAMES;

    static {
        NAME_SEED = 13;
        decodeCounter = 0;
        decodeFlag = 1;
        parseCounter = 0;
        parseFlag = 1;
        // Must run before decodeString below, which reads stringKey; left unset, the key would
        // still hold its default value and the decode would produce different text.
        initKey();
        String[] ss = new String[6];
        ss[0] = "";
        ss[1] = "size";
        ss[2] = "";
        ss[3] = "style";
        ss[4] = "fFamily";
        // For any double-tap timeout under 65536 ms the shift gives 0, so i is 1.
        int i = 1 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        char[] cs = {};
        Object[] os = new Object[1];
        decodeString(i, cs, os);
        // decodeString hands back its result through os[0]; interning gives the entry the same
        // identity as an equal literal.
        ss[5] = ((String) os[0]).intern();
        FIELD_NAMES = JsonInput.Options.of(ss);
        SHAPES_NAMES = JsonInput.Options.of("shapes");
        int i1 = parseFlag + 107;
        parseCounter = i1 % 128;
        int i2 = i1 % 2;
    }

    /**
     * Throws IOException from the reader; any other throwable is passed through sneakyThrow
     * without wrapping. Fields that never appear keep their defaults: '\0', 0.0, null and an empty
     * list.
     */
    static DialogPoint parse(JsonInput reader, ActivityHelperOnCreateFinishedPoint point)
            throws IOException {
        try {
            List<ShapeItem> list = new ArrayList<>();
            reader.beginObject();
            double d = 0.0;
            double d1 = 0.0;
            String s = null;
            String s1 = null;
            char c = '\0';
            fields: while (reader.hasNext()) {
                // A name missing from FIELD_NAMES falls through every index test to the skip
                // branches below.
                int field = reader.selectName(FIELD_NAMES);
                if ((field != 0 ? 4 : 87) != 4) {
                    // Only the first character of the string is kept; an empty string value makes
                    // charAt throw.
                    c = reader.nextString().charAt(0);
                    continue;
                }
                if (field != 1) {
                    Exception e;
                    if (field != 2) {
                        if (field != 3) {
                            if (field != 4) {
                                int state;
                                Exception e1;
                                try {
                                    state = TitleBarDisclaimerClickPoint.parseFlag;
                                } catch (Exception e2) {
                                    e1 = e2;
                                    throw e1;
                                }
                                int i = state + 69;
                                int i1 = i % 128;
                                try {
                                    parseCounter = i1;
                                } catch (Exception e2) {
                                    e = e2;
                                    throw e;
                                }
                                // Which test applies depends on the parity of the counter sum; the
                                // nested object is read only when that sum is even and the name
                                // matched index 5, and any other name is skipped with its value.
                                if ((i % 2 != 0 ? 0 : 1) != 1 ? field != 4 : field != 5) {
                                    int i2 = parseCounter + 25;
                                    TitleBarDisclaimerClickPoint.parseFlag = i2 % 128;
                                    if (i2 % 2 == 0) {
                                        reader.skipName();
                                        reader.skipValue();
                                        try {
                                            ((TitleBarDisclaimerClickPoint) null).superHashCode();
                                            continue;
                                        } catch (Throwable e2) {
                                            throw e2;
                                        }
                                    }
                                    reader.skipName();
                                    reader.skipValue();
                                    continue;
                                }
                                // Inside the nested object only the "shapes" key is consumed;
                                // other keys are skipped, and after endObject the outer loop
                                // resumes with the next field.
                                reader.beginObject();
                                while (true) {
                                    if (reader.hasNext()) {
                                        int i2 = parseCounter + 35;
                                        TitleBarDisclaimerClickPoint.parseFlag = i2 % 128;
                                        readShapes: {
                                            if (i2 % 2 == 0) {
                                                int shapesField = reader.selectName(SHAPES_NAMES);
                                                try {
                                                    int i3 = 2 / 0;
                                                } catch (Throwable e2) {
                                                    throw e2;
                                                }
                                                if (shapesField == 0) {
                                                    break readShapes;
                                                }
                                            } else if (reader.selectName(SHAPES_NAMES) == 0) {
                                                break readShapes;
                                            }
                                            int i3;
                                            try {
                                                int i4 = TitleBarDisclaimerClickPoint.parseFlag + 59;
                                                parseCounter = i4 % 128;
                                                i3 = i4 % 2;
                                            } catch (Exception e2) {
                                                e1 = e2;
                                                break;
                                            }
                                            if (i3 != 0) {
                                                reader.skipName();
                                                reader.skipValue();
                                                try {
                                                    int length = ((Object[]) null).length;
                                                    continue;
                                                } catch (Throwable e2) {
                                                    throw e2;
                                                }
                                            }
                                            reader.skipName();
                                            reader.skipValue();
                                            continue;
                                        }
                                        reader.beginArray();
                                        // Each array element is parsed by the delegate with the
                                        // same point and appended in order, so the list keeps the
                                        // JSON order.
                                        while ((reader.hasNext() ? 43 : 20) != 20) {
                                            list.add((ShapeItem) TabBarInfoQueryPoint$OnTabBarInfoQueryListener.parse(reader,
                                                    point));
                                        }
                                        reader.endArray();
                                        continue;
                                    }
                                    reader.endObject();
                                    continue fields;
                                }
                                throw e1;
                            }
                            // Index 4 fills the last constructor argument, index 3 the one before
                            // it.
                            s1 = reader.nextString();
                            continue;
                        }
                        s = reader.nextString();
                        continue;
                    }
                    try {
                        // Index 2 goes to d1; index 1 is handled after this chain at the bottom of
                        // the loop, filling d.
                        d1 = reader.nextDouble();
                        continue;
                    } catch (Exception e1) {
                        e = e1;
                    }
                    throw e;
                }
                d = reader.nextDouble();
            }
            reader.endObject();
            // Consumes the closing brace first, so the reader sits just past this object when the
            // result is returned.
            return new DialogPoint(list, c, d, d1, s, s1);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Decodes an embedded string through reflectively loaded helper methods
    private static void decodeString(int i, char[] cs, Object[] os) {
        try {
            DecodeState state = new DecodeState();
            char[] cs1 = DecodeState.prepareChars(stringKey
                    ^ 0xf17ac0b275acd111L, cs, i);
            // Decoding starts after the four mask chars.
            state.index = 4;
            int i1 = decodeCounter + 71;
            decodeFlag = i1 % 128;
            while (true) {
                int i2 = i1 % 2;
                // Ends once every char past the mask has been rewritten; the string is built from
                // position 4 with length minus 4.
                if ((state.index < cs1.length ? 4 : 76) != 4) {
                    os[0] = new String(cs1, 4, cs1.length - 4);
                    return;
                }
                state.offset = state.index - 4;
                int index = state.index;
                // For index 6, this XORs cs1[6] with cs1[2]; offset is 2, the char's position in
                // the output.
                long l = cs1[state.index] ^ cs1[state.index % 4];
                long l1 = state.offset;
                long l2 = stringKey;
                char charValue;
                try {
                    Object[] os1 = new Object[3];
                    os1[2] = l2;
                    os1[1] = l1;
                    os1[0] = l;
                    // The Method is resolved only on the first miss for this key and reused
                    // afterwards, so the reflective lookup cost is paid once.
                    Object o1 = ReflectionCache.METHOD_CACHE.get(-1162548397);
                    if (o1 == null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        long uptimeMillis = SystemClock.uptimeMillis();
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        // The class-loading arguments come from the sign of the clock and timeout
                        // readings rather than from literals.
                        Class c = (Class) ReflectionCache.loadClass((elapsedRealtime < 0L ? -1
                                : elapsedRealtime == 0L ? 0 : 1) + 48,
                                (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                1511 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                        byte b = (byte) (NAME_SEED & 3);
                        byte b1 = (byte) (b - 1);
                        Object[] os2 = new Object[1];
                        buildName(b, b1, (byte) (b1 - 1), os2);
                        o1 = c.getMethod((String) os2[0], long.class, long.class, long.class);
                        ReflectionCache.METHOD_CACHE.put(-1162548397, o1);
                    }
                    // The helper takes the masked char, its output position and the key, and
                    // returns the replacement char.
                    charValue = (Character) ((Method) o1).invoke(null, os1);
                } catch (Throwable e) {
                    // Reflection wraps the helper's own exception in an InvocationTargetException;
                    // unwrapping rethrows the underlying one.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                cs1[index] = charValue;
                try {
                    Object[] os1 = new Object[2];
                    // The same state object fills both slots; nothing else in the loop changes
                    // state.index, so the loop relies on this helper to move it forward.
                    os1[1] = state;
                    os1[0] = state;
                    Object o1 = ReflectionCache.METHOD_CACHE.get(1319151859);
                    if (o1 == null) {
                        Class c = (Class) ReflectionCache.loadClass(3 - KeyEvent.getDeadChar(0, 0),
                                (char) (Color.rgb(0, 0, 0) + 16777216), 1418 - KeyEvent.normalizeMetaState(0));
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        Object[] os2 = new Object[1];
                        buildName(b, b1, (byte) (b1 - 1), os2);
                        o1 = c.getMethod((String) os2[0], Object.class, Object.class);
                        ReflectionCache.METHOD_CACHE.put(1319151859, o1);
                    }
                    ((Method) o1).invoke(null, os1);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                i1 = decodeFlag + 69;
                decodeCounter = i1 % 128;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a method name from NAME_DATA
    private static void buildName(short s, byte b, short s1, Object[] os) {
        // i is the read position in NAME_DATA, i1 the output length (2b + 1, so b = 2 gives five
        // bytes) and i2 the running byte value, starting at 4s + 102.
        int i = s1 + 4;
        int i1 = b * 2 + 1;
        int i2 = s * 4 + 102;
        byte[] bs = NAME_DATA;
        byte[] bs1 = new byte[i1];
        int i3;
        if (bs == null) {
            i2 = i1 + i;
            i3 = 0;
        } else {
            i3 = 0;
        }
        while (true) {
            int i4 = i3 + 1;
            // Each output byte is the running total truncated to a byte; the next is formed by
            // adding the following NAME_DATA entry, so the data holds differences between
            // consecutive bytes.
            bs1[i3] = (byte) i2;
            i++;
            if (i4 == i1) {
                // The hibyte-0 String constructor maps each byte b to the char (b & 0xff).
                os[0] = new String(bs1, 0);
                return;
            }
            i2 += bs[i];
            i3 = i4;
        }
    }

    static void initKey() {
        // Also reachable outside the static initializer; calling it resets the key to the same
        // constant.
        stringKey = -7444679085921599744L;
    }

    /**
     * The cast to T is erased, so the original throwable, checked or not, propagates unchanged;
     * the RuntimeException return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Calls Object.hashCode, bypassing any override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
