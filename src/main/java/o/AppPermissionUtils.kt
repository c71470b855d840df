package o

import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings as SystemSettings
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.MutableLiveData
import app.ActivityResultHandler
import app.PermissionResultCallback
import com.ixvoza.mpesa.R

/** The permission step's next screens (app/ActivityResultHandler.kt, app/PermissionResultCallback.kt). */
enum class JSONUtils { OpenPinPad }

/**
 * A permission step shown as a dialog in its parent fragment: it asks the system for its permissions, after
 * the PIN when the step needs it. Its callbacks are the first commit's: app/ActivityResultHandler.kt (the PIN
 * lock's or a page's result), app/PermissionResultCallback.kt (the settings' or a page's result) and
 * o/PinResultObserver.kt (a PIN check's result code: a wrong PIN opens the PIN lock at its wrong-PIN step);
 * its view-model lazy is o/AppPermissionUtilsViewModel.kt. The answer goes to the parent as the fragment
 * result [RESULT_KEY] ([EXTRA_GRANTED]). Nothing in the tree opens it.
 */
class AppPermissionUtils : DialogFragment() {

    /** Whether the PIN comes first, and the system's request for the permissions once it may go on. */
    class Handler(private val pinPadRequired: Boolean) {
        fun isPinPadRequired(): Boolean = pinPadRequired

        fun proceed(activity: FragmentActivity, permissions: Array<String>, callback: ActivityResultCallback<Map<String, Boolean>>) {
            var launcher: ActivityResultLauncher<Array<String>>? = null
            launcher = activity.activityResultRegistry.register(
                KEY_PERMISSIONS, ActivityResultContracts.RequestMultiplePermissions()
            ) { granted ->
                launcher?.unregister()
                callback.onActivityResult(granted)
            }
            launcher.launch(permissions)
        }
    }

    /** The permissions' state, and the step's own request for them with its rationale shown. */
    class Requester(private val utils: AppPermissionUtils) {
        fun hasPermission(): Boolean = utils.permissions.all {
            ContextCompat.checkSelfPermission(utils.requireContext(), it) == PackageManager.PERMISSION_GRANTED
        }

        @Suppress("DEPRECATION")
        fun requestPermissions(permissions: Array<String>, requestCode: Int, rationale: String?) {
            if (rationale != null) (utils.dialog as? AlertDialog)?.setMessage(rationale)
            utils.requestPermissions(permissions, requestCode)
        }
    }

    /** Whether a PIN result other than a wrong PIN opens the step's help page (argument [ARG_HELP_PAGE]). */
    class Settings(private val enabled: Boolean) {
        fun isEnabled(): Boolean = enabled
    }

    private val permissions: Array<String> get() = requireArguments().getStringArray(ARG_PERMISSIONS) ?: emptyArray()
    private val handler by lazy { Handler(requireArguments().getBoolean(ARG_PIN_REQUIRED)) }
    private val requester by lazy { Requester(this) }
    private val settings by lazy { Settings(requireArguments().getBoolean(ARG_HELP_PAGE)) }
    private val callback = ActivityResultCallback<Map<String, Boolean>> { granted -> finish(granted.isNotEmpty() && granted.values.all { it }) }
    private val intentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(this))
    private val secondaryLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), PermissionResultCallback(this))

    /** A PIN check's result code (o.PinCheckResult's names), which o/PinResultObserver.kt takes; nothing in the tree posts one. */
    val pinResults = MutableLiveData<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pinResults.observe(this, PinResultObserver(this))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.common_permission_required_title)
            .setMessage(requireArguments().getString(ARG_RATIONALE) ?: getString(R.string.error_permission_required))
            .setPositiveButton(R.string.error_permission_grant_permission) { _, _ ->
                if (handler.isPinPadRequired()) open(JSONUtils.OpenPinPad)
                else handler.proceed(requireActivity(), permissions, callback)
            }
            .setNegativeButton(android.R.string.cancel) { _, _ -> finish(false) }
            .create()

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        callback.onActivityResult(permissions.indices.associate { permissions[it] to (grantResults[it] == PackageManager.PERMISSION_GRANTED) })
    }

    private fun open(step: JSONUtils) {
        when (step) {
            JSONUtils.OpenPinPad -> intentLauncher.launch(
                PinEntryIntents.createIntent(requireContext(), false, IDebugStateView.PinState.Step.ENTER.ordinal)
            )
        }
    }

    private fun finish(granted: Boolean) {
        setFragmentResult(RESULT_KEY, bundleOf(EXTRA_GRANTED to granted))
        dismissAllowingStateLoss()
    }

    companion object {
        const val RESULT_KEY = "permission_step"
        const val EXTRA_GRANTED = "granted"
        private const val ARG_PERMISSIONS = "permissions"
        private const val ARG_REQUEST_CODE = "request_code"
        private const val ARG_RATIONALE = "rationale"
        private const val ARG_PIN_REQUIRED = "pin_required"
        private const val ARG_HELP_PAGE = "help_page"
        private const val KEY_PERMISSIONS = "permission_step_permissions"

        @JvmStatic
        fun newInstance(permissions: Array<String>, requestCode: Int, rationale: String?, pinRequired: Boolean, helpPage: Boolean) =
            AppPermissionUtils().apply {
                arguments = bundleOf(
                    ARG_PERMISSIONS to permissions, ARG_REQUEST_CODE to requestCode, ARG_RATIONALE to rationale,
                    ARG_PIN_REQUIRED to pinRequired, ARG_HELP_PAGE to helpPage
                )
            }

        @JvmStatic fun getHandler(utils: AppPermissionUtils): Handler = utils.handler
        @JvmStatic fun getRequester(utils: AppPermissionUtils): Requester = utils.requester
        @JvmStatic fun accessSettings(utils: AppPermissionUtils): Settings = utils.settings
        @JvmStatic fun getActivity(utils: AppPermissionUtils): FragmentActivity = utils.requireActivity()
        @JvmStatic fun getPermissions(utils: AppPermissionUtils): Array<String> = utils.permissions
        @JvmStatic fun getCallback(utils: AppPermissionUtils): ActivityResultCallback<Map<String, Boolean>> = utils.callback
        @JvmStatic fun getRequestCode(utils: AppPermissionUtils): Int = utils.requireArguments().getInt(ARG_REQUEST_CODE)
        @JvmStatic fun getRationale(utils: AppPermissionUtils): String? = utils.requireArguments().getString(ARG_RATIONALE)
        @JvmStatic fun accessIntentLauncher(utils: AppPermissionUtils): ActivityResultLauncher<Intent> = utils.intentLauncher
        @JvmStatic fun accessSecondaryLauncher(utils: AppPermissionUtils): ActivityResultLauncher<Intent> = utils.secondaryLauncher

        /** Goes on to [step]. */
        @JvmStatic
        fun read(utils: AppPermissionUtils, step: JSONUtils) = utils.open(step)

        /** The app's system settings, where a permission refused for good is turned on (the callers name the PIN step). */
        @JvmStatic
        fun openSettings(utils: AppPermissionUtils, @Suppress("UNUSED_PARAMETER") step: JSONUtils) {
            utils.secondaryLauncher.launch(
                Intent(SystemSettings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", utils.requireContext().packageName, null))
            )
        }

        /** A launched screen closed without going on: the step ends unanswered. */
        @JvmStatic
        fun onOtherResult(utils: AppPermissionUtils) = utils.finish(false)

        @JvmStatic
        fun dismissDialog(utils: AppPermissionUtils) = utils.dismissAllowingStateLoss()

        /** The permission was refused: the dialog says so and the step ends refused. */
        @JvmStatic
        fun showDenied(utils: AppPermissionUtils) {
            android.widget.Toast.makeText(utils.requireContext(), R.string.error_permission_required, android.widget.Toast.LENGTH_LONG).show()
            utils.finish(false)
        }
    }
}
