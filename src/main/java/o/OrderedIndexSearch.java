/*
 * Uses binary search to find the entry of a SearchableList whose start value is the nearest one at
 * or below a target.
 */
package o;

public final class OrderedIndexSearch {
   // Binary search over entries sorted by their start value.
   public static final int findIndex(SearchableList list, int target) {
      int high = list.size - 1;
      int low = 0;

      int result;
      while(true) {
         result = low;
         if(low >= high) {
            break;
         }

         result = (high - low) / 2 + low;
         int start = ((OrderedChildIndex.Entry)list.entries[result]).start;
         if(start == target) {
            break;
         }

         if(start < target) {
            low = result + 1;
            // low is at most high here, so the read stays in range; a next start above target
            // makes mid the answer, so starts 0, 10, 20 with target 15 give 1.
            if(target < ((OrderedChildIndex.Entry)list.entries[low]).start) {
               break;
            }
         } else {
            high = result - 1;
         }
      }

      return result;
   }
}
