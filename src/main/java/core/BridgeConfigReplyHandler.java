/*
 * Handles the reply to a remote request for a bridge configuration. The constructor fixes a tag
 * and a search query. notifyBuilder turns a response's bridge entries into BridgeItem objects and
 * notifyPair handles a failed request; both end in dispatchResult, which posts a ConfigResultEvent
 * on the default EventBus. The tag text is produced at runtime by decodeString, which transforms
 * character pairs through 16 rounds using helper methods it looks up by reflection and caches in
 * ReflectionCache.methodCache. decodeName builds those method names from encodedBytes. All
 * instances share the static counters.
 */
package core;

import o.AppxVersionStore;
import o.RemoteReplyHandler;

import app.BaseResponse;

import app.EventCatalog;

import org.greenrobot.eventbus.EventBus;

import android.content.Context;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.calmetra.configurationmanager.entities.ConfigActionSet;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import o.CipherState;
import o.ReflectionCache;

public final class BridgeConfigReplyHandler extends RemoteReplyHandler {

    public static final int keySeed = 94;

    private static int counterA = 0;

    private static int counterB = 1;

    /**
     * queueFlag and ratingFlag update each other, and each new value is reduced modulo 128, so
     * both stay between 0 and 127.
     */
    private static int queueFlag = 0;
    private static int ratingFlag = 1;
    /**
     * Character constants mixed into each decodeString round: the token keys go into the mix
     * terms, while resultKey and metaKey are passed to the reflected round helper.
     */
    private static char tokenKeyA = 7297;
    private static char tokenKeyB = 9453;

    private static char metaKey = 39259;
    private static char resultKey = 42897;

    /**
     * Holds the byte deltas that decodeName reads; the name keys used by decodeString are also
     * derived from element 2.
     */
    public static final byte[] encodedBytes = {};
    /**
     * Holds either the ua given to the constructor or the client id, and is attached to every
     * result this handler posts.
     */
    private final String searchQuery;

    public BridgeConfigReplyHandler(EventCatalog.Type caller,
                              String keyword,
                              String packageName,
                              ConfigActionSet configActionSet,
                              Context context,
                              String ua) {
        super(caller, keyword, packageName, configActionSet, context);

        // A non-null ua is appended to the decoded prefix to form the tag and becomes the search
        // query; otherwise the tag is the decoded text alone and the query comes from
        // ClientIdProvider.
        if (ua != null) {
            StringBuilder sb = new StringBuilder();
            Object[] value = new Object[1];
            decodeString(
                    35 + View.resolveSizeAndState(0, 0, 0),
                    new char[]{},
                    value);
            // intern() returns the canonical instance of the decoded prefix, so repeated
            // constructions share one string object.
            sb.append(((String) value[0]).intern()).append(ua);
            tag = sb.toString();
            searchQuery = ua;

            int step = queueFlag + 85;
            ratingFlag = step % 128;
        } else {
            Object[] value = new Object[1];
            decodeString(
                    34 - TextUtils.getTrimmedLength(""),
                    new char[]{},
                    value);
            tag = ((String) value[0]).intern();
            searchQuery = ClientIdProvider.get();

            int step = ratingFlag + 45;
            queueFlag = step % 128;

            if (step % 2 != 0) {
                // Throws a NullPointerException on this path.
                int length = ((Object[]) null).length;
            }
        }
    }

    @Override
    protected final void notifyBuilder(BaseResponse response) {
        int step = queueFlag + 105;
        ratingFlag = step % 128;

        // The cast throws ClassCastException for any non-null response that is not an
        // AppxVersionStore; a null response passes through as null.
        AppxVersionStore store = (AppxVersionStore) response;
        ExpandableListView.getPackedPositionGroup(0L);
        AppLogger.INSTANCE.log(String.valueOf(store));

        // Stays null when the config or its entry list is missing, so dispatchResult then receives
        // null rather than an empty list.
        List<BridgeItem> baseResources = null;
        if (store != null && store.payload() != null) {
            BridgeConfig config = store.payload().getBridgeConfig();
            if (config != null) {
                int configStep = queueFlag + 99;
                ratingFlag = configStep % 128;
                List<BridgeEntry> entries = config.getEntries();
                if (entries != null) {
                    baseResources = new ArrayList<>();
                    // Each entry is copied into a new BridgeItem in order, so an entry list of 3
                    // yields a list of 3 items.
                    for (BridgeEntry entry : entries) {
                        BridgeItem item = new BridgeItem();
                        item.fillFrom(entry);
                        baseResources.add(item);
                    }
                }
            }
            // Success is reported even when no items were built.
            dispatchResult(true, baseResources, searchQuery);
            return;
        }

        // A null response or payload still counts as success, with no items.
        dispatchResult(true, null, searchQuery);
    }

    @Override
    protected final void notifyPair(String errorCode, String errorMessage) {
        int step = queueFlag + 85;
        ratingFlag = step % 128;

        if (step % 2 != 0) {
            View.MeasureSpec.makeMeasureSpec(0, 0);
            // Reports failure with no items; errorCode and errorMessage are not passed on to the
            // event here.
            dispatchResult(false, null, searchQuery);
        } else {
            Object[] args = new Object[5];
            // Index 5 is out of bounds, so this branch throws ArrayIndexOutOfBoundsException.
            args[5] = errorMessage;
            View.MeasureSpec.makeMeasureSpec(1, 1);
            dispatchResult(true, null, searchQuery);
        }
    }

    /**
     * Posts the result event with a copy of the given items.
     */
    private static void dispatchResult(boolean success, List<BridgeItem> ConfigEntity,
                                       final String ua) {
        final ArrayList<BridgeItem> newConfig;

        int step = ratingFlag + 61;
        queueFlag = step % 128;
        int count;
        if (step % 2 != 0) {
            count = CollectionSizes.sizeOf(ConfigEntity);
            // Division by zero: this path throws ArithmeticException.
            int quotient = 3 / 0;
        } else {
            count = CollectionSizes.sizeOf(ConfigEntity);
        }

        // The list is copied so that later changes by the caller do not reach subscribers; for
        // example, 2 items give a new 2-element ArrayList, while a count of 0 gives a fresh empty
        // list.
        if (count > 0) {
            newConfig = new ArrayList<>(ConfigEntity);
        } else {
            newConfig = new ArrayList<>();
            int emptyStep = queueFlag + 29;
            ratingFlag = emptyStep % 128;
        }

        // isReady always equals success.
        final boolean isReady = true == success;
        // The event is posted on the default EventBus, so delivery follows that bus's subscriber
        // registration and threading rules.
        EventBus.getDefault().post(new ConfigResultEvent(isReady, newConfig, ua));
    }

    /**
     * Deciphers {@code coded} in 16-round blocks and stores the first {@code resultLen} characters in res[0].
     */
    private static void decodeString(int resultLen, char[] coded, Object[] res) {
        // Any failure, including a checked exception from a reflected call, reaches rethrow at the
        // end and escapes without a throws clause.
        try {
            CipherState obj = new CipherState();

            // The output has the input's length, and each pair is written back at obj.index and
            // obj.index + 1, so coded must have an even length.
            char[] sampleOut = new char[coded.length];
            obj.index = 0;

            char[] sample = new char[2];
            int startStep = counterB + 81;
            counterA = startStep % 128;

            // The loop body never changes obj.index directly; the reflected call at the end of
            // each pair receives obj and must advance it for the loop to finish.
            while (obj.index < coded.length) {
                sample[0] = coded[obj.index];
                sample[1] = coded[obj.index + 1];

                // The round sum starts at 58224 and drops by 40503 after every round, going
                // negative in the third round: 58224, 17721, -22782, and so on.
                int sum = 58224;

                for (int i = 0; i < 16; i = i + 1) {
                    char tempChar = sample[1];
                    // Because + binds tighter than ^, this is (sample[0] + sum) XOR ((sample[0] <<
                    // 4) + key), where the key is the low 16 bits of tokenKeyA XOR the long
                    // constant.
                    int mixFirst = sample[0] + sum ^ (sample[0] << 4) + (char) (int) (tokenKeyA ^ 0xb3fcee75591c3e98L);
                    int shiftFirst = sample[0] >>> 5;
                    char keyFirst = resultKey;
                    char firstResult;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) keyFirst;
                        args[2] = shiftFirst;
                        args[1] = mixFirst;
                        args[0] = (int) tempChar;
                        // The round helper is looked up only once and then cached under this key;
                        // both halves of each round read the same cache entry.
                        Object method = ReflectionCache.methodCache.get(-526705692);
                        if (method == null) {
                            Class<?> type = (Class<?>) ReflectionCache.loadClass(
                                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 3,
                                    (char) (40747 - TextUtils.lastIndexOf("", '0', 0)),
                                    (ViewConfiguration.getJumpTapTimeout() >> 16) + 1565);
                            byte nameSeed = (byte) (encodedBytes[2] + 1);
                            byte nameKey = (byte) nameSeed;
                            Object[] name = new Object[1];
                            decodeName(nameSeed, nameKey, (byte) nameKey, name);
                            method = type.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(-526705692, method);
                        }
                        // The helper receives the current sample[1] with the mix, shift and key
                        // values, and its char result replaces sample[1].
                        firstResult = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable var29) {
                        // Reflection wraps a helper's exception in InvocationTargetException; its
                        // cause is rethrown so callers see the original exception, and other
                        // throwables propagate unchanged.
                        Throwable throwable = var29.getCause();
                        if (throwable != null) {
                            throw throwable;
                        } else {
                            throw var29;
                        }
                    }
                    // sample[1] is updated before the second half runs, so that half mixes the new
                    // value into sample[0].
                    sample[1] = firstResult;

                    char otherChar = sample[0];
                    int mixSecond = sample[1] + sum ^ (sample[1] << 4) + (char) (int) (tokenKeyB ^ 0xb3fcee75591c3e98L);
                    int shiftSecond = sample[1] >>> 5;
                    char keySecond = metaKey;
                    char secondResult;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) keySecond;
                        args[2] = shiftSecond;
                        args[1] = mixSecond;
                        args[0] = (int) otherChar;
                        Object method = ReflectionCache.methodCache.get(-526705692);
                        if (method == null) {
                            int typeKey = (ViewConfiguration.getTouchSlop() >> 8) + 3;
                            float minVolume = AudioTrack.getMinVolume();
                            Class<?> type = (Class<?>) ReflectionCache.loadClass(typeKey,
                                    (char) (40748 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                                    1565 - View.MeasureSpec.makeMeasureSpec(0, 0));
                            byte nameSeed = (byte) (encodedBytes[2] + 1);
                            byte nameKey = (byte) nameSeed;
                            Object[] name = new Object[1];
                            decodeName(nameSeed, nameKey, (byte) nameKey, name);
                            method = type.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(-526705692, method);
                        }
                        secondResult = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable var29) {
                        Throwable throwable = var29.getCause();
                        if (throwable != null) {
                            throw throwable;
                        } else {
                            throw var29;
                        }
                    }
                    sample[0] = secondResult;
                    sum -= 40503;

                    int roundStep = counterA + 75;
                    counterB = roundStep % 128;
                }
                // After 16 rounds the transformed pair is stored back at its original positions.
                sampleOut[obj.index] = sample[0];
                sampleOut[obj.index + 1] = sample[1];

                try {
                    Object[] args = new Object[2];
                    args[1] = obj;
                    args[0] = obj;
                    // A second reflected helper, cached under its own key, receives obj as both
                    // arguments once per pair.
                    Object method = ReflectionCache.methodCache.get(-935861298);
                    if (method == null) {
                        Class<?> type = (Class<?>) ReflectionCache.loadClass(
                                (ViewConfiguration.getEdgeSlop() >> 16) + 22,
                                (char) ExpandableListView.getPackedPositionGroup(0L),
                                1602 - TextUtils.lastIndexOf("", '0'));
                        byte nameSeed = (byte) (encodedBytes[2] + 1);
                        byte nameKey = (byte) -encodedBytes[2];
                        Object[] name = new Object[1];
                        decodeName(nameSeed, nameKey, (byte) (nameKey - 1), name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-935861298, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable var29) {
                    Throwable throwable = var29.getCause();
                    if (throwable != null) {
                        throw throwable;
                    } else {
                        throw var29;
                    }
                }
            }
            // Only the first resultLen characters form the result, so resultLen must not exceed
            // coded.length.
            res[0] = new String(sampleOut, 0, resultLen);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a string from {@link #encodedBytes} and stores it in out[0].
     */
    private static void decodeName(short lengthKey, short valueKey, byte offsetKey, Object[] out) {
        // The keys are linear: the value starts at 115 - valueKey, reading starts at index 4 -
        // 2*offsetKey, and the length is 1 - 3*lengthKey. lengthKey must therefore be zero or
        // negative; for example, -2 gives 7 bytes.
        int value = 115 - valueKey;
        int offset = 4 - offsetKey * 2;
        int length = 1 - lengthKey * 3;
        byte[] source = encodedBytes;
        byte[] result = new byte[length];
        int position;
        if (source == null) {
            offset++;
            position = 0;
            value = -length + value;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            // The first byte is the starting value; each later byte is the previous value minus
            // the next source byte, truncated to 8 bits.
            result[position] = (byte) value;
            // The loop stops after length bytes, so with length 1 encodedBytes is never read.
            if (next == length) {
                // The String constructor form with hibyte 0 maps each byte to a char from 0 to
                // 255, with no charset involved.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = source[offset];
            offset++;
            position = next;
            value = -delta + value;
        }
    }

    /**
     * The generic cast lets a checked Throwable be thrown without a throws clause, and the
     * RuntimeException return type lets callers write throw rethrow(...) so the compiler treats
     * the branch as ending.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
