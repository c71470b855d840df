/*
 * Binds RequestBinder entities to a Room insert statement and supplies that statement's SQL text.
 * Room calls createQuery for the SQL and bind for each entity. bind hands off to bindParams, which
 * fills five positional parameters from the entity's key, text and number, plus two values
 * converted through helpers reached from the logEvent given to the constructor. createQuery does
 * not hold the SQL as a literal: read rebuilds it by mixing pairs of chars over 16 rounds, using
 * methods looked up by reflection and cached in ReflectionCache.methodCache. decodeBytes rebuilds
 * those method names from encodedData.
 */
package o;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

final class RequestBinderStatementBinder extends EntityInsertionAdapter {

    public static final int DECODE_MASK;
    /**
     * Source bytes for decodeBytes; read also takes its first element as the base for each
     * method-name lookup.
     */
    public static final byte[] encodedData;

    /**
     * Step counters for read; each update is reduced mod 128, so they stay within 0..127.
     */
    private static int decodeSeed;
    private static int decodeState;
    /**
     * branchSeed is only ever read, so it stays 0. That makes every step below a fixed number:
     * bind gets 23 and 37, both odd, so it takes the else branch and returns early.
     */
    private static int branchSeed;
    private static int branchState;
    /**
     * Constant chars mixed into each round of read; keyA and keyB are XORed with a long and
     * narrowed back to char first.
     */
    private static char keyA;
    private static char keyB;
    private static char keyC;
    private static char keyD;

    static {
        encodedData = new byte[]{};
        DECODE_MASK = 251;
        decodeSeed = 0;
        decodeState = 1;
        branchSeed = 0;
        branchState = 1;
        keyA = '\ub2ac';
        keyB = '\u27d6';
        keyC = '\uaaf5';
        keyD = '\u4ba8';
    }

    /**
     * Supplies the converter objects used for parameters 4 and 5.
     */
    private logEvent eventAction;


    RequestBinderStatementBinder(logEvent eventAction, RoomDatabase pushRepository) {
        super(pushRepository);
        this.eventAction = eventAction;
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        int step = branchSeed + 23;
        branchState = step % 128;

        if (step % 2 == 0) {
            bindParams(statement, (RequestBinder) entity);
            int length = ((Object[]) null).length;
        } else {
            bindParams(statement, (RequestBinder) entity);
        }

        int nextStep = branchSeed + 37;
        branchState = nextStep % 128;
        if (nextStep % 2 != 0) {
            return;
        }
        ((RequestBinderStatementBinder) null).superHashCode();
    }

    /**
     * Parameters 1 to 5 are key, text, number, the converted read() value and the converted
     * write() value. Each null value is bound as SQL NULL at its own index.
     */
    private void bindParams(SupportSQLiteStatement statement, RequestBinder requestBinder) {
        int step = branchSeed + 73;
        branchState = step % 128;
        int parity = step % 2;

        if (requestBinder.getKey() == null) {
            int nullStep = branchSeed + 87;
            branchState = nullStep % 128;
            int nullParity = nullStep % 2;
            statement.bindNull(1);
        } else {
            statement.bindString(1, requestBinder.getKey());
        }

        if (requestBinder.getText() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, requestBinder.getText());
        }

        if (requestBinder.getNumber() == null) {
            // With branchSeed at 0 this is 71, which is odd, so a null number binds NULL at index
            // 3.
            int numberStep = branchSeed + 71;
            branchState = numberStep % 128;
            if (numberStep % 2 == 0) {
                statement.bindNull(5);
            } else {
                statement.bindNull(3);
            }
        } else {
            // getNumber is boxed; longValue unboxes it only after the null check above.
            statement.bindLong(3, requestBinder.getNumber().longValue());
        }

        // Parameter 4 is the helper's read of the entity's read() value, so a null returned by the
        // helper also becomes NULL.
        String s = logEvent.access$17700(this.eventAction).read(requestBinder.read());
        if (s == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, s);
            int boundStep = branchSeed + 115;
            branchState = boundStep % 128;
            int boundParity = boundStep % 2;
        }

        // Called only for its effect; any return value is discarded.
        logEvent.access$23200(this.eventAction);
        String converted = Converters.toText(requestBinder.write());
        if (converted == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, converted);
        }
    }

    // Decodes pairs of chars through 16 reflectively invoked rounds; the helper advances the index.
    private static void read(int length, char[] input, Object[] output) {
        // Every Throwable, checked ones included, reaches the caller unchanged through
        // sneakyThrow. The loop reads index and index + 1, so input must have an even length and
        // length must not exceed it.
        try {
            DecodeState state = new DecodeState();
            char[] result = new char[input.length];
            state.index = 0;
            char[] pair = new char[2];
            int step = decodeSeed + 37;
            decodeState = step % 128;
            int parity = step % 2;

            // Only the reflective helper at the end of each pass moves state.index, so the loop
            // ends only when that helper advances it.
            while (state.index < input.length) {
                pair[0] = input[state.index];
                pair[1] = input[state.index + 1];
                // sum drops by 40503 each round, so after the first round it is 17721 and later
                // turns negative in int arithmetic.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    int roundStep = decodeState + 123;
                    decodeSeed = roundStep % 128;
                    int roundParity = roundStep % 2;

                    char second = pair[1];
                    // Because + binds tighter than ^, this is (pair[0] + sum) XOR ((pair[0] << 4)
                    // + key).
                    int mixed = pair[0] + sum ^ (pair[0] << 4) + (char) (int) (keyA ^ 0xb3fcee75591c3e98L);
                    int shifted = pair[0] >>> 5;
                    char key = keyD;
                    char decoded;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) second;
                        // The method is cached under a fixed int key, so the class lookup and name
                        // rebuild run only on the first miss. If the View, Color and TextUtils
                        // calls each return 0, the arguments are 3, 40748 and 1565.
                        Object method = ReflectionCache.methodCache.get(-526705692);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.read(3 - View.MeasureSpec.getSize(0),
                                    (char) (Color.alpha(0) + 40748), 1565 - TextUtils.getOffsetBefore("", 0));
                            byte first = (byte) (encodedData[0] - 1);
                            byte base = (byte) encodedData[0];
                            Object[] name = new Object[1];
                            decodeBytes(first, base, (byte) (base - 1), name);
                            method = type.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(-526705692, method);
                        }
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // pair[1] is replaced before the second half runs, so the second half mixes
                    // the new value.
                    pair[1] = decoded;

                    char first = pair[0];
                    int mixedSecond = pair[1] + sum ^ (pair[1] << 4) + (char) (int) (keyB ^ 0xb3fcee75591c3e98L);
                    int shiftedSecond = pair[1] >>> 5;
                    char secondKey = keyC;
                    char decodedSecond;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) secondKey;
                        args[2] = shiftedSecond;
                        args[1] = mixedSecond;
                        args[0] = (int) first;
                        Object method = ReflectionCache.methodCache.get(-526705692);
                        if (method == null) {
                            // For any max key code below 65536 the shift yields 0, so this lookup
                            // gets the same 3, 40748 and 1565 as the first half and shares its
                            // cache key.
                            Class type = (Class) ReflectionCache.read((KeyEvent.getMaxKeyCode() >> 16) + 3,
                                    (char) ((KeyEvent.getMaxKeyCode() >> 16) + 40748),
                                    (KeyEvent.getMaxKeyCode() >> 16) + 1565);
                            byte start = (byte) (encodedData[0] - 1);
                            byte base = (byte) encodedData[0];
                            Object[] name = new Object[1];
                            decodeBytes(start, base, (byte) (base - 1), name);
                            method = type.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(-526705692, method);
                        }
                        decodedSecond = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    pair[0] = decodedSecond;
                    sum -= 40503;
                }
                result[state.index] = pair[0];
                result[state.index + 1] = pair[1];

                // A second cached helper receives state as both arguments; this is the call that
                // moves the pair index.
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(-935861298);
                    if (method == null) {
                        int classIndex = TextUtils.indexOf("", "", 0, 0) + 22;
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        // The char argument is the sign of degrees (-1, 0 or 1) cast to char.
                        Class type = (Class) ReflectionCache.read(classIndex,
                                (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                                TextUtils.lastIndexOf("", '0', 0) + 1604);
                        byte start = (byte) (encodedData[0] - 1);
                        byte base = (byte) start;
                        Object[] name = new Object[1];
                        decodeBytes(start, base, (byte) base, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-935861298, method);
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

            // Only the first length chars of the result become the output string.
            output[0] = new String(result, 0, length);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a string from running differences over encodedData.
    private static void decodeBytes(short offset, byte start, byte size, Object[] output) {
        // Output length is 1 - 3 * size, so size must be 0 or negative. The first byte is start +
        // 114, and each later byte subtracts the next data value, starting at index 3 - 2 *
        // offset.
        int index = 3 - offset * 2;
        byte[] data = encodedData;
        int value = start + 114;
        byte[] bytes = new byte[1 - size * 3];
        int position = -1;
        int last = bytes.length - 1;
        if (data == null) {
            value = -index + last;
            position = -1;
        }

        while (true) {
            ++position;
            bytes[position] = (byte) value;
            ++index;
            // The loop stops right after writing the last byte, so it reads one fewer data value
            // than it writes.
            if (position == last) {
                // This constructor gives each char a high byte of 0 and the byte's low eight bits.
                output[0] = new String(bytes, 0);
                return;
            }

            value = -data[index] + value;
        }
    }


    @Override
    public final String createQuery() {
        int step = branchSeed + 23;
        branchState = step % 128;
        boolean even = step % 2 == 0;
        char[] chars = {};
        Object[] output = new Object[1];

        int length;
        if (even) {
            length = 100 % (ViewConfiguration.getMinimumFlingVelocity() - 77);
            read(length, chars, output);
        } else {
            length = 120 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            read(length, chars, output);
        }

        // intern returns the canonical shared instance of the SQL string.
        return ((String) output[0]).intern();
    }

    /**
     * The cast to T is erased, so a checked Throwable is thrown without being declared. The method
     * never returns; its return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }

}
