package app;

/** A tab bar's callback (app.EmptyTabBarCallback is the one that does nothing; written from it). */
public interface TabBarCallback {
}
