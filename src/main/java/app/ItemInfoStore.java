/*
 * Keeps per-holder records in a hash map, each pooled Record holding a pre info, a post info and
 * flag bits (1 active, 4 pre, 8 post). setPre, setPost and markActive create the record on first
 * use and set one bit, while consume clears the pre or post bit and hands back the matching info.
 * A record is returned to the shared static pool once consume leaves neither pre nor post set, or
 * when remove drops the holder. remove also takes the holder out of the sparse list.
 */
package app;

import androidx.recyclerview.widget.RecyclerView;

public class ItemInfoStore {
    /**
     * Each holder maps to at most one Record, so repeated setPre or setPost calls overwrite info
     * in that same record.
     */
    public final HashArrayMap<RecyclerView.addContentView, Record> table = new HashArrayMap<>();
    /**
     * Slots removed here are marked DELETED and packed away later by compact, not shifted at once.
     */
    public final SparseValueArray<RecyclerView.addContentView> list = new SparseValueArray<>();

    public interface Listener {
        void onChanged(RecyclerView.addContentView holder, RecyclerView.SearchResultReceiver.IconCompatParcelizer preInfo, RecyclerView.SearchResultReceiver.IconCompatParcelizer postInfo);

        void onPostChanged(RecyclerView.addContentView holder, RecyclerView.SearchResultReceiver.IconCompatParcelizer preInfo, RecyclerView.SearchResultReceiver.IconCompatParcelizer postInfo);

        void onPreChanged(RecyclerView.addContentView holder, RecyclerView.SearchResultReceiver.IconCompatParcelizer preInfo, RecyclerView.SearchResultReceiver.IconCompatParcelizer postInfo);

        void onRemoved(RecyclerView.addContentView holder);
    }

    /**
     * The pool is static, so draining it affects every store, not just one instance.
     */
    public static void init() {
        Record.drainPool();
    }

    public final void setPre(RecyclerView.addContentView holder, RecyclerView.SearchResultReceiver.IconCompatParcelizer preInfo) {
        Record record = this.table.get(holder);
        if (record == null) {
            record = Record.obtain();
            this.table.put(holder, record);
        }
        record.preInfo = preInfo;
        record.flags |= 4;
    }

    // Clears the requested flag (4 = pre, 8 = post) and returns the matching info;
    // the record is recycled once neither flag is left.
    public final RecyclerView.SearchResultReceiver.IconCompatParcelizer consume(RecyclerView.addContentView holder, int i) {
        RecyclerView.SearchResultReceiver.IconCompatParcelizer info;
        HashArrayMap<RecyclerView.addContentView, Record> map = this.table;
        // A null holder is found through the dedicated null-key slot; any other holder is found by
        // its hashCode.
        int index = holder == null ? map.indexOfNullKey() : map.indexOf(holder, holder.hashCode());
        if (index >= 0) {
            // Keys and values are interleaved in entries, so the value for index 3 sits at slot 7.
            Record record = (Record) this.table.entries[(index << 1) + 1];
            if (record != null) {
                int flags = record.flags;
                // If the requested bit is not set, the record is left untouched and null is
                // returned.
                if ((flags & i) != 0) {
                    int remaining = flags & (~i);
                    record.flags = remaining;
                    if (i == 4) {
                        info = record.preInfo;
                    } else if (i == 8) {
                        info = record.postInfo;
                    } else {
                        throw new IllegalArgumentException("Must provide flag PRE or POST");
                    }
                    // 12 is the pre bit plus the post bit, so the active bit alone does not keep a
                    // record: flags 5 consumed with 4 leaves 1, and 1 & 12 is 0, so the record is
                    // removed and recycled.
                    if ((remaining & 12) == 0) {
                        this.table.removeAt(index);
                        Record.recycle(record);
                    }
                    return info;
                }
            }
        }
        return null;
    }

    public final void setPost(RecyclerView.addContentView holder, RecyclerView.SearchResultReceiver.IconCompatParcelizer postInfo) {
        Record record = this.table.get(holder);
        if (record == null) {
            record = Record.obtain();
            this.table.put(holder, record);
        }
        record.postInfo = postInfo;
        record.flags |= 8;
    }

    public final void markActive(RecyclerView.addContentView holder) {
        Record record = this.table.get(holder);
        if (record == null) {
            record = Record.obtain();
            this.table.put(holder, record);
        }
        record.flags |= 1;
    }

    public final void remove(RecyclerView.addContentView holder) {
        SparseValueArray<RecyclerView.addContentView> array = this.list;
        // Compacting first makes size and the value indices reflect only live entries.
        if (array.hasGarbage) {
            array.compact();
        }
        // Scanning runs from the last slot down and stops at the first match, so only the
        // highest-index occurrence of the holder is deleted.
        int i = array.size - 1;
        while (true) {
            if (i < 0) {
                break;
            }
            SparseValueArray<RecyclerView.addContentView> checked = this.list;
            if (checked.hasGarbage) {
                checked.compact();
            }
            if (holder == this.list.values[i]) {
                SparseValueArray<RecyclerView.addContentView> target = this.list;
                Object[] values = target.values;
                Object value = values[i];
                Object deleted = SparseValueArray.DELETED;
                // The slot is tombstoned instead of shifted, and hasGarbage makes the next access
                // compact the array.
                if (value != deleted) {
                    values[i] = deleted;
                    target.hasGarbage = true;
                }
                break;
            } else {
                i--;
            }
        }
        // Removing a holder with no record is a no-op; otherwise the record goes back to the pool.
        Record remove = this.table.remove(holder);
        if (remove != null) {
            Record.recycle(remove);
        }
    }

    public static final class Record {
        /**
         * Shared by all stores and built with a bound of 20.
         */
        private static ObjectPools.Pool<Record> pool = new ObjectPools.BoundedPool<>(20);
        public int flags;
        public RecyclerView.SearchResultReceiver.IconCompatParcelizer postInfo;
        public RecyclerView.SearchResultReceiver.IconCompatParcelizer preInfo;

        private Record() {}

        public static Record obtain() {
            Record pooled = pool.acquire();
            // When the pool has nothing to give, acquire returns null and a fresh Record is
            // allocated.
            return pooled == null ? new Record() : pooled;
        }

        public static void recycle(Record record) {
            // Resetting before release keeps a reused record from carrying stale flags or info
            // into its next holder.
            record.flags = 0;
            record.preInfo = null;
            record.postInfo = null;
            pool.release(record);
        }

        static void drainPool() {
            // Records taken here are discarded, leaving the pool empty.
            while (pool.acquire() != null) {}
        }
    }
}
