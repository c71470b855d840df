/*
 * Draws a text button with a 28-unit rounded outline whose background and text colours come from
 * State values chosen by a selected flag, using the Jetpack Compose runtime. renderContent works
 * out the change flags, picks colours, shape and border, and passes a LabelContent lambda to
 * ContentView.outlined. After the restart group closes, it registers a Recompose lambda that calls
 * renderContent again with the stored arguments. The colour helpers all read a State<Color>
 * through TabCalls.colorOf. Trace labels come from read and LabelContent.decode, which find static
 * methods through ReflectionCache and cache each Method under an int key.
 */
package o;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.layout.RowScope;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composer;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.runtime.ScopeUpdateScope;
public final class SelectableButton {
    /**
     * Delta table for decodeName and decodeMethodName: each entry is added to a running value that
     * becomes the next byte of a method name.
     */
    public static final byte[] NAME_BYTES = {};
    public static final int NAME_SEED;
    // Opaque counters that only steer dummy branches.
    private static int decodeCounter;
    private static int decodeState;
    private static int callCounter;
    private static int callState;
    /**
     * Passed through the reflective char method in read; the char it returns is the row width of
     * the lookup grid used there.
     */
    private static char decodeKey;
    /**
     * Character table for read: each entry is first mapped through the reflective char method,
     * then indexed by row*width+column to produce output chars.
     */
    private static char[] write;

    static {
        NAME_SEED = 170;
        decodeCounter = 0;
        decodeState = 1;
        callCounter = 0;
        callState = 1;
        decodeKey = '\ub73a';
        write = new char[]{};
    }

    /**
     * Returns the packed colour currently held by the State, via currentStateValue; the label
     * lambda calls it to colour its text.
     */
    public static final long write(State space) {
        int i = callCounter + 59;
        callState = i % 128;
        long l;
        if ((i % 2 == 0 ? 35 : 27) != 35) {
            l = currentStateValue(space);
        } else {
            l = currentStateValue(space);
            try {
                ((SelectableButton) null).baseHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int i1 = callCounter + 81;
        callState = i1 % 128;
        if ((i1 % 2 == 0 ? 1 : 0) != 1) {
            return l;
        }
        try {
            ((SelectableButton) null).baseHashCode();
            return l;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * i is the caller's change mask and i1 the default mask: i1 bit 0 marks s as defaulted, bit 1
     * z, bit 2 info, bit 3 scroll. Above the force bit 0, each parameter owns three bits of i: s
     * in 0xe, z in 0x70, info in 0x380, scroll in 0x1c00.
     */
    public static final void renderContent(String s, boolean z, Function0<Unit> info,
            Modifier scroll, Composer listener, int i, int i1) {
        // Both the label and the click callback must be non-null; Kotlin's check throws with an
        // empty parameter name otherwise.
        Intrinsics.checkNotNullParameter((Object) s, "");
        Intrinsics.checkNotNullParameter(info, "");
        // Opens a restart group under a fixed key; every path must reach endRestartGroup below, so
        // the skip branch breaks out of the labelled block instead of returning.
        Composer listener1 = listener.startRestartGroup(-1581762915);
        View.MeasureSpec.getSize(0);
        ViewConfiguration.getTouchSlop();
        int i2;
        // A defaulted s gets 6 in its slot; otherwise, only if the caller left the slot at 0,
        // changed(s) picks 4 (different) or 2 (same).
        if ((i1 & 1) != 0) {
            i2 = i | 6;
        } else if ((i & 0xe) == 0) {
            i2 = (listener1.changed(s) ? 4 : 2) | i;
            int i3 = callState + 19;
            callCounter = i3 % 128;
            int i4 = i3 % 2;
        } else {
            i2 = i;
        }
        if ((i1 & 2) != 0) {
            i2 |= 0x30;
        } else if ((i & 0x70) == 0) {
            // Unchanged z yields 94, so the test selects 16; changed z yields 28 and selects 32.
            i2 |= (listener1.changed(z) ? 28 : 94) != 28 ? 16 : 32;
        }
        if ((i1 & 4) != 0) {
            i2 |= 0x180;
        } else if ((i & 0x380) == 0) {
            int i3;
            if ((listener1.changed(info) ? 0 : 1) != 1) {
                int i4 = callState + 35;
                callCounter = i4 % 128;
                int i5 = i4 % 2;
                i3 = 256;
            } else {
                i3 = 128;
            }
            i2 |= i3;
        }
        // Keeps the scroll default bit so the default Modifier can be put in only after the skip
        // check.
        int i3 = i1 & 8;
        Modifier scroll1;
        if ((i3 != 0 ? 1 : 0) != 0) {
            i2 |= 0xc00;
            scroll1 = scroll;
        } else if ((i & 0x1c00) == 0) {
            scroll1 = scroll;
            int i4;
            if (listener1.changed(scroll)) {
                int i5 = callCounter + 33;
                callState = i5 % 128;
                int i6 = i5 % 2;
                i4 = 2048;
            } else {
                i4 = 1024;
            }
            i2 |= i4;
        } else {
            scroll1 = scroll;
        }
        l1: {
            // Masks the force bit and the low two bits of every slot; 1170 means all four slots
            // read same (2, 16, 128, 1024) and no force bit is set. Example: if only s changed,
            // its slot holds 4, i2 is 1172, the masked value is 1168, and the body runs.
            if (((i2 & 0x16db) == 1170 ? 0 : 1) == 0) {
                int i4 = callState + 101;
                callCounter = i4 % 128;
                int i5 = i4 % 2;
                // Even when every input matches, the body is skipped only if the composer allows
                // skipping; skipToGroupEnd keeps the slot table in step with the group.
                if (listener1.getSkipping()) {
                    int i6 = callState + 61;
                    callCounter = i6 % 128;
                    if (i6 % 2 != 0) {
                        listener1.skipToGroupEnd();
                        try {
                            int i7 = 39 / 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                    } else {
                        listener1.skipToGroupEnd();
                    }
                    break l1;
                }
            }
            // Scroll was defaulted, so the empty Modifier.Companion is used.
            if (i3 != 0) {
                scroll1 = (Modifier) Modifier.Companion;
                int i4 = callState + 65;
                callCounter = i4 % 128;
                int i5 = i4 % 2;
            }
            // The trace event name is produced by read and interned; the matching traceEventEnd
            // runs after the button is emitted.
            if (ComposerKt.isTraceInProgress()) {
                int i4 = callCounter + 101;
                callState = i4 % 128;
                Object o1;
                if (i4 % 2 == 0) {
                    byte b = (byte) (TextUtils.indexOf("", "", 0) * 89);
                    char[] cs = {};
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    int i5 = 82 / (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                    Object[] os = new Object[1];
                    read(b, cs, i5, os);
                    o1 = os[0];
                } else {
                    byte b = (byte) (TextUtils.indexOf("", "", 0) + 33);
                    char[] cs = {};
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    int i5 = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 86;
                    Object[] os = new Object[1];
                    read(b, cs, i5, os);
                    o1 = os[0];
                }
                ComposerKt.traceEventStart(-1581762915, i2, -1, ((String) o1).intern());
            }
            long l;
            // Selected: accent background with card-coloured content; unselected: card background
            // with text-coloured content. Each colour is passed through TabCalls.animatedColor,
            // and the button reads the returned State values.
            if (z) {
                l = Palette.accentColor();
            } else {
                long receiver = Palette.cardColor();
                l = receiver;
            }
            State<Color> space = TabCalls.animatedColor(l, listener1, 0);
            long l1;
            if (z) {
                long receiver = Palette.cardColor();
                l1 = receiver;
            } else {
                l1 = Palette.textColor();
            }
            State space1 = TabCalls.animatedColor(l1, listener1, 0);
            // The same rounded shape is used for both states.
            Shape state = ShapeFactory.rounded(28.0F);
            ButtonDefaults read1 = ButtonDefaults.INSTANCE;
            // The container colour from the background State and the content colour from the
            // content State feed ButtonCalls.outlinedColors.
            long l2 = stateValue(space);
            long l3 = currentStateValue(space1);
            int write1 = ButtonDefaults.$stable;
            ButtonColors started = ButtonCalls.outlinedColors(l2, l3, listener1, 0);
            BorderStroke height;
            // Selected buttons get no border; unselected ones get a 1.0-wide stroke in the stroke
            // colour.
            if (z) {
                height = null;
            } else {
                float f = 1.0F;
                long l4 = Palette.strokeColor();
                height = BorderCalls.stroke(f, l4);
            }
            Shape slop = (Shape) state;
            int i4;
            // Button label: draws the text in the animated content colour.
            final class LabelContent extends Lambda implements Function3 {
                public static final byte[] NAME_BYTES = {};
                public static final int NAME_SEED;
                private static int decodeCounter;
                private static int decodeState;
                private static int callState;
                private static int callCounter;
                private static char firstRoundKey;
                private static char secondRoundKey;
                private static char read;
                private static char firstCallKey;
                /**
                 * The label, the outer change flags and the content colour State are captured at
                 * construction and read on each invocation.
                 */
                private String label;
                private int write;
                private State<Color> contentColor;

                static {
                    NAME_SEED = 248;
                    decodeCounter = 0;
                    decodeState = 1;
                    callState = 0;
                    callCounter = 1;
                    firstRoundKey = '\u621d';
                    secondRoundKey = '\u395d';
                    read = '\u1218';
                    firstCallKey = '\u5e8d';
                }

                @Override
                public final Object invoke(Object o1, Object o2, Object o3) {
                    int i = callCounter + 99;
                    callState = i % 128;
                    int i1 = i % 2 != 0 ? 2 : 79;
                    read((RowScope) o1, (Composer) o2, ((Number) o3).intValue());
                    Unit primitive = Unit.INSTANCE;
                    if (i1 != 79) {
                        try {
                            int i2 = 12 / 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    int i2 = callCounter + 57;
                    callState = i2 % 128;
                    if ((i2 % 2 != 0 ? 82 : 11) != 82) {
                        return primitive;
                    }
                    try {
                        ((LabelContent) null).baseHashCode();
                        return primitive;
                    } catch (Throwable e) {
                        throw e;
                    }
                }

                /**
                 * Skips drawing only when the change int masked by 0x51 equals 16 and the composer
                 * is skipping; otherwise it draws the label text.
                 */
                private void read(RowScope impl, Composer listener, int i) {
                    Intrinsics.checkNotNullParameter(impl, "");
                    if (((i & 0x51) == 16 ? 1 : 0) != 1 || (listener.getSkipping() ? 0 : 1) == 1) {
                        if (ComposerKt.isTraceInProgress()) {
                            int i1 = KeyEvent.normalizeMetaState(0) + 99;
                            char[] cs = {};
                            Object[] os = new Object[1];
                            decode(i1, cs, os);
                            ComposerKt.traceEventStart(-1793152312, i, -1, ((String) os[0]).intern());
                            int i2 = callCounter + 101;
                            callState = i2 % 128;
                            int i3 = i2 % 2;
                        }
                        // Builds the text style: font family from ResourceContext, a 14 size and a
                        // second 16 value packed as TextUnit longs (float bits in the low 32 bits,
                        // a unit flag in the high word), medium weight and normal style.
                        FontFamily i1 = ResourceContext.getFontFamily();
                        long l = TextStyleCalls.textUnit(Float.floatToIntBits(14.0F) & 0xffffffffL
                                | 0x100000000L);
                        FontStyle.Companion parcelizer = FontStyle.Companion;
                        int write = 0;
                        FontWeight.Companion parcelizer1 = FontWeight.Companion;
                        FontWeight i2 = FontWeight.Companion.getMedium();
                        long l1 = TextStyleCalls.textUnit(Float.floatToIntBits(16.0F) & 0xffffffffL
                                | 0x100000000L);
                        FontStyle s = TextStyleCalls.normalStyle();
                        // The trailing int and null follow Kotlin's default-argument call form: a
                        // bitmask of the parameters left at their defaults, then a null marker.
                        TextStyle o1 = TextStyleCalls.create(0L, l, i2, s, null, i1, null, 0L, null, null, null, 0L, null,
                                null, null, null, l1, null, null, null, null, null, 4128721, null);
                        // Reads the content colour State here, so the text colour follows changes
                        // to that State.
                        long write1 = SelectableButton.write(contentColor);
                        // isVisible.read derives the label's Modifier from the empty Modifier and
                        // the values 12 and 8.
                        Modifier scroll = isVisible.read((Modifier) Modifier.Companion,
                                12.0F,
                                8.0F);
                        // The label's change bits are taken from s's slot of the outer flags (mask
                        // 0xe), and 0x30 is set for the modifier slot.
                        TextElement.render(label,
                                scroll, write1, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, null, o1,
                                listener, this.write & 0xe | 0x30, 3072, 24568);
                        if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
                        int i3 = callState + 23;
                        callCounter = i3 % 128;
                        if ((i3 % 2 == 0 ? 1 : 0) != 1) {
                            return;
                        }
                        try {
                            int i4 = 31 / 0;
                            return;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    int i1 = callCounter + 43;
                    callState = i1 % 128;
                    int i2 = i1 % 2;
                    // Skip path: the composer keeps the label's previous output.
                    listener.skipToGroupEnd();
                }

                // Decodes an encoded string into os[0].
                private static void decode(int i, char[] cs, Object[] os) {
                    // Works on pairs of chars: each pair runs through up to 16 rounds, each round
                    // updating one half from the other through the reflective four-int method
                    // cached under -526705692. i5 starts at 58224 and drops by 40503 per round.
                    // Decoded pairs are written into cs1, and the cursor is handed to a second
                    // reflective method after each pair.
                    try {
                        PairCursor o1 = new PairCursor();
                        char[] cs1 = new char[cs.length];
                        // The cursor index starts at 0 and is the position read by the pair loop.
                        o1.index = 0;
                        char[] cs2 = new char[2];
                        int i1 = decodeState + 97;
                        decodeCounter = i1 % 128;
                        int i2 = i1 % 2;
                        while (o1.index < cs.length) {
                            int i3 = decodeCounter + 89;
                            decodeState = i3 % 128;
                            int i4 = i3 % 2 == 0 ? 0 : 1;
                            int i5 = 58224;
                            int i6;
                            if (i4 != 0) {
                                cs2[0] = cs[o1.index];
                                cs2[1] = cs[o1.index + 1];
                                i6 = 0;
                            } else {
                                cs2[1] = cs[o1.index];
                                cs2[0] = cs[o1.index + 0];
                                i6 = 1;
                            }
                            for (; (i6 < 16 ? 85 : 51) != 51; i6++) {
                                int i7 = decodeCounter + 9;
                                decodeState = i7 % 128;
                                int i8 = i7 % 2;
                                char c = cs2[1];
                                // Each half-round mixes the other half shifted left by 4, plus i5,
                                // plus a key char folded with a long constant; the right-shifted
                                // half and a second key char are passed separately to the
                                // reflective method, which returns the new char.
                                int i9 = cs2[0] + i5
                                        ^ (cs2[0] << 4) + (char) (int) (firstRoundKey ^ 0xb3fcee75591c3e98L);
                                int i10 = cs2[0] >>> 5;
                                char c1 = firstCallKey;
                                char charValue;
                                try {
                                    Object[] os1 = new Object[4];
                                    os1[3] = (int) c1;
                                    os1[2] = i10;
                                    os1[1] = i9;
                                    os1[0] = (int) c;
                                    // On a cache miss the Method is found from a class given by
                                    // ReflectionCache.read and a name from decodeMethodName, then
                                    // stored; both half-rounds share this key, so the lookup
                                    // happens at most once while the cache keeps it.
                                    Object o2 = ReflectionCache.METHODS.get(-526705692);
                                    if (o2 == null) {
                                        Class c2 = (Class) ReflectionCache.read(KeyEvent.getDeadChar(0,
                                                0) + 3, (char) (View.MeasureSpec.getSize(0) + 40748),
                                                1565 - TextUtils.indexOf("", ""));
                                        byte b = (byte) 0;
                                        byte b1 = (byte) (b + 1);
                                        Object[] os2 = new Object[1];
                                        decodeMethodName(b, b1, (byte) (b1 - 1), os2);
                                        o2 = c2.getMethod((String) os2[0], int.class, int.class, int.class, int.class);
                                        ReflectionCache.METHODS.put(-526705692,
                                                o2);
                                    }
                                    charValue = (Character) ((Method) o2).invoke(null, os1);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                cs2[1] = charValue;
                                char c2 = cs2[0];
                                int i11 = cs2[1] + i5 ^ (cs2[1] << 4)
                                        + (char) (int) (secondRoundKey ^ 0xb3fcee75591c3e98L);
                                int i12 = cs2[1] >>> 5;
                                char read = LabelContent.read;
                                char charValue1;
                                try {
                                    Object[] os1 = new Object[4];
                                    os1[3] = (int) read;
                                    os1[2] = i12;
                                    os1[1] = i11;
                                    os1[0] = (int) c2;
                                    Object o2 = ReflectionCache.METHODS.get(-526705692);
                                    if (o2 == null) {
                                        float maxVolume = AudioTrack.getMaxVolume();
                                        Class c3 = (Class) ReflectionCache.read((maxVolume > 0.0F
                                                ? 1 : maxVolume == 0.0F ? 0 : -1) + 2,
                                                (char) (40748 - ExpandableListView.getPackedPositionType(0L)),
                                                TextUtils.lastIndexOf("", '0', 0, 0) + 1566);
                                        byte b = (byte) 0;
                                        byte b1 = (byte) (b + 1);
                                        Object[] os2 = new Object[1];
                                        decodeMethodName(b, b1, (byte) (b1 - 1), os2);
                                        o2 = c3.getMethod((String) os2[0], int.class, int.class, int.class, int.class);
                                        ReflectionCache.METHODS.put(-526705692,
                                                o2);
                                    }
                                    charValue1 = (Character) ((Method) o2).invoke(null, os1);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                cs2[0] = charValue1;
                                i5 -= 40503;
                            }
                            cs1[o1.index] = cs2[0];
                            cs1[o1.index + 1] = cs2[1];
                            try {
                                Object[] os1 = new Object[2];
                                os1[1] = o1;
                                // The same PairCursor is passed as both Object arguments of the
                                // method cached under -935861298.
                                os1[0] = o1;
                                Object o2 = ReflectionCache.METHODS.get(-935861298);
                                if (o2 == null) {
                                    float length = PointF.length(0.0F, 0.0F);
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    Class c = (Class) ReflectionCache.read((length > 0.0F ? 1
                                            : length == 0.0F ? 0 : -1) + 22,
                                            (char) ((currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1) - 1),
                                            1603 - TextUtils.indexOf("", ""));
                                    byte b = (byte) 0;
                                    byte b1 = (byte) b;
                                    Object[] os2 = new Object[1];
                                    decodeMethodName(b, b1, (byte) b1, os2);
                                    o2 = c.getMethod((String) os2[0], Object.class, Object.class);
                                    ReflectionCache.METHODS.put(-935861298,
                                            o2);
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
                        // new String(cs1, 0, i) keeps only the first i chars, so i must not exceed
                        // cs.length.
                        os[0] = new String(cs1, 0, i);
                    } catch (Throwable thrown) {
                        // Checked exceptions from reflection leave through sneakyThrow without a
                        // throws clause.
                        throw SelectableButton.sneakyThrow(thrown);
                    }
                }

                /**
                 * Builds a name of b*3+1 bytes: the first byte is b1 plus 114, and each further
                 * byte adds the next NAME_BYTES entry, starting at index 4 - s*4, to the running
                 * value. The String(byte[], int) constructor uses 0 as the high byte of every
                 * char.
                 */
                private static void decodeMethodName(byte b, byte b1, short s, Object[] os) {
                    int i = b1 + 114;
                    int i1 = b * 3 + 1;
                    int i2 = 3 - s * 4;
                    byte[] bs = NAME_BYTES;
                    byte[] bs1 = new byte[i1];
                    int i3;
                    if (bs == null) {
                        i = i1 + i2;
                        i3 = 0;
                    } else {
                        i3 = 0;
                    }
                    while (true) {
                        int i4 = i3 + 1;
                        bs1[i3] = (byte) i;
                        i2++;
                        if (i4 == i1) {
                            os[0] = new String(bs1, 0);
                            return;
                        }
                        byte b2 = bs[i2];
                        i3 = i4;
                        i += b2;
                    }
                }

                LabelContent(String s1, int i8,
                        State<Color> space2) {
                    // super(3) sets the lambda arity to three, matching invoke.
                    super(3);
                    try {
                        label = s1;
                    } catch (Exception e1) {
                        throw e1;
                    }
                    try {
                        write = i8;
                        contentColor = space2;
                        return;
                    } catch (Exception e1) {
                        throw e1;
                    }
                }

                private int baseHashCode() {
                    return super.hashCode();
                }
            }
            // composableLambda with tracking on wraps the label so it can recompose on its own
            // under key -1793152312, the same key used for its trace event.
            Function3 cte = (Function3) ComposableLambdaKt.composableLambda(listener1, -1793152312, true,
                    new LabelContent(s, i4 = i2, space1));
            // Shifting right by 6 moves info's slot (0x380) to 0xe and scroll's slot (0x1c00) to
            // 0x70, the first two parameter slots passed to ContentView.outlined, and 0x6000000 is
            // added. Example: info and scroll both unchanged give 128|1024, which becomes 2|16
            // after the shift.
            int i5 = i4 >> 6;
            ContentView.outlined(info, scroll1, false, slop, started, null, height, null, null,
                    cte, listener1, 0x6000000 | i5 & 0xe | i5 & 0x70, 164 | 256);
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns null when nothing in this group can be invalidated; otherwise
        // the scope gets a lambda that reruns this function.
        ScopeUpdateScope gap = listener1.endRestartGroup();
        if (gap != null) {
            // Re-runs this content with the same arguments when recomposition is requested.
            final class Recompose extends Lambda implements Function2 {
                private static int callCounter;
                private static int callState = 1;
                private String label;
                private boolean selected;
                private Function0<Unit> write;
                private Modifier read;
                /**
                 * The caller's original change mask and default mask, kept so a rerun sees the
                 * same defaults.
                 */
                private int changedFlags;
                private int defaultFlags;

                /**
                 * Sets the force bit 0, then rewrites each three-bit slot so a different mark (bit
                 * 2 only) becomes same (bit 1), while slots with both bits keep both. Example:
                 * changedFlags 4 gives i2 5, i3 0, i4 4, and the mask passed on is 1 | 2 = 3.
                 */
                private void rerun(Composer listener) {
                    int i = callCounter + 29;
                    callState = i % 128;
                    int i1 = i % 2;
                    String s = label;
                    boolean z = selected;
                    Function0<Unit> write = this.write;
                    Modifier read = this.read;
                    int i2 = changedFlags | 1;
                    // 0x12492492 picks the middle bit of each slot and 0x24924924 the next one;
                    // 0xc9249249 keeps bit 0 and the top bit of each slot.
                    int i3 = 0x12492492 & i2;
                    int i4 = 0x24924924 & i2;
                    SelectableButton.renderContent(s, z, write, read, listener,
                            i2 & 0xc9249249 | (i4 >> 1 | i3) | i3 << 1 & i4, defaultFlags);
                    int i5 = callCounter + 63;
                    callState = i5 % 128;
                    if ((i5 % 2 == 0 ? 17 : 29) != 29) {
                        try {
                            int i6 = 94 / 0;
                            return;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                }

                Recompose(String s1, boolean z2, Function0<Unit> info1,
                        Modifier scroll2, int i8, int i9) {
                    super(2);
                    label = s1;
                    selected = z2;
                    write = info1;
                    read = scroll2;
                    changedFlags = i8;
                    defaultFlags = i9;
                }

                @Override
                public final Object invoke(Object o1, Object o2) {
                    int i = callState + 7;
                    callCounter = i % 128;
                    int i1 = i % 2;
                    Composer listener = (Composer) o1;
                    Number number = (Number) o2;
                    rerun(listener);
                    Unit primitive = Unit.INSTANCE;
                    int i2;
                    try {
                        i2 = callCounter;
                    } catch (Exception e) {
                        throw e;
                    }
                    int i3 = i2 + 41;
                    int i4 = i3 % 128;
                    try {
                        callState = i4;
                    } catch (Exception e) {
                        throw e;
                    }
                    int i5 = i3 % 2;
                    return primitive;
                }
            }
            // Stores the caller's i and i1, not the computed i2, so rerun derives its flags from
            // what the caller passed.
            gap.updateScope((Function2) new Recompose(s, z, info, scroll1, i, i1));
        }
    }

    /**
     * Reads the State's packed colour through TabCalls.colorOf; renderContent uses it for the
     * container colour.
     */
    private static final long stateValue(State<Color> space) {
        int i = callState + 63;
        callCounter = i % 128;
        long l;
        if ((i % 2 != 0 ? 50 : 95) != 95) {
            l = TabCalls.colorOf(space);
            try {
                ((SelectableButton) null).baseHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            l = TabCalls.colorOf(space);
        }
        int i1 = callState + 19;
        callCounter = i1 % 128;
        if ((i1 % 2 != 0 ? 83 : 70) != 83) {
            return l;
        }
        try {
            int i2 = 0 / 0;
            return l;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Reads the State's packed colour through TabCalls.colorOf; used for the content colour and by
     * write.
     */
    private static final long currentStateValue(State<Color> space) {
        int i = callCounter + 91;
        callState = i % 128;
        long l;
        if ((i % 2 == 0 ? 67 : 22) != 22) {
            l = TabCalls.colorOf(space);
            try {
                int i1 = 43 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            l = TabCalls.colorOf(space);
        }
        return l;
    }

    // Decodes an encoded string into os[0].
    private static void read(byte b, char[] cs, int i, Object[] os) {
        // Three stages: map the char table through a reflective char method cached under
        // -270175727, derive the grid width from decodeKey through that same method, then turn cs
        // into i chars pair by pair.
        try {
            PairDecodeState opt = new PairDecodeState();
            char[] write;
            int i1;
            Exception e;
            try {
                write = SelectableButton.write;
                i1 = write != null ? 0 : 1;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            // Only a non-null table is mapped; the mapped copy replaces the local reference, and
            // the static field keeps its own contents.
            if (i1 == 0) {
                int i2 = decodeCounter + 59;
                decodeState = i2 % 128;
                int i3 = i2 % 2;
                int length = write.length;
                char[] cs1 = new char[length];
                for (int i4 = 0; i4 < length; i4++) {
                    char c = write[i4];
                    char charValue;
                    try {
                        Object[] os1 = {(int) c};
                        Object o1 = ReflectionCache.METHODS.get(-270175727);
                        if (o1 == null) {
                            int i5 = (ViewConfiguration.getEdgeSlop() >> 16) + 3;
                            char c1 = (char) (44458 - MotionEvent.axisFromString(""));
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class c2 = (Class) ReflectionCache.read(i5, c1,
                                    (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                                    + 1269);
                            byte b1 = (byte) 0;
                            byte b2 = (byte) b1;
                            Object[] os2 = new Object[1];
                            decodeName(b1, b2, (byte) (b2 + 2), os2);
                            // On a miss the Method is found from a class given by
                            // ReflectionCache.read and a name from decodeName, then stored so
                            // later chars skip the lookup.
                            o1 = c2.getMethod((String) os2[0], int.class);
                            ReflectionCache.METHODS.put(-270175727, o1);
                        }
                        charValue = (Character) ((Method) o1).invoke(null, os1);
                    } catch (Throwable e1) {
                        Throwable cause = e1.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e1;
                    }
                    cs1[i4] = charValue;
                }
                write = cs1;
            }
            char c = decodeKey;
            char charValue;
            try {
                Object[] os1 = {(int) c};
                Object o1 = ReflectionCache.METHODS.get(-270175727);
                if (o1 == null) {
                    int i2 = View.MeasureSpec.getMode(0) + 3;
                    float minVolume = AudioTrack.getMinVolume();
                    Class c1 = (Class) ReflectionCache.read(i2,
                            (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 44459),
                            1269 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                    byte b1 = (byte) 0;
                    byte b2 = (byte) b1;
                    Object[] os2 = new Object[1];
                    decodeName(b1, b2, (byte) (b2 + 2), os2);
                    o1 = c1.getMethod((String) os2[0], int.class);
                    ReflectionCache.METHODS.put(-270175727, o1);
                }
                // The returned char is the grid width for every row and column index below; a
                // width of 0 would make the % in the same-row case throw ArithmeticException.
                charValue = (Character) ((Method) o1).invoke(null, os1);
            } catch (Throwable e1) {
                Throwable cause = e1.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e1;
            }
            // Odd length: the last char is handled alone by subtracting b, and only the first i-1
            // chars are taken as pairs. Example: i = 5 gives i2 = 4 and two pairs.
            char[] cs1 = new char[i];
            int i2;
            if ((i % 2 != 0 ? 7 : 74) != 74) {
                i2 = i - 1;
                cs1[i2] = (char) (cs[i2] - b);
            } else {
                i2 = i;
            }
            // Each pair goes into opt.first and opt.read; equal chars are only shifted by b,
            // otherwise a reflective method given opt and the width returns a value compared with
            // opt.secondColumn, and the rows and columns read afterwards come from opt.
            if (i2 > 1) {
                opt.write = 0;
                while ((opt.write < i2 ? 55 : 48) != 48) {
                    opt.first = cs[opt.write];
                    opt.read = cs[opt.write + 1];
                    if ((opt.first == opt.read ? 1 : 0) != 0) {
                        cs1[opt.write] = (char) (opt.first - b);
                        cs1[opt.write + 1] = (char) (opt.read - b);
                    } else {
                        int intValue;
                        try {
                            Object[] os1 = new Object[13];
                            os1[12] = opt;
                            os1[11] = (int) charValue;
                            os1[10] = opt;
                            os1[9] = opt;
                            os1[8] = (int) charValue;
                            os1[7] = opt;
                            os1[6] = opt;
                            os1[5] = (int) charValue;
                            os1[4] = opt;
                            os1[3] = opt;
                            os1[2] = (int) charValue;
                            os1[1] = opt;
                            os1[0] = opt;
                            Object o1 = ReflectionCache.METHODS.get(540449222);
                            if (o1 == null) {
                                Class c1 = (Class) ReflectionCache.read(43
                                        - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                        (char) (TextUtils.lastIndexOf("", '0') + 50485),
                                        TextUtils.indexOf("", "", 0, 0) + 320);
                                byte b1 = (byte) 0;
                                byte b2 = (byte) b1;
                                Object[] os2 = new Object[1];
                                decodeName(b1, b2, (byte) (b2 + 3), os2);
                                o1 = c1.getMethod((String) os2[0], Object.class, Object.class, int.class, Object.class,
                                        Object.class, int.class, Object.class, Object.class, int.class, Object.class,
                                        Object.class, int.class, Object.class);
                                ReflectionCache.METHODS.put(540449222,
                                        o1);
                            }
                            intValue = (Integer) ((Method) o1).invoke(null, os1);
                        } catch (Throwable e1) {
                            try {
                                Throwable cause = e1.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e1;
                            } catch (Exception e2) {
                                e = e2;
                                throw e;
                            }
                        }
                        int i3;
                        try {
                            i3 = intValue == opt.secondColumn ? 1 : 0;
                        } catch (Exception e1) {
                            throw e1;
                        }
                        // Match: a second reflective call gives the first output index, and the
                        // second index is secondRow*width+secondColumn.
                        if (i3 != 0) {
                            int intValue1;
                            try {
                                Object[] os1 = new Object[11];
                                os1[10] = opt;
                                os1[9] = (int) charValue;
                                os1[8] = opt;
                                os1[7] = (int) charValue;
                                os1[6] = (int) charValue;
                                os1[5] = opt;
                                os1[4] = opt;
                                os1[3] = (int) charValue;
                                os1[2] = (int) charValue;
                                os1[1] = opt;
                                os1[0] = opt;
                                Object o1 = ReflectionCache.METHODS.get(-761177570);
                                if (o1 == null) {
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    long uptimeMillis1 = SystemClock.uptimeMillis();
                                    Class c1 = (Class) ReflectionCache.read(4
                                            - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                            (char) ((uptimeMillis1 < 0L ? -1 : uptimeMillis1 == 0L ? 0 : 1) + 12494),
                                            1576 - TextUtils.lastIndexOf("", '0'));
                                    byte b1 = (byte) 0;
                                    byte b2 = (byte) b1;
                                    Object[] os2 = new Object[1];
                                    decodeName(b1, b2, (byte) b2, os2);
                                    o1 = c1.getMethod((String) os2[0], Object.class, Object.class, int.class, int.class,
                                            Object.class, Object.class, int.class, int.class, Object.class, int.class,
                                            Object.class);
                                    ReflectionCache.METHODS.put(-761177570,
                                            o1);
                                }
                                intValue1 = (Integer) ((Method) o1).invoke(null, os1);
                            } catch (Throwable e1) {
                                Throwable cause = e1.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e1;
                            }
                            int i4 = opt.secondRow * charValue
                                    + opt.secondColumn;
                            // Both indices address the mapped table, so they must be below its
                            // length.
                            cs1[opt.write] = write[intValue1];
                            cs1[opt.write + 1] = write[i4];
                        } else if ((opt.firstRow == opt.secondRow ? 1
                                : 0) != 1) {
                            // Different rows: each char takes its own row and the other's column.
                            // Example: width 5, rows 0 and 2, columns 1 and 3 give indices 3 and
                            // 11.
                            int i4 = opt.firstRow * charValue + opt.secondColumn;
                            int i5 = opt.secondRow * charValue
                                    + opt.firstColumn;
                            cs1[opt.write] = write[i4];
                            cs1[opt.write + 1] = write[i5];
                        } else {
                            // Same row: each column moves one step left with wrap-around; adding
                            // width-1 before % keeps the result non-negative. Example: width 5
                            // turns column 0 into 4.
                            opt.firstColumn = (opt.firstColumn + charValue - 1)
                                    % charValue;
                            opt.secondColumn = (opt.secondColumn
                                    + charValue - 1) % charValue;
                            int i4 = opt.firstRow * charValue + opt.firstColumn;
                            int i5 = opt.secondRow * charValue
                                    + opt.secondColumn;
                            cs1[opt.write] = write[i4];
                            cs1[opt.write + 1] = write[i5];
                        }
                    }
                    try {
                        // Moves to the next pair; i2 is even here, since an odd i was reduced by
                        // one above.
                        opt.write += 2;
                    } catch (Exception e1) {
                        e = e1;
                        throw e;
                    }
                }
            }
            int i3 = 0;
            // Final pass over all i chars; the operation for each step is picked by the parity of
            // the advanced decodeState counter.
            while (i3 < i) {
                int i4 = decodeState + 123;
                decodeCounter = i4 % 128;
                if (i4 % 2 != 0) {
                    cs1[i3] |= 0x5926;
                    i3 += 2;
                    continue;
                }
                cs1[i3] ^= 0x359a;
                i3++;
            }
            os[0] = new String(cs1);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds i1*3+1 bytes starting at b plus 107, adding NAME_BYTES entries from index 4 - i*3
     * onward as a running sum; chars use 0 as the high byte.
     */
    private static void decodeName(int i, int i1, byte b, Object[] os) {
        byte[] bs = NAME_BYTES;
        int i2 = i1 * 3 + 1;
        int i3 = 4 - i * 3;
        int i4 = b + 107;
        byte[] bs1 = new byte[i2];
        int i5 = i2 - 1;
        int i6;
        if (bs == null) {
            i4 = i3 + i4;
            i3++;
            i6 = 0;
        } else {
            i6 = 0;
        }
        while (true) {
            bs1[i6] = (byte) i4;
            if (i6 == i5) {
                os[0] = new String(bs1, 0);
                return;
            }
            i6++;
            i4 += bs[i3];
            i3++;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable is unchecked after erasure, so no ClassCastException
        // occurs and checked throwables leave undeclared; the RuntimeException return type only
        // lets callers write throw sneakyThrow(x).
        throw (T) thrown;
    }

    /**
     * Calls Object's hashCode through super.
     */
    private int baseHashCode() {
        return super.hashCode();
    }
}
