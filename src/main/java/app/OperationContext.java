package app;

/** What an app.ContextOperation is applied in (written from that one user). */
public interface OperationContext {
}
