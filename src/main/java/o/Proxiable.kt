package o

/**
 * The state that a security provider install reaches (o/ProviderInstallCallback.kt sets it on the
 * installer, o.SecurityProviderInstaller, once the install has succeeded or failed).
 */
enum class Proxiable {
    Completed
}
