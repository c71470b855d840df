/*
 * Runs as a no-argument callback that either asks for a permission or opens the image picker with
 * the TakePicture source. When PermissionChecker.check returns false, launcherInput builds a
 * string through decodeChars and hands it to launcher. Otherwise ImagePicker.launch runs.
 * decodeChars builds that string one char at a time by calling helper methods found through
 * reflection and kept in ReflectionCache.methodCache. A single CipherState carries the position
 * and the latest value between those calls, and decodeString builds the helper method names from
 * byteTable.
 */
package o

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.activity.result.ActivityResult
import java.lang.reflect.Method

import kotlin.jvm.functions.Function0
/**
 * Holds the permission launcher, the picker and the result listener that ImagePicker.launch needs;
 * none of them is reassigned after construction.
 */
internal class ActivityLaunchAction(
    private val context: Context,
    private val launcher: addOnContextAvailableListener<String, Boolean>,
    private val v: ImagePicker,
    private val resultListener: addOnContextAvailableListener<Intent, ActivityResult>,
) : Function0<Any> {
    /**
     * Returns Unit so the class fits the Function0<Any> callback shape; all of the work happens in
     * requestPermissionOrLaunch.
     */
    override fun invoke(): Any {
        requestPermissionOrLaunch()
        return Unit
    }

    private fun requestPermissionOrLaunch() {
        // When the permission is missing, the string goes to launcher with no options, and the
        // early return keeps the picker from opening on this path.
        if (!PermissionChecker.check(context)) {
            // intern() returns the pooled instance, so equal decoded strings share one object.
            launcher.launch(launcherInput().intern(), null)
            return
        }
        ImagePicker.launch(
            v,
            context,
            resultListener,
            PictureSource.TakePicture
        )
    }

    companion object {
        /**
         * Key values that are folded into every output char in decodeChars, each XORed with mask
         * before use.
         */
        private var intKey =
            -477508964
        private var charKey =
            '\uca9c'

        private var longKey = -9166940140839586689L

        /**
         * Holds the per-step increments that decodeString reads, starting at its indexBase.
         */
        @JvmField
        val byteTable = ByteArray(0)
        /**
         * decodeChars masks this value with 0xb to get the decodeString arguments for its first
         * reflective lookup.
         */
        const val keySeed = 134
    }

    private fun launcherInput(): String {
        // The sign of fraction moves the shift by one: positive gives -524412106, zero gives
        // -524412105 and negative gives -524412104.
        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        return decodeChars(
            charArrayOf(),
            charArrayOf(),
            -524412105 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
            charArrayOf(),
            Gravity.getAbsoluteGravity(0, 0).toChar()
        )
    }

    // Decodes the input with the help of methods looked up at runtime and cached by id.
    private fun decodeChars(
        base: CharArray,
        input: CharArray,
        shift: Int,
        seedChars: CharArray,
        seed: Char
    ): String {
        // Shared by this loop and every reflective helper; position is the index being built, and
        // value is read back after the helpers run.
        val state = CipherState()

        // Copies keep the caller's arrays unchanged while seedCopy and baseCopy are overwritten on
        // each step.
        val seedCopy = seedChars.copyOf(seedChars.size)
        val baseCopy = base.copyOf(base.size)

        // Before the loop, the seed goes into the first seed slot and the shift into the third
        // base slot, so the arrays need at least one and three entries.
        seedCopy[0] = (seedCopy[0].code xor seed.code).toChar()
        baseCopy[2] = (baseCopy[2].code + shift).toChar()
        val out = CharArray(input.size)
        // The ULong literal is above Long.MAX_VALUE, so toLong keeps the same 64 bits as a
        // negative Long.
        val mask = 0xFCD88C9FE389CA9CuL.toLong()

        state.position = 0
        // Produces one output char per pass; state.position is advanced at the end and is also
        // read by the helpers.
        while (state.position < out.size) {
            val first = try {
                // On a cache miss, the class is loaded, the method name is rebuilt and the Method
                // is stored under this id, so later passes skip the lookup.
                var method: Any? = ReflectionCache.methodCache.get(-1863018288)
                if (method == null) {
                    val cls = ReflectionCache.loadClass(
                        3 - View.resolveSizeAndState(0, 0, 0),
                        ((ViewConfiguration.getScrollBarSize() shr 8) + 10171).toChar(),
                        (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 1272
                    ) as Class<*>
                    // 134 and 0xb is 2, so decodeString receives 2, 0 and 0.
                    val b = (keySeed and 0xb).toByte()
                    val b1 = (b - 2).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeString(b, b1, b1.toShort(), name)
                    method = cls.getMethod(name[0] as String, Any::class.java)
                    ReflectionCache.methodCache.put(-1863018288, method)
                }
                (method as Method).invoke(null, state) as Int
            } catch (e: Throwable) {
                // Rethrows the cause when there is one, so an exception thrown inside the helper
                // reaches the caller instead of its reflection wrapper; otherwise the throwable is
                // rethrown as is.
                throw e.cause ?: e
            }
            // Second index, used below to choose the seed and base slots that get replaced.
            val second = try {
                var method: Any? = ReflectionCache.methodCache.get(1841754705)
                if (method == null) {
                    val cls = ReflectionCache.loadClass(
                        87 - (Process.myTid() shr 22),
                        (ExpandableListView.getPackedPositionGroup(0L) + 6549).toChar(),
                        TextUtils.lastIndexOf("", '0', 0) + 453
                    ) as Class<*>
                    // Zero for both offsets makes decodeString produce a one-char name.
                    val b: Byte = 0
                    val b1: Byte = b
                    val name = arrayOfNulls<Any>(1)
                    decodeString(b, b1, b1.toShort(), name)
                    method = cls.getMethod(name[0] as String, Any::class.java)
                    ReflectionCache.methodCache.put(1841754705, method)
                }
                (method as Method).invoke(null, state) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // The seed slot is position modulo 4, so seedCopy needs four entries; the product is
            // passed along with the base char at index first.
            val mixed = seedCopy[state.position % 4].code * 32718
            val baseChar = baseCopy[first]
            // The return value is ignored; state is the only argument that the loop reads again.
            try {
                var method: Any? = ReflectionCache.methodCache.get(1039328721)
                if (method == null) {
                    // Color.red(0) is 0, so the class index is 3.
                    val classIndex = 3 - Color.red(0)
                    val classKey = Drawable.resolveOpacity(0, 0).toChar()
                    val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                    val cls = ReflectionCache.loadClass(
                        classIndex,
                        classKey,
                        (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 1601
                    ) as Class<*>
                    val b: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    // Table base 54 with zero offsets gives a one-char name.
                    decodeString(54, b, b.toShort(), name)
                    method = cls.getMethod(
                        name[0] as String,
                        Any::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methodCache.put(1039328721, method)
                }
                (method as Method).invoke(null, state, mixed, baseChar.code)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            val mixedSecond = seedCopy[second].code * 32718
            val baseCharSecond = baseCopy[first]
            // The char returned here replaces baseCopy[second].
            val replaced = try {
                var method: Any? = ReflectionCache.methodCache.get(447078612)
                if (method == null) {
                    val classIndex = 3 - (ViewConfiguration.getTouchSlop() shr 8)
                    val zero = TypedValue.complexToFloat(0)
                    val cls = ReflectionCache.loadClass(
                        classIndex,
                        ((if (zero > 0.0f) 1 else if (zero == 0.0f) 0 else -1) + 40748).toChar(),
                        1564 - TextUtils.indexOf("", '0', 0)
                    ) as Class<*>
                    val b: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    decodeString(55, b, b.toShort(), name)
                    method = cls.getMethod(
                        name[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methodCache.put(447078612, method)
                }
                (method as Method).invoke(null, mixedSecond, baseCharSecond.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // Both arrays change at index second, so later passes read the updated values.
            baseCopy[second] = replaced
            seedCopy[second] = state.value
            // XORs the encoded input char with the updated seed char and the three masked keys;
            // the int and char keys are cut back to their own widths after masking.
            val encodedChar = input[state.position]
            out[state.position] = (
                seedCopy[second].code.toLong()
                    xor encodedChar.code.toLong()
                    xor (longKey xor mask)
                    xor (intKey.toLong() xor mask).toInt().toLong()
                    xor (charKey.code.toLong() xor mask).toInt().toChar().code.toLong()
                ).toInt().toChar()
            state.position++
        }

        return String(out)
    }

    // Builds a one-byte-per-char name from the byte table.
    private fun decodeString(
        tableIndexBase: Byte,
        posOffset: Byte,
        charOffset: Short,
        outStr: Array<Any?>
    ) {
        // Length is 1 - 2*posOffset: posOffset 0 gives one byte and -1 gives three.
        val out = ByteArray(
            (1) - (posOffset * 2)
        )
        // Table reads begin at 4 - 4*charOffset, so charOffset 0 starts at index 4.
        val indexBase = (4) - (charOffset * 4)
        val table = byteTable
        // The first byte is 122 minus tableIndexBase; each later byte adds the next table entry to
        // the previous byte.
        var pos = 122 - tableIndexBase
        var outIndex = 0
        while (true) {
            val nextOut = outIndex + 1
            out[outIndex] = pos.toByte()
            // Breaks before reading the table, so a one-byte result reads no table entries.
            if (nextOut == out.size) {
                break
            }
            pos = table[indexBase + outIndex] + pos
            outIndex = nextOut
        }
        // ISO_8859_1 maps every byte to exactly one char, so the name keeps one char per byte.
        outStr[0] = String(out, Charsets.ISO_8859_1)
    }
}
