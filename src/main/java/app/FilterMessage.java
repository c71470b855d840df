/*
 * Message holding either a filter set with a null app id, or an app id with suffix text.
 */
package app;

public class FilterMessage extends BaseMessage {
    private String suffix;
    private FilterSet filters;

    public FilterMessage(FilterSet filters) {
        super((String) null);
        this.filters = filters;
    }

    public FilterMessage(String appId, String message) {
        super(appId);
        this.suffix = message;
    }
}
