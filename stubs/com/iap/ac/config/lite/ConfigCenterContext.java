// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// What the config center's tasks share: the application they run in.
package com.iap.ac.config.lite;

import android.content.Context;

public class ConfigCenterContext {

    private final Context context;

    public ConfigCenterContext(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
