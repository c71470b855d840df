package ui

import o.StringUtils2
import core.LocalizedStrings
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.forEach
import com.ixvoza.mpesa.R
import com.ixvoza.mpesa.v2.ui.phoneverification.PhoneVerificationActivity
import com.ixvoza.mpesa.v2.ui.phoneverification.model.PhoneVerificationData

class HomeActivity : BaseActivity() {

    /**
     * Values that are added to the saved instance state.
     */
    private val savedState = Bundle()

    /**
     * Launcher for the phone verification screen.
     */
    private lateinit var phoneVerificationLauncher: ActivityResultLauncher<Intent>

    init {
        phoneVerificationLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }
    }

    /**
     * Launches the biometric screen when biometrics are available, then shows the dialog
     * provided for the resulting state, if there is one.
     */
    private fun promptBiometrics() {
        val didAuthenticate = if (BiometricHelper.isAvailable(activityContext())) {
            val biometricIntent = BiometricActivity.newIntent(activityContext(), BiometricState.BiometricsAvailable)
            registerForActivityResult(ActivityResultContracts.StartActivityForResult(), BiometricResultCallback(this)).launch(biometricIntent, null)
            BiometricHelper.isAuthenticated()
        } else false
        // Without biometrics the dialog is asked for with false. A null provider result shows
        // nothing.
        BiometricDialogProvider.create(activityContext(), didAuthenticate)?.show(supportFragmentManager, null)
    }

    /**
     * Sets the bottom navigation listeners and the titles of its menu items.
     */
    private fun setUpBottomNavigation() {
        val bottomNavigationView = binding().bottomNavigation
        // The reselected listener is set too, so tapping the current tab is still handled.
        bottomNavigationView.setOnItemSelectedListener { item -> handleMenuItem(item) }
        bottomNavigationView.setOnItemReselectedListener { item -> handleMenuItem(item) }

        val menu = binding().bottomNavigation.menu
        menu.forEach { item ->
            when (item.itemId) {
                R.id.navigation_home -> {
                    item.title = LocalizedStrings.get(this, R.string.title_home)
                }
                R.id.navigation_airtime -> {
                    item.title = LocalizedStrings.get(this, R.string.title_airtime)
                }
                R.id.navigation_move_money -> {
                    item.title = LocalizedStrings.get(this, R.string.title_move_money)
                }
                R.id.navigation_services -> {
                    item.title = LocalizedStrings.get(this, R.string.title_services)
                }
                else -> item.title = StringUtils2.emptyString()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Titles are reapplied on every resume, so changed localized strings show up.
        setUpBottomNavigation()
        refreshOnResume()
    }

    override fun onScreenEvent(event: ScreenEvent) {
        super.onScreenEvent(event)
        if (event is ScreenEvent.Titled) {
            applyTitle(event.payload().title())
        }
    }

    /**
     * Back goes to the home tab first; the activity only finishes when the home fragment is shown.
     */
    override fun onBackPressed() {
        // Registered dispatcher callbacks take precedence over the tab logic below.
        if (onBackPressedDispatcher.hasEnabledCallbacks()) {
            super.onBackPressed()
            return
        }
        if (binding().bottomNavigation.selectedItemId != R.id.navigation_home) {
            selectHomeTab()
            return
        }
        // On the home tab without a HomeFragment attached, selecting home again rebuilds it rather
        // than finishing.
        if (supportFragmentManager.fragments.none { it is HomeFragment }) {
            selectHomeTab()
            return
        }
        finish()
    }

    /**
     * Handles a pending notification once the account state is ready.
     */
    private fun handlePendingNotification() {
        if (!canHandlePending()) {
            return
        }
        if (!accountState().isReady()) {
            AccountRedirector.redirect(this)
            return
        }
        // The key must be read before resetPendingState clears it. With nothing pending, null is
        // passed.
        PendingNotification.consume(PendingNotification.get()?.key())
        resetPendingState()
    }

    private fun resetPendingState() {
        PendingExtras.clear()
        PendingNotification.clear()
        PendingNotification.reset()
        PendingActions.clear()
    }

    /**
     * Selects the home tab, or hands over to [AccountRedirector] when the account state is not ready.
     */
    fun selectHomeTab() {
        // This runs even when the account redirect below ends the call.
        ScreenHelpers.HomeReset.prepare(this)
        if (!accountState().isReady()) {
            AccountRedirector.redirect(this)
            return
        }
        val bottomNavigationView = binding().bottomNavigation
        if (bottomNavigationView.visibility == View.GONE) {
            setUpBottomNavigation()
        }
        ViewHelpers.updateVisibility(bottomNavigationView, false, 3)
        // This goes through the listeners set in setUpBottomNavigation, or the reselected one when
        // home is already selected.
        bottomNavigationView.selectedItemId = R.id.navigation_home
    }

    /**
     * Opens the phone verification screen, passing [data] along only when [withData] is true.
     *
     * @param source The source handed to the verification screen.
     * @param withData Whether [data] is passed to the screen.
     * @param data The verification data.
     */
    fun launchPhoneVerification(source: PhoneVerificationSource, withData: Boolean, data: PhoneVerificationData) {
        // Here [data] is ignored.
        if (!withData) {
            phoneVerificationLauncher.launch(PhoneVerificationActivity.newIntent(this, source), null)
            return
        }
        phoneVerificationLauncher.launch(PhoneVerificationActivity.newIntentWithData(this, source, data), null)
    }

    fun launchPhoneVerificationScreen() {
        phoneVerificationLauncher.launch(PhoneVerificationActivity.newDefaultIntent(this), null)
    }

    /**
     * Adds the values collected in [savedState] to the saved instance state.
     *
     * @param outState The out state.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        // Our values go in before super writes its own, so super's entries win on a shared key.
        outState.putAll(savedState)
        super.onSaveInstanceState(outState)
    }

    /**
     * The three resource substrings only contribute their lengths, which are always end minus
     * start, so keyOffset is 0 and keyLength is 25. A shorter resource string makes substring
     * throw instead. The key is rebuilt on every call, and the flag reaches the saved state only
     * at the next onSaveInstanceState.
     */
    override fun updateFlag(flag: Boolean) {
        // The bundle key is decoded at runtime.
        val keyChar = (super.getResources().getString(com.ixvoza.mpesa.app.R.string.common_label_reference)
                .substring(8, 9).length + 10648).toChar()
        val keyOffset = super.getResources().getString(com.ixvoza.mpesa.app.R.string.tier_limits_upgrade_message)
                .substring(6, 7).length - 1
        val keyLength = super.getResources().getString(com.ixvoza.mpesa.app.R.string.privacy_policy_url)
                .substring(0, 27).length - 2
        val decoded = arrayOfNulls<Any>(1)
        decodeString(keyChar, keyOffset, keyLength, decoded)
        savedState.putBoolean((decoded[0] as String).intern(), flag)
        super.updateFlag(flag)
    }

    companion object {
        /**
         * Opens phone verification for [source] with default data.
         */
        @JvmStatic
        fun launchPhoneVerificationWithDefaults(activity: HomeActivity, source: PhoneVerificationSource) {
            // With false, the default data never reaches the screen.
            activity.launchPhoneVerification(source, false, PhoneVerificationData())
        }
    }
}
