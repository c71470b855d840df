package o

/** Where assets come from (resolved from Koin by [AssetMapper] and [DefaultValueMapper]; no definition of it is in the tree). */
interface AssetSource
