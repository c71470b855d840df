package app;

/** The app info of an app.ContentBundle (getAppInfo; written from that one user). */
public interface GriverTopAppInfoExtension {
}
