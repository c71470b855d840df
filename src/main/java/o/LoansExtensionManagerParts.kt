package o

/*
 * What o/LoansExtensionManager.java (the loans' extension manager, the piece o/ExtensionManager.10.java) names
 * besides the types of o/loans/LoansTypes.kt.
 */

/** The base of the loans' extension manager; the piece calls nothing on it. */
abstract class BaseExtensionManager

/** Thrown by a member that has no implementation (as kotlin.NotImplementedError, under the piece's name). */
class MissingImplementationError(message: String) : Error(message)

/** Holder of the loans' reply type. */
class MainResourcePackage private constructor() {

    /** The loans' reply: the loan's record it carries (o.BridgeDSLRegistry.read hands it on). */
    class LoggedIn(private val record: o.loans.ExtensionPoint.LoggedIn? = null) {
        fun getRecord(): o.loans.ExtensionPoint.LoggedIn? = record
    }
}
