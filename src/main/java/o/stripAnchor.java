/*
 * Composes a horizontal row in Jetpack Compose. The row holds a leading element built from the
 * message object, a text label taken from that object, and a trailing chevron icon. The row node
 * is built by hand: three replaceable groups nest inside one restart group, and the row's measure
 * policy, density, layout direction and view configuration are set on the emitted node before its
 * children run. decodeChars builds the trace event name and the icon's content description. It
 * does this through a reflective per-character transform and an optional rotation and reversal,
 * and decodeName supplies the reflective method name it looks up. When Compose returns a restart
 * scope, a captured lambda re-enters composeContent with the same message and resolved modifier.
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
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.runtime.Composer;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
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
public final class stripAnchor {

    /**
     * Byte deltas that decodeName adds, one per step, to a running value to build each byte of a
     * method name.
     */
    public static final byte[] decodeTable =
            {};
    public static final int decodeKey = 145;
    private static int ringReadIndex = 0;
    private static int ringWriteIndex = 1;
    private static int readPos = 0;
    private static int writePos = 1;
    /**
     * Passed as the second int argument of the per-character reflective transform in decodeChars,
     * so every character of every decoded string uses the same value.
     */
    private static int seedValue = 1972952930;

    // Renders the row content and, when a restart scope exists, registers itself to be run again
    public static final void composeContent(sendStartupMessage messageRef,
            Modifier scrollRef, Composer compiler,
            int flags, int modifier) {

        // A null message throws here, before startRestartGroup, so the composer has no open group
        // to unwind.
        Intrinsics.checkNotNullParameter(messageRef, "");
        // This restart group must be closed by the endRestartGroup near the end. Every group and
        // node opened in between has to close in reverse order, or the composer's group
        // bookkeeping is left unbalanced.
        Composer composer = compiler.startRestartGroup(-314382832);

        SystemClock.currentThreadTimeMillis();
        View.resolveSize(0, 0);
        Color.argb(0, 0, 0, 0);

        // Use the default modifier when bit 2 of the mask is set
        Modifier mod;
        // For example, a mask of 2 ignores the caller's scrollRef and uses the bare Modifier,
        // while 0 uses scrollRef. The restart lambda captures this resolved value, so a re-run
        // keeps the same choice.
        if ((modifier & 2) != 0) {
            mod = (Modifier) Modifier.Companion;
        } else {
            mod = scrollRef;
        }

        // The event name is decoded and traceEventStart is called only while a composition trace
        // runs; traceEventEnd below checks the same condition, so start and end stay paired.
        boolean skipLoad = !ComposerKt.isTraceInProgress();

        if (!skipLoad) {
            int nextPos = writePos + 43;
            readPos = nextPos % 128;
            int nextParity = (nextPos % 2);

            char[] emptyCharArr = new char[] {  };

            float complexToFraction = (float)TypedValue.complexToFraction(0, 0.0f, 0.0f);
            // complexToFraction(0, 0, 0) is 0, so this sign is 0 and charValue becomes 86, which
            // decodeChars uses as its rotation delta.
            int cxFractionSeed = (complexToFraction > 0.0F ? 1 : (complexToFraction == 0.0F ? 0 : -1));
            int pKeySeed = (View.MeasureSpec.getMode(0) + 169);
            double convertQuartSecToDecDegrees = (double) CdmaCellLocation.convertQuartSecToDecDegrees(0);
            // The converted zero angle is 0.0, so latSeed is 97, the output length for
            // decodeChars; pKeySeed (169) is the value added to every input character.
            int latSeed = (int)(97 - (convertQuartSecToDecDegrees > 0.0d ? 1 : (convertQuartSecToDecDegrees == 0.0d ? 0 : -1)));

            int charValue = 86 - cxFractionSeed;
            Object[] decodedResultArr = new Object[1];
            decodeChars(false, emptyCharArr, charValue, pKeySeed, latSeed, decodedResultArr);
            ComposerKt.traceEventStart(-314382832, flags, -1, ((String) decodedResultArr[0]).intern());
        }

        Alignment.Companion readSample = Alignment.Companion;
        Alignment.Vertical sampleCompanion = Alignment.Companion
                .getCenterVertically();

        // Resolve the provider
        int composedFlags = ((flags >> 3) & 14) | 384;

        // Outer replaceable group; it is closed by the last endReplaceableGroup, after the node
        // and the two inner groups end.
        composer.startReplaceableGroup(693286680);
        CdmaCellLocation.convertQuartSecToDecDegrees(0);
        Gravity.getAbsoluteGravity(0, 0);
        int indexOfChar = TextUtils.lastIndexOf("", '0', 0);
        Arrangement.Horizontal providerInstance =
                Arrangement.INSTANCE.getStart();

        // With composedFlags 390, composePart is 48, so 48 & 14 | 48 & 112 passes 48 as the
        // changed bits for the arrangement and alignment.
        int composePart = composedFlags >> 3;

        // The measure policy arranges children from the start and centers them vertically. It is
        // computed before the node exists so it can be set on the node below.
        MeasurePolicy providerComponent = RowKt.rowMeasurePolicy(
                providerInstance, sampleCompanion, composer, composePart & 14 | composePart & 112);

        // Group around reading the three composition locals the node needs; it closes after
        // endNode.
        composer.startReplaceableGroup(-1323940314);
        KeyEvent.keyCodeFromString("");
        int lastIdx = TextUtils.lastIndexOf("", '0', 0);
        View.MeasureSpec.getMode(0);

        CompositionLocal<Density> launchKey =
                (CompositionLocal<Density>)CompositionLocalsKt.getLocalDensity();
        long gracePeriodSec = (long)ViewConfiguration.getGlobalActionKeyTimeout();
        int deadChar = KeyEvent.getDeadChar(0, 0);
        float minVolume = AudioTrack.getMinVolume();

        // consume returns the current Density and records this scope as a reader, so a density
        // change recomposes the row.
        Density firstLaunchResult = composer.consume(launchKey);

        CompositionLocal<LayoutDirection> callbackParamsKey =
                (CompositionLocal<LayoutDirection>)CompositionLocalsKt.getLocalLayoutDirection();
        long packedPositionType = (long)ExpandableListView.getPackedPositionType(0L);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        long globalActionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();

        LayoutDirection callbackParams = composer.consume(callbackParamsKey);

        CompositionLocal<androidx.compose.ui.platform.ViewConfiguration> paymentKey =
                (CompositionLocal<androidx.compose.ui.platform.ViewConfiguration>)CompositionLocalsKt.getLocalViewConfiguration();
        int fadingEdgeLength = ViewConfiguration.getFadingEdgeLength();
        int indexOfSeed = TextUtils.indexOf("", '0', 0);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);

        androidx.compose.ui.platform.ViewConfiguration sourceId = composer.consume(paymentKey);

        ComposeUiNode.Companion emissionContext = ComposeUiNode.Companion;
        Function0<ComposeUiNode> locationFrame =
                emissionContext.getConstructor();

        // The materializer applies mod to the node; it is invoked only after the node exists and
        // its core properties are set.
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> toggler =
                LayoutKt.materializerOf(mod);

        // Emitting a layout node requires an applier; without one this throws before any node is
        // created.
        if (!(composer.getApplier() instanceof Applier)) {
            throw new IllegalStateException("Invalid applier");
        }

        // On first composition (inserting) a new node comes from the ComposeUiNode constructor; on
        // recomposition the node already in this slot is reused, so its earlier property values
        // are the ones compared by the set calls.
        composer.startReusableNode();
        if (composer.getInserting()) {
            int nextPos = readPos + 117;
            writePos = nextPos % 128;
            int nextParity = (nextPos % 2);
            composer.createNode(locationFrame);
        } else {
            composer.useNode();
            int nextPos = writePos + 89;
            readPos = nextPos % 128;
            int nextParity = (nextPos % 2);
        }
        // Reuse is turned off while the node's properties are written and turned back on
        // afterwards.
        composer.disableReusing();

        Intrinsics.checkNotNullParameter(composer, "");

        ComposeUiNode.Companion emissionContext2 = ComposeUiNode.Companion;
        // Each of the four calls pairs a value with the ComposeUiNode setter for that property, in
        // the order measure policy, density, layout direction, view configuration.
        ComposeUpdaters.set(composer, providerComponent,
                emissionContext2.getSetMeasurePolicy());

        ComposeUiNode.Companion emissionContext3 = ComposeUiNode.Companion;
        ComposeUpdaters.set(composer, firstLaunchResult,
                emissionContext3.getSetDensity());

        ComposeUiNode.Companion emissionContext4 = ComposeUiNode.Companion;
        ComposeUpdaters.set(composer, callbackParams,
                emissionContext4.getSetLayoutDirection());

        ComposeUiNode.Companion emissionContext5 = ComposeUiNode.Companion;
        ComposeUpdaters.set(composer, sourceId,
                emissionContext5.getSetViewConfiguration());

        composer.enableReusing();

        Intrinsics.checkNotNullParameter(composer, "");

        // The skippable updater wraps the same composer so the modifier materializer can update
        // the node.
        SkippableUpdater<ComposeUiNode> childSlot = ComposeUpdaters.skippableUpdater(composer);
        // This flag expression is always 0. (composedFlags << 3) & 112 holds only bits 4 to 6,
        // shifting it left by 9 moves them to bits 13 to 15, and the 7168 mask clears them. That
        // leaves 6 >> 3 & 112 = 0.
        toggler.invoke(childSlot, composer, ((((composedFlags << 3) & 112) << 9 & 7168) | 6) >> 3 & 112);

        // Innermost group for the row's children; it must end before endNode so the children are
        // attached to this row node.
        composer.startReplaceableGroup(2058660585);
        ViewConfiguration.getScrollBarFadeDuration();
        ViewConfiguration.getTouchSlop();
        View.MeasureSpec.getMode(0);
        RowScope scopeInstance = (RowScope) RowScopeInstance.INSTANCE;

        // Leading element, drawn with size 18 and a modifier chained from Modifier with the values
        // 48, 32 and then 16. Its changed flags are passed as 440 with a default mask of 0.
        registerServerReadyListener.RemoteActionCompatParcelizer(
                messageRef,
                18.0f,
                isVisible.RemoteActionCompatParcelizer(
                        getVisibleInsets.read(
                                getVisibleInsets.RemoteActionCompatParcelizer(
                                        (Modifier)
                                                Modifier.Companion,
                                        48.0f),
                                32.0f),
                        16.0f,
                        0.0f, 0.0f, 0.0f, 14),
                composer, 440, 0);

        // The label text is derived from the same message object as the leading element, so both
        // change together when the message changes.
        String sourceIdText = tryLock.RemoteActionCompatParcelizer(messageRef);
        FontFamily lastKey = ResourceContext.getFontFamily();
        // The float bits go into the low 32 bits and 1 into the high bits, which is Compose's
        // packed TextUnit form for sp. So this is 18 sp, and the line height below is 20 sp.
        long sslState = TextStyleCalls.textUnit(Float.floatToIntBits(18.0f) & 0xffffffffL | 0x100000000L);
        FontWeight requestContext = FontWeight.Companion.getNormal();
        long lineHeightFloat = TextStyleCalls.textUnit(Float.floatToIntBits(20.0f) & 0xffffffffL | 0x100000000L);
        FontStyle protocolHandler = TextStyleCalls.normalStyle();
        // Only font size, weight, style, family and line height are given here; the other slots
        // are passed as null or 0.
        TextStyle widthModifier = TextStyleCalls.create(
                0L, sslState, requestContext, protocolHandler, null,
                lastKey, null, 0L, null, null, null, 0L,
                null, null, null, null, lineHeightFloat,
                null, null, null, null, null, 4128721, null);

        ActivityHandler$InternalState.CustomActionResultReceiver stateCompanion =
                ActivityHandler$InternalState.CustomActionResultReceiver;
        int handshakeResult = ((ActivityHandler$InternalState.CustomActionResultReceiver) null).write();
        long clientPkgName = Palette.textColor();

        // The label uses the text style above and Palette.textColor, with a modifier chained from
        // 0.9 and 16.
        TextElement.render(
                sourceIdText,
                isVisible.RemoteActionCompatParcelizer(
                        getVisibleInsets.IconCompatParcelizer(
                                (Modifier)
                                        Modifier.Companion,
                                0.9f),
                        16.0f,
                        0.0f, 0.0f, 0.0f, 14),
                clientPkgName, 0L, null, null, null, 0L,
                null, null, 0L, handshakeResult,
                false, 1, null, widthModifier, composer, 432, 3120, 22520);

        // Trailing chevron icon, loaded as a painter from a drawable resource through the current
        // composer.
        Painter constraintsOrInt =
                PainterLoader.load(com.ixvoza.mpesa.R.drawable.si_chevron_right, composer);

        long boundModifier = Palette.secondaryIconColor();
        Modifier contentDescMod =
                getVisibleInsets.write(
                        (Modifier) Modifier.Companion,
                        24.0f);

        // The fade duration shifted right by 16 is 0 for any duration under 65536 ms, giving a
        // rotation delta of 17. Color.blue(0) is 0, so 172 is added to each character;
        // getOffsetAfter on an empty string returns 0, so the length is 20.
        int flagCheck = (17 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
        char[] emptyContentDescArr = new char[] {  };
        int contentDescSeed = (Color.blue(0) + 172);
        int widgetHeight = (20 - TextUtils.getOffsetAfter("", 0));
        Object[] decodedContentDescArr = new Object[1];
        // signFlag is true here, so the content description is also reversed after rotation.
        decodeChars(true, emptyContentDescArr, flagCheck, contentDescSeed, widgetHeight, decodedContentDescArr);

        // The decoded text becomes the icon's content description; the icon uses size 24 and the
        // secondary icon color.
        IconElement.render(
                constraintsOrInt,
                ((String) decodedContentDescArr[0]).intern(),
                contentDescMod, boundModifier, composer, 3512, 0);

        // Ends the children group, then the node. Swapping these two calls would close the node
        // while its child group is still open.
        composer.endReplaceableGroup();
        composer.endNode();

        // Closes the locals group and then the outer row group, the reverse of the order they were
        // opened.
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();

        // endRestartGroup returns null when the composer recorded no scope to restart, and then no
        // lambda is registered.
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();

        if (scopeUpdate != null) {
            // Restart callback. It keeps the original message, the resolved modifier and both flag
            // words so Compose can re-run this composable on its own.
            final class ContentLambda extends Lambda implements Function2 {
                private sendStartupMessage messageRef;
                private Modifier scrollRef;
                private int flagsA;
                private int flagsB;

                private static int nextCounter = 1;
                private static int currentNumber = 0;

                // --- Constructor with all captured variables ---
                ContentLambda(sendStartupMessage messageRef,
                              Modifier scrollRef,
                              int flagsA, int flagsB) {
                    super(2);
                    this.messageRef = messageRef;
                    this.scrollRef = scrollRef;
                    this.flagsA = flagsA;
                    this.flagsB = flagsB;
                }

                private int super$hashCode() {
                    // Calls Object.hashCode() on this instance
                    return super.hashCode();
                }

                // --- Inner content compose function ---
                private void invokeContent(Composer compilerRef) {
                    int nextVal = nextCounter + 71;
                    currentNumber = nextVal % 128;
                    boolean isEvenCheck = ((nextVal % 2) == 0);

                    sendStartupMessage capturedMessage = messageRef;
                    Modifier capturedScroll = scrollRef;
                    int capturedFlagsA = flagsA;
                    int capturedFlagsB = flagsB;

                    // Setting bit 0 forces the re-run to compose instead of skipping.
                    capturedFlagsA |= 1;

                    // Each parameter uses a 3-bit field, and the two masks pick the middle and
                    // high bit of every field. The high bit survives only if both bits were set,
                    // and the middle bit is set if either was. Example: flags 4 becomes 5 after
                    // bit 0 is set and folds to 3; 7 stays 7.
                    int lowBits = (capturedFlagsA & 0x12492492);
                    int highBits = (capturedFlagsA & 0x24924924);
                    int flagsCombined = capturedFlagsA & 0xc9249249 | ((highBits >> 1) | lowBits)
                            | (lowBits << 1) & highBits;

                    // The default mask flagsB is passed through unchanged, so a re-run resolves
                    // the modifier exactly as the first call did.
                    stripAnchor.composeContent(capturedMessage, capturedScroll, compilerRef, flagsCombined, capturedFlagsB);

                    int finalVal = currentNumber + 29;
                    nextCounter = finalVal % 128;
                    int finalParity = (finalVal % 2);

                }

                @Override
                public final Object invoke(Object p1, Object p2) {
                    int invokeVal = nextCounter + 91;
                    currentNumber = invokeVal % 128;
                    boolean invokeParity = ((invokeVal % 2) != 0);

                    Composer compilerArg = (Composer) p1;
                    // Compose calls this with the composer and a changed-flags number; the re-run
                    // takes its flags from the captured flagsA, not from p2.
                    Number numberArg = (Number) p2;

                    invokeContent(compilerArg);

                    Unit resultObj = Unit.INSTANCE;
                    if (invokeParity) {
                        ((ContentLambda) null).super$hashCode();
                    }

                    return resultObj;
                }
            }
            // The lambda captures mod, the already resolved modifier, rather than the raw
            // scrollRef argument.
            scopeUpdate.updateScope(new ContentLambda(messageRef, mod, flags, modifier));
        }
    }

    /**
     * Builds a string of the given length and stores it in decodedOut[0]. Each input char, plus
     * multiplier, goes through a cached reflective transform, then a second reflective call is
     * made with the state object. After that the buffer is rotated left by delta and reversed when
     * signFlag is set. delta must not exceed length, or the array copies throw.
     */
    private static void decodeChars(boolean signFlag, char[] encodedChars, int delta,
            int multiplier, int length, Object[] decodedOut) {
        try {
            DecodeState3 state = new DecodeState3();
            char[] buffer = new char[length];
            state.write = 0;
            int entryPos = ringReadIndex + 101;
            ringWriteIndex = entryPos % 128;
            int entryParity = entryPos % 2;

            // The loop never increments state.write itself; it relies on the second reflective
            // call, which receives the state object, to advance it.
            while (state.write < length) {
                state.MediaBrowserCompat$CustomActionResultReceiver = encodedChars[state.write];
                // The multiplier is added before the transform; for example, an input char of 1
                // with multiplier 169 sends 170 to the helper.
                buffer[state.write] = (char) (multiplier + state.MediaBrowserCompat$CustomActionResultReceiver);

                int idx = state.write;
                char currentChar = buffer[idx];
                int seed = seedValue;
                char decodedChar;
                try {
                    Object[] charArgs = new Object[2];
                    charArgs[1] = seed;
                    charArgs[0] = (int) currentChar;
                    // Methods are cached by an int key, so the class and method lookup runs only
                    // on first use and later calls reuse the stored Method.
                    Object intCharFunc = ReflectionCache.PlaybackStateCompat$CustomAction.get(1275234762);
                    if (intCharFunc == null) {
                        intCharFunc = ((Class) ReflectionCache.read(View.resolveSizeAndState(0, 0, 0)
                                + 15, (char) (android.os.Process.myTid() >> 22),
                                1837 - ExpandableListView.getPackedPositionChild(0L)))
                                .getMethod("", int.class, int.class);
                        ReflectionCache.PlaybackStateCompat$CustomAction.put(1275234762, intCharFunc);
                    }
                    decodedChar = (Character) ((Method) intCharFunc).invoke(null, charArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                buffer[idx] = decodedChar;

                // Advances the decode state through the cached reflective helper
                try {
                    Object[] stateArgs = new Object[2];
                    stateArgs[1] = state;
                    stateArgs[0] = state;
                    Object voidCharFunc = ReflectionCache.PlaybackStateCompat$CustomAction.get(-682232408);
                    if (voidCharFunc == null) {
                        int classSeed = 3 - TextUtils.indexOf("", "");
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class charHelper = (Class) ReflectionCache.read(classSeed,
                                (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                Color.red(0) + 1248);
                        Object[] methodName = new Object[1];
                        decodeName((byte) 0, (byte) 0, (byte) 0, methodName);
                        voidCharFunc = charHelper.getMethod((String) methodName[0], Object.class, Object.class);
                        ReflectionCache.PlaybackStateCompat$CustomAction.put(-682232408, voidCharFunc);
                    }
                    ((Method) voidCharFunc).invoke(null, stateArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            // Left rotation by delta: with length 5 and delta 2, "abcde" becomes "cdeab". The
            // first copy moves the first two chars to the end, and the second copy shifts the
            // remaining three to the front.
            if (delta > 0) {
                int rotatePos = ringReadIndex + 65;
                ringWriteIndex = rotatePos % 128;
                int rotateParity = rotatePos % 2;

                state.RemoteActionCompatParcelizer = delta;
                char[] temp = new char[length];
                // A temporary copy is needed because both copies read positions the other
                // overwrites in buffer.
                System.arraycopy(buffer, 0, temp, 0, length);
                System.arraycopy(temp, 0, buffer, length - state.RemoteActionCompatParcelizer, state.RemoteActionCompatParcelizer);
                System.arraycopy(temp, state.RemoteActionCompatParcelizer, buffer, 0, length - state.RemoteActionCompatParcelizer);

            }

            if (signFlag) {
                // ringReadIndex is never written in this class, so it stays 0 and 97 is odd, which
                // starts the reverse loop at index 0.
                int i = ringReadIndex + 97;
                ringWriteIndex = i % 128;
                char[] reversed = new char[length];
                state.write = (i % 2) == 0 ? 1 : 0;

                while (state.write < length) {
                    int stepPos = ringReadIndex + 15;
                    ringWriteIndex = stepPos % 128;
                    int stepParity = stepPos % 2;

                    // Index i takes the char at length - i - 1, so the last char comes first.
                    reversed[state.write] = buffer[length - state.write - 1];

                    try {
                        Object[] stateArgs = new Object[2];
                        stateArgs[1] = state;
                        stateArgs[0] = state;
                        Object swapMethod = ReflectionCache.PlaybackStateCompat$CustomAction.get(-682232408);
                        if (swapMethod == null) {
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            int classSeed = 3 - (packedPositionForGroup < 0L ? -1
                                    : packedPositionForGroup == 0L ? 0 : 1);
                            char keyChar = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class reverseHelper = (Class) ReflectionCache.read(classSeed, keyChar,
                                    1248 - (complexToFraction > 0.0F ? 1
                                    : complexToFraction == 0.0F ? 0 : -1));
                            Object[] methodName = new Object[1];
                            decodeName((byte) 0, (byte) 0, (byte) 0, methodName);
                            swapMethod = reverseHelper.getMethod((String) methodName[0], Object.class, Object.class);
                            ReflectionCache.PlaybackStateCompat$CustomAction.put(-682232408, swapMethod);
                        }
                        ((Method) swapMethod).invoke(null, stateArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }

                // The reversed array replaces buffer only after the loop, because the loop still
                // reads buffer while it fills the new array.
                buffer = reversed;
            }

            // Every Throwable, checked or not, is rethrown unchanged through rethrow$, so callers
            // see the original exception type.
            decodedOut[0] = new String(buffer);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Builds a reflective method name from the byte table
    private static void decodeName(int checksum, byte offset, int length, Object[] result) {
        // The byte count is 1 - 2 * checksum, the start index into the table is 4 - 3 * offset,
        // and the first byte is 98 - 3 * length. A checksum of 1 or more makes the count negative,
        // and the array allocation then throws.
        byte[] key = decodeTable;
        int baseValue = 98;
        baseValue -= length * 3;

        int count = 1;
        count -= checksum * 2;

        int index = 4;
        index -= offset * 3;

        byte[] nameBytes = new byte[count];
        int maxIndex = (count - 1);

        int i = 0;
        // With no table, the first byte becomes the last index plus the start index, and the start
        // index moves one step forward.
        if (key == null) {
            baseValue = maxIndex + index++;
        }

        // Each pass writes the running value as the next byte, then adds the next table delta; the
        // loop ends after writing byte maxIndex. With the all-zero arguments used here, count is
        // 1, so only the base value is written and the table is never read.
        while (true) {
            nameBytes[i] = (byte) baseValue;
            if (i != maxIndex) {
                byte b = key[index];
                i++;
                index++;
                baseValue += b;
            } else {
                // This constructor uses 0 as the high byte for every char, so each char equals its
                // byte taken as unsigned.
                String methodName = new String(nameBytes, 0);
                result[0] = methodName;
                return;
            }
        }
    }

    /**
     * Because of erasure, the cast to T is unchecked and the original Throwable is thrown as is,
     * checked or not. The RuntimeException return type only lets callers write throw rethrow$(e).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
