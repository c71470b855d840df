/*
 * Draws one slot as a Compose column, centered horizontally and stacked from the top, holding an
 * icon and a text label taken from the Slot, then registers a lambda that redraws it on
 * recomposition. render opens a restart group and picks the modifier. It builds the column's
 * measure policy, reads density, layout direction and view configuration, and emits or reuses the
 * layout node before filling it with the icon and label. While tracing, the trace label comes from
 * decodeString, which assembles characters from the remember table through helper methods resolved
 * by reflection and cached in ReflectionCache. decodeName builds those helper names from
 * encodedData. Static counters advance on each call, and their parity chooses between paired
 * branches.
 */
package o;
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
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.runtime.Composer;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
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
import androidx.compose.ui.text.font.FontFamily;
public final class SlotContent {
    /**
     * Byte table read by decodeName, starting four entries past its offset argument; decodeString
     * also reads the entry at index 3 to seed a helper name.
     */
    public static final byte[] encodedData = {};
    public static final int encodedKey = 106;
    // Rolling counters used by the string decoder.
    private static int decodeRound = 0;
    private static int decodeStep = 1;
    // Rolling counters used by render.
    private static int renderRound = 0;
    private static int renderStep = 1;
    /**
     * Seed handed to the reflectively loaded mixing helper in decodeString, together with each
     * character's position and the caller's key.
     */
    private static long charKey = 3171701323567663554L;
    /**
     * Character table read by decodeString; each decoded string takes a run of length entries
     * beginning at offset.
     */
    private static char[] remember = new char[]{};

    /**
     * thumbnail carries Compose's changed flags and complete the defaults mask; RenderAgain passes
     * them back in the same order. Groups opened here are closed in reverse order near the end, so
     * any added start call needs a matching end call.
     */
    public static final void render(Slot cargoOption, Modifier pw, Composer studio,
            int thumbnail, int complete) {
        // Starting from renderRound 0, round is 15 and odd, so the first call takes the else
        // branch; each later step adds a fixed amount modulo 128, changing which branch runs.
        int round = renderRound + 15;
        renderStep = round % 128;
        Modifier modifier;
        Composer composer;
        if ((round % 2 == 0 ? 36 : 61) != 61) {
            Intrinsics.checkNotNullParameter(cargoOption, "");
            // Both branches open the restart group with the same key, and the trace event below
            // uses that key too, so the trace matches this group.
            composer = studio.startRestartGroup(-1549427278);
            TextUtils.getCapsMode("", 1, 1);
            ViewConfiguration.getScrollFriction();
            ViewConfiguration.getLongPressTimeout();
            if (((complete | 2) != 0 ? 42 : 11) == 11) {
                modifier = pw;
            } else {
                modifier = (Modifier) Modifier.Companion;
            }
        } else {
            // A null slot throws here, before any group is opened, so the composer is not left
            // with an unbalanced group.
            Intrinsics.checkNotNullParameter(cargoOption, "");
            composer = studio.startRestartGroup(-1549427278);
            TextUtils.getCapsMode("", 0, 0);
            ViewConfiguration.getScrollFriction();
            ViewConfiguration.getLongPressTimeout();
            // Bit 2 of the defaults mask means the caller left the modifier out: with complete = 2
            // the column gets Modifier.Companion, and with complete = 0 it gets pw.
            if ((complete & 2) == 0) {
                modifier = pw;
            } else {
                modifier = (Modifier) Modifier.Companion;
            }
        }
        // The label is decoded only while a trace is running, so normal composition never calls
        // decodeString. For these inputs the three platform calls return 0, 0 and -1, giving
        // length 91, offset 17 and key 0.
        if ((ComposerKt.isTraceInProgress() ? 76 : 70) == 76) {
            int traceStep = renderStep + 5;
            renderRound = traceStep % 128;
            int traceParity = traceStep % 2;
            int traceLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 91;
            int traceOffset = View.combineMeasuredStates(0, 0) + 17;
            char traceKey = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
            Object[] decoded = new Object[1];
            decodeString(traceLength, traceOffset, traceKey, decoded);
            // intern shares a single String instance for the label across calls.
            ComposerKt.traceEventStart(-1549427278, thumbnail, -1, ((String) decoded[0]).intern());
        }
        Alignment.Companion alignmentCompanion = Alignment.Companion;
        Alignment.Horizontal alignment = Alignment.Companion.getCenterHorizontally();
        // Changed flags for the column: thumbnail shifted right by three and masked to 0xe, with
        // 0x180 added. With thumbnail 0 this is 0x180, or 384.
        int columnChanged = thumbnail >> 3 & 0xe | 0x180;
        // Opens the group that wraps the whole column; it is the last of the replaceable groups
        // closed at the end.
        composer.startReplaceableGroup(-483455358);
        KeyEvent.getDeadChar(0, 0);
        KeyEvent.getMaxKeyCode();
        SystemClock.currentThreadTimeMillis();
        Arrangement arrangementInstance = Arrangement.INSTANCE;
        Arrangement.Vertical arrangement = Arrangement.INSTANCE.getTop();
        // Shifts the column flags down one parameter slot for columnMeasurePolicy; with
        // columnChanged 384, policyChanged is 48, and the masks keep 48.
        int policyChanged = columnChanged >> 3;
        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(arrangement, alignment, composer,
                policyChanged & 0xe | policyChanged & 0x70);
        composer.startReplaceableGroup(-1323940314);
        KeyEvent.getDeadChar(0, 0);
        Color.alpha(0);
        ExpandableListView.getPackedPositionChild(0L);
        // Reading these three composition locals with consume makes this composable depend on
        // them, so a change in density, layout direction or view configuration recomposes it.
        CompositionLocal<Density> firstLocal = (CompositionLocal) CompositionLocalsKt.getLocalDensity();
        PointF.length(0.0F, 0.0F);
        TextUtils.indexOf("", "", 0, 0);
        ViewConfiguration.getFadingEdgeLength();
        Density firstValue = composer.consume(firstLocal);
        CompositionLocal<LayoutDirection> secondLocal = (CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection();
        Color.argb(0, 0, 0, 0);
        ImageFormat.getBitsPerPixel(0);
        Color.argb(0, 0, 0, 0);
        LayoutDirection secondValue = composer.consume(secondLocal);
        CompositionLocal<androidx.compose.ui.platform.ViewConfiguration> thirdLocal = (CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration();
        ExpandableListView.getPackedPositionGroup(0L);
        TextUtils.lastIndexOf("", '0');
        Color.blue(0);
        androidx.compose.ui.platform.ViewConfiguration thirdValue = composer.consume(thirdLocal);
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        // nodeFactory is used only when a new node is inserted; materializerOf turns the chosen
        // modifier into the content lambda that runs after the node's properties are set.
        Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content = LayoutKt.materializerOf(modifier);
        // getApplier can fail this instanceof check only by returning null, so the check throws
        // when the composer has no applier.
        if (!(composer.getApplier() instanceof Applier)) {
            throw new IllegalStateException("Invalid applier".toString());
        }
        composer.startReusableNode();
        // On first insertion a node is created from nodeFactory; otherwise useNode takes over the
        // existing node at this position.
        if ((composer.getInserting() ? 85 : 23) != 23) {
            int insertStep = renderRound + 53;
            renderStep = insertStep % 128;
            int insertParity = insertStep % 2;
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        // Reuse is switched off while the node's properties are written and switched back on
        // afterwards; each of the four values goes to ComposeUpdaters.set together with its
        // ComposeUiNode setter.
        composer.disableReusing();
        Intrinsics.checkNotNullParameter(composer, "");
        ComposeUiNode.Companion policyCompanion = ComposeUiNode.Companion;
        ComposeUpdaters.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        ComposeUiNode.Companion firstCompanion = ComposeUiNode.Companion;
        ComposeUpdaters.set(composer, firstValue,
                ComposeUiNode.Companion.getSetDensity());
        ComposeUiNode.Companion secondCompanion = ComposeUiNode.Companion;
        ComposeUpdaters.set(composer, secondValue, ComposeUiNode.Companion.getSetLayoutDirection());
        ComposeUiNode.Companion thirdCompanion = ComposeUiNode.Companion;
        ComposeUpdaters.set(composer, thirdValue, ComposeUiNode.Companion.getSetViewConfiguration());
        composer.enableReusing();
        Intrinsics.checkNotNullParameter(composer, "");
        // For columnChanged 384 the flags expression comes to 0: 384 << 3 masked with 0x70 is 0,
        // so only the 6 is left, and 6 >> 3 masked with 0x70 is 0.
        content.invoke(ComposeUpdaters.skippableUpdater(composer), composer, ((columnChanged << 3 & 0x70) << 9 & 0x1c00 | 6) >> 3 & 0x70);
        // Content group holding the two children; the first endReplaceableGroup below closes it.
        composer.startReplaceableGroup(2058660585);
        ViewConfiguration.getKeyRepeatTimeout();
        ViewConfiguration.getScrollBarSize();
        ExpandableListView.getPackedPositionGroup(0L);
        ColumnScope scope = (ColumnScope) ColumnScopeInstance.INSTANCE;
        // The icon is emitted first, so it sits above the label in the column; its modifier comes
        // from getVisibleInsets.write applied with 48.
        SlotIcon.render(cargoOption,
                24.0F,
                getVisibleInsets.write((Modifier) Modifier.Companion,
                48.0F), composer, 440, 0);
        String label = SlotText.text(cargoOption);
        FontFamily fontFamily = ResourceContext.getFontFamily();
        // Font size and line height are packed TextUnit values: the float's bits fill the low 32
        // bits and 0x100000000 marks the sp unit, so these are 14 sp and 16 sp.
        long fontSize = TextStyleCalls.textUnit(Float.floatToIntBits(14.0F) & 0xffffffffL | 0x100000000L);
        FontWeight fontWeight = FontWeight.Companion.getNormal();
        long lineHeight = TextStyleCalls.textUnit(Float.floatToIntBits(16.0F) & 0xffffffffL | 0x100000000L);
        FontStyle fontStyle = TextStyleCalls.normalStyle();
        TextStyle textStyle = TextStyleCalls.create(0L, fontSize, fontWeight, fontStyle, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null,
                null, lineHeight, null, null, null, null, null, 4128721, null);
        ActivityHandler$InternalState.CustomActionResultReceiver overflowCompanion = ActivityHandler$InternalState.CustomActionResultReceiver;
        int overflow = overflowCompanion.write();
        long color = Palette.textColor();
        // The label comes second, below the icon, with its modifier built by
        // isVisible.RemoteActionCompatParcelizer from 5 in the second numeric position; it is
        // centre-aligned and uses the overflow value and the style built above.
        TextElement.render(label,
                isVisible.RemoteActionCompatParcelizer((Modifier) Modifier.Companion,
                0.0F, 5.0F, 0.0F, 0.0F, 13), color, 0L, null, null, null,
                0L, null, TextStyleCalls.centerAlign(), 0L, overflow, false, 2, null, textStyle, composer,
                432, 3120, 22008);
        // Closes, in reverse order of opening, the content group, the node, the group -1323940314
        // and the column group -483455358.
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        // Matches traceEventStart above, since both are guarded by the same check.
        if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
        // endRestartGroup returns null when Compose needs no restart lambda for this scope, and
        // then nothing is registered.
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // Re-runs render with the same arguments when the scope is recomposed.
            final class RenderAgain extends Lambda implements Function2 {
                private static int round;
                private static int step = 1;
                /**
                 * Arguments captured from the first call, so a recomposition repeats it with the
                 * same slot, modifier and defaults.
                 */
                private Slot slot;
                private Modifier modifier;
                private int changed;
                private int defaults;

                /**
                 * Calls render again with the captured slot and modifier, setting bit 0 of the
                 * changed flags and rewriting each parameter's flag bits.
                 */
                private void renderAgain(Composer composer) {
                    int next = round + 99;
                    step = next % 128;
                    int parity = next % 2;
                    Slot currentSlot = slot;
                    Modifier currentModifier = modifier;
                    int flags = changed | 1;
                    // For each parameter's three bits, starting at bit 1, lowBits holds the first
                    // bit and highBits the second; the mask 0xc9249249 keeps the third bit, bit 0
                    // and the top two bits. The second bit moves down into the first and stays
                    // only where both were set. With changed 4 the flags are 5 and the result is
                    // 3; with changed 6 the result is 7.
                    int lowBits = 0x12492492 & flags;
                    int highBits = 0x24924924 & flags;
                    SlotContent.render(currentSlot, currentModifier, composer,
                            flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, defaults);
                    int after = step + 65;
                    round = after % 128;
                    int afterParity = after % 2;
                }

                RenderAgain(Slot slot, Modifier modifier, int changed, int defaults) {
                    super(2);
                    this.slot = slot;
                    this.modifier = modifier;
                    this.changed = changed;
                    this.defaults = defaults;
                }

                /**
                 * Compose calls this with the composer and a changed-flags value; only the
                 * composer is passed on, and the call returns Unit.
                 */
                @Override
                public final Object invoke(Object first, Object second) {
                    int next = step + 35;
                    round = next % 128;
                    int marker = next % 2 != 0 ? 95 : 71;
                    Composer composer = (Composer) first;
                    Number changedArg = (Number) second;
                    renderAgain(composer);
                    Unit unit = Unit.INSTANCE;
                    if (marker != 71) {
                        ((RenderAgain) null).superHashCode();
                    }
                    return unit;
                }

                private int superHashCode() {
                    return super.hashCode();
                }
            }
            // Registers the restart lambda with the original thumbnail and complete values;
            // renderAgain adjusts the flags on each rerun.
            scopeUpdate.updateScope((Function2) new RenderAgain(cargoOption, modifier, thumbnail, complete));
            int endStep = renderStep + 9;
            renderRound = endStep % 128;
            int endParity = endStep % 2;
        }
    }

    /** Builds a string from the char table, mixing each entry with the key through reflectively loaded helpers. */
    private static void decodeString(int length, int offset, char key, Object[] out) {
        try {
            // state.read is the shared cursor. This method only resets it, and the helper called
            // at the end of each iteration receives state as both arguments, so the loops advance
            // only through that call.
            DecodeState state = new DecodeState();
            // One long per output character, filled in the first loop and narrowed to chars in the
            // second.
            long[] mixed = new long[length];
            state.read = 0;
            while ((state.read < length ? 73 : 14) != 14) {
                int step = decodeStep + 65;
                decodeRound = step % 128;
                // The counter's parity chooses between two copies of the per-character work; this
                // copy reads remember at offset + state.read.
                if ((step % 2 != 0 ? 42 : 84) != 42) {
                    int index = state.read;
                    char source = remember[offset + state.read];
                    long widened;
                    try {
                        Object[] args = {(int) source};
                        // Each helper is looked up once and cached in ReflectionCache.cache under
                        // a fixed integer key, so later characters reuse the cached Method.
                        Object method = ReflectionCache.cache.get(45042844);
                        if (method == null) {
                            // ReflectionCache.read resolves the helper class from the three
                            // arguments; the method name comes from decodeName, and the signature
                            // takes one int.
                            Class type = (Class) ReflectionCache.read(3 - Color.alpha(0),
                                    (char) (-1 - TextUtils.lastIndexOf("", '0', 0)),
                                    1571 - (android.os.Process.myTid() >> 22));
                            byte nameStart = (byte) 0;
                            byte nameLength = (byte) nameStart;
                            Object[] name = new Object[1];
                            decodeName(nameStart, nameLength, (byte) nameLength, name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.cache.put(45042844, method);
                        }
                        // The first helper turns the source character into a long; the character
                        // goes in as a boxed int because Method.invoke takes Objects.
                        widened = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    long position = state.read;
                    long seed = charKey;
                    long result;
                    try {
                        // Arguments for the mixing helper, in the order of its long, long, long,
                        // int signature: the widened character, its position, the charKey seed and
                        // the caller's key.
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = seed;
                        args[1] = position;
                        args[0] = widened;
                        Object method = ReflectionCache.cache.get(1271561666);
                        if (method == null) {
                            int classId = 2 - ImageFormat.getBitsPerPixel(0);
                            char classKey = (char) (TextUtils.getCapsMode("", 0, 0) + 10171);
                            float maxVolume = AudioTrack.getMaxVolume();
                            Class type = (Class) ReflectionCache.read(classId, classKey,
                                    1273 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                            // The name's seed byte is encodedData[3] minus one, and its length is
                            // one less again; decodeName receives that same value as both length
                            // and offset.
                            byte nameStart = (byte) (encodedData[3] - 1);
                            byte nameLength = (byte) (nameStart - 1);
                            Object[] name = new Object[1];
                            decodeName(nameStart, nameLength, (byte) nameLength, name);
                            method = type.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                            ReflectionCache.cache.put(1271561666, method);
                        }
                        result = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The value is stored at the index captured before any helper call, so the
                    // cursor helper can move state.read without changing where this value lands.
                    mixed[index] = result;
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        // The third helper takes state as both arguments; its result is ignored,
                        // and continue goes back to the loop condition afterwards.
                        Object method = ReflectionCache.cache.get(-214946341);
                        if (method == null) {
                            method = ((Class) ReflectionCache.read(26
                                    - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                    (char) (-16750338 - Color.rgb(0, 0, 0)),
                                    TextUtils.lastIndexOf("", '0', 0, 0) + 1813))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.cache.put(-214946341, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                int index = state.read;
                char source = remember[offset << state.read];
                long widened;
                try {
                    Object[] args = {(int) source};
                    Object method = ReflectionCache.cache.get(45042844);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.read(3
                                - View.combineMeasuredStates(0, 0), (char) KeyEvent.getDeadChar(0, 0),
                                TextUtils.lastIndexOf("", '0') + 1572);
                        byte nameStart = (byte) 0;
                        byte nameLength = (byte) nameStart;
                        Object[] name = new Object[1];
                        decodeName(nameStart, nameLength, (byte) nameLength, name);
                        method = type.getMethod((String) name[0], int.class);
                        ReflectionCache.cache.put(45042844, method);
                    }
                    widened = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long position = state.read;
                long seed = charKey;
                long result;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = seed;
                    args[1] = position;
                    args[0] = widened;
                    Object method = ReflectionCache.cache.get(1271561666);
                    if (method == null) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class type = (Class) ReflectionCache.read(4
                                - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                (char) (10171 - TextUtils.getOffsetAfter("", 0)), TextUtils.getTrimmedLength("") + 1272);
                        byte nameStart = (byte) (encodedData[3] - 1);
                        byte nameLength = (byte) (nameStart - 1);
                        Object[] name = new Object[1];
                        decodeName(nameStart, nameLength, (byte) nameLength, name);
                        method = type.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                        ReflectionCache.cache.put(1271561666, method);
                    }
                    result = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                mixed[index] = result;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.cache.get(-214946341);
                    if (method == null) {
                        int classId = (android.os.Process.myPid() >> 22) + 26;
                        char classKey = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 26878);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        method = ((Class) ReflectionCache.read(classId, classKey,
                                (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 1812))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.cache.put(-214946341, method);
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
            // The second pass narrows each mixed value to its low 16 bits, so a value of 0x10041
            // becomes 'A'.
            char[] chars = new char[length];
            // The cursor must be reset because the first loop leaves it at or past length; the
            // same helper moves it forward again in this loop.
            state.read = 0;
            while (state.read < length) {
                int step = decodeStep + 85;
                decodeRound = step % 128;
                int parity = step % 2;
                chars[state.read] = (char) (int) mixed[state.read];
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.cache.get(-214946341);
                    if (method == null) {
                        int classId = 26 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                        char classKey = (char) (KeyEvent.normalizeMetaState(0) + 26878);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        method = ((Class) ReflectionCache.read(classId, classKey,
                                (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 1811))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.cache.put(-214946341, method);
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
            // The caller reads the finished string from out[0].
            out[0] = new String(chars);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /** Builds a method name from the encoded byte table. */
    private static void decodeName(byte start, int length, short offset, Object[] out) {
        // index is the first table entry read, four entries per unit of offset plus four; for
        // example, offset 1 gives index 8.
        int index = offset * 4 + 4;
        int value = start * 2 + 119;
        byte[] data = encodedData;
        // size is 2 * length + 1, so a length of 2 gives a five-byte name. Because size is odd it
        // is never zero, and a negative length makes the allocation throw.
        int size = length * 2 + 1;
        byte[] bytes = new byte[size];
        int position;
        if (data == null) {
            value = index + -size;
            position = 0;
            index++;
        } else {
            position = 0;
        }
        // Each pass writes the current value and then, until size bytes are written, subtracts the
        // next table byte from it, so every byte after the first depends on all the table bytes
        // read before it.
        while (true) {
            int next = position + 1;
            bytes[position] = (byte) value;
            if (next == size) {
                // This String constructor takes 0 as the high byte, so each byte becomes one char
                // between 0 and 255 with no charset decoding; narrowing value to a byte wraps it
                // modulo 256.
                out[0] = new String(bytes, 0);
                return;
            }
            value += -data[index];
            position = next;
            index++;
        }
    }

    // Throws a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
