package app

import o.ParamBinder
import o.ResourceHolder

/**
 * Returns the param binders from the shared [ResourceHolder] instance.
 */
internal class ParamBinderLoader(
) {
    /**
     * Looks up the shared instance on every call rather than caching it.
     */
    operator fun invoke(): List<ParamBinder> {
        return ResourceHolder.getInstance().getBinder().getAllParams()
    }
}
