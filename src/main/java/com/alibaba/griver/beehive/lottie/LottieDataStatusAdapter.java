/*
 * Relays three data-loading events from a Lottie player to the status listener the player holds,
 * then to the player's init handling. Each event is logged with a value read from the player. It
 * is then forwarded to the player's listener unless that listener is this adapter, which would
 * otherwise call itself endlessly. A ready event next passes the callback to one player routine
 * with a false flag, and a failure passes it to another with code 16 and the reason. Static
 * counters shared by all instances are stepped modulo 128 on the way and choose between branches.
 */
package com.alibaba.griver.beehive.lottie;

import android.graphics.Color;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.alibaba.griver.base.common.logger.GriverLogger;
import com.alibaba.griver.beehive.lottie.player.ILottieDataStatus;

import java.lang.reflect.Method;

import o.ReflectionCache;
import o.ReflectionMonitor;

class LottieDataStatusAdapter implements ILottieDataStatus {
    /**
     * Handed on to the player's routines after a ready or failed event.
     */
    final CDPLottiePlayer.LottieInitCallback callback;
    /**
     * Supplies the log values and the listener; every access goes through its static accessors.
     */
    final CDPLottiePlayer player;
    /**
     * Byte table read by decodeName; no index into it is read when decodeName's count is 0.
     */
    public static final byte[] encodedData = {};
    public static final int encodedSeed = 84;
    private static int counter = 0;
    private static int nextCounter = 1;
    /**
     * Each update has the form (x + constant) % 128, so with non-negative inputs cursor and step
     * stay in 0..127.
     */
    private static int cursor = 0;
    private static int step = 1;
    /**
     * Combined by XOR with a constant into every value decodeString produces.
     */
    private static long seed = -8151831459377506198L;

    LottieDataStatusAdapter(CDPLottiePlayer lottiePlayer, CDPLottiePlayer.LottieInitCallback initCallback) {
        this.player = lottiePlayer;
        this.callback = initCallback;
    }

    @Override // com.alibaba.griver.beehive.lottie.player.ILottieDataStatus
    public void onDataLoadReady() {
        StringBuilder sb = new StringBuilder();
        sb.append("onDataLoadReady:");
        sb.append(CDPLottiePlayer.access$000(this.player));
        GriverLogger.d("CDPLottiePlayer", sb.toString());
        // Forwarding is skipped when there is no listener or the listener is this adapter.
        if (CDPLottiePlayer.access$1300(this.player) != null) {
            cursor = (step + 109) % 128;
            if (CDPLottiePlayer.access$1300(this.player) != this) {
                CDPLottiePlayer.access$1300(this.player).onDataLoadReady();
                cursor = (step + 17) % 128;
            }
        }
        int next = cursor + 73;
        step = next % 128;
        if (next % 2 == 0) {
            ((LottieDataStatusAdapter) null).superHashCode();
        }
    }

    @Override // com.alibaba.griver.beehive.lottie.player.ILottieDataStatus
    public void onDataReady() {
        StringBuilder sb = new StringBuilder();
        sb.append("onDataReady:");
        sb.append(CDPLottiePlayer.access$000(this.player));
        GriverLogger.d("CDPLottiePlayer", sb.toString());
        if (CDPLottiePlayer.access$1300(this.player) != null) {
            cursor = (step + 109) % 128;
            if (CDPLottiePlayer.access$1300(this.player) != this) {
                int next = cursor + 51;
                step = next % 128;
                if (next % 2 == 0) {
                    CDPLottiePlayer.access$1300(this.player).onDataReady();
                    int trap = 83 / 0;
                } else {
                    CDPLottiePlayer.access$1300(this.player).onDataReady();
                }
            }
        }
        // Runs whether or not a listener was forwarded to, passing the callback, a second value
        // read from the player, and false.
        CDPLottiePlayer lottiePlayer = this.player;
        CDPLottiePlayer.access$1200(lottiePlayer, this.callback, CDPLottiePlayer.access$1400(lottiePlayer), false);
    }

    @Override // com.alibaba.griver.beehive.lottie.player.ILottieDataStatus
    public void onDataFailed(String reason) {
        // The error log joins a fixed prefix, a value from the player, text decoded at run time,
        // and the reason.
        StringBuilder sb = new StringBuilder().append("onDataFailed:").append(CDPLottiePlayer.access$000(this.player));
        int decodeKey = 55201 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        char[] encoded = {'\u0187'};
        Object[] decoded = new Object[1];
        decodeString(decodeKey, encoded, decoded);
        GriverLogger.e("CDPLottiePlayer", sb.append(((String) decoded[0]).intern()).append(reason).toString());
        // The label lets either branch jump past the forwarding when the listener is this adapter.
        notifyStatus:
        if (CDPLottiePlayer.access$1300(this.player) != null) {
            int i = cursor + 91;
            step = i % 128;
            if (i % 2 == 0) {
                ILottieDataStatus status = CDPLottiePlayer.access$1300(this.player);
                int trap = 86 / 0;
                if (status == this) {
                    break notifyStatus;
                }
            } else if (CDPLottiePlayer.access$1300(this.player) == this) {
                break notifyStatus;
            }
            int next = cursor + 45;
            step = next % 128;
            if (next % 2 == 0) {
                CDPLottiePlayer.access$1300(this.player).onDataFailed(reason);
                int length = ((Object[]) null).length;
            } else {
                CDPLottiePlayer.access$1300(this.player).onDataFailed(reason);
            }
        }
        // Reached after forwarding is done or skipped, reporting code 16 with the reason.
        CDPLottiePlayer.access$700(this.player, this.callback, 16, reason);
        cursor = (step + 101) % 128;
    }

    /**
     * Turns each char of encoded into one output char in two passes that share a monitor holding
     * the key and the current index. The first pass gives the char and the monitor to a
     * reflectively found static method and XORs the long it returns with the mixed seed. A second
     * method then moves the index forward. The second pass narrows each long to a char. Reflective
     * failures are unwrapped to their cause when one exists and rethrown unchecked.
     */
    private static void decodeString(int key, char[] encoded, Object[] out) {
        try {
            ReflectionMonitor monitor = new ReflectionMonitor();
            monitor.key = key;
            int length = encoded.length;
            long[] values = new long[length];
            monitor.index = 0;
            // the reflectively resolved methods advance monitor.index
            while (monitor.index < encoded.length) {
                nextCounter = (counter + 15) % 128;
                // The index is read before the calls because the advancing method changes
                // monitor.index, and the value must go into the slot of the char that produced it.
                int index = monitor.index;
                char current = encoded[monitor.index];
                long value;
                try {
                    Object[] args = new Object[3];
                    args[2] = monitor;
                    args[1] = monitor;
                    args[0] = (int) current;
                    Object method = ReflectionCache.methodCache.get(-551805195);
                    // Lookup happens only on a cache miss; the class comes from
                    // ReflectionCache.resolveClass and the method name from decodeName.
                    if (method == null) {
                        Class target = (Class) ReflectionCache.resolveClass(3 - (ViewConfiguration.getEdgeSlop() >> 16),
                                (char) (39134 - (ViewConfiguration.getWindowTouchSlop() >> 8)),
                                (ViewConfiguration.getFadingEdgeLength() >> 16) + 233);
                        byte zero = (byte) 0;
                        byte zeroCopy = zero;
                        Object[] name = new Object[1];
                        decodeName(zero, zeroCopy, zeroCopy, name);
                        method = target.getMethod((String) name[0], int.class, Object.class, Object.class);
                        ReflectionCache.methodCache.put(-551805195, method);
                    }
                    // A null receiver means the target must be static; its result is unboxed as a
                    // Long.
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    // invoke wraps the target's exception, so rethrowing the cause surfaces the
                    // original error.
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                values[index] = value ^ (seed ^ 0xf5bf9adbd83219c1L);
                try {
                    Object[] args = new Object[2];
                    args[1] = monitor;
                    args[0] = monitor;
                    // The same cache id is used in both passes, so a method found here is reused
                    // in the second pass.
                    Object method = ReflectionCache.methodCache.get(1149731116);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass(41 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                (char) (KeyEvent.getMaxKeyCode() >> 16),
                                1707 - (ViewConfiguration.getScrollBarSize() >> 8)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(1149731116, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                nextCounter = (counter + 73) % 128;
            }
            char[] chars = new char[length];
            monitor.index = 0;
            while (monitor.index < encoded.length) {
                // Narrowing keeps only the low 16 bits of each value.
                chars[monitor.index] = (char) (int) values[monitor.index];
                try {
                    Object[] args = new Object[2];
                    args[1] = monitor;
                    args[0] = monitor;
                    Object method = ReflectionCache.methodCache.get(1149731116);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass(41 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                (char) Color.alpha(0), KeyEvent.keyCodeFromString("") + 1707))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(1149731116, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                nextCounter = (counter + 111) % 128;
            }
            // Results go back through a one-slot array, the same convention decodeName uses.
            out[0] = new String(chars);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Writes count × 4 + 1 bytes. The first is start × 3 + 111, and each later one is the previous
     * minus the next byte of encodedData, read from offset × 4 + 4 onward. With count 0, as
     * decodeString passes, one byte is written and the table is never read.
     */
    private static void decodeName(int offset, short start, byte count, Object[] out) {
        int length = count * 4 + 1;
        int value = start * 3 + 111;
        int position = offset * 4 + 4;
        byte[] source = encodedData;
        byte[] result = new byte[length];
        int written;
        if (source == null) {
            written = 0;
            int next = position;
            next++;
            value = position + -value;
            position = next;
        } else {
            written = 0;
        }
        while (true) {
            // The int is cut to its low 8 bits, so running past the byte range simply wraps.
            result[written] = (byte) value;
            if (++written == length) {
                // This String constructor makes each char the byte's unsigned value with a zero
                // high byte.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = source[position];
            position++;
            value += -delta;
        }
    }

    // throws any Throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Under erasure the cast is unchecked, so the original Throwable propagates unchanged; the
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    /**
     * Returns the superclass hash code.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
