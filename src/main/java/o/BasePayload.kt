package o

/** Base of the request payloads (o/DeviceIdPayload.kt, o/DeviceInfoPayload.kt). */
open class BasePayload
