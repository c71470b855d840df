/*
 * Supplies nanosecond timestamps for start, end and each lifecycle phase, per-item start and end
 * maps, and a tracking on/off switch.
 */
package o;

public interface NanoTimeSource {
   NanoTimestamp startTime();

   void setTracking(boolean enabled);

   NanoTimestamp endTime();

   NanoTimestamp createTime();

   NanoTimestamp bindTime();

   NanoTimestamp measureTime();

   NanoTimestamp layoutTime();

   NanoTimestamp drawTime();

   NanoTimestamp attachTime();

   KeyedValues<ItemKey, NanoTimestamp> startTimesByItem();

   KeyedValues<ItemKey, NanoTimestamp> endTimesByItem();

   boolean isTracking();
}
