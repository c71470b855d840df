/*
 * Immutable named point: a label string paired with x and y float coordinates.
 */
package o;

public final class EngineInitFailedPoint {

    public final float x;

    public final float y;
    public final String name;

    public EngineInitFailedPoint(String str, float x, float y) {
        name = str;
        this.y = y;
        this.x = x;
    }
}
