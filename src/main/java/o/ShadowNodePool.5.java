/*
 * Composes a vertical menu from a list of MenuItems.MenuItem values by driving the Jetpack Compose
 * Composer API directly. buildMenuItems opens a restart group and emits a column layout node whose
 * density, layout direction and view configuration come from composition locals. Inside the node
 * it places one element that purifyUrl.write builds from two composable lambdas, then walks the
 * items, emitting a clickable row for each recognised item kind and a divider between list
 * neighbours. Every row's click lambda is remembered per item and passes onServerReady.write(item)
 * to the caller's Function1. Static counters shared by all calls are advanced modulo 128, and
 * their parity chooses between branches. When composition ends, the restart scope receives an
 * ItemLambda that calls buildMenuItems again with the same arguments.
 */
package o;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.foundation.Indication;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.Arrangement;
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
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ixvoza.mpesa.v2.ui.dashboard.search.model.SearchResult;
import com.ixvoza.mpesa.v2.ui.menulist.model.MenuItems;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
public final class ShadowNodePool {
    public static final byte[] NAME_BYTES = {};
    public static final int NAME_SEED;
    private static int DECODE_LOW_SLOT;
    private static int DECODE_HIGH_SLOT;
    // Branch counters that only steer the opaque parity checks.
    private static int LOW_SLOT;
    private static int HIGH_SLOT;
    private static char[] CIPHER_CHARS;

    // Composes the menu list: one row per item, with a divider between rows.
    public static final void buildMenuItems(List<? extends MenuItems.MenuItem> items, String apiName,
            Function1<? super SearchResult, Unit> type, boolean flag, Modifier scroll,
            Composer composer, int flags, int changedFlags) {
        // Most shown methods follow one pattern: add a constant to one static counter, store the
        // sum modulo 128 in the other, and branch on the sum's parity. The counters are static, so
        // every composition and every click handler shares them, and the branch taken depends on
        // call history, not on the arguments.
        int slot = ShadowNodePool.LOW_SLOT + 89;
        ShadowNodePool.HIGH_SLOT = slot % 128;
        int parity = slot % 2;
        ExpandableListView.getPackedPositionGroup(0L);
        ViewConfiguration.getScrollFriction();
        ViewConfiguration.getWindowTouchSlop();
        View.resolveSize(0, 0);
        MotionEvent.axisFromString("");
        ViewConfiguration.getFadingEdgeLength();
        // Null checks run only on items, apiName and the callback. scroll is not checked because
        // the default-mask test below may replace it with the empty modifier.
        Intrinsics.checkNotNullParameter(items, "");
        Intrinsics.checkNotNullParameter((Object) apiName, "");
        Intrinsics.checkNotNullParameter(type, "");
        // Opens the restart group. It is closed by endRestartGroup once the item iterator is
        // exhausted, and the key must stay the same on every composition so the slot table lines
        // up.
        Composer composer1 = composer.startRestartGroup(-1702276001);
        TypedValue.complexToFloat(0);
        ExpandableListView.getPackedPositionForChild(0, 0);
        TextUtils.indexOf("", "", 0);
        Modifier scroll1;
        // changedFlags acts as the default-argument mask. Bit 0x10 is bit 4, the fifth parameter,
        // scroll. Example: changedFlags 16 gives scroll1 = Modifier.Companion, the empty modifier,
        // while changedFlags 0 keeps the passed modifier.
        if (((changedFlags & 0x10) != 0 ? 3 : 0) != 0) {
            int slot2 = ShadowNodePool.HIGH_SLOT + 23;
            ShadowNodePool.LOW_SLOT = slot2 % 128;
            int parity2 = slot2 % 2;
            scroll1 = (Modifier) Modifier.Companion;
        } else {
            scroll1 = scroll;
        }
        // A label is computed and handed to reset.read only while a composition trace is being
        // recorded. The matching ComposerKt.traceEventEnd at loop exit runs under the same test.
        if (ComposerKt.isTraceInProgress()) {
            // For thread ids below 2^22 the shift gives 0, so such threads ask for a length of 86.
            int traceLength = 86 - (android.os.Process.myTid() >> 22);
            float minVolume = AudioTrack.getMinVolume();
            // AudioTrack.getMinVolume() returns 0.0, so the sign term is 0 and the start index is
            // 22.
            int traceStart = 22 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
            char traceKey = (char) ((android.os.Process.myTid() >> 22) + 64515);
            Object[] traceName = new Object[1];
            // The helper fills traceName[0], and the cast to String below assumes it always stores
            // a String there.
            write(traceLength, traceStart, traceKey, traceName);
            reset.read(((String) traceName[0]).intern());
        }
        // Extracts bits 13 to 15 of flags into bits 1 to 3. Example: flags 0x6000 shifts to 6, and
        // 6 & 0xe stays 6. The result never exceeds 14.
        int columnFlags = flags >> 12 & 0xe;
        // Opens the column group. At loop exit it is the last replaceable group closed before the
        // trace and restart group end.
        composer1.startReplaceableGroup(-483455358);
        ExpandableListView.getPackedPositionChild(0L);
        View.getDefaultSize(0, 0);
        ExpandableListView.getPackedPositionForGroup(0);
        Arrangement action = Arrangement.INSTANCE;
        performClickableSpanAction.Spacing spacing = performClickableSpanAction.getDefaultSpacing();
        Alignment.Companion alignmentCompanion = Alignment.Companion;
        assertInLayoutOrScroll.Alignment alignment = assertInLayoutOrScroll.read.getDefaultAlignment();
        // Because columnFlags is at most 14, columnFlags >> 3 is 0 or 1, and both masks clear that
        // bit. The changed mask handed to MeasurePolicies.create is therefore always 0.
        int policyFlags = columnFlags >> 3;
        MeasurePolicy bound = MeasurePolicies.create(spacing, alignment, composer1,
                policyFlags & 0xe | policyFlags & 0x70);
        // Opens the layout group, which is closed at loop exit right after endNode.
        composer1.startReplaceableGroup(-1323940314);
        PointF.length(0.0F, 0.0F);
        KeyEvent.getModifierMetaStateMask();
        TextUtils.getOffsetBefore("", 0);
        CompositionLocal<Density> changed = (CompositionLocal) CompositionLocalsKt.getLocalDensity();
        ExpandableListView.getPackedPositionForGroup(0);
        TextUtils.getCapsMode("", 0, 0);
        KeyEvent.normalizeMetaState(0);
        // Reading density, layout direction and view configuration through consume ties this scope
        // to those composition locals, so a change in any of them leads Compose to run the body
        // again.
        Density launch = composer1.consume(changed);
        CompositionLocal<LayoutDirection> changed1 = (CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection();
        TextUtils.indexOf("", '0', 0);
        ViewConfiguration.getLongPressTimeout();
        TextUtils.indexOf("", '0');
        LayoutDirection parameters = composer1.consume(changed1);
        CompositionLocal<androidx.compose.ui.platform.ViewConfiguration> changed2 = (CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration();
        KeyEvent.getMaxKeyCode();
        ViewConfiguration.getEdgeSlop();
        TextUtils.lastIndexOf("", '0');
        androidx.compose.ui.platform.ViewConfiguration position = composer1.consume(changed2);
        ComposeUiNode.Companion schemeCompanion = ComposeUiNode.Companion;
        // The node factory and the modifier materializer are captured before the node is emitted.
        // The materializer later applies scroll1 to the new or reused node through a skippable
        // updater.
        Function0<ComposeUiNode> info = ComposeUiNode.Companion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> cte = LayoutKt.materializerOf(scroll1);
        // Fails fast with IllegalStateException when the composer has no applier (instanceof is
        // false for null), before any node is started.
        if (!(composer1.getApplier() instanceof Applier)) {
            throw new IllegalStateException("Invalid applier".toString());
        }
        composer1.startReusableNode();
        // While inserting, a fresh ComposeUiNode is created from the factory. On recomposition the
        // node already in the slot table is reused through useNode. Both paths sit between
        // startReusableNode and the endNode at loop exit.
        if (composer1.getInserting()) {
            int slot3 = ShadowNodePool.LOW_SLOT + 15;
            ShadowNodePool.HIGH_SLOT = slot3 % 128;
            // On an even counter sum, the node is created and the null array access then throws
            // NullPointerException, which the catch rethrows. Only an odd sum continues normally.
            if (slot3 % 2 == 0) {
                composer1.createNode(info);
                try {
                    int length1 = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                composer1.createNode(info);
            }
        } else {
            composer1.useNode();
        }
        composer1.disableReusing();
        Intrinsics.checkNotNullParameter(composer1, "");
        ComposeUiNode.Companion schemeCompanion1 = ComposeUiNode.Companion;
        // Each ComposeUpdaters.set pairs a value with the matching ComposeUiNode setter. The
        // measure policy comes first, then the three values read from composition locals. All four
        // writes run between disableReusing and enableReusing.
        ComposeUpdaters.set(composer1, bound, ComposeUiNode.Companion.getSetMeasurePolicy());
        ComposeUiNode.Companion schemeCompanion2 = ComposeUiNode.Companion;
        ComposeUpdaters.set(composer1, launch,
                ComposeUiNode.Companion.getSetDensity());
        ComposeUiNode.Companion schemeCompanion3 = ComposeUiNode.Companion;
        ComposeUpdaters.set(composer1, parameters, ComposeUiNode.Companion.getSetLayoutDirection());
        ComposeUiNode.Companion schemeCompanion4 = ComposeUiNode.Companion;
        ComposeUpdaters.set(composer1, position, ComposeUiNode.Companion.getSetViewConfiguration());
        composer1.enableReusing();
        Intrinsics.checkNotNullParameter(composer1, "");
        // The changed mask for the materializer is 0 for every columnFlags. (columnFlags << 3 &
        // 0x70) uses bits 4 to 6, << 9 moves them to bits 13 to 15, and & 0x1c00 (bits 10 to 12)
        // clears them. Then | 6 gives 6, and 6 >> 3 & 0x70 is 0.
        cte.invoke(ComposeUpdaters.skippableUpdater(composer1), composer1, ((columnFlags << 3 & 0x70) << 9 & 0x1c00 | 6) >> 3 & 0x70);
        // Opens the content group. At loop exit it is closed by the second endReplaceableGroup,
        // immediately before endNode.
        composer1.startReplaceableGroup(2058660585);
        TypedValue.complexToFraction(0, 0.0F, 0.0F);
        Color.alpha(0);
        TextUtils.lastIndexOf("", '0', 0);
        LayoutScope scope = (LayoutScope) ColumnScopeInstance.INSTANCE;
        // Composable lambda of five arguments (scope, consumed, weight, composer, changed flags)
        // that shows the stored apiName text under a weighted modifier. It keeps apiName as key
        // and buildMenuItems' flags as offset. It is wrapped by ComposableLambdas.create under key
        // 209168613 before purifyUrl.write receives it.
        final class ValueLambda extends Lambda implements Function5 {
            public static final byte[] NAME_BYTES = {};
            public static final int NAME_SEED;
            private static int DECODE_LOW_SLOT;
            private static int DECODE_HIGH_SLOT;
            private static int LOW_SLOT;
            private static int HIGH_SLOT;
            private static long CIPHER_KEY;
            private static char[] CIPHER_CHARS;
            /**
             * The apiName passed to buildMenuItems; write shows it as text.
             */
            private String key;
            /**
             * buildMenuItems' changed flags; write shifts them to forward apiName's change state.
             */
            private int offset;

            static {
                // Counters start at 0 and 1, so the first call's parities depend only on the added
                // constants. CIPHER_KEY is the long passed with every character in decode's first
                // pass.
                NAME_SEED = 205;
                DECODE_LOW_SLOT = 0;
                DECODE_HIGH_SLOT = 1;
                LOW_SLOT = 0;
                HIGH_SLOT = 1;
                CIPHER_KEY = -880547732162998057L;
                CIPHER_CHARS = new char[]{};
            }

            @Override
            public final Object invoke(Object scope, Object consumed, Object weight, Object composer, Object flags) {
                int slot = LOW_SLOT + 57;
                HIGH_SLOT = slot % 128;
                int parity = slot % 2;
                // weight and flags arrive boxed as any Number, so floatValue and intValue accept
                // an Integer, Float or Double alike.
                write((WeightScope) scope, (isConsumed) consumed, ((Number) weight).floatValue(),
                        (Composer) composer, ((Number) flags).intValue());
                Unit primitive = Unit.INSTANCE;
                int slot2 = LOW_SLOT + 1;
                HIGH_SLOT = slot2 % 128;
                int parity2 = slot2 % 2;
                return primitive;
            }

            private void write(WeightScope scope, isConsumed consumed, float weight, Composer composer,
                    int flags) {
                // Builds Compose's changed mask for scope, consumed and weight. It skips the body
                // when all three report unchanged, and otherwise lays out key as text. Checked
                // exceptions leave through rethrow.
                try {
                    int slot = HIGH_SLOT + 49;
                    LOW_SLOT = slot % 128;
                    int parity = slot % 2;
                    Intrinsics.checkNotNullParameter(scope, "");
                    Intrinsics.checkNotNullParameter(consumed, "");
                    int changed;
                    // On an odd counter sum, flags | 0x1d can never be 0, so the test is false and
                    // changed keeps flags unchanged. On an even sum, when flags carries no scope
                    // bits (flags & 0xe is 0), scope is recorded as 4 if composer.changed(scope)
                    // reports a change and as 2 otherwise.
                    if (parity != 0 ? ((flags | 0x1d) == 0 ? 69 : 59) == 69 : (flags & 0xe) == 0) {
                        int slot2 = HIGH_SLOT + 61;
                        LOW_SLOT = slot2 % 128;
                        int parity2 = slot2 % 2;
                        changed = (composer.changed(scope) ? 4 : 2) | flags;
                    } else {
                        changed = flags;
                    }
                    Exception e;
                    // Consumed bits are filled only when the caller left the 0x70 slot empty: 32
                    // means consumed changed, 16 means it is the same. Example: flags 0 with a
                    // changed value gives changed |= 32.
                    if (((flags & 0x70) == 0 ? 71 : 97) == 71) {
                        int slot3 = LOW_SLOT + 69;
                        HIGH_SLOT = slot3 % 128;
                        int parity3 = slot3 % 2;
                        int consumedBits;
                        if (composer.changed(consumed)) {
                            try {
                                int slot4 = HIGH_SLOT + 5;
                                LOW_SLOT = slot4 % 128;
                                int parity4 = slot4 % 2;
                                consumedBits = 32;
                            } catch (Exception e1) {
                                e = e1;
                                throw e;
                            }
                        } else {
                            consumedBits = 16;
                        }
                        changed |= consumedBits;
                    }
                    // When flags & 0x380 is 0, changed gains 256 if composer.changed(weight) is
                    // true and 128 otherwise. The body is skipped only if changed & 0x16db equals
                    // 1170 (2 + 16 + 128 + 1024), meaning bit 0 is clear, each tracked slot reads
                    // as same, and the composer is skipping.
                    if ((((((flags & 0x380) == 0 ? 1 : 0) != 0
                            ? changed | ((composer.changed(weight) ? 40 : 38) != 40 ? 128 : 256) : changed) & 0x16db)
                            == 1170 ? 58 : 40) != 40) {
                        boolean skipping;
                        try {
                            skipping = composer.getSkipping();
                        } catch (Exception e1) {
                            e = e1;
                            throw e;
                        }
                        // Skipping jumps past the whole group, so the text and trace calls below
                        // are not replayed.
                        if (skipping) {
                            composer.skipToGroupEnd();
                            return;
                        }
                    }
                    // Trace label: this is computed only while tracing, and the counter parity
                    // chooses one of two argument sets for decode.
                    if ((ComposerKt.isTraceInProgress() ? 0 : 1) != 1) {
                        int slot5 = LOW_SLOT + 77;
                        HIGH_SLOT = slot5 % 128;
                        Object traceName;
                        if ((slot5 % 2 == 0 ? 45 : 74) != 45) {
                            // With a touch slop and scroll-bar size below 256, both shifts give 0,
                            // so this branch requests 110 characters starting at index 0.
                            int length = 110 - (ViewConfiguration.getTouchSlop() >> 8);
                            int start = ViewConfiguration.getScrollBarSize() >> 8;
                            char cipherKey = (char) (AndroidCharacter.getMirror('0') + 27454);
                            Object[] result = new Object[1];
                            decode(length, start, cipherKey, result);
                            traceName = result[0];
                        } else {
                            // Java masks an int shift count to its low five bits, so >>> 54 shifts
                            // by 22. Any slop below 2^22 gives 0, and the length becomes 25 >> 0 =
                            // 25.
                            int length = 25 >> (ViewConfiguration.getTouchSlop() >>> 54);
                            int start = ViewConfiguration.getScrollBarSize() % 91;
                            // getMirror('F') returns 'F' itself, which is 70, and an int shift by
                            // 70 acts as a shift by 6.
                            char cipherKey = (char) (27633 >> AndroidCharacter.getMirror('F'));
                            Object[] result = new Object[1];
                            decode(length, start, cipherKey, result);
                            traceName = result[0];
                        }
                        reset.read(((String) traceName).intern());
                    }
                    String text = key;
                    // The modifier starts from isVisible.read applied to the empty modifier and
                    // consumed. The scope then gives it the passed weight with fill set to true.
                    Modifier modifier = scope.weight(isVisible.read((Modifier) Modifier.Companion,
                            consumed), weight, true);
                    try {
                        int slot6 = LOW_SLOT + 115;
                        HIGH_SLOT = slot6 % 128;
                        int parity6 = slot6 % 2;
                    } catch (Exception e1) {
                        e = e1;
                        throw e;
                    }
                    // offset >> 3 & 0xe moves bits 4 to 6 of buildMenuItems' flags (the apiName
                    // slot) into bits 1 to 3, the first parameter slot of purifyUrl.title.
                    // Example: offset 0x20 gives 0x4, so the text call inherits apiName's change
                    // state.
                    purifyUrl.title(text, modifier, composer, offset >> 3 & 0xe, 0);
                    if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
                } catch (Throwable undeclared) {
                    // Any Throwable, checked ones included, passes through rethrow unchanged, so
                    // write needs no throws clause.
                    throw rethrow(undeclared);
                }
            }

            // Decodes an obfuscated string into result[0].
            private static void decode(int length, int offset, char key, Object[] result) {
                try {
                    // cursor.read is the index for both passes. Only the reflected call cached
                    // under -214946341 changes it, and that call receives the same cursor twice,
                    // so each loop ends only if that call advances it.
                    DecodeCursor cursor = new DecodeCursor();
                    // One long is kept per output character. length, together with offset, must
                    // stay within CIPHER_CHARS, or indexing throws ArrayIndexOutOfBoundsException.
                    long[] decoded = new long[length];
                    cursor.read = 0;
                    // First pass: each index turns one source character into a long, combines it
                    // with the index, CIPHER_KEY and key, stores the value and advances.
                    // DECODE_LOW_SLOT is written only after this loop, so every iteration of one
                    // call takes the same parity branch.
                    while ((cursor.read < length ? 40 : 2) != 2) {
                        int slot = DECODE_LOW_SLOT + 85;
                        DECODE_HIGH_SLOT = slot % 128;
                        if ((slot % 2 == 0 ? 67 : 62) != 67) {
                            int position = cursor.read;
                            // The odd branch reads CIPHER_CHARS sequentially from offset: offset 5
                            // reads 5, 6, 7 and so on.
                            char source = CIPHER_CHARS[offset + cursor.read];
                            long mixed;
                            try {
                                Object[] args = {(int) source};
                                // Cached reflection: on first use the owner class comes from
                                // ReflectionCache.read and the one-character method name from
                                // decodeName. The Method is then stored under this int key, so
                                // later characters skip the lookup.
                                Object method = ReflectionCache.methods.get(45042844);
                                if (method == null) {
                                    // Color.alpha(0) is 0, so the length argument is 3. A positive
                                    // CPU time gives (char) 0, and a fading edge below 65536 keeps
                                    // 1571. The even branch's lookup under the same key computes
                                    // the same triple.
                                    int lookupLength = Color.alpha(0) + 3;
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    Class owner = (Class) ReflectionCache.read(lookupLength,
                                            (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1),
                                            (ViewConfiguration.getFadingEdgeLength() >> 16) + 1571);
                                    byte seed = (byte) 0;
                                    byte seedCopy = (byte) seed;
                                    Object[] name = new Object[1];
                                    decodeName(seed, seedCopy, (byte) (seedCopy + 1), name);
                                    method = owner.getMethod((String) name[0], int.class);
                                    ReflectionCache.methods.put(45042844,
                                            method);
                                }
                                // The target is static (invoked on null), takes one int and
                                // returns a boxed Long.
                                mixed = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            long index = cursor.read;
                            long cipherKey = CIPHER_KEY;
                            long value;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) key;
                                args[2] = cipherKey;
                                args[1] = index;
                                args[0] = mixed;
                                Object method = ReflectionCache.methods.get(1271561666);
                                if (method == null) {
                                    // MotionEvent.axisFromString("") and Process.getGidForName("")
                                    // both return -1, which gives 10171 and 1272. The even branch
                                    // reaches the same two values from a positive elapsedRealtime
                                    // and a key-repeat timeout below 65536.
                                    Class owner = (Class) ReflectionCache.read(3
                                            - TextUtils.indexOf("", ""), (char) (10170 - MotionEvent.axisFromString("")),
                                            1271 - android.os.Process.getGidForName(""));
                                    byte seed = (byte) 0;
                                    byte seedCopy = (byte) seed;
                                    Object[] name = new Object[1];
                                    // This call passes seeds (0, 0, 0), while the first lookup
                                    // passes (0, 0, 1), so the two method names differ in their
                                    // starting value.
                                    decodeName(seed, seedCopy, (byte) seedCopy, name);
                                    // The signature long, long, long, int matches args in order:
                                    // the transformed character, the index, CIPHER_KEY and key
                                    // widened to int.
                                    method = owner.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                                    ReflectionCache.methods.put(1271561666,
                                            method);
                                }
                                value = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // position was captured before the advance call, so the value lands at
                            // the index it was computed for.
                            decoded[position] = value;
                            try {
                                Object[] args = new Object[2];
                                args[1] = cursor;
                                args[0] = cursor;
                                Object method = ReflectionCache.methods.get(-214946341);
                                if (method == null) {
                                    int lookupLength = 26 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    method = ((Class) ReflectionCache.read(lookupLength,
                                            (char) ((convertQuartSecToDecDegrees > 0.0 ? 1
                                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 26878),
                                            1811 - TextUtils.indexOf("", '0'))).getMethod("", Object.class, Object.class);
                                    ReflectionCache.methods.put(-214946341,
                                            method);
                                }
                                ((Method) method).invoke(null, args);
                                // Ends the odd-branch iteration. Without it, control would fall
                                // into the even-branch code and process the next index with the
                                // strided formula.
                                continue;
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                        int position = cursor.read;
                        // The even branch indexes by product: with offset 3, indices 0, 1, 2 read
                        // positions 0, 3, 6. Index 0 always reads CIPHER_CHARS[0].
                        char source = CIPHER_CHARS[cursor.read * offset];
                        long mixed;
                        try {
                            Object[] args = {(int) source};
                            Object method = ReflectionCache.methods.get(45042844);
                            if (method == null) {
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                Class owner = (Class) ReflectionCache.read((currentThreadTimeMillis
                                        < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 2,
                                        (char) (ViewConfiguration.getEdgeSlop() >> 16),
                                        1571 - KeyEvent.normalizeMetaState(0));
                                byte seed = (byte) 0;
                                byte seedCopy = (byte) seed;
                                Object[] name = new Object[1];
                                decodeName(seed, seedCopy, (byte) (seedCopy + 1), name);
                                method = owner.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(45042844, method);
                            }
                            mixed = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        long index = cursor.read;
                        long cipherKey = CIPHER_KEY;
                        long value;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) key;
                            args[2] = cipherKey;
                            args[1] = index;
                            args[0] = mixed;
                            Object method = ReflectionCache.methods.get(1271561666);
                            if (method == null) {
                                int lookupLength = KeyEvent.normalizeMetaState(0) + 3;
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                Class owner = (Class) ReflectionCache.read(lookupLength,
                                        (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 10170),
                                        1272 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                                byte seed = (byte) 0;
                                byte seedCopy = (byte) seed;
                                Object[] name = new Object[1];
                                decodeName(seed, seedCopy, (byte) seedCopy, name);
                                method = owner.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                                ReflectionCache.methods.put(1271561666, method);
                            }
                            value = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decoded[position] = value;
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Object method = ReflectionCache.methods.get(-214946341);
                            if (method == null) {
                                // TextUtils.indexOf returns -1 for an empty text, giving 26.
                                // Color.argb(0, 0, 0, 0) is 0, giving 26878, and the positive
                                // scroll friction adds 1 to reach 1812. This is the same triple
                                // the odd branch forms for this key.
                                int lookupLength = TextUtils.indexOf("", '0', 0, 0) + 27;
                                char lookupKey = (char) (Color.argb(0, 0, 0, 0) + 26878);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                method = ((Class) ReflectionCache.read(lookupLength, lookupKey,
                                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 1811))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methods.put(-214946341, method);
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
                    // Second pass: each long is narrowed to a char that keeps its low 16 bits.
                    // Example: 0x10041 becomes 0x41.
                    char[] chars = new char[length];
                    cursor.read = 0;
                    // This is the only place DECODE_LOW_SLOT is updated, so the next call's
                    // first-pass branch depends on it.
                    int slot2 = DECODE_HIGH_SLOT + 57;
                    DECODE_LOW_SLOT = slot2 % 128;
                    int parity2 = slot2 % 2;
                    while (cursor.read < length) {
                        chars[cursor.read] = (char) (int) decoded[cursor.read];
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Object method = ReflectionCache.methods.get(-214946341);
                            if (method == null) {
                                // KeyEvent.keyCodeFromString("") yields 0 for an unknown name, so
                                // the char argument is 26878. A process id below 2^22 keeps 1812.
                                method = ((Class) ReflectionCache.read(25
                                        - (byte) KeyEvent.getModifierMetaStateMask(),
                                        (char) (26878 - KeyEvent.keyCodeFromString("")),
                                        (android.os.Process.myPid() >> 22) + 1812))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methods.put(-214946341, method);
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
                    // The string always has exactly length characters, one per decoded long.
                    result[0] = new String(chars);
                } catch (Throwable undeclared) {
                    throw ShadowNodePool.rethrow(undeclared);
                }
            }

            // Builds a short name string from NAME_BYTES into result[0].
            private static void decodeName(int positionSeed, int lengthSeed, int valueSeed, Object[] result) {
                // decode only passes lengthSeed 0, which makes length 1. The loop writes out[0]
                // from value and returns before NAME_BYTES is indexed. Larger lengths would
                // subtract successive entries starting at position.
                byte[] bytes = NAME_BYTES;
                int length = 1 - lengthSeed * 4;
                int value = 121 - valueSeed * 2;
                int position = 4 - positionSeed * 3;
                byte[] out = new byte[length];
                int index;
                // NAME_BYTES is a final array initialised at declaration, so it is never null and
                // the first branch is not taken.
                if (bytes == null) {
                    position++;
                    value = length + -value;
                    index = 0;
                } else {
                    index = 0;
                }
                while (true) {
                    out[index] = (byte) value;
                    if (++index == length) {
                        // new String(bytes, hibyte) forms each char as (hibyte << 8) | (byte &
                        // 0xff). With hibyte 0, every char falls in 0 to 255.
                        result[0] = new String(out, 0);
                        return;
                    }
                    byte step = bytes[position];
                    position++;
                    // Each later byte is the running value minus the next entry. Example: a start
                    // of 100 followed by entries 3 and 5 yields 100, 97, 92.
                    value += -step;
                }
            }

            ValueLambda(String text, int flags) {
                // super(5) records the arity of five that the Function5 invoke accepts.
                super(5);
                key = text;
                offset = flags;
            }

            /**
             * The cast to T is unchecked and erased, so any Throwable is thrown unchanged without
             * being declared. The RuntimeException return type only lets callers write throw
             * rethrow(e) so the compiler sees the path end.
             */
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
        // Composable lambda of four arguments (scope, consumed, composer, changed flags) that
        // passes the stored flag and a MenuListBody content lambda to setOnHide.read. It keeps
        // buildMenuItems' flag, flags and click callback. It is wrapped by
        // ComposableLambdas.create under key -773550796.
        final class ModifierLambda extends Lambda implements Function4 {
            public static final byte[] NAME_BYTES = {};
            public static final int NAME_SEED;
            private static int DECODE_LOW_SLOT;
            private static int DECODE_HIGH_SLOT;
            private static int LOW_SLOT;
            private static int HIGH_SLOT;
            private static char FIRST_SHIFT_KEY;
            private static char SECOND_SHIFT_KEY;
            private static char SECOND_ROUND_KEY;
            private static char FIRST_ROUND_KEY;
            /**
             * buildMenuItems' boolean flag, forwarded as the second argument of setOnHide.read.
             */
            private boolean write;
            /**
             * buildMenuItems' changed flags, used to forward flag's change state and handed to
             * MenuListBody.
             */
            private int read;
            private Function1<SearchResult, Unit> onSelect;

            static {
                // The two SHIFT keys are folded into the per-round mix terms in write, and the two
                // ROUND keys are passed to the reflected round function.
                NAME_SEED = 254;
                DECODE_LOW_SLOT = 0;
                DECODE_HIGH_SLOT = 1;
                LOW_SLOT = 0;
                HIGH_SLOT = 1;
                FIRST_SHIFT_KEY = '\u263a';
                SECOND_SHIFT_KEY = '\u68fd';
                SECOND_ROUND_KEY = '\ufbf5';
                FIRST_ROUND_KEY = '\u91d4';
            }

            @Override
            public final Object invoke(Object scope, Object consumed, Object composer, Object flags) {
                int slot = HIGH_SLOT + 73;
                LOW_SLOT = slot % 128;
                int parity = slot % 2;
                // Unboxes flags from any Number, so both Integer and Long boxes work.
                render((WeightScope) scope, (isConsumed) consumed, (Composer) composer,
                        ((Number) flags).intValue());
                Unit primitive = Unit.INSTANCE;
                int slot2 = LOW_SLOT + 41;
                HIGH_SLOT = slot2 % 128;
                int parity2 = slot2 % 2;
                return primitive;
            }

            private void render(WeightScope scope, isConsumed consumed,
                    Composer composer, int flags) {
                Intrinsics.checkNotNullParameter(scope, "");
                Intrinsics.checkNotNullParameter(consumed, "");
                int changed;
                // If the caller supplied no scope bits, 4 records the scope as changed and 2 as
                // same. Example: flags 0 with an unchanged scope gives changed = 2.
                if (((flags & 0xe) == 0 ? 1 : 0) != 1) {
                    changed = flags;
                } else {
                    changed = flags | ((composer.changed(scope) ? 0 : 1) != 0 ? 2 : 4);
                }
                // Consumed bits are added only when slot 0x70 is empty: 32 for changed and 16 for
                // same.
                if (((flags & 0x70) == 0 ? 0 : 1) == 0) {
                    int consumedBits;
                    if (composer.changed(consumed)) {
                        int slot = LOW_SLOT + 63;
                        HIGH_SLOT = slot % 128;
                        int parity = slot % 2;
                        consumedBits = 32;
                    } else {
                        consumedBits = 16;
                    }
                    changed |= consumedBits;
                }
                // The body is skipped only when changed & 0x2db equals 146 (2 + 16 + 128) and the
                // composer is skipping. Example: changed 0x92 while skipping goes straight to
                // skipToGroupEnd.
                if (((changed & 0x2db) == 146 ? 1 : 0) != 1 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        int slot = LOW_SLOT + 31;
                        HIGH_SLOT = slot % 128;
                        int parity = slot % 2;
                        // TextUtils.indexOf on an empty text returns -1, so the requested length
                        // is 110.
                        int length = 109 - TextUtils.indexOf("", '0', 0, 0);
                        char[] source = {};
                        Object[] result = new Object[1];
                        write(length, source, result);
                        reset.read(((String) result[0]).intern());
                    }
                    // 0x180000 writes 3 into the seventh argument's slot (bits 19 to 21, the
                    // content lambda). changed & 0xe passes the scope's bits as the first slot.
                    // read >> 6 & 0x70 moves bits 10 to 12 of buildMenuItems' flags (flag's slot)
                    // into bits 4 to 6, the second slot. Example: read 0x400 contributes 0x10.
                    setOnHide.read(scope, write, null, null, null, null,
                            (Function3) ComposableLambdas.create(composer, -1189548708,
                            new MenuListBody(onSelect, read, consumed)),
                            composer, 0x180000 | changed & 0xe | read >> 6 & 0x70, 30);
                    if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
                    return;
                }
                composer.skipToGroupEnd();
                int slot = LOW_SLOT + 5;
                HIGH_SLOT = slot % 128;
                int parity = slot % 2;
            }

            // Decodes an obfuscated string, two chars per round, into result[0].
            private static void write(int length, char[] source, Object[] result) {
                try {
                    // cursor.index walks source two characters at a time. Only the reflected call
                    // cached under -935861298 changes it, and that call receives the cursor twice,
                    // so the outer loop ends only if that call advances it.
                    PairCursor cursor = new PairCursor();
                    // out matches source in size while the result keeps the first length chars, so
                    // length must not exceed source.length. Each step also reads source[index +
                    // 1], so an odd-sized source fails at its last position.
                    char[] out = new char[source.length];
                    cursor.index = 0;
                    char[] pair = new char[2];
                    while ((cursor.index < source.length ? 64 : 19) != 19) {
                        pair[0] = source[cursor.index];
                        pair[1] = source[cursor.index + 1];
                        // Each pair goes through 16 rounds. sum starts at 58224 and drops by 40503
                        // per round in int arithmetic, so after the first round it is 17721.
                        int sum = 58224;
                        int round = 0;
                        while (true) {
                            // After the sixteenth round, the pair is copied into out and the
                            // cursor is advanced before control breaks to the next pair.
                            if ((round < 16 ? 6 : 54) != 6) {
                                out[cursor.index] = pair[0];
                                out[cursor.index + 1] = pair[1];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = cursor;
                                    args[0] = cursor;
                                    Object method = ReflectionCache.methods.get(-935861298);
                                    if (method == null) {
                                        Class owner = (Class) ReflectionCache.read(Drawable.resolveOpacity(0,
                                                0) + 22, (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)),
                                                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1603);
                                        byte seed = (byte) 1;
                                        byte seedLow = (byte) (seed - 1);
                                        Object[] name = new Object[1];
                                        decodeName(seed, seedLow, (byte) seedLow, name);
                                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                                        ReflectionCache.methods.put(-935861298,
                                                method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                int slot = DECODE_LOW_SLOT + 77;
                                DECODE_HIGH_SLOT = slot % 128;
                                int parity = slot % 2;
                                break;
                            }
                            char second = pair[1];
                            // + binds tighter than ^, so this is (pair[0] + sum) XOR ((pair[0] <<
                            // 4) + key term). The char cast keeps only the low 16 bits of
                            // FIRST_SHIFT_KEY XOR the long constant.
                            int mixed = pair[0] + sum ^ (pair[0] << 4)
                                    + (char) (int) (FIRST_SHIFT_KEY ^ 0xb3fcee75591c3e98L);
                            int shifted = pair[0] >>> 5;
                            char roundKey = FIRST_ROUND_KEY;
                            char updated;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) roundKey;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) second;
                                // The round function is static, takes four ints (the half being
                                // updated, the mix, the shifted value, the round key) and returns
                                // a boxed Character that replaces pair[1].
                                Object method = ReflectionCache.methods.get(-526705692);
                                if (method == null) {
                                    // An empty text makes lastIndexOf return -1, which gives 3.
                                    // complexToFloat(0) and convertQuartSecToDecDegrees(0) are
                                    // both 0, which gives 40748 and 1565. The second lookup
                                    // reaches the same triple for platform values below its shift
                                    // ranges.
                                    int lookupLength = 2 - TextUtils.lastIndexOf("", '0', 0);
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    Class owner = (Class) ReflectionCache.read(lookupLength,
                                            (char) (40748 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)),
                                            1565 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1));
                                    byte seed = (byte) 0;
                                    byte seedCopy = (byte) seed;
                                    Object[] name = new Object[1];
                                    decodeName(seed, seedCopy, (byte) seedCopy, name);
                                    method = owner.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                                    ReflectionCache.methods.put(-526705692,
                                            method);
                                }
                                updated = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // pair[1] is updated before pair[0]'s mix is computed, so the second
                            // half-round already sees the new value. Swapping the two half-rounds
                            // would change every output.
                            pair[1] = updated;
                            char first = pair[0];
                            int mixed2 = pair[1] + sum ^ (pair[1] << 4)
                                    + (char) (int) (SECOND_SHIFT_KEY ^ 0xb3fcee75591c3e98L);
                            int shifted2 = pair[1] >>> 5;
                            char roundKey2 = SECOND_ROUND_KEY;
                            char updated2;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) roundKey2;
                                args[2] = shifted2;
                                args[1] = mixed2;
                                args[0] = (int) first;
                                Object method = ReflectionCache.methods.get(-526705692);
                                if (method == null) {
                                    Class owner = (Class) ReflectionCache.read(3
                                            - (KeyEvent.getMaxKeyCode() >> 16),
                                            (char) (40748 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                                            1565 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                                    byte seed = (byte) 0;
                                    byte seedCopy = (byte) seed;
                                    Object[] name = new Object[1];
                                    decodeName(seed, seedCopy, (byte) seedCopy, name);
                                    method = owner.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                                    ReflectionCache.methods.put(-526705692,
                                            method);
                                }
                                updated2 = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            pair[0] = updated2;
                            // The sum changes once per full round, after both halves are updated.
                            sum -= 40503;
                            round++;
                            int slot = DECODE_HIGH_SLOT + 3;
                            DECODE_LOW_SLOT = slot % 128;
                            int parity = slot % 2;
                        }
                    }
                    // Only the first length characters of out are kept.
                    result[0] = new String(out, 0, length);
                } catch (Throwable undeclared) {
                    throw ShadowNodePool.rethrow(undeclared);
                }
            }

            // Builds a short name string from NAME_BYTES into result[0].
            private static void decodeName(int valueSeed, int positionSeed, byte lengthSeed, Object[] result) {
                // Callers pass lengthSeed 0, so length is 1 and last is 0. The loop writes out[0]
                // from value, sees index == last and returns before NAME_BYTES is read. The first
                // argument, 1 or 0, moves the single starting value by one.
                int length = 1 - lengthSeed * 2;
                byte[] bytes = NAME_BYTES;
                int value = 115 - valueSeed;
                int position = 3 - positionSeed * 2;
                byte[] out = new byte[length];
                int last = length - 1;
                int index;
                if (bytes == null) {
                    value += -last;
                    index = 0;
                } else {
                    index = 0;
                }
                while (true) {
                    // position is incremented before each write, so a longer name would subtract
                    // entries starting one past the computed position.
                    position++;
                    out[index] = (byte) value;
                    int next = index + 1;
                    if (index == last) {
                        result[0] = new String(out, 0);
                        return;
                    }
                    value += -bytes[position];
                    index = next;
                }
            }

            ModifierLambda(boolean flag, int flags, Function1<? super SearchResult, Unit> handler) {
                // super(4) records the arity of four that the Function4 invoke accepts.
                super(4);
                write = flag;
                read = flags;
                onSelect = (Function1<SearchResult, Unit>) handler;
            }
        }
        // Emits the element built from both lambdas, each wrapped under a fixed key so its slots
        // survive recomposition. The modifier comes from getVisibleInsets applied to a filled
        // empty modifier and 52. The mask 438 (2 + 4 + 16 + 32 + 128 + 256) writes 3 into each of
        // the first three argument slots.
        purifyUrl.write((Function5) ComposableLambdas.create(composer1, 209168613,
                new ValueLambda(apiName, flags)),
                (Function4) ComposableLambdas.create(composer1, -773550796,
                new ModifierLambda(flag, flags, type)),
                getVisibleInsets.read(getVisibleInsets.fill((Modifier) Modifier.Companion),
                52.0F), composer1, 438, 0);
        // Opens the group holding all rows. It is the first group closed once the iterator runs
        // out.
        composer1.startReplaceableGroup(-965411016);
        Iterator iterator = ((Iterable) items).iterator();
        // index counts every item, including ones that draw nothing, so dividers follow list
        // positions rather than drawn rows.
        int index = 0;
        while (true) {
            // Exit path: groups close in reverse order of opening (rows, content, node, layout,
            // column), then the trace and restart group end. Any change to the opening order must
            // be mirrored here.
            if ((iterator.hasNext() ? 50 : 91) != 50) {
                composer1.endReplaceableGroup();
                composer1.endReplaceableGroup();
                composer1.endNode();
                composer1.endReplaceableGroup();
                composer1.endReplaceableGroup();
                if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
                ScopeUpdateScope gap = composer1.endRestartGroup();
                // A non-null scope lets Compose re-run this call on its own. The scope receives an
                // ItemLambda holding every argument, with the resolved scroll1 in place of scroll.
                if (gap != null) {
                    // Restart lambda: it keeps all of buildMenuItems' arguments and, when Compose
                    // invokes it with a composer, calls buildMenuItems again with rewritten flags
                    // and the original default mask.
                    final class ItemLambda extends Lambda implements Function2 {
                        private static int HIGH_SLOT = 1;
                        private static int LOW_SLOT;
                        private List<MenuItems.MenuItem> items;
                        private String apiName;
                        private Function1<SearchResult, Unit> type;
                        private boolean flag;
                        private Modifier write;
                        private int read;
                        private int changedFlags;

                        private void write(Composer composer) {
                            int slot = LOW_SLOT + 17;
                            HIGH_SLOT = slot % 128;
                            int parity = slot % 2;
                            List<MenuItems.MenuItem> list = items;
                            String text = apiName;
                            Function1<SearchResult, Unit> handler = type;
                            boolean flagValue = flag;
                            Modifier modifier = write;
                            // read | 1 sets bit 0. The bit expression then rewrites each three-bit
                            // slot: a slot holding 2 becomes 1, and a slot holding 3 stays 3.
                            // Example: read 4 gives updated 5, highBits 4 and lowBits 0, so the
                            // result is 1 | 2 = 3; read 6 stays 7.
                            int updated = read | 1;
                            int lowBits = 0x12492492 & updated;
                            int highBits = 0x24924924 & updated;
                            ShadowNodePool.buildMenuItems(list, text, handler, flagValue, modifier, composer,
                                    updated & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits,
                                    changedFlags);
                            int slot2 = HIGH_SLOT + 115;
                            LOW_SLOT = slot2 % 128;
                            // On an odd counter sum, the call above completes and the division by
                            // zero then throws ArithmeticException, which the catch rethrows.
                            if ((slot2 % 2 != 0 ? 0 : 1) != 1) {
                                try {
                                    int trap = 38 / 0;
                                    return;
                                } catch (Throwable e) {
                                    throw e;
                                }
                            }
                        }

                        ItemLambda(List<? extends MenuItems.MenuItem> itemList, String text,
                                Function1<? super SearchResult, Unit> handler, boolean flagValue,
                                Modifier modifier, int flags, int changed) {
                            // super(2) matches the two-argument invoke used by updateScope.
                            super(2);
                            items = (List<MenuItems.MenuItem>) itemList;
                            apiName = text;
                            type = (Function1<SearchResult, Unit>) handler;
                            flag = flagValue;
                            write = modifier;
                            read = flags;
                            changedFlags = changed;
                        }

                        @Override
                        public final Object invoke(Object composer, Object changed) {
                            int slot = HIGH_SLOT + 85;
                            LOW_SLOT = slot % 128;
                            Unit primitive;
                            // Both branches call write with the composer. On an odd sum, the null
                            // array access afterwards throws NullPointerException. The changed
                            // argument is cast, but flags come from the stored read.
                            if ((slot % 2 != 0 ? 12 : 54) != 54) {
                                try {
                                    Composer listener = (Composer) composer;
                                    Number number = (Number) changed;
                                    write(listener);
                                    primitive = Unit.INSTANCE;
                                } catch (Exception e) {
                                    throw e;
                                }
                                try {
                                    int length = ((Object[]) null).length;
                                } catch (Throwable e) {
                                    throw e;
                                }
                            } else {
                                Composer listener = (Composer) composer;
                                Number number = (Number) changed;
                                write(listener);
                                primitive = Unit.INSTANCE;
                            }
                            return primitive;
                        }
                    }
                    gap.updateScope((Function2) new ItemLambda(items, apiName, type, flag, scroll1,
                            flags, changedFlags));
                }
                return;
            }
            int slot4 = ShadowNodePool.HIGH_SLOT + 47;
            ShadowNodePool.LOW_SLOT = slot4 % 128;
            indexCheck: {
                Object next;
                // On an odd sum, the item is fetched and the null array access throws
                // NullPointerException before any row is emitted.
                if (slot4 % 2 != 0) {
                    next = iterator.next();
                    try {
                        int length1 = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                    // index goes negative only after wrapping past Integer.MAX_VALUE. That case
                    // leaves the labelled block and reaches the ArithmeticException after it.
                    if (index < 0) {
                        break indexCheck;
                    }
                } else {
                    next = iterator.next();
                    if (index < 0) {
                        break indexCheck;
                    }
                }
                MenuItems.MenuItem item = (MenuItems.MenuItem) next;
                // Move-money row, in group 1649715061: the icon and title are resolved by
                // WindowStrictModeException.read and setApiName.getString with no format
                // arguments. The modifier is formed from the empty modifier and 68, the same way
                // as in the other row kinds.
                if (item instanceof MenuItems.MenuItem.ActionMoveMoneyMenuItem) {
                    int slot5 = ShadowNodePool.LOW_SLOT + 43;
                    ShadowNodePool.HIGH_SLOT = slot5 % 128;
                    int parity5 = slot5 % 2;
                    composer1.startReplaceableGroup(1649715061);
                    getProperties icon = WindowStrictModeException.read(item.getIcon(),
                            composer1);
                    String title = setApiName.getString(item.getTitle(), new Object[0],
                            composer1);
                    Modifier rowModifier = getVisibleInsets.read((Modifier) Modifier.Companion,
                            68.0F);
                    // -492369756 keys each remember block. rememberedValue returns
                    // Composer.Companion.getEmpty() on first composition, so the interaction
                    // source is created once and reused for this row afterwards.
                    composer1.startReplaceableGroup(-492369756);
                    Object remembered = composer1.rememberedValue();
                    Composer.Companion composerCompanion = Composer.Companion;
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = (MutableInteractionSource) InteractionSourceKt.MutableInteractionSource();
                        composer1.updateRememberedValue(remembered);
                    }
                    composer1.endReplaceableGroup();
                    MutableInteractionSource interactions = (MutableInteractionSource) remembered;
                    // Mask 7 marks the first three arguments as defaulted, so false, 0 and 0L are
                    // placeholders for the callee's defaults.
                    Indication indication = findFragmentByTag.createIndication(false, 0.0F, 0L, composer1, 0, 7);
                    // The click lambda is remembered under 511388516 and rebuilt when type or item
                    // changed, or when nothing is stored yet. The non-short-circuit | makes both
                    // composer.changed calls run on every composition, which keeps both keys
                    // stored in their slots.
                    composer1.startReplaceableGroup(511388516);
                    boolean typeChanged = composer1.changed(type);
                    boolean itemChanged = composer1.changed(item);
                    Object onClick = composer1.rememberedValue();
                    moveMoneyClick: {
                        if (!(typeChanged | itemChanged)) {
                            Composer.Companion composerCompanion2 = Composer.Companion;
                            if (onClick != Composer.Companion.getEmpty()) {
                                break moveMoneyClick;
                            }
                        }
                        // Click handler for a move-money row: invoke calls select, which passes
                        // onServerReady.write(item) to the stored callback.
                        final class MoveMoneyClick extends Lambda implements Function0 {
                            private static int LOW_SLOT;
                            private static int write = 1;
                            private Function1<SearchResult, Unit> read;
                            private MenuItems.MenuItem item;

                            @Override
                            public final Object invoke() {
                                int slot = write + 79;
                                LOW_SLOT = slot % 128;
                                int parity = slot % 2;
                                Unit primitive;
                                try {
                                    select();
                                    primitive = Unit.INSTANCE;
                                } catch (Exception e) {
                                    throw e;
                                }
                                int slot2 = write + 75;
                                LOW_SLOT = slot2 % 128;
                                // An even sum returns normally. On an odd sum, the null array
                                // access after select has already run throws NullPointerException.
                                if ((slot2 % 2 != 0 ? 0 : 1) != 0) {
                                    return primitive;
                                }
                                try {
                                    int length = ((Object[]) null).length;
                                    return primitive;
                                } catch (Throwable e) {
                                    throw e;
                                }
                            }

                            private void select() {
                                int slot = write + 91;
                                LOW_SLOT = slot % 128;
                                // Both branches invoke the callback. On an odd sum, the null array
                                // access then throws NullPointerException after the click was
                                // delivered.
                                if ((slot % 2 != 0 ? 66 : 22) != 66) {
                                    read.invoke(onServerReady.write(item));
                                } else {
                                    read.invoke(onServerReady.write(item));
                                    try {
                                        int length = ((Object[]) null).length;
                                    } catch (Throwable e) {
                                        throw e;
                                    }
                                }
                                int slot2 = write + 113;
                                LOW_SLOT = slot2 % 128;
                                int parity2 = slot2 % 2;
                            }

                            MoveMoneyClick(Function1<? super SearchResult, Unit> handler, MenuItems.MenuItem menuItem) {
                                super(0);
                                read = (Function1<SearchResult, Unit>) handler;
                                item = menuItem;
                            }
                        }
                        onClick = (Function0) new MoveMoneyClick(type, item);
                        composer1.updateRememberedValue(onClick);
                    }
                    composer1.endReplaceableGroup();
                    // Mask 120 sets bits 3 to 6, marking 0L, null, 0L and false as defaulted.
                    // Changed value 8 is passed for the composable parameters.
                    getClientChannel.menuRow(icon, title,
                            onMeasureChild.clickable(rowModifier, interactions, indication, false, null, null,
                            (Function0) onClick, 28), 0L, null, 0L, false, composer1, 8, 120);
                    composer1.endReplaceableGroup();
                } else if (item instanceof MenuItems.MenuItem.DynamicScreenMenuItem) {
                    composer1.startReplaceableGroup(1649715817);
                    // A dynamic item with a non-null read() value is drawn from that value and its
                    // label. Otherwise it is drawn from its decoded image, or not at all.
                    if (item.read() != null) {
                        int slot5 = ShadowNodePool.HIGH_SLOT + 9;
                        ShadowNodePool.LOW_SLOT = slot5 % 128;
                        int parity5 = slot5 % 2;
                        composer1.startReplaceableGroup(1649715865);
                        String screen = item.read();
                        // Null screen and label values become empty strings, so the row function
                        // never receives null text.
                        String screenValue = screen == null ? "" : screen;
                        String label = item.getLabel();
                        String labelValue = label == null ? "" : label;
                        getMinimumMaxLifecycleState state = getTargetFragment.write();
                        Modifier rowModifier = getVisibleInsets.read((Modifier) Modifier.Companion,
                                68.0F);
                        composer1.startReplaceableGroup(-492369756);
                        Object remembered = composer1.rememberedValue();
                        Composer.Companion composerCompanion = Composer.Companion;
                        if (remembered == Composer.Companion.getEmpty()) {
                            remembered = (MutableInteractionSource) InteractionSourceKt.MutableInteractionSource();
                            composer1.updateRememberedValue(remembered);
                        }
                        composer1.endReplaceableGroup();
                        MutableInteractionSource interactions = (MutableInteractionSource) remembered;
                        Indication indication = findFragmentByTag.createIndication(false, 0.0F, 0L, composer1, 0,
                                7);
                        composer1.startReplaceableGroup(511388516);
                        boolean typeChanged = composer1.changed(type);
                        boolean itemChanged = composer1.changed(item);
                        Object onClick = composer1.rememberedValue();
                        dynamicScreenClick: {
                            if (!(typeChanged | itemChanged)) {
                                Composer.Companion composerCompanion2 = Composer.Companion;
                                if (onClick != Composer.Companion.getEmpty()) {
                                    break dynamicScreenClick;
                                }
                            }
                            final class DynamicScreenClick extends Lambda implements Function0 {
                                private static int HIGH_SLOT = 1;
                                private static int read;
                                private Function1<SearchResult, Unit> onSelect;
                                private MenuItems.MenuItem item;

                                @Override
                                public final Object invoke() {
                                    int slot = read + 35;
                                    HIGH_SLOT = slot % 128;
                                    // On an even sum, the division by zero after read() throws
                                    // ArithmeticException. An odd sum returns Unit.
                                    int marker = slot % 2 == 0 ? 50 : 82;
                                    read();
                                    Unit primitive;
                                    if (marker != 82) {
                                        primitive = Unit.INSTANCE;
                                        try {
                                            int trap = 75 / 0;
                                        } catch (Throwable e) {
                                            throw e;
                                        }
                                    } else {
                                        primitive = Unit.INSTANCE;
                                    }
                                    return primitive;
                                }

                                private void read() {
                                    int slot = read + 105;
                                    HIGH_SLOT = slot % 128;
                                    int parity = slot % 2;
                                    onSelect.invoke(onServerReady.write(item));
                                    int slot2 = read + 117;
                                    HIGH_SLOT = slot2 % 128;
                                    int parity2 = slot2 % 2;
                                }

                                DynamicScreenClick(Function1<? super SearchResult, Unit> handler,
                                        MenuItems.MenuItem menuItem) {
                                    super(0);
                                    onSelect = (Function1<SearchResult, Unit>) handler;
                                    item = menuItem;
                                }
                            }
                            onClick = (Function0) new DynamicScreenClick(type, item);
                            composer1.updateRememberedValue(onClick);
                        }
                        composer1.endReplaceableGroup();
                        Modifier clickModifier = onMeasureChild.clickable(rowModifier,
                                interactions, indication, false, null, null, (Function0) onClick, 28);
                        // Both trailing zeros pass an empty changed mask and no defaulted
                        // arguments.
                        getClientChannel.read(screenValue, (setScrollingTouchSlop) state, labelValue, clickModifier, composer1, 0, 0);
                    } else {
                        composer1.startReplaceableGroup(1649716640);
                        composer1.startReplaceableGroup(-492369756);
                        Object remembered = composer1.rememberedValue();
                        Composer.Companion composerCompanion = Composer.Companion;
                        // The painter is remembered without keys, so the image is decoded only
                        // once per group instance. A null result is stored too, and since null
                        // differs from getEmpty(), the decode is not retried on later
                        // compositions.
                        if (remembered == Composer.Companion.getEmpty()) {
                            String image = item.getImage();
                            if ((image == null ? 1 : 0) != 0) {
                                image = "";
                            }
                            // A null image name is passed as an empty string. A bitmap that fails
                            // to decode leaves the painter null.
                            Bitmap bitmap = lock.decodeBitmap(image);
                            Painter imageCallback;
                            if (bitmap != null) {
                                Intrinsics.checkNotNullParameter(bitmap, "");
                                imageCallback = (Painter) new markKnownViewsInvalid(bitmap);
                            } else {
                                imageCallback = null;
                            }
                            composer1.updateRememberedValue(imageCallback);
                            remembered = imageCallback;
                        }
                        composer1.endReplaceableGroup();
                        Painter callback = (Painter) remembered;
                        // With no painter, nothing is drawn for this item, though a divider still
                        // follows unless it is the last item.
                        if ((callback != null ? 80 : 67) == 80) {
                            String label = item.getLabel();
                            String labelValue = label == null ? "" : label;
                            Modifier rowModifier = getVisibleInsets.read((Modifier) Modifier.Companion,
                                    68.0F);
                            composer1.startReplaceableGroup(-492369756);
                            Object rememberedSource = composer1.rememberedValue();
                            Composer.Companion composerCompanion2 = Composer.Companion;
                            if (rememberedSource == Composer.Companion.getEmpty()) {
                                rememberedSource = (MutableInteractionSource) InteractionSourceKt.MutableInteractionSource();
                                composer1.updateRememberedValue(rememberedSource);
                            }
                            composer1.endReplaceableGroup();
                            MutableInteractionSource interactions = (MutableInteractionSource) rememberedSource;
                            Indication indication = findFragmentByTag.createIndication(false, 0.0F, 0L,
                                    composer1, 0, 7);
                            composer1.startReplaceableGroup(511388516);
                            boolean typeChanged = composer1.changed(type);
                            boolean itemChanged = composer1.changed(item);
                            Object onClick = composer1.rememberedValue();
                            dynamicImageClick: {
                                if (!(typeChanged | itemChanged)) {
                                    Composer.Companion composerCompanion3 = Composer.Companion;
                                    if (onClick != Composer.Companion.getEmpty()) {
                                        break dynamicImageClick;
                                    }
                                }
                                final class DynamicImageClick extends Lambda implements Function0 {
                                    private static int LOW_SLOT;
                                    private static int HIGH_SLOT = 1;
                                    private Function1<SearchResult, Unit> read;
                                    private MenuItems.MenuItem write;

                                    @Override
                                    public final Object invoke() {
                                        int slot = LOW_SLOT + 117;
                                        HIGH_SLOT = slot % 128;
                                        int parity = slot % 2;
                                        select();
                                        Unit primitive = Unit.INSTANCE;
                                        int slot2 = LOW_SLOT + 109;
                                        HIGH_SLOT = slot2 % 128;
                                        // An even sum returns. On an odd sum, the call on a null
                                        // reference throws NullPointerException after select has
                                        // run.
                                        if ((slot2 % 2 == 0 ? 1 : 0) != 1) {
                                            return primitive;
                                        }
                                        try {
                                            ((DynamicImageClick) null).superHashCode();
                                            return primitive;
                                        } catch (Throwable e) {
                                            throw e;
                                        }
                                    }

                                    private void select() {
                                        int slot = LOW_SLOT + 51;
                                        HIGH_SLOT = slot % 128;
                                        int parity = slot % 2;
                                        read.invoke(onServerReady.write(write));
                                        int slot2 = HIGH_SLOT + 27;
                                        LOW_SLOT = slot2 % 128;
                                        // An even sum returns. On an odd sum, the click has
                                        // already been delivered when the division by zero throws
                                        // ArithmeticException.
                                        if ((slot2 % 2 != 0 ? 0 : 1) != 0) {
                                            return;
                                        }
                                        try {
                                            int trap = 55 / 0;
                                            return;
                                        } catch (Throwable e) {
                                            throw e;
                                        }
                                    }

                                    DynamicImageClick(Function1<? super SearchResult, Unit> handler,
                                            MenuItems.MenuItem menuItem) {
                                        super(0);
                                        read = (Function1<SearchResult, Unit>) handler;
                                        write = menuItem;
                                    }

                                    private int superHashCode() {
                                        return super.hashCode();
                                    }
                                }
                                onClick = (Function0) new DynamicImageClick(type, item);
                                composer1.updateRememberedValue(onClick);
                            }
                            composer1.endReplaceableGroup();
                            // The image row takes the remembered painter, the label and the
                            // clickable modifier. No arguments are defaulted.
                            getClientChannel.write(callback, labelValue,
                                    onMeasureChild.clickable(rowModifier, interactions, indication, false, null, null,
                                    (Function0) onClick, 28), composer1, 8, 0);
                        }
                    }
                    // Closes whichever inner group was opened (1649715865 or 1649716640); the next
                    // call closes 1649715817.
                    composer1.endReplaceableGroup();
                    composer1.endReplaceableGroup();
                } else if (item instanceof MenuItems.MenuItem.BuyGoodsMenuItem) {
                    composer1.startReplaceableGroup(1649717714);
                    getProperties icon = WindowStrictModeException.read(item.getIcon(),
                            composer1);
                    String title = setApiName.getString(item.getTitle(), new Object[0],
                            composer1);
                    Modifier rowModifier = getVisibleInsets.read((Modifier) Modifier.Companion,
                            68.0F);
                    composer1.startReplaceableGroup(-492369756);
                    Object remembered = composer1.rememberedValue();
                    Composer.Companion composerCompanion = Composer.Companion;
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = (MutableInteractionSource) InteractionSourceKt.MutableInteractionSource();
                        composer1.updateRememberedValue(remembered);
                    }
                    composer1.endReplaceableGroup();
                    MutableInteractionSource interactions = (MutableInteractionSource) remembered;
                    // changeMarker becomes 83 only when neither type nor item changed. The stored
                    // lambda is then reused unless it is still empty, the same rule as for the
                    // other row kinds.
                    int changeMarker = 50;
                    Indication indication = findFragmentByTag.createIndication(false, 0.0F, 0L, composer1, 0, 7);
                    composer1.startReplaceableGroup(511388516);
                    boolean typeChanged = composer1.changed(type);
                    boolean itemChanged = composer1.changed(item);
                    Object onClick = composer1.rememberedValue();
                    if (!(typeChanged | itemChanged)) {
                        changeMarker = 83;
                    }
                    buyGoodsClick: {
                        if (changeMarker == 83) {
                            Composer.Companion composerCompanion2 = Composer.Companion;
                            if (onClick != Composer.Companion.getEmpty()) {
                                break buyGoodsClick;
                            }
                        }
                        final class BuyGoodsClick extends Lambda implements Function0 {
                            private static int LOW_SLOT;
                            private static int read = 1;
                            private Function1<SearchResult, Unit> onSelect;
                            private MenuItems.MenuItem write;

                            @Override
                            public final Object invoke() {
                                try {
                                    int slot = read + 21;
                                    LOW_SLOT = slot % 128;
                                    int parity = slot % 2;
                                } catch (Exception e) {
                                    throw e;
                                }
                                read();
                                Unit primitive = Unit.INSTANCE;
                                int slot = LOW_SLOT + 99;
                                // In this class the counter is named read, and invoke writes the
                                // new sum back into it.
                                read = slot % 128;
                                int parity = slot % 2;
                                return primitive;
                            }

                            private void read() {
                                try {
                                    int slot = read + 103;
                                    LOW_SLOT = slot % 128;
                                    int parity = slot % 2;
                                } catch (Exception e) {
                                    throw e;
                                }
                                // Passes the converted item to the callback. This is the only
                                // effect of a buy-goods click.
                                onSelect.invoke(onServerReady.write(write));
                                int slot = LOW_SLOT + 71;
                                read = slot % 128;
                                int parity = slot % 2;
                            }

                            BuyGoodsClick(Function1<? super SearchResult, Unit> handler,
                                    MenuItems.MenuItem menuItem) {
                                super(0);
                                onSelect = (Function1<SearchResult, Unit>) handler;
                                write = menuItem;
                            }
                        }
                        onClick = (Function0) new BuyGoodsClick(type, item);
                        composer1.updateRememberedValue(onClick);
                    }
                    composer1.endReplaceableGroup();
                    getClientChannel.menuRow(icon, title,
                            onMeasureChild.clickable(rowModifier, interactions, indication, false, null, null,
                            (Function0) onClick, 28), 0L, null, 0L, false, composer1, 8, 120);
                    composer1.endReplaceableGroup();
                } else if ((item instanceof MenuItems.MenuItem.InternationalMenuItem ? 1 : 0) != 1) {
                    if (item instanceof MenuItems.MenuItem.ActionSettingsMenuItem) {
                        composer1.startReplaceableGroup(1649719372);
                        Integer colorRes = item.getColorRes();
                        composer1.startReplaceableGroup(1649719417);
                        removeOnItemTouchListener tint;
                        // A null colour resource leaves tint null. Otherwise the id is resolved
                        // through ColorResources.write inside group 1649719417.
                        if (colorRes == null) {
                            int slot5 = ShadowNodePool.HIGH_SLOT + 61;
                            ShadowNodePool.LOW_SLOT = slot5 % 128;
                            int parity5 = slot5 % 2;
                            tint = null;
                        } else {
                            tint = removeOnItemTouchListener.of(ColorResources.write(((Number) colorRes)
                                    .intValue(), composer1));
                        }
                        composer1.endReplaceableGroup();
                        composer1.startReplaceableGroup(1649719406);
                        long color;
                        // Without a tint, the colour comes from the composition local behind
                        // FragmentManagerState.getColorLocal(). The read sits in its own group
                        // 1649719406 so the group structure is the same whichever path is taken.
                        if (tint == null) {
                            CompositionLocal<removeOnItemTouchListener> changed3 = (CompositionLocal) FragmentManagerState.getColorLocal();
                            ImageFormat.getBitsPerPixel(0);
                            KeyEvent.normalizeMetaState(0);
                            TextUtils.getTrimmedLength("");
                            color = composer1.consume(changed3).value;
                        } else {
                            color = tint.value;
                        }
                        composer1.endReplaceableGroup();
                        getProperties icon = WindowStrictModeException.read(item.getIcon(),
                                composer1);
                        // The resolved title goes through TextTransforms.transform and
                        // String.valueOf, so a null transform result becomes the text "null".
                        String title = String.valueOf(TextTransforms.transform(setApiName.getString(item.getTitle(),
                                new Object[0], composer1)));
                        MenuItems.MenuItem.ActionSettingsMenuItem settingsItem = (MenuItems.MenuItem.ActionSettingsMenuItem) item;
                        String subtitle = settingsItem.getSubtitle();
                        Modifier rowModifier = getVisibleInsets.read((Modifier) Modifier.Companion,
                                68.0F);
                        composer1.startReplaceableGroup(-492369756);
                        Object remembered = composer1.rememberedValue();
                        Composer.Companion composerCompanion = Composer.Companion;
                        if (remembered == Composer.Companion.getEmpty()) {
                            remembered = (MutableInteractionSource) InteractionSourceKt.MutableInteractionSource();
                            composer1.updateRememberedValue(remembered);
                        }
                        composer1.endReplaceableGroup();
                        MutableInteractionSource interactions = (MutableInteractionSource) remembered;
                        Indication indication = findFragmentByTag.createIndication(false, 0.0F, 0L, composer1, 0,
                                7);
                        composer1.startReplaceableGroup(511388516);
                        boolean typeChanged = composer1.changed(type);
                        boolean itemChanged = composer1.changed(item);
                        Object onClick = composer1.rememberedValue();
                        settingsClick: {
                            if (!(typeChanged | itemChanged)) {
                                Composer.Companion composerCompanion2 = Composer.Companion;
                                if (onClick != Composer.Companion.getEmpty()) {
                                    break settingsClick;
                                }
                            }
                            final class SettingsClick extends Lambda implements Function0 {
                                private static int LOW_SLOT;
                                private static int HIGH_SLOT = 1;
                                private Function1<SearchResult, Unit> read;
                                private MenuItems.MenuItem write;

                                @Override
                                public final Object invoke() {
                                    try {
                                        int current;
                                        Exception e;
                                        try {
                                            current = HIGH_SLOT;
                                        } catch (Exception e1) {
                                            e = e1;
                                            throw e;
                                        }
                                        int next = current + 109;
                                        int slot = next % 128;
                                        try {
                                            LOW_SLOT = slot;
                                        } catch (Exception e1) {
                                            e = e1;
                                            throw e;
                                        }
                                        int parity = next % 2;
                                        read();
                                        Unit primitive = Unit.INSTANCE;
                                        int slot2 = LOW_SLOT + 113;
                                        HIGH_SLOT = slot2 % 128;
                                        int parity2 = slot2 % 2;
                                        return primitive;
                                    } catch (Throwable undeclared) {
                                        throw rethrow(undeclared);
                                    }
                                }

                                private void read() {
                                    int slot = LOW_SLOT + 23;
                                    HIGH_SLOT = slot % 128;
                                    // An odd sum invokes the callback and returns. An even sum
                                    // invokes it and then throws ArithmeticException from the
                                    // division by zero.
                                    int marker = slot % 2 == 0 ? 46 : 5;
                                    int zero = 0;
                                    if (marker != 46) {
                                        read.invoke(onServerReady.write(write));
                                    } else {
                                        read.invoke(onServerReady.write(write));
                                        try {
                                            int trap = 78 / 0;
                                        } catch (Throwable e) {
                                            throw e;
                                        }
                                    }
                                    int slot2 = HIGH_SLOT + 31;
                                    LOW_SLOT = slot2 % 128;
                                    // An even sum returns. An odd sum throws NullPointerException
                                    // from the call on a null reference.
                                    if ((slot2 % 2 == 0 ? 1 : zero) != 0) {
                                        return;
                                    }
                                    try {
                                        ((SettingsClick) null).superHashCode();
                                        return;
                                    } catch (Throwable e) {
                                        throw e;
                                    }
                                }

                                SettingsClick(Function1<? super SearchResult, Unit> handler, MenuItems.MenuItem menuItem) {
                                    super(0);
                                    read = (Function1<SearchResult, Unit>) handler;
                                    write = menuItem;
                                }

                                private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                                    throw (T) thrown;
                                }

                                private int superHashCode() {
                                    return super.hashCode();
                                }
                            }
                            onClick = (Function0) new SettingsClick(type, item);
                            composer1.updateRememberedValue(onClick);
                        }
                        composer1.endReplaceableGroup();
                        // Mask 0 means every argument is used as given. The colour is passed
                        // twice, and the last flag is true for every action except
                        // getJSONArray.LogOut.
                        getClientChannel.menuRow(icon, title,
                                onMeasureChild.clickable(rowModifier, interactions, indication, false, null, null,
                                (Function0) onClick, 28), color, subtitle, color,
                                (settingsItem.getAction() != getJSONArray.LogOut ? 1 : 0) == 1, composer1, 8, 0);
                        composer1.endReplaceableGroup();
                    } else {
                        // An unrecognised item kind still gets its own empty group, so it emits
                        // nothing but keeps the item's group position.
                        composer1.startReplaceableGroup(1649720449);
                        composer1.endReplaceableGroup();
                    }
                } else {
                    int slot5 = ShadowNodePool.LOW_SLOT + 121;
                    ShadowNodePool.HIGH_SLOT = slot5 % 128;
                    int parity5 = slot5 % 2;
                    composer1.startReplaceableGroup(1649718470);
                    Integer colorRes = item.getColorRes();
                    composer1.startReplaceableGroup(1649718515);
                    removeOnItemTouchListener tint;
                    if (colorRes == null) {
                        tint = null;
                    } else {
                        tint = removeOnItemTouchListener.of(ColorResources.write(((Number) colorRes)
                                .intValue(), composer1));
                    }
                    composer1.endReplaceableGroup();
                    long color;
                    if (tint != null) {
                        color = tint.value;
                    } else {
                        removeOnItemTouchListener.Companion colorCompanion = removeOnItemTouchListener.Companion;
                        // Without a colour resource, the international row uses
                        // removeOnItemTouchListener's companion default colour.
                        color = removeOnItemTouchListener.Companion.getDefault();
                    }
                    getProperties icon = WindowStrictModeException.read(item.getIcon(),
                            composer1);
                    String title = setApiName.getString(item.getTitle(), new Object[0],
                            composer1);
                    Modifier rowModifier = getVisibleInsets.read((Modifier) Modifier.Companion,
                            68.0F);
                    composer1.startReplaceableGroup(-492369756);
                    Object remembered = composer1.rememberedValue();
                    Composer.Companion composerCompanion = Composer.Companion;
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = (MutableInteractionSource) InteractionSourceKt.MutableInteractionSource();
                        composer1.updateRememberedValue(remembered);
                    }
                    composer1.endReplaceableGroup();
                    MutableInteractionSource interactions = (MutableInteractionSource) remembered;
                    Indication indication = findFragmentByTag.createIndication(false, 0.0F, 0L, composer1, 0, 7);
                    composer1.startReplaceableGroup(511388516);
                    boolean typeChanged = composer1.changed(type);
                    boolean itemChanged = composer1.changed(item);
                    Object onClick = composer1.rememberedValue();
                    internationalClick: {
                        if (!(typeChanged | itemChanged)) {
                            Composer.Companion composerCompanion2 = Composer.Companion;
                            if (onClick != Composer.Companion.getEmpty()) {
                                break internationalClick;
                            }
                        }
                        final class InternationalClick extends Lambda implements Function0 {
                            private static int LOW_SLOT;
                            private static int read = 1;
                            private Function1<SearchResult, Unit> onSelect;
                            private MenuItems.MenuItem item;

                            @Override
                            public final Object invoke() {
                                int slot = read + 83;
                                LOW_SLOT = slot % 128;
                                // After select, an odd sum throws ArithmeticException from 0 / 0.
                                // An even sum returns Unit.
                                int marker = slot % 2 != 0 ? 16 : 10;
                                select();
                                Unit primitive;
                                if (marker != 10) {
                                    primitive = Unit.INSTANCE;
                                    try {
                                        int trap = 0 / 0;
                                    } catch (Throwable e) {
                                        throw e;
                                    }
                                } else {
                                    primitive = Unit.INSTANCE;
                                }
                                return primitive;
                            }

                            private void select() {
                                int current;
                                try {
                                    current = read;
                                } catch (Exception e) {
                                    throw e;
                                }
                                int next = current + 17;
                                int slot = next % 128;
                                int zero;
                                selected: {
                                    try {
                                        LOW_SLOT = slot;
                                        // An even sum invokes the callback once and breaks out. An
                                        // odd sum invokes it and then throws ArithmeticException
                                        // from the division by zero.
                                        int marker = next % 2 != 0 ? 54 : 62;
                                        zero = 0;
                                        if (marker == 62) {
                                            onSelect.invoke(onServerReady.write(item));
                                            break selected;
                                        }
                                    } catch (Exception e) {
                                        throw e;
                                    }
                                    onSelect.invoke(onServerReady.write(item));
                                    try {
                                        int trap = 15 / 0;
                                    } catch (Throwable e) {
                                        throw e;
                                    }
                                }
                                int slot2 = LOW_SLOT + 101;
                                read = slot2 % 128;
                                // An odd sum returns. An even sum throws NullPointerException from
                                // the null array access.
                                if ((slot2 % 2 != 0 ? 1 : zero) != 0) {
                                    return;
                                }
                                try {
                                    int length = ((Object[]) null).length;
                                    return;
                                } catch (Throwable e) {
                                    throw e;
                                }
                            }

                            InternationalClick(Function1<? super SearchResult, Unit> handler,
                                    MenuItems.MenuItem menuItem) {
                                super(0);
                                onSelect = (Function1<SearchResult, Unit>) handler;
                                item = menuItem;
                            }
                        }
                        onClick = (Function0) new InternationalClick(type, item);
                        composer1.updateRememberedValue(onClick);
                    }
                    composer1.endReplaceableGroup();
                    // Mask 112 sets bits 4 to 6, defaulting null, 0L and false while keeping the
                    // resolved colour at position 3.
                    getClientChannel.menuRow(icon, title,
                            onMeasureChild.clickable(rowModifier, interactions, indication, false, null, null,
                            (Function0) onClick, 28), color, null, 0L, false, composer1, 8, 112);
                    composer1.endReplaceableGroup();
                }
                Intrinsics.checkNotNullParameter(items, "");
                // A divider follows every item except the last. With three items, indices 0 and 1
                // get one and index 2 does not. An empty list never enters the body.
                if ((index < items.size() - 1 ? 41 : 91) == 41) {
                    long dividerColor = getPkgSize.getDividerColor();
                    float thickness = 1.0F;
                    // The divider's modifier is built from the empty modifier with 16 and 0.
                    // Thickness is 1 and the colour comes from getPkgSize. Mask 438 again writes 3
                    // into the first three slots.
                    DividerLine.show(isVisible.read((Modifier) Modifier.Companion,
                            16.0F,
                            0.0F), thickness, dividerColor, composer1, 438, 0);
                }
                index++;
                continue;
            }
            throw new ArithmeticException("Index overflow has happened.");
        }
    }
}
