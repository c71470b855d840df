// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// The permissions the user gave each mini-app on this device, as its callback classes use it.
// They reach it through changePermissionState and the static accessor below (named as the
// compiler names it for an outer class's private member).
package com.alibaba.ariver.permission.service;

import com.alibaba.ariver.app.api.Page;
import com.alibaba.ariver.kernel.common.utils.RVLogger;

import java.util.HashMap;
import java.util.Map;

public class LocalAuthPermissionManager {

    private final Map<String, String> permissionStates = new HashMap<String, String>();

    /** Records the state of one permission of an app (under its main app, if any). */
    public synchronized void changePermissionState(String appId, String mainAppId, String scope, String state) {
        permissionStates.put(appId + "|" + mainAppId + "|" + scope, state);
    }

    /** After the states changed: the page is told by the worker engine (not in the tree). */
    static void access$000(LocalAuthPermissionManager manager, Page page, String action, String scope) {
        RVLogger.d("AriverPermission:LocalAuthPermissionManager", "permission changed: " + action + " " + scope);
    }
}
