/*
 * View binding for a balance layout. inflate inflates the layout, and bind looks up four required
 * child views by id, building the binding only when all four are found. If a view is missing, bind
 * turns the missing id into its resource name and throws NullPointerException, with a message made
 * by read followed by that name. read builds its text through methods found by reflection and
 * cached in ReflectionCache.methodCache.
 */
package o;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public final class getAction implements ViewBinding {
    /**
     * Byte table read by decodeBytes as successive additions to a running value.
     */
    public static final byte[] payload = {};
    public static final int payloadSize;
    // the counters only drive branches that never change the result
    private static int decodeCounter;
    private static int decodeState;
    private static int counter;
    private static int state;
    /**
     * Value mixed into each per-character call in read, and also XORed with a constant for
     * prepare.
     */
    private static long cipherKey;
    /**
     * Root view of the inflated layout, returned by both getRoot and read().
     */
    private final ConstraintLayout options;
    public final ImageView icon;
    public final LinearLayout balanceView;
    public final TextView subtitle;
    public final TextView title;

    static {
        payloadSize = 87;
        decodeCounter = 0;
        decodeState = 1;
        counter = 0;
        state = 1;
        cipherKey = 5943265918549905173L;
    }

    private getAction(ConstraintLayout options, ImageView icon, LinearLayout balanceView, TextView subtitle, TextView title) {
        this.options = options;
        this.icon = icon;
        this.balanceView = balanceView;
        this.subtitle = subtitle;
        this.title = title;
    }

    public final ConstraintLayout getRoot() { return options; }

    /**
     * Returns the same root as getRoot; the counter updates around it do not affect the value.
     */
    public final ConstraintLayout read() {
        int i = counter + 89;
        state = i % 128;
        int i2 = i % 2;
        ConstraintLayout result = this.options;
        int i3 = state + 13;
        counter = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 85 / 0;
        }
        return result;
    }

    public static getAction inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        int i = counter + 45;
        state = i % 128;
        int i2 = i % 2;
        // attachToParent is false, so the parent only supplies layout params and the caller must
        // add the root itself.
        getAction binding = bind(layoutInflater.inflate(com.ixvoza.mpesa.R.layout.total_amount_balance, viewGroup, false));
        int i3 = counter + 29;
        state = i3 % 128;
        int i4 = i3 % 2;
        return binding;
    }

    /**
     * Looks up the children in a fixed order: icon, balance container, subtitle, title. id always
     * holds the last id tried, so on failure it names the first missing view.
     */
    private static getAction bind(View view) {
        int id;
        ImageView icon;
        int i = state + 109;
        counter = i % 128;
        if ((i % 2 != 0 ? 'Y' : 11) == 'Y') {
            id = com.ixvoza.mpesa.R.id.showBalanceToggleIcon;
            icon = (ImageView) ViewBindings.findChildViewById(view, id);
            Object obj = null;
            obj.hashCode();
        } else {
            id = com.ixvoza.mpesa.R.id.showBalanceToggleIcon;
            icon = (ImageView) ViewBindings.findChildViewById(view, id);
        }
        if (icon != null) {
            id = com.ixvoza.mpesa.R.id.showBalanceView;
            LinearLayout balanceView = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (balanceView != null) {
                int i2 = state + 39;
                counter = i2 % 128;
                int i3 = i2 % 2;
                id = com.ixvoza.mpesa.R.id.totalAmountSubtitle;
                TextView subtitle = (TextView) ViewBindings.findChildViewById(view, id);
                if (subtitle != null) {
                    id = com.ixvoza.mpesa.R.id.totalAmountTitle;
                    TextView title = (TextView) ViewBindings.findChildViewById(view, id);
                    if (title != null) {
                        // The root view itself is cast, so the layout's root must be a
                        // ConstraintLayout.
                        ConstraintLayout options = (ConstraintLayout) view;
                        getAction binding = new getAction(options, icon, balanceView, subtitle, title);
                        int i4 = counter + 27;
                        state = i4 % 128;
                        int i5 = i4 % 2;
                        return binding;
                    }
                }
            }
        }
        // Reached when any lookup returned null; getResourceName turns the failing id into a
        // readable name for the message.
        String resourceName = view.getResources().getResourceName(id);
        // '0' has no mirror character, so getMirror returns '0' and mirror is 0.
        int mirror = AndroidCharacter.getMirror('0') - 48;
        char[] cArr = {};
        Object[] objArr = new Object[1];
        read(mirror, cArr, objArr);
        throw new NullPointerException(((String) objArr[0]).intern().concat(resourceName));
    }

    // decodes an obfuscated string into objArr[0]
    private static void read(int i, char[] cArr, Object[] objArr) {
        try {
            monitorTimeout monitortimeout = new monitorTimeout();
            char[] cArr2 = monitorTimeout.prepare(cipherKey ^ 0xf17ac0b275acd111L, cArr, i);
            monitortimeout.read = 4;
            while (monitortimeout.read < cArr2.length) {
                monitortimeout.offset = monitortimeout.read - 4;
                int index = monitortimeout.read;
                // Each char from index 4 on is XORed with one of the four leading chars, chosen by
                // index % 4; index 6, for example, uses slot 2.
                long j = cArr2[monitortimeout.read] ^ cArr2[monitortimeout.read % 4];
                long j2 = monitortimeout.offset;
                long j3 = cipherKey;
                char c;
                try {
                    Object[] args = new Object[3];
                    args[2] = j3;
                    args[1] = j2;
                    args[0] = j;
                    // Each method is looked up once and cached under a fixed key, so later
                    // iterations skip the reflective lookup.
                    Object method = ReflectionCache.methodCache.get(-1162548397);
                    if (method == null) {
                        Class cls = (Class) ReflectionCache.read(49 - View.combineMeasuredStates(0, 0), (char) (ExpandableListView.getPackedPositionChild(0L) + 1), (KeyEvent.getMaxKeyCode() >> 16) + 1510);
                        byte b = (byte) 0;
                        byte b2 = (byte) (b + 1);
                        Object[] name = new Object[1];
                        decodeBytes(b, b2, (byte) (b2 - 1), name);
                        method = cls.getMethod((String) name[0], long.class, long.class, long.class);
                        ReflectionCache.methodCache.put(-1162548397, method);
                    }
                    c = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                cArr2[index] = c;
                try {
                    Object[] args = new Object[2];
                    // Both arguments are the same state object. The loop body never increments
                    // monitortimeout.read directly, so the loop moves on and ends only through
                    // changes this call makes.
                    args[1] = monitortimeout;
                    args[0] = monitortimeout;
                    Object method = ReflectionCache.methodCache.get(1319151859);
                    if (method == null) {
                        int i2 = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 3;
                        char c2 = (char) (48 - AndroidCharacter.getMirror('0'));
                        long uptimeMillis = SystemClock.uptimeMillis();
                        Class cls = (Class) ReflectionCache.read(i2, c2, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 1417);
                        byte b = (byte) 0;
                        byte b2 = (byte) b;
                        Object[] name = new Object[1];
                        decodeBytes(b, b2, (byte) b2, name);
                        method = cls.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(1319151859, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                int i3 = decodeCounter + 77;
                decodeState = i3 % 128;
                int i4 = i3 % 2;
            }
            // Drops the four leading key chars; this requires prepare to return at least four
            // chars.
            String s = new String(cArr2, 4, cArr2.length - 4);
            int i5 = decodeCounter + 119;
            decodeState = i5 % 128;
            int i6 = i5 % 2;
            objArr[0] = s;
        } catch (Throwable th) {
            // rethrow lets checked throwables leave this method unchanged without a throws clause.
            throw rethrow(th);
        }
    }

    /**
     * Writes a string of i3 = 1 - b1 * 3 bytes. The first byte is the start value b * 4 + 102, and
     * each later byte adds payload[i1] to the running value, with i1 starting at 3 - i * 2. With
     * b1 = 0 the length is 1, so payload is never read. new String(bytes, 0) makes each char the
     * byte's low 8 bits with a zero high byte.
     */
    private static void decodeBytes(int i, byte b, byte b1, Object[] objArr) {
        int i1 = 3 - i * 2;
        int i2 = b * 4 + 102;
        byte[] bs = payload;
        int i3 = 1 - b1 * 3;
        byte[] bs1 = new byte[i3];
        int i4;
        if (bs == null) {
            int i5 = i1;
            i1++;
            i4 = 0;
            i2 = i3 + i5;
        } else {
            i4 = 0;
        }
        while (true) {
            int i5 = i4 + 1;
            bs1[i4] = (byte) i2;
            if (i5 == i3) {
                objArr[0] = new String(bs1, 0);
                return;
            }
            byte b2 = bs[i1];
            i1++;
            i4 = i5;
            i2 += b2;
        }
    }

    /**
     * The unchecked cast lets any Throwable leave without being declared. No RuntimeException is
     * ever returned, so callers write throw rethrow(th) only to satisfy flow analysis.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
