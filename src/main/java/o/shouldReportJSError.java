/*
 * Draws a horizontal row of `length` circle images in Jetpack Compose, showing the circle at
 * position `index` with the selected drawable and the large size and every other circle with the
 * unselected drawable and the small size. buildLayout works out the changed flags, then either
 * skips or emits a Row layout node and its image children. After it ends the restart group, it
 * registers RestartCallback, which calls buildLayout again with the same arguments when the scope
 * is recomposed. decodeText makes the image content descriptions and the trace name from charTable
 * through methods looked up by reflection and cached. decodeBytes builds the names of two of those
 * methods. The counter fields are shared between all of these methods; each one is overwritten
 * with another counter plus a constant, modulo 128.
 */
package o;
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
import androidx.compose.foundation.ImageKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.runtime.Composer;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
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
/**
 * Has only static members; callers use buildLayout, and the rest supports it.
 */
public final class shouldReportJSError {
    /**
     * Read by decodeBytes as the list of step amounts subtracted from its running byte value.
     */
    public static final byte[] encodedData = {};
    public static final int keyBase;
    /**
     * These four counters keep values in 0..127 because each write is some counter plus a
     * constant, modulo 128; in some places the parity of that sum picks a branch.
     */
    private static int slotCounter;
    private static int slotIndex;
    private static int counterA;
    private static int counterB;
    /**
     * Passed unchanged as the third argument of the mixing method in decodeText, once for every
     * character.
     */
    private static long seed;
    /**
     * Source characters for decodeText, read at param2 plus or minus the current position.
     */
    private static char[] charTable;

    // Restarts buildLayout with the same arguments when the group is recomposed.
    static final class RestartCallback extends Lambda implements Function2 {
        /**
         * Shared by every RestartCallback and updated modulo 128 on each call.
         */
        private static int counterC;
        private static int counterD = 1;
        /**
         * The five fields keep buildLayout's arguments: length, index, modifier, changed flags and
         * default flags, in that order.
         */
        private int firstArg;
        private int secondArg;
        private Modifier scroll;
        private int thirdArg;
        private int fourthArg;

        /**
         * super(2) marks this as a two-argument function, matching the (Composer, Integer) shape
         * that Compose passes to a restart scope.
         */
        RestartCallback(int length, int index, Modifier scroll, int changed, int defaults) {
            super(2);
            this.firstArg = length;
            this.secondArg = index;
            this.scroll = scroll;
            this.thirdArg = changed;
            this.fourthArg = defaults;
        }

        /**
         * Casts the first argument to the Composer and calls buildLayout through applyListener; it
         * reads nothing from the second argument beyond casting it to Number, and it returns Unit.
         */
        @Override
        public final Object invoke(Object first, Object second) {
            // Counter bookkeeping only; localB is not read afterwards.
            int localA = counterC + 51;
            counterD = localA % 128;
            int localB = localA % 2;
            Composer listener = (Composer) first;
            Number number = (Number) second;
            applyListener(listener);
            Unit prim = Unit.INSTANCE;
            int localC = counterC + 111;
            counterD = localC % 128;
            if ((localC % 2 == 0 ? 82 : 32) != 32) {
                try {
                    int x = 37 / 0;
                    return prim;
                } catch (Throwable t) {
                    throw t;
                }
            }
            return prim;
        }

        /**
         * Rebuilds the changed flags for a recomposition call and calls buildLayout with the
         * stored arguments and the given Composer.
         */
        private void applyListener(Composer listener) {
            int localA = counterC + 17;
            counterD = localA % 128;
            int localB = localA % 2;
            int first = firstArg;
            int second = secondArg;
            Modifier scroll = this.scroll;
            // Setting bit 0 forces the restarted call to run its body instead of skipping on the
            // force check.
            int third = this.thirdArg | 1;
            int t1 = 0x12492492;
            int t2 = 0x24924924;
            int v1 = t1 & third;
            int v2 = t2 & third;
            int v3 = 0xC9249249;
            // Keeps bit 0 and every third high bit, then ORs the two state bits of each 3-bit
            // parameter group together into the low bit. Together with v5 this maps a group's
            // 2-bit state 10 to 01 and leaves 01 and 11 unchanged. Example: third = 5 gives v1 =
            // 0, v2 = 4, v4 = 1 | 2 = 3, v5 = 0, so 3 is passed on.
            int v4 = (third & v3) | (v1 | (v2 >> 1));
            int v5 = (v1 << 1) & v2;
            // The original defaults are passed again, so a defaulted modifier is replaced again on
            // the restarted call.
            shouldReportJSError.buildLayout(first, second, scroll, listener, v4 | v5, this.fourthArg);
            int localC = counterC + 41;
            counterD = localC % 128;
            if ((localC % 2 != 0 ? 0 : 1) != 0) {
                try {
                    Object z = null;
                    z.hashCode();
                    return;
                } catch (Throwable t) {
                    throw t;
                }
            }
        }
    }

    static {
        keyBase = 82;
        slotCounter = 0;
        slotIndex = 1;
        counterA = 0;
        counterB = 1;
        seed = 8170348982225470648L;
        charTable = new char[]{};
    }

    /**
     * Composable body. In `changed`, each parameter uses 3 bits starting at bit 1: length at bits
     * 1-3, index at bits 4-6, scroll at bits 7-9. In `defaults`, bits 0, 1 and 2 mark the
     * parameters that use their default.
     */
    public static final void buildLayout(int length, int index, Modifier scroll, Composer composer, int changed, int defaults) {
        Modifier scrollTemp = scroll;
        // The group key -567344532 has to match the key given to traceEventStart and has to stay
        // stable between compositions; endRestartGroup closes this group.
        Composer composerTemp = composer.startRestartGroup(-567344532);

        int changedTemp = changed;
        Drawable.resolveOpacity(0, 0);
        MotionEvent.axisFromString("");
        ViewConfiguration.getMaximumDrawingCacheSize();
        // A defaulted length is marked with 6 (binary 110 in its slot). Otherwise, when the caller
        // left its state unknown (changed & 14 is 0), the composer compares it with the stored
        // value: 4 means it differs, 2 means it is the same.
        if ((defaults & 1) != 0) {
            changedTemp |= 6;
        } else if (((changed & 14) == 0 ? 91 : 18) != 91) {
            // no change
        } else {
            int localA = counterB + 97;
            counterA = localA % 128;
            int localB = localA % 2;
            changedTemp |= (composerTemp.changed(length) ? 4 : 2);
        }

        // Same scheme for index in bits 4-6: 48 when defaulted, otherwise 32 for a new value or 16
        // for an equal one when the caller gave no state.
        if ((defaults & 2) != 0) {
            changedTemp |= 48;
        } else {
            if (((changed & 112) == 0 ? 1 : 0) != 0) {
                int flag;
                if ((composerTemp.changed(index) ? 37 : 3) != 3) {
                    int localA = counterA + 19;
                    counterB = localA % 128;
                    int localB = localA % 2;
                    flag = 32;
                } else {
                    flag = 16;
                }
                changedTemp |= flag;
            }
        }

        // fourth stays non-zero when the modifier is defaulted; it is used again below to replace
        // scroll with Modifier.Companion.
        int fourth = defaults & 4;
        if (fourth != 0) {
            changedTemp |= 384;
        } else {
            // The scroll modifier is compared only when its 3 bits (mask 896) are zero; the result
            // is 256 for changed or 128 for unchanged.
            if ((changed & 896) == 0) {
                int localA = counterB + 49;
                counterA = localA % 128;
                int flag;
                if (localA % 2 != 0) {
                    boolean scrollChanged = composerTemp.changed(scroll);
                    int unused = ((Object[]) null).length;
                    flag = scrollChanged ? 256 : 128;
                } else {
                    flag = composerTemp.changed(scroll) ? 256 : 128;
                }
                changedTemp |= flag;
            }
        }

        // Masking with 0x2db keeps bit 0 plus the low and high state bits of every group. It
        // equals 146 only when bit 0 is clear and all three parameters are marked unchanged, for
        // example 2 | 16 | 128 = 146. Only then, and only while the composer is skipping, is the
        // body skipped.
        boolean cond = (changedTemp & 0x2db) == 146;
        if (!cond || !composerTemp.getSkipping()) {
            if (fourth != 0) {
                int localA = counterB + 53;
                counterA = localA % 128;
                int localB = localA % 2;
                // Put in place before the modifier is used for the node and before it is stored in
                // the restart callback.
                scrollTemp = (Modifier) Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                int localA = counterB + 75;
                counterA = localA % 128;
                int localB = localA % 2;
                long l = SystemClock.elapsedRealtimeNanos();
                // elapsedRealtimeNanos is positive on a running device, so num1 is 102, the length
                // of the decoded trace name; num2 is 22 when the minimum volume is 0.0.
                int num1 = 103 - (l < 0L ? -1 : l == 0L ? 0 : 1);
                float f = AudioTrack.getMinVolume();
                int num2 = 22 - (f > 0.0F ? 1 : f == 0.0F ? 0 : -1);
                long l2 = SystemClock.elapsedRealtimeNanos();
                char num3 = (char) (8753 - (l2 < 0L ? -1 : l2 == 0L ? 0 : 1));
                Object[] args = new Object[1];
                decodeText(num1, num2, num3, args);
                // The key matches the one given to startRestartGroup; -1 means there is no second
                // flags word.
                ComposerKt.traceEventStart(-567344532, changedTemp, -1, ((String) args[0]).intern());
            }
            Arrangement spanAction = Arrangement.INSTANCE;
            // The spacing between the circles is the large size; the arrangement also carries
            // centre-horizontal alignment.
            float f = Dimens.current().largeSize();
            Alignment.Companion read = Alignment.Companion;
            Arrangement.Horizontal icoParcelizer = Arrangements.spacedBy(f,
                    Alignment.Companion.getCenterHorizontally());
            Alignment.Companion r2 = Alignment.Companion;
            Alignment.Vertical icoParcelizer2 = Alignment.Companion.getCenterVertically();
            // Shifts scroll's flag bits (bits 7-9) down into slot 1-3 for the Row's modifier and
            // ORs in 432, which marks the arrangement and alignment slots as static (binary 11 in
            // each).
            int bitwiseVal = ((changedTemp >> 6) & 14) | 432;
            // Opens the Row group; each startReplaceableGroup and startNode here is closed in
            // reverse order after the loop.
            composerTemp.startReplaceableGroup(693286680);
            ExpandableListView.getPackedPositionGroup(0L);
            ViewConfiguration.getLongPressTimeout();
            TextUtils.getOffsetAfter("", 0);
            int shifted = bitwiseVal >> 3;
            // Passes only the arrangement and alignment slots. With bitwiseVal = 432, shifted is
            // 54 and (54 & 14) | (54 & 112) is 54.
            final MeasurePolicy drawableRes = RowKt.rowMeasurePolicy(icoParcelizer, icoParcelizer2, composerTemp,
                    (shifted & 14) | (shifted & 112));
            // Opens the Layout group; density, layout direction and view configuration are read
            // from the composition locals and later set on the node.
            composerTemp.startReplaceableGroup(-1323940314);
            android.os.Process.getElapsedCpuTime();
            View.combineMeasuredStates(0, 0);
            TextUtils.getOffsetBefore("", 0);
            final CompositionLocal<Density> intAccessor = (CompositionLocal<Density>) CompositionLocalsKt.getLocalDensity();
            SystemClock.elapsedRealtimeNanos();
            View.resolveSizeAndState(0, 0, 0);
            ViewConfiguration.getJumpTapTimeout();
            final Density intAccessorVal = composerTemp.consume(intAccessor);
            final CompositionLocal<LayoutDirection> dimenAccessor = (CompositionLocal<LayoutDirection>) CompositionLocalsKt.getLocalLayoutDirection();
            ExpandableListView.getPackedPositionGroup(0L);
            ViewConfiguration.getPressedStateDuration();
            TextUtils.indexOf("", "");
            final LayoutDirection dimenVal = composerTemp.consume(dimenAccessor);
            final CompositionLocal<androidx.compose.ui.platform.ViewConfiguration> colorStateAccessor = (CompositionLocal<androidx.compose.ui.platform.ViewConfiguration>) CompositionLocalsKt.getLocalViewConfiguration();
            KeyEvent.getMaxKeyCode();
            TextUtils.indexOf("", '0', 0);
            ExpandableListView.getPackedPositionForChild(0, 0);
            final androidx.compose.ui.platform.ViewConfiguration colorStateVal = composerTemp.consume(colorStateAccessor);
            ComposeUiNode.Companion scheme = ComposeUiNode.Companion;
            // Factory that creates a new layout node when the composer is inserting.
            Function0<ComposeUiNode> fieldInfo = ComposeUiNode.Companion.getConstructor();
            // Builds the function that applies the resolved modifier to the node; it is invoked
            // once the node's properties are set.
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> clearReturned = LayoutKt.materializerOf(scrollTemp);
            // A mismatched applier cannot hold layout nodes, so composition stops with
            // IllegalStateException before any node is started.
            if (!(composerTemp.getApplier() instanceof Applier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            composerTemp.startNode();
            // A new node is created on first composition; on later compositions the existing node
            // at this position is reused.
            if ((composerTemp.getInserting() ? 17 : 14) != 14) {
                composerTemp.createNode(fieldInfo);
            } else {
                composerTemp.useNode();
            }
            // Reusing is turned off while the node's properties are updated and turned back on
            // afterwards.
            composerTemp.disableReusing();
            Intrinsics.checkNotNullParameter(composerTemp, "");
            ComposeUiNode.Companion innerScheme = ComposeUiNode.Companion;
            // Sets the measure policy, density, layout direction and view configuration on the
            // node, in that order, through ComposeUpdaters.set.
            ComposeUpdaters.set(composerTemp, drawableRes, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUiNode.Companion innerScheme2 = ComposeUiNode.Companion;
            ComposeUpdaters.set(composerTemp, intAccessorVal, ComposeUiNode.Companion.getSetDensity());
            ComposeUiNode.Companion innerScheme3 = ComposeUiNode.Companion;
            ComposeUpdaters.set(composerTemp, dimenVal, ComposeUiNode.Companion.getSetLayoutDirection());
            ComposeUiNode.Companion innerScheme4 = ComposeUiNode.Companion;
            ComposeUpdaters.set(composerTemp, colorStateVal, ComposeUiNode.Companion.getSetViewConfiguration());
            composerTemp.enableReusing();
            Intrinsics.checkNotNullParameter(composerTemp, "");

            // Every mask here is a constant. Moving bits 4-6 by 9 places puts them at 13-15, which
            // & 7168 clears, so intInner is 6, and (6 >> 3) & 112 passes 0 to the materializer.
            int intInner = ((((bitwiseVal << 3) & 112) << 9) & 7168) | 6;

            clearReturned.invoke(ComposeUpdaters.skippableUpdater(composerTemp), composerTemp, (intInner >> 3) & 112);
            composerTemp.startReplaceableGroup(2058660585);
            ExpandableListView.getPackedPositionGroup(0L);
            TextUtils.indexOf("", '0');
            TextUtils.getTrimmedLength("");
            RowScope rowScope = (RowScope) RowScopeInstance.INSTANCE;
            // Wraps the loop of images; the two branches inside use different group keys, so
            // moving the selection swaps which group sits at a position instead of changing it in
            // place.
            composerTemp.startReplaceableGroup(-483218010);
            int currState = 0;
            // Emits one image for each position from 0 to length - 1; a length of zero or less
            // emits no images but still builds the empty Row.
            while (currState < length) {
                int loopCounter = counterA + 1;
                counterB = loopCounter % 128;
                int loopMod = loopCounter % 2;
                // True when this position is not the selected one; an index outside 0..length-1
                // leaves every circle unselected.
                if ((currState == index ? 36 : 32) != 36) {
                    composerTemp.startReplaceableGroup(206532720);
                    // Unselected circle. Its modifier comes from getVisibleInsets.withSize and
                    // read, both given the small size.
                    final Painter drawTemp = PainterLoader.load(com.ixvoza.mpesa.R.drawable.oobe_circle_no_selection, composerTemp);
                    Modifier latestScroll = getVisibleInsets.read(getVisibleInsets.withSize(
                            (Modifier) Modifier.Companion,
                            Dimens.current().smallSize()), Dimens.current().smallSize());
                    long zoomTime = SystemClock.currentThreadTimeMillis();
                    // On a running device currentThreadTimeMillis is not below -1, so firstLen is
                    // 25. elapsedRealtimeNanos is positive, so firstOffset is 301, and offsetChar
                    // is 0.
                    int firstLen = (zoomTime < -1L ? -1 : zoomTime == -1L ? 0 : 1) + 24;
                    long elapsedTime = SystemClock.elapsedRealtimeNanos();
                    int firstOffset = (elapsedTime < 0L ? -1 : elapsedTime == 0L ? 0 : 1) + 300;
                    char offsetChar = (char) View.resolveSizeAndState(0, 0, 0);

                    Object[] encodedHolder = new Object[1];
                    decodeText(firstLen, firstOffset, offsetChar, encodedHolder);
                    String decodedStr = ((String) encodedHolder[0]).intern();
                    // 432 marks the description and modifier as static. Default mask 120 sets bits
                    // 3-6, so Image uses its own defaults for alignment, content scale, alpha and
                    // color filter, and the null and 0.0F arguments are not used.
                    ImageKt.Image(drawTemp, decodedStr, latestScroll, null, null, 0.0F, null,
                            composerTemp, 432, 120);
                    composerTemp.endReplaceableGroup();
                } else {
                    composerTemp.startReplaceableGroup(206532370);
                    // Selected circle, drawn with the selected drawable and sized with the large
                    // size in both helper calls.
                    final Painter drawThird = PainterLoader.load(com.ixvoza.mpesa.R.drawable.oobe_circle_selected, composerTemp);
                    Modifier selectedScroll = getVisibleInsets.read(getVisibleInsets.withSize(
                            (Modifier) Modifier.Companion,
                            Dimens.current().largeSize()), Dimens.current().largeSize());
                    // selLen is 25 while the maximum drawing cache size is below 2^24.
                    // getPackedPositionChild(0L) returns -1 for a group-type position, so
                    // innerShift is 301; getOffsetAfter("", 0) gives 0.
                    int selLen = 25 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                    int innerShift = ExpandableListView.getPackedPositionChild(0L) + 302;
                    char offChar = (char) TextUtils.getOffsetAfter("", 0);

                    Object[] encodedRaw2 = new Object[1];
                    decodeText(selLen, innerShift, offChar, encodedRaw2);
                    String decStr = ((String) encodedRaw2[0]).intern();
                    ImageKt.Image(drawThird, decStr, selectedScroll, null, null, 0.0F, null,
                            composerTemp, 432, 120);
                    composerTemp.endReplaceableGroup();
                }

                ++currState;
            }

            // Closes the content group, the 2058660585 group, the node, the Layout group and the
            // Row group, the reverse of the order they were opened.
            composerTemp.endReplaceableGroup();
            composerTemp.endReplaceableGroup();
            composerTemp.endNode();
            composerTemp.endReplaceableGroup();
            composerTemp.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                int flagCheck = counterA + 3;
                counterB = flagCheck % 128;
                int modResult = flagCheck % 2;
            }
        } else {
            // When skipping, the composer keeps everything this group emitted last time.
            composerTemp.skipToGroupEnd();
        }

        // endRestartGroup returns null when nothing in this group can be recomposed on its own, so
        // no callback is registered.
        ScopeUpdateScope gap = composerTemp.endRestartGroup();
        if (gap != null) {
            // Passes the original `changed` rather than changedTemp, and the modifier after the
            // default was put in place; RestartCallback re-encodes the flags itself.
            gap.updateScope((Function2) (new RestartCallback(length, index, scrollTemp, changed, defaults)));
        }
    }

    // Builds a string from charTable, mixing each character through reflectively looked-up methods.
    private static void decodeText(int param1, int param2, char param3, Object[] param4) {
        try {
            // index.read is the shared position for both phases, and it is handed to the reflected
            // step method as both of its arguments.
            IndexHolder index = new IndexHolder();
            // param1 is the output length: one long and one char for every position.
            long[] longs = new long[param1];
            index.read = 0;

            int flagStart = slotCounter + 77;
            slotIndex = flagStart % 128;
            int modVal = flagStart % 2;

            while (true) {
                // True once index.read reaches param1; this switches from the mixing phase to
                // copying into characters. The mixing phase moves forward only through the step
                // call, so it depends on that method changing index.read.
                if ((index.read < param1 ? 76 : 48) != 76) {
                    // Each mixed long is cut to its low 16 bits as a char.
                    char[] charAtTable = new char[param1];
                    index.read = 0;

                    while (index.read < param1) {
                        int flagOffset = slotCounter + 61;
                        slotIndex = flagOffset % 128;
                        int offsetMod = flagOffset % 2;

                        // Progress here also depends on the step method changing index.read.
                        charAtTable[index.read] = (char) (int) longs[index.read];
                        try {
                            Object[] stepArgs = new Object[2];
                            stepArgs[1] = index;
                            stepArgs[0] = index;
                            // Every reflected method is looked up once, stored in methodCache
                            // under a fixed integer key, and reused after that; the three keys
                            // here are shared by every branch that calls the same method.
                            Object cachedStep = ReflectionCache.methodCache.get(-214946341);
                            if (cachedStep == null) {
                                cachedStep = ((Class) ReflectionCache.read(TextUtils.indexOf("", "", 0) + 26,
                                        (char) (26878 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)),
                                        (ViewConfiguration.getFadingEdgeLength() >> 16) + 1812))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-214946341, cachedStep);
                            }
                            ((Method) cachedStep).invoke(null, stepArgs);
                        } catch (Throwable e) {
                            // Method.invoke wraps an exception thrown inside the target in
                            // InvocationTargetException, so the cause is rethrown when present and
                            // the caller sees the real exception.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }

                    // The result is returned through param4[0] instead of a return value.
                    param4[0] = new String(charAtTable);
                    return;
                }

                int localFlag = slotIndex + 15;
                slotCounter = localFlag % 128;
                // The parity of the counter sum decides whether charTable is read at param2 - i
                // (odd) or param2 + i (even) for this position.
                if (localFlag % 2 != 0) {
                    int innerIndex = index.read;
                    char charAtVal = charTable[param2 - index.read];
                    long longVal1;
                    try {
                        Object[] castParams1 = {(int) charAtVal};
                        // Turns the character into a long through a one-int static method whose
                        // name comes from decodeBytes(0, 0, 0).
                        Object cachedInvoke1 = ReflectionCache.methodCache.get(45042844);
                        if (cachedInvoke1 == null) {
                            int classLen = 3 - ExpandableListView.getPackedPositionGroup(0L);
                            char classKey = (char) KeyEvent.keyCodeFromString("");
                            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Class listClass1 = (Class) ReflectionCache.read(classLen, classKey,
                                    1572 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1));
                            byte group1 = 0;
                            byte group2 = group1;
                            Object[] methodArgs1 = new Object[1];
                            // With init1 = 0, decodeBytes builds a single-character name.
                            decodeBytes(group1, group2, group2, methodArgs1);
                            cachedInvoke1 = listClass1.getMethod((String) methodArgs1[0], int.class);
                            ReflectionCache.methodCache.put(45042844, cachedInvoke1);
                        }
                        // Unboxes the returned Long; a null result would throw
                        // NullPointerException here.
                        longVal1 = (Long) ((Method) cachedInvoke1).invoke(null, castParams1);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    long mixVal1 = index.read;
                    long invokeArg1 = seed;
                    long mixed1;
                    try {
                        Object[] paramArgs1 = new Object[4];
                        paramArgs1[3] = (int) param3;
                        paramArgs1[2] = invokeArg1;
                        paramArgs1[1] = mixVal1;
                        paramArgs1[0] = longVal1;
                        // The mixing method takes the looked-up value, the position, seed and
                        // param3, in that argument order, and its result is kept in longs at the
                        // position read before the call.
                        Object cachedInvoke2 = ReflectionCache.methodCache.get(1271561666);
                        if (cachedInvoke2 == null) {
                            Class preMirror = (Class) ReflectionCache.read(3 - KeyEvent.normalizeMetaState(0),
                                    (char) (10219 - AndroidCharacter.getMirror('0')), 1272 - Color.red(0));
                            byte baseVal1 = 0;
                            byte idx1 = baseVal1;
                            Object[] params1 = new Object[1];
                            decodeBytes(baseVal1, idx1, (byte) (idx1 + 1), params1);
                            cachedInvoke2 = preMirror.getMethod((String) params1[0], long.class, long.class, long.class, int.class);
                            ReflectionCache.methodCache.put(1271561666, cachedInvoke2);
                        }
                        mixed1 = (Long) ((Method) cachedInvoke2).invoke(null, paramArgs1);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    // innerIndex was captured before the reflected calls, so the store lands at
                    // the position that was read even if those calls change index.read.
                    longs[innerIndex] = mixed1;
                    try {
                        Object[] castParams2 = new Object[2];
                        castParams2[1] = index;
                        castParams2[0] = index;
                        Object cachedInvoke3 = ReflectionCache.methodCache.get(-214946341);
                        if (cachedInvoke3 == null) {
                            int classLen = Color.green(0) + 26;
                            long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                            cachedInvoke3 = ((Class) ReflectionCache.read(classLen,
                                    (char) ((packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1) + 26878),
                                    MotionEvent.axisFromString("") + 1813))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-214946341, cachedInvoke3);
                        }
                        ((Method) cachedInvoke3).invoke(null, castParams2);
                        // Skips the even-parity block below and returns to the loop check.
                        continue;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }

                int innerIndex2 = index.read;
                // Even-parity path: the same three steps as the odd path, but it reads forward
                // from param2.
                char charAtVal2 = charTable[param2 + index.read];
                long longVal2;
                try {
                    Object[] castParams3 = {(int) charAtVal2};
                    Object cachedInvoke4 = ReflectionCache.methodCache.get(45042844);
                    if (cachedInvoke4 == null) {
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class listClass2 = (Class) ReflectionCache.read(
                                3 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                                (char) KeyEvent.getDeadChar(0, 0), (ViewConfiguration.getScrollBarSize() >> 8) + 1571);
                        byte group1 = 0;
                        byte group2 = group1;
                        Object[] methodArgs2 = new Object[1];
                        decodeBytes(group1, group2, group2, methodArgs2);
                        cachedInvoke4 = listClass2.getMethod((String) methodArgs2[0], int.class);
                        ReflectionCache.methodCache.put(45042844, cachedInvoke4);
                    }
                    longVal2 = (Long) ((Method) cachedInvoke4).invoke(null, castParams3);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                long mixVal2 = index.read;
                long invokeArg2 = seed;
                long mixed2;
                try {
                    Object[] paramArgs2 = new Object[4];
                    paramArgs2[3] = (int) param3;
                    paramArgs2[2] = invokeArg2;
                    paramArgs2[1] = mixVal2;
                    paramArgs2[0] = longVal2;
                    Object cachedInvoke5 = ReflectionCache.methodCache.get(1271561666);
                    if (cachedInvoke5 == null) {
                        int classLen = 3 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                        char classKey = (char) (10170 - TextUtils.indexOf("", '0'));
                        float maxVolume = AudioTrack.getMaxVolume();
                        Class preMirror2 = (Class) ReflectionCache.read(classLen, classKey,
                                1273 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                        byte baseVal2 = 0;
                        byte idx2 = baseVal2;
                        Object[] params2 = new Object[1];
                        decodeBytes(baseVal2, idx2, (byte) (idx2 + 1), params2);
                        cachedInvoke5 = preMirror2.getMethod((String) params2[0], long.class, long.class, long.class, int.class);
                        ReflectionCache.methodCache.put(1271561666, cachedInvoke5);
                    }
                    mixed2 = (Long) ((Method) cachedInvoke5).invoke(null, paramArgs2);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                longs[innerIndex2] = mixed2;
                try {
                    Object[] castParams4 = new Object[2];
                    castParams4[1] = index;
                    castParams4[0] = index;
                    Object cachedInvoke6 = ReflectionCache.methodCache.get(-214946341);
                    if (cachedInvoke6 == null) {
                        int classLen = 25 - TextUtils.lastIndexOf("", '0');
                        char classKey = (char) (26878 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                        long uptime = SystemClock.uptimeMillis();
                        cachedInvoke6 = ((Class) ReflectionCache.read(classLen, classKey,
                                1813 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-214946341, cachedInvoke6);
                    }
                    ((Method) cachedInvoke6).invoke(null, castParams4);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable e) {
            // Any Throwable, checked ones included, leaves decodeText unchanged through rethrow.
            throw rethrow(e);
        }
    }

    /**
     * Builds a string of 1 - 2 * init1 bytes. Each byte is the running value, which starts at 2 *
     * init3 + 119 and then has the next encodedData entry subtracted. The first entry read is at
     * index 4 - 2 * init2.
     */
    private static void decodeBytes(byte init1, byte init2, byte init3, Object[] nullableArgs) {
        byte[] data = encodedData;

        // With init1 = 0, outLen is 1, so only the first byte is stored and the method returns
        // before encodedData is indexed.
        int outLen = 1 - init1 * 2;
        int skipAmount = 3 - init2 * 2;
        int base = init3 * 2 + 119;
        byte[] decoded = new byte[outLen];

        int endIndex = outLen - 1;
        int offset = 0;
        if (data == null) {
            // Taken only when encodedData is null.
            base = -skipAmount + base;
        }

        while (true) {
            skipAmount++;
            // skipAmount is incremented before the store, so the entry read for the next byte sits
            // one past the starting offset.
            decoded[offset] = (byte) base;
            if (offset == endIndex) {
                // The two-argument String constructor with high byte 0 maps each byte to the char
                // of the same low 8 bits.
                nullableArgs[0] = new String(decoded, 0);
                return;
            }
            offset++;
            // Subtracting each data byte in turn makes every output byte depend on all the entries
            // read before it.
            base = -data[skipAmount] + base;
        }
    }

    /**
     * Because of generic erasure, the cast to T is unchecked, so the original Throwable is thrown
     * as it is without being declared. The RuntimeException return type lets callers write `throw
     * rethrow(e)` so the compiler sees that the method ends there.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
