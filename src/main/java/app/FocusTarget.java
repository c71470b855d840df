package app;

/** The view target whose focus change app.FocusChangeHandler reports to its app.FocusHost (written from that one user). */
public interface FocusTarget {
}
