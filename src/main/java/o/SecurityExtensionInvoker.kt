/*
 * Holds one app-wide set of implementations, each picked once when the object is first used:
 * getInt's flag methods are asked in a fixed order, the first that returns true decides, and a
 * fallback covers the case where none does. Controllers reach these instances through several
 * accessors that return the same field under different names, and through boolean switches read
 * from the app's bool resources. The object also implements ComponentActivityDelegate. Two of its
 * checks answer from ComponentActivityDelegate.write, and the rest forward to a delegate that
 * IconCompatParcelizer(invoker) must set first, or the lateinit field throws.
 */
package o

import kotlin.jvm.JvmName

object SecurityExtensionInvoker : ComponentActivityDelegate {
    // Every check below is forwarded to this implementation.
    private lateinit var delegate: ComponentActivityDelegate

    // Each implementation is picked by the first getInt flag that is set.
    @JvmStatic
    @get:JvmName("MediaBrowserCompat\$SearchResultReceiver")
    val errId: ErrId = when {
        // Earlier branches win. For example, if both read() and RemoteActionCompatParcelizer()
        // return true, ErrId$WhiteScreenSource is chosen. The else branch repeats the first
        // branch's choice, so isRemoteExtension comes back whether the first flag is true or no
        // flag is set at all.
        getInt.`MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver`() -> isRemoteExtension()
        getInt.`MediaBrowserCompat$MediaItem`() -> getRemoteCallerProxy()
        getInt.MediaMetadataCompat() -> getClassName()
        getInt.read() -> `ErrId$WhiteScreenSource`()
        getInt.RemoteActionCompatParcelizer() -> IRemoteCaller()
        else -> isRemoteExtension()
    }

    /**
     * Chosen by the same flag order as errId. The when runs once during object initialization, so
     * successHandler, texts() and references() all hand back one shared instance for the life of
     * the process.
     */
    @JvmStatic
    @get:JvmName("MediaDescriptionCompat")
    val successHandler: onSuccess = when {
        getInt.`MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver`() -> isRemoteCallExtension()
        getInt.`MediaBrowserCompat$MediaItem`() -> `RemoteCallArgs$StringDecoder`()
        getInt.MediaMetadataCompat() -> addExtraData()
        getInt.read() -> `ErrId$ErrCodeResource`()
        getInt.RemoteActionCompatParcelizer() -> PerfId()
        else -> isRemoteCallExtension()
    }

    @JvmStatic
    @get:JvmName("RemoteActionCompatParcelizer")
    val resolveInvoker: ResolveExtensionInvoker = when {
        // When only MediaMetadataCompat() is true, the first two branches fail and Scope is used.
        // With no flag set, the result falls back to isError, the same as the first branch.
        getInt.`MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver`() -> isError()
        getInt.`MediaBrowserCompat$MediaItem`() -> getMethodName()
        getInt.MediaMetadataCompat() -> Scope()
        getInt.read() -> `ErrId$ErrCodeJS`()
        getInt.RemoteActionCompatParcelizer() -> `ErrId$ErrValue`()
        else -> isError()
    }

    @JvmStatic
    @get:JvmName("IconCompatParcelizer")
    val requestFactory: RequestFactory = when {
        // This single instance is what amountLimits, getAmountSettings, amountRules, amounts and
        // getAmountLimits all expose, so a change here reaches every amount accessor.
        getInt.`MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver`() -> getRemoteControlManagement()
        getInt.`MediaBrowserCompat$MediaItem`() -> getSourceProcessName()
        getInt.MediaMetadataCompat() -> `IRemoteCaller$Stub`()
        getInt.read() -> `ErrId$ErrCodeJSAPI`()
        getInt.RemoteActionCompatParcelizer() -> DataNode()
        else -> getRemoteControlManagement()
    }

    @JvmStatic
    @get:JvmName("MediaBrowserCompat\$ItemReceiver")
    val failureHandler: onFailure = when {
        // Only four flags are checked here. RemoteActionCompatParcelizer() is not one of them, so
        // when it is the only flag set, the result is the setInterruptor fallback.
        getInt.`MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver`() -> setInterruptor()
        getInt.`MediaBrowserCompat$MediaItem`() -> `RemoteCallResult$StringDecoder`()
        getInt.MediaMetadataCompat() -> getArgs()
        getInt.read() -> `ErrId$ErrCodeWebview`()
        else -> setInterruptor()
    }

    @JvmStatic
    @get:JvmName("MediaBrowserCompat\$MediaItem")
    val embedWebViewType: `ErrId$EmbedWebViewType` = when {
        // Like failureHandler, this when has no RemoteActionCompatParcelizer() branch. That flag
        // alone leaves RemoteController in place.
        getInt.`MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver`() -> RemoteController()
        getInt.`MediaBrowserCompat$MediaItem`() -> getPid()
        getInt.MediaMetadataCompat() -> getArgTypes()
        getInt.read() -> `ErrId$ErrCodeNetwork`()
        else -> RemoteController()
    }

    @JvmStatic
    @get:JvmName("MediaBrowserCompat\$CustomActionResultReceiver")
    val signatureInvoker: SignatureInvoker = when {
        // Five flags in the usual order. NodeAware is used only when the first four flags are all
        // false and RemoteActionCompatParcelizer() is true.
        getInt.`MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver`() -> RemoteControlManagement()
        getInt.`MediaBrowserCompat$MediaItem`() -> getRemoteSignature()
        getInt.MediaMetadataCompat() -> ValueStore()
        getInt.read() -> `ErrId$ErrCodePermissionForbidden`()
        getInt.RemoteActionCompatParcelizer() -> NodeAware()
        else -> RemoteControlManagement()
    }

    @JvmStatic
    @get:JvmName("MediaMetadataCompat")
    val appPrepare: `ErrId$ErrCodeAppPrepare` = if (getInt.RemoteActionCompatParcelizer()) {
        Node()
    } else {
        DefaultRemoteControlManagement()
    }

    @JvmStatic
    @get:JvmName("read")
    val scheduleInvoker: ScheduleExtensionInvoker = when {
        // This when uses a different order: read() is checked before
        // MediaBrowserCompat$MediaItem(). With both set, the result is ErrId$ErrCodePageAbnormal,
        // whereas the other fields give MediaItem's branch precedence.
        getInt.`MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver`() -> RemoteCallResult()
        getInt.read() -> `ErrId$ErrCodePageAbnormal`()
        getInt.`MediaBrowserCompat$MediaItem`() -> RemoteCallArgs()
        getInt.MediaMetadataCompat() -> `IRemoteCaller$Stub$Proxy`()
        getInt.RemoteActionCompatParcelizer() -> `ErrId$ErrCodeWhiteScreen`()
        else -> RemoteCallResult()
    }

    // The amount settings (requestFactory) under the name the controllers call them (app/RequestMoneyController.kt).
    @JvmStatic
    fun amountLimits(): RequestFactory = requestFactory

    // The same under the names the other controllers call (o/Inquirer.java, o/DefaultInterruptor.java, ...).
    @JvmStatic
    fun getAmountSettings(): RequestFactory = requestFactory

    /**
     * Returns the same requestFactory instance as amountLimits and getAmountSettings; no copy is
     * made.
     */
    @JvmStatic
    fun amountRules(): RequestFactory = requestFactory

    /**
     * Another alias for requestFactory, so all four amount accessors stay consistent.
     */
    @JvmStatic
    fun amounts(): RequestFactory = requestFactory

    // The texts (the successHandler) and the flags as o/PaymentAccessController.java asks for them.
    @JvmStatic
    fun texts(): onSuccess = successHandler

    /**
     * Returns the AccountFormatter instance itself, the same one formatter() returns.
     */
    @JvmStatic
    fun accountFormatter(): AccountFormatter = AccountFormatter

    // The same formatter and the market's texts (resolveInvoker) as payments/BusinessPaymentController.java asks for them.
    @JvmStatic
    fun formatter(): AccountFormatter = AccountFormatter

    /**
     * Gives the same resolveInvoker that getProfile returns.
     */
    @JvmStatic
    fun resolver(): ResolveExtensionInvoker = resolveInvoker

    // The same texts as the profile o/AccessController$ApplyCallback.java takes its display name from.
    @JvmStatic
    fun getProfile(): ResolveExtensionInvoker = resolveInvoker

    /**
     * Passes straight through to AccessFlags. Nothing is cached, so every call asks again.
     */
    fun isEnabled(): Boolean = AccessFlags.isEnabled()

    /** The bundle purchase's two market switches (o/Schedulable.java): the invoker's flags A and B. */
    fun isPrimaryFlagEnabled(): Boolean = isFlagA()

    /**
     * Delegates to isFlagB, so both market switches come from bool resources.
     */
    fun isSecondaryFlagEnabled(): Boolean = isFlagB()

    /**
     * Each call reads the resource through App.getInstance(), so the app instance must already
     * exist. The value follows the current resource configuration.
     */
    fun isFlagA(): Boolean = App.getInstance().resources.getBoolean(com.ixvoza.mpesa.R.bool.invoker_flag_a)

    /**
     * Same lookup as isFlagA, using the flag B resource.
     */
    fun isFlagB(): Boolean = App.getInstance().resources.getBoolean(com.ixvoza.mpesa.R.bool.invoker_flag_b)

    // The merchant payment's reference field and its texts (o/Accessor.java).
    fun isReferenceEnabled(): Boolean = App.getInstance().resources.getBoolean(com.ixvoza.mpesa.R.bool.invoker_reference_enabled)

    /**
     * Same successHandler as texts(), exposed under a second name.
     */
    @JvmStatic
    fun references(): onSuccess = successHandler

    // The banks' values as app/BankRegistry.java asks for them (o.BankValues).
    @JvmStatic
    fun getConfig(): BankValues = BankValues

    /** Whether the entered amount lets the payment go on; the tree tells no rule: as a flag, no. */
    fun read(amount: java.math.BigDecimal?): Boolean = false

    // The signed-in session (o.InvokerSession) as the controllers ask for it.
    // The names o/Accessor$InquiryCallback.java (the person-to-person payment) calls: the amount settings, its
    // titles, its meta settings, and its switches (bools_secinv.xml; the tree gives no value: off).
    @JvmStatic
    fun getAmountLimits(): PersonPaymentLimits = PersonPaymentLimits(requestFactory)

    /**
     * Returns the PersonPaymentTexts instance itself.
     */
    @JvmStatic
    fun getTexts(): PersonPaymentTexts = PersonPaymentTexts

    /**
     * Returns the MetaConfig instance itself.
     */
    @JvmStatic
    fun getMetaConfig(): MetaConfig = MetaConfig

    /**
     * Each p2p switch below reads its own bool resource through flag on every call. Nothing is
     * cached, so resource changes show up at once.
     */
    fun isFeatureEnabled(): Boolean = flag(com.ixvoza.mpesa.R.bool.p2p_feature_enabled)

    /**
     * Reads the p2p check switch from resources.
     */
    fun isCheckEnabled(): Boolean = flag(com.ixvoza.mpesa.R.bool.p2p_check_enabled)

    /**
     * Reads the p2p strict-mode switch from resources.
     */
    fun isStrictMode(): Boolean = flag(com.ixvoza.mpesa.R.bool.p2p_strict_mode)

    /**
     * Reads the p2p fee switch from resources.
     */
    fun isFeeEnabled(): Boolean = flag(com.ixvoza.mpesa.R.bool.p2p_fee_enabled)

    /**
     * Reads the p2p contact picker switch from resources.
     */
    fun isContactPickerEnabled(): Boolean = flag(com.ixvoza.mpesa.R.bool.p2p_contact_picker_enabled)

    /**
     * Reads the p2p action switch from resources.
     */
    fun isActionEnabled(): Boolean = flag(com.ixvoza.mpesa.R.bool.p2p_action_enabled)

    /**
     * Reads whether the p2p action is on by default.
     */
    fun isActionDefault(): Boolean = flag(com.ixvoza.mpesa.R.bool.p2p_action_default)

    /**
     * Reads the p2p search switch from resources.
     */
    fun isSearchEnabled(): Boolean = flag(com.ixvoza.mpesa.R.bool.p2p_search_enabled)

    /**
     * Reads the p2p info switch from resources.
     */
    fun isInfoEnabled(): Boolean = flag(com.ixvoza.mpesa.R.bool.p2p_info_enabled)

    /** A switch per key (a bool setting of that name, as the controllers' isToggleOn); none stand: off. */
    fun isEnabledFor(key: String?): Boolean = named(key)

    /** A switch per channel, as [isEnabledFor]. */
    fun isAllowed(channel: String?): Boolean = named(channel)

    /**
     * Takes a compiled R.bool id, so an unknown id throws instead of returning false. named is the
     * lenient path for names given at run time.
     */
    private fun flag(id: Int): Boolean = App.getInstance().resources.getBoolean(id)

    /**
     * Looks the name up at run time, so isEnabledFor("p2p_fee_enabled") reads the same resource as
     * isFeeEnabled().
     */
    private fun named(key: String?): Boolean {
        // Null or blank keys return false without touching resources.
        if (key.isNullOrBlank()) return false
        val app = App.getInstance()
        // getIdentifier returns 0 when no bool resource has that name in this package.
        val id = app.resources.getIdentifier(key, "bool", app.packageName)
        // Checking for 0 first keeps getBoolean from being called with an id that does not exist,
        // which would throw. A missing name therefore reads as off.
        return id != 0 && app.resources.getBoolean(id)
    }

    // The payer's identity under the name o/AccessControllerSettings.kt calls (its getIdentifier()).
    @JvmStatic
    fun searchResultReceiver(): PayerIdentity = PayerIdentity

    /**
     * session, getSession, getCurrentUser and getAccount all return the same InvokerSession
     * instance.
     */
    @JvmStatic
    fun session(): InvokerSession = InvokerSession

    /**
     * Alias of session().
     */
    @JvmStatic
    fun getSession(): InvokerSession = InvokerSession

    /** The signed-in user and their account, as app/WithdrawAtmPermission.java names them: o.InvokerSession. */
    @JvmStatic
    fun getCurrentUser(): InvokerSession = InvokerSession

    /**
     * Alias of session(), under the name the withdrawal code uses.
     */
    @JvmStatic
    fun getAccount(): InvokerSession = InvokerSession

    /**
     * Answered by ComponentActivityDelegate.write, not by delegate. It therefore works even before
     * IconCompatParcelizer(invoker) has been called.
     */
    override fun `MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver`(): Boolean {
        return ComponentActivityDelegate.write.IconCompatParcelizer()
    }

    /**
     * Also answered by ComponentActivityDelegate.write, so it needs no delegate either.
     */
    override fun write(): Boolean {
        return ComponentActivityDelegate.write.RemoteActionCompatParcelizer()
    }

    /**
     * Stores the implementation every later forwarded check will use and returns this, so calls
     * can chain. A second call replaces the earlier delegate for all callers.
     */
    fun IconCompatParcelizer(invoker: ComponentActivityDelegate): SecurityExtensionInvoker {
        delegate = invoker
        return this
    }

    /**
     * From here on, each override forwards unchanged. Calling one before the delegate is set
     * throws UninitializedPropertyAccessException.
     */
    override fun initViewTreeOwners(): Boolean {
        return delegate.initViewTreeOwners()
    }

    override fun createFullyDrawnExecutor(): Boolean {
        return delegate.createFullyDrawnExecutor()
    }

    override fun getDefaultViewModelCreationExtras(): Boolean {
        return delegate.getDefaultViewModelCreationExtras()
    }

    override fun getFullyDrawnReporter(): Boolean {
        return delegate.getFullyDrawnReporter()
    }

    override fun RatingCompat(): Boolean {
        return delegate.RatingCompat()
    }

    override fun `MediaSessionCompat$ResultReceiverWrapper`(): Boolean {
        return delegate.`MediaSessionCompat$ResultReceiverWrapper`()
    }

    /**
     * The nullable string goes to the delegate unchanged, so the delegate decides how null is
     * treated.
     */
    override fun IconCompatParcelizer(var1: String?): Boolean {
        return delegate.IconCompatParcelizer(var1)
    }

    /**
     * The Interruptor, null included, goes to the delegate as is.
     */
    override fun read(var1: Interruptor?): Boolean {
        return delegate.read(var1)
    }

    override fun addOnPictureInPictureModeChangedListener(): Boolean {
        return delegate.addOnPictureInPictureModeChangedListener()
    }

    override fun `_access$001`(): Boolean {
        return delegate.`_access$001`()
    }

    override fun getOnBackPressedDispatcher(): Boolean {
        return delegate.getOnBackPressedDispatcher()
    }

    override fun ResultReceiver(): Boolean {
        return delegate.ResultReceiver()
    }

    override fun getActivityResultRegistry(): Boolean {
        return delegate.getActivityResultRegistry()
    }

    override fun ensureViewModelStore(): Boolean {
        return delegate.ensureViewModelStore()
    }

    override fun ParcelableVolumeInfo(): Boolean {
        return delegate.ParcelableVolumeInfo()
    }

    override fun getDefaultViewModelProviderFactory(): Boolean {
        return delegate.getDefaultViewModelProviderFactory()
    }

    override fun addOnMultiWindowModeChangedListener(): Boolean {
        return delegate.addOnMultiWindowModeChangedListener()
    }

    override fun PlaybackStateCompat(): Boolean {
        return delegate.PlaybackStateCompat()
    }

    override fun addOnNewIntentListener(): Boolean {
        return delegate.addOnNewIntentListener()
    }

    override fun `PlaybackStateCompat$CustomAction`(): Boolean {
        return delegate.`PlaybackStateCompat$CustomAction`()
    }

    override fun addOnContextAvailableListener(): Boolean {
        return delegate.addOnContextAvailableListener()
    }

    override fun addOnConfigurationChangedListener(): Boolean {
        return delegate.addOnConfigurationChangedListener()
    }

    override fun addOnTrimMemoryListener(): Boolean {
        return delegate.addOnTrimMemoryListener()
    }

    override fun `MediaSessionCompat$Token`(): Boolean {
        return delegate.`MediaSessionCompat$Token`()
    }

    override fun addContentView(): Boolean {
        return delegate.addContentView()
    }

    override fun addMenuProvider(): Boolean {
        return delegate.addMenuProvider()
    }

    override fun `MediaSessionCompat$QueueItem`(): Boolean {
        return delegate.`MediaSessionCompat$QueueItem`()
    }

    /**
     * The last forwarded check. Like the others, it returns whatever the delegate returns.
     */
    override fun getLastCustomNonConfigurationInstance(): Boolean {
        return delegate.getLastCustomNonConfigurationInstance()
    }

    /** Whether a push message's payload comes in its notification form (o/MessagingService.java): a setting, bools_account.xml. */
    fun isNotificationFormatEnabled(): Boolean =
        App.getInstance().resources.getBoolean(com.ixvoza.mpesa.R.bool.notification_format_enabled)

    /** Whether a language change goes to the server through the settings worker (o/V8Plugins.kt): a setting, bools_secinv.xml. */
    @JvmStatic
    fun isBackgroundSyncEnabled(): Boolean =
        App.getInstance().resources.getBoolean(com.ixvoza.mpesa.R.bool.background_sync_enabled)
}
