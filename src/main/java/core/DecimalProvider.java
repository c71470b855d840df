package core;

import android.text.InputFilter;

import java.math.BigDecimal;
import java.util.List;

/**
 * core's form of the per-market amount settings (core/DecimalProviderImpl.java implements it): the same settings as
 * o.DecimalProvider (which o.SecurityExtensionInvoker picks; o/DataNode.java implements it) under core's member names,
 * with the defaults that core's form falls back to in {@link #factory}. Written from its implementer (DEVELOPERS.md
 * step 3): the tree tells no default value, so each is the plainest, as o.DecimalProvider's (zero, an empty list, a
 * filter that lets every input through); o.DecimalProvider's own members answer o.DecimalProvider.DEFAULTS.
 */
public interface DecimalProvider extends o.DecimalProvider {
    int getCallerId();

    BigDecimal getCurrency(String key);

    BigDecimal asSecs();

    List<BigDecimal> asCurrency(String key);

    BigDecimal getCurrencyCode();

    BigDecimal isCurrencyNumeric();

    List<BigDecimal> asCurrencyCode();

    BigDecimal fromOpaque();

    BigDecimal amountFor(String key);

    int currencyEntries();

    BigDecimal asAmount(String key);

    InputFilter items();

    BigDecimal asPrice(String key);

    List<BigDecimal> dump(String key);

    List<BigDecimal> presets(String key);

    List<BigDecimal> currency(String key);

    List<BigDecimal> getVar(String key);

    BigDecimal require(String key);

    BigDecimal max(String key);

    BigDecimal min(String key);

    BigDecimal cap(String key);

    BigDecimal yield(String key);

    BigDecimal isActive(String key);

    BigDecimal ten(String key);

    BigDecimal isOpen(String key);

    BigDecimal isClosed(String key);

    BigDecimal unavailable(String key);

    List<BigDecimal> exists();

    Factory factory = new Factory();

    /** The defaults of core's form (core/DecimalProviderImpl.java falls back to each): o.DecimalProvider's DEFAULTS. */
    final class Factory {
        private static final Defaults D = o.DecimalProvider.DEFAULTS;

        public int defaultCallerId() { return D.defaultIntegerDigits(); }

        public int defaultCurrencyEntries() { return D.defaultDecimalDigits(); }

        public BigDecimal defaultCurrency() { return D.defaultMinimumAmount(); }

        public BigDecimal defaultSecs() { return D.defaultMinimumAmount(); }

        public BigDecimal defaultCurrencyCode() { return D.defaultMinimumAmount(); }

        public BigDecimal defaultCurrencyNumeric() { return D.defaultMinimumAmount(); }

        public BigDecimal defaultOpaque() { return D.defaultMinimumAmount(); }

        public BigDecimal defaultAmountFor() { return D.defaultMinimumAmount(); }

        public BigDecimal defaultAmount() { return D.defaultMinimumAmount(); }

        public BigDecimal defaultPrice() { return D.defaultMinimumAmount(); }

        public List<BigDecimal> defaultCurrencyCodes() { return D.defaultPresetAmounts(); }

        public List<BigDecimal> defaultCurrencyList(DecimalProvider provider) { return D.defaultTopUpPresets(provider); }

        public List<BigDecimal> resolveList(DecimalProvider provider, Object marker) {
            return D.defaultWithdrawalPresets(provider, marker);
        }

        /** An input filter that keeps every input as typed. */
        public InputFilter defaultInputFilter() { return (source, start, end, dest, dstart, dend) -> null; }
    }
}
