package o

import androidx.core.view.ViewCompat
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixvoza.mpesa.R

/**
 * An information sheet (o/VirtualNumberAccountInfoSheet.kt): an icon, a title, a message, the
 * sheet's action and a second button that closes it. Shown on the action sheet's layout
 * (bottom_sheet_action), as o.ActionBottomSheet shows its own.
 */
abstract class BaseInfoBottomSheet(private val screenName: String) : BottomSheetDialogFragment() {

    abstract val title: String

    abstract val message: CharSequence

    abstract val iconRes: Int?

    abstract val primaryButtonText: String

    abstract val secondaryButtonText: String

    abstract fun onPrimaryButtonClick(view: View)

    /** The second button closes the sheet. */
    open fun onSecondaryButtonClick(view: View) {
        dismiss()
    }

    fun screenName(): String = screenName

    fun requireSheetDialog(): BottomSheetDialog = requireDialog() as BottomSheetDialog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.bottom_sheet_action, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val icon = ViewCompat.requireViewById<ImageView>(view, R.id.actionSheetIcon)
        val res = iconRes
        if (res != null) icon.setImageResource(res) else icon.visibility = View.GONE
        ViewCompat.requireViewById<TextView>(view, R.id.actionSheetTitle).text = title
        ViewCompat.requireViewById<TextView>(view, R.id.actionSheetDescription).text = message
        ViewCompat.requireViewById<TextView>(view, R.id.actionSheetPrimaryButton).apply {
            text = primaryButtonText
            setOnClickListener { onPrimaryButtonClick(it) }
        }
        ViewCompat.requireViewById<TextView>(view, R.id.actionSheetSecondaryButton).apply {
            text = secondaryButtonText
            setOnClickListener { onSecondaryButtonClick(it) }
        }
    }
}
