// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// A running mini-app.
package com.alibaba.ariver.app.api;

import android.os.Bundle;

public interface App {

    String getAppId();

    /** The data of the given type kept with this app, or null. */
    <T> T getData(Class<T> clazz);

    /** The parameters the app was started with. */
    Bundle getStartParams();

    Page getActivePage();

    void exit();
}
