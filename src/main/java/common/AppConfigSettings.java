/*
 * Holds the app's configuration values behind the ConfigSettings interface: a list of reason
 * pairs, two thresholds that become cutoff timestamps when subtracted from the current Calendar,
 * fixed maximum field lengths, and a character set built at run time by decodeChars. Every
 * interface method also moves the static counters branchIndex and branchSeed. The parity of each
 * step picks which branch runs, so some getters return different values depending on which calls
 * came before. The counters are static, so all instances share them.
 */
package common;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.Pair;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.calmetra.configurationmanager.entities.ConfigSettings;

import java.lang.reflect.Method;
import java.util.Calendar;
import java.util.List;
import o.DecodeState;
import o.ReflectionCache;

public final class AppConfigSettings implements ConfigSettings{
    // dados para descodificar o nome do método carregado por reflexão
    public static final byte[] NAME_DATA = {};
    public static final int DECODE_MASK = (13<<3)+13;

    // contadores de controlo de fluxo
    private static int decodeIndex;
    private static int decodeSeed;
    /**
     * branchIndex and branchSeed are always reassigned from each other plus a constant, mod 128,
     * so they stay in 0..127; since 128 is even, step % 128 keeps the parity of step.
     */
    private static int branchIndex;
    private static int branchSeed;
    /**
     * Combined with a second constant in decodeChars, then XORed into each value that the
     * reflected method returns.
     */
    private static long decodeKey;

    private List<Pair<Integer, String>> sendMoneyToForeignCountryReasons;
    /**
     * Amount that getEStatementsMinimumDate subtracts, counted in months or weeks depending on the
     * branch; the constructor sets it to 6.
     */
    private int minimumDateThreshold;
    /**
     * Months that getEStatementsPdfMinimumDate subtracts; the constructor sets it to 6.
     */
    private int minimumDatePdfThreshold;

    static {
        // These starting values fix the first parities: if getMaxReferenceLength is the first
        // call, its step is 1 + 7 = 8, which is even, so it returns 100.
        decodeIndex = 0;
        decodeSeed = 1;
        branchIndex = 0;
        branchSeed = 1;
        decodeKey = -6017276409181325552L;
    }

    public AppConfigSettings() {
        this.minimumDateThreshold = 6;
        this.minimumDatePdfThreshold = 6;
    }

    @Override
    public final List<Pair<Integer, String>> getSendMoneyToForeignCountryReasons() {
        branchIndex = (branchSeed+11)%128;
        // Returns the stored list as is; the field is null until the setter has run.
        List<Pair<Integer, String>> reasons = this.sendMoneyToForeignCountryReasons;
        branchIndex = (branchSeed+37)%128;
        return reasons;
    }

    @Override
    public final void setSendMoneyToForeignCountryReasons(List<Pair<Integer, String>> list) {
        int step = branchSeed+5;
        branchIndex = step%128;

        // Stores the caller's list reference itself, so later changes the caller makes to that
        // list show through the getter.
        this.sendMoneyToForeignCountryReasons = list;
        if (step%2!=0) {
            // ramo de verificação: lança ArithmeticException
            int fault = 57 / 0;
        }
        branchSeed = (branchIndex+37)%128;
    }

    @Override
    public final long getMinimumDate() {
        int step = branchSeed+49;
        branchIndex = step%128;
        long timeInMillis;
        if (step%2!=0) {
            Calendar calendar = Calendar.getInstance();
            calendar.set(1, 29960);
            calendar.set(2, 1);
            calendar.set(5, 0);
            timeInMillis = calendar.getTimeInMillis();
        }
        else {
            // Starts from the current time and overwrites YEAR (field 1), MONTH (field 2,
            // zero-based) and DAY_OF_MONTH (field 5). Hour, minute and millisecond keep their
            // current values, so the returned millis differ with the time of the call.
            Calendar calendar = Calendar.getInstance();
            calendar.set(1, 2000);
            calendar.set(2, 0);
            calendar.set(5, 1);
            timeInMillis = calendar.getTimeInMillis();
        }
        branchSeed = (branchIndex+105)%128;
        return timeInMillis;
    }

    @Override
    public final long getEStatementsMinimumDate() {
        int step = branchSeed+115;
        branchIndex = step%128;
        // Calendar field 2 is MONTH and field 4 is WEEK_OF_MONTH; an odd step switches the unit
        // from months to weeks.
        int field = 2;
        Calendar calendar;
        if (step%2!=0) {
            calendar = Calendar.getInstance();
            field = 4;
        }
        else {
            calendar = Calendar.getInstance();
        }
        // With the default threshold 6 and an even step, the result is now minus six months; add
        // rolls the year as needed, so March minus 6 months lands in September of the year before.
        calendar.add(field, -this.minimumDateThreshold);
        return calendar.getTimeInMillis();
    }

    @Override
    public final void setEStatementsMinimumDateThreshold(int n) {
        int step = branchSeed+105;
        branchIndex = step%128;

        // Stored with no range check; a negative value makes getEStatementsMinimumDate move
        // forward in time instead of back.
        this.minimumDateThreshold = n;
        if (step%2!=0) {
            ((AppConfigSettings) null).superHashCode();
        }
        int next = branchIndex+67;
        branchSeed = next%128;
        if (next%2==0) {
            ((AppConfigSettings) null).superHashCode();
        }
    }

    @Override
    public final long getEStatementsPdfMinimumDate() {
        branchSeed = (branchIndex+107)%128;
        Calendar calendar = Calendar.getInstance();
        // Always subtracts months (field 2), unlike getEStatementsMinimumDate; at the default 6
        // this gives the instant six months before now.
        calendar.add(2, -this.minimumDatePdfThreshold);
        long timeInMillis = calendar.getTimeInMillis();
        branchSeed = (branchIndex+1)%128;
        return timeInMillis;
    }

    @Override
    public final void setEStatementsPdfMinimumDateThreshold(int n) {
        branchIndex = (branchSeed+81)%128;
        // Stored with no range check; a negative value pushes the PDF cutoff into the future.
        this.minimumDatePdfThreshold = n;
        int step = branchSeed+93;
        branchIndex = step%128;
        if (step%2!=0) {
            int length = ((Object[]) null).length;
        }
    }

    // descodifica os caracteres com métodos carregados por reflexão
    private static void decodeChars(int key, char[] encoded, Object[] out) {
        try {
            // DecodeState carries the key and the running index shared with the reflected methods.
            // Neither loop increments state.index itself, so both loops only advance through the
            // method invoked after each character.
            DecodeState state = new DecodeState();
            state.key = key;
            int length = encoded.length;
            long[] decoded = new long[length];
            state.index = 0;
            decodeIndex = (decodeSeed+109)%128;
            // First pass: each character, together with state, goes to a reflected method. Its
            // long result is XORed with decodeKey ^ 0xf5bf9adbd83219c1L and stored at the index
            // read before the call.
            while (state.index < encoded.length) {
                decodeIndex = (decodeSeed+75)%128;
                int position = state.index;
                char current = encoded[state.index];
                long mixed;
                try {
                    Object[] args = {(int) current, state, state};
                    // Each Method is looked up once and cached in ReflectionCache.methods under a
                    // fixed int key; later characters and later calls reuse the cached Method.
                    Object method = ReflectionCache.methods.get(-551805195);
                    if (method == null) {
                        int first = TextUtils.lastIndexOf("", '0') + 4;
                        char second = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 39135);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        Class<?> owner = (Class<?>) ReflectionCache.loadClass(first, second,
                                233 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                        byte lengthSeed = (byte) 0;
                        byte valueSeed = lengthSeed;
                        Object[] name = new Object[1];
                        decodeName(lengthSeed, valueSeed, (byte) (valueSeed - 1), name);
                        method = owner.getMethod((String) name[0], int.class, Object.class, Object.class);
                        ReflectionCache.methods.put(-551805195, method);
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // invoke wraps any exception thrown by the target; rethrowing the cause passes
                    // on the target's own exception instead of the wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                decoded[position] = mixed ^ (decodeKey ^ 0xf5bf9adbd83219c1L);
                try {
                    Object[] args = {state, state};
                    Object method = ReflectionCache.methods.get(1149731116);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.loadClass(41
                                - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                (char) View.MeasureSpec.getSize(0),
                                (ViewConfiguration.getLongPressTimeout() >> 16) + 1707))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(1149731116, method);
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
            // Second pass narrows each long to a char, which keeps only its low 16 bits.
            char[] result = new char[length];
            state.index = 0;
            while (state.index < encoded.length) {
                int step = decodeSeed+75;
                decodeIndex = step%128;
                if (step%2!=0) {
                    result[state.index] = (char) (int) decoded[state.index];
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionCache.methods.get(1149731116);
                        if (method == null) {
                            method = ((Class<?>) ReflectionCache.loadClass(41
                                    - (ViewConfiguration.getEdgeSlop() >> 16),
                                    (char) (-1 - MotionEvent.axisFromString("")), 1707 - Color.alpha(0)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(1149731116, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // ramo de verificação: lança ArithmeticException
                    int fault = 56 / 0;
                    continue;
                }
                result[state.index] = (char) (int) decoded[state.index];
                try {
                    Object[] args = {state, state};
                    Object method = ReflectionCache.methods.get(1149731116);
                    if (method == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        method = ((Class<?>) ReflectionCache.loadClass(41
                                - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                (char) (ViewConfiguration.getTouchSlop() >> 8),
                                1707 - (ViewConfiguration.getTouchSlop() >> 8)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(1149731116, method);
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
            // The decoded text is handed back through out[0] because the method returns void.
            out[0] = new String(result);
        } catch (Throwable thrown) {
            // Any failure, checked or unchecked, leaves through rethrow without being wrapped.
            throw rethrow(thrown);
        }
    }

    private static void decodeName(byte lengthSeed, byte valueSeed, byte offsetSeed, Object[] out) {
        // Builds a byte string of length lengthSeed * 3 + 1. The first byte is valueSeed * 3 +
        // 111, and each later byte is the previous value minus the next NAME_DATA entry, read from
        // index offsetSeed + 5 onward.
        byte[] data = NAME_DATA;
        int value = valueSeed * 3 + 111; // acumulador
        int offset = offsetSeed + 4; // posição em NAME_DATA
        // With lengthSeed 0, as decodeChars passes it, length is 1, so the loop stores one byte
        // and returns before it reads NAME_DATA.
        int length = lengthSeed * 3 + 1;
        byte[] result = new byte[length];
        int pos = -1;
        int last = length - 1;
        if (data == null) {
            value += -offset;
            pos = -1;
        }
        while (true) {
            pos++;
            offset++;
            result[pos] = (byte) value;
            if (pos == last) {
                // The String constructor that takes a high byte of 0 maps each byte to the char
                // with the same unsigned value.
                out[0] = new String(result, 0);
                return;
            }
            value += -data[offset];
        }
    }

    @Override
    public final String getContactAcceptedChars() {
        branchIndex = (branchSeed+35)%128;

        // The key is handed to decodeChars, which stores it in DecodeState.key.
        int key = 17340 - TextUtils.lastIndexOf("", '0', 0, 0);
        char[] encoded = {};

        Object[] out = new Object[1];
        decodeChars(key, encoded, out);
        // Interning returns the canonical String instance, so repeated calls give the same object
        // for equal content.
        String s = ((String) out[0]).intern();

        branchIndex = (branchSeed+115)%128;
        return s;
    }

    @Override
    public final int getMaxAmountLength() {
        // On an even step the method returns 9.
        branchSeed = (branchIndex+43)%128;
        int step = branchSeed+19;
        branchIndex = step%128;
        if (step%2==0) {
            return 9;
        }
        ((AppConfigSettings) null).superHashCode();
        return 9;
    }

    @Override
    public final int getMaxContactLength() {
        int step = branchSeed+75;
        branchIndex = step%128;
        // Parity decides the result: an odd step gives 125 and an even step gives 16. With
        // branchSeed at its initial 1, the step is 76, which is even, so the result is 16.
        return step%2!=0 ? 125 : 16;
    }

    @Override
    public final int getMaxEmailLength() {
        int step = branchIndex+37;
        branchSeed = step%128;
        // Reads branchIndex rather than branchSeed. From its initial 0, the step is 37, which is
        // odd, so the result is 100; an even step gives 99.
        int length = step%2==0 ? 99 : 100;
        branchSeed = (branchIndex+109)%128;
        return length;
    }

    @Override
    public final int getMaxReasonTypeLength() {
        branchIndex = (branchSeed+25)%128;
        branchSeed = (branchIndex+1)%128;
        // Returns 100 whatever the counters hold.
        return 100;
    }

    @Override
    public final int getMaxReferenceLength() {
        int step = branchSeed+7;
        branchIndex = step%128;
        // An odd step gives 33 and an even step gives 100.
        return step%2!=0 ? 33 : 100;
    }

    // lança a exceção original sem a declarar
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked Throwable escape without a throws clause. The
        // RuntimeException return type only lets callers write throw rethrow(...); the method
        // never returns normally.
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
