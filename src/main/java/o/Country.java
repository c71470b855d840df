package o;

/**
 * The countries that cross-border payments go to (o/CountryFlags.java gives each its flag and
 * name; o/MenuItemFilter.kt matches numbers against each). Written from those callers
 * (DEVELOPERS.md step 3) with the constants they name.
 */
public enum Country {
    BURUNDI,
    KENYA,
    RWANDA,
    UGANDA
}
