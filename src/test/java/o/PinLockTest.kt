package o

import android.app.Activity
import android.content.Context
import android.widget.EditText
import android.widget.TextView
import com.ixvoza.mpesa.R
import core.LoginServer
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PinLockTest {

    @After
    fun tearDown() = stopKoin()

    /** The PIN lock's dialog checks a typed PIN: a wrong one is refused and asked again, the right one closes it with OK. */
    @Test
    fun pinLockChecksPin() {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("session", Context.MODE_PRIVATE).edit().putString("user_id", "254700000003").commit()
        LoginServer(app).register("254700000003", "2580")
        // No o.Binder implementation stands in the tree: the view model keeps one it never calls.
        val binder = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Binder::class.java)) { _, _, _ -> null } as Binder
        loadKoinModules(module { single<Binder> { binder } })

        val activity = Robolectric.buildActivity(BiometricLockActivity::class.java).setup().get()
        val pin = activity.findViewById<EditText>(R.id.pinView)!!
        pin.setText("1111")
        assertEquals(app.getString(R.string.pin_lock_wrong_pin), activity.findViewById<TextView>(R.id.lockMessage)!!.text.toString())
        assertEquals("", pin.text.toString())

        pin.setText("2580")
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }
}
