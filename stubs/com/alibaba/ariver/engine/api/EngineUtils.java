// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// Sends messages to a mini-app's worker. The worker engine (a host engine) is not in the tree:
// the message is logged.
package com.alibaba.ariver.engine.api;

import com.alibaba.ariver.kernel.common.utils.RVLogger;
import com.alibaba.fastjson.JSONObject;

public class EngineUtils {

    /** Told the worker's answer to a message. */
    public interface SendToWorkerCallback {
        void onCallBack(JSONObject result);
    }

    public static void sendPushWorkMessage(Render render, String action, JSONObject data, SendToWorkerCallback callback) {
        RVLogger.d("EngineUtils", "sendPushWorkMessage " + action + ": no worker engine");
    }
}
