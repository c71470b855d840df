/*
 * Click listener that keeps the icon, language utility, binder and request code given to its
 * constructor, and passes all four unchanged to LangResourceUtil.handleClick on each click.
 */
package o;

import android.view.View;

public final class ParcelUtils implements View.OnClickListener {
  private static int stateA = 0;
  
  private static int stateB = 1;
  
  private ClickTarget icon;
  
  private LangResourceUtil langUtil;
  
  private int requestCode;
  
  private ExtHubContextBinder userLocalBindData;
  
  public ParcelUtils(ClickTarget icon, LangResourceUtil langUtil, ExtHubContextBinder binder, int requestCode) {
    this.icon = icon;
    this.langUtil = langUtil;
    this.userLocalBindData = binder;
    this.requestCode = requestCode;
  }
  
  @Override
  public final void onClick(View view) {
    int next = stateB + 113;
    stateA = next % 128;
    int parity = next % 2;
    // The handler is static, so the view passed to onClick is not forwarded; only the four
    // captured values reach it.
    LangResourceUtil.handleClick(this.icon, this.langUtil, this.userLocalBindData, this.requestCode);
    next = stateB + 17;
    stateA = next % 128;
    parity = next % 2;
  }
}
