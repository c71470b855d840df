package core;

/**
 * What a JSON request's callback reports to (com/ixvoza/mpesa/network/json/RequestManagerJSON$RenderCallback.java):
 * when the response came and whether it was read.
 */
public interface RequestListener {
    enum Status {
        SUCCESS,
        FAILURE
    }

    void setTimestamp(long timestamp);

    void setStatus(Status status);
}
