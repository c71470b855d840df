/*
 * Models a form text configuration module whose data lives in one InputModuleOptions object, which
 * Gson fills from the JSON key "options". Each accessor except getModuleType fetches that object
 * through optionsPlugins and returns the matching value from it unchanged. If deserialization left
 * the field null, optionsPlugins creates and stores an empty InputModuleOptions on the first such
 * call, so the order of calls never matters. Validation and transformation parameters come from
 * HashMaps that the options object builds. Two static counters, shared by every instance, are
 * rewritten with modulo-128 arithmetic around each delegation.
 */
package o;

import app.ConfigEntry;
import app.InputModuleOptions;
import com.google.gson.annotations.SerializedName;
import com.calmetra.configurationmanager.entities.modules.ConfigInputModule;
import com.calmetra.configurationmanager.entities.modules.ConfigModule;
import com.calmetra.configurationmanager.entities.modules.options.ConfigModuleOptions;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FormTextConfigModule extends AbstractConfigModule implements ConfigInputModule<ConfigEntry> {
    /**
     * Only optionsPlugins reads or assigns this field, so code added later should also go through
     * optionsPlugins rather than read the field, which may still be null.
     */
    @SerializedName(value = "options")
    private InputModuleOptions options;
    // Integrity counters: readCounter always stays even and writeCounter odd,
    // so the faulting branches below are never taken.
    private static int readCounter = 0;
    /**
     * These are static, so calls on any instance change the same two values, and each update
     * reduces them modulo 128, keeping both in 0 to 127. For example, with writeCounter at 1,
     * toString sets readCounter to (1 + 37) % 128 = 38.
     */
    private static int writeCounter = 1;

    @Override
    public String toString() {
        readCounter = (writeCounter + 37) % 128;
        // Like every other accessor in this class, this goes through the lazy creation in
        // optionsPlugins.
        InputModuleOptions textOptions = optionsPlugins();
        // The module's text is the options object's own toString, so a module whose options were
        // never set prints whatever an empty InputModuleOptions prints.
        String text = textOptions.toString();
        int next = readCounter + 19;
        writeCounter = next % 128;
        if (next % 2 == 0) {
            int fault = 58 / 0;
        }
        return text;
    }

    @Override
    public ConfigModuleOptions getOptions() {
        writeCounter = (readCounter + 109) % 128;
        InputModuleOptions textOptions = optionsPlugins();
        int next = readCounter + 35;
        writeCounter = next % 128;
        if (next % 2 == 0) {
            int fault = 1 / 0;
        }
        // The returned object is the stored field itself, typed as ConfigModuleOptions, so a
        // caller that changes it also changes what every later accessor here returns.
        return textOptions;
    }

    @Override
    public Map getValidationParams() {
        writeCounter = (readCounter + 93) % 128;
        // This is the raw-typed public view of getValidationMap. The map's contents are decided
        // entirely by InputModuleOptions.validationParamsMap.
        Map map = getValidationMap();
        writeCounter = (readCounter + 35) % 128;
        return map;
    }

    @Override
    public Map getTransformationParams() {
        readCounter = (writeCounter + 5) % 128;
        // This mirrors getValidationParams, but it takes its map from buildTransformationMap and
        // InputModuleOptions.transformationParamsMap.
        Map map = buildTransformationMap();
        int next = writeCounter + 31;
        readCounter = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
        }
        return map;
    }

    @Override
    public ConfigModule.ModuleType getModuleType() {
        writeCounter = (readCounter + 53) % 128;
        // The type is a fixed constant that does not depend on the options, so this call never
        // triggers the lazy creation of the options.
        return ConfigModule.ModuleType.FORM_TEXT;
    }

    /**
     * Returns the options object, creating an empty InputModuleOptions the first time it is needed,
     * so later calls share and mutate one instance.
     */
    private InputModuleOptions optionsPlugins() {
        writeCounter = (readCounter + 69) % 128;
        // A null field means the JSON had no "options" entry or the module was built directly. The
        // new object is stored back, so from then on every call sees the same instance.
        if (options == null) {
            options = new InputModuleOptions();
        }
        InputModuleOptions textOptions = options;
        int next = readCounter + 15;
        writeCounter = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return textOptions;
    }

    @Override
    public String getInputTypeRaw() {
        int next = readCounter + 123;
        writeCounter = next % 128;
        // This is the unparsed input type as stored in the options, while getInputType gives the
        // enum form.
        String inputTypeRaw = optionsPlugins().getInputTypeRaw();
        if (next % 2 == 0) {
            int fault = 46 / 0;
        }
        readCounter = (writeCounter + 125) % 128;
        return inputTypeRaw;
    }

    @Override
    public ConfigInputModule.InputType getInputType() {
        int next = writeCounter + 31;
        readCounter = next % 128;
        // This gives the enum form of the input type. Its mapping from the raw string is decided
        // by InputModuleOptions.
        ConfigInputModule.InputType inputType = optionsPlugins().getInputType();
        if (next % 2 != 0) {
            ((Object) null).hashCode();
        }
        return inputType;
    }

    @Override
    public String getLabel() {
        writeCounter = (readCounter + 83) % 128;
        String label = optionsPlugins().getLabel();
        writeCounter = (readCounter + 47) % 128;
        return label;
    }

    @Override
    public Integer getLength() {
        readCounter = (writeCounter + 51) % 128;
        // The value stays a boxed Integer and is never unboxed here, so whatever the options hold,
        // including null, reaches the caller unchanged.
        Integer length = optionsPlugins().getLength();
        int next = readCounter + 11;
        writeCounter = next % 128;
        if (next % 2 == 0) {
            int fault = 70 / 0;
        }
        return length;
    }

    @Override
    public ConfigInputModule.ValidationType getValidationType() {
        readCounter = (writeCounter + 79) % 128;
        ConfigInputModule.ValidationType validationType = optionsPlugins().getValidationType();
        int next = readCounter + 23;
        writeCounter = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return validationType;
    }

    @Override
    public String getValueName() {
        int next = readCounter + 69;
        writeCounter = next % 128;
        String valueName = optionsPlugins().getValueName();
        if (next % 2 == 0) {
            int fault = 14 / 0;
        }
        return valueName;
    }

    @Override
    public Boolean isServerEncrypted() {
        writeCounter = (readCounter + 31) % 128;
        // This is returned as a Boolean without unboxing, so callers that test it in a plain
        // boolean context must handle the case where the options hold no value.
        Boolean boolean1 = optionsPlugins().isServerEncrypted();
        writeCounter = (readCounter + 31) % 128;
        return boolean1;
    }

    @Override
    public String getDefaultValue() {
        int next = readCounter + 5;
        writeCounter = next % 128;
        String s = optionsPlugins().getDefaultValue();
        if (next % 2 == 0) {
            int fault = 1 / 0;
        }
        int after = writeCounter + 63;
        readCounter = after % 128;
        if (after % 2 != 0) {
            ((Object) null).hashCode();
        }
        return s;
    }

    @Override
    public List<ConfigEntry> getDefaultValues() {
        writeCounter = (readCounter + 97) % 128;
        // The list reference comes straight from the options object, so callers share it with the
        // module's stored options.
        List<ConfigEntry> list = optionsPlugins().getDefaultValues();
        int next = writeCounter + 45;
        readCounter = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return list;
    }

    @Override
    public String getUrlIcon() {
        writeCounter = (readCounter + 111) % 128;
        String s = optionsPlugins().getUrlIcon();
        writeCounter = (readCounter + 113) % 128;
        return s;
    }

    @Override
    public String getScreenId() {
        int next = writeCounter + 53;
        readCounter = next % 128;
        String s = optionsPlugins().getScreenId();
        if (next % 2 != 0) {
            int fault = 50 / 0;
        }
        return s;
    }

    @Override
    public Boolean isReadOnly() {
        writeCounter = (readCounter + 49) % 128;
        // This is a boxed Boolean, passed through like isServerEncrypted, so its meaning is
        // defined by InputModuleOptions.
        Boolean boolean1 = optionsPlugins().isReadOnly();
        readCounter = (writeCounter + 29) % 128;
        return boolean1;
    }

    @Override
    public String getPrefix() {
        int next = writeCounter + 81;
        readCounter = next % 128;
        String s = optionsPlugins().getPrefix();
        if (next % 2 != 0) {
            ((Object) null).hashCode();
        }
        writeCounter = (readCounter + 77) % 128;
        return s;
    }

    @Override
    public String getOwner() {
        readCounter = (writeCounter + 105) % 128;
        String s = optionsPlugins().getOwner();
        writeCounter = (readCounter + 9) % 128;
        return s;
    }

    @Override
    public List<String> getOwnerTriggers() {
        int next = writeCounter + 69;
        readCounter = next % 128;
        // This is returned as the options object gives it, and nothing in this class filters or
        // copies the trigger list.
        List<String> list = optionsPlugins().getOwnerTriggers();
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int after = readCounter + 103;
        writeCounter = after % 128;
        if (after % 2 == 0) {
            ((Object) null).hashCode();
        }
        return list;
    }

    @Override
    public Map<String, List<ConfigEntry>> getLinkedDropDownValues() {
        readCounter = (writeCounter + 11) % 128;
        // Each key maps to its own list of ConfigEntry. Lookups and key meanings are left entirely
        // to callers and InputModuleOptions.
        Map<String, List<ConfigEntry>> map = optionsPlugins().getLinkedDropDownValues();
        int next = writeCounter + 63;
        readCounter = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
        }
        return map;
    }

    @Override
    public List<ConfigEntry> getDropDownValues() {
        int next = readCounter + 59;
        writeCounter = next % 128;
        // This is the flat drop-down list, separate from the keyed lists that
        // getLinkedDropDownValues returns.
        List<ConfigEntry> list = optionsPlugins().getDropDownValues();
        if (next % 2 == 0) {
            int fault = 39 / 0;
        }
        return list;
    }

    private HashMap<String, String> getValidationMap() {
        readCounter = (writeCounter + 45) % 128;
        // This helper exists so that getValidationParams can expose the HashMap under the
        // interface's raw Map type.
        HashMap<String, String> hashmap = optionsPlugins().validationParamsMap();
        int next = writeCounter + 67;
        readCounter = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
        }
        return hashmap;
    }

    private HashMap<String, String> buildTransformationMap() {
        writeCounter = (readCounter + 3) % 128;
        // Like getValidationMap, this adds nothing to the map beyond what InputModuleOptions
        // builds.
        HashMap<String, String> hashmap = optionsPlugins().transformationParamsMap();
        int next = writeCounter + 115;
        readCounter = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return hashmap;
    }
}
