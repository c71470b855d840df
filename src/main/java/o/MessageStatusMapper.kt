package o

class MessageStatusMapper(
  private val items: List<Any?>
) : (Any?) -> Any? {
  override fun invoke(index: Any?): Any? = status((index as Number).toInt())

  // Picks a numeric type code for the message at position [i].
  fun status(i: Int): Int {
    val msg = items[i] as MessageItem
    // Order matters: attachment with preview wins over pending, which wins over plain attachment.
    return when {
      msg.attachment() != null && msg.preview() != null -> 2
      msg.attachment() != null && msg.isPending() -> 3
      msg.attachment() != null -> 4
      // Caption must be non-null here, or the cast throws.
      (msg.caption() as CharSequence).isBlank() -> 6
      else -> 5
    }
  }
}
