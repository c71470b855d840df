package app;

import android.text.InputFilter;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;

/**
 * The amount settings under the two sets of names of their implementers in app: app/StandardAmountProvider.java
 * (the getX names) and app/AmountLimitConfig.java (the short names). Written on o.DecimalProvider, whose names
 * AmountLimitConfig shares: each member of the two sets falls back to o.DecimalProvider's like-named setting where
 * there is one, else to the plainest value (zero, an empty list), as o.DecimalProvider's own defaults (the tree tells
 * none). {@link Defaults} and {@link #DEFAULTS} are the fallbacks under the two implementers' names.
 */
public interface DecimalProvider extends o.DecimalProvider {

    // app/StandardAmountProvider.java's names.
    default int getPrimarySetting() {
        return decimalDigits();
    }

    default int getSecondarySetting() {
        return integerDigits();
    }

    default BigDecimal getMinimumAmount() {
        return minimumAmount();
    }

    default BigDecimal getMaximumAmount() {
        return maximumAmount();
    }

    default BigDecimal getSecondaryAmount() {
        return BigDecimal.ZERO;
    }

    default InputFilter getAmountInputFilter() {
        return amountInputFilter();
    }

    default List<BigDecimal> getBasePresets() {
        return presetAmounts();
    }

    default List<BigDecimal> getMediumPresets() {
        return additionalAmounts();
    }

    default List<BigDecimal> getDefaultPresets(String key) {
        return quickAmounts(key);
    }

    default List<BigDecimal> getAlternatePresets(String key) {
        return quickAmounts(key);
    }

    default List<BigDecimal> getFallbackPresets(String key) {
        return quickAmounts(key);
    }

    default List<BigDecimal> getLargePresets(String key) {
        return quickAmounts(key);
    }

    default List<BigDecimal> getSmallPresets(String key) {
        return quickAmounts(key);
    }

    default BigDecimal getMinTopUp(String key) {
        return minimumTopUp(key);
    }

    default BigDecimal getMaxTopUp(String key) {
        return maximumTopUp(key);
    }

    default BigDecimal getMinWithdrawal(String key) {
        return minimumWithdrawal(key);
    }

    default BigDecimal getMaxWithdrawal(String key) {
        return maximumWithdrawal(key);
    }

    default BigDecimal getMinTransfer(String key) {
        return minimumTransfer(key);
    }

    default BigDecimal getMaxTransfer(String key) {
        return maximumTransfer(key);
    }

    default BigDecimal getMinPayment(String key) {
        return minimumPayment(key);
    }

    default BigDecimal getMaxPayment(String key) {
        return maximumPayment(key);
    }

    default BigDecimal getMinBillPayment(String key) {
        return minimumPayment(key);
    }

    default BigDecimal getMaxBillPayment(String key) {
        return maximumPayment(key);
    }

    default BigDecimal getMinDeposit(String key) {
        return minAmount(key);
    }

    default BigDecimal getMaxDeposit(String key) {
        return maxAmount(key);
    }

    default BigDecimal getMinPurchase(String key) {
        return minAmount(key);
    }

    default BigDecimal getMaxPurchase(String key) {
        return maxAmount(key);
    }

    // app/AmountLimitConfig.java's names (beside o.DecimalProvider's, which it shares).
    default int fractionDigits() {
        return decimalDigits();
    }

    default BigDecimal stepAmount() {
        return BigDecimal.ZERO;
    }

    default BigDecimal feeAmount() {
        return BigDecimal.ZERO;
    }

    default BigDecimal feeMaximum(String key) {
        return BigDecimal.ZERO;
    }

    default BigDecimal read(String key) {
        return minAmount(key);
    }

    default BigDecimal write(String key) {
        return maxAmount(key);
    }

    default InputFilter write() {
        return amountInputFilter();
    }

    default List<BigDecimal> read() {
        return additionalAmounts();
    }

    default BigDecimal topUpMinimum(String key) {
        return minimumTopUp(key);
    }

    default BigDecimal topUpMaximum(String key) {
        return maximumTopUp(key);
    }

    default BigDecimal withdrawMinimum(String key) {
        return minimumWithdrawal(key);
    }

    default BigDecimal withdrawMaximum(String key) {
        return maximumWithdrawal(key);
    }

    default BigDecimal cashOutMinimum(String key) {
        return minimumWithdrawal(key);
    }

    default BigDecimal cashOutMaximum(String key) {
        return maximumWithdrawal(key);
    }

    default BigDecimal transferMinimum(String key) {
        return minimumTransfer(key);
    }

    default BigDecimal transferMaximum(String key) {
        return maximumTransfer(key);
    }

    default BigDecimal paymentMinimum(String key) {
        return minimumPayment(key);
    }

    default BigDecimal paymentMaximum(String key) {
        return maximumPayment(key);
    }

    default BigDecimal billMaximum(String key) {
        return maximumPayment(key);
    }

    default List<BigDecimal> withdrawPresets(String key) {
        return withdrawalPresets(key);
    }

    default List<BigDecimal> cashOutPresets(String key) {
        return withdrawalPresets(key);
    }

    /** The fallbacks under app/AmountLimitConfig.java's names: the plainest values. */
    Fallbacks DEFAULTS = new Fallbacks();

    final class Fallbacks {
        /** The amount's length: no limit given. */
        public int read() {
            return Integer.MAX_VALUE;
        }

        public BigDecimal baseMinimum() {
            return BigDecimal.ZERO;
        }

        public BigDecimal baseMaximum() {
            return BigDecimal.ZERO;
        }

        public BigDecimal baseStep() {
            return BigDecimal.ZERO;
        }

        public BigDecimal baseFee() {
            return BigDecimal.ZERO;
        }

        public List<BigDecimal> basePresets() {
            return Collections.emptyList();
        }

        public InputFilter amountFilter() {
            return (source, start, end, dest, dstart, dend) -> null;
        }
    }

    /** The fallbacks under app/StandardAmountProvider.java's names: o.DecimalProvider's defaults. */
    final class Defaults {
        private Defaults() {
        }

        public static int primarySetting() {
            return o.DecimalProvider.DEFAULTS.defaultDecimalDigits();
        }

        public static int secondarySetting() {
            return o.DecimalProvider.DEFAULTS.defaultIntegerDigits();
        }

        public static BigDecimal defaultAmount() {
            return BigDecimal.ZERO;
        }

        public static BigDecimal secondaryAmount() {
            return BigDecimal.ZERO;
        }

        public static List<BigDecimal> basePresets() {
            return o.DecimalProvider.DEFAULTS.defaultPresetAmounts();
        }

        public static List<BigDecimal> presets(DecimalProvider provider) {
            return provider.presetAmounts();
        }

        public static List<BigDecimal> presetsFor(DecimalProvider provider, Object marker) {
            return provider.presetAmounts();
        }

        public static InputFilter amountInputFilter() {
            return (source, start, end, dest, dstart, dend) -> null;
        }
    }
}
