/*
 * Backs a Kotlin mutable property reference bound to a PropertyHost, whose name and signature
 * strings are built at construction by decodeChunk. decodeChunk runs a key stream through two
 * methods looked up by reflection and cached in ReflectionCache.methods. Reads and writes go
 * straight to PropertyHost.readValue and writeValue, and the file-level counters are stepped
 * around each access. decodeString supplies the names of the reflected methods. keyLong and the
 * counters are shared by every instance and every call in this file.
 */
package app

import kotlin.jvm.internal.MutablePropertyReference0Impl

import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import o.KeyStreamState
import o.ReflectionCache

private val encodedBytes = byteArrayOf()
private val mask = 0x30
private var stateA = 0
private var stateB = 1
private var cursor = 0
private var counter = 1
/**
 * Xored with the unpack constant to make the key-stream key, and also passed as the third argument
 * to every decoder call.
 */
private var keyLong = 13504934398142874L
/**
 * The superclass gets the bound receiver, PropertyHost as owner, then the decoded name and
 * signature, then flags 0; each string is interned after decoding.
 */
internal class KeyDecodedValueReference(boundReceiver: Any) : MutablePropertyReference0Impl(
    boundReceiver,
    PropertyHost::class.java,
    run {
        val out = arrayOfNulls<Any>(1)
        /**
         * The start argument is one plus the sign of the packed position for group 0, taken as -1,
         * 0 or 1.
         */
        decodeChunk((ExpandableListView.getPackedPositionForGroup(0).let { if (it < 0L) -1 else if (it == 0L) 0 else 1 } + 0x1), charArrayOf(), out)
        (out[0] as String).intern()
    },
    run {
        val out = arrayOfNulls<Any>(1)
        // getTrimmedLength of an empty string is 0, so this start argument is 1.
        decodeChunk((0x1 - TextUtils.getTrimmedLength("")), charArrayOf(), out)
        (out[0] as String).intern()
    }, 0
) {
    override fun get(): Any? {
        // The modulo keeps counter in 0..127; get sets it from cursor both before and after the
        // read, so it ends on the same value either way.
        cursor.let { counter = (it + 0x5f) % 0x80 }
        return PropertyHost.readValue(receiver as PropertyHost).also {
            cursor.let { value -> counter = (value + 0x5f) % 0x80 }
        }
    }

    override fun set(value: Any?) {
        counter.let { cursor = (it + 0x65) % 0x80 }
        PropertyHost.writeValue(receiver as PropertyHost, (value as Number).toInt())
        // Example: cursor 0 gives step 83 and counter 83; the parity test below uses step, not
        // counter.
        val step = cursor + 0x53
        counter = step % 0x80
        // Deliberately fails on even counter values.
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }
}

// Decodes a key-stream encoded string into out[0], skipping its 4-char header.
private fun decodeChunk(start: Int, input: CharArray, out: Array<Any?>) {
    val state = KeyStreamState()
    // The unpack key is the constant xored with keyLong; chars keeps a 4-char header that every
    // later char is mixed with.
    val chars = KeyStreamState.unpack(0xf17ac0b275acd111uL.toLong() xor keyLong, input, start)
    state.index = 4
    // The loop never increments state.index itself; it ends only if the reflected method invoked
    // with state moves it forward.
    while (state.index < chars.size) {
        stateA.let { stateB = (it + 0x41) % 0x80 }
        state.offset = state.index - 4
        val index = state.index
        // Each char is xored with the header char at index mod 4, so index 6 uses header char 2;
        // offset counts from the first char after the header.
        val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
        val offset = state.offset.toLong()
        val key = keyLong
        val charValue: Char
        try {
            // The method is resolved once, then served from the cache under this key on every
            // later call.
            var method = ReflectionCache.methods.get(-1162548397)
            if (method == null) {
                val scrollFriction = ViewConfiguration.getScrollFriction()
                val decoderClass = ReflectionCache.loadClass(
                    50 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                    (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toChar(),
                    TextUtils.indexOf("", '0', 0) + 1511
                ) as Class<*>
                val b: Byte = 0
                val name = arrayOfNulls<Any>(1)
                decodeString(b.toInt(), b, b.toShort(), name)
                method = decoderClass.getMethod(
                    name[0] as String,
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType
                )
                ReflectionCache.methods.put(-1162548397, method)
            }
            charValue = (method as Method).invoke(null, mixed, offset, key) as Char
        } catch (e: Throwable) {
            // Method.invoke wraps the callee's exception in InvocationTargetException, so the
            // cause is rethrown to surface the callee's own error; failures without a cause are
            // rethrown unchanged.
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
        chars[index] = charValue
        try {
            var method = ReflectionCache.methods.get(1319151859)
            if (method == null) {
                val advancerClass = ReflectionCache.loadClass(
                    3 - ExpandableListView.getPackedPositionGroup(0L),
                    View.MeasureSpec.getSize(0).toChar(),
                    1418 - ExpandableListView.getPackedPositionGroup(0L)
                ) as Class<*>
                val b: Byte = 0
                val b1 = (b + 1).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeString(b.toInt(), b1, (b1 - 1).toShort(), name)
                method = advancerClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                ReflectionCache.methods.put(1319151859, method)
            }
            (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
        stateB.let { stateA = (it + 0x75) % 0x80 }
    }
    // Only the part after the 4-char header becomes the result.
    out[0] = String(chars, 4, chars.size - 4)
}

// Builds a reflective member name from the encoded bytes into out[0].
private fun decodeString(lengthBase: Int, valueBase: Byte, indexBase: Short, out: Array<Any?>) {
    val bs: ByteArray? = encodedBytes
    // The output length is 1 - 4*lengthBase; with lengthBase 0 the loop writes one byte and
    // returns before it reads bs.
    val size = 0x1 - lengthBase * 0x4
    var index = 0x3 - indexBase * 0x4
    var value = 0x6a - valueBase * 0x4
    val bytes = ByteArray(size)
    var position = 0
    if (bs == null) {
        value = size + value
    }
    while (true) {
        val next = position + 1
        bytes[position] = value.toByte()
        index++
        if (next == size) {
            out[0] = String(bytes, Charsets.ISO_8859_1)
            return
        }
        // Each later byte is the running value plus the next bs entry; the first read is one past
        // the start index 3 - 4*indexBase.
        val b = bs!![index]
        position = next
        value = b + value
    }
}
