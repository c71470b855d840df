/*
 * Handles a mini-program request to open a local document by resolving the given path, checking
 * it, and either starting FileViewerActivity or reporting why it could not. openDocument runs on
 * the UI thread, derives a missing file type from the path, picks an error code, and sends one
 * JSON object back through the bridge callback. Every JSON key it writes comes from decodeString,
 * which reads characters from static tables through methods looked up by reflection and cached in
 * ReflectionCache. buildName supplies the names of those methods. Static counters shared by all
 * calls pick between equivalent branches by parity.
 */
package com.alibaba.griver.file.jsapi;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.alibaba.ariver.app.api.App;
import com.alibaba.ariver.engine.api.bridge.extension.BridgeCallback;
import com.alibaba.ariver.engine.api.bridge.extension.BridgeResponse;
import com.alibaba.ariver.engine.api.bridge.extension.annotation.BindingApiContext;
import com.alibaba.ariver.engine.api.bridge.extension.annotation.BindingCallback;
import com.alibaba.ariver.engine.api.bridge.extension.annotation.BindingNode;
import com.alibaba.ariver.engine.api.bridge.extension.annotation.BindingParam;
import com.alibaba.ariver.engine.api.bridge.model.ApiContext;
import com.alibaba.ariver.kernel.api.annotation.ActionFilter;
import com.alibaba.ariver.kernel.api.annotation.ThreadType;
import com.alibaba.ariver.kernel.api.extension.bridge.SimpleBridgeExtension;
import com.alibaba.ariver.kernel.common.service.executor.ExecutorType;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.griver.base.common.config.GriverInnerConfig;
import com.alibaba.griver.base.common.utils.OfficeFileType;
import com.alibaba.griver.file.R;
import com.alibaba.griver.file.ui.FileViewerActivity;
import com.alibaba.griver.file.utils.FileManager;

import java.io.File;
import java.lang.reflect.Method;

import o.DecodeState4;
import o.ReflectionCache;

/**
 * Bridge extension whose single action is openDocument; its static fields are shared by every
 * instance and every call.
 */
public class OpenDocumentBridgeExtension extends SimpleBridgeExtension {
    /**
     * Source tables for decodeString: the loop reads entries backwards from state.index, using
     * dataBytes when it is non-null and shortData otherwise.
     */
    private static short[] shortData;
    private static final String TAG = "OpenDocumentBridgeExtension";
    public static final byte[] encodedBytes = {};
    public static final int keyByte = 234;
    /**
     * Parity counters: each branch point adds a constant to one counter and stores the sum modulo
     * 128 in its partner, and the even or odd sum picks which of two code paths runs.
     */
    private static int slotA = 0;
    private static int slotB = 1;
    private static int counterA = 0;
    private static int counterB = 1;
    /**
     * Keys passed to the reflected methods or combined with table entries in decodeString; they
     * are read there and never reassigned.
     */
    private static int writeKey = 221318286;
    private static int indexKey = 1403237566;
    private static byte[] dataBytes = {};
    private static int readKey = -67729216;

    /**
     * ActionFilter exposes this method as a bridge action, and the UI thread type lets it start an
     * Activity directly.
     */
    @ActionFilter
    @ThreadType(ExecutorType.UI)
    public void openDocument(@BindingApiContext(required = true) ApiContext apiContext,
                             @BindingNode(App.class) App app,
                             @BindingParam(name = "filePath") String filePath,
                             @BindingParam(name = "fileType") String fileType,
                             @BindingCallback final BridgeCallback callback) {

        // The Activity is the Context for both startActivity and the message strings, so without
        // one the call fails with UNKNOWN_ERROR and no JSON body.
        Context context = apiContext.getActivity();
        if (context == null) {
            // With counterA at 0 the sum is 21, which is odd, so the first branch sends
            // UNKNOWN_ERROR and returns.
            int i = counterA + 21;
            counterB = i % 128;
            if (!(i % 2 == 0)) {
                callback.sendBridgeResponse(BridgeResponse.UNKNOWN_ERROR);
                return;
            }
            callback.sendBridgeResponse(BridgeResponse.UNKNOWN_ERROR);
            Object obj = null;
            obj.equals(obj);
            return;
        }
        boolean isSuccess;
        int errorCode;

        // FileManager maps the caller's path to a local one; an empty result or any "../" segment
        // is rejected below with code 4011.
        String localfilePath = FileManager.getFilePath(filePath);
        check: {
            if (!TextUtils.isEmpty(localfilePath) && !localfilePath.contains("../")) {
                // Derive the type from the path when none was given
                if (TextUtils.isEmpty(fileType)) {
                    // The five arguments to decodeString are computed from platform calls with
                    // fixed inputs; changing any of them changes the decoded separator.
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    int seed = 154696647 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                    int offset = View.getDefaultSize(0, 0) - 1586673688;
                    byte mask = (byte) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                    int lengthKey = TextUtils.getOffsetBefore("", 0) - 39;
                    short shift = (short) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
                    Object[] objArr = new Object[1];
                    decodeString(seed, offset, mask, lengthKey, shift, objArr);
                    // The type is the text after the last separator; a match at index 0 or no
                    // match leaves fileType empty, and the Pdf check later receives that empty
                    // value.
                    int lastIndexOf = localfilePath.lastIndexOf(((String) objArr[0]).intern());
                    if (lastIndexOf > 0) {
                        fileType = localfilePath.substring(lastIndexOf + 1);
                    }
                }
                localfilePath = localfilePath.replace("file://", "");
                File file = new File(localfilePath);
                // A missing file gives a failed result; the parity of counterA + 1 decides the
                // code, so with counterA at 0 the sum is 1, odd, and the code is 4012.
                if (!file.exists()) {
                    int i = counterA + 1;
                    counterB = i % 128;
                    if (i % 2 == 0) {
                        errorCode = 466;
                    } else {
                        errorCode = 4012;
                    }
                    isSuccess = false;
                } else if (GriverInnerConfig.getConfigBoolean("open_document_app_preview", true)
                        || OfficeFileType.Pdf.checkType(fileType)) {
                    // Reached when the "open_document_app_preview" config is true, its default, or
                    // when the type is PDF; the viewer gets the stripped local path and the type
                    // as extras.
                    Intent intent = new Intent();
                    intent.setClass(context, FileViewerActivity.class);
                    intent.putExtra("fileType", fileType);
                    intent.putExtra("filePath", localfilePath);
                    context.startActivity(intent);
                    isSuccess = true;
                    errorCode = 0;
                } else {
                    // Preview is disabled and the type is not PDF; with counterA at 0 the sum is
                    // 75, odd, so a Doc type gives 4013, while an even sum would give 28011.
                    int i = counterA + 75;
                    counterB = i % 128;
                    if (i % 2 == 0) {
                        if (OfficeFileType.Doc.checkType(fileType)) {
                            errorCode = 28011;
                            isSuccess = false;
                            break check;
                        }
                    } else if (OfficeFileType.Doc.checkType(fileType)) {
                        errorCode = 4013;
                        isSuccess = false;
                        break check;
                    }
                    // The Docx, Xls, Xlsx, PPt and PPtx checks here do not change the outcome:
                    // every non-Doc type on this path also ends with code 4013.
                    int i2 = counterB + 33;
                    counterA = i2 % 128;
                    if (!OfficeFileType.Docx.checkType(fileType)
                            && !OfficeFileType.Xls.checkType(fileType)
                            && !OfficeFileType.Xlsx.checkType(fileType)) {
                        int i3 = counterA + 93;
                        counterB = i3 % 128;
                        if (!OfficeFileType.PPt.checkType(fileType)) {
                            OfficeFileType.PPtx.checkType(fileType);
                        }
                    }
                    errorCode = 4013;
                    isSuccess = false;
                }
            } else {
                // An empty or "../" path gives 4011, which the message step maps to the
                // invalid-path string.
                isSuccess = false;
                errorCode = 4011;
            }
        }
        // The response object is always built, so the callback always gets JSON once the Activity
        // is present.
        JSONObject err = new JSONObject();
        if (!isSuccess) {
            // The not-supported message is the default; 4011 switches to invalid path and 4012 to
            // file not found, so 466, 4013 and 28011 all keep the default.
            String msg = context.getString(R.string.griver_file_not_support_type);
            if (errorCode != 4011) {
                if (errorCode == 4012) {
                    msg = context.getString(R.string.griver_file_not_exist);
                }
            } else {
                msg = context.getString(R.string.griver_invalid_file_path);
            }
            // This seed and the other four arguments pick the key under which the numeric error
            // code is stored.
            int codeSeed = 154696703 - TextUtils.indexOf("", "");
            float pointLength = PointF.length(0.0F, 0.0F);
            int codeOffset = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) - 1586673688;
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            byte codeMask = (byte) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1);
            int codeLengthKey = (ViewConfiguration.getScrollBarSize() >> 8) - 35;
            short codeShift = (short) Drawable.resolveOpacity(0, 0);
            Object[] objArr = new Object[1];
            decodeString(codeSeed, codeOffset, codeMask, codeLengthKey, codeShift, objArr);
            // The decoded key is interned before use, so repeated calls reuse one String instance
            // for the key.
            err.put(((String) objArr[0]).intern(), Integer.valueOf(errorCode));
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            // A second decodeString call with its own five arguments yields the key for the
            // message text.
            int messageSeed = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 154696702;
            int messageOffset = TextUtils.indexOf("", "", 0) - 1586673684;
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            byte messageMask = (byte) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
            int messageLengthKey = Drawable.resolveOpacity(0, 0) - 28;
            short messageShift = (short) (-16777216 - Color.rgb(0, 0, 0));
            Object[] objArr2 = new Object[1];
            decodeString(messageSeed, messageOffset, messageMask, messageLengthKey, messageShift, objArr2);
            err.put(((String) objArr2[0]).intern(), msg);
        } else {
            // On success only one key is written, holding Boolean true; no code or message keys
            // are present.
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int seed = 154696717 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
            int offset = -1586673673 - View.MeasureSpec.makeMeasureSpec(0, 0);
            byte mask = (byte) Gravity.getAbsoluteGravity(0, 0);
            int lengthKey = TextUtils.indexOf("", '0') - 32;
            short shift = (short) View.MeasureSpec.getSize(0);
            Object[] objArr = new Object[1];
            decodeString(seed, offset, mask, lengthKey, shift, objArr);
            err.put(((String) objArr[0]).intern(), Boolean.valueOf(isSuccess));
        }
        // Success and failure both go through sendJSONResponse; only the missing-Context case uses
        // sendBridgeResponse.
        callback.sendJSONResponse(err);
    }

    // Decodes an obfuscated string into out[0]
    private static void decodeString(int seed, int offset, byte mask, int lengthKey, short shift, Object[] out) {
        // The result goes into out[0] instead of a return value; out must have at least one slot.
        // Any Throwable, checked or not, leaves through rethrow unchanged.
        try {
            DecodeState4 state = new DecodeState4();
            StringBuilder builder = new StringBuilder();
            // The length comes from a static (int, int) method found by reflection, called with
            // lengthKey and writeKey; a result of -1 marks the length as invalid.
            int writeValue = writeKey;
            int length;
            int invalid;
            try {
                Object[] args = new Object[2];
                args[1] = writeValue;
                args[0] = lengthKey;
                // Methods are cached by integer id in ReflectionCache.methodCache, so the class
                // load and name build only run on a miss; id 2054213153 is shared by all three
                // (int, int) lookups.
                Object method = ReflectionCache.methodCache.get(2054213153);
                if (method == null) {
                    // The class comes from ReflectionCache.loadClass with three computed
                    // arguments, and the method name comes from buildName.
                    Class clazz = (Class) ReflectionCache.loadClass(41
                            - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                            (char) (56658 - View.MeasureSpec.getMode(0)),
                            1371 - ExpandableListView.getPackedPositionGroup(0L));
                    byte first = (byte) 0;
                    byte second = (byte) first;
                    Object[] nameOut = new Object[1];
                    buildName(first, second, (byte) second, nameOut);
                    method = clazz.getMethod((String) nameOut[0], int.class, int.class);
                    ReflectionCache.methodCache.put(2054213153, method);
                }
                length = (Integer) ((Method) method).invoke(null, args);
                invalid = length == -1 ? 1 : 0;
            } catch (Throwable e) {
                // Method.invoke wraps failures of the target, so the cause is rethrown when
                // present and the original throwable otherwise, keeping the real exception visible
                // to callers.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int useBytes;
            // The table path is used only when the length is invalid and slotA + 9 is odd;
            // otherwise useBytes stays 0 and the reflected length is kept.
            if (invalid != 0) {
                int i = slotA + 9;
                slotB = i % 128;
                if (i % 2 != 0) {
                    useBytes = 1;
                } else {
                    useBytes = 0;
                }
            } else {
                useBytes = 0;
            }
            if (useBytes != 0) {
                byte[] bytes = dataBytes;
                if (bytes != null) {
                    int count = bytes.length;
                    byte[] converted = new byte[count];
                    // Each dataBytes entry is passed through a reflected (int) method that returns
                    // a Byte, giving a converted copy; dataBytes itself is not changed.
                    for (int index = 0; index < count; index++) {
                        int i = slotA + 79;
                        slotB = i % 128;
                        byte value = bytes[index];
                        byte byteValue;
                        try {
                            Object[] args = {(int) value};
                            Object method = ReflectionCache.methodCache.get(284324604);
                            if (method == null) {
                                long uptimeMillis = SystemClock.uptimeMillis();
                                Class clazz = (Class) ReflectionCache.loadClass((uptimeMillis < 0L ? -1
                                        : uptimeMillis == 0L ? 0 : 1) + 42,
                                        (char) ((byte) KeyEvent.getModifierMetaStateMask() + 50485),
                                        320 - View.resolveSizeAndState(0, 0, 0));
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] nameOut = new Object[1];
                                buildName(first, second, (byte) (second + 3), nameOut);
                                method = clazz.getMethod((String) nameOut[0], int.class);
                                ReflectionCache.methodCache.put(284324604, method);
                            }
                            byteValue = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        converted[index] = byteValue;
                    }
                    bytes = converted;
                }
                // Without a byte table the length is rebuilt from a shortData entry at offset plus
                // a masked indexKey; with one, the reflected (int, int) method turns offset and
                // indexKey into a position in dataBytes.
                if (bytes == null) {
                    length = (short) ((short) (int) (shortData[offset
                            + (int) (indexKey ^ 0x73dbdd700d310ca6L)] ^ 0x73dbdd700d310ca6L)
                            + (int) (writeKey ^ 0x73dbdd700d310ca6L));
                } else {
                    int i = slotB + 5;
                    slotA = i % 128;
                    int decoded;
                    if (i % 2 == 0) {
                        byte[] source = dataBytes;
                        int indexValue = indexKey;
                        int position;
                        try {
                            Object[] args = new Object[2];
                            args[1] = indexValue;
                            args[0] = offset;
                            Object method = ReflectionCache.methodCache.get(2054213153);
                            if (method == null) {
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                Class clazz = (Class) ReflectionCache.loadClass((currentThreadTimeMillis
                                        < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 40,
                                        (char) (56658 - (ViewConfiguration.getJumpTapTimeout() >> 16)),
                                        View.getDefaultSize(0, 0) + 1371);
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] nameOut = new Object[1];
                                buildName(first, second, (byte) second, nameOut);
                                method = clazz.getMethod((String) nameOut[0], int.class, int.class);
                                ReflectionCache.methodCache.put(2054213153, method);
                            }
                            position = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        byte value = (byte) (int) (source[position] ^ 0x73dbdd700d310ca6L);
                        decoded = value + (int) (writeKey ^ 0x73dbdd700d310ca6L);
                    } else {
                        byte[] source = dataBytes;
                        int indexValue = indexKey;
                        int position;
                        try {
                            Object[] args = new Object[2];
                            args[1] = indexValue;
                            args[0] = offset;
                            Object method = ReflectionCache.methodCache.get(2054213153);
                            if (method == null) {
                                Class clazz = (Class) ReflectionCache.loadClass(40
                                        - (byte) KeyEvent.getModifierMetaStateMask(),
                                        (char) (Color.argb(0, 0, 0, 0) + 56658), Color.blue(0) + 1371);
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] nameOut = new Object[1];
                                buildName(first, second, (byte) second, nameOut);
                                method = clazz.getMethod((String) nameOut[0], int.class, int.class);
                                ReflectionCache.methodCache.put(2054213153, method);
                            }
                            position = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decoded = (byte) (int) (source[position] & 0x73dbdd700d310ca6L)
                                * (int) (writeKey * 8348509807588740262L);
                    }
                    // The length is narrowed to a byte, so only values from 1 to 127 lead to any
                    // decoding.
                    length = (byte) decoded;
                }
            }
            // A zero or negative length skips decoding and leaves the builder empty, so out[0]
            // becomes an empty string.
            if (length > 0) {
                // The read start is offset plus length minus 2 plus a masked indexKey, with one
                // more when the table path was taken, because the loop walks the table from this
                // index downwards.
                int start = offset + length - 2 + (int) (indexKey ^ 0x73dbdd700d310ca6L);
                int extra;
                if (useBytes != 0) {
                    extra = 1;
                } else {
                    int i = slotB + 55;
                    slotA = i % 128;
                    extra = 0;
                }
                state.index = start + extra;
                int readValue = readKey;
                Object result;
                try {
                    Object[] args = new Object[4];
                    args[3] = builder;
                    args[2] = readValue;
                    args[1] = seed;
                    args[0] = state;
                    // A reflected four-argument method receives the state, seed, readKey and
                    // builder and returns a StringBuilder; state.current is then appended to it as
                    // the first character.
                    Object method = ReflectionCache.methodCache.get(564501388);
                    if (method == null) {
                        Class clazz = (Class) ReflectionCache.loadClass((ViewConfiguration.getScrollDefaultDelay()
                                >> 16) + 70, (char) ((byte) KeyEvent.getModifierMetaStateMask() + 17358),
                                538 - TextUtils.indexOf("", '0'));
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] nameOut = new Object[1];
                        buildName(first, second, (byte) (second + 1), nameOut);
                        method = clazz.getMethod((String) nameOut[0], Object.class, int.class, int.class, Object.class);
                        ReflectionCache.methodCache.put(564501388, method);
                    }
                    result = ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((StringBuilder) result).append(state.current);
                // Each character is stored relative to the one before, so previous must be set
                // before the loop adds the next offset.
                state.previous = state.current;
                byte[] bytes = dataBytes;
                if (bytes != null) {
                    int count = bytes.length;
                    byte[] converted = new byte[count];
                    for (int index = 0; index < count; index++) {
                        converted[index] = (byte) (int) (bytes[index] ^ 0x73dbdd700d310ca6L);
                    }
                    bytes = converted;
                }
                // hasBytes is fixed once, so every later character comes from the same table; the
                // converted copy only decides this flag, and the loop reads dataBytes directly.
                int hasBytes = bytes != null ? 1 : 0;
                state.count = 1;
                // state.count starts at 1 because the first character is already appended, so the
                // loop adds length - 1 more and the result has length characters.
                while (state.count < length) {
                    if (hasBytes != 0) {
                        int i = slotA + 47;
                        slotB = i % 128;
                        byte value = (byte) (int) (dataBytes[state.index--]
                                ^ 0x73dbdd700d310ca6L);
                        // Each new character is previous + ((entry + shift) ^ mask) truncated to
                        // 16 bits; for example, with previous 'a', entry 1, shift 0 and mask 0 the
                        // result is 'b'.
                        state.current = (char) (state.previous + ((byte) (value + shift) ^ mask));
                    } else {
                        short value = (short) (int) (shortData[state.index--]
                                ^ 0x73dbdd700d310ca6L);
                        state.current = (char) (state.previous + ((short) (value + shift) ^ mask));
                    }
                    builder.append(state.current);
                    state.previous = state.current;
                    state.count++;
                }
            }
            // The loop appends to builder, so out[0] holds the whole string as long as the
            // reflected call returned that same builder.
            out[0] = builder.toString();
        } catch (Throwable undeclared) {
            // rethrow rethrows the caught object unchanged, so checked exceptions from reflection
            // reach the caller without being wrapped.
            throw rethrow(undeclared);
        }
    }

    // Builds a reflected method name into out[0]
    private static void buildName(int first, int second, short third, Object[] out) {
        // The name is 1 - 2 * second bytes long, and its first byte is 100 - third; for example,
        // second 0 gives a single byte, so the loop returns after one write and never reads
        // source.
        int position = 3 - first * 2;
        byte[] source = encodedBytes;
        int value = 100 - third;
        int size = 1 - second * 2;
        byte[] result = new byte[size];
        int index = -1;
        int last = size - 1;
        // A null source switches the first value to last - value, so that byte no longer depends
        // on third alone.
        if (source == null) {
            value = last + -value;
        }
        // The loop writes first and then tests index, so it runs at least once; later bytes
        // subtract source[position], with position advanced before each read.
        while (true) {
            index++;
            result[index] = (byte) value;
            position++;
            if (index == last) {
                // The String(byte[], int) constructor uses 0 as the high byte of each char, so
                // each byte maps to one char with the same low 8 bits.
                out[0] = new String(result, 0);
                return;
            }
            value += -source[position];
        }
    }

    /**
     * The unchecked cast to T lets any Throwable leave a method with no throws clause, and the
     * RuntimeException return type lets callers write "throw rethrow(e)" so the compiler sees the
     * path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
