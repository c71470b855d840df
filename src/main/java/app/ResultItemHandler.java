package app;

/**
 * Who is told of a tap on a row of app/AuthSkipResultAdapter.java: every holder shares it, as o.AuthSkipResultModel's
 * o.AuthListener. Written from that caller (DEVELOPERS.md step 3).
 */
public interface ResultItemHandler extends o.AuthListener {
}
