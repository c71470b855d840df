package o;

/** The initialisation state that o/PageState.java keeps. */
public interface InitState {
}
