/*
 * Acts as the continuation for owner.loadState. Each invokeSuspend stores the resume value in
 * result, sets the top bit of flags, and calls loadState again with itself. flags and result are
 * @JvmField fields, so they can be read and written directly without accessors.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "INVISIBLE_ABSTRACT_MEMBER_FROM_SUPER_ERROR", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "NOTHING_TO_OVERRIDE")
package o

import kotlin.coroutines.jvm.internal.ContinuationImpl


import kotlin.coroutines.Continuation
@Suppress("UNCHECKED_CAST")
internal class TrimMemoryListener(private val owner: value, filter: Continuation<in TrimMemoryListener>?) : ContinuationImpl(filter as Continuation<Any?>?) {
  @JvmField
  internal var flags: Int = 0

  @JvmField
  internal var result: Any? = null

  override fun invokeSuspend(p0: Any?): Any? {
    flowMirror = (flowCount + 7) % 128
    result = p0
    // старший бит отмечает возобновление после приостановки
    flags = flags or Int.MIN_VALUE
    // Returns whatever loadState returns, including COROUTINE_SUSPENDED if it suspends again.
    val next = owner.loadState(this)
    val step = flowCount + 9
    flowMirror = step % 128
    // при чётном значении намеренно падает с NullPointerException
    if (step % 2 == 0) {
      (null as TrimMemoryListener?)!!.superHashCode()
    }
    return next
  }

  private fun superHashCode(): Int = super.hashCode()

  private companion object {
    var flowCount: Int = 0
    var flowMirror: Int = 1
  }
}
