package o;

/** A key that carries its value's type (o/TypedValueResolver.java). */
public interface TypedKey<T> {
}
