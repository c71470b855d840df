/*
 * Acts as a setParameters.Resolver. attach wraps the stored pipeline and the given completer in a
 * write callback, registers it in the stored callback set, and returns a fixed label.
 */
package o;

public final class getParentMenu implements setParameters.Resolver {

    public final startDispatchingItemsChanged.Pipeline writeHandler;

    public final showOverflowMenu.CallbackSet readHandler;

    public getParentMenu(startDispatchingItemsChanged.Pipeline pipeline, showOverflowMenu.CallbackSet callbackSet) {
        this.writeHandler = pipeline;
        this.readHandler = callbackSet;
    }

    @Override
    public final Object attach(setParameters.Completer completer) {
        showOverflowMenu.CallbackSet callbackSet = this.readHandler;
        startDispatchingItemsChanged.Pipeline pipeline = this.writeHandler;
        startDispatchingItemsChanged$write$4 callback = new startDispatchingItemsChanged$write$4(pipeline, completer);
        // Skips adding when an equal callback is already in the set, so repeated attaches do not
        // register duplicates.
        if (!callbackSet.callbacks.contains(callback)) {
            callbackSet.callbacks.add(callback);
        }
        return "submitStillCapture";
    }
}
