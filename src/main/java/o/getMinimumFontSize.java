package o;

/** A listener that o/CacheSettings.java keeps. */
public interface getMinimumFontSize {
}
