package o;

/** The status that a supportMultipleWindows task gives. */
public interface getOpenAuthStatus {
}
