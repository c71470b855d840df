package app;

/** A client's callback that an app.TooltipHost notifies (written from app.TooltipCallbackTask, its one user). */
public interface ClientCallback {
}
