/*
 * Builds and shows message dialogs for a DialogHost and forwards their dismissal back to that
 * host. createDialog fills a MessageDialog with whichever of title, message, image source or image
 * the caller supplied, passes it to attachDialog for a dismiss listener and display, then
 * registers it with DialogRegistry under a tag produced by decodeString. decodeString turns an
 * encoded char array into text with a square character table and key set up by loadCipher in the
 * static initializer, resolving helper methods reflectively and caching them in
 * ReflectionCache.methodCache. Static counters kept below 128 are advanced along the way and steer
 * a few branches.
 */
package core;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.view.animation.Animation;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import app.DialogHost;
import o.DecodeState;
import o.MessageDialog;
import o.ReflectionCache;

public final class DialogHelper {
    /**
     * Square character table read by decodeString; each entry goes through the reflected char
     * mapping before use, and the row width comes from mapping cipherKey the same way.
     */
    private static char[] cipherTable;
    private static char cipherKey;
    /**
     * Delta table read by buildName; its entry at index 1 also gives the start byte for the
     * reflected method names in decodeString.
     */
    public static final byte[] NAME_BYTES = {};
    public static final int NAME_KEY;
    /**
     * Counters for decodeString: each step stores decodeSeed plus a constant, modulo 128, into
     * decodeState. decodeSeed is only assigned in the static initializer, so it stays 1.
     */
    private static int decodeState;
    private static int decodeSeed;
    /**
     * Counters for the dialog methods: most steps store flowSeed plus a constant, modulo 128, into
     * flowState, while attachDialog writes a new value back into flowSeed.
     */
    private static int flowSeed;
    private static int flowState;

    static {
        // Sets the counters and NAME_KEY, then loads the cipher so cipherTable and cipherKey are
        // in place before any decodeString call reads them.
        NAME_KEY = 43;
        decodeState = 0;
        decodeSeed = 1;
        DialogHelper.flowSeed = 0;
        flowState = 1;
        loadCipher();
        android.os.Process.myPid();
        AndroidCharacter.getMirror('0');
        int seed;
        try {
            seed = DialogHelper.flowSeed;
        } catch (Exception e) {
            throw e;
        }
        // With flowSeed at 0 here, next is 3, flowState becomes 3 and branch is 63, so the block
        // below is skipped.
        int next = seed + 3;
        int nextState = next % 128;
        int branch;
        try {
            flowState = nextState;
            branch = next % 2 == 0 ? 80 : 63;
        } catch (Exception e) {
            throw e;
        }
        if (branch == 80) {
            try {
                ((DialogHelper) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Passes the dismissed dialog to host.onDismiss, advancing flowState before and after; host is
     * dereferenced unconditionally, so it must be non-null.
     */
    static void notifyDismissed(DialogHost host, Dialog dialog) {
        int next = flowSeed + 31;
        flowState = next % 128;
        int branch = next % 2 == 0 ? 10 : 99;
        host.onDismiss(dialog);
        if (branch != 99) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int next2 = flowSeed + 101;
        flowState = next2 % 128;
        if ((next2 % 2 == 0 ? 0 : 1) != 1) {
            try {
                int trap = 57 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Installs a DismissListener for host and dialog, then shows the dialog through host.show with
     * false as the second argument; a null host means nothing is attached or shown. The listener
     * is set before show so it is already in place once the dialog can be dismissed. Exceptions
     * from either call propagate unchanged.
     */
    private static void attachDialog(Dialog dialog, DialogHost host) {
        int next = flowSeed + 23;
        flowState = next % 128;
        int parity = next % 2;
        if (host != null) {
            DismissListener listener = new DismissListener(host, dialog);
            try {
                dialog.setOnDismissListener(listener);
            } catch (Exception e) {
                throw e;
            }
            try {
                host.show(dialog, false);
            } catch (Exception e) {
                throw e;
            }
            // Unlike the other steps, this one writes flowSeed, from flowState plus 67 modulo 128,
            // so later steps start from a new seed; flowState 104 gives 171 % 128 = 43.
            int next2 = flowState + 67;
            flowSeed = next2 % 128;
            int parity2 = next2 % 2;
        }
    }

    /**
     * Returns null without building anything when host is null; otherwise the dialog is built from
     * host.getContext(), attached, shown and registered before it is returned.
     */
    public static MessageDialog createDialog(String title, String message, Drawable image, Animation imageAnimation,
            String imageSource, DialogHost host) {
        int next = flowSeed + 81;
        flowState = next % 128;
        int parity = next % 2;
        int zero = 0;
        if (host == null) {
            int next2 = flowSeed + 11;
            flowState = next2 % 128;
            if ((next2 % 2 != 0 ? 1 : zero) != 1) {
                android.os.Process.getGidForName("");
                ExpandableListView.getPackedPositionType(1L);
                AndroidCharacter.getMirror('u');
            } else {
                android.os.Process.getGidForName("");
                ExpandableListView.getPackedPositionType(0L);
                AndroidCharacter.getMirror('0');
            }
            android.os.Process.getElapsedCpuTime();
            return null;
        }
        MessageDialog dialog = new MessageDialog(host.getContext());
        // TextUtils.isEmpty treats null and an empty string alike, so a missing title or message
        // is simply not set here.
        if ((!TextUtils.isEmpty(title) ? 48 : 54) == 48) {
            int next2 = flowSeed + 61;
            flowState = next2 % 128;
            int parity2 = next2 % 2;
            dialog.setTitle(title);
        }
        if (!TextUtils.isEmpty(message)) {
            dialog.setMessage(message);
            int next2 = flowSeed + 11;
            flowState = next2 % 128;
            int parity2 = next2 % 2;
        }
        // An image source takes precedence: image and imageAnimation are ignored whenever
        // imageSource is non-empty. With only a drawable, a null animation gives a still image and
        // a non-null one an animated image.
        if (!TextUtils.isEmpty(imageSource)) {
            int next2 = flowSeed + 121;
            flowState = next2 % 128;
            if ((next2 % 2 == 0 ? 0 : 1) != 1) {
                dialog.setImageSource(imageSource);
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                dialog.setImageSource(imageSource);
            }
        } else if ((image != null ? 1 : 0) != 0) {
            int next2 = flowSeed + 7;
            flowState = next2 % 128;
            int parity2 = next2 % 2;
            if ((imageAnimation == null ? 1 : 0) != 0) {
                dialog.setImage(image);
            } else {
                dialog.setAnimatedImage(image, imageAnimation);
                int next3 = flowSeed + 77;
                flowState = next3 % 128;
                int parity3 = next3 % 2;
            }
        }
        // The dialog is attached and shown before the tag is decoded and registered, so an
        // exception from decodeString propagates after the dialog is already on screen.
        attachDialog(dialog, host);
        byte textShift = (byte) (50 - ImageFormat.getBitsPerPixel(0));
        char[] textData = {};
        int textLength = Drawable.resolveOpacity(0, 0) + 13;
        Object[] textResult = new Object[1];
        decodeString(textShift, textData, textLength, textResult);
        String text = (String) textResult[0];
        // The tag is decoded into a one-element array and interned before DialogRegistry.register
        // links it to the dialog.
        byte tagShift = (byte) (28 - (ViewConfiguration.getWindowTouchSlop() >> 8));
        char[] tagData = {};
        int tagLength = 18 - KeyEvent.normalizeMetaState(0);
        Object[] tagResult = new Object[1];
        decodeString(tagShift, tagData, tagLength, tagResult);
        DialogRegistry.register(dialog, ((String) tagResult[0]).intern());
        return dialog;
    }

    // Decodes character pairs against the square cipher table, then masks every character.
    private static void decodeString(byte shift, char[] encoded, int length, Object[] result) {
        // The whole decode runs in one try, so any throwable, including checked causes unwrapped
        // from reflective calls, leaves through rethrow without a declaration. The text is
        // delivered in result[0] rather than returned.
        try {
            DecodeState state = new DecodeState();
            char[] table;
            int branch;
            Exception error;
            try {
                table = cipherTable;
                branch = table != null ? 9 : 70;
            } catch (Exception caught) {
                error = caught;
                throw error;
            }
            Exception failure;
            // When cipherTable is set, a mapped copy is built entry by entry and used instead, so
            // cipherTable itself is never changed.
            if (branch == 9) {
                int tableLength = table.length;
                char[] mappedTable = new char[tableLength];
                int position = 0;
                while ((position < tableLength ? 0 : 1) != 1) {
                    char entry = table[position];
                    char mapped;
                    try {
                        Object[] args = {(int) entry};
                        // The char mapping is resolved once and kept in
                        // ReflectionCache.methodCache under -270175727; only the first call loads
                        // the class through ReflectionCache.loadClass and builds the method name
                        // through buildName.
                        Object method = ReflectionCache.methodCache.get(-270175727);
                        if (method == null) {
                            int nameLength = 2 - TextUtils.lastIndexOf("", '0', 0, 0);
                            char classKey = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 44459);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            Class target = (Class) ReflectionCache.loadClass(nameLength, classKey,
                                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 1268);
                            byte nameStart = (byte) NAME_BYTES[1];
                            Object[] name = new Object[1];
                            buildName((byte) 0, nameStart, (byte) (nameStart - 2), name);
                            method = target.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(-270175727, method);
                        }
                        mapped = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        try {
                            Throwable cause = caught.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw caught;
                        } catch (Exception rethrown) {
                            failure = rethrown;
                            throw failure;
                        }
                    }
                    try {
                        mappedTable[position] = mapped;
                        position++;
                    } catch (Exception caught) {
                        failure = caught;
                        throw failure;
                    }
                }
                try {
                    table = mappedTable;
                } catch (Exception caught) {
                    failure = caught;
                    throw failure;
                }
            }
            char width;
            char[] output;
            int odd;
            try {
                // The key goes through the same cached mapping, and the mapped char becomes width,
                // the row length behind every row * width + column index below.
                char key = DialogHelper.cipherKey;
                try {
                    Object[] args = {(int) key};
                    Object method = ReflectionCache.methodCache.get(-270175727);
                    if (method == null) {
                        Class target = (Class) ReflectionCache.loadClass(Drawable.resolveOpacity(0, 0) + 3,
                                (char) (TextUtils.getTrimmedLength("") + 44459),
                                1269 - (ViewConfiguration.getTouchSlop() >> 8));
                        byte nameStart = (byte) NAME_BYTES[1];
                        Object[] name = new Object[1];
                        buildName((byte) 0, nameStart, (byte) (nameStart - 2), name);
                        method = target.getMethod((String) name[0], int.class);
                        ReflectionCache.methodCache.put(-270175727, method);
                    }
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable caught) {
                    Throwable cause = caught.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw caught;
                }
                output = new char[length];
                odd = length % 2;
            } catch (Exception caught) {
                failure = caught;
                throw failure;
            }
            int pairLength;
            // An odd length leaves the last encoded char without a partner, so it is only shifted
            // down; for length 7 the pairs cover indices 0 to 5 and index 6 becomes encoded[6] -
            // shift.
            if (odd != 0) {
                pairLength = length - 1;
                output[pairLength] = (char) (encoded[pairLength] - shift);
            } else {
                pairLength = length;
            }
            // Pairs are read from index 0 in steps of two, so state.index stays even and
            // state.index + 1 stays below pairLength.
            if (pairLength > 1) {
                state.index = 0;
                while ((state.index < pairLength ? 56 : 54) == 56) {
                    state.first = encoded[state.index];
                    state.second = encoded[state.index + 1];
                    // Two equal chars are not looked up in the table; each is just reduced by
                    // shift.
                    if (state.first == state.second) {
                        int position;
                        try {
                            position = state.index;
                        } catch (Exception caught) {
                            error = caught;
                            throw error;
                        }
                        output[position] = (char) (state.first - shift);
                        output[state.index + 1] = (char) (state.second - shift);
                    } else {
                        int column;
                        try {
                            // This method sets only state's index, first and second fields; the
                            // row and column fields read below come from state after it is handed
                            // to the reflected call cached under 540449222.
                            Object[] args = new Object[13];
                            args[12] = state;
                            args[11] = (int) width;
                            args[10] = state;
                            args[9] = state;
                            args[8] = (int) width;
                            args[7] = state;
                            args[6] = state;
                            args[5] = (int) width;
                            args[4] = state;
                            args[3] = state;
                            args[2] = (int) width;
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.methodCache.get(540449222);
                            if (method == null) {
                                Class target = (Class) ReflectionCache.loadClass((ViewConfiguration.getEdgeSlop()
                                        >> 16) + 43, (char) (50484 - Color.red(0)),
                                        TextUtils.lastIndexOf("", '0', 0) + 321);
                                byte nameStart = (byte) 0;
                                byte nameEnd = (byte) (nameStart + 3);
                                Object[] name = new Object[1];
                                buildName(nameStart, nameEnd, (byte) (nameEnd - 3), name);
                                method = target.getMethod((String) name[0], Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class);
                                ReflectionCache.methodCache.put(540449222, method);
                            }
                            column = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            Throwable cause = caught.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw caught;
                        }
                        // If the returned column differs from state.secondColumn, the pair is
                        // resolved from rows and columns directly; otherwise a second reflected
                        // call supplies the first index.
                        if ((column == state.secondColumn ? 47 : 31) != 47) {
                            if (state.firstRow == state.secondRow) {
                                int next = decodeSeed + 79;
                                decodeState = next % 128;
                                int parity = next % 2;
                                // Same row: each column steps back one with wrap-around, so with
                                // width 5 a column of 0 becomes (0 + 5 - 1) % 5 = 4 and a column
                                // of 3 becomes 2.
                                state.firstColumn = (state.firstColumn + width - 1) % width;
                                state.secondColumn = (state.secondColumn + width - 1) % width;
                                int firstIndex = state.firstRow * width + state.firstColumn;
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                output[state.index] = table[firstIndex];
                                output[state.index + 1] = table[secondIndex];
                            } else {
                                // Different rows: the columns are swapped, so each output char
                                // comes from its own row at the other char's column.
                                int firstIndex = state.firstRow * width + state.secondColumn;
                                int secondIndex = state.secondRow * width + state.firstColumn;
                                output[state.index] = table[firstIndex];
                                output[state.index + 1] = table[secondIndex];
                                int next = decodeSeed + 51;
                                decodeState = next % 128;
                                int parity = next % 2;
                            }
                        } else {
                            int next = decodeSeed + 85;
                            decodeState = next % 128;
                            int parity = next % 2;
                            int firstIndex;
                            try {
                                Object[] args = new Object[11];
                                args[10] = state;
                                args[9] = (int) width;
                                args[8] = state;
                                args[7] = (int) width;
                                args[6] = (int) width;
                                args[5] = state;
                                args[4] = state;
                                args[3] = (int) width;
                                args[2] = (int) width;
                                args[1] = state;
                                args[0] = state;
                                // The method cached under -761177570 computes the first table
                                // index; the second index keeps the second char's own row and
                                // column.
                                Object method = ReflectionCache.methodCache.get(-761177570);
                                if (method == null) {
                                    float minVolume = AudioTrack.getMinVolume();
                                    Class target = (Class) ReflectionCache.loadClass((minVolume > 0.0F ? 1
                                            : minVolume == 0.0F ? 0 : -1) + 3,
                                            (char) (12495 - (ViewConfiguration.getPressedStateDuration() >> 16)),
                                            (ViewConfiguration.getTapTimeout() >> 16) + 1577);
                                    byte nameStart = (byte) 0;
                                    byte nameEnd = (byte) nameStart;
                                    Object[] name = new Object[1];
                                    buildName(nameStart, nameEnd, (byte) nameEnd, name);
                                    method = target.getMethod((String) name[0], Object.class, Object.class, int.class,
                                            int.class, Object.class, Object.class, int.class, int.class, Object.class,
                                            int.class, Object.class);
                                    ReflectionCache.methodCache.put(-761177570, method);
                                }
                                firstIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                Throwable cause = caught.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw caught;
                            }
                            int secondIndex = state.secondRow * width + state.secondColumn;
                            output[state.index] = table[firstIndex];
                            output[state.index + 1] = table[secondIndex];
                        }
                    }
                    state.index += 2;
                }
            }
            int cursor = 0;
            while (cursor < length) {
                // With decodeSeed fixed at 1, next is always 84, which is even, so each char is
                // XORed with 0x359a and the cursor advances by one.
                int next = decodeSeed + 83;
                decodeState = next % 128;
                if (next % 2 != 0) {
                    output[cursor] &= 0x121a;
                    cursor += 25;
                    continue;
                }
                output[cursor] ^= 0x359a;
                cursor++;
            }
            // The String is built from the whole output array, so its length equals the length
            // argument.
            result[0] = new String(output);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Builds a reflected method name from NAME_BYTES.
    private static void buildName(int offset, byte start, byte size, Object[] result) {
        // The name holds 1 - size * 2 bytes, so size must be zero or negative: size 0 gives 1
        // byte, size -2 gives 5. The first byte is start + 107 and each later byte adds the next
        // delta from NAME_BYTES, read from index offset * 3 + 4 onward.
        int length = 1 - size * 2;
        int position = offset * 3 + 4;
        byte[] data = NAME_BYTES;
        int value = start + 107;
        byte[] bytes = new byte[length];
        int count;
        // A null table moves the read position on by one and raises the starting value by the name
        // length.
        if (data == null) {
            position++;
            value += length;
            count = 0;
        } else {
            count = 0;
        }
        while (true) {
            int nextCount = count + 1;
            bytes[count] = (byte) value;
            if (nextCount == length) {
                // String(byte[], int) with a high byte of 0 makes each char carry only that byte's
                // low eight bits.
                result[0] = new String(bytes, 0);
                return;
            }
            byte delta = data[position];
            position++;
            value += delta;
            count = nextCount;
        }
    }

    /**
     * Sets the key and table that decodeString reads; the static initializer calls this before any
     * decode.
     */
    static void loadCipher() {
        cipherKey = '\ub739';
        cipherTable = new char[]{};
    }

    /**
     * Throws the argument undeclared through an unchecked cast to the erased T; it never returns,
     * and the return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Exposes Object.hashCode through a private instance method.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
