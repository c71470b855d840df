package o;

/**
 * A payment message of o/AutoCallback.java (its {@code RatingCompat} kind): the fields of o.getPreInjectUrls and no
 * other. Written from that call (DEVELOPERS.md step 3).
 */
public final class getInjectUrls extends getPreInjectUrls {
    public getInjectUrls() {
        super(setJsapiList.GET_INJECT_URLS);
    }
}
