/*
 * Runs the home screen, where bottom-navigation taps go through navigateTo into the view model,
 * and the destinations it publishes are turned by showDestination into fragments swapped into the
 * content frame. Notifications from the view model go to showNotification, which routes them by
 * action type to a link, a destination or a deep link and then reports each one handled. The two
 * activity-result launchers are registered while the activity is being constructed, and their
 * results go to the item and search handlers. Companion helpers let those handlers check a
 * navigation item, reach the scanner launcher and read the previously selected item.
 */
package o

import core.LocalizedStrings
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.MenuItem
import android.view.ViewConfiguration
import android.webkit.URLUtil
import app.NativeService
import app.ServicesFragment
import com.ixvoza.mpesa.core.logic.entities.MiniApp
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.ixvoza.mpesa.R
import com.ixvoza.mpesa.network.logic.entities.ActionNotification
import com.ixvoza.mpesa.network.logic.entities.ActionType
import core.SessionStore
import core.StartupTask
import org.koin.android.ext.android.get

class HomeActivity : BaseActivity(), MiniAppLauncher {

    /**
     * Registered as a field initializer so registration happens before the activity is started,
     * because registerForActivityResult throws IllegalStateException if it is called after that.
     */
    private val activityResultCameraPermission: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), ItemResultHandler(this)
    )

    private val activityResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), SearchResultHandler(this)
    )

    /**
     * Holds 0 until the first tab tap or the first programmatic selection that matches a menu
     * item.
     */
    private var selectedItemId: Int = 0

    /**
     * Inflated on first use, which is setContentView in onCreate; NONE skips locking, so it must
     * be read only on the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { DefaultEngineRouter.inflate(layoutInflater) }

    private val viewModel: ViewModelHolder by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.navigationView.setOnItemSelectedListener { item -> navigateTo(item) }
        viewModel.destination().observe(this) { destination -> showDestination(destination) }
        viewModel.notification().observe(this) { notification -> handleNotification(this, notification) }
    }

    /**
     * Shows a destination's screen in the content frame, as the result handlers show the airtime
     * tab and a service item (o/SearchResultHandler.kt, o/ResultNavigator.kt); the home tab shows the
     * balance (o.BalanceScreen), the services tab app.ServicesFragment.
     */
    private fun showDestination(destination: HomeNavigation.Destination) {
        // Any other destination returns before a transaction starts, so the current fragment stays
        // in place.
        val fragment = when (destination) {
            is HomeNavigation.Destination.Home -> BalanceScreen.newInstance()
            is HomeNavigation.Destination.MoveMoney -> ServiceFragment.forTab(destination.initialTab)
            is HomeNavigation.Destination.ServiceDetails ->
                ServiceFragment.forItem(destination.serviceId, null, destination.serviceName)
            is HomeNavigation.Destination.Services -> servicesTab()
            else -> return
        }
        // replace removes whatever fragment fills the frame, and no back-stack entry is added, so
        // Back does not return to the previous tab.
        supportFragmentManager.beginTransaction().replace(R.id.dashboard_content, fragment).commit()
    }

    /** The services tab: a mini app opens in the content frame, a native service in its service screen. */
    private fun servicesTab(): ServicesFragment = ServicesFragment.newInstance().also {
        it.setOnServiceClickListener(object : ServicesFragment.OnServiceClickListener {
            // The launcher opens the selected record (o.RecordProvider, read by o.UniformIpcUtils).
            override fun onMiniAppSelected(miniApp: MiniApp) {
                get<RecordProvider>().select(miniApp)
                // The record is selected before the fragment is created so that it is already set
                // when the mini app opens.
                openMiniApp(miniApp.appId)
            }

            override fun onNativeServiceSelected(service: NativeService) =
                viewModel.openTab(HomeNavigation.Destination.ServiceDetails(service.id, service.title))
        })
    }

    /** Opens a mini app by its id in the content frame (the move-money flow's mini-app screen). */
    override fun openMiniApp(appId: String?) {
        // A null id becomes an empty string instead of failing; like tab changes, this adds no
        // back-stack entry.
        supportFragmentManager.beginTransaction()
            .replace(R.id.dashboard_content, MiniAppFragment.newInstance(appId ?: ""))
            .commit()
    }

    private fun navigateTo(item: MenuItem): Boolean {
        // The view still reports the old selection while the listener runs, so tapping services
        // while home is shown stores navigation_home, not navigation_services.
        selectedItemId = binding.navigationView.selectedItemId
        when (item.itemId) {
            R.id.navigation_home -> {
                hideKeyboard()
                viewModel.openTab(HomeNavigation.Destination.Home())
                return true
            }
            R.id.navigation_airtime -> {
                hideKeyboard()
                viewModel.openMoveMoney(InitialTab.Airtime)
                return true
            }
            R.id.navigation_move_money -> {
                hideKeyboard()
                viewModel.openMoveMoney(InitialTab.None)
                return true
            }
            R.id.navigation_services -> {
                hideKeyboard()
                viewModel.openTab(HomeNavigation.Destination.Services())
                return true
            }
        }
        // Returning false tells the navigation view not to select the tapped item, which happens
        // for any id not handled above.
        return false
    }

    private fun selectMenuItem(itemId: Int) {
        // Nothing changes when the item is already checked; if no menu item has the id,
        // selectedItemId keeps its old value too.
        if (binding.navigationView.selectedItemId != itemId) {
            val menu = binding.navigationView.menu
            val size = menu.size()
            for (i in 0 until size) {
                val item = menu.getItem(i)
                if (item.itemId == itemId) {
                    selectedItemId = itemId
                    binding.navigationView.menu.getItem(
                        i
                    ).isChecked = true
                }
            }
        }
    }

    fun showHome() {
        selectMenuItem(R.id.navigation_home)
    }

    private fun checkPendingStartup() {
        // The startup task runs only if one is pending, and otherwise this does nothing.
        if (StartupTask.isPending()) {
            StartupTask.execute()
        }
    }

    private fun createNotificationChannel() {
        // For a signed-out session it returns early, so neither the view model nor the saved
        // settings are updated.
        if (!SessionStore.isLoggedIn(currentActivity())) {
            return
        }
        // The value NotificationChannels returns for the channel id string goes to the view model
        // and is then saved under the key built below.
        val channelName = NotificationChannels.isEnabled(
            currentActivity(), LocalizedStrings.text(
                currentActivity(),
                R.string.notifications_channel_id
            )
        )
        viewModel.setNotificationsEnabled(channelName)

        val context = currentActivity()
        // the preference key is kept encoded and decoded at runtime
        val decoded = arrayOfNulls<Any>(1)
        // decodeString writes the key into the one-slot array; the cast on the save line throws if
        // that slot holds no String.
        decodeString(
            applicationInfo.targetSdkVersion - 12,
            (ViewConfiguration.getLongPressTimeout() shr 16) + 25,
            (super.getResources().getString(com.ixvoza.mpesa.app.R.string.gambling_controls_block)
                .substring(7, 8).length + 3772).toChar(),
            decoded
        )
        AppSettings.save(context, (decoded[0] as String).intern(), channelName)
    }



    private fun showMessage(msg: String?) {
        // A null language leaves the screen unchanged, with no loading indicator.
        msg ?: return
        showLoading(LocalizedStrings.text(this, R.string.change_language_waiting))
        LanguageManager.applyLanguage(currentActivity(), msg)
        // After the language is applied, the activity is recreated 1000 ms later so its resources
        // reload; the no-argument Handler posts on this thread's looper.
        Handler().postDelayed({ recreateAndRefresh(this) }, 1000)
    }


    private fun recreateAndRefresh(net: HomeActivity) {
        net.recreate()
    }

    private fun handleNotification(net: HomeActivity, notification: ActionNotification) {
        // Notifications that arrive through the observer are always shown with isForward set to
        // false.
        net.showNotification(notification, false)
    }

    private fun showNotification(notification: ActionNotification, isForward: Boolean) {
        when (notification.action.type) {
            ActionType.Metadata -> {
                when {
                    // A Metadata action with a null or empty url opens nothing, but it is still
                    // reported handled at the end.
                    notification.action.url?.isNotEmpty() == true -> {
                        LinkLauncher.launch(
                            WebLinks.resolve(notification.action.url ?: ""),
                            this
                        )
                    }
                }
            }
            ActionType.Dashboard -> {
                when {
                    // Without a screen, the dashboard action falls back to the home destination.
                    notification.action.screen != null -> {
                        viewModel.navigate(
                            ScreenMapper.toDestination(notification.action.screen)
                                .apply { setForward(isForward) }
                        )
                    }
                    else -> {
                        viewModel.navigate(HomeNavigation.Destination.Home())
                    }
                }
            }
            ActionType.ServicesDetails -> {
                // A missing service id becomes an empty string, and the services title is used
                // when the name is missing or localize returns null for it.
                viewModel.navigate(
                    HomeNavigation.Destination.ServiceDetails(
                        notification.action.serviceId ?: "",
                        notification.action.serviceName?.let { Translations.localize(it) }
                            ?: LocalizedStrings.text(this, R.string.title_services)
                    ) .apply { setForward(isForward) }
                )
            }

            ActionType.RestartOnboarding -> {
                val url = notification.action.url ?: ""
                val screenName = Translations.localize(notification.title) ?: ""
                // Network URLs open through WebLinks under the localized notification title;
                // anything else is parsed as a deep link, and if parsing gives null, no navigation
                // happens.
                if (URLUtil.isNetworkUrl(url)) {
                    WebLinks.open(currentActivity(), screenName, url)
                } else {
                    val customerOnboarding =
                        DeepLinkParser.parse(
                            url
                        )?.apply { setForward(isForward) }
                    customerOnboarding?.let(viewModel::navigate)
                }
            }
            else -> {
                viewModel.navigate(HomeNavigation.Destination.Home())
            }
        }
        // Every action type reaches this line, including those that navigate nowhere, so each
        // notification is reported handled once per call.
        viewModel.onNotificationHandled(notification)
    }

    //region If Coming Back From Notification
    private fun shouldShowSafetyTips(): Boolean {
        // True if a pending notification, a pending deep link or a pending action is present in
        // the session.
        return SessionStore.pendingNotification() != null ||
                (SessionStore.pendingDeepLink() != null ||
                        SessionStore.pendingAction() != null)
    }

    //endregion

    companion object {
        /** Checks the bottom navigation's item [itemId] (o/SearchResultHandler.kt). */
        @JvmStatic
        fun selectNavigationItem(net: HomeActivity, itemId: Int) = net.selectMenuItem(itemId)

        /** The scanner's launcher, whose result o/ItemResultHandler.kt handles (code 6 relaunches the scanner). */
        @JvmStatic
        fun reporter(net: HomeActivity): ActivityResultLauncher<Intent> = net.activityResultCameraPermission

        /** The item selected before the last tab tap (recorded in navigateTo). */
        @JvmStatic
        fun tagOf(net: HomeActivity): Int = net.selectedItemId

        @JvmStatic
        fun newIntent(context: Context): Intent {
            val intent = Intent(context, HomeActivity::class.java)
            // If a HomeActivity is already in the task, the activities above it are finished so
            // that it comes back to the top.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            return intent
        }
    }
}
