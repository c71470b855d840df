package o

import android.widget.FrameLayout
import com.ixvoza.mpesa.v2.ui.dashboard.common.model.WithdrawFeeInfoItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WithdrawFeeInfoAdapterTest {

    @After
    fun stopInjection() = stopKoin()

    /** A fee row shows its label and the fee in its currency, and reads the label out for the value too. */
    @Test
    fun feeRowShowsLabelAndFormattedFee() {
        val adapter = WithdrawFeeInfoAdapter()
        adapter.submitItems(listOf(WithdrawFeeInfoItem("CDF", "1500", "Agent withdrawal")))
        val holder = adapter.onCreateViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), 0)
        adapter.onBindViewHolder(holder, 0)

        val row = WithdrawFeeInfoRowBinding.bind(holder.itemView)
        assertEquals("Agent withdrawal", row.labelText.text.toString())
        assertEquals("1,500 CDF", row.valueText.text.toString())
        assertEquals("Agent withdrawal", row.valueText.contentDescription.toString())
    }
}
