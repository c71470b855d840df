// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// Passes monitoring records to the host's GriverMonitorProxy, when the host has one.
package com.alibaba.griver.base.common.monitor;

import com.alibaba.ariver.kernel.common.RVProxy;
import com.alibaba.griver.api.common.monitor.GriverMonitorProxy;

import java.util.Map;

public class GriverMonitor {

    public static void event(String eventType, String event, Map<String, String> params) {
        GriverMonitorProxy proxy = RVProxy.get(GriverMonitorProxy.class);
        if (proxy != null) {
            proxy.event(eventType, event, params);
        }
    }

    public static void error(String type, String subType, Map<String, String> error) {
        GriverMonitorProxy proxy = RVProxy.get(GriverMonitorProxy.class);
        if (proxy != null) {
            proxy.error(type, subType, error);
        }
    }
}
