package o

import android.view.View
import com.ixvoza.mpesa.R

/** The market the app runs in: a setting (string market_country, a country code); the tree names none. */
object MarketConfig {
    @JvmStatic
    fun isTz(): Boolean = App.getInstance().getString(R.string.market_country).equals("TZ", ignoreCase = true)

    // The language list's markets (o/V8Plugins.kt): o.getInt's market flags (bools_market.xml, all off) in the order asked
    @JvmStatic
    fun isMozambique(): Boolean = getInt.`MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver`()

    @JvmStatic
    fun isLesotho(): Boolean = getInt.`MediaBrowserCompat$MediaItem`()

    @JvmStatic
    fun isTanzania(): Boolean = getInt.MediaMetadataCompat()

    @JvmStatic
    fun isDrc(): Boolean = getInt.read()
}

/** Activation's feature flags (o/ActivateAccountStartFragment.kt): bool settings, the flags' source is not in the tree. */
object FeatureFlags {
    @JvmStatic
    fun hasActivationDate(): Boolean = App.getInstance().resources.getBoolean(R.bool.activation_has_date)

    @JvmStatic
    fun isPinResendEnabled(): Boolean = App.getInstance().resources.getBoolean(R.bool.activation_pin_resend_enabled)

    /** The transaction receipt's reversal and pending-status rows (o/TransactionReceiptViewModel.kt): bool settings (bools_container.xml). */
    @JvmStatic
    fun isReversalEnabled(): Boolean = App.getInstance().resources.getBoolean(R.bool.receipt_reversal_enabled)

    @JvmStatic
    fun isPendingStatusEnabled(): Boolean = App.getInstance().resources.getBoolean(R.bool.receipt_pending_status_enabled)

    /** The payment form rows check their values against the field's pattern (o/BillInputPresenter.kt): a bool setting (bools_money.xml). */
    @JvmStatic
    fun isInputValidationEnabled(): Boolean = App.getInstance().resources.getBoolean(R.bool.input_validation_enabled)

    /** A bundle is bought from the own number only when that number is not restricted (o/Schedulable.java): a bool setting (bools_money.xml). */
    @JvmStatic
    fun isRestrictionCheckEnabled(): Boolean = App.getInstance().resources.getBoolean(R.bool.bundle_restriction_check_enabled)

    /** The done screen's receipt download and the company favourites' optional account / reference (app/TransactionDoneFragment.kt): bool settings (bools_container.xml). */
    @JvmStatic
    fun isReceiptDownloadEnabled(): Boolean = App.getInstance().resources.getBoolean(R.bool.receipt_download_enabled)

    @JvmStatic
    fun isCompanyAccountOptional(): Boolean = App.getInstance().resources.getBoolean(R.bool.company_account_optional)

    @JvmStatic
    fun isCompanyReferenceOptional(): Boolean = App.getInstance().resources.getBoolean(R.bool.company_reference_optional)
}

/** The activation start screen's primary button. */
class StartButtonListener(private val fragment: ActivateAccountStartFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        ActivateAccountStartFragment.readView(fragment)
    }
}

/** The activation start screen's "didn't receive the PIN" button. */
class MissingPinListener(private val fragment: ActivateAccountStartFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        ActivateAccountStartFragment.applyView(fragment)
    }
}
