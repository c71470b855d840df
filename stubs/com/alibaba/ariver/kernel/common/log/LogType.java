// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
package com.alibaba.ariver.kernel.common.log;

public enum LogType {
    CUSTOM("custom");

    private final String typeString;

    LogType(String typeString) {
        this.typeString = typeString;
    }

    public String getTypeSting() {
        return typeString;
    }
}
