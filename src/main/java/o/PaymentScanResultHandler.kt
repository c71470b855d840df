/*
 * Handles the result from a scan activity opened by PaymentActivity. On success it reads a text
 * extra, parses it with ResultParser, stores the parsed value in the activity's view model, then
 * routes by result subtype to a service, a redirect, an action or a new launch. Extra keys are
 * built at runtime by decode. decode walks the input chars with a shared CipherState and four
 * helper methods that are found by reflection and cached in ReflectionCache.methods. decodeName
 * builds the names of those helpers from byte deltas in NAME_DATA.
 */
package o

import common.TransactionType
import o.InactivitySession as SessionState

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import java.lang.reflect.Method

/**
 * Registered as the activity-result callback; it holds the owning PaymentActivity and reaches its
 * view model and launcher through PaymentActivity's static accessors.
 */
internal class PaymentScanResultHandler(private val owner: PaymentActivity) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        handleResult(result as ActivityResult)
    }

    private fun handleResult(activityResult: ActivityResult) {
        // -1 is Activity.RESULT_OK; any other code, cancellation included, goes to the else
        // branch, which only closes the screen.
        if (activityResult.resultCode == -1) {
            val data = activityResult.data
            // The extra key is built by decode on every call; intern() returns the pooled String
            // instance for it.
            val text = data?.getStringExtra(decode(charArrayOf(), charArrayOf(),
                    TextUtils.getTrimmedLength("") - 1417130571, charArrayOf(),
                    Color.argb(0, 0, 0, 0).toChar()).intern())
            // A null intent, a missing extra and an empty string all take this branch.
            if (text == null || text.isEmpty()) {
                this.owner.hideProgress()
                // The fallback screen is shown only while no inactivity session is active.
                if (!SessionState.isActive()) {
                    Navigator.showFallback(this.owner as Activity)
                }
            } else {
                this.owner.hideProgress()
                val parsed = ResultParser.parse(text)
                // The parsed value is stored before dispatch, so the service opened below can read
                // it from the view model.
                PaymentActivity.viewModelOf(this.owner).setResult(parsed)
                if (parsed is ParsedResult.PayBusiness) {
                    PaymentActivity.viewModelOf(this.owner).openService(TransactionType.PayBusiness)
                } else if (parsed is ParsedResult.Merchant) {
                    // Merchant results lead to one of two transaction types, chosen by
                    // MerchantMode.
                    if (MerchantMode.isBuyGoods()) {
                        PaymentActivity.viewModelOf(this.owner).openService(TransactionType.BuyGoods)
                    } else {
                        PaymentActivity.viewModelOf(this.owner).openService(TransactionType.PayMerchant)
                    }
                } else if (parsed is ParsedResult.WithdrawAgent) {
                    PaymentActivity.viewModelOf(this.owner).openService(TransactionType.WithdrawAgent)
                } else if (parsed is ParsedResult.GovernmentPayment) {
                    PaymentActivity.viewModelOf(this.owner).openService(TransactionType.GovernmentPayment)
                } else if (parsed is ParsedResult.Luku) {
                    PaymentActivity.viewModelOf(this.owner).openService(TransactionType.Luku)
                } else if (parsed is ParsedResult.DsTv) {
                    PaymentActivity.viewModelOf(this.owner).openService(TransactionType.DsTv)
                } else if (parsed is ParsedResult.Redirect) {
                    // Redirects skip the view model's service opening and navigate directly with
                    // the value carried by the result.
                    val context = this.owner as Context
                    // RedirectSource.get() supplies the source that is passed along with the
                    // redirect value.
                    val source = RedirectSource.get()
                    Navigator.open(context, source, parsed.value())
                } else if (parsed is ParsedResult.Action) {
                    // The action runs against the host context before the close event is sent.
                    ActionHandler.handle(parsed.payload(), this.owner.hostContext() as Context)
                    PaymentActivity.viewModelOf(this.owner).sendEvent(UiEvent.Navigation.Close)
                } else {
                    this.owner.hideProgress()
                    PaymentActivity.viewModelOf(this.owner).sendEvent(UiEvent.Navigation.Close)
                    val launcher = PaymentActivity.launcherOf(this.owner)
                    val context = this.owner as Context
                    val uptime = SystemClock.uptimeMillis()
                    val extra = decode(charArrayOf(), charArrayOf(),
                            (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) + 770592080, charArrayOf(),
                            (46745 - TextUtils.getCapsMode("", 0, 0)).toChar()).intern()
                    // The second argument is null, so no launch options are passed.
                    launcher.launch(LaunchIntents.create(context, extra), null)
                }
            }
        } else {
            PaymentActivity.viewModelOf(this.owner).sendEvent(UiEvent.Navigation.Close)
        }
    }

    companion object {
        /**
         * Byte source for decodeName: indexes 0 and 1 supply start values, and later entries are
         * read as deltas.
         */
        private val NAME_DATA = ByteArray(0)
        private const val KEY_INT = 98172937
        private const val KEY_CHAR = '\uca9c'
        private const val KEY_LONG = -227277162837063012L
        /**
         * The unsigned literal is reinterpreted as signed Long bits and XORed with each key
         * constant in decode.
         */
        private val XOR_MASK = 0xfcd88c9fe389ca9cuL.toLong()

        // Decodes an encoded string constant; the per-character steps are looked up reflectively.
        private fun decode(key: CharArray, data: CharArray, offset: Int, seed: CharArray, mask: Char): String {
            // One state object is shared by all four helper calls for each character; its index
            // drives the loop and its value is written into the seed array.
            val state = CipherState()
            val seedCopy = CharArray(seed.size)
            val keyCopy = CharArray(key.size)
            // decode changes seed and key entries per character, so it works on copies and leaves
            // the caller's arrays as they were.
            System.arraycopy(seed, 0, seedCopy, 0, seed.size)
            System.arraycopy(key, 0, keyCopy, 0, key.size)
            // The mask changes only seed index 0, and the offset changes only key index 2.
            seedCopy[0] = (seedCopy[0].code xor mask.code).toChar()
            keyCopy[2] = (keyCopy[2].code + offset).toChar()
            val result = CharArray(data.size)
            state.index = 0
            while (state.index < data.size) {
                val first = try {
                    // Each helper is looked up once under its int key and the Method is cached, so
                    // later characters and later calls reuse it.
                    var method = ReflectionCache.methods.get(-1863018288)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(KeyEvent.getModifierMetaStateMask().toByte() + 4,
                                (Gravity.getAbsoluteGravity(0, 0) + 10171).toChar(),
                                1272 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)) as Class<*>
                        val start = NAME_DATA[1]
                        val next = (start - 2).toByte()
                        method = type.getMethod(decodeName(start, next.toInt(), next.toShort()), Any::class.java)
                        ReflectionCache.methods.put(-1863018288, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Reflection wraps a helper's exception in an InvocationTargetException;
                    // rethrowing the cause surfaces the helper's own exception, and the wrapper is
                    // thrown when there is no cause.
                    throw e.cause ?: e
                }
                val second = try {
                    var method = ReflectionCache.methods.get(1841754705)
                    if (method == null) {
                        val uptime = SystemClock.uptimeMillis()
                        val type = ReflectionCache.loadClass((if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) + 86,
                                (6549 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar(),
                                452 - (ViewConfiguration.getTouchSlop() shr 8)) as Class<*>
                        method = type.getMethod(decodeName(0, 0, 0), Any::class.java)
                        ReflectionCache.methods.put(1841754705, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // seedCopy is indexed modulo 4, so only its first four entries feed this step.
                val scaledSeed = seedCopy[state.index % 4].code * 32718
                // The key char chosen by first is also read again below for the mixing helper.
                val keyChar = keyCopy[first]
                try {
                    var method = ReflectionCache.methods.get(1039328721)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(Color.blue(0) + 3,
                                Gravity.getAbsoluteGravity(0, 0).toChar(),
                                1600 - (ViewConfiguration.getScrollBarSize() shr 8)) as Class<*>
                        method = type.getMethod(decodeName((NAME_DATA[0] + 1).toByte(), 0, 0), Any::class.java,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1039328721, method)
                    }
                    (method as Method).invoke(null, state, scaledSeed, keyChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val scaledSecond = seedCopy[second].code * 32718
                val secondKeyChar = keyCopy[first]
                val mixed = try {
                    var method = ReflectionCache.methods.get(447078612)
                    if (method == null) {
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                        val type = ReflectionCache.loadClass(
                                (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 2,
                                (40747 - (if (packed < 0L) -1 else if (packed == 0L) 0 else 1)).toChar(),
                                1565 - (ViewConfiguration.getPressedStateDuration() shr 16)) as Class<*>
                        method = type.getMethod(decodeName(55, 0, 0), Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(447078612, method)
                    }
                    (method as Method).invoke(null, scaledSecond, secondKeyChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writing back into keyCopy and seedCopy at index second makes each later
                // character depend on the earlier ones, so characters must be processed in order.
                keyCopy[second] = mixed
                seedCopy[second] = state.value
                val position = state.index
                val dataChar = data[state.index]
                // The output char is the seed value XOR the input char XOR three constants, each
                // first XORed with XOR_MASK; narrowing to Int and then Char keeps only the low 16
                // bits.
                result[position] = (seedCopy[second].code.toLong() xor dataChar.code.toLong()
                        xor (KEY_LONG xor XOR_MASK)
                        xor (KEY_INT.toLong() xor XOR_MASK).toInt().toLong()
                        xor (KEY_CHAR.code.toLong() xor XOR_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                // This advances the shared state index, which also serves as the loop guard.
                state.index++
            }
            return String(result)
        }

        // Rebuilds a method name for reflection from NAME_DATA.
        private fun decodeName(start: Byte, offset: Int, size: Short): String {
            // Example: size 2 gives 9 bytes; the first byte comes from start, and each of the
            // other 8 subtracts one delta from NAME_DATA.
            val length = size * 4 + 1
            var current = 122 - start
            // Reading begins at 4 - offset*4, so offset 1 starts at index 0 and offset 0 starts at
            // index 4.
            var position = 4 - offset * 4
            val source = NAME_DATA
            val bytes = ByteArray(length)
            var index = -1
            val last = length - 1
            while (true) {
                index++
                bytes[index] = current.toByte()
                if (index == last) {
                    // ISO-8859-1 maps each byte to exactly one char, so the name has one char per
                    // built byte.
                    return String(bytes, Charsets.ISO_8859_1)
                }
                val delta = source[position]
                // Each delta is subtracted from the running Int, and toByte keeps only its low 8
                // bits when it is stored.
                position++
                current += -delta
            }
        }
    }
}
