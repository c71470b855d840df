/*
 * Acts as a reply handler whose constructor builds its tag string with decodeChars, and whose two
 * callbacks act on a settings store and an event bus. notifyBuilder treats the response as an
 * IEmbedViewManager, reads a stored string under a decoded key, and writes the payload's value
 * under a decoded name only when that read comes back empty; notifyPair posts a
 * DefaultSinglePageAppProxyImpl event on the default EventBus. decodeChars turns a byte array into
 * a String by walking it from the end, indexing a char table with offset, and subtracting a key
 * derived from magicValue. The reflected methods it relies on are cached in
 * ReflectionCache.methods under fixed integer ids, so later calls reuse the stored Method. The
 * static counters queueIndex, ratingIndex, stateA and stateB are shared by every instance and
 * every call, and are stepped modulo 128.
 */
package app;

import o.RemoteReplyHandler;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.calmetra.configurationmanager.entities.ConfigActionSet;

import java.lang.reflect.Method;
import o.ReflectionCache;
import o.DecodeState;
import o.IEmbedViewManager;
import o.SettingsStore;
import o.SettingsStoreProvider;
import org.greenrobot.eventbus.EventBus;

public final class StoredValueReplyHandler extends RemoteReplyHandler {
    /**
     * Selects the first branch of decodeChars; nothing in this class reassigns it, so that branch
     * is the one taken.
     */
    private static boolean forwardPath = true;
    /**
     * Sole argument passed to the reflected method whose Integer result becomes the key subtracted
     * from every decoded char.
     */
    private static int magicValue = 1750093948;
    /**
     * This and the next three counters are only ever assigned a value modulo 128, so they stay
     * within 0 to 127 and are shared across all instances and threads without synchronization.
     */
    private static int queueIndex = 0;
    private static int ratingIndex = 1;
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * Supplies the per-byte increments that decodeName adds after the first output byte.
     */
    public static final byte[] keyBytes4 = new byte[0];
    private static boolean reversePath = true;
    public static final int seed = 101;
    /**
     * Char table that decodeChars copies and maps before using it as the lookup for each input
     * byte.
     */
    private static char[] encodedChars = new char[0];

    /**
     * The tag is fixed at construction, so both callbacks see the same decoded value for the life
     * of the handler.
     */
    public StoredValueReplyHandler(EventCatalog.Type callback, String str, String str2, ConfigActionSet configActionSet, Context context) {
        super(callback, str, str2, configActionSet, context);
        byte[] encoded = {};
        float complexToFloat = TypedValue.complexToFloat(0);
        // complexToFloat(0) gives 0.0, so the sign term is 0 and offset comes out as 127.
        int offset = 127 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        Object[] decoded = new Object[1];
        decodeChars(null, encoded, offset, null, decoded);
        // Interning makes the tag share the canonical instance of any equal string.
        this.tag = ((String) decoded[0]).intern();
    }

    @Override
    protected final void notifyBuilder(BaseResponse response) {
        // For example, queueIndex 0 gives step 47, so ratingIndex becomes 47.
        int step = queueIndex + 47;
        ratingIndex = step % 128;
        // Throws ClassCastException when the response is any other kind of BaseResponse.
        IEmbedViewManager manager = (IEmbedViewManager) response;
        String str = this.tag;
        ViewConfiguration.getScrollDefaultDelay();
        SettingsStore store = SettingsStoreProvider.getStore();
        byte[] encodedKey = {};
        int keyOffset = TextUtils.indexOf("", "") + 127;
        Object[] decodedKey = new Object[1];
        decodeChars(null, encodedKey, keyOffset, null, decodedKey);
        // Reads the current value so that the write below can be skipped when one already exists.
        String storedValue = store.getString(((String) decodedKey[0]).intern());
        IEmbedViewManager.Result result = manager.payload();
        // TextUtils.isEmpty is true for null and for a zero-length string, so an existing
        // non-empty value is never overwritten here.
        if (TextUtils.isEmpty(storedValue)) {
            byte[] encodedName = {};
            int nameOffset = ExpandableListView.getPackedPositionType(0L) + 127;
            Object[] decodedName = new Object[1];
            decodeChars(null, encodedName, nameOffset, null, decodedName);
            store.write(((String) decodedName[0]).intern(), result.getValue());
        }
        // With ratingIndex 47, next is 54, queueIndex becomes 54, and the even result makes the
        // method return here.
        int next = ratingIndex + 7;
        queueIndex = next % 128;
        if (next % 2 == 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    @Override
    protected final void notifyPair(String str, String str2) {
        String str3 = this.tag;
        // The concatenated string is built and then discarded; neither argument influences what is
        // posted.
        new StringBuilder().append(str).append(str2).toString();
        ViewConfiguration.getScrollDefaultDelay();
        // Subscribers registered on the default EventBus for DefaultSinglePageAppProxyImpl receive
        // this new instance.
        EventBus.getDefault().post(new DefaultSinglePageAppProxyImpl());
        int step = ratingIndex + 39;
        queueIndex = step % 128;
    }

    // Decodes an obfuscated string and stores it in objArr[0].
    private static void decodeChars(int[] iArr, byte[] bArr, int offset, char[] cArr, Object[] objArr) {
        // Any Throwable raised inside, checked ones included, is passed to rethrow at the bottom.
        try {
            DecodeState state = new DecodeState();
            // The static array is copied into a new one entry by entry, so the shared encodedChars
            // itself is never modified.
            char[] table = encodedChars;
            int one = 1;
            if (table != null) {
                int length = table.length;
                char[] copy = new char[length];
                int index = 0;
                while (true) {
                    if (index >= length) {
                        table = copy;
                        break;
                    }
                    int step = stateB + 21;
                    stateA = step % 128;
                    // Both branches fetch the same cached method id; they differ only in the
                    // arguments used to resolve it when the cache is empty.
                    if (step % 2 == 0) {
                        char value;
                        try {
                            Object[] args = {(int) table[index]};
                            Object method = ReflectionCache.methods.get(898008510);
                            if (method == null) {
                                method = ((Class) ReflectionCache.read(20 - TextUtils.getOffsetAfter("", 0),
                                        (char) (TextUtils.indexOf("", '0', 0, 0) + 1),
                                        1687 - (ViewConfiguration.getTapTimeout() >> 16))).getMethod("", int.class);
                                ReflectionCache.methods.put(898008510, method);
                            }
                            // Each table char is widened to int, passed through the reflected
                            // method, and its Character result is stored at the same index of the
                            // copy.
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Method.invoke wraps failures in InvocationTargetException;
                            // unwrapping the cause makes the underlying exception propagate
                            // instead of the wrapper.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        copy[index] = value;
                        index++;
                        continue;
                    }
                    char value;
                    try {
                        Object[] args = {(int) table[index]};
                        Object method = ReflectionCache.methods.get(898008510);
                        if (method == null) {
                            int length2 = 20 - (ViewConfiguration.getScrollBarSize() >> 8);
                            char type = (char) (KeyEvent.getMaxKeyCode() >> 16);
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            method = ((Class) ReflectionCache.read(length2, type,
                                    (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1688))
                                    .getMethod("", int.class);
                            ReflectionCache.methods.put(898008510, method);
                        }
                        value = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    copy[index] = value;
                    index *= 1;
                }
            }
            // The key is computed afresh on every decode, while the Method that produces it is
            // resolved only when the cache has no entry for its id.
            int seedValue = magicValue;
            int key;
            try {
                Object[] args = {seedValue};
                Object method = ReflectionCache.methods.get(-13824172);
                if (method == null) {
                    Class type = (Class) ReflectionCache.read((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 3,
                            (char) (53771 - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                            (android.os.Process.myPid() >> 22) + 1562);
                    byte b = (byte) -1;
                    byte b1 = (byte) (b + 1);
                    Object[] name = new Object[1];
                    // The name of the key method is itself assembled by decodeName rather than
                    // written as a literal.
                    decodeName(b, b1, (byte) (b1 + 1), name);
                    method = type.getMethod((String) name[0], int.class);
                    ReflectionCache.methods.put(-13824172, method);
                }
                key = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (forwardPath) {
                int step = stateB + 19;
                stateA = step % 128;
                // The output is exactly as long as bArr.
                state.length = bArr.length;
                char[] cArr3 = new char[state.length];
                state.index = 0;
                while (state.index < state.length) {
                    // Input is read last-to-first: with three bytes, output position 0 uses
                    // bArr[2] and position 2 uses bArr[0]; each byte plus offset indexes table and
                    // key is subtracted from the char found there.
                    cArr3[state.index] = (char) (table[bArr[state.length - 1 - state.index] + offset] - key);
                    // The loop body never increments state.index itself, so progress to the next
                    // position depends on this reflected call, which receives the same DecodeState
                    // object as both arguments.
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(15937872);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.read(3 - TextUtils.getTrimmedLength(""),
                                    (char) (44459 - (ViewConfiguration.getEdgeSlop() >> 16)),
                                    TextUtils.indexOf("", "", 0) + 1269);
                            byte b = (byte) -1;
                            byte b1 = (byte) (b + 1);
                            Object[] name = new Object[1];
                            decodeName(b, b1, (byte) b1, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methods.put(15937872, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int next = stateA + 21;
                    stateB = next % 128;
                }
                // The String is built only after every position has been filled.
                String str = new String(cArr3);
                int next = stateB + 15;
                stateA = next % 128;
                if (next % 2 == 0 ? one != 0 : false) {
                    objArr[0] = str;
                    return;
                }
                int length = ((Object[]) null).length;
                objArr[0] = str;
                return;
            } else if (reversePath) {
                int step = stateB + 119;
                stateA = step % 128;
                state.length = cArr.length;
                char[] cArr3 = new char[state.length];
                state.index = 0;
                while (true) {
                    if (state.index >= state.length) {
                        objArr[0] = new String(cArr3);
                        return;
                    }
                    int next = stateA + 93;
                    stateB = next % 128;
                    if (next % 2 == 0) {
                        cArr3[state.index] = (char) (table[cArr[(state.length - 0) % state.index] >> offset] + key);
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.methods.get(15937872);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.read(TextUtils.lastIndexOf("", '0', 0) + 4,
                                        (char) (Drawable.resolveOpacity(0, 0) + 44459),
                                        1269 - (ViewConfiguration.getLongPressTimeout() >> 16));
                                byte b = (byte) -1;
                                byte b1 = (byte) (b + 1);
                                Object[] name = new Object[1];
                                decodeName(b, b1, (byte) b1, name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methods.put(15937872, method);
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
                    // Same end-to-start read as the forward path, but offset is subtracted from
                    // the input char before indexing the table.
                    cArr3[state.index] = (char) (table[cArr[state.length - 1 - state.index] - offset] - key);
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(15937872);
                        if (method == null) {
                            int length = 3 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            Class type = (Class) ReflectionCache.read(length,
                                    (char) (44460 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                    1269 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                            byte b = (byte) -1;
                            byte b1 = (byte) (b + 1);
                            Object[] name = new Object[1];
                            decodeName(b, b1, (byte) b1, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methods.put(15937872, method);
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
            } else {
                // Final fallback decoding from an int array; unlike the other paths it advances
                // state.index directly in the loop.
                state.length = iArr.length;
                char[] cArr3 = new char[state.length];
                state.index = 0;
                while (state.index < state.length) {
                    cArr3[state.index] = (char) (table[iArr[state.length - 1 - state.index] - offset] - key);
                    state.index++;
                }
                objArr[0] = new String(cArr3);
            }
        } catch (Throwable thrown) {
            // Lets checked exceptions from reflection leave this method without a throws clause.
            throw rethrow(thrown);
        }
    }

    // Builds a method name from keyBytes4 and stores it in objArr[0].
    private static void decodeName(byte b, short s, int i, Object[] objArr) {
        // position starts four past b, and each later output byte adds keyBytes4 at the next
        // position.
        int position = b + 4;
        byte[] source = keyBytes4;
        // The first output byte is 73 minus eight times i, truncated to a byte when stored.
        int current = 73 - i * 8;
        // The output length is 1 - 2*s; when s is 0 the length is 1, so the loop returns after its
        // first write without reading source.
        int size = 1 - s * 2;
        byte[] out = new byte[size];
        int last = size - 1;
        int index;
        if (source == null) {
            // With no source array, the starting byte is shifted by the current position instead.
            current = position + current;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            out[index] = (byte) current;
            if (index == last) {
                // The hibyte constructor builds each char as zero in the high byte plus the byte's
                // unsigned value, so every byte maps to a char from 0 to 255.
                objArr[0] = new String(out, 0);
                return;
            }
            index++;
            position++;
            current += source[position];
        }
    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because T is erased, this cast performs no runtime check; the throwable propagates
        // unchanged, and the declared RuntimeException return type lets callers write throw
        // rethrow(e) so the compiler sees the path end.
        throw (T) thrown;
    }
}
