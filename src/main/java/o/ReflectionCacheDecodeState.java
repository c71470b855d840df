package o;

/**
 * State that the string-hiding code keeps while it works; it holds what the callers set.
 */
public final class ReflectionCacheDecodeState {
    public int cursorRemote;
    public char customActionResult;
    public int index;
}
