package o

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView

/** A form row's action icon (the agent picker of o/AgentIdViewHolder.kt). */
class FormIconView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    fun show() {
        visibility = View.VISIBLE
    }
}
