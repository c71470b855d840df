/*
 * Composable content lambda that takes an AnimatedVisibilityScope, a Composer and an int, and
 * draws one icon button in a row whose click runs the stored callback. The public three-argument
 * invoke casts its arguments and calls the private invoke. When composition tracing is active,
 * that method builds a trace label with decodeString and starts a trace event. It then remembers a
 * Click lambda keyed on the callback and passes it to IconButtons.button with a modifier that is
 * vertically centred and padded. decodeString finds its helper methods by reflection, and
 * decodeBytes builds their names.
 */
package o;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
final class BigDataChannelManager$InstanceHolder$Screen$Item extends Lambda implements Function3 {
    /**
     * Steps that decodeBytes adds to a running byte value, read from index 4 - i*2 upward.
     */
    public static final byte[] NAME_TABLE = {};
    public static final int NAME_OFFSET;
    // Counters that only steer branches.
    private static int stateA;
    private static int stateB;
    private static int seqA;
    private static int seqB;
    // Keys mixed into every decoded character.
    private static int keyInt;
    private static char keyChar;
    private static long keyLong;
    /**
     * Passed to the Click lambda and also used as the remember key, so a different callback
     * replaces the remembered handler.
     */
    private Function1<String, Unit> callback;
    private int index;
    /**
     * Row that holds the button, used to centre it vertically.
     */
    private RowScope scope;

    static {
        NAME_OFFSET = 61;
        stateA = 0;
        stateB = 1;
        seqA = 0;
        seqB = 1;
        keyInt = -477508964;
        keyChar = '\uca9c';
        keyLong = 5737837880989157707L;
    }

    /**
     * super(3) sets the lambda's arity to three, matching the Function3 invoke below.
     */
    BigDataChannelManager$InstanceHolder$Screen$Item(Function1<? super String, Unit> callback, int index, RowScope scope) {
        super(3);
        this.callback = (Function1<String, Unit>) callback;
        this.index = index;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        try {
            int i = seqB + 19;
            seqA = i % 128;
            int i1 = i % 2;
            // The casts throw ClassCastException on other argument types; the third argument must
            // be a Number, and its int value is passed to the trace event as the dirty flags.
            invoke((AnimatedVisibilityScope) obj, (Composer) obj2, ((Number) obj3).intValue());
            Unit result = Unit.INSTANCE;
            int i3 = seqA + 17;
            seqB = i3 % 128;
            int i4 = i3 % 2;
            return result;
        } catch (Throwable th) {
            throw th;
        }
    }

    private void invoke(AnimatedVisibilityScope state, Composer listener, int i) {
        int i2 = seqA + 63;
        seqB = i2 % 128;
        boolean tracing;
        if (i2 % 2 == 0) {
            // Throws when the visibility scope is null, before any composition work is done.
            Intrinsics.checkNotNullParameter(state, "");
            boolean z = ComposerKt.isTraceInProgress();
            // Division by zero makes this branch throw.
            int i3 = 94 / 0;
            tracing = z;
        } else {
            Intrinsics.checkNotNullParameter(state, "");
            tracing = ComposerKt.isTraceInProgress();
        }
        // The label is built only while tracing, so normal composition skips the reflective
        // decoding.
        if (tracing) {
            int i4 = seqA + 65;
            seqB = i4 % 128;
            int i5 = i4 % 2 == 0 ? 0 : 1;
            char[] table = {};
            char[] input = {};
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            Object obj;
            if (i5 != 0) {
                char[] seed = {};
                // The mask is the low byte of the meta-state mask, complemented and widened to a
                // char.
                char mask = (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
                Object[] out = new Object[1];
                decodeString(table, input,
                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 898935636, seed, mask, out);
                obj = out[0];
            } else {
                char[] seed = {};
                char mask = (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
                Object[] out = new Object[1];
                decodeString(table, input,
                        898935636 << (zoomControlsTimeout < 1L ? -1 : zoomControlsTimeout == 1L ? 0 : 1), seed, mask, out);
                obj = out[0];
            }
            // intern returns the canonical copy of the label, which traceEventStart uses as the
            // event info with key 0 and dirty value i.
            ComposerKt.traceEventStart(0, i, -1, ((String) obj).intern());
        }
        Function1<String, Unit> getfieldtype = this.callback;
        // The fixed-key replaceable group lets the Composer match this remembered slot across
        // recompositions, and it must be closed by endReplaceableGroup below.
        listener.startReplaceableGroup(1157296644);
        float complexToFloat = TypedValue.complexToFloat(0);
        double doubleTapTimeout = (double) ViewConfiguration.getDoubleTapTimeout();
        // changed compares the callback with the one recorded in the previous composition and
        // records the new one.
        boolean changed = listener.changed(getfieldtype);
        Object remembered = listener.rememberedValue();
        if (!changed) {
            int i5 = seqA + 119;
            seqB = i5 % 128;
            int i6 = i5 % 2;
        }
        // A new Click is created only on first composition, when the slot is empty, or after the
        // callback changes; otherwise the stored instance is reused, so the button keeps a stable
        // handler.
        if (changed || remembered == Composer.Companion.getEmpty()) {
            remembered = (Function0) new BigDataChannelManager$InstanceHolder$Screen$Item$Click(getfieldtype);
            listener.updateRememberedValue(remembered);
        }
        listener.endReplaceableGroup();
        Function0 fieldInfo = (Function0) remembered;
        RowScope itemScope = this.scope;
        Modifier base = (Modifier) Modifier.Companion;
        // Centres the item vertically in the row, then passes the result to isVisible.read with
        // the icon padding from Dimens.current() and 0.0F.
        Modifier styled = isVisible.read(itemScope.align(base,
                Alignment.Companion.getCenterVertically()), Dimens.current().iconPadding(),
                0.0F);
        IconButtons.button(fieldInfo, styled, false, null, null,
                IconContents.content(), listener, 196608, 28);
        // Closes the trace event only when tracing is active, matching the start above.
        if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
    }

    // Builds a method name from NAME_TABLE into out[0].
    private static void decodeBytes(short s, byte b, int i, Object[] out) {
        // The first table read happens after position is incremented, so it uses index position +
        // 1.
        int position = 3 - i * 2;
        byte[] table = NAME_TABLE;
        // The output length is 1 - b*4, so b = 0 gives a single byte; the first byte is 122 - s
        // and each later byte adds the next table entry to the running value.
        int length = 1 - b * 4;
        int value = 122 - s;
        byte[] bytes = new byte[length];
        int written;
        // With a null table, the starting value becomes length + position instead.
        if (table == null) {
            value = length + position;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            int next = written + 1;
            bytes[written] = (byte) value;
            // Stops once length bytes are written; the string is built with high byte 0, so each
            // byte maps to one char from 0 to 255.
            if (next == length) {
                out[0] = new String(bytes, 0);
                return;
            }
            position++;
            value += table[position];
            written = next;
        }
    }

    // Decodes an obfuscated string into out[0].
    private static void decodeString(char[] table, char[] input, int offset, char[] seed, char mask, Object[] out) {
        try {
            // The cursor holds the write index and a value that the reflective helpers update;
            // each loop pass produces one output char.
            com_alibaba_ariver_engine_ExtOpt$2$1 cursor = new com_alibaba_ariver_engine_ExtOpt$2$1();
            int seedLength = seed.length;
            char[] seedCopy = new char[seedLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            // Works on copies, so the in-place updates below leave the caller's seed and table
            // unchanged.
            System.arraycopy(seed, 0, seedCopy, 0, seedLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            // Requires at least one seed char and three table chars, because indices 0 and 2 are
            // written here.
            seedCopy[0] ^= mask;
            tableCopy[2] += (char) offset;
            int inputLength = input.length;
            char[] result = new char[inputLength];
            cursor.write = 0;
            int i2 = stateB + 81;
            stateA = i2 % 128;
            int i3 = i2 % 2;
            // Runs once per input char, so empty input gives an empty string with no reflective
            // calls.
            while (cursor.write < inputLength) {
                int i4 = stateB + 99;
                stateA = i4 % 128;
                int i5 = i4 % 2;
                int first;
                try {
                    Object[] args = {cursor};
                    // Each helper Method is resolved once and cached in ReflectionCache under a
                    // fixed int key, so later chars skip the class and name lookup.
                    Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(-1863018288);
                    if (method == null) {
                        int length = 3 - TextUtils.getOffsetBefore("", 0);
                        float minVolume = AudioTrack.getMinVolume();
                        Class holder = (Class) ReflectionCache.read(length,
                                (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 10171),
                                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1272);
                        byte b = (byte) 2;
                        byte b1 = (byte) (b - 2);
                        Object[] name = new Object[1];
                        decodeBytes(b, b1, (byte) b1, name);
                        method = holder.getMethod((String) name[0], Object.class);
                        ReflectionCache.PlaybackStateCompat$CustomAction.put(-1863018288, method);
                    }
                    // Static call on the cursor whose Integer result selects the table char used
                    // in this pass.
                    first = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    // Method.invoke wraps helper failures, so unwrapping getCause rethrows the
                    // helper's own exception and falls back to the wrapper when there is no cause.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                int second;
                try {
                    Object[] args = {cursor};
                    Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(1841754705);
                    if (method == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        Class holder = (Class) ReflectionCache.read(88
                                - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                + 6548), 452 - Color.blue(0));
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        Object[] name = new Object[1];
                        decodeBytes(b, b1, (byte) b1, name);
                        method = holder.getMethod((String) name[0], Object.class);
                        ReflectionCache.PlaybackStateCompat$CustomAction.put(1841754705, method);
                    }
                    // second indexes both seedCopy and tableCopy, so it must be valid for both
                    // arrays.
                    second = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // Seed slots cycle by write % 4, so write 5 reads seedCopy[1].
                int mixed = seedCopy[cursor.write % 4] * 32718;
                char tableChar = tableCopy[first];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) tableChar;
                    args[1] = mixed;
                    args[0] = cursor;
                    Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(1039328721);
                    if (method == null) {
                        Class holder = (Class) ReflectionCache.read(3
                                - (ViewConfiguration.getTapTimeout() >> 16), (char) Color.green(0),
                                1600 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                        byte b = (byte) 0;
                        Object[] name = new Object[1];
                        decodeBytes((byte) 54, b, (byte) b, name);
                        // This helper returns nothing and is called only for its effect on the
                        // cursor, including the value read back below.
                        method = holder.getMethod((String) name[0], Object.class, int.class, int.class);
                        ReflectionCache.PlaybackStateCompat$CustomAction.put(1039328721, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                int mixed2 = seedCopy[second] * 32718;
                char tableChar2 = tableCopy[first];
                char next;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) tableChar2;
                    args[0] = mixed2;
                    Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(447078612);
                    if (method == null) {
                        Class holder = (Class) ReflectionCache.read((ViewConfiguration.getFadingEdgeLength()
                                >> 16) + 3, (char) (40748 - (ViewConfiguration.getTapTimeout() >> 16)),
                                1564 - TextUtils.indexOf("", '0'));
                        byte b = (byte) 0;
                        Object[] name = new Object[1];
                        decodeBytes((byte) 55, b, (byte) b, name);
                        method = holder.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.PlaybackStateCompat$CustomAction.put(447078612, method);
                    }
                    // The returned char replaces tableCopy[second], so later passes see the
                    // updated table.
                    next = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                tableCopy[second] = next;
                // Updating both arrays at second makes each output char depend on the earlier
                // passes.
                seedCopy[second] = cursor.RemoteActionCompatParcelizer;
                int position = cursor.write;
                char inputChar = input[cursor.write];
                // XORs the updated seed slot, the input char and the three static keys, each first
                // XORed with the same 64-bit constant, then truncates the result to 16 bits.
                result[position] = (char) (int) (seedCopy[second] ^ inputChar
                        ^ (keyLong ^ 0xfcd88c9fe389ca9cL)
                        ^ (int) (keyInt ^ 0xfcd88c9fe389ca9cL)
                        ^ (char) (int) (keyChar ^ 0xfcd88c9fe389ca9cL));
                cursor.write++;
            }
            out[0] = new String(result);
        } catch (Throwable th) {
            // Rethrows any Throwable unwrapped, including checked ones, through the unchecked
            // generic cast in sneakyThrow.
            throw sneakyThrow(th);
        }
    }

    /**
     * The cast to T is erased, so the original Throwable propagates unchanged and no
     * RuntimeException is ever returned; callers write throw only to satisfy flow analysis.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
