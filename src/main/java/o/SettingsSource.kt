package o

/**
 * The data source that each payment controller is built with: the third argument of
 * [DefaultAccessController]'s constructor, resolved from Koin by the controller factories and made
 * by [SettingsProviderFactory]. [Binder] is one. Nothing in the tree calls a member on it.
 */
interface SettingsSource
