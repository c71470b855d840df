package core;

/**
 * The render response that the JSON request manager parses with its Gson
 * (com/ixvoza/mpesa/network/json/RequestManagerJSON$RenderCallback.java): an encrypted payload and a value that
 * the callback keeps in the store.
 */
public final class RenderRequest {
    private String payload;
    private String value;

    public String getPayload() {
        return payload;
    }

    public String getValue() {
        return value;
    }
}
