/*
 * Manages the app's on-device storage. It resolves download files per Android version, and it
 * wipes the app's data directory while keeping one image file's contents. It also reads and
 * changes entries of a Binder obtained from Koin. The Binder keys are rebuilt at call time by
 * decodeCharArray or decodeStringValue from the static tables that initTables fills. The names of
 * their reflective helpers come from decodeName, and the Method objects are cached in
 * ReflectionCache. Most methods step the shared static counters modulo 128, and several branches
 * choose a path by a counter sum's parity.
 */
package o;

import org.koin.java.KoinJavaComponent;
// The walk's order; o/StringCodec.java is another class.
import o.FileWalk.StringCodec;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.Build;
import android.os.Environment;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.io.ByteStreamsKt;
public final class StorageHelper {
    /**
     * Read by decodeName as its source of byte deltas; its length is also passed to decodeName
     * from decodeCharArray.
     */
    public static final byte[] dataTable = new byte[]{};
    public static final int keyConstant = 103;
    /**
     * Set by initTables and passed as an argument to the reflected helper that starts each
     * decodeStringValue result.
     */
    private static int stateC = 0;
    /**
     * Stepped only inside the two decoders. There the parity of a cursor sum picks the rotation
     * branch in decodeCharArray and whether decodeStringValue reads bytes or shorts.
     */
    private static int cursorA = 0;
    private static int cursorB = 1;
    /**
     * These hold any value from 0 to 127 whatever their names say. Methods add a constant to one
     * and store the result modulo 128 in the other, and the static initializer and hasAccount
     * branch on that sum's parity.
     */
    private static int evenCounter = 0;
    private static int oddCounter = 1;
    /**
     * Encoded input for decodeStringValue; when it is null, that method reads shortTable instead.
     */
    private static byte[] byteTable;
    private static int byteOffset;
    /**
     * Passed with offset to the first reflective call in decodeStringValue, and folded into the
     * count read from the tables.
     */
    private static int keySeed;
    /**
     * Source characters for decodeCharArray; each one passes through a reflected transform before
     * a slice is taken.
     */
    private static char[] charTable;
    private static short[] shortTable;

    static {
        // Fills the tables first so that any decode run later through this class finds them set.
        initTables();
        ViewConfiguration.getJumpTapTimeout();
        ExpandableListView.getPackedPositionForGroup(0);
        ExpandableListView.getPackedPositionChild(0L);
        TextUtils.indexOf("", "");
        TextUtils.indexOf("", "", 0);
        int next = evenCounter + 85;
        oddCounter = next % 128;
        if ((next % 2 == 0 ? 'H' : 'M') == 'H') {
            try {
                int crash = 10 / 0;
            } catch (Throwable error) {
                throw error;
            }
        }
    }

    /**
     * Below API 29 the file is placed in the shared public directory of the given type. From API
     * 29 on it goes in the app-specific external directory of that type. In both cases only a File
     * path is built; nothing is created on disk.
     */
    private static File resolveFile(Context context, String fileName, String directoryType) {
        int next = evenCounter + 73;
        oddCounter = next % 128;
        int parity = next % 2;
        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter(fileName, "");
        Intrinsics.checkNotNullParameter(directoryType, "");
        File file;
        if (Build.VERSION.SDK_INT < 29) {
            file = new File(Environment.getExternalStoragePublicDirectory(directoryType), fileName);
        } else {
            file = new File(context.getExternalFilesDir(directoryType), fileName);
            int after = evenCounter + 85;
            oddCounter = after % 128;
            int afterParity = after % 2;
        }
        return file;
    }

    /**
     * Returns the path in the downloads directory chosen by resolveFile; the file itself is not
     * created.
     */
    public static File resolveDownloadFile(Context context, String fileName) {
        int next = evenCounter + 77;
        oddCounter = next % 128;
        int parity = next % 2;
        String directoryType = Environment.DIRECTORY_DOWNLOADS;
        Intrinsics.checkNotNullExpressionValue(directoryType, "");
        File file = resolveFile(context, fileName, directoryType);
        int after = oddCounter + 39;
        evenCounter = after % 128;
        int afterParity = after % 2;
        return file;
    }

    /**
     * Deletes everything under the app's data directory, then recreates the IImageProxy file and
     * appends the bytes it held before the wipe. This keeps that file's content while everything
     * else is removed. The saved bytes are read fully into memory before the walk starts deleting.
     * Any failure, IO errors included, is rethrown unchanged through sneakyThrow.
     */
    public static final void clearCache(Context context) {
        try {
            Intrinsics.checkNotNullParameter(context, "");
            android.os.Process.getThreadPriority(0);
            KeyEvent.getModifierMetaStateMask();
            View.MeasureSpec.getMode(0);
            View.getDefaultSize(0, 0);
            TextUtils.getOffsetBefore("", 0);
            File file;
            // True only below API 24. For example, SDK 23 yields 5, which differs from 'F', so the
            // data directory is taken as the parent of the cache directory; Context.getDataDir
            // only exists from API 24 on.
            if ((Build.VERSION.SDK_INT >= 24 ? 'F' : 5) != 'F') {
                String parent = context.getCacheDir().getParent();
                // With no parent there is nothing to wipe, and the method returns before reading
                // or recreating the image file.
                if (parent == null) {
                    return;
                }
                file = new File(parent);
            } else {
                file = context.getDataDir();
            }
            IImageProxy imageProxy = IImageProxy.INSTANCE;
            byte[] savedBytes;
            // Only an existing file is read. Otherwise savedBytes stays null and no bytes are
            // written back after the wipe.
            if (IImageProxy.hasFile()) {
                IImageProxy sourceProxy = IImageProxy.INSTANCE;
                savedBytes = ByteStreamsKt.readBytes((InputStream) new FileInputStream(IImageProxy.getFile()));
            } else {
                int next = oddCounter + 39;
                evenCounter = next % 128;
                int parity = next % 2;
                savedBytes = null;
            }
            Intrinsics.checkNotNullExpressionValue(file, "");
            Intrinsics.checkNotNullParameter(file, "");
            Intrinsics.checkNotNullParameter(file, "");
            // BOTTOM_UP yields a directory's children before the directory itself, so each
            // directory is already emptied when its own delete is tried.
            StringCodec stringCodec = StringCodec.BOTTOM_UP;
            Intrinsics.checkNotNullParameter(file, "");
            Intrinsics.checkNotNullParameter(stringCodec, "");
            Iterator it = ((kotlin.sequences.Sequence) new FileWalk(file, stringCodec)).iterator();
            // Deletes bottom-up, tracking whether every entry is gone.
            boolean allDeleted = true;
            while (it.hasNext()) {
                int next = evenCounter + 65;
                oddCounter = next % 128;
                int parity = next % 2;
                File entry = (File) it.next();
                boolean removed = true;
                // A failed delete still counts as removed when the entry no longer exists, for
                // example one that was already gone.
                if (!entry.delete()) {
                    int step = evenCounter + 7;
                    oddCounter = step % 128;
                    int stepParity = step % 2;
                    removed = !entry.exists();
                }
                allDeleted = allDeleted && removed;
            }
            IImageProxy restoredProxy = IImageProxy.INSTANCE;
            // Recreated after the walk so the saved bytes have a target file again.
            IImageProxy.createFile(context);
            if (savedBytes != null) {
                IImageProxy targetProxy = IImageProxy.INSTANCE;
                File target = IImageProxy.getFile();
                Intrinsics.checkNotNullParameter(target, "");
                Intrinsics.checkNotNullParameter(savedBytes, "");
                // Opened in append mode, so the bytes go after whatever createFile left in the
                // file.
                Closeable closeable = (Closeable) new FileOutputStream(target, true);
                try {
                    ((FileOutputStream) closeable).write(savedBytes);
                    Unit unitValue = Unit.INSTANCE;
                } catch (Throwable error) {
                    Throwable failure = error;
                    try {
                        throw failure;
                    } catch (Throwable rethrown) {
                        CloseableUtils.closeFinally(closeable, failure);
                        throw rethrown;
                    }
                }
                CloseableUtils.closeFinally(closeable, null);
            }
            android.os.Process.myTid();
            SystemClock.uptimeMillis();
            android.os.Process.myPid();
            android.os.Process.getElapsedCpuTime();
            TypedValue.complexToFloat(0);
        } catch (Throwable thrown) {
            // Rethrows the original throwable, checked or not, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * A non-forced check: it returns false whenever AppLogger reports no entries.
     */
    public static boolean isAccountStored() {
        int next = oddCounter + 105;
        evenCounter = next % 128;
        if (next % 2 != 0) {
        }
        return hasAccount(false);
    }

    /**
     * Returns true only if the Binder's keys contain the decoded key. Unless force is set, the
     * lookup is skipped and false is returned when AppLogger's count is 0. For example, count 0
     * with force false gives false, while count 2 leads to a real lookup. Both parity branches
     * obtain the Binder and the count in the same way.
     */
    public static final boolean hasAccount(boolean force) {
        int next = evenCounter + 7;
        oddCounter = next % 128;
        int parity = next % 2;
        boolean found = false;
        Binder binder;
        boolean hasLogs;
        if (parity == 0) {
            CdmaCellLocation.convertQuartSecToDecDegrees(1);
            TextUtils.getOffsetBefore("", 1);
            ViewConfiguration.getZoomControlsTimeout();
            KeyEvent.getModifierMetaStateMask();
            TextUtils.lastIndexOf("", 'r', 1);
            binder = KoinJavaComponent.get(Binder.class);
            AppLogger.Companion companion = AppLogger.COMPANION;
            hasLogs = AppLogger.Companion.getCount() > 0;
        } else {
            CdmaCellLocation.convertQuartSecToDecDegrees(0);
            TextUtils.getOffsetBefore("", 0);
            ViewConfiguration.getZoomControlsTimeout();
            KeyEvent.getModifierMetaStateMask();
            TextUtils.lastIndexOf("", '0', 0);
            binder = KoinJavaComponent.get(Binder.class);
            AppLogger.Companion companion = AppLogger.COMPANION;
            hasLogs = AppLogger.Companion.getCount() > 0;
        }
        if (!hasLogs && !force) {
            return found;
        }
        List<String> keys = binder.keys();
        Object[] decoded = new Object[1];
        // Rebuilds the key on each call; decoded[0] holds the resulting string once the call
        // returns.
        decodeCharArray(true, new int[]{}, null, decoded);
        if (keys.contains(((String) decoded[0]).intern())) {
            int after = evenCounter + 63;
            oddCounter = after % 128;
            int afterParity = after % 2;
            found = true;
        }
        return found;
    }

    /**
     * Removes the Binder entry whose key is decoded with the same decodeCharArray arguments that
     * hasAccount uses.
     */
    public static final void clearBinder() {
        int next = oddCounter + 101;
        evenCounter = next % 128;
        int parity = next % 2;
        Binder binder = KoinJavaComponent.get(Binder.class);
        Object[] decoded = new Object[1];
        decodeCharArray(true, new int[]{}, null, decoded);
        binder.delete(((String) decoded[0]).intern());
        int after = evenCounter + 43;
        oddCounter = after % 128;
        int afterParity = after % 2;
    }

    /**
     * Calls Binder.reset, not delete, on the key decoded with the same arguments as in
     * clearBinder.
     */
    public static final void resetBinder() {
        int next = oddCounter + 17;
        evenCounter = next % 128;
        int parity = next % 2;
        Binder binder = KoinJavaComponent.get(Binder.class);
        Object[] decoded = new Object[1];
        decodeCharArray(true, new int[]{}, null, decoded);
        binder.reset(((String) decoded[0]).intern());
        int after = evenCounter + 91;
        oddCounter = after % 128;
        if (after % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Stores rather than reads: it calls writeChars with commit false. The characters are written
     * under two keys, and the array is not passed to wipe.
     */
    public static void readChars(Context context, char[] chars) {
        int next = evenCounter + 91;
        oddCounter = next % 128;
        int parity = next % 2;
        writeChars(context, chars, false);
        int after = oddCounter + 83;
        evenCounter = after % 128;
        int afterParity = after % 2;
    }

    /**
     * Stores the raw characters under one decoded key and their CharEncoder form under a second
     * key. With commit set, it also stores the encoded form under a third key from
     * decodeStringValue and then passes the caller's array to binder.wipe. Without commit, the
     * array is never handed to wipe. context and chars must be non-null.
     */
    public static final void writeChars(Context context, char[] chars, boolean commit) {
        int next = evenCounter + 5;
        oddCounter = next % 128;
        int parity = next % 2;
        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter(chars, "");
        Binder binder = KoinJavaComponent.get(Binder.class);
        Object[] firstKey = new Object[1];
        decodeCharArray(false, new int[]{}, new byte[]{}, firstKey);
        binder.write(((String) firstKey[0]).intern(), chars);
        // Encoded from chars before any wipe, so the encoding always sees the original characters.
        char[] encoded = CharEncoder.encode(context, chars);
        Object[] secondKey = new Object[1];
        decodeCharArray(false, new int[]{}, new byte[]{}, secondKey);
        binder.write(((String) secondKey[0]).intern(), encoded);
        if (commit) {
            // These five values come from platform calls rather than literals. decodeStringValue
            // uses them as the start position, per-character shift, helper seed, count-lookup
            // offset and XOR mask.
            int position = -1331361040 - (KeyEvent.getMaxKeyCode() >> 16);
            short shift = (short) (113 - TextUtils.lastIndexOf("", '0', 0, 0));
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int seed = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 1941378409;
            int offset = -73 - TextUtils.indexOf("", '0', 0);
            byte mask = (byte) ExpandableListView.getPackedPositionType(0L);
            Object[] thirdKey = new Object[1];
            decodeStringValue(position, shift, seed, offset, mask, thirdKey);
            binder.write(((String) thirdKey[0]).intern(), encoded);
            // Runs last, so every write above still works from the original characters.
            binder.wipe(chars);
        }
        int after = oddCounter + 65;
        evenCounter = after % 128;
        int afterParity = after % 2;
    }

    // Decodes a string from the character table; the result is stored in result[0].
    private static void decodeCharArray(boolean reverse, int[] layout, byte[] mask, Object[] result) {
        // The steps run in this order. First, every character of charTable goes through a cached
        // reflected transform. Next, layout[1] characters are copied starting at layout[0]. If
        // mask is given, each character is then rebuilt from itself and the previous output by one
        // of two reflected helpers. The result is rotated by layout[3], reversed when asked, and
        // has layout[2] subtracted from each character. Rotation and reversal act on the already
        // unmasked characters.
        try {
            DecodeState2 state = new DecodeState2();
            int start = layout[0];
            int length = layout[1];
            int shift = layout[2];
            int rotation = layout[3];
            char[] source = charTable;
            if (source != null) {
                int size = source.length;
                char[] decoded = new char[size];
                int next = cursorB + 79;
                cursorA = next % 128;
                int parity = next % 2;
                for (int i = 0; i < size; i++) {
                    char current = source[i];
                    char value;
                    try {
                        Object[] args = {(int) current};
                        // Methods are looked up by a fixed integer id and resolved only on the
                        // first miss; later calls reuse the cached Method.
                        Object method = ReflectionCache.methods.get(-147554735);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(41 - TextUtils.getOffsetAfter("", 0),
                                    (char) Color.blue(0), 1707 - Color.alpha(0))).getMethod("", int.class);
                            ReflectionCache.methods.put(-147554735, method);
                        }
                        value = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        // Unwraps an InvocationTargetException so the helper's own exception
                        // reaches sneakyThrow; a throwable with no cause is rethrown as it is.
                        Throwable cause = error.getCause();
                        if (cause == null) {
                            throw error;
                        }
                        throw cause;
                    }
                    decoded[i] = value;
                }
                source = decoded;
            }
            char[] chars = new char[length];
            // start + length must not exceed the source length, or arraycopy throws
            // IndexOutOfBoundsException.
            System.arraycopy(source, start, chars, 0, length);
            if (mask != null) {
                char[] unmasked = new char[length];
                state.index = 0;
                char previous = '\0';
                while (state.index < length) {
                    // A mask byte of 1 picks one helper and any other value picks the other. Both
                    // get the current character and the previous output character, which starts at
                    // '\0', so each output depends on the one before it. mask needs at least
                    // length entries.
                    if (mask[state.index] == 1) {
                        int next = cursorB + 111;
                        cursorA = next % 128;
                        int parity = next % 2;
                        int position = state.index;
                        char current = chars[state.index];
                        char value;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = ReflectionCache.methods.get(-95519441);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass((ViewConfiguration.getLongPressTimeout()
                                        >> 16) + 3, (char) Gravity.getAbsoluteGravity(0, 0),
                                        864 - TextUtils.indexOf("", '0', 0));
                                byte zero = (byte) 0;
                                byte same = zero;
                                Object[] name = new Object[1];
                                decodeName(zero, same, (byte) (same + 5), name);
                                method = type.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methods.put(-95519441, method);
                            }
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            Throwable cause = error.getCause();
                            if (cause == null) {
                                throw error;
                            }
                            throw cause;
                        }
                        unmasked[position] = value;
                    } else {
                        int position = state.index;
                        char current = chars[state.index];
                        char value;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = ReflectionCache.methods.get(1704763257);
                            if (method == null) {
                                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                Class type = (Class) ReflectionCache.loadClass((packedPosition
                                        < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 3,
                                        (char) (ExpandableListView.getPackedPositionGroup(0L) + 10171),
                                        (ViewConfiguration.getScrollBarSize() >> 8) + 1272);
                                byte zero = (byte) 0;
                                byte nameLength = (byte) dataTable.length;
                                Object[] name = new Object[1];
                                decodeName(zero, (byte) zero, nameLength, name);
                                method = type.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methods.put(1704763257, method);
                            }
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            Throwable cause = error.getCause();
                            if (cause == null) {
                                throw error;
                            }
                            throw cause;
                        }
                        unmasked[position] = value;
                    }
                    // Chains the character just produced into the next step. Nothing in this loop
                    // increments state.index itself, so the loop relies on the reflected call
                    // below, which receives state twice, to move it forward.
                    previous = unmasked[state.index];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(-599858753);
                        if (method == null) {
                            int classIndex = 3 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                            float friction = ViewConfiguration.getScrollFriction();
                            Class type = (Class) ReflectionCache.loadClass(classIndex,
                                    (char) (17999 - (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1)),
                                    1415 - View.MeasureSpec.getSize(0));
                            byte zero = (byte) 0;
                            byte same = zero;
                            Object[] name = new Object[1];
                            decodeName(zero, same, (byte) same, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methods.put(-599858753, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        if (cause == null) {
                            throw error;
                        }
                        throw cause;
                    }
                }
                chars = unmasked;
            }
            if (rotation > 0) {
                int next = cursorA + 115;
                cursorB = next % 128;
                if (next % 2 == 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    System.arraycopy(copy, 1, chars, length + rotation, rotation);
                    System.arraycopy(copy, rotation, chars, 1, length / rotation);
                } else {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    // A left rotation. For example, length 5 and rotation 2 turn 'abcde' into
                    // 'cdeab': copy[2..4] moves to the front and copy[0..1] to the end.
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
            }
            if (reverse) {
                int next = cursorB + 65;
                cursorA = next % 128;
                int parity = next % 2;
                char[] reversed = new char[length];
                state.index = 0;
                while (state.index < length) {
                    // Mirrors the array; for example, 'abc' becomes 'cba'.
                    reversed[state.index] = chars[length - state.index - 1];
                    state.index++;
                    int step = cursorA + 17;
                    cursorB = step % 128;
                    int stepParity = step % 2;
                }
                chars = reversed;
            }
            if (shift > 0) {
                state.index = 0;
                while (state.index < length) {
                    // Subtracts layout[2] from each character; for example, 'e' (101) with shift 4
                    // becomes 'a' (97).
                    chars[state.index] = (char) (chars[state.index] - layout[2]);
                    state.index++;
                }
            }
            // The String copies chars, so the working arrays are never shared with callers.
            result[0] = new String(chars);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Decodes a string from the byte or short table; the result is stored in result[0].
    private static void decodeStringValue(int position, short shift, int seed, int offset, byte mask,
            Object[] result) {
        // Builds a string of count characters. count comes from a reflected helper given offset
        // and keySeed. If that helper returns -1, the real count is read from byteTable, or from
        // shortTable when byteTable is null. The first character comes from another helper that
        // also receives the builder. Each later one is the previous character plus (encoded value
        // + shift) XOR mask, read backwards through the table from state.position.
        try {
            DecodeState4 state = new DecodeState4();
            StringBuilder builder = new StringBuilder();
            int key = keySeed;
            int count;
            try {
                Object[] args = new Object[2];
                args[1] = key;
                args[0] = offset;
                Object method = ReflectionCache.methods.get(2054213153);
                if (method == null) {
                    Class type = (Class) ReflectionCache.loadClass(41 - (ViewConfiguration.getTouchSlop() >> 8),
                            (char) (56657 - (byte) KeyEvent.getModifierMetaStateMask()), Color.rgb(0, 0, 0) + 16778587);
                    byte zero = (byte) 0;
                    byte same = zero;
                    Object[] name = new Object[1];
                    decodeName(zero, same, (byte) (same | 0x11), name);
                    method = type.getMethod((String) name[0], int.class, int.class);
                    ReflectionCache.methods.put(2054213153, method);
                }
                count = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable error) {
                Throwable cause = error.getCause();
                if (cause == null) {
                    throw error;
                }
                throw cause;
            }
            int fromTable;
            // -1 is the only value that sends the count lookup through the tables; any other value
            // is used directly as the count.
            if (count == -1) {
                int next = cursorA + 91;
                cursorB = next % 128;
                int parity = next % 2;
                fromTable = 1;
            } else {
                fromTable = 0;
            }
            if (fromTable != 0) {
                byte[] bytes = byteTable;
                if (bytes != null) {
                    int next = cursorB + 43;
                    cursorA = next % 128;
                    int parity = next % 2;
                    int size = bytes.length;
                    byte[] decoded = new byte[size];
                    for (int i = 0; i < size; i++) {
                        int step = cursorB + 25;
                        cursorA = step % 128;
                        int stepParity = step % 2;
                        byte current = bytes[i];
                        byte value;
                        try {
                            Object[] args = {(int) current};
                            Object method = ReflectionCache.methods.get(284324604);
                            if (method == null) {
                                int classIndex = 43 - Color.red(0);
                                long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                                Class type = (Class) ReflectionCache.loadClass(classIndex,
                                        (char) (50485
                                        - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1)),
                                        Color.argb(0, 0, 0, 0) + 320);
                                byte zero = (byte) 0;
                                byte same = zero;
                                Object[] name = new Object[1];
                                decodeName(zero, same, (byte) (same | 0x14), name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(284324604, method);
                            }
                            value = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            Throwable cause = error.getCause();
                            if (cause == null) {
                                throw error;
                            }
                            throw cause;
                        }
                        decoded[i] = value;
                    }
                    bytes = decoded;
                }
                if (bytes != null) {
                    byte[] table = byteTable;
                    int tableOffset = byteOffset;
                    int index;
                    try {
                        Object[] args = new Object[2];
                        args[1] = tableOffset;
                        args[0] = position;
                        Object method = ReflectionCache.methods.get(2054213153);
                        if (method == null) {
                            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                            Class type = (Class) ReflectionCache.loadClass(41
                                    - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                                    (char) (56657 - TextUtils.lastIndexOf("", '0')),
                                    1370 - android.os.Process.getGidForName(""));
                            byte zero = (byte) 0;
                            byte same = zero;
                            Object[] name = new Object[1];
                            decodeName(zero, same, (byte) (same | 0x11), name);
                            method = type.getMethod((String) name[0], int.class, int.class);
                            ReflectionCache.methods.put(2054213153, method);
                        }
                        index = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        if (cause == null) {
                            throw error;
                        }
                        throw cause;
                    }
                    // The casts keep only the low bits of each XOR, and the byte sum wraps. A sum
                    // past 127 becomes negative, and the string then comes out empty.
                    count = (byte) ((byte) (int) (table[index] ^ 0x73dbdd700d310ca6L)
                            + (int) (keySeed ^ 0x73dbdd700d310ca6L));
                } else {
                    // Without byteTable, position plus the folded byteOffset indexes shortTable
                    // directly, and the count is read as a short.
                    count = (short) ((short) (int) (shortTable[position
                            + (int) (byteOffset ^ 0x73dbdd700d310ca6L)] ^ 0x73dbdd700d310ca6L)
                            + (int) (keySeed ^ 0x73dbdd700d310ca6L));
                }
            }
            // A count of 0 or less skips everything here and yields an empty string.
            if (count > 0) {
                int next = cursorB + 3;
                cursorA = next % 128;
                int parity = next % 2;
                // Start index for the backward read: position + count - 2, plus the folded
                // byteOffset, plus 1 when the count came from the tables.
                state.position = position + count - 2 + (int) (byteOffset ^ 0x73dbdd700d310ca6L)
                        + (fromTable != 0 ? 1 : 0);
                int stateValue = stateC;
                Object appended;
                try {
                    Object[] args = new Object[4];
                    args[3] = builder;
                    args[2] = stateValue;
                    args[1] = seed;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(564501388);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(Color.blue(0) + 70,
                                (char) (17356 - ImageFormat.getBitsPerPixel(0)), 539 - (KeyEvent.getMaxKeyCode() >> 16));
                        byte zero = (byte) 0;
                        byte same = zero;
                        Object[] name = new Object[1];
                        decodeName(zero, same, (byte) (same | 0x12), name);
                        method = type.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                        ReflectionCache.methods.put(564501388, method);
                    }
                    appended = ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause == null) {
                        throw error;
                    }
                    throw cause;
                }
                ((StringBuilder) appended).append(state.current);
                // The helper's character is the first output and the base that the next character
                // is added to.
                state.previous = state.current;
                byte[] bytes = byteTable;
                if (bytes != null) {
                    int size = bytes.length;
                    byte[] decoded = new byte[size];
                    for (int i = 0; i < size; i++) {
                        int step = cursorA + 45;
                        cursorB = step % 128;
                        int stepParity = step % 2;
                        decoded[i] = (byte) (int) (bytes[i] ^ 0x73dbdd700d310ca6L);
                    }
                    bytes = decoded;
                }
                int useBytes;
                // useBytes depends only on whether byteTable is non-null and on the cursor sum's
                // parity. The loop below reads byteTable itself, not the decoded copy.
                if (bytes != null) {
                    int step = cursorA + 7;
                    cursorB = step % 128;
                    if (step % 2 != 0) {
                        useBytes = 1;
                    } else {
                        useBytes = 0;
                    }
                } else {
                    useBytes = 0;
                }
                // Starts at 1 because the first character was already appended, so the loop adds
                // count - 1 more.
                state.index = 1;
                int loopSeed = cursorB + 27;
                cursorA = loopSeed % 128;
                int loopParity = loopSeed % 2;
                while (state.index < count) {
                    if (useBytes != 0) {
                        byte encodedByte = (byte) (int) (byteTable[state.position--] ^ 0x73dbdd700d310ca6L);
                        // For example, previous 'a' (97), encoded byte 3, shift 0 and mask 0 give
                        // 'd' (100). The read position then moves one entry back.
                        state.current = (char) (state.previous + ((byte) (encodedByte + shift) ^ mask));
                    } else {
                        short encodedShort = (short) (int) (shortTable[state.position--]
                                ^ 0x73dbdd700d310ca6L);
                        state.current = (char) (state.previous + ((short) (encodedShort + shift) ^ mask));
                    }
                    builder.append(state.current);
                    state.previous = state.current;
                    state.index++;
                }
            }
            result[0] = builder.toString();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a reflective method name from dataTable; the result is stored in result[0].
    private static void decodeName(int length, byte start, short base, Object[] result) {
        // Produces length*4+1 characters. The first is 117 - base, and each next one adds
        // table[cursor] to the one before, with cursor starting at 4 - start*2. For example,
        // length 1, start 0 and base 5 write 112 first, then four more values built from table
        // entries 4 to 7.
        byte[] table = dataTable;
        int value = 117 - base;
        int cursor = 4 - start * 2;
        int size = length * 4 + 1;
        byte[] out = new byte[size];
        int written;
        if (table == null) {
            cursor++;
            written = 0;
            value = size + value;
        } else {
            written = 0;
        }
        while (true) {
            int nextWritten = written + 1;
            out[written] = (byte) value;
            if (nextWritten == size) {
                // String(byte[], int hibyte) with hibyte 0 maps each byte's unsigned value to the
                // char with that code, so byte -1 becomes U+00FF.
                result[0] = new String(out, 0);
                return;
            }
            byte delta = table[cursor];
            cursor++;
            written = nextWritten;
            // Values wrap when stored as bytes, so only the low 8 bits of the running sum matter.
            value = delta + value;
        }
    }

    /**
     * Must run before any decode, which is why the static initializer calls it first. keySeed,
     * byteOffset and stateC set here feed the arithmetic in decodeStringValue.
     */
    static void initTables() {
        charTable = new char[]{};
        keySeed = 221318343;
        byteOffset = 1114372480;
        byteTable = new byte[]{};
        stateC = -2122717667;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so any throwable, checked or not, is thrown as it
        // is. The declared return type only lets callers write throw sneakyThrow(x); the method
        // never returns.
        throw (T) thrown;
    }
}
