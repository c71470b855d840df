// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// Told when a mini-app menu item is chosen on a page.
package com.alibaba.griver.api.common.menu;

import com.alibaba.ariver.app.api.Page;

public interface OnMenuItemClickListener {

    void onItemClick(Page page, String title);
}
