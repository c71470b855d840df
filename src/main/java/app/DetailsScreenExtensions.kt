package app

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.ixvoza.mpesa.R
import core.SessionStore
import o.ServiceFragment
import util.FragmentExtensions
import java.util.WeakHashMap

// The screen helpers that app/TransactionPreFilledDetailsFragment.kt calls and that stood nowhere:
// written from its calls.

/** Leaves the screen: back to the flow's previous screen, else the flow ends (its host shows its menu). */
fun Fragment.close() {
    val parent = parentFragment
    when {
        parent != null && parent.childFragmentManager.backStackEntryCount > 0 -> parent.childFragmentManager.popBackStack()
        parent is ServiceFragment -> parent.finishFlow()
        else -> requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}

/** The screen takes the whole window (a request opened from the inbox): its view covers its host's. */
fun Fragment.applyFullscreenStyle() {
    view?.apply {
        setBackgroundColor(Color.WHITE)
        bringToFront()
    }
}

/** Shows or hides the home screen's bottom navigation. */
fun Fragment.setBottomNavigationVisible(visible: Boolean) {
    activity?.findViewById<View>(R.id.navigationView)?.visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * The screen's options menu, for as long as its view lives. Added once the screen's own transaction
 * is done (the menu host is added to the activity's fragment manager, which may be executing it).
 */
fun Fragment.setupOptionsMenu(onCreateMenu: (Menu, MenuInflater) -> Unit, onMenuItemSelected: (MenuItem) -> Boolean) {
    requireView().post {
        if (view != null) FragmentExtensions.addMenu(this, onCreateMenu = onCreateMenu, onMenuItemSelected = onMenuItemSelected)
    }
}

private val toolbarMenus = WeakHashMap<ActionBar, Boolean>()
private val closeIcons = WeakHashMap<ActionBar, Drawable?>()

/** Whether the bar shows the screen's menu. */
var ActionBar.hasToolbarMenu: Boolean
    get() = toolbarMenus[this] == true
    set(value) {
        toolbarMenus[this] = value
    }

/** The bar's up button shown as a close mark. */
var ActionBar.closeIcon: Drawable?
    get() = closeIcons[this]
    set(value) {
        closeIcons[this] = value
        setHomeAsUpIndicator(value)
    }

/** A drawable tinted with a colour resource. */
fun Context.tintedDrawable(drawableRes: Int, colorRes: Int): Drawable? =
    ContextCompat.getDrawable(this, drawableRes)?.let { drawable ->
        DrawableCompat.wrap(drawable.mutate()).also { DrawableCompat.setTint(it, ContextCompat.getColor(this, colorRes)) }
    }

fun MenuItem.setItemShown(shown: Boolean) {
    isVisible = shown
}

fun View.setVisibleOrGone(visible: Boolean) {
    isVisible = visible
}

/** Whether the number is the signed-in customer's own (their account id, with or without its prefix); with no one signed in (the app's services not started), none is. */
fun isUserPhoneNumber(msisdn: String): Boolean =
    shared.PhoneValidator.isOwnNumber(msisdn, runCatching { SessionStore.account }.getOrNull())

/** An amount with its currency, as the app formats amounts. */
fun formatAmount(amount: Double, currency: String): String = AmountFormatter.formatDouble(amount, currency, null)
