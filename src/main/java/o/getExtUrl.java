/*
 * Holds a one-byte tag and a setSpecialConfigs value and moves them through a BinaryBuffer as two
 * bytes, tag first, so write and RemoteActionCompatParcelizer must keep the same order.
 * MediaBrowserCompat$SearchResultReceiver will not proceed without a config and throws
 * IllegalStateException with a message built by decryptString. toString also builds its labels
 * with decryptString, which looks up helper methods by reflection and caches them in
 * ReflectionCache.methodCache. equals and hashCode depend only on tag and config. Most instance
 * methods also update the static stepA and stepB counters, which all instances share and which the
 * modulo keeps in 0 to 127.
 */
package o;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Arrays;

public final class getExtUrl extends getHttpLinkSubResMimeList {
    /**
     * Source table read by decryptBytes; because it is not null, decryptBytes always takes its
     * non-null path.
     */
    public static final byte[] EMPTY_BYTES = {};
    public static final int mask;
    /**
     * decryptString steps writeCounter and readCounter in turn for each character, each stored
     * modulo 128.
     */
    private static int writeCounter;
    private static int readCounter;
    /**
     * All instances share these counters. Each update adds a constant to one and stores the sum
     * modulo 128 in the other: stepA 100 plus 53 gives 153, so stepB becomes 25.
     */
    private static int stepA;
    private static int stepB;
    /**
     * decryptString combines this with a second fixed constant and XORs the result into each long
     * that the first reflective helper returns.
     */
    private static long xorKey;
    /**
     * First byte on the wire; in this class only RemoteActionCompatParcelizer assigns it.
     */
    private byte tag;
    /**
     * Second byte on the wire. It is encoded by IconCompatParcelizer() and decoded by
     * setSpecialConfigs.write(byte). It stays null until assigned, and write cannot run while it
     * is null.
     */
    private setSpecialConfigs config;

    static {
        mask = 171;
        writeCounter = 0;
        readCounter = 1;
        stepA = 0;
        stepB = 1;
        xorKey = 738512776503897656L;
    }

    /**
     * Passes a fixed setHttpLinkSubResMimeList constant and true to the parent; tag and config
     * start unset.
     */
    public getExtUrl() {
        super(setHttpLinkSubResMimeList.MediaBrowserCompat$CustomActionResultReceiver, true);
    }

    /**
     * Returns the stored config, which is null until setConfig or RemoteActionCompatParcelizer
     * assigns it.
     */
    public final setSpecialConfigs getConfig() {
        int next = stepA + 53;
        stepB = next % 128;
        setSpecialConfigs config;
        if ((next % 2 == 0 ? 1 : 0) != 1) {
            config = this.config;
        } else {
            config = this.config;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return config;
    }

    /**
     * Stores the given config without checking for null and returns this, so calls can be chained.
     */
    public final getExtUrl setConfig(setSpecialConfigs config) {
        int next = stepB + 31;
        stepA = next % 128;
        if ((next % 2 != 0 ? 1 : 0) != 1) {
            this.config = config;
        } else {
            try {
                this.config = config;
            } catch (Exception e) {
                throw e;
            }
            try {
                int quotient = 46 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int next2 = stepA + 53;
        stepB = next2 % 128;
        if ((next2 % 2 == 0 ? 26 : 50) != 26) {
            return this;
        }
        try {
            int length = ((Object[]) null).length;
            return this;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Requires config to be set. With a config it delegates to the parent implementation; without
     * one it throws IllegalStateException with a message decoded by decryptString.
     */
    @Override
    public final void MediaBrowserCompat$SearchResultReceiver() {
        int next = stepB + 65;
        stepA = next % 128;
        int parity = next % 2;
        int branch = config != null ? 30 : 43;
        int zero = 0;
        if (branch == 30) {
            int next2 = stepB + 23;
            stepA = next2 % 128;
            if ((next2 % 2 != 0 ? 1 : zero) != 1) {
                super.MediaBrowserCompat$SearchResultReceiver();
            } else {
                super.MediaBrowserCompat$SearchResultReceiver();
                try {
                    ((getExtUrl) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
            return;
        }
        // The message key is a constant plus KeyEvent.normalizeMetaState(0); the decoded text is
        // interned before it is thrown.
        int next3 = KeyEvent.normalizeMetaState(0) + 50789;
        char[] cs = {};
        Object[] os = new Object[1];
        decryptString(next3, cs, os);
        String s = ((String) os[0]).intern();
        throw new IllegalStateException(s);
    }

    /**
     * Appends tag and then the config's byte, and returns the same buffer. The order must match
     * RemoteActionCompatParcelizer. A null config throws NullPointerException after the tag byte
     * has already been written, leaving the buffer one byte longer.
     */
    @Override
    public final BinaryBuffer write(BinaryBuffer list) {
        try {
            int next = stepA + 121;
            stepB = next % 128;
            int parity = next % 2;
        } catch (Exception e) {
            throw e;
        }
        list.writeByte(tag);
        list.writeByte(config.IconCompatParcelizer());
        int next2 = stepB + 125;
        stepA = next2 % 128;
        if ((next2 % 2 != 0 ? 0 : 1) != 1) {
            try {
                ((getExtUrl) null).superHashCode();
                return list;
            } catch (Throwable e) {
                throw e;
            }
        }
        return list;
    }

    /**
     * Reads two bytes in the order write emits them and overwrites tag and config;
     * setSpecialConfigs.write turns the second byte back into a config.
     */
    @Override
    public final void RemoteActionCompatParcelizer(BinaryBuffer list) {
        int next = stepB + 41;
        stepA = next % 128;
        int parity = next % 2;
        tag = list.readByte();
        config = setSpecialConfigs.write(list.readByte());
        int next2 = stepB + 29;
        stepA = next2 % 128;
        if ((next2 % 2 != 0 ? 29 : 64) != 29) {
            return;
        }
        try {
            int quotient = 90 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Builds a label, the tag, a label, the config, a label, the parent's toString and a closing
     * brace. decryptString decodes each label from a key computed from a constant and a
     * ViewConfiguration or Color value.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        int key = 43649 - (ViewConfiguration.getTouchSlop() >> 8);
        char[] cs = {};
        int one = 1;
        Object[] os = new Object[1];
        decryptString(key, cs, os);
        StringBuilder builder1 = builder.append(((String) os[0]).intern()).append(tag);
        int key2 = -16753245 - Color.rgb(0, 0, 0);
        char[] cs1 = {};
        Object[] os1 = new Object[1];
        decryptString(key2, cs1, os1);
        StringBuilder builder2 = builder1.append(((String) os1[0]).intern()).append(config);
        int key3 = 34273 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        char[] cs2 = {};
        Object[] os2 = new Object[1];
        decryptString(key3, cs2, os2);
        String s = builder2.append(((String) os2[0]).intern()).append(super.toString()).append('}').toString();
        int next = stepB + 93;
        stepA = next % 128;
        if ((next % 2 == 0 ? 0 : one) != 0) {
            try {
                int length = ((Object[]) null).length;
                return s;
            } catch (Throwable e) {
                throw e;
            }
        }
        return s;
    }

    /**
     * True for the same object, or for another getExtUrl with the same tag and the very same
     * config reference, because config is compared with != rather than equals.
     */
    @Override
    public final boolean equals(Object other) {
        int step = getExtUrl.stepB;
        boolean z = true;
        int next = step + 1;
        stepA = next % 128;
        int parity = next % 2 != 0 ? 0 : 1;
        boolean z1;
        try {
            if (parity != 1 ? (this == other ? 91 : 64) == 91 : this == other) {
                int next2 = getExtUrl.stepB + 13;
                stepA = next2 % 128;
                int parity2 = next2 % 2;
                return true;
            }
            z1 = other instanceof getExtUrl;
        } catch (Exception e) {
            throw e;
        }
        if (!z1) {
            int next2 = getExtUrl.stepB + 121;
            stepA = next2 % 128;
            return next2 % 2 != 0;
        }
        getExtUrl url = (getExtUrl) other;
        return tag != url.tag || config != url.config ? false : z;
    }

    @Override
    public final int hashCode() {
        int next = stepA + 23;
        stepB = next % 128;
        int parity = next % 2;
        // Hashes the boxed tag and the config, the same two fields that equals compares.
        int hashCode = Arrays.hashCode(new Object[]{Byte.valueOf(tag), config});
        int next2 = stepB + 39;
        stepA = next2 % 128;
        if ((next2 % 2 != 0 ? 67 : 90) != 90) {
            try {
                int length = ((Object[]) null).length;
                return hashCode;
            } catch (Throwable e) {
                throw e;
            }
        }
        return hashCode;
    }

    // Decodes the encoded chars through reflectively loaded helpers and stores the string in os[0].
    private static void decryptString(int key, char[] cs, Object[] os) {
        try {
            // monitor carries the key and the loop index write; the reflective helpers receive it
            // through their arguments.
            removeMonitor monitor = new removeMonitor();
            monitor.RemoteActionCompatParcelizer = key;
            int length = cs.length;
            long[] ls = new long[length];
            monitor.write = 0;
            // First pass, one character per step. In this loop body only the reflective calls can
            // change monitor.write, so the loop ends only if the second helper advances it.
            while ((monitor.write < cs.length ? 29 : 67) != 67) {
                int next = readCounter + 1;
                writeCounter = next % 128;
                int parity = next % 2;
                int index = monitor.write;
                char c = cs[monitor.write];
                long longValue;
                try {
                    Object[] os1 = new Object[3];
                    os1[2] = monitor;
                    os1[1] = monitor;
                    os1[0] = (int) c;
                    // Each helper is looked up once under a fixed int key and kept in
                    // ReflectionCache.methodCache, so later calls skip the class lookup and
                    // getMethod.
                    Object cached = ReflectionCache.methodCache.get(-551805195);
                    if (cached == null) {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class clazz = (Class) ReflectionCache.read((packedPositionForChild < 0L
                                ? -1 : packedPositionForChild == 0L ? 0 : 1) + 4,
                                (char) (39134 - TextUtils.indexOf("", "")),
                                233 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        Object[] os2 = new Object[1];
                        decryptBytes(b, b1, (byte) b1, os2);
                        // The method name comes from decryptBytes; the signature is (int, Object,
                        // Object) and the method is invoked statically.
                        cached = clazz.getMethod((String) os2[0], int.class, Object.class, Object.class);
                        ReflectionCache.methodCache.put(-551805195, cached);
                    }
                    longValue = (Long) ((Method) cached).invoke(null, os1);
                } catch (Throwable e) {
                    // Method.invoke wraps helper exceptions in InvocationTargetException, so the
                    // cause is unwrapped and rethrown; a failure without a cause is rethrown as it
                    // is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // index was captured before the helper calls, so a helper that changes
                // monitor.write cannot shift the slot that receives this value.
                ls[index] = longValue ^ (xorKey ^ 0xf5bf9adbd83219c1L);
                try {
                    Object[] os1 = new Object[2];
                    os1[1] = monitor;
                    os1[0] = monitor;
                    // The second helper takes monitor twice and its result is ignored, so it acts
                    // only through monitor.
                    Object cached = ReflectionCache.methodCache.get(1149731116);
                    if (cached == null) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        cached = ((Class) ReflectionCache.read(42
                                - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                TextUtils.indexOf("", '0', 0, 0) + 1708)).getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(1149731116, cached);
                    }
                    ((Method) cached).invoke(null, os1);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int next2 = writeCounter + 7;
                readCounter = next2 % 128;
                int parity2 = next2 % 2;
            }
            // Second pass narrows each long to a char, keeping its low 16 bits; it again depends
            // on the helper to advance monitor.write.
            char[] cs1 = new char[length];
            monitor.write = 0;
            while (monitor.write < cs.length) {
                cs1[monitor.write] = (char) (int) ls[monitor.write];
                try {
                    Object[] os1 = new Object[2];
                    os1[1] = monitor;
                    os1[0] = monitor;
                    Object cached = ReflectionCache.methodCache.get(1149731116);
                    if (cached == null) {
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        cached = ((Class) ReflectionCache.read((elapsedRealtimeNanos < 0L ? -1
                                : elapsedRealtimeNanos == 0L ? 0 : 1) + 40,
                                (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1707))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(1149731116, cached);
                    }
                    ((Method) cached).invoke(null, os1);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // os[0] is the only way the caller receives the decoded string.
            os[0] = new String(cs1);
        } catch (Throwable undeclared) {
            // rethrow lets checked throwables leave this method without a throws clause.
            throw rethrow(undeclared);
        }
    }

    // Builds a string from the encoded bytes and stores it in output[0].
    private static void decryptBytes(short start, byte size, int seed, Object[] output) {
        byte[] source = EMPTY_BYTES;
        // Output length is 1 - 2 * size, so size must be zero or negative for the array to be
        // created.
        int length = 1 - size * 2;
        int index = start * 4 + 4;
        // The running value starts from the seed, and each later byte subtracts the next source
        // byte from it.
        int value = seed * 3 + 111;
        byte[] result = new byte[length];
        int last = length - 1;
        int pos;
        if (source == null) {
            pos = 0;
            value = index + -last;
            index++;
        } else {
            pos = 0;
        }
        while (true) {
            result[pos] = (byte) value;
            if (pos == last) {
                // String(byte[], int) gives each char the byte as its low eight bits and the
                // second argument, 0, as its high eight bits.
                output[0] = new String(result, 0);
                return;
            }
            pos++;
            value += -source[index];
            index++;
        }
    }

    /**
     * Casting to the inferred type parameter lets any Throwable, checked ones included, be thrown
     * unchecked. No RuntimeException is ever returned; callers write throw rethrow(...) so the
     * statement still reads as a throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Calls the parent hashCode, bypassing this class's override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
