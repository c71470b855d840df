/*
 * Builds the row for an active bundle in the send-money list by inflating its layout, finding five
 * child views by ID and keeping them in a holder. The views are read through public fields and
 * getters; three of the TextViews are also reachable under second field names. If a child is
 * missing, bind builds a message with decodeString and throws a NullPointerException that names
 * the missing resource. decodeString gets its per-character steps by reflection and caches each
 * Method in ReflectionCache.methods. The static counters are shared by every instance and every
 * thread and are kept in 0..127 by reducing modulo 128.
 */
package o;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import android.widget.ImageView;
import android.widget.TextView;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

/**
 * Instances come only from create, through bind, so a holder exists only when every required child
 * view was found.
 */
public final class BundleItemHolder implements ViewBinding {
    static {
        KEY_SEED = 112;
    }

    /**
     * A blank static final, so it can only be assigned once, in the static initializer above.
     */
    public static final int KEY_SEED;
    /**
     * The source table that buildLookupName reads from.
     */
    public static final byte[] EMPTY_BYTES = {};
    public final TextView titleText;
    private final LinearLayout itemView;
    private ImageView chevronIcon;
    public final TextView expirationText;
    public final TextView typeText;
    // The same three texts under the names o/BundleViewHolder.java reads: the available transactions, the days
    // left and the bundle's label.
    public final TextView write;
    public final TextView daysLeftText;
    public final TextView read;
    private ImageView entryIcon;
    /**
     * The counters below are rewritten on many calls; each write is a sum reduced modulo 128.
     */
    private static int slotCursor = 0;
    private static int slotNext = 1;
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * Passed as the second argument to the per-character reflective call in decodeString.
     */
    private static int lookupSeed = 1972952893;

    /**
     * Returns the inflated layout root, as ViewBinding requires.
     */
    public LinearLayout getRoot() { return itemView; }

    // The row's icon and its secondary (chevron) icon, as the row's lazy lookups read them
    // (o/IconSupplier.kt, o/SecondaryIconSupplier.kt).
    public final ImageView getIconView() { return entryIcon; }

    public final ImageView getSecondaryIconView() { return chevronIcon; }

    // The row as o/ItemViewHolder.kt holds it: its container, and the whole row as the area whose
    // click opens the item (o/OptionsSupplier.kt).
    public final LinearLayout getContainerView() { return itemView; }

    public final View getOptions() { return itemView; }


    /**
     * Each view is stored once, and write, daysLeftText and read point to the same TextView
     * objects as titleText, expirationText and typeText, so text set through either name changes
     * the same widget.
     */
    private BundleItemHolder(LinearLayout itemView, TextView titleText, ImageView chevronIcon, TextView expirationText, TextView typeText, ImageView entryIcon) {
        this.itemView = itemView;
        this.titleText = titleText;
        this.chevronIcon = chevronIcon;
        this.expirationText = expirationText;
        this.typeText = typeText;
        this.entryIcon = entryIcon;
        this.write = titleText;
        this.daysLeftText = expirationText;
        this.read = typeText;
    }

    /**
     * Returns the same root as getRoot and advances the shared counters as it does so. For
     * example, with stateB = 1 the first sum is 24, so stateA becomes 24, and stateB then becomes
     * 24 + 83 = 107.
     */
    public final LinearLayout getItemView() {
        int next = stateB + 23;
        stateA = next % 128;
        LinearLayout itemView = this.itemView;
        if (next % 2 != 0) {
            // odd counter values deliberately fault here
            int length = ((Object[]) null).length;
        }
        int after = stateA + 83;
        stateB = after % 128;
        return itemView;
    }

    /**
     * Inflates with attachToRoot false, so the returned row is not yet added to viewGroup and the
     * caller must attach it.
     */
    public static BundleItemHolder create(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        int next = stateB + 3;
        stateA = next % 128;
        return bind(layoutInflater.inflate(com.ixvoza.mpesa.R.layout.send_money_active_bundle_item, viewGroup, false));
    }

    /**
     * Looks up the children in a fixed order: available-transactions text, chevron, expiration
     * text, transaction-type text, entry icon. missingId always holds the ID being looked up, so
     * the first failed lookup is the one named in the exception. The root must be a LinearLayout,
     * or the cast in the constructor call fails.
     */
    private static BundleItemHolder bind(View view) {
        int missingId = com.ixvoza.mpesa.R.id.bundleAvailableTransactionsText;
        TextView textLabel = (TextView) ViewBindings.findChildViewById(view, missingId);
        if (textLabel != null) {
            missingId = com.ixvoza.mpesa.R.id.bundleChevronRight;
            ImageView iconView = (ImageView) ViewBindings.findChildViewById(view, missingId);
            if (iconView != null) {
                int next = stateA + 37;
                stateB = next % 128;
                missingId = com.ixvoza.mpesa.R.id.bundleExpirationText;
                TextView textLabel2 = (TextView) ViewBindings.findChildViewById(view, missingId);
                if (textLabel2 != null) {
                    missingId = com.ixvoza.mpesa.R.id.bundleTransactionTypeText;
                    TextView textLabel3 = (TextView) ViewBindings.findChildViewById(view, missingId);
                    if (textLabel3 != null) {
                        int next2 = stateA + 77;
                        stateB = next2 % 128;
                        missingId = com.ixvoza.mpesa.R.id.loginEntryIcon;
                        ImageView iconView2 = (ImageView) ViewBindings.findChildViewById(view, missingId);
                        if (iconView2 != null) {
                            return new BundleItemHolder((LinearLayout) view, textLabel, iconView, textLabel2, textLabel3, iconView2);
                        }
                    }
                }
            }
        }
        // getResourceName gives the full "package:type/entry" name of the ID that could not be
        // found.
        String resourceName = view.getResources().getResourceName(missingId);
        char[] encoded = {};
        float minVolume = AudioTrack.getMinVolume();
        // Each comparison chain gives the sign of a float, -1, 0 or 1, which is added to the
        // constant.
        int shift = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 18;
        int offset = 112 - View.MeasureSpec.getSize(0);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int length = 32 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        Object[] decoded = new Object[1];
        decodeString(false, encoded, shift, offset, length, decoded);
        // The decoded prefix is interned and then joined with the resource name to make the
        // exception message.
        String intern = ((String) decoded[0]).intern();
        throw new NullPointerException(intern.concat(resourceName));
    }

    // Decodes an obfuscated char array and stores the resulting string in result[0].
    private static void decodeString(boolean reverse, char[] encoded, int shift, int offset, int length, Object[] result) {
        // For each character, offset is added, the result is passed with lookupSeed to a static
        // (int, int) method that returns the replacement Character, and then a second static
        // method is called with the state object. The loop never increments index itself, so it
        // ends only if that second call advances decodeState3.index.
        try {
            DecodeState3 decodeState3 = new DecodeState3();
            char[] cArr2 = new char[length];
            decodeState3.index = 0;
            while (decodeState3.index < length) {
                int next = slotCursor + 27;
                slotNext = next % 128;
                decodeState3.result = encoded[decodeState3.index];
                cArr2[decodeState3.index] = (char) (offset + decodeState3.result);
                int position = decodeState3.index;
                char current = cArr2[position];
                int seed = lookupSeed;
                char mixed;
                try {
                    Object[] args = new Object[2];
                    args[1] = seed;
                    args[0] = (int) current;
                    // Both Methods are resolved once through ReflectionCache.loadClass and
                    // getMethod, stored under fixed integer keys, and reused on later characters
                    // and later calls.
                    Object method = ReflectionCache.methods.get(1275234762);
                    if (method == null) {
                        int nameLength = 15 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        float maxVolume = AudioTrack.getMaxVolume();
                        method = ((Class) ReflectionCache.loadClass(nameLength,
                                (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1),
                                1837 - TextUtils.indexOf("", '0'))).getMethod("", int.class, int.class);
                        ReflectionCache.methods.put(1275234762, method);
                    }
                    mixed = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                cArr2[position] = mixed;
                try {
                    Object[] args = new Object[2];
                    args[1] = decodeState3;
                    args[0] = decodeState3;
                    Object method = ReflectionCache.methods.get(-682232408);
                    if (method == null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class stepClass = (Class) ReflectionCache.loadClass(4
                                - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                View.getDefaultSize(0, 0) + 1248);
                        byte b = (byte) 0;
                        Object[] name = new Object[1];
                        // The name of the step method comes from buildLookupName with all-zero
                        // arguments.
                        buildLookupName(b, b, b, name);
                        method = stepClass.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-682232408, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Rotates the characters left by shift. For example, with length 5 and shift 2,
            // "abcde" becomes "cdeab", because the first copy puts "ab" at positions 3 and 4 and
            // the second puts "cde" at 0. A shift larger than length would make arraycopy throw.
            if (shift > 0) {
                decodeState3.seed = shift;
                char[] cArr3 = new char[length];
                System.arraycopy(cArr2, 0, cArr3, 0, length);
                System.arraycopy(cArr3, 0, cArr2, length - decodeState3.seed, decodeState3.seed);
                System.arraycopy(cArr3, decodeState3.seed, cArr2, 0, length - decodeState3.seed);
                int next = slotCursor + 21;
                slotNext = next % 128;
            }
            // Builds a reversed copy. As in the first loop, index moves forward only through the
            // reflective step call.
            if (reverse) {
                char[] cArr4 = new char[length];
                decodeState3.index = 0;
                while (decodeState3.index < length) {
                    cArr4[decodeState3.index] = cArr2[length - decodeState3.index - 1];
                    try {
                        Object[] args = new Object[2];
                        args[1] = decodeState3;
                        args[0] = decodeState3;
                        Object method = ReflectionCache.methods.get(-682232408);
                        if (method == null) {
                            int nameLength = ExpandableListView.getPackedPositionChild(0L) + 4;
                            float pointLength = PointF.length(0.0F, 0.0F);
                            Class stepClass = (Class) ReflectionCache.loadClass(nameLength,
                                    (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1), 1248 - Color.red(0));
                            byte b = (byte) 0;
                            Object[] name = new Object[1];
                            buildLookupName(b, b, b, name);
                            method = stepClass.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methods.put(-682232408, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                int next = slotCursor + 59;
                slotNext = next % 128;
                cArr2 = cArr4;
            }
            result[0] = new String(cArr2);
        } catch (Throwable thrown) {
            // Rethrows any Throwable, checked ones included, unchanged, so decodeString needs no
            // throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Writes i3 * 4 + 1 bytes. The first byte is i * 4 + 98, and each later byte subtracts
     * source[index] from the running value. With i3 = 0 only one byte is written, and the method
     * returns before source is read.
     */
    private static void buildLookupName(int i, int i2, int i3, Object[] objArr) {
        int index = 4 - i2 * 2;
        int value = i * 4 + 98;
        int length = i3 * 4 + 1;
        byte[] source = EMPTY_BYTES;
        byte[] bArr = new byte[length];
        int last = length - 1;
        int position = 0;
        if (source == null) {
            index++;
            value = -value + last;
        }
        while (true) {
            bArr[position] = (byte) value;
            if (position == last) {
                // This String constructor builds each char from the high byte, here 0, and the low
                // eight bits of the byte.
                objArr[0] = new String(bArr, 0);
                return;
            }
            position++;
            byte b = source[index];
            index++;
            value = -b + value;
        }
    }

    /**
     * The cast to T is erased, so the Throwable is thrown as it is. The RuntimeException return
     * type lets callers write "throw sneakyThrow(...)".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
