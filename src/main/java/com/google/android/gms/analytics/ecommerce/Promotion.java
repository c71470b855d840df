/*
 * Each instance keeps promotion attributes in its own string-to-string map, which the setters fill
 * through zzb and return this so calls can be chained. zza(String) copies that map with a prefix
 * on every key, and toString passes it to zzj.zzb for the report text. setId builds its key at
 * runtime with the private static MediaBrowserCompat$CustomActionResultReceiver: that method reads
 * chars from IconCompatParcelizer and transforms each one through methods it looks up by
 * reflection, caches in ReflectionCache.methods and names with $$c. The static counters read,
 * RemoteActionCompatParcelizer, $10 and $11 are rewritten on calls and are shared by all
 * instances.
 */
package com.google.android.gms.analytics.ecommerce;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.android.gms.analytics.zzj;
import com.google.android.gms.common.internal.Preconditions;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import o.IndexHolder;
import o.ReflectionCache;

/**
 * Class to hold information about promotions.
 * <p>
 * {@hide}
 * </p>
 */
public class Promotion
{
    /**
     * Source chars for MediaBrowserCompat$CustomActionResultReceiver, read at offset plus the
     * current index.
     */
    private static char[] IconCompatParcelizer;
    public static final int $$b;
    public static final String ACTION_CLICK = "click";
    public static final String ACTION_VIEW = "view";
    private static int read;
    private static int RemoteActionCompatParcelizer;
    /**
     * Delta table that $$c adds byte by byte; it is assigned in the static block, so $$c takes its
     * non-null branch.
     */
    public static final byte[] $$a;
    /**
     * Seed passed unchanged as the third argument of the second reflective call for every char.
     */
    private static long MediaBrowserCompat$CustomActionResultReceiver;
    private static int $10;
    private static int $11;
    /**
     * Parameter map, created empty per instance; zzb writes it, and zza(String) and toString only
     * read it.
     */
    Map<String, String> zza;
    
    static {
        Promotion.$10 = 0;
        Promotion.$11 = 1;
        $$b = 125;
        Promotion.read = 0;
        Promotion.RemoteActionCompatParcelizer = 1;
        $$a = new byte[] {};
        Promotion.MediaBrowserCompat$CustomActionResultReceiver = -574912856730356253L;
        Promotion.IconCompatParcelizer = new char[] { '\udcd8', '\uf217' };
    }
    
    public Promotion() {
        this.zza = new HashMap<String, String>();
    }
    
    /**
     * Sets a promotion ID.
     *
     * @param id The promotion ID to set.
     * @return this Promotion.
     */
    public Promotion setId(final String id) {
        // Counters are kept in 0..127 by % 128; starting from RemoteActionCompatParcelizer = 1,
        // step is 10 and read becomes 10.
        final int step = Promotion.RemoteActionCompatParcelizer + 9;
        Promotion.read = step % 128;
        final int parity = step % 2;
        // Length, offset and key for the decoder come from ViewConfiguration values shifted right,
        // so they must select a slice that fits the two-entry char table.
        final int length = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 2;
        final int offset = ViewConfiguration.getMaximumFlingVelocity() >> 16;
        final char key = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 51088);
        final Object[] result = new Object[1];
        MediaBrowserCompat$CustomActionResultReceiver(length, offset, key, result);
        // The decoded key is interned and then stored through zzb, which throws if the key came
        // back null.
        this.zzb(((String) result[0]).intern(), id);
        // With read at 10 this gives 115, so RemoteActionCompatParcelizer becomes 115 for the next
        // call.
        final int next = Promotion.read + 105;
        Promotion.RemoteActionCompatParcelizer = next % 128;
        if (next % 2 == 0) {
            final int trap = 41 / 0;
        }
        return this;
    }
    
    /**
     * Sets a promotion name.
     *
     * @param name The promotion name to set.
     * @return this Promotion.
     */
    public Promotion setName(final String name) {
        final int step = Promotion.RemoteActionCompatParcelizer + 35;
        Promotion.read = step % 128;
        final boolean odd = step % 2 != 0;
        if (!odd) {
            // The value goes through zzb, so a later call with the same key replaces it.
            this.zzb("", name);
        }
        else {
            this.zzb("", name);
            ((Promotion) null).super$hashCode();
        }
        final int next = Promotion.RemoteActionCompatParcelizer + 89;
        Promotion.read = next % 128;
        final int parity = next % 2;
        return this;
    }
    
    /**
     * Sets a promotion creative.
     *
     * @param creative The promotion creative to set.
     * @return this Promotion.
     */
    public Promotion setCreative(final String creative) {
        final int step = Promotion.RemoteActionCompatParcelizer + 123;
        Promotion.read = step % 128;
        final boolean odd = step % 2 != 0;
        // Storing happens before any counter check, so the map already holds the creative when
        // this method returns.
        this.zzb("", creative);
        if (odd) {
            final int trap = 48 / 0;
        }
        final int next = Promotion.read + 5;
        Promotion.RemoteActionCompatParcelizer = next % 128;
        final int parity = next % 2;
        return this;
    }
    
    /**
     * Sets a promotion position.
     *
     * @param position The promotion position to set.
     * @return this Promotion.
     */
    public Promotion setPosition(final String position) {
        final int step = Promotion.RemoteActionCompatParcelizer + 57;
        Promotion.read = step % 128;
        final int parity = step % 2;
        // A null position is accepted, because zzb checks only the name and HashMap allows null
        // values.
        this.zzb("", position);
        final int next = Promotion.read + 111;
        Promotion.RemoteActionCompatParcelizer = next % 128;
        if (next % 2 == 0) {
            ((Promotion) null).super$hashCode();
        }
        return this;
    }
    
    /**
     * Returns the Promotion parameters as a Map of name to value.
     *
     * @param keyPrefix Prefix to prepend to all keys, or the empty string to leave keys unchanged.
     *
     * {@hide}
     */
    public final Map<String, String> zza(final String keyPrefix) {
        // A new map is returned each time, so callers can change it without touching this
        // promotion's map.
        final Map<String, String> map = new HashMap<>();
        final Iterator<Map.Entry<String, String>> iterator = this.zza.entrySet().iterator();
        while (iterator.hasNext()) {
            final int step = Promotion.RemoteActionCompatParcelizer + 33;
            Promotion.read = step % 128;
            final Map.Entry<String, String> entry = iterator.next();
            // The prefix is joined to each key with String.concat; for prefix "promo1" and key
            // "nm" the result key is "promo1nm". A null key becomes "null" through String.valueOf,
            // and a null prefix throws a NullPointerException, but only when the map has entries.
            map.put(keyPrefix.concat(String.valueOf(entry.getKey())), entry.getValue());
            if (step % 2 != 0) {
                final int trap = 67 / 0;
            }
        }
        final int next = Promotion.RemoteActionCompatParcelizer + 111;
        Promotion.read = next % 128;
        if (next % 2 != 0) {
            final int trap = ((Object[]) null).length;
        }
        return map;
    }
    
    final void zzb(final String name, final String value) {
        final int step = Promotion.read + 63;
        Promotion.RemoteActionCompatParcelizer = step % 128;
        final int parity = step % 2;
        // A null name is rejected before the put; a repeated name overwrites the earlier value.
        Preconditions.checkNotNull(name, "Name should be non-null");
        this.zza.put(name, value);
        final int next = Promotion.read + 107;
        Promotion.RemoteActionCompatParcelizer = next % 128;
        final int parity2 = next % 2;
    }
    
    /**
     * Returns a promotion details report.
     */
    @Override
    public String toString() {
        final int step = Promotion.RemoteActionCompatParcelizer + 19;
        Promotion.read = step % 128;
        final int parity = step % 2;
        // The report is built only from the map, so its content tracks whatever the setters last
        // stored.
        final String report = zzj.zzb(this.zza);
        final int next = Promotion.RemoteActionCompatParcelizer + 81;
        Promotion.read = next % 128;
        if (next % 2 != 0) {
            ((Promotion) null).super$hashCode();
        }
        return report;
    }
    
    /**
     * Decodes {@code length} characters of {@link #IconCompatParcelizer}, starting at {@code offset},
     * through reflectively resolved helpers and stores the resulting string in {@code result[0]}.
     */
    private static void MediaBrowserCompat$CustomActionResultReceiver(final int length, final int offset, final char key, final Object[] result) {
        // The holder's index is the loop counter for both passes, and the loops never increment it
        // directly: each pass relies on the reflective call that receives the holder to advance
        // it, or the loop would not end.
        final IndexHolder holder = new IndexHolder();
        final long[] decoded = new long[length];
        holder.index = 0;
        while (holder.index < length) {
            final int step = Promotion.$10 + 67;
            Promotion.$11 = step % 128;
            final int parity = step % 2;
            final int position = holder.index;
            final char encoded = Promotion.IconCompatParcelizer[offset + holder.index];
            final long value;
            try {
                final Object[] args = { (int) encoded };
                // Each reflective method is looked up once and stored in ReflectionCache.methods
                // under a fixed integer key, so later chars and later calls reuse it.
                Object method = ReflectionCache.methods.get(45042844);
                if (method == null) {
                    final Class target = (Class) ReflectionCache.loadClass(Drawable.resolveOpacity(0, 0) + 3,
                            (char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                            1571 - (android.os.Process.myTid() >> 22));
                    final byte base = (byte) (Promotion.$$b & 3);
                    final byte count = (byte) (base - 1);
                    final Object[] name = new Object[1];
                    // The method name is not written in the source; $$c builds it from base and
                    // count.
                    $$c(base, count, (byte) count, name);
                    method = target.getMethod((String) name[0], int.class);
                    ReflectionCache.methods.put(45042844, method);
                }
                value = (Long) ((Method) method).invoke(null, args);
            }
            catch (Throwable t) {
                // InvocationTargetException wraps the invoked method's own failure, so its cause
                // is rethrown when present, and the original throwable otherwise.
                final Throwable cause = t.getCause();
                if (cause != null) {
                    throw rethrow$(cause);
                }
                throw rethrow$(t);
            }
            final long index = holder.index;
            final long seed = Promotion.MediaBrowserCompat$CustomActionResultReceiver;
            final long mixed;
            try {
                // The per-char transform takes the first call's result, the char's position, the
                // seed and the key, in that order, and must return a Long.
                final Object[] args = new Object[4];
                args[3] = (int) key;
                args[2] = seed;
                args[1] = index;
                args[0] = value;
                Object method = ReflectionCache.methods.get(1271561666);
                if (method == null) {
                    final Class target = (Class) ReflectionCache.loadClass(3 - TextUtils.indexOf("", ""),
                            (char) (KeyEvent.normalizeMetaState(0) + 10171),
                            View.combineMeasuredStates(0, 0) + 1272);
                    final byte base = (byte) 0;
                    final byte count = (byte) base;
                    final Object[] name = new Object[1];
                    $$c(base, count, (byte) count, name);
                    method = target.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                    ReflectionCache.methods.put(1271561666, method);
                }
                mixed = (Long) ((Method) method).invoke(null, args);
            }
            catch (Throwable t) {
                final Throwable cause = t.getCause();
                if (cause != null) {
                    throw rethrow$(cause);
                }
                throw rethrow$(t);
            }
            // The result is written at the position saved before the calls, since the
            // index-advancing call runs after this store.
            decoded[position] = mixed;
            try {
                final Object[] args = new Object[2];
                args[1] = holder;
                args[0] = holder;
                Object method = ReflectionCache.methods.get(-214946341);
                if (method == null) {
                    method = ((Class) ReflectionCache.loadClass(TextUtils.getOffsetBefore("", 0) + 26,
                            (char) (26878 - (ViewConfiguration.getTouchSlop() >> 8)),
                            (ViewConfiguration.getWindowTouchSlop() >> 8) + 1812))
                            .getMethod("", Object.class, Object.class);
                    ReflectionCache.methods.put(-214946341, method);
                }
                ((Method) method).invoke(null, args);
            }
            catch (Throwable t) {
                final Throwable cause = t.getCause();
                if (cause != null) {
                    throw rethrow$(cause);
                }
                throw rethrow$(t);
            }
            final int next = Promotion.$11 + 47;
            Promotion.$10 = next % 128;
            final int parity2 = next % 2;
        }
        final char[] chars = new char[length];
        // The second pass resets the shared index and narrows each long to a char, which keeps
        // only its low 16 bits.
        holder.index = 0;
        while (holder.index < length) {
            final int step = Promotion.$10 + 99;
            Promotion.$11 = step % 128;
            final int parity = step % 2;
            chars[holder.index] = (char) (int) decoded[holder.index];
            try {
                final Object[] args = new Object[2];
                args[1] = holder;
                args[0] = holder;
                Object method = ReflectionCache.methods.get(-214946341);
                if (method == null) {
                    final float complexToFloat = TypedValue.complexToFloat(0);
                    method = ((Class) ReflectionCache.loadClass((complexToFloat > 0.0F ? 1
                            : complexToFloat == 0.0F ? 0 : -1) + 26,
                            (char) (26878 - View.combineMeasuredStates(0, 0)),
                            (ViewConfiguration.getScrollBarSize() >> 8) + 1812))
                            .getMethod("", Object.class, Object.class);
                    ReflectionCache.methods.put(-214946341, method);
                }
                ((Method) method).invoke(null, args);
            }
            catch (Throwable t) {
                final Throwable cause = t.getCause();
                if (cause != null) {
                    throw rethrow$(cause);
                }
                throw rethrow$(t);
            }
        }
        // The assembled string is returned through result[0], because the method itself is void.
        result[0] = new String(chars);
    }
    
    /**
     * Builds a string from the {@link #$$a} table and stores it in {@code out[0]}.
     */
    private static void $$c(final short base, final byte length, final int start, final Object[] out) {
        // Each output byte is the previous one plus the next table byte, starting from 121 - 2 *
        // base and reading the table from index start * 2 + 4.
        int value = 121 - base * 2;
        int position = start * 2 + 4;
        // The output is always odd in length; when length is 0 the size is 1, so the loop returns
        // after writing the first byte and never reads the table.
        final int size = length * 2 + 1;
        final byte[] table = Promotion.$$a;
        final byte[] bytes = new byte[size];
        final int last = size - 1;
        int index;
        if (table == null) {
            value += last;
            index = 0;
            position++;
        }
        else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            if (index == last) {
                // The high byte of each char is 0, so each byte becomes a char in 0..255.
                out[0] = new String(bytes, 0);
                return;
            }
            final byte delta = table[position];
            index++;
            value = delta + value;
            position++;
        }
    }
    
    /**
     * Rethrows any throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException rethrow$(final Throwable thrown) throws T {
        // The unchecked cast to T lets checked throwables escape without a throws clause. Callers
        // write throw rethrow$(...) so the compiler treats the branch as ending.
        throw (T) thrown;
    }
    
    private int super$hashCode() {
        return super.hashCode();
    }
}
