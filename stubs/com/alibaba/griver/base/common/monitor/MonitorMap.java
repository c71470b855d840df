// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// Builds the string map of one monitoring record.
package com.alibaba.griver.base.common.monitor;

import com.alibaba.ariver.resource.api.models.AppModel;
import com.alibaba.griver.api.common.monitor.GriverMonitorConstants;

import java.util.HashMap;
import java.util.Map;

public class MonitorMap {

    public static class Builder {
        private final Map<String, String> map = new HashMap<String, String>();

        public Builder appId(String appId) {
            map.put(GriverMonitorConstants.KEY_APP_ID, appId);
            return this;
        }

        /** The app's version; the stand-in AppModel carries none, so nothing is recorded. */
        public Builder version(AppModel appModel) {
            return this;
        }

        public Builder needAsynAppType(boolean needAsynAppType) {
            map.put("needAsynAppType", String.valueOf(needAsynAppType));
            return this;
        }

        public Builder exception(Throwable e) {
            if (e != null) {
                map.put(GriverMonitorConstants.KEY_ERROR_MESSAGE, String.valueOf(e));
            }
            return this;
        }

        public Builder workerType(String workerType) {
            map.put("workerType", workerType);
            return this;
        }

        public Builder message(String message) {
            map.put(GriverMonitorConstants.KEY_MESSAGE, message);
            return this;
        }

        public Map<String, String> build() {
            return map;
        }
    }
}
