/*
 * Turns a numeric index into the mapper's result for that position and the list item there.
 */
package o

class IndexedListItemMapper(
  private val mapper: (Int, Any?) -> Any?,
  private val items: List<Any?>
) : (Any?) -> Any? {
  /**
   * Any non-Number index throws ClassCastException, and fractional values are truncated by toInt.
   */
  override fun invoke(index: Any?): Any? = map((index as Number).toInt())
  fun map(i: Int): Any? = mapper(i, items[i])
}
