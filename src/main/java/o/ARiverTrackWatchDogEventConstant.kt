package o

import app.MoneyRequest
import com.ixvoza.mpesa.network.logic.entities.RequestMoneyCustomer

/**
 * A stored money request: the row that the o.QueryExecutor DAO (o.RVEThreadService) keeps, four
 * text columns, the requesting customer, two text columns, the other customer and the request's
 * status, in the order its query callable (o/RVEThreadService$4.java) builds it. Written from
 * that reader; the status is a money request's (app.MoneyRequest.Status).
 */
data class ARiverTrackWatchDogEventConstant(
    val first: String?,
    val second: String?,
    val third: String?,
    val fourth: String?,
    val customer: RequestMoneyCustomer?,
    val fifth: String?,
    val sixth: String?,
    val secondCustomer: RequestMoneyCustomer?,
    val status: MoneyRequest.Status?
)
