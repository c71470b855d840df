package app;

/** The options that shape app.StringRenderer#render's text (written from that one user, which reads none of them). */
public final class RenderOptions {
}
