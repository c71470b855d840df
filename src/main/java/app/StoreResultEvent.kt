package app

/**
 * Posted on the EventBus by the balance reply once its store work is done
 * (app/AccountBalanceReplyHandler.kt): `result` 0 after the balances were stored, 2 after they were
 * cleared on a failed reply, which also carries the reply's error code and text.
 */
class StoreResultEvent(val result: Int, val errorCode: String?, val errorMessage: String?)
