package o

/**
 * The base of o/BaseStoragePackage.kt, a reply part that Gson fills: its id and name, which the
 * subclass passes on. Nothing in the tree reads them yet.
 */
open class BasePackage(val id: String, val name: String?)

/** The "pin" part of a reply: app.PinInfo (app/PinSecurityQuestionsResponse.kt's). */
typealias PinInfo = app.PinInfo

/** The "loginHistory" part of o/BaseStoragePackage.kt, filled by Gson; nothing reads a field of it. */
class LoginHistory
