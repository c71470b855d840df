package app;

/** The kind of an app.BaseHandler (written from app.PassThroughHandler, the PRIMARY handler). */
public enum HandlerType {
    PRIMARY
}
