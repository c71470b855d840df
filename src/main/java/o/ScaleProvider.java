package o;

public interface ScaleProvider {

    setConstraintSet<Float> constraintSet();

    getMaxWidth<Float> maxWidth();

    onActivityPrePaused activityPrePaused();

    boolean isEnabled();
}
