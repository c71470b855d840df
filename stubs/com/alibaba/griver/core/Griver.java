// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// Opens mini-apps and keeps what the host registers. The mini-app engine (a host engine) is not in
// the tree: an open request is logged; registered bridges answer through BridgeDispatcher.
package com.alibaba.griver.core;

import android.content.Context;
import android.os.Bundle;

import com.alibaba.ariver.engine.common.bridge.BridgeDispatcher;
import com.alibaba.ariver.kernel.common.utils.RVLogger;
import com.alibaba.griver.api.bridge.GriverBridgeManifest;
import com.alibaba.griver.api.common.GriverExtension;
import com.alibaba.griver.api.common.GriverExtensionManifest;
import com.alibaba.griver.api.common.container.GriverContainerAPICallBack;
import com.alibaba.griver.file.jsapi.OpenDocumentBridgeExtension;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Griver {

    /** A registration's parameters are wrong. */
    public static final int ERROR_PARAMETER = 90003;

    private static final Map<Class<?>, GriverExtension> EXTENSIONS = new ConcurrentHashMap<>();

    static {
        // The container's own JS APIs that the tree holds.
        BridgeDispatcher.register(new GriverBridgeManifest(OpenDocumentBridgeExtension.class,
                Collections.singletonList("openDocument")));
    }

    public static void openApp(Context context, String appId, Bundle startParams) {
        RVLogger.d("Griver", "openApp " + appId + ": no mini-app engine");
    }

    public static void registerBridge(GriverBridgeManifest manifest, GriverContainerAPICallBack callBack) {
        if (manifest == null || manifest.getBridgeClass() == null || manifest.getMethods() == null) {
            if (callBack != null) {
                callBack.error(ERROR_PARAMETER, "bridge manifest without class or methods");
            }
            return;
        }
        BridgeDispatcher.register(manifest);
    }

    public static void registerExtension(GriverExtensionManifest<?> manifest) {
        EXTENSIONS.put(manifest.getExtensionPoint(), manifest.getExtension());
    }

    /** The host's implementation of an extension point, or null. */
    public static <T extends GriverExtension> T getExtension(Class<T> extensionPoint) {
        return extensionPoint.cast(EXTENSIONS.get(extensionPoint));
    }
}
