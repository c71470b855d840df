package o;

/** A decoded resource, as a SourceDecoder answers it. */
public interface DecodedResource<T> {
    T get();
}
