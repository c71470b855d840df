package o;

/** A measure value that o/EngineInitSuccessPoint.java keeps. */
public interface MeasureValue {
}
