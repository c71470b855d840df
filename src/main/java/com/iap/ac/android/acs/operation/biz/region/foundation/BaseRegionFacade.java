/*
 * Abstract base for region components: initComponent stores the context, business code and region
 * config in public fields, and subclasses report readiness through isInitialized.
 */
package com.iap.ac.android.acs.operation.biz.region.foundation;

import android.content.Context;

import com.iap.ac.android.acs.operation.biz.region.config.RegionCommonConfig;

public abstract class BaseRegionFacade {
    public Context mContext;
    public String mBizCode;
    public RegionCommonConfig mConfig;

    public void initComponent(Context context, String bizCode, RegionCommonConfig commonConfig){
        mContext = context;
        mBizCode = bizCode;
        mConfig = commonConfig;
    }

    public abstract boolean isInitialized();
}
