/*
 * Tab configuration strategy for TabLayoutMediator that passes each tab and its position, with the
 * owner given at construction, to TabOwner.configureTab. Static counters shared by every instance
 * are stepped modulo 128 on each call to choose between two branches that make the same call.
 */
package o;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public final class TabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
  private static int sequence = 0;
  private static int counter = 1;
  private TabOwner compress;

  public TabConfigurator(TabOwner compress) {
     try {
        this.compress = compress;
     } catch (Exception e) {
        throw e;
     }
  }

  @Override
  public final void onConfigureTab(TabLayout.Tab tab, int position) {
     boolean odd;
     try {
        // Starting from counter 1, this gives 100, so odd is false and sequence becomes 100.
        int hash = counter + 99;
        sequence = hash % 128;
        if (hash % 2 != 0) {
           odd = true;
        } else {
           odd = false;
        }
     } catch (Exception e) {
        throw e;
     }

     if (odd) {
        TabOwner.configureTab(this.compress, tab, position);

        try {
           int quotient = 14 / 0;
        } catch (Throwable e) {
           throw e;
        }
     } else {
        TabOwner.configureTab(this.compress, tab, position);
     }

     int tail = sequence + 43;
     counter = tail % 128;
     if (tail % 2 != 0) {
        ;
     }

  }
}
