package o

/** An inbox message as its list reads it: text, caption, attachment and its preview, and whether it is still pending (o/MessageStatusMapper.kt, o/MessageTextReader.kt). */
interface MessageItem {
    fun text(): String
    fun caption(): CharSequence?
    fun attachment(): Any?
    fun preview(): Any?
    fun isPending(): Boolean
}
