/*
 * Lets a host register one listener that receives a Rect when system windows are fitted.
 */
package o;

import android.graphics.Rect;

public interface FitSystemWindowsHost {

    interface FitSystemWindowsListener {
        void onFitSystemWindows(Rect rect);
    }

    void setOnFitSystemWindowsListener(FitSystemWindowsListener fitSystemWindowsListener);
}
