// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// The host's common configuration handed to each component's initComponent;
// its callers read no member of it.
package com.iap.ac.android.biz.common.model;

public class CommonConfig {
}
