/*
 * Binds a quick-actions layout to its views. bind looks up three action rows, their three labels
 * and three icons below the given root view, and returns a binding that holds them. If a child is
 * missing, bind stops at that view, has decodeChars build a message, appends the missing view's
 * resource name and throws NullPointerException. decodeChars rebuilds text from a char table with
 * static methods that it resolves by reflection, names through decodeName and caches. Both bind
 * and decodeChars step the static counters as they go.
 */
package o;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.TextView;

import java.lang.reflect.Method;

public final class QuickActionsBinding implements ViewBinding {
    /**
     * Byte deltas that decodeName adds up. Each output byte after the first adds the next entry,
     * starting at index offset + 1.
     */
    public static final byte[] encodedData = {};
    /**
     * counterA and counterB are stepped only inside decodeChars, and % 128 keeps each in 0..127.
     * The final pass of decodeChars reads counterA to choose its branch.
     */
    private static int counterA = 0;
    private static int counterB = 1;
    /**
     * Stepped between the view lookups in bind and kept in 0..127 by % 128.
     */
    private static int tokenIndex = 0;
    private static int resultIndex = 1;
    /**
     * Source table for decodeChars. Each entry is translated into a fresh copy on every call, and
     * pair results are read from that copy at row * width + column.
     */
    private static char[] charTable = new char[]{};
    /**
     * Translated on each decodeChars call into the row width used for every table index.
     */
    private static char keyChar = '\ub739';
    public static final int keyOffset = 7;

    /**
     * The icons are held privately and, unlike the action rows and labels, get no public field.
     */
    private ImageView icon1;
    private ImageView icon2;
    private ImageView icon3;
    public final LinearLayout action1;
    public final TextView action1Text;
    public final LinearLayout action2;
    public final TextView action2Text;
    public final LinearLayout action3;
    public final TextView action3Text;
    private final LinearLayout root;


    /**
     * Returns the view that was passed to bind, cast to LinearLayout.
     */
    public LinearLayout getRoot() { return root; }

    /**
     * Private, so instances come only from bind, once every child view has been found.
     */
    private QuickActionsBinding(LinearLayout root, LinearLayout action1, TextView action1Text,
                                LinearLayout action2, TextView action2Text, LinearLayout action3,
                                TextView action3Text, ImageView icon1,
                                ImageView icon2, ImageView icon3) {
        this.root = root;
        this.action1 = action1;
        this.action1Text = action1Text;
        this.action2 = action2;
        this.action2Text = action2Text;
        this.action3 = action3;
        this.action3Text = action3Text;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.icon3 = icon3;
    }

    /**
     * The loop body runs at most once, because every path either breaks at the first missing view
     * or returns. When control reaches the throw, id therefore holds the id of the view that was
     * not found. Lookups run in a fixed order, so the exception names the first view missing in
     * that order.
     */
    public static QuickActionsBinding bind(View view) {
        int id;

        while (true) {
            // Counter steps are interleaved with the lookups and stay within 0..127. For example,
            // resultIndex 1 gives tokenIndex (1 + 55) % 128 = 56.
            tokenIndex = (resultIndex + 55) % 128;
            int mod1 = (resultIndex + 55) % 2;

            id = com.ixvoza.mpesa.R.id.quickAction1;
            LinearLayout action1 = (LinearLayout) ViewBindings.findChildViewById(view, id);
            // A null here leaves id set to quickAction1's id, which the message after the loop
            // reports.
            if (!(action1 != null)) break;

            resultIndex = (tokenIndex + 71) % 128;
            int mod2 = (tokenIndex + 71) % 2;

            id = com.ixvoza.mpesa.R.id.quickAction1Text;
            TextView action1Text = (TextView) ViewBindings.findChildViewById(view, id);
            // Each lookup first stores its id in id, so a break at any check reports the view that
            // check was for.
            if (!(action1Text != null)) break;

            id = com.ixvoza.mpesa.R.id.quickAction2;
            LinearLayout action2 = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (!(action2 != null)) break;

            id = com.ixvoza.mpesa.R.id.quickAction2Text;
            TextView action2Text = (TextView) ViewBindings.findChildViewById(view, id);
            if (!(action2Text != null)) break;

            tokenIndex = (resultIndex + 79) % 128;
            int mod3 = (resultIndex + 79) % 2;

            id = com.ixvoza.mpesa.R.id.quickAction3;
            LinearLayout action3 = (LinearLayout) ViewBindings.findChildViewById(view, id);

            if (mod3 != 0) {
                // always throws ArithmeticException
                int quotient = 49 / 0;
                if (!(action3 != null)) break;
            } else {
                if (!(action3 != null)) break;
            }

            id = com.ixvoza.mpesa.R.id.quickAction3Text;
            TextView action3Text = (TextView) ViewBindings.findChildViewById(view, id);
            if (!(action3Text != null)) break;

            tokenIndex = (resultIndex + 69) % 128;
            int mod4 = (resultIndex + 69) % 2;

            id = com.ixvoza.mpesa.R.id.quickActionIcon1;
            ImageView icon1 = (ImageView) ViewBindings.findChildViewById(view, id);
            if (!(icon1 != null)) break;

            tokenIndex = (resultIndex + 109) % 128;
            int mod5 = (resultIndex + 109) % 2;

            id = com.ixvoza.mpesa.R.id.quickActionIcon2;
            ImageView icon2 = (ImageView) ViewBindings.findChildViewById(view, id);
            if (!(icon2 != null)) break;

            resultIndex = (tokenIndex + 27) % 128;
            int mod6 = (tokenIndex + 27) % 2;

            id = com.ixvoza.mpesa.R.id.quickActionIcon3;
            ImageView icon3 = (ImageView) ViewBindings.findChildViewById(view, id);
            if (!(icon3 != null)) break;

            // The root view is cast to LinearLayout, so a root of any other type fails with
            // ClassCastException before a binding is built.
            return new QuickActionsBinding((LinearLayout) view,
                                           action1,
                                           action1Text,
                                           action2,
                                           action2Text,
                                           action3,
                                           action3Text,
                                           icon1,
                                           icon2,
                                           icon3);
        }

        // The decoded message is followed by the resource name of the missing view
        String resourceName = view.getResources().getResourceName(id);
        // getPackedPositionType(0L) is 0, the group type, so key is 61. resolveSize(0, 0) returns
        // 0 for an unspecified spec, so the size passed below is 31.
        byte key = (byte) (61 - ExpandableListView.getPackedPositionType(0L));
        char[] chars = new char[]{};
        Object[] out = new Object[1];
        // The size of 31 is odd, so decodeChars handles 30 chars as 15 pairs plus one trailing
        // char. The text comes back through out[0].
        decodeChars(key, chars, 31 - View.resolveSize(0, 0), out);
        // getResourceName gives the package:type/entry form of the id, and it is appended to the
        // interned message.
        throw new NullPointerException(((String) out[0]).intern().concat(resourceName));
    }




    // Decodes a pair-wise substitution over the char table and stores the result in out[0]
    private static void decodeChars(byte byte1, char[] charArray, int size, Object[] out) {
        // Any failure, including checked exceptions raised by reflection, leaves through
        // sneakyThrow in the final catch. Callers therefore see the original exception type
        // without a throws clause.
        try {
            // opt holds the current pair position, its two chars and the row and column fields
            // that the pair branches read. The same instance is handed to the reflective calls
            // below.
            DecodeState opt = new DecodeState();

            char[] table = charTable;

            // Translation writes into a new array and leaves charTable unchanged, so every call
            // starts from the same source entries.
            if (table != null) {
                counterA = (counterB + 41) % 128;
                int dummyCalc = (counterB + 41) % 2;

                int len = table.length;
                char[] newTable = new char[len];

                int i = 0;
                while (i < len) {
                    counterA = (counterB + 33) % 128;
                    int dummyCalc2 = (counterB + 33) % 2;
                    char c = table[i];

                    char decodedChar;
                    try {
                        // The method is resolved once and cached under -270175727. The key-char
                        // block below uses the same key, so whichever block runs first fills the
                        // cache for both.
                        Object method = ReflectionCache.cache.get(-270175727);
                        if (method == null) {
                            long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            // Reduces the timeout to its sign, -1, 0 or 1, before it feeds into
                            // the class lookup.
                            int modifierState = timeout < 0 ? -1 : timeout == 0 ? 0 : 1;
                            Class<?> clazz = (Class<?>) ReflectionCache.loadClass(2 + modifierState, (char) (44460 + TextUtils.indexOf("", '0', 0)), 1269 - View.MeasureSpec.getSize(0));

                            byte notUsedByte1 = (byte) 0;
                            byte notUsedByte2 = (byte) ((byte) 0 + 1);
                            byte lengthParam = (byte) (notUsedByte2 - 1);

                            Object[] helper = new Object[1];
                            // With a first argument of 0, decodeName builds a one-byte name from
                            // 110 minus the second argument and reads no entry of encodedData.
                            decodeName(notUsedByte1, notUsedByte2, lengthParam, helper);

                            // The method is looked up as public, static and taking a single int,
                            // since it is invoked with a null receiver and one int argument.
                            method = clazz.getMethod(helper[0].toString(), new Class[]{Integer.TYPE});

                            ReflectionCache.cache.put(-270175727, method);
                        }
                        // The result is unboxed from Character, so the method has to return a
                        // Character or this cast fails.
                        decodedChar = (Character) ((Method) method).invoke(null, new Object[]{(int) c});
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }

                    newTable[i] = decodedChar;
                    i++;
                }
                // From here on, table refers to the translated copy, and every lookup below reads
                // from it.
                table = newTable;
            }

            char decodedKeyChar;
            try {
                Object method = ReflectionCache.cache.get(-270175727);
                if (method == null) {
                    int pid = android.os.Process.myPid();
                    Class<?> clazz = (Class<?>) ReflectionCache.loadClass(3 - (pid >> 22), (char) (44411 + AndroidCharacter.getMirror('0')), 1269 + (android.os.Process.myTid() >> 22));

                    byte notUsedByte1 = (byte) 0;
                    byte notUsedByte2 = (byte) ((byte) 0 + 1);
                    byte lengthParam = (byte) (notUsedByte2 - 1);

                    Object[] helper = new Object[1];
                    decodeName(notUsedByte1, notUsedByte2, lengthParam, helper);

                    method = clazz.getMethod(helper[0].toString(), new Class[]{Integer.TYPE});

                    ReflectionCache.cache.put(-270175727, method);
                }
                // decodedKeyChar serves as the row width. Every index below is row *
                // decodedKeyChar + column, and column shifts wrap modulo it.
                decodedKeyChar = (Character) ((Method) method).invoke(null, new Object[]{(int) keyChar});
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }

            char[] outputArr = new char[size];

            int pairs;
            // With an odd size, the trailing char has no partner and is only shifted down by
            // byte1. For example, char 100 with byte1 61 becomes 39, and the pair loop then covers
            // size - 1 chars.
            if ((size % 2) != 0) {
                pairs = size - 1;
                outputArr[pairs] = (char) (charArray[pairs] - byte1);
            } else {
                pairs = size;
            }

            // With fewer than two paired chars the loop is skipped, and only the trailing char and
            // the final pass apply.
            if (pairs > 1) {
                opt.position = 0;
                while (opt.position < pairs) {
                    opt.firstChar = charArray[opt.position];
                    opt.secondChar = charArray[opt.position + 1];
                    // A pair of identical chars is not looked up in the table. Both chars are just
                    // shifted down by byte1.
                    if (opt.firstChar == opt.secondChar) {
                        counterA = (counterB + 7) % 128;
                        int dummyCalc = (counterB + 7) % 2;

                        outputArr[opt.position] = (char) (opt.firstChar - byte1);
                        outputArr[opt.position + 1] = (char) (opt.secondChar - byte1);
                    } else {
                        int result;
                        try {
                            // This method, cached under 540449222, receives opt and the row width
                            // four times each and returns a number. The code compares that number
                            // with opt.secondColumn to choose among the three cases below.
                            Object method = ReflectionCache.cache.get(540449222);
                            if (method == null) {
                                int modifierMeta = KeyEvent.getModifierMetaStateMask();
                                long longTimeout = SystemClock.elapsedRealtimeNanos();
                                Class<?> clazz = (Class<?>) ReflectionCache.loadClass(44 + TextUtils.indexOf("", '0', 0),(char) (50483 + (longTimeout < 0 ? -1 : longTimeout == 0 ? 0 : 1)),319 - (byte) modifierMeta);

                                byte ignore1 = 0;
                                byte ignore2 = ignore1;
                                byte ignore3 = ignore1;

                                Object[] helper = new Object[1];
                                decodeName(ignore1, ignore2, ignore3, helper);

                                method = clazz.getMethod(helper[0].toString(), new Class[]{Object.class,
                                                                                           Object.class,
                                                                                           Integer.TYPE,
                                                                                           Object.class,
                                                                                           Object.class,
                                                                                           Integer.TYPE,
                                                                                           Object.class,
                                                                                           Object.class,
                                                                                           Integer.TYPE,
                                                                                           Object.class,
                                                                                           Object.class,
                                                                                           Integer.TYPE,
                                                                                           Object.class});
                                ReflectionCache.cache.put(540449222, method);
                            }

                            Object[] args1 = new Object[]{opt,
                                                          opt,
                                                          (int) decodedKeyChar,
                                                          opt,
                                                          opt,
                                                          (int) decodedKeyChar,
                                                          opt,
                                                          opt,
                                                          (int) decodedKeyChar,
                                                          opt,
                                                          opt,
                                                          (int) decodedKeyChar,
                                                          opt};
                            result = ((Number) ((Method) method).invoke(null, args1)).intValue();
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }

                        // When the result equals secondColumn, a second reflective method, cached
                        // under -761177570, supplies the first index. The second index is
                        // secondRow * width + secondColumn.
                        if (result == opt.secondColumn) {
                            try {
                                Object method = ReflectionCache.cache.get(-761177570);
                                if (method == null) {
                                    int edgeSlop = (ViewConfiguration.getEdgeSlop() >> 16) + 3;
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    long elapsedRealtimeMillis = SystemClock.elapsedRealtime();

                                    int mixCode = edgeSlop;
                                    int mixedTime = (currentThreadTimeMillis < -1 ? -1 : currentThreadTimeMillis == -1 ? 0 : 1) + 12494;
                                    int mixedIndex = 1578 - (elapsedRealtimeMillis < 0 ? -1 : elapsedRealtimeMillis == 0 ? 0 : 1);

                                    Class<?> clazz = (Class<?>) ReflectionCache.loadClass(mixCode, (char) mixedTime, mixedIndex);

                                    byte ignore1 = 0;
                                    byte paramFirst = (byte) (ignore1 + 3);
                                    byte paramSecond = (byte) (paramFirst - 3);

                                    Object[] helper = new Object[1];
                                    decodeName(ignore1, paramFirst, paramSecond, helper);

                                    method = clazz.getMethod(helper[0].toString(),
                                                             new Class[]{Object.class,
                                                                         Object.class,
                                                                         Integer.TYPE,
                                                                         Integer.TYPE,
                                                                         Object.class,
                                                                         Object.class,
                                                                         Integer.TYPE,
                                                                         Integer.TYPE,
                                                                         Object.class,
                                                                         Integer.TYPE,
                                                                         Object.class});

                                    ReflectionCache.cache.put(-761177570, method);
                                }

                                Object[] argsWithC = new Object[]{opt,
                                                                  opt,
                                                                  (int) decodedKeyChar,
                                                                  (int) decodedKeyChar,
                                                                  opt,
                                                                  opt,
                                                                  (int) decodedKeyChar,
                                                                  (int) decodedKeyChar,
                                                                  opt,
                                                                  (int) decodedKeyChar,
                                                                  opt};
                                result = ((Number) ((Method) method).invoke(null, argsWithC)).intValue();
                            } catch (Throwable t) {
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            }

                            // Both indexes must fall inside the translated table, or the reads
                            // below throw ArrayIndexOutOfBoundsException.
                            int calcIdx2 = opt.secondRow * decodedKeyChar + opt.secondColumn;

                            outputArr[opt.position] = table[result];
                            outputArr[opt.position + 1] = table[calcIdx2];

                        } else if (opt.firstRow == opt.secondRow) {

                            // For two chars in the same row, each column moves one step left with
                            // wrap-around. Adding width - 1 instead of subtracting 1 keeps the
                            // value non-negative: width 5 and column 0 give (0 + 4) % 5 = 4.
                            opt.firstColumn = (opt.firstColumn + decodedKeyChar - 1) % decodedKeyChar;
                            opt.secondColumn = (opt.secondColumn + decodedKeyChar - 1) % decodedKeyChar;

                            int calcIdx1 = opt.firstRow * decodedKeyChar + opt.firstColumn;
                            int calcIdx2 = opt.secondRow * decodedKeyChar + opt.secondColumn;

                            outputArr[opt.position] = table[calcIdx1];
                            outputArr[opt.position + 1] = table[calcIdx2];

                        } else {

                            // For chars in different rows, each takes the other's column within
                            // its own row. With width 5, a first char at row 1 column 2 and a
                            // second at row 3 column 0 give indexes 1 * 5 + 0 = 5 and 3 * 5 + 2 =
                            // 17.
                            int calcIdx1 = opt.firstRow * decodedKeyChar + opt.secondColumn;
                            int calcIdx2 = opt.secondRow * decodedKeyChar + opt.firstColumn;

                            outputArr[opt.position] = table[calcIdx1];
                            outputArr[opt.position + 1] = table[calcIdx2];
                        }
                    }
                    // Position advances two at a time. Since pairs is even, position + 1 stays
                    // below pairs.
                    opt.position += 2;
                }
            }

            // counterA does not change inside this loop, so parity is the same on every pass and
            // all chars take one branch. counterB ends at (counterA + 93) % 128.
            int idx = 0;
            while (idx < size) {
                counterB = (counterA + 93) % 128;
                int parity = (counterA + 93) % 2;

                if (parity == 0) {
                    outputArr[idx] = (char) (outputArr[idx] & 0xBE0);
                    idx += 115;
                } else {
                    // XOR with 0x359A is its own inverse, so applying the same mask a second time
                    // restores the char.
                    outputArr[idx] = (char) (outputArr[idx] ^ 0x359A);
                    idx++;
                }
            }

            // The text is returned through out[0] because the method itself returns nothing.
            out[0] = new String(outputArr);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Builds a method name from encodedData and stores it in out[0]
    private static void decodeName(int size, short key, short param, Object[] out) {
        // Builds size * 4 + 1 bytes. The first byte is 110 - key, and each later byte adds the
        // next delta from encodedData, with offset starting at 3 - param * 4. For example, size 1,
        // key 0 and param 0 give five bytes that add data[4] through data[7] in turn.
        byte[] data = encodedData;
        byte value = (byte) (110 - key);
        int length = (size * 4) + 1;
        int offset = 3 - (param * 4);
        byte[] buffer = new byte[length];
        int i = 0;

        if (data == null) {
            value = (byte) (value + offset);
        }

        while (true) {
            buffer[i] = value;

            // The loop ends as soon as the last byte is written, so a length of 1 returns on the
            // first pass without reading data.
            if (i == length - 1) {
                // The hibyte constructor with 0 maps each byte to a char in 0..255 by its unsigned
                // value.
                out[0] = new String(buffer, 0);
                return;
            }

            offset++;
            i++;
            // Addition wraps within byte range, so each byte is the previous one plus the next
            // delta modulo 256.
            value = (byte) (value + data[offset]);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable is thrown unchanged, even when it
        // is checked. The declared return type lets callers write throw sneakyThrow(t) so that the
        // compiler sees the path end.
        throw (T) thrown;
    }
}
