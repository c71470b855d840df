package o

import android.content.Context
import core.LoginServer
import core.SessionManager
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ActivationStepsTest {

    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stopInjection() = stopKoin()

    /** The fraud code sent when the screen opens is checked by the sign-in service; a wrong one tells the tries left. */
    @Test
    fun fraudCodeIsChecked() {
        app.getSharedPreferences("session", Context.MODE_PRIVATE).edit().putString("user_id", "254700000001").commit()
        val vm = FraudCodeViewModel(SessionManager(app), LoginServer(app))
        val sent = app.getSharedPreferences("login_server", Context.MODE_PRIVATE).getString("254700000001.code", null)!!
        vm.submitCode(if (sent == "0000") "1111" else "0000")
        assertEquals(VerificationResult.REJECTED, vm.verificationResults.value!!.peekContent().status)
        assertEquals(2, vm.attempts.value!!.peekContent())
        vm.submitCode(sent)
        assertEquals(VerificationResult.SUCCESS, vm.verificationResults.value!!.peekContent().status)
    }

    /** A plausible year of birth lets activation go on to the start PIN; another one leads to the incorrect-date screen. */
    @Test
    fun yearOfBirthDecidesNextStep() {
        val vm = YearOfBirthViewModel()
        vm.submit("1990")
        assertEquals(AccountActivationViewModel.Step.StartPin, vm.events.value!!.getContentIfNotHandled())
        vm.submit("2999")
        assertEquals(AccountActivationViewModel.Step.InvalidDateOfBirth, vm.events.value!!.getContentIfNotHandled())
    }
}
