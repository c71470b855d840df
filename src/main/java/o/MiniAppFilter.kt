package o

import com.ixvoza.mpesa.core.logic.entities.MiniApp

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
/** Gives true for every message that is not a mini app. */
internal object MiniAppFilter : Lambda<Comparable<*>>(1), Function1<sendStartupMessage, Comparable<*>> {
    override fun invoke(message: sendStartupMessage): Comparable<*> = write(message)

    fun write(message: sendStartupMessage): Comparable<*> {
        return message !is MiniApp || tryLock.write(message).not()
    }
}
