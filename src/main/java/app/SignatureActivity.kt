/*
 * Runs a signature-capture screen. onCreate inflates the layout, shows the pad fragment in the
 * container and hands clear and continue clicks to the view model. Each bitmap the view model's
 * LiveData emits goes to saveSignature, which writes it to the uri from the launching intent on a
 * background task and then returns to the activity's scope to show the saved fragment.
 * createIntent stores the uri under a key string from decodeIntentKey, and the uri property reads
 * it back under a key from decodeUriKey, so both keys must come out equal. Each helper builds its
 * string at run time through static methods found by reflection and cached in
 * ReflectionCache.methods, and returns it in a one-slot out array.
 */
package app

import o.BaseActivity
import o.setVisibilityOf
import core.localizedText
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.media.AudioTrack
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope

import java.lang.reflect.Method

import kotlinx.coroutines.withContext

import org.koin.androidx.viewmodel.ext.android.viewModel
import o.DecodeCounter
import o.DecodeCursor
import o.ReflectionCache

class SignatureActivity : BaseActivity() {

    /**
     * Inflated once on first access. NONE skips locking, so every access must come from one
     * thread; all uses here are in main-thread callbacks and setup methods.
     */
    private val binding: SignatureBinding by lazy(LazyThreadSafetyMode.NONE) {
        SignatureBinding.inflate(layoutInflater)
    }
    /**
     * The Koin viewModel delegate gives a view model scoped to this activity, so it outlives
     * configuration changes.
     */
    private val viewModel: SignatureViewModel by viewModel()

    /**
     * Resolved on first access, which in the shown code is the background write in saveSignature.
     * decodeUriKey leaves the extra key string in out[0], and the string createIntent stored under
     * that key is parsed back into a Uri.
     */
    private val uri: Uri by lazy {
        val out = arrayOfNulls<Any>(1)
        decodeUriKey(false, intArrayOf(), byteArrayOf(1, 0, 0, 1, 1, 0, 1, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1), out)
        Uri.parse(intent.getStringExtra((out[0] as String).intern()))
    }

    override fun onCreate(
        savedInstanceState: Bundle?) {

          // super.onCreate must run before setContentView and before any fragment is shown.
          super.onCreate(savedInstanceState)

          setContentView(binding.root)

          // Sets the start state before listeners exist: clear is hidden and continue is disabled.
          this.setupButtons()

          this.setupToolbar()

          // onOnboardingClicked and showSignatureSaved show their fragments in this same
          // container, so each screen of the flow takes over one slot.
          val container  =    com.ixvoza.mpesa.R.id.container
          showFragment(container, SignaturePadFragment.newInstance())

          val proxy: SignatureBinding = binding

          // The clicks only call into the view model; saving is driven by the bitmap LiveData
          // observed below, not by these handlers.
          proxy.clearButton.setOnClickListener { viewModel.clearSignature() }
          proxy.continueButton.setOnClickListener { viewModel.submitSignature() }

          val data = viewModel.getSignatureBitmap()
          // The observer is tied to this activity's lifecycle, so emissions reach saveSignature
          // only while the activity is started or resumed. Each emitted bitmap starts one write.
          data.observe(this, Observer<Bitmap> { bitmap -> saveSignature(bitmap) })

          // The button labels come from localizedText with this activity as context, replacing
          // whatever text the layout set.
          proxy.continueButton.text = localizedText(
              this, com.ixvoza.mpesa.R.string.tier_limits_upgrade_signature_continue_button)
          binding.clearButton.text = localizedText(
              this, com.ixvoza.mpesa.R.string.tier_limits_upgrade_signature_clear_button)
    }

    override fun onOptionsItemSelected(
        item: MenuItem
    ): Boolean {

        // The toolbar's home item, shown as a close icon by setupToolbar, acts like Back.
        // Returning true marks the event as handled, and every other item falls through to the
        // superclass.
        if  ( item.itemId == android.R.id.home)  {
            this.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /** The onboarding page's tap (app/SignatureOnboardingFragment.kt): on to the pad. */
    fun onOnboardingClicked() {
        // A new pad fragment instance is created on every tap, so the pad starts empty.
        showFragment(com.ixvoza.mpesa.R.id.container, SignaturePadFragment.newInstance())
    }

    fun showSignatureSaved() {
        screenModel
        val targetSdkVersion: Int = this.applicationInfo.targetSdkVersion

        val container  =    com.ixvoza.mpesa.R.id.container
        // Reached from saveSignature after the bitmap is written, inside the lifecycle scope's
        // context.
        showFragment(container, SignatureSavedFragment.newInstance())
    }

    private fun saveSignature(bitmap: Bitmap) {
        screenModel
        android.os.Process.getGidForName("")
        bitmap.byteCount
        // launchInBackground comes from BaseActivity. Reading uri inside it runs the lazy key
        // decode on that background task the first time.
        launchInBackground {
            writeBitmapToUri(uri, applicationContext, bitmap)
            // lifecycleScope's context uses the main dispatcher, and the fragment change in
            // showSignatureSaved needs that thread. The switch also ties the step to the
            // activity's lifecycle.
            withContext(lifecycleScope.coroutineContext) {
                showSignatureSaved()
            }
        }
    }

    private fun setupToolbar() {
        val proxy: SignatureBinding = this.binding
        val toolbar = proxy.toolbar

        // supportActionBar is only set after setSupportActionBar. The null check covers a missing
        // action bar.
        setSupportActionBar(toolbar)
        val actionBar = supportActionBar
        if (actionBar != null) {
            // Replaces the up arrow with a close icon and hides the title, so the toolbar shows
            // only that icon.
            actionBar.setHomeAsUpIndicator(com.ixvoza.mpesa.R.drawable.si_close)
            actionBar.setDisplayShowTitleEnabled(false)
            actionBar.setDisplayHomeAsUpEnabled(true)
        }
    }

    private fun setupButtons() {
        screenModel
        val proxy: SignatureBinding = this.binding
        val clearButton = proxy.clearButton

        // setVisibilityOf(false) hides the clear button at start, next to the disabled continue
        // button.
        clearButton.setVisibilityOf(false)
        proxy.continueButton.isEnabled = false
    }

    companion object {

        /**
         * These four chars start at zero and get fixed values in initChars, called from the
         * companion's init.
         */
        private var mediaItemChar: Char = '\u0000'
        private var itemReceiverChar: Char = '\u0000'
        private var mediaControllerChar: Char = '\u0000'
        private var mediaDescriptionChar: Char = '\u0000'

        /**
         * Passed unchanged as the third argument to the second reflective call in decodeIntentKey,
         * once for each character.
         */
        private val intentKeyCode: Long = 4306218292476754694L
        /**
         * decodeIntentKey reads this array at offset + i for each of length positions, so it needs
         * at least offset + length entries.
         */
        private val intentKeyChars: CharArray = charArrayOf()
        private val intentMethodNameBytes: ByteArray = byteArrayOf()

        /**
         * decodeUriKey maps every char of this array and then copies length of them from offset.
         */
        private val uriKeyChars: CharArray = charArrayOf()
        private val uriMethodNameBytes: ByteArray = byteArrayOf()

        /**
         * Runs once, when the companion is first loaded, so the char fields are set before
         * createIntent or the uri property runs.
         */
        init {
            initChars()
            android.os.Process.getThreadPriority(0)
        }

        fun createIntent(
            context: Context,
            uri: Uri): Intent {
            // An explicit intent for this activity; the caller starts it.
            val transferReceiver =
                Intent(context, SignatureActivity::class.java)
            val maxVolume = AudioTrack.getMaxVolume()
            // Length is 18 minus the sign of getMaxVolume (17 for a positive volume), and offset
            // is getTapTimeout() shr 16. A timeout of 100 gives offset 0. The key char is 6029
            // minus getFadingEdgeLength() shr 16.
            val out = arrayOfNulls<Any>(1)
            decodeIntentKey(
                18 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                ViewConfiguration.getTapTimeout() shr 16,
                (6029 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar(),
                out)
            // The uri travels as a string; the uri property parses it back with Uri.parse.
            transferReceiver.putExtra((out[0] as String).intern(), uri.toString())
            return transferReceiver
        }

        private fun initChars() {
            mediaDescriptionChar = '\u0825'
            itemReceiverChar = '\u0d58'
            mediaItemChar = '\u219d'
            mediaControllerChar = '\u39d3'
        }

        // Builds the intent extra key; the cursor is advanced by the reflective call at the end of each step.
        private fun decodeIntentKey(length: Int, offset: Int, key: Char, out: Array<Any?>) {
            // Works in two passes over length positions. The first turns each source char into a
            // Long through two reflective calls. The second narrows each Long to a Char. The loop
            // bodies never increment counter.index; a third reflective call, given the counter,
            // must move it.
            val counter = DecodeCounter()
            val values = LongArray(length)
            counter.index = 0
            while (counter.index < length) {
                val index = counter.index
                val current = intentKeyChars[offset + counter.index]
                // First call: a static method taking the char code as an Int and returning a Long.
                // The Method is looked up once and cached under a fixed key in
                // ReflectionCache.methods.
                val mapped: Long = try {
                    val args = arrayOf<Any?>(current.code)
                    var method = ReflectionCache.methods.get(45042844)
                    if (method == null) {
                        // The class comes from ReflectionCache.loadClass with three computed
                        // arguments, and its method name from buildIntentMethodName through a
                        // one-slot array.
                        val type = ReflectionCache.loadClass(
                            TextUtils.getCapsMode("", 0, 0) + 3,
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                            (android.os.Process.myPid() shr 22) + 1571
                        ) as Class<*>
                        val first: Byte = 1
                        val second = (first - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        buildIntentMethodName(first, second, second.toInt(), name)
                        method = type.getMethod(name[0] as String, Int::class.java)
                        ReflectionCache.methods.put(45042844, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps the target's exception in an InvocationTargetException.
                    // Rethrowing the cause passes the invoked method's own exception to the
                    // caller; a throwable with no cause is rethrown as it is.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val position = counter.index.toLong()
                val code = intentKeyCode
                // Second call: it mixes the mapped value, the position, intentKeyCode and the key
                // char. The argument order must match the (Long, Long, Long, Int) signature passed
                // to getMethod.
                val encoded: Long = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = key.code
                    args[2] = code
                    args[1] = position
                    args[0] = mapped
                    var method = ReflectionCache.methods.get(1271561666)
                    if (method == null) {
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val type = ReflectionCache.loadClass(
                            View.MeasureSpec.getSize(0) + 3,
                            (10171 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)).toChar(),
                            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 1272
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        buildIntentMethodName(0, 0, 0, name)
                        method = type.getMethod(
                            name[0] as String, Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                        ReflectionCache.methods.put(1271561666, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // Stored at the index captured before the third call moves the counter.
                values[index] = encoded
                // The same counter is passed as both arguments. The loop ends only once this call
                // has moved counter.index up to length.
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = counter
                    args[0] = counter
                    var method = ReflectionCache.methods.get(-214946341)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            MotionEvent.axisFromString("") + 27,
                            (26878 - KeyEvent.getDeadChar(0, 0)).toChar(),
                            1811 - TextUtils.lastIndexOf("", '0', 0)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-214946341, method)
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
            // toInt keeps the low 32 bits of each Long and toChar the low 16, so 0x10041 becomes
            // the char with code 0x41.
            val chars = CharArray(length)
            counter.index = 0
            // The loop exits only when the counter reaches length. Only then is the finished
            // string placed in out[0].
            while (true) {
                if (counter.index >= length) {
                    out[0] = String(chars)
                    return
                }
                chars[counter.index] = values[counter.index].toInt().toChar()
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = counter
                    args[0] = counter
                    var method = ReflectionCache.methods.get(-214946341)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            (ViewConfiguration.getTouchSlop() shr 8) + 26,
                            (26878 - Color.blue(0)).toChar(),
                            MotionEvent.axisFromString("") + 1813
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-214946341, method)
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

        private fun buildIntentMethodName(first: Byte, second: Byte, third: Int, out: Array<Any?>) {
            // Builds a byte array whose first byte is value. Each later byte adds the next entry
            // of source, starting at index. With second = 0, which both callers pass, length is 1,
            // so only the starting byte is written and source is never indexed.
            var index = 4 - third * 3
            var value = 121 - first * 2
            val length = second * 2 + 1
            val source: ByteArray? = intentMethodNameBytes
            val bytes = ByteArray(length)
            val last = length - 1
            var position: Int
            if (source == null) {
                value = last + index
                index++
                position = 0
            } else {
                position = 0
            }
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    // The String(byte[], hibyte) constructor makes each char (hibyte shl 8) or
                    // (byte and 0xff). A hibyte of 0 maps the bytes one to one onto chars 0 to
                    // 255.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                position++
                val next = source!![index]
                index++
                value += next
            }
        }

        // Builds the key under which the signature uri is passed; the cursor is advanced by reflective calls.
        private fun decodeUriKey(reverse: Boolean, params: IntArray, flags: ByteArray?, out: Array<Any?>) {
            // params holds offset, length, shift and rotation, in that order. The steps are: map
            // every char of uriKeyChars, copy the slice, apply a chained per-char transform chosen
            // by flags, rotate left, reverse when asked, then subtract shift.
            val cursor = DecodeCursor()
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            val original: CharArray? = uriKeyChars
            var source: CharArray? = original
            if (original != null) {
                val size = original.size
                val mapped = CharArray(size)
                var position = 0
                while (position < size) {
                    val current = original[position]
                    // Each char goes through a static method taking an Int and returning a Char.
                    // The method is resolved by an empty name and cached like the others.
                    val value: Char = try {
                        val args = arrayOf<Any?>(current.code)
                        var method = ReflectionCache.methods.get(-147554735)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                41 - Color.alpha(0),
                                View.resolveSizeAndState(0, 0, 0).toChar(),
                                1707 - TextUtils.indexOf("", "")
                            ) as Class<*>).getMethod("", Int::class.java)
                            ReflectionCache.methods.put(-147554735, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    mapped[position] = value
                    position++
                }
                source = mapped
            }
            var chars = CharArray(length)
            // offset + length must not exceed the mapped array's size, or arraycopy throws
            // IndexOutOfBoundsException.
            System.arraycopy(source, offset, chars, 0, length)
            if (flags != null) {
                val decoded = CharArray(length)
                cursor.position = 0
                var previous = '\u0000'
                while (cursor.position < length) {
                    // A flag of 1 picks one cached method, and any other value picks the other.
                    // Both take (current, previous), and flags needs at least length entries.
                    if (flags[cursor.position].toInt() == 1) {
                        val index = cursor.position
                        val current = chars[cursor.position]
                        val value: Char = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = ReflectionCache.methods.get(-95519441)
                            if (method == null) {
                                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                val type = ReflectionCache.loadClass(
                                    Color.alpha(0) + 3,
                                    (-1 - MotionEvent.axisFromString("")).toChar(),
                                    (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 864
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                // The third argument lowers the method name's starting byte by
                                // that amount, so this lookup and the other two can get different
                                // names.
                                buildUriMethodName(0, 0, 5, name)
                                method = type.getMethod(name[0] as String, Int::class.java, Int::class.java)
                                ReflectionCache.methods.put(-95519441, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        decoded[index] = value
                    } else {
                        val index = cursor.position
                        val current = chars[cursor.position]
                        val value: Char = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = ReflectionCache.methods.get(1704763257)
                            if (method == null) {
                                val scrollFriction = ViewConfiguration.getScrollFriction()
                                val type = ReflectionCache.loadClass(
                                    4 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                                    (View.resolveSize(0, 0) + 10171).toChar(),
                                    1272 - View.combineMeasuredStates(0, 0)
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                buildUriMethodName(0, 0, uriMethodNameBytes.size, name)
                                method = type.getMethod(name[0] as String, Int::class.java, Int::class.java)
                                ReflectionCache.methods.put(1704763257, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        decoded[index] = value
                    }
                    // The value carried to the next position is the decoded char, not the input
                    // char.
                    previous = decoded[cursor.position]
                    // cursor.position moves only through this call, given the cursor as both
                    // arguments. Without it the while loop would not progress.
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = cursor
                        args[0] = cursor
                        var method = ReflectionCache.methods.get(-599858753)
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                3 - (android.os.Process.myPid() shr 22),
                                (17998 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar(),
                                (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 1415
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            buildUriMethodName(0, 0, 0, name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-599858753, method)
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
                chars = decoded
            }
            // Rotates left by rotation. With length 5 and rotation 2, "abcde" becomes "cdeab":
            // copy[0..1] moves to positions 3..4 and copy[2..4] to 0..2.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Reversal happens after rotation, so "cdeab" would become "baedc".
            if (reverse) {
                val reversed = CharArray(length)
                cursor.position = 0
                while (cursor.position < length) {
                    reversed[cursor.position] = chars[length - cursor.position - 1]
                    cursor.position++
                }
                chars = reversed
            }
            // Subtracts params[2], the same value as shift, from each code. With shift 3, code 100
            // becomes 97.
            if (shift > 0) {
                cursor.position = 0
                while (cursor.position < length) {
                    chars[cursor.position] = (chars[cursor.position].code - params[2]).toChar()
                    cursor.position++
                }
            }
            out[0] = String(chars)
        }

        private fun buildUriMethodName(first: Byte, second: Short, third: Int, out: Array<Any?>) {
            // index is incremented before each read, so with first = 0 the first source entry read
            // is at 4. Each later byte subtracts that entry from the previous value. With second =
            // 0, as all callers pass, length is 1: one byte, 117 - third, is written and source is
            // not read.
            var index = 3 - first * 4
            val length = second * 4 + 1
            var value = 117 - third
            val source: ByteArray? = uriMethodNameBytes
            val bytes = ByteArray(length)
            var position: Int
            if (source == null) {
                position = 0
                value = -index + length
            } else {
                position = 0
            }
            while (true) {
                val next = position + 1
                index++
                bytes[position] = value.toByte()
                if (next == length) {
                    // As in buildIntentMethodName, hibyte 0 maps each byte directly onto a char
                    // from 0 to 255.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                val delta = source!![index]
                position = next
                value = -delta + value
            }
        }
    }
}
