package o

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PageChangeListenerTest {

    @After
    fun tearDown() = stopKoin()

    /** A scroll a quarter past page 3 hands each laid-out page to the transformer with its offset. */
    @Test
    fun scrollTransformsEachPage() {
        val context = RuntimeEnvironment.getApplication()
        val pages = listOf(View(context), View(context))
        val layoutManager = object : LinearLayoutManager(context) {
            override fun getChildCount() = pages.size
            override fun getChildAt(index: Int) = pages[index]
            override fun getPosition(view: View) = 3 + pages.indexOf(view)
        }
        val offsets = HashMap<View, Float>()
        val listener = PageChangeListener(layoutManager)
        listener.pageTransformer = ViewPager2.PageTransformer { page, position -> offsets[page] = position }

        listener.onPageScrolled(3, 0.25f, 0)

        assertEquals(mapOf(pages[0] to -0.25f, pages[1] to 0.75f), offsets)
    }
}
