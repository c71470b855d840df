package o

/** A field's typed value (o.sendSimpleRpc.MediaMetadataCompat; o/TinyAppLogUtil.2.kt sets it): its text. */
class getReason(private val text: String) {
    fun write(): String = text
}
