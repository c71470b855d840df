// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// The container's bridge dispatch: a page's JS API call goes by name to the @ActionFilter method of
// the bridge extension registered for it, with its annotated parameters bound, and the method's
// answer goes back through the call's BridgeCallback.
package com.alibaba.ariver.engine.common.bridge;

import com.alibaba.ariver.app.api.App;
import com.alibaba.ariver.app.api.Page;
import com.alibaba.ariver.engine.api.bridge.extension.BridgeCallback;
import com.alibaba.ariver.engine.api.bridge.extension.BridgeResponse;
import com.alibaba.ariver.engine.api.bridge.extension.annotation.BindingApiContext;
import com.alibaba.ariver.engine.api.bridge.extension.annotation.BindingCallback;
import com.alibaba.ariver.engine.api.bridge.extension.annotation.BindingNode;
import com.alibaba.ariver.engine.api.bridge.extension.annotation.BindingParam;
import com.alibaba.ariver.engine.api.bridge.extension.annotation.BindingRequest;
import com.alibaba.ariver.engine.api.bridge.model.ApiContext;
import com.alibaba.ariver.kernel.api.annotation.ActionFilter;
import com.alibaba.ariver.kernel.api.extension.bridge.SimpleBridgeExtension;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.griver.api.bridge.GriverBridgeManifest;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class BridgeDispatcher {

    /** The error a call gets when no registered bridge declares its JS API. */
    public static final int ERROR_NOT_FOUND = 1;

    private static final Map<String, GriverBridgeManifest> ACTIONS = new ConcurrentHashMap<>();
    private static final Map<Class<?>, SimpleBridgeExtension> INSTANCES = new ConcurrentHashMap<>();

    private BridgeDispatcher() {
    }

    public static void register(GriverBridgeManifest manifest) {
        for (String action : manifest.getMethods()) {
            ACTIONS.put(action, manifest);
        }
    }

    /** Runs the JS API {@code action} of a page; false when no bridge declares it. */
    public static boolean dispatch(String action, JSONObject params, Page page, ApiContext apiContext,
                                   BridgeCallback callback) {
        GriverBridgeManifest manifest = ACTIONS.get(action);
        Method method = manifest == null ? null : actionMethod(manifest.getBridgeClass(), action);
        if (method == null) {
            callback.sendBridgeResponse(BridgeResponse.newError(ERROR_NOT_FOUND, "no JS API " + action));
            return false;
        }
        Annotation[][] annotations = method.getParameterAnnotations();
        Object[] args = new Object[annotations.length];
        for (int i = 0; i < args.length; i++) {
            for (Annotation annotation : annotations[i]) {
                if (annotation instanceof BindingNode) {
                    args[i] = ((BindingNode) annotation).value() == App.class && page != null ? page.getApp() : page;
                } else if (annotation instanceof BindingApiContext) {
                    args[i] = apiContext;
                } else if (annotation instanceof BindingRequest) {
                    args[i] = params;
                } else if (annotation instanceof BindingCallback) {
                    args[i] = callback;
                } else if (annotation instanceof BindingParam && params != null) {
                    args[i] = params.get(((BindingParam) annotation).name());
                }
            }
        }
        try {
            method.invoke(instance(manifest.getBridgeClass()), args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            callback.sendBridgeResponse(BridgeResponse.newError(-1, String.valueOf(cause)));
        } catch (ReflectiveOperationException e) {
            callback.sendBridgeResponse(BridgeResponse.newError(-1, e.toString()));
        }
        return true;
    }

    private static Method actionMethod(Class<?> bridgeClass, String action) {
        for (Method method : bridgeClass.getMethods()) {
            if (method.getName().equals(action) && method.isAnnotationPresent(ActionFilter.class)) {
                return method;
            }
        }
        return null;
    }

    private static SimpleBridgeExtension instance(Class<? extends SimpleBridgeExtension> bridgeClass)
            throws ReflectiveOperationException {
        SimpleBridgeExtension extension = INSTANCES.get(bridgeClass);
        if (extension == null) {
            extension = bridgeClass.getDeclaredConstructor().newInstance();
            extension.onInitialized();
            INSTANCES.put(bridgeClass, extension);
        }
        return extension;
    }
}
