package o;

import android.text.InputFilter;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;

/**
 * The per-market amount settings that o.SecurityExtensionInvoker's requestFactory picks (the invoker names the type
 * RequestFactory, o/RequestFactory.kt; o/DataNode.java implements it under this name). Written from DataNode's
 * members. {@link #DEFAULTS} holds the defaults the forms fall back to: the tree tells none of their values, so each
 * is the plainest (zero, an empty list).
 */
public interface DecimalProvider {
    default int decimalDigits() {
        return DEFAULTS.defaultDecimalDigits();
    }

    default BigDecimal minimumTopUp(String key) {
        return DEFAULTS.defaultMinimumTopUp();
    }

    default BigDecimal minimumAmount() {
        return DEFAULTS.defaultMinimumAmount();
    }

    default List<BigDecimal> topUpPresets(String key) {
        return DEFAULTS.defaultTopUpPresets(this);
    }

    default BigDecimal maximumAmount() {
        return DEFAULTS.defaultMaximumAmount();
    }

    default BigDecimal maximumTopUp(String key) {
        return DEFAULTS.defaultMaximumTopUp();
    }

    default BigDecimal minimumBalance() {
        return DEFAULTS.defaultMinimumBalance();
    }

    default BigDecimal minimumWithdrawal(String key) {
        return DEFAULTS.defaultMinimumWithdrawal();
    }

    default List<BigDecimal> presetAmounts() {
        return DEFAULTS.defaultPresetAmounts();
    }

    default BigDecimal maximumWithdrawal(String key) {
        return DEFAULTS.defaultMaximumWithdrawal();
    }

    default BigDecimal minimumTransfer(String key) {
        return DEFAULTS.defaultMinimumTransfer();
    }

    default BigDecimal maximumBalance() {
        return DEFAULTS.defaultMaximumBalance();
    }

    default BigDecimal maximumTransfer(String key) {
        return DEFAULTS.defaultMaximumTransfer();
    }

    default BigDecimal minimumPayment(String key) {
        return DEFAULTS.defaultMinimumPayment();
    }

    default BigDecimal maximumPayment(String key) {
        return DEFAULTS.defaultMaximumPayment();
    }

    default BigDecimal dailyTopUpLimit(String key) {
        return DEFAULTS.defaultDailyTopUpLimit();
    }

    default int integerDigits() {
        return DEFAULTS.defaultIntegerDigits();
    }

    default BigDecimal dailyWithdrawalLimit(String key) {
        return DEFAULTS.defaultDailyWithdrawalLimit();
    }

    default BigDecimal dailyTransferLimit(String key) {
        return DEFAULTS.defaultDailyTransferLimit();
    }

    default BigDecimal dailyPaymentLimit(String key) {
        return DEFAULTS.defaultDailyPaymentLimit();
    }

    default BigDecimal monthlyLimit(String key) {
        return DEFAULTS.defaultMonthlyLimit();
    }

    default BigDecimal balanceLimit(String key) {
        return DEFAULTS.defaultBalanceLimit();
    }

    default List<BigDecimal> transferPresets(String key) {
        return DEFAULTS.defaultPresetAmounts();
    }

    default List<BigDecimal> paymentPresets(String key) {
        return DEFAULTS.defaultPresetAmounts();
    }

    default List<BigDecimal> withdrawalPresets(String key) {
        return DEFAULTS.defaultWithdrawalPresets(this, null);
    }

    default List<BigDecimal> billPresets(String key) {
        return DEFAULTS.defaultPresetAmounts();
    }

    default List<BigDecimal> additionalAmounts() {
        return DEFAULTS.defaultPresetAmounts();
    }

    default InputFilter amountInputFilter() {
        return (source, start, end, dest, dstart, dend) -> null;
    }

    // The names app/RequestMoneyController.kt calls for a currency's limits and quick amounts: the general ones.
    default BigDecimal minAmount(String currency) {
        return minimumAmount();
    }

    default BigDecimal maxAmount(String currency) {
        return maximumAmount();
    }

    default List<BigDecimal> quickAmounts(String currency) {
        return presetAmounts();
    }

    // The names o/Inquirer.java calls: the general maximum and minimum, a currency's quick amounts.
    default BigDecimal getLimitAmount() {
        return maximumAmount();
    }

    default BigDecimal getDefaultAmount() {
        return minimumAmount();
    }

    default List<BigDecimal> getQuickAmounts(String currency) {
        return quickAmounts(currency);
    }

    // o/DefaultInterruptor.java's names: a currency's quick amounts; a merchant number's length (no limit given).
    default List<BigDecimal> amountOptions(String currency) {
        return quickAmounts(currency);
    }

    default int maxMerchantLength() {
        return Integer.MAX_VALUE;
    }

    Defaults DEFAULTS = new Defaults();

    final class Defaults {
        public int defaultDecimalDigits() {
            return 0;
        }

        public int defaultIntegerDigits() {
            return 0;
        }

        public BigDecimal defaultMinimumTopUp() {
            return BigDecimal.ZERO;
        }

        public BigDecimal defaultMinimumAmount() {
            return BigDecimal.ZERO;
        }

        public BigDecimal defaultMaximumAmount() {
            return BigDecimal.ZERO;
        }

        public BigDecimal defaultMaximumTopUp() {
            return BigDecimal.ZERO;
        }

        public BigDecimal defaultMinimumBalance() {
            return BigDecimal.ZERO;
        }

        public BigDecimal defaultMinimumWithdrawal() {
            return BigDecimal.ZERO;
        }

        public BigDecimal defaultMaximumWithdrawal() {
            return BigDecimal.ZERO;
        }

        public BigDecimal defaultMinimumTransfer() {
            return BigDecimal.ZERO;
        }

        public BigDecimal defaultMaximumBalance() {
            return BigDecimal.ZERO;
        }

        public BigDecimal defaultMaximumTransfer() {
            return BigDecimal.ZERO;
        }

        public BigDecimal defaultMinimumPayment() {
            return BigDecimal.ZERO;
        }

        public BigDecimal defaultMaximumPayment() {
            return BigDecimal.ZERO;
        }

        public BigDecimal defaultDailyTopUpLimit() {
            return BigDecimal.ZERO;
        }

        public BigDecimal defaultDailyWithdrawalLimit() {
            return BigDecimal.ZERO;
        }

        public BigDecimal defaultDailyTransferLimit() {
            return BigDecimal.ZERO;
        }

        public BigDecimal defaultDailyPaymentLimit() {
            return BigDecimal.ZERO;
        }

        public BigDecimal defaultMonthlyLimit() {
            return BigDecimal.ZERO;
        }

        public BigDecimal defaultBalanceLimit() {
            return BigDecimal.ZERO;
        }

        public List<BigDecimal> defaultPresetAmounts() {
            return Collections.emptyList();
        }

        public List<BigDecimal> defaultTopUpPresets(DecimalProvider provider) {
            return Collections.emptyList();
        }

        public List<BigDecimal> defaultWithdrawalPresets(DecimalProvider provider, Object marker) {
            return Collections.emptyList();
        }
    }
}
