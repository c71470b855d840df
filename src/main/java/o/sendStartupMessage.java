package o;

/**
 * An item of the frequents list (o/ShadowNodePool.3.java lists them under a "see all" header): the list is
 * sorted by its value, largest first (o/NegatedAmountMapper.kt's `0L - sortValue()` selector). Written from its
 * callers (DEVELOPERS.md step 3) with the one member they read.
 */
public interface sendStartupMessage {
    long sortValue();
}
