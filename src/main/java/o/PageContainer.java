package o;

/** A container that an item is bound to (o/PlaceholderCallback.java). */
public interface PageContainer<T> {
}
