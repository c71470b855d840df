// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// The signed-in user of the host, as the container sees it. The host gives none here.
package com.alibaba.griver.base.common.account;

public class GriverAccount {

    public static String getUserId() {
        return null;
    }
}
