package o

import app.Resource
import androidx.lifecycle.LiveData
import java.math.BigDecimal

abstract class DefaultAccessController {
    private val appKey: String = ""

    private var groups: HashMap<String, Group> = hashMapOf()

    private var sessionName: String = ""
    private var sessionTitle: String = ""

    private var ratio: Double? = null
    private var label: String? = null
    private var fallbackAmount: BigDecimal? = null

    private val _records = retrySendingI<List<Record>>()
    private val records: LiveData<List<Record>> = _records

    private val _sessionState = retrySendingI<Resource<SessionSnapshot>>()
    private val sessionStateLive: LiveData<Resource<SessionSnapshot>> = _sessionState

    private var tags: List<String>? = null



    open fun updateSession( result: Resource<TransferRecord>, items: List<Entry> ) {
        val attr = resolveAttr( result )
        val lifecycleEntries = items.filterNot { it is Entry.Lifecycle }
        val infoEntries = items.filter { it is Entry.Lifecycle }
        val dict = dictionary()
        val fatal = buildFatal( result )
        val amt  = result.data?.cache?.text?.let { AppManager.parse( it ) }
        val auth = result.data?.cache?.title
        // Only an explicit true counts; a null cache or null active gives false.
        val push = result.data?.cache?.active == true
        val attribution = EventAttr( amt, auth, push )
        val label = result.data?.name
        val state = SessionSnapshot( dict, lifecycleEntries, infoEntries, fatal, attribution, label, attr )
        // The snapshot is published either way: only a Success result gives Success, and every
        // other result, failures included, shows as Loading with the same data.
        _sessionState.value = if( result is Resource.Success ) Resource.Success( state ) else Resource.Loading( state )
    }





    /**
     * Outside suppressed mode this always returns NONE, whatever the cache holds.
     */
    open fun resolveAttr( result: Resource<TransferRecord> ): AttrState {
        if( isSuppressed() ) {
            val e = result.data?.cache?.pinned
            val j = result.data?.cache?.active
            // Order matters: a missing pinned value gives NONE before active is checked, and
            // active == false wins over pinned == false.
            return when {
                e == null -> AttrState.NONE
                j == false -> AttrState.INELIGIBLE
                !e -> AttrState.INACTIVE
                else -> AttrState.ACTIVE
            }
        }
        return AttrState.NONE
    }



    open fun loadRecords() {
        // Resets the first Summary in place before the list is re-read: total goes to zero, and
        // amounts are replaced only when amountList() is non-null, otherwise the old ones stay.
        _records.value?.let { list ->
            list
                    .filterIsInstance<Record.Summary>()
                    .firstOrNull()
                    ?.let { summary ->
                        summary.total = BigDecimal( 0 )
                        amountList()?.let { summary.amounts = it }
                        summary.findValue = findDecimal()
                        summary.balance = balance()
                    }
        }
        DefaultRemoteController.read( _records )
        // After the read, the session goes back to Loading with the default items.
        refreshRecords()
    }

    private fun syncSession() {
        sessionTitle = InvokeException.Mode.fromName( sessionName ).name
        _records.value?.let { list ->
            list
                    .filterIsInstance<Record.Detail>()
                    .firstOrNull()
                    ?.let { detail ->
                        detail.read( sessionTitle )
                        detail.write( sessionName )
                        detail.writeLabel( true )
                    }
        }
        DefaultRemoteController.read( _records )
    }

    protected fun refreshRecords() {
        _sessionState.value = Resource.Loading( SessionSnapshot( dictionary(), Defaults.items ) )
    }

    /**
     * Example: decimal 10 and amountText parsing to 2.5 give 12.5; the parsed description is added
     * only when labelled.
     */
    open fun combineAmounts( decimal: BigDecimal, record: TransferRecord? ): BigDecimal {
        val adaptive = AmountParser.parse( record?.amountText )
        var amount = decimal.add( adaptive )
        if ( isLabelled() )
            amount = amount.add( AmountParser.parse( record?.description ) )
        return amount
    }

    fun buildActionMeta(): ActionMeta {
        val meta = ActionMeta( isMetaEnabled() )
        val displayName = sessionStateLive.value?.data?.name
        val amount = sessionStateLive.value?.data?.attribution?.amount
        if ( isMetaEnabled() ){
            // Name and base amount are set only when the name is non-empty and fallbackAmount
            // exists; the attributed amount also needs suppressed mode and a known amount.
            if( !displayName.isNullOrEmpty() && fallbackAmount != null ) {
                if( isSuppressed() && amount != null )
                    meta.updateAttributedAmount( formatAmount( amount ) )
                meta.updateDisplayName( displayName )
                meta.updateBaseAmount( formatAmount( fallbackAmount ) )
            }
        }
        return meta
    }

    /**
     * Example: d = 7.5 and ratio 2 give floor(3.75), so BigDecimal "3.0"; for -7.5 the floor gives
     * "-4.0".
     */
    companion object {
        // Whole number of times ratio fits into d, or zero when there is no ratio
        @JvmStatic
        protected fun divideOrZero( d: Double, ratio: Double? ): BigDecimal =
                ratio?.let { BigDecimal( Math.floor( d / it ).toString() ) } ?: BigDecimal.ZERO
    }


}
