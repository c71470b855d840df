package o;

/** An item placed on a page (o/PlaceholderCallback.java). */
public interface PageItem {
}
