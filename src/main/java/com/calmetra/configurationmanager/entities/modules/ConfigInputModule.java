package com.calmetra.configurationmanager.entities.modules;

import com.calmetra.configurationmanager.entities.ConfigItem;

import java.util.List;
import java.util.Map;

/**
 * A form input module of a screen: its field, its kind of input, its validation and its values.
 *
 * @param <T> the item type of the dropdown and default values
 */
public interface ConfigInputModule<T extends ConfigItem> extends ConfigModule {

    /**
     * Kinds of input; the configuration holds them by their constant names.
     */
    enum InputType {
        AMOUNT,
        CHOOSER_NUMBER,
        PIN_PAD;

        /**
         * @param value the raw input type of the configuration
         * @return the type of that name, or null when there is none
         */
        public static InputType from(String value) {
            if (value == null) {
                return null;
            }
            for (InputType type : values()) {
                if (type.name().equalsIgnoreCase(value)) {
                    return type;
                }
            }
            return null;
        }
    }

    /**
     * Kinds of validation; the configuration holds them by their constant names.
     */
    enum ValidationType {
        ;

        /**
         * @param value the raw validation type of the configuration
         * @return the type of that name, or null when there is none
         */
        public static ValidationType from(String value) {
            if (value == null) {
                return null;
            }
            for (ValidationType type : values()) {
                if (type.name().equalsIgnoreCase(value)) {
                    return type;
                }
            }
            return null;
        }
    }

    String getLabel();

    String getInputTypeRaw();

    InputType getInputType();

    Map<String, String> getTransformationParams();

    Map<String, String> getValidationParams();

    ValidationType getValidationType();

    Integer getLength();

    String getValueName();

    Boolean isServerEncrypted();

    String getDefaultValue();

    List<T> getDefaultValues();

    String getUrlIcon();

    String getScreenId();

    Boolean isReadOnly();

    String getPrefix();

    String getOwner();

    List<String> getOwnerTriggers();

    Map<String, List<T>> getLinkedDropDownValues();

    List<T> getDropDownValues();
}
