package app;

/** An item of a request, as an app.ItemProcessor takes it (written from that one user). */
public interface RequestItem {
}
