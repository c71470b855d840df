/*
 * Shows a dismissible information screen with a title, icon, description and one confirmation
 * button whose click calls enablePush. On Android 13 and later the click launches a runtime
 * permission request through the launcher registered at construction, and the result goes to
 * PermissionResultCallback. On older versions it calls PermissionFallback.handle and finishes the
 * host activity. The companion's decode routine builds the strings the fragment needs with a
 * 16-round pairwise cipher. Each cipher step and each index advance runs through a method fetched
 * reflectively and kept in ReflectionCache.methodCache.
 */
package o

import app.BaseErrorFragment

import core.LocalizedStrings
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.activity.result.contract.ActivityResultContracts
import com.ixvoza.mpesa.R
import java.lang.reflect.Method
import kotlin.math.sign

/**
 * The superclass argument is built by decodedSuperArgument while the instance is constructed,
 * before any fragment lifecycle call runs.
 */
class NotificationInfoFragment : BaseErrorFragment(decodedSuperArgument()) {
    /**
     * Registered as a property initializer so it exists before the fragment reaches STARTED, which
     * activity result launchers require; every later request reuses this launcher.
     */
    private val permissionCallback = registerForActivityResult(ActivityResultContracts.RequestPermission(), PermissionResultCallback(this))

    override fun isDismissible(): Boolean = true

    override fun title(): String = LocalizedStrings.getString(this, R.string.ask_notification_information_screen_title)


    override fun iconRes(): Int = R.drawable.hi_notification

    override fun description(): CharSequence = descriptionText()

    /**
     * The click goes through enablePush rather than requesting directly so that the platform
     * version check applies.
     */
    override fun primaryButton(): ButtonConfig {
        return ButtonConfig(
            type = ButtonType.CONFIRMATION,
            text = LocalizedStrings.getString(this, R.string.ask_notification_information_screen_button),
            onClick = { enablePush() },
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // requireContext throws if the fragment is not attached, so the attachment check runs
        // before super.onCreate.
        kotlin.jvm.internal.Intrinsics.checkNotNull(requireContext())
        super.onCreate(savedInstanceState)
    }

    private fun enablePush() {
        // TIRAMISU is API level 33 (Android 13).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val keyArray = CharArray(0)
            val strArray: Array<Any?> = arrayOfNulls<Any>(1)
            // The length is 38 minus the sign of the process CPU time in milliseconds, for example
            // 37 once any CPU time has been used.
            decode(38 - Process.getElapsedCpuTime().sign, keyArray, strArray)
            // The decoded string is interned and passed as the permission to request, with no
            // launch options.
            permissionCallback.launch((strArray[0] as String).intern(), null)
            return
        }
        // Below Android 13 no runtime request is made; hand over and close the screen.
        val context = requireContext()
        PermissionFallback.handle(context)
        // The activity is finished right after the fallback call, so the screen closes whatever
        // the fallback does.
        requireActivity().finish()
    }

    private fun descriptionText(): String = LocalizedStrings.getString(this, R.string.ask_notification_information_screen_description)

    companion object {
        // These chars are read in every cipher round: the first pair feeds the update of
        // keyPair[1] and the second pair the update of keyPair[0].
        private var firstRoundMask: Char = '\ue0ef'
        private var firstRoundKey: Char = '\ufb2a'
        private var secondRoundMask: Char = '\ub136'
        private var secondRoundKey: Char = '\u5e6c'
        private val EMPTY_BYTES: ByteArray = byteArrayOf(

        )

        private fun decodedSuperArgument(): String {
            val keyArray = CharArray(0)
            val strArray: Array<Any?> = arrayOfNulls<Any>(1)
            // getThreadPriority returns a nice value in -20..19, so adding 20 gives 0..39,
            // shifting right by 6 gives 0, and the length is always 19.
            decode(((Process.getThreadPriority(0) + 20) shr 6) + 19, keyArray, strArray)
            return (strArray[0] as String).intern()
        }

        // Decodes keyArray pair by pair in 16 rounds and stores the first `length` chars in strArray[0].
        private fun decode(
            length: Int,
            keyArray: CharArray,
            strArray: Array<Any?>,
        ) {
            val decodeState = DecodeState()
            val resultArray = CharArray(keyArray.size)
            decodeState.index = 0
            val keyPair = CharArray(2)
            while (decodeState.index < keyArray.size) {
                keyPair[0] = keyArray[decodeState.index]
                // Two chars are read per step, so keyArray is expected to have an even length.
                keyPair[1] = keyArray[decodeState.index + 1]
                // The round key starts at 58224 and drops by 40503 each round, ending at -589824
                // after 16 rounds, well inside Int range.
                var key = 58224
                for (round in 0 until 16) {
                    val r1 = keyPair[1]
                    val r1Index = 1
                    // keyPair[1] is updated first and the following step uses its new value, so
                    // swapping the two steps changes the output.
                    keyPair[r1Index] = readChar(
                        r1.code,
                        (keyPair[0].code + key) xor (keyPair[0].code shl 4) + (firstRoundMask.code xor 0x3e98),
                        keyPair[0].code shr 5,
                        firstRoundKey.code,
                    )
                    val r0 = keyPair[0]
                    val r0Index = 0
                    keyPair[r0Index] = readChar(
                        r0.code,
                        (keyPair[1].code + key) xor (keyPair[1].code shl 4) + (secondRoundMask.code xor 0x3e98),
                        keyPair[1].code shr 5,
                        secondRoundKey.code,
                    )
                    key = key - 40503
                }
                // The pair is written back to the positions it was read from, so resultArray
                // matches keyArray in size.
                resultArray[decodeState.index] = keyPair[0]
                resultArray[decodeState.index + 1] = keyPair[1]
                writeChar(decodeState)
            }
            // Only the first length chars become the string; any decoded chars after them are
            // dropped.
            strArray[0] = String(resultArray, 0, length)
        }

        // Runs one cipher step through a method that is looked up reflectively and cached.
        private fun readChar(
            value: Int,
            mixed: Int,
            shifted: Int,
            roundKey: Int,
        ): Char {
            try {
                // The Int key names this method in the shared cache; class lookup and getMethod
                // run only on a miss, and later calls reuse the cached Method.
                var method: Any? = ReflectionCache.methodCache.get(-526705692)
                if (method == null) {
                    val targetClass = ReflectionCache.read(
                        (ViewConfiguration.getJumpTapTimeout() shr 16) + 3,
                        (40748 - ExpandableListView.getPackedPositionGroup(0L)).toChar(),
                        TextUtils.getCapsMode("", 0, 0) + 1565,
                    ) as Class<*>
                    val nameArray: Array<Any?> = arrayOfNulls<Any>(1)
                    // shiftValue 1 selects the method name looked up here; writeChar passes 0 for
                    // its own name.
                    decodeBytes(0, 0, 1, nameArray)
                    method = targetClass.getMethod(
                        nameArray[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                    )
                    ReflectionCache.methodCache.put(-526705692, method)
                }
                // Invoked with a null receiver, so the target must be a static method.
                return (method as Method).invoke(null, value, mixed, shifted, roundKey) as Char
            } catch (e: Throwable) {
                // Rethrows the cause, so an InvocationTargetException from invoke surfaces as the
                // target method's own exception; a throwable with no cause is rethrown unchanged.
                throw e.cause ?: e
            }
        }

        // Advances the decode state through a method that is looked up reflectively and cached.
        private fun writeChar(decodeState: DecodeState) {
            try {
                var method: Any? = ReflectionCache.methodCache.get(-935861298)
                if (method == null) {
                    val targetClass = ReflectionCache.read(
                        21 - TextUtils.indexOf("", '0'),
                        (-1 - Process.getGidForName("")).toChar(),
                        (ViewConfiguration.getWindowTouchSlop() shr 8) + 1603,
                    ) as Class<*>
                    val nameArray: Array<Any?> = arrayOfNulls<Any>(1)
                    decodeBytes(0, 0, 0, nameArray)
                    // The lookup uses two Object parameters, and decodeState is passed for both of
                    // them.
                    method = targetClass.getMethod(nameArray[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-935861298, method)
                }
                (method as Method).invoke(null, decodeState, decodeState)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun decodeBytes(
            sizeCode: Byte,
            keyInt: Int,
            shiftValue: Int,
            strArray: Array<Any?>,
        ) {
            val keyValue = keyInt
            // With keyInt 0, which both callers pass, the array holds one byte, so the loop stores
            // byteValue once and returns before it reads EMPTY_BYTES.
            val sizeOfByteArray = keyValue * 3 + 1
            var index = 4 - 3 * sizeCode
            var byteValue = shiftValue + 114
            val byteArray = ByteArray(sizeOfByteArray)
            var byteKey = 0
            while (true) {
                val byteIndex = byteKey + 1
                byteArray[byteKey] = byteValue.toByte()
                if (byteIndex == sizeOfByteArray) {
                    // ISO-8859-1 maps each byte to exactly one char, so the string length equals
                    // the array size.
                    strArray[0] = String(byteArray, Charsets.ISO_8859_1)
                    return
                }
                // Each later byte is the previous one plus the next table value, so the bytes form
                // running sums.
                byteValue += EMPTY_BYTES[index]
                index++
                byteKey = byteIndex
            }
        }

        fun create(): NotificationInfoFragment {
            val fragment = NotificationInfoFragment()
            return fragment
        }
    }
}
