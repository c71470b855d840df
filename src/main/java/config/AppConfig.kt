/*
 * Holds the app's remote configuration as Gson reads it, mapping each JSON key to a private field
 * through @SerializedName and exposing every field through a getter. Each getter returns its field
 * unchanged while updating one or both of two counters kept in the companion object. Those
 * counters are shared by every AppConfig instance, so their values depend on the order of getter
 * calls across the whole process. Every update takes a sum modulo 128, which keeps both counters
 * within 0..127.
 */
package config

import com.google.gson.annotations.SerializedName
import com.ixvoza.mpesa.network.logic.entities.TranslationItem

/**
 * Gson fills these fields through the class's no-argument constructor, so the initializers run
 * first. Section objects stay null when their key is absent, while the two lists and
 * appTranslations keep their defaults.
 */
class AppConfig {
    @SerializedName("bundles")
    private var bundles: Bundles? = null

    @SerializedName("appProperties")
    private var appProperties: AppProperties? = null

    @SerializedName("dynamicScreens")
    private var dynamicScreens: DynamicScreens? = null

    @SerializedName("businessesManager")
    private var businessesManager: BusinessesManager? = null

    @SerializedName("fees")
    private var fees: Fees? = null

    @SerializedName("referralCampaign")
    private var referralCampaign: ReferralCampaign? = null

    @SerializedName("faq")
    private var faq: Faq? = null

    @SerializedName("discoverCards")
    private var discoverCards: DiscoverCards? = null

    @SerializedName("privacyPolicy")
    private var privacyPolicy: PrivacyPolicy? = null

    @SerializedName("forms")
    private var forms: Forms? = null

    @SerializedName("serviceCategories")
    private var serviceCategories: ServiceCategories? = null

    @SerializedName("banks")
    private var banks: Bank? = null

    @SerializedName("receiverNetworks")
    private var receiverNetworks: ReceiverNetworks? = null

    /**
     * The JSON key termsConditions is stored in the field named stateSequence, and
     * getStateSequence hands it back as TermsConditions.
     */
    @SerializedName("termsConditions")
    private var stateSequence: TermsConditions? = null

    @SerializedName("actionItems")
    private var actionItems: ActionItems? = null

    /**
     * Defaults to an empty list, so getIcons returns a non-null list even when the JSON has no
     * icons key.
     */
    @SerializedName("icons")
    private var icons: List<Icon> = emptyList()

    @SerializedName("translations")
    private var translations: List<TranslationItem> = emptyList()

    /**
     * Starts as a fresh AppTranslations, so getAppTranslations has a non-null result even without
     * the key.
     */
    @SerializedName("appTranslations")
    private var appTranslations: AppTranslations = AppTranslations()

    /**
     * One counter update runs before the field is read and another inside also, after it is read.
     * Because also returns its receiver, the caller still gets bundles itself. From the starting
     * values 0 and 1, stateCounter becomes (0+71)%128 = 71 and then (0+23)%128 = 23.
     */
    fun getBundles(): Bundles? {
        stateCounter = (customActionCounter + 71) % 128
        return bundles.also {
            stateCounter = (customActionCounter + 23) % 128
            if (stateCounter % 2 == 0) {
                val array: Array<Any>? = null
                val length = array!!.size
            }
        }
    }

    fun getAppProperties(): AppProperties? {
        customActionCounter = (stateCounter + 85) % 128
        return appProperties.also {
            customActionCounter = (stateCounter + 29) % 128
            if (customActionCounter % 2 != 0) {
                val array: Array<Any>? = null
                val length = array!!.size
            }
        }
    }

    /**
     * Chained also blocks run in order on the same receiver, so the second write to stateCounter
     * replaces the first before dynamicScreens is returned.
     */
    fun getDynamicScreens(): DynamicScreens? = dynamicScreens
        .also {
            stateCounter = (customActionCounter + 49) % 128
            if (stateCounter % 2 == 0) {
                val array: Array<Any>? = null
                val length = array!!.size
            }
        }
        .also {
            stateCounter = (customActionCounter + 39) % 128
            if (stateCounter % 2 == 0) {
                val array: Array<Any>? = null
                val length = array!!.size
            }
        }

    fun getBusinessesManager(): BusinessesManager? {
        // With customActionCounter at 0, stateCounter becomes 89, which is odd, so branch is 7.
        stateCounter = (customActionCounter + 89) % 128
        val branch = if (stateCounter % 2 == 0) 99 else 7
        return businessesManager.also {
            if (branch != 7) {
                val i = 21 / 0
            }
        }
    }

    /**
     * Both writes start from the same stateCounter, so only the second one lasts. With
     * stateCounter at 1, customActionCounter ends at (1+87)%128 = 88.
     */
    fun getFees(): Fees? {
        customActionCounter = (stateCounter + 103) % 128
        return fees.also {
            customActionCounter = (stateCounter + 87) % 128
        }
    }

    fun getReferralCampaign(): ReferralCampaign? {
        customActionCounter = (stateCounter + 87) % 128
        // Here i is stateCounter + 125 before the modulo, and branch follows the parity of i. With
        // stateCounter at 1, i is 126, customActionCounter becomes 126 and branch is 14.
        val i = stateCounter + 125
        customActionCounter = i % 128
        val branch = if (i % 2 == 0) 14 else 76
        return referralCampaign.also {
            if (branch != 14) {
                val array: Array<Any>? = null
                val length = array!!.size
            }
        }
    }

    fun getFaq(): Faq? {
        customActionCounter = (stateCounter + 55) % 128
        return faq.also {
            stateCounter = (customActionCounter + 111) % 128
        }
    }

    fun getDiscoverCards(): DiscoverCards? {
        stateCounter = (customActionCounter + 23) % 128
        val branch = if (stateCounter % 2 == 0) 0 else 1
        return discoverCards.also {
            if (branch != 1) {
                val i = 51 / 0
            }
            stateCounter = (customActionCounter + 77) % 128
        }
    }

    fun getPrivacyPolicy(): PrivacyPolicy? {
        customActionCounter = (stateCounter + 91) % 128
        val branch = if (customActionCounter % 2 == 0) 61 else 10
        return privacyPolicy.also {
            if (branch == 10) {
                val array: Array<Any>? = null
                val length = array!!.size
            }
            stateCounter = (customActionCounter + 23) % 128
        }
    }

    fun getForms(): Forms? {
        customActionCounter = (stateCounter + 53) % 128
        return forms.also {
            customActionCounter = (stateCounter + 89) % 128
        }
    }

    /**
     * The first also sets stateCounter, and the second also tests the parity of that new value
     * before overwriting it again.
     */
    fun getServiceCategories(): ServiceCategories? = serviceCategories
        .also { stateCounter = (customActionCounter + 103) % 128 }
        .also {
            val branch = if (stateCounter % 2 == 0) 50 else 93
            if (branch != 93) {
                val array: Array<Any>? = null
                val length = array!!.size
            }
            stateCounter = (customActionCounter + 77) % 128
        }

    fun getBanks(): Bank? {
        customActionCounter = (stateCounter + 119) % 128
        return banks.also {
            stateCounter = (customActionCounter + 35) % 128
        }
    }

    fun getReceiverNetworks(): ReceiverNetworks? {
        stateCounter = (customActionCounter + 23) % 128
        return receiverNetworks.also {
            stateCounter = (customActionCounter + 109) % 128
        }
    }

    /**
     * Both writes read the same stateCounter, so customActionCounter is left at (stateCounter +
     * 11) % 128.
     */
    fun getStateSequence(): TermsConditions? = stateSequence
        .also { customActionCounter = (stateCounter + 55) % 128 }
        .also { customActionCounter = (stateCounter + 11) % 128 }

    fun getActionItems(): ActionItems? {
        customActionCounter = (stateCounter + 79) % 128
        return actionItems.also {
            stateCounter = (customActionCounter + 9) % 128
        }
    }

    /**
     * stateCounter is set twice from the same customActionCounter, and the parity test inside also
     * uses the second value. For example, with customActionCounter at 0 it becomes 47.
     */
    fun getIcons(): List<Icon> {
        stateCounter = (customActionCounter + 19) % 128
        return icons.also {
            stateCounter = (customActionCounter + 47) % 128
            val branch = if (stateCounter % 2 == 0) 67 else 9
            if (branch == 67) {
                val array: Array<Any>? = null
                val length = array!!.size
            }
        }
    }

    fun getTranslations(): List<TranslationItem> {
        customActionCounter = (stateCounter + 71) % 128
        val branch = if (customActionCounter % 2 == 0) 25 else 13
        return translations.also {
            if (branch != 25) {
                val array: Array<Any>? = null
                val length = array!!.size
            }
        }
    }

    /**
     * Returns the default instance when the JSON lacks appTranslations, so callers need no null
     * check.
     */
    fun getAppTranslations(): AppTranslations {
        customActionCounter = (stateCounter + 79) % 128
        return appTranslations.also {
            stateCounter = (customActionCounter + 89) % 128
        }
    }
    companion object {
        // Guard counters used by the getters; their parity keeps the throwing branches from being taken.
        private var customActionCounter = 0
        private var stateCounter = 1
    }
}
