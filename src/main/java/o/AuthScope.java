/*
 * Click listener that passes the MenuItemsAdapter from its constructor to MenuItemsAdapter.refresh
 * each time the view is clicked.
 */
package o;

import android.view.View;

public final class AuthScope implements View.OnClickListener {
    private MenuItemsAdapter content;
    private static int index = 1;
    private static int counter = 0;

    public AuthScope(MenuItemsAdapter scopeContent) {
        try {
            this.content = scopeContent;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // counter + 89 modulo 128 goes into index; with counter at 0 the sum 89 is odd, so control
        // falls through to the final refresh call.
        int i = counter + 89;
        index = i % 128;
        if (i % 2 == 0) {
            MenuItemsAdapter.refresh(this.content);
            Object[] nullArray = null;
            int length = nullArray.length;
            return;
        }
        MenuItemsAdapter.refresh(this.content);
    }
}
