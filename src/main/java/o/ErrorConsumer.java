package o;

/** A callback that takes the error of a failed step (o/AppCreateMenuPoint.java). */
public interface ErrorConsumer {
    void accept(Object error);
}
