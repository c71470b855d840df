/*
 * Builds the value map and action set for a configuration module and hands them to a
 * ConfigResultWriter. process first takes the module's three actions and, if a String property of
 * the module equals a string built by decodeString, marks the main action to wait for an
 * asynchronous response. It then merges input values over defaults with mergeValues, prepends
 * resolved prefixes, and collects the names of server-encrypted, non-PIN-pad inputs. decodeString
 * calls methods looked up by reflection and cached in ReflectionCache.methods, and reads
 * decodeKey, which the static initializer sets.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.calmetra.configurationmanager.entities.ConfigAction;
import com.calmetra.configurationmanager.entities.ConfigActionSet;
import com.calmetra.configurationmanager.entities.modules.ConfigInputModule;
import com.calmetra.configurationmanager.entities.modules.ConfigModule;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class RVEApiAnalysis {

    /**
     * Passed as the second argument to every per-character reflective call in decodeString;
     * assigned by initDecodeKey when the class loads.
     */
    private static int decodeKey;
    /**
     * Table walked by decodeName, which adds successive entries to a running value to form each
     * output byte.
     */
    public static final byte[] NAME_DATA = {};

    static {
        // Runs once at class load, so decodeKey is set before process can reach decodeString.
        initDecodeKey();
    }

    /**
     * Receives the action set, value map and encrypted value names once at the end of every
     * process call.
     */
    private final ConfigResultWriter resultWriter;

    public RVEApiAnalysis(ConfigResultWriter resultWriter) {
        this.resultWriter = resultWriter;
    }

    /**
     * Merges the input values into the given defaults, applies the input prefixes
     * and passes the module's actions together with the values to the writer.
     *
     * @param context context used to resolve prefixes.
     * @param module module of configuration, may be null.
     */
    public final void process(Context context, ConfigModule module, Map<ConfigInputModule, String> inputValues, Map<String, String> defaultValues) {
        // Fails fast on a null inputValues, since mergeValues and the prefix loop both iterate it;
        // module may still be null.
        Intrinsics.checkNotNull(inputValues);
        // These stay null when module is null and are then handed to ConfigActionSet as nulls.
        ConfigAction action = null;
        ConfigAction actionDone = null;
        ConfigAction actionFailed = null;
        /*Prepare ConfigActionSet action related */
        if (module != null) {
            action = module.getAction();
            actionDone = module.getActionDone();
            actionFailed = module.getActionFailed();
            // Only String property values are compared, and the loop stops at the first match, so
            // waitForAsyncResp is set at most once.
            for (Pair<String,Object> propsEntry: module.buildPairs()){
                Object objPropsValue = propsEntry.second;
                if (objPropsValue instanceof String){
                    String propsVal = (String) objPropsValue;
                    char[] encoded = {};
                    // These values are computed from platform calls and become decodeString's
                    // rotation, character offset and output length.
                    int rotation = (ViewConfiguration.getScrollBarSize() >> 8) + 2;
                    int offset = 97 - ExpandableListView.getPackedPositionType(0L);
                    int length = 9 - Color.green(0);
                    Object[] decoded = new Object[1];
                    decodeString(true, encoded, rotation, offset, length, decoded);
                    // intern() yields the canonical instance, but equals still compares by
                    // content, so the match is by value.
                    if (((String) decoded[0]).intern().equals(propsVal)){
                        action.setWaitForAsyncResp(true);
                        break;
                    }
                }
            }
        }
        // mergeValues returns a fresh HashMap, so the prefix step below never modifies
        // defaultValues.
        Map<String, String> valueMap = mergeValues(inputValues, defaultValues);
        for (ConfigInputModule input : inputValues.keySet()) {
            // The Object cast selects String.valueOf(Object); a missing key gives the text "null",
            // which then counts toward the length check and is stored.
            String valueString = String.valueOf(
                    (Object) valueMap.get(input.getValueName()));

            String prefix = input.getPrefix();
            boolean isChooserNumber = input.getInputType() == ConfigInputModule.InputType.CHOOSER_NUMBER;
            // Inputs without a prefix keep their merged value; CHOOSER_NUMBER inputs also skip the
            // prefix when prefix plus value exceeds the input's length, e.g. "+49" with a
            // 9-character value gives 12, skipped when the length is 11.
            if (prefix == null || (isChooserNumber && prefix.concat(valueString).length() > input.getLength())) {
                continue;
            }
            // valueMap is passed to the resolver while this loop is still updating it, so entries
            // handled earlier in the key iteration are already in prefixed form.
            String valueString2 = PrefixResolver.resolve(input.getPrefix(), valueMap, context);
            String valueString3 = valueString2 + valueString;
            // Overwrites the value under the same name, so each input is prefixed at most once per
            // call.
            valueMap.put(input.getValueName(), valueString3);
        }
        List<String> valueNames = collectValueNames(inputValues);
        ConfigActionSet configActionSet = new ConfigActionSet(action, actionDone, actionFailed);
        Intrinsics.checkNotNull(valueMap);
        Intrinsics.checkNotNull(valueNames);
        // Called exactly once per process call, after every prefix has been applied.
        resultWriter.write(configActionSet, valueMap, valueNames);
    }

    /**
     * Returns value names of inputs whose isServerEncrypted is Boolean.TRUE, skipping PIN_PAD
     * inputs; a null flag counts as not encrypted. Order follows the key iteration of inputValues,
     * and names may be null.
     */
    private static List<String> collectValueNames(Map<ConfigInputModule, String> inputValues) {
        List<String> valueNames = new ArrayList<>();
        for (ConfigInputModule input : inputValues.keySet()) {
            if (!Boolean.TRUE.equals(input.isServerEncrypted())) continue;
            if (input.getInputType() == ConfigInputModule.InputType.PIN_PAD) continue;
            valueNames.add(input.getValueName());
        }
        return valueNames;
    }

    /**
     * Copies defaultValues, then stores an input's value when the default is missing or empty, or
     * when the input value is non-empty; so default "5" with input "" keeps "5". A null input
     * value becomes the non-empty text "null" and does overwrite.
     */
    public static Map<String, String> mergeValues(Map<ConfigInputModule, String> inputValues,
                                                  Map<String, String> defaultValues) {
        Map<String, String> result = new HashMap<>(defaultValues);
        for (Map.Entry<ConfigInputModule, String> entry : inputValues.entrySet()) {
            String value = String.valueOf((Object) entry.getValue());

            ConfigInputModule input = entry.getKey();
            String fieldName = input.getValueName();

            // Inputs without a value name add nothing to the result.
            if (fieldName == null) {
                input.getInputTypeRaw();
                continue;
            }
            if (TextUtils.isEmpty(result.get(fieldName)) || !TextUtils.isEmpty(value)) {
                result.put(fieldName, value);
            }
        }
        return result;
    }

    /**
     * Decodes an obfuscated string and stores it in out[0].
     */
    private static void decodeString(boolean reverse, char[] encoded, int rotation, int offset, int length, Object[] out) {
        // Any Throwable, including checked reflection exceptions, is rethrown through sneakyThrow,
        // so callers get the original exception without a throws clause.
        try {
            DecodeState state = new DecodeState();
            char[] chars = new char[length];
            state.write = 0;
            // First pass: each encoded char is shifted by offset, then replaced by the char a
            // cached static method returns for that char and decodeKey.
            while (state.write < length) {
                state.current = encoded[state.write];
                chars[state.write] = (char) (offset + state.current);
                int index = state.write;
                char c = chars[index];
                char decodedChar;
                try {
                    Object[] args = new Object[2];
                    args[1] = decodeKey;
                    args[0] = (int) c;
                    // The Method is resolved once and cached under a fixed integer key; later
                    // calls reuse it.
                    Object method = ReflectionCache.methods.get(1275234762);
                    if (method == null) {
                        int classId = Color.argb(0, 0, 0, 0) + 15;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        method = ((Class<?>) ReflectionCache.read(classId,
                                (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1),
                                1838 - TextUtils.getOffsetBefore("", 0))).getMethod("", int.class, int.class);
                        ReflectionCache.methods.put(1275234762, method);
                    }
                    decodedChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Unwraps the exception thrown inside the invoked method so it propagates
                    // instead of the reflection wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                chars[index] = decodedChar;
                // advances the decoding state to the next character
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(-682232408);
                    if (method == null) {
                        Class<?> stateClass = (Class<?>) ReflectionCache.read(3 - TextUtils.indexOf("", "", 0),
                                (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                1248 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                        Object[] name = new Object[1];
                        decodeName(0, (byte) 0, (byte) 0, name);
                        // The method takes two Objects and gets the same state twice; the loop
                        // depends on it to advance state.write, since nothing else here increments
                        // it.
                        method = stateClass.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-682232408, method);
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
            // Rotates chars left by rotation places: with length 5 and rotation 2, "abcde" becomes
            // "cdeab"; rotation must not exceed length.
            if (rotation > 0) {
                state.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation);
                System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation);
            }
            // Fills the reversed array from the end, again depending on the reflective call to
            // advance state.write each step.
            if (reverse) {
                char[] reversed = new char[length];
                state.write = 0;
                while (state.write < length) {
                    reversed[state.write] = chars[length - state.write - 1];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(-682232408);
                        if (method == null) {
                            int classId = (ViewConfiguration.getPressedStateDuration() >> 16) + 3;
                            float maxVolume = AudioTrack.getMaxVolume();
                            Class<?> stateClass = (Class<?>) ReflectionCache.read(classId,
                                    (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1),
                                    1248 - View.MeasureSpec.getSize(0));
                            Object[] name = new Object[1];
                            decodeName(0, (byte) 0, (byte) 0, name);
                            method = stateClass.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methods.put(-682232408, method);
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
                chars = reversed;
            }
            // The result is handed back in out[0], not as a return value.
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Decodes a method name from NAME_DATA and stores it in out[0].
     */
    private static void decodeName(int lengthSeed, byte positionSeed, byte valueSeed, Object[] out) {
        // The first byte is the start value from valueSeed; each later byte adds the next
        // NAME_DATA entry after position, and the byte count comes from lengthSeed.
        int value = valueSeed * 2 + 98;
        int position = 3 - positionSeed * 3;
        byte[] data = NAME_DATA;
        int length = 1 - lengthSeed * 3;
        byte[] bytes = new byte[length];
        int index = 0;
        // A null table makes the start value length plus position.
        if (data == null) {
            value = length + position;
        }
        while (true) {
            bytes[index] = (byte) value;
            if (++index == length) {
                // This constructor uses 0 as every char's high byte, so each byte becomes a char
                // in the 0 to 255 range.
                out[0] = new String(bytes, 0);
                return;
            }
            position++;
            value += data[position];
        }
    }

    static void initDecodeKey() {
        decodeKey = 1972952882;
    }

    /**
     * The unchecked cast to T lets any Throwable leave without a throws clause; it never returns,
     * and the RuntimeException return type only lets callers write throw sneakyThrow(e).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
