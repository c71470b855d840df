/*
 * Wraps a reflected Method as a ReflectionCaller in two forms. Bound keeps a fixed receiver.
 * Unbound expects the receiver as the first argument and prepends the declaring class to
 * parameterTypes. Both run checkArguments first, then reach Method.invoke through invokeWith.
 */
package o

import java.lang.reflect.Member
import java.lang.reflect.Method
import java.lang.reflect.Type
import java.util.Collections

internal sealed class MethodCaller private constructor(
    private val method: Method,
    override val parameterTypes: List<Type>
) : ReflectionCaller {

    override val returnType: Type = method.returnType
    override val member: Member? = null

    // Invokes the method on the receiver given at construction
    class Bound(method: Method, private val receiver: Any?) : MethodCaller(method, method.genericParameterTypes.toList()), BoundReceiverCaller {
        override fun call(args: Array<Any?>): Any? {
            checkArguments(args)
            return invokeWith(receiver, args)
        }
    }

    // Takes the receiver from the first argument
    class Unbound(method: Method) : MethodCaller(method, Collections.singletonList<Type>(method.declaringClass) + method.genericParameterTypes) {
        override fun call(args: Array<Any?>): Any? {
            checkArguments(args)

            val receiver = args[0]
            // Drops the receiver so the remaining arguments match the method's own parameters; for
            // example, args of size 3 pass 2 arguments to invoke.
            val actualArgs = args.copyOfRange(1, args.size)

            return invokeWith(receiver, actualArgs)
        }
    }

    protected fun invokeWith(receiver: Any?, args: Array<Any?>): Any? {
        return method.invoke(receiver, *args)
    }
}
