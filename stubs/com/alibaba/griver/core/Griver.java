// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// Opens mini-apps. The mini-app engine (a host engine) is not in the tree: the request is logged.
package com.alibaba.griver.core;

import android.content.Context;
import android.os.Bundle;

import com.alibaba.ariver.kernel.common.utils.RVLogger;

public class Griver {

    public static void openApp(Context context, String appId, Bundle startParams) {
        RVLogger.d("Griver", "openApp " + appId + ": no mini-app engine");
    }
}
