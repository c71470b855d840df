package o;

/** Holder of a transition's states (o/TransitionStateSwitchMap.java maps them). */
public interface TransitionLayout {
    enum TransitionState {
        UNDEFINED,
        SETUP,
        MOVING,
        FINISHED
    }
}
