/*
 * Supplies the money limits, preset lists and formatting settings that the AmountSettings
 * interface asks for. Some values come from AmountSettings.Defaults, while the limits and preset
 * lists are built here from literal BigDecimal values. Each interface method also updates the two
 * shared static counters, cursor and offset, and keeps them in 0..127 by taking a sum modulo 128.
 * The parity of these sums decides branches in several methods, so one call's path can depend on
 * which calls ran before it, across all instances. None of the methods reads its String argument.
 */
package o;

import android.text.InputFilter;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

public final class DecimalProviderImpl implements AmountSettings {
    // Rolling counters updated on every call; their parity selects the branch taken in several methods.
    private static int cursor = 0;
    /**
     * With cursor at 0 and offset at 1, the first call's sums are fixed; a first call to
     * initialAmount computes 1 + 79 = 80 and stores cursor = 80.
     */
    private static int offset = 1;

    @Override
    public final BigDecimal initialAmount(String str) {
        int i = offset + 79;
        cursor = i % 128;
        int i2 = i % 2;
        // The Defaults value is returned as is; the counter updates around it don't change it.
        BigDecimal amount = AmountSettings.Defaults.initialAmount();
        int i3 = offset + 45;
        cursor = i3 % 128;
        int i4 = i3 % 2;
        return amount;
    }

    @Override
    public final List<BigDecimal> amountPresets(String str) {
        int i = offset + 53;
        cursor = i % 128;
        if (i % 2 != 0) {
            // The helper gets this instance rather than the ignored string argument.
            List<BigDecimal> presets = AmountSettings.Defaults.amountPresets(this);
            int length = 35 / 0;
            return presets;
        }
        List<BigDecimal> presets = AmountSettings.Defaults.amountPresets(this);
        int i2 = offset + 65;
        cursor = i2 % 128;
        if (i2 % 2 != 0) {
            int length2 = 56 / 0;
        }
        return presets;
    }

    @Override
    public final BigDecimal amountStep(String str) {
        // Here the sum is taken from cursor and stored into offset, the reverse of initialAmount;
        // methods differ in which counter they read and which they write.
        int i = cursor + 81;
        offset = i % 128;
        if (i % 2 == 0) {
            BigDecimal step = AmountSettings.Defaults.amountStep();
            int length = 3 / 0;
            return step;
        }
        BigDecimal step = AmountSettings.Defaults.amountStep();
        int i2 = offset + 45;
        cursor = i2 % 128;
        if (!(i2 % 2 != 0)) {
            return step;
        }
        int length2 = ((Object[]) null).length;
        return step;
    }

    @Override
    public final BigDecimal suggestedAmount(String str) {
        // cursor doesn't change between this sum and the one below, so i3 equals i and offset gets
        // the same value twice; with cursor at 80, both sums are 105 and offset becomes 105.
        int i = cursor + 25;
        offset = i % 128;
        int i2 = i % 2;
        BigDecimal amount = AmountSettings.Defaults.suggestedAmount();
        int i3 = cursor + 25;
        offset = i3 % 128;
        if (!(i3 % 2 == 0)) {
            return amount;
        }
        int length = 18 / 0;
        return amount;
    }

    @Override
    public final InputFilter amountInputFilter() {
        // Reads cursor only, so its result doesn't depend on the offset left by the previous call.
        int i = cursor + 9;
        offset = i % 128;
        int i2 = i % 2;
        InputFilter filter = AmountSettings.Defaults.amountInputFilter();
        int i3 = cursor + 51;
        offset = i3 % 128;
        int i4 = i3 % 2;
        return filter;
    }

    @Override
    public final BigDecimal baseAmount(String str) {
        int i = cursor + 103;
        offset = i % 128;
        int i2 = i % 2;
        BigDecimal amount = AmountSettings.Defaults.baseAmount();
        int i3 = offset + 33;
        cursor = i3 % 128;
        int i4 = i3 % 2;
        return amount;
    }

    @Override
    public final List<BigDecimal> largeAmountPresets(String str) {
        int i = offset + 111;
        cursor = i % 128;
        int i2 = i % 2;
        // Each call builds a new array, so separate calls never share one list.
        BigDecimal[] amounts = new BigDecimal[4];
        amounts[0] = BigDecimal.valueOf(100);
        amounts[1] = BigDecimal.valueOf(200);
        amounts[2] = BigDecimal.valueOf(500);
        amounts[3] = BigDecimal.valueOf(1000);
        // Arrays.asList gives a fixed-size list backed by the array: set works, but add or remove
        // throws UnsupportedOperationException.
        List<BigDecimal> presets = Arrays.asList(amounts);
        int i3 = cursor + 83;
        offset = i3 % 128;
        int i4 = i3 % 2;
        return presets;
    }

    @Override
    public final List<BigDecimal> smallAmountPresets(String str) {
        int i = cursor + 47;
        offset = i % 128;
        int i2 = i % 2;
        BigDecimal[] amounts = new BigDecimal[4];
        amounts[0] = BigDecimal.valueOf(10);
        amounts[1] = BigDecimal.valueOf(20);
        amounts[2] = BigDecimal.valueOf(50);
        amounts[3] = BigDecimal.valueOf(100);
        List<BigDecimal> presets = Arrays.asList(amounts);
        int i3 = offset + 109;
        cursor = i3 % 128;
        int i4 = i3 % 2;
        int i5 = cursor + 77;
        offset = i5 % 128;
        int i6 = i5 % 2;
        return presets;
    }

    @Override
    public final List<BigDecimal> mediumAmountPresets(String str) {
        // Unlike the other preset builders, this method updates the counters only after the list
        // is built; the list doesn't depend on them either way.
        BigDecimal[] amounts = new BigDecimal[4];
        amounts[0] = BigDecimal.valueOf(20);
        amounts[1] = BigDecimal.valueOf(50);
        amounts[2] = BigDecimal.valueOf(100);
        amounts[3] = BigDecimal.valueOf(200);
        List<BigDecimal> presets = Arrays.asList(amounts);
        int i = offset + 7;
        cursor = i % 128;
        int i2 = i % 2;
        int i3 = offset + 41;
        cursor = i3 % 128;
        int i4 = i3 % 2;
        return presets;
    }

    @Override
    public final List<BigDecimal> mixedAmountPresets(String str) {
        int i = offset + 91;
        cursor = i % 128;
        int i2 = i % 2;
        BigDecimal[] amounts = new BigDecimal[4];
        amounts[0] = BigDecimal.valueOf(10);
        amounts[1] = BigDecimal.valueOf(50);
        amounts[2] = BigDecimal.valueOf(100);
        amounts[3] = BigDecimal.valueOf(200);
        List<BigDecimal> presets = Arrays.asList(amounts);
        int i3 = offset + 41;
        cursor = i3 % 128;
        int i4 = i3 % 2;
        int i5 = cursor + 17;
        offset = i5 % 128;
        int i6 = i5 % 2;
        return presets;
    }

    @Override
    public final List<BigDecimal> highAmountPresets() {
        int i = offset + 69;
        cursor = i % 128;
        int i2 = i % 2;
        // This method takes no argument and returns the largest preset tier, 200 to 2000, each
        // four times the matching entry of the mixed tier built from 10 upward except the first.
        BigDecimal[] amounts = new BigDecimal[4];
        amounts[0] = BigDecimal.valueOf(200);
        amounts[1] = BigDecimal.valueOf(500);
        amounts[2] = BigDecimal.valueOf(1000);
        amounts[3] = BigDecimal.valueOf(2000);
        List<BigDecimal> presets = Arrays.asList(amounts);
        int i3 = offset + 53;
        cursor = i3 % 128;
        int i4 = i3 % 2;
        int i5 = cursor + 23;
        offset = i5 % 128;
        if (i5 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return presets;
    }

    /**
     * The limit pairs below each keep min at or below max: deposit 10..15000, withdrawal 1..15000,
     * transfer 1..15000, payment 10..15000, exchange 5..15000, top-up 10..15000, order 10..30000.
     */
    @Override
    public final BigDecimal minDepositAmount(String str) {
        // Built from an int, so the scale is 0; equals treats 10 and 10.00 as different, while
        // compareTo treats them as equal, so callers should compare limits with compareTo.
        BigDecimal bigDecimal = new BigDecimal(10);
        int i = cursor + 111;
        offset = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return bigDecimal;
    }

    @Override
    public final BigDecimal maxDepositAmount(String str) {
        // The 15000 ceiling is repeated literally in every max method except maxOrderAmount, so
        // changing the common ceiling means editing each one.
        BigDecimal bigDecimal = new BigDecimal(15000);
        int i = offset + 121;
        cursor = i % 128;
        int i2 = i % 2;
        return bigDecimal;
    }

    @Override
    public final BigDecimal minWithdrawalAmount(String str) {
        BigDecimal bigDecimal = new BigDecimal(1);
        int i = cursor + 117;
        offset = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return bigDecimal;
    }

    @Override
    public final BigDecimal maxWithdrawalAmount(String str) {
        BigDecimal bigDecimal = new BigDecimal(15000);
        int i = cursor + 17;
        offset = i % 128;
        if (!(i % 2 == 0)) {
            return bigDecimal;
        }
        int length = ((Object[]) null).length;
        return bigDecimal;
    }

    @Override
    public final BigDecimal minTransferAmount() {
        // Transfer limits take no string argument, unlike deposit, withdrawal and payment limits.
        BigDecimal bigDecimal = new BigDecimal(1);
        int i = offset + 87;
        cursor = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return bigDecimal;
    }

    @Override
    public final BigDecimal maxTransferAmount() {
        BigDecimal bigDecimal = new BigDecimal(15000);
        int i = cursor + 75;
        offset = i % 128;
        int i2 = i % 2;
        return bigDecimal;
    }

    @Override
    public final BigDecimal minPaymentAmount(String str) {
        BigDecimal bigDecimal = new BigDecimal(10);
        int i = offset + 21;
        cursor = i % 128;
        if (!(i % 2 != 0)) {
            return bigDecimal;
        }
        ((DecimalProviderImpl) null).baseHashCode();
        return bigDecimal;
    }

    @Override
    public final BigDecimal maxPaymentAmount(String str) {
        BigDecimal bigDecimal = new BigDecimal(15000);
        int i = offset + 15;
        cursor = i % 128;
        int i2 = i % 2;
        return bigDecimal;
    }

    @Override
    public final BigDecimal minExchangeAmount(String str) {
        // Exchange is the only minimum set to 5.
        BigDecimal bigDecimal = new BigDecimal(5);
        int i = offset + 49;
        cursor = i % 128;
        int i2 = i % 2;
        return bigDecimal;
    }

    @Override
    public final BigDecimal maxExchangeAmount(String str) {
        BigDecimal bigDecimal = new BigDecimal(15000);
        int i = cursor + 71;
        offset = i % 128;
        if (!(i % 2 == 0)) {
            return bigDecimal;
        }
        int length = ((Object[]) null).length;
        return bigDecimal;
    }

    @Override
    public final BigDecimal minTopUpAmount(String str) {
        BigDecimal bigDecimal = new BigDecimal(10);
        int i = cursor + 115;
        offset = i % 128;
        if (!(i % 2 == 0)) {
            return bigDecimal;
        }
        int length = ((Object[]) null).length;
        return bigDecimal;
    }

    @Override
    public final BigDecimal maxTopUpAmount(String str) {
        // c records the parity of i: 21 when the sum is odd and 8 when it is even.
        char c;
        BigDecimal bigDecimal = new BigDecimal(15000);
        int i = cursor + 107;
        offset = i % 128;
        if (!(i % 2 == 0)) {
            c = 21;
        } else {
            c = 8;
        }
        if (c != 21) {
            ((DecimalProviderImpl) null).baseHashCode();
        }
        return bigDecimal;
    }

    @Override
    public final BigDecimal minOrderAmount() {
        BigDecimal bigDecimal = new BigDecimal(10);
        int i = cursor + 89;
        offset = i % 128;
        int i2 = i % 2;
        return bigDecimal;
    }

    @Override
    public final BigDecimal maxOrderAmount() {
        // The order maximum of 30000 is twice the shared 15000 ceiling used by the other max
        // methods.
        BigDecimal bigDecimal = new BigDecimal(30000);
        int i = cursor + 55;
        offset = i % 128;
        if (!(i % 2 == 0)) {
            return bigDecimal;
        }
        int length = ((Object[]) null).length;
        return bigDecimal;
    }

    @Override
    public final List<BigDecimal> fixedAmountPresets() {
        int i = offset + 25;
        cursor = i % 128;
        int i2 = i % 2;
        // Kotlin's emptyList gives a read-only empty list, so this returns no presets even though
        // presetCount reports 4.
        List<BigDecimal> list = (List) kotlin.collections.CollectionsKt.emptyList();
        int i3 = offset + 13;
        cursor = i3 % 128;
        int i4 = i3 % 2;
        return list;
    }

    @Override
    public final int presetCount() {
        int i = offset + 125;
        cursor = i % 128;
        int i2 = i % 2;
        int i3 = offset + 89;
        cursor = i3 % 128;
        int i4 = i3 % 2;
        // Matches the four entries that each preset-building method above creates.
        return 4;
    }

    @Override
    public final int decimalPlaces() {
        int i = cursor + 33;
        offset = i % 128;
        // The result depends on the parity of cursor + 33: an even sum gives 4, which differs from
        // 'D' (68), so 2 is returned; an odd sum gives 'D', so 8 is returned. With cursor at 0, 33
        // is odd and the result is 8; with cursor at 1, 34 is even and the result is 2.
        return (i % 2 == 0 ? 4 : 'D') != 'D' ? 2 : 8;
    }

    private int baseHashCode() {
        // Calls Object's identity hash through super, so it doesn't depend on any field or on the
        // counters.
        return super.hashCode();
    }
}
