package o;

/** The insets a ViewMapper maps. */
public interface ViewInsets {
}
