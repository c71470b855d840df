/*
 * Builds one performance log record as a single text line. buildContent reads user, session and
 * device data from the AnalyticsContext singleton and the platform, and appends each value through
 * LoggingUtil in a fixed order, ending with "$$". One field comes from decodeChars, which runs a
 * 16-round transform over pairs of chars; each half-step is a static method looked up by
 * reflection and kept in ReflectionCache.methodCache under an integer key. decodeName supplies
 * those method names, and rethrow lets checked throwables escape. Subclasses change the sub-type
 * and tag fields by overriding getSubType and getTagId.
 */
package com.iap.ac.android.loglite.log;

import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Build;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.iap.ac.android.loglite.core.AnalyticsContext;
import com.iap.ac.android.loglite.utils.BizCodeMatchUtils;
import com.iap.ac.android.loglite.utils.DeviceHWInfo;
import com.iap.ac.android.loglite.utils.DeviceUtil;
import com.iap.ac.android.loglite.utils.LoggingUtil;

import java.lang.reflect.Method;
import java.util.Locale;
import java.util.Map;

import o.DecodeState;
import o.ReflectionCache;

/**
 * 性能日志
 */
public class PerformanceLog extends LogEvent {

    public PerformanceLog(String version, Map<String, String> logExt) {
        super(version, logExt);
    }

    /**
     * getType and getCategory both return the same literal, so this log has one type and one
     * category.
     */
    @Override
    public String getType(){
        return "performance";
    }

    @Override
    public String getCategory() {
        return "performance";
    }

    @Override
    public String buildContent() {
        StringBuilder content = new StringBuilder();

        // Every context-derived field below comes from this one shared instance, so all of them
        // reflect its state at the time of the call.
        final AnalyticsContext context = AnalyticsContext.getInstance();
        content.append("");
        LoggingUtil.appendParam(content, LoggingUtil.getNowTime());//TIME_STAMP
        LoggingUtil.appendParam(content, context.getProductId());//PRODUCT
        LoggingUtil.appendParam(content, context.getContextInfo().userId);//USER_ID
        // getMaximumFlingVelocity returns a value below 65536, so the shift yields 0 and the
        // length is 1; decodeChars then keeps only the first of the two decoded chars.
        int decodedLength = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1;
        // decodeChars works on pairs, so this array must have an even length.
        char[] encoded = {'\u50ef', '\u0e7a'};
        Object[] decoded = new Object[1];
        decodeChars(decodedLength, encoded, decoded);
        LoggingUtil.appendParam(content, ((String) decoded[0]).intern());
        context.getContextInfo();
        // Each appendParam call fills one positional field, so the "-" placeholders hold empty
        // slots; removing or reordering a call shifts every field after it.
        LoggingUtil.appendParam(content, "-");
        LoggingUtil.appendParam(content, context.getSessionId());//LOG_SESSION
        LoggingUtil.appendParam(content, getMask());
        // systemClock is an inherited field and is written as it stands at build time.
        LoggingUtil.appendParam(content, systemClock);
        LoggingUtil.appendParam(content, "-");
        LoggingUtil.appendParam(content, "1000");
        LoggingUtil.appendParam(content, getSubType());
        LoggingUtil.appendParam(content, this.getAppId());
        LoggingUtil.appendParam(content, "-");
        LoggingUtil.appendParam(content, "-");
        LoggingUtil.appendParam(content, "-");
        LoggingUtil.appendExtParam(content, this.getExt());//EXT

        LoggingUtil.appendParam(content, "android");//OS_NAME
        LoggingUtil.appendParam(content, Build.VERSION.RELEASE);//OS_VERSION
        LoggingUtil.appendParam(content, BizCodeMatchUtils.getNetworkType(context.getApplication()));
        LoggingUtil.appendParam(content, Build.MODEL);//DEVICE_MODEL
        LoggingUtil.appendParam(content, "-");
        LoggingUtil.appendParam(content, "-");
        LoggingUtil.appendParam(content, getDeviceId());
        LoggingUtil.appendParam(content, Locale.getDefault().toString());//LANGUAGE
        LoggingUtil.appendParam(content, String.valueOf(DeviceHWInfo.getCpuCount()));
        LoggingUtil.appendParam(content, String.valueOf(DeviceUtil.getMaxCpuFrequency()));
        LoggingUtil.appendParam(content, String.valueOf(DeviceUtil.getTotalMemory(context.getApplication())));
        LoggingUtil.appendParam(content, "-");
        LoggingUtil.appendParam(content, "-");

        // putAll writes into the map returned by getExtraParamMap, not into a copy made here; if
        // that map is shared, the logExt entries stay in it after this call. On duplicate keys the
        // logExt value wins. A null or empty logExt skips the merge.
        Map<String, String> extParam = context.getExtraParamMap();
        if(null != logExt && logExt.size() > 0){
            extParam.putAll(logExt);
        }
        LoggingUtil.appendExtParam(content, extParam);

        LoggingUtil.appendParam(content, getTagId());
        LoggingUtil.appendParam(content, LoggingUtil.getResolution());//RESOLUTION
        LoggingUtil.appendParam(content, "-");
        LoggingUtil.appendParam(content, "-");
        LoggingUtil.appendParam(content, getUrl());
        // A fixed "2" and the "$$" terminator close the record after the URL field.
        LoggingUtil.appendParam(content, "2");
        content.append("$$");
        return content.toString();
    }

    /**
     * Hook for subclasses; the base record writes "-" in the tag slot.
     */
    public String getTagId() {
        return "-";
    }

    /**
     * Hook for subclasses; the value fills the sub-type slot that follows the fixed "1000" field.
     */
    public String getSubType() {
        return "performance";
    }

    /**
     * Evaluates to 245; decodeChars uses 245 & 3, which is 1, as the base for its second
     * method-name lookup.
     */
    public static final int DECODE_MASK =  244 ^ 1;

    /**
     * Zero-length table for decodeName; every call shown asks for a one-byte name, so the table is
     * never indexed.
     */
    public static final byte[] EMPTY_BYTES = new byte[0];

    /**
     * readKeyA and writeKeyA enter the mixed terms of the first and second half-steps; readKeyB
     * and writeKeyB are passed as the fourth argument of the second and first half-steps.
     */
    private static char readKeyA = '\u728e';
    private static char writeKeyA = '\uc525';

    private static char readKeyB = '\u7845';
    private static char writeKeyB = '\u59c9';

    /**
     * Decodes the given char pairs and stores the first {@code length} chars as a String in {@code out[0]}.
     */
    private static void decodeChars(int length, char[] encoded, Object[] out) {
        try {
            DecodeState state = new DecodeState();
            char[] decoded = new char[encoded.length];
            state.readIndex = 0;
            char[] pair = new char[2];
            // encoded must have an even length; otherwise encoded[readIndex + 1] throws, and the
            // outer catch rethrows that exception unchanged.
            while (state.readIndex < encoded.length) {
                pair[0] = encoded[state.readIndex];
                pair[1] = encoded[state.readIndex + 1];
                // sum starts at 0xe3b0 (58288) and drops by 0x9e37 (40503) after each round, so
                // after round 1 it is 17785 (0x4579).
                int sum = 0xe3b0;

                for (int round = 0; round < 16; round++) {
                    // each half round is computed by a reflectively resolved, cached method
                    char second = pair[1];
                    // Since + binds tighter than ^, this is (pair[0] + sum) XOR ((pair[0] << 4) +
                    // key), and the char cast keeps only the low 16 bits of the XORed long.
                    int mixedFirst = pair[0] + sum ^ (pair[0] << 4) + (char) (int) (readKeyA ^ 0xb3fcee75591c3e98L);
                    int shiftedFirst = pair[0] >>> 5;
                    char keyFirst = writeKeyB;
                    char newSecond;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) keyFirst;
                        args[2] = shiftedFirst;
                        args[1] = mixedFirst;
                        args[0] = (int) second;
                        // Both half-steps share this cache key, so the first half-step of the
                        // first round stores the method and every later lookup reuses it.
                        Object method = ReflectionCache.methodCache.get(-526705692);
                        if (method == null) {
                            // For any pid below 2^22 the shift gives 0, so classLength is 3.
                            int classLength = 3 - (android.os.Process.myPid() >> 22);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            Class cipherClass = (Class) ReflectionCache.loadClass(classLength,
                                    (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 40747),
                                    TextUtils.getCapsMode("", 0, 0) + 1565);
                            byte base = (byte) 0;
                            byte offset = (byte) (base - 1);
                            Object[] methodName = new Object[1];
                            // With halfLength 0, decodeName builds a name of length 1 and returns
                            // before it reads the table.
                            decodeName(base, offset, (byte) (offset + 1), methodName);
                            // getMethod finds only public methods, and invoke(null, ...) below
                            // requires the method to be static.
                            method = cipherClass.getMethod((String) methodName[0], int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(-526705692, method);
                        }
                        newSecond = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // pair[1] must be updated before the second half-step, because that step mixes
                    // the new value.
                    pair[1] = newSecond;

                    char first = pair[0];
                    // Same shape as the first half-step, with the roles of the two chars swapped
                    // and writeKeyA in place of readKeyA.
                    int mixedSecond = pair[1] + sum ^ (pair[1] << 4) + (char) (int) (writeKeyA ^ 0xb3fcee75591c3e98L);
                    int shiftedSecond = pair[1] >>> 5;
                    char keySecond = readKeyB;
                    char newFirst;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) keySecond;
                        args[2] = shiftedSecond;
                        args[1] = mixedSecond;
                        args[0] = (int) first;
                        Object method = ReflectionCache.methodCache.get(-526705692);
                        if (method == null) {
                            int classLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 3;
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            Class cipherClass = (Class) ReflectionCache.loadClass(classLength,
                                    (char) (40747
                                    - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)),
                                    1565 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                            byte base = (byte) 0;
                            byte offset = (byte) (base - 1);
                            Object[] methodName = new Object[1];
                            decodeName(base, offset, (byte) (offset + 1), methodName);
                            method = cipherClass.getMethod((String) methodName[0], int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(-526705692, method);
                        }
                        newFirst = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    pair[0] = newFirst;
                    // sum changes only after both halves, so the two half-steps of a round use the
                    // same value.
                    sum -= 0x9e37;
                }

                decoded[state.readIndex] = pair[0];
                decoded[state.readIndex + 1] = pair[1];
                // advances the read index of the state
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(-935861298);
                    if (method == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        Class stateClass = (Class) ReflectionCache.loadClass(22
                                - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                (char) (ImageFormat.getBitsPerPixel(0) + 1), 1603 - Drawable.resolveOpacity(0, 0));
                        // With DECODE_MASK at 245, base is 1 and offset is -1, so the name again
                        // has length 1.
                        byte base = (byte) (DECODE_MASK & 3);
                        byte offset = (byte) -base;
                        Object[] methodName = new Object[1];
                        decodeName(base, offset, (byte) (offset + 1), methodName);
                        method = stateClass.getMethod((String) methodName[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-935861298, method);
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
            // length must not exceed encoded.length, or the String constructor throws; with length
            // 1 the second decoded char is dropped.
            out[0] = new String(decoded, 0, length);
        } catch (Throwable undeclared) {
            // rethrow never returns normally; the throw keyword only satisfies the compiler.
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds a method name from {@link #EMPTY_BYTES} and stores it in {@code out[0]}.
     */
    private static void decodeName(byte base, short offset, byte halfLength, Object[] out) {
        // The length is 1 - 2 * halfLength, so a halfLength of 0 gives 1.
        int length = 1 - halfLength * 2;
        byte[] table = EMPTY_BYTES;
        // The first byte is 115 minus base, which is 115 for base 0 and 114 for base 1.
        int value = 115 - base;
        int index = offset + 4;
        byte[] result = new byte[length];
        int position = -1;
        int last = length - 1;
        if (table == null) {
            value = index + last;
            position = -1;
        }
        while (true) {
            position++;
            index++;
            result[position] = (byte) value;
            if (position == last) {
                // The deprecated String(byte[], int) constructor with hibyte 0 maps each byte to
                // the char with the same low 8 bits.
                out[0] = new String(result, 0);
                return;
            }
            // Each further byte is the previous value plus the next table entry; one-byte names
            // return before reaching this line.
            value = table[index] + value;
        }
    }

    /**
     * The unchecked cast to T is erased, so the compiler does not require callers to declare
     * checked exceptions. Returning RuntimeException lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
