// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// The host's screen where the user turns a mini-app's permissions on and off.
package com.alibaba.griver.device.proxy;

import android.app.Activity;

import com.alibaba.ariver.resource.api.models.AppModel;
import com.alibaba.griver.api.common.GriverExtension;

import java.util.Map;

public interface GriverOpenSettingExtension extends GriverExtension {

    interface SettingChangeCallback {
        void onSettingChange(Map<String, Boolean> permissionSettings);
    }

    void showOpenSettingView(Activity activity, Map<String, Boolean> permissions, AppModel appModel,
                             SettingChangeCallback callback);
}
