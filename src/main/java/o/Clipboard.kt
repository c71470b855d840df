package o

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/** Puts a text on the system clipboard (o/VirtualNumberAccountInfoSheet.kt's "copy number"). */
object Clipboard {
    @JvmStatic
    fun copyText(context: Context, label: String, text: CharSequence) {
        val manager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        manager.setPrimaryClip(ClipData.newPlainText(label, text))
    }
}
