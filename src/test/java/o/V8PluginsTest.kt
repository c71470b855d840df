package o

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class V8PluginsTest {

    @After
    fun tearDown() = stopKoin()

    /** With every market flag off, the language list offers English alone. */
    @Test
    fun offersEnglishAloneWhenNoMarketIsSet() {
        val languages = V8Plugins.PageStateStore.availableLanguages()
        assertEquals(listOf("en"), languages.map { it.code })
        assertEquals("English", languages[0].name)
    }
}
