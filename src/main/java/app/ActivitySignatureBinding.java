/*
 * Inflates the signature screen layout and binds its clear button, continue button, container
 * frame and toolbar into one view-binding holder. create calls inflate, which inflates
 * R.layout.activity_signature without attaching it to a parent and passes the result to bind. bind
 * looks up each child by id and builds the holder only when all four are found; otherwise it
 * decodes a message with decodeString and throws NullPointerException naming the missing resource.
 * The static counters mediaItemIndex and itemReceiverIndex are read and rewritten by create,
 * inflate and bind in turn, while decodeString and buildName share searchKey, stateIndex,
 * stateStep and decodeTable.
 */
package app;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.LinearLayout;
import com.google.android.material.button.MaterialButton;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.ixvoza.mpesa.R;

import java.lang.reflect.Method;
import o.DecodeCursor;
import o.ReflectionCache;

public final class ActivitySignatureBinding implements ViewBinding {
    /**
     * Byte table read by buildName: the first output byte comes from a computed start value, and
     * each later byte adds the next entry of this table.
     */
    public static final byte[] decodeTable = {};
    public static final int decodeSeed = 66;
    private static int stateStep = 0;
    private static int stateIndex = 1;
    /**
     * Key XORed with a fixed constant before DecodeCursor.unpack, and also passed unchanged as the
     * third argument of the per-character helper in decodeString.
     */
    private static long searchKey = 384269638665481177L;
    private static int mediaItemIndex = 0;
    private static int itemReceiverIndex = 1;
    public final ExtendedFloatingActionButton buttonSignatureContinue;
    public final MaterialButton buttonSignatureClear;
    private final LinearLayout rootView;
    /**
     * The container frame is kept privately and is not final, unlike the other bound views.
     */
    private FrameLayout container;
    /**
     * Holds the same LinearLayout as rootView, because bind passes the inflated root for both
     * constructor arguments.
     */
    public final LinearLayout rootView_;
    public final Toolbar toolbar;

    /**
     * Returns the inflated layout root itself, since bind casts the inflated view to LinearLayout
     * and stores it here.
     */
    public LinearLayout getRoot() { return rootView; }

    /**
     * Only bind calls this, and only after every child lookup has returned a non-null view.
     */
    private ActivitySignatureBinding(LinearLayout linearLayout, MaterialButton tvSignatureClear, ExtendedFloatingActionButton btContinue, FrameLayout container, LinearLayout rootView, Toolbar toolbar) {
        this.rootView = linearLayout;
        this.buttonSignatureClear = tvSignatureClear;
        this.buttonSignatureContinue = btContinue;
        this.container = container;
        this.rootView_ = rootView;
        this.toolbar = toolbar;
    }

    /**
     * Public entry point: inflates with no parent, so the caller attaches getRoot() itself.
     */
    public static ActivitySignatureBinding create(LayoutInflater inflater) {
        boolean trap = true;
        // With the initial itemReceiverIndex of 1, step is 8, so mediaItemIndex becomes 8 and trap
        // is cleared before inflation.
        int step = itemReceiverIndex + 7;
        mediaItemIndex = step % 128;
        if (step % 2 == 0) {
            trap = false;
        }
        ActivitySignatureBinding inflate = inflate(inflater, null);
        if (trap) {
            Object obj = null;
            obj.hashCode();
        }
        // Tracing from the initial state, inflate leaves mediaItemIndex at 108, bind sets it to 46
        // and itemReceiverIndex to 5, and this line then sets itemReceiverIndex to 65.
        int exitStep = mediaItemIndex + 19;
        itemReceiverIndex = exitStep % 128;
        int exitParity = exitStep % 2;
        return inflate;
    }

    /**
     * Both branches inflate the same layout with attachToRoot false and hand the view to bind, so
     * the result does not depend on step's parity; only mediaItemIndex changes.
     */
    private static ActivitySignatureBinding inflate(LayoutInflater inflater, ViewGroup root) {
        int step = itemReceiverIndex + 107;
        mediaItemIndex = step % 128;
        // An odd step yields '/', which differs from '%', so the first return is taken; an even
        // step takes the second, identical return.
        if ((step % 2 != 0 ? '/' : '%') != '%') {
            return bind(inflater.inflate(R.layout.activity_signature, root, false));
        }
        return bind(inflater.inflate(R.layout.activity_signature, root, false));
    }

    private static ActivitySignatureBinding bind(View view) {
        // id is reassigned just before each lookup, so when a lookup fails it still holds the id
        // of the view that was not found.
        int id = R.id.buttonSignatureClear;
        MaterialButton enterAmountState = (MaterialButton) ViewBindings.findChildViewById(view, id);
        if (enterAmountState != null) {
            int step = itemReceiverIndex + 45;
            mediaItemIndex = step % 128;
            int parity = step % 2;
            id = R.id.buttonSignatureContinue;
            ExtendedFloatingActionButton btContinue = (ExtendedFloatingActionButton) ViewBindings.findChildViewById(view, id);
            // The character comparison is true exactly when btContinue is non-null.
            if ((btContinue != null ? '0' : 'U') == '0') {
                id = R.id.container;
                FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(view, id);
                if ((container != null ? '+' : '!') == '+') {
                    // The inflated view is cast to LinearLayout only after three children are
                    // found, and the same reference becomes both rootView and rootView_.
                    final LinearLayout mainContainer = (LinearLayout) view;
                    id = R.id.toolbar;
                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, id);
                    if (toolbar != null) {
                        ActivitySignatureBinding binding = new ActivitySignatureBinding(mainContainer, enterAmountState, btContinue, container, mainContainer, toolbar);
                        // With mediaItemIndex 46 from the lookup above, exitStep is 133, so
                        // itemReceiverIndex becomes 5 and the odd case returns the binding.
                        int exitStep = mediaItemIndex + 87;
                        itemReceiverIndex = exitStep % 128;
                        if (exitStep % 2 == 0) {
                            Object obj = null;
                            obj.hashCode();
                        }
                        return binding;
                    }
                }
            }
        }
        // Resolves the full resource name of the missing view's id so it can be appended to the
        // error message.
        String resourceName = view.getResources().getResourceName(id);
        int length = ViewConfiguration.getJumpTapTimeout() >> 16;
        char[] encoded = {};
        Object[] out = new Object[1];
        decodeString(length, encoded, out);
        // The decoded text is interned and the missing resource name is appended to it to form the
        // exception message.
        throw new NullPointerException(((String) out[0]).intern().concat(resourceName));
    }

    // Decodes an encoded string into out[0] using reflectively loaded helpers.
    private static void decodeString(int length, char[] encoded, Object[] out) {
        try {
            DecodeCursor cursor = new DecodeCursor();
            // unpack produces the working buffer; its first four chars serve as a mixing header,
            // so decoding starts at index 4 and the result excludes them.
            char[] chars = DecodeCursor.unpack(searchKey ^ 0xf17ac0b275acd111L, encoded, length);
            cursor.position = 4;
            int entryStep = stateIndex + 25;
            stateStep = entryStep % 128;
            int entryParity = entryStep % 2;
            while (true) {
                // The loop ends once position reaches the buffer length; the output is every char
                // from index 4 to the end.
                if ((cursor.position < chars.length ? 62 : 27) != 62) {
                    out[0] = new String(chars, 4, chars.length - 4);
                    return;
                }
                int loopStep = stateIndex + 79;
                stateStep = loopStep % 128;
                int loopParity = loopStep % 2;
                // offset is the char's index within the output, for example 2 when position is 6.
                cursor.offset = cursor.position - 4;
                int position = cursor.position;
                // The current char is XORed with one of the four header chars, chosen by position
                // % 4; position 6 uses chars[2].
                long mixed = chars[cursor.position] ^ chars[cursor.position % 4];
                long offset = cursor.offset;
                long key = searchKey;
                char charValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = offset;
                    args[0] = mixed;
                    // The helper is cached in ReflectionCache.methods under a fixed key; on a miss
                    // its class is loaded through ReflectionCache.loadClass, its name is built by
                    // buildName, and the Method is stored so later chars reuse it.
                    Object method = ReflectionCache.methods.get(-1162548397);
                    if (method == null) {
                        int classIndex = Color.argb(0, 0, 0, 0) + 49;
                        char classKey = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class cls = (Class) ReflectionCache.loadClass(classIndex, classKey,
                                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 1509);
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        buildName(first, second, (byte) second, name);
                        method = cls.getMethod((String) name[0], long.class, long.class, long.class);
                        ReflectionCache.methods.put(-1162548397, method);
                    }
                    // Called statically with (mixed, offset, key); the returned Character becomes
                    // the decoded char for this position.
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps exceptions thrown by the target, so the cause is rethrown
                    // to surface the original failure.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Writes happen only at index 4 and above, so the header chars used for mixing at
                // indices 0 to 3 keep their original values.
                chars[position] = charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    // cursor.position is not changed anywhere else in this loop, so moving to the
                    // next char depends on this helper updating the cursor passed as both
                    // arguments.
                    Object method = ReflectionCache.methods.get(1319151859);
                    if (method == null) {
                        int classIndex = 3 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        Class cls = (Class) ReflectionCache.loadClass(classIndex,
                                (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1),
                                1418 - (android.os.Process.myTid() >> 22));
                        byte first = (byte) 1;
                        byte second = (byte) (first - 1);
                        Object[] name = new Object[1];
                        buildName(first, second, (byte) second, name);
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
            }
        } catch (Throwable undeclared) {
            // Lets checked throwables from the helpers or reflection escape a method that declares
            // none.
            throw sneakyThrow(undeclared);
        }
    }

    // Builds a method name from the byte table into out[0].
    private static void buildName(int base, int count, short start, Object[] out) {
        byte[] table = decodeTable;
        // In both calls from decodeString, base, count and start are 0 or 1 with count 0, so size
        // is 1 and the single computed value is written before the table is read.
        int index = 4 - start * 3;
        int value = 106 - base * 4;
        int size = count * 3 + 1;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int pos;
        if (table == null) {
            value = last + index;
            index++;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            bytes[pos] = (byte) value;
            if (pos == last) {
                // The String(byte[], int) constructor with hibyte 0 maps each byte to the char
                // with the same low eight bits.
                out[0] = new String(bytes, 0);
                return;
            }
            // Each further byte adds the next table entry to the running value.
            byte delta = table[index];
            pos++;
            index++;
            value += delta;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked throwable be thrown without a throws clause, and
        // the RuntimeException return type lets callers write throw sneakyThrow(x).
        throw (T) thrown;
    }
}
