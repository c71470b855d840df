/*
 * Click listener that forwards each click to getAuthResult.handleClick with the result it was
 * built with; the static counters are only stepped modulo 128 around that call.
 */
package o;

import android.view.View;

public final class canAuth implements View.OnClickListener {
  private static int counter = 1;
  private static int counterNext;
  private getAuthResult result;

  public canAuth(getAuthResult result) {
    this.result = result;
  }

  @Override
  public final void onClick(View view) {
    try {
      int step = counter + 89;
      counterNext = step % 128;
      int parity = step % 2;
    } catch (Exception e) {
      throw e;
    }

    getAuthResult.handleClick(result);
    int nextStep = counterNext + 93;
    counter = nextStep % 128;
    int nextParity = nextStep % 2;
  }
}
