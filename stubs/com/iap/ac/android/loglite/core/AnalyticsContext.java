// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// What every log record of the app shares: the product, the session, the application and its
// extra parameters.
package com.iap.ac.android.loglite.core;

import android.content.Context;

import com.alibaba.griver.base.common.env.GriverEnv;
import com.iap.ac.android.loglite.utils.ContextInfo;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class AnalyticsContext {

    private static final AnalyticsContext INSTANCE = new AnalyticsContext();

    private final String sessionId = UUID.randomUUID().toString();
    private final Map<String, String> extraParamMap = new HashMap<String, String>();
    private ContextInfo contextInfo;

    public static AnalyticsContext getInstance() {
        return INSTANCE;
    }

    public Context getApplication() {
        return GriverEnv.getApplicationContext();
    }

    public String getProductId() {
        Context application = getApplication();
        return application == null ? null : application.getPackageName();
    }

    public synchronized ContextInfo getContextInfo() {
        if (contextInfo == null) {
            contextInfo = new ContextInfo(getApplication());
        }
        return contextInfo;
    }

    public String getSessionId() {
        return sessionId;
    }

    /** A copy, so a record's own parameters do not stay in the shared map. */
    public Map<String, String> getExtraParamMap() {
        return new HashMap<String, String>(extraParamMap);
    }
}
