/*
 * Implements WindowLayoutOperations by null-checking each argument and passing the call straight
 * to the View or WindowManager method of the same name. onSizeChanged only checks its view and
 * does nothing more.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

class WindowViewHelper implements WindowLayoutOperations {
  public WindowViewHelper() {
  }

  @Override
  public final void getWindowVisibleDisplayFrame(View v, Rect rect) {
    Intrinsics.checkNotNullParameter(v, "");
    Intrinsics.checkNotNullParameter(rect, "");
    // Fills the caller's rect in place; the result comes back only through that argument.
    v.getWindowVisibleDisplayFrame(rect);
  }

  @Override
  public final void updateViewLayout(WindowManager wm, View v, ViewGroup.LayoutParams p) {
    Intrinsics.checkNotNullParameter(wm, "");
    Intrinsics.checkNotNullParameter(v, "");
    Intrinsics.checkNotNullParameter(p, "");
    wm.updateViewLayout(v, p);
  }

  @Override
  public void onSizeChanged(View v, int i, int j) {
    Intrinsics.checkNotNullParameter(v, "");
  }
}
