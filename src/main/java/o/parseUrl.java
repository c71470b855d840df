/*
 * Renders one list row in Jetpack Compose and produces the text labels that row needs. read opens
 * a restart group and builds a Row layout node itself: measure policy, density, layout direction
 * and view configuration are applied to the node. It then emits an image, a weighted two-line text
 * block and a trailing chevron icon, and registers RestartBlock so Compose can call read again on
 * recomposition. The trace name and both content descriptions come from decodeString, which makes
 * four reflective static calls per output character, caches each Method in ReflectionCache under a
 * fixed int key, and gets method names from decodeName. Static counter pairs stepped modulo 128
 * are shared by read, RestartBlock and decodeString, and one of them picks the text weight.
 */
package o;
import androidx.compose.ui.graphics.painter.Painter;
import app.ClipShape;
import app.ClipShapes;
import app.GraphicsLayer;
import app.IconRequest;
import app.ImageScale;
import app.RemoteImage;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.ComposerKt;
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
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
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
public final class parseUrl {
    /**
     * Byte table that decodeName walks to build each reflective method name; nothing in this class
     * writes to it after initialisation.
     */
    public static final byte[] NAME_BYTES = {};
    public static final int NAME_OFFSET;
    /**
     * decodeCounter and decodeSeed are only touched inside decodeString; each update sets one of
     * them to the other plus a constant, taken modulo 128, so both stay in 0..127 while they start
     * non-negative.
     */
    private static int decodeCounter;
    private static int decodeSeed;
    /**
     * Same scheme as the decode pair, but stepped by read and by RestartBlock; read also takes the
     * text weight from branchCounter's parity, so these values change the layout.
     */
    private static int branchCounter;
    private static int branchSeed;
    /**
     * These three keys are each XORed with the same 64-bit constant and folded into every output
     * character in decodeString.
     */
    private static int intKey;
    private static char charKey;
    private static long longKey;
    private static int spareKey;

    static {
        NAME_OFFSET = 27;
        decodeCounter = 0;
        decodeSeed = 1;
        branchCounter = 0;
        branchSeed = 1;
        intKey = -477508964;
        charKey = '\uca9c';
        longKey = -13806058628954124L;
        spareKey = 1972953006;
    }

    // Composes a row with an image, the binder's title and subtitle, and a chevron icon.
    public static final void read(Context context, ExtHubContextBinder contactViewIdleState,
            Modifier Modifier, Composer function0, int bodyClick,
            int childDrawRange) {
        // Example: with branchSeed at its initial 1, step is 30 and branchCounter becomes 30.
        int step = branchSeed + 29;
        branchCounter = step % 128;
        int parity = step % 2;
        // Both checks throw before any composition group is opened, so a null argument never
        // leaves the composer with an unbalanced group.
        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter(contactViewIdleState, "");
        // Opens the restart group for this call site; it must be closed by endRestartGroup near
        // the end of the method or the composer's group stack breaks.
        Composer startRestartGroup = function0.startRestartGroup(1894890235);
        AudioTrack.getMaxVolume();
        android.os.Process.getElapsedCpuTime();
        Modifier instrumentedModifier;
        // childDrawRange is the defaults mask: bit value 4 marks the modifier argument as not
        // supplied. Example: childDrawRange 4 uses the empty Modifier.Companion and ignores the
        // passed modifier; childDrawRange 0 keeps the caller's modifier.
        if (((childDrawRange & 4) != 0 ? 1 : 0) != 1) {
            instrumentedModifier = Modifier;
        } else {
            instrumentedModifier = (Modifier) Modifier.Companion;
        }
        // Tracing only costs work when a trace is running; the event name is produced by
        // decodeString into traceName[0] and closed by traceEventEnd after the groups end.
        if (ComposerKt.isTraceInProgress()) {
            char[] traceKey = {};
            char[] traceData = {};
            int traceOffset = -1647872745 - Color.argb(0, 0, 0, 0);
            char[] traceSeed = {};
            float maxVolume = AudioTrack.getMaxVolume();
            char traceMask = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1);
            Object[] traceName = new Object[1];
            decodeString(traceKey, traceData, traceOffset, traceSeed, traceMask, traceName);
            ComposerKt.traceEventStart(1894890235, bodyClick, -1, ((String) traceName[0]).intern());
        }
        Alignment.Companion alignmentCompanion = Alignment.Companion;
        Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
        // Derives the changed flags for the Row from read's own flags: bits 7 to 9 of bodyClick
        // move down to bits 1 to 3, and 0x180 is always set. Example: bodyClick 0x80 gives 2 & 0xe
        // = 2, so rowChanged is 0x182.
        int rowChanged = bodyClick >> 6 & 0xe | 0x180;
        // Opens the Row group; it is closed by the last endReplaceableGroup, after endNode, so the
        // three replaceable groups nest as Row, layout, then content.
        startRestartGroup.startReplaceableGroup(693286680);
        ViewConfiguration.getWindowTouchSlop();
        ViewConfiguration.getScrollBarFadeDuration();
        Arrangement arrangement = Arrangement.INSTANCE;
        Arrangement.Horizontal horizontalArrangement = Arrangement.INSTANCE.getStart();
        // Example: rowChanged 0x180 shifted by 3 is 0x30; masking with 0xe gives 0 and with 0x70
        // gives 0x30, so the policy receives 0x30.
        int policyChanged = rowChanged >> 3;
        MeasurePolicy contactViewMenuBody = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment,
                startRestartGroup, policyChanged & 0xe | policyChanged & 0x70);
        // Layout group for the node; it is closed by the second-to-last endReplaceableGroup, right
        // after endNode.
        startRestartGroup.startReplaceableGroup(-1323940314);
        SystemClock.elapsedRealtime();
        TextUtils.getTrimmedLength("");
        CdmaCellLocation.convertQuartSecToDecDegrees(0);
        CompositionLocal<Density> launchLocal = (CompositionLocal) CompositionLocalsKt.getLocalDensity();
        View.MeasureSpec.getSize(0);
        ViewConfiguration.getZoomControlsTimeout();
        TextUtils.getOffsetBefore("", 0);
        // The density, layout direction and view configuration read from composition locals here
        // are written onto the node further down, so the row follows the surrounding environment.
        Density launch = startRestartGroup.consume(launchLocal);
        CompositionLocal<LayoutDirection> parametersLocal = (CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection();
        TypedValue.complexToFloat(0);
        ViewConfiguration.getPressedStateDuration();
        View.resolveSizeAndState(0, 0, 0);
        LayoutDirection parameters = startRestartGroup.consume(parametersLocal);
        CompositionLocal<androidx.compose.ui.platform.ViewConfiguration> positionLocal = (CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration();
        ViewConfiguration.getMinimumFlingVelocity();
        ViewConfiguration.getMinimumFlingVelocity();
        TextUtils.indexOf("", "", 0, 0);
        androidx.compose.ui.platform.ViewConfiguration position = startRestartGroup.consume(positionLocal);
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content = LayoutKt.materializerOf(instrumentedModifier);
        // Throws IllegalStateException when the composer's applier is absent (instanceof is false
        // for null), because the node calls below need a real applier.
        if (!(startRestartGroup.getApplier() instanceof Applier)) {
            throw new IllegalStateException("Invalid applier".toString());
        }
        startRestartGroup.startReusableNode();
        // When the composer is inserting, a new node is created from the ComposeUiNode
        // constructor; otherwise the node already in the slot table is reused.
        if ((startRestartGroup.getInserting() ? 0 : 1) != 1) {
            startRestartGroup.createNode(nodeFactory);
        } else {
            startRestartGroup.useNode();
        }
        // Reuse is turned off while the measure policy, density, layout direction and view
        // configuration are pushed to the node, then turned back on before the content lambda
        // runs.
        startRestartGroup.disableReusing();
        Intrinsics.checkNotNullParameter(startRestartGroup, "");
        ComposeUiNode.Companion policyCompanion = ComposeUiNode.Companion;
        ComposeUpdaters.set(startRestartGroup, contactViewMenuBody, ComposeUiNode.Companion.getSetMeasurePolicy());
        ComposeUiNode.Companion launchCompanion = ComposeUiNode.Companion;
        ComposeUpdaters.set(startRestartGroup, launch, ComposeUiNode.Companion.getSetDensity());
        ComposeUiNode.Companion parametersCompanion = ComposeUiNode.Companion;
        ComposeUpdaters.set(startRestartGroup, parameters, ComposeUiNode.Companion.getSetLayoutDirection());
        ComposeUiNode.Companion positionCompanion = ComposeUiNode.Companion;
        ComposeUpdaters.set(startRestartGroup, position, ComposeUiNode.Companion.getSetViewConfiguration());
        startRestartGroup.enableReusing();
        Intrinsics.checkNotNullParameter(startRestartGroup, "");
        // For any rowChanged the flag expression is 0: the first shift and mask put bits in 0x70,
        // the shift by 9 moves them above 0x1c00, so only 6 is left, and 6 >> 3 & 0x70 is 0.
        content.invoke(ComposeUpdaters.skippableUpdater(startRestartGroup), startRestartGroup,
                ((rowChanged << 3 & 0x70) << 9 & 0x1c00 | 6) >> 3 & 0x70);
        // Group for the row's children; it closes before endNode so the children stay inside this
        // node.
        startRestartGroup.startReplaceableGroup(2058660585);
        ImageFormat.getBitsPerPixel(0);
        TextUtils.indexOf("", '0', 0, 0);
        RowScope rowScope = (RowScope) RowScopeInstance.INSTANCE;
        // The image modifier is built from the empty modifier by chaining three helpers with the
        // values 48 and 32, then 16, 0, 0, 0 with 14; the icon modifier below follows the same
        // pattern with other values.
        Modifier imageModifier = isVisible.RemoteActionCompatParcelizer(getVisibleInsets.read(getVisibleInsets.withSize((Modifier) Modifier.Companion,
                48.0F), 32.0F),
                16.0F, 0.0F, 0.0F, 0.0F, 14);
        // The request is built from the context, and its data field holds whatever
        // onServerReady.write returns for this binder; build() is called only after data is set.
        IconRequest.Builder requestBuilder = new IconRequest.Builder(context);
        Object imageData = onServerReady.write(contactViewIdleState, context);
        IconRequest.Builder builderRef = (IconRequest.Builder) requestBuilder;
        requestBuilder.data = imageData;
        IconRequest json = requestBuilder.build();
        ImageScale.Companion scaleCompanion = ImageScale.COMPANION;
        ImageScale contentScale = ImageScale.Companion.defaultScale();
        // Binders of type CONTACT get their image modifier wrapped in a graphicsLayer with the
        // default clip shape and clipping turned on. Example: CONTACT yields 11, which matches, so
        // the layer is added; any other type yields 80 and the plain modifier is kept.
        if ((contactViewIdleState.getType() == ExtHubContextBinder.Type.CONTACT ? 11 : 80) == 11) {
            ClipShape scrollingTouchSlop = (ClipShape) ClipShapes.defaultShape();
            Intrinsics.checkNotNullParameter(imageModifier, "");
            Intrinsics.checkNotNullParameter(scrollingTouchSlop, "");
            imageModifier = GraphicsLayer.graphicsLayer(imageModifier, 0.0F, 0.0F, 0.0F, 0.0F, 0L, scrollingTouchSlop, true,
                    null, 0L, 0L, 0, 124927);
            int contactStep = branchSeed + 17;
            branchCounter = contactStep % 128;
            int contactParity = contactStep % 2;
        }
        // Produces the image's content description through decodeString; the result in label[0] is
        // interned before use.
        char[] labelKey = {};
        char[] labelData = {};
        int labelOffset = ViewConfiguration.getMinimumFlingVelocity() >> 16;
        char[] labelSeed = {};
        char labelMask = (char) View.resolveSize(0, 0);
        Object[] label = new Object[1];
        decodeString(labelKey, labelData, labelOffset, labelSeed, labelMask, label);
        // The image is shown with the clip choice from above and the default content scale taken
        // from ImageScale.
        RemoteImage.show(json, ((String) label[0]).intern(), imageModifier, null, null, null, contentScale, 0.0F,
                null, 0, startRestartGroup, 1572920, 952);
        // A null display name becomes an empty string, so the text call always receives a non-null
        // title.
        String title = contactViewIdleState.getDisplayName();
        if (title == null) {
            int nullStep = branchCounter + 115;
            branchSeed = nullStep % 128;
            int nullParity = nullStep % 2;
            title = "";
        }
        String subtitle = onServerReady.secondaryText(contactViewIdleState, context);
        Modifier textModifier = isVisible.RemoteActionCompatParcelizer((Modifier) Modifier.Companion,
                16.0F, 0.0F, 0.0F, 0.0F, 14);
        // The weight depends on the counter's parity. Example: branchCounter 30 gives weightStep
        // 119, which is odd, so the weight is 1.0 and branchSeed becomes 119; an even step would
        // give 2.0.
        int weightStep = branchCounter + 89;
        branchSeed = weightStep % 128;
        float weight;
        if (weightStep % 2 == 0) {
            weight = 2.0F;
        } else {
            weight = 1.0F;
        }
        // The text block takes the row's remaining width in proportion to the chosen weight; fill
        // is true, so it fills its share even if its content is narrower.
        getServerChannel.twoLineText(title, subtitle,
                rowScope.weight(textModifier, weight, true), startRestartGroup, 0, 0);
        // The chevron painter comes from the app's drawable resources and is tinted with the
        // secondary icon color below.
        Painter chevron = PainterLoader.load(com.ixvoza.mpesa.R.drawable.si_chevron_right,
                startRestartGroup);
        long iconColor = Palette.secondaryIconColor();
        Modifier iconModifier = isVisible.RemoteActionCompatParcelizer(getVisibleInsets.read(getVisibleInsets.withSize((Modifier) Modifier.Companion,
                40.0F), 24.0F),
                0.0F, 0.0F, 16.0F, 0.0F, 11);
        char[] iconKey = {};
        char[] iconData = {};
        int deadChar = KeyEvent.getDeadChar(0, 0);
        char[] iconSeed = {};
        char iconMask = (char) TextUtils.getCapsMode("", 0, 0);
        Object[] iconLabel = new Object[1];
        decodeString(iconKey, iconData, deadChar, iconSeed, iconMask, iconLabel);
        // The icon uses the content description produced just above, in iconLabel[0].
        IconElement.render(chevron, ((String) iconLabel[0]).intern(),
                iconModifier, iconColor, startRestartGroup, 3512, 0);
        // Groups are closed in reverse order of opening: content group, node, layout group, Row
        // group, then the restart group.
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endNode();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
        // A null scope means the composer has nothing to restart, so no restart lambda is
        // registered.
        ScopeUpdateScope restartScope = startRestartGroup.endRestartGroup();
        if (restartScope != null) {
            // Re-runs read(...) with the same arguments when the row is recomposed.
            final class RestartBlock extends Lambda implements Function2 {
                private static int branchCounter;
                private static int branchSeed = 1;
                /**
                 * Holds the arguments read was called with, so a recomposition can replay the same
                 * call.
                 */
                private Context context;
                private ExtHubContextBinder binder;
                private Modifier modifier;
                private int changedFlags;
                private int defaults;

                private void restart(Composer composer) {
                    int step = branchCounter + 21;
                    branchSeed = step % 128;
                    int parity = step % 2;
                    Context savedContext = context;
                    ExtHubContextBinder savedBinder = binder;
                    Modifier savedModifier = modifier;
                    // Setting bit 0 asks read to recompose instead of skipping this call.
                    int flags = changedFlags | 1;
                    // The changed flags hold 3-bit slots; lowBits picks the middle bit of each
                    // slot and highBits the top bit. Each slot with only the top bit set becomes
                    // one with only the middle bit set. Example: changedFlags 4 gives flags 5,
                    // lowBits 0 and highBits 4, and the expression below yields 1 | 2 = 3.
                    int lowBits = 0x12492492 & flags;
                    int highBits = 0x24924924 & flags;
                    // Calls read with the same defaults mask, so a default modifier is still
                    // replaced by Modifier.Companion on each replay.
                    parseUrl.read(savedContext, savedBinder, savedModifier, composer,
                            flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, defaults);
                    int exitStep = branchSeed + 59;
                    branchCounter = exitStep % 128;
                    int exitParity = exitStep % 2;
                }

                RestartBlock(Context context, ExtHubContextBinder binder, Modifier modifier,
                        int changedFlags, int defaults) {
                    super(2);
                    this.context = context;
                    this.binder = binder;
                    this.modifier = modifier;
                    this.changedFlags = changedFlags;
                    this.defaults = defaults;
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    int seed;
                    try {
                        seed = branchSeed;
                    } catch (Exception e) {
                        throw e;
                    }
                    int next = seed + 53;
                    int counter = next % 128;
                    try {
                        branchCounter = counter;
                        int parity = next % 2;
                    } catch (Exception e) {
                        throw e;
                    }
                    // Casting composerArg throws ClassCastException if Compose passes anything but
                    // a Composer.
                    Composer composer = (Composer) composerArg;
                    Number number = (Number) changedArg;
                    // restart calls read directly, so a restarted row runs exactly the same
                    // composition steps as the first call.
                    restart(composer);
                    Unit primitive = Unit.INSTANCE;
                    int exitStep = branchCounter + 89;
                    branchSeed = exitStep % 128;
                    if ((exitStep % 2 == 0 ? 0 : 1) != 1) {
                        try {
                            ((RestartBlock) null).superHashCode();
                            return primitive;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    return primitive;
                }

                private int superHashCode() {
                    return super.hashCode();
                }
            }
            // The modifier captured here is the one already resolved from the defaults mask, while
            // bodyClick and childDrawRange are passed unchanged.
            restartScope.updateScope((Function2) new RestartBlock(context, contactViewIdleState, instrumentedModifier,
                    bodyClick, childDrawRange));
        }
    }

    // Decodes an obfuscated string into out[0].
    private static void decodeString(char[] keyChars, char[] dataChars, int offset, char[] seedChars, char mask,
            Object[] out) {
        try {
            // The state object carries the loop index in write and a second value that the
            // reflective calls leave in RemoteActionCompatParcelizer; all four calls below receive
            // or depend on it.
            com_alibaba_ariver_engine_ExtOpt$2$1 state = new com_alibaba_ariver_engine_ExtOpt$2$1();
            // seedChars and keyChars are copied first, so the in-place changes below never touch
            // the caller's arrays.
            int seedLength = seedChars.length;
            char[] seed = new char[seedLength];
            int keyLength = keyChars.length;
            char[] key = new char[keyLength];
            System.arraycopy(seedChars, 0, seed, 0, seedLength);
            System.arraycopy(keyChars, 0, key, 0, keyLength);
            // Requires at least one seed char and three key chars; later, write % 4 indexes seed,
            // so a shorter seed throws ArrayIndexOutOfBoundsException.
            seed[0] ^= mask;
            key[2] += (char) offset;
            int dataLength = dataChars.length;
            char[] result = new char[dataLength];
            // The loop produces one output char per data char, so the output string has the same
            // length as dataChars.
            state.write = 0;
            int step = decodeSeed + 99;
            decodeCounter = step % 128;
            int parity = step % 2;
            while (true) {
                Exception pending;
                // Once write reaches dataLength, the chars collected so far become the returned
                // string.
                if ((state.write < dataLength ? 0 : 1) != 0) {
                    String decoded = new String(result);
                    int counter;
                    try {
                        counter = decodeCounter;
                    } catch (Exception e) {
                        pending = e;
                        throw pending;
                    }
                    int exitStep = counter + 119;
                    int exitCounter = exitStep % 128;
                    int exitFlag;
                    try {
                        decodeSeed = exitCounter;
                        exitFlag = exitStep % 2 == 0 ? 1 : 0;
                    } catch (Exception e) {
                        pending = e;
                        throw pending;
                    }
                    // Normal exit: the string goes back through out[0] because the method returns
                    // void.
                    if (exitFlag != 1) {
                        out[0] = decoded;
                        return;
                    }
                    try {
                        int length = ((Object[]) null).length;
                        out[0] = decoded;
                        return;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                // Each character runs four reflective static calls in a fixed order. The first two
                // return key and seed indexes, the third updates the state, and the fourth mixes a
                // key char; reordering them changes every later char.
                int loopStep = decodeCounter + 95;
                decodeSeed = loopStep % 128;
                int loopParity = loopStep % 2;
                int firstIndex;
                try {
                    Object[] args = {state};
                    // The Method for each step is looked up once: on a cache miss the owner class
                    // comes from ReflectionCache.read, the name from decodeName, and the result is
                    // stored under the same int key for later calls.
                    Object cached = ReflectionCache.PlaybackStateCompat$CustomAction.get(-1863018288);
                    if (cached == null) {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        Class owner = (Class) ReflectionCache.read((complexToFloat > 0.0F ? 1
                                : complexToFloat == 0.0F ? 0 : -1) + 3,
                                (char) (10171 - (KeyEvent.getMaxKeyCode() >> 16)),
                                View.combineMeasuredStates(0, 0) + 1272);
                        byte nameLength = (byte) 0;
                        byte nameStart = (byte) (nameLength + 2);
                        Object[] name = new Object[1];
                        decodeName(nameLength, nameStart, (byte) (nameStart - 3), name);
                        cached = owner.getMethod((String) name[0], Object.class);
                        ReflectionCache.PlaybackStateCompat$CustomAction.put(-1863018288, cached);
                    }
                    // The returned Integer indexes key in the lines below, so it must fall inside
                    // the key array's bounds.
                    firstIndex = (Integer) ((Method) cached).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int secondIndex;
                try {
                    Object[] args = {state};
                    Object cached = ReflectionCache.PlaybackStateCompat$CustomAction.get(1841754705);
                    if (cached == null) {
                        int ownerLength = TextUtils.getTrimmedLength("") + 87;
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        Class owner = (Class) ReflectionCache.read(ownerLength,
                                (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 6550),
                                453 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                        byte nameLength = (byte) 0;
                        byte nameStart = (byte) nameLength;
                        Object[] name = new Object[1];
                        decodeName(nameLength, nameStart, (byte) (nameStart - 1), name);
                        cached = owner.getMethod((String) name[0], Object.class);
                        ReflectionCache.PlaybackStateCompat$CustomAction.put(1841754705, cached);
                    }
                    secondIndex = (Integer) ((Method) cached).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The seed index cycles 0, 1, 2, 3 with write. Example: write 5 uses seed[1],
                // multiplied by 32718.
                int seedProduct = seed[state.write % 4] * 32718;
                char keyValue = key[firstIndex];
                // This third call receives the state, the seed product and the key char; its
                // result is discarded, so it matters only through its effects on state.
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) keyValue;
                    args[1] = seedProduct;
                    args[0] = state;
                    Object cached = ReflectionCache.PlaybackStateCompat$CustomAction.get(1039328721);
                    if (cached == null) {
                        Class owner = (Class) ReflectionCache.read(AndroidCharacter.getMirror('0')
                                - 45, (char) View.resolveSizeAndState(0, 0, 0), 1600 - View.MeasureSpec.getSize(0));
                        byte nameLength = (byte) 0;
                        Object[] name = new Object[1];
                        decodeName(nameLength, (byte) (nameLength | 0x36), (byte) -1, name);
                        cached = owner.getMethod((String) name[0], Object.class, int.class, int.class);
                        ReflectionCache.PlaybackStateCompat$CustomAction.put(1039328721, cached);
                    }
                    ((Method) cached).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Uses secondIndex into seed, but reads key at firstIndex again, not at
                // secondIndex.
                int secondProduct = seed[secondIndex] * 32718;
                char secondKeyValue = key[firstIndex];
                char mixed;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) secondKeyValue;
                    args[0] = secondProduct;
                    Object cached = ReflectionCache.PlaybackStateCompat$CustomAction.get(447078612);
                    if (cached == null) {
                        int ownerLength = 3 - View.combineMeasuredStates(0, 0);
                        float minVolume = AudioTrack.getMinVolume();
                        Class owner = (Class) ReflectionCache.read(ownerLength,
                                (char) (40748 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                                View.MeasureSpec.getSize(0) + 1565);
                        byte nameLength = (byte) 0;
                        Object[] name = new Object[1];
                        decodeName(nameLength, (byte) (nameLength | 0x37), (byte) -1, name);
                        cached = owner.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.PlaybackStateCompat$CustomAction.put(447078612, cached);
                    }
                    // The returned Character replaces key[secondIndex], so each character's mixing
                    // feeds into the keys used for the next ones.
                    mixed = (Character) ((Method) cached).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Both key and seed are updated at secondIndex before the output char is computed,
                // and the output uses the new seed value.
                key[secondIndex] = mixed;
                seed[secondIndex] = state.RemoteActionCompatParcelizer;
                int position = state.write;
                char dataChar = dataChars[state.write];
                // The XOR chain is evaluated as a long, then narrowed to int and then to char, so
                // only its low 16 bits reach the output.
                result[position] = (char) (int) (seed[secondIndex] ^ dataChar ^ (longKey ^ 0xfcd88c9fe389ca9cL)
                        ^ (int) (intKey ^ 0xfcd88c9fe389ca9cL)
                        ^ (char) (int) (charKey ^ 0xfcd88c9fe389ca9cL));
                // Advancing write after storing keeps position and the data index equal for every
                // character.
                state.write++;
                try {
                    int nextStep = decodeCounter + 85;
                    decodeSeed = nextStep % 128;
                    int nextParity = nextStep % 2;
                    continue;
                } catch (Exception e) {
                    pending = e;
                }
                throw pending;
            }
        } catch (Throwable undeclared) {
            // The outer catch routes every throwable through rethrow, so checked exceptions from
            // reflection leave this method without being declared.
            throw rethrow(undeclared);
        }
    }

    // Builds a reflective method name from NAME_BYTES into out[0].
    private static void decodeName(byte length, short start, int index, Object[] out) {
        // Builds a name of length*2+1 bytes as a running sum: the first byte is 122 - start, and
        // each later byte adds the next table entry to the previous one.
        byte[] table = NAME_BYTES;
        int value = 122 - start;
        // Example: length 1 gives size 3, so three bytes are written and the table is read at
        // index+5 and index+6.
        int size = length * 2 + 1;
        // position starts 4 past index and is incremented before each table read, so the first
        // entry read is at index+5.
        int position = index + 4;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int written;
        if (table == null) {
            value += position;
            written = 0;
        } else {
            written = 0;
        }
        // The loop stops right after writing the byte at last, so it writes exactly size bytes and
        // reads the table size - 1 times.
        while (true) {
            bytes[written] = (byte) value;
            position++;
            if (written == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            written++;
            // The sum is stored with a byte cast on the next pass, so it wraps modulo 256. The
            // String(byte[], int) constructor with hibyte 0 turns each byte b into the char b &
            // 0xff.
            value = table[position] + value;
        }
    }

    /**
     * The cast to T is erased at runtime, so the throwable is thrown unchanged even when it is
     * checked. The RuntimeException return type lets callers write throw rethrow(e), which tells
     * the compiler that path ends.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
