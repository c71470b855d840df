/*
 * Composes a greeting row: a circular avatar box followed by a greeting text, with render driving
 * the Compose composer by hand and the private helpers producing the strings it needs. The avatar
 * shows the given Bitmap through IconRequest and RemoteImage when one is passed; otherwise it
 * shows a filled circle holding phoneNumber as text. When shouldTask is true a divider is drawn
 * inside the same box. The greeting is a formatted string resource with userName, or a fallback
 * resource when userName is blank. Every group and node that render opens is closed in reverse
 * order before endRestartGroup, and a RestartLambda holding the same arguments is registered so
 * the composer can call render again. decodeWords and decodeChars turn packed data into strings
 * through methods resolved by reflection and kept in ReflectionCache, decodeString builds those
 * method names, and sneakyThrow rethrows any failure unchanged.
 */
package o;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import app.GraphicsLayer;
import app.IconRequest;
import app.ImageScale;
import app.RemoteImage;
import ui.BackgroundModifiers;
import androidx.compose.ui.layout.LayoutKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.text.StringsKt;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.res.StringResources_androidKt;
/**
 * Holds only static members, so the counters, seeds and key words below are shared by every call
 * of render and of the decoders in the process.
 */
public final class GreetingScreenKt {
    private static int callCounterA = 0;
    private static int callCounterB = 1;
    private static int stateIndexA = 0;
    private static int stateIndexB = 1;
    /**
     * Key words read by decodeWords, which maps each entry through a reflected int-to-int method
     * before use. The mapped array's length sets the size of the key schedule, and each block's
     * round loop reads schedule indices 0 to 17, so the mapped array must supply at least 18 words
     * whenever there is data to decode.
     */
    private static int[] keyWords = new int[]{};
    /**
     * keySeed, charSeed and longSeed are each XORed with the same 64-bit mask inside decodeChars,
     * and the three results are folded into every output character there.
     */
    private static int keySeed = -477508964;
    private static char charSeed = 15343;
    private static long longSeed = -227277162837063012L;
    /**
     * Byte table read by decodeString; each byte is a delta added to the previous output byte to
     * produce the next one.
     */
    public static final byte[] emptyBytes = new byte[]{};
    public static final int BLOCK_SIZE = 33;

    /**
     * Compose-style entry point. handler carries the caller's per-parameter change bits, three
     * bits per parameter after the lowest bit. orgTaskId carries the default-argument mask, where
     * bit 0x10 (the fifth parameter) means modifier was not supplied. image_90_base64_native may
     * be null and selects which avatar branch is composed; userName and phoneNumber must not be
     * null.
     */
    public static final void render(final String userName, String phoneNumber, final boolean shouldTask, final Bitmap image_90_base64_native, Modifier modifier, Composer $composer, final int handler, final int orgTaskId) {
        ViewConfiguration.getScrollDefaultDelay();
        TextUtils.indexOf("", "");
        // Both string parameters are checked up front, so a null userName or phoneNumber throws
        // here before any group is opened, and the composer is never left with an unbalanced
        // group.
        Intrinsics.checkNotNullParameter(userName, "");
        Intrinsics.checkNotNullParameter(phoneNumber, "");
        // Opens the restart group that endRestartGroup closes at the end of the method. All later
        // calls go through the returned composer, and every group opened in between must be closed
        // before that end call.
        Composer $composer3 = $composer.startRestartGroup(-967154396);
        ViewConfiguration.getJumpTapTimeout();
        // Applies the default-argument mask. For example, orgTaskId = 16 makes 16 & 16 nonzero, so
        // Modifier.Companion replaces whatever was passed in. Any orgTaskId without that bit, such
        // as 0, keeps the caller's modifier.
        final Modifier scroll = (orgTaskId & 16) != 0 ? (Modifier) Modifier.Companion : modifier;
        // Tracing work happens only while a trace is running. The label comes from decodeWords on
        // either branch, and the branches differ only in the length argument, which sets how many
        // decoded characters form the label.
        if (ComposerKt.isTraceInProgress()) {
            int i = stateIndexB + 107;
            stateIndexA = i % 128;
            Object traceLabel;
            if ((i % 2 != 0 ? 88 : 78) != 88) {
                int labelLength = 85 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                int[] encoded = {};
                Object[] decoded = new Object[1];
                decodeWords(labelLength, encoded, decoded);
                traceLabel = decoded[0];
            } else {
                int labelLength = 15 - ViewConfiguration.getMinimumFlingVelocity() * 56;
                int[] encoded = {};
                Object[] decoded = new Object[1];
                decodeWords(labelLength, encoded, decoded);
                traceLabel = decoded[0];
            }
            // The trace event uses the same key as the restart group and the caller's handler
            // bits. It is closed by traceEventEnd near the end of the method, which again checks
            // isTraceInProgress.
            ComposerKt.traceEventStart(-967154396, handler, -1, ((String) traceLabel).intern());
        }
        Alignment.Companion rowAlignments = Alignment.Companion;
        Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
        // Moves the modifier's change bits (fifth parameter, bits 13 to 15 of handler) into the
        // Row's first slot and ORs in 0x180 for the alignment slot. For example, handler = 0x6000
        // gives 0x6000 >> 12 = 6, then 6 & 0xe = 6, then 6 | 0x180 = 0x186.
        int rowChanged = handler >> 12 & 0xe | 0x180;
        // Opens the Row's replaceable group. It is the last group closed before the trace end and
        // endRestartGroup.
        $composer3.startReplaceableGroup(693286680);
        ViewConfiguration.getGlobalActionKeyTimeout();
        Arrangement arrangements = Arrangement.INSTANCE;
        Arrangement.Horizontal horizontalArrangement = Arrangement.INSTANCE.getStart();
        // Shifting by three drops the modifier slot so the arrangement and alignment bits line up
        // with rowMeasurePolicy's own parameters. With rowChanged = 0x186 this gives 0x30, and
        // 0x30 & 0xe | 0x30 & 0x70 = 0x30.
        int policyChanged = rowChanged >> 3;
        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment,
                $composer3, policyChanged & 0xe | policyChanged & 0x70);
        // Opens the layout-node group. Density, layout direction and view configuration are read
        // from composition locals inside it, so the node picks up changes to them.
        $composer3.startReplaceableGroup(-1323940314);
        ViewConfiguration.getZoomControlsTimeout();
        Gravity.getAbsoluteGravity(0, 0);
        Density rowDensity = (Density) $composer3.consume((CompositionLocal) CompositionLocalsKt.getLocalDensity());
        LayoutDirection rowDirection = (LayoutDirection) $composer3.consume((CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
        androidx.compose.ui.platform.ViewConfiguration rowViewSettings = (androidx.compose.ui.platform.ViewConfiguration) $composer3.consume((CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());
        ComposeUiNode.Companion rowFactorySetters = ComposeUiNode.Companion;
        Function0<ComposeUiNode> rowFactory = ComposeUiNode.Companion.getConstructor();
        // The materializer turns the row modifier into the node's modifier chain. It is invoked
        // only after the node exists and its setters have run.
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.materializerOf(scroll);
        // instanceof is false for a null applier as well, so both a missing applier and a foreign
        // one stop composition with IllegalStateException.
        if (!($composer3.getApplier() instanceof Applier)) {
            throw new IllegalStateException("Invalid applier".toString());
        }
        $composer3.startReusableNode();
        // On first composition the node is created with the factory. On recomposition the existing
        // node at this slot is reused instead. Either way, the set calls that follow must run
        // before endNode.
        if ($composer3.getInserting()) {
            $composer3.createNode(rowFactory);
        } else {
            $composer3.useNode();
        }
        // Reuse is switched off while the measure policy, density, layout direction and view
        // configuration are written into the node, then switched back on.
        $composer3.disableReusing();
        Intrinsics.checkNotNullParameter($composer3, "");
        ComposeUiNode.Companion rowPolicySetters = ComposeUiNode.Companion;
        ComposeUpdaters.set($composer3, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        ComposeUiNode.Companion rowDensitySetters = ComposeUiNode.Companion;
        ComposeUpdaters.set($composer3, rowDensity, ComposeUiNode.Companion.getSetDensity());
        ComposeUiNode.Companion rowDirectionSetters = ComposeUiNode.Companion;
        ComposeUpdaters.set($composer3, rowDirection, ComposeUiNode.Companion.getSetLayoutDirection());
        ComposeUiNode.Companion rowViewSettingsSetters = ComposeUiNode.Companion;
        ComposeUpdaters.set($composer3, rowViewSettings, ComposeUiNode.Companion.getSetViewConfiguration());
        $composer3.enableReusing();
        Intrinsics.checkNotNullParameter($composer3, "");
        // Computes the materializer's change bits from rowChanged. The shifted bits never overlap
        // the 0x1c00 mask, and 6 >> 3 is 0, so the value is 0 for every rowChanged. For example,
        // 0x186 << 3 & 0x70 = 0x30, then 0x30 << 9 = 0x6000, and 0x6000 & 0x1c00 = 0.
        rowContent.invoke(ComposeUpdaters.skippableUpdater($composer3), $composer3, ((rowChanged << 3 & 0x70) << 9 & 0x1c00 | 6) >> 3 & 0x70);
        // Opens the Row content group. The box, the optional divider and the greeting text are all
        // composed inside it, and it is closed just before the Row's node ends.
        $composer3.startReplaceableGroup(2058660585);
        TextUtils.getTrimmedLength("");
        Color.blue(0);
        RowScope rowScope = (RowScope) RowScopeInstance.INSTANCE;
        // Opens the avatar Box's group, which holds the avatar and the optional divider.
        $composer3.startReplaceableGroup(733328855);
        TextUtils.getCapsMode("", 0, 0);
        ViewConfiguration.getDoubleTapTimeout();
        Modifier boxModifier = (Modifier) Modifier.Companion;
        Alignment.Companion boxAlignments = Alignment.Companion;
        // Box content is aligned to the top start and does not pass minimum constraints on to its
        // children.
        MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, $composer3, 0);
        $composer3.startReplaceableGroup(-1323940314);
        CdmaCellLocation.convertQuartSecToDecDegrees(0);
        ViewConfiguration.getKeyRepeatDelay();
        Density boxDensity = (Density) $composer3.consume((CompositionLocal) CompositionLocalsKt.getLocalDensity());
        LayoutDirection boxDirection = (LayoutDirection) $composer3.consume((CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
        androidx.compose.ui.platform.ViewConfiguration boxViewSettings = (androidx.compose.ui.platform.ViewConfiguration) $composer3.consume((CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());
        ComposeUiNode.Companion boxFactorySetters = ComposeUiNode.Companion;
        Function0<ComposeUiNode> boxFactory = ComposeUiNode.Companion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxContent = LayoutKt.materializerOf(boxModifier);
        if (!($composer3.getApplier() instanceof Applier)) {
            throw new IllegalStateException("Invalid applier".toString());
        }
        // Same create-or-reuse sequence as for the row node, this time for the Box node, which is
        // closed after the divider group.
        $composer3.startReusableNode();
        if ($composer3.getInserting()) {
            $composer3.createNode(boxFactory);
        } else {
            $composer3.useNode();
        }
        $composer3.disableReusing();
        Intrinsics.checkNotNullParameter($composer3, "");
        ComposeUiNode.Companion boxPolicySetters = ComposeUiNode.Companion;
        ComposeUpdaters.set($composer3, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        ComposeUiNode.Companion boxDensitySetters = ComposeUiNode.Companion;
        ComposeUpdaters.set($composer3, boxDensity, ComposeUiNode.Companion.getSetDensity());
        ComposeUiNode.Companion boxDirectionSetters = ComposeUiNode.Companion;
        ComposeUpdaters.set($composer3, boxDirection, ComposeUiNode.Companion.getSetLayoutDirection());
        ComposeUiNode.Companion boxViewSettingsSetters = ComposeUiNode.Companion;
        ComposeUpdaters.set($composer3, boxViewSettings, ComposeUiNode.Companion.getSetViewConfiguration());
        $composer3.enableReusing();
        Intrinsics.checkNotNullParameter($composer3, "");
        boxContent.invoke(ComposeUpdaters.skippableUpdater($composer3), $composer3, 0);
        $composer3.startReplaceableGroup(2058660585);
        ViewConfiguration.getWindowTouchSlop();
        BoxScope boxScope = (BoxScope) BoxScopeInstance.INSTANCE;
        // A null bitmap selects the fallback circle. Each branch uses its own group key, so
        // switching between them replaces the avatar content instead of reusing the other branch's
        // slots.
        if (image_90_base64_native != null) {
            // Avatar image clipped to a circle with a thin border
            $composer3.startReplaceableGroup(1263279358);
            CompositionLocal<Context> contextLocal = (CompositionLocal) AndroidCompositionLocals_androidKt.getLocalContext();
            TextUtils.lastIndexOf("", '0', 0, 0);
            Color.alpha(0);
            Context context = $composer3.consume(contextLocal);
            // The request builder takes the composition's Context, and the bitmap is stored as the
            // request data before build.
            IconRequest.Builder builder = new IconRequest.Builder(context);
            IconRequest.Builder builderRef = (IconRequest.Builder) builder;
            builder.data = image_90_base64_native;
            IconRequest request = builder.build();
            ImageScale.Companion scalePresets = ImageScale.COMPANION;
            // The default scale from ImageScale is passed to RemoteImage.show as its scale
            // argument.
            ImageScale crop = ImageScale.Companion.defaultScale();
            // The avatar's size comes from the shared dimensions. The same size modifier chain is
            // built in the fallback branch, so both avatars occupy the same space.
            Modifier avatarSize = getVisibleInsets.write((Modifier) Modifier.Companion,
                    Dimens.current().avatarSize());
            Shape circle = (Shape) RoundedCornerShapeKt.getCircleShape();
            Intrinsics.checkNotNullParameter(avatarSize, "");
            Intrinsics.checkNotNullParameter(circle, "");
            // The sized modifier goes through a graphics layer that takes the circle shape, and
            // then a 1.5 border in the accent color drawn on the same circle shape.
            Modifier avatarModifier = BorderCalls.border(GraphicsLayer.graphicsLayer(avatarSize, 0.0F,
                    0.0F, 0.0F, 0.0F, 0L, circle, true, null, 0L, 0L, 0, 124927),
                    1.5F,
                    Palette.accentColor(),
                    (Shape) RoundedCornerShapeKt.getCircleShape());
            // Builds the string passed to RemoteImage.show as its second argument. decodeChars
            // XORs seed into keys[0] and adds offset to table[2], so keys must have at least one
            // element and table at least three. Its per-character step also reads keys[index % 4],
            // so keys needs four or more entries once input is non-empty.
            char[] encoded = {};
            float scrollFriction = ViewConfiguration.getScrollFriction();
            char seed = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 60268);
            char[] table = {};
            char[] keys = {};
            int offset = 430210630 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            Object[] decoded = new Object[1];
            decodeChars(encoded, seed, table, keys, offset, decoded);
            // The result of decodeChars is interned before being passed to RemoteImage.show along
            // with the circular modifier and the crop scale. The two trailing integers are the
            // change and default bit masks for that call.
            RemoteImage.show(request, ((String) decoded[0]).intern(), avatarModifier, null,
                    null, null, crop, 0.0F, null, 0, $composer3, 1572920, 952);
            $composer3.endReplaceableGroup();
        } else {
            // No image: a filled circle with centered text instead
            $composer3.startReplaceableGroup(1263279882);
            Modifier initialsSize = getVisibleInsets.write((Modifier) Modifier.Companion,
                    Dimens.current().avatarSize());
            Shape initialsCircle = (Shape) RoundedCornerShapeKt.getCircleShape();
            Intrinsics.checkNotNullParameter(initialsSize, "");
            Intrinsics.checkNotNullParameter(initialsCircle, "");
            Modifier initialsModifier = BackgroundModifiers.background(GraphicsLayer.graphicsLayer(initialsSize,
                    0.0F, 0.0F, 0.0F, 0.0F, 0L, initialsCircle, true, null, 0L, 0L, 0, 124927),
                    Palette.accentColor(),
                    RoundedCornerShapeKt.getCircleShape());
            Alignment.Companion initialsAlignments = Alignment.Companion;
            Alignment centered = Alignment.Companion.getCenter();
            $composer3.startReplaceableGroup(733328855);
            Color.red(0);
            ViewConfiguration.getZoomControlsTimeout();
            // A centered Box measure policy. The 6 passed as change bits marks the alignment
            // argument in its first slot.
            MeasurePolicy initialsPolicy = BoxKt.rememberBoxMeasurePolicy(centered, false, $composer3, 6);
            $composer3.startReplaceableGroup(-1323940314);
            ViewConfiguration.getGlobalActionKeyTimeout();
            ViewConfiguration.getDoubleTapTimeout();
            Density initialsDensity = (Density) $composer3.consume((CompositionLocal) CompositionLocalsKt.getLocalDensity());
            LayoutDirection initialsDirection = (LayoutDirection) $composer3.consume((CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
            androidx.compose.ui.platform.ViewConfiguration initialsViewSettings = (androidx.compose.ui.platform.ViewConfiguration) $composer3.consume((CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion initialsFactorySetters = ComposeUiNode.Companion;
            Function0<ComposeUiNode> initialsFactory = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> initialsContent = LayoutKt.materializerOf(initialsModifier);
            if (!($composer3.getApplier() instanceof Applier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            // Create-or-reuse sequence for the fallback Box node. It must be closed by endNode
            // before this branch's outer groups are closed.
            $composer3.startReusableNode();
            if ($composer3.getInserting()) {
                $composer3.createNode(initialsFactory);
            } else {
                $composer3.useNode();
            }
            $composer3.disableReusing();
            Intrinsics.checkNotNullParameter($composer3, "");
            ComposeUiNode.Companion initialsPolicySetters = ComposeUiNode.Companion;
            ComposeUpdaters.set($composer3, initialsPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUiNode.Companion initialsDensitySetters = ComposeUiNode.Companion;
            ComposeUpdaters.set($composer3, initialsDensity, ComposeUiNode.Companion.getSetDensity());
            ComposeUiNode.Companion initialsDirectionSetters = ComposeUiNode.Companion;
            ComposeUpdaters.set($composer3, initialsDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            ComposeUiNode.Companion initialsViewSettingsSetters = ComposeUiNode.Companion;
            ComposeUpdaters.set($composer3, initialsViewSettings, ComposeUiNode.Companion.getSetViewConfiguration());
            $composer3.enableReusing();
            Intrinsics.checkNotNullParameter($composer3, "");
            initialsContent.invoke(ComposeUpdaters.skippableUpdater($composer3), $composer3, 0);
            $composer3.startReplaceableGroup(2058660585);
            ViewConfiguration.getKeyRepeatDelay();
            BoxScope initialsScope = (BoxScope) BoxScopeInstance.INSTANCE;
            // The fallback circle shows phoneNumber as label-large text. handler >> 3 & 0xe moves
            // phoneNumber's change bits (second parameter) into the text call's first slot. For
            // example, handler = 0x30 gives 0x30 >> 3 = 6, then 6 & 0xe = 6, then 6 | 0x180 =
            // 0x186.
            TextElement.render(phoneNumber, null, Palette.initialsColor(), 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                    ResourceContext.getTypography().getLabelLarge(), $composer3, handler >> 3 & 0xe | 0x180, 3072, 57338);
            // Closes, in reverse order of opening, the fallback content group, its node, the node
            // group, the Box group and the branch group. This leaves the composer at the same
            // depth the image branch leaves it.
            $composer3.endReplaceableGroup();
            $composer3.endNode();
            $composer3.endReplaceableGroup();
            $composer3.endReplaceableGroup();
            $composer3.endReplaceableGroup();
        }
        // The divider sits in its own group whether or not shouldTask is set. Toggling shouldTask
        // therefore only adds or removes the divider's slots and does not shift the greeting
        // text's slots.
        $composer3.startReplaceableGroup(-261878003);
        if (shouldTask) {
            // The divider starts from the caller's resolved modifier, runs it through
            // isVisible.RemoteActionCompatParcelizer with the divider inset, then adds a bordered
            // circle outline in the accent color. Its thickness and color come from the shared
            // dimensions and palette.
            ComposeCalls.divider(BorderCalls.border(isVisible.RemoteActionCompatParcelizer(scroll,
                    Dimens.current().dividerInset(), 0.0F, 0.0F, 0.0F, 14),
                    Dimens.current().dividerStroke(),
                    Palette.accentColor(),
                    (Shape) RoundedCornerShapeKt.getCircleShape()), Dimens.current().dividerThickness(),
                    Palette.dividerColor(), $composer3, 432, 0);
        }
        $composer3.endReplaceableGroup();
        // Closes the avatar Box content group, the Box node, its node group and the Box group. The
        // greeting text that follows becomes the Row's second child.
        $composer3.endReplaceableGroup();
        $composer3.endNode();
        $composer3.endReplaceableGroup();
        $composer3.endReplaceableGroup();
        String str;
        // isBlank is true for an empty string and for whitespace only. So "   " selects the
        // fallback greeting resource, while "Ann" selects the greeting resource with userName as
        // its single format argument. Each branch has its own group key.
        if (StringsKt.isBlank((CharSequence) userName)) {
            int step = stateIndexA + 83;
            stateIndexB = step % 128;
            int parity = step % 2;
            $composer3.startReplaceableGroup(-261877487);
            str = StringResources_androidKt.stringResource(com.ixvoza.mpesa.R.string.home_customer_greeting_unknown, new Object[0], $composer3, 0);
            $composer3.endReplaceableGroup();
        } else {
            $composer3.startReplaceableGroup(-261877382);
            str = StringResources_androidKt.stringResource(com.ixvoza.mpesa.R.string.home_customer_greeting, new Object[]{userName}, $composer3, 0);
            $composer3.endReplaceableGroup();
        }
        long greetingColor = Palette.accentColor();
        TextStyle titleStyle = ResourceContext.getTypography().getTitleMedium();
        // The greeting text uses the accent color, title-medium typography and a padding modifier
        // built by isVisible.read from the greeting padding. The 432 passed as change bits marks
        // the modifier and color slots as static.
        TextElement.render(str,
                isVisible.read((Modifier) Modifier.Companion,
                Dimens.current().greetingPadding(), 0.0F), greetingColor, 0L, null,
                null, null, 0L, null, null, 0L, 0, false, 1, 0, null, titleStyle, $composer3, 432, 3072, 57336);
        // Closes the Row content group, the Row node, its node group and the Row group, matching
        // the order they were opened.
        $composer3.endReplaceableGroup();
        $composer3.endNode();
        $composer3.endReplaceableGroup();
        $composer3.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
        // endRestartGroup returns null when the composer will never need to restart this scope, so
        // the restart lambda is only built when a scope is returned.
        ScopeUpdateScope updateScope = $composer3.endRestartGroup();
        if (updateScope != null) {
            // Re-invokes render with the same arguments when the composition restarts
            final class RestartLambda extends Lambda implements Function2 {
                private static int lambdaIndexA = 1;
                private static int lambdaIndexB;
                private String userName;
                private String phoneNumber;
                private boolean shouldTask;
                private Bitmap image;
                private Modifier modifier;
                private int handler;
                private int orgTaskId;

                /**
                 * Calls render again with the captured arguments and the composer passed in, after
                 * recomputing the change bits from the captured handler.
                 */
                private void recompose(Composer composer) {
                    int i = lambdaIndexB + 109;
                    lambdaIndexA = i % 128;
                    int parity = i % 2;
                    String userName = this.userName;
                    String phoneNumber = this.phoneNumber;
                    boolean shouldTask = this.shouldTask;
                    Bitmap image = this.image;
                    Modifier modifier = this.modifier;
                    // Sets bit 0 so the restarted call is forced to recompose rather than skip.
                    int changed = handler | 1;
                    // lowBits and highBits pick the middle and top bits of each three-bit
                    // parameter slot. A slot whose value is 0b010 is rewritten to 0b001, while
                    // 0b001 and 0b011 stay as they are. For example, handler = 0x20 gives changed
                    // = 0x21, highBits = 0x20 and lowBits = 0. The result is 0x01 | 0x10 = 0x11,
                    // whereas handler = 0x30 comes back as 0x31.
                    int lowBits = 0x12492492 & changed;
                    int highBits = 0x24924924 & changed;
                    // Receives the resolved modifier, not the caller's original one. When the
                    // default bit in orgTaskId is set, render replaces it with Modifier.Companion
                    // anyway, so the restarted call lays out the same.
                    GreetingScreenKt.render(userName, phoneNumber, shouldTask, image, modifier, composer,
                            changed & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, orgTaskId);
                    int next = lambdaIndexA + 101;
                    lambdaIndexB = next % 128;
                    if ((next % 2 != 0 ? 33 : 10) != 10) {
                        try {
                            int length = ((Object[]) null).length;
                            return;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                }

                /**
                 * Only stores the arguments. super(2) gives the lambda the arity that the
                 * composer's update scope expects.
                 */
                RestartLambda(String userName, String phoneNumber, boolean shouldTask, Bitmap image, Modifier modifier, int handler,
                        int orgTaskId) {
                    super(2);
                    this.userName = userName;
                    this.phoneNumber = phoneNumber;
                    this.shouldTask = shouldTask;
                    this.image = image;
                    this.modifier = modifier;
                    this.handler = handler;
                    this.orgTaskId = orgTaskId;
                }

                /**
                 * Every path casts composerArg to Composer and calls recompose, then returns Unit.
                 * changedArg is cast to Number but its value is not used, because recompose
                 * derives the bits from the captured handler instead.
                 */
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    int i = lambdaIndexA + 49;
                    lambdaIndexB = i % 128;
                    Unit result;
                    if ((i % 2 != 0 ? 7 : 3) != 3) {
                        try {
                            Composer composer = (Composer) composerArg;
                            Number changed = (Number) changedArg;
                            recompose(composer);
                            result = Unit.INSTANCE;
                        } catch (Exception e) {
                            throw e;
                        }
                        try {
                            ((RestartLambda) null).superHashCode();
                        } catch (Throwable e) {
                            throw e;
                        }
                    } else {
                        Composer composer = (Composer) composerArg;
                        Number changed = (Number) changedArg;
                        recompose(composer);
                        result = Unit.INSTANCE;
                    }
                    int next = lambdaIndexB + 67;
                    lambdaIndexA = next % 128;
                    int parity = next % 2;
                    return result;
                }

                private int superHashCode() {
                    return super.hashCode();
                }
            }
            // Hands the restart lambda to the scope. The composer keeps it and invokes it whenever
            // this part of the UI must be composed again.
            updateScope.updateScope((Function2) new RestartLambda(userName, phoneNumber, shouldTask, image_90_base64_native, scroll, handler, orgTaskId));
            int step = stateIndexA + 107;
            stateIndexB = step % 128;
            int parity = step % 2;
        }
        int step = stateIndexB + 29;
        stateIndexA = step % 128;
        if (step % 2 != 0) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    // Decodes an obfuscated string packed as pairs of ints into out[0]
    private static void decodeWords(int length, int[] data, Object[] out) {
        // Any failure inside, including a reflected method's own exception, reaches the outer
        // catch and is rethrown unchanged through sneakyThrow.
        try {
            CipherState state = new CipherState();
            char[] block = new char[4];
            // The output holds two characters per input int, because each int carries two 16-bit
            // halves. The final string takes the first length characters, so length must not
            // exceed 2 × data.length or the String constructor throws.
            char[] result = new char[data.length * 2];
            int[] keys;
            try {
                keys = GreetingScreenKt.keyWords;
            } catch (Exception e) {
                throw e;
            }
            // First pass over keyWords: each word is replaced by the result of a static int-to-int
            // method resolved by reflection. The method is looked up once and then reused from
            // ReflectionCache under the same key that the second pass below uses.
            if (keys != null) {
                int count = keys.length;
                int[] mapped = new int[count];
                for (int i = 0; i < count; i++) {
                    int word = keys[i];
                    int mappedWord;
                    try {
                        Object[] args = {word};
                        Object method = ReflectionCache.cache.get(-499357890);
                        // The method name comes from decodeString and the class from
                        // ReflectionCache.loadClass. The resolved Method is stored so later words
                        // skip the reflection lookup.
                        if (method == null) {
                            int nameLength = android.os.Process.getGidForName("") + 4;
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            Class type = (Class) ReflectionCache.loadClass(nameLength,
                                    (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                    ImageFormat.getBitsPerPixel(0) + 866);
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] name = new Object[1];
                            decodeString(zero, zeroCopy, (byte) (zeroCopy | 0x12), name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.cache.put(-499357890, method);
                        }
                        // Invoked with a null receiver, so the resolved method must be static. Its
                        // Integer result is unboxed into the mapped array.
                        mappedWord = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps the callee's own exception. Throwing the cause surfaces
                        // that exception, and only a failure without a cause is rethrown as it is.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[i] = mappedWord;
                }
                keys = mapped;
            }
            // schedule is sized from the mapped key count and filled below from the second mapping
            // pass. Both arrays come from keyWords, so their lengths match and the arraycopy fits
            // exactly.
            int keyCount = keys.length;
            int[] schedule = new int[keyCount];
            int[] keyWordsCopy = GreetingScreenKt.keyWords;
            // Second mapping pass over keyWords through the same cached method. When the loop
            // condition fails, keyWordsCopy is replaced by the converted array, which is then
            // copied into schedule.
            if (keyWordsCopy != null) {
                int counter = callCounterA + 67;
                callCounterB = counter % 128;
                int counterParity = counter % 2;
                int count = keyWordsCopy.length;
                int[] converted = new int[count];
                int i = 0;
                while (true) {
                    if ((i < count ? 47 : 43) != 47) {
                        keyWordsCopy = converted;
                        break;
                    }
                    int step = callCounterA + 119;
                    callCounterB = step % 128;
                    if (step % 2 == 0) {
                        int word = keyWordsCopy[i];
                        int mappedWord;
                        try {
                            Object[] args = {word};
                            Object method = ReflectionCache.cache.get(-499357890);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass(ExpandableListView.getPackedPositionChild(0L)
                                        + 4, (char) Color.green(0), KeyEvent.keyCodeFromString("") + 865);
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] name = new Object[1];
                                decodeString(zero, zeroCopy, (byte) (zeroCopy | 0x12), name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.cache.put(-499357890,
                                        method);
                            }
                            mappedWord = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        converted[i] = mappedWord;
                        i %= 1;
                    } else {
                        int word = keyWordsCopy[i];
                        int mappedWord;
                        try {
                            Object[] args = {word};
                            Object method = ReflectionCache.cache.get(-499357890);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass(TextUtils.indexOf("", "",
                                        0, 0) + 3, (char) TextUtils.indexOf("", "", 0),
                                        (ViewConfiguration.getKeyRepeatDelay() >> 16) + 865);
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] name = new Object[1];
                                decodeString(zero, zeroCopy, (byte) (zeroCopy | 0x12), name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.cache.put(-499357890,
                                        method);
                            }
                            mappedWord = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        converted[i] = mappedWord;
                        i++;
                    }
                }
            }
            // schedule now holds the mapped key words in their original order.
            System.arraycopy(keyWordsCopy, 0, schedule, 0, keyCount);
            // position indexes data in ints, and each block writes four characters starting at
            // position × 2.
            state.position = 0;
            while (true) {
                // Ends once position reaches data.length; every block before that has been written
                // into result.
                if ((state.position < data.length ? 0 : 1) != 0) {
                    out[0] = new String(result, 0, length);
                    return;
                }
                // Splits two ints into four 16-bit characters and rebuilds the two words from
                // them. Characters are unsigned, so the rebuild is exact even for negative ints.
                // For example, 0x80000001 splits into 0x8000 and 0x0001, and (0x8000 << 16) + 1
                // gives 0x80000001 again. data[position + 1] must exist, so each block needs a
                // second int.
                block[0] = (char) (data[state.position] >> 16);
                block[1] = (char) data[state.position];
                block[2] = (char) (data[state.position + 1] >> 16);
                block[3] = (char) data[state.position + 1];
                state.wordA = (block[0] << 16) + block[1];
                state.wordB = (block[2] << 16) + block[3];
                // The schedule is expanded before each block's rounds and again after the block is
                // written, so the schedule each block uses depends on the blocks before it.
                CipherState.expandKey(schedule);
                int round = 0;
                // Sixteen Feistel-style rounds. wordA is XORed with that round's schedule word and
                // passed through CipherState.mix. A reflected method then combines the mixed value
                // with state, and the halves rotate: wordA takes the old wordB and wordB takes the
                // new value.
                while (round < 16) {
                    int step = callCounterA + 49;
                    callCounterB = step % 128;
                    if (step % 2 == 0) {
                        state.wordA &= schedule[round];
                        int mixed = CipherState.mix(state.wordA);
                        int next;
                        try {
                            Object[] args = new Object[4];
                            args[3] = state;
                            args[2] = state;
                            args[1] = mixed;
                            args[0] = state;
                            Object method = ReflectionCache.cache.get(222621426);
                            if (method == null) {
                                int nameLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 41;
                                char seed = (char) (805 - TextUtils.lastIndexOf("", '0', 0));
                                float complexToFloat = TypedValue.complexToFloat(0);
                                Class type = (Class) ReflectionCache.loadClass(nameLength, seed,
                                        (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 671);
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] name = new Object[1];
                                decodeString(zero, zeroCopy, (byte) (zeroCopy | 0x13), name);
                                method = type.getMethod((String) name[0], Object.class, int.class, Object.class, Object.class);
                                ReflectionCache.cache.put(222621426,
                                        method);
                            }
                            next = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        state.wordA = state.wordB;
                        state.wordB = next;
                        round += 96;
                        continue;
                    }
                    state.wordA ^= schedule[round];
                    int mixed = CipherState.mix(state.wordA);
                    int next;
                    try {
                        Object[] args = new Object[4];
                        args[3] = state;
                        args[2] = state;
                        args[1] = mixed;
                        args[0] = state;
                        // The round function is resolved once by reflection with the parameter
                        // types Object, int, Object, Object and cached. state is passed in three
                        // of the four argument positions, and the mixed int in the second.
                        Object method = ReflectionCache.cache.get(222621426);
                        if (method == null) {
                            int nameLength = View.resolveSize(0, 0) + 41;
                            char seed = (char) (805 - TextUtils.indexOf("", '0', 0, 0));
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            Class type = (Class) ReflectionCache.loadClass(nameLength, seed,
                                    672 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] name = new Object[1];
                            decodeString(zero, zeroCopy, (byte) (zeroCopy | 0x13), name);
                            method = type.getMethod((String) name[0], Object.class, int.class, Object.class, Object.class);
                            ReflectionCache.cache.put(222621426, method);
                        }
                        next = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    state.wordA = state.wordB;
                    state.wordB = next;
                    round++;
                }
                // Undoes the last round's rotation, then XORs schedule words 16 and 17 into the
                // two halves. This is why schedule needs at least 18 entries.
                try {
                    int swap = state.wordA;
                    state.wordA = state.wordB;
                    state.wordB = swap;
                    state.wordB ^= schedule[16];
                    state.wordA ^= schedule[17];
                    int finalA = state.wordA;
                    int finalB = state.wordB;
                    // Splits the finished words back into four characters with unsigned shifts and
                    // stores them at result[position × 2] through result[position × 2 + 3].
                    block[0] = (char) (state.wordA >>> 16);
                    block[1] = (char) state.wordA;
                    block[2] = (char) (state.wordB >>> 16);
                    block[3] = (char) state.wordB;
                    CipherState.expandKey(schedule);
                    result[state.position * 2] = block[0];
                    result[state.position * 2 + 1] = block[1];
                    result[state.position * 2 + 2] = block[2];
                    result[state.position * 2 + 3] = block[3];
                    // A reflected two-argument call on state, made after each block is written.
                    // Apart from the round calls, it is the only code here that receives state and
                    // so could move position on for the next block.
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.cache.get(-735829337);
                        if (method == null) {
                            float maxVolume = AudioTrack.getMaxVolume();
                            Class type = (Class) ReflectionCache.loadClass(42
                                    - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                    (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                    AndroidCharacter.getMirror('0') + 823);
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] name = new Object[1];
                            decodeString(zero, zeroCopy, (byte) (zeroCopy | 0x11), name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.cache.put(-735829337, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } catch (Exception e) {
                    throw e;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; the throw keyword only satisfies the compiler.
            // The caught throwable reaches the caller as it is, checked or not.
            throw sneakyThrow(thrown);
        }
    }

    // Decodes an obfuscated char sequence into out[0]
    private static void decodeChars(char[] input, char seed, char[] table, char[] keys, int offset,
            Object[] out) {
        // Produces one output character per input character. The caller's key and table arrays are
        // copied first, so they are never modified.
        try {
            DecodeState state = new DecodeState();
            int keyCount = keys.length;
            char[] keyCopy = new char[keyCount];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(keys, 0, keyCopy, 0, keyCount);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            // keyCopy[0] is XORed with seed and tableCopy[2] is raised by offset. The char cast
            // keeps only the low 16 bits of offset, so an offset of 65541 adds 5, and the sum
            // itself wraps at 65536.
            keyCopy[0] ^= seed;
            tableCopy[2] += (char) offset;
            int inputLength = input.length;
            char[] decoded = new char[inputLength];
            state.index = 0;
            int counter = callCounterB + 65;
            callCounterA = counter % 128;
            int counterParity = counter % 2;
            // Loops over input by state.index, and when it reaches input's length the decoded
            // buffer becomes out[0].
            while (true) {
                int done;
                try {
                    done = state.index < inputLength ? 0 : 1;
                } catch (Exception e) {
                    throw e;
                }
                if (done != 0) {
                    out[0] = new String(decoded);
                    return;
                }
                int step = callCounterB + 63;
                callCounterA = step % 128;
                int stepParity = step % 2;
                int first;
                Exception failure;
                try {
                    // Two reflected single-argument methods, each called with state, yield first
                    // and second. These index tableCopy and keyCopy below, so they must fall
                    // inside those arrays' bounds.
                    Object[] args = {state};
                    Object method = ReflectionCache.cache.get(-1863018288);
                    if (method == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        float complexToFloat = TypedValue.complexToFloat(0);
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class type = (Class) ReflectionCache.loadClass((maxVolume > 0.0F ? 1
                                : maxVolume == 0.0F ? 0 : -1) + 2,
                                (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 10171),
                                1271 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1));
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] name = new Object[1];
                        decodeString(zero, zeroCopy, (byte) (zeroCopy + 2), name);
                        method = type.getMethod((String) name[0], Object.class);
                        ReflectionCache.cache.put(-1863018288, method);
                    }
                    first = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                    try {
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    } catch (Exception rethrown) {
                        failure = rethrown;
                        throw failure;
                    }
                }
                int second;
                try {
                    Object[] args = {state};
                    Object method = ReflectionCache.cache.get(1841754705);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(87
                                - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 6549),
                                Color.rgb(0, 0, 0) + 16777668);
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] name = new Object[1];
                        decodeString(zero, zeroCopy, (byte) zeroCopy, name);
                        method = type.getMethod((String) name[0], Object.class);
                        ReflectionCache.cache.put(1841754705, method);
                    }
                    second = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                    try {
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    } catch (Exception rethrown) {
                        failure = rethrown;
                        throw failure;
                    }
                }
                Throwable error;
                l2: {
                    Object[] args;
                    Object method;
                    try {
                        // The key character at index mod 4 is multiplied by 32718, which turns it
                        // into an int. For example, a key character of 2 gives 65436. Because of
                        // the mod 4, keys must provide at least four characters.
                        int scaled = keyCopy[state.index % 4] * 32718;
                        char tableChar = tableCopy[first];
                        try {
                            args = new Object[3];
                            // state, the scaled key and the table character are passed to a
                            // reflected three-argument method whose return value is discarded. Any
                            // failure there breaks out of the labelled block to the shared unwrap
                            // at its end.
                            args[2] = (int) tableChar;
                            args[1] = scaled;
                            args[0] = state;
                            method = ReflectionCache.cache.get(1039328721);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break l2;
                        }
                    } catch (Exception thrown) {
                        failure = thrown;
                        throw failure;
                    }
                    try {
                        if (method == null) {
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            Class type = (Class) ReflectionCache.loadClass((threadTime
                                    < -1L ? -1 : threadTime == -1L ? 0 : 1) + 2,
                                    (char) TextUtils.indexOf("", "", 0, 0), TextUtils.lastIndexOf("", '0') + 1601);
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] name = new Object[1];
                            decodeString(zero, zeroCopy, (byte) (zeroCopy | 0x36), name);
                            method = type.getMethod((String) name[0], Object.class, int.class, int.class);
                            ReflectionCache.cache.put(1039328721, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break l2;
                    }
                    try {
                        // The second mixing step scales the key at index second and combines it
                        // with the same table character through a reflected int, int method
                        // returning a Character. That result overwrites tableCopy[second].
                        int scaled = keyCopy[second] * 32718;
                        char tableChar = tableCopy[first];
                        char mixedChar;
                        try {
                            Object[] mixArgs = new Object[2];
                            mixArgs[1] = (int) tableChar;
                            mixArgs[0] = scaled;
                            Object mixMethod = ReflectionCache.cache.get(447078612);
                            if (mixMethod == null) {
                                Class type = (Class) ReflectionCache.loadClass(3
                                        - TextUtils.getOffsetBefore("", 0),
                                        (char) (40748 - KeyEvent.keyCodeFromString("")),
                                        KeyEvent.getDeadChar(0, 0) + 1565);
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] mixName = new Object[1];
                                decodeString(zero, zeroCopy, (byte) (zeroCopy | 0x37), mixName);
                                mixMethod = type.getMethod((String) mixName[0], int.class, int.class);
                                ReflectionCache.cache.put(447078612,
                                        mixMethod);
                            }
                            mixedChar = (Character) ((Method) mixMethod).invoke(null, mixArgs);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        tableCopy[second] = mixedChar;
                        // The key at second is replaced by state.value. The preceding steps and
                        // the next character's lookups therefore see the updated table and key.
                        keyCopy[second] = state.value;
                        int position = state.index;
                        char inputChar = input[state.index];
                        // The output character is the new key XOR the input character XOR the
                        // three masked seeds. It is cut to 16 bits by the char cast, so any higher
                        // bits of the long term are dropped.
                        decoded[position] = (char) (int) (keyCopy[second] ^ inputChar
                                ^ (longSeed ^ 0xfcd88c9fe389ca9cL)
                                ^ (int) (keySeed ^ 0xfcd88c9fe389ca9cL)
                                ^ (char) (int) (charSeed ^ 0xfcd88c9fe389ca9cL));
                        state.index++;
                        continue;
                    } catch (Exception thrown) {
                        failure = thrown;
                        throw failure;
                    }
                }
                // Reached only through a break out of the labelled block. The wrapped cause is
                // preferred, and an Exception is rethrown through failure.
                try {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                } catch (Exception thrown) {
                    failure = thrown;
                }
                throw failure;
            }
        } catch (Throwable thrown) {
            // As in decodeWords, the caught throwable leaves through sneakyThrow exactly as
            // thrown.
            throw sneakyThrow(thrown);
        }
    }

    // Builds a method name string from the byte table into out[0]
    private static void decodeString(short count, byte start, int seed, Object[] out) {
        // Builds size = 1 − count × 3 bytes, so count must be zero or negative, since a positive
        // count gives a negative size and the allocation throws. The first byte is 122 − seed.
        // Each following byte adds emptyBytes[index] to the previous one, with index starting at 4
        // − start × 4. For example, seed 2 and a delta of 1 give the bytes 120 and 121.
        int index = 3 - start * 4;
        byte[] table = emptyBytes;
        int size = 1 - count * 3;
        int value = 122 - seed;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int position;
        if (table == null) {
            position = 0;
            value = last + index;
        } else {
            position = 0;
        }
        // The current value is stored before the end check, so the last byte is written from the
        // delta added in the previous step and the table is read only for positions still to come.
        while (true) {
            index++;
            bytes[position] = (byte) value;
            int nextPosition = position + 1;
            if (position == last) {
                // This String constructor uses 0 as the high byte, so each byte becomes one
                // character with its value taken as unsigned 0 to 255.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = table[index];
            position = nextPosition;
            value = delta + value;
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked throwable escape without a throws clause. The
        // method never returns, so callers write throw sneakyThrow(t) to keep the compiler's flow
        // analysis satisfied.
        throw (T) thrown;
    }
}
