package o

import android.app.Activity
import android.content.ComponentCallbacks
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import app.ActivateAccountCompleteFragment
import app.ActivationErrorFragment
import app.ActivationSettings
import app.IncorrectBirthDateFragment
import app.OnRetryListener
import com.ixvoza.mpesa.R
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.java.KoinJavaComponent

/* The parts of account activation (o/AccountActivationActivity.kt) that stood nowhere, written from its calls. */

/** The activation's screens under the names the activity gives them. */
typealias ActivationStartFragment = ActivateAccountStartFragment
typealias ActivationCompleteFragment = ActivateAccountCompleteFragment
typealias DateOfBirthInputFragment = YearOfBirthFragment
/** The full-date form is in the tree nowhere (no layout, no strings): the year form stands for it. */
typealias DateOfBirthFragment = YearOfBirthFragment
typealias PictureAction = FlowType

/** Whether activation asks for the year of birth (app.ActivationSettings). */
object FeatureToggle {
    @JvmStatic
    fun isEnabled(): Boolean = ActivationSettings.usesYearOfBirth()
}

/** The activation activity's view model, from its own store. */
class ViewModelInitializer(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extras: (() -> CreationExtras?)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> ViewModel {
    override fun invoke(): ViewModel = resolveViewModel(
        AccountActivationViewModel::class, activity.viewModelStore, null,
        extras?.invoke() ?: activity.defaultViewModelCreationExtras, qualifier,
        (activity as ComponentCallbacks).getKoinScope(), parameters
    )
}

/** Ends the activation flow: the screen closes (the user left it, or its last step is done). */
object CancelHandler {
    @JvmStatic
    fun handle(activity: Activity) {
        activity.finish()
    }
}

/** The activation activity under the name of its result observer (o/ActivityResultObserver.kt). */
typealias ActivationActivity = AccountActivationActivity

/** Whether activation asks for the birth date before the start PIN (a setting, bool activation_requires_date_of_birth). */
object ActivationConfig {
    @JvmStatic
    fun requiresDateOfBirth(): Boolean = App.getInstance().resources.getBoolean(R.bool.activation_requires_date_of_birth)
}

/** A screen's fragment shown in a container of its activity. */
object FragmentHelper {
    @JvmStatic
    fun replace(activity: FragmentActivity, containerId: Int, fragment: Fragment) {
        activity.supportFragmentManager.beginTransaction().replace(containerId, fragment).commit()
    }
}

/** The status screens by reason: a failed activation is the activation's error screen. */
object StatusFragment {
    object Factory {
        enum class Reason { ACTIVATION_FAILED }

        @JvmStatic
        fun read(reason: Reason): Fragment = ActivationErrorFragment.newInstance(reason.name)
    }
}

/**
 * A message for the activity's message dialog (o/BooleanResultObserver.kt: the refused picture permission's
 * message): its text, title, button text, whether it can be cancelled, its button's listener and whether a
 * cancel button shows.
 */
class MessageModel(
    val context: Context,
    val message: String,
    val title: String?,
    val positiveText: String?,
    val cancelable: Boolean,
    val listener: DialogInterface.OnClickListener?,
    val withCancel: Boolean
) {
    object Factory {
        @JvmStatic
        fun read(
            context: Context,
            message: String,
            title: String? = null,
            positiveText: String? = null,
            cancelable: Boolean,
            listener: DialogInterface.OnClickListener? = null,
            withCancel: Boolean = false
        ): MessageModel = MessageModel(context, message, title, positiveText, cancelable, listener, withCancel)
    }

    /** Shows a model in a message dialog; [onDismiss] runs when it closes. */
    object Reporter {
        fun write(model: MessageModel, onDismiss: DialogInterface.OnDismissListener?) {
            val context = model.context
            val dialog = MessageDialog(
                context, model.title, model.message, model.positiveText ?: context.getString(R.string.ok),
                model.listener, model.cancelable,
                if (model.withCancel) context.getString(android.R.string.cancel) else null
            )
            dialog.setOnDismissListener(onDismiss)
            dialog.show()
        }
    }
}

/** The app's Koin-held components. */
object AppComponents {
    @JvmStatic
    fun get(): AppComponents = this

    fun binder(): Binder = KoinJavaComponent.get(Binder::class.java)
}

/** Before another screen opens over the activation: the loading dialog closes. */
fun BaseActivity.prepareForLaunch() {
    dismissLoading()
}

/** The start PIN's entry: the PIN pad's new-PIN flow (o.PinResetActivity) for the account's number. */
object StartPinScreen {
    @JvmStatic
    fun newIntent(context: Context, msisdn: String): Intent =
        Intent(context, PinResetActivity::class.java).putExtra(EXTRA_MSISDN, msisdn)

    const val EXTRA_MSISDN = "msisdn"
}

/** The profile picture's screen: the flow options screen (o/FlowOptionsActivity.kt) for the picture flow. */
object PictureScreen {
    @JvmStatic
    fun newIntent(context: Context, action: PictureAction): Intent = FlowOptionsActivity.newIntent(context, action)
}

/** Why activation stopped. */
object ActivationError {
    object Details {
        enum class Reason { NO_START_PIN, INCORRECT_DATE_OF_BIRTH }
    }
}

/** Shows the error screen of an activation [ActivationError.Details.Reason]; "try again" closes it. */
class ActivationErrorScreen : AppCompatActivity(), OnRetryListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_account_activation)
        setFinishOnTouchOutside(intent.getBooleanExtra(EXTRA_CANCELABLE, true))
        if (savedInstanceState == null) {
            val reason = intent.getStringExtra(EXTRA_REASON) ?: ""
            val screen = if (reason == ActivationError.Details.Reason.INCORRECT_DATE_OF_BIRTH.name) {
                IncorrectBirthDateFragment.newInstance()
            } else {
                ActivationErrorFragment.newInstance(reason)
            }
            supportFragmentManager.beginTransaction().replace(R.id.fragmentContent, screen).commit()
        }
    }

    override fun onRetry() {
        finish()
    }

    companion object {
        private const val EXTRA_REASON = "reason"
        private const val EXTRA_CANCELABLE = "cancelable"

        @JvmStatic
        fun newIntent(context: Context, reason: String, isCancelable: Boolean): Intent =
            Intent(context, ActivationErrorScreen::class.java)
                .putExtra(EXTRA_REASON, reason)
                .putExtra(EXTRA_CANCELABLE, isCancelable)
    }
}
