/*
 * Builds a search result screen by registering four labeled sections and one counted item section
 * on a Views receiver. A header card, an item list and a result reader are each built from the
 * constructor's holders, wrapped in a Step, and added in a fixed order. Each section key comes
 * from decodeString. decodeString runs a 16-round Feistel-style block routine whose round keys
 * come from cipherKey, mapped through a static method that is looked up by reflection and cached
 * in ReflectionCache.methodCache. The companion counters are static, so every instance and every
 * call updates the same branchState, branchSeed, decodeTurn and decodeStep.
 */
package o

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

/**
 * Invoked as a function on a Views receiver. Every constructor argument is nullable and is only
 * forwarded to the section builders, never read directly here.
 */
internal class SearchResultTask(private var readerSpace: Holder<Float>?, private var appContext: Context?, private var mediaTitle: String?, private var mediaBitmap: Holder<Bitmap>?, private var searchHolder: Holder<String>?, private var metadataHolder: Holder<String>?, private var fillColor: FillColor?, private var service: ConfigService?, private var holderView: View?, private var itemText: String?, private var listHolder: Holder<out List<MakeLog>>?, private var tracker: Tracker?, private var callback: ChildDrawingCallback?, private var valueHolder: Holder<ValuePair<String, String>>?) : Function1<Views, Unit> {
    /**
     * Updates the shared counters before and after the call to read, so each invocation changes
     * the state seen by later calls.
     */
    override fun invoke(views: Views) {
        val entry = branchSeed + 121
        branchState = entry % 128
        read(views)
        val exit = branchState + 9
        branchSeed = exit % 128
    }

    /**
     * Section order on views is: the header label, then the counted items, then three more labels.
     * Each key is decoded just before its addLabel call.
     */
    private fun read(views: Views) {
        val searchHeaderType = SearchHeaderType.INSTANCE
        // The first ten holders go to the header card. The list, tracker and callback are kept for
        // the item section below.
        val mediaCardTask = MediaCardTask(this.readerSpace, this.appContext, this.mediaTitle, this.mediaBitmap, this.searchHolder, this.metadataHolder, this.fillColor, this.service, this.holderView, this.itemText)
        val step = Step(-118183321, true)
        step.attach(mediaCardTask)
        val headerContent = step as ItemContent
        val headerLabel = arrayOfNulls<Any>(1)
        // The length argument evaluates to 14 whenever the edge slop is below 65536, because
        // shifting it right by 16 then yields 0.
        decodeString(14 - (ViewConfiguration.getEdgeSlop() shr 16), intArrayOf(), headerLabel)
        // The decoded key is interned, so equal keys share one String instance.
        views.addLabel((headerLabel[0] as java.lang.String).intern(), searchHeaderType, headerContent)
        val items = Copy.readItems(this.listHolder)
        val itemMapper = ItemMapper.INSTANCE
        val size = items.size
        val keys: Function1<Int, Any>?
        if (itemMapper != null) {
            keys = ItemKeyProvider(itemMapper, items) as Function1<Int, Any>
            val turn = branchState + 85
            branchSeed = turn % 128
        } else {
            keys = null
        }
        val messageStatusMapper = MessageStatusMapper(items) as Function1<Int, Any>
        val mediaSearchReaderTask = MediaSearchReaderTask(items, this.service, this.tracker, this.callback, this.listHolder)
        val step2 = Step(-1091073711, true)
        step2.attach(mediaSearchReaderTask)
        // The count comes from the same items list that the key and status mappers index, so
        // positions 0 until size line up across all three.
        views.addCount(size, keys, messageStatusMapper, step2 as ItemsContent)
        val countLabel = arrayOfNulls<Any>(1)
        // View.getDefaultSize(0, 0) returns 0 for a zero size with an unspecified spec, so the
        // requested length is 7.
        decodeString(View.getDefaultSize(0, 0) + 7, intArrayOf(), countLabel)
        val countKey = (countLabel[0] as java.lang.String).intern()
        val fixedValueWriter = FixedValueWriter.INSTANCE
        views.addLabel(countKey, fixedValueWriter, FixedValue.firstContent())
        val fallbackCounter = FallbackCounter.INSTANCE
        val searchResultReader = SearchResultReader(this.valueHolder)
        val step3 = Step(-838766177, true)
        step3.attach(searchResultReader)
        val readerContent = step3 as ItemContent
        val cpuTime = android.os.Process.getElapsedCpuTime()
        val readerLabel = arrayOfNulls<Any>(1)
        // The signum of the elapsed CPU time is added to 7. A positive time gives length 8, which
        // equals the 4 input ints times 2 chars each.
        decodeString((if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1) + 7, intArrayOf(-1219193402, 346208246, 411491284, 979828280), readerLabel)
        views.addLabel((readerLabel[0] as java.lang.String).intern(), fallbackCounter, readerContent)
        val footerLabel = arrayOfNulls<Any>(1)
        // Gravity.getAbsoluteGravity(0, 0) returns 0 because there are no relative bits to
        // resolve, so the requested length is 12.
        decodeString(Gravity.getAbsoluteGravity(0, 0) + 12, intArrayOf(), footerLabel)
        val footerKey = (footerLabel[0] as java.lang.String).intern()
        val fixedValueReader = FixedValueReader.INSTANCE
        views.addLabel(footerKey, fixedValueReader, FixedValue.secondContent())
        val turn = branchSeed + 87
        branchState = turn % 128
        if (turn % 2 != 0) {
            throw NullPointerException()
        }
    }

    companion object {
        /**
         * Byte table that decodeName reads when it must produce more than one byte.
         */
        @JvmField
        val NAME_BYTES = byteArrayOf()

        // Counters driving the branch checks in this class.
        private var decodeTurn = 0
        private var decodeStep = 1
        private var branchState = 0
        private var branchSeed = 1
        /**
         * Source of the round keys. decodeString runs both mapping passes only when this is
         * non-null, and it dereferences the result with !!.
         */
        private var cipherKey: IntArray? = intArrayOf()

        // Decodes an encrypted block of chars into out[0], trimmed to the given length.
        private fun decodeString(length: Int, data: IntArray, out: Array<Any?>) {
            // The CipherState instance holds the left and right halves and the block index for the
            // whole call. It is passed as an argument to the reflected calls.
            val state = CipherState()
            val block = CharArray(4)
            val chars = CharArray(data.size * 2)
            var source = cipherKey
            // First pass: each cipherKey entry is replaced by the result of a cached static
            // Int-to-Int method. Only the resulting size is used afterwards, as keyLength.
            if (source != null) {
                val size = source.size
                val mapped = IntArray(size)
                val turn = decodeTurn + 125
                decodeStep = turn % 128
                for (index in 0 until size) {
                    val value = try {
                        val args = arrayOf<Any?>(source[index])
                        // On the first call, this resolves the owning class and the method name,
                        // then stores the Method under this cache key. Later calls skip the
                        // lookup.
                        var method = ReflectionCache.methodCache.get(-499357890)
                        if (method == null) {
                            val realtime = SystemClock.elapsedRealtime()
                            val owner = ReflectionCache.loadClass(2 - KeyEvent.getModifierMetaStateMask().toByte(), ((if (realtime < 0L) -1 else if (realtime == 0L) 0 else 1) - 1).toChar(), 864 - android.os.Process.getGidForName("")) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeName(zero.toShort(), zero.toInt(), (zero + 1).toByte().toInt(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-499357890, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    mapped[index] = value
                }
                source = mapped
            }
            // The mapped array has the same size as cipherKey, so keyLength always equals
            // cipherKey.size.
            val keyLength = source!!.size
            val roundKeys = IntArray(keyLength)
            var keySource = cipherKey
            if (keySource != null) {
                val turn = decodeStep + 113
                decodeTurn = turn % 128
                val size = keySource.size
                val mapped = IntArray(size)
                var index = 0
                while (index < size) {
                    val pass = decodeTurn + 35
                    decodeStep = pass % 128
                    // The parity of the updated counter selects a branch. Both branches map the
                    // entry through the same cached Method.
                    if (pass % 2 == 0) {
                        val value = try {
                            val args = arrayOf<Any?>(keySource[index])
                            var method = ReflectionCache.methodCache.get(-499357890)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass(3 - KeyEvent.keyCodeFromString(""), (ViewConfiguration.getLongPressTimeout() shr 16).toChar(), 865 - View.resolveSize(0, 0)) as Class<*>
                                val zero: Byte = 0
                                val name = arrayOfNulls<Any>(1)
                                decodeName(zero.toShort(), zero.toInt(), (zero + 1).toByte().toInt(), name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(-499357890, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        mapped[index] = value
                        index--
                    } else {
                        val value = try {
                            val args = arrayOf<Any?>(keySource[index])
                            var method = ReflectionCache.methodCache.get(-499357890)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass(3 - (android.os.Process.myPid() shr 22), ExpandableListView.getPackedPositionType(0L).toChar(), TextUtils.getTrimmedLength("") + 865) as Class<*>
                                val zero: Byte = 0
                                val name = arrayOfNulls<Any>(1)
                                decodeName(zero.toShort(), zero.toInt(), (zero + 1).toByte().toInt(), name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(-499357890, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        mapped[index] = value
                        index++
                    }
                }
                keySource = mapped
            }
            // Copies the second-pass keys into roundKeys. At least 18 entries are needed, because
            // the rounds read indices 0 to 15, then 16 and 17.
            System.arraycopy(keySource, 0, roundKeys, 0, keyLength)
            state.index = 0
            // No line here increments state.index, so any progress through the blocks depends on
            // changes made to state by the reflected calls that receive it.
            while (state.index < data.size) {
                val turn = decodeStep + 61
                decodeTurn = turn % 128
                // Each int splits into its high and low 16-bit chars. For example, 0x00010002
                // gives block[0] = 1 and block[1] = 2.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                // Recombining the chars restores the original int bits. In the example above, left
                // becomes (1 shl 16) + 2 = 65538.
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // prepareKey runs on roundKeys once before the 16 rounds and once after the output
                // block is formed.
                CipherState.prepareKey(roundKeys)
                var round = 0
                while (true) {
                    // After 16 rounds, the final swap is undone and the halves are XORed with
                    // roundKeys[16] and roundKeys[17]. The result is then split back into four
                    // chars.
                    if (round >= 16) {
                        val swap = state.left
                        state.left = state.right
                        state.right = swap
                        state.right = state.right xor roundKeys[16]
                        state.left = state.left xor roundKeys[17]
                        block[0] = (state.left ushr 16).toChar()
                        block[1] = state.left.toChar()
                        block[2] = (state.right ushr 16).toChar()
                        block[3] = state.right.toChar()
                        CipherState.prepareKey(roundKeys)
                        // A block at state.index fills chars at state.index*2 through
                        // state.index*2+3. The chars array therefore has room for exactly 2 chars
                        // per input int.
                        chars[state.index * 2] = block[0]
                        chars[state.index * 2 + 1] = block[1]
                        chars[state.index * 2 + 2] = block[2]
                        chars[state.index * 2 + 3] = block[3]
                        try {
                            val args = arrayOf<Any?>(state, state)
                            var method = ReflectionCache.methodCache.get(-735829337)
                            if (method == null) {
                                val uptime = SystemClock.uptimeMillis()
                                val owner = ReflectionCache.loadClass((ViewConfiguration.getEdgeSlop() shr 16) + 41, (Color.rgb(0, 0, 0) + 16777216).toChar(), 872 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1)) as Class<*>
                                val zero: Byte = 0
                                val name = arrayOfNulls<Any>(1)
                                decodeName(zero.toShort(), zero.toInt(), zero.toInt(), name)
                                method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(-735829337, method)
                            }
                            (method as Method).invoke(null, *args)
                            // Leaves the round loop once the block is written and the two-argument
                            // call on state has returned.
                            break
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                    }
                    // In each round, left is XORed with the round key and passed through mix. A
                    // reflected four-argument call then yields the new right, and the old right
                    // becomes the new left.
                    state.left = state.left xor roundKeys[round]
                    val mixed = CipherState.mix(state.left)
                    val value = try {
                        val args = arrayOf<Any?>(state, mixed, state, state)
                        var method = ReflectionCache.methodCache.get(222621426)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(KeyEvent.keyCodeFromString("") + 41, (805 - TextUtils.lastIndexOf("", '0')).toChar(), 670 - TextUtils.lastIndexOf("", '0', 0)) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeName(zero.toShort(), zero.toInt(), (zero + 2).toByte().toInt(), name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(222621426, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    state.left = state.right
                    state.right = value
                    round++
                }
            }
            // Keeps only the first length chars of the decoded buffer as the result string.
            out[0] = String(chars, 0, length)
        }

        // Builds a reflected method name from NAME_BYTES into out[0].
        private fun decodeName(offset: Short, count: Int, start: Int, out: Array<Any?>) {
            var position = 3 - offset * 2
            val table = NAME_BYTES
            var current = 105 - start
            // Every call here passes a count of 0, so size is 1. The first byte is written and the
            // method returns before the table is read.
            val size = 1 - count * 4
            val bytes = ByteArray(size)
            var index = -1
            val last = size - 1
            if (table == null) {
                index = -1
                current = -position + current
            }
            while (true) {
                index++
                position++
                bytes[index] = current.toByte()
                if (index == last) {
                    // Builds the string from the bytes with a high byte of 0, so each byte maps to
                    // one char.
                    out[0] = java.lang.String(bytes, 0)
                    return
                }
                // For results longer than one byte, each next byte is the previous value minus the
                // table entry at the advanced position.
                current = -table[position] + current
            }
        }
    }
}
