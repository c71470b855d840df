/*
 * Holds fixed Compose colors as packed longs, computed once in the static initializer, and returns
 * them through static getters. The class has no instances. Every getter also advances two shared
 * static counters: it reads one, adds a constant and stores the sum % 128 in the other. This keeps
 * both counters in 0..127. A getter's result is always the field it reads, whatever the counters
 * hold.
 */
package o;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

public final class ColorPalette {
    /**
     * Starts at 0. counter and stateSequence are written in turns by the getters, each as (other +
     * constant) % 128.
     */
    private static int counter;
    private static final long COLOR_E60000;
    private static final long COLOR_007C92;
    private static final long COLOR_00B0CA;
    private static final long GRAY_222222;
    private static final long GRAY_333333;
    private static final long GRAY_666666;
    private static final long GRAY_999999;
    private static final long GRAY_CCCCCC;
    private static final long GRAY_EBEBEB;
    private static final long GRAY_E5E5E5;
    private static final long WHITE;
    private static final long BLACK;
    private static final long DEFAULT_COLOR;
    private static final long COLOR_E5F2F4;
    /**
     * Set to 1 at the start of class initialization, then overwritten at the end of the static
     * block.
     */
    private static int stateSequence;

    static {
        stateSequence = 1;
        // Each ARGB value is moved into the upper 32 bits of the packed color.
        COLOR_E60000 = ((4293263360L
                & 0xffffffffL) << 32);
        // This result is discarded, but Color(argb) is still evaluated once during class
        // initialization.
        ColorKt.Color(4294901760L);
        ColorKt.Color(4291362816L);
        COLOR_007C92 = ((4278221970L
                & 0xffffffffL) << 32);
        ColorKt.Color(4294888192L);
        ColorKt.Color(4293629696L);
        ColorKt.Color(4289246208L);
        COLOR_00B0CA = ((4278235338L
                & 0xffffffffL) << 32);
        GRAY_222222 = ((4280427042L
                & 0xffffffffL) << 32);
        GRAY_333333 = ((4281545523L
                & 0xffffffffL) << 32);
        GRAY_666666 = ((4284900966L
                & 0xffffffffL) << 32);
        GRAY_999999 = ((4288256409L
                & 0xffffffffL) << 32);
        GRAY_CCCCCC = ((4291611852L
                & 0xffffffffL) << 32);
        GRAY_EBEBEB = ((4293651435L
                & 0xffffffffL) << 32);
        ColorKt.Color(4294243572L);
        GRAY_E5E5E5 = ((4293256677L
                & 0xffffffffL) << 32);
        WHITE = ((4294967295L
                & 0xffffffffL) << 32);
        // Worked example: 4278190080 is 0xFF000000, and after the shift BLACK holds
        // 0xFF00000000000000, with the lower 32 bits zero.
        BLACK = ((4278190080L
                & 0xffffffffL) << 32);
        Color.Companion receiver = Color.Companion;
        // Unlike the other fields, this value is not packed here; it is stored exactly as
        // ComposeValues.unspecifiedColor() returns it.
        DEFAULT_COLOR = ComposeValues.unspecifiedColor();
        COLOR_E5F2F4 = ((4293260020L
                & 0xffffffffL) << 32);
        // counter is still 0 here, so stateSequence ends class initialization at 31.
        int next = counter + 31;
        stateSequence = next % 128;
        int parity = next % 2;
    }

    /**
     * Trace with counter at 0: stateSequence becomes 17, then counter becomes (17 + 85) % 128 =
     * 102.
     */
    public static final long colorE60000() {
        int next = counter + 17;
        stateSequence = next % 128;
        int parity = next % 2;
        // This read is what the method returns; the counter updates around it never change the
        // value.
        long l = COLOR_E60000;
        int next2 = stateSequence + 85;
        counter = next2 % 128;
        int parity2 = next2 % 2;
        return l;
    }

    public static final long color007C92() {
        int next;
        try {
            next = stateSequence;
        } catch (Exception e) {
            throw e;
        }
        // Adding a constant first and then taking % 128 keeps counter in 0..127, because the
        // starting value is already non-negative.
        int next1 = next + 115;
        int next2 = next1 % 128;
        try {
            counter = next2;
            int parity = next1 % 2;
        } catch (Exception e) {
            throw e;
        }
        long l = COLOR_007C92;
        int next3 = counter + 71;
        stateSequence = next3 % 128;
        if ((next3 % 2 == 0 ? 41 : 46) != 41) {
            return l;
        }
        try {
            int length = ((Object[]) null).length;
            return l;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Both branches read the same COLOR_00B0CA field, so the parity of next only decides the path,
     * not the value.
     */
    public static final long color00B0CA() {
        int next = counter + 23;
        stateSequence = next % 128;
        long value;
        if ((next % 2 == 0 ? 0 : 1) != 1) {
            value = ColorPalette.COLOR_00B0CA;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            try {
                value = ColorPalette.COLOR_00B0CA;
            } catch (Exception e) {
                throw e;
            }
        }
        int next1 = counter + 41;
        stateSequence = next1 % 128;
        int parity = next1 % 2;
        return value;
    }

    /**
     * Reads stateSequence and writes counter first, then reads counter and writes stateSequence,
     * so calls alternate which counter feeds the other.
     */
    public static final long gray222222() {
        int next = stateSequence + 81;
        counter = next % 128;
        int parity = next % 2;
        long l = GRAY_222222;
        int next2 = counter + 13;
        stateSequence = next2 % 128;
        if ((next2 % 2 == 0 ? 26 : 77) != 77) {
            try {
                ((ColorPalette) null).hashCode();
                return l;
            } catch (Throwable e) {
                throw e;
            }
        }
        return l;
    }

    /**
     * Each step reads or writes one counter, and any Throwable from the body reaches the outer
     * catch.
     */
    public static final long gray333333() {
        try {
            int next;
            Exception e;
            try {
                next = stateSequence;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            int next1 = next + 33;
            int next2 = next1 % 128;
            Exception e1;
            try {
                counter = next2;
            } catch (Exception e2) {
                e1 = e2;
                throw e1;
            }
            int parity = next1 % 2;
            long value;
            try {
                value = ColorPalette.GRAY_333333;
            } catch (Exception e2) {
                e = e2;
                throw e;
            }
            int next4;
            try {
                next4 = stateSequence;
            } catch (Exception e2) {
                e1 = e2;
                throw e1;
            }
            int next5 = next4 + 33;
            int next6 = next5 % 128;
            try {
                counter = next6;
                int parity2 = next5 % 2;
                return value;
            } catch (Exception e2) {
                e = e2;
                throw e;
            }
        } catch (Throwable thrown) {
            // The caught Throwable is rethrown unchanged, so callers see the same exception type.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Both steps read counter, so here stateSequence ends as (counter + 33) % 128 and counter
     * itself is left unchanged.
     */
    public static final long gray666666() {
        int next = counter + 15;
        stateSequence = next % 128;
        int parity = next % 2;
        long l = GRAY_666666;
        int next2 = counter + 33;
        stateSequence = next2 % 128;
        int parity2 = next2 % 2;
        return l;
    }

    public static final long gray999999() {
        int next = counter + 7;
        stateSequence = next % 128;
        long l;
        if ((next % 2 == 0 ? 96 : 91) != 91) {
            l = GRAY_999999;
            try {
                int unused = 30 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            l = GRAY_999999;
        }
        int next1;
        try {
            next1 = stateSequence;
        } catch (Exception e) {
            throw e;
        }
        int next2 = next1 + 91;
        int next3 = next2 % 128;
        try {
            counter = next3;
        } catch (Exception e) {
            throw e;
        }
        int parity = next2 % 2;
        return l;
    }

    /**
     * Trace with stateSequence at 31: next is 138, so counter becomes 10.
     */
    public static final long grayCCCCCC() {
        int next = stateSequence + 107;
        counter = next % 128;
        long l;
        if ((next % 2 != 0 ? 48 : 20) != 20) {
            l = GRAY_CCCCCC;
            try {
                ((ColorPalette) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            l = GRAY_CCCCCC;
        }
        int next1 = stateSequence + 67;
        counter = next1 % 128;
        int parity = next1 % 2;
        return l;
    }

    public static final long grayEBEBEB() {
        int next = counter + 91;
        stateSequence = next % 128;
        long l;
        if ((next % 2 == 0 ? 0 : 1) != 1) {
            l = GRAY_EBEBEB;
            try {
                ((ColorPalette) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            l = GRAY_EBEBEB;
        }
        int next1 = counter + 89;
        stateSequence = next1 % 128;
        int parity = next1 % 2;
        return l;
    }

    /**
     * Updates only counter and returns GRAY_E5E5E5 on the path where it returns.
     */
    public static final long grayE5E5E5() {
        int next = stateSequence + 105;
        counter = next % 128;
        long l;
        if ((next % 2 != 0 ? 83 : 80) != 83) {
            l = GRAY_E5E5E5;
        } else {
            l = GRAY_E5E5E5;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return l;
    }

    /**
     * Trace with counter at 0: stateSequence is set to 39 and then to 13.
     */
    public static final long white() {
        try {
            int next = counter + 39;
            stateSequence = next % 128;
            int parity = next % 2;
        } catch (Exception e) {
            throw e;
        }
        long l = WHITE;
        int next = counter + 13;
        stateSequence = next % 128;
        if ((next % 2 == 0 ? 73 : 92) != 73) {
            return l;
        }
        try {
            int unused = 29 / 0;
            return l;
        } catch (Throwable e) {
            throw e;
        }
    }

    public static final long black() {
        int next = counter + 19;
        stateSequence = next % 128;
        long l;
        if ((next % 2 == 0 ? 60 : 18) != 18) {
            l = BLACK;
            try {
                int unused = 86 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            l = BLACK;
        }
        int next1 = stateSequence + 23;
        counter = next1 % 128;
        int parity = next1 % 2;
        return l;
    }

    /**
     * stateSequence is derived from counter, and counter is then derived from that new
     * stateSequence, so each call moves both counters forward.
     */
    public static final long defaultColor() {
        try {
            int next = counter + 27;
            stateSequence = next % 128;
            int parity = next % 2;
        } catch (Exception e) {
            throw e;
        }
        long l = DEFAULT_COLOR;
        try {
            int next = stateSequence + 49;
            counter = next % 128;
            int parity = next % 2;
            return l;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Trace with counter at 0: stateSequence becomes 83 and then 49, and next2 becomes 58, so the
     * method returns at the final line.
     */
    public static final long colorE5F2F4() {
        int next = counter + 83;
        stateSequence = next % 128;
        int parity = next % 2;
        long l = COLOR_E5F2F4;
        int next2;
        try {
            int next3 = counter + 49;
            stateSequence = next3 % 128;
            next2 = next3 % 2 == 0 ? 7 : 58;
        } catch (Exception e) {
            throw e;
        }
        if (next2 != 58) {
            try {
                ((ColorPalette) null).hashCode();
                return l;
            } catch (Throwable e) {
                throw e;
            }
        }
        return l;
    }

    /**
     * Because of type erasure, the cast to T is unchecked, so any Throwable, checked or not,
     * leaves the method undeclared. The RuntimeException return type lets callers write throw
     * sneakyThrow(...) so the compiler treats the path as ending.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
