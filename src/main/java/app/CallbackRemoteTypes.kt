package app

// The types of app.CallbackRemoteApi's one call (app/RemoteApi.3.kt, built under that name): the request's body,
// the reply's body and the result the callback gets (written from that one user, which reads no member of them).

/** The body an app.CallbackRemoteApi call sends. */
class RequestData

/** The body an app.CallbackRemoteApi call answers with. */
class ResponseData

/** The result of an app.CallbackRemoteApi call, holding its reply's body. */
class HttpResult<T>
