/*
 * Draws a piece of text that is cut to a line limit and, while collapsed, places a tappable
 * ellipsis-plus-"see more" label over the end of the last allowed line. compose keeps five
 * remembered MutableState holders (shortened text, layout result, label size, label offset) plus
 * two span styles. It draws the main text, whose layout callback stores its result; a keyed block
 * (ComposeStep) then reads that result and the label size, walks back along the last line until
 * the label fits, and writes both the shortened text and the label offset. Recomposition then
 * shows the shorter text, with the label positioned at that offset. The small private helpers read
 * and write those holders and step shared counters as they go; buildKey and decodeString produce
 * strings for reflective calls and a trace name.
 */
package ui;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.MutableState;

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
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import kotlinx.coroutines.CoroutineScope;
import o.ActivityHandler$InternalState;
import o.EditTextPreference;
import kotlin.jvm.functions.Function0;
import o.Fragment$SavedState;
import kotlin.coroutines.Continuation;
import o.ResourceContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import o.access$1000;
import o.access$1200;
import o.access$1300;
import o.access$2900;
import o.access$3300;
import o.access$3500;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import o.ComposeUpdaters;
import o.dispatchChildDetached;
import o.ensureBottomGlow;
import androidx.compose.foundation.layout.BoxScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import o.getLocalMatrix;
import o.getPkgSize;
import o.getSceneString;
import o.getSystemGestureInsets;
import o.getTappableElementInsets$2;
import o.isAccessibilityEnabled;
import o.isComputingLayout;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import o.onMeasureChild;
import kotlin.Result;
import androidx.compose.foundation.layout.BoxScopeInstance;
import o.recycleViewsFromStart;
import o.reset;
import o.setApiName;
import o.setOptimizationLevel;
import o.setTransitionDuration$1;
import o.setTransitionDuration$2;
import o.writeObject;
import o.CipherState;
import o.ReflectionCache;

/**
 * Holds only static members; nested lambda classes inside compose call back into the
 * package-visible static state accessors to read and write the shared MutableState holders.
 */
public final class SeeMoreText {

    // source table for decodeString
    public static final byte[] encodedBytes = {};
    public static final int encodedLength;
    private static int stateFlag;
    private static int stateIndex;
    /**
     * counter and counterNext are rewritten by most accessors and by compose as (other + constant)
     * % 128, so they stay in 0..127; their parity picks between branches but does not change which
     * state value is read or written.
     */
    private static int counter;
    private static int counterNext;
    /**
     * keyA, keyChar and keyLong are each XOR-ed with 0xfcd88c9fe389ca9cL and mixed into every
     * character that buildKey produces.
     */
    private static int keyA;
    private static char keyChar;
    private static long keyLong;
    private static int keyB;
    private static int keyC;
    private static byte[] keyBytes;
    private static int keyD;

    static {
        encodedLength = 78;
        stateFlag = 0;
        stateIndex = 1;
        counter = 0;
        counterNext = 1;
        keyA = -477508964;
        keyChar = '\uca9c';
        keyLong = -8256878381242668239L;
        keyB = 221318292;
        keyC = -2130979904;
        keyBytes = new byte[]{};
        keyD = -1833862530;
    }

    /**
     * Writes value into the shortened-text holder through storeTextValue; ComposeStep uses it to
     * publish the visible prefix of the full text.
     */
    public static final void storeName(MutableState state, String value) {
        int step = counterNext + 65;
        counter = step % 128;
        int parity = step % 2;
        storeTextValue(state, value);
        int next = counterNext + 55;
        counter = next % 128;
        int nextParity = next % 2;
        return;
    }

    /**
     * Returns the current text layout result from state by way of readSelection; ComposeStep calls
     * it each time it needs line counts, line ends or character bounds.
     */
    public static final access$3500 getSelection(MutableState state) {
        int step = counter + 101;
        counterNext = step % 128;
        access$3500 value;
        if ((step % 2 == 0 ? 5 : 14) != 5) {
            value = readSelection(state);
        } else {
            value = readSelection(state);
            ((SeeMoreText) null).baseHashCode();
        }
        int next = counterNext + 91;
        counter = next % 128;
        int parity = next % 2;
        return value;
    }

    /**
     * Stores the label offset, a packed pair of floats built in ComposeStep, through
     * storeCoordinatesValue.
     */
    public static final void setCoordinates(MutableState state, isComputingLayout value) {
        int step = counterNext + 45;
        counter = step % 128;
        int parity = step % 2;
        storeCoordinatesValue(state, value);
        int next = counterNext + 27;
        counter = next % 128;
        int nextParity = next % 2;
    }

    /**
     * Stores the measured label size through storeMetricsValue; SizeCallback calls it after the
     * label is laid out.
     */
    public static final void setMetrics(MutableState state, writeObject value) {
        int step = counterNext + 95;
        counter = step % 128;
        int parity = step % 2;
        storeMetricsValue(state, value);
        int next = counterNext + 37;
        counter = next % 128;
        int nextParity = next % 2;
    }

    /**
     * Returns the label size held in state, or null before the label has been measured, through
     * readMetricsValue.
     */
    public static final writeObject getMetrics(MutableState state) {
        int step = counterNext + 55;
        counter = step % 128;
        writeObject value;
        if ((step % 2 != 0 ? 1 : 0) != 0) {
            value = readMetricsValue(state);
            int fault = 61 / 0;
        } else {
            value = readMetricsValue(state);
        }
        int next = counter + 33;
        counterNext = next % 128;
        int parity = next % 2;
        return value;
    }

    /**
     * Stores a new layout result for the main text through storeSelection; called from
     * TextLayoutCallback on every layout pass.
     */
    public static final void setSelection(MutableState state, access$3500 value) {
        int step = counter + 67;
        counterNext = step % 128;
        int parity = step % 2;
        storeSelection(state, value);
        int next = counter + 11;
        counterNext = next % 128;
        int nextParity = next % 2;
    }

    // Text limited to a number of lines; while collapsed, an ellipsis and a "see more" label are drawn
    // right after the last character that still fits on the last visible line.
    public static final void compose(String text, access$3300 textAlignment, boolean textFormatted,
            Function0<Unit> onTextLayout, Modifier modifier, int overflow,
            Composer composer, int changed, int defaultMask) {
        // Starts as the caller's modifier and is swapped for the empty Modifier.Companion when the
        // modifier slot is defaulted; it is later passed into ComposeLambda so a restart reuses
        // the resolved value.
        Modifier currentModifier = modifier;
        SystemClock.currentThreadTimeMillis();
        View.MeasureSpec.getMode(0);
        // Rejects a null text, alignment or callback before any composer work; the empty string is
        // the message passed to the check.
        Intrinsics.checkNotNullParameter((Object) text, "");
        Intrinsics.checkNotNullParameter(textAlignment, "");
        Intrinsics.checkNotNullParameter(onTextLayout, "");
        // Opens the restart group closed at endRestartGroup further down; everything between them
        // must keep the same group structure on each pass.
        Composer composerLocal = composer.startRestartGroup(1975910183);
        MotionEvent.axisFromString("");
        TextUtils.lastIndexOf("", '0', 0);
        int dirty;
        // dirty packs three bits per parameter above bit 0: text uses 0xe, and gets 6 when
        // defaulted, 4 when composer.changed reports a new value and 2 when it is the same; a
        // caller-supplied nonzero slot in changed is kept as is.
        if ((defaultMask & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            int textFlag;
            if (composerLocal.changed(text)) {
                int step = counter + 45;
                counterNext = step % 128;
                int parity = step % 2;
                textFlag = 4;
            } else {
                textFlag = 2;
            }
            dirty = textFlag | changed;
        } else {
            dirty = changed;
        }
        // Alignment slot is 0x70: defaulted adds 0x30 (or 0x76 on the other parity), otherwise 32
        // for changed and 16 for unchanged unless the caller already filled the slot.
        if (((defaultMask & 2) != 0 ? 87 : 19) != 19) {
            int step = counterNext + 23;
            counter = step % 128;
            if (step % 2 != 0) {
                dirty |= 0x76;
            } else {
                dirty |= 0x30;
            }
        } else if ((changed & 0x70) == 0) {
            dirty |= composerLocal.changed(textAlignment) ? 32 : 16;
        }
        // Expanded flag slot is 0x380: 0x180 when defaulted, 256 when changed, 128 when unchanged.
        if ((defaultMask & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composerLocal.changed(textFormatted) ? 256 : 128;
        }
        // Callback slot is 0x1c00: a supplied callback is checked with composer.changed, giving
        // 2048 for changed and 1024 for unchanged; a defaulted one adds 0xc00.
        if (((defaultMask & 8) != 0 ? 27 : 74) != 27) {
            if ((changed & 0x1c00) == 0) {
                int step = counter + 107;
                counterNext = step % 128;
                int callbackFlag;
                if (step % 2 == 0) {
                    boolean callbackChanged = composerLocal.changed(onTextLayout);
                    int marker;
                    int length = ((Object[]) null).length;
                    marker = callbackChanged ? 54 : 21;
                    if (marker == 21) {
                        callbackFlag = 1024;
                    } else {
                        callbackFlag = 2048;
                    }
                } else if (!composerLocal.changed(onTextLayout)) {
                    callbackFlag = 1024;
                } else {
                    callbackFlag = 2048;
                }
                dirty |= callbackFlag;
                int next = counterNext + 103;
                counter = next % 128;
                int parity = next % 2;
            }
        } else {
            int step = counter + 67;
            counterNext = step % 128;
            if (step % 2 == 0) {
                dirty |= 0x6041;
            } else {
                dirty |= 0xc00;
            }
        }
        // Modifier slot is 0xe000: 0x6000 when defaulted, 16384 when changed, 8192 when unchanged;
        // modifierDefault is reused below to substitute the default modifier.
        int modifierDefault = defaultMask & 0x10;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            int step = counterNext + 17;
            counter = step % 128;
            int modifierFlag;
            modifierCheck: {
                if ((step % 2 != 0 ? 0 : 1) != 1) {
                    boolean modifierChanged = composerLocal.changed(modifier);
                    int marker;
                    ((SeeMoreText) null).baseHashCode();
                    marker = modifierChanged ? 0 : 1;
                    if (marker == 1) {
                        modifierFlag = 8192;
                        break modifierCheck;
                    }
                } else if (!composerLocal.changed(modifier)) {
                    modifierFlag = 8192;
                    break modifierCheck;
                }
                int next = counterNext + 81;
                counter = next % 128;
                int parity = next % 2;
                modifierFlag = 16384;
            }
            dirty |= modifierFlag;
        }
        // Max-lines slot is 0x70000: 0x30000 when defaulted, 131072 when changed, 65536 when
        // unchanged.
        int maxLinesDefault = defaultMask & 0x20;
        if ((maxLinesDefault != 0 ? 0 : 1) != 1) {
            dirty |= 0x30000;
        } else if ((0x70000 & changed) == 0) {
            dirty |= composerLocal.changed(overflow) ? 131072 : 65536;
        }
        // Mask 0x5b6db keeps bit 0 and two bits of each slot; 74898 is 2+16+128+1024+8192+65536,
        // so the body is skipped only when bit 0 is clear and every slot reads as unchanged or
        // defaulted (a defaulted text slot of 6 masks down to 2), and the composer allows
        // skipping.
        if ((dirty & 0x5b6db) == 74898 && composerLocal.getSkipping()) {
            composerLocal.skipToGroupEnd();
        } else {
            // Applies defaults only on the non-skipping path, so a skipped pass keeps whatever was
            // composed before.
            currentModifier = modifierDefault != 0
                    ? (Modifier) Modifier.Companion
                    : currentModifier;
            // With the max-lines slot defaulted, the limit becomes 3 lines.
            if ((maxLinesDefault != 0 ? 0 : 1) != 1) {
                overflow = 3;
            }
            // Only while a composition trace is active, a name built by buildKey from sign-derived
            // offset and mask values is interned and passed to reset.read.
            if ((ComposerKt.isTraceInProgress() ? 51 : 38) == 51) {
                char[] seed = {};
                char[] data = {};
                long cpuTime = android.os.Process.getElapsedCpuTime();
                int offset = (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) - 1;
                char[] key = {};
                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                char mask = (char) (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                Object[] decoded = new Object[1];
                buildKey(seed, data, offset, key, mask, decoded);
                reset.read(((String) decoded[0]).intern());
            }
            // Each start/rememberedValue/updateRememberedValue/end group below runs its
            // initializer only when the slot is still Composer.Companion.getEmpty(), so values
            // survive recompositions in call order; reordering these groups would hand each holder
            // another's slot.
            composerLocal.startReplaceableGroup(-492369756);
            Object cachedText = composerLocal.rememberedValue();
            if (cachedText == Composer.Companion.getEmpty()) {
                MutableState newState = recycleViewsFromStart.RemoteActionCompatParcelizer(null, null);
                composerLocal.updateRememberedValue(newState);
                cachedText = newState;
            }
            composerLocal.endReplaceableGroup();
            // Holds the shortened text; null means no shortening has been computed, and the main
            // text then falls back to the full text.
            MutableState truncatedText = (MutableState) cachedText;
            composerLocal.startReplaceableGroup(-492369756);
            Object cachedStyle = composerLocal.rememberedValue();
            if (cachedStyle == Composer.Companion.getEmpty()) {
                // Style for the ellipsis, taken from textAlignment.IconCompatParcelizer on the
                // first composition only; with no key, later alignment objects do not replace it.
                cachedStyle = textAlignment.IconCompatParcelizer;
                composerLocal.updateRememberedValue(cachedStyle);
            }
            composerLocal.endReplaceableGroup();
            access$2900 spanStyle = (access$2900) cachedStyle;
            composerLocal.startReplaceableGroup(-492369756);
            Object cachedLinkStyle = composerLocal.rememberedValue();
            if (cachedLinkStyle == Composer.Companion.getEmpty()) {
                // Style for the "see more" part: the bodyLarge typography span style copied with
                // getPkgSize.MediaMetadataCompat() as its first overridden property and 16382 as
                // the copy mask, remembered once.
                cachedLinkStyle = access$2900.write(ResourceContext.getTypography().getBodyLarge().toSpanStyle(),
                        getPkgSize.MediaMetadataCompat(), 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                        null, null, 16382);
                composerLocal.updateRememberedValue(cachedLinkStyle);
            }
            composerLocal.endReplaceableGroup();
            access$2900 linkStyle = (access$2900) cachedLinkStyle;
            composerLocal.startReplaceableGroup(-492369756);
            Object cachedResult = composerLocal.rememberedValue();
            if (cachedResult == Composer.Companion.getEmpty()) {
                MutableState newState = recycleViewsFromStart.RemoteActionCompatParcelizer(null, null);
                composerLocal.updateRememberedValue(newState);
                cachedResult = newState;
            }
            composerLocal.endReplaceableGroup();
            // Receives each layout result of the main text from TextLayoutCallback; ComposeStep
            // reads line data from it.
            MutableState layoutResult = (MutableState) cachedResult;
            composerLocal.startReplaceableGroup(-492369756);
            Object cachedSize = composerLocal.rememberedValue();
            if (cachedSize == Composer.Companion.getEmpty()) {
                MutableState newState = recycleViewsFromStart.RemoteActionCompatParcelizer(null, null);
                composerLocal.updateRememberedValue(newState);
                cachedSize = newState;
            }
            composerLocal.endReplaceableGroup();
            // Receives the label's measured size from SizeCallback; null until the label has been
            // laid out once.
            MutableState layoutSize = (MutableState) cachedSize;
            composerLocal.startReplaceableGroup(-492369756);
            Object cachedOffset = composerLocal.rememberedValue();
            if (cachedOffset == Composer.Companion.getEmpty()) {
                cachedOffset = recycleViewsFromStart.RemoteActionCompatParcelizer(null, null);
                composerLocal.updateRememberedValue(cachedOffset);
            }
            composerLocal.endReplaceableGroup();
            // Receives the packed top-left position of the label computed by ComposeStep; null
            // until that computation succeeds.
            MutableState ellipsisOffset = (MutableState) cachedOffset;
            // The keyed block is handed these four values, so it is run again when the text,
            // expanded flag, layout result or label size changes.
            Object[] effectKeys = {text, textFormatted, readSelection(layoutResult), readMetricsValue(layoutSize)};
            // These seven values decide whether a new ComposeStep must be built so that its
            // captured fields match the current arguments and holders.
            Object[] lambdaKeys = {overflow, textFormatted, layoutResult, layoutSize, ellipsisOffset, text, truncatedText};
            composerLocal.startReplaceableGroup(-568225417);
            KeyEvent.normalizeMetaState(0);
            MotionEvent.axisFromString("");
            ViewConfiguration.getScrollFriction();
            Gravity.getAbsoluteGravity(0, 0);
            ViewConfiguration.getDoubleTapTimeout();
            int index = 0;
            boolean keysChanged = false;
            // Compares the seven lambda keys with their remembered copies through
            // composer.changed, collecting any change into keysChanged.
            while (index < 7) {
                int step = counterNext + 99;
                counter = step % 128;
                if (step % 2 != 0) {
                    keysChanged &= composerLocal.changed(lambdaKeys[index]);
                    index += 46;
                    continue;
                }
                keysChanged |= composerLocal.changed(lambdaKeys[index]);
                index++;
            }
            Object cachedEffect = composerLocal.rememberedValue();
            MutableState layoutResultState;
            effectBlock: {
                // Keeps the remembered ComposeStep when no key changed and a block already exists;
                // layoutResultState is still set so the layout callback below can key on it.
                if (!keysChanged) {
                    if (cachedEffect != Composer.Companion.getEmpty()) {
                        layoutResultState = layoutResult;
                        break effectBlock;
                    }
                }
                // Shortens the visible text so the trailing label fits on the last allowed line.
                final class ComposeStep extends SuspendLambda implements Function2<Object, Object, Object> {
                    /**
                     * Counters stepped as (other + constant) % 128 around each call; they hold no
                     * text or layout data.
                     */
                    private static int primaryCounter = 1;
                    private static int secondaryCounter;
                    private int label;
                    private int maxLines;
                    private boolean expanded;
                    private String fullText;
                    /**
                     * resultState supplies the main text's layout, sizeState the label size;
                     * offsetState and textState receive the outputs.
                     */
                    private MutableState<access$3500> resultState;
                    private MutableState<writeObject> sizeState;
                    private MutableState<isComputingLayout> offsetState;
                    private MutableState<String> textState;

                    @Override
                    public final Object invokeSuspend(Object result) {
                        try {
                            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                            // A failed resume result is rethrown before any work, as the coroutine
                            // machinery expects.
                            if (result instanceof Result.Failure) {
                                throw ((Result.Failure) result).exception;
                            }
                            // Zero-based index of the last allowed line; with maxLines 3 it is 2.
                            int lastLine = maxLines - 1;
                            // Only the collapsed text is shortened; when expanded nothing is
                            // written here.
                            if ((!expanded ? 19 : 98) == 19) {
                                int step = secondaryCounter + 15;
                                primaryCounter = step % 128;
                                int parity = step % 2;
                                // Both the main layout and the label size must be known, since the
                                // fit test needs the layout width and the label width.
                                if ((SeeMoreText.getSelection(resultState) != null ? 0 : 1) == 0
                                        && SeeMoreText.getMetrics(sizeState) != null) {
                                    access$3500 lineLayout = SeeMoreText.getSelection(resultState);
                                    Intrinsics.checkNotNull(lineLayout);
                                    // Proceeds only when the count in IconCompatParcelizer.write
                                    // equals maxLines, for example 3 lines laid out with a limit
                                    // of 3.
                                    if ((lastLine + 1 == lineLayout.IconCompatParcelizer.write ? 1 : 0) != 0) {
                                        int next = secondaryCounter + 41;
                                        primaryCounter = next % 128;
                                        int nextParity = next % 2;
                                        access$3500 paragraphLayout = SeeMoreText.getSelection(resultState);
                                        Intrinsics.checkNotNull(paragraphLayout);
                                        access$1300 paragraphs = paragraphLayout.IconCompatParcelizer;
                                        paragraphs.MediaBrowserCompat$CustomActionResultReceiver(lastLine);
                                        // Finds which paragraph holds the last allowed line so
                                        // that paragraph can be asked about that line.
                                        int paragraphIndex = access$1200.read(paragraphs.MediaBrowserCompat$ItemReceiver, lastLine);
                                        // The shortening runs only when that paragraph's
                                        // MediaSessionCompat$Token check is true for the last
                                        // line.
                                        if (paragraphs.MediaBrowserCompat$ItemReceiver.get(paragraphIndex).read
                                                .MediaSessionCompat$Token(lastLine)) {
                                            access$3500 endLayout = SeeMoreText.getSelection(resultState);
                                            Intrinsics.checkNotNull(endLayout);
                                            // Starts one past the offset returned for the end of
                                            // the last line, because the loop below decrements
                                            // before its first test.
                                            int end = endLayout.IconCompatParcelizer.write(lastLine, true) + 1;
                                            isAccessibilityEnabled bounds;
                                            float left;
                                            int width;
                                            writeObject labelSize;
                                            // step back until the label fits behind the character
                                            do {
                                                // Steps one character back per pass. Example: layout
                                                // width 300 and label width 80 give a limit of 220;
                                                // if characters 49, 48 and 47 start at x 290, 250
                                                // and 215, the loop stops at end 47.
                                                end--;
                                                access$3500 boundsLayout = SeeMoreText.getSelection(resultState);
                                                Intrinsics.checkNotNull(boundsLayout);
                                                bounds = boundsLayout.IconCompatParcelizer.RemoteActionCompatParcelizer(end);
                                                left = bounds.MediaBrowserCompat$CustomActionResultReceiver;
                                                access$3500 sizeLayout = SeeMoreText.getSelection(resultState);
                                                Intrinsics.checkNotNull(sizeLayout);
                                                // The layout width and label width are re-read on
                                                // each pass from the current holders.
                                                width = writeObject.write(sizeLayout.MediaMetadataCompat);
                                                labelSize = SeeMoreText.getMetrics(sizeState);
                                                Intrinsics.checkNotNull(labelSize);
                                            } while (left > width
                                                    - writeObject.write(labelSize.MediaBrowserCompat$CustomActionResultReceiver));
                                            MutableState<isComputingLayout> targetOffset = offsetState;
                                            float x = bounds.MediaBrowserCompat$CustomActionResultReceiver;
                                            float top = bounds.IconCompatParcelizer;
                                            writeObject currentSize = SeeMoreText.getMetrics(sizeState);
                                            Intrinsics.checkNotNull(currentSize);
                                            // Places the label so its bottom meets the character's
                                            // top, by subtracting the label's other size component
                                            // from that top.
                                            float y = top
                                                    - writeObject.RemoteActionCompatParcelizer(currentSize.MediaBrowserCompat$CustomActionResultReceiver);
                                            // Packs x into the high 32 bits and y into the low 32
                                            // bits as raw float bits, masking y so its sign does
                                            // not spill into x; for x 215 and y 40 the long holds
                                            // floatToIntBits(215f) << 32 | floatToIntBits(40f).
                                            SeeMoreText.setCoordinates(targetOffset,
                                                    isComputingLayout.IconCompatParcelizer(isComputingLayout.write((long) Float.floatToIntBits(x)
                                                    << 32 | Float.floatToIntBits(y) & 0xffffffffL)));
                                            // The character at end is excluded, so the label
                                            // covers the spot where it began; the guard keeps
                                            // substring within the full text's length.
                                            if (end <= fullText.length()) {
                                                MutableState<String> targetText = textState;
                                                String visible = fullText.substring(0, end);
                                                Intrinsics.checkNotNullExpressionValue(visible, "");
                                                SeeMoreText.storeName(targetText, visible);
                                            }
                                        }
                                    }
                                }
                            }
                            // No suspension point exists, so the block always completes in one
                            // call with Unit.
                            return Unit.INSTANCE;
                        } catch (Throwable thrown) {
                            // Rethrows any failure unchanged, including checked exceptions,
                            // without wrapping it.
                            throw sneakyThrow(thrown);
                        }
                    }

                    /**
                     * Arity 2 matches the (scope, continuation) call shape; the captured holders
                     * are shared with compose, not copied.
                     */
                    ComposeStep(int maxLines, boolean expanded, String fullText,
                            MutableState<access$3500> resultState,
                            MutableState<writeObject> sizeState,
                            MutableState<isComputingLayout> offsetState,
                            MutableState<String> textState,
                            Continuation<? super ComposeStep> continuation) {
                        super(2, (Continuation) continuation);
                        this.maxLines = maxLines;
                        this.expanded = expanded;
                        this.fullText = fullText;
                        this.resultState = resultState;
                        this.sizeState = sizeState;
                        this.offsetState = offsetState;
                        this.textState = textState;
                    }

                    /**
                     * Builds a fresh instance for this scope and continuation via create and runs
                     * its body immediately with Unit.
                     */
                    private Object runStep(CoroutineScope scope, Continuation<? super Unit> continuation) {
                        int step = primaryCounter + 51;
                        secondaryCounter = step % 128;
                        int parity = step % 2;
                        Object result = ((ComposeStep) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
                        int next = primaryCounter + 71;
                        secondaryCounter = next % 128;
                        int nextParity = next % 2;
                        return result;
                    }

                    @Override
                    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
                        Continuation created = (Continuation) new ComposeStep(maxLines, expanded, fullText, resultState,
                                sizeState, offsetState, textState, (Continuation) continuation);
                        int step = primaryCounter + 55;
                        secondaryCounter = step % 128;
                        int parity = step % 2;
                        return created;
                    }

                    @Override
                    public final Object invoke(Object scope, Object continuation) {
                        int step = primaryCounter + 123;
                        secondaryCounter = step % 128;
                        int marker = step % 2 != 0 ? 0 : 1;
                        Object result = runStep((CoroutineScope) scope, (Continuation) continuation);
                        if (marker != 1) {
                            ((ComposeStep) null).baseHashCode();
                        }
                        int next = primaryCounter + 115;
                        secondaryCounter = next % 128;
                        int nextParity = next % 2;
                        return result;
                    }

                    /**
                     * Lets checked throwables leave invokeSuspend through a generic cast; it never
                     * returns normally.
                     */
                    private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }

                    private int baseHashCode() {
                        return super.hashCode();
                    }
                }
                // Captures the current arguments and holders and also fixes layoutResultState for
                // the layout-callback key below.
                cachedEffect = (Function2) new ComposeStep(overflow, textFormatted, text,
                        layoutResultState = layoutResult, layoutSize, ellipsisOffset, truncatedText, null);
                composerLocal.updateRememberedValue(cachedEffect);
            }
            composerLocal.endReplaceableGroup();
            // Hands the four effect keys, the block and the composer to EditTextPreference.read,
            // which runs the block under those keys.
            EditTextPreference.read(effectKeys, (Function2) cachedEffect, composerLocal);
            // Moves the modifier slot (bits 13-15) down to bits 1-3; a changed modifier (16384)
            // gives 4.
            int boxFlags = dirty >> 12 & 0xe;
            composerLocal.startReplaceableGroup(733328855);
            ViewConfiguration.getTouchSlop();
            ViewConfiguration.getDoubleTapTimeout();
            ViewConfiguration.getDoubleTapTimeout();
            View.MeasureSpec.getSize(0);
            AndroidCharacter.getMirror('0');
            Alignment alignment = Alignment.Companion.getTopStart();
            int shifted = boxFlags >> 3;
            // boxFlags is at most 14, so shifted is 0 or 1 and both masks yield 0; the box
            // measures children at the top-start corner without forcing minimum constraints.
            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment, false, composerLocal, shifted & 0xe | shifted & 0x70);
            composerLocal.startReplaceableGroup(-1323940314);
            TextUtils.getOffsetAfter("", 0);
            ViewConfiguration.getMinimumFlingVelocity();
            CompositionLocal<Density> densityLocal = (CompositionLocal) CompositionLocalsKt.getLocalDensity();
            TextUtils.indexOf("", "", 0, 0);
            View.combineMeasuredStates(0, 0);
            // Density, layout direction and view configuration are read from composition locals so
            // the new layout node can receive them.
            Density density = composerLocal.consume(densityLocal);
            CompositionLocal<LayoutDirection> layoutDirectionLocal = (CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection();
            Color.blue(0);
            TypedValue.complexToFraction(0, 0.0F, 0.0F);
            LayoutDirection layoutDirection = composerLocal.consume(layoutDirectionLocal);
            CompositionLocal<androidx.compose.ui.platform.ViewConfiguration> viewConfigurationLocal = (CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration();
            SystemClock.elapsedRealtime();
            ViewConfiguration.getDoubleTapTimeout();
            androidx.compose.ui.platform.ViewConfiguration viewConfiguration = composerLocal.consume(viewConfigurationLocal);
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Turns the resolved modifier into the content function that applies it to the node.
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content = LayoutKt.materializerOf(currentModifier);
            // A node may only be emitted under an Applier; otherwise composition stops with this
            // exception.
            if (!(composerLocal.getApplier() instanceof Applier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            composerLocal.startReusableNode();
            // Creates the node on first insertion and reuses the existing node on later passes;
            // reusing is disabled while its properties are set.
            if (composerLocal.getInserting()) {
                composerLocal.createNode(nodeFactory);
            } else {
                composerLocal.useNode();
            }
            composerLocal.disableReusing();
            Intrinsics.checkNotNullParameter(composerLocal, "");
            // Each updater assigns its value to the node only when it differs from the last one
            // set.
            ComposeUpdaters.set(composerLocal, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUpdaters.set(composerLocal, density,
                    ComposeUiNode.Companion.getSetDensity());
            ComposeUpdaters.set(composerLocal, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            ComposeUpdaters.set(composerLocal, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
            composerLocal.enableReusing();
            Intrinsics.checkNotNullParameter(composerLocal, "");
            // The flag expression works out to 0 for any boxFlags, since the shifted bits land
            // outside 0x1c00 before the final shift.
            content.invoke(ComposeUpdaters.skippableUpdater(composerLocal), composerLocal,
                    ((boxFlags << 3 & 0x70) << 9 & 0x1c00 | 6) >> 3 & 0x70);
            composerLocal.startReplaceableGroup(2058660585);
            SystemClock.uptimeMillis();
            KeyEvent.getDeadChar(0, 0);
            ViewConfiguration.getScrollFriction();
            View.MeasureSpec.getSize(0);
            TextUtils.getOffsetAfter("", 0);
            BoxScope boxScope = (BoxScope) BoxScopeInstance.INSTANCE;
            // Falls back to the full text whenever no shortened version has been stored, such as
            // on the first pass or after expanding.
            String shownText = readText(truncatedText);
            if (shownText == null) {
                int step = counterNext + 25;
                counter = step % 128;
                int parity = step % 2;
                shownText = text;
            }
            // Expanded text gets no line limit; collapsed text is limited to the given count, 3 by
            // default.
            int lineLimit = textFormatted ? Integer.MAX_VALUE : overflow;
            int ellipsis = ((ActivityHandler$InternalState.CustomActionResultReceiver) null).write();
            Modifier baseModifier = (Modifier) Modifier.Companion;
            // Builds the padding values passed to the text modifier from getSceneString.read(0F,
            // 0F, null, 7).
            setOptimizationLevel padding = (setOptimizationLevel) getSceneString.read(0.0F, 0.0F, null, 7);
            Intrinsics.checkNotNullParameter(baseModifier, "");
            Intrinsics.checkNotNullParameter(padding, "");
            // Wraps the padding in a modifier, attaching inspector information only when
            // getLocalMatrix.IconCompatParcelizer() is true.
            Modifier paddedModifier = dispatchChildDetached.IconCompatParcelizer(baseModifier,
                    getLocalMatrix.IconCompatParcelizer() ? (Function1) new setTransitionDuration$2(padding, null)
                    : getLocalMatrix.write(), (Function3) new setTransitionDuration$1(null, padding));
            composerLocal.startReplaceableGroup(1157296644);
            TextUtils.lastIndexOf("", '0');
            View.MeasureSpec.makeMeasureSpec(0, 0);
            ViewConfiguration.getScrollBarFadeDuration();
            AudioTrack.getMaxVolume();
            CdmaCellLocation.convertQuartSecToDecDegrees(0);
            // The layout callback is rebuilt only when the layout-result holder itself changes,
            // not when its contents do.
            boolean resultChanged = composerLocal.changed(layoutResultState);
            Object cachedLayoutCallback = composerLocal.rememberedValue();
            layoutCallbackBlock: {
                if (!resultChanged) {
                    if (cachedLayoutCallback != Composer.Companion.getEmpty()) {
                        break layoutCallbackBlock;
                    }
                }
                // Keeps the latest text layout result.
                final class TextLayoutCallback extends Lambda implements Function1 {
                    private static int secondaryCounter;
                    private static int primaryCounter = 1;
                    private MutableState<access$3500> resultState;

                    /**
                     * Rejects a null layout, then stores it via setSelection.
                     */
                    private void onLayout(access$3500 layout) {
                        int step = secondaryCounter + 69;
                        primaryCounter = step % 128;
                        int parity = step % 2;
                        Intrinsics.checkNotNullParameter(layout, "");
                        SeeMoreText.setSelection(resultState, layout);
                        int next = secondaryCounter + 117;
                        primaryCounter = next % 128;
                        if ((next % 2 == 0 ? 1 : 0) != 0) {
                            int fault = 57 / 0;
                            return;
                        }
                    }

                    @Override
                    public final Object invoke(Object value) {
                        int step = secondaryCounter + 101;
                        primaryCounter = step % 128;
                        int parity = step % 2;
                        onLayout((access$3500) value);
                        Unit unit = Unit.INSTANCE;
                        int next = secondaryCounter + 77;
                        primaryCounter = next % 128;
                        if ((next % 2 == 0 ? 1 : 0) != 1) {
                            return unit;
                        }
                        ((TextLayoutCallback) null).baseHashCode();
                        return unit;
                    }

                    TextLayoutCallback(MutableState<access$3500> resultState) {
                        super(1);
                        this.resultState = resultState;
                    }

                    private int baseHashCode() {
                        return super.hashCode();
                    }
                }
                // Bound to layoutResultState, which is assigned on both branches of the effect
                // block, so it always targets the shared layout holder.
                cachedLayoutCallback = (Function1) new TextLayoutCallback(layoutResultState);
                composerLocal.updateRememberedValue(cachedLayoutCallback);
            }
            composerLocal.endReplaceableGroup();
            // Draws the main text with its line limit and layout callback; dirty << 15 & 0x380000
            // moves the alignment slot into place, so a changed alignment (32) becomes 0x100000,
            // then 0x30 is added.
            Fragment$SavedState.IconCompatParcelizer(shownText, paddedModifier, 0L, 0L, null, null, null, 0L, null, null,
                    0L, ellipsis, false, lineLimit, 0, (Function1) cachedLayoutCallback, textAlignment, composerLocal,
                    0, dirty << 15 & 0x380000 | 0x30, 22524);
            composerLocal.startReplaceableGroup(1794200493);
            // The label exists only while collapsed; the else branch clears the shortened text
            // instead.
            if (!textFormatted) {
                CompositionLocal<Density> currentDensityLocal = (CompositionLocal) CompositionLocalsKt.getLocalDensity();
                ExpandableListView.getPackedPositionType(0L);
                CdmaCellLocation.convertQuartSecToDecDegrees(0);
                // Density is read here to turn the pixel offset into dp for the label modifier.
                Density currentDensity = composerLocal.consume(currentDensityLocal);
                composerLocal.startReplaceableGroup(279635129);
                access$1000.IconCompatParcelizer builder = new access$1000.IconCompatParcelizer(0, 1, null);
                composerLocal.startReplaceableGroup(279635172);
                // Pushes the ellipsis style and remembers its index so the matching pop closes
                // exactly this span.
                int ellipsisIndex = builder.RemoteActionCompatParcelizer(spanStyle);
                try {
                    String ellipsisText = setApiName.write(com.ixvoza.mpesa.R.string.ellipsize, new Object[0], composerLocal);
                    Intrinsics.checkNotNullParameter((Object) ellipsisText, "");
                    builder.IconCompatParcelizer.append(ellipsisText);
                    Unit unit = Unit.INSTANCE;
                } finally {
                    // Pops in finally so the style stack stays balanced even if the string lookup
                    // throws.
                    builder.MediaBrowserCompat$CustomActionResultReceiver(ellipsisIndex);
                }
                composerLocal.endReplaceableGroup();
                // Second span uses the see-more style; the two spans are appended in order,
                // ellipsis first.
                int linkIndex = builder.RemoteActionCompatParcelizer(linkStyle);
                try {
                    String seeMoreText = setApiName.write(com.ixvoza.mpesa.R.string.notification_see_more, new Object[0],
                            composerLocal);
                    Intrinsics.checkNotNullParameter((Object) seeMoreText, "");
                    builder.IconCompatParcelizer.append(seeMoreText);
                    Unit unit = Unit.INSTANCE;
                } finally {
                    builder.MediaBrowserCompat$CustomActionResultReceiver(linkIndex);
                }
                // Finishes the builder into the label text drawn below.
                access$1000 seeMoreLabel = builder.MediaBrowserCompat$CustomActionResultReceiver();
                composerLocal.endReplaceableGroup();
                Modifier labelModifier;
                // Without an offset the label is laid out at the box's top-left with no position
                // modifier.
                if ((readCoordinates(ellipsisOffset) != null ? 69 : 68) != 69) {
                    labelModifier = (Modifier) Modifier.Companion;
                } else {
                    Modifier startModifier = (Modifier) Modifier.Companion;
                    isComputingLayout offsetX = readCoordinates(ellipsisOffset);
                    Intrinsics.checkNotNull(offsetX);
                    // Pixels become dp by dividing by density; x 220 at density 2.75 gives 80.
                    float x = isComputingLayout.MediaBrowserCompat$SearchResultReceiver(offsetX.MediaBrowserCompat$CustomActionResultReceiver) / currentDensity.getDensity();
                    isComputingLayout offsetY = readCoordinates(ellipsisOffset);
                    Intrinsics.checkNotNull(offsetY);
                    float y = isComputingLayout.MediaBrowserCompat$MediaItem(offsetY.MediaBrowserCompat$CustomActionResultReceiver) / currentDensity.getDensity();
                    Intrinsics.checkNotNullParameter(startModifier, "");
                    Function1 inspector = getLocalMatrix.IconCompatParcelizer()
                            ? (Function1) new getTappableElementInsets$2(x, y) : getLocalMatrix.write();
                    // Positions the label at the computed x and y, with inspector information
                    // attached only when getLocalMatrix.IconCompatParcelizer() is true.
                    labelModifier = startModifier.then((Modifier) new getSystemGestureInsets(x,
                            y, true, inspector, null));
                }
                Intrinsics.checkNotNullParameter(labelModifier, "");
                composerLocal.startReplaceableGroup(1157296644);
                ViewConfiguration.getScrollBarFadeDuration();
                ViewConfiguration.getKeyRepeatDelay();
                TextUtils.indexOf("", "", 0, 0);
                ViewConfiguration.getTapTimeout();
                ViewConfiguration.getScrollDefaultDelay();
                // The click handler is rebuilt only when a different callback object is passed.
                boolean callbackChanged = composerLocal.changed((Object) onTextLayout);
                Object cachedClick = composerLocal.rememberedValue();
                clickBlock: {
                    if (!callbackChanged) {
                        int step = counterNext + 11;
                        counter = step % 128;
                        int parity = step % 2;
                        if (cachedClick != Composer.Companion.getEmpty()) {
                            break clickBlock;
                        }
                    }
                    // Forwards a click on the label to the callback.
                    final class SeeMoreClick extends Lambda implements Function0 {
                        private static int secondaryCounter;
                        private static int primaryCounter = 1;
                        private Function0<Unit> callback;

                        private void runCallback() {
                            int step = primaryCounter + 35;
                            secondaryCounter = step % 128;
                            int parity = step % 2;
                            Function0<Unit> target = callback;
                            target.invoke();
                            int next = primaryCounter + 85;
                            secondaryCounter = next % 128;
                            int nextParity = next % 2;
                        }

                        @Override
                        public final Object invoke() {
                            int step = secondaryCounter + 33;
                            primaryCounter = step % 128;
                            int marker = step % 2 == 0 ? 80 : 27;
                            runCallback();
                            Unit unit;
                            if (marker != 27) {
                                unit = Unit.INSTANCE;
                                int length = ((Object[]) null).length;
                            } else {
                                unit = Unit.INSTANCE;
                            }
                            int next = primaryCounter + 57;
                            secondaryCounter = next % 128;
                            int nextParity = next % 2;
                            return unit;
                        }

                        SeeMoreClick(Function0<Unit> callback) {
                            super(0);
                            this.callback = callback;
                        }
                    }
                    cachedClick = (Function0) new SeeMoreClick(onTextLayout);
                    composerLocal.updateRememberedValue(cachedClick);
                }
                composerLocal.endReplaceableGroup();
                // Makes the label clickable and passes 1.0F once an offset exists and 0.0F before,
                // so the label has a measured size before it has a place.
                Modifier clickableLabel = ensureBottomGlow.IconCompatParcelizer(onMeasureChild.RemoteActionCompatParcelizer(labelModifier,
                        (Function0) cachedClick), readCoordinates(ellipsisOffset) != null ? 1.0F : 0.0F);
                composerLocal.startReplaceableGroup(1157296644);
                ViewConfiguration.getDoubleTapTimeout();
                SystemClock.uptimeMillis();
                TextUtils.indexOf("", '0');
                TypedValue.complexToFraction(0, 0.0F, 0.0F);
                SystemClock.elapsedRealtimeNanos();
                // The size callback is rebuilt only when the label-size holder changes.
                boolean sizeChanged = composerLocal.changed(layoutSize);
                Object cachedSizeCallback = composerLocal.rememberedValue();
                sizeCallbackBlock: {
                    if (!sizeChanged) {
                        if (cachedSizeCallback != Composer.Companion.getEmpty()) {
                            break sizeCallbackBlock;
                        }
                    }
                    // Stores the measured size of the label.
                    final class SizeCallback extends Lambda implements Function1 {
                        private static int secondaryCounter;
                        private static int primaryCounter = 1;
                        private MutableState<writeObject> sizeState;

                        /**
                         * Takes the size from layout.MediaMetadataCompat and stores it through
                         * setMetrics.
                         */
                        private void onLayout(access$3500 layout) {
                            int step = secondaryCounter + 81;
                            primaryCounter = step % 128;
                            int parity = step % 2;
                            int zero = 0;
                            if ((parity == 0 ? 1 : 0) != 0) {
                                Intrinsics.checkNotNullParameter(layout, "");
                                SeeMoreText.setMetrics(sizeState,
                                        writeObject.IconCompatParcelizer(layout.MediaMetadataCompat));
                                int fault = 24 / 0;
                            } else {
                                Intrinsics.checkNotNullParameter(layout, "");
                                SeeMoreText.setMetrics(sizeState,
                                        writeObject.IconCompatParcelizer(layout.MediaMetadataCompat));
                            }
                            int next = secondaryCounter + 47;
                            primaryCounter = next % 128;
                            if ((next % 2 != 0 ? 1 : zero) != 1) {
                                int length = ((Object[]) null).length;
                                return;
                            }
                        }

                        @Override
                        public final Object invoke(Object value) {
                            int step = primaryCounter + 99;
                            secondaryCounter = step % 128;
                            int parity = step % 2;
                            onLayout((access$3500) value);
                            Unit unit = Unit.INSTANCE;
                            int next = primaryCounter + 107;
                            secondaryCounter = next % 128;
                            int nextParity = next % 2;
                            return unit;
                        }

                        SizeCallback(MutableState<writeObject> sizeState) {
                            super(1);
                            this.sizeState = sizeState;
                        }
                    }
                    cachedSizeCallback = (Function1) new SizeCallback(layoutSize);
                    composerLocal.updateRememberedValue(cachedSizeCallback);
                }
                composerLocal.endReplaceableGroup();
                // Draws the styled label with its click and size modifiers; its measured size
                // feeds back through SizeCallback.
                Fragment$SavedState.read(seeMoreLabel, clickableLabel, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, (Function1) cachedSizeCallback, null, composerLocal, 0, 0, 196604);
            } else {
                // Clearing the shortened text makes the expanded view show the full text on this
                // pass.
                storeTextValue(truncatedText, (String) null);
            }
            // Closes the groups in reverse of their opening: label group, box content, node,
            // measure-policy and layout groups.
            composerLocal.endReplaceableGroup();
            composerLocal.endReplaceableGroup();
            composerLocal.endNode();
            composerLocal.endReplaceableGroup();
            composerLocal.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
        }
        // A null scope means nothing can restart this function, so no restart lambda is
        // registered.
        ScopeUpdateScope updateScope = composerLocal.endRestartGroup();
        if (updateScope != null) {
            // Recomposes with the same arguments.
            final class ComposeLambda extends Lambda implements Function2 {
                private static int secondaryCounter;
                private static int primaryCounter = 1;
                private String savedText;
                private access$3300 savedStyle;
                private boolean savedExpanded;
                private Function0<Unit> savedCallback;
                private Modifier savedModifier;
                private int savedMaxLines;
                private int savedChanged;
                private int savedDefaults;

                private void recompose(Composer composer) {
                    int step = secondaryCounter + 125;
                    primaryCounter = step % 128;
                    int parity = step % 2;
                    String text = savedText;
                    access$3300 style = savedStyle;
                    boolean expanded = savedExpanded;
                    Function0<Unit> callback = savedCallback;
                    Modifier modifier = savedModifier;
                    int maxLines = savedMaxLines;
                    // Sets bit 0 and rewrites each slot's code through the bit masks below.
                    // Example: an alignment code of 0x20 gives lowBits 0, highBits 0x20, and the
                    // result holds 0x10 there; a code of 0x30 stays 0x30.
                    int flags = savedChanged | 1;
                    int lowBits = 0x12492492 & flags;
                    int highBits = 0x24924924 & flags;
                    SeeMoreText.compose(text, style, expanded, callback, modifier, maxLines, composer,
                            flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, savedDefaults);
                    int next = secondaryCounter + 103;
                    primaryCounter = next % 128;
                    int nextParity = next % 2;
                }

                ComposeLambda(String text, access$3300 style, boolean expanded,
                        Function0<Unit> callback, Modifier modifier, int maxLines,
                        int changed, int defaults) {
                    super(2);
                    savedText = text;
                    savedStyle = style;
                    savedExpanded = expanded;
                    savedCallback = callback;
                    savedModifier = modifier;
                    savedMaxLines = maxLines;
                    savedChanged = changed;
                    savedDefaults = defaults;
                }

                @Override
                public final Object invoke(Object first, Object second) {
                    int step = secondaryCounter + 113;
                    primaryCounter = step % 128;
                    int parity = step % 2;
                    Composer composer = (Composer) first;
                    Number number = (Number) second;
                    recompose(composer);
                    Unit unit = Unit.INSTANCE;
                    int next = primaryCounter + 125;
                    secondaryCounter = next % 128;
                    if ((next % 2 != 0 ? 0 : 1) != 1) {
                        int length = ((Object[]) null).length;
                        return unit;
                    }
                    return unit;
                }
            }
            // Captures the resolved modifier rather than the original, and the original changed
            // and default masks.
            updateScope.updateScope((Function2) new ComposeLambda(text, textAlignment, textFormatted, onTextLayout,
                    currentModifier, overflow, changed, defaultMask));
        }
    }

    /**
     * Reads the shortened text; null means none is stored.
     */
    private static final String readText(MutableState<String> state) {
        int step = counter + 125;
        counterNext = step % 128;
        String value;
        if ((step % 2 == 0 ? 42 : 96) != 42) {
            value = (String) ((State) state).getValue();
        } else {
            value = (String) ((State) state).getValue();
            int fault = 19 / 0;
        }
        int next = counterNext + 1;
        counter = next % 128;
        if ((next % 2 == 0 ? 0 : 1) != 0) {
            int fault = 41 / 0;
            return value;
        }
        return value;
    }

    /**
     * Reads the stored layout result; null before the main text has been laid out.
     */
    private static final access$3500 readSelection(MutableState<access$3500> state) {
        int step = counterNext + 99;
        counter = step % 128;
        int parity = step % 2;
        access$3500 value = (access$3500) ((State) state).getValue();
        int next = counterNext + 113;
        counter = next % 128;
        if ((next % 2 != 0 ? 0 : 1) != 1) {
            int fault = 34 / 0;
            return value;
        }
        return value;
    }

    /**
     * Reads the stored label size; null before the label has been laid out.
     */
    private static final writeObject readMetricsValue(MutableState<writeObject> state) {
        int step = counterNext + 83;
        counter = step % 128;
        writeObject value;
        if ((step % 2 != 0 ? 10 : 83) != 83) {
            value = (writeObject) ((State) state).getValue();
            int fault = 65 / 0;
        } else {
            value = (writeObject) ((State) state).getValue();
        }
        return value;
    }

    /**
     * Reads the label offset; null until ComposeStep has placed the label.
     */
    private static final isComputingLayout readCoordinates(MutableState<isComputingLayout> state) {
        int step = counter + 43;
        counterNext = step % 128;
        isComputingLayout value;
        if ((step % 2 == 0 ? 0 : 1) != 0) {
            value = (isComputingLayout) ((State) state).getValue();
        } else {
            value = (isComputingLayout) ((State) state).getValue();
            ((SeeMoreText) null).baseHashCode();
        }
        return value;
    }

    /**
     * Sets the shortened text; null clears it so the full text is shown.
     */
    private static final void storeTextValue(MutableState<String> state, String value) {
        int step = counter + 43;
        counterNext = step % 128;
        int parity = step % 2;
        state.setValue(value);
        int next = counterNext + 53;
        counter = next % 128;
        int nextParity = next % 2;
    }

    /**
     * Replaces the stored layout result with a new one.
     */
    private static final void storeSelection(MutableState<access$3500> state, access$3500 value) {
        int step = counter + 75;
        counterNext = step % 128;
        int parity = step % 2;
        state.setValue(value);
        int next = counterNext + 17;
        counter = next % 128;
        int nextParity = next % 2;
    }

    /**
     * Replaces the stored label size; the write changes an effect key of the keyed block.
     */
    private static final void storeMetricsValue(MutableState<writeObject> state, writeObject value) {
        int step = counterNext + 57;
        counter = step % 128;
        if ((step % 2 != 0 ? 16 : 97) != 16) {
            state.setValue(value);
        } else {
            state.setValue(value);
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Replaces the stored label offset; readers treat any non-null value as a ready position.
     */
    private static final void storeCoordinatesValue(MutableState<isComputingLayout> state,
            isComputingLayout value) {
        int step = counter + 85;
        counterNext = step % 128;
        int marker = step % 2 == 0 ? 97 : 15;
        state.setValue(value);
        if (marker != 15) {
            ((SeeMoreText) null).baseHashCode();
        }
    }

    // Decodes data into a string using the key table and reflectively resolved helper methods.
    private static void buildKey(char[] seed, char[] data, int offset, char[] key, char mask, Object[] out) {
        try {
            // state.position indexes the output, and state.current receives the value written back
            // into the key copy on each pass.
            CipherState state = new CipherState();
            int keyLength = key.length;
            char[] keyCopy = new char[keyLength];
            int seedLength = seed.length;
            char[] seedCopy = new char[seedLength];
            // Works on copies so the caller's seed and key arrays stay unchanged.
            System.arraycopy(key, 0, keyCopy, 0, keyLength);
            System.arraycopy(seed, 0, seedCopy, 0, seedLength);
            // Adjusts the first key character with mask and the third seed character with offset
            // before the loop starts.
            keyCopy[0] ^= mask;
            seedCopy[2] += (char) offset;
            int dataLength = data.length;
            char[] result = new char[dataLength];
            state.position = 0;
            int step = stateFlag + 49;
            stateIndex = step % 128;
            int parity = step % 2;
            // Produces one output character per data character, advancing state.position at the
            // end of each pass.
            while ((state.position < dataLength ? 1 : 3) != 3) {
                int loopStep = stateFlag + 19;
                stateIndex = loopStep % 128;
                int loopParity = loopStep % 2;
                int firstIndex;
                try {
                    Object[] args = {state};
                    // Each reflected method is looked up once by its integer id and cached in
                    // ReflectionCache.methods for later passes.
                    Object method = ReflectionCache.methods.get(-1863018288);
                    if (method == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        Class type = (Class) ReflectionCache.loadClass(4
                                - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), (char) (Color.blue(0) + 10171),
                                1272 - TextUtils.indexOf("", "", 0, 0));
                        byte nameLength = (byte) 0;
                        byte nameStart = (byte) nameLength;
                        Object[] name = new Object[1];
                        decodeString(nameLength, nameStart, (byte) (nameStart + 2), name);
                        method = type.getMethod((String) name[0], Object.class);
                        ReflectionCache.methods.put(-1863018288, method);
                    }
                    // Returns an index into the seed copy that selects the character mixed in this
                    // pass.
                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Rethrows the cause of a failed reflective call, or the throwable itself when
                    // it has no cause.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int secondIndex;
                try {
                    Object[] args = {state};
                    Object method = ReflectionCache.methods.get(1841754705);
                    if (method == null) {
                        int classId = View.combineMeasuredStates(0, 0) + 87;
                        char classKey = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 6549);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class type = (Class) ReflectionCache.loadClass(classId, classKey,
                                453 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                        byte nameLength = (byte) 0;
                        byte nameStart = (byte) nameLength;
                        Object[] name = new Object[1];
                        decodeString(nameLength, nameStart, (byte) nameStart, name);
                        method = type.getMethod((String) name[0], Object.class);
                        ReflectionCache.methods.put(1841754705, method);
                    }
                    // The second index chooses which key and seed slots receive this pass's
                    // results.
                    secondIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Multiplies the key character at position % 4 by 32718 before handing it, with
                // the selected seed character, to the third reflected method.
                int scaledKey = keyCopy[state.position % 4] * 32718;
                char seedChar = seedCopy[firstIndex];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) seedChar;
                    args[1] = scaledKey;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(1039328721);
                    if (method == null) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class type = (Class) ReflectionCache.loadClass((globalActionKeyTimeout < 0L
                                ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 2,
                                (char) (ViewConfiguration.getTouchSlop() >> 8), View.getDefaultSize(0, 0) + 1600);
                        byte nameLength = (byte) 0;
                        byte nameStart = (byte) nameLength;
                        Object[] name = new Object[1];
                        decodeString(nameLength, nameStart, (byte) (nameStart | 0x36), name);
                        method = type.getMethod((String) name[0], Object.class, int.class, int.class);
                        ReflectionCache.methods.put(1039328721, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int scaledSecond = keyCopy[secondIndex] * 32718;
                char nextSeedChar = seedCopy[firstIndex];
                char mixed;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) nextSeedChar;
                    args[0] = scaledSecond;
                    Object method = ReflectionCache.methods.get(447078612);
                    if (method == null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class type = (Class) ReflectionCache.loadClass((elapsedRealtime < 0L ? -1
                                : elapsedRealtime == 0L ? 0 : 1) + 2, (char) (TextUtils.lastIndexOf("", '0') + 40749),
                                1564 - ImageFormat.getBitsPerPixel(0));
                        byte nameLength = (byte) 0;
                        byte nameStart = (byte) nameLength;
                        Object[] name = new Object[1];
                        decodeString(nameLength, nameStart, (byte) (nameStart | 0x37), name);
                        method = type.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methods.put(447078612, method);
                    }
                    // Combines the scaled key value and seed character into a new seed character
                    // through the fourth reflected method.
                    mixed = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Stores the combined value into the seed copy and state.current into the key
                // copy, so later passes depend on earlier ones.
                seedCopy[secondIndex] = mixed;
                keyCopy[secondIndex] = state.current;
                int position = state.position;
                char dataChar = data[state.position];
                // Each output character XORs the updated key character with the data character and
                // the three masked key constants, truncated to 16 bits.
                result[position] = (char) (int) (keyCopy[secondIndex] ^ dataChar ^ (keyLong ^ 0xfcd88c9fe389ca9cL)
                        ^ (int) (keyA ^ 0xfcd88c9fe389ca9cL)
                        ^ (char) (int) (keyChar ^ 0xfcd88c9fe389ca9cL));
                state.position++;
            }
            // The full character array becomes the result string in out[0].
            out[0] = new String(result);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rebuilds a string from the running differences in encodedBytes.
    private static void decodeString(short count, byte start, short base, Object[] out) {
        // Rebuilds count * 2 + 1 bytes: the first is 122 - base, and each next one subtracts the
        // next byte of encodedBytes, read from index 4 - start * 4. Example: count 1, start 1,
        // base 20 and deltas 1 and -2 give 102, 101, 103.
        int position = 4 - start * 4;
        byte[] source = encodedBytes;
        int size = count * 2 + 1;
        int value = 122 - base;
        byte[] result = new byte[size];
        int index = -1;
        int last = size - 1;
        // For a null table the start position and first value are adjusted before the loop.
        if (source == null) {
            position++;
            value = last + -value;
        }
        // Writes the running value, stops after the last slot, otherwise reads the next delta.
        while (true) {
            index++;
            result[index] = (byte) value;
            if (index == last) {
                // The String(byte[], int) constructor with high byte 0 turns each byte into a
                // character in 0..255.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = source[position];
            position++;
            value += -delta;
        }
    }

    /**
     * Lets buildKey rethrow checked throwables through a generic cast; it never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns the identity-based hash from Object.hashCode.
     */
    private int baseHashCode() {
        return super.hashCode();
    }
}
