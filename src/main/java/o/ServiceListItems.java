/*
 * Builds four horizontal Compose list rows: one with a painter icon, a title, an optional subtitle
 * and an optional chevron; one with a remote image loaded from a URL; one with a vector image; and
 * one with only a bold, accent-colored title. The last three always end in a chevron. Each row
 * function opens a restart group, resolves omitted arguments from its defaults mask, emits a
 * Row-style layout node with start arrangement and top alignment, renders its children, and closes
 * every group in reverse order. It then registers a local restart lambda that calls the same
 * function again with the saved arguments. Content descriptions and trace names come from
 * decodeChars or decodeBlocks, which rebuild strings from the static tables through reflectively
 * resolved transforms cached in ReflectionCache; decodeLiteral supplies the reflected method
 * names.
 */
package o;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material3.ContentColorKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import app.GraphicsLayer;
import app.IconRequest;
import app.ImageScale;
import app.RemoteImage;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Applier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.runtime.SkippableUpdater;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.ScopeUpdateScope;
public final class ServiceListItems {
    /**
     * Source of the per-byte deltas that decodeLiteral subtracts. decodeLiteral reads it only
     * after writing its first byte, so a call with halfLength 0 never indexes it.
     */
    public static final byte[] EMPTY_BYTES = {};
    public static final int CIPHER_SEED;
    /**
     * rotateIndexA and rotateIndexB are rewritten by decodeBlocks and decodeChars, each as the
     * other plus a constant, taken % 128. Both therefore stay in 0..127 once written, and their
     * parity picks between code paths.
     */
    private static int rotateIndexA;
    private static int rotateIndexB;
    /**
     * flowCounterA and flowCounterB play the same role for the row functions: each update sets one
     * from the other plus a constant, % 128, and the parity selects a branch.
     */
    private static int flowCounterA;
    private static int flowCounterB;
    /**
     * Key words for decodeBlocks. Every entry is first mapped through a reflected int-to-int
     * method, and the result becomes the round keys. The block loop indexes roundKeys[0..17], so
     * any non-empty block input needs at least 18 mapped entries.
     */
    private static int[] blockKey;
    /**
     * Passed unchanged as the third argument to the per-character combining transform in
     * decodeChars, for every character of every string.
     */
    private static long charKey;
    /**
     * Table that decodeChars reads from, at positions offset through offset + length - 1. Callers
     * must keep that range inside the array.
     */
    private static char[] encodedChars;

    static {
        // Runs once at class load and sets all shared state. rotateIndexB and flowCounterB start
        // at 1 while their partners start at 0, so the first counter updates begin from different
        // values.
        CIPHER_SEED = 88;
        rotateIndexA = 0;
        rotateIndexB = 1;
        flowCounterA = 0;
        flowCounterB = 1;
        blockKey = new int[]{};
        charKey = -51680177383598386L;
        encodedChars = new char[]{};
    }

    public static final void iconListItem(Painter icon, String title,
            Modifier modifier, long iconTint, String subtitle, long titleColor, boolean showChevron,
            Composer parentComposer, int changed, int defaults) {
        // Only icon and title are checked. Every other parameter can be omitted through the
        // defaults mask, where bit i set means parameter i takes its default.
        Intrinsics.checkNotNull(icon, "");
        Intrinsics.checkNotNull((Object) title, "");
        // The restart group key must be the same on every call. endRestartGroup near the end
        // closes the group, and everything emitted in between belongs to it.
        Composer composer = parentComposer.startRestartGroup(1286634891);
        SystemClock.currentThreadTimeMillis();
        TextUtils.indexOf("", "", 0);
        MotionEvent.axisFromString("");
        Modifier itemModifier;
        // Defaults bit 2 (value 4) marks the third parameter, modifier, as omitted, so the empty
        // Modifier.Companion chain is used instead.
        if ((defaults & 4) != 0) {
            itemModifier = (Modifier) Modifier.Companion;
        } else {
            itemModifier = modifier;
        }
        int flags;
        // The 51/58 test is true only when defaults bit 3 (value 8) is set, meaning iconTint was
        // omitted. The tint is then read from LocalContentColor in the current composition, so it
        // follows the surrounding theme.
        if (((defaults & 8) != 0 ? 51 : 58) != 58) {
            int tintCounter = ServiceListItems.flowCounterA + 17;
            flowCounterB = tintCounter % 128;
            // Both parity branches read the same content color. The odd branch clears slot 3 (bits
            // 10-12, 0x1c00), so the caller's change bits for iconTint are dropped. For example,
            // changed 0x1c02 becomes 0x0002. The even branch keeps only the bits of 0x69ca.
            if ((tintCounter % 2 == 0 ? 99 : 67) != 99) {
                CompositionLocal<androidx.compose.ui.graphics.Color> themeKey = (CompositionLocal) ContentColorKt.getLocalContentColor();
                ViewConfiguration.getDoubleTapTimeout();
                iconTint = ContentColors.valueOf(composer, themeKey);
                flags = changed & ~0x1c00;
            } else {
                CompositionLocal<androidx.compose.ui.graphics.Color> themeKey = (CompositionLocal) ContentColorKt.getLocalContentColor();
                ViewConfiguration.getDoubleTapTimeout();
                iconTint = ContentColors.valueOf(composer, themeKey);
                flags = changed & 0x69ca;
            }
        } else {
            // With an explicit tint, the caller's change word is used as given for every slot.
            flags = changed;
        }
        String subtitleText;
        // Defaults bit 4 (0x10) means subtitle was omitted. A null subtitleText later makes the
        // subtitle test fail, so no second text line is emitted.
        if ((defaults & 0x10) != 0) {
            subtitleText = null;
        } else {
            subtitleText = subtitle;
        }
        // Defaults bit 5 (0x20) means titleColor was omitted. The color comes from
        // LocalContentColor, and slot 5 (bits 16-18, 0x70000) is cleared so it carries no caller
        // change state into the title text call.
        if (((defaults & 0x20) != 0 ? 1 : 0) == 1) {
            int colorCounter = ServiceListItems.flowCounterA + 31;
            flowCounterB = colorCounter % 128;
            CompositionLocal<androidx.compose.ui.graphics.Color> themeKey;
            if (colorCounter % 2 == 0) {
                themeKey = (CompositionLocal) ContentColorKt.getLocalContentColor();
                TypedValue.complexToFraction(0, 1.0F, 0.0F);
            } else {
                themeKey = (CompositionLocal) ContentColorKt.getLocalContentColor();
                TypedValue.complexToFraction(0, 0.0F, 0.0F);
            }
            titleColor = ContentColors.valueOf(composer, themeKey);
            flags &= ~0x70000;
        }
        // Defaults bit 6 (0x40) turns the chevron on, so a caller that omits showChevron gets the
        // trailing arrow.
        if ((defaults & 0x40) != 0) {
            showChevron = true;
        }
        // Tracing runs only while a Compose trace is active. The event name is rebuilt here on
        // each traced call, and traceEventStart is paired with the traceEventEnd after the groups
        // close.
        if (ComposerKt.isTraceInProgress()) {
            int traceCounter = flowCounterB + 45;
            ServiceListItems.flowCounterA = traceCounter % 128;
            Object traceName;
            if (traceCounter % 2 != 0) {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                // The sign of elapsedRealtime is -1, 0 or 1. Java keeps only the low five bits of
                // an int shift count, so 82 >>> -1 shifts by 31 and yields 0, 82 >>> 0 stays 82,
                // and 82 >>> 1 is 41.
                int traceLength = 82 >>> (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                int[] blocks = {};
                Object[] traceOut = new Object[1];
                decodeBlocks(traceLength, blocks, traceOut);
                traceName = traceOut[0];
            } else {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                // The length is 78 plus the sign of elapsedRealtime, so it falls between 77 and
                // 79.
                int traceLength = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 78;
                int[] blocks = {};
                Object[] traceOut = new Object[1];
                decodeBlocks(traceLength, blocks, traceOut);
                traceName = traceOut[0];
            }
            // The original changed word is reported to the trace, not the adjusted flags.
            ComposerKt.traceEventStart(1286634891, changed, -1, ((String) traceName).intern());
        }
        Arrangement spacingFactory = Arrangement.INSTANCE;
        // A start arrangement with top vertical alignment gives a left-to-right row. Children sit
        // at the top and are packed from the start edge.
        Arrangement.Horizontal spacing = Arrangement.INSTANCE.getStart();
        // Moves the modifier's slot (slot 2, bits 7-9) down to bits 1-3, where the row expects its
        // own modifier slot, and adds 0x180. For example, flags 0x100 (modifier different) gives
        // 0x100 >> 6 = 4, & 0xe = 4, so columnFlags is 0x184.
        int columnFlags = flags >> 6 & 0xe | 0x180;
        // Group keys open here, at the next start call and again before the children. They must
        // close in reverse order: the child group first, then endNode, then these two.
        composer.startReplaceableGroup(693286680);
        Color.blue(0);
        View.resolveSize(0, 0);
        Color.green(0);
        Alignments alignments = Alignments.INSTANCE;
        Alignment.Vertical alignment = Alignment.Companion.getTop();
        // Shifts the row flags down one slot for the measure policy. For columnFlags 0x184: 0x184
        // >> 3 = 0x30, & 0x70 = 0x30, & 0xe = 0, so the policy receives 0x30.
        int policyFlags = columnFlags >> 3;
        MeasurePolicy policy = RowKt.rowMeasurePolicy(spacing, alignment,
                composer, policyFlags & 0x70 | policyFlags & 0xe);
        composer.startReplaceableGroup(-1323940314);
        SystemClock.elapsedRealtime();
        CompositionLocal<Density> densityKey = (CompositionLocal) CompositionLocalsKt.getLocalDensity();
        ViewConfiguration.getMaximumDrawingCacheSize();
        View.MeasureSpec.getMode(0);
        ViewConfiguration.getKeyRepeatTimeout();
        // Density, layout direction and view configuration are read from composition locals and
        // written onto the node below. Reading them inside the group makes a change in any of them
        // recompose this row.
        Density density = composer.consume(densityKey);
        CompositionLocal<LayoutDirection> directionKey = (CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection();
        PointF.length(0.0F, 0.0F);
        TextUtils.indexOf("", "", 0, 0);
        ViewConfiguration.getFadingEdgeLength();
        LayoutDirection direction = composer.consume(directionKey);
        CompositionLocal<androidx.compose.ui.platform.ViewConfiguration> settingsKey = (CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration();
        View.resolveSizeAndState(0, 0, 0);
        Color.argb(0, 0, 0, 0);
        android.os.Process.myPid();
        androidx.compose.ui.platform.ViewConfiguration settings = composer.consume(settingsKey);
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content = LayoutKt.materializerOf(itemModifier);
        // The node can only be emitted into a composition whose applier is an Applier instance.
        // Any other applier fails early with an IllegalStateException instead of building a broken
        // tree.
        if (!(composer.getApplier() instanceof Applier)) {
            throw new IllegalStateException("Invalid applier".toString());
        }
        // Opens the layout node that endNode closes. The children below are emitted inside this
        // node.
        composer.startReusableNode();
        // On first composition a new node is created from the ComposeUiNode constructor. On
        // recomposition the existing node is reused through useNode.
        if (composer.getInserting()) {
            int nodeCounter = flowCounterB + 71;
            ServiceListItems.flowCounterA = nodeCounter % 128;
            if (nodeCounter % 2 != 0) {
                composer.createNode(nodeFactory);
                try {
                    ((ServiceListItems) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                composer.createNode(nodeFactory);
            }
        } else {
            composer.useNode();
        }
        // Reusing is disabled while the four setters run. Each ComposeUpdaters.set call writes one
        // value (measure policy, density, direction, view configuration) onto the current node
        // through its ComposeUiNode setter.
        composer.disableReusing();
        Intrinsics.checkNotNull(composer, "");
        ComposeUiNode.Companion policyCompanion = ComposeUiNode.Companion;
        ComposeUpdaters.set(composer, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
        ComposeUiNode.Companion densityCompanion = ComposeUiNode.Companion;
        ComposeUpdaters.set(composer, density,
                ComposeUiNode.Companion.getSetDensity());
        ComposeUiNode.Companion directionCompanion = ComposeUiNode.Companion;
        ComposeUpdaters.set(composer, direction, ComposeUiNode.Companion.getSetLayoutDirection());
        ComposeUiNode.Companion settingsCompanion = ComposeUiNode.Companion;
        ComposeUpdaters.set(composer, settings, ComposeUiNode.Companion.getSetViewConfiguration());
        composer.enableReusing();
        Intrinsics.checkNotNull(composer, "");
        // Applies the materialized modifier to the node through a skippable updater. The flag
        // argument is always 0: (columnFlags << 3 & 0x70) << 9 lands in bits 13-15, outside
        // 0x1c00, which leaves 6 >> 3 & 0x70 = 0.
        content.invoke(ComposeUpdaters.skippableUpdater(composer), composer, ((columnFlags << 3 & 0x70) << 9 & 0x1c00 | 6) >> 3 & 0x70);
        composer.startReplaceableGroup(2058660585);
        android.os.Process.getElapsedCpuTime();
        TextUtils.indexOf("", '0', 0);
        TextUtils.getCapsMode("", 0, 0);
        // The shared RowScope instance supplies weight() for the title modifiers below.
        RowScope columnScope = (RowScope) RowScopeInstance.INSTANCE;
        // The icon modifier chains getVisibleInsets.read with 48, then withSize with the theme's
        // large size, then isVisible.RemoteActionCompatParcelizer with the medium spacing as its
        // first value and 14 as its last argument.
        Modifier iconModifier = isVisible.RemoteActionCompatParcelizer(getVisibleInsets.withSize(getVisibleInsets.read((Modifier) Modifier.Companion,
                48.0F),
                Dimens.current().sizeLarge()),
                Dimens.current().spacingMedium(), 0.0F, 0.0F, 0.0F, 14);
        // The content description comes from decodeChars. Its length is 25 plus the sign of a
        // packed list position, and its key and offset are built from ViewConfiguration values
        // shifted right. The result is interned before use.
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        int descLength = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 25;
        char descKey = (char) (ViewConfiguration.getTouchSlop() >> 8);
        int descOffset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 183;
        Object[] descOut = new Object[1];
        decodeChars(descLength, descKey, descOffset, descOut);
        // flags & 0x1c00 passes iconTint's slot 3 through unchanged, because the tint is also the
        // fourth argument of IconElement.render. 0x1b8 sets slots 1 and 2 to value 3 (0x30 and
        // 0x180) and adds bit 3.
        IconElement.render(icon, ((String) descOut[0]).intern(),
                iconModifier, iconTint, composer, flags & 0x1c00 | 0x1b8, 0);
        TextStyle titleStyle = TypographyNamesKt.getMediaSessionCompat$ResultReceiverWrapper(ResourceContext.getTypography());
        ActivityHandler$InternalState.CustomActionResultReceiver overflowKind = ActivityHandler$InternalState.CustomActionResultReceiver;
        int overflow = ((ActivityHandler$InternalState.CustomActionResultReceiver) null).write();
        Modifier textModifier = isVisible.RemoteActionCompatParcelizer((Modifier) Modifier.Companion,
                Dimens.current().spacingMedium(), 0.0F, 0.0F, 0.0F, 14);
        // Parity chooses the title weight. An odd counter gives weight 1 with fill on, so the
        // title takes the row width left after the icon and chevron. An even counter gives weight
        // 0 with fill off.
        int weightCounter = ServiceListItems.flowCounterA + 41;
        flowCounterB = weightCounter % 128;
        Composer rowComposer;
        // Title slot 1 (bits 4-6) moves to slot 0, and titleColor slot 5 (bits 16-18) moves to
        // bits 7-9, the slot of render's third argument. For example, 0x10 | 0x20000 gives 2 |
        // 0x100 = 0x102. rowComposer is the same composer object, assigned inside the argument
        // list.
        TextElement.render(title,
                weightCounter % 2 == 0 ? columnScope.weight(textModifier, 0.0F, false)
                : columnScope.weight(textModifier, 1.0F, true), titleColor, 0L, null, null, null, 0L,
                null, null, 0L, overflow, false, 1, null, titleStyle, rowComposer = composer, flags >> 3 & 0xe | flags >> 9 & 0x380,
                3120, 22520);
        // The subtitle group opens and closes whether or not a subtitle exists. This keeps the
        // group structure the same when the subtitle toggles between null and text.
        rowComposer.startReplaceableGroup(-1707442831);
        // The 26/88 test passes only when subtitleText is non-null, so an omitted or null subtitle
        // leaves this group empty.
        if ((subtitleText != null ? 26 : 88) != 88) {
            TextStyle subtitleStyle = ResourceContext.getTypography().getBodySmall();
            ActivityHandler$InternalState.CustomActionResultReceiver subtitleOverflowKind = ActivityHandler$InternalState.CustomActionResultReceiver;
            int subtitleOverflow = ((ActivityHandler$InternalState.CustomActionResultReceiver) null).write();
            long subtitleColor = Palette.subtitleColor();
            // The subtitle's slot 4 (bits 13-15) shifts right by 12 into slot 0. 0x1b0 sets slots
            // 1 and 2 to value 3 (0x30 and 0x180), because the modifier and color passed here are
            // built locally.
            TextElement.render(subtitleText,
                    isVisible.RemoteActionCompatParcelizer((Modifier) Modifier.Companion,
                    Dimens.current().spacingMedium(), 0.0F,
                    14.0F, 0.0F, 10), subtitleColor, 0L, null, null, null, 0L, null,
                    null, 0L, subtitleOverflow, false, 1, null, subtitleStyle, rowComposer, flags >> 12 & 0xe | 0x1b0, 3120, 22520);
        }
        rowComposer.endReplaceableGroup();
        // Like the subtitle group, the chevron group is always opened and closed, so toggling
        // showChevron does not change the group layout around it.
        rowComposer.startReplaceableGroup(1598809390);
        if (showChevron) {
            int chevronCounter = ServiceListItems.flowCounterA + 87;
            flowCounterB = chevronCounter % 128;
            int chevronParity = chevronCounter % 2;
            // The chevron painter is loaded from the drawable resource through PainterLoader
            // inside the current composition.
            Painter chevron = PainterLoader.load(com.ixvoza.mpesa.R.drawable.si_chevron_right,
                    rowComposer);
            long chevronTint = Palette.chevronTint();
            // The chevron modifier chains read with 40 and withSize with the small size, then puts
            // the medium spacing in the third value position with 11 as the last argument.
            Modifier chevronModifier = isVisible.RemoteActionCompatParcelizer(getVisibleInsets.withSize(getVisibleInsets.read((Modifier) Modifier.Companion,
                    40.0F),
                    Dimens.current().sizeSmall()), 0.0F, 0.0F,
                    Dimens.current().spacingMedium(), 0.0F, 11);
            // The chevron description length is 20 plus the thread id shifted right by 22. The key
            // and offset come from KeyEvent helpers around fixed constants.
            int chevronDescLength = (android.os.Process.myTid() >> 22) + 20;
            char chevronDescKey = (char) (13182 - (byte) KeyEvent.getModifierMetaStateMask());
            int chevronDescOffset = KeyEvent.keyCodeFromString("") + 207;
            Object[] chevronDescOut = new Object[1];
            decodeChars(chevronDescLength, chevronDescKey, chevronDescOffset, chevronDescOut);
            IconElement.render(chevron,
                    ((String) chevronDescOut[0]).intern(), chevronModifier, chevronTint, rowComposer, 3512, 0);
        }
        rowComposer.endReplaceableGroup();
        // Closes the children group, then the node, then the two outer groups, in reverse of the
        // opening order. Swapping any of these breaks the composer's group stack.
        rowComposer.endReplaceableGroup();
        rowComposer.endNode();
        rowComposer.endReplaceableGroup();
        rowComposer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
        // endRestartGroup returns null when nothing read in this group can trigger recomposition.
        // A restart lambda is registered only when a scope comes back.
        ScopeUpdateScope scope = rowComposer.endRestartGroup();
        if (scope != null) {
            // Re-invokes iconListItem with the same arguments when the scope restarts.
            final class IconListItemRestart extends Lambda implements Function2 {
                /**
                 * flowA and flowB are per-class counters, updated like the outer ones and used
                 * only for parity.
                 */
                private static int flowA;
                private static int flowB = 1;
                /**
                 * These hold the values resolved in this call, such as the theme tint or the null
                 * subtitle. Because the same defaults mask is stored too, the default branches run
                 * again on restart and re-read theme colors from the composition at that time.
                 */
                private Painter icon;
                private String title;
                private Modifier modifier;
                private long iconTint;
                private String subtitle;
                private long titleColor;
                private boolean showChevron;
                private int changed;
                private int defaults;

                /**
                 * Calls iconListItem again with the saved arguments. It rewrites the stored change
                 * word first, so the restarted call is forced to run and each parameter slot is
                 * normalized.
                 */
                private void restart(Composer composer) {
                    int counter = flowA + 15;
                    flowB = counter % 128;
                    int parity = counter % 2;
                    Painter savedIcon = icon;
                    String savedTitle = title;
                    Modifier savedModifier = modifier;
                    long savedIconTint = iconTint;
                    String savedSubtitle = subtitle;
                    long savedTitleColor = titleColor;
                    boolean savedShowChevron = showChevron;
                    // The masks set the force bit and rewrite every 3-bit slot. A slot holding 2
                    // (different) becomes 1 (same), and 3 (static) stays 3. For example, changed
                    // 0b100 gives updated 0b101, high 0b100 and low 0, so the result is 0b011.
                    // Static 0b110 gives 0b111.
                    int updated = changed | 1;
                    int low = 0x12492492 & updated;
                    int high = 0x24924924 & updated;
                    ServiceListItems.iconListItem(savedIcon, savedTitle, savedModifier, savedIconTint, savedSubtitle,
                            savedTitleColor, savedShowChevron, composer,
                            updated & 0xc9249249 | (high >> 1 | low) | low << 1 & high, defaults);
                    int counter2 = flowB + 57;
                    flowA = counter2 % 128;
                    int parity2 = counter2 % 2;
                }

                /**
                 * super(2) declares arity 2 to Lambda, matching Function2's invoke(composer,
                 * changed).
                 */
                IconListItemRestart(Painter icon, String title,
                        Modifier modifier, long iconTint, String subtitle, long titleColor, boolean showChevron,
                        int changed, int defaults) {
                    super(2);
                    this.icon = icon;
                    this.title = title;
                    this.modifier = modifier;
                    this.iconTint = iconTint;
                    this.subtitle = subtitle;
                    this.titleColor = titleColor;
                    this.showChevron = showChevron;
                    this.changed = changed;
                    this.defaults = defaults;
                }

                @Override
                public final Object invoke(Object first, Object second) {
                    try {
                        int marker;
                        Exception pending;
                        try {
                            int counter = flowB + 123;
                            flowA = counter % 128;
                            marker = counter % 2 != 0 ? 76 : 26;
                        } catch (Exception caught) {
                            pending = caught;
                            throw pending;
                        }
                        Composer composer = (Composer) first;
                        Number changedArg = (Number) second;
                        restart(composer);
                        Unit unit = Unit.INSTANCE;
                        if (marker == 76) {
                            try {
                                ((IconListItemRestart) null).superHashCode();
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                        int current;
                        try {
                            current = flowB;
                        } catch (Exception caught) {
                            pending = caught;
                            throw pending;
                        }
                        int counter2 = current + 67;
                        int next = counter2 % 128;
                        try {
                            flowA = next;
                            int parity = counter2 % 2;
                            return unit;
                        } catch (Exception caught) {
                            throw caught;
                        }
                    } catch (Throwable thrown) {
                        // Any Throwable from the restart is rethrown unchanged through
                        // sneakyThrow, so checked exceptions pass out of invoke without being
                        // wrapped.
                        throw sneakyThrow(thrown);
                    }
                }

                /**
                 * The generic cast is erased at runtime, so this throws the given Throwable as is
                 * while the compiler treats it as unchecked.
                 */
                private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }

                /**
                 * Returns the identity-based hash from the Lambda superclass chain rather than any
                 * override.
                 */
                private int superHashCode() {
                    return super.hashCode();
                }
            }
            // The runtime calls this lambda when the scope is invalidated, which re-enters
            // iconListItem with the captured resolved values and the original changed and
            // defaults.
            scope.updateScope((Function2) new IconListItemRestart(icon, title, itemModifier, iconTint,
                    subtitleText, titleColor, showChevron, changed, defaults));
        }
    }

    /**
     * Here defaults bits 0-3 cover imageUrl, onImageClick, title and modifier, and each parameter
     * has a 3-bit slot in changed starting at bit 1. Unlike iconListItem, this function computes
     * change state itself, so a recomposition with equal arguments can skip the body.
     */
    public static final void remoteImageListItem(String imageUrl, Shape onImageClick, String title,
            Modifier modifier, Composer parentComposer, int changed, int defaults) {
        Modifier itemModifier = modifier;
        Intrinsics.checkNotNull((Object) imageUrl, "");
        Intrinsics.checkNotNull(onImageClick, "");
        Intrinsics.checkNotNull((Object) title, "");
        // This restart group key is distinct from the other row functions, so the composer keeps
        // their groups apart even at the same call position.
        Composer composer = parentComposer.startRestartGroup(-1856291761);
        android.os.Process.myTid();
        TextUtils.indexOf("", "", 0, 0);
        ImageFormat.getBitsPerPixel(0);
        int flags;
        // Slot 0 (imageUrl): a defaulted URL is marked static (6 = value 3). A slot already set by
        // the caller (any bit of 0xe) is kept. Otherwise composer.changed decides: 4 means
        // different and 2 means same. For example, changed 0 with a new URL gives flags 4.
        if ((defaults & 1) != 0) {
            int urlCounter = flowCounterB + 107;
            ServiceListItems.flowCounterA = urlCounter % 128;
            int urlParity = urlCounter % 2;
            flags = changed | 6;
        } else if (((changed & 0xe) == 0 ? 79 : 92) != 79) {
            flags = changed;
        } else {
            int urlBits;
            if (composer.changed(imageUrl)) {
                int urlCounter = flowCounterB + 57;
                ServiceListItems.flowCounterA = urlCounter % 128;
                int urlParity = urlCounter % 2;
                urlBits = 4;
            } else {
                urlBits = 2;
            }
            flags = urlBits | changed;
        }
        // Slot 1 (onImageClick, bits 4-6) follows the same rule. A default gives 0x30 (static). An
        // unset slot is filled by comparing with the value remembered from the last composition.
        if ((defaults & 2) != 0) {
            flags |= 0x30;
        } else if ((changed & 0x70) == 0) {
            int clickCounter = ServiceListItems.flowCounterA + 47;
            flowCounterB = clickCounter % 128;
            int innerCounter;
            int clickBits;
            if ((clickCounter % 2 == 0 ? 88 : 79) != 79) {
                boolean clickChanged = composer.changed(onImageClick);
                try {
                    ((ServiceListItems) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
                if (!clickChanged) {
                    clickBits = 16;
                } else {
                    innerCounter = ServiceListItems.flowCounterA + 33;
                    flowCounterB = innerCounter % 128;
                    clickBits = innerCounter % 2 == 0 ? 58 : 32;
                }
            } else if (!composer.changed(onImageClick)) {
                clickBits = 16;
            } else {
                innerCounter = ServiceListItems.flowCounterA + 33;
                flowCounterB = innerCounter % 128;
                clickBits = innerCounter % 2 == 0 ? 58 : 32;
            }
            flags |= clickBits;
        }
        // Slot 2 (title, bits 7-9): a default gives 0x180 (static). Otherwise 128 means same and
        // 256 means different, the same value scheme shifted up by one slot.
        if ((defaults & 4) != 0) {
            flags |= 0x180;
        } else if ((changed & 0x380) == 0) {
            int titleCounter = flowCounterB + 119;
            ServiceListItems.flowCounterA = titleCounter % 128;
            int titleBits;
            if ((titleCounter % 2 != 0 ? 18 : 37) != 18) {
                if (!composer.changed(title)) {
                    titleBits = 128;
                } else {
                    titleBits = 256;
                }
            } else {
                boolean titleChanged = composer.changed(title);
                try {
                    ((ServiceListItems) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
                if (!titleChanged) {
                    titleBits = 128;
                } else {
                    titleBits = 256;
                }
            }
            flags |= titleBits;
        }
        // Slot 3 (modifier, bits 10-12): a default gives 0xc00 (static). Otherwise 1024 means same
        // and 2048 means different.
        int modifierDefault = defaults & 8;
        if ((modifierDefault != 0 ? 1 : 0) != 1) {
            if ((changed & 0x1c00) == 0) {
                int modifierCounter = flowCounterB + 29;
                ServiceListItems.flowCounterA = modifierCounter % 128;
                int modifierBits;
                if (modifierCounter % 2 != 0) {
                    boolean modifierChanged = composer.changed(modifier);
                    try {
                        ((ServiceListItems) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (!modifierChanged) {
                        modifierBits = 1024;
                    } else {
                        modifierBits = 2048;
                    }
                } else if ((composer.changed(modifier) ? 1 : 0) == 0) {
                    modifierBits = 1024;
                } else {
                    modifierBits = 2048;
                }
                flags |= modifierBits;
            }
        } else {
            flags |= 0xc00;
        }
        body: {
            // The body can be skipped only when the force bit is clear and every slot reads same
            // or static. For example, 0x492 matches and may skip. With imageUrl different (0x494),
            // 0x494 & 0x16db is 0x490, so the body runs. A static URL (0x496) still masks to
            // 0x492.
            if ((flags & 0x16db) == 1170) {
                int skipCounter = ServiceListItems.flowCounterA + 79;
                flowCounterB = skipCounter % 128;
                int skipParity = skipCounter % 2;
                // When the composer agrees to skip, the previous output is kept with
                // skipToGroupEnd. Execution then jumps past the body straight to endRestartGroup,
                // so the restart lambda is still registered.
                if (composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break body;
                }
            }
            // The modifier default is resolved only after the skip test, so a skipped call never
            // builds it. itemModifier otherwise stays the caller's modifier.
            if ((modifierDefault != 0 ? 2 : 0) == 2) {
                int defaultCounter = ServiceListItems.flowCounterA + 77;
                flowCounterB = defaultCounter % 128;
                if ((defaultCounter % 2 == 0 ? 84 : 5) != 84) {
                    itemModifier = (Modifier) Modifier.Companion;
                } else {
                    itemModifier = (Modifier) Modifier.Companion;
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            if (ComposerKt.isTraceInProgress()) {
                // The trace name length is 80 minus a View size helper, and the key and offset are
                // derived from platform calls. Only traced runs decode it.
                int traceLength = 80 - View.resolveSize(0, 0);
                char traceKey = (char) (-1 - MotionEvent.axisFromString(""));
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                int traceOffset = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 245;
                Object[] traceOut = new Object[1];
                decodeChars(traceLength, traceKey, traceOffset, traceOut);
                ComposerKt.traceEventStart(-1856291761, changed, -1, ((String) traceOut[0]).intern());
            }
            Arrangement spacingFactory = Arrangement.INSTANCE;
            Arrangement.Horizontal spacing = Arrangement.INSTANCE.getStart();
            // The modifier sits in slot 3 here, so bits 10-12 shift right by 9 into bits 1-3 for
            // the row. For example, 0x800 gives 4 | 0x180 = 0x184.
            int columnFlags = flags >> 9 & 0xe | 0x180;
            composer.startReplaceableGroup(693286680);
            View.MeasureSpec.getMode(0);
            Color.alpha(0);
            ViewConfiguration.getScrollBarFadeDuration();
            Alignments alignments = Alignments.INSTANCE;
            Alignment.Vertical alignment = Alignment.Companion.getTop();
            int policyFlags = columnFlags >> 3;
            MeasurePolicy policy = RowKt.rowMeasurePolicy(spacing, alignment,
                    composer, policyFlags & 0xe | policyFlags & 0x70);
            composer.startReplaceableGroup(-1323940314);
            ViewConfiguration.getPressedStateDuration();
            CompositionLocal<Density> densityKey = (CompositionLocal) CompositionLocalsKt.getLocalDensity();
            Color.blue(0);
            MotionEvent.axisFromString("");
            ExpandableListView.getPackedPositionChild(0L);
            Density density = composer.consume(densityKey);
            CompositionLocal<LayoutDirection> directionKey = (CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection();
            View.resolveSizeAndState(0, 0, 0);
            TextUtils.getCapsMode("", 0, 0);
            KeyEvent.getModifierMetaStateMask();
            LayoutDirection direction = composer.consume(directionKey);
            CompositionLocal<androidx.compose.ui.platform.ViewConfiguration> settingsKey = (CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration();
            TextUtils.getCapsMode("", 0, 0);
            Color.red(0);
            KeyEvent.getDeadChar(0, 0);
            androidx.compose.ui.platform.ViewConfiguration settings = composer.consume(settingsKey);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content = LayoutKt.materializerOf(itemModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            Intrinsics.checkNotNull(composer, "");
            ComposeUiNode.Companion policyCompanion = ComposeUiNode.Companion;
            ComposeUpdaters.set(composer, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUiNode.Companion densityCompanion = ComposeUiNode.Companion;
            ComposeUpdaters.set(composer, density,
                    ComposeUiNode.Companion.getSetDensity());
            ComposeUiNode.Companion directionCompanion = ComposeUiNode.Companion;
            ComposeUpdaters.set(composer, direction, ComposeUiNode.Companion.getSetLayoutDirection());
            ComposeUiNode.Companion settingsCompanion = ComposeUiNode.Companion;
            ComposeUpdaters.set(composer, settings, ComposeUiNode.Companion.getSetViewConfiguration());
            composer.enableReusing();
            Intrinsics.checkNotNull(composer, "");
            content.invoke(ComposeUpdaters.skippableUpdater(composer), composer,
                    ((columnFlags << 3 & 0x70) << 9 & 0x1c00 | 6) >> 3 & 0x70);
            composer.startReplaceableGroup(2058660585);
            TextUtils.lastIndexOf("", '0');
            SystemClock.currentThreadTimeMillis();
            Color.rgb(0, 0, 0);
            RowScope columnScope = (RowScope) RowScopeInstance.INSTANCE;
            // The Android Context is read from LocalContext in this composition. The image request
            // builder needs it to load the URL.
            CompositionLocal<Context> contextKey = (CompositionLocal) AndroidCompositionLocals_androidKt.getLocalContext();
            TextUtils.indexOf("", '0', 0, 0);
            Context context = composer.consume(contextKey);
            // The image request is built from the Context with the URL stored in the builder's
            // data field. A new request is built on every run of the body.
            IconRequest.Builder requestBuilder = new IconRequest.Builder(context);
            IconRequest.Builder builderView = (IconRequest.Builder) requestBuilder;
            requestBuilder.data = imageUrl;
            IconRequest request = requestBuilder.build();
            // The placeholder drawable is loaded as a painter and handed to RemoteImage, next to
            // the request.
            Painter placeholder = PainterLoader.load(com.ixvoza.mpesa.R.drawable.ic_services_placeholder,
                    composer);
            ImageScale.Companion scaleCompanion = ImageScale.COMPANION;
            // The fit scale mode is used for the remote image, as in vectorIconListItem.
            ImageScale scaleMode = ImageScale.fit();
            Modifier imageModifier = isVisible.RemoteActionCompatParcelizer(getVisibleInsets.withSize(getVisibleInsets.read((Modifier) Modifier.Companion,
                    48.0F),
                    Dimens.current().sizeLarge()),
                    Dimens.current().spacingMedium(), 0.0F, 0.0F, 0.0F, 14);
            Intrinsics.checkNotNull(imageModifier, "");
            Intrinsics.checkNotNull(onImageClick, "");
            // The sized, padded image modifier gets a graphics layer. The onImageClick shape and a
            // true flag are passed in their argument positions, and 124927 is passed as the final
            // mask argument.
            Modifier clickableModifier = GraphicsLayer.graphicsLayer(imageModifier, 0.0F, 0.0F, 0.0F, 0.0F, 0L, onImageClick,
                    true, null, 0L, 0L, 0, 124927);
            // The image description length is 24 plus View.MeasureSpec.getSize(0). The key comes
            // from the window touch slop shifted right by 8, and the offset is 183 minus a packed
            // group position.
            int descLength = View.MeasureSpec.getSize(0) + 24;
            char descKey = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
            int descOffset = 183 - ExpandableListView.getPackedPositionGroup(0L);
            Object[] descOut = new Object[1];
            decodeChars(descLength, descKey, descOffset, descOut);
            // RemoteImage.show receives the request, description, layered modifier, placeholder
            // and fit scale. The remaining optional arguments are null or zero, and the last three
            // integers carry flags and masks.
            RemoteImage.show(request, ((String) descOut[0]).intern(), clickableModifier,
                    placeholder, null, null, null, null, null, null, scaleMode, 0.0F, null, 0, composer, 4152, 6, 15344);
            TextStyle titleStyle = TypographyNamesKt.getMediaSessionCompat$ResultReceiverWrapper(ResourceContext.getTypography());
            ActivityHandler$InternalState.CustomActionResultReceiver overflowKind = ActivityHandler$InternalState.CustomActionResultReceiver;
            int overflow = ((ActivityHandler$InternalState.CustomActionResultReceiver) null).write();
            // The title slot moves from slot 2 (bits 7-9) to slot 0 with >> 6 & 0xe. The color is
            // 0L with mask 22524, whereas the calls that pass a real color use 22520; the two
            // masks differ only in bit 2.
            TextElement.render(title,
                    columnScope.weight(isVisible.RemoteActionCompatParcelizer((Modifier) Modifier.Companion,
                    Dimens.current().spacingMedium(), 0.0F, 0.0F, 0.0F, 14), 1.0F, true), 0L, 0L, null,
                    null, null, 0L, null, null, 0L, overflow, false, 1, null, titleStyle, composer, flags >> 6 & 0xe, 3120, 22524);
            // This row always ends with the chevron; there is no showChevron parameter here.
            Painter chevron = PainterLoader.load(com.ixvoza.mpesa.R.drawable.si_chevron_right,
                    composer);
            long chevronTint = Palette.chevronTint();
            Modifier chevronModifier = isVisible.RemoteActionCompatParcelizer(getVisibleInsets.withSize(getVisibleInsets.read((Modifier) Modifier.Companion,
                    40.0F),
                    Dimens.current().sizeSmall()), 0.0F, 0.0F,
                    Dimens.current().spacingMedium(), 0.0F, 11);
            int chevronDescLength = 20 - View.MeasureSpec.getSize(0);
            char chevronDescKey = (char) (13183 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
            int chevronDescOffset = 207 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            Object[] chevronDescOut = new Object[1];
            decodeChars(chevronDescLength, chevronDescKey, chevronDescOffset, chevronDescOut);
            IconElement.render(chevron,
                    ((String) chevronDescOut[0]).intern(), chevronModifier, chevronTint, composer, 3512, 0);
            // The groups close in reverse order: children, node, then the two outer layout groups.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                int traceEndCounter = flowCounterB + 13;
                ServiceListItems.flowCounterA = traceEndCounter % 128;
                int traceEndParity = traceEndCounter % 2;
            }
        }
        // As in iconListItem, a lambda is registered only when the scope can restart. This also
        // happens after a skipped body.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Re-invokes remoteImageListItem with the same arguments when the scope restarts.
            final class RemoteImageListItemRestart extends Lambda implements Function2 {
                /**
                 * flowA and flowB are counters used only for parity. The four saved fields are the
                 * arguments as this call used them.
                 */
                private static int flowA;
                private static int flowB = 1;
                private String imageUrl;
                private Shape onImageClick;
                private String title;
                private Modifier modifier;
                private int changed;
                private int defaults;

                /**
                 * Calls remoteImageListItem again with the saved arguments. It applies the same
                 * force-bit and slot normalization as the other restart helpers, so a slot that
                 * was different is passed as same.
                 */
                private void restart(Composer composer) {
                    int counter = flowB + 47;
                    flowA = counter % 128;
                    int parity = counter % 2;
                    String savedUrl = imageUrl;
                    Shape savedClick = onImageClick;
                    String savedTitle = title;
                    Modifier savedModifier = modifier;
                    // Worked example: changed 0x494 (URL different, the rest same) gives updated
                    // 0x495, high 0x4, low 0x490. The result is 0x1 | (0x2 | 0x490) = 0x493.
                    int updated = changed | 1;
                    int low = 0x12492492 & updated;
                    int high = 0x24924924 & updated;
                    ServiceListItems.remoteImageListItem(savedUrl, savedClick, savedTitle, savedModifier, composer,
                            updated & 0xc9249249 | (high >> 1 | low) | low << 1 & high, defaults);
                    int counter2 = flowB + 65;
                    flowA = counter2 % 128;
                    int parity2 = counter2 % 2;
                }

                /**
                 * super(2) declares arity 2 for Function2. The constructor only stores the
                 * arguments, and nothing runs until the runtime invokes the lambda.
                 */
                RemoteImageListItemRestart(String imageUrl, Shape onImageClick, String title,
                        Modifier modifier, int changed, int defaults) {
                    super(2);
                    this.imageUrl = imageUrl;
                    this.onImageClick = onImageClick;
                    this.title = title;
                    this.modifier = modifier;
                    this.changed = changed;
                    this.defaults = defaults;
                }

                @Override
                public final Object invoke(Object first, Object second) {
                    int counter = flowB + 39;
                    flowA = counter % 128;
                    Unit unit;
                    if ((counter % 2 != 0 ? 90 : 44) != 90) {
                        Composer composer = (Composer) first;
                        Number changedArg = (Number) second;
                        restart(composer);
                        unit = Unit.INSTANCE;
                    } else {
                        try {
                            Composer composer = (Composer) first;
                            Number changedArg = (Number) second;
                            restart(composer);
                            unit = Unit.INSTANCE;
                        } catch (Exception e) {
                            throw e;
                        }
                        try {
                            int failure = 54 / 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    int counter2 = flowA + 89;
                    flowB = counter2 % 128;
                    int parity = counter2 % 2;
                    return unit;
                }
            }
            // itemModifier is the caller's modifier unless the default branch replaced it. On a
            // skipped call it is still the caller's value, and the defaults mask restores the
            // default on restart.
            scope.updateScope((Function2) new RemoteImageListItemRestart(imageUrl, onImageClick, title, itemModifier, changed, defaults));
        }
    }

    /**
     * Defaults bit 2 (value 4) covers modifier, and changed carries 3-bit slots for icon, title
     * and modifier. There is no skip test, so the body runs on every call.
     */
    public static final void vectorIconListItem(ImageVector icon, String title,
            Modifier modifier, Composer parentComposer, int changed, int defaults) {
        Intrinsics.checkNotNull(icon, "");
        Intrinsics.checkNotNull((Object) title, "");
        // This function's restart group key is closed by endRestartGroup after the trace end.
        Composer composer = parentComposer.startRestartGroup(745247363);
        Drawable.resolveOpacity(0, 0);
        Modifier itemModifier;
        if ((defaults & 4) != 0) {
            itemModifier = (Modifier) Modifier.Companion;
        } else {
            itemModifier = modifier;
        }
        // The 0/1 test is true only while a trace is active. The length is 81 minus the sign of
        // uptimeMillis, so it lies between 80 and 82.
        if ((ComposerKt.isTraceInProgress() ? 0 : 1) != 1) {
            long uptimeMillis = SystemClock.uptimeMillis();
            int traceLength = 81 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
            char traceKey = (char) TextUtils.getTrimmedLength("");
            int traceOffset = ViewConfiguration.getLongPressTimeout() >> 16;
            Object[] traceOut = new Object[1];
            decodeChars(traceLength, traceKey, traceOffset, traceOut);
            ComposerKt.traceEventStart(745247363, changed, -1, ((String) traceOut[0]).intern());
        }
        Arrangement spacingFactory = Arrangement.INSTANCE;
        Arrangement.Horizontal spacing = Arrangement.INSTANCE.getStart();
        // The row flags come from changed directly. The modifier's slot 2 (bits 7-9) shifts right
        // by 6 into bits 1-3, with 0x180 added.
        int columnFlags = changed >> 6 & 0xe | 0x180;
        composer.startReplaceableGroup(693286680);
        AudioTrack.getMinVolume();
        ExpandableListView.getPackedPositionGroup(0L);
        TypedValue.complexToFraction(0, 0.0F, 0.0F);
        Alignments alignments = Alignments.INSTANCE;
        Alignment.Vertical alignment = Alignment.Companion.getTop();
        int policyFlags = columnFlags >> 3;
        MeasurePolicy policy = RowKt.rowMeasurePolicy(spacing, alignment,
                composer, policyFlags & 0xe | policyFlags & 0x70);
        composer.startReplaceableGroup(-1323940314);
        TextUtils.lastIndexOf("", '0', 0, 0);
        CompositionLocal<Density> densityKey = (CompositionLocal) CompositionLocalsKt.getLocalDensity();
        ExpandableListView.getPackedPositionForChild(0, 0);
        SystemClock.elapsedRealtime();
        ViewConfiguration.getFadingEdgeLength();
        Density density = composer.consume(densityKey);
        CompositionLocal<LayoutDirection> directionKey = (CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection();
        ViewConfiguration.getTouchSlop();
        AudioTrack.getMaxVolume();
        ExpandableListView.getPackedPositionGroup(0L);
        LayoutDirection direction = composer.consume(directionKey);
        CompositionLocal<androidx.compose.ui.platform.ViewConfiguration> settingsKey = (CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration();
        TextUtils.indexOf("", "", 0, 0);
        PointF.length(0.0F, 0.0F);
        ExpandableListView.getPackedPositionForGroup(0);
        androidx.compose.ui.platform.ViewConfiguration settings = composer.consume(settingsKey);
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content = LayoutKt.materializerOf(itemModifier);
        if (!(composer.getApplier() instanceof Applier)) {
            throw new IllegalStateException("Invalid applier".toString());
        }
        composer.startReusableNode();
        // The 12/29 test sends recomposition to useNode, which reuses the existing node. Only
        // first composition takes the createNode path.
        if ((composer.getInserting() ? 12 : 29) != 12) {
            composer.useNode();
            int nodeCounter = flowCounterB + 87;
            ServiceListItems.flowCounterA = nodeCounter % 128;
            int nodeParity = nodeCounter % 2;
        } else {
            int nodeCounter = ServiceListItems.flowCounterA + 29;
            flowCounterB = nodeCounter % 128;
            int nodeParity = nodeCounter % 2;
            composer.createNode(nodeFactory);
        }
        composer.disableReusing();
        Intrinsics.checkNotNull(composer, "");
        ComposeUiNode.Companion policyCompanion = ComposeUiNode.Companion;
        ComposeUpdaters.set(composer, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
        ComposeUiNode.Companion densityCompanion = ComposeUiNode.Companion;
        ComposeUpdaters.set(composer, density,
                ComposeUiNode.Companion.getSetDensity());
        ComposeUiNode.Companion directionCompanion = ComposeUiNode.Companion;
        ComposeUpdaters.set(composer, direction, ComposeUiNode.Companion.getSetLayoutDirection());
        ComposeUiNode.Companion settingsCompanion = ComposeUiNode.Companion;
        ComposeUpdaters.set(composer, settings, ComposeUiNode.Companion.getSetViewConfiguration());
        composer.enableReusing();
        Intrinsics.checkNotNull(composer, "");
        content.invoke(ComposeUpdaters.skippableUpdater(composer), composer, ((columnFlags << 3 & 0x70) << 9 & 0x1c00 | 6) >> 3 & 0x70);
        composer.startReplaceableGroup(2058660585);
        ExpandableListView.getPackedPositionForGroup(0);
        View.MeasureSpec.makeMeasureSpec(0, 0);
        ExpandableListView.getPackedPositionForGroup(0);
        RowScope columnScope = (RowScope) RowScopeInstance.INSTANCE;
        ImageScale.Companion scaleCompanion = ImageScale.COMPANION;
        // The fit scale mode is passed to VectorImages.image for the vector icon.
        ImageScale scaleMode = ImageScale.fit();
        // This is the same 48 / large-size / medium-spacing chain as the painter icon, so the
        // vector rows line up with the painter and remote-image rows.
        Modifier iconModifier = isVisible.RemoteActionCompatParcelizer(getVisibleInsets.withSize(getVisibleInsets.read((Modifier) Modifier.Companion,
                48.0F),
                Dimens.current().sizeLarge()),
                Dimens.current().spacingMedium(), 0.0F, 0.0F, 0.0F, 14);
        // The vector icon description length is 24 plus the fading edge length shifted right by
        // 16. The key is one more than ImageFormat.getBitsPerPixel(0), and the offset is 183 plus
        // TextUtils.indexOf on empty strings.
        int descLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 24;
        char descKey = (char) (ImageFormat.getBitsPerPixel(0) + 1);
        int descOffset = TextUtils.indexOf("", "", 0) + 183;
        Object[] descOut = new Object[1];
        decodeChars(descLength, descKey, descOffset, descOut);
        // The vector image receives the icon, description, modifier and fit scale. 25016 and 232
        // are the flag and mask words for its optional parameters.
        VectorImages.image(icon, ((String) descOut[0]).intern(), iconModifier, null, scaleMode, 0.0F, null, 0,
                composer, 25016, 232);
        TextStyle titleStyle = TypographyNamesKt.getMediaSessionCompat$ResultReceiverWrapper(ResourceContext.getTypography());
        ActivityHandler$InternalState.CustomActionResultReceiver overflowKind = ActivityHandler$InternalState.CustomActionResultReceiver;
        int overflow = ((ActivityHandler$InternalState.CustomActionResultReceiver) null).write();
        // The title takes weight 1 with fill on, so it takes the width left between the image and
        // the chevron.
        Modifier titleModifier = columnScope.weight(isVisible.RemoteActionCompatParcelizer((Modifier) Modifier.Companion,
                Dimens.current().spacingMedium(), 0.0F, 0.0F, 0.0F, 14), 1.0F, true);
        int titleCounter = flowCounterB + 55;
        ServiceListItems.flowCounterA = titleCounter % 128;
        int titleParity = titleCounter % 2;
        // The title slot is read from changed: slot 1 (bits 4-6) moves to slot 0 with >> 3 & 0xe.
        // For example, 0x20 (title different) gives 4.
        TextElement.render(title, titleModifier, 0L, 0L, null, null, null, 0L, null,
                null, 0L, overflow, false, 1, null, titleStyle, composer, changed >> 3 & 0xe, 3120, 22524);
        Painter chevron = PainterLoader.load(com.ixvoza.mpesa.R.drawable.si_chevron_right,
                composer);
        long chevronTint = Palette.chevronTint();
        Modifier chevronModifier = isVisible.RemoteActionCompatParcelizer(getVisibleInsets.withSize(getVisibleInsets.read((Modifier) Modifier.Companion,
                40.0F), Dimens.current().sizeSmall()),
                0.0F, 0.0F, Dimens.current().spacingMedium(), 0.0F, 11);
        // The chevron description uses 20, 13183 and 207 as bases, each adjusted by a platform
        // value shifted or added.
        int chevronDescLength = 20 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        char chevronDescKey = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 13183);
        int chevronDescOffset = 207 - (android.os.Process.myPid() >> 22);
        Object[] chevronDescOut = new Object[1];
        decodeChars(chevronDescLength, chevronDescKey, chevronDescOffset, chevronDescOut);
        IconElement.render(chevron, ((String) chevronDescOut[0]).intern(),
                chevronModifier, chevronTint, composer, 3512, 0);
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
        // The restart lambda captures icon, title, the resolved modifier and the original masks.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Re-invokes vectorIconListItem with the same arguments when the scope restarts.
            final class VectorIconListItemRestart extends Lambda implements Function2 {
                /**
                 * flowA and flowB are counters used only for parity. The other fields are the
                 * saved arguments for the restart call.
                 */
                private static int flowA;
                private static int flowB = 1;
                private ImageVector icon;
                private String title;
                private Modifier modifier;
                private int changed;
                private int defaults;

                /**
                 * Calls vectorIconListItem again with a forced, normalized change word, using the
                 * same bit masks as the other restart helpers.
                 */
                private void restart(Composer composer) {
                    int counter = flowA + 15;
                    flowB = counter % 128;
                    int parity = counter % 2;
                    ImageVector savedIcon = icon;
                    String savedTitle = title;
                    Modifier savedModifier = modifier;
                    // Worked example: changed 0x24 (title different, icon same) gives updated
                    // 0x25, low 0, high 0x24. high >> 1 is 0x12, so the result is 0x1 | 0x12 =
                    // 0x13 and every slot reads same.
                    int updated = changed | 1;
                    int low = 0x12492492 & updated;
                    int high = 0x24924924 & updated;
                    ServiceListItems.vectorIconListItem(savedIcon, savedTitle, savedModifier, composer,
                            updated & 0xc9249249 | (high >> 1 | low) | low << 1 & high, defaults);
                    int counter2 = flowA + 81;
                    flowB = counter2 % 128;
                    if ((counter2 % 2 == 0 ? 0 : 1) != 1) {
                        try {
                            int length = ((Object[]) null).length;
                            return;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                }

                /**
                 * super(2) declares arity 2. The five stored fields are all restart needs.
                 */
                VectorIconListItemRestart(ImageVector icon, String title, Modifier modifier,
                        int changed, int defaults) {
                    super(2);
                    this.icon = icon;
                    this.title = title;
                    this.modifier = modifier;
                    this.changed = changed;
                    this.defaults = defaults;
                }

                @Override
                public final Object invoke(Object first, Object second) {
                    int counter = flowB + 23;
                    flowA = counter % 128;
                    int marker = counter % 2 != 0 ? 1 : 0;
                    Composer composer = (Composer) first;
                    Number changedArg = (Number) second;
                    restart(composer);
                    Unit unit = Unit.INSTANCE;
                    if (marker != 0) {
                        try {
                            int length = ((Object[]) null).length;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    return unit;
                }
            }
            // The scope is updated only when endRestartGroup returned one.
            scope.updateScope((Function2) new VectorIconListItemRestart(icon, title, itemModifier, changed, defaults));
        }
    }

    /**
     * Two parameters are tracked: title in slot 0 (bits 1-3) and modifier in slot 1 (bits 4-6).
     * Defaults bit 0 marks title omitted and bit 1 marks modifier omitted. The body can be skipped
     * like remoteImageListItem.
     */
    public static final void textListItem(String title,
            Modifier modifier, Composer parentComposer, int changed, int defaults) {
        Intrinsics.checkNotNull((Object) title, "");
        Composer composer = parentComposer.startRestartGroup(598070757);
        android.os.Process.myPid();
        int flags;
        // Title slot: a default gives 6 (static). An unset slot compares the title against the
        // last composition: 4 means different, 2 means same. A slot the caller already set is
        // kept.
        if ((defaults & 1) != 0) {
            flags = changed | 6;
        } else if ((changed & 0xe) == 0) {
            int titleCounter = flowCounterB + 65;
            ServiceListItems.flowCounterA = titleCounter % 128;
            int titleParity = titleCounter % 2;
            flags = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        // Defaults bit 1 (value 2) marks modifier omitted. When it is clear, the caller's modifier
        // is used, and its slot is filled only if the caller left it empty.
        int modifierDefault = defaults & 2;
        Modifier itemModifier;
        if ((modifierDefault != 0 ? 0 : 1) != 0) {
            // The 10/80 test is true when slot 1 is empty. composer.changed then gives 32
            // (different) or 16 (same).
            if (((changed & 0x70) == 0 ? 10 : 80) != 80) {
                itemModifier = modifier;
                flags |= (composer.changed(modifier) ? 95 : 27) != 95 ? 16 : 32;
            } else {
                itemModifier = modifier;
            }
        } else {
            itemModifier = modifier;
            int modifierCounter = flowCounterB + 113;
            ServiceListItems.flowCounterA = modifierCounter % 128;
            int modifierParity = modifierCounter % 2;
            // A defaulted modifier is marked static (0x30), since the default chain is the same on
            // every call.
            flags |= 0x30;
        }
        body: {
            // The body can be skipped only when the force bit is clear and both slots read same or
            // static. For example, flags 0x12 & 0x5b = 18 passes. With the title different, 0x14 &
            // 0x5b = 0x10 fails and the body runs.
            if ((flags & 0x5b) == 18) {
                int skipCounter = ServiceListItems.flowCounterA + 111;
                flowCounterB = skipCounter % 128;
                int skipParity = skipCounter % 2;
                if (composer.getSkipping()) {
                    int branchCounter = ServiceListItems.flowCounterA + 9;
                    flowCounterB = branchCounter % 128;
                    if ((branchCounter % 2 == 0 ? 98 : 20) != 98) {
                        composer.skipToGroupEnd();
                        break body;
                    }
                    composer.skipToGroupEnd();
                    try {
                        ((ServiceListItems) null).superHashCode();
                        break body;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            // The default modifier replaces itemModifier only after the skip test, so skipped
            // calls never rebuild it.
            if ((modifierDefault != 0 ? 1 : 0) == 1) {
                itemModifier = (Modifier) Modifier.Companion;
            }
            // The sign of AudioTrack.getMaxVolume() moves the trace name length between 78 and 80.
            if (ComposerKt.isTraceInProgress()) {
                float maxVolume = AudioTrack.getMaxVolume();
                int traceLength = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 79;
                int[] blocks = {};
                Object[] traceOut = new Object[1];
                decodeBlocks(traceLength, blocks, traceOut);
                ComposerKt.traceEventStart(598070757, changed, -1, ((String) traceOut[0]).intern());
            }
            Arrangement spacingFactory = Arrangement.INSTANCE;
            Arrangement.Horizontal spacing = Arrangement.INSTANCE.getStart();
            // The modifier's slot 1 (bits 4-6) shifts right by 3 into bits 1-3 of the row flags,
            // and 0x180 is added.
            int columnFlags = flags >> 3 & 0xe | 0x180;
            composer.startReplaceableGroup(693286680);
            ViewConfiguration.getMaximumDrawingCacheSize();
            ExpandableListView.getPackedPositionGroup(0L);
            android.os.Process.getElapsedCpuTime();
            Alignments alignments = Alignments.INSTANCE;
            Alignment.Vertical alignment = Alignment.Companion.getTop();
            int policyFlags = columnFlags >> 3;
            MeasurePolicy policy = RowKt.rowMeasurePolicy(spacing, alignment,
                    composer, policyFlags & 0xe | policyFlags & 0x70);
            composer.startReplaceableGroup(-1323940314);
            ViewConfiguration.getDoubleTapTimeout();
            CompositionLocal<Density> densityKey = (CompositionLocal) CompositionLocalsKt.getLocalDensity();
            ViewConfiguration.getGlobalActionKeyTimeout();
            TextUtils.indexOf("", '0', 0, 0);
            SystemClock.elapsedRealtime();
            Density density = composer.consume(densityKey);
            CompositionLocal<LayoutDirection> directionKey = (CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection();
            KeyEvent.normalizeMetaState(0);
            ViewConfiguration.getScrollFriction();
            View.MeasureSpec.getMode(0);
            LayoutDirection direction = composer.consume(directionKey);
            CompositionLocal<androidx.compose.ui.platform.ViewConfiguration> settingsKey = (CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration();
            View.MeasureSpec.getSize(0);
            KeyEvent.normalizeMetaState(0);
            TypedValue.complexToFraction(0, 0.0F, 0.0F);
            androidx.compose.ui.platform.ViewConfiguration settings = composer.consume(settingsKey);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content = LayoutKt.materializerOf(itemModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            composer.startReusableNode();
            // The 7/76 test reuses the existing node on recomposition. Only insertion creates a
            // node.
            if ((composer.getInserting() ? 7 : 76) != 7) {
                composer.useNode();
            } else {
                int nodeCounter = ServiceListItems.flowCounterA + 91;
                flowCounterB = nodeCounter % 128;
                if (nodeCounter % 2 == 0) {
                    composer.createNode(nodeFactory);
                    try {
                        int failure = 62 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    composer.createNode(nodeFactory);
                }
            }
            composer.disableReusing();
            Intrinsics.checkNotNull(composer, "");
            ComposeUiNode.Companion policyCompanion = ComposeUiNode.Companion;
            ComposeUpdaters.set(composer, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUiNode.Companion densityCompanion = ComposeUiNode.Companion;
            ComposeUpdaters.set(composer, density,
                    ComposeUiNode.Companion.getSetDensity());
            ComposeUiNode.Companion directionCompanion = ComposeUiNode.Companion;
            ComposeUpdaters.set(composer, direction, ComposeUiNode.Companion.getSetLayoutDirection());
            ComposeUiNode.Companion settingsCompanion = ComposeUiNode.Companion;
            ComposeUpdaters.set(composer, settings, ComposeUiNode.Companion.getSetViewConfiguration());
            composer.enableReusing();
            Intrinsics.checkNotNull(composer, "");
            content.invoke(ComposeUpdaters.skippableUpdater(composer), composer,
                    ((columnFlags << 3 & 0x70) << 9 & 0x1c00 | 6) >> 3 & 0x70);
            composer.startReplaceableGroup(2058660585);
            ViewConfiguration.getMaximumFlingVelocity();
            Gravity.getAbsoluteGravity(0, 0);
            ViewConfiguration.getTouchSlop();
            RowScope columnScope = (RowScope) RowScopeInstance.INSTANCE;
            TextStyle baseStyle = TypographyNamesKt.getMediaSessionCompat$ResultReceiverWrapper(ResourceContext.getTypography());
            FontWeight.Companion weightCompanion = FontWeight.Companion;
            // The base typography style is copied with a bold weight, so this row's title is
            // heavier than in the other rows.
            TextStyle titleStyle = TextStyleCalls.withWeight(baseStyle, FontWeight.Companion.getBold());
            ActivityHandler$InternalState.CustomActionResultReceiver overflowKind = ActivityHandler$InternalState.CustomActionResultReceiver;
            int overflow = ((ActivityHandler$InternalState.CustomActionResultReceiver) null).write();
            // The accent color from Palette is passed as the title color.
            long titleColor = Palette.accentColor();
            // The title's slot 0 is passed through in place with flags & 0xe, and 0x180 marks the
            // color slot as static, since the color comes from Palette.
            TextElement.render(title,
                    columnScope.weight(isVisible.RemoteActionCompatParcelizer((Modifier) Modifier.Companion,
                    Dimens.current().spacingMedium(), 0.0F, 0.0F, 0.0F, 14), 1.0F, true), titleColor, 0L,
                    null, null, null, 0L, null, null, 0L, overflow, false, 1, null, titleStyle, composer, flags & 0xe | 0x180, 3120,
                    22520);
            // This chevron uses the small size as its third padding value, where the other rows
            // use the medium spacing, so its inset differs slightly.
            Painter chevron = PainterLoader.load(com.ixvoza.mpesa.R.drawable.si_chevron_right,
                    composer);
            long chevronTint = Palette.chevronTint();
            Modifier chevronModifier = isVisible.RemoteActionCompatParcelizer(getVisibleInsets.withSize(getVisibleInsets.read((Modifier) Modifier.Companion,
                    40.0F),
                    Dimens.current().sizeSmall()), 0.0F, 0.0F,
                    Dimens.current().sizeSmall(), 0.0F, 11);
            // The chevron description length is 20 minus the maximum fling velocity shifted right
            // by 16, so it stays at 20 unless that velocity reaches 65536.
            int chevronDescLength = 20 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            char chevronDescKey = (char) (13183 - View.getDefaultSize(0, 0));
            int chevronDescOffset = 207 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
            Object[] chevronDescOut = new Object[1];
            decodeChars(chevronDescLength, chevronDescKey, chevronDescOffset, chevronDescOut);
            IconElement.render(chevron,
                    ((String) chevronDescOut[0]).intern(), chevronModifier, chevronTint, composer, 3512, 0);
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
        }
        // The restart scope is handled the same way whether the body ran or was skipped.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Re-invokes textListItem with the same arguments when the scope restarts.
            final class TextListItemRestart extends Lambda implements Function2 {
                /**
                 * flowA and flowB are counters used only for parity. The saved title, modifier and
                 * masks feed the restart call.
                 */
                private static int flowA;
                private static int flowB = 1;
                private String title;
                private Modifier modifier;
                private int changed;
                private int defaults;

                /**
                 * Rebuilds the change word and calls textListItem again. The counter parity
                 * selects which of two computations produces the word.
                 */
                private void restart(Composer composer) {
                    int counter = flowA + 67;
                    flowB = counter % 128;
                    int branch = counter % 2 == 0 ? 24 : 93;
                    int one = 1;
                    String savedTitle;
                    Modifier savedModifier;
                    int updated;
                    if (branch != 93) {
                        savedTitle = title;
                        savedModifier = modifier;
                        int base = changed | 0;
                        int low = 0x12492492 ^ base;
                        int high = 0x24924924 & base;
                        updated = (0xc9249249 ^ base ^ (high + 0 | low)) & (high ^ low / 0);
                    } else {
                        savedTitle = title;
                        savedModifier = modifier;
                        // Sets the force bit and normalizes each slot. For example, changed 0x14
                        // (title different, modifier same) gives base 0x15, low 0x10, high 0x4,
                        // and the result is 0x1 | (0x2 | 0x10) = 0x13.
                        int base = changed | 1;
                        int low = 0x12492492 & base;
                        int high = 0x24924924 & base;
                        updated = 0xc9249249 & base | (high >> 1 | low) | high & low << 1;
                    }
                    ServiceListItems.textListItem(savedTitle, savedModifier, composer, updated,
                            defaults);
                    int counter2 = flowB + 55;
                    flowA = counter2 % 128;
                    if ((counter2 % 2 != 0 ? 0 : one) != 0) {
                        return;
                    }
                    try {
                        ((TextListItemRestart) null).superHashCode();
                        return;
                    } catch (Throwable e) {
                        throw e;
                    }
                }

                /**
                 * super(2) declares arity 2 for Function2. The constructor stores the four
                 * arguments for later restarts.
                 */
                TextListItemRestart(String title, Modifier modifier, int changed, int defaults) {
                    super(2);
                    this.title = title;
                    this.modifier = modifier;
                    this.changed = changed;
                    this.defaults = defaults;
                }

                @Override
                public final Object invoke(Object first, Object second) {
                    int counter = flowB + 87;
                    flowA = counter % 128;
                    int parity = counter % 2;
                    Composer composer;
                    try {
                        composer = (Composer) first;
                    } catch (Exception e) {
                        throw e;
                    }
                    try {
                        Number changedArg = (Number) second;
                        restart(composer);
                        Unit unit = Unit.INSTANCE;
                        int counter2 = flowA + 5;
                        flowB = counter2 % 128;
                        int parity2 = counter2 % 2;
                        return unit;
                    } catch (Exception e) {
                        throw e;
                    }
                }

                private int superHashCode() {
                    return super.hashCode();
                }
            }
            scope.updateScope((Function2) new TextListItemRestart(title, itemModifier, changed, defaults));
        }
        int endCounter = flowCounterB + 97;
        ServiceListItems.flowCounterA = endCounter % 128;
        if ((endCounter % 2 != 0 ? 1 : 0) != 0) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    // Decodes a string from packed int blocks; the round functions are resolved reflectively.
    private static void decodeBlocks(int length, int[] blocks, Object[] out) {
        // Everything runs inside one try block, so any failure, including an unwrapped reflective
        // cause, leaves through sneakyThrow.
        try {
            // The state object holds the two 32-bit halves being processed
            // (RemoteActionCompatParcelizer and IconCompatParcelizer) and the block cursor write.
            com_alibaba_ariver_engine_api_ExtOpt$1 state = new com_alibaba_ariver_engine_api_ExtOpt$1();
            char[] quad = new char[4];
            // The output has room for two chars per input int, because each int is split into a
            // high and a low 16-bit char.
            char[] decoded = new char[blocks.length * 2];
            int[] key = ServiceListItems.blockKey;
            // Each blockKey entry is mapped through a reflected static int-to-int method. That
            // method is cached in ReflectionCache under -499357890, so it is resolved only once
            // per process.
            if ((key != null ? 1 : 0) != 0) {
                int mappedLength = key.length;
                int[] mapped = new int[mappedLength];
                for (int index = 0; index < mappedLength; index++) {
                    int counter = rotateIndexB + 13;
                    rotateIndexA = counter % 128;
                    int parity = counter % 2;
                    int entry = key[index];
                    int value;
                    try {
                        Object[] args = {entry};
                        Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(-499357890);
                        // On a cache miss, the owning class comes from ReflectionCache.read, and
                        // the method name from decodeLiteral. getMethod looks up an int parameter,
                        // and the Method is stored for later calls.
                        if (method == null) {
                            int classLength = 3 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                            float maxVolume = AudioTrack.getMaxVolume();
                            Class type = (Class) ReflectionCache.read(classLength,
                                    (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1),
                                    View.combineMeasuredStates(0, 0) + 865);
                            byte zero = (byte) 0;
                            byte seed = (byte) zero;
                            Object[] nameOut = new Object[1];
                            decodeLiteral(zero, seed, (byte) (seed | 0x11), nameOut);
                            method = type.getMethod((String) nameOut[0], int.class);
                            ReflectionCache.PlaybackStateCompat$CustomAction.put(-499357890, method);
                        }
                        // The method is invoked statically with a null receiver and its Integer
                        // result is unboxed. A failure is unwrapped by the catch below.
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps errors thrown by the target. Rethrowing the cause
                        // shows callers the original exception; only a throwable without a cause
                        // is rethrown as is.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[index] = value;
                }
                key = mapped;
            }
            // The round-key array is sized from the mapped key. The second pass maps blockKey
            // again, through the same cached method, into sourceKey.
            int keyLength = key.length;
            int[] roundKeys = new int[keyLength];
            int[] sourceKey;
            try {
                sourceKey = ServiceListItems.blockKey;
            } catch (Exception e) {
                throw e;
            }
            if (sourceKey != null) {
                int counter = rotateIndexB + 101;
                rotateIndexA = counter % 128;
                int[] mapped;
                int index;
                int sourceLength;
                if (counter % 2 != 0) {
                    sourceLength = sourceKey.length;
                    mapped = new int[sourceLength];
                    index = 1;
                } else {
                    sourceLength = sourceKey.length;
                    mapped = new int[sourceLength];
                    index = 0;
                }
                for (; index < sourceLength; index++) {
                    int entry = sourceKey[index];
                    int value;
                    try {
                        Object[] args = {entry};
                        Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(-499357890);
                        if (method == null) {
                            int classLength = 2 - TextUtils.indexOf("", '0');
                            char classKey = (char) TextUtils.indexOf("", "", 0);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Class type = (Class) ReflectionCache.read(classLength, classKey,
                                    (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 864);
                            byte zero = (byte) 0;
                            byte seed = (byte) zero;
                            Object[] nameOut = new Object[1];
                            decodeLiteral(zero, seed, (byte) (seed | 0x11), nameOut);
                            method = type.getMethod((String) nameOut[0], int.class);
                            ReflectionCache.PlaybackStateCompat$CustomAction.put(-499357890, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[index] = value;
                }
                sourceKey = mapped;
            }
            // Copies keyLength mapped words into roundKeys. sourceKey comes from the same
            // blockKey, so the lengths match.
            System.arraycopy(sourceKey, 0, roundKeys, 0, keyLength);
            // The cursor starts at the first block. A block array of length 0 exits the loop at
            // once.
            state.write = 0;
            while (true) {
                // When the cursor reaches blocks.length, the first length chars of decoded become
                // the result. length must not exceed 2 * blocks.length, or the String constructor
                // throws.
                if ((state.write < blocks.length ? 1 : 0) != 1) {
                    out[0] = new String(decoded, 0, length);
                    return;
                }
                // Each pass reads blocks[write] and blocks[write + 1] and splits them into four
                // 16-bit chars, then recombines them into two 32-bit halves. For example,
                // 0x00410042 gives chars 0x0041 and 0x0042, and (0x41 << 16) + 0x42 restores
                // 0x00410042.
                quad[0] = (char) (blocks[state.write] >> 16);
                quad[1] = (char) blocks[state.write];
                quad[2] = (char) (blocks[state.write + 1] >> 16);
                quad[3] = (char) blocks[state.write + 1];
                state.RemoteActionCompatParcelizer = (quad[0] << 16) + quad[1];
                state.IconCompatParcelizer = (quad[2] << 16) + quad[3];
                // roundKeys is passed to a static helper on the state class once before this
                // block's rounds and again after them.
                com_alibaba_ariver_engine_api_ExtOpt$1.MediaBrowserCompat$CustomActionResultReceiver(roundKeys);
                // Sixteen rounds each XOR the first half with roundKeys[round] and mix it with
                // ExtOpt$1.write. The reflected four-argument method then produces a new value;
                // the second half moves into the first, and the new value becomes the second.
                for (int round = 0; round < 16; round++) {
                    state.RemoteActionCompatParcelizer ^= roundKeys[round];
                    int mixed = com_alibaba_ariver_engine_api_ExtOpt$1.write(state.RemoteActionCompatParcelizer);
                    int value;
                    try {
                        Object[] args = new Object[4];
                        args[3] = state;
                        args[2] = state;
                        args[1] = mixed;
                        args[0] = state;
                        // The round method is cached under 222621426. Its lookup asks for
                        // parameter types (Object, int, Object, Object), matching the argument
                        // order of state, mixed value, state, state.
                        Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(222621426);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.read((ViewConfiguration.getDoubleTapTimeout()
                                    >> 16) + 41, (char) (806 - TextUtils.indexOf("", "")),
                                    671 - View.MeasureSpec.getMode(0));
                            byte zero = (byte) 0;
                            byte seed = (byte) zero;
                            Object[] nameOut = new Object[1];
                            decodeLiteral(zero, seed, (byte) (seed | 0x12), nameOut);
                            method = type.getMethod((String) nameOut[0], Object.class, int.class, Object.class, Object.class);
                            ReflectionCache.PlaybackStateCompat$CustomAction.put(222621426, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    state.RemoteActionCompatParcelizer = state.IconCompatParcelizer;
                    state.IconCompatParcelizer = value;
                }
                // Swaps the halves back after the last round, then XORs them with roundKeys[16]
                // and roundKeys[17]. Those indexes are why the mapped key needs at least 18 words.
                int swap = state.RemoteActionCompatParcelizer;
                state.RemoteActionCompatParcelizer = state.IconCompatParcelizer;
                state.IconCompatParcelizer = swap;
                state.IconCompatParcelizer ^= roundKeys[16];
                state.RemoteActionCompatParcelizer ^= roundKeys[17];
                int left = state.RemoteActionCompatParcelizer;
                int right = state.IconCompatParcelizer;
                // The unsigned shift takes each half's high 16 bits without sign fill, and the
                // plain cast takes the low 16 bits.
                quad[0] = (char) (state.RemoteActionCompatParcelizer >>> 16);
                quad[1] = (char) state.RemoteActionCompatParcelizer;
                quad[2] = (char) (state.IconCompatParcelizer >>> 16);
                quad[3] = (char) state.IconCompatParcelizer;
                com_alibaba_ariver_engine_api_ExtOpt$1.MediaBrowserCompat$CustomActionResultReceiver(roundKeys);
                // The four chars are stored at write * 2 through write * 2 + 3. This stays in
                // bounds only while write + 1 is a valid block index.
                decoded[state.write * 2] = quad[0];
                decoded[state.write * 2 + 1] = quad[1];
                decoded[state.write * 2 + 2] = quad[2];
                decoded[state.write * 2 + 3] = quad[3];
                // state.write is never assigned in this loop body. Only calls that receive state,
                // such as this reflected two-argument method cached under -735829337 or the round
                // call, can move it; the loop ends only if one of them advances it.
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(-735829337);
                    if (method == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        int classLength = 42 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                        char classKey = (char) (AndroidCharacter.getMirror('0') - 48);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        Class type = (Class) ReflectionCache.read(classLength, classKey,
                                871 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                        byte zero = (byte) 0;
                        byte seed = (byte) zero;
                        Object[] nameOut = new Object[1];
                        decodeLiteral(zero, seed, (byte) (seed | 0x10), nameOut);
                        method = type.getMethod((String) nameOut[0], Object.class, Object.class);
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
        } catch (Throwable thrown) {
            // Every Throwable, checked or not, leaves unchanged through sneakyThrow, so callers
            // see the original type.
            throw sneakyThrow(thrown);
        }
    }

    // Decodes a string from the encoded char table; the char transform is resolved reflectively.
    private static void decodeChars(int length, char key, int offset, Object[] out) {
        try {
            // The state object's read field is the character cursor for both loops below.
            com_alibaba_ariver_engine_api_ExtOpt$12 state = new com_alibaba_ariver_engine_api_ExtOpt$12();
            // One long per character holds the transformed value before it is narrowed to a char.
            long[] values = new long[length];
            state.read = 0;
            int counter = rotateIndexA + 33;
            rotateIndexB = counter % 128;
            int parity = counter % 2;
            // Each pass reads the encoded char at offset + read, expands it to a long through one
            // reflected method, and combines it with the cursor, charKey and key through a second
            // reflected method.
            while (state.read < length) {
                // The position is captured before the reflected calls, because the cursor is moved
                // only through state, and the value must land at the index it was read from.
                int position = state.read;
                char encoded = encodedChars[offset + state.read];
                long expanded;
                try {
                    Object[] args = {(int) encoded};
                    // The expand method is cached under 45042844 and looked up with a single int
                    // parameter. Its Long result is unboxed.
                    Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(45042844);
                    if (method == null) {
                        int classLength = 51 - AndroidCharacter.getMirror('0');
                        float pointLength = PointF.length(0.0F, 0.0F);
                        Class type = (Class) ReflectionCache.read(classLength,
                                (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                1570 - android.os.Process.getGidForName(""));
                        byte zero = (byte) 0;
                        byte seed = (byte) zero;
                        Object[] nameOut = new Object[1];
                        decodeLiteral(zero, seed, (byte) (seed + 2), nameOut);
                        method = type.getMethod((String) nameOut[0], int.class);
                        ReflectionCache.PlaybackStateCompat$CustomAction.put(45042844, method);
                    }
                    expanded = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long index = state.read;
                long keyValue = charKey;
                long decodedValue;
                try {
                    // The arguments are ordered as (expanded value, index, charKey, key), matching
                    // the long, long, long, int parameter list requested at lookup. The method is
                    // cached under 1271561666.
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = keyValue;
                    args[1] = index;
                    args[0] = expanded;
                    Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(1271561666);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.read(TextUtils.lastIndexOf("", '0')
                                + 4, (char) (10171 - TextUtils.indexOf("", "")), Color.rgb(0, 0, 0) + 16778488);
                        byte zero = (byte) 0;
                        byte seed = (byte) zero;
                        Object[] nameOut = new Object[1];
                        decodeLiteral(zero, seed, (byte) seed, nameOut);
                        method = type.getMethod((String) nameOut[0], long.class, long.class, long.class, int.class);
                        ReflectionCache.PlaybackStateCompat$CustomAction.put(1271561666, method);
                    }
                    decodedValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                values[position] = decodedValue;
                // Nothing in this loop assigns state.read. The reflected two-argument call cached
                // under -214946341 receives state and is what the loop relies on to advance the
                // cursor.
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(-214946341);
                    if (method == null) {
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        method = ((Class) ReflectionCache.read((currentThreadTimeMillis < -1L ? -1
                                : currentThreadTimeMillis == -1L ? 0 : 1) + 25, (char) (Color.rgb(0, 0, 0) + 16804094),
                                View.MeasureSpec.getSize(0) + 1812)).getMethod("", Object.class, Object.class);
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
            }
            // The second pass narrows each long to a char, keeping the low 16 bits. For example,
            // 0x10041L becomes (int) 0x10041 and then (char) 0x0041.
            char[] chars = new char[length];
            try {
                state.read = 0;
            } catch (Exception e) {
                throw e;
            }
            int counter2 = rotateIndexB + 79;
            rotateIndexA = counter2 % 128;
            int parity2 = counter2 % 2;
            // This loop uses the same cached cursor step as the first, so both passes visit
            // indexes 0 to length - 1 in order.
            while ((state.read < length ? 1 : 0) != 0) {
                chars[state.read] = (char) (int) values[state.read];
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(-214946341);
                    if (method == null) {
                        method = ((Class) ReflectionCache.read(26 - TextUtils.indexOf("", "", 0),
                                (char) (26878 - (ViewConfiguration.getLongPressTimeout() >> 16)),
                                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1812))
                                .getMethod("", Object.class, Object.class);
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
            }
            // The result always has exactly length chars. Callers intern it before passing it on
            // as a description or trace name.
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds the reflective method names from EMPTY_BYTES.
    private static void decodeLiteral(int offsetSeed, short halfLength, byte base, Object[] out) {
        // Starts from 121 - base. Each later byte is the previous byte minus the next delta from
        // source, read from index offsetSeed * 3 + 4 onward. The output has 2 * halfLength + 1
        // bytes.
        int current = 121 - base;
        int size = halfLength * 2 + 1;
        int position = offsetSeed * 3 + 4;
        byte[] source = EMPTY_BYTES;
        byte[] bytes = new byte[size];
        // With halfLength 0, as every caller here passes, size is 1 and last is 0. The loop stores
        // the starting byte and returns before indexing source.
        int last = size - 1;
        int index;
        if (source == null) {
            int previous = position;
            index = 0;
            position++;
            current += -previous;
        } else {
            index = 0;
        }
        while (true) {
            // The cast keeps the low 8 bits, so the running subtraction wraps within a byte rather
            // than failing.
            bytes[index] = (byte) current;
            if (index == last) {
                // The hibyte constructor builds each char as (0 << 8) | (b & 0xff), with no
                // charset decoding. Each output char is the unsigned value of its byte.
                out[0] = new String(bytes, 0);
                return;
            }
            index++;
            // Each step reads one delta and moves position forward by one. source must hold at
            // least size - 1 bytes past the starting position.
            byte delta = source[position];
            position++;
            current += -delta;
        }
    }

    /**
     * Generic erasure makes the cast a no-op at runtime. The original Throwable is thrown as is,
     * while the signature lets callers write throw sneakyThrow(t) without declaring checked
     * exceptions.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns Object's identity hash through the super call, ignoring any hashCode override in
     * this class.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
