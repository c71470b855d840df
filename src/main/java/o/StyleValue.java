package o;

/** A style value that o/EngineInitSuccessPoint.java keeps. */
public interface StyleValue {
}
