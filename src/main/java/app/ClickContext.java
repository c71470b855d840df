package app;

/** What an app.RequestScreen's request click is made in, as app.RequestClickListener hands it over (written from that one user). */
public interface ClickContext {
}
