package o

import android.widget.FrameLayout
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RVConfigServiceTest {

    @After
    fun tearDown() = stopKoin()

    /** An option picked in the secondary dropdown, which lists the primary choice's children, is the one stored and reported. */
    @Test
    fun secondaryPickTakesTheShownChild() {
        val context = RuntimeEnvironment.getApplication()
        val secondary = FieldBinding(TextView(context), DropdownView(context))
        val reported = ArrayList<String>()
        val row = RVConfigService.OnConfigChangeListener(
            FieldPairBinding(FrameLayout(context), FieldBinding(TextView(context), DropdownView(context)), secondary)
        ) { _, _, selectedId, _ -> reported += selectedId }
        val pair = FormRow.FieldPair(
            "place",
            FormRow.Field(
                "Region", "",
                listOf(Choice.Item("a", "Region A", childIds = listOf("a1")), Choice.Item("b", "Region B", childIds = listOf("b1"))),
                "Region B", "b"
            ),
            FormRow.Field("Town", "", listOf(Choice.Item("a1", "Town A"), Choice.Item("b1", "Town B")))
        )
        row.bind(pair)

        // The secondary dropdown shows Region B's one child; it holds that child chosen when its text is written.
        val input = secondary.dropdown.input()
        input.onItemClickListener.onItemClick(null, null, 0, 0)
        input.setText("Town B")

        assertEquals("b1", pair.secondary().selectedId())
        assertEquals(listOf("b1"), reported)
    }
}
