/*
 * Shows a bottom sheet that asks the Play in-app update service whether an immediate update is
 * available and, if so, starts that update flow through an activity result launcher; otherwise it
 * hides loading, calls continueAfterUpdateCheck and dismisses itself. Title, description, icon and
 * button labels are resolved lazily and handed to the base sheet through overrides. Tracking
 * events are sent when the view is created, when setupView runs and when the secondary button is
 * pressed. The companion supplies the only factory and builds the constructor argument by mapping
 * a character table through reflectively loaded helpers cached in ReflectionCache.
 */
package app

import core.localizedString
import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.graphics.Color
import android.os.Bundle
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.Spanned
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.common.IntentSenderForResultStarter
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.ixvoza.mpesa.R
import java.lang.reflect.Method
import o.DecodeCursor
import o.StringUtils2
import o.ReflectionCache

/**
 * The private constructor leaves newInstance as the only way to create the sheet; the superclass
 * argument is computed by decodedArgument on every construction.
 */
class InAppUpdateBottomSheet private constructor() : ActionBottomSheet(decodedArgument()) {

    /**
     * Each label is looked up on first access and the same value is returned afterwards.
     */
    private val titleLazy by lazy { localizedString(R.string.in_app_update_bottom_sheet_title) }
    /**
     * The description resource goes through decodeHtml so markup in it becomes styled Spanned
     * text.
     */
    private val descriptionLazy by lazy { StringUtils2.decodeHtml(localizedString(R.string.in_app_update_bottom_sheet_description)) }
    private val iconLazy by lazy { R.drawable.hi_update }
    private val updateButtonLazy by lazy { localizedString(R.string.in_app_update_bottom_sheet_button_update_app) }
    private val notNowLazy by lazy { localizedString(R.string.in_app_update_bottom_sheet_button_not_now) }

    override fun titleText(): String = titleLazy
    override fun descriptionText(): Spanned = descriptionLazy
    override fun iconRes(): Int? = iconLazy
    override fun updateText(): String = updateButtonLazy
    override fun notNowText(): String = notNowLazy

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment is created. Any result other than RESULT_OK, such as a cancelled flow,
     * is handled like having no update.
     */
    private val launcher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) { result ->
        if (result.resultCode != Activity.RESULT_OK) {
            hideLoading()
            continueAfterUpdateCheck(requireContext())
        }
        // Runs for RESULT_OK as well, so the sheet closes whatever the outcome.
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Logs APP_UPDATE only after the base class has set up the view.
        logUpdateStart()
    }

    /**
     * The check is asynchronous, so the launched event is logged before its outcome is known.
     */
    override fun setupView(view: View) {
        checkForUpdate()
        logUpdateLaunched()
    }

    private fun checkForUpdate() {
        // A new manager is created from the current context for each check.
        val appUpdateManager = AppUpdateManagerFactory.create(requireContext())
        appUpdateManager.appUpdateInfo.addOnSuccessListener { info ->
            hideLoading()
            // Only an available update that allows the IMMEDIATE type starts a flow; flexible-only
            // or unavailable updates fall through to continuing.
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
            ) {
                try {
                    // The starter ignores the request code, extra flags and options and forwards
                    // the rest to launchRequest, so the outcome arrives in launcher's callback
                    // instead of onActivityResult.
                    appUpdateManager.startUpdateFlowForResult(
                        info,
                        AppUpdateType.IMMEDIATE,
                        IntentSenderForResultStarter { intentSender, _, fillInIntent, flagsMask, flagsValues, _, _ ->
                            launchRequest(intentSender, fillInIntent, flagsMask, flagsValues)
                        },
                        22
                    )
                    // Returning here keeps the sheet open until the launcher callback dismisses
                    // it.
                    return@addOnSuccessListener
                } catch (e: IntentSender.SendIntentException) {
                    // If the flow cannot be sent, execution falls through to the same
                    // continue-and-dismiss path as having no update.
                    hideLoading()
                }
            }
            // Reached when no immediate update applies or launching it threw.
            continueAfterUpdateCheck(requireContext())
            dismiss()
        }.addOnFailureListener { e -> handleFailure(e) }
    }

    /**
     * A failed info request is treated like having no update: loading is hidden, the app continues
     * and the sheet closes.
     */
    private fun handleFailure(e: Exception) {
        hideLoading()
        continueAfterUpdateCheck(requireContext())
        dismiss()
    }

    /**
     * The secondary button only closes the sheet and logs the cancel event; it does not call
     * continueAfterUpdateCheck.
     */
    override fun onSecondaryButtonClick(view: View) {
        dismiss()
        logUpdateCancel()
    }

    /**
     * The builder's setFlags takes values before mask, the reverse of the order in which the
     * starter passes them.
     */
    private fun launchRequest(intentSender: IntentSender, fillInIntent: Intent?, flagsMask: Int, flagsValues: Int) {
        val request = IntentSenderRequest.Builder(intentSender)
            .setFillInIntent(fillInIntent)
            .setFlags(flagsValues, flagsMask)
            .build()
        launcher.launch(request)
    }

    private fun logUpdateStart() {
        trackEvent(NamedTrackingEvent(TrackingEventType.APP_UPDATE.eventName))
    }

    private fun logUpdateLaunched() {
        trackEvent(NamedTrackingEvent(TrackingEventType.APP_UPDATE_LAUNCHED.eventName))
    }

    private fun logUpdateCancel() {
        trackEvent(NamedTrackingEvent(TrackingEventType.APP_UPDATE_CANCEL.eventName))
    }

    companion object {
        /**
         * Filled by initCharTable when the companion is initialized, which happens before any
         * instance calls decodedArgument.
         */
        private var charTable: CharArray? = null
        private val nameBytes = byteArrayOf()

        init {
            initCharTable()
        }

        fun newInstance(): InAppUpdateBottomSheet = InAppUpdateBottomSheet()

        private fun initCharTable() {
            charTable = charArrayOf()
        }

        /**
         * Decodes with reversal off, then interns the string so equal results share one instance.
         */
        private fun decodedArgument(): String {
            val out = arrayOfNulls<Any>(1)
            decodeString(false, byteArrayOf(), intArrayOf(), out)
            return (out[0] as String).intern()
        }

        // Rebuilds a hidden string from the character table: maps each char through a
        // reflectively loaded helper, then applies the optional mask, rotation, reversal and shift.
        private fun decodeString(reverse: Boolean, mask: ByteArray?, params: IntArray, out: Array<Any?>) {
            // The cursor is shared by the mask, reverse and shift loops. The mask loop never
            // increments it itself, so it depends on the third reflective call to advance
            // cursor.index.
            val cursor = DecodeCursor()
            // Layout of params: index 0 is the start offset into the mapped table, 1 the length, 2
            // the shift and 3 the rotation.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var source = charTable
            if (source != null) {
                val table = source
                val mapped = CharArray(table.size)
                var position = 0
                while (position < table.size) {
                    val mappedChar: Char = try {
                        // Each reflective method is cached under a fixed key, so the class lookup
                        // and getMethod run only on the first use of that key.
                        var method: Any? = ReflectionCache.methodCache.get(-147554735)
                        if (method == null) {
                            val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                            method = (ReflectionCache.loadClass(
                                (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 42,
                                (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                                1707 - Color.alpha(0)
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-147554735, method)
                        }
                        (method as Method).invoke(null, table[position].code) as Char
                    } catch (e: Throwable) {
                        // Rethrows the cause when present, so an InvocationTargetException is
                        // unwrapped and callers see the helper's own exception.
                        throw e.cause ?: e
                    }
                    mapped[position] = mappedChar
                    position++
                }
                source = mapped
            }
            var chars = CharArray(length)
            // Only the window of length characters starting at offset is decoded further.
            System.arraycopy(source, offset, chars, 0, length)
            if (mask != null) {
                val result = CharArray(length)
                cursor.index = 0
                var previous = '\u0000'
                while (cursor.index < length) {
                    val position = cursor.index
                    val current = chars[cursor.index]
                    // A mask byte of 1 selects one two-argument helper, and any other value
                    // selects the other.
                    if (mask[position] == 1.toByte()) {
                        result[position] = try {
                            var method: Any? = ReflectionCache.methodCache.get(-95519441)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass(
                                    3 - KeyEvent.keyCodeFromString(""),
                                    (-1 - MotionEvent.axisFromString("")).toChar(),
                                    TextUtils.indexOf("", "", 0, 0) + 865
                                ) as Class<*>
                                val low: Byte = 0
                                val high = low
                                val names = arrayOfNulls<Any>(1)
                                decodeName(low, high.toInt(), high.toInt(), names)
                                method = owner.getMethod(
                                    names[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methodCache.put(-95519441, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        result[position] = try {
                            var method: Any? = ReflectionCache.methodCache.get(1704763257)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass(
                                    TextUtils.indexOf("", '0', 0) + 4,
                                    (TextUtils.indexOf("", '0', 0) + 10172).toChar(),
                                    1272 - (Process.myTid() shr 22)
                                ) as Class<*>
                                val low: Byte = 0
                                val high = (low + 1).toByte()
                                val names = arrayOfNulls<Any>(1)
                                decodeName(low, high.toInt(), high - 1, names)
                                method = owner.getMethod(
                                    names[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methodCache.put(1704763257, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // Storing the output, not the input, makes every position depend on the result
                    // before it.
                    previous = result[cursor.index]
                    try {
                        var method: Any? = ReflectionCache.methodCache.get(-599858753)
                        if (method == null) {
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val owner = ReflectionCache.loadClass(
                                3 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                                (17998 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar(),
                                (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 1415
                            ) as Class<*>
                            val low: Byte = 0
                            val high = (low + 5).toByte()
                            val names = arrayOfNulls<Any>(1)
                            decodeName(low, high.toInt(), high - 5, names)
                            method = owner.getMethod(names[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-599858753, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = result
            }
            // Rotates left by rotation places: with length 5 and rotation 2, split is 3, so
            // "abcde" becomes "cdeab".
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Reverses the window in place of the rotated or masked characters, so reversal
            // applies after those steps.
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    reversed[cursor.index] = chars[length - cursor.index - 1]
                    cursor.index = cursor.index + 1
                }
                chars = reversed
            }
            if (shift > 0) {
                cursor.index = 0
                while (cursor.index < length) {
                    // Subtracts the shift from each character code, so with shift 3 'd' becomes
                    // 'a'.
                    chars[cursor.index] = chars[cursor.index] - params[2]
                    cursor.index++
                }
            }
            // The result is returned through out[0] because the function itself returns Unit.
            out[0] = String(chars)
        }

        // Builds a reflective method name from the seeds and the name byte table.
        private fun decodeName(indexSeed: Byte, valueSeed: Int, sizeSeed: Int, out: Array<Any?>) {
            // Every call passes 0 as sizeSeed, so size is 1 and the loop stores only the starting
            // value before returning, never reading nameBytes.
            val size = 1 - sizeSeed * 2
            var index = 4 - indexSeed * 2
            val source: ByteArray? = nameBytes
            // The valueSeed values of 0, 1 and 5 passed by the three callers give starting values
            // of 112, 113 and 117, one per method name.
            var current = valueSeed + 112
            val bytes = ByteArray(size)
            var position = -1
            val last = size - 1
            if (source == null) {
                index++
                current += -last
                position = -1
            }
            while (true) {
                position++
                bytes[position] = current.toByte()
                if (position == last) {
                    // Masking with 0xff maps each byte to a char from 0 to 255, so bytes above 127
                    // do not become negative codes.
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                // Each further byte equals the previous value minus the next table entry, starting
                // from the index derived from indexSeed.
                val step = source!![index]
                index++
                current += -step
            }
        }
    }
}
