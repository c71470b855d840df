package com.calmetra.configurationmanager.entities.modules;

import com.calmetra.configurationmanager.entities.ConfigAction;
import com.calmetra.configurationmanager.entities.modules.options.ConfigModuleOptions;

import o.RVResourceManager;

/**
 * Interface that represents a module (an element) of a screen of the configuration framework
 */
public interface ConfigModule extends RVResourceManager {

    /**
     * Kinds of module; the configuration holds them by their constant names.
     */
    enum ModuleType {
        TEXT,
        FORM_TEXT,
        FORM_BUTTON,
        UNKNOWN;

        /**
         * @param value the raw type of the configuration
         * @return the type of that name, or null when there is none
         */
        public static ModuleType from(String value) {
            if (value == null) {
                return null;
            }
            for (ModuleType type : values()) {
                if (type.name().equalsIgnoreCase(value)) {
                    return type;
                }
            }
            return null;
        }
    }

    String getId();

    Integer getPosition();

    String getContainerId();

    ModuleType getModuleType();

    ConfigModuleOptions getOptions();

    ConfigAction getAction();

    ConfigAction getActionDone();

    ConfigAction getActionFailed();
}
