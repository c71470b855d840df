// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// Gives the items of a page's option menu: the built-in ones and those the host appends.
package com.alibaba.griver.api.common.menu;

import com.alibaba.ariver.app.api.Page;
import com.alibaba.griver.api.common.GriverExtension;

import java.util.List;

public interface GriverMenuExtension extends GriverExtension {

    List<GriverMenuItem> getMenuList(Page page);

    List<GriverMenuItem> getAppendMenuList(Page page);
}
