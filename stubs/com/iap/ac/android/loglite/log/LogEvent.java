// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// One record of the log SDK: its version, its extra parameters, and what every record carries
// (when it was made, the app, the page address, the device).
package com.iap.ac.android.loglite.log;

import java.util.HashMap;
import java.util.Map;

public abstract class LogEvent {

    protected final String version;
    protected final Map<String, String> logExt;
    protected final String systemClock = String.valueOf(System.currentTimeMillis());
    private final Map<String, String> ext = new HashMap<String, String>();
    private String appId;
    private String url;
    private String deviceId;

    public LogEvent(String version, Map<String, String> logExt) {
        this.version = version;
        this.logExt = logExt;
    }

    public abstract String getType();

    public abstract String getCategory();

    public abstract String buildContent();

    /** The masked form of the record's user data; none is masked here. */
    public String getMask() {
        return "-";
    }

    public String getAppId() {
        return appId;
    }

    public String getUrl() {
        return url;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public Map<String, String> getExt() {
        return ext;
    }
}
