/*
 * Handles a tap on the favorite entry of the more-menu. It reads the item's favorite status to
 * choose an "add" or "remove" operation, records a "Favorite" menu-click event through MonitorUtil
 * with that operation and a fixed "from" value, and then passes the tap to the item's listener
 * when one is set. The first key of the event map is not written literally: decodeString rebuilds
 * it from key arrays and a shared character table. To do so it uses transform methods that it
 * finds by reflection, caches in ReflectionCache.methodCache and names through decodeMethodName.
 * Each click and each decode rewrites the static counters, so every instance of this listener
 * shares that state.
 */
package com.alibaba.griver.ui.popmenu;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.alibaba.griver.api.common.menu.GRVBaseAppFavoriteMenuItem;
import com.alibaba.griver.api.common.menu.GRVMPMoreMenuItem;
import com.alibaba.griver.base.common.utils.MapBuilder;
import com.alibaba.griver.base.common.utils.MonitorUtil;

import java.lang.reflect.Method;

import o.DecodeState;
import o.ReflectionCache;

class TinyBlurMenu$2$1$1 implements View.OnClickListener
{
    /**
     * Source bytes for decodeMethodName; after the first character, each later character adds one
     * of these bytes to the previous value.
     */
    public static final byte[] NAME_BYTES = {};
    public static final int NAME_SEED;
    /**
     * Each of these four counters is rewritten as (another counter + constant) % 128, so they stay
     * within 0..127 and are only read for odd or even checks.
     */
    private static int decodeSeed;
    private static int decodeParity;
    private static int clickParity;
    private static int clickCounter;
    /**
     * Selects the byteKeys branch of decodeString; it is checked before useCharKeys, so it wins
     * when both are set.
     */
    private static boolean useByteKeys;
    /**
     * Passed through a reflectively found int-to-int method; the returned value is subtracted from
     * every table character that decodeString looks up.
     */
    private static int decodeKey;
    private static boolean useCharKeys;
    /**
     * decodeString first maps this table character by character, then indexes the mapped copy with
     * each key shifted by offset.
     */
    private static char[] alphabet;
    /**
     * Captured enclosing listener; its this$1.val$h5Page supplies the page handed to the item
     * listener.
     */
    final TinyBlurMenu$2$1 this$2;
    final GRVMPMoreMenuItem val$grvmpMoreMenuItem;

    static {
        NAME_SEED = 221;
        decodeSeed = 0;
        decodeParity = 1;
        clickParity = 0;
        clickCounter = 1;
        useByteKeys = true;
        decodeKey = 1750094295;
        useCharKeys = true;
        alphabet = new char[]{};
    }

    /**
     * Stores the enclosing listener and the item whose tap this handles; neither is checked for
     * null here.
     */
    TinyBlurMenu$2$1$1(TinyBlurMenu$2$1 outer, GRVMPMoreMenuItem item) {
        this$2 = outer;
        val$grvmpMoreMenuItem = item;
    }

    /**
     * The tracking event is built and sent before the listener runs, so a listener that throws
     * still leaves the click recorded.
     */
    @Override
    public void onClick(View view) {
        MapBuilder.Builder builder = new MapBuilder.Builder();
        String operation;
        // A status of 1 yields 0, which is not 1, so the item counts as already favorited and the
        // operation is "remove"; any other status, for example 0, yields 1 and gives "add".
        if ((((GRVBaseAppFavoriteMenuItem) val$grvmpMoreMenuItem).getAppFavoriteStatus() == 1 ? 0 : 1) != 1) {
            // Advances clickParity from clickCounter, wrapping the result into 0..127.
            int counter = clickCounter + 57;
            clickParity = counter % 128;
            int parity = counter % 2;
            operation = "remove";
        } else {
            operation = "add";
        }
        byte[] keyIndices = {};
        // offset is 127 minus the upper sixteen bits of the maximum fling velocity; decodeString
        // adds it to or subtracts it from every key index.
        int offset = 127 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        Object[] result = new Object[1];
        // decodeString writes its output into result[0] rather than returning it.
        decodeString(null, keyIndices, offset, null, result);
        // The decoded string is interned and used as the map key whose value is the chosen
        // operation.
        MonitorUtil.trackMenuClick("Favorite",
                builder.map(((String) result[0]).intern(), operation).map("from", "IAPMenuIdTitleBarCollect").build());
        // The ternary yields 38 only when a listener exists, so the tap reaches a listener only if
        // one is set; otherwise it is just tracked.
        if ((val$grvmpMoreMenuItem.listener != null ? 38 : 64) != 64) {
            // clickCounter becomes (clickParity + 71) % 128, and the parity of that sum picks one
            // of two branches that both call onItemClick with the same page and identifier.
            int counter = clickParity + 71;
            clickCounter = counter % 128;
            if ((counter % 2 == 0 ? 0 : 1) != 1) {
                val$grvmpMoreMenuItem.listener.onItemClick(this$2.this$1.val$h5Page, val$grvmpMoreMenuItem.identifier);
                try {
                    int unused = 87 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                val$grvmpMoreMenuItem.listener.onItemClick(this$2.this$1.val$h5Page, val$grvmpMoreMenuItem.identifier);
            }
        }
    }

    // Decodes an obfuscated string from one of the key arrays into result[0].
    private static void decodeString(int[] intKeys, byte[] byteKeys, int offset, char[] charKeys,
            Object[] result) {
        // Every throwable raised inside, including causes unwrapped from reflective calls, goes
        // out through sneakyThrow, so callers see the original exception without any checked
        // declaration.
        try {
            DecodeState state = new DecodeState();
            char[] table = alphabet;
            Exception failure;
            // With a null table the mapping step is skipped, and the index lookups below use table
            // as it is.
            if (table != null) {
                int length = table.length;
                // Each table character goes through a reflectively resolved static char transform
                // into a new array, which then replaces table; alphabet itself keeps its contents.
                char[] transformed = new char[length];
                int seed;
                try {
                    seed = decodeSeed;
                } catch (Exception e) {
                    failure = e;
                    throw failure;
                }
                // Advances decodeParity from decodeSeed, wrapping the result into 0..127.
                int counter = seed + 73;
                decodeParity = counter % 128;
                int parity = counter % 2;
                int index = 0;
                while (true) {
                    if ((index < length ? 1 : 0) != 1) {
                        table = transformed;
                        break;
                    }
                    char original = table[index];
                    char charValue;
                    try {
                        Object[] args = {(int) original};
                        // Transform methods are resolved reflectively and cached by id
                        Object method = ReflectionCache.methodCache.get(898008510);
                        // On a cache miss the declaring class is loaded through
                        // ReflectionCache.loadClass with three arguments computed from platform
                        // calls, and the method found is stored under the same id so later decodes
                        // skip the lookup.
                        if (method == null) {
                            int classIndex = 20 - KeyEvent.getDeadChar(0, 0);
                            char classKey = (char) KeyEvent.normalizeMetaState(0);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            method = ((Class) ReflectionCache.loadClass(classIndex, classKey,
                                    1688 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)))
                                    .getMethod("", int.class);
                            ReflectionCache.methodCache.put(898008510, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        // An InvocationTargetException wraps whatever the invoked method threw, so
                        // its cause is rethrown to surface the real error; failures without a
                        // cause, such as a missing method, are rethrown unchanged.
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    transformed[index] = charValue;
                    index++;
                }
            }
            // The key goes through a second cached method, stored under -13824172, whose name
            // comes from decodeMethodName; keyValue is the int it returns.
            int key = decodeKey;
            int keyValue;
            try {
                Object[] args = {key};
                Object method = ReflectionCache.methodCache.get(-13824172);
                if (method == null) {
                    Class type = (Class) ReflectionCache.loadClass((ViewConfiguration.getDoubleTapTimeout()
                            >> 16) + 3, (char) (MotionEvent.axisFromString("") + 53772), Color.red(0) + 1562);
                    byte zero = (byte) 0;
                    byte nameIndex = (byte) zero;
                    Object[] name = new Object[1];
                    decodeMethodName(zero, nameIndex, (byte) nameIndex, name);
                    method = type.getMethod((String) name[0], int.class);
                    ReflectionCache.methodCache.put(-13824172, method);
                }
                keyValue = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            // Byte keys are read from the end: output position i uses byteKeys[length - 1 - i] +
            // offset, so the decoded characters come out in reverse key order, each reduced by
            // keyValue.
            if (useByteKeys) {
                state.length = byteKeys.length;
                char[] decoded = new char[state.length];
                state.index = 0;
                while (state.index < state.length) {
                    int counter = decodeParity + 47;
                    decodeSeed = counter % 128;
                    // The odd or even value of decodeParity + 47 chooses which of the two loop
                    // bodies runs on each step, and decodeSeed is updated as a side effect.
                    if ((counter % 2 != 0 ? 52 : 0) != 52) {
                        decoded[state.index] = (char) (table[byteKeys[state.length - 1 - state.index] + offset] - keyValue);
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            // Both arguments are the same DecodeState. The code in this body never
                            // changes state.index itself, and the loop ends only once state.index
                            // reaches state.length.
                            Object method = ReflectionCache.methodCache.get(15937872);
                            if (method == null) {
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                int classIndex = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 2;
                                char classKey = (char) (44459 - (ViewConfiguration.getLongPressTimeout() >> 16));
                                float maxVolume = AudioTrack.getMaxVolume();
                                Class type = (Class) ReflectionCache.loadClass(classIndex, classKey,
                                        1270 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                                byte zero = (byte) 0;
                                byte nameIndex = (byte) (zero + 1);
                                Object[] name = new Object[1];
                                decodeMethodName(zero, nameIndex, (byte) (nameIndex - 1), name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(15937872,
                                        method);
                            }
                            ((Method) method).invoke(null, args);
                            // Returns to the loop test, so the second body is skipped on this
                            // step.
                            continue;
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                    }
                    decoded[state.index] = (char) (table[byteKeys[state.length / 0 << state.index] * offset] / keyValue);
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methodCache.get(15937872);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(3
                                    - Drawable.resolveOpacity(0, 0), (char) (TextUtils.getOffsetAfter("", 0) + 44459),
                                    1268 - ImageFormat.getBitsPerPixel(0));
                            byte zero = (byte) 0;
                            byte nameIndex = (byte) (zero + 1);
                            Object[] name = new Object[1];
                            decodeMethodName(zero, nameIndex, (byte) (nameIndex - 1), name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(15937872, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                }
                result[0] = new String(decoded);
                return;
            }
            // Reached only when useByteKeys is false.
            boolean charKeysEnabled;
            try {
                charKeysEnabled = TinyBlurMenu$2$1$1.useCharKeys;
            } catch (Exception e) {
                failure = e;
                throw failure;
            }
            if (charKeysEnabled) {
                int counter = decodeSeed + 37;
                decodeParity = counter % 128;
                char[] decoded;
                // If decodeSeed + 37 is even, decoding starts at index 1 and decoded[0] stays the
                // zero char; if it is odd, for example 37 when decodeSeed is 0, decoding starts at
                // index 0.
                if (counter % 2 == 0) {
                    state.length = charKeys.length;
                    decoded = new char[state.length];
                    state.index = 1;
                } else {
                    state.length = charKeys.length;
                    decoded = new char[state.length];
                    state.index = 0;
                }
                while (state.index < state.length) {
                    // Uses the same reversed lookup as the byte branch, except that offset is
                    // subtracted from the key instead of added.
                    decoded[state.index] = (char) (table[charKeys[state.length - 1 - state.index] - offset] - keyValue);
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methodCache.get(15937872);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(KeyEvent.getDeadChar(0, 0)
                                    + 3, (char) ((KeyEvent.getMaxKeyCode() >> 16) + 44459),
                                    1268 - ImageFormat.getBitsPerPixel(0));
                            byte zero = (byte) 0;
                            byte nameIndex = (byte) (zero + 1);
                            Object[] name = new Object[1];
                            decodeMethodName(zero, nameIndex, (byte) (nameIndex - 1), name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(15937872, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                }
                result[0] = new String(decoded);
                return;
            }
            // Fallback used when both flags are false: int keys with the same reversed lookup
            // minus offset. Here the loop advances state.index itself, so no reflective step call
            // is made.
            int length = intKeys.length;
            char[] decoded;
            try {
                state.length = length;
                decoded = new char[state.length];
                state.index = 0;
            } catch (Exception e) {
                throw e;
            }
            int counter = decodeSeed + 93;
            decodeParity = counter % 128;
            int parity = counter % 2;
            // The ternary yields 1 while index is below length; 47 ends the loop.
            while ((state.index < state.length ? 1 : 47) == 1) {
                decoded[state.index] = (char) (table[intKeys[state.length - 1 - state.index] - offset] - keyValue);
                state.index++;
            }
            result[0] = new String(decoded);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Builds a reflective method name from NAME_BYTES into result[0].
    private static void decodeMethodName(int lengthArg, int valueArg, int positionArg, Object[] result) {
        // Builds 1 - 3*lengthArg bytes. The first byte is valueArg*8 + 65, and each later byte
        // adds NAME_BYTES[position] to the previous byte. position starts at 3 - 3*positionArg and
        // rises by one before each read, so the first byte read is at 4 - 3*positionArg.
        byte[] data = NAME_BYTES;
        int value = valueArg * 8 + 65;
        int length = 1 - lengthArg * 3;
        int position = 3 - positionArg * 3;
        byte[] bytes = new byte[length];
        int written;
        if (data == null) {
            value += position;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            int next = written + 1;
            bytes[written] = (byte) value;
            position++;
            if (next == length) {
                // String(byte[], int) uses 0 as the high byte of every char, so each byte maps to
                // exactly one char in the range 0..255.
                result[0] = new String(bytes, 0);
                return;
            }
            value = data[position] + value;
            written = next;
        }
    }

    /**
     * Throws any throwable as if unchecked: T is inferred as RuntimeException at the call site,
     * and erasure makes the cast a no-op, so checked exceptions pass without a throws clause. The
     * RuntimeException return type lets callers write throw sneakyThrow(t).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
