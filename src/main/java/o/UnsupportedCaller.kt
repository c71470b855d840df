/*
 * Implements ReflectionCaller without any member: call always throws
 * UnsupportedOperationException, the return type is void, and parameter types come from
 * EmptyTypes.INSTANCE.
 */
package o

import java.lang.reflect.Member
import java.lang.reflect.Type

object UnsupportedCaller : ReflectionCaller {

    override fun call(args: Array<*>): Any? {
        throw UnsupportedOperationException("call/callBy are not supported for this declaration.")
    }

    override val parameterTypes: List<Type>
        get() = EmptyTypes.INSTANCE as List<Type>

    override val returnType: Type
        get() = Void.TYPE

    override val member: Member?
        get() = null
}
