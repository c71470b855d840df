package o

/** An item envelope, or null when there is none (o/PluginParamsMapper.kt). */
interface ItemEnvelope
