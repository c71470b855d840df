package o

import androidx.lifecycle.LiveData
import com.ixvoza.mpesa.network.logic.entities.AccountBalance
import com.ixvoza.mpesa.network.logic.entities.QrCodeData

abstract class DefaultAccessController {
    private var isActiveAccount: String? = null
    private var selectedAccountNumber: String? = null
    private val isNewAccount: String?
    private var label: String? = null
    private var groups: HashMap<String, GroupInfo>? = null

    private val savingRecords: ObservableData<List<RecordItem>>
    private val accountRecords: LiveData<List<RecordItem>>
    private val recordsResult: LiveData<ApiResult<RecordData>>
    private var accountBalances: MutableList<String>

    private val retryEvents: Int
    private var isQrCodeLoaded: Boolean = false
    private var amount: Double? = null
    private var qrCodeData: QrCodeData? = null

    private var selectTopUpOption: Boolean = false

    fun buildAccountSelection(): RecordItem.AccountSelection? {
        if (isAccountSelectionEnabled() || SecurityExtensionInvoker.isAccountSelectionForced()) {
            val read = accountsData()
            // An empty or missing list falls back to the default accounts
            var accountsArray = read?.accountBalances()?.takeIf { it.isNotEmpty() } ?: AccountDefaults.read()

            // The account must match the status in isActiveAccount; when no account number is
            // selected, any number qualifies.
            val index = accountsArray.indexOfFirst { accountBalance ->
                val condition1 =
                    (selectedAccountNumber.isNullOrEmpty() || accountBalance.accountNumber() == selectedAccountNumber)
                condition1 && accountBalance.accountStatus() == isActiveAccount
            }

            // A miss makes indexOfFirst return -1, so a blank AccountBalance stands in and the
            // selection keeps index -1.
            val activeAccount = if (index in accountsArray.indices) accountsArray[index] else
                AccountBalance()

            val wsAndAccounts =
                IndexedSelection.Account(index, activeAccount)

            return RecordItem.AccountSelection(
                offset = 0,
                accounts = accountsArray,
                indexedSelection = wsAndAccounts
            )
        }
        return null
    }

    fun checkMatchingRecord(): Boolean {
        return isAccountSelectionEnabled() &&
            accountRecords.value?.filterIsInstance<RecordItem.AccountSelection>()
                ?.firstOrNull()?.selection()?.position() == 1
    }

    fun findSavingRecord(savingType: String?): RecordItem.SavingRecord? {
        return savingRecords.value?.filterIsInstance<RecordItem.SavingRecord>()
            ?.find { recordTimeStamp ->
                recordTimeStamp.savingType() == savingType
            }
    }

    fun addSearchResult(account: String) {
        val index = accountBalances.indexOf(account)
        if (index == -1) {
            accountBalances.add(account)
        } else {
            // Replacing the list with subList gives a view backed by the old list, so later
            // changes to either one show in the other.
            if (accountBalances[index] == account) {
                // Drops the account and every result added after it
                accountBalances = accountBalances.subList(0, index)
            }
        }
    }

    fun removeSearchResult(account: String): Boolean {
        // Only the most recent entry can be removed, which makes the list act like a stack.
        if (accountBalances.isNotEmpty() && accountBalances.last() == account) {
            return accountBalances.remove(account)
        }
        return false
    }

    fun resetSearchResults() {
        accountBalances = mutableListOf()
    }

    // Share of search results against the total count, in percent
    fun searchProgress(): Int {
        return if (isSearchEnabled()) {
            ((accountBalances.size * 100.0f) / resultCount()).toInt()
        } else {
            0
        }
    }

    open fun isPermitted(): Boolean {
        return !SecurityExtensionInvoker.isRestricted() && isAllowed()
    }

    fun pushSearchResult(searchedAccount: String) {
        // Unlike addSearchResult, this puts new entries at the front and never trims, so an
        // existing entry is left in place.
        if (accountBalances.indexOf(searchedAccount) == -1) accountBalances.add(0, searchedAccount)
    }

    fun matchesCreditParty(): Boolean {
        val accNumber = qrCodeData?.read(EventTracker.CREDIT_PARTY_IDENTIFIER.getFieldName())
        // With no QR data both sides may be null, which counts as a match.
        return accNumber == creditPartyIdentifier()
    }

    fun matchesReference(): Boolean {
        return qrCodeData?.read(EventTracker.REF_NO.getFieldName()) == currentLabel()
    }
}
