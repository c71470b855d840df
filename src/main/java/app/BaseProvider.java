package app;

/** The base of app.ParameterProvider (written from that one user, which adds its own member). */
public interface BaseProvider {
}
