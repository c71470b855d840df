package o

import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SecurityExtensionInvokerTest {

    @After
    fun tearDown() = stopKoin()

    /** With every market flag off, each choice takes its default form; Koin hands out the object. */
    @Test
    fun picksTheDefaultFormsAndAnswersTheFlagsItIsBuiltFrom() {
        val koin = GlobalContext.get()
        assertSame(SecurityExtensionInvoker, koin.get<SecurityExtensionInvoker>())
        assertTrue(SecurityExtensionInvoker.errId is isRemoteExtension)
        assertTrue(SecurityExtensionInvoker.successHandler is isRemoteCallExtension)
        assertTrue(SecurityExtensionInvoker.resolveInvoker is isError)
        assertTrue(SecurityExtensionInvoker.amountLimits() is getRemoteControlManagement)
        assertTrue(SecurityExtensionInvoker.embedWebViewType is RemoteController)
        assertTrue(SecurityExtensionInvoker.signatureInvoker is RemoteControlManagement)
        assertTrue(SecurityExtensionInvoker.scheduleInvoker is RemoteCallResult)
        assertTrue(SecurityExtensionInvoker.appPrepare.remoteActions().isEmpty())
        // Built from the resolved schedule flags (o/ScheduleAccessFunction.kt), its flags answer theirs.
        assertSame(SecurityExtensionInvoker, SecurityExtensionInvoker.from(koin.get<ScheduleFlags>()))
        assertFalse(SecurityExtensionInvoker.getFullyDrawnReporter())
        assertFalse(ScheduleFlags.Defaults.isEnabled(SecurityExtensionInvoker, null))
    }
}
