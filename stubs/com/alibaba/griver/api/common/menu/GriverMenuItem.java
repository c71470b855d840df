// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// An item of a mini-app's option menu: its key, title, row, icon (a drawable, or an image
// address with the drawable as fallback) and what choosing it does.
package com.alibaba.griver.api.common.menu;

public class GriverMenuItem {

    public String identifier;
    public String name;
    public int row;
    public int iconDrawable;
    public String iconUrl;
    public OnMenuItemClickListener listener;
}
