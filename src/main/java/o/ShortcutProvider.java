/*
 * Supplies the app's launcher shortcuts: createIntent hands off to
 * ShortcutSource.Defaults.buildIntent, and buildShortcuts builds four ShortcutInfo entries for pay
 * person, pay merchant, airtime top-up and withdraw cash. Each shortcut gets a NATIVE intent, a
 * localized label used as both short and long label, a drawable icon, and an id produced by
 * decodeText. decodeText maps input values through a char table and a shift; the shift and the
 * per-step helpers are Methods found by reflection and cached in ReflectionCache.methodCache under
 * fixed integer keys. All the counters and flags are static, so every call shares and advances the
 * same state.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import core.LocalizedStrings;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.graphics.drawable.Icon;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class ShortcutProvider implements ShortcutSource {
    /**
     * Delta table walked by fillDecodedString, where each entry read is added to the running byte
     * value.
     */
    public final static byte[] lookupBytes = {};
    public final static int lookupSize = 6;

    /**
     * Kept in 0..127 by the % 128 updates; the parity of each new value picks between the two
     * branches inside decodeText's loops.
     */
    private static int sequenceA = 0;
    private static int sequenceB = 1;

    /**
     * Advanced modulo 128 on each createIntent and buildShortcuts call.
     */
    private static int slot = 0;
    private static int nextSlot = 1;

    /**
     * When true, decodeText reads byteInput; only when it is false do reverseOrder and then
     * intInput come into play.
     */
    private static boolean forward = true;

    /**
     * Argument to the reflected method whose int result becomes decodeText's shift.
     */
    private static int seed = 1750093953;

    private static boolean reverseOrder = true;

    /**
     * Indexed by each input value offset by base. When it is not null, decodeText first builds a
     * remapped copy in a local variable and leaves this field unchanged, so the remapping runs
     * again on every call.
     */
    private static char[] charTable = new char[]{};

    @Override
    public Intent createIntent(Context ctx, ActionType action, ShortcutTarget event, String key, String value) {
        slot = (nextSlot + 47) % 128;
        if (slot % 2 == 0) {}

        // The intent comes only from ShortcutSource.Defaults.buildIntent with the arguments passed
        // unchanged; the counter arithmetic around it does not alter it.
        Intent intent = ShortcutSource.Defaults.buildIntent(ctx, action, event, key, value);

        nextSlot = (slot + 27) % 128;
        if (!(nextSlot % 2 != 0)) {
            int trap = 90 / 0;
            return intent;
        } else {
            return intent;
        }
    }

    @Override
    public List<ShortcutInfo> buildShortcuts(Context context) {
        Intrinsics.checkNotNullParameter(context, "");

        // All four intents are built first, each with ActionType.NATIVE and a null final argument,
        // so each builder below only has to attach one.
        Intent payPersonIntent = ShortcutSource.Defaults.intentFor(this, context,
                ActionType.NATIVE, ShortcutTarget.PAY_PERSON, null);

        Intent payMerchantIntent = ShortcutSource.Defaults.intentFor(this, context,
                ActionType.NATIVE, ShortcutTarget.PAY_MERCHANT, null);

        Intent airtimeIntent = ShortcutSource.Defaults.intentFor(this, context,
                ActionType.NATIVE, ShortcutTarget.AIRTIME_TOP_UP, null);

        Intent withdrawCashIntent = ShortcutSource.Defaults.intentFor(this, context,
                ActionType.NATIVE, ShortcutTarget.WITHDRAW_CASH, null);

        String decodedName;
        // TextUtils.getTrimmedLength("") is 0, so the base is 127.
        int index = 127 + TextUtils.getTrimmedLength("");
        Object[] decodeOut = new Object[1];
        decodeText(null, new byte[]{}, index, null, decodeOut);
        // The cast assumes decodeText filled out[0]; intern returns the canonical instance of the
        // id.
        decodedName = ((String) decodeOut[0]).intern();
        // The same string resource fills the short and the long label.
        ShortcutInfo payShare = new ShortcutInfo.Builder(context, decodedName)
                .setShortLabel((CharSequence) LocalizedStrings.getString(context, com.ixvoza.mpesa.R.string.app_shortcut_pay_person))
                .setLongLabel((CharSequence) LocalizedStrings.getString(context, com.ixvoza.mpesa.R.string.app_shortcut_pay_person))
                .setIcon(Icon.createWithResource(context, com.ixvoza.mpesa.R.drawable.mr_admin))
                .setIntent(payPersonIntent)
                .build();
        Intrinsics.checkNotNullExpressionValue(payShare, "");

        String decodedName2;
        // getPackedPositionGroup(0) is 0, so this base is also 127.
        int index2 = 127 - ExpandableListView.getPackedPositionGroup(0);
        Object[] decodeOut2 = new Object[1];
        decodeText(null, new byte[]{}, index2, null, decodeOut2);
        decodedName2 = ((String) decodeOut2[0]).intern();
        ShortcutInfo payShare2 = new ShortcutInfo.Builder(context, decodedName2)
                .setShortLabel((CharSequence) LocalizedStrings.getString(context, com.ixvoza.mpesa.R.string.discover_card_placeholder_title))
                .setLongLabel((CharSequence) LocalizedStrings.getString(context, com.ixvoza.mpesa.R.string.discover_card_placeholder_title))
                .setIcon(Icon.createWithResource(context, com.ixvoza.mpesa.R.drawable.mr_vodafone_store))
                .setIntent(payMerchantIntent)
                .build();
        Intrinsics.checkNotNullExpressionValue(payShare2, "");

        String decodedName3;
        long threadTime = SystemClock.currentThreadTimeMillis();
        // currentThreadTimeMillis is never negative, so the sign term is 1 and the base is 126 + 1
        // = 127.
        int index3 = (126 + (threadTime < -1L ? -1 : (threadTime == -1L ? 0 : 1)));
        Object[] decodeOut3 = new Object[1];
        decodeText(null, new byte[]{}, index3, null, decodeOut3);
        decodedName3 = ((String) decodeOut3[0]).intern();
        ShortcutInfo airtime = new ShortcutInfo.Builder(context, decodedName3)
                .setShortLabel((CharSequence) LocalizedStrings.getString(context, com.ixvoza.mpesa.R.string.airtime_tab_singletopup_title))
                .setLongLabel((CharSequence) LocalizedStrings.getString(context, com.ixvoza.mpesa.R.string.airtime_tab_singletopup_title))
                .setIcon(Icon.createWithResource(context, com.ixvoza.mpesa.R.drawable.mr_top_up))
                .setIntent(airtimeIntent)
                .build();
        Intrinsics.checkNotNullExpressionValue(airtime, "");

        String decodedName4;
        // lastIndexOf on an empty string returns -1, so the base is 126 - (-1) = 127, the same as
        // the other three.
        int index4 = 126 - TextUtils.lastIndexOf("", '0');
        Object[] decodeOut4 = new Object[1];
        decodeText(null, new byte[]{}, index4, null, decodeOut4);
        decodedName4 = ((String) decodeOut4[0]).intern();
        ShortcutInfo withdrawCash = new ShortcutInfo.Builder(context, decodedName4)
                .setShortLabel((CharSequence) LocalizedStrings.getString(context, com.ixvoza.mpesa.R.string.app_shortcut_withdraw_cash))
                .setLongLabel((CharSequence) LocalizedStrings.getString(context, com.ixvoza.mpesa.R.string.app_shortcut_withdraw_cash))
                .setIcon(Icon.createWithResource(context, com.ixvoza.mpesa.R.drawable.mr_withdraw))
                .setIntent(withdrawCashIntent)
                .build();
        Intrinsics.checkNotNullExpressionValue(withdrawCash, "");

        // The returned list keeps this order: person, merchant, airtime, withdraw.
        ShortcutInfo[] arr = {payShare, payShare2, airtime, withdrawCash, };
        Intrinsics.checkNotNullParameter(arr, "");

        Intrinsics.checkNotNullParameter(arr, "");
        // toCollection adds each element to the given ArrayList and returns that list, so callers
        // get a mutable ArrayList.
        List<ShortcutInfo> list = (List<ShortcutInfo>) kotlin.collections.ArraysKt.toCollection(arr, new ArrayList());
        int step = slot + 23;
        nextSlot = step % 128;
        int parity = step % 2;
        return list;
    }

    /**
     * Writes its result to out[0] instead of returning it. The forward and reverseOrder flags, not
     * which argument is non-null, choose whether byteInput, charInput or intInput is read. The
     * caller must therefore pass the array that path expects; the other arrays may be null.
     */
    private static void decodeText(int[] intInput, byte[] byteInput, int base, char[] charInput, Object[] out) {
        try {
            // Holds length and index for the loops. In the byte and char paths, index is advanced
            // only by the reflected helper stored under key 15937872, which gets this object as
            // both arguments; the loop bodies never increment it themselves.
            DecodeState state = new DecodeState();
            char[] charTable = ShortcutProvider.charTable;
            if (charTable != null) {
                int step = sequenceB + 91;
                sequenceA = step % 128;
                int length;
                char[] mapped;
                int index;
                if (step % 2 != 0) {
                    length = charTable.length;
                    mapped = new char[length];
                    index = 1;
                } else {
                    length = charTable.length;
                    mapped = new char[length];
                    index = 0;
                }
                for (; index < length; index++) {
                    char c = charTable[index];
                    char mappedChar;
                    try {
                        Object[] args = {(int) c};
                        Object method = ReflectionCache.methodCache.get(898008510);
                        // On a cache miss the class comes from ReflectionCache.loadClass with
                        // arguments derived from system values. The found Method is stored so
                        // later calls skip the lookup.
                        if (method == null) {
                            int classArg = 20 + (ViewConfiguration.getPressedStateDuration() >> 16);
                            char classKey = (char) ((android.os.Process.getThreadPriority(0) + 20) >> 6);
                            long cpuTime = android.os.Process.getElapsedCpuTime();
                            method = ((Class) ReflectionCache.loadClass(classArg, classKey,
                                    1686 + (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1)))
                                    .getMethod("", int.class);
                            ReflectionCache.methodCache.put(898008510, method);
                        }
                        mappedChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    mapped[index] = mappedChar;
                }
                charTable = mapped;
            }

            int shift;
            try {
                Object[] args = {seed};
                Object method = ReflectionCache.methodCache.get(-13824172);
                if (method == null) {
                    int classArg = 3 + TextUtils.indexOf("", "", 0, 0);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    Class cls = (Class) ReflectionCache.loadClass(classArg,
                            (char) (53772 - (elapsedRealtime < 0L ? -1 : (elapsedRealtime == 0L ? 0 : 1))),
                            1562 + (ViewConfiguration.getLongPressTimeout() >> 16));
                    Object[] name = new Object[1];
                    // The name passed to getMethod is built by fillDecodedString rather than
                    // written as a literal.
                    fillDecodedString(0, 0, 1, name);
                    method = cls.getMethod((String) name[0], int.class);
                    ReflectionCache.methodCache.put(-13824172, method);
                }
                shift = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }

            // Reads byteInput from last to first, so decoded[i] comes from byteInput[length - 1 -
            // i]; with length 3, i = 0 reads byteInput[2]. Each signed byte plus base selects a
            // charTable entry.
            if (forward) {
                state.length = byteInput.length;
                char[] decoded = new char[state.length];
                state.index = 0;
                while (state.index < state.length) {
                    int step = sequenceA + 17;
                    sequenceB = step % 128;
                    if (step % 2 == 0) {
                        // Even steps reduce the table entry modulo shift; odd steps, in the else
                        // branch, subtract shift instead.
                        decoded[state.index] = (char) (charTable[byteInput[state.length - 1 - state.index] + base] % shift);
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.methodCache.get(15937872);
                            if (method == null) {
                                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                Class cls = (Class) ReflectionCache.loadClass(3 + (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                                        (char) (44459 - TextUtils.indexOf("", "", 0)),
                                        1269 - View.combineMeasuredStates(0, 0));
                                Object[] name = new Object[1];
                                fillDecodedString(0, 0, 0, name);
                                method = cls.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(15937872, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                    } else {
                        decoded[state.index] = (char) (charTable[byteInput[state.length - 1 - state.index] + base] - shift);
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.methodCache.get(15937872);
                            if (method == null) {
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                Class cls = (Class) ReflectionCache.loadClass(2 + (scrollFriction > 0.0F ? 1 : (scrollFriction == 0.0F ? 0 : -1)),
                                        (char) (44458 - TextUtils.indexOf("", '0', 0)),
                                        1268 - TextUtils.indexOf("", '0'));
                                Object[] name = new Object[1];
                                fillDecodedString(0, 0, 0, name);
                                method = cls.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(15937872, method);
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
                }
                // The decoded chars are wrapped in a new String, which becomes out[0].
                String newString = new String(decoded);
                int tail = sequenceB + 109;
                sequenceA = tail % 128;
                if (tail % 2 == 0) {
                    out[0] = newString;
                    return;
                }
                int trap = ((Object[]) null).length;
                out[0] = newString;
                return;
            }

            // The char path also reads its input backwards, but it subtracts base from each char
            // before the table lookup and always subtracts shift.
            if (reverseOrder) {
                int step = sequenceA + 7;
                sequenceB = step % 128;
                int parity = step % 2;
                state.length = charInput.length;
                char[] decoded = new char[state.length];
                state.index = 0;
                while (state.index < state.length) {
                    decoded[state.index] = (char) (charTable[charInput[state.length - 1 - state.index] - base] - shift);
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionCache.methodCache.get(15937872);
                        if (method == null) {
                            Class cls = (Class) ReflectionCache.loadClass(3 - TextUtils.getOffsetBefore("", 0),
                                    (char) (44459 + (ViewConfiguration.getDoubleTapTimeout() >> 16)),
                                    1270 + TextUtils.lastIndexOf("", '0', 0, 0));
                            Object[] name = new Object[1];
                            fillDecodedString(0, 0, 0, name);
                            method = cls.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(15937872, method);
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
                out[0] = new String(decoded);
                return;
            }

            // The int path, used only when both flags are false, runs its own loop and advances
            // index inside the loop rather than through the reflected helper.
            state.length = intInput.length;
            char[] decoded = new char[state.length];
            state.index = 0;
            while (state.index < state.length) {
                int step = sequenceA + 17;
                sequenceB = step % 128;
                if (step % 2 == 0) {
                    decoded[state.index] = (char) (charTable[intInput[state.length % 0 / state.index] % base] % shift);
                    state.index <<= 1;
                } else {
                    // Odd steps read intInput backwards like the other paths and step index by
                    // one.
                    decoded[state.index] = (char) (charTable[intInput[state.length - 1 - state.index] - base] - shift);
                    state.index++;
                }
            }
            out[0] = new String(decoded);
        } catch (Throwable thrown) {
            // Every failure, checked or not, leaves the method unchecked through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a string of 1 - 4*V bytes. The first byte is 73 - 8*E, and each later byte adds the
     * next lookupBytes entry, starting at position 3*S + 4. With V = 0 the size is 1, so the loop
     * stores the starting value and returns before reading the table.
     */
    private static void fillDecodedString(int V, int S, int E, Object[] out) {
        int position = (3 * S) + 4;
        int value = 73 - (8 * E);
        int size = 1 - (V * 4);
        byte[] table = lookupBytes;
        byte[] result = new byte[size];
        int last = size - 1;
        int index = 0;
        if (table == null) {
            // A null table moves the start one position on and adds last to the starting value.
            position++;
            value += last;
        }

        while (true) {
            result[index] = (byte) value;
            if (index == last) {
                // The high-byte constructor with 0 makes each char the byte's unsigned value, so
                // negative bytes become chars 128 to 255.
                out[0] = new String(result, 0);
                return;
            }
            index++;
            byte delta = table[position];
            position++;
            value += delta;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged; the
        // RuntimeException return type lets callers write throw sneakyThrow(...) so the compiler
        // sees the method end.
        throw (T) thrown;
    }
}
