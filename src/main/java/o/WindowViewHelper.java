package o;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

class WindowViewHelper implements WindowLayoutOperations {
  public WindowViewHelper() {
  }

  /**
   * Fills rect through the view after null checks. Any null argument throws before the platform
   * call.
   */
  @Override
  public final void getWindowVisibleDisplayFrame(View v, Rect rect) {
    NullChecks.checkNotNullParameter(v, "");
    NullChecks.checkNotNullParameter(rect, "");
    v.getWindowVisibleDisplayFrame(rect);
  }

  @Override
  public final void updateViewLayout(WindowManager wm, View v, ViewGroup.LayoutParams p) {
    NullChecks.checkNotNullParameter(wm, "");
    NullChecks.checkNotNullParameter(v, "");
    NullChecks.checkNotNullParameter(p, "");
    wm.updateViewLayout(v, p);
  }

  /**
   * Only rejects a null view. The two size arguments are ignored and nothing else happens.
   */
  @Override
  public void onSizeChanged(View v, int i, int j) {
    NullChecks.checkNotNullParameter(v, "");
  }
}
