package o;

/** Base of the saved states that hold a capture callback (o/ActionMenuPresenter$SavedState.java). */
public abstract class SavedStateBase {
}
