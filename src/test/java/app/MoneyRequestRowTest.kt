package app

import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.ixvoza.mpesa.R
import o.LendingRequest
import requestmoney.RequestViewHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import requestmoney.ActionHandler

@RunWith(RobolectricTestRunner::class)
class MoneyRequestRowTest {

    @After
    fun stopInjection() = stopKoin()

    /** A received money request's row shows who asked, the amount and its pending status; a tap hands the request on. */
    @Test
    fun receivedRequestRowShowsRequesterAndPendingStatus() {
        val tapped = ArrayList<MoneyRequest>()
        val handler = object : ActionHandler {
            override fun onAction(request: MoneyRequest) {
                tapped.add(request)
            }

            override fun onAction(loan: LendingRequest) {}
        }
        val request = Gson().fromJson(
            """{"status":"PENDING","senderName":"Ann","senderPhoneNumber":"243810000003","receiverName":"Bob","amount":"2500","currency":"CDF"}""",
            MoneyRequest::class.java
        )
        val context = RuntimeEnvironment.getApplication()
        val adapter = RequestsAdapter(RequestsAdapter.UpdateListener {}, 1, handler)
        adapter.setItems(listOf(request))
        val holder = adapter.onCreateViewHolder(FrameLayout(context), adapter.getItemViewType(0))
        adapter.onBindViewHolder(holder, 0)

        val row = (holder as RequestViewHolder).binding
        assertEquals("Ann", row.nameView.text.toString())
        assertEquals("243810000003", row.msisdnView.text.toString())
        assertEquals("2,500 CDF", row.amountView.text.toString())
        assertEquals(context.getString(R.string.request_money_requests_list_pending_status), row.stateView.text.toString())
        assertEquals(ContextCompat.getColor(context, R.color.fresh_orange), row.stateView.currentTextColor)

        holder.itemView.performClick()
        assertSame(request, tapped.single())
    }
}
