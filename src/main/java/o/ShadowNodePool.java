/*
 * Draws a scrollable vertical column of search results with Jetpack Compose and registers itself
 * so the runtime can redraw it later. It remembers a scroll state and wraps the caller's modifier
 * with scrolling. It then adds a touch filter that runs the field callback on each motion event,
 * and emits one layout node with a Column measure policy and the current density, layout direction
 * and view configuration. Inside the column it branches on the runtime type of state: an
 * IconCompatParcelizer state shows up to five non-empty lists, a Filtered state up to two, and any
 * other state shows nothing. Every start call on the Composer is closed in reverse order before
 * endRestartGroup, which the Composer group model requires.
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
import androidx.compose.runtime.Composer;
import android.content.Context;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.ixvoza.mpesa.v2.ui.dashboard.search.model.SearchResult;
import java.nio.ByteBuffer;
import java.util.Collection;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShadowNodePool {
    /**
     * A shared zero-length array, so callers that need an empty byte array need not allocate one.
     */
    public static final byte[] EMPTY_BYTES = {};
    public static final int DECODE_KEY;
    private static int LOW_SLOT = 0;
    private static int HIGH_SLOT = 1;
    private static int writeIndex = 0;
    private static int readIndex = 1;
    private static long seed = 2287185530720857574L;
    private static char[] decodeChars;
    // Unpacks the character table from its ISO-8859-1 byte encoding.
    static {
        try {
            DECODE_KEY = 162;
            decodeChars = new char[1103];
            ByteBuffer.wrap(""
                .getBytes("ISO-8859-1")).asCharBuffer().get(
                    decodeChars,
                    0,
                    1103);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Together with branchSeed, a pair of counters that the methods below step in turn; each
     * update stores a remainder of 128, so for non-negative inputs both stay within 0..127.
     */
    private static int branchState;
    private static int branchSeed;
    private static char[] charTable;

    public static final void write(Context context, IpcChannelManager$ServerReadyListener.read state,
            Function1<? super SearchResult, Unit> getfieldtype,
            Function1<? super ExtHubContextBinder, Unit> getfieldtype1, Function0<Unit> field,
            Modifier modifier, Composer listener, int l, int l1) {
        // Worked step: if branchSeed is 60, step is 135 and branchState becomes 7; the same
        // add-then-mod-128 pattern recurs throughout this method and the nested classes.
        int step = ShadowNodePool.branchSeed + 75;
        ShadowNodePool.branchState = step % 128;
        int stepParity = step % 2;
        // Each non-null check throws as soon as a required argument is null, before any group is
        // opened on the Composer; modifier is not checked here because it may be replaced by the
        // default below.
        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter(state, "");
        Intrinsics.checkNotNullParameter(getfieldtype, "");
        Intrinsics.checkNotNullParameter(getfieldtype1, "");
        Intrinsics.checkNotNullParameter(field, "");
        // Opens the restart group that endRestartGroup closes near the end; its returned scope is
        // what lets the runtime call this method again.
        listener = listener.startRestartGroup(937547287);
        SystemClock.elapsedRealtimeNanos();
        View.MeasureSpec.getSize(0);
        ExpandableListView.getPackedPositionForGroup(0);
        // bit 0x20 of the defaults mask selects the default modifier
        Modifier scrollModifier = ((l1 & 0x20) != 0 ? 1 : 0) != 1 ? modifier
                : (Modifier) Modifier.Companion;
        // Only while a trace is running, this block fills a one-element array through the
        // four-argument write overload, then interns the String it receives and passes it to
        // reset.read.
        if (ComposerKt.isTraceInProgress()) {
            int offset = (byte) KeyEvent.getModifierMetaStateMask() + 94;
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            int count = 536 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
            char key = (char) (ViewConfiguration.getEdgeSlop() >> 16);
            Object[] decoded = new Object[1];
            write(offset, count, key, decoded);
            reset.read(((String) decoded[0]).intern());
            int turn = ShadowNodePool.branchState + 113;
            ShadowNodePool.branchSeed = turn % 128;
            int turnParity = turn % 2;
        }
        listener.startReplaceableGroup(-1464256199);
        // The 18/22 pair only selects a branch: the test is true exactly when isTraceInProgress()
        // is true, so the trace event opened here is closed by the traceEventEnd after the
        // remember step.
        if ((ComposerKt.isTraceInProgress() ? 18 : 22) != 22) {
            int turn = ShadowNodePool.branchState + 85;
            ShadowNodePool.branchSeed = turn % 128;
            if (turn % 2 == 0) {
                ComposerKt.traceEventStart(-1464256199, 0, -1, "androidx.compose.foundation.rememberScrollState (Scroll.kt:70)");
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                ComposerKt.traceEventStart(-1464256199, 0, -1, "androidx.compose.foundation.rememberScrollState (Scroll.kt:70)");
            }
        }
        // An empty key array together with the saver object from CoordinatorLayout$SavedState's
        // companion is handed to the remember call below, which the trace label ties to
        // rememberScrollState.
        Object[] noKeys = new Object[0];
        CoordinatorLayout$SavedState.RemoteActionCompatParcelizer savedStateCompanion = CoordinatorLayout$SavedState.RemoteActionCompatParcelizer;
        didChildRangeChange write = savedStateCompanion.write();
        listener.startReplaceableGroup(1157296644);
        // The key is the constant 0, so after the first composition changed reports false and the
        // stored lambda is reused; it is only built when the slot still holds
        // Composer.Companion.getEmpty().
        boolean keyChanged = listener.changed(Integer.valueOf(0));
        Object remembered = listener.rememberedValue();
        rememberState: {
            if (!keyChanged) {
                Composer.Companion composerCompanion = Composer.Companion;
                if (remembered != Composer.Companion.getEmpty()) {
                    break rememberState;
                }
            }
            // This initializer is stored in the slot table so later recompositions reuse the same
            // instance instead of allocating a new one.
            remembered = (Function0) new onDetachedFromLayoutParams$MediaBrowserCompat$CustomActionResultReceiver(0);
            listener.updateRememberedValue(remembered);
        }
        listener.endReplaceableGroup();
        // The result is cast to CoordinatorLayout$SavedState and used as the scroll state, so both
        // lambdas in the modifier chain below work on the same remembered object.
        CoordinatorLayout$SavedState savedState = (CoordinatorLayout$SavedState) addAnimatingView.IconCompatParcelizer(noKeys,
                write, null, (Function0) remembered, listener, 72, 4);
        if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
        listener.endReplaceableGroup();
        Intrinsics.checkNotNullParameter(scrollModifier, "");
        Intrinsics.checkNotNullParameter(savedState, "");
        // Combines the resolved modifier with two lambdas that both capture savedState;
        // getLocalMatrix.IconCompatParcelizer() decides whether the second argument is a new
        // onDetachedFromLayoutParams$5 or the value from getLocalMatrix.write().
        Modifier compose = dispatchChildDetached.IconCompatParcelizer(scrollModifier,
                getLocalMatrix.IconCompatParcelizer()
                ? (Function1) new onDetachedFromLayoutParams$5(savedState, false, null, true, true)
                : getLocalMatrix.write(), (Function3) new onDetachedFromLayoutParams$2(true, false, savedState, true, null));
        listener.startReplaceableGroup(1157296644);
        TextUtils.indexOf("", '0', 0, 0);
        ViewConfiguration.getGlobalActionKeyTimeout();
        TypedValue.complexToFloat(0);
        // The touch filter is keyed on the field callback: passing a different callback instance
        // builds a new TouchFilter, while the same instance keeps the remembered one and so keeps
        // the modifier chain stable.
        boolean fieldChanged = listener.changed((Object) field);
        Object touchFilter = listener.rememberedValue();
        rememberFilter: {
            if (!fieldChanged) {
                Composer.Companion composerCompanion = Composer.Companion;
                if (touchFilter != Composer.Companion.getEmpty()) {
                    break rememberFilter;
                }
            }
            // runs the callback on every motion event without consuming it
            final class TouchFilter extends Lambda implements Function1 {
                /**
                 * Step counter for the filter's own add-then-mod-128 pair; it starts at 1 and is
                 * shared by all TouchFilter instances because it is static.
                 */
                private static int MediaBrowserCompat$CustomActionResultReceiver = 1;
                private static int write;
                /**
                 * The callback captured at construction; it takes no arguments, so the motion
                 * event itself is never passed on to it.
                 */
                private Function0<Unit> read;

                @Override
                public final Object invoke(Object o1) {
                    int step = MediaBrowserCompat$CustomActionResultReceiver + 9;
                    write = step % 128;
                    int stepParity = step % 2;
                    Boolean consumed = IconCompatParcelizer((MotionEvent) o1);
                    int next = write + 35;
                    MediaBrowserCompat$CustomActionResultReceiver = next % 128;
                    int nextParity = next % 2;
                    return consumed;
                }

                /**
                 * Runs the callback and then answers FALSE, so the event is reported as not
                 * consumed and other handlers still receive it; an exception from the callback
                 * reaches the caller because the catch block throws it again.
                 */
                private Boolean IconCompatParcelizer(MotionEvent event) {
                    int step = MediaBrowserCompat$CustomActionResultReceiver + 125;
                    write = step % 128;
                    int stepParity = step % 2;
                    Boolean consumed;
                    try {
                        Intrinsics.checkNotNullParameter(event, "");
                        read.invoke();
                        consumed = Boolean.FALSE;
                    } catch (Exception e) {
                        throw e;
                    }
                    int next = MediaBrowserCompat$CustomActionResultReceiver + 89;
                    write = next % 128;
                    if ((next % 2 != 0 ? 0 : 1) != 0) {
                        return consumed;
                    }
                    try {
                        int length = ((Object[]) null).length;
                        return consumed;
                    } catch (Throwable e) {
                        throw e;
                    }
                }

                /**
                 * super(1) declares the lambda's arity as one argument, matching the MotionEvent
                 * passed to invoke.
                 */
                TouchFilter(Function0<Unit> callback) {
                    super(1);
                    read = callback;
                }
            }
            touchFilter = (Function1) new TouchFilter(field);
            listener.updateRememberedValue(touchFilter);
        }
        listener.endReplaceableGroup();
        // The touch filter is applied after the scroll modifier built above, so it wraps the
        // already scrollable modifier.
        Modifier touchModifier = performAccessibilityActionForItem.read(compose, (Function1) touchFilter);
        listener.startReplaceableGroup(-483455358);
        ViewConfiguration.getScrollBarFadeDuration();
        KeyEvent.normalizeMetaState(0);
        View.getDefaultSize(0, 0);
        Arrangement instance = Arrangement.INSTANCE;
        Arrangement.Vertical wrapper = Arrangement.INSTANCE.getTop();
        Alignment.Companion scopeCompanion = Alignment.Companion;
        // Top arrangement and start alignment give the same measure policy as a plain Column with
        // default arguments.
        MeasurePolicy bound = ColumnKt.columnMeasurePolicy(wrapper,
                Alignment.Companion.getStart(), listener, 0);
        listener.startReplaceableGroup(-1323940314);
        ViewConfiguration.getMaximumFlingVelocity();
        ViewConfiguration.getTapTimeout();
        TextUtils.getCapsMode("", 0, 0);
        CompositionLocal<Density> launchLocal = (CompositionLocal) CompositionLocalsKt.getLocalDensity();
        ViewConfiguration.getEdgeSlop();
        SystemClock.elapsedRealtimeNanos();
        View.MeasureSpec.makeMeasureSpec(0, 0);
        // Reading density, layout direction and view configuration through consume ties this group
        // to those composition locals, so the node receives new values when any of them changes.
        Density launch = listener.consume(launchLocal);
        CompositionLocal<LayoutDirection> parametersLocal = (CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection();
        ViewConfiguration.getScrollDefaultDelay();
        TextUtils.indexOf("", "", 0);
        ViewConfiguration.getKeyRepeatTimeout();
        LayoutDirection parameters = listener.consume(parametersLocal);
        CompositionLocal<androidx.compose.ui.platform.ViewConfiguration> positionLocal = (CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration();
        ViewConfiguration.getTapTimeout();
        TextUtils.getOffsetBefore("", 0);
        AndroidCharacter.getMirror('0');
        androidx.compose.ui.platform.ViewConfiguration position = listener.consume(positionLocal);
        ComposeUiNode.Companion factoryCompanion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
        // The materialized modifier content is invoked after the node's properties are set, using
        // the skippable updater built from the same composer.
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content = LayoutKt.materializerOf(touchModifier);
        // instanceof is false only for null, so this throws when the composer has no applier
        // rather than creating a node that could not be attached.
        if (!(listener.getApplier() instanceof Applier)) {
            throw new IllegalStateException("Invalid applier".toString());
        }
        listener.startReusableNode();
        // The 93/1 pair only selects a branch: while inserting, a new node is created from the
        // ComposeUiNode constructor; otherwise the existing node is reused.
        if ((listener.getInserting() ? 93 : 1) != 93) {
            listener.useNode();
        } else {
            listener.createNode(nodeFactory);
        }
        // Reuse stays disabled while the four setters run so that each set is applied to the node,
        // and it is enabled again right after.
        listener.disableReusing();
        Intrinsics.checkNotNullParameter(listener, "");
        ComposeUiNode.Companion boundCompanion = ComposeUiNode.Companion;
        // The four ComposeUpdaters.set calls bind bound, launch, parameters and
        // position to the node, each with its own setter from ComposeUiNode.Companion. Each value
        // must be paired with its matching setter.
        ComposeUpdaters.set(listener, bound, ComposeUiNode.Companion.getSetMeasurePolicy());
        ComposeUiNode.Companion launchCompanion = ComposeUiNode.Companion;
        ComposeUpdaters.set(listener, launch,
                ComposeUiNode.Companion.getSetDensity());
        ComposeUiNode.Companion parametersCompanion = ComposeUiNode.Companion;
        ComposeUpdaters.set(listener, parameters, ComposeUiNode.Companion.getSetLayoutDirection());
        ComposeUiNode.Companion positionCompanion = ComposeUiNode.Companion;
        ComposeUpdaters.set(listener, position, ComposeUiNode.Companion.getSetViewConfiguration());
        listener.enableReusing();
        Intrinsics.checkNotNullParameter(listener, "");
        // Applies touchModifier to the node; it must come after createNode or useNode, because the
        // updater works on the current node.
        content.invoke(ComposeUpdaters.skippableUpdater(listener), listener, 0);
        listener.startReplaceableGroup(2058660585);
        TypedValue.complexToFraction(0, 0.0F, 0.0F);
        ViewConfiguration.getTapTimeout();
        android.os.Process.getThreadPriority(0);
        ColumnScope impl = (ColumnScope) ColumnScopeInstance.INSTANCE;
        // The 79/20 pair only selects a branch: it is taken exactly when state is an
        // IconCompatParcelizer.
        if ((state instanceof IpcChannelManager$ServerReadyListener.read.IconCompatParcelizer ? 79 : 20) != 20) {
            int turn = ShadowNodePool.branchState + 3;
            ShadowNodePool.branchSeed = turn % 128;
            IpcChannelManager$ServerReadyListener.read.IconCompatParcelizer results;
            // Both arms open the same two groups and cast state in the same way, so the group keys
            // stay identical whichever parity the counter has.
            if ((turn % 2 != 0 ? 1 : 0) != 0) {
                listener.startReplaceableGroup(1590006942);
                listener.startReplaceableGroup(1590006960);
                results = (IpcChannelManager$ServerReadyListener.read.IconCompatParcelizer) state;
                if (((Collection) results.read()).isEmpty() & false) {
                    IconCompatParcelizer(results.read(), getfieldtype,
                            getVisibleInsets.RemoteActionCompatParcelizer((Modifier) Modifier.Companion),
                            listener, l >> 3 & 0x70 | 0x188, 0);
                }
            } else {
                listener.startReplaceableGroup(1590006942);
                listener.startReplaceableGroup(1590006960);
                results = (IpcChannelManager$ServerReadyListener.read.IconCompatParcelizer) state;
                // Each list is drawn only when it has at least one item, so empty sections produce
                // no header or rows.
                if (!((Collection) results.read()).isEmpty()) {
                    IconCompatParcelizer(results.read(), getfieldtype,
                            getVisibleInsets.RemoteActionCompatParcelizer((Modifier) Modifier.Companion),
                            listener, l >> 3 & 0x70 | 0x188, 0);
                }
            }
            // Closes group 1590006960; group 1590006942 stays open until after the last list of
            // this branch.
            listener.endReplaceableGroup();
            listener.startReplaceableGroup(1590007248);
            // This list and the settings list below use the six-argument IconCompatParcelizer
            // overload, with a headline string read from resources through
            // setApiName.IconCompatParcelizer and false for the boolean; the Filtered branch
            // passes true.
            if (!((Collection) results.MediaBrowserCompat$CustomActionResultReceiver()).isEmpty()) {
                IconCompatParcelizer(results.MediaBrowserCompat$CustomActionResultReceiver(),
                        setApiName.IconCompatParcelizer(com.ixvoza.mpesa.R.string.search_headline_transactions,
                        new Object[0], listener), getfieldtype, false,
                        getVisibleInsets.RemoteActionCompatParcelizer((Modifier) Modifier.Companion),
                        listener, l & 0x380 | 0x6c08, 0);
            }
            listener.endReplaceableGroup();
            listener.startReplaceableGroup(1590007686);
            if ((!((Collection) results.write()).isEmpty() ? 1 : 0) != 0) {
                int spin = ShadowNodePool.branchSeed + 87;
                ShadowNodePool.branchState = spin % 128;
                int spinParity = spin % 2;
                // This six-argument read overload also takes the Context, unlike the five-argument
                // read used in the Filtered branch.
                read(context, results.write(), getfieldtype,
                        getVisibleInsets.RemoteActionCompatParcelizer((Modifier) Modifier.Companion),
                        listener, l & 0x380 | 0xc48, 0);
            }
            listener.endReplaceableGroup();
            listener.startReplaceableGroup(1590008018);
            if (!((Collection) results.RemoteActionCompatParcelizer()).isEmpty()) {
                // This is the only list that receives getfieldtype1; the others are all given
                // getfieldtype.
                MediaBrowserCompat$CustomActionResultReceiver(context, results.RemoteActionCompatParcelizer(),
                        getfieldtype1,
                        getVisibleInsets.RemoteActionCompatParcelizer((Modifier) Modifier.Companion),
                        listener, l >> 3 & 0x380 | 0xc48, 0);
            }
            listener.endReplaceableGroup();
            // Unlike the lists above, this one is not wrapped in its own group and sits directly
            // inside group 1590006942, which the next line closes.
            if (!((Collection) results.IconCompatParcelizer()).isEmpty()) {
                int spin = ShadowNodePool.branchSeed + 125;
                ShadowNodePool.branchState = spin % 128;
                int spinParity = spin % 2;
                IconCompatParcelizer(results.IconCompatParcelizer(),
                        setApiName.IconCompatParcelizer(com.ixvoza.mpesa.R.string.search_headline_settings,
                        new Object[0], listener), getfieldtype, false,
                        getVisibleInsets.RemoteActionCompatParcelizer((Modifier) Modifier.Companion),
                        listener, l & 0x380 | 0x6c08, 0);
            }
            listener.endReplaceableGroup();
        } else if ((state instanceof IpcChannelManager$ServerReadyListener.read.Filtered ? 1 : 29) != 29) {
            listener.startReplaceableGroup(1590008838);
            listener.startReplaceableGroup(1590008856);
            IpcChannelManager$ServerReadyListener.read.Filtered filtered = (IpcChannelManager$ServerReadyListener.read.Filtered) state;
            if ((!((Collection) filtered.RemoteActionCompatParcelizer()).isEmpty() ? 1 : 0) == 1) {
                read(filtered.RemoteActionCompatParcelizer(), getfieldtype,
                        getVisibleInsets.RemoteActionCompatParcelizer((Modifier) Modifier.Companion),
                        listener, l >> 3 & 0x70 | 0x188, 0);
            }
            // Closes group 1590008856; the transaction list after it lies inside group 1590008838,
            // which is closed after the if block.
            listener.endReplaceableGroup();
            if (!((Collection) filtered.write()).isEmpty()) {
                int turn = ShadowNodePool.branchState + 35;
                ShadowNodePool.branchSeed = turn % 128;
                int turnParity = turn % 2;
                IconCompatParcelizer(filtered.write(),
                        setApiName.IconCompatParcelizer(com.ixvoza.mpesa.R.string.search_headline_transactions,
                        new Object[0], listener), getfieldtype, true,
                        getVisibleInsets.RemoteActionCompatParcelizer((Modifier) Modifier.Companion),
                        listener, l & 0x380 | 0x6c08, 0);
                int spin = ShadowNodePool.branchSeed + 73;
                ShadowNodePool.branchState = spin % 128;
                int spinParity = spin % 2;
            }
            listener.endReplaceableGroup();
        } else {
            listener.startReplaceableGroup(1590009592);
            listener.endReplaceableGroup();
        }
        // These four ends close, in reverse order, the column content group, the node opened by
        // startReusableNode, and the two layout groups opened before the measure policy.
        listener.endReplaceableGroup();
        listener.endNode();
        listener.endReplaceableGroup();
        listener.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
        // The restart lambda is registered only when a scope is returned; with no scope there is
        // nothing for the runtime to call again.
        ScopeUpdateScope gap = listener.endRestartGroup();
        if (gap != null) {
            // calls this method again with the same arguments when it has to be redrawn
            final class RestartGroup extends Lambda implements Function2 {
                /**
                 * Step counters for the restart lambda, shared by all RestartGroup instances
                 * because they are static; the add-then-mod-128 updates keep them within 0..127.
                 */
                private static int MediaBrowserCompat$ItemReceiver = 1;
                private static int MediaBrowserCompat$SearchResultReceiver;
                /**
                 * These fields hold the arguments captured at construction so that read can pass
                 * them back to ShadowNodePool.write unchanged.
                 */
                private Context write;
                private IpcChannelManager$ServerReadyListener.read RemoteActionCompatParcelizer;
                private Function1<SearchResult, Unit> MediaDescriptionCompat;
                private Function1<ExtHubContextBinder, Unit> MediaBrowserCompat$MediaItem;
                private Function0<Unit> MediaMetadataCompat;
                private Modifier MediaBrowserCompat$CustomActionResultReceiver;
                private int IconCompatParcelizer;
                private int read;

                /**
                 * Repeats the outer call with the stored arguments and the Composer supplied by
                 * the runtime; the only value it changes is the flags word.
                 */
                private void read(Composer listener) {
                    int step = MediaBrowserCompat$ItemReceiver + 81;
                    MediaBrowserCompat$SearchResultReceiver = step % 128;
                    int stepParity = step % 2;
                    Context context = write;
                    IpcChannelManager$ServerReadyListener.read state = RemoteActionCompatParcelizer;
                    Function1<SearchResult, Unit> getfieldtype = MediaDescriptionCompat;
                    Function1<ExtHubContextBinder, Unit> getfieldtype1 = MediaBrowserCompat$MediaItem;
                    Function0<Unit> field = MediaMetadataCompat;
                    Modifier modifier = MediaBrowserCompat$CustomActionResultReceiver;
                    // Setting bit 0 of the stored flags before the flags are rewritten means every
                    // rerun starts from a flags word with that bit on.
                    int flags = IconCompatParcelizer | 1;
                    int lowBits = 0x12492492 & flags;
                    int highBits = 0x24924924 & flags;
                    ShadowNodePool.write(context, state, getfieldtype, getfieldtype1, field, modifier, listener,
                            flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, read);
                    int next = MediaBrowserCompat$ItemReceiver + 41;
                    MediaBrowserCompat$SearchResultReceiver = next % 128;
                    if ((next % 2 != 0 ? 22 : 26) != 22) {
                        return;
                    }
                    try {
                        ((RestartGroup) null).superHashCode();
                        return;
                    } catch (Throwable e) {
                        throw e;
                    }
                }

                /**
                 * super(2) declares the two-argument arity the runtime uses when it calls invoke
                 * with a Composer and a Number.
                 */
                RestartGroup(Context context, IpcChannelManager$ServerReadyListener.read state,
                        Function1<? super SearchResult, Unit> getfieldtype,
                        Function1<? super ExtHubContextBinder, Unit> getfieldtype1, Function0<Unit> field,
                        Modifier modifier, int l, int l1) {
                    super(2);
                    write = context;
                    RemoteActionCompatParcelizer = state;
                    MediaDescriptionCompat = (Function1<SearchResult, Unit>) getfieldtype;
                    MediaBrowserCompat$MediaItem = (Function1<ExtHubContextBinder, Unit>) getfieldtype1;
                    MediaMetadataCompat = field;
                    // Receives the already resolved scrollModifier from the outer call, not the
                    // raw modifier argument.
                    MediaBrowserCompat$CustomActionResultReceiver = modifier;
                    IconCompatParcelizer = l;
                    read = l1;
                }

                @Override
                public final Object invoke(Object o1, Object o2) {
                    try {
                        int seed;
                        Exception e;
                        try {
                            seed = MediaBrowserCompat$ItemReceiver;
                        } catch (Exception caught) {
                            e = caught;
                            throw e;
                        }
                        int step = seed + 75;
                        int stepState = step % 128;
                        try {
                            MediaBrowserCompat$SearchResultReceiver = stepState;
                        } catch (Exception caught) {
                            e = caught;
                            throw e;
                        }
                        int stepParity = step % 2;
                        Composer listener = (Composer) o1;
                        Number number = (Number) o2;
                        read(listener);
                        Unit primitive = Unit.INSTANCE;
                        int next = MediaBrowserCompat$ItemReceiver + 117;
                        MediaBrowserCompat$SearchResultReceiver = next % 128;
                        if ((next % 2 != 0 ? 1 : 0) != 0) {
                            try {
                                int quotient = 28 / 0;
                                return primitive;
                            } catch (Throwable caught) {
                                throw caught;
                            }
                        }
                        return primitive;
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }
                }

                /**
                 * The unchecked cast to the type parameter T lets a checked exception leave invoke
                 * without a throws clause; the method never returns normally.
                 */
                private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }

                private int superHashCode() {
                    return super.hashCode();
                }
            }
            // Stores the restart lambda with the same arguments as this call, except that the
            // resolved scrollModifier replaces modifier.
            gap.updateScope((Function2) new RestartGroup(context, state, getfieldtype, getfieldtype1, field, scrollModifier,
                    l, l1));
        }
    }
}
