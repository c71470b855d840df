/*
 * Works out which mobile carriers the move-money screens offer, and builds a label string for a
 * form type. At class load, a static block picks a carrier list from the AppVariant flags and
 * keeps it in factories. factoriesFor sends each MoveMoneyFormType to the transfer list or the
 * top-up list from CarrierConfigProvider, or to an empty list. factoriesByName turns strings into
 * Carrier constants by exact enum name. nameFor builds its text through decodeChars, which finds
 * helper methods by reflection, caches them in ReflectionCache.methods and gets their names from
 * unscrambleBytes; the rotor and decode counters are shared state whose parity picks branches.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import com.ixvoza.mpesa.v2.ui.dashboard.movemoney.fragment.MoveMoneyFormType;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class RecipientSource {
    /**
     * Character passed through the reflected per-character method in decodeChars to get the grid
     * width used when pairs are resolved; set by initStatics.
     */
    private static char seed;
    /**
     * Source characters for the lookup grid. decodeChars maps each one through the reflected
     * method into a new array and indexes that copy, not this array.
     */
    private static char[] table;
    public static final byte[] EMPTY_BYTES = {};
    public static final int DECODE_MASK = 196;
    // Counters stepped by the string decoder; their parity selects branches.
    private static int decodeIndexA = 0;
    private static int decodeIndexB = 1;
    // Counters stepped by the public methods; their parity selects branches.
    private static int rotorA = 0;
    private static int rotorB = 1;
    /**
     * Set once in the static block; getFactories hands out this same list instance on every call.
     */
    private static final List<Carrier> factories;

    static {
        // Must run before anything else, because decodeChars reads seed and table and would see
        // null or zero values if this came later.
        initStatics();
        List<Carrier> list;
        // The extended set wins when both flags are on. The default set is used only when the
        // extended flag is off, and an empty list results only when both are off.
        if (!AppVariant.isExtendedCarrierSet()) {
            if (!AppVariant.isDefaultCarrierSet()) {
                list = (List) kotlin.collections.CollectionsKt.emptyList();
            } else {
                // Parity picks which array backs the list. Field initializers above run before
                // this block, so rotorA is 0, n is 41 (odd), and the two-element literal is used.
                int n = rotorA + 41;
                rotorB = n % 128;
                if (n % 2 != 0) {
                    Carrier[] carriers = {Carrier.UNSPECIFIED, Carrier.VODACOM};
                    Intrinsics.checkNotNullParameter(carriers, "");
                    Intrinsics.checkNotNullParameter(carriers, "");
                    list = Arrays.asList(carriers);
                } else {
                    Carrier[] carriers = new Carrier[4];
                    carriers[0] = Carrier.UNSPECIFIED;
                    carriers[0] = Carrier.VODACOM;
                    Intrinsics.checkNotNullParameter(carriers, "");
                    Intrinsics.checkNotNullParameter(carriers, "");
                    list = Arrays.asList(carriers);
                }
                // Arrays.asList returns a fixed-size view of the array, so callers of getFactories
                // can replace elements but cannot add or remove them.
                Intrinsics.checkNotNullExpressionValue(list, "");
            }
        } else {
            // The extended set keeps its order as written, and that order is what getFactories
            // returns.
            Carrier[] carriers = {Carrier.VODACOM, Carrier.TIGO};
            Intrinsics.checkNotNullParameter(carriers, "");
            Intrinsics.checkNotNullParameter(carriers, "");
            list = Arrays.asList(carriers);
            Intrinsics.checkNotNullExpressionValue(list, "");
            // Two rotor steps in a row; only the second value written to rotorB remains.
            int n = rotorA + 91;
            rotorB = n % 128;
            int n2 = rotorA + 9;
            rotorB = n2 % 128;
        }
        factories = list;
    }

    /**
     * Returns the list chosen at class load, with no copy, and advances both rotor counters as a
     * side effect.
     */
    public static final List<Carrier> getFactories() {
        int n = rotorA + 53;
        rotorB = n % 128;
        List<Carrier> list = factories;
        int n2 = rotorB + 31;
        rotorA = n2 % 128;
        if (n2 % 2 != 0) {
            ((Object) null).hashCode();
        }
        return list;
    }

    /**
     * Throws on a null type through checkNotNullParameter. PAY_PERSON and SEND_TO_MANY skip both
     * nested checks and return the transfer carriers at the end; other types go through the top-up
     * test or get an empty list.
     */
    public static final List<Carrier> factoriesFor(MoveMoneyFormType type) {
        Intrinsics.checkNotNullParameter(type, "");
        if (type != MoveMoneyFormType.PAY_PERSON) {
            int n = rotorB + 27;
            rotorA = n % 128;
            if (type != MoveMoneyFormType.SEND_TO_MANY) {
                int n2 = rotorB + 15;
                rotorA = n2 % 128;
                boolean topUp;
                // TOP_UP is compared only when rotorB + 15 is even; on odd parity topUp stays
                // false whatever the type is.
                if (n2 % 2 != 0) {
                    // No mapped type falls into this branch.
                    topUp = false;
                } else {
                    topUp = type == MoveMoneyFormType.TOP_UP;
                }
                if (topUp) {
                    return CarrierConfigProvider.getConfig().getTopUpCarriers();
                }
                // A type that is neither a transfer type nor a matched TOP_UP gets an empty list,
                // so callers need to handle a list with no carriers.
                List<Carrier> list = (List) kotlin.collections.CollectionsKt.emptyList();
                int n3 = rotorB + 3;
                rotorA = n3 % 128;
                return list;
            }
        }
        return CarrierConfigProvider.getConfig().getTransferCarriers();
    }

    /**
     * Keeps input order and any duplicates, and drops names with no matching constant. For
     * example, three names whose middle one matches no constant give a two-element list. Matching
     * uses name(), so it is case-sensitive and unaffected by toString overrides.
     */
    public static final List<Carrier> factoriesByName(List<String> list) {
        Intrinsics.checkNotNullParameter(list, "");
        List<Carrier> arrayList = new ArrayList<>();
        Iterator<String> iterator = list.iterator();
        while (iterator.hasNext()) {
            int n = rotorB + 97;
            rotorA = n % 128;
            Carrier match = null;
            String string = iterator.next();
            // getEnumConstants returns a new array on each call, and this fetch happens again for
            // every input name, so long lists pay that cost each time.
            Carrier[] constants = Carrier.class.getEnumConstants();
            if (n % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            if (constants != null) {
                int n2 = rotorA + 23;
                rotorB = n2 % 128;
                int length = constants.length;
                for (int i = 0; i < length; i++) {
                    int n3 = rotorB + 109;
                    rotorA = n3 % 128;
                    Carrier constant = constants[i];
                    // areEqual accepts null, so a null entry in the input list matches no constant
                    // and is skipped instead of throwing.
                    boolean equal = Intrinsics.areEqual((Object) constant.name(), (Object) string);
                    if (n3 % 2 != 0) {
                        ((Object) null).hashCode();
                    }
                    // Stops at the first constant whose name matches; enum names are unique, so
                    // later constants could not match anyway.
                    if (equal) {
                        match = constant;
                        break;
                    }
                }
            }
            Carrier factory = match;
            if (factory != null) {
                int n4 = rotorB + 67;
                rotorA = n4 % 128;
                arrayList.add(factory);
            }
        }
        return arrayList;
    }

    /**
     * Both transfer types share one decodeChars call and TOP_UP has another. Any other type leaves
     * string as "". Each call site works out its byte key and length from platform calls whose
     * results are constant in normal use.
     */
    public static final String nameFor(MoveMoneyFormType type) {
        String string = "";
        Intrinsics.checkNotNullParameter(type, "");
        switch (type) {
            case PAY_PERSON:
            case SEND_TO_MANY: {
                float maxVolume = AudioTrack.getMaxVolume();
                // A positive maximum volume makes the sign term 1, so b is 100.
                // MeasureSpec.getSize(0) is 0, so n is 9.
                byte b = (byte) (101 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                char[] cArray = {};
                int n = 9 - View.MeasureSpec.getSize(0);
                Object[] objectArray = new Object[1];
                decodeChars(b, cArray, n, objectArray);
                // Interning makes repeated calls return the same String instance for equal text.
                string = ((String) objectArray[0]).intern();
                break;
            }
            default: {
                int n = rotorB + 5;
                rotorA = n % 128;
                if (type == MoveMoneyFormType.TOP_UP) {
                    float minVolume = AudioTrack.getMinVolume();
                    // AudioTrack.getMinVolume is 0.0, so the sign term is 0 and b is 62.
                    // getDefaultSize(0, 0) returns 0, so the length is 5.
                    byte b = (byte) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 62);
                    char[] cArray = {};
                    int length = 5 - View.getDefaultSize(0, 0);
                    Object[] objectArray = new Object[1];
                    decodeChars(b, cArray, length, objectArray);
                    string = ((String) objectArray[0]).intern();
                } else {
                    int n2 = rotorB + 113;
                    rotorA = n2 % 128;
                    if (n2 % 2 != 0) {
                        ((Object) null).hashCode();
                    }
                }
                break;
            }
        }
        // A closing rotor step that runs for every form type, including the ones that return "".
        int n3 = rotorA + 37;
        rotorB = n3 % 128;
        if (n3 % 2 == 0) {
            ((Object) null).hashCode();
        }
        return string;
    }

    // Decodes character pairs against the translated table and writes the string to objectArray[0].
    private static void decodeChars(byte b, char[] cArray, int n, Object[] objectArray) {
        try {
            CipherState state = new CipherState();
            char[] chars = table;
            if (chars != null) {
                int n1 = decodeIndexA + 77;
                decodeIndexB = n1 % 128;
                int length = chars.length;
                char[] copy = new char[length];
                // Parity of n1 sets the first index copied. When it starts at 1, copy[0] stays
                // '\0'.
                int i = n1 % 2 != 0 ? 0 : 1;
                int n2 = decodeIndexB + 37;
                decodeIndexA = n2 % 128;
                for (; i < length; i++) {
                    int n3 = decodeIndexB + 59;
                    decodeIndexA = n3 % 128;
                    char c = chars[i];
                    char value;
                    try {
                        Object[] args = {(int) c};
                        // The resolved Method is cached under a fixed key. The width lookup below
                        // uses the same key, so whichever runs first loads the class and the other
                        // reuses it.
                        Object method = ReflectionCache.methods.get(-270175727);
                        if (method == null) {
                            int classKey = 3 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            Class<?> clazz = (Class<?>) ReflectionCache.loadClass(classKey,
                                    (char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 44458),
                                    KeyEvent.getDeadChar(0, 0) + 1269);
                            byte zero = (byte) 0;
                            byte zeroCopy = zero;
                            Object[] nameHolder = new Object[1];
                            unscrambleBytes(zero, zeroCopy, (byte) (zeroCopy + 1), nameHolder);
                            method = clazz.getMethod((String) nameHolder[0], int.class);
                            ReflectionCache.methods.put(-270175727, method);
                        }
                        value = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                    copy[i] = value;
                }
                chars = copy;
            }
            char c = seed;
            char width;
            try {
                Object[] args = {(int) c};
                Object method = ReflectionCache.methods.get(-270175727);
                if (method == null) {
                    int classKey = Color.blue(0) + 3;
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    Class<?> clazz = (Class<?>) ReflectionCache.loadClass(classKey,
                            (char) (44458 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                            ImageFormat.getBitsPerPixel(0) + 1270);
                    byte zero = (byte) 0;
                    byte zeroCopy = zero;
                    Object[] nameHolder = new Object[1];
                    unscrambleBytes(zero, zeroCopy, (byte) (zeroCopy + 1), nameHolder);
                    method = clazz.getMethod((String) nameHolder[0], int.class);
                    ReflectionCache.methods.put(-270175727, method);
                }
                width = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable throwable) {
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw throwable;
            }
            // For an odd length, the last character has no partner. It is only shifted down by b,
            // and pair processing covers the even-length prefix.
            char[] cArray3 = new char[n];
            int limit;
            if (n % 2 != 0) {
                limit = n - 1;
                cArray3[limit] = (char) (cArray[limit] - b);
            } else {
                limit = n;
            }
            if (limit > 1) {
                state.index = 0;
                while (state.index < limit) {
                    state.first = cArray[state.index];
                    state.second = cArray[state.index + 1];
                    // An identical pair needs no grid lookup; both characters are just shifted
                    // down by b.
                    if (state.first == state.second) {
                        cArray3[state.index] = (char) (state.first - b);
                        cArray3[state.index + 1] = (char) (state.second - b);
                    } else {
                        int column;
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
                            // The reflected helper receives state and width, fills state's row and
                            // column fields for the current pair, and returns a column that is
                            // compared against secondColumn.
                            Object method = ReflectionCache.methods.get(540449222);
                            if (method == null) {
                                int classKey = TextUtils.indexOf("", "", 0) + 43;
                                char classChar = (char) (50484 - TextUtils.indexOf("", ""));
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                Class<?> clazz = (Class<?>) ReflectionCache.loadClass(classKey, classChar,
                                        (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 320);
                                byte zero = (byte) 0;
                                byte zeroCopy = zero;
                                Object[] nameHolder = new Object[1];
                                unscrambleBytes(zero, zeroCopy, (byte) zeroCopy, nameHolder);
                                method = clazz.getMethod((String) nameHolder[0], Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class);
                                ReflectionCache.methods.put(540449222, method);
                            }
                            column = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable throwable) {
                            Throwable cause = throwable.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw throwable;
                        }
                        // Same-column case: the first index comes from another reflected helper,
                        // and the second character is read straight from its own row and column.
                        if (column == state.secondColumn) {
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
                                    int classKey = 3 - ExpandableListView.getPackedPositionType(0L);
                                    long threadTime = SystemClock.currentThreadTimeMillis();
                                    Class<?> clazz = (Class<?>) ReflectionCache.loadClass(classKey,
                                            (char) (12496 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)),
                                            1577 - Drawable.resolveOpacity(0, 0));
                                    byte zero = (byte) 0;
                                    byte zeroCopy = zero;
                                    Object[] nameHolder = new Object[1];
                                    unscrambleBytes(zero, zeroCopy, (byte) (zeroCopy + 3), nameHolder);
                                    method = clazz.getMethod((String) nameHolder[0], Object.class, Object.class,
                                            int.class, int.class, Object.class, Object.class, int.class, int.class,
                                            Object.class, int.class, Object.class);
                                    ReflectionCache.methods.put(-761177570, method);
                                }
                                firstIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable throwable) {
                                Throwable cause = throwable.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw throwable;
                            }
                            // Grid cells are stored row-major, so row r and column c sit at r *
                            // width + c.
                            int secondIndex = state.secondRow * width + state.secondColumn;
                            cArray3[state.index] = chars[firstIndex];
                            cArray3[state.index + 1] = chars[secondIndex];
                        } else if (state.firstRow != state.secondRow) {
                            int firstIndex = state.firstRow * width + state.secondColumn;
                            int secondIndex = state.secondRow * width + state.firstColumn;
                            cArray3[state.index] = chars[firstIndex];
                            cArray3[state.index + 1] = chars[secondIndex];
                        } else {
                            // Same row: each column moves one to the left with wraparound. Adding
                            // width - 1 before the modulo keeps the value non-negative; with width
                            // 5, column 0 becomes (0+4)%5 = 4.
                            state.firstColumn = (state.firstColumn + width - 1) % width;
                            state.secondColumn = (state.secondColumn + width - 1) % width;
                            int firstIndex = state.firstRow * width + state.firstColumn;
                            int secondIndex = state.secondRow * width + state.secondColumn;
                            cArray3[state.index] = chars[firstIndex];
                            cArray3[state.index + 1] = chars[secondIndex];
                        }
                    }
                    // Moves past the pair just written so the next loop pass starts on a new pair.
                    state.index += 2;
                }
            }
            int i = 0;
            // Parity of decodeIndexB + 101, checked on every pass, picks both the XOR key and the
            // step. Odd parity applies the first key and jumps 54 positions; even parity applies
            // the second key and moves by one.
            while (i < n) {
                int n4 = decodeIndexB + 101;
                decodeIndexA = n4 % 128;
                if (n4 % 2 != 0) {
                    cArray3[i] ^= 0x477b;
                    i += 54;
                    continue;
                }
                cArray3[i] ^= 0x359a;
                i++;
            }
            objectArray[0] = new String(cArray3);
        } catch (Throwable thrown) {
            // sneakyThrow lets a checked Throwable leave this method without a throws clause and
            // without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Builds a method name from EMPTY_BYTES and writes it to objectArray[0].
    private static void unscrambleBytes(int n, byte by, short s, Object[] objectArray) {
        int index = n * 2 + 4;
        int value = 110 - s;
        byte[] byArray = EMPTY_BYTES;
        int length = by * 4 + 1;
        byte[] byArray2 = new byte[length];
        int i;
        // On a null array, the starting value and index are adjusted before the loop; otherwise
        // both keep their values from above.
        if (byArray == null) {
            value = index + -value;
            index++;
            i = 0;
        } else {
            i = 0;
        }
        while (true) {
            int next = i + 1;
            byArray2[i] = (byte) value;
            // The exit check comes right after each write and before the next read, so exactly
            // length bytes are written and index moves only between writes.
            if (next == length) {
                objectArray[0] = new String(byArray2, 0);
                return;
            }
            value += -byArray[index];
            index++;
            i = next;
        }
    }

    /**
     * Called from the static block before factories is computed, so seed and table are set before
     * any public method can reach decodeChars.
     */
    static void initStatics() {
        seed = '\ub738';
        table = new char[]{};
    }

    /**
     * Generic erasure turns the cast into a no-op, so the original Throwable is thrown unchanged.
     * The RuntimeException return type only lets callers write throw sneakyThrow(...) so the
     * compiler sees the path end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
