package o;

public interface ValueResolver {
    <T> T resolve(TypedKey<T> key, T value);
}
