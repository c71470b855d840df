// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// The app-info part of a mini-app's description.
package com.alibaba.ariver.resource.api.models;

public class AppInfoModel {
}
