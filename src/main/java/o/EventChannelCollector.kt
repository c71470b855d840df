/*
 * Runs as the producer block of a channel flow. It registers an EventChannelSender built from
 * eventName and the producer scope on the default EventBus, then installs and activates an
 * ExtensionRegistry on the ActionBridge. Next it builds an identifier from a decoded format string
 * and the IdentityStore id, suffixed from arg2 when that is present. The identifier, the
 * permission scope and the context flags go into a TaskRecord builder that is handed to the
 * registry, and into NativePermissionExtensionInvoker. The block then suspends until the channel
 * closes, when EventChannelCloser receives the same sender.
 */
package o

import org.greenrobot.eventbus.EventBus

import android.content.ContentValues
import android.os.Process
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.calmetra.configurationmanager.entities.ConfigAction
import com.calmetra.configurationmanager.entities.ConfigActionSet
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import java.lang.reflect.Method
import o.TaskRecord as ActionRequest
import o.TaskRecord as RenderCallContext

/**
 * invoke reads all four fields; arg2 is the only one that may be null, and a null arg2 leaves the
 * identifier without a suffix.
 */
class EventChannelCollector(
    private val eventName: String,
    private val meta: ActionBridge,
    private val arg1: String,
    private val arg2: String?
) : suspend (ProducerScope<RVEContextProviderImpl>) -> Unit {

    companion object {
        val EMPTY_BYTES = byteArrayOf()

        /**
         * XORed with a fixed constant to seed CipherCursor.prepare, and passed unchanged to every
         * per-character step.
         */
        private val cipherKey: Long = -9162083569955513439L

        // Decodes an encoded string literal; the per-character step runs through reflectively resolved helpers.
        private fun decrypt(seed: Int, data: CharArray): String {
            // The first four prepared chars act as a key. Each later char is XORed with the key
            // char at index % 4 and passed, with its offset past the key and cipherKey, to a
            // reflected helper. The result is written back, and only the chars after the key are
            // returned. For index 5, the key char is chars[1] and the offset is 1.
            val cursor = CipherCursor()
            val chars = CipherCursor.prepare(cipherKey xor 0xf17ac0b275acd111uL.toLong(), data, seed)
            cursor.index = 4
            while (cursor.index < chars.size) {
                cursor.offset = cursor.index - 4
                val position = cursor.index
                val mixed = (chars[cursor.index].code xor chars[cursor.index % 4].code).toLong()
                val offset = cursor.offset.toLong()
                val key = cipherKey
                val decoded: Char = try {
                    // Reflected methods are cached in ReflectionCache under fixed ids, so each
                    // lookup runs once and later iterations reuse the stored Method.
                    var method = ReflectionCache.methods.get(-1162548397)
                    if (method == null) {
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        val type = ReflectionCache.loadClass(
                            49 - View.getDefaultSize(0, 0),
                            (-1 - java.lang.Long.signum(packedPosition)).toChar(),
                            MotionEvent.axisFromString("") + 1511
                        ) as Class<*>
                        val nameLength = (EMPTY_BYTES[3] + 1).toByte()
                        method = type.getMethod(
                            decodeName(nameLength.toShort(), nameLength, nameLength.toInt()),
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(-1162548397, method)
                    }
                    (method as Method).invoke(null, mixed, offset, key) as Char
                } catch (e: Throwable) {
                    // Reflection wraps a helper's exception in InvocationTargetException;
                    // rethrowing the cause surfaces the helper's own exception.
                    throw e.cause ?: e
                }
                chars[position] = decoded
                // Nothing else in the loop changes cursor.index, so this call, which gets the
                // cursor as both arguments, is what moves the loop forward.
                try {
                    var method = ReflectionCache.methods.get(1319151859)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            3 - KeyEvent.normalizeMetaState(0),
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                            1418 - ((Process.getThreadPriority(0) + 20) shr 6)
                        ) as Class<*>
                        val nameOffset = (EMPTY_BYTES[3] + 1).toByte()
                        val nameBase = (-EMPTY_BYTES[3]).toByte()
                        method = type.getMethod(
                            decodeName(nameOffset.toShort(), nameOffset, nameBase.toInt()),
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectionCache.methods.put(1319151859, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(chars, 4, chars.size - 4)
        }

        // Rebuilds a reflected method name from the key bytes.
        private fun decodeName(offset: Short, length: Byte, base: Int): String {
            val source = EMPTY_BYTES
            var value = 106 - base * 4
            var sourceIndex = 3 - offset * 2
            val size = length * 2 + 1
            val bytes = ByteArray(size)
            var index = -1
            val last = size - 1
            while (true) {
                index++
                bytes[index] = value.toByte()
                if (index == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                sourceIndex++
                value = -source[sourceIndex] + value
            }
        }
    }

     override suspend fun invoke(scope: ProducerScope<RVEContextProviderImpl>) {
         val sender = EventChannelSender(eventName, scope)
         // The sender registered here is the one handed to EventChannelCloser when the channel
         // closes.
         EventBus.getDefault().register(sender)
         ActionBridge.setRegistry(meta, ExtensionRegistry(BridgeAccessPoint::class.java, arg1))
         // getRegistry returns what setRegistry just stored; a null result throws
         // UninitializedPropertyAccessException and aborts the producer before any further setup.
         val remult = ActionBridge.getRegistry(meta) ?: throw UninitializedPropertyAccessException("")
         remult.activate()

         val rpcId = String.format(
             decrypt(ViewConfiguration.getMinimumFlingVelocity() shr 16, charArrayOf()).intern(),
             IdentityStore.getInstance().getId()
         )

         val scene = PermissionScope.read()
         val actionParams = ContextFlags.write(meta.getContext(), false)

         // When arg2 is non-null, the suffix from ActionBridge.buildSuffix is appended to rpcId;
         // otherwise rpcId is used unchanged.
         val corepipe = arg2?.let { s ->
             "$rpcId${ActionBridge.buildSuffix(meta, s)}"
         } ?: rpcId

         val config = ActionRequest.Status.PENDING
         val context = meta.getContext()

         // The builder is created with status PENDING, the permission scope, the possibly suffixed
         // identifier and the bridge context.
         val policyBuilder = RenderCallContext.Builder.read(
             decrypt(Process.getGidForName("") + 1, charArrayOf()).intern(),
             decrypt(ViewConfiguration.getKeyRepeatDelay() shr 16, charArrayOf()).intern(),
             scene, corepipe ,config ,context )

         policyBuilder.read(actionParams, meta.getContext())
         val paremRe = ActionBridge.getRegistry(meta) ?: throw UninitializedPropertyAccessException("")
         paremRe.write(policyBuilder)
         meta.getContext()
         // The pair returned by write is cast to ConfigAction and ContentValues; any other element
         // types throw ClassCastException here.
         NativePermissionExtensionInvoker.write(corepipe,scene).also {
              NativePermissionExtensionInvoker.read(ConfigActionSet(it.first as ConfigAction),it.second as ContentValues,null,null,meta.getContext())
         }
         // awaitClose suspends until the channel is closed or the producer is cancelled, then runs
         // EventChannelCloser with the sender.
         scope.awaitClose(EventChannelCloser(sender))
    }

}
