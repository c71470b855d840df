package app;

/** An operation (the base of app.ContextOperation, which applies itself to a value in an app.OperationContext). */
public interface Operation {
}
