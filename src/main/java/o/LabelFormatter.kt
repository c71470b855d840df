package o

/** A recipient's name followed by the label of its number (o/getPBRpcProxy.java), as app.MsisdnInputViewHolder joins a caption and its suffix. */
object LabelFormatter {
    @JvmStatic
    fun format(name: String, label: String): String = if (label.isEmpty()) name else "$name $label"
}
