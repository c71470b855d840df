/*
 * Serves as the common parent for the app's screens. It caps the font scale at 1.0 when the
 * context is attached and again when an override configuration is applied, and it routes events
 * from a shared hub into dialogs. On creation it lets splash and unauthenticated screens through,
 * but checks the session for every other screen and sends it back to the splash screen when the
 * session is incomplete. Dialogs reported through DialogHost are tracked in a map that is locked
 * on itself, while a single loading dialog is held in a field and replaced on each showLoading
 * call. Launch extras and deep-link data are read from the intent and handed to PendingActions,
 * using keys that decodeString rebuilds from encodedChars, decodeKey and reflected helper methods
 * cached in ReflectionCache.
 */
package o

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import app.DialogHost
import core.DialogHelper
import core.SessionStore
import core.LocalizedStrings
import android.app.Activity
import android.app.Dialog
import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.media.AudioTrack
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.WindowManager
import android.widget.ExpandableListView
import com.ixvoza.mpesa.network.logic.entities.ActionNotification
import com.ixvoza.mpesa.v2.ui.dashboard.movemoney.model.PreFilledRequest
import com.ixvoza.mpesa.v2.ui.splashscreen.SplashscreenActivity
import java.lang.reflect.Method
import java.util.HashMap
import kotlin.system.exitProcess

/**
 * Subclasses inherit the session gate in onCreate. SplashscreenActivity and
 * UnauthenticatedActivity are exempt from it, so a screen that must run without a session has to
 * be one of those types.
 */
abstract class BaseActivity : AppCompatActivity(), DialogHost {

    /**
     * Holds at most one loading dialog. showLoading dismisses the previous one before overwriting
     * this field, and onDestroy dismisses whatever remains.
     */
    private var loadingDialog: Dialog? = null
    /**
     * Set by runWhenGranted and invoked when the launched settings screen returns, whatever result
     * code it returns.
     */
    private var pendingAction: (() -> Unit)? = null
    val screenModel: ScreenModel by viewModels()
    /**
     * Registered in a property initializer so that registration happens during construction,
     * before the activity is started, as the Activity Result API requires.
     */
    private val activityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            pendingAction?.invoke()
        }
    /**
     * Maps each dialog reported through show to false. Entries leave through onDismiss, or all at
     * once in onDestroy. Access in show and onDismiss is synchronized on the map itself.
     */
    private val openDialogs: HashMap<Dialog, Boolean> = HashMap()

    /**
     * Returns this activity, so DialogHost callers get the activity context. It is final, so
     * subclasses cannot substitute another context.
     */
    final override fun getContext(): Context {
        return currentActivity()
    }

    /**
     * Wraps the base context through ContextWrapping first and then caps its font scale, so the
     * activity's resources are built from the capped configuration.
     */
    public override fun attachBaseContext(base: Context) {
        super.attachBaseContext(capFontScale(ContextWrapping.wrap(base)))
    }

    /**
     * Rebuilds the override from the base context's configuration, keeping only the incoming
     * uiMode and a font scale clamped to at most 1.0. For example, an incoming fontScale of 1.3
     * becomes 1.0, while 0.85 is kept.
     */
    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        if (overrideConfiguration != null) {
            val baseFontSize = overrideConfiguration.fontScale
            val uiMode = overrideConfiguration.uiMode
            val originalFontSize = if (baseFontSize > 1.0f) 1.0f else baseFontSize
            // setTo overwrites every field, which is why uiMode and the clamped font scale are
            // read into locals beforehand and restored afterwards.
            overrideConfiguration.setTo(baseContext.resources.configuration)
            overrideConfiguration.uiMode = uiMode
            overrideConfiguration.fontScale = originalFontSize
            super.applyOverrideConfiguration(overrideConfiguration)
        } else {
            super.applyOverrideConfiguration(overrideConfiguration)
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        screenModel
        TextUtils.indexOf("", '0', 0)
        super.getResources().getString(com.ixvoza.mpesa.app.R.string.title_international_payments)

        // Blocks screenshots and screen recording when enabled
        if (ScreenSecurity.isEnabled()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }

        // Observed with this activity as the lifecycle owner; each ScreenEvent received goes to
        // handleEvent, which subclasses may override.
        EventHub.getInstance().getEvents().observe(this) { event: ScreenEvent -> handleEvent(event) }

        // Every screen except the splash and unauthenticated screens needs a session with both
        // account and token. Launch extras are consumed before that check, so they are queued even
        // when the user is then sent to the splash screen.
        if (((this as Activity) is SplashscreenActivity || this is UnauthenticatedActivity).not()) {
            handleLaunchExtras()
            val session = SessionStore.getInstance()
            if (session.account != null && session.token != null) {
                return
            }

            screenModel
            super.getResources().getString(com.ixvoza.mpesa.R.string.businesses_favourites_title)
            ViewConfiguration.getScrollBarSize()

            applicationInfo.targetSdkVersion
            session.account
            ViewConfiguration.getScrollBarFadeDuration()

            View.resolveSize(0, 0)

            TextUtils.lastIndexOf("", '0')

            session.token

            // Without a complete session, this activity finishes and opens the splash screen. A
            // subclass's onCreate still continues after super returns unless it checks
            // isFinishing.
            startActivity(Intent(this, SplashscreenActivity::class.java))
            finish()
            return
        }
        screenModel
        CdmaCellLocation.convertQuartSecToDecDegrees(0)
        super.getResources().getString(com.ixvoza.mpesa.app.R.string.bundle_loan_recovery_continue)
        ViewConfiguration.getKeyRepeatDelay()
        super.getResources().getString(com.ixvoza.mpesa.app.R.string.gambling_controls_status_msg)
        super.getResources().getString(com.ixvoza.mpesa.app.R.string.timer_seconds)
    }

    /**
     * Acts only on DialogEvent. Subclasses can override this to handle other event types and call
     * super to keep the dialog handling.
     */
    open fun handleEvent(event: ScreenEvent) {
        screenModel
        if (event is ScreenEvent.DialogEvent) {
            showDialog(event.dialogInfo)
        }
    }

    /**
     * A missing title or message becomes an empty string. For example, a DialogInfo with a null
     * title and the message "Timeout" shows an untitled dialog with that message.
     */
    open fun showDialog(info: DialogInfo) {
        screenModel
        ViewConfiguration.getKeyRepeatDelay()
        applicationInfo.targetSdkVersion
        ExpandableListView.getPackedPositionChild(0L)
        val infoListener = info.listener
        val positiveButtonListener: DialogInterface.OnClickListener
        // When the info carries no listener, pressing OK clears the hub's events and opens the
        // start screen through StartNavigator.
        if (infoListener != null) {
            positiveButtonListener = infoListener
        } else {
            // Fallback listener when the dialog supplies none
            positiveButtonListener = DialogInterface.OnClickListener { _, _ ->
                EventHub.getInstance().getEvents().clear()
                StartNavigator.open(this)
            }
        }

        val infoTitle = info.title
        if (infoTitle != null) {
            val title = infoTitle
            val infoMessage = info.message
            val message: String
            if (infoMessage != null) {
                message = infoMessage
            } else {
                message = ""
            }

            showMessageDialog(title, message, positiveButtonListener)
        } else {
            val title = ""
            val infoMessage = info.message
            val message: String
            if (infoMessage != null) {
                message = infoMessage
            } else {
                message = ""
            }

            showMessageDialog(title, message, positiveButtonListener)
        }
    }

    /**
     * The dialog is built non-cancelable, so the user can only leave it through the positive
     * button, which carries the localized OK text.
     */
    protected fun showMessageDialog(title: String, message: String, listener: DialogInterface.OnClickListener) {
        val context: Context = this
        val okText = LocalizedStrings.getString(context, com.ixvoza.mpesa.R.string.ok)
        MessageDialog(context, title, message, positiveText = okText, positiveListener = listener, cancelable = false).show()
    }

    public override fun onResume() {
        super.onResume()
        screenModel
    }

    public override fun onPause() {
        super.onPause()
        screenModel
        Color.red(0)
        ViewConfiguration.getKeyRepeatTimeout()
    }

    public override fun onStop() {
        super.onStop()
        screenModel
        applicationInfo.targetSdkVersion
        super.getResources().getString(com.ixvoza.mpesa.R.string.balance_status_hidden_title)
    }

    /**
     * The loading dialog is dismissed before super.onDestroy so its window does not outlive the
     * activity. Tracked dialogs are only forgotten here, not dismissed.
     */
    public override fun onDestroy() {
        screenModel
        super.getResources().getString(com.ixvoza.mpesa.R.string.tier_limits_upgrade_confirmation_title)
        super.getResources().getString(com.ixvoza.mpesa.app.R.string.tier_limits_upgrade_message)
        super.getResources().getString(com.ixvoza.mpesa.R.string.onboarding_activation_error_description)
        dismissLoading()
        openDialogs.clear()
        super.onDestroy()
    }

    /**
     * Each non-null dialog is stored with the value false whatever shouldBeDismissed is. A dialog
     * shown twice just overwrites its own entry, and a null dialog is ignored.
     */
    final override fun show(dialog: Dialog?, shouldBeDismissed: Boolean) {
        if (dialog != null) {
            synchronized(openDialogs) {
                openDialogs.put(dialog, false)
                screenModel
                openDialogs.size
            }
        }
    }

    /**
     * Removing a dialog that was never tracked leaves the map unchanged.
     */
    final override fun onDismiss(dialog: Dialog) {
        synchronized(openDialogs) {
            openDialogs.remove(dialog)
            screenModel
            super.getResources().getString(com.ixvoza.mpesa.app.R.string.p2p_lending_reject_dialog_title)
            View.MeasureSpec.makeMeasureSpec(0, 0)
            openDialogs.size
        }
    }

    /**
     * The dialog is built with an animation path read from resources, and a null message is passed
     * through to DialogHelper as it is. If createDialog returns null, loadingDialog becomes null
     * and nothing is shown.
     */
    fun showLoading(message: String? = null) {
        screenModel
        dismissLoading()
        val path = getString(com.ixvoza.mpesa.R.string.splash_screen_path_animation_file)
        val dialog = DialogHelper.createDialog(null, message, null, null, path, this) as Dialog?
        loadingDialog = dialog
        if (dialog != null) {
            dialog.show()
        }
    }

    /**
     * Does nothing when no dialog exists or it is already hidden. The field keeps its reference
     * after dismissal, so isLoadingShowing reports false through isShowing rather than through
     * null.
     */
    fun dismissLoading() {
        val dialog = loadingDialog
        if (dialog != null) {
            if (dialog.isShowing) {
                screenModel
                applicationInfo.targetSdkVersion
                ViewConfiguration.getTapTimeout()
                dialog.dismiss()
            }
        }
    }

    fun isLoadingShowing(): Boolean {
        val dialog = loadingDialog
        if (dialog == null) {
            return false
        }
        return dialog.isShowing
    }

    /**
     * Has an effect only when the held dialog is a LoadingDialog; for any other dialog type the
     * message is dropped.
     */
    fun updateLoadingMessage(message: String) {
        val dialog = loadingDialog
        if (dialog is LoadingDialog) {
            dialog.updateMessage(message)
        }
    }

    /** Shows [fragment] in the frame [containerId] (the dashboard's content), on the back stack when [addToBackStack]. */
    fun showFragment(containerId: Int, fragment: androidx.fragment.app.Fragment, addToBackStack: Boolean) {
        // replace removes whatever fragments are currently in containerId. commit schedules the
        // change asynchronously and throws if it is called after the activity's state has been
        // saved.
        val transaction = supportFragmentManager.beginTransaction().replace(containerId, fragment)
        if (addToBackStack) {
            transaction.addToBackStack(null)
        }
        transaction.commit()
    }

    fun currentActivity(): BaseActivity {
        return this
    }

    /**
     * Starts the package's launch activity as the root of a new task and then ends the whole
     * process with exit code 0, so nothing after this call runs. If the package has no launch
     * intent, a null component is passed on.
     */
    fun restartApp() {
        val launchIntent = currentActivity().packageManager
                .getLaunchIntentForPackage(currentActivity().packageName)
        var componentName: ComponentName? = null
        if (launchIntent != null) {
            componentName = launchIntent.component
        }

        startActivity(Intent.makeRestartActivityTask(componentName))
        exitProcess(0)
    }

    /**
     * If the gate reports the permission as granted, the action runs at once. Otherwise it is
     * stored and runs when the settings screen returns, without checking the gate again.
     */
    fun runWhenGranted(action: () -> Unit) {
        if (PermissionGate.Checker.isGranted()) {
            action.invoke()
        } else {
            // Remembered until the settings screen returns a result
            pendingAction = action
            activityLauncher.launch(SettingsIntents.create(this, true), null)
        }
    }

    /**
     * force is not read here. recreate runs the full destroy and create cycle, including the
     * session check in onCreate.
     */
    open fun refreshScreen(force: Boolean) {
        screenModel
        recreate()
    }

    /**
     * Reads three kinds of launch input: a PreFilledRequest extra, an ActionNotification extra and
     * the intent's data URI. Each extra key is produced by decodeString, with its length, offset
     * and key arguments computed from resource strings and system values.
     */
    protected fun handleLaunchExtras() {
        val launchIntent = intent
        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        val requestKey = arrayOfNulls<Any>(1)
        decodeString(
            super.getResources().getString(com.ixvoza.mpesa.app.R.string.mpesa_points_description)
                .substring(1, 2).codePointAt(0) - 81,
            16 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
            (30847 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar(),
            requestKey
        )
        // A missing extra yields null and is skipped. intern returns the canonical instance of the
        // decoded key.
        val preFilledRequestFromIntent = launchIntent.getParcelableExtra<PreFilledRequest>((requestKey[0] as String).intern())
        preFilledRequestFromIntent?.let { request ->
            screenModel
            PendingActions.setPreFilledRequest(request)
        }

        val notificationIntent = intent
        val notificationKey = arrayOfNulls<Any>(1)
        decodeString(
            super.getResources().getString(com.ixvoza.mpesa.app.R.string.kyc_error_details_dont_match_description)
                .substring(13, 15).codePointAt(1) - 17,
            super.getResources().getString(com.ixvoza.mpesa.app.R.string.merchant_payment_pending_payment)
                .substring(0, 1).length - 1,
            (applicationInfo.targetSdkVersion - 33).toChar(),
            notificationKey
        )
        val actionNotification = notificationIntent.getParcelableExtra<ActionNotification>((notificationKey[0] as String).intern())
        actionNotification?.let { notification ->
            screenModel
            PendingActions.handle(notification)
            val removeKey = arrayOfNulls<Any>(1)
            decodeString(
                packageName.length - 7,
                packageName.length - 22,
                TextUtils.getOffsetBefore("", 0).toChar(),
                removeKey
            )
            // removeExtra changes this activity's own intent, so later reads of intent in this
            // instance no longer see the extra named by the third decoded key.
            intent.removeExtra((removeKey[0] as String).intern())
        }

        // A data URI, if present, is passed to DeepLinkParser as its full string, and the parsed
        // result goes to PendingActions.
        val data = intent?.data
        data?.toString()?.let { string ->
            PendingActions.handle(DeepLinkParser.parse(string))
        }
    }

    /**
     * Decoder state lives here and is set by initDecoder while the companion initializes, before
     * any decodeString call can read it.
     */
    companion object {
        @JvmField
        val methodNameBytes = byteArrayOf()
        private var decodeKey = 0L
        private var encodedChars = CharArray(0)

        init {
            initDecoder()
            ViewConfiguration.getWindowTouchSlop()
            ViewConfiguration.getTapTimeout()
            TextUtils.getOffsetBefore("", 0)
        }

        internal fun initDecoder() {
            decodeKey = 5699999780759277399L
            encodedChars = charArrayOf()
        }

        // Caps the font scale of the base context at 1.0
        private fun capFontScale(context: Context): Context {
            // Works on a copy, so the original context's configuration is untouched. A scale of
            // 1.0 or below returns the same context object, while for example 1.15 yields a new
            // context created with 1.0.
            val configuration = Configuration(context.resources.configuration)

            if (configuration.fontScale <= 1.0f) {
                return context
            }
            configuration.fontScale = 1.0f

            return context.createConfigurationContext(configuration)
        }

        // Decodes an encoded string into out[0], resolving the cipher steps by reflection
        internal fun decodeString(length: Int, offset: Int, key: Char, out: Array<Any?>) {
            // After each position the cursor is passed to a reflected method. That call is the
            // only thing in either loop that changes cursor.index, so both loops depend on it to
            // advance.
            val cursor = DecodeCursor()
            val mixed = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val position = cursor.index
                val encoded = encodedChars[offset + cursor.index]
                val expanded: Long
                try {
                    val args = arrayOf<Any?>(encoded.code)
                    // Each reflected method is looked up once under a fixed integer key and then
                    // reused from ReflectionCache for later positions and later calls.
                    var method = ReflectionCache.cache.get(45042844)
                    if (method == null) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val loaded = ReflectionCache.loadClass(
                            3 - (Process.myPid() shr 22),
                            ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) - 1).toChar(),
                            1571 - (ViewConfiguration.getTouchSlop() shr 8)
                        ) as Class<*>
                        val seed: Byte = -1
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(seed, (seed.toInt() and 7).toShort(), 0, name)
                        method = loaded.getMethod(name[0] as String, Integer.TYPE)
                        ReflectionCache.cache.put(45042844, method)
                    }
                    // Invoked with a null receiver, so the target must be static. It turns the
                    // code of the encoded char into a Long.
                    expanded = (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // InvocationTargetException wraps whatever the target threw, so rethrowing its
                    // cause surfaces the original exception.
                    throw e.cause ?: e
                }
                val index = cursor.index.toLong()
                val keyValue = decodeKey
                val combined: Long
                try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = key.code
                    args[2] = keyValue
                    args[1] = index
                    args[0] = expanded
                    var method = ReflectionCache.cache.get(1271561666)
                    if (method == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        val loaded = ReflectionCache.loadClass(
                            TextUtils.lastIndexOf("", '0') + 4,
                            (10170 - TextUtils.lastIndexOf("", '0')).toChar(),
                            1273 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                        ) as Class<*>
                        val seed: Byte = -1
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(seed, (seed.toInt() and 9).toShort(), 0, name)
                        method = loaded.getMethod(
                            name[0] as String,
                            java.lang.Long.TYPE,
                            java.lang.Long.TYPE,
                            java.lang.Long.TYPE,
                            Integer.TYPE
                        )
                        ReflectionCache.cache.put(1271561666, method)
                    }
                    // Combines the expanded value with the position, decodeKey and the caller's
                    // key char. The result is stored at the same position in mixed.
                    combined = (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                mixed[position] = combined
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = cursor
                    args[0] = cursor
                    var method = ReflectionCache.cache.get(-214946341)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            25 - MotionEvent.axisFromString(""),
                            (26878 - (ViewConfiguration.getTapTimeout() shr 16)).toChar(),
                            ExpandableListView.getPackedPositionType(0L) + 1812
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.cache.put(-214946341, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass keeps only the low 16 bits of each mixed value, because toInt
            // followed by toChar truncates. For example, 0x10041 becomes 'A'.
            val chars = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                chars[cursor.index] = mixed[cursor.index].toInt().toChar()
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = cursor
                    args[0] = cursor
                    var method = ReflectionCache.cache.get(-214946341)
                    if (method == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        method = (ReflectionCache.loadClass(
                            (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 25,
                            ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 26878).toChar(),
                            TextUtils.indexOf("", "", 0, 0) + 1812
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.cache.put(-214946341, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The string is delivered through out[0] rather than returned, and callers cast it
            // back to String.
            out[0] = String(chars)
        }

        // Builds a reflected method name from methodNameBytes into out[0]
        private fun decodeMethodName(start: Byte, base: Short, size: Byte, out: Array<Any?>) {
            // Produces 1 - size * 3 bytes. The first byte is base plus 112, and each later byte
            // adds the source byte at the next index, starting from start + 5. With size 0 there
            // is one byte, so the loop stores it and returns without reading source.
            val source: ByteArray? = methodNameBytes
            var index = start + 4
            val length = 1 - size * 3
            var value = base + 112
            val bytes = ByteArray(length)
            val last = length - 1
            var position = 0
            // When source is null, the first value is shifted by last, which is zero when only one
            // byte is built.
            if (source == null) {
                value += last
            }
            while (true) {
                bytes[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    // ISO-8859-1 maps each byte to the char with the same unsigned value, so
                    // negative bytes become chars 128 to 255.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                index++
                value += source!![index]
                position = next
            }
        }
    }
}
