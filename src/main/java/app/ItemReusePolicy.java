/*
 * Decides which composition slots may be reused or kept, judging each slot by the content type the
 * factory reports for it. sameContentType treats two slots as interchangeable when their types are
 * equal. trimSlots walks the kept slot ids in iteration order, counts them per type and removes
 * any slot past the per-type limit.
 */
package app;

import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

final class ItemReusePolicy implements SlotReusePolicy {
    /**
     * Scratch tally per content type, cleared at the start of every trimSlots call; a null type is
     * counted under its own null key.
     */
    private final Map<Object, Integer> countByType = new LinkedHashMap();
    private final ItemContentFactory contentFactory;

    @Override
    public final boolean sameContentType(Object first, Object second) {
        return Intrinsics.areEqual(this.contentFactory.contentTypeOf(first), this.contentFactory.contentTypeOf(second));
    }

    public ItemReusePolicy(ItemContentFactory factory) {
        Intrinsics.checkNotNull(factory, "");
        this.contentFactory = factory;
    }

    @Override
    public final void trimSlots(SlotReusePolicy.SlotIdSet slotIds) {
        Intrinsics.checkNotNull(slotIds, "");
        this.countByType.clear();
        Iterator<Object> it = slotIds.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            Object type = this.contentFactory.contentTypeOf(next);
            // A type not yet in the map counts as 0, so the first seven slots of a type are kept;
            // the eighth finds 7 and is removed from the set.
            Number number = (Integer) this.countByType.get(type);
            int i = 0;
            if (number != null) {
                i = number.intValue();
            }
            // at most 7 slots are kept per content type
            if (i == 7) {
                it.remove();
            } else {
                this.countByType.put(type, Integer.valueOf(i + 1));
            }
        }
    }
}
