/*
 * Feeds a RecyclerView with one row per menu item. onCreateViewHolder inflates the item layout,
 * and each holder wraps its icon once so a red dot can be drawn on it. bind fills the title and
 * picks the icon from a drawable resource or a URL. It forwards clicks, with the row position, to
 * the listener set by setOnItemClickListener. For badge-enabled GRVMPMoreMenuItem entries, bind
 * also subscribes to red-dot state changes by the item's uniqueKey.
 */
package com.alibaba.griver.core.ui.menu;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.ariver.kernel.common.utils.RVLogger;
import com.alibaba.griver.api.common.menu.GRVMPMoreMenuItem;
import com.alibaba.griver.api.common.menu.GriverMenuItem;
import com.alibaba.griver.base.common.utils.ImageUtils;
import com.alibaba.griver.core.R;
import com.alibaba.griver.ui.ant.api.OnItemClickListener;
import com.alibaba.griver.ui.reddot.OnStateChangeListener;
import com.alibaba.griver.ui.reddot.RedDotDrawable;
import com.alibaba.griver.ui.reddot.RedDotManager;

import java.util.List;

public class OptionMenuRecyclerAdapter extends RecyclerView.Adapter<OptionMenuRecyclerAdapter.OptionMenuViewHolder> {

    /**
     * Held by reference, not copied, so getItemCount and bind read the caller's list directly;
     * changes to it must be followed by the usual RecyclerView notify calls.
     */
    private List<GriverMenuItem> menuItems;
    /**
     * Stays null until setOnItemClickListener is called; clicks made before then are ignored.
     */
    private OnItemClickListener itemClickListener;

    private Context context;
    private String menuKey;

    public OptionMenuRecyclerAdapter(Context context, String menuKey, List<GriverMenuItem> menuItems) {
        // Only the application context is kept, so the adapter holds no Activity reference, and
        // rows are inflated with the application's theme.
        this.context = context.getApplicationContext();
        this.menuItems = menuItems;
        this.menuKey = menuKey;
    }


    @Override
    public OptionMenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, as RecyclerView requires; the parent only supplies layout params.
        return new OptionMenuViewHolder(LayoutInflater.from(context).inflate(R.layout.griver_core_item_option_menu, parent, false), menuKey);
    }

    @Override
    public void onBindViewHolder(OptionMenuViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return menuItems.size();
    }

    class OptionMenuViewHolder extends RecyclerView.ViewHolder {
        private ImageView iconView;
        private TextView titleView;
        private LinearLayout contentLayout;
        private String menuKey;

        public OptionMenuViewHolder(View view, String menuKey) {
            super(view);
            titleView = view.findViewById(R.id.tv_title);
            iconView = view.findViewById(R.id.iv_icon);
            contentLayout = view.findViewById(R.id.content_layout);
            // The icon is wrapped once per holder, so later binds of a recycled holder only toggle
            // the dot on and off. Size and offsets come from dimension resources, and the colour
            // is opaque red in ARGB.
            RedDotDrawable.wrap(iconView, view.getContext().getResources().getDimensionPixelOffset(R.dimen.griver_AU_REDDOTSIZE5),
                    view.getContext().getResources().getDimensionPixelOffset(R.dimen.griver_AU_REDDOT_DX), view.getContext().getResources().getDimensionPixelOffset(R.dimen.griver_AU_REDDOT_DY), 0xFFFF0000);
            this.menuKey = menuKey;
        }

        private void bind(final int position) {
            final GriverMenuItem menuItem = menuItems.get(position);
            titleView.setText(menuItem.name);
            if (TextUtils.isEmpty(menuItem.iconUrl)) {
                // With no URL, iconDrawable must be a valid resource id, because here a missing
                // resource throws instead of being caught as in the URL branch.
                iconView.setImageDrawable(context.getResources().getDrawable(menuItem.iconDrawable));
            } else {
                Drawable fallbackDrawable = null;
                try {
                    // If the resource is missing, the error is only logged and the fallback stays
                    // null, so the URL image loads with no placeholder.
                    fallbackDrawable = context.getResources().getDrawable(menuItem.iconDrawable);
                } catch (Resources.NotFoundException e) {
                    RVLogger.d("OptionMenuViewHolder", "" + e);
                }
                ImageUtils.loadImage(iconView, fallbackDrawable, menuItem.iconUrl);
            }
            // A fresh listener is set on each bind and captures the bound position, which is
            // passed on as the index into menuItems.
            contentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onClick(v, position);
                    }
                }
            });

            // Only GRVMPMoreMenuItem entries whose isShowBadge() is true get red-dot handling.
            if (menuItem instanceof GRVMPMoreMenuItem) {
                final GRVMPMoreMenuItem moreMenuItem = (GRVMPMoreMenuItem) menuItem;
                if (moreMenuItem.isShowBadge()) {
                    //监听红点状态变化
                    RedDotManager.getInstance().setStateDidChangeHandler(moreMenuItem.uniqueKey, new OnStateChangeListener() {
                        @Override
                        public void onStateChange(final String key, final boolean state) {
                            if (iconView != null) {
                                RedDotDrawable.showRedPoint(iconView, state);
                            }
                        }
                    });
                    // Sets the dot's initial state from the item's showBadge field, before any
                    // change events arrive.
                    RedDotDrawable.showRedPoint(iconView, moreMenuItem.showBadge);
                }
            }
        }
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        this.itemClickListener = l;
    }

}
