/*
 * Adapts an EventSource into a no-argument function returning its readValue result.
 */
package o

import kotlin.jvm.internal.Lambda

internal class ResultReader(private val eventSource: EventSource) :
    Lambda<Int?>(0), () -> Int? {

    override fun invoke(): Int? = read()

    fun read(): Int? = eventSource.readValue()
}
