package o

import kotlinx.coroutines.CoroutineScope

@Suppress("UNCHECKED_CAST")
internal class SuspendResultHandler internal constructor(
    private val removeCountry: getFilePath,
    nameFilter: NameFilter<in SuspendResultHandler>?
) : SerializerFeature(2, nameFilter as NameFilter<Any?>?), castToBigInteger {

    override fun invokeSuspend(obj: Any?): Any? {
        // Any result other than the failure wrapper sets result -1 and finishes before returning
        // the unit instance.
        if (obj !is parseMap.CustomActionResultReceiver) {
            this.removeCountry.setResult(-1)
            this.removeCountry.finish()
            return isPrimitive.INSTANCE
        }
        // A failure wrapper is rethrown as its stored throwable, so the finish step is skipped.
        throw obj.`MediaBrowserCompat$CustomActionResultReceiver`
    }

    private fun runInScope(scope: CoroutineScope, nameFilter: NameFilter<in isPrimitive>): Any? {
        return (create(scope, nameFilter) as SuspendResultHandler).invokeSuspend(isPrimitive.INSTANCE)
    }

    /**
     * Each call builds a fresh handler sharing the same target, so state never carries across
     * runs.
     */
    override fun create(obj: Any?, nameFilter: NameFilter<*>): NameFilter<isPrimitive> {
        return SuspendResultHandler(this.removeCountry, nameFilter as NameFilter<in SuspendResultHandler>) as NameFilter<isPrimitive>
    }

    override fun invoke(obj: Any?, obj2: Any?): Any? {
        return runInScope(obj as CoroutineScope, obj2 as NameFilter<in isPrimitive>)
    }
}
