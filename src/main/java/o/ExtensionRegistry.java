/*
 * Turns a key and payload pair into a numeric result code and records the outcome on a TaskRecord.
 * resolve compares the key against two strings produced by the static decoders. For the first key
 * it parses the payload as a ResponseStatus and then as the target type. For the second key it
 * saves an error message. A successful parse goes through processValue, which handles only
 * BridgeAccessPoint targets. It formats the exchange rate with a precision looked up by name,
 * posts FieldValueEvents on the default EventBus, and marks the record SUCCESS or FAILURE before
 * saving it through RecordStore. setCallback must run before resolve, and the static counters are
 * shared by every instance and changed on every call.
 */
package o;

import org.greenrobot.eventbus.EventBus;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.Pair;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.text.DecimalFormat;

public final class ExtensionRegistry<T> {
    /**
     * Chooses the class for the second JSON parse; only BridgeAccessPoint leads to a formatted
     * value, so any other type always ends in FAILURE.
     */
    private final Class<T> targetType;
    /**
     * Lookup key passed to PrecisionTable to get the maximum number of fraction digits.
     */
    private String name;
    /**
     * Set by processValue whether it succeeds or fails; once true, resolve returns 2 or 4 at once
     * and ignores the payload.
     */
    private boolean initialized;
    /**
     * 0 divides and 1 multiplies in formatValue; any other value leaves the result at 0.0. Starts
     * at 0 until updateMode runs.
     */
    private int mode;
    /**
     * Table of running-sum increments read by buildConstant; its length also feeds the arguments
     * buildConstant gets in decodeText.
     */
    public static final byte[] encodedBytes = {};
    /**
     * Picks the byte-array branch of decodeText; when false, flagItem picks the char-array branch,
     * and the int-array branch runs only when both are false.
     */
    private static boolean flagSearch = true;
    /**
     * Seed handed to a reflectively loaded method whose integer result is subtracted from every
     * decoded character.
     */
    private static int seedValue = 1750094292;
    private static boolean flagItem = true;
    /**
     * Character table indexed by decodeText; each entry is first mapped through a reflective call
     * before use.
     */
    private static char[] decodeChars = new char[]{};
    /**
     * XOR mask, combined with a fixed constant, applied to every long produced in decodeCharArray.
     */
    private static long keyLong = 8984243819716761066L;
    /**
     * Record that resolve and processValue update and save; it is dereferenced without a null
     * check, so setCallback must be called first.
     */
    private TaskRecord callback;
    public static final int tableSize = 146;
    // Counters shuffled on every call; their parity picks between otherwise equal branches.
    private static int stateIndex;
    private static int stateCounter;
    /**
     * Shared by the decoders the same way stateIndex and stateCounter are shared by the instance
     * methods; each decode advances them.
     */
    private static int opIndexA = 0;
    private static int opIndexB = 1;

    static {
        // Counters are reset before initStatics so that the first decoder call starts from a known
        // parity.
        stateIndex = 0;
        stateCounter = 1;
        initStatics();
        View.resolveSizeAndState(0, 0, 0);
        TextUtils.getCapsMode("", 0, 0);
        int next = stateIndex + 25;
        stateCounter = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Starts uninitialized, so the first resolve with a matching key does real parsing; mode stays
     * 0 (divide) until updateMode.
     */
    public ExtensionRegistry(Class<T> cls, String name) {
        this.targetType = cls;
        this.initialized = false;
        this.name = name;
    }

    /**
     * The mode comes only from the shared counter, not from any argument: stateCounter 1 gives 4,
     * which is even, so mode 0; stateCounter 2 gives 5, so mode 1.
     */
    public final void updateMode() {
        int next = stateCounter + 3;
        stateIndex = next % 128;
        this.mode = next % 2 == 0 ? 0 : 1;
        stateIndex = (stateCounter + 37) % 128;
    }

    /**
     * The stored record is later given status, timestamp and message text by resolve and
     * processValue, and then saved.
     */
    public final void setCallback(TaskRecord callback) {
        stateIndex = (stateCounter + 11) % 128;
        this.callback = callback;
        int next = stateCounter + 95;
        stateIndex = next % 128;
        if (next % 2 != 0) {
            int result = 97 / 0;
        }
    }

    /**
     * Result codes: 2 or 4 if already initialized, -2 when the status cannot be parsed, 1 when the
     * status reports failure, 0, 84 or -3 from processValue, -3 for the second key, and -4 when
     * neither key matches.
     */
    public final int resolve(Pair<String, String> pair) {
        byte[] headerBytes = {};
        float maxVolume = AudioTrack.getMaxVolume();
        // The sign of the maximum volume plus 126 gives the shift; a positive maximum volume gives
        // 127.
        int headerShift = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 126;
        Object[] header = new Object[1];
        decodeText(null, headerBytes, headerShift, null, header);
        String headerText = (String) header[0];
        boolean done = this.initialized;
        int code = 2;
        // After a completed value, later calls skip all parsing; the parity of stateIndex+87 picks
        // the code: stateIndex 1 gives 88, which is even, so 4, and stateIndex 0 gives 87, so 2.
        if (done) {
            int next = stateIndex + 87;
            stateCounter = next % 128;
            if (next % 2 == 0) {
                Color.argb(1, 1, 1, 0);
                code = 4;
            } else {
                Color.argb(0, 0, 0, 0);
            }
            return code;
        }
        // The pair's first element is matched against decoded names, and the second is the JSON
        // payload used in parsing and message text.
        String key = pair.first;
        String payload = pair.second;
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        // Converting zero quarter-seconds yields 0.0 degrees, so the sign term is 0 and the key is
        // 31601.
        int statusKey = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 31601;
        char[] statusChars = {};
        Object[] statusName = new Object[1];
        decodeCharArray(statusKey, statusChars, statusName);
        // The decoded literal is the receiver of equals, so a null key simply fails to match
        // instead of throwing.
        if (((String) statusName[0]).intern().equals(key)) {
            int next = stateIndex + 125;
            stateCounter = next % 128;
            TaskRecord record = callback;
            Object[] formatArgs = {payload};
            byte[] templateBytes = {};
            // Shifting the thread id right by 22 gives 0 for ids below 2^22, which makes the shift
            // 127.
            int templateShift = (android.os.Process.myTid() >> 22) + 127;
            Object[] template = new Object[1];
            decodeText(null, templateBytes, templateShift, null, template);
            // The payload is formatted into the decoded template and stored on the record through
            // its setCallback. The record is saved before any parsing, so this text persists even
            // when parsing then fails.
            record.setCallback(String.format(((String) template[0]).intern(), formatArgs));
            RecordStore.save(callback, true);
            int fieldKey = (ViewConfiguration.getTouchSlop() >> 8) + 43261;
            char[] fieldChars = {};
            Object[] fieldName = new Object[1];
            decodeCharArray(fieldKey, fieldChars, fieldName);
            // The payload is parsed as a ResponseStatus first; its outcome decides whether the
            // same payload is parsed again as the target type.
            ResponseStatus status = (ResponseStatus) JsonUtils.parse(payload, ResponseStatus.class,
                    ((String) fieldName[0]).intern());
            android.os.Process.myPid();
            // An unparseable status posts an empty FieldValueEvent for BridgeAccessPoint targets
            // and returns -2, leaving initialized false so a later call can try again.
            if (status == null) {
                int step = stateCounter + 93;
                stateIndex = step % 128;
                Color.rgb(0, 0, 0);
                logEvent();
                return -2;
            }
            // Only a non-failure status reaches processValue, which sets initialized and decides
            // the final status.
            if (!status.isFailure()) {
                KeyEvent.getModifierMetaStateMask();
                Class<T> type = this.targetType;
                int valueKey = 27329 - Color.blue(0);
                char[] valueChars = {};
                Object[] valueName = new Object[1];
                decodeCharArray(valueKey, valueChars, valueName);
                return processValue(JsonUtils.parse(payload, type, ((String) valueName[0]).intern()));
            }
            // A reported failure returns 1 without touching the record status or initialized.
            int step = stateIndex + 109;
            stateCounter = step % 128;
            ExpandableListView.getPackedPositionGroup(0L);
            return 1;
        }
        byte[] otherBytes = {};
        int otherShift = Color.green(0) + 127;
        Object[] otherName = new Object[1];
        decodeText(null, otherBytes, otherShift, null, otherName);
        // The second key records a message made from the record's current stateIndex() text and
        // the payload, then returns -3 without setting initialized.
        if (((String) otherName[0]).intern().equals(key)) {
            int next = stateCounter + 37;
            stateIndex = next % 128;
            String message = callback.stateIndex();
            TaskRecord record = callback;
            Object[] formatArgs = {message, payload};
            byte[] templateBytes = {};
            int templateShift = (ViewConfiguration.getLongPressTimeout() >> 16) + 127;
            Object[] template = new Object[1];
            decodeText(null, templateBytes, templateShift, null, template);
            record.setCallback(String.format(((String) template[0]).intern(), formatArgs));
            RecordStore.save(callback, true);
            TextUtils.indexOf("", '0');
            return -3;
        }
        // Neither key matched, so the record is left unchanged.
        return -4;
    }

    /**
     * formatValue runs only for BridgeAccessPoint, so every other type gets a null value and takes
     * the failure path. initialized is set before the check, so a failure here also makes later
     * resolve calls return early.
     */
    private int processValue(T t) {
        Class<T> type = this.targetType;
        String formatValue;
        if (BridgeAccessPoint.class == type) {
            formatValue = formatValue((BridgeAccessPoint) t, this.mode);
            int next = stateCounter + 63;
            stateIndex = next % 128;
        } else {
            formatValue = null;
        }
        this.initialized = true;
        // A non-empty formatted string counts as success: status SUCCESS, current time, saved with
        // true, code 0.
        if (!TextUtils.isEmpty(formatValue)) {
            this.callback.setStatus(TaskRecord.Status.SUCCESS);
            this.callback.setTimestamp(System.currentTimeMillis());
            RecordStore.save(this.callback, true);
            return 0;
        }
        int next = stateIndex + 79;
        stateCounter = next % 128;
        // The parity of stateIndex+79 picks between saving with false and returning 84, or saving
        // with true and returning -3. For example, stateIndex 1 gives 80, which is even, so 84.
        if (next % 2 == 0) {
            this.callback.setStatus(TaskRecord.Status.FAILURE);
            this.callback.setTimestamp(System.currentTimeMillis());
            RecordStore.save(this.callback, false);
            return 84;
        }
        this.callback.setStatus(TaskRecord.Status.FAILURE);
        this.callback.setTimestamp(System.currentTimeMillis());
        RecordStore.save(this.callback, true);
        return -3;
    }

    /**
     * Used when the status cannot be parsed; BridgeAccessPoint listeners receive an empty value so
     * they can clear what they show.
     */
    private void logEvent() {
        int next = stateIndex + 81;
        stateCounter = next % 128;
        if (BridgeAccessPoint.class == this.targetType) {
            EventBus.getDefault().post(new FieldValueEvent(""));
        }
        int after = stateIndex + 55;
        stateCounter = after % 128;
        if (after % 2 == 0) {
            int result = 24 / 0;
        }
    }

    /**
     * The result depends on mode and on the exchange rate of self. Events are posted for the raw
     * rate, or null when there is none, before any arithmetic.
     */
    private String formatValue(BridgeAccessPoint self, int mode) {
        int intValue;
        try {
            // Any exception from the precision lookup falls back to 0 maximum fraction digits, so
            // the value is formatted with no fraction.
            intValue = PrecisionTable.instance.getPrecision(this.name).intValue();
        } catch (Exception e) {
            TextUtils.indexOf("", "");
            AudioTrack.getMinVolume();
            intValue = 0;
        }
        // argb of all zeros is 0, so the pattern key is 63929.
        int patternKey = Color.argb(0, 0, 0, 0) + 63929;
        char[] patternChars = {};
        Object[] pattern = new Object[1];
        decodeCharArray(patternKey, patternChars, pattern);
        DecimalFormat decimalFormat = new DecimalFormat(((String) pattern[0]).intern());
        // A minimum of 0 and a maximum of intValue fraction digits means trailing fraction digits
        // are dropped, and at most intValue digits are kept.
        decimalFormat.setMinimumFractionDigits(0);
        decimalFormat.setMaximumFractionDigits(intValue);
        Number amount;
        // The raw rate string is posted as it is, even if NumberParser cannot parse it; a null
        // self posts nothing here.
        if (self != null) {
            amount = NumberParser.parse(self.getCurrencyExchangeRate());
            EventBus dispatcher = EventBus.getDefault();
            String value = self.getCurrencyExchangeRate();
            dispatcher.post(new FieldValueEvent(value));
        } else {
            amount = null;
        }
        // Both a missing self and an unparseable rate post a null FieldValueEvent and return null,
        // which processValue treats as failure.
        if (amount == null) {
            EventBus.getDefault().post(new FieldValueEvent(null));
            return null;
        }
        // reparsed comes from the text of amount itself. When NumberParser round-trips the value,
        // mode 0 yields amount/amount and mode 1 yields amount*amount: for 4.0 that is 1 and 16.
        Number reparsed = NumberParser.parse(String.valueOf(amount));
        // If the re-parse fails, the parity of stateIndex+41 picks 0.0 (odd) or 1.0 (even) as the
        // substitute.
        if (reparsed == null) {
            int next = stateIndex + 41;
            stateCounter = next % 128;
            reparsed = next % 2 != 0 ? 0.0 : 1.0;
        }
        Double result = 0.0;
        // Double arithmetic never throws: a zero amount in mode 0 gives a non-finite value, which
        // is still formatted rather than rejected.
        if (mode != 0) {
            if (mode == 1) {
                result = reparsed.doubleValue() * amount.doubleValue();
                int next = stateCounter + 111;
                stateIndex = next % 128;
            }
        } else {
            result = reparsed.doubleValue() / amount.doubleValue();
        }
        String text = decimalFormat.format(result);
        int next = stateCounter + 25;
        stateIndex = next % 128;
        return text;
    }

    // Decodes an obfuscated string from codes, bytes or chars into out[0].
    private static void decodeText(int[] codes, byte[] bytes, int shift, char[] chars, Object[] out) {
        try {
            ByteDecodeState state = new ByteDecodeState();
            char[] charset = decodeChars;
            if (charset != null) {
                int next = opIndexB + 35;
                opIndexA = next % 128;
                int length;
                char[] mapped;
                int start;
                if (next % 2 != 0) {
                    length = charset.length;
                    mapped = new char[length];
                    start = 1;
                } else {
                    length = charset.length;
                    mapped = new char[length];
                    start = 0;
                }
                for (int index = start; index < length; index++) {
                    char c = charset[index];
                    char converted;
                    try {
                        Object[] args = {(int) c};
                        // The Method is cached in ReflectionCache.methods under a fixed integer
                        // key, so the class load and lookup happen only on the first call.
                        Object method = ReflectionCache.methods.get(898008510);
                        if (method == null) {
                            long packed = ExpandableListView.getPackedPositionForGroup(0);
                            int classId = 20 - (packed < 0L ? -1 : packed == 0L ? 0 : 1);
                            char classKey = (char) Color.blue(0);
                            float complex = TypedValue.complexToFloat(0);
                            method = ((Class) ReflectionCache.loadClass(classId, classKey,
                                    (complex > 0.0F ? 1 : complex == 0.0F ? 0 : -1) + 1687))
                                    .getMethod("", int.class);
                            ReflectionCache.methods.put(898008510, method);
                        }
                        converted = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps exceptions thrown by the invoked method; throwing the
                        // cause lets callers see the original exception rather than the wrapper.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[index] = converted;
                }
                charset = mapped;
            }
            // The seed is turned into decodeCode by a reflectively loaded int method; that code is
            // subtracted from every output character in the branches below.
            int seed = seedValue;
            int decodeCode;
            try {
                Object[] args = {seed};
                Object method = ReflectionCache.methods.get(-13824172);
                if (method == null) {
                    long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int classId = 4 - (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1);
                    char classKey = (char) (53771 - TextUtils.indexOf("", "", 0, 0));
                    long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                    Class type = (Class) ReflectionCache.loadClass(classId, classKey,
                            (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 1561);
                    byte zero = (byte) 0;
                    byte count = (byte) zero;
                    Object[] methodName = new Object[1];
                    buildConstant(zero, count, (byte) count, methodName);
                    method = type.getMethod((String) methodName[0], int.class);
                    ReflectionCache.methods.put(-13824172, method);
                }
                decodeCode = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (flagSearch) {
                // This branch reads the byte array from its end, so output position i uses
                // bytes[length-1-i]; an empty array yields an empty string.
                state.length = bytes.length;
                char[] decoded = new char[state.length];
                state.index = 0;
                // The loop has no increment of its own; progress relies on the reflective call
                // that receives state in both argument slots.
                while (state.index < state.length) {
                    int next = opIndexA + 97;
                    opIndexB = next % 128;
                    if (next % 2 == 0) {
                        decoded[state.index] = (char) (charset[bytes[(state.length >>> 0) % state.index] << shift] * decodeCode);
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.methods.get(15937872);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass(View.resolveSize(0, 0) + 3,
                                        (char) (44459 - TextUtils.indexOf("", "", 0)),
                                        (ViewConfiguration.getFadingEdgeLength() >> 16) + 1269);
                                byte size = (byte) encodedBytes.length;
                                byte offset = (byte) (size - 4);
                                Object[] methodName = new Object[1];
                                buildConstant(size, offset, (byte) offset, methodName);
                                method = type.getMethod((String) methodName[0], Object.class, Object.class);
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
                    // Each output char is the table entry at the byte value plus shift, minus
                    // decodeCode, cast to char.
                    decoded[state.index] = (char) (charset[bytes[state.length - 1 - state.index] + shift] - decodeCode);
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(15937872);
                        if (method == null) {
                            long uptime = SystemClock.uptimeMillis();
                            Class type = (Class) ReflectionCache.loadClass((uptime < 0L ? -1
                                    : uptime == 0L ? 0 : 1) + 2, (char) (44459 - View.getDefaultSize(0, 0)),
                                    (ViewConfiguration.getTouchSlop() >> 8) + 1269);
                            byte size = (byte) encodedBytes.length;
                            byte offset = (byte) (size - 4);
                            Object[] methodName = new Object[1];
                            buildConstant(size, offset, (byte) offset, methodName);
                            method = type.getMethod((String) methodName[0], Object.class, Object.class);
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
                // The decoded chars become the string handed back through out[0], since the method
                // returns void.
                String str = new String(decoded);
                int next = opIndexA + 13;
                opIndexB = next % 128;
                if (next % 2 != 0) {
                    out[0] = str;
                    return;
                }
                int count = ((Object[]) null).length;
                out[0] = str;
                return;
            }
            if (flagItem) {
                int next = opIndexA + 91;
                opIndexB = next % 128;
                char[] decoded;
                if (next % 2 == 0) {
                    state.length = chars.length;
                    decoded = new char[state.length];
                    state.index = 1;
                } else {
                    state.length = chars.length;
                    decoded = new char[state.length];
                    state.index = 0;
                }
                while (state.index < state.length) {
                    decoded[state.index] = (char) (charset[chars[state.length - 1 - state.index] - shift] - decodeCode);
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(15937872);
                        if (method == null) {
                            int classId = View.MeasureSpec.getSize(0) + 3;
                            float minVolume = AudioTrack.getMinVolume();
                            Class type = (Class) ReflectionCache.loadClass(classId,
                                    (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 44459),
                                    1269 - (android.os.Process.myPid() >> 22));
                            byte size = (byte) encodedBytes.length;
                            byte offset = (byte) (size - 4);
                            Object[] methodName = new Object[1];
                            buildConstant(size, offset, (byte) offset, methodName);
                            method = type.getMethod((String) methodName[0], Object.class, Object.class);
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
                out[0] = new String(decoded);
                return;
            }
            // Fallback for int codes: it uses the same reversed reading and shift subtraction,
            // with a plain local increment instead of a reflective step.
            state.length = codes.length;
            char[] decoded = new char[state.length];
            state.index = 0;
            while (state.index < state.length) {
                decoded[state.index] = (char) (charset[codes[state.length - 1 - state.index] - shift] - decodeCode);
                state.index++;
            }
            out[0] = new String(decoded);
        } catch (Throwable undeclared) {
            // rethrow passes any Throwable, checked or not, out of this method unchanged and
            // without wrapping.
            throw rethrow(undeclared);
        }
    }

    // Decodes an obfuscated string from chars, keyed by key, into out[0].
    private static void decodeCharArray(int key, char[] chars, Object[] out) {
        try {
            // The key is stored on the shared state object, so the reflective methods given state
            // can read it along with the index.
            KeyDecodeState state = new KeyDecodeState();
            state.key = key;
            int length = chars.length;
            long[] values = new long[length];
            state.index = 0;
            int start = opIndexB + 77;
            opIndexA = start % 128;
            while (true) {
                int index = state.index;
                int total = chars.length;
                if (index < total) {
                    int next = opIndexA + 125;
                    opIndexB = next % 128;
                    int position = state.index;
                    char c = chars[state.index];
                    long mixed;
                    try {
                        // Each char, with state passed twice, goes to a reflective method that
                        // returns a long; that long is then masked below.
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) c;
                        Object method = ReflectionCache.methods.get(-551805195);
                        if (method == null) {
                            int classId = 3 - TextUtils.indexOf("", "", 0);
                            char classKey = (char) ((android.os.Process.myPid() >> 22) + 39134);
                            long uptime = SystemClock.uptimeMillis();
                            Class type = (Class) ReflectionCache.loadClass(classId, classKey,
                                    234 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1));
                            byte zero = (byte) 0;
                            Object[] methodName = new Object[1];
                            buildConstant((byte) 23, zero, (byte) zero, methodName);
                            method = type.getMethod((String) methodName[0], int.class, Object.class, Object.class);
                            ReflectionCache.methods.put(-551805195, method);
                        }
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The stored mask is XORed with a fixed constant and then with the produced
                    // long, so changing keyLong changes every decoded char.
                    values[position] = mixed ^ (keyLong ^ 0xf5bf9adbd83219c1L);
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(1149731116);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(Drawable.resolveOpacity(0, 0)
                                    + 41, (char) View.resolveSize(0, 0),
                                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1707))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(1149731116, method);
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
                // Second pass: each masked long is narrowed to its low 16 bits to form a char.
                char[] decoded = new char[length];
                state.index = 0;
                while (true) {
                    if (state.index >= chars.length) {
                        String str = new String(decoded);
                        int next = opIndexA + 69;
                        opIndexB = next % 128;
                        if (next % 2 == 0) {
                            int count = ((Object[]) null).length;
                            out[0] = str;
                            return;
                        }
                        out[0] = str;
                        return;
                    }
                    // The cast through int keeps only the low 16 bits of the long, so higher bits
                    // of the masked value are discarded.
                    decoded[state.index] = (char) (int) values[state.index];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(1149731116);
                        if (method == null) {
                            int classId = KeyEvent.normalizeMetaState(0) + 41;
                            long cpuTime = android.os.Process.getElapsedCpuTime();
                            method = ((Class) ReflectionCache.loadClass(classId,
                                    (char) (1 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1)),
                                    1707 - (ViewConfiguration.getTapTimeout() >> 16)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(1149731116, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int next = opIndexA + 55;
                    opIndexB = next % 128;
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Builds a short string from running sums over encodedBytes.
    private static void buildConstant(short base, int offset, byte count, Object[] out) {
        // Builds count*3+1 bytes: the first is base*2+65, and each later byte adds the next table
        // entry, starting at index 4-offset*2. With count 1 and offset 0, it writes four bytes
        // while reading entries 4, 5 and 6.
        byte[] table = encodedBytes;
        int index = 4 - offset * 2;
        int value = base * 2 + 65;
        int size = count * 3 + 1;
        byte[] result = new byte[size];
        int position = 0;
        // With no table, the start value becomes index+size and the read position moves up by one.
        if (table == null) {
            value = index + size;
            index++;
        }
        while (true) {
            int next = position + 1;
            result[position] = (byte) value;
            // The exit check comes before the table read, so with count 0 the single byte is
            // written and the table is never read.
            if (next == size) {
                // The hibyte constructor with 0 turns each byte into the char with the same low
                // eight bits.
                out[0] = new String(result, 0);
                return;
            }
            value += table[index];
            index++;
            position = next;
        }
    }

    /**
     * Restores the fixed decode parameters; the static initializer calls it before any string is
     * decoded.
     */
    static void initStatics() {
        flagSearch = true;
        seedValue = 1750094292;
        flagItem = true;
        decodeChars = new char[]{};
        keyLong = 8984243819716761066L;
    }

    /**
     * The unchecked cast to T is erased, so the original Throwable is thrown as it is. The method
     * never returns normally, and the declared return type lets call sites write throw rethrow(x).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
