package app

/**
 * The base of the app's named, versioned configuration blocks (written from app/BundlesProviderConfig.kt:
 * `BaseConfig(name, version)`); the block's own fields are the subclass's, the name and version stay out of its JSON.
 */
open class BaseConfig(
    @Transient val name: String,
    @Transient val version: String
)
