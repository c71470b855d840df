/*
 * Holds an input module's options as Gson-mapped fields and serves them through the
 * ConfigInputModuleOptions accessors, a list of key/value pairs and a text summary. buildPairs and
 * toString get every key text at run time from decodeCipherString or decodeKeyedString, which work
 * from the cipherTable, encodedGridWidth and stringKey values set by initCipherData. Both decoders
 * call static helpers found by reflection and cache them in ReflectionCache.methods under fixed
 * int keys; decodeMethodName builds the names for all but one of those lookups. Accessors and
 * decoders also step two static counter pairs, shared by all instances and threads without
 * locking, and some branches follow their parity.
 */
package app;

import o.downloadPlugins;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Pair;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.gson.annotations.SerializedName;
import com.calmetra.configurationmanager.entities.ConfigItem;
import com.calmetra.configurationmanager.entities.modules.ConfigInputModule;
import com.calmetra.configurationmanager.entities.modules.options.ConfigInputModuleOptions;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import o.CipherState;
import o.JsonTextHelper;
import o.ListUtils;
import o.KeyedStringState;
import o.ReflectionCache;

public class InputModuleOptions extends downloadPlugins implements ConfigInputModuleOptions<ConfigEntry> {

    /**
     * Raw JSON text of the input type. getInputType converts it with InputType.from on every call,
     * getInputTypeRaw returns it unchanged, and setInputType overwrites it with
     * JsonTextHelper.objectToString of the enum value.
     */
    @SerializedName("inputType")
    private String inputType;
    @SerializedName("label")
    private String label;
    /**
     * Boxed so that an absent JSON value stays null; toString appends length only when it is
     * non-null, while buildPairs emits a pair for it even when it is null.
     */
    @SerializedName("length")
    private Integer length;
    @SerializedName("minLength")
    private Integer minLength;
    /**
     * This class has no accessor for split; it reaches callers only through the pair list of
     * buildPairs and the text of toString.
     */
    @SerializedName("split")
    private Boolean split;
    @SerializedName("validationType")
    private String validationType;
    @SerializedName("valueName")
    private String valueName;
    /**
     * Boxed Boolean, so a JSON document without this key leaves null, and a caller that unboxes
     * the result of isServerEncrypted must check for null first or get a NullPointerException.
     */
    @SerializedName("serverEncrypted")
    private Boolean serverEncrypted;
    @SerializedName("title")
    private String title;
    @SerializedName("errorMessage")
    private String errorMessage;
    /**
     * Colour values are kept as plain text; nothing in this class parses them, and toString skips
     * each of them when it is null or empty.
     */
    @SerializedName("pinPadBgColor")
    private String pinPadBgColor;
    @SerializedName("pinPadBtnBgColor")
    private String pinPadBtnBgColor;
    @SerializedName("pinPadBtnFontSize")
    private Integer pinPadBtnFontSize;
    /**
     * buildPairs emits this label, but toString has no clause for it, so it never appears in the
     * summary text.
     */
    @SerializedName("confirmBtnLabel")
    private String confirmBtnLabel;
    @SerializedName("confirmBtnBgColor")
    private String confirmBtnBgColor;
    @SerializedName("confirmBtnFontSize")
    private Integer confirmBtnFontSize;
    /**
     * Single default text; the defaultValues list below holds entries and is serialized
     * separately, under its own key and only when it has entries.
     */
    @SerializedName("defaultValue")
    private String defaultValue;
    /**
     * buildPairs adds this list only when it has entries, writing each entry as JSON text inside a
     * JSON list; getDefaultValues and setDefaultValues hand the same list object in and out.
     */
    @SerializedName("defaultValues")
    private List<ConfigEntry> defaultValues;
    @SerializedName("hasQRCodeSupport")
    private Boolean hasQRCodeSupport;
    @SerializedName("urlIcon")
    private String urlIcon;
    @SerializedName("screenId")
    private String screenId;
    @SerializedName("readOnly")
    private Boolean readOnly;
    @SerializedName("prefix")
    private String prefix;
    /**
     * This class has no setter for this map; getValidationParams and validationParamsMap both
     * return the field itself, so edits made by a caller change this object.
     */
    @SerializedName("validationParams")
    private HashMap<String, String> validationParams;
    /**
     * setTransformationParams stores a fresh HashMap copy, so later changes to the caller's map do
     * not reach this field.
     */
    @SerializedName("transformationParams")
    private HashMap<String, String> transformationParams;
    @SerializedName("owner")
    private String owner;
    /**
     * Written as one JSON list string by buildPairs and joined with ", " by toString when it has
     * entries.
     */
    @SerializedName("ownerTriggers")
    private List<String> ownerTriggers;
    /**
     * Maps a key to a list of entries; buildPairs writes the whole map with JsonTextHelper.toJson
     * and toString with JsonTextHelper.mapToString, only when the map has entries.
     */
    @SerializedName("linkedDropdownValues")
    private HashMap<String, List<ConfigEntry>> linkedDropdownValues;
    /**
     * Handled like defaultValues: a pair only when the list has entries, with each entry cast to
     * ConfigItem before it is turned into JSON.
     */
    @SerializedName("dropdownValues")
    private List<ConfigEntry> dropdownValues;
    @SerializedName("dropdownType")
    private String dropdownType;

    // Data for the string decoders below.
    private static char encodedGridWidth;
    /**
     * Character grid read by decodeCipherString at index row * width + column; each call maps
     * every character through a reflected helper into a new array, so decoding never changes this
     * field.
     */
    private static char[] cipherTable;
    /**
     * Mixed into each decoded character value by decodeKeyedString; set once by initCipherData
     * during class loading.
     */
    private static long stringKey;
    /**
     * Final and filled at declaration; its length is passed as the base argument to
     * decodeMethodName by decodeKeyedString, and its entries are the deltas added between
     * successive name bytes.
     */
    public static final byte[] METHOD_NAME_DELTAS = {};
    public static final int METHOD_NAME_BASE;
    // Counters driving the opaque branch conditions.
    private static int decodeGuard;
    /**
     * Every write to these four counters stores (counter + positive constant) % 128, and they
     * start at 0 and 1, so each always holds a value from 0 to 127.
     */
    private static int decodeParity;
    private static int accessGuard;
    private static int accessParity;

    static {
        METHOD_NAME_BASE = 52;
        decodeGuard = 0;
        decodeParity = 1;
        accessGuard = 0;
        accessParity = 1;
        // The static initializer runs before any static method or constructor of this class can be
        // used from outside, so the cipher fields are set before the first decode.
        initCipherData();
        // The Android utility calls from here on discard their return values; no field of this
        // class changes until the counter step at the end of the block.
        TextUtils.indexOf("", '0');
        TextUtils.getCapsMode("", 0, 0);
        ExpandableListView.getPackedPositionChild(0L);
        TextUtils.indexOf("", "", 0, 0);
        View.MeasureSpec.getSize(0);
        ViewConfiguration.getZoomControlsTimeout();
        ViewConfiguration.getScrollBarSize();
        View.resolveSize(0, 0);
        TextUtils.getCapsMode("", 0, 0);
        android.os.Process.myPid();
        View.MeasureSpec.getSize(0);
        ViewConfiguration.getMinimumFlingVelocity();
        ViewConfiguration.getTapTimeout();
        TypedValue.complexToFloat(0);
        ViewConfiguration.getScrollBarSize();
        Color.rgb(0, 0, 0);
        SystemClock.elapsedRealtimeNanos();
        Gravity.getAbsoluteGravity(0, 0);
        SystemClock.elapsedRealtimeNanos();
        android.os.Process.myTid();
        TextUtils.indexOf("", "", 0);
        View.MeasureSpec.getSize(0);
        ViewConfiguration.getTouchSlop();
        View.MeasureSpec.getMode(0);
        TextUtils.getTrimmedLength("");
        android.os.Process.myTid();
        android.os.Process.getElapsedCpuTime();
        ViewConfiguration.getScrollBarFadeDuration();
        View.getDefaultSize(0, 0);
        TextUtils.indexOf("", "", 0, 0);
        AudioTrack.getMaxVolume();
        ViewConfiguration.getPressedStateDuration();
        ViewConfiguration.getScrollBarFadeDuration();
        View.combineMeasuredStates(0, 0);
        android.os.Process.getGidForName("");
        AudioTrack.getMaxVolume();
        ViewConfiguration.getMaximumDrawingCacheSize();
        SystemClock.elapsedRealtime();
        ViewConfiguration.getJumpTapTimeout();
        Drawable.resolveOpacity(0, 0);
        Color.red(0);
        SystemClock.elapsedRealtime();
        ExpandableListView.getPackedPositionChild(0L);
        // accessGuard is still 0 here, so accessParity becomes 113 % 128 = 113, the value the
        // first accessor call starts from.
        int step = accessGuard + 113;
        accessParity = step % 128;
        int stepParity = step % 2;
    }

    /**
     * Returns the stored map itself, not a copy, and advances both access counters. From
     * accessGuard 0, the first step sets accessParity to 55, then accessGuard to (55 + 27) % 128 =
     * 82; getValidationParams fetches through this method.
     */
    public final HashMap<String, String> validationParamsMap() {
        int step = accessGuard + 55;
        accessParity = step % 128;
        int stepParity = step % 2;
        HashMap<String, String> validationParams = this.validationParams;
        int next = accessParity + 27;
        accessGuard = next % 128;
        if ((next % 2 != 0 ? 90 : 37) != 37) {
            int length = ((Object[]) null).length;
            return validationParams;
        }
        return validationParams;
    }

    /**
     * Same pattern for transformationParams, used by getTransformationParams; the field is
     * returned without copying, so callers receive the HashMap copy made in
     * setTransformationParams or the one Gson filled in.
     */
    public final HashMap<String, String> transformationParamsMap() {
        int step = accessGuard + 59;
        accessParity = step % 128;
        int stepParity = step % 2;
        HashMap<String, String> transformationParams = this.transformationParams;
        int next = accessParity + 81;
        accessGuard = next % 128;
        if ((next % 2 != 0 ? 15 : 65) != 15) {
            return transformationParams;
        }
        int trap = 65 / 0;
        return transformationParams;
    }

    /**
     * Raw Map view of validationParams: both parity branches fetch it through validationParamsMap,
     * so the returned map is the live field and a null field comes back as null.
     */
    @Override
    public Map getValidationParams() {
        int step = accessParity + 113;
        accessGuard = step % 128;
        int branch = step % 2 != 0 ? 0 : 1;
        HashMap<String, String> map;
        if (branch != 1) {
            map = validationParamsMap();
            int length = ((Object[]) null).length;
        } else {
            map = validationParamsMap();
        }
        return map;
    }

    /**
     * Copies into a new HashMap so the caller keeps no handle on the stored map; a null argument
     * clears the field instead of creating an empty map. Only accessGuard is written here, to
     * (accessParity + 101) % 128.
     */
    @Override
    public void setTransformationParams(Map<String, String> transformationParams) {
        int step = accessParity + 101;
        accessGuard = step % 128;
        int branch = step % 2 != 0 ? 0 : 1;
        this.transformationParams = transformationParams == null ? null : new HashMap<>(transformationParams);
        if (branch != 1) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Returns what transformationParamsMap gives, that is the map copied in by the setter or built
     * by Gson, after stepping accessGuard twice from the current accessParity.
     */
    @Override
    public Map getTransformationParams() {
        int step = accessParity + 13;
        accessGuard = step % 128;
        int stepParity = step % 2;
        HashMap<String, String> map = transformationParamsMap();
        int next = accessParity + 75;
        accessGuard = next % 128;
        if ((next % 2 != 0 ? 1 : 0) != 1) {
            return map;
        }
        int trap = 25 / 0;
        return map;
    }

    /**
     * Extends the superclass pair list with one pair per option in a fixed order that ends with
     * dropdownType. Every key text is decoded at call time and interned, so repeated calls reuse
     * one String instance per equal key, and the cost of decoding is paid on each call.
     */
    @Override
    public final List<Pair<String, Object>> buildPairs() {
        // The list from super.buildPairs is mutated and returned, so the superclass pairs stay
        // first; the raw List type lets Pair objects be added without generic checks.
        List pairs = super.buildPairs();
        // The shift is 119 minus the key repeat timeout shifted right by 16, so any timeout below
        // 65536 ms gives 119; the byte cast leaves values up to 127 unchanged.
        byte inputTypeShift = (byte) (119 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
        char[] inputTypeChars = {};
        long inputTypeNanos = SystemClock.elapsedRealtimeNanos();
        // The count subtracts the sign of the elapsed time: a positive reading gives 10 - 1 = 9
        // characters, a zero reading 10.
        int inputTypeCount = 10 - (inputTypeNanos < 0L ? -1 : inputTypeNanos == 0L ? 0 : 1);
        Object[] inputTypeOut = new Object[1];
        // The decoders return void and deliver their String through the one-element array, which
        // is why each key needs its own out array.
        decodeCipherString(inputTypeShift, inputTypeChars, inputTypeCount, inputTypeOut);
        String inputTypeKey = ((String) inputTypeOut[0]).intern();
        // The pair is added even when the field is null, so consumers see every scalar key whether
        // or not the JSON supplied a value.
        pairs.add(new Pair(inputTypeKey, this.inputType));
        // Seeds for decodeKeyedString follow the same scheme: 26759 minus the tap timeout shifted
        // right by 16, which stays 26759 for any timeout below 65536.
        int labelSeed = 26759 - (ViewConfiguration.getTapTimeout() >> 16);
        char[] labelChars = {};
        Object[] labelOut = new Object[1];
        decodeKeyedString(labelSeed, labelChars, labelOut);
        String labelKey = ((String) labelOut[0]).intern();
        pairs.add(new Pair(labelKey, this.label));
        // If normalizing an empty meta state yields 0, the seed passed to decodeKeyedString is
        // 45077.
        int lengthSeed = KeyEvent.normalizeMetaState(0) + 45077;
        char[] lengthChars = {};
        Object[] lengthOut = new Object[1];
        decodeKeyedString(lengthSeed, lengthChars, lengthOut);
        String lengthKey = ((String) lengthOut[0]).intern();
        pairs.add(new Pair(lengthKey, this.length));
        int minLengthSeed = View.getDefaultSize(0, 0) + 19121;
        char[] minLengthChars = {};
        Object[] minLengthOut = new Object[1];
        decodeKeyedString(minLengthSeed, minLengthChars, minLengthOut);
        String minLengthKey = ((String) minLengthOut[0]).intern();
        pairs.add(new Pair(minLengthKey, this.minLength));
        int splitSeed = 55147 - (ViewConfiguration.getLongPressTimeout() >> 16);
        char[] splitChars = {};
        Object[] splitOut = new Object[1];
        decodeKeyedString(splitSeed, splitChars, splitOut);
        String splitKey = ((String) splitOut[0]).intern();
        pairs.add(new Pair(splitKey, this.split));
        long validationTypeNanos = SystemClock.elapsedRealtimeNanos();
        // Sign of the elapsed time plus 122: a positive reading gives shift 123, which still fits
        // in a byte without wrapping.
        byte validationTypeShift = (byte) ((validationTypeNanos < 0L ? -1 : validationTypeNanos == 0L ? 0 : 1) + 122);
        char[] validationTypeChars = {};
        // If looking up an empty axis label returns -1, the count is 15 - 1 = 14.
        int validationTypeCount = MotionEvent.axisFromString("") + 15;
        Object[] validationTypeOut = new Object[1];
        decodeCipherString(validationTypeShift, validationTypeChars, validationTypeCount, validationTypeOut);
        String validationTypeKey = ((String) validationTypeOut[0]).intern();
        pairs.add(new Pair(validationTypeKey, this.validationType));
        float valueNameVolume = AudioTrack.getMaxVolume();
        // A positive maximum volume adds 1 for seed 46499; a zero volume would leave 46498.
        int valueNameSeed = (valueNameVolume > 0.0F ? 1 : valueNameVolume == 0.0F ? 0 : -1) + 46498;
        char[] valueNameChars = {};
        Object[] valueNameOut = new Object[1];
        decodeKeyedString(valueNameSeed, valueNameChars, valueNameOut);
        String valueNameKey = ((String) valueNameOut[0]).intern();
        pairs.add(new Pair(valueNameKey, this.valueName));
        // makeMeasureSpec(0, 0) packs size 0 and mode 0 into 0, leaving shift 97.
        byte serverEncryptedShift = (byte) (97 - View.MeasureSpec.makeMeasureSpec(0, 0));
        char[] serverEncryptedChars = {};
        int serverEncryptedCount = Drawable.resolveOpacity(0, 0) + 15;
        Object[] serverEncryptedOut = new Object[1];
        decodeCipherString(serverEncryptedShift, serverEncryptedChars, serverEncryptedCount, serverEncryptedOut);
        String serverEncryptedKey = ((String) serverEncryptedOut[0]).intern();
        pairs.add(new Pair(serverEncryptedKey, this.serverEncrypted));
        int titleSeed = 36262 - TextUtils.indexOf("", '0');
        char[] titleChars = {};
        Object[] titleOut = new Object[1];
        decodeKeyedString(titleSeed, titleChars, titleOut);
        String titleKey = ((String) titleOut[0]).intern();
        pairs.add(new Pair(titleKey, this.title));
        int errorMessageSeed = 13553 - Drawable.resolveOpacity(0, 0);
        char[] errorMessageChars = {};
        Object[] errorMessageOut = new Object[1];
        decodeKeyedString(errorMessageSeed, errorMessageChars, errorMessageOut);
        String errorMessageKey = ((String) errorMessageOut[0]).intern();
        pairs.add(new Pair(errorMessageKey, this.errorMessage));
        // getMirror returns '0' itself when the character has no mirrored form, adding 48 for seed
        // 56333.
        int pinPadBgColorSeed = AndroidCharacter.getMirror('0') + 56285;
        char[] pinPadBgColorChars = {};
        Object[] pinPadBgColorOut = new Object[1];
        decodeKeyedString(pinPadBgColorSeed, pinPadBgColorChars, pinPadBgColorOut);
        String pinPadBgColorKey = ((String) pinPadBgColorOut[0]).intern();
        pairs.add(new Pair(pinPadBgColorKey, this.pinPadBgColor));
        byte pinPadBtnBgColorShift = (byte) (ExpandableListView.getPackedPositionGroup(0L) + 64);
        char[] pinPadBtnBgColorChars = {};
        int pinPadBtnBgColorCount = Color.green(0) + 16;
        Object[] pinPadBtnBgColorOut = new Object[1];
        decodeCipherString(pinPadBtnBgColorShift, pinPadBtnBgColorChars, pinPadBtnBgColorCount, pinPadBtnBgColorOut);
        String pinPadBtnBgColorKey = ((String) pinPadBtnBgColorOut[0]).intern();
        pairs.add(new Pair(pinPadBtnBgColorKey, this.pinPadBtnBgColor));
        int pinPadBtnFontSizeSeed = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 31357;
        char[] pinPadBtnFontSizeChars = {};
        Object[] pinPadBtnFontSizeOut = new Object[1];
        decodeKeyedString(pinPadBtnFontSizeSeed, pinPadBtnFontSizeChars, pinPadBtnFontSizeOut);
        String pinPadBtnFontSizeKey = ((String) pinPadBtnFontSizeOut[0]).intern();
        pairs.add(new Pair(pinPadBtnFontSizeKey, this.pinPadBtnFontSize));
        byte confirmBtnLabelShift = (byte) (3 - KeyEvent.getDeadChar(0, 0));
        char[] confirmBtnLabelChars = {};
        int confirmBtnLabelCount = 15 - (ViewConfiguration.getPressedStateDuration() >> 16);
        Object[] confirmBtnLabelOut = new Object[1];
        decodeCipherString(confirmBtnLabelShift, confirmBtnLabelChars, confirmBtnLabelCount, confirmBtnLabelOut);
        String confirmBtnLabelKey = ((String) confirmBtnLabelOut[0]).intern();
        pairs.add(new Pair(confirmBtnLabelKey, this.confirmBtnLabel));
        long confirmBtnBgColorGroup = ExpandableListView.getPackedPositionForGroup(0);
        int confirmBtnBgColorSeed = (confirmBtnBgColorGroup < 0L ? -1 : confirmBtnBgColorGroup == 0L ? 0 : 1) + 34367;
        char[] confirmBtnBgColorChars = {};
        Object[] confirmBtnBgColorOut = new Object[1];
        decodeKeyedString(confirmBtnBgColorSeed, confirmBtnBgColorChars, confirmBtnBgColorOut);
        String confirmBtnBgColorKey = ((String) confirmBtnBgColorOut[0]).intern();
        pairs.add(new Pair(confirmBtnBgColorKey, this.confirmBtnBgColor));
        long confirmBtnFontSizeGroup = ExpandableListView.getPackedPositionForGroup(0);
        int confirmBtnFontSizeSeed = (confirmBtnFontSizeGroup < 0L ? -1 : confirmBtnFontSizeGroup == 0L ? 0 : 1) + 32647;
        char[] confirmBtnFontSizeChars = {};
        Object[] confirmBtnFontSizeOut = new Object[1];
        decodeKeyedString(confirmBtnFontSizeSeed, confirmBtnFontSizeChars, confirmBtnFontSizeOut);
        String confirmBtnFontSizeKey = ((String) confirmBtnFontSizeOut[0]).intern();
        pairs.add(new Pair(confirmBtnFontSizeKey, this.confirmBtnFontSize));
        byte defaultValueShift = (byte) (TextUtils.indexOf("", '0', 0) + 118);
        char[] defaultValueChars = {};
        // Any thread id below 4194304 shifts right by 22 to 0, so the count is 12.
        int defaultValueCount = 12 - (android.os.Process.myTid() >> 22);
        Object[] defaultValueOut = new Object[1];
        decodeCipherString(defaultValueShift, defaultValueChars, defaultValueCount, defaultValueOut);
        String defaultValueKey = ((String) defaultValueOut[0]).intern();
        pairs.add(new Pair(defaultValueKey, this.defaultValue));
        int hasQRCodeSupportSeed = 63689 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        char[] hasQRCodeSupportChars = {};
        Object[] hasQRCodeSupportOut = new Object[1];
        decodeKeyedString(hasQRCodeSupportSeed, hasQRCodeSupportChars, hasQRCodeSupportOut);
        String hasQRCodeSupportKey = ((String) hasQRCodeSupportOut[0]).intern();
        pairs.add(new Pair(hasQRCodeSupportKey, this.hasQRCodeSupport));
        byte urlIconShift = (byte) (64 - (android.os.Process.myPid() >> 22));
        char[] urlIconChars = {};
        int urlIconCount = (ViewConfiguration.getTapTimeout() >> 16) + 7;
        Object[] urlIconOut = new Object[1];
        decodeCipherString(urlIconShift, urlIconChars, urlIconCount, urlIconOut);
        String urlIconKey = ((String) urlIconOut[0]).intern();
        pairs.add(new Pair(urlIconKey, this.urlIcon));
        byte screenIdShift = (byte) (48 - Gravity.getAbsoluteGravity(0, 0));
        char[] screenIdChars = {};
        int screenIdCount = TextUtils.indexOf("", '0') + 9;
        Object[] screenIdOut = new Object[1];
        decodeCipherString(screenIdShift, screenIdChars, screenIdCount, screenIdOut);
        String screenIdKey = ((String) screenIdOut[0]).intern();
        pairs.add(new Pair(screenIdKey, this.screenId));
        byte readOnlyShift = (byte) (Color.argb(0, 0, 0, 0) + 53);
        char[] readOnlyChars = {};
        int readOnlyCount = 10 - TextUtils.getCapsMode("", 0, 0);
        Object[] readOnlyOut = new Object[1];
        decodeCipherString(readOnlyShift, readOnlyChars, readOnlyCount, readOnlyOut);
        String readOnlyKey = ((String) readOnlyOut[0]).intern();
        pairs.add(new Pair(readOnlyKey, this.readOnly));
        int prefixSeed = 1223 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        char[] prefixChars = {};
        Object[] prefixOut = new Object[1];
        decodeKeyedString(prefixSeed, prefixChars, prefixOut);
        String prefixKey = ((String) prefixOut[0]).intern();
        pairs.add(new Pair(prefixKey, this.prefix));
        int validationParamsSeed = 51151 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        char[] validationParamsChars = {};
        Object[] validationParamsOut = new Object[1];
        decodeKeyedString(validationParamsSeed, validationParamsChars, validationParamsOut);
        String validationParamsKey = ((String) validationParamsOut[0]).intern();
        // Maps go in as JSON text from JsonTextHelper.toJson rather than as map objects, so each
        // key carries one string value.
        pairs.add(new Pair(validationParamsKey, JsonTextHelper.toJson(this.validationParams)));
        long transformationParamsChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int transformationParamsSeed = (transformationParamsChild < 0L ? -1 : transformationParamsChild == 0L ? 0 : 1) + 38432;
        char[] transformationParamsChars = {};
        Object[] transformationParamsOut = new Object[1];
        decodeKeyedString(transformationParamsSeed, transformationParamsChars, transformationParamsOut);
        String transformationParamsKey = ((String) transformationParamsOut[0]).intern();
        pairs.add(new Pair(transformationParamsKey, JsonTextHelper.toJson(this.transformationParams)));
        int ownerSeed = 63353 - Color.argb(0, 0, 0, 0);
        char[] ownerChars = {};
        Object[] ownerOut = new Object[1];
        decodeKeyedString(ownerSeed, ownerChars, ownerOut);
        String ownerKey = ((String) ownerOut[0]).intern();
        pairs.add(new Pair(ownerKey, this.owner));
        int ownerTriggersSeed = TextUtils.lastIndexOf("", '0', 0, 0) + 37200;
        char[] ownerTriggersChars = {};
        Object[] ownerTriggersOut = new Object[1];
        decodeKeyedString(ownerTriggersSeed, ownerTriggersChars, ownerTriggersOut);
        String ownerTriggersKey = ((String) ownerTriggersOut[0]).intern();
        // The trigger list is written as a single JSON list string by listToJson.
        pairs.add(new Pair(ownerTriggersKey, JsonTextHelper.listToJson(this.ownerTriggers)));
        float linkedFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int linkedDropdownValuesSeed = 17011 - (linkedFraction > 0.0F ? 1 : linkedFraction == 0.0F ? 0 : -1);
        char[] linkedDropdownValuesChars = {};
        Object[] linkedDropdownValuesOut = new Object[1];
        decodeKeyedString(linkedDropdownValuesSeed, linkedDropdownValuesChars, linkedDropdownValuesOut);
        String linkedDropdownValuesKey = ((String) linkedDropdownValuesOut[0]).intern();
        pairs.add(new Pair(linkedDropdownValuesKey, JsonTextHelper.toJson(this.linkedDropdownValues)));
        // Unlike the scalar fields, defaultValues yields no pair at all when ListUtils.sizeOf
        // reports zero entries, so consumers must treat the key as optional.
        if (ListUtils.sizeOf(this.defaultValues) > 0) {
            int size = this.defaultValues.size();
            // Presized to the list size because exactly one JSON string is added per entry.
            List<String> serialized = new ArrayList<>(size);
            Iterator<ConfigEntry> iterator = this.defaultValues.iterator();
            while ((iterator.hasNext() ? 37 : 33) != 33) {
                // Each entry is cast to ConfigItem before toJson, so an entry of another type
                // throws ClassCastException here; the resulting strings are then wrapped by
                // listToJson, nesting JSON text inside a JSON list.
                serialized.add(JsonTextHelper.toJson((ConfigItem) iterator.next()));
                // The access counters step once per entry, so their values after this method
                // depend on the length of defaultValues.
                int step = accessGuard + 91;
                accessParity = step % 128;
                int stepParity = step % 2;
            }
            int seed = MotionEvent.axisFromString("") + 8232;
            char[] chars = {};
            Object[] out = new Object[1];
            decodeKeyedString(seed, chars, out);
            String key = ((String) out[0]).intern();
            pairs.add(new Pair(key, JsonTextHelper.listToJson(serialized)));
        }
        if (ListUtils.sizeOf(this.dropdownValues) > 0) {
            int size = this.dropdownValues.size();
            List<String> serialized = new ArrayList<>(size);
            Iterator<ConfigEntry> iterator = this.dropdownValues.iterator();
            int step = accessParity + 53;
            accessGuard = step % 128;
            int stepParity = step % 2;
            // Same per-entry serialization as for defaultValues, but here the counters step once
            // before the loop instead of once per entry.
            while ((iterator.hasNext() ? 60 : 0) == 60) {
                serialized.add(JsonTextHelper.toJson((ConfigItem) iterator.next()));
            }
            // resolveSizeAndState(0, 0, 0) gives 0, so the shift is 51; PointF.length(0, 0) is 0,
            // so the sign term is 0 and the count is 14.
            byte shift = (byte) (View.resolveSizeAndState(0, 0, 0) + 51);
            char[] chars = {};
            float pointLength = PointF.length(0.0F, 0.0F);
            int count = 14 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
            Object[] out = new Object[1];
            decodeCipherString(shift, chars, count, out);
            String key = ((String) out[0]).intern();
            pairs.add(new Pair(key, JsonTextHelper.listToJson(serialized)));
        }
        // Shift and count both read the fading edge length shifted right by 16; any length below
        // 65536 gives shift 30 and count 12.
        byte dropdownTypeShift = (byte) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 30);
        char[] dropdownTypeChars = {};
        int dropdownTypeCount = 12 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        Object[] dropdownTypeOut = new Object[1];
        decodeCipherString(dropdownTypeShift, dropdownTypeChars, dropdownTypeCount, dropdownTypeOut);
        String dropdownTypeKey = ((String) dropdownTypeOut[0]).intern();
        pairs.add(new Pair(dropdownTypeKey, this.dropdownType));
        return pairs;
    }

    /**
     * Converts the stored raw text through InputType.from on every call and caches nothing, so a
     * setInputType in between is seen at once; both parity branches compute the same conversion.
     */
    @Override
    public ConfigInputModule.InputType getInputType() {
        int step = accessParity + 45;
        accessGuard = step % 128;
        ConfigInputModule.InputType type;
        if ((step % 2 != 0 ? 46 : 93) != 46) {
            type = ConfigInputModule.InputType.from(this.inputType);
        } else {
            type = ConfigInputModule.InputType.from(this.inputType);
            int length = ((Object[]) null).length;
        }
        int next = accessParity + 11;
        accessGuard = next % 128;
        int nextParity = next % 2;
        return type;
    }

    /**
     * Returns the stored text exactly as Gson or setInputType left it, without conversion, for
     * callers that need the unparsed form; from accessGuard 0, accessParity becomes 61 and then
     * accessGuard (61 + 103) % 128 = 36.
     */
    @Override
    public String getInputTypeRaw() {
        int step = accessGuard + 61;
        accessParity = step % 128;
        int stepParity = step % 2;
        String raw = this.inputType;
        int next = accessParity + 103;
        accessGuard = next % 128;
        int nextParity = next % 2;
        return raw;
    }

    /**
     * Stores the text produced by JsonTextHelper.objectToString, so getInputType later reads back
     * whatever InputType.from makes of that text rather than the enum object itself.
     */
    @Override
    public void setInputType(ConfigInputModule.InputType inputType) {
        int step = accessGuard + 71;
        accessParity = step % 128;
        int stepParity = step % 2;
        this.inputType = JsonTextHelper.objectToString(inputType);
        int next = accessGuard + 65;
        accessParity = next % 128;
        if ((next % 2 == 0 ? 52 : 88) != 88) {
            int trap = 99 / 0;
        }
    }

    /**
     * Returns the label object that Gson or setLabel stored; the two counter steps both read
     * accessGuard and write accessParity.
     */
    @Override
    public String getLabel() {
        int step = accessGuard + 121;
        accessParity = step % 128;
        int stepParity = step % 2;
        String label = this.label;
        int next = accessGuard + 63;
        accessParity = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 0) {
            ((InputModuleOptions) null).superHashCode();
            return label;
        }
        return label;
    }

    /**
     * Plain assignment plus counter steps that both read accessGuard: from accessGuard 0,
     * accessParity becomes 41 and then 45, while accessGuard is left unchanged.
     */
    @Override
    public void setLabel(String label) {
        int step = accessGuard + 41;
        accessParity = step % 128;
        int stepParity = step % 2;
        this.label = label;
        int next = accessGuard + 45;
        accessParity = next % 128;
        if ((next % 2 == 0 ? 0 : 1) != 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    /**
     * Returns the boxed length, which may be null. With accessParity at 113 from the static block,
     * the first call sets accessGuard to (113 + 17) % 128 = 2 and then to (113 + 43) % 128 = 28.
     */
    @Override
    public Integer getLength() {
        int step = accessParity + 17;
        accessGuard = step % 128;
        int stepParity = step % 2;
        Integer length = this.length;
        int next = accessParity + 43;
        accessGuard = next % 128;
        int nextParity = next % 2;
        return length;
    }

    /**
     * Stores the boxed value as given, null included; from accessGuard 0, accessParity becomes 55
     * and then accessGuard becomes 56.
     */
    @Override
    public void setLength(Integer length) {
        int step = accessGuard + 55;
        accessParity = step % 128;
        int stepParity = step % 2;
        this.length = length;
        int next = accessParity + 1;
        accessGuard = next % 128;
        int branch = next % 2 != 0 ? 0 : 1;
        if (branch != 0) {
            return;
        }
        int trap = 15 / 0;
    }

    /**
     * Reads minLength in either parity branch; accessParity is reset to (accessGuard + 41) % 128
     * and then accessGuard to (accessParity + 21) % 128.
     */
    @Override
    public Integer getMinLength() {
        int step = accessGuard + 41;
        accessParity = step % 128;
        Integer minLength;
        if ((step % 2 == 0 ? 28 : 99) != 99) {
            minLength = this.minLength;
            ((InputModuleOptions) null).superHashCode();
        } else {
            minLength = this.minLength;
        }
        int next = accessParity + 21;
        accessGuard = next % 128;
        int nextParity = next % 2;
        return minLength;
    }

    /**
     * Both parity branches assign the same value; only accessParity is written, to (accessGuard +
     * 117) % 128.
     */
    @Override
    public void setMinLength(Integer minLength) {
        int step = accessGuard + 117;
        accessParity = step % 128;
        int branch = step % 2 == 0 ? 0 : 1;
        if (branch != 1) {
            this.minLength = minLength;
            ((InputModuleOptions) null).superHashCode();
        } else {
            this.minLength = minLength;
        }
    }

    /**
     * Parses validationType through ValidationType.from on each call, so the stored text is the
     * single source and setters elsewhere need only keep that text current.
     */
    @Override
    public ConfigInputModule.ValidationType getValidationType() {
        int step = accessGuard + 91;
        accessParity = step % 128;
        int branch = step % 2 == 0 ? 0 : 1;
        ConfigInputModule.ValidationType type;
        if (branch != 1) {
            type = ConfigInputModule.ValidationType.from(this.validationType);
            int trap = 1 / 0;
        } else {
            type = ConfigInputModule.ValidationType.from(this.validationType);
        }
        int next = accessGuard + 39;
        accessParity = next % 128;
        if ((next % 2 != 0 ? 0 : 1) != 0) {
            int trap = 66 / 0;
            return type;
        }
        return type;
    }

    /**
     * Returns the stored value name; the branch taken follows the parity of accessGuard + 101, and
     * both branches read the same field.
     */
    @Override
    public String getValueName() {
        int step = accessGuard + 101;
        accessParity = step % 128;
        String valueName;
        if ((step % 2 == 0 ? 23 : 6) != 23) {
            valueName = this.valueName;
        } else {
            valueName = this.valueName;
            int trap = 87 / 0;
        }
        return valueName;
    }

    /**
     * Assignment plus two steps that read accessParity: from accessParity 113, accessGuard becomes
     * (113 + 19) % 128 = 4 and then (113 + 51) % 128 = 36.
     */
    @Override
    public void setValueName(String valueName) {
        int step = accessParity + 19;
        accessGuard = step % 128;
        int stepParity = step % 2;
        this.valueName = valueName;
        int next = accessParity + 51;
        accessGuard = next % 128;
        int nextParity = next % 2;
    }

    /**
     * Returns the stored Boolean as is; from accessGuard 0, accessParity becomes 17 and
     * accessGuard (17 + 111) % 128 = 0, so this call leaves accessGuard where it started.
     */
    @Override
    public Boolean isServerEncrypted() {
        int step = accessGuard + 17;
        accessParity = step % 128;
        int stepParity = step % 2;
        Boolean serverEncrypted = this.serverEncrypted;
        int next = accessParity + 111;
        accessGuard = next % 128;
        int nextParity = next % 2;
        return serverEncrypted;
    }

    /**
     * Both branches read the same field; the choice follows the parity of accessParity + 45, and
     * accessGuard is then set from accessParity + 109.
     */
    @Override
    public String getTitle() {
        String title;
        int step = accessParity + 45;
        accessGuard = step % 128;
        if ((step % 2 != 0 ? 49 : 99) == 99) {
            title = this.title;
        } else {
            title = this.title;
            ((InputModuleOptions) null).superHashCode();
        }
        int next = accessParity + 109;
        accessGuard = next % 128;
        int nextParity = next % 2;
        return title;
    }

    /**
     * The field is assigned before the parity of accessGuard + 103 is examined, so the new title
     * is stored whichever branch follows.
     */
    @Override
    public void setTitle(String title) {
        int step = accessGuard + 103;
        accessParity = step % 128;
        int branch = step % 2 == 0 ? 1 : 0;
        this.title = title;
        if (branch == 1) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Returns the stored message; both counter steps read accessParity and write accessGuard.
     */
    @Override
    public String getErrorMessage() {
        int step = accessParity + 3;
        accessGuard = step % 128;
        int stepParity = step % 2;
        String errorMessage = this.errorMessage;
        int next = accessParity + 119;
        accessGuard = next % 128;
        int branch = next % 2 != 0 ? 1 : 0;
        if (branch != 0) {
            int length = ((Object[]) null).length;
            return errorMessage;
        }
        return errorMessage;
    }

    /**
     * Both branches assign the message; the branch follows the parity of accessParity + 19.
     */
    @Override
    public void setErrorMessage(String errorMessage) {
        int step = accessParity + 19;
        accessGuard = step % 128;
        if ((step % 2 != 0 ? 1 : 0) != 1) {
            this.errorMessage = errorMessage;
        } else {
            this.errorMessage = errorMessage;
            ((InputModuleOptions) null).superHashCode();
        }
    }

    /**
     * Returns the single default text, independent of the defaultValues list; from accessGuard 0,
     * accessParity becomes 67 and accessGuard (67 + 69) % 128 = 8.
     */
    @Override
    public String getDefaultValue() {
        int step = accessGuard + 67;
        accessParity = step % 128;
        int stepParity = step % 2;
        String defaultValue = this.defaultValue;
        int next = accessParity + 69;
        accessGuard = next % 128;
        int branch = next % 2 != 0 ? 50 : 6;
        if (branch != 50) {
            return defaultValue;
        }
        int length = ((Object[]) null).length;
        return defaultValue;
    }

    /**
     * Returns the live list, not a copy, so adding or removing entries through it changes what
     * buildPairs and toString produce.
     */
    @Override
    public List<ConfigEntry> getDefaultValues() {
        int step = accessGuard + 63;
        accessParity = step % 128;
        int stepParity = step % 2;
        List<ConfigEntry> defaultValues = this.defaultValues;
        int next = accessParity + 105;
        accessGuard = next % 128;
        int branch = next % 2 != 0 ? 22 : 53;
        if (branch != 22) {
            return defaultValues;
        }
        int length = ((Object[]) null).length;
        return defaultValues;
    }

    /**
     * Keeps the caller's list object itself, unlike setTransformationParams, so later changes made
     * by the caller show up in this object; the field is assigned before the parity check.
     */
    @Override
    public void setDefaultValues(List<ConfigEntry> defaultValues) {
        int step = accessGuard + 101;
        accessParity = step % 128;
        int branch = step % 2 == 0 ? 0 : 1;
        this.defaultValues = defaultValues;
        if (branch == 0) {
            ((InputModuleOptions) null).superHashCode();
        }
    }

    /**
     * Returns the stored icon text; accessGuard is written twice, from accessParity + 87 and then
     * accessParity + 41.
     */
    @Override
    public String getUrlIcon() {
        int step = accessParity + 87;
        accessGuard = step % 128;
        int stepParity = step % 2;
        String urlIcon = this.urlIcon;
        int next = accessParity + 41;
        accessGuard = next % 128;
        int branch = next % 2 != 0 ? 1 : 0;
        if (branch != 1) {
            return urlIcon;
        }
        ((InputModuleOptions) null).superHashCode();
        return urlIcon;
    }

    /**
     * Assigns first, then steps the counters: accessGuard from accessParity + 55, and accessParity
     * from that new accessGuard + 105.
     */
    @Override
    public void setUrlIcon(String urlIcon) {
        int step = accessParity + 55;
        accessGuard = step % 128;
        int stepParity = step % 2;
        this.urlIcon = urlIcon;
        int next = accessGuard + 105;
        accessParity = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Both branches read the same field; the choice follows the parity of accessParity + 15.
     */
    @Override
    public String getScreenId() {
        int step = accessParity + 15;
        accessGuard = step % 128;
        String screenId;
        if ((step % 2 != 0 ? 0 : 1) != 0) {
            screenId = this.screenId;
        } else {
            screenId = this.screenId;
            int length = ((Object[]) null).length;
        }
        int next = accessParity + 9;
        accessGuard = next % 128;
        int nextParity = next % 2;
        return screenId;
    }

    /**
     * Returns the boxed flag, which is null when the JSON omitted it; a caller unboxing it must
     * test for null.
     */
    @Override
    public Boolean isReadOnly() {
        int step = accessParity + 111;
        accessGuard = step % 128;
        int stepParity = step % 2;
        Boolean readOnly = this.readOnly;
        int next = accessParity + 63;
        accessGuard = next % 128;
        int nextParity = next % 2;
        return readOnly;
    }

    /**
     * Returns the stored prefix in either parity branch of accessParity + 83.
     */
    @Override
    public String getPrefix() {
        int step = accessParity + 83;
        accessGuard = step % 128;
        String prefix;
        if ((step % 2 != 0 ? 28 : 54) != 54) {
            prefix = this.prefix;
            ((InputModuleOptions) null).superHashCode();
            return prefix;
        }
        prefix = this.prefix;
        return prefix;
    }

    /**
     * The field is assigned before the branch on the parity of accessGuard + 109 is taken.
     */
    @Override
    public void setPrefix(String prefix) {
        int step = accessGuard + 109;
        accessParity = step % 128;
        int branch = step % 2 == 0 ? 94 : 37;
        this.prefix = prefix;
        if (branch == 94) {
            ((InputModuleOptions) null).superHashCode();
        }
    }

    /**
     * Returns the owner text; from accessGuard 0, accessParity becomes 89 and accessGuard (89 + 3)
     * % 128 = 92.
     */
    @Override
    public String getOwner() {
        int step = accessGuard + 89;
        accessParity = step % 128;
        int stepParity = step % 2;
        String owner = this.owner;
        int next = accessParity + 3;
        accessGuard = next % 128;
        int nextParity = next % 2;
        return owner;
    }

    /**
     * Assigns the owner before either parity check on accessGuard + 97 or accessParity + 69 is
     * made.
     */
    @Override
    public void setOwner(String owner) {
        int step = accessGuard + 97;
        accessParity = step % 128;
        int branch = step % 2 == 0 ? 1 : 0;
        this.owner = owner;
        if (branch != 0) {
            int trap = 22 / 0;
        }
        int next = accessParity + 69;
        accessGuard = next % 128;
        if ((next % 2 != 0 ? 36 : 89) != 89) {
            ((InputModuleOptions) null).superHashCode();
        }
    }

    /**
     * Returns the live trigger list; the second counter step reads the accessGuard value just
     * written by the first.
     */
    @Override
    public List<String> getOwnerTriggers() {
        int step = accessParity + 111;
        accessGuard = step % 128;
        int stepParity = step % 2;
        List<String> ownerTriggers = this.ownerTriggers;
        int next = accessGuard + 75;
        accessParity = next % 128;
        int nextParity = next % 2;
        return ownerTriggers;
    }

    /**
     * Returns the stored HashMap itself, so edits through the returned Map change this object and
     * the output of buildPairs and toString.
     */
    @Override
    public Map<String, List<ConfigEntry>> getLinkedDropDownValues() {
        HashMap<String, List<ConfigEntry>> linkedDropdownValues;
        int step = accessGuard + 121;
        accessParity = step % 128;
        if ((step % 2 == 0 ? 0 : 1) != 1) {
            linkedDropdownValues = this.linkedDropdownValues;
            int length = ((Object[]) null).length;
        } else {
            linkedDropdownValues = this.linkedDropdownValues;
        }
        return linkedDropdownValues;
    }

    /**
     * Returns the live dropdown list; both counter steps read accessGuard and write accessParity.
     */
    @Override
    public List<ConfigEntry> getDropDownValues() {
        int step = accessGuard + 89;
        accessParity = step % 128;
        int stepParity = step % 2;
        List<ConfigEntry> dropdownValues = this.dropdownValues;
        int next = accessGuard + 23;
        accessParity = next % 128;
        if ((next % 2 == 0 ? 0 : 1) != 1) {
            int trap = 22 / 0;
            return dropdownValues;
        }
        return dropdownValues;
    }

    /**
     * Builds a one-line summary: a decoded header and the inputType, then for each option that is
     * set a decoded key followed by its value, ending with the two parameter maps. Strings are
     * tested with TextUtils.isEmpty, boxed values and a few strings with null checks, and lists
     * and maps by entry count.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        byte headerShift = (byte) (19 - (ViewConfiguration.getTouchSlop() >> 8));
        char[] headerChars = {};
        // Thread priority lies from -20 to 19, so adding 20 gives 0 to 39, which shifts right by 6
        // to 0 and leaves a count of 10.
        int headerCount = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 10;
        Object[] headerOut = new Object[1];
        decodeCipherString(headerShift, headerChars, headerCount, headerOut);
        builder.append(((String) headerOut[0]).intern());
        // inputType is appended with no check, so a missing value prints as the text null.
        builder.append(this.inputType);
        // TextUtils.isEmpty treats null and "" alike, so an empty label is left out together with
        // its key.
        if (!TextUtils.isEmpty(this.label)) {
            int step = accessParity + 25;
            accessGuard = step % 128;
            Object labelKey;
            // The decode arguments for the label key depend on the parity of accessParity + 25,
            // which also resets accessGuard.
            if (step % 2 != 0) {
                long child = ExpandableListView.getPackedPositionForChild(1, 1);
                byte shift = (byte) (60 >>> (child < 1L ? -1 : child == 1L ? 0 : 1));
                char[] chars = {};
                int count = 4 >>> Color.blue(1);
                Object[] out = new Object[1];
                decodeCipherString(shift, chars, count, out);
                labelKey = out[0];
            } else {
                long child = ExpandableListView.getPackedPositionForChild(0, 0);
                byte shift = (byte) ((child < 0L ? -1 : child == 0L ? 0 : 1) + 28);
                char[] chars = {};
                int count = Color.blue(0) + 7;
                Object[] out = new Object[1];
                decodeCipherString(shift, chars, count, out);
                labelKey = out[0];
            }
            builder.append(((String) labelKey).intern());
            builder.append(this.label);
        }
        // A null check only, so a length of 0 is still printed.
        if (this.length != null) {
            int step = accessGuard + 51;
            accessParity = step % 128;
            int stepParity = step % 2;
            byte shift = (byte) (ExpandableListView.getPackedPositionChild(0L) + 44);
            char[] chars = {};
            int count = TextUtils.indexOf("", '0', 0) + 9;
            Object[] out = new Object[1];
            decodeCipherString(shift, chars, count, out);
            builder.append(((String) out[0]).intern());
            builder.append(this.length);
        }
        if (this.minLength != null) {
            // Any thread id below 4194304 shifts right by 22 to 0, giving seed 8719.
            int seed = (android.os.Process.myTid() >> 22) + 8719;
            char[] chars = {};
            Object[] out = new Object[1];
            decodeKeyedString(seed, chars, out);
            builder.append(((String) out[0]).intern());
            builder.append(this.minLength);
        }
        if (this.split != null) {
            byte shift = (byte) (23 - KeyEvent.keyCodeFromString(""));
            char[] chars = {};
            int count = MotionEvent.axisFromString("") + 10;
            Object[] out = new Object[1];
            decodeCipherString(shift, chars, count, out);
            builder.append(((String) out[0]).intern());
            builder.append(this.split);
        }
        if (!TextUtils.isEmpty(this.validationType)) {
            int step = accessParity + 37;
            accessGuard = step % 128;
            int stepParity = step % 2;
            byte shift = (byte) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 113);
            char[] chars = {};
            int count = KeyEvent.keyCodeFromString("") + 16;
            Object[] out = new Object[1];
            decodeCipherString(shift, chars, count, out);
            builder.append(((String) out[0]).intern());
            builder.append(this.validationType);
        }
        if (!TextUtils.isEmpty(this.valueName)) {
            int step = accessGuard + 43;
            accessParity = step % 128;
            int stepParity = step % 2;
            byte shift = (byte) (74 - Color.argb(0, 0, 0, 0));
            char[] chars = {};
            int count = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 11;
            Object[] out = new Object[1];
            decodeCipherString(shift, chars, count, out);
            builder.append(((String) out[0]).intern());
            builder.append(this.valueName);
        }
        if (!TextUtils.isEmpty(this.title)) {
            byte shift = (byte) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 5);
            char[] chars = {};
            int count = (KeyEvent.getMaxKeyCode() >> 16) + 7;
            Object[] out = new Object[1];
            decodeCipherString(shift, chars, count, out);
            builder.append(((String) out[0]).intern());
            builder.append(this.title);
        }
        if (!TextUtils.isEmpty(this.errorMessage)) {
            long group = ExpandableListView.getPackedPositionForGroup(0);
            int seed = (group < 0L ? -1 : group == 0L ? 0 : 1) + 6863;
            char[] chars = {};
            Object[] out = new Object[1];
            decodeKeyedString(seed, chars, out);
            builder.append(((String) out[0]).intern());
            builder.append(this.errorMessage);
        }
        if (!TextUtils.isEmpty(this.confirmBtnBgColor)) {
            int seed = 12821 - (ViewConfiguration.getWindowTouchSlop() >> 8);
            char[] chars = {};
            Object[] out = new Object[1];
            decodeKeyedString(seed, chars, out);
            builder.append(((String) out[0]).intern());
            builder.append(this.confirmBtnBgColor);
        }
        if (this.confirmBtnFontSize != null) {
            byte shift = (byte) (TextUtils.indexOf("", '0') + 89);
            char[] chars = {};
            int count = 20 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
            Object[] out = new Object[1];
            decodeCipherString(shift, chars, count, out);
            builder.append(((String) out[0]).intern());
            builder.append(this.confirmBtnFontSize);
        }
        if (!TextUtils.isEmpty(this.pinPadBtnBgColor)) {
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            byte shift = (byte) (17 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1));
            char[] chars = {};
            int count = Color.alpha(0) + 18;
            Object[] out = new Object[1];
            decodeCipherString(shift, chars, count, out);
            builder.append(((String) out[0]).intern());
            builder.append(this.pinPadBtnBgColor);
        }
        // Null check on the boxed size, so a value of 0 still prints.
        if ((this.pinPadBtnFontSize != null ? 97 : 82) != 82) {
            int seed = 11483 - TextUtils.indexOf("", "", 0);
            char[] chars = {};
            Object[] out = new Object[1];
            decodeKeyedString(seed, chars, out);
            builder.append(((String) out[0]).intern());
            builder.append(this.pinPadBtnFontSize);
        }
        if (!TextUtils.isEmpty(this.pinPadBgColor)) {
            int seed = TextUtils.lastIndexOf("", '0', 0, 0) + 31122;
            char[] chars = {};
            Object[] out = new Object[1];
            decodeKeyedString(seed, chars, out);
            builder.append(((String) out[0]).intern());
            builder.append(this.pinPadBgColor);
        }
        if (!TextUtils.isEmpty(this.defaultValue)) {
            long threadTime = SystemClock.currentThreadTimeMillis();
            // The comparison is against -1, so any thread time of 0 or more counts as +1 and gives
            // seed 11969.
            int seed = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 11968;
            char[] chars = {};
            Object[] out = new Object[1];
            decodeKeyedString(seed, chars, out);
            builder.append(((String) out[0]).intern());
            builder.append(this.defaultValue);
        }
        if (ListUtils.sizeOf(this.defaultValues) > 0) {
            byte shift = (byte) (View.resolveSizeAndState(0, 0, 0) + 121);
            char[] chars = {};
            int count = TextUtils.indexOf("", '0') + 16;
            Object[] out = new Object[1];
            decodeCipherString(shift, chars, count, out);
            builder.append(((String) out[0]).intern());
            // TextUtils.join uses each entry's toString with ", " between them, unlike buildPairs,
            // which writes each entry as JSON.
            builder.append(TextUtils.join(", ", this.defaultValues));
        }
        if ((this.hasQRCodeSupport != null ? 0 : 1) == 0) {
            int seed = TextUtils.getOffsetBefore("", 0) + 48731;
            char[] chars = {};
            Object[] out = new Object[1];
            decodeKeyedString(seed, chars, out);
            builder.append(((String) out[0]).intern());
            builder.append(this.hasQRCodeSupport);
        }
        if (!TextUtils.isEmpty(this.urlIcon)) {
            byte shift = (byte) (17 - TextUtils.indexOf("", ""));
            char[] chars = {};
            int count = View.MeasureSpec.getSize(0) + 9;
            Object[] out = new Object[1];
            decodeCipherString(shift, chars, count, out);
            builder.append(((String) out[0]).intern());
            builder.append(this.urlIcon);
        }
        if ((!TextUtils.isEmpty(this.screenId) ? 0 : 1) == 0) {
            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
            // A positive zoom controls timeout subtracts 1, giving seed 691.
            int seed = 692 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1);
            char[] chars = {};
            Object[] out = new Object[1];
            decodeKeyedString(seed, chars, out);
            builder.append(((String) out[0]).intern());
            builder.append(this.screenId);
        }
        if ((this.readOnly != null ? 90 : 67) == 90) {
            byte shift = (byte) (43 - (ViewConfiguration.getScrollBarSize() >> 8));
            char[] chars = {};
            int count = 12 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            Object[] out = new Object[1];
            decodeCipherString(shift, chars, count, out);
            builder.append(((String) out[0]).intern());
            builder.append(this.readOnly);
        }
        // Only null is tested here, so an empty prefix still adds its key with nothing after it.
        if (this.prefix != null) {
            int step = accessParity + 15;
            accessGuard = step % 128;
            Object prefixKey;
            if ((step % 2 != 0 ? 1 : 0) != 0) {
                byte shift = (byte) (92 % (ViewConfiguration.getTapTimeout() + 77));
                char[] chars = {};
                int count = 94 << TextUtils.lastIndexOf("", 'X', 1);
                Object[] out = new Object[1];
                decodeCipherString(shift, chars, count, out);
                prefixKey = out[0];
            } else {
                byte shift = (byte) (62 - (ViewConfiguration.getTapTimeout() >> 16));
                char[] chars = {};
                int count = TextUtils.lastIndexOf("", '0', 0) + 9;
                Object[] out = new Object[1];
                decodeCipherString(shift, chars, count, out);
                prefixKey = out[0];
            }
            builder.append(((String) prefixKey).intern());
            builder.append(this.prefix);
        }
        // Also a null check only, so an empty owner string still adds its key.
        if (this.owner != null) {
            long nanos = SystemClock.elapsedRealtimeNanos();
            int seed = 25868 - (nanos < 0L ? -1 : nanos == 0L ? 0 : 1);
            char[] chars = {};
            Object[] out = new Object[1];
            decodeKeyedString(seed, chars, out);
            builder.append(((String) out[0]).intern());
            builder.append(this.owner);
        }
        if (ListUtils.sizeOf(this.ownerTriggers) > 0) {
            byte shift = (byte) (93 - Color.green(0));
            char[] chars = {};
            float scrollFriction = ViewConfiguration.getScrollFriction();
            // A positive scroll friction adds 1 for a count of 15.
            int count = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 14;
            Object[] out = new Object[1];
            decodeCipherString(shift, chars, count, out);
            builder.append(((String) out[0]).intern());
            builder.append(TextUtils.join(", ", this.ownerTriggers));
        }
        if (ListUtils.mapSize(this.linkedDropdownValues) > 0) {
            int step = accessGuard + 1;
            accessParity = step % 128;
            int stepParity = step % 2;
            int seed = 27407 - (ViewConfiguration.getFadingEdgeLength() >> 16);
            char[] chars = {};
            Object[] out = new Object[1];
            decodeKeyedString(seed, chars, out);
            builder.append(((String) out[0]).intern());
            // The linked map is printed with JsonTextHelper.mapToString rather than the toJson
            // form used in buildPairs.
            builder.append(JsonTextHelper.mapToString(this.linkedDropdownValues));
        }
        if ((ListUtils.sizeOf(this.dropdownValues) > 0 ? 57 : 41) != 41) {
            int step = accessParity + 25;
            accessGuard = step % 128;
            int stepParity = step % 2;
            byte shift = (byte) (126 - KeyEvent.keyCodeFromString(""));
            char[] chars = {};
            int count = 15 - TextUtils.lastIndexOf("", '0');
            Object[] out = new Object[1];
            decodeCipherString(shift, chars, count, out);
            builder.append(((String) out[0]).intern());
            builder.append(TextUtils.join(", ", this.dropdownValues));
        }
        // A null check only; the counters step after the value is appended.
        if (this.dropdownType != null) {
            int seed = Color.red(0) + 29147;
            char[] chars = {};
            Object[] out = new Object[1];
            decodeKeyedString(seed, chars, out);
            builder.append(((String) out[0]).intern());
            builder.append(this.dropdownType);
            int step = accessGuard + 25;
            accessParity = step % 128;
            int stepParity = step % 2;
        }
        if (ListUtils.mapSize(this.validationParams) > 0) {
            long cpuTime = android.os.Process.getElapsedCpuTime();
            byte shift = (byte) (76 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1));
            char[] chars = {};
            int count = 18 - Color.alpha(0);
            Object[] out = new Object[1];
            decodeCipherString(shift, chars, count, out);
            builder.append(((String) out[0]).intern());
            builder.append(JsonTextHelper.mapToString(this.validationParams));
        }
        if ((ListUtils.mapSize(this.transformationParams) > 0 ? 1 : 0) != 0) {
            int seed = TextUtils.indexOf("", "", 0, 0) + 17257;
            char[] chars = {};
            Object[] out = new Object[1];
            decodeKeyedString(seed, chars, out);
            builder.append(((String) out[0]).intern());
            builder.append(JsonTextHelper.mapToString(this.transformationParams));
        }
        // Both parameter maps come last and appear only when ListUtils.mapSize reports entries.
        return builder.toString();
    }

    // Decodes a string with a digraph substitution over the cipher table; odd tails and equal pairs are shifted.
    private static void decodeCipherString(byte shift, char[] chars, int count, Object[] out) {
        // Any Throwable from the reflected helpers or the index arithmetic is passed to
        // sneakyThrow and leaves this method unchanged, checked exceptions included.
        try {
            CipherState state = new CipherState();
            char[] table = cipherTable;
            // The mapped copy of the grid is rebuilt on each call, so cipherTable itself is only
            // read.
            if (table != null) {
                int tableLength = table.length;
                char[] decodedTable = new char[tableLength];
                int step = decodeParity + 105;
                decodeGuard = step % 128;
                int stepParity = step % 2;
                int index = 0;
                while (index < tableLength) {
                    char c = table[index];
                    char mapped;
                    try {
                        Object[] args = {(int) c};
                        // The helper Method is looked up once under key -270175727 and cached;
                        // later calls, including the grid-width lookup below, reuse the same
                        // cached object.
                        Object method = ReflectionCache.methods.get(-270175727);
                        if (method == null) {
                            long group = ExpandableListView.getPackedPositionForGroup(0);
                            Class helper = (Class) ReflectionCache.loadClass((group < 0L
                                    ? -1 : group == 0L ? 0 : 1) + 3,
                                    (char) (44459 - TextUtils.indexOf("", "", 0, 0)),
                                    TextUtils.getOffsetAfter("", 0) + 1269);
                            byte zero = (byte) 0;
                            byte nameLength = (byte) zero;
                            Object[] name = new Object[1];
                            // decodeMethodName with offset 0 and length 0 yields a one-character
                            // name whose byte is base plus 107, with base 2 here.
                            decodeMethodName(zero, nameLength, (byte) (nameLength + 2), name);
                            method = helper.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(-270175727, method);
                        }
                        // A static method is invoked with a null receiver; its Character result is
                        // unboxed into the mapped grid cell.
                        mapped = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps helper exceptions in InvocationTargetException, so
                        // the cause is rethrown when present and the original exception otherwise.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedTable[index] = mapped;
                    index++;
                }
                table = decodedTable;
            }
            // The grid width comes from encodedGridWidth through the same helper as the grid
            // characters, so both stay consistent if the mapping changes.
            char encodedWidth = encodedGridWidth;
            char gridWidth;
            try {
                Object[] args = {(int) encodedWidth};
                Object method = ReflectionCache.methods.get(-270175727);
                if (method == null) {
                    Class helper = (Class) ReflectionCache.loadClass(View.MeasureSpec.getMode(0) + 3,
                            (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 44459),
                            TextUtils.indexOf("", '0', 0, 0) + 1270);
                    byte zero = (byte) 0;
                    byte nameLength = (byte) zero;
                    Object[] name = new Object[1];
                    decodeMethodName(zero, nameLength, (byte) (nameLength + 2), name);
                    method = helper.getMethod((String) name[0], int.class);
                    ReflectionCache.methods.put(-270175727, method);
                }
                gridWidth = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The result has exactly count characters; the count comes from the caller, not from
            // the length of chars.
            char[] result = new char[count];
            int pairsEnd;
            // With an odd count the final character has no partner and is only shifted: a count of
            // 9 gives pairsEnd 8 and result[8] = chars[8] - shift.
            if (count % 2 != 0) {
                pairsEnd = count - 1;
                result[pairsEnd] = (char) (chars[pairsEnd] - shift);
            } else {
                pairsEnd = count;
            }
            // Pairs are decoded only when at least one full pair exists, so counts of 0 and 1 skip
            // this loop.
            if (pairsEnd > 1) {
                state.index = 0;
                while (state.index < pairsEnd) {
                    state.firstChar = chars[state.index];
                    state.secondChar = chars[state.index + 1];
                    // A pair of equal characters is not looked up in the grid; both characters are
                    // simply shifted down by shift.
                    if ((state.firstChar == state.secondChar ? 1 : 0) != 0) {
                        result[state.index] = (char) (state.firstChar - shift);
                        result[state.index + 1] = (char) (state.secondChar - shift);
                    } else {
                        int locatedColumn;
                        try {
                            // The 13 arguments alternate the shared state object with the grid
                            // width; this method itself never writes the row and column fields of
                            // state before reading them below, so they come from the reflected
                            // calls on state.
                            Object[] args = new Object[13];
                            args[12] = state;
                            args[11] = (int) gridWidth;
                            args[10] = state;
                            args[9] = state;
                            args[8] = (int) gridWidth;
                            args[7] = state;
                            args[6] = state;
                            args[5] = (int) gridWidth;
                            args[4] = state;
                            args[3] = state;
                            args[2] = (int) gridWidth;
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.methods.get(540449222);
                            if (method == null) {
                                int seed = 43 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                                float complexValue = TypedValue.complexToFloat(0);
                                Class helper = (Class) ReflectionCache.loadClass(seed,
                                        (char) ((complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1) + 50484),
                                        (ViewConfiguration.getFadingEdgeLength() >> 16) + 320);
                                byte zero = (byte) 0;
                                byte nameLength = (byte) zero;
                                Object[] name = new Object[1];
                                decodeMethodName(zero, nameLength, (byte) (nameLength + 3), name);
                                method = helper.getMethod((String) name[0], Object.class, Object.class, int.class, Object.class,
                                        Object.class, int.class, Object.class, Object.class, int.class, Object.class,
                                        Object.class, int.class, Object.class);
                                ReflectionCache.methods.put(540449222, method);
                            }
                            locatedColumn = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // When the located column matches the second character's column, the first
                        // cell comes from a second reflected helper and the second cell from the
                        // second character's row and column.
                        if (locatedColumn == state.secondColumn) {
                            int firstCell;
                            try {
                                Object[] args = new Object[11];
                                args[10] = state;
                                args[9] = (int) gridWidth;
                                args[8] = state;
                                args[7] = (int) gridWidth;
                                args[6] = (int) gridWidth;
                                args[5] = state;
                                args[4] = state;
                                args[3] = (int) gridWidth;
                                args[2] = (int) gridWidth;
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.methods.get(-761177570);
                                if (method == null) {
                                    int seed = (byte) KeyEvent.getModifierMetaStateMask() + 4;
                                    char classKey = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 12495);
                                    long nanos = SystemClock.elapsedRealtimeNanos();
                                    Class helper = (Class) ReflectionCache.loadClass(seed, classKey,
                                            (nanos < 0L ? -1 : nanos == 0L ? 0 : 1) + 1576);
                                    byte zero = (byte) 0;
                                    byte nameLength = (byte) zero;
                                    Object[] name = new Object[1];
                                    decodeMethodName(zero, nameLength, (byte) nameLength, name);
                                    method = helper.getMethod((String) name[0], Object.class, Object.class, int.class, int.class,
                                            Object.class, Object.class, int.class, int.class, Object.class, int.class,
                                            Object.class);
                                    ReflectionCache.methods.put(-761177570, method);
                                }
                                firstCell = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // Cells are stored row by row: with width 5, row 2 and column 3 give
                            // index 2 * 5 + 3 = 13.
                            int secondCell = state.secondRow * gridWidth + state.secondColumn;
                            result[state.index] = table[firstCell];
                            result[state.index + 1] = table[secondCell];
                        } else if ((state.firstRow == state.secondRow ? 1 : 0) != 0) {
                            int step = decodeParity + 93;
                            decodeGuard = step % 128;
                            int stepParity = step % 2;
                            int firstColumn = state.firstColumn;
                            int shiftedColumn = (firstColumn + gridWidth - 1) % gridWidth;
                            state.firstColumn = shiftedColumn;
                            state.secondColumn = (state.secondColumn + gridWidth - 1) % gridWidth;
                            int firstCell = state.firstRow * gridWidth + state.firstColumn;
                            int secondCell = state.secondRow * gridWidth + state.secondColumn;
                            result[state.index] = table[firstCell];
                            result[state.index + 1] = table[secondCell];
                        } else {
                            // Different rows and columns: each character keeps its row and takes
                            // the other's column, so with width 5, (1, 0) and (3, 4) read cells 1
                            // * 5 + 4 = 9 and 3 * 5 + 0 = 15.
                            int firstCell = state.firstRow * gridWidth + state.secondColumn;
                            int secondCell = state.secondRow * gridWidth + state.firstColumn;
                            result[state.index] = table[firstCell];
                            result[state.index + 1] = table[secondCell];
                        }
                    }
                    // Indices advance two at a time, so pairsEnd must be even, which the odd-count
                    // handling above ensures.
                    state.index = state.index + 2;
                }
            }
            // decodeGuard is not written inside this loop, so every pass takes the same branch:
            // with decodeGuard + 1 odd, every character is XORed with 0x359a; with it even, only
            // positions 0, 51, 102 and so on are masked with 0x7349.
            int position = 0;
            while ((position < count ? 9 : 40) == 9) {
                int step = decodeGuard + 1;
                decodeParity = step % 128;
                if (step % 2 == 0) {
                    result[position] &= 0x7349;
                    position += 51;
                    continue;
                }
                result[position] ^= 0x359a;
                position++;
            }
            // The decoded text goes back through out[0]; callers cast it to String and intern it.
            out[0] = new String(result);
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword here only tells the compiler that the
            // statement completes abruptly.
            throw sneakyThrow(thrown);
        }
    }

    // Decodes a string whose characters are mixed with a running key.
    private static void decodeKeyedString(int key, char[] chars, Object[] out) {
        try {
            // The state object carries the running key and the index into chars; it is passed to
            // every reflected helper, which read and update it.
            KeyedStringState state = new KeyedStringState();
            state.key = key;
            int length = chars.length;
            // Values are kept as longs until the final pass, where each one is narrowed to a char.
            long[] decoded = new long[length];
            state.index = 0;
            // The loop body never changes state.index itself; the index moves only through the
            // reflected call on state that follows each character.
            while ((state.index < chars.length ? 1 : 0) != 0) {
                int step = decodeParity + 39;
                decodeGuard = step % 128;
                // Both branches decode one character the same way through helper -551805195; they
                // differ in the key expression XORed into the result.
                if ((step % 2 != 0 ? 1 : 0) != 1) {
                    int index = state.index;
                    int charIndex = state.index;
                    char c = chars[charIndex];
                    long value;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) c;
                        Object method = ReflectionCache.methods.get(-551805195);
                        if (method == null) {
                            Class helper = (Class) ReflectionCache.loadClass(2
                                    - (byte) KeyEvent.getModifierMetaStateMask(),
                                    (char) (39134 - (ViewConfiguration.getJumpTapTimeout() >> 16)),
                                    TextUtils.getCapsMode("", 0, 0) + 233);
                            byte zero = (byte) 0;
                            // The length of METHOD_NAME_DELTAS becomes the base argument of
                            // decodeMethodName here, so changing that array changes the looked-up
                            // name.
                            byte nameLength = (byte) METHOD_NAME_DELTAS.length;
                            Object[] name = new Object[1];
                            decodeMethodName(zero, (byte) zero, nameLength, name);
                            method = helper.getMethod((String) name[0], int.class, Object.class, Object.class);
                            ReflectionCache.methods.put(-551805195, method);
                        }
                        // The helper receives the character code and the state twice and returns
                        // the long that is then mixed with stringKey.
                        value = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // In this branch the value is XORed with stringKey XORed with a fixed
                    // constant.
                    decoded[index] = value ^ (stringKey ^ 0xf5bf9adbd83219c1L);
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(1149731116);
                        if (method == null) {
                            long cpuTime = android.os.Process.getElapsedCpuTime();
                            int seed = 42 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1);
                            char classKey = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                            float maxVolume = AudioTrack.getMaxVolume();
                            method = ((Class) ReflectionCache.loadClass(seed, classKey,
                                    1708 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(1149731116, method);
                        }
                        ((Method) method).invoke(null, args);
                        // Continue goes straight back to the loop test, skipping the second branch
                        // body, so each pass decodes exactly one character.
                        continue;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                int index = state.index;
                char c = chars[state.index];
                long value;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) c;
                    Object method = ReflectionCache.methods.get(-551805195);
                    if (method == null) {
                        Class helper = (Class) ReflectionCache.loadClass(3
                                - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                (char) (AndroidCharacter.getMirror('0') + 39086),
                                (ViewConfiguration.getJumpTapTimeout() >> 16) + 233);
                        byte zero = (byte) 0;
                        byte nameLength = (byte) METHOD_NAME_DELTAS.length;
                        Object[] name = new Object[1];
                        decodeMethodName(zero, (byte) zero, nameLength, name);
                        method = helper.getMethod((String) name[0], int.class, Object.class, Object.class);
                        ReflectionCache.methods.put(-551805195, method);
                    }
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Remainder binds tighter than XOR, so this computes value ^ (stringKey %
                // constant), not (value ^ stringKey) % constant.
                decoded[index] = value ^ stringKey % -738701544849794623L;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(1149731116);
                    if (method == null) {
                        long nanos = SystemClock.elapsedRealtimeNanos();
                        method = ((Class) ReflectionCache.loadClass(42
                                - (nanos < 0L ? -1 : nanos == 0L ? 0 : 1),
                                (char) ExpandableListView.getPackedPositionGroup(0L),
                                View.combineMeasuredStates(0, 0) + 1707)).getMethod("", Object.class, Object.class);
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
            }
            // A second pass over the same state narrows each long to a char, again relying on the
            // reflected call to move state.index.
            char[] result = new char[length];
            state.index = 0;
            while (true) {
                // The string is built from the whole result array; with empty input the loops do
                // nothing and the empty string is returned.
                if (state.index >= chars.length) {
                    String text = new String(result);
                    int step = decodeGuard + 35;
                    decodeParity = step % 128;
                    int stepParity = step % 2;
                    out[0] = text;
                    return;
                }
                // Narrowing through int to char keeps only the low 16 bits of each decoded long.
                result[state.index] = (char) (int) decoded[state.index];
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(1149731116);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(KeyEvent.getDeadChar(0, 0) + 41,
                                (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                1707 - (ViewConfiguration.getScrollBarSize() >> 8)))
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
                int step = decodeParity + 3;
                decodeGuard = step % 128;
                int stepParity = step % 2;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a reflected method name from the running sum of the delta table.
    private static void decodeMethodName(int offset, short length, short base, Object[] out) {
        // The first byte is base plus 107; each later byte adds the next delta to the previous
        // value, so the name is a running sum.
        int value = base + 107;
        byte[] deltas = METHOD_NAME_DELTAS;
        // Reading starts at delta index 4 - 4 * offset: offset 0 starts at index 4, offset 1 at
        // index 0.
        int position = 4 - offset * 4;
        // The name has 3 * length + 1 bytes, so length 0 gives one byte and reads no deltas, and
        // length 2 gives 7 bytes reading 6 deltas.
        int size = length * 3 + 1;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int index;
        if (deltas == null) {
            value = last + position;
            position++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            // Each byte is written before the end test, so the last byte is stored and no delta is
            // read after it.
            bytes[index] = (byte) value;
            int nextIndex = index + 1;
            if (index == last) {
                // This String constructor puts 0 in the high byte of each character, so every
                // character lies from 0 to 255, taken from the unsigned byte.
                out[0] = new String(bytes, 0);
                return;
            }
            value += deltas[position];
            position++;
            index = nextIndex;
        }
    }

    /**
     * Sets the three values both decoders read; it is called from the static initializer, and
     * calling it again would reset them for all later decodes.
     */
    static void initCipherData() {
        encodedGridWidth = '\ub73b';
        cipherTable = new char[]{};
        stringKey = -2752244659363803364L;
    }

    /**
     * The cast to the type parameter is unchecked and erased, so any Throwable, checked ones
     * included, is thrown without a throws clause; the declared return type lets callers write
     * throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns the hash code inherited from the superclass for this instance.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
