/*
 * Builds a Compose column whose modifier gets a size, a background filled in a rounded shape of
 * that size and a graphics layer using the same shape, then runs the caller's content inside a
 * ColumnScope. compose follows the Compose compiler's calling convention: it turns the changed and
 * defaults masks into dirty bits, skips when every argument is unchanged, resolves defaults, emits
 * one layout node with its measure policy and composition locals, and registers a Restarter that
 * recomposes with the same arguments. decode, used only for the trace label, rebuilds a string
 * from a char table with a pair substitution whose helpers are found by reflection and cached;
 * decodeName builds those reflective method names from NAME_DATA. The static counters are
 * rewritten as calls go and read only to choose between branches.
 */
package ui;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import app.GraphicsLayer;
import kotlin.jvm.functions.Function0;
import o.Dimens;
import o.Palette;
import o.ShapeFactory;
import o.getVisibleInsets;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SkippableUpdater;
import o.ComposeUpdaters;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import o.ReflectionCache;
import o.PairCipherState;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
/**
 * Holds only static members plus one private instance helper; compose is the entry point and the
 * rest support it.
 */
public final class RoundedColumn {
    /**
     * Byte source for decodeName, which subtracts each byte it reads from a running value to
     * produce the next output byte.
     */
    public static final byte[] NAME_DATA = new byte[]{};
    public static final int NAME_SEED = 45;
    /**
     * Branch counters for decode; each update stores (other counter + constant) % 128, so the
     * stored value stays in 0..127, and the parity of the sum picks a branch.
     */
    private static int decodeFlowA = 0;
    private static int decodeFlowB = 1;
    /**
     * Branch counters for compose, updated the same way as the decode counters.
     */
    private static int composeFlowA = 0;
    private static int composeFlowB = 1;
    /**
     * Passed through the cached reflective helper in decode to give the grid width used to turn a
     * row and column into a table index.
     */
    private static char cipherSeed = '\ub73b';
    /**
     * Grid for the pair substitution in decode; every entry is mapped through the reflective
     * helper before use and is read as row * width + column.
     */
    private static char[] cipherTable = new char[]{};

    /**
     * Parameters follow the Compose layout: changed carries three bits per argument (modifier in
     * bits 1-3, size 4-6, color 7-9, content 10-12, bit 0 forcing recomposition) and defaults has
     * one bit per argument (1, 2, 4, 8) meaning the caller left it out.
     */
    public static final void compose(Modifier modifier, float size, long color,
            Function3<? super ColumnScope, ? super Composer, ? super Integer, Unit> content,
            Composer composer, int changed, int defaults) {
        Modifier currentModifier = modifier;
        // The key identifies this call site in the slot table; the group must be closed by
        // endRestartGroup on both the skip path and the compose path.
        Composer group = composer.startRestartGroup(1403512085);
        AudioTrack.getMaxVolume();
        ViewConfiguration.getKeyRepeatTimeout();
        // A defaulted modifier is marked static (6 in its slot), so it never counts as a change.
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            // Both parity branches give the same result for the slot: 2 when the composer reports
            // the modifier unchanged and 4 when it changed.
            int counter = composeFlowB + 45;
            composeFlowA = counter % 128;
            int modifierFlags;
            if (counter % 2 != 0) {
                boolean modifierChanged = group.changed(modifier);
                int marker;
                try {
                    ((RoundedColumn) null).baseHashCode();
                    marker = modifierChanged ? 99 : 13;
                } catch (Throwable e) {
                    throw e;
                }
                if (marker == 13) {
                    modifierFlags = 2;
                } else {
                    modifierFlags = 4;
                }
            } else if (!group.changed(modifier)) {
                modifierFlags = 2;
            } else {
                modifierFlags = 4;
            }
            // The slot value is merged with the caller's bits so force and the other slots
            // survive.
            dirty = modifierFlags | changed;
        } else {
            dirty = changed;
        }
        // Size slot: 0x30 marks a defaulted size as static; otherwise 32 means changed and 16
        // unchanged, compared by value.
        int sizeDefault = defaults & 2;
        if (sizeDefault != 0) {
            dirty |= 0x30;
            int counter = composeFlowB + 21;
            composeFlowA = counter % 128;
            int parity = counter % 2;
        } else if ((changed & 0x70) == 0) {
            // Runs only when the caller gave no certainty for size (its three bits are zero), so
            // known-same or known-different callers avoid a slot-table comparison.
            dirty |= group.changed(size) ? 32 : 16;
        }
        // Color slot, with the same scheme shifted to bits 7-9 (0x180 static, 256 changed, 128
        // unchanged).
        int colorDefault = defaults & 4;
        if (colorDefault != 0) {
            int counter = composeFlowA + 35;
            composeFlowB = counter % 128;
            if (counter % 2 == 0) {
                dirty ^= 0x3823;
            } else {
                dirty |= 0x180;
            }
        } else if ((changed & 0x380) == 0) {
            // The inner choice is an indirection: a changed color yields 8 and then 256, an
            // unchanged one yields 72 and then 128.
            dirty |= (group.changed(color) ? 8 : 72) != 8 ? 128 : 256;
        }
        // Content slot in bits 10-12: 0xc00 static when defaulted, otherwise 2048 changed or 1024
        // unchanged.
        int contentDefault = defaults & 8;
        Function3 currentContent;
        if (contentDefault != 0) {
            dirty |= 0xc00;
            currentContent = content;
        } else if (((changed & 0x1c00) == 0 ? 0 : 1) != 1) {
            currentContent = content;
            // changedInstance compares the lambda by identity, so a new lambda instance counts as
            // changed even if it behaves the same.
            dirty |= group.changedInstance(content) ? 2048 : 1024;
        } else {
            currentContent = content;
        }
        // The mask keeps bit 0 and the same-bit and top bit of each slot; e.g. all unchanged gives
        // 2|16|128|1024 = 1170, defaulted values still reduce to those bits (6 & 0x16db = 2), but
        // any changed slot (4 in the modifier slot) clears its same-bit and forces composition.
        if ((dirty & 0x16db) == 1170 && (group.getSkipping() ? 1 : 0) == 1) {
            group.skipToGroupEnd();
        } else {
            // Defaults are resolved only on the compose path, so a skipped call never evaluates
            // them.
            if (modifierDefault != 0) {
                currentModifier = (Modifier) Modifier.Companion;
            }
            if ((sizeDefault != 0 ? 1 : 0) == 1) {
                size = Dimens.current().roundedColumnSize();
            }
            if (colorDefault != 0) {
                int counter = composeFlowA + 111;
                composeFlowB = counter % 128;
                int parity = counter % 2;
                color = Palette.backgroundColor();
            }
            if (contentDefault != 0) {
                // A defaulted content becomes null, which leaves the column with no children
                // because the content call below is guarded.
                currentContent = null;
            }
            // The label passed to traceEventStart comes from decode; both parity branches do the
            // same work with differently computed offset and length.
            if (ComposerKt.isTraceInProgress()) {
                int counter = composeFlowB + 29;
                composeFlowA = counter % 128;
                if (counter % 2 != 0) {
                    byte offset = (byte) (Color.argb(1, 1, 1, 0) * 73);
                    char[] data = {};
                    int length = 25 % TextUtils.lastIndexOf("", 'G', 1);
                    Object[] result = new Object[1];
                    decode(offset, data, length, result);
                    ComposerKt.traceEventStart(1403512085, dirty, -1, ((String) result[0]).intern());
                } else {
                    byte offset = (byte) (Color.argb(0, 0, 0, 0) + 50);
                    char[] data = {};
                    int length = TextUtils.lastIndexOf("", '0', 0) + 71;
                    Object[] result = new Object[1];
                    decode(offset, data, length, result);
                    ComposerKt.traceEventStart(1403512085, dirty, -1, ((String) result[0]).intern());
                }
            }
            // The same size drives the corner shape and the modifier size, so the rounding tracks
            // the column's size.
            Shape cornerShape = ShapeFactory.rounded(size);
            Modifier sizedModifier = getVisibleInsets.write(currentModifier, size);
            Shape shape = (Shape) cornerShape;
            // Order matters: the background is drawn inside the sized bounds, then the graphics
            // layer is given the same shape with its boolean argument set to true.
            Modifier backgroundModifier = BackgroundModifiers.background(sizedModifier,
                    color, shape);
            Intrinsics.checkNotNullExpressionValue(backgroundModifier, "");
            Intrinsics.checkNotNullExpressionValue(shape, "");
            Modifier layerModifier = GraphicsLayer.graphicsLayer(backgroundModifier, 0.0F, 0.0F, 0.0F, 0.0F, 0L, shape,
                    true, null, 0L, 0L, 0, 124927);
            Arrangement arrangements = Arrangement.INSTANCE;
            Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
            Alignment.Companion alignmentDefaults = Alignment.Companion;
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getStart();
            // Opens the first of four replaceable groups; they are closed in reverse order after
            // the content runs, and the node is ended in between, matching the nesting Compose
            // expects.
            group.startReplaceableGroup(693286680);
            ViewConfiguration.getScrollFriction();
            ViewConfiguration.getJumpTapTimeout();
            // Stacks children from the top and aligns them to the start edge; the measure policy
            // is what makes this node a column.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment,
                    group, 54);
            group.startReplaceableGroup(-1323940314);
            android.os.Process.myTid();
            ExpandableListView.getPackedPositionType(0L);
            CompositionLocal<Density> densityKey = (CompositionLocal) CompositionLocalsKt.getLocalDensity();
            KeyEvent.keyCodeFromString("");
            ViewConfiguration.getMaximumDrawingCacheSize();
            // Reads density, layout direction and view configuration from composition locals so
            // they can be set on the node below; reading them also subscribes this scope to their
            // changes.
            Density density = group.consume(densityKey);
            CompositionLocal<LayoutDirection> layoutDirectionKey = (CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection();
            Color.alpha(0);
            ViewConfiguration.getEdgeSlop();
            LayoutDirection layoutDirection = group.consume(layoutDirectionKey);
            CompositionLocal<androidx.compose.ui.platform.ViewConfiguration> viewConfigurationKey = (CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration();
            View.combineMeasuredStates(0, 0);
            ViewConfiguration.getLongPressTimeout();
            androidx.compose.ui.platform.ViewConfiguration viewConfiguration = group.consume(viewConfigurationKey);
            ComposeUiNode.Companion factorySetters = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(layerModifier);
            // Emitting a node needs an applier; any other composer state fails here with
            // IllegalStateException before the slot table is touched.
            if (!(group.getApplier() instanceof Applier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            group.startReusableNode();
            // While inserting, a new node is built from the factory; on recomposition the existing
            // node is reused and only its properties are updated.
            if (group.getInserting()) {
                group.createNode(factory);
            } else {
                group.useNode();
            }
            // Reuse is disabled while the node's properties are set and enabled again afterwards.
            group.disableReusing();
            Intrinsics.checkNotNull(group, "");
            ComposeUiNode.Companion policySetters = ComposeUiNode.Companion;
            // Each value is passed with its ComposeUiNode setter, in order: measure policy,
            // density, layout direction, view configuration.
            ComposeUpdaters.set(group, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUiNode.Companion densitySetters = ComposeUiNode.Companion;
            ComposeUpdaters.set(group, density,
                    ComposeUiNode.Companion.getSetDensity());
            ComposeUiNode.Companion directionSetters = ComposeUiNode.Companion;
            ComposeUpdaters.set(group, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            ComposeUiNode.Companion viewConfigurationSetters = ComposeUiNode.Companion;
            ComposeUpdaters.set(group, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
            group.enableReusing();
            Intrinsics.checkNotNull(group, "");
            // The materializer applies the modifier chain built above to the node through a
            // skippable updater.
            materializer.invoke(ComposeUpdaters.skippableUpdater(group), group, 0);
            group.startReplaceableGroup(2058660585);
            AudioTrack.getMinVolume();
            TextUtils.indexOf("", '0', 0, 0);
            ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
            group.startReplaceableGroup(1116496336);
            // Content runs inside the node's groups, so any layouts it emits become children of
            // this column.
            if (currentContent != null) {
                // dirty >> 6 & 0x70 moves the content slot from bits 10-12 to bits 4-6 and 6 marks
                // the ColumnScope receiver static; e.g. unchanged content gives 1024 >> 6 = 16,
                // and 16 | 6 = 22.
                currentContent.invoke(columnScope, group, dirty >> 6 & 0x70 | 6);
            }
            group.endReplaceableGroup();
            group.endReplaceableGroup();
            group.endNode();
            group.endReplaceableGroup();
            group.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
        }
        // Returns null when nothing read during composition can trigger a restart; then no
        // Restarter is registered.
        ScopeUpdateScope restartScope = group.endRestartGroup();
        if (restartScope != null) {
            // Re-runs this composition with the arguments it was first called with.
            final class Restarter extends Lambda implements Function2 {
                /**
                 * Branch counters for the Restarter, kept in 0..127 like the outer counters.
                 */
                private static int restartFlowA;
                private static int restartFlowB = 1;
                /**
                 * The captured arguments: the modifier and content as resolved by compose, size
                 * and color as they stood at that point, and the caller's original changed and
                 * defaults masks.
                 */
                private Modifier modifier;
                private float size;
                private long color;
                private Function3<ColumnScope, Composer, Integer, Unit> content;
                private int changedFlags;
                private int defaultFlags;

                /**
                 * Calls compose again with the captured arguments and the given composer, so a
                 * restart behaves like a repeated call from the parent.
                 */
                private void restart(Composer composer) {
                    int counter = restartFlowB + 115;
                    restartFlowA = counter % 128;
                    int parity = counter % 2;
                    Modifier savedModifier = modifier;
                    float savedSize = size;
                    long savedColor = color;
                    Function3<ColumnScope, Composer, Integer, Unit> savedContent = content;
                    // Bit 0 is set so the restarted call cannot skip itself.
                    int flags = changedFlags | 1;
                    int lowBits = 0x12492492 & flags;
                    int highBits = 0x24924924 & flags;
                    // The mask rewrite turns each changed slot into unchanged and keeps static
                    // slots: e.g. changedFlags = 4 (modifier changed) gives flags 5, lowBits 0,
                    // highBits 4, result 1 | (4 >> 1) = 3, which is force plus modifier unchanged;
                    // 6 stays 6.
                    RoundedColumn.compose(savedModifier, savedSize, savedColor, savedContent, composer,
                            flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, defaultFlags);
                    int nextCounter = restartFlowA + 7;
                    restartFlowB = nextCounter % 128;
                    int nextParity = nextCounter % 2;
                }

                /**
                 * super(2) records two parameters, matching the Function2 the restart scope calls.
                 */
                Restarter(Modifier modifier, float size, long color,
                        Function3<? super ColumnScope, ? super Composer, ? super Integer, Unit> content,
                        int changedFlags, int defaultFlags) {
                    super(2);
                    this.modifier = modifier;
                    this.size = size;
                    this.color = color;
                    this.content = (Function3<ColumnScope, Composer, Integer, Unit>) content;
                    this.changedFlags = changedFlags;
                    this.defaultFlags = defaultFlags;
                }

                @Override
                public final Object invoke(Object first, Object second) {
                    int counter = restartFlowA + 125;
                    restartFlowB = counter % 128;
                    int parity = counter % 2;
                    Composer composer = (Composer) first;
                    Number flags = (Number) second;
                    restart(composer);
                    Unit result = Unit.INSTANCE;
                    int current;
                    try {
                        current = restartFlowA;
                    } catch (Exception e) {
                        throw e;
                    }
                    int next = current + 21;
                    int nextState = next % 128;
                    int branch;
                    try {
                        restartFlowB = nextState;
                        branch = next % 2 == 0 ? 1 : 0;
                    } catch (Exception e) {
                        throw e;
                    }
                    if (branch != 0) {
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
            restartScope.updateScope((Function2) new Restarter(currentModifier, size, color, currentContent,
                    changed, defaults));
        }
    }

    // Decodes an encoded string with a pair cipher over the lookup table.
    private static void decode(byte offset, char[] input, int length, Object[] output) {
        try {
            // Carries the current pair index, both characters and their rows and columns between
            // this method and the reflective helpers that fill them.
            PairCipherState state = new PairCipherState();
            // The table is mapped into a new array, so cipherTable itself is never changed.
            char[] table = cipherTable;
            if (table != null) {
                int tableLength = table.length;
                char[] mappedTable = new char[tableLength];
                for (int index = 0; index < tableLength; index++) {
                    char entry = table[index];
                    char mapped;
                    try {
                        Object[] args = {(int) entry};
                        // Reflective methods are cached in ReflectionCache.METHODS by integer key;
                        // the first call loads the class and resolves the method by name, and
                        // later calls reuse it.
                        Object cached = ReflectionCache.METHODS.get(-270175727);
                        if (cached == null) {
                            int loaderArg = (ViewConfiguration.getPressedStateDuration() >> 16) + 3;
                            char loaderKey = (char) (44459 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Class loaderClass = (Class) ReflectionCache.loadClass(loaderArg, loaderKey,
                                    1270 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                            byte nameStart = (byte) 0;
                            byte nameEnd = (byte) (nameStart + 2);
                            Object[] name = new Object[1];
                            decodeName(nameStart, nameEnd, (byte) (nameEnd - 2), name);
                            // getMethod finds only public methods; the helper takes one int and
                            // its result is cast to Character.
                            cached = loaderClass.getMethod((String) name[0], int.class);
                            ReflectionCache.METHODS.put(-270175727, cached);
                        }
                        mapped = (Character) ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps the helper's exception in an invocation exception, so
                        // the cause is rethrown when present to expose the original failure.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mappedTable[index] = mapped;
                }
                table = mappedTable;
            }
            // Uses the same cache key as the table mapping, so width comes from the same helper
            // applied to cipherSeed.
            char seed = cipherSeed;
            char width;
            try {
                Object[] args = {(int) seed};
                Object cached = ReflectionCache.METHODS.get(-270175727);
                if (cached == null) {
                    Class loaderClass = (Class) ReflectionCache.loadClass(TextUtils.getOffsetAfter("", 0) + 3,
                            (char) (44459 - TextUtils.getTrimmedLength("")),
                            (ViewConfiguration.getPressedStateDuration() >> 16) + 1269);
                    byte nameStart = (byte) 0;
                    byte nameEnd = (byte) (nameStart + 2);
                    Object[] name = new Object[1];
                    decodeName(nameStart, nameEnd, (byte) (nameEnd - 2), name);
                    cached = loaderClass.getMethod((String) name[0], int.class);
                    ReflectionCache.METHODS.put(-270175727, cached);
                }
                width = (Character) ((Method) cached).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Output has exactly length characters; with length 0 the method produces an empty
            // string.
            char[] decoded = new char[length];
            int pairLimit;
            // An odd length leaves one unpaired last character, decoded by subtracting offset
            // alone; e.g. length 7 gives pairLimit 6 and decoded[6] = input[6] - offset.
            if (length % 2 != 0) {
                pairLimit = length - 1;
                decoded[pairLimit] = (char) (input[pairLimit] - offset);
            } else {
                pairLimit = length;
            }
            Exception error;
            pairs: {
                // The pair loop runs only when pairLimit is at least 2; shorter inputs go straight
                // to the final pass.
                if ((pairLimit > 1 ? 63 : 81) != 81) {
                    Exception failure;
                    try {
                        state.index = 0;
                    } catch (Exception caught) {
                        failure = caught;
                        throw failure;
                    }
                    int counter = decodeFlowB + 89;
                    decodeFlowA = counter % 128;
                    int parity = counter % 2;
                    while (true) {
                        if (state.index >= pairLimit) {
                            break pairs;
                        }
                        // Characters are read two at a time from state.index, which advances by 2,
                        // so pairLimit being even keeps index + 1 in range.
                        state.firstChar = input[state.index];
                        state.secondChar = input[state.index + 1];
                        // A pair of equal characters has no distinct grid positions to work with,
                        // so both are shifted by offset directly.
                        if (state.firstChar == state.secondChar) {
                            int pairCounter = decodeFlowB + 73;
                            decodeFlowA = pairCounter % 128;
                            int pairParity = pairCounter % 2;
                            decoded[state.index] = (char) (state.firstChar - offset);
                            decoded[state.index + 1] = (char) (state.secondChar - offset);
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
                                // This helper fills the rows and columns in state from the pair
                                // and width and returns a column for the first character that is
                                // compared with secondColumn.
                                Object cached = ReflectionCache.METHODS.get(540449222);
                                if (cached == null) {
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    Class loaderClass = (Class) ReflectionCache.loadClass((elapsedRealtimeNanos
                                            < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 42,
                                            (char) (50483 - TextUtils.lastIndexOf("", '0', 0)),
                                            319 - ImageFormat.getBitsPerPixel(0));
                                    byte nameStart = (byte) 0;
                                    byte nameEnd = (byte) (nameStart + 3);
                                    Object[] name = new Object[1];
                                    decodeName(nameStart, nameEnd, (byte) (nameEnd - 3), name);
                                    cached = loaderClass.getMethod((String) name[0], Object.class, Object.class,
                                            int.class, Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class);
                                    ReflectionCache.METHODS.put(540449222, cached);
                                }
                                column = (Integer) ((Method) cached).invoke(null, args);
                            } catch (Throwable caught) {
                                Throwable cause = caught.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw caught;
                            }
                            // Columns differ: when the rows match, each character takes the entry
                            // one column to the left, otherwise each takes its own row at the
                            // other's column.
                            if ((column == state.secondColumn ? 1 : 0) != 1) {
                                if (state.firstRow == state.secondRow) {
                                    // Adding width - 1 before % width steps left with wraparound
                                    // and keeps the value non-negative; e.g. width 5, column 0
                                    // gives (0 + 4) % 5 = 4, column 3 gives 2.
                                    state.firstColumn = (state.firstColumn + width - 1) % width;
                                    state.secondColumn = (state.secondColumn + width - 1) % width;
                                    int firstIndex = state.firstRow * width + state.firstColumn;
                                    int secondIndex = state.secondRow * width + state.secondColumn;
                                    decoded[state.index] = table[firstIndex];
                                    decoded[state.index + 1] = table[secondIndex];
                                } else {
                                    // Rectangle rule: the rows are kept and the columns swapped,
                                    // e.g. (1,3) and (2,0) read (1,0) and (2,3).
                                    int firstIndex = state.firstRow * width + state.secondColumn;
                                    int secondIndex = state.secondRow * width + state.firstColumn;
                                    decoded[state.index] = table[firstIndex];
                                    decoded[state.index + 1] = table[secondIndex];
                                }
                            } else {
                                int current;
                                try {
                                    current = decodeFlowB;
                                } catch (Exception caught) {
                                    error = caught;
                                    throw error;
                                }
                                int next = current + 5;
                                int nextState = next % 128;
                                try {
                                    decodeFlowA = nextState;
                                } catch (Exception caught) {
                                    failure = caught;
                                    break;
                                }
                                int nextParity = next % 2;
                                int firstIndex;
                                try {
                                    // For the same-column case a separate cached helper computes
                                    // the first character's table index from state and width.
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
                                    Object cached = ReflectionCache.METHODS.get(-761177570);
                                    if (cached == null) {
                                        int loaderArg = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 3;
                                        char loaderKey = (char) (Gravity.getAbsoluteGravity(0, 0) + 12495);
                                        float distance = PointF.length(0.0F, 0.0F);
                                        Class loaderClass = (Class) ReflectionCache.loadClass(loaderArg, loaderKey,
                                                (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1) + 1577);
                                        byte nameStart = (byte) 0;
                                        byte nameEnd = (byte) nameStart;
                                        Object[] name = new Object[1];
                                        decodeName(nameStart, nameEnd, (byte) nameEnd, name);
                                        cached = loaderClass.getMethod((String) name[0], Object.class, Object.class,
                                                int.class, int.class, Object.class, Object.class, int.class,
                                                int.class, Object.class, int.class, Object.class);
                                        ReflectionCache.METHODS.put(-761177570, cached);
                                    }
                                    firstIndex = (Integer) ((Method) cached).invoke(null, args);
                                } catch (Throwable caught) {
                                    Throwable cause = caught.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw caught;
                                }
                                // The second index uses the row and column as left in state by the
                                // helper call.
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                decoded[state.index] = table[firstIndex];
                                decoded[state.index + 1] = table[secondIndex];
                            }
                        }
                        // Advances to the next pair; the loop leaves through the labeled break
                        // once index reaches pairLimit.
                        state.index += 2;
                    }
                    throw failure;
                }
            }
            // Final pass over the decoded characters before the String is built; the counter's
            // parity picks between the two per-character updates.
            int position = 0;
            while (true) {
                if ((position < length ? 0 : 95) != 0) {
                    output[0] = new String(decoded);
                    return;
                }
                int stepParity;
                try {
                    int stepCounter = decodeFlowB + 101;
                    decodeFlowA = stepCounter % 128;
                    stepParity = stepCounter % 2;
                } catch (Exception caught) {
                    error = caught;
                    break;
                }
                // The odd-parity branch advances position by 51 instead of 1; the loop ends once
                // position reaches length.
                if (stepParity != 0) {
                    decoded[position] &= 0x2d8b;
                    position += 51;
                    continue;
                }
                // Even parity XORs the character with a constant and moves to the next one.
                decoded[position] ^= 0x359a;
                position++;
            }
            throw error;
        } catch (Throwable undeclared) {
            // Every throwable, including checked ones surfaced from reflection, leaves this method
            // unchecked through sneakyThrow.
            throw sneakyThrow(undeclared);
        }
    }

    // Rebuilds a reflective method name from NAME_DATA.
    private static void decodeName(int lengthSeed, short valueSeed, byte offsetSeed, Object[] output) {
        // value is the first byte written; each later byte is the previous one minus the next
        // NAME_DATA byte.
        int value = valueSeed + 107;
        // source is incremented before each read, so the first byte read is NAME_DATA[4 -
        // offsetSeed * 2].
        int source = 3 - offsetSeed * 2;
        // Output size is lengthSeed * 4 + 1; with lengthSeed 0, as in every call here, one byte is
        // written and NAME_DATA is never read.
        int size = lengthSeed * 4 + 1;
        byte[] data = NAME_DATA;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int position;
        if (data == null) {
            position = 0;
            value = -last + value;
        } else {
            position = 0;
        }
        while (true) {
            source++;
            bytes[position] = (byte) value;
            int next = position + 1;
            // The loop checks for the last position only after writing it, so exactly size bytes
            // are written.
            if (position == last) {
                // This String constructor takes each byte as the low half of a char with a zero
                // high byte.
                output[0] = new String(bytes, 0);
                return;
            }
            // Bytes are read only while more output remains, so the last written byte never
            // triggers a read past the data.
            byte delta = data[source];
            position = next;
            value = -delta + value;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked and erased, so the throwable is rethrown as
        // is; the RuntimeException return type only lets callers write throw sneakyThrow(...), and
        // the method never returns normally.
        throw (T) thrown;
    }

    /**
     * Returns the identity hash from Object, bypassing any override.
     */
    private int baseHashCode() {
        return super.hashCode();
    }
}
