/*
 * Runs the launch screen that decides where the app goes at startup. onCreate plays a looping
 * animation, initializes app services, sets the client id and stores any dynamic link that arrived
 * with the intent; the BaseActivity callbacks onStateChanged and onError then drive the rest.
 * States ask for permissions, show permission dialogs, record a startup trace or call
 * navigateNext, which picks the home, login, verification or welcome screen from the session
 * manager. Error codes and permission names are matched against strings rebuilt at run time by the
 * companion's decoding helpers, which read a character table loaded when the companion is
 * initialized.
 */
package com.ixvoza.mpesa.v2.ui.splashscreen

import android.content.DialogInterface
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.WindowManager
import android.widget.ExpandableListView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.airbnb.lottie.LottieDrawable
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import com.ixvoza.mpesa.R
import com.ixvoza.mpesa.v2.ui.dashboard.movemoney.model.PreFilledRequest
import core.Analytics
import core.AnalyticsEvent
import core.AnalyticsEvents
import core.AppCloser
import core.AppDataCleaner
import core.AppInitializer
import core.AppServices
import core.BaseActivity
import o.AccessChecker
import o.CipherCursor
import o.HomeActivity
import o.OnboardingViewModel
import app.VerificationRequest
import o.ReflectionCache
import core.ClientIdProvider
import core.CrashReporter
import core.DeepLinkStore
import core.ErrorActivity
import core.EventType
import core.InsetsHelper
import core.IntentLauncher
import core.LaunchIntentConfig
import core.LaunchIntentHandler
import core.LocalizedStrings
import core.LoginActivity
import core.logger
import core.MessageActivity
import core.OnboardingStatus
import core.ServiceError
import core.SessionStore
import core.SessionValidator
import core.SplashState
import core.SplashscreenBinding
import core.StoreLinks
import core.VerificationActivity
import core.WebActivity
import core.WelcomeActivity
import java.lang.reflect.Method
import java.nio.ByteBuffer
import com.ixvoza.mpesa.app.R as AppR

class SplashscreenActivity : BaseActivity() {
    /**
     * Set only when the store-update error dialog opens; from then on navigateNext returns at
     * once, so a later ready state cannot replace the dialog with another screen.
     */
    private var isErrorDialogShown = false
    /**
     * Wall-clock milliseconds; the startup trace and the STARTUP analytics event both measure from
     * this value.
     */
    private var createdAt: Long = 0
    /**
     * Overwritten on every resume, and the startup trace uses the latest value: created at 1000
     * and resumed at 1350 records 350.
     */
    private var resumedAt: Long = 0

    /**
     * Inflated on first access in onCreate; NONE skips locking because only the main thread reads
     * it.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        SplashscreenBinding.inflate(layoutInflater)
    }

    /**
     * Registered while the activity is being constructed, as the result API requires before the
     * STARTED state; the grant results go to PermissionResultHandler rather than to this class.
     */
    private val permissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), PermissionResultHandler)

    // The onboarding's answers (login, stay, quit) come back to the start through ActivityResultHandler.
    private val nextScreenLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(this))

    /**
     * Whatever the error screen returns, the splash finishes, so that screen ends this launch.
     */
    private val errorScreenLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            finish()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Taken before super.onCreate so the measured startup interval also covers the base class
        // work.
        createdAt = System.currentTimeMillis()
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        InsetsHelper.apply(binding.contentView, false, 2)
        logger()
        // Keeps the display on while the animation plays; onPause clears the flag and onResume
        // does not add it back.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // The resource holds the animation's file name, which playAnimation resolves through
        // LocalizedStrings.
        playAnimation(R.string.splash_screen_path_animation_file)
        AppInitializer.initialize(screenContext())
        // The launch intent is passed on only when LaunchIntentConfig reports it enabled.
        if (LaunchIntentConfig.isEnabled()) {
            LaunchIntentHandler.handle(intent)
        }
        val services = AppServices.getInstance()
        // The double bang throws if the session manager is missing, so app services must be ready
        // by this point; the client id is set again on every creation.
        services.sessionManager()!!.setClientId(ClientIdProvider.get())
        // The lookup is asynchronous and its listeners are tied to this activity, so the Task API
        // removes them when the activity stops and a late result is not delivered.
        Firebase.dynamicLinks.getDynamicLink(intent)
            .addOnSuccessListener(this) { data ->
                logger()
                Color.green(0)
                // Null data means the intent carried no dynamic link, so nothing is stored.
                if (data == null) {
                    logger()
                    ExpandableListView.getPackedPositionGroup(0L)
                    return@addOnSuccessListener
                }
                val link = data.link
                // Only a non-null link is saved for later readers of DeepLinkStore; a failed
                // lookup is only logged.
                if (link != null) {
                    logger()
                    AndroidCharacter.getMirror('0')
                    DeepLinkStore.save(link)
                }
            }
            .addOnFailureListener(this) {
                logger()
                ViewConfiguration.getScrollBarSize()
                TypedValue.complexToFraction(0, 0.0f, 0.0f)
                SystemClock.uptimeMillis()
            }
    }

    override fun onResume() {
        super.onResume()
        // Refreshed on every resume together with a fresh start of the screen timer, which the
        // exits below stop.
        resumedAt = System.currentTimeMillis()
        Analytics.getInstance().screenTimer().start()
    }

    override fun onPause() {
        super.onPause()
        logger()
        resources.getString(AppR.string.referral_single_with_limit_rewards_title)
        applicationInfo.targetSdkVersion
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onStateChanged(state: SplashState) {
        logger()
        ViewConfiguration.getKeyRepeatTimeout()
        ViewConfiguration.getMaximumFlingVelocity()
        resources.getString(R.string.common_open_settings_title)
        when (state) {
            // Records a performance trace named from the logger tag plus a rebuilt suffix, with
            // the time from onCreate to the latest onResume as its value.
            SplashState.StartupMeasured -> {
                val tracer = AppServices.getInstance().performanceTracer()
                val traceName = StringBuilder().append(logger().tag())
                // substring(17, 18) always has length 1, so length is 23; the localized text must
                // be at least 18 characters or substring throws.
                val length = resources.getString(AppR.string.form_result_e_statement_description_authorized)
                    .substring(17, 18).length + 22
                // Key and offset come from the package name, so renaming the package changes which
                // string is rebuilt and thus the trace name.
                val key = (packageName.length - 22).toChar()
                val offset = packageName.codePointAt(1) + 1936
                tracer.record(traceName.append(decrypt(length, key, offset).intern()).toString(), resumedAt - createdAt)
                return
            }
            is SplashState.RequestPermissions -> {
                // The options argument is null; grant results reach PermissionResultHandler, not
                // this method.
                permissionLauncher.launch(state.permissions().toTypedArray(), null)
                return
            }
            is SplashState.PermissionsDenied -> {
                showPermissionError(state.permissions())
                return
            }
            is SplashState.PermissionsRationale -> {
                showPermissionError(state.permissions())
                return
            }
            is SplashState.PermissionsBlocked -> {
                showPermissionError(state.permissions())
                return
            }
            // Each of these four states leads to navigateNext, which does nothing while the
            // store-update dialog is showing.
            SplashState.Ready, is SplashState.ConfigReady, is SplashState.UserReady, SplashState.Done -> {
                navigateNext()
                return
            }
            else -> Unit
        }
        // Only states that match no branch get here, since every branch above returns.
        logger()
        applicationInfo.targetSdkVersion
    }

    /**
     * Picks dialog text for the first permission in the list. Its hash chooses a branch and an
     * exact comparison with a rebuilt permission name confirms it; two branches use the SMS
     * message, one the contacts message, one opens the error screen instead, and anything else
     * gets the generic text. Every dialog's single button closes the app.
     */
    private fun showPermissionError(permissions: List<String>) {
        logger()
        ViewConfiguration.getWindowTouchSlop()
        ImageFormat.getBitsPerPixel(0)
        resources.getString(AppR.string.bundle_loan_recovery_title)
        // An empty list throws IndexOutOfBoundsException here.
        val permission = permissions[0]
        var title = ""
        var message = ""
        var matched = false

        when (permission.hashCode()) {
            -895673731 -> {
                // These inputs read characters of localized resource text, so a translation or
                // wording change alters the rebuilt name and the permission then falls through to
                // the generic message.
                val length = resources.getString(AppR.string.send_money_to_many_recipients_network)
                    .substring(0, 10).codePointAt(5) - 2
                val key = (packageName.length + 52461).toChar()
                val offset = resources.getString(AppR.string.error_screen_vicinity_check_title)
                    .substring(20, 21).codePointAt(0) + 1185
                // Equality is checked after the hash match because different strings can share a
                // hash.
                if (permission == decrypt(length, key, offset).intern()) {
                    title = LocalizedStrings.get(this, R.string.error_permission_required)
                    message = LocalizedStrings.get(this, R.string.error_permission_required_sms_msg)
                    matched = true
                }
            }
            -5573545 -> {
                // Reads the code point at index 11 of the package name, so the name needs at least
                // 12 characters.
                val length = packageName.codePointAt(11) - 66
                val key = (ExpandableListView.getPackedPositionGroup(0L) + 36417).toChar()
                val offset = resources.getString(AppR.string.p2p_lending_requested_amount)
                    .substring(16, 45).length + 1186
                if (permission == decrypt(length, key, offset).intern()) {
                    // Depends on targetSdkVersion, so raising it changes the error code handed to
                    // the error screen.
                    val codeLength = applicationInfo.targetSdkVersion + 1
                    val codeKey = (packageName.codePointAt(14) - 112).toChar()
                    val codeOffset = 1250 - View.resolveSize(0, 0)
                    // This permission skips the dialog and ends at the error screen, whose return
                    // finishes the splash.
                    openErrorScreen(decrypt(codeLength, codeKey, codeOffset).intern())
                    return
                }
            }
            52602690 -> {
                // Any double-tap timeout below 65536 ms shifts to 0, giving length 27.
                val length = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 27
                // Key is 0 when targetSdkVersion is 33 and shifts with every target change; the
                // same expression recurs in onError.
                val key = (applicationInfo.targetSdkVersion - 33).toChar()
                val offset = packageName.codePointAt(8) + 1086
                if (permission == decrypt(length, key, offset).intern()) {
                    title = LocalizedStrings.get(this, R.string.error_permission_required)
                    message = LocalizedStrings.get(this, R.string.error_permission_required_sms_msg)
                    matched = true
                }
            }
            1977429404 -> {
                // Length is the code point of the third character of the localized text, so its
                // wording fixes the length.
                val length = resources.getString(AppR.string.fast_login_bottom_sheet_description)
                    .substring(2, 3).codePointAt(0) + 0
                val key = (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar()
                val offset = packageName.codePointAt(16) + 1041
                if (permission == decrypt(length, key, offset).intern()) {
                    title = LocalizedStrings.get(this, R.string.error_permission_required)
                    message = LocalizedStrings.get(this, R.string.error_permission_required_read_contacts_msg)
                    matched = true
                }
            }
        }
        // Covers both an unknown hash and a hash whose exact check failed.
        if (!matched) {
            title = LocalizedStrings.get(this, R.string.error_op_generic_title)
            message = LocalizedStrings.get(this, R.string.error_op_generic_msg)
            logger()
            resources.getString(AppR.string.merchant_payment_reference)
            TextUtils.lastIndexOf("", '0')
        }
        logger()
        Drawable.resolveOpacity(0, 0)
        resources.getString(AppR.string.mpesa_points_fetch_points_description)
        TextUtils.indexOf("", "")
        applicationInfo.targetSdkVersion
        applicationInfo.targetSdkVersion
        TextUtils.lastIndexOf("", '0', 0, 0)
        ImageFormat.getBitsPerPixel(0)
        TextUtils.indexOf("", "", 0)
        // The dialog's only button closes the app through closeApp.
        showErrorDialog(title, message, DialogInterface.OnClickListener { _, _ -> closeApp() })
    }

    /**
     * Stops the screen timer started in onResume before the app is closed.
     */
    private fun closeApp() {
        Analytics.getInstance().screenTimer().stop()
        AppCloser.close(this)
    }

    /**
     * Reports tamper or root status first for every error, then dispatches on the code by hash and
     * exact match as in showPermissionError, sending failed checks to the base handler. Matches
     * open the error screen, show a dialog whose button updates, restarts or exits, or show a
     * message screen; three codes instead fall out of the when to the web page path at the end.
     */
    override fun onError(error: ServiceError) {
        reportSecurityEvent(error.code())
        val code = error.code()
        when (code.hashCode()) {
            -1971634954 -> {
                val length = packageName.codePointAt(4) - 97
                val key = ExpandableListView.getPackedPositionType(0L).toChar()
                val offset = resources.getString(AppR.string.settings_update_account_details_title)
                    .substring(3, 4).length + 1901
                if (code != decrypt(length, key, offset).intern()) {
                    super.onError(error)
                    return
                }
                logger()
                TextUtils.getTrimmedLength("")
                ViewConfiguration.getScrollFriction()
                Color.blue(0)
                Analytics.getInstance().screenTimer().stop()
                // MeasureSpec.getSize(0) is 0, so codeLength is 16.
                val codeLength = 16 - View.MeasureSpec.getSize(0)
                val codeKey = (ViewConfiguration.getFadingEdgeLength() shr 16).toChar()
                val codeOffset = TextUtils.lastIndexOf("", '0', 0, 0) + 1990
                openErrorScreen(decrypt(codeLength, codeKey, codeOffset).intern())
                return
            }
            -1916031917 -> {
                // targetSdkVersion 33 gives length 31.
                val length = applicationInfo.targetSdkVersion - 2
                val key = (ViewConfiguration.getFadingEdgeLength() shr 16).toChar()
                // Color.red(0) is 0, so offset is 1871.
                val offset = 1871 - Color.red(0)
                if (code == decrypt(length, key, offset).intern()) {
                    // Set before the dialog so that a later ready state does not navigate away
                    // beneath it.
                    isErrorDialogShown = true
                    val title = error.title() ?: ""
                    val message = error.message() ?: ""
                    // Title and message come from the error, empty when missing; the button opens
                    // the store page.
                    showErrorDialog(title, message, DialogInterface.OnClickListener { _, _ -> openStore() })
                    return
                }
                super.onError(error)
                return
            }
            -1037139631 -> {
                // Any pid below 4194304 shifts to 0, so length is 29.
                val length = 29 - (Process.myPid() shr 22)
                val key = (applicationInfo.targetSdkVersion - 33).toChar()
                // A five-character prefix gives offset 1766.
                val offset = resources.getString(R.string.confirmation_label_agent_id).substring(0, 5).length + 1761
                if (code != decrypt(length, key, offset).intern()) {
                    super.onError(error)
                    return
                }
                logger()
                applicationInfo.targetSdkVersion
                PointF.length(0.0f, 0.0f)
                resources.getString(AppR.string.confirmation_label_charges_may_apply)
                // Stops the timer before the error screen, whose return then finishes the splash.
                Analytics.getInstance().screenTimer().stop()
                val codeLength = resources.getString(AppR.string.mini_statements_reversible)
                    .substring(6, 7).codePointAt(0) - 92
                val codeKey = (applicationInfo.targetSdkVersion - 33).toChar()
                val codeOffset = resources.getString(R.string.withdraw_cash_atm_result_title)
                    .substring(7, 8).codePointAt(0) + 1826
                openErrorScreen(decrypt(codeLength, codeKey, codeOffset).intern())
                return
            }
            -473594497 -> {
                val length = resources.getString(AppR.string.overdraft_service_info_note)
                    .substring(2, 3).codePointAt(0) - 4
                val key = Color.blue(0).toChar()
                // Offset grows with the package name length.
                val offset = packageName.length + 1655
                if (code != decrypt(length, key, offset).intern()) {
                    super.onError(error)
                    return
                }
            }
            409338517 -> {
                val length = resources.getString(R.string.no_data_network_error_message)
                    .substring(22, 23).codePointAt(0) - 82
                val key = (applicationInfo.targetSdkVersion - 33).toChar()
                val offset = packageName.length + 1636
                if (code != decrypt(length, key, offset).intern()) {
                    super.onError(error)
                    return
                }
            }
            947749389 -> {
                // A one-character substring gives length 20.
                val length = resources.getString(AppR.string.p2p_lending_payment_picker).substring(7, 8).length + 19
                val key = (applicationInfo.targetSdkVersion - 33).toChar()
                val offset = packageName.codePointAt(17) + 1541
                if (code == decrypt(length, key, offset).intern()) {
                    val title = error.title() ?: ""
                    val message = error.message() ?: ""
                    // The button resets the session and retries startup.
                    showErrorDialog(title, message, DialogInterface.OnClickListener { _, _ -> restartSession() })
                    return
                }
                super.onError(error)
                return
            }
            989429689 -> {
                // Any pid below 4194304 shifts to 0, so length is 28.
                val length = 28 - (Process.myPid() shr 22)
                val key = (packageName.codePointAt(17) + 36437).toChar()
                // A positive timeout makes compareTo return 1, so offset is 1522.
                val offset = 1523 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L)
                if (code == decrypt(length, key, offset).intern()) {
                    logger()
                    TextUtils.getTrimmedLength("")
                    resources.getString(AppR.string.kyc_error_details_dont_match_description)
                    resources.getString(AppR.string.top_up_from_bankcard_connecting_with_mastercard)
                    val messageLength = resources.getString(AppR.string.bundles_external_empty_description)
                        .substring(32, 33).length + 9
                    val messageKey = ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 27587).toChar()
                    val messageOffset = KeyEvent.getDeadChar(0, 0) + 1628
                    // Shows the rebuilt message on its own screen, then stops the timer and closes
                    // the splash.
                    startActivity(
                        MessageActivity.newIntent(this, decrypt(messageLength, messageKey, messageOffset).intern())
                    )
                    Analytics.getInstance().screenTimer().stop()
                    finish()
                    return
                }
                super.onError(error)
                return
            }
            1411561661 -> {
                val length = packageName.codePointAt(11) - 73
                // axisFromString returns -1 for an unknown label, so key is 42269.
                val key = (42268 - MotionEvent.axisFromString("")).toChar()
                val offset = applicationInfo.targetSdkVersion + 1461
                if (code != decrypt(length, key, offset).intern()) {
                    super.onError(error)
                    return
                }
                val title = error.title() ?: ""
                val message = error.message() ?: ""
                // The button clears app data and exits the process.
                showErrorDialog(title, message, DialogInterface.OnClickListener { _, _ -> exitApp() })
                return
            }
            1819490984 -> {
                // Length is 1 plus 49, so 50; the key line gives 1 minus 1, so 0; offset is 1444.
                val length = resources.getString(AppR.string.p2p_lending_request_rating_4)
                    .substring(4, 5).length + 49
                val key = (resources.getString(AppR.string.ott_blocked_msisdn_message)
                    .substring(41, 42).length - 1).toChar()
                val offset = resources.getString(AppR.string.common_call_swahili).substring(4, 5).length + 1443
                if (code != decrypt(length, key, offset).intern()) {
                    super.onError(error)
                    return
                }
            }
            else -> {
                // Unknown hashes go straight to the base handler.
                super.onError(error)
                return
            }
        }
        // Reached only by the three codes whose branches end without returning; the error's url
        // opens in WebActivity, empty when absent, and the splash finishes.
        logger()
        View.MeasureSpec.makeMeasureSpec(0, 0)
        resources.getString(AppR.string.p2p_lending_rating_rate_button)
        resources.getString(AppR.string.dstv_select_tv_subscription)
        error.url()
        val url = error.url()
        startActivity(WebActivity.newIntent(this, url ?: ""))
        Analytics.getInstance().screenTimer().stop()
        finish()
    }

    // Opens the store page, falling back to the second link when the first cannot be started.
    private fun openStore() {
        logger()
        PointF.length(0.0f, 0.0f)
        TextUtils.getTrimmedLength("")
        TextUtils.indexOf("", '0', 0)
        // The pair's elements are cast to Uri below, so any other type throws ClassCastException.
        val links = StoreLinks.get()
        // getMaxVolume is positive, so compareTo gives 1 and length is 26; black from Color.rgb
        // plus 16777216 comes to 0 for the key; offset is 510.
        val actionLength = AudioTrack.getMaxVolume().compareTo(0.0f) + 25
        val actionKey = (Color.rgb(0, 0, 0) + 16777216).toChar()
        val actionOffset = 510 - View.getDefaultSize(0, 0)
        val action = decrypt(actionLength, actionKey, actionOffset).intern()
        val intent = Intent(action, links.first as Uri).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val context = screenContext()
        logger().tag()
        decrypt(
            TextUtils.indexOf("", '0', 0) + 122,
            (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
            AudioTrack.getMaxVolume().compareTo(0.0f) + 535
        )
        // tryStart reports whether the intent started; only a false result tries the second link.
        if (!IntentLauncher.tryStart(intent, context, null)) {
            // These inputs also work out to length 26, key 0 and offset 510, so the fallback
            // rebuilds the same action and differs only in its Uri.
            val fallbackLength = 26 - CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0)
            val fallbackKey = Color.alpha(0).toChar()
            val fallbackOffset = 510 - View.MeasureSpec.makeMeasureSpec(0, 0)
            val fallbackAction = decrypt(fallbackLength, fallbackKey, fallbackOffset).intern()
            val fallbackIntent = Intent(fallbackAction, links.second as Uri).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            val fallbackContext = screenContext()
            logger().tag()
            decrypt(
                Gravity.getAbsoluteGravity(0, 0) + 101,
                TextUtils.getCapsMode("", 0, 0).toChar(),
                (ViewConfiguration.getPressedStateDuration() shr 16) + 657
            )
            IntentLauncher.tryStart(fallbackIntent, fallbackContext, null)
        }
        // The splash finishes whether or not either link opened.
        Analytics.getInstance().screenTimer().stop()
        finish()
    }

    /**
     * Resets the session validator, then hands control to retryStartup from the base class.
     */
    private fun restartSession() {
        logger()
        TextUtils.getTrimmedLength("")
        ViewConfiguration.getScrollDefaultDelay()
        TypedValue.complexToFraction(0, 0.0f, 0.0f)
        SessionValidator.reset(this)
        retryStartup()
    }

    // Clears app data and terminates the process.
    private fun exitApp() {
        // Data is cleared first, then every activity in the task finishes, then the process exits
        // with status 0.
        logger()
        ExpandableListView.getPackedPositionForChild(0, 0)
        Process.getThreadPriority(0)
        ExpandableListView.getPackedPositionType(0L)
        AppDataCleaner.clear(this)
        finishAffinity()
        System.exit(0)
        val length = AudioTrack.getMaxVolume().compareTo(0.0f) + 64
        val key = (15737 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L)).toChar()
        val offset = 881 - TextUtils.lastIndexOf("", '0', 0, 0)
        throw RuntimeException(decrypt(length, key, offset).intern())
    }

    private fun onConfigStatus(status: AccessChecker.Failure) {
        logger()
        TextUtils.indexOf("", "")
        resources.getString(R.string.list_organization_error_message)
        ViewConfiguration.getPressedStateDuration()
        when (status) {
            AccessChecker.Failure.CONFIG_DOWNLOAD_FAILED -> {
                if (isFinishing) return
                showErrorDialog(
                    LocalizedStrings.get(screenContext(), R.string.dialog_configuration_error_title),
                    LocalizedStrings.get(screenContext(), R.string.dialog_configuration_error_message),
                    DialogInterface.OnClickListener { _, _ ->
                        Analytics.getInstance().screenTimer().stop()
                        AppCloser.close(this)
                    }
                )
            }
            AccessChecker.Failure.APP_NOT_WHITELISTED -> {
                val length = packageName.length - 3
                val key = (resources.getString(AppR.string.buy_send_money_bundles_list_title)
                    .substring(5, 6).codePointAt(0) - 101).toChar()
                val offset = resources.getString(AppR.string.error_permission_required_sms_msg)
                    .substring(0, 7).length + 1008
                openErrorScreen(decrypt(length, key, offset).intern())
            }
            AccessChecker.Failure.MPESA_SERVICE_DISABLED -> {
                val length = Color.alpha(0) + 22
                val key = (applicationInfo.targetSdkVersion + 19394).toChar()
                val offset = packageName.codePointAt(4) + 875
                openErrorScreen(decrypt(length, key, offset).intern())
            }
            else -> Unit
        }
    }

    /**
     * Returns early while the store-update dialog is up. Otherwise a logged-in user goes home when
     * the stored session is active or auto-login is enabled, else to login. A logged-out user goes
     * to verification only when registered with pending onboarding and a non-empty msisdn and
     * code; every other case goes to welcome.
     */
    private fun navigateNext() {
        logger()
        resources.getString(AppR.string.verify_code_timer)
        resources.getString(R.string.ott_msisdn_request_otc_loading)
        if (isErrorDialogShown) {
            logger()
            applicationInfo.targetSdkVersion
            applicationInfo.targetSdkVersion
            TextUtils.indexOf("", "", 0, 0)
            return
        }
        hideProgress()
        val services = AppServices.getInstance()
        // A missing session manager counts as logged out.
        val isLoggedIn = services.sessionManager()?.isLoggedIn() ?: false
        logger()
        applicationInfo.targetSdkVersion
        TextUtils.indexOf("", '0', 0)
        val intent: Intent
        if (isLoggedIn) {
            // Tags crash reports with the user id when one exists.
            services.sessionManager()?.userId()?.let { CrashReporter.setUserId(it) }
            if (SessionValidator.isActive(SessionStore.current())) {
                logger()
                resources.getString(R.string.date_picker_save)
                resources.getString(AppR.string.p2p_lending_new_request)
                intent = HomeActivity.newIntent(this)
            } else if (canAutoLogin()) {
                logger()
                resources.getString(R.string.common_permission_required_title)
                applicationInfo.targetSdkVersion
                resources.getString(R.string.withdraw_cash_atm_result_title)
                // Only the auto-login path resets the screen timer before going home.
                Analytics.getInstance().screenTimer().reset()
                intent = HomeActivity.newIntent(this)
            } else {
                intent = LoginActivity.newIntent(this)
            }
        } else {
            val isRegistered = services.sessionManager()?.isRegistered() ?: false
            val onboarding = services.sessionManager()?.onboarding()
            // Example: registered and PENDING with an msisdn but an empty code leads to welcome,
            // not verification.
            intent = if (isRegistered && onboarding != null && onboarding.status() == OnboardingStatus.PENDING) {
                if (onboarding.msisdn().length > 0 && onboarding.code().length > 0) {
                    VerificationActivity.createIntent(this, VerificationRequest(onboarding.msisdn(), onboarding.code()))
                } else {
                    WelcomeActivity.createIntent(this, OnboardingViewModel.Flow.Oobe)
                }
            } else {
                WelcomeActivity.createIntent(this, OnboardingViewModel.Flow.Oobe)
            }
        }
        // The STARTUP event is sent before the next screen starts, so it measures from onCreate to
        // this decision.
        trackStartupTime()
        // A null component also fails this check, so such an intent is started and the splash
        // finishes.
        if (intent.component?.className == WelcomeActivity::class.java.name) {
            // The onboarding answers the start screen, which stays under it.
            nextScreenLauncher.launch(intent)
            return
        }
        startActivity(intent)
        finish()
    }

    /**
     * Example: created at 10000 and called at 12500 sends ELAPSED_TIME as "2500".
     */
    private fun trackStartupTime() {
        val now = System.currentTimeMillis()
        val startedAt = createdAt
        val params: MutableMap<String, String> = HashMap()
        params[AnalyticsEvents.Param.ELAPSED_TIME.key] = (now - startedAt).toString()
        val event = AnalyticsEvents.create(EventType.STARTUP, params, this)
        logger()
        applicationInfo.targetSdkVersion
        ViewConfiguration.getEdgeSlop()
        applicationInfo.targetSdkVersion
        AnalyticsEvents.send(event, false)
    }

    /**
     * Called for every service error; the status must equal one of two rebuilt codes to send a
     * tamper or rooted-device event, and any other status sends nothing.
     */
    private fun reportSecurityEvent(status: String) {
        // targetSdkVersion 33 gives length 15.
        val tamperedLength = applicationInfo.targetSdkVersion - 18
        // axisFromString("") is -1, so the key is 0.
        val tamperedKey = (-1 - MotionEvent.axisFromString("")).toChar()
        val tamperedOffset = resources.getString(AppR.string.mini_statements_error_message)
            .substring(13, 14).length + 1033
        val event: AnalyticsEvent?
        if (status == decrypt(tamperedLength, tamperedKey, tamperedOffset).intern()) {
            event = AnalyticsEvents.create(EventType.APP_TAMPERED, emptyMap(), this)
        } else {
            // getBitsPerPixel returns -1 for an unknown format, so length is 13.
            val rootedLength = 12 - ImageFormat.getBitsPerPixel(0)
            // normalizeMetaState(0) is 0, so the key is 0.
            val rootedKey = KeyEvent.normalizeMetaState(0).toChar()
            val rootedOffset = resources.getString(AppR.string.form_bill_reference_input_error)
                .substring(12, 13).codePointAt(0) + 1017
            event = if (status == decrypt(rootedLength, rootedKey, rootedOffset).intern()) {
                AnalyticsEvents.create(EventType.ROOTED_DEVICE, emptyMap(), this)
            } else {
                null
            }
        }
        if (event != null) {
            logger()
            resources.getString(AppR.string.verify_code_error_label)
            MotionEvent.axisFromString("")
            resources.getString(AppR.string.p2p_lending_rating_1_description)
            AnalyticsEvents.send(event, false)
        }
    }

    /**
     * Loads the animation named by the resource, clearing any running view animation first, and
     * loops it from the start without end.
     */
    private fun playAnimation(animationRes: Int) {
        val view = binding.animationView
        val context = view.context
        val animationName = LocalizedStrings.get(context, animationRes)
        view.clearAnimation()
        view.setAnimation(animationName)
        view.repeatCount = LottieDrawable.INFINITE
        view.repeatMode = LottieDrawable.RESTART
        view.playAnimation()
        logger()
        resources.getString(R.string.no_data_network_error_message)
        ViewConfiguration.getKeyRepeatDelay()
        MotionEvent.axisFromString("")
        resources.getString(AppR.string.terms_and_conditions_url)
    }

    /**
     * Launched for a result so errorScreenLauncher finishes the splash when the error screen
     * returns.
     */
    private fun openErrorScreen(code: String) {
        errorScreenLauncher.launch(ErrorActivity.newIntent(this, code, null, null, false, null, false, 108), null)
    }

    /**
     * Called only from navigateNext after isLoggedIn read true from a non-null manager, which is
     * where the double bang is relied on.
     */
    private fun canAutoLogin(): Boolean {
        return AppServices.getInstance().sessionManager()!!.isAutoLoginEnabled()
    }

    /**
     * Holds the character tables, seeds and name bytes used by the string rebuilders, shared by
     * all instances.
     */
    companion object {
        /**
         * Step bytes that methodName reads after its first byte.
         */
        @JvmField
        val methodNameBytes = byteArrayOf()

        @JvmField
        val methodNameKey: Int = 13

        /**
         * Step bytes that extraMethodName reads after its first byte.
         */
        @JvmField
        val extraMethodNameBytes = byteArrayOf()

        @JvmField
        val extraMethodNameKey: Int = 87

        /**
         * Seed passed with every character in decrypt; stays 0 until loadStringTable sets it.
         */
        private var tableKey: Long = 0L
        /**
         * Filled by the init block; decrypt indexes it with offset plus position.
         */
        private lateinit var stringTable: CharArray

        /**
         * Seed for decryptExtraKey, fixed at declaration.
         */
        private val extraTableKey: Long = 7972696098525208481L
        /**
         * Read by decryptExtraKey; an index past its end throws.
         */
        private val extraStringTable = charArrayOf()

        /**
         * Runs when the companion is initialized, so the table exists before the first decrypt
         * call.
         */
        init {
            loadStringTable()
            ViewConfiguration.getMinimumFlingVelocity()
            KeyEvent.getDeadChar(0, 0)
            ViewConfiguration.getMaximumFlingVelocity()
        }

        /**
         * Builds an intent to this screen carrying the prefilled request under a rebuilt extra
         * key; MeasureSpec of 0 and 0 is 0, giving 16 characters, and getBitsPerPixel(0) is -1,
         * giving offset 0.
         */
        fun newIntent(context: Context, request: PreFilledRequest): Intent {
            val intent = Intent(context, SplashscreenActivity::class.java)
            val length = View.MeasureSpec.makeMeasureSpec(0, 0) + 16
            val offset = ImageFormat.getBitsPerPixel(0) + 1
            val key = TextUtils.indexOf("", "", 0, 0).toChar()
            // The request is cast to Parcelable, so a type that is not one throws.
            intent.putExtra(decryptExtraKey(length, offset, key).intern(), request as Parcelable)
            return intent
        }

        /**
         * The table always holds 2111 chars; any slot past the copied data stays zero. Each
         * decrypt call needs offset plus length within 2111, e.g. offset 1766 with length 29 ends
         * at 1795.
         */
        private fun loadStringTable() {
            tableKey = -6179172639756073972L
            val chars = CharArray(2111)
            // asCharBuffer reads byte pairs as big-endian chars by default, so two bytes of the
            // literal make one table char.
            ByteBuffer.wrap("".toByteArray(charset("ISO-8859-1"))).asCharBuffer().let { it.get(chars, 0, it.remaining()) }
            stringTable = chars
        }

        // Rebuilds an encoded string from the character table through the cipher runtime.
        private fun decrypt(length: Int, key: Char, offset: Int): String {
            // The cursor's index drives both loops and is advanced only by the third reflected
            // call, so the loops end only if that call keeps incrementing it.
            val cursor = CipherCursor()
            val values = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val position = cursor.index
                // Reads from offset onward; offset plus length must stay inside the table.
                val source = stringTable[offset + cursor.index]
                val mixed = try {
                    // Each reflected method is looked up once per process and cached under a fixed
                    // number; decryptExtraKey uses the same numbers, so whichever helper runs
                    // first stores the Method both then use.
                    var method = ReflectionCache.methodCache[45042844]
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            2 - TextUtils.indexOf("", '0', 0, 0),
                            (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                            1571 - View.MeasureSpec.getMode(0)
                        ) as Class<*>
                        method = type.getMethod(methodName(0, 1, 0), Integer.TYPE)
                        ReflectionCache.methodCache[45042844] = method
                    }
                    (method as Method).invoke(null, source.code) as Long
                } catch (e: Throwable) {
                    // InvocationTargetException wraps the callee's failure; rethrowing its cause
                    // lets callers see the original exception.
                    throw e.cause ?: e
                }
                val index = cursor.index.toLong()
                val tableSeed = tableKey
                val value = try {
                    var method = ReflectionCache.methodCache[1271561666]
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            3 - Drawable.resolveOpacity(0, 0),
                            (ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 10170).toChar(),
                            1320 - AndroidCharacter.getMirror('0').code
                        ) as Class<*>
                        method = type.getMethod(
                            methodName(0, 0, 0),
                            java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE, Integer.TYPE
                        )
                        ReflectionCache.methodCache[1271561666] = method
                    }
                    (method as Method).invoke(null, mixed, index, tableSeed, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Each mixed value is stored by position, so the second pass can read them in
                // order.
                values[position] = value
                try {
                    var method = ReflectionCache.methodCache[-214946341]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            SystemClock.currentThreadTimeMillis().compareTo(-1L) + 25,
                            (AudioTrack.getMaxVolume().compareTo(0.0f) + 26877).toChar(),
                            1812 - View.resolveSizeAndState(0, 0, 0)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-214946341] = method
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val chars = CharArray(length)
            // Reset so the second pass walks the same positions.
            cursor.index = 0
            while (cursor.index < length) {
                // Only the low 16 bits of each long survive toInt then toChar, e.g. 0x10041
                // becomes 0x0041.
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                try {
                    var method = ReflectionCache.methodCache[-214946341]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            TextUtils.indexOf("", '0', 0, 0) + 27,
                            (MotionEvent.axisFromString("") + 26879).toChar(),
                            1812 - ExpandableListView.getPackedPositionGroup(0L)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-214946341] = method
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(chars)
        }

        // Builds a reflective method name from the name bytes.
        private fun methodName(first: Byte, second: Byte, third: Byte): String {
            // Index of the first step byte; with third 0 it starts at 4.
            var index = third * 4 + 4
            var value = 121 - second * 2
            // Both calls pass first as 0, giving one byte, so the loop returns after writing the
            // starting value and never reads the array.
            val size = first * 4 + 1
            val bytes: ByteArray? = methodNameBytes
            val out = ByteArray(size)
            var position: Int
            // The null branch only works while size is 1, since every later byte reads the array
            // through a double bang.
            if (bytes == null) {
                value = size + index
                index++
                position = 0
            } else {
                position = 0
            }
            while (true) {
                val next = position + 1
                out[position] = value.toByte()
                if (next == size) {
                    // This constructor takes each byte as the low half of a char with a zero high
                    // byte, so bytes map to chars 0 to 255.
                    return java.lang.String(out, 0).toString()
                }
                val step = bytes!![index]
                index++
                position = next
                // Each later byte is the previous value plus the next step, wrapping when narrowed
                // by toByte.
                value += step
            }
        }

        // Rebuilds the encoded intent extra key.
        private fun decryptExtraKey(length: Int, offset: Int, key: Char): String {
            // Same two-pass scheme as decrypt, but over extraStringTable with extraTableKey as the
            // seed, and with extraMethodName supplying names while the shared cache slots are
            // still empty.
            val cursor = CipherCursor()
            val values = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val position = cursor.index
                val source = extraStringTable[offset + cursor.index]
                val mixed = try {
                    var method = ReflectionCache.methodCache[45042844]
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            2 - TextUtils.indexOf("", '0', 0),
                            KeyEvent.getDeadChar(0, 0).toChar(),
                            1571 - Color.blue(0)
                        ) as Class<*>
                        // Used only if decrypt has not already filled this cache slot.
                        method = type.getMethod(extraMethodName(0, 0, 1), Integer.TYPE)
                        ReflectionCache.methodCache[45042844] = method
                    }
                    (method as Method).invoke(null, source.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val index = cursor.index.toLong()
                val tableSeed = extraTableKey
                val value = try {
                    var method = ReflectionCache.methodCache[1271561666]
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            TextUtils.indexOf("", '0', 0, 0) + 4,
                            (10171 - (ViewConfiguration.getTouchSlop() shr 8)).toChar(),
                            Color.blue(0) + 1272
                        ) as Class<*>
                        method = type.getMethod(
                            extraMethodName(0, 0, 0),
                            java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE, Integer.TYPE
                        )
                        ReflectionCache.methodCache[1271561666] = method
                    }
                    (method as Method).invoke(null, mixed, index, tableSeed, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[position] = value
                try {
                    var method = ReflectionCache.methodCache[-214946341]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 27,
                            (26878 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar(),
                            TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f) + 1812
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-214946341] = method
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val chars = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                // Only the low 16 bits of each long become the char.
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                try {
                    var method = ReflectionCache.methodCache[-214946341]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 26,
                            ((ViewConfiguration.getLongPressTimeout() shr 16) + 26878).toChar(),
                            TextUtils.indexOf("", "", 0) + 1812
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-214946341] = method
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(chars)
        }

        // Builds a reflective method name for the extra key decoder.
        private fun extraMethodName(first: Short, second: Int, third: Int): String {
            // With second 0 the first step byte would be read at index 4.
            var index = 4 - second * 2
            val bytes: ByteArray? = extraMethodNameBytes
            var value = 121 - third * 2
            // Both calls pass first as 0, so size is 1 and one byte is written before returning.
            val size = first * 3 + 1
            val out = ByteArray(size)
            var position: Int
            // As in methodName, a null array only works for a one-byte result.
            if (bytes == null) {
                value = index + value
                index++
                position = 0
            } else {
                position = 0
            }
            while (true) {
                val next = position + 1
                out[position] = value.toByte()
                if (next == size) {
                    return java.lang.String(out, 0).toString()
                }
                value += bytes!![index]
                index++
                position = next
            }
        }
    }
}
