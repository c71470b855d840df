package o

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import com.ixvoza.mpesa.R
import core.LocalizedStrings

/** The screens of the bundles that the move-money flow opens for a result. */
enum class BundleScreen { BundleOffer, BundleLoanDetails }

/**
 * The bundle offer after a purchase and the bundle loan's details (o/ScreenNavigator.kt's
 * BundleUpsellOffer / BundlesLoanDetails): the offer or loan's text and a button that closes it.
 * Neither the offer nor the loan's details have a sender in the tree: the screen says so.
 */
class BundleActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_info_toolbar)
        val screen = BundleScreen.valueOf(intent.getStringExtra(EXTRA_SCREEN) ?: BundleScreen.BundleOffer.name)
        title = LocalizedStrings.get(
            this,
            if (screen == BundleScreen.BundleOffer) R.string.bundle_offer_title else R.string.bundle_loan_details_title
        )
        ActivityCompat.requireViewById<ImageView>(this, R.id.infoIcon).setImageResource(R.drawable.hi_warning)
        ActivityCompat.requireViewById<TextView>(this, R.id.infoMessage).text = title
        ActivityCompat.requireViewById<TextView>(this, R.id.infoDescription).text =
            LocalizedStrings.get(this, R.string.bundle_details_unavailable)
        ActivityCompat.requireViewById<Button>(this, R.id.infoPrimaryButton).apply {
            text = LocalizedStrings.get(this@BundleActivity, R.string.move_money_done)
            setOnClickListener { finish() }
        }
    }

    companion object {
        private const val EXTRA_SCREEN = "screen"

        @JvmStatic
        fun createIntent(context: Context, screen: BundleScreen): Intent =
            Intent(context, BundleActivity::class.java).putExtra(EXTRA_SCREEN, screen.name)
    }
}
