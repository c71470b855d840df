package o

/**
 * The KYC form's entries kept in the app's preferences between visits (o.KycUpdateViewModel
 * removes each [Key] when the form is done). The tree names no key, so none is listed.
 */
object KycStorage {
    enum class Key(val uniqueKey: String)
}
