package o

import com.ixvoza.mpesa.core.logic.entities.MiniApp

/** Gives true for every message that is not a mini app. */
internal object MiniAppFilter : isKotlin<Comparable<*>>(1), getFieldType<sendStartupMessage, Comparable<*>> {
    override fun invoke(message: sendStartupMessage): Comparable<*> = write(message)

    fun write(message: sendStartupMessage): Comparable<*> {
        return message !is MiniApp || tryLock.write(message).not()
    }
}
