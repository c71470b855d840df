package o

/**
 * The answer to a request confirmed with the PIN (o.KycUpdateViewModel subscribes to it on the
 * EventBus): whether it went through, else the server's error code.
 */
class PinResultEvent(val isSuccess: Boolean, val errorCode: String? = null)
