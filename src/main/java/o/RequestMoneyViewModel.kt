package o

import androidx.lifecycle.ViewModel

import app.Resource
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.ixvoza.mpesa.v2.ui.dashboard.movemoney.model.PreFilledRequest
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData
import app.MoneyRequest
import shared.AppSession

/**
 * View model of the money request list: turns [MoneyRequest]s into [RequestListItem] rows.
 */
class RequestMoneyViewModel(
    private val navigator: MoveMoneyNavigator,
    private val repository: RequestMoneyRepository
) : RVByteBufferHelper() {
    private val currentUserId: String = AppSession.getInstance().getCurrentUser().getId()

    private val _requests = MutableLiveData<Resource<List<RequestListItem>>>()
    private val requestsLiveData: LiveData<Resource<List<RequestListItem>>> = _requests

    init {
        RequesterFilter.load()
        _requests.postValue(Resource.Loading())
        // Follow request updates for the lifetime of the view model
        viewModelScope.launch {
            RequestMoneyEvents.getChannel().requestsFlow().collect(RequestMoneyCollector(this@RequestMoneyViewModel))
        }
    }

    companion object {
        @JvmStatic
        fun dispatchRequestsResult(
            viewModel: RequestMoneyViewModel,
            params: NetworkResult<out List<MoneyRequest>>
        ) {
            viewModel.handleRequestsResult(params)
        }

        @JvmStatic
        fun requestsOf(viewModel: RequestMoneyViewModel): MutableLiveData<Resource<List<RequestListItem>>> {
            return viewModel._requests
        }

        @JvmStatic
        fun successOf(data: List<MoneyRequest>): Resource.Success<List<RequestListItem>> {
            return toSuccess(data)
        }

        /**
         * Wraps each request of [list] into a [RequestListItem.Type.REQUEST] row.
         */
        private fun toSuccess(list: List<MoneyRequest>): Resource.Success<List<RequestListItem>> {
            return Resource.Success(list.flatMap { listOf(RequestListItem(RequestListItem.Type.REQUEST, moneyRequest = it)) })
        }

        /**
         * Groups [list] by status: pending requests first under their own header, then all other
         * requests under a second header, each part sorted by date.
         */
        private fun groupAndSort(list: List<RequestListItem>?): List<RequestListItem> {
            val containers = mutableListOf<RequestListItem>()
            // A null list groups into nothing
            val groupedMap = list
                ?.groupBy { it.getRequest()?.getStatus() }
                ?: emptyMap()
            val pendingList = groupedMap[MoneyRequest.Status.PENDING]
            // There's at least one PENDING Request, add pending header
            if (pendingList?.isNotEmpty() == true) {
                containers += RequestListItem(RequestListItem.Type.PENDING_DIVIDER, null)
                containers += pendingList.sortedWith(Comparator { a, b -> compareValues(RequestDate.parse(a.getRequest()?.getDate()), RequestDate.parse(b.getRequest()?.getDate())) })
            }
            // Every status other than PENDING goes under the requests header
            val requestLists = groupedMap.filter { it.key != MoneyRequest.Status.PENDING }.values
            if (requestLists.isNotEmpty()) {
                // Add a header for the requests
                containers += RequestListItem(RequestListItem.Type.REQUESTS_DIVIDER, null)
                containers += requestLists.flatten().sortedWith(Comparator { a, b -> compareValues(RequestDate.parse(a.getRequest()?.getDate()), RequestDate.parse(b.getRequest()?.getDate())) })
            }
            return containers
        }
    }

    /**
     * Publishes the error or success state of [params] into [_requests]; a loading result is ignored.
     */
    private fun handleRequestsResult(params: NetworkResult<out List<MoneyRequest>>) {
        when {
            params.isLoading() -> {
                return
            }
            params.isError() -> {
                _requests.setValue(
                    Resource.Error()
                )
            }
            else -> {
                val data = params.getData() ?: emptyList()
                val filtered = RequesterFilter.withoutExcluded(data)
                _requests.setValue(
                    toSuccess(filtered)
                )
            }
        }
    }

    fun getRepository(): RequestMoneyRepository = repository

    /** The tabs screen is shown: the requests are loaded. */
    fun start() = loadRequests()

    /** Both tabs read the same requests: a tab change loads nothing new. */
    fun onTabChanged(position: Int) {
    }

    /** The blocked requesters' list, a screen of the move-money flow. */
    fun openBlockedUsers() {
        (navigator as? shared.MoveMoneyViewModel)?.showScreen(shared.MoveMoneyViewModel.Screen.RequestMoneyBlockedList)
    }

    fun getRequests(): LiveData<Resource<List<RequestListItem>>> {
        return requestsLiveData
    }

    /** Loads the stored requests and publishes them as request rows. */
    fun loadRequests() {
        viewModelScope.launch {
            val list = getRepository().getRequests()
            if (list.isEmpty()) {
                ApiCallTracker.initialize()
                // Nothing stored yet while the list call still runs: its result arrives through the flow
                if (ApiCallTracker.getInstance().isRunning(ApiCall.Type.REQUEST_MONEY_LIST.name)) {
                    getResolver()
                    return@launch
                }
            }
            getResolver()
            requestsOf(this@RequestMoneyViewModel).postResource(successOf(list))
        }
    }

    /** Rows of the requests made by the current user, grouped by status and sorted by date. */
    fun getSentRequests(): List<RequestListItem> {
        val request = _requests.value ?: return groupAndSort(null)
        return groupAndSort(request.getData()?.filter {
            it.getRequest()?.getRequester()?.getId().orEmpty() == currentUserId
        })
    }

    /** Rows of the requests addressed to the current user, grouped by status and sorted by date. */
    fun getReceivedRequests(): List<RequestListItem> {
        val request = _requests.value ?: return groupAndSort(null)
        return groupAndSort(request.getData()?.filter {
            it.getRequest()?.getRecipient()?.getId().orEmpty() == currentUserId
        })
    }

    /**
     * Opens send money prefilled from the given [MoneyRequest].
     */
    fun payRequest(constant: MoneyRequest) {
        getResolver()
        navigator.openPreFilledRequest(PreFilledRequest.SendMoneyRequest(constant))
    }

    /**
     * Marks pending requests to the current user from excluded requesters as rejected and
     * publishes the current resource again.
     */
    fun rejectExcludedRequests() {
        val resource = _requests.value ?: return
        val items = resource.getData()
        if (items != null) {
            for (item in items) {
                /* No need to reject a request that isn't addressed to the current user */
                val recipientId = item.getRequest()?.getRecipient()?.getId().orEmpty()
                if (recipientId != currentUserId) continue

                /* No need to reject a nonexistent, or non-PENDING request state */
                val status = item.getRequest()?.getStatus() ?: continue
                if (status != MoneyRequest.Status.PENDING) continue

                /* No need to reject a request whose requester isn't excluded */
                val requesterId = item.getRequest()!!.getRequester()!!.getId()
                if (!RequesterFilter.isExcluded(requesterId)) continue

                item.getRequest()!!.setStatus(MoneyRequest.Status.REJECTED)
            }
        }
        _requests.setValue(resource)
    }
}
