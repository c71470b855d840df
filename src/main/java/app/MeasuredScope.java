package app;

/**
 * Only a marker type; it adds nothing to IntrinsicScope.
 */
public interface MeasuredScope extends IntrinsicScope {
}
