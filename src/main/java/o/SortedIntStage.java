/*
 * Sorts the int elements of a stream stage and marks its output as ordered and sorted. When the
 * incoming flags already carry SORTED, elements and sinks pass through unchanged. Otherwise
 * evaluate collects everything and sorts the array, and wrapSink picks a sorting sink based on
 * whether the size is known.
 */
package o;

import java.util.Arrays;

final class SortedIntStage extends StatefulIntStage {
   SortedIntStage(StageHelper upstream) {
      super(upstream, StreamFlag.IS_ORDERED | StreamFlag.IS_SORTED);
   }

   @Override
   public final ResultNode evaluate(ElementSource source, ArrayGenerator generator, StageHelper helper) {
      StreamFlag sorted = StreamFlag.SORTED;
      int flags = helper.getFlags();
      boolean alreadySorted;
      // A flag counts as set when the bits under its mask equal its setBits pattern.
      if((flags & sorted.mask) == sorted.setBits) {
         alreadySorted = true;
      } else {
         alreadySorted = false;
      }

      if(alreadySorted) {
         return helper.collect(source, false, generator);
      } else {
         // Collects with the argument true, unlike the already-sorted path, then sorts the
         // returned int array in place and wraps it in a new node.
         ResultNode node = helper.collect(source, true, generator);
         int[] values = (int[])((IntResultNode)node).asIntArray();
         Arrays.sort(values);
         return new IntArrayNode(values);
      }
   }

   @Override
   public final IntSink wrapSink(int flags, IntSink downstream) {
      StreamFlag flag = StreamFlag.SORTED;
      int masked = flags & flag.mask;
      int expected = flag.setBits;
      boolean matches;
      if(masked == expected) {
         matches = true;
      } else {
         matches = false;
      }

      if(matches) {
         return downstream;
      } else {
         flag = StreamFlag.SIZED;
         int sizedMasked = flags & flag.mask;
         int sizedExpected = flag.setBits;
         if(sizedMasked == sizedExpected) {
            matches = true;
         } else {
            matches = false;
         }

         // A SIZED upstream gets a SizedSortingSink; otherwise BufferedSortingSink grows its
         // buffer as values arrive.
         return (IntSink)(matches?new SizedSortingSink(downstream):new BufferedSortingSink(downstream));
      }
   }
}
