@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "INVISIBLE_ABSTRACT_MEMBER_FROM_SUPER_ERROR", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "NOTHING_TO_OVERRIDE")
package o

import android.os.SystemClock
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.dortatra.mpesa.commons.ErrorType
import java.lang.reflect.Method
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
internal class ExtensionOptActionLoader(
    private val meta: ActionMeta,
    private val owner: ExtensionOpt,
    completion: Continuation<in ExtensionOptActionLoader>
) : SuspendLambda(2, completion as Continuation<Any?>), Function2<Any?, Any?, Any?> {
    private var savedValue: Any? = null
    private var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val suspended = SerialContext.COROUTINE_SUSPENDED
        val state = label
        var emittedId = ""
        var loadState: LoadState<*>
        emitStep@ do {
            val collector: FlowCollector<Any?>
            if (state == 0) {
                if (result is Result.Failure) {
                    throw result.exception
                }
                collector = savedValue as FlowCollector<Any?>
                val callback = DefaultDownloadCallback.INSTANCE as `PluginResourcePackage$MyPluginDownloadCallback`
                val id = meta.actionId()
                val requestId = id ?: ""
                savedValue = collector
                label = 1
                outcome = `PluginResourcePackage$MyPluginDownloadCallback`.Defaults.read(
                    callback, requestId, this as Continuation<Any?>, null
                )
                if (outcome === suspended) {
                    val step = guardStep + 23
                    guardSeed = step % 128
                    if (step % 2 != 0) {
                        val trap = 95 / 0
                        return suspended
                    }
                    return suspended
                }
            } else {
                val step = guardSeed + 99
                guardStep = step % 128
                val parity = step % 2
                if (state != 1) {
                    if (state != 2) {
                        if (state == 3) {
                            if (result is Result.Failure) {
                                throw result.exception
                            }
                            return Unit
                        }
                        val decoded = arrayOfNulls<Any>(1)
                        decodeString(true, intArrayOf(), byteArrayOf(), decoded)
                        throw IllegalStateException((decoded[0] as String).intern())
                    }
                    loadState = savedValue as LoadState<*>
                    if (result is Result.Failure) {
                        val failureStep = guardStep + 81
                        guardSeed = failureStep % 128
                        if (failureStep % 2 == 0) {
                            throw result.exception
                        }
                        val failure = result.exception
                        val trap = 16 / 0
                        throw failure
                    }
                    break@emitStep
                }
                collector = savedValue as FlowCollector<Any?>
                if (result is Result.Failure) {
                    throw result.exception
                }
                val resumeStep = guardSeed + 93
                guardStep = resumeStep % 128
                val resumeParity = resumeStep % 2
            }
            val response = outcome as LoadState<*>
            if (response.isSuccess()) {
                val factory = LoadState.FACTORY
                loadState = LoadState.Factory.success(SinglePageContext(true, null, null, false, 14, null))
            } else {
                val factory = LoadState.FACTORY
                val error = response.errorType() ?: ErrorType.Network.Generic()
                val message = BridgePermission.messageFor(response.errorType())
                loadState = LoadState.Factory.failure(error, SinglePageContext(false, null, message, false, 11, null))
            }
            savedValue = loadState
            label = 2
            if (collector.emit(loadState, this as Continuation<Any?>) === suspended) {
                return suspended
            }
        } while (false)
        if (loadState.isSuccess()) {
            val step = guardStep + 57
            guardSeed = step % 128
            val parity = step % 2
            val flow = ExtensionOpt.resultFlow(owner)
            val factory = LoadState.FACTORY
            val id = meta.actionId()
            if (id == null) {
                val nullStep = guardSeed + 31
                guardStep = nullStep % 128
                val nullParity = nullStep % 2
            } else {
                emittedId = id
            }
            val update = LoadState.Factory.success(emittedId)
            savedValue = null
            label = 3
            if (flow.emit(update, this as Continuation<Any?>) === suspended) {
                return suspended
            }
        }
        return Unit
    }

    private fun startCollect(
        collector: FlowCollector<LoadState<SinglePageContext>>,
        completion: Continuation<in Unit>
    ): Any? {
        val step = guardStep + 43
        guardSeed = step % 128
        val parity = step % 2
        val value = (create(collector, completion) as ExtensionOptActionLoader).invokeSuspend(Unit)
        val next = guardStep + 17
        guardSeed = next % 128
        if (next % 2 == 0) {
            return value
        }
        val trap = 2 / 0
        return value
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val loader = ExtensionOptActionLoader(meta, owner, completion as Continuation<in ExtensionOptActionLoader>)
        loader.savedValue = value
        val step = guardSeed + 117
        guardStep = step % 128
        val parity = step % 2
        return loader as Continuation<Unit>
    }

    override fun invoke(collector: Any?, completion: Any?): Any? {
        val step = guardSeed + 61
        guardStep = step % 128
        val value: Any?
        if (step % 2 != 0) {
            value = startCollect(
                collector as FlowCollector<LoadState<SinglePageContext>>,
                completion as Continuation<Unit>
            )
        } else {
            value = startCollect(
                collector as FlowCollector<LoadState<SinglePageContext>>,
                completion as Continuation<Unit>
            )
            (null as ExtensionOptActionLoader?)!!.superHashCode()
        }
        val next = guardSeed + 35
        guardStep = next % 128
        if (next % 2 == 0) {
            val trap = 90 / 0
            return value
        }
        return value
    }

    private fun superHashCode(): Int = super.hashCode()

    companion object {
        @JvmField
        val NAME_KEY: ByteArray = byteArrayOf()

        @JvmField
        val NAME_KEY_OFFSET: Int = 126

        private var decodeSeed = 0
        private var decodeStep = 1
        private var guardSeed = 0
        private var guardStep = 1
        private var cipherTable: CharArray? = charArrayOf()

        // Rebuilds a string from the cipher table: per-char mapping, masked chaining, rotation, reversal and shift.
        @JvmStatic
        private fun decodeString(reverse: Boolean, spec: IntArray, mask: ByteArray?, out: Array<Any?>) {
            val cursor = DecodeCursor()
            val offset = spec[0]
            val length = spec[1]
            val shift = spec[2]
            val rotation = spec[3]
            var table = cipherTable
            if (table != null) {
                val size = table.size
                val mapped = CharArray(size)
                for (position in 0 until size) {
                    val source = table[position]
                    val mappedChar = try {
                        val args = arrayOf<Any?>(source.code)
                        var method = ReflectionCache.methods[-147554735]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                View.resolveSize(0, 0) + 41,
                                TextUtils.indexOf("", "", 0).toChar(),
                                MotionEvent.axisFromString("") + 1708
                            ) as Class<*>).getMethod("", Int::class.java)
                            ReflectionCache.methods[-147554735] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    mapped[position] = mappedChar
                }
                table = mapped
            }
            var buffer = CharArray(length)
            System.arraycopy(table, offset, buffer, 0, length)
            if (mask != null) {
                val step = decodeStep + 101
                decodeSeed = step % 128
                val parity = step % 2
                val decoded = CharArray(length)
                cursor.index = 0
                var previous = '\u0000'
                while (true) {
                    if (cursor.index >= length) {
                        buffer = decoded
                        break
                    }
                    val loopStep = decodeSeed + 41
                    decodeStep = loopStep % 128
                    val loopParity = loopStep % 2
                    if (mask[cursor.index] == 1.toByte()) {
                        val position = cursor.index
                        val current = buffer[cursor.index]
                        val mappedChar = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = ReflectionCache.methods[-95519441]
                            if (method == null) {
                                val holder = ReflectionCache.loadClass(
                                    (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 3,
                                    (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                                    865 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                                ) as Class<*>
                                val first: Byte = 0
                                val second: Byte = first
                                val name = arrayOfNulls<Any>(1)
                                decodeName(first.toInt(), second.toShort(), second.toShort(), name)
                                method = holder.getMethod(name[0] as String, Int::class.java, Int::class.java)
                                ReflectionCache.methods[-95519441] = method
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        decoded[position] = mappedChar
                    } else {
                        val position = cursor.index
                        val current = buffer[cursor.index]
                        val mappedChar = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = ReflectionCache.methods[1704763257]
                            if (method == null) {
                                val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                                val elapsed = SystemClock.elapsedRealtimeNanos()
                                val holder = ReflectionCache.loadClass(
                                    3 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1),
                                    (10172 - (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1)).toChar(),
                                    1272 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                                ) as Class<*>
                                val first: Byte = 1
                                val second = (first - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(first.toInt(), second.toShort(), second.toShort(), name)
                                method = holder.getMethod(name[0] as String, Int::class.java, Int::class.java)
                                ReflectionCache.methods[1704763257] = method
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        decoded[position] = mappedChar
                    }
                    previous = decoded[cursor.index]
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = cursor
                        args[0] = cursor
                        var method = ReflectionCache.methods[-599858753]
                        if (method == null) {
                            val holder = ReflectionCache.loadClass(
                                3 - TextUtils.indexOf("", "", 0),
                                (17998 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar(),
                                1415 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                            ) as Class<*>
                            val first: Byte = 5
                            val second = (first - 5).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first.toInt(), second.toShort(), second.toShort(), name)
                            method = holder.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods[-599858753] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
            }
            if (rotation > 0) {
                val step = decodeStep + 5
                decodeSeed = step % 128
                if (step % 2 == 0) {
                    val copy = CharArray(length)
                    System.arraycopy(buffer, 0, copy, 0, length)
                    val split = length - rotation
                    System.arraycopy(copy, 0, buffer, split, rotation)
                    System.arraycopy(copy, rotation, buffer, 0, split)
                } else {
                    val copy = CharArray(length)
                    System.arraycopy(buffer, 1, copy, 1, length)
                    System.arraycopy(copy, 0, buffer, length ushr rotation, rotation)
                    System.arraycopy(copy, rotation, buffer, 1, length + rotation)
                }
            }
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    val step = decodeStep + 39
                    decodeSeed = step % 128
                    val parity = step % 2
                    reversed[cursor.index] = buffer[length - cursor.index - 1]
                    cursor.index++
                }
                buffer = reversed
            }
            if (shift > 0) {
                val step = decodeSeed + 121
                decodeStep = step % 128
                if (step % 2 == 0) {
                    cursor.index = 1
                } else {
                    cursor.index = 0
                }
                while (cursor.index < length) {
                    buffer[cursor.index] = buffer[cursor.index] - spec[2]
                    cursor.index++
                    val loopStep = decodeStep + 35
                    decodeSeed = loopStep % 128
                    val loopParity = loopStep % 2
                }
            }
            out[0] = String(buffer)
        }

        // Builds a reflective member name from the name key.
        @JvmStatic
        private fun decodeName(base: Int, start: Short, size: Short, out: Array<Any?>) {
            val key = NAME_KEY
            val length = 1 - size * 3
            var index = 3 - start * 3
            var value = base + 112
            val nameBytes = ByteArray(length)
            val last = length - 1
            var position: Int
            if (key == null) {
                value = index + -last
                position = 0
            } else {
                position = 0
            }
            while (true) {
                nameBytes[position] = value.toByte()
                index++
                if (position == last) {
                    out[0] = java.lang.String(nameBytes, 0).toString()
                    return
                }
                position++
                value += -key[index]
            }
        }
    }
}
