/*
 * Holds the resume state for DirectoryRepository.loadEntries. When a suspended call resumes,
 * invokeSuspend stores the delivered result and sets the sign bit of label. It then calls
 * loadEntries again with this object, so that call can continue from label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "INVISIBLE_ABSTRACT_MEMBER_FROM_SUPER_ERROR", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "NOTHING_TO_OVERRIDE")
package o

import kotlin.coroutines.jvm.internal.ContinuationImpl


import kotlin.coroutines.Continuation
/**
 * [DirectoryRepository.loadEntries] 的续体
 */
internal class BackPressedJob(
    private val owner: DirectoryRepository,
    completion: Continuation<in BackPressedJob>?,
) : ContinuationImpl(completion as Continuation<Any?>?) {

    companion object {

        private var counterA = 0

        private var counterB = 1
    }

    @JvmField
    var savedFirst: Any? = null

    @JvmField
    var savedSecond: Any? = null

    @JvmField
    var label = 0

    @JvmField
    var result: Any? = null

    @JvmField
    var savedLong: Long = 0L

    override fun invokeSuspend(result: Any?): Any? {
        val i = counterA + 109
        counterB = i % 128
        val i1 = if (i % 2 == 0) 27 else 66
        this.result = result
        val i2 = label
        // counterA is never written, so i is 109, i1 is 66 and the sign bit is added with or; for
        // example, label 1 becomes 0x80000001.
        label = if (i1 != 66) i2 and Int.MIN_VALUE else i2 or Int.MIN_VALUE
        val outcome = owner.loadEntries(null, this)
        val i3 = counterA + 61
        counterB = i3 % 128
        when (i3 % 2) {
            0 -> {
                try {
                    null!!
                } catch (e: Exception) {
                    throw e
                }
            }
        }
        // 61 % 2 is 1, so the when branch is skipped and the value from loadEntries is returned.
        return outcome
    }
}
