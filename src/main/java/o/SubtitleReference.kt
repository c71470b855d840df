/*
 * Gives ItemFilter a get and set handle on a FilterableAdapter's subtitle, routing both through
 * the adapter's companion accessors. The two names passed to the base reference are rebuilt on
 * each construction by decodeChars. It maps character pairs through a table, subtracts an offset
 * from some characters and xors every result with a fixed mask. Each conversion step inside
 * decodeChars calls a method found by reflection: lookupClass picks a class, getMethod finds a
 * method by a name from decodeBytes, and cachedMethod stores the Method in ReflectionCache by id,
 * so each id is looked up once.
 */
package o

import kotlin.jvm.internal.MutablePropertyReference0Impl

import android.graphics.Color
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

// Bound, mutable reference to the subtitle of a FilterableAdapter
internal class SubtitleReference(receiver: Any) : MutablePropertyReference0Impl(
    receiver, FilterableAdapter::class.java, decodeFirst(), decodeSecond(), 0
) {
    /**
     * receiver must be a FilterableAdapter; any other receiver fails the cast with a
     * ClassCastException.
     */
    override fun get(): Any? = FilterableAdapter.subtitleOf(receiver as FilterableAdapter)

    override fun set(value: Any?) {
        (receiver as FilterableAdapter).let {
            // A non-String value fails the cast, while null is stored as a null subtitle.
            FilterableAdapter.assignSubtitle(it, value as String?)
        }
    }

    companion object {
        /**
         * Converted through a reflected method in decodeChars; the converted code is the row width
         * used to index the table.
         */
        @JvmStatic
        private var charKey: Char = '\ub739'

        /**
         * Each entry is converted by a reflected method into the table that decodeChars maps pairs
         * through.
         */
        @JvmStatic
        private var charTable: CharArray = charArrayOf()

        /**
         * decodeBytes reads it starting at group * 3 + 4 and subtracts each byte it reads from the
         * running value.
         */
        @JvmField
        val encodedData: ByteArray = byteArrayOf()

        const val seed = 189

            @JvmStatic
            private fun decodeFirst(): String {
                val scrollFriction = ViewConfiguration.getScrollFriction()
                // The key is 121 minus the sign of the scroll friction, e.g. 120 for a positive
                // friction and 121 for zero.
                val key = (121 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toByte()
                val charArgs = charArrayOf()
                // shr 16 turns any duration from 0 to 65535 into 0, which leaves the length at 16.
                val length = 16 - (ViewConfiguration.getPressedStateDuration() shr 16)
                val buffer = arrayOfNulls<Any>(1)
                decodeChars(key, charArgs, length, buffer)
                // intern() returns the pooled instance, so equal results share one String object.
                return (buffer[0] as String).intern()
            }


            @JvmStatic
            private fun decodeSecond(): String {
                // Same pattern as decodeFirst: a fading edge length below 65536 keeps the key at
                // 10, and an edge slop below 65536 keeps the length at 39.
                val key = (10 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toByte()
                val charArgs = charArrayOf()
                val length = 39 - (ViewConfiguration.getEdgeSlop() shr 16)
                val buffer = arrayOfNulls<Any>(1)
                decodeChars(key, charArgs, length, buffer)
                return (buffer[0] as String).intern()
            }


            @JvmStatic
            private fun decodeBytes(offset: Short, count: Int, group: Int): String {
                // With offset 0 the length is 1, so the loop writes one byte, 110 - count, and
                // returns before it reads encodedData. A negative offset such as -2 gives length 5
                // and reads one byte per extra character.
                val length = 1 - offset * 2
                val data = encodedData
                var idx = group * 3 + 4
                var value = 110 - count
                val byteArray = ByteArray(length)
                var pos = -1
                val last = length - 1
                while (true) {
                    pos++
                    byteArray[pos] = value.toByte()
                    if (pos == last) {
                        // This constructor sets each char's high byte to the given 0, so each char
                        // equals the unsigned byte value.
                        return java.lang.String(byteArray, 0).toString()
                    }
                    // Each stored byte is the step from the current value to the next one, so the
                    // output is built as a running difference.
                    val delta = data[idx]
                    idx++
                    value += -delta
                }
            }


            // Reflective calls report the underlying failure instead of the wrapper
            private inline fun <T> rethrowingCause(block: () -> T): T = try {
                block()
            } catch (e: Throwable) {
                // Rethrows the cause when there is one, e.g. the target exception wrapped by
                // Method.invoke in an InvocationTargetException; a throwable with no cause is
                // rethrown unchanged.
                throw e.cause ?: e
            }

            @JvmStatic
            private fun cachedMethod(id: Int, scope: () -> Method): Method {
                // On a cache miss, scope runs and its Method is stored under id. Later calls with
                // the same id reuse that Method, whichever scope they pass.
                return ReflectionCache.customActionCache
                    .get(id) as Method?
                    ?: scope()
                        .also { ReflectionCache.customActionCache[id] = it }
            }

            /**
             * The three lookupClass arguments combine constants with platform calls on fixed
             * inputs. getMethod then requires the class to declare a public method that takes one
             * int.
             */
            @JvmStatic
            private fun createCharMethod() = (ReflectionCache
                .lookupClass(
                    4 - android.os.Process.getElapsedCpuTime()
                        .let { timestamp: Long -> Math.signum(timestamp.toFloat()).toInt() },
                    (44460 + ExpandableListView.getPackedPositionForChild(0, 0)
                        .let { position: Long -> Math.signum(position.toFloat()).toInt() }).toChar(),
                    1270 + MotionEvent.axisFromString("")
                ) as Class<*>
            )
                .getMethod(
                    decodeBytes(
                        offset = 0,
                        count = 1,
                        group = 0
                    ),
                    Int::class.javaPrimitiveType
                )

            /**
             * Uses the same lookup pattern with other inputs. decodeChars asks for it under the
             * same cache id as createCharMethod, so it runs only when that id is not yet cached.
             */
            @JvmStatic
            private fun createKeyCharMethod() = (ReflectionCache
                .lookupClass(
                    3 - TextUtils.getCapsMode("", 0, 0),
                    (44459 - Color.argb(0, 0, 0, 0)).toChar(),
                    TextUtils.lastIndexOf("", '0', 0) + 1270
                ) as Class<*>
            )
                .getMethod(
                    decodeBytes(
                        offset = 0,
                        count = 1,
                        group = 0
                    ),
                    Int::class.javaPrimitiveType
                )

            /**
             * Looks up a thirteen-parameter method whose object and int slots line up with the
             * quad and charKey arguments in the order decodeChars passes them.
             */
            @JvmStatic
            private fun createIntMethodA() = (ReflectionCache
                .lookupClass(
                    43 + CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        .let { degrees: Double -> if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1 },
                    (50483 - MotionEvent.axisFromString("")).toChar(),
                    319 + ViewConfiguration.getScrollFriction()
                        .let { friction: Float -> if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1 }
                ) as Class<*>
            )
                .getMethod(
                    decodeBytes(
                        offset = 0,
                        count = 0,
                        group = 0
                    ),
                    Any::class.java,
                    Any::class.java,
                    Int::class.javaPrimitiveType,
                    Any::class.java,
                    Any::class.java,
                    Int::class.javaPrimitiveType,
                    Any::class.java,
                    Any::class.java,
                    Int::class.javaPrimitiveType,
                    Any::class.java,
                    Any::class.java,
                    Int::class.javaPrimitiveType,
                    Any::class.java
                )

            /**
             * Looks up an eleven-parameter method that decodeChars calls with quad and charKey in
             * the matching object and int slots to get the first table index.
             */
            @JvmStatic
            private fun createIntMethodB() = (ReflectionCache
                .lookupClass(
                    3 - View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    (12496 - android.os.Process.getElapsedCpuTime()
                        .let { timestamp: Long -> Math.signum(timestamp.toFloat()).toInt() }).toChar(),
                    1576 + ViewConfiguration.getZoomControlsTimeout()
                        .let { timeout: Long -> Math.signum(timeout.toFloat()).toInt() }
                ) as Class<*>
            )
                .getMethod(
                    decodeBytes(
                        offset = 0,
                        count = 3,
                        group = 0
                    ),
                    Any::class.java,
                    Any::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Any::class.java,
                    Any::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Any::class.java,
                    Int::class.javaPrimitiveType,
                    Any::class.java
                )

            // Decodes character pairs through the substitution table, then removes the xor mask
            @JvmStatic
            private fun decodeChars(rightOffset: Byte, charArgs: CharArray, leftOffset: Int, buffer: Array<Any?>) {
                // Holds the current pair position and characters, plus the row, column and offset
                // values that the branches below read.
                val quad = DigraphState()
                // Rebuilds the table on every call by converting each stored char through the
                // reflected method.
                val charTable = charTable.run {
                    this.indices.map { idx ->
                        rethrowingCause {
                            cachedMethod(-270175727) { createCharMethod() }
                                .invoke(null, this@run[idx].toInt()) as Char
                        }
                    }
                    .toCharArray()
                }
                // The converted key is the row width: every table index below is row * charKey +
                // offset.
                val charKey = rethrowingCause {
                    cachedMethod(-270175727) { createKeyCharMethod() }
                        .invoke(null, charKey.toInt()) as Char
                }
                    .code

                // leftOffset is the output length, so charArgs must hold at least that many chars.
                val outputBuffer = CharArray(leftOffset)
                // With an odd length, the last char has no partner, so it only has rightOffset
                // subtracted and size leaves it out. For example, length 5 decodes the pairs at 0
                // and 2 and handles index 4 here.
                val size = if ((leftOffset % 2) != 0) {
                    val last = leftOffset - 1
                    outputBuffer[last] = (charArgs[last].code - rightOffset).toChar()
                    last
                } else {
                    leftOffset
                }
                                if (size > 1) {
                                    quad.pos = 0
                                    while (quad.pos < size) {
                                        quad.first = charArgs[quad.pos]

                                        quad.next = charArgs[quad.pos + 1]

                                        // An equal pair skips the table and just subtracts
                                        // rightOffset from both chars.
                                        if (quad.first == quad.next) {
                                            outputBuffer[quad.pos] = (quad.first.code - rightOffset).toChar()
                                            outputBuffer[quad.pos + 1] = (quad.next.code - rightOffset).toChar()
                                        } else {
                                            // Returns a value computed from quad and charKey that
                                            // is compared with colOff to choose one of three index
                                            // rules.
                                            val rowExp = rethrowingCause {
                                                cachedMethod(540449222) { createIntMethodA() }
                                                    .invoke(
                                                        null, quad,
                                                        quad, charKey,
                                                        quad, quad,
                                                        charKey, quad, quad,
                                                        charKey, quad, quad,
                                                        charKey, quad
                                                    ) as Int
                                            }

                                            // On a match, the first index comes from a second
                                            // reflected call and the second index from col and
                                            // colOff.
                                            if (rowExp == quad.colOff) {
                                                val firstIndex = rethrowingCause {
                                                    cachedMethod(-761177570) { createIntMethodB() }
                                                        .invoke(
                                                            null, quad,
                                                            quad, charKey,
                                                            charKey, quad, quad,
                                                            charKey, charKey, quad,
                                                            charKey, quad
                                                        ) as Int
                                                }
                                                val secondIndex = quad.col * charKey + quad.colOff

                                                outputBuffer[quad.pos] = charTable[firstIndex]
                                                outputBuffer[quad.pos + 1] = charTable[secondIndex]
                                            } else if (quad.row == quad.col) {
                                                quad.rowOff =
                                                    ((quad.rowOff + charKey) - 1) % charKey
                                                quad.colOff =
                                                    ((quad.colOff + charKey) - 1) % charKey

                                                val firstIndex = quad.row * charKey + quad.rowOff
                                                val secondIndex = quad.col * charKey + quad.colOff

                                                outputBuffer[quad.pos] = charTable[firstIndex]
                                                outputBuffer[quad.pos + 1] = charTable[secondIndex]
                                            } else {
                                                // Otherwise each char keeps its own row and takes
                                                // the other char's offset.
                                                val firstIndex = quad.row * charKey + quad.colOff
                                                val secondIndex = quad.col * charKey + quad.rowOff

                                                outputBuffer[quad.pos] = charTable[firstIndex]
                                                outputBuffer[quad.pos + 1] = charTable[secondIndex]
                                            }
                                        }
                                        // Moves ahead by a whole pair. size is even at this point,
                                        // so pos + 1 stays below size.
                                        quad.pos += 2
                                    }
                                }
                // Every output char, including an unpaired last one, is xored with the same 16-bit
                // mask.
                val decoded = outputBuffer.map { char ->
                    val code = char.code
                    (code xor 0x359a).toChar()
                }.toCharArray()
                // The result goes back through buffer[0], where decodeFirst and decodeSecond read
                // it and intern it.
                buffer[0] = String(decoded)
                    }
        }
}
