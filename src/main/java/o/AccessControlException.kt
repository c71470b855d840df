package o

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.Resource
import com.calmetra.configurationmanager.entities.ConfigSettings
import com.ixvoza.mpesa.repository.movemoney.models.Addressee
import kotlinx.coroutines.flow.Flow
import java.security.MessageDigest
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

/*
 * The document (statement) controllers' base and what it hands its subclasses, written from its one
 * subclass, the e-statements controller o/ConfigAccessControlException.java, and its factory
 * o/AccessExceptionFactory.kt. Its form is a filter (o.FilterParameter: the base parameter, then
 * the period's start and end dates); its action asks for the document of that period under the
 * subclass's account id, token and type; its file request downloads the document to a path.
 */

/** A filter's entry: its key, whether it must be given, and its value. */
sealed class FilterParameter(open val key: String, open val isRequired: Boolean) {
    /** A text entry: the document's category is the base parameter of every document filter. */
    class TextParameter(override val key: String, override val isRequired: Boolean, var value: String) :
        FilterParameter(key, isRequired)

    /** One bound of the period: [minDate] the earliest day allowed, [date] the chosen day (epoch ms). */
    class DateParameter(
        override val key: String,
        override val isRequired: Boolean,
        val minLength: Int,
        val maxLength: Int,
        val minDate: Long,
        var date: Long,
        val bound: Bound
    ) : FilterParameter(key, isRequired) {
        enum class Bound { StartDate, EndDate }
    }
}

/** The kind of a requested document. */
enum class DocumentType { EStatementPdf }

/** The category a requested document is filed under. */
enum class DocumentCategory { EStatementPdf }

/** A request to fetch a document into a file: where it goes, under which name, for whom. */
class FileRequest(
    val path: String,
    val fileName: String?,
    val accountId: String,
    val token: String,
    val startDate: String,
    val endDate: String
) {
    var mode: RequestOptions.Mode = RequestOptions.Mode.VIEW
}

/** When a document was last asked for (the timestamp sent with the next action). */
class TimestampEntry(val timestamp: String)

/** The checksum that signs a document action. */
object HashUtil {
    /** The value of a checksum or identifier that is not settled yet. */
    @JvmStatic
    fun defaultValue(): String = ""

    /** The SHA-256 of [text] as lower-case hex; null when there is no text. */
    @JvmStatic
    fun hash(text: String?): String? {
        if (text == null) return null
        val digest = MessageDigest.getInstance("SHA-256").digest(text.toByteArray(Charsets.UTF_8))
        return digest.joinToString("") { "%02x".format(it.toInt() and 0xff) }
    }
}

/** The identifier a document action is made under when the signed-in profile is not in use: this device's id. */
object IdentifierProvider {
    @JvmStatic
    fun defaultIdentifier(): String = InvokerSession.getDeviceId()
}

abstract class AccessControlException(
    private val settings: ConfigSettings,
    private val reader: SettingsReader?,
    kind: Interruptor
) : DefaultAccessController(kind, null, null) {
    private val parameters = MutableLiveData<List<FilterParameter>>(emptyList())
    private val timestampState = MutableLiveData<ResultState<TimestampEntry>>()
    private val addressee = Addressee.BusinessAddressee()

    /** The settings reader the subclass was built with. */
    protected open fun getReader(): SettingsReader? = reader

    /** The account the document is asked for. */
    abstract fun getAccountId(): String

    /** The token (category) the document is filed under. */
    abstract fun getToken(): String

    fun getParameters(): MutableLiveData<List<FilterParameter>> = parameters

    fun getTimestampState(): LiveData<ResultState<TimestampEntry>> = timestampState

    fun getProfile(): InvokerSession = InvokerSession

    fun getStartDateKey(): String = START_DATE

    fun getEndDateKey(): String = END_DATE

    /** The filter's first entry: the document's category. */
    fun getBaseParameter(): FilterParameter = FilterParameter.TextParameter(BASE, true, getToken())

    fun getDateFormat(): DateFormat = SimpleDateFormat(DATE_PATTERN, Locale.US)

    /** The chosen start of the period (epoch ms); 0 while no start is chosen. */
    fun getStartDate(): Long = boundDate(FilterParameter.DateParameter.Bound.StartDate)

    /** The chosen end of the period (epoch ms); 0 while no end is chosen. */
    fun getEndDate(): Long = boundDate(FilterParameter.DateParameter.Bound.EndDate)

    private fun boundDate(bound: FilterParameter.DateParameter.Bound): Long =
        parameters.value.orEmpty().filterIsInstance<FilterParameter.DateParameter>().firstOrNull { it.bound == bound }?.date ?: 0L

    /** The action's type: the document asked for. */
    fun getActionType(): String = getAccountId()

    fun createActionMeta(): ActionMeta = buildActionMeta()

    /** Resets the filter to its base entry alone. */
    open fun clearCache() {
        parameters.value = listOf(getBaseParameter())
    }

    /** A request for the period's document, to be written to [tempFilePath]; its time is kept for the next action. */
    open fun createRequest(tempFilePath: String, fileName: String?): FileRequest {
        val format = getDateFormat()
        val request = FileRequest(tempFilePath, fileName, getAccountId(), getToken(), format.format(getStartDate()), format.format(getEndDate()))
        timestampState.value = ResultState.success(TimestampEntry(System.currentTimeMillis().toString()))
        return request
    }

    /** One flow per action, sent as the other controllers send theirs. */
    open fun createFlows(list: List<ActionMeta>): List<Flow<Resource<SimpleSorter>>> =
        list.map { MetaMapper.current().toFlow(it) }

    open fun getActions(): List<ActionMeta> = listOf(createActionMeta())

    /** Forgets the last request and the filter. */
    open fun resetState() {
        timestampState.value = null
        clearCache()
    }

    override fun write(list: List<ActionMeta>): List<Flow<Resource<SimpleSorter>>> = createFlows(list)
    override fun actionList(): List<ActionMeta> = getActions()

    override fun currentMode(): ChargeMode = ChargeMode.NONE
    override fun controllerType(): ControllerType = ControllerType.DEFAULT
    override fun write(): String = getInterruptor().name
    override fun primaryText(): String = getInterruptor().name
    override fun actionText(): String = getInterruptor().name
    override fun referenceText(): String = getAccountId()
    override fun read(): Addressee = addressee.also { it.accountNumber = getAccountId(); it.reference = getToken() }
    override fun refresh() = clearCache()
    override fun initialize() = clearCache()
    override fun buildSummary(result: Resource<TransferRecord>) = publishSummary(result, emptyList())

    private companion object {
        const val BASE = "category"
        const val START_DATE = "startDate"
        const val END_DATE = "endDate"
        const val DATE_PATTERN = "yyyy-MM-dd"
    }
}
