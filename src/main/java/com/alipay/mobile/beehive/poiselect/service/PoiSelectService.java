/*
 * Declares a Proxiable service contract for starting POI selection, plain or map-based, from a
 * Bundle of parameters, with an OnPoiSelectedListener passed per call or set and read back
 * separately.
 */
package com.alipay.mobile.beehive.poiselect.service;

import android.os.Bundle;

import com.alibaba.ariver.kernel.common.Proxiable;
import com.alipay.mobile.beehive.poiselect.api.OnPoiSelectedListener;

public interface PoiSelectService extends Proxiable {

    void setPoilistener(OnPoiSelectedListener onPoiSelectedListener);

    void startPoiSelect(Bundle param, OnPoiSelectedListener onPoiSelectedListener);

    void startMapPoiSelect(Bundle param, OnPoiSelectedListener onPoiSelectedListener);

    OnPoiSelectedListener getPoiSelectListener();
}
