/*
 * Adapts JSConsoleBinding.bind to a one-argument function reference. invoke casts its argument to
 * a View and hands it to permissionFor, which rejects null and returns the binding. The
 * FunctionRef superclass receives an arity of 1, the owner class and two strings that lookupName
 * rebuilds during construction. Those strings come from decodeChars, which maps entries of the
 * companion's chars table through static methods resolved by reflection and cached in
 * ReflectionCache, while decodeName builds those methods' names from encodedBytes. The companion
 * init block runs initTables before it creates the shared instance, so seed and chars are set
 * before the constructor decodes anything.
 */
package o

import kotlin.jvm.internal.Intrinsics
import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

import kotlin.jvm.functions.Function1
/**
 * The super call passes arity 1, the owner class, two names rebuilt by lookupName and a flag of 0.
 * Each lookupName call gets a length, a start index into chars and a key character, all computed
 * from platform calls. For example, Color.green(0) is 0, so the first name has 4 characters.
 */
internal class JSConsoleBindingReference internal constructor() : FunctionRef(
    1, JSConsoleBinding::class.java,
    lookupName(
        Color.green(0) + 4,
        ViewConfiguration.getEdgeSlop() shr 16,
        Drawable.resolveOpacity(0, 0).toChar()
    ),
    lookupName(
        AudioTrack.getMinVolume().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } + 87,
        View.MeasureSpec.getMode(0) + 4,
        ((android.os.Process.getThreadPriority(0) + 20) shr 6).toChar()
    ),
    0
), Function1<Any, Any?> {
    // Any argument that is not a View fails the cast with a ClassCastException before any binding
    // is made. The value returned is the binding that permissionFor produced.
    override fun invoke(argument: Any): Any {
        val next = flowCounter + 125
        iconIndex = next % 128
        val marker = if (next % 2 == 0) 66 else 13
        val binding = permissionFor(argument as View)
        if (marker != 13) {
            37 / 0
        }
        return binding
    }

    // Both parity branches check that view is non-null through Intrinsics.checkNotNullParameter,
    // which throws on null, and then call JSConsoleBinding.bind(view). The branch choice depends
    // only on flowCounter, not on the view.
    fun permissionFor(view: View): JSConsoleBinding {
        val next = flowCounter + 15
        iconIndex = next % 128
        val binding: JSConsoleBinding
        if (next % 2 != 0) {
            Intrinsics.checkNotNullParameter(view, "")
            binding = JSConsoleBinding.bind(view)
        } else {
            Intrinsics.checkNotNullParameter(view, "")
            binding = JSConsoleBinding.bind(view)
            (null as JSConsoleBindingReference?)!!.superHashCode()
        }
        val after = flowCounter + 45
        iconIndex = after % 128
        if (after % 2 != 0) {
            return binding
        }
        (null as Array<Any>?)!!.size
        return binding
    }

    private fun superHashCode(): Int = super.hashCode()

    companion object {
        // Delta table that decodeName reads, starting at index 4 - 2 * offsetSeed.
        @JvmField
        val encodedBytes: ByteArray = byteArrayOf()
        @JvmField
        val mask: Int = 253
        // decodeChars reads counterA to choose a branch on each pass and writes counterB. After
        // each output character it sets counterA again from counterB.
        private var counterA: Int = 0
        private var counterB: Int = 1
        // flowCounter feeds the parity checks in invoke, permissionFor and init, and iconIndex
        // receives each of those sums modulo 128.
        private var flowCounter: Int = 0
        private var iconIndex: Int = 1
        // Long key passed to the reflective mixing method for every character. Only initTables
        // assigns it.
        private var seed: Long = 0L
        // Encoded character table that decodeChars indexes. It is lateinit, so initTables must
        // assign it before any lookupName call, or the first read throws
        // UninitializedPropertyAccessException.
        private lateinit var chars: CharArray
        @JvmField
        val instance: JSConsoleBindingReference

        // Instance creation has to come after initTables, because the constructor's super call
        // runs lookupName, and that reads seed and chars.
        init {
            initTables()
            instance = JSConsoleBindingReference()
            val next = flowCounter + 79
            iconIndex = next % 128
            if (next % 2 == 0) {
                65 / 0
            }
        }

        // Assigns both seed and chars. A second call resets them to the same values.
        internal fun initTables() {
            seed = 5531025828485824674L
            chars = charArrayOf()
        }

        // Decodes into a one-slot array and interns the result, so equal names share one String
        // instance. decoded[0] holds a String because decodeChars writes one into slot 0 as its
        // final step.
        private fun lookupName(componentID: Int, index: Int, permission: Char): String {
            val decoded = arrayOfNulls<Any>(1)
            decodeChars(componentID, index, permission, decoded)
            return (decoded[0] as String).intern()
        }

        /**
         * Rebuilds a string of [componentID] characters from [chars], starting at [index]
         * and keyed by [permission], through reflectively resolved helpers.
         */
        private fun decodeChars(
            componentID: Int,
            index: Int,
            permission: Char,
            result: Array<Any?>
        ) {
            // indexHolder carries the loop position. Neither loop in this method increments it
            // directly; it changes only through the reflective step call that receives the holder
            // as both arguments, so each loop ends only through that call.
            val indexHolder = IndexHolder()
            // One mixed long per output character, so componentID sets both the array size and the
            // length of the string. A componentID of 0 skips both loops and yields an empty
            // string.
            val codes = LongArray(componentID)
            indexHolder.position = 0
            while (indexHolder.position < componentID) {
                // The parity of counterA + 27 picks the branch. The branches differ in the chars
                // index they read (index % position or index + position) and in the platform calls
                // that build the class-loading arguments. Both run the same three reflective
                // steps: map the character, mix it, advance the position.
                val step = counterA + 27
                counterB = step % 128
                if (step % 2 == 0) {
                    val slot = indexHolder.position
                    val encoded = chars[index % indexHolder.position]
                    val charValue = try {
                        val args = arrayOf<Any?>(encoded.code)
                        // The character-mapping method is looked up in ReflectionCache under a
                        // fixed key. It is resolved only on a miss and then stored, so later
                        // characters and later names reuse the same Method.
                        var method: Any? = ReflectionCache.cache.get(45042844)
                        if (method == null) {
                            val classLength = 2 - TextUtils.lastIndexOf("", '0', 0)
                            val classKey = (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar()
                            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                            val owner = ReflectionCache.loadClass(
                                classLength, classKey,
                                1572 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
                            ) as Class<*>
                            val first: Byte = 0
                            val second = (first + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            // With lengthSeed 0, decodeName's length is 0 * 2 + 1 = 1, so the
                            // method name is a single byte.
                            decodeName(first.toShort(), second, (second - 1).toByte(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.cache.put(45042844, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        // Reflective invoke wraps the target's exception. Rethrowing the cause
                        // when there is one lets callers see the target method's own exception
                        // instead of the wrapper.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // The mixing method takes its arguments in this order: mapped character value,
                    // position, seed, and the key character's code.
                    val currentIndex = indexHolder.position.toLong()
                    val currentSeed = seed
                    val mixed = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = permission.code
                        args[2] = currentSeed
                        args[1] = currentIndex
                        args[0] = charValue
                        var method: Any? = ReflectionCache.cache.get(1271561666)
                        if (method == null) {
                            val classLength = 3 - TextUtils.getTrimmedLength("")
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val owner = ReflectionCache.loadClass(
                                classLength,
                                ((if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 10171).toChar(),
                                TextUtils.indexOf("", '0', 0) + 1273
                            ) as Class<*>
                            val first: Byte = 0
                            val second = first
                            val name = arrayOfNulls<Any>(1)
                            // All three seeds are 0 here, so decodeName again builds a one-byte
                            // name, starting from 121 - 0 * 2.
                            decodeName(first.toShort(), second, second, name)
                            method = owner.getMethod(
                                name[0] as String,
                                Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                            ReflectionCache.cache.put(1271561666, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // slot was captured before the advance call, so the mixed value lands at the
                    // current position even though the holder moves next.
                    codes[slot] = mixed
                    try {
                        val args = arrayOfNulls<Any>(2)
                        // The same holder fills both parameter slots of the two-Object step
                        // method, which is cached under its own key.
                        args[1] = indexHolder
                        args[0] = indexHolder
                        var method: Any? = ReflectionCache.cache.get(-214946341)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                View.resolveSize(0, 0) + 26,
                                ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 26878).toChar(),
                                Color.blue(0) + 1812
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.cache.put(-214946341, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                } else {
                    // Same three steps as the other branch, but chars is read at index + position.
                    // That walks the table sequentially from the start index, e.g. index 10 reads
                    // chars[10], chars[11] and so on.
                    val slot = indexHolder.position
                    val encoded = chars[index + indexHolder.position]
                    val charValue = try {
                        val args = arrayOf<Any?>(encoded.code)
                        var method: Any? = ReflectionCache.cache.get(45042844)
                        if (method == null) {
                            val classLength = TextUtils.lastIndexOf("", '0', 0) + 4
                            val length = PointF.length(0.0f, 0.0f)
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val owner = ReflectionCache.loadClass(
                                classLength,
                                (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1).toChar(),
                                (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 1571
                            ) as Class<*>
                            val first: Byte = 0
                            val second = (first + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first.toShort(), second, (second - 1).toByte(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.cache.put(45042844, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    val currentIndex = indexHolder.position.toLong()
                    val currentSeed = seed
                    val mixed = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = permission.code
                        args[2] = currentSeed
                        args[1] = currentIndex
                        args[0] = charValue
                        var method: Any? = ReflectionCache.cache.get(1271561666)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(
                                View.MeasureSpec.getMode(0) + 3,
                                (10171 - View.getDefaultSize(0, 0)).toChar(),
                                TextUtils.getOffsetAfter("", 0) + 1272
                            ) as Class<*>
                            val first: Byte = 0
                            val second = first
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first.toShort(), second, second, name)
                            method = owner.getMethod(
                                name[0] as String,
                                Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                            ReflectionCache.cache.put(1271561666, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    codes[slot] = mixed
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = indexHolder
                        args[0] = indexHolder
                        var method: Any? = ReflectionCache.cache.get(-214946341)
                        if (method == null) {
                            val classLength = 25 - TextUtils.lastIndexOf("", '0', 0)
                            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                            method = (ReflectionCache.loadClass(
                                classLength,
                                ((if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 26878).toChar(),
                                1812 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.cache.put(-214946341, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
            }
            // The second pass narrows each long to a char through toInt().toChar(), which keeps
            // the low 16 bits. For example, a mixed value of 0x10041 becomes 'A' (0x41).
            val decodedChars = CharArray(componentID)
            // Resets the shared holder, because the first pass left its position at componentID.
            indexHolder.position = 0
            while (indexHolder.position < componentID) {
                decodedChars[indexHolder.position] = codes[indexHolder.position].toInt().toChar()
                // As in the first pass, the position advances only through the cached step method.
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = indexHolder
                    args[0] = indexHolder
                    var method: Any? = ReflectionCache.cache.get(-214946341)
                    if (method == null) {
                        val classLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 26
                        val length = PointF.length(0.0f, 0.0f)
                        method = (ReflectionCache.loadClass(
                            classLength,
                            ((if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 26878).toChar(),
                            1812 - View.getDefaultSize(0, 0)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.cache.put(-214946341, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // The counterA writes here and after the loop only change the branch choices of
                // later decodeChars calls.
                val readCounter = counterB + 7
                counterA = readCounter % 128
            }
            val str = String(decodedChars)
            val readCounter2 = counterB + 43
            counterA = readCounter2 % 128
            // The string reaches the caller only through result[0], which lookupName reads and
            // interns.
            result[0] = str
        }

        /** Builds a method name from [encodedBytes]. */
        private fun decodeName(offsetSeed: Short, valueSeed: Byte, lengthSeed: Byte, out: Array<Any?>) {
            // current starts at 121 - 2 * valueSeed and becomes the first output byte. Each later
            // byte adds the next encodedBytes entry to the running value.
            var current = 121 - valueSeed * 2
            // The length is always odd: lengthSeed 0 gives 1 byte and lengthSeed 1 gives 3.
            val length = lengthSeed * 2 + 1
            val source = encodedBytes
            // Reading begins at 4 - 2 * offsetSeed, so offsetSeed 0 starts at index 4 and
            // offsetSeed 1 starts at index 2.
            var sourceIndex = 4 - offsetSeed * 2
            val decoded = ByteArray(length)
            var position = -1
            val last = length - 1
            if (source == null) {
                val start = sourceIndex
                sourceIndex++
                current = last + start
            }
            // With length 1 the loop writes one byte and returns before touching encodedBytes. A
            // name of length n reads n - 1 deltas.
            while (true) {
                position++
                decoded[position] = current.toByte()
                if (position == last) {
                    // The String(byte[], hibyte) constructor turns each byte into a char, using
                    // the byte as the low 8 bits and hibyte 0 as the high 8 bits.
                    out[0] = java.lang.String(decoded, 0).toString()
                    return
                }
                val delta = source[sourceIndex]
                sourceIndex++
                current += delta
            }
        }

    }
}
