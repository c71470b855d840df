package o;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

/** The window operations of a popup's view (o/WindowViewHelper.java). */
public interface WindowLayoutOperations {
    void getWindowVisibleDisplayFrame(View view, Rect rect);

    void updateViewLayout(WindowManager windowManager, View view, ViewGroup.LayoutParams params);

    void onSizeChanged(View view, int width, int height);
}
