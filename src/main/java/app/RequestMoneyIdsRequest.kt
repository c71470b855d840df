/*
 * Declares a JSON request body that carries a list of request ids, plus two views. The button sets
 * its background and text color at construction and sends clicks through a proxy listener whose
 * target can be swapped later. The square view measures its height from its width spec.
 */
package app

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View

import com.google.gson.annotations.SerializedName
import androidx.core.content.ContextCompat

/**
 * Gson writes the list under the key "requestMoneyIds"; it defaults to an empty list when no
 * argument is given.
 */
data class RequestMoneyIdsRequest private constructor(@JvmField @SerializedName("requestMoneyIds") val requestMoneyIds: List<String> = emptyList())

class StyledButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.buttonStyle
) : BaseButton(context, attrs, defStyleAttr) {
    private var defaultBackground: Boolean = true
    /**
     * Assigned in init before it is registered, so setOnButtonClickListener always finds it set.
     */
    private var clickListener: ClickListenerProxy

    init {
        // Only a button built from code with no attributes gets the white rounded background and
        // the library text color.
        if (attrs == null) {
            setBackgroundResource(com.calmetra.android.ui.components.R.drawable.bg_round_corners_white)
            setTextColor(ContextCompat.getColor(context, com.calmetra.android.ui.components.R.color.lib_button_text_color))
        }

        // The flag defaults to true when the attribute is absent, including when attrs is null.
        defaultBackground = context.obtainStyledAttributes(
            attrs,
            com.calmetra.android.ui.components.R.styleable.LibButton
        )
            .getBoolean(com.calmetra.android.ui.components.R.styleable.LibButton_defaultBackground, true)
        if (defaultBackground) {
            setBackgroundColor(ContextCompat.getColor(context, com.calmetra.android.ui.components.R.color.vodafone_red))
        }
        clickListener = ClickListenerProxy()
        // The proxy stays the view's click listener; callers change only its target.
        setOnClickListener(clickListener)
        setAllCaps(false)
    }

    override fun setBackgroundColor(color: Int) {
        // Tint a shape background too, so its corners keep their color
        if (background is GradientDrawable) {
            (background.mutate() as GradientDrawable).setColor(color)
        }
        super.setBackgroundColor(color)
    }

    /**
     * Sets the listener that the button's own click listener forwards to.
     */
    fun setOnButtonClickListener(listener: View.OnClickListener) {
        clickListener.setListener(listener)
    }
}

class SquareView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseStyledView(context, attrs, defStyleAttr) {

    // Uses the width for both dimensions, so the view is always square
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The width spec is passed for both dimensions, so a width of exactly 200px gives a
        // 200x200 view.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
