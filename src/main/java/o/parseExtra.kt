package o

import java.io.Serializable

public class parseExtra<out A, out B>(
  @JvmField
  val first: A,
  @JvmField
  val second: B
) : Serializable {

  public companion object {

    /**
     * Returns a new pair with the [first] value of [pair] and the given [value] as its second value.
     */
    @JvmStatic
    public fun withSecond(pair: parseExtra<*, *>, value: Any?): parseExtra<Any?, Any?> =
      parseExtra(pair.first, value)
  }

  /** The pair read as a key and its value: the value (o/StringExtractor.kt). */
  val value: B get() = second

  /** The pair read as a flag and its text: the text (o/AgentSearchFilterConsumer.kt, a filter's query). */
  val text: B get() = second

  /**
   * Returns string representation of the pair including its [first] and [second] values.
   */
  override fun toString(): String = "($first, $second)"
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is parseExtra<*, *>) return false

    if (first != other.first) return false
    if (second != other.second) return false

    return true
  }

  override fun hashCode(): Int {
    var result = first?.hashCode() ?: 0
    result = 31 * result + (second?.hashCode() ?: 0)
    return result
  }
}
