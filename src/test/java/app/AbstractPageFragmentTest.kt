package app

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AbstractPageFragmentTest {

    @After
    fun tearDown() = stopKoin()

    private class Page : AbstractPageFragment(lazyOf(0), lazyOf(0)) {
        var steps = 0
        override fun IconCompatParcelizer() = ""
        override fun `MediaBrowserCompat$CustomActionResultReceiver`() = ""
        override fun RemoteActionCompatParcelizer() = ""
        override fun write() {
            steps++
        }
    }

    /** readSource runs the page's step and returns. */
    @Test
    fun readSourceRunsThePageStep() {
        val page = Page()
        AbstractPageFragment.readSource(page)
        assertEquals(1, page.steps)
    }
}
