package o;

/**
 * An int sink that also accepts a boxed Integer.
 */
public interface PropertyNamingStrategy extends ValueSink, IntConsumerLink {
    @Override
    void accept(int i);

    void accept(Integer num);
}
