// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// Where a mini-app page is shown.
package com.alibaba.ariver.app.api;

import android.app.Activity;

public interface PageContext {

    Activity getActivity();
}
