package o

/**
 * The kind of form a form screen and its view model run: a KYC update, a tier upgrade or a phone
 * number verification.
 */
enum class FormType {
    KycUpdate,
    TierUpgrade,
    PhoneNumberVerification
}
