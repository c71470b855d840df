package o

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BinderTest {

    @After
    fun tearDown() = stopKoin()

    /** A PIN kept for biometric login goes to the secret store, not to the plain key/value pairs. */
    @Test
    fun storedCharsGoToTheSecretStore() {
        val pairs = HashMap<String, String>()
        val binder = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Binder::class.java)) { proxy, method, args ->
            when {
                method.isDefault -> InvocationHandler.invokeDefault(proxy, method, *(args ?: emptyArray()))
                method.name == "putPair" -> pairs.put(args[0] as String, args[1] as String) == null
                else -> null
            }
        } as Binder

        binder.store("pin", "2580".toCharArray())

        assertTrue(pairs.isEmpty())
        assertArrayEquals("2580".toCharArray(), StoreProvider.read().getChars("pin"))
    }
}
