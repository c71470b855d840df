/*
 * Loads an image for a Griver image-load request through Glide and reports the result to the
 * request's callback. loadImage first checks with ReflectUtils.classExist that a class, named by a
 * decoded string, is present. Only then does it log the path, build RequestOptions and start the
 * Glide load into the request's target. Log tags, messages and the class name all come from
 * decodeString. decodeString runs a 16-round block loop over packed ints, using a key schedule
 * built from keyTable and reflected methods that ReflectionCache caches under integer keys.
 */
package com.ixvoza.mpesa.v2.miniapps.bridges

import android.graphics.drawable.Drawable
import android.widget.ExpandableListView
import com.alibaba.ariver.kernel.common.utils.RVLogger
import com.alibaba.griver.base.common.env.GriverEnv
import com.alibaba.griver.base.common.logger.GriverLogger
import com.alibaba.griver.base.common.utils.ReflectUtils
import com.alibaba.griver.image.framework.api.GriverImageLoadExtension
import com.alibaba.griver.image.framework.mode.GriverImageLoadRequest
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.GlideException
import o.CipherState
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import o.ReflectionCache
import com.bumptech.glide.load.DataSource
import java.lang.reflect.Method

class GlideExtension : GriverImageLoadExtension{
    private companion object {
        /**
         * Each decodeString call maps every entry through transformKey, so this table alone
         * decides the starting key schedule.
         */
        private var keyTable = intArrayOf()
        /**
         * decodeText reads this table only after emitting its first byte, and only when the
         * requested length is above 1.
         */
        private val EMPTY_BYTES = ByteArray(0)
    }


    override fun loadImage(request: GriverImageLoadRequest) {
        // When the check fails, the method only logs. Neither the target nor the callback is
        // touched, so the caller gets no success or error notice.
        if (!ReflectUtils.classExist(decodeString(24, IntArray(0)).intern())) {
            RVLogger.e(decodeString(18, IntArray(0)).intern(), decodeString(22, IntArray(0)).intern())
        } else if (request.target != null && request.path.length > 0) {
            val build = StringBuilder().append(decodeString(10, IntArray(0)).intern()).append(request.path).toString()
            val tag = decodeString(18, IntArray(0)).intern()
            GriverLogger.d(tag, build)


            // The size override applies only when both dimensions are positive. For example, width
            // 200 and height 0 give placeholder-only options, which leaves sizing to Glide.
            val target: RequestOptions =
                if (request.width > 0 && request.height > 0)
                    RequestOptions().placeholder(request.defaultDrawable)
                        .override(request.width, request.height) as RequestOptions
                else
                    RequestOptions().placeholder(request.defaultDrawable) as RequestOptions

            // The application context is used, so the load is not bound to an Activity or Fragment
            // lifecycle.
            Glide.with(GriverEnv.getApplicationContext()).load(request.path)
                .apply(target)
                .listener(object : RequestListener<Drawable> {
                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any,
                        target: Target<Drawable>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        if (request.callback != null) {
                            request.callback.onSuccess()
                        }
                        // Returning false lets Glide go on to set the drawable on the target
                        // itself.
                        return false
                    }

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        if (request.callback != null) {
                            request.callback.onError()
                        }
                        // Returning false leaves Glide's normal failure handling for the target in
                        // place.
                        return false
                    }

                })
                .into(request.target)
        }

    }

    /**
     * Nothing is set up here, so loadImage depends on no earlier initialisation.
     */
    override fun init() {

    }


    // Decrypts a string of the given length from packed int data using the transformed key table.
    private fun decodeString(length: Int, data: IntArray): String {
        // Each pair of ints in data holds one block, read as four 16-bit chars: the high and low
        // halves of each int.
        val cipher = CipherState()
        val cs = CharArray(4)
        // There are two output chars per input int, so 4 ints give 8 chars. The length argument
        // cannot exceed this, because the result is cut with String(out, 0, length).
        val out = CharArray(data.size * 2)
        // The key table is transformed twice: once for the schedule's size, once for its values.
        val size = IntArray(keyTable.size) { index -> transformKey(keyTable[index]) }.size
        val schedule = IntArray(size)
        val transformed = IntArray(keyTable.size) { index -> transformKey(keyTable[index]) }
        // Only the transformed values are copied, so the schedule never holds raw keyTable
        // entries.
        System.arraycopy(transformed, 0, schedule, 0, size)
        cipher.position = 0
        // Nothing in this loop body except the reflected call after each block changes
        // cipher.position. The loop ends only if that call moves it forward.
        while (cipher.position < data.size) {
            cs[0] = (data[cipher.position] shr 16).toChar()
            cs[1] = data[cipher.position].toChar()
            cs[2] = (data[cipher.position + 1] shr 16).toChar()
            cs[3] = data[cipher.position + 1].toChar()
            // Two 16-bit chars are packed into one int. For example, 0x0001 and 0x0002 give
            // 0x00010002.
            cipher.left = (cs[0].code shl 16) + cs[1].code
            cipher.right = (cs[2].code shl 16) + cs[3].code
            // The schedule is expanded in place before and after every block, so later blocks use
            // a changed schedule and the order of these calls matters.
            CipherState.expand(schedule)
            // Each round mixes left with schedule[i] and then shifts the halves. The schedule
            // therefore needs at least 18 entries, since indexes 16 and 17 are also read.
            for (i in 0 until 16) {
                cipher.left = (cipher.left xor schedule[i])
                val mixed = CipherState.roundFunction(cipher.left)
                val next = try {
                    // The Method is resolved once and stored under this integer key. Later rounds
                    // reuse it without another lookup.
                    var method = ReflectionCache.cache.get(222621426)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            41,
                            806.toChar(),
                            ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 671
                        ) as Class<*>
                        val b = 0.toByte()
                        val b1 = (b + 2).toByte()
                        method = owner.getMethod(
                            decodeText(b.toShort(), b1.toInt(), (b1 - 2).toByte()),
                            Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java
                        )
                        ReflectionCache.cache.put(222621426, method)
                    }
                    (method as Method).invoke(null, cipher, mixed, cipher, cipher) as Int
                } catch (e: Throwable) {
                    // Invoke errors are unwrapped, so the caller sees the reflected method's own
                    // exception rather than the reflection wrapper.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                cipher.left = (cipher.right)
                cipher.right = next
            }
            // The final swap is undone after the 16 rounds. The halves are then combined with the
            // last two schedule entries.
            val swap = cipher.left
            cipher.left = (cipher.right)
            cipher.right = swap
            cipher.right = (cipher.right xor schedule[16])
            cipher.left = (cipher.left xor schedule[17])
            // ushr takes the high half without sign extension, and toChar keeps only the low 16
            // bits.
            cs[0] = (cipher.left ushr 16).toChar()
            cs[1] = cipher.left.toChar()
            cs[2] = (cipher.right ushr 16).toChar()
            cs[3] = cipher.right.toChar()
            CipherState.expand(schedule)
            // position counts ints, and each int yields two chars, so the block lands at position
            // * 2.
            out[cipher.position * 2] = cs[0]
            out[cipher.position * 2 + 1] = cs[1]
            out[cipher.position * 2 + 2] = cs[2]
            out[cipher.position * 2 + 3] = cs[3]
            // Moves the cipher on to the next block.
            try {
                var method = ReflectionCache.cache.get(-735829337)
                if (method == null) {
                    val owner = ReflectionCache.loadClass(41, 0.toChar(), 871) as Class<*>
                    val b = 0.toByte()
                    val b1 = b
                    method = owner.getMethod(
                        decodeText(b.toShort(), b1.toInt(), b1),
                        Any::class.java, Any::class.java
                    )
                    ReflectionCache.cache.put(-735829337, method)
                }
                (method as Method).invoke(null, cipher, cipher)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }
        return String(out, 0, length)
    }

    /**
     * Runs one key value through a static single-int method found by reflection, caches it and
     * unwraps invocation errors the same way as decodeString.
     */
    private fun transformKey(value: Int): Int {
        try {
            var method = ReflectionCache.cache.get(-499357890)
            if (method == null) {
                val owner = ReflectionCache.loadClass(3, 0.toChar(), 865) as Class<*>
                val b = 0.toByte()
                val b1 = (b + 1).toByte()
                method = owner.getMethod(
                    decodeText(b.toShort(), b1.toInt(), (b1 - 1).toByte()),
                    Int::class.javaPrimitiveType
                )
                ReflectionCache.cache.put(-499357890, method)
            }
            return (method as Method).invoke(null, value) as Int
        } catch (e: Throwable) {
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
    }

    // Builds a short name from a start value and a run of byte deltas.
    private fun decodeText(s: Short, i: Int, b: Byte): String {
        // The output is b * 4 + 1 bytes long. With b = 0 it is one byte, so the loop returns right
        // after writing the start value.
        val length = b * 4 + 1
        // The first byte is 105 - i. Each later byte subtracts a table delta from the one before
        // it.
        var value = 105 - i
        var index = 3 - s * 2
        val out = ByteArray(length)
        val last = length - 1
        var pos = 0
        while (true) {
            out[pos] = value.toByte()
            index = (index + 1)
            if (pos == last) {
                // ISO-8859-1 maps each byte to exactly one char, so the string length equals the
                // byte count.
                return String(out, Charsets.ISO_8859_1)
            }
            value = (value + -EMPTY_BYTES[index])
            pos++
        }
    }





}
