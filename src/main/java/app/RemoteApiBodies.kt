package app

/**
 * The request and reply bodies of app/CustomerRemoteApi.kt (a Retrofit service: each call posts or puts one body
 * to the address it is given and reads its reply with Gson), written from that interface (DEVELOPERS.md step 3).
 * No file builds a request or reads a reply of them, so their fields are shown nowhere: they declare none. The data
 * call's reply is app.DataResponse. Nested here: o and app already use several of these names for other things.
 */
class RemoteApiBodies private constructor() {
    class DataRequest

    class DetailsRequest

    class DetailsResponse

    class ItemsRequest

    class ItemsResponse

    class AccountRequest

    class AccountResponse

    class BalanceRequest

    class BalanceResponse

    class UpdateRequest

    class UpdateResponse
}
