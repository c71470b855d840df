package com.ixvoza.mpesa.network.logic.entities

/**
 * A customer of a stored money request (o.ARiverTrackWatchDogEventConstant keeps two, converted
 * from text by the DAO's converter): the requester or the payer of the request, by name and number
 * (app/TransactionPreFilledDetailsFragment.kt reads `name()` and `phoneNumber()`).
 */
class RequestMoneyCustomer(private val name: String? = null, private val phoneNumber: String? = null) {
    fun name(): String? = name

    fun phoneNumber(): String = phoneNumber ?: ""
}
