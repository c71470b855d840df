package app

/**
 * Returns the param binders from the shared [ResourceHolder] instance.
 */
internal class ParamBinderLoader(
) {
    /**
     * Looks up the shared instance on every call rather than caching it.
     */
    operator fun invoke(): List<ParamBinder> {
        return ResourceHolder.getInstance().getParamStore().getParamBinders()
    }
}
