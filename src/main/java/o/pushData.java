/*
 * Builds a Compose UI section in two layers. content works out Compose change flags for its five
 * arguments, may skip, fills in a default transition callback, and hands a remembered lambda that
 * calls render to setAnimations.write together with the trailing slot. render lays out a column of
 * spacers, a row holding the label text and an action element, and the caller's body. Each
 * function brackets its work in a restart group and, when Compose returns a scope, registers a
 * lambda that calls it again with the same arguments. Static counters are stepped modulo 128,
 * their parity picking between branches, and decodeString produces trace names.
 */
package o;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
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
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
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
/**
 * Holds only static members: the two composable entry points, the string and name builders used
 * for trace labels, and the counter and table state they share.
 */
public final class pushData {
    /**
     * Key table read by decodeBytes, which indexes it from position index*2+4 onward; its length
     * is also passed as a base when decodeString looks up one of its reflective methods.
     */
    public static final byte[] KEY_BYTES = {};
    public static final int KEY_SEED;
    /**
     * Counter pair stepped inside decodeString: each step stores (other + constant) % 128, so both
     * stay within 0..127, and the parity of the sum is computed alongside.
     */
    private static int decodeCounter;
    private static int decodeParity;
    /**
     * Counter pair shared by content, render and their helpers; each update stores a sum modulo
     * 128, and in several places the parity of that sum decides which of two branches runs.
     */
    private static int flowState;
    private static int flowCounter;
    /**
     * Source table for decodeString: each of its chars is first mapped through a cached reflective
     * one-argument method, and then a slice is cut out using spec[0] and spec[1].
     */
    private static char[] encodedChars;
    private static char charKey;
    private static char[] extraChars;

    static {
        // Starting values: the decode pair begins at 0 and 1 and the flow pair likewise, so the
        // first sums and parities are computed from known points.
        KEY_SEED = 96;
        decodeCounter = 0;
        decodeParity = 1;
        flowState = 0;
        flowCounter = 1;
        encodedChars = new char[]{};
        charKey = '\ub73a';
        extraChars = new char[]{};
    }

    /**
     * Composable entry point. changed packs three bits per argument in the order text, action,
     * elementCallback, body, trailing (masks 0xe, 0x70, 0x380, 0x1c00, 0xe000), plus bit 0 for a
     * forced restart; defaults values 1, 2, 4, 8 and 0x10 mark the same arguments as defaulted.
     * Within a slot, 2 means unchanged, 4 changed and 6 static. Only elementCallback can be
     * replaced by a computed default.
     */
    public static final void content(String text, Function0<Unit> action, setEnterSharedElementCallback elementCallback,
            Function3<? super ColumnScope, ? super Composer, ? super Integer, Unit> body,
            Function2<? super Composer, ? super Integer, Unit> trailing, Composer listener,
            int changed, int defaults) {
        // text, action, body and trailing are rejected when null; elementCallback is not checked
        // here, and when bit 4 of defaults is set it is replaced by a computed value further down.
        Intrinsics.checkNotNullParameter((Object) text, "");
        Intrinsics.checkNotNullParameter(action, "");
        Intrinsics.checkNotNullParameter(body, "");
        Intrinsics.checkNotNullParameter(trailing, "");
        // Opens the restart group with this function's fixed key; it is closed at endRestartGroup
        // below, and every path in between, the skip included, must keep the groups balanced.
        Composer group = listener.startRestartGroup(313885816);
        int dirty;
        // A set bit 0 in defaults writes 6 (static) into the text slot without consulting the
        // composer; otherwise the composer is asked only when the caller left the slot at 0.
        if (((defaults & 1) != 0 ? 1 : 5) != 5) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            // Steps the shared counter; the parity of the sum picks which of the two branches
            // below reads the text slot, and both map group.changed(text) to 4 when the value
            // differs from the stored one and to 2 when it matches.
            int next = flowCounter + 17;
            flowState = next % 128;
            int textFlag;
            if ((next % 2 != 0 ? 0 : 1) != 0) {
                if (!group.changed(text)) {
                    textFlag = 2;
                } else {
                    textFlag = 4;
                }
            } else {
                // group.changed both compares and records the new value in the slot table, so
                // these calls must run in the same order on every composition for the stored
                // values to line up.
                boolean textChanged = group.changed(text);
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
                if (!textChanged) {
                    textFlag = 2;
                } else {
                    textFlag = 4;
                }
            }
            // Example: changed 0 and a text differing from the last composition give dirty 4.
            dirty = textFlag | changed;
        } else {
            dirty = changed;
        }
        // When bit 2 of defaults marks action as defaulted, its slot is filled without consulting
        // the composer; the counter's parity chooses which of two bit patterns is written.
        if ((defaults & 2) != 0) {
            int next = flowCounter + 59;
            flowState = next % 128;
            if (next % 2 != 0) {
                dirty ^= 0x27;
            } else {
                dirty |= 0x30;
            }
        } else if (((changed & 0x70) == 0 ? 0 : 1) == 0) {
            int actionFlag;
            if (group.changed(action)) {
                int next = flowCounter + 97;
                flowState = next % 128;
                int parity = next % 2;
                actionFlag = 32;
            } else {
                actionFlag = 16;
            }
            dirty |= actionFlag;
        }
        // resolvedCallback starts as the given elementCallback on every path; only the defaults
        // step further down can replace it.
        setEnterSharedElementCallback resolvedCallback;
        if ((changed & 0x380) == 0) {
            int callbackFlag;
            // With no default requested, the callback's own change is reported (256 changed, 128
            // unchanged); when a default is requested, 128 is written here and the slot is cleared
            // again once the default is resolved.
            if ((defaults & 4) == 0) {
                resolvedCallback = elementCallback;
                if (group.changed(elementCallback)) {
                    callbackFlag = 256;
                } else {
                    callbackFlag = 128;
                }
            } else {
                resolvedCallback = elementCallback;
                callbackFlag = 128;
            }
            dirty |= callbackFlag;
        } else {
            resolvedCallback = elementCallback;
        }
        // Bit 8 of defaults marks body as static (0xc00); otherwise the composer is asked only
        // when the body slot is 0, giving 2048 or 1024.
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            int bodyFlag;
            if ((group.changed(body) ? 1 : 0) != 0) {
                int next = flowCounter + 101;
                flowState = next % 128;
                int parity = next % 2;
                bodyFlag = 2048;
            } else {
                bodyFlag = 1024;
            }
            dirty |= bodyFlag;
        }
        // Trailing follows the same scheme in its slot: 0x6000 when defaulted, otherwise 16384 or
        // 8192 from group.changed when the caller passed 0 in 0xe000.
        if ((defaults & 0x10) != 0) {
            int next = flowState + 73;
            flowCounter = next % 128;
            int parity = next % 2;
            dirty |= 0x6000;
        } else if (((0xe000 & changed) == 0 ? 11 : 97) != 97) {
            int next = flowCounter + 85;
            flowState = next % 128;
            int parity = next % 2;
            dirty |= group.changed(trailing) ? 16384 : 8192;
        }
        // The labelled block lets the skip path jump past all child composition straight to
        // endRestartGroup.
        compose: {
            // Skip test: 0xb6db keeps bit 0 and, for each of the five slots, its lowest and
            // highest bits; equality with 0x2492 needs bit 0 clear and each slot's low bit set
            // with its high bit clear, so codes 2 and 6 qualify and 4 does not. Example: dirty
            // 6|16|128|1024|8192 masks to 0x2492 and may skip; with text at 4 instead of 6 it
            // cannot.
            if (((0xb6db & dirty) == 9362 ? 1 : 0) != 0) {
                int next = flowCounter + 87;
                flowState = next % 128;
                int parity = next % 2;
                // Even when every argument is unchanged, composition is bypassed only if the
                // composer itself reports skipping.
                if (group.getSkipping()) {
                    int next2 = flowCounter + 59;
                    flowState = next2 % 128;
                    int parity2 = next2 % 2;
                    group.skipToGroupEnd();
                    break compose;
                }
            }
            // Defaults are evaluated between startDefaults and endDefaults. On a restart (bit 0 of
            // changed) whose stored defaults are still valid, the group is skipped and the
            // callback passed back by the restart lambda is kept; otherwise a requested default is
            // computed afresh.
            group.startDefaults();
            if ((changed & 1) != 0 && !group.getDefaultsInvalid()) {
                group.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    // Clearing 0x380 leaves the callback slot at 0 (uncertain), so the callback is
                    // not reported as unchanged after its value was settled outside the normal
                    // comparison.
                    dirty &= ~0x380;
                }
            } else if ((defaults & 4) != 0) {
                // The default callback is built by setAnimations.IconCompatParcelizer from
                // setEnterTransition.Hidden, and the callback slot is reset for the same reason as
                // on the restart path.
                resolvedCallback = setAnimations.IconCompatParcelizer(setEnterTransition.Hidden, null, null, false, group,
                        6, 14);
                dirty &= ~0x380;
            }
            group.endDefaults();
            // When a composition trace is running, a section name is produced by decodeString and
            // handed, interned, to reset.read; the matching traceEventEnd follows the child call.
            if (ComposerKt.isTraceInProgress()) {
                int[] spec = {};
                Object[] traceName = new Object[1];
                decodeString(true, spec, null, traceName);
                reset.read(((String) traceName[0]).intern());
            }
            // Lambda that calls render(...) with the captured text, action and body.
            final class ButtonContent extends Lambda implements Function3 {
                /**
                 * These static tables and counters hide pushData's fields of the same names inside
                 * this class, so its decodeString reads the encodedChars and KEY_BYTES declared
                 * here.
                 */
                public static final byte[] KEY_BYTES = {};
                public static final int KEY_SEED;
                private static int decodeCounter;
                private static int decodeParity;
                private static int flowState;
                private static int flowCounter;
                private static char[] encodedChars;
                /**
                 * Arguments captured at construction from content: the label, the click action,
                 * the body lambda and content's dirty flags.
                 */
                private String text;
                private Function0<Unit> action;
                private Function3<ColumnScope, Composer, Integer, Unit> body;
                private int changed;

                static {
                    KEY_SEED = 230;
                    decodeCounter = 0;
                    decodeParity = 1;
                    flowState = 0;
                    flowCounter = 1;
                    encodedChars = new char[]{};
                }

                @Override
                public final Object invoke(Object first, Object second, Object third) {
                    int next = flowCounter + 87;
                    flowState = next % 128;
                    int parity = next % 2;
                    invokeContent((ColumnScope) first, (Composer) second, ((Number) third).intValue());
                    Unit unit = Unit.INSTANCE;
                    int branch;
                    try {
                        int next2 = flowState + 93;
                        flowCounter = next2 % 128;
                        branch = next2 % 2 == 0 ? 0 : 1;
                    } catch (Exception e) {
                        throw e;
                    }
                    if (branch != 0) {
                        return unit;
                    }
                    try {
                        int length = ((Object[]) null).length;
                        return unit;
                    } catch (Throwable e) {
                        throw e;
                    }
                }

                /**
                 * Skip test for this lambda: (flags & 0x51) == 16 requires bit 4 set and bits 0
                 * and 6 clear; only then, and only while the composer is skipping, is the body
                 * bypassed.
                 */
                private void invokeContent(ColumnScope scope, Composer composer, int flags) {
                    Intrinsics.checkNotNullParameter(scope, "");
                    if ((flags & 0x51) == 16) {
                        int next = flowCounter + 45;
                        flowState = next % 128;
                        if ((next % 2 != 0 ? 7 : 69) != 69) {
                            boolean skipping = composer.getSkipping();
                            try {
                                ((ButtonContent) null).superHashCode();
                            } catch (Throwable e) {
                                throw e;
                            }
                            if (skipping) {
                                composer.skipToGroupEnd();
                                return;
                            }
                        } else if ((composer.getSkipping() ? 0 : 1) != 1) {
                            composer.skipToGroupEnd();
                            return;
                        }
                    }
                    // Same trace step as in content, this time using this class's own decode
                    // tables and a non-null mask.
                    if ((ComposerKt.isTraceInProgress() ? 1 : 0) != 0) {
                        int next = flowCounter + 61;
                        flowState = next % 128;
                        int parity = next % 2;
                        int[] spec = {};
                        byte[] mask = {};
                        Object[] traceName = new Object[1];
                        decodeString(true, spec, mask, traceName);
                        reset.read(((String) traceName[0]).intern());
                    }
                    String label = text;
                    Function0<Unit> onAction = action;
                    Function3<ColumnScope, Composer, Integer, Unit> content = body;
                    int captured = changed;
                    // Remaps content's dirty flags onto render's three slots: text (0xe) and
                    // action (0x70) keep their positions, while body's slot 0x1c00 moves down
                    // three bits to 0x380. Example: captured 4|16|2048 becomes 4|16|256, so render
                    // sees text and body as changed and action as unchanged.
                    pushData.render(label, onAction, content, composer,
                            captured & 0x70 | captured & 0xe | captured >> 3 & 0x380);
                    if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
                }

                // Decodes an obfuscated string from the encoded char table.
                private static void decodeString(boolean reverse, int[] spec, byte[] mask, Object[] out) {
                    // spec supplies offset, length, shift and rotation in that order. The steps
                    // run in a fixed sequence: map every table char, cut the slice, combine chars
                    // under the mask, rotate, reverse, then subtract the shift; reordering them
                    // changes the output.
                    try {
                        // cursor is a holder whose MediaBrowserCompat$CustomActionResultReceiver
                        // field serves as the shared loop index for the mask, reverse and shift
                        // loops.
                        com_alibaba_ariver_engine_api_ExtOpt$11 cursor = new com_alibaba_ariver_engine_api_ExtOpt$11();
                        int offset = spec[0];
                        int length = spec[1];
                        int shift = spec[2];
                        int rotation = spec[3];
                        char[] source = encodedChars;
                        // Runs only when the table is non-null; each char is replaced by the
                        // result of a cached reflective method taking one int, and the mapped copy
                        // then becomes the source.
                        if ((source != null ? 72 : 21) != 21) {
                            int sourceLength = source.length;
                            char[] mapped = new char[sourceLength];
                            for (int index = 0; index < sourceLength; index++) {
                                int next = decodeCounter + 117;
                                decodeParity = next % 128;
                                int parity = next % 2;
                                char c = source[index];
                                char charValue;
                                try {
                                    Object[] args = {(int) c};
                                    // Reflective methods are cached in
                                    // ReflectionCache.PlaybackStateCompat$CustomAction under a
                                    // fixed int key, so the class lookup and getMethod run only on
                                    // a cache miss.
                                    Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(-147554735);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.read((ViewConfiguration.getScrollDefaultDelay()
                                                >> 16) + 41, (char) (-1 - TextUtils.indexOf("", '0', 0, 0)),
                                                1707 - (ViewConfiguration.getTapTimeout() >> 16))).getMethod("", int.class);
                                        ReflectionCache.PlaybackStateCompat$CustomAction.put(-147554735,
                                                method);
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                mapped[index] = charValue;
                            }
                            int next = decodeParity + 87;
                            decodeCounter = next % 128;
                            int parity = next % 2;
                            source = mapped;
                        }
                        char[] chars = new char[length];
                        // Cuts length chars starting at offset; an offset or length outside the
                        // mapped table makes arraycopy throw, and the outer catch passes that on.
                        System.arraycopy(source, offset, chars, 0, length);
                        Exception e;
                        // With a mask, each output char is built from the current char and the
                        // previously produced one through one of two cached two-int methods.
                        if (mask != null) {
                            char[] masked = new char[length];
                            cursor.MediaBrowserCompat$CustomActionResultReceiver = 0;
                            char previous = '\0';
                            // The loop ends once the cursor reaches length, and the masked array
                            // then replaces chars.
                            while (true) {
                                if ((cursor.MediaBrowserCompat$CustomActionResultReceiver < length ? 92 : 98) != 92) {
                                    chars = masked;
                                    break;
                                }
                                int next = decodeParity + 23;
                                decodeCounter = next % 128;
                                // Which mask value selects the first method depends on the
                                // counter's parity: for an odd sum a 0 selects it, for an even sum
                                // a 1 does; every other case uses the second method.
                                if (next % 2 != 0 ? (mask[cursor.MediaBrowserCompat$CustomActionResultReceiver] == 0 ? 1 : 0) == 1
                                        : (mask[cursor.MediaBrowserCompat$CustomActionResultReceiver] == 1 ? 74 : 2) != 2) {
                                    int at = cursor.MediaBrowserCompat$CustomActionResultReceiver;
                                    char current = chars[cursor.MediaBrowserCompat$CustomActionResultReceiver];
                                    char charValue;
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = (int) previous;
                                        args[0] = (int) current;
                                        Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(-95519441);
                                        if (method == null) {
                                            int classIndex = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 3;
                                            char classKey = (char) TextUtils.indexOf("", "");
                                            float complexToFloat = TypedValue.complexToFloat(0);
                                            Class owner = (Class) ReflectionCache.read(classIndex, classKey,
                                                    (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 865);
                                            byte keyIndex = (byte) 0;
                                            byte keyBase = (byte) (keyIndex - 1);
                                            Object[] name = new Object[1];
                                            // The method name is assembled by decodeBytesWithKey
                                            // from three byte arguments instead of appearing as a
                                            // literal.
                                            decodeBytesWithKey(keyIndex, keyBase, (byte) (keyBase + 1), name);
                                            method = owner.getMethod((String) name[0], int.class, int.class);
                                            ReflectionCache.PlaybackStateCompat$CustomAction.put(-95519441,
                                                    method);
                                        }
                                        charValue = (Character) ((Method) method).invoke(null, args);
                                    } catch (Throwable ex) {
                                        Throwable cause = ex.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw ex;
                                    }
                                    masked[at] = charValue;
                                } else {
                                    int at;
                                    try {
                                        at = cursor.MediaBrowserCompat$CustomActionResultReceiver;
                                    } catch (Exception ex) {
                                        e = ex;
                                        throw e;
                                    }
                                    char current = chars[cursor.MediaBrowserCompat$CustomActionResultReceiver];
                                    char charValue;
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = (int) previous;
                                        args[0] = (int) current;
                                        Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(1704763257);
                                        if (method == null) {
                                            Class owner = (Class) ReflectionCache.read(3
                                                    - View.MeasureSpec.getSize(0),
                                                    (char) (10171 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                                                    (byte) KeyEvent.getModifierMetaStateMask() + 1273);
                                            byte keyIndex = (byte) 0;
                                            byte keyBase = (byte) (keyIndex - 1);
                                            Object[] name = new Object[1];
                                            decodeBytesWithKey(keyIndex, keyBase, (byte) -keyBase, name);
                                            method = owner.getMethod((String) name[0], int.class, int.class);
                                            ReflectionCache.PlaybackStateCompat$CustomAction.put(1704763257,
                                                    method);
                                        }
                                        charValue = (Character) ((Method) method).invoke(null, args);
                                    } catch (Throwable ex) {
                                        Throwable cause = ex.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw ex;
                                    }
                                    masked[at] = charValue;
                                }
                                // The char just written becomes previous for the next index,
                                // chaining each output to the one before it.
                                previous = masked[cursor.MediaBrowserCompat$CustomActionResultReceiver];
                                // The mask loop itself never increments the cursor; it moves on
                                // only through this reflective call, which receives the cursor as
                                // both arguments.
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = cursor;
                                    args[0] = cursor;
                                    Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(-599858753);
                                    if (method == null) {
                                        Class owner = (Class) ReflectionCache.read(KeyEvent.getDeadChar(0,
                                                0) + 3, (char) (17997 - TextUtils.lastIndexOf("", '0', 0)),
                                                1415 - TextUtils.getOffsetBefore("", 0));
                                        byte keyIndex = (byte) 0;
                                        byte keyBase = (byte) (keyIndex - 1);
                                        Object[] name = new Object[1];
                                        decodeBytesWithKey(keyIndex, keyBase, (byte) (keyBase & 5), name);
                                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                                        ReflectionCache.PlaybackStateCompat$CustomAction.put(-599858753,
                                                method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable ex) {
                                    Throwable cause = ex.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw ex;
                                }
                            }
                        }
                        // Rotates left by rotation places. Example: length 5, rotation 2 gives
                        // split 3; copy[0..1] moves to chars[3..4] and copy[2..4] to chars[0..2],
                        // so abcde becomes cdeab. A rotation larger than length makes split
                        // negative and arraycopy throws.
                        if (rotation > 0) {
                            char[] copy = new char[length];
                            System.arraycopy(chars, 0, copy, 0, length);
                            int split = length - rotation;
                            System.arraycopy(copy, 0, chars, split, rotation);
                            System.arraycopy(copy, rotation, chars, 0, split);
                        }
                        // Reverses into a new array: index i takes chars[length - i - 1], and the
                        // result replaces chars.
                        if (reverse) {
                            int next = decodeParity + 19;
                            decodeCounter = next % 128;
                            if (next % 2 != 0) {}
                            char[] reversed = new char[length];
                            cursor.MediaBrowserCompat$CustomActionResultReceiver = 0;
                            while (cursor.MediaBrowserCompat$CustomActionResultReceiver < length) {
                                int next2 = decodeParity + 61;
                                decodeCounter = next2 % 128;
                                int parity = next2 % 2;
                                try {
                                    reversed[cursor.MediaBrowserCompat$CustomActionResultReceiver] = chars[length
                                            - cursor.MediaBrowserCompat$CustomActionResultReceiver - 1];
                                    cursor.MediaBrowserCompat$CustomActionResultReceiver++;
                                } catch (Exception ex) {
                                    e = ex;
                                    throw e;
                                }
                            }
                            chars = reversed;
                        }
                        // Subtracts spec[2], which is the shift, from every char; for example 'd'
                        // with shift 3 becomes 'a'.
                        if (shift > 0) {
                            cursor.MediaBrowserCompat$CustomActionResultReceiver = 0;
                            while (cursor.MediaBrowserCompat$CustomActionResultReceiver < length) {
                                int next = decodeParity + 33;
                                decodeCounter = next % 128;
                                int parity = next % 2;
                                chars[cursor.MediaBrowserCompat$CustomActionResultReceiver] = (char) (chars[cursor.MediaBrowserCompat$CustomActionResultReceiver]
                                        - spec[2]);
                                cursor.MediaBrowserCompat$CustomActionResultReceiver++;
                            }
                        }
                        out[0] = new String(chars);
                    } catch (Throwable thrown) {
                        // Any failure, checked or not, leaves through rethrow without being
                        // wrapped.
                        throw rethrow(thrown);
                    }
                }

                // Builds a method name from the key bytes.
                private static void decodeBytesWithKey(byte index, byte base, byte offset, Object[] out) {
                    // position starts at base + 4, size is 1 - index*4 and the first byte is
                    // offset + 112. Example: index -1 gives size 5, so four more bytes follow,
                    // each adding the key byte at the position just advanced; with index 0 size is
                    // 1 and the key table is never read.
                    int position = base + 4;
                    int size = 1 - index * 4;
                    int value = offset + 112;
                    byte[] key = KEY_BYTES;
                    byte[] result = new byte[size];
                    int current = -1;
                    int last = size - 1;
                    // With no key table, the first byte becomes position + last instead of offset
                    // + 112.
                    if (key == null) {
                        value = position + last;
                        current = -1;
                    }
                    while (true) {
                        position++;
                        current++;
                        result[current] = (byte) value;
                        if (current == last) {
                            // String(byte[], int hibyte) builds one char per byte with the high
                            // byte 0, so each byte comes out as a char in 0..255.
                            out[0] = new String(result, 0);
                            return;
                        }
                        value += key[position];
                    }
                }

                ButtonContent(String label,
                        Function0<Unit> onAction,
                        Function3<? super ColumnScope, ? super Composer, ? super Integer, Unit> content,
                        int flags) {
                    // super(3) gives the Kotlin Lambda base its arity, matching the three-argument
                    // invoke.
                    super(3);
                    text = label;
                    action = onAction;
                    body = (Function3<ColumnScope, Composer, Integer, Unit>) content;
                    changed = flags;
                }

                private int superHashCode() {
                    return super.hashCode();
                }
            }
            // Wraps ButtonContent in a remembered, tracked composable lambda keyed 797821578, so
            // its body can recompose apart from this function, and passes it to
            // setAnimations.write with the resolved callback and the trailing slot.
            setAnimations.write((Function3) ComposableLambdaKt.composableLambda(group, 797821578, true,
                    new ButtonContent(text, action, body, dirty)), null, resolvedCallback,
                    (setScrollingTouchSlop) getTargetFragment.write(parseDynamicPlugin.read().MediaMetadataCompat(),
                    parseDynamicPlugin.read().MediaMetadataCompat()), 0.0F, 0L, 0L, 0L, trailing, group,
                    setEnterSharedElementCallback.MediaBrowserCompat$CustomActionResultReceiver << 6 | 6 | dirty & 0x380
                    | 0xe000000 & dirty << 12, 242);
            // Closes the trace section opened before the child call.
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
        }
        // Matches the startRestartGroup above; a scope comes back only when this group can be
        // recomposed on its own, and a null result means no restart lambda is registered.
        ScopeUpdateScope gap = group.endRestartGroup();
        if (gap != null) {
            // Calls content(...) again with the captured arguments.
            final class ContentRestarter extends Lambda implements Function2 {
                /**
                 * Counters of this restart lambda, separate from pushData's fields of the same
                 * names.
                 */
                private static int flowState;
                private static int flowCounter = 1;
                /**
                 * Captures the original changed and defaults together with resolvedCallback, so a
                 * restart passes the callback already chosen back in.
                 */
                private String text;
                private Function0<Unit> action;
                private setEnterSharedElementCallback elementCallback;
                private Function3<ColumnScope, Composer, Integer, Unit> body;
                private Function2<Composer, Integer, Unit> trailing;
                private int changed;
                private int defaults;

                /**
                 * Calls content again with the captured arguments; bit 0 is forced on so content's
                 * defaults step recognises the call as a restart.
                 */
                private void recompose(Composer composer) {
                    int next = flowCounter + 37;
                    flowState = next % 128;
                    int parity = next % 2;
                    String label = text;
                    Function0<Unit> onAction = action;
                    setEnterSharedElementCallback callback = elementCallback;
                    Function3<ColumnScope, Composer, Integer, Unit> content = body;
                    Function2<Composer, Integer, Unit> extra = trailing;
                    int flags = changed | 1;
                    // Rewrites each 3-bit slot for the repeated call: 4 (changed) becomes 2
                    // (unchanged), while 2, 6 and 0 stay as they are, and 0xc9249249 keeps bit 0
                    // and each slot's top bit. Example: slot 4 gives lowBits 0 and highBits 4, so
                    // (4 >> 1 | 0) = 2 and (0 << 1 & 4) = 0; slot 6 gives 2 | 2 = 2 plus (2 << 1 &
                    // 4) = 4, back to 6.
                    int lowBits = 0x12492492 & flags;
                    int highBits = 0x24924924 & flags;
                    pushData.content(label, onAction, callback, content, extra, composer,
                            flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, defaults);
                    int next2 = flowCounter + 91;
                    flowState = next2 % 128;
                    if ((next2 % 2 != 0 ? 1 : 0) != 1) {
                        return;
                    }
                    try {
                        ((ContentRestarter) null).superHashCode();
                        return;
                    } catch (Throwable e) {
                        throw e;
                    }
                }

                ContentRestarter(String label, Function0<Unit> onAction, setEnterSharedElementCallback callback,
                        Function3<? super ColumnScope, ? super Composer, ? super Integer, Unit> content,
                        Function2<? super Composer, ? super Integer, Unit> extra, int flags,
                        int defaultFlags) {
                    super(2);
                    text = label;
                    action = onAction;
                    elementCallback = callback;
                    body = (Function3<ColumnScope, Composer, Integer, Unit>) content;
                    trailing = (Function2<Composer, Integer, Unit>) extra;
                    changed = flags;
                    defaults = defaultFlags;
                }

                @Override
                public final Object invoke(Object first, Object second) {
                    int next = flowState + 75;
                    flowCounter = next % 128;
                    int parity = next % 2;
                    Composer composer = (Composer) first;
                    Number number = (Number) second;
                    recompose(composer);
                    Unit unit = Unit.INSTANCE;
                    int next2 = flowCounter + 25;
                    flowState = next2 % 128;
                    int parity2 = next2 % 2;
                    return unit;
                }

                private int superHashCode() {
                    return super.hashCode();
                }
            }
            // Registers the restart lambda; Compose calls it when something this group read
            // changes.
            gap.updateScope((Function2) new ContentRestarter(text, action, resolvedCallback, body, trailing, changed, defaults));
        }
    }

    /**
     * Composable body: changed holds three slots for text (0xe), action (0x70) and body (0x380)
     * plus bit 0 for restarts. It emits a column with a spacer, a row of label and action element,
     * another spacer, the caller's body and a final spacer.
     */
    public static final void render(String text, Function0<Unit> action,
            Function3<? super ColumnScope, ? super Composer, ? super Integer, Unit> body,
            Composer listener, int changed) {
        ExpandableListView.getPackedPositionForGroup(0);
        TextUtils.indexOf("", "");
        Intrinsics.checkNotNullParameter((Object) text, "");
        Intrinsics.checkNotNullParameter(action, "");
        Intrinsics.checkNotNullParameter(body, "");
        // Opens render's restart group with its own key; endRestartGroup after both the skip and
        // compose paths closes it.
        Composer group = listener.startRestartGroup(-104997833);
        int dirty;
        // Text slot: asked of the composer only when the caller left it at 0, and the result is
        // OR'd into changed.
        if ((changed & 0xe) == 0) {
            int next = flowState + 101;
            pushData.flowCounter = next % 128;
            int parity = next % 2;
            int textFlag;
            if (group.changed(text)) {
                int next2 = pushData.flowCounter + 119;
                flowState = next2 % 128;
                if ((next2 % 2 != 0 ? 94 : 35) != 94) {
                    textFlag = 4;
                } else {
                    textFlag = 2;
                }
            } else {
                textFlag = 2;
            }
            dirty = textFlag | changed;
        } else {
            dirty = changed;
        }
        // Action slot: 32 when the value differs from the stored one, 16 when it matches, left
        // alone when the caller supplied a state.
        if ((changed & 0x70) == 0) {
            dirty |= group.changed(action) ? 32 : 16;
        }
        // Body slot, same scheme with 256 and 128; the 73/0 ternary holds exactly when this slot
        // of changed is 0.
        if (((changed & 0x380) == 0 ? 73 : 0) != 0) {
            int next = flowState + 107;
            pushData.flowCounter = next % 128;
            int parity = next % 2;
            int bodyFlag;
            if (group.changed(body)) {
                bodyFlag = 256;
                int next2 = flowState + 117;
                pushData.flowCounter = next2 % 128;
                int parity2 = next2 % 2;
            } else {
                bodyFlag = 128;
            }
            dirty |= bodyFlag;
        }
        // Skip test for three slots: 0x2db keeps bit 0 and each slot's low and high bits, and 146
        // needs bit 0 clear with each low bit set and high bit clear. Example: dirty 2|16|128 =
        // 146 skips while the composer is skipping; dirty 4|16|128 masks to 144 and composes.
        if ((dirty & 0x2db) == 146 && (group.getSkipping() ? 1 : 0) == 1) {
            group.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                int next = pushData.flowCounter + 25;
                flowState = next % 128;
                int parity = next % 2;
                int[] spec = {};
                byte[] mask = {};
                Object[] traceName = new Object[1];
                decodeString(true, spec, mask, traceName);
                reset.read(((String) traceName[0]).intern());
            }
            // Expanded column: replaceable group -483455358 wraps the whole column, whose measure
            // policy uses top arrangement and start alignment.
            group.startReplaceableGroup(-483455358);
            ViewConfiguration.getKeyRepeatDelay();
            ViewConfiguration.getLongPressTimeout();
            Modifier scroll = (Modifier) Modifier.Companion;
            Arrangement clickAction = Arrangement.INSTANCE;
            Arrangement.Vertical wrapper = Arrangement.INSTANCE.getTop();
            Alignment.Companion layoutHolder = Alignment.Companion;
            MeasurePolicy bound = ColumnKt.columnMeasurePolicy(wrapper,
                    Alignment.Companion.getStart(), group, 0);
            // Layout node setup: group -1323940314 reads density, layout direction and view
            // configuration from composition locals, then creates or reuses a ComposeUiNode and
            // writes the measure policy and those three values to it.
            group.startReplaceableGroup(-1323940314);
            // consume reads the current value of a composition local and makes this scope
            // recompose when that value changes.
            Density launch = (Density) group.consume((CompositionLocal) CompositionLocalsKt.getLocalDensity());
            LayoutDirection parameters = (LayoutDirection) group.consume((CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
            androidx.compose.ui.platform.ViewConfiguration position = (androidx.compose.ui.platform.ViewConfiguration) group.consume((CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion colorScheme = ComposeUiNode.Companion;
            Function0<ComposeUiNode> schemeInfo = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.materializerOf(scroll);
            // The node can only be emitted through an Applier; anything else stops composition
            // with an IllegalStateException.
            if (!(group.getApplier() instanceof Applier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            group.startReusableNode();
            // A new node is created only while the composer is inserting; on later compositions
            // the existing node is taken with useNode.
            if (group.getInserting()) {
                int next = flowState + 57;
                pushData.flowCounter = next % 128;
                int parity = next % 2;
                group.createNode(schemeInfo);
                if (parity == 0) {
                    try {
                        int crash = 9 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            } else {
                group.useNode();
            }
            // Reusing is switched off while the node's properties are written and switched back on
            // afterwards, bracketing the ComposeUpdaters.set calls.
            group.disableReusing();
            Intrinsics.checkNotNullParameter(group, "");
            ComposeUiNode.Companion boundScheme = ComposeUiNode.Companion;
            ComposeUpdaters.set(group, bound, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUiNode.Companion launchScheme = ComposeUiNode.Companion;
            ComposeUpdaters.set(group, launch,
                    ComposeUiNode.Companion.getSetDensity());
            ComposeUiNode.Companion parametersScheme = ComposeUiNode.Companion;
            ComposeUpdaters.set(group, parameters, ComposeUiNode.Companion.getSetLayoutDirection());
            ComposeUiNode.Companion positionScheme = ComposeUiNode.Companion;
            ComposeUpdaters.set(group, position, ComposeUiNode.Companion.getSetViewConfiguration());
            group.enableReusing();
            Intrinsics.checkNotNullParameter(group, "");
            // The modifier's materializer runs after the node exists, receiving a skippable
            // updater for it.
            rowContent.invoke(ComposeUpdaters.skippableUpdater(group), group, 0);
            // Group 2058660585 holds the column's children; it is the first group closed in the
            // end sequence further down.
            group.startReplaceableGroup(2058660585);
            KeyEvent.getMaxKeyCode();
            ViewConfiguration.getPressedStateDuration();
            ColumnScope impl = (ColumnScope) ColumnScopeInstance.INSTANCE;
            // First child: a spacer whose modifier comes from getVisibleInsets.read with a value
            // from parseDynamicPlugin.read(); the 6 marks that argument as static.
            SpacerKt.Spacer(getVisibleInsets.read((Modifier) Modifier.Companion,
                    parseDynamicPlugin.read().MediaMetadataCompat()), group, 6);
            Alignment.Companion innerLayoutHolder = Alignment.Companion;
            Alignment.Vertical parcelizer = Alignment.Companion.getCenterVertically();
            // Row modifier built by getVisibleInsets.read with 52.0F.
            Modifier innerScroll = getVisibleInsets.read((Modifier) Modifier.Companion,
                    52.0F);
            // Nested row, expanded the same way as the column: group 693286680, a start-arranged
            // row policy centred vertically, then its own layout-node group and node.
            group.startReplaceableGroup(693286680);
            Arrangement innerClickAction = Arrangement.INSTANCE;
            MeasurePolicy innerBound = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(),
                    parcelizer, group, 48);
            group.startReplaceableGroup(-1323940314);
            Density innerLaunch = (Density) group.consume((CompositionLocal) CompositionLocalsKt.getLocalDensity());
            LayoutDirection innerParameters = (LayoutDirection) group.consume((CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection());
            androidx.compose.ui.platform.ViewConfiguration innerPosition = (androidx.compose.ui.platform.ViewConfiguration) group.consume((CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion innerScheme = ComposeUiNode.Companion;
            Function0<ComposeUiNode> innerSchemeInfo = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> innerRowContent = LayoutKt.materializerOf(innerScroll);
            if (!(group.getApplier() instanceof Applier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            group.startReusableNode();
            if ((group.getInserting() ? 18 : 81) != 18) {
                group.useNode();
            } else {
                group.createNode(innerSchemeInfo);
            }
            group.disableReusing();
            Intrinsics.checkNotNullParameter(group, "");
            ComposeUiNode.Companion innerBoundScheme = ComposeUiNode.Companion;
            ComposeUpdaters.set(group, innerBound, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUiNode.Companion innerLaunchScheme = ComposeUiNode.Companion;
            ComposeUpdaters.set(group, innerLaunch,
                    ComposeUiNode.Companion.getSetDensity());
            ComposeUiNode.Companion innerParametersScheme = ComposeUiNode.Companion;
            ComposeUpdaters.set(group, innerParameters, ComposeUiNode.Companion.getSetLayoutDirection());
            ComposeUiNode.Companion innerPositionScheme = ComposeUiNode.Companion;
            ComposeUpdaters.set(group, innerPosition, ComposeUiNode.Companion.getSetViewConfiguration());
            group.enableReusing();
            Intrinsics.checkNotNullParameter(group, "");
            innerRowContent.invoke(ComposeUpdaters.skippableUpdater(group), group, 0);
            group.startReplaceableGroup(2058660585);
            RowScope textImpl = (RowScope) RowScopeInstance.INSTANCE;
            // Label style taken from the typography returned by ResourceContext.getTypography().
            access$3300 textStyle = ResourceContext.getTypography().MediaBrowserCompat$SearchResultReceiver;
            // Label modifier from isVisible.RemoteActionCompatParcelizer using two values read
            // from parseDynamicPlugin.read().
            Modifier textScroll = isVisible.RemoteActionCompatParcelizer((Modifier) Modifier.Companion,
                    parseDynamicPlugin.read().MediaMetadataCompat(), 0.0F,
                    parseDynamicPlugin.read().MediaMetadataCompat(), 0.0F, 10);
            int next = flowState + 83;
            pushData.flowCounter = next % 128;
            int parity = next % 2;
            // Label call: text gets the row-scope modifier built with 1.0F and true, the style
            // above, dirty & 0xe as its text slot, and 65532 as the default mask.
            Fragment$SavedState.IconCompatParcelizer(text,
                    textImpl.MediaBrowserCompat$CustomActionResultReceiver(textScroll, 1.0F, true), 0L, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, textStyle, group, dirty & 0xe, 0, 65532);
            Modifier actionScroll = isVisible.RemoteActionCompatParcelizer((Modifier) Modifier.Companion,
                    0.0F, 0.0F, parseDynamicPlugin.read().RatingCompat(), 0.0F, 11);
            createDirectPassChannel channel = createDirectPassChannel.write;
            Function2<Composer, Integer, Unit> trailingContent = createDirectPassChannel.IconCompatParcelizer();
            int shifted = dirty >> 3;
            // Action element: shifted = dirty >> 3 moves action's slot 0x70 down to 0xe, the
            // callee's first slot, and 0x6030 marks two further slots static. Example: action
            // changed (32) becomes 4.
            setAllowReturnTransitionOverlap.RemoteActionCompatParcelizer(action, actionScroll, false, null, trailingContent, group,
                    shifted & 0xe | 0x6030, 12);
            // Closes the row innermost first: its content group, its node, its layout-node group
            // and the row group; leaving one out would unbalance the slot table for the column
            // content that follows.
            group.endReplaceableGroup();
            group.endNode();
            group.endReplaceableGroup();
            group.endReplaceableGroup();
            SpacerKt.Spacer(getVisibleInsets.read((Modifier) Modifier.Companion,
                    parseDynamicPlugin.read().MediaMetadataCompat()), group, 6);
            // The caller's body composes in the column scope: 6 marks the scope static and shifted
            // & 0x70 brings body's slot 0x380 down to 0x70. Example: body unchanged (128) becomes
            // 16.
            body.invoke(impl, group, shifted & 0x70 | 6);
            SpacerKt.Spacer(getVisibleInsets.read((Modifier) Modifier.Companion,
                    parseDynamicPlugin.read().MediaMetadataCompat()), group, 6);
            // Closes the column in the same inner-to-outer order as the row.
            group.endReplaceableGroup();
            group.endNode();
            group.endReplaceableGroup();
            group.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
        }
        // As in content, a restart lambda is registered only when a scope is returned.
        ScopeUpdateScope gap = group.endRestartGroup();
        if (gap != null) {
            // Calls render(...) again with the captured arguments.
            final class RenderRestarter extends Lambda implements Function2 {
                private static int flowState;
                private static int flowCounter = 1;
                /**
                 * Captures render's arguments and its original changed flags for the restart.
                 */
                private String text;
                private Function0<Unit> action;
                private Function3<ColumnScope, Composer, Integer, Unit> body;
                private int changed;

                /**
                 * Calls render again with bit 0 forced on and the same slot rewrite as
                 * ContentRestarter, so changed slots are reported as unchanged.
                 */
                private void recompose(Composer composer) {
                    int next = flowCounter + 45;
                    flowState = next % 128;
                    int parity = next % 2;
                    String label = text;
                    Function0<Unit> onAction = action;
                    Function3<ColumnScope, Composer, Integer, Unit> content = body;
                    int flags = changed | 1;
                    int lowBits = 0x12492492 & flags;
                    int highBits = 0x24924924 & flags;
                    pushData.render(label, onAction, content, composer,
                            flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
                    int next2 = flowState + 117;
                    flowCounter = next2 % 128;
                    int parity2 = next2 % 2;
                }

                RenderRestarter(String label, Function0<Unit> onAction,
                        Function3<? super ColumnScope, ? super Composer, ? super Integer, Unit> content,
                        int flags) {
                    super(2);
                    text = label;
                    action = onAction;
                    body = (Function3<ColumnScope, Composer, Integer, Unit>) content;
                    changed = flags;
                }

                @Override
                public final Object invoke(Object first, Object second) {
                    int branch;
                    try {
                        int next = flowCounter + 65;
                        flowState = next % 128;
                        branch = next % 2 != 0 ? 3 : 19;
                    } catch (Exception e) {
                        throw e;
                    }
                    Composer composer = (Composer) first;
                    Number number = (Number) second;
                    recompose(composer);
                    Unit unit = Unit.INSTANCE;
                    if (branch != 19) {
                        try {
                            int crash = 79 / 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    return unit;
                }
            }
            // Registers the render restart lambda with the captured arguments and original flags.
            gap.updateScope((Function2) new RenderRestarter(text, action, body, changed));
        }
    }

    // Decodes an obfuscated string from the encoded char table.
    private static void decodeString(boolean reverse, int[] spec, byte[] mask, Object[] out) {
        // Same pipeline as ButtonContent's version, reading pushData's encodedChars and counters
        // and building its method names through decodeBytes.
        try {
            com_alibaba_ariver_engine_api_ExtOpt$11 cursor = new com_alibaba_ariver_engine_api_ExtOpt$11();
            int offset = spec[0];
            int length = spec[1];
            int shift = spec[2];
            int rotation = spec[3];
            char[] source = encodedChars;
            if (source != null) {
                int sourceLength = source.length;
                char[] mapped = new char[sourceLength];
                int index = 0;
                // Mapping loop: the counter's parity decides which of two copies of the mapping
                // step runs, and both look up the same cached method key.
                while (index < sourceLength) {
                    int next = decodeCounter + 29;
                    decodeParity = next % 128;
                    if (next % 2 == 0) {
                        char c = source[index];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(-147554735);
                            if (method == null) {
                                int classIndex = KeyEvent.normalizeMetaState(0) + 41;
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                method = ((Class) ReflectionCache.read(classIndex,
                                        (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                        1707 - (ViewConfiguration.getKeyRepeatDelay() >> 16))).getMethod("", int.class);
                                ReflectionCache.PlaybackStateCompat$CustomAction.put(-147554735,
                                        method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        mapped[index] = charValue;
                        index <<= 0;
                        continue;
                    }
                    char c = source[index];
                    char charValue;
                    try {
                        Object[] args = {(int) c};
                        Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(-147554735);
                        if (method == null) {
                            method = ((Class) ReflectionCache.read(View.resolveSizeAndState(0, 0, 0)
                                    + 41, (char) (ViewConfiguration.getTapTimeout() >> 16),
                                    1707 - (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                                    .getMethod("", int.class);
                            ReflectionCache.PlaybackStateCompat$CustomAction.put(-147554735, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[index] = charValue;
                    index++;
                }
                source = mapped;
            }
            char[] chars = new char[length];
            System.arraycopy(source, offset, chars, 0, length);
            Exception e;
            if ((mask != null ? 1 : 0) != 0) {
                char[] masked = new char[length];
                cursor.MediaBrowserCompat$CustomActionResultReceiver = 0;
                char previous = '\0';
                while (cursor.MediaBrowserCompat$CustomActionResultReceiver < length) {
                    try {
                        int next = decodeCounter + 63;
                        decodeParity = next % 128;
                        int parity = next % 2;
                    } catch (Exception ex) {
                        e = ex;
                        throw e;
                    }
                    // Mask value 1 selects the first cached two-int method; any other value
                    // selects the second.
                    if (mask[cursor.MediaBrowserCompat$CustomActionResultReceiver] == 1) {
                        int at = cursor.MediaBrowserCompat$CustomActionResultReceiver;
                        char current = chars[cursor.MediaBrowserCompat$CustomActionResultReceiver];
                        char charValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(-95519441);
                            if (method == null) {
                                int classIndex = (ViewConfiguration.getJumpTapTimeout() >> 16) + 3;
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                Class owner = (Class) ReflectionCache.read(classIndex,
                                        (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                        - 1), 865 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                                byte keyIndex = (byte) 0;
                                byte keyBase = (byte) (keyIndex + 5);
                                Object[] name = new Object[1];
                                // decodeBytes assembles the method name from the index, base and
                                // count arguments.
                                decodeBytes(keyIndex, keyBase, (byte) (keyBase - 5), name);
                                method = owner.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.PlaybackStateCompat$CustomAction.put(-95519441,
                                        method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable ex) {
                            Throwable cause = ex.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw ex;
                        }
                        masked[at] = charValue;
                    } else {
                        int at = cursor.MediaBrowserCompat$CustomActionResultReceiver;
                        char current = chars[cursor.MediaBrowserCompat$CustomActionResultReceiver];
                        char charValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(1704763257);
                            if (method == null) {
                                float complexToFloat = TypedValue.complexToFloat(0);
                                Class owner = (Class) ReflectionCache.read((complexToFloat > 0.0F
                                        ? 1 : complexToFloat == 0.0F ? 0 : -1) + 3,
                                        (char) (10171 - View.MeasureSpec.makeMeasureSpec(0, 0)),
                                        1320 - AndroidCharacter.getMirror('0'));
                                byte keyBase = (byte) KEY_BYTES.length;
                                Object[] name = new Object[1];
                                decodeBytes((byte) 0, keyBase, (byte) (keyBase - 4), name);
                                method = owner.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.PlaybackStateCompat$CustomAction.put(1704763257,
                                        method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable ex) {
                            Throwable cause = ex.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw ex;
                        }
                        masked[at] = charValue;
                    }
                    previous = masked[cursor.MediaBrowserCompat$CustomActionResultReceiver];
                    // As in ButtonContent, the cursor moves on only through this reflective call
                    // that receives the cursor twice.
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(-599858753);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.read(TextUtils.indexOf("", "", 0,
                                    0) + 3, (char) ((KeyEvent.getMaxKeyCode() >> 16) + 17998),
                                    1415 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                            byte keyIndex = (byte) 0;
                            byte keyBase = (byte) keyIndex;
                            Object[] name = new Object[1];
                            decodeBytes(keyIndex, keyBase, (byte) keyBase, name);
                            method = owner.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.PlaybackStateCompat$CustomAction.put(-599858753, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable ex) {
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw ex;
                    }
                }
                chars = masked;
            }
            // Rotation, reversal and shift follow in the same order as in ButtonContent.
            if (rotation > 0) {
                int next = decodeParity + 119;
                decodeCounter = next % 128;
                int parity = next % 2;
                char[] copy = new char[length];
                try {
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                } catch (Exception ex) {
                    e = ex;
                    throw e;
                }
            }
            // Runs when reverse is true.
            if ((reverse ? 0 : 1) != 1) {
                char[] reversed = new char[length];
                cursor.MediaBrowserCompat$CustomActionResultReceiver = 0;
                int next = decodeParity + 75;
                decodeCounter = next % 128;
                int parity = next % 2;
                while (cursor.MediaBrowserCompat$CustomActionResultReceiver < length) {
                    reversed[cursor.MediaBrowserCompat$CustomActionResultReceiver] = chars[length
                            - cursor.MediaBrowserCompat$CustomActionResultReceiver - 1];
                    cursor.MediaBrowserCompat$CustomActionResultReceiver++;
                }
                chars = reversed;
            }
            // Runs when shift is positive.
            if ((shift > 0 ? 33 : 61) != 61) {
                cursor.MediaBrowserCompat$CustomActionResultReceiver = 0;
                while ((cursor.MediaBrowserCompat$CustomActionResultReceiver < length ? 0 : 1) == 0) {
                    chars[cursor.MediaBrowserCompat$CustomActionResultReceiver] = (char) (chars[cursor.MediaBrowserCompat$CustomActionResultReceiver]
                            - spec[2]);
                    cursor.MediaBrowserCompat$CustomActionResultReceiver++;
                }
            }
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Builds a method name from the key bytes.
    private static void decodeBytes(int index, byte base, short count, Object[] out) {
        // The first byte is 117 - base; position starts at index*2 + 4 and size is count*3 + 1.
        // Each later byte subtracts the key byte read before position advances. Example: index 0,
        // count 1 gives size 4, reading key[4], key[5] and key[6] for bytes 1 to 3.
        int value = 117 - base;
        byte[] key = KEY_BYTES;
        int position = index * 2 + 4;
        int size = count * 3 + 1;
        byte[] result = new byte[size];
        int last = size - 1;
        decode: {
            int delta;
            int next;
            // With no key table, the loop starts at result index 0 and subtracts the starting
            // position for the first byte.
            if (key == null) {
                delta = position;
                next = 0;
            } else {
                int current = 0;
                result[current] = (byte) value;
                next = current + 1;
                if (current == last) {
                    break decode;
                }
                delta = key[position];
            }
            while (true) {
                position++;
                value += -delta;
                int current = next;
                result[current] = (byte) value;
                next = current + 1;
                if (current == last) {
                    break;
                }
                delta = key[position];
            }
        }
        // Same one-byte-per-char String conversion as in decodeBytesWithKey.
        out[0] = new String(result, 0);
    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no checked-exception test happens at runtime;
        // the RuntimeException return type only lets callers write throw rethrow(...), so the
        // compiler treats that branch as ending.
        throw (T) thrown;
    }
}
