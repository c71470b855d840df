package o

import com.ixvoza.mpesa.core.logic.sync.AccountSettingsUpdateCoroutineWorker
import com.ixvoza.mpesa.core.logic.sync.SyncFavoritesCoroutineWorker
import com.ixvoza.mpesa.core.logic.sync.SyncMiniAppsFrequentsWorker
import com.ixvoza.mpesa.core.logic.sync.SyncVersionsCoroutineWorker
import com.ixvoza.mpesa.network.logic.entities.AccountBalance
import com.calmetra.configurationmanager.entities.ConfigSettings
import org.koin.core.module.Module
import org.koin.dsl.bind

/**
 * Koin module body that registers the app's single and factory definitions.
 */
internal object ApiRegistrar : (Module) -> Unit {

  /**
   * Registration order does not decide resolution order: Koin builds a definition only when it is
   * first requested, so the order of the lines below can change without effect, except that a type
   * registered twice in one module may clash.
   */
  override fun invoke(module: Module) {
    module.single<Binder>(definition = BinderFactory)
    module.single<ConfigSettings>(definition = ConfigSettingsFactory)
    module.single<ApiNotFoundSender>(definition = SendApiNotFoundFunction)
    module.single<Boolean?>(definition = SupportCheck)
    module.single<AppRegistry>(definition = AppRegistryDefinition.INSTANCE)
    // Boolean and String are registered by their plain types, so any get<Boolean>() or
    // get<String>() without a qualifier resolves to these, and adding another unqualified Boolean
    // or String definition would clash with them.
    module.single<MessageValidator>(definition = CheckMsgValidFunction)
    module.single<ScheduleFlags>(definition = ScheduleInvokerFactory)
    // A factory builds a new value on every request, so each injection site may get a different
    // String rather than one shared value.
    module.factory<setVersion>(definition = CreateVersionFunction)
    // A factory builds a new AccountBalance on each request; a holder that keeps it sees no later
    // update unless it asks again.
    module.factory<AccountBalance>(definition = AccountBalanceFunction)
    module.single<AppController>(definition = AppControllerDefinition.INSTANCE)
    // bind also exposes this one instance as AppHandler, so requests for either type share the
    // same object; removing the bind leaves AppHandler unresolvable here.
    module.single<DefaultAppHandler>(definition = DefaultAppHandlerDefinition.INSTANCE) bind AppHandler::class
    // As above, AppListener resolves to the same DefaultAppListener single.
    module.single<DefaultAppListener>(definition = DefaultAppListenerDefinition.INSTANCE) bind AppListener::class
    module.single<AppResolver>(definition = AppResolverDefinition.INSTANCE)
    module.single<AppMediator>(definition = AppMediatorDefinition.INSTANCE)
    module.single<AppMonitor>(definition = AppMonitorDefinition.INSTANCE)
    module.single<AppGateway>(definition = AppGatewayDefinition.INSTANCE)
    module.single<SecurityExtensionInvoker>(definition = SecurityInvokerFunction)
    module.single<AppAdapter>(definition = AppAdapterDefinition.INSTANCE)
    module.single<AppBridge>(definition = AppBridgeDefinition.INSTANCE)
    module.single<AppInteractor>(definition = AppInteractorDefinition.INSTANCE)
    module.factory<AppPresenter>(definition = AppPresenterDefinition.INSTANCE)
    module.single<AppLogUtils>(definition = LogUtilsFactory)
    module.single<AppScheduler>(definition = AppSchedulerDefinition.INSTANCE)
    module.single<AppExecutor>(definition = AppExecutorDefinition.INSTANCE)
    module.single<RVDownloadCallback>(definition = DownloadCallbackFactory)
    module.single<AppLoader>(definition = AppLoaderDefinition.INSTANCE)
    module.single<AppLauncher>(definition = AppLauncherDefinition.INSTANCE)
    module.single<AppObserver>(definition = AppObserverDefinition.INSTANCE)
    module.single<AppValidator>(definition = AppValidatorDefinition.INSTANCE)
    module.single<AppFormatter>(definition = AppFormatterDefinition.INSTANCE)
    module.single<FileUtils>(definition = FileUtilsFunction)
    module.single<AppRouter>(definition = AppRouterDefinition.INSTANCE)
    module.single<AppTracker>(definition = AppTrackerDefinition.INSTANCE)

    // Sync worker factories
    module.single<SyncVersionsCoroutineWorker.Companion>(definition = SyncVersionsWriteFunction)
    module.single<SyncFavoritesCoroutineWorker.Companion>(definition = SyncFavoritesReceiverFunction)
    module.single<SyncMiniAppsFrequentsWorker.Companion>(definition = SyncFrequentsReceiverFunction)
    module.single<AccountSettingsUpdateCoroutineWorker.Companion>(definition = AccountSettingsFactory)

    // The definitions from here on are factories: each get() runs the definition again, so these
    // types keep no state between injection sites.
    module.factory<PermissionPermitListener>(definition = PermissionListenerFactory)
    module.factory<AppUseCase>(definition = AppUseCaseDefinition.INSTANCE)
    module.factory<IDebugStateView>(definition = DebugStateViewFactory)
    module.factory<AppCommand>(definition = AppCommandDefinition.INSTANCE)
    module.factory<AppQuery>(definition = AppQueryDefinition.INSTANCE)
    module.factory<AppOperation>(definition = AppOperationDefinition.INSTANCE)
    module.factory<AppAction>(definition = AppActionDefinition.INSTANCE)
    module.factory<AppBuilder>(definition = AppBuilderDefinition.INSTANCE)
    module.factory<AppParser>(definition = AppParserDefinition.INSTANCE)
    module.factory<AppMapper>(definition = AppMapperDefinition.INSTANCE)
    module.factory<DefaultEventTracker>(definition = EventTrackerMapper)
    module.factory<AppSerializer>(definition = AppSerializerDefinition.INSTANCE)
    module.factory<AppReader>(definition = AppReaderDefinition.INSTANCE)
    module.factory<JsTimerTask>(definition = TimerTaskFactory)
    module.factory<AppWriter>(definition = AppWriterDefinition.INSTANCE)
    module.factory<AppConverter>(definition = AppConverterDefinition.INSTANCE)
    module.factory<AppTransformer>(definition = AppTransformerDefinition.INSTANCE)
    module.factory<AppFilter>(definition = AppFilterDefinition.INSTANCE)
    module.factory<AppSelector>(definition = AppSelectorDefinition.INSTANCE)
    module.factory<AppProvider>(definition = AppProviderDefinition.INSTANCE)
    module.factory<UniformIpcUtils>(definition = IpcUtilsFactory)
    module.factory<AppSource>(definition = AppSourceDefinition.INSTANCE)
    module.factory<AppSink>(definition = AppSinkDefinition.INSTANCE)
    module.factory<AppSession>(definition = AppSessionDefinition.INSTANCE)
    module.factory<AppSnapshot>(definition = AppSnapshotDefinition.INSTANCE)
    module.factory<AppTemplate>(definition = AppTemplateDefinition.INSTANCE)
    module.factory<AppRenderer>(definition = AppRendererDefinition.INSTANCE)
    module.factory<JsApiInvokeResultModel>(definition = JsApiResultModelFactory)
    module.factory<AppDecoder>(definition = AppDecoderDefinition.INSTANCE)
    module.factory<AppEncoder>(definition = AppEncoderDefinition.INSTANCE)
    module.factory<AppComposer>(definition = AppComposerDefinition.INSTANCE)
    module.factory<AppCollector>(definition = AppCollectorDefinition.INSTANCE)
    module.factory<V8Worker>(definition = WorkerFactory2)
    module.factory<AppAggregator>(definition = AppAggregatorDefinition.INSTANCE)
    module.factory<AppCalculator>(definition = AppCalculatorDefinition.INSTANCE)
    module.factory<AppEvaluator>(definition = AppEvaluatorDefinition.INSTANCE)
    module.factory<AppInspector>(definition = AppInspectorDefinition.INSTANCE)
    module.factory<AppReporter>(definition = AppReporterDefinition.INSTANCE)
    module.factory<TinyAppLogUtil>(definition = TinyAppLogUtilFactory)
    module.factory<AppNotifier>(definition = AppNotifierDefinition.INSTANCE)
    module.factory<AppPublisher>(definition = AppPublisherDefinition.INSTANCE)
    module.factory<AppSubscriber>(definition = AppSubscriberDefinition.INSTANCE)
    // IPCException is built by a factory, so each request gets a new instance and no exception
    // object is shared between callers.
    module.factory<IPCException>(definition = CreateIpcExceptionFunction)
    module.factory<AppConsumer>(definition = AppConsumerDefinition.INSTANCE)
    module.factory<AppProducer>(definition = AppProducerDefinition.INSTANCE)
    module.factory<AppSupplier>(definition = AppSupplierDefinition.INSTANCE)
    module.factory<AppRunner>(definition = AppRunnerDefinition.INSTANCE)
    module.factory<AppContainer>(definition = AppContainerDefinition.INSTANCE)
    module.factory<AppWrapper>(definition = AppWrapperDefinition.INSTANCE)
    module.factory<AppEnvelope>(definition = AppEnvelopeDefinition.INSTANCE)
    module.factory<AppPayload>(definition = AppPayloadDefinition.INSTANCE)
  }
}
