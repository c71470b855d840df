/*
 * A single-method strategy that computes a long from a launch state and a visibility value.
 */
package o;

public interface Measurer {
    long measure(isNotFirstLaunch launchState, isViewPartiallyVisible visibility);
}
