package app

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixvoza.mpesa.network.logic.entities.AccountBalance
import com.ixvoza.mpesa.R
import core.LocalizedStrings
import core.LoginServer
import core.SessionStore
import o.App
import o.BaseActivity
import o.EventOrigin
import java.math.BigDecimal
import java.math.RoundingMode

/*
 * The tier limits screen's parts (app/TierLimitsFragment.kt), written from its calls: the arcs,
 * the limits and the upgrade (a phone number check first, as app.PhoneVerificationViewModel does).
 */

/** The screen's host: the app's activities (o.BaseActivity: the loading dialog and the error screen). */
typealias HostActivity = BaseActivity

fun BaseActivity.hideLoading() = dismissLoading()

/** Shows [error] (else the source's name) on the error screen; the Boolean is the fragment's "fatal" flag, not read. */
fun BaseActivity.showError(source: ErrorSource, fatal: Boolean, error: String?) {
    startActivity(core.ErrorActivity.createIntent(this, error ?: source.name))
}

/** A balance's amount: its current balance. */
fun AccountBalance.amount(): String? = currentBalance

/** Where an error shown by a screen came from. */
enum class ErrorSource { TierUpgrade }

/** The analytics events of the app screens (o.DefaultEventTracker's origins). */
enum class TrackingEvent : EventOrigin { VerifyPhoneForTierUpgradeTimeConstraint }

/** Whether a piece of data could be had: not yet known (loading), there, or not. */
object DataAvailability {
    enum class State { LOADING, AVAILABLE, UNAVAILABLE }

    fun isResolved(state: State?): Boolean = state != null && state != State.LOADING
}

/** Which kind of limit the market's tiers have (bool settings; the tree gives no market, so each is off). */
object LimitConfig {
    fun isBalanceBased(): Boolean = flag(R.bool.tier_limits_balance_based)

    fun isDailyBased(): Boolean = flag(R.bool.tier_limits_daily_based)

    fun isUsageBased(): Boolean = flag(R.bool.tier_limits_usage_based)

    private fun flag(id: Int): Boolean = App.getInstance().resources.getBoolean(id)
}

/**
 * The tiers' limits by tier name (-1: unlimited). The table comes with the configuration, which no
 * reply in the tree carries, so it starts empty ([update] fills it).
 */
object TierLimitTable {
    class Limits(val balance: Int?, val daily: Int?, val transaction: Int?, val maxPerDay: Int?)

    private val limits = HashMap<String, Limits>()

    fun update(tier: String, value: Limits) {
        limits[tier] = value
    }

    fun balanceLimit(tier: String): Int? = limits[tier]?.balance

    fun dailyLimit(tier: String): Int? = limits[tier]?.daily

    fun transactionLimit(tier: String): Int? = limits[tier]?.transaction

    fun maxPerDay(tier: String): Int? = limits[tier]?.maxPerDay
}

/**
 * The customer's tier and its limits. The customer's and limits' replies have no sender in the tree:
 * the tier is the session's, the limits are the table's; with no table entry the limits are
 * unavailable.
 */
class TierLimitsViewModel : ViewModel() {
    private var tierName: String? = null
    private var usedAmount: BigDecimal? = null
    private var balance: AccountBalance? = null
    private val customerState = MutableLiveData(DataAvailability.State.UNAVAILABLE)
    private val limitsState = MutableLiveData<DataAvailability.State>()
    private val upgradeAvailable = MutableLiveData<Boolean>()

    init {
        refresh()
    }

    /** Publishes the states again from what is known. */
    fun refresh() {
        val total = totalLimit()
        limitsState.value = if (total != null || TierLimitTable.transactionLimit(currentTier().getStringRepresentation()) != null) {
            DataAvailability.State.AVAILABLE
        } else {
            DataAvailability.State.UNAVAILABLE
        }
        upgradeAvailable.value = limitsState.value == DataAvailability.State.AVAILABLE && !currentTier().isMaxTier()
    }

    fun update(tier: String?, used: BigDecimal?, accountBalance: AccountBalance?) {
        tierName = tier
        usedAmount = used
        balance = accountBalance
        refresh()
    }

    fun customerState(): LiveData<DataAvailability.State> = customerState

    fun limitsState(): LiveData<DataAvailability.State> = limitsState

    fun upgradeAvailable(): LiveData<Boolean> = upgradeAvailable

    fun customerName(): String? = null

    fun tierName(): String? = tierName

    fun currentTier(): Tiers.Tier = Tiers.Tier.fromValue(tierName)

    fun usedAmount(): BigDecimal? = usedAmount

    fun accountBalance(): AccountBalance? = balance

    /** The tier's daily limit. */
    fun totalLimit(): BigDecimal? = TierLimitTable.dailyLimit(currentTier().getStringRepresentation())?.takeIf { it > 0 }?.toBigDecimal()

    /** The share of the limit used, 0 to 1. */
    fun usageRatio(): BigDecimal? {
        val total = totalLimit() ?: return null
        val used = usedAmount ?: return null
        return used.divide(total, 4, RoundingMode.FLOOR).min(BigDecimal.ONE)
    }
}

/**
 * The tier upgrade: the customer's number is checked with a code first (core.LoginServer sends it,
 * at most once in app.PhoneVerificationViewModel's code validity); the code screen answers.
 */
class TierUpgradeViewModel : ViewModel() {
    private val state = MutableLiveData(UpgradeState())
    private var lastCodeAt = 0L

    fun upgradeState(): LiveData<UpgradeState> = state

    fun startUpgrade(context: Context) {
        val msisdn = SessionStore.account
        if (msisdn.isNullOrEmpty()) {
            state.value = UpgradeState(error = LocalizedStrings.getString(context, R.string.tier_limits_unavailable))
            return
        }
        val now = System.currentTimeMillis()
        if (lastCodeAt != 0L && now - lastCodeAt < PhoneVerificationViewModel.CODE_VALIDITY_MILLIS) {
            state.value = UpgradeState(timeConstraint = true)
            return
        }
        LoginServer(context).sendCode(msisdn)
        lastCodeAt = now
        state.value = UpgradeState(phoneNumber = msisdn)
    }

    fun onVerificationLaunched() {
        state.value = UpgradeState()
    }

    fun onTimeConstraintShown() {
        state.value = UpgradeState()
    }

    fun onErrorShown() {
        state.value = UpgradeState()
    }

    class UpgradeState(
        private val loading: Boolean = false,
        private val phoneNumber: String? = null,
        private val timeConstraint: Boolean = false,
        private val error: String? = null
    ) {
        fun isLoading(): Boolean = loading

        fun isVerificationRequired(): Boolean = phoneNumber != null

        fun phoneNumber(): String = phoneNumber.orEmpty()

        fun isTimeConstraint(): Boolean = timeConstraint

        fun isError(): Boolean = error != null

        fun error(): String? = error
    }
}

/** The number check of the upgrade: the code screen (app.VerificationCodeActivity) for the code just sent. */
object VerifyPhoneNumberActivity {
    fun newIntent(context: Context, msisdn: String): Intent =
        VerificationCodeActivity.createIntent(context, VerificationRequest(msisdn, LoginServer(context).sentCode(msisdn).orEmpty()))
}

/** Asks to move up to the next tier. */
class UpgradeTierDialog : DialogFragment() {
    private var onConfirm: (() -> Unit)? = null

    fun setOnConfirmListener(listener: () -> Unit) {
        onConfirm = listener
    }

    fun dialogTag(): String = javaClass.name

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val tier = requireArguments().getString(ARG_TIER).orEmpty()
        return AlertDialog.Builder(requireContext())
            .setTitle(LocalizedStrings.getString(this, R.string.tier_limits_upgrade_confirmation_title))
            .setMessage(String.format(LocalizedStrings.getString(this, R.string.tier_limits_upgrade_message), tier))
            .setPositiveButton(LocalizedStrings.getString(this, R.string.tier_limits_upgrade)) { _, _ -> onConfirm?.invoke() }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }

    companion object {
        private const val ARG_TIER = "tier"

        fun newInstance(tier: String): UpgradeTierDialog =
            UpgradeTierDialog().apply { arguments = Bundle().apply { putString(ARG_TIER, tier) } }
    }
}

/** An arc of the limits gauge: a gradient stroke from [setArc]'s start angle over its sweep. */
class ArcProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
    }
    private val bounds = RectF()
    private var startColor = 0
    private var endColor = 0
    private var margin = 0
    var startAngle = 0f
        private set
    var sweepAngle = 0f
    var targetSweep = 0f
        private set

    fun setProperties(startColor: Int, endColor: Int, width: Int, margin: Int) {
        this.startColor = startColor
        this.endColor = endColor
        this.margin = margin
        paint.strokeWidth = width.toFloat()
        onSizeChanged(getWidth(), getHeight(), 0, 0)
        invalidate()
    }

    fun setArc(start: Float, sweep: Float) {
        startAngle = start
        sweepAngle = sweep
        targetSweep = sweep
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        val inset = margin + paint.strokeWidth / 2
        val size = minOf(w, h) - 2 * inset
        val left = (w - size) / 2
        val top = (h - size) / 2
        bounds.set(left, top, left + size, top + size)
        paint.shader = SweepGradient(bounds.centerX(), bounds.centerY(), intArrayOf(startColor, endColor), null)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawArc(bounds, startAngle, sweepAngle, false, paint)
    }
}

/** Draws the arc's sweep from nothing to its target. */
class ArcAnimation(private val arc: ArcProgressView) : Animation() {
    private val target = arc.targetSweep

    override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
        arc.sweepAngle = target * interpolatedTime
        arc.invalidate()
    }
}
