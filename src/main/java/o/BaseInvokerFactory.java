package o;

// The base of the reply event o/DefaultExtensionInvokerFactory.java: the request's error text, null on success.
public class BaseInvokerFactory {
    private final String error;

    public BaseInvokerFactory(String error) {
        this.error = error;
    }

    /** The error text the event carries, null when it carries a reply (o/MappingCollector.kt). */
    public String error() {
        return error;
    }
}
