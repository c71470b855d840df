package o;

/** The source that o/ResultHolder.java keeps its result from. */
public interface ResultSource {
}
