/*
 * Immutable render configuration made of a name, primary and secondary options, an error point and
 * an enabled flag. As a RenderFactory, it creates DefaultRenderTask instances that receive this
 * spec along with the pause point and the callback.
 */
package app;

public final class RenderSpec implements RenderFactory {
    public final String name;
    public final RenderOption primary;
    public final boolean enabled;
    public final JsErrorPoint errorPoint;
    public final RenderOption secondary;

    public RenderSpec(String name, RenderOption primary, RenderOption secondary, JsErrorPoint errorPoint, boolean enabled) {
        this.name = name;
        this.primary = primary;
        this.secondary = secondary;
        this.errorPoint = errorPoint;
        this.enabled = enabled;
    }

    @Override
    public final RenderTask create(ActivityOnPausePoint pausePoint, ActivityHelperOnCreateFinishedPoint createFinishedPoint, RenderCallback callback) {
        return new DefaultRenderTask(pausePoint, callback, this);
    }
}
