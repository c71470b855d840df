/*
 * Models the reversal state of a transaction-history entry as a sealed hierarchy that Android can
 * pass through a Parcel. Five stateless singletons each write one int and, when read back, consume
 * it and return the same instance. ERROR instead carries a message string. ERROR's default message
 * comes from a companion decoder. That decoder needs the companion's init block to have set
 * cipherKey first, and it reaches its per-character helpers through reflection, caching each
 * Method under a fixed int key. decodeName builds those helper names from nameBytes.
 */
package com.ixvoza.mpesa.v2.ui.dashboard.transaction.history

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import o.CipherState
import o.ReflectionCache

/**
 * Every singleton writes the same int, 1, so the parcel data cannot tell them apart. The subtype
 * is chosen by whichever CREATOR the reader uses.
 */
sealed class TransactionReversalStatus : Parcelable {
    object NONE : TransactionReversalStatus() {
        @JvmField
        val CREATOR: Parcelable.Creator<NONE> = object : Parcelable.Creator<NONE> {
            override fun createFromParcel(parcel: Parcel): NONE {
                // The int is read only to move the parcel past what writeToParcel wrote, and its
                // value is ignored. Returning the singleton keeps identity checks such as == true
                // after unparceling.
                parcel.readInt()
                return NONE
            }

            override fun newArray(size: Int): Array<NONE?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // This must stay in step with createFromParcel, which reads exactly one int back.
            parcel.writeInt(1)
        }
    }

    /**
     * Uses the same one-int layout as NONE, and so do SUBMITTED, APPROVED and ONGOING below.
     */
    object AVAILABLE : TransactionReversalStatus() {
        @JvmField
        val CREATOR: Parcelable.Creator<AVAILABLE> = object : Parcelable.Creator<AVAILABLE> {
            override fun createFromParcel(parcel: Parcel): AVAILABLE {
                parcel.readInt()
                return AVAILABLE
            }

            override fun newArray(size: Int): Array<AVAILABLE?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    object SUBMITTED : TransactionReversalStatus() {
        @JvmField
        val CREATOR: Parcelable.Creator<SUBMITTED> = object : Parcelable.Creator<SUBMITTED> {
            override fun createFromParcel(parcel: Parcel): SUBMITTED {
                parcel.readInt()
                return SUBMITTED
            }

            override fun newArray(size: Int): Array<SUBMITTED?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    object APPROVED : TransactionReversalStatus() {
        @JvmField
        val CREATOR: Parcelable.Creator<APPROVED> = object : Parcelable.Creator<APPROVED> {
            override fun createFromParcel(parcel: Parcel): APPROVED {
                parcel.readInt()
                return APPROVED
            }

            override fun newArray(size: Int): Array<APPROVED?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    object ONGOING : TransactionReversalStatus() {
        @JvmField
        val CREATOR: Parcelable.Creator<ONGOING> = object : Parcelable.Creator<ONGOING> {
            override fun createFromParcel(parcel: Parcel): ONGOING {
                parcel.readInt()
                return ONGOING
            }

            override fun newArray(size: Int): Array<ONGOING?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    // The default message is stored encrypted and decoded on use.
    class ERROR(
        val message: String = decrypt(1 - ViewConfiguration.getScrollFriction().compareTo(0.0f), charArrayOf()).intern()
    ) : TransactionReversalStatus() {
        /** The failure's text (o/SessionResumeWriter.kt). */
        fun errorMessage(): String = message

        override fun describeContents(): Int = 0
        /**
         * Only the message is written. Since message is a non-null String, this never writes a
         * null string.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(message)
        }

        companion object {
            @JvmField
            val nameBytes: ByteArray = byteArrayOf()

            const val NAME_SEED: Int = 225

            /**
             * Starts at 0 and is replaced by initCipherKey. Companion initializers and init blocks
             * run top to bottom, so the init block must stay below this declaration, or the = 0L
             * here would overwrite the key.
             */
            private var cipherKey: Long = 0L

            init {
                initCipherKey()
            }

            @JvmField
            val CREATOR: Parcelable.Creator<ERROR> = object : Parcelable.Creator<ERROR> {
                // The !! throws NullPointerException if the parcel holds a null string at this
                // position.
                override fun createFromParcel(parcel: Parcel): ERROR = ERROR(parcel.readString()!!)

                override fun newArray(size: Int): Array<ERROR?> = arrayOfNulls(size)
            }

            private fun initCipherKey() {
                cipherKey = 2227409399048645157L
            }

            // Decodes an encrypted string; the per-character steps are resolved reflectively and cached.
            private fun decrypt(offset: Int, data: CharArray): String {
                val state = CipherState()
                val chars = CipherState.prepare(cipherKey xor 0xf17ac0b275acd111uL.toLong(), data, offset)
                state.index = 4
                // The loop body never advances state.index itself. Progress depends on the second
                // reflected call, which is the only step given state.
                while (state.index < chars.size) {
                    state.position = state.index - 4
                    val target = state.index
                    // Each character is XORed with header character index % 4, so index 6 mixes
                    // with chars[2]. Those header slots are never overwritten, because target is
                    // always 4 or more.
                    val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                    val position = state.position.toLong()
                    val key = cipherKey
                    val decoded = try {
                        // After the first lookup, the Method is served from methodCache under this
                        // fixed key, so class loading and getMethod run once and later passes go
                        // straight to invoke.
                        var method: Any? = ReflectionCache.methodCache.get(-1162548397)
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                48 - android.os.Process.getGidForName(""),
                                (ViewConfiguration.getTapTimeout() shr 16).toChar(),
                                TextUtils.indexOf("", '0', 0, 0) + 1511
                            ) as Class<*>
                            // The three long parameters match the mixed, position and key
                            // arguments. The null receiver in invoke means the method must be
                            // static.
                            method = type.getMethod(
                                decodeName(0, 0, 0),
                                java.lang.Long.TYPE,
                                java.lang.Long.TYPE,
                                java.lang.Long.TYPE
                            )
                            ReflectionCache.methodCache.put(-1162548397, method)
                        }
                        (method as Method).invoke(null, mixed, position, key) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps a helper's exception in InvocationTargetException, so
                        // rethrowing the cause surfaces the helper's own error. Lookup failures
                        // have no cause and pass through unchanged.
                        throw e.cause ?: e
                    }
                    chars[target] = decoded
                    try {
                        var method: Any? = ReflectionCache.methodCache.get(1319151859)
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                (ViewConfiguration.getLongPressTimeout() shr 16) + 3,
                                (android.os.Process.myPid() shr 22).toChar(),
                                View.getDefaultSize(0, 0) + 1418
                            ) as Class<*>
                            // Two Object parameters, both given the same state object.
                            method = type.getMethod(decodeName(0, 1, 0), Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(1319151859, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // A four-char array yields an empty string, and an array shorter than four makes
                // this constructor throw.
                return String(chars, 4, chars.size - 4)
            }

            // Builds a reflective method name from nameBytes.
            private fun decodeName(start: Short, base: Byte, length: Byte): String {
                // The first stored value is 106 - 4 * base: 106 for base 0 and 102 for base 1.
                var value = 106 - base * 4
                val source: ByteArray? = nameBytes
                // The output length is 4 * length + 1, so length 0 gives a one-character name.
                val size = length * 4 + 1
                // Reading starts at source index 4 - 4 * start.
                var cursor = 4 - start * 4
                val buffer = ByteArray(size)
                var written = -1
                val last = size - 1
                if (source == null) {
                    var next = cursor
                    next++
                    written = -1
                    value = cursor + value
                    cursor = next
                }
                // Each pass stores the running value and returns once size values are stored.
                // Source is read only after that check, so with length 0 the method returns the
                // single starting value without reading source.
                while (true) {
                    written++
                    buffer[written] = value.toByte()
                    if (written == last) {
                        // Masking with 0xff maps each byte to a char code from 0 to 255 without
                        // sign extension. For example, byte -1 becomes 255.
                        return String(CharArray(size) { (buffer[it].toInt() and 0xff).toChar() })
                    }
                    val step = source!![cursor]
                    // Each later value is the previous one plus the next source byte. With length
                    // 1, the method reads four bytes, from source[cursor] through source[cursor +
                    // 3].
                    cursor++
                    value += step
                }
            }
        }
    }
}
