/*
 * Marks a reference that is both a KCallable and a Function returning R.
 */
package common

import kotlin.reflect.KCallable

interface ReturningCallableFunction<R> : KCallable<R>, Function<R>
