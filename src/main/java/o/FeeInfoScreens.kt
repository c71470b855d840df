package o

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

/*
 * What the withdraw fee list o/WithdrawFeeListFragment.kt (the piece o/WithdrawFeeInfoFragment.2.kt) calls and the
 * tree holds nowhere, written from it (DEVELOPERS.md step 3).
 */

/**
 * A fee information screen over its own content layout: its title, subtitle, icon and back arrow go to the host's
 * action bar, its button (a confirmation) to the action bar's menu.
 */
abstract class BaseFeeInfoFragment(private val screenTag: String, @LayoutRes layout: Int) : Fragment(layout) {
    enum class ButtonType { CONFIRMATION, NEUTRAL, NONE }

    /** The screen's button: its kind, its text and what a tap does. */
    class ButtonInfo(val type: ButtonType, val text: String, val action: Runnable)

    abstract fun getTitle(): String

    open fun getSubtitle(): CharSequence = ""

    abstract fun getIconRes(): Int

    abstract fun getButton(): ButtonInfo

    open fun showsBack(): Boolean = false

    /** The name the screen is tracked under. */
    fun screenName(): String = screenTag

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        @Suppress("DEPRECATION")
        setHasOptionsMenu(true)
        (activity as? AppCompatActivity)?.supportActionBar?.let { bar ->
            bar.title = getTitle()
            bar.subtitle = getSubtitle().takeIf { it.isNotEmpty() }
            bar.setIcon(getIconRes())
            bar.setDisplayHomeAsUpEnabled(showsBack())
        }
    }

    @Deprecated("Deprecated in Fragment")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        val button = getButton()
        if (button.type != ButtonType.NONE) {
            menu.add(button.text).apply {
                setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                setOnMenuItemClickListener {
                    button.action.run()
                    true
                }
            }
        }
    }
}

/** The fee list's button action: closes the screen's host activity. */
class CloseScreenAction(private val fragment: WithdrawFeeListFragment) : Runnable {
    override fun run() {
        WithdrawFeeListFragment.closeScreen(fragment)
    }
}
