package o

import java.io.IOException

class LineBlockReader constructor(
  @JvmField val source: LineSource
) {
  internal var remainingChars = 256L * 1024L

  // Reads lines until an empty one; every line counts against remainingChars.
  @Throws(IOException::class)
  fun readBlock(): LineBlock {
    val result = LineBlock.Builder()

    while (true) {
      val line = source.readLine(remainingChars)
      remainingChars -= line.length.toLong()

      if (line.isEmpty()) break

      result.addLine(line)
    }

    return result.build()
  }

  companion object
}
