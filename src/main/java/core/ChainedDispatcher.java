/*
 * Routes payloads through a current result token and, when that token refuses an item, moves on to
 * the next queued event manager and opens a fresh token from it. offer tries an item once, while
 * dispatch either delivers it to every queued manager when no token exists, hands it to the
 * delegate, or repeats offer until it fails. Clearing target ends the chain, after which dispatch
 * returns at once. The typed offer and dispatch methods only widen their payload to Object.
 */
package core;

import java.util.ArrayDeque;

abstract class ChainedDispatcher extends BaseDispatcher implements ResultToken {
    ChainedDispatcher(ExtHubEventManager extHubEventManager) {
        super(extHubEventManager);
    }

    @Override
    public final boolean offer(Object obj) {
        if (!isActive()) {
            return false;
        }
        boolean offered = ((ResultToken) sequence).offer(obj);
        if (!offered) {
            // A refusal moves on to the next manager only without a delegate; the new token
            // replaces sequence, receives the same item, and its answer is returned.
            if (delegate == null) {
                ExtHubEventManager manager = (ExtHubEventManager) BaseDispatcher.pollNext(pending);
                if (manager != null) {
                    ResultToken token = manager.openToken();
                    sequence = token;
                    return token.offer(obj);
                }
            }
            // No manager was left or a delegate exists, so the chain is closed and later dispatch
            // calls do nothing.
            target = null;
        }
        return offered;
    }

    public final boolean offerFile(FilePayload smallFile) {
        return this.offer((Object) smallFile);
    }

    public final void dispatchEvent(EventPayload eventPayload) {
        this.dispatch((Object) eventPayload);
    }

    public final boolean offerContext(ContextPayload contextPayload) {
        return this.offer((Object) contextPayload);
    }

    @Override
    public final void dispatch(Object obj) {
        if (target == null) {
            return;
        }
        if (sequence == null) {
            DispatchDelegate delegate = this.delegate;
            if (delegate == null) {
                // With neither token nor delegate, every manager drained from the queue receives
                // the item, then target is cleared so this fan-out happens once.
                ArrayDeque deque = pendingQueue();
                while (true) {
                    ExtHubEventManager manager = (ExtHubEventManager) BaseDispatcher.pollNext(deque);
                    if (manager == null) {
                        break;
                    }
                    manager.deliver(obj);
                }
                target = null;
                return;
            }
            ((ResultToken) delegate).dispatch(obj);
            return;
        }
        // Repeats offer on the same item until it returns false, which happens when inactive or
        // when a refusal cannot be taken by a freshly opened token.
        while (this.offer(obj)) {
        }
    }

    public final void dispatchFile(FilePayload smallFile) {
        this.dispatch((Object) smallFile);
    }

    public final boolean offerEvent(EventPayload eventPayload) {
        return this.offer((Object) eventPayload);
    }

    public final void dispatchContext(ContextPayload contextPayload) {
        this.dispatch((Object) contextPayload);
    }
}
