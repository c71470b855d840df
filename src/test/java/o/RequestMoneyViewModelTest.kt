package o

import app.MoneyRequest
import com.google.gson.Gson
import com.ixvoza.mpesa.v2.ui.dashboard.movemoney.model.PreFilledRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import shared.MoveMoneyViewModel

@RunWith(RobolectricTestRunner::class)
class RequestMoneyViewModelTest {

    @After
    fun tearDown() = stopKoin()

    /** Paying a request of the list opens it, pre-filled, in the move-money flow. */
    @Test
    fun payingARequestOpensItInTheMoveMoneyFlow() {
        val flow = MoveMoneyViewModel()
        val viewModel = KoinJavaComponent.get<RequestMoneyViewModel>(RequestMoneyViewModel::class.java, null) { parametersOf(flow) }
        val request = Gson().fromJson(
            """{"requestMoneyId":"R1","senderName":"Ann","senderPhoneNumber":"255700000001","amount":"1500","status":"PENDING"}""",
            MoneyRequest::class.java
        )

        viewModel.payRequest(request)

        assertEquals(MoveMoneyViewModel.Screen.PreFilledTransactionDetails, flow.screen().value)
        val opened = flow.preFilledRequest() as PreFilledRequest.SendMoneyRequest
        assertEquals("R1", opened.requestId)
        assertEquals(1500.0, opened.amount, 0.0)
        assertEquals("255700000001", opened.requester().phoneNumber())
    }
}
