/*
 * Renders a search results section through a composer. The section is a column holding a header
 * with a "see all" link, followed by a row with one clickable entry per item of the list. read
 * builds the layout and gives each entry an ItemClickLambda. That lambda maps the entry's Item to
 * a SearchResult and hands it to the callback, while the header link gets a remembered function
 * built from the same callback. At its end read registers a RestartLambda with the current scope,
 * so a recomposition calls read again with the same list, callback, scroll state and flags.
 * ContentLambdaSource builds trace section names at run time through afterTextChanged and
 * decodeName, looking up helper methods by reflection and caching them in ReflectionCache.METHODS.
 */
package o;

import androidx.compose.runtime.Composer;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ixvoza.mpesa.v2.ui.dashboard.search.model.SearchResult;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
/**
 * Holds only static members; read and its lambda classes keep no instance state in this outer
 * class.
 */
public final class ShadowNodePool {
    public static final byte[] EMPTY_BYTES = {};
    public static final int DECODE_SEED;
    private static int LOW_SLOT;
    private static int HIGH_SLOT;
    private static int writeIndex;
    private static int readIndex;
    private static char[] decodeChars;

    // Search results section: a "see all" header row followed by one row per item.
    public static final void read(List<? extends Item> list, Callback<? super SearchResult, Unit> type, ScrollState scroll,
            Composer listener, int i, int i1) {
        Gravity.getAbsoluteGravity(0, 0);
        ImageFormat.getBitsPerPixel(0);
        View.resolveSize(0, 0);
        Intrinsics.write(list, "");
        Intrinsics.write(type, "");
        // Opens the restart group keyed -975284324; composer2 is the composer used for every
        // group, node and remembered value below.
        Composer composer2 = listener.startRestartGroup(-975284324);
        TextUtils.getOffsetAfter("", 0);
        android.os.Process.getThreadPriority(0);
        ExpandableListView.getPackedPositionGroup(0L);
        ScrollState scroll1;
        // Bit 4 of i1 marks the scroll argument as omitted: with i1 = 4 the section uses
        // ScrollState.DEFAULT, and with i1 = 0 the caller's scroll is kept. RestartLambda stores
        // scroll1 together with the same i1, so a rerun makes the same choice.
        if ((i1 & 4) != 0) {
            int i2 = ShadowNodePool.writeIndex + 99;
            ShadowNodePool.readIndex = i2 % 128;
            int i3 = i2 % 2;
            scroll1 = (ScrollState) ScrollState.DEFAULT;
        } else {
            scroll1 = scroll;
        }
        // Only when tracing is on, write places a section name in os[0] and a trace section is
        // opened with it; the process id and timeout shifts only feed write's arguments.
        if (Trace.isEnabled()) {
            int i2 = ShadowNodePool.readIndex + 57;
            ShadowNodePool.writeIndex = i2 % 128;
            int i3 = i2 % 2;
            int i4 = (android.os.Process.myPid() >> 22) + 96;
            int i5 = 812 - (ViewConfiguration.getJumpTapTimeout() >> 16);
            char c = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            Object[] os = new Object[1];
            write(i4, i5, c, os);
            Trace.begin(((String) os[0]).intern());
            int i6 = ShadowNodePool.readIndex + 55;
            ShadowNodePool.writeIndex = i6 % 128;
            int i7 = i6 % 2;
        }
        // Moves bits 7 to 9 of i down by six and keeps bits 1 to 3, which become the layout flags.
        // Example: i = 0x80 gives 2, while i = 0x40 gives 0 because the result bit 0 is masked
        // off.
        int i2 = i >> 6 & 0xe;
        composer2.startReplaceableGroup(-483455358);
        ViewConfiguration.getTouchSlop();
        ViewConfiguration.getTapTimeout();
        TextUtils.getOffsetBefore("", 0);
        Layouts layouts = Layouts.INSTANCE;
        Layouts.VerticalArrangement columnArrangement = Layouts.getColumnArrangement();
        Alignments.Companion alignments = Alignments.COMPANION;
        Alignments.HorizontalAlignment columnAlignment = Alignments.Companion.getColumnAlignment();
        // i2 is at most 14, so i3 = i2 >> 3 is 0 or 1, and masking with 0xe and 0x70 leaves 0.
        // ColumnPolicy.create therefore always receives flags 0 here.
        int i3 = i2 >> 3;
        MeasurePolicy createAgain = ColumnPolicy.create(columnArrangement, columnAlignment, composer2,
                i3 & 0xe | i3 & 0x70);
        composer2.startReplaceableGroup(-1323940314);
        View.combineMeasuredStates(0, 0);
        ViewConfiguration.getScrollFriction();
        TextUtils.indexOf("", "", 0, 0);
        // Reads three composition locals before the node exists; they are written onto the column
        // node below through Updater.write, each paired with a setter from ColorScheme.Holder.
        StateHolder consume = (StateHolder) composer2.consume((LocalKey) Keys.read());
        DirectionHolder consume2 = (DirectionHolder) composer2.consume((LocalKey) Keys.getMeasurePolicy());
        ConfigHolder consume3 = (ConfigHolder) composer2.consume((LocalKey) Keys.getLayoutDirection());
        ColorScheme.Holder holder = ColorScheme.HOLDER;
        Function0<ColorScheme> info = ColorScheme.Holder.info();
        // consume4 is built from scroll1 now but invoked only after the node's values have been
        // written, so the content sees a fully set-up node.
        Function3<ComposableWrapper<ColorScheme>, Composer, Integer, Unit> consume4 = Wrappers.materialize(scroll1);
        // Creating a node requires the composer's applier to be a NodeApplier; any other applier
        // ends composition with an IllegalStateException.
        if (!(composer2.getApplier() instanceof NodeApplier)) {
            throw new IllegalStateException("Invalid applier".toString());
        }
        composer2.skipCurrentGroup();
        // The factory from ColorScheme.Holder.info() is recorded only while the composer is
        // inserting; on later passes skipToGroupEnd is called instead, so info is not recorded
        // again.
        if (composer2.getInserting()) {
            composer2.record(info);
        } else {
            composer2.skipToGroupEnd();
        }
        composer2.endRestartGroup();
        Intrinsics.write(composer2, "");
        ColorScheme.Holder policyHolder = ColorScheme.HOLDER;
        // Each Updater.write pairs a value with a holder setter: the measure policy with
        // primary(), the first local with tertiary(), the second with secondary() and the third
        // with surface(). The row node below repeats the same four writes in the same order.
        Updater.write(composer2, createAgain, ColorScheme.Holder.primary());
        ColorScheme.Holder densityHolder = ColorScheme.HOLDER;
        Updater.write(composer2, consume,
                ColorScheme.Holder.tertiary());
        ColorScheme.Holder directionHolder = ColorScheme.HOLDER;
        Updater.write(composer2, consume2, ColorScheme.Holder.secondary());
        ColorScheme.Holder configHolder = ColorScheme.HOLDER;
        Updater.write(composer2, consume3, ColorScheme.Holder.surface());
        composer2.enableReusing();
        Intrinsics.write(composer2, "");
        // The flags argument is 0 for any i2: (x & 0x70) << 9 only sets bits 13 to 15, which &
        // 0x1c00 clears, and 6 >> 3 is 0.
        consume4.invoke(new ComposableWrapper<>(composer2), composer2, ((i2 << 3 & 0x70) << 9 & 0x1c00 | 6) >> 3 & 0x70);
        composer2.startReplaceableGroup(2058660585);
        ExpandableListView.getPackedPositionGroup(0L);
        ViewConfiguration.getEdgeSlop();
        TextUtils.indexOf("", "");
        ColumnScope columnScope = (ColumnScope) ColumnScopeImpl.INSTANCE;
        Local local = Local.INSTANCE;
        // Header: ContentLambdaSource, obtained from ComposableLambdas.remember under key
        // 1639853479 with the callback and i, is drawn in a modifier that fills the width and has
        // height 52.0F.
        Composables.write(Local.getCurrent(),
                (Function4) ComposableLambdas.remember(composer2, 1639853479, new ContentLambdaSource(type, i)),
                Dimensions.read(Dimensions.fillWidth((ScrollState) ScrollState.DEFAULT),
                52.0F), composer2, 438, 0);
        Layouts layouts1 = Layouts.INSTANCE;
        Layouts.SpacedArrangement spacedArrangement = Layouts.getRowArrangement();
        Alignments.Companion rowAlignments = Alignments.COMPANION;
        Alignments.VerticalAlignment rowAlignment = Alignments.Companion.getRowAlignment();
        // Row flags: with i2 = 0, i4 is 0x1b0 = 432 and i5 is 54 = 0x36; 0x36 & 0xe is 6 and 0x36
        // & 0x70 is 0x30, giving 0x36. Every i2 from 0 to 14 yields the same 0x36, because i2's
        // bits 1 to 3 never reach i5's masked bits.
        int i4 = i2 | 0x1b0;
        composer2.startReplaceableGroup(693286680);
        View.MeasureSpec.getSize(0);
        TextUtils.indexOf("", "", 0, 0);
        ExpandableListView.getPackedPositionChild(0L);
        Layouts.HorizontalArrangement rowArrangement = (Layouts.HorizontalArrangement) spacedArrangement;
        int i5 = i4 >> 3;
        MeasurePolicy createAgain2 = RowPolicy.create(rowArrangement, rowAlignment,
                composer2, i5 & 0xe | i5 & 0x70);
        composer2.startReplaceableGroup(-1323940314);
        ViewConfiguration.getKeyRepeatTimeout();
        SystemClock.uptimeMillis();
        ViewConfiguration.getTouchSlop();
        // The same three locals are read again inside the row's own group, so the row node gets
        // its own copies through the Updater.write calls below.
        StateHolder consume5 = (StateHolder) composer2.consume((LocalKey) Keys.read());
        DirectionHolder consume6 = (DirectionHolder) composer2.consume((LocalKey) Keys.getMeasurePolicy());
        ConfigHolder consume7 = (ConfigHolder) composer2.consume((LocalKey) Keys.getLayoutDirection());
        ColorScheme.Holder rowHolder = ColorScheme.HOLDER;
        Function0<ColorScheme> info1 = ColorScheme.Holder.info();
        Function3<ComposableWrapper<ColorScheme>, Composer, Integer, Unit> consume8 = Wrappers.materialize(scroll1);
        if (!(composer2.getApplier() instanceof NodeApplier)) {
            throw new IllegalStateException("Invalid applier".toString());
        }
        composer2.skipCurrentGroup();
        if (composer2.getInserting()) {
            int i6 = ShadowNodePool.writeIndex + 67;
            ShadowNodePool.readIndex = i6 % 128;
            int i7 = i6 % 2;
            composer2.record(info1);
            if (i7 == 0) {
                try {
                    int i8 = 4 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
        } else {
            composer2.skipToGroupEnd();
        }
        composer2.endRestartGroup();
        Intrinsics.write(composer2, "");
        ColorScheme.Holder rowPolicyHolder = ColorScheme.HOLDER;
        Updater.write(composer2, createAgain2, ColorScheme.Holder.primary());
        ColorScheme.Holder rowDensityHolder = ColorScheme.HOLDER;
        Updater.write(composer2, consume5,
                ColorScheme.Holder.tertiary());
        ColorScheme.Holder rowDirectionHolder = ColorScheme.HOLDER;
        Updater.write(composer2, consume6, ColorScheme.Holder.secondary());
        ColorScheme.Holder rowConfigHolder = ColorScheme.HOLDER;
        Updater.write(composer2, consume7, ColorScheme.Holder.surface());
        composer2.enableReusing();
        Intrinsics.write(composer2, "");
        // As with the column, this flags expression evaluates to 0 whatever i4 holds.
        consume8.invoke(new ComposableWrapper<>(composer2), composer2,
                ((i4 << 3 & 0x70) << 9 & 0x1c00 | 6) >> 3 & 0x70);
        composer2.startReplaceableGroup(2058660585);
        Color.red(0);
        SystemClock.elapsedRealtimeNanos();
        MotionEvent.axisFromString("");
        RowScope rowScope = (RowScope) RowScopeImpl.INSTANCE;
        // All per-item groups are created inside this one replaceable group, keyed -1370890553, so
        // the list of entries forms a single group under the row.
        composer2.startReplaceableGroup(-1370890553);
        Iterator<? extends Item> it = list.iterator();
        while (true) {
            // hasNext is mapped to 29 or 5, and 5 means the iterator is exhausted, so this branch
            // is the loop's only exit. An empty list exits on the first pass and shows the header
            // with an empty row.
            if ((it.hasNext() ? 29 : 5) != 29) {
                // Closes the replaceable groups and the two nodes opened above; endNode runs once
                // for the row and once for the column before the restart scope is set up.
                composer2.endReplaceableGroup();
                composer2.endReplaceableGroup();
                composer2.endNode();
                composer2.endReplaceableGroup();
                composer2.endReplaceableGroup();
                composer2.endReplaceableGroup();
                composer2.endNode();
                composer2.endReplaceableGroup();
                composer2.endReplaceableGroup();
                Trace.isEnabled();
                // getScope may return null, and then nothing is registered. Otherwise the scope
                // receives a RestartLambda holding list, type, scroll1, i and i1, so a
                // recomposition calls read again with them.
                ScopeHolder description = composer2.getScope();
                if (description != null) {
                    description.write((Function2) new RestartLambda(list, type, scroll1, i, i1));
                }
                return;
            }
            Item item = it.next();
            // Each entry gets its own modifier sized 71.0F, built from ScrollState.DEFAULT rather
            // than from scroll1.
            ScrollState scroll2 = Dimensions.sized((ScrollState) ScrollState.DEFAULT,
                    71.0F);
            composer2.startReplaceableGroup(-492369756);
            android.os.Process.getGidForName("");
            TextUtils.lastIndexOf("", '0', 0, 0);
            android.os.Process.getGidForName("");
            // On the first composition of this group rememberedValue returns
            // Composer.Companion.getEmpty(). A new ClickLambdaSource is then stored with
            // updateValue, and later passes get that same object back, so an entry keeps one
            // interaction source across recompositions.
            Object rememberedValue = composer2.rememberedValue();
            Composer.Companion composerCompanion = Composer.read;
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = (InteractionSource) new ClickLambdaSource();
                composer2.updateValue(rememberedValue);
            }
            composer2.endReplaceableGroup();
            // Clickables.read combines the sized modifier, the remembered interaction source, a
            // ripple from Ripples.create and an ItemClickLambda bound to this item. A click on the
            // entry therefore calls type with that item's mapped SearchResult.
            SearchResultItemView.write(item,
                    Clickables.read(scroll2, (InteractionSource) rememberedValue,
                    Ripples.create(false, 0.0F, 0L, composer2, 0, 7), false, null, null,
                    (Function0) new ItemClickLambda(type, item), 28), composer2, 8, 0);
            int i6 = ShadowNodePool.readIndex + 21;
            ShadowNodePool.writeIndex = i6 % 128;
            int i7 = i6 % 2;
        }
    }

    // Header row content: the "see all" link of the search results.
    private static final class ContentLambdaSource extends Lambda implements Function4 {
        /**
         * Byte table read by decodeName: each entry after the first is subtracted from the running
         * byte value.
         */
        public static final byte[] NAME_TABLE = {};
        public static final int NAME_SEED;
        private static int lowCounter;
        private static int highCounter;
        private static int lowSlot;
        private static int highSlot;
        /**
         * Chooses the branch of afterTextChanged. When true, the bs argument is read; when false
         * and useCharKeys is true, cs is read; when both are false, is is read.
         */
        private static boolean useByteKeys;
        /**
         * Passed through a reflected static method to obtain intValue, which afterTextChanged
         * subtracts from every char it looks up.
         */
        private static int key;
        private static boolean useCharKeys;
        /**
         * Lookup table of afterTextChanged; each of its chars is first mapped through a reflected
         * method, and the mapped copy is then indexed by the byte, char or int keys.
         */
        private static char[] alphabet;
        /**
         * Search result callback; the header's remembered function is rebuilt whenever the
         * composer reports this value as changed.
         */
        private Callback<SearchResult, Unit> callback;
        private int index;

        static {
            NAME_SEED = 101;
            lowCounter = 0;
            highCounter = 1;
            lowSlot = 0;
            highSlot = 1;
            useByteKeys = true;
            key = 1750093955;
            useCharKeys = true;
            alphabet = new char[]{};
        }

        /**
         * Unwraps the four generic arguments into row scope, padding, composer and flags,
         * delegates to invokeContent and returns Unit.INSTANCE.
         */
        @Override
        public final Object invoke(Object o1, Object o2, Object o3, Object o4) {
            int i = highSlot + 75;
            lowSlot = i % 128;
            Unit primitive;
            if ((i % 2 != 0 ? 0 : 1) != 0) {
                invokeContent((RowScope) o1, (InnerPadding) o2, (Composer) o3,
                        ((Number) o4).intValue());
                primitive = Unit.INSTANCE;
            } else {
                invokeContent((RowScope) o1, (InnerPadding) o2, (Composer) o3,
                        ((Number) o4).intValue());
                primitive = Unit.INSTANCE;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int i1 = lowSlot + 121;
            highSlot = i1 % 128;
            int i2 = i1 % 2;
            return primitive;
        }

        private void invokeContent(RowScope impl, InnerPadding consumed, Composer listener, int i) {
            Intrinsics.write(impl, "");
            Intrinsics.write(consumed, "");
            int i1 = 32;
            // Bits 0x70 of i carry the change state of consumed. When the caller left them 0, the
            // composer is asked directly: 32 if consumed changed, 16 if not. Example: i = 0 with
            // unchanged padding becomes 16.
            if (((i & 0x70) == 0 ? 74 : 32) == 74) {
                int i2 = lowSlot + 25;
                highSlot = i2 % 128;
                int i3 = i2 % 2;
                i |= !listener.changed(consumed) ? 16 : i1;
            }
            // Skipping is only considered when i masked by 0x2d1 equals 144, meaning bits 0x10
            // (padding unchanged) and 0x80 are set and bits 0x1, 0x40 and 0x200 are clear.
            // Example: i = 0x80 with unchanged padding becomes 0x90 = 144, so if shouldSkip is
            // true the rest of the group is skipped and nothing is emitted.
            if ((i & 0x2d1) == 144) {
                int i2 = lowSlot + 103;
                highSlot = i2 % 128;
                int i3 = i2 % 2;
                if (listener.shouldSkip()) {
                    listener.skipRestOfGroup();
                    return;
                }
            }
            // With tracing on, afterTextChanged produces a section name in os[0] and a trace
            // section is opened with it; the two branches differ only in how i3 is derived from
            // the jump tap timeout.
            if ((Trace.isEnabled() ? 1 : 0) != 0) {
                int i2 = lowSlot + 113;
                highSlot = i2 % 128;
                if ((i2 % 2 == 0 ? 19 : 9) != 9) {
                    byte[] bs = {};
                    int i3 = 126 << (ViewConfiguration.getJumpTapTimeout() >> 88);
                    Object[] os = new Object[1];
                    afterTextChanged(null, bs, i3, null, os);
                    Trace.begin(((String) os[0]).intern());
                } else {
                    byte[] bs = {};
                    int i3 = 127 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                    Object[] os = new Object[1];
                    afterTextChanged(null, bs, i3, null, os);
                    Trace.begin(((String) os[0]).intern());
                }
            }
            // Resolves the header text from the string resource through the composer, so it
            // follows the current configuration.
            String buildString = Strings.buildString(com.ixvoza.mpesa.R.string.search_headline_see_all,
                    new Object[0], listener);
            Callback<SearchResult, Unit> type = callback;
            // The link's function is cached in this group. It is reused while type is unchanged
            // and a value is stored, and rebuilt as a new ContentLambdaState when type changed or
            // nothing is stored yet. Without the check, each recomposition would hand the link a
            // new function object.
            listener.startReplaceableGroup(1157296644);
            android.os.Process.myTid();
            boolean changed = listener.changed(type);
            Object rememberedValue = listener.rememberedValue();
            if (!changed) {
                int i2 = highSlot + 7;
                lowSlot = i2 % 128;
                if (i2 % 2 != 0) {
                    Composer.Companion composerCompanion = Composer.read;
                    Object empty = Composer.Companion.getEmpty();
                    try {
                        ((ContentLambdaSource) null).contentHash();
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (rememberedValue != empty) {
                        listener.endReplaceableGroup();
                        Composables.read(buildString, (Function0) rememberedValue,
                                Paddings.read((ScrollState) ScrollState.DEFAULT,
                                consumed), listener, 0, 0);
                        Trace.isEnabled();
                        return;
                    }
                } else {
                    Composer.Companion composerCompanion = Composer.read;
                    if (rememberedValue != Composer.Companion.getEmpty()) {
                        listener.endReplaceableGroup();
                        Composables.read(buildString, (Function0) rememberedValue,
                                Paddings.read((ScrollState) ScrollState.DEFAULT,
                                consumed), listener, 0, 0);
                        Trace.isEnabled();
                        return;
                    }
                }
            }
            // Reached on first composition or after type changed; updateValue stores the new
            // function so the next pass can reuse it.
            rememberedValue = (Function0) new ContentLambdaState(type);
            listener.updateValue(rememberedValue);
            listener.endReplaceableGroup();
            // Composables.read receives the header text, the cached function and a modifier from
            // ScrollState.DEFAULT padded by consumed.
            Composables.read(buildString, (Function0) rememberedValue,
                    Paddings.read((ScrollState) ScrollState.DEFAULT,
                    consumed), listener, 0, 0);
            Trace.isEnabled();
        }

        // Decodes an obfuscated string from one of the key arrays into os[0].
        private static void afterTextChanged(int[] is, byte[] bs, int i, char[] cs, Object[] os) {
            // Any throwable, checked or not, is caught at the end and passed to rethrow, so
            // callers see no checked exceptions.
            try {
                GroupCache state = new GroupCache();
                char[] cs1 = alphabet;
                // When alphabet is set, each char is replaced by the result of a reflected static
                // method taking an int, giving cs1. The mapping writes to a new array, so alphabet
                // itself keeps its original chars for later calls.
                if ((cs1 != null ? 58 : 66) == 58) {
                    int length = cs1.length;
                    char[] cs2 = new char[length];
                    for (int i1 = 0; i1 < length; i1++) {
                        char c = cs1[i1];
                        char charValue;
                        try {
                            Object[] os1 = {(int) c};
                            // Reflected methods are cached in ReflectionCache.METHODS under an int
                            // key, so getMethod runs only on the first miss and later calls reuse
                            // the stored Method.
                            Object o2 = ReflectionCache.METHODS.get(898008510);
                            if (o2 == null) {
                                o2 = ((Class) ReflectionCache.read(68
                                        - AndroidCharacter.getMirror('0'),
                                        (char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                        1687 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                                        .getMethod("", int.class);
                                ReflectionCache.METHODS.put(898008510, o2);
                            }
                            charValue = (Character) ((Method) o2).invoke(null, os1);
                        } catch (Throwable e) {
                            // Method.invoke wraps the target's exceptions in
                            // InvocationTargetException; rethrowing getCause surfaces the target's
                            // own exception, and e itself is rethrown when it has no cause.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        cs2[i1] = charValue;
                    }
                    int i1 = lowCounter + 23;
                    highCounter = i1 % 128;
                    int i2 = i1 % 2;
                    cs1 = cs2;
                }
                int intValue;
                boolean z;
                try {
                    // key goes through another reflected static method; its result, intValue, is
                    // subtracted from each looked-up char in every branch below.
                    int i1 = key;
                    try {
                        Object[] os1 = {i1};
                        Object o2 = ReflectionCache.METHODS.get(-13824172);
                        if (o2 == null) {
                            Class c = (Class) ReflectionCache.read(Gravity.getAbsoluteGravity(0,
                                    0) + 3, (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 53771),
                                    1561 - (byte) KeyEvent.getModifierMetaStateMask());
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] os2 = new Object[1];
                            // The reflected method's name comes from decodeName, called here with
                            // three zero bytes, which gives a one-byte name.
                            decodeName(b, b1, (byte) b1, os2);
                            o2 = c.getMethod((String) os2[0], int.class);
                            ReflectionCache.METHODS.put(-13824172, o2);
                        }
                        intValue = (Integer) ((Method) o2).invoke(null, os1);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    z = useByteKeys;
                } catch (Exception e) {
                    throw e;
                }
                // Byte branch: the output has bs.length chars and is filled front to back while bs
                // is read back to front. For position p the char is cs1[bs[size - 1 - p] + i] -
                // intValue, so i shifts every index into cs1.
                if (z) {
                    int length = bs.length;
                    int i1;
                    try {
                        // state holds size and cursor. This loop never increments cursor itself;
                        // only the reflected two-argument method, called with state in both slots,
                        // can advance it, so the loop ends only through that call.
                        state.size = length;
                        i1 = state.size;
                    } catch (Exception e) {
                        throw e;
                    }
                    char[] cs2 = new char[i1];
                    state.cursor = 0;
                    while (state.cursor < state.size) {
                        cs2[state.cursor] = (char) (cs1[bs[state.size - 1 - state.cursor] + i] - intValue);
                        try {
                            Object[] os1 = new Object[2];
                            os1[1] = state;
                            os1[0] = state;
                            Object o2 = ReflectionCache.METHODS.get(15937872);
                            if (o2 == null) {
                                Class c = (Class) ReflectionCache.read(ExpandableListView.getPackedPositionGroup(0L)
                                        + 3, (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 44459),
                                        1268 - (byte) KeyEvent.getModifierMetaStateMask());
                                // NAME_SEED is 101, so NAME_SEED & 3 is 1 and decodeName gets b =
                                // 1 and b1 = 0, which yields a one-byte method name.
                                byte b = (byte) (NAME_SEED & 3);
                                byte b1 = (byte) (b - 1);
                                Object[] os2 = new Object[1];
                                decodeName(b, b1, (byte) b1, os2);
                                o2 = c.getMethod((String) os2[0], Object.class, Object.class);
                                ReflectionCache.METHODS.put(15937872, o2);
                            }
                            ((Method) o2).invoke(null, os1);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    os[0] = new String(cs2);
                    return;
                }
                // Char branch, taken only when useByteKeys is false: the same reversed walk over
                // cs, except that i is subtracted from each key instead of added.
                if (useCharKeys) {
                    state.size = cs.length;
                    char[] cs2 = new char[state.size];
                    state.cursor = 0;
                    while (true) {
                        if ((state.cursor < state.size ? 52 : 85) != 52) {
                            String s = new String(cs2);
                            int i1 = lowCounter + 89;
                            highCounter = i1 % 128;
                            if (i1 % 2 == 0) {
                                try {
                                    ((ContentLambdaSource) null).contentHash();
                                    os[0] = s;
                                    return;
                                } catch (Throwable e) {
                                    throw e;
                                }
                            }
                            os[0] = s;
                            return;
                        }
                        cs2[state.cursor] = (char) (cs1[cs[state.size - 1 - state.cursor] - i] - intValue);
                        try {
                            Object[] os1 = new Object[2];
                            os1[1] = state;
                            os1[0] = state;
                            // Both this branch and the byte branch store the method under cache
                            // key 15937872, so whichever runs first fills the cache for the other.
                            Object o2 = ReflectionCache.METHODS.get(15937872);
                            if (o2 == null) {
                                int i1 = 3 - TextUtils.indexOf("", "");
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                Class c = (Class) ReflectionCache.read(i1,
                                        (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)
                                        + 44458), TextUtils.indexOf("", '0') + 1270);
                                byte b = (byte) (NAME_SEED & 3);
                                byte b1 = (byte) (b - 1);
                                Object[] os2 = new Object[1];
                                decodeName(b, b1, (byte) b1, os2);
                                o2 = c.getMethod((String) os2[0], Object.class, Object.class);
                                ReflectionCache.METHODS.put(15937872, o2);
                            }
                            ((Method) o2).invoke(null, os1);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                }
                // Int branch, reached when neither flag is set; unlike the other branches, this
                // loop advances cursor itself. In the path that adds one to cursor, the char is
                // cs1[is[size - 1 - p] - i] - intValue, reading is back to front.
                state.size = is.length;
                char[] cs2 = new char[state.size];
                state.cursor = 0;
                while ((state.cursor < state.size ? 0 : 1) != 1) {
                    int i1 = highCounter + 57;
                    lowCounter = i1 % 128;
                    int i2;
                    if ((i1 % 2 != 0 ? 63 : 18) != 18) {
                        cs2[state.cursor] = (char) (cs1[is[(state.size >> 1) * state.cursor] >>> i] - intValue);
                        i2 = state.cursor % 0;
                    } else {
                        cs2[state.cursor] = (char) (cs1[is[state.size - 1 - state.cursor] - i] - intValue);
                        i2 = state.cursor + 1;
                    }
                    state.cursor = i2;
                }
                String s = new String(cs2);
                int i1 = lowCounter + 23;
                highCounter = i1 % 128;
                int i2 = i1 % 2;
                os[0] = s;
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        // Builds a reflected method name from NAME_TABLE.
        private static void decodeName(short s, int i, int i1, Object[] os) {
            // Output length is i1 * 3 + 1 bytes. The first byte is s * 8 + 65, and each later byte
            // subtracts NAME_TABLE[i3] from the previous one, starting at index i * 2 + 4.
            // Example: i1 = 0 gives one byte, so the loop returns before any table entry is read.
            int i2 = i1 * 3 + 1;
            int i3 = i * 2 + 4;
            int i4 = s * 8 + 65;
            byte[] bs = NAME_TABLE;
            byte[] bs1 = new byte[i2];
            int i5;
            if (bs == null) {
                i4 = i3 + -i2;
                i3++;
                i5 = 0;
            } else {
                i5 = 0;
            }
            while (true) {
                int i6 = i5 + 1;
                bs1[i5] = (byte) i4;
                if (i6 == i2) {
                    // String(byte[], int hibyte) with hibyte 0 turns each byte into one char from
                    // 0 to 255, with no charset involved.
                    os[0] = new String(bs1, 0);
                    return;
                }
                // Because entries are subtracted cumulatively, each byte depends on all earlier
                // entries; changing one entry shifts every byte after it.
                i4 += -bs[i3];
                i3++;
                i5 = i6;
            }
        }

        ContentLambdaSource(Callback<? super SearchResult, Unit> type, int i) {
            // Arity 4 matches the four parameters of invoke.
            super(4);
            this.callback = (Callback<SearchResult, Unit>) type;
            this.index = i;
        }

        private int contentHash() {
            return super.hashCode();
        }
    }

    // Re-runs read() when its scope is recomposed.
    private static final class RestartLambda extends Lambda implements Function2 {
        private static int restartLow;
        private static int restartHigh = 1;
        /**
         * Captured arguments of read, replayed on restart; only changedFlags is adjusted, in
         * recompose, before being passed back.
         */
        private List<Item> items;
        private Callback<SearchResult, Unit> selectCallback;
        private ScrollState scrollState;
        private int changedFlags;
        private int defaultFlags;

        private void recompose(Composer listener) {
            int i = restartHigh + 79;
            restartLow = i % 128;
            int i1 = i % 2;
            List<Item> list = items;
            Callback<SearchResult, Unit> type = selectCallback;
            ScrollState scroll = scrollState;
            // Sets the lowest bit, then moves bits of changedFlags: the 0x24924924 bits are copied
            // one place down, the 0x12492492 bits are kept, and a 0x24924924 bit stays set only
            // when the bit below it is also set. Example: changedFlags 0 passes 1; 4 gives i2 = 5,
            // i3 = 0, i4 = 4 and passes 1 | 2 = 3; 6 gives i2 = 7 and passes 7.
            int i2 = changedFlags | 1;
            int i3 = 0x12492492 & i2;
            int i4 = 0x24924924 & i2;
            // Calls read directly, so the rerun opens its own restart group and registers a fresh
            // RestartLambda at its end.
            ShadowNodePool.read(list, type, scroll, listener,
                    i2 & 0xc9249249 | (i4 >> 1 | i3) | i3 << 1 & i4, defaultFlags);
            int i5 = restartHigh + 73;
            restartLow = i5 % 128;
            if ((i5 % 2 != 0 ? 0 : 1) != 1) {
                try {
                    ((RestartLambda) null).restartHash();
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        RestartLambda(List<? extends Item> list1,
                Callback<? super SearchResult, Unit> type1,
                ScrollState scroll3, int i9, int i10) {
            // Arity 2 matches invoke(composer, flags).
            super(2);
            items = (List<Item>) list1;
            selectCallback = (Callback<SearchResult, Unit>) type1;
            scrollState = scroll3;
            changedFlags = i9;
            defaultFlags = i10;
        }

        @Override
        public final Object invoke(Object o1, Object o2) {
            int i = restartHigh + 117;
            restartLow = i % 128;
            int i1 = i % 2;
            int i2 = 0;
            int i3 = i1 != 0 ? 37 : 0;
            // Only the composer argument is passed on; the flags come from changedFlags, not from
            // o2.
            Composer listener = (Composer) o1;
            Number number = (Number) o2;
            recompose(listener);
            Unit primitive = Unit.INSTANCE;
            if (i3 != 0) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int i4 = restartHigh + 7;
            restartLow = i4 % 128;
            if ((i4 % 2 == 0 ? 1 : i2) != 0) {
                return primitive;
            }
            try {
                int length = ((Object[]) null).length;
                return primitive;
            } catch (Throwable e) {
                throw e;
            }
        }

        private int restartHash() {
            return super.hashCode();
        }
    }

    // Click handler of one result row: passes the row's search result to the callback.
    private static final class ItemClickLambda extends Lambda implements Function0 {
        private static int clickLow;
        private static int clickHigh = 1;
        /**
         * Callback and item are captured when the entry is composed; each entry gets its own
         * instance bound to its own item.
         */
        private Callback<SearchResult, Unit> clickCallback;
        private Item item;

        @Override
        public final Object invoke() {
            int i = clickHigh + 53;
            clickLow = i % 128;
            int i1 = i % 2 != 0 ? 89 : 19;
            // All the work happens in notifyClick; invoke returns Unit.INSTANCE to satisfy
            // Function0.
            notifyClick();
            Unit primitive;
            if (i1 != 19) {
                primitive = Unit.INSTANCE;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                primitive = Unit.INSTANCE;
            }
            int i2 = clickHigh + 21;
            clickLow = i2 % 128;
            if ((i2 % 2 != 0 ? 51 : 17) != 17) {
                try {
                    int i3 = 1 / 0;
                    return primitive;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return primitive;
        }

        private void notifyClick() {
            try {
                int current;
                Exception e;
                try {
                    current = clickHigh;
                } catch (Exception e1) {
                    e = e1;
                    throw e;
                }
                int i = current + 19;
                int i1 = i % 128;
                int i2;
                try {
                    clickLow = i1;
                    i2 = i % 2 != 0 ? 1 : 0;
                } catch (Exception e1) {
                    e = e1;
                    throw e;
                }
                if (i2 != 0) {
                    clickCallback.invoke(SearchResultMapper.map(item));
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e1) {
                        throw e1;
                    }
                } else {
                    // SearchResultMapper.map converts the stored Item into the SearchResult the
                    // callback expects, at the moment of the click rather than at composition.
                    clickCallback.invoke(SearchResultMapper.map(item));
                }
                int updated;
                Exception e1;
                try {
                    updated = clickHigh;
                } catch (Exception e2) {
                    e1 = e2;
                    throw e1;
                }
                int i3 = updated + 73;
                int i4 = i3 % 128;
                try {
                    clickLow = i4;
                    int i5 = i3 % 2;
                    return;
                } catch (Exception e2) {
                    e1 = e2;
                }
                throw e1;
            } catch (Throwable undeclared) {
                // Exceptions from the mapper or the callback, checked or not, leave through
                // rethrowUnchecked without being wrapped.
                throw rethrowUnchecked(undeclared);
            }
        }

        ItemClickLambda(Callback<? super SearchResult, Unit> type1, Item message1) {
            // Arity 0 matches invoke(), which takes no arguments.
            super(0);
            clickCallback = (Callback<SearchResult, Unit>) type1;
            item = message1;
        }

        private <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
            // Casting to the type parameter T lets a checked throwable be thrown from a method
            // that declares none. The cast is unchecked at run time, so the original exception
            // object propagates unchanged.
            throw (T) thrown;
        }
    }
}
