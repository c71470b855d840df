/*
 * Wraps a permission request's callback so that positive, negative and error results are all
 * passed on to the wrapped callback. On a negative result for an authority starting with
 * "NBComponent", it also builds a JSON error payload from the bridge call's params and pushes it
 * to the render as "nbcomponent.camera.error". Some payload keys are produced at run time by
 * decodeString. decodeString walks a char array through two static methods found by reflection and
 * kept in ReflectionCache.methodCache under int ids. Static counters are rewritten modulo 128 by
 * the callbacks and the decode helper, and all instances share them.
 */
package com.alibaba.ariver.permission.service;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.alibaba.ariver.engine.api.EngineUtils;
import com.alibaba.ariver.engine.api.R;
import com.alibaba.ariver.engine.api.bridge.model.NativeCallContext;
import com.alibaba.ariver.kernel.api.security.Permission;
import com.alibaba.ariver.kernel.common.utils.JSONUtils;
import com.alibaba.ariver.kernel.common.utils.LangResourceUtil;
import com.alibaba.ariver.kernel.common.utils.RVLogger;
import com.alibaba.ariver.permission.api.proxy.AuthenticationProxy;
import com.alibaba.fastjson.JSONObject;

import java.lang.reflect.Method;

import o.DecodeCursor;
import o.ReflectionCache;

/**
 * Built with the manager, the callback to delegate to, the requested permission and the native
 * call context. The instance then only reacts to the three callback methods.
 */
class LocalAuthPermissionManager$1 implements AuthenticationProxy.LocalPermissionCallback {
    final LocalAuthPermissionManager manager;
    /**
     * Delegate that receives every result before this class does any extra work.
     */
    final AuthenticationProxy.LocalPermissionCallback permissionCallback;
    final Permission permission;
    /**
     * Source of the action params and the render used for the error push in onNegative.
     */
    final NativeCallContext bridgeContext;
    /**
     * Byte source read by decodeMethodName. With the all-zero arguments used here, that method
     * returns before indexing it.
     */
    public static final byte[] encodedData = {};
    public static final int keyByte;
    /**
     * decodeCounter and decodeCounterBase are rewritten inside decodeString's loops. Each new
     * value depends on the other counter, modulo 128.
     */
    private static int decodeCounter;
    private static int decodeCounterBase;
    /**
     * callCounter and callCounterBase are rewritten by the callback methods in the same way. The
     * parity of an intermediate step picks branches in onNegative and onError.
     */
    private static int callCounter;
    private static int callCounterBase;
    /**
     * Mixed into every value produced by decodeString's reflected step, by XOR or by multiply
     * depending on the branch.
     */
    private static long decodeKey;

    static {
        keyByte = 245;
        decodeCounter = 0;
        decodeCounterBase = 1;
        callCounter = 0;
        callCounterBase = 1;
        decodeKey = -490356754641860031L;
    }

    LocalAuthPermissionManager$1(LocalAuthPermissionManager localAuthPermissionManager, AuthenticationProxy.LocalPermissionCallback localPermissionCallback, Permission permission2, NativeCallContext nativeCallContext) {
        this.manager = localAuthPermissionManager;
        this.permissionCallback = localPermissionCallback;
        this.permission = permission2;
        this.bridgeContext = nativeCallContext;
    }

    @Override
    public void onPositive() {
        // With callCounterBase at its initial 1, this gives 80, so callCounter becomes 80 % 128 =
        // 80.
        int step = callCounterBase + 79;
        callCounter = step % 128;
        this.permissionCallback.onPositive();
        int nextStep = callCounterBase + 45;
        callCounter = nextStep % 128;
    }

    @Override
    public void onNegative(boolean flag) {
        int step = callCounterBase + 33;
        callCounter = step % 128;
        // The wrapped callback is told first. The reporting below runs afterwards and does not
        // change what the delegate sees.
        this.permissionCallback.onNegative(flag);
        Permission permission2 = this.permission;
        // A null permission yields an empty authority, which makes the check below false, so no
        // error is pushed.
        String authority = permission2 != null ? permission2.authority() : "";
        if (!TextUtils.isEmpty(authority) && authority.startsWith("NBComponent")) {
            // Logs the raw action params before any field is read from them.
            StringBuilder sb = new StringBuilder();
            sb.append(" action param is : ");
            sb.append(this.bridgeContext.getParams());
            RVLogger.d("AriverPermission:LocalAuthPermissionManager", sb.toString());
            JSONObject params = this.bridgeContext.getParams();
            JSONObject jSONObject = new JSONObject();
            // decodeString returns its result through a one-element array, so each decoded key
            // needs its own holder.
            Object[] codeKey = new Object[1];
            decodeString(TextUtils.getOffsetBefore("", 0) + 3539, new char[]{}, codeKey);
            // Error code 2001 goes into the payload under the decoded key. The key is interned
            // before use.
            jSONObject.put(((String) codeKey[0]).intern(), Integer.valueOf(2001));
            // The action type is looked up in three places in turn: top-level "actionType", then a
            // field of a nested params object, then a field of "componentData". Each later lookup
            // runs only if the earlier result is empty.
            String string = JSONUtils.getString(params, "actionType");
            if (TextUtils.isEmpty(string)) {
                int branchStep = callCounter + 39;
                callCounterBase = branchStep % 128;
                Object[] nestedKey = new Object[1];
                decodeString(10589 - (ViewConfiguration.getJumpTapTimeout() >> 16), new char[]{}, nestedKey);
                // A missing nested object falls back to null. The following getString is given
                // that null object.
                JSONObject nestedObject = JSONUtils.getJSONObject(params, ((String) nestedKey[0]).intern(), null);
                Object[] nestedTypeKey = new Object[1];
                decodeString((ViewConfiguration.getPressedStateDuration() >> 16) + 18637, new char[]{}, nestedTypeKey);
                string = JSONUtils.getString(nestedObject, ((String) nestedTypeKey[0]).intern());
                if (TextUtils.isEmpty(string)) {
                    // Last fallback source. If it is also missing, the type stays empty and is
                    // still put into the payload.
                    JSONObject componentData = JSONUtils.getJSONObject(params, "componentData", null);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    Object[] componentTypeKey = new Object[1];
                    // The uptime sign term adds -1, 0 or 1 to the key depending on whether
                    // uptimeMillis is negative, zero or positive.
                    decodeString(18638 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), new char[]{}, componentTypeKey);
                    string = JSONUtils.getString(componentData, ((String) componentTypeKey[0]).intern());
                }
            }
            // The element id is read from "elementid" first and from "element" only when that is
            // empty.
            String string2 = JSONUtils.getString(params, "elementid");
            if (TextUtils.isEmpty(string2)) {
                int elementStep = callCounter + 5;
                callCounterBase = elementStep % 128;
                string2 = JSONUtils.getString(params, "element");
            }
            Object[] typeKey = new Object[1];
            decodeString(18637 - Color.alpha(0), new char[]{}, typeKey);
            jSONObject.put(((String) typeKey[0]).intern(), string);
            jSONObject.put("element", string2);
            Object[] messageKey = new Object[1];
            decodeString(31817 - View.getDefaultSize(0, 0), new char[]{}, messageKey);
            // The message field holds the localized "user not grant" resource string.
            jSONObject.put(((String) messageKey[0]).intern(), LangResourceUtil.getString(R.string.ariver_engine_api_user_not_grant));
            // Sends the assembled payload to the render of the call that requested permission. No
            // callback is passed for a reply.
            EngineUtils.sendPushWorkMessage(this.bridgeContext.getRender(), "nbcomponent.camera.error", jSONObject, null);
        }
        int endStep = callCounter + 87;
        callCounterBase = endStep % 128;
        if (endStep % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public void onError(int code, String message) {
        // Both branches pass the code and message unchanged to the wrapped callback.
        int step = callCounter + 83;
        callCounterBase = step % 128;
        if (step % 2 == 0) {
            this.permissionCallback.onError(code, message);
            ((LocalAuthPermissionManager$1) null).superHashCode();
        } else {
            this.permissionCallback.onError(code, message);
        }
    }

    // Decodes an obfuscated string and stores it in out[0].
    private static void decodeString(int key, char[] encoded, Object[] out) {
        try {
            // The cursor carries the key and the current index. It is passed to both reflected
            // methods, which read and update it.
            DecodeCursor cursor = new DecodeCursor();
            cursor.key = key;
            int length = encoded.length;
            // First pass: holds one long per input char, which the second pass narrows to chars.
            long[] values = new long[length];
            cursor.index = 0;
            int step = decodeCounterBase + 73;
            decodeCounter = step % 128;
            // cursor.index is never incremented in this method. Only the reflected two-argument
            // method, which receives the cursor, can advance it and end the loop.
            while (cursor.index < encoded.length) {
                int loopStep = decodeCounter + 53;
                decodeCounterBase = loopStep % 128;
                // The parity of loopStep picks how the reflected value is combined with decodeKey:
                // XOR in this branch, multiply in the one below.
                if (loopStep % 2 != 0) {
                    int position = cursor.index;
                    char c = encoded[cursor.index];
                    long value;
                    try {
                        Object[] args = new Object[3];
                        args[2] = cursor;
                        args[1] = cursor;
                        args[0] = (int) c;
                        // Looked up once by id. On a miss the owning class is loaded and the
                        // method, whose name comes from decodeMethodName, is resolved and cached.
                        // Later characters reuse the cached method.
                        Object method = ReflectionCache.methodCache.get(-551805195);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.loadClass(Color.blue(0) + 3,
                                    (char) (39134 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
                                    View.MeasureSpec.getSize(0) + 233);
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeMethodName(zero, zero, zero, name);
                            method = owner.getMethod((String) name[0], int.class, Object.class, Object.class);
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
                    // Stores the reflected result XORed with decodeKey combined with a fixed mask,
                    // at the position read before the call.
                    values[position] = value ^ (decodeKey ^ 0xf5bf9adbd83219c1L);
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Object method = ReflectionCache.methodCache.get(1149731116);
                        if (method == null) {
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            method = ((Class) ReflectionCache.loadClass((currentThreadTimeMillis < -1L
                                    ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 40,
                                    (char) View.MeasureSpec.makeMeasureSpec(0, 0),
                                    TextUtils.lastIndexOf("", '0', 0) + 1708))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(1149731116, method);
                        }
                        ((Method) method).invoke(null, args);
                        // Skips the multiply path below, so each iteration handles exactly one
                        // character.
                        continue;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                int position = cursor.index;
                char c = encoded[cursor.index];
                long value;
                try {
                    Object[] args = new Object[3];
                    args[2] = cursor;
                    args[1] = cursor;
                    args[0] = (int) c;
                    Object method = ReflectionCache.methodCache.get(-551805195);
                    if (method == null) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Class owner = (Class) ReflectionCache.loadClass(4
                                - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                (char) (39135 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                TextUtils.indexOf("", "", 0, 0) + 233);
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeMethodName(zero, zero, zero, name);
                        method = owner.getMethod((String) name[0], int.class, Object.class, Object.class);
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
                // Multiply branch: the reflected result is scaled by the remainder of decodeKey
                // modulo a fixed constant.
                values[position] = value * (decodeKey % -738701544849794623L);
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    Object method = ReflectionCache.methodCache.get(1149731116);
                    if (method == null) {
                        int classIndex = 41 - (KeyEvent.getMaxKeyCode() >> 16);
                        float minVolume = AudioTrack.getMinVolume();
                        method = ((Class) ReflectionCache.loadClass(classIndex,
                                (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                1707 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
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
            // Second pass: each long is narrowed to a char, keeping only its low 16 bits. The
            // reflected step advances the index here too.
            char[] chars = new char[length];
            cursor.index = 0;
            while (cursor.index < encoded.length) {
                int copyStep = decodeCounter + 65;
                decodeCounterBase = copyStep % 128;
                chars[cursor.index] = (char) (int) values[cursor.index];
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    Object method = ReflectionCache.methodCache.get(1149731116);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(40
                                - (byte) KeyEvent.getModifierMetaStateMask(), (char) KeyEvent.normalizeMetaState(0),
                                1707 - ExpandableListView.getPackedPositionType(0L)))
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
            // An empty input array gives zero passes and a zero-length result.
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            // The checked Throwable is rethrown unchanged and not wrapped, so the caller sees the
            // original exception type.
            throw rethrow(thrown);
        }
    }

    // Decodes the name of the reflected method from encodedData and stores it in out[0].
    private static void decodeMethodName(byte count, int start, byte offset, Object[] out) {
        // Output length is count * 3 + 1. With count 0 it is 1, so the loop stores one byte and
        // returns before it reads data.
        int length = count * 3 + 1;
        int position = 3 - offset * 4;
        int value = 111 - start * 2;
        byte[] data = encodedData;
        byte[] result = new byte[length];
        int index = 0;
        // Only a null source flips the start value. An empty but non-null array leaves it as
        // computed.
        if (data == null) {
            value = length + -value;
        }
        while (true) {
            // The position is advanced before any read, so the first byte read is at offset
            // position + 1.
            position++;
            int next = index + 1;
            result[index] = (byte) value;
            if (next == length) {
                // This constructor uses 0 as the high byte, so each char equals its byte's
                // unsigned value.
                out[0] = new String(result, 0);
                return;
            }
            // Each later output byte is the previous one minus the next source byte.
            value += -data[position];
            index = next;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns Object's identity-based hash code for this instance.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
