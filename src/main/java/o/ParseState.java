package o;

/** The position that a checkDynamicPlugin parse starts from. */
public interface ParseState {
}
