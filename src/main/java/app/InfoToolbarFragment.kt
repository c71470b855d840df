package app

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import base.BaseFragment
import com.ixvoza.mpesa.R

/**
 * The base of a result screen shown under the activity's toolbar (app/ReverseTransactionResultFragment.kt,
 * layout fragment_info_toolbar): the toolbar shows its title (with no way back unless closeable), the
 * page its icon, message, description and one action button.
 */
abstract class InfoToolbarFragment(screenName: String, @LayoutRes layoutId: Int) : BaseFragment(screenName, layoutId) {

    enum class ButtonStyle { CONFIRMATION }

    class ActionButton(val style: ButtonStyle, val text: String, val onClick: () -> Unit)

    abstract fun title(): String

    abstract fun message(): String

    abstract fun description(): CharSequence

    abstract fun iconRes(): Int

    abstract fun primaryAction(): ActionButton

    abstract fun isCloseable(): Boolean

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? AppCompatActivity)?.supportActionBar?.let { bar ->
            bar.title = title()
            bar.setDisplayHomeAsUpEnabled(isCloseable())
        }
        ViewCompat.requireViewById<ImageView>(view, R.id.infoIcon).setImageResource(iconRes())
        ViewCompat.requireViewById<TextView>(view, R.id.infoMessage).text = message()
        ViewCompat.requireViewById<TextView>(view, R.id.infoDescription).text = description()
        val action = primaryAction()
        val button = ViewCompat.requireViewById<Button>(view, R.id.infoPrimaryButton)
        button.text = action.text
        button.setOnClickListener { action.onClick() }
    }
}
