/*
 * Folds a long into an int by XOR-ing its upper and lower 32 bits.
 */
package o;

public final class LongHasher {
    public static int hash(long value) {
        return (int) (value ^ (value >>> 32));
    }
}
