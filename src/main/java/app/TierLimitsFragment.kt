/*
 * Shows the customer's tier limits screen. It combines the customer and limits availability states
 * from TierLimitsViewModel to switch between a loading view, an unavailable view and the content
 * view, and fills the header, limit values and usage figures from TierLimitTable according to the
 * LimitConfig mode. Two arcs are drawn: a static full-length background arc and a progress arc
 * whose sweep is the usage ratio times 240 degrees, which animates. The upgrade button opens a
 * confirmation dialog, and TierUpgradeViewModel's upgrade state then drives the host's loading
 * indicator, phone verification through an activity result launcher, event tracking and error
 * display. The screen name given to BaseFragment is rebuilt on each construction by companion
 * helpers that transform characters through methods looked up by reflection and cached in
 * ReflectionCache.
 */
package app

import o.setVisibilityOf
import o.setVisibilityAll
import core.viewBinding
import androidx.appcompat.app.AppCompatActivity
import core.LocalizedStrings
import base.BaseFragment
import android.content.Intent
import android.graphics.ImageFormat
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.Animation
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.ixvoza.mpesa.R
import o.DefaultEventTracker
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.lang.reflect.Method
import java.math.BigDecimal
import java.math.RoundingMode
import o.DecoderState
import o.ReflectionCache
import o.StringUtils2

/**
 * screenName() runs while the superclass constructor arguments are evaluated, before any view or
 * context exists, so it can only rely on static platform calls.
 */
class TierLimitsFragment : BaseFragment(screenName(), R.layout.fragment_tier_limits) {

    /**
     * Valid only while the view exists, which is why every method that uses it is reached from
     * onViewCreated or from view-lifecycle observers.
     */
    private val binding by viewBinding(FragmentTierLimitsBinding::bind)

    /**
     * Resolved on first use, so a host that is not a HostActivity fails with a ClassCastException
     * only when an upgrade state arrives.
     */
    private val hostActivity by lazy { requireActivity() as HostActivity }

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is started. The callback reads upgradeViewModel only when a result
     * arrives, so it does not matter that the field is declared further down.
     */
    private val verificationLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            when (result.resultCode) {
                // Result codes 1 and 5 leave the screen, code 2 restarts the upgrade, and any
                // other code is ignored.
                1, 5 -> navigateBack()
                2 -> upgradeViewModel.startUpgrade(requireContext())
            }
        }

    private val viewModel: TierLimitsViewModel by viewModel()

    /**
     * Scoped to the activity, so the same tracker instance is shared with other fragments of that
     * activity.
     */
    private val eventTracker: DefaultEventTracker by activityViewModel()

    private val upgradeViewModel: TierUpgradeViewModel by viewModel()

    /**
     * Texts and arcs are set up before the observers are attached, so the first LiveData emission
     * finds the views already configured.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupTexts()
        setupBackgroundArc()
        // Draws the arc from whatever ratio the view model holds at this point. updateAvailability
        // draws it again once the data is resolved.
        setupProgressArc()
        observeAvailability()
        observeUpgrade()
    }

    private fun setupTexts() {
        val binding = this.binding
        binding.unavailable.message.text = LocalizedStrings.getString(this, R.string.tier_limits_unavailable)
        binding.loading.loadingText.text = LocalizedStrings.getString(this, R.string.tier_limits_loading)
        binding.headerSubtitle.text = LocalizedStrings.getString(this, R.string.tier_limits_header_subtitle)
        binding.type1Label.text = LocalizedStrings.getString(this, R.string.tier_limits_type_1_label)
        binding.type2Label.text = LocalizedStrings.getString(this, R.string.tier_limits_type_2_label)
        binding.footerTitle.text = LocalizedStrings.getString(this, R.string.tier_limits_footer_title)
        binding.footerSubtitle.text = LocalizedStrings.getString(this, R.string.tier_limits_footer_subtitle)
        binding.upgradeButton.text = LocalizedStrings.getString(this, R.string.tier_limits_upgrade)
        binding.percentageSymbol.text = LocalizedStrings.getString(this, R.string.percentageSymbol)
    }

    /**
     * The background arc always spans the full 240 degrees and does not animate, so it serves as
     * the track under the progress arc.
     */
    private fun setupBackgroundArc() {
        val arc = binding.backgroundArc
        setupArc(
            arc,
            ContextCompat.getColor(requireContext(), R.color.aluminium),
            ContextCompat.getColor(requireContext(), R.color.silver),
            240.0f,
            false
        )
    }

    private fun setupProgressArc() {
        val arc = binding.progressArc
        val endColor = ContextCompat.getColor(requireContext(), R.color.vodafone_red)
        val usageRatio = viewModel.usageRatio()
        // A missing ratio falls back to 1.0, which draws a full arc. For example, a ratio of 0.25
        // gives a sweep of 0.25 × 240 = 60 degrees.
        val fraction = usageRatio?.toFloat() ?: 1.0f
        // A start colour of 0 is a fully transparent ARGB value, so this arc runs from transparent
        // to red.
        setupArc(arc, 0, endColor, fraction * 240.0f, true)
    }

    private fun setupArc(arc: ArcProgressView, startColor: Int, endColor: Int, sweepAngle: Float, animate: Boolean) {
        arc.setProperties(
            startColor,
            endColor,
            resources.getDimensionPixelSize(R.dimen.tier_limits_arc_width),
            resources.getDimensionPixelSize(R.dimen.tier_limits_arc_margin)
        )
        // Both arcs start at 150 degrees. A full sweep of 240 ends at 390, which is the same angle
        // as 30, so a 120 degree gap is left open.
        arc.setArc(150.0f, sweepAngle)
        if (animate) {
            val animation: Animation = ArcAnimation(arc)
            // Animation.duration is in milliseconds and is read from an integer resource.
            animation.duration = resources.getInteger(R.integer.tier_limits_animation_duration).toLong()
            arc.startAnimation(animation)
        }
    }

    /**
     * Each observer pairs its new value with the other LiveData's current value. That value can
     * still be null before its first emission, so updateAvailability treats null as not resolved.
     */
    private fun observeAvailability() {
        viewModel.customerState().observe(viewLifecycleOwner) { state ->
            updateAvailability(state, viewModel.limitsState().value)
        }
        viewModel.limitsState().observe(viewLifecycleOwner) { state ->
            updateAvailability(viewModel.customerState().value, state)
        }
    }

    private fun observeUpgrade() {
        viewModel.upgradeAvailable().observe(viewLifecycleOwner) { visible ->
            binding.upgradeButton.setVisibilityOf(visible)
            // The footer appears only when no upgrade is offered and the current tier is not the
            // maximum, so a max-tier customer without an upgrade sees neither the button nor the
            // footer.
            binding.footer.setVisibilityOf(!visible && !viewModel.currentTier().isMaxTier())
        }
        // After acting on a state, each branch of handleUpgradeState except loading and the
        // fallback reports back to the view model.
        upgradeViewModel.upgradeState().observe(viewLifecycleOwner, ::handleUpgradeState)
        binding.upgradeButton.setOnClickListener { showUpgradeDialog() }
    }

    private fun showUpgradeDialog() {
        // The dialog is given the display name of the tier directly above the current one.
        val upperTierName = viewModel.currentTier().upperTier().getStringRepresentation()
        val dialog = UpgradeTierDialog.newInstance(upperTierName)
        dialog.setOnConfirmListener { upgradeViewModel.startUpgrade(requireContext()) }
        dialog.show(parentFragmentManager, dialog.dialogTag())
    }

    private fun handleUpgradeState(state: TierUpgradeViewModel.UpgradeState) {
        // The checks run in order, so a state that matches more than one predicate takes the first
        // matching branch.
        when {
            state.isLoading() -> {
                hostActivity.showLoading(
                    LocalizedStrings.getString(this, R.string.verify_phone_number_loading_label)
                )
            }
            state.isVerificationRequired() -> {
                hostActivity.hideLoading()
                // The outcome comes back through verificationLauncher's callback, which can
                // trigger startUpgrade again.
                verificationLauncher.launch(
                    VerifyPhoneNumberActivity.newIntent(requireContext(), state.phoneNumber()),
                    null
                )
                upgradeViewModel.onVerificationLaunched()
            }
            state.isTimeConstraint() -> {
                hostActivity.hideLoading()
                // Apart from hiding the loading indicator, the only effect of a time constraint is
                // this tracked event.
                eventTracker.track(TrackingEvent.VerifyPhoneForTierUpgradeTimeConstraint)
                upgradeViewModel.onTimeConstraintShown()
            }
            state.isError() -> {
                hostActivity.hideLoading()
                hostActivity.showError(ErrorSource.TierUpgrade, true, state.error())
                upgradeViewModel.onErrorShown()
            }
            else -> hostActivity.hideLoading()
        }
    }

    private fun updateAvailability(customerState: DataAvailability.State?, limitsState: DataAvailability.State?) {
        // Content is shown even when customer data is UNAVAILABLE. Only unavailable limits switch
        // to the unavailable view, and anything that is not yet resolved keeps the loading view.
        if (DataAvailability.isResolved(customerState) && DataAvailability.isResolved(limitsState)) {
            if (limitsState == DataAvailability.State.UNAVAILABLE) {
                showUnavailable(customerState)
                return
            }
            showContent(customerState)
            // Redraws, and therefore re-animates, the progress arc every time both states resolve
            // with usable limits.
            setupProgressArc()
            return
        }
        showLoading()
    }

    private fun showLoading() {
        val binding = this.binding
        binding.loading.root.visibility = View.VISIBLE
        setVisibilityAll(false, false, *arrayOf<View>(binding.scrollView, binding.footer))
    }

    private fun showUnavailable(customerState: DataAvailability.State?) {
        val binding = this.binding
        setVisibilityAll(false, false, *arrayOf<View>(binding.loading.root, binding.scrollView, binding.footer))
        val greeting = binding.unavailable.greeting
        // The personal greeting appears only when customer data is AVAILABLE. Otherwise the
        // greeting view stays hidden and its text is left unchanged.
        val showGreeting = customerState == DataAvailability.State.AVAILABLE
        greeting.setVisibilityOf(showGreeting)
        if (showGreeting) {
            greeting.text = String.format(
                LocalizedStrings.getString(this, R.string.tier_limits_greeting),
                viewModel.customerName()
            )
        }
        binding.unavailable.root.visibility = View.VISIBLE
    }

    private fun showContent(customerState: DataAvailability.State?) {
        val customerName = viewModel.customerName()
        val tierName = viewModel.tierName()
        val tier = Tiers.Tier.fromValue(tierName)
        val binding = this.binding
        // The name is included only when customer data is AVAILABLE. Otherwise a template without
        // a name is used, and it takes only the tier name.
        binding.headerTitle.text = if (customerState == DataAvailability.State.AVAILABLE) {
            String.format(
                LocalizedStrings.getString(this, R.string.tier_limits_header_title),
                customerName,
                tier.getStringRepresentation()
            )
        } else {
            String.format(
                LocalizedStrings.getString(this, R.string.tier_limits_header_title_no_name),
                tier.getStringRepresentation()
            )
        }
        // In balance-based mode the headline value is the tier's balance limit, and in every other
        // mode it is the daily limit.
        val tierLimit = if (LimitConfig.isBalanceBased()) {
            TierLimitTable.balanceLimit(tier.getStringRepresentation())
        } else {
            TierLimitTable.dailyLimit(tier.getStringRepresentation())
        }
        val tierLimitView = binding.tierLimitValue
        tierLimitView.setVisibilityOf(tierLimit != null, true)
        if (tierLimit != null) {
            // The Int limit reaches the formatter as its decimal text.
            tierLimitView.text = AmountFormatter.formatString(tierLimit.toString(), null, null)
        }
        binding.maxInfo.text = maxInfoText(tier)
        val maxTier = tier.isMaxTier()
        binding.footer.setVisibilityOf(!maxTier)
        // The footer title is set again only for tiers that show the footer.
        if (!tier.isMaxTier()) {
            binding.footerTitle.text = LocalizedStrings.getString(this, R.string.tier_limits_footer_title)
        }
        // In usage-based mode the balance group replaces the limit icon and headline value.
        if (LimitConfig.isUsageBased()) {
            showUsage()
        }
        binding.loading.root.visibility = View.GONE
        binding.scrollView.visibility = View.VISIBLE
        // Which table values fill the two type rows depends on the mode, as chosen in type1Limit
        // and type2Limit.
        ViewUtils.setText(binding.type1Value, type1Limit(tier))
        ViewUtils.setText(binding.type2Value, type2Limit(tier))
    }

    private fun showUsage() {
        val binding = this.binding
        setVisibilityAll(false, false, *arrayOf<View>(binding.limitIcon, binding.tierLimitValue))
        setVisibilityAll(true, false, *arrayOf<View>(binding.balanceGroup, binding.balanceValue, binding.totalAmount))
        val usedAmount = viewModel.usedAmount()
        val totalLimit = viewModel.totalLimit()
        // If the ratio is null, the percentage is null too, and the whole display block below is
        // skipped.
        val usagePercentage = viewModel.usageRatio()?.multiply(BigDecimal(100))
        if (usedAmount != null && totalLimit != null && usagePercentage != null) {
            // Below 1% one decimal is kept, otherwise whole percents are shown
            val roundedPercentage = if (usagePercentage.compareTo(BigDecimal.ONE) == -1) {
                // For example, 0.37 becomes 0.3, because FLOOR truncates and never rounds up.
                usagePercentage.setScale(1, RoundingMode.FLOOR)
            } else {
                // For example, 42.9 becomes 42, and 99.99 becomes 99 rather than 100.
                usagePercentage.setScale(0, RoundingMode.FLOOR)
            }
            ViewUtils.setText(binding.percentageValue, roundedPercentage.toString())
            // A null balance passes a null amount to the formatter.
            val accountBalance = viewModel.accountBalance()
            ViewUtils.setText(
                binding.balanceValue,
                AmountFormatter.formatString(accountBalance?.amount(), null, null)
            )
            ViewUtils.setText(
                binding.totalAmount,
                LocalizedStrings.getString(
                    this,
                    R.string.tier_limits_total_amount,
                    AmountFormatter.formatBigDecimal(totalLimit, null, null)
                )
            )
        }
    }

    private fun maxInfoText(tier: Tiers.Tier?): CharSequence {
        // Any mode other than daily-based, or a null tier, gets the generic text with no number.
        if (!LimitConfig.isDailyBased() || tier == null) {
            return LocalizedStrings.getString(this, R.string.tier_limits_max_info)
        }
        val maxPerDay = TierLimitTable.maxPerDay(tier.getStringRepresentation())
        // A missing per-day maximum is shown as 0.
        val value = maxPerDay?.toInt() ?: 0
        val text = String.format(
            LocalizedStrings.getString(this, R.string.tier_limits_max_per_day, *emptyArray<Any>()),
            AmountFormatter.formatString(value.toString(), null, null)
        )
        // The formatted text is passed through StringUtils2.decodeHtml before it is returned as a
        // CharSequence.
        return StringUtils2.decodeHtml(text)
    }

    private fun type1Limit(tier: Tiers.Tier?): String {
        // Null, PENDING and UNKNOWN tiers show the unavailable text. For other tiers the table
        // value depends on the mode: the daily limit in balance-based mode, the transaction limit
        // in daily-based mode, and the per-day maximum in usage-based mode.
        if (tier != null && tier != Tiers.Tier.PENDING && tier != Tiers.Tier.UNKNOWN) {
            if (LimitConfig.isBalanceBased()) {
                return formatLimit(TierLimitTable.dailyLimit(tier.getStringRepresentation()))
            }
            if (LimitConfig.isDailyBased()) {
                return formatLimit(TierLimitTable.transactionLimit(tier.getStringRepresentation()))
            }
            if (LimitConfig.isUsageBased()) {
                return formatLimit(TierLimitTable.maxPerDay(tier.getStringRepresentation()))
            }
            return LocalizedStrings.getString(this, R.string.data_unavailable)
        }
        return LocalizedStrings.getString(this, R.string.data_unavailable)
    }

    /**
     * The mapping mirrors type1Limit with different columns: the transaction limit in
     * balance-based mode, the balance limit in daily-based mode, and the daily limit in
     * usage-based mode.
     */
    private fun type2Limit(tier: Tiers.Tier?): String {
        if (tier == null || tier == Tiers.Tier.PENDING || tier == Tiers.Tier.UNKNOWN) {
            return LocalizedStrings.getString(this, R.string.data_unavailable)
        }
        if (LimitConfig.isBalanceBased()) {
            return formatLimit(TierLimitTable.transactionLimit(tier.getStringRepresentation()))
        }
        if (LimitConfig.isDailyBased()) {
            return formatLimit(TierLimitTable.balanceLimit(tier.getStringRepresentation()))
        }
        if (!LimitConfig.isUsageBased()) {
            return LocalizedStrings.getString(this, R.string.data_unavailable)
        }
        return formatLimit(TierLimitTable.dailyLimit(tier.getStringRepresentation()))
    }

    // A limit of -1 stands for an unlimited tier
    private fun formatLimit(limit: Int?): String {
        // Every value other than -1, null included, goes to the formatter as its toString text.
        // For example, 5000 is passed as "5000".
        return if (limit == null || limit != -1) {
            AmountFormatter.formatString(limit.toString(), null, null)
        } else {
            LocalizedStrings.getString(this, R.string.tier_unlimited_limit)
        }
    }

    private fun setupToolbar() {
        // Without a support action bar the method returns here, so no title is set and
        // setHasOptionsMenu is never called.
        val actionBar = (requireActivity() as AppCompatActivity).supportActionBar ?: return
        actionBar.setDisplayHomeAsUpEnabled(true)
        actionBar.setDisplayShowHomeEnabled(true)
        actionBar.setTitle(
            LocalizedStrings.getString(this, R.string.settings_tier_limits_title, *emptyArray<Any>())
        )
        // Lets this fragment receive options menu callbacks.
        setHasOptionsMenu(true)
    }

    companion object {
        @JvmField
        val nameBytes: ByteArray = byteArrayOf()

        /**
         * Passed as the second argument to every per-character helper call in decode.
         */
        private val decodeKey = 1972952942

        fun newInstance(): TierLimitsFragment = TierLimitsFragment()

        /**
         * Every argument to decode is computed from static platform calls.
         */
        private fun screenName(): String {
            val out = arrayOfNulls<Any>(1)
            decode(
                8 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                false,
                TextUtils.indexOf("", "") + 173,
                10 - View.resolveSize(0, 0),
                charArrayOf(),
                out
            )
            // intern returns the canonical instance, so equal names share one String object.
            return (out[0] as String).intern()
        }

        // Rebuilds an encoded string through helpers resolved by reflection and writes it to out[0]
        private fun decode(
            rotation: Int,
            reverse: Boolean,
            offset: Int,
            length: Int,
            chars: CharArray,
            out: Array<Any?>
        ) {
            // The loops below move state.index only through advance, so the index is never
            // incremented directly here.
            val state = DecoderState()
            var result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = chars[state.index]
                // Each input character is shifted by offset and then replaced by the reflected
                // helper's result for that code and decodeKey.
                result[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                val encoded = result[position]
                val key = decodeKey
                val decoded = try {
                    // The helper method is looked up once and then reused from
                    // ReflectionCache.methodCache under a fixed key.
                    var method = ReflectionCache.methodCache.get(1275234762)
                    if (method == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val helper = ReflectionCache.loadClass(
                            (ViewConfiguration.getLongPressTimeout() shr 16) + 15,
                            View.MeasureSpec.getMode(0).toChar(),
                            (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 1837
                        ) as Class<*>
                        // Looks up a public method that takes two int parameters on the loaded
                        // class.
                        method = helper.getMethod("", Int::class.java, Int::class.java)
                        ReflectionCache.methodCache.put(1275234762, method)
                    }
                    (method as Method).invoke(null, encoded.code, key) as Char
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown by the invoked method in
                    // InvocationTargetException, so the cause is rethrown to surface the helper's
                    // own exception.
                    throw e.cause ?: e
                }
                result[position] = decoded
                advance(state)
            }
            // This rotates left by rotation positions. For example, with length 5 and shift 2,
            // "abcde" becomes "cdeab". A shift larger than length makes arraycopy throw
            // IndexOutOfBoundsException.
            if (rotation > 0) {
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, result, 0, length - state.shift)
            }
            if (reverse) {
                val reversed = CharArray(length)
                // The index must be reset because the first loop left it at length.
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = result[length - state.index - 1]
                    advance(state)
                }
                result = reversed
            }
            out[0] = String(result)
        }

        // Moves the decoder state to the next position
        private fun advance(state: DecoderState) {
            try {
                // Cached separately from decode's helper and looked up the same way, but the
                // method name comes from buildName.
                var method = ReflectionCache.methodCache.get(-682232408)
                if (method == null) {
                    val helper = ReflectionCache.loadClass(
                        ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 3,
                        (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                        ImageFormat.getBitsPerPixel(0) + 1249
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    buildName(0, 0, 0, name)
                    method = helper.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-682232408, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a helper method name from nameBytes and writes it to out[0]
        private fun buildName(start: Byte, position: Byte, size: Byte, out: Array<Any?>) {
            // The first byte is start × 4 + 98, and each following byte adds the next entry of
            // nameBytes to the previous value. Reading starts at index 4 − position × 3, and the
            // output has size × 4 + 1 bytes.
            var value = start * 4 + 98
            val bytes = nameBytes
            val length = size * 4 + 1
            var index = 4 - position * 3
            val result = ByteArray(length)
            val last = length - 1
            var i = 0
            if (bytes == null) {
                value += index++
            }
            // With the all-zero arguments from advance, length is 1 and last is 0, so the loop
            // writes one byte and returns without reading nameBytes.
            while (true) {
                result[i] = value.toByte()
                if (i == last) {
                    // This String constructor builds each char from a zero high byte and the
                    // unsigned low byte, so every char falls in the range 0–255.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                i++
                val next = bytes[index]
                index++
                value = next + value
            }
        }
    }
}
