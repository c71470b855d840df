/*
 * Provides a toolbar that shows its title and subtitle in views inflated from its own layout,
 * styled from LibToolbar attributes. The constructor reads the attributes, sets elevation and
 * background, inflates the container and adds it with the styled gravity, so every title and
 * subtitle setter afterwards writes to those views. The companion object builds the navigation
 * content description during construction: decrypt turns character pairs into a string through a
 * key table. The characters decrypt needs come from methods on runtime-loaded classes, which
 * findMethod names with methodName and caches in ReflectionCache.
 */
package app

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import com.google.android.material.appbar.MaterialToolbar
import com.calmetra.android.ui.components.R
import java.lang.reflect.Method
import o.CipherState
import o.ReflectionCache
import common.CustomTextView
import app.ViewUtils
import app.ViewUtils as LayoutUtils

/**
 * The library toolbar, a [MaterialToolbar] with its own title and subtitle views.
 */
class LibToolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = androidx.appcompat.R.attr.toolbarStyle) : MaterialToolbar(context, attrs, defStyleAttr) {

    /**
     * titleView, subtitleView and titleContainer are vals assigned once in init; the setters below
     * all depend on them.
     */
    private val titleView: CustomTextView
    private val subtitleView: CustomTextView
    private val titleContainer: LinearLayout

    /**
     * Both flags are read only during init, so changing them later has no effect.
     */
    private var showElevation: Boolean = false
    private var defaultBackground: Boolean = true

    /**
     * Read once from android:gravity and used only as the layout gravity of titleContainer;
     * defaults to Gravity.CENTER.
     */
    private var gravity: Int = 0
    /**
     * Title text size in pixels, because TypedArray.getDimension converts the dimension to px;
     * falls back to R.dimen.text_large.
     */
    private var textSize: Float = 0f

    init {
        // Retrieve the toolbar attributes from the style
        val a = context.obtainStyledAttributes(attrs, R.styleable.LibToolbar, defStyleAttr, 0)
        showElevation = a.getBoolean(R.styleable.LibToolbar_libToolbar_showElevation, false)
        defaultBackground = a.getBoolean(R.styleable.LibToolbar_libToolbar_defaultBackground, true)
        // Defaults to center
        gravity = a.getInt(R.styleable.LibToolbar_android_gravity, Gravity.CENTER)
        textSize = a.getDimension(R.styleable.LibToolbar_android_textSize, a.resources.getDimension(R.dimen.text_large))

        // Remove the elevation shadow unless it was requested
        if (!showElevation) {
            ViewUtils.setElevation(this, 0f)
        }

        // Set the default background - Apply a gradient
        if (defaultBackground) {
            setBackgroundResource(R.drawable.background_gradient)
        }

        // Inflate the custom title and subtitle views
        val titleViewRes = R.layout.toolbar_title_view
        // The inflated root is cast to LinearLayout, so a layout with another root type throws
        // ClassCastException here.
        titleContainer = LayoutUtils.inflate(this, titleViewRes) as LinearLayout
        // The !! makes a missing toolbarTitle id fail at construction rather than at the first
        // setTitle.
        titleView = titleContainer.findViewById(R.id.toolbarTitle)!!
        // COMPLEX_UNIT_PX is needed because textSize is already in pixels; passing it as sp would
        // scale it a second time.
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        titleView.maxLines = 1
        titleView.ellipsize = TextUtils.TruncateAt.END
        subtitleView = titleContainer.findViewById(R.id.toolbarSubtitle)!!
        subtitleView.maxLines = 1
        subtitleView.ellipsize = TextUtils.TruncateAt.END

        // Add container to the toolbar
        addView(titleContainer, Toolbar.LayoutParams(gravity))

        // decrypt returns through this one-element array; slot 0 holds the built String
        // afterwards, and intern() yields the pooled instance.
        val description = arrayOfNulls<Any>(1)
        decrypt(56, charArrayOf(), 11, description)
        setNavigationContentDescription((description[0] as String).intern())
    }

    /**
     * These overrides write only to titleView and never call super, so the Toolbar's built-in
     * title stays unset.
     */
    public final override fun setTitle(resId: Int) {
        titleView.setText(resId)
    }

    public final override fun setTitle(title: CharSequence?) {
        titleView.text = title
    }

    public final override fun setTitleTextColor(color: Int) {
        titleView.setTextColor(color)
    }

    /**
     * The resource form always makes the subtitle visible.
     */
    public final override fun setSubtitle(resId: Int) {
        subtitleView.setText(resId)
        subtitleView.visibility = View.VISIBLE
    }

    /**
     * A null subtitle clears the text but leaves visibility as it was, so a subtitle shown earlier
     * stays visible.
     */
    public final override fun setSubtitle(subtitle: CharSequence?) {
        subtitleView.text = subtitle
        if (subtitle != null) {
            subtitleView.visibility = View.VISIBLE
        }
    }

    public final override fun setSubtitleTextColor(color: Int) {
        subtitleView.setTextColor(color)
    }

    /**
     * GONE gives the title no space in titleContainer, unlike INVISIBLE.
     */
    fun hideTitle() {
        titleView.visibility = View.GONE
    }

    companion object {
        /**
         * Source bytes for methodName; each one is subtracted from a running value to produce the
         * next name byte.
         */
        @JvmField
        val nameData: ByteArray = byteArrayOf()

        /**
         * Masked with 0xe or 0xf to give the seed passed to findMethod.
         */
        @JvmField
        val nameSeed: Int = 147

        // Key table and key character of the string cipher
        private var keyTable: CharArray? = charArrayOf()
        /**
         * Mapped through mapKeyChar in decrypt; the resulting char code becomes the row width of
         * the key table.
         */
        private var keyChar: Char = '\ub738'

        // Looks up a cached method of a runtime-loaded class, resolving it on first use
        private fun findMethod(id: Int, classA: Int, classB: Char, classC: Int, seed: Int, offset: Int, vararg types: Class<*>?): Method {
            // Results are cached per id, so the class load and the name building run only on the
            // first call for each id.
            var method: Any? = ReflectionCache.methodCache.get(id)
            if (method == null) {
                val type = ReflectionCache.loadClass(classA, classB, classC) as Class<*>
                val first = seed.toByte()
                // second serves as both offset and size for methodName; for example, seed 10 with
                // offset 3 gives first 10 and second 7.
                val second = (first - offset).toByte()
                val name = arrayOfNulls<Any>(1)
                methodName(first.toInt(), second.toInt(), second.toInt(), name)
                method = type.getMethod(name[0] as String, *types)
                ReflectionCache.methodCache.put(id, method)
            }
            return method as Method
        }

        /**
         * Invokes a static method with the char code and casts its result to Char.
         */
        private fun mapKeyChar(c: Char): Char {
            try {
                val method = findMethod(-270175727, 3, 44459.toChar(), 1269, nameSeed and 0xe, 2, Int::class.javaPrimitiveType)
                return method.invoke(null, c.code) as Char
            } catch (e: Throwable) {
                // Unwraps the InvocationTargetException from Method.invoke so the callee's own
                // exception propagates; with no cause, the wrapper itself is rethrown.
                throw e.cause ?: e
            }
        }

        // Deciphers a string of the given length from its pairwise-enciphered characters
        private fun decrypt(shift: Byte, data: CharArray, length: Int, result: Array<Any?>) {
            // state carries the pair index, both chars and their rows and columns between the
            // reflective calls and the branches below.
            val state = CipherState()
            var table = keyTable
            if (table != null) {
                // Each table entry is mapped through mapKeyChar into a fresh array, leaving
                // keyTable itself unchanged.
                val decoded = CharArray(table.size)
                for (i in table.indices) {
                    decoded[i] = mapKeyChar(table[i])
                }
                table = decoded
            }
            // key is the row width: the entry at (row, column) sits at row * key + column.
            val key = mapKeyChar(keyChar).code
            val chars = CharArray(length)
            val pairsLength: Int
            // With odd length 11, pairsLength is 10, and the last char at index 10 is taken alone
            // as data[10] minus shift.
            if (length % 2 != 0) {
                pairsLength = length - 1
                chars[pairsLength] = data[pairsLength] - shift.toInt()
            } else {
                pairsLength = length
            }
            if (pairsLength > 1) {
                state.index = 0
                while (state.index < pairsLength) {
                    state.first = data[state.index]
                    state.second = data[state.index + 1]
                    // Identical pairs skip the table and are only shifted.
                    if (state.first == state.second) {
                        chars[state.index] = state.first - shift.toInt()
                        chars[state.index + 1] = state.second - shift.toInt()
                    } else {
                        val column = try {
                            findMethod(540449222, 43, 50484.toChar(), 320, nameSeed and 0xf, 3,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                Int::class.javaPrimitiveType, Any::class.java)
                                .invoke(null, state, state, key, state, state, key, state, state, key, state, state, key, state) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // The reflective call's result is compared with secondColumn to choose
                        // among the three branches.
                        if (column == state.secondColumn) {
                            // Same column
                            val firstIndex = try {
                                findMethod(-761177570, 3, 12495.toChar(), 1577, 0, 0,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java)
                                    .invoke(null, state, state, key, key, state, state, key, key, state, key, state) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * key + state.secondColumn
                            chars[state.index] = table!![firstIndex]
                            chars[state.index + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Same row
                            state.firstColumn = (state.firstColumn + key - 1) % key
                            state.secondColumn = (state.secondColumn + key - 1) % key
                            val firstIndex = state.firstRow * key + state.firstColumn
                            val secondIndex = state.secondRow * key + state.secondColumn
                            chars[state.index] = table!![firstIndex]
                            chars[state.index + 1] = table[secondIndex]
                        } else {
                            // Rectangle
                            val firstIndex = state.firstRow * key + state.secondColumn
                            val secondIndex = state.secondRow * key + state.firstColumn
                            chars[state.index] = table!![firstIndex]
                            chars[state.index + 1] = table[secondIndex]
                        }
                    }
                    state.index += 2
                }
            }
            for (i in 0 until length) {
                // Every char, including those only shifted, is XORed with 0x359a as the final
                // step.
                chars[i] = (chars[i].code xor 0x359a).toChar()
            }
            result[0] = String(chars)
        }

        // Builds a method name from nameData
        @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN", "DEPRECATION")
        private fun methodName(seed: Int, offset: Int, size: Int, result: Array<Any?>) {
            // Reading starts at offset*2+4 in nameData and the output has size*3+1 bytes; for
            // example, offset 7 starts at 22 and size 7 yields 22 bytes.
            var index = offset * 2 + 4
            val source = nameData
            val length = size * 3 + 1
            // The first byte is the low byte of seed+107; each later byte is the previous value
            // minus the next source byte, truncated to 8 bits.
            var value = seed + 107
            val bytes = ByteArray(length)
            var position = -1
            val last = length - 1
            while (true) {
                position++
                bytes[position] = value.toByte()
                // The loop stops right after writing the last byte, so it reads exactly length-1
                // source bytes.
                if (position == last) {
                    // The String(byte[], hibyte) constructor with hibyte 0 maps each byte to the
                    // char with those low 8 bits, 0 to 255.
                    result[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                val b = source[index]
                index++
                value = -b + value
            }
        }
    }
}
