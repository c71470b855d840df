package o;

import android.text.InputFilter;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;

/**
 * The amount settings that o/DecimalProviderImpl.java implements (written from it, DEVELOPERS.md step 3): a
 * currency's amounts, limits and preset lists under its own names, beside o.DecimalProvider's. Its first six
 * members fall back to {@link Defaults}, whose values the tree tells nowhere: as o.DecimalProvider's defaults,
 * zero, no presets and a filter that lets every input through.
 */
public interface AmountSettings {
    BigDecimal initialAmount(String key);
    List<BigDecimal> amountPresets(String key);
    BigDecimal amountStep(String key);
    BigDecimal suggestedAmount(String key);
    InputFilter amountInputFilter();
    BigDecimal baseAmount(String key);
    List<BigDecimal> largeAmountPresets(String key);
    List<BigDecimal> smallAmountPresets(String key);
    List<BigDecimal> mediumAmountPresets(String key);
    List<BigDecimal> mixedAmountPresets(String key);
    List<BigDecimal> highAmountPresets();
    BigDecimal minDepositAmount(String key);
    BigDecimal maxDepositAmount(String key);
    BigDecimal minWithdrawalAmount(String key);
    BigDecimal maxWithdrawalAmount(String key);
    BigDecimal minTransferAmount();
    BigDecimal maxTransferAmount();
    BigDecimal minPaymentAmount(String key);
    BigDecimal maxPaymentAmount(String key);
    BigDecimal minExchangeAmount(String key);
    BigDecimal maxExchangeAmount(String key);
    BigDecimal minTopUpAmount(String key);
    BigDecimal maxTopUpAmount(String key);
    BigDecimal minOrderAmount();
    BigDecimal maxOrderAmount();
    List<BigDecimal> fixedAmountPresets();
    int presetCount();
    int decimalPlaces();

    /** The defaults the implementation falls back to. */
    final class Defaults {
        private Defaults() {
        }

        public static BigDecimal initialAmount() {
            return BigDecimal.ZERO;
        }

        public static List<BigDecimal> amountPresets(AmountSettings settings) {
            return Collections.emptyList();
        }

        public static BigDecimal amountStep() {
            return BigDecimal.ZERO;
        }

        public static BigDecimal suggestedAmount() {
            return BigDecimal.ZERO;
        }

        public static InputFilter amountInputFilter() {
            return (source, start, end, dest, dstart, dend) -> null;
        }

        public static BigDecimal baseAmount() {
            return BigDecimal.ZERO;
        }
    }
}
