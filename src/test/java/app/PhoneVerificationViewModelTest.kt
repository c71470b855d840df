package app

import android.content.Context
import core.LoginServer
import core.SessionManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PhoneVerificationViewModelTest {

    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stopInjection() = stopKoin()

    /** The code is asked for once the form is answered; it opens the code screen with the sent code, and a second one waits. */
    @Test
    fun answeredFormRequestsCode() {
        app.getSharedPreferences("session", Context.MODE_PRIVATE).edit().putString("user_id", "254700000002").commit()
        val vm = PhoneVerificationViewModel(app, SessionManager(app), LoginServer(app))
        vm.setFieldValue("recipient", FieldValue("0700", "Ann", true))
        assertFalse(vm.uiState().value!!.isActionEnabled())
        vm.setDateValue("date", 1_700_000_000_000L, true)
        vm.setFieldValue("amount", FieldValue("150", "150", true))
        assertTrue(vm.uiState().value!!.isActionEnabled())

        PhoneVerificationViewModel.requestVerificationCode(vm, app)
        val request = vm.uiState().value!!.verificationRequest()
        assertEquals("254700000002", request.msisdn)
        assertEquals(LoginServer(app).sentCode("254700000002"), request.code)

        vm.onCodeRequestHandled()
        PhoneVerificationViewModel.requestVerificationCode(vm, app)
        assertTrue(vm.uiState().value!!.hasError())
    }
}
