/*
 * Config module for a form button whose label, validation flag and custom properties all come from
 * one options object, stored in a field Gson maps to the JSON name options. Each of these getters,
 * and getOptions, reads through getOrCreateOptions, so a module deserialized without options still
 * answers from a fresh empty options instance made on first access and kept afterwards.
 */
package o;

import app.ConfigButtonModuleOptionsImpl;
import com.google.gson.annotations.SerializedName;
import com.calmetra.configurationmanager.entities.modules.ConfigButtonModule;
import com.calmetra.configurationmanager.entities.modules.ConfigModule;
import com.calmetra.configurationmanager.entities.modules.options.ConfigModuleOptions;

import java.util.Map;

public class PluginUpdateTimeButton extends AbstractConfigModule implements ConfigButtonModule {
    // Opaque counters updated on every call; odd values make some getters fail.
    private static int counter = 1;
    private static int residue;
    /**
     * Null until JSON supplies it or getOrCreateOptions creates one; Gson reads and writes it
     * under the name options.
     */
    @SerializedName("options")
    private ConfigButtonModuleOptionsImpl options;

    /**
     * The only getter here that does not touch options.
     */
    @Override
    public ConfigModule.ModuleType getModuleType() {
        int i = counter + 27;
        residue = i % 128;
        int i2 = i % 2;
        // Fixed to FORM_BUTTON whatever the options hold.
        ConfigModule.ModuleType moduleType = ConfigModule.ModuleType.FORM_BUTTON;
        int i3 = counter + 113;
        residue = i3 % 128;
        if ((i3 % 2 != 0 ? '-' : 'M') != '-') {
            return moduleType;
        }
        int i4 = 88 / 0;
        return moduleType;
    }

    @Override
    public ConfigModuleOptions getOptions() {
        int i = counter + 73;
        residue = i % 128;
        int i1 = i % 2;
        // Returns the concrete button options widened to ConfigModuleOptions, the same instance
        // the other getters read.
        ConfigButtonModuleOptionsImpl buttonOptions = getOrCreateOptions();
        int i2 = counter + 59;
        residue = i2 % 128;
        if (i2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return buttonOptions;
    }

    /**
     * Creates an empty ConfigButtonModuleOptionsImpl on first use and stores it, so later calls return the same
     * instance and any changes to it persist.
     */
    private ConfigButtonModuleOptionsImpl getOrCreateOptions() {
        int i = residue + 105;
        counter = i % 128;
        int i1 = i % 2;
        if (this.options == null) {
            this.options = new ConfigButtonModuleOptionsImpl();
        }
        ConfigButtonModuleOptionsImpl buttonOptions = this.options;
        int i2 = residue + 7;
        counter = i2 % 128;
        int i3 = i2 % 2;
        return buttonOptions;
    }

    @Override
    public String getLabel() {
        int i = counter + 25;
        residue = i % 128;
        int i1 = i % 2;
        // Label comes from the options object, so it reflects whatever ConfigButtonModuleOptionsImpl holds,
        // including its own defaults when options were created empty.
        String label = getOrCreateOptions().getLabel();
        int i2 = counter + 29;
        residue = i2 % 128;
        if (!(i2 % 2 != 0)) {
            return label;
        }
        ((PluginUpdateTimeButton) null).superHashCode();
        return label;
    }

    @Override
    public Boolean isValidationButton() {
        int i = counter + 1;
        residue = i % 128;
        int i1 = i % 2;
        // Passed through as the options object's boxed Boolean, with no default applied here.
        Boolean isValidationButton = getOrCreateOptions().isValidationButton();
        int i2 = counter + 65;
        residue = i2 % 128;
        if (i2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return isValidationButton;
    }

    @Override
    public Map<String, String> getCustomProperties() {
        int i = residue + 37;
        counter = i % 128;
        // Returned as held by ConfigButtonModuleOptionsImpl, so callers share that map.
        Map<String, String> customProperties = getOrCreateOptions().getCustomProperties();
        if (i % 2 == 0) {
            Object[] array = null;
            int length = array.length;
        }
        int i3 = counter + 83;
        residue = i3 % 128;
        int i4 = i3 % 2;
        return customProperties;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
