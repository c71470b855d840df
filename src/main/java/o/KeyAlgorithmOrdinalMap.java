package o;

// Maps each KeyAlgorithm constant to its switch case number.
final class KeyAlgorithmOrdinalMap
{
    private static int stateA = 0, stateB = 1;
    final static int[] ordinalMap;

    static {
        ordinalMap = new int[KeyAlgorithm.values().length];
        try {
            ordinalMap[KeyAlgorithm.ECDH.ordinal()] = 1;
            final int counter = stateA + 101;
            stateB = counter % 128;
        } catch (NoSuchFieldError noSuchFieldError) {
            // constant absent at runtime; leave it unmapped
        }
        try {
            ordinalMap[KeyAlgorithm.DH.ordinal()] = 2;
            final int counter = stateA + 67;
            stateB = counter % 128;
        } catch (NoSuchFieldError noSuchFieldError) {
            // constant absent at runtime; leave it unmapped
        }
    }
}
