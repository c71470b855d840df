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
    int decimalDigits();

    BigDecimal minimumTopUp(String key);

    BigDecimal minimumAmount();

    List<BigDecimal> topUpPresets(String key);

    BigDecimal maximumAmount();

    BigDecimal maximumTopUp(String key);

    BigDecimal minimumBalance();

    BigDecimal minimumWithdrawal(String key);

    List<BigDecimal> presetAmounts();

    BigDecimal maximumWithdrawal(String key);

    BigDecimal minimumTransfer(String key);

    BigDecimal maximumBalance();

    BigDecimal maximumTransfer(String key);

    BigDecimal minimumPayment(String key);

    BigDecimal maximumPayment(String key);

    BigDecimal dailyTopUpLimit(String key);

    int integerDigits();

    BigDecimal dailyWithdrawalLimit(String key);

    BigDecimal dailyTransferLimit(String key);

    BigDecimal dailyPaymentLimit(String key);

    BigDecimal monthlyLimit(String key);

    BigDecimal balanceLimit(String key);

    List<BigDecimal> transferPresets(String key);

    List<BigDecimal> paymentPresets(String key);

    List<BigDecimal> withdrawalPresets(String key);

    List<BigDecimal> billPresets(String key);

    List<BigDecimal> additionalAmounts();

    InputFilter amountInputFilter();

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
