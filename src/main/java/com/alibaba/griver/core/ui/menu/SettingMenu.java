/*
 * Defines the "Setting" menu item. On click it fetches every permission grant for the current user
 * and app through AuthenticationProxy. It then shows the permission settings view through
 * GriverOpenSettingExtension on the active page's activity, and records the click. Both services
 * are resolved through RVProxy on each click.
 */
package com.alibaba.griver.core.ui.menu;

import com.alibaba.ariver.app.api.App;
import com.alibaba.ariver.app.api.Page;
import com.alibaba.ariver.kernel.common.RVProxy;
import com.alibaba.ariver.permission.api.proxy.AuthenticationProxy;
import com.alibaba.ariver.resource.api.models.AppModel;
import com.alibaba.griver.api.common.menu.GriverBaseMenuItem;
import com.alibaba.griver.api.common.menu.OnMenuItemClickListener;
import com.alibaba.griver.base.common.account.GriverAccount;
import com.alibaba.griver.base.common.utils.MonitorUtil;
import com.alibaba.griver.core.R;
import com.alibaba.griver.device.proxy.GriverOpenSettingExtension;

import java.util.Map;

public class SettingMenu extends GriverBaseMenuItem {


    public SettingMenu() {
        identifier = "Setting";
        name = "Setting";
        row = 2;
        iconDrawable = R.drawable.griver_core_menu_settings;
        listener = new OnMenuItemClickListener() {
            @Override
            public void onItemClick(Page page, String title) {
                App app = page.getApp();
                // The AppModel stored on the app is passed straight to the settings view.
                AppModel appModel = app.getData(AppModel.class);
                GriverOpenSettingExtension settingExtension =
                        RVProxy.get(GriverOpenSettingExtension.class);
                AuthenticationProxy authProxy = RVProxy.get(AuthenticationProxy.class);
                // The third argument is null, and the resulting map is handed to the settings view
                // unchanged.
                Map<String, Boolean> permissionAuthMap = authProxy.getAllPermissions(GriverAccount.getUserId(), app.getAppId(), null,
                        app.getActivePage());

                // Show the permission settings view
                settingExtension.showOpenSettingView(app.getActivePage().getPageContext().getActivity(),
                        permissionAuthMap, appModel, new GriverOpenSettingExtension.SettingChangeCallback() {
                            @Override
                            public void onSettingChange(Map<String, Boolean> permissionSettings) {
                            }
                        });
                // The click is recorded under the item's display name, after the view has been
                // requested.
                MonitorUtil.trackMenuClick(SettingMenu.this.name);
            }
        };
    }
}
