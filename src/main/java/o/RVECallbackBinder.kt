/*
 * Runs a suspending task over an array of contact records. Each non-null id is passed as a string
 * to deleteContact on the object returned by getProcessSetter from
 * RVECallbackBinder.RemoteActionCompatParcelizer(owner). Every record is then wrapped in a
 * FavoriteContact and a copy of that array goes to saveContacts. invokeSuspend is a state machine
 * that keeps the array, owner, index and count in fields, so a suspended deleteContact call
 * resumes at the next record. The companion helpers build strings through reflectively found
 * methods, which are cached after their first lookup; the only string used here is the message for
 * an invalid state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "INVISIBLE_ABSTRACT_MEMBER_FROM_SUPER_ERROR", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "NOTHING_TO_OVERRIDE")
package o

import kotlin.coroutines.intrinsics.CoroutineSingletons
import android.graphics.Color
import android.graphics.ImageFormat
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.ixvoza.mpesa.core.storage.room.models.FavoriteContact
import java.lang.reflect.Method
import java.util.Arrays
import kotlinx.coroutines.CoroutineScope

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
/**
 * Coroutine body that hands the key of every binder that has one to the store,
 * then hands all binders to the store as favorite contacts.
 */
@Suppress("UNCHECKED_CAST")
internal class `RVECallbackBinder$IconCompatParcelizer`(
    private val binders: Array<common.ContactInfo>,
    private val binder: RVECallbackBinder,
    completion: Continuation<in `RVECallbackBinder$IconCompatParcelizer`>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    companion object {
        /**
         * decodeName reads its source bytes from here, and decrypt uses the first byte as all
         * three of that call's seeds.
         */
        @JvmField
        val NAME_DATA: ByteArray = byteArrayOf()

        const val DECODE_SEED: Int = 51

        /**
         * decrypt only uses these two through STRING_KEY xor STRING_MASK, so only the combined
         * value affects each output char.
         */
        private const val STRING_KEY: Long = -5511411055413400124L
        private const val STRING_MASK: Long = -0x0A40652427CDE63FL

        /** Decodes [data] with [seed] and stores the resulting string in `out[0]`. */
        private fun decrypt(seed: Int, data: CharArray, out: Array<Any?>) {
            // cursor.write is the loop index and RemoteActionCompatParcelizer carries the seed.
            // Both are reached through the cursor passed to the reflective calls, not through
            // locals.
            val cursor = removeMonitor()
            cursor.RemoteActionCompatParcelizer = seed
            val length = data.size
            val values = LongArray(length)
            cursor.write = 0
            // Nothing in this loop increments cursor.write, so it ends only because the second
            // reflective call advances it.
            while (cursor.write < data.size) {
                // The index is taken before the advancing call, so each result lands in the slot
                // for the char just read.
                val position = cursor.write
                val c = data[cursor.write]
                val value: Long
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = cursor
                    args[1] = cursor
                    args[0] = c.code
                    // The method is cached under a fixed key after its first reflective lookup, so
                    // later chars skip the class and name resolution.
                    var method = ReflectionCache.`PlaybackStateCompat$CustomAction`[-551805195]
                    if (method == null) {
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        val type = ReflectionCache.read(
                            2 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1),
                            ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 39134).toChar(),
                            ImageFormat.getBitsPerPixel(0) + 234
                        ) as Class<*>
                        val first = NAME_DATA[0]
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toShort(), first, first.toShort(), name)
                        method = type.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectionCache.`PlaybackStateCompat$CustomAction`[-551805195] = method
                    }
                    value = (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps the target's exception, so the cause is rethrown to
                    // surface it unchanged; without a cause the caught throwable itself is
                    // rethrown.
                    throw e.cause ?: e
                }
                values[position] = value xor (STRING_KEY xor STRING_MASK)
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = cursor
                    args[0] = cursor
                    var method = ReflectionCache.`PlaybackStateCompat$CustomAction`[1149731116]
                    if (method == null) {
                        method = (ReflectionCache.read(
                            Color.argb(0, 0, 0, 0) + 41,
                            (TextUtils.indexOf("", '0', 0) + 1).toChar(),
                            1755 - AndroidCharacter.getMirror('0').code
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.`PlaybackStateCompat$CustomAction`[1149731116] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass keeps the low 16 bits of each Long as a char and again depends on
            // the reflective call to advance cursor.write.
            val chars = CharArray(length)
            // Reset so the second pass starts at index 0 after the first pass left the cursor at
            // the end.
            cursor.write = 0
            while (cursor.write < data.size) {
                chars[cursor.write] = values[cursor.write].toInt().toChar()
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = cursor
                    args[0] = cursor
                    var method = ReflectionCache.`PlaybackStateCompat$CustomAction`[1149731116]
                    if (method == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        method = (ReflectionCache.read(
                            41 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                            (1 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar(),
                            (ViewConfiguration.getPressedStateDuration() shr 16) + 1707
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.`PlaybackStateCompat$CustomAction`[1149731116] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(chars)
        }

        /** Builds a name from [NAME_DATA] and stores it in `out[0]`. */
        private fun decodeName(offsetSeed: Short, valueSeed: Byte, lengthSeed: Short, out: Array<Any?>) {
            // Each output byte is the running value, which starts at valueSeed*4+111 and drops by
            // the next data byte after every write. For example, valueSeed 1 makes the first byte
            // 115.
            var value = valueSeed * 4 + 111
            // Starting offset into NAME_DATA; offsetSeed 1 gives 4-4 = 0, so reading starts at the
            // first byte.
            var position = 4 - offsetSeed * 4
            val data: ByteArray? = NAME_DATA
            // Output length is lengthSeed*4+1. For example, lengthSeed 0 gives one byte and reads
            // no data, while lengthSeed 2 gives 9 bytes and reads 8.
            val size = lengthSeed * 4 + 1
            val bytes = ByteArray(size)
            val last = size - 1
            var index: Int
            if (data == null) {
                value = position + -last
                position++
                index = 0
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = value.toByte()
                val next = index + 1
                // The byte is written before this check, so the last slot is filled before
                // returning. Data is read only between writes, so the result consumes size-1
                // source bytes.
                if (index == last) {
                    // each byte becomes one char with a zero high byte
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
                    return
                }
                val step = data!![position]
                position++
                index = next
                value += -step
            }
        }
    }

    // state kept between suspensions
    private var savedIndex: Int = 0
    private var state: Int = 0
    private var savedBinders: Any? = null
    private var savedCount: Int = 0
    private var savedOwner: Any? = null

    /**
     * State 0 starts fresh, 1 continues the delete loop after a suspended deleteContact, and 2
     * completes after saveContacts. Any other state throws IllegalStateException.
     */
    public override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val count: Int
        val owner: RVECallbackBinder
        val items: Array<common.ContactInfo>
        var index: Int
        when (state) {
            0 -> {
                // A failure passed in on resume is rethrown before any work is done.
                if (result is Result.Failure) {
                    throw result.exception
                }
                items = binders
                owner = binder
                count = items.size
                index = 0
            }
            1 -> {
                count = savedCount
                val resumedIndex = savedIndex
                owner = savedOwner as RVECallbackBinder
                items = savedBinders as Array<common.ContactInfo>
                if (result is Result.Failure) {
                    throw result.exception
                }
                // The saved index names the record whose delete call suspended, so work continues
                // with the next record.
                index = resumedIndex + 1
            }
            2 -> {
                if (result is Result.Failure) {
                    throw result.exception
                }
                return Unit
            }
            else -> {
                val scrollFriction = ViewConfiguration.getScrollFriction()
                val message = arrayOfNulls<Any>(1)
                decrypt(
                    (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 34170,
                    charArrayOf(),
                    message
                )
                throw IllegalStateException((message[0] as String).intern())
            }
        }
        while (index < count) {
            // Records whose id is null are skipped without a delete call.
            val key = items[index].id?.toString()
            if (key != null) {
                val lifecycle = RVECallbackBinder.RemoteActionCompatParcelizer(owner).getProcessSetter()
                // Locals are stored and state set to 1 before the call, because a suspended
                // deleteContact re-enters invokeSuspend in state 1 and reads them back from these
                // fields.
                savedBinders = items
                savedOwner = owner
                savedIndex = index
                savedCount = count
                state = 1
                // When deleteContact returns without suspending, the loop simply goes on to the
                // next index.
                if (lifecycle.deleteContact(key, this) === suspended) {
                    return suspended
                }
            }
            index++
        }
        // The save step reads the constructor field, which is the same array that was held in
        // savedBinders.
        val binders = this.binders
        // Every record becomes a FavoriteContact, with or without an id, so saveContacts gets
        // binders.size items.
        val arrayList: MutableCollection<FavoriteContact> = ArrayList(binders.size)
        for (binder in binders) {
            arrayList.add(FavoriteContact(binder))
        }
        val lifecycle = RVECallbackBinder.RemoteActionCompatParcelizer(binder).getProcessSetter()
        val contacts = (arrayList as List<FavoriteContact>).toTypedArray()
        // saveContacts receives a fresh copy of the array, not the one built from the list.
        val contactsCopy = Arrays.copyOf(contacts, contacts.size)
        // State 2 reads none of the saved references, so they are cleared before the last call.
        savedBinders = null
        savedOwner = null
        state = 2
        if (lifecycle.saveContacts(contactsCopy, this as Continuation<Any?>) === suspended) {
            return suspended
        }
        return Unit
    }

    /**
     * A new instance is made for the given completion and started with Unit, so every call to
     * invoke begins in state 0.
     */
    private fun execute(scope: CoroutineScope, completion: Continuation<in Unit>): Any? {
        return (create(scope, completion) as `RVECallbackBinder$IconCompatParcelizer`)
            .invokeSuspend(Unit)
    }

    /**
     * The copy shares the same binders and owner, so each run processes identical input.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return `RVECallbackBinder$IconCompatParcelizer`(
            binders,
            binder,
            completion as Continuation<in `RVECallbackBinder$IconCompatParcelizer`>
        ) as Continuation<Unit>
    }

    /**
     * p1 is taken as the CoroutineScope and p2 as the completion; any other types fail the casts.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return execute(p1 as CoroutineScope, p2 as Continuation<in Unit>)
    }
}
