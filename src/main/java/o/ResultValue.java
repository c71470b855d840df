package o;

/**
 * A loaded result with the two surfaces it is drawn on (DEVELOPERS.md step 3, from o/LoadHolder$1.java).
 */
public final class ResultValue {
    public final LoadHolder.Result result;
    public final ProcessingSurface frontSurface;
    public final ProcessingSurface backSurface;

    public ResultValue(LoadHolder.Result result, ProcessingSurface frontSurface, ProcessingSurface backSurface) {
        this.result = result;
        this.frontSurface = frontSurface;
        this.backSurface = backSurface;
    }
}
