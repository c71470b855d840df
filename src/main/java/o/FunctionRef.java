/*
 * Kotlin FunctionReference subclass: the first constructor passes NO_RECEIVER as the receiver,
 * while the second binds the given object.
 */
package o;

import kotlin.jvm.internal.FunctionReference;

public class FunctionRef extends FunctionReference
{
    public FunctionRef(final int n, final Class<?> clazz, final String s, final String s2, final int n2) {
        super(n, NO_RECEIVER, clazz, s, s2, n2);
    }
    
    public FunctionRef(final int n, final Object o, final Class<?> clazz, final String s, final String s2, final int n2) {
        super(n, o, clazz, s, s2, n2);
    }
}
