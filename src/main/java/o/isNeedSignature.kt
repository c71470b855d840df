/*
 * Supplies the message, icon, title and two buttons for a loan-recovery screen built on
 * BaseErrorFragment, and closes the host activity with a result code once the user acts. The
 * continue button, the not-now button and the done menu item each route through companion helpers
 * into the instance read(Int), which sets the result and finishes the activity: continue gives 5
 * or 29, not-now gives 1 and done gives 16. Most methods step two shared companion counters and
 * either throw or return depending on their parity, so the order of calls shapes later outcomes.
 * The tag handed to the superclass comes from decodeString, a block decoder whose key and round
 * steps are resolved by reflection and cached.
 */
package o

import android.view.View
import app.BaseErrorFragment
import core.LocalizedStrings
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MenuItem
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.ixvoza.mpesa.R
import java.lang.reflect.Method

/**
 * The superclass receives the string from screenTag, so the companion's decoder runs on every
 * construction, before any override here is called.
 */
class isNeedSignature : BaseErrorFragment(screenTag()) {

    override fun description(): CharSequence {
        // On first use after class loading primaryCounter is 30, so next is 129, which is odd, and
        // the message is returned; an even sum throws NullPointerException after the text has
        // already been built.
        val next = primaryCounter + 99
        secondaryCounter = next % 128
        val sequence: CharSequence = parcelableVolumeInfo()
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return sequence
    }

    override fun iconRes(): Int {
        // The icon id is fixed, and only the parity of primaryCounter + 31 decides between
        // returning it and throwing; for example 30 + 31 = 61 returns.
        val next = primaryCounter + 31
        secondaryCounter = next % 128
        val iconRes = R.drawable.hi_loan
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return iconRes
    }

    override fun title(): String {
        val next = secondaryCounter + 103
        primaryCounter = next % 128
        val title = LocalizedStrings.getString(this, R.string.bundle_loan_recovery_title)
        // The check reads secondaryCounter again rather than the value just written to
        // primaryCounter; with secondaryCounter at 1 it is 42, which is even, so the title is
        // returned.
        val check = secondaryCounter + 41
        primaryCounter = check % 128
        if (check % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return title
    }

    private fun parcelableVolumeInfo(): String {
        // Here the check builds on the primaryCounter just stored: secondaryCounter 1 gives 112,
        // then 112 + 93 = 205, which is odd, so the message is returned.
        val next = secondaryCounter + 111
        primaryCounter = next % 128
        // Uses the overload that takes format arguments, with none given.
        val message = LocalizedStrings.getString(this, R.string.bundle_loan_recovery_message, *arrayOf<Any>())
        val check = primaryCounter + 93
        secondaryCounter = check % 128
        if (check % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return message
    }

    override fun primaryButton(): BaseErrorFragment.ButtonConfig {
        // The config and its click listener are built before the counter step, so a throw below
        // discards a fully built button.
        val button = BaseErrorFragment.ButtonConfig(
            BaseErrorFragment.ButtonType.CONFIRMATION,
            LocalizedStrings.getString(this, R.string.bundle_loan_recovery_continue),
            isRpcV2(this)
        )
        val next = primaryCounter + 45
        secondaryCounter = next % 128
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return button
    }

    override fun secondaryButton(): BaseErrorFragment.ButtonConfig {
        // The not-now button is neutral; its listener ends the screen with result code 1 through
        // finishWithFirstUserResult.
        val button = BaseErrorFragment.ButtonConfig(
            BaseErrorFragment.ButtonType.NEUTRAL,
            LocalizedStrings.getString(this, R.string.bundle_loan_recovery_not_now),
            isRpcLoggerLevel(this)
        )
        val next = secondaryCounter + 93
        primaryCounter = next % 128
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return button
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val next = primaryCounter + 35
        secondaryCounter = next % 128
        // On an odd sum, items other than action_done go to the superclass and done falls through;
        // on an even sum it throws before any item is examined.
        if (next % 2 != 0) {
            if (item.itemId != R.id.action_done) {
                return super.onOptionsItemSelected(item)
            }
        } else {
            item.itemId
            throw ArithmeticException("/ by zero")
        }
        // Done closes the host with result code 16 and reports the item as consumed.
        read(16)
        val after = primaryCounter + 101
        secondaryCounter = after % 128
        return true
    }

    private fun read(resultCode: Int) {
        val next = primaryCounter + 27
        secondaryCounter = next % 128
        // requireActivity throws IllegalStateException when the fragment is detached. The result
        // is set before finish so the caller receives it, and the parity throw comes only after
        // finish has been requested.
        val activity = requireActivity()
        activity.setResult(resultCode)
        activity.finish()
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    override fun showsDoneAction(): Boolean {
        // The check adds 25 to the secondaryCounter just written; returning true enables the done
        // item that onOptionsItemSelected handles.
        val next = primaryCounter + 47
        secondaryCounter = next % 128
        val check = secondaryCounter + 25
        primaryCounter = check % 128
        if (check % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return true
    }

    /** The continue button. */
    private class isRpcV2(private val signature: isNeedSignature) : View.OnClickListener {
        /**
         * Hands the fragment to the companion, which finishes it with code 5 or 29 depending on
         * counter parity.
         */
        override fun onClick(view: View) {
            RemoteActionCompatParcelizer(signature)
        }
    }

    /** The not-now button. */
    private class isRpcLoggerLevel(private val signature: isNeedSignature) : View.OnClickListener {
        /**
         * Finishes the fragment's activity with result code 1.
         */
        override fun onClick(view: View) {
            finishWithFirstUserResult(signature)
        }
    }

    companion object CustomActionResultReceiver {
        /**
         * Holds the per-byte deltas that decodeName adds after its first byte; a one-byte name
         * never reads it.
         */
        @JvmField
        val nameBytes = byteArrayOf()

        const val NAME_SEED = 24

        // Branch counters; their parity decides which path each method takes.
        private var decodePrimary = 0
        private var decodeSecondary = 1
        private var primaryCounter = 0
        private var secondaryCounter = 1
        /**
         * Set by initDecodeKeys in the init block; decodeString dereferences it with !! after
         * mapping.
         */
        private var decodeKeys: IntArray? = null
        /**
         * Used only by the factory read(), apart from the counters that drive the screen methods.
         */
        private var factoryPrimary = 1
        private var factorySecondary = 0

        /**
         * Property initializers run first, so secondaryCounter is 1 here and primaryCounter ends
         * at 30.
         */
        init {
            initDecodeKeys()
            val next = secondaryCounter + 29
            primaryCounter = next % 128
        }

        /**
         * factorySecondary is never written, so next is 9 on every call, which is odd, and the new
         * instance is always returned.
         */
        fun read(): isNeedSignature {
            val signature = isNeedSignature()
            val next = factorySecondary + 9
            factoryPrimary = next % 128
            if (next % 2 != 0) {
                return signature
            }
            throw NullPointerException()
        }

        private fun screenTag(): String {
            // The sign of the scroll friction sets the kept length: positive gives 24, zero gives
            // 23 and negative gives 22 characters; intern returns the pooled instance for equal
            // strings.
            val scrollFriction = ViewConfiguration.getScrollFriction()
            val length = (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 23
            val out = arrayOfNulls<Any>(1)
            decodeString(length, intArrayOf(), out)
            return (out[0] as String).intern()
        }

        private fun IconCompatParcelizer(signature: isNeedSignature) {
            // An odd next finishes with code 5 and an even one with 29; for example
            // secondaryCounter 1 gives 38, which is even, so the code is 29.
            val next = secondaryCounter + 37
            primaryCounter = next % 128
            if (next % 2 != 0) {
                signature.read(5)
            } else {
                signature.read(29)
            }
            val after = primaryCounter + 7
            secondaryCounter = after % 128
        }

        /**
         * Closes with result code 1 and takes no parity branch.
         */
        private fun read(signature: isNeedSignature) {
            val next = primaryCounter + 37
            secondaryCounter = next % 128
            signature.read(1)
        }

        @JvmStatic
        fun finishWithFirstUserResult(signature: isNeedSignature) {
            // read runs before the parity check, so the activity is already finishing even if
            // NullPointerException is then thrown.
            val next = primaryCounter + 105
            secondaryCounter = next % 128
            read(signature)
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            val after = primaryCounter + 63
            secondaryCounter = after % 128
        }

        @JvmStatic
        fun RemoteActionCompatParcelizer(signature: isNeedSignature) {
            // Steps primaryCounter, then leaves the choice of result code to IconCompatParcelizer;
            // the check afterwards sees the counter that call left.
            val start = secondaryCounter + 55
            primaryCounter = start % 128
            IconCompatParcelizer(signature)
            val next = primaryCounter + 69
            secondaryCounter = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
        }

        internal fun initDecodeKeys() {
            // Runs from the companion init block, so the keys are non-null before screenTag first
            // calls decodeString.
            decodeKeys = intArrayOf()
        }

        // Decodes an encrypted string block by block; key handling and round steps are looked up by reflection.
        private fun decodeString(length: Int, data: IntArray, out: Array<Any?>) {
            // The output buffer holds two chars per input int and is cut to length at the end; the
            // first key pass only sets the size of roundKeys, and the second supplies its
            // contents.
            val state = CipherBlock()
            val block = CharArray(4)
            val chars = CharArray(data.size * 2)
            var firstKeys = decodeKeys
            if (firstKeys != null) {
                val size = firstKeys.size
                val mapped = IntArray(size)
                for (index in 0 until size) {
                    val key = firstKeys[index]
                    val value = try {
                        val args = arrayOf<Any?>(key)
                        // The resolved Method is cached under a fixed id, so class lookup and name
                        // building happen only on the first miss; both key passes share this id.
                        var method = ReflectionCache.methodCache.get(-499357890)
                        if (method == null) {
                            val owner = ReflectionCache.read(
                                3 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                                Gravity.getAbsoluteGravity(0, 0).toChar(),
                                TextUtils.indexOf("", "", 0, 0) + 865
                            ) as Class<*>
                            val seed: Byte = 1
                            val offset = (seed - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(seed.toShort(), offset.toInt(), offset, name)
                            // invoke is called with a null receiver, so the method must be static
                            // and take one int.
                            method = owner.getMethod(name[0] as String, Integer.TYPE)
                            ReflectionCache.methodCache.put(-499357890, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        // Reflection wraps thrown errors in InvocationTargetException; rethrowing
                        // the cause surfaces the original exception to the caller.
                        throw e.cause ?: e
                    }
                    mapped[index] = value
                }
                firstKeys = mapped
            }
            // roundKeys takes its size from the first pass and its contents from the second,
            // copied at length0; the rounds below index roundKeys up to 17.
            val length0 = firstKeys!!.size
            val roundKeys = IntArray(length0)
            var secondKeys = decodeKeys
            if (secondKeys != null) {
                val size = secondKeys.size
                val mapped = IntArray(size)
                val start = decodeSecondary + 3
                decodePrimary = start % 128
                var index = 0
                while (index < size) {
                    val step = decodeSecondary + 105
                    decodePrimary = step % 128
                    val key = secondKeys[index]
                    val value = try {
                        val args = arrayOf<Any?>(key)
                        var method = ReflectionCache.methodCache.get(-499357890)
                        if (method == null) {
                            val owner = ReflectionCache.read(
                                2 - ExpandableListView.getPackedPositionChild(0L),
                                TextUtils.indexOf("", "", 0).toChar(),
                                865 - Gravity.getAbsoluteGravity(0, 0)
                            ) as Class<*>
                            val seed: Byte = 1
                            val offset = (seed - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(seed.toShort(), offset.toInt(), offset, name)
                            method = owner.getMethod(name[0] as String, Integer.TYPE)
                            ReflectionCache.methodCache.put(-499357890, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[index] = value
                    index++
                }
                secondKeys = mapped
            }
            System.arraycopy(secondKeys!!, 0, roundKeys, 0, length0)
            state.write = 0
            // The reflected step call at the end of each pass moves state.write forward.
            while (state.write < data.size) {
                // Each block takes two ints, each split into a high and a low 16-bit char, so data
                // is read in pairs starting at state.write.
                block[0] = (data[state.write] shr 16).toChar()
                block[1] = data[state.write].toChar()
                block[2] = (data[state.write + 1] shr 16).toChar()
                block[3] = data[state.write + 1].toChar()
                // The chars are rejoined into two 32-bit halves, left and right.
                state.RemoteActionCompatParcelizer = (block[0].code shl 16) + block[1].code
                state.IconCompatParcelizer = (block[2].code shl 16) + block[3].code
                // shuffleKeys runs on the key array once before the rounds and again after the
                // block is produced, so its state carries from block to block.
                CipherBlock.shuffleKeys(roundKeys)
                // In each of the sixteen rounds, left is XORed with a round key and mixed by
                // CipherBlock.write, and the reflected call turns that into the new right half
                // while the old right becomes left.
                for (round in 0 until 16) {
                    state.RemoteActionCompatParcelizer = state.RemoteActionCompatParcelizer xor roundKeys[round]
                    val mixed = CipherBlock.write(state.RemoteActionCompatParcelizer)
                    val value = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = state
                        args[2] = state
                        args[1] = mixed
                        args[0] = state
                        var method = ReflectionCache.methodCache.get(222621426)
                        if (method == null) {
                            val owner = ReflectionCache.read(
                                (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 41,
                                (806 - KeyEvent.normalizeMetaState(0)).toChar(),
                                (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 671
                            ) as Class<*>
                            val seed: Byte = 0
                            val offset: Byte = seed
                            val name = arrayOfNulls<Any>(1)
                            decodeName(seed.toShort(), offset.toInt(), offset, name)
                            // Resolved once with the signature (Object, int, Object, Object) and
                            // cached under its own id.
                            method = owner.getMethod(
                                name[0] as String,
                                Any::class.java,
                                Integer.TYPE,
                                Any::class.java,
                                Any::class.java
                            )
                            ReflectionCache.methodCache.put(222621426, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.RemoteActionCompatParcelizer = state.IconCompatParcelizer
                    state.IconCompatParcelizer = value
                }
                // Swapping back cancels the half exchange of the last round; keys 16 and 17 are
                // then XORed into right and left.
                val swap = state.RemoteActionCompatParcelizer
                state.RemoteActionCompatParcelizer = state.IconCompatParcelizer
                state.IconCompatParcelizer = swap
                state.IconCompatParcelizer = state.IconCompatParcelizer xor roundKeys[16]
                state.RemoteActionCompatParcelizer = state.RemoteActionCompatParcelizer xor roundKeys[17]
                // ushr keeps the high 16 bits without sign extension, and toChar keeps the low 16.
                block[0] = (state.RemoteActionCompatParcelizer ushr 16).toChar()
                block[1] = state.RemoteActionCompatParcelizer.toChar()
                block[2] = (state.IconCompatParcelizer ushr 16).toChar()
                block[3] = state.IconCompatParcelizer.toChar()
                CipherBlock.shuffleKeys(roundKeys)
                // Each input int yields two chars, so the output index is state.write * 2.
                chars[state.write * 2] = block[0]
                chars[state.write * 2 + 1] = block[1]
                chars[state.write * 2 + 2] = block[2]
                chars[state.write * 2 + 3] = block[3]
                try {
                    // This call takes only the state and is resolved the same way, cache first and
                    // reflection on a miss, with a two-Object signature.
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ReflectionCache.methodCache.get(-735829337)
                    if (method == null) {
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val owner = ReflectionCache.read(
                            (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 40,
                            (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toChar(),
                            TextUtils.getCapsMode("", 0, 0) + 871
                        ) as Class<*>
                        val seed: Byte = 2
                        val offset = (seed - 2).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(seed.toShort(), offset.toInt(), offset, name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-735829337, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The String keeps only the first length chars of the buffer, for example 23 when
            // scroll friction is zero.
            out[0] = String(chars, 0, length)
        }

        // Builds a reflected method name from a seed and the deltas in nameBytes.
        @Suppress("DEPRECATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "SENSELESS_COMPARISON")
        private fun decodeName(seed: Short, offset: Int, count: Byte, out: Array<Any?>) {
            // The first byte is seed + 103 and size is 1 - 2 * count; every call here passes count
            // 0, so size is 1 and the loop stores one byte and returns before reading nameBytes.
            var value = seed + 103
            val size = 1 - count * 2
            // index starts at 3 - 3 * offset and is advanced before each read, so the first delta
            // comes from index + 1.
            var index = 3 - offset * 3
            val source = nameBytes
            val result = ByteArray(size)
            val position0 = 0
            if (source == null) {
                value = index + size
            }
            var position = position0
            while (true) {
                val nextPosition = position + 1
                result[position] = value.toByte()
                if (nextPosition == size) {
                    // The hibyte constructor with 0 widens each byte to a char whose high byte is
                    // zero.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                index++
                val delta = source[index]
                position = nextPosition
                // Each later byte is the previous value plus the next delta, truncated when stored
                // as a byte.
                value += delta
            }
        }
    }
}
