package app;

/** A section of an app.ContentBundle (getSections; written from that one user). */
public interface ContentSection {
}
