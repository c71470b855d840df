package o;

import android.content.ContentValues;

import app.BaseRequest;

/**
 * What a request filter is handed beside the request and its reply handler (o/RequestFilter.java's third parameter):
 * the rest of the filter chain. o/RequestValueValidator.java reads the values the request is checked against
 * ({@link #getValues()}) and hands a request it lets through on ({@link #read}). Written from those calls
 * (DEVELOPERS.md step 3); nothing in the tree builds a chain yet.
 */
public interface pageUrl {
    /** The values the request is checked against (none: nothing to check). */
    ContentValues getValues();

    /** Hands the request on down the chain. */
    void read(BaseRequest request, RemoteReplyHandler handler);
}
