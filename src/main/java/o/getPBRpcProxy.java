/*
 * Base list-row holder that picks the label shown for a money-transfer recipient, given the
 * recipient's number, name and registration status, and returns localized text through the row
 * view's context. resolveLabel chooses a path by status. The unregistered path asks the own-number
 * rule first, then a contact-name check that uses the injected ContactLookup and a pattern string
 * decrypted at call time. Decryption runs 16 rounds over pairs of ints, using round keys derived
 * from cipherKeys, and calls helper methods found by reflection and cached in ReflectionCache.
 * Static step counters are shared by every instance, so each call changes which branches later
 * calls take.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import core.LocalizedStrings;
import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.recyclerview.widget.RecyclerView;

import app.MsisdnRules;

import com.ixvoza.mpesa.repository.movemoney.models.Addressee;

import java.lang.reflect.Method;

abstract class AddresseeViewHolder extends RecyclerView.ViewHolder {
    public static final byte[] NAME_BYTES = {};
    public static final int NAME_SEED;
    // Counters that steer the branch choices in the decoder.
    private static int decodeStep;
    private static int decodeState;
    // Counters that steer the branch choices in the instance methods.
    private static int flowStep;
    private static int flowState;
    /**
     * Source of the round keys used by decrypt. Each entry is passed through a reflected
     * int-to-int method before use, and the block loop reads indices 0 through 17 of the result.
     */
    private static int[] cipherKeys;
    /**
     * Maps a phone number to a contact name. isNonMatching uses it to decide between the "other
     * number" and "unregistered user" labels.
     */
    private final ContactLookup loginRpc;

    static {
        NAME_SEED = 98;
        decodeStep = 0;
        decodeState = 1;
        flowStep = 0;
        flowState = 1;
        cipherKeys = new int[]{};
    }

    /**
     * Both arguments must be non-null, because the Intrinsics checks throw NullPointerException
     * before the field is assigned.
     */
    public AddresseeViewHolder(View view, ContactLookup loginRpc) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "");
        Intrinsics.checkNotNullParameter(loginRpc, "");
        this.loginRpc = loginRpc;
    }

    /**
     * Gives subclasses the lookup passed to the constructor, and advances the shared counters
     * modulo 128.
     */
    public final ContactLookup getLoginRpc() {
        int step = flowStep + 81;
        flowState = step % 128;
        if (step % 2 != 0) {
            return this.loginRpc;
        }
        ContactLookup result = this.loginRpc;
        int length = ((Object[]) null).length;
        return result;
    }

    /**
     * Example: a Registered recipient whose number is not the user's own gets
     * LabelFormatter.format(name, labelFor(number)). An Unregistered recipient gets
     * labelFor(number) alone, with no name. Any other status uses labelForOther.
     */
    public final String resolveLabel(String number, String name, Addressee.RegistrationStatus status) {
        int step = flowStep + 115;
        flowState = step % 128;
        int parity = step % 2;
        Intrinsics.checkNotNullParameter(number, "");
        Intrinsics.checkNotNullParameter(name, "");
        Intrinsics.checkNotNullParameter(status, "");
        String label;
        if (status == Addressee.RegistrationStatus.Unregistered) {
            label = labelFor(number);
        } else if (status == Addressee.RegistrationStatus.Registered) {
            int step2 = flowState + 43;
            flowStep = step2 % 128;
            boolean ownNumber;
            if (step2 % 2 != 0) {
                ownNumber = MsisdnRules.isOwnNumber(number);
                int trap = 40 / 0;
            } else {
                ownNumber = MsisdnRules.isOwnNumber(number);
            }
            // A registered recipient whose number is the user's own gets only the "my number"
            // label, and the name is not shown.
            if (ownNumber) {
                label = getString(com.ixvoza.mpesa.R.string.form_label_contact_my_number);
                int step3 = flowState + 109;
                flowStep = step3 % 128;
                int parity3 = step3 % 2;
                return label;
            }
            label = LabelFormatter.format(name, labelFor(number));
        } else {
            label = labelForOther(number);
        }
        return label;
    }

    /**
     * Returns true when the number needs the "other number" label. That happens when the contact
     * name is empty and the feature toggle is on, or when a name exists but does not match the
     * decrypted pattern.
     */
    private final boolean isNonMatching(String number) {
        int step = flowState + 119;
        flowStep = step % 128;
        CharSequence name;
        boolean empty;
        if (step % 2 != 0) {
            name = (CharSequence) loginRpc.lookup(number);
            int length = name.length();
            int trap = ((Object[]) null).length;
            empty = length == 0;
        } else {
            name = (CharSequence) loginRpc.lookup(number);
            empty = name.length() == 0;
        }
        // The non-short-circuit & means FeatureToggles.isEnabled() runs even when the name is not
        // empty.
        if (empty & FeatureToggles.isEnabled()) {
            int step2 = flowStep + 31;
            flowState = step2 % 128;
            int parity2 = step2 % 2;
            return true;
        }
        boolean hasName;
        // hasName is only true when the looked-up name has at least one character.
        if (name.length() <= 0) {
            hasName = false;
        } else {
            int step2 = flowState + 15;
            flowStep = step2 % 128;
            int parity2 = step2 % 2;
            hasName = true;
        }
        // Character count kept from the decrypted output. The shift by 16 clears the low bits of
        // the velocity value before it is subtracted.
        int length = 15 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        int[] data = {};
        Object[] out = new Object[1];
        decrypt(length, data, out);
        String patternText = ((String) out[0]).intern();
        MatchOption option = MatchOption.IGNORE_CASE;
        TextRegex regex = new TextRegex(patternText, option);
        Intrinsics.checkNotNullParameter(name, "");
        // matches() needs the whole name to fit the case-insensitive pattern. Example: name "Ann"
        // that matches gives false, and the same name that does not match gives true. An empty
        // name gives false, even though the & still runs the regex.
        return !regex.pattern.matcher(name).matches() & hasName;
    }

    /**
     * Checks in order: own number, then the contact-name test. If neither applies, it falls back
     * to the "unregistered user" label.
     */
    private final String labelFor(String number) {
        int step = flowStep + 55;
        flowState = step % 128;
        int parity = step % 2;
        String label;
        if (MsisdnRules.isOwnNumber(number)) {
            int step2 = flowStep + 39;
            flowState = step2 % 128;
            int parity2 = step2 % 2;
            label = getString(com.ixvoza.mpesa.R.string.form_label_contact_my_number);
            int step3 = flowState + 11;
            flowStep = step3 % 128;
            int parity3 = step3 % 2;
        } else if (isNonMatching(number)) {
            int step2 = flowStep + 3;
            flowState = step2 % 128;
            int parity2 = step2 % 2;
            label = getString(com.ixvoza.mpesa.R.string.form_label_contact_other_number);
        } else {
            label = getString(com.ixvoza.mpesa.R.string.confirmation_screen_label_unregistered_user);
        }
        return label;
    }

    /**
     * Used for statuses that are neither Registered nor Unregistered. It picks only between "my
     * number" and "other number", and does not look up a contact.
     */
    private final String labelForOther(String number) {
        int step = flowState + 83;
        flowStep = step % 128;
        boolean ownNumber;
        if (step % 2 != 0) {
            ownNumber = MsisdnRules.isOwnNumber(number);
            ((AddresseeViewHolder) null).superHashCode();
        } else {
            ownNumber = MsisdnRules.isOwnNumber(number);
        }
        int labelId;
        if (!ownNumber) {
            labelId = com.ixvoza.mpesa.R.string.form_label_contact_other_number;
            int step2 = flowState + 51;
            flowStep = step2 % 128;
            int parity2 = step2 % 2;
            return getString(labelId);
        }
        int step2 = flowState + 49;
        flowStep = step2 % 128;
        int parity2 = step2 % 2;
        labelId = com.ixvoza.mpesa.R.string.form_label_contact_my_number;
        return getString(labelId);
    }

    /**
     * Both branches resolve the string the same way. The parity test only moves the shared
     * counters.
     */
    protected final String getString(int id) {
        int step = flowState + 55;
        flowStep = step % 128;
        String text;
        if (step % 2 == 0) {
            Context context = itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "");
            text = LocalizedStrings.getString(context, id);
        } else {
            Context context = itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "");
            text = LocalizedStrings.getString(context, id);
        }
        int step2 = flowState + 85;
        flowStep = step2 % 128;
        if (step2 % 2 == 0) {
            return text;
        }
        ((AddresseeViewHolder) null).superHashCode();
        return text;
    }

    // Decrypts the given blocks with the round keys in cipherKeys; the result string goes to out[0].
    private static void decrypt(int length, int[] data, Object[] out) {
        // Any throwable from the steps below, checked ones included, reaches the caller unchanged
        // through sneakyThrow.
        try {
            CipherState state = new CipherState();
            char[] block = new char[4];
            // Each input int becomes two 16-bit chars, so the output can hold twice as many chars
            // as data has ints. Each block reads two ints, so data must have an even length.
            char[] chars = new char[data.length * 2];
            int[] keys = cipherKeys;
            // First pass: each raw key goes through the reflected converter. Only the length of
            // this result is used later.
            if (keys != null) {
                int step = decodeStep + 79;
                decodeState = step % 128;
                int parity = step % 2;
                int keyCount = keys.length;
                int[] resolved = new int[keyCount];
                int step2 = decodeState + 31;
                decodeStep = step2 % 128;
                int parity2 = step2 % 2;
                for (int i = 0; i < keyCount; i++) {
                    int key = keys[i];
                    int value;
                    try {
                        Object[] args = {key};
                        Object method = ReflectionCache.methods.get(-499357890);
                        // The Method is looked up once and kept in ReflectionCache under a fixed
                        // id, so later keys and later calls reuse it.
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(View.combineMeasuredStates(0,
                                    0) + 3, (char) View.MeasureSpec.getMode(0), Color.green(0) + 865);
                            byte zero = (byte) 0;
                            byte zero2 = (byte) zero;
                            Object[] name = new Object[1];
                            decodeName(zero, zero2, (byte) (zero2 + 1), name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(-499357890, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        // Method.invoke wraps errors in InvocationTargetException, so the cause is
                        // rethrown to surface the converter's own exception.
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    resolved[i] = value;
                }
                keys = resolved;
            }
            int keyLength = keys.length;
            int[] roundKeys = new int[keyLength];
            // Second pass over the same raw keys. This output is what fills roundKeys.
            int[] sourceKeys = cipherKeys;
            if (sourceKeys != null) {
                int sourceCount = sourceKeys.length;
                int[] resolved = new int[sourceCount];
                for (int i = 0; i < sourceCount; i++) {
                    int key = sourceKeys[i];
                    int value;
                    try {
                        Object[] args = {key};
                        Object method = ReflectionCache.methods.get(-499357890);
                        if (method == null) {
                            int classId = ExpandableListView.getPackedPositionType(0L) + 3;
                            long time = SystemClock.currentThreadTimeMillis();
                            long time2 = SystemClock.currentThreadTimeMillis();
                            // For any non-negative thread time, both comparisons give 1, so these
                            // arguments equal the ones in the first pass (3, 0 and 865).
                            Class type = (Class) ReflectionCache.loadClass(classId,
                                    (char) (1
                                    - (time < -1L ? -1 : time == -1L ? 0 : 1)),
                                    866
                                    - (time2 < -1L ? -1 : time2 == -1L ? 0 : 1));
                            byte zero = (byte) 0;
                            byte zero2 = (byte) zero;
                            Object[] name = new Object[1];
                            decodeName(zero, zero2, (byte) (zero2 + 1), name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(-499357890, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    resolved[i] = value;
                }
                sourceKeys = resolved;
            }
            // Copies keyLength converted keys, taken from the first pass, into the working key
            // array.
            System.arraycopy(sourceKeys, 0, roundKeys, 0, keyLength);
            state.index = 0;
            // This loop never changes state.index itself. Moving to the next pair of ints depends
            // on the reflected call at the end of each block.
            while (state.index < data.length) {
                // Splits two ints into four chars, then rebuilds them as the 32-bit left and right
                // halves.
                block[0] = (char) (data[state.index] >> 16);
                block[1] = (char) data[state.index];
                block[2] = (char) (data[state.index + 1] >> 16);
                block[3] = (char) data[state.index + 1];
                state.left = (block[0] << 16) + block[1];
                state.right = (block[2] << 16) + block[3];
                // flipKeys runs before the rounds and again after each block.
                CipherState.flipKeys(roundKeys);
                // In each round, left is mixed with that round's key and passed through mix. The
                // reflected call then produces the new right half, while the old right becomes
                // left.
                for (int round = 0; round < 16; round++) {
                    state.left ^= roundKeys[round];
                    int mixed = CipherState.mix(state.left);
                    int value;
                    try {
                        Object[] args = new Object[4];
                        args[3] = state;
                        args[2] = state;
                        args[1] = mixed;
                        args[0] = state;
                        // Called as (state, mixed, state, state). The returned int is the new
                        // right half.
                        Object method = ReflectionCache.methods.get(222621426);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(40
                                    - ExpandableListView.getPackedPositionChild(0L),
                                    (char) (806 - (ViewConfiguration.getDoubleTapTimeout() >> 16)),
                                    671 - TextUtils.getCapsMode("", 0, 0));
                            byte zero = (byte) 0;
                            byte zero2 = (byte) zero;
                            Object[] name = new Object[1];
                            decodeName(zero, zero2, (byte) zero2, name);
                            method = type.getMethod((String) name[0], Object.class, int.class, Object.class, Object.class);
                            ReflectionCache.methods.put(222621426,
                                    method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    state.left = state.right;
                    state.right = value;
                }
                // Swapping again cancels the exchange from the last round, before keys 16 and 17
                // are applied to the halves.
                int swap = state.left;
                state.left = state.right;
                state.right = swap;
                state.right ^= roundKeys[16];
                state.left ^= roundKeys[17];
                int left = state.left;
                int right = state.right;
                block[0] = (char) (state.left >>> 16);
                block[1] = (char) state.left;
                block[2] = (char) (state.right >>> 16);
                block[3] = (char) state.right;
                CipherState.flipKeys(roundKeys);
                // The four output chars go at twice the input index, so ints i and i+1 fill chars
                // 2i through 2i+3.
                chars[state.index * 2] = block[0];
                chars[state.index * 2 + 1] = block[1];
                chars[state.index * 2 + 2] = block[2];
                chars[state.index * 2 + 3] = block[3];
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    // Helper that takes the state twice. It is the only step in the loop that can
                    // move state.index forward.
                    Object method = ReflectionCache.methods.get(-735829337);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(Color.green(0) + 41,
                                (char) KeyEvent.normalizeMetaState(0),
                                871 - ExpandableListView.getPackedPositionGroup(0L));
                        byte zero = (byte) 0;
                        byte zero2 = (byte) zero;
                        Object[] name = new Object[1];
                        decodeName(zero, zero2, (byte) (zero2 + 2), name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-735829337, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }
            // Only the first length chars are kept, which trims any decoded chars past the needed
            // count.
            out[0] = new String(chars, 0, length);
        } catch (Throwable thrown) {
            // sneakyThrow never returns. The throw keyword only lets the compiler see that this
            // path ends.
            throw sneakyThrow(thrown);
        }
    }

    // Builds a method name from NAME_BYTES; the result goes to out[0].
    private static void decodeName(int offset, int count, byte seed, Object[] out) {
        // Example: with offset 0, reading starts after index 3. The first byte read from
        // NAME_BYTES is at index 4.
        int index = 3 - offset * 4;
        int value = seed + 103;
        // With count 0 the result has one byte. The loop stores the starting value (seed plus 103)
        // and returns before reading NAME_BYTES.
        int size = 1 - count * 4;
        byte[] source = NAME_BYTES;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int position;
        if (source == null) {
            position = 0;
            value = last + -value;
        } else {
            position = 0;
        }
        // Each later byte is the previous value minus the next source byte. The loop stops after
        // writing the byte at the last position.
        while (true) {
            bytes[position] = (byte) value;
            int next = position + 1;
            if (position == last) {
                // Uses the String constructor that takes a high byte. With high byte 0, each byte
                // becomes a char in the range 0 to 255.
                out[0] = new String(bytes, 0);
                return;
            }
            index++;
            byte delta = source[index];
            position = next;
            value += -delta;
        }
    }

    /**
     * The unchecked cast to T lets checked exceptions pass without being declared. The method
     * always throws, and the RuntimeException return type exists only for callers' throw
     * statements.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Calls the inherited hashCode through super, bypassing any override in subclasses.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
