/*
 * Supplies the texts, icon and action of a form-submission result screen, chosen by the FormType
 * handed to create. Each text is looked up through LocalizedStrings on first request and then
 * kept. The action from IconCompatParcelizer first calls read(false) on the holder it receives,
 * then posts a MediaItem event to a getTinyAppId view model resolved lazily through
 * TinyAppIdViewModelProvider. The superclass argument comes from decodeName. decodeName runs a
 * 16-round pairwise char transform whose helper methods are found by reflection once and then
 * served from ReflectionCache.
 */
package o

import core.LocalizedStrings

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.ixvoza.mpesa.R
import java.lang.reflect.Method

import kotlin.jvm.internal.Lambda
/**
 * The constructor is private, so instances come only from create. decodeName runs again for every
 * instance.
 */
class removeOnMain private constructor(receiver: FormType) :
    SystemUtils(
        decodeName()
    ) {

    companion object Creator {

        /**
         * decodeString reads its running-sum increments from this array, starting at index offset
         * * 3 + 4.
         */
        @JvmField
        val encodedBytes = byteArrayOf()
        const val encodedLength = 153
        /**
         * keyA and keyB enter the shifted term of each half-round. keyD and keyC go to the
         * reflected helper as its fourth argument.
         */
        private val keyA = '\u0c43'
        private val keyB = '\u4442'
        private val keyC = '\uc0f9'
        private val keyD = '\ua9fd'

        fun create(receiver: FormType): removeOnMain =
            removeOnMain(receiver)

        // Decrypts pairs of chars over 16 rounds; every half-round step runs through a reflectively cached method.
        private fun read(length: Int, encoded: CharArray, out: Array<Any?>) {
            // The state's IconCompatParcelizer field indexes the current pair. It starts at 0 and
            // is only advanced by the reflected call at the end of each pair. encoded must have
            // even length, or encoded[index + 1] goes out of bounds.
            val state = `com_alibaba_ariver_engine_api_ExtOpt$10`()
            val decoded = CharArray(encoded.size)
            state.IconCompatParcelizer = 0
            val tmp = CharArray(2)

            while (state.IconCompatParcelizer < encoded.size) {
                tmp[0] = encoded[state.IconCompatParcelizer]
                tmp[1] = encoded[state.IconCompatParcelizer + 1]

                // shift falls by 40503 per round in Int arithmetic. After 16 rounds it reaches
                // 58224 - 16 * 40503 = -589824.
                var shift = 58224
                var round = 0

                while (round < 16) {
                    // The second char is saved before tmp[1] is overwritten by the helper's
                    // result.
                    val oldSecond = tmp[1]
                    // The key term is keyA XOR a 64-bit constant, cut to Int and then to Char, so
                    // only its low 16 bits count.
                    val add = (tmp[0].code + shift) xor ((tmp[0].code shl 4) +
                            (keyA.code.toLong() xor 0xB3FCEE75591C3E98uL.toLong()).toInt().toChar().code)
                    val shr = tmp[0].code ushr 5
                    tmp[1] = try {
                        val args = arrayOf<Any?>(oldSecond.code, add, shr, keyD.code)
                        // Both half-rounds share cache id -526705692. Only the first miss runs the
                        // lookup, and every later step reuses the cached Method.
                        var method = ReflectionCache.`PlaybackStateCompat$CustomAction`.get(-526705692)
                        if (method == null) {
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            // The class is chosen by ReflectionCache.read, with arguments computed
                            // from platform calls on fixed inputs.
                            val type = ReflectionCache.read(
                                Gravity.getAbsoluteGravity(0, 0) + 3,
                                (40748 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)).toChar(),
                                1565 - TextUtils.getCapsMode("", 0, 0)
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            // decodeString with count 0 produces a one-char name. The method must
                            // be static, because it is invoked with a null receiver and four int
                            // arguments.
                            decodeString(0, 1, 0, name)
                            method = type.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.`PlaybackStateCompat$CustomAction`.put(-526705692, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Rethrows the cause, so the helper's own exception reaches callers
                        // instead of the reflective wrapper.
                        throw e.cause ?: e
                    }

                    // This second half-round uses the tmp[1] just computed, so the two halves
                    // cannot be swapped.
                    val oldFirst = tmp[0]
                    val add2 = (tmp[1].code + shift) xor ((tmp[1].code shl 4) +
                            (keyB.code.toLong() xor 0xB3FCEE75591C3E98uL.toLong()).toInt().toChar().code)
                    val shr2 = tmp[1].code ushr 5
                    tmp[0] = try {
                        val args = arrayOf<Any?>(oldFirst.code, add2, shr2, keyC.code)
                        var method = ReflectionCache.`PlaybackStateCompat$CustomAction`.get(-526705692)
                        if (method == null) {
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            val type = ReflectionCache.read(
                                (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 4,
                                (TextUtils.indexOf("", '0') + 40749).toChar(),
                                1565 - View.MeasureSpec.getMode(0)
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeString(0, 1, 0, name)
                            method = type.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.`PlaybackStateCompat$CustomAction`.put(-526705692, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }

                    shift -= 40503
                    round++
                }

                // The pair is stored only after all 16 rounds. The index must not advance before
                // this write.
                decoded[state.IconCompatParcelizer] = tmp[0]
                decoded[state.IconCompatParcelizer + 1] = tmp[1]

                // Moves the state on to the next pair.
                try {
                    // The state object is passed as both arguments, and the helper advances it in
                    // place. This helper has its own cache id.
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.`PlaybackStateCompat$CustomAction`.get(-935861298)
                    if (method == null) {
                        val offset = -16777194 - Color.rgb(0, 0, 0)
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val type = ReflectionCache.read(
                            offset,
                            (1 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toChar(),
                            1604 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        // Seed 0 instead of 1 gives a different one-char name from the round
                        // helper's.
                        decodeString(0, 0, 0, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.`PlaybackStateCompat$CustomAction`.put(-935861298, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // length may be shorter than decoded. String(char[], int, int) throws if length
            // exceeds the array size.
            out[0] = String(decoded, 0, length)
        }

        /**
         * Builds count * 2 + 1 bytes as a running sum. The first byte is seed + 114, and each
         * later byte adds the next table byte. With count 1 and s = offset * 3 + 4, the bytes are
         * c, c + b[s] and c + b[s] + b[s+1].
         */
        private fun decodeString(count: Int, seed: Short, offset: Byte, out: Array<Any?>) {
            var counter = seed + 114
            val length = count * 2 + 1
            var source = offset * 3 + 0x4
            val buffer = encodedBytes
            val result = ByteArray(length)
            val limit = length - 1
            var idx = 0

            while (true) {
                result[idx] = counter.toByte()
                // Breaks before reading the table for the last byte. With count 0 the table is
                // never read.
                if (idx == limit) break
                // counter stays an Int, and toByte keeps only its low 8 bits.
                counter += buffer[source]
                idx++
                source++
            }
            // Each byte becomes one char with a zero high byte.
            out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
        }

        private fun decodeName(): String {
            val target = charArrayOf()
            val container: Array<Any?> = arrayOf(null)

            // getTouchSlop() shr 8 is 0 for any slop below 256, which gives length 16.
            read(16 + ((ViewConfiguration.getTouchSlop() shr 0x8)), target, container)

            // Interning returns one shared String instance for equal decoded names.
            return (container[0] as String).intern()
        }
    }

    // Initialize session provider
    private val sessionProvider = lazy(
        LazyThreadSafetyMode.NONE,
        TinyAppIdViewModelProvider(this, null, ActivityProvider(this), null, null)
    )

    /**
     * sessionProvider uses LazyThreadSafetyMode.NONE and must be touched from one thread only.
     * These string providers use the default synchronized lazy, and each computes its text once.
     */
    private val nameProvider: Lazy<String> =
        lazy(
            object : Lambda<String>(0), Function0<String> {
                // Calls the instance read(FormType), not the companion's decrypting read.
                override fun invoke(): String = this@removeOnMain.read(receiver)
            }
        )

    private val drawableId: Int = R.drawable.hi_tick_outline

    private val labelProvider: Lazy<String> =
        lazy(
            object : Lambda<String>(0), Function0<String> {
                override fun invoke(): String = this@removeOnMain.write(receiver)
            }
        )

    private val textProvider: Lazy<String> =
        lazy(
            object : Lambda<String>(0), Function0<String> {
                override fun invoke(): String = LocalizedStrings.get(
                    this@removeOnMain,
                    R.string.kyc_form_submit_success_message_description
                )
            }
        )

    private val titleProvider: Lazy<String> =
        lazy(
            object : Lambda<String>(0), Function0<String> {
                override fun invoke(): String = titleText()
            }
        )
    /**
     * The order matters: the holder is updated with read(false) before the event is posted to the
     * view model.
     */
    private val ownerFunction: Function1<initViewTreeOwners, Unit> =
        object : Lambda<Unit>(1), Function1<initViewTreeOwners, Unit> {
            override fun invoke(holder: initViewTreeOwners): Unit {
                holder.read(false)
                onReceive(receiver)
                return Unit
            }
        }

    /**
     * PhoneNumberVerification takes StringUtils2.emptyString() instead of a resource. The same
     * mapping is used in write.
     */
    private fun read(receiver: FormType): String = when (receiver) {
        FormType.KycUpdate -> LocalizedStrings.get(this,
            R.string.kyc_form_submit_success_title)
        FormType.TierUpgrade -> LocalizedStrings.get(this,
            R.string.reverse_transaction_confirmation_title)
        FormType.PhoneNumberVerification -> StringUtils2.emptyString()
    }

    private fun write(receiver: FormType): String = when(receiver) {
        FormType.KycUpdate -> LocalizedStrings.get(this,
            R.string.kyc_form_submit_success_message_title)
        FormType.TierUpgrade -> LocalizedStrings.get(this,
            R.string.tier_limits_upgrade_submit_success_message_title
        )
        FormType.PhoneNumberVerification -> StringUtils2.emptyString()
    }

    private fun titleText(): String {
        return LocalizedStrings.get(this, R.string.form_done)
    }

    /**
     * Only TierUpgrade posts getJSONArray.TierLimits. Every other type posts getJSONArray.None,
     * wrapped in onReceiveData.write.MediaItem.
     */
    private fun onReceive(receiver: FormType){
        val image = if (receiver == FormType.TierUpgrade) getJSONArray.TierLimits else getJSONArray.None
        ratingHolder().write(
            onReceiveData.write.MediaItem(
            image
        ))
    }

    /**
     * The first call resolves the view model with this fragment and the owner that
     * ActivityProvider(this) returns. Later calls reuse the same instance.
     */
    private fun ratingHolder(): getTinyAppId = sessionProvider.value as getTinyAppId

    /**
     * These overrides hand the lazily resolved values to SystemUtils. The first call to each one
     * triggers its lookup.
     */
    override fun `MediaSessionCompat$QueueItem`(): String = nameProvider.value

    override fun RemoteActionCompatParcelizer(): Int = drawableId

    override fun `MediaBrowserCompat$CustomActionResultReceiver`(): String = labelProvider.value

    override fun write(): String = textProvider.value

    override fun `MediaBrowserCompat$SearchResultReceiver`(): String = titleProvider.value

    override fun IconCompatParcelizer(): Function1<initViewTreeOwners, Unit> = ownerFunction

    /**
     * The view argument is ignored. A MediaMetadataCompat is constructed and not kept.
     */
    override fun `MediaBrowserCompat$CustomActionResultReceiver`(view: View) {
        MediaMetadataCompat()
    }
}
