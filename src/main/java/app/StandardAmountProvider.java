/*
 * Supplies the amount limits and quick-pick preset lists for an amount-entry flow by implementing
 * DecimalProvider. The per-operation minimums and maximums and the small, medium and large preset
 * lists are fixed BigDecimal constants built here. The settings, default and secondary amounts,
 * base, default, fallback and alternate presets, and the input filter all come from
 * DecimalProvider.Defaults. None of the getters reads its String argument, so each returns the
 * same value for every key. Each getter also advances the static counters branchSeed and
 * branchIndex, which all instances share, so the counter values depend on the order of getter
 * calls across the process.
 */
package app;

import kotlin.jvm.internal.Intrinsics;
import android.text.InputFilter;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

/**
 * Fixed amount presets and limits; everything else comes from the provider defaults.
 */
public final class StandardAmountProvider implements DecimalProvider {
    // Counters that drive the opaque branch predicates below.
    private static int branchSeed = 1;
    /**
     * Starts at 0 by Java default. Every update, here and to branchSeed, takes a non-negative sum
     * modulo 128, so both counters stay within 0 to 127. For example, from the initial branchSeed
     * of 1, getPrimarySetting sets branchIndex to (1 + 47) % 128 = 48.
     */
    private static int branchIndex;

    /**
     * Both branches return Defaults.primarySetting(), so the result does not depend on the
     * counter. From the initial state i is 48, which is even, so the else branch runs. The second
     * write to branchIndex replaces the first, and branchSeed is left unchanged.
     */
    @Override
    public final int getPrimarySetting() {
        int i = branchSeed + 47;
        branchIndex = i % 128;
        int value;
        if (i % 2 != 0) {
            value = DecimalProvider.Defaults.primarySetting();
            int i1 = 39 / 0;
        } else {
            value = DecimalProvider.Defaults.primarySetting();
        }
        int i1 = branchSeed + 89;
        branchIndex = i1 % 128;
        int i2 = i1 % 2;
        return value;
    }

    /**
     * Delegates to Defaults.presets with this provider, and s is not passed on.
     */
    @Override
    public final List<BigDecimal> getDefaultPresets(String s) {
        int i = branchIndex + 105;
        branchSeed = i % 128;
        List<BigDecimal> list;
        if (i % 2 != 0) {
            list = DecimalProvider.Defaults.presets(this);
        } else {
            list = DecimalProvider.Defaults.presets(this);
            int length = ((Object[]) null).length;
        }
        return list;
    }

    /**
     * Reads Defaults.defaultAmount() between two counter updates: first branchSeed is written from
     * branchIndex, then branchIndex from the new branchSeed.
     */
    @Override
    public final BigDecimal getDefaultAmount() {
        int i = branchIndex + 5;
        branchSeed = i % 128;
        int i1 = i % 2;
        BigDecimal decimal = DecimalProvider.Defaults.defaultAmount();
        i = branchSeed + 19;
        branchIndex = i % 128;
        i1 = i % 2;
        return decimal;
    }

    /**
     * Returns Defaults.basePresets(), which takes no provider or key.
     */
    @Override
    public final List<BigDecimal> getBasePresets() {
        int i = branchSeed + 53;
        branchIndex = i % 128;
        int i1 = i % 2;
        List<BigDecimal> list = DecimalProvider.Defaults.basePresets();
        i = branchIndex + 15;
        branchSeed = i % 128;
        if (i % 2 == 0) {
            i1 = 56 / 0;
        }
        return list;
    }

    /**
     * Both branches fetch Defaults.secondaryAmount(), so the counter only chooses the path, not
     * the value.
     */
    @Override
    public final BigDecimal getSecondaryAmount() {
        int i = branchIndex + 71;
        branchSeed = i % 128;
        BigDecimal decimal;
        if (i % 2 == 0) {
            decimal = DecimalProvider.Defaults.secondaryAmount();
            int i1 = 70 / 0;
        } else {
            decimal = DecimalProvider.Defaults.secondaryAmount();
        }
        int i1 = branchIndex + 67;
        branchSeed = i1 % 128;
        int i2 = i1 % 2;
        return decimal;
    }

    /**
     * Writes branchSeed first and then derives branchIndex from that new value, the reverse of the
     * order used in getPrimarySetting.
     */
    @Override
    public final int getSecondarySetting() {
        int i = branchIndex + 15;
        branchSeed = i % 128;
        int i1 = i % 2;
        int i2 = DecimalProvider.Defaults.secondarySetting();
        int i3 = branchSeed + 113;
        branchIndex = i3 % 128;
        int i4 = i3 % 2;
        return i2;
    }

    /**
     * The Android InputFilter restricts what can be typed into the amount field. This class builds
     * none of its own and returns the one from Defaults on both paths.
     */
    @Override
    public final InputFilter getAmountInputFilter() {
        int i = branchIndex + 61;
        branchSeed = i % 128;
        InputFilter filter;
        if (i % 2 != 0) {
            filter = DecimalProvider.Defaults.amountInputFilter();
        } else {
            filter = DecimalProvider.Defaults.amountInputFilter();
            int length = ((Object[]) null).length;
        }
        int i1 = branchSeed + 119;
        branchIndex = i1 % 128;
        if (i1 % 2 != 0) {
            int i2 = 8 / 0;
        }
        return filter;
    }

    /**
     * Returns four ascending values: 20,000, 50,000, 100,000 and 200,000. The first two repeat the
     * last two medium presets.
     */
    @Override
    public final List<BigDecimal> getLargePresets(String s) {
        int i = branchSeed + 99;
        branchIndex = i % 128;
        int i1 = i % 2;
        // The array is filled in ascending order, and Arrays.asList wraps it without copying. The
        // list is therefore fixed-size: set works, but add and remove throw
        // UnsupportedOperationException. A new array is built on each call, so callers never share
        // one.
        BigDecimal[] decimals = new BigDecimal[4];
        BigDecimal decimal = BigDecimal.valueOf(20000L);
        // These Kotlin runtime checks throw NullPointerException on null. BigDecimal.valueOf never
        // returns null, so each check passes.
        Intrinsics.checkNotNullExpressionValue(decimal, "");
        decimals[0] = decimal;
        BigDecimal decimal1 = BigDecimal.valueOf(50000L);
        Intrinsics.checkNotNullExpressionValue(decimal1, "");
        decimals[1] = decimal1;
        BigDecimal decimal2 = BigDecimal.valueOf(100000L);
        Intrinsics.checkNotNullExpressionValue(decimal2, "");
        decimals[2] = decimal2;
        BigDecimal decimal3 = BigDecimal.valueOf(200000L);
        Intrinsics.checkNotNullExpressionValue(decimal3, "");
        decimals[3] = decimal3;
        Intrinsics.checkNotNullParameter(decimals, "");
        Intrinsics.checkNotNullParameter(decimals, "");
        List<BigDecimal> list = Arrays.asList(decimals);
        Intrinsics.checkNotNullExpressionValue(list, "");
        int i2 = branchIndex + 33;
        branchSeed = i2 % 128;
        if (i2 % 2 == 0) {
            ((StandardAmountProvider) null).superHashCode();
        }
        return list;
    }

    /**
     * Returns 500, 1,000, 2,000 and 5,000. The last value equals the first medium preset, so 5,000
     * stays available when the UI moves between the small and medium lists.
     */
    @Override
    public final List<BigDecimal> getSmallPresets(String s) {
        int i = branchSeed + 59;
        branchIndex = i % 128;
        int i1 = i % 2;
        BigDecimal[] decimals = new BigDecimal[4];
        BigDecimal decimal = BigDecimal.valueOf(500L);
        Intrinsics.checkNotNullExpressionValue(decimal, "");
        decimals[0] = decimal;
        BigDecimal decimal1 = BigDecimal.valueOf(1000L);
        Intrinsics.checkNotNullExpressionValue(decimal1, "");
        decimals[1] = decimal1;
        BigDecimal decimal2 = BigDecimal.valueOf(2000L);
        Intrinsics.checkNotNullExpressionValue(decimal2, "");
        decimals[2] = decimal2;
        BigDecimal decimal3 = BigDecimal.valueOf(5000L);
        Intrinsics.checkNotNullExpressionValue(decimal3, "");
        decimals[3] = decimal3;
        Intrinsics.checkNotNullParameter(decimals, "");
        Intrinsics.checkNotNullParameter(decimals, "");
        List<BigDecimal> list = Arrays.asList(decimals);
        Intrinsics.checkNotNullExpressionValue(list, "");
        int i2 = branchSeed + 69;
        branchIndex = i2 % 128;
        int i3 = i2 % 2;
        return list;
    }

    /**
     * Returns 5,000, 10,000, 20,000 and 50,000 and takes no key. Unlike the other getters, it
     * builds the list before touching the counters, then writes branchSeed and then branchIndex.
     */
    @Override
    public final List<BigDecimal> getMediumPresets() {
        BigDecimal[] decimals = new BigDecimal[4];
        BigDecimal decimal = BigDecimal.valueOf(5000L);
        Intrinsics.checkNotNullExpressionValue(decimal, "");
        decimals[0] = decimal;
        BigDecimal decimal1 = BigDecimal.valueOf(10000L);
        Intrinsics.checkNotNullExpressionValue(decimal1, "");
        decimals[1] = decimal1;
        BigDecimal decimal2 = BigDecimal.valueOf(20000L);
        Intrinsics.checkNotNullExpressionValue(decimal2, "");
        decimals[2] = decimal2;
        BigDecimal decimal3 = BigDecimal.valueOf(50000L);
        Intrinsics.checkNotNullExpressionValue(decimal3, "");
        decimals[3] = decimal3;
        Intrinsics.checkNotNullParameter(decimals, "");
        Intrinsics.checkNotNullParameter(decimals, "");
        List<BigDecimal> list = Arrays.asList(decimals);
        Intrinsics.checkNotNullExpressionValue(list, "");
        int i1 = branchIndex + 77;
        branchSeed = i1 % 128;
        if (i1 % 2 == 0) {
            ((StandardAmountProvider) null).superHashCode();
        }
        int i2 = branchSeed + 81;
        branchIndex = i2 % 128;
        int i3 = i2 % 2;
        return list;
    }

    /**
     * Calls Defaults.presetsFor with null as the second argument, so the result is the same
     * whatever s holds.
     */
    @Override
    public final List<BigDecimal> getFallbackPresets(String s) {
        int i = branchSeed + 19;
        branchIndex = i % 128;
        List<BigDecimal> list;
        if (i % 2 == 0) {
            list = DecimalProvider.Defaults.presetsFor(this, null);
        } else {
            list = DecimalProvider.Defaults.presetsFor(this, null);
            int length = ((Object[]) null).length;
        }
        return list;
    }

    /**
     * Makes the same Defaults.presetsFor(this, null) call as getFallbackPresets, so both return
     * the same defaults.
     */
    @Override
    public final List<BigDecimal> getAlternatePresets(String s) {
        int i = branchSeed + 51;
        branchIndex = i % 128;
        List<BigDecimal> list;
        if (i % 2 != 0) {
            list = DecimalProvider.Defaults.presetsFor(this, null);
            int length = ((Object[]) null).length;
        } else {
            list = DecimalProvider.Defaults.presetsFor(this, null);
        }
        return list;
    }

    /**
     * The minimum of 100 is shared by transfers, payments, top-ups, withdrawals, purchases and
     * getMinimumAmount. new BigDecimal(100) has scale 0, and BigDecimal.equals compares scale, so
     * 100 and 100.00 are not equal. Compare amounts against these limits with compareTo.
     */
    @Override
    public final BigDecimal getMinTransfer(String s) {
        BigDecimal decimal = new BigDecimal(100);
        int i = branchIndex + 23;
        branchSeed = i % 128;
        if (i % 2 == 0) {
            ((StandardAmountProvider) null).superHashCode();
        }
        return decimal;
    }

    /**
     * The 10,000,000 ceiling fits in an int, so the int constructor gives the exact value with
     * scale 0. The same ceiling applies to payments, top-ups, bill payments and getMaximumAmount.
     */
    @Override
    public final BigDecimal getMaxTransfer(String s) {
        BigDecimal decimal = new BigDecimal(10000000);
        int i = branchIndex + 117;
        branchSeed = i % 128;
        int i1 = i % 2;
        return decimal;
    }

    /**
     * Same bounds as transfers: 100 to 10,000,000.
     */
    @Override
    public final BigDecimal getMinPayment(String s) {
        BigDecimal decimal = new BigDecimal(100);
        int i = branchSeed + 69;
        branchIndex = i % 128;
        int i1 = i % 2;
        return decimal;
    }

    @Override
    public final BigDecimal getMaxPayment(String s) {
        BigDecimal decimal = new BigDecimal(10000000);
        int i = branchSeed + 37;
        branchIndex = i % 128;
        int i1 = i % 2;
        return decimal;
    }

    /**
     * Top-ups use the common 100 minimum. Only the counter update follows the value's creation.
     */
    @Override
    public final BigDecimal getMinTopUp(String s) {
        BigDecimal decimal = new BigDecimal(100);
        int i = branchIndex + 117;
        branchSeed = i % 128;
        if (i % 2 != 0) {
            return decimal;
        }
        int i1 = 58 / 0;
        return decimal;
    }

    @Override
    public final BigDecimal getMaxTopUp(String s) {
        BigDecimal decimal = new BigDecimal(10000000);
        int i = branchSeed + 73;
        branchIndex = i % 128;
        int i1 = i % 2;
        return decimal;
    }

    /**
     * This is the key-less generic lower bound, paired with getMaximumAmount's 10,000,000.
     */
    @Override
    public final BigDecimal getMinimumAmount() {
        BigDecimal decimal = new BigDecimal(100);
        int i = branchIndex + 105;
        branchSeed = i % 128;
        if (i % 2 == 0) {
            ((StandardAmountProvider) null).superHashCode();
        }
        return decimal;
    }

    @Override
    public final BigDecimal getMaximumAmount() {
        BigDecimal decimal = new BigDecimal(10000000);
        int i = branchSeed + 69;
        branchIndex = i % 128;
        int i1 = i % 2;
        return decimal;
    }

    /**
     * Withdrawals share the 100 minimum but have a lower ceiling, set in getMaxWithdrawal.
     */
    @Override
    public final BigDecimal getMinWithdrawal(String s) {
        BigDecimal decimal = new BigDecimal(100);
        int i = branchIndex + 115;
        branchSeed = i % 128;
        if (i % 2 != 0) {
            return decimal;
        }
        int length = ((Object[]) null).length;
        return decimal;
    }

    /**
     * At 5,000,000, the withdrawal ceiling is half the 10,000,000 used for transfers, payments and
     * top-ups.
     */
    @Override
    public final BigDecimal getMaxWithdrawal(String s) {
        BigDecimal decimal = new BigDecimal(5000000);
        int i = branchSeed + 121;
        branchIndex = i % 128;
        if (i % 2 == 0) {
            return decimal;
        }
        int length = ((Object[]) null).length;
        return decimal;
    }

    /**
     * Purchases start at the common 100 minimum.
     */
    @Override
    public final BigDecimal getMinPurchase(String s) {
        BigDecimal decimal = new BigDecimal(100);
        int i = branchIndex + 99;
        branchSeed = i % 128;
        if (i % 2 != 0) {
            return decimal;
        }
        ((StandardAmountProvider) null).superHashCode();
        return decimal;
    }

    /**
     * The 500,000 purchase ceiling is the second lowest maximum here; only the deposit maximum of
     * 400,000 is lower.
     */
    @Override
    public final BigDecimal getMaxPurchase(String s) {
        BigDecimal decimal = new BigDecimal(500000);
        int i = branchIndex + 57;
        branchSeed = i % 128;
        if (i % 2 != 0) {
            return decimal;
        }
        ((StandardAmountProvider) null).superHashCode();
        return decimal;
    }

    /**
     * At 200, the bill-payment minimum is twice the 100 used for most other operations, while its
     * maximum stays at 10,000,000.
     */
    @Override
    public final BigDecimal getMinBillPayment(String s) {
        BigDecimal decimal = new BigDecimal(200);
        int i = branchIndex + 35;
        branchSeed = i % 128;
        int i1 = i % 2;
        return decimal;
    }

    @Override
    public final BigDecimal getMaxBillPayment(String s) {
        BigDecimal decimal = new BigDecimal(10000000);
        int i = branchSeed + 5;
        branchIndex = i % 128;
        int i1 = i % 2;
        return decimal;
    }

    /**
     * At 1,000, the deposit minimum is the highest minimum here. Paired with the 400,000 maximum,
     * it gives the narrowest range of any operation.
     */
    @Override
    public final BigDecimal getMinDeposit(String s) {
        BigDecimal decimal = new BigDecimal(1000);
        int i = branchSeed + 117;
        branchIndex = i % 128;
        if (i % 2 == 0) {
            return decimal;
        }
        int length = ((Object[]) null).length;
        return decimal;
    }

    /**
     * At 400,000, this is the lowest maximum of all the operations.
     */
    @Override
    public final BigDecimal getMaxDeposit(String s) {
        BigDecimal decimal = new BigDecimal(400000);
        int i = branchIndex + 97;
        branchSeed = i % 128;
        int i1 = i % 2;
        return decimal;
    }

    /**
     * Returns Object's hashCode through super, since this class implements only an interface and
     * extends Object directly.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
