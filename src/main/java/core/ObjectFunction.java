package core;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument function over objects: Kotlin's Function1 under the name core/BoundFilterHandler.java implements
 * (a suspend call's body, invoked with its continuation).
 */
public interface ObjectFunction extends Function1<Object, Object> {
}
