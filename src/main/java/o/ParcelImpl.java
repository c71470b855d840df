/*
 * Kotlin Sequence over a public mutable list; each iterator call walks the list's current contents
 * in list order.
 */
package o;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ParcelImpl implements kotlin.sequences.Sequence<ParcelItem> {
  public final List<ParcelItem> items = new ArrayList<>();
  
  @Override
  public final Iterator<ParcelItem> iterator() {
    return this.items.iterator();
  }
}
