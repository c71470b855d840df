package o;

import android.view.View;

public final class ClickDelegate implements View.OnClickListener {
  private static int seed = 1;
  private static int state;
  private ClickTarget target;

  public ClickDelegate(ClickTarget target) {
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    // With seed fixed at 1 the sum is always 26, making state 26.
    int sum = seed + 25;
    state = sum % 128;
    // The seed never changes, so the sum stays even and the first branch is not taken.
    if ((sum % 2 != 0 ? 1 : 0) != 0) {
      // Both branches end in handleClick; this one then calls through a null reference, which
      // throws NullPointerException.
      ClickTarget.handleClick(this.target);
      try {
        ((ClickDelegate) null).baseHashCode();
      } catch (Throwable t) {
        throw t;
      }
    } else {
      ClickTarget.handleClick(this.target);
    }
  }

  private int baseHashCode() {
    return super.hashCode();
  }
}
