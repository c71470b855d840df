package o

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixvoza.mpesa.R

/**
 * A bottom sheet that offers one action: an icon, a title and a description, the action's
 * button ([getSubtitle]) and a second one ([getFooter]) that declines it.
 */
abstract class ActionBottomSheet(private val screenName: String) : BottomSheetDialogFragment() {

    abstract fun getTitle(): String

    abstract fun getDescription(): CharSequence

    abstract fun getIcon(): Int?

    abstract fun getSubtitle(): String

    abstract fun getFooter(): String

    abstract fun onPrimaryClick(view: View)

    abstract fun onSecondaryClick(view: View)

    fun screenName(): String = screenName

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.bottom_sheet_action, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val icon = view.findViewById<ImageView>(R.id.actionSheetIcon)!!
        val iconRes = getIcon()
        if (iconRes != null) icon.setImageResource(iconRes) else icon.visibility = View.GONE
        view.findViewById<TextView>(R.id.actionSheetTitle)!!.text = getTitle()
        view.findViewById<TextView>(R.id.actionSheetDescription)!!.text = getDescription()
        view.findViewById<TextView>(R.id.actionSheetPrimaryButton)!!.apply {
            text = getSubtitle()
            setOnClickListener { onPrimaryClick(it) }
        }
        view.findViewById<TextView>(R.id.actionSheetSecondaryButton)!!.apply {
            text = getFooter()
            setOnClickListener { onSecondaryClick(it) }
        }
    }
}
