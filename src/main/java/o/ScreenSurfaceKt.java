/*
 * Draws a surface filling its parent with the palette background and, inside it, a padded rounded
 * card whose body is the caller's column content. execute follows the Compose restart-group
 * protocol: it folds the lambda's change state into a dirty mask, skips when nothing changed and
 * the composer allows it, otherwise emits the surface with a ContentLambda that draws the card,
 * and finally registers a RestartLambda that calls execute again. Trace section names are built at
 * runtime by decodeChars and ContentLambda.decode, which call helper methods found through
 * reflection, cache them in ReflectionCache.methods under integer keys and take the method names
 * from buildName.
 */
package o;

import kotlin.Unit;
import androidx.compose.ui.Modifier;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
/**
 * Composable that places its content inside a full-size surface holding a card.
 */
public final class ScreenSurfaceKt {
    /**
     * buildName reads this array as deltas on a running value, one byte per output byte after the
     * first, from index 4 when offsetSeed is 0; every call in this class passes a lengthSeed of 0,
     * giving a one-byte name, so the loop returns before reading it.
     */
    public static final byte[] NAME_BYTES = {};
    public static final int NAME_SEED;
    // Opaque branch counters
    private static int decodeParity;
    /**
     * decodeCounter and decodeParity are advanced by decodeChars, stepCount and stepParity by
     * execute; each update takes % 128, so a stored value stays in 0..127.
     */
    private static int decodeCounter;
    private static int stepParity;
    private static int stepCount;
    // Key mixed into every decoded character
    private static long charKey;

    static {
        // The static block sets the counters to 0 and 1 and fixes charKey before execute or
        // decodeChars can run.
        NAME_SEED = 241;
        decodeParity = 0;
        decodeCounter = 1;
        stepParity = 0;
        stepCount = 1;
        // decodeChars XORs each long from its reflected per-character call with charKey ^
        // 0xf5bf9adbd83219c1L, so changing either constant changes every character decodeChars
        // produces.
        charKey = 3284679689304344126L;
    }

    /**
     * Renders the content lambda inside a surface and a card, and registers itself for recomposition.
     */
    public static final void execute(Function3<? super ColumnScope, ? super Composer, ? super Integer, Unit> $composableLambda,
            Composer $composer, int $changed) {
        // A null content lambda throws NullPointerException here, before startRestartGroup, so no
        // restart group is left open.
        Intrinsics.checkNotNullParameter($composableLambda, "");
        // The key 1632348843 identifies this call site's restart group and is also handed to
        // traceEventStart; both the skip path and the render path reach endRestartGroup below,
        // keeping the group balanced.
        Composer composer = $composer.startRestartGroup(1632348843);
        TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int dirty;
        // Bits 1-3 (mask 0xe) carry the state of the only parameter. When the caller left them 0
        // (uncertain), the composer is asked: 4 means the lambda differs from last time, 2 means
        // it is the same; otherwise $changed already says so and is used as is. Example: $changed
        // 0 and an unchanged lambda give dirty 2.
        if (($changed & 0xe) == 0) {
            int changedBits;
            if (composer.changed($composableLambda)) {
                int next = stepCount + 65;
                stepParity = next % 128;
                int parity = next % 2;
                changedBits = 4;
            } else {
                changedBits = 2;
            }
            dirty = changedBits | $changed;
        } else {
            dirty = $changed;
        }
        // Skips only when parameter 0 is marked same (bits 1-3 equal 0b001) and bit 0, the force
        // flag, is clear, and the composer is skipping: dirty 2 gives 2 & 0xb == 2 and skips,
        // while dirty 4 gives 0 and a forced dirty 3 gives 3, both of which recompose.
        if ((dirty & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            int next = stepParity + 35;
            stepCount = next % 128;
            int parity = next % 2;
        } else {
            // The 21/48 ternary reduces to isTraceInProgress(); the trace name needs a string
            // decode, so that work happens only while a trace is being recorded.
            if ((ComposerKt.isTraceInProgress() ? 21 : 48) == 21) {
                int next = stepParity + 97;
                stepCount = next % 128;
                int parity = next % 2 == 0 ? 0 : 1;
                // The decode seed is 60444 nudged by a sign: the first branch subtracts the sign
                // of elapsedRealtime against 0, the second adds its sign against 1, so with a
                // clock above 1 ms they pass 60443 and 60445; the parity of stepParity + 97 picks
                // the branch.
                long elapsedRealtime = SystemClock.elapsedRealtime();
                Object traceName;
                if (parity != 0) {
                    char[] encoded = {};
                    Object[] result = new Object[1];
                    decodeChars(60444 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), encoded, result);
                    traceName = result[0];
                } else {
                    char[] encoded = {};
                    Object[] result = new Object[1];
                    decodeChars((elapsedRealtime < 1L ? -1 : elapsedRealtime == 1L ? 0 : 1) + 60444, encoded, result);
                    traceName = result[0];
                }
                // traceEventStart pairs with the traceEventEnd at the end of this branch and
                // receives the same key and dirty mask as the restart group; the decoded name is
                // interned before use.
                ComposerKt.traceEventStart(1632348843, dirty, -1, ((String) traceName).intern());
            }
            // Card content shown inside the surface
            final class ContentLambda extends Lambda implements Function2 {
                public static final byte[] NAME_BYTES = {};
                public static final int NAME_SEED;
                private static int decodeParity;
                private static int decodeCounter;
                private static int stepParity;
                private static int stepCount;
                /**
                 * decode maps every char of this array through a reflected one-argument method
                 * before slicing the mapped copy with the ranges it is given.
                 */
                private static char[] encodedChars;
                private Function3<ColumnScope, Composer, Integer, Unit> content;
                /**
                 * changed holds execute's dirty mask; render shifts its bits 1-3, the content
                 * lambda's state, into Card's content slot.
                 */
                private int changed;

                static {
                    // Like the outer class, the nested one fixes its counters and its char source
                    // in a static block before decode can read them.
                    NAME_SEED = 116;
                    decodeParity = 0;
                    decodeCounter = 1;
                    stepParity = 0;
                    stepCount = 1;
                    encodedChars = new char[]{};
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    int next = stepCount + 59;
                    stepParity = next % 128;
                    int parity = next % 2;
                    // Compose calls this with the composer and a boxed change mask; both are
                    // unboxed and handed to render, and Unit is returned as the Function2 result.
                    render((Composer) composerArg, ((Number) changedArg).intValue());
                    Unit result = Unit.INSTANCE;
                    int after = stepCount + 123;
                    stepParity = after % 128;
                    if ((after % 2 != 0 ? 67 : 49) != 49) {
                        try {
                            ((ContentLambda) null).superHashCode();
                            return result;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    return result;
                }

                private void render(Composer composer, int changedFlags) {
                    // Draws unless the mask marks the group unchanged ((flags & 0xb) == 2) and the
                    // composer is skipping, the same skip rule execute uses.
                    if (((changedFlags & 0xb) == 2 ? 0 : 1) != 0 || (composer.getSkipping() ? 0 : 1) == 1) {
                        if ((ComposerKt.isTraceInProgress() ? 35 : 23) != 23) {
                            int next = stepCount + 7;
                            stepParity = next % 128;
                            int parity = next % 2;
                            int[] ranges = {};
                            byte[] flags = {};
                            Object[] result = new Object[1];
                            // With tracing on, the trace name comes from decode with reverse set;
                            // the key -1248487162 is the one used when this lambda is wrapped by
                            // composableLambda.
                            decode(true, ranges, flags, result);
                            ComposerKt.traceEventStart(-1248487162, changedFlags, -1, ((String) result[0]).intern());
                        }
                        // The card fills its parent and then gets Dimens.current().padding()
                        // applied through isVisible.IconCompatParcelizer.
                        Modifier modifier = isVisible.IconCompatParcelizer(LayoutModifiers.fill((Modifier) Modifier.Companion),
                                Dimens.current().padding());
                        // Corner radius, padding and elevation all come from Dimens.current(), so
                        // the card's dimensions follow one source.
                        Shape shape = (Shape) ShapeFactory.rounded(Dimens.current()
                                .cornerRadius());
                        CardStyles defaults = CardStyles.INSTANCE;
                        long color = Palette.cardColor();
                        int defaultsStability = CardStyles.stability;
                        // CardStyles.colors and CardStyles.elevation each get 6 as their change
                        // mask, marking their first argument static under the
                        // three-bits-per-parameter layout, and return the CardColors and elevation
                        // value Card expects.
                        CardColors colors = CardStyles.colors(color, composer, 6);
                        CardStyles defaultsAgain = CardStyles.INSTANCE;
                        float elevation = Dimens.current().elevation();
                        int defaultsStabilityAgain = CardStyles.stability;
                        // changed << 15 & 0x70000 moves bits 1-3 of the captured mask into bits
                        // 16-18, the slot of the sixth argument (content); | 6 marks the modifier
                        // slot static, and the default mask 16 (bit 4) lets the null border fall
                        // back to its default. Example: changed 4 becomes 0x20000.
                        CardKt.Card(modifier, shape, colors, CardStyles.elevation(elevation, composer, 6), null,
                                content, composer, changed << 15 & 0x70000 | 6, 16);
                        if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
                        return;
                    }
                    int next = stepCount + 63;
                    stepParity = next % 128;
                    int parity = next % 2;
                    // When skipping, the composer jumps past the group this lambda would fill,
                    // leaving the card from the last composition in place.
                    composer.skipToGroupEnd();
                }

                // Decodes an obfuscated string into output[0] using reflected helper methods
                private static void decode(boolean reverse, int[] ranges, byte[] flags, Object[] output) {
                    try {
                        CharCursor cursor = new CharCursor();
                        // ranges holds four ints: [0] offset and [1] length of the slice taken
                        // from the mapped chars, [2] the amount subtracted from each char at the
                        // end, [3] the left rotation; fewer than four entries throw
                        // ArrayIndexOutOfBoundsException.
                        int offset = ranges[0];
                        int length = ranges[1];
                        int shift = ranges[2];
                        int rotation = ranges[3];
                        char[] source = encodedChars;
                        if ((source != null ? 1 : 0) != 0) {
                            int sourceLength = source.length;
                            char[] mapped = new char[sourceLength];
                            for (int index = 0; index < sourceLength; index++) {
                                char c = source[index];
                                char charValue;
                                try {
                                    Object[] args = {(int) c};
                                    // Each reflected helper is looked up once and kept in
                                    // ReflectionCache.methods under a fixed integer key; later
                                    // calls skip the class resolution and getMethod.
                                    Object method = ReflectionCache.methods.get(-147554735);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.resolve(41
                                                - TextUtils.getOffsetAfter("", 0),
                                                (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1),
                                                1707 - (android.os.Process.myPid() >> 22))).getMethod("", int.class);
                                        ReflectionCache.methods.put(-147554735,
                                                method);
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    // Method.invoke wraps a helper's exception in
                                    // InvocationTargetException, so the cause is rethrown when
                                    // present to surface the helper's own exception; otherwise the
                                    // reflective failure itself propagates.
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                mapped[index] = charValue;
                            }
                            source = mapped;
                        }
                        char[] chars = new char[length];
                        // The slice must fit: offset + length above the mapped array's length
                        // makes arraycopy throw IndexOutOfBoundsException, which leaves through
                        // rethrowUnchecked.
                        System.arraycopy(source, offset, chars, 0, length);
                        Exception e;
                        // With a flags array, each char is rewritten from itself and the
                        // previously decoded char, starting from char 0, so each output depends on
                        // the whole prefix; flags[i] == 1 selects the helper under key -95519441,
                        // any other value the one under 1704763257. flags must hold at least
                        // length entries.
                        if ((flags != null ? 85 : 82) == 85) {
                            char[] decoded = new char[length];
                            cursor.index = 0;
                            char previous = '\0';
                            while (cursor.index < length) {
                                if (flags[cursor.index] == 1) {
                                    int position = cursor.index;
                                    char current = chars[cursor.index];
                                    char charValue;
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = (int) previous;
                                        args[0] = (int) current;
                                        Object method = ReflectionCache.methods.get(-95519441);
                                        if (method == null) {
                                            Class owner = (Class) ReflectionCache.resolve(3
                                                    - (ViewConfiguration.getPressedStateDuration() >> 16),
                                                    (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)),
                                                    864 - TextUtils.lastIndexOf("", '0', 0));
                                            byte zero = (byte) 0;
                                            byte base = (byte) zero;
                                            Object[] name = new Object[1];
                                            buildName(zero, base, (byte) base, name);
                                            method = owner.getMethod((String) name[0], int.class, int.class);
                                            ReflectionCache.methods.put(-95519441,
                                                    method);
                                        }
                                        charValue = (Character) ((Method) method).invoke(null, args);
                                    } catch (Throwable caught) {
                                        Throwable cause = caught.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw caught;
                                    }
                                    decoded[position] = charValue;
                                } else {
                                    try {
                                        int position = cursor.index;
                                        char current = chars[cursor.index];
                                        char charValue;
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = (int) previous;
                                            args[0] = (int) current;
                                            Object method = ReflectionCache.methods.get(1704763257);
                                            if (method == null) {
                                                Class owner = (Class) ReflectionCache.resolve(3
                                                        - Color.blue(0), (char) ((KeyEvent.getMaxKeyCode() >> 16) + 10171),
                                                        View.getDefaultSize(0, 0) + 1272);
                                                byte zero = (byte) 0;
                                                byte base = (byte) zero;
                                                Object[] name = new Object[1];
                                                buildName(zero, base, (byte) (base + 1), name);
                                                method = owner.getMethod((String) name[0], int.class, int.class);
                                                ReflectionCache.methods.put(1704763257,
                                                        method);
                                            }
                                            charValue = (Character) ((Method) method).invoke(null, args);
                                        } catch (Throwable caught) {
                                            Throwable cause = caught.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw caught;
                                        }
                                        decoded[position] = charValue;
                                    } catch (Exception caught) {
                                        e = caught;
                                        throw e;
                                    }
                                    int next = decodeCounter + 51;
                                    decodeParity = next % 128;
                                    int parity = next % 2;
                                }
                                // previous takes the just-written output char, not the input char,
                                // which is what chains each step to the one before.
                                previous = decoded[cursor.index];
                                try {
                                    Object[] args = new Object[2];
                                    // The body never increments cursor.index itself, so the loop
                                    // depends on this reflected call, which receives the cursor
                                    // twice, to move it forward.
                                    args[1] = cursor;
                                    args[0] = cursor;
                                    Object method = ReflectionCache.methods.get(-599858753);
                                    if (method == null) {
                                        int classIndex = ExpandableListView.getPackedPositionGroup(0L) + 3;
                                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                        Class owner = (Class) ReflectionCache.resolve(classIndex,
                                                (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
                                                + 17997), (ViewConfiguration.getLongPressTimeout() >> 16) + 1415);
                                        byte zero = (byte) 0;
                                        byte base = (byte) zero;
                                        Object[] name = new Object[1];
                                        buildName(zero, base, (byte) (base + 5), name);
                                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                                        ReflectionCache.methods.put(-599858753,
                                                method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable caught) {
                                    Throwable cause = caught.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw caught;
                                }
                            }
                            chars = decoded;
                        }
                        // Rotates left by rotation: with length 5 and rotation 2, "abcde" gives
                        // split 3, copy[0..2) lands at 3..5 and copy[2..5) at 0..3, producing
                        // "cdeab". A rotation above length makes split negative and arraycopy
                        // throws.
                        if (rotation > 0) {
                            char[] copy = new char[length];
                            System.arraycopy(chars, 0, copy, 0, length);
                            int split = length - rotation;
                            System.arraycopy(copy, 0, chars, split, rotation);
                            System.arraycopy(copy, rotation, chars, 0, split);
                        }
                        // Reversal runs after rotation, so "cdeab" becomes "baedc"; swapping the
                        // two steps would give a different string.
                        if (reverse) {
                            char[] reversed = new char[length];
                            cursor.index = 0;
                            while (cursor.index < length) {
                                reversed[cursor.index] = chars[length
                                        - cursor.index - 1];
                                cursor.index++;
                            }
                            chars = reversed;
                        }
                        // Subtracts ranges[2] from each char, starting at index 0 or 1 depending
                        // on the parity of decodeParity + 33; char arithmetic wraps, so 'b' with
                        // shift 1 becomes 'a' and char 0 with shift 1 becomes 0xFFFF.
                        if (shift > 0) {
                            int next = decodeParity + 33;
                            decodeCounter = next % 128;
                            if ((next % 2 == 0 ? 0 : 1) != 0) {
                                try {
                                    cursor.index = 0;
                                } catch (Exception caught) {
                                    e = caught;
                                    throw e;
                                }
                            } else {
                                try {
                                    cursor.index = 1;
                                } catch (Exception caught) {
                                    throw caught;
                                }
                            }
                            while (cursor.index < length) {
                                chars[cursor.index] = (char) (chars[cursor.index]
                                        - ranges[2]);
                                cursor.index++;
                            }
                        }
                        // The result goes into output[0] because the method returns void; callers
                        // cast it to String.
                        output[0] = new String(chars);
                    } catch (Throwable undeclared) {
                        // Checked throwables from the reflected helpers leave through
                        // rethrowUnchecked without being wrapped.
                        throw rethrowUnchecked(undeclared);
                    }
                }

                // Rebuilds a reflected method name from NAME_BYTES into output[0]
                private static void buildName(byte offsetSeed, byte lengthSeed, int valueSeed, Object[] output) {
                    // The first byte is valueSeed + 112 and each further byte adds
                    // NAME_BYTES[index], with index starting at 4 - 2 * offsetSeed; length is 3 *
                    // lengthSeed + 1. With lengthSeed 0, as in every call here, length is 1, so
                    // the loop stores one byte and returns before reading NAME_BYTES.
                    int index = 3 - offsetSeed * 2;
                    byte[] source = NAME_BYTES;
                    int length = lengthSeed * 3 + 1;
                    int value = valueSeed + 112;
                    byte[] result = new byte[length];
                    int position;
                    if (source == null) {
                        value = length + value;
                        position = 0;
                    } else {
                        position = 0;
                    }
                    while (true) {
                        index++;
                        int nextPosition = position + 1;
                        result[position] = (byte) value;
                        if (nextPosition == length) {
                            // String(byte[], int) with hibyte 0 turns each byte into the char with
                            // the same low 8 bits, so negative bytes map to chars 0x80-0xFF.
                            output[0] = new String(result, 0);
                            return;
                        }
                        value += source[index];
                        position = nextPosition;
                    }
                }

                ContentLambda(Function3<? super ColumnScope, ? super Composer, ? super Integer, Unit> content,
                        int changed) {
                    // super(2) declares arity 2, matching Function2's composer and change-mask
                    // arguments.
                    super(2);
                    try {
                        this.content = (Function3<ColumnScope, Composer, Integer, Unit>) content;
                        this.changed = changed;
                    } catch (Exception e) {
                        throw e;
                    }
                }

                private int superHashCode() {
                    return super.hashCode();
                }
            }
            // The surface fills its parent with Palette.backgroundColor(); its content is
            // ContentLambda wrapped by composableLambda with key -1248487162 and tracking on, so
            // it can recompose alone. With three bits per parameter from bit 1, 12583302
            // (0xC00186) sets 0b011 in slots 0, 2 and 7 (modifier, color, content), and 122 sets
            // default bits 1, 3, 4, 5 and 6, the slots passed as null or zero.
            SurfaceCalls.surface(LayoutModifiers.fill((Modifier) Modifier.Companion),
                    null, Palette.backgroundColor(), 0L, 0.0F, 0.0F, null,
                    (Function2) ComposableLambdaKt.composableLambda(composer, -1248487162, true, new ContentLambda($composableLambda, dirty)),
                    composer, 12583302, 122);
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns null when nothing in this group can trigger recomposition;
        // otherwise the scope gets a lambda that re-invokes execute.
        ScopeUpdateScope updater = composer.endRestartGroup();
        if (updater != null) {
            // Re-runs execute with the same arguments on recomposition
            final class RestartLambda extends Lambda implements Function2 {
                private static int stepCount = 1;
                private static int stepParity;
                /**
                 * RestartLambda keeps the same content lambda and the caller's $changed, not
                 * dirty, so the rerun recomputes its own mask.
                 */
                private Function3<ColumnScope, Composer, Integer, Unit> content;
                private int changed;

                private void restart(Composer composer) {
                    int next = stepCount + 75;
                    stepParity = next % 128;
                    int parity = next % 2;
                    Function3<ColumnScope, Composer, Integer, Unit> block = content;
                    // changed | 1 sets the force bit; the masks then rewrite each three-bit slot
                    // so low becomes low | high and high becomes low & high, while 0xc9249249
                    // keeps bit 0 and the stability bits: different (0b010) becomes same (0b001)
                    // and static (0b011) stays. Example: $changed 4 gives flags 5, evenBits 4,
                    // oddBits 0 and a result of 1 | 2 = 3, so execute sees parameter 0 as same
                    // with force set and redraws.
                    int flags = changed | 1;
                    int oddBits = 0x12492492 & flags;
                    int evenBits = 0x24924924 & flags;
                    ScreenSurfaceKt.execute(block, composer,
                            flags & 0xc9249249 | (evenBits >> 1 | oddBits) | oddBits << 1 & evenBits);
                    int after = stepCount + 73;
                    stepParity = after % 128;
                    if ((after % 2 != 0 ? 47 : 35) != 47) {
                        return;
                    }
                    try {
                        int length = ((Object[]) null).length;
                        return;
                    } catch (Throwable e) {
                        throw e;
                    }
                }

                RestartLambda(Function3<? super ColumnScope, ? super Composer, ? super Integer, Unit> content,
                        int changed) {
                    super(2);
                    this.content = (Function3<ColumnScope, Composer, Integer, Unit>) content;
                    this.changed = changed;
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    int next = stepParity + 83;
                    stepCount = next % 128;
                    int parity = next % 2;
                    Composer composer = (Composer) composerArg;
                    Number force = (Number) changedArg;
                    restart(composer);
                    Unit result = Unit.INSTANCE;
                    int after = stepCount + 17;
                    stepParity = after % 128;
                    if ((after % 2 != 0 ? 39 : 41) != 39) {
                        return result;
                    }
                    try {
                        int length = ((Object[]) null).length;
                        return result;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            // Registering the restart lambda lets the runtime call execute again with the same
            // content when state read inside the group changes.
            updater.updateScope((Function2) new RestartLambda($composableLambda, $changed));
        }
    }

    // Decodes an obfuscated string into output[0] using reflected helper methods
    private static void decodeChars(int seed, char[] input, Object[] output) {
        try {
            // Seed and position both live in DecodeState, so the reflected helpers that receive it
            // as an argument work on the same position the loops use.
            DecodeState monitor = new DecodeState();
            monitor.seed = seed;
            int length = input.length;
            long[] values = new long[length];
            monitor.position = 0;
            // The first pass turns each input char into a long through the helper under key
            // -551805195, passing the char and the state twice; as in decode, the body never
            // increments position, and the loop depends on the helper under 1149731116, called
            // after each char, to move on.
            while ((monitor.position < input.length ? 49 : 70) != 70) {
                int position = monitor.position;
                char c = input[monitor.position];
                long longValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = monitor;
                    args[1] = monitor;
                    args[0] = (int) c;
                    Object method = ReflectionCache.methods.get(-551805195);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.resolve(2 - TextUtils.indexOf("", '0'),
                                (char) (39133 - TextUtils.lastIndexOf("", '0', 0, 0)),
                                233 - TextUtils.getCapsMode("", 0, 0));
                        byte zero = (byte) 0;
                        byte base = (byte) zero;
                        Object[] name = new Object[1];
                        buildName(zero, base, (byte) base, name);
                        method = owner.getMethod((String) name[0], int.class, Object.class, Object.class);
                        ReflectionCache.methods.put(-551805195, method);
                    }
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The XOR is applied to every value the helper returns, before any narrowing.
                values[position] = longValue ^ (charKey ^ 0xf5bf9adbd83219c1L);
                try {
                    Object[] args = new Object[2];
                    args[1] = monitor;
                    args[0] = monitor;
                    // Three lookup sites share the key 1149731116 with differently computed
                    // arguments; whichever runs first stores the method, and the others reuse it
                    // from the cache.
                    Object method = ReflectionCache.methods.get(1149731116);
                    if (method == null) {
                        int classIndex = ExpandableListView.getPackedPositionGroup(0L) + 41;
                        char classKey = (char) Drawable.resolveOpacity(0, 0);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        method = ((Class) ReflectionCache.resolve(classIndex, classKey,
                                1708 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(1149731116, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int next = decodeCounter + 15;
                decodeParity = next % 128;
                int parity = next % 2;
            }
            char[] chars = new char[length];
            try {
                // The second pass restarts from position 0 and narrows each long to a char through
                // (char)(int), keeping only its low 16 bits.
                monitor.position = 0;
            } catch (Exception e) {
                throw e;
            }
            while (true) {
                int position;
                try {
                    position = monitor.position;
                } catch (Exception e) {
                    throw e;
                }
                if ((position < input.length ? 89 : 6) != 6) {
                    int next = decodeParity + 97;
                    decodeCounter = next % 128;
                    // Both arms of the parity test store the same narrowed value and call the same
                    // helper to advance the position.
                    if ((next % 2 == 0 ? 31 : 24) != 31) {
                        chars[monitor.position] = (char) (int) values[monitor.position];
                        try {
                            Object[] args = new Object[2];
                            args[1] = monitor;
                            args[0] = monitor;
                            Object method = ReflectionCache.methods.get(1149731116);
                            if (method == null) {
                                method = ((Class) ReflectionCache.resolve(41
                                        - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                        (char) Gravity.getAbsoluteGravity(0, 0),
                                        (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1707))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methods.put(1149731116,
                                        method);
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
                    chars[monitor.position] = (char) (int) values[monitor.position];
                    try {
                        Object[] args = new Object[2];
                        args[1] = monitor;
                        args[0] = monitor;
                        Object method = ReflectionCache.methods.get(1149731116);
                        if (method == null) {
                            int classIndex = TextUtils.getTrimmedLength("") + 41;
                            char classKey = (char) (ViewConfiguration.getTapTimeout() >> 16);
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            method = ((Class) ReflectionCache.resolve(classIndex, classKey,
                                    1706 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(1149731116, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    try {
                        ((ScreenSurfaceKt) null).superHashCode();
                        continue;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                // The loop exits once position reaches input.length, and the chars are wrapped
                // into a String in output[0].
                output[0] = new String(chars);
                return;
            }
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    // Rebuilds a reflected method name from NAME_BYTES into output[0]
    private static void buildName(byte offsetSeed, short lengthSeed, short valueSeed, Object[] output) {
        // Mirror of the nested buildName with other constants: index starts at 4 - 3 * offsetSeed,
        // the first byte is 111 - 3 * valueSeed, and each further byte subtracts
        // NAME_BYTES[index]. length is 1 - 2 * lengthSeed, so a positive lengthSeed gives a
        // negative size and the allocation throws NegativeArraySizeException; the byte arguments
        // from decodeChars widen to short.
        int index = 3 - offsetSeed * 3;
        int value = 111 - valueSeed * 3;
        int length = 1 - lengthSeed * 2;
        byte[] source = NAME_BYTES;
        byte[] result = new byte[length];
        int position;
        if (source == null) {
            value = index + -value;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int nextPosition = position + 1;
            index++;
            result[position] = (byte) value;
            if (nextPosition == length) {
                // With the one-byte call from decodeChars this return is reached on the first
                // pass, before NAME_BYTES is read.
                output[0] = new String(result, 0);
                return;
            }
            value += -source[index];
            position = nextPosition;
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        // The cast to T is unchecked under erasure, so any Throwable, checked or not, is thrown as
        // is; the RuntimeException return type lets callers write throw rethrowUnchecked(...) so
        // the compiler sees the path end.
        throw (T) throwable;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
