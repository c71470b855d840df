package o

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.activity.OnBackPressedCallback
import androidx.core.view.ViewCompat
import app.InfoToolbarFragment
import com.ixvoza.mpesa.R

/** A settings entry as o/removeOnMain.kt names it: common.SettingType. */
typealias getJSONArray = common.SettingType

/**
 * The done screen's base under the short names o/removeOnMain.kt gives its members: an
 * app.InfoToolbarFragment (layout fragment_info_toolbar) whose title, icon, message, description,
 * button text and button action the subclass gives. Back goes to [`MediaBrowserCompat$CustomActionResultReceiver`] (view).
 */
abstract class SystemUtils(screenName: String) : InfoToolbarFragment(screenName, R.layout.fragment_info_toolbar) {

    /** The toolbar's title. */
    abstract fun `MediaSessionCompat$QueueItem`(): String

    /** The icon. */
    abstract fun RemoteActionCompatParcelizer(): Int

    /** The message above the description. */
    abstract fun `MediaBrowserCompat$CustomActionResultReceiver`(): String

    /** The description. */
    abstract fun write(): String

    /** The button's text. */
    abstract fun `MediaBrowserCompat$SearchResultReceiver`(): String

    /** What the button does; it gets the button's holder. */
    abstract fun IconCompatParcelizer(): Function1<initViewTreeOwners, Unit>

    /** Back was pressed on the screen's [view]. */
    abstract fun `MediaBrowserCompat$CustomActionResultReceiver`(view: View)

    /** Closes the screen's activity. */
    fun MediaMetadataCompat() {
        activity?.finish()
    }

    final override fun title(): String = `MediaSessionCompat$QueueItem`()

    final override fun iconRes(): Int = RemoteActionCompatParcelizer()

    final override fun message(): String = `MediaBrowserCompat$CustomActionResultReceiver`()

    final override fun description(): CharSequence = write()

    final override fun isCloseable(): Boolean = false

    final override fun primaryAction(): ActionButton =
        ActionButton(ButtonStyle.CONFIRMATION, `MediaBrowserCompat$SearchResultReceiver`()) {
            val button = ViewCompat.requireViewById<Button>(requireView(), R.id.infoPrimaryButton)
            IconCompatParcelizer().invoke(initViewTreeOwners(button))
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                `MediaBrowserCompat$CustomActionResultReceiver`(view)
            }
        })
    }
}

/** The done screen's button as its action gets it (o/removeOnMain.kt): [read] (false) disables it, so a second tap does nothing. */
class initViewTreeOwners(private val button: View) {
    fun read(enabled: Boolean) {
        button.isEnabled = enabled
    }
}
