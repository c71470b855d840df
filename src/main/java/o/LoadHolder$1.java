/*
 * Connects a load's outcome to a waiting Deferred. On success it records the result in the
 * holder's registry, attaches the deferred there and dispatches the result with both surfaces on
 * the default executor. On failure it cancels the deferred.
 */
package o;

public final class LoadHolder$1 implements LoadHolder.Callback {
    final LoadHolder holder;
    final Deferred deferred;
    final ProcessingSurface frontSurface;
    final ProcessingSurface backSurface;

    public LoadHolder$1(LoadHolder holder, Deferred deferred, ProcessingSurface frontSurface, ProcessingSurface backSurface) {
        this.holder = holder;
        this.deferred = deferred;
        this.frontSurface = frontSurface;
        this.backSurface = backSurface;
    }

    @Override
    public final void onSuccess(Object result) {
        // A result of any other type throws ClassCastException here.
        LoadHolder.Result loadResult = (LoadHolder.Result) result;
        holder.registry.setResult(loadResult);
        holder.registry.attach(deferred);
        deferred.dispatch(CallbackExecutors.defaultExecutor(), new ResultValue(loadResult, frontSurface, backSurface));
    }

    @Override
    public final void onError(Throwable throwable) {
        deferred.cancel();
    }
}
