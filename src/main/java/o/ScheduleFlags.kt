package o

/**
 * The schedule flags that Koin hands out ([ScheduleInvokerFactory] gives [DefaultScheduleFlags]). It is the feature
 * flags' type under another name: o/ScheduleAccessFunction.kt builds o.SecurityExtensionInvoker from it (`from`, the
 * invoker's IconCompatParcelizer(flags)) and o/AccessController.java casts the invoker to it; every ScheduleFlags is a
 * [ComponentActivityDelegate], which extends it.
 */
interface ScheduleFlags {
    /** `isEnabled(flags, null)`: the flags' read(Interruptor?) called with its default, no money-flow kind. */
    object Defaults {
        @JvmStatic
        fun isEnabled(flags: ScheduleFlags, marker: Any?): Boolean = (flags as ComponentActivityDelegate).read(null)
    }
}

/** o.SecurityExtensionInvoker built from the resolved flags (o/ScheduleAccessFunction.kt). */
fun SecurityExtensionInvoker.from(flags: ScheduleFlags): SecurityExtensionInvoker =
    IconCompatParcelizer(flags as ComponentActivityDelegate)

/** The one [ScheduleFlags] the definition hands back: the tree names no flag's value, so each is off. */
object DefaultScheduleFlags : ComponentActivityDelegate {
    override fun `MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver`(): Boolean = false
    override fun write(): Boolean = false
    override fun initViewTreeOwners(): Boolean = false
    override fun createFullyDrawnExecutor(): Boolean = false
    override fun getDefaultViewModelCreationExtras(): Boolean = false
    override fun getFullyDrawnReporter(): Boolean = false
    override fun RatingCompat(): Boolean = false
    override fun `MediaSessionCompat$ResultReceiverWrapper`(): Boolean = false
    override fun IconCompatParcelizer(var1: String?): Boolean = false
    override fun read(var1: Interruptor?): Boolean = false
    override fun addOnPictureInPictureModeChangedListener(): Boolean = false
    override fun `_access$001`(): Boolean = false
    override fun getOnBackPressedDispatcher(): Boolean = false
    override fun ResultReceiver(): Boolean = false
    override fun getActivityResultRegistry(): Boolean = false
    override fun ensureViewModelStore(): Boolean = false
    override fun ParcelableVolumeInfo(): Boolean = false
    override fun getDefaultViewModelProviderFactory(): Boolean = false
    override fun addOnMultiWindowModeChangedListener(): Boolean = false
    override fun PlaybackStateCompat(): Boolean = false
    override fun addOnNewIntentListener(): Boolean = false
    override fun `PlaybackStateCompat$CustomAction`(): Boolean = false
    override fun addOnContextAvailableListener(): Boolean = false
    override fun addOnConfigurationChangedListener(): Boolean = false
    override fun addOnTrimMemoryListener(): Boolean = false
    override fun `MediaSessionCompat$Token`(): Boolean = false
    override fun addContentView(): Boolean = false
    override fun addMenuProvider(): Boolean = false
    override fun `MediaSessionCompat$QueueItem`(): Boolean = false
    override fun getLastCustomNonConfigurationInstance(): Boolean = false
}
