package o

/** The callback that a payment controller's `submit` answers through (o/DefaultAccessController.kt); nothing calls a member of it. */
interface ApiCallback<T>
