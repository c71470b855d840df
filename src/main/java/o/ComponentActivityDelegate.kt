package o

/**
 * The feature-flag interface that o.SecurityExtensionInvoker implements (each flag handed on to the
 * implementation given to its IconCompatParcelizer(invoker)) and o/RVByteBufferPool.java extends. Written
 * from those callers: the 30 members the invoker overrides; `write` holds the two defaults it calls.
 * (o/ComponentActivityDelegate.java, one of the feature flags' pools under the same name, stays out.)
 */
interface ComponentActivityDelegate {
    fun `MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver`(): Boolean
    fun write(): Boolean
    fun initViewTreeOwners(): Boolean
    fun createFullyDrawnExecutor(): Boolean
    fun getDefaultViewModelCreationExtras(): Boolean
    fun getFullyDrawnReporter(): Boolean
    fun RatingCompat(): Boolean
    fun `MediaSessionCompat$ResultReceiverWrapper`(): Boolean
    fun IconCompatParcelizer(var1: String?): Boolean
    fun read(var1: Interruptor?): Boolean
    fun addOnPictureInPictureModeChangedListener(): Boolean
    fun `_access$001`(): Boolean
    fun getOnBackPressedDispatcher(): Boolean
    fun ResultReceiver(): Boolean
    fun getActivityResultRegistry(): Boolean
    fun ensureViewModelStore(): Boolean
    fun ParcelableVolumeInfo(): Boolean
    fun getDefaultViewModelProviderFactory(): Boolean
    fun addOnMultiWindowModeChangedListener(): Boolean
    fun PlaybackStateCompat(): Boolean
    fun addOnNewIntentListener(): Boolean
    fun `PlaybackStateCompat$CustomAction`(): Boolean
    fun addOnContextAvailableListener(): Boolean
    fun addOnConfigurationChangedListener(): Boolean
    fun addOnTrimMemoryListener(): Boolean
    fun `MediaSessionCompat$Token`(): Boolean
    fun addContentView(): Boolean
    fun addMenuProvider(): Boolean
    fun `MediaSessionCompat$QueueItem`(): Boolean
    fun getLastCustomNonConfigurationInstance(): Boolean

    /** The defaults the invoker answers itself: both flags off. */
    object write {
        @JvmStatic
        fun IconCompatParcelizer(): Boolean = false

        @JvmStatic
        fun RemoteActionCompatParcelizer(): Boolean = false
    }
}
