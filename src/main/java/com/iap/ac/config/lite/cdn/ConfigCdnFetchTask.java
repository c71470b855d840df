/*
 * Fetches config through the parent task's request flow, but sends every RPC request down the CDN
 * path. It builds requests from a parsed last-response time and reports "config_update" events.
 * Extra event keys and values are produced at runtime by decodeString. decodeString runs each char
 * through two methods that are looked up reflectively, named by decodeName and cached in
 * ReflectionCache.methodCache.
 */
package com.iap.ac.config.lite.cdn;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.iap.ac.config.lite.ConfigCenterContext;
import com.iap.ac.config.lite.common.KVBuilder;
import com.iap.ac.config.lite.facade.request.AmcsConfigRpcRequest;
import com.iap.ac.config.lite.facade.result.AmcsConfigCdnResult;
import com.iap.ac.config.lite.facade.result.AmcsConfigRpcResult;
import com.iap.ac.config.lite.utils.StringUtils;

import java.lang.reflect.Method;

import o.CipherState;
import o.ReflectionCache;

import org.json.JSONObject;

public class ConfigCdnFetchTask extends ConfigFetchTask {
    /**
     * Source bytes for decodeName: each step after the first subtracts the next byte from the
     * running value.
     */
    public static final byte[] NAME_BYTES = {};
    public static final int NAME_SEED;
    /**
     * Used in two ways: XORed with a constant to seed CipherState.prepare, and passed as-is to
     * each per-char decode call.
     */
    private static long cipherKey;

    static {
        NAME_SEED = 68;
        cipherKey = -8791450397438508874L;
    }

    public ConfigCdnFetchTask(ConfigCenterContext configCenterContext) {
        super(configCenterContext);
    }

    @Override
    public String getTaskName() {
        return "ConfigCdnFetchTask";
    }

    @Override
    public AmcsConfigRpcRequest buildRpcRequest(String lastResponseTime, JSONObject parameters) {
        AmcsConfigRpcRequest request = new AmcsConfigRpcRequest();
        try {
            // Long.parseLong throws NumberFormatException for both null and non-numeric text, so
            // either falls back to 0. For example, "1700" gives 1700 and "abc" gives 0.
            request.lastResponseTime = Long.parseLong(lastResponseTime);
        } catch (NumberFormatException e) {
            request.lastResponseTime = 0L;
        }
        request.addParameters(parameters);
        return request;
    }

    @Override
    protected AmcsConfigRpcResult requestRpc(String lastResponseTime, JSONObject parameters) throws Exception {
        // The RPC entry point returns the CDN result, so a caller asking for an RPC fetch gets CDN
        // data.
        return requestCdn(lastResponseTime, parameters);
    }

    @Override
    protected AmcsConfigCdnResult requestCdn(String lastResponseTime, JSONObject parameters) throws Exception {
        return super.requestCdn(lastResponseTime, parameters);
    }

    @Override
    protected void putUpdateEvent(KVBuilder builder) {
        // The empty key is set to TRUE first; the decoded key/value pair is then added to the same
        // builder before the event is built.
        KVBuilder put = builder.put("", Boolean.TRUE);
        Object[] keyOut = new Object[1];
        decodeString(1 - (ViewConfiguration.getTouchSlop() >> 8), new char[]{}, keyOut);
        String key = ((String) keyOut[0]).intern();
        Object[] valueOut = new Object[1];
        decodeString(-ImageFormat.getBitsPerPixel(0), new char[]{}, valueOut);
        reportEvent("config_update", put.put(key, ((String) valueOut[0]).intern()).build());
    }

    @Override
    protected void putUpdateKeys(KVBuilder builder, AmcsConfigRpcResult result) {
        String keys = null;
        JSONObject updateKeys = result.updateKeys;
        // Keys are joined only when updateKeys is non-null and non-empty; otherwise "keys" is put
        // as null. For example, keys a and b give "a,b".
        if (updateKeys != null && updateKeys.length() != 0) {
            keys = StringUtils.join(result.updateKeys.keys(), ',');
        }
        KVBuilder put = builder.put("keys", keys).put("", Boolean.TRUE);
        Object[] keyOut = new Object[1];
        decodeString(1 - (android.os.Process.getThreadPriority(0) + 20 >> 6), new char[]{}, keyOut);
        String key = ((String) keyOut[0]).intern();
        Object[] valueOut = new Object[1];
        decodeString(-(byte) KeyEvent.getModifierMetaStateMask(), new char[]{}, valueOut);
        reportEvent("config_update", put.put(key, ((String) valueOut[0]).intern()).build());
    }

    // Decodes an encoded char sequence into out[0]; the per-char steps are resolved reflectively and cached.
    private static void decodeString(int offset, char[] encoded, Object[] out) {
        try {
            CipherState state = new CipherState();
            // The first four prepared chars act as a key block, and decoding starts at index 4.
            char[] chars = CipherState.prepare(cipherKey ^ 0xf17ac0b275acd111L, encoded, offset);
            state.index = 4;
            while (state.index < chars.length) {
                // offset is the position in the output string, so index 4 maps to output position
                // 0.
                state.offset = state.index - 4;
                int index = state.index;
                // Each char is mixed with one of the four key-block chars, picked by index % 4:
                // index 5 uses chars[1].
                long mixed = chars[state.index] ^ chars[state.index % 4];
                long position = state.offset;
                long key = cipherKey;
                char decoded;
                try {
                    Object[] args = new Object[]{mixed, position, key};
                    // The method is resolved and cached on first use only; later chars and later
                    // calls reuse the cached Method.
                    Object cached = ReflectionCache.methodCache.get(-1162548397);
                    if (cached == null) {
                        int classId = KeyEvent.getDeadChar(0, 0) + 49;
                        char classKey = (char) View.resolveSize(0, 0);
                        float length = PointF.length(0.0F, 0.0F);
                        Class targetClass = (Class) ReflectionCache.loadClass(classId, classKey,
                                1510 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1));
                        byte start = (byte) -1;
                        byte count = (byte) (start + 1);
                        Object[] nameOut = new Object[1];
                        decodeName(start, count, (byte) count, nameOut);
                        // The method is invoked as static (null target) with three long arguments
                        // and must return a Character.
                        cached = targetClass.getMethod((String) nameOut[0], long.class, long.class, long.class);
                        ReflectionCache.methodCache.put(-1162548397, cached);
                    }
                    decoded = (Character) ((Method) cached).invoke(null, args);
                } catch (Throwable e) {
                    // Unwraps the reflective wrapper so the error raised inside the invoked method
                    // propagates instead.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                chars[index] = decoded;
                try {
                    // The loop changes state.index nowhere else, so it relies on this call to
                    // advance it.
                    Object[] args = new Object[]{state, state};
                    Object cached = ReflectionCache.methodCache.get(1319151859);
                    if (cached == null) {
                        Class targetClass = (Class) ReflectionCache.loadClass(3
                                - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                (char) (-16777216 - Color.rgb(0, 0, 0)),
                                (ViewConfiguration.getLongPressTimeout() >> 16) + 1418);
                        byte start = (byte) -1;
                        byte count = (byte) (start + 1);
                        Object[] nameOut = new Object[1];
                        decodeName(start, count, (byte) (count + 1), nameOut);
                        cached = targetClass.getMethod((String) nameOut[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(1319151859, cached);
                    }
                    ((Method) cached).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Drops the four-char key block: a prepared array of length 7 yields a 3-char string.
            out[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable thrown) {
            // Rethrows checked throwables unchanged without declaring them.
            throw sneakyThrow(thrown);
        }
    }

    // Builds a method name from NAME_BYTES into out[0].
    private static void decodeName(byte start, int count, short seed, Object[] out) {
        // count 0, as passed by both callers, gives a one-byte result, so no source bytes are
        // read.
        int length = 1 - count * 4;
        byte[] source = NAME_BYTES;
        int value = 106 - seed * 4;
        // sourceIndex is pre-incremented before each read, so reading starts at start + 5.
        int sourceIndex = start + 4;
        byte[] result = new byte[length];
        int index = -1;
        int last = length - 1;
        // With no source array, the value is shifted by the last index up front instead of per
        // byte.
        if (source == null) {
            index = -1;
            value = -last + value;
        }
        while (true) {
            index++;
            result[index] = (byte) value;
            // Stops right after writing the last slot, so the source is read only length - 1
            // times.
            if (index == last) {
                // A high byte of 0 maps each byte to the char with the same low 8 bits.
                out[0] = new String(result, 0);
                return;
            }
            sourceIndex++;
            value = -source[sourceIndex] + value;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown without wrapping. The
        // return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
