package o

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.telephony.SubscriptionManager
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * The SIM selector's state (o/SimSelectorFragment.kt): the device's active SIMs; the chosen one's
 * number goes to the onboarding screen's check.
 */
class SimSelectorViewModel(application: Application) : AndroidViewModel(application) {

    private val simCards: List<SimCard> by lazy { loadSimCards(application) }

    fun simCards(): List<SimCard> = simCards

    fun onSimChosen(context: Context, index: Int) {
        val onboarding = ViewModelProvider(context as ViewModelStoreOwner)[OnboardingViewModel::class.java]
        onboarding.setMsisdn(simCards[index].number)
        onboarding.setLoading(true)
        onboarding.validateMsisdn()
    }

    @SuppressLint("MissingPermission", "HardwareIds")
    private fun loadSimCards(context: Context): List<SimCard> {
        val manager = context.getSystemService(SubscriptionManager::class.java) ?: return emptyList()
        val subscriptions = try {
            manager.activeSubscriptionInfoList
        } catch (e: SecurityException) {
            null
        } ?: return emptyList()
        return subscriptions.sortedBy { it.simSlotIndex }.map {
            SimCard(it.subscriptionId, (it.carrierName ?: it.displayName ?: "").toString(), it.number ?: "")
        }
    }
}
