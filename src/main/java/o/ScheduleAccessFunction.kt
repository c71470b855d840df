/*
 * Builds a SecurityExtensionInvoker rather than an access controller: create resolves
 * ScheduleFlags from the scope and hands it to the from factory instead of calling a constructor.
 */
package o


import kotlin.jvm.internal.Reflection
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
internal class ScheduleAccessFunction private constructor() : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(o1: Any?, o2: Any?): Any? {
        val invoker: SecurityExtensionInvoker
        // The arguments are only named here; the scope must still be a Scope and the holder a
        // ParametersHolder, or the casts throw.
        invoker = create(focus = o1 as Scope, gesture = o2 as ParametersHolder)
        return invoker
    }
    fun create(focus: Scope, gesture: ParametersHolder): SecurityExtensionInvoker {
        return SecurityExtensionInvoker.from(focus.get(Reflection.getOrCreateKotlinClass(ScheduleFlags::class.java), null, null) as ScheduleFlags)
    }
    companion object {
        @JvmField
        val instance: ScheduleAccessFunction = ScheduleAccessFunction()
    }
}
