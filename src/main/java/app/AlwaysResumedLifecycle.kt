package app

object AlwaysResumedLifecycle : AppLifecycle() {
    override val currentState: AppLifecycle.State
        get() = AppLifecycle.State.RESUMED

    private val lifecycleOwner: LifecycleHolder = LifecycleHolder { AlwaysResumedLifecycle as AppLifecycle }

    override fun addListener(observer: LifecycleListener) {
        require(observer is DefaultLifecycleListener) { "$observer must implement androidx.lifecycle.DefaultLifecycleObserver." }
        val owner = lifecycleOwner
        observer.onCreate(owner)
        observer.onStart(owner)
        observer.onResume(owner)
    }

    override fun removeListener(observer: LifecycleListener) {
        // Listeners are never retained, so there is nothing to remove.
    }

    override fun toString(): String {
        return "coil.request.GlobalLifecycle"
    }
}
