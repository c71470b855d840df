/*
 * FutureAdapter resolver: given a completer, it queues a SessionConfigUpdateTask holding the
 * controller and that completer on the SessionController's executor, then returns a fixed label
 * string.
 */
package o;

public final class ShortcutKeyHandler implements FutureAdapter.Resolver {
    public final SessionController items;

    @Override
    public final Object attachCompleter(FutureAdapter.Completer completer) {
        SessionController controller = this.items;
        controller.executor.execute(new SessionConfigUpdateTask(controller, completer));
        return "updateSessionConfigAsync";
    }

    public ShortcutKeyHandler(SessionController items) {
        this.items = items;
    }
}
