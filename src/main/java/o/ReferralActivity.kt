/*
 * Shows a referral outcome screen chosen by a ReferralStatus carried in the launching intent.
 * onCreate sets the content, installs the toolbar and close menu, then branches on the status. The
 * receiver status waits for a Success state from the view model and fills the title, texts and
 * image from it. The expired, already-invited and duplicated statuses show fixed localized texts.
 * Any other or missing status closes the screen at once. Both shown branches observe first, then
 * load the receiver source and refresh. The bottom button's label and result depend on whether the
 * view model holds a referral code.
 */
package o

import app.Resource
import core.LocalizedStrings
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.ixvoza.mpesa.R
import java.io.Serializable

class ReferralActivity : AppLogger() {
    /**
     * Built on first access in onCreate; NONE skips locking, so it must only be touched from the
     * main thread.
     */
    private val binding: EngineUtils by lazy(LazyThreadSafetyMode.NONE, BindingProviderLambda(this))
    private val viewModel: ReferralViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelProviderLambda(this, null, null, null)
    )

    private val referralStatus: ReferralStatus? by lazy {
        // -1 marks an absent status. createIntent stores a null status as a null extra, which
        // getIntExtra also reports as -1. An ordinal outside values() throws.
        val ordinal = intent.getIntExtra(ReferralStatus::class.java.name, -1)
        if (ordinal == -1) null else ReferralStatus.values()[ordinal]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content must be set first, because setupToolbar reads the toolbar from this binding.
        setContentView(binding.root)
        setupToolbar()

        when (referralStatus) {
            ReferralStatus.REFERRAL_CAMPAIGN_RECEIVER -> observeReceiver()
            ReferralStatus.REFERRAL_CAMPAIGN_EXPIRED,
            ReferralStatus.REFERRAL_CAMPAIGN_ALREADY_INVITED,
            ReferralStatus.REFERRAL_CAMPAIGN_DUPLICATED -> setupStatusViews()
            else -> {
                screenModel
                val targetSdkVersion = applicationInfo.targetSdkVersion
                val dataUnitLabel = resources.getString(com.ixvoza.mpesa.app.R.string.bundles_data_unit)
                // No usable status means nothing to show, so the screen closes.
                finish()
            }
        }
    }

    private fun observeReceiver() {
        viewModel.state.observe(this, Observer { state ->
            screenModel
            // Loading and error states are ignored; the views change only on Success.
            if (state is Resource.Success) {
                val title = TextResolver.resolve(TextResolver.shared, this, viewModel.screenTitle)
                val subtitle = TextResolver.resolve(TextResolver.shared, this, viewModel.headline)
                val message = TextResolver.resolve(TextResolver.shared, this, viewModel.description)

                // The resolved screen title goes to the action bar, the headline to the title view
                // and the description to the message view.
                supportActionBar?.title = title
                binding.title.text = subtitle
                binding.message.text = message

                setupActionButton()

                val imageUrl = viewModel.imageUrl
                // A null image URL becomes an empty string; the celebrate drawable shows as the
                // placeholder meanwhile.
                Glide.with(this as FragmentActivity)
                    .load(ImageUrls.of(imageUrl ?: ""))
                    .placeholder(R.drawable.hi_celebrate)
                    .into(binding.icon)
            }
        })
        viewModel.load(ReferralTypes.ReferralSource.RECEIVER)
        ReferralViewModel.refresh(viewModel)
    }

    private fun setupStatusViews() {
        screenModel

        // A null at any step, or a blank name, falls back to the greeting for an unknown customer.
        val name = ResourceHolder.getInstance().session()?.customer()?.name()
        val actionBar = supportActionBar
        if (actionBar != null) {
            val greeting = if (name.isNullOrBlank()) {
                LocalizedStrings.get(this, R.string.home_customer_greeting_unknown)
            } else {
                LocalizedStrings.get(this, R.string.home_customer_greeting, name)
            }
            actionBar.title = greeting
        }

        binding.icon.setImageResource(R.drawable.hi_celebrate)

        when (referralStatus) {
            ReferralStatus.REFERRAL_CAMPAIGN_EXPIRED -> {
                binding.title.setText(R.string.referral_register_error_expired_campaign_title)
                binding.message.setText(R.string.referral_register_error_expired_campaign_description)
            }
            ReferralStatus.REFERRAL_CAMPAIGN_ALREADY_INVITED,
            ReferralStatus.REFERRAL_CAMPAIGN_DUPLICATED -> {
                binding.title.setText(R.string.referral_register_error_already_a_user_title)
                binding.message.setText(R.string.referral_register_error_already_a_user_description)
            }
            else -> finish()
        }

        // The button is rebuilt on every state change, because setupActionButton reads the
        // referral code from the view model as it currently stands.
        viewModel.state.observe(this, Observer {
            setupActionButton()
        })

        viewModel.load(ReferralTypes.ReferralSource.RECEIVER)
        ReferralViewModel.refresh(viewModel)
    }

    // Shows the receiver button when there is a referral code, otherwise a plain OK button
    private fun setupActionButton() {
        if (viewModel.referralCode.isNotEmpty()) {
            setupReceiverButton()
        } else {
            setupOkButton()
        }
    }

    private fun setupReceiverButton() {
        val button = binding.beginTime
        button.setText(R.string.referral_receiver_button)
        button.setOnClickListener {
            screenModel
            // Result code 12 marks the receiver action, apart from RESULT_CANCELED, which the
            // close menu item sets.
            setResult(12)
            finish()
        }
    }

    private fun setupOkButton() {
        val button = binding.beginTime
        button.setText(R.string.dialog_popup_ok_label)
        button.setOnClickListener {
            screenModel
            // No result is set here, so the caller gets the activity default, RESULT_CANCELED.
            finish()
        }
    }

    private fun setupToolbar() {
        // The toolbar must be the action bar before setupMenu inflates the close menu into it.
        setSupportActionBar(binding.params.toolbar)
        setupMenu(
            onCreateMenu = MenuInflateLambda,
            onItemSelected = { onMenuItemClick(it) }
        )
    }

    /**
     * Returns true for every item, so all selections count as handled; only action_done closes the
     * screen.
     */
    private fun onMenuItemClick(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_done) {
            screenModel
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
        return true
    }

    companion object {
        /**
         * Builds the intent whose extra is read back by referralStatus. Pass null to launch with
         * no status, which makes onCreate finish immediately.
         */
        fun createIntent(context: Context, status: ReferralStatus?): Intent {
            val intent = Intent(context, ReferralActivity::class.java)
            // The status travels as its ordinal and is read back with getIntExtra
            intent.putExtra(ReferralStatus::class.java.name, status?.ordinal as Serializable?)
            return intent
        }
    }
}
