/*
 * Registers every Koin definition this container resolves by type. A single is built on its first
 * request and then shared, a factory is built anew on each request, and a viewModel is kept per
 * ViewModelStoreOwner. Most entries pass a ready-made definition object or function reference; the
 * rest are inline lambdas that call constructors and fill their arguments with get(). Koin
 * resolves each get() by the declared parameter type when the instance is requested, not when
 * invoke runs. So the order of these calls does not limit which definition may depend on which.
 */
package o

import org.koin.androidx.viewmodel.dsl.viewModel
import com.ixvoza.mpesa.core.logic.sync.AccountSettingsUpdateCoroutineWorker
import com.ixvoza.mpesa.core.logic.sync.SyncFavoritesCoroutineWorker
import com.ixvoza.mpesa.core.logic.sync.SyncMiniAppsFrequentsWorker
import com.ixvoza.mpesa.core.logic.sync.SyncVersionsCoroutineWorker
import com.ixvoza.mpesa.network.logic.entities.AccountBalance
import com.calmetra.configurationmanager.entities.ConfigSettings
import com.alibaba.ariver.v8worker.V8Worker
import org.koin.core.module.Module
import o.BinderStateViewController as StateViewController
import o.BinderPrepareCallback as PrepareCallback

/**
 * Koin module body that registers the app's single and factory definitions.
 */
internal object ApiRegistrar : (Module) -> Unit {

  /**
   * Only records definitions on the given module; it builds no instances itself. Running it twice
   * on one module would register every type twice.
   */
  override fun invoke(module: Module) {
    // The type argument is the lookup key, so consumers must ask for Binder exactly; a subtype or
    // supertype request will not match.
    module.single<Binder>(definition = BinderFactory)
    module.single<ConfigSettings>(definition = ConfigSettingsFactory)
    module.single<ApiNotFoundSender>(definition = SendApiNotFoundFunction)
    // The KClass of a nullable type argument is the non-null class, so this entry answers lookups
    // for Boolean as well as Boolean?.
    module.single<Boolean?>(definition = SupportCheck)
    module.factory<AccountCopy>(definition = AccountCopyMapper)
    module.single<MessageValidator>(definition = CheckMsgValidFunction)
    module.single<ScheduleFlags>(definition = ScheduleInvokerFactory)
    // The definition is a shared object instance rather than a lambda; each request still runs it
    // again, because the entry is a factory.
    module.factory<setVersion>(definition = CreateVersionFunction.INSTANCE)
    module.factory<AccountBalance>(definition = AccountBalanceFunction)
    module.factory<DownloadAdder>(definition = AddDownloadFunction)
    module.factory<ApiAuthCode>(definition = ApiAuthCodeFactory)
    module.factory<ApiAvailability>(definition = ApiAvailabilityChecker)
    module.factory<ApiCallError>(definition = ApiCallErrorMapper)
    module.factory<AppType>(definition = AppTypeFactory)
    module.factory<ExtraInfoAppender>(definition = AppendExtraInfoFunction)
    module.factory<ArrayString>(definition = ArrayStringFactory)
    // A bound function reference evaluates its receiver immediately, so
    // ScheduleAccessFunction.instance is read once while invoke runs. Every later creation then
    // calls create on that same receiver.
    module.single<SecurityExtensionInvoker>(definition = ScheduleAccessFunction.instance::create)
    module.factory<Asset>(definition = AssetMapper)
    module.factory<BalanceResult>(definition = BalanceResultMapper)
    // What BalanceResultMapper looks up: SecureStringDecoder's unqualified InvokeResult factory (its module is not loaded).
    module.factory<ExtensionInvoker.InvokeResult>(definition = InvokeResultFactory)
    module.factory<BgLogin>(definition = BgLoginFactory)
    module.factory<BizContent>(definition = BizContentFactory)
    module.single<AppLogUtils>(definition = LogUtilsFactory)
    module.factory<LogInfoBuilder>(definition = BuildLogInfoFunction)
    // As a factory, each request yields a separate ConnectionPool, so two consumers never share
    // pooled state through Koin.
    module.factory<ConnectionPool>(definition = ChannelBuilderFunction)
    module.single<RVDownloadCallback>(definition = DownloadCallbackFactory)
    module.factory<ChannelId>(definition = ChannelIdFactory)
    module.factory<ConnectionState>(definition = ClientListenerBuilderFunction)
    module.factory<getTitleAndStatusBarHeight>(definition = CreateTitleHeightFunction.INSTANCE)
    module.factory<DataChannel>(definition = DataChannelFactory2)
    module.factory<DebugStateView>(definition = DebugViewFactory)
    module.single<FileUtils>(definition = FileUtilsFunction)
    module.factory<DefaultValue>(definition = DefaultValueMapper)
    module.factory<NotificationsDialog>(definition = DialogBuilderFunction)

    // Sync worker factories
    module.single<SyncVersionsCoroutineWorker.Companion>(definition = SyncVersionsWriteFunction)
    // Registered as singles, each companion definition runs at most once per container, and all
    // workers share its result.
    module.single<SyncFavoritesCoroutineWorker.Companion>(definition = SyncFavoritesReceiverFunction)
    module.single<SyncMiniAppsFrequentsWorker.Companion>(definition = SyncFrequentsReceiverFunction)
    module.single<AccountSettingsUpdateCoroutineWorker.Companion>(definition = AccountSettingsFactory)

    module.factory<PermissionPermitListener>(definition = PermissionListenerFactory)
    module.factory<Dimensions>(definition = DimensionsMapper)
    module.factory<IDebugStateView>(definition = DebugStateViewFactory)
    module.factory<DeviceIdentifier>(definition = EventIdFunction)
    module.factory<EventName>(definition = EventNameFactory)
    module.factory<FileExtension>(definition = FileExtensionFactory)
    module.factory<FileName>(definition = FileNameFactory)
    module.factory<FinishCallback>(definition = FinishFactory)
    module.factory<IntParser>(definition = IntParserFactory)
    module.factory<TransactionReceiptViewModel>(definition = InvokeResultWorkerFactory)
    module.factory<DefaultEventTracker>(definition = EventTrackerMapper)
    module.factory<JsApiError>(definition = JsApiErrorMapper)
    module.factory<ActionMapper>(definition = ListenerBuilderFunction)
    module.factory<JsTimerTask>(definition = TimerTaskFactory)
    module.factory<LogInfo>(definition = LogInfoFactory)
    module.factory<AuthHelper>(definition = OpenAuthHelperFactory)
    module.factory<OverdraftViewModel>(definition = OverdraftDialogFactory)
    module.factory<PackageRequest>(definition = PackageRequestProvider)
    module.factory<PageClose>(definition = PageCloseFactory)
    module.factory<V8Plugins.PageStateStore>(definition = PageStateStoreFactory)
    module.factory<UniformIpcUtils>(definition = IpcUtilsFactory)
    // the mini-app launcher's call record and selected record (o/MiniAppFragment.kt's view model)
    module.single<ApiCallRecorder> { ApiCallRecorder() }
    module.single<RecordProvider> { RecordProvider() }
    module.factory<LocalAuthPermissionManager.InboxNotificationsViewModel>(definition = PermissionManagerFactory)
    module.factory<PrepareCallback>(definition = PrepareFactory)
    module.factory<Region>(definition = RegionFactory)
    // This is the only unqualified String definition in this module, so any plain get() typed
    // String is served here, each time with a fresh value. The BoolIntersectionResolver single
    // below takes its argument this way, but only once, since it is a single.
    module.factory<String>(definition = RegistryNameFunction.INSTANCE)
    module.factory<ReleaseState>(definition = ReleaseStateFactory)
    module.factory<RemoteDebugMask>(definition = RemoteDebugMaskFactory)
    module.factory<JsApiInvokeResultModel>(definition = JsApiResultModelFactory)
    module.factory<EventManager>(definition = RequestBuilderFunction)
    module.factory<PluginEnvironment>(definition = SandboxFactory)
    module.factory<ScriptExecutor>(definition = ScriptExecutorFactory)
    module.factory<ServerChannel>(definition = ServerChannelFactory)
    // Each request creates a new V8Worker; the container keeps no reference to it, so the caller
    // owns that worker.
    module.factory<V8Worker>(definition = WorkerFactory2)
    module.factory<unRegisterServerChannel>(definition = ServerChannelFunction.INSTANCE)
    module.factory<unRegisterServerReadyListener>(definition = ServerReadyListenerFunction.INSTANCE)
    module.factory<BinderDataHolder>(definition = ServiceBinderFactory)
    module.factory<ConfigService>(definition = ServiceFactory)
    module.factory<ServiceSession>(definition = ServiceSessionFactory)
    module.factory<TinyAppLogUtil>(definition = TinyAppLogUtilFactory)
    module.factory<ShortValue>(definition = ShortValueFactory)
    module.factory<StateViewController>(definition = StateViewFactory)
    module.factory<StringMap>(definition = StringMapFactory)
    module.factory<IPCException>(definition = CreateIpcExceptionFunction.INSTANCE)
    module.factory<TagLog>(definition = TagLogFactory)
    module.factory<TinyAppId>(definition = TinyAppIdMapper)
    module.factory<ValidationResult>(definition = ValidationResultFactory)
    module.factory<WhiteScreen>(definition = WhiteScreenFactory)
    module.factory<WorkerHandle>(definition = WorkerFactory)
    module.factory<WorkerLogHolder>(definition = WorkerLogFactory)

    // Not in the tree's module (written): the resolver that every o.RVByteBufferHelper view model
    // injects; its one argument is an unqualified String, taken from Koin as the definitions above
    // take theirs. Building it reads hidden strings (o.BoolPositiveResolver).
    module.single<BoolIntersectionResolver> { BoolIntersectionResolver(get()) }

    // The services tab's view model (app/ServicesFragment.kt's `by viewModel()`; home, session 16).
    module.factory<app.ServicesViewModel> { app.ServicesViewModel() }

    // The definitions' own look-ups that the tree answers (koin, session 19): the socket's state store
    // (ConnectionState, ActionMapper), the session (ActionMapper), the form config's entry mapper (FileUtils)
    // and the reversal request (TransactionReceiptViewModel).
    module.single<StateStore> { StateStore.instance }
    module.single<SessionManager> { SessionManager() }
    module.factory<EntryMapper> { EntryMapper() }
    module.single<TransactionReversalRepository> { TransactionReversalRepository() }

    // The container's view models that its compiled Koin lazies resolve by class (o/SessionViewModels.kt,
    // o/ViewModelTargets.kt and the files beside each; koin, session 19).
    module.viewModel { SessionModel() }
    // Each viewModel lambda runs once per ViewModelStoreOwner. The instance outlives configuration
    // changes and is cleared with its owner, unlike the factory entries above.
    module.viewModel { SharedViewModel() }
    module.viewModel { PageViewModel() }
    module.viewModel { ScreenViewModel() }
    module.viewModel { getTinyAppId() }
    module.viewModel { buildStandardLogInfo() }
    module.viewModel { HostViewModel() }
    module.viewModel { JSWorkerViewModel() }
    module.viewModel { PageLogViewModel() }
    module.viewModel { ResetDimensionsViewModel() }
    module.viewModel { ViewModelClass() }
    module.viewModel { ViewModelTarget() }
    module.viewModel { array2String() }
    module.viewModel { callFromPageNotVhostAndNoWorker() }
    module.viewModel { getLocalPermissionDialog() }
    module.viewModel { region() }
    module.viewModel { AuthCode() }
    // o/getNavigator7.kt's lazy (i15, session 21).
    module.viewModel { executeScript() }
    // o/ComposeFragment.kt's resolveViewModel (koin, session 23).
    module.viewModel { ComposeViewModel() }

    // The manage-businesses screen's view model (o.PageLog's `by viewModel { parametersOf(mode) }`), its
    // actions tracked through the app's analytics.
    module.single<AnalyticService> { core.Analytics.getInstance() }
    // The destructured parameter is the first value the caller passes through parametersOf, and it
    // must be a ContactListMode. A request without it cannot build the view model. The two get()
    // calls are resolved from the constructor's declared parameter types.
    module.viewModel { (mode: ContactListMode) -> ManageBusinessesViewModel(mode, get(), get()) }

    // The purchase-bundles screen's view model (o.IPCContextManager's resolveViewModel) over the tree's
    // o.DefaultExtensionManager, o.TransactionRepository (its start reads a hidden string).
    module.single<DefaultExtensionManager> { TransactionRepository(get()) }
    // get() supplies the constructor's single argument by its declared type; if that type is
    // DefaultExtensionManager, every PurchaseBundleViewModel shares the repository above.
    module.viewModel { PurchaseBundleViewModel(get()) }
  }
}
