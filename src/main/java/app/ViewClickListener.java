/*
 * Forwards each click to the ClickHandler given at construction by calling its onViewClick with
 * the clicked view.
 */
package app;

import android.view.View;

public final class ViewClickListener implements View.OnClickListener {
  /**
   * Shared by all instances and stepped modulo 128 on each click.
   */
  private static int callState;
  
  private static int callCount = 1;
  
  private ClickHandler handler;
  
  public ViewClickListener(ClickHandler handler) {
    this.handler = handler;
  }
  
  @Override
  public final void onClick(View paramView) {
    int i = callCount + 7;
    callState = i % 128;
    this.handler.onViewClick(paramView);
    int next = callCount + 7;
    callState = next % 128;
  }
}
