/*
 * Keeps the current loan request list as an observable Resource and splits it into display lists.
 * refresh publishes Loading and asks the dispatcher for the list. The answer arrives as a
 * LoanRequestListEvent through the event bus subscription registered at construction, which posts
 * Error or Success. acceptedRequests and pendingRequests read only the latest data, filter it by
 * direction and group it by status with divider rows.
 */
package o

import androidx.lifecycle.ViewModel

import app.EventCatalog

import app.Resource
import androidx.lifecycle.LiveData
import com.ixvoza.mpesa.v2.ui.dashboard.movemoney.model.PreFilledRequest
import o.RequestListItem.Type as ItemType
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import androidx.lifecycle.MutableLiveData

class LoanRequestRepository(
    private val sender: LoanRequestSender,
    private var eventBus: EventBinder
) : RVByteBufferHelper() {

    private val mutableData: MutableLiveData<Resource<List<RequestListItem>>> = MutableLiveData()
    val loanRequestList: LiveData<Resource<List<RequestListItem>>> = mutableData

    private var activityResultRegistry: String = ResourceHolder.write().registry.getActivityResultRegistry()

    init {
        // Subscribes to the loan request list results delivered through the event bus
        EventBus.getDefault().register(this)
    }

    fun acceptedRequests() : List<RequestListItem> {
        // Sent requests lead with the PARTIALLY_PAID group under an accepted divider, and before
        // any data arrives the result is an empty list.
        return groupRequests(
            mutableData.value?.data?.filter { it.request?.direction == LendingRequest.Direction.SENT },
            true
        )
    }

    fun pendingRequests(): List<RequestListItem> {
        return groupRequests(mutableData.value?.data?.filter {
            it.request?.direction == LendingRequest.Direction.RECEIVED
        })
    }

    fun refresh() {
        // setValue needs the main thread, so refresh must be called there, while handleEvent uses
        // postValue because it runs on a background thread.
        mutableData.setValue(Resource.Loading())
        getResolver()
        ApiRequestDispatcher.request(EventCatalog.Type.LOAN_REQUEST_LIST)
    }

    fun submit(result: LendingRequest) {
        getResolver()
        sender.send(PreFilledRequest.LoanPaymentRequest(result))
    }

    /**
     * Sticky delivery means the last posted list event also reaches this repository right after it
     * registers.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND, sticky = true)
    fun handleEvent(impl: LoanRequestListEvent) {
        getResolver()
        mutableData.postValue(when (impl.error != null) {
            true -> Resource.Error()
            else -> toItems(impl.requests ?: emptyList())
        })
    }

    /**
     * For example, pending items a and c with a PAID item b give PENDING_DIVIDER, then a and c by
     * date, then OTHER_REQUESTS_DIVIDER, then b. Items with a null status always fall in the other
     * group.
     */
    private fun groupRequests(
        list: List<RequestListItem>?,
        partiallyPaid: Boolean = false
    ): List<RequestListItem> {
        val items: MutableList<RequestListItem> = mutableListOf()

        val groupedItems: Map<LendingRequest.Status?, List<RequestListItem>> =
            list?.groupBy { it.request?.status } ?: mapOf()

        val (status, dividerType) = when(partiallyPaid) {
            true -> LendingRequest.Status.PARTIALLY_PAID to ItemType.ACCEPTED_DIVIDER
            else -> LendingRequest.Status.PENDING to ItemType.PENDING_DIVIDER
        }

        groupedItems[status]?.let { leadingItems ->
            if (leadingItems.isNotEmpty()) {
                items += RequestListItem(dividerType)
                items += leadingItems.sortedWith(RequestComparator())
            }
        }
        val otherItems: MutableList<RequestListItem> = mutableListOf()
        groupedItems.filterKeys {
            it != status
        }.values.let {
            if (it.isNotEmpty()) {
                // The other divider appears only when a leading group exists, so otherwise the
                // remaining items start the list with no divider.
                if (groupedItems[status] != null) {
                    items += RequestListItem(ItemType.OTHER_REQUESTS_DIVIDER)
                }

                for (group in it) {
                    otherItems.addAll(group)
                }
                items.addAll(otherItems.sortedWith(RequestComparator()))
            }
        }
        return items
    }

    private fun toItems(list: List<LendingRequest>): Resource<List<RequestListItem>> {
        val result = mutableListOf<RequestListItem>()
        for (item in list) {
            result += RequestListItem(type = ItemType.LOAN_REQUEST, request = item)
        }
        return Resource.Success(result)
    }
}
