// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// The embedded map view's container that the map APIs and controllers work on.
// The map itself is drawn by the host engine and is not rebuilt here.
package com.alipay.mobile.embedview.mapbiz.ui;

import android.content.Context;

import com.alibaba.ariver.app.api.Page;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.apmap.AdapterAMap;
import com.alipay.mobile.apmap.AdapterTextureMapView;
import com.alipay.mobile.embedview.mapbiz.core.controller.MarkerAnimController;
import com.alipay.mobile.embedview.mapbiz.core.controller.MarkerController;
import com.alipay.mobile.embedview.mapbiz.core.controller.MetricsController;
import com.alipay.mobile.embedview.mapbiz.core.controller.RenderController;
import com.alipay.mobile.embedview.mapbiz.core.controller.ReportController;
import com.alipay.mobile.embedview.mapbiz.core.controller.UpdateComponentsController;
import com.alipay.mobile.zebra.ZebraLoader;

public class H5MapContainer {

    /** Sends the map's events to the page. */
    public interface ExtraJsCallback {
        void sendToWeb(String event, JSONObject data);
    }

    public final ReportController reportController = new ReportController(this);
    public final UpdateComponentsController updateComponentsController = new UpdateComponentsController(this);
    public final MarkerAnimController markerAnimController = new MarkerAnimController(this);
    public final MetricsController metricsController = new MetricsController(this);
    public final RenderController renderController = new RenderController(this);
    public final MarkerController markerController = new MarkerController(this);
    public final ZebraLoader resourceLoader = new ZebraLoader();
    public boolean debuggable;

    private final Context context;
    private final Page page;
    private final String elementId;
    private final AdapterTextureMapView mapView = new AdapterTextureMapView();
    private ExtraJsCallback extraJsCallback;

    public H5MapContainer(Context context, Page page, String elementId) {
        this.context = context;
        this.page = page;
        this.elementId = elementId;
    }

    public Context getContext() {
        return context;
    }

    public Page getH5Page() {
        return page;
    }

    public String getElementId() {
        return elementId;
    }

    public AdapterTextureMapView getMapView() {
        return mapView;
    }

    public AdapterAMap getMap() {
        return mapView.getMap();
    }

    public ExtraJsCallback getExtraJsCallback() {
        return extraJsCallback;
    }

    public boolean isCubeContainer() {
        return false;
    }
}
