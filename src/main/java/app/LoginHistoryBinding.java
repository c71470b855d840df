/*
 * Binds a LinearLayout root that holds a TextView and a RecyclerView, looking each one up by id
 * under the given view. create finds both children and returns the binding. If either child is
 * missing, it calls decode for a message prefix, appends the missing id's resource name and
 * throws. decode builds a string from sEncodedChars through several character passes. Some of
 * those passes use methods that are loaded by reflection and cached in
 * ReflectionCache.methodCache, and buildName supplies the names of those methods. The static
 * counters are rewritten on each call, and their parity decides which branch runs.
 */
package app;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Method;
import o.DecodeCursor;
import o.ReflectionCache;

public final class LoginHistoryBinding implements ViewBinding {
    /**
     * Source bytes that buildName reads only when it is asked for a name longer than one byte.
     */
    public static final byte[] sNameBytes = {};
    public static final int sNameSeed;
    /**
     * Each counter is rewritten as a sum modulo 128. Tracing every write, sDecodeIndexB stays odd
     * and sDecodeIndexA stays even, so each sum that decode tests for parity is even.
     */
    private static int sDecodeIndexA;
    private static int sDecodeIndexB;
    /**
     * sCodeIndexB is written only when create succeeds, and it keeps the odd parity it starts
     * with.
     */
    private static int sCodeIndexA;
    private static int sCodeIndexB;
    /**
     * Input characters for decode. After the optional mapping pass, offset and length pick a slice
     * of them.
     */
    private static char[] sEncodedChars;
    /**
     * Root of the binding, which getRoot returns.
     */
    private final LinearLayout options;
    /**
     * Child found by the emptyLoginHistoryView id.
     */
    public final TextView interceptor;
    public final RecyclerView recyclerView;

    static {
        sNameSeed = 34;
        sDecodeIndexA = 0;
        sDecodeIndexB = 1;
        sCodeIndexA = 0;
        sCodeIndexB = 1;
        sEncodedChars = new char[]{};
    }

    public LinearLayout getRoot() { return options; }


    /**
     * Private, so instances come only from create after both children have been found.
     */
    private LoginHistoryBinding(LinearLayout options, TextView interceptor, RecyclerView recyclerView) {
        this.options = options;
        this.interceptor = interceptor;
        this.recyclerView = recyclerView;
    }

    // Throws a NullPointerException naming the first required child view that is missing.
    public static LoginHistoryBinding create(View view) {
        // On the first call counter is 1 + 35 = 36. Because sCodeIndexB only ever holds odd
        // values, counter is always even, and the else branch below is the one taken.
        int counter = sCodeIndexB + 35;
        sCodeIndexA = counter % 128;
        int missingId;
        // A break out of this block leaves missingId holding the id that was not found, and
        // control falls through to the exception below.
        lookup: {
            TextView interceptor;
            if (counter % 2 != 0) {
                missingId = com.ixvoza.mpesa.R.id.emptyLoginHistoryView;
                interceptor = (TextView) ViewBindings.findChildViewById(view, missingId);
                int notFound;
                try {
                    int length = ((Object[]) null).length;
                    notFound = interceptor != null ? 0 : 1;
                } catch (Throwable e) {
                    throw e;
                }
                if (notFound != 0) {
                    break lookup;
                }
            } else {
                missingId = com.ixvoza.mpesa.R.id.emptyLoginHistoryView;
                interceptor = (TextView) ViewBindings.findChildViewById(view, missingId);
                // Breaks out when the TextView is absent.
                if ((interceptor != null ? 21 : 57) != 21) {
                    break lookup;
                }
            }
            // missingId is overwritten before the second lookup, so the message names the
            // RecyclerView when that is the child that is missing.
            missingId = com.ixvoza.mpesa.R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, missingId);
            if (recyclerView != null) {
                // The cast assumes the view passed in is itself the LinearLayout root.
                LinearLayout root = (LinearLayout) view;
                LoginHistoryBinding binding = new LoginHistoryBinding(root, interceptor, recyclerView);
                // Continuing the first-call trace: 36 + 83 = 119 becomes sCodeIndexB, which is
                // still odd.
                int next = sCodeIndexA + 83;
                sCodeIndexB = next % 128;
                int parity = next % 2;
                return binding;
            }
        }
        // getResourceName throws Resources.NotFoundException if the id has no resource name.
        String resourceName = view.getResources().getResourceName(missingId);
        int[] params = {};
        byte[] flags = {};
        Object[] result = new Object[1];
        decode(false, params, flags, result);
        // The decoded text is interned and the resource name follows it directly, with nothing
        // added between them.
        String message = ((String) result[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    // Decodes an encoded string and stores it in out[0].
    private static void decode(boolean reverse, int[] params, byte[] flags, Object[] out) {
        try {
            // The cursor carries the loop position through the mixing and reversal passes, so the
            // reflected advance method can update it.
            DecodeCursor cursor = new DecodeCursor();
            // params holds offset, length, shift and rotation in that order, so it needs at least
            // four entries.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = sEncodedChars;
            // When sEncodedChars is present, each character is first passed through a one-int
            // method of a reflectively loaded class, which gives a new array of the same length.
            if (source != null) {
                int sourceLength = source.length;
                char[] mapped = new char[sourceLength];
                int counter = sDecodeIndexB + 45;
                sDecodeIndexA = counter % 128;
                int parity = counter % 2;
                int index = 0;
                while (index < sourceLength) {
                    int step = sDecodeIndexB + 27;
                    sDecodeIndexA = step % 128;
                    // sDecodeIndexB is odd, so step is even and this branch is skipped. The code
                    // after this block maps each character and steps one position at a time.
                    if (step % 2 != 0) {
                        char current = source[index];
                        char value;
                        try {
                            Object[] args = {(int) current};
                            Object method = ReflectionCache.methodCache.get(-147554735);
                            // The Method is looked up once and cached under a fixed key, and later
                            // characters and later calls reuse it.
                            if (method == null) {
                                int nameLength = 41 - (ViewConfiguration.getLongPressTimeout() >> 16);
                                float complexToFloat = TypedValue.complexToFloat(0);
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                method = ((Class) ReflectionCache.loadClass(nameLength,
                                        (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                        1708 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)))
                                        .getMethod("", int.class);
                                ReflectionCache.methodCache.put(-147554735, method);
                            }
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Method.invoke wraps any exception thrown by the target in an
                            // InvocationTargetException, so rethrowing the cause passes the
                            // original error on.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        mapped[index] = value;
                        index <<= 1;
                        continue;
                    }
                    char current = source[index];
                    char value;
                    try {
                        Object[] args = {(int) current};
                        Object method = ReflectionCache.methodCache.get(-147554735);
                        if (method == null) {
                            int nameLength = 41 - KeyEvent.normalizeMetaState(0);
                            char kind = (char) ExpandableListView.getPackedPositionGroup(0L);
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            method = ((Class) ReflectionCache.loadClass(nameLength, kind,
                                    (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 1707))
                                    .getMethod("", int.class);
                            ReflectionCache.methodCache.put(-147554735, method);
                        }
                        value = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[index] = value;
                    index++;
                }
                source = mapped;
            }
            char[] chars = new char[length];
            // Copies the slice from offset up to offset + length. arraycopy throws
            // IndexOutOfBoundsException if the slice runs past the end of the source.
            System.arraycopy(source, offset, chars, 0, length);
            // Mixing pass: each output character depends on its input character and on the
            // previous output character, starting from the zero character.
            if (flags != null) {
                int counter = sDecodeIndexB + 23;
                sDecodeIndexA = counter % 128;
                char[] mixed;
                // counter is even here, so the pass starts at position 0.
                if (counter % 2 != 0) {
                    mixed = new char[length];
                    cursor.position = 1;
                } else {
                    mixed = new char[length];
                    cursor.position = 0;
                }
                char previous = '\0';
                while ((cursor.position < length ? 38 : 17) != 17) {
                    int position;
                    try {
                        position = cursor.position;
                    } catch (Exception e) {
                        throw e;
                    }
                    // A flags entry equal to 1 selects the second reflected method, and any other
                    // value selects the first. flags needs at least length entries.
                    if ((flags[position] == 1 ? 1 : 0) != 1) {
                        int target = cursor.position;
                        char current = chars[cursor.position];
                        char value;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = ReflectionCache.methodCache.get(1704763257);
                            if (method == null) {
                                Class owner = (Class) ReflectionCache.loadClass(3
                                        - (ViewConfiguration.getLongPressTimeout() >> 16),
                                        (char) (View.MeasureSpec.getMode(0) + 10171),
                                        1271 - android.os.Process.getGidForName(""));
                                byte seed = (byte) 1;
                                byte nameOffset = (byte) -seed;
                                Object[] name = new Object[1];
                                buildName(seed, nameOffset, (byte) (nameOffset + 1), name);
                                method = owner.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methodCache.put(1704763257,
                                        method);
                            }
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        mixed[target] = value;
                    } else {
                        int step = sDecodeIndexA + 33;
                        sDecodeIndexB = step % 128;
                        int parity = step % 2;
                        int target = cursor.position;
                        char current = chars[cursor.position];
                        char value;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = ReflectionCache.methodCache.get(-95519441);
                            if (method == null) {
                                Class owner = (Class) ReflectionCache.loadClass(3
                                        - View.resolveSize(0, 0), (char) Color.alpha(0), Color.blue(0) + 865);
                                byte seed = (byte) 0;
                                byte nameOffset = (byte) (seed - 1);
                                Object[] name = new Object[1];
                                buildName(seed, nameOffset, (byte) (nameOffset + 1), name);
                                method = owner.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methodCache.put(-95519441,
                                        method);
                            }
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        mixed[target] = value;
                    }
                    // The character just written becomes previous for the next position, which
                    // chains each output to the one before it.
                    previous = mixed[cursor.position];
                    // Nothing else in this loop changes cursor.position. The loop therefore relies
                    // on this reflected call, which gets the cursor as both arguments, to move the
                    // position forward.
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Object method = ReflectionCache.methodCache.get(-599858753);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.loadClass(3
                                    - View.combineMeasuredStates(0, 0),
                                    (char) (17997 - TextUtils.indexOf("", '0', 0, 0)),
                                    (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1415);
                            byte seed = (byte) (sNameBytes[1] + 1);
                            byte nameOffset = (byte) -1;
                            Object[] name = new Object[1];
                            buildName(seed, nameOffset, (byte) (nameOffset + 1), name);
                            method = owner.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(-599858753, method);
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
                chars = mixed;
            }
            // Rotates left by rotation places. For length 5 and rotation 2, abcde becomes cdeab:
            // the tail from index 2 moves to the front and the first two characters go to the end.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            }
            // This pass runs only when reverse is true. It writes the characters back to front, so
            // abc becomes cba.
            if ((reverse ? 0 : 1) == 0) {
                int counter = sDecodeIndexB + 27;
                sDecodeIndexA = counter % 128;
                char[] reversed;
                if (counter % 2 != 0) {
                    reversed = new char[length];
                    cursor.position = 1;
                } else {
                    reversed = new char[length];
                    cursor.position = 0;
                }
                while ((cursor.position < length ? 48 : 55) == 48) {
                    reversed[cursor.position] = chars[length
                            - cursor.position - 1];
                    cursor.position++;
                }
                chars = reversed;
            }
            // Subtracts shift from every character, so with shift 3 a character of value 100
            // becomes 97. step is even, so the subtracting branch is the one that runs.
            if (shift > 0) {
                cursor.position = 0;
                while ((cursor.position < length ? 1 : 0) != 0) {
                    int step = sDecodeIndexB + 79;
                    sDecodeIndexA = step % 128;
                    if (step % 2 != 0) {
                        chars[cursor.position] = (char) (chars[cursor.position]
                                % params[3]);
                        cursor.position <<= 1;
                        continue;
                    }
                    try {
                        chars[cursor.position] = (char) (chars[cursor.position]
                                - params[2]);
                        cursor.position++;
                    } catch (Exception e) {
                        throw e;
                    }
                }
            }
            String result = new String(chars);
            int counter = sDecodeIndexB + 29;
            sDecodeIndexA = counter % 128;
            int parity = counter % 2;
            // The result goes back through out[0] because the method returns void.
            out[0] = result;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Builds a method name from sNameBytes and stores it in out[0].
    private static void buildName(byte seed, short position, int count, Object[] out) {
        // Builds count * 4 + 1 bytes. The first byte is seed + 112, and each later byte subtracts
        // the next sNameBytes entry, starting at index position + 5. Every call in decode passes a
        // count of 0, so each name is one byte and sNameBytes is not read.
        byte[] source = sNameBytes;
        int length = count * 4 + 1;
        int index = position + 4;
        int value = seed + 112;
        byte[] bytes = new byte[length];
        int written;
        // With no byte table, the first byte comes from the index and the length instead of from
        // the seed.
        if (source == null) {
            value = index + -length;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            bytes[written] = (byte) value;
            if (++written == length) {
                // The String constructor with a high byte of 0 turns each byte into the char with
                // the same unsigned low 8 bits.
                out[0] = new String(bytes, 0);
                return;
            }
            index++;
            value += -source[index];
        }
    }

    /**
     * T is erased, so the cast is not checked and the Throwable is thrown as it is. The
     * RuntimeException return type lets callers write throw rethrow(...) to end a branch.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
