// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// A task of the config center that fetches the configuration changed since the last answer and
// reports what changed. No config service or CDN address is known here: a fetch fails with an
// IOException, which the task's callers already handle.
package com.iap.ac.config.lite.cdn;

import android.util.Log;

import com.iap.ac.config.lite.ConfigCenterContext;
import com.iap.ac.config.lite.common.KVBuilder;
import com.iap.ac.config.lite.facade.request.AmcsConfigRpcRequest;
import com.iap.ac.config.lite.facade.result.AmcsConfigCdnResult;
import com.iap.ac.config.lite.facade.result.AmcsConfigRpcResult;

import org.json.JSONObject;

import java.io.IOException;
import java.util.Map;

public abstract class ConfigFetchTask {

    protected final ConfigCenterContext configCenterContext;

    public ConfigFetchTask(ConfigCenterContext configCenterContext) {
        this.configCenterContext = configCenterContext;
    }

    public abstract String getTaskName();

    public abstract AmcsConfigRpcRequest buildRpcRequest(String lastResponseTime, JSONObject parameters);

    protected abstract AmcsConfigRpcResult requestRpc(String lastResponseTime, JSONObject parameters) throws Exception;

    protected AmcsConfigCdnResult requestCdn(String lastResponseTime, JSONObject parameters) throws Exception {
        throw new IOException(getTaskName() + ": no config service");
    }

    protected abstract void putUpdateEvent(KVBuilder builder);

    protected abstract void putUpdateKeys(KVBuilder builder, AmcsConfigRpcResult result);

    protected void reportEvent(String event, Map<String, Object> params) {
        Log.d(getTaskName(), event + " " + params);
    }
}
