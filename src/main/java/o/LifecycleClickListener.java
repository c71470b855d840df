/*
 * Click handler that passes each click, together with the lifecycle holder and link given at
 * construction, to UrlLink.handleClick. Static counters shared by every instance are stepped
 * modulo 128 on each click to choose between two branches that make the same call.
 */
package o;

import android.view.View;

public final class LifecycleClickListener implements View.OnClickListener {
  private static int sequence = 0;
  private static int counter = 1;
  private stub.LifecycleHolder lifecycle;
  private UrlLink url;

  public LifecycleClickListener(stub.LifecycleHolder lifecycle, UrlLink url) {
     this.lifecycle = lifecycle;
     this.url = url;
  }

  @Override
  public final void onClick(View view) {
     int hash = sequence + 11;
     counter = hash % 128;
     boolean even;
     if (hash % 2 == 0) {
        even = true;
     } else {
        even = false;
     }

     if (even) {
        UrlLink.handleClick(this.lifecycle, this.url);

        try {
           int quotient = 27 / 0;
        } catch (Throwable e) {
           throw e;
        }
     } else {
        UrlLink.handleClick(this.lifecycle, this.url);
     }

     // Starting from counter 11, this gives 94, so sequence becomes 94.
     hash = counter + 83;
     sequence = hash % 128;
     if (hash % 2 == 0) {
        ;
     }

  }
}
