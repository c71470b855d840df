/*
 * Builds the option-menu item list for a page. Share, settings and about items always come first,
 * in that order. A reopen item follows when the "menu_show_reopen" config flag is on and the app's
 * start parameters name the online scene. Last come any items returned by getAppendMenuList. Here
 * that hook returns null, so nothing is added unless a subclass overrides it.
 */
package com.alibaba.griver.core.ui.menu;

import android.os.Bundle;

import com.alibaba.ariver.app.api.App;
import com.alibaba.ariver.app.api.Page;
import com.alibaba.ariver.kernel.common.utils.BundleUtils;
import com.alibaba.ariver.resource.api.models.AppInfoScene;
import com.alibaba.griver.api.common.menu.GriverMenuExtension;
import com.alibaba.griver.api.common.menu.GriverMenuItem;
import com.alibaba.griver.base.common.config.GriverInnerConfig;

import java.util.LinkedList;
import java.util.List;

public class GriverMenuExtensionImpl implements GriverMenuExtension {

    @Override
    public List<GriverMenuItem> getMenuList(Page page) {
        List<GriverMenuItem> list = new LinkedList<GriverMenuItem>();
        list.add(new ShareMenu());
        list.add(new SettingMenu());
        list.add(new AboutMenu());
        //配置项 menu_show_reopen 为true（默认）且以线上场景启动时，展示重开menu
        if(GriverInnerConfig.getConfigBoolean("menu_show_reopen", true)){
            App app = page.getApp();
            if(app != null){
                Bundle startParams = app.getStartParams();
                // The scene check compares without regard to case, and a null app or null start
                // bundle skips the reopen item entirely.
                if(startParams != null && AppInfoScene.ONLINE.toString().equalsIgnoreCase(BundleUtils.getString(
                    startParams, "", AppInfoScene.ONLINE.toString()))){
                    list.add(new ReopenMenu());
                }
            }
        }
        // Appended items always go after the built-in ones; a null result is treated as nothing to
        // add.
        List<GriverMenuItem> appendMenus = getAppendMenuList(page);
        if(appendMenus != null){
            list.addAll(appendMenus);
        }
        return list;
    }

    @Override
    public List<GriverMenuItem> getAppendMenuList(Page page) {
        // Returning null here means getMenuList adds no extra items.
        return null;
    }
}
