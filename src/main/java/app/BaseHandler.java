package app;

/**
 * A handler of payloads of a given kind (written from app.PassThroughHandler, its one subclass in app/, which passes a
 * payload through unchanged and handles nothing): a handler transforms a payload, then handles it.
 */
public abstract class BaseHandler {
    protected final HandlerType type;

    protected BaseHandler(HandlerType type) {
        this.type = type;
    }

    protected abstract Payload transform(Payload payload);

    protected abstract void handle(Payload payload);
}
