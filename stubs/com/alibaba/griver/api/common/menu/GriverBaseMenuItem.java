// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// A built-in item of the mini-app option menu.
package com.alibaba.griver.api.common.menu;

public class GriverBaseMenuItem extends GriverMenuItem {
}
