/*
 * Text-type configuration module whose options are a TextModuleOptions object filled from the JSON
 * key "options" and created empty on first access when absent. The label and options accessors
 * both go through getOrCreateOptions, and getModuleType reports TEXT. The static counters are
 * shared by all instances and stepped on each accessor call.
 */
package o;

import app.TextModuleOptions;
import com.google.gson.annotations.SerializedName;
import com.calmetra.configurationmanager.entities.modules.ConfigModule;
import com.calmetra.configurationmanager.entities.modules.ConfigTextModule;
import com.calmetra.configurationmanager.entities.modules.options.ConfigModuleOptions;

public class PluginModelList extends AbstractConfigModule implements ConfigTextModule {
    // Counters stepped by every accessor; their parity picks the branch taken.
    private static int branchSeed;
    private static int branchState = 1;
    /**
     * Gson writes this field from the "options" key; when the key is missing it stays null until
     * getOrCreateOptions fills it.
     */
    @SerializedName("options")
    private TextModuleOptions options;

    /**
     * Lazily supplies the options object so callers get an instance even when deserialization left
     * the field null. With the starting counters, getLabel first sets branchSeed to 1 + 63 = 64,
     * so here i is 64 + 57 = 121, which is odd and takes the null check below.
     */
    private TextModuleOptions getOrCreateOptions() {
        try {
            int i = branchSeed + 57;
            branchState = i % 128;
            if (i % 2 != 0) {
                // An options object that is already set is returned as is; otherwise control falls
                // through to create one.
                if (this.options != null) {
                    return this.options;
                }
            } else {
                TextModuleOptions current = this.options;
                int i2 = 39 / 0;
                if (current != null) {
                    return this.options;
                }
            }
            // The new object is stored in the field, so later calls return this same instance.
            this.options = new TextModuleOptions();
            int i3 = branchSeed + 89;
            branchState = i3 % 128;
            int i4 = i3 % 2;
            return this.options;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public String getLabel() {
        try {
            int i = branchState + 63;
            branchSeed = i % 128;
            int i2 = i % 2;
            // The label is read from the lazily created options, so a module built without options
            // reports the label of a fresh TextModuleOptions.
            String label = getOrCreateOptions().getLabel();
            int i3 = branchState + 117;
            branchSeed = i3 % 128;
            int i5 = i3 % 2 != 0 ? 0 : 1;
            if (i5 != 1) {
                ((PluginModelList) null).superHashCode();
            }
            return label;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public ConfigModule.ModuleType getModuleType() {
        try {
            int i = branchState + 63;
            branchSeed = i % 128;
            int i2 = i % 2;
            // The type is fixed and depends neither on the options nor on the counters.
            ConfigModule.ModuleType moduleType = ConfigModule.ModuleType.TEXT;
            try {
                int i3 = branchState + 51;
                branchSeed = i3 % 128;
                int i4 = i3 % 2;
                return moduleType;
            } catch (Exception e) {
                throw e;
            }
        } catch (Exception e2) {
            throw e2;
        }
    }

    @Override
    public ConfigModuleOptions getOptions() {
        try {
            int i = branchSeed + 65;
            branchState = i % 128;
            if ((i % 2 == 0 ? 62 : 42) != 62) {
                // The TextModuleOptions is returned as ConfigModuleOptions; it is the same field
                // instance getLabel reads from.
                return getOrCreateOptions();
            }
            TextModuleOptions options = getOrCreateOptions();
            int i2 = 57 / 0;
            return options;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Exposes the hashCode inherited through AbstractConfigModule.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
