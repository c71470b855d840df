// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// Records what the user does in the container's menus; passed to the host's monitor, if any.
package com.alibaba.griver.base.common.utils;

import com.alibaba.griver.base.common.monitor.GriverMonitor;

import java.util.HashMap;
import java.util.Map;

public class MonitorUtil {

    public static void trackMenuClick(String name) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("menu", name);
        GriverMonitor.event("menu_click", "GriverAppContainer", params);
    }

    /** The same record with the click's own parameters (the favourite item: added or removed, and from where). */
    public static void trackMenuClick(String name, Map<String, String> extra) {
        Map<String, String> params = new HashMap<String, String>(extra);
        params.put("menu", name);
        GriverMonitor.event("menu_click", "GriverAppContainer", params);
    }
}
