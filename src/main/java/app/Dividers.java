/*
 * Draws a horizontal Compose divider inset from its start, and registers a callback so the same
 * arguments are replayed when its scope recomposes. InsetDivider follows the restart-group
 * protocol: it folds changed and defaults into dirty bits, skips when nothing changed, and
 * otherwise resolves the default inset, draws through ComposeCalls.divider and ends the group.
 * While tracing, the trace label comes from decode. decode rebuilds characters through reflective
 * methods whose names come from decodeName and which are cached in ReflectionCache.methods. The
 * static counters only feed each other's arithmetic and never reach the drawn output.
 */
package app;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import o.CipherState;
import o.ComposeCalls;
import o.Dimens;
import o.Palette;
import o.isVisible;
import androidx.compose.runtime.ScopeUpdateScope;
import o.ReflectionCache;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
public final class Dividers {
    /**
     * Byte deltas read by decodeName, where each entry is added to the previous output byte.
     */
    public static final byte[] NAME_TABLE = {};
    public static final int NAME_BASE;
    private static int decodeState;
    private static int decodeCounter;
    private static int flowCounter;
    private static int flowState;
    /**
     * Read by decode twice: XOR-ed with a constant for CipherState.prepare, and passed unchanged
     * to the per-character reflective call.
     */
    private static long cipherKey;

    static {
        NAME_BASE = 232;
        decodeState = 0;
        decodeCounter = 1;
        flowCounter = 0;
        flowState = 1;
        cipherKey = 2083654749080492822L;
    }

    /**
     * Bit 0 of defaults set means the caller omitted inset, so the value passed in is replaced by
     * Dimens.current().defaultInset().
     */
    public static final void InsetDivider(float inset, Composer composer, int changed, int defaults) {
        Composer group = composer.startRestartGroup(-1654587392);
        Color.rgb(0, 0, 0);
        int defaultInset = defaults & 1;
        int dirty;
        // With the default in use, the inset slot is marked 0b110 so it is never compared.
        // Otherwise, unless the caller already filled those bits, the composer is asked: 4 if
        // inset differs from last time, 2 if it is the same. For example, changed=0 with an
        // unchanged inset gives dirty=2.
        if ((defaultInset != 0 ? 72 : 68) != 68) {
            dirty = changed | 6;
            int counter = flowCounter + 39;
            flowState = counter % 128;
            int parity = counter % 2;
        } else {
            dirty = (changed & 0xe) == 0 ? (group.changed(inset) ? 4 : 2) | changed : changed;
        }
        // Skipping needs (dirty & 0xb)==2, meaning the slot said "same" and the force bit 0 is
        // clear. dirty=2 can skip; dirty=3 from a replay always redraws.
        if (((dirty & 0xb) == 2 ? 0 : 1) != 1 && (group.getSkipping() ? 1 : 0) != 0) {
            group.skipToGroupEnd();
        } else {
            if ((defaultInset != 0 ? 85 : 94) == 85) {
                int counter = flowCounter + 11;
                flowState = counter % 128;
                int parity = counter % 2;
                // Because inset is reassigned here, the replay callback captures the resolved
                // value. defaults still has bit 0 set, so the replay resolves it again anyway.
                inset = Dimens.current().defaultInset();
            }
            if (ComposerKt.isTraceInProgress()) {
                int counter = flowState + 115;
                flowCounter = counter % 128;
                int parity = counter % 2;
                int length = KeyEvent.getDeadChar(0, 0) + 1;
                char[] encoded = {};
                Object[] out = new Object[1];
                decode(length, encoded, out);
                ComposerKt.traceEventStart(-1654587392, dirty, -1, ((String) out[0]).intern());
            }
            long color = Palette.dividerColor();
            float thickness = Dimens.current().thickness();
            // Colour and thickness are read on every non-skipped pass, so changes in Palette or
            // Dimens show up on the next recomposition.
            ComposeCalls.divider(isVisible.read((Modifier) Modifier.Companion,
                    inset, 0.0F), thickness, color, group, 432, 0);
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
        }
        // A null updater means there is no scope to restart, so no replay callback is registered.
        ScopeUpdateScope updater = group.endRestartGroup();
        if (updater != null) {
            // Re-runs this divider with the same arguments when its scope is recomposed.
            final class InsetDividerUpdate extends Lambda implements Function2 {
                /**
                 * These static counters belong to the nested class and shadow the outer fields of
                 * the same names.
                 */
                private static int flowState = 1;
                private static int flowCounter;
                private float inset;
                private int changed;
                private int defaults;

                private void recompose(Composer composer) {
                    int counter = flowCounter + 105;
                    flowState = counter % 128;
                    int parity = counter % 2;
                    float value = inset;
                    // OR-ing 1 sets the force bit, so the replayed call can never take the skip
                    // branch.
                    int flags = changed | 1;
                    int lowBits = 0x12492492 & flags;
                    int highBits = 0x24924924 & flags;
                    Dividers.InsetDivider(value, composer,
                            flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, defaults);
                    int next = flowCounter + 123;
                    flowState = next % 128;
                    if ((next % 2 == 0 ? 37 : 6) != 37) {
                        return;
                    }
                    int length = ((Object[]) null).length;
                }

                InsetDividerUpdate(float inset, int changed, int defaults) {
                    // Arity 2 matches Function2, whose first argument is the Composer and whose
                    // second is an ignored Number.
                    super(2);
                    this.inset = inset;
                    this.changed = changed;
                    this.defaults = defaults;
                }

                @Override
                public final Object invoke(Object first, Object second) {
                    int counter = flowCounter + 79;
                    flowState = counter % 128;
                    int branch = counter % 2 == 0 ? 32 : 12;
                    Composer composer = (Composer) first;
                    Number number = (Number) second;
                    recompose(composer);
                    Unit unit = Unit.INSTANCE;
                    if (branch == 32) {
                        ((InsetDividerUpdate) null).superHashCode();
                    }
                    int next = flowCounter + 7;
                    flowState = next % 128;
                    int parity = next % 2;
                    return unit;
                }

                private int superHashCode() {
                    return super.hashCode();
                }
            }
            updater.updateScope((Function2) new InsetDividerUpdate(inset, changed, defaults));
        }
    }

    // Decodes an encoded character array into a string stored in out[0].
    private static void decode(int length, char[] encoded, Object[] out) {
        try {
            CipherState state = new CipherState();
            char[] chars = CipherState.prepare(Dividers.cipherKey
                    ^ 0xf17ac0b275acd111L, encoded, length);
            // The first four characters act as a header. Each payload character at index i is
            // XOR-ed with header character i%4, so index 5 pairs with chars[1].
            state.index = 4;
            while ((state.index < chars.length ? 68 : 17) != 17) {
                int counter = decodeCounter + 7;
                decodeState = counter % 128;
                int parity = counter % 2;
                // offset is the zero-based position within the payload, passed to the reflective
                // method together with the mixed value and the key.
                state.offset = state.index - 4;
                int position = state.index;
                long mixed = chars[state.index] ^ chars[state.index % 4];
                long offset = state.offset;
                long key = Dividers.cipherKey;
                char decoded;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = offset;
                    args[0] = mixed;
                    // Each reflective Method is resolved once per integer key and then reused. On
                    // a miss, the class is loaded, the name is built by decodeName, and the result
                    // is stored.
                    Object cached = ReflectionCache.methods.get(-1162548397);
                    if (cached == null) {
                        int nameLength = 49 - (ViewConfiguration.getTapTimeout() >> 16);
                        char nameKey = (char) (android.os.Process.myTid() >> 22);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class target = (Class) ReflectionCache.loadClass(nameLength, nameKey,
                                (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1511);
                        byte first = (byte) 0;
                        byte second = (byte) (first + 1);
                        Object[] name = new Object[1];
                        decodeName(first, second, (byte) (second - 1), name);
                        cached = target.getMethod((String) name[0], long.class, long.class, long.class);
                        ReflectionCache.methods.put(-1162548397, cached);
                    }
                    // The looked-up static method takes three longs and returns a boxed Character,
                    // which overwrites the same slot in chars.
                    decoded = (Character) ((Method) cached).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps the target's exceptions, so the cause is rethrown when
                    // present to expose the original failure.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                chars[position] = decoded;
                // state.index is not advanced anywhere in this loop body, so the loop ends only
                // through whatever this call, given state twice, does to it.
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object cached = ReflectionCache.methods.get(1319151859);
                    if (cached == null) {
                        Class target = (Class) ReflectionCache.loadClass(3
                                - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                (char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                MotionEvent.axisFromString("") + 1419);
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeName(first, second, (byte) second, name);
                        cached = target.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(1319151859, cached);
                    }
                    ((Method) cached).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int next = decodeCounter + 1;
                decodeState = next % 128;
                int nextParity = next % 2;
            }
            // The header is dropped, so the result holds chars.length - 4 characters.
            out[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable undeclared) {
            // sneakyThrow lets checked throwables leave a method that declares none.
            throw sneakyThrow(undeclared);
        }
    }

    // Builds a method name from NAME_TABLE into out[0].
    private static void decodeName(int start, int base, short size, Object[] out) {
        byte[] table = NAME_TABLE;
        // The output always has an odd length. With size 2, five bytes are produced: value first,
        // then value plus successive table entries starting at tableIndex.
        int length = size * 2 + 1;
        int tableIndex = start * 4 + 4;
        int value = base * 4 + 102;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int position;
        if (table == null) {
            value = tableIndex + last;
            tableIndex++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            if (position == last) {
                // This String constructor sets the high byte of each char to 0, so each char
                // equals its byte & 0xff.
                out[0] = new String(bytes, 0);
                return;
            }
            position++;
            value += table[tableIndex];
            tableIndex++;
        }
    }

    /**
     * The unchecked cast to T lets any Throwable propagate unwrapped. The RuntimeException return
     * type only lets callers write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
