/*
 * Reports a V8 worker's script-load failure to the monitor as a "mini_js_execute_exception" error,
 * tagged with the owning app's id and model version. The app is reached through the weak reference
 * that setNode stores, so errors arriving before setNode runs are dropped.
 */
package com.alibaba.griver.v8.extension;

import com.alibaba.ariver.app.api.App;
import com.alibaba.ariver.kernel.api.node.NodeAware;
import com.alibaba.ariver.resource.api.models.AppModel;
import com.alibaba.ariver.v8worker.extension.V8ImportScriptErrorPoint;
import com.alibaba.griver.base.common.monitor.GriverMonitor;
import com.alibaba.griver.base.common.monitor.MonitorMap;

import java.lang.ref.WeakReference;

public class GriverV8ImportJSErrorExtension implements NodeAware<App>, V8ImportScriptErrorPoint {

    /**
     * Weak, so this extension does not keep the app alive; it stays null until setNode runs.
     */
    WeakReference<App> weakReference;

    @Override
    public void onLoadScriptError(Throwable e) {
        // If no reference was set or the app has been collected, nothing is reported.
        if (weakReference != null && weakReference.get() != null) {
            App app = weakReference.get();
            AppModel appModel = app.getData(AppModel.class);
            GriverMonitor.error("mini_js_execute_exception",
                    "GriverAppContainer",
                    new MonitorMap.Builder()
                            .appId(app.getAppId())
                            .version(appModel)
                            .needAsynAppType(true)
                            .exception(e)
                            .workerType("v8Worker")
                            .message("worker load script error")
                            .build());
        }
    }

    @Override
    public void onInitialized() {

    }

    @Override
    public void onFinalized() {

    }

    @Override
    public void setNode(WeakReference<App> weakReference) {
        this.weakReference = weakReference;
    }

    /**
     * Tells the node framework to hand this extension an App reference through setNode.
     */
    @Override
    public Class<App> getNodeType() {
        return App.class;
    }
}
