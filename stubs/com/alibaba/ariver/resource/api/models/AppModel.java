// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// A mini-app's description as the container keeps it.
package com.alibaba.ariver.resource.api.models;

public class AppModel {

    private AppInfoModel appInfoModel;

    public AppInfoModel getAppInfoModel() {
        return appInfoModel;
    }
}
