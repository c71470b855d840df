/*
 * Acts as a singleton zero-argument function that returns the current time in whole seconds, taken
 * from CurrentTimeProvider milliseconds.
 */
package o

import java.util.concurrent.TimeUnit

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
internal object SecondsClock : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        return seconds()
    }

    fun seconds(): Long {
        return TimeUnit.MILLISECONDS.toSeconds(app.CurrentTimeProvider.currentTimeMillis())
    }
}
