// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// The option menu's Share item. Sharing a mini-app is the mini-app engine's (not in the tree):
// choosing it is only recorded.
package com.alibaba.griver.core.ui.menu;

import com.alibaba.ariver.app.api.Page;
import com.alibaba.griver.api.common.menu.GriverBaseMenuItem;
import com.alibaba.griver.api.common.menu.OnMenuItemClickListener;
import com.alibaba.griver.base.common.utils.MonitorUtil;
import com.alibaba.griver.core.R;

public class ShareMenu extends GriverBaseMenuItem {

    public ShareMenu() {
        identifier = "Share";
        name = "Share";
        row = 1;
        iconDrawable = R.drawable.griver_core_menu_share;
        listener = new OnMenuItemClickListener() {
            @Override
            public void onItemClick(Page page, String title) {
                MonitorUtil.trackMenuClick(ShareMenu.this.name);
            }
        };
    }
}
