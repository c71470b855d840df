/*
 * Handles the calculateDistance bridge call by wrapping the request in a CalculateDistanceTask,
 * which then runs either on the calling thread or on the URGENT background executor. Every reply
 * must therefore come from the task through the callback.
 */
package com.alipay.mobile.embedview.mapbiz.api;

import com.alibaba.ariver.kernel.common.service.executor.ExecutorType;
import com.alibaba.ariver.kernel.common.utils.ExecutorUtils;
import com.alibaba.ariver.kernel.common.utils.JSONUtils;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.embedview.callback.H5JsCallback;
import com.alipay.mobile.embedview.mapbiz.ui.H5MapContainer;

public class CalculateDistanceAPI extends H5MapAPI {

    private static final int DATA_TYPE_OBJECT = 0;
    private static final int DATA_TYPE_WKT = 1;

    @Override
    public void call(final H5MapContainer mapContainer,
                     final JSONObject data,
                     final H5JsCallback callback) {
        // The "async" flag defaults to true, so a request without it runs off the main thread;
        // only an explicit false runs the task inline and blocks this call until the reply is
        // sent.
        boolean isAsync = JSONUtils.getBoolean(data, "async", true);

        Runnable runnable = new CalculateDistanceTask(this, data, mapContainer, callback);
        if (isAsync) {
            ExecutorUtils.runNotOnMain(ExecutorType.URGENT, runnable);
        } else {
            runnable.run();
        }
    }
}
