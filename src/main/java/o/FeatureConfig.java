package o;

import android.content.Context;

/**
 * The flags interface that o/Immutable.java implements under names of its own (`isTopUpEnabled`, …, the renamer's
 * guesses) and that app/FeatureFlags.kt takes as one of its pools (`Immutable()`), so an RVByteBufferPool: each raw
 * flag hands on to the member at the same place. Written from o/Immutable.java (DEVELOPERS.md step 3). Its
 * members stand as o/ByteBufferPoolDelegate.java's do (32 on the interface's defaults, 13 of them with the pool,
 * then 38 of their own), so each is taken as that pool's flag at the same place within its kind, and each
 * `Companion` default as that flag's default (build/library-names.md, controllers session 19, flags).
 */
public interface FeatureConfig extends RVByteBufferPool {
    boolean isTopUpEnabled();
    boolean isBillingEnabled();
    boolean isRoamingEnabled();
    boolean isOffersEnabled();
    boolean isUsageEnabled();
    boolean isChatEnabled();
    boolean isNotificationsEnabled();
    boolean isProfileEditEnabled();
    boolean isPaymentEnabled();
    boolean isHistoryEnabled();
    boolean isSupportEnabled();
    boolean isStoreEnabled();
    boolean isLoyaltyEnabled();
    boolean isDarkModeEnabled();
    boolean isOnboardingEnabled();
    boolean isFeedbackEnabled();
    boolean isRatingPromptEnabled();
    boolean isBiometricLoginEnabled();
    boolean isAutoLoginEnabled();
    boolean isSharingEnabled();
    boolean isWidgetEnabled();
    boolean isDeepLinkEnabled();
    boolean isBannerEnabled();
    boolean isSearchEnabled();
    boolean isLocationEnabled();
    boolean isAnalyticsEnabled();
    boolean isCacheEnabled();
    boolean isStoreLocatorEnabled();
    boolean isEsimEnabled();
    boolean isFamilyPlanEnabled();
    boolean isInvoiceDownloadEnabled();
    boolean isAddOnsEnabled();
    boolean isDebugMenuEnabled();
    boolean isPartnerSupported(String description);
    boolean isGuestModeEnabled();
    boolean isLoginEnabled();
    boolean isAvailable(Context context);
    boolean isSimSwapEnabled();
    boolean isPortInEnabled();
    boolean isSubscriptionEnabled();
    boolean isContractEnabled();
    boolean isVoucherEnabled();
    boolean isDataBoostEnabled();
    boolean isAppRatingEnabled();
    boolean isRegistrationEnabled();
    boolean isPasswordResetEnabled();
    boolean isEmailLoginEnabled();
    boolean isPhoneLoginEnabled();
    boolean isQuickActionsEnabled();
    boolean isDashboardEnabled();
    boolean isCallLogEnabled();
    boolean isSettingsEnabled();
    boolean isLanguageSwitchEnabled();
    boolean isTutorialEnabled();
    boolean isFaqEnabled();
    boolean isContactUsEnabled();
    boolean isTermsEnabled();
    boolean isPrivacyEnabled();
    boolean isMaintenanceModeEnabled();
    boolean isForceUpdateEnabled();
    boolean isInAppUpdateEnabled();
    boolean isSurveyEnabled();
    boolean isReferralEnabled();
    boolean isRewardsEnabled();
    boolean isTrackingEnabled();
    boolean supports(Interruptor interruptor);
    boolean isRemoteConfigEnabled();
    boolean isExperimentsEnabled();
    boolean isCrashReportingEnabled();
    boolean requires(Interruptor interruptor);

    @Override
    default boolean MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() {
        return isTopUpEnabled();
    }

    @Override
    default boolean MediaDescriptionCompat() {
        return isBillingEnabled();
    }

    @Override
    default boolean MediaSessionCompat$QueueItem() {
        return isRoamingEnabled();
    }

    @Override
    default boolean MediaSessionCompat$Token() {
        return isOffersEnabled();
    }

    @Override
    default boolean PlaybackStateCompat() {
        return isUsageEnabled();
    }

    @Override
    default boolean PlaybackStateCompat$CustomAction() {
        return isChatEnabled();
    }

    @Override
    default boolean addMenuProvider() {
        return isNotificationsEnabled();
    }

    @Override
    default boolean addOnConfigurationChangedListener() {
        return isProfileEditEnabled();
    }

    @Override
    default boolean addOnContextAvailableListener() {
        return isPaymentEnabled();
    }

    @Override
    default boolean createFullyDrawnExecutor() {
        return isHistoryEnabled();
    }

    @Override
    default boolean getActivityResultRegistry() {
        return isSupportEnabled();
    }

    @Override
    default boolean getFullyDrawnReporter() {
        return isStoreEnabled();
    }

    @Override
    default boolean getLastCustomNonConfigurationInstance() {
        return isLoyaltyEnabled();
    }

    @Override
    default boolean MediaMetadataCompat() {
        return isDarkModeEnabled();
    }

    @Override
    default boolean invalidateMenu() {
        return isOnboardingEnabled();
    }

    @Override
    default boolean _lambda$new$1$androidx_activity_ComponentActivity() {
        return isFeedbackEnabled();
    }

    @Override
    default boolean _lambda$new$2$androidx_activity_ComponentActivity() {
        return isRatingPromptEnabled();
    }

    @Override
    default boolean onBackPressed() {
        return isBiometricLoginEnabled();
    }

    @Override
    default boolean onMenuItemSelected() {
        return isAutoLoginEnabled();
    }

    @Override
    default boolean onMultiWindowModeChanged() {
        return isSharingEnabled();
    }

    @Override
    default boolean onNewIntent() {
        return isWidgetEnabled();
    }

    @Override
    default boolean onPictureInPictureModeChanged() {
        return isDeepLinkEnabled();
    }

    @Override
    default boolean onPreparePanel() {
        return isBannerEnabled();
    }

    @Override
    default boolean onRequestPermissionsResult() {
        return isSearchEnabled();
    }

    @Override
    default boolean onTrimMemory() {
        return isLocationEnabled();
    }

    @Override
    default boolean peekAvailableContext() {
        return isAnalyticsEnabled();
    }

    @Override
    default boolean registerForActivityResult() {
        return isCacheEnabled();
    }

    @Override
    default boolean removeMenuProvider() {
        return isStoreLocatorEnabled();
    }

    @Override
    default boolean removeOnContextAvailableListener() {
        return isEsimEnabled();
    }

    @Override
    default boolean removeOnMultiWindowModeChangedListener() {
        return isFamilyPlanEnabled();
    }

    @Override
    default boolean reportFullyDrawn() {
        return isInvoiceDownloadEnabled();
    }

    @Override
    default boolean write() {
        return isAddOnsEnabled();
    }

    @Override
    default boolean onRetainNonConfigurationInstance() {
        return isDebugMenuEnabled();
    }

    @Override
    default boolean IconCompatParcelizer(String str) {
        return isPartnerSupported(str);
    }

    @Override
    default boolean addOnTrimMemoryListener() {
        return isGuestModeEnabled();
    }

    @Override
    default boolean _access$001() {
        return isLoginEnabled();
    }

    @Override
    default boolean MediaBrowserCompat$CustomActionResultReceiver(Context context) {
        return isAvailable(context);
    }

    @Override
    default boolean ParcelableVolumeInfo() {
        return isSimSwapEnabled();
    }

    @Override
    default boolean IconCompatParcelizer() {
        return isPortInEnabled();
    }

    @Override
    default boolean MediaBrowserCompat$CustomActionResultReceiver() {
        return isSubscriptionEnabled();
    }

    @Override
    default boolean MediaBrowserCompat$ItemReceiver() {
        return isContractEnabled();
    }

    @Override
    default boolean MediaBrowserCompat$MediaItem() {
        return isVoucherEnabled();
    }

    @Override
    default boolean MediaBrowserCompat$SearchResultReceiver() {
        return isDataBoostEnabled();
    }

    @Override
    default boolean MediaSessionCompat$ResultReceiverWrapper() {
        return isAppRatingEnabled();
    }

    @Override
    default boolean RatingCompat() {
        return isRegistrationEnabled();
    }

    @Override
    default boolean RemoteActionCompatParcelizer() {
        return isPasswordResetEnabled();
    }

    @Override
    default boolean ResultReceiver() {
        return isEmailLoginEnabled();
    }

    @Override
    default boolean addContentView() {
        return isPhoneLoginEnabled();
    }

    @Override
    default boolean addOnMultiWindowModeChangedListener() {
        return isQuickActionsEnabled();
    }

    @Override
    default boolean addOnNewIntentListener() {
        return isDashboardEnabled();
    }

    @Override
    default boolean addOnPictureInPictureModeChangedListener() {
        return isCallLogEnabled();
    }

    @Override
    default boolean ensureViewModelStore() {
        return isSettingsEnabled();
    }

    @Override
    default boolean getDefaultViewModelCreationExtras() {
        return isLanguageSwitchEnabled();
    }

    @Override
    default boolean getDefaultViewModelProviderFactory() {
        return isTutorialEnabled();
    }

    @Override
    default boolean getLifecycle() {
        return isFaqEnabled();
    }

    @Override
    default boolean getOnBackPressedDispatcher() {
        return isContactUsEnabled();
    }

    @Override
    default boolean getSavedStateRegistry() {
        return isTermsEnabled();
    }

    @Override
    default boolean getViewModelStore() {
        return isPrivacyEnabled();
    }

    @Override
    default boolean initViewTreeOwners() {
        return isMaintenanceModeEnabled();
    }

    @Override
    default boolean _lambda$new$0$androidx_activity_ComponentActivity() {
        return isForceUpdateEnabled();
    }

    @Override
    default boolean onActivityResult() {
        return isInAppUpdateEnabled();
    }

    @Override
    default boolean onConfigurationChanged() {
        return isSurveyEnabled();
    }

    @Override
    default boolean onCreate() {
        return isReferralEnabled();
    }

    @Override
    default boolean onCreatePanelMenu() {
        return isRewardsEnabled();
    }

    @Override
    default boolean onPanelClosed() {
        return isTrackingEnabled();
    }

    @Override
    default boolean read(Interruptor interruptor) {
        return supports(interruptor);
    }

    @Override
    default boolean onSaveInstanceState() {
        return isRemoteConfigEnabled();
    }

    @Override
    default boolean read() {
        return isExperimentsEnabled();
    }

    @Override
    default boolean removeOnConfigurationChangedListener() {
        return isCrashReportingEnabled();
    }

    @Override
    default boolean write(Interruptor interruptor) {
        return requires(interruptor);
    }

    /** The defaults Immutable calls: each the default of the raw flag its member stands for. */
    final class Companion {
        private Companion() {
        }

        public static boolean resolveTopUp(FeatureConfig config) {
            return RVByteBufferPool.write.IconCompatParcelizer(config);
        }

        public static boolean defaultBilling() {
            return RVByteBufferPool.write.read();
        }

        public static boolean resolveRoaming(FeatureConfig config) {
            return RVByteBufferPool.write.RemoteActionCompatParcelizer(config);
        }

        public static boolean resolveOffers(FeatureConfig config) {
            return RVByteBufferPool.write.read(config);
        }

        public static boolean resolveUsage(FeatureConfig config) {
            return RVByteBufferPool.write.write(config);
        }

        public static boolean resolveChat(FeatureConfig config) {
            return RVByteBufferPool.write.MediaDescriptionCompat(config);
        }

        public static boolean resolveNotifications(FeatureConfig config) {
            return RVByteBufferPool.write.MediaBrowserCompat$ItemReceiver(config);
        }

        public static boolean resolveProfileEdit(FeatureConfig config) {
            return RVByteBufferPool.write.MediaMetadataCompat(config);
        }

        public static boolean resolvePayment(FeatureConfig config) {
            return RVByteBufferPool.write.RatingCompat(config);
        }

        public static boolean resolveHistory(FeatureConfig config) {
            return RVByteBufferPool.write.MediaBrowserCompat$SearchResultReceiver(config);
        }

        public static boolean resolveSupport(FeatureConfig config) {
            return RVByteBufferPool.write.MediaSessionCompat$Token(config);
        }

        public static boolean resolveStore(FeatureConfig config) {
            return RVByteBufferPool.write.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver(config);
        }

        public static boolean resolveLoyalty(FeatureConfig config) {
            return RVByteBufferPool.write.PlaybackStateCompat(config);
        }

        public static boolean defaultDarkMode() {
            return RVByteBufferPool.write.IconCompatParcelizer();
        }

        public static boolean defaultOnboarding() {
            return RVByteBufferPool.write.RemoteActionCompatParcelizer();
        }

        public static boolean defaultFeedback() {
            return RVByteBufferPool.write.MediaDescriptionCompat();
        }

        public static boolean defaultRatingPrompt() {
            return RVByteBufferPool.write.MediaBrowserCompat$MediaItem();
        }

        public static boolean defaultBiometricLogin() {
            return RVByteBufferPool.write.MediaMetadataCompat();
        }

        public static boolean defaultAutoLogin() {
            return RVByteBufferPool.write.MediaSessionCompat$ResultReceiverWrapper();
        }

        public static boolean defaultSharing() {
            return RVByteBufferPool.write.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
        }

        public static boolean defaultWidget() {
            return RVByteBufferPool.write.RatingCompat();
        }

        public static boolean defaultDeepLink() {
            return RVByteBufferPool.write.MediaSessionCompat$QueueItem();
        }

        public static boolean defaultBanner() {
            return RVByteBufferPool.write.MediaSessionCompat$Token();
        }

        public static boolean defaultSearch() {
            return RVByteBufferPool.write.ResultReceiver();
        }

        public static boolean defaultLocation() {
            return RVByteBufferPool.write.PlaybackStateCompat();
        }

        public static boolean defaultAnalytics() {
            return RVByteBufferPool.write.addContentView();
        }

        public static boolean defaultCache() {
            return RVByteBufferPool.write.PlaybackStateCompat$CustomAction();
        }

        public static boolean defaultStoreLocator() {
            return RVByteBufferPool.write.ParcelableVolumeInfo();
        }

        public static boolean defaultEsim() {
            return RVByteBufferPool.write.initViewTreeOwners();
        }

        public static boolean defaultFamilyPlan() {
            return RVByteBufferPool.write.addOnConfigurationChangedListener();
        }

        public static boolean defaultInvoiceDownload() {
            return RVByteBufferPool.write.createFullyDrawnExecutor();
        }

        public static boolean resolveAddOns(FeatureConfig config) {
            return RVByteBufferPool.write.MediaBrowserCompat$CustomActionResultReceiver(config);
        }

    }
}
