/*
 * Renders one text value as a Compose layout. renderContent opens a restart group and skips its
 * body when the text is reported unchanged and the composer is skipping. Otherwise it emits a
 * layout node with center-start alignment holding a single TextElement, styled from the app's
 * typography, palette and dimensions. When the restart group yields a scope, a ContentLambda
 * holding the same text and flags is registered so Compose can call renderContent again on
 * recomposition. The private helpers build strings from static tables through reflective methods
 * cached in ReflectionCache.methods, and static counters shared by the methods choose between
 * paired branches by parity.
 */
package app;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.foundation.layout.BoxKt;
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
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import o.ActivityHandler$InternalState;
import kotlin.jvm.functions.Function0;
import o.TextElement;
import o.ResourceContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import o.ComposeUpdaters;
import kotlin.jvm.internal.Intrinsics;
import o.getVisibleInsets;
import o.Dimens;
import o.Palette;
import o.TypographyNamesKt;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import o.isVisible;
import o.DecodeState;
import o.ReflectionCache;

public final class TextContent {
    public static final int FLAG_SEED = 103;
    /**
     * Delta table that decodeLiteral reads after emitting its first byte.
     */
    public static final byte[] EMPTY_BYTES = new byte[]{};

    /**
     * Written from sequenceIndex inside decodeIndexed; the shown code does not read it back.
     */
    private static int nextSequence = 1;
    private static int sequenceIndex = 0;
    /**
     * readIndex and writeIndex are each set from the other plus a constant, modulo 128, so both
     * stay in 0..127, and their parity selects between paired branches in renderContent.
     */
    private static int readIndex = 1;
    private static int writeIndex = 0;
    /**
     * useByteIndices and useCharIndices choose which index array decodeIndexed walks: byte indices
     * win over char indices, and int indices are used only when both flags are false.
     */
    private static boolean useCharIndices = true;
    /**
     * Passed to a reflectively found method in decodeIndexed; the int it returns is subtracted
     * from every output char.
     */
    private static int seed = 1750093826;
    private static boolean useByteIndices = true;
    /**
     * Source table for decodeIndexed; each char is transformed by a cached reflective method
     * before the index arrays address it.
     */
    private static char[] encodedChars = new char[]{};

    /**
     * Compose body taking the text, the active Composer and the packed changed-flags word, whose
     * bits under mask 14 describe the text parameter.
     */
    public static final void renderContent(String text, Composer listener, int flags) {
        Intrinsics.checkNotNullParameter((Object) text, "");
        // This key opens the restart group that endRestartGroup closes at the end, which runs
        // whether or not the body is skipped.
        Composer composer2 = listener.startRestartGroup(1935346503);
        CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int flags2;
        // No change information was supplied for text, so the composer compares it with its stored
        // value: a change adds 4 and no change adds 2. For example, flags 0 with unchanged text
        // gives flags2 2.
        if ((flags & 14) == 0) {
            int i = readIndex + 7;
            writeIndex = i % 128;
            boolean changed;
            if (i % 2 != 0) {
                changed = composer2.changed(text);
                Object obj = null;
                obj.hashCode();
            } else {
                changed = composer2.changed(text);
            }
            int i2;
            if (changed) {
                i2 = 4;
                i = readIndex + 73;
                writeIndex = i % 128;
            } else {
                i = readIndex + 29;
                writeIndex = i % 128;
                i2 = 2;
            }
            flags2 = i2 | flags;
        } else {
            flags2 = flags;
        }
        boolean skipped = false;
        // flags2 & 11 equals 2 only when the text is reported unchanged and neither bit 1 nor bit
        // 8 is set. With flags2 4 the test fails and the body always runs.
        if ((flags2 & 11) == 2) {
            int i3 = writeIndex + 121;
            readIndex = i3 % 128;
            boolean skipping;
            if (i3 % 2 == 0) {
                skipping = composer2.getSkipping();
                int trap = 30 / 0;
            } else {
                skipping = composer2.getSkipping();
            }
            if (skipping) {
                // skipToGroupEnd keeps the previously emitted nodes; none of the groups below are
                // opened on this path, so none need closing.
                composer2.skipToGroupEnd();
                skipped = true;
            }
        }
        if (!skipped) {
            // The trace event is started only while tracing is active; its name comes from
            // decodeIndexed and is interned before use.
            if (ComposerKt.isTraceInProgress()) {
                int i4 = readIndex + 51;
                writeIndex = i4 % 128;
                Object[] objArr = new Object[1];
                if (i4 % 2 != 0) {
                    decodeIndexed(null, new byte[]{}, 126 - View.MeasureSpec.makeMeasureSpec(0, 1), null, objArr);
                } else {
                    decodeIndexed(null, new byte[]{}, 127 - View.MeasureSpec.makeMeasureSpec(0, 0), null, objArr);
                }
                ComposerKt.traceEventStart(1935346503, flags2, -1, ((String) objArr[0]).intern());
            }
            Modifier read = getVisibleInsets.read((Modifier) Modifier.Companion, 52.0F);
            // Children are centered vertically at the start edge, which follows the layout
            // direction consumed below.
            Alignment alignment = Alignment.Companion.getCenterStart();
            // The groups opened from here are closed after the text in reverse order: content
            // group, node, then the two replaceable groups. Any other order would not match the
            // composer's group structure.
            composer2.startReplaceableGroup(733328855);
            SystemClock.elapsedRealtime();
            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment, false, composer2, 6);
            composer2.startReplaceableGroup(-1323940314);
            android.os.Process.getElapsedCpuTime();
            // Density, layout direction and view configuration are read through composer.consume,
            // which records the reads so this group recomposes when they change.
            CompositionLocal<Density> densityLocal = (CompositionLocal) CompositionLocalsKt.getLocalDensity();
            PointF.length(0.0F, 0.0F);
            Density density = composer2.consume(densityLocal);
            CompositionLocal<LayoutDirection> directionLocal = (CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection();
            KeyEvent.keyCodeFromString("");
            LayoutDirection direction = composer2.consume(directionLocal);
            CompositionLocal<androidx.compose.ui.platform.ViewConfiguration> configurationLocal = (CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration();
            ExpandableListView.getPackedPositionGroup(0L);
            androidx.compose.ui.platform.ViewConfiguration configuration = composer2.consume(configurationLocal);
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> update = LayoutKt.materializerOf(read);
            // Node creation needs an applier; a composer without one stops here with
            // IllegalStateException before any node is started.
            if (!(composer2.getApplier() instanceof Applier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            composer2.startReusableNode();
            // On first composition a new node is built from the ComposeUiNode constructor factory,
            // while recomposition reuses the existing node through useNode.
            if (composer2.getInserting()) {
                int i5 = readIndex + 123;
                writeIndex = i5 % 128;
                if (i5 % 2 != 0) {
                    composer2.createNode(factory);
                    Object obj = null;
                    obj.hashCode();
                } else {
                    composer2.createNode(factory);
                }
            } else {
                composer2.useNode();
            }
            // The measure policy, density, direction and view configuration are pushed into the
            // node through their ComposeUiNode setters between disableReusing and enableReusing.
            composer2.disableReusing();
            Intrinsics.checkNotNullParameter(composer2, "");
            ComposeUpdaters.set(composer2, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUpdaters.set(composer2, density, ComposeUiNode.Companion.getSetDensity());
            ComposeUpdaters.set(composer2, direction, ComposeUiNode.Companion.getSetLayoutDirection());
            ComposeUpdaters.set(composer2, configuration, ComposeUiNode.Companion.getSetViewConfiguration());
            composer2.enableReusing();
            Intrinsics.checkNotNullParameter(composer2, "");
            // Materializes the modifier chain and applies it to the node through a skippable
            // updater over the same composer, before the content group is opened.
            update.invoke(ComposeUpdaters.skippableUpdater(composer2), composer2, 0);
            composer2.startReplaceableGroup(2058660585);
            View.combineMeasuredStates(0, 0);
            // The style, color and horizontal padding come from the app's theme holders, and
            // TextElement.render receives them together with the text.
            TextStyle textStyle = TypographyNamesKt.getMediaBrowserCompat$SearchResultReceiver(ResourceContext.getTypography());
            long color = Palette.textColor();
            int textAlign = ((ActivityHandler$InternalState.CustomActionResultReceiver) null).write();
            // Only the text's own change bits (flags2 & 0xe) are forwarded. 0x1b0 fills the next
            // two three-bit slots for the modifier and color arguments, and the last int arguments
            // are TextElement's further flag words.
            TextElement.render(text,
                    isVisible.read((Modifier) Modifier.Companion,
                            Dimens.current().horizontalPadding(), 0.0F),
                    color, 0L, null, null, null, 0L, null, null, 0L, textAlign, false, 1, null, textStyle, composer2,
                    flags2 & 0xe | 0x1b0, 3120, 22520);
            composer2.endReplaceableGroup();
            composer2.endNode();
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            // Closes the trace event started before the layout, and only when tracing is still
            // active.
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns null when nothing read inside the group can invalidate it, in
        // which case no restart lambda is registered.
        ScopeUpdateScope write6 = composer2.endRestartGroup();
        if (write6 != null) {
            // Re-invokes renderContent with the original text and flags
            final class ContentLambda extends Lambda implements Function2 {
                /**
                 * The lambda keeps its own readIndex and writeIndex pair, separate from
                 * TextContent's, and updates them the same mod-128 way.
                 */
                private static int readIndex = 1;
                private static int writeIndex = 0;
                /**
                 * Arguments captured at registration and stored as given; invokeContent derives
                 * the restart flags from flags.
                 */
                private String text;
                private int flags;

                /**
                 * Rebuilds a flags word from the stored flags with bit masks, choosing one of two
                 * formulas by the parity of readIndex + 115, then calls renderContent with the
                 * same text. In the even branch with flags 0: base 1, first 0, second 0, high 1
                 * and low 0, so renderContent receives 1.
                 */
                private void invokeContent(Composer listener) {
                    int i = readIndex + 115;
                    ContentLambda.writeIndex = i % 128;
                    String str;
                    int high;
                    int low;
                    if (i % 2 != 0) {
                        str = text;
                        int base = flags & 1;
                        int first = 0x12492492 ^ base;
                        int second = 0x24924924 | base;
                        high = base & 0xc9249249 & (second | first);
                        low = first ^ second;
                    } else {
                        str = text;
                        int base = flags | 1;
                        int first = 0x12492492 & base;
                        int second = 0x24924924 & base;
                        high = base & 0xc9249249 | (second >> 1 | first);
                        low = first << 1 & second;
                    }
                    TextContent.renderContent(str, listener, high | low);
                }

                ContentLambda(String text, int flags) {
                    // Arity 2 matches Function2, since Compose calls the restart lambda with the
                    // Composer and an int, and the int is not used.
                    super(2);
                    this.text = text;
                    this.flags = flags;
                }

                @Override
                public final Object invoke(Object p1, Object p2) {
                    int i = writeIndex + 83;
                    readIndex = i % 128;
                    invokeContent((Composer) p1);
                    Object obj = Unit.INSTANCE;
                    i = readIndex + 99;
                    writeIndex = i % 128;
                    if (i % 2 == 0) {
                        return obj;
                    }
                    Object obj2 = null;
                    obj2.hashCode();
                    return obj;
                }
            }

            // Registers the restart lambda, so recomposing this scope calls renderContent again
            // with the original text and flags.
            write6.updateScope(new ContentLambda(text, flags));
        }
    }

    // Decodes an obfuscated string from one of the index arrays into result[0]
    private static void decodeIndexed(int[] intIndices, byte[] byteIndices, int offset, char[] charIndices, Object[] result) {
        // Every failure, including exceptions unwrapped from reflective calls, leaves through
        // rethrow unchanged, so callers see the original exception type.
        try {
            DecodeState state = new DecodeState();
            // A non-null table is transformed into a fresh array, leaving the static encodedChars
            // as stored.
            char[] decodedChars = encodedChars;
            if (decodedChars != null) {
                int i = sequenceIndex + 31;
                nextSequence = i % 128;
                int length = decodedChars.length;
                char[] decoded = new char[length];
                int start = i % 2 == 0 ? 1 : 0;
                for (int i3 = start; i3 < length; i3++) {
                    char charValue;
                    try {
                        Object[] args = {(int) decodedChars[i3]};
                        // Method objects are cached by int key in ReflectionCache.methods, so the
                        // class lookup and getMethod run only on the first use of each key.
                        Object obj = ReflectionCache.methods.get(898008510);
                        if (obj == null) {
                            float distance = PointF.length(0.0F, 0.0F);
                            int first = (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1) + 20;
                            char second = (char) Color.blue(0);
                            long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            obj = ((Class) ReflectionCache.read(first, second,
                                    (timeout < 0L ? -1 : timeout == 0L ? 0 : 1) + 1686))
                                    .getMethod("", int.class);
                            ReflectionCache.methods.put(898008510, obj);
                        }
                        charValue = (Character) ((Method) obj).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps the callee's exception in InvocationTargetException;
                        // rethrowing the cause lets the original exception propagate, and the
                        // wrapper itself is thrown only when it has no cause.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decoded[i3] = charValue;
                }
                decodedChars = decoded;
            }
            // The seed is converted once per call into the value subtracted from every output
            // char.
            int seedValue = seed;
            int intValue;
            try {
                Object[] args = {seedValue};
                Object obj = ReflectionCache.methods.get(-13824172);
                if (obj == null) {
                    Class cls = (Class) ReflectionCache.read(android.os.Process.getGidForName("") + 4,
                            (char) (View.resolveSizeAndState(0, 0, 0) + 53771),
                            (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1562);
                    Object[] objArr2 = new Object[1];
                    decodeLiteral((byte) 0, (byte) 0, (byte) 0, objArr2);
                    obj = cls.getMethod((String) objArr2[0], int.class);
                    ReflectionCache.methods.put(-13824172, obj);
                }
                intValue = (Integer) ((Method) obj).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Walks byteIndices from last to first, so output position k uses index length-1-k
            // plus offset. For example, byteIndices {2, 5} with offset 10 fills position 0 from
            // decodedChars[15] and position 1 from decodedChars[12], each minus intValue.
            if (useByteIndices) {
                state.length = byteIndices.length;
                char[] cArr = new char[state.length];
                state.read = 0;
                int i5 = sequenceIndex + 17;
                nextSequence = i5 % 128;
                while (state.read < state.length) {
                    cArr[state.read] = (char) (decodedChars[byteIndices[state.length - 1 - state.read] + offset] - intValue);
                    try {
                        Object[] args = {state, state};
                        Object obj = ReflectionCache.methods.get(15937872);
                        if (obj == null) {
                            int first = 3 - View.resolveSizeAndState(0, 0, 0);
                            char second = (char) (Drawable.resolveOpacity(0, 0) + 44459);
                            long cpuTime = android.os.Process.getElapsedCpuTime();
                            Class cls = (Class) ReflectionCache.read(first, second,
                                    1270 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1));
                            Object[] objArr4 = new Object[1];
                            decodeLiteral((byte) 0, (byte) 0, (byte) 1, objArr4);
                            obj = cls.getMethod((String) objArr4[0], Object.class, Object.class);
                            ReflectionCache.methods.put(15937872, obj);
                        }
                        // advances state.read
                        ((Method) obj).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                result[0] = new String(cArr);
                return;
            }
            // Same reversed walk over charIndices, but the offset is subtracted from each index.
            // The stepping method shares its cache key with the byte path, so whichever path runs
            // first stores it.
            if (useCharIndices) {
                state.length = charIndices.length;
                char[] cArr3 = new char[state.length];
                state.read = 0;
                while (state.read < state.length) {
                    cArr3[state.read] = (char) (decodedChars[charIndices[state.length - 1 - state.read] - offset] - intValue);
                    try {
                        Object[] args = {state, state};
                        Object obj = ReflectionCache.methods.get(15937872);
                        if (obj == null) {
                            Class cls = (Class) ReflectionCache.read(3 - (ViewConfiguration.getScrollBarSize() >> 8),
                                    (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 44459),
                                    MotionEvent.axisFromString("") + 1270);
                            Object[] objArr4 = new Object[1];
                            decodeLiteral((byte) 0, (byte) 0, (byte) 1, objArr4);
                            obj = cls.getMethod((String) objArr4[0], Object.class, Object.class);
                            ReflectionCache.methods.put(15937872, obj);
                        }
                        // advances state.read
                        ((Method) obj).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                result[0] = new String(cArr3);
                return;
            }
            // Fallback when neither flag is set: int indices are walked in reverse with the offset
            // subtracted, and state.read advances by a plain increment instead of the reflective
            // step.
            state.length = intIndices.length;
            char[] cArr5 = new char[state.length];
            state.read = 0;
            while (state.read < state.length) {
                cArr5[state.read] = (char) (decodedChars[intIndices[state.length - 1 - state.read] - offset] - intValue);
                state.read++;
            }
            result[0] = new String(cArr5);
        } catch (Throwable e) {
            // rethrow never returns normally; the throw keyword here only satisfies the compiler's
            // flow checks.
            throw rethrow(e);
        }
    }

    // Builds a short ASCII string from EMPTY_BYTES deltas into result[0]
    private static void decodeLiteral(short startA, short startB, byte seed, Object[] result) {
        // The output holds 1 - 3*startA bytes, the first being seed*8 + 65. Each later byte
        // subtracts the next EMPTY_BYTES entry, read from index 4 - 3*startB onward. With startA 0
        // the array has one byte, and the loop returns before reading the table.
        byte[] bArr = EMPTY_BYTES;
        int length = 1 - startA * 3;
        int value = seed * 8 + 65;
        int position = 3 - startB * 3;
        byte[] bArr2 = new byte[length];
        int i2 = -1;
        int last = length - 1;
        if (bArr == null) {
            value = position + -value;
        }
        while (true) {
            i2++;
            bArr2[i2] = (byte) value;
            if (i2 == last) {
                // The hibyte constructor with 0 takes each byte as unsigned, so a negative byte
                // becomes a char in 128..255 instead of sign-extending.
                result[0] = new String(bArr2, 0);
                return;
            }
            position++;
            value += -bArr[position];
        }
    }

    /**
     * Casting to the inferred type T lets any Throwable, checked or not, be thrown without a
     * throws clause at call sites, and the RuntimeException return type lets callers write throw
     * rethrow(e).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
