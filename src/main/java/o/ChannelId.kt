package o

/** The one channel id every caller shares ([ChannelIdFactory] returns this object). */
object ChannelId
