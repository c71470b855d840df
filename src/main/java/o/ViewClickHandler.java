package o;

import android.view.View;

/**
 * Click listener with an additional callback that receives a view.
 */
public interface ViewClickHandler extends View.OnClickListener {

    /**
     * @param v the view to handle
     */
    void onViewClick(View v);
}
