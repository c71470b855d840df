package app;

/** The base of app.FileChooser (written from that one user, which adds no members). */
public interface ChooserBase {
}
