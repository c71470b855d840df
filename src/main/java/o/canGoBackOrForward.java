/*
 * Pairs a reflected Method with a read-only view of its parameter list; toString passes the
 * declaring class name, the method name and the parameters to String.format.
 */
package o;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;

public final class canGoBackOrForward {
  final Method method;
  private final List<?> parameters;

  canGoBackOrForward(Method method, List<?> parameters) {
    this.method = method;
    this.parameters = Collections.unmodifiableList(parameters);
  }

  @Override
  public final String toString() {
    Object[] args = new Object[3];
    args[0] = method.getDeclaringClass().getName();
    args[1] = method.getName();
    args[2] = parameters;
    return String.format("", args);
  }
}
