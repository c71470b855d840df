package o

import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationCompat

/**
 * androidx.core's NotificationCompat.Builder under the short names o/sendNetworkRequest.kt calls it by
 * (DEVELOPERS.md step 2: the library's builder, two of its setters named differently): `read(context, channelId)`
 * makes a builder on the channel, `read(text)` is setContentText, `write(intent)` is setContentIntent, and
 * `write()` makes the big-text style whose `read(text)` is bigText.
 */
class AdjustInstanceNotification(context: Context, channelId: String) : NotificationCompat.Builder(context, channelId) {

    /** The notification's text (setContentText). */
    fun read(text: CharSequence?): AdjustInstanceNotification {
        setContentText(text)
        return this
    }

    /** The intent sent when the notification is tapped (setContentIntent). */
    fun write(intent: PendingIntent?): AdjustInstanceNotification {
        setContentIntent(intent)
        return this
    }

    /** The big-text style: `read(text)` sets the text shown when expanded (bigText). */
    class TextStyle : NotificationCompat.BigTextStyle() {
        fun read(text: CharSequence?): TextStyle {
            bigText(text)
            return this
        }
    }

    companion object {
        @JvmStatic
        fun read(context: Context, channelId: String): AdjustInstanceNotification = AdjustInstanceNotification(context, channelId)

        @JvmStatic
        fun write(): TextStyle = TextStyle()
    }
}
