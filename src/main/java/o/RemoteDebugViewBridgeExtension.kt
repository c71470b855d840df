/*
 * Supplies the title, message, icon and confirmation button of an error screen built on
 * BaseErrorFragment, taking the texts from localized string resources. The confirm button closes
 * the activity and the activities below it with the same affinity, through finishAffinity. The
 * name passed to the superclass constructor is built at runtime by buildStringFromBytes. It maps a
 * character table and a pairwise grid substitution through static methods that it finds by
 * reflection and caches in ReflectionCache. Every override also advances the shared companion
 * counters stateIndex and stateIndexB modulo 128, and several of them throw when a sum has the
 * parity they test.
 */
package o

import core.localizedString


import app.BaseErrorFragment
import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.ixvoza.mpesa.R
import java.lang.reflect.Method

/**
 * The superclass receives the string from initialName(). Because that call lives in the companion,
 * the companion init block, and so initTables, has already run when the first instance is
 * constructed.
 */
public class RemoteDebugViewBridgeExtension : BaseErrorFragment(initialName()) {

    public override fun title(): String {
        // Trace if title runs first after init (stateIndexB 1, stateIndex 44): stateIndex becomes
        // 58, counter is 95, and stateIndexB becomes 95. The odd counter lets the title return,
        // while an even counter would throw instead.
        stateIndex = (stateIndexB + 57) % 128

        val noSimErrorTitle: String = localizedString(R.string.ott_no_sim_error_title)
        val counter = stateIndex + 37
        stateIndexB = counter % 128
        if (counter % 2 == 0) {
            throw NullPointerException()
        }
        return noSimErrorTitle
    }

    public override fun iconRes(): Int {
        // Both stateIndex writes read the unchanged stateIndexB, so the second overwrites the
        // first; the returned icon depends on neither.
        stateIndex = (stateIndexB + 57) % 128

        val icon: Int = R.drawable.hi_sim

        stateIndex = (stateIndexB + 67) % 128
        return icon
    }

    public override fun description(): CharSequence {
        // The parity test uses the unreduced sum, but because 128 is even, reducing it modulo 128
        // would not change which branch runs.
        val counter = stateIndexB + 31
        stateIndex = counter % 128

        // The message is fetched before the counter check, so buildMessage's own counter updates
        // and possible throw happen before this method's check.
        val message: CharSequence = buildMessage()
        if (counter % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return message
    }

    /**
     * The lambda passes this fragment to the companion so that the click handler can call
     * requireActivity() on it.
     */
    override fun primaryButton(): BaseErrorFragment.ButtonConfig {
        val title: String = localizedString(R.string.error_transactions_ok_title)

        val remoteActionCompatParcelizer: BaseErrorFragment.ButtonConfig =
            BaseErrorFragment.ButtonConfig(
                BaseErrorFragment.ButtonType.CONFIRMATION,
                title
            ) { onConfirmClicked(this@RemoteDebugViewBridgeExtension) }
        // The counter update runs after the button is created and does not gate the return.
        stateIndexB = (stateIndex + 23) % 128
        return remoteActionCompatParcelizer
    }

    /**
     * Applies the same parity guard as description: it throws when stateIndexB, just updated, plus
     * 79 is odd.
     */
    private fun buildMessage(): String {
        stateIndexB = (stateIndex + 65) % 128

        val message: String = localizedString(R.string.ott_no_sim_error_message)
        val counter = stateIndexB + 79
        stateIndex = counter % 128
        if (counter % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return message
    }

    // The rolling counters below guard the calls; an unexpected parity aborts with a runtime exception.
    public companion object {
        /**
         * buildString reads encodedBytes as the list of increments added to its running byte.
         */
        @JvmField
        val encodedBytes: ByteArray = byteArrayOf()

        @JvmField
        val dataLength: Int = 0x96

        /**
         * decodeIndex and decodeIndexB are written only inside buildStringFromBytes, and each is
         * computed only from the other.
         */
        private var decodeIndex: Int = 0x0
        private var decodeIndexB: Int = 0x1
        /**
         * These counters are shared by all instances, so whether a method throws depends on the
         * order of every earlier call.
         */
        private var stateIndex: Int = 0x0
        private var stateIndexB: Int = 0x1
        /**
         * Both are set by initTables. keyChar is mapped to give the grid width, and encodedChars,
         * when non-null, is mapped character by character into the substitution alphabet.
         */
        private var keyChar: Char = '\u0000'
        private var encodedChars: CharArray? = null

        /**
         * These are used only by newInstance, which stores (counter + 125) % 128, that is 125
         * while counter stays 0.
         */
        private var counter = 0
        private var stateFlag = 1

        /**
         * Runs when the companion is first used. initTables must come first so that keyChar and
         * encodedChars are set before initialName reads them.
         */
        init {
            initTables()
            stateIndex = (stateIndexB + 43) % 128
        }

        @JvmStatic
        fun newInstance(): RemoteDebugViewBridgeExtension {
            val myResult: RemoteDebugViewBridgeExtension = RemoteDebugViewBridgeExtension()
            stateFlag = (counter + 125) % 128
            return myResult
        }

        @JvmStatic
        fun onConfirmClicked(extension: RemoteDebugViewBridgeExtension) {
            // finishExtension runs between the two parity checks, so the task is already finishing
            // when either check throws.
            val counter = stateIndex + 19
            stateIndexB = counter % 128
            finishExtension(extension)
            if (counter % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }

            val counter2 = stateIndex + 71
            stateIndexB = counter2 % 128
            if (counter2 % 2 == 0) {
                throw NullPointerException()
            }
        }

        /**
         * requireActivity() throws IllegalStateException if the fragment is not attached.
         * Otherwise finishAffinity finishes this activity and those directly below it in the task
         * that share its affinity.
         */
        private fun finishExtension(extension: RemoteDebugViewBridgeExtension) {
            val counter = stateIndexB + 115
            stateIndex = counter % 128
            extension.requireActivity().finishAffinity()
            if (counter % 2 != 0) {
                throw NullPointerException()
            }

            val counter2 = stateIndexB + 119
            stateIndex = counter2 % 128
            if (counter2 % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }

        private fun initialName(): String {
            // param2 is narrowed to a Byte and later subtracted from character codes, and param3
            // is the number of characters the builder produces.
            val param2 = (2 - (ViewConfiguration.getLongPressTimeout() shr 16)).toByte()
            val param3 = 13 - KeyEvent.normalizeMetaState(0)

            val result = charArrayOf()

            val `object` = arrayOfNulls<Any>(1)

            buildStringFromBytes(
                param2,
                param3,
                result,
                `object`
            )
            // buildStringFromBytes returns its result through the one-element array, and intern()
            // makes equal names share one String instance.
            return (`object`[0] as String).intern()
        }

        // Decodes an obfuscated name: pairs of characters are looked up in the substitution table, then xor-ed.
        private fun buildStringFromBytes(
            initialValue: Byte,
            initialLength: Int,
            data: CharArray,
            buffer: Array<Any?>
        ) {
            // opt is passed to the reflective helpers, and its row, column and cursor fields are
            // read by the branches below.
            val opt = CipherState()
            var alphabet: CharArray? = encodedChars
            // When the table is present, each character is replaced by the result of a static
            // method taking an Int and returning a Char. The Method is looked up once and cached
            // under its integer key.
            if (alphabet != null) {
                decodeIndexB = (decodeIndex + 115) % 128
                val length = alphabet.size
                val list = CharArray(length)
                for (rc in 0 until length) {
                    val ch: Char = alphabet[rc]
                    list[rc] = try {
                        val post0 = arrayOf<Any?>(ch.code)
                        var method: Any? = ReflectionCache.cache.get(-270175727)
                        if (method == null) {
                            val minVolume = AudioTrack.getMinVolume()
                            val cc1 = ReflectionCache.loadClass(
                                2 - KeyEvent.getModifierMetaStateMask().toByte(),
                                (Color.red(0) + 44459).toChar(),
                                1269 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            buildString(1, 0, 0, name)
                            method = cc1.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.cache.put(-270175727, method)
                        }
                        (method as Method).invoke(null, *post0) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions thrown by the target in
                        // InvocationTargetException, and rethrowing the cause gives the caller the
                        // original exception.
                        throw e.cause ?: e
                    }
                }
                alphabet = list
            }
            val num = keyChar

            // The key character goes through the same cached method, and its code is the grid
            // width used in every row * width + column index below.
            val text2: Char = try {
                val post2 = arrayOf<Any?>(num.code)
                var method: Any? = ReflectionCache.cache.get(-270175727)
                if (method == null) {
                    val cc2 = ReflectionCache.loadClass(
                        2 - android.os.Process.getGidForName(""),
                        (44507 - AndroidCharacter.getMirror('0').code).toChar(),
                        1269 - (android.os.Process.myTid() shr 22)
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    buildString(1, 0, 0, name)
                    method = cc2.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.cache.put(-270175727, method)
                }
                (method as Method).invoke(null, *post2) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            val listString = CharArray(initialLength)

            val length2: Int
            // With an odd length, the last character has no partner, so it is only shifted down by
            // initialValue and the pair loop stops one short. For example, length 13 leaves index
            // 12 alone and pairs indices 0 to 11.
            if (initialLength % 2 != 0) {
                length2 = initialLength - 1
                listString[length2] = (data[length2].code - initialValue).toChar()
            } else {
                length2 = initialLength
            }

            if (length2 > 1) {
                decodeIndexB = (decodeIndex + 85) % 128
                opt.cursorA = 0

                // Each iteration handles two characters and advances cursorA by 2.
                while (opt.cursorA < length2) {
                    opt.keyA = data[opt.cursorA]
                    opt.keyB = data[opt.cursorA + 1]

                    // Identical characters in a pair bypass the grid and are only shifted down by
                    // initialValue.
                    if (opt.keyA == opt.keyB) {
                        listString[opt.cursorA] = (opt.keyA.code - initialValue).toChar()
                        listString[opt.cursorA + 1] = (opt.keyB.code - initialValue).toChar()
                    } else {
                        val listDiv: Int = try {
                            val ap = arrayOf<Any?>(
                                opt, opt, text2.code, opt, opt, text2.code, opt,
                                opt, text2.code, opt, opt, text2.code, opt
                            )
                            var method: Any? = ReflectionCache.cache.get(540449222)
                            if (method == null) {
                                val elapsedRealtime = SystemClock.elapsedRealtime()
                                val cc3 = ReflectionCache.loadClass(
                                    43 - ExpandableListView.getPackedPositionGroup(0L),
                                    ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 50483).toChar(),
                                    Color.red(0) + 320
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                buildString(0, 0, 0, name)
                                method = cc3.getMethod(
                                    name[0] as String,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                ReflectionCache.cache.put(540449222, method)
                            }
                            (method as Method).invoke(null, *ap) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }

                        // The helper's result is compared with cursorB to choose the branch. Here
                        // a second helper supplies the first alphabet index, and the second index
                        // is rowB * width + cursorB.
                        if (listDiv == opt.cursorB) {
                            decodeIndex = (decodeIndexB + 91) % 128
                            val itemOne: Int = try {
                                val ap = arrayOf<Any?>(
                                    opt, opt, text2.code, text2.code, opt, opt,
                                    text2.code, text2.code, opt, text2.code, opt
                                )
                                var method: Any? = ReflectionCache.cache.get(-761177570)
                                if (method == null) {
                                    val uptimeMillis = SystemClock.uptimeMillis()
                                    val constructorOne = ReflectionCache.loadClass(
                                        3 - KeyEvent.normalizeMetaState(0),
                                        ((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 12494).toChar(),
                                        (android.os.Process.myTid() shr 22) + 1577
                                    ) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    buildString(3, 0, 0, name)
                                    method = constructorOne.getMethod(
                                        name[0] as String,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.cache.put(-761177570, method)
                                }
                                (method as Method).invoke(null, *ap) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val itemTwo = opt.rowB * text2.code + opt.cursorB
                            listString[opt.cursorA] = alphabet!![itemOne]
                            listString[opt.cursorA + 1] = alphabet!![itemTwo]
                        } else if (opt.rowA == opt.rowB) {
                            opt.columnA = (opt.columnA + text2.code - 1) % text2.code
                            opt.cursorB = (opt.cursorB + text2.code - 1) % text2.code
                            val itemOne = opt.rowA * text2.code + opt.columnA
                            val itemTwo = opt.rowB * text2.code + opt.cursorB
                            listString[opt.cursorA] = alphabet!![itemOne]
                            listString[opt.cursorA + 1] = alphabet!![itemTwo]
                        } else {
                            val itemOne = opt.rowA * text2.code + opt.cursorB
                            val itemTwo = opt.rowB * text2.code + opt.columnA
                            listString[opt.cursorA] = alphabet!![itemOne]
                            listString[opt.cursorA + 1] = alphabet!![itemTwo]
                        }
                    }
                    opt.cursorA += 0x2
                }
            }

            // As a final step, every output character, including an unpaired last one, is xor-ed
            // with the same constant.
            for (idIndexA in 0 until initialLength) {
                listString[idIndexA] = (listString[idIndexA].code xor 0x359a).toChar()
            }

            buffer[0x0] = String(listString)
        }

        // Builds a method name from the running sums of encodedBytes.
        private fun buildString(value: Byte, initialValue: Byte, resultLength: Int, buffer: Array<Any?>) {
            // Starts with 110 - value and appends bytes formed by adding successive encodedBytes
            // entries from index initialValue * 4 + 4. The output is 2 * resultLength + 1 bytes
            // long.
            val bytes: ByteArray? = encodedBytes
            var offset = initialValue * 4 + 4
            var secret = 110 - value
            val size = resultLength * 2 + 1
            val result = ByteArray(size)
            var index = 0
            if (bytes == null) {
                secret = offset + size
                offset++
            }
            while (true) {
                result[index] = secret.toByte()
                // The length check comes before the table read, so with resultLength 0 a single
                // byte is written and no encodedBytes entry is read.
                if (++index == size) {
                    // ISO-8859-1 maps each byte to the char with the same unsigned value, giving
                    // one char per byte.
                    buffer[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                secret += bytes!![offset]
                offset++
            }
        }

        /**
         * Supplies the key character and the substitution table; this must run before
         * buildStringFromBytes, which the companion init ensures.
         */
        private fun initTables() {
            keyChar = '\ub73f'
            encodedChars = charArrayOf()
        }
    }
}
