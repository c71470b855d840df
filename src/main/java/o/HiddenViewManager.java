/*
 * Tracks which children of a parent view are hidden, so callers can address children by indexes
 * that count only visible ones. Bucket holds one bit per raw child position, set when that child
 * is hidden. Every attach and remove shifts these bits so they stay in step with the parent's
 * child list. getOffset turns a visible index into a raw position and indexOfChild does the
 * reverse. The real view operations go through Callback, and hidden views are also kept in
 * hiddenViews.
 */
package o;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class HiddenViewManager {

    public final Callback callback;
    public final Bucket bucket;
    public final List<View> hiddenViews;

    public HiddenViewManager(Callback callback) {
        this.callback = callback;
        this.bucket = new Bucket();
        this.hiddenViews = new ArrayList<>();
    }

    /**
     * A negative index appends after the last raw child. The bit is inserted before the view is
     * attached, so the bits after it move up along with the parent's later children.
     */
    public final void attach(View view, int index, boolean hidden) {
        int childCount;
        if (index < 0) {
            childCount = this.callback.getChildCount();
        } else {
            childCount = this.getOffset(index);
        }
        this.bucket.insert(childCount, hidden);
        if (hidden) {
            this.hiddenViews.add(view);
            this.callback.addHiddenView(view);
        }
        this.callback.attachViewToParent(view, childCount);
    }

    /**
     * Takes a visible index and removes the bit before the view, so the bucket keeps matching the
     * parent's child order.
     */
    public final void removeViewAt(int index) {
        int offset = this.getOffset(index);
        View child = this.callback.getChildAt(offset);
        // If the callback returns no child at that position, neither the bucket nor the parent is
        // changed.
        if (child == null) {
            return;
        }
        // Because of short-circuiting, hiddenViews is searched only when the removed bit was set.
        // A hidden child is then passed to removeView before removeViewAt.
        if (this.bucket.remove(offset) && this.hiddenViews.remove(child)) {
            this.callback.removeView(child);
        }
        this.callback.removeViewAt(offset);
    }

    // Maps an index among visible children to the raw child index, skipping hidden ones.
    public final int getOffset(int index) {
        if (index < 0) {
            return -1;
        }
        int childCount = this.callback.getChildCount();
        int offset = index;
        while (offset < childCount) {
            // ones is how many visible children are still missing, that is index minus the visible
            // children before offset. Jumping ahead by it cannot overshoot, because those slots
            // hold at most that many visible children. Example with raw 1 hidden and index 1: at
            // offset 1, ones is 1-(1-0)=1; at offset 2, ones is 1-(2-1)=0.
            int ones = index - (offset - this.bucket.countOnesBefore(offset));
            if (ones == 0) {
                // Reaching zero missing can still land on a hidden slot, so this skips forward
                // over hidden bits; in the example bit 2 is clear and 2 is returned.
                while (this.bucket.get(offset)) {
                    offset++;
                }
                return offset;
            }
            offset += ones;
        }
        // Reached when the visible index is at or beyond the count of visible children.
        return -1;
    }

    /**
     * Same steps as the other attach, but the layoutParams are forwarded to the callback.
     */
    public final void attach(View view, int index, ViewGroup.LayoutParams layoutParams, boolean hidden) {
        int childCount;
        if (index < 0) {
            childCount = this.callback.getChildCount();
        } else {
            childCount = this.getOffset(index);
        }
        this.bucket.insert(childCount, hidden);
        if (hidden) {
            this.hiddenViews.add(view);
            this.callback.addHiddenView(view);
        }
        this.callback.attachViewToParent(view, childCount, layoutParams);
    }

    /**
     * Reverse of getOffset: the raw index minus the hidden children before it. For example, with
     * raw 1 hidden, a view at raw 3 gives 3-1=2. A hidden view, or one the callback does not find,
     * gives -1.
     */
    public final int indexOfChild(View view) {
        int indexOfChild = this.callback.indexOfChild(view);
        if (indexOfChild == -1) {
            return -1;
        }
        if (this.bucket.get(indexOfChild)) {
            return -1;
        }
        return indexOfChild - this.bucket.countOnesBefore(indexOfChild);
    }

    @Override
    public String toString() {
        return this.bucket.toString() + ", hidden list:" + this.hiddenViews.size();
    }

    /**
     * The manager calls these with raw child positions that include hidden children.
     */
    public interface Callback {

        void addHiddenView(View view);

        void attachViewToParent(View view, int i);

        void attachViewToParent(View view, int i, ViewGroup.LayoutParams layoutParams);

        int getChildCount();

        void detachViewFromParent(int i);

        View getChildAt(int i);

        RecyclerView.ViewHolder getChildViewHolder(View view);

        int indexOfChild(View view);

        void removeAllViews();

        void removeView(View view);

        void removeViewAt(int i);

    }

    // Bit set stored as a chain of 64-bit words.
    public static final class Bucket {

        /**
         * Holds bits 0 to 63; next holds positions 64 and up, again 64 per word.
         */
        public long data;
        public Bucket next;

        Bucket() {
            this.data = 0L;
        }

        /**
         * Walks one link per 64 positions, creating missing words on the way.
         */
        public final void set(int i) {
            Bucket next = this;
            while (i >= 64) {
                i -= 64;
                if (next.next == null) {
                    next.next = new Bucket();
                }
                next = next.next;
            }
            next.data |= 1L << i;
        }

        /**
         * Creates no words, because a missing word already reads as all zeros, so there is nothing
         * to clear.
         */
        public final void clear(int i) {
            Bucket next = this;
            while (i >= 64) {
                i -= 64;
                next = next.next;
                if (next == null) {
                    return;
                }
            }
            next.data &= ~(1L << i);
        }

        /**
         * Reading past the end of the chain appends empty words, so this read can allocate.
         */
        public final boolean get(int i) {
            Bucket next = this;
            while (i >= 64) {
                i -= 64;
                if (next.next == null) {
                    next.next = new Bucket();
                }
                next = next.next;
            }
            return ((1L << i) & next.data) != 0;
        }

        /**
         * Shifts the bits at and above i up one place and writes value at i. Each word's top bit
         * is carried into bit 0 of the next word.
         */
        final void insert(int i, boolean value) {
            Bucket bucket = this;
            while (i >= 64) {
                i -= 64;
                if (bucket.next == null) {
                    bucket.next = new Bucket();
                }
                bucket = bucket.next;
            }
            // The highest bit is shifted out and carried into the next word.
            boolean carry = (0x8000000000000000L & bucket.data) != 0L;
            // mask keeps the bits below i in place. Example with i=2 and data 0b1011: the kept
            // part is 0b11, the upper part 0b1000 shifts to 0b10000, giving 0b10011 before bit 2
            // is written.
            long mask = (1L << i) - 1;
            long current = bucket.data;
            bucket.data = (current & mask) | ((current & ~mask) << 1);
            if (value) {
                bucket.set(i);
            } else {
                bucket.clear(i);
            }
            // A new word is added only when a set bit falls out of the last word. An existing next
            // word still gets a false insert, so its bits shift as well.
            if (!carry && bucket.next == null) {
                return;
            }
            if (bucket.next == null) {
                bucket.next = new Bucket();
            }
            // The recursion pushes the carry through every following word.
            bucket.next.insert(0, carry);
        }

        /**
         * Deletes bit i and shifts the higher bits down one place. It pulls bit 0 of the next word
         * into bit 63 and returns whether the deleted bit was set.
         */
        public final boolean remove(int i) {
            Bucket next = this;
            while (i >= 64) {
                i -= 64;
                if (next.next == null) {
                    next.next = new Bucket();
                }
                next = next.next;
            }
            long bit = 1L << i;
            boolean wasSet = (next.data & bit) != 0;
            next.data &= ~bit;
            long mask = bit - 1;
            long value = next.data;
            // The bit at i was cleared first, so rotating the upper part moves that zero to bit 63
            // and drops the bits above i by one. Example with i=1 and data 0b1110: after clearing,
            // 0b1100 rotates to 0b110.
            next.data = Long.rotateRight(~mask & value, 1) | mask & value;
            Bucket bucket = next.next;
            if (bucket != null) {
                // Bit 0 of the next word becomes this word's bit 63, then the next word shifts
                // down through the recursive remove(0).
                if (bucket.get(0)) {
                    next.set(63);
                }
                next.next.remove(0);
            }
            return wasSet;
        }

        /**
         * Counts the set bits at positions below i across the chain. For example, i=70 over two
         * words counts all of the first word plus bits 0 to 5 of the second.
         */
        final int countOnesBefore(int i) {
            Bucket next = this.next;
            if (next == null) {
                // With no further word, any i of 64 or more counts this whole word.
                if (i >= 64) {
                    return Long.bitCount(this.data);
                }
                return Long.bitCount(this.data & ((1L << i) - 1));
            } else if (i < 64) {
                return Long.bitCount(this.data & ((1L << i) - 1));
            } else {
                return next.countOnesBefore(i - 64) + Long.bitCount(this.data);
            }
        }

        @Override
        public final String toString() {
            if (this.next == null) {
                return Long.toBinaryString(this.data);
            }
            // Prints the highest word first, joined by "xx". Long.toBinaryString drops leading
            // zeros, so printed words vary in width.
            return this.next.toString() + "xx" + Long.toBinaryString(this.data);
        }

    }
}
