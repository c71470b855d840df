package common

/**
 * What common/PhoneVerificationStateHolder.kt takes and extends, as it names them: its base, the
 * state writer, the log info source and the retrier of its [PhoneVerificationStateHolder.State].
 * The holder calls none of their members.
 */
open class Network

class StateWriter

class LogInfoSource

class Retrier<T>

/**
 * The holder's name look-up for its reflective calls: a hidden string whose byte table is not in
 * this tree, so it can't be answered (as o.ReflectionCache's look-ups can't); nothing is decoded.
 */
internal fun decodeName(code: Int, offset: Int, start: Short, result: Array<Any?>): Unit =
    throw IllegalStateException("hidden name $code/$offset/$start: its table is not in this tree")
