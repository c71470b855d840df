package o

import androidx.appcompat.app.AppCompatActivity

/**
 * Lazily inflates the referral binding from the activity's own layout inflater.
 */
class BindingProviderLambda(private val activity: AppCompatActivity) : Function0<ReferralBinding> {
    override fun invoke(): ReferralBinding = createBinding()

    fun createBinding(): ReferralBinding = ReferralBinding.inflate(activity.layoutInflater)
}
