// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// A page of a running mini-app.
package com.alibaba.ariver.app.api;

public interface Page {

    App getApp();

    PageContext getPageContext();
}
