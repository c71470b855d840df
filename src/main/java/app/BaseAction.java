package app;

/** The base of the app's text actions (written from app.ContextTextAction, its one subclass, which adds its own static execute(context, text)). */
public abstract class BaseAction {
}
