package app;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import o.DecodeState;
import o.ReflectionCache;

/**
 * Amount limits and preset amounts; each value depends on whether the given key
 * equals an encoded reference string.
 */
public final class AmountLimitConfig implements DecimalProvider {
    public static final byte[] encodedBytes = {};
    public static final int blockSize = 24;
    // Counters that drive the branch selection inside the string decoder.
    private static int decodeCounter = 0;
    private static int decodeParity = 1;
    // Counters that drive the branch selection inside the public methods.
    private static int callCounter = 0;
    private static int callParity = 1;
    private static char[] encodedChars = new char[]{};

    @Override
    public final int maxLength() {
        int i = callCounter + 49;
        callParity = i % 128;
        int value;
        if ((i % 2 == 0 ? 28 : 44) != 44) {
            value = DecimalProvider.DEFAULTS.read();
            try {
                ((AmountLimitConfig) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            value = DecimalProvider.DEFAULTS.read();
        }
        try {
            int j = callParity + 73;
            callCounter = j % 128;
            int parity = j % 2;
            return value;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public final BigDecimal minimumAmount() {
        try {
            int i;
            Exception e;
            try {
                i = callCounter;
            } catch (Exception caught) {
                e = caught;
                throw e;
            }
            int j = i + 109;
            int next = j % 128;
            try {
                callParity = next;
            } catch (Exception caught) {
                e = caught;
                throw e;
            }
            BigDecimal decimal;
            if ((j % 2 == 0 ? 56 : 93) != 93) {
                decimal = DecimalProvider.DEFAULTS.baseMinimum();
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable caught) {
                    throw caught;
                }
            } else {
                decimal = DecimalProvider.DEFAULTS.baseMinimum();
            }
            int k = callCounter + 29;
            callParity = k % 128;
            int parity = k % 2;
            return decimal;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final BigDecimal maximumAmount() {
        int i = callParity + 115;
        callCounter = i % 128;
        int parity = i % 2;
        BigDecimal decimal = DecimalProvider.DEFAULTS.baseMaximum();
        int flag;
        try {
            int j = callParity + 13;
            callCounter = j % 128;
            flag = j % 2 != 0 ? 0 : 1;
        } catch (Exception e) {
            throw e;
        }
        if (flag != 1) {
            try {
                int length = ((Object[]) null).length;
                return decimal;
            } catch (Throwable e) {
                throw e;
            }
        }
        return decimal;
    }

    @Override
    public final BigDecimal stepAmount() {
        try {
            int i = callCounter + 59;
            callParity = i % 128;
            int parity = i % 2;
            BigDecimal decimal = DecimalProvider.DEFAULTS.baseStep();
            int counter;
            Exception e;
            try {
                counter = callCounter;
            } catch (Exception caught) {
                e = caught;
                throw e;
            }
            int j = counter + 77;
            int next = j % 128;
            try {
                callParity = next;
                if ((j % 2 == 0 ? 63 : 93) == 93) {
                    return decimal;
                }
            } catch (Exception caught) {
                e = caught;
                throw e;
            }
            try {
                int length = ((Object[]) null).length;
                return decimal;
            } catch (Throwable caught) {
                throw caught;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final List<BigDecimal> presetAmounts() {
        int i = callCounter + 5;
        callParity = i % 128;
        List<BigDecimal> list;
        if ((i % 2 == 0 ? 51 : 73) != 73) {
            list = DecimalProvider.DEFAULTS.basePresets();
            try {
                int quotient = 70 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            list = DecimalProvider.DEFAULTS.basePresets();
        }
        int j = callCounter + 107;
        callParity = j % 128;
        if ((j % 2 == 0 ? 23 : 82) != 23) {
            return list;
        }
        try {
            int length = ((Object[]) null).length;
            return list;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final BigDecimal feeAmount() {
        int i = callParity + 63;
        callCounter = i % 128;
        int parity = i % 2;
        BigDecimal decimal = DecimalProvider.DEFAULTS.baseFee();
        int counter;
        try {
            counter = callCounter;
        } catch (Exception e) {
            throw e;
        }
        int j = counter + 65;
        int next = j % 128;
        try {
            callParity = next;
            int tailParity = j % 2;
            return decimal;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public final InputFilter write() {
        int i = callCounter + 67;
        callParity = i % 128;
        int parity = i % 2;
        InputFilter filter;
        try {
            filter = DecimalProvider.DEFAULTS.amountFilter();
        } catch (Exception e) {
            throw e;
        }
        int j = callParity + 87;
        callCounter = j % 128;
        if ((j % 2 != 0 ? 1 : 0) != 0) {
            try {
                ((AmountLimitConfig) null).superHashCode();
                return filter;
            } catch (Throwable e) {
                throw e;
            }
        }
        return filter;
    }

    @Override
    public final List<BigDecimal> topUpPresets(String str) {
        int i = callCounter + 25;
        callParity = i % 128;
        int parity = i % 2;
        List<BigDecimal> list = presetsFor(str);
        int j = callParity + 19;
        callCounter = j % 128;
        int tailParity = j % 2;
        return list;
    }

    @Override
    public final List<BigDecimal> transferPresets(String str) {
        int i = callCounter + 5;
        callParity = i % 128;
        List<BigDecimal> list;
        if ((i % 2 == 0 ? 0 : 1) != 0) {
            try {
                list = presetsFor(str);
            } catch (Exception e) {
                throw e;
            }
        } else {
            list = presetsFor(str);
            try {
                int quotient = 57 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int j = callCounter + 19;
        callParity = j % 128;
        int parity = j % 2;
        return list;
    }

    @Override
    public final List<BigDecimal> withdrawPresets(String str) {
        int i = callCounter + 33;
        callParity = i % 128;
        List<BigDecimal> list;
        if ((i % 2 == 0 ? 49 : 36) != 36) {
            try {
                list = presetsFor(str);
            } catch (Exception e) {
                throw e;
            }
            try {
                int quotient = 93 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            list = presetsFor(str);
        }
        int j = callParity + 87;
        callCounter = j % 128;
        if ((j % 2 != 0 ? 1 : 0) != 1) {
            return list;
        }
        try {
            int quotient = 63 / 0;
            return list;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final List<BigDecimal> paymentPresets(String str) {
        int i = callParity + 37;
        callCounter = i % 128;
        int parity = i % 2;
        List<BigDecimal> list = presetsFor(str);
        int j = callCounter + 59;
        callParity = j % 128;
        if ((j % 2 == 0 ? 0 : 1) != 0) {
            return list;
        }
        try {
            int quotient = 60 / 0;
            return list;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final List<BigDecimal> cashOutPresets(String str) {
        int i = callParity + 107;
        callCounter = i % 128;
        List<BigDecimal> list;
        if ((i % 2 != 0 ? 1 : 0) != 1) {
            list = presetsFor(str);
        } else {
            list = presetsFor(str);
            try {
                int quotient = 6 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return list;
    }

    // Preset amounts: the small set for the second encoded key, the large set otherwise.
    private static List<BigDecimal> presetsFor(String str) {
        int i = callCounter + 47;
        callParity = i % 128;
        List list;
        matched: {
            if (i % 2 == 0) {
                int[] keys = {};
                byte[] flags = {0, 1, 1};
                Object[] out = new Object[1];
                decodeChars(true, keys, flags, out);
                if (Intrinsics.areEqual((Object) str, (Object) ((String) out[0]).intern())) {
                    break matched;
                }
            } else {
                int[] keys = {};
                byte[] flags = {0, 1, 1};
                Object[] out = new Object[1];
                decodeChars(false, keys, flags, out);
                if ((Intrinsics.areEqual((Object) str, (Object) ((String) out[0]).intern()) ? 89 : 37)
                        == 89) {
                    break matched;
                }
            }
            int[] keys = {};
            byte[] flags = {};
            Object[] out = new Object[1];
            decodeChars(false, keys, flags, out);
            if ((Intrinsics.areEqual((Object) str, (Object) ((String) out[0]).intern()) ? 50 : 86) != 86) {
                BigDecimal[] decimals = new BigDecimal[4];
                BigDecimal decimal = BigDecimal.valueOf(10L);
                Intrinsics.checkNotNullExpressionValue(decimal, "");
                decimals[0] = decimal;
                BigDecimal decimal1 = BigDecimal.valueOf(20L);
                Intrinsics.checkNotNullExpressionValue(decimal1, "");
                decimals[1] = decimal1;
                BigDecimal decimal2 = BigDecimal.valueOf(50L);
                Intrinsics.checkNotNullExpressionValue(decimal2, "");
                decimals[2] = decimal2;
                BigDecimal decimal3 = BigDecimal.valueOf(100L);
                Intrinsics.checkNotNullExpressionValue(decimal3, "");
                decimals[3] = decimal3;
                Intrinsics.checkNotNullExpressionValue(decimals, "");
                Intrinsics.checkNotNullExpressionValue(decimals, "");
                list = Arrays.asList(decimals);
                Intrinsics.checkNotNullExpressionValue(list, "");
                return list;
            }
            BigDecimal[] decimals = new BigDecimal[4];
            BigDecimal decimal = BigDecimal.valueOf(10000L);
            Intrinsics.checkNotNullExpressionValue(decimal, "");
            decimals[0] = decimal;
            BigDecimal decimal1 = BigDecimal.valueOf(20000L);
            Intrinsics.checkNotNullExpressionValue(decimal1, "");
            decimals[1] = decimal1;
            BigDecimal decimal2 = BigDecimal.valueOf(50000L);
            Intrinsics.checkNotNullExpressionValue(decimal2, "");
            decimals[2] = decimal2;
            BigDecimal decimal3 = BigDecimal.valueOf(100000L);
            Intrinsics.checkNotNullExpressionValue(decimal3, "");
            decimals[3] = decimal3;
            Intrinsics.checkNotNullExpressionValue(decimals, "");
            Intrinsics.checkNotNullExpressionValue(decimals, "");
            list = Arrays.asList(decimals);
            Intrinsics.checkNotNullExpressionValue(list, "");
            int j = callCounter + 65;
            callParity = j % 128;
            int parity = j % 2;
            return list;
        }
        int j = callCounter + 55;
        callParity = j % 128;
        int parity = j % 2;
        BigDecimal[] decimals = new BigDecimal[4];
        BigDecimal decimal = BigDecimal.valueOf(10000L);
        Intrinsics.checkNotNullExpressionValue(decimal, "");
        decimals[0] = decimal;
        BigDecimal decimal1 = BigDecimal.valueOf(20000L);
        Intrinsics.checkNotNullExpressionValue(decimal1, "");
        decimals[1] = decimal1;
        BigDecimal decimal2 = BigDecimal.valueOf(50000L);
        Intrinsics.checkNotNullExpressionValue(decimal2, "");
        decimals[2] = decimal2;
        BigDecimal decimal3 = BigDecimal.valueOf(100000L);
        Intrinsics.checkNotNullExpressionValue(decimal3, "");
        decimals[3] = decimal3;
        Intrinsics.checkNotNullExpressionValue(decimals, "");
        Intrinsics.checkNotNullExpressionValue(decimals, "");
        list = Arrays.asList(decimals);
        Intrinsics.checkNotNullExpressionValue(list, "");
        int k = callParity + 45;
        callCounter = k % 128;
        int tailParity = k % 2;
        return list;
    }

    @Override
    public final BigDecimal topUpMinimum(String str) {
        int i = callCounter + 1;
        callParity = i % 128;
        BigDecimal decimal;
        resolved: {
            notMatched: {
                if ((i % 2 == 0 ? 34 : 75) != 75) {
                    int[] keys = {};
                    byte[] flags = {0, 1, 1};
                    Object[] out = new Object[1];
                    decodeChars(true, keys, flags, out);
                    if (!Intrinsics.areEqual((Object) str, (Object) ((String) out[0]).intern())) {
                        break notMatched;
                    }
                } else {
                    int[] keys = {};
                    byte[] flags = {0, 1, 1};
                    Object[] out = new Object[1];
                    decodeChars(false, keys, flags, out);
                    if (!Intrinsics.areEqual((Object) str, (Object) ((String) out[0]).intern())) {
                        break notMatched;
                    }
                }
                decimal = new BigDecimal(1000);
                break resolved;
            }
            decimal = new BigDecimal(1);
        }
        int j = callParity + 15;
        callCounter = j % 128;
        if ((j % 2 != 0 ? 17 : 54) != 17) {
            return decimal;
        }
        try {
            ((AmountLimitConfig) null).superHashCode();
            return decimal;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final BigDecimal topUpMaximum(String str) {
        int i = callParity + 77;
        callCounter = i % 128;
        int parity = i % 2;
        int[] keys = {};
        byte[] flags = {0, 1, 1};
        Object[] out = new Object[1];
        decodeChars(false, keys, flags, out);
        BigDecimal decimal;
        if (Intrinsics.areEqual((Object) str, (Object) ((String) out[0]).intern())) {
            decimal = new BigDecimal(4267000);
            int j = callParity + 15;
            callCounter = j % 128;
            int tailParity = j % 2;
        } else {
            decimal = new BigDecimal(2500);
        }
        return decimal;
    }

    @Override
    public final BigDecimal write(String str) {
        int i = callCounter + 95;
        callParity = i % 128;
        int parity = i % 2;
        int[] keys = {};
        byte[] flags = {0, 1, 1};
        Object[] out = new Object[1];
        decodeChars(false, keys, flags, out);
        BigDecimal decimal;
        if (Intrinsics.areEqual((Object) str, (Object) ((String) out[0]).intern())) {
            decimal = new BigDecimal(1000);
        } else {
            decimal = new BigDecimal(1);
            int j = callCounter + 19;
            callParity = j % 128;
            int tailParity = j % 2;
        }
        return decimal;
    }

    @Override
    public final BigDecimal transferMaximum(String str) {
        int i = callParity + 101;
        callCounter = i % 128;
        BigDecimal decimal;
        notMatched: {
            if ((i % 2 != 0 ? 1 : 25) != 1) {
                int[] keys = {};
                byte[] flags = {0, 1, 1};
                Object[] out = new Object[1];
                decodeChars(false, keys, flags, out);
                if (!Intrinsics.areEqual((Object) str, (Object) ((String) out[0]).intern())) {
                    break notMatched;
                }
            } else {
                int[] keys = {};
                byte[] flags = {0, 1, 1};
                Object[] out = new Object[1];
                decodeChars(true, keys, flags, out);
                if (!Intrinsics.areEqual((Object) str, (Object) ((String) out[0]).intern())) {
                    break notMatched;
                }
            }
            decimal = new BigDecimal(4267000);
            int j = callCounter + 113;
            callParity = j % 128;
            int parity = j % 2;
            return decimal;
        }
        decimal = new BigDecimal(2500);
        int j = callCounter + 113;
        callParity = j % 128;
        int parity = j % 2;
        return decimal;
    }

    @Override
    public final BigDecimal transferMinimum(String str) {
        int[] keys = {};
        byte[] flags = {0, 1, 1};
        Object[] out = new Object[1];
        decodeChars(false, keys, flags, out);
        BigDecimal decimal;
        if (Intrinsics.areEqual((Object) str, (Object) ((String) out[0]).intern())) {
            decimal = new BigDecimal(1000);
        } else {
            decimal = new BigDecimal(1);
            int i = callCounter + 85;
            callParity = i % 128;
            int parity = i % 2;
        }
        int i = callParity + 3;
        callCounter = i % 128;
        int parity = i % 2;
        return decimal;
    }

    @Override
    public final BigDecimal withdrawMaximum(String str) {
        int i = callParity + 53;
        callCounter = i % 128;
        notMatched: {
            if ((i % 2 != 0 ? 40 : 91) != 91) {
                int[] keys = {};
                byte[] flags = {0, 1, 1};
                Object[] out = new Object[1];
                decodeChars(false, keys, flags, out);
                if (!Intrinsics.areEqual((Object) str, (Object) ((String) out[0]).intern())) {
                    break notMatched;
                }
            } else {
                int[] keys = {};
                byte[] flags = {0, 1, 1};
                Object[] out = new Object[1];
                decodeChars(false, keys, flags, out);
                if (!Intrinsics.areEqual((Object) str, (Object) ((String) out[0]).intern())) {
                    break notMatched;
                }
            }
            return new BigDecimal(4267000);
        }
        BigDecimal decimal = new BigDecimal(2500);
        int j = callParity + 9;
        callCounter = j % 128;
        int parity = j % 2;
        return decimal;
    }

    @Override
    public final BigDecimal withdrawMinimum(String str) {
        int i = callCounter + 115;
        callParity = i % 128;
        BigDecimal decimal;
        notMatched: {
            if ((i % 2 == 0 ? 1 : 0) != 1) {
                int[] keys = {};
                byte[] flags = {0, 1, 1};
                Object[] out = new Object[1];
                decodeChars(false, keys, flags, out);
                if (!Intrinsics.areEqual((Object) str, (Object) ((String) out[0]).intern())) {
                    break notMatched;
                }
            } else {
                int[] keys = {};
                byte[] flags = {0, 1, 1};
                Object[] out = new Object[1];
                decodeChars(false, keys, flags, out);
                if (!Intrinsics.areEqual((Object) str, (Object) ((String) out[0]).intern())) {
                    break notMatched;
                }
            }
            decimal = new BigDecimal(100);
            int j = callParity + 79;
            callCounter = j % 128;
            int parity = j % 2;
            return decimal;
        }
        decimal = new BigDecimal(1);
        int j = callParity + 119;
        callCounter = j % 128;
        int parity = j % 2;
        int k = callParity + 79;
        callCounter = k % 128;
        int tailParity = k % 2;
        return decimal;
    }

    @Override
    public final BigDecimal paymentMaximum(String str) {
        int i = callCounter + 125;
        callParity = i % 128;
        BigDecimal decimal;
        notMatched: {
            if ((i % 2 == 0 ? 62 : 97) != 97) {
                int[] keys = {};
                byte[] flags = {0, 1, 1};
                Object[] out = new Object[1];
                decodeChars(true, keys, flags, out);
                if (!Intrinsics.areEqual((Object) str, (Object) ((String) out[0]).intern())) {
                    break notMatched;
                }
            } else {
                int[] keys = {};
                byte[] flags = {0, 1, 1};
                Object[] out = new Object[1];
                decodeChars(false, keys, flags, out);
                if (!Intrinsics.areEqual((Object) str, (Object) ((String) out[0]).intern())) {
                    break notMatched;
                }
            }
            decimal = new BigDecimal(4267000);
            int j = callParity + 63;
            callCounter = j % 128;
            int parity = j % 2;
            int k = callCounter + 37;
            callParity = k % 128;
            int tailParity = k % 2;
            return decimal;
        }
        decimal = new BigDecimal(2500);
        int j = callCounter + 37;
        callParity = j % 128;
        int parity = j % 2;
        return decimal;
    }

    @Override
    public final BigDecimal read(String str) {
        int i = callCounter + 81;
        callParity = i % 128;
        int parity = i % 2;
        int[] keys = {};
        byte[] flags = {0, 1, 1};
        Object[] out = new Object[1];
        decodeChars(false, keys, flags, out);
        BigDecimal decimal;
        if (Intrinsics.areEqual((Object) str, (Object) ((String) out[0]).intern())) {
            decimal = new BigDecimal(100);
        } else {
            int[] valueKeys = {};
            byte[] valueFlags = {};
            Object[] valueOut = new Object[1];
            decodeChars(true, valueKeys, valueFlags, valueOut);
            String value = ((String) valueOut[0]).intern();
            decimal = new BigDecimal(value);
        }
        int j = callParity + 117;
        callCounter = j % 128;
        int tailParity = j % 2;
        return decimal;
    }

    @Override
    public final BigDecimal cashOutMaximum(String str) {
        int i = callCounter + 97;
        callParity = i % 128;
        notMatched: {
            if ((i % 2 == 0 ? 1 : 0) != 1) {
                int[] keys = {};
                byte[] flags = {0, 1, 1};
                Object[] out = new Object[1];
                decodeChars(false, keys, flags, out);
                if (!Intrinsics.areEqual((Object) str, (Object) ((String) out[0]).intern())) {
                    break notMatched;
                }
            } else {
                int[] keys = {};
                byte[] flags = {0, 1, 1};
                Object[] out = new Object[1];
                decodeChars(true, keys, flags, out);
                if (!Intrinsics.areEqual((Object) str, (Object) ((String) out[0]).intern())) {
                    break notMatched;
                }
            }
            return new BigDecimal(845000);
        }
        BigDecimal decimal = new BigDecimal(500);
        int j = callCounter + 59;
        callParity = j % 128;
        int parity = j % 2;
        return decimal;
    }

    @Override
    public final BigDecimal paymentMinimum(String str) {
        int i = callParity + 25;
        callCounter = i % 128;
        BigDecimal decimal;
        notMatched: {
            if ((i % 2 != 0 ? 44 : 79) != 44) {
                int[] keys = {};
                byte[] flags = {0, 1, 1};
                Object[] out = new Object[1];
                decodeChars(false, keys, flags, out);
                if (!Intrinsics.areEqual((Object) str, (Object) ((String) out[0]).intern())) {
                    break notMatched;
                }
            } else {
                int[] keys = {};
                byte[] flags = {0, 1, 1};
                Object[] out = new Object[1];
                decodeChars(false, keys, flags, out);
                if (!Intrinsics.areEqual((Object) str, (Object) ((String) out[0]).intern())) {
                    break notMatched;
                }
            }
            decimal = new BigDecimal(1000);
            int j = callCounter + 79;
            callParity = j % 128;
            int parity = j % 2;
            return decimal;
        }
        decimal = new BigDecimal(1);
        return decimal;
    }

    @Override
    public final BigDecimal billMaximum(String str) {
        int i = callCounter + 33;
        callParity = i % 128;
        BigDecimal decimal;
        notMatched: {
            if ((i % 2 == 0 ? 0 : 1) != 1) {
                int[] keys = {};
                byte[] flags = {0, 1, 1};
                Object[] out = new Object[1];
                decodeChars(false, keys, flags, out);
                if (!Intrinsics.areEqual((Object) str, (Object) ((String) out[0]).intern())) {
                    break notMatched;
                }
            } else {
                int[] keys = {};
                byte[] flags = {0, 1, 1};
                Object[] out = new Object[1];
                decodeChars(false, keys, flags, out);
                if (!Intrinsics.areEqual((Object) str, (Object) ((String) out[0]).intern())) {
                    break notMatched;
                }
            }
            decimal = new BigDecimal(4267000);
            int j = callParity + 35;
            callCounter = j % 128;
            int parity = j % 2;
            return decimal;
        }
        decimal = new BigDecimal(2500);
        return decimal;
    }

    @Override
    public final BigDecimal cashOutMinimum(String str) {
        int i = callParity + 39;
        callCounter = i % 128;
        int parity = i % 2;
        int[] keys = {};
        byte[] flags = {0, 1, 1};
        Object[] out = new Object[1];
        decodeChars(false, keys, flags, out);
        BigDecimal decimal;
        if (Intrinsics.areEqual((Object) str, (Object) ((String) out[0]).intern())) {
            decimal = new BigDecimal(1000);
        } else {
            decimal = new BigDecimal(10);
            int j = callParity + 3;
            callCounter = j % 128;
            int tailParity = j % 2;
        }
        return decimal;
    }

    @Override
    public final BigDecimal feeMaximum(String str) {
        int i = callParity + 45;
        callCounter = i % 128;
        BigDecimal decimal;
        resolved: {
            notMatched: {
                if ((i % 2 != 0 ? 60 : 3) != 3) {
                    int[] keys = {};
                    byte[] flags = {0, 1, 1};
                    Object[] out = new Object[1];
                    decodeChars(false, keys, flags, out);
                    if (!Intrinsics.areEqual((Object) str, (Object) ((String) out[0]).intern())) {
                        break notMatched;
                    }
                } else {
                    int[] keys = {};
                    byte[] flags = {0, 1, 1};
                    Object[] out = new Object[1];
                    decodeChars(false, keys, flags, out);
                    if (!Intrinsics.areEqual((Object) str, (Object) ((String) out[0]).intern())) {
                        break notMatched;
                    }
                }
                decimal = new BigDecimal(200000);
                break resolved;
            }
            decimal = new BigDecimal(1000);
            int j = callParity + 53;
            callCounter = j % 128;
            int parity = j % 2;
        }
        int j = callCounter + 39;
        callParity = j % 128;
        if ((j % 2 == 0 ? 17 : 24) != 17) {
            return decimal;
        }
        try {
            int length = ((Object[]) null).length;
            return decimal;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final List<BigDecimal> read() {
        int counter;
        try {
            counter = callParity;
        } catch (Exception e) {
            throw e;
        }
        int i = counter + 95;
        int next = i % 128;
        try {
            callCounter = next;
        } catch (Exception e) {
            throw e;
        }
        int parity = i % 2;
        List values = (List) PresetDefaults.presets;
        int j = callCounter + 97;
        callParity = j % 128;
        if ((j % 2 == 0 ? 0 : 1) != 0) {
            return values;
        }
        try {
            int length = ((Object[]) null).length;
            return values;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes an obfuscated string from the shared char table into out[0].
    private static void decodeChars(boolean reverse, int[] params, byte[] flags, Object[] out) {
        try {
            DecodeState state = new DecodeState();
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = AmountLimitConfig.encodedChars;
            if (source != null) {
                int step = decodeCounter + 97;
                decodeParity = step % 128;
                int count;
                char[] mapped;
                int index;
                if (step % 2 == 0) {
                    count = source.length;
                    mapped = new char[count];
                    index = 1;
                } else {
                    count = source.length;
                    mapped = new char[count];
                    index = 0;
                }
                for (; (index < count ? 34 : 3) != 3; index++) {
                    char current = source[index];
                    char charValue;
                    try {
                        Object[] args = {(int) current};
                        Object method = ReflectionCache.methods.get(-147554735);
                        if (method == null) {
                            method = ((Class) ReflectionCache.read(AndroidCharacter.getMirror('0')
                                    - 7, (char) (ImageFormat.getBitsPerPixel(0) + 1),
                                    (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1707)).getMethod("", int.class);
                            ReflectionCache.methods.put(-147554735, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[index] = charValue;
                }
                source = mapped;
            }
            char[] chars = new char[length];
            transform: {
                int counter;
                Exception error;
                try {
                    System.arraycopy(source, offset, chars, 0, length);
                    if ((flags != null ? 11 : 50) != 11) {
                        break transform;
                    }
                    counter = decodeCounter;
                } catch (Exception caught) {
                    error = caught;
                    throw error;
                }
                int step = counter + 99;
                int next = step % 128;
                try {
                    decodeParity = next;
                } catch (Exception caught) {
                    error = caught;
                    throw error;
                }
                char[] decoded;
                char previous;
                if (step % 2 == 0) {
                    decoded = new char[length];
                    state.index = 1;
                    previous = '\u0001';
                } else {
                    decoded = new char[length];
                    state.index = 0;
                    previous = '\0';
                }
                while (true) {
                    if ((state.index < length ? 4 : 18) != 4) {
                        chars = decoded;
                        break transform;
                    }
                    int loopStep = decodeCounter + 45;
                    decodeParity = loopStep % 128;
                    converted: {
                        unflagged: {
                            if (loopStep % 2 == 0) {
                                int notFlagged;
                                try {
                                    notFlagged = flags[state.index] == 1 ? 0 : 1;
                                } catch (Exception caught) {
                                    error = caught;
                                    break;
                                }
                                if (notFlagged != 0) {
                                    break unflagged;
                                }
                            } else if (flags[state.index] != 1) {
                                break unflagged;
                            }
                            int position = state.index;
                            char current = chars[state.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.methods.get(-95519441);
                                if (method == null) {
                                    long threadTime = SystemClock.currentThreadTimeMillis();
                                    Class owner = (Class) ReflectionCache.read(4
                                            - (threadTime < -1L ? -1
                                            : threadTime == -1L ? 0 : 1),
                                            (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1), 865 - Color.alpha(0));
                                    byte zero = (byte) 0;
                                    byte minusOne = (byte) (zero - 1);
                                    Object[] nameOut = new Object[1];
                                    decodeName(zero, minusOne, (byte) (minusOne & 5), nameOut);
                                    method = owner.getMethod((String) nameOut[0], int.class, int.class);
                                    ReflectionCache.methods.put(-95519441, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable failure) {
                                Throwable cause = failure.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw failure;
                            }
                            decoded[position] = charValue;
                            int tail = decodeParity + 81;
                            decodeCounter = tail % 128;
                            int tailParity = tail % 2;
                            break converted;
                        }
                        int position = state.index;
                        char current = chars[state.index];
                        char charValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = ReflectionCache.methods.get(1704763257);
                            if (method == null) {
                                Class owner = (Class) ReflectionCache.read(3
                                        - ExpandableListView.getPackedPositionType(0L), (char) (Color.green(0) + 10171),
                                        1271 - TextUtils.lastIndexOf("", '0'));
                                byte zero = (byte) 0;
                                byte size = (byte) encodedBytes.length;
                                Object[] nameOut = new Object[1];
                                decodeName(zero, (byte) (zero - 1), size, nameOut);
                                method = owner.getMethod((String) nameOut[0], int.class, int.class);
                                ReflectionCache.methods.put(1704763257, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable failure) {
                            Throwable cause = failure.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw failure;
                        }
                        decoded[position] = charValue;
                    }
                    previous = decoded[state.index];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(-599858753);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.read(3 - View.resolveSize(0, 0),
                                    (char) (17998 - KeyEvent.getDeadChar(0, 0)), TextUtils.getCapsMode("", 0, 0) + 1415);
                            byte zero = (byte) 0;
                            byte minusOne = (byte) (zero - 1);
                            Object[] nameOut = new Object[1];
                            decodeName(zero, minusOne, (byte) (minusOne + 1), nameOut);
                            method = owner.getMethod((String) nameOut[0], Object.class, Object.class);
                            ReflectionCache.methods.put(-599858753, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable failure) {
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                    int loopEnd = decodeCounter + 7;
                    decodeParity = loopEnd % 128;
                    int loopEndParity = loopEnd % 2;
                }
                throw error;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            }
            if (reverse) {
                char[] reversed = new char[length];
                state.index = 0;
                while (state.index < length) {
                    reversed[state.index] = chars[length
                            - state.index - 1];
                    state.index++;
                }
                chars = reversed;
            }
            if (shift > 0) {
                state.index = 0;
                while (state.index < length) {
                    int step = decodeParity + 89;
                    decodeCounter = step % 128;
                    int nextIndex;
                    if (step % 2 != 0) {
                        chars[state.index] = (char) (chars[state.index]
                                * params[3]);
                        nextIndex = state.index - 1;
                    } else {
                        chars[state.index] = (char) (chars[state.index]
                                - params[2]);
                        nextIndex = state.index + 1;
                    }
                    state.index = nextIndex;
                }
            }
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Builds a method name from the encoded byte table into out[0].
    private static void decodeName(byte count, short start, byte base, Object[] out) {
        int index = start + 4;
        int size = count * 4 + 1;
        byte[] source = encodedBytes;
        int value = 117 - base;
        byte[] result = new byte[size];
        int position;
        if (source == null) {
            value = index + -value;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int nextPosition = position + 1;
            result[position] = (byte) value;
            index++;
            if (nextPosition == size) {
                out[0] = new String(result, 0);
                return;
            }
            value += -source[index];
            position = nextPosition;
        }
    }

    @Override
    public final int fractionDigits() {
        int i = callCounter + 59;
        callParity = i % 128;
        int parity = i % 2;
        int j = callCounter + 77;
        callParity = j % 128;
        if ((j % 2 == 0 ? 1 : 0) != 1) {
            return 10;
        }
        try {
            int length = ((Object[]) null).length;
            return 10;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
