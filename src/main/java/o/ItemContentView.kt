package o

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The content part of an input field row (o/InputFieldViewHolder.kt; layout/item_input_field_steps.xml): its icon and first step's text. */
class ItemContentView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs)

/** The detail part of an input field row (o/InputFieldViewHolder.kt): its second step's text and a frame. */
class ItemDetailView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs)
