package app;

/**
 * An entry of the result list that app/AuthSkipResultAdapter.java shows, each bound by o.AuthSkipResultModel, the
 * app-list row. Written from that caller (DEVELOPERS.md step 3): the row binds an o.AppEntry, so an entry is one.
 */
public interface ResultItem extends o.AppEntry {
}
