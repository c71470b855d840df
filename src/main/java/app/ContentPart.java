package app;

/** The base of app.ContentBundle (written from that one user, which adds its own members). */
public interface ContentPart {
}
