/*
 * Makes threads through the platform default factory, wraps each Runnable first, and names each
 * thread with the given prefix, an opening bracket, a per-factory count starting at 0 and a suffix
 * decoded at run time. decodeText makes two passes over a LongCipherState. The first maps each
 * input char to a long through a method found by reflection and mixes it with seed. The second
 * narrows each long to a char after a further reflected call. The reflected methods are resolved
 * once and kept in ReflectionCache.methodCache, and decodeBytes builds their names from
 * encodedBytes. The static counters are shared by all instances and calls, and their parity picks
 * the branches.
 */
package com.google.android.gms.common.util.concurrent;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.android.gms.common.internal.Preconditions;

import java.lang.reflect.Method;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import o.LongCipherState;
import o.ReflectionCache;

public class NumberedThreadFactory implements ThreadFactory {
    /**
     * Counts per factory instance. Being atomic, it gives concurrent newThread calls distinct
     * numbers.
     */
    private final AtomicInteger threadCount = new AtomicInteger();
    /**
     * Executors.defaultThreadFactory makes non-daemon threads at normal priority. The name it
     * gives is replaced below.
     */
    private final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
    private final String prefix;

    public NumberedThreadFactory(String str) {
        // A null prefix is rejected when the factory is built, with the message given, rather than
        // later when a thread is named.
        this.prefix = (String) Preconditions.checkNotNull(str, "Name must not be null");
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        // The thread runs the wrapper instead of the given Runnable directly.
        Thread newThread = this.defaultFactory.newThread(new WrappedRunnable(runnable, 0));
        String str = this.prefix;
        // getAndIncrement returns the value from before the increment, so the first thread from a
        // factory gets 0 and the second gets 1. With prefix "pool", the names begin "pool[0" and
        // "pool[1", followed by the decoded suffix.
        int andIncrement = this.threadCount.getAndIncrement();
        StringBuilder stringBuilder = new StringBuilder(str);
        stringBuilder.append("[").append(andIncrement);
        int seedKey = TextUtils.indexOf("", "", 0) + 51503;
        char[] encoded = {'\u67f2'};
        Object[] decoded = new Object[1];
        decodeText(seedKey, encoded, decoded);
        // The name is set before the thread is returned, so it is in place before the caller can
        // start the thread.
        newThread.setName(stringBuilder.append(((String) decoded[0]).intern()).toString());
        int i = stateA + 29;
        stateB = i % 128;
        if (i % 2 == 0) {
            Object[] obj = null;
            int length = obj.length;
        }
        return newThread;
    }

    /**
     * Step counters shared by every instance and thread, each kept below 128 by the modulo at
     * every update.
     */
    private static int sequenceA = 0;
    private static int sequenceB = 1;
    private static int stateA = 0;
    private static int stateB = 1;

    public static final byte[] encodedBytes = {};
    public static final int keyBase = 197;
    /**
     * Mixed with a different constant in each branch of decodeText's first pass.
     */
    private static long seed = -7978576750698463634L;

    /**
     * Puts in output[0] a String with as many chars as input. The first loop turns each char into
     * a long and stores it by position. The second loop resets position to 0 and narrows each long
     * to a char. The shown code sets state.position only to 0, so both loops rely on the (state,
     * state) reflected call to move it forward and to end.
     */
    private static void decodeText(int seedKey, char[] input, Object[] output) {
        try {
            LongCipherState state = new LongCipherState();
            // The seed key is stored in the state before any call, so the reflected methods can
            // read it from the state.
            state.key = seedKey;
            int length = input.length;
            long[] longBuffer = new long[length];
            state.position = 0;
            while (true) {
                if (state.position >= input.length) {
                    char[] charBuffer = new char[length];
                    state.position = 0;
                    while (true) {
                        if (state.position < input.length) {
                            // Casting through int to char keeps only the low 16 bits of the long.
                            charBuffer[state.position] = (char) (int) longBuffer[state.position];
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.methodCache.get(1149731116);
                                if (method == null) {
                                    int classKey = TextUtils.getOffsetAfter("", 0) + 41;
                                    char classChar = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    method = ((Class<?>) ReflectionCache.resolveClass(classKey, classChar,
                                            (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                            + 1706)).getMethod("", Object.class, Object.class);
                                    ReflectionCache.methodCache.put(1149731116, method);
                                }
                                ((Method) method).invoke(null, args);
                                // Goes back to the bound check, which ends the pass once the
                                // reflected call has moved position past the last char.
                                continue;
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                        // Runs only after every position has been narrowed, so a one-char input
                        // gives a one-char String.
                        String str = new String(charBuffer);
                        int step = sequenceA + 95;
                        sequenceB = step % 128;
                        step = step % 2;
                        output[0] = str;
                        return;
                    }
                }
                int step = sequenceA + 47;
                sequenceB = step % 128;
                // The parity of sequenceA + 47 picks how the returned long is mixed with seed: the
                // even branch takes a remainder, and the odd branch below uses XOR.
                if (step % 2 == 0) {
                    int index = state.position;
                    char c = input[state.position];
                    long value;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        // The char is passed as an int, along with the state twice, and the method
                        // returns a boxed Long.
                        args[0] = (int) c;
                        Object method = ReflectionCache.methodCache.get(-551805195);
                        if (method == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            int classKey = 4 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                            char classChar = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 39134);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class<?> type = (Class<?>) ReflectionCache.resolveClass(classKey, classChar,
                                    (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 232);
                            byte zero = (byte) 0;
                            byte same = (byte) zero;
                            Object[] name = new Object[1];
                            decodeBytes(zero, same, (byte) same, name);
                            method = type.getMethod((String) name[0], int.class, Object.class, Object.class);
                            ReflectionCache.methodCache.put(-551805195, method);
                        }
                        value = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Java's % keeps the sign of the dividend, so this stored value has the sign
                    // of value, or is zero, and is smaller in size than the divisor.
                    longBuffer[index] = value % (seed * -738701544849794623L);
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methodCache.get(1149731116);
                        if (method == null) {
                            int classKey = View.getDefaultSize(0, 0) + 41;
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            method = ((Class<?>) ReflectionCache.resolveClass(classKey,
                                    (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                    - 1), 1707 - (ViewConfiguration.getLongPressTimeout() >> 16)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(1149731116, method);
                        }
                        ((Method) method).invoke(null, args);
                        // Moves to the next position through the loop's bound check, so the
                        // odd-branch code below is skipped for this char.
                        continue;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                int index = state.position;
                char c = input[state.position];
                long value;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) c;
                    Object method = ReflectionCache.methodCache.get(-551805195);
                    if (method == null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class<?> type = (Class<?>) ReflectionCache.resolveClass(4
                                - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                (char) (39134 - (ViewConfiguration.getTapTimeout() >> 16)),
                                -16776983 - Color.rgb(0, 0, 0));
                        byte zero = (byte) 0;
                        byte same = (byte) zero;
                        Object[] name = new Object[1];
                        decodeBytes(zero, same, (byte) same, name);
                        method = type.getMethod((String) name[0], int.class, Object.class, Object.class);
                        ReflectionCache.methodCache.put(-551805195, method);
                    }
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // XOR with a fixed mix of seed, so running the same XOR again gives back the
                // returned value.
                longBuffer[index] = value ^ (seed ^ 0xf5bf9adbd83219c1L);
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(1149731116);
                    if (method == null) {
                        int classKey = (ViewConfiguration.getTapTimeout() >> 16) + 41;
                        char classChar = (char) Color.alpha(0);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        method = ((Class<?>) ReflectionCache.resolveClass(classKey, classChar,
                                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 1706))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(1149731116, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a String of pos*3 + 1 bytes. The first byte is the starting value, and each later
     * byte adds the next source byte from index onward. Both callers pass zeros, so size is 1: the
     * loop writes the starting value and returns before reading source.
     */
    private static void decodeBytes(short s, int start, int pos, Object[] output) {
        int size = pos * 3 + 1;
        byte[] source = encodedBytes;
        int value = s * 2 + 111;
        int index = 4 - start * 3;
        byte[] byteBuffer = new byte[size];
        int last = size - 1;
        int written = 0;
        if (source == null) {
            int previous = index;
            index++;
            value += previous;
        }
        while (true) {
            byteBuffer[written] = (byte) value;
            if (written == last) {
                // The high byte is 0, so each byte becomes the low eight bits of one char.
                output[0] = new String(byteBuffer, 0);
                return;
            }
            byte next = source[index];
            written++;
            index++;
            value += next;
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked Throwable pass out. The return type lets callers write
        // throw rethrow(...) so the compiler sees the path end.
        throw (T) thrown;
    }
}
