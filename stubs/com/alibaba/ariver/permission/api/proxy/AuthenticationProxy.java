// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// The host's record of which permissions the user gave each mini-app.
package com.alibaba.ariver.permission.api.proxy;

import com.alibaba.ariver.app.api.Page;
import com.alibaba.ariver.kernel.common.Proxiable;

import java.util.Map;

public interface AuthenticationProxy extends Proxiable {

    /** Told what the user answered when asked for a permission. */
    interface LocalPermissionCallback {
        void onPositive();

        void onNegative(boolean flag);

        void onError(int code, String message);
    }

    Map<String, Boolean> getAllPermissions(String userId, String appId, String mainAppId, Page page);
}
