package app;

import o.IEmbedView;

// The event app/EmbedViewReplyHandler.java posts: the reply to MINI_APP_SERVICE_MANAGER, or the error text.
public final class DefaultLoggerProxyImpl {
    private final IEmbedView reply;
    private final String error;

    public DefaultLoggerProxyImpl(IEmbedView reply) {
        this.reply = reply;
        this.error = null;
    }

    public DefaultLoggerProxyImpl(String error) {
        this.reply = null;
        this.error = error;
    }
}
