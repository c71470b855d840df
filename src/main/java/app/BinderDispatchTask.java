package app;

import org.greenrobot.eventbus.EventBus;

import o.ExtHubApiContextBinder;

/**
 * The task that app/BinderSelectionHandler.java runs for the binder it picked (the one with the lowest order):
 * hands it on over the app's event bus, as the list reply (app/BinderListHandler.java) hands on its binders.
 * Written from that caller (DEVELOPERS.md step 3); no subscriber in the tree takes it yet.
 */
public final class BinderDispatchTask implements Runnable {
    private final ExtHubApiContextBinder binder;

    public BinderDispatchTask(ExtHubApiContextBinder binder) {
        this.binder = binder;
    }

    @Override
    public final void run() {
        EventBus.getDefault().post(binder);
    }
}
