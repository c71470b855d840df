/*
 * Zero-argument function object that runs EventIds.prepare() and then returns EventIds.read() as
 * the EventHandle, on every invocation.
 */
package o

import kotlin.jvm.internal.Lambda

internal object ActionCallbackReader : Lambda<EventHandle>(0), Function0<EventHandle> {
    override fun invoke(): EventHandle {
        return write()
    }

    fun write(): EventHandle {
        EventIds.prepare()
        return EventIds.read()
    }
}
