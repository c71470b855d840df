// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// The configuration answered: the keys that changed, with their values.
package com.iap.ac.config.lite.facade.result;

import org.json.JSONObject;

public class AmcsConfigRpcResult {

    public JSONObject updateKeys;
}
