package o;

/**
 * The singleton that holds the app's {@link Binder} and {@link ApiNotFoundSender}: the singles of
 * o/ApiRegistrar.kt that give them (o/BinderFactory.kt, o/SendApiNotFoundFunction.kt) take them
 * from it. The Binder is the app's settings store (o/RVEThreadType.kt), made on first use. No
 * implementation of ApiNotFoundSender stands in the tree, so it holds none, and resolving it fails
 * when Koin builds the single (Koin's InstanceCreationException).
 */
public final class ResourceHolder {
    private static final ResourceHolder INSTANCE = new ResourceHolder();

    private Binder binder;

    private ApiNotFoundSender apiNotFoundSender;

    private ResourceStore store;

    private ItemStore itemStore;

    private final java.util.Set<String> urlRegistry = java.util.Collections.synchronizedSet(new java.util.LinkedHashSet<>());

    private com.facebook.appevents.AppEventsLogger appEventsLogger;

    private ResourceHolder() {
    }

    public static ResourceHolder getInstance() {
        return INSTANCE;
    }

    /** The holder as o/LoanRequestRepository.kt reaches it. */
    public static ResourceHolder write() {
        return INSTANCE;
    }

    /** The Binder under the name o/LoanRequestRepository.kt reads its registry name from. */
    public Binder getRegistry() {
        return getBinder();
    }

    public synchronized Binder getBinder() {
        if (binder == null) {
            binder = new RVEThreadType(App.getInstance(), itemStore(), new RVECallbackBinder());
        }
        return binder;
    }

    /**
     * The records side that the Binder holds (o/sendNetworkRequest.kt reads the stored money requests from it:
     * pending ones are what payment reminders remind of), made on first use.
     */
    public synchronized ItemStore itemStore() {
        if (itemStore == null) {
            itemStore = new ItemStore(App.getInstance());
        }
        return itemStore;
    }

    /** The app's key-value store (o/StateViewActivity.kt), made on first use. */
    public synchronized ResourceStore getStore() {
        if (store == null) {
            store = new ResourceStore(App.getInstance());
        }
        return store;
    }

    /** The page URLs registered with the container (o/DecodingReplyHandler.java tests a page's URL against it). */
    public java.util.Set<String> getUrlRegistry() {
        return urlRegistry;
    }

    public ApiNotFoundSender getApiNotFoundSender() {
        return apiNotFoundSender;
    }

    /** The stored account balances, as the balance picker (o/ScreenUtils.kt) falls back on them. */
    public static java.util.List<com.ixvoza.mpesa.network.logic.entities.AccountBalance> holder() {
        return BalancePickerConfig.storedBalances();
    }

    /** The balance picker's configuration for these balances (o/ScreenUtils.kt). */
    public static BalancePickerConfig config(java.util.List<com.ixvoza.mpesa.network.logic.entities.AccountBalance> balances) {
        return BalancePickerConfig.of(balances);
    }

    /** The wallets the holder knows (app/FeatureFlags.kt: their keys in the settings store, the stored balances). */
    public app.Wallets.Registry itemReceiverBinder() {
        return new app.Wallets.Registry(this);
    }

    /** The current session (core.SessionStore's), or null when none is open. */
    public core.Session session() {
        return core.SessionStore.current();
    }

    /**
     * Logs an app event with its parameters to Facebook (o/AnalyticsHelper.java: the completed registration and its
     * method): the library's AppEventsLogger.logEvent(name, parameters). Nothing is logged while no Facebook app id
     * and client token are set (R.string.facebook_app_id, facebook_client_token: the tree names none), as the SDK
     * can't start without them.
     */
    public void getCacheEntry(setDesc.AppEvent event, android.os.Bundle parameters) {
        com.facebook.appevents.AppEventsLogger logger = appEventsLogger();
        if (logger != null) {
            logger.logEvent(event.getDescription(), parameters);
        }
    }

    /** Sends the app events logged so far to Facebook now (AppEventsLogger.flush()); nothing without an app id and client token. */
    public void length() {
        com.facebook.appevents.AppEventsLogger logger = appEventsLogger();
        if (logger != null) {
            logger.flush();
        }
    }

    /**
     * The Facebook app-events logger, made on first use: the SDK is started with the app id and client token of the
     * settings (the library's own start-up provider is not declared in the app's manifest); null while either is
     * empty.
     */
    private synchronized com.facebook.appevents.AppEventsLogger appEventsLogger() {
        if (appEventsLogger == null) {
            android.content.Context context = App.getInstance();
            String appId = context.getString(com.ixvoza.mpesa.R.string.facebook_app_id);
            String clientToken = context.getString(com.ixvoza.mpesa.R.string.facebook_client_token);
            if (appId.isEmpty() || clientToken.isEmpty()) {
                return null;
            }
            if (!com.facebook.FacebookSdk.isInitialized()) {
                com.facebook.FacebookSdk.setApplicationId(appId);
                com.facebook.FacebookSdk.setClientToken(clientToken);
                com.facebook.FacebookSdk.sdkInitialize(context);
            }
            appEventsLogger = com.facebook.appevents.AppEventsLogger.newLogger(context);
        }
        return appEventsLogger;
    }

    /** The SIM state callback's provider (core/SimStateMonitor.java): no file in the tree sets one. */
    public core.SimCallbackProvider getCallbackProvider() {
        return null;
    }
}
