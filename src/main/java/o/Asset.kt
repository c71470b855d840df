package o

/** An asset read from the Koin-held [AssetSource] ([AssetMapper], o/ApiRegistrar.kt). */
class Asset(private val assetSource: AssetSource)
