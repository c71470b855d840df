// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// The option menu's favourite item: whether the mini app is among the user's favourites (1) or not (0).
package com.alibaba.griver.api.common.menu;

public class GRVBaseAppFavoriteMenuItem extends GRVMPMoreMenuItem {

    public int appFavoriteStatus;

    public int getAppFavoriteStatus() {
        return appFavoriteStatus;
    }
}
