/*
 * Forwards each click to ClickHost.handleClick with the host and value given at construction. The
 * counter updates around the call do not change what is forwarded.
 */
package app;

import android.view.View;

public final class HostClickListener
  implements View.OnClickListener
{
  private static int flowState;
  private static int flowSeed = 1;
  private ClickHost host;
  private String value;

  public HostClickListener(ClickHost host, String value)
  {
    this.host = host;
    this.value = value;
  }

  @Override
  public final void onClick(View view)
  {
    // Nothing in this class assigns flowSeed after its initial 1, so seed is 56 here. The later
    // value next is 60, which is even, so the return at 236 is taken.
    int seed = flowSeed + 55;
    flowState = seed % 128;
    int parity = seed % 2;
    ClickHost.handleClick(host, value);
    int next = flowSeed + 59;
    flowState = next % 128;
    if ((next % 2 != 0 ? 31 : 46) != 31) {
      return;
    }
    try {
      int trap = 86 / 0;
      return;
    } catch (Throwable e) {
      throw e;
    }
  }
}
