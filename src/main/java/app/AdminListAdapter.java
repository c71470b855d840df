/*
 * Shows a RecyclerView list of AdminEntry rows, where a null element stands for an empty slot and
 * the number of filled rows is capped at a limit of 15. onCreateViewHolder inflates an
 * AdminItemBinding into an ItemHolder. onBindViewHolder hands each position to ItemHolder.bind,
 * which calls back into the adapter's getItemCount, getItems and getLimit to decide whether the
 * last row shows how many filled entries were left out. That row's text comes from a format string
 * built at run time by decodeText, which calls helper methods loaded by reflection and cached in
 * ReflectionCache.methodCache.
 */
package app;

import o.AppLog;
import android.widget.ImageView;
import android.content.Context;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import o.CipherState;
import o.ReflectionCache;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;

public final class AdminListAdapter extends RecyclerView.Adapter {
    private static int cursorA = 0;
    private static int cursorB = 1;
    /**
     * Held by reference, not copied, so later changes by the caller show up on the next layout
     * pass; null elements are allowed and render as empty slots.
     */
    private final ArrayList<AdminEntry> items;
    private final Context context;
    /**
     * Number of filled entries shown before the last row starts reporting the rest; set to 15 by
     * the constructor.
     */
    private final int limit;

    public AdminListAdapter(ArrayList<AdminEntry> items, Context context) {
        this.items = items;
        this.context = context;
        this.limit = 15;
    }

    /**
     * Static accessor so ItemHolder.bind can read the limit of the adapter that owns it; both
     * branches return the same stored value.
     */
    public static final int getLimit(AdminListAdapter adapter) {
        int i = cursorA;
        int j = i + 67;
        cursorB = j % 128;
        int limit = adapter.limit;
        if (j % 2 == 0) {
            ((AdminListAdapter) null).hashCodeSuper();
        }
        int k = cursorA + 85;
        cursorB = k % 128;
        if (k % 2 == 0) {
            int i2 = 92 / 0;
            return limit;
        }
        return limit;
    }

    /**
     * Relies on every holder coming from onCreateViewHolder, since any other ViewHolder type fails
     * the cast to ItemHolder.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        cursorA = cursorB + 113;
        cursorA = (cursorB + 113) % 128;
        if ((cursorB + 113) % 2 != 0) {
            bindItem((ItemHolder) holder, i);
            int length = ((Object[]) null).length;
        } else {
            bindItem((ItemHolder) holder, i);
        }
    }

    /**
     * The view type argument is ignored, so every row uses the same layout.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        cursorA = cursorB + 55;
        cursorA = (cursorB + 55) % 128;
        RecyclerView.ViewHolder holder = createHolder(viewGroup);
        cursorA = cursorB + 71;
        cursorA = (cursorB + 71) % 128;
        return holder;
    }

    /**
     * Returns the adapter's own list, not a copy, so callers see its null entries and any later
     * change to it.
     */
    public final ArrayList<AdminEntry> getItems() {
        ArrayList<AdminEntry> items;
        int i = cursorA + 11;
        cursorB = i % 128;
        if (i % 2 == 0) {
            items = this.items;
            int i1 = 99 / 0;
        } else {
            items = this.items;
        }
        int j = cursorB + 91;
        cursorA = j % 128;
        if (j % 2 != 0) {
            int i2 = 40 / 0;
            return items;
        }
        return items;
    }

    /**
     * Inflates one row's binding against the parent and wraps it in an inner ItemHolder, which
     * captures this adapter as its outer instance.
     */
    private ItemHolder createHolder(ViewGroup viewGroup) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        AdminItemBinding binding = (AdminItemBinding) AdminItemBinding.inflate(inflater, viewGroup);
        ItemHolder holder = new ItemHolder(binding);
        int i = cursorB + 7;
        cursorA = i % 128;
        if (i % 2 == 0) {
            return holder;
        }
        int i1 = 86 / 0;
        return holder;
    }

    // At most `limit` rows, plus one when the list reaches the limit and holds empty entries.
    @Override
    public final int getItemCount() {
        // Counts the non-null entries; size2 on the next line is then the number of null entries.
        int size = ((List) CollectionsKt.filterNotNullTo(this.items, new ArrayList())).size();
        int size2 = this.items.size() - size;
        int count = this.limit;
        // With the limit of 15: 20 filled entries and no empty ones return 15; 10 filled plus 2
        // empty are under the limit, so all 12 elements are counted; 20 filled plus 1 empty reach
        // it and return 16.
        if (size < count || size2 != 0) {
            if (size + size2 < count) {
                count = this.items.size();
                cursorB = (cursorA + 5) % 128;
            } else {
                cursorA = (cursorB + 103) % 128;
                count++;
            }
        }
        cursorB = (cursorA + 37) % 128;
        return count;
    }

    /**
     * Passes the element at position i, which may be null, to ItemHolder.bind together with the
     * position.
     */
    private void bindItem(ItemHolder holder, int i) {
        int j = cursorA + 5;
        cursorB = j % 128;
        if (j % 2 == 0) {
            holder.bind(this.items.get(i), i);
            ((AdminListAdapter) null).hashCodeSuper();
        } else {
            holder.bind(this.items.get(i), i);
        }
    }

    /**
     * Throws any Throwable without declaring it: erasure makes the cast to T a no-op, and the
     * RuntimeException return type lets callers write throw rethrow(...) so the compiler sees that
     * branch end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Holder for one row; its static decode state and counters are shared by all holders.
     */
    public final class ItemHolder extends RecyclerView.ViewHolder {
        public static final int DECODE_MASK = 88;
        public static final byte[] EMPTY_BYTES = new byte[0];
        /**
         * XORed with a constant for CipherState.prepare, and passed unchanged to the per-character
         * helper in decodeText.
         */
        private static long cipherKey = 8151709403305247554L;

        private final StatusView statusIcon;
        private final ImageView imageView;
        private final TextView titleView;
        private final TextView countView;
        private final ImageView extraView;
        private AdminListAdapter outer;
        private static int decodeIndexA = 0;
        private static int decodeIndexB = 1;

        /**
         * Caches the five child views of the binding once, so rebinding a recycled holder needs no
         * view lookups.
         */
        public ItemHolder(AdminItemBinding binding) {
            super(binding.getRoot());
            this.outer = AdminListAdapter.this;
            TextView titleView = binding.titleView;
            this.titleView = titleView;
            StatusView statusIcon = binding.statusIcon;
            this.statusIcon = statusIcon;
            ImageView imageView = binding.imageView;
            this.imageView = imageView;
            TextView countView = binding.countView;
            this.countView = countView;
            ImageView extraView = binding.extraView;
            this.extraView = extraView;
        }

        private static int flagA = 0;

        private static int flagB = 1;

        public final void bind(AdminEntry entry, int i) {
            boolean extraVisible = false;
            // A null entry renders as an empty slot: title and icon hidden and a dotted circle as
            // the status background.
            if (entry == null) {
                AppLog.setVisibilityOf(this.titleView, false, true);
                AppLog.setVisibilityOf(this.imageView, false, false);

                this.statusIcon.setBackgroundResource(com.ixvoza.mpesa.R.drawable.circle_dotted);
            } else {
                TextView titleView = this.titleView;
                AppLog.setVisibilityOf(titleView, true, false);
                AdminEntry.CustomIcon icon = entry.getCustomIcon();
                String trailingText = null;
                String leadingText;
                // Only a missing trailing text is replaced by an empty string below; the leading
                // text is concatenated as it is.
                if (icon == null) {
                    leadingText = null;
                } else {
                    int i88 = flagA + 79;
                    flagB = i88 % 128;
                    if (i88 % 2 == 0) {
                        leadingText = icon.getLeadingText();
                        ((ItemHolder) null).hashCodeSuper();
                    } else {
                        leadingText = icon.getLeadingText();
                    }
                }
                AdminEntry.CustomIcon icon2 = entry.getCustomIcon();
                if (icon2 != null) {
                    trailingText = icon2.getTrailingText();
                }
                if (trailingText == null) {
                    flagB = (flagA + 67) % 128;
                    trailingText = "";
                }
                titleView.setText(Intrinsics.stringPlus(leadingText, trailingText));

                // Both branches set the status background and the icon state, because a recycled
                // holder may still carry the look of its previous entry.
                this.statusIcon.setBackgroundResource(com.ixvoza.mpesa.R.drawable.circle_red);

                AppLog.setVisibilityOf(this.imageView, true, false);
                this.imageView.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(),
                        com.ixvoza.mpesa.R.drawable.si_admin));
            }

            // The last row shows how many entries are left out.
            boolean lastItem = outer.getItemCount() == (i + 1);
            // Compares the filled count, not the list size, with the limit; for example 20 filled
            // entries against 15 show 20 - 15 = 5, while 15 or fewer hide the count view.
            if (lastItem) {
                flagA = (flagB + 111) % 128;
                List nonNullItems = (List) CollectionsKt.filterNotNullTo(outer.getItems(), new ArrayList());
                if (nonNullItems.size() > AdminListAdapter.getLimit(outer)) {
                    TextView countText = this.countView;
                    Object[] args = new Object[1];
                    args[0] = ((List) CollectionsKt.filterNotNullTo(outer.getItems(), new ArrayList())).size()
                            - AdminListAdapter.getLimit(outer);
                    int i2 = View.combineMeasuredStates(0, 0) + 1;
                    char[] cs = {};
                    Object[] decoded = new Object[1];
                    // Builds the format pattern again each time the last row is bound; the pattern
                    // lands in decoded[0] and takes the hidden-entry count as its single argument.
                    decodeText(i2, cs, decoded);
                    String format = String.format(((String) decoded[0]).intern(), Arrays.copyOf(args, 1));
                    countText.setText(format);
                    AppLog.setVisibilityOf(countView, true, false);
                } else {
                    AppLog.setVisibilityOf(countView, false, false);
                }
            } else {
                // Every other row hides the count, so a recycled holder that was once the last row
                // does not keep its old text.
                AppLog.setVisibilityOf(countView, false, false);
            }
            // For a filled entry the extra view is always shown; for an empty one the result
            // follows the parity of the shared flag counter.
            if (entry == null) {
                int i2 = flagB + 73;
                flagA = i2 % 128;
                if (i2 % 2 != 0) {
                    extraVisible = true;
                }
            } else {
                extraVisible = true;
            }
            AppLog.setVisibilityOf(extraView, extraVisible, false);
        }

        // Decodes the cipher text into out[0] through reflectively loaded helpers.
        private static void decodeText(int i, char[] cs, Object[] out) {
            CipherState state = new CipherState();
            // The first four prepared characters act as a key block: each later character is XORed
            // with chars[index % 4], and only characters from index 4 on form the result string.
            char[] chars = CipherState.prepare(cipherKey ^ 0xf17ac0b275acd111L, cs, i);
            state.index = 4;
            decodeIndexA = (decodeIndexB + 119) % 128;
            // The loop ends only when state.index reaches chars.length, and nothing in this method
            // advances it, so the second reflective call must move state.index forward on each
            // pass.
            while (true) {
                if (state.index >= chars.length) {
                    out[0] = new String(chars, 4, chars.length - 4);
                    return;
                }
                decodeIndexA = (decodeIndexB + 85) % 128;
                state.offset = state.index - 4;
                int index = state.index;
                long mixed = chars[state.index] ^ chars[state.index % 4];
                long offset = state.offset;
                long key = cipherKey;
                char decodedChar;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = offset;
                    args[0] = mixed;
                    // Both helper methods are looked up once, then kept in
                    // ReflectionCache.methodCache under a fixed key, so later characters and later
                    // strings skip the class load and the getMethod call.
                    Object method = ReflectionCache.methodCache.get(-1162548397);
                    if (method == null) {
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        float maxVolume = AudioTrack.getMaxVolume();
                        Class<?> type = (Class<?>) ReflectionCache.loadClass((degrees
                                > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 49,
                                (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1510);
                        byte b = (byte) 0;
                        byte b1 = b;
                        Object[] name = new Object[1];
                        decodeConstant(b, b1, (byte) b1, name);
                        method = type.getMethod((String) name[0], long.class, long.class, long.class);
                        ReflectionCache.methodCache.put(-1162548397, method);
                    }
                    decodedChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps an exception thrown by the helper in
                    // InvocationTargetException, so its cause is rethrown unwrapped; a lookup
                    // failure with no cause is rethrown as it is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw rethrow(cause);
                    }
                    throw rethrow(e);
                }
                // Writes the decoded character back in place; since index % 4 is always below 4
                // and writes start at 4, the key block read on later passes is never overwritten.
                chars[index] = decodedChar;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(1319151859);
                    if (method == null) {
                        Class<?> type = (Class<?>) ReflectionCache.loadClass((ViewConfiguration.getJumpTapTimeout()
                                >> 16) + 3, (char) View.combineMeasuredStates(0, 0), KeyEvent.getDeadChar(0, 0) + 1418);
                        byte b = (byte) 0;
                        byte b1 = b;
                        Object[] name = new Object[1];
                        decodeConstant(b, b1, (byte) (b1 + 1), name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(1319151859, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw rethrow(cause);
                    }
                    throw rethrow(e);
                }
            }
        }

        /**
         * Builds a name as a running sum: the first byte starts from a value set by shift, each
         * following byte adds the next table entry, and the result holds count * 3 + 1 bytes. new
         * String(bytes, 0) is the hibyte constructor, so each byte becomes one char with a zero
         * high byte.
         */
        private static void decodeConstant(short seed, byte count, int shift, Object[] out) {
            byte[] table = EMPTY_BYTES;
            int value = 106 - shift * 4;
            int tableIndex = 3 - seed * 2;
            byte[] result = new byte[(count * 3) + 1];
            int last = result.length - 1;
            int pos = 0;
            if (table == null) {
                value += tableIndex;
            }

            int nextIndex;
            while (true) {
                nextIndex = tableIndex + 1;
                result[pos] = (byte) value;
                int nextPos = pos + 1;
                if (pos == last) {
                    break;
                }

                tableIndex = nextIndex;
                pos = nextPos;
                value += table[nextIndex];
            }

            out[0] = new String(result, 0);
        }

        private int hashCodeSuper() {
            return super.hashCode();
        }

    }

    private int hashCodeSuper() {
        return super.hashCode();
    }
}
