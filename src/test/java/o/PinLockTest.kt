package o

import android.content.Context
import app.Resource
import com.dortatra.mpesa.commons.ErrorType
import core.LoginServer
import kotlinx.coroutines.runBlocking
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PinLockTest {

    @After
    fun tearDown() = stopKoin()

    /**
     * The PIN lock's steps: a wrong PIN is refused and the right one accepted; a changed PIN must be
     * confirmed the same, and the new one then opens the account. (The dialog's typed-PIN observer,
     * o/PinCharsSink.kt, stops at o.AppLog's hidden strings, so the steps are driven here.)
     */
    @Test
    fun pinStepsCheckAndChangePin() {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("session", Context.MODE_PRIVATE).edit().putString("user_id", "254700000003").commit()
        LoginServer(app).register("254700000003", "2580")
        // No o.Binder implementation stands in the tree: the view model keeps one it never calls.
        val binder = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Binder::class.java)) { _, _, _ -> null } as Binder
        val model = IDebugStateView(binder) { app }
        val steps = model.steps()

        model.start(IDebugStateView.PinState.Step.ENTER)
        model.enterText("1111".toCharArray(), true)
        assertEquals(IDebugStateView.PinState.Step.UNSUCCESSFUL, steps.value)
        model.enterText("2580".toCharArray(), true)
        assertEquals(IDebugStateView.PinState.Step.SUCCESS, steps.value)

        model.start(IDebugStateView.PinState.Step.CHANGE_ENTER)
        model.enterText("2580".toCharArray(), true)
        assertEquals(IDebugStateView.PinState.Step.CHANGE_NEW, steps.value)
        model.enterText("4816".toCharArray(), true)
        model.enterText("4817".toCharArray(), true)
        assertEquals(IDebugStateView.PinState.Step.CHANGE_MISMATCH, steps.value)
        model.enterText("4816".toCharArray(), true)
        model.enterText("4816".toCharArray(), true)
        assertEquals(IDebugStateView.PinState.Step.SUCCESS, steps.value)
        assertEquals("SUCCESS", LoginServer(app).login("254700000003", "4816").result)
    }

    /** The lock's load collectors: a failed load is reported and processed as a failure with its message; a loaded true turns the action on. */
    @Test
    fun collectorsHandLoadsToTheLock() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val binder = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Binder::class.java)) { _, _, _ -> null } as Binder
        val model = IDebugStateView(binder) { app }
        ResultCollector(model, TinyRemoteConfig(false), "load failed".toCharArray()).emit(Resource.failure(ErrorType.Network.Generic(message = "down")))
        EnabledParamsCollector(model).emit(Resource.success(true))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Shoulder(LoadResult.Status.FAILURE, "down"), model.resources().value)
        assertEquals("load failed", ShadowToast.getTextOfLatestToast())
        assertEquals(true, model.enabled().value)
    }
}
