/*
 * Renders a section in Jetpack Compose: a header whose content shows a string resource and reports
 * clicks through onAppClick, then one clickable row per element of pkgs, with a separator between
 * neighbouring rows. IconCompatParcelizer builds an outer Column node and, nested inside it, a
 * second Column that holds the rows. Both columns are opened with matching start calls and closed
 * in reverse order at the end. Three local Lambda subclasses carry the work: _RatingCompat is the
 * header content, _MediaSessionCompat$ResultReceiverWrapper is each row's click handler, and
 * _PlaybackStateCompat$CustomAction re-enters IconCompatParcelizer with the same arguments when
 * Compose asks for recomposition. Labels used only while a composition trace is running come from
 * decoding helpers whose methods are fetched reflectively and cached in ReflectionCache.
 */
package o;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.RowScope;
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
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
public final class ShadowNodePool {
    public static final byte[] ENCODED_BYTES = {};
    public static final int ENCODED_OFFSET;
    private static int decodeCounterOut;
    private static int decodeCounterIn;
    /**
     * flowCounterOut and flowCounterIn are stepped by fixed amounts modulo 128 in the row loop and
     * after scope registration, so each stays within 0 to 127.
     */
    private static int flowCounterOut;
    private static int flowCounterIn;
    private static char[] charTable;

    // Shows the "see all" header, then one row per item.
    public static final void IconCompatParcelizer(List<? extends sendStartupMessage> pkgs,
            Function1<? super SearchResult, Unit> onAppClick, Modifier modifier,
            Composer composer, int changed, int defaults) {
        Drawable.resolveOpacity(0, 0);
        ExpandableListView.getPackedPositionForGroup(0);
        TextUtils.indexOf("", '0', 0, 0);
        // Both required arguments are checked before any group starts, so a null pkgs or
        // onAppClick throws from Intrinsics before the composer is touched.
        Intrinsics.checkNotNullParameter(pkgs, "");
        Intrinsics.checkNotNullParameter(onAppClick, "");
        // Opens the restart group that endRestartGroup closes near the end; that pairing is what
        // lets Compose hand back a ScopeUpdateScope for re-running this function.
        Composer restartComposer = composer.startRestartGroup(-436355083);
        ViewConfiguration.getFadingEdgeLength();
        Color.rgb(0, 0, 0);
        ViewConfiguration.getTapTimeout();
        Modifier resolvedModifier;
        // Bit 4 of defaults marks the modifier argument as omitted. With defaults = 4 the Modifier
        // companion, an empty modifier, is used; with defaults = 0 the caller's modifier is kept
        // as given.
        if ((defaults & 4) != 0) {
            resolvedModifier = (Modifier) Modifier.Companion;
        } else {
            resolvedModifier = modifier;
        }
        // When a composition trace is running, write decodes a label into decoded[0], which is
        // interned and passed to reset.read; the end of the method calls ComposerKt.traceEventEnd
        // under the same condition.
        if ((ComposerKt.isTraceInProgress() ? 98 : 16) != 16) {
            int offset = 92 - ExpandableListView.getPackedPositionType(0L);
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int length = 693 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
            char key = (char) (TextUtils.getOffsetAfter("", 0) + 38386);
            Object[] decoded = new Object[1];
            write(offset, length, key, decoded);
            reset.read(((String) decoded[0]).intern());
        }
        // Takes the three-bit field for the third argument out of changed and keeps bits 1 to 3.
        // For example, changed = 0x1C0 gives 0x1C0 >> 6 = 7, and 7 & 0xe = 6.
        int dirtyBits = changed >> 6 & 0xe;
        restartComposer.startReplaceableGroup(-483455358);
        ViewConfiguration.getPressedStateDuration();
        TextUtils.indexOf("", "", 0, 0);
        ViewConfiguration.getJumpTapTimeout();
        Arrangement arrangementCompanion = Arrangement.INSTANCE;
        Arrangement.Vertical arrangement = Arrangement.INSTANCE.getTop();
        Alignment.Companion alignmentCompanion = Alignment.Companion;
        Alignment.Horizontal alignment = Alignment.Companion.getStart();
        // dirtyBits is at most 14, so shifting right by three leaves 0 or 1. Both masks in the
        // next line clear bit 0, which makes columnBits 0 for every input.
        int shiftedBits = dirtyBits >> 3;
        int columnBits = shiftedBits & 0xe | shiftedBits & 0x70;
        // A top vertical arrangement with start horizontal alignment gives the column placement;
        // the inner column below is built from the same inputs.
        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(arrangement, alignment,
                restartComposer, columnBits);
        restartComposer.startReplaceableGroup(-1323940314);
        TextUtils.getTrimmedLength("");
        View.resolveSize(0, 0);
        TextUtils.indexOf("", '0', 0);
        // Density, layout direction and view configuration are read from composition locals before
        // the node exists, so they can be written onto it right after creation or reuse.
        Density density = (Density) restartComposer.consume((CompositionLocal) CompositionLocalsKt.getLocalDensity());
        LayoutDirection layoutDirection = (LayoutDirection) restartComposer.consume((CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
        androidx.compose.ui.platform.ViewConfiguration viewConfiguration = (androidx.compose.ui.platform.ViewConfiguration) restartComposer.consume((CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> modifierContent = LayoutKt.materializerOf(resolvedModifier);
        // getApplier() is typed Applier, so this test fails only when it returns null; in that
        // case composition stops with an IllegalStateException.
        if (!(restartComposer.getApplier() instanceof Applier)) {
            throw new IllegalStateException("Invalid applier".toString());
        }
        // On the first composition, while inserting, a new node is built from the constructor
        // factory. On later passes the existing node at this slot is reused, and reusing stays
        // disabled while its properties are written.
        restartComposer.startReusableNode();
        if (restartComposer.getInserting()) {
            restartComposer.createNode(nodeFactory);
        } else {
            restartComposer.useNode();
        }
        restartComposer.disableReusing();
        Intrinsics.checkNotNullParameter(restartComposer, "");
        ComposeUiNode.Companion companionForPolicy = ComposeUiNode.Companion;
        // ComposeUpdaters.set writes each value through the matching ComposeUiNode setter. Measure
        // policy, density, layout direction and view configuration are applied in that order for
        // both columns.
        ComposeUpdaters.set(restartComposer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        ComposeUiNode.Companion companionForDensity = ComposeUiNode.Companion;
        ComposeUpdaters.set(restartComposer, density,
                ComposeUiNode.Companion.getSetDensity());
        ComposeUiNode.Companion companionForDirection = ComposeUiNode.Companion;
        ComposeUpdaters.set(restartComposer, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
        ComposeUiNode.Companion companionForConfiguration = ComposeUiNode.Companion;
        ComposeUpdaters.set(restartComposer, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
        // Reusing is turned back on once the four properties are written, before the modifier is
        // materialized.
        restartComposer.enableReusing();
        Intrinsics.checkNotNullParameter(restartComposer, "");
        // The materializer built from resolvedModifier receives a skippable updater, so the
        // modifier is applied to the node just created or reused.
        SkippableUpdater<ComposeUiNode> updater = ComposeUpdaters.skippableUpdater(restartComposer);
        // This is always 0. dirtyBits << 3 & 0x70 can only hold bits 4 to 6; shifting by nine
        // moves them to bits 13 to 15, which the 0x1c00 mask clears. Then 6 >> 3 is 0, and 0 &
        // 0x70 stays 0.
        int contentBits = ((dirtyBits << 3 & 0x70) << 9 & 0x1c00 | 6) >> 3 & 0x70;
        modifierContent.invoke(updater, restartComposer, contentBits);
        restartComposer.startReplaceableGroup(2058660585);
        TextUtils.indexOf("", '0', 0);
        android.os.Process.getElapsedCpuTime();
        TextUtils.indexOf("", '0', 0);
        ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
        marshall marshallCompanion = marshall.RemoteActionCompatParcelizer;
        // _RatingCompat is the four-argument content lambda for the header. It is called with a
        // row scope, the items value, a composer and changed bits, and it renders the title with a
        // remembered click callback.
        final class _RatingCompat extends Lambda implements Function4 {
            public static final byte[] ENCODED_BYTES = {};
            public static final int ENCODED_OFFSET;
            private static int decodeCounterOut;
            private static int decodeCounterIn;
            private static int write;
            private static int read;
            private static long decodeKey;
            /**
             * The click callback from IconCompatParcelizer. The remembered Function0 wraps it and
             * is rebuilt when composer.changed reports a different instance.
             */
            private Function1<SearchResult, Unit> RemoteActionCompatParcelizer;
            /**
             * Holds the changed bits that IconCompatParcelizer received, stored at construction.
             */
            private int MediaBrowserCompat$CustomActionResultReceiver;

            static {
                // The step counters start at 0 and 1. decodeKey is XORed with a constant before it
                // goes to monitorTimeout, and it is passed unchanged to the reflective helper.
                ENCODED_OFFSET = 44;
                decodeCounterOut = 0;
                decodeCounterIn = 1;
                write = 0;
                read = 1;
                decodeKey = 1471997193925752036L;
            }

            /**
             * This is the method the Function4 dispatches to. It unboxes the four Object arguments
             * in order, reading the last through Number.intValue, renders the header, and returns
             * Unit.INSTANCE as the lambda result.
             */
            @Override
            public final Object RemoteActionCompatParcelizer(Object scope, Object items, Object composer,
                    Object changed) {
                try {
                    int step = read + 1;
                    write = step % 128;
                    int parity = step % 2;
                } catch (Exception e) {
                    throw e;
                }
                MediaBrowserCompat$CustomActionResultReceiver((RowScope) scope, (isConsumed) items,
                        (Composer) composer, ((Number) changed).intValue());
                Unit primitive = Unit.INSTANCE;
                int step = write + 19;
                read = step % 128;
                int parity = step % 2;
                return primitive;
            }

            private void MediaBrowserCompat$CustomActionResultReceiver(RowScope scope,
                    isConsumed items, Composer composer, int changed) {
                Intrinsics.checkNotNullParameter(scope, "");
                Intrinsics.checkNotNullParameter(items, "");
                // The 0x70 field reports whether items is already known. When it is zero the
                // composer is asked, and 32 (different) or 16 (same) is ORed in; for changed = 0
                // with an equal items value, changed becomes 16.
                if ((changed & 0x70) == 0) {
                    changed |= composer.changed(items) ? 32 : 16;
                    int step = write + 77;
                    read = step % 128;
                    int parity = step % 2;
                }
                // 0x2d1 covers the force bit 0 and bits 4, 6, 7 and 9. A result of 144 (0x90)
                // needs bits 4 and 7 set and bits 0, 6 and 9 clear: no forced run, and both
                // argument fields are marked the same.
                if ((changed & 0x2d1) == 144) {
                    int step = read + 45;
                    write = step % 128;
                    int parity = step % 2;
                    // Matching arguments are not enough on their own: the body is skipped only
                    // when composer.getSkipping() also holds, and skipToGroupEnd then leaves the
                    // group's earlier output in place.
                    if ((composer.getSkipping() ? 58 : 83) == 58) {
                        int innerStep = write + 21;
                        read = innerStep % 128;
                        int innerParity = innerStep % 2;
                        composer.skipToGroupEnd();
                        return;
                    }
                }
                // This is the same trace-only label path as in IconCompatParcelizer, but the label
                // is decoded locally from an empty char array, with the length derived from
                // View.resolveSizeAndState.
                int checkFlag = ComposerKt.isTraceInProgress() ? 85 : 54;
                int oddMarker = 1;
                if (checkFlag != 54) {
                    int step = write + 61;
                    read = step % 128;
                    int parity = step % 2;
                    int length = View.resolveSizeAndState(0, 0, 0) + 1;
                    char[] encoded = {};
                    Object[] decoded = new Object[1];
                    RemoteActionCompatParcelizer(length, encoded, decoded);
                    reset.read(((String) decoded[0]).intern());
                }
                // Loads the header title from a string resource with no format arguments through
                // setApiName.IconCompatParcelizer, which also receives the composer.
                String title = setApiName.IconCompatParcelizer(com.ixvoza.mpesa.R.string.search_headline_see_all,
                        new Object[0], composer);
                Function1<SearchResult, Unit> onClick = RemoteActionCompatParcelizer;
                // Opens the group that holds one remembered slot keyed on onClick. Every return
                // path below closes it with endReplaceableGroup before calling purifyUrl.read,
                // which keeps group starts and ends balanced.
                composer.startReplaceableGroup(1157296644);
                MotionEvent.axisFromString("");
                boolean clickChanged = composer.changed(onClick);
                Object remembered = composer.rememberedValue();
                // The cached callback is reused only when onClick is unchanged and the slot holds
                // a value other than Composer.Companion.getEmpty(); both parity branches make this
                // same check. Otherwise control falls through to build a new wrapper.
                if ((!clickChanged ? 0 : 1) == 0) {
                    int step = read + 113;
                    write = step % 128;
                    if ((step % 2 == 0 ? 0 : oddMarker) != 0) {
                        Composer.Companion composerCompanion = Composer.Companion;
                        Object empty = Composer.Companion.getEmpty();
                        try {
                            ((_RatingCompat) null).super$hashCode();
                        } catch (Throwable e) {
                            throw e;
                        }
                        if (remembered != empty) {
                            composer.endReplaceableGroup();
                            purifyUrl.read(title, (Function0) remembered,
                                    isVisible.read((Modifier) Modifier.Companion,
                                    items), composer, 0, 0);
                            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
                            return;
                        }
                    } else {
                        Composer.Companion composerCompanion = Composer.Companion;
                        if (remembered != Composer.Companion.getEmpty()) {
                            composer.endReplaceableGroup();
                            purifyUrl.read(title, (Function0) remembered,
                                    isVisible.read((Modifier) Modifier.Companion,
                                    items), composer, 0, 0);
                            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
                            return;
                        }
                    }
                }
                // Builds a fresh Function0 around onClick and stores it, so the next composition
                // with the same onClick finds it in the slot.
                remembered = (Function0) new ShadowNodePool$RatingCompat$read(onClick);
                composer.updateRememberedValue(remembered);
                composer.endReplaceableGroup();
                // purifyUrl.read gets the title, the remembered click callback and a modifier from
                // isVisible.read applied to the empty modifier and items, with 0 for both flag
                // words.
                purifyUrl.read(title, (Function0) remembered,
                        isVisible.read((Modifier) Modifier.Companion,
                        items), composer, 0, 0);
                if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
            }

            // Decodes an obfuscated string; the helper methods are looked up reflectively and cached.
            private static void RemoteActionCompatParcelizer(int length, char[] encoded, Object[] out) {
                // The monitorTimeout object is the shared mutable state. Its read field is the
                // loop position, which starts at 4 because the first four chars serve as mixing
                // keys; its RemoteActionCompatParcelizer field holds the position minus 4.
                monitorTimeout state = new monitorTimeout();
                // The working char array comes from monitorTimeout, given the XOR-adjusted key,
                // the encoded chars and the requested length, and it is changed in place.
                char[] chars = monitorTimeout.MediaBrowserCompat$CustomActionResultReceiver(decodeKey
                        ^ 0xf17ac0b275acd111L, encoded, length);
                state.read = 4;
                // The loop body never advances state.read itself. It ends only because the second
                // reflective helper, which receives state twice, moves the position forward.
                while ((state.read < chars.length ? 56 : 37) != 37) {
                    int step = decodeCounterIn + 83;
                    decodeCounterOut = step % 128;
                    int parity = step % 2;
                    state.RemoteActionCompatParcelizer = state.read - 4;
                    int position = state.read;
                    // Each char is XORed with one of the four leading chars, chosen by position %
                    // 4. Together with the offset and decodeKey it forms the three long arguments
                    // of the first helper.
                    long mixed = chars[state.read] ^ chars[state.read % 4];
                    long offset = state.RemoteActionCompatParcelizer;
                    long key = decodeKey;
                    char charValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = offset;
                        args[0] = mixed;
                        // The helper Method is looked up once, by a fixed integer key, in
                        // ReflectionCache.PlaybackStateCompat$CustomAction. On a miss the class
                        // comes from ReflectionCache.read and the method name from decodeName, and
                        // the result is stored for later calls.
                        Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(-1162548397);
                        if (method == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Class helperClass = (Class) ReflectionCache.read((uptimeMillis < 0L ? -1
                                    : uptimeMillis == 0L ? 0 : 1) + 48,
                                    (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                    1510 - KeyEvent.normalizeMetaState(0));
                            byte seed = (byte) 1;
                            byte nameOffset = (byte) (seed - 1);
                            Object[] name = new Object[1];
                            decodeName(seed, nameOffset, (byte) nameOffset, name);
                            method = helperClass.getMethod((String) name[0], long.class, long.class, long.class);
                            ReflectionCache.PlaybackStateCompat$CustomAction.put(-1162548397,
                                    method);
                        }
                        // The helper is invoked statically with a null receiver; the boxed
                        // Character it returns replaces the char at the saved position.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps the helper's own exception, so the cause is rethrown
                        // when present; otherwise the reflective error itself propagates through
                        // rethrow$.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw rethrow$(cause);
                        }
                        throw rethrow$(e);
                    }
                    chars[position] = charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        // A second cached helper, found the same way under its own key and taking
                        // two Object parameters, receives the state object for both.
                        Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(1319151859);
                        if (method == null) {
                            Class helperClass = (Class) ReflectionCache.read(2
                                    - android.os.Process.getGidForName(""), (char) View.combineMeasuredStates(0, 0),
                                    1418 - View.MeasureSpec.makeMeasureSpec(0, 0));
                            byte seed = (byte) 0;
                            byte nameOffset = (byte) seed;
                            Object[] name = new Object[1];
                            decodeName(seed, nameOffset, (byte) nameOffset, name);
                            method = helperClass.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.PlaybackStateCompat$CustomAction.put(1319151859, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw rethrow$(cause);
                        }
                        throw rethrow$(e);
                    }
                }
                // The first four chars are dropped from the result. Exactly four chars give an
                // empty string, and fewer make the String constructor throw.
                String result = new String(chars, 4, chars.length - 4);
                int counter;
                Exception e;
                try {
                    counter = decodeCounterIn;
                } catch (Exception e1) {
                    e = e1;
                    throw e1;
                }
                int step = counter + 89;
                int next = step % 128;
                try {
                    decodeCounterOut = next;
                    int parity = step % 2;
                } catch (Exception e1) {
                    e = e1;
                    throw e1;
                }
                // The result is handed back through out[0], which is where callers read
                // decoded[0].
                out[0] = result;
            }

            /**
             * Builds a short name. The length is 1 minus four times lengthSeed, the first byte
             * comes from seed, and each later byte adds the next ENCODED_BYTES entry, starting at
             * offset * 3 + 4.
             */
            private static void decodeName(short seed, int offset, byte lengthSeed, Object[] out) {
                int length = 1 - lengthSeed * 4;
                byte[] table = ENCODED_BYTES;
                int position = offset * 3 + 4;
                int value = seed * 4 + 102;
                byte[] bytes = new byte[length];
                int last = length - 1;
                int index;
                // The null-table branch shifts the start value and the position once.
                // ENCODED_BYTES is a non-null array, so the else branch is the one taken.
                if (table == null) {
                    value += position++;
                    index = 0;
                } else {
                    index = 0;
                }
                while (true) {
                    bytes[index] = (byte) value;
                    int next = index + 1;
                    if (index == last) {
                        // String(byte[], int) with a high byte of 0 maps each byte to a char from
                        // 0 to 255 without using a charset.
                        out[0] = new String(bytes, 0);
                        return;
                    }
                    byte delta = table[position];
                    position++;
                    value = delta + value;
                    index = next;
                }
            }

            /**
             * Lambda arity 4 matches the Function4 this class implements.
             */
            _RatingCompat(Function1<? super SearchResult, Unit> onClick, int changedBits) {
                super(4);
                RemoteActionCompatParcelizer = (Function1<SearchResult, Unit>) onClick;
                MediaBrowserCompat$CustomActionResultReceiver = changedBits;
            }

            private int super$hashCode() {
                return super.hashCode();
            }
        }
        // Renders the header before the inner column starts. The content lambda goes through
        // composableLambda with tracking on, so Compose can recompose it under its own key; the
        // modifier comes from getVisibleInsets applied to the empty modifier and then to 52.0F.
        purifyUrl.write(marshall.RemoteActionCompatParcelizer(),
                (Function4) ComposableLambdaKt.composableLambda(restartComposer, -810003584, true, new _RatingCompat(onAppClick, changed)),
                getVisibleInsets.read(getVisibleInsets.RemoteActionCompatParcelizer((Modifier) Modifier.Companion),
                52.0F), restartComposer, 438, 0);
        // Starts a second column while the first is still open, so the rows sit inside the outer
        // column, below the header. It reuses resolvedModifier and columnBits.
        restartComposer.startReplaceableGroup(-483455358);
        Gravity.getAbsoluteGravity(0, 0);
        View.resolveSizeAndState(0, 0, 0);
        AndroidCharacter.getMirror('0');
        Arrangement innerArrangementCompanion = Arrangement.INSTANCE;
        Arrangement.Vertical innerArrangement = Arrangement.INSTANCE.getTop();
        Alignment.Companion innerAlignmentCompanion = Alignment.Companion;
        MeasurePolicy innerMeasurePolicy = ColumnKt.columnMeasurePolicy(innerArrangement,
                Alignment.Companion.getStart(), restartComposer, columnBits);
        restartComposer.startReplaceableGroup(-1323940314);
        TextUtils.getCapsMode("", 0, 0);
        ViewConfiguration.getWindowTouchSlop();
        View.MeasureSpec.makeMeasureSpec(0, 0);
        Density innerDensity = (Density) restartComposer.consume((CompositionLocal) CompositionLocalsKt.getLocalDensity());
        LayoutDirection innerLayoutDirection = (LayoutDirection) restartComposer.consume((CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
        androidx.compose.ui.platform.ViewConfiguration innerViewConfiguration = (androidx.compose.ui.platform.ViewConfiguration) restartComposer.consume((CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());
        ComposeUiNode.Companion innerNodeCompanion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> innerNodeFactory = ComposeUiNode.Companion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> innerModifierContent = LayoutKt.materializerOf(resolvedModifier);
        if (!(restartComposer.getApplier() instanceof Applier)) {
            throw new IllegalStateException("Invalid applier".toString());
        }
        restartComposer.startReusableNode();
        // This is the same insert-or-reuse choice as for the outer node: the 70/17 comparison is
        // true only while inserting.
        if ((restartComposer.getInserting() ? 70 : 17) != 17) {
            restartComposer.createNode(innerNodeFactory);
        } else {
            restartComposer.useNode();
        }
        restartComposer.disableReusing();
        Intrinsics.checkNotNullParameter(restartComposer, "");
        ComposeUiNode.Companion innerCompanionForPolicy = ComposeUiNode.Companion;
        ComposeUpdaters.set(restartComposer, innerMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        ComposeUiNode.Companion innerCompanionForDensity = ComposeUiNode.Companion;
        ComposeUpdaters.set(restartComposer, innerDensity,
                ComposeUiNode.Companion.getSetDensity());
        ComposeUiNode.Companion innerCompanionForDirection = ComposeUiNode.Companion;
        ComposeUpdaters.set(restartComposer, innerLayoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
        ComposeUiNode.Companion innerCompanionForConfiguration = ComposeUiNode.Companion;
        ComposeUpdaters.set(restartComposer, innerViewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
        restartComposer.enableReusing();
        Intrinsics.checkNotNullParameter(restartComposer, "");
        innerModifierContent.invoke(ComposeUpdaters.skippableUpdater(restartComposer), restartComposer, contentBits);
        restartComposer.startReplaceableGroup(2058660585);
        ExpandableListView.getPackedPositionGroup(0L);
        Color.rgb(0, 0, 0);
        ExpandableListView.getPackedPositionForGroup(0);
        ColumnScope innerColumnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
        // This group wraps the whole item loop; its end call is the first of the nine closing
        // calls after the loop.
        restartComposer.startReplaceableGroup(-1953680060);
        // pkgs is walked through its Iterable iterator. An empty list produces no rows and no
        // separators, but both columns and the header are still emitted.
        Iterator iterator = ((Iterable) pkgs).iterator();
        int index = 0;
        while (true) {
            if (iterator.hasNext()) {
                Object element = iterator.next();
                // index counts up once per element; if it ever wrapped past Integer.MAX_VALUE to a
                // negative value, the loop would stop with an ArithmeticException instead of using
                // it.
                if (index < 0) {
                    throw new ArithmeticException("Index overflow has happened.");
                }
                sendStartupMessage item = (sendStartupMessage) element;
                // Each row's modifier is built through getVisibleInsets.read from the empty
                // modifier and 68.0F.
                Modifier itemModifier = getVisibleInsets.read((Modifier) Modifier.Companion,
                        68.0F);
                // Remembers one MutableInteractionSource per row slot. The first composition finds
                // Composer.Companion.getEmpty() and stores a new source; later compositions get
                // the stored instance back, so the row receives the same source each time.
                restartComposer.startReplaceableGroup(-492369756);
                Color.rgb(0, 0, 0);
                TextUtils.indexOf("", '0', 0);
                ImageFormat.getBitsPerPixel(0);
                Object remembered = restartComposer.rememberedValue();
                Composer.Companion composerCompanion = Composer.Companion;
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = (MutableInteractionSource) InteractionSourceKt.MutableInteractionSource();
                    restartComposer.updateRememberedValue(remembered);
                    int step = ShadowNodePool.flowCounterIn + 57;
                    ShadowNodePool.flowCounterOut = step % 128;
                    int parity = step % 2;
                }
                restartComposer.endReplaceableGroup();
                // _MediaSessionCompat$ResultReceiverWrapper is the per-row Function0 click
                // handler; it captures onAppClick and that row's item.
                final class _MediaSessionCompat$ResultReceiverWrapper extends Lambda implements Function0 {
                    private static int IconCompatParcelizer = 1;
                    private static int write;
                    private Function1<SearchResult, Unit> MediaBrowserCompat$CustomActionResultReceiver;
                    private sendStartupMessage read;

                    @Override
                    public final Object invoke() {
                        // invoke runs the click through write() and returns Unit.INSTANCE.
                        int step = write + 35;
                        IconCompatParcelizer = step % 128;
                        int branch = step % 2 == 0 ? 40 : 50;
                        write();
                        Unit primitive;
                        if (branch != 50) {
                            primitive = Unit.INSTANCE;
                            try {
                                ((_MediaSessionCompat$ResultReceiverWrapper) null).super$hashCode();
                            } catch (Throwable e) {
                                throw e;
                            }
                        } else {
                            primitive = Unit.INSTANCE;
                        }
                        int counter;
                        try {
                            counter = write;
                        } catch (Exception e) {
                            throw e;
                        }
                        int nextStep = counter + 89;
                        int next = nextStep % 128;
                        try {
                            IconCompatParcelizer = next;
                        } catch (Exception e) {
                            throw e;
                        }
                        if ((nextStep % 2 == 0 ? 27 : 37) != 37) {
                            try {
                                int trap = 44 / 0;
                                return primitive;
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                        return primitive;
                    }

                    private void write() {
                        int zero;
                        int branch;
                        try {
                            int step = IconCompatParcelizer + 79;
                            write = step % 128;
                            int parity = step % 2;
                            zero = 0;
                            branch = parity != 0 ? 1 : 0;
                        } catch (Exception e) {
                            throw e;
                        }
                        // Both branches pass the row item through
                        // onServerReady.MediaBrowserCompat$CustomActionResultReceiver and deliver
                        // the result to onAppClick.
                        if (branch != 1) {
                            MediaBrowserCompat$CustomActionResultReceiver.invoke(onServerReady.MediaBrowserCompat$CustomActionResultReceiver(read));
                        } else {
                            MediaBrowserCompat$CustomActionResultReceiver.invoke(onServerReady.MediaBrowserCompat$CustomActionResultReceiver(read));
                            try {
                                int length = ((Object[]) null).length;
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                        int nextStep = write + 85;
                        IconCompatParcelizer = nextStep % 128;
                        if ((nextStep % 2 == 0 ? 1 : zero) != 0) {
                            try {
                                ((_MediaSessionCompat$ResultReceiverWrapper) null).super$hashCode();
                                return;
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                    }

                    /**
                     * Captures the callback and the item for the row being composed; a new
                     * instance is made on each composition of that row.
                     */
                    _MediaSessionCompat$ResultReceiverWrapper(Function1<? super SearchResult, Unit> onClick,
                            sendStartupMessage clickedItem) {
                        super(0);
                        try {
                            MediaBrowserCompat$CustomActionResultReceiver = (Function1<SearchResult, Unit>) onClick;
                            read = clickedItem;
                            return;
                        } catch (Exception e) {
                            throw e;
                        }
                    }

                    private int super$hashCode() {
                        return super.hashCode();
                    }
                }
                // stripAnchor.RemoteActionCompatParcelizer renders item with a modifier that
                // onMeasureChild builds from the row modifier, the remembered interaction source,
                // the value from findFragmentByTag, false, two nulls, the click handler and the
                // mask 28.
                stripAnchor.RemoteActionCompatParcelizer(item,
                        onMeasureChild.RemoteActionCompatParcelizer(itemModifier, (MutableInteractionSource) remembered,
                        findFragmentByTag.IconCompatParcelizer(false, 0.0F, 0L, restartComposer, 0, 7), false, null, null,
                        (Function0) new _MediaSessionCompat$ResultReceiverWrapper(onAppClick, item), 28), restartComposer, 8, 0);
                Intrinsics.checkNotNullParameter(pkgs, "");
                // A separator follows every row but the last: with three items, it follows indices
                // 0 and 1. pkgs.size() is read again on each pass.
                if (index < pkgs.size() - 1) {
                    int step = ShadowNodePool.flowCounterOut + 101;
                    ShadowNodePool.flowCounterIn = step % 128;
                    int parity = step % 2;
                    // The separator color comes from getPkgSize. FragmentTabHost$SavedState
                    // receives a modifier from isVisible.read with 16.0F and 0.0F, the 1.0F value
                    // and that color.
                    long color = getPkgSize.MediaBrowserCompat$CustomActionResultReceiver();
                    float thickness = 1.0F;
                    FragmentTabHost$SavedState.MediaBrowserCompat$CustomActionResultReceiver(isVisible.read((Modifier) Modifier.Companion,
                            16.0F,
                            0.0F), thickness, color, restartComposer, 438, 0);
                }
                index++;
                continue;
            }
            // The nine closing calls run in reverse order of the starts: the loop group, the inner
            // content group, the inner node, and the inner measure and column groups, then the
            // same four for the outer column. Adding or removing a start above needs a matching
            // change here.
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
            // endRestartGroup returns null when Compose does not need to re-run this function;
            // otherwise the scope is given a lambda that repeats the call.
            ScopeUpdateScope scope = restartComposer.endRestartGroup();
            if (scope != null) {
                // Re-runs this function when the scope is invalidated.
                final class _PlaybackStateCompat$CustomAction extends Lambda implements Function2 {
                    private static int MediaBrowserCompat$ItemReceiver = 1;
                    private static int MediaBrowserCompat$MediaItem;
                    private List<sendStartupMessage> RemoteActionCompatParcelizer;
                    private Function1<SearchResult, Unit> read;
                    private Modifier IconCompatParcelizer;
                    private int MediaBrowserCompat$CustomActionResultReceiver;
                    private int write;

                    /**
                     * Calls IconCompatParcelizer again with the captured list, callback and
                     * modifier, the defaults as first given, and the changed bits rewritten for a
                     * restart.
                     */
                    private void MediaBrowserCompat$CustomActionResultReceiver(Composer composer) {
                        int step = MediaBrowserCompat$MediaItem + 69;
                        MediaBrowserCompat$ItemReceiver = step % 128;
                        int parity = step % 2;
                        List<sendStartupMessage> items = RemoteActionCompatParcelizer;
                        Function1<SearchResult, Unit> onClick = read;
                        Modifier itemsModifier = IconCompatParcelizer;
                        // Setting bit 0 makes Compose run the body rather than skip it. The masks
                        // then rewrite each three-bit argument field. For changed = 0, forcedBits
                        // is 1, both masked values are 0, and the call receives 1 & 0xc9249249 =
                        // 1.
                        int forcedBits = MediaBrowserCompat$CustomActionResultReceiver | 1;
                        int lowBits = 0x12492492 & forcedBits;
                        int highBits = 0x24924924 & forcedBits;
                        ShadowNodePool.IconCompatParcelizer(items, onClick, itemsModifier, composer,
                                forcedBits & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, write);
                        int nextStep = MediaBrowserCompat$ItemReceiver + 21;
                        MediaBrowserCompat$MediaItem = nextStep % 128;
                        if ((nextStep % 2 != 0 ? 0 : 1) != 1) {
                            try {
                                int trap = 94 / 0;
                                return;
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                    }

                    /**
                     * The stored modifier is resolvedModifier, which already has the default
                     * applied, while defaults is passed on unchanged; on a re-run with bit 4 set,
                     * the empty modifier is chosen again.
                     */
                    _PlaybackStateCompat$CustomAction(List<? extends sendStartupMessage> items,
                            Function1<? super SearchResult, Unit> onClick,
                            Modifier itemsModifier, int changedBits, int defaultBits) {
                        super(2);
                        RemoteActionCompatParcelizer = (List<sendStartupMessage>) items;
                        read = (Function1<SearchResult, Unit>) onClick;
                        IconCompatParcelizer = itemsModifier;
                        MediaBrowserCompat$CustomActionResultReceiver = changedBits;
                        write = defaultBits;
                    }

                    @Override
                    public final Object invoke(Object composerArg, Object forceArg) {
                        try {
                            int step = MediaBrowserCompat$MediaItem + 63;
                            MediaBrowserCompat$ItemReceiver = step % 128;
                            int branch = step % 2 == 0 ? 48 : 34;
                            Composer composer = (Composer) composerArg;
                            Number force = (Number) forceArg;
                            MediaBrowserCompat$CustomActionResultReceiver(composer);
                            Unit primitive = Unit.INSTANCE;
                            if (branch == 48) {
                                try {
                                    int length = ((Object[]) null).length;
                                } catch (Throwable e) {
                                    throw e;
                                }
                            }
                            int counter;
                            Exception e;
                            try {
                                counter = MediaBrowserCompat$MediaItem;
                            } catch (Exception e1) {
                                e = e1;
                                throw e;
                            }
                            int nextStep = counter + 49;
                            int next = nextStep % 128;
                            try {
                                MediaBrowserCompat$ItemReceiver = next;
                                if ((nextStep % 2 == 0 ? 1 : 0) != 1) {
                                    return primitive;
                                }
                            } catch (Exception e1) {
                                e = e1;
                                throw e;
                            }
                            try {
                                int trap = 92 / 0;
                                return primitive;
                            } catch (Throwable e1) {
                                throw e1;
                            }
                        } catch (Throwable undeclared$) {
                            throw rethrow$(undeclared$);
                        }
                    }

                    /**
                     * The cast to T is erased at runtime, so any Throwable, checked or not, leaves
                     * this method unchanged without a throws clause naming it.
                     */
                    private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                }
                // Registers the restart lambda. The lambda keeps the same pkgs reference, so a
                // later restart walks the same list object.
                scope.updateScope((Function2) new _PlaybackStateCompat$CustomAction(pkgs, onAppClick, resolvedModifier, changed, defaults));
                int step = ShadowNodePool.flowCounterIn + 3;
                ShadowNodePool.flowCounterOut = step % 128;
                int parity = step % 2;
            }
            return;
        }
    }
}
