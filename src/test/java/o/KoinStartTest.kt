package o

import android.app.Application
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class KoinStartTest {

    @After
    fun stopInjection() {
        stopKoin()
    }

    /** o.App starts the tree's modules: ApiRegistrar's module and SharedList's mode module answer. */
    @Test
    fun applicationStartsTheTreesModules() {
        val app = RuntimeEnvironment.getApplication()
        val koin = GlobalContext.get()
        assertSame(app, koin.get<Application>())
        assertNotNull(koin.get<DownloadAdder>())
        assertNotNull(koin.get<getPageLogToken>())
        assertNotNull(koin.get<RVDownloadCallback>())
        assertSame(DefaultScheduleFlags, koin.get<ScheduleFlags>())
        // The server channel's factory hands out its one channel.
        assertSame(koin.get<ServerChannel>(), koin.get<ServerChannel>())
        // The Binder single hands out o.ResourceHolder's Binder, the app's settings store, which
        // the home's balance row (o/CurrentBalanceViewHolder.kt) resolves; the balance single reads it.
        assertSame(ResourceHolder.getInstance().getBinder(), koin.get<Binder>())
        assertNotNull(koin.get<com.ixvoza.mpesa.network.logic.entities.AccountBalance>())
        // The manage-businesses screen's view model (o.PageLog) comes with its mode.
        assertNotNull(koin.get<ManageBusinessesViewModel> { parametersOf(ContactListMode.MANAGE_BUSINESSES) })
        // A balance's result takes its invoke result from the factory that SecureStringDecoder registers unqualified.
        assertNotNull(koin.get<BalanceResult> { parametersOf(koin.get<com.ixvoza.mpesa.network.logic.entities.AccountBalance>()) }.result)
        // The compose screen's view model (o/ComposeFragment.kt's resolveViewModel) comes back.
        assertNotNull(koin.get<ComposeViewModel>())
    }
}
