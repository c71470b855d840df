/*
 * Immutable group of four values, two StyleValue and two MeasureValue, set once by the constructor
 * and exposed as public final fields.
 */
package o;

public final class EngineInitSuccessPoint {

    public final StyleValue failedB;

    public final MeasureValue loadedB;
    public final StyleValue failedA;
    public final MeasureValue loadedA;

    public EngineInitSuccessPoint(StyleValue failedA, StyleValue failedB, MeasureValue loadedA, MeasureValue loadedB) {
        this.failedA = failedA;
        this.failedB = failedB;
        this.loadedA = loadedA;
        this.loadedB = loadedB;
    }
}
