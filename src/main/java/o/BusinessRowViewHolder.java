/*
 * Binds the views of the business_list_row layout into one holder whose public fields give direct
 * access to the row's image, name, favourites icon, reference and short-code text views and their
 * two grouping layouts. inflate passes the inflated view to bind, which looks up each child by id
 * in a fixed order and builds the holder only when every lookup returns a view. When a lookup
 * fails, bind builds a message through decodeBody and throws it with the missing id's resource
 * name appended. decodeBody uses decodeName and methods fetched by reflection and cached in
 * ReflectionCache.methodCache. Static counters shared by all instances are rewritten as a side
 * effect of many of these methods.
 */
package o;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.ixvoza.mpesa.R;

import java.lang.reflect.Method;

/**
 * Implements ViewBinding so getRoot returns the row's LinearLayout. All ten view references are
 * final and set once in the private constructor, so bind is the only source of instances.
 */
public final class BusinessRowViewHolder implements ViewBinding {
    /**
     * Read by decodeBody in place of encodedBytes whenever encodedBytes is null.
     */
    private static short[] shortTable;
    /**
     * Source bytes for decodeName: each byte it reads is added to a running value to form the next
     * character.
     */
    public static final byte[] nameData = {};
    public static final int nameKey;
    /**
     * sequenceC and sequenceD are the counter pair that decodeBody rewrites from each other's
     * values modulo 128.
     */
    private static int sequenceC;
    private static int sequenceD;
    /**
     * sequenceA and sequenceB are the pair rewritten from each other modulo 128 by getRootView,
     * inflate and bind.
     */
    private static int sequenceA;
    private static int sequenceB;
    /**
     * Second argument to the reflective two-int call that yields the length in decodeBody. XORed
     * with the long constant, it also offsets a length read from a table.
     */
    private static int keyMask;
    /**
     * Second argument to the reflective call that yields the table index. XORed with the long
     * constant, it also offsets the starting read cursor.
     */
    private static int keySeed;
    /**
     * Primary table that decodeBody reads backwards through cursorB; shortTable is used only when
     * this is null.
     */
    private static byte[] encodedBytes;
    /**
     * Third argument to the reflective four-argument call that produces the first decoded
     * character.
     */
    private static int seedValue;
    /**
     * The view handed to bind, cast to LinearLayout; both getRoot and getRootView return it.
     */
    private final LinearLayout rootView;
    public final ImageView businessImage;
    public final TextView businessName;
    public final TextView reference;
    public final TextView referenceLabel;
    public final TextView shortCode;
    public final TextView shortCodeLabel;
    public final LinearLayout shortCodeNoGroup;
    public final ImageView favouritesIcon;
    public final LinearLayout meterNoGroup;

    static {
        // Starting values for the counters and keys read by decodeBody and the row methods:
        // sequenceB and sequenceD start at 1, sequenceA and sequenceC at 0.
        nameKey = 113;
        sequenceC = 0;
        sequenceD = 1;
        sequenceA = 0;
        sequenceB = 1;
        keyMask = 221318295;
        keySeed = -1332141443;
        encodedBytes = new byte[]{};
        seedValue = 919356772;
    }

    /**
     * Satisfies ViewBinding and returns the same LinearLayout as getRootView, without touching the
     * static counters.
     */
    public LinearLayout getRoot() { return rootView; }


    /**
     * Private so that bind, after checking each view is non-null, is the only caller. The
     * parameters come in a different order from the field declarations, so any call must follow
     * this list exactly.
     */
    private BusinessRowViewHolder(LinearLayout rootView, ImageView businessImage, TextView businessName, ImageView favouritesIcon, LinearLayout meterNoGroup, TextView reference, TextView referenceLabel, TextView shortCode, TextView shortCodeLabel, LinearLayout shortCodeNoGroup) {
        this.rootView = rootView;
        this.businessImage = businessImage;
        this.businessName = businessName;
        this.favouritesIcon = favouritesIcon;
        this.meterNoGroup = meterNoGroup;
        this.reference = reference;
        this.referenceLabel = referenceLabel;
        this.shortCode = shortCode;
        this.shortCodeLabel = shortCodeLabel;
        this.shortCodeNoGroup = shortCodeNoGroup;
    }

    /**
     * Returns rootView after advancing sequenceA from sequenceB twice. With sequenceB at 1, the
     * first step stores 120 % 128 = 120 and the second stores 92 % 128 = 92.
     */
    public final LinearLayout getRootView() {
        int i = sequenceB + 119;
        sequenceA = i % 128;
        LinearLayout optionsView = this.rootView;
        if (i % 2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        int i2 = sequenceB + 91;
        sequenceA = i2 % 128;
        if (i2 % 2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return optionsView;
    }

    /**
     * Inflates business_list_row and binds the result. The attachToRoot flag follows the parity of
     * sequenceB + 61. With sequenceB at 1 the sum is 62, which is even, so the row is inflated
     * unattached and viewGroup only supplies layout parameters.
     */
    public static BusinessRowViewHolder inflate(LayoutInflater inflater, ViewGroup viewGroup) {
        int i = sequenceB + 61;
        sequenceA = i % 128;
        if (i % 2 != 0) {
            return bind(inflater.inflate(R.layout.business_list_row, viewGroup, true));
        }
        return bind(inflater.inflate(R.layout.business_list_row, viewGroup, false));
    }

    /**
     * Looks children up in this order: businessImage, businessName, iconFavourites, meterNoGroup,
     * reference, referenceLabel, shortCode, shortCodeLabel, shortCodeNoGroup. Before each lookup,
     * i is set to that lookup's id. So when a lookup returns null, control reaches the error path
     * with i naming the view that was not found. The root is cast to LinearLayout without a type
     * check.
     */
    private static BusinessRowViewHolder bind(View view) {
        int i = R.id.businessImage;
        ImageView iconView = (ImageView) ViewBindings.findChildViewById(view, i);
        // Breaking out of this labelled block skips the remaining lookups and lands on the error
        // path with i still holding the failed id.
        missing:
        if (iconView != null) {
            i = R.id.businessName;
            TextView labelView5 = (TextView) ViewBindings.findChildViewById(view, i);
            if (labelView5 != null) {
                i = R.id.iconFavourites;
                ImageView favouriteView = (ImageView) ViewBindings.findChildViewById(view, i);
                if (favouriteView != null) {
                    i = R.id.meterNoGroup;
                    LinearLayout optionsView2 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                    if (optionsView2 != null) {
                        // Advances sequenceB from sequenceA between lookups; with sequenceA at 0
                        // this stores 67.
                        int i2 = sequenceA + 67;
                        sequenceB = i2 % 128;
                        i = R.id.reference;
                        TextView labelView6 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (i2 % 2 == 0) {
                            ((BusinessRowViewHolder) null).baseHashCode();
                        }
                        // A missing reference view exits to the error path, just as the nested
                        // null checks do for the other ids.
                        if (labelView6 == null) {
                            break missing;
                        }
                        i = R.id.referenceLabel;
                        TextView labelView = (TextView) ViewBindings.findChildViewById(view, i);
                        if (labelView != null) {
                            i = R.id.shortCode;
                            TextView labelView2 = (TextView) ViewBindings.findChildViewById(view, i);
                            if (labelView2 != null) {
                                int i3 = sequenceB + 85;
                                sequenceA = i3 % 128;
                                i = R.id.shortCodeLabel;
                                TextView labelView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                if (i3 % 2 != 0) {
                                    int i4 = 12 / 0;
                                }
                                if (labelView3 == null) {
                                    break missing;
                                }
                                i = R.id.shortCodeNoGroup;
                                LinearLayout optionsView3 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                if (optionsView3 != null) {
                                    // Every lookup succeeded, so the root is cast and the holder
                                    // is built with its views in constructor order.
                                    LinearLayout optionsView4 = (LinearLayout) view;
                                    BusinessRowViewHolder holder = new BusinessRowViewHolder(optionsView4, iconView, labelView5, favouriteView, optionsView2, labelView6, labelView, labelView2, labelView3, optionsView3);
                                    int i5 = sequenceB + 125;
                                    sequenceA = i5 % 128;
                                    int i6 = i5 % 2;
                                    return holder;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reports the resource name of the first view that could not be found
        String resourceName = view.getResources().getResourceName(i);
        // Derives the five arguments for decodeBody from platform calls combined with fixed
        // offsets; decodeBody turns them into the message prefix.
        float maxVolume = AudioTrack.getMaxVolume();
        int i7 = -1006455156 - (maxVolume > 0.0f ? 1 : maxVolume == 0.0f ? 0 : -1);
        int i8 = View.resolveSizeAndState(0, 0, 0) + 1113051429;
        byte b = (byte) (-91 - (ViewConfiguration.getJumpTapTimeout() >> 16));
        int i9 = ExpandableListView.getPackedPositionGroup(0L) - 50;
        short s = (short) (android.os.Process.getGidForName("") + 116);
        // Single-slot array used as an out parameter; decodeBody writes the decoded string into
        // index 0.
        Object[] objArr = new Object[1];
        decodeBody(i7, i8, b, i9, s, objArr);
        // The decoded prefix is interned and joined with the resource name of the missing id, so
        // the thrown exception names the view that was absent.
        throw new NullPointerException(((String) objArr[0]).intern().concat(resourceName));
    }

    // Decodes an obfuscated string and stores it in objArr[0]
    private static void decodeBody(int i, int i2, byte b, int i3, short s, Object[] objArr) {
        // Works in three stages. A reflective two-int call decides the output length; a result of
        // -1 means the length must instead be read from encodedBytes or shortTable. A reflective
        // four-argument call then supplies the first character. A loop then reads the remaining
        // characters backwards from cursorB, each one the previous character plus the next stored
        // value, adjusted by s and XORed with b.
        try {
            DecodeState3 decodeState3 = new DecodeState3();
            StringBuilder sb = new StringBuilder();
            int mask = keyMask;
            int length;
            try {
                Object[] args = new Object[2];
                args[1] = mask;
                args[0] = i3;
                // Each reflected Method is resolved once under a fixed integer key and reused from
                // methodCache. The class comes from ReflectionCache.findClass and the method name
                // from decodeName.
                Object method = ReflectionCache.methodCache.get(2054213153);
                if (method == null) {
                    Class cls = (Class) ReflectionCache.findClass(41 - View.resolveSize(0, 0),
                            (char) (View.getDefaultSize(0, 0) + 56658), 1370 - TextUtils.indexOf("", '0', 0, 0));
                    byte b2 = (byte) 0;
                    byte b3 = (byte) b2;
                    Object[] name = new Object[1];
                    decodeName(b2, b3, (byte) b3, name);
                    method = cls.getMethod((String) name[0], int.class, int.class);
                    ReflectionCache.methodCache.put(2054213153, method);
                }
                length = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            boolean z4 = length == -1;
            if (z4) {
                // When encodedBytes exists, each byte is mapped through a reflective one-int
                // method into a copy. That copy only decides between the byte and short branches;
                // the read below uses encodedBytes itself.
                byte[] bArr = encodedBytes;
                if (bArr != null) {
                    int n = bArr.length;
                    byte[] bArr2 = new byte[n];
                    int i5 = sequenceD + 35;
                    sequenceC = i5 % 128;
                    int i6 = i5 % 2;
                    for (int i7 = 0; i7 < n; i7++) {
                        byte b4 = bArr[i7];
                        byte byteValue;
                        try {
                            Object[] args = {(int) b4};
                            Object method = ReflectionCache.methodCache.get(284324604);
                            if (method == null) {
                                Class cls = (Class) ReflectionCache.findClass((ViewConfiguration.getEdgeSlop() >> 16) + 43,
                                        (char) (AndroidCharacter.getMirror('0') + 50436), Color.green(0) + 320);
                                byte b2 = (byte) 0;
                                byte b3 = (byte) b2;
                                Object[] name = new Object[1];
                                decodeName(b2, b3, (byte) (b3 + 3), name);
                                method = cls.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(284324604, method);
                            }
                            byteValue = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        bArr2[i7] = byteValue;
                    }
                    bArr = bArr2;
                }
                if (bArr != null) {
                    byte[] bArr3 = encodedBytes;
                    int seed = keySeed;
                    int index;
                    try {
                        Object[] args = new Object[2];
                        args[1] = seed;
                        args[0] = i2;
                        Object method = ReflectionCache.methodCache.get(2054213153);
                        if (method == null) {
                            int i6 = (android.os.Process.myPid() >> 22) + 41;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            Class cls = (Class) ReflectionCache.findClass(i6,
                                    (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 56657),
                                    1371 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                            byte b2 = (byte) 0;
                            byte b3 = (byte) b2;
                            Object[] name = new Object[1];
                            decodeName(b2, b3, (byte) b3, name);
                            method = cls.getMethod((String) name[0], int.class, int.class);
                            ReflectionCache.methodCache.put(2054213153, method);
                        }
                        // The index into encodedBytes comes from the same cached two-int method,
                        // now called with i2 and keySeed.
                        index = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    // The stored byte and keyMask are each XORed with the long constant and
                    // narrowed, then summed into a byte. The length therefore falls between -128
                    // and 127.
                    length = (byte) ((byte) (int) (bArr3[index] ^ 0x73dbdd700d310ca6L)
                            + (int) (keyMask ^ 0x73dbdd700d310ca6L));
                } else {
                    // Short-table variant: the index is i2 plus the keySeed offset, and the summed
                    // length is narrowed to a short.
                    length = (short) ((short) (int) (shortTable[i2 + (int) (keySeed ^ 0x73dbdd700d310ca6L)]
                            ^ 0x73dbdd700d310ca6L) + (int) (keyMask ^ 0x73dbdd700d310ca6L));
                }
            }
            // Only a positive length produces characters; otherwise objArr[0] receives the empty
            // builder's string.
            if (length > 0) {
                int i5 = sequenceC + 35;
                sequenceD = i5 % 128;
                int i6 = i5 % 2;
                // The cursor starts at i2 + length - 2 plus the keySeed offset, plus one more when
                // the length came from a table. For example, with i2 10, length 5, offset 3 and a
                // table-read length, cursorB is 10 + 5 - 2 + 3 + 1 = 17.
                int start = i2 + length - 2 + (int) (keySeed ^ 0x73dbdd700d310ca6L);
                int i8;
                if (z4) {
                    int i9 = sequenceC + 11;
                    sequenceD = i9 % 128;
                    int i10 = i9 % 2;
                    i8 = 1;
                } else {
                    i8 = 0;
                }
                decodeState3.cursorB = start + i8;
                int seed = seedValue;
                Object result;
                try {
                    // The call receives decodeState3, i, seedValue and sb. Its result is cast to
                    // StringBuilder and then given decodeState3.current as the first character, so
                    // the call is expected to set current.
                    Object[] args = new Object[4];
                    args[3] = sb;
                    args[2] = seed;
                    args[1] = i;
                    args[0] = decodeState3;
                    Object method = ReflectionCache.methodCache.get(564501388);
                    if (method == null) {
                        Class cls = (Class) ReflectionCache.findClass(70 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 17357),
                                (ViewConfiguration.getLongPressTimeout() >> 16) + 539);
                        byte b2 = (byte) 0;
                        byte b3 = (byte) b2;
                        Object[] name = new Object[1];
                        decodeName(b2, b3, (byte) (b3 + 1), name);
                        method = cls.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                        ReflectionCache.methodCache.put(564501388, method);
                    }
                    result = ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                ((StringBuilder) result).append(decodeState3.current);
                decodeState3.previous = decodeState3.current;
                // The XORed copy of encodedBytes is only tested for null to choose the source; the
                // loop still reads encodedBytes directly and applies the XOR itself.
                byte[] bArr = encodedBytes;
                if (bArr != null) {
                    int n = bArr.length;
                    byte[] bArr2 = new byte[n];
                    for (int i10 = 0; i10 < n; i10++) {
                        bArr2[i10] = (byte) (int) (bArr[i10] ^ 0x73dbdd700d310ca6L);
                    }
                    bArr = bArr2;
                }
                boolean useBytes;
                if (bArr != null) {
                    int i11 = sequenceD + 105;
                    sequenceC = i11 % 128;
                    useBytes = true;
                } else {
                    useBytes = false;
                }
                // count starts at 1 because the first character is already appended. Each pass
                // reads at cursorB and then decrements it, so stored values are consumed from high
                // index to low. Example: previous 65, stored value after XOR 4, s 2, b 1 gives (4
                // + 2) ^ 1 = 7, so current becomes 72.
                decodeState3.count = 1;
                while (decodeState3.count < length) {
                    if (useBytes) {
                        byte b4 = (byte) (int) (encodedBytes[decodeState3.cursorB--] ^ 0x73dbdd700d310ca6L);
                        decodeState3.current = (char) (decodeState3.previous + ((byte) (b4 + s) ^ b));
                    } else {
                        short s2 = (short) (int) (shortTable[decodeState3.cursorB--] ^ 0x73dbdd700d310ca6L);
                        decodeState3.current = (char) (decodeState3.previous + ((short) (s2 + s) ^ b));
                    }
                    sb.append(decodeState3.current);
                    decodeState3.previous = decodeState3.current;
                    decodeState3.count++;
                }
            }
            objArr[0] = sb.toString();
        } catch (Throwable th) {
            // Every Throwable, checked or not, leaves unchanged through rethrow.
            throw rethrow(th);
        }
    }

    // Builds a reflective method name from nameData and stores it in objArr[0]
    private static void decodeName(int i, short s, int i2, Object[] objArr) {
        // Produces a string of 1 - 3i bytes. The first byte is 100 - i2, and each later byte adds
        // the next nameData byte, starting at index 4 - 3s. Callers pass i as 0, so n is 1 and the
        // loop stores one byte and returns before reading nameData.
        int n = 1 - i * 3;
        int index = 4 - s * 3;
        byte[] bArr = nameData;
        int value = 100 - i2;
        byte[] out = new byte[n];
        int pos;
        // When nameData is null, the start index moves up by one and the first value by n.
        if (bArr == null) {
            index++;
            value = n + value;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            // The exit check comes before reading nameData, so an n of 1 never touches the array.
            int next = pos + 1;
            out[pos] = (byte) value;
            if (next == n) {
                // The String(byte[], int) constructor with high byte 0 maps each byte to the char
                // with the same low eight bits.
                objArr[0] = new String(out, 0);
                return;
            }
            byte b = bArr[index];
            index++;
            value += b;
            pos = next;
        }
    }

    /**
     * An unchecked generic cast lets any Throwable, including checked ones, be thrown from a
     * method that declares none. The RuntimeException return type lets callers write throw
     * rethrow(th) so the statement visibly ends the path.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns the hash code from Object's implementation, bypassing any override in this class.
     */
    private int baseHashCode() {
        return super.hashCode();
    }
}
