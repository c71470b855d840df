package o

/**
 * The legal documents that the required document screen asks to accept (o/DefaultRemoteDebugProxyImpl.kt
 * compares its document-type argument with their ordinals): its button accepts the terms and conditions
 * or the privacy policy, and leaves any other document.
 */
enum class enableTyroBlock {
    TERMS_AND_CONDITIONS,
    PRIVACY_POLICY,
}
