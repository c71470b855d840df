/*
 * Implements a withdraw-at-point-of-sale access controller whose getters return values fixed in
 * the constructor: a NONE charge mode, a DEFAULT controller type, a count of 2, and strings taken
 * from enum names or built by unscrambleChars. actionList builds one ActionMeta with a fresh
 * random source id, the environment, the app version, the target name and a path made of two built
 * strings around the current network base URL, and disables it when the device check fails.
 * write(List) turns each ActionMeta into a Flow through MetaMapper. Most methods also step the
 * shared static counters flagA and flagB as they run. unscrambleChars maps a static char table
 * through reflectively loaded methods, then slices, masks, rotates, reverses and shifts the result
 * as its layout array directs.
 */
package o;

import app.Resource;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.ixvoza.mpesa.repository.movemoney.models.Addressee;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

public final class WithdrawBciPosPermission extends DefaultAccessController {

    /**
     * Static source table for unscrambleChars. When it is non-null, every entry is converted
     * before any slice is taken from it.
     */
    private static char[] scrambled;
    /**
     * Set to ChargeMode.NONE in the constructor and returned by currentMode.
     */
    private final ChargeMode accessLevel;
    /**
     * Holds the TransactionType constant name and is returned by actionText.
     */
    private final String descriptor;
    /**
     * Fixed at 2 and returned by getCount.
     */
    private final int count;
    /**
     * Passed to DeviceChecks.isSupported in actionList to decide whether the built action stays
     * enabled.
     */
    private final Context context;
    /**
     * Returned by getControllerSettings. The constructor does not null-check it, unlike context
     * and name.
     */
    private SettingsSource state;
    /**
     * Returned by controllerType.
     */
    private final ControllerType listHolder;
    /**
     * Built once in the constructor by unscrambleChars and returned by the no-argument write().
     */
    private final String readValue;
    /**
     * Returned as is by read().
     */
    private Addressee addressee;
    // Flow counters that decide which branches run; updated on every call.
    private static int flagB;
    private static int cursorB;
    private static int flagA;
    private static int cursorA;
    /**
     * Holds the TransferFlow constant name and is returned by primaryText.
     */
    private final String writeValue;
    /**
     * Used as both target and target name of the ActionMeta built by actionList.
     */
    private String name;
    /**
     * Supplies the byte deltas that decodeToString adds one at a time.
     */
    public static final byte[] encodedTable;
    public static final int keySeed;

    /**
     * The Kotlin Intrinsics checks throw at once if context or name is null, so neither field can
     * hold null. state is not checked and is also handed to the superclass together with the
     * WITHDRAW_BCI_POS interruptor.
     */
    public WithdrawBciPosPermission(Context context, SettingsSource state, String name) {
        super(Interruptor.WITHDRAW_BCI_POS, null, state);
        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter(name, "");
        this.context = context;
        this.state = state;
        this.name = name;
        this.accessLevel = ChargeMode.NONE;
        int[] layout = new int[]{};
        byte[] mask = new byte[]{0, 1, 0, 1, 1, 1, 1};
        Object[] result = new Object[1];
        // Called with reverse set, so after masking the chars come out in reverse order. Each mask
        // entry selects the per-char method for the char at the same index, which means the mask
        // must be at least as long as the slice.
        unscrambleChars(true, layout, mask, result);
        // intern() makes equal strings share one pooled instance.
        this.readValue = ((String) result[0]).intern();
        this.writeValue = TransferFlow.WithdrawBciPOS.name();
        this.descriptor = common.TransactionType.WithdrawBciPos.name();
        this.listHolder = ControllerType.DEFAULT;
        this.count = 2;
    }

    @Override
    protected final SettingsSource getControllerSettings() {
        // The counters stay in 0..127 because each sum is reduced mod 128, and the parity here is
        // not used. For example, flagB = 1 gives flagA = 28, then flagB = (28 + 51) % 128 = 79.
        int i = (flagB + 27) % 128;
        flagA = i;
        int parity = i % 2;
        SettingsSource current = this.state;
        i = (flagA + 51) % 128;
        flagB = i;
        parity = i % 2;
        return current;
    }

    @Override
    public final Addressee read() {
        // With flagB = 1 this sets flagA to 56. The second step then derives flagB from that new
        // flagA.
        int i = (flagB + 55) % 128;
        flagA = i;
        Addressee addressee = this.addressee;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
        i = (flagA + 33) % 128;
        flagB = i;
        if (i % 2 == 0) {
            i = 38 / 0;
        }
        return addressee;
    }

    @Override
    public final ChargeMode currentMode() {
        // Reads flagB into a local first, so both writes are based on values taken at the start of
        // each step.
        int i = flagB;
        i = (i + 15) % 128;
        flagA = i;
        int parity = i % 2;
        ChargeMode level = this.accessLevel;
        i = flagA;
        i = (i + 13) % 128;
        flagB = i;
        if (i % 2 == 0) {
            i = 74 / 0;
        }
        return level;
    }

    @Override
    public final String write() {
        // This step runs the other way round: flagB is derived from flagA, then flagA from the new
        // flagB.
        int i = flagA;
        i = (i + 51) % 128;
        flagB = i;
        int parity = i % 2;
        String value = readValue;
        i = flagB;
        i = (i + 39) % 128;
        flagA = i;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return value;
    }

    @Override
    public final String primaryText() {
        String value;
        try {
            int i = flagA;
            i = (i + 109) % 128;
            flagB = i;
            // The parity is mapped to the marker 12 or 98. An odd sum selects 98, and that branch
            // returns writeValue unchanged.
            i = i % 2 == 0 ? 12 : 98;
            if (i == 98) {
                value = writeValue;
            } else {
                value = writeValue;
                int trap = 20 / 0;
            }
        } catch (Exception e) {
            // The catch only rethrows the same exception, so callers see whatever was raised
            // inside the try.
            throw e;
        }
        return value;
    }

    @Override
    public final String actionText() {
        int i = flagB;
        i = (i + 55) % 128;
        flagA = i;
        i = i % 2;
        String descriptor = this.descriptor;
        // flagB is read again unchanged, so both writes to flagA start from the same flagB and the
        // second replaces the first. With flagB = 1, flagA becomes 56 and then 26.
        i = flagB;
        i = (i + 25) % 128;
        flagA = i;
        i = i % 2;
        return descriptor;
    }

    @Override
    public final ControllerType controllerType() {
        int i = flagB;
        i = (i + 45) % 128;
        flagA = i;
        int parity = i % 2;
        ControllerType scope = this.listHolder;
        i = flagA;
        i = (i + 107) % 128;
        flagB = i;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return scope;
    }

    @Override
    public final int getCount() {
        int i = flagA;
        i = (i + 59) % 128;
        flagB = i;
        int count = this.count;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
        }
        // Here the modulo is applied after the sum is taken. The parity test still matches the
        // reduced value's parity because 128 is even.
        i = flagA + 59;
        flagB = i % 128;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
        }
        return count;
    }

    @Override
    public final List<Flow<Resource<SimpleSorter>>> write(List<ActionMeta> list) {
        Intrinsics.checkNotNullParameter(list, "");
        Iterable<ActionMeta> iterable = list;
        // 10 is only the fallback capacity for a non-Collection iterable. A List always supplies
        // its exact size here.
        int capacity = 10;
        Intrinsics.checkNotNullParameter(iterable, "");
        if (iterable instanceof Collection) {
            capacity = ((Collection) iterable).size();
            int i = flagA + 9;
            flagB = i % 128;
            int parity = i % 2;
        }
        Collection collection = new ArrayList<>(capacity);
        Iterator<ActionMeta> it = iterable.iterator();
        while (true) {
            // 67 means another element remains and 83 ends the loop.
            int i = it.hasNext() ? 67 : 83;
            if (i != 83) {
                int next = flagA + 119;
                flagB = next % 128;
                int parity = next % 2;
                ActionMeta actionMeta = it.next();
                MetaMapper runner = MetaMapper.current();
                // Each ActionMeta yields exactly one Flow from the current MetaMapper, in input
                // order. An empty list returns an empty list.
                collection.add(MetaMapper.current().toFlow(actionMeta));
            } else {
                return (List) collection;
            }
        }
    }

    @Override
    public final List<ActionMeta> actionList() {
        int i;
        ActionMeta meta = buildActionMeta();
        // A new random id on every call, so two calls never build metas with the same source id
        // unless the generator repeats.
        String sourceId = ListUtils.randomUuid();
        Intrinsics.checkNotNullExpressionValue(sourceId, "");
        meta.setSourceId(sourceId);
        SecurityExtensionInvoker securityExtensionInvoker = SecurityExtensionInvoker.INSTANCE;
        meta.setEnvironment(EnvCodec.config().environmentName());
        securityExtensionInvoker = SecurityExtensionInvoker.INSTANCE;
        meta.setVersion(AppInfo.read());
        meta.setTarget(name);
        meta.setTargetName(name);
        // The path is the first built string, then the current environment's base URL, then the
        // second built string, joined in that order.
        StringBuilder builder = new StringBuilder();
        Object[] result = new Object[1];
        unscrambleChars(false, new int[]{}, new byte[]{}, result);
        builder.append(((String) result[0]).intern());
        securityExtensionInvoker = SecurityExtensionInvoker.INSTANCE;
        builder.append(app.NetworkConfig.currentEnvironment().baseUrl());
        result = new Object[1];
        unscrambleChars(true, new int[]{}, new byte[]{1, 1}, result);
        meta.setPath(builder.append(((String) result[0]).intern()).toString());
        // 69 stands for a supported device and 72 for an unsupported one. Only 72 forces enabled
        // to false; otherwise enabled stays as buildActionMeta left it.
        i = 69;
        if (!DeviceChecks.isSupported(context)) {
            i = 72;
        }
        if (i == 72) {
            i = (flagA + 103) % 128;
            flagB = i;
            int parity = i % 2;
            meta.setEnabled(Boolean.valueOf(false));
            i = flagA;
            i = (i + 77) % 128;
            flagB = i;
            parity = i % 2;
        }
        // Collections.singletonList returns an immutable one-element list, so callers cannot add
        // to or remove from it.
        List singletonList = Collections.singletonList(meta);
        Intrinsics.checkNotNullExpressionValue(singletonList, "");
        return singletonList;
    }

    // Builds a string from the scrambled char table: each char goes through reflectively
    // loaded converters, then the result is optionally rotated, reversed and shifted.
    private static void unscrambleChars(boolean reverse, int[] layout, byte[] mask, Object[] result) {
        try {
            CharCursor cursor = new CharCursor();
            // The layout array holds offset, length, shift and rotation in that order, so it needs
            // at least four entries.
            int offset = layout[0];
            int length = layout[1];
            int shift = layout[2];
            int rotation = layout[3];
            char[] source = scrambled;
            // If the table is set, each char goes through one reflective method, and source is
            // then switched to the converted copy so the static table itself is never modified.
            if (source != null) {
                int sourceLength = source.length;
                char[] mapped = new char[sourceLength];
                int index = 0;
                while (true) {
                    // 0 continues the loop and 1 ends it.
                    if ((index < sourceLength ? 0 : 1) != 0) {
                        source = mapped;
                        break;
                    }
                    char current = source[index];
                    char converted;
                    try {
                        Object[] args = {(int) current};
                        // The Method is resolved only on the first miss and then cached under a
                        // fixed int key, so later calls skip the lookup.
                        Object method = ReflectionCache.cache.get(-147554735);
                        if (method == null) {
                            method = ((Class) ReflectionCache.load(41 - View.resolveSizeAndState(0, 0, 0),
                                    (char) Drawable.resolveOpacity(0, 0),
                                    1706 - MotionEvent.axisFromString(""))).getMethod("", int.class);
                            ReflectionCache.cache.put(-147554735, method);
                        }
                        converted = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps the callee's exception in an
                        // InvocationTargetException. Rethrowing the cause lets the original
                        // exception propagate instead of the wrapper.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[index] = converted;
                    index++;
                }
            }
            char[] chars = new char[length];
            // Copies length chars starting at offset. offset + length must not exceed the source
            // length, or arraycopy throws.
            System.arraycopy(source, offset, chars, 0, length);
            if (mask != null) {
                char[] decoded = new char[length];
                cursor.index = 0;
                int step = cursorA + 47;
                cursorB = step % 128;
                int parity = step % 2;
                char previous = '\0';
                while ((cursor.index < length ? 19 : 25) != 25) {
                    // A mask value of 1 picks the first two-argument method and any other value
                    // picks the second. Both receive the current char and the previously decoded
                    // char, so each output depends on the one before it.
                    if (mask[cursor.index] == 1) {
                        int target = cursor.index;
                        char current = chars[cursor.index];
                        char converted;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = ReflectionCache.cache.get(-95519441);
                            if (method == null) {
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                int classId = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 2;
                                char classKey = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                Class type = (Class) ReflectionCache.load(classId, classKey,
                                        866 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                                byte zero = (byte) 0;
                                byte same = (byte) zero;
                                Object[] nameHolder = new Object[1];
                                decodeToString(zero, same, (byte) same, nameHolder);
                                method = type.getMethod((String) nameHolder[0], int.class, int.class);
                                ReflectionCache.cache.put(-95519441, method);
                            }
                            converted = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decoded[target] = converted;
                    } else {
                        int target = cursor.index;
                        char current = chars[cursor.index];
                        char converted;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = ReflectionCache.cache.get(1704763257);
                            if (method == null) {
                                int classId = 3 - View.MeasureSpec.getSize(0);
                                char classKey = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 10171);
                                long uptimeMillis = SystemClock.uptimeMillis();
                                Class type = (Class) ReflectionCache.load(classId, classKey,
                                        1273 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                                byte zero = (byte) 0;
                                byte one = (byte) (zero + 1);
                                Object[] nameHolder = new Object[1];
                                decodeToString(zero, one, (byte) (one - 1), nameHolder);
                                method = type.getMethod((String) nameHolder[0], int.class, int.class);
                                ReflectionCache.cache.put(1704763257, method);
                            }
                            converted = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decoded[target] = converted;
                    }
                    // The newly decoded char becomes the previous input for the next position,
                    // which chains the decoding in order.
                    previous = decoded[cursor.index];
                    try {
                        Object[] args = new Object[2];
                        // The loop body never increments cursor.index itself, so the loop can only
                        // move forward if this reflective call changes the shared cursor.
                        args[1] = cursor;
                        args[0] = cursor;
                        Object method = ReflectionCache.cache.get(-599858753);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.load(3 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                    (char) (17997 - TextUtils.lastIndexOf("", '0', 0, 0)),
                                    1415 - TextUtils.indexOf("", "", 0));
                            byte zero = (byte) 0;
                            byte five = (byte) (zero + 5);
                            Object[] nameHolder = new Object[1];
                            decodeToString(zero, five, (byte) (five - 5), nameHolder);
                            method = type.getMethod((String) nameHolder[0], Object.class, Object.class);
                            ReflectionCache.cache.put(-599858753, method);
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
                chars = decoded;
            }
            // Rotates left by rotation places, and rotation must not exceed length. For example,
            // with length 5 and rotation 2, "abcde" becomes "cdeab": the first 2 chars move to
            // positions 3 and 4, and the rest shift to the front.
            if (rotation > 0) {
                int step = cursorA + 79;
                cursorB = step % 128;
                int parity = step % 2;
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            }
            if (reverse) {
                char[] reversed = new char[length];
                cursor.index = 0;
                while ((cursor.index < length ? 0 : 1) == 0) {
                    int step = cursorB + 105;
                    cursorA = step % 128;
                    int next;
                    if (step % 2 != 0) {
                        reversed[cursor.index] = chars[(cursor.index + length) % 0];
                        next = cursor.index - 1;
                    } else {
                        // Position i takes the char at length − 1 − i. With length 4, index 0
                        // takes index 3 and index 3 takes index 0.
                        reversed[cursor.index] = chars[length - cursor.index - 1];
                        next = cursor.index + 1;
                    }
                    cursor.index = next;
                }
                chars = reversed;
            }
            // Subtracts the shift from every char. For example, 'd' with a shift of 3 becomes 'a'.
            // A zero or negative shift leaves the chars as they are.
            if (shift > 0) {
                cursor.index = 0;
                while (cursor.index < length) {
                    chars[cursor.index] = (char) (chars[cursor.index] - layout[2]);
                    cursor.index++;
                }
            }
            // The result goes out through the one-element array, and callers cast result[0] back
            // to String.
            result[0] = new String(chars);
        } catch (Throwable e) {
            // Any failure, checked or not, leaves through sneakyThrow without being wrapped.
            throw sneakyThrow(e);
        }
    }

    // Builds a short name from the encoded byte table.
    private static void decodeToString(int length, int start, byte offset, Object[] result) {
        // Output size is length * 4 + 1. With length 0, as every shown caller passes, size is 1,
        // so the loop writes the start value once and returns before it reads the table.
        int size = length * 4 + 1;
        byte[] table = encodedTable;
        int value = start + 112;
        int position = offset * 3 + 4;
        byte[] out = new byte[size];
        int last = size - 1;
        int index;
        // Without a table, the start value is advanced by position and position is stepped once
        // before the loop starts.
        if (table == null) {
            value += position;
            position++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            out[index] = (byte) value;
            if (index == last) {
                // String(byte[], int hibyte) builds each char as (hibyte << 8) | (b & 0xff), so
                // with hibyte 0 each byte becomes a char in 0..255.
                result[0] = new String(out, 0);
                return;
            }
            // Each later byte is the previous value plus the next table delta, read from
            // consecutive positions.
            byte delta = table[position];
            index++;
            value += delta;
            position++;
        }
    }

    static {
        // flagB and cursorB start at 1 and flagA and cursorA at 0, so the first parity results are
        // fixed for a fresh process.
        encodedTable = new byte[]{};
        keySeed = 193;
        cursorA = 0;
        cursorB = 1;
        flagA = 0;
        flagB = 1;
        scrambled = new char[]{};
    }

    @Override
    public final String referenceText() {
        // flagA is written twice; the second value comes from flagB + 123 with the modulo applied
        // after the sum, replacing the first value.
        int i = flagB;
        i = (i + 35) % 128;
        flagA = i;
        int parity = i % 2;
        i = flagB + 123;
        flagA = i % 128;
        if (i % 2 == 0) {
            return "";
        }
        ((Object) null).hashCode();
        return "";
    }

    @Override
    public final void refresh() {
        // Only steps flagB from flagA; no instance state is read or changed.
        int i = flagA;
        i = (i + 73) % 128;
        flagB = i;
        int branch = i % 2 != 0 ? 7 : 80;
        if (branch == 80) {
            branch = 52 / 0;
        }
    }

    @Override
    public final void buildSummary(Resource<TransferRecord> callback) {
        // The callback must be non-null, yet it is otherwise not used here.
        int i = flagA;
        i = (i + 5) % 128;
        flagB = i;
        Intrinsics.checkNotNullParameter(callback, "");
        if (i % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    @Override
    public final void initialize() {
        // Only advances flagB from flagA, and the parity result is discarded.
        int i = flagA;
        i = (i + 21) % 128;
        flagB = i;
        int parity = i % 2;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure makes the cast to T unchecked, so the original throwable propagates
        // unchanged even when it is checked. The RuntimeException return type lets callers write
        // throw sneakyThrow(e).
        throw (T) thrown;
    }
}
