/*
 * Returns the text of the message given as the second argument, after casting the first argument
 * to Number, which throws if it is not one.
 */
package o

object MessageTextReader : (Any?, Any?) -> Any? {
  override fun invoke(first: Any?, second: Any?): Any? {
    val number = first as Number
    val msg = second as MessageItem
    return textOf(msg)
  }

  private fun textOf(msg: MessageItem): String {
    return msg.text()
  }
}
