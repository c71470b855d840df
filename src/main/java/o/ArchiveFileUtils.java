/*
 * Applies stored archive-entry attributes and timestamps to extracted files and works with
 * split-archive names. writeAttributes picks DOS bits or POSIX permission bits from a small
 * attribute array based on the running OS name. The name helpers and listSplitParts look for
 * marker strings that decryptString builds at runtime. decryptString walks the data one character
 * at a time through helper methods it finds by reflection and caches in ReflectionCache.methods,
 * using names produced by decodeMethodName. The static key fields are set by the static
 * initializer before any decoding and are mixed into every output character.
 */
package o;

import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.attribute.DosFileAttributeView;
import java.nio.file.attribute.FileTime;
import java.nio.file.attribute.PosixFilePermission;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public final class ArchiveFileUtils {

    /**
     * Key material read only in decryptString's final XOR, each XORed with the same 64-bit
     * constant before use.
     */
    private static long keyLong;
    private static int keyInt;
    private static char keyChar;
    /**
     * Delta table read by decodeMethodName: each name byte after the first is the previous byte
     * minus the next entry.
     */
    public static final byte[] decodeTable = {};
    public static final int SEED = 244;

    static {
        // Runs once when the class loads, so the key fields hold their values before any method
        // here can call decryptString.
        initKeys();
    }

    static void initKeys() {
        keyInt = -477508964;
        keyChar = 65283;
        keyLong = -227277162837063012L;
    }

    /**
     * Uses attributes[0] as DOS flag bits and attributes[2..3] as POSIX mode bits. A null or empty
     * array leaves the file untouched. The OS check picks one of the two appliers.
     */
    public static void writeAttributes(Path path, byte[] attributes) {
        if (attributes == null || attributes.length == 0) {
            return;
        }

        // Windows is tested first and returns, so a Windows system never reaches the POSIX path.
        if (isWindows()) {
            applyDosAttributes(path, attributes);
            return;
        }
        // posix
        if (isMac()) {
            applyPosixPermissions(path, attributes);
        } else {
            if (isOsNameMatch()) {
                applyPosixPermissions(path, attributes);
            }
        }
    }

    /**
     * Adds the sign-extended upper 32 bits of time as extra milliseconds to
     * TimeUtils.toEpochMillis(time). For example, a time of 0x0000000500000000 adds 5 ms. Zero or
     * negative times and missing paths are skipped, and any failure is swallowed.
     */
    public static void setModifiedTime(Path path, long time) {
        if (time > 0L && Files.exists(path)) {
            try {
                Files.setLastModifiedTime(path, FileTime.fromMillis(TimeUtils.toEpochMillis(time) + (time >> 32)));
            } catch (Exception e) {
            }
        }
    }

    /**
     * Uses the same arithmetic as the Path overload but without the positive-time or existence
     * checks. The boolean result of setLastModified is ignored.
     */
    public static void setModifiedTime(File file, long time) {
        file.setLastModified(TimeUtils.toEpochMillis(time) + (time >> 32));
    }

    /**
     * Cuts value just before the last occurrence of a one-character marker decoded at runtime. If
     * the marker is absent, the whole string is returned, so a name without it becomes its own
     * prefix.
     */
    private static String trimAfterMarker(String value) {
        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        Object[] marker = new Object[1];
        decryptString(new char[]{}, new char[]{'\u5980'},
                676581715 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1), new char[]{},
                (char) (64730 - (byte) KeyEvent.getModifierMetaStateMask()), marker);
        int idx = value.lastIndexOf(((String) marker[0]).intern());
        return (idx == -1) ? value : value.substring(0, idx);
    }

    // True when the name ends with the decoded marker or with a backslash.
    public static boolean isPlainName(String name) {
        long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        Object[] marker = new Object[1];
        decryptString(new char[]{}, new char[]{'\u4499'}, -1494139797 + TextUtils.lastIndexOf("", '0', 0, 0),
                new char[]{}, (char) (53698 - (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1)), marker);
        // Returns true if either suffix matches. The decoded marker is interned before the
        // comparison.
        if (!name.endsWith(((String) marker[0]).intern()) && !name.endsWith("\\")) {
            return false;
        }
        return true;
    }

    /**
     * Case-sensitive, so "a.zip.001" matches but "A.ZIP.001" does not.
     */
    public static boolean isZipSplitStart(File file) {
        return file.getName().endsWith(".zip.001");
    }

    /**
     * Returns "" when the name lacks the decoded marker. Otherwise it returns the text after the
     * last occurrence of the separator.
     */
    public static String getBaseName(File file) {
        String name = file.getName();
        Object[] marker = new Object[1];
        decryptString(new char[]{}, new char[]{'\u5980'}, Gravity.getAbsoluteGravity(0, 0) + 676581715,
                new char[]{}, (char) (64731 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)), marker);
        if (!name.contains(((String) marker[0]).intern())) {
            return "";
        }
        Object[] separator = new Object[1];
        decryptString(new char[]{}, new char[]{'\u5980'}, 676581715 - (ViewConfiguration.getTapTimeout() >> 16),
                new char[]{}, (char) (64730 - TextUtils.lastIndexOf("", '0')), separator);
        // The +1 skips a one-character separator. If the separator is absent, lastIndexOf gives -1
        // and the whole name is returned.
        return name.substring(name.lastIndexOf(((String) separator[0]).intern()) + 1);
    }

    /**
     * Collects the sibling files whose names start with this file's name trimmed at its last
     * marker, with PrefixFilenameFilter doing the matching. An I/O error or a non-directory parent
     * makes listFiles return null, and that becomes an empty array.
     */
    public static File[] listSplitParts(File file) {
        String prefix = trimAfterMarker(file.getName());
        File parent = file.getParentFile();
        PrefixFilenameFilter filter = new PrefixFilenameFilter(prefix);
        File[] files = parent.listFiles(filter);
        if (files != null) {
            // File.compareTo orders by pathname, so parts such as .001, .002 and .010 come out in
            // numeric order as long as their suffixes have the same width.
            Arrays.sort(files);
        } else {
            files = new File[0];
        }
        return files;
    }

    /**
     * Each check reads os.name again on every call and lowercases it with the default locale.
     */
    private static boolean isWindows() {
        return System.getProperty("os.name").toLowerCase().contains("win");
    }

    private static boolean isMac() {
        return System.getProperty("os.name").toLowerCase().contains("mac");
    }

    private static boolean isOsNameMatch() {
        return System.getProperty("os.name").toLowerCase().contains("");
    }

    // Bits of the first attribute byte: 1 read-only, 2 hidden, 4 system, 0x20 archive.
    private static void applyDosAttributes(Path path, byte[] attrs) {
        // A zero flag byte returns early, so it never clears flags that are already set.
        if (attrs[0] == 0) return;
        try {
            // NOFOLLOW_LINKS makes a symbolic link itself receive the flags instead of its target.
            DosFileAttributeView fileAttributeView = Files.getFileAttributeView(path, DosFileAttributeView.class, new LinkOption[]{LinkOption.NOFOLLOW_LINKS});
            // File systems without DOS attribute support return null here, and the call does
            // nothing.
            if (fileAttributeView == null) return;
            fileAttributeView.setReadOnly((attrs[0] & 1L) != 0L);
            fileAttributeView.setHidden((attrs[0] & 2L) != 0L);
            fileAttributeView.setSystem((attrs[0] & 4L) != 0L);
            fileAttributeView.setArchive((attrs[0] & 32L) != 0L);
        } catch (IOException ex) {
            return;
        }
    }

    /**
     * Reads a 9-bit rwx mode split over two bytes: bit 0 of attrs[3] is mode bit 8 (owner read)
     * and attrs[2] holds mode bits 7..0. For example, mode 0755 is 0x1ED, which gives
     * attrs[3]=0x01 and attrs[2]=0xED, so the owner gets rwx and group and others get r-x. The
     * array must hold at least four bytes.
     */
    private static void applyPosixPermissions(Path path, byte[] attrs) {
        // When both bytes are zero the method returns early, so mode 000 is never applied and
        // existing permissions stay.
        if (attrs[2] == 0 && attrs[3] == 0) return;
        HashSet<PosixFilePermission> permissions = new HashSet<PosixFilePermission>();
        addPermission(attrs[3], 0, permissions, PosixFilePermission.OWNER_READ);
        addPermission(attrs[2], 7, permissions, PosixFilePermission.OWNER_WRITE);
        addPermission(attrs[2], 6, permissions, PosixFilePermission.OWNER_EXECUTE);
        addPermission(attrs[2], 5, permissions, PosixFilePermission.GROUP_READ);
        addPermission(attrs[2], 4, permissions, PosixFilePermission.GROUP_WRITE);
        addPermission(attrs[2], 3, permissions, PosixFilePermission.GROUP_EXECUTE);
        addPermission(attrs[2], 2, permissions, PosixFilePermission.OTHERS_READ);
        addPermission(attrs[2], 1, permissions, PosixFilePermission.OTHERS_WRITE);
        addPermission(attrs[2], 0, permissions, PosixFilePermission.OTHERS_EXECUTE);
        try {
            // Replaces the whole permission set, so any bit that is clear here is removed from the
            // file. Failures are ignored.
            Files.setPosixFilePermissions(path, permissions);
        } catch (IOException e) {
        }
    }

    /**
     * The byte is sign-extended, but bit is at most 7 at every call site, so only the byte's own
     * bits are tested.
     */
    private static void addPermission(byte value, int bit, Set<PosixFilePermission> set, PosixFilePermission perm) {
        if ((value & (1L << bit)) != 0L) {
            set.add(perm);
        }
    }

    // Decodes an obfuscated string into out[0].
    private static void decryptString(char[] keySource, char[] data, int keyOffset, char[] mixSource, char mixKey,
            Object[] out) {
        try {
            CharCipherState state = new CharCipherState();
            int mixLength = mixSource.length;
            char[] mix = new char[mixLength];
            int keyLength = keySource.length;
            char[] key = new char[keyLength];
            // Works on copies, so the caller's arrays stay unchanged even though mix and key are
            // modified below.
            System.arraycopy(mixSource, 0, mix, 0, mixLength);
            System.arraycopy(keySource, 0, key, 0, keyLength);
            mix[0] ^= mixKey;
            key[2] += (char) keyOffset;
            int dataLength = data.length;
            char[] result = new char[dataLength];
            state.index = 0;
            // Each pass gets a key index and a mix index from reflected helpers fed the shared
            // state. It calls a third helper that updates state, asks a fourth for a mixed
            // character, then writes the output character for state.index.
            while (state.index < dataLength) {
                int keyIndex;
                try {
                    Object[] args = {state};
                    // A Method is resolved once per fixed integer id and cached in
                    // ReflectionCache.methods, so the class load and name decoding happen only on
                    // the first miss.
                    Object method = ReflectionCache.methods.get(-1863018288);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(TextUtils.indexOf("", '0', 0) + 4,
                                (char) ((byte) KeyEvent.getModifierMetaStateMask() + 10172),
                                1271 - android.os.Process.getGidForName(""));
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeMethodName(zero, (byte) (zero | 0x35), zero, name);
                        method = type.getMethod((String) name[0], Object.class);
                        ReflectionCache.methods.put(-1863018288, method);
                    }
                    keyIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException.
                    // Throwing its cause surfaces the helper's own exception, while other failures
                    // such as a missing method are thrown as they are.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int mixIndex;
                try {
                    Object[] args = {state};
                    Object method = ReflectionCache.methods.get(1841754705);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(View.resolveSizeAndState(0, 0, 0) + 87,
                                (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 6549),
                                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 452);
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeMethodName(zero, (byte) (zero | 0x37), zero, name);
                        method = type.getMethod((String) name[0], Object.class);
                        ReflectionCache.methods.put(1841754705, method);
                    }
                    mixIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The mix array is indexed modulo 4, so it must hold at least four characters.
                int scaledMix = mix[state.index % 4] * 32718;
                char keyPart = key[keyIndex];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) keyPart;
                    args[1] = scaledMix;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(1039328721);
                    if (method == null) {
                        int typeId = 3 - View.MeasureSpec.getSize(0);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class type = (Class) ReflectionCache.loadClass(typeId,
                                (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1),
                                ExpandableListView.getPackedPositionGroup(0L) + 1600);
                        byte zero = (byte) 0;
                        byte one = (byte) (zero + 1);
                        Object[] name = new Object[1];
                        decodeMethodName(zero, one, (byte) (one - 1), name);
                        method = type.getMethod((String) name[0], Object.class, int.class, int.class);
                        ReflectionCache.methods.put(1039328721, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int scaledMixAt = mix[mixIndex] * 32718;
                char keyPartAgain = key[keyIndex];
                char mixedChar;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) keyPartAgain;
                    args[0] = scaledMixAt;
                    Object method = ReflectionCache.methods.get(447078612);
                    if (method == null) {
                        int typeId = 3 - KeyEvent.getDeadChar(0, 0);
                        char typeKey = (char) (40748 - View.combineMeasuredStates(0, 0));
                        float pointLength = PointF.length(0.0F, 0.0F);
                        Class type = (Class) ReflectionCache.loadClass(typeId, typeKey,
                                1565 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1));
                        byte zero = (byte) 0;
                        byte same = (byte) zero;
                        Object[] name = new Object[1];
                        decodeMethodName(zero, same, (byte) same, name);
                        method = type.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methods.put(447078612, method);
                    }
                    mixedChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Both arrays are updated in place, so the next character's key and mix depend on
                // every earlier step. The characters must be decoded in order.
                key[mixIndex] = mixedChar;
                mix[mixIndex] = state.value;
                int index = state.index;
                char dataChar = data[state.index];
                // The char cast keeps only the low 16 bits of the combined XOR of the mix value,
                // the data character and the three unmasked key fields.
                result[index] = (char) (int) (mix[mixIndex] ^ dataChar ^ (keyLong ^ 0xfcd88c9fe389ca9cL)
                        ^ (int) (keyInt ^ 0xfcd88c9fe389ca9cL) ^ (char) (int) (keyChar ^ 0xfcd88c9fe389ca9cL));
                state.index++;
            }
            out[0] = new String(result);
        } catch (Throwable undeclared) {
            // Any checked throwable leaves this method unchanged through rethrow, even though the
            // method declares no exceptions.
            throw rethrow(undeclared);
        }
    }

    // Builds a reflected method name from the decode table into out[0].
    private static void decodeMethodName(int positionSeed, byte startSeed, byte lengthSeed, Object[] out) {
        // The name has length 1 - 3*lengthSeed and starts with byte startSeed + 67. Each later
        // byte subtracts the table entry at a position that starts at 2*positionSeed + 4. With
        // lengthSeed 0 the name is that single byte and the table is never read.
        int length = 1 - lengthSeed * 3;
        int position = positionSeed * 2 + 4;
        int start = startSeed + 67;
        byte[] table = decodeTable;
        byte[] bytes = new byte[length];
        int value = length - 1;
        decode: {
            int delta;
            int last;
            int count;
            if (table == null) {
                delta = position;
                last = value;
                count = 0;
            } else {
                int current = 0;
                bytes[current] = (byte) start;
                count = current + 1;
                if (current == value) {
                    break decode;
                }
                delta = table[position];
                last = value;
                value = start;
            }
            while (true) {
                position++;
                int current = count;
                value += -delta;
                bytes[current] = (byte) value;
                count = current + 1;
                if (current == last) {
                    break;
                }
                delta = table[position];
            }
        }
        // With high byte 0, this deprecated constructor maps each byte to the char with the same
        // value from 0 to 255.
        out[0] = new String(bytes, 0);
    }

    /**
     * Because of erasure the cast is unchecked, so the original throwable is thrown as is. The
     * RuntimeException return type only lets callers write "throw rethrow(e)" so the compiler sees
     * that the path ends there.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
