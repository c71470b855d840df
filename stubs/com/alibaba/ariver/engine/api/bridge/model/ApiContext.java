// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// The context of one bridge call: the activity that hosts the page.
package com.alibaba.ariver.engine.api.bridge.model;

import android.app.Activity;

public class ApiContext {

    private final Activity activity;

    public ApiContext(Activity activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }
}
