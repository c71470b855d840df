/*
 * Advances positions and measures distances, with flags reporting support for each.
 */
package o;

public interface ResourceContextManager {
    ContextPosition advance(ContextPosition position, long amount);

    long distance(ContextPosition from, ContextPosition to);

    boolean canAdvance();

    boolean canMeasureDistance();
}
