// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// The region configuration handed to each region component's initComponent;
// its callers read no member of it.
package com.iap.ac.android.acs.operation.biz.region.config;

public class RegionCommonConfig {
}
