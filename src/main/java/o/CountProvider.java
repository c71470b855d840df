/*
 * Declares a capacity, a reset, integer counts per CountKey and a total.
 */
package o;

import java.util.Map;

public interface CountProvider {
  int capacity();

  void reset();

  Map<CountKey, Integer> countsByKey();

  int total();
}
