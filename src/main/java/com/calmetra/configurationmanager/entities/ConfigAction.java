package com.calmetra.configurationmanager.entities;

import java.util.Map;

import o.RVResourceManager;

/**
 * Interface that represents an action in the configuration arrays/lists of the configuration framework
 */
public interface ConfigAction extends RVResourceManager {

    /**
     * Kinds of action; the configuration holds them by their constant names.
     */
    enum ActionType {
        CALL_WEB_SERVICE,
        INVOKE_SDK_METHOD,
        CUSTOM;

        /**
         * @param value the raw type of the configuration
         * @return the type of that name, or null when there is none
         */
        public static ActionType from(String value) {
            if (value == null) {
                return null;
            }
            for (ActionType type : values()) {
                if (type.name().equalsIgnoreCase(value)) {
                    return type;
                }
            }
            return null;
        }
    }

    String getTypeRaw();

    ActionType getType();

    void setType(ActionType actionType);

    String getValue();

    void setValue(String value);

    String getDefaultScreen();

    Boolean shouldWaitForAsyncResp();

    void setWaitForAsyncResp(Boolean waitForAsyncResp);

    String getBusinessResponseType();

    Map<String, String> getParams();

    void setParams(Map<String, String> params);

    Map<String, String> getValues();
}
