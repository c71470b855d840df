/*
 * Receives an activity result, reads a boolean extra from the returned intent and passes it to the
 * owning fragment's agent through setFlag, using false when no intent came back. The extra's key
 * is not stored as text: decryptHelper rebuilds it from packed int blocks with a 16-round
 * Feistel-style loop. In that loop the key mapping, the round function and the per-block finishing
 * step are static methods found by reflection through ReflectionCache, named by decodeName and
 * cached by integer id. The companion counters are static and shared by every instance, and their
 * parity selects branches in onActivityResult and in each decryption round.
 */
package o

import android.graphics.Color
import android.media.AudioTrack
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.activity.result.ActivityResult
import java.lang.reflect.Method
import androidx.activity.result.ActivityResultCallback

/**
 * Keeps the owning HostFragment so each result can reach that fragment's agent.
 */
internal class FlagResultCallback(agreements: HostFragment) : ActivityResultCallback<ActivityResult> {

    private lateinit var owner: HostFragment

    init {
        try {
            // The catch only rethrows, so construction fails exactly as a plain assignment would.
            owner = agreements
        } catch (e: Exception) {
            throw e
        }
    }

    override fun onActivityResult(o: ActivityResult) {
        // Moves writeCounter into readCounter before delegating; for example, writeCounter 0 gives
        // i = 123, readCounter 123 and i1 94, so the branch after handleResult is skipped.
        val i = writeCounter + 123
        readCounter = i % 128
        val i1 = if (i % 2 == 0) 60 else 94
        handleResult(o as ActivityResult)
        if (i1 != 94) {
            try { val x = (null as Array<Any>).size } catch (t: Throwable) { throw t }
        }
    }

    private fun handleResult(result: ActivityResult) {
        // The agent is fetched before the intent is checked, so getAgent runs even when the result
        // carries no data.
        val agent = HostFragment.getAgent(owner)
        // resultCode is not checked, so a canceled result that still has an intent is read. A
        // missing intent yields false through the elvis, so setFlag is still called.
        val flag = result.data?.let {
            val i = readCounter + 23
            writeCounter = i % 128
            val i1 = i % 2
            // normalizeMetaState(0) is 0, so the length argument is 9. intern() returns the
            // canonical String instance for the decoded key.
            val key = decryptHelper(9 - KeyEvent.normalizeMetaState(0), intArrayOf()).intern()
            it.getBooleanExtra(key, false)
        } ?: false

        agent.setFlag(flag)
        // The counter update runs only after the flag has reached the agent.
        val i = writeCounter + 121
        readCounter = i % 128
        val i1 = i % 2
    }

    // Decodes packed int blocks into a string; key mapping and round steps run through reflected methods.
    private fun decryptHelper(i: Int, data: IntArray): String {
        // cipherState carries the block cursor pos and the left and right halves that the
        // reflected methods read and write. result holds two chars per input int because each int
        // packs two 16-bit chars.
        val cipherState = CipherState()
        val packedKey = CharArray(4)
        val result = CharArray(data.size * 2)

        // Every entry of ints goes through a reflected static int-to-int method. Only the size of
        // this mapped array is read afterwards; the key actually copied into dynamicKey comes from
        // the second mapping below.
        var key = ints
        if (key != null) {
            val length = key.size
            val mapped = IntArray(length)
            for (j in 0 until length) {
                val value = key[j]
                val intValue: Int = try {
                    // The Method is resolved once, with its class from ReflectionCache.load and
                    // its name from decodeName, then stored under this id; later calls skip the
                    // lookup.
                    var method = ReflectionCache.methodCache.get(-499357890)
                    if (method == null) {
                        val c = ReflectionCache.load(
                            3 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                            ExpandableListView.getPackedPositionGroup(0L).toChar(),
                            KeyEvent.normalizeMetaState(0) + 865
                        ) as Class<*>
                        val b: Byte = -1
                        // b is -1 and b1 is 1, so decodeName gets (-1, 1, 0) and builds a name of
                        // 0 * 2 + 1 = 1 byte.
                        val b1 = (-b).toByte()
                        method = c.getMethod(decodeName(b.toInt(), b1, (b1 - 1).toByte()), Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-499357890, method)
                    }
                    (method as Method).invoke(null, value) as Int
                } catch (e: Throwable) {
                    // Reflection wraps the target's exception, so the cause is rethrown to surface
                    // the method's own failure; an exception with no cause is rethrown unchanged.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                mapped[j] = intValue
            }
            key = mapped
        }

        // key is non-null whenever ints was non-null, since the mapping above only replaces it.
        val length = key!!.size
        val dynamicKey = IntArray(length)
        // This second pass uses the same cache id as the first, so whichever load path runs first
        // decides the Method for both.
        var keyCopy = ints
        if (keyCopy != null) {
            val length1 = keyCopy.size
            val mapped = IntArray(length1)
            var j = 0
            while (true) {
                if (j >= length1) {
                    keyCopy = mapped
                    break
                }
                val value = keyCopy!![j]
                val intValue: Int = try {
                    var method = ReflectionCache.methodCache.get(-499357890)
                    if (method == null) {
                        val c = ReflectionCache.load(
                            TextUtils.lastIndexOf("", '0', 0, 0) + 4,
                            (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toChar(),
                            864 - TextUtils.indexOf("", '0', 0, 0)
                        ) as Class<*>
                        val b: Byte = -1
                        val b1 = (-b).toByte()
                        method = c.getMethod(decodeName(b.toInt(), b1, (b1 - 1).toByte()), Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-499357890, method)
                    }
                    (method as Method).invoke(null, value) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                mapped[j] = intValue
                j++
            }
        }

        try {
            // Both arrays have ints.size entries. Indexes up to 17 of dynamicKey are read below,
            // so any non-empty data needs at least 18 key entries.
            System.arraycopy(keyCopy, 0, dynamicKey, 0, length)
            cipherState.apply {
                // pos starts at 0 so decoding begins with the first two-int block.
                pos = 0
                val j = stateA + 21
                stateB = j % 128
                val j1 = j % 2
            }
        } catch (e: Exception) {
            throw e
        }

        while (cipherState.pos < data.size) {
            // Each int splits into its high and low 16 bits; for example, 0x00410042 gives 0x0041
            // and 0x0042. The recombination below restores the original value exactly, so left and
            // right equal data[pos] and data[pos + 1].
            packedKey[0] = (data[cipherState.pos] shr 16).toChar()
            packedKey[1] = data[cipherState.pos].toChar()
            packedKey[2] = (data[cipherState.pos + 1] shr 16).toChar()
            packedKey[3] = data[cipherState.pos + 1].toChar()

            cipherState.left = (packedKey[0].code shl 16) + packedKey[1].code
            cipherState.right = (packedKey[2].code shl 16) + packedKey[3].code
            // expand is applied to the key both before and after the rounds of each block.
            CipherState.expand(dynamicKey)
            var a = 0

            // Each round mixes dynamicKey[a] into left, passes substitute(left) to the reflected
            // round method, then moves right into left and the round output into right.
            while (true) {
                // After round 16 the halves swap back, and key entries 16 and 17 are xored in as a
                // final whitening step.
                if (a >= 16) {
                    val temp = cipherState.left
                    cipherState.left = cipherState.right
                    cipherState.right = temp
                    cipherState.right = cipherState.right xor dynamicKey[16]
                    cipherState.left = cipherState.left xor dynamicKey[17]
                    val i3 = cipherState.left
                    val i4 = cipherState.right

                    packedKey[0] = (cipherState.left ushr 16).toChar()
                    packedKey[1] = cipherState.left.toChar()
                    packedKey[2] = (cipherState.right ushr 16).toChar()
                    packedKey[3] = cipherState.right.toChar()

                    CipherState.expand(dynamicKey)
                    // The four chars fill indexes pos*2 through pos*2 + 3, which are the slots for
                    // the block's two ints.
                    result[cipherState.pos * 2] = packedKey[0]
                    result[cipherState.pos * 2 + 1] = packedKey[1]
                    result[cipherState.pos * 2 + 2] = packedKey[2]
                    result[cipherState.pos * 2 + 3] = packedKey[3]

                    try {
                        var method = ReflectionCache.methodCache.get(-735829337)
                        if (method == null) {
                            val i5 = 41 - KeyEvent.keyCodeFromString("")
                            val c = (ViewConfiguration.getWindowTouchSlop() shr 8).toChar()
                            val minVolume = AudioTrack.getMinVolume()
                            val c1 = ReflectionCache.load(
                                i5, c,
                                (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 871
                            ) as Class<*>
                            val b: Byte = -1
                            // b1 is 0 here, so decodeName gets (-1, 0, 0) and again yields a
                            // one-byte name.
                            val b1 = (b + 1).toByte()
                            method = c1.getMethod(decodeName(b.toInt(), b1, b1), Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-735829337, method)
                        }
                        (method as Method).invoke(null, cipherState, cipherState)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    break
                }

                // stateA starts at 0 and is only ever set to stateB + 19. stateB is always stateA
                // plus an odd number, and taking mod 128 keeps parity, so stateA stays even and j
                // stays odd. As a result, the xor branch with a++ runs on every round.
                val j = stateA + 101
                stateB = j % 128
                if (j % 2 == 0) {
                    // If this branch ran, a += 76 would end the block after a single round, since
                    // a would already be at least 16.
                    cipherState.left = cipherState.left or dynamicKey[a]
                    val substituted = CipherState.substitute(cipherState.left)
                    val intValue: Int = try {
                        var method = ReflectionCache.methodCache.get(222621426)
                        if (method == null) {
                            val c = ReflectionCache.load(
                                (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 41,
                                (KeyEvent.getDeadChar(0, 0) + 806).toChar(),
                                View.combineMeasuredStates(0, 0) + 671
                            ) as Class<*>
                            val b: Byte = -1
                            val b1 = (b + 3).toByte()
                            method = c.getMethod(
                                decodeName(b.toInt(), b1, (b1 - 2).toByte()),
                                Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java
                            )
                            ReflectionCache.methodCache.put(222621426, method)
                        }
                        (method as Method).invoke(null, cipherState, substituted, cipherState, cipherState) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // This is the Feistel swap: the old right half becomes left and the round
                    // output becomes the new right half.
                    cipherState.left = cipherState.right
                    cipherState.right = intValue
                    a += 76
                } else {
                    cipherState.left = cipherState.left xor dynamicKey[a]
                    val substituted = CipherState.substitute(cipherState.left)
                    val intValue: Int = try {
                        var method = ReflectionCache.methodCache.get(222621426)
                        if (method == null) {
                            val i3 = 41 - Color.green(0)
                            val c = (KeyEvent.getModifierMetaStateMask().toByte() + 807).toChar()
                            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                            val c1 = ReflectionCache.load(
                                i3, c,
                                (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 671
                            ) as Class<*>
                            val b: Byte = -1
                            val b1 = (b + 3).toByte()
                            method = c1.getMethod(
                                decodeName(b.toInt(), b1, (b1 - 2).toByte()),
                                Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java
                            )
                            ReflectionCache.methodCache.put(222621426, method)
                        }
                        (method as Method).invoke(null, cipherState, substituted, cipherState, cipherState) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    cipherState.left = cipherState.right
                    cipherState.right = intValue
                    a++
                }
                try {
                    val k = stateB + 19
                    stateA = k % 128
                    val k1 = k % 2
                } catch (e: Exception) {
                    throw e
                }
            }
        }

        // Returns the first i decoded chars, so i can be at most data.size * 2.
        return String(result, 0, i)
    }

    // Builds a reflected member name from the encoded byte table.
    private fun decodeName(i: Int, b: Byte, b1: Byte): String {
        // The name has 2 * b1 + 1 bytes. The first byte is 105 - b, and each later byte subtracts
        // encodedBytes at the next index, starting from i + 5, from the previous byte.
        var i1 = i + 4
        val byteArray = encodedBytes
        var i2 = 105 - b
        val size = b1 * 2 + 1
        val buffer = ByteArray(size)
        val last = size - 1
        var index = 0
        if (byteArray == null) {
            i2 = -i2 + last
        }
        while (true) {
            i1++
            buffer[index] = i2.toByte()
            if (index == last) {
                // This String constructor uses 0 as the high byte, so each byte becomes a char
                // from 0 to 255.
                return java.lang.String(buffer, 0).toString()
            }
            index++
            i2 = -byteArray[i1] + i2
        }
    }

    /**
     * These counters are static, so every instance of the class reads and writes the same values.
     */
    companion object {
        @JvmField
        val encodedBytes: ByteArray = byteArrayOf()
        const val mask = 248
        private var stateA: Int = 0
        private var stateB: Int = 1
        private var writeCounter: Int = 0
        private var readCounter: Int = 1
        private var ints: IntArray? = intArrayOf()
    }
}
