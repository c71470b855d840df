package app

/**
 * Keys set in place of app.KeyProvider's own (written from KeyProvider.resolveKey, which prefers a set override and
 * falls back to the provider's key when none is set). Nothing sets one unless a caller does.
 */
class KeyOverrides private constructor() {
    companion object {
        var resultReceiverKeyOverride: String? = null
        var extraBinderKeyOverride: String? = null
    }
}
