/*
 * A Runnable that carries one callback and one scope type, so that the call to the callback's
 * read.onScopeType can be handed to whatever runs it.
 */
package o;


import kotlin.jvm.internal.Intrinsics;
public final class ListenerNotifier implements Runnable {
    public final getMsgHandler.ScopeCallback listener;
    public final getScopeType scopeType;

    public final void run() {
        getMsgHandler.ScopeCallback callback = this.listener;
        getScopeType type = this.scopeType;
        // The null checks happen when run is called, not in the constructor, so a null field fails
        // only when the task runs.
        Intrinsics.checkNotNullParameter((Object) callback, "");
        Intrinsics.checkNotNullParameter((Object) type, "");
        callback.read.onScopeType(type);
    }

    public ListenerNotifier(getMsgHandler.ScopeCallback callback, getScopeType type) {
        this.listener = callback;
        this.scopeType = type;
    }
}
