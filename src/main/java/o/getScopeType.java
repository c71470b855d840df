package o;

/** The scope a message handler is bound to (o/ListenerNotifier.java hands it to the scope listener). */
public enum getScopeType {
    APP,
    PAGE,
    GLOBAL
}
