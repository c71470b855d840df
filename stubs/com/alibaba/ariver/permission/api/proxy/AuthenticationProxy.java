// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// The host's record of which permissions the user gave each mini-app.
package com.alibaba.ariver.permission.api.proxy;

import com.alibaba.ariver.app.api.Page;
import com.alibaba.ariver.kernel.common.Proxiable;

import java.util.Map;

public interface AuthenticationProxy extends Proxiable {

    Map<String, Boolean> getAllPermissions(String userId, String appId, String mainAppId, Page page);
}
