package o

import android.content.Context
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/** The screens' UI helper: shows a fragment in a container of the activity. */
object `ImmutableCollection$ImmutableIterator` {

    fun IconCompatParcelizer(activity: FragmentActivity, containerId: Int, fragment: Fragment) {
        activity.supportFragmentManager.beginTransaction()
            .replace(containerId, fragment)
            .commitAllowingStateLoss()
    }

    /**
     * Asks for the campaign a mini app opens with (o/MiniAppFragment.kt, when the selection is
     * on): the typed name, handed on when confirmed.
     */
    fun IconCompatParcelizer(context: Context, onSelected: (Selection) -> Unit) {
        val input = EditText(context)
        AlertDialog.Builder(context)
            .setView(input)
            .setPositiveButton(android.R.string.ok) { _, _ -> onSelected(Selection(Option(input.text.toString()))) }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    /** Puts [value] on the clipboard under [label] (o/MediaItemConsumer.kt: the Luku token's copy). */
    fun read(context: Context, label: String, value: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
        clipboard.setPrimaryClip(android.content.ClipData.newPlainText(label, value))
    }

    class Selection(private val option: Option) {
        fun selection(): Option = option
    }

    class Option(private val name: String) {
        fun name(): String = name
    }
}
