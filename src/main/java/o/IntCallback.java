package o;

/** Takes an int; andThen runs this and then the other (o/IntConsumerAdapter.java). */
public interface IntCallback {
    void accept(int value);

    IntCallback andThen(IntCallback other);
}
