/*
 * Draws a rounded, colored container that holds a centered text label and reports Compose trace
 * events whose names are decoded at run time. composeRecord works out Compose change flags for its
 * four parameters and skips when the composer allows it. Otherwise it passes a color, a shape, an
 * interaction modifier and a ComposeAction content lambda to SurfaceCalls.surface, then registers
 * a LayoutAction so the runtime can call composeRecord again. ComposeAction emits a Box node and
 * renders the text inside it. Names are decoded only while a trace is in progress, by
 * decryptString and ComposeAction.decodeText, which resolve their helper methods reflectively and
 * cache them in ReflectionCache under integer keys.
 */
package o;
import androidx.compose.foundation.Indication;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Applier;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.Density;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
public final class ChannelCodec {
    /**
     * buildName reads its per-byte deltas from this table, starting at index 4 - s*4.
     */
    public static final byte[] EMPTY_BYTES = {};
    public static final int KEY_LENGTH = 67;
    /**
     * tokenOffset is reassigned only inside decryptString, always from tokenSeed plus a constant
     * taken % 128.
     */
    private static int tokenOffset = 0;
    private static int tokenSeed = 1;

    /**
     * composeRecord and fetchLong step this counter pair. Each assignment stores a sum % 128, so
     * both stay in 0..127 for non-negative sums, and a few branches choose their path from the
     * parity of such a sum.
     */
    private static int cursor = 0;
    private static int cursorSeed = 1;
    /**
     * useCharTable, and after it useForward, pick which of decryptString's three decoding loops
     * runs and so which input array it reads.
     */
    private static boolean useCharTable = true;
    /**
     * Seed passed to a reflectively resolved method in decryptString; that method returns the key
     * subtracted from every decoded char.
     */
    private static int ctorSeed = 1750093871;
    private static boolean useForward = true;
    /**
     * decryptString first maps every entry of this table through a cached reflective method, then
     * indexes the mapped copy with input values shifted by the offset.
     */
    private static char[] charTable = { };
    /**
     * Composable with Compose's changed/defaults convention. changed holds per-parameter state in
     * groups of three bits above a low force bit, and defaults holds one bit per parameter that
     * the caller omitted (bit 0 str through bit 3 invalid). The method must open and close exactly
     * one restart group on every path, including the skip path, so the composer's group stack
     * stays balanced.
     */
    public static final void composeRecord(
            final String str,
            final Function0<Unit> textStyle,
            Modifier modifier,
            boolean invalid,
            Composer composer,
            final int changed,
            final int defaults) {
        // Rejects a null str or textStyle before any group is started, so no group is left open
        // when it throws.
        Intrinsics.checkNotNullParameter((Object) str, "");
        Intrinsics.checkNotNullParameter(textStyle, "");
        // The same key is used for the trace event below, and endRestartGroup further down must
        // close this group.
        final Composer startRestartGroup = composer.startRestartGroup(-1443914604);
        ExpandableListView.getPackedPositionGroup(0L);
        int n3;
        // Slot for str (mask 0xE): a defaulted parameter is marked static (0x6), bits the caller
        // supplied are kept, and when there are none the composer is asked and the answer is
        // recorded as 4 (different) or 2 (same).
        if ((defaults & 0x1) != 0x0) {
            n3 = (changed | 0x6);
        }
        else if ((changed & 0xE) == 0x0) {
            int n4;
            if (startRestartGroup.changed(str)) {
                final int n5 = cursorSeed + 31;
                cursor = n5 % 128;
                n4 = 4;
            } else {
                n4 = 2;
            }
            n3 = (n4 | changed);
        }
        else {
            n3 = changed;
        }
        // Slot for textStyle (mask 0x70), built the same way: 0x30 when defaulted, 32 when the
        // composer reports a change, 16 when it does not.
        if ((defaults & 0x2) != 0x0) {
            n3 |= 0x30;
        } else if ((changed & 0x70) == 0x0) {
            final int n6 = cursorSeed + 91;
            cursor = n6 % 128;
            int n7;
            if (startRestartGroup.changed(textStyle)) {
                n7 = 32;
            } else {
                n7 = 16;
                final int n8 = cursor + 33;
                cursorSeed = n8 % 128;
            }
            n3 |= n7;
        }
        // Slot for modifier (mask 0x380): 0x180 when defaulted, otherwise 0x100 or 0x80. n9 is
        // kept because the default is applied after the skip check.
        final int n9 = defaults & 0x4;
        Modifier modifier1 = modifier;
        if (n9 != 0) {
            n3 |= 0x180;
        }
        else if ((changed & 0x380) == 0x0) {
            n3 |= startRestartGroup.changed(modifier) ? 0x100 : 0x80;
        }
        // Slot for invalid (mask 0x1C00): 0xC00 marks it static when defaulted, and 2048 or 1024
        // record changed or same. n12 is reused after the skip check to apply the default.
        final int n12 = defaults & 0x8;
        if (n12 != 0) {
            final int n15 = cursorSeed + 49;
            cursor = n15 % 128;
            if (n15 % 2 != 0) {
                n3 &= 0x1BA;
            } else {
                n3 |= 0xC00;
            }
            final int n16 = cursor + 85;
            cursorSeed = n16 % 128;
        } else if ((changed & 0x1C00) == 0x0) {
            final int n17 = cursor + 37;
            cursorSeed = n17 % 128;
            int n7;
            if (startRestartGroup.changed(invalid)) {
                final int n18 = cursor + 51;
                cursorSeed = n18 % 128;
                n7 = n18 % 2 == 0 ? 4325 : 2048;
            } else {
                n7 = 1024;
                final int n18 = cursor + 17;
                cursorSeed = n18 % 128;
            }
            n3 |= n7;
        }

        // 0x492 is 0x2 | 0x10 | 0x80 | 0x400, the same value in each of the four slots, and the
        // 0x16DB mask also requires the low force bit to be clear. For example, if str reports 4
        // instead of 2, the masked value is 0x490, so composition goes ahead even if the composer
        // could skip.
        if ((n3 & 0x16DB) == 0x492 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            // Defaults are applied only on the compose path: an omitted modifier becomes
            // Modifier.Companion, and an omitted invalid becomes true (n7 is 98 instead of 46).
            if (n9 != 0) {
                modifier1 = (Modifier) Modifier.Companion;
            }
            int n7;
            if (n12 != 0) {
                n7 = 98;
            } else {
                n7 = 46;
            }
            if (n7 != 46) {
                final int n19 = cursorSeed + 49;
                cursor = n19 % 128;
                invalid = true;
            }
            // The trace name is decoded only while tracing is active, so normal composition never
            // calls decryptString.
            if (ComposerKt.isTraceInProgress()) {
                byte[] encoded = {};
                int offset = Color.green(0) + 127;
                Object[] out = new Object[1];
                decryptString(null, encoded, offset, null, out);
                ComposerKt.traceEventStart(-1443914604, n3, -1, ((String) out[0]).intern());
            }
            // When invalid is false the target color is Palette.backgroundColor(), and when it is
            // true the target is Palette.cardColor(). The State from TabCalls.animatedColor is
            // read through fetchLong as a packed long color.
            final long fetchLong = fetchLong(TabCalls.animatedColor(!invalid
                    ? Palette.backgroundColor() : Palette.cardColor(), startRestartGroup, 0));
            final long baseValue = Palette.textColor();
            // The corner size comes from the current Dimens at composition time, so the shape
            // follows whatever Dimens.current() returns here.
            final Shape currentTabStyle = ShapeFactory.rounded(Dimens.current().cornerRadius());
            // The interaction source and indication are created through the composer, so they are
            // remembered across recompositions of this group.
            final Modifier obtainModifier = getVisibleInsets.RemoteActionCompatParcelizer(modifier1);
            final MutableInteractionSource applyBrush = TabCalls.interactionSource(startRestartGroup, 0);
            final Indication applyContentColor = TabCalls.ripple(startRestartGroup, 0);
            // The content lambda is keyed 479118447 and receives str together with the computed
            // flags n3. ComposeAction uses the bits of n3 for str to let the text call skip when
            // the string is unchanged.
            SurfaceCalls.surface(TabCalls.tabClickable(obtainModifier, applyBrush,
                    applyContentColor, invalid, textStyle),
                    (Shape) currentTabStyle, fetchLong, baseValue, 0.0F, 0.0F, null,
                    (Function2) ComposableLambdaKt.composableLambda(startRestartGroup, 479118447, true,
                    new ComposeAction(str, n3)), startRestartGroup, 12585984, 112);
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns null when the runtime needs no restart scope, in which case no
        // LayoutAction is registered.
        final ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();

        if (endRestartGroup != null) {
            // The lambda captures modifier1 and invalid after defaults were applied, together with
            // the original changed and defaults masks, so a restart repeats this call with the
            // same inputs.
            endRestartGroup.updateScope((Function2) new LayoutAction(str, textStyle, modifier1, invalid, changed, defaults));
        }
    }

    /**
     * Reads the current value of an animated color State as a packed long and steps the cursor
     * pair around the read. Reading the State inside composition is what lets a color change
     * trigger recomposition.
     */
    private static final long fetchLong(State<androidx.compose.ui.graphics.Color> m) {
        final int n = cursor + 101;
        cursorSeed = n % 128;
        final long value = TabCalls.colorOf(m);
        final int n2 = cursor + 15;
        cursorSeed = n2 % 128;
        return value;
    }

    /**
     * Decodes one string into out[0]. It builds a mapped copy of charTable and derives an integer
     * key from ctorSeed through cached reflective helpers. It then walks one input array from its
     * last element to its first, writing table[input ± _ch] - key for each position. Every
     * Throwable, including checked ones, leaves through sneakyThrow.
     */
    private static void decryptString(int[] _ka, byte[] _kb, int _ch, char[] _kc, Object[] out) {
        try {
            DecodeState state = new DecodeState();
            // If charTable were null, the unmapped reference would be used as is and the indexing
            // below would throw NullPointerException.
            char[] table = charTable;
            if (table != null) {
                final int length = table.length;
                final char[] chars = new char[length];
                for (int i = 0; i < length; i++) {
                    char c = table[i];
                    char charValue;
                    // Each table entry is mapped through a reflectively resolved, cached method.
                    try {
                        Object[] args = {(int) c};
                        // Each reflective helper follows the same pattern: look the Method up in
                        // the shared cache by its integer key; on a miss, obtain the Class from
                        // ReflectionCache.read, resolve the method by name and parameter types,
                        // and store it. Later calls then skip the lookup.
                        Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(898008510);
                        if (method == null) {
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            method = ((Class) ReflectionCache.read(20
                                    - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                    (char) TextUtils.getTrimmedLength(""), Gravity.getAbsoluteGravity(0, 0) + 1687))
                                    .getMethod("", int.class);
                            ReflectionCache.PlaybackStateCompat$CustomAction.put(898008510, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps an exception thrown by the target in
                        // InvocationTargetException, so the cause is rethrown when present so
                        // callers see the helper's own exception.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    chars[i] = charValue;
                }
                int ss = tokenSeed + 25;
                tokenOffset = ss % 128;
                // From here on, table refers to the mapped copy and charTable itself is left
                // unchanged.
                table = chars;
            }
            // The key is computed once per call and subtracted from every char, so each output
            // char is (table value - key) truncated to 16 bits.
            int seed = ctorSeed;
            int key;
            try {
                Object[] args = {seed};
                Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(-13824172);
                if (method == null) {
                    float minVolume = AudioTrack.getMinVolume();
                    Class type = (Class) ReflectionCache.read(3
                            - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                            (char) ((ViewConfiguration.getTouchSlop() >> 8) + 53771),
                            TextUtils.getOffsetAfter("", 0) + 1562);
                    byte b = (byte) 0;
                    byte b1 = b;
                    Object[] name = new Object[1];
                    buildName(b, b1, b1, name);
                    method = type.getMethod((String) name[0], int.class);
                    ReflectionCache.PlaybackStateCompat$CustomAction.put(-13824172, method);
                }
                key = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Writes the output in reverse input order: for an input of length 3, read = 0 takes
            // _kb[2], read = 1 takes _kb[1] and read = 2 takes _kb[0]. An input value plus _ch
            // outside the table's bounds throws ArrayIndexOutOfBoundsException.
            if (useCharTable) {
                state.IconCompatParcelizer = _kb.length;
                char[] res = new char[state.IconCompatParcelizer];
                state.read = 0;
                // state.read is not incremented in this loop, so the loop ends only if the
                // reflectively invoked method, which receives state twice, advances it.
                while (state.read < state.IconCompatParcelizer) {
                    res[state.read] = (char) (table[_kb[state.IconCompatParcelizer - 1 - state.read] + _ch] - key);
                    // Advances the decode position through a reflectively resolved method.
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(15937872);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.read(KeyEvent.keyCodeFromString("")
                                    + 3, (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 44459),
                                    Gravity.getAbsoluteGravity(0, 0) + 1269);
                            byte b = (byte) 0;
                            byte b1 = (byte) (b + 1);
                            Object[] name = new Object[1];
                            buildName(b, b1, (byte) (b1 - 1), name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.PlaybackStateCompat$CustomAction.put(15937872, method);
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
                out[0] = new String(res);
                return;
            }
            // Reads _ka instead and subtracts _ch before indexing. This is the only loop that
            // advances state.read itself.
            if (!useForward) {
                int len = _ka.length;
                state.IconCompatParcelizer = len;
                char[] res = new char[state.IconCompatParcelizer];
                state.read = 0;
                while (state.read < state.IconCompatParcelizer) {
                    res[state.read] = (char) (table[_ka[state.IconCompatParcelizer - 1 - state.read] - _ch] - key);
                    state.read++;
                    int ss = tokenSeed + 123;
                    tokenOffset = ss % 128;
                }
                out[0] = new String(res);
                return;
            }
            // Last branch: reads _kc with _ch subtracted, and again depends on the reflective call
            // to move state.read forward.
            state.IconCompatParcelizer = _kc.length;
            char[] res = new char[state.IconCompatParcelizer];
            state.read = 0;
            while (state.read < state.IconCompatParcelizer) {
                res[state.read] = (char) (table[_kc[state.IconCompatParcelizer - 1 - state.read] - _ch] - key);
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(15937872);
                    if (method == null) {
                        int a = Color.alpha(0) + 3;
                        char c = (char) (44459 - ExpandableListView.getPackedPositionType(0L));
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class type = (Class) ReflectionCache.read(a, c,
                                1268 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                        byte b = (byte) 0;
                        byte b1 = (byte) (b + 1);
                        Object[] name = new Object[1];
                        buildName(b, b1, (byte) (b1 - 1), name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.PlaybackStateCompat$CustomAction.put(15937872, method);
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
            out[0] = new String(res);
        } catch (Throwable thrown) {
            // Any failure, including a checked exception from a helper, is rethrown unchanged
            // without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Builds a member name from EMPTY_BYTES for reflective lookup.
    private static void buildName(short s, short s1, short s2, Object[] out) {
        // The start value and the table position come from the arguments: the output length is
        // s2*2 + 1, the first byte is s1*8 + 65, and the deltas are read from offset 4 - s*4. With
        // s2 = 0 only the first byte is written and the table is never read.
        int offset = 4 - s * 4;
        int length = s2 * 2 + 1;
        byte[] table = EMPTY_BYTES;
        int value = s1 * 8 + 65;
        byte[] bytes = new byte[length];
        int index = -1;
        int last = length - 1;
        // With a null table, the start value becomes last minus the original offset and the offset
        // moves one step forward. The loop still indexes table, so this case throws as soon as a
        // second byte is needed.
        if (table == null) {
            int previous = offset;
            offset++;
            value = last + -previous;
        }
        // Each following byte is the previous value minus the next table entry, so byte k equals
        // the start value minus the sum of the first k deltas, truncated to 8 bits.
        while (true) {
            index++;
            bytes[index] = (byte) value;
            if (index == last) {
                // The hibyte constructor with 0 maps each byte b to the char (b & 0xFF), giving
                // chars 0..255.
                out[0] = new String(bytes, 0);
                return;
            }
            byte b = table[offset];
            offset++;
            value += -b;
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is not checked at run time, so any Throwable propagates as is.
        // The declared RuntimeException return type lets callers write throw sneakyThrow(x) to end
        // a path.
        throw (T) thrown;
    }

    /**
     * Restart lambda registered by composeRecord: when the runtime recomposes the scope, it calls
     * invoke with a Composer, and composeRecord runs again with the captured arguments.
     */
    private static final class LayoutAction extends Lambda implements Function2 {
        private static int layoutIndex = 0;
        private static int layoutSeed = 1;
        private String text;
        private Function0<Unit> info;
        private Modifier scroll;
        private boolean flag;
        /**
         * width holds the changed mask and height the defaults mask captured from composeRecord;
         * height is passed back as defaults unchanged.
         */
        private int width;
        private int height;

        private void applyLayout(Composer listener) {
            int n = layoutSeed + 71;
            layoutIndex = n % 128;
            // Sets the force bit and rewrites each three-bit slot: different (0b010) becomes same
            // (0b001), while same and static stay as they are. Examples with the force bit
            // included: first-slot 0x4 gives 0x3, 0x2 gives 0x3, and 0x6 gives 0x7.
            int changed = width | 1;
            int low = 0x12492492 & changed;
            int high = 0x24924924 & changed;
            // & binds tighter than |, so the mask is (changed & 0xC9249249) | (high >> 1 | low) |
            // ((low << 1) & high).
            ChannelCodec.composeRecord(text, info, scroll, flag, listener,
                    changed & 0xC9249249 | (high >> 1 | low) | low << 1 & high, height);
            int n2 = layoutIndex + 55;
            layoutSeed = n2 % 128;
            if (n2 % 2 != 0) {
                return;
            }
            // Always throws NullPointerException on this path.
            int length = ((Object[]) null).length;
        }

        LayoutAction(String str, Function0<Unit> fieldInfo, Modifier modifier, boolean z, int i, int i2) {
            super(2);
            text = str;
            info = fieldInfo;
            scroll = modifier;
            flag = z;
            width = i;
            height = i2;
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            int n = layoutSeed + 19;
            layoutIndex = n % 128;
            Composer listener = (Composer) obj;
            Number number = (Number) obj2;
            applyLayout(listener);
            Unit write = Unit.INSTANCE;
            int n2 = layoutIndex + 41;
            layoutSeed = n2 % 128;
            return write;
        }
    }

    /**
     * Content lambda passed to the surface. It lays out a centered Box holding the text and gives
     * the text call the bits for str from the parent's flags, so the text can skip when the string
     * is unchanged.
     */
    private static final class ComposeAction extends Lambda implements Function2 {
        /**
         * buildMethodName reads its per-byte deltas from this table, starting at index 4 - b*2.
         */
        public static final byte[] NAME_BYTES = {};
        public static final int NAME_SEED = 24;
        private static int decodeOffset = 0;
        private static int decodeSeed = 1;
        private static int innerIndex = 0;
        private static int innerSeed = 1;
        /**
         * Source of decodeText's key schedule. Each entry is passed through a reflective helper
         * before use, and the schedule needs at least 18 entries because indices 16 and 17 are
         * read after the rounds.
         */
        private static int[] cipherKeys = {};
        private String source;
        /**
         * source is the text shown, and sourceKey is the parent's changed mask n3, of which only
         * the bits for str (& 0xE) are used.
         */
        private int sourceKey;

        @Override
        public final Object invoke(Object obj, Object obj2) {
            int n = innerSeed + 75;
            innerIndex = n % 128;
            Unit write;
            if (n % 2 != 0) {
                writeState((Composer) obj, ((Number) obj2).intValue());
                write = Unit.INSTANCE;
                // Always throws ArithmeticException on this path.
                int trap = 99 / 0;
            } else {
                writeState((Composer) obj, ((Number) obj2).intValue());
                write = Unit.INSTANCE;
            }
            return write;
        }

        /**
         * Emits one Box node that holds the text. The replaceable groups and the node must be
         * opened and closed in strict nesting order, because the composer matches each end call to
         * the most recent start.
         */
        private void writeState(Composer composer, int buffer) {
            int n1 = innerSeed + 67;
            innerIndex = n1 % 128;
            // 11 is 0b1011: the lambda is skipped only when its slot reads same (bit 1 set) with
            // the force bit and the upper tested bit clear, and the composer allows skipping.
            if ((buffer & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            // As in composeRecord, the trace name is decoded only while tracing is active, here
            // through decodeText with a length of 84 adjusted by KeyEvent.getDeadChar.
            if (ComposerKt.isTraceInProgress()) {
                int n3 = innerSeed + 67;
                innerIndex = n3 % 128;
                Object decoded;
                if (n3 % 2 != 0) {
                    int length = 84 << KeyEvent.getDeadChar(0, 0);
                    int[] data = {};
                    Object[] out = new Object[1];
                    decodeText(length, data, out);
                    decoded = out[0];
                } else {
                    int length = 84 - KeyEvent.getDeadChar(0, 0);
                    int[] data = {};
                    Object[] out = new Object[1];
                    decodeText(length, data, out);
                    decoded = out[0];
                }
                ComposerKt.traceEventStart(479118447, buffer, -1, ((String) decoded).intern());
            }

            // The Box's modifier is built by getVisibleInsets.read from Modifier.Companion and
            // 43f.
            final Modifier touchSlop = getVisibleInsets.read(
                    (Modifier) Modifier.Companion,
                    43.0f);
            final Alignment.Companion alignmentCompanion = Alignment.Companion;
            final Alignment alignment = Alignment.Companion.getCenter();
            final String text = this.source;
            final int key = sourceKey;
            // Groups open in the order 733328855, -1323940314, the reusable node, then 2058660585,
            // and close in reverse at the end of this method.
            composer.startReplaceableGroup(733328855);
            KeyEvent.keyCodeFromString("");
            // The measure policy centers the child; false means the Box does not pass its minimum
            // constraints on to the content.
            final MeasurePolicy bound = BoxKt.rememberBoxMeasurePolicy(alignment, false, composer, 6);
            composer.startReplaceableGroup(-1323940314);
            SystemClock.elapsedRealtime();
            // Density, layout direction and view configuration are read from composition locals so
            // the node below receives the values in effect at this point of the tree.
            final CompositionLocal<Density> launchKey = (CompositionLocal) CompositionLocalsKt.getLocalDensity();
            ViewConfiguration.getTouchSlop();
            final Density density = composer.consume(launchKey);
            final CompositionLocal<LayoutDirection> parametersKey = (CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection();
            View.MeasureSpec.getMode(0);
            final LayoutDirection layoutDirection = composer.consume(parametersKey);
            final CompositionLocal<androidx.compose.ui.platform.ViewConfiguration> positionKey = (CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration();
            TextUtils.lastIndexOf("", '0', 0);
            final androidx.compose.ui.platform.ViewConfiguration viewConfiguration = composer.consume(positionKey);
            final ComposeUiNode.Companion schemeCompanion = ComposeUiNode.Companion;
            final Function0<ComposeUiNode> iconCompatParcelizer = ComposeUiNode.Companion.getConstructor();
            final Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.materializerOf(touchSlop);
            // instanceof is false only for a null applier, so this throws when the composer has no
            // applier to receive nodes.
            if (!(composer.getApplier() instanceof Applier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            // While inserting, a new node is built with the constructor factory; otherwise the
            // existing node at this position is reused through useNode.
            composer.startReusableNode();
            if (!composer.getInserting()) {
                composer.useNode();
                final int n2 = innerSeed + 125;
                innerIndex = n2 % 128;
            } else {
                composer.createNode(iconCompatParcelizer);
            }
            composer.disableReusing();
            Intrinsics.checkNotNullParameter(composer, "");
            final ComposeUiNode.Companion boundCompanion = ComposeUiNode.Companion;
            // ComposeUpdaters.set applies each value with its setter; this presumably follows
            // Compose's updater pattern of writing a value only when it differs from the one
            // stored.
            ComposeUpdaters.set(composer, bound, ComposeUiNode.Companion.getSetMeasurePolicy());
            final ComposeUiNode.Companion launchCompanion = ComposeUiNode.Companion;
            ComposeUpdaters.set(composer, density, ComposeUiNode.Companion.getSetDensity());
            final ComposeUiNode.Companion parametersCompanion = ComposeUiNode.Companion;
            ComposeUpdaters.set(composer, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            final ComposeUiNode.Companion positionCompanion = ComposeUiNode.Companion;
            ComposeUpdaters.set(composer, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
            composer.enableReusing();
            Intrinsics.checkNotNullParameter(composer, "");
            // The modifier is materialized against the node after its properties are set, through
            // a skippable updater on the same composer.
            materializerOf.invoke(ComposeUpdaters.skippableUpdater(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            TextUtils.indexOf("", '0', 0, 0);

            final BoxScope provider = (BoxScope) BoxScopeInstance.INSTANCE;
            // The text is styled with the typography entry chosen through TypographyNamesKt,
            // recolored to Palette.textColor(). key & 0xE forwards the parent's flags for str as
            // this call's first parameter slot, and 32766 marks the remaining parameters as
            // defaulted.
            TextElement.render(text, null, 0L, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, null,
                    TextStyleCalls.withColor(TypographyNamesKt.getMediaSessionCompat$ResultReceiverWrapper(ResourceContext.getTypography()),
                    Palette.textColor()),
                    composer, key & 0xE, 0, 32766);
            // Closes the content group, the node, and the two outer groups in reverse order of
            // opening.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
        }

        // Decodes pairs of ints from data into text of the given length using a 16-round block cipher.
        private static void decodeText(int length, int[] data, Object[] out) {
            try {
                CipherState state = new CipherState();
                char[] block = new char[4];
                // Each pair of ints in data forms one 64-bit block that yields 4 chars, so the
                // buffer holds data.length * 2 chars before it is trimmed to length.
                char[] chars = new char[data.length * 2];
                int[] keys = cipherKeys;
                // Every entry of cipherKeys is mapped through the same cached helper; keys then
                // refers to the mapped array, whose length sets how many schedule entries are
                // copied.
                if (keys != null) {
                    int count = keys.length;
                    int[] decoded = new int[count];
                    int i = 0;
                    while (i < count) {
                        int n = decodeSeed + 45;
                        decodeOffset = n % 128;
                        int value = keys[i];
                        int intValue;
                        try {
                            Object[] args = {value};
                            Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(-499357890);
                            if (method == null) {
                                int a = 3 - View.getDefaultSize(0, 0);
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                Class type = (Class) ReflectionCache.read(a,
                                        (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                        864 - android.os.Process.getGidForName(""));
                                byte b = (byte) 1;
                                byte b1 = (byte) (b - 1);
                                Object[] name = new Object[1];
                                buildMethodName(b, b1, b1, name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.PlaybackStateCompat$CustomAction.put(-499357890, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decoded[i] = intValue;
                        i++;
                        int n2 = decodeOffset + 81;
                        decodeSeed = n2 % 128;
                    }
                    int n = decodeSeed + 125;
                    decodeOffset = n % 128;
                    keys = decoded;
                }
                int keyCount = keys.length;
                int[] schedule = new int[keyCount];
                // base is mapped again from cipherKeys, entry by entry, and replaced by that copy.
                int[] base = cipherKeys;
                if (base != null) {
                    int n = decodeOffset + 19;
                    decodeSeed = n % 128;
                    int[] copy;
                    int j;
                    int count;
                    if (n % 2 == 0) {
                        count = base.length;
                        copy = new int[count];
                        j = 1;
                    } else {
                        count = base.length;
                        copy = new int[count];
                        j = 0;
                    }
                    while (j < count) {
                        int n3 = decodeSeed + 41;
                        decodeOffset = n3 % 128;
                        if (n3 % 2 != 0) {
                            int value = base[j];
                            int intValue;
                            try {
                                Object[] args = {value};
                                Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(-499357890);
                                if (method == null) {
                                    int a = 3 - (ViewConfiguration.getLongPressTimeout() >> 16);
                                    char c = (char) ExpandableListView.getPackedPositionGroup(0L);
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    Class type = (Class) ReflectionCache.read(a, c,
                                            (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 865);
                                    byte b = (byte) 1;
                                    byte b1 = (byte) (b - 1);
                                    Object[] name = new Object[1];
                                    buildMethodName(b, b1, b1, name);
                                    method = type.getMethod((String) name[0], int.class);
                                    ReflectionCache.PlaybackStateCompat$CustomAction.put(-499357890, method);
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            copy[j] = intValue;
                            j >>= 0;
                        } else {
                            int value = base[j];
                            int intValue;
                            try {
                                Object[] args = {value};
                                Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(-499357890);
                                if (method == null) {
                                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    Class type = (Class) ReflectionCache.read((convertQuartSecToDecDegrees
                                            > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 3,
                                            (char) (KeyEvent.getMaxKeyCode() >> 16),
                                            (ViewConfiguration.getWindowTouchSlop() >> 8) + 865);
                                    byte b = (byte) 1;
                                    byte b1 = (byte) (b - 1);
                                    Object[] name = new Object[1];
                                    buildMethodName(b, b1, b1, name);
                                    method = type.getMethod((String) name[0], int.class);
                                    ReflectionCache.PlaybackStateCompat$CustomAction.put(-499357890, method);
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            copy[j] = intValue;
                            j++;
                        }
                    }
                    base = copy;
                }
                // Copies keyCount entries of base into the schedule; arraycopy throws if base is
                // shorter than keyCount.
                System.arraycopy(base, 0, schedule, 0, keyCount);
                state.write = 0;
                int n = decodeSeed + 39;
                decodeOffset = n % 128;
                // state.write is not incremented here, so the loop ends only if the reflective
                // call at the end of each block advances it. Since block k writes chars from
                // state.write * 2, a step of 2 ints per block gives the 4-char spacing.
                while (state.write < data.length) {
                    int n2 = decodeSeed + 11;
                    decodeOffset = n2 % 128;
                    // Splits the two ints into 16-bit halves. The char casts keep only the low 16
                    // bits, so the arithmetic shift of a negative value does no harm. For example,
                    // 0x12345678 gives block[0] = 0x1234 and block[1] = 0x5678.
                    block[0] = (char) (data[state.write] >> 16);
                    block[1] = (char) data[state.write];
                    block[2] = (char) (data[state.write + 1] >> 16);
                    block[3] = (char) data[state.write + 1];
                    // Rejoins the halves into the left and right 32-bit words, so 0x1234 and
                    // 0x5678 give 0x12345678 again.
                    state.RemoteActionCompatParcelizer = (block[0] << 16) + block[1];
                    state.IconCompatParcelizer = (block[2] << 16) + block[3];
                    CipherState.MediaBrowserCompat$CustomActionResultReceiver(schedule);
                    int round = 0;
                    while (round < 16) {
                        int n3 = decodeOffset + 61;
                        decodeSeed = n3 % 128;
                        if (n3 % 2 == 0) {
                            state.RemoteActionCompatParcelizer |= schedule[round];
                            int mixed = CipherState.write(state.RemoteActionCompatParcelizer);
                            int intValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(222621426);
                                if (method == null) {
                                    int a = Color.rgb(0, 0, 0) + 16777257;
                                    char c = (char) (806 - TextUtils.getTrimmedLength(""));
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    Class type = (Class) ReflectionCache.read(a, c,
                                            (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 671);
                                    byte b = (byte) 2;
                                    byte b1 = (byte) (b - 2);
                                    Object[] name = new Object[1];
                                    buildMethodName(b, b1, b1, name);
                                    method = type.getMethod((String) name[0], Object.class, int.class, Object.class,
                                            Object.class);
                                    ReflectionCache.PlaybackStateCompat$CustomAction.put(222621426, method);
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            state.RemoteActionCompatParcelizer = state.IconCompatParcelizer;
                            state.IconCompatParcelizer = intValue;
                            round += 55;
                            continue;
                        }
                        // One Feistel round: the left word is mixed with that round's key, passed
                        // through CipherState.write and the reflective round function, and then
                        // the halves trade places, with the function's result becoming the new
                        // right word.
                        state.RemoteActionCompatParcelizer ^= schedule[round];
                        int mixed = CipherState.write(state.RemoteActionCompatParcelizer);
                        int intValue;
                        try {
                            Object[] args = new Object[4];
                            args[3] = state;
                            args[2] = state;
                            args[1] = mixed;
                            args[0] = state;
                            Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(222621426);
                            if (method == null) {
                                int a = 41 - TextUtils.getCapsMode("", 0, 0);
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                Class type = (Class) ReflectionCache.read(a,
                                        (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)
                                        + 806), TextUtils.indexOf("", "", 0) + 671);
                                byte b = (byte) 2;
                                byte b1 = (byte) (b - 2);
                                Object[] name = new Object[1];
                                buildMethodName(b, b1, b1, name);
                                method = type.getMethod((String) name[0], Object.class, int.class, Object.class,
                                        Object.class);
                                ReflectionCache.PlaybackStateCompat$CustomAction.put(222621426, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        state.RemoteActionCompatParcelizer = state.IconCompatParcelizer;
                        state.IconCompatParcelizer = intValue;
                        round++;
                    }
                    // After 16 rounds the last exchange is undone, and schedule entries 16 and 17
                    // are mixed into the right and left words.
                    int swap = state.RemoteActionCompatParcelizer;
                    state.RemoteActionCompatParcelizer = state.IconCompatParcelizer;
                    state.IconCompatParcelizer = swap;
                    state.IconCompatParcelizer ^= schedule[16];
                    state.RemoteActionCompatParcelizer ^= schedule[17];
                    // The unsigned shift splits each word into two chars, high half first, in the
                    // same order in which they were read.
                    block[0] = (char) (state.RemoteActionCompatParcelizer >>> 16);
                    block[1] = (char) state.RemoteActionCompatParcelizer;
                    block[2] = (char) (state.IconCompatParcelizer >>> 16);
                    block[3] = (char) state.IconCompatParcelizer;
                    CipherState.MediaBrowserCompat$CustomActionResultReceiver(schedule);
                    // Writes the 4 chars of block k at positions 2*state.write through
                    // 2*state.write + 3, so the last block must fit within data.length * 2 chars.
                    chars[state.write * 2] = block[0];
                    chars[state.write * 2 + 1] = block[1];
                    chars[state.write * 2 + 2] = block[2];
                    chars[state.write * 2 + 3] = block[3];
                    // Advances to the next block through a reflectively resolved method.
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(-735829337);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.read(TextUtils.indexOf("", "")
                                    + 41, (char) TextUtils.indexOf("", "", 0),
                                    871 - View.MeasureSpec.makeMeasureSpec(0, 0));
                            byte b = (byte) 0;
                            byte b1 = b;
                            Object[] name = new Object[1];
                            buildMethodName(b, b1, b1, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.PlaybackStateCompat$CustomAction.put(-735829337, method);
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
                // Only the first length chars are kept, so padding in the final block is dropped.
                // A length larger than data.length * 2 throws StringIndexOutOfBoundsException.
                out[0] = new String(chars, 0, length);
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        // Builds a member name from NAME_BYTES for reflective lookup.
        private static void buildMethodName(short s, byte b, byte b1, Object[] out) {
            // Works like buildName, but each delta is added: the length is b1*2 + 1, the start
            // value is 105 - s, and deltas are read from offset 4 - b*2. With b1 = 0 a single byte
            // 105 - s is produced and NAME_BYTES is not read.
            int length = b1 * 2 + 1;
            int offset = 4 - b * 2;
            byte[] table = NAME_BYTES;
            int value = 105 - s;
            byte[] bytes = new byte[length];
            int index;
            // With a null table the start value grows by length and the offset moves one step
            // forward. Any further byte would then index the null table.
            if (table == null) {
                value += length;
                offset++;
                index = 0;
            } else {
                index = 0;
            }
            while (true) {
                int next = index + 1;
                bytes[index] = (byte) value;
                if (next == length) {
                    out[0] = new String(bytes, 0);
                    return;
                }
                value = table[offset] + value;
                offset++;
                index = next;
            }
        }

        ComposeAction(String str, int i) {
            super(2);
            source = str;
            sourceKey = i;
        }
    }
}
