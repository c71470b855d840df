/*
 * Builds response metadata either by parsing lines from a LineSource or by taking fields from a
 * StoredResponse, and writeTo emits the same line format the first constructor reads: two numbers,
 * an item flag, a header count, then one "name: value" line per header.
 */
package o

import java.io.IOException

/**
 * Metadata of a stored response, read from and written as text lines.
 */
class Value {
  /**
   * Policy computed from [table] on first access.
   */
  internal val proxyMapping: Lazy<*> = lazy(LazyThreadSafetyMode.NONE, ProxySupplier(this))

  /**
   * Value looked up in [table] on first access.
   */
  val lookupMapping: Lazy<*> = lazy(LazyThreadSafetyMode.NONE, LookupSupplier(this))
  /**
   * The first two lines, read and written in this order.
   */
  internal val seedA: Long
  internal val seedB: Long

  internal val hasItems: Boolean

  val table: HeaderList

  /**
   * Reads must follow the order writeTo writes; a non-numeric line makes toLong or toInt throw
   * NumberFormatException, and a header count of zero or below reads no header lines.
   */
  constructor(source: LineSource) {
    seedA = source.readLine().toLong()
    seedB = source.readLine().toLong()
    // Any count above zero sets the flag; writeTo writes it back as 1 or 0.
    hasItems = source.readLine().toInt() > 0
    val secureMapping = source.readLine().toInt()
    val subskmsEntryIndexedMappings = HeaderList.Builder()
    for (i in 0 until secureMapping) {
      HeaderParser.addLine(subskmsEntryIndexedMappings, source.readLine())
    }
    table = subskmsEntryIndexedMappings.build()
  }

  constructor(cachedResponse: StoredResponse) {
    seedA = cachedResponse.seedA
    seedB = cachedResponse.seedB
    // Here the flag reflects only whether items is non-null.
    hasItems = cachedResponse.items != null
    table = cachedResponse.table
  }

  @Throws(IOException::class)
  fun writeTo(sink: ResponseWriter) {
    sink.writeNumber(seedA).writeByte(10)
    sink.writeNumber(seedB).writeByte(10)
    sink.writeNumber(if (hasItems) 1L else 0L).writeByte(10)
    // namesAndValues alternates names and values, so six entries give a count of 3 and three
    // header lines; writeByte(10) ends each line with a newline.
    sink.writeNumber((table.namesAndValues.size / 2).toLong()).writeByte(10)
    for (i in 0 until table.namesAndValues.size / 2) {
      sink.writeText(table.namesAndValues[i * 2])
          .writeText(": ")
          .writeText(table.namesAndValues[i * 2 + 1])
          .writeByte(10)
    }
  }
}
