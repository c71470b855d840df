package o;

import app.BaseRequest;
import app.EventCatalog;

/**
 * The text request of the HTTPS channel (o/BaseManifest.java's {@code write(String)}): a body that
 * carries the given text as its request id (the channel logs the text as the request's id), sent
 * as an MSISDN request beside the MSISDN_INFO body o.IIpcChannel$Stub. Which kind the text request
 * is goes unnamed in the tree: MSISDN is a guess from the pair. Written from that call
 * (DEVELOPERS.md step 3).
 */
public final class StringApiRequest extends BaseRequest {

    public StringApiRequest(String text) {
        super();
        this.requestId = text;
    }

    @Override
    public EventCatalog.Type getRequestType() {
        return EventCatalog.Type.MSISDN_INFO;
    }
}
