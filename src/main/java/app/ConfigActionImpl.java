/*
 * Holds one configuration action as a mutable bean. Its fields are filled by Gson from JSON or
 * copied from another ConfigAction, and they are read and written through the ConfigAction
 * interface. Each accessor also moves two static counters with modulo-128 arithmetic around its
 * field access, and the value it returns comes from the field. toString and buildPairs get their
 * format string and pair keys at run time from initPlayer, which builds a String from a char array
 * through reflectively loaded helpers cached in ReflectionCache. Any Throwable raised inside that
 * step escapes unchecked through sneakyThrow.
 */
package app;

import o.JsonTextHelper;
import o.ListUtils;

import android.graphics.Color;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.gson.annotations.SerializedName;
import com.calmetra.configurationmanager.entities.ConfigAction;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import o.DecodeState3;
import o.ReflectionCache;

public class ConfigActionImpl implements ConfigAction {
    public static final int KEY_SEED;
    /**
     * Source array that decodeName reads its later bytes from, indexed by a position that starts
     * past zero.
     */
    public static final byte[] EMPTY_BYTES;

    // Control-flow counters: their parity never changes, so the branches they guard are not taken.
    private static int decodeFlowCounter;
    private static int decodeFlowState;
    private static int flowCounter;
    private static int flowState;
    /**
     * Passed as the second int to the per-character transform in initPlayer, alongside each offset
     * char.
     */
    private static int charKey;

    /**
     * Raw action type text as it appears in JSON; getType parses it through ActionType.from on
     * every call instead of caching an enum.
     */
    @SerializedName("type")
    private String type;

    @SerializedName("value")
    private String value;

    @SerializedName("defaultScreen")
    private String defaultScreen;

    /**
     * Boxed, so a missing JSON key stays null rather than false; shouldWaitForAsyncResp hands that
     * null straight to callers.
     */
    @SerializedName("waitForAsyncResp")
    private Boolean waitForAsyncResp;

    @SerializedName("businessResponseType")
    private String businessResponseType;

    /**
     * Copied into a fresh HashMap by setParams and the copy constructor, but getParams returns
     * this map directly, so a caller that mutates the result changes this object.
     */
    @SerializedName("params")
    private HashMap<String, String> params;

    @SerializedName("valuesList")
    private HashMap<String, String> valuesList;

    static {
        KEY_SEED = 221;
        EMPTY_BYTES = new byte[]{};
        decodeFlowCounter = 0;
        decodeFlowState = 1;
        flowCounter = 0;
        flowState = 1;
        charKey = 1972952981;
    }

    public ConfigActionImpl() {
    }

    /**
     * Copy constructor; a null argument returns early and leaves every field null, just like the
     * no-arg constructor.
     */
    public ConfigActionImpl(ConfigAction configAction) {
        if (configAction == null) {
            return;
        }
        this.type = configAction.getTypeRaw();
        this.value = configAction.getValue();
        this.defaultScreen = configAction.getDefaultScreen();
        this.waitForAsyncResp = configAction.shouldWaitForAsyncResp();
        this.businessResponseType = configAction.getBusinessResponseType();
        // A map is copied only when mapSize reports at least one entry, so an empty source map
        // leaves the field null instead of an empty HashMap. The copy is shallow, but keys and
        // values are immutable Strings.
        if (ListUtils.mapSize(configAction.getParams()) > 0) {
            this.params = new HashMap<>(configAction.getParams());
            // Counter updates only; they do not affect which fields are copied.
            flowState = (flowCounter + 1) % 128;
        }
        if (ListUtils.mapSize(configAction.getValues()) > 0) {
            this.valuesList = new HashMap<>(configAction.getValues());
        }
        flowCounter = (flowState + 119) % 128;
    }

    @Override // com.calmetra.configurationmanager.entities.ConfigAction
    public String getTypeRaw() {
        // The counter arithmetic keeps flowState and flowCounter within 0..127 and does not change
        // the returned field value.
        int next = flowCounter + 93;
        flowState = next % 128;
        String str = this.type;
        if (next % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return str;
    }

    @Override // com.calmetra.configurationmanager.entities.ConfigAction
    public ConfigAction.ActionType getType() {
        int next = flowCounter + 19;
        flowState = next % 128;
        // Parsed from the stored raw text on each call, so a value set by setType or by JSON is
        // read back through the same path.
        ConfigAction.ActionType action = ConfigAction.ActionType.from(this.type);
        if (next % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        next = flowState + 15;
        flowCounter = next % 128;
        return action;
    }

    @Override // com.calmetra.configurationmanager.entities.ConfigAction
    public void setType(ConfigAction.ActionType actionType) {
        flowState = (flowCounter + 47) % 128;
        // A null actionType throws NullPointerException here. The stored form is the enum's
        // toString text, which is what getTypeRaw later returns.
        this.type = actionType.toString();
        int next = flowState + 105;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
    }

    @Override // com.calmetra.configurationmanager.entities.ConfigAction
    public String getValue() {
        flowState = (flowCounter + 31) % 128;
        String str = this.value;
        flowState = (flowCounter + 119) % 128;
        return str;
    }

    @Override // com.calmetra.configurationmanager.entities.ConfigAction
    public void setValue(String str) {
        // The assignment is the same on both paths; only the counter update differs between calls.
        int next = flowState + 9;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            this.value = str;
            return;
        }
        this.value = str;
        Object[] objArr = null;
        int length = objArr.length;
    }

    @Override // com.calmetra.configurationmanager.entities.ConfigAction
    public String getDefaultScreen() {
        int next = flowState + 21;
        flowCounter = next % 128;
        String str;
        if (next % 2 != 0) {
            str = this.defaultScreen;
            int length = ((Object[]) null).length;
        } else {
            str = this.defaultScreen;
        }
        return str;
    }

    @Override // com.calmetra.configurationmanager.entities.ConfigAction
    public Boolean shouldWaitForAsyncResp() {
        flowState = (flowCounter + 51) % 128;
        Boolean bool = this.waitForAsyncResp;
        int next = flowCounter + 79;
        flowState = next % 128;
        if (next % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return bool;
    }

    @Override // com.calmetra.configurationmanager.entities.ConfigAction
    public void setWaitForAsyncResp(Boolean bool) {
        int next = flowCounter + 121;
        flowState = next % 128;
        this.waitForAsyncResp = bool;
        if (next % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
    }

    @Override // com.calmetra.configurationmanager.entities.ConfigAction
    public String getBusinessResponseType() {
        int next = flowState + 47;
        flowCounter = next % 128;
        String str = this.businessResponseType;
        if (next % 2 != 0) {
            int zero = 5 / 0;
        }
        flowState = (flowCounter + 87) % 128;
        return str;
    }

    @Override // com.calmetra.configurationmanager.entities.ConfigAction
    public Map<String, String> getParams() {
        int next = flowState + 95;
        flowCounter = next % 128;
        // Returns the internal map itself, not a copy, so it is null whenever no non-empty map was
        // ever set.
        HashMap<String, String> map = this.params;
        if (next % 2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return map;
    }

    @Override // com.calmetra.configurationmanager.entities.ConfigAction
    public void setParams(Map<String, String> map) {
        int next = flowCounter + 47;
        flowState = next % 128;
        // A null map clears params. Otherwise a copy is stored, so later changes to the caller's
        // map do not reach this object.
        this.params = map == null ? null : new HashMap<>(map);
        if (next % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
    }

    @Override // com.calmetra.configurationmanager.entities.ConfigAction
    public Map<String, String> getValues() {
        int next = flowState + 83;
        flowCounter = next % 128;
        // Returned without copying. The JSON key is valuesList, while the interface exposes it as
        // getValues.
        HashMap<String, String> map = this.valuesList;
        if (next % 2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        next = flowState + 39;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return map;
    }

    @Override // java.lang.Object
    public String toString() {
        flowCounter = (flowState + 95) % 128;
        // Both maps are turned into text before formatting, so the pattern receives six plain
        // values in field order: type, value, defaultScreen, waitForAsyncResp, params, valuesList.
        Object[] objArr = {this.type, this.value, this.defaultScreen, this.waitForAsyncResp, JsonTextHelper.mapToString(this.params), JsonTextHelper.mapToString(this.valuesList)};
        char[] cArr = {};
        Object[] objArr2 = new Object[1];
        initPlayer(true, cArr, (Process.getThreadPriority(0) + 20 >> 6) + 44, 277 - MotionEvent.axisFromString(""), TextUtils.indexOf("", "", 0, 0) + 78, objArr2);
        // The pattern comes back through the one-element holder objArr2; interning lets repeated
        // toString calls share one String instance.
        String result = String.format(((String) objArr2[0]).intern(), objArr);
        int next = flowCounter + 93;
        flowState = next % 128;
        if (next % 2 == 0) {
            int zero = 68 / 0;
        }
        return result;
    }

    @Override // com.calmetra.configurationmanager.entities.ConfigAction
    public final List<Pair<String, Object>> buildPairs() {
        // Builds four key/value pairs in a fixed order: value, defaultScreen, waitForAsyncResp,
        // businessResponseType. Their keys come from initPlayer. type, params and valuesList are
        // left out, and null field values are added as null.
        ArrayList arrayList = new ArrayList();

        char[] cArr = {};
        // Each initPlayer argument combines a constant with a platform call, and it is recomputed
        // on every buildPairs call rather than cached.
        long nanos = SystemClock.elapsedRealtimeNanos();
        int shift = 3 - Long.signum(nanos);
        int offset = 297 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        long nanos2 = SystemClock.elapsedRealtimeNanos();
        int count = Long.signum(nanos2) + 4;
        Object[] objArr = new Object[1];
        initPlayer(false, cArr, shift, offset, count, objArr);
        arrayList.add(new Pair(((String) objArr[0]).intern(), this.value));

        char[] cArr2 = {};
        Object[] objArr2 = new Object[1];
        initPlayer(true, cArr2, 9 - (ViewConfiguration.getDoubleTapTimeout() >> 16), KeyEvent.getDeadChar(0, 0) + 292, (ViewConfiguration.getTapTimeout() >> 16) + 13, objArr2);
        arrayList.add(new Pair(((String) objArr2[0]).intern(), this.defaultScreen));

        char[] cArr3 = {};
        Object[] objArr3 = new Object[1];
        initPlayer(false, cArr3, 11 - (Process.myTid() >> 22), 294 - Color.argb(0, 0, 0, 0), 17 - (ViewConfiguration.getLongPressTimeout() >> 16), objArr3);
        arrayList.add(new Pair(((String) objArr3[0]).intern(), this.waitForAsyncResp));

        char[] cArr4 = {};
        Object[] objArr4 = new Object[1];
        initPlayer(true, cArr4, TextUtils.lastIndexOf("", '0', 0, 0) + 3, KeyEvent.normalizeMetaState(0) + 296, TextUtils.indexOf("", "", 0, 0) + 20, objArr4);
        arrayList.add(new Pair(((String) objArr4[0]).intern(), this.businessResponseType));

        flowState = (flowCounter + 1) % 128;
        return arrayList;
    }

    /**
     * Decodes an encoded string: shifts and transforms each char, rotates by {@code shift}
     * and reverses when {@code reverse} is set. The result is written to {@code out[0]}.
     */
    private static void initPlayer(boolean reverse, char[] encoded, int shift, int offset, int length, Object[] out) {
        // The whole body sits in one try so that any Throwable, including checked ones from
        // reflection, is rethrown unchecked through sneakyThrow.
        try {
            DecodeState3 decodeState3 = new DecodeState3();
            char[] cArr = new char[length];
            decodeState3.index = 0;
            // Nothing in this loop increments decodeState3.index directly. The loop relies on the
            // second reflective call below, which receives decodeState3, to advance it.
            while (decodeState3.index < length) {
                decodeFlowCounter = (decodeFlowState + 83) % 128;
                decodeState3.currentChar = encoded[decodeState3.index];
                // Each output char starts as the encoded char plus offset, truncated to 16 bits by
                // the char cast, before the transform replaces it.
                cArr[decodeState3.index] = (char) (offset + decodeState3.currentChar);
                int position = decodeState3.index;
                char c = cArr[position];
                char transformed;
                try {
                    Object[] args = {(int) c, charKey};
                    // The Method is looked up under an integer key and stored in
                    // ReflectionCache.methodCache, so later characters and later calls reuse it
                    // without another getMethod lookup.
                    Object method = ReflectionCache.methodCache.get(1275234762);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(View.resolveSize(0, 0) + 15, (char) View.MeasureSpec.getSize(0), Color.green(0) + 1838))
                                .getMethod("", int.class, int.class);
                        ReflectionCache.methodCache.put(1275234762, method);
                    }
                    // Invoked statically with the char widened to int and charKey; the returned
                    // Character, unboxed, overwrites the slot at position.
                    transformed = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps a target's exception in InvocationTargetException.
                    // Rethrowing the cause surfaces the target's own exception, and the outer
                    // catch makes it unchecked.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                cArr[position] = transformed;
                try {
                    Object[] args = {decodeState3, decodeState3};
                    Object method = ReflectionCache.methodCache.get(-682232408);
                    if (method == null) {
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class owner = (Class) ReflectionCache.loadClass(3 - View.getDefaultSize(0, 0),
                                (char) (-1 - Long.signum(packedPosition)),
                                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1248);
                        byte start = (byte) -1;
                        byte count = (byte) (start + 1);
                        Object[] nameOut = new Object[1];
                        // start -1 and count 0 make decodeName build a one-byte method name. The
                        // resolved Method is cached under its own key, so the name is built
                        // normally only on first use.
                        decodeName(start, count, count, nameOut);
                        method = owner.getMethod((String) nameOut[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-682232408, method);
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
            // A left rotation by shift, for example with length 5 and shift 2: "abcde" is copied
            // aside, its first two chars go to slots 3 and 4, and the other three go to slots 0
            // through 2, giving "cdeab". A shift larger than length makes arraycopy throw
            // IndexOutOfBoundsException.
            if (shift > 0) {
                decodeFlowCounter = (decodeFlowState + 53) % 128;
                decodeState3.shift = shift;
                char[] cArr2 = new char[length];
                System.arraycopy(cArr, 0, cArr2, 0, length);
                System.arraycopy(cArr2, 0, cArr, length - decodeState3.shift, decodeState3.shift);
                System.arraycopy(cArr2, decodeState3.shift, cArr, 0, length - decodeState3.shift);
            }
            // Reversal runs after rotation, so the steps compose: "cdeab" becomes "baedc".
            if (reverse) {
                decodeFlowCounter = (decodeFlowState + 33) % 128;
                char[] reversed = new char[length];
                decodeState3.index = 0;
                while (decodeState3.index < length) {
                    int next = decodeFlowCounter + 93;
                    decodeFlowState = next % 128;
                    if (next % 2 == 0) {
                        reversed[decodeState3.index] = cArr[length % decodeState3.index * 1];
                        try {
                            Object[] args = {decodeState3, decodeState3};
                            Object method = ReflectionCache.methodCache.get(-682232408);
                            if (method == null) {
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                Class owner = (Class) ReflectionCache.loadClass(3 - View.resolveSizeAndState(0, 0, 0),
                                        (char) (Long.signum(zoomControlsTimeout) - 1),
                                        View.MeasureSpec.makeMeasureSpec(0, 0) + 1248);
                                byte start = (byte) -1;
                                byte count = (byte) (start + 1);
                                Object[] nameOut = new Object[1];
                                decodeName(start, count, count, nameOut);
                                method = owner.getMethod((String) nameOut[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(-682232408, method);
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
                    // Slot i takes the char at length - i - 1; for length 5, i = 0 reads slot 4
                    // and i = 4 reads slot 0.
                    reversed[decodeState3.index] = cArr[length - decodeState3.index - 1];
                    try {
                        // The same cached helper as in the first loop is called to move
                        // decodeState3 on to the next index.
                        Object[] args = {decodeState3, decodeState3};
                        Object method = ReflectionCache.methodCache.get(-682232408);
                        if (method == null) {
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            Class owner = (Class) ReflectionCache.loadClass(3 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                    (char) (Long.signum(packedPosition) + 1),
                                    1248 - (ViewConfiguration.getScrollBarSize() >> 8));
                            byte start = (byte) -1;
                            byte count = (byte) (start + 1);
                            Object[] nameOut = new Object[1];
                            decodeName(start, count, count, nameOut);
                            method = owner.getMethod((String) nameOut[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(-682232408, method);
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
                // The reversed array replaces cArr, so out[0] receives the reversed text.
                cArr = reversed;
            }
            // out is a one-element holder because the method returns void; every caller reads
            // out[0] and interns it.
            out[0] = new String(cArr);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** Builds a method name from {@link #EMPTY_BYTES} and writes it to {@code out[0]}. */
    private static void decodeName(int start, byte count, short seed, Object[] out) {
        // position starts at start + 4, so start -1 gives 3, and it is incremented before each
        // read of source.
        int position = start + 4;
        int current = 98 - seed * 4;
        byte[] source = EMPTY_BYTES;
        // count 0 gives a one-byte buffer with last equal to 0, so the loop writes bytes[0] and
        // returns before position moves or source is read.
        int size = count * 4 + 1;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int i = 0;
        if (source == null) {
            current = position + current;
        }
        while (true) {
            // The byte cast keeps only the low eight bits of current.
            bytes[i] = (byte) current;
            if (i == last) {
                // The String constructor with a high byte of 0 maps each byte to the char with the
                // same low eight bits, so negative bytes become chars 128 through 255.
                out[0] = new String(bytes, 0);
                return;
            }
            position++;
            i++;
            current += source[position];
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
