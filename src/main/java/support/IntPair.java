package support;

/**
 * Mutable pair of int values.
 */
public final class IntPair {
    /**
     * Equality is by identity, since equals and hashCode are not overridden.
     */
    public int first, second;

}
