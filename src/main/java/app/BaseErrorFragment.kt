package app

import androidx.core.view.ViewCompat
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import base.BaseFragment
import com.ixvoza.mpesa.R

/**
 * Full-screen message (error, info, result) with an icon, a title, a description, a primary
 * and an optional secondary button, and a close button when the screen may be dismissed.
 */
abstract class BaseErrorFragment(screenName: String) : BaseFragment(screenName, R.layout.fragment_error_screen) {

    enum class ButtonType { CONFIRMATION, NEUTRAL, NONE }

    class ButtonConfig(val type: ButtonType, val text: String, val onClick: View.OnClickListener) {
        /** A button without a stated kind: a neutral one, as the screens' secondary buttons are. */
        constructor(text: String, onClick: View.OnClickListener) : this(ButtonType.NEUTRAL, text, onClick)
    }

    /** The screen's header: the page title it reports, the toolbar's subtitle, and whether the title is appended to the host's. */
    class HeaderConfig(val title: String, val subtitle: String?, val appendsTitle: Boolean)

    abstract fun title(): String

    /** The text under the title; screens that show none keep it empty. */
    open fun description(): CharSequence = ""

    @DrawableRes
    abstract fun iconRes(): Int

    abstract fun primaryButton(): ButtonConfig

    open fun secondaryButton(): ButtonConfig? = null

    open fun isDismissible(): Boolean = false

    /** A header that replaces the screen name given to the constructor; none by default. */
    open fun headerConfig(): HeaderConfig? = null

    /** Whether the screen reports an error rather than an information or a result. */
    open fun isError(): Boolean = false

    /** Whether the icon is shown above the title. */
    open fun showsIcon(): Boolean = true

    /** Line between the title and the description; none by default. */
    open fun subtitle(): CharSequence? = null

    /** Whether the toolbar shows the done action (menu_error_screen); the screen handles it in onOptionsItemSelected. */
    open fun showsDoneAction(): Boolean = false

    /** Called by the close button. */
    open fun closeWithResult() {
        onBackPressed()
    }

    /** Shows the screen's content (a screen that first checks a condition in onResume calls it when the check fails). */
    fun showContent() {
        view?.visibility = View.VISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(showsDoneAction())
        headerConfig()?.let { header ->
            if (header.appendsTitle) appendTitle(header.title) else setTitle(header.title)
            (activity as? AppCompatActivity)?.supportActionBar?.subtitle = header.subtitle
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_error_screen, menu)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        refreshContent()
    }

    /** Shows the screen's content again (a screen whose texts change calls it). */
    fun refreshContent() {
        val view = requireView()
        val icon = ViewCompat.requireViewById<ImageView>(view, R.id.errorIcon)
        icon.setImageResource(iconRes())
        icon.visibility = if (showsIcon()) View.VISIBLE else View.GONE
        ViewCompat.requireViewById<TextView>(view, R.id.errorTitle).text = title()
        val subtitleView = ViewCompat.requireViewById<TextView>(view, R.id.errorSubtitle)
        val subtitle = subtitle()
        subtitleView.text = subtitle
        subtitleView.visibility = if (subtitle == null) View.GONE else View.VISIBLE
        ViewCompat.requireViewById<TextView>(view, R.id.errorDescription).text = description()
        bindButton(ViewCompat.requireViewById(view, R.id.errorPrimaryButton), primaryButton())
        bindButton(ViewCompat.requireViewById(view, R.id.errorSecondaryButton), secondaryButton())
        val close = ViewCompat.requireViewById<View>(view, R.id.errorCloseButton)
        close.visibility = if (isDismissible()) View.VISIBLE else View.GONE
        close.setOnClickListener { closeWithResult() }
    }

    private var promptTagValue: String? = null

    /** The tag the screen is shown under, when its caller names one (o/PermissionRequestFragment.kt). */
    fun setPromptTag(tag: String) {
        promptTagValue = tag
    }

    fun promptTag(): String? = promptTagValue

    /** The start of the screens' tags: the screen's class name. */
    fun getTagPrefix(): String = javaClass.simpleName

    private fun bindButton(button: Button, config: ButtonConfig?) {
        if (config == null || config.type == ButtonType.NONE) {
            button.visibility = View.GONE
            return
        }
        button.text = config.text
        button.setOnClickListener(config.onClick)
    }
}
