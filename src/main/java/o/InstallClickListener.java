/*
 * Click handler that passes each click to ReferralActivity.handleInstallClick with the activity
 * given at construction. Two static counters shared by every instance are stepped modulo 128 on
 * each click to choose between two branches that make the same call.
 */
package o;

import android.view.View;

public final class InstallClickListener implements View.OnClickListener {
  private static int sequence = 0;
  private static int counter = 1;

  private ReferralActivity callback;

  public InstallClickListener(ReferralActivity callback) {
     this.callback = callback;
  }

  @Override
  public final void onClick(View view) {
     int hash = sequence + 107;
     counter = hash % 128;
     boolean even;
     if (hash % 2 == 0) {
        even = true;
     } else {
        even = false;
     }

     if (even) {
        ReferralActivity.handleInstallClick(this.callback);
        Object nothing = null;

        try {
           nothing.hashCode();
        } catch (Throwable e) {
           throw e;
        }
     } else {
        ReferralActivity.handleInstallClick(this.callback);
     }

     // Starting from counter 107, this gives 164, so sequence becomes 36.
     hash = counter + 57;
     sequence = hash % 128;
     if (hash % 2 != 0) {
        ;
     }

  }
}
