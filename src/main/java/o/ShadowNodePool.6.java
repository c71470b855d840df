/*
 * Draws a column made of a fixed header row, then one clickable row for each binder in the list,
 * with a divider between each pair of neighbouring rows. readBinders opens a restart group and
 * emits a column layout node. The node's measure policy, density, layout direction and view
 * configuration come from the composer. The method then walks the list, remembers a press source
 * per row and wraps each row in a click modifier whose handler hands that row's binder to the item
 * callback. After the groups close, a ReadTask is registered with the restart scope so that a
 * recomposition calls readBinders again with the same arguments.
 */
package o;
import androidx.compose.ui.layout.LayoutKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
public final class ShadowNodePool {
    private static int tick;
    private static int tickBase;
    private static char[] charTable;

    /**
     * Lays out the binders in a column: one clickable item per binder, separated by dividers.
     * The item callback receives the clicked binder.
     */
    public static final void readBinders(Context context, List<ExtHubContextBinder> bitmapList,
            Callback1<? super ExtHubContextBinder, Unit> bitmapItems, Modifier releasingGlowsOnScroll,
            TreeComposer composer, int i, int i1) {
        int i2 = ShadowNodePool.tickBase + 61;
        ShadowNodePool.tick = i2 % 128;
        int i3 = i2 % 2;
        // These checks throw before any group is opened, so a null context, list or callback
        // leaves the composer untouched; the modifier and composer are not checked here.
        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter(bitmapList, "");
        Intrinsics.checkNotNullParameter(bitmapItems, "");
        // The key 1247048788 opens the restart group; endRestartGroup near the end must close it,
        // and every group opened in between has to be closed first.
        TreeComposer startRestartGroup = composer.read(1247048788);
        int i4 = 0;
        TypedValue.complexToFraction(0, 0.0F, 0.0F);
        ViewConfiguration.getWindowTouchSlop();
        TextUtils.indexOf("", '0');
        Modifier releasingGlowsOnScroll2;
        // Bit 8 of i1 means no modifier was supplied, so Modifier.Companion is used: i1 = 8 gives
        // 94, which differs from 54, so the default branch runs, while i1 = 0 gives 54 and keeps
        // the modifier the caller passed.
        if (((i1 & 8) != 0 ? 94 : 54) != 54) {
            releasingGlowsOnScroll2 = (Modifier) Modifier.Companion;
            int i5 = ShadowNodePool.tick + 23;
            ShadowNodePool.tickBase = i5 % 128;
            int i6 = i5 % 2;
        } else {
            releasingGlowsOnScroll2 = releasingGlowsOnScroll;
        }
        // A trace label is produced only while tracing is on: write fills os[0] with a string,
        // which is interned and passed to TraceLog.read.
        if (TraceLog.isEnabled()) {
            int i5 = ExpandableListView.getPackedPositionChild(0L) + 88;
            float length = PointF.length(0.0F, 0.0F);
            int i6 = 419 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
            char c = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 15431);
            Object[] os = new Object[1];
            write(i5, i6, c, os);
            TraceLog.read(((String) os[0]).intern());
        }
        // Takes bits of i after shifting right by 9 and masking with 0xe, so i5 is even and at
        // most 14; for example, i = 0x600 gives 3 & 0xe = 2.
        int i5 = i >> 9 & 0xe;
        // Opens the outer column group; it is closed by the last endReplaceableGroup before
        // endRestartGroup.
        startRestartGroup.startGroup(-483455358);
        android.os.Process.getElapsedCpuTime();
        MotionEvent.axisFromString("");
        ViewConfiguration.getScrollDefaultDelay();
        Arrangements arrangements = Arrangements.INSTANCE;
        Arrangements.Vertical verticalArrangement = Arrangements.defaultVertical();
        Alignments.Defaults alignmentDefaults = Alignments.defaults;
        Alignments.Horizontal horizontalAlignment = Alignments.Defaults.defaultHorizontal();
        // Because i5 is at most 14, i6 is 0 or 1, and both masks clear bit 0; for example, i5 = 14
        // gives i6 = 1 and flags 1 & 0x70 | 1 & 0xe = 0, so columnMeasurePolicy always receives 0.
        int i6 = i5 >> 3;
        MeasurePolicy policy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, startRestartGroup,
                i6 & 0x70 | i6 & 0xe);
        startRestartGroup.startGroup(-1323940314);
        ViewConfiguration.getTapTimeout();
        ViewConfiguration.getEdgeSlop();
        ViewConfiguration.getKeyRepeatDelay();
        // Density, layout direction and view configuration are read from composition locals with
        // consume, so the column picks up the values in scope at this point; they are pushed onto
        // the node further down.
        LocalValue<ScreenDensity> changed = (LocalValue) Locals.read();
        TextUtils.getCapsMode("", 0, 0);
        ExpandableListView.getPackedPositionChild(0L);
        ViewConfiguration.getWindowTouchSlop();
        ScreenDensity density = startRestartGroup.consume(changed);
        LocalValue<FlowDirection> changed1 = (LocalValue) Locals.layoutDirection();
        android.os.Process.getThreadPriority(0);
        ViewConfiguration.getTapTimeout();
        Color.green(0);
        FlowDirection direction = startRestartGroup.consume(changed1);
        LocalValue<androidx.compose.ui.platform.ViewConfiguration> changed2 = (LocalValue) Locals.viewConfiguration();
        TextUtils.lastIndexOf("", '0', 0);
        TextUtils.getOffsetAfter("", 0);
        ViewConfiguration.getGlobalActionKeyTimeout();
        androidx.compose.ui.platform.ViewConfiguration settings = startRestartGroup.consume(changed2);
        ComposeUiNode.Companion setters = ComposeUiNode.setters;
        Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, TreeComposer, Integer, Unit> materializer = LayoutKt.materializerOf(releasingGlowsOnScroll2);
        // Emitting a layout node needs a NodeApplier; with any other applier an
        // IllegalStateException is thrown before a node is started.
        if (!(startRestartGroup.getApplier() instanceof NodeApplier)) {
            throw new IllegalStateException("Invalid applier".toString());
        }
        startRestartGroup.addMenuProvider();
        // While the composer is inserting, createNode builds a fresh column node from the factory;
        // otherwise createFullyDrawnExecutor runs and no new node is created.
        if ((startRestartGroup.isInserting() ? 46 : 54) != 54) {
            startRestartGroup.createNode(factory);
        } else {
            startRestartGroup.createFullyDrawnExecutor();
        }
        startRestartGroup.write();
        Intrinsics.checkNotNullParameter(startRestartGroup, "");
        ComposeUiNode.Companion setters1 = ComposeUiNode.setters;
        // The four setters run after write() and before resumeReusing(), pushing the policy,
        // density, direction and view configuration onto the current node in that order.
        ComposeUpdaters.set(startRestartGroup, policy, ComposeUiNode.Companion.write());
        ComposeUiNode.Companion setters2 = ComposeUiNode.setters;
        ComposeUpdaters.set(startRestartGroup, density, ComposeUiNode.Companion.getSetDensity());
        ComposeUiNode.Companion setters3 = ComposeUiNode.setters;
        ComposeUpdaters.set(startRestartGroup, direction, ComposeUiNode.Companion.read());
        ComposeUiNode.Companion setters4 = ComposeUiNode.setters;
        ComposeUpdaters.set(startRestartGroup, settings, ComposeUiNode.Companion.getSetViewConfiguration());
        startRestartGroup.resumeReusing();
        Intrinsics.checkNotNullParameter(startRestartGroup, "");
        // The flag expression always evaluates to 0: i5 << 3 & 0x70 lands in bits 4 to 6, shifting
        // by 9 moves it to bits 13 to 15, the mask 0x1c00 (bits 10 to 12) removes it, and 6 >> 3
        // is 0; for example, i5 = 2 gives 0x2000 & 0x1c00 = 0.
        materializer.invoke(ComposeUpdaters.skippableUpdater(startRestartGroup), startRestartGroup,
                ((i5 << 3 & 0x70) << 9 & 0x1c00 | 6) >> 3 & 0x70);
        startRestartGroup.startGroup(2058660585);
        View.getDefaultSize(0, 0);
        ViewConfiguration.getScrollDefaultDelay();
        Color.red(0);
        ListScope scope = (ListScope) ListScopeInstance.INSTANCE;
        SectionSlots slots = SectionSlots.shared;
        Callback5<SlotScope, SlotState, Float, TreeComposer, Integer, Unit> mainSlot = SectionSlots.mainSlot();
        SectionSlots slots1 = SectionSlots.shared;
        // The header comes before any item: a full-width slot layout built from the shared main
        // and side slots, sized by SizeModifiers.read with 52, where item rows use 64.
        SlotLayout.write(mainSlot, SectionSlots.sideSlot(),
                SizeModifiers.read(SizeModifiers.fillWidth((Modifier) Modifier.Companion),
                52.0F), startRestartGroup, 438, 0);
        startRestartGroup.startGroup(-1351833463);
        // i4 counts the position of each item; it decides whether a divider follows, and the
        // negative check throws only if the count has wrapped past Integer.MAX_VALUE.
        Iterator iterator = ((Iterable) bitmapList).iterator();
        while (true) {
            if ((iterator.hasNext() ? 98 : 83) != 83) {
                Object o2 = iterator.next();
                if (i4 < 0) {
                    throw new ArithmeticException("Index overflow has happened.");
                }
                ExtHubContextBinder binder = (ExtHubContextBinder) o2;
                Modifier itemModifier = SizeModifiers.read(SizeModifiers.fillWidth((Modifier) Modifier.Companion),
                        64.0F);
                startRestartGroup.startGroup(-492369756);
                ViewConfiguration.getWindowTouchSlop();
                MotionEvent.axisFromString("");
                ViewConfiguration.getScrollBarSize();
                // On the first composition of this slot rememberedValue returns the empty marker,
                // so a new PressSourceImpl is stored; later recompositions get the same instance
                // back, so each row keeps its own press state.
                Object o3 = startRestartGroup.rememberedValue();
                TreeComposer.Markers markers = TreeComposer.read;
                if (o3 == TreeComposer.Markers.emptyMarker()) {
                    o3 = (PressSource) new PressSourceImpl();
                    startRestartGroup.read(o3);
                }
                startRestartGroup.endReplaceableGroup();
                // Click handler that passes its binder to the item callback.
                final class ItemClick extends Lambda implements Function0 {
                    private static int tick;
                    private static int write = 1;
                    private Callback1<ExtHubContextBinder, Unit> read;
                    private ExtHubContextBinder binder;

                    @Override
                    public final Object invoke() {
                        int i = tick + 71;
                        write = i % 128;
                        int i1 = i % 2 == 0 ? 1 : 0;
                        notifyClick();
                        Unit primitive;
                        if (i1 != 0) {
                            primitive = Unit.INSTANCE;
                            try {
                                int length = ((Object[]) null).length;
                            } catch (Throwable e) {
                                throw e;
                            }
                        } else {
                            primitive = Unit.INSTANCE;
                        }
                        return primitive;
                    }

                    private void notifyClick() {
                        int i = write + 29;
                        tick = i % 128;
                        if ((i % 2 != 0 ? 95 : 28) != 28) {
                            read.invoke(binder);
                            try {
                                int i1 = 19 / 0;
                            } catch (Throwable e) {
                                throw e;
                            }
                        } else {
                            read.invoke(binder);
                        }
                        int i1 = write + 83;
                        tick = i1 % 128;
                        int i2 = i1 % 2;
                    }

                    /**
                     * super(0) declares arity 0, matching Function0; the callback is stored under
                     * a narrowed generic type, which is sound because it is only ever called with
                     * an ExtHubContextBinder.
                     */
                    ItemClick(Callback1<? super ExtHubContextBinder, Unit> type1,
                            ExtHubContextBinder binder1) {
                        super(0);
                        read = (Callback1<ExtHubContextBinder, Unit>) type1;
                        binder = binder1;
                    }
                }
                // A new ItemClick is built on each composition and captures this iteration's
                // binder, so a click always reports the row that was drawn; the remembered press
                // source and a ripple feed the clickable modifier.
                BinderItem.read(context, binder,
                        ClickModifiers.clickable(itemModifier, (PressSource) o3,
                        Ripples.ripple(false, 0.0F, 0L, startRestartGroup, 0, 7), false, null, null,
                        (Function0) new ItemClick(bitmapItems, binder), 28), startRestartGroup, 72, 0);
                Intrinsics.checkNotNullParameter(bitmapList, "");
                // A divider follows an item only when it is not the last, so n items get n - 1
                // dividers: with three binders dividers come after indexes 0 and 1, and an empty
                // or single-item list gets none.
                if ((i4 < bitmapList.size() - 1 ? 3 : 66) == 3) {
                    int i7 = ShadowNodePool.tick + 27;
                    ShadowNodePool.tickBase = i7 % 128;
                    int i8 = i7 % 2;
                    long l = ThemeColors.divider();
                    float f = 1.0F;
                    // The divider gets a modifier from PaddingModifiers.read with 16 and 0, a
                    // thickness of 1.0 and the colour from ThemeColors.divider().
                    Dividers.divider(PaddingModifiers.read((Modifier) Modifier.Companion,
                            16.0F,
                            0.0F), f, l, startRestartGroup, 438, 0);
                }
                i4++;
                continue;
            }
            // Groups close in the reverse of the order they opened: the item loop group, the slot
            // group, the column node, the group from -1323940314 and then the outer column group.
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            TraceLog.isEnabled();
            // endRestartGroup returns null when nothing needs to be rerun; only a non-null scope
            // gets a ReadTask.
            RestartScope gap = startRestartGroup.endRestartGroup();
            if (gap != null) {
                // Recomposes this list with the same arguments.
                final class ReadTask extends Lambda implements Function2 {
                    private static int tick;
                    private static int tickBase = 1;
                    private Context boundContext;
                    private List<ExtHubContextBinder> boundItems;
                    private Callback1<ExtHubContextBinder, Unit> boundCallback;
                    private Modifier write;
                    private int read;
                    private int defaultMask;

                    private void read(TreeComposer listener) {
                        int i = tickBase + 35;
                        tick = i % 128;
                        int i1 = i % 2;
                        Context context = boundContext;
                        List<ExtHubContextBinder> list = boundItems;
                        Callback1<ExtHubContextBinder, Unit> type = boundCallback;
                        Modifier write1 = write;
                        // Sets bit 0 of the stored flags and then reshapes every 3-bit group: bit
                        // 3k passes through, bit 3k+1 becomes the OR of bits 3k+1 and 3k+2, and
                        // bit 3k+2 stays set only if both were set; for example, 4 | 1 = 0b101
                        // becomes 0b011.
                        int i2 = read | 1;
                        int i3 = 0x12492492 & i2;
                        int i4 = 0x24924924 & i2;
                        ShadowNodePool.readBinders(context, list, type, write1,
                                listener, i2 & 0xc9249249 | (i4 >> 1 | i3) | i3 << 1 & i4,
                                defaultMask);
                        int i5 = tick + 23;
                        tickBase = i5 % 128;
                        int i6 = i5 % 2;
                    }

                    ReadTask(Context context1,
                            List<ExtHubContextBinder> list1,
                            Callback1<? super ExtHubContextBinder, Unit> type1,
                            Modifier scroll3, int i9, int i10) {
                        super(2);
                        boundContext = context1;
                        boundItems = list1;
                        boundCallback = (Callback1<ExtHubContextBinder, Unit>) type1;
                        write = scroll3;
                        read = i9;
                        defaultMask = i10;
                    }

                    @Override
                    public final Object invoke(Object o1, Object o2) {
                        int i;
                        try {
                            int i1 = tickBase + 87;
                            tick = i1 % 128;
                            i = i1 % 2 != 0 ? 0 : 1;
                        } catch (Exception e) {
                            throw e;
                        }
                        TreeComposer listener = (TreeComposer) o1;
                        Number number = (Number) o2;
                        read(listener);
                        Unit primitive = Unit.INSTANCE;
                        if (i != 1) {
                            try {
                                int length = ((Object[]) null).length;
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                        int i1 = tickBase + 25;
                        tick = i1 % 128;
                        int i2 = i1 % 2;
                        return primitive;
                    }
                }
                // The captured modifier is releasingGlowsOnScroll2, with the default already
                // applied, while i and i1 are passed on as received, so bit 8 of i1 still selects
                // the default again on the rerun.
                gap.write((Function2) new ReadTask(context,
                        bitmapList, bitmapItems, releasingGlowsOnScroll2, i, i1));
            }
            return;
        }
    }
}
