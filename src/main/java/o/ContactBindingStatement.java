/*
 * Binds a favorite contact's name to the first parameter of a Room delete-or-update statement and
 * produces that statement's SQL text by running an in-place character cipher over fixed char
 * arrays. Room calls createQuery for the statement text, then bind for each entity. Both paths go
 * through four static counters shared by every instance: each call adds a constant to one counter,
 * stores the sum modulo 128 in the other, and the sum's parity picks which branch runs. The cipher
 * looks up its four keystream steps by reflection, caches them in ReflectionCache, and chains them
 * through one CipherState object.
 */
package o;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.ixvoza.mpesa.core.storage.room.models.FavoriteContact;

import java.lang.reflect.Method;

final class ContactBindingStatement extends EntityDeletionOrUpdateAdapter {
    public static final byte[] ENCODED_BYTES = {};
    public static final int ENCODED_SEED = 213;
    /**
     * Branch counters: adding a constant and keeping the result modulo 128 holds them in 0..127,
     * and only their parity changes behavior.
     */
    private static int cipherBranch = 0;
    private static int cipherCounter = 1;
    private static int branchCounter = 0;
    private static int branchSeed = 1;
    /**
     * Each key constant is XORed with the same 64-bit mask before it is folded into every output
     * character, so a constant and that mask must change together.
     */
    private static int cipherKeyInt = -477508964;
    private static char cipherKeyChar = '\uacd1';
    private static long cipherKeyLong = -227277162837063012L;
    private FavoriteContactDaoImpl scope;

    /**
     * The RoomDatabase goes to the superclass, which prepares the statement from createQuery's
     * text.
     */
    ContactBindingStatement(FavoriteContactDaoImpl contactDbWrapper, RoomDatabase utilRS) {
        super(utilRS);
        this.scope = contactDbWrapper;
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        // Worked trace from the initial values: 0 + 111 = 111, so branchSeed becomes 111 and,
        // since 111 is odd, the trap stays off; bindContact then computes 111 + 41 = 152, so
        // branchCounter becomes 24 and the even branch runs.
        int i = branchCounter + 111;
        branchSeed = i % 128;
        boolean trap = i % 2 == 0;
        // The cast throws ClassCastException if Room passes any entity other than FavoriteContact.
        bindContact(statement, (FavoriteContact) obj);
        if (trap) {
            // deliberately throws NullPointerException on this branch
            ((ContactBindingStatement) null).superHashCode();
        }
    }

    /**
     * SQLite parameter indices start at 1, so index 1 is the statement's first placeholder; a null
     * name is bound as SQL NULL instead of a string.
     */
    private static void bindContact(SupportSQLiteStatement statement, FavoriteContact contact) {
        int i = branchSeed + 41;
        branchCounter = i % 128;
        if (i % 2 != 0) {
            String id = contact.getName();
            // deliberately throws NullPointerException on this branch
            ((ContactBindingStatement) null).superHashCode();
            if (id != null) {
                statement.bindString(1, contact.getName());
                return;
            }
        } else if (contact.getName() != null) {
            statement.bindString(1, contact.getName());
            return;
        }
        // Reached only when the name is null, because each non-null path returns right after
        // bindString.
        statement.bindNull(1);
        // Continuing the trace above: 111 + 51 = 162, which is even, so no trap runs and
        // branchCounter becomes 34.
        int j = branchSeed + 51;
        branchCounter = j % 128;
        if (j % 2 != 0) {
            // deliberately throws NullPointerException on this branch
            ((ContactBindingStatement) null).superHashCode();
        }
    }

    /**
     * Decrypts {@code input} with a keystream built from {@code key} and {@code seed};
     * the keystream steps are resolved reflectively and cached in {@link ReflectionCache}.
     */
    private static void decryptText(char[] key, char[] input, int offset, char[] seed, char mask, Object[] out) {
        // Any throwable, including checked ones from reflection, is rethrown unchanged through
        // sneakyThrow, so the method declares no exceptions.
        try {
            CipherState state = new CipherState();
            // The key and seed are copied so the edits below and the swaps in the loop change only
            // the copies, never the caller's arrays.
            int seedLength = seed.length;
            char[] seedCopy = new char[seedLength];
            int keyLength = key.length;
            char[] keyCopy = new char[keyLength];
            System.arraycopy(seed, 0, seedCopy, 0, seedLength);
            System.arraycopy(key, 0, keyCopy, 0, keyLength);
            seedCopy[0] ^= mask;
            keyCopy[2] += (char) offset;
            int inputLength = input.length;
            char[] result = new char[inputLength];
            state.write = 0;
            int i = cipherCounter + 7;
            cipherBranch = i % 128;
            // One output character is produced per input character; state.write is both the loop
            // index and the position the reflective steps read from state.
            while (state.write < inputLength) {
                int i2 = cipherCounter + 33;
                cipherBranch = i2 % 128;
                int keyIndex;
                try {
                    // Each lookup is cached under a fixed integer key, so reflection runs only on
                    // the first pass and later iterations reuse the Method; this step returns the
                    // index into keyCopy.
                    Object method = ReflectionCache.methodCache.get(-1863018288);
                    if (method == null) {
                        Class<?> type = (Class<?>) ReflectionCache.read(3 - Color.red(0),
                                (char) (TextUtils.indexOf("", "", 0) + 10171), TextUtils.indexOf("", "", 0, 0) + 1272);
                        byte nameSeed = (byte) (ENCODED_BYTES[3] + 1);
                        Object[] name = new Object[1];
                        decodeBytes(nameSeed, nameSeed, (byte) (nameSeed + 2), name);
                        method = type.getMethod((String) name[0], Object.class);
                        ReflectionCache.methodCache.put(-1863018288, method);
                    }
                    keyIndex = (Integer) ((Method) method).invoke(null, new Object[]{state});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int swapIndex;
                try {
                    Object method = ReflectionCache.methodCache.get(1841754705);
                    if (method == null) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        Class<?> type = (Class<?>) ReflectionCache.read(88
                                - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                (char) (6549 - (ViewConfiguration.getFadingEdgeLength() >> 16)),
                                452 - TextUtils.indexOf("", "", 0));
                        byte nameSeed = (byte) (ENCODED_BYTES[3] + 1);
                        Object[] name = new Object[1];
                        decodeBytes(nameSeed, nameSeed, nameSeed, name);
                        method = type.getMethod((String) name[0], Object.class);
                        ReflectionCache.methodCache.put(1841754705, method);
                    }
                    // This step returns the slot that is overwritten in both keyCopy and seedCopy
                    // further down.
                    swapIndex = (Integer) ((Method) method).invoke(null, new Object[]{state});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // write % 4 cycles over the first four seed entries; for example, write = 5 reads
                // seedCopy[1].
                int product = seedCopy[state.write % 4] * 32718;
                char keyChar = keyCopy[keyIndex];
                try {
                    Object method = ReflectionCache.methodCache.get(1039328721);
                    if (method == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        Class<?> type = (Class<?>) ReflectionCache.read((minVolume > 0.0F ? 1
                                : minVolume == 0.0F ? 0 : -1) + 3,
                                (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                1600 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                        byte nameSeed = (byte) (ENCODED_BYTES[3] + 1);
                        Object[] name = new Object[1];
                        decodeBytes(nameSeed, nameSeed, (byte) (nameSeed | 0x36), name);
                        method = type.getMethod((String) name[0], Object.class, int.class, int.class);
                        ReflectionCache.methodCache.put(1039328721, method);
                    }
                    ((Method) method).invoke(null, new Object[]{state, product, (int) keyChar});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int swapProduct = seedCopy[swapIndex] * 32718;
                char swapChar = keyCopy[keyIndex];
                char charValue;
                try {
                    Object method = ReflectionCache.methodCache.get(447078612);
                    if (method == null) {
                        Class<?> type = (Class<?>) ReflectionCache.read(AndroidCharacter.getMirror('0') - 45,
                                (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 40748),
                                TextUtils.indexOf("", "", 0) + 1565);
                        byte nameSeed = (byte) (ENCODED_BYTES[3] + 1);
                        Object[] name = new Object[1];
                        decodeBytes(nameSeed, nameSeed, (byte) (nameSeed | 0x37), name);
                        method = type.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methodCache.put(447078612, method);
                    }
                    // The returned character is stored back into keyCopy at swapIndex, so every
                    // later iteration reads the updated key.
                    charValue = (Character) ((Method) method).invoke(null, new Object[]{swapProduct, (int) swapChar});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                keyCopy[swapIndex] = charValue;
                // The seed slot is refreshed from state.currentChar and is the value XORed with
                // the input just below.
                seedCopy[swapIndex] = state.currentChar;
                int position = state.write;
                char inputChar = input[state.write];
                // The whole XOR is evaluated as a long, then cast to int and to char, so only its
                // low 16 bits form the output character.
                result[position] = (char) (int) (seedCopy[swapIndex] ^ inputChar ^ (cipherKeyLong ^ 0xfcd88c9fe389ca9cL)
                        ^ (int) (cipherKeyInt ^ 0xfcd88c9fe389ca9cL)
                        ^ (char) (int) (cipherKeyChar ^ 0xfcd88c9fe389ca9cL));
                state.write++;
            }
            // The result goes back through the one-element array, which callers use as an out
            // parameter.
            out[0] = new String(result);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a byte array of length i * 4 + 1 whose first byte is 122 - i2; each later byte is the
     * previous one minus the next entry of ENCODED_BYTES, read from index s * 2 + 4 onward. For
     * example, s = 0, i = 1 and i2 = 2 give five bytes, starting at 120 and subtracting source[4]
     * through source[7] in turn.
     */
    private static void decodeBytes(short s, int i, int i2, Object[] out) {
        int index = s * 2 + 4;
        byte[] source = ENCODED_BYTES;
        int length = i * 4 + 1;
        int value = 122 - i2;
        byte[] bytes = new byte[length];
        decode: {
            int step;
            int written;
            if (source == null) {
                step = length;
                written = 0;
                value = index;
            } else {
                written = 1;
                bytes[0] = (byte) value;
                // With length 1 (i = 0) only the first byte is written and the table is never
                // read.
                if (written == length) {
                    break decode;
                }
                step = source[index];
            }
            while (true) {
                index++;
                int position = written;
                value -= step;
                written = position + 1;
                bytes[position] = (byte) value;
                if (written == length) {
                    break;
                }
                step = source[index];
            }
        }
        // The String constructor taking a high byte of 0 maps each byte to the character with the
        // same low 8 bits.
        out[0] = new String(bytes, 0);
    }

    @Override
    public final String createQuery() {
        // Both branches call decryptText with the same arrays and mask and differ only in the
        // offset added to keyCopy[2]: myPid() >> 22 on odd sums, myPid() + 58 on even ones.
        int i = branchCounter + 59;
        branchSeed = i % 128;
        Object obj;
        if (i % 2 != 0) {
            int pid = android.os.Process.myPid() >> 22;
            char c = (char) (44490 - TextUtils.getOffsetAfter("", 0));
            Object[] objArr = new Object[1];
            decryptText(new char[]{}, new char[]{}, pid, new char[]{}, c, objArr);
            obj = objArr[0];
        } else {
            int pid = android.os.Process.myPid() + 58;
            char c = (char) (44490 - TextUtils.getOffsetAfter("", 0));
            Object[] objArr = new Object[1];
            decryptText(new char[]{}, new char[]{}, pid, new char[]{}, c, objArr);
            obj = objArr[0];
        }
        // Interning makes equal query texts share one String instance.
        String query = ((String) obj).intern();
        int i2 = branchCounter + 3;
        branchSeed = i2 % 128;
        return query;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Calling this on a null reference throws NullPointerException before its body runs.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
