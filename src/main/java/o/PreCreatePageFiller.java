package o;

/** Supertype of o/EmptyClassListProvider.java. */
public interface PreCreatePageFiller {
}
