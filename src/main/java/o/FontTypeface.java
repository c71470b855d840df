package o;

/** The typeface that a o/LoadedFontFamily.java holds. */
public interface FontTypeface {
}
