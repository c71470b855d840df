/*
 * Shows a caller-supplied view at the bottom of the screen inside an inflated popup layout, in a
 * dialog window with no decor padding, the full-screen flag, a bottom-popup animation and bottom
 * gravity. A tap on the layout's empty-text view cancels the dialog only while the local
 * cancelable flag is set. setCancelable updates both that flag and the platform setting, so the
 * back key and that tap follow the same rule.
 */
package com.alibaba.griver.base.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.alibaba.griver.base.R;

public class GriverBottomPopupDialog extends Dialog {

    /**
     * Starts true, matching Dialog's own default, and changes only through setCancelable.
     */
    private boolean cancelable = true;

    public GriverBottomPopupDialog(Context context, View child) {
        super(context, R.style.GriverDialog);

        LayoutInflater inflater = LayoutInflater.from(context);
        View layoutView = inflater.inflate(R.layout.griver_bottom_popup_window, null);
        ViewGroup containerLayoutContainer = (FrameLayout) layoutView.findViewById(R.id.layout_pop_up_content);
        // Dismissing through cancel() rather than dismiss() also runs any cancel listener.
        layoutView.findViewById(R.id.tv_empty_text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cancelable) {
                    cancel();
                }
            }
        });
        // Clearing the container first leaves child as its only content; child must not already
        // have a parent, or addView throws.
        containerLayoutContainer.removeAllViews();
        containerLayoutContainer.addView(child);
        setContentView(layoutView);

        Window window = getWindow();
        if (window != null) {
            // Dropping the decor view's padding lets the popup layout reach the window edges.
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            window.setWindowAnimations(R.style.griverBottomPopupDialogAnimation);
            window.setGravity(Gravity.BOTTOM);
        }
    }

    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        this.cancelable = cancelable;
    }

}
