package o

/**
 * The feature-flag interface that o.SecurityExtensionInvoker implements (each flag handed on to the
 * implementation given to its IconCompatParcelizer(invoker)) and o/RVByteBufferPool.java extends. Written
 * from those callers: the 30 members the invoker overrides; `write` holds the two defaults it calls.
 * (o/ComponentActivityDelegate.java, one of the feature flags' pools under the same name, stays out.)
 */
interface ComponentActivityDelegate : ScheduleFlags {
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

    /**
     * The same defaults as o/RVByteBufferPool.java's PoolDefaults asks them (its `DelegateDefaults`): the tree
     * names no flag's value, so each is off, as in [write] and o.DefaultScheduleFlags.
     */
    object DelegateDefaults {
        @JvmStatic fun baseFlagOne(): Boolean = false
        @JvmStatic fun baseFlagTwo(): Boolean = false
        @JvmStatic fun baseFlagThree(): Boolean = false
        @JvmStatic fun baseFlagFour(): Boolean = false
        @JvmStatic fun baseFlagFive(): Boolean = false
        @JvmStatic fun baseFlagSix(): Boolean = false
        @JvmStatic fun baseFlagSeven(): Boolean = false
        @JvmStatic fun baseFlagEight(): Boolean = false
        @JvmStatic fun baseFlagNine(): Boolean = false
        @JvmStatic fun baseFlagTen(): Boolean = false
        @JvmStatic fun baseFlagEleven(): Boolean = false
        @JvmStatic fun baseFlagTwelve(): Boolean = false
        @JvmStatic fun baseFlagThirteen(): Boolean = false
        @JvmStatic fun baseFlagFourteen(): Boolean = false
        @JvmStatic fun read(): Boolean = false
        @JvmStatic fun write(): Boolean = false
    }

    /** The defaults the invoker answers itself: both flags off. */
    object write {
        @JvmStatic
        fun IconCompatParcelizer(): Boolean = false

        @JvmStatic
        fun RemoteActionCompatParcelizer(): Boolean = false
    }
}
