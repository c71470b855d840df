package o;

/**
 * The countries that cross-border payments go to (o/CountryFlags.java gives each its flag and
 * name; o/MenuItemFilter.kt matches numbers against each). Written from those callers
 * (DEVELOPERS.md step 3) with the constants they name.
 */
public enum Country {
    BURUNDI(app.CurrencyCode.BIF),
    KENYA(app.CurrencyCode.KSH),
    RWANDA(app.CurrencyCode.RWF),
    UGANDA(app.CurrencyCode.UGX);

    /** The country's currency (o/CustomLog.kt shows it beside the operator). */
    private final app.CurrencyCode currency;

    Country(app.CurrencyCode currency) {
        this.currency = currency;
    }

    public final app.CurrencyCode getCurrency() {
        return currency;
    }
}
