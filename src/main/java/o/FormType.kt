package o

/**
 * The kind of form a form screen and its view model run: a KYC update, a tier upgrade or a phone
 * number verification.
 */
enum class FormType {
    KycUpdate,
    TierUpgrade,
    PhoneNumberVerification;

    /** The form's kind as stored beside its name (o/ContentValuesFiller.kt): the constant's name. */
    val type: String
        get() = name
}
