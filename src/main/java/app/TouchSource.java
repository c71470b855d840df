package app;

/** What a touch comes from, as app.DelegatingTouchListener hands it to its app.TouchCallback (written from that one user). */
public interface TouchSource {
}
