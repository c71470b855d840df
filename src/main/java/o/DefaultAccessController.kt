package o

import android.text.TextUtils
import android.view.ViewConfiguration
import androidx.lifecycle.LiveData
import com.ixvoza.mpesa.network.logic.entities.QrCodeData
import java.math.BigDecimal
import java.nio.ByteBuffer

abstract class DefaultAccessController(private val previewProvider: Interruptor, destination: BigDecimal? = null, title: SettingsSource?) {
    private var groupingCursorAdapter: Boolean = false
    private var doubleValue: Double? = null
    private var sortOrder: Boolean = false
    private var parcelable: String? = null
    private var ctx: BigDecimal? = null
    private var mCursor: QrCodeData? = null
    private var providerButton: Boolean = false
    private var cursorAdapter: BigDecimal? = destination
    private var settings: SettingsSource? = title
    private val resolverSource: ValueSource = ValueSources.write(this)
    private val recordsHolder: WritableLiveData<List<ListItem>> = WritableLiveData()
    private val querySelection: LiveData<List<ListItem>> = recordsHolder
    private val valueClass: WritableLiveData<ResultState<ResultItem>> = WritableLiveData()
    private val resultsData: LiveData<ResultState<ResultItem>> = valueClass
    private val daosObj: Int = 3
    private var cmb: List<String> = ArrayList()
    private var codecData: ControllerMode = ControllerMode.NONE
    private var moveCheck: HashMap<String, TransferRecord> = HashMap()
    private val number: String

    init {
        // Decodes an obfuscated constant from the shared character table
        val start = -1 - TextUtils.lastIndexOf("", '0', 0)
        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
        val key = ((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 45134).toChar()
        val length = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 7
        val result = arrayOfNulls<Any>(1)
        decodeString(start, key, length, result)
        number = (result[0] as String).intern()
    }

    private var groups: HashMap<String, GroupItem> = HashMap()
    private var permissionGroup: Boolean = true
    private var currentStateSequence: String = StateStore.instance.stateSequence() ?: ""
    private var stateIndex: String = ""

    init {
        initState()
    }


    open fun getInterruptor(): Interruptor {
        return previewProvider
    }

    protected fun getDestination(): BigDecimal? {
        return cursorAdapter
    }

    protected open fun getControllerSettings(): SettingsSource? {
        return settings
    }

    fun getResolver(): BoolIntersectionResolver {
        return resolverSource.read() as BoolIntersectionResolver
    }

    protected fun getRecordsSource(): WritableLiveData<List<ListItem>> {
        return recordsHolder
    }

    @JvmName(name = "getRecordsLiveData")
    fun getRecordsLiveData(): LiveData<List<ListItem>> {
        return querySelection
    }

    @JvmName(name = "getResultsSource")
    protected fun getResultsSource(): WritableLiveData<ResultState<ResultItem>> {
        return valueClass
    }

    @JvmName(name = "getResultsLiveData")
    fun getResultsLiveData(): LiveData<ResultState<ResultItem>> {
        return resultsData
    }

    open fun getCount(): Int {
        return daosObj
    }

    open fun isSortOrder(): Boolean {
        return sortOrder
    }

    companion object {
        @JvmField
        val byteTable: ByteArray = byteArrayOf()

        @JvmField
        val byteTableOffset: Int = 104

        private var decodeKey: Long = 3486457195333210013L
        private var decodeTable: CharArray

        init {
            val table = CharArray(598)
            ByteBuffer.wrap(""
                    .toByteArray(charset("ISO-8859-1"))).asCharBuffer().get(table, 0, 598)
            decodeTable = table
        }
    }
}
