package app;

/** What gets a result of type T (app.ItemProcessor's callbacks; written from that one user). */
public interface ResultCallback<T> {
}
