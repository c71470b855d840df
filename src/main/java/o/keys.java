package o;

/**
 * State that the string-hiding code keeps while it works; it holds what the callers set
 * (o/getSourceProcess.java: the position of the pair being decoded).
 */
public final class keys {
    public int ENCODED_DATA_KEY_PART1;
}
