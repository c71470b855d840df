package o;

/** The listener that a supportMultipleWindows task is started with. */
public interface setUserAgentString<T> {
}
