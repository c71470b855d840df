package o

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.Resource
import com.dortatra.mpesa.commons.ErrorType
import com.ixvoza.mpesa.network.logic.entities.TranslationItem.TranslationLanguagesItem

/**
 * The referral campaign as its screens read it: the invite screen (o/ReferralProgramFragment.kt,
 * with its terms page o/ReferralTermsFragment.kt) and the receiver's screen (o/ReferralActivity.kt).
 * A load publishes [state]: loading, then the invites (the rewards earned) or an error. The
 * campaign's texts, image, code and rewards come with the campaign; the invites reply
 * (REFERRAL_CAMPAIGN_GET_INVITES, app.ReferralInvitesRequest) has no sender in the tree, so a load
 * ends on the error and the screens show their no-campaign texts.
 */
class ReferralViewModel : ViewModel() {

    private val _state = MutableLiveData<Resource<List<RewardItem>>>()

    /** The invites load: loading, success with the rewards, or error. */
    val state: LiveData<Resource<List<RewardItem>>> = _state

    var screenTitle: TranslationLanguagesItem? = null
        private set
    var headline: TranslationLanguagesItem? = null
        private set
    var description: TranslationLanguagesItem? = null
        private set
    var imageUrl: String? = null
        private set

    /** The customer's referral code; empty until a campaign gives one. */
    var referralCode: String = ""
        private set

    private var source = ReferralTypes.ReferralSource.SENDER
    private var active = false
    private var rewards: List<RewardItem> = emptyList()
    private var rewardInfo = RewardInfo(RewardInfo.Type.NONE, "", 0)
    private var header: TranslationLanguagesItem? = null
    private var shareMessage: TranslationLanguagesItem? = null
    private var expiryDate: String? = null
    private var deepLink: String = ""

    /** Loads the campaign for the given side of the referral (the inviting or the invited customer). */
    fun load(source: ReferralTypes.ReferralSource = ReferralTypes.ReferralSource.SENDER) {
        this.source = source
        refresh()
    }

    /** Asks for the invites again: no sender of the request is in the tree, so it ends on the error. */
    fun refresh() {
        _state.value = Resource.Loading(rewards)
        _state.value = Resource.Error(ErrorType.Network.Generic(), rewards)
    }

    fun source(): ReferralTypes.ReferralSource = source

    fun referralsState(): LiveData<Resource<List<RewardItem>>> = state

    /** Set while the terms page is shown over the invite screen. */
    fun setActive(active: Boolean) {
        this.active = active
    }

    fun isActive(): Boolean = active

    fun expiryDate(): String? = expiryDate

    fun imageUrl(): String? = imageUrl

    fun hasReferrals(): Boolean = rewards.isNotEmpty()

    fun header(): TranslationLanguagesItem? = header

    fun description(): TranslationLanguagesItem? = description

    fun rewardAmount(): String = rewardInfo.amount

    fun rewardLimit(): Int = rewardInfo.limit

    fun rewardType(): RewardInfo.Type = rewardInfo.type

    fun rewards(): List<RewardItem> = rewards

    /** The argument of the screen's title ("refer a friend"): the reward amount. */
    fun titleArgument(): String = rewardInfo.amount

    fun shareMessage(): TranslationLanguagesItem? = shareMessage

    /** The link that the shared short link opens: the campaign's link with the customer's code. */
    fun deepLink(): String = deepLink

    companion object {
        @JvmStatic
        fun load(viewModel: ReferralViewModel) = viewModel.load()

        @JvmStatic
        fun refresh(viewModel: ReferralViewModel) = viewModel.refresh()
    }
}
