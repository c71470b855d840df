package o

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.Resource
import com.dortatra.mpesa.commons.ErrorType
import core.MpesaPointsRequest
import core.SessionStore

/**
 * The points screen's state (o/MpesaPointsFragment.kt): the customer's points, loaded from the
 * MPESA_POINTS request (core.MpesaPointsRequest, for the session's account). No sender of requests
 * is in the tree, so a load ends on the error and the screen shows the points as unavailable.
 * [linkEvent] carries a page address to open (nothing in the tree sends one yet).
 */
class MpesaPointsViewModel : ViewModel() {

    private val _points = MutableLiveData<Resource<PointsInfo>>()
    val points: LiveData<Resource<PointsInfo>> = _points

    val linkEvent: LiveData<OneTimeEvent<String>> = MutableLiveData()

    /** The last points request made. */
    var lastRequest: MpesaPointsRequest? = null
        private set

    init {
        reload()
    }

    fun reload() {
        _points.value = Resource.Loading()
        lastRequest = MpesaPointsRequest(SessionStore.account.orEmpty())
        _points.value = Resource.Error(ErrorType.Network.Generic())
    }
}
