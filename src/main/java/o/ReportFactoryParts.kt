package o

import com.ixvoza.mpesa.network.logic.entities.ActionListItem
import com.ixvoza.mpesa.network.logic.entities.TranslationItem
import kotlin.jvm.internal.DefaultConstructorMarker

/*
 * The report that o/ReportFactory.java builds (from a channel's plugin spec, o.ResourceSourceType, or from a
 * preset package's snapshot, o.RVSnapshotUtils) with its sections, the snapshot's DTOs and their mappers. Written
 * from that one file (DEVELOPERS.md step 3): a section whose fields no file reads is declared without fields.
 * The DTOs are Gson bodies of the snapshot; their JSON keys are not shown in the tree (Gson reads the property
 * names). The sections of the (version, data) form that stand in the tree (o.NativeCallTimeoutHandlerPoint,
 * o.ResourceLoadPoint, o.DefaultNativeBridge, o.Bank) are mapped from DTOs of the same form.
 */

/**
 * A report of the app's sections. The last one (the extension manager's info) is optional: the snapshot holds
 * none, so its report leaves it at the default, none (o/ReportFactory.java calls the compiled default-arguments
 * form, mask 131072 = the eighteenth value; declared as an explicit constructor of that shape, since javac does
 * not see Kotlin's synthetic one).
 */
data class Report(
    val workMessage: WorkMessage?,
    val messageDetails: MessageDetails?,
    val eventTrackers: List<DefaultJSAPIEventTracker>,
    val resourceLoadPoint: ResourceLoadPoint?,
    val timeoutPolicy: TimeoutPolicy?,
    val translations: List<TranslationItem>,
    val dispatchSettings: DispatchSettings,
    val uploadRange: UploadRange?,
    val invokeRange: InvokeRange?,
    val startupRange: StartupRange?,
    val requiredParamRange: RequiredParamNotFoundException?,
    val timeoutHandlerPoint: NativeCallTimeoutHandlerPoint?,
    val dispatchConfig: DispatchConfig?,
    val nativeBridge: DefaultNativeBridge?,
    val bank: Bank?,
    val clientInfo: ClientInfo?,
    val extensionBinding: ExtensionBinding?,
    val extensionManagerInfo: ExtensionManagerInfo?
) {
    constructor(
        workMessage: WorkMessage?,
        messageDetails: MessageDetails?,
        eventTrackers: List<DefaultJSAPIEventTracker>,
        resourceLoadPoint: ResourceLoadPoint?,
        timeoutPolicy: TimeoutPolicy?,
        translations: List<TranslationItem>,
        dispatchSettings: DispatchSettings,
        uploadRange: UploadRange?,
        invokeRange: InvokeRange?,
        startupRange: StartupRange?,
        requiredParamRange: RequiredParamNotFoundException?,
        timeoutHandlerPoint: NativeCallTimeoutHandlerPoint?,
        dispatchConfig: DispatchConfig?,
        nativeBridge: DefaultNativeBridge?,
        bank: Bank?,
        clientInfo: ClientInfo?,
        extensionBinding: ExtensionBinding?,
        extensionManagerInfo: ExtensionManagerInfo?,
        mask: Int,
        marker: DefaultConstructorMarker?
    ) : this(
        workMessage, messageDetails, eventTrackers, resourceLoadPoint, timeoutPolicy, translations, dispatchSettings,
        uploadRange, invokeRange, startupRange, requiredParamRange, timeoutHandlerPoint, dispatchConfig, nativeBridge,
        bank, clientInfo, extensionBinding, if ((mask and 131072) != 0) null else extensionManagerInfo
    )
}

/** The report's message details. */
class MessageDetails

/** The report's dispatch configuration. */
class DispatchConfig

/** The report's client info. */
class ClientInfo

/** The report's extension binding. */
class ExtensionBinding

/** The report's extension manager info (no snapshot holds one). */
class ExtensionManagerInfo

/**
 * The report's timeout policy: an action list's version and rows (o/BridgeExtensionStore.java makes it of the
 * action list o.ActionListResponse that its one mapper makes of a o.ConfigItemSource; that first-commit class is
 * final, so the policy holds the two values itself).
 */
class TimeoutPolicy {
    var version: Int? = null
    var data: List<ActionListItem> = emptyList()
}

/**
 * The report's dispatch settings, a version and its data. The default (version 0, no data; called in the compiled
 * default-arguments form `(0, null, 3, null)`, declared as an explicit constructor of that shape) is the fallback
 * when the snapshot holds none.
 */
data class DispatchSettings(val version: Int, val data: List<Any>?) {
    constructor(version: Int, data: List<Any>?, mask: Int, marker: DefaultConstructorMarker?) : this(
        if ((mask and 1) != 0) 0 else version,
        if ((mask and 2) != 0) null else data
    )

    constructor() : this(0, null, 3, null)
}

/** The report's invoke range: its two bounds as the snapshot gives them. */
class InvokeRange {
    var first: Int? = null
    var second: Int? = null
}

/** The report's startup range: its two bounds as the snapshot gives them. */
class StartupRange {
    var first: Int? = null
    var second: Int? = null
}

/** The report's required-parameter range: its two bounds as the snapshot gives them. */
class RequiredParamNotFoundException {
    var first: Int? = null
    var second: Int? = null
}

/** The report's upload range: its two bounds as the snapshot gives them. */
class UploadRange {
    var first: Int? = null
    var second: Int? = null
}

/** A range of the snapshot: its values, two bounds. */
class RangeDto {
    var values: Values? = null

    class Values {
        var first: Int? = null
        var second: Int? = null
    }
}

/** The snapshot's timeout policy: the configured action list. */
class TimeoutPolicyDto(item: ConfigItemSource.ConfigItem?) : ConfigItemSource(item)

/** The snapshot's work message: a page reply (o/DefaultExtensionRegistry.java maps it). */
class WorkMessageDto : PageResponse()

/** The snapshot's timeout handler point: its version and rows. */
class TimeoutHandlerPointDto {
    var version: Int? = null
    var data: List<IdBinder>? = null
}

/** The snapshot's resource load point: its version and rows. */
class ResourceLoadPointDto {
    var version: Int? = null
    var data: List<ExtHubApiContextBinder>? = null
}

/** The snapshot's native bridge: its version and properties. */
class NativeBridgeDto {
    var version: Int? = null
    var properties: List<CallbackBinder>? = null
}

/** The snapshot's bank section: its version and rows. */
class ISnapshotProxy {
    var version: Int? = null
    var data: List<Resource>? = null
}

/** The snapshot's client info. */
class ClientInfoDto

/** The snapshot's extension binding. */
class ExtensionBindingDto

/** The snapshot's dispatch configuration. */
class DispatchConfigDto

/** The snapshot's message details. */
class MessageDetailsDto

/** The snapshot's dispatch settings: a version and its data. */
class DispatchSettingsDto {
    var version: Int? = null
    var data: List<Any>? = null
}

/** The snapshot's event trackers: its data's items, the entries that o/getActionCount.java maps. */
class EventTrackersDto {
    var data: Data? = null

    class Data {
        var items: List<Item>? = null

        class Item(id: Int, label: String?, name: String?) : handleSnapshotEvent.read.Entry(id, label, name)
    }
}

/** The snapshot's translations: its data's items. */
class TranslationsDto {
    var data: Data? = null

    class Data {
        var items: List<TranslationItemDto>? = null
    }
}

/** One translation of the snapshot: its key and its texts by language. */
class TranslationItemDto {
    var key: String? = null
    var languages: TranslationItem.TranslationLanguagesItem? = null
}

/** Maps the snapshot's timeout handler point; a missing row list becomes the empty list. */
object TimeoutHandlerPointMapper {
    @JvmStatic
    fun toTimeoutHandlerPoint(dto: TimeoutHandlerPointDto): NativeCallTimeoutHandlerPoint {
        val point = NativeCallTimeoutHandlerPoint()
        point.version = dto.version
        point.data = dto.data ?: emptyList()
        return point
    }
}

/** Maps the snapshot's resource load point. */
object ClassLoaderUtils {
    @JvmStatic
    fun toResourceLoadPoint(dto: ResourceLoadPointDto): ResourceLoadPoint {
        val point = ResourceLoadPoint()
        point.setVersion(dto.version)
        point.setData(dto.data)
        return point
    }
}

/** Maps the snapshot's native bridge; missing properties become the empty list. */
object NativeBridgeMapper {
    @JvmStatic
    fun toNativeBridge(dto: NativeBridgeDto): DefaultNativeBridge {
        val bridge = DefaultNativeBridge()
        bridge.version = dto.version
        bridge.properties = dto.properties ?: emptyList()
        return bridge
    }
}

/** Maps the snapshot's bank section; a missing row list becomes the empty list. */
object BankMapper {
    @JvmStatic
    fun toBank(dto: ISnapshotProxy): Bank {
        val bank = Bank()
        bank.version = dto.version
        bank.data = dto.data ?: emptyList()
        return bank
    }
}

/** Maps the snapshot's client info. */
object ClientInfoMapper {
    @JvmStatic
    fun toClientInfo(dto: ClientInfoDto): ClientInfo = ClientInfo()
}

/** Maps the snapshot's extension binding. */
object ExtensionBindingMapper {
    @JvmStatic
    fun toExtensionBinding(dto: ExtensionBindingDto): ExtensionBinding = ExtensionBinding()
}

/** Maps the snapshot's dispatch configuration. */
object EmbedViewMetaInfo {
    @JvmStatic
    fun toDispatchConfig(dto: DispatchConfigDto): DispatchConfig = DispatchConfig()
}

/** Maps the snapshot's message details. */
object MessageDetailsMapper {
    @JvmStatic
    fun toMessageDetails(dto: MessageDetailsDto): MessageDetails = MessageDetails()
}

/** Maps the snapshot's translations and dispatch settings. */
object ExtensionBlackListStore {
    /** One translation item per item, in order; a missing key becomes the empty key. */
    @JvmStatic
    fun toTranslationItems(items: List<TranslationItemDto>): List<TranslationItem> =
        items.map { TranslationItem(it.key ?: "", it.languages) }

    /** The settings of the DTO, or null when it holds no version (the report then takes the default). */
    @JvmStatic
    fun toDispatchSettings(dto: DispatchSettingsDto): DispatchSettings? {
        val version = dto.version ?: return null
        return DispatchSettings(version, dto.data)
    }
}
