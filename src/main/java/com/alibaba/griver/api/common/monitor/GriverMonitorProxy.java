/*
 * Declares the hooks a monitor extension implements: events, performance and error records passed
 * as string maps, page lifecycle calls on untyped page objects, and an upload call.
 */
package com.alibaba.griver.api.common.monitor;

import com.alibaba.griver.api.common.GriverExtension;

import java.util.Map;

public interface GriverMonitorProxy extends GriverExtension {

    void event(String eventType, String event, Map<String, String> params);

    void performance(String type, String performanceBiz, Map<String, String> performance);

    void error(String type, String subType, Map<String, String> error);

    void upload();

    void pageStart(Object page, String pageType);

    void pageDestroy(Object page);

    void pageExit(Object page, String type, String subType, Map<String, String> error);
}
