package o

import com.ixvoza.mpesa.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AccountActivityTest {

    @After
    fun stopInjection() {
        stopKoin()
    }

    /** The account screen sets its toolbar as the action bar and shows the account settings. */
    @Test
    fun showsAccountSettings() {
        val activity = Robolectric.buildActivity(AccountActivity::class.java).setup().get()
        assertEquals(activity.getString(R.string.account_name), activity.title.toString())
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.container) is AccountActivity.AccountSettingsFragment)
    }

    /** Opened on an account's details, the screen is titled with that account's title. */
    @Test
    fun detailsIntentSetsTitle() {
        val intent = AccountActivity.newDetailsIntent(
            RuntimeEnvironment.getApplication(), Account.Type.COMPANY, "42", "Acme Ltd"
        )
        val activity = Robolectric.buildActivity(AccountActivity::class.java, intent).setup().get()
        assertEquals("Acme Ltd", activity.title.toString())
    }
}
