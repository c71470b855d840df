@file:JvmName("AppLog")

package o

import app.AmountFormatter
import android.app.Activity
import android.content.Context
import android.graphics.PorterDuff
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.MenuItem
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputLayout
import com.ixvoza.mpesa.R
import java.lang.reflect.Method

// Key material for decode().
private val cipherKeys: IntArray = intArrayOf()

// Byte table used by methodName().
private val nameTable: ByteArray = byteArrayOf()

/**
 * Pattern whose matches are removed or replaced by [applyFormatting].
 */
val formattingRegex: Regex =
    Regex(decode(8, intArrayOf(-1795787667, 353468861, 1161156132, 2022733647)).intern())

/**
 * Sets text in an EditText and moves the cursor to the end.
 */
fun EditText.setTextWithCursor(text: String) {
    setText(text)
    this.text?.let { setSelection(it.length) }
}

/**
 * Replaces the parts of [string] matched by [formattingRegex] and writes the result back
 * if it differs from [string].
 */
fun EditText.applyFormatting(string: String, random: Int) {
    if (!formattingRegex.containsMatchIn(string)) return

    val string1 = if (random > 0) {
        // Without the last character the text holds no separator yet: the match becomes the separator
        if (string.dropLast(1).none { it == AmountFormatter.readDecimalSeparator() }
        ) {
            formattingRegex.replace(string, AmountFormatter.readDecimalSeparator().toString())
        } else {
            formattingRegex.replace(string, StringUtils2.emptyString())
        }
    } else {
        formattingRegex.replace(string, StringUtils2.emptyString())
    }

    if (string1 != string) setTextWithCursor(string1)
}

/**
 * Sets menu item enabled state and updates the icon alpha accordingly.
 */
fun MenuItem.setMenuItemEnabled(enabled: Boolean) {
    isEnabled = enabled
    icon?.mutate()?.alpha = if (enabled) 255 else 130
}

// Extension to set qr code icon
fun ImageView.setupQrIcon(presenter: QrPresenter, request: QrRequest) {
    visibility = View.VISIBLE
    setImageResource(R.drawable.si_qr_code)
    setOnClickListener {
        presenter.open(request.code(), QrPresenter.Action.PICK_QR_CODE)
    }
}

/**
 * Sets an end icon and click listener for a [TextInputLayout].
 *
 * If the action is null or icon is null, resets the end icon to default (none).
 */
fun TextInputLayout.setEndIcon(action: (() -> Unit)? = null, icon: Int? = null) {
    if (action == null || icon == null) {
        endIconMode = TextInputLayout.END_ICON_NONE
    } else {
        endIconMode = TextInputLayout.END_ICON_CUSTOM
        endIconDrawable = ContextCompat.getDrawable(context, icon)
        this.setEndIconOnClickListener {
            action.invoke()
        }
    }
}

/**
 * Sets a start icon with its click action on a [TextInputLayout] (o/TillPresenter.kt's QR icon),
 * as [setEndIcon] does at the end.
 */
fun TextInputLayout.setStartIcon(action: () -> Unit, icon: Int) {
    startIconDrawable = ContextCompat.getDrawable(context, icon)
    setStartIconOnClickListener { action.invoke() }
}

/**
 * Adds focus and text change listeners to the TextInputLayout's edit field.
 * Manages showing a "clear text" icon when the field is non-empty and focused.
 */
fun TextInputLayout.setupFocusAndTextWatcher() {
    var focused = false
    var fieldEmpty = true

    this.editText?.setOnFocusChangeListener { _, focus ->
        focused = focus
        val isFieldNotEmpty = !fieldEmpty

        this.setErrorVisible(focused && isFieldNotEmpty)
    }

    this.editText?.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(editable: Editable?) {
            fieldEmpty = editable.toString().isEmpty()
            val isFieldNotEmpty = !fieldEmpty

            this@setupFocusAndTextWatcher.setErrorVisible(focused && isFieldNotEmpty)
        }
    })
}

/**
 * Updates the state of the "clear text" icon for the provided [TextInputLayout].
 * - Shows the icon if [visible] is true.
 * - Hides the icon if [visible] is false.
 */
fun TextInputLayout.setErrorVisible(visible: Boolean) {
    if (visible) {
        this.setEndIcon({
            this.editText?.setText(StringUtils2.emptyString())
        }, R.drawable.si_close)
    } else {
        this.setEndIcon(null, null)
    }
}

/**
 * Sets the visibility of a view and returns it, or returns null for a null view.
 *
 * If [main] is true, the view is shown; if false, it is either hidden (GONE)
 * or invisible (INVISIBLE) based on [forceVisibility].
 */
fun View?.setVisibilityOf(main: Boolean = true, forceVisibility: Boolean = false): View? {
    if (this == null) return null
    visibility = if (main) View.VISIBLE else if (forceVisibility) View.INVISIBLE else View.GONE
    return this
}

/**
 * Applies visibility to all provided views.
 */
fun setVisibilityAll(main: Boolean = true, forceVisibility: Boolean = false, vararg views: View) {
    views.forEach { view -> view.setVisibilityOf(main, forceVisibility) }
}

/**
 * Clears all compound drawables from the TextView (start, top, end, bottom).
 */
fun TextView.clearDrawables() {
    setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
}

/**
 * Sets the text of a TextView and uses the same value as its content description
 * for accessibility.
 */
fun TextView.setTextAndDescription(text: CharSequence?) {
    this.text = text
    this.contentDescription = text
}

/**
 * Sets the enabled state of all provided Views.
 */
fun setEnabledAll(enabled: Boolean, vararg views: View) {
    views.forEach { enable -> enable.isEnabled = enabled }
}
/**
 * Shows a message bar with a given message.
 */
fun View.showSnackbar(message: String) {
    showSnackbarWithAction(message, null)
}

/**
 * Shows a message bar anchored above the bottom navigation, if there is one.
 */
private fun View.showSnackbarWithAction(
    message: String,
    actionText: Int?
) {
    val anchorView = ViewLookup.rootOf(this)
        ?.findViewById<BottomNavigationView>(R.id.navigationView)
    val snackbar = MessageBar.make(this, message, actionText)
        .setAnchorView(anchorView)

    snackbar.show()
}

/**
 * Shows an [ActionSnackbar] anchored above the bottom navigation, if there is one, and returns it.
 */
fun View.showUpdateBar(message: String, type: Int, durationType: ActionSnackbarListener): ActionSnackbar {
    val anchorView = ViewLookup.rootOf(this)
        ?.findViewById<BottomNavigationView>(R.id.navigationView)

    val loadingSnackbar = ActionSnackbar.make(this, message, type, durationType)
        .setAnchorView(anchorView)
    loadingSnackbar.show()
    return loadingSnackbar
}

/**
 * Tints an ImageView with a color resolved from a color resource.
 */
fun ImageView.tintImage(colorResId: Int) {
    setColorFilter(ContextCompat.getColor(context, colorResId), PorterDuff.Mode.SRC_IN)
}

/**
 * Compares the entry name of the resource [id] with a stored name.
 */
fun isResourceNamed(
    id: Int,
    context: Context
): Boolean {
    return context.resources.getResourceEntryName(id).equals(
        decode(2, intArrayOf(96030250, 1945729442)).intern(),
        false
    )
}

/**
 * Hides the soft keyboard for the current view.
 */
fun View.hideKeyboard() {
    val imm = ContextCompat.getSystemService(this.context, InputMethodManager::class.java)
    imm?.hideSoftInputFromWindow(this.windowToken, 0)
}

/**
 * Sets the clickable foreground effect for the view based on the [set] flag.
 *
 * If [set] is true, applies the selectable item background as foreground.
 * If [set] is false, removes the foreground effect.
 */
fun View.setClickableForeground(
    set: Boolean
) {
    if (!set) {
        foreground = null
    } else {
        val outValue = TypedValue()
        context.theme.resolveAttribute(
            android.R.attr.selectableItemBackground,
            outValue,
            true
        )
        foreground = AppCompatResources.getDrawable(context, outValue.resourceId)
    }
}

/**
 * Estimates the soft keyboard height from the visible window frame, minus the bottom
 * system inset, the bottom navigation (unless [isScrolledDown]) and [offset].
 */
fun View.calculateKeyboardHeight(activity: Activity, isScrolledDown: Boolean, offset: Int): Int {
    val navigationBarHeight = if (isScrolledDown) {
        0
    } else {
        ViewLookup.rootOf(this)?.findViewById<BottomNavigationView>(R.id.navigationView)?.height ?: 0
    }

    val rootViewHeight = rootView.height
    val rect = android.graphics.Rect()
    activity.window?.decorView?.rootView?.getWindowVisibleDisplayFrame(rect)

    val navigationBarOffset = activity.window.decorView.rootView.rootWindowInsets.systemWindowInsetBottom
    return rootViewHeight - rect.bottom - navigationBarOffset - navigationBarHeight - offset
}

fun View.fadeIn() {
    cancelAnimation(this)
    if (this.visibility == View.VISIBLE) {
        return
    }
    this.visibility = View.VISIBLE
    this.startAnimation(createAlphaAnimation(0f, 1f, 500))
}

fun View.fadeOut(duration: Long) {
    cancelAnimation(this)
    if (this.visibility == View.INVISIBLE) {
        return
    }
    val animation = createAlphaAnimation(1f, 0f, duration)
    animation.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationEnd(animation: Animation?) {
            this@fadeOut.visibility = View.INVISIBLE
        }

        override fun onAnimationStart(animation: Animation?) {}
        override fun onAnimationRepeat(animation: Animation?) {}
    })
    this.startAnimation(animation)
}

private fun createAlphaAnimation(fromAlpha: Float, toAlpha: Float, duration: Long): AlphaAnimation {
    val animation = AlphaAnimation(fromAlpha, toAlpha)
    animation.startTime = 0
    animation.interpolator = FastOutSlowInInterpolator()
    animation.duration = duration
    return animation
}

private fun cancelAnimation(view: View) {
    view.animation?.let {
        it.setAnimationListener(null)
        it.cancel()
    }
    view.clearAnimation()
}

/**
 * Decodes an encrypted string constant; [length] is the number of characters to keep.
 */
private fun decode(length: Int, data: IntArray): String {
    val block = CipherBlock()
    val chars = CharArray(4)
    val output = CharArray(data.size * 2)
    val sourceKeys = cipherKeys
    val transformed = IntArray(sourceKeys.size) { transformKey(sourceKeys[it]) }
    val roundKeys = IntArray(transformed.size)
    val secondPass = IntArray(sourceKeys.size) { transformKey(sourceKeys[it]) }
    System.arraycopy(secondPass, 0, roundKeys, 0, transformed.size)
    block.index = 0
    while (block.index < data.size) {
        chars[0] = (data[block.index] shr 16).toChar()
        chars[1] = data[block.index].toChar()
        chars[2] = (data[block.index + 1] shr 16).toChar()
        chars[3] = data[block.index + 1].toChar()
        block.left = (chars[0].code shl 16) + chars[1].code
        block.right = (chars[2].code shl 16) + chars[3].code
        CipherBlock.prepare(roundKeys)
        for (round in 0 until 16) {
            block.left = block.left xor roundKeys[round]
            val mixed = CipherBlock.mix(block.left)
            val next = applyRound(block, mixed)
            block.left = block.right
            block.right = next
        }
        val swap = block.left
        block.left = block.right
        block.right = swap
        block.right = block.right xor roundKeys[16]
        block.left = block.left xor roundKeys[17]
        chars[0] = (block.left ushr 16).toChar()
        chars[1] = block.left.toChar()
        chars[2] = (block.right ushr 16).toChar()
        chars[3] = block.right.toChar()
        CipherBlock.prepare(roundKeys)
        output[block.index * 2] = chars[0]
        output[block.index * 2 + 1] = chars[1]
        output[block.index * 2 + 2] = chars[2]
        output[block.index * 2 + 3] = chars[3]
        advance(block)
    }
    return String(output, 0, length)
}

private fun transformKey(value: Int): Int {
    try {
        var method = ReflectionCache.cache[-499357890]
        if (method == null) {
            val type = ReflectionCache.loadClass(3, 0.toChar(), 865) as Class<*>
            method = type.getMethod(methodName(0, 1, (-1).toByte()), Int::class.java)
            ReflectionCache.cache[-499357890] = method
        }
        return (method as Method).invoke(null, value) as Int
    } catch (e: Throwable) {
        throw e.cause ?: e
    }
}

private fun applyRound(block: CipherBlock, mixed: Int): Int {
    try {
        var method = ReflectionCache.cache[222621426]
        if (method == null) {
            val type = ReflectionCache.loadClass(41, 806.toChar(), 671) as Class<*>
            method = type.getMethod(
                methodName(0, 2, (-1).toByte()),
                Any::class.java, Int::class.java, Any::class.java, Any::class.java
            )
            ReflectionCache.cache[222621426] = method
        }
        return (method as Method).invoke(null, block, mixed, block, block) as Int
    } catch (e: Throwable) {
        throw e.cause ?: e
    }
}

private fun advance(block: CipherBlock) {
    try {
        var method = ReflectionCache.cache[-735829337]
        if (method == null) {
            val type = ReflectionCache.loadClass(41, 0.toChar(), 871) as Class<*>
            method = type.getMethod(methodName(0, 0, (-1).toByte()), Any::class.java, Any::class.java)
            ReflectionCache.cache[-735829337] = method
        }
        (method as Method).invoke(null, block, block)
    } catch (e: Throwable) {
        throw e.cause ?: e
    }
}

// Builds a reflective method name from nameTable.
private fun methodName(offset: Int, base: Int, start: Byte): String {
    var value = 105 - base
    val table = nameTable
    val size = 1 - offset * 2
    var position = start + 4
    val bytes = ByteArray(size)
    var index = 0
    while (true) {
        val next = index + 1
        position++
        bytes[index] = value.toByte()
        if (next == size) {
            return String(bytes, Charsets.ISO_8859_1)
        }
        value += table[position]
        index = next
    }
}
