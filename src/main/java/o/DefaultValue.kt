package o

/** A default value for a payment kind, made by [DefaultValueMapper] from the caller's two parameters and Koin's [AssetSource] and [Binder]. */
class DefaultValue(
    private val settings: Interruptor,
    private val stringFormatter: StringUtils,
    private val assetSource: AssetSource,
    private val repository: Binder
)
