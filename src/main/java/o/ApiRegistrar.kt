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
    module.single<Binder>(definition = BinderFactory.INSTANCE)
    module.single<ConfigSettings>(definition = ConfigSettingsFactory.INSTANCE)
    module.single<AppCoordinator>(definition = SendApiNotFoundFunction.INSTANCE)
    module.single<AppDispatcher>(definition = SupportCheck.INSTANCE)
    module.single<AppRegistry>(definition = AppRegistryDefinition.INSTANCE)
    // Boolean and String are registered by their plain types, so any get<Boolean>() or
    // get<String>() without a qualifier resolves to these, and adding another unqualified Boolean
    // or String definition would clash with them.
    module.single<Boolean>(definition = CheckMsgValidFunction.INSTANCE)
    module.single<ScheduleFlags>(definition = SyncVersionsWriteFunction.INSTANCE)
    // A factory builds a new value on every request, so each injection site may get a different
    // String rather than one shared value.
    module.factory<String>(definition = CreateVersionFunction.INSTANCE)
    // A factory builds a new AccountBalance on each request; a holder that keeps it sees no later
    // update unless it asks again.
    module.factory<AccountBalance>(definition = AccountBalanceFunction.INSTANCE)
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
    module.single<SecurityExtensionInvoker>(definition = SecurityExtensionInvokerDefinition.INSTANCE)
    module.single<AppAdapter>(definition = AppAdapterDefinition.INSTANCE)
    module.single<AppBridge>(definition = AppBridgeDefinition.INSTANCE)
    module.single<AppInteractor>(definition = AppInteractorDefinition.INSTANCE)
    module.factory<AppPresenter>(definition = AppPresenterDefinition.INSTANCE)
    module.single<AppLogUtils>(definition = AppLogUtilsDefinition.INSTANCE)
    module.single<AppScheduler>(definition = AppSchedulerDefinition.INSTANCE)
    module.single<AppExecutor>(definition = AppExecutorDefinition.INSTANCE)
    module.single<RVDownloadCallback>(definition = RVDownloadCallbackDefinition.INSTANCE)
    module.single<AppLoader>(definition = AppLoaderDefinition.INSTANCE)
    module.single<AppLauncher>(definition = AppLauncherDefinition.INSTANCE)
    module.single<AppObserver>(definition = AppObserverDefinition.INSTANCE)
    module.single<AppValidator>(definition = AppValidatorDefinition.INSTANCE)
    module.single<AppFormatter>(definition = AppFormatterDefinition.INSTANCE)
    module.single<FileUtils>(definition = FileUtilsDefinition.INSTANCE)
    module.single<AppRouter>(definition = AppRouterDefinition.INSTANCE)
    module.single<AppTracker>(definition = AppTrackerDefinition.INSTANCE)

    // Sync worker factories
    module.single<SyncVersionsCoroutineWorker.Factory>(definition = SyncVersionsFactoryDefinition.INSTANCE)
    module.single<SyncFavoritesCoroutineWorker.Factory>(definition = SyncFavoritesFactoryDefinition.INSTANCE)
    module.single<SyncMiniAppsFrequentsWorker.Factory>(definition = SyncMiniAppsFrequentsFactoryDefinition.INSTANCE)
    module.single<AccountSettingsUpdateCoroutineWorker.Factory>(definition = AccountSettingsUpdateFactoryDefinition.INSTANCE)

    // The definitions from here on are factories: each get() runs the definition again, so these
    // types keep no state between injection sites.
    module.factory<PermissionPermitListener>(definition = PermissionPermitListenerDefinition.INSTANCE)
    module.factory<AppUseCase>(definition = AppUseCaseDefinition.INSTANCE)
    module.factory<IDebugStateView>(definition = IDebugStateViewDefinition.INSTANCE)
    module.factory<AppCommand>(definition = AppCommandDefinition.INSTANCE)
    module.factory<AppQuery>(definition = AppQueryDefinition.INSTANCE)
    module.factory<AppOperation>(definition = AppOperationDefinition.INSTANCE)
    module.factory<AppAction>(definition = AppActionDefinition.INSTANCE)
    module.factory<AppBuilder>(definition = AppBuilderDefinition.INSTANCE)
    module.factory<AppParser>(definition = AppParserDefinition.INSTANCE)
    module.factory<AppMapper>(definition = AppMapperDefinition.INSTANCE)
    module.factory<DefaultEventTracker>(definition = DefaultEventTrackerDefinition.INSTANCE)
    module.factory<AppSerializer>(definition = AppSerializerDefinition.INSTANCE)
    module.factory<AppReader>(definition = AppReaderDefinition.INSTANCE)
    module.factory<JsTimerTask>(definition = JsTimerTaskDefinition.INSTANCE)
    module.factory<AppWriter>(definition = AppWriterDefinition.INSTANCE)
    module.factory<AppConverter>(definition = AppConverterDefinition.INSTANCE)
    module.factory<AppTransformer>(definition = AppTransformerDefinition.INSTANCE)
    module.factory<AppFilter>(definition = AppFilterDefinition.INSTANCE)
    module.factory<AppSelector>(definition = AppSelectorDefinition.INSTANCE)
    module.factory<AppProvider>(definition = AppProviderDefinition.INSTANCE)
    module.factory<UniformIpcUtils>(definition = UniformIpcUtilsDefinition.INSTANCE)
    module.factory<AppSource>(definition = AppSourceDefinition.INSTANCE)
    module.factory<AppSink>(definition = AppSinkDefinition.INSTANCE)
    module.factory<AppSession>(definition = AppSessionDefinition.INSTANCE)
    module.factory<AppSnapshot>(definition = AppSnapshotDefinition.INSTANCE)
    module.factory<AppTemplate>(definition = AppTemplateDefinition.INSTANCE)
    module.factory<AppRenderer>(definition = AppRendererDefinition.INSTANCE)
    module.factory<JsApiInvokeResultModel>(definition = JsApiInvokeResultModelDefinition.INSTANCE)
    module.factory<AppDecoder>(definition = AppDecoderDefinition.INSTANCE)
    module.factory<AppEncoder>(definition = AppEncoderDefinition.INSTANCE)
    module.factory<AppComposer>(definition = AppComposerDefinition.INSTANCE)
    module.factory<AppCollector>(definition = AppCollectorDefinition.INSTANCE)
    module.factory<V8Worker>(definition = V8WorkerDefinition.INSTANCE)
    module.factory<AppAggregator>(definition = AppAggregatorDefinition.INSTANCE)
    module.factory<AppCalculator>(definition = AppCalculatorDefinition.INSTANCE)
    module.factory<AppEvaluator>(definition = AppEvaluatorDefinition.INSTANCE)
    module.factory<AppInspector>(definition = AppInspectorDefinition.INSTANCE)
    module.factory<AppReporter>(definition = AppReporterDefinition.INSTANCE)
    module.factory<TinyAppLogUtil>(definition = TinyAppLogUtilDefinition.INSTANCE)
    module.factory<AppNotifier>(definition = AppNotifierDefinition.INSTANCE)
    module.factory<AppPublisher>(definition = AppPublisherDefinition.INSTANCE)
    module.factory<AppSubscriber>(definition = AppSubscriberDefinition.INSTANCE)
    // IPCException is built by a factory, so each request gets a new instance and no exception
    // object is shared between callers.
    module.factory<IPCException>(definition = IPCExceptionDefinition.INSTANCE)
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
