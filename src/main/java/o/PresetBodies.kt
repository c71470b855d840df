package o

/*
 * The bodies of the preset Retrofit service o/RVResourcePresetProxy.kt (written from its signatures, DEVELOPERS.md
 * step 3): what each request sends and each reply holds is shown by no file (nothing calls the service and no file
 * reads a field of them), so they are declared without fields, except the decode's snapshot, whose sections
 * o/ReportFactory.java reads; Gson writes and fills them as JSON objects.
 */

/** The body of the preset fetch (`fetch`). */
class PresetFetchRequest

/** The reply of the preset fetch. */
class PresetFetchResponse

/** The body of the preset package's decode (`PresetPackage.decode`). */
class PresetDecodeRequest

/**
 * The reply of the preset package's decode: the package's snapshot (o/ReportFactory.java makes a report of it), its
 * sections as the DTOs of o/ReportFactoryParts.kt, each optional.
 */
class RVSnapshotUtils {
    var timeoutPolicy: TimeoutPolicyDto? = null
    var timeoutHandlerPoint: TimeoutHandlerPointDto? = null
    var workMessage: WorkMessageDto? = null
    var bank: ISnapshotProxy? = null
    var clientInfo: ClientInfoDto? = null
    var resourceLoadPoint: ResourceLoadPointDto? = null
    var nativeBridge: NativeBridgeDto? = null
    var extensionBinding: ExtensionBindingDto? = null
    var dispatchConfig: DispatchConfigDto? = null
    var messageDetails: MessageDetailsDto? = null
    var eventTrackers: EventTrackersDto? = null
    var translations: TranslationsDto? = null
    var dispatchSettings: DispatchSettingsDto? = null
    var invokeRange: RangeDto? = null
    var requiredParamRange: RangeDto? = null
    var uploadRange: RangeDto? = null
    var startupRange: RangeDto? = null
}
