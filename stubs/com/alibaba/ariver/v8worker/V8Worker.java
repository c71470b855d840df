// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// A mini-app's V8 worker, as the script-import callback uses it. The V8/JSI engine (a host
// engine) is not in the tree: scripts are not run (executeScript logs them) and the worker has
// no appx framework loaded.
package com.alibaba.ariver.v8worker;

import com.alibaba.ariver.kernel.common.utils.RVLogger;
import com.alibaba.jsi.standard.JSContext;

public class V8Worker {

    /** Answers the JS API calls the worker makes synchronously. */
    public static class JsApiHandler {
        public void handleSyncJsapiRequest(String url) {
            RVLogger.d("V8Worker", "sync jsapi request: no worker engine");
        }
    }

    public boolean mAppxLoaded;
    public long mAppxWorkerJsCost;

    private final String workerId;
    private final String appxWorkerJsUrl;
    private final JSContext appxJSContext = new JSContext();
    private final JsApiHandler jsApiHandler = new JsApiHandler();
    private volatile boolean released;

    /** A worker with no id and no appx script yet (o.WorkerFactory2's Koin factory). */
    public V8Worker() {
        this(null, null);
    }

    public V8Worker(String workerId, String appxWorkerJsUrl) {
        this.workerId = workerId;
        this.appxWorkerJsUrl = appxWorkerJsUrl;
    }

    public String getWorkerId() {
        return workerId;
    }

    public String getAppxWorkerJsUrl() {
        return appxWorkerJsUrl;
    }

    public JSContext getAppxJSContext() {
        return appxJSContext;
    }

    public JsApiHandler getJsApiHandler() {
        return jsApiHandler;
    }

    public boolean isAppxLoaded() {
        return mAppxLoaded;
    }

    public boolean isReleased() {
        return released;
    }

    /** The worker is never paused here. */
    public void waitIfAppPaused() {
    }

    public void executeScript(String js, String url, JSContext context) {
        RVLogger.d("V8Worker", "executeScript " + url + ": no worker engine");
    }
}
