package app;

/** A page of an app.PageList (written from that one user, which keeps the list and reads no member of a page). */
public class Page {
}
