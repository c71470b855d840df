// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// The option menu's About item. The mini-app's about page is the mini-app engine's (not in the
// tree): choosing it is only recorded.
package com.alibaba.griver.core.ui.menu;

import com.alibaba.ariver.app.api.Page;
import com.alibaba.griver.api.common.menu.GriverBaseMenuItem;
import com.alibaba.griver.api.common.menu.OnMenuItemClickListener;
import com.alibaba.griver.base.common.utils.MonitorUtil;
import com.alibaba.griver.core.R;

public class AboutMenu extends GriverBaseMenuItem {

    public AboutMenu() {
        identifier = "About";
        name = "About";
        row = 2;
        iconDrawable = R.drawable.griver_core_menu_about;
        listener = new OnMenuItemClickListener() {
            @Override
            public void onItemClick(Page page, String title) {
                MonitorUtil.trackMenuClick(AboutMenu.this.name);
            }
        };
    }
}
