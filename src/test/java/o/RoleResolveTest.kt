package o

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * RVEApiInfo's transaction body (what o.EntryDaoImpl.resolve runs inside withTransaction): the
 * rows stored for the role's app are removed one by one, then the role is stored. The rows live
 * in a list here, as the DAO's SQL is hidden.
 */
class RoleResolveTest {

    @Test
    fun resolveReplacesTheRowsOfTheApp() {
        val rows = mutableListOf(Role("app", "old", "1"), Role("other", "kept", "2"))
        val dao = object : RVEApiInfo {
            override fun collect(appId: String?, callback: Continuation<in List<Role>>?): Any =
                rows.filter { it.appId == appId }

            override fun resolve(role: Role?, callback: Continuation<in Boolean>?): Any? =
                RVEApiInfo.Defaults.resolve(this, role, callback)

            override fun resolveAll(roles: Array<out Role>?, deferred: Continuation<in Unit>?): Any {
                rows.addAll(roles!!)
                return Unit
            }

            override fun resolveOne(role: Role?, deferred: Continuation<in Unit>?): Any {
                rows.remove(role)
                return Unit
            }
        }

        val done = runBlocking {
            suspendCoroutineUninterceptedOrReturn<Boolean> { k -> dao.resolve(Role("app", "new", "3"), k) }
        }

        assertEquals(true, done)
        assertEquals(listOf(Role("other", "kept", "2"), Role("app", "new", "3")), rows)
    }
}
