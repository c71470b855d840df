/*
 * Consumes a presenter result and, unless the result's control model is locked, queues an
 * ActionRunnable for it on the presenter's executor.
 */
package o;

import o.ActionPresenter.ActionRunnable;
import o.ActionPresenter.ResultConsumer;

public final class ResultClickHandler implements ResultConsumer {

    public final ActionPresenter presenter;

    @Override
    public final void accept(final Object object) {
        final ActionPresenter actionPresenter = presenter;
        ActionPresenter.Result result = (ActionPresenter.Result) object;
        ControlModel controlModel = result.getState();
        final LockLevel lock = controlModel.lock;
        // A locked result is dropped silently; nothing is run or queued for it.
        if (!lock.isLocked()) {
            actionPresenter.executor.execute(new ActionRunnable(actionPresenter, result));
        }
    }

    public ResultClickHandler(final ActionPresenter actionPresenter) {
        presenter = actionPresenter;
    }

}
