package o;

public final class ListenerNotifier implements Runnable {
    public final getMsgHandler.ScopeCallback listener;
    public final getScopeType scopeType;

    public final void run() {
        getMsgHandler.ScopeCallback callback = this.listener;
        getScopeType type = this.scopeType;
        getKoltinConstructorParameters.write((Object) callback, "");
        getKoltinConstructorParameters.write((Object) type, "");
        callback.read.onScopeType(type);
    }

    public ListenerNotifier(getMsgHandler.ScopeCallback callback, getScopeType type) {
        this.listener = callback;
        this.scopeType = type;
    }
}
