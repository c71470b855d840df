/*
 * Draws one list row for a record with Jetpack Compose, and builds at run time the text it needs
 * for trace names and the format pattern. RecordItem lays out a Row. On its left is LeadingTexts
 * with the title and subtitle, weighted to fill the free width; on its right is TrailingTexts with
 * a String.format result built from the record and the caller's date formatter. Each of the three
 * composables opens a restart group, emits one layout node by hand, and registers a restart lambda
 * that calls it again with the same arguments. LeadingTexts and TrailingTexts fold the caller's
 * change bits into a dirty mask so they can skip unchanged work, while RecordItem always composes
 * its body. decodeIndexed and decodePairs produce strings by calling helper methods found by
 * reflection and cached under integer keys, with the method names built by decodeBytes.
 */
package o;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.ColumnScope;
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
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.text.font.FontFamily;
public final class RecordItemViews {
    /**
     * Delta bytes for decodeBytes, which starts from a base value and adds source[start + 5],
     * source[start + 6] and so on, one byte for each output byte after the first.
     */
    public static final byte[] ENCODED_BYTES = {};
    public static final int BYTE_SEED;
    /**
     * Counters shared by decodeIndexed and decodePairs. Each update stores (other counter + an odd
     * constant) % 128. Both start non-negative and only positive constants are added, so after any
     * update the stored value lies in 0..127.
     */
    private static int decodeStateA;
    private static int decodeStateB;
    /**
     * The same kind of mod-128 counters, advanced by RecordItem, LeadingTexts and TrailingTexts.
     * They feed only their own next values and parity locals, so the composed output does not
     * depend on them.
     */
    private static int flowStateA;
    private static int flowStateB;
    /**
     * Passed as the third argument to the second reflective helper for every character
     * decodeIndexed produces.
     */
    private static long indexedKey;
    /**
     * Source characters for decodeIndexed, read at offset + i for i in 0..length-1. A caller whose
     * offset + length exceeds the array length gets an ArrayIndexOutOfBoundsException, rethrown
     * unchanged through sneakyThrow.
     */
    private static char[] indexedTable;
    /**
     * Round keys for decodePairs. pairKey0 and pairKey1 are XORed with a long constant and
     * narrowed to char before being added into the mixing terms. pairKey3 goes as the fourth
     * argument to the right-half helper and pairKey2 to the left-half helper.
     */
    private static char pairKey0;
    private static char pairKey1;
    private static char pairKey2;
    private static char pairKey3;

    static {
        // Each A counter starts at 0 and each B counter at 1, so the first update that reads a B
        // counter computes from 1. For example, flowStateA becomes (1 + 107) % 128 = 108.
        BYTE_SEED = 209;
        decodeStateA = 0;
        decodeStateB = 1;
        flowStateA = 0;
        flowStateB = 1;
        indexedKey = -2272549989387514110L;
        indexedTable = new char[]{};
        pairKey0 = '\u02d7';
        pairKey1 = '\u5428';
        pairKey2 = '\uf228';
        pairKey3 = '\u5018';
    }

    /**
     * Composes one record row and has no skip path: every call runs the whole body. In `changed`,
     * the caller's Compose change bits come in three-bit slots starting at bit 1. Bit 2 of
     * `defaults` (value 4) means no modifier was supplied. The composable reads its title and
     * subtitle from the record, formats the trailing text, and hands each side to its own column
     * composable.
     */
    public static final void RecordItem(bitmapToString.IconCompatParcelizer record,
            Function1<? super Date, String> dateFormatter, Modifier modifier,
            Composer composer, int changed, int defaults) {
        // Kotlin's checkNotNullParameter throws at once if record is null, before any group is
        // opened. That keeps the composer's group stack balanced.
        Intrinsics.checkNotNullParameter(record, "");
        Intrinsics.checkNotNullParameter(dateFormatter, "");
        // Opens the restart group keyed 147182419. Every path below reaches endRestartGroup, which
        // closes it, so an early return between the two would leave the composer unbalanced. The
        // same key is reused as the trace event id.
        Composer group = composer.startRestartGroup(147182419);
        SystemClock.uptimeMillis();
        Modifier rowModifier;
        // The ternary turns the bit test into 25 or 56. With defaults = 4 the result is 25, so the
        // else branch substitutes Modifier.Companion. With defaults = 0 the result is 56, so the
        // caller's modifier is kept.
        if (((defaults & 4) != 0 ? 25 : 56) != 25) {
            rowModifier = modifier;
        } else {
            rowModifier = (Modifier) Modifier.Companion;
        }
        // A trace event is started only while Compose tracing is active. traceEventEnd near the
        // end uses the same condition, so start and end stay paired.
        if (ComposerKt.isTraceInProgress()) {
            // indexOf on the empty string finds nothing and returns -1, so length is 89. The fling
            // velocity shifted right by 16 is 0 for any value below 65536, which makes offset 112.
            int length = 88 - TextUtils.indexOf("", '0', 0);
            int offset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 112;
            // indexOf of "" in "" at index 0 returns 0, so key is 6344.
            char key = (char) (6344 - TextUtils.indexOf("", "", 0));
            Object[] out = new Object[1];
            decodeIndexed(length, offset, key, out);
            // intern() returns the pooled canonical copy of the decoded trace name, which is
            // passed along with this group's key and the caller's change bits.
            ComposerKt.traceEventStart(147182419, changed, -1, ((String) out[0]).intern());
            int next = flowStateB + 107;
            flowStateA = next % 128;
            int parity = next % 2;
        }
        // Centered vertical alignment and SpaceBetween arrangement place the leading column at the
        // start of the row and the trailing column at the end, each centered on the row's height.
        Alignment.Companion alignmentHolder = Alignment.Companion;
        Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
        Arrangement arrangementHolder = Arrangement.INSTANCE;
        Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getSpaceBetween();
        // Moves the modifier's change slot (bits 7..9 of changed) down into slot 0 with `>> 6 &
        // 0xe`. OR-ing 0x1b0 marks slots 1 and 2 (arrangement and alignment) with the bit pair 11,
        // which declares them static because both come from fixed companion values.
        int rowChanged = changed >> 6 & 0xe | 0x1b0;
        // Opens the Row's replaceable group. The three groups opened here, at -1323940314 and at
        // 2058660585 are closed in reverse order at the end, with endNode between the inner two.
        group.startReplaceableGroup(693286680);
        CdmaCellLocation.convertQuartSecToDecDegrees(0);
        Arrangement.Horizontal horizontalArrangement = (Arrangement.Horizontal) arrangement;
        int shifted = rowChanged >> 3;
        // The row's change bits are shifted right by 3 so the arrangement and alignment slots land
        // in slots 0 and 1, which is where rowMeasurePolicy reads them.
        MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement,
                verticalAlignment, group, shifted & 0xe | shifted & 0x70);
        group.startReplaceableGroup(-1323940314);
        TextUtils.indexOf("", "");
        // Density, layout direction and view configuration are read from composition locals on
        // each composition. Because they are then set on the node, a change in any of them reaches
        // layout.
        CompositionLocal<Density> launchKey = (CompositionLocal) CompositionLocalsKt.getLocalDensity();
        AudioTrack.getMaxVolume();
        Density launch = group.consume(launchKey);
        CompositionLocal<LayoutDirection> parametersKey = (CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection();
        android.os.Process.myPid();
        LayoutDirection parameters = group.consume(parametersKey);
        CompositionLocal<androidx.compose.ui.platform.ViewConfiguration> positionKey = (CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration();
        ViewConfiguration.getScrollBarFadeDuration();
        androidx.compose.ui.platform.ViewConfiguration position = group.consume(positionKey);
        ComposeUiNode.Companion schemeHolder = ComposeUiNode.Companion;
        // nodeFactory builds a fresh ComposeUiNode when one has to be inserted. materializerOf
        // returns the function that applies rowModifier to that node's modifier chain.
        Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content = LayoutKt.materializerOf(rowModifier);
        // getApplier is already typed Applier, so this instanceof test fails only when it returns
        // null. In that case composition stops with IllegalStateException.
        if (!(group.getApplier() instanceof Applier)) {
            throw new IllegalStateException("Invalid applier".toString());
        }
        // startReusableNode pairs with the endNode call near the end. Between them the composer
        // either inserts a new node or moves to the node already recorded at this position.
        group.startReusableNode();
        // A first composition, or a newly inserted branch, reports inserting and needs a new node.
        // Otherwise useNode binds the existing one, so the node's state survives recomposition.
        if (group.getInserting()) {
            int next = flowStateB + 43;
            flowStateA = next % 128;
            if (next % 2 != 0) {
                group.createNode(nodeFactory);
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                group.createNode(nodeFactory);
            }
        } else {
            group.useNode();
        }
        // Reusing is switched off while the four properties are set and switched back on
        // afterwards. This makes the setters act as ordinary updates on the node whether it is new
        // or reused.
        group.disableReusing();
        Intrinsics.checkNotNullParameter(group, "");
        ComposeUiNode.Companion measureSetterHolder = ComposeUiNode.Companion;
        // Each ComposeUpdaters.set call pairs one value with the matching ComposeUiNode setter:
        // measure policy, density, layout direction and view configuration, in that order.
        ComposeUpdaters.set(group, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        ComposeUiNode.Companion launchSetterHolder = ComposeUiNode.Companion;
        ComposeUpdaters.set(group, launch,
                ComposeUiNode.Companion.getSetDensity());
        ComposeUiNode.Companion parametersSetterHolder = ComposeUiNode.Companion;
        ComposeUpdaters.set(group, parameters, ComposeUiNode.Companion.getSetLayoutDirection());
        ComposeUiNode.Companion positionSetterHolder = ComposeUiNode.Companion;
        ComposeUpdaters.set(group, position, ComposeUiNode.Companion.getSetViewConfiguration());
        group.enableReusing();
        Intrinsics.checkNotNullParameter(group, "");
        // The third argument always evaluates to 0. `rowChanged << 3 & 0x70` only fills bits 4..6,
        // so after `<< 9` it sits in bits 13..15 and `& 0x1c00` clears it. That leaves `6 >> 3`,
        // which is 0.
        content.invoke(ComposeUpdaters.skippableUpdater(group), group, ((rowChanged << 3 & 0x70) << 9 & 0x1c00 | 6) >> 3 & 0x70);
        // Opens the group for the row's content. It stays open until the trailing column has been
        // emitted, so both children belong to the same content group.
        group.startReplaceableGroup(2058660585);
        TypedValue.complexToFloat(0);
        // RowScopeInstance supplies the weight modifier below, which exists only inside a row
        // scope.
        RowScope rowScope = (RowScope) RowScopeInstance.INSTANCE;
        // The title comes from record.read() and the subtitle from record.IconCompatParcelizer().
        // Both are passed to LeadingTexts as they are.
        String title = record.read();
        String subtitle = record.IconCompatParcelizer();
        // weight(1.0F, true) makes the leading column take all width the trailing column leaves
        // over. With fill true it also stretches to that width instead of only wrapping its text.
        Modifier leadingModifier = rowScope.weight(isVisible.RemoteActionCompatParcelizer((Modifier) Modifier.Companion,
                16.0F, 0.0F, 0.0F, 0.0F, 14), 1.0F, true);
        int afterLeading = flowStateB + 79;
        flowStateA = afterLeading % 128;
        int afterLeadingParity = afterLeading % 2;
        // Passing changed 0 and defaults 0 leaves every slot uncertain. LeadingTexts then compares
        // title, subtitle and modifier itself through group.changed.
        LeadingTexts(title, subtitle, leadingModifier, group, 0, 0);
        // Two format arguments: a value from
        // record.MediaBrowserCompat$MediaItem().IconCompatParcelizer(), and the record's double
        // amount rendered by AmountFormatter using record.RemoteActionCompatParcelizer(). The
        // final 2 is passed to AmountFormatter's default-argument variant.
        Object[] formatArgs = {record.MediaBrowserCompat$MediaItem().IconCompatParcelizer(),
                app.AmountFormatter.formatDouble$default(Double.valueOf(record.write()),
                record.RemoteActionCompatParcelizer(), null, 2)};
        // A fading-edge length below 65536 shifts to 0, so formatLength is 4. Color.red(0) is 0,
        // so formatOffset is 201. A touch slop below 256 shifts to 0, so formatKey is 0.
        int formatLength = 4 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        int formatOffset = 201 - Color.red(0);
        char formatKey = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
        Object[] formatOut = new Object[1];
        decodeIndexed(formatLength, formatOffset, formatKey, formatOut);
        // Arrays.copyOf with length 2 copies both arguments, so the decoded pattern receives the
        // label first and the formatted amount second.
        String formatted = String.format(((String) formatOut[0]).intern(), Arrays.copyOf(formatArgs, 2));
        // Kotlin's non-null check on the format result throws if it is null.
        Intrinsics.checkNotNullExpressionValue(formatted, "");
        // changed = 384 (0x180) puts 11 in TrailingTexts' modifier slot. That marks the freshly
        // built modifier static, so TrailingTexts skips its group.changed(modifier) comparison but
        // still compares both strings. The subtitle is whatever the caller's dateFormatter returns
        // for record.MediaMetadataCompat().
        TrailingTexts(formatted, dateFormatter.invoke(record.MediaMetadataCompat()),
                isVisible.RemoteActionCompatParcelizer((Modifier) Modifier.Companion,
                0.0F, 0.0F, 16.0F, 0.0F, 11), group, 384, 0);
        // Closes the content group, the node, the layout group and the Row group. The order is the
        // reverse of how they were opened, which the composer requires.
        group.endReplaceableGroup();
        group.endNode();
        group.endReplaceableGroup();
        group.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
        // endRestartGroup returns a scope only when this composition can be invalidated. Only then
        // is a restart lambda registered, so the row can later be recomposed without its caller.
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            // re-runs RecordItem with the captured arguments when the scope is invalidated
            final class RecordItemRestart extends Lambda implements Function2 {
                /**
                 * Each restart class keeps its own pair of mod-128 counters, separate from the
                 * outer class's counters.
                 */
                private static int restartStateA = 1;
                private static int restartStateB;
                /**
                 * The captured arguments. modifier holds the already resolved rowModifier, and
                 * defaults is kept unchanged, so a rerun with bit 4 set replaces the modifier with
                 * Modifier.Companion again.
                 */
                private bitmapToString.IconCompatParcelizer record;
                private Function1<Date, String> dateFormatter;
                private Modifier modifier;
                private int changed;
                private int defaults;

                /**
                 * Calls RecordItem again with the stored arguments on the composer passed in by
                 * the restart scope. The change bits are first rewritten so that no argument is
                 * reported as changed.
                 */
                private void recompose(Composer composer) {
                    int next = restartStateA + 13;
                    restartStateB = next % 128;
                    int parity = next % 2;
                    bitmapToString.IconCompatParcelizer currentRecord = record;
                    Function1<Date, String> currentFormatter = dateFormatter;
                    Modifier currentModifier = modifier;
                    // Sets bit 0 (force) and then maps each three-bit slot: 10 (different) becomes
                    // 01 (same), while 01, 11 (static) and 00 are kept. For example, changed =
                    // 0b100 gives changedBits 0b101, lowBits 0 and highBits 4, and the result is 1
                    // | 2 = 0b011, which is force plus slot 0 marked same.
                    int changedBits = changed | 1;
                    int lowBits = 0x12492492 & changedBits;
                    int highBits = 0x24924924 & changedBits;
                    RecordItemViews.RecordItem(currentRecord, currentFormatter, currentModifier, composer,
                            changedBits & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, defaults);
                    int after = restartStateA + 63;
                    restartStateB = after % 128;
                    int afterParity = after % 2;
                }

                /**
                 * super(2) declares arity 2, matching the Function2 contract that updateScope
                 * calls with a Composer and an Integer.
                 */
                RecordItemRestart(bitmapToString.IconCompatParcelizer record,
                        Function1<? super Date, String> dateFormatter, Modifier modifier,
                        int changed, int defaults) {
                    super(2);
                    this.record = record;
                    this.dateFormatter = (Function1<Date, String>) dateFormatter;
                    this.modifier = modifier;
                    this.changed = changed;
                    this.defaults = defaults;
                }

                @Override
                public final Object invoke(Object first, Object second) {
                    int next = restartStateB + 59;
                    restartStateA = next % 128;
                    int parity = next % 2;
                    Unit result;
                    try {
                        Composer composer = (Composer) first;
                        Number number = (Number) second;
                        recompose(composer);
                        result = Unit.INSTANCE;
                    } catch (Exception e) {
                        throw e;
                    }
                    int after = restartStateA + 85;
                    restartStateB = after % 128;
                    if ((after % 2 != 0 ? 47 : 79) != 79) {
                        try {
                            int length = ((Object[]) null).length;
                            return result;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    return result;
                }
            }
            // Hands the scope a lambda holding this call's arguments. From then on, the scope runs
            // that lambda whenever the state it read is invalidated.
            scope.updateScope((Function2) new RecordItemRestart(record, dateFormatter, rowModifier, changed, defaults));
        }
        int next = flowStateA + 107;
        flowStateB = next % 128;
        int parity = next % 2;
    }

    /**
     * Composes a start-aligned column holding the title and, below it, the subtitle, both in
     * normal weight. Skipping is allowed when all three arguments are unchanged. Bits 0, 1 and 2
     * of `defaults` mark title, subtitle and modifier as defaulted, though only the modifier
     * default changes a value.
     */
    public static final void LeadingTexts(String title, String subtitle, Modifier modifier,
            Composer composer, int changed, int defaults) {
        // Both strings are checked before the restart group opens, so a null argument throws
        // without leaving a group open.
        Intrinsics.checkNotNullParameter((Object) title, "");
        Intrinsics.checkNotNullParameter((Object) subtitle, "");
        Composer group = composer.startRestartGroup(-2101930551);
        ViewConfiguration.getZoomControlsTimeout();
        TextUtils.getOffsetAfter("", 0);
        TextUtils.getOffsetAfter("", 0);
        int dirty;
        // Slot 0 (bits 1..3) of dirty describes title. Defaulted gives 6, which is 11 static. If
        // the caller left the slot at 0, group.changed decides. A slot the caller already filled
        // is kept as given.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            int next = flowStateA + 69;
            flowStateB = next % 128;
            int parity = next % 2;
            int titleBits;
            // The ternary maps group.changed(title) true to 15, which selects titleBits 4
            // (different), and false to 33, which selects 2 (same).
            if ((group.changed(title) ? 15 : 33) != 15) {
                titleBits = 2;
            } else {
                int inner = flowStateA + 91;
                flowStateB = inner % 128;
                int innerParity = inner % 2;
                titleBits = 4;
            }
            dirty = titleBits | changed;
        } else {
            dirty = changed;
        }
        // Slot 1 (bits 4..6) for subtitle follows the same rule: 0x30 when defaulted, otherwise a
        // comparison only if the caller left the slot empty.
        if ((defaults & 2) != 0) {
            int next = flowStateB + 49;
            flowStateA = next % 128;
            int parity = next % 2;
            dirty |= 0x30;
        } else if (((changed & 0x70) == 0 ? 26 : 1) != 1) {
            // The inner ternary gives 0 when subtitle changed, selecting 32 (different). It gives
            // 1 when subtitle is unchanged, selecting 16 (same).
            dirty |= (group.changed(subtitle) ? 0 : 1) != 1 ? 32 : 16;
        }
        // Slot 2 (bits 7..9) for modifier: 0x180 when defaulted, 256 or 128 after comparing when
        // the caller's slot is empty. columnModifier keeps the passed value until the body decides
        // whether to replace it.
        int modifierDefault = defaults & 4;
        Modifier columnModifier;
        if ((modifierDefault != 0 ? 43 : 76) != 76) {
            dirty |= 0x180;
            columnModifier = modifier;
        } else if ((changed & 0x380) == 0) {
            columnModifier = modifier;
            dirty |= group.changed(modifier) ? 256 : 128;
        } else {
            columnModifier = modifier;
        }
        // The labeled block lets the skip path jump straight to endRestartGroup. Both the skip
        // path and the full body therefore close the restart group.
        body: {
            // Mask 0x2db checks bit 0 plus the low and high bits of each slot, and 146 requires
            // each slot to read x01 with no force bit. For example, unchanged inputs with changed
            // 0 give 2 | 16 | 128 = 146, so the group may skip. A changed title gives 148, and 148
            // & 0x2db = 144, so the body runs.
            if ((dirty & 0x2db) == 146) {
                int next = flowStateA + 23;
                flowStateB = next % 128;
                int parity = next % 2;
                if (group.getSkipping()) {
                    group.skipToGroupEnd();
                    break body;
                }
            }
            // The default modifier is substituted only on the composing path. A skipped call keeps
            // whatever was passed, and that value is what the restart lambda captures.
            if (modifierDefault != 0) {
                columnModifier = (Modifier) Modifier.Companion;
            }
            // When tracing is on, the trace name comes from decodePairs. The counter parity
            // chooses between two expressions for the number of characters kept.
            if (ComposerKt.isTraceInProgress()) {
                int next = flowStateA + 89;
                flowStateB = next % 128;
                Object traceName;
                if (next % 2 == 0) {
                    int length = 88 >> ViewConfiguration.getKeyRepeatDelay() - 98;
                    char[] data = {};
                    Object[] out = new Object[1];
                    decodePairs(length, data, out);
                    traceName = out[0];
                } else {
                    // A key-repeat delay below 65536 shifts to 0, so this branch keeps 97
                    // characters.
                    int length = 97 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                    char[] data = {};
                    Object[] out = new Object[1];
                    decodePairs(length, data, out);
                    traceName = out[0];
                }
                ComposerKt.traceEventStart(-2101930551, changed, -1, ((String) traceName).intern());
                int after = flowStateA + 101;
                flowStateB = after % 128;
                int afterParity = after % 2;
            }
            // Start alignment with Top arrangement stacks the two texts from the top and aligns
            // them to the leading edge, the mirror of TrailingTexts.
            Alignment.Companion alignmentHolder = Alignment.Companion;
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getStart();
            // The modifier slot of dirty moves to slot 0, and 0x180 marks slot 2 (horizontal
            // alignment) static. Slot 1, the vertical arrangement, stays 0, so columnMeasurePolicy
            // checks it itself.
            int columnChanged = dirty >> 6 & 0xe | 0x180;
            group.startReplaceableGroup(-483455358);
            android.os.Process.getElapsedCpuTime();
            ViewConfiguration.getKeyRepeatTimeout();
            ViewConfiguration.getMaximumFlingVelocity();
            Arrangement arrangementHolder = Arrangement.INSTANCE;
            Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
            int shifted = columnChanged >> 3;
            // Shifting by 3 moves arrangement and alignment into slots 0 and 1, which is where
            // columnMeasurePolicy reads them.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement,
                    horizontalAlignment, group, shifted & 0xe | shifted & 0x70);
            group.startReplaceableGroup(-1323940314);
            PointF.length(0.0F, 0.0F);
            CompositionLocal<Density> launchKey = (CompositionLocal) CompositionLocalsKt.getLocalDensity();
            View.MeasureSpec.getMode(0);
            Density launch = group.consume(launchKey);
            CompositionLocal<LayoutDirection> parametersKey = (CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection();
            TextUtils.indexOf("", '0');
            LayoutDirection parameters = group.consume(parametersKey);
            CompositionLocal<androidx.compose.ui.platform.ViewConfiguration> positionKey = (CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration();
            View.getDefaultSize(0, 0);
            androidx.compose.ui.platform.ViewConfiguration position = group.consume(positionKey);
            ComposeUiNode.Companion schemeHolder = ComposeUiNode.Companion;
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content = LayoutKt.materializerOf(columnModifier);
            if (!(group.getApplier() instanceof Applier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            group.startReusableNode();
            // The flag is turned into 1 or 0 and compared with 1. Inserting therefore creates a
            // node, and any other case reuses the existing one, the same as in RecordItem.
            if ((group.getInserting() ? 1 : 0) != 1) {
                group.useNode();
            } else {
                group.createNode(nodeFactory);
            }
            group.disableReusing();
            Intrinsics.checkNotNullParameter(group, "");
            ComposeUiNode.Companion measureSetterHolder = ComposeUiNode.Companion;
            ComposeUpdaters.set(group, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUiNode.Companion launchSetterHolder = ComposeUiNode.Companion;
            ComposeUpdaters.set(group, launch,
                    ComposeUiNode.Companion.getSetDensity());
            ComposeUiNode.Companion parametersSetterHolder = ComposeUiNode.Companion;
            ComposeUpdaters.set(group, parameters, ComposeUiNode.Companion.getSetLayoutDirection());
            ComposeUiNode.Companion positionSetterHolder = ComposeUiNode.Companion;
            ComposeUpdaters.set(group, position, ComposeUiNode.Companion.getSetViewConfiguration());
            group.enableReusing();
            Intrinsics.checkNotNullParameter(group, "");
            // The same expression as in RecordItem, and it evaluates to 0 here too.
            content.invoke(ComposeUpdaters.skippableUpdater(group), group,
                    ((columnChanged << 3 & 0x70) << 9 & 0x1c00 | 6) >> 3 & 0x70);
            group.startReplaceableGroup(2058660585);
            ViewConfiguration.getScrollDefaultDelay();
            TextUtils.indexOf("", '0', 0, 0);
            TextUtils.lastIndexOf("", '0', 0);
            // ColumnScopeInstance is fetched for the column's content. The texts below take no
            // scope-specific modifier.
            ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
            // titleWeight holds the FontFamily returned by ResourceContext.getFontFamily(). Both
            // texts use that family.
            FontFamily titleWeight = ResourceContext.getFontFamily();
            // The low 32 bits hold the bits of the float 16.0 and the high word holds 1. That
            // matches Compose's packed TextUnit form for an sp value, so the size is 16 sp.
            long titleSize = TextStyleCalls.textUnit(Float.floatToIntBits(16.0F) & 0xffffffffL | 0x100000000L);
            FontStyle.Companion titleKindHolder = FontStyle.Companion;
            int titleKindValue = 0;
            FontWeight.Companion titleFontHolder = FontWeight.Companion;
            FontWeight titleFont = FontWeight.Companion.getNormal();
            // The line height is packed the same way with 18.0, which leaves 2 sp above the 16 sp
            // glyph size.
            long titleLineHeight = TextStyleCalls.textUnit(Float.floatToIntBits(18.0F) & 0xffffffffL
                    | 0x100000000L);
            FontStyle titleKind = TextStyleCalls.normalStyle();
            // Builds the title style from size, normal weight, normal font style, the font family
            // and line height. The trailing integer is passed to TextStyleCalls' default-argument
            // variant.
            TextStyle titleStyle = TextStyleCalls.create(0L, titleSize, titleFont, titleKind, null, titleWeight, null, 0L, null, null, null, 0L, null, null, null,
                    null, titleLineHeight, null, null, null, null, null, 4128721, null);
            ActivityHandler$InternalState.CustomActionResultReceiver titleOverflowHolder = ActivityHandler$InternalState.CustomActionResultReceiver;
            int titleOverflow = ((ActivityHandler$InternalState.CustomActionResultReceiver) null).write();
            // The title is drawn in Palette.textColor() with no modifier. `dirty & 0xe | 0x180`
            // passes title's change bits in the callee's first slot and marks slot 2 as static.
            TextElement.render(title, null, Palette.textColor(), 0L, null, null,
                    null, 0L, null, null, 0L, titleOverflow, false, 1, null, titleStyle, group, dirty & 0xe | 0x180, 3120, 22522);
            // The subtitle style repeats the title's values: 16 sp, 18 sp line height, normal
            // weight and the same family. Only color and spacing set the two apart.
            FontFamily subtitleWeight = ResourceContext.getFontFamily();
            long subtitleSize = TextStyleCalls.textUnit(Float.floatToIntBits(16.0F) & 0xffffffffL
                    | 0x100000000L);
            FontStyle.Companion subtitleKindHolder = FontStyle.Companion;
            int subtitleKindValue = 0;
            FontWeight.Companion subtitleFontHolder = FontWeight.Companion;
            FontWeight subtitleFont = FontWeight.Companion.getNormal();
            long subtitleLineHeight = TextStyleCalls.textUnit(Float.floatToIntBits(18.0F) & 0xffffffffL
                    | 0x100000000L);
            FontStyle subtitleKind = TextStyleCalls.normalStyle();
            TextStyle subtitleStyle = TextStyleCalls.create(0L, subtitleSize, subtitleFont, subtitleKind, null, subtitleWeight, null, 0L, null, null, null, 0L, null, null, null,
                    null, subtitleLineHeight, null, null, null, null, null, 4128721, null);
            ActivityHandler$InternalState.CustomActionResultReceiver subtitleOverflowHolder = ActivityHandler$InternalState.CustomActionResultReceiver;
            int subtitleOverflow = ((ActivityHandler$InternalState.CustomActionResultReceiver) null).write();
            long subtitleColor = Palette.subtitleColor();
            // The subtitle gets a modifier with 4 in its second float slot, and
            // Palette.subtitleColor(). `dirty >> 3 & 0xe` moves subtitle's bits into the callee's
            // slot 0, and 0x1b0 also marks the modifier slot static.
            TextElement.render(subtitle,
                    isVisible.RemoteActionCompatParcelizer((Modifier) Modifier.Companion,
                    0.0F, 4.0F, 0.0F, 0.0F, 13), subtitleColor, 0L, null, null, null,
                    0L, null, null, 0L, subtitleOverflow, false, 1, null, subtitleStyle, group, dirty >> 3 & 0xe | 0x1b0, 3120, 22520);
            // Closes the content group, node, layout group and column group in the reverse of
            // their opening order.
            group.endReplaceableGroup();
            group.endNode();
            group.endReplaceableGroup();
            group.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
        }
        // Reached from both the skip path and the full body. Closing the restart group here keeps
        // the composer balanced in either case.
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            // re-runs LeadingTexts with the captured arguments when the scope is invalidated
            final class LeadingTextsRestart extends Lambda implements Function2 {
                private static int restartStateA;
                private static int restartStateB = 1;
                /**
                 * The stored arguments. modifier holds columnModifier, which is the passed
                 * modifier on a skip and Modifier.Companion after a defaulted full run.
                 */
                private String title;
                private String subtitle;
                private Modifier modifier;
                private int changed;
                private int defaults;

                /**
                 * Reruns LeadingTexts with the stored arguments, after the same force-bit and
                 * same-instead-of-different rewrite of the change flags as RecordItem's restart.
                 */
                private void recompose(Composer composer) {
                    int next = restartStateA + 41;
                    restartStateB = next % 128;
                    int parity = next % 2;
                    String currentTitle = title;
                    String currentSubtitle = subtitle;
                    Modifier currentModifier = modifier;
                    int changedBits = changed | 1;
                    int lowBits = 0x12492492 & changedBits;
                    int highBits = 0x24924924 & changedBits;
                    RecordItemViews.LeadingTexts(currentTitle, currentSubtitle, currentModifier, composer,
                            changedBits & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, defaults);
                    int after = restartStateB + 51;
                    restartStateA = after % 128;
                    int afterParity = after % 2;
                }

                /**
                 * super(2) gives the lambda arity 2, the shape updateScope calls.
                 */
                LeadingTextsRestart(String title, String subtitle, Modifier modifier, int changed,
                        int defaults) {
                    super(2);
                    this.title = title;
                    this.subtitle = subtitle;
                    this.modifier = modifier;
                    this.changed = changed;
                    this.defaults = defaults;
                }

                @Override
                public final Object invoke(Object first, Object second) {
                    int next = restartStateA + 101;
                    restartStateB = next % 128;
                    Unit result;
                    if ((next % 2 == 0 ? 22 : 31) != 22) {
                        try {
                            Composer composer = (Composer) first;
                            Number number = (Number) second;
                            recompose(composer);
                            result = Unit.INSTANCE;
                        } catch (Exception e) {
                            throw e;
                        }
                    } else {
                        Composer composer;
                        try {
                            composer = (Composer) first;
                        } catch (Exception e) {
                            throw e;
                        }
                        Number number = (Number) second;
                        recompose(composer);
                        result = Unit.INSTANCE;
                        try {
                            int trap = 84 / 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    int after = restartStateA + 89;
                    restartStateB = after % 128;
                    if ((after % 2 == 0 ? 46 : 29) != 29) {
                        try {
                            int length = ((Object[]) null).length;
                            return result;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    return result;
                }
            }
            // Registers the rerun with columnModifier rather than the raw parameter, together with
            // the original changed and defaults.
            scope.updateScope((Function2) new LeadingTextsRestart(title, subtitle, columnModifier, changed, defaults));
        }
    }

    /**
     * Composes an end-aligned column holding a bold title in Palette.accentColor() and, below it,
     * a subtitle. The dirty-mask and skip rules are the same as in LeadingTexts. RecordItem passes
     * the formatted amount text and the date text here.
     */
    public static final void TrailingTexts(String title, String subtitle, Modifier modifier,
            Composer composer, int changed, int defaults) {
        int entry = flowStateA + 59;
        flowStateB = entry % 128;
        int entryParity = entry % 2;
        Intrinsics.checkNotNullParameter((Object) title, "");
        Intrinsics.checkNotNullParameter((Object) subtitle, "");
        Composer group = composer.startRestartGroup(-1884226328);
        KeyEvent.getMaxKeyCode();
        int dirty;
        // The ternary is 1 when bit 0 of defaults is set, so the outer branch handles a supplied
        // title. If the caller's slot is empty, group.changed picks 4 (different) or 2 (same). A
        // defaulted title gets 6 (static).
        if (((defaults & 1) != 0 ? 1 : 0) != 1) {
            if ((changed & 0xe) == 0) {
                int next = flowStateA + 119;
                flowStateB = next % 128;
                int parity = next % 2;
                int titleBits;
                if (group.changed(title)) {
                    int inner = flowStateB + 113;
                    flowStateA = inner % 128;
                    int innerParity = inner % 2;
                    titleBits = 4;
                } else {
                    titleBits = 2;
                }
                dirty = titleBits | changed;
            } else {
                dirty = changed;
            }
        } else {
            dirty = changed | 6;
        }
        // 28 means subtitle is defaulted and takes 0x30. Otherwise a subtitle slot left empty by
        // the caller is filled from group.changed, with 16 when it is unchanged.
        if (((defaults & 2) != 0 ? 28 : 35) != 28) {
            if (((changed & 0x70) == 0 ? 15 : 33) != 33) {
                int next = flowStateB + 13;
                flowStateA = next % 128;
                int parity = next % 2;
                int subtitleBits;
                if (group.changed(subtitle)) {
                    int inner = flowStateB + 103;
                    flowStateA = inner % 128;
                    subtitleBits = (inner % 2 != 0 ? 0 : 1) != 0 ? 32 : 23;
                } else {
                    subtitleBits = 16;
                }
                dirty |= subtitleBits;
            }
        } else {
            dirty |= 0x30;
        }
        int modifierDefault = defaults & 4;
        Modifier columnModifier;
        // A defaulted modifier gets 0x180. A modifier slot left empty by the caller is compared,
        // giving 256 or 128. RecordItem's changed value of 384 takes the last branch, so no
        // comparison happens.
        if (modifierDefault != 0) {
            dirty |= 0x180;
            int next = flowStateA + 75;
            flowStateB = next % 128;
            int parity = next % 2;
            columnModifier = modifier;
        } else if (((changed & 0x380) == 0 ? 0 : 1) == 0) {
            int next = flowStateA + 73;
            flowStateB = next % 128;
            int parity = next % 2;
            columnModifier = modifier;
            int modifierBits;
            if (group.changed(modifier)) {
                int inner = flowStateA + 91;
                flowStateB = inner % 128;
                int innerParity = inner % 2;
                modifierBits = 256;
            } else {
                modifierBits = 128;
            }
            dirty |= modifierBits;
        } else {
            columnModifier = modifier;
        }
        // This is the same skip test as in LeadingTexts, written as one condition. When it holds
        // and the composer is skipping, the whole body is bypassed, and the code continues at
        // endRestartGroup.
        if ((dirty & 0x2db) == 146 && (group.getSkipping() ? 20 : 13) != 13) {
            group.skipToGroupEnd();
        } else {
            // The default modifier is substituted only on the composing path, as in LeadingTexts.
            if (modifierDefault != 0) {
                columnModifier = (Modifier) Modifier.Companion;
            }
            // View.resolveSize(0, 0) returns 0, so decodePairs keeps 92 characters for the trace
            // name.
            if (ComposerKt.isTraceInProgress()) {
                int length = 92 - View.resolveSize(0, 0);
                char[] data = {};
                Object[] out = new Object[1];
                decodePairs(length, data, out);
                ComposerKt.traceEventStart(-1884226328, changed, -1, ((String) out[0]).intern());
            }
            Alignment.Companion alignmentHolder = Alignment.Companion;
            // End alignment pushes both texts to the trailing edge, which suits the right-hand
            // side of RecordItem's row.
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getEnd();
            // Same slot shuffle as in LeadingTexts: the modifier's bits go to slot 0 and the
            // horizontal alignment is marked static.
            int columnChanged = dirty >> 6 & 0xe | 0x180;
            group.startReplaceableGroup(-483455358);
            ViewConfiguration.getWindowTouchSlop();
            Color.alpha(0);
            ViewConfiguration.getKeyRepeatTimeout();
            Arrangement arrangementHolder = Arrangement.INSTANCE;
            Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
            int shifted = columnChanged >> 3;
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement,
                    horizontalAlignment, group, shifted & 0xe | shifted & 0x70);
            group.startReplaceableGroup(-1323940314);
            TextUtils.indexOf("", "", 0);
            CompositionLocal<Density> launchKey = (CompositionLocal) CompositionLocalsKt.getLocalDensity();
            Gravity.getAbsoluteGravity(0, 0);
            Density launch = group.consume(launchKey);
            CompositionLocal<LayoutDirection> parametersKey = (CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection();
            SystemClock.elapsedRealtimeNanos();
            LayoutDirection parameters = group.consume(parametersKey);
            CompositionLocal<androidx.compose.ui.platform.ViewConfiguration> positionKey = (CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration();
            AndroidCharacter.getMirror('0');
            androidx.compose.ui.platform.ViewConfiguration position = group.consume(positionKey);
            ComposeUiNode.Companion schemeHolder = ComposeUiNode.Companion;
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content = LayoutKt.materializerOf(columnModifier);
            if (!(group.getApplier() instanceof Applier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            group.startReusableNode();
            if (group.getInserting()) {
                group.createNode(nodeFactory);
            } else {
                group.useNode();
            }
            group.disableReusing();
            Intrinsics.checkNotNullParameter(group, "");
            ComposeUiNode.Companion measureSetterHolder = ComposeUiNode.Companion;
            ComposeUpdaters.set(group, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUiNode.Companion launchSetterHolder = ComposeUiNode.Companion;
            ComposeUpdaters.set(group, launch,
                    ComposeUiNode.Companion.getSetDensity());
            ComposeUiNode.Companion parametersSetterHolder = ComposeUiNode.Companion;
            ComposeUpdaters.set(group, parameters, ComposeUiNode.Companion.getSetLayoutDirection());
            ComposeUiNode.Companion positionSetterHolder = ComposeUiNode.Companion;
            ComposeUpdaters.set(group, position, ComposeUiNode.Companion.getSetViewConfiguration());
            group.enableReusing();
            Intrinsics.checkNotNullParameter(group, "");
            // Evaluates to 0 for every columnChanged, as in RecordItem.
            content.invoke(ComposeUpdaters.skippableUpdater(group), group,
                    ((columnChanged << 3 & 0x70) << 9 & 0x1c00 | 6) >> 3 & 0x70);
            group.startReplaceableGroup(2058660585);
            TextUtils.lastIndexOf("", '0');
            Color.argb(0, 0, 0, 0);
            Drawable.resolveOpacity(0, 0);
            ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
            FontFamily titleWeight = ResourceContext.getFontFamily();
            long titleSize = TextStyleCalls.textUnit(Float.floatToIntBits(16.0F) & 0xffffffffL | 0x100000000L);
            FontStyle.Companion titleKindHolder = FontStyle.Companion;
            int titleKindValue = 0;
            FontWeight.Companion titleFontHolder = FontWeight.Companion;
            // Unlike LeadingTexts, the title here is bold and colored with Palette.accentColor().
            // Its size, line height and family match the other texts.
            FontWeight titleFont = FontWeight.Companion.getBold();
            long titleLineHeight = TextStyleCalls.textUnit(Float.floatToIntBits(18.0F) & 0xffffffffL
                    | 0x100000000L);
            FontStyle titleKind = TextStyleCalls.normalStyle();
            TextStyle titleStyle = TextStyleCalls.create(0L, titleSize, titleFont, titleKind, null, titleWeight, null, 0L, null, null, null, 0L, null, null, null,
                    null, titleLineHeight, null, null, null, null, null, 4128721, null);
            ActivityHandler$InternalState.CustomActionResultReceiver titleOverflowHolder = ActivityHandler$InternalState.CustomActionResultReceiver;
            int titleOverflow = ((ActivityHandler$InternalState.CustomActionResultReceiver) null).write();
            TextElement.render(title, null, Palette.accentColor(), 0L, null, null,
                    null, 0L, null, null, 0L, titleOverflow, false, 1, null, titleStyle, group, dirty & 0xe | 0x180, 3120, 22522);
            FontFamily subtitleWeight = ResourceContext.getFontFamily();
            long subtitleSize = TextStyleCalls.textUnit(Float.floatToIntBits(16.0F) & 0xffffffffL
                    | 0x100000000L);
            FontStyle.Companion subtitleKindHolder = FontStyle.Companion;
            int subtitleKindValue = 0;
            FontWeight.Companion subtitleFontHolder = FontWeight.Companion;
            FontWeight subtitleFont = FontWeight.Companion.getNormal();
            long subtitleLineHeight = TextStyleCalls.textUnit(Float.floatToIntBits(18.0F) & 0xffffffffL
                    | 0x100000000L);
            FontStyle subtitleKind = TextStyleCalls.normalStyle();
            TextStyle subtitleStyle = TextStyleCalls.create(0L, subtitleSize, subtitleFont, subtitleKind, null, subtitleWeight, null, 0L, null, null, null, 0L, null, null,
                    null, null, subtitleLineHeight, null, null, null, null, null, 4128721, null);
            ActivityHandler$InternalState.CustomActionResultReceiver subtitleOverflowHolder = ActivityHandler$InternalState.CustomActionResultReceiver;
            int subtitleOverflow = ((ActivityHandler$InternalState.CustomActionResultReceiver) null).write();
            long subtitleColor = Palette.subtitleColor();
            // The subtitle uses the same 4-value padding modifier and subtitle color as the
            // leading subtitle. `dirty >> 3 & 0xe` passes its change bits in the callee's slot 0.
            TextElement.render(subtitle,
                    isVisible.RemoteActionCompatParcelizer((Modifier) Modifier.Companion,
                    0.0F, 4.0F, 0.0F, 0.0F, 13), subtitleColor, 0L, null, null, null,
                    0L, null, null, 0L, subtitleOverflow, false, 1, null, subtitleStyle, group, dirty >> 3 & 0xe | 0x1b0, 3120, 22520);
            group.endReplaceableGroup();
            group.endNode();
            group.endReplaceableGroup();
            group.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
        }
        // Both the skip path and the full body arrive here, so the restart group is always closed.
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            // re-runs TrailingTexts with the captured arguments when the scope is invalidated
            final class TrailingTextsRestart extends Lambda implements Function2 {
                private static int restartStateA;
                private static int restartStateB = 1;
                private String title;
                private String subtitle;
                private Modifier modifier;
                private int changed;
                private int defaults;

                /**
                 * Reruns TrailingTexts with the stored arguments and the same change-flag rewrite
                 * as the other restart lambdas.
                 */
                private void recompose(Composer composer) {
                    int next = restartStateA + 29;
                    restartStateB = next % 128;
                    int parity = next % 2;
                    String currentTitle = title;
                    String currentSubtitle = subtitle;
                    Modifier currentModifier = modifier;
                    int changedBits = changed | 1;
                    int lowBits = 0x12492492 & changedBits;
                    int highBits = 0x24924924 & changedBits;
                    RecordItemViews.TrailingTexts(currentTitle, currentSubtitle, currentModifier, composer,
                            changedBits & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits,
                            defaults);
                    int after = restartStateB + 103;
                    restartStateA = after % 128;
                    if ((after % 2 == 0 ? 40 : 1) != 40) {
                        try {
                            ((TrailingTextsRestart) null).superHashCode();
                            return;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                }

                /**
                 * super(2) matches the two-argument call updateScope makes.
                 */
                TrailingTextsRestart(String title, String subtitle, Modifier modifier, int changed,
                        int defaults) {
                    super(2);
                    this.title = title;
                    this.subtitle = subtitle;
                    this.modifier = modifier;
                    this.changed = changed;
                    this.defaults = defaults;
                }

                @Override
                public final Object invoke(Object first, Object second) {
                    int next = restartStateB + 61;
                    restartStateA = next % 128;
                    int parity = next % 2;
                    Composer composer = (Composer) first;
                    Number number = (Number) second;
                    recompose(composer);
                    Unit result = Unit.INSTANCE;
                    int after = restartStateA + 113;
                    restartStateB = after % 128;
                    if ((after % 2 == 0 ? 34 : 49) != 34) {
                        return result;
                    }
                    try {
                        ((TrailingTextsRestart) null).superHashCode();
                        return result;
                    } catch (Throwable e) {
                        throw e;
                    }
                }

                private int superHashCode() {
                    return super.hashCode();
                }
            }
            // Registers the rerun with columnModifier and the caller's original flags.
            scope.updateScope((Function2) new TrailingTextsRestart(title, subtitle, columnModifier, changed, defaults));
        }
    }

    // Decodes `length` characters of the indexed table starting at `offset` through reflectively resolved helpers.
    private static void decodeIndexed(int length, int offset, char key, Object[] out) {
        try {
            // cursor.read is the index for both passes. The loops never increment it themselves:
            // only the reflective helper at key -214946341 can move it, so each loop ends only if
            // that call advances cursor.read.
            com_alibaba_ariver_engine_api_ExtOpt$12 cursor = new com_alibaba_ariver_engine_api_ExtOpt$12();
            // Holds one long per output character between the two passes.
            long[] decoded = new long[length];
            cursor.read = 0;
            while (cursor.read < length) {
                int index = cursor.read;
                char encoded = indexedTable[offset + cursor.read];
                long mixed;
                try {
                    Object[] args = {(int) encoded};
                    // Resolved Method objects are cached in
                    // ReflectionCache.PlaybackStateCompat$CustomAction under fixed integer keys.
                    // The reflective lookup runs only on the first call, and later characters
                    // reuse the cached Method.
                    Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(45042844);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.read(3
                                - (ViewConfiguration.getPressedStateDuration() >> 16),
                                (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1),
                                MotionEvent.axisFromString("") + 1572);
                        byte zero = (byte) 0;
                        byte minusOne = (byte) (zero - 1);
                        Object[] nameOut = new Object[1];
                        // decodeBytes builds the helper's method name, and getMethod looks it up
                        // on the class returned by ReflectionCache.read, taking one int parameter.
                        decodeBytes(zero, minusOne, (byte) (minusOne + 3), nameOut);
                        method = owner.getMethod((String) nameOut[0], int.class);
                        ReflectionCache.PlaybackStateCompat$CustomAction.put(45042844, method);
                    }
                    // The receiver is null, so the helper must be static. Its boxed Long result is
                    // unboxed into mixed.
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps a helper's own exception in InvocationTargetException.
                    // Rethrowing the cause passes the helper's original exception on, and any
                    // other failure is rethrown as it came.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The second helper receives the first result, the character's position,
                // indexedKey and the caller's key, in that argument order.
                long position = cursor.read;
                long tableKey = indexedKey;
                long unmixed;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = tableKey;
                    args[1] = position;
                    args[0] = mixed;
                    Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(1271561666);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.read(View.resolveSizeAndState(0, 0,
                                0) + 3, (char) (TextUtils.getOffsetBefore("", 0) + 10171),
                                View.combineMeasuredStates(0, 0) + 1272);
                        byte zero = (byte) 0;
                        byte minusOne = (byte) (zero - 1);
                        Object[] nameOut = new Object[1];
                        decodeBytes(zero, minusOne, (byte) (minusOne + 1), nameOut);
                        method = owner.getMethod((String) nameOut[0], long.class, long.class, long.class, int.class);
                        ReflectionCache.PlaybackStateCompat$CustomAction.put(1271561666, method);
                    }
                    unmixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The second helper's result is stored at the index read before the helpers ran,
                // so an advanced cursor cannot shift where the value lands.
                decoded[index] = unmixed;
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(-214946341);
                    if (method == null) {
                        method = ((Class) ReflectionCache.read(26 - Color.argb(0, 0, 0, 0),
                                (char) (26878 - (ViewConfiguration.getScrollDefaultDelay() >> 16)),
                                1812 - KeyEvent.getDeadChar(0, 0))).getMethod("", Object.class, Object.class);
                        ReflectionCache.PlaybackStateCompat$CustomAction.put(-214946341, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Advances decodeStateB once per character. Its parity is computed but does not
                // steer this loop.
                int next = decodeStateA + 109;
                decodeStateB = next % 128;
                int parity = next % 2;
            }
            // The second pass restarts at 0 and converts every stored long to a char in order.
            char[] chars = new char[length];
            cursor.read = 0;
            int stateSnapshot;
            Exception failure;
            // The try blocks around these counter updates only rethrow what they catch. The update
            // itself is decodeStateA = (decodeStateB + 29) % 128.
            try {
                stateSnapshot = decodeStateB;
            } catch (Exception caught) {
                failure = caught;
                throw failure;
            }
            int next = stateSnapshot + 29;
            int nextState = next % 128;
            try {
                decodeStateA = nextState;
            } catch (Exception caught) {
                failure = caught;
                throw failure;
            }
            int parity = next % 2;
            while (true) {
                // 83 means characters remain. Any other result builds the String from all length
                // chars and returns.
                if ((cursor.read < length ? 83 : 74) != 83) {
                    out[0] = new String(chars);
                    return;
                }
                int step = decodeStateB + 107;
                decodeStateA = step % 128;
                int stepParity = step % 2;
                // The cast to char keeps only the low 16 bits of each long. For example, a stored
                // 0x10041 becomes 0x0041.
                chars[cursor.read] = (char) (int) decoded[cursor.read];
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    // Uses the same cache key as the first pass, so the advancing helper is
                    // normally already resolved when this loop starts.
                    Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(-214946341);
                    if (method == null) {
                        method = ((Class) ReflectionCache.read(android.os.Process.getGidForName("")
                                + 27, (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 26878), 1812 - Color.red(0)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.PlaybackStateCompat$CustomAction.put(-214946341, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable caught) {
                    Throwable cause = caught.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw caught;
                }
            }
        } catch (Throwable undeclared) {
            // sneakyThrow passes any failure on unchanged, including checked exceptions, without
            // wrapping it. The method's declared result is never produced.
            throw sneakyThrow(undeclared);
        }
    }

    // Decodes character pairs over 16 rounds and keeps the first `length` characters.
    private static void decodePairs(int length, char[] data, Object[] out) {
        try {
            // cursor.IconCompatParcelizer is the pair index. Only the helper at key -935861298
            // advances it, and the loop ends only when that helper moves it past data.length.
            com_alibaba_ariver_engine_api_ExtOpt$10 cursor = new com_alibaba_ariver_engine_api_ExtOpt$10();
            // result is sized to all of data, but only the first `length` characters become the
            // String. length above data.length makes the String constructor throw, and the error
            // is passed on through sneakyThrow.
            char[] result = new char[data.length];
            cursor.IconCompatParcelizer = 0;
            // pair holds the two 16-bit halves being mixed. Each half is replaced in place every
            // round.
            char[] pair = new char[2];
            int start = decodeStateA + 5;
            decodeStateB = start % 128;
            int startParity = start % 2;
            while (true) {
                if ((cursor.IconCompatParcelizer < data.length ? 5 : 99) != 5) {
                    out[0] = new String(result, 0, length);
                    return;
                }
                int step = decodeStateB + 31;
                decodeStateA = step % 128;
                int round;
                if (step % 2 != 0) {
                    // Reads data[i] and data[i + 1]. data must therefore have even length, or the
                    // last pair reads past the end.
                    pair[0] = data[cursor.IconCompatParcelizer];
                    pair[1] = data[cursor.IconCompatParcelizer + 1];
                    round = 1;
                } else {
                    pair[0] = data[cursor.IconCompatParcelizer];
                    pair[1] = data[cursor.IconCompatParcelizer + 1];
                    round = 0;
                }
                // The running sum starts at 58224 and drops by 40503 after each round. In int
                // arithmetic it goes 58224, 17721, -22782 and so on, turning negative from the
                // third round.
                int sum = 58224;
                int before = decodeStateB + 67;
                decodeStateA = before % 128;
                int beforeParity = before % 2;
                // The round counter stops when it reaches 16. The ternary yields 0 while rounds
                // remain.
                for (; (round < 16 ? 0 : 1) != 1; round++) {
                    int inner = decodeStateA + 69;
                    decodeStateB = inner % 128;
                    int innerParity = inner % 2;
                    char right = pair[1];
                    // By Java precedence this is (left + sum) ^ ((left << 4) + k). Here k is the
                    // low 16 bits of pairKey0 XORed with the long constant.
                    int mixedLeft = pair[0] + sum
                            ^ (pair[0] << 4) + (char) (int) (pairKey0 ^ 0xb3fcee75591c3e98L);
                    // The unsigned shift drops the left half's low five bits. Since a char is
                    // never negative, it equals a signed shift here.
                    int shiftedLeft = pair[0] >>> 5;
                    char rightKey = pairKey3;
                    char newRight;
                    try {
                        Object[] args = new Object[4];
                        // The right-half helper receives, in order, the old right half, the mixed
                        // left term, the shifted left half and pairKey3. It returns the new right
                        // half as a Character.
                        args[3] = (int) rightKey;
                        args[2] = shiftedLeft;
                        args[1] = mixedLeft;
                        args[0] = (int) right;
                        Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(-526705692);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.read(3
                                    - TextUtils.indexOf("", ""), (char) (KeyEvent.normalizeMetaState(0) + 40748),
                                    (ViewConfiguration.getWindowTouchSlop() >> 8) + 1565);
                            byte zero = (byte) 0;
                            byte minusOne = (byte) (zero - 1);
                            Object[] nameOut = new Object[1];
                            decodeBytes(zero, minusOne, (byte) (minusOne & 6), nameOut);
                            method = owner.getMethod((String) nameOut[0], int.class, int.class, int.class, int.class);
                            ReflectionCache.PlaybackStateCompat$CustomAction.put(-526705692, method);
                        }
                        newRight = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The new right half is stored before the left half is mixed. The left update
                    // below therefore sees this round's right value, not the previous one.
                    pair[1] = newRight;
                    char left = pair[0];
                    // Mirrors the right-half step, using the new right half and the key derived
                    // from pairKey1. pairKey2 goes to the helper as the fourth argument.
                    int mixedRight = pair[1] + sum ^ (pair[1] << 4) + (char) (int) (pairKey1 ^ 0xb3fcee75591c3e98L);
                    int shiftedRight = pair[1] >>> 5;
                    char leftKey = pairKey2;
                    char newLeft;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) leftKey;
                        args[2] = shiftedRight;
                        args[1] = mixedRight;
                        args[0] = (int) left;
                        // The left-half update reuses the helper cached under -526705692. Only the
                        // first use, on either side, does the reflective lookup.
                        Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(-526705692);
                        if (method == null) {
                            int ownerLength = TextUtils.indexOf("", '0') + 4;
                            char ownerKey = (char) (ExpandableListView.getPackedPositionChild(0L) + 40749);
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            Class owner = (Class) ReflectionCache.read(ownerLength, ownerKey,
                                    (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 1565);
                            byte zero = (byte) 0;
                            byte minusOne = (byte) (zero - 1);
                            Object[] nameOut = new Object[1];
                            decodeBytes(zero, minusOne, (byte) (minusOne & 6), nameOut);
                            method = owner.getMethod((String) nameOut[0], int.class, int.class, int.class, int.class);
                            ReflectionCache.PlaybackStateCompat$CustomAction.put(-526705692, method);
                        }
                        newLeft = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    pair[0] = newLeft;
                    sum -= 40503;
                }
                // The mixed pair is written back to the same two positions it was read from,
                // before the cursor advances.
                result[cursor.IconCompatParcelizer] = pair[0];
                result[cursor.IconCompatParcelizer + 1] = pair[1];
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(-935861298);
                    if (method == null) {
                        int ownerLength = View.resolveSizeAndState(0, 0, 0) + 22;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class owner = (Class) ReflectionCache.read(ownerLength,
                                (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                View.resolveSizeAndState(0, 0, 0) + 1603);
                        byte zero = (byte) 0;
                        byte minusOne = (byte) (zero - 1);
                        Object[] nameOut = new Object[1];
                        decodeBytes(zero, minusOne, (byte) (minusOne & 7), nameOut);
                        method = owner.getMethod((String) nameOut[0], Object.class, Object.class);
                        ReflectionCache.PlaybackStateCompat$CustomAction.put(-935861298, method);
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
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Builds a string from running sums over ENCODED_BYTES.
    private static void decodeBytes(byte count, byte start, short base, Object[] out) {
        // Reads from ENCODED_BYTES, the shared delta table. `count`, `start` and `base` select
        // where to read, how many bytes to build and the first value.
        byte[] source = ENCODED_BYTES;
        // position starts at start + 4 but is incremented before each read, so the first delta
        // comes from source[start + 5].
        int position = start + 4;
        // Output length is count * 3 + 1. For example, count 1 produces 4 bytes and reads
        // source[start + 5] through source[start + 7].
        int size = count * 3 + 1;
        // The first output byte is 121 - base. Each later byte is the previous value plus the next
        // delta from the table.
        int value = 121 - base;
        byte[] bytes = new byte[size];
        int written;
        if (source == null) {
            written = 0;
            value = size + value;
        } else {
            written = 0;
        }
        while (true) {
            int nextWritten = written + 1;
            // The running value is kept as an int, but each stored byte keeps only its low 8 bits,
            // so the sums wrap modulo 256.
            bytes[written] = (byte) value;
            position++;
            // The loop stops right after writing byte number `size`. The delta read comes after
            // this check, so no byte beyond the last one needed is read.
            if (nextWritten == size) {
                // The String(byte[], int hibyte) constructor makes each char (hibyte << 8) | (b &
                // 0xff). With hibyte 0, every byte becomes a char in 0..255.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = source[position];
            written = nextWritten;
            value = delta + value;
        }
    }

    /**
     * Because of erasure, the cast to T is not checked at run time. The throwable therefore leaves
     * as-is, checked or not, and the RuntimeException return type only lets callers write `throw
     * sneakyThrow(e)`.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
