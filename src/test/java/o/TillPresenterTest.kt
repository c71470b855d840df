package o

import android.content.Context
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TillPresenterTest {

    /** A typed till number goes to the form; the icon asks it to pick a merchant. */
    @Test
    fun typedNumberAndPickerReachTheForm() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        context.setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light)
        val layout = TextInputLayout(context)
        val edit = FormEditText(context)
        layout.addView(edit)
        val icon = ImageView(context)
        val worker = TillWorker(LinearLayout(context), edit, layout, TextView(context), TextView(context), icon)
        val posted = mutableListOf<String?>()
        val actions = mutableListOf<TillEvents.Action>()
        val events = object : TillEvents {
            override fun read(id: String, action: TillEvents.Action) { actions.add(action) }
            override fun post(id: String, event: TillEvent) { posted.add(event.text) }
            override fun value(): Context = context
        }
        val presenter = TillPresenter(worker, events) { 0 }
        presenter.setModel(TillModel("till", 6, TillModel.Details("", "")))
        edit.setText("123456")
        icon.performClick()
        assertEquals(listOf<String?>("123456"), posted)
        assertEquals(listOf(TillEvents.Action.PICK_MERCHANT), actions)
    }
}
