// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// A menu item that can carry a red-dot badge, kept under its unique key.
package com.alibaba.griver.api.common.menu;

public class GRVMPMoreMenuItem extends GriverMenuItem {

    public String uniqueKey;
    public boolean showBadge;

    public boolean isShowBadge() {
        return showBadge;
    }
}
