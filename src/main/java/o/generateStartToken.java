/*
 * Forwards replies to the default EventBus as notNeedCheckSdkVersion events. notifyBuilder sends
 * the data from the response's pool, and notifyPair sends its first string, each with the other
 * argument null. The constructor passes every argument to RemoteReplyHandler, then sets the
 * inherited tag from decode. decode rebuilds a string character by character through two helper
 * methods that it finds by reflection and keeps in ReflectionCache. decodeName builds one of those
 * method names from nameBytes. Static counters are stepped modulo 128 on each call, and their
 * parity picks between alternative branches.
 */
package o;

import app.BaseResponse;

import app.EventCatalog;
import org.greenrobot.eventbus.EventBus;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.calmetra.configurationmanager.entities.ConfigActionSet;

import java.lang.reflect.Method;

public final class generateStartToken extends RemoteReplyHandler {
    public generateStartToken(EventCatalog.Type read, String str, String str2, ConfigActionSet configActionSet, Context context) {
        super(read, str, str2, configActionSet, context);
        // The key is the process id shifted right by 22 bits, plus 38219.
        int key = (android.os.Process.myPid() >> 22) + 38219;
        char[] encoded = {};
        Object[] out = new Object[1];
        decode(key, encoded, out);
        // intern makes tag share the canonical String instance for equal contents.
        tag = ((String) out[0]).intern();
    }

    @Override
    protected final void notifyBuilder(BaseResponse builder) {
        RequestMoneyListResult dispatch;
        try {
            // This cast throws ClassCastException unless the response is a RequestMoneyListResult;
            // the catch rethrows it unchanged.
            dispatch = (RequestMoneyListResult) builder;
            String name = tag;
        } catch (Exception e) {
            throw e;
        }
        try {
            TextUtils.indexOf("", '0');
            ResourcePackagePool result = dispatch.getPool();
            // Posts the pool's data with a null second argument, the mirror image of notifyPair,
            // which posts only a string.
            EventBus.getDefault().post(new notNeedCheckSdkVersion(result.getData(), null));
        } catch (Exception e) {
            throw e;
        }
        // With replyCounter at its initial 0, step is 75 and replyToggle becomes 75; the parity
        // value is not used afterwards.
        int step = replyCounter + 75;
        replyToggle = step % 128;
        int parity = step % 2;
    }

    @Override
    protected final void notifyPair(String str, String str2) {
        int i;
        try {
            String name = tag;
            i = 0;
            TypedValue.complexToFloat(0);
        } catch (Exception e) {
            throw e;
        }
        try {
            // Only the first string reaches the event; str2 is not read anywhere in this method.
            EventBus.getDefault().post(new notNeedCheckSdkVersion(null, str));
        } catch (Exception e) {
            throw e;
        }
        // With replyToggle at its initial 1, step is 92, so replyCounter becomes 92 and the parity
        // is even, which skips the branch below.
        int step = replyToggle + 91;
        replyCounter = step % 128;
        if ((step % 2 != 0 ? 1 : i) != 0) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Mixed into every value decode produces, by XOR in one branch and as part of the divisor in
     * the other.
     */
    private static long decodeKey = 5694103070666553053L;
    /**
     * replyToggle and replyCounter step each other in the two notify methods and stay in 0..127.
     */
    private static int replyToggle = 1;
    /**
     * Source bytes that decodeName reads after its first output byte.
     */
    public static final byte[] nameBytes = {};
    private static int replyCounter = 0;
    /**
     * decodeCounter and decodeToggle step each other inside decode; the parity of decodeCounter
     * plus 59 chooses the XOR or the modulus branch for each character.
     */
    private static int decodeCounter = 0;
    public static final int nameSeed = 25;
    private static int decodeToggle = 1;

    // Decodes the given characters with the key and stores the resulting string in out[0].
    private static void decode(int key, char[] encoded, Object[] out) {
        // Both passes share one removeMonitor. Its RemoteActionCompatParcelizer field holds the
        // key, and its write field is the index for each pass, reset to 0 before each one.
        try {
            removeMonitor state = new removeMonitor();
            state.RemoteActionCompatParcelizer = key;
            int length = encoded.length;
            // Holds one long per input character; the first pass fills it and the second narrows
            // each entry to a char.
            long[] values = new long[length];
            state.write = 0;
            while (true) {
                Exception failure;
                // This branch is taken once write reaches the input length; it builds the output
                // and returns, while any other state processes one character further down.
                if ((state.write < encoded.length ? 0 : 1) != 0) {
                    char[] decoded = new char[length];
                    state.write = 0;
                    int step = decodeToggle + 123;
                    decodeCounter = step % 128;
                    int parity = step % 2;
                    while (state.write < encoded.length) {
                        int index;
                        try {
                            index = state.write;
                        } catch (Exception e) {
                            failure = e;
                            throw failure;
                        }
                        try {
                            // The cast to char keeps only the low 16 bits of each long.
                            decoded[index] = (char) (int) values[state.write];
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                // Cached helper method, resolved on first use.
                                Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(1149731116);
                                if (method == null) {
                                    int classIndex = TextUtils.indexOf("", '0', 0, 0) + 42;
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    method = ((Class) ReflectionCache.read(classIndex,
                                            (char) (packedPositionForGroup < 0L ? -1
                                            : packedPositionForGroup == 0L ? 0 : 1), View.MeasureSpec.getMode(0) + 1707))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.PlaybackStateCompat$CustomAction.put(1149731116,
                                            method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                // Method.invoke wraps the helper's own exceptions in
                                // InvocationTargetException; throwing the cause brings back the
                                // original exception, and rethrow at the end lets it pass without
                                // a throws clause.
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } catch (Exception e) {
                            throw e;
                        }
                    }
                    // new String copies the chars, so the decoded array is not shared with the
                    // caller.
                    out[0] = new String(decoded);
                    return;
                }
                int step = decodeCounter + 59;
                decodeToggle = step % 128;
                // An odd step takes this XOR branch and an even step the modulus branch below;
                // decodeToggle is updated either way.
                if ((step % 2 == 0 ? 0 : 1) != 0) {
                    int index = state.write;
                    char c = encoded[state.write];
                    long longValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) c;
                        // The helper takes the character as an int plus the state twice and
                        // returns a boxed Long. Cache key -551805195 is shared with the modulus
                        // branch, so whichever branch resolves it first supplies the method to
                        // both.
                        Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(-551805195);
                        if (method == null) {
                            Class helperClass = (Class) ReflectionCache.read((ViewConfiguration.getKeyRepeatTimeout()
                                    >> 16) + 3, (char) (TextUtils.getTrimmedLength("") + 39134),
                                    (ViewConfiguration.getTouchSlop() >> 8) + 233);
                            byte b = (byte) -1;
                            byte b1 = (byte) (b + 1);
                            Object[] nameOut = new Object[1];
                            // With start -1 and both other arguments 0, decodeName produces a
                            // one-byte name.
                            decodeName(b, b1, (byte) b1, nameOut);
                            method = helperClass.getMethod((String) nameOut[0], int.class, Object.class, Object.class);
                            ReflectionCache.PlaybackStateCompat$CustomAction.put(-551805195, method);
                        }
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // In the XOR branch, the helper's result is XORed with decodeKey, which is
                    // itself combined with a fixed mask.
                    values[index] = longValue ^ (decodeKey ^ 0xf5bf9adbd83219c1L);
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        // This second helper runs after every character, in both passes, under the
                        // same cache key 1149731116. Nothing else in this method changes write
                        // inside the loops, so moving through the input depends on this call.
                        Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(1149731116);
                        if (method == null) {
                            float maxVolume = AudioTrack.getMaxVolume();
                            method = ((Class) ReflectionCache.read(42
                                    - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                    (char) (ViewConfiguration.getPressedStateDuration() >> 16),
                                    (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1707))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.PlaybackStateCompat$CustomAction.put(1149731116, method);
                        }
                        ((Method) method).invoke(null, args);
                        // continue goes back to the outer loop, which tests for the end of input
                        // or takes the next character.
                        continue;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                try {
                    int index = state.write;
                    char c = encoded[state.write];
                    long longValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) c;
                        Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(-551805195);
                        if (method == null) {
                            int classIndex = 2 - (byte) KeyEvent.getModifierMetaStateMask();
                            float complexToFloat = TypedValue.complexToFloat(0);
                            Class helperClass = (Class) ReflectionCache.read(classIndex,
                                    (char) (39134 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)),
                                    (ViewConfiguration.getFadingEdgeLength() >> 16) + 233);
                            byte b = (byte) -1;
                            byte b1 = (byte) (b + 1);
                            Object[] nameOut = new Object[1];
                            decodeName(b, b1, (byte) b1, nameOut);
                            method = helperClass.getMethod((String) nameOut[0], int.class, Object.class, Object.class);
                            ReflectionCache.PlaybackStateCompat$CustomAction.put(-551805195, method);
                        }
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // In the modulus branch the remainder keeps the sign of the helper's result,
                    // because Java's % follows the sign of the dividend.
                    values[index] = longValue % (decodeKey + -738701544849794623L);
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(1149731116);
                        if (method == null) {
                            int classIndex = 41 - Drawable.resolveOpacity(0, 0);
                            float pointLength = PointF.length(0.0F, 0.0F);
                            method = ((Class) ReflectionCache.read(classIndex,
                                    (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                    TextUtils.lastIndexOf("", '0') + 1708)).getMethod("", Object.class, Object.class);
                            ReflectionCache.PlaybackStateCompat$CustomAction.put(1149731116, method);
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
                } catch (Exception e) {
                    failure = e;
                }
                throw failure;
            }
        } catch (Throwable thrown) {
            // rethrow lets checked Throwables from the reflective calls escape even though decode
            // declares none.
            throw rethrow(thrown);
        }
    }

    // Builds a method name from nameBytes and stores it in out[0].
    private static void decodeName(byte start, int offset, byte count, Object[] out) {
        // position is incremented before each read, so the first byte taken from source is at
        // start + 5.
        int position = start + 4;
        byte[] source = nameBytes;
        // The first output byte is offset * 3 + 111. Each later byte is the running value minus
        // the next source byte.
        int value = offset * 3 + 111;
        // Output length is 1 - 2 * count, so callers must pass a count of 0 or less; a count of 0
        // gives one byte, and the loop then ends before reading source.
        int size = 1 - count * 2;
        byte[] result = new byte[size];
        int written;
        if (source == null) {
            written = 0;
            value = position + -value;
        } else {
            written = 0;
        }
        while (true) {
            position++;
            int next = written + 1;
            result[written] = (byte) value;
            if (next == size) {
                // The String(byte[], int) constructor uses 0 as the high byte of each char, so
                // each byte maps to a char in 0..255.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = source[position];
            written = next;
            value += -delta;
        }
    }

    /**
     * The unchecked cast to T makes the compiler treat any Throwable as unchecked. The method
     * never returns normally, and its RuntimeException return type lets callers write throw
     * rethrow(x).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
