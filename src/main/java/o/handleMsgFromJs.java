/*
 * Renders a composable screen made of a text line, one input field and a confirm button, and
 * builds trace section names on demand. renderContent folds its six arguments into a change mask
 * and skips when nothing changed; otherwise it hands a ContentBody lambda to
 * ScreenSurfaceKt.execute. ContentBody lays out an outer column that pads for the keyboard and
 * clears focus on touch, an inner weighted column holding the text and the field, then a spacer
 * and the button. A RestartBlock is registered so recomposition calls renderContent again with the
 * saved arguments. decodeString and decodeTableString build the trace names, caching reflectively
 * found helper methods in ReflectionCache.
 */
package o;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.input.pointer.PointerInteropFilter_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.text.StringsKt;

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
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
public final class handleMsgFromJs {
    /**
     * Byte table read by buildMethodName.
     */
    public static final byte[] encodedBytes = {};
    public static final int encodedKey;
    // Counters that drive the opaque branch predicates
    private static int decodeCounter;
    private static int decodeCounterNext;
    private static int renderCounter;
    private static int renderCounterNext;
    /**
     * Key characters for decodeString: keyFirst and keySecond are XORed with a 64-bit constant and
     * cut to their low 16 bits, while keyThird and keyFourth go unchanged to the reflective round
     * helper.
     */
    private static char keyFirst;
    private static char keySecond;
    private static char keyThird;
    private static char keyFourth;

    static {
        // Each counter pair starts at 0 and 1 and is only ever updated modulo 128.
        encodedKey = 53;
        decodeCounter = 0;
        decodeCounterNext = 1;
        renderCounter = 0;
        renderCounterNext = 1;
        keyFirst = '\u5bef';
        keySecond = '\u3530';
        keyThird = '\u9681';
        keyFourth = '\uca47';
    }

    /**
     * Composable entry point; every argument except composer and changed must be non-null. changed
     * carries the caller's per-argument state in three-bit slots above bit 0. The method always
     * ends its restart group and, when Compose returns a scope, registers a RestartBlock so later
     * recomposition repeats the call with the same arguments.
     */
    public static final void renderContent(String tag, String label, String description,
            Function1<? super String, Unit> type, String key, Function0<Unit> info,
            Composer composer, int changed) {
        int step = renderCounterNext + 71;
        renderCounter = step % 128;
        int stepParity = step % 2;
        Intrinsics.checkNotNullParameter((Object) tag, "");
        Intrinsics.checkNotNullParameter((Object) label, "");
        Intrinsics.checkNotNullParameter((Object) description, "");
        Intrinsics.checkNotNullParameter(type, "");
        Intrinsics.checkNotNullParameter((Object) key, "");
        Intrinsics.checkNotNullParameter(info, "");
        // Restart group key -581750088 must be closed by endRestartGroup on both the skipped and
        // the rendered path, which is why that call sits after the if/else.
        Composer composer2 = composer.startRestartGroup(-581750088);
        ExpandableListView.getPackedPositionChild(0L);
        // Each parameter owns a three-bit slot in the change mask
        int dirty;
        // A slot of 0 means the caller left the argument's state unknown, so the composer is
        // asked. tag lives in bits 1-3 and gets 4 when composer2.changed reports a new value, or 2
        // when it does not.
        if ((changed & 0xe) == 0) {
            int tagStep = renderCounter + 5;
            renderCounterNext = tagStep % 128;
            int tagBits;
            if ((tagStep % 2 == 0 ? 0 : 1) != 0) {
                if (composer2.changed(tag)) {
                    tagBits = 4;
                } else {
                    tagBits = 2;
                }
            } else {
                boolean tagChanged = composer2.changed(tag);
                int marker;
                try {
                    int length = ((Object[]) null).length;
                    marker = tagChanged ? 70 : 29;
                } catch (Throwable e) {
                    throw e;
                }
                if (marker == 70) {
                    tagBits = 4;
                } else {
                    tagBits = 2;
                }
            }
            // The computed tag bits are ORed onto changed, so the caller's other slots survive.
            dirty = tagBits | changed;
        } else {
            dirty = changed;
        }
        // The remaining slots repeat the pattern, each one three bits further left: label 16/32 in
        // 0x70, description 128/256 in 0x380, type 1024/2048 in 0x1c00, key 8192/16384 in 0xe000,
        // info 65536/131072 in 0x70000. A slot the caller already filled is kept as is.
        if ((changed & 0x70) == 0) {
            dirty |= composer2.changed(label) ? 32 : 16;
        }
        if (((changed & 0x380) == 0 ? 0 : 1) != 1) {
            dirty |= composer2.changed(description) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composer2.changed(type) ? 2048 : 1024;
        }
        if ((0xe000 & changed) == 0) {
            dirty |= (composer2.changed(key) ? 0 : 1) != 1 ? 16384 : 8192;
        }
        if ((0x70000 & changed) == 0) {
            int infoBits;
            if (composer2.changed(info)) {
                int infoStep = renderCounter + 37;
                renderCounterNext = infoStep % 128;
                int infoParity = infoStep % 2;
                infoBits = 131072;
            } else {
                infoBits = 65536;
            }
            dirty |= infoBits;
        }
        // 0x5b6db selects bit 0 and the low two bits of every slot. 74898 is the sum of the
        // unchanged values 2+16+128+1024+8192+65536, so the body is skipped only when all six
        // arguments compare equal, bit 0 is clear and the composer allows skipping.
        if ((0x5b6db & dirty) == 74898 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            // Tracing only: the section name is built by decodeString and interned, and
            // traceEventEnd at the end of this branch closes it under the same isTraceInProgress
            // test.
            if ((ComposerKt.isTraceInProgress() ? 1 : 0) != 0) {
                int traceStep = renderCounterNext + 117;
                renderCounter = traceStep % 128;
                int traceParity = traceStep % 2;
                int nameLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 106;
                char[] encoded = {};
                Object[] result = new Object[1];
                decodeString(nameLength, encoded, result);
                ComposerKt.traceEventStart(-581750088, changed, -1, ((String) result[0]).intern());
            }
            // Focus manager of the current composition; ContentBody hands it to each TouchHandler
            // it creates, so a touch on the screen clears focus.
            CompositionLocal<FocusManager> holderLocal = (CompositionLocal) CompositionLocalsKt.getLocalFocusManager();
            SystemClock.elapsedRealtimeNanos();
            FocusManager holder = composer2.consume(holderLocal);
            // Column content lambda taking a ColumnScope, a Composer and a flags int. It holds the
            // renderContent arguments plus the computed dirty mask as changed, which content
            // slices to forward per-argument change bits to its children.
            final class ContentBody extends Lambda implements Function3 {
                public static final byte[] nameBytes = {};
                public static final int nameSeed;
                private static int tableCounter;
                private static int tableCounterNext;
                private static int invokeCounter;
                private static int invokeCounterNext;
                private static char tableKey;
                /**
                 * Substitution table that decodeTableString maps character by character before
                 * use; tableKey goes through the same mapping to give the row width.
                 */
                private static char[] charTable;
                private FocusManager holder;
                private String key;
                private Function0<Unit> info;
                private String description;
                private int changed;
                private String tag;
                private String label;
                private Function1<String, Unit> type;

                static {
                    nameSeed = 175;
                    tableCounter = 0;
                    tableCounterNext = 1;
                    invokeCounter = 0;
                    invokeCounterNext = 1;
                    tableKey = '\ub73b';
                    charTable = new char[]{};
                }

                @Override
                public final Object invoke(Object scope, Object composer, Object flags) {
                    // Adapts the untyped Function3 call to content, casting flags through Number,
                    // and returns Unit.INSTANCE.
                    int step = invokeCounter + 81;
                    invokeCounterNext = step % 128;
                    Unit result;
                    if ((step % 2 == 0 ? 30 : 76) != 76) {
                        content((ColumnScope) scope, (Composer) composer,
                                ((Number) flags).intValue());
                        result = Unit.INSTANCE;
                        try {
                            int length = ((Object[]) null).length;
                        } catch (Throwable e) {
                            throw e;
                        }
                    } else {
                        try {
                            content((ColumnScope) scope, (Composer) composer,
                                    ((Number) flags).intValue());
                            result = Unit.INSTANCE;
                        } catch (Exception e) {
                            throw e;
                        }
                    }
                    int endStep = invokeCounterNext + 75;
                    invokeCounter = endStep % 128;
                    int endParity = endStep % 2;
                    return result;
                }

                /**
                 * Emits the screen. Group calls must pair up exactly: each column opens
                 * startReplaceableGroup(-483455358), startReplaceableGroup(-1323940314), a
                 * reusable node and startReplaceableGroup(2058660585), then closes them in reverse
                 * order. Dropping or reordering one of these calls unbalances the composition.
                 */
                private void content(ColumnScope scope, Composer composer, int flags) {
                    TextUtils.indexOf("", "", 0, 0);
                    ViewConfiguration.getMaximumDrawingCacheSize();
                    Intrinsics.checkNotNullParameter(scope, "");
                    // Skips when flags has bit 4 set with bits 0 and 6 clear and the composer
                    // permits skipping.
                    if ((flags & 0x51) == 16 && (composer.getSkipping() ? 1 : 0) == 1) {
                        composer.skipToGroupEnd();
                        return;
                    }
                    if ((ComposerKt.isTraceInProgress() ? 1 : 0) == 1) {
                        // The trace name for the content lambda comes from decodeTableString and
                        // is interned before traceEventStart under key -664336355.
                        byte offset = (byte) (Color.rgb(0, 0, 0) + 16777309);
                        char[] encoded = {};
                        int nameLength = View.MeasureSpec.getMode(0) + 118;
                        Object[] result = new Object[1];
                        decodeTableString(offset, encoded, nameLength, result);
                        ComposerKt.traceEventStart(-664336355, flags, -1, ((String) result[0]).intern());
                    }
                    // Outer modifier chain: windowInsetsPadding pads the column by the IME inset,
                    // then a pointer interop filter runs a new TouchHandler bound to the captured
                    // focus manager. The null argument is the optional disallow-intercept request.
                    Modifier touchModifier = PointerInteropFilter_androidKt.pointerInteropFilter(WindowInsetsPaddingKt.windowInsetsPadding((Modifier) Modifier.Companion,
                            WindowInsets_androidKt.getIme(WindowInsets.Companion,
                            composer, 8)), null, (Function1) new TouchHandler(this.holder));
                    String keyText = key;
                    Function0<Unit> onConfirm = info;
                    String descriptionText = description;
                    // dirty is the mask renderContent computed, so its slots follow the
                    // renderContent argument order.
                    int dirty = changed;
                    String tagText = tag;
                    String labelText = label;
                    Function1<String, Unit> onChange = type;
                    composer.startReplaceableGroup(-483455358);
                    ViewConfiguration.getScrollBarSize();
                    KeyEvent.keyCodeFromString("");
                    Arrangement arrangements = Arrangement.INSTANCE;
                    Arrangement.Vertical arrangement = Arrangement.INSTANCE.getTop();
                    Alignment.Companion alignments = Alignment.Companion;
                    MeasurePolicy bound = ColumnKt.columnMeasurePolicy(arrangement,
                            Alignment.Companion.getStart(), composer, 0);
                    composer.startReplaceableGroup(-1323940314);
                    KeyEvent.getModifierMetaStateMask();
                    ViewConfiguration.getPressedStateDuration();
                    // Density, layout direction and view configuration are read from composition
                    // locals on each recomposition, so a change in any of them reaches the node
                    // through the setters below.
                    Density launch = (Density) composer.consume((CompositionLocal) CompositionLocalsKt.getLocalDensity());
                    LayoutDirection parameters = (LayoutDirection) composer.consume((CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
                    androidx.compose.ui.platform.ViewConfiguration position = (androidx.compose.ui.platform.ViewConfiguration) composer.consume((CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());
                    ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                    Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> modifierContent = LayoutKt.materializerOf(touchModifier);
                    // Node emission requires an Applier on the composer; this check throws
                    // IllegalStateException before any node is created.
                    if (!(composer.getApplier() instanceof Applier)) {
                        throw new IllegalStateException("Invalid applier".toString());
                    }
                    composer.startReusableNode();
                    // On first composition a new layout node is built from the constructor
                    // factory; on recomposition the existing node is reused through useNode.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    composer.disableReusing();
                    Intrinsics.checkNotNullParameter(composer, "");
                    ComposeUiNode.Companion boundSetters = ComposeUiNode.Companion;
                    // The four values are pushed to the node between disableReusing and
                    // enableReusing.
                    ComposeUpdaters.set(composer, bound, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeUiNode.Companion launchSetters = ComposeUiNode.Companion;
                    ComposeUpdaters.set(composer, launch,
                            ComposeUiNode.Companion.getSetDensity());
                    ComposeUiNode.Companion parameterSetters = ComposeUiNode.Companion;
                    ComposeUpdaters.set(composer, parameters, ComposeUiNode.Companion.getSetLayoutDirection());
                    ComposeUiNode.Companion positionSetters = ComposeUiNode.Companion;
                    ComposeUpdaters.set(composer, position,
                            ComposeUiNode.Companion.getSetViewConfiguration());
                    composer.enableReusing();
                    Intrinsics.checkNotNullParameter(composer, "");
                    // Materializes the touch modifier chain onto the node through the skippable
                    // updater.
                    modifierContent.invoke(ComposeUpdaters.skippableUpdater(composer), composer, 0);
                    composer.startReplaceableGroup(2058660585);
                    ViewConfiguration.getTouchSlop();
                    ViewConfiguration.getKeyRepeatDelay();
                    ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
                    Modifier baseModifier = (Modifier) Modifier.Companion;
                    int weightStep = invokeCounterNext + 79;
                    invokeCounter = weightStep % 128;
                    int weightParity = weightStep % 2;
                    // Weight 1 with fill true gives the inner column all the height left after the
                    // spacer and button, which keeps those two at the bottom of the outer column.
                    Modifier weighted = columnScope.weight(baseModifier, 1.0F, true);
                    composer.startReplaceableGroup(-483455358);
                    TextUtils.lastIndexOf("", '0', 0);
                    Color.argb(0, 0, 0, 0);
                    Arrangement innerArrangements = Arrangement.INSTANCE;
                    Arrangement.Vertical innerArrangement = Arrangement.INSTANCE.getTop();
                    Alignment.Companion innerAlignments = Alignment.Companion;
                    MeasurePolicy innerBound = ColumnKt.columnMeasurePolicy(innerArrangement,
                            Alignment.Companion.getStart(), composer, 0);
                    composer.startReplaceableGroup(-1323940314);
                    View.resolveSizeAndState(0, 0, 0);
                    KeyEvent.getModifierMetaStateMask();
                    Density innerLaunch = (Density) composer.consume((CompositionLocal) CompositionLocalsKt.getLocalDensity());
                    LayoutDirection innerParameters = (LayoutDirection) composer.consume((CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
                    androidx.compose.ui.platform.ViewConfiguration innerPosition = (androidx.compose.ui.platform.ViewConfiguration) composer.consume((CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());
                    ComposeUiNode.Companion innerNodeCompanion = ComposeUiNode.Companion;
                    Function0<ComposeUiNode> innerNodeFactory = ComposeUiNode.Companion.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> innerModifierContent = LayoutKt.materializerOf(weighted);
                    if (!(composer.getApplier() instanceof Applier)) {
                        throw new IllegalStateException("Invalid applier".toString());
                    }
                    composer.startReusableNode();
                    int insertMarker;
                    // Same create-or-reuse choice as the outer column, expressed through a marker:
                    // 82 (inserting) creates the node, 79 reuses it.
                    if (composer.getInserting()) {
                        insertMarker = 82;
                    } else {
                        insertMarker = 79;
                    }
                    if (insertMarker != 79) {
                        composer.createNode(innerNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    composer.disableReusing();
                    Intrinsics.checkNotNullParameter(composer, "");
                    ComposeUiNode.Companion innerBoundSetters = ComposeUiNode.Companion;
                    // The same four setters, applied to the inner node.
                    ComposeUpdaters.set(composer, innerBound, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeUiNode.Companion innerLaunchSetters = ComposeUiNode.Companion;
                    ComposeUpdaters.set(composer, innerLaunch,
                            ComposeUiNode.Companion.getSetDensity());
                    ComposeUiNode.Companion innerParameterSetters = ComposeUiNode.Companion;
                    ComposeUpdaters.set(composer, innerParameters, ComposeUiNode.Companion.getSetLayoutDirection());
                    ComposeUiNode.Companion innerPositionSetters = ComposeUiNode.Companion;
                    ComposeUpdaters.set(composer, innerPosition,
                            ComposeUiNode.Companion.getSetViewConfiguration());
                    composer.enableReusing();
                    Intrinsics.checkNotNullParameter(composer, "");
                    innerModifierContent.invoke(ComposeUpdaters.skippableUpdater(composer), composer, 0);
                    composer.startReplaceableGroup(2058660585);
                    ExpandableListView.getPackedPositionForGroup(0);
                    View.MeasureSpec.getSize(0);
                    ColumnScope innerScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
                    // Text style is taken from the typography returned by
                    // ResourceContext.getTypography. The spacing values come from
                    // Dimens.current(): horizontalPadding() for the first and third, padding() for
                    // the second.
                    TextStyle titleStyle = TypographyNamesKt.getMediaBrowserCompat$SearchResultReceiver(ResourceContext.getTypography());
                    Modifier.Companion titleCompanion = Modifier.Companion;
                    float largeSpacing = Dimens.current().padding();
                    float startSpacing = Dimens.current().horizontalPadding();
                    float endSpacing = Dimens.current().horizontalPadding();
                    // Only the tag slot of dirty (bits 1-3, mask 0xe) is forwarded, because tag is
                    // the first argument of TextElement.render. The trailing 32764 sets bits 2
                    // through 14, exactly the thirteen placeholder arguments passed as 0L, null, 0
                    // or false.
                    TextElement.render(tagText,
                            isVisible.RemoteActionCompatParcelizer((Modifier) titleCompanion, startSpacing, largeSpacing,
                            endSpacing, 0.0F, 8), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, titleStyle, composer,
                            dirty & 0xe, 0, 32764);
                    // Field modifier: getVisibleInsets.RemoteActionCompatParcelizer on the bare
                    // modifier, then isVisible.RemoteActionCompatParcelizer with
                    // horizontalPadding() for the first three spacing values, 0.0F for the fourth
                    // and mask 8.
                    Modifier fieldBase = getVisibleInsets.RemoteActionCompatParcelizer((Modifier) Modifier.Companion);
                    float fieldTop = Dimens.current().horizontalPadding();
                    Modifier fieldModifier = isVisible.RemoteActionCompatParcelizer(fieldBase,
                            Dimens.current().horizontalPadding(), fieldTop,
                            Dimens.current().horizontalPadding(), 0.0F, 8);
                    KeyboardOptionCalls optionsCompanion = KeyboardOptionCalls.INSTANCE;
                    int optionValue = KeyboardOptionCalls.sentences();
                    KeyboardOptions options = KeyboardOptionCalls.options(optionValue);
                    // Shifting dirty right by 3 moves label, description and type from slots 4-6,
                    // 7-9 and 10-12 into slots 1-3, 4-6 and 7-9, matching their positions in
                    // inputField. 0x30000 sets the sixth slot, the options argument, to 3. The
                    // trailing 16 sets bit 4, matching the null fifth argument.
                    int fieldFlags = dirty >> 3;
                    app.LabeledInputField.inputField(labelText, descriptionText, onChange, fieldModifier, null,
                            options, composer, 0x30000 | fieldFlags & 0xe | fieldFlags & 0x70 | fieldFlags & 0x380, 16);
                    // Closes the inner column in reverse order of opening: group 2058660585, the
                    // node, group -1323940314, then group -483455358.
                    composer.endReplaceableGroup();
                    composer.endNode();
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                    // Spacer built from getVisibleInsets.read with 12.0F, separating the weighted
                    // column from the button.
                    SpacerKt.Spacer(getVisibleInsets.read((Modifier) Modifier.Companion,
                            12.0F), composer, 6);
                    Modifier.Companion buttonCompanion = Modifier.Companion;
                    float buttonTop = Dimens.current().horizontalPadding();
                    float buttonStart = Dimens.current().horizontalPadding();
                    float buttonEnd = Dimens.current().horizontalPadding();
                    float buttonBottom;
                    // The bottom spacing of the button depends on the keyboard: smallSize() while
                    // the IME is visible, horizontalPadding() otherwise.
                    if ((WindowInsets_androidKt.isImeVisible(WindowInsets.Companion, composer, 8) ? 1 : 0)
                            != 0) {
                        int bottomStep = invokeCounter + 37;
                        invokeCounterNext = bottomStep % 128;
                        int bottomParity = bottomStep % 2;
                        buttonBottom = Dimens.current().smallSize();
                    } else {
                        buttonBottom = Dimens.current().horizontalPadding();
                        int bottomStep = invokeCounterNext + 53;
                        invokeCounter = bottomStep % 128;
                        int bottomParity = bottomStep % 2;
                    }
                    // Mask 0 here goes with all four spacing values filled in, unlike the earlier
                    // calls that pass 8 with 0.0F in the fourth position.
                    Modifier buttonModifier = isVisible.RemoteActionCompatParcelizer((Modifier) buttonCompanion,
                            buttonStart, buttonTop, buttonEnd, buttonBottom, 0);
                    // The button is enabled only when description holds a non-whitespace
                    // character; isBlank is true for an empty or all-space string, so "  "
                    // disables it.
                    boolean blank = StringsKt.isBlank((CharSequence) descriptionText);
                    // dirty >> 12 brings key (bits 13-15) and info (bits 16-18) down to slots 1-3
                    // and 4-6, the first two parameters of primaryButton.
                    int buttonFlags = dirty >> 12;
                    ButtonCalls.primaryButton(keyText, onConfirm, buttonModifier, !blank, composer,
                            buttonFlags & 0xe | buttonFlags & 0x70, 0);
                    // Closes the outer column in the same reverse order; the trace event, if one
                    // was started, is ended last.
                    composer.endReplaceableGroup();
                    composer.endNode();
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                    if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
                }

                // Pairwise table cipher over the encoded characters
                private static void decodeTableString(byte offset, char[] encoded, int count, Object[] out) {
                    // The result goes to out[0] because the method returns void. count sets the
                    // output length and must not exceed encoded.length.
                    try {
                        com_alibaba_ariver_engine_api_ExtOpt state = new com_alibaba_ariver_engine_api_ExtOpt();
                        // When charTable is set, every entry is passed through the reflective char
                        // mapper cached under -270175727, and the mapped copy replaces table for
                        // this call only; charTable keeps its entries.
                        char[] table = charTable;
                        if (table != null) {
                            int tableLength = table.length;
                            char[] mapped = new char[tableLength];
                            for (int index = 0; index < tableLength; index++) {
                                char c = table[index];
                                char mappedChar;
                                try {
                                    Object[] args = {(int) c};
                                    // Method lookups are cached in
                                    // ReflectionCache.PlaybackStateCompat$CustomAction by int key.
                                    // On a miss, the owner class comes from ReflectionCache.read
                                    // and the name from buildTableMethodName, and the Method is
                                    // stored so later calls skip the lookup.
                                    Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(-270175727);
                                    if (method == null) {
                                        Class owner = (Class) ReflectionCache.read(2
                                                - TextUtils.indexOf("", '0', 0),
                                                (char) ((android.os.Process.myTid() >> 22) + 44459),
                                                1269 - (ViewConfiguration.getEdgeSlop() >> 16));
                                        byte first = (byte) 0;
                                        byte second = (byte) first;
                                        Object[] name = new Object[1];
                                        buildTableMethodName(first, second, (byte) (second + 1), name);
                                        method = owner.getMethod((String) name[0], int.class);
                                        ReflectionCache.PlaybackStateCompat$CustomAction.put(-270175727,
                                                method);
                                    }
                                    mappedChar = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    // Method.invoke wraps failures in InvocationTargetException,
                                    // so the underlying cause is rethrown when present and callers
                                    // see the original exception.
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                mapped[index] = mappedChar;
                            }
                            table = mapped;
                        }
                        char width;
                        char[] decoded;
                        int oddMarker;
                        try {
                            // tableKey goes through the same mapper to give width, the row length
                            // used in every row * width + column index below.
                            char c = tableKey;
                            try {
                                Object[] args = {(int) c};
                                Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(-270175727);
                                if (method == null) {
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    float pointLength = PointF.length(0.0F, 0.0F);
                                    Class owner = (Class) ReflectionCache.read(4
                                            - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                            (char) (44459 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1)),
                                            1269 - Color.blue(0));
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    Object[] name = new Object[1];
                                    buildTableMethodName(first, second, (byte) (second + 1), name);
                                    method = owner.getMethod((String) name[0], int.class);
                                    ReflectionCache.PlaybackStateCompat$CustomAction.put(-270175727,
                                            method);
                                }
                                width = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            decoded = new char[count];
                            oddMarker = count % 2 != 0 ? 37 : 24;
                        } catch (Exception e) {
                            throw e;
                        }
                        int end;
                        // An odd count leaves one trailing character outside the pairs. In the
                        // count - 1 branch it is decoded alone by subtracting offset: count 7
                        // gives end 6, pairs at 0, 2 and 4, and index 6 handled here.
                        if (oddMarker != 37) {
                            end = count;
                        } else {
                            int oddStep = tableCounter + 89;
                            tableCounterNext = oddStep % 128;
                            if (oddStep % 2 == 0) {
                                end = count + 47;
                                decoded[end] = (char) (encoded[end] * offset);
                            } else {
                                end = count - 1;
                                decoded[end] = (char) (encoded[end] - offset);
                            }
                        }
                        // Pairs are walked two at a time with state.write as the cursor, stopping
                        // before end; fewer than two characters skip the loop entirely.
                        if (end > 1) {
                            state.write = 0;
                            while (true) {
                                int inRange;
                                Exception failure;
                                try {
                                    inRange = state.write < end ? 1 : 0;
                                } catch (Exception caught) {
                                    failure = caught;
                                    throw failure;
                                }
                                if (inRange != 1) {
                                    break;
                                }
                                int pairStep = tableCounterNext + 85;
                                tableCounter = pairStep % 128;
                                pairDone: {
                                    pairDiffers: {
                                        if ((pairStep % 2 != 0 ? 89 : 49) != 89) {
                                            state.RemoteActionCompatParcelizer = encoded[state.write];
                                            state.read = encoded[state.write + 1];
                                            // Two equal characters are decoded without the table:
                                            // each one is reduced by offset.
                                            if (state.RemoteActionCompatParcelizer != state.read) {
                                                break pairDiffers;
                                            }
                                        } else {
                                            state.RemoteActionCompatParcelizer = encoded[state.write];
                                            state.read = encoded[state.write * 1];
                                            if (state.RemoteActionCompatParcelizer != state.read) {
                                                break pairDiffers;
                                            }
                                        }
                                        int sameStep = tableCounter + 105;
                                        tableCounterNext = sameStep % 128;
                                        int sameParity = sameStep % 2;
                                        decoded[state.write] = (char) (state.RemoteActionCompatParcelizer - offset);
                                        decoded[state.write + 1] = (char) (state.read - offset);
                                        break pairDone;
                                    }
                                    // Unequal pairs go to a reflective helper (key 540449222) that
                                    // receives state and width. Its result is compared with
                                    // state.MediaBrowserCompat$SearchResultReceiver to choose one
                                    // of three index rules.
                                    int found;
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
                                        Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(540449222);
                                        if (method == null) {
                                            Class owner = (Class) ReflectionCache.read(42
                                                    - TextUtils.indexOf("", '0'),
                                                    (char) (50484 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
                                                    (ViewConfiguration.getWindowTouchSlop() >> 8) + 320);
                                            byte first = (byte) 0;
                                            byte second = (byte) first;
                                            Object[] name = new Object[1];
                                            buildTableMethodName(first, second, (byte) second, name);
                                            method = owner.getMethod((String) name[0], Object.class, Object.class, int.class,
                                                    Object.class, Object.class, int.class, Object.class, Object.class,
                                                    int.class, Object.class, Object.class, int.class, Object.class);
                                            ReflectionCache.PlaybackStateCompat$CustomAction.put(540449222,
                                                    method);
                                        }
                                        found = (Integer) ((Method) method).invoke(null, args);
                                    } catch (Throwable caught) {
                                        Throwable cause = caught.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw caught;
                                    }
                                    if (found == state.MediaBrowserCompat$SearchResultReceiver) {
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
                                            Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(-761177570);
                                            if (method == null) {
                                                int base = -16777213 - Color.rgb(0, 0, 0);
                                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                                Class owner = (Class) ReflectionCache.read(base,
                                                        (char) (12496 - (elapsedRealtimeNanos < 0L ? -1
                                                        : elapsedRealtimeNanos == 0L ? 0 : 1)),
                                                        1576 - TextUtils.indexOf("", '0'));
                                                byte first = (byte) 0;
                                                byte second = (byte) first;
                                                Object[] name = new Object[1];
                                                buildTableMethodName(first, second, (byte) (second + 3), name);
                                                method = owner.getMethod((String) name[0], Object.class, Object.class, int.class,
                                                        int.class, Object.class, Object.class, int.class, int.class,
                                                        Object.class, int.class, Object.class);
                                                ReflectionCache.PlaybackStateCompat$CustomAction.put(-761177570,
                                                        method);
                                            }
                                            firstIndex = (Integer) ((Method) method).invoke(null, args);
                                        } catch (Throwable caught) {
                                            Throwable cause = caught.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw caught;
                                        }
                                        // Table indices are formed as row * width + column; for
                                        // example, width 5, row 2 and column 3 give index 13.
                                        int secondIndex = state.MediaBrowserCompat$CustomActionResultReceiver * width
                                                + state.MediaBrowserCompat$SearchResultReceiver;
                                        decoded[state.write] = table[firstIndex];
                                        decoded[state.write + 1] = table[secondIndex];
                                    } else if (state.IconCompatParcelizer == state.MediaBrowserCompat$CustomActionResultReceiver) {
                                        // When state.IconCompatParcelizer equals
                                        // state.MediaBrowserCompat$CustomActionResultReceiver,
                                        // both column fields step back one place with wrap-around.
                                        // Adding width - 1 before % width keeps the value
                                        // non-negative, so column 0 with width 5 becomes 4.
                                        state.MediaBrowserCompat$ItemReceiver = (state.MediaBrowserCompat$ItemReceiver
                                                + width - 1) % width;
                                        state.MediaBrowserCompat$SearchResultReceiver = (state.MediaBrowserCompat$SearchResultReceiver
                                                + width - 1) % width;
                                        int firstIndex = state.IconCompatParcelizer * width + state.MediaBrowserCompat$ItemReceiver;
                                        int secondIndex = state.MediaBrowserCompat$CustomActionResultReceiver * width
                                                + state.MediaBrowserCompat$SearchResultReceiver;
                                        decoded[state.write] = table[firstIndex];
                                        decoded[state.write + 1] = table[secondIndex];
                                    } else {
                                        int firstIndex = state.IconCompatParcelizer * width
                                                + state.MediaBrowserCompat$SearchResultReceiver;
                                        int secondIndex = state.MediaBrowserCompat$CustomActionResultReceiver * width
                                                + state.MediaBrowserCompat$ItemReceiver;
                                        decoded[state.write] = table[firstIndex];
                                        decoded[state.write + 1] = table[secondIndex];
                                    }
                                }
                                try {
                                    // Advance by a full pair.
                                    state.write += 2;
                                    continue;
                                } catch (Exception caught) {
                                    failure = caught;
                                }
                                throw failure;
                            }
                        }
                        // Every decoded character, including an odd trailing one, is XORed with
                        // 0x359a as the last step before the String is built.
                        for (int index = 0; index < count; index++) {
                            decoded[index] ^= 0x359a;
                        }
                        out[0] = new String(decoded);
                    } catch (Throwable thrown) {
                        throw sneakyThrow(thrown);
                    }
                }

                // Builds a reflective method name from the byte table
                private static void buildTableMethodName(byte start, byte half, byte base, Object[] out) {
                    // Produces 1 - 2 * half characters. The first is 110 - base, and each later
                    // one adds the next signed byte of nameBytes starting at index start * 3 + 4.
                    // Every call in this class passes half 0, so one character results; new
                    // String(bytes, 0) gives each byte a zero high byte.
                    byte[] source = nameBytes;
                    int value = 110 - base;
                    int size = 1 - half * 2;
                    int index = start * 3 + 4;
                    byte[] bytes = new byte[size];
                    int position;
                    // Without a byte table, index and value are shifted once before the loop.
                    if (source == null) {
                        index++;
                        position = 0;
                        value = size + value;
                    } else {
                        position = 0;
                    }
                    while (true) {
                        int next = position + 1;
                        bytes[position] = (byte) value;
                        if (next == size) {
                            out[0] = new String(bytes, 0);
                            return;
                        }
                        byte delta = source[index];
                        index++;
                        position = next;
                        value = delta + value;
                    }
                }

                /**
                 * super(3) sets the Function3 arity. changed receives the dirty mask from
                 * renderContent, not the caller's original flags.
                 */
                ContentBody(FocusManager holder, String key, Function0<Unit> info, String description, int changed,
                        String tag, String label, Function1<? super String, Unit> type) {
                    super(3);
                    try {
                        this.holder = holder;
                    } catch (Exception e) {
                        throw e;
                    }
                    try {
                        this.key = key;
                        this.info = info;
                        this.description = description;
                        this.changed = changed;
                        this.tag = tag;
                        this.label = label;
                        this.type = (Function1<String, Unit>) type;
                        return;
                    } catch (Exception e) {
                        throw e;
                    }
                }
            }
            // Wraps the ContentBody in a composable lambda under key -664336355, the same key
            // content traces with, and passes it with flags 6 to ScreenSurfaceKt.execute.
            ScreenSurfaceKt.execute((Function3) ComposableLambdaKt.composableLambda(composer2,
                    -664336355, true, new ContentBody(holder, key, info, description, dirty, tag, label, type)), composer2, 6);
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns null when the group holds nothing that could invalidate it; in
        // that case no restart lambda is registered.
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            // Restart lambda that Compose calls with a composer and a flags value that restart
            // does not read. It keeps the caller's original arguments and changed mask, not the
            // dirty mask.
            final class RestartBlock extends Lambda implements Function2 {
                private static int restartCounter;
                private static int restartCounterNext = 1;
                private String tag;
                private String label;
                private String description;
                private Function1<String, Unit> type;
                private String key;
                private Function0<Unit> info;
                private int changed;

                private void restart(Composer composer) {
                    int step = restartCounterNext + 69;
                    restartCounter = step % 128;
                    int stepParity = step % 2;
                    String tagText = tag;
                    String labelText = label;
                    String descriptionText = description;
                    Function1<String, Unit> onChange = type;
                    String keyText = key;
                    Function0<Unit> onConfirm = info;
                    // Re-pack the change flags for the recomposed call
                    int flags = changed | 1;
                    // lowBits picks the lowest bit of each slot and highBits the middle bit. The
                    // rebuilt mask keeps each top bit and bit 0, sets low = low | middle and
                    // middle = low & middle, so a slot marked changed (middle only) becomes
                    // unchanged. For example, changed = 4 gives flags 5, lowBits 0, highBits 4,
                    // result 1 | 2 = 3.
                    int lowBits = 0x12492492 & flags;
                    int highBits = 0x24924924 & flags;
                    // Bit 0 stays set, so the skip test in renderContent fails and the restarted
                    // call always renders.
                    handleMsgFromJs.renderContent(tagText, labelText, descriptionText, onChange, keyText, onConfirm,
                            composer, flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
                    int endStep = restartCounter + 3;
                    restartCounterNext = endStep % 128;
                    int endParity = endStep % 2;
                }

                RestartBlock(String tag, String label, String description, Function1<? super String, Unit> type,
                        String key, Function0<Unit> info, int changed) {
                    super(2);
                    this.tag = tag;
                    this.label = label;
                    this.description = description;
                    this.type = (Function1<String, Unit>) type;
                    this.key = key;
                    this.info = info;
                    this.changed = changed;
                }

                @Override
                public final Object invoke(Object composer, Object flags) {
                    // Casts the arguments and delegates to restart, returning Unit.INSTANCE.
                    int step = restartCounterNext + 81;
                    restartCounter = step % 128;
                    int stepParity = step % 2;
                    Unit result;
                    try {
                        Composer target = (Composer) composer;
                        Number number = (Number) flags;
                        restart(target);
                        result = Unit.INSTANCE;
                    } catch (Exception e) {
                        throw e;
                    }
                    int endStep = restartCounter + 39;
                    restartCounterNext = endStep % 128;
                    int endParity = endStep % 2;
                    return result;
                }
            }
            // The restart lambda receives the caller's changed value rather than dirty, and
            // repacks it itself.
            scope.updateScope((Function2) new RestartBlock(tag, label, description, type, key, info, changed));
        }
    }

    // TEA-like decoder over character pairs
    private static void decodeString(int length, char[] encoded, Object[] out) {
        // The result goes to out[0] as the first length characters of the decoded buffer, so
        // length must not exceed encoded.length. encoded must have an even length, since each pass
        // reads two characters.
        try {
            com_alibaba_ariver_engine_api_ExtOpt$10 state = new com_alibaba_ariver_engine_api_ExtOpt$10();
            char[] decoded = new char[encoded.length];
            // state.IconCompatParcelizer is the pair cursor. Nothing in this method assigns it
            // after this line, so the loop can only end if the reflective call made with state at
            // the end of each pass advances it.
            state.IconCompatParcelizer = 0;
            char[] pair = new char[2];
            while (true) {
                int position = state.IconCompatParcelizer;
                int total = encoded.length;
                int flag = 1;
                // Loop exit: once the cursor reaches encoded.length, the first length decoded
                // characters become the String.
                if ((position < total ? 1 : 0) != 1) {
                    String s = new String(decoded, 0, length);
                    int endStep = decodeCounter + 55;
                    decodeCounterNext = endStep % 128;
                    if ((endStep % 2 != 0 ? 0 : flag) != 0) {
                        try {
                            int trap = 38 / 0;
                            out[0] = s;
                            return;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    out[0] = s;
                    return;
                }
                pair[0] = encoded[state.IconCompatParcelizer];
                pair[1] = encoded[state.IconCompatParcelizer + 1];
                // Each pair gets 16 rounds. sum starts at 58224 and drops by 40503 per round in
                // int arithmetic: 17721 after the first round and -22782 after the second.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    int roundStep = decodeCounter + 63;
                    decodeCounterNext = roundStep % 128;
                    int roundParity = roundStep % 2;
                    char right = pair[1];
                    // The right half is updated from the left. The left char plus sum is XORed
                    // with left << 4 plus the low 16 bits of keyFirst ^ 0xb3fcee75591c3e98L; this
                    // value, left >>> 5 and keyFourth go to the helper cached under -526705692,
                    // whose char result replaces pair[1].
                    int rightMixed = pair[0] + sum ^ (pair[0] << 4) + (char) (int) (keyFirst ^ 0xb3fcee75591c3e98L);
                    int rightShift = pair[0] >>> 5;
                    char rightKey = keyFourth;
                    char newRight;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) rightKey;
                        args[2] = rightShift;
                        args[1] = rightMixed;
                        args[0] = (int) right;
                        Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(-526705692);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.read(3
                                    - KeyEvent.getDeadChar(0, 0), (char) (40748 - TextUtils.getTrimmedLength("")),
                                    1564 - (byte) KeyEvent.getModifierMetaStateMask());
                            byte first = (byte) -1;
                            byte second = (byte) (first + 1);
                            Object[] name = new Object[1];
                            buildMethodName(first, second, (byte) second, name);
                            method = owner.getMethod((String) name[0], int.class, int.class, int.class, int.class);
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
                    pair[1] = newRight;
                    // The left half then uses the new right half in the same way, with keySecond
                    // and keyThird. Both halves share one cached Method because the key and
                    // signature match.
                    char left = pair[0];
                    int leftMixed = pair[1] + sum
                            ^ (pair[1] << 4) + (char) (int) (keySecond ^ 0xb3fcee75591c3e98L);
                    int leftShift = pair[1] >>> 5;
                    char leftKey = keyThird;
                    char newLeft;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) leftKey;
                        args[2] = leftShift;
                        args[1] = leftMixed;
                        args[0] = (int) left;
                        Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(-526705692);
                        if (method == null) {
                            int ownerSeed = 3 - KeyEvent.normalizeMetaState(0);
                            float minVolume = AudioTrack.getMinVolume();
                            Class owner = (Class) ReflectionCache.read(ownerSeed,
                                    (char) (40748 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                                    1564 - MotionEvent.axisFromString(""));
                            byte first = (byte) -1;
                            byte second = (byte) (first + 1);
                            Object[] name = new Object[1];
                            buildMethodName(first, second, (byte) second, name);
                            method = owner.getMethod((String) name[0], int.class, int.class, int.class, int.class);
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
                // The finished pair is written back at the cursor position before the final
                // reflective call of the pass.
                decoded[state.IconCompatParcelizer] = pair[0];
                decoded[state.IconCompatParcelizer + 1] = pair[1];
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    // The helper cached under -935861298 is invoked with state in both arguments,
                    // and its return value is ignored.
                    Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(-935861298);
                    if (method == null) {
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        Class owner = (Class) ReflectionCache.read(22
                                - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                (char) (KeyEvent.getMaxKeyCode() >> 16),
                                1603 - (ViewConfiguration.getScrollBarSize() >> 8));
                        byte first = (byte) -1;
                        byte second = (byte) (first + 1);
                        Object[] name = new Object[1];
                        buildMethodName(first, second, (byte) (second + 1), name);
                        method = owner.getMethod((String) name[0], Object.class, Object.class);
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
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a reflective method name from the byte table
    private static void buildMethodName(byte start, short half, short base, Object[] out) {
        // Same accumulation as buildTableMethodName, but over encodedBytes, starting from 115 -
        // base at index start + 4. The index is advanced before each read, so with start -1 from
        // decodeString the first byte read would be encodedBytes[4]. decodeString passes half 0,
        // so one character is produced and no byte is read.
        int index = start + 4;
        byte[] source = encodedBytes;
        int value = 115 - base;
        int size = 1 - half * 2;
        byte[] bytes = new byte[size];
        int position;
        // Without a table, value is reset to index + size before the loop.
        if (source == null) {
            value = index + size;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            bytes[position] = (byte) value;
            index++;
            if (next == size) {
                out[0] = new String(bytes, 0);
                return;
            }
            value += source[index];
            position = next;
        }
    }

    /**
     * Rethrows any Throwable unchecked: the cast to T is erased, and the throw sneakyThrow(...)
     * call form lets the compiler see the path end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
