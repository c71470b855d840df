// Stand-in for the mini-app container SDK (not served by the registry), written from its callers
// (o/AppListResultListener.kt): one page of the container's app list.
package com.alibaba.griver.core.model.applist;

import com.alibaba.griver.base.common.rpc.BaseGriverRpcResult;

import java.util.List;

public class FetchAppsResult extends BaseGriverRpcResult {
    /** The apps of the page, or null when the reply holds none. */
    public List<AppInfo> appInfoList;

    /** One listed app: its id and its publishing status. */
    public static class AppInfo {
        public String appId;
        public String status;
    }
}
