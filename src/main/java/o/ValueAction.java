package o;

/** An action that a TimestampSource observer runs. */
public interface ValueAction {
}
