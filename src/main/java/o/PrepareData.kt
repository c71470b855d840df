/*
 * Returns an SmsManager chosen by subscription and API level, and logs messages that decode builds
 * at runtime. decode turns each pair of ints into four chars through a 16-round Feistel network.
 * Its key table comes from ints, with every key first passed through a method found by reflection.
 * findMethod looks those methods up once per int key and caches them in ReflectionCache, and
 * decodeName builds their names from stringData. initData must set ints during object
 * initialisation, before any decode call.
 */
package o

import app.Logger
import android.graphics.Color
import android.media.AudioTrack
import android.os.Build
import android.telephony.SmsManager
import android.text.TextUtils
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method

object PrepareData {
    /**
     * Byte source for decodeName. Reads start just past offset 3 - b * 3 and advance by one per
     * emitted char.
     */
    @JvmField
    val stringData: ByteArray = byteArrayOf()
    const val DATA_SEED = 8
    /**
     * Key table for decode. Each call transforms a copy of it and never writes the transformed
     * values back.
     */
    private var ints: IntArray? = null
    private var decodeCounter = 0
    private var decodeSeed = 1
    private var counter = 0
    private var seed = 1

    init {
        initData()
        counter = (seed + 33) % 128
        if (counter % 2 != 0) {
            val zero = 0
            val r1 = 63 / zero
        }
    }

    /**
     * Returns the default manager, with a decoded log line, when sub is null or the API level is
     * below 22. Otherwise it asks for the subscription's own manager.
     */
    @JvmStatic
    fun getSmsManager(sub: Int?): SmsManager {
        counter = (seed + 59) % 128
        val instance: SmsManager = SmsManager.getDefault()
        if (counter % 2 != 0) {
            (null as PrepareData?)!!.hashCode()
        }
        if (sub == null) {
            counter = (seed + 43) % 128
            val message = arrayOfNulls<Any>(1)
            // compareToZero(complexToFraction(0, …)) is 0, so this requests 64 chars.
            decode(64 - compareToZero(TypedValue.complexToFraction(0, 0f, 0f)), intArrayOf(), message)
            Logger.log((message[0] as String).intern())
            return instance

        } else if (Build.VERSION.SDK_INT < 22) {
            val message = arrayOfNulls<Any>(1)
            // lastIndexOf on an empty string returns -1, so the requested length is 53.
            decode(52 - TextUtils.lastIndexOf("", '0', 0), intArrayOf(), message)
            Logger.log((message[0] as String).intern() + Build.VERSION.SDK_INT)
            counter = (seed + 75) % 128

            if (counter % 2 != 0) {
                val len = (null as Array<Any?>?)!!.size
            }
            return instance

        }
        // getSmsManagerForSubscriptionId exists only from API 22, which is why the check above
        // runs first. A null result falls back to the default manager.
        return SmsManager.getSmsManagerForSubscriptionId(sub) ?: instance
    }

    /**
     * The lookup lambda runs only on a cache miss, and its result is stored under the same key.
     * Later calls with that key reuse the cached Method.
     */
    private fun findMethod(key: Int, lookup: () -> Method): Method {
        val res = ReflectionCache.cache.get(key) ?: lookup().also {
            ReflectionCache.cache.put(key, it)
        }
        return res as Method
    }

    // Looks the method up once per key, then calls it statically; reflection wrappers are unwrapped to their cause.
    private fun invokeMethod(key: Int, vararg objArr: Any?, lookup: () -> Method): Any? {
        try {
            return findMethod(key, lookup).invoke(null, *objArr)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    /**
     * NaN fails both comparisons and yields -1.
     */
    private fun compareToZero(value: Float): Int = if (value > 0f) 1 else if (value == 0f) 0 else -1

    /**
     * Decodes [ints] in blocks of two values with a 16-round Feistel network keyed by the
     * transformed key table and stores the first [length] chars in [objArr0].
     */
    private fun decode(length: Int, ints: IntArray, objArr0: Array<Any?>) {
        val cipherState = CipherState()

        val timesTwo = CharArray(4)
        val objArr = CharArray(ints.size * 2)

        // Each key goes through the static int -> int method cached under -499357890. The
        // transformed copy replaces keys only locally.
        var keys = PrepareData.ints
        if (keys != null) {
            val transformed = IntArray(keys.size)
            for (v in keys.indices) {
                transformed[v] = invokeMethod(-499357890, keys[v]) {
                    val type = ReflectionCache.loadClass(
                        TextUtils.getOffsetAfter("", 0) + 3,
                        TextUtils.getCapsMode("", 0, 0).toChar(),
                        compareToZero(TypedValue.complexToFloat(0)) + 865
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 1, 0, name)
                    type.getMethod(name[0] as String, Int::class.java)
                } as Int
            }
            keys = transformed
        }
        // The length of the key table sets how many round keys temp3 holds.
        val size = keys!!.size
        val temp3 = IntArray(size)

        // A second transformed copy of ints is built the same way, and its first size entries are
        // copied into temp3.
        var temp = PrepareData.ints
        if (temp != null) {
            decodeCounter = (decodeSeed + 55) % 128
            val temp2 = IntArray(temp.size)
            var v = 0
            while (v < temp.size) {
                temp2[v] = invokeMethod(-499357890, temp[v]) {
                    val type = ReflectionCache.loadClass(
                        3 - View.resolveSizeAndState(0, 0, 0),
                        (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                        865 - (ViewConfiguration.getPressedStateDuration() shr 16)
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 1, 0, name)
                    type.getMethod(name[0] as String, Int::class.java)
                } as Int
                v++
                decodeCounter = (decodeSeed + 115) % 128
            }
            temp = temp2
        }
        System.arraycopy(temp!!, 0, temp3, 0, size)

        cipherState.index = 0
        while (cipherState.index < ints.size) {
            // Each block reads ints[index] and ints[index + 1], so ints needs an even length. Each
            // int is split into high and low chars and then rebuilt as left and right.
            timesTwo[0] = (ints[cipherState.index] shr 16).toChar()
            timesTwo[1] = ints[cipherState.index].toChar()
            timesTwo[2] = (ints[cipherState.index + 1] shr 16).toChar()
            timesTwo[3] = ints[cipherState.index + 1].toChar()
            cipherState.left = (timesTwo[0].toInt() shl 16) + timesTwo[1].toInt()
            cipherState.right = (timesTwo[2].toInt() shl 16) + timesTwo[3].toInt()
            CipherState.transformKeys(temp3)


            // Every round XORs left with temp3[y] and feeds roundFunction's result to the
            // reflected combiner. The old right then becomes left and the combiner's result
            // becomes right. Rounds and whitening use temp3[0..17], so at least 18 keys are
            // needed.
            for (y in 0 until 16) {
                decodeSeed = (decodeCounter + 41) % 128

                cipherState.left = cipherState.left xor temp3[y]
                val helper = CipherState.roundFunction(cipherState.left)


                val next = invokeMethod(222621426, cipherState, helper, cipherState, cipherState) {
                    val type = ReflectionCache.loadClass(
                        (ViewConfiguration.getTapTimeout() shr 16) + 41,
                        (TextUtils.lastIndexOf("", '0') + 807).toChar(),
                        671 - compareToZero(AudioTrack.getMinVolume())
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 2, 0, name)
                    type.getMethod(name[0] as String, Any::class.java, Int::class.java, Any::class.java, Any::class.java)
                } as Int
                cipherState.left = cipherState.right
                cipherState.right = next
                decodeSeed = (decodeCounter + 71) % 128
            }


            // The swap after the last round is undone. temp3[16] and temp3[17] are then XORed into
            // the halves.
            val swap = cipherState.left
            cipherState.left = cipherState.right
            cipherState.right = swap
            cipherState.right = cipherState.right xor temp3[16]
            cipherState.left = cipherState.left xor temp3[17]
            // Here ushr is used where the packing step used shr, but toChar keeps only the low 16
            // bits either way. For example, -1 gives 0xFFFF with both.
            timesTwo[0] = (cipherState.left ushr 16).toChar()
            timesTwo[1] = cipherState.left.toChar()
            timesTwo[2] = (cipherState.right ushr 16).toChar()
            timesTwo[3] = cipherState.right.toChar()
            CipherState.transformKeys(temp3)
            // Block index i fills chars 2i to 2i + 3, so the output is twice as long as ints.
            objArr[cipherState.index * 2] = timesTwo[0]
            objArr[cipherState.index * 2 + 1] = timesTwo[1]
            objArr[cipherState.index * 2 + 2] = timesTwo[2]
            objArr[cipherState.index * 2 + 3] = timesTwo[3]

            // The loop body changes cipherState.index only through this reflected call. The loop
            // ends only if that call advances the index.
            invokeMethod(-735829337, cipherState, cipherState) {
                val type = ReflectionCache.loadClass(
                    41 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                    Color.green(0).toChar(),
                    compareToZero(TypedValue.complexToFraction(0, 0f, 0f)) + 871
                ) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeName(0, 0, 0, name)
                type.getMethod(name[0] as String, Any::class.java, Any::class.java)
            }
        }
        // Only the first length chars are kept, so length must not exceed ints.size * 2.
        objArr0[0] = String(objArr, 0, length)
    }


    @JvmStatic
    fun getValue(): String {
        counter = (seed + 123) % 128
        MotionEvent.axisFromString("")
        val resultStac = arrayOfNulls<Any>(1)
        // complexToFloat(0) is 0, so length is 4. One two-int block yields exactly 4 chars, and
        // all of them are returned.
        decode(compareToZero(TypedValue.complexToFloat(0)) + 4, intArrayOf(2084628915, -792218725), resultStac)


        return (resultStac[0] as String).intern().also {
            counter = (seed + 35) % 128
        }
    }

    // Builds a method name from stringData; each char is the low byte of a running sum.
    private fun decodeName(i: Int, sh: Short, b: Byte, objArr: Array<Any?>) {
        // Every call here passes i = 0, so size is 1. The loop stores 105 - sh and returns before
        // it reads stringData.
        var value = 105 - sh
        val data: ByteArray? = stringData
        var offset = 3 - b * 3
        val size = i * 2 + 1
        val res = ByteArray(size)
        var index = 0
        if (data == null) {
            value = size + offset
        }

        while (true) {
            val next = index + 1
            offset++
            res[index] = value.toByte()
            if (next == size) {
                // ISO-8859-1 maps each byte to the char with the same value, so bytes 0..255 pass
                // through unchanged.
                objArr[0] = String(res, Charsets.ISO_8859_1)
                return
            }
            index = next
            value += data!![offset]
        }
    }


    /**
     * Runs from init, so ints is set before decode can read it.
     */
    private fun initData() {
        ints = intArrayOf()
    }
}
