/*
 * Bundles a transition's inputs with a duration computed once at construction from the context
 * info, screen density and write mode.
 */
package app;

final class TimedTransition {
    long duration;
    CallbackParameters callbackParameters;
    ScreenDensity firstLaunch;
    ContextWrapperInfo contextInfo;
    WriteModes.Mode writeMode;
    Object value;

    public TimedTransition(CallbackParameters callbackParameters, ScreenDensity firstLaunch, WriteModes.Mode writeMode, ContextWrapperInfo contextInfo, Object value) {
        this.callbackParameters = callbackParameters;
        this.firstLaunch = firstLaunch;
        this.writeMode = writeMode;
        this.contextInfo = contextInfo;
        this.value = value;
        // The fields stay writable, but changing them later does not recompute duration.
        duration = TransitionDurations.compute(contextInfo, firstLaunch, writeMode);
    }
}
