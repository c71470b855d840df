/*
 * Shows the notification inbox screen and sends each tapped notification to the matching
 * view-model action. onViewCreated binds the layout and sets up the toolbar. It hands the
 * composable content a tap callback and a keyboard-hiding callback, then observes the notification
 * and error streams before asking the view model to fetch. A fetch failure becomes either a
 * no-connection dialog or a generic view-model error, and view-model errors become a snackbar
 * whose reference survives onPause so onResume can show it again. The companion object builds the
 * base-class string argument from a character array, with the round function and the cursor step
 * looked up by reflection and cached.
 */
package o

import app.Resource
import app.hideKeyboard
import core.localizedText
import core.localizedString
import base.BaseFragment
import android.app.Activity
import android.content.Intent
import android.media.AudioTrack
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.ixvoza.mpesa.R
import com.ixvoza.mpesa.network.logic.entities.ActionNotification
import com.ixvoza.mpesa.network.logic.entities.DashboardActionData
import com.ixvoza.mpesa.v2.ui.notifications.model.CustomNotification
import com.ixvoza.mpesa.v2.ui.notifications.model.PreFilledNotification
import com.ixvoza.mpesa.v2.ui.notifications.model.UserInboxNotifications
import com.ixvoza.mpesa.v2.ui.notifications.model.VoucherCodeInboxNotification
import o.ApiError.Companion.ErrorType
import org.koin.androidx.viewmodel.ext.android.getActivityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import java.lang.reflect.Method

// The first constructor argument is decoded from an encoded character table at construction time.
class NotificationInboxFragment : BaseFragment(
    decodeString(17 - TextUtils.indexOf("", "", 0), charArrayOf()).intern(),
    R.layout.fragment_compose
), ActionSnackbarListener {

    /**
     * Created for this fragment through Koin, with the activity-scoped HostActivityViewModel
     * passed in as its definition parameter.
     */
    private val viewModel: InboxNotificationsViewModel by viewModel {
        parametersOf(getActivityViewModel<HostActivityViewModel>())
    }

    /**
     * Holds the current error snackbar. It is kept across onPause so onResume can show it again,
     * replaced by showError, and set to null only by dismissSnackBar(true).
     */
    private var snackBar: ActionSnackbar? = null

    /**
     * Registered during field initialization, before the fragment is created, as the Activity
     * Result API requires. Only RESULT_OK goes on to the voucher payment, so a cancelled
     * verification leaves the screen unchanged.
     */
    private val startForResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                viewModel.openVoucherPayment()
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val inboxBinding = FragmentComposeBinding.bind(view)
        setUpToolbar(inboxBinding)
        // The first callback handles a tap on an inbox item, and the second only hides the
        // keyboard.
        setNotificationInboxContent(
            inboxBinding.composeView,
            viewModel,
            { notification -> handleNotifications(notification) },
            { hideKeyboard() }
        )
        // Only Resource.Error is acted on here. Other states are left to the composable content,
        // which receives the same view model.
        viewModel.notifications.observe(viewLifecycleOwner) { actionResource ->
            if (actionResource is Resource.Error) {
                handleError(actionResource.errorCode)
            }
        }
        viewModel.error.observe(viewLifecycleOwner) { error ->
            showError(error)
        }
        // Runs on every view creation, so a recreated view fetches again.
        viewModel.fetchNotifications()
    }

    override fun onResume() {
        super.onResume()
        // Shows again a snackbar that onPause dismissed but kept.
        snackBar?.show()
        (requireActivity() as? ScreenHost)?.onScreenResumed()
        setScreenVisible(true)
    }

    override fun onActionClick() {
        clearSnackBar()
    }

    override fun onVisibilityChanged(isShown: Boolean) {
        // Hiding the fragment (isShown false) dismisses the snackbar and forgets both it and its
        // error. Showing the fragment only dismisses the current snackbar and keeps the reference
        // for onResume.
        dismissSnackBar(!isShown)
    }

    override fun onPause() {
        super.onPause()
        // Passing false keeps the snackbar reference and the view-model error, so onResume can
        // show the message again.
        dismissSnackBar(false)
    }

    override fun onDestroy() {
        clearSnackBar()
        viewModel.clearNotifications()
        super.onDestroy()
    }

    private fun setUpToolbar(binding: FragmentComposeBinding) {
        val activity = requireActivity() as AppCompatActivity
        // setSupportActionBar must run before supportActionBar is read below. The cast requires
        // the layout's toolbar to be an androidx Toolbar.
        activity.setSupportActionBar(binding.toolbarLayout.toolbar as Toolbar)
        activity.supportActionBar?.let { toolbarInterface ->
            toolbarInterface.setTitle(
                localizedText(
                    activity,
                    R.string.notification_inbox_title
                )
            )
            toolbarInterface.setDisplayHomeAsUpEnabled(true)
            toolbarInterface.setDisplayShowHomeEnabled(true)
            // Requested only when a support action bar exists after the setup above.
            setHasOptionsMenu(true)
        }
    }

    private fun handleError(error: String?) {
        // A null code is ignored: it produces neither the dialog nor the generic error.
        if (error != null) {
            when (ApiError.fromCode(error)) {
                // Only these two results count as connectivity problems and get the dialog with a
                // settings shortcut. Every other result of ApiError.fromCode goes to the view
                // model's generic error.
                ErrorType.SMS_CHANNEL_NOT_AVAILABLE, ErrorType.CONNECTION_ERROR -> showNoInternetDialog()
                else -> viewModel.showGenericError()
            }
        }
    }

    private fun handleNotifications(parsedNotification: UserInboxNotifications) {
        // Whatever the notification type, each tap first hides the keyboard, reports the title as
        // opened and clears any error snackbar.
        hideKeyboard()
        viewModel.onNotificationOpened(parsedNotification.title)
        clearSnackBar()
        when(parsedNotification) {
            is CustomNotification -> {
                // A CustomNotification without dashboardActionData does nothing beyond the common
                // steps above.
                parsedNotification.dashboardActionData?.let { data ->
                    mapDashboardActionToActionNotification(parsedNotification, data).let { actionNotification ->
                        viewModel.openActionNotification(requireContext(), actionNotification)
                    }
                }
            }
            is PreFilledNotification -> {
                viewModel.openPreFilledNotification(requireContext(), parsedNotification)
            }
            is VoucherCodeInboxNotification -> {
                // Stored before branching, so it is already in place when openVoucherPayment runs,
                // either directly or from the startForResult callback.
                viewModel.storeVoucherNotification(parsedNotification)
                if (!parsedNotification.isUnlocked) {
                    // A locked voucher goes through VoucherVerificationActivity first, and the
                    // payment opens only if that activity returns RESULT_OK.
                    startForResult.launch(
                        VoucherVerificationActivity.createIntent(requireContext(), true)
                    )
                } else {
                    viewModel.openVoucherPayment()
                }
            }
        }
    }

    /**
     * Copies the shared inbox fields into an ActionNotification and attaches the dashboard action,
     * so custom notifications reuse the action-notification path.
     */
    private fun mapDashboardActionToActionNotification(
        parsedNotification: UserInboxNotifications,
        data: DashboardActionData
    ) = ActionNotification(
        title = parsedNotification.title,
        message = parsedNotification.message,
        createdAtInSeconds = parsedNotification.createdAtInSeconds,
        skipConfirmDialog = parsedNotification.skipConfirmDialog,
        vodafoneNumber = parsedNotification.vodafoneNumber,
        dashboardActionData = data
    )

    private fun showNoInternetDialog() {
        val context = requireContext()
        val title = localizedString(this, R.string.notifications_inbox_dialog_no_internet_title)
        val description = localizedString(this, R.string.notifications_inbox_dialog_no_internet_description)
        val settingsOption = localizedString(this, R.string.notifications_inbox_dialog_no_internet_settings_option)
        val okOption = localizedString(this, R.string.notifications_inbox_dialog_no_internet_ok_option)
        // OK only hides the keyboard. The settings option opens system settings and then dismisses
        // the dialog.
        CustomAlertDialog(
            context = context,
            title = title,
            description = description,
            positiveText = okOption,
            onPositiveClick = { hideKeyboard() },
            neutralText = settingsOption,
            onNeutralClick = { dialog ->
                startActivity(SystemSettings.createIntent())
                dialog.dismiss()
            }
        ).show()
    }

    private fun showError(error: InboxError?) {
        // Each known error pairs a message with a length value: -1 for a deleted money request, -2
        // for a failed fetch. Any other value, null included, gives null to null and no new
        // snackbar.
        val (text, length) = when(error) {
            InboxError.DELETED_REQUEST_MONEY ->
                localizedString(this, R.string.request_money_already_deleted) to -1
            InboxError.GENERIC_ERROR ->
                localizedString(this, R.string.notifications_inbox_failed_fetch_notifications_snackbar_message) to -2
            else -> null to null
        }
        // The old snackbar is dismissed even when no new one is built, so a null error still hides
        // a stale message.
        snackBar?.dismiss()
        if (text != null && length != null) {
            snackBar = ActionSnackbar.make(
                (requireActivity() as AppCompatActivity).window.decorView,
                text,
                length,
                this
            )
            // When the fragment is not resumed, the snackbar is only created, and onResume shows
            // it later.
            if (isResumed) snackBar?.show()
        }
    }

    /**
     * Always dismisses. With true it also clears the view-model error and drops the reference, so
     * onResume has nothing to show again.
     */
    private fun dismissSnackBar(isVisible: Boolean) {
        snackBar?.dismiss()
        if (isVisible) {
            viewModel.clearError()
            snackBar = null
        }
    }

    private fun clearSnackBar() {
        dismissSnackBar(true)
    }

    companion object {
        /**
         * Read by methodName, starting at index offset*4+4; each entry is subtracted from a
         * running value.
         */
        private val NAME_TABLE = byteArrayOf()
        private const val ROUND_KEY_LEFT = '\udd59'
        private const val ROUND_KEY_RIGHT = '\u7b6d'
        private const val ROUND_SALT_LEFT = '\u44fd'
        private const val ROUND_SALT_RIGHT = '\ufa71'
        /**
         * Each round key's character code is xored with this mask, and toInt().toChar() then cuts
         * the result to 16 bits.
         */
        private val KEY_MASK = 0xb3fcee75591c3e98uL.toLong()

        fun newInstance(): NotificationInboxFragment = NotificationInboxFragment()

        // Decodes character pairs in 16 rounds; the round function and the cursor step are resolved reflectively.
        private fun decodeString(length: Int, data: CharArray): String {
            // The loop depends on advanceCursor to change position. Each pass reads position and
            // position + 1, so data must hold whole pairs.
            val cursor = CipherCursor()
            val decoded = CharArray(data.size)
            cursor.position = 0
            val block = CharArray(2)
            while (cursor.position < data.size) {
                block[0] = data[cursor.position]
                block[1] = data[cursor.position + 1]
                // sum restarts at 58224 for each pair and drops by 40503 per round, ending at
                // 58224 - 16 × 40503 = -589824 after 16 rounds.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val right = block[1]
                    // The left half is shifted left by 4 and unsigned-right by 5, and mixed with
                    // sum and the masked left key. invokeRound combines this with the right half
                    // to give the new right value.
                    val leftMix = (block[0].code + sum) xor
                        ((block[0].code shl 4) + (ROUND_KEY_LEFT.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val leftShift = block[0].code ushr 5
                    block[1] = invokeRound(right.code, leftMix, leftShift, ROUND_SALT_LEFT.code)
                    val left = block[0]
                    // The left half is then updated the same way from the new right value, using
                    // the right key and salt, so the order of the two updates matters.
                    val rightMix = (block[1].code + sum) xor
                        ((block[1].code shl 4) + (ROUND_KEY_RIGHT.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val rightShift = block[1].code ushr 5
                    block[0] = invokeRound(left.code, rightMix, rightShift, ROUND_SALT_RIGHT.code)
                    sum -= 40503
                    round++
                }
                decoded[cursor.position] = block[0]
                decoded[cursor.position + 1] = block[1]
                advanceCursor(cursor)
            }
            return String(decoded, 0, length)
        }

        private fun invokeRound(value: Int, mixed: Int, shifted: Int, salt: Int): Char {
            try {
                // The Method is looked up once and cached in ReflectionCache under a fixed key, so
                // later calls go straight to invoke.
                var method: Any? = ReflectionCache.methodCache.get(-526705692)
                if (method == null) {
                    // The class comes from ReflectionCache.loadClass, with three arguments built
                    // from constants and platform values shifted right by 16.
                    val type = ReflectionCache.loadClass(
                        3 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                        (40748 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar(),
                        1564 - TextUtils.indexOf("", '0')
                    ) as Class<*>
                    // Declared with four primitive int parameters and invoked statically, with a
                    // null receiver, below.
                    method = type.getMethod(
                        methodName(0, 0, 0),
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methodCache.put(-526705692, method)
                }
                return (method as Method).invoke(null, value, mixed, shifted, salt) as Char
            } catch (e: Throwable) {
                // Reflection wraps exceptions thrown by the invoked method, so the cause is
                // rethrown when present, bringing up the original exception.
                throw e.cause ?: e
            }
        }

        private fun advanceCursor(cursor: CipherCursor) {
            try {
                var method: Any? = ReflectionCache.methodCache.get(-935861298)
                if (method == null) {
                    // maxVolume only feeds the sign test below, which turns it into 1, 0 or -1
                    // before it is subtracted from 1.
                    val maxVolume = AudioTrack.getMaxVolume()
                    val type = ReflectionCache.loadClass(
                        (ViewConfiguration.getDoubleTapTimeout() shr 16) + 22,
                        (1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar(),
                        KeyEvent.normalizeMetaState(0) + 1603
                    ) as Class<*>
                    // Looked up with two Object parameters and invoked statically with the cursor
                    // passed as both arguments.
                    method = type.getMethod(methodName(0, 0, 1), Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-935861298, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Builds count*4+1 characters. The first code is 115 - base, and each later code subtracts
         * the next table byte from the one before it, so count 0 gives one character and reads no
         * table entry.
         */
        private fun methodName(count: Int, offset: Int, base: Int): String {
            val table = NAME_TABLE
            var position = offset * 4 + 4
            val size = count * 4 + 1
            val bytes = ByteArray(size)
            val last = size - 1
            var value = 115 - base
            var index = 0
            bytes[index] = value.toByte()
            while (index != last) {
                value -= table[position]
                position++
                index++
                bytes[index] = value.toByte()
            }
            // Masking with 0xff maps each byte to a code from 0 to 255, so negative bytes are not
            // sign-extended.
            return String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
        }
    }
}
