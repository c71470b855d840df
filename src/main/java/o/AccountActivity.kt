package o

import core.LocalizedStrings

import androidx.appcompat.app.AppCompatActivity
import androidx.preference.PreferenceFragmentCompat
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.ixvoza.mpesa.R

class AccountActivity : AppCompatActivity() {

    private val lazyBinding = lazy(LazyThreadSafetyMode.NONE, AccountViewSupplier(this))


    private fun accountBinding(): triggerSaveSnapshot {
        return lazyBinding.value as triggerSaveSnapshot
    }

    /**
     * @param savedInstanceState If the activity is being re-initialized after previously being shut down then this Bundle contains the data it most recently
     * supplied in onSaveInstanceState. Note: Otherwise it is null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(accountBinding().RemoteActionCompatParcelizer())
        setupToolbar()

        supportFragmentManager.beginTransaction()
            .replace(R.id.container, AccountSettingsFragment())
            .commit()

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }


    /**
     * This method is called whenever an item in your options menu is selected. The default implementation simply
     * returns false to have the normal processing happen (calling the item's Runnable or sending a message to its Handler
     * as appropriate). You can use this method for any items for which you would like to do processing without those other facilities.
     *
     * Derived classes should call through to the base class for it to perform the default menu handling.
     *
     * @param item The menu item that was selected.
     *
     * @return boolean Return false to allow normal menu processing to proceed,
     *         true to consume it here.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }

        return super.onOptionsItemSelected(item)
    }


    private fun setupToolbar() {
        val toolbar = accountBinding().RemoteActionCompatParcelizer.toolbar
        setSupportActionBar(toolbar)
        title = intent.getStringExtra(EXTRA_TITLE) ?: LocalizedStrings.getString(this, R.string.account_name)

        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * This fragment shows the account settings preferences.
     */
    companion object {
        const val EXTRA_TYPE = "type"
        const val EXTRA_ID = "id"
        const val EXTRA_TITLE = "title"

        /** Opens the account screen for a new account of [type] (o/PageLog.kt: a company). */
        @JvmStatic
        fun newIntent(context: Context, type: Account.Type): Intent =
            Intent(context, AccountActivity::class.java).putExtra(EXTRA_TYPE, type.name)

        /** Opens the account screen on the account [id] of [type], titled [title]. */
        @JvmStatic
        fun newDetailsIntent(context: Context, type: Account.Type, id: String, title: String): Intent =
            newIntent(context, type).putExtra(EXTRA_ID, id).putExtra(EXTRA_TITLE, title)
    }

    class AccountSettingsFragment : PreferenceFragmentCompat() {

        override fun onCreatePreferences(
            savedInstanceState: Bundle?,
            rootKey: String?
        ) {
            setPreferencesFromResource(R.xml.account_settings, rootKey)

        }
    }
}
