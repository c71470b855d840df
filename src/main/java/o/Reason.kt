package o

/**
 * A contact a loan form shows (o/AccessControlManagement.java's lender field, o/Accessor$InquiryCallback.java's
 * recipient): its name, its number and whether the number is registered.
 */
data class Reason(var name: String = "", var number: String = "", var isRegistered: Boolean = false)
