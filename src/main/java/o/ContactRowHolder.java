/*
 * Binds one contact list row layout to typed fields: a checkbox, three text labels, a photo, a
 * favourites icon and an unblock label. create inflates the row and hands it to bind, which looks
 * up each child by id in a fixed order and either builds the holder or throws NullPointerException
 * naming the first child it could not find. The prefix of that exception message comes from
 * decodeString, which unpacks a char array and passes each char through static methods found by
 * reflection and cached; decodeName builds those method names. The static counters are shared by
 * every instance and are stepped on each call.
 */
package o;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public final class ContactRowHolder implements ViewBinding {
    // Counters that select the branch taken in the view methods.
    private static int flowStep = 0;
    /**
     * Every update stores a sum modulo 128, so both counters stay within 0 to 127; flowState
     * starts at 1.
     */
    private static int flowState = 1;
    // Counters that select the branch taken while decoding.
    private static int decodeStep = 0;
    /**
     * Stepped once per decoded character in decodeString, again modulo 128.
     */
    private static int decodeState = 1;
    /**
     * Increment table read by decodeName: a name of length n reads n - 1 entries from it, starting
     * at the index computed there.
     */
    public static final byte[] clearFlag = {};
    /**
     * XORed with a fixed constant to form the key for CharDecoder.unpack, and also passed
     * unchanged as the third argument for every decoded char.
     */
    private static long decodeKey = -6574582133561000173L;
    public static final int tableKey = 147;
    /**
     * None of these child views is null in a built holder, because bind throws before calling the
     * constructor if any lookup fails.
     */
    public final CheckBox checkBox;
    public final TextView contactDetail;
    public final TextView contactName;
    public final TextView contactNameBold;
    public final ImageView photo;
    public final ImageView favourites;
    public final TextView unblock;
    /**
     * The inflated row itself; getRoot and getRowView both return it.
     */
    private final LinearLayout rowView;

    public LinearLayout getRoot() { return rowView; }


    /**
     * Private, so holders come only from bind, which has already checked every view it passes in.
     */
    private ContactRowHolder(LinearLayout rowView, CheckBox checkBox, TextView contactDetail, TextView contactName, TextView contactNameBold, ImageView photo, ImageView favourites, TextView unblock) {
        this.rowView = rowView;
        this.checkBox = checkBox;
        this.contactDetail = contactDetail;
        this.contactName = contactName;
        this.contactNameBold = contactNameBold;
        this.photo = photo;
        this.favourites = favourites;
        this.unblock = unblock;
    }

    /**
     * Returns the same view as getRoot, after stepping the shared flow counters twice.
     */
    public final LinearLayout getRowView() {
        int i = flowState + 85;
        flowStep = i % 128;
        int parity = i % 2;
        LinearLayout root;
        if (parity != 0) {
            root = this.rowView;
            Object obj = null;
            obj.hashCode();
        } else {
            root = this.rowView;
        }
        i = flowStep + 93;
        flowState = i % 128;
        if (i % 2 != 0) {
            return root;
        }
        int crash = 54 / 0;
        return root;
    }

    /**
     * Inflates contact_list_row with attachToRoot false, so the parent only supplies layout
     * parameters and the caller must add the returned root itself.
     */
    public static ContactRowHolder create(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        int i = flowState + 65;
        flowStep = i % 128;
        int parity = i % 2;
        ContactRowHolder holder = bind(layoutInflater.inflate(com.ixvoza.mpesa.R.layout.contact_list_row, viewGroup, false));
        int next = flowState + 55;
        flowStep = next % 128;
        if (next % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        return holder;
    }

    /**
     * id is reassigned before each lookup, so when a lookup fails and control leaves the labeled
     * block, id still holds the id of the first missing child.
     */
    private static ContactRowHolder bind(View view) {
        int id = com.ixvoza.mpesa.R.id.checkbox;
        CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, id);
        // A null result anywhere falls to the end of this block, by break or by skipping the
        // nested ifs, and so reaches the error path below; only a row where all seven lookups
        // succeed reaches the return.
        missingView: {
            if (checkBox != null) {
                id = com.ixvoza.mpesa.R.id.contactDetail;
                TextView contactDetail = (TextView) ViewBindings.findChildViewById(view, id);
                if (contactDetail != null) {
                    id = com.ixvoza.mpesa.R.id.contactName;
                    TextView contactName = (TextView) ViewBindings.findChildViewById(view, id);
                    if (contactName != null) {
                        int i = flowStep + 71;
                        flowState = i % 128;
                        TextView contactNameBold;
                        if (i % 2 == 0) {
                            id = com.ixvoza.mpesa.R.id.contactNameBold;
                            contactNameBold = (TextView) ViewBindings.findChildViewById(view, id);
                            ((ContactRowHolder) null).superHashCode();
                            if (contactNameBold == null) {
                                break missingView;
                            }
                        } else {
                            id = com.ixvoza.mpesa.R.id.contactNameBold;
                            contactNameBold = (TextView) ViewBindings.findChildViewById(view, id);
                            if (contactNameBold == null) {
                                break missingView;
                            }
                        }
                        id = com.ixvoza.mpesa.R.id.contactPhoto;
                        ImageView photo = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (photo != null) {
                            int next = flowState + 113;
                            flowStep = next % 128;
                            int parity = next % 2;
                            id = com.ixvoza.mpesa.R.id.iconFavourites;
                            ImageView favourites = (ImageView) ViewBindings.findChildViewById(view, id);
                            if (favourites != null) {
                                id = com.ixvoza.mpesa.R.id.unblock;
                                TextView unblock = (TextView) ViewBindings.findChildViewById(view, id);
                                if (unblock != null) {
                                    // The layout root must be a LinearLayout, otherwise this cast
                                    // throws ClassCastException.
                                    LinearLayout rowView = (LinearLayout) view;
                                    ContactRowHolder holder = new ContactRowHolder(rowView, checkBox, contactDetail, contactName, contactNameBold, photo, favourites, unblock);
                                    int last = flowState + 115;
                                    flowStep = last % 128;
                                    if (last % 2 != 0) {
                                        ((ContactRowHolder) null).superHashCode();
                                    }
                                    return holder;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reports the first child view that could not be found.
        String resourceName = view.getResources().getResourceName(id);
        int seed = android.os.Process.getGidForName("") + 1;
        char[] encoded = {};
        Object[] decoded = new Object[1];
        // decodeString writes the message prefix into decoded[0] instead of returning it.
        decodeString(seed, encoded, decoded);
        // getResourceName gives the package:type/entry form, so the message ends in id/unblock
        // when that view is the one missing.
        String message = ((String) decoded[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    // Decodes an encoded char sequence through reflectively loaded helpers; the result is stored in result[0].
    private static void decodeString(int seed, char[] encoded, Object[] result) {
        // Any failure inside, including an exception thrown by an invoked helper, reaches rethrow
        // and is thrown unchanged, so callers see its own type without a throws clause.
        try {
            CharDecoder decoder = new CharDecoder();
            // The first four unpacked chars form a header that is never replaced and is dropped
            // from the result; each later char is XORed with header char position % 4, so position
            // 9 uses header char 1.
            char[] chars = CharDecoder.unpack(decodeKey ^ 0xf17ac0b275acd111L, encoded, seed);
            decoder.position = 4;
            while (decoder.position < chars.length) {
                int step = decodeStep + 107;
                decodeState = step % 128;
                int parity = step % 2;
                // offset counts from the end of the header, so position 4 gives offset 0.
                decoder.offset = decoder.position - 4;
                // The index is saved before the calls, so the new char is written back where it
                // was read even if a call changes position.
                int index = decoder.position;
                long mixed = chars[decoder.position] ^ chars[decoder.position % 4];
                long offset = decoder.offset;
                long key = decodeKey;
                char charValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = offset;
                    args[0] = mixed;
                    // Resolved once and cached in ReflectionCache.methods under a fixed int key;
                    // later chars reuse the same Method without loading the class again.
                    Object method = ReflectionCache.methods.get(-1162548397);
                    if (method == null) {
                        Class cls = (Class) ReflectionCache.loadClass(97 - AndroidCharacter.getMirror('0'),
                                (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                TextUtils.indexOf("", '0', 0, 0) + 1511);
                        byte b = (byte) 0;
                        byte b1 = (byte) (b + 1);
                        Object[] name = new Object[1];
                        decodeName(b, b1, (byte) (b1 - 1), name);
                        // The target must be static, taking three longs and returning a Character:
                        // it is invoked with a null receiver and its result is unboxed to char.
                        method = cls.getMethod((String) name[0], long.class, long.class, long.class);
                        ReflectionCache.methods.put(-1162548397, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps an exception thrown by the helper in
                    // InvocationTargetException, so its cause is thrown when present; otherwise
                    // the reflective failure itself is thrown.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                chars[index] = charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = decoder;
                    args[0] = decoder;
                    // The second helper receives the decoder in both arguments; nothing else in
                    // this loop changes decoder.position, so leaving the loop depends on this call
                    // moving it toward chars.length.
                    Object method = ReflectionCache.methods.get(1319151859);
                    if (method == null) {
                        int classSeed = TextUtils.indexOf("", "", 0) + 3;
                        char c = (char) (ExpandableListView.getPackedPositionChild(0L) + 1);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class cls = (Class) ReflectionCache.loadClass(classSeed, c,
                                1419 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        Object[] name = new Object[1];
                        decodeName(b, b1, (byte) b1, name);
                        method = cls.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(1319151859, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int next = decodeState + 51;
                decodeStep = next % 128;
                int nextParity = next % 2;
            }
            // Drops the header, so ten unpacked chars give a six-char string.
            result[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Builds a short name from the byte table; the result is stored in result[0].
    private static void decodeName(short offsetSeed, int valueSeed, int lengthSeed, Object[] result) {
        // The length is 1 - 4 * lengthSeed, so lengthSeed 0 gives a single byte and the loop
        // returns on its first pass without reading the table; each further byte adds the next
        // table entry to the running value.
        byte[] table = clearFlag;
        int length = 1 - lengthSeed * 4;
        int index = offsetSeed * 3 + 4;
        int value = valueSeed * 4 + 102;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int pos;
        if (table == null) {
            index++;
            value += last;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            bytes[pos] = (byte) value;
            if (pos == last) {
                // This constructor takes the high byte as 0 and makes each char from one byte, so
                // there is no charset decoding and values map to chars 0 to 255.
                result[0] = new String(bytes, 0);
                return;
            }
            pos++;
            byte b = table[index];
            index++;
            value = b + value;
        }
    }

    // Throws any Throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original Throwable is thrown as it is; the
        // RuntimeException return type only lets callers write throw rethrow(t).
        throw (T) thrown;
    }

    /**
     * Returns Object's identity-based hash code and bypasses any override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
