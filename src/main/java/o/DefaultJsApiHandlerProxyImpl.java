package o;

// The event o/BaseEmbedView$1.java posts: the reply's number, or the error's two texts.
public final class DefaultJsApiHandlerProxyImpl {
    private final Integer value;
    private final String error;
    private final String detail;

    public DefaultJsApiHandlerProxyImpl(Integer value) {
        this.value = value;
        this.error = null;
        this.detail = null;
    }

    public DefaultJsApiHandlerProxyImpl(String error, String detail) {
        this.value = null;
        this.error = error;
        this.detail = detail;
    }
}
