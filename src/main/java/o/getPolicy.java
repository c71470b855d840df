/*
 * Opens a local file in another app: it turns a file path into a FileProvider content URI, builds
 * an Intent typed with getSimpleNetworkType.Pdf, and falls back to a chooser when no activity
 * resolves it. The provider authority suffix and the intent action are not written as literals;
 * decodeText produces each one from integer arguments, the static key fields and a cipher table.
 * decodeText calls helper methods by reflection, names them through decodeLiteral, and caches each
 * Method in ReflectionCache under a numeric id. Two pairs of static counters move forward modulo
 * 128, and their parity chooses branches inside these methods.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PointF;
import android.net.Uri;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import androidx.core.content.FileProvider;

import java.io.File;
import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;
public final class getPolicy {
    /**
     * Short-valued source table that decodeText reads in place of cipherBytes when that table is
     * null.
     */
    private static short[] encodedShorts;
    /**
     * Step bytes for decodeLiteral. A name longer than one character adds the next byte here to
     * the previous code unit.
     */
    public static final byte[] literalTable = {};
    public static final int literalBase;
    /**
     * decodeText reads this counter and decodeRoundNext and moves them forward: each is set to
     * (other + constant) % 128, so both stay in 0..127, and the parity of the sum picks a branch.
     */
    private static int decodeRound;
    private static int decodeRoundNext;
    /**
     * Counter pair for the intent-building method, updated the same way (+75 or +13, then % 128).
     * The values do not change the intent that is returned.
     */
    private static int MediaBrowserCompat$MediaItem;
    private static int MediaDescriptionCompat;
    /**
     * Second argument to the reflective length helper, and also XORed with the 64-bit mask and
     * added to a table-derived length.
     */
    private static int xorSeed;
    /**
     * Added, after masking, to the caller's index to find where reading starts in the source
     * table.
     */
    private static int keyOffset;
    /**
     * Byte source table. When it is not null, decodeText reads the length and the characters from
     * here and not from encodedShorts.
     */
    private static byte[] cipherBytes;
    /**
     * Passed unchanged as the third argument to the reflective four-argument helper that starts
     * each decoded string.
     */
    private static int cipherLength;

    static {
        literalBase = 173;
        decodeRound = 0;
        decodeRoundNext = 1;
        MediaBrowserCompat$MediaItem = 0;
        MediaDescriptionCompat = 1;
        xorSeed = 221318348;
        keyOffset = 923099456;
        cipherBytes = new byte[]{};
        cipherLength = 48761575;
    }

    // Builds a view intent for the given file; falls back to a chooser when no activity resolves it.
    public static final Intent MediaBrowserCompat$CustomActionResultReceiver(Context c, String s) {
        // Both arguments must be non-null. Intrinsics throws before the method touches the file
        // system or the package manager.
        Intrinsics.checkNotNullParameter(c, "");
        Intrinsics.checkNotNullParameter((Object) s, "");
        File file = new File(s);
        StringBuilder authority = new StringBuilder();
        StringBuilder withPackage = authority.append(getExtra.CustomActionResultReceiver.write().getPackageName());
        // PointF.length(0, 0) is 0, so the sign term below is 0 and in comes out as exactly
        // -265881107.
        float zero = PointF.length(0.0F, 0.0F);
        int in = -265881107 - (zero > 0.0F ? 1 : zero == 0.0F ? 0 : -1);
        int fallback = 0;
        int index = TextUtils.indexOf("", "", 0, 0) - 976514534;
        byte len = (byte) (110 - KeyEvent.getDeadChar(0, 0));
        int key = TextUtils.indexOf("", '0') - 92;
        short stateIndex = (short) TextUtils.indexOf("", "", 0, 0);
        Object[] suffix = new Object[1];
        // decodeText puts its result into suffix[0]. The string is interned before it is appended
        // to the authority.
        decodeText(in, index, len, key, stateIndex, suffix);
        // FileProvider.getUriForFile throws IllegalArgumentException when the file is outside the
        // paths configured for that authority.
        Uri uri = FileProvider.getUriForFile(c, withPackage.append(((String) suffix[0]).intern()).toString(), file);
        int actionIn = View.MeasureSpec.makeMeasureSpec(0, 0) - 265881056;
        int actionIndex = -976514522 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        // Color.argb(0, 0, 0, 0) is 0, so actionLen is 43. makeMeasureSpec(0, 0) is also 0, which
        // gives actionIn -265881056.
        byte actionLen = (byte) (43 - Color.argb(0, 0, 0, 0));
        int actionKey = -80 - TextUtils.getOffsetBefore("", 0);
        short actionState = (short) TextUtils.getCapsMode("", 0, 0);
        Object[] action = new Object[1];
        decodeText(actionIn, actionIndex, actionLen, actionKey, actionState, action);
        String actionName = ((String) action[0]).intern();
        Intent intent = new Intent(actionName);
        intent.setDataAndType(uri, getSimpleNetworkType.Pdf.getValue());
        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which is needed to start an activity from a
        // non-Activity context. The next flag, 1, is FLAG_GRANT_READ_URI_PERMISSION, so the
        // receiving app can read the content URI.
        intent.addFlags(268435456);
        intent.addFlags(1);
        // The ternary gives 1 when an activity resolves and 0 otherwise. Only the unresolved case
        // wraps the intent in a chooser titled with the file name.
        if ((c.getPackageManager().resolveActivity(intent, 0) != null ? 1 : fallback) != 1) {
            int round = MediaBrowserCompat$MediaItem + 75;
            MediaDescriptionCompat = round % 128;
            int parity = round % 2;
            intent = Intent.createChooser(intent, (CharSequence) file.getName());
            Intrinsics.checkNotNullExpressionValue(intent, "");
        }
        int round = MediaDescriptionCompat + 13;
        MediaBrowserCompat$MediaItem = round % 128;
        int parity = round % 2;
        return intent;
    }

    // Decodes an obfuscated string into out[0].
    private static void decodeText(int in, int index, byte len, int key, short stateIndex, Object[] out) {
        // Every throwable, including checked reflection exceptions, ends at the outer catch and is
        // rethrown through sneakyThrow, so the method declares none.
        try {
            com_alibaba_ariver_engine_api_ExtOpt$15 state = new com_alibaba_ariver_engine_api_ExtOpt$15();
            StringBuilder builder = new StringBuilder();
            int seed = xorSeed;
            int length;
            try {
                // The first helper turns key and xorSeed into a length. A result of -1 means the
                // length must be read from a table below.
                Object[] args = new Object[2];
                args[1] = seed;
                args[0] = key;
                // reflective helpers are looked up once and cached by id
                Object cached = ReflectionCache.PlaybackStateCompat$CustomAction.get(2054213153);
                // On a cache miss, ReflectionCache.read resolves the owner class and decodeLiteral
                // builds the method name. The Method is then stored, so later calls skip the
                // lookup.
                if (cached == null) {
                    Class owner = (Class) ReflectionCache.read(View.combineMeasuredStates(0, 0) + 41,
                            (char) (56658 - (ViewConfiguration.getWindowTouchSlop() >> 8)),
                            TextUtils.indexOf("", "", 0) + 1371);
                    byte nameKey = (byte) 0;
                    byte nameSeed = (byte) (nameKey + 3);
                    Object[] name = new Object[1];
                    decodeLiteral(nameKey, nameSeed, (byte) (nameSeed - 3), name);
                    // getMethod finds a public method with two int parameters. It is invoked with
                    // a null receiver, so it must be static.
                    cached = owner.getMethod((String) name[0], int.class, int.class);
                    ReflectionCache.PlaybackStateCompat$CustomAction.put(2054213153, cached);
                }
                length = (Integer) ((Method) cached).invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps exceptions from the helper in InvocationTargetException.
                // Rethrowing the cause exposes the helper's own exception, while lookup failures
                // without a cause pass through unchanged.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int fromTable;
            if (length == -1) {
                fromTable = 1;
            } else {
                fromTable = 0;
            }
            if (fromTable != 0) {
                // Each byte is passed through a one-int reflective helper into a new array of the
                // same size. An empty cipherBytes gives zero passes.
                byte[] table = cipherBytes;
                if (table != null) {
                    int size = table.length;
                    byte[] decoded = new byte[size];
                    for (int pos = 0; pos < size; pos++) {
                        byte value = table[pos];
                        byte mapped;
                        try {
                            Object[] args = {(int) value};
                            Object cached = ReflectionCache.PlaybackStateCompat$CustomAction.get(284324604);
                            if (cached == null) {
                                Class owner = (Class) ReflectionCache.read(TextUtils.getOffsetAfter("",
                                        0) + 43, (char) (TextUtils.lastIndexOf("", '0') + 50485),
                                        MotionEvent.axisFromString("") + 321);
                                byte nameKey = (byte) 0;
                                byte nameSeed = (byte) nameKey;
                                Object[] name = new Object[1];
                                decodeLiteral(nameKey, nameSeed, (byte) nameSeed, name);
                                cached = owner.getMethod((String) name[0], int.class);
                                ReflectionCache.PlaybackStateCompat$CustomAction.put(284324604,
                                        cached);
                            }
                            mapped = (Byte) ((Method) cached).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decoded[pos] = mapped;
                    }
                    table = decoded;
                }
                if (table != null) {
                    int round = decodeRound + 31;
                    decodeRoundNext = round % 128;
                    int parity = round % 2;
                    // A reflective call on index and keyOffset returns the position of the length
                    // byte in cipherBytes.
                    byte[] raw = cipherBytes;
                    int offset = keyOffset;
                    int position;
                    try {
                        Object[] args = new Object[2];
                        args[1] = offset;
                        args[0] = index;
                        Object cached = ReflectionCache.PlaybackStateCompat$CustomAction.get(2054213153);
                        if (cached == null) {
                            int nameLength = TextUtils.indexOf("", '0') + 42;
                            char nameChar = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 56658);
                            long timeout = ViewConfiguration.getZoomControlsTimeout();
                            Class owner = (Class) ReflectionCache.read(nameLength, nameChar,
                                    1372 - (timeout < 0L ? -1 : timeout == 0L ? 0 : 1));
                            byte nameKey = (byte) 0;
                            byte nameSeed = (byte) (nameKey + 3);
                            Object[] name = new Object[1];
                            decodeLiteral(nameKey, nameSeed, (byte) (nameSeed - 3), name);
                            cached = owner.getMethod((String) name[0], int.class, int.class);
                            ReflectionCache.PlaybackStateCompat$CustomAction.put(2054213153, cached);
                        }
                        position = (Integer) ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // XOR with the long mask and the int cast keep the low 32 bits, and the byte
                    // cast keeps 8, so this length lies in -128..127.
                    length = (byte) ((byte) (int) (raw[position] ^ 0x73dbdd700d310ca6L)
                            + (int) (xorSeed ^ 0x73dbdd700d310ca6L));
                } else {
                    // With no byte table, the length comes from encodedShorts at index plus the
                    // masked keyOffset, truncated to a short before the masked xorSeed is added.
                    length = (short) ((short) (int) (encodedShorts[index
                            + (int) (keyOffset ^ 0x73dbdd700d310ca6L)] ^ 0x73dbdd700d310ca6L)
                            + (int) (xorSeed ^ 0x73dbdd700d310ca6L));
                }
            }
            // A length of zero or less skips decoding, and the builder stays empty.
            if (length > 0) {
                // Start cursor: index + length - 2 + masked keyOffset, plus 1 in byte-table mode.
                // The loop below moves this cursor downward.
                int start = index + length - 2 + (int) (keyOffset ^ 0x73dbdd700d310ca6L);
                int extra;
                if (fromTable != 0) {
                    int round = decodeRound + 85;
                    decodeRoundNext = round % 128;
                    if (round % 2 == 0) {}
                    extra = 1;
                } else {
                    int round = decodeRound + 3;
                    decodeRoundNext = round % 128;
                    int parity = round % 2;
                    extra = 0;
                }
                state.IconCompatParcelizer = start + extra;
                int type = cipherLength;
                Object appended;
                try {
                    // The four-argument helper gets the state, in, cipherLength and the builder.
                    // It must return a StringBuilder, because the result is cast and the first
                    // character is appended to it.
                    Object[] args = new Object[4];
                    args[3] = builder;
                    args[2] = type;
                    args[1] = in;
                    args[0] = state;
                    Object cached = ReflectionCache.PlaybackStateCompat$CustomAction.get(564501388);
                    if (cached == null) {
                        Class owner = (Class) ReflectionCache.read(69
                                - MotionEvent.axisFromString(""),
                                (char) (17357 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                                View.resolveSize(0, 0) + 539);
                        byte nameKey = (byte) 0;
                        byte nameSeed = (byte) (nameKey + 2);
                        Object[] name = new Object[1];
                        decodeLiteral(nameKey, nameSeed, (byte) (nameSeed - 2), name);
                        cached = owner.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                        ReflectionCache.PlaybackStateCompat$CustomAction.put(564501388, cached);
                    }
                    appended = ((Method) cached).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((StringBuilder) appended).append(state.write);
                // Each new character is computed from state.read, so seeding read with the first
                // character starts the chain.
                state.read = state.write;
                // Only the null check on this masked copy matters: it sets hasCipher, and the loop
                // reads cipherBytes directly.
                byte[] cipher = cipherBytes;
                if(cipherBytes == null) {
                }
                else {
                    cipher = new byte[cipher.length];
                    for (int i5 = 0; i5 < cipher.length; ++i5) {
                        cipher[i5] = ((byte) (((int) cipherBytes[i5]) ^ 0x73DBDD700D310CA6L));
                    }
                }
                boolean hasCipher = cipher != null ? true : false;
                // The count starts at 1 because one character is already appended, so length 5
                // gives the first character plus 4 loop passes, 5 characters in all.
                state.MediaBrowserCompat$CustomActionResultReceiver = 1;
                while ((state.MediaBrowserCompat$CustomActionResultReceiver < length) == true) {
                    if(hasCipher) {
                        int round = decodeRound + 87;
                        decodeRoundNext = round % 128;
                        // decodeRound changes only after the loop, so this parity is the same on
                        // every pass of one call, and every character uses the same formula.
                        if (round % 2 == 0) {
                            byte[] raw = cipherBytes;
                            int pos = state.IconCompatParcelizer;
                            state.IconCompatParcelizer = pos % 1;
                            byte value = (byte) (int) (raw[pos] + 8348509807588740262L);
                            state.write = (char) (state.read << ((byte) (value % stateIndex) | len));
                        } else {
                            try {
                                // The post-decrement walks the source backward, one element per
                                // character.
                                byte value = (byte) (int) (cipherBytes[state.IconCompatParcelizer--]
                                        ^ 0x73dbdd700d310ca6L);
                                // Each character is the previous one plus ((masked byte +
                                // stateIndex) XOR len), cut to 16 bits by the char cast.
                                state.write = (char) (state.read + ((byte) (value + stateIndex) ^ len));
                            } catch (Exception e) {
                                throw e;
                            }
                        }
                    }
                    else {
                        // The same chained formula, reading encodedShorts, when there is no byte
                        // table.
                        short value = (short) (int) (encodedShorts[state.IconCompatParcelizer--] ^ 0x73dbdd700d310ca6L);
                        state.write = (char) (state.read + ((short) (value + stateIndex) ^ len));
                    }
                    builder.append(state.write);
                    state.read = state.write;
                    state.MediaBrowserCompat$CustomActionResultReceiver++;
                }
            }
            String text = builder.toString();
            // Even (decodeRoundNext + 117) stores the text and returns. Odd takes the path below,
            // where the caller gets an exception and no result.
            int round = decodeRoundNext + 117;
            decodeRound = round % 128;
            if ((round % 2 != 0 ? 3 : 47) != 3) {
                out[0] = text;
                return;
            }
            try {
                // always throws ArithmeticException
                int fault = 84 / 0;
                out[0] = text;
                return;
            } catch (Throwable e) {
                throw e;
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Decodes a reflective method name from literalTable into out[0].
    private static void decodeLiteral(short lengthKey, int valueKey, short offsetKey, Object[] out) {
        // The first code unit is valueKey + 97. Each later one adds the next literalTable byte to
        // the previous one.
        int value = valueKey + 97;
        byte[] table = literalTable;
        // size = 1 - 4 * lengthKey. Every call in this class passes 0, so size is 1 and the loop
        // returns after writing one character, without reading literalTable.
        int size = 1 - lengthKey * 4;
        // offset = 4 - 2 * offsetKey. The callers' arguments all work out to 0, so any table read
        // would start at index 4.
        int offset = 4 - offsetKey * 2;
        byte[] chars = new byte[size];
        int last = size - 1;
        int pos;
        // literalTable is final and non-null, so this shifted start is never taken.
        if (table == null) {
            value += offset;
            offset++;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            chars[pos] = (byte) value;
            if (pos == last) {
                // The hibyte constructor makes each char (0 << 8) | (byte & 0xff), mapping bytes
                // straight to 0..255 with no charset.
                out[0] = new String(chars, 0);
                return;
            }
            byte step = table[offset];
            pos++;
            value += step;
            offset++;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast does nothing and the original throwable is thrown unchanged.
        // The RuntimeException return type lets callers write "throw sneakyThrow(e)" to end a
        // branch.
        throw (T) thrown;
    }
}
