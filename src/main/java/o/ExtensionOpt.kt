@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "INVISIBLE_ABSTRACT_MEMBER_FROM_SUPER_ERROR", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "NOTHING_TO_OVERRIDE")
package o

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.dortatra.mpesa.commons.ErrorType
import java.lang.reflect.Method
import kotlinx.coroutines.flow.FlowCollector

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
internal class ExtensionOptLoadFlow(
    private val actionMeta: ActionMeta,
    private val extensionOpt: ExtensionOpt,
    filter: Continuation<in ExtensionOptLoadFlow>?
) : SuspendLambda(2, filter as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    // Holds the collector before the first emit and the page result before the second one
    private var savedValue: Any? = null
    private var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val suspended = SerialContext.COROUTINE_SUSPENDED
        val params: PageResult<SinglePageContext>
        when (label) {
            0, 1 -> {
                val collector: FlowCollector<PageResult<SinglePageContext>>
                if (label == 0) {
                    if (result is Result.Failure) {
                        throw result.exception
                    }
                    collector = savedValue as FlowCollector<PageResult<SinglePageContext>>
                    val loader = DefaultPageLoader.INSTANCE as PageLoader
                    val primary = actionMeta.primaryValue() ?: ""
                    val secondary = actionMeta.secondaryValue() ?: ""
                    savedValue = collector
                    label = 1
                    outcome = PageLoader.DefaultImpls.fetch(loader, primary, secondary, this, null)
                    if (outcome === suspended) {
                        return suspended
                    }
                } else {
                    collector = savedValue as FlowCollector<PageResult<SinglePageContext>>
                    if (result is Result.Failure) {
                        throw result.exception
                    }
                }
                val loaded = outcome as PageResult<*>
                params = if (loaded.isSuccess()) {
                    PageResult.success(SinglePageContext(true))
                } else {
                    val type: ErrorType = loaded.errorType() ?: ErrorType.Network.Generic()
                    val message = BridgePermission.messageFor(loaded.errorType())
                    PageResult.failure(type, SinglePageContext(errorMessage = message))
                }
                savedValue = params
                label = 2
                if (collector.emit(params, this) === suspended) {
                    return suspended
                }
            }
            2 -> {
                params = savedValue as PageResult<SinglePageContext>
                if (result is Result.Failure) {
                    throw result.exception
                }
            }
            3 -> {
                if (result is Result.Failure) {
                    throw result.exception
                }
                return Unit
            }
            else -> {
                val out = arrayOfNulls<Any>(1)
                decrypt(
                    charArrayOf(),
                    charArrayOf(),
                    1304615650 - (ViewConfiguration.getTapTimeout() shr 16),
                    charArrayOf(),
                    KeyEvent.getDeadChar(0, 0).toChar(),
                    out
                )
                throw IllegalStateException((out[0] as String).intern())
            }
        }
        // A successful load is also published to the owner's shared flow
        if (params.isSuccess()) {
            val flow = ExtensionOpt.resultFlowOf(extensionOpt)
            val primary = actionMeta.primaryValue() ?: ""
            val secondary = actionMeta.secondaryValue() ?: ""
            val published = PageResult.success(PageKey(primary, secondary))
            savedValue = null
            label = 3
            if (flow.emit(published, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val receiver = ExtensionOptLoadFlow(actionMeta, extensionOpt, completion as Continuation<in ExtensionOptLoadFlow>)
        receiver.savedValue = value
        return receiver as Continuation<Unit>
    }

    override fun invoke(collector: Any?, filter: Any?): Any? {
        return start(collector as FlowCollector<PageResult<SinglePageContext>>, filter as Continuation<in Unit>)
    }

    private fun start(collector: FlowCollector<PageResult<SinglePageContext>>, filter: Continuation<in Unit>): Any? {
        return (create(collector, filter) as ExtensionOptLoadFlow).invokeSuspend(Unit)
    }

    companion object {
        @JvmField
        val EMPTY_BYTES = byteArrayOf()

        @JvmField
        val VERSION = 137

        private var tokenValue = -950160867

        private var tokenChar = '\uca9c'

        private var tokenLong = -227277162837063012L

        // Decodes an encrypted string; the mixing steps are looked up reflectively
        private fun decrypt(
            key: CharArray,
            data: CharArray,
            offset: Int,
            seed: CharArray,
            mask: Char,
            out: Array<Any?>
        ) {
            val state = CipherState()
            val seedCopy = CharArray(seed.size)
            val keyCopy = CharArray(key.size)
            System.arraycopy(seed, 0, seedCopy, 0, seed.size)
            System.arraycopy(key, 0, keyCopy, 0, key.size)
            seedCopy[0] = (seedCopy[0].code xor mask.code).toChar()
            keyCopy[2] = (keyCopy[2].code + offset.toChar().code).toChar()
            val output = CharArray(data.size)
            state.index = 0
            while (state.index < data.size) {
                val first = try {
                    var method = ReflectionCache.methodCache.get(-1863018288)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            3 - View.MeasureSpec.getMode(0),
                            (TextUtils.indexOf("", "") + 10171).toChar(),
                            Color.argb(0, 0, 0, 0) + 1272
                        ) as Class<*>
                        val b: Byte = -1
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(b, (b.toInt() and 0x35).toByte(), 0, name)
                        method = type.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methodCache.put(-1863018288, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val second = try {
                    var method = ReflectionCache.methodCache.get(1841754705)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            ImageFormat.getBitsPerPixel(0) + 88,
                            (View.getDefaultSize(0, 0) + 6549).toChar(),
                            452 - Color.alpha(0)
                        ) as Class<*>
                        val b: Byte = -1
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(b, (b.toInt() and 0x37).toByte(), 0, name)
                        method = type.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methodCache.put(1841754705, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val product = seedCopy[state.index % 4].code * 32718
                val keyChar = keyCopy[first]
                try {
                    var method = ReflectionCache.methodCache.get(1039328721)
                    if (method == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        val classKey = 4 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                        val classChar = View.resolveSizeAndState(0, 0, 0).toChar()
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val type = ReflectionCache.loadClass(
                            classKey,
                            classChar,
                            1601 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
                        ) as Class<*>
                        val b: Byte = -1
                        val b1 = (-b).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(b, b1, (b1 - 1).toByte().toShort(), name)
                        method = type.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(1039328721, method)
                    }
                    (method as Method).invoke(null, state, product, keyChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val product2 = seedCopy[second].code * 32718
                val keyChar2 = keyCopy[first]
                val mixed = try {
                    var method = ReflectionCache.methodCache.get(447078612)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            (ViewConfiguration.getTouchSlop() shr 8) + 3,
                            (40748 - (ViewConfiguration.getTouchSlop() shr 8)).toChar(),
                            (ViewConfiguration.getJumpTapTimeout() shr 16) + 1565
                        ) as Class<*>
                        val b: Byte = -1
                        val b1 = (b + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(b, b1, b1.toShort(), name)
                        method = type.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(447078612, method)
                    }
                    (method as Method).invoke(null, product2, keyChar2.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                keyCopy[second] = mixed
                seedCopy[second] = state.value
                val position = state.index
                val dataChar = data[state.index]
                val keyMask = 0xfcd88c9fe389ca9cUL.toLong()
                output[position] = (seedCopy[second].code.toLong()
                        xor dataChar.code.toLong()
                        xor (tokenLong xor keyMask)
                        xor (tokenValue.toLong() xor keyMask).toInt().toLong()
                        xor (tokenChar.code.toLong() xor keyMask).toInt().toChar().code.toLong())
                    .toInt().toChar()
                state.index++
            }
            out[0] = String(output)
        }

        // Builds a short method name from EMPTY_BYTES
        private fun decodeBytes(b: Byte, b1: Byte, length: Short, out: Array<Any?>) {
            var value = b1 + 67
            val size = 1 - length * 2
            var position = b + 4
            val source = EMPTY_BYTES
            val result = ByteArray(size)
            val last = size - 1
            var i = 0
            while (true) {
                result[i] = value.toByte()
                position++
                if (i == last) {
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                i++
                value += source[position]
            }
        }
    }
}
